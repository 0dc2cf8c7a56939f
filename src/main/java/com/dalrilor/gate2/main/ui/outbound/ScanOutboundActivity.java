/*
 * Runs a camera screen that either scans barcodes or, when started with a "json" extra, shows a
 * given waybill for photographing. In scan mode each frame passed to handlePermissionResult is
 * decoded over its full area, and any hit is posted to the view model's LiveData, which onCreate
 * wires to an OutboundRequestHandler. The bottom info dialog and its bindings are built once in
 * onCreate and reused by showInfoDialog, so onCreate must run before either of those. The options
 * menu toggles the torch through the bound camera and, outside read-only mode, opens the waybill
 * query screen.
 */
package com.dalrilor.gate2.main.ui.outbound;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Size;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import scan.barcode.BarcodeDecoder;
import scan.barcode.DecodeResult2;

import app.scan4.PermissionActivity;

import app.ui.binding.AbstractCameraBinding;
import app.ui.binding.TakeParcelBaseBinding;

import androidx.camera.core.ImageCapture;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.CameraControl;
import androidx.camera.core.Camera;
import androidx.camera.core.UseCaseGroup;


import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.waybill.WaybillQueryActivity;
import com.dalrilor.gate2.view.CameraFocusView;

import common.ActivityExtrasProvider;
import agreement.FunctionObserver;

import concurrent.DispatchRunnable;


import json.GsonProvider;

import kotlin.jvm.internal.Reflection;

import app.scan2.ActivityViewModelFactoryProvider;
import app.scan2.OutboundClickListener;
import app.scan2.DismissListener;
import app.scan2.OutboundRequestHandler;
import app.scan2.OutboundViewModel;
import android.view.View;
import android.view.Gravity;


public final class ScanOutboundActivity extends PermissionActivity {
    public static final int DEFAULT_FLAGS = 0;
    public AbstractCameraBinding binding;
    public GateWaybill waybill;
    public String waybillJson;
    /**
     * Set when a waybill arrives in the "json" extra; it hides the query menu item.
     */
    public boolean readOnlyMode;
    public boolean pendingFlag;
    public final ViewModelLazy viewModel;
    public TakeParcelBaseBinding dialogBinding;
    public AlertDialog infoDialog;
    /**
     * Latest frame given to handlePermissionResult, stored before the shouldAnalyze check, so it
     * is kept even when no decoding happens.
     */
    public ImageProxy surfaceRequest;
    public ImageCapture imageCapture;
    public boolean flashOn;
    public MenuItem flashMenuItem;
    /**
     * Gates decoding in handlePermissionResult; it starts true in the constructor and is cleared
     * when a waybill is handed over.
     */
    public boolean shouldAnalyze;
    // The parcel query (POST /api/inventory/query).
    public final com.dalrilor.gate2.netApi.ApiService api = com.dalrilor.gate2.netApi.ApiFactory.getService(com.dalrilor.gate2.netApi.ApiService.class);

    public android.content.Context getAppContext() {
        return this;
    }

