package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

/**
 * Stand-in for JessYan's RetrofitUrlManager, a library no package registry serves. It holds only
 * what the app calls: getInstance() and with(builder). No domain is ever set in the app, so the
 * client built from the builder passes every request on unchanged.
 */
public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
