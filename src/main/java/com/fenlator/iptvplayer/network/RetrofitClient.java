/*
 * Builds one Retrofit instance the first time it is asked for and hands that same instance to
 * every later caller; synchronized keeps two threads from each building one. The OkHttp client
 * gets one-minute connect and read timeouts, and it logs full bodies when ApiHelper.SHOW_LOG is
 * set at that first build.
 */
package com.fenlator.iptvplayer.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

class RetrofitClient {
    private static Retrofit mInstance;

    static synchronized Retrofit getClient(String baseUrl) {
        // Only the first call's baseUrl is used; later calls get the same instance whatever URL
        // they pass.
        if (mInstance == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            if (ApiHelper.SHOW_LOG) {
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            }
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(1L, TimeUnit.MINUTES);
            builder.connectTimeout(1L, TimeUnit.MINUTES);
            builder.addInterceptor(httpLoggingInterceptor);

            mInstance = new Retrofit.Builder().
                    baseUrl(baseUrl).
                    client(builder.build())
                    // Callbacks touch views, so they run on the main thread, as on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return mInstance;
    }
}
