package com.dalrilor.gate2.netApi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import listener.DialogClickListener;

import retrofit2.HttpException;

/**
 * Base observer for ApiService calls. It shows a cancellable progress dialog while a request runs,
 * turns failures into messages, and routes each ResponseInfo to onSuccess, a re-login prompt or an
 * error toast.
 */
public abstract class ProgressObserver implements Observer<Object> {

    public final Context context;
    public final ProgressDialog progressDialog;

    public Disposable disposable;

    public boolean showProgress = true;

    /**
     * The int argument is ignored. This overload only clears showProgress, which hides both the
     * dialog and error toasts.
     */
    public ProgressObserver(Context context, int i) {
        this(context);
        showProgress = false;
    }

    public ProgressObserver(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(context, R.style.BDAlertDialog);
        progressDialog.setOnCancelListener(new DialogCancelListener(this));
        progressDialog.setMessage("Loading...");
        progressDialog.setCanceledOnTouchOutside(false);
        // Back press cancels through DialogCancelListener, but touches outside the dialog do not.
        progressDialog.setCancelable(true);
    }

    public abstract void onSuccess(ResponseInfo responseInfo);

    public void showErrorToast(ApiException e) {
        // A request built without progress also fails without a toast.
        if (!showProgress) return;
        Toast.makeText(context, e.message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onComplete() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        disposable = d;
        // "connectivity" is Context.CONNECTIVITY_SERVICE.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        // Without an available connection the request is cancelled right away
        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable() || !activeNetworkInfo.isConnected()) {
            // This path returns before showing the dialog and shows no error toast of its own.
            d.dispose();
            return;
        }
        try {
            // Any failure to show the dialog is swallowed, so the request continues without it.
            if (showProgress && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        String errorMsg;
        Log.i("msd", "请示失败", e);
        if (e instanceof SocketTimeoutException) {
            errorMsg = "请求超时";
        } else if (e instanceof ConnectException) {
            errorMsg = "连接失败";
        } else if (e instanceof SSLHandshakeException) {
            errorMsg = "安全证书异常";
        } else if (e instanceof HttpException) {
            // Codes other than 504 and 404 get the generic request-failed message.
            int code = ((HttpException) e).code();
            if (code == 504) {
                errorMsg = "网络异常";
            } else if (code == 404) {
                errorMsg = "请求地址不存在";
            } else {
                errorMsg = "请求失败";
            }
        } else if (e instanceof UnknownHostException) {
            errorMsg = "域名解析失败";
        } else if (e instanceof JsonParseException) {
            errorMsg = "数据解析失败";
        } else {
            // Only unrecognised errors print a stack trace.
            e.printStackTrace();
            errorMsg = "请求错误";
        }
        showErrorToast(new ApiException(errorMsg, e));
    }

    @Override
    public final void onNext(Object o) {
        ResponseInfo responseInfo = (ResponseInfo) o;
        if (responseInfo.isSuccess()) {
            onSuccess(responseInfo);
        } else if ("4174".equals(String.valueOf(responseInfo.getCode()))) {
            responseInfo.setMsg("登录已失效");
            (new AlertDialog.Builder(context, R.style.BDAlertDialog))
                    .setTitle("提示")
                    .setMessage(responseInfo.getMsg())
                    .setPositiveButton("重新登录", new DialogClickListener(1, this))
                    .setCancelable(false)
                    .show().setCanceledOnTouchOutside(false);
        } else {
            showErrorToast(new ApiException(responseInfo));
        }
    }
}
