/*
 * One Function1 class serves as several observers of the outbound page, picked by kind: 0 toggles
 * the search button animation from a loading flag, 1 shows a result list, 2 forwards a LoadState
 * to the adapter helper, 3 writes the start date and any other kind writes the end date. Each
 * branch casts its argument to the type it expects and returns Unit.
 */
package app.face.query;

import android.view.Gravity;

import com.dalrilor.gate2.main.ui.face.FaceOutboundActivity;

import java.util.List;
import java.util.Objects;

import base.BaseActivity;
import com.chad.library.adapter4.loadState.LoadState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OutboundHeaderLambda extends Lambda implements Function1 {
    public final int kind;
    public final FaceOutboundActivity activity;

    public OutboundHeaderLambda(FaceOutboundActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * 3 写入开始日期，其余写入结束日期
     */
    public final void setDateText(String text) {
        switch (kind) {
            case 3:
                activity.headerBinding.startTimeButton.setText(text);
                return;
            default:
                activity.headerBinding.endTimeButton.setText(text);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Boolean loading = (Boolean) obj;
                if (loading) {
                    activity.headerBinding.searchButton.startAnimation();
                } else {
                    activity.headerBinding.searchButton.revertAnimation();
                }
                return unit;
            }
            case 1: {
                List list = (List) obj;
                // The list goes to the adapter in every case; the drawer opens at the end edge
                // only when the list has at least one row, and a null or empty list shows a
                // message instead.
                activity.adapter.submitList(list);
                if (list != null && !list.isEmpty()) {
                    activity.binding.drawerLayout.openDrawer(Gravity.END);
                } else {
                    BaseActivity.showMessage("\u65e0\u8bb0\u5f55");
                }
                return unit;
            }
            case 2: {
                LoadState listUpdate = (LoadState) obj;
                com.chad.library.adapter4.QuickAdapterHelper helper = activity.helper;
                // A null LoadState throws NullPointerException here before the helper is touched.
                Objects.requireNonNull(listUpdate);
                helper.setTrailingLoadState(listUpdate);
                return unit;
            }
            case 3:
                setDateText((String) obj);
                return unit;
            // Kind 4 and any other unlisted kind land here and fill the end date, matching the
            // default of setDateText.
            default:
                setDateText((String) obj);
                return unit;
        }
    }
}
