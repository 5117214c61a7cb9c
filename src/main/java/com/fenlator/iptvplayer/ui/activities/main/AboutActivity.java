/*
 * Shows the about screen by placing an about fragment in the content container under a styled
 * toolbar, and may load an interstitial ad when the screen opens. That ad is used again on back
 * navigation: the toolbar home button goes through onBackPressed, which shows the ad when it is
 * loaded and the inherited ad checks pass. onDestroy then releases the ad.
 */
package com.fenlator.iptvplayer.ui.activities.main;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.fenlator.iptvplayer.R;
import com.fenlator.iptvplayer.base.BaseActivity;
import com.fenlator.iptvplayer.databinding.ActivityAboutBinding;
import com.fenlator.iptvplayer.ui.fragments.about.AboutFragment;
import com.fenlator.iptvplayer.utils.Helper;
import com.facebook.ads.InterstitialAd;

public class AboutActivity extends BaseActivity {
    private InterstitialAd mInterstitialAd;
    private ActivityAboutBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        Helper.getToolbarStyle(this, binding.aboutToolbar,getString(R.string.about));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the content container, such as one restored
        // after recreation, so only the fresh instance remains.
        transaction.replace(R.id.content, AboutFragment.newInstance());
        transaction.commit();
        loadAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void loadAd() {
        if (isAdEnabled()){
            // The ad is created only when ads are enabled; otherwise mInterstitialAd stays null,
            // which onBackPressed and onDestroy both check for.
            mInterstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
            mInterstitialAd.loadAd();
        }
    }
    @Override
    public void onBackPressed() {
        if (isAdEnabled()){
            if (isNeedToShowAd()){
                if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
                    mInterstitialAd.show();
                    // After showing the ad, the activity finishes itself instead of falling
                    // through to the default back handling.
                    finish();
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
        mInterstitialAd = null;
        super.onDestroy();
    }
}
