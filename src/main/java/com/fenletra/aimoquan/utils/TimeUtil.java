package com.fenletra.aimoquan.utils;

import java.util.Locale;

public class TimeUtil {

    /**
     * Seconds as "mm:ss": 1080 gives "18:00".
     */
    public static String transferSecToMinSec(int seconds) {
        // Locale.US keeps the digits ASCII. Minutes above 99 print in full, so 6000 seconds gives
        // "100:00".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
