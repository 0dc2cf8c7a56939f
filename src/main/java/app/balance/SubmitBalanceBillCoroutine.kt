/*
 * Suspend lambda that queries balance bills at the view model's current pageIndex; balanceBill
 * must be non-null.
 */
package app.balance

internal class SubmitBalanceBillCoroutine(private val viewModel: BalanceBillViewModel) : suspend () -> Any? {

	override suspend fun invoke(): Any? {
		return viewModel.api.queryUserBalanceBills(viewModel.pageIndex, viewModel.balanceBill!!)
	}
}
