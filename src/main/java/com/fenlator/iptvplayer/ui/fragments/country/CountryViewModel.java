/*
 * Reads every country string from the channel DAO on the database executor and posts the list to a
 * LiveData that the country screen observes.
 */
package com.fenlator.iptvplayer.ui.fragments.country;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenlator.iptvplayer.database.AppDatabase;

import java.util.List;

public class CountryViewModel extends ViewModel {
    private final MutableLiveData<List<String>> countriesLiveData = new MutableLiveData<>();

    public MutableLiveData<List<String>> getCountriesLiveData() {
        return countriesLiveData;
    }

    /**
     * Uses postValue because the lambda runs on the executor thread, where setValue would throw.
     */
    public void getCountries(Activity activity) {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(activity);
            List<String> values = db.channelDao().getAllCountries();
            getCountriesLiveData().postValue(values);
        });
    }
}
