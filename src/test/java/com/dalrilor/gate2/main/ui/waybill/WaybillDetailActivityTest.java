package com.dalrilor.gate2.main.ui.waybill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.outbound.ScanOutboundActivity;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;
import com.dalrilor.gate2.netApi.GateApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import json.GsonProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The waybill detail as the lists open it (extra json, showButtonLayout), for seed parcel 101. */
@RunWith(RobolectricTestRunner.class)
public class WaybillDetailActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private GateWaybill parcel;

    @Before
    public void logIn() {
        TestUi.loggedIn();
        GateWaybill byId = new GateWaybill();
        byId.setId(101L);
        parcel = ApiFactory.getService(ApiService.class).queryInventoryById(byId).blockingFirst().getData();
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFieldsAndAfterAnOutboundTheRefreshedRecord() throws Exception {
        String json = GsonProvider.getGson().toJson(parcel);
        WaybillDetailActivity detail = Robolectric.buildActivity(WaybillDetailActivity.class, new Intent()
                .putExtra("json", json).putExtra("showButtonLayout", true)).setup().get();
        assertEquals("YT7000000001", text(detail, R.id.billcode));
        assertEquals("A-1-01", text(detail, R.id.boxNo));
        assertEquals("未出库", text(detail, R.id.statusFormat));
        assertEquals(View.GONE, detail.findViewById(R.id.outBoundLayout).getVisibility());

        detail.findViewById(R.id.outBoundButton).performClick();
        Intent outbound = TestUi.nextScreen(detail);
        assertEquals(ScanOutboundActivity.class.getName(), outbound.getComponent().getClassName());
        assertEquals(json, outbound.getStringExtra("json"));

        GateApi api = ApiFactory.getService(GateApi.class); // the outbound screen's work
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> api.outbound(parcel, done));
        shadowOf(detail).receiveResult(outbound, Activity.RESULT_OK, null);
        TestUi.waitFor(() -> "已出库".equals(text(detail, R.id.statusFormat)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.outBoundLayout).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }
}
