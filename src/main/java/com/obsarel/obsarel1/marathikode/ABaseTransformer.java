package com.obsarel.obsarel1.marathikode;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The detail pager's page transformer: a page on screen shows, a page wholly off screen is hidden.
 */
public class ABaseTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if(position<=-1 || position>=1){
            page.setAlpha(0);
        }else{
            page.setAlpha(1);
        }
    }
}
