/*
 * Gives subclasses the database and an ad counter kept in AppSharedPreferences, through the
 * activity field set in onCreate, so the helpers work only after super.onCreate. updateCount adds
 * one to "ad_count", and isNeedToShowAd returns true once the count reaches "ad_frequency", then
 * resets it to zero. For example, with a frequency of 3 and a check after each update, the third
 * update yields true.
 */
package com.fenlator.iptvplayer.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlator.iptvplayer.database.AppDatabase;
import com.fenlator.iptvplayer.utils.AppSharedPreferences;

public class BaseActivity extends AppCompatActivity {
    protected AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
    }

    protected AppDatabase getDatabase() {
        return AppDatabase.getInstance(activity);
    }

    protected boolean isAdEnabled() {
        return AppSharedPreferences.getConstant(activity).getString("ad_status").equalsIgnoreCase("1");
    }

    protected void updateCount() {
        AppSharedPreferences.getConstant(activity).setInt("ad_count",
                AppSharedPreferences.getConstant(activity).getInt("ad_count") + 1);
    }

    protected boolean isNeedToShowAd() {
        if (AppSharedPreferences.getConstant(activity).getInt("ad_count") >= AppSharedPreferences.getConstant(activity).getInt("ad_frequency")) {
            AppSharedPreferences.getConstant(activity).setInt("ad_count", 0);
            return true;
        }
        return false;
    }
}
