/*
 * Queries inventory with the owner's page and selected waybill each time it is invoked; the
 * selection must be set.
 */
package app.face.query

class WaybillUpdateCoroutine(private val owner: RecordViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return owner.api.queryInventory(owner.page, owner.selectedWaybill!!)
    }
}
