/*
 * Checks that FavouriteActivity starts with no rows and then lists, in the order added, the pages
 * favourited in DetailActivity.
 */
package com.obsarel.obsarel1.marathikode;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {

    static ListAdapter favourites() {
        // A new activity each call, so the list is read from the database as it stands at that
        // moment.
        FavouriteActivity activity = Robolectric.setupActivity(FavouriteActivity.class);
        return ((ListView) activity.findViewById(R.id.favList)).getAdapter();
    }

    @Test
    public void listsNoneAtFirstThenTheFavouritesAdded() {
        assertEquals(0, favourites().getCount());

        // Favourite page 9, then page 10, giving two rows whose order the loop below checks.
        DetailActivity detail = DetailActivityTest.open(9);
        detail.findViewById(R.id.fav).performClick();
        ((ViewPager) detail.findViewById(R.id.pager)).setCurrentItem(10, false);
        detail.findViewById(R.id.fav).performClick();

        ListAdapter adapter = favourites();
        assertEquals(2, adapter.getCount());
        for (int i = 0; i < 2; i++) {
            CardviewHelper entry = DetailActivityTest.entry(detail, 9 + i);
            // A null convertView makes the adapter build a fresh row to read.
            View row = adapter.getView(i, null, null);
            assertEquals(entry.getListHeading(), DetailActivityTest.text(row, R.id.fav_heading));
            assertEquals(entry.getListAns(), DetailActivityTest.text(row, R.id.fav_detail));
        }
    }
}
