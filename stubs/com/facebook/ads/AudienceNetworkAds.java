/*
 * Stand-in for the Audience Network ad SDK, which no registry here serves and which is not rebuilt:
 * it only records that it was started. Ads are none of this project's own work.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized = false;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
