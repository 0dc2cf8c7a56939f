/*
 * Acts as a one-argument callback for InventoryActivity, and type picks its role. Type 0 takes a
 * decoded barcode, clears the current waybill and queries inventory for that code. Other types
 * take a GateWaybill, or null, and fill or hide the result page. The query runs on the io
 * scheduler and delivers to ApiResponseHandler on the main thread. The view model's main-thread
 * handler releases the held camera frame later. Every view access goes through activity.binding
 * and checks it again each time.
 */
package app.inventory;

import android.content.Context;

import agreement.ApiResponseHandler;

import androidx.lifecycle.MutableLiveData;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.inventory.InventoryActivity;
import com.dalrilor.gate2.utils.OssUploader;
import com.bumptech.glide.RequestBuilder;

import scan.barcode.DecodeResult2;

import app.ui.binding.ScanBaseBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class InventoryWaybillCallback extends Lambda implements Function1 {

    /**
     * type is fixed per instance, so each callback object serves one role.
     */
    public final int type;
    public final InventoryActivity activity;

    public InventoryWaybillCallback(InventoryActivity activity, int type) {
        // The arity 1 given to Lambda matches Function1.
        super(1);
        this.type = type;
        this.activity = activity;
    }

    // type 0 handles a decoded scan; any other type shows the loaded waybill
    @Override
    public final Object invoke(Object data) {
        // Both roles return Unit, as Function1 needs a result.
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        InventoryActivity activity = this.activity;
        switch (type) {
            case 0: {
                DecodeResult2 it = (DecodeResult2) data;
                int defaultIndex = InventoryActivity.DEFAULT_INDEX;
                InventoryViewModel viewModel = activity.getViewModel();
                MutableLiveData waybillLiveData = viewModel.waybillLiveData;
                // Observers see the old waybill cleared before the new lookup answers.
                // LiveData.setValue must be called on the main thread.
                waybillLiveData.setValue(null);
                // A null decode result throws NullPointerException here, before any request is
                // sent.
                Intrinsics.checkNotNull(it);
                GateWaybill gateWaybill = new GateWaybill();
                gateWaybill.setBillcode(it.text);
                // Only the bill code is set on the query object. Observing on the main thread lets
                // the response handler touch views.
                io.reactivex.Observable observable = activity.api
                        .queryInventory(gateWaybill, 1, 1)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                Context context = activity.getContext();
                ApiResponseHandler observer = new ApiResponseHandler((Object) activity, context, 4);
                observable.subscribe(observer);
                // The frame stays held while its code is looked up; 1.5 s later it is released
                // so scanning goes on.
                viewModel.handler.postDelayed(() -> {
                    // lastFrame is cleared before close, so a frame is closed once even if another
                    // delayed release runs later.
                    androidx.camera.core.ImageProxy frame = activity.lastFrame;
                    activity.lastFrame = null;
                    if (frame != null) {
                        frame.close();
                    }
                }, 1500L);
                return unit;
            }
            default: {
                GateWaybill gateWaybill = (GateWaybill) data;
                String status;
                // A null waybill hides the result page instead of leaving the previous fields
                // visible.
                if (gateWaybill == null) {
                    ScanBaseBinding binding = activity.binding;
                    // The binding must be set before this callback runs. If it is not, Intrinsics
                    // throws UninitializedPropertyAccessException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.pageLayout.setVisibility(View.GONE);
                } else {

                    ScanBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.barcode.setText(gateWaybill.getBillcode());
                    binding.boxNo.setText(gateWaybill.getBoxNo());
                    binding.phone.setText(gateWaybill.getReceiptPhone());
                    // The status picks colour and text. 0 gives accentColor, 1 colorOnPrimary, 2
                    // textColorHint, and null or any other value colorOnPrimary with empty text.
                    // For example, 2 passes the first two "not equal" tests and fails the third,
                    // so it gets the hint colour.
                    Integer waybillStatus = gateWaybill.getWaybillStatus();
                    ScanBaseBinding binding2;
                    if  (waybillStatus == null || waybillStatus.intValue() != 0) {
                        if (waybillStatus == null || waybillStatus.intValue() != 1) {
                            if (waybillStatus == null || waybillStatus.intValue() != 2) {
                                binding2 = activity.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                int colorOnPrimary = activity.colorOnPrimary;
                                binding2.packageStatus.setTextColor(colorOnPrimary);
                                status = "";
                            } else {
                                binding2 = activity.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                int textColorHint = activity.textColorHint;
                                binding2.packageStatus.setTextColor(textColorHint);
                                status = "已退件";
                            }
                        } else {
                            binding2 = activity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            int colorOnPrimary = activity.colorOnPrimary;
                            binding2.packageStatus.setTextColor(colorOnPrimary);
                            status = "已出库";
                        }
                    } else {
                        binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int accentColor = activity.accentColor;
                        binding2.packageStatus.setTextColor(accentColor);
                        status = "未出库";
                    }
                    // binding2 was set in whichever branch ran, so the text lands on the view
                    // whose colour was just set.
                    binding2.packageStatus.setText(status);
                    ScanBaseBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The page becomes visible only after all fields and the status are filled.
                    binding3.pageLayout.setVisibility(View.VISIBLE);
                    // The URL comes from OssUploader.buildImageUrl on the inbound image field. The
                    // placeholder shows until the load finishes, and dontAnimate drops the
                    // transition.
                    RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(activity.getContext())
                            .load(OssUploader.buildImageUrl(gateWaybill.getInBoundImage()))
                            .placeholder(R.drawable.ic_action_picture)
                            .dontAnimate();
                    request.getClass();
                    // fitCenter scales the image to fit inside the view while keeping its aspect
                    // ratio.
                    RequestBuilder requestBase = (RequestBuilder) request
                            .fitCenter();
                    ScanBaseBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    requestBase.into(binding4.image);
                }
                return unit;
            }
        }
    }

}
