package com.dalrilor.gate2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.dalrilor.gate2.bean.ServerUrl;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.NetHelper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import json.GsonProvider;
import stubserver.StubServer;

/**
 * Starts the stand-in server on a free port of 127.0.0.1 and points the app at it through its own
 * server setting (the serverUrlJson preference), with a fresh session, on a device in the station's
 * time zone, which, as a device does, refuses to start a screen missing from the manifest.
 */
public class StubServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        // the station's zone: the server's "today" and the app's date ranges agree at any hour
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+08:00"));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        // the system's permission screen, which answers the app's permission requests
        String system = app.getPackageManager().getPermissionControllerPackageName();
        ComponentName grant = new ComponentName(system, system + ".GrantPermissionsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(grant);
        IntentFilter request = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        request.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(grant, request);
        server = StubServer.start(0);
        NetHelper.instance = null;
        NetHelper.currentUser = null;
        ApiFactory.retrofit = null;
        ApiFactory.serviceCache.clear();
        prefs().edit().putString("serverUrlJson", GsonProvider.getGson().toJson(new ServerUrl("本机", server.url()))).commit();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public SharedPreferences prefs() {
        return (SharedPreferences) NetHelper.getInstance().secondary;
    }
}
