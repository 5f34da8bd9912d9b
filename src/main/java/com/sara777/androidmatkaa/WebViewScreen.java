package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;

import app.handlers.BaseThemedActivity;
import app.handlers.WebViewDownloadListener;

/**
 * The in-app payment gateway page; it is opened with the extra "url".
 */
public class WebViewScreen extends BaseThemedActivity {

    /**
     * Read into an unused local by WebViewDownloadListener. Inside this class the name hides the
     * resource class, so resources are named here as sports.point.app.R.
     */
    public static int R;

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(sports.point.app.R.layout.web_view_screen);
        webView = findViewById(sports.point.app.R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // The gateway's return addresses (https://success.com/, https://failed.com/) reach the
        // download listener, which opens TransactionUpdate.
        webView.setDownloadListener(new WebViewDownloadListener(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
