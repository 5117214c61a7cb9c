/*
 * Immutable record of one channel's favorite flag, keyed by channel name in the Favorite table;
 * FavoriteDao_Impl builds one from each row with the two-argument constructor.
 */
package com.fenlator.iptvplayer.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Marks a channel, by its name, as a favorite.
 */
@Entity(tableName = "Favorite")
public class Favorite {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "channel_name")
    private final String channelName;

    /**
     * Stored as INTEGER 1 or 0.
     */
    @ColumnInfo(name = "is_favorite")
    private final boolean isFavorite;

    public Favorite(@NonNull String channelName, boolean isFavorite) {
        this.channelName = channelName;
        this.isFavorite = isFavorite;
    }

    @NonNull
    public String getChannelName() {
        return channelName;
    }

    public boolean isFavorite() {
        return isFavorite;
    }
}
