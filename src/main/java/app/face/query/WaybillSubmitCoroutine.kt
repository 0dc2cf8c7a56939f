/*
 * Queries inventory for the owner's page and selected waybill; it throws if no waybill is
 * selected.
 */
package app.face.query

class WaybillSubmitCoroutine(private val owner: RecordViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return owner.api.queryInventory(owner.page, owner.selectedWaybill!!)
    }
}
