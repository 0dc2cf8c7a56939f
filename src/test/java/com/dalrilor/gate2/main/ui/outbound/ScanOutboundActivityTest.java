package com.dalrilor.gate2.main.ui.outbound;

import static com.dalrilor.gate2.TestUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;

import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;

import app.scan2.CaptureCallback;
import app.scan2.OutboundViewModel;
import scan.barcode.BarcodeDecoder;
import scan.barcode.DecodeResult2;

/** Outbound by scanning a parcel's bill code, or with a photo for one waybill from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanOutboundActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void logIn() {
        TestUi.loggedIn();
    }

    private static GateWaybill onServer(long id) {
        GateWaybill w = new GateWaybill();
        w.setId(id);
        return ApiFactory.getService(ApiService.class).queryInventoryById(w).blockingFirst().getData();
    }

    /** A 64x48 camera frame in which the decoder reads the code, handed in as the frame analyzer does. */
    private static void decode(ScanOutboundActivity screen, String code) {
        DecodeResult2 hit = new DecodeResult2();
        hit.text = code;
        hit.width = 64;
        hit.height = 48;
        hit.data = new byte[64 * 48 * 3 / 2];
        ClassLoader loader = ScanOutboundActivityTest.class.getClassLoader();
        ((OutboundViewModel) screen.viewModel.getValue()).decoder = (BarcodeDecoder) Proxy.newProxyInstance(loader,
                new Class[]{BarcodeDecoder.class}, (p, m, a) -> m.getName().equals("decodeRegion") ? hit : null);
        screen.handlePermissionResult((ImageProxy) Proxy.newProxyInstance(loader, new Class[]{ImageProxy.class},
                (p, m, a) -> m.getName().startsWith("get") && m.getReturnType() == int.class ? 64 : null));
    }

    @Test
    public void scanAParcelThenConfirmItsOutbound() throws Exception {
        ScanOutboundActivity screen = Robolectric.buildActivity(ScanOutboundActivity.class).setup().get();
        decode(screen, "ZT0000000000");
        waitFor(() -> "未找到入库记录".equals(ShadowToast.getTextOfLatestToast()));

        decode(screen, "ZT7000000002");
        waitFor(() -> screen.infoDialog.isShowing());
        assertEquals("ZT7000000002", screen.dialogBinding.billcode.getText().toString());
        assertEquals("A-1-02", screen.dialogBinding.boxNo.getText().toString());
        screen.dialogBinding.confirm.performClick();
        waitFor(() -> "出库成功".equals(ShadowToast.getTextOfLatestToast()) && !screen.infoDialog.isShowing());
        assertEquals(Integer.valueOf(1), onServer(102).getWaybillStatus());
        assertTrue(onServer(102).getOutBoundImage().contains("/gate2/outbound/"));
    }

    @Test
    public void photographOneWaybillAndReturnOk() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanOutboundActivity.class)
                .putExtra("json", "{\"id\":104,\"billcode\":\"ST7000000004\",\"boxNo\":\"C-1-03\",\"waybillStatus\":0}");
        ScanOutboundActivity screen = Robolectric.buildActivity(ScanOutboundActivity.class, intent).setup().get();
        File photo = new File(screen.getExternalFilesDir("images"), "taken.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 75, out);
        }
        new CaptureCallback(screen, photo).onImageSaved(new ImageCapture.OutputFileResults(null));
        assertEquals("ST7000000004", screen.dialogBinding.billcode.getText().toString());
        screen.dialogBinding.confirm.performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(screen).getResultCode());
        assertEquals(Integer.valueOf(1), onServer(104).getWaybillStatus());
        assertTrue(onServer(104).getOutBoundImage().contains("/gate2/outbound/"));
    }
}
