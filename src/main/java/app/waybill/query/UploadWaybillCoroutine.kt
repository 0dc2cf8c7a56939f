/*
 * Sends a query record for the waybill and returns Unit, not the API result. An Exception from the
 * call is logged under the http tag and not rethrown.
 */
package app.waybill.query

import android.util.Log
import com.dalrilor.gate2.bean.GateWaybill

class UploadWaybillCoroutine(
    private val viewModel: WaybillQueryViewModel,
    private val waybill: GateWaybill,
) : suspend () -> Any? {
    override suspend fun invoke() {
        try {
            viewModel.api.createQueryRecord(waybill)
        } catch (e: Exception) {
            Log.i("http", "上传登记失败", e)
        }
    }
}
