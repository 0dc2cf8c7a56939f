package app.waybill.query

import com.dalrilor.gate2.bean.GateWaybill

class SubmitWaybillCoroutine(
    private val viewModel: WaybillQueryViewModel,
    private val waybill: GateWaybill,
) {
    /**
     * Sends the passed waybill instead of viewModel.waybill, with the current page.
     */
    suspend operator fun invoke() =
        viewModel.api.queryInventory(viewModel.page, waybill)
}
