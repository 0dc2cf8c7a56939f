package app.waybill.query

class SyncWaybillCoroutine(
    private val viewModel: WaybillQueryViewModel,
) {
    /**
     * Throws NullPointerException if viewModel.waybill is null at call time.
     */
    suspend operator fun invoke() =
        viewModel.api.queryInventory(viewModel.page, viewModel.waybill!!)
}
