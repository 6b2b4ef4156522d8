/*
 * Shows the info screen, which opens a store page in a chooser when the link text is tapped, and
 * loads a full-screen ad as soon as the screen is created. setAd starts the ad load, and its
 * listener calls showInterstitial, so the ad appears as soon as loading ends, with no user action.
 */
package com.obsarel.obsarel1.marathikode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AppInfo extends AppCompatActivity {

    TextView linkText;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_info);
        setAd();
        linkText= (TextView) findViewById(R.id.linkText);

        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title="Open With";
                Uri uri= Uri.parse("https://play.google.com/store/apps/developer?id=Sample%20Studio&hl=en");
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);

                try {
                    // Wrapping the view intent in a chooser lets the user pick the app that opens
                    // the page; if starting the chooser throws ActivityNotFoundException, the bare
                    // intent is started instead.
                    Intent showIntent=Intent.createChooser(intent,title);
                    startActivity(showIntent);
                }catch (ActivityNotFoundException e){
                    startActivity(intent);
                }
            }
        });
    }
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }


    }

    public void setAd(){
        mInterstitialAd =new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.fullscreen_add_two));
        AdRequest adfullscreenRequest =new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adfullscreenRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();

            }
        });

    }
}
