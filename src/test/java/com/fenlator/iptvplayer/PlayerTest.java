/*
 * Drives PlayerActivity under Robolectric against one channel stored in the app database. The
 * tests check what the opened screen shows and plays, how its favorite button changes stored
 * favorites and sends broadcasts, and that recreating the screen frees the old instance. setUp
 * resets shared state, inserts the channel, then builds the activity with that channel as its
 * "channel" extra, so each test starts from a resumed player.
 */
package com.fenlator.iptvplayer;

import static com.fenlator.iptvplayer.DatabaseTest.channel;
import static com.fenlator.iptvplayer.DatabaseTest.onDb;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenlator.iptvplayer.database.AppDatabase;
import com.fenlator.iptvplayer.models.Channel;
import com.fenlator.iptvplayer.models.Favorite;
import com.fenlator.iptvplayer.ui.activities.player.PlayerActivity;
import com.fenlator.iptvplayer.utils.AppSharedPreferences;
import com.google.android.exoplayer2.ui.PlayerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * The same object is both inserted and passed in the intent, so its name and URL are what the
     * screen must show and play.
     */
    private final Channel channel = channel("Thai News", "News", "TH");
    private ActivityController<PlayerActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Runs first so that the insert and the ad counter start from reset state rather than from
        // an earlier test's.
        AppTestSupport.reset();
        onDb(() -> {
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).channelDao().insertAll(Arrays.asList(channel));
            // The lambda returns null only to fit onDb's value-returning shape; the test needs
            // just the insert's side effect.
            return null;
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("channel", channel);
        // setup() takes the activity through creation to a resumed, visible state; settle then
        // runs before any test reads views or preferences.
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        AppTestSupport.settle();
    }

    @Test
    public void openedChannelShowsItsNameAndPlaysItsUrl() throws Exception {
        PlayerActivity player = controller.get();
        assertEquals("Thai News", ((TextView) player.findViewById(R.id.exo_item_title)).getText().toString());
        PlayerView view = player.findViewById(R.id.player_view);
        // Compares the ExoPlayer media item's URI with the channel URL, so the player was handed
        // this channel and not merely created.
        assertEquals(channel.getChannelUrl(), view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // Each opened channel counts towards the interstitial.
        assertEquals(1, AppSharedPreferences.getConstant(player).getInt("ad_count"));
        // setUp leaves the activity resumed, so it is destroyed here.
        controller.destroy();
    }

    private static List<Favorite> favorites() throws Exception {
        return onDb(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).favoriteDao().getAll());
    }

    @Test
    public void favoriteButtonAddsAndRemovesTheChannelAndBroadcasts() throws Exception {
        PlayerActivity player = controller.get();
        // Each broadcast appends the list's current size, so the size counts broadcasts received:
        // 1 after the first click, 2 after the second.
        List<Integer> refreshes = new ArrayList<>();
        // The action string must match what the activity sends, or the counts checked below stay
        // at zero.
        LocalBroadcastManager.getInstance(player).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshes.add(refreshes.size());
            }
        }, new IntentFilter("com.radiokhmer.radiokhmerpro.REFRESH_FAVORITE"));

        player.findViewById(R.id.exo_favorite_button).performClick();
        // Waits on the first broadcast rather than a fixed delay; the database is read only after
        // it has been counted.
        AppTestSupport.settle(() -> refreshes.size() == 1);
        assertEquals("Thai News", favorites().get(0).getChannelName());
        assertTrue(favorites().get(0).isFavorite());
        ImageView icon = player.findViewById(R.id.exo_favorite_icon);
        // The Robolectric shadow reports the resource id the drawable was made from, so the icon
        // is checked by id, not by pixels.
        assertEquals(R.drawable.ic_favorite, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A second click toggles back: the favorite row goes, the icon reverts and a second
        // broadcast arrives.
        player.findViewById(R.id.exo_favorite_button).performClick();
        AppTestSupport.settle(() -> refreshes.size() == 2);
        assertEquals(0, favorites().size());
        assertEquals(R.drawable.ic_not_favorite, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recreatedPlayerLetsTheOldScreenGo() throws Exception {
        // The favorite view model outlives the screen, so it must not keep the destroyed one.
        WeakReference<PlayerActivity> old = new WeakReference<>(controller.get());
        controller.recreate();
        AppTestSupport.settle();
        // At most 20 rounds of gc plus a 50 ms sleep, about one second, give the collector time to
        // clear the reference; the loop stops early once it is cleared.
        for (int i = 0; i < 20 && old.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(old.get());
        // The controller now holds the recreated activity, which is the one destroyed here.
        controller.destroy();
    }
}
