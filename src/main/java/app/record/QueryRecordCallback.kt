/*
 * Single callback type for the query-record screen; kind fixes which UI piece each invoke updates
 * and how data is cast. Kind 4 fills the adapter and closes the filter drawer when results exist.
 * Kind 3 sets the trailing load state, kind 2 checks a radio button by index, and kinds 0 and 1
 * write time text. Any other kind toggles the query button animation.
 */
package app.record

import android.widget.RadioButton
import androidx.core.view.GravityCompat
import base.BaseActivity
import com.chad.library.adapter4.loadState.LoadState
import com.dalrilor.gate2.main.ui.record.QueryRecordActivity

internal class QueryRecordCallback(

	private val activity: QueryRecordActivity,

	private val kind: Int

) : (Any?) -> Unit {

	override fun invoke(data: Any?) {
		val activity = activity
		when (kind) {
			QUERY_TASK_FINISHED -> {
				@Suppress("UNCHECKED_CAST")
				val records = data as List<Nothing>?
				activity.adapter.submitList(records)

				// A null or empty list leaves the drawer open and shows a hint instead.
				if (records != null && !records.isEmpty()) {
					activity.binding.drawerLayout.closeDrawer(GravityCompat.END)
				}
				else {
					BaseActivity.showHint("无数据")
				}
			}

			QUERY_TASK_STARTED -> activity.helper.trailingLoadState = data as LoadState

			LOADER_STATE_SELECTED -> {
				val i = (data as Int)
				(activity.headerBinding.radioGroup.getChildAt(i) as RadioButton).setChecked(true)
			}

			QUERY_ACTION_SELECTED -> bindHeaderText(data as String)

			QUERY_LOADER_STATED -> bindHeaderText(data as String)

			else -> {
				val loading = data as Boolean
				if (loading) {
					activity.headerBinding.queryButton.startAnimation()
				}
				else {
					activity.headerBinding.queryButton.revertAnimation()
				}
			}
		}
	}

	fun bindHeaderText(str: String) {
		// Kind 0 writes the start time; any other kind writes the end time.
		if (kind == QUERY_ACTION_SELECTED) {
			activity.headerBinding.startTimeButton.setText(str)
		}
		else {
			activity.headerBinding.endTimeButton.setText(str)
		}
	}

	// kind selects which part of the query screen this callback updates
	private companion object {

		private const val QUERY_ACTION_SELECTED = 0

		private const val QUERY_LOADER_STATED = 1

		private const val LOADER_STATE_SELECTED = 2

		private const val QUERY_TASK_STARTED = 3

		private const val QUERY_TASK_FINISHED = 4
	}
}
