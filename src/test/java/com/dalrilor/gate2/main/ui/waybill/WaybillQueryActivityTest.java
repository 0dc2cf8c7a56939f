package com.dalrilor.gate2.main.ui.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;
import com.dalrilor.gate2.netApi.GateApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import app.ui.binding.BaseWaybillBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The parcel query (包裹查询), opened from the home menu without extras, on the seed's parcels. */
@RunWith(RobolectricTestRunner.class)
public class WaybillQueryActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private WaybillQueryActivity query;
    private BaseWaybillBinding form;

    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void open() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00")); // the device's days are the server's
        TestUi.loggedIn();
        query = Robolectric.buildActivity(WaybillQueryActivity.class).setup().get();
        form = query.headerBinding;
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private void ask(int tab, TextView input, String text) {
        form.tabLayout.getTabAt(tab).select();
        if (input != null) input.setText(text);
        form.submitButton.performClick();
    }

    private List<String> rows() {
        RecyclerView list = query.binding.recyclerView;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView billcode = list.getChildAt(i).findViewById(R.id.billcode);
            if (billcode != null) out.add(billcode.getText().toString());
        }
        return out;
    }

    private void shows(String... billcodes) throws InterruptedException {
        TestUi.waitFor(() -> rows().equals(Arrays.asList(billcodes)));
    }

    @Test
    public void queryByPhoneBillcodeAndStatusShowsTheParcels() throws Exception {
        ask(0, form.phoneInput, "13912345678");
        shows("YT7000000001", "JT7000000003");
        ask(1, form.billcodeInput, "0004");
        shows("ST7000000004");
        form.statusSpinner.setSelection(2); // 已出库
        ask(3, null, null);
        shows("JT7000000003", "YT7000000006");
    }

    @Test
    public void refusedInputsShowTheCodesMessageAndNothingFoundShowsNoData() throws Exception {
        ask(0, form.phoneInput, "139123");
        assertEquals("请输入完整手机号、前7位或后4位", ShadowToast.getTextOfLatestToast());
        ask(1, form.billcodeInput, "004");
        assertEquals("请输入完整运单号或后4位", ShadowToast.getTextOfLatestToast());
        form.dayIndexSpinner.setSelection(6); // custom dates
        form.startDateText.setText("2026-03-10");
        form.endDateText.setText("2026-03-01");
        ask(1, form.billcodeInput, "0004");
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        form.startDateText.setText("2026-01-01");
        ask(1, form.billcodeInput, "0004");
        assertEquals("时间跨度不能超过一个月", ShadowToast.getTextOfLatestToast());
        form.dayIndexSpinner.setSelection(5);
        ask(1, form.billcodeInput, "9999");
        TestUi.waitFor(() -> "无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        List<ScanRecord> scans = new ArrayList<>();
        for (int i = 10; i < 41; i++) {
            ScanRecord scan = new ScanRecord();
            scan.setBillcode("YT70000000" + i);
            scan.setReceiptPhone("13911110000");
            scans.add(scan);
        }
        GateApi api = ApiFactory.getService(GateApi.class);
        // 31 more parcels for one phone, taken in by an inbound upload; a page holds 30
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> api.uploadScanRecords(scans, done));
        ask(0, form.phoneInput, "13911110000");
        TestUi.waitFor(() -> query.waybillAdapter.getItemCount() == 30);
        RecyclerView list = query.binding.recyclerView;
        list.scrollToPosition(30);
        TestUi.waitFor(() -> query.waybillAdapter.getItemCount() == 31);
    }

    @Test
    public void registeringAQueryForAParcelNotYetOut() throws Exception {
        GateWaybill parcel = new GateWaybill();
        parcel.setId(102L);
        ApiService api = ApiFactory.getService(ApiService.class);
        assertNull(api.queryInventoryById(parcel).blockingFirst().getData().getQueryRecord());
        ask(1, form.billcodeInput, "0002");
        shows("ZT7000000002");
        query.binding.recyclerView.getChildAt(0).findViewById(R.id.showBoxNum).performClick();
        TestUi.confirmDialog(); // 登记
        TestUi.waitFor(() -> api.queryInventoryById(parcel).blockingFirst().getData().getQueryRecord() != null);
    }
}
