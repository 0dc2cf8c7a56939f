package app.balance

import androidx.lifecycle.MutableLiveData
import app.scan4.BaseViewModel
import com.chad.library.adapter4.loadState.LoadState
import com.dalrilor.gate2.bean.AppRechargeRecord
import com.dalrilor.gate2.bean.PaginationResult
import com.dalrilor.gate2.netApi.ApiFactory
import com.dalrilor.gate2.netApi.GateApi
import com.dalrilor.gate2.utils.DateFormatter

/**
 * 充值记录: the date range (beginDate is also startDate), the loaded records (message), the
 * refreshing flag (summary), the paging state (recordPage), the query and its page.
 */
class RechargeRecordViewModel : BaseViewModel() {
    @JvmField val api: GateApi = ApiFactory.getService(GateApi::class.java)
    @JvmField val beginDate = MutableLiveData(DateFormatter.getDateBefore(30))
    @JvmField val startDate = beginDate
    @JvmField val endDate = MutableLiveData(DateFormatter.getToday())
    @JvmField var editingStartDate = true
    @JvmField val message = MutableLiveData<List<AppRechargeRecord>>()
    @JvmField val summary = MutableLiveData<Boolean>()
    @JvmField val recordPage = MutableLiveData<LoadState>()
    @JvmField var query: AppRechargeRecord? = null
    @JvmField var pageIndex = 1
    @JvmField var pagination: PaginationResult<List<AppRechargeRecord>>? = null

    val rechargeRecord: AppRechargeRecord? get() = query
}
