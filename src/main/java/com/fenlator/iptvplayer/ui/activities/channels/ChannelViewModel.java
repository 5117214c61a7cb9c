/*
 * Holds the channel list for one category or one country and fills it from the app database on
 * demand. The screen observes getChannelLiveData and then calls getChannel. The query runs on
 * AppDatabase's write executor, and postValue delivers the list to observers on the main thread.
 */
package com.fenlator.iptvplayer.ui.activities.channels;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenlator.iptvplayer.database.AppDatabase;
import com.fenlator.iptvplayer.models.Channel;

import java.util.List;

public class ChannelViewModel extends ViewModel {
    private final MutableLiveData<List<Channel>> channelLiveData;
    private Context context;
    private String data;
    private ChannelViewFactory.TYPE type;

    public ChannelViewModel(Activity activity, ChannelViewFactory.TYPE type, String data) {
        // Only the application's context is kept, since this view model outlives the activity.
        this.context = activity.getApplicationContext();
        this.type = type;
        this.data = data;

        channelLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<Channel>> getChannelLiveData() {
        return this.channelLiveData;
    }

    /**
     * Each call runs a fresh query with data as the filter value. A type that is neither CATEGORY
     * nor COUNTRY posts nothing, so observers keep their last value.
     */
    public void getChannel() {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            if (type == ChannelViewFactory.TYPE.CATEGORY) {
                List<Channel> list = AppDatabase.getInstance(context).channelDao().loadAllByCategory(data);
                channelLiveData.postValue(list);
            } else if (type == ChannelViewFactory.TYPE.COUNTRY) {
                List<Channel> list = AppDatabase.getInstance(context).channelDao().loadAllByCountry(data);
                channelLiveData.postValue(list);
            }
        });
    }
}
