/*
 * Holds one channel's name, stream address, image, group, country and language, and maps them to
 * columns of the Channel table, where the name is the primary key. Room fills it through the
 * implicit no-argument constructor and the setters. Every field is a String, so the whole object
 * serializes with no extra code.
 */
package com.fenlator.iptvplayer.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One playlist entry. Serializable, because it reaches PlayerActivity as the "channel" extra.
 */
@Entity(tableName = "Channel")
public class Channel implements Serializable {
    /**
     * Starts as "" so a new Channel never has a null key; the column is NOT NULL, so the name must
     * stay non-null before a save.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "channel_name")
    private String channelName = "";

    /**
     * The remaining five columns may hold null; a channel stored without an image reads back with
     * channelImg null.
     */
    @ColumnInfo(name = "channel_url")
    private String channelUrl;

    @ColumnInfo(name = "channel_img")
    private String channelImg;

    @ColumnInfo(name = "channel_group")
    private String channelGroup;

    @ColumnInfo(name = "channel_country")
    private String channelCountry;

    @ColumnInfo(name = "channel_language")
    private String channelLanguage;

    public String getChannelName() {
        return channelName;
    }

    /**
     * The name is also the row key, so two channels with the same name cannot be stored as
     * separate rows.
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public String getChannelImg() {
        return channelImg;
    }

    public void setChannelImg(String channelImg) {
        this.channelImg = channelImg;
    }

    public String getChannelGroup() {
        return channelGroup;
    }

    public void setChannelGroup(String channelGroup) {
        this.channelGroup = channelGroup;
    }

    public String getChannelCountry() {
        return channelCountry;
    }

    public void setChannelCountry(String channelCountry) {
        this.channelCountry = channelCountry;
    }

    public String getChannelLanguage() {
        return channelLanguage;
    }

    public void setChannelLanguage(String channelLanguage) {
        this.channelLanguage = channelLanguage;
    }
}
