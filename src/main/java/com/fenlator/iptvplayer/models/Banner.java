package com.fenlator.iptvplayer.models;

/**
 * The home banner named by the server settings: its image, its link and its size in pixels.
 */
public class Banner {
    private final int id;
    private final String url;
    private final String link;
    private final int width;
    private final int height;

    public Banner(int id, String url, String link, int width, int height) {
        this.id = id;
        this.url = url;
        this.link = link;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
