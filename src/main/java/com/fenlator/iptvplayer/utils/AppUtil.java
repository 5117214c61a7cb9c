/*
 * Static UI helpers: a network check, a one-button alert and the screen width.
 */
package com.fenlator.iptvplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.fenlator.iptvplayer.interfaces.OnItemClickListener;

public class AppUtil {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network gives null and counts as offline, as does a network that exists but is
        // not yet connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * A dialog that can't be dismissed but by its one button, which calls the listener.
     */
    public static void showAlert(Activity activity, String title, String message,
                                 OnItemClickListener onItemClickListener) {
        // The listener receives the dialog and the button code that AlertDialog passes, which for
        // the positive button is DialogInterface.BUTTON_POSITIVE.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> onItemClickListener.OnItemClicked(dialog, which))
                .show();
    }

    /**
     * The screen width in pixels.
     */
    public static int getWidth(Activity activity) {
        // Read from the current configuration's display metrics, so the value follows the
        // orientation.
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
