/*
 * Observer callback for the inbound scan screen whose behavior is picked by type. Types 0 and 2
 * react to an Integer mode, type 1 to a box number string, and any other type to a barcode decode
 * result. The mode handler branches on type again: type 0 only sets the action layout's
 * visibility, while type 2 switches the screen between its header and footer layouts. Decoded
 * codes that already exist only schedule a delayed runnable, and new ones go to a receipt search
 * off the main thread.
 */
package app.scan3;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;
import com.dalrilor.gate2.utils.BeepManager;

import scan.barcode.DecodeResult2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.scan.NumberInputPanel;

public final class ScanStateObserver extends Lambda implements Function1 {
    public final int type;
    public final NewScanInboundActivity activity;

    public ScanStateObserver(NewScanInboundActivity activity, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    public final void onScanModeChanged(Integer mode) {
        switch (type) {
            case 0:
                // For type 0 the mode is used directly as a View visibility constant, such as
                // View.VISIBLE or View.GONE.
                activity.binding.actionLayout.setVisibility(mode);
                return;
            default:
                Log.i("scanType", "切换扫描模式: " + mode);

                NumberInputPanel numberInputPanel = activity.boxNumberHandler;
                numberInputPanel.incrementEnabled = mode;

                boolean hasError;

                // Mode 0 shows the header and mode 1 shows the footer. Any other mode only logs
                // and updates the number panel. The scan view's second argument tells whether an
                // error is currently present.
                if (mode == 0) {
                    activity.binding.footerLayout.setVisibility(View.GONE);
                    activity.binding.headerLayout.setVisibility(View.VISIBLE);
                    hasError = activity.getViewModel().errorLive.getValue() != null;
                    activity.binding.scanView.setMode(0, hasError);
                } else if (mode.intValue() == 1) {
                    activity.binding.footerLayout.setVisibility(View.VISIBLE);
                    activity.binding.headerLayout.setVisibility(View.GONE);
                    hasError = activity.getViewModel().errorLive.getValue() != null;
                    activity.binding.scanView.setMode(1, hasError);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result = Unit.INSTANCE;
        NewScanInboundActivity a = activity;
        switch (type) {
            case 0:
                onScanModeChanged((Integer) p1);
                return result;
            case 1: {
                String value = (String) p1;

                // A null box number clears the title and hides the action and subtitle views. A
                // non-null one labels the title and plays the sound at index 5 from the beep
                // manager at full volume.
                if (value == null) {
                    a.binding.titleView.setText("");
                    a.binding.actionLayout.setVisibility(View.GONE);
                    a.binding.subtitleView.setVisibility(View.GONE);
                } else {
                    a.binding.titleView.setText("箱号: ".concat(value));
                    a.binding.actionLayout.setVisibility(View.VISIBLE);
                    BeepManager manager = a.getBeepManager();
                    manager.soundPool.play(manager.soundIds.get(5), 1.0F, 1.0F, 0, 0, 1.0F);
                }

                boolean status = value != null;
                // The scan view is set to mode 0 in both cases, with the flag true only when a box
                // number is present.
                a.binding.scanView.setMode(0, status);

                return result;
            }
            case 2:
                onScanModeChanged((Integer) p1);
                return result;
            default: {
                DecodeResult2 r = (DecodeResult2) p1;

                if (r != null) {
                    String code = r.text;

                    // Duplicate bill codes skip the search and only schedule the delayed runnable
                    // to run after delayMillis.
                    if (NewScanInboundActivity.isBillCodeExists(a, code)) {
                        DelayedCloseRunnable delayed = new DelayedCloseRunnable(a, 1);
                        a.handler.postDelayed(delayed, a.delayMillis);
                    } else {
                        ScanRecord sr = new ScanRecord();

                        sr.setBillcode(r.text);
                        // The search runs on the io scheduler, and its result is delivered on the
                        // Android main thread, where the callback receives it.
                        io.reactivex.Observable request = a.scanRepository.searchReceipt(sr).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        Context c = a.getAppContext();

                        request.subscribe(new ScanRequestCallback(a, c, 1));
                    }
                }

                return result;
            }
        }
    }
}
