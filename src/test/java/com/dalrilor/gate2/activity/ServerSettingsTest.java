package com.dalrilor.gate2.activity;

import static com.dalrilor.gate2.TestUi.nextScreen;
import static com.dalrilor.gate2.TestUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;
import com.dalrilor.gate2.bean.ServerUrl;
import com.dalrilor.gate2.bean.SettingsVo;
import com.dalrilor.gate2.main.MainActivity;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.NetHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import json.GsonProvider;

/** The hidden server choice on the login screen and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void tenTapsOnTheLogoChooseTheServerTheAppThenLogsInTo() throws Exception {
        TestUi.setDeviceId();
        // a server chosen before that does not answer; the stand-in is the list's local entry
        stub.prefs().edit().putString("serverUrlJson", GsonProvider.getGson().toJson(new ServerUrl("旧", "http://127.0.0.1:9/"))).commit();
        ServerUrl local = new ServerUrl("本机", stub.server.url());
        ApiFactory.serverUrls.add(local);
        try {
            ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
            LoginActivity login = screen.get();
            for (int i = 0; i < 10; i++) login.binding.logo.performClick();
            Intent next = shadowOf(login).getNextStartedActivity();
            screen.pause().stop();
            assertEquals(ServerSelectActivity.class.getName(), next.getComponent().getClassName());
            ServerSelectActivity select = Robolectric.buildActivity(ServerSelectActivity.class, next).setup().get();
            ListView list = select.findViewById(R.id.serverList);
            list.performItemClick(null, ApiFactory.serverUrls.indexOf(local), 0);
            assertTrue(select.isFinishing());
            assertEquals(stub.server.url(), NetHelper.getInstance().getServerUrl().getUrl());
            screen.restart().start().resume();

            login.binding.usernameInput.setText("13800000000");
            login.binding.passwordInput.setText("123456");
            login.binding.agreeCheckBox.setChecked(true);
            login.binding.loginButton.performClick();
            assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        } finally {
            ApiFactory.serverUrls.remove(local);
        }
    }

    @Test
    public void settingsSaveTheServerAddressAndSmsPageSizes() throws Exception {
        TestUi.loggedIn();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(stub.server.url(), settings.binding.ip.getText().toString());
        settings.binding.smsListSize.setText("");
        settings.binding.button.performClick();
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());

        settings.binding.ip.setText(" http://127.0.0.1:8088/ ");
        settings.binding.smsListSize.setText("20");
        settings.binding.smsDialogueSize.setText("30");
        settings.binding.button.performClick();
        waitFor(settings::isFinishing);
        SettingsVo saved = NetHelper.getInstance().loadSettings();
        assertEquals("http://127.0.0.1:8088/", saved.getBaseUrl());
        assertEquals(20, saved.getSmsListSize());
        assertEquals(30, saved.getSmsDialogue());
    }
}
