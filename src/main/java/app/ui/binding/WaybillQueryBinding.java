/*
 * Binds the waybill query form. mapBindings gathers twenty view slots from the root,
 * executeBindings attaches five ClickCallback listeners to buttons, and each click comes back
 * through onClick with a case number. onClick forwards to the current queryListener: case 5
 * submits the query, cases 2 and 3 open the time picker for the start or end time, and case 1
 * launches the scanner chosen by the selected tab. The listeners read queryListener at click time,
 * so setting it later needs no reattachment.
 */
package app.ui.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.waybill.query.QueryFormCallback;
import app.waybill.query.QueryPanel;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.main.ui.waybill.WaybillQueryActivity;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.listener.ClickCallback;
import app.ui.listener.ClickHandler;

import support.BundleUtils;

import kotlin.Pair;

public final class WaybillQueryBinding extends BaseWaybillBinding implements ClickHandler {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    public final ClickCallback billcodeScanListener;
    public final ClickCallback phoneListener;
    public final ClickCallback pickUpCodeListener;
    public final ClickCallback cancelListener;
    public final ClickCallback pickUpScanListener;

    public WaybillQueryBinding(
            View root
    ) {
        // Twenty must exceed every slot in the static table, whose highest slot is 19.
        this(root, mapBindings(null, root, 20, null, viewIndexes));
    }

    private WaybillQueryBinding(
            View root,
            Object[] views
    ) {
        // Each cast must match the view at that slot; for example, slot 14 is R.id.billcode as an
        // EditText and slot 19 is R.id.timeLayout as a LinearLayout. Slots 7 to 10, the tab items,
        // are collected but not passed on.
        super(
                null,
                root,
                (EditText) views[14],
                (TextInputLayout) views[13],
                (Button) views[4],
                (MaterialButton) views[3],
                (EditText) views[12],
                (TextInputLayout) views[11],
                (EditText) views[16],
                (TextInputLayout) views[15],
                (CircularProgressButton) views[5],
                (Spinner) views[18],
                (ImageView) views[1],
                (MaterialButton) views[2],
                (Spinner) views[17],
                (TabLayout) views[6],
                (LinearLayout) views[19]
        );
        dirtyFlags = -1L;
        // Clears the tags on the root and on the five views that get listeners below, after the
        // views have been mapped.
        queryButton.setTag(null);
        endTimeButton.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        submitButton.setTag(null);
        scanIcon.setTag(null);
        startTimeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first argument equals the case handled in onClick: 1 is scan, 2 start time, 3 end
        // time and 5 submit. onClick takes no action for any other number.
        billcodeScanListener = new ClickCallback(3, 0, this);
        phoneListener = new ClickCallback(1, 0, this);
        pickUpCodeListener = new ClickCallback(5, 0, this);
        cancelListener = new ClickCallback(4, 0, this);
        pickUpScanListener = new ClickCallback(2, 0, this);
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        // Each case reads queryListener once and does nothing when it is null, so clicks before a
        // listener is set are dropped.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            QueryFormCallback callback = queryListener;
                            if (callback != null) {
                                callback.submitQuery();
                            }
                        }
                    }
                } else {
                    // Case 3 marks the picker as choosing the end time and opens it with the end
                    // button's current text.
                    QueryFormCallback callback = queryListener;
                    if (callback != null) {
                        QueryPanel panel = callback.host;
                        panel.selectingStart = false;
                        panel.helper.show(panel.binding.endTimeButton.getText().toString());
                    }
                }
            } else {
                // Case 2 is the start-time twin of case 3, with selectingStart set to true.
                QueryFormCallback callback = queryListener;
                if (callback != null) {
                    QueryPanel panel = callback.host;
                    panel.selectingStart = true;
                    panel.helper.show(panel.binding.startTimeButton.getText().toString());
                }
            }
        } else {
            QueryFormCallback callback = queryListener;
            if (callback != null) {
                QueryPanel panel = callback.host;
                int tabPos = panel.binding.tabLayout.getSelectedTabPosition();

                // Scanning applies only on tabs 1 and 2; on any other tab the click does nothing.
                if (tabPos == 1 || tabPos == 2) {
                    int position = panel.binding.tabLayout.getSelectedTabPosition();
                    if (position != 1) {
                        if (position == 2) {
                            // Tab 2 launches the scanner with scan_type 2 and its own title, while
                            // tab 1 below uses scan_type 1. The cast requires the panel's context
                            // to be a WaybillQueryActivity.
                            WaybillQueryActivity activity = (WaybillQueryActivity) panel.context;
                            Integer scanType = 2;
                            Pair[] extras = new Pair[] {
                                    new Pair("scan_type", scanType),
                                    new Pair("scan_title", "请扫箱号二维码")
                            };
                            Bundle bundle = BundleUtils.bundleOf(extras);
                            activity.scanLauncher.launch(bundle);
                        }
                    } else {
                        WaybillQueryActivity activity = (WaybillQueryActivity) panel.context;
                        Integer scanType = 1;
                        Pair[] extras = new Pair[] {
                                new Pair("scan_type", scanType),
                                new Pair("scan_title", "请扫快递单号条码")
                        };
                        Bundle bundle = BundleUtils.bundleOf(extras);
                        activity.scanLauncher.launch(bundle);
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the lock, so a change made during the work below
        // stays set for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Listeners are attached only when bit 2 is set, which invalidateAll does; bit 1 from
        // setQueryListener triggers nothing here.
        if ((dirty & 2L) != 0L) {
            queryButton.setOnClickListener(cancelListener);
            endTimeButton.setOnClickListener(billcodeScanListener);
            submitButton.setOnClickListener(pickUpCodeListener);
            scanIcon.setOnClickListener(phoneListener);
            startTimeButton.setOnClickListener(pickUpScanListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable Object value, int bindingIndex) {
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped; bit 1 does no work in
            // executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setQueryListener(QueryFormCallback queryListener) {
        this.queryListener = queryListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.dalrilor.gate2.BR.queryListener);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the queryListener variable and returns false for any other id; a value of
        // the wrong type throws ClassCastException at the cast.
        if (variableId != com.dalrilor.gate2.BR.queryListener) return false;
        setQueryListener((QueryFormCallback) variable);
        return true;
    }

    static {
        // Slots 0 to 5 are not listed: 0 is the root, and the constructor still reads 1 to 5, so
        // mapBindings finds those views through their layout tags rather than through this table.
        viewIndexes.put(R.id.tabLayout, 6);
        viewIndexes.put(R.id.tabItem1, 7);
        viewIndexes.put(R.id.tabItem2, 8);
        viewIndexes.put(R.id.tabItem3, 9);
        viewIndexes.put(R.id.tabItem4, 10);
        viewIndexes.put(R.id.phoneLayout, 11);
        viewIndexes.put(R.id.phone, 12);
        viewIndexes.put(R.id.billcodeLayout, 13);
        viewIndexes.put(R.id.billcode, 14);
        viewIndexes.put(R.id.pickUpCodeLayout, 15);
        viewIndexes.put(R.id.pickUpCode, 16);
        viewIndexes.put(R.id.status, 17);
        viewIndexes.put(R.id.queryTime, 18);
        viewIndexes.put(R.id.timeLayout, 19);
    }
}
