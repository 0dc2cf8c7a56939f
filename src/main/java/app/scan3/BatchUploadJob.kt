/*
 * Uploads scanned records in one batch. It first waits until the view model stops scanning. Each
 * local image is then uploaded, and its record gets the returned path and is saved to the
 * repository. The kept records go to the API, and on success they are deleted from the local
 * repository. Every progress or result message reaches the callback on the main thread: status 0
 * means in progress, 1 failure and 2 success. BatchUploadJob wraps this function as a suspend
 * block and swaps the callback's arguments into (message, status).
 */
package app.scan3

import android.util.Log
import com.dalrilor.gate2.bean.entity.ScanRecord
import com.dalrilor.gate2.utils.OssUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 批量上传：等待扫描结束 → 本地图片逐条上传 OSS → 整批上传 → 成功后删除本地记录。
 * callback 在主线程收到状态与提示信息。
 */
suspend fun batchUploadJob(
    vm: InboundScanViewModel,
    records: List<ScanRecord>,
    callback: (Int, String) -> Unit
) {
    // 等扫描结束
    if (vm.scanning) {
        withContext(Dispatchers.Main) {
            callback(0, "")
        }
    }
    // The delay grows by 200 ms on each check, so the waits run 200, 400, 600 ms and so on.
    var wait = 0
    while (vm.scanning) {
        wait += 200
        delay(wait.toLong())
    }

    val valid = ArrayList<ScanRecord>()
    for (i in records.indices) {
        withContext(Dispatchers.Main) {
            callback(0, "${i + 1}/${records.size}")
        }
        val record = records[i]
        val path = record.imagePath
        if (path != null) {
            // 以 "/" 开头的是本地图片，需先上传
            if (path.startsWith("/")) {
                val ossPath = OssUploader.getInstance().uploadInbound(path)
                // If the image upload returns null, the record is left out of this batch. It is
                // not deleted, so it stays local.
                if (ossPath != null) {
                    record.imagePath = ossPath
                    vm.repository.update(record)
                    valid.add(record)
                }
            } else {
                valid.add(record)
            }
        } else {
            valid.add(record)
        }
    }

    // When no record is left, the job reports failure with an empty message and never calls the
    // API.
    if (valid.size == 0) {
        withContext(Dispatchers.Main) {
            callback(1, "")
        }
        return
    }

    for (r in valid) {
        r.cropImagePath = null
    }

    withContext(Dispatchers.Main) {
        callback(0, "")
    }

    // 1 失败，2 成功
    var status = 0
    var msg = ""
    try {
        val resp = vm.api.uploadScanRecords(valid)
        if (resp.isSuccess) {
            // Only the records that were sent are deleted. Records skipped earlier stay in the
            // repository.
            val n = vm.repository.delete(valid)
            Log.i("upload", "上传成功，删除本记录：$n")
            status = 2
        } else {
            msg = resp.msg
            status = 1
        }
    } catch (e: Exception) {
        Log.e("upload", "批量上传失败", e)
        msg = "上传失败"
        status = 1
    }

    withContext(Dispatchers.Main) {
        callback(status, msg)
    }
}

/**
 * The upload as the coroutine block ScanActionClickListener launches
 * (new BatchUploadJob(vm, records, callback, null)); callback takes (message, status).
 */
class BatchUploadJob(
    private val vm: InboundScanViewModel,
    private val records: List<ScanRecord>,
    private val callback: ScanUploadCallback,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The callback receives the message first and the status second.
     */
    override suspend fun invoke(p1: CoroutineScope) = batchUploadJob(vm, records) { status, msg -> callback.invoke(msg, status) }
}
