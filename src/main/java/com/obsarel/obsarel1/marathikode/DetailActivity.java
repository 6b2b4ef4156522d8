/*
 * Shows every list_table entry as a swipeable page, starting at the position passed in the intent,
 * with one button that reveals the current entry's answer and another that stores it in fav_table.
 * A banner ad loads on creation, and an interstitial reloads on every fifth page and shows itself
 * once loaded. The page listener keeps index in step with the visible page, and both buttons read
 * listCardviewpager at index, so they act on whichever page was last selected.
 */
package com.obsarel.obsarel1.marathikode;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obsarel.obsarel1.marathikode.dbhelper.DatabaseProvider;

import java.util.ArrayList;

public class DetailActivity extends AppCompatActivity {


    ViewPager pager;
    TextView ans;
    TextView numbers;
    Button viewAns;
    ImageButton addFav;
    CardviewHelper helper;
    /**
     * Current page number, written by onPageSelected; it stays 0 until a page is selected.
     */
    private int index=0;
    InterstitialAd ad;
    AdRequest adRequest;
    String str;
    private AdView mAdView;
    ArrayList<CardviewHelper> listCardviewpager;
    DatabaseProvider provider;
    int position;

    /**
     * Feeds the entries' headings into the pager; each page view is also its own key object, so
     * instantiateItem, isViewFromObject and destroyItem all work on that same view.
     */
    public static class ViewpagerAdapter extends PagerAdapter{

        CardviewHelper helper;
        ArrayList<CardviewHelper> listCardviewpager;
        Context context;

        public ViewpagerAdapter(ArrayList<CardviewHelper> listCardviewpager,Context context){
            this.listCardviewpager=listCardviewpager;
            this.context=context;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            return listCardviewpager.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View listviewpager=inflater.inflate(R.layout.add_item_viewpager,container,false);
            TextView detail= (TextView)listviewpager.findViewById(R.id.content);


            helper=listCardviewpager.get(position);

            detail.setText(helper.getListHeading());

            // The pager lays pages out by their position, not by child order, so adding at index 0
            // does not change where the page appears.
            container.addView(listviewpager,0);

            return listviewpager;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ad=new InterstitialAd(DetailActivity.this);
        ad.setAdUnitId(getString(R.string.fullscreen_add_two));
        viewAns= (Button) findViewById(R.id.viewAns);
        addFav= (ImageButton) findViewById(R.id.fav);

        Intent i=getIntent();
        // Defaults to 0, the first entry, when the intent carries no position extra.
        position=i.getIntExtra("position",0);


        provider=new DatabaseProvider(DetailActivity.this);
        listCardviewpager=provider.getAllData();
        pager= (ViewPager)findViewById(R.id.pager);
        ans= (TextView) findViewById(R.id.ans);
        numbers= (TextView) findViewById(R.id.numbers);

        // position is zero-based, so the counter shows it plus one; for example, 4 becomes "5/72".
        numbers.setText(position+1+"/72");

        pager.setAdapter(new ViewpagerAdapter(listCardviewpager,DetailActivity.this));

        pager.setOnPageChangeListener(new MyPageChangeListener());

        pager.setPageTransformer(true,new ABaseTransformer());

        // Jumps to the tapped entry, so this list must have the same row order as the list the
        // caller indexed.
        pager.setCurrentItem(position);
        viewAns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper=listCardviewpager.get(index);
                str=helper.getListAns();

                // The answer stays shown until onPageSelected clears it on the next page change.
                ans.setText(str);
            }
        });

        addFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper=listCardviewpager.get(index);
                String str=helper.getListHeading();
                String str2=helper.getListAns();

                SQLiteDatabase db=provider.getWritableDatabase();
                try {
                    // Bind arguments pass the heading and answer as values, so quotes in the text
                    // can't break the statement.
                    String query="Insert into fav_table(fav_heading,fav_detail) values (?,?);";
                    db.execSQL(query,new Object[]{str,str2});
                    addFav.setImageResource(R.drawable.fav_button);
                    Toast.makeText(DetailActivity.this, "Added To favourite", Toast.LENGTH_SHORT).show();
                }catch (SQLiteConstraintException e){
                    addFav.setImageResource(R.drawable.fav_button);
                    Toast.makeText(DetailActivity.this, "Already Added to favourite", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Attached once here; every later loadAd on this ad shows it through showad when that load
        // completes.
        ad.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                showad();
            }
        });



    }

    private class MyPageChangeListener extends  ViewPager.SimpleOnPageChangeListener{
        @Override
        public void onPageSelected(int position) {

            // Pages 0, 5, 10 and so on start a new interstitial load; for example, swiping to page
            // 10 gives 10 % 5 == 0, loads an ad and shows "11 / 72".
            if(position%5==0){
                requestNewInterstitial();
            }
            // Resets the favourite icon and clears any revealed answer, since both belonged to the
            // previous page.
            addFav.setImageResource(R.drawable.fav);
            numbers.setText(Integer.toString(position+1)+" / 72");
            index=position;
            ans.setText("");

        }
    }
    public void showad(){
        if(ad.isLoaded()){
            ad.show();
        }
    }
    public void requestNewInterstitial(){

        // Create ad request.
        adRequest=new AdRequest.Builder().build();

        // Begin loading your interstitial.
        ad.loadAd(adRequest);


    }

}
