/*
 * Suspend function object that returns the view model's recharge package list.
 */
package app.balance

internal class FetchUserCoroutine(private val specVM: RechargeViewModel) : suspend () -> Any? {

	override suspend fun invoke(): Any? {
		return specVM.api.getRechargePackages()
	}
}
