/*
 * Queries inventory with the view model's current page and stored po, which must be non-null.
 */
package app.waybill.query

class SyncWaybillCoroutine(
    private val viewModel: WaybillQueryViewModel,
) : suspend () -> Any? {
    override suspend fun invoke() =
        viewModel.api.queryInventory(viewModel.page, viewModel.po!!)
}
