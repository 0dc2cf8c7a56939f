package com.dalrilor.gate2.base;

import android.app.Application;

/**
 * The app's process-wide state: {@link #instance} is the Context that the preferences, the
 * network layer and the local database use.
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
