/*
 * Loads scan records into a LiveData in two stages. First it posts the logged-in user's
 * un-uploaded records from the repository. Then it appends any records the server reports as not
 * submitted and posts the same list again. LoadScanRecords wraps the load as a suspend block.
 */
package app.scan3

import androidx.lifecycle.MutableLiveData
import com.dalrilor.gate2.bean.entity.ScanRecord
import kotlinx.coroutines.CoroutineScope

internal suspend fun InboundScanViewModel.loadScanRecords(liveData: MutableLiveData<MutableList<ScanRecord>>) {
    // 查询列表
    val local = mutableListOf<ScanRecord>()
    repository.removeAllUploaded()
    local.addAll(repository.getUnuploadedRecords(user.loginName))
    liveData.postValue(local)

    val resp = try {
        api.getNotSubmitScanRecords()
    } catch (e: Exception) {
        // If the server call fails, observers keep the local-only list that was already posted.
        return
    }
    try {
        // A failed, null or empty response leaves the posted list unchanged.
        if (resp.isSuccess && resp.data != null && resp.data.size > 0) {
            local.addAll(resp.data)
            liveData.postValue(local)
        }
    } catch (e: Exception) {
        //不做处理
    }
}

/** The load as the coroutine block the view model launches (Java: new LoadScanRecords(vm, live, null)). */
class LoadScanRecords(
    private val vm: InboundScanViewModel,
    private val liveData: MutableLiveData<MutableList<ScanRecord>>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is ignored, and the load runs in the caller's coroutine.
     */
    override suspend fun invoke(p1: CoroutineScope) = vm.loadScanRecords(liveData)
}
