/*
 * Shows the saved favourites in a ListView, each row filled by FavListAdapter from the list
 * DatabaseProvider returns.
 */
package com.obsarel.obsarel1.marathikode;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.obsarel.obsarel1.marathikode.dbhelper.DatabaseProvider;
import com.obsarel.obsarel1.marathikode.dbhelper.FavListAdapter;

/**
 * Lists every fav_table row, heading and detail.
 */
public class FavouriteActivity extends AppCompatActivity {

    ListView favList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);

        favList= (ListView) findViewById(R.id.favList);
        // The favourites are read once, here, so entries added later appear only when the activity
        // is created again.
        favList.setAdapter(new FavListAdapter(this,new DatabaseProvider(this).getFavData()));
    }
}
