package com.obravia.selfie.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.sdk.mediation.R;

/**
 * Shows the web page whose address comes under "LOAD_WEB_SERVICE" (the app's policy and terms).
 */
public class WebViewActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_web_view);
        webView = findViewById(R.id.webView);
        findViewById(R.id.webBack).setOnClickListener(v -> finish());
        webView.loadUrl(getIntent().getStringExtra("LOAD_WEB_SERVICE"));
    }
}
