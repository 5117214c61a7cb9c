package com.fenlator.iptvplayer.interfaces;

/**
 * Single-method callback that receives a country name as a string.
 */
public interface CountryOnClick {
    void countryItem(String countryName);
}
