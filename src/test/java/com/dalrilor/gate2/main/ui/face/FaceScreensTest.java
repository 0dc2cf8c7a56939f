package com.dalrilor.gate2.main.ui.face;

import static com.dalrilor.gate2.TestUi.confirmDialog;
import static com.dalrilor.gate2.TestUi.nextScreen;
import static com.dalrilor.gate2.TestUi.row;
import static com.dalrilor.gate2.TestUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The face screens on the seed's faces 201 (monitored, "多次代取他人包裹") and 202. */
@RunWith(RobolectricTestRunner.class)
public class FaceScreensTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void logIn() {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+08:00")); // the device's days are the server's
        TestUi.loggedIn();
    }

    private static <T extends Activity> T open(Class<T> screen, String json) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        if (json != null) intent.putExtra("json", json);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void typeABillCodeToSeeItsFaceGroupThenDeleteARow() throws Exception {
        FaceQueryGroupActivity screen = open(FaceQueryGroupActivity.class, null);
        screen.getViewModel().keyword.set("YT7000000001");
        screen.headerBinding.queryButton.performClick();
        waitFor(() -> screen.adapter.getItems().size() == 2 && screen.binding.linearLayout.getVisibility() == View.VISIBLE);
        assertEquals("201", screen.binding.title.getText().toString());
        assertEquals("YT7000000001", text(row(screen.binding.recyclerView, 0), R.id.billcode));

        row(screen.binding.recyclerView, 0).findViewById(R.id.delete).performClick();
        confirmDialog();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && screen.adapter.getItems().size() == 1);
    }

    @Test
    public void faceQueryRecordsOfAFaceOpenTheWaybill() throws Exception {
        FaceQueryRecordActivity screen = open(FaceQueryRecordActivity.class, "{\"faceId\":201,\"outBoundFaceImage\":\"face/out-103.jpg\"}");
        assertEquals("201", screen.headerBinding.inputField.getText().toString());
        screen.headerBinding.uploadButton.performClick();
        waitFor(() -> screen.adapter.getItems().size() == 2);
        View first = row(screen.binding.recyclerView, 0);
        assertEquals("YT7000000001", text(first, R.id.billcode));
        assertTrue(text(first, R.id.dataTime).endsWith("00:05:00"));
        first.performClick();
        assertEquals(WaybillDetailActivity.class.getName(), nextScreen(screen).getComponent().getClassName());

        screen.headerBinding.inputField.setText(""); // any face
        screen.headerBinding.uploadButton.performClick();
        waitFor(() -> screen.adapter.getItems().size() > 2);
    }

    @Test
    public void faceOutboundHistoryListsWhatTheFaceTookOut() throws Exception {
        FaceOutboundActivity screen = open(FaceOutboundActivity.class, "{\"id\":103,\"faceId\":201,\"outBoundFaceImage\":\"face/out-103.jpg\"}");
        screen.headerBinding.searchButton.performClick();
        waitFor(() -> screen.adapter.getItems().size() == 1);
        assertEquals(LoadState.NotLoading.getComplete(), screen.getViewModel().state.getValue());
        assertEquals("JT7000000003", ((GateWaybill) screen.adapter.getItem(0)).getBillcode());
        row(screen.binding.recyclerView, 0).performClick();
        assertEquals(WaybillDetailActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
    }

    @Test
    public void monitoredFacesFilterByRemarkAndOpenTheRemark() throws Exception {
        BlacklistActivity screen = open(BlacklistActivity.class, null);
        waitFor(() -> screen.adapter.getItems().size() == 1);
        assertEquals(LoadState.NotLoading.getComplete(), screen.getViewModel().loadStatus.getValue());
        screen.headerBinding.remarkInput.setText("代取");
        screen.headerBinding.queryButton.performClick();
        waitFor(() -> screen.adapter.getItems().size() == 1 && !Boolean.TRUE.equals(screen.getViewModel().loadStatus.getValue()));
        row(screen.binding.recyclerView, 0).performClick();
        Intent next = nextScreen(screen);
        assertEquals(AddBlacklistActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("json").contains("201"));

        screen.headerBinding.remarkInput.setText("无此备注");
        screen.headerBinding.queryButton.performClick();
        waitFor(() -> "无数据".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.adapter.getItems().isEmpty());
    }

    @Test
    public void addThenDeleteAFaceRemark() throws Exception {
        String face = "{\"id\":202,\"faceUrl\":\"face/202.jpg\"}";
        AddBlacklistActivity screen = open(AddBlacklistActivity.class, face);
        screen.binding.save.performClick();
        assertEquals("请选择或输入备注", ShadowToast.getTextOfLatestToast());
        screen.binding.selectRemark.performClick();
        android.widget.ListView remarks = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals(4, remarks.getCount());
        shadowOf(remarks).performItemClick(1);
        assertEquals("冒领包裹", screen.binding.nameField.getText().toString());
        screen.binding.save.performClick();
        confirmDialog();
        waitFor(screen::isFinishing);

        AddBlacklistActivity again = open(AddBlacklistActivity.class, face);
        waitFor(() -> again.binding.delete.getVisibility() == View.VISIBLE);
        assertEquals("冒领包裹", again.binding.nameField.getText().toString());
        again.binding.delete.performClick();
        confirmDialog();
        confirmDialog();
        waitFor(again::isFinishing);
        AddBlacklistActivity third = open(AddBlacklistActivity.class, face);
        waitFor(() -> third.getViewModel().liveData.isInitialized());
        assertEquals(View.GONE, third.binding.delete.getVisibility());
    }

    @Test
    public void monitorMessagesOpenTheFaceQueryRecords() throws Exception {
        FaceMonitorMessageActivity screen = open(FaceMonitorMessageActivity.class, null);
        waitFor(() -> screen.adapter.getItems().size() == 1);
        row(screen.findViewById(R.id.recyclerView), 0).performClick();
        Intent next = nextScreen(screen);
        assertEquals(FaceQueryRecordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("json").contains("201"));
    }
}
