/*
 * Reads every category string from the channel DAO on the database executor and publishes the list
 * through a LiveData that the category screen observes.
 */
package com.fenlator.iptvplayer.ui.fragments.category;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenlator.iptvplayer.database.AppDatabase;

import java.util.List;

public class CategoriesViewModel extends ViewModel {
    private final MutableLiveData<List<String>> categoriesLiveData = new MutableLiveData<>();

    public MutableLiveData<List<String>> getCategoriesLiveData() {
        return categoriesLiveData;
    }

    /**
     * Uses postValue because the lambda runs on the executor thread, where setValue would throw.
     */
    public void getCategories(Activity activity) {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(activity);
            List<String> values = db.channelDao().getAllCategories();
            getCategoriesLiveData().postValue(values);
        });
    }
}
