/*
 * Keeps the auth token stored in NetHelper's secondary SharedPreferences in step with the server
 * and attaches it to requests. Calls whose URL contains /jwt/apiLogin pass through, and the token
 * from a successful login reply is saved. Every other call gets token and Content-Language
 * headers, and a successful JSON reply is parsed as ResponseInfo. Code 4174 triggers a silent
 * re-login with the saved AppUser on a separate client, after which the original request is
 * retried once with the new token. CryptoInterceptor runs after this one, so the bodies seen here
 * are plaintext.
 */
package com.dalrilor.gate2.netApi.interceptor;

import android.content.SharedPreferences;
import android.util.Log;

import com.dalrilor.gate2.bean.AppUser;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.bean.SysUser;
import com.dalrilor.gate2.netApi.NetHelper;
import com.dalrilor.gate2.utils.AesCipher;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import json.GsonProvider;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import security.CertTrustManager;

import ssl.SslUtil;

import text.StringUtil;

public final class TokenInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Login calls receive no token header.
        if (chain.request().url().toString().contains("/jwt/apiLogin")) {
            RequestBody requestBody = chain.request().body();
            Gson gson = GsonProvider.getGson();
            try {
                Buffer buffer = new Buffer();
                // writeTo consumes the body, so it is re-created from the copied text under the
                // same content type; post() also forces the method to POST.
                requestBody.writeTo(buffer);
                String content = buffer.readUtf8();

                RequestBody requestBodyNew2 = RequestBody.create(requestBody.contentType(), content);
                request = request.newBuilder()
                        .post(requestBodyNew2)
                        .build();
            } catch (IOException | JsonSyntaxException e) {
                e.printStackTrace();
            }
            Response response = chain.proceed(request);
            MediaType mediaType = response.body().contentType();
            // string() consumes the reply body, so it is rebuilt from content below. Any server
            // encryption has already been undone by CryptoInterceptor.
            String content = response.body().string();

            ResponseInfo<SysUser> responseInfo = null;
            try {
                // Malformed JSON leaves responseInfo null and the stored token unchanged, and the
                // reply is still returned.
                responseInfo = gson.fromJson(content, new TypeToken<ResponseInfo<SysUser>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (responseInfo != null && responseInfo.isSuccess()) {
                SysUser sysUser = responseInfo.getData();
                // commit() writes synchronously, so later requests on other threads read the new
                // token.
                String token = sysUser.getToken();
                ((SharedPreferences) NetHelper.getInstance().secondary).edit().putString("token", token).commit();
            }
            ResponseBody responseBody = ResponseBody.create(mediaType, content);
            return response.newBuilder()
                    .body(responseBody)
                    .build();
        }

        // Removing before adding keeps exactly one token header and replaces any header the caller
        // set. With no stored token an empty string is sent. Content-Language is the device
        // locale, e.g. zh_CN.
        request = request.newBuilder()
                .removeHeader("token")
                .addHeader("token", ((SharedPreferences) NetHelper.getInstance().secondary).getString("token", ""))
                .addHeader("Content-Language", Locale.getDefault().toString())
                .build();
        Response response = chain.proceed(request);
        String bodyJson = null;
        ResponseBody responseBody = response.body();
        // Failed, download and non-JSON replies are returned without reading their bodies.
        if (!response.isSuccessful()) {
            return response;
        } else {
            MediaType mediaType = responseBody.contentType();
            if (mediaType != null && mediaType.toString().contains("download")) {
                return response;
            } else if (mediaType != null && !mediaType.toString().contains("json")) {
                return response;
            }

            bodyJson = responseBody.string();
            if (mediaType == null) {
                mediaType = MediaType.parse("application/json; charset=utf-8");
            }
            // The body must parse as a ResponseInfo object; if it is not valid JSON, fromJson
            // throws and nothing here catches it.
            ResponseInfo info = GsonProvider.getGson().fromJson(bodyJson, new TypeToken<ResponseInfo<Object>>() {
            }.getType());
            if (!info.isSuccess()) {
                if ("4174".equals(String.valueOf(info.getCode()))) { //token 失效
                    // The login URL comes from loadSettings() rather than from the URL Retrofit
                    // was built with.
                    String apiLoginUrl = StringUtil.join(NetHelper.getInstance().loadSettings().getBaseUrl(), "/jwt/apiLogin");
                    boolean loggedIn = false;
                    try {
                        AppUser sysUser = NetHelper.getInstance().loadAppUser();
                        if (sysUser == null) {
                            // 没有保存的登录用户, 直接返回原响应
                            return response.newBuilder()
                                    .body(ResponseBody.create(mediaType, bodyJson))
                                    .build();
                        }
                        // A bare client without the interceptors, so this login does not re-enter
                        // TokenInterceptor. For the same reason it must encrypt the body and
                        // decrypt the reply itself.
                        OkHttpClient client = new OkHttpClient.Builder()
                                //超时时间设置
                                .connectTimeout(15, TimeUnit.SECONDS)//连接超时时间
                                .readTimeout(30, TimeUnit.SECONDS)//设置读取超时时间
                                .writeTimeout(30, TimeUnit.SECONDS)//设置写的超时时间
                                .sslSocketFactory(SslUtil.getSslSocketFactory(), new CertTrustManager())
                                .build();
                        MediaType JSON = MediaType.parse("application/json");
                        Gson gson = GsonProvider.getGson();
                        String json = gson.toJson(sysUser);
                        json = AesCipher.encrypt(json);
                        RequestBody body = RequestBody.create(JSON, json);
                        Request request1 = new Request.Builder()
                                .url(apiLoginUrl)
                                .post(body)
                                .build();
                        // Runs synchronously on the current call's thread, so the original request
                        // waits for the login to finish.
                        Response loginResponse = client.newCall(request1).execute();
                        if (loginResponse.isSuccessful()) {
                            String content = loginResponse.body().string();
                            content = AesCipher.decrypt(content);
                            ResponseInfo<SysUser> responseInfo = gson.fromJson(content, new TypeToken<ResponseInfo<SysUser>>() {
                            }.getType());
                            // A rejected login calls saveSysUser(null) and clears the stored
                            // token.
                            if (responseInfo.isSuccess()) {
                                Log.w("http", "token 失效, 自动登录成功");
                                String token = responseInfo.getData().getToken();
                                ((SharedPreferences) NetHelper.getInstance().secondary).edit().putString("token", token).commit();
                                loggedIn = true;
                            } else {
                                NetHelper.getInstance().saveSysUser(null);
                                ((SharedPreferences) NetHelper.getInstance().secondary).edit().putString("token", null).commit();
                            }
                        }
                        // Also reached when the login HTTP call itself fails, and that response's
                        // status message is logged.
                        if (!loggedIn) {
                            Log.e("http", "token 失效 自动登录失败 " + loginResponse.message());
                        }
                    } catch (Exception e) {
                        // Any failure here, including a decryption or parse error, leaves loggedIn
                        // false.
                        Log.e("http", "自动登录失败", e);
                    }

                    if (loggedIn) {
                        // 使用新 token 重新发送原请求
                        request = request.newBuilder()
                                .removeHeader("token")
                                .addHeader("token", ((SharedPreferences) NetHelper.getInstance().secondary).getString("token", ""))
                                .build();
                        // The retry's result is returned as is, even if it reports 4174 again.
                        return chain.proceed(request);
                    }

                    Log.e("http", "token 失效, 自动登录失败");

                    // Without a new token the first reply is returned, rebuilt because its body
                    // was consumed.
                    return response.newBuilder()
                            .body(ResponseBody.create(mediaType, bodyJson))
                            .build();

                }
            }
            // Successful replies and non-4174 failures are rebuilt from bodyJson, since string()
            // consumed the original body.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, bodyJson))
                    .build();
        }
    }
}
