package com.fenlator.iptvplayer.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenlator.iptvplayer.utils.AppSharedPreferences;

public class BaseFragment extends Fragment {
    /**
     * The host activity, set once the fragment is attached.
     */
    protected AppCompatActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = (AppCompatActivity) context;
    }

    protected boolean isAdEnabled() {
        // Same rule as BaseActivity: ads are on only when the stored status equals "1".
        return AppSharedPreferences.getConstant(activity).getString("ad_status").equalsIgnoreCase("1");
    }
}
