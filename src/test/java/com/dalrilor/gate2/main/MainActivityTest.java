package com.dalrilor.gate2.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;
import com.dalrilor.gate2.activity.AboutActivity;
import com.dalrilor.gate2.activity.LoginActivity;
import com.dalrilor.gate2.activity.SettingsActivity;
import com.dalrilor.gate2.activity.SmsListActivity;
import com.dalrilor.gate2.main.ui.destroy.DestroyActivity;
import com.dalrilor.gate2.main.ui.password.PasswordActivity;
import com.dalrilor.gate2.main.ui.recharge.BalanceBillActivity;
import com.dalrilor.gate2.netApi.NetHelper;
import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.face.BlacklistActivity;
import com.dalrilor.gate2.main.ui.face.FaceMonitorMessageActivity;
import com.dalrilor.gate2.main.ui.face.FaceQueryGroupActivity;
import com.dalrilor.gate2.main.ui.inventory.InventoryActivity;
import com.dalrilor.gate2.main.ui.outbound.ScanOutboundActivity;
import com.dalrilor.gate2.main.ui.recharge.RechargeActivity;
import com.dalrilor.gate2.main.ui.record.QueryRecordActivity;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;
import com.dalrilor.gate2.main.ui.waybill.StatisticsQueryActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillQueryActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.AppDatabase2;
import app.detect.ServiceAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen: home figures, not-uploaded badge, menu, shortcuts and drawer, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void logIn() {
        TestUi.loggedIn();
    }

    private String waitForText(MainActivity main, int id, String expected) throws InterruptedException {
        String text = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            text = ((TextView) main.findViewById(id)).getText().toString();
            if (expected.equals(text)) break;
            Thread.sleep(50);
        }
        return text;
    }

    @Test
    public void homeShowsTheDayFiguresAndHidesAnEmptyBadge() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("2", waitForText(main, R.id.dayInbound, "2"));
        assertEquals("1", waitForText(main, R.id.dayOutbound, "1"));
        assertEquals("3", waitForText(main, R.id.dayInventory, "3"));
        assertEquals(View.GONE, main.findViewById(R.id.notUploadBadgeView).getVisibility());
    }

    @Test
    public void drawerShowsUserAndBalanceOpensItsScreensAndLogsOut() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("13800000000", ((TextView) main.findViewById(R.id.userName)).getText().toString());
        assertEquals("余额: 52.0元", waitForText(main, R.id.balance, "余额: 52.0元"));
        int[] entries = {R.id.balanceBill, R.id.changePassword, R.id.destroyAccount, R.id.about, R.id.settings, R.id.smsList};
        Class<?>[] screens = {BalanceBillActivity.class, PasswordActivity.class, DestroyActivity.class, AboutActivity.class,
                SettingsActivity.class, SmsListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.logout).performClick();
        TestUi.confirmDialog();
        assertEquals(LoginActivity.class.getName(), TestUi.nextScreen(main).getComponent().getClassName());
        assertNull(NetHelper.getInstance().loadSysUser());
    }

    @Test
    public void theDrawersGalleryAndSlideshowPagesShowTheirTexts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navGallery).performClick();
        assertEquals("This is gallery Fragment", waitForText(main, R.id.text_gallery, "This is gallery Fragment"));
        main.findViewById(R.id.navSlideshow).performClick();
        assertEquals("This is slideshow Fragment", waitForText(main, R.id.text_slideshow, "This is slideshow Fragment"));
    }

    private static ScanRecord record(String user, long uploadStatus) {
        ScanRecord r = new ScanRecord();
        r.setLoginName(user);
        r.setBillcode("YT79" + System.nanoTime());
        r.setUploadStatus(uploadStatus);
        return r;
    }

    @Test
    public void badgeCountsThisUsersRecordsNotUploadedAndOpensInboundScanning() throws Exception {
        AppDatabase2 dao = ServiceAdapter.instance.getDatabase(MyApplication.instance).recordDao();
        dao.queryRecords(record("13800000000", 0), record("13800000000", 0), record("13800000000", 2), record("13900000000", 0));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals("2", waitForText(main, R.id.notUploadBadgeView, "2"));
            assertEquals(View.VISIBLE, main.findViewById(R.id.notUploadBadgeView).getVisibility());
            main.findViewById(R.id.notUploadBadgeView).performClick();
            assertEquals(NewScanInboundActivity.class.getName(), TestUi.nextScreen(main).getComponent().getClassName());
        } finally { // the app's database outlives a test
            dao.delete(dao.getAllScanRecord("13800000000"));
            dao.delete(dao.getAllScanRecord("13900000000"));
        }
    }

    @Test
    public void eachMenuEntryAndShortcutOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        Class<?>[] screens = {WaybillQueryActivity.class, QueryRecordActivity.class, FaceQueryGroupActivity.class,
                InventoryActivity.class, BlacklistActivity.class, FaceMonitorMessageActivity.class, RechargeActivity.class};
        TestUi.waitFor(() -> menu.getChildCount() == screens.length);
        for (int i = 0; i < screens.length; i++) {
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(screens[i].getName(), TestUi.nextScreen(main).getComponent().getClassName());
        }
        int[] tiles = {R.id.inboundLayout, R.id.outboundLayout, R.id.dayInboundLayout, R.id.dayOutboundLayout, R.id.dayInventoryLayout};
        Class<?>[] opens = {NewScanInboundActivity.class, ScanOutboundActivity.class,
                StatisticsQueryActivity.class, StatisticsQueryActivity.class, StatisticsQueryActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            assertTrue(main.findViewById(tiles[i]).performClick());
            Intent next = TestUi.nextScreen(main);
            assertEquals(opens[i].getName(), next.getComponent().getClassName());
            if (i >= 2) assertEquals(i - 2, next.getIntExtra("status", -1));
        }
    }
}
