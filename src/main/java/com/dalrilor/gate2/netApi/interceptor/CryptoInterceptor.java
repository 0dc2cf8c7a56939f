/*
 * Encrypts outgoing JSON POST bodies and decrypts encrypted JSON replies with AesCipher, as the
 * innermost interceptor of the client ApiFactory builds. A request header named encryption
 * switches request encryption off when it is present and not "true". A reply is decrypted only
 * when its own encryption header is "true" and the call succeeded.
 */
package com.dalrilor.gate2.netApi.interceptor;

import android.util.Log;

import com.dalrilor.gate2.utils.AesCipher;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public final class CryptoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // 加密发方向序
        RequestBody requestBody = request.body();
        String s = request.header("encryption");
        // A missing header means encrypt, and "true" in any letter case means encrypt. Any other
        // value, such as "false" or "0", sends the body as is.
        boolean encrypt = (s == null) || Boolean.parseBoolean(s);
        if (requestBody != null && "POST".equalsIgnoreCase(request.method()) && encrypt) {
            MediaType mediaType = requestBody.contentType();
            // Only content types whose text contains json are changed, e.g. application/json;
            // charset=utf-8; form and multipart bodies pass through untouched.
            if (mediaType != null && mediaType.toString().contains("json")) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                String content = buffer.readUtf8();
                try {
                    // The cipher text replaces the body under the original media type. If
                    // encryption throws, the error is logged and the plaintext request goes out
                    // unchanged.
                    RequestBody requestBodyNew = RequestBody.create(mediaType, AesCipher.encrypt(content));
                    request = request.newBuilder()
                            .post(requestBodyNew)
                            .build();
                } catch (Exception e) {
                    Log.e("http", "加密失败", e);
                }
            }
        }

        //解密收方向序
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody.contentType();
        // Failed HTTP replies are returned without decryption.
        if (!response.isSuccessful()) {
            return response;
        }
        if (!"true".equalsIgnoreCase(response.header("encryption"))) {
            return response;
        }
        // A missing content type is treated as JSON too, and the rebuilt body is always labelled
        // application/json UTF-8.
        if (mediaType == null || mediaType.toString().contains("json")) {
            mediaType = MediaType.parse("application/json; charset=utf-8");
            // string() consumes the body, so from here the response must be rebuilt with a new
            // body even when decryption fails.
            String responseBodyStr = responseBody.string();
            try {
                // Strips one pair of surrounding quotes from a cipher string sent as a JSON string
                // literal, e.g. "abc" with quotes becomes abc.
                if (responseBodyStr.startsWith("\"") && responseBodyStr.endsWith("\"")) {
                    responseBodyStr = responseBodyStr.substring(1, responseBodyStr.length() - 1);
                }
                ResponseBody newResponseBody = ResponseBody.create(mediaType, AesCipher.decrypt(responseBodyStr));
                response = response.newBuilder()
                        .body(newResponseBody)
                        .build();
            } catch (Exception e) {
                Log.e("http", "解密失败", e);
                // Falls back to the already unquoted raw text, so the caller still receives a
                // body.
                ResponseBody newResponseBody = ResponseBody.create(mediaType, responseBodyStr);
                response = response.newBuilder()
                        .body(newResponseBody)
                        .build();
            }
        }
        return response;
    }
}
