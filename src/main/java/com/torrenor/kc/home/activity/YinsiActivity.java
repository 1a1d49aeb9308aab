/*
 * Shows a web page under a loading overlay and hides the overlay once the page finishes loading.
 * The back icon closes the screen.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torrenor.kc.R;

/**
 * 隐私政策：“我的”页的隐私政策链接打开的页面，显示登录页弹窗里的同一份隐私政策。
 */
public class YinsiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        // Declared final so the anonymous WebViewClient below can reach it.
        final View layout_now_loading = findViewById(R.id.now_loading);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this web view. onPageFinished hides the
        // overlay again for any later page as well.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                layout_now_loading.setVisibility(View.GONE);
            }
        });
        webview.loadUrl("http://oa.vendor.example/api/service/yinsi");
    }
}
