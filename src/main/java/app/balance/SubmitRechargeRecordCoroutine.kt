/*
 * Suspend lambda that queries recharge records at the view model's current pageIndex;
 * rechargeRecord must be non-null.
 */
package app.balance

internal class SubmitRechargeRecordCoroutine(private val fetchVM: RechargeRecordViewModel) : suspend () -> Any? {

	override suspend fun invoke(): Any? {
		return fetchVM.api.queryRechargeRecords(fetchVM.pageIndex, fetchVM.rechargeRecord!!)
	}
}
