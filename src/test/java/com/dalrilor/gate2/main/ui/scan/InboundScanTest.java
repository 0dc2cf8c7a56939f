package com.dalrilor.gate2.main.ui.scan;

import static com.dalrilor.gate2.TestUi.confirmDialog;
import static com.dalrilor.gate2.TestUi.nextScreen;
import static com.dalrilor.gate2.TestUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.MainActivity;
import com.dalrilor.gate2.main.ui.submit.SubmitInBoundActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.dao.ScanRecordDaoImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.detect.ServiceAdapter;
import scan.barcode.DecodeResult2;

/** Inbound scanning: a box code, bill codes typed and decoded, fixing the last one, upload, submit. */
@RunWith(RobolectricTestRunner.class)
public class InboundScanTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void logIn() {
        TestUi.setDeviceId();
        TestUi.loggedIn();
    }

    /** The local database outlives the test's application: leave it empty for the next test. */
    @After
    public void clearLocalRecords() {
        ScanRecordDaoImpl dao = (ScanRecordDaoImpl) ServiceAdapter.instance.getDatabase(RuntimeEnvironment.getApplication()).scanRecordDao();
        dao.delete(dao.getAllScanRecord("13800000000"));
    }

    @SuppressWarnings("unchecked")
    private static List<ScanRecord> records(NewScanInboundActivity screen) {
        return (List<ScanRecord>) screen.getViewModel().recordsLive.getValue();
    }

    private static void type(NewScanInboundActivity screen, String billcode, String phone) {
        screen.binding.confirmButton.performClick();
        screen.manualInputDialog.billcodeInput.setText(billcode);
        screen.manualInputDialog.phoneInput.setText(phone);
        screen.manualInputDialog.alertDialog.findViewById(R.id.define).performClick();
    }

    /** What the frame analyzer hands on for a decoded bill code (a grey 64x48 NV21 frame). */
    private static DecodeResult2 decoded(String text) {
        DecodeResult2 r = new DecodeResult2();
        r.text = text;
        r.width = 64;
        r.height = 48;
        r.data = new byte[64 * 48 * 3 / 2];
        r.croppedData = r.data;
        r.bounds = new Rect(0, 0, 64, 48);
        return r;
    }

    /** What the server still holds as uploaded and not submitted, asked as the submit screen asks. */
    private static boolean nothingLeftToSubmit() {
        GateApi gate = ApiFactory.getService(GateApi.class);
        try {
            return BuildersKt.<ResponseInfo<List<ScanRecord>>>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> gate.getNotSubmitScanRecords(done)).getData().isEmpty();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static NewScanInboundActivity openWithBox(String box) throws InterruptedException {
        NewScanInboundActivity screen = Robolectric.buildActivity(NewScanInboundActivity.class).setup().get();
        waitFor(() -> records(screen) != null);
        screen.getViewModel().errorLive.postValue(box);
        waitFor(() -> box.equals(screen.getInputCode()));
        return screen;
    }

    @Test
    public void scanABoxThenTypedAndDecodedBillCodes() throws Exception {
        NewScanInboundActivity screen = openWithBox("A12");
        type(screen, "YT7000000011", "13700001111");
        waitFor(() -> records(screen).size() == 1);
        type(screen, "JT7000000013", "13700003333");
        AlertDialog[] alert = new AlertDialog[1];
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && (alert[0] = (AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertEquals("收件人已改地址，请联系快递员", ((TextView) alert[0].findViewById(android.R.id.message)).getText().toString());
        alert[0].getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        screen.getViewModel().selectedLive.postValue(decoded("ZT7000000012"));
        waitFor(() -> records(screen).size() == 3);
        screen.getViewModel().selectedLive.postValue(decoded("YT7000000001"));
        waitFor(() -> "单号已入库: YT7000000001".equals(ShadowToast.getTextOfLatestToast()));
        ScanRecord decoded = records(screen).get(2);
        assertEquals("13700002222", decoded.getReceiptPhone());
        assertEquals("A12", decoded.getBoxNo());
        assertEquals("test-device", decoded.getDeviceId());
        assertTrue(new File(decoded.getImagePath()).exists() && new File(decoded.getCropImagePath()).exists());
        assertEquals(3, records(screen).size());
        assertEquals("结束扫描(3)", screen.binding.cancelButton.getText().toString());
    }

    @Test
    public void deleteThenEditTheLastRecord() throws Exception {
        NewScanInboundActivity screen = openWithBox("B3");
        screen.binding.toolbar.statusBtn.performClick(); // no last record yet: nothing opens
        type(screen, "YT7000000011", "13700001111");
        waitFor(() -> records(screen).size() == 1);
        screen.getViewModel().selectedLive.postValue(decoded("ZT7000000012"));
        waitFor(() -> records(screen).size() == 2);
        File image = new File(records(screen).get(1).getImagePath());
        screen.binding.toolbar.action.performClick();
        confirmDialog();
        waitFor(() -> records(screen).size() == 1);
        assertFalse(image.exists());

        screen.binding.toolbar.statusBtn.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        waitFor(() -> "B3".equals(((EditText) edit.findViewById(R.id.code)).getText().toString()));
        ((EditText) edit.findViewById(R.id.code)).setText("B4");
        ((EditText) edit.findViewById(R.id.phone3)).setText("1112");
        edit.findViewById(R.id.define).performClick();
        List<ScanRecord> stored = ((ScanRecordDaoImpl) screen.getViewModel().repository).getAllScanRecord("13800000000");
        assertEquals(1, stored.size());
        assertEquals("B4", stored.get(0).getBoxNo());
        assertEquals("13700001112", stored.get(0).getReceiptPhone());
    }

    @Test
    public void uploadThenSubmitTheBatch() throws Exception {
        NewScanInboundActivity screen = openWithBox("C5");
        type(screen, "YT7000000011", "13700001111");
        screen.getViewModel().selectedLive.postValue(decoded("ZT7000000012"));
        waitFor(() -> records(screen).size() == 2);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup().pause();
        waitFor(() -> home.get().findViewById(R.id.notUploadBadgeView).getVisibility() == View.VISIBLE);
        screen.binding.cancelButton.performClick();
        Intent next = nextScreen(screen);
        waitFor(() -> ((ScanRecordDaoImpl) screen.getViewModel().repository).getAllScanRecord("13800000000").isEmpty());
        home.resume();
        waitFor(() -> home.get().findViewById(R.id.notUploadBadgeView).getVisibility() == View.GONE);

        SubmitInBoundActivity submit = Robolectric.buildActivity(SubmitInBoundActivity.class, next).setup().get();
        waitFor(() -> submit.adapter.getItems().size() == 2);
        submit.binding.submitButton.performClick();
        confirmDialog();
        waitFor(submit::isFinishing);
        waitFor(InboundScanTest::nothingLeftToSubmit);
        ApiService api = ApiFactory.getService(ApiService.class);
        GateWaybill query = new GateWaybill();
        query.setBillcode("ZT7000000012");
        List<GateWaybill> found = api.queryInventory(query, 30, 1).blockingFirst().getData().getData();
        assertEquals("13700002222", found.get(0).getReceiptPhone());
    }
}
