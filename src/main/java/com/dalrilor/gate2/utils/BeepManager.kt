/*
 * Preloads six sounds into one SoundPool, keyed 1 to 6 in soundIds, and plays the scan success and
 * failure cues by key. When the context is a LifecycleOwner, the pool is released in onDestroy.
 */
package com.dalrilor.gate2.utils

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Vibrator
import android.util.Log
import android.util.SparseIntArray
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalrilor.gate2.R

class BeepManager(context: Context) : DefaultLifecycleObserver {

    @JvmField
    val soundPool: SoundPool =
        SoundPool(10, AudioManager.STREAM_MUSIC, 10)

    @JvmField
    val soundIds = SparseIntArray()

    @JvmField
    val vibrator: Vibrator

    init {

        // 提前 load 好音效
        soundIds.put(1, soundPool.load(context, R.raw.ding, 1))
        soundIds.put(2, soundPool.load(context, R.raw.scan_error, 1))
        soundIds.put(3, soundPool.load(context, R.raw.beep, 1))
        soundIds.put(4, soundPool.load(context, R.raw.take, 1))
        soundIds.put(5, soundPool.load(context, R.raw.xianghaosibei, 1))
        soundIds.put(6, soundPool.load(context, R.raw.baoguoshu_error, 1))

        vibrator =
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // 如果是 LifecycleOwner，就自动绑定生命周期
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    // =======================
    // 对外方法
    // =======================

    fun playScanError() {
        // Plays at full volume on both channels, with priority 0, no looping and normal rate; a
        // key with no entry reads as 0.
        soundPool.play(soundIds[2], 1f, 1f, 0, 0, 1f)
    }

    fun playDing() {
        soundPool.play(soundIds[1], 1f, 1f, 0, 0, 1f)
    }

    // The scan screens' success and failure sounds (their "notifier").
    fun notifySuccess() = playDing()

    fun notifyFailure() = playScanError()

    // =======================
    // 生命周期自动管理
    // =======================
    override fun onDestroy(owner: LifecycleOwner) {
        soundPool.release()
        Log.i("lifecycle" ,"自动释放 soundPool" )
    }
}
