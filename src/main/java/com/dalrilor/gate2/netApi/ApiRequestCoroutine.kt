/*
 * Runs one configured API call inside a coroutine. The caller's block fills an Options object:
 * primary performs the call, secondary handles success, tertiary handles errors (by default a
 * toast on the main thread while enabled) and fallback runs last. A response is routed three ways:
 * success goes to secondary, code 4174 broadcasts a login-timeout intent, and any other code goes
 * to tertiary as an ApiException. Thrown exceptions are turned into a short message by type or
 * HTTP status and also go to tertiary, except cancellation, which propagates.
 */
package com.dalrilor.gate2.netApi

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.dalrilor.gate2.base.MyApplication
import com.dalrilor.gate2.bean.ResponseInfo
import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/**
 * http中的协程请求
 */
suspend fun CoroutineScope.runApiRequest(block: Options.() -> Unit) {
    val options = Options()
    // The default is set before block runs, so block may replace it; the lambda checks enabled
    // each time it is invoked, and the toast is posted to the main looper because this may run off
    // the main thread.
    options.tertiary = { if (options.enabled) Handler(Looper.getMainLooper()).post { Toast.makeText(MyApplication.instance, it.message, Toast.LENGTH_SHORT).show() } }
    // Set before block so the block can switch off the default toast.
    options.enabled = true
    try {
        // Exceptions from block, api() or the success callback all fall into the catch below and
        // reach tertiary, except cancellation, which is rethrown.
        block(options)
        // If block leaves primary unset, or the call returns something other than ResponseInfo,
        // the exception thrown here is reported as "请求错误".
        val api = options.primary!!() as ResponseInfo<*>
        if (api.isSuccess()) {
            options.secondary?.invoke(api)
        } else if (api.code == 4174) {
            val intent = Intent("bbb_app_login_time_out")
            val app: Context = MyApplication.instance
            // setPackage limits delivery to receivers inside this app.
            intent.setPackage(app.getPackageName())
            app.sendBroadcast(intent)
            Log.i("http", "登录超时广播发送")
        } else {
            val exception = ApiException(api)
            exception.message = api.msg
            options.tertiary.invoke(exception)
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        val msg = when (e) {
            is SocketTimeoutException -> {
                "请求超时"
            }

            is ConnectException -> {
                "连接失败"
            }

            is SSLHandshakeException -> {
                "安全证书异常"
            }

            is HttpException -> when (e.code()) {
                // e.g. an HTTP 404 gives "请求地址不存在", while 500 falls to "请求失败".
                404 -> {
                    "请求地址不存在"
                }

                504 -> {
                    "网络异常"
                }

                else -> {
                    "请求失败"
                }
            }

            is UnknownHostException -> {
                "域名解析失败"
            }

            is JsonParseException -> {
                "数据解析失败"
            }

            else -> {
                "请求错误"
            }
        }
        // The original exception is kept as the cause beside the mapped message.
        options.tertiary.invoke(ApiException(msg, e))
    } finally {
        // Runs after success, failure and cancellation alike.
        options.fallback?.invoke()
    }
}
