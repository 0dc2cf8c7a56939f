package com.dalrilor.gate2.main.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;
import com.dalrilor.gate2.main.ui.waybill.WaybillQueryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import app.ui.binding.BaseWaybillBinding;

/** The scanner the forms' scan icons open (action com.dalrilor.gate2.action.SCAN). */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void keypadCodeFromTheParcelQueryScanIconLandsInItsBillcodeField() throws Exception {
        TestUi.loggedIn();
        // a device with a back camera, the camera permission granted: the scanner binds the camera
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        shadowOf(back).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        for (int format : new int[] {ImageFormat.YUV_420_888, ImageFormat.PRIVATE}) {
            for (Size size : new Size[] {new Size(1920, 1080), new Size(1280, 720), new Size(640, 480), new Size(320, 240)}) {
                sizes.addOutputSize(format, size);
            }
        }
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", back);
        WaybillQueryActivity query = Robolectric.buildActivity(WaybillQueryActivity.class).setup().get();
        BaseWaybillBinding form = query.headerBinding;
        form.tabLayout.getTabAt(1).select();
        form.scanIcon.performClick();
        Intent scan = shadowOf(query).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), query.getPackageManager().resolveActivity(scan, 0).activityInfo.name);

        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, new Intent(scan)).setup().get();
        assertEquals("请扫快递单号条码", scanner.getTitle().toString());
        TestUi.waitFor(() -> scanner.camera != null);
        shadowOf(scanner).clickMenuItem(ScanActivity.KEYPAD);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView keys = scanner.manualInputDialog.alertDialog.findViewById(R.id.recyclerView);
        for (String key : "YT 7 0 0 0 0 0 0 0 0 1".split(" ")) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                Button button = keys.getChildAt(i).findViewById(R.id.button);
                if (key.equals(button.getText().toString())) button.performClick();
            }
        }
        scanner.manualInputDialog.alertDialog.findViewById(R.id.define).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals("YT7000000001", result.getStringExtra("scan_result"));

        shadowOf(query).receiveResult(scan, Activity.RESULT_OK, result);
        assertEquals("YT7000000001", form.billcodeInput.getText().toString());
    }
}
