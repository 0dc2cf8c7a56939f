/*
 * Keeps app settings and the logged-in user as Gson JSON strings in private shared preferences,
 * reached through a lazily created singleton. Each load method reads one key and parses it, and a
 * missing value falls back: the server URL to the first ApiFactory.serverUrls entry, settings to a
 * new SettingsVo, and users to null. The SysUser is cached in the static currentUser, so it should
 * be written only through saveSysUser to keep the cache and the stored copy in step. Creating the
 * instance needs MyApplication.instance to be set.
 */
package com.dalrilor.gate2.netApi;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.bean.AppUser;
import com.dalrilor.gate2.bean.ServerUrl;
import com.dalrilor.gate2.bean.SettingsVo;
import com.dalrilor.gate2.bean.SysUser;

import json.GsonProvider;

/**
 * The app's settings and session, kept in the private "appNewConfig" preferences.
 */
public class NetHelper {

    public int type;
    public Object primary;
    public Object secondary;

    public static NetHelper instance;
    public static SysUser currentUser;

    public NetHelper(int i) {
        type = i;
        // Gson plus the private "appNewConfig" preferences. It needs MyApplication.instance
        // to be set already.
        primary = GsonProvider.getGson();
        secondary = MyApplication.instance.getSharedPreferences("appNewConfig", Context.MODE_PRIVATE);
    }

    /**
     * Locks on NetHelper.class, so concurrent first calls create a single instance.
     */
    public static synchronized NetHelper getInstance() {
        NetHelper netHelper;
        synchronized (NetHelper.class) {
            if (instance == null) {
                instance = new NetHelper(0);
            }
            netHelper = instance;
        }
        return netHelper;
    }

    public final ServerUrl getServerUrl() {
        String string = ((SharedPreferences) secondary).getString("serverUrlJson", null);
        return string == null ? (ServerUrl) ApiFactory.serverUrls.get(0) : (ServerUrl) GsonProvider.getGson().fromJson(string, ServerUrl.class);
    }

    public final AppUser loadAppUser() {
        String string = ((SharedPreferences) secondary).getString("loginInfo", null);
        if (string != null) {
            return (AppUser) GsonProvider.getGson().fromJson(string, AppUser.class);
        }
        return null;
    }

    public final SysUser loadSysUser() {
        // Preferences are read only while the cache is empty; after saveSysUser(null), the next
        // call rereads, finds no key and returns null.
        if (currentUser == null) {
            String string = ((SharedPreferences) secondary).getString("loginUser", null);
            if (string != null) {
                currentUser = (SysUser) GsonProvider.getGson().fromJson(string, SysUser.class);
            }
        }
        return currentUser;
    }

    public final SettingsVo loadSettings() {
        String string = ((SharedPreferences) secondary).getString("settingsVo", null);
        return string != null ? (SettingsVo) GsonProvider.getGson().fromJson(string, SettingsVo.class) : new SettingsVo();
    }

    public final void saveSysUser(SysUser user) {
        if (user != null) {
            ((SharedPreferences) secondary).edit().putString("loginUser", GsonProvider.getGson().toJson(user)).commit();
        } else {
            ((SharedPreferences) secondary).edit().remove("loginUser").commit();
            user = null;
        }
        // Set after the commit, so later loadSysUser calls return this user without parsing it
        // again.
        currentUser = user;
    }
}
