/*
 * Checks AppInfo under Robolectric: an interstitial is shown once the screen starts, and tapping
 * the link opens PAGE through an "Open With" chooser, or through the bare view intent when the
 * chooser cannot start.
 */
package com.obsarel.obsarel1.marathikode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {

    /**
     * Compared with equals, so the link's address must match this in every part, query included.
     */
    static final Uri PAGE = Uri.parse("https://play.google.com/store/apps/developer?id=Sample%20Studio&hl=en");

    @Test
    public void interstitialShowsAfterStartAndTheLinkOpensAChooser() {
        AppInfo activity = Robolectric.setupActivity(AppInfo.class);
        // The message comes from InterstitialAd.show(), so it carries the ad unit id AppInfo set.
        assertEquals("interstitial shown: fullscreen-ad-unit-placeholder", ShadowLog.getLogsForTag("Ads").get(0).msg);

        activity.findViewById(R.id.linkText).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Open With", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real target in EXTRA_INTENT.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(PAGE, view.getData());
    }

    @Test
    public void theLinkStartsThePlainIntentWhereNoChooserCanStart() {
        AppInfo activity = Robolectric.setupActivity(AppInfo.class);
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException instead of being recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        // Only the view intent for PAGE gets a resolver, so the chooser itself stays unresolvable.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, PAGE), browser);

        activity.findViewById(R.id.linkText).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(PAGE, started.getData());
    }
}
