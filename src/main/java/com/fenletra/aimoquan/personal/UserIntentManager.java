/*
 * Starts the device's top-level settings screen from the given activity, with no extras.
 */
package com.fenletra.aimoquan.personal;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

public class UserIntentManager {

    /**
     * Opens the system settings screen.
     */
    public static void navToSystemSetting(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
