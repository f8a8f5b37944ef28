/*
 * Screen width in pixels, from the context's current display metrics.
 */
package com.fenletra.aimoquan.utils;

import android.content.Context;

public class DimenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
