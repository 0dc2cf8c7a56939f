/*
 * Saves a decoded camera frame as a ScanRecord with two JPEG files under the app's external
 * "images" directory. One file holds the whole NV21 frame and the other holds the cropped barcode
 * area, and both are rotated by the frame's rotation. On success, ScanConfirmCoroutine gets next
 * and the finished record on the main thread. Any exception instead leads to ScanDismissCoroutine,
 * so next is called back in both cases. This path does not touch the repository or recordsLive.
 */
package app.scan3

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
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
import scan.barcode.DecodeResult2

internal suspend fun InboundScanViewModel.saveFrameRecord(decodeResult: DecodeResult2, next: ScanUploadCallback) {
    // 开始保存信息
    try {
        val rec = ScanRecord()
        rec.loginName = user.loginName
        rec.billcode = decodeResult.text
        rec.deviceId = user.devicesId
        //保存完整图片
        var bitmap = sharedPrefs.nv21ToBitmap(decodeResult.data, decodeResult.width, decodeResult.height)
        // The rotation is in degrees, and 0 keeps the bitmap as decoded. With 90, a 640x480 frame
        // becomes a 480x640 bitmap.
        if (decodeResult.rotation != 0) {
            Log.i("nv21", "图片需要旋转 ${decodeResult.rotation}")
            val rotate = Matrix().apply {
                setRotate(decodeResult.rotation.toFloat())
            }
            bitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height, rotate, true)
        }
        // Random UUID names keep repeated scans of the same code from overwriting earlier images.
        val fileA = File(MyApplication.instance.getExternalFilesDir("images"),
            UUID.randomUUID().toString() + ".jpg")
        // JPEG quality is 75 on a 0 to 100 scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75,
            FileOutputStream(fileA))
        rec.imagePath = fileA.toString()

        //保存条码图片
        var cropBitmap = Bitmap.createBitmap(decodeResult.bounds.width(),
            decodeResult.bounds.height(), Bitmap.Config.RGB_565)
        ArcSoftImageUtil.imageDataToBitmap(decodeResult.croppedData, cropBitmap, ArcSoftImageFormat.NV21)
        if (decodeResult.rotation != 0) {
            Log.i("nv21", "图片需要旋转 ${decodeResult.rotation}")
            val rotate = Matrix().apply {
                setRotate(decodeResult.rotation.toFloat())
            }
            cropBitmap = Bitmap.createBitmap(
                cropBitmap, 0, 0, cropBitmap.width, cropBitmap.height, rotate, true)
        }
        // The "_crop" suffix separates the barcode image from the full frame file written above.
        val fileB = File(MyApplication.instance.getExternalFilesDir("images"),
            UUID.randomUUID().toString() + "_crop.jpg")
        cropBitmap.compress(Bitmap.CompressFormat.JPEG, 75,
            FileOutputStream(fileB))
        rec.cropImagePath = fileB.toString()

        // 保存成功后继续
        withContext(Dispatchers.Main) {
            (ScanConfirmCoroutine(next, rec, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    } catch (e: Exception) {
        Log.e("save", "保存失败", e)
        // 保存失败也继续
        withContext(Dispatchers.Main) {
            (ScanDismissCoroutine(next, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}

/** The frame save as the coroutine block ScanRequestCallback launches (new SaveFrameRecord(vm, frame, next, null)). */
class SaveFrameRecord(
    private val vm: InboundScanViewModel,
    private val decodeResult: DecodeResult2,
    private val next: ScanUploadCallback,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(p1: CoroutineScope) = vm.saveFrameRecord(decodeResult, next)
}
