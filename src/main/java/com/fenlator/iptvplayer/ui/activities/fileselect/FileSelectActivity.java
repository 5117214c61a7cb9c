/*
 * Lets the user load a channel playlist from a picked file, from a typed or pasted URL, or from a
 * URL the server supplies through importFromUrl. Picked files and downloaded .m3u text go to
 * FileReader; other downloads are parsed here as JSON into Channel rows, which are written on
 * AppDatabase's executor. Successful paths end in onResponseListener. It either opens MainActivity
 * or, when the caller set the get_result extra, broadcasts a refresh and returns RESULT_OK. The
 * loading view is shown while a download runs and is hidden by the listener that ends it.
 */
package com.fenlator.iptvplayer.ui.activities.fileselect;

import android.Manifest;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenlator.iptvplayer.R;
import com.fenlator.iptvplayer.base.BaseActivity;
import com.fenlator.iptvplayer.data.DataManager;
import com.fenlator.iptvplayer.database.AppDatabase;
import com.fenlator.iptvplayer.databinding.ActivitySelectFileBinding;
import com.fenlator.iptvplayer.filereader.FileReader;
import com.fenlator.iptvplayer.interfaces.OnResponseListener;
import com.fenlator.iptvplayer.models.Channel;
import com.fenlator.iptvplayer.models.Url;
import com.fenlator.iptvplayer.ui.activities.main.MainActivity;
import com.fenlator.iptvplayer.utils.AppSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public class FileSelectActivity extends BaseActivity
        implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks,
        View.OnClickListener {
    private ActivityResultLauncher<String> selectFileLauncher;
    private static final int IPTV_READ_DOC_PERM = 123;

    private ActivitySelectFileBinding binding;
    private boolean getResult = false;
    /**
     * Replaced with a new list on every JSON response, so channels from an earlier download never
     * carry over.
     */
    private List<Channel> channelList = new ArrayList<>();

    /**
     * Final step of the import paths. When the screen was opened plainly, success starts
     * MainActivity. When it was opened with get_result, success sends a local refresh broadcast
     * and returns RESULT_OK to the caller. Failure only hides the loading view and leaves the
     * screen open.
     */
    private OnResponseListener onResponseListener = new OnResponseListener() {
        @Override
        public void onResponded(boolean isSuccess) {
            binding.layoutLoading.setVisibility(View.GONE);
            if (isSuccess) {
                if (!getResult) {
                    startActivity(new Intent(activity, MainActivity.class));
                    finish();
                } else {
                    LocalBroadcastManager
                            .getInstance(activity)
                            .sendBroadcast(new Intent("com.radiokhmer.radiokhmerpro.REFRESH_DATA"));
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    };

    /**
     * Downloaded playlist text goes to FileReader, which reports back through onResponseListener.
     * A failed download only hides the loading view.
     */
    private OnResponseListener onFileResponseListener = new OnResponseListener() {
        @Override
        public void onResponded(boolean isSuccess) {
            if (isSuccess) {
                String content = DataManager.getInstance(activity).getData();
                FileReader fileReader = new FileReader(FileSelectActivity.this, onResponseListener);
                fileReader.readString(content);
            } else {
                binding.layoutLoading.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Parses a non-.m3u download as a JSON object whose "data" array holds channel objects. For
     * example, three items where one lacks "image" give two channels. A malformed body is caught
     * and ignored, so the loading view hides and the screen stays open.
     */
    private OnResponseListener onJsonResponseListener = new OnResponseListener() {
        @Override
        public void onResponded(boolean isSuccess) {
            channelList = new ArrayList<>();
            if (isSuccess) {
                String content = DataManager.getInstance(activity).getData();
                try {
                    JSONObject object = new JSONObject(content);
                    JSONArray datas = object.getJSONArray("data");
                    for (int i = 0; i < datas.length(); i++) {
                        JSONObject data = datas.getJSONObject(i);
                        Channel channel = parseChannel(data);
                        if (channel != null) {
                            channelList.add(channel);
                        }
                    }
                    // An empty list skips the insert but still navigates away. Navigation and the
                    // broadcast wait for the rows to be written, then run on the main thread.
                    List<Channel> channels = channelList;
                    // The insert runs off the main thread, and the captured local keeps the lambda
                    // on this response's list even if channelList is replaced later.
                    AppDatabase.databaseWriteExecutor.execute(() -> {
                        if (channels.size() > 0) {
                            AppDatabase.getInstance(activity).channelDao().insertAll(channels);
                        }
                        runOnUiThread(() -> onResponseListener.onResponded(true));
                    });
                } catch (Exception e) {

                }
            }
            // Runs right after the write is queued, so the loading view hides before the rows are
            // stored.
            binding.layoutLoading.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView((binding = ActivitySelectFileBinding.inflate(getLayoutInflater())).getRoot());

        // Read here so it is set before any listener fires, since onResponseListener branches on
        // it.
        getResult = getIntent().getBooleanExtra("get_result", false);
        // registerForActivityResult has to be called while the activity is being created, so the
        // picker launcher is set up from onCreate.
        initialize();

        initEvents();

        // Check app is in review or not
        AppSharedPreferences constants = AppSharedPreferences.getConstant(this);
        // A value of "1" hides the auto-import layout; any other value shows it.
        if (constants.getString("review").equalsIgnoreCase("1")) {
            binding.layoutAuto.setVisibility(View.GONE);
        } else {
            binding.layoutAuto.setVisibility(View.VISIBLE);
        }
    }

    private void initialize() {
        binding.selectBtn.setOnClickListener(this);

        // File picker result
        selectFileLauncher = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                uri -> {
                    // A null uri means the picker closed without a choice; only a log line
                    // follows.
                    if (uri != null) {
                        Timber.e("Result %s", uri);
                        FileReader reader = new FileReader(FileSelectActivity.this, uri, onResponseListener);
                        reader.readFile();
                    } else {
                        Timber.e("Nothing Select");
                    }
                }
        );
    }

    private void initEvents() {
        binding.btnPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) activity
                        .getSystemService(CLIPBOARD_SERVICE);
                // Only a plain-text primary clip is pasted, taken from its first item; anything
                // else leaves the field unchanged.
                if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().
                        hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    String url = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                    binding.txtUrl.setText(url);
                }
            }
        });

        binding.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = binding.txtUrl.getText().toString().trim();
                // Text that is not a valid URL does nothing, and no message is shown. saveUrl only
                // queues the insert, so the download is not held up by it.
                if (URLUtil.isValidUrl(url)) {
                    getData(url);
                    saveUrl(url);
                }
            }
        });

        binding.btnImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                importFromUrl();
            }
        });
    }

    private boolean hasReadFilePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * EasyPermissions calls this method again once the permission with code IPTV_READ_DOC_PERM is
     * granted, so the picker opens after the user accepts.
     */
    @AfterPermissionGranted(IPTV_READ_DOC_PERM)
    public void readFileTask() {
        if (hasReadFilePermission()) {
            // The picker is limited to the M3U playlist MIME type.
            selectFileLauncher.launch("audio/x-mpegurl");
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_read_file),
                    IPTV_READ_DOC_PERM,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reached when the user comes back from the settings screen opened by AppSettingsDialog;
        // it only logs whether read permission is held now.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            String yes = getString(R.string.yes);
            String no = getString(R.string.no);
            Timber.e(getString(R.string.returned_from_app_settings_to_activity,
                    hasReadFilePermission() ? yes : no));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Timber.d("onPermissionsDenied:" + requestCode + ":" + perms.size());
        // Only a permanent denial offers the settings dialog; after an ordinary denial, the user
        // can tap again to get another request.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Timber.d("onRationaleAccepted:%s", requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Timber.d("onRationaleDenied:%s", requestCode);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.selectBtn.getId()) {
            readFileTask();
        }
    }

    /**
     * Back always reports a cancelled result, even while a download is in flight, and closes
     * without a transition animation.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(0, 0);
    }

    private void getData(String url) {
        binding.layoutLoading.setVisibility(View.VISIBLE);
        if (url.endsWith(".m3u")) {
            DataManager.getInstance(activity).getFile(url, onFileResponseListener);
        } else {
            DataManager.getInstance(activity).getFile(url, onJsonResponseListener);
        }
    }

    /**
     * Returns null when title, image or content can't be read, which drops that item. Every
     * channel gets the group "General" and "TH" for both country and language.
     */
    private Channel parseChannel(JSONObject jsonObject) {
        try {
            Channel channel = new Channel();
            String title = jsonObject.getString("title");
            String image = jsonObject.getString("image");
            String content = jsonObject.getString("content");

            channel.setChannelName(title);
            channel.setChannelGroup("General");
            channel.setChannelImg(image);
            channel.setChannelUrl(content);
            channel.setChannelCountry("TH");
            channel.setChannelLanguage("TH");

            return channel;
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * Asks the server for a playlist URL, then saves and downloads it the same way as a typed URL.
     * The loading view stays up until that download ends.
     */
    private void importFromUrl() {
        binding.layoutLoading.setVisibility(View.VISIBLE);
        DataManager.getInstance(activity)
                .importFromServer(new OnResponseListener() {
                    @Override
                    public void onResponded(boolean isSuccess) {
                        if (isSuccess) {
                            // The URL is only saved and fetched when the server call succeeded. It
                            // goes through getData, so its suffix picks the parser just as it does
                            // for a typed URL.
                            String url = DataManager.getInstance(activity).getUrl();
                            saveUrl(url);
                            getData(url);
                        } else {
                            binding.layoutLoading.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Queues the insert on the database executor and returns at once; no result is reported back.
     */
    private void saveUrl(String url) {
        AppDatabase.databaseWriteExecutor
                .execute(() -> AppDatabase.getInstance(activity).urlDao().insert(new Url(url, false)));
    }
}
