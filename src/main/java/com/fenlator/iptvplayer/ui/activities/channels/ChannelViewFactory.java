/*
 * Factory that builds a ChannelViewModel from an activity, a filter type and a filter value, which
 * the default factory has no way to pass to a constructor.
 */
package com.fenlator.iptvplayer.ui.activities.channels;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ChannelViewFactory extends ViewModelProvider.AndroidViewModelFactory {
    private TYPE type = TYPE.CATEGORY;
    private final String data;
    private final Activity activity;

    public enum TYPE {
        CATEGORY,
        COUNTRY
    }

    public ChannelViewFactory(@NonNull Application application, Activity activity, TYPE type, String data) {
        super(application);
        this.activity = activity;
        this.type = type;
        this.data = data;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Whatever class is requested, a ChannelViewModel is returned; the cast is unchecked.
        return (T) new ChannelViewModel(this.activity, type, data);
    }
}