    public ScanOutboundActivity() {
        ActivityViewModelFactoryProvider factoryProducer = new ActivityViewModelFactoryProvider(this, 0);
        // ViewModelLazy takes the store producer, the factory producer and the extras producer in
        // that order, so provider 1 supplies the store and provider 0 the factory. The
        // OutboundViewModel is created on the first getValue call and cached after that.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OutboundViewModel.class),
                new ActivityViewModelFactoryProvider(this, 1), factoryProducer, new ActivityExtrasProvider(this, 11));
        this.shouldAnalyze = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_ou_bound);
        AbstractCameraBinding binding = (AbstractCameraBinding) contentBinding;
        this.binding = binding;
        PreviewView previewView = binding.preview;
        CameraFocusView cameraFocusView = this.binding.cameraFocus;
        this.setupViews(previewView, cameraFocusView, null);
        // getStringExtra returns null when the extra is absent, which leaves the activity in scan
        // mode.
        String stringExtra = this.getIntent().getStringExtra("json");
        if (stringExtra != null) {
            // A waybill was handed over: show it for photographing instead of scanning.
            this.waybill = GsonProvider.get().fromJson(stringExtra, GateWaybill.class);
            this.shouldAnalyze = false;
            this.readOnlyMode = true;
            this.binding.takePicture.setVisibility(View.VISIBLE);
            this.binding.gotoQuery.setVisibility(View.GONE);
        }

        OutboundClickListener gotoQueryListener = new OutboundClickListener(this, 0);
        this.binding.gotoQuery.setOnClickListener(gotoQueryListener);

        // Inflated without a parent and with attachToRoot false, because the dialog adopts the
        // root through setView below.
        ViewDataBinding inflated = DataBindingUtil.inflate(this.getLayoutInflater(),
                R.layout.dialog_scan_out_bound_info, null, false);
        TakeParcelBaseBinding dialogBinding = (TakeParcelBaseBinding) inflated;
        this.dialogBinding = dialogBinding;
        OutboundClickListener cleanListener = new OutboundClickListener(this, 2);
        dialogBinding.clean.setOnClickListener(cleanListener);
        OutboundClickListener queryListener = new OutboundClickListener(this, 3);
        this.dialogBinding.query.setOnClickListener(queryListener);
        OutboundClickListener confirmListener = new OutboundClickListener(this, 4);
        this.dialogBinding.confirm.setOnClickListener(confirmListener);

        // Neither back presses (setCancelable) nor outside taps (setCanceledOnTouchOutside) close
        // the dialog, so it goes away when code dismisses it, which then runs the DismissListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext(), R.style.SignDialog);
        AlertDialog alertDialog = builder.setView(this.dialogBinding.getRoot())
                .setCancelable(false)
                .setOnDismissListener(new DismissListener(this, 0))
                .create();
        this.infoDialog = alertDialog;
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = this.infoDialog.getWindow();
        if (window != null) {
            // The dialog sits at the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
        }

        // Results posted from handlePermissionResult arrive here; with this activity as owner they
        // are delivered on the main thread while the screen is started, and observation ends when
        // it is destroyed.
        LiveData liveData = ((OutboundViewModel) this.viewModel.getValue()).liveData;
        OutboundRequestHandler requestHandler = new OutboundRequestHandler(4, this);
        liveData.observe(this, new FunctionObserver(15, requestHandler));

        OutboundClickListener takePictureListener = new OutboundClickListener(this, 1);
        this.binding.takePicture.setOnClickListener(takePictureListener);
    }

    @Override  // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_outbound, menu);
        this.flashMenuItem = menu.findItem(R.id.flash);
        // Query is hidden in read-only mode, matching the gotoQuery button hidden in onCreate.
        if (this.readOnlyMode) {
            menu.findItem(R.id.query).setVisible(false);
        }

        return true;
    }

    @Override  // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.flash) {
            // The flag flips first, then the icon and torch follow it. flashMenuItem is null until
            // onCreateOptionsMenu has run, and in that case the icon step is skipped.
            this.flashOn = !this.flashOn;
            if (this.flashOn) {
                if (this.flashMenuItem != null) {
                    this.flashMenuItem.setIcon(this.getResources().getDrawable(R.drawable.ic_flash_on, this.getTheme()));
                }
            } else {
                if (this.flashMenuItem != null) {
                    this.flashMenuItem.setIcon(this.getResources().getDrawable(R.drawable.ic_flash_off, this.getTheme()));
                }
            }

            // camera comes from the base activity and is null until a camera is bound; the torch
            // changes only when both it and its control exist.
            Camera activeCamera = camera;
            if (activeCamera != null) {
                CameraControl control = activeCamera.getCameraControl();
                if (control != null) {
                    control.enableTorch(this.flashOn);
                }
            }
        } else if (itemId == R.id.query) {
            this.startActivity(new Intent(this.getContext(), WaybillQueryActivity.class));
        }

        // Handled items and other items alike fall through to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override  // base.PermissionActivity
    public final UseCaseGroup createCameraSelector(UseCaseGroup.Builder builder) {
        // Target size comes from integer resources; for example, values 1280 and 720 give a Size
        // of 1280x720, a hint that CameraX may adjust to a supported resolution.
        int width = this.getContext().getResources().getInteger(R.integer.camera_width);
        int height = this.getContext().getResources().getInteger(R.integer.camera_height);
        ImageCapture.Builder objectWrapper = new ImageCapture.Builder();
        // Reads the preview's display rotation, so the preview must be attached to a window when
        // the camera is set up; otherwise getDisplay returns null.
        int rotation = this.binding.preview.getDisplay().getRotation();
        objectWrapper.setTargetRotation(rotation);
        Size resolutionSize = new Size(width, height);
        objectWrapper.setTargetResolution(resolutionSize);
        // JPEG quality is on a 1 to 100 scale, and 75 trades file size against detail.
        objectWrapper.setJpegQuality(75);
        // The built use case is kept in imageCapture for use outside this method and is also added
        // to the returned group.
        ImageCapture capture = this.imageCapture = objectWrapper.build();
        builder.addUseCase(capture);
        return builder.build();
    }

    @Override  // base.PermissionActivity
    public final void handlePermissionResult(ImageProxy surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
        if (this.shouldAnalyze) {
            OutboundViewModel value = (OutboundViewModel) this.viewModel.getValue();
            BarcodeDecoder decoder = value.decoder;
            if (decoder == null) {
                // The decoder is not ready yet; hand the frame over to the view model's thread.
                value.handler.post(new DispatchRunnable(value, 14, surfaceRequest));
            } else {
                // The region covers the whole frame; a 1280x720 frame, for example, gives Rect(0,
                // 0, 1280, 720), so nothing is cropped before decoding.
                DecodeResult2 result = decoder.decodeRegion(surfaceRequest,
                        new Rect(0, 0, surfaceRequest.getWidth(), surfaceRequest.getHeight()));
                if (result == null) {
                    // A miss closes the frame at once, which releases its buffer so CameraX can
                    // deliver the next one; a hit leaves the frame open and posts the result
                    // instead.
                    surfaceRequest.close();
                } else {
                    // postValue may be called from any thread and delivers to the observer on the
                    // main thread; if several values are posted before delivery, only the last one
                    // arrives.
                    value.liveData.postValue(result);
                }
            }
        }
    }

    /**
     * Fills the dialog from the waybill and disables its query button, since the waybill is
     * already known. With no waybill, it shows the dialog with whatever its fields already hold.
     */
    public static final void showInfoDialog(ScanOutboundActivity activity) {
        GateWaybill waybill = activity.waybill;
        if (waybill != null) {
            activity.dialogBinding.billcode.setText(waybill.getBillcode());
            activity.dialogBinding.boxNo.setText(waybill.getBoxNo());
            activity.dialogBinding.phone.setText(waybill.getReceiptPhone());
            activity.dialogBinding.num.setText(waybill.statusFormat());
            activity.dialogBinding.query.setEnabled(false);
        }

        activity.infoDialog.show();
    }
}
