/*
 * Routes several unrelated callbacks through one class: the integer kind picks the branch in
 * onClick, and target holds the activity or fragment whose fields each branch reads and from which
 * it starts screens. onClick handles three list-click cases, opening a face-record query, a
 * home-menu destination or an image viewer. onActivityResult refreshes a waybill detail screen
 * after a RESULT_OK return, and onOutboundResult reports an outbound submission on the scan
 * screen. Each branch casts target to the type it expects, so kind and target must be passed as a
 * matching pair at construction.
 */
package app.camera2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dalrilor.gate2.activity.ImageShowActivity;
import com.dalrilor.gate2.bean.FaceMonitorMsg;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.HomeMenu;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.face.FaceMonitorMessageActivity;
import com.dalrilor.gate2.main.ui.face.FaceQueryRecordActivity;
import com.dalrilor.gate2.main.ui.home.HomeFragment;
import com.dalrilor.gate2.main.ui.outbound.ScanOutboundActivity;
import com.dalrilor.gate2.main.ui.submit.SubmitInBoundActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillDetailActivity;
import com.dalrilor.gate2.netApi.ApiException;
import com.google.gson.Gson;


import com.chad.library.adapter4.BaseQuickAdapter;
import androidx.activity.result.ActivityResult;
import agreement.ApiResponseHandler;
import app.scan2.OutboundViewModel;
import base.BaseActivity;
import app.ui.binding.TakeParcelBaseBinding;
import intrinsics.BundleUtils;
import json.GsonProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;

// 多个不同回调函数分发到同一个类中
public final class CallbackDispatcher implements androidx.activity.result.ActivityResultCallback, BaseQuickAdapter.OnItemClickListener {

