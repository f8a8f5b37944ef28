/*
 * A shared instance that loads an image URL into an ImageView through Glide.
 */
package com.fenletra.aimoquan.utils.rom;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoadUtil {
    private static final GlideLoadUtil INSTANCE = new GlideLoadUtil();

    public static GlideLoadUtil getInstance() {
        return INSTANCE;
    }

    public void glideLoad(Context context, String url, ImageView imageView, int placeholder) {
        // The same resource shows while the image loads and stays if the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public void glideLoadNoDefault(Context context, String url, ImageView imageView) {
        // Uses Glide's defaults, with no placeholder or error image set.
        Glide.with(context).load(url).into(imageView);
    }
}
