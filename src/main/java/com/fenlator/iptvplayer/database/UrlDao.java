package com.fenlator.iptvplayer.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.fenlator.iptvplayer.models.Url;

@Dao
public interface UrlDao {
    /**
     * Saving an address again replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Url url);
}
