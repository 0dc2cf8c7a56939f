package com.dalrilor.gate2.netApi;

import com.dalrilor.gate2.bean.ServerUrl;
import com.dalrilor.gate2.netApi.interceptor.CryptoInterceptor;
import com.dalrilor.gate2.netApi.interceptor.TimeoutInterceptor;
import com.dalrilor.gate2.netApi.interceptor.TokenInterceptor;
import com.google.gson.Gson;

import ee.g_2;
import ee.s0_2;
import ee.z0_2;

import fe.i_2;

import ge.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import json.GsonProvider;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import security.CertTrustManager;

import ssl.SslUtil;

/**
 * 网络API 工具类
 */
public abstract class ApiFactory {

    /**
     * Named server base URLs, filled once by the static block below and kept in insertion order.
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
        // Keyed by the interface's full class name. The lock on this method makes every caller get
        // the same instance per interface.
        T service = (T) serviceCache.get(cls.getName());
        if (service != null) return service;

        service = (T) getRetrofit().b(cls);
        serviceCache.put(cls.getName(), service);
        return service;
    }


    public static z0_2 retrofit;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static z0_2 getRetrofit() {
        // Built only once. The server URL is read on the first call only, so a later change in
        // NetHelper has no effect until retrofit is set back to null. Services already in
        // serviceCache keep the old instance.
        if (retrofit == null) {
            String baseUrl = NetHelper.getInstance().getServerUrl().getUrl();
            //Retrofit 无法自动处理好没有 '/' 结尾的 BaseUrl,需要手动设置
            if (!baseUrl.endsWith("/")) {
                baseUrl += "/";
            }
            s0_2 platform = s0_2.a;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            if (baseUrl == null) {
                throw new NullPointerException("baseUrl == null");
            }
            HttpUrl httpUrl = HttpUrl.get(baseUrl);
            if (httpUrl == null) {
                throw new NullPointerException("baseUrl == null");
            }
            List<String> pathSegments = httpUrl.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            Gson gson = GsonProvider.getGson();
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            converterFactories.add(new a_2(gson));
            callAdapterFactories.add(new i_2());
            OkHttpClient client = getOKHttpClient();
            if (client == null) {
                throw new NullPointerException("client == null");
            }
            Executor callbackExecutor = platform.b();
            // The Gson-independent custom call adapter factory is listed ahead of the platform
            // defaults.
            ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
            allCallAdapterFactories.addAll(platform.a(callbackExecutor));
            // 内置转换器 + 自定义转换器 + 平台默认转换器
            ArrayList allConverterFactories = new ArrayList<>(1 + converterFactories.size() + platform.d());
            g_2 builtInConverters = new g_2();
            builtInConverters.a = true;
            allConverterFactories.add(builtInConverters);
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.c());
            // Wrapped as unmodifiable, so nothing can alter the factories through these lists
            // after the instance is built.
            List converters = Collections.unmodifiableList(allConverterFactories);
            List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
            retrofit = new z0_2(client, httpUrl, converters, callAdapters);
        }
        return retrofit;
    }

    /**
     * OKHttpClient
     *
     * @return 对应OKHttp
     */
    private static OkHttpClient getOKHttpClient() {
        // Interceptors run in the order added. TimeoutInterceptor strips its timeout headers
        // first. TokenInterceptor then sets the token header. CryptoInterceptor is last, so it
        // encrypts the body just before sending, and TokenInterceptor gets back the decrypted
        // response it parses as JSON.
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
