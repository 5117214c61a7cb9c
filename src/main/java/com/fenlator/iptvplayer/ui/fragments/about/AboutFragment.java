/*
 * Builds the about page. It inflates the page's layout, fills the version line from a format
 * string resource with the app name and the build's version name, and returns the layout's root
 * for the fragment manager to attach.
 */
package com.fenlator.iptvplayer.ui.fragments.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.fenlator.iptvplayer.BuildConfig;
import com.fenlator.iptvplayer.R;
import com.fenlator.iptvplayer.base.BaseFragment;
import com.fenlator.iptvplayer.databinding.AboutFragmentBinding;

/**
 * Names the app and its version.
 */
public class AboutFragment extends BaseFragment {
    private AboutViewModel mViewModel;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(AboutViewModel.class);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        AboutFragmentBinding binding = AboutFragmentBinding.inflate(inflater, container, false);
        // about_version is a format string; the app name and BuildConfig.VERSION_NAME fill its
        // placeholders in that order.
        binding.aboutVersion.setText(getString(R.string.about_version, getString(R.string.app_name),
                BuildConfig.VERSION_NAME));
        return binding.getRoot();
    }
}
