package com.dalrilor.gate2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;
import com.dalrilor.gate2.netApi.NetHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import navigation.NavigationHelper;

/** The session around the screens: the login gate, logout and the login-timeout screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void aScreenNeedsALoggedInUser() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        TestUi.loggedIn();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        NavigationHelper.logout(about);
        assertEquals(LoginActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        assertNull(NetHelper.getInstance().loadSysUser());
        assertNull(stub.prefs().getString("token", null));
    }

    @Test
    public void anExpiredSessionOpensTheTimeoutScreen() {
        TestUi.loggedIn();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.sendBroadcast(new Intent("bbb_app_login_time_out").setPackage(about.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginTimeOutActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
