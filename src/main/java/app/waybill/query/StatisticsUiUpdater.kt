package app.waybill.query

import android.widget.RadioButton
import androidx.core.view.GravityCompat
import com.dalrilor.gate2.bean.GateWaybillStatistics
import com.dalrilor.gate2.main.ui.waybill.StatisticsQueryActivity
import adapter.ListUpdate
import app.base.BaseActivity

class StatisticsUiUpdater(
    private val kind: Int,
    private val activity: StatisticsQueryActivity,
) {
    /**
     * kind fixes what value must be: 0 a child index, 1 a ListUpdate, 2 a statistics list, else a
     * loading flag. A value of another type throws ClassCastException.
     */
    operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val index = value as Int
                // The index must be within choiceGroup's children, or the cast fails on null.
                val child = activity.headerBinding.choiceGroup.getChildAt(index) as RadioButton
                child.isChecked = true
            }
            1 -> {
                val update = value as ListUpdate
                activity.helper.f(update)
            }
            2 -> {
                val list = value as List<GateWaybillStatistics>?
                activity.waybillAdapter.setItems(list)
                // Null and empty results both show the message, and only non-empty results reach
                // drawerLayout.b.
                if (list.isNullOrEmpty()) {
                    BaseActivity.showMessage("无数据")
                } else {
                    activity.binding.drawerLayout.b(GravityCompat.END)
                }
            }
            else -> {
                val loading = value as Boolean
                if (loading) {
                    activity.headerBinding.loadingButton.showLoading()
                } else {
                    activity.headerBinding.loadingButton.hideLoading()
                }
            }
        }
    }
}
