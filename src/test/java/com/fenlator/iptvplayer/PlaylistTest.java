/*
 * Exercises playlist loading through FileSelectActivity, FileReader and DataManager under
 * Robolectric. The cases are picking a file, pasting or typing an M3U or JSON URL, importing from
 * the settings URL, parsing raw M3U text and importing settings. A receiver registered in setUp
 * records how many channels are stored at each data-refresh broadcast. Tests can then check both
 * how many refreshes arrived and that the channels were stored before each one. Helpers open the
 * activity, read channels through the DAO and read saved URLs straight from the Url table.
 */
package com.fenlator.iptvplayer;

import static com.fenlator.iptvplayer.DatabaseTest.onDb;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenlator.iptvplayer.data.DataManager;
import com.fenlator.iptvplayer.database.AppDatabase;
import com.fenlator.iptvplayer.filereader.FileReader;
import com.fenlator.iptvplayer.models.Banner;
import com.fenlator.iptvplayer.models.Channel;
import com.fenlator.iptvplayer.ui.activities.fileselect.FileSelectActivity;
import com.fenlator.iptvplayer.ui.activities.main.MainActivity;
import com.fenlator.iptvplayer.utils.AppSharedPreferences;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
    /** The number of stored channels when each refresh broadcast arrived. */
    private final List<Integer> refreshes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        // Registered on the application's LocalBroadcastManager, so it hears refreshes sent from
        // any activity in the test.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // The store is read inside the callback; onReceive cannot throw checked
                    // exceptions, so a failed read is rethrown unchecked and shows up as a test
                    // error.
                    refreshes.add(stored().size());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }, new IntentFilter("com.radiokhmer.radiokhmerpro.REFRESH_DATA"));
    }

    /**
     * Tests pass true when they check the result code or refreshes, and false when they check that
     * MainActivity is started.
     */
    private static FileSelectActivity open(boolean getResult) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileSelectActivity.class);
        return Robolectric.buildActivity(FileSelectActivity.class, intent.putExtra("get_result", getResult))
                .setup().get();
    }

    private static List<Channel> stored() throws Exception {
        return onDb(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).channelDao().getAll());
    }

    /**
     * Joins every url column of the Url table in cursor order with no separator, so one saved URL
     * equals itself and an empty table gives "".
     */
    private static String storedUrls() throws Exception {
        return onDb(() -> {
            StringBuilder urls = new StringBuilder();
            // try-with-resources closes the cursor even if a read throws.
            try (Cursor cursor = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
                    .getOpenHelper().getReadableDatabase().query("SELECT url FROM Url")) {
                while (cursor.moveToNext()) {
                    urls.append(cursor.getString(0));
                }
            }
            return urls.toString();
        });
    }

    @Test
    public void pickedFileIsParsedStoredAndReported() throws Exception {
        // Read storage permission is granted before the click, since the test expects the picker
        // intent to be started at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FileSelectActivity activity = open(true);
        activity.findViewById(R.id.selectBtn).performClick();
        // The picker must be a GET_CONTENT request typed audio/x-mpegurl.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("audio/x-mpegurl", picker.getType());

        Uri file = Uri.parse("content://files/playlist.m3u");
        // The sample playlist's bytes are bound to a content URI, so the activity reads that file
        // when it opens the picked URI.
        shadowOf(activity.getContentResolver()).registerInputStream(file,
                new ByteArrayInputStream(Files.readAllBytes(Paths.get("stubs/backend/playlist.m3u"))));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        AppTestSupport.settle(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Exactly one refresh arrived, and by then all six channels of the sample file were
        // stored.
        assertEquals(List.of(6), refreshes);
    }

    @Test
    public void pastedM3uUrlIsSavedFetchedAndOpensMain() throws Exception {
        FileSelectActivity activity = open(false);
        String url = AppTestSupport.base + "playlist.m3u";
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("url", url));
        // Paste copies the clipboard's primary clip into the URL field, which is checked before
        // the download click.
        activity.findViewById(R.id.btn_paste).performClick();
        assertEquals(url, ((EditText) activity.findViewById(R.id.txt_url)).getText().toString());

        activity.findViewById(R.id.btn_download).performClick();
        AppTestSupport.settle(activity::isFinishing);

        // With get_result false, finishing starts MainActivity; the playlist's six channels are
        // stored and its URL is saved in the Url table.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(6, stored().size());
        assertEquals(url, storedUrls());
    }

    @Test
    public void jsonUrlStoresItsChannelsBeforeTheRefresh() throws Exception {
        FileSelectActivity activity = open(true);
        ((EditText) activity.findViewById(R.id.txt_url)).setText(AppTestSupport.base + "playlist.json");
        activity.findViewById(R.id.btn_download).performClick();
        AppTestSupport.settle(activity::isFinishing);

        // One refresh that saw two stored channels shows the JSON channels were written before the
        // broadcast went out.
        assertEquals(List.of(2), refreshes);
        List<Channel> channels = stored();
        assertEquals(2, channels.size());
        for (Channel channel : channels) {
            // Every stored channel must carry group General and TH for both country and language.
            assertEquals("General", channel.getChannelGroup());
            assertEquals("TH", channel.getChannelCountry());
            assertEquals("TH", channel.getChannelLanguage());
        }
    }

    @Test
    public void invalidOrFailedUrlLeavesTheScreenOpen() throws Exception {
        FileSelectActivity activity = open(true);
        ((EditText) activity.findViewById(R.id.txt_url)).setText("not a url");
        activity.findViewById(R.id.btn_download).performClick();
        // settle with no condition; afterwards an invalid URL has not finished the screen, has not
        // left the loading view showing and has saved nothing to the Url table.
        AppTestSupport.settle();
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_loading).getVisibility());
        assertEquals("", storedUrls());

        // A playlist that can't be downloaded hides the loading view and keeps the screen open.
        ((EditText) activity.findViewById(R.id.txt_url)).setText(AppTestSupport.base + "missing.m3u");
        activity.findViewById(R.id.btn_download).performClick();
        // The click shows the loading view before the download result arrives; settle then waits
        // until it is hidden again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_loading).getVisibility());
        AppTestSupport.settle(() -> activity.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void importFetchesTheSettingsUrlAndIsHiddenInReview() throws Exception {
        FileSelectActivity activity = open(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_auto).getVisibility());
        // Import loads the playlist at base + playlist.m3u, stores its six channels and saves that
        // URL.
        activity.findViewById(R.id.btn_import).performClick();
        AppTestSupport.settle(activity::isFinishing);
        assertEquals(6, stored().size());
        assertEquals(AppTestSupport.base + "playlist.m3u", storedUrls());

        // Setting this preference to "1" hides the auto layout on the next screen opened; the
        // screen already open is not checked.
        AppSharedPreferences.getConstant(activity).setString("review", "1");
        assertEquals(View.GONE, open(true).findViewById(R.id.layout_auto).getVisibility());
    }

    private static Boolean parse(Activity activity, String content) throws Exception {
        // The one-element array lets the lambda record the outcome; null means the callback has
        // not run yet, which is what settle waits on.
        Boolean[] result = new Boolean[1];
        new FileReader(activity, ok -> result[0] = ok).readString(content);
        AppTestSupport.settle(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void fileReaderKeepsToItsAttributeOrderAndNames() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // entry has two slots, tvg-id and then the URL stem, and lists tvg-id before tvg-country;
        // reordered puts tvg-country first.
        String entry = "#EXTINF:-1 tvg-id=\"%s\" tvg-country=\"TH\" tvg-language=\"Thai\" tvg-logo=\"\" "
                + "group-title=\"News\",Name\nhttp://127.0.0.1/%s.m3u8\n";
        String reordered = "#EXTINF:-1 tvg-country=\"TH\" tvg-id=\"Other.th\" tvg-language=\"Thai\" "
                + "tvg-logo=\"\" group-title=\"News\",Other\nhttp://127.0.0.1/other.m3u8\n";
        // Of three entries only the first is stored: tvg-id "Channel.3.th" becomes the name
        // "Channel.3", not the "Name" after the comma, while "NoDot" and the reordered entry are
        // skipped.
        assertTrue(parse(activity, String.format(entry, "Channel.3.th", "a") + String.format(entry, "NoDot", "b")
                + reordered));
        List<Channel> channels = stored();
        assertEquals(1, channels.size());
        assertEquals("Channel.3", channels.get(0).getChannelName());
        assertEquals("http://127.0.0.1/a.m3u8", channels.get(0).getChannelUrl());
        assertEquals("News", channels.get(0).getChannelGroup());

        // Text holding only the reordered entry, or only the header, makes parse report false.
        assertFalse(parse(activity, reordered));
        assertFalse(parse(activity, "#EXTM3U\n"));
    }

    private static Boolean importSettings(String settings) throws Exception {
        // The given JSON is placed in settingsOverride before importFromServer runs; null sets no
        // override.
        AppTestSupport.settingsOverride = settings;
        Boolean[] result = new Boolean[1];
        // The activity is built but never set up; it serves only as the context for
        // DataManager.getInstance.
        DataManager.getInstance(Robolectric.buildActivity(Activity.class).get()).importFromServer(ok -> result[0] = ok);
        AppTestSupport.settle(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void settingsImportReportsMissingKeysAndKeepsTheBannerWithoutHome() throws Exception {
        assertTrue(importSettings(null));
        // getInstance(null) is used to reach the instance already made above, and the later checks
        // rely on it returning that shared instance.
        Banner banner = DataManager.getInstance(null).getBanner();
        assertEquals(600, banner.getWidth());

        // This body lacks one key that the next body has, and that alone turns the result false.
        assertFalse(importSettings("{\"ad_status\": 1, \"ad_count\": 2, \"url\": \"x\"}"));
        assertTrue(importSettings("{\"review\": 1, \"ad_status\": 1, \"ad_count\": 2, \"url\": \"x\"}"));
        // The banner from the first import is the same object after this one, so this body did not
        // replace it.
        assertSame(banner, DataManager.getInstance(null).getBanner());
        assertEquals("x", DataManager.getInstance(null).getUrl());
        // A missing url still reports false, after the settings are saved.
        assertFalse(importSettings("{\"review\": 0, \"ad_status\": 0, \"ad_count\": 5}"));
        // ad_count in the body ends up as the ad_frequency preference, so settings are saved even
        // though the call reported false.
        assertEquals(5, AppSharedPreferences.getConstant(RuntimeEnvironment.getApplication()).getInt("ad_frequency"));
    }
}
