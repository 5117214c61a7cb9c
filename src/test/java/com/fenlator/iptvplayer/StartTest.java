/*
 * Starts SplashActivity under Robolectric in two network states. With a connection it imports
 * settings, saves the ad preferences and opens MainActivity. With no active network it shows a "No
 * Internet" dialog whose positive button finishes the splash without starting anything.
 */
package com.fenlator.iptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import com.fenlator.iptvplayer.ui.activities.main.MainActivity;
import com.fenlator.iptvplayer.ui.activities.main.SplashActivity;
import com.fenlator.iptvplayer.utils.AppSharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void splashImportsSettingsThenOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the splash finishes, after which the next started activity must be
        // MainActivity.
        AppTestSupport.settle(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AppSharedPreferences settings = AppSharedPreferences.getConstant(splash);
        // "0" for ad_status and 3 for ad_frequency are the values the settings import leaves in
        // preferences.
        assertEquals("0", settings.getString("ad_status"));
        assertEquals(3, settings.getInt("ad_frequency"));
    }

    @Test
    public void offlineSplashShowsNoInternetAndItsButtonClosesTheApp() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the shadowed ConnectivityManager report no connection; it is
        // set before the activity is built.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is already showing right after setup, with no settle, so it appears during
        // startup.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("No Internet", ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        assertTrue(splash.isFinishing());
        // Finishing with no next started activity means the app closes instead of moving on.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
