package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;

import app.handlers.BaseThemedActivity;
import app.handlers.WebViewDownloadListener;
import sports.point.app.R;

/**
 * The in-app payment gateway page; it is opened with the extra "url".
 */
public class WebViewScreen extends BaseThemedActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_screen);
        webView = findViewById(R.id.web_view);
        // Scripts are enabled before the page loads, so they already run on the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        // The gateway's return addresses (https://success.com/, https://failed.com/) reach the
        // download listener, which opens TransactionUpdate.
        webView.setDownloadListener(new WebViewDownloadListener(this));
        // Loaded last, after the settings and the download listener are in place, so the first
        // navigation already uses them.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
