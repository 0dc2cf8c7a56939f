/*
 * Handles a tap on an item in a selector list. It moves the owner's spinner to the tapped position
 * and replaces the given preferences with a single entry keyed by today's formatted date. If the
 * owner's listener is a SaveResultCallback, it also sets boxLive on that callback's activity to
 * the position.
 */
package app.scan3;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;

import app.selector.ScanTypeSelector;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;
import com.dalrilor.gate2.utils.DateFormatter;

import java.util.Date;

public final class SpinnerItemClickListener implements com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener {
    public final ScanTypeSelector spinnerOwner;
    public final SharedPreferences prefs;

    public SpinnerItemClickListener(ScanTypeSelector owner, SharedPreferences prefs) {
        this.spinnerOwner = owner;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(com.chad.library.adapter4.BaseQuickAdapter adapter, View view, int position) {
        Spinner spinner = (Spinner) spinnerOwner.spinner;
        spinner.setSelection(position);

        String dateText = DateFormatter.DATE_FORMAT.format(new Date());
        SharedPreferences.Editor editor = prefs.edit();
        // clear() drops every earlier key in the same commit, so only today's date entry remains.
        editor.clear();
        editor.putString(dateText, dateText);
        editor.commit();

        SaveResultCallback callback = (SaveResultCallback) spinnerOwner.listener;
        if (callback != null) {
            int defaultMode = NewScanInboundActivity.DEFAULT_MODE;
            NewScanInboundActivity activity = callback.activity;
            activity.getViewModel().boxLive.setValue(position);
        }
    }
}
