/*
 * Suspend lambda that queries face records at pageIndex; it throws NullPointerException when
 * selectedWaybill is null.
 */
package app.record

internal class UploadWaybillCoroutine(private val importVM: QueryRecordViewModel) : suspend () -> Any? {

	override suspend fun invoke(): Any? {
		return importVM.api.queryFaceRecords(importVM.pageIndex, importVM.selectedWaybill!!)
	}
}
