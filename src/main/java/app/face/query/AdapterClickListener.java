/*
 * Handles clicks on list rows for five screens and picks the behaviour from the kind number fixed
 * at construction. Kinds 0 and 3, and any value other than 0 to 3, open the image viewer with an
 * image URL taken from the clicked row. Kinds 1 and 2 only move the selection in the host's own
 * adapter. Each branch casts host to one screen class, so the host and kind passed to the
 * constructor must match.
 */
package app.face.query;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;

import base.BaseActivity;
import app.util.BundleUtils;

import com.dalrilor.gate2.activity.ImageShowActivity;
import com.dalrilor.gate2.bean.FaceBlacklist;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.face.BlacklistActivity;
import com.dalrilor.gate2.main.ui.recharge.RechargeActivity;
import com.dalrilor.gate2.main.ui.recharge.RechargePlayActivity;
import com.dalrilor.gate2.main.ui.record.QueryRecordActivity;
import com.dalrilor.gate2.main.ui.waybill.StatisticsQueryActivity;

public final class AdapterClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * 0 is the blacklist screen, 1 recharge, 2 recharge play and 3 query record; every other value
     * falls to the statistics query branch.
     */
    public final int kind;
    /**
     * Each branch casts this, so a host of the wrong class for the kind fails with
     * ClassCastException on the first click.
     */
    public final BaseActivity host;

    public AdapterClickListener(BaseActivity baseActivity,int i) {
        this.kind = i;
        this.host = baseActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 0: {
                BlacklistActivity activity = (BlacklistActivity) host;
                int defaultValue = BlacklistActivity.defaultValue;
                BundleUtils.checkParameterIsNotNull(activity, "this$0");
                BundleUtils.checkParameterIsNotNull(view, "view");
                // The viewer gets the row's face image URL under the "url" extra. The item comes
                // from the adapter that raised the click, and a null item fails checkNotNull
                // before anything is launched.
                Intent intent = new Intent(activity.getAppContext(), ImageShowActivity.class);
                Object item = adapter.getItem(position);
                BundleUtils.checkNotNull(item);
                intent.putExtra("url", ((FaceBlacklist) item).getFaceUrl());
                activity.startActivity(intent);
                return;
            }
            case 1: {
                RechargeActivity activity = (RechargeActivity) host;
                int defaultValue = RechargeActivity.defaultValue;
                BundleUtils.checkParameterIsNotNull(activity, "this$0");
                BundleUtils.checkParameterIsNotNull(view, "view");
                // Only the selection changes here and no screen is opened.
                activity.adapter.selectPosition(position);
                return;
            }
            case 2: {
                RechargePlayActivity activity = (RechargePlayActivity) host;
                int defaultValue = RechargePlayActivity.defaultValue;
                BundleUtils.checkParameterIsNotNull(activity, "this$0");
                BundleUtils.checkParameterIsNotNull(view, "view");
                // Same as kind 1, but against the recharge play screen's adapter.
                activity.adapter.selectPosition(position);
                return;
            }
            case 3: {
                QueryRecordActivity activity = (QueryRecordActivity) host;
                int defaultValue = QueryRecordActivity.defaultValue;
                BundleUtils.checkParameterIsNotNull(activity, "this$0");
                BundleUtils.checkParameterIsNotNull(view, "view");
                Intent intent = new Intent(activity.getAppContext(), ImageShowActivity.class);
                Object item = adapter.getItem(position);
                BundleUtils.checkNotNull(item);
                // Query record rows are GateWaybill items, so the viewer gets the inbound image
                // URL instead of a face URL.
                intent.putExtra("url", ((GateWaybill) item).getInBoundImage());
                activity.startActivity(intent);
                return;
            }
            default: {
                StatisticsQueryActivity activity = (StatisticsQueryActivity) host;
                int defaultValue = StatisticsQueryActivity.defaultValue;
                BundleUtils.checkParameterIsNotNull(activity, "this$0");
                BundleUtils.checkParameterIsNotNull(view, "view");
                Intent intent = new Intent(activity.getAppContext(), ImageShowActivity.class);
                // This branch reads the row from the screen's waybillAdapter field rather than the
                // adapter parameter, so that field must be assigned before any click. When it is
                // null, the uninitialized-field error is raised and no viewer opens.
                BaseQuickAdapter waybillAdapter = activity.waybillAdapter;
                if (waybillAdapter == null) {
                    BundleUtils.throwUninitialized("waybillAdapter");
                    throw null;
                }
                Object item = waybillAdapter.getItem(position);
                BundleUtils.checkNotNull(item);
                intent.putExtra("url", ((GateWaybill) item).getInBoundImage());
                activity.startActivity(intent);
                return;
            }
        }
    }
}
