package com.dalrilor.gate2;

import android.content.SharedPreferences;

import com.dalrilor.gate2.bean.ServerUrl;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.NetHelper;

import org.junit.rules.ExternalResource;

import json.GsonProvider;
import stubserver.StubServer;

/**
 * Starts the stand-in server on a free port of 127.0.0.1 and points the app at it through its own
 * server setting (the serverUrlJson preference), with a fresh session, on a device in the station's
 * time zone.
 */
public class StubServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        // the station's zone: the server's "today" and the app's date ranges agree at any hour
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+08:00"));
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
