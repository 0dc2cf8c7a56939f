/*
 * Asks the server whether a scanned parcel is intercepted. When the answer says it is,
 * InterceptAlertCoroutine runs on the main thread with owner and the returned reason. Call
 * failures and errors while reading the response are logged and dropped. QueryIntercept adapts the
 * check as a coroutine block.
 */
package app.scan3

import android.util.Log
import com.dalrilor.gate2.bean.entity.ScanRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InboundScanViewModel.queryIntercept(scanRecord: ScanRecord, owner: ScanRecordLambda) {
    // 调用接口查询是否拦截
    val record = ScanRecord()
    record.billcode = scanRecord.billcode
    record.logisticsCompanyId = scanRecord.logisticsCompanyId

    Log.i("check", "开始查询拦截件 $record")
    val response = try {
        api.interceptScanRecord(record)
    } catch (e: Exception) {
        Log.i("check", "拦截查询失败", e)
        return
    }
    try {
        Log.i("check", "拦截件查询返回 ${response.data}")
        val reason = response.data
        // A result that is not an intercept gives owner no callback at all.
        if (reason.isIntercept) {
            // 在主线程提示拦截原因
            withContext(Dispatchers.Main) {
                (InterceptAlertCoroutine(owner, reason, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    } catch (e: Exception) {
        Log.i("check", "拦截查询失败", e)
    }
}

/** The intercept check as the coroutine block ScanListObserver launches (new QueryIntercept(record, vm, next, null)). */
class QueryIntercept(
    private val scanRecord: ScanRecord,
    private val vm: InboundScanViewModel,
    private val owner: ScanRecordLambda,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(p1: CoroutineScope) = vm.queryIntercept(scanRecord, owner)
}
