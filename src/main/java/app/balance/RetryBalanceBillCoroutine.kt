/*
 * Suspend lambda that queries balance bills at the view model's pageIndex; it throws if
 * balanceBill is null.
 */
package app.balance

internal class RetryBalanceBillCoroutine(private val filterVM: BalanceBillViewModel) : suspend () -> Any? {

	override suspend fun invoke(): Any? {
		return filterVM.api.queryUserBalanceBills(filterVM.pageIndex, filterVM.balanceBill!!)
	}
}
