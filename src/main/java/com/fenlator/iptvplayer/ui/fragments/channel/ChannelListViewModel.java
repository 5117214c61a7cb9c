/*
 * Fetches channels from the channel DAO on the database executor and posts them to one LiveData
 * shared by both overloads. Observers therefore see whichever list was posted last, whether
 * limited or full.
 */
package com.fenlator.iptvplayer.ui.fragments.channel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenlator.iptvplayer.database.AppDatabase;
import com.fenlator.iptvplayer.models.Channel;

import java.util.List;

public class ChannelListViewModel extends ViewModel {
    private final MutableLiveData<List<Channel>> liveData = new MutableLiveData<>();

    public MutableLiveData<List<Channel>> getAllLiveData() {
        return liveData;
    }

    /**
     * Loads every stored channel on the database executor thread.
     */
    public void getAll(Activity activity) {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(activity);
            List<Channel> values = db.channelDao().getAll();

            // postValue is required because this runs off the main thread.
            getAllLiveData().postValue(values);
        });
    }

    /**
     * Same as the other overload but passes limit to the DAO, and its result overwrites the same
     * LiveData.
     */
    public void getAll(Activity activity, int limit) {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(activity);
            List<Channel> values = db.channelDao().getAll(limit);

            getAllLiveData().postValue(values);
        });
    }
}
