package com.dalrilor.gate2.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's home figures and not-uploaded badge, and its drawer, for a logged-in user. */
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
}
