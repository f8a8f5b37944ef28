/*
 * Reads and writes single values in a private SharedPreferences file, choosing the typed getter or
 * putter from the runtime class of the default or the value. Boolean, Integer, Long and Float each
 * get their own branch, and everything else is handled as a string.
 */
package com.fenletra.aimoquan.app.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences values read and written by the type of the value or the default.
 */
public class ShareUtil {

    public static Object get(Context context, String file, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        // A key has to be read with a default of the type it was stored as, because
        // SharedPreferences throws ClassCastException on a mismatch.
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    public static void put(Context context, String file, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types, null included, are stored as their String.valueOf text, so a null value
            // becomes the string "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
