package com.dalrilor.gate2.main.ui.inventory;

import static com.dalrilor.gate2.TestUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.camera.core.ImageProxy;

import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;

import scan.barcode.DecodeResult2;

/** Shelf inventory check: a decoded bill code shows its parcel, and scanning goes on. */
@RunWith(RobolectricTestRunner.class)
public class InventoryActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void aDecodedCodeShowsItsParcelThenScanningGoesOn() throws Exception {
        TestUi.loggedIn();
        InventoryActivity screen = Robolectric.buildActivity(InventoryActivity.class).setup().get();
        boolean[] closed = new boolean[1];
        screen.lastFrame = (ImageProxy) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ImageProxy.class},
                (p, m, a) -> {
                    if (m.getName().equals("close")) closed[0] = true;
                    return null;
                });
        DecodeResult2 hit = new DecodeResult2();
        hit.text = "ST7000000004";
        screen.getViewModel().statusLiveData.setValue(hit);
        waitFor(() -> screen.binding.pageLayout.getVisibility() == View.VISIBLE);
        assertEquals("ST7000000004", screen.binding.barcode.getText().toString());
        assertEquals("C-1-03", screen.binding.boxNo.getText().toString());
        assertEquals("13566667777", screen.binding.phone.getText().toString());
        assertEquals("未出库", screen.binding.packageStatus.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(closed[0]);
    }
}
