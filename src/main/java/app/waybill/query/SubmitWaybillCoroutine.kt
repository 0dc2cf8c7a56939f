/*
 * Queries inventory for a waybill filter supplied by the caller, reading the view model's page
 * only when invoked.
 */
package app.waybill.query

import com.dalrilor.gate2.bean.GateWaybill

class SubmitWaybillCoroutine(
    private val viewModel: WaybillQueryViewModel,
    private val waybill: GateWaybill,
) : suspend () -> Any? {
    override suspend fun invoke() =
        viewModel.api.queryInventory(viewModel.page, waybill)
}
