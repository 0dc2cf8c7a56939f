package app.scan2

import com.dalrilor.gate2.bean.GateWaybill

/** The outbound request (POST /api/inventory/outbound) as the request block of the retrofit options. */
class OutboundStatusCoroutine(
    private val vm: OutboundViewModel,
    private val waybill: GateWaybill,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.api.outbound(waybill)
}

/** The photo-mode outbound request: the same endpoint with the photo taken for the waybill. */
class InboundStatusCoroutine(
    private val vm: OutboundViewModel,
    private val waybill: GateWaybill,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.api.outbound(waybill)
}
