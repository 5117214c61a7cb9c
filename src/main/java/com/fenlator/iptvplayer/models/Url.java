/*
 * Immutable row of the Url table: the address is the primary key and isDefault is stored as
 * INTEGER 1 or 0.
 */
package com.fenlator.iptvplayer.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A playlist address that was downloaded, with its flag.
 */
@Entity(tableName = "Url")
public class Url {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "url")
    private final String url;

    @ColumnInfo(name = "is_default")
    private final boolean isDefault;

    /**
     * Both values are fixed here; to change the flag, build a new Url for the same address and
     * save it again.
     */
    public Url(@NonNull String url, boolean isDefault) {
        this.url = url;
        this.isDefault = isDefault;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
