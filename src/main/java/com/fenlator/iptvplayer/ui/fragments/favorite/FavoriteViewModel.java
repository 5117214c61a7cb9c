package com.fenlator.iptvplayer.ui.fragments.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenlator.iptvplayer.database.AppDatabase;
import com.fenlator.iptvplayer.models.Channel;
import com.fenlator.iptvplayer.models.Favorite;

import java.util.List;

/**
 * Reads and edits favorites on the database executor; results reach the UI only through the live
 * data.
 */
public class FavoriteViewModel extends ViewModel {
    private final MutableLiveData<List<Channel>> listFavoriteLiveData;
    private final Context context;

    public FavoriteViewModel(Activity context) {
        // Only the application's context is kept, since this view model outlives the activity.
        this.context = context.getApplicationContext();
        listFavoriteLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<Channel>> getFavoriteLiveData() {
        return listFavoriteLiveData;
    }

    public void getFavorites() {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(context);
            List<Channel> channels = db.channelDao().loadAllFavorites();
            // postValue is used because this runs off the main thread; several posts made before
            // the main thread handles them collapse to the latest list.
            listFavoriteLiveData.postValue(channels);
        });
    }

    /**
     * Favorites are stored by channel name. Neither add nor remove refreshes the live data; each
     * sends the favorite refresh action once its row is written, and its receivers call
     * getFavorites.
     */
    public void addToFavorite(Channel channel) {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(context);
            db.favoriteDao().insert(new Favorite(channel.getChannelName(), true));
            refreshFavorites();
        });
    }

    public void removeToFavorite(Channel channel) {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(context);
            db.favoriteDao().remove(channel.getChannelName());
            refreshFavorites();
        });
    }

    private void refreshFavorites() {
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("com.radiokhmer.radiokhmerpro.REFRESH_FAVORITE"));
    }
}
