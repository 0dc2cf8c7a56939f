/*
 * Suspend lambda that queries recharge records at the view model's pageIndex; it throws if
 * rechargeRecord is null.
 */
package app.balance

internal class RetryRechargeRecordCoroutine(private val requestVM: RechargeRecordViewModel) : suspend () -> Any? {

	override suspend fun invoke(): Any? {
		return requestVM.api.queryRechargeRecords(requestVM.pageIndex, requestVM.rechargeRecord!!)
	}
}
