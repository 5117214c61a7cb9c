package com.fenlator.iptvplayer.interfaces;

/**
 * Boolean outcome callback; FileReader passes true only after storing channels.
 */
public interface OnResponseListener {
    void onResponded(boolean result);
}
