package com.dalrilor.gate2.main.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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

import app.ui.binding.BaseWaybillBinding;

/** The scanner the forms' scan icons open (action com.dalrilor.gate2.action.SCAN). */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void keypadCodeFromTheParcelQueryScanIconLandsInItsBillcodeField() {
        TestUi.loggedIn();
        WaybillQueryActivity query = Robolectric.buildActivity(WaybillQueryActivity.class).setup().get();
        BaseWaybillBinding form = query.headerBinding;
        form.tabLayout.getTabAt(1).select();
        form.scanIcon.performClick();
        Intent scan = shadowOf(query).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), query.getPackageManager().resolveActivity(scan, 0).activityInfo.name);

        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, new Intent(scan)).setup().get();
        assertEquals("请扫快递单号条码", scanner.getTitle().toString());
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
