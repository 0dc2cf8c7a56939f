/*
 * Backs a spinner with either a CharSequence array or a list, and the constructor used fixes the
 * mode. Mode 0 renders through the base adapter and reports each position as a stable id. Mode 1
 * uses the list only for item count, and takes its text from the shared
 * SendNewSmsActivity.countryCodes at the same position: dictLabel in the closed spinner and
 * dictValue in the drop-down.
 */
package app.camera

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dalrilor.gate2.activity.SendNewSmsActivity
import com.dalrilor.gate2.bean.SysDictData

class DictSpinnerAdapter : ArrayAdapter<Any> {

    /**
     * Set to 0 by the array constructor and 1 by the list constructor; every override switches on
     * it.
     */
    val mode: Int

    constructor(
        context: Context,
        resource: Int,
        objects: Array<CharSequence>
    ) : super(
        context,
        resource,
        android.R.id.text1,
        objects
    ) { mode = 0 }

    constructor(
        context: Context,
        list: List<Any>
    ) : super(
        context,
        android.R.layout.simple_spinner_dropdown_item,
        list
    ) { mode = 1 }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (mode) {
            1 -> {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                // countryCodes must hold at least as many SysDictData entries as the list, or this
                // index or cast throws.
                view.text = (SendNewSmsActivity.countryCodes[position] as SysDictData).dictValue
                return view
            }
            else -> super.getDropDownView(position, convertView, parent)
        }
    }

    override fun hasStableIds(): Boolean =
        when (mode) {
            0 -> true
            else -> super.hasStableIds()
        }

    override fun getItemId(position: Int): Long =
        when (mode) {
            0 -> position.toLong()
            else -> super.getItemId(position)
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = when (mode) {
                1 -> {
                    val view = super.getView(position, convertView, parent) as TextView
                    view.text = (SendNewSmsActivity.countryCodes[position] as SysDictData).dictLabel
                    return view
                }
                else -> super.getView(position, convertView, parent)
            }

        return view
    }
}
