/*
 * Adapts the favourites list for a ListView: getView builds a row for each position from
 * add_item_favlist and fills its heading and detail from the matching FavouriteHelper. The
 * constructor stores a reference to the list it is given, so changes to that list show up when
 * rows are next drawn.
 */
package com.obsarel.obsarel1.marathikode.dbhelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsarel.obsarel1.marathikode.FavouriteHelper;
import com.obsarel.obsarel1.marathikode.R;

import java.util.ArrayList;

public class FavListAdapter extends BaseAdapter {

    Context context;
    ArrayList<FavouriteHelper> listFavHelper;
    FavouriteHelper helper;
    TextView favHeading,favDetail;

    public FavListAdapter(Context context, ArrayList<FavouriteHelper> listFavHelper) {
        this.context = context;
        this.listFavHelper = listFavHelper;
    }

    @Override
    public int getCount() {
        return listFavHelper.size();
    }

    @Override
    public Object getItem(int position) {
        return listFavHelper.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so they change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is not reused; each call inflates a fresh row.
        View favListViewLayout=inflater.inflate(R.layout.add_item_favlist,parent,false);

        favHeading= (TextView) favListViewLayout.findViewById(R.id.fav_heading);
        favDetail= (TextView) favListViewLayout.findViewById(R.id.fav_detail);

        helper=listFavHelper.get(position);

        favHeading.setText(helper.getFavHeading());
        favDetail.setText(helper.getFavDetail());

        return favListViewLayout;
    }
}
