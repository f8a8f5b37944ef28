package com.fenletra.aimoquan.app;

import android.app.Application;
import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Opens the local database and keeps the application context for the utilities that need one.
 */
public class MiChatApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        FlowManager.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
