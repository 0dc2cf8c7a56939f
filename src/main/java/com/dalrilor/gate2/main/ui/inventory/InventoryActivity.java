/*
 * Runs the inventory barcode scan screen. onCreate binds the scan layout, sets the first scan tip
 * and sets up the camera preview and focus views. It also reads three theme colors and observes
 * the view model's status and waybill LiveData. Each camera frame arrives in
 * handlePermissionResult, which maps the on-screen scan frame to frame coordinates once and caches
 * it in the view model. It then either posts the frame to the view model's handler when no decoder
 * exists or crops and decodes it on the spot, posting any result to statusLiveData for the
 * observer registered in onCreate.
 */
package com.dalrilor.gate2.main.ui.inventory;

import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import common.ActivityExtrasProvider;
import agreement.ComponentActivityStoreProvider;
import agreement.FunctionObserver;

import app.scan4.PermissionActivity;

import androidx.camera.core.ImageProxy;

import com.arcsoft.imageutil.ArcSoftImageFormat;
import com.arcsoft.imageutil.ArcSoftImageUtil;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.view.CameraFocusView;

import app.ui.binding.ScanBaseBinding;

import app.inventory.InventoryWaybillCallback;
import app.inventory.InventoryViewModel;

import scan.util.ImageConverter;

import kotlin.jvm.internal.Reflection;

import scan.barcode.BarcodeDecoder;
import scan.barcode.DecodeResult2;

import tasks.IndexedTask;

import util.BundleUtils;

public final class InventoryActivity extends PermissionActivity {
    public ScanBaseBinding binding;
    /**
     * ViewModelLazy resolves InventoryViewModel on the first getValue and returns that same
     * instance afterwards, so getViewModel can be called repeatedly.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * The three color fields stay 0 until onCreate reads them, and also stay 0 if the theme lacks
     * the attribute.
     */
    public int accentColor;

    public int colorOnPrimary;

    public int textColorHint;

    /**
     * Set to every frame passed to handlePermissionResult, whether or not it decodes, so it can
     * refer to a frame that was already closed.
     */
    public ImageProxy lastFrame;

    /**
     * Selects the entry of ocr_scan_type_tip shown as the tip and is also the index passed to the
     * status callback.
     */
    public static final int DEFAULT_INDEX = 0;

