package com.dalrilor.gate2.main.ui.record;

import static com.dalrilor.gate2.TestUi.nextScreen;
import static com.dalrilor.gate2.TestUi.row;
import static com.dalrilor.gate2.TestUi.waitFor;
import static org.junit.Assert.assertEquals;

import com.chad.library.adapter4.loadState.LoadState;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.waybill.WaybillDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registration records on the seed's query records (one at the desk, three by face). */
@RunWith(RobolectricTestRunner.class)
public class QueryRecordActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void logIn() {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+08:00")); // the device's days are the server's
        TestUi.loggedIn();
    }

    @Test
    public void queryRecordsByTypeAndBillCodeThenOpenOne() throws Exception {
        QueryRecordActivity screen = Robolectric.buildActivity(QueryRecordActivity.class).setup().get();
        screen.headerBinding.queryButton.performClick();
        waitFor(() -> screen.adapter.getItems().size() == 1 && screen.getViewModel().records.getValue() instanceof LoadState.NotLoading);
        assertEquals("ST7000000004", ((GateWaybill) screen.adapter.getItem(0)).getBillcode());
        assertEquals(LoadState.NotLoading.getComplete(), screen.getViewModel().records.getValue());

        screen.headerBinding.radioGroup.check(R.id.radio1);
        screen.headerBinding.queryButton.performClick();
        waitFor(() -> screen.adapter.getItems().size() == 3);
        screen.headerBinding.editText.setText("123");
        screen.headerBinding.queryButton.performClick();
        assertEquals("请输入完整单号", ShadowToast.getTextOfLatestToast());
        screen.headerBinding.editText.setText("");
        screen.headerBinding.queryButton.performClick();
        waitFor(() -> screen.adapter.getItems().size() == 3);
        screen.headerBinding.editText.setText("YT7000000006");
        screen.headerBinding.queryButton.performClick();
        waitFor(() -> screen.adapter.getItems().size() == 1);
        row(screen.binding.recyclerView, 0).performClick();
        assertEquals(WaybillDetailActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
    }
}
