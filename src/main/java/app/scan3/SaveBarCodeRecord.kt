/*
 * Turns a BarCodeResult into a ScanRecord for the logged-in user and device, and gets its localId
 * from the repository. It then appends the record to recordsLive and reports to the optional
 * callback on the main thread. The build phase and the publish phase both record their first
 * exception in occurred. Any such exception skips the remaining steps and runs
 * ScanSaveFailCoroutine.
 */
package app.scan3

import android.util.Log
import app.scan.ResultCallback
import com.dalrilor.gate2.base.MyApplication
import com.dalrilor.gate2.bean.BarCodeResult
import com.dalrilor.gate2.bean.entity.ScanRecord
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import x.copyImageToAppDir

internal suspend fun InboundScanViewModel.saveBarCodeRecord(
    barCodeResult: BarCodeResult,
    callback: ResultCallback? = null,
) {
    var occurred: Exception? = null
    val record = ScanRecord()
    try {
        // 开始保存条码信息
        record.loginName = user.loginName
        record.billcode = barCodeResult.barCode
        // The image is copied into the app directory before the original is deleted, so a failed
        // copy leaves the original file in place.
        if (barCodeResult.fullPath != null) {
            record.imagePath = MyApplication.instance.copyImageToAppDir(barCodeResult.fullPath)
            // 删除原始图片
            File(barCodeResult.fullPath!!).delete()
        }
        record.boxNo = barCodeResult.pickUpCode
        record.scanTime = Date()
        // For example, "13812345678" is kept whole with the suffix "5678". "12345678" becomes
        // "1******5678". A phone shorter than 4 characters makes substring throw, and the save
        // ends as a failure.
        if (barCodeResult.phone.count() == 11) {
            record.receiptPhone = barCodeResult.phone
            record.receiptPhoneSuffix = barCodeResult.phone.substring(barCodeResult.phone.length - 4)
        } else {
            // 非 11 位号码只保留后 4 位，其余打码
            record.receiptPhoneSuffix = barCodeResult.phone.substring(barCodeResult.phone.length - 4)
            record.receiptPhone = "1******" + record.receiptPhoneSuffix
        }
        record.deviceId = user.devicesId
        record.uploadStatus = 0
        // localId takes the first element that queryRecords returns, so an empty result throws.
        record.localId = repository.queryRecords(record)[0]
    } catch (e: Exception) {
        occurred = e
    }

    if (occurred == null) {
        try {
            // If recordsLive holds no list, this cast throws and counts as a failure after the
            // repository step. An exception from ScanSaveOkCoroutine also sets occurred, so the
            // failure callback then runs as well.
            recordsLive.postValue((recordsLive.value as MutableList<ScanRecord>).apply {
                add(record)
            })
            // 保存完之后回调
            callback?.let {
                withContext(Dispatchers.Main) {
                    (ScanSaveOkCoroutine(it, null) as suspend CoroutineScope.() -> Unit)(this)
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
                (ScanSaveFailCoroutine(it, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
        return
    }
}

/** The save as the coroutine block BarCodeScanCallback launches (new SaveBarCodeRecord(vm, result, callback, null)). */
class SaveBarCodeRecord(
    private val vm: InboundScanViewModel,
    private val barCodeResult: BarCodeResult,
    private val callback: ResultCallback?,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.saveBarCodeRecord(barCodeResult, callback)
}
