package data.fetch

import androidx.lifecycle.MutableLiveData
import app.detect.retrofit
import app.scan4.BaseViewModel
import com.dalrilor.gate2.bean.AppUserBalance
import com.dalrilor.gate2.netApi.ApiFactory
import com.dalrilor.gate2.netApi.GateApi

/**
 * MainActivity's view model: the account balance shown in the drawer (POST /api/user/userBalance).
 */
class FetchHolder : BaseViewModel() {
    val api: GateApi = ApiFactory.getService(GateApi::class.java)
    val balance = MutableLiveData<AppUserBalance?>()

    /** Asks the server for the balance; a refusal shows the server's message as a toast. */
    fun loadBalance() = retrofit {
        primary = { FetchCoroutine(this@FetchHolder)() }
        secondary = { balance.postValue(it.data as AppUserBalance?) }
    }
}
