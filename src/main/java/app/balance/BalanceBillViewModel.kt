package app.balance

import androidx.lifecycle.MutableLiveData
import app.scan4.BaseViewModel
import com.chad.library.adapter4.loadState.LoadState
import com.dalrilor.gate2.bean.AppUserBalanceBill
import com.dalrilor.gate2.bean.PaginationResult
import com.dalrilor.gate2.netApi.ApiFactory
import com.dalrilor.gate2.netApi.GateApi
import com.dalrilor.gate2.utils.DateFormatter

/**
 * 账户余额流水: the date range, the loaded bills (message), the paging state (billPage), the query
 * of the last search and the page it is on.
 */
class BalanceBillViewModel : BaseViewModel() {
    @JvmField val api: GateApi = ApiFactory.getService(GateApi::class.java)
    @JvmField val beginDate = MutableLiveData(DateFormatter.getDateBefore(30))
    @JvmField val endDate = MutableLiveData(DateFormatter.getToday())
    @JvmField var editingStartDate = true
    @JvmField val message = MutableLiveData<List<AppUserBalanceBill>>()
    @JvmField val billPage = MutableLiveData<LoadState>()
    @JvmField var query: AppUserBalanceBill? = null
    @JvmField var pageIndex = 1
    @JvmField var pagination: PaginationResult<List<AppUserBalanceBill>>? = null

    val balanceBill: AppUserBalanceBill? get() = query
}
