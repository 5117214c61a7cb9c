/*
 * Robolectric tests of the about screen and of ad behaviour driven by stored settings. They check
 * whether MainActivity's banner slots get an AdView, and when pressing back on AboutActivity
 * resets the ad count. Each test starts from reset state and writes "ad_status", "ad_frequency"
 * and "ad_count" through AppSharedPreferences. It reaches AboutActivity through openAbout and
 * reads the settings back afterwards. These keys must match the ones the app reads for the checks
 * to mean anything.
 */
package com.fenlator.iptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdView;
import com.fenlator.iptvplayer.ui.activities.main.AboutActivity;
import com.fenlator.iptvplayer.ui.activities.main.MainActivity;
import com.fenlator.iptvplayer.ui.fragments.about.AboutFragment;
import com.fenlator.iptvplayer.utils.AppSharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AboutAdsTest {
    private AppSharedPreferences settings;

    @Before
    public void setUp() throws Exception {
        // reset nulls the singletons, so getConstant below builds a fresh AppSharedPreferences for
        // this test's application.
        AppTestSupport.reset();
        settings = AppSharedPreferences.getConstant(RuntimeEnvironment.getApplication());
    }

    /**
     * Goes the way a user would: it taps the about menu item on MainActivity and builds
     * AboutActivity from the intent that tap started. settle then lets posted and database work
     * finish before the caller checks anything.
     */
    private static AboutActivity openAbout() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_about);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();
        return about;
    }

    @Test
    public void aboutShowsItsFragmentAndUpOrBackCloseIt() throws Exception {
        AboutActivity about = openAbout();
        assertEquals("About", ((Toolbar) about.findViewById(R.id.about_toolbar)).getTitle().toString());
        assertTrue(about.getSupportFragmentManager().findFragmentById(R.id.content) instanceof AboutFragment);
        // android.R.id.home is the id of the toolbar's up arrow.
        about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(about.isFinishing());

        about = openAbout();
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void pagesGetBannersOnlyWhenAdsAreEnabled() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        // No ad_status has been written yet, so the top slot is expected to hold no views.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.layout_top_ad)).getChildCount());

        // MainActivity is built again after the write, because this test expects only a screen set
        // up after the change to show banners.
        settings.setString("ad_status", "1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        assertTrue(((ViewGroup) main.findViewById(R.id.layout_top_ad)).getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) main.findViewById(R.id.layout_bottom_ad)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void backShowsTheInterstitialOnceTheCountReachesTheFrequency() throws Exception {
        // Frequency 2 with count 1 is one short of due, so the first back press is expected to
        // leave the count at 1.
        settings.setString("ad_status", "1");
        settings.setInt("ad_frequency", 2);
        settings.setInt("ad_count", 1);
        AboutActivity about = openAbout();
        about.onBackPressed();
        // Not due yet: the count stays.
        assertEquals(1, settings.getInt("ad_count"));
        assertTrue(about.isFinishing());

        // Count 2 now equals frequency 2, so the interstitial is due and the count is expected to
        // go back to 0. The activity still finishes.
        settings.setInt("ad_count", 2);
        about = openAbout();
        about.onBackPressed();
        assertEquals(0, settings.getInt("ad_count"));
        assertTrue(about.isFinishing());

        settings.setString("ad_status", "0");
        settings.setInt("ad_count", 2);
        // With ads off the count is left alone.
        openAbout().onBackPressed();
        assertEquals(2, settings.getInt("ad_count"));
    }
}
