/*
 * Each time the toggle changes, writes its checked state under _num_orderBy in the shared
 * preferences held by NetHelper.
 */
package app.scan3;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.dalrilor.gate2.netApi.NetHelper;

public final class OrderByCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NetHelper netHelper = NetHelper.getInstance();
        ((SharedPreferences) netHelper.secondary).edit().putBoolean("_num_orderBy", z).commit();
    }
}