    // The parcel query (POST /api/inventory/query).
    public final com.dalrilor.gate2.netApi.ApiService api = com.dalrilor.gate2.netApi.ApiFactory.getService(com.dalrilor.gate2.netApi.ApiService.class);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast below requires the generated binding for activity_inventory to be a
        // ScanBaseBinding.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_inventory);
        BundleUtils.checkExpressionNotNull(contentBinding, "setContentView(...)");
        binding = (ScanBaseBinding) contentBinding;
        String[] typeArray = getResources().getStringArray(R.array.ocr_scan_type_tip);
        binding.scanView.setTipText(typeArray[DEFAULT_INDEX]);
        ScanBaseBinding binding = this.binding;
        if (binding == null) {
            BundleUtils.throwUninitialized("binding");
            throw null;
        } else {
            PreviewView previewView = binding.previewView;
            BundleUtils.checkExpressionNotNull(previewView, "previewView");
            ScanBaseBinding scanBaseBinding2 = this.binding;
            if (scanBaseBinding2 != null) {
                CameraFocusView cameraFocusView = scanBaseBinding2.cameraFocusView;
                BundleUtils.checkExpressionNotNull(cameraFocusView, "cameraFocusView");
                scanBaseBinding2 = this.binding;
                if (scanBaseBinding2 != null) {
                    setupViews(previewView, cameraFocusView, scanBaseBinding2.scanView);
                    LiveData liveData = this.getViewModel().statusLiveData;
                    InventoryWaybillCallback statusCallback = new InventoryWaybillCallback(this, DEFAULT_INDEX);
                    // The observers use the activity as lifecycle owner, so they are removed when
                    // it is destroyed.
                    liveData.observe(this, new FunctionObserver(14, statusCallback));
                    // The attribute order fixes the getColor indices: 0 accent, 1 colorOnPrimary,
                    // 2 textColorHint. recycle releases the array, so it must not be read after
                    // that.
                    TypedArray t = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent, R.attr.colorOnPrimary, android.R.attr.textColorHint});
                    BundleUtils.checkExpressionNotNull(t, "obtainStyledAttributes(...)");
                    this.accentColor = t.getColor(0, 0);
                    this.colorOnPrimary = t.getColor(1, 0);
                    this.textColorHint = t.getColor(2, 0);
                    t.recycle();
                    liveData = this.getViewModel().waybillLiveData;
                    InventoryWaybillCallback waybillCallback = new InventoryWaybillCallback(this, 1);
                    liveData.observe(this, new FunctionObserver(14, waybillCallback));
                    return;
                }
            }
        }

        BundleUtils.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void handlePermissionResult(ImageProxy image) {
        Rect scanRect;
        // Computed on the first frame only; later frames reuse the cached rect, so later changes
        // to the preview frame or screen width are not picked up.
        if (this.getViewModel().scanRect == null) {
            InventoryViewModel viewModel = this.getViewModel();
            Point bitmapSize = new Point(image.getWidth(), image.getHeight());

            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            BundleUtils.checkExpressionNotNull(dm, "getDisplayMetrics(...)");
            ScanBaseBinding scanBaseBinding = this.binding;
            if (scanBaseBinding == null) {
                BundleUtils.throwUninitialized("binding");
                throw null;
            }
            scanRect = scanBaseBinding.scanView.getPreviewFrame();
            BundleUtils.checkExpressionNotNull(scanRect, "getPreviewFrame(...)");
            int screenW = dm.widthPixels;
            // Screen x becomes frame y and screen y becomes frame x, both scaled by frame height
            // over screen width. For example, with frame height 720 and screen width 1440 the
            // ratio is 0.5. A preview frame of left 90, top 402, right 1350, bottom 1000 gives
            // left 201, top 45, right 500, bottom 675. The &= -4 steps clear the low two bits,
            // giving 200, 44, 500, 672.
            float ratio = (float) bitmapSize.y / (float) screenW;
            scanRect = new Rect((int) ((float) scanRect.top * ratio),
                    (int) ((float) scanRect.left * ratio),
                    (int) ((float) scanRect.bottom * ratio),
                    (int) ((float) scanRect.right * ratio));
            // The same Rect object is cached, so the rounding below also changes the value stored
            // in the view model.
            viewModel.scanRect = scanRect;
            // 裁剪区域坐标需要是4的倍数
            scanRect.left &= -4;
            scanRect.top &= -4;
            scanRect.right &= -4;
            scanRect.bottom &= -4;
        }

        this.lastFrame = image;
        InventoryViewModel scanViewModel = this.getViewModel();
        if (scanViewModel.scanner == null) {
            // Without a decoder the frame is handed to a task on the view model's handler and is
            // not closed here.
            scanViewModel.handler.post(new IndexedTask(scanViewModel, 13, image));
        } else {
            // The whole frame is converted to NV21, then the scan rect region is copied into a
            // buffer sized from that rect's width and height.
            byte[] nv21 = ImageConverter.toNv21Bytes(image);

            Rect cropRect = scanViewModel.scanRect;
            BundleUtils.checkNotNull(cropRect);
            int cropWidth = cropRect.width();
            cropRect = scanViewModel.scanRect;
            BundleUtils.checkNotNull(cropRect);
            int cropHeight = cropRect.height();
            ArcSoftImageFormat format = ArcSoftImageFormat.NV21;
            byte[] cropped =
                    ArcSoftImageUtil.createImageData(cropWidth, cropHeight, format);
            ArcSoftImageUtil.cropImage(nv21, cropped, image.getWidth(),
                    image.getHeight(), scanViewModel.scanRect, format);
            BarcodeDecoder decoder = scanViewModel.scanner;
            BundleUtils.checkNotNull(decoder);

            // The decoder receives the frame, its full NV21 bytes, the cropped bytes and the crop
            // rect.
            DecodeResult2 result = decoder.decodeBytes(image, nv21, cropped,
                    scanViewModel.scanRect);
            if (result == null) {
                // Only a failed decode closes the frame here. On success the frame stays open, and
                // postValue, callable from any thread, delivers the result to the status observer
                // on the main thread.
                image.close();
            } else {
                scanViewModel.statusLiveData.postValue(result);
            }
        }
    }

    public final InventoryViewModel getViewModel() {
        return (InventoryViewModel) viewModelDelegate.getValue();
    }

    public InventoryActivity() {
        // Nothing is created here; the view model is built on the first getViewModel call, which
        // must come once the activity is attached, as in onCreate.
        ComponentActivityStoreProvider factoryProducer = new ComponentActivityStoreProvider(this, 20);
        ComponentActivityStoreProvider storeProducer = new ComponentActivityStoreProvider(this, 21);
        ActivityExtrasProvider extrasProducer = new ActivityExtrasProvider(this, 10);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InventoryViewModel.class),
                storeProducer, factoryProducer, extrasProducer);
    }
}
