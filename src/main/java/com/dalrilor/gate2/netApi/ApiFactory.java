/*
 * Builds one shared Retrofit instance and hands out Retrofit service proxies, keeping one proxy
 * per interface. getService checks serviceCache first. On a miss it asks getRetrofit, which builds
 * Retrofit on first use from the base URL NetHelper reports, Gson conversion, RxJava2 call
 * adapters and the client from getOKHttpClient. That client is wrapped by RetrofitUrlManager and
 * passes every call through the timeout, token and crypto interceptors. All three static fields
 * are public and shared by every caller.
 */
package com.dalrilor.gate2.netApi;

import com.dalrilor.gate2.bean.ServerUrl;
import com.dalrilor.gate2.netApi.interceptor.CryptoInterceptor;
import com.dalrilor.gate2.netApi.interceptor.TimeoutInterceptor;
import com.dalrilor.gate2.netApi.interceptor.TokenInterceptor;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import json.GsonProvider;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import security.CertTrustManager;

import ssl.SslUtil;

/**
 * 网络API 工具类
 */
public abstract class ApiFactory {

    /**
     * Server entries, each built from a label and a base URL, filled once by the static block
     * below in a fixed order.
     */
    public static final ArrayList<ServerUrl> serverUrls = new ArrayList<>();

    static {
        serverUrls.add(new ServerUrl("正式", "https://api.service.example/"));
        serverUrls.add(new ServerUrl("远程测试", "https://dev.service.example/"));
        serverUrls.add(new ServerUrl("本地1.7", "http://192.168.137.1:8088/"));
    }

    /**
     * API Service Cache
     */
    public static final HashMap<String, Object> serviceCache = new HashMap<>();

    /**
     * 获取 Retrofit Api Service
     *
     * @param cls Service 接口类
     * @param <T> 类型
     * @return 所需要的 Service
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> cls) {
        // The key is the fully qualified interface name, so each interface maps to one proxy. The
        // unchecked cast holds because getService stores only create(cls) results under
        // cls.getName().
        T service = (T) serviceCache.get(cls.getName());
        if (service != null) return service;

        // On a miss the proxy is created from the shared Retrofit, which may be built during this
        // very call. Synchronized stops two threads from creating and caching separate proxies for
        // the same interface.
        service = (T) getRetrofit().create(cls);
        serviceCache.put(cls.getName(), service);
        return service;
    }


    /**
     * Built by getRetrofit only while null and then kept; getRetrofit never rebuilds it once set.
     */
    public static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // The base URL is read only on the first build.
            String baseUrl = NetHelper.getInstance().getServerUrl().getUrl();
            //Retrofit 无法自动处理好没有 '/' 结尾的 BaseUrl,需要手动设置
            if (!baseUrl.endsWith("/")) {
                // For example, a base URL ending in /api becomes /api/, because Retrofit's builder
                // rejects a base URL whose path lacks a trailing slash.
                baseUrl += "/";
            }
            Gson gson = GsonProvider.getGson();
            OkHttpClient client = getOKHttpClient();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofit;
    }

    /**
     * OKHttpClient
     *
     * @return 对应OKHttp
     */
    private static OkHttpClient getOKHttpClient() {
        // Interceptors run in the order added. TimeoutInterceptor strips its headers first and
        // TokenInterceptor then sets the token. CryptoInterceptor, nearest the network, encrypts
        // the outgoing body last and decrypts the reply first on the way back, so TokenInterceptor
        // always reads plaintext JSON.
        return RetrofitUrlManager.getInstance()
                .with(new OkHttpClient.Builder()
                        //超时时间设置
                        .connectTimeout(15, TimeUnit.SECONDS)//连接超时时间
                        .readTimeout(30, TimeUnit.SECONDS)//设置读取超时时间
                        .writeTimeout(30, TimeUnit.SECONDS)//设置写的超时时间
                        .sslSocketFactory(SslUtil.getSslSocketFactory(), new CertTrustManager())
                        .addInterceptor(new TimeoutInterceptor())
                        .addInterceptor(new TokenInterceptor())   //请求提 token 添加
                        .addInterceptor(new CryptoInterceptor())
                ).build();
    }

}
