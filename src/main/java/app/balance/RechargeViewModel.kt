package app.balance

import androidx.lifecycle.MutableLiveData
import app.scan4.BaseViewModel
import com.dalrilor.gate2.bean.AppRechargePackage
import com.dalrilor.gate2.netApi.ApiFactory
import com.dalrilor.gate2.netApi.GateApi
import com.dalrilor.gate2.netApi.runApiRequest
import kotlinx.coroutines.launch

/**
 * 充值套餐: the package list, the notice the server sends with it, and the refreshing flag.
 */
class RechargeViewModel : BaseViewModel() {
    @JvmField val api: GateApi = ApiFactory.getService(GateApi::class.java)
    @JvmField val packageList = MutableLiveData<List<AppRechargePackage>>()
    @JvmField val loadResult = MutableLiveData<Boolean>()
    @JvmField val notice = MutableLiveData<String>()

    fun loadPackages() {
        loadResult.value = true
        scope.launch {
            runApiRequest {
                primary = FetchUserCoroutine(this@RechargeViewModel)
                secondary = {
                    // The notice travels as the response message of the package list.
                    notice.postValue(it.msg)
                    @Suppress("UNCHECKED_CAST")
                    packageList.postValue(it.data as List<AppRechargePackage>?)
                }
                fallback = { loadResult.postValue(false) }
            }
        }
    }

    fun refresh() = loadPackages()
}
