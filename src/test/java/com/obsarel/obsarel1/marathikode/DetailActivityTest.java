/*
 * Drives DetailActivity under Robolectric: which page shows first, what a page change resets,
 * where the answer and favourite come from, and when ads appear. Expected values are read back
 * through DatabaseProvider rather than written as literals, so the tests follow whatever the
 * database holds.
 */
package com.obsarel.obsarel1.marathikode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obsarel.obsarel1.marathikode.dbhelper.DatabaseProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /** Starts the detail screen as RecyclerAdapter does. */
    static DetailActivity open(int position) {
        // setup() runs the activity through create, start and resume, so the pager and buttons are
        // ready to click.
        return Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("position", position)).setup().get();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static CardviewHelper entry(DetailActivity activity, int position) {
        // The tests treat list index and pager position as the same, so entry n is the page at
        // position n.
        return new DatabaseProvider(activity).getAllData().get(position);
    }

    static int icon(DetailActivity activity) {
        // Reports the resource id the button's drawable was created from, for comparison with
        // R.drawable ids.
        return shadowOf(((ImageButton) activity.findViewById(R.id.fav)).getDrawable()).getCreatedFromResId();
    }

    /** The headings of the pages that show; the transformer hides those beside them. */
    static List<String> shownPages(ViewPager pager) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Exact comparison works because ABaseTransformer only ever writes 0 or 1.
            if (pager.getChildAt(i).getAlpha() == 1) {
                shown.add(text(pager.getChildAt(i), R.id.content));
            }
        }
        return shown;
    }

    @Test
    public void opensAtTheTappedEntryAndPageChangesMoveOn() {
        DetailActivity activity = open(0);
        View screen = activity.getWindow().getDecorView();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(Arrays.asList(entry(activity, 0).getListHeading()), shownPages(pager));
        assertEquals("1/72", text(screen, R.id.numbers));

        // Reveal the answer and favourite page 0 first, so the asserts below show that a page
        // change resets both.
        activity.findViewById(R.id.viewAns).performClick();
        activity.findViewById(R.id.fav).performClick();
        pager.setCurrentItem(1, false);
        assertEquals(Arrays.asList(entry(activity, 1).getListHeading()), shownPages(pager));
        assertEquals("2 / 72", text(screen, R.id.numbers));
        // For the new page the answer is empty and the icon is back to the plain fav drawable.
        assertEquals("", text(screen, R.id.ans));
        assertEquals(R.drawable.fav, icon(activity));

        // A fresh activity opened at position 3 starts on entry 3, not on page 0.
        assertEquals(entry(activity, 3).getListHeading(),
                shownPages((ViewPager) open(3).findViewById(R.id.pager)).get(0));
    }

    @Test
    public void viewAnswerShowsTheAnswerOfThePageShown() {
        DetailActivity activity = open(4);
        activity.findViewById(R.id.viewAns).performClick();
        assertEquals(entry(activity, 4).getListAns(), text(activity.getWindow().getDecorView(), R.id.ans));

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(7, false);
        // After moving to page 7 the button reads that page's answer, not the one the activity
        // opened at.
        activity.findViewById(R.id.viewAns).performClick();
        assertEquals(entry(activity, 7).getListAns(), text(activity.getWindow().getDecorView(), R.id.ans));
    }

    @Test
    public void favouriteKeepsThePageShownOnce() {
        DetailActivity activity = open(2);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(6, false);
        // The page shown is 6, not the opening position 2, so the stored favourite must come from
        // the current page.
        View fav = activity.findViewById(R.id.fav);

        fav.performClick();
        assertEquals("Added To favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.fav_button, icon(activity));
        // A second tap on the same page stores nothing; the single row below proves it.
        fav.performClick();
        assertEquals("Already Added to favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.fav_button, icon(activity));

        List<FavouriteHelper> favourites = new DatabaseProvider(activity).getFavData();
        assertEquals(1, favourites.size());
        assertEquals(entry(activity, 6).getListHeading(), favourites.get(0).getFavHeading());
        assertEquals(entry(activity, 6).getListAns(), favourites.get(0).getFavDetail());
    }

    @Test
    public void bannerLoadsAndAnInterstitialShowsOnEveryFifthPage() {
        ViewPager pager = (ViewPager) open(3).findViewById(R.id.pager);
        assertEquals("banner loaded", ShadowLog.getLogsForTag("Ads").get(0).msg);
        List<Integer> shownOn = new ArrayList<>();
        // Starting at 3, the walk visits 4 to 11 and then jumps back to 0.
        for (int page : new int[] {4, 5, 6, 7, 8, 9, 10, 11, 0}) {
            int before = ShadowLog.getLogsForTag("Ads").size();
            pager.setCurrentItem(page, false);
            // InterstitialAd.loadAd posts its completion to the main looper, so idling lets each
            // pending load finish before the next page change.
            shadowOf(pager.getContext().getMainLooper()).idle();
            // A longer Ads log marks a page where something was shown during that change.
            if (ShadowLog.getLogsForTag("Ads").size() > before) {
                shownOn.add(page);
            }
        }
        // Positions 5, 10 and 0 each divide by five with no remainder; 4, 6 to 9 and 11 do not.
        assertEquals(Arrays.asList(5, 10, 0), shownOn);
    }
}
