/*
 * Saves spinner selections into the SharedPreferences held in NetHelper's secondary field. Kind 2
 * stores the SysDictData chosen in SendNewSmsActivity's country spinner as JSON under
 * DefCountryCode. Other kinds store the selected item's string form under _num2. Clearing the
 * selection does nothing.
 */
package ui.listener

import android.content.SharedPreferences
import android.view.View
import android.widget.AdapterView

import com.dalrilor.gate2.activity.SendNewSmsActivity
import com.dalrilor.gate2.bean.SysDictData
import com.dalrilor.gate2.netApi.NetHelper

import json.GsonProvider

class SpinnerSelectListener(val kind: Int, val target: Any) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        when (kind) {
            2 -> {
                val netHelper = NetHelper.getInstance()
                val spinner = (target as SendNewSmsActivity).binding.countryCodeSpinner
                val data = spinner.adapter.getItem(pos) as SysDictData
                val sp = netHelper.secondary as SharedPreferences
                // commit writes synchronously on the calling thread, and its boolean result is
                // ignored.
                sp.edit().putString("DefCountryCode", GsonProvider.getGson().toJson(data)).commit()
            }
            else -> {
                val netHelper = NetHelper.getInstance()
                // Reads the item from parent rather than target, so parent must be non-null or the
                // !! throws.
                val num2 = parent!!.getItemAtPosition(pos).toString()
                (netHelper.secondary as SharedPreferences).edit().putString("_num2", num2).commit()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
