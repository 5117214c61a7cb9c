/*
 * Fetches data over Retrofit from one process-wide instance and caches the results for later
 * reads. getFile stores a raw response body. importFromServer parses a settings JSON object, saves
 * three values to shared preferences and keeps a remote url and an optional banner. Both calls are
 * asynchronous and report only success or failure, so callers must wait for onResponded(true)
 * before reading getData, getUrl or getBanner. Until then, those getters return the last stored
 * value or the initial empty string or null.
 */
package com.fenlator.iptvplayer.data;

import android.app.Activity;

import com.fenlator.iptvplayer.interfaces.OnResponseListener;
import com.fenlator.iptvplayer.models.Banner;
import com.fenlator.iptvplayer.network.ApiHelper;
import com.fenlator.iptvplayer.utils.AppSharedPreferences;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataManager {
    private static DataManager mInstance = null;
    /**
     * The Activity from the first getInstance call, used by importFromServer as the context for
     * shared preferences.
     */
    private Activity mActivity;

    /**
     * Holds the last body read by getFile; it stays empty until a call succeeds and is replaced on
     * each success.
     */
    private String data = "";
    private String url = "";
    private Banner banner = null;

    private DataManager(Activity activity) {
        this.mActivity = activity;
    }

    public static DataManager getInstance(Activity activity) {
        // The activity is used only when no instance exists yet; later calls ignore their argument
        // and return the same object.
        if (mInstance == null) {
            mInstance = new DataManager(activity);
        }
        return mInstance;
    }

    /**
     * get file data
     */
    public void getFile(String fileName, OnResponseListener onResponseListener){
        // The request is queued, so this method returns before any result, and the listener is
        // called later from the callback.
        Call<ResponseBody> call = ApiHelper.getNewsService().getMedias(fileName);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null for a non-success HTTP response. The resulting exception is
                    // caught and reported as false, and the old data is kept.
                    // The data is stored before the listener runs, so the listener can read it
                    // through getData().
                    data = response.body().string();
                    if (onResponseListener != null)
                        onResponseListener.onResponded(true);
                }catch (Exception e){
                    if (onResponseListener != null)
                        onResponseListener.onResponded(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (onResponseListener != null)
                    onResponseListener.onResponded(false);
            }
        });
    }

    /**
     * get file data
     */
    public String getData() { return this.data;}

    /**
     * import settings, ad, banner information from server
     */
    public void importFromServer(OnResponseListener onResponseListener){
        Call<ResponseBody> call = ApiHelper.getNewsService().getSettings();

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String jsonData = response.body().string();
                    JSONObject jObject = new JSONObject(jsonData);

                    // getInt throws when a key is missing or not a number, which ends in
                    // onResponded(false) before any preference is written.
                    int review = jObject.getInt("review");
                    int ad_status = jObject.getInt("ad_status");
                    int ad_frequency = jObject.getInt("ad_count");

                    // The server key ad_count is saved as the int ad_frequency, while review and
                    // ad_status are saved as strings, so a review of 1 is stored as "1".
                    AppSharedPreferences.getConstant(mActivity).setString("review", review + "");
                    AppSharedPreferences.getConstant(mActivity).setInt("ad_frequency", ad_frequency);
                    AppSharedPreferences.getConstant(mActivity).setString("ad_status", ad_status + "");

                    // getString throws when url is missing, but the preferences are already saved
                    // by then, leaving them updated while url and banner keep their old values.
                    url = jObject.getString("url");
                    // Without a home object the previous banner is kept, not cleared; missing
                    // banner fields become 0 or an empty string.
                    JSONObject bannerObject = jObject.optJSONObject("home");
                    if (bannerObject != null) {
                        int id = bannerObject.optInt("id");
                        int width = bannerObject.optInt("width");
                        int height = bannerObject.optInt("height");

                        String img_url = bannerObject.optString("url");
                        String link_url = bannerObject.optString("link");
                        banner = new Banner(id, img_url, link_url, width, height);
                    }

                    if (onResponseListener != null)
                        onResponseListener.onResponded(true);
                }catch (Exception e){
                    if (onResponseListener != null)
                        onResponseListener.onResponded(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (onResponseListener != null)
                    onResponseListener.onResponded(false);
            }
        });
    }

    /**
     * get remote url
     */
    public String getUrl() {return this.url;}

    /**
     * get banner ad information
     */
    public Banner getBanner() {return this.banner;}
}
