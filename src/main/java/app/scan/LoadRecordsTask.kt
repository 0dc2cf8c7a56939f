/*
 * Fills the given LiveData first with the user's local unuploaded records, then appends the
 * server's unsubmitted scan records when that request succeeds, so observers may see two
 * emissions.
 */
package app.scan

import androidx.lifecycle.MutableLiveData
import com.dalrilor.gate2.bean.entity.ScanRecord

internal suspend fun ScanViewModel.loadRecords(live: MutableLiveData<List<ScanRecord>>) {
    val data = ArrayList<ScanRecord>()
    data.addAll(
            repository.getUnuploadedRecords(user.loginName)
    )
    live.value = data

    //查询服务器未提交的扫码记录
    val scanRecordsResult = try {
        apiService.getNotSubmitScanRecords()
    } catch (e: Exception) {
        null
    }
    try {
        if (scanRecordsResult?.isSuccess == true) {
            // An absent or empty server list skips the second emission.
            if (scanRecordsResult.data?.size ?: 0 > 0) {
                scanRecordsResult.data?.run {
                    data.addAll(this)
                    live.value = data
                }
            }
        }
    } catch (ignore: Exception) {
    }
}
