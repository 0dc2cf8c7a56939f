/*
 * Pushes one untyped value into the statistics query screen. The kind fixed at construction
 * decides how the value is cast and used: as a radio index, a trailing load state, a result list,
 * or a loading flag. A value of the wrong type throws ClassCastException.
 */
package app.waybill.query

import android.widget.RadioButton
import androidx.core.view.GravityCompat
import com.dalrilor.gate2.bean.GateWaybillStatistics
import com.dalrilor.gate2.main.ui.waybill.StatisticsQueryActivity
import com.chad.library.adapter4.loadState.LoadState
import base.BaseActivity

class StatisticsUiUpdater(
    private val activity: StatisticsQueryActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val index = value as Int
                // getChildAt gives null for an index out of range, and this non-null cast then
                // throws.
                val child = activity.headerBinding.choiceGroup.getChildAt(index) as RadioButton
                child.isChecked = true
            }
            1 -> {
                val update = value as LoadState
                activity.helper.trailingLoadState = update
            }
            2 -> {
                val list = value as List<GateWaybillStatistics>?
                activity.waybillAdapter.submitList(list)
                // A null or empty list shows a message and leaves the end drawer open.
                if (list.isNullOrEmpty()) {
                    BaseActivity.showMessage("无数据")
                } else {
                    activity.binding.drawerLayout.closeDrawer(GravityCompat.END)
                }
            }
            else -> {
                val loading = value as Boolean
                if (loading) {
                    activity.headerBinding.loadingButton.startAnimation()
                } else {
                    activity.headerBinding.loadingButton.revertAnimation()
                }
            }
        }
    }
}
