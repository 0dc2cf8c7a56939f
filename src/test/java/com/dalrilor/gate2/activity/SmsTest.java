package com.dalrilor.gate2.activity;

import static com.dalrilor.gate2.TestUi.nextScreen;
import static com.dalrilor.gate2.TestUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;
import com.dalrilor.gate2.bean.SmsBlacklist;
import com.dalrilor.gate2.bean.SmsDevices;
import com.dalrilor.gate2.bean.SmsLogs;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SMS screens from the drawer: message list, dialogue, a new SMS, a contact, a device's remark. */
@RunWith(RobolectricTestRunner.class)
public class SmsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private ApiService api;

    @Before
    public void logIn() {
        TestUi.loggedIn();
        api = ApiFactory.getService(ApiService.class);
    }

    private static final String DEVICE = "{\"devSn\":\"SN0001\",\"devName\":\"前台短信机\",\"simNumber\":\"13600000000\"}";

    private static <T extends android.app.Activity> T open(Class<T> screen, String extra, String json) {
        Intent intent = new Intent().setClassName("com.dalrilor.gate2", screen.getName()).putExtra(extra, json);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void openAConversationAndReply() throws Exception {
        SmsListActivity list = Robolectric.buildActivity(SmsListActivity.class).setup().get();
        waitFor(() -> list.adapter.getItems().size() == 2);
        list.binding.recyclerView.measure(0, 0);
        list.binding.recyclerView.layout(0, 0, 1000, 1000);
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextScreen(list);
        assertEquals(SmsDialogueActivity.class.getName(), next.getComponent().getClassName());
        SmsDialogueActivity dialogue = Robolectric.buildActivity(SmsDialogueActivity.class, next).setup().get();
        waitFor(() -> dialogue.smsDialogueAdapter.getItems().size() == 2);
        assertEquals("您的快递已到驿站，取件码A-1-01", dialogue.smsDialogueAdapter.getItems().get(0).getContent());
        waitFor(() -> "张先生".equals(((TextView) dialogue.findViewById(R.id.nickname)).getText().toString()));
        assertEquals("常客", ((TextView) dialogue.findViewById(R.id.remark)).getText().toString());
        assertEquals("13912345678", ((TextView) dialogue.findViewById(R.id.createBy)).getText().toString());
        dialogue.binding.content.setText("明天见");
        dialogue.binding.send.performClick();
        SmsLogs conversation = dialogue.conversation();
        waitFor(() -> api.getSmsDialogue(conversation, 1, 10).blockingFirst().getData().getData().stream().anyMatch(m -> "明天见".equals(m.getContent())));
        assertEquals(Integer.valueOf(1), api.getMessageGroup(new SmsDevices(), 10).blockingFirst().getData().get(0).getReadStatus());
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        SmsDialogueActivity dialogue = open(SmsDialogueActivity.class, "smsLogs", "{\"devSn\":\"SN0001\",\"smsNumber\":\"13912345678\"}");
        waitFor(() -> dialogue.smsDialogueAdapter.getItems().size() == 2);
        stub.server.stop();
        dialogue.load();
        waitFor(() -> !dialogue.loading);
    }

    @Test
    public void sendANewSmsWithTheRememberedCountryCode() throws Exception {
        SendNewSmsActivity screen = open(SendNewSmsActivity.class, "devices", DEVICE);
        waitFor(() -> screen.binding.countryCodeSpinner.getAdapter() != null && screen.binding.countryCodeSpinner.getAdapter().getCount() == 3);
        screen.binding.countryCodeSpinner.setSelection(1);
        screen.binding.phone.setText("61234567");
        screen.binding.smsContent.setText("你好");
        screen.binding.send.performClick();
        waitFor(screen::isFinishing);
        assertTrue(api.getMessageGroup(new SmsDevices(), 10).blockingFirst().getData().stream().anyMatch(g -> "+85261234567".equals(g.getSmsNumber())));

        SendNewSmsActivity again = open(SendNewSmsActivity.class, "devices", DEVICE);
        waitFor(() -> again.binding.countryCodeSpinner.getAdapter() != null && again.binding.countryCodeSpinner.getAdapter().getCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, again.binding.countryCodeSpinner.getSelectedItemPosition());
    }

    @Test
    public void saveAndDeleteAContactThenRemarkTheDevice() throws Exception {
        ContactsActivity contact = open(ContactsActivity.class, "blacklist", "{\"smsNumber\":\"13700002222\"}");
        assertEquals("13700002222", ((EditText) contact.findViewById(R.id.phone)).getText().toString());
        ((EditText) contact.findViewById(R.id.nickname)).setText("李女士");
        contact.findViewById(R.id.save).performClick();
        SmsBlacklist query = new SmsBlacklist();
        query.setSmsNumber("13700002222");
        waitFor(() -> { SmsBlacklist saved = api.checkSmsBlacklist(query).blockingFirst().getData(); return saved != null && "李女士".equals(saved.getNickname()); });
        contact.findViewById(R.id.delete).performClick();
        waitFor(() -> api.checkSmsBlacklist(query).blockingFirst().getData() == null);

        DevicesRemarkActivity remark = open(DevicesRemarkActivity.class, "devices", DEVICE);
        assertEquals("前台短信机", ((TextView) remark.findViewById(R.id.devName)).getText().toString());
        ((EditText) remark.findViewById(R.id.remark)).setText("前台");
        ((Button) remark.findViewById(R.id.save)).performClick();
        TestUi.confirmDialog();
        waitFor(remark::isFinishing);
    }
}
