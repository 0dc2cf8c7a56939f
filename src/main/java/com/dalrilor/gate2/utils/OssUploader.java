package com.dalrilor.gate2.utils;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.netApi.NetHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stores parcel photos in object storage (Aliyun OSS, through the OSS Android SDK) and turns
 * stored keys back into image URLs. The endpoint is the app's server setting, so the files go
 * to the server the app talks to; objects live in the bucket BUCKET under inbound/ and
 * outbound/, path-style: PUT/GET/DELETE {server}/{BUCKET}/{key}.
 *
 * Uploads are synchronous and return the object key (inbound) or its URL (outbound), or null
 * when the upload failed; callers run them off the main thread.
 */
public final class OssUploader {
    public static final String BUCKET = "gate2";
    public static OssUploader instance;

    public OSS client;
    public String clientEndpoint;

    public static synchronized OssUploader getInstance() {
        if (instance == null) {
            instance = new OssUploader();
        }
        return instance;
    }

    /** The app's server address without a trailing slash. */
    public static String endpoint() {
        String url = NetHelper.getInstance().getServerUrl().getUrl();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public synchronized OSS client() {
        String endpoint = endpoint();
        if (client == null || !endpoint.equals(clientEndpoint)) {
            ClientConfiguration conf = new ClientConfiguration();
            conf.setPathStyleAccessEnable(true);
            conf.setMaxErrorRetry(1);
            conf.setConnectionTimeout(15000);
            conf.setSocketTimeout(15000);
            client = new OSSClient(MyApplication.instance, endpoint,
                    new OSSPlainTextAKSKCredentialProvider("gate2", "gate2"), conf);
            clientEndpoint = endpoint;
        }
        return client;
    }

    public String upload(String folder, String path) {
        File file = new File(path);
        if (!file.exists()) {
            Log.e("oss", "文件不存在: " + path);
            return null;
        }
        String key = folder + "/" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + "/" + file.getName();
        try {
            client().putObject(new PutObjectRequest(BUCKET, key, path));
            Log.i("oss", "上传成功: " + key);
            return key;
        } catch (ClientException | ServiceException e) {
            Log.e("oss", "上传失败: " + path, e);
            return null;
        }
    }

    /** Uploads an inbound parcel photo; returns its object key, or null. */
    public String uploadInbound(String path) {
        return upload("inbound", path);
    }

    /** Uploads an outbound photo; returns its URL, or null. */
    public String uploadOutbound(String path) {
        String key = upload("outbound", path);
        return key == null ? null : resolveUrl(key);
    }

    /** Deletes a stored object in the background; the outcome is only logged. */
    public void deleteFile(String key) {
        client().asyncDeleteObject(new DeleteObjectRequest(BUCKET, key), new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.i("oss", "文件删除成功");
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Log.e("oss", "文件删除失败");
            }
        });
    }

    /**
     * The URL an image is loaded from: a local file path or a full URL stays as it is, an object
     * key becomes {server}/{BUCKET}/{key}.
     */
    public static String resolveUrl(String path) {
        if (path == null || path.isEmpty() || path.startsWith("/") || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return endpoint() + "/" + BUCKET + "/" + path;
    }

    public static String buildImageUrl(String path) {
        return resolveUrl(path);
    }
}
