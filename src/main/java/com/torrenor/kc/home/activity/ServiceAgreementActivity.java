/*
 * Shows the service agreement page in a WebView with JavaScript on, keeps a loading view visible
 * until the page finishes, and closes on the back button.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.torrenor.kc.R;

public class ServiceAgreementActivity extends BaseActivity {
    private WebView webview;
    private LinearLayout iv_back;
    private View layout_now_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_agreement);
        initView();
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every finished load, so any later navigation inside the view also leaves
                // the loading view hidden.
                layout_now_loading.setVisibility(View.GONE);
            }
        });
        // Called after initView, because webview and the loading view are only looked up there.
        webview.loadUrl("http://jxc.example/store_api/service/index");

    }

    private void initView() {
        layout_now_loading = findViewById(R.id.now_loading);
        layout_now_loading.setVisibility(View.VISIBLE);

        iv_back = (LinearLayout) findViewById(R.id.iv_back);
        webview = (WebView) findViewById(R.id.wv);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
