package com.dalrilor.gate2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The user agreement and privacy policy pages, from the login screen's agreement text and from About. */
@RunWith(RobolectricTestRunner.class)
public class AgreementPagesTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** The page the screen opens, shown in the web view screen and fetched as the web view would. */
    private String openPage(Intent next, String title) throws Exception {
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(title, next.getStringExtra("title"));
        String url = next.getStringExtra("url");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // AgreementBase reads the server once per process: in this JVM that may be an earlier test's stand-in
        String live = url.replaceFirst("^https?://[^/]+/", stub.server.url());
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(live).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    @Test
    public void aLinkInTheLoginAgreementOpensTheUserAgreementPage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView text = login.binding.agreementText;
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(text);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertTrue(next.getStringExtra("url").endsWith("/docs/RegistrationAgreement.html"));
        assertTrue(openPage(next, "用户注册使用协议").length() > 0);
    }

    @Test
    public void aboutShowsTheVersionAndBothAgreements() throws Exception {
        TestUi.loggedIn();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertFalse(((TextView) about.findViewById(R.id.version)).getText().toString().isEmpty());
        about.findViewById(R.id.userAgreement).performClick();
        openPage(shadowOf(about).getNextStartedActivity(), "用户注册使用协议");
        about.findViewById(R.id.privacyPolicy).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertTrue(next.getStringExtra("url").endsWith("/docs/PrivacyPolicy.html"));
        openPage(next, "隐私政策");
    }
}
