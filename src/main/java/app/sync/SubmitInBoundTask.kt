package app.sync

import com.dalrilor.gate2.bean.entity.ScanRecord
import com.dalrilor.gate2.netApi.Options

/**
 * The request set-up the submit screen hands to the view model's retrofit launcher (kind 1):
 * load the not submitted records, publish them, and end the loading state either way.
 */
class SubmitInBoundTask(private val vm: SubmitInBoundViewModel, private val kind: Int) : (Options) -> Unit {
    override fun invoke(options: Options) {
        options.primary = { requestJob(vm) }
        options.secondary = { response ->
            @Suppress("UNCHECKED_CAST")
            vm.resultLiveData.postValue(response.data as List<ScanRecord>?)
        }
        options.fallback = { vm.statusLiveData.postValue(false) }
    }
}
