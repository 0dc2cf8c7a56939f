package app.balance

import com.chad.library.adapter4.loadState.LoadState
import com.dalrilor.gate2.bean.AppUserBalanceBill
import com.dalrilor.gate2.bean.PaginationResult
import com.dalrilor.gate2.netApi.Options

/**
 * Request set-up for the balance bills: kind 1 loads the first page and replaces the list, any
 * other kind loads the next page and appends to it.
 */
class BalanceLoadCallback(private val vm: BalanceBillViewModel, private val kind: Int) : (Options) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(options: Options) {
        val first = kind == 1
        options.primary = if (first) SubmitBalanceBillCoroutine(vm) else RetryBalanceBillCoroutine(vm)
        options.secondary = {
            val page = it.data as PaginationResult<List<AppUserBalanceBill>>
            vm.pagination = page
            val list = ArrayList<AppUserBalanceBill>()
            if (!first) list.addAll(vm.message.value.orEmpty())
            list.addAll(page.data.orEmpty())
            vm.message.postValue(list)
            vm.billPage.postValue(LoadState.NotLoading(list.size >= page.total))
        }
        val showError = options.tertiary
        options.tertiary = {
            if (first) showError(it) else vm.pageIndex--
            vm.billPage.postValue(LoadState.Error(it))
        }
    }
}
