package app.scan3

import androidx.lifecycle.MutableLiveData
import com.dalrilor.gate2.bean.entity.ScanRecord

internal suspend fun InboundScanViewModel.loadScanRecords(liveData: MutableLiveData<MutableList<ScanRecord>>) {
    // 查询列表
    val local = mutableListOf<ScanRecord>()
    // Uploaded rows are purged first, so only this user's unuploaded local records are published
    // before the network call.
    repository.removeAllUploaded()
    local.addAll(repository.getUnuploadedRecords(user.loginName))
    liveData.value = local

    val resp = try {
        api.getNotSubmitScanRecords()
    } catch (e: Exception) {
        // On a network failure the local list stays as published.
        return
    }
    try {
        if (resp.isSuccess && resp.data != null && resp.data.size > 0) {
            local.addAll(resp.data)
            // Server records follow the local ones; reassigning the same list notifies observers
            // again.
            liveData.value = local
        }
    } catch (e: Exception) {
        //不做处理
    }
}
