package app.selector;

import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;

import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;
import com.dalrilor.gate2.netApi.NetHelper;

import app.scan3.SaveResultCallback;
import app.scan3.SpinnerSelectionListener;

/**
 * The inbound screen's scan-mode chooser, a spinner in the action bar: 0 = box QR code then bar
 * codes, 1 = pick-up code typed in the number panel. The choice is kept in "scanType_position"
 * and written to the view model's boxLive (through listener's activity) at start and on change.
 */
public final class ScanTypeSelector {
    public final Spinner spinner;
    public final Object listener;

    public ScanTypeSelector(NewScanInboundActivity activity, SaveResultCallback listener) {
        this.listener = listener;
        this.spinner = new Spinner(activity);
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item,
                new String[]{"箱号+条码", "取货码"}));
        int position = ((SharedPreferences) NetHelper.getInstance().secondary).getInt("scanType_position", 0);
        spinner.setSelection(position, false);
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(0, this));
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(spinner);
        }
        activity.getViewModel().boxLive.setValue(position);
    }
}
