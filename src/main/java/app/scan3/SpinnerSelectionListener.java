/*
 * Saves spinner selections to NetHelper's shared preferences, and kind picks what is stored. Kind
 * 0 saves the position under scanType_position and, if the selector's listener is set, pushes the
 * position into boxLive. Any other kind saves the selected item's text under _num2. Clearing the
 * selection does nothing.
 */
package app.scan3;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.selector.ScanTypeSelector;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;
import com.dalrilor.gate2.netApi.NetHelper;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    /**
     * Holds a ScanTypeSelector for kind 0; other kinds never read it.
     */
    public final Object owner;

    public SpinnerSelectionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                NetHelper netHelper = NetHelper.getInstance();
                ((SharedPreferences) netHelper.secondary).edit().putInt("scanType_position", position).commit();
                SaveResultCallback callback = (SaveResultCallback) ((ScanTypeSelector) this.owner).listener;
                if (callback != null) {
                    int i = NewScanInboundActivity.DEFAULT_MODE;
                    NewScanInboundActivity newScanInboundActivity = callback.activity;
                    // The position also serves as the box mode: index 1 turns on box counting, and
                    // index 0 limits manual entry in ScanActionClickListener.
                    newScanInboundActivity.getViewModel().boxLive.setValue(position);
                }
                return;
            default:
                NetHelper netHelper2 = NetHelper.getInstance();
                String obj2 = adapterView.getItemAtPosition(position).toString();
                ((SharedPreferences) netHelper2.secondary).edit().putString("_num2", obj2).commit();
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
