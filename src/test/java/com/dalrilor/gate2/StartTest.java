package com.dalrilor.gate2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalrilor.gate2.activity.LoginActivity;
import com.dalrilor.gate2.activity.PrivacyPolicyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** First run: consent before login; a second start goes straight to login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void agreeingToThePolicyLeadsToLoginAndIsRemembered() {
        PermissionsActivity start = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        Intent consent = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyPolicyActivity.class.getName(), consent.getComponent().getClassName());

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, consent).setup().get();
        policy.findViewById(R.id.button2).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(policy).getResultCode());
        assertTrue(stub.prefs().getBoolean("agreeWithPrivacyPolicy", false));

        shadowOf(start).receiveResult(consent, Activity.RESULT_OK, null);
        assertEquals(LoginActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        PermissionsActivity again = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningClosesTheApp() {
        PermissionsActivity start = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        Intent consent = shadowOf(start).getNextStartedActivityForResult().intent;
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, consent).setup().get();
        policy.findViewById(R.id.button1).performClick();
        assertTrue(policy.isFinishing());

        shadowOf(start).receiveResult(consent, Activity.RESULT_CANCELED, null);
        assertTrue(start.isFinishing());
        for (Intent next; (next = shadowOf(start).getNextStartedActivity()) != null; ) {
            assertNotEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
