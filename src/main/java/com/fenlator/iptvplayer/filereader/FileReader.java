/*
 * Turns playlist text into Channel records and stores them. readFile reads the content Uri into
 * one string and passes it to readString. readString extracts one channel per matching entry with
 * a regular expression, collects them in channelList and, if any were found, inserts them on
 * AppDatabase's write executor. The listener is told true after insertion, and false when nothing
 * matched or reading failed.
 */
package com.fenlator.iptvplayer.filereader;

import android.app.Activity;
import android.net.Uri;

import com.fenlator.iptvplayer.database.AppDatabase;
import com.fenlator.iptvplayer.interfaces.OnResponseListener;
import com.fenlator.iptvplayer.models.Channel;
import com.fenlator.iptvplayer.utils.Helper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class FileReader {
    private final Activity activity;
    private Uri fileName;
    private List<Channel> channelList = new ArrayList<>();
    private OnResponseListener onResponseListener;

    public FileReader(Activity activity, Uri fileName, OnResponseListener onResponseListener) {
        this.activity = activity;
        this.fileName = fileName;
        this.channelList = new ArrayList<>();
        this.onResponseListener = onResponseListener;
    }

    /**
     * Leaves fileName null, so an instance built this way gets its content through readString.
     */
    public FileReader(Activity activity, OnResponseListener onResponseListener) {
        this.activity = activity;
        this.channelList = new ArrayList<>();
        this.onResponseListener = onResponseListener;
    }

    public void readFile() {
        try (InputStream inputStream = activity.getContentResolver().openInputStream(fileName);
             BufferedReader br = new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuilder stringBuilder = new StringBuilder();
            String txt;
            while ((txt = br.readLine()) != null) {
                // The newline added after every line, including the last, ensures the final URL is
                // followed by whitespace, which the pattern's trailing \s requires.
                stringBuilder.append(txt);
                stringBuilder.append("\n");
            }
            readString(stringBuilder.toString());
        } catch (IOException e) {
            Timber.e(e);
            Helper.showToast(activity, e.getLocalizedMessage());
            onResponseListener.onResponded(false);
        }
    }

    public void readString(String content) {
        String patternString = "tvg-id=\"(.*?)\"\\s+tvg-country=\"(.*?)\"\\s+tvg-language=\"(.*?)\"\\s+tvg-logo=\"(.*?)\"\\s+group-title=\"(.*?)\",.*?(https?:\\/\\/.*?)\\s";
        try {
            // Flattening newlines lets .*?, which does not match line breaks by default, reach
            // from the attribute line to the URL line.
            content = content.replaceAll("\n", " ");
            Pattern pattern = Pattern.compile(patternString, Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {
                try {
                    String id = matcher.group(1);
                    // The name is tvg-id up to its last dot, so "News.uk" gives "News". An id with
                    // no dot makes substring throw, and the empty catch drops that entry.
                    String channelName = id.substring(0, id.lastIndexOf('.'));
                    String country = matcher.group(2);
                    String language = matcher.group(3);
                    String img = matcher.group(4);
                    String channelGroup = matcher.group(5);
                    String url = matcher.group(6);
                    Channel channel = new Channel();
                    channel.setChannelName(channelName);
                    channel.setChannelGroup(channelGroup);
                    channel.setChannelImg(img);
                    channel.setChannelUrl(url);
                    channel.setChannelCountry(country);
                    channel.setChannelLanguage(language);
                    channelList.add(channel);
                } catch (Exception ignored) {

                }
            }
            if (channelList.size() > 0) {
                // On success, the listener is called on the main thread after insertAll. On
                // failure, it is called on the calling thread.
                AppDatabase.databaseWriteExecutor.execute(() -> {
                    AppDatabase.getInstance(activity).channelDao().insertAll(channelList);
                    activity.runOnUiThread(() -> onResponseListener.onResponded(true));
                });
            } else {
                onResponseListener.onResponded(false);
            }
        } catch (Exception e) {
            Timber.e(e);
            Helper.showToast(activity, e.getLocalizedMessage());
            onResponseListener.onResponded(false);
        }

    }
}
