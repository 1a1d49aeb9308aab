/*
 * Shows one announcement's detail page in a ProgressWebView, with the URL chosen from the
 * launching Intent. On the normal path it loads the detail_url extra. When isFromJpush is true, it
 * builds the URL instead from the data_id extra plus the team_id and user_id saved in SPUtils. A
 * WebViewClient keeps page navigation inside this view and broadcasts an action when each page
 * finishes loading.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torrenor.kc.R;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.view.ProgressWebView;

//公告详情

public class GonggaoDetailActivity extends BaseActivity implements View.OnClickListener{
	private LinearLayout iv_back;
	private RelativeLayout rl_share;
	private ProgressWebView mWebView;
	/**
	 * URL of the page to show; it is taken from the Intent, or replaced by the built URL on the
	 * isFromJpush path.
	 */
	private String detail_url;
	private int announce_id,announce_type;
	private String announce_title,announce_contents,team_logo,logo_url;
	/**
	 * Starts as announce_id, and on the isFromJpush path is overwritten by the data_id extra.
	 */
	private int data_id;
	private boolean isFromJpush;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gonggao_detail);
		initView();
	}

	private void initView() {
		detail_url = getIntent().getStringExtra("detail_url");
		announce_title = getIntent().getStringExtra("announce_title");
		announce_contents = getIntent().getStringExtra("announce_contents");
		announce_id = getIntent().getIntExtra("announce_id", 0);
		// Copies announce_id so data_id has a value even when the isFromJpush branch does not run.
		data_id=announce_id;
		team_logo = getIntent().getStringExtra("team_logo");
		iv_back = (LinearLayout) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		rl_share = (RelativeLayout) findViewById(R.id.rl_share);
		rl_share.setOnClickListener(this);
		mWebView = (ProgressWebView) findViewById(R.id.webView);
		// The client must be set before any loadUrl call below, so that errors and navigation in
		// the first load go through it.
		mWebView.setWebViewClient(webViewClient);

		//从极光推送过来的
		isFromJpush=getIntent().getBooleanExtra("isFromJpush",false);
		// The Intent flag chooses the source of the URL; when it is missing it defaults to false.
		if(isFromJpush){
			data_id=getIntent().getIntExtra("data_id",0);
			announce_title=getIntent().getStringExtra("announce_title");
			announce_contents=getIntent().getStringExtra("announce_contents");
			logo_url=getIntent().getStringExtra("logo_url");

			// A missing preference reads as 0, so the URL is still built, with 0 in that path
			// segment.
			int user_id = SPUtils.getInt(this, "user_id", 0);
			int team_id = SPUtils.getInt(this, "team_id", 0);
			// The ids are spliced into path segments; for example data_id 12, team_id 3 and
			// user_id 45 produce ".../announce_id/12/team_id/3/user_id/45.html".
			String url="http://jxc.store.example/store_api/announce/detail/announce_id/"+data_id+"/team_id/"+team_id+"/user_id/"+user_id+".html";
			detail_url=url;
			mWebView.loadUrl(url);
			LogUtil.e("http://jxc.store.example/store_api/announce/detail/announce_id/"+data_id+"/team_id/"+team_id+"/user_id/"+user_id+".html");
		}else{
			// With no detail_url extra, nothing is loaded and the WebView stays empty.
			if (detail_url != null) {
				mWebView.loadUrl(detail_url);
				LogUtil.e(detail_url);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		default:
			break;
		}
	}
	
	
	  /**
	   * Field initializer, so the client already exists when initView runs from onCreate.
	   */
	  private WebViewClient webViewClient = new WebViewClient() {
			
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Cancels the load on any SSL error instead of proceeding.
				handler.cancel();
			}
			@Override
			public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
				// Any load error replaces the content with a blank page.
				mWebView.loadUrl("about:blank");
			       
			}
	         @Override
	         //覆盖shouldOverrideUrlLoading 方法
	         public boolean shouldOverrideUrlLoading(WebView view, String url) {
	             // Loads each clicked URL in this same WebView, then returns the base class's
	             // result.
	             view.loadUrl(url );
	             return super.shouldOverrideUrlLoading(view, url);
	         }
	         @Override
	         public void onPageStarted(WebView view, String url, Bitmap favicon) {
	             super.onPageStarted(view, url, favicon);
	         }
	         @Override
	         public void onPageFinished(WebView view, String url) {
	             // Sends a broadcast with action "com.Approved.finished" after every page load,
	             // including the blank page shown after an error.
	             super.onPageFinished(view, url);
	             //广播页面加载完成
	             sendBroadcast(new Intent("com.Approved.finished"));
	         }
	     };

}
