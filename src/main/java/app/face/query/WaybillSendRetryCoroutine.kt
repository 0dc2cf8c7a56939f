/*
 * Queries inventory with the owner's page index and waybill; invoking it with a null waybill
 * throws.
 */
package app.face.query

class WaybillSendRetryCoroutine(private val owner: OutboundViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return owner.api.queryInventory(owner.pageIndex, owner.waybill!!)
    }
}
