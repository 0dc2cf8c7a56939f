/*
 * Suspend lambda that queries face records at pageIndex; it throws NullPointerException when
 * selectedWaybill is null.
 */
package app.record

internal class RetryWaybillCoroutine(private val recordVM: QueryRecordViewModel) : suspend () -> Any? {

	override suspend fun invoke(): Any? {
        return recordVM.api.queryFaceRecords(recordVM.pageIndex, recordVM.selectedWaybill!!)
	}
}
