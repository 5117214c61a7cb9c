/*
 * At application start, requests AppDatabase.getInstance for this Application, discarding the
 * result, then calls AudienceNetworkInitializeHelper.initialize with it.
 */
package com.fenlator.iptvplayer;

import android.app.Application;

import com.fenlator.iptvplayer.database.AppDatabase;
import com.fenlator.iptvplayer.utils.AudienceNetworkInitializeHelper;

public class IPTVPlayer extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppDatabase.getInstance(this);
        AudienceNetworkInitializeHelper.initialize(this);
    }
}
