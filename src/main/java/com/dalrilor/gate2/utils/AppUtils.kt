/*
 * Static, Java-callable helpers: a foreground check that reads the running-process list, and a
 * clipboard copy that logs and absorbs known platform exceptions.
 */
package com.dalrilor.gate2.utils

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import shared.Helper

object AppUtils {

    @JvmField
    val helper = Helper()

    @JvmStatic
    fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses

        // Only the first process whose name equals the package decides. Visible or foreground
        // importance returns true, any other importance returns false, and no match falls through
        // to false.
        for (appProcess in appProcesses) {
            if (appProcess.processName == context.packageName) {

                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE ||
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // 应用在前台显示
                    Log.i("config" ,"前台显示" )
                    return true
                }else{
                    Log.i("config" ,"后台显示" )
                    return false
                }

            }
        }

        return false
    }

    // 复制
    @JvmStatic
    fun copyToClipboard(text: String?, context: Context) {
        // A null text returns without touching the clipboard.
        if (text != null) {
            try {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is given no label; only the text is stored.
                val clip = ClipData.newPlainText(null, text as CharSequence?)
                clipboard.setPrimaryClip(clip)
            } catch (e: NullPointerException) {
                Log.w("h", "Clipboard bug", e)
            } catch (e: IllegalStateException) {
                Log.w("h", "Clipboard bug", e)
            } catch (e: SecurityException) {
                Log.w("h", "Clipboard bug", e)
            }
        }
    }
}
