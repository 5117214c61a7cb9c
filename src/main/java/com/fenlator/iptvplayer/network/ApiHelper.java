package com.fenlator.iptvplayer.network;

public class ApiHelper {
    /**
     * The "iptvplayer.base_url" system property, when set, points the app at another server.
     */
    public static final String BASE_URL =
            System.getProperty("iptvplayer.base_url", "https://news.example/");
    /**
     * Only read when the shared client is first built, so later changes are ignored.
     */
    public static boolean SHOW_LOG = true;

    public static NewsService getNewsService() {
        return RetrofitClient.getClient(BASE_URL).create(NewsService.class);
    }
}
