/*
 * Checks MainActivity: the list holds every entry, its rows read the headings in rowid order, a
 * tapped row opens DetailActivity at its position, and both menu items start their screens.
 */
package com.obsarel.obsarel1.marathikode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheHeadingsInTableOrderAndOpensTheTappedOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        assertEquals(72, list.getAdapter().getItemCount());
        // Reads the headings straight from the app's SQLite file, so the expected order does not
        // depend on DatabaseProvider.
        Cursor c = activity.openOrCreateDatabase("marathikode.sqlite", 0, null)
                .rawQuery("select list_heading from list_table order by rowid", null);
        // Only laid-out rows exist as children, so this checks the visible rows, not all 72.
        for (int i = 0; i < list.getChildCount(); i++) {
            c.moveToNext();
            // Each row is itself a TextView.
            assertEquals(c.getString(0), ((TextView) list.getChildAt(i)).getText().toString());
        }

        list.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        // The third row sends index 2, the zero-based position the detail screen opens at.
        assertEquals(2, started.getIntExtra("position", -1));
    }

    @Test
    public void menuItemsStartTheirScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A RoboMenu holds what onCreateOptionsMenu inflates, so its items can be counted and
        // selected.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(2, menu.size());

        // Each selection records a started intent, read back in the order started.
        activity.onOptionsItemSelected(menu.findItem(R.id.favourites));
        assertEquals(FavouriteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(menu.findItem(R.id.app_info));
        assertEquals(AppInfo.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
