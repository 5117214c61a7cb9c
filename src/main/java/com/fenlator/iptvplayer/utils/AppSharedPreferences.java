/*
 * Wraps one private SharedPreferences file in a lazily built singleton for the whole process.
 * Callers obtain it through getConstant. Writes go through apply, so they show in memory at once
 * and reach disk in the background.
 */
package com.fenlator.iptvplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide access to the app's settings. An unset string reads as "" and an unset int as 0.
 */
public class AppSharedPreferences {
    private static AppSharedPreferences mInstance = null;
    private final SharedPreferences preferences;

    private AppSharedPreferences(Context context) {
        preferences = context.getSharedPreferences("iptv_player", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two first calls on different threads still build a single instance.
     */
    public static synchronized AppSharedPreferences getConstant(Context context) {
        if (mInstance == null) {
            // The application context is kept instead of the caller's, so the singleton holds no
            // activity alive.
            mInstance = new AppSharedPreferences(context.getApplicationContext());
        }
        return mInstance;
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
