package com.dalrilor.gate2.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.PassLogin;

import agreement.TrustingWebViewClient;
import agreement.WebViewLongClickBlocker;
import base.BaseActivity;

/**
 * Shows one web page: extra title is the screen title, extra url the page. Long presses are
 * blocked.
 */
@PassLogin
public class WebViewActivity extends BaseActivity {

    public static final int defaultValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setTitle(getIntent().getStringExtra("title"));
        ProgressBar progressBar = findViewById(R.id.progressBar);
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new TrustingWebViewClient());
        webView.setOnLongClickListener(new WebViewLongClickBlocker());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
