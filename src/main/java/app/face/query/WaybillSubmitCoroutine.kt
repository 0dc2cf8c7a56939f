package app.face.query

class WaybillSubmitCoroutine(private val owner: RecordViewModel) {
    suspend operator fun invoke(): Any? {
        // selectedWaybill must be non-null when invoked, or NullPointerException is thrown.
        return owner.api.queryInventory(owner.page, owner.selectedWaybill!!)
    }
}
