package com.fenlator.iptvplayer.utils;

import java.util.Arrays;
import java.util.Locale;

public class CountryFlags {

    /**
     * The flag emoji of an ISO 3166 two-letter code, in either case; "" for any other code.
     */
    public static String getCountryFlagByCountryCode(String countryCode) {
        String code = countryCode.trim().toUpperCase(Locale.ROOT);
        if (!Arrays.asList(Locale.getISOCountries()).contains(code)) {
            return "";
        }
        // Each letter maps to its regional indicator symbol; a pair of them is drawn as the flag.
        return new String(Character.toChars(0x1F1E6 + code.charAt(0) - 'A'))
                + new String(Character.toChars(0x1F1E6 + code.charAt(1) - 'A'));
    }
}
