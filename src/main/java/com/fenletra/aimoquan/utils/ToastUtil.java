/*
 * Shows a short toast centred on screen, built on the application context so no activity is
 * needed.
 */
package com.fenletra.aimoquan.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.fenletra.aimoquan.app.MiChatApplication;

public class ToastUtil {

    public static void showShortToastCenter(String message) {
        Toast toast = Toast.makeText(MiChatApplication.getContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
