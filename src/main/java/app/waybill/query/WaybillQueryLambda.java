/*
 * LiveData observer bodies for the waybill query screen, chosen by mode. Mode 0 passes a load
 * state to the adapter helper's trailing footer. Mode 1 submits a new result list, then either
 * shows a no-data toast or closes the end drawer. Any other mode starts or reverts the header
 * loading indicator for a boolean loading value. Each branch throws an uninitialized-property
 * exception if the activity field it needs is still null.
 */
package app.waybill.query;

import com.chad.library.adapter4.QuickAdapterHelper;

import com.dalrilor.gate2.main.ui.waybill.WaybillQueryActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import app.ui.binding.BaseWaybillBinding;
import app.ui.binding.WaybillQueryBinding2;
import base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.chad.library.adapter4.loadState.LoadState;
import utils.BundleUtils;

import java.util.Collection;
import java.util.List;
import android.view.Gravity;

public final class WaybillQueryLambda extends Lambda implements Function1 {
    public final WaybillQueryActivity activity;

    public WaybillQueryLambda(WaybillQueryActivity waybillQueryActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = waybillQueryActivity;
    }

    public final int mode;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                LoadState it = (LoadState) obj;
                QuickAdapterHelper helper = this.activity.helper;
                if (helper != null) {
                    // A null state throws here rather than clearing the footer.
                    BundleUtils.checkNotNull(it);
                    helper.setTrailingLoadState(it);
                    return unit;
                }
                BundleUtils.throwUninitializedPropertyAccessException("helper");
                throw null;
            case 1:
                List list = (List) obj;
                BaseQuickAdapter waybillAdapter = this.activity.waybillAdapter;
                if (waybillAdapter == null) {
                    BundleUtils.throwUninitializedPropertyAccessException("waybillAdapter");
                    throw null;
                }
                // The list is submitted before the empty check, so even an empty result replaces
                // the rows that were shown.
                waybillAdapter.submitList(list);
                // Null and empty lists both count as no data.
                if (list == null || ((Collection) list).isEmpty()) {
                    BaseActivity.showToast("无数据");
                } else {
                    // The query dialog must exist even though only the drawer is used below; a
                    // null one throws.
                    if (this.activity.queryCriteriaDialog == null) {
                        BundleUtils.throwUninitializedPropertyAccessException("queryCriteriaDialog");
                        throw null;
                    }
                    WaybillQueryBinding2 queryBinding = this.activity.binding;
                    if (queryBinding != null) {
                        // The end drawer closes once results exist.
                        queryBinding.drawerLayout.closeDrawer(Gravity.END);
                    } else {
                        BundleUtils.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            default:
                Boolean it2 = (Boolean) obj;
                BundleUtils.checkNotNull(it2);
                // True starts the indicator animation and false reverts it, so each change of the
                // loading value toggles the header.
                if (it2.booleanValue()) {
                    BaseWaybillBinding baseWaybillBinding = this.activity.headerBinding;
                    if (baseWaybillBinding != null) {
                        baseWaybillBinding.loadingIndicator.startAnimation();
                    } else {
                        BundleUtils.throwUninitializedPropertyAccessException("headerBinding");
                        throw null;
                    }
                } else {
                    BaseWaybillBinding baseWaybillBinding2 = this.activity.headerBinding;
                    if (baseWaybillBinding2 != null) {
                        baseWaybillBinding2.loadingIndicator.revertAnimation();
                    } else {
                        BundleUtils.throwUninitializedPropertyAccessException("headerBinding");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
