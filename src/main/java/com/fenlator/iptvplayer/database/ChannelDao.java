/*
 * Room data access for the channels table, with lookups by country, category, id list and name,
 * distinct value lists, insert, update and delete, and joins against favorites.
 */
package com.fenlator.iptvplayer.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.fenlator.iptvplayer.models.Channel;

import java.util.List;

@Dao
public interface ChannelDao {
    @Query("SELECT * FROM channels")
    List<Channel> getAll();

    /**
     * DISTINCT with the null and empty checks yields each non-blank country once.
     */
    @Query("SELECT DISTINCT country FROM CHANNELS WHERE country IS NOT NULL and country != ''")
    List<String> getAllCountries();

    @Query("SELECT DISTINCT category FROM CHANNELS WHERE category IS NOT NULL and category != ''")
    List<String> getAllCategories();

    @Query("SELECT * FROM channels WHERE country = :country")
    List<Channel> loadAllByCountry(String country);

    @Query("SELECT * FROM channels WHERE category = :category")
    List<Channel> loadAllByCategory(String category);

    @Query("SELECT * FROM channels LIMIT :limit")
    List<Channel> getAll(int limit);

    /**
     * Room expands the array into one placeholder per id; an empty array matches no rows.
     */
    @Query("SELECT * FROM channels WHERE id IN (:channelIds)")
    List<Channel> loadAllByIds(String[] channelIds);

    /**
     * Returns null when no channel has this name, and a single row when several do.
     */
    @Query("SELECT * FROM channels WHERE name = :name")
    Channel findByName(String name);

    @Insert
    void insertAll(List<Channel> channelList);

    @Delete
    void delete(Channel channel);

    @Update
    void update(Channel channel);

    /**
     * The join returns null unless the channel id has a favorites row.
     */
    @Query("SELECT C.* FROM channels C, favorites F WHERE C.id = F.ch_id and F.ch_id = :channelId")
    Channel loadFavorite(String channelId);

    @Query("SELECT C.* FROM channels C, favorites F WHERE C.id = F.ch_id")
    List<Channel> loadAllFavorites();
}
