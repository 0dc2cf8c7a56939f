package com.dalrilor.gate2.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's home figures and not-uploaded badge, for a logged-in user. */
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
}
