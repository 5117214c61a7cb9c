package com.fenlator.iptvplayer.interfaces;

/**
 * Single-method callback that receives a category name as a string.
 */
public interface CategoryOnClick {
    void categoryItem(String categoryName);
}
