package com.dalrilor.gate2.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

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

    /**
     * The distribution channel sent with the register and reset requests: the manifest's
     * meta-data CHANNEL, else "official".
     */
    public String getChannelName() {
        try {
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null && metaData.getString("CHANNEL") != null) {
                return metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "official";
    }
}
