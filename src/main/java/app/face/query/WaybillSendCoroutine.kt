package app.face.query

class WaybillSendCoroutine(private val owner: OutboundViewModel) {
    suspend operator fun invoke(): Any? {
        // waybill must be set before invoking; pageIndex is read at call time.
        return owner.api.queryOutbound(owner.pageIndex, owner.waybill!!)
    }
}
