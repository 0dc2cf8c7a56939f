/*
 * Completes a ScanRecord supplied by the caller, using the latest decode result held in
 * messageLiveData. The full frame and the cropped barcode region are written as rotated JPEGs
 * under the external images directory. The record then goes to repository.queryRecords, the first
 * returned id becomes its localId, and the record is appended to the list in resultLiveData. The
 * optional callback learns of success or failure on the main dispatcher.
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

internal suspend fun ScanViewModel.saveScanImage(record: ScanRecord, callback: ResultCallback?) {
    try {
        // messageLiveData must already hold a decode result; if it is null, the !! throws and the
        // callback receives false.
        val result = messageLiveData.value!!
        record.loginName = user.loginName
        record.billcode = result.text
        record.deviceId = user.devicesId

        //保存到本地
        var bitmap = preferenceStore.nv21ToBitmap(result.data, result.width, result.height)
        if (result.rotation != 0) {
            Log.i("nv21", "图片需要旋转 ${result.rotation}")
            var matrix = Matrix()
            matrix.setRotate(result.rotation.toFloat())
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        var file =
                File(MyApplication.instance.getExternalFilesDir("images"), UUID.randomUUID().toString() + ".jpg")
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, FileOutputStream(file))

        record.imagePath = file.toString()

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
        //保存到数据库表
        val ids = repository.queryRecords(record)
        record.localId = ids[0]
        // The cast assumes resultLiveData holds a mutable list; the same instance is mutated and
        // then reassigned so observers are notified.
        val data = resultLiveData.value as MutableList<ScanRecord>
        data.add(record)
        resultLiveData.value = data

        callback?.run {
            withContext(Dispatchers.Main) {
                onResult(true)
            }
        }
    } catch (e: Exception) {
        Log.e("save", "保存失败", e)
        callback?.run {
            withContext(Dispatchers.Main) {
                onResult(false)
            }
        }
    }
}
