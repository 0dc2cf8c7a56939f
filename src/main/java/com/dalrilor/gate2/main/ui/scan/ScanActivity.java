package com.dalrilor.gate2.main.ui.scan;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.camera.core.ImageProxy;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.BarCodeResult;

import java.util.ArrayList;

import app.scan.ManualInputDialog;
import app.scan.ScanCallback;
import app.scan4.PermissionActivity;
import app.ui.binding.CameraScanBinding;
import scan.barcode.BarcodeDecoder;
import scan.barcode.DecodeResult2;
import scan.barcode.GmsQrDecoder;
import scan.barcode.ZentanoBarcodeDecoder;
import android.view.View;

/**
 * The scanner behind ScanContract (action SCAN_ACTION): shows scan_title, decodes camera
 * frames (scan_type 2 a box QR code, otherwise a bill bar code) and returns the first code as
 * scan_result. The keypad (menu item 手动输入) enters a code without the camera.
 */
public final class ScanActivity extends PermissionActivity implements ScanCallback {
    public CameraScanBinding binding;
    public BarcodeDecoder decoder;
    public ManualInputDialog manualInputDialog;
    public static final int KEYPAD = Menu.FIRST;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CameraScanBinding) DataBindingUtil.setContentView(this, R.layout.activity_base_scan);
        String title = getIntent().getStringExtra("scan_title");
        setTitle(title);
        boolean qr = getIntent().getIntExtra("scan_type", 1) == 2;
        decoder = qr ? new GmsQrDecoder() : new ZentanoBarcodeDecoder();
        binding.scanView.setMode(qr ? 0 : 1, false);
        binding.scanView.setTipText(title);
        // The keypad dialog asks only for the code: no phone, no pickup code, no duplicates.
        manualInputDialog = new ManualInputDialog(this, getBeepManager());
        manualInputDialog.phoneLayout.setVisibility(View.GONE);
        manualInputDialog.codeLayout.setVisibility(View.GONE);
        manualInputDialog.scanRecords = new MutableLiveData(new ArrayList());
        manualInputDialog.callback = this;
        setupViews(binding.previewView, binding.cameraFocusView, binding.scanView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, KEYPAD, 0, "手动输入");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == KEYPAD) {
            manualInputDialog.alertDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Runs on the camera thread: decodes the part of the frame under the scan frame. */
    @Override
    public void handlePermissionResult(ImageProxy frame) {
        // Screen x is frame y (the frame is turned), scaled by frame height / screen width; the
        // crop edges must be multiples of 4.
        Rect box = binding.scanView.getPreviewFrame();
        float ratio = (float) frame.getHeight() / getResources().getDisplayMetrics().widthPixels;
        Rect crop = new Rect((int) (box.top * ratio) & -4, (int) (box.left * ratio) & -4,
                (int) (box.bottom * ratio) & -4, (int) (box.right * ratio) & -4);
        DecodeResult2 result = decoder.decodeRegion(frame, crop);
        frame.close();
        if (result != null) {
            mainHandler.post(() -> finishWith(result.text));
        }
    }

    public void finishWith(String code) {
        if (isFinishing()) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(ScanContract.SCAN_RESULT, code));
        finish();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onResult(BarCodeResult barCodeResult) {
        finishWith(barCodeResult.getBarCode().trim());
    }
}
