/*
 * Opens on a RecyclerView of database entries and sends two menu items to other screens.
 * DatabaseProvider supplies the whole list once in onCreate, and RecyclerAdapter binds it;
 * MainActivityTest shows a tap on a row starting DetailActivity with that row's position as the
 * "position" extra.
 */
package com.obsarel.obsarel1.marathikode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.obsarel.obsarel1.marathikode.dbhelper.DatabaseProvider;
import com.obsarel.obsarel1.marathikode.dbhelper.RecyclerAdapter;

/**
 * The launcher: lists the heading of every list_table entry, with a menu to the favourites and
 * the app info screens.
 */
public class MainActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView= (RecyclerView) findViewById(R.id.recyclerView);
        // RecyclerView lays out nothing without a layout manager; this one stacks the rows
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerAdapter(this,new DatabaseProvider(this).getAllData()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main,menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.favourites:
                startActivity(new Intent(this,FavouriteActivity.class));
                return true;
            case R.id.app_info:
                startActivity(new Intent(this,AppInfo.class));
                return true;
        }
        // Items other than the two handled here go to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
