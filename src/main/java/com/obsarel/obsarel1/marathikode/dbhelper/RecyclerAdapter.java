/*
 * Shows list entries as cards in a RecyclerView and opens DetailActivity when one is tapped. Each
 * view holder gets the adapter's list and context, so its own click handler can look up the tapped
 * entry without going back through the adapter. onBindViewHolder only sets the heading text; the
 * click listener is attached once, when the holder is built.
 */
package com.obsarel.obsarel1.marathikode.dbhelper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsarel.obsarel1.marathikode.CardviewHelper;
import com.obsarel.obsarel1.marathikode.DetailActivity;
import com.obsarel.obsarel1.marathikode.R;

import java.util.ArrayList;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> {


    ArrayList<CardviewHelper> cardviewList;
    Context context;
    CardviewHelper helper;

    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView listHeading;
        ArrayList<CardviewHelper> listCardview=new ArrayList<>();
        CardviewHelper helper;
        Context context;
        public MyViewHolder(View itemView,ArrayList<CardviewHelper> listCardview,Context context) {
            super(itemView);
            this.listCardview=listCardview;
            this.context=context;

            itemView.setOnClickListener(this);

            listHeading= (TextView) itemView.findViewById(R.id.list_item);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the holder's current place in the adapter's data, which can
            // differ from the position it was first bound at.
            int position=getAdapterPosition();
            helper=listCardview.get(position);
            String listHeading=helper.getListHeading();
            Intent i=new Intent(context,DetailActivity.class);
            // DetailActivity reads "position" and uses it to index its own copy of the list_table
            // rows, so both lists must share the same order; for example, tapping the third card
            // sends 2.
            i.putExtra("position",position);
            i.putExtra("detail",listHeading);

            context.startActivity(i);
        }
    }

    public RecyclerAdapter(Context context,ArrayList<CardviewHelper> cardviewList){
        this.context=context;
        this.cardviewList=cardviewList;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=inflater.inflate(R.layout.custom_cardview_layout,parent,false);

        MyViewHolder holder=new MyViewHolder(view,cardviewList,context);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        helper=cardviewList.get(position);
        holder.listHeading.setText(helper.getListHeading());

    }

    @Override
    public int getItemCount() {
        return cardviewList.size();
    }
}
