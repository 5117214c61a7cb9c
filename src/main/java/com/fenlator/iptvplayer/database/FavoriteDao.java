/*
 * Declares the Room queries for the Favorite table: reading every row, deleting the rows for a
 * channel name, and inserting with REPLACE so that a conflicting row is overwritten rather than
 * rejected.
 */
package com.fenlator.iptvplayer.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenlator.iptvplayer.models.Favorite;

import java.util.List;

@Dao
public interface FavoriteDao {

    @Query("SELECT * FROM Favorite")
    List<Favorite> getAll();

    @Query("DELETE FROM Favorite WHERE channel_name = :channelName")
    void remove(String channelName);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Favorite favorite);

}
