/*
 * Queries inventory for the owner's current page index and waybill, which must be non-null.
 */
package app.face.query

class WaybillSendCoroutine(private val owner: OutboundViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return owner.api.queryInventory(owner.pageIndex, owner.waybill!!)
    }
}
