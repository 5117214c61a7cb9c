/*
 * Declares the Room database over channels, urls and favorites at schema version 5, and hands out
 * one lazily built instance plus a shared executor.
 */
package com.fenlator.iptvplayer.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenlator.iptvplayer.models.Channel;
import com.fenlator.iptvplayer.models.Favorite;
import com.fenlator.iptvplayer.models.Url;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {Channel.class, Url.class, Favorite.class}, version = 5, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final int NUMBER_OF_THREADS = 4;
    // Room rejects queries on the main thread by default, and this fixed pool of four threads
    // gives callers one place to run writes off it.
    public static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);
    private static AppDatabase appDatabase;

    public abstract ChannelDao channelDao();
    public abstract UrlDao urlDao();
    public abstract FavoriteDao favoriteDao();

    public static AppDatabase getInstance(Context context) {
        // The context from the first call builds the database; later calls return the same
        // instance whatever context they pass.
        if (appDatabase == null)
            appDatabase = createDatabase(context);
        return appDatabase;
    }

    private static AppDatabase createDatabase(final Context context) {
        return Room.databaseBuilder(context,
                AppDatabase.class, "today.khmerpress.thaiiptv_5")
                .build();
    }

}
