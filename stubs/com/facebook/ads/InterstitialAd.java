/*
 * Stand-in for the Audience Network ad SDK's interstitial: loadAd() marks it loaded at once,
 * show() displays nothing, and destroy() unloads it.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded = false;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }
}
