/*
 * Fills the caller's ScanRecord from the frame currently in selectedLive, using the same
 * full-frame and crop JPEG steps as saveFrameRecord. It then gets localId from the repository,
 * appends the record to recordsLive and reports to the optional callback on the main thread.
 * Results go through ScanSaveOkAltCoroutine and ScanSaveFailAltCoroutine. The first exception from
 * either phase goes to occurred, and the remaining steps are skipped in favour of the failure
 * callback.
 */
package app.scan3

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import app.scan.ResultCallback
import com.arcsoft.imageutil.ArcSoftImageFormat
import com.arcsoft.imageutil.ArcSoftImageUtil
import com.dalrilor.gate2.base.MyApplication
import com.dalrilor.gate2.bean.entity.ScanRecord
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InboundScanViewModel.saveScanImages(
    record: ScanRecord,
    callback: ResultCallback? = null,
    ) {
    var occurred: Exception? = null
    try {
        // 开始保存信息
        val rec = record
        // selectedLive must hold a frame. A null value throws here before any file is written, and
        // the save ends as a failure.
        val data = selectedLive.value!!
        rec.loginName = user.loginName
        rec.billcode = data.text
        rec.deviceId = user.devicesId
        //保存完整图片
        var bitmap = sharedPrefs.nv21ToBitmap(data.data, data.width, data.height)
        // A rotation of 0 keeps the decoded bitmap. With 90, width and height swap, so 640x480
        // becomes 480x640.
        if (data.rotation != 0) {
            Log.i("nv21", "图片需要旋转 ${data.rotation}")
            val rotate = Matrix().apply {
                setRotate(data.rotation.toFloat())
            }
            bitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height, rotate, true)
        }
        val fileA = File(MyApplication.instance.getExternalFilesDir("images"),
            UUID.randomUUID().toString() + ".jpg")
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75,
            FileOutputStream(fileA))
        rec.imagePath = fileA.toString()
        //保存条码图片
        var cropBitmap = Bitmap.createBitmap(data.bounds.width(),
            data.bounds.height(), Bitmap.Config.RGB_565)
        // The crop bitmap is exactly the bounds' width and height, and croppedData is read into it
        // as NV21.
        ArcSoftImageUtil.imageDataToBitmap(data.croppedData, cropBitmap, ArcSoftImageFormat.NV21)
        if (data.rotation != 0) {
            Log.i("nv21", "图片需要旋转 ${data.rotation}")
            val rotate = Matrix().apply {
                setRotate(data.rotation.toFloat())
            }
            cropBitmap = Bitmap.createBitmap(
                cropBitmap, 0, 0, cropBitmap.width, cropBitmap.height, rotate, true)
        }
        val fileB = File(MyApplication.instance.getExternalFilesDir("images"),
            UUID.randomUUID().toString() + "_crop.jpg")
        cropBitmap.compress(Bitmap.CompressFormat.JPEG, 75,
            FileOutputStream(fileB))
        rec.cropImagePath = fileB.toString()
        //存储
        rec.localId = repository.queryRecords(rec)[0]
    } catch (e: Exception) {
        occurred = e
    }

    // This phase runs only once the record is complete. An exception from ScanSaveOkAltCoroutine
    // also sets occurred, so the failure callback follows it.
    if (occurred == null) {
        try {
            // If recordsLive holds no list, the cast throws and counts as a failure even though
            // the repository step finished.
            recordsLive.postValue((recordsLive.value as MutableList<ScanRecord>).apply {
                add(record)
            })
            // 保存完之后回调
            callback?.let {
                withContext(Dispatchers.Main) {
                    (ScanSaveOkAltCoroutine(it, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
        } catch (e: Exception) {
            occurred = e
        }
    }

    occurred?.let {
        Log.e("save", "保存失败", it)
        // 保存失败也要回调
        callback?.let {
            withContext(Dispatchers.Main) {
                (ScanSaveFailAltCoroutine(it, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
        return
    }
}

/** The save as the coroutine block the Java callers launch (new SaveScanImages(vm, record, callback, null)). */
class SaveScanImages(
    private val vm: InboundScanViewModel,
    private val record: ScanRecord,
    private val callback: ResultCallback?,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is ignored.
     */
    override suspend fun invoke(p1: CoroutineScope) = vm.saveScanImages(record, callback)
}
