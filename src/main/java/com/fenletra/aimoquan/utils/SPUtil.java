/*
 * Reads and writes strings in a private SharedPreferences file named by the constructor argument,
 * using the application context.
 */
package com.fenletra.aimoquan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenletra.aimoquan.app.MiChatApplication;

/**
 * String values in one preferences file.
 */
public class SPUtil {
    private final SharedPreferences sp;

    public SPUtil(String file) {
        sp = MiChatApplication.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key gives an empty string, never null.
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, but the new value can be read at once.
        sp.edit().putString(key, value).apply();
    }
}
