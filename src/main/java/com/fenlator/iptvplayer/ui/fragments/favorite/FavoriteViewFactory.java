/*
 * Gives ViewModelProvider a way to build FavoriteViewModel with the activity it was asked from,
 * which the stock AndroidViewModelFactory has no means to pass.
 */
package com.fenlator.iptvplayer.ui.fragments.favorite;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class FavoriteViewFactory extends ViewModelProvider.AndroidViewModelFactory {
    /**
     * Handed to each view model that create builds.
     */
    private final Activity activity;

    public FavoriteViewFactory(@NonNull Application application, Activity activity) {
        super(application);
        this.activity = activity;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Like ChannelViewFactory, it always builds its own view model, whatever class is asked.
        return (T) new FavoriteViewModel(this.activity);
    }
}
