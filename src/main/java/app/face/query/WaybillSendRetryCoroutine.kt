package app.face.query

class WaybillSendRetryCoroutine(private val owner: OutboundViewModel) {
    suspend operator fun invoke(): Any? {
        // Same request as WaybillSendCoroutine; waybill must be non-null here.
        return owner.api.queryOutbound(owner.pageIndex, owner.waybill!!)
    }
}
