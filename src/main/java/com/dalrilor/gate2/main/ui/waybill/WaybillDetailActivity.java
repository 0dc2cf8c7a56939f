/*
 * Shows one gate waybill passed in as a JSON string extra. The JSON is parsed with Gson, the
 * data-bound detail layout is filled, and buttons, sections and images are shown or hidden
 * depending on which fields are present. onCreate only sets the content view and hands the
 * launching intent to onNewIntent, so the first launch and any later intent take the same path.
 * onNewIntent stores the parsed GateWaybill in a field and starts a FaceViewModel request when the
 * waybill has a face id. It then calls bindWaybill, which reads that field. Because views are
 * reused across intents, bindWaybill sets every optional view in both branches.
 */
package com.dalrilor.gate2.main.ui.waybill;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import common.ActivityExtrasProvider;

import app.balance.ActivityViewModelSupplier;
import app.camera2.CallbackDispatcher;
import app.detect.CoroutineLaunchKt;
import app.face.query.RetrofitConfigLambda;
import app.ui.binding.WaybillDetailBinding;
import app.ui.binding.WaybillDetailBindingImpl;
import app.waybill.query.FaceViewModel;
import app.waybill.query.WaybillDetailClickListener;

import base.BaseActivity;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;
import com.dalrilor.gate2.utils.OssUploader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import json.GsonProvider;

import kotlin.jvm.JvmClassMappingKt;
import android.view.View;

public final class WaybillDetailActivity extends BaseActivity {
    public static final int INITIAL_STATUS = 0;

    /**
     * Created lazily on its first getValue call, which in this class only happens when a waybill
     * carries a face id.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(FaceViewModel.class),
            new ActivityViewModelSupplier(this, 11),
            new ActivityViewModelSupplier(this, 10),
            new ActivityExtrasProvider(this, 21)
    );

    public WaybillDetailBinding binding;

    /**
     * Registered as a field initialiser so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(22, this));

    /**
     * Raw JSON of the current waybill, kept alongside its parsed form.
     */
    public String json;
    /**
     * Parsed waybill on screen; bindWaybill reads this field, so it must be set before that call.
     */
    public GateWaybill gateWaybill;
    public final ApiService api = ApiFactory.getService(ApiService.class);

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A null intent leaves the screen as it was.
        if (intent == null) {
            return;
        }
        // Requires binding to be set already, which onCreate does before its first call here.
        WaybillDetailBinding currentBinding = this.binding;

        // A missing "showButtonLayout" extra counts as false, which makes the layout GONE
        // rather than VISIBLE.
        int visibility = intent.getBooleanExtra("showButtonLayout", false) ? View.VISIBLE : View.GONE;

        currentBinding.queryLayout.setVisibility(visibility);

        String extra = intent.getStringExtra("json");
        // Without the json extra there is nothing to show, so the activity closes itself; the
        // early return keeps the code below from parsing null.
        if (extra == null) {
            this.finish();
            return;
        }
        this.json = extra;
        Gson gson = GsonProvider.get();
        String jsonData = this.json;
        Object parsed = gson.fromJson(jsonData, GateWaybill.class);

        // The extra must hold a JSON object, because fields of the parsed waybill are read
        // directly below.
        this.gateWaybill = (GateWaybill) parsed;
        Number faceId = this.gateWaybill.getFaceId();
        // Face data is only requested when the waybill has a face id; its long value is passed to
        // the request block along with the view model.
        if (faceId != null) {
            long faceIdValue = faceId.longValue();
            FaceViewModel vm = (FaceViewModel) this.viewModel.getValue();
            CoroutineLaunchKt.launch(vm, new RetrofitConfigLambda(faceIdValue, vm, 2));
        }

        GateWaybill gateWaybill = this.gateWaybill;
        this.bindWaybill(gateWaybill);

        WaybillDetailBinding binding0 = this.binding;
        TextView billcodeView = binding0.billcodeView;
        // Bill code, status and receipt phone become copyable, and each also gets its own click
        // listener below, with indexes 0 to 2.
        BaseActivity.makeCopyable(billcodeView);

        WaybillDetailBinding binding1 = this.binding;
        AppCompatTextView boxNoView = binding1.statusView;
        BaseActivity.makeCopyable(boxNoView);

        WaybillDetailBinding binding2 = this.binding;
        TextView receiptPhoneView = binding2.receiptPhoneView;
        BaseActivity.makeCopyable(receiptPhoneView);

        WaybillDetailBinding binding3 = this.binding;
        WaybillDetailClickListener listener0 = new WaybillDetailClickListener(this, 0);
        binding3.billcodeView.setOnClickListener(listener0);

        WaybillDetailBinding binding4 = this.binding;
        WaybillDetailClickListener listener1 = new WaybillDetailClickListener(this, 1);
        binding4.statusView.setOnClickListener(listener1);

