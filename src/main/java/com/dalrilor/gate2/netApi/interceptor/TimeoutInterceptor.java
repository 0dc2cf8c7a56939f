/*
 * Lets a single request override the client's connect, read and write timeouts through headers
 * named connectTimeout, readTimeout and writeTimeout, in seconds. Each header is handled the same
 * way in turn: parsed, clamped, applied to the chain, then removed from the request so it is not
 * sent on.
 */
package com.dalrilor.gate2.netApi.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 实现单独请求的超时时间
 */
public final class TimeoutInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // withConnectTimeout returns a new chain, so the reassignment is what carries the new
        // timeout into the final proceed.
        if (request.headers() != null && request.headers().get("connectTimeout") != null) {
            try {
                int time = Integer.parseInt(request.headers().get("connectTimeout"));
                // Values outside 0 to 120 become 120, so -5 and 300 both give 120 seconds. A value
                // of 0 passes through, which OkHttp treats as no timeout.
                if (time < 0 || time > 120) {
                    time = 120;
                }
                chain = chain.withConnectTimeout(time, TimeUnit.SECONDS);
                //新的请求
                request = request.newBuilder()
                        .removeHeader("connectTimeout")
                        .build();
            } catch (NumberFormatException e) {
                // A non-numeric value keeps both the client timeout and the header, and the
                // request still goes ahead.
                Log.e("http", "设置 connectTimeout 异常", e);
            }
        }
        if (request.headers() != null && request.headers().get("readTimeout") != null) {
            try {
                int time = Integer.parseInt(request.headers().get("readTimeout"));
                if (time < 0 || time > 120) {
                    time = 120;
                }
                chain = chain.withReadTimeout(time, TimeUnit.SECONDS);
                request = request.newBuilder()
                        .removeHeader("readTimeout")
                        .build();
            } catch (NumberFormatException e) {
                Log.e("http", "设置 readTimeout 异常", e);
            }
        }
        if (request.headers() != null && request.headers().get("writeTimeout") != null) {
            try {
                int time = Integer.parseInt(request.headers().get("writeTimeout"));
                if (time < 0 || time > 120) {
                    time = 120;
                }
                chain = chain.withWriteTimeout(time, TimeUnit.SECONDS);
                request = request.newBuilder()
                        .removeHeader("writeTimeout")
                        .build();
            } catch (NumberFormatException e) {
                Log.e("http", "设置 writeTimeout 异常", e);
            }
        }
        // Proceeds with the adjusted chain and the stripped request; with none of the headers
        // present, both are the originals.
        return chain.proceed(request);
    }
}
