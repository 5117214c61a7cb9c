/*
 * Checks the Room DAOs against the app's own AppDatabase. Each test gets a fresh database from
 * reset, plus three stored channels: two in TH and one in US, with two in News and one in Sports.
 * Every DAO call goes through onDb, so it runs on the database executor and the test waits for its
 * result.
 */
package com.fenlator.iptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenlator.iptvplayer.database.AppDatabase;
import com.fenlator.iptvplayer.database.ChannelDao;
import com.fenlator.iptvplayer.models.Channel;
import com.fenlator.iptvplayer.models.Favorite;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private AppDatabase db;
    private ChannelDao channels;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        // reset nulled the held instance, so this is the first database instance this test sees.
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        channels = db.channelDao();
        onDb(() -> {
            channels.insertAll(Arrays.asList(channel("Thai News", "News", "TH"),
                    channel("Thai Sport", "Sports", "TH"), channel("World News", "News", "US")));
            return null;
        });
    }

    static Channel channel(String name, String group, String country) {
        Channel channel = new Channel();
        channel.setChannelName(name);
        channel.setChannelGroup(group);
        channel.setChannelCountry(country);
        channel.setChannelUrl("http://127.0.0.1/" + name.replace(' ', '-') + ".m3u8");
        return channel;
    }

    /** Room refuses queries on the main thread, so they run on the app's database executor. */
    static <T> T onDb(Callable<T> work) throws Exception {
        // get blocks until the work is done, and rethrows any failure wrapped in an
        // ExecutionException.
        return AppDatabase.databaseWriteExecutor.submit(work).get();
    }

    /**
     * Collects names into a set, so these checks do not depend on the order the queries return
     * rows in.
     */
    private static HashSet<String> names(List<Channel> list) {
        HashSet<String> names = new HashSet<>();
        for (Channel channel : list) {
            names.add(channel.getChannelName());
        }
        return names;
    }

    @Test
    public void storedChannelsComeBackByCountryAndCategory() throws Exception {
        assertEquals(3, onDb(channels::getAll).size());
        assertEquals(new HashSet<>(Arrays.asList("Thai News", "Thai Sport")),
                names(onDb(() -> channels.loadAllByCountry("TH"))));
        assertEquals(new HashSet<>(Arrays.asList("Thai News", "World News")),
                names(onDb(() -> channels.loadAllByCategory("News"))));
        // Only the set of values is compared: TH and US from the three countries, News and Sports
        // from the three groups.
        assertEquals(new HashSet<>(Arrays.asList("TH", "US")), new HashSet<>(onDb(channels::getAllCountries)));
        assertEquals(new HashSet<>(Arrays.asList("News", "Sports")), new HashSet<>(onDb(channels::getAllCategories)));
        Channel read = onDb(() -> channels.findByName("World News"));
        assertEquals("http://127.0.0.1/World-News.m3u8", read.getChannelUrl());
        assertEquals("News", read.getChannelGroup());
    }

    @Test
    public void favoritesAreAddedAndRemoved() throws Exception {
        onDb(() -> {
            // Favorites refer to channels by name and carry a flag; the second row is stored with
            // its flag off.
            db.favoriteDao().insert(new Favorite("Thai Sport", true));
            db.favoriteDao().insert(new Favorite("World News", false));
            return null;
        });
        assertEquals("Thai Sport", onDb(() -> channels.loadFavorite("Thai Sport")).getChannelName());
        // A row whose flag is off is no favorite.
        assertNull(onDb(() -> channels.loadFavorite("World News")));
        assertEquals(new HashSet<>(Arrays.asList("Thai Sport")), names(onDb(channels::loadAllFavorites)));
        // favoriteDao().getAll counts both rows whatever their flag, so it gives 2, while
        // loadAllFavorites gave only Thai Sport.
        assertEquals(2, onDb(db.favoriteDao()::getAll).size());

        onDb(() -> {
            // remove takes the channel's name.
            db.favoriteDao().remove("Thai Sport");
            return null;
        });
        // Once the only flagged row is gone, both the single lookup and the list come back empty.
        assertNull(onDb(() -> channels.loadFavorite("Thai Sport")));
        assertEquals(0, onDb(channels::loadAllFavorites).size());
    }

    @Test
    public void insertAllReplacesByNameFindByNameUsesLikeAndGetAllKeepsItsLimit() throws Exception {
        // Same name with a new group: insertAll is expected to replace the row, so there are still
        // 3 channels and the group now reads Local.
        Channel moved = channel("Thai News", "Local", "TH");
        onDb(() -> {
            channels.insertAll(Arrays.asList(moved));
            return null;
        });
        assertEquals(3, onDb(channels::getAll).size());
        assertEquals("Local", onDb(() -> channels.findByName("Thai News")).getChannelGroup());

        // findByName matches with SQLite LIKE, which ignores ASCII case and treats % as a
        // wildcard, so "world%" finds World News.
        assertEquals("World News", onDb(() -> channels.findByName("world%")).getChannelName());
        // A name with no match gives null rather than an exception.
        assertNull(onDb(() -> channels.findByName("Radio")));

        // getAll(n) caps the rows at n: 2 of the 3 stored, and none for 0, while the no-argument
        // getAll above returned all 3.
        assertEquals(2, onDb(() -> channels.getAll(2)).size());
        assertEquals(0, onDb(() -> channels.getAll(0)).size());
    }
}
