/*
 * Robolectric tests of MainActivity's six pages and the screens they open, run against the mock
 * server with a fresh database for each test. setUp first runs DataManager's import from the
 * server and waits for its callback. Each test then stores channels, builds MainActivity, switches
 * pages with setCurrent and reads the rows of the pages' RecyclerViews. A tap is judged by the
 * intent it starts, and channel lists by building ChannelActivity from that intent.
 */
package com.fenlator.iptvplayer;

import static com.fenlator.iptvplayer.DatabaseTest.channel;
import static com.fenlator.iptvplayer.DatabaseTest.onDb;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenlator.iptvplayer.data.DataManager;
import com.fenlator.iptvplayer.database.AppDatabase;
import com.fenlator.iptvplayer.models.Channel;
import com.fenlator.iptvplayer.models.Favorite;
import com.fenlator.iptvplayer.ui.activities.channels.ChannelActivity;
import com.fenlator.iptvplayer.ui.activities.fileselect.FileSelectActivity;
import com.fenlator.iptvplayer.ui.activities.main.AboutActivity;
import com.fenlator.iptvplayer.ui.activities.main.MainActivity;
import com.fenlator.iptvplayer.ui.activities.player.PlayerActivity;
import com.fenlator.iptvplayer.ui.fragments.about.AboutFragment;
import com.fenlator.iptvplayer.ui.fragments.category.CategoriesFragment;
import com.fenlator.iptvplayer.ui.fragments.channel.ChannelListFragment;
import com.fenlator.iptvplayer.ui.fragments.country.CountryFragment;
import com.fenlator.iptvplayer.ui.fragments.favorite.FavoriteFragment;
import com.fenlator.iptvplayer.ui.fragments.home.HomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        // The settings import that SplashActivity makes before MainActivity: the home banner.
        boolean[] imported = new boolean[1];
        // getInstance takes an activity, and a plain one that is never set up serves. The
        // callback's flag is what settle waits on.
        DataManager.getInstance(Robolectric.buildActivity(Activity.class).get()).importFromServer(ok -> imported[0] = ok);
        AppTestSupport.settle(() -> imported[0]);
    }

    /**
     * Writes on the database executor and waits for the write to finish, so a screen built
     * afterwards sees the rows.
     */
    private static void store(List<Channel> channels) throws Exception {
        onDb(() -> {
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).channelDao().insertAll(channels);
            return null;
        });
    }

    private void startMain() throws Exception {
        // Four channels: TH twice, US once, and "xx", which has no flag. Their groups are News
        // twice, Sports and Other, so there are three categories and three countries.
        store(Arrays.asList(channel("Thai News", "News", "TH"), channel("Thai Sport", "Sports", "TH"),
                channel("World News", "News", "US"), channel("Mystery", "Other", "xx")));
        // Channels are stored before the activity is built, so its pages find them on their first
        // load.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
    }

    private void showPage(int position) throws Exception {
        // The settle lets the newly shown page load its data before its rows are read.
        main.setCurrent(position);
        AppTestSupport.settle();
        assertEquals(position, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /**
     * Looks for the page by fragment type among the fragments the manager holds; a page the pager
     * has not built fails with an AssertionError.
     */
    private <T extends Fragment> View page(Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not built");
    }

    /**
     * Reads only the attached children, that is the rows laid out on screen, not every item in the
     * adapter.
     */
    private static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Taps the first row and returns what it started. */
    private static Intent tapFirst(Activity activity, RecyclerView list) {
        // The intent is taken from the shadow, so nothing is actually launched.
        list.getChildAt(0).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertPlays(Intent intent, String channel) {
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The channel travels as the serializable extra "channel", which is the extra
        // PlayerActivity reads.
        assertEquals(channel, ((Channel) intent.getSerializableExtra("channel")).getChannelName());
    }

    /** ChannelActivity, started with this intent, lists these channels and plays the first. */
    private static void assertChannelActivityPlays(Intent intent, String... names) throws Exception {
        // Built from the intent the tap started, so it gets the same category or country extra.
        ChannelActivity channels = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        AppTestSupport.settle();
        RecyclerView list = channels.findViewById(R.id.channel_recycler);
        assertEquals(Arrays.asList(names), rows(list, R.id.channelListRowName));
        assertPlays(tapFirst(channels, list), names[0]);
    }

    @Test
    public void mainShowsEveryChannelSwitchesPagesAndOpensAbout() throws Exception {
        startMain();
        RecyclerView channels = page(ChannelListFragment.class).findViewById(R.id.home_recycler);
        // The expected order is the order the channels were stored in.
        assertEquals(Arrays.asList("Thai News", "Thai Sport", "World News", "Mystery"),
                rows(channels, R.id.channelListRowName));
        assertPlays(tapFirst(main, channels), "Thai News");

        // Six pages, by the indexes these tests use: 0 channels, 1 favorites, 2 home, 3 countries,
        // 4 categories and 5 about.
        assertEquals(6, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
        showPage(5);
        page(AboutFragment.class);

        shadowOf(main).clickMenuItem(R.id.action_about);
        assertEquals(AboutActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyChannelPageOffersToAddAPlaylist() throws Exception {
        // No channels are stored in this test, so the channel page is expected to show its empty
        // layout.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        View page = page(ChannelListFragment.class);
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_no_data).getVisibility());
        page.findViewById(R.id.btn_add_now).performClick();
        // The picker is started for a result and told so by a get_result extra of true.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(FileSelectActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("get_result", false));
    }

    @Test
    public void favoritesPageReloadsOnRefreshAndPlays() throws Exception {
        startMain();
        showPage(1);
        RecyclerView favorites = page(FavoriteFragment.class).findViewById(R.id.favoriteRecycler);
        // No favorite has been stored yet, so the list has no rows.
        assertEquals(0, favorites.getChildCount());

        onDb(() -> {
            AppDatabase.getInstance(main).favoriteDao().insert(new Favorite("World News", true));
            return null;
        });
        // The page is made to reload by this local broadcast action; its string must match the one
        // the fragment listens for.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.radiokhmer.radiokhmerpro.REFRESH_FAVORITE"));
        AppTestSupport.settle();
        assertEquals(Arrays.asList("World News"), rows(favorites, R.id.channelListRowName));
        assertPlays(tapFirst(main, favorites), "World News");
    }

    @Test
    public void categoriesPageOpensTheCategoryChannels() throws Exception {
        startMain();
        showPage(4);
        RecyclerView categories = page(CategoriesFragment.class).findViewById(R.id.recyclerCategories);
        // Categories are expected sorted and listed once each, although News has two channels.
        assertEquals(Arrays.asList("News", "Other", "Sports"), rows(categories, R.id.categoryRowName));
        Intent intent = tapFirst(main, categories);
        assertEquals("News", intent.getStringExtra("category"));
        assertChannelActivityPlays(intent, "Thai News", "World News");
    }

    @Test
    public void countriesPageShowsFlagsAndOpensTheCountryChannels() throws Exception {
        startMain();
        showPage(3);
        RecyclerView countries = page(CountryFragment.class).findViewById(R.id.favoriteRecycler);
        // An unknown code has no flag, so its row shows the code itself.
        assertEquals(Arrays.asList(" \uD83C\uDDF9\uD83C\uDDED", " \uD83C\uDDFA\uD83C\uDDF8", "XX"),
                rows(countries, R.id.categoryRowName));
        Intent intent = tapFirst(main, countries);
        // The tap passes the row's stored code as the "country" extra.
        assertEquals("TH", intent.getStringExtra("country"));
        assertChannelActivityPlays(intent, "Thai News", "Thai Sport");
    }

    @Test
    public void homePageShowsItsRowsAndBannerAndSeeAllSwitchesPages() throws Exception {
        List<Channel> many = new ArrayList<>();
        // Adds 25 News channels in TH to startMain's four, making 29 channels, still in three
        // categories and three countries.
        for (int i = 0; i < 25; i++) {
            many.add(channel("Channel " + i, "News", "TH"));
        }
        store(many);
        startMain();
        showPage(2);
        View home = page(HomeFragment.class);
        // The home channel row is expected to hold only 20 of the 29 channels.
        assertEquals(20, ((RecyclerView) home.findViewById(R.id.rv_channel)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.rv_categories)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.rv_countries)).getAdapter().getItemCount());
        // The 600x200 banner fills the screen's width.
        View banner = home.findViewById(R.id.img_banner);
        // A 600x200 banner is one third as tall as it is wide; on a 320-pixel-wide screen, for
        // example, that is 320 / 3 = 106 in integer division.
        assertEquals(main.getResources().getDisplayMetrics().widthPixels / 3, banner.getLayoutParams().height);

        // Each pair holds a button id and the page index it should switch to. Home is shown again
        // before each press, because each press leaves it.
        int[][] buttons = {{R.id.btn_see_all_categories, 4}, {R.id.btn_see_all_countries, 3}, {R.id.btn_see_all_channel, 0}};
        for (int[] button : buttons) {
            showPage(2);
            page(HomeFragment.class).findViewById(button[0]).performClick();
            assertEquals(button[1], ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        }
    }
}
