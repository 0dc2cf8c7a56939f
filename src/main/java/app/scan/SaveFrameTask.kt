/*
 * Turns a decoded barcode frame into a ScanRecord that points at two JPEG files under the app's
 * external images directory: the full NV21 frame and the cropped barcode region. Each image is
 * rotated by the decode rotation before it is saved. The record is not stored here. It is handed
 * to the callback on the main dispatcher, or null is passed if any step throws.
 */
package app.scan

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import com.arcsoft.imageutil.ArcSoftImageFormat
import com.arcsoft.imageutil.ArcSoftImageUtil
import com.dalrilor.gate2.base.MyApplication
import com.dalrilor.gate2.bean.entity.ScanRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import scan.barcode.DecodeResult2

internal suspend fun ScanViewModel.saveFrame(result: DecodeResult2, callback: suspend (record: ScanRecord?) -> Unit) {
    try {
        val record = ScanRecord()
        record.loginName = user.loginName
        record.billcode = result.text
        record.deviceId = user.devicesId

        //保存到本地
        var bitmap = preferenceStore.nv21ToBitmap(result.data, result.width, result.height)
        if (result.rotation != 0) {
            Log.i("nv21", "图片需要旋转 ${result.rotation}")
            var matrix = Matrix()
            matrix.setRotate(result.rotation.toFloat())
            // Rotates about the origin with filtering on, and createBitmap sizes the result to
            // fit, so a rotation of 90 or 270 swaps width and height.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        var file =
                File(MyApplication.instance.getExternalFilesDir("images"), UUID.randomUUID().toString() + ".jpg")
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, FileOutputStream(file))

        record.imagePath = file.toString()

        // The crop bitmap is sized from the decode bounds, so croppedData has to match those
        // dimensions.
        bitmap = Bitmap.createBitmap(
                result.bounds.width(),
                result.bounds.height(),
                Bitmap.Config.RGB_565
        )
        ArcSoftImageUtil.imageDataToBitmap(
                result.croppedData, bitmap, ArcSoftImageFormat.NV21
        )
        if (result.rotation != 0) {
            Log.i("nv21", "图片需要旋转 ${result.rotation}")
            var matrix = Matrix()
            matrix.setRotate(result.rotation.toFloat())
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        file = File(
                MyApplication.instance.getExternalFilesDir("images"),
                UUID.randomUUID().toString() + "_crop.jpg"
        )
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, FileOutputStream(file))

        record.cropImagePath = file.toString()


        withContext(Dispatchers.Main) {
            callback(record)
        }

    } catch (e: Exception) {
        Log.e("save", "保存失败", e)

        // Failures still invoke the callback, with null, so a caller waiting on it is answered.
        withContext(Dispatchers.Main) {
            callback(null)
        }
    }
}
