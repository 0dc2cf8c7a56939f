package com.dalrilor.gate2.main.ui.recharge;

import static com.dalrilor.gate2.TestUi.confirmDialog;
import static com.dalrilor.gate2.TestUi.nextScreen;
import static com.dalrilor.gate2.TestUi.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** Recharge (the pay step ends unpaid), the recharge records, the balance bills. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private final TimeZone zone = TimeZone.getDefault();

    /** The device keeps the server's time (GMT+8): the date range's days are the server's days. */
    @Before
    public void logIn() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        TestUi.loggedIn();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> texts(RecyclerView list, int count, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) out.add(((TextView) row(list, i).itemView.findViewById(id)).getText().toString());
        return out;
    }

    @Test
    public void payWithAlipayEndsUnpaidASecondTryLeadsToTheRecordsWhichPayItAgain() throws Exception {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        waitFor(() -> recharge.adapter.getItems().size() == 3);
        row(recharge.binding.recyclerView, 1).itemView.performClick();
        recharge.binding.submitButton.performClick();
        Intent next = nextScreen(recharge);
        RechargePlayActivity play = Robolectric.buildActivity(RechargePlayActivity.class, next).setup().get();
        assertEquals("100.00", play.binding.title.getText().toString());
        row(play.binding.recyclerView, 0).itemView.performClick();
        play.binding.button.performClick();
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));

        play.binding.button.performClick();
        confirmDialog();
        RechargeRecordActivity records = Robolectric.buildActivity(RechargeRecordActivity.class, nextScreen(play)).setup().get();
        waitFor(() -> records.dataSource.getItems().size() == 3);
        assertEquals(List.of("待支付", "已失效", "已支付"), texts(records.binding.recyclerView, 3, R.id.payStatus));
        ShadowToast.reset();
        row(records.binding.recyclerView, 0).itemView.performClick();
        confirmDialog();
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));

        records.binding.startDateText.performClick();
        LocalDate today = LocalDate.now();
        ((DatePickerDialog) ShadowDatePickerDialog.getLatestDialog()).updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        confirmDialog();
        waitFor(() -> !records.binding.refreshLayout.isRefreshing());
        records.onOptionsItemSelected(new RoboMenuItem(R.id.query));
        waitFor(() -> records.dataSource.getItems().size() == 1);
        assertEquals("充值金额: 100.0元", texts(records.binding.recyclerView, 1, R.id.amount).get(0));
    }

    @Test
    public void balanceBillsShowYuan() throws Exception {
        BalanceBillActivity bills = Robolectric.buildActivity(BalanceBillActivity.class).setup().get();
        bills.onOptionsItemSelected(new RoboMenuItem(R.id.query));
        waitFor(() -> bills.factory.getItems().size() == 3);
        assertEquals(List.of("52.0元", "55.0元", "60.0元"), texts(bills.binding.listView, 3, R.id.balanceAfter));
        assertEquals("-3.0元", texts(bills.binding.listView, 1, R.id.balanceChange).get(0));
    }
}
