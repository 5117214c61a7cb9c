/*
 * Acts as the launch screen. With a network connection it imports data from the server and then
 * opens the main screen; without one it shows an alert whose button closes the app. The import
 * callback sets isDataReady before calling move, the only path that starts the main activity.
 */
package com.fenlator.iptvplayer.ui.activities.main;

import android.content.Intent;
import android.os.Bundle;

import com.fenlator.iptvplayer.base.BaseActivity;
import com.fenlator.iptvplayer.data.DataManager;
import com.fenlator.iptvplayer.databinding.ActivitySplashBinding;
import com.fenlator.iptvplayer.interfaces.OnItemClickListener;
import com.fenlator.iptvplayer.interfaces.OnResponseListener;
import com.fenlator.iptvplayer.utils.AppUtil;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding binding;

    private boolean isDataReady = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        if (AppUtil.isConnected(activity))
            DataManager.getInstance(activity).importFromServer(new OnResponseListener() {
                @Override
                public void onResponded(boolean isSuccess) {
                    // This is set whatever isSuccess holds, so the app moves on even after a
                    // failed import.
                    isDataReady = true;
                    move();
                }
            });
        else{
            AppUtil.showAlert(activity, "No Internet","The device is not connected to the internet.\nPlease recheck your internet connection and try to open app again.", new OnItemClickListener() {
                @Override
                public void OnItemClicked(Object type, Object data) {
                    finishAffinity();
                }
            });

        }
        }

    private void move() {
        if (isDataReady){
            startActivity(new Intent(this, MainActivity.class));
            // finishAffinity closes the splash together with the task's other activities below it,
            // so pressing back on the main screen does not return here.
            finishAffinity();

        }
    }

}