        WaybillDetailBinding binding5 = this.binding;
        WaybillDetailClickListener listener2 = new WaybillDetailClickListener(this, 2);
        binding5.receiptPhoneView.setOnClickListener(listener2);
    }

    /**
     * Updates the data-bound fields first, then the parts the layout does not bind itself. The
     * argument is only used for the binding variable; every other check reads this.gateWaybill, so
     * callers pass the same object they stored there.
     */
    public final void bindWaybill(GateWaybill gateWaybill) {
        WaybillDetailBinding currentBinding = this.binding;

        WaybillDetailBindingImpl bindingImpl = (WaybillDetailBindingImpl) currentBinding;
        bindingImpl.waybill = gateWaybill;
        // Mark the waybill variable dirty and request a rebind
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(5);
        // executePendingBindings applies the new waybill at once rather than on the next frame, so
        // the bound text is current before the visibility changes below.
        bindingImpl.executePendingBindings();

        GateWaybill gate = this.gateWaybill;
        WaybillDetailBinding binding;
        // The status must be present, since intValue is called on it directly. A status of 0 or
        // less, for example 0, shows the face record button and hides the outbound section; a
        // status of 1 or more does the opposite.
        Number waybillStatus = gate.getWaybillStatus();

        if (waybillStatus.intValue() <= 0) {
            binding = this.binding;
            binding.outBoundLayout.setVisibility(View.GONE);

            binding = this.binding;
            binding.faceRecordButton.setVisibility(View.VISIBLE);

            binding = this.binding;
            // The listener is attached only in this branch; in the other branch the button is
            // hidden.
            binding.faceRecordButton.setOnClickListener(new WaybillDetailClickListener(this, 3));
        } else {
            binding = this.binding;
            binding.faceRecordButton.setVisibility(View.GONE);

            binding = this.binding;
            binding.outBoundLayout.setVisibility(View.VISIBLE);
        }

        GateWaybill thirdStatus = this.gateWaybill;

        // The query section appears only when a query record exists.
        if (thirdStatus.getQueryRecord() == null) {
            binding = this.binding;
            binding.queryContainer.setVisibility(View.GONE);
        } else {
            binding = this.binding;
            binding.queryContainer.setVisibility(View.VISIBLE);
        }

        GateWaybill waybillDetail = this.gateWaybill;

        // A null remark hides the view; otherwise the remark text is written here by hand.
        if (waybillDetail.getRemark() == null) {
            binding = this.binding;
            binding.remarkView.setVisibility(View.GONE);
        } else {
            binding = this.binding;
            binding.remarkView.setVisibility(View.VISIBLE);

            binding = this.binding;
            TextView remarkView = binding.remarkView;
            GateWaybill waybillDetailRemark = this.gateWaybill;

            remarkView.setText(waybillDetailRemark.getRemark());
        }
        GateWaybill faceWaybill = this.gateWaybill;

        // The outbound and face-monitor buttons both depend on the face id, the same field that
        // started the face request in onNewIntent.
        if (faceWaybill.getFaceId() == null) {
            binding = this.binding;
            binding.outBoundButton.setVisibility(View.GONE);

            binding = this.binding;
            binding.monitorFaceButton.setVisibility(View.GONE);
        } else {
            binding = this.binding;
            binding.outBoundButton.setVisibility(View.VISIBLE);

            binding = this.binding;
            binding.monitorFaceButton.setVisibility(View.VISIBLE);

            binding = this.binding;
            binding.outBoundButton.setOnClickListener(new WaybillDetailClickListener(this, 4));

            binding = this.binding;
            binding.monitorFaceButton.setOnClickListener(new WaybillDetailClickListener(this, 5));
        }

        // The inbound image is always loaded, with animation disabled, and its layout always gets
        // a click listener, whatever fields are present.
        RequestManager requestManager = Glide.with(this.getHostContext());
        GateWaybill gateWaybill2 = this.gateWaybill;

        RequestBuilder inBoundRequest = (RequestBuilder) requestManager.load(OssUploader.resolveUrl(gateWaybill2.getInBoundImage())).dontAnimate();
        binding = this.binding;

        inBoundRequest.into(binding.inBoundImage);
        binding = this.binding;

        binding.inBoundImageLayout.setOnClickListener(new WaybillDetailClickListener(this, 6));

        GateWaybill gateWaybillOutBound = this.gateWaybill;

        // The outbound image is optional. When it is missing, Glide's load for the view is cleared
        // and the click listener removed, so a waybill shown after another through onNewIntent
        // does not keep the earlier image or its handler.
        if (gateWaybillOutBound.getOutBoundImage() != null) {
            requestManager = Glide.with(this.getHostContext());
            GateWaybill outBoundImage = this.gateWaybill;

            RequestBuilder outBoundRequest = (RequestBuilder) requestManager.load(OssUploader.resolveUrl(outBoundImage.getOutBoundImage())).dontAnimate();
            binding = this.binding;

            outBoundRequest.into(binding.outBoundImage);
            binding = this.binding;

            binding.outBoundImageLayout.setOnClickListener(new WaybillDetailClickListener(this, 7));
        } else {
            binding = this.binding;
            Glide.with(this.getHostContext()).clear(binding.outBoundImage);
            binding.outBoundImageLayout.setOnClickListener(null);
        }

        GateWaybill outBoundFaceWaybill = this.gateWaybill;

        // Same load-or-reset pattern for the outbound face image and its layout's listener.
        if (outBoundFaceWaybill.getOutBoundFaceImage() != null) {
            requestManager = Glide.with(this.getHostContext());
            GateWaybill outBoundFaceImage = this.gateWaybill;

            RequestBuilder outBoundFaceRequest = (RequestBuilder) requestManager.load(OssUploader.resolveUrl(outBoundFaceImage.getOutBoundFaceImage())).dontAnimate();
            binding = this.binding;

            outBoundFaceRequest.into(binding.outBoundFaceImage);
            binding = this.binding;

            binding.outBoundFaceImageLayout.setOnClickListener(new WaybillDetailClickListener(this, 8));
        } else {
            binding = this.binding;
            Glide.with(this.getHostContext()).clear(binding.outBoundFaceImage);
            binding.outBoundFaceImageLayout.setOnClickListener(null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the layout and returns its binding, which must be stored before onNewIntent reads
        // it.
        ViewDataBinding bindingResult = DataBindingUtil.setContentView(this, R.layout.activity_waybill_detail);

        WaybillDetailBinding binding2 = (WaybillDetailBinding) bindingResult;
        this.binding = binding2;
        // The launching intent goes through the same path as intents delivered later to
        // onNewIntent.
        this.onNewIntent(this.getIntent());
    }

}
