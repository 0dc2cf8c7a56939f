package com.dalrilor.gate2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;
import com.dalrilor.gate2.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in on the login screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private LoginActivity login;

    @Before
    public void open() {
        TestUi.setDeviceId();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private Intent submit(String name, String password, boolean agree) throws InterruptedException {
        login.binding.usernameInput.setText(name);
        login.binding.passwordInput.setText(password);
        login.binding.agreeCheckBox.setChecked(agree);
        login.binding.loginButton.performClick();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next != null || login.isFinishing()) return next;
            if (ShadowToast.getLatestToast() != null && i > 5) return null;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void loginOpensTheMainScreenAndKeepsTheSession() throws Exception {
        Intent next = submit("13800000000", "123456", true);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(stub.prefs().getString("token", null));
        assertNotNull(stub.prefs().getString("loginUser", null));
        assertNotNull(stub.prefs().getString("loginInfo", null));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        assertNull(submit("13800000000", "wrong", true));
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertNull(stub.prefs().getString("token", null));
    }

    @Test
    public void theAgreementMustBeTicked() throws Exception {
        assertNull(submit("13800000000", "123456", false));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请您阅读并同意"));
    }
}