    // 用于区分要调用的函数
    public final int kind;
    /**
     * Each handler casts this to the screen type it expects, so a target that does not match kind
     * fails with ClassCastException when the callback runs.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * On success the error is not read; on failure the error and its message are passed to
     * checkNotNull before the message is shown. Any throwable raised here is rethrown unchanged
     * through rethrow$.
     */
    public void onOutboundResult(boolean success, ApiException error) {
        try {
            ScanOutboundActivity activity = (ScanOutboundActivity) this.target;
            BundleUtils.checkNotNullParameter(activity, "this$0");
            TakeParcelBaseBinding binding = activity.dialogBinding;
            // The binding is read from the activity again before each use, and a null value goes
            // to throwUninitialized; the following throw null ends the branch if that call
            // returns.
            if (binding == null) {
                BundleUtils.throwUninitialized("dialogBinding");
                throw null;
            }
            // The confirm button and progress indicator are reset first, on success and failure
            // alike.
            binding.confirm.setEnabled(true);
            TakeParcelBaseBinding binding2 = activity.dialogBinding;
            if (binding2 == null) {
                BundleUtils.throwUninitialized("dialogBinding");
                throw null;
            }
            binding2.confirmProgress.setVisibility(View.GONE);
            if (success) {
                BaseActivity.showSuccess("出库成功");
                Dialog dialog = activity.infoDialog;
                if (dialog == null) {
                    BundleUtils.throwUninitialized("infoDialog");
                    throw null;
                }
                dialog.dismiss();
                // With returnResult set, the caller gets RESULT_OK and this screen closes.
                // Otherwise the held image is closed and the scan state is cleared so another item
                // can be scanned.
                if (activity.readOnlyMode) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    // Closes the image held by the activity, if there is one, and then clears the
                    // waybill, its JSON and the view model's live data, which is posted null so
                    // observers reset.
                    AutoCloseable image = activity.surfaceRequest;
                    if (image != null) {
                        image.close();
                    }
                    activity.waybill = null;
                    activity.waybillJson = null;
                    ((OutboundViewModel) activity.viewModel.getValue()).liveData.postValue(null);
                }
            } else {
                BundleUtils.checkNotNull(error);
                String message = error.message;
                BundleUtils.checkNotNull(message);
                BaseActivity.showError(message);
            }
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Only kinds 18 and 19 have their own branches; every other kind falls to the default, which
     * treats target as a SubmitInBoundActivity.
     */
    @Override
    public void onClick(BaseQuickAdapter adapter, final View view, final int position) {
        switch (kind) {
        case 18: {
            FaceMonitorMessageActivity activity = (FaceMonitorMessageActivity) target;
            BundleUtils.checkNotNullParameter(activity, "this$0");
            BundleUtils.checkNotNullParameter(adapter, "adapter");
            BundleUtils.checkNotNullParameter(view, "view");
            Object item = adapter.getItem(position);
            BundleUtils.checkNotNull(item);

            FaceMonitorMsg item2 = (FaceMonitorMsg) item;
            // The query screen gets a fresh waybill carrying only the face id and the recognition
            // image, serialized by the shared Gson into the json extra; its other fields keep
            // their defaults.
            GateWaybill waybill = new GateWaybill();
            waybill.setFaceId(item2.getGateFaceId());
            waybill.setOutBoundFaceImage(item2.getRecognitionImage());
            Gson g = GsonProvider.get();
            Intent intent = new Intent(activity.getContext(), FaceQueryRecordActivity.class);
            intent.putExtra("json", g.toJson(waybill));
            activity.startActivity(intent);
            return;
        }
        case 19: {
            HomeFragment fragment = (HomeFragment) target;
            BundleUtils.checkNotNullParameter(fragment, "this$0");
            BundleUtils.checkNotNullParameter(adapter, "adapter");
            BundleUtils.checkNotNullParameter(view, "view");
            // Reads the item from the fragment's own adapter rather than from the adapter
            // argument; a null item or a menu with no target activity starts nothing.
            HomeMenu menu = (HomeMenu) fragment.adapter.getItem(position);
            Class<?> targetActivity = menu != null ? menu.getTargetActivity() : null;
            if (targetActivity != null) {
                Context context = fragment.getContext();
                Intent intent = new Intent(context, targetActivity);
                fragment.startActivity(intent);
            }
            return;
        }
        default: {
            SubmitInBoundActivity activity = (SubmitInBoundActivity) target;
            BundleUtils.checkNotNullParameter(activity, "this$0");
            BundleUtils.checkNotNullParameter(adapter, "adapter");
            BundleUtils.checkNotNullParameter(view, "view");
            // A position with no record starts nothing; otherwise the record's image path goes to
            // the viewer as the url extra.
            ScanRecord scanRecord = (ScanRecord) activity.adapter.getItem(position);
            if (scanRecord != null) {
                Intent intent = new Intent(activity.getContext(), ImageShowActivity.class);
                intent.putExtra("url", scanRecord.getImagePath());
                activity.startActivity(intent);
            }
            return;
        }
        }
    }

    /**
     * Input is always treated as an ActivityResult for a WaybillDetailActivity, whatever kind
     * holds; any result code other than RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(Object input) {
        int kind = this.kind;
        // kind 16, PermissionsActivity's consent result, moved to PermissionsActivity.
        {
            WaybillDetailActivity activity = (WaybillDetailActivity) target;
            ActivityResult result = (ActivityResult) input;
            BundleUtils.checkNotNullParameter(activity, "this$0");
            if (result.getResultCode() == Activity.RESULT_OK) {
                Log.i("refresh", "做了出库操作, 刷新一次");
                // Passes RESULT_OK on to this activity's own caller before the refresh starts.
                activity.setResult(Activity.RESULT_OK);
                // 刷新一次运单
                GateWaybill waybill = new GateWaybill();
                GateWaybill gateWaybill = activity.gateWaybill;
                if (gateWaybill != null) {
                    waybill.setId(gateWaybill.getId());
                } else {
                    BundleUtils.throwUninitialized("gateWaybill");
                    throw null;
                }
                // The query needs only the id. It runs on the io scheduler, and its reply is
                // delivered on the main thread to an ApiResponseHandler built with the activity,
                // its context and code 7.
                activity.api.queryInventoryById(waybill).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResponseHandler((Object) activity, activity.getContext(), 7));
            }
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. T is inferred as an unchecked
     * type at the call site and the cast is erased, so the RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T {
        throw (T) e;
    }
}
