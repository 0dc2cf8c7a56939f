/*
 * Builds a ScanRecord from a BarCodeResult and copies any captured image into app storage. It then
 * stores the record through the repository and appends it to resultLiveData. Success or failure is
 * reported to the optional callback on the main dispatcher.
 */
package app.scan

import android.util.Log
import com.dalrilor.gate2.base.MyApplication
import com.dalrilor.gate2.bean.BarCodeResult
import com.dalrilor.gate2.bean.entity.ScanRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date
import util.BindingAdapters

internal suspend fun ScanViewModel.saveScanRecord(result: BarCodeResult, callback: ResultCallback?) {
    try {
        val record = ScanRecord()
        record.loginName = user.loginName
        record.billcode = result.barCode
        result.fullPath?.run {

            record.imagePath = BindingAdapters.copyImage(MyApplication.instance, this)
            // The source image is deleted after copying, so only the copy referenced by imagePath
            // remains.
            File(this).delete()
        }
        record.boxNo = result.pickUpCode
        record.scanTime = Date()
        // An 11-character phone is kept whole. Otherwise only its last four characters are kept
        // and a masked number is built, so 5678 gives 1******5678. A phone shorter than four
        // characters makes substring throw, and the callback reports false.
        if (result.phone.length == 11) {
            record.receiptPhone = result.phone
            record.receiptPhoneSuffix = result.phone.substring(result.phone.length - 4)
        } else {
            record.receiptPhoneSuffix = result.phone.substring(result.phone.length - 4)
            record.receiptPhone = "1******" + record.receiptPhoneSuffix
        }
        record.deviceId = user.devicesId
        record.uploadStatus = 0L
        //保存到数据库表
        val ids = repository.queryRecords(record)
        // The first id returned by queryRecords becomes localId, so an empty result fails the
        // save.
        record.localId = ids[0]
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
