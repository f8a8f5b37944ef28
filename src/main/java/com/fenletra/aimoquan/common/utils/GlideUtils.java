/*
 * Loads the image at url into imageView by passing all three arguments to GlideLoadUtil's shared
 * instance, which does the work.
 */
package com.fenletra.aimoquan.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.fenletra.aimoquan.utils.rom.GlideLoadUtil;

public class GlideUtils {

    public static void loadImageView(Context context, String url, ImageView imageView) {
        GlideLoadUtil.getInstance().glideLoadNoDefault(context, url, imageView);
    }
}
