package com.dalrilor.gate2.activity;

import static com.dalrilor.gate2.TestUi.login;
import static com.dalrilor.gate2.TestUi.nextScreen;
import static com.dalrilor.gate2.TestUi.confirmDialog;
import static com.dalrilor.gate2.TestUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;
import com.dalrilor.gate2.main.ui.destroy.DestroyActivity;
import com.dalrilor.gate2.main.ui.password.PasswordActivity;
import com.dalrilor.gate2.main.ui.password.ResetPasswordActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import agreement.RegisterViewModel;
import app.password.FormViewModel;
import app.password.ResetPasswordViewModel;
import stubserver.StubServer;

/** Register, reset a forgotten password, change the password, destroy the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountFormsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void device() {
        TestUi.setDeviceId();
    }

    private static void confirmAndExpectLogin(android.app.Activity screen) throws InterruptedException {
        confirmDialog();
        assertEquals(LoginActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
    }

    @Test
    public void registerWithTheTextedCodeThenLogIn() throws Exception {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterViewModel form = screen.getViewModel();
        form.username.set("新用户");
        form.phone.set("12");
        form.password.set("abcdef");
        form.confirmPassword.set("abcdef");
        screen.binding.scanButton.performClick();
        waitFor(() -> screen.binding.startTimeInput.getError() != null);

        form.phone.set("13900000001");
        screen.binding.agreeCheck.setChecked(true);
        screen.binding.scanButton.performClick();
        waitFor(() -> StubServer.testOnlyCaptcha("13900000001") != null && !form.sendCodeEnabled.get());
        form.inviteCode.set(StubServer.testOnlyCaptcha("13900000001"));
        screen.binding.queryButton.performClick();
        confirmDialog();
        Intent next = nextScreen(screen);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("source", 0));
        assertTrue(login("13900000001", "abcdef").isSuccess());
    }

    @Test
    public void resetAForgottenPassword() throws Exception {
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ResetPasswordViewModel form = screen.getViewModel();
        form.phone.set("13800000000");
        form.password.set("abc");
        form.confirmPassword.set("abc");
        screen.binding.sendCodeButton.performClick();
        waitFor(() -> screen.binding.passwordInput.getError() != null);

        form.password.set("newpass");
        form.confirmPassword.set("newpass");
        screen.binding.sendCodeButton.performClick();
        waitFor(() -> StubServer.testOnlyCaptcha("13800000000") != null && !form.sendEnabled.get());
        form.captcha.set(StubServer.testOnlyCaptcha("13800000000"));
        screen.binding.sendButton.performClick();
        confirmAndExpectLogin(screen);
        assertTrue(login("13800000000", "newpass").isSuccess());
        assertFalse(login("13800000000", "123456").isSuccess());
    }

    @Test
    public void changeThePasswordLogsOut() throws Exception {
        TestUi.loggedIn();
        PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        FormViewModel form = (FormViewModel) screen.viewModel.getValue();
        form.phone.set("123456");
        form.password.set("pw2222");
        form.confirmPassword.set("pw2223");
        screen.binding.submitButton.performClick();
        waitFor(() -> screen.binding.firstInput.getError() != null);

        form.confirmPassword.set("pw2222");
        screen.binding.submitButton.performClick();
        confirmAndExpectLogin(screen);
        assertTrue(login("13800000000", "pw2222").isSuccess());
    }

    @Test
    public void destroyTheAccount() throws Exception {
        TestUi.loggedIn();
        DestroyActivity screen = Robolectric.buildActivity(DestroyActivity.class).setup().get();
        screen.viewModel.loginName.set("13800000000");
        screen.viewModel.password.set("123456");
        screen.binding.submitButton.performClick();
        assertEquals("请输入验证码(4位数字)", ShadowToast.getTextOfLatestToast());

        screen.binding.loginButton.performClick();
        waitFor(() -> StubServer.testOnlyCaptcha("13800000000") != null && !screen.viewModel.captchaEnabled.get());
        screen.viewModel.captcha.set(StubServer.testOnlyCaptcha("13800000000"));
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        screen.binding.submitButton.performClick();
        confirmAndExpectLogin(screen);
        assertFalse(login("13800000000", "123456").isSuccess());
    }
}
