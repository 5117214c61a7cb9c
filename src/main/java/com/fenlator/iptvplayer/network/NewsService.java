/*
 * Retrofit declarations for one settings request at a fixed path and media requests at any URL.
 */
package com.fenlator.iptvplayer.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface NewsService {

    @GET("apis/tv/th/v3/index.php")
    Call<ResponseBody> getSettings();

    @GET
    Call<ResponseBody> getMedias(@Url String url);

}
