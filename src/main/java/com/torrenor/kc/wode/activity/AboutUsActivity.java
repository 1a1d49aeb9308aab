/*
 * Shows an "about us" web page whose address is fetched from the server in two chained POST
 * requests. onCreate runs initView first, which shows the loading overlay and sets up the WebView,
 * then starts http_updataApp. That request reads the current edition name, and http_getData sends
 * it to get the page URL, which is loaded into the WebView. The overlay is hidden when the page
 * finishes loading, or on any network error, parse error or failed status along the way.
 */
package com.torrenor.kc.wode.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityAboutUsBinding;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.wode.bean.CodeInformationBean;
import com.torrenor.kc.wode.bean.ShowWebViewSuccessBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout iv_back;
    private WebView webView;
    /**
     * Loading overlay, made visible in initView; the network callbacks and the WebViewClient hide
     * it.
     */
    private View layout_now_loading;
    private ActivityAboutUsBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // initView must run before http_updataApp because both callbacks use layout_now_loading
        // and webView, which are only assigned in initView.
        initView();
        http_updataApp();
    }

    private void http_updataApp() {

        // Step one of the chain: a fixed type=1 parameter asks the edition endpoint for version
        // information, whose edition name is the input to step two.
        OkHttpUtils.post()
                .url("https://inventory.example/store_api/edition/index")
                .addParams("type","1")
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {

                        ToastUtils.showCenterToast(mActivity,"服务器连接异常");
                        layout_now_loading.setVisibility(View.GONE);
                    }
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("版本信息:"+response);
                        try {

                            Gson gson = new Gson();
                            CodeInformationBean bean = gson.fromJson(response, CodeInformationBean.class);//gson数据
                            // Only status 1 continues to http_getData. Any other status ends the
                            // chain here with no message.
                            if (bean.getStatus() == 1){

                                final String edition_name = bean.getData().getEdition_name();
                                http_getData(edition_name);
                            }

                        }catch (Exception e){

                            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.data_syntax_exception));
                            layout_now_loading.setVisibility(View.GONE);
                        }


                    }
                });

    }

    /**
     * Step two: posts the edition name and expects the page URL as a plain string in the data
     * field.
     */
    private void http_getData(String edition_name) {

        OkHttpUtils.post()
                .url("https://inventory.example/store_api/about_us/abouturl")
                .addParams("edition",edition_name)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        ToastUtils.showCenterToast(AboutUsActivity.this,"服务器连接异常");
                        layout_now_loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call call, String response){

                        LogUtil.e(response);
                        try {
                        Gson g = new Gson();
                        ShowWebViewSuccessBean bean = g.fromJson(response, ShowWebViewSuccessBean.class);
                        int status = bean.getStatus();
                        String data = bean.getData();
                        if (status == 1){

                            // The overlay stays visible here; onPageFinished in the WebViewClient
                            // hides it once the page has loaded.
                            webView.loadUrl(data);
                        }else {
                            ToastUtils.showCenterToast(AboutUsActivity.this,"加载失败");
                            layout_now_loading.setVisibility(View.GONE);
                        }
                        }catch (Exception e){
                            ToastUtils.showCenterToast(AboutUsActivity.this,getResources().getString(R.string.data_syntax_exception));
                            layout_now_loading.setVisibility(View.GONE);
                        }


                    }
                });
    }

    private void initView() {
        layout_now_loading = findViewById(R.id.now_loading);
        layout_now_loading.setVisibility(View.VISIBLE);
        iv_back = (LinearLayout) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is switched on so that scripts in the fetched page can run.
        webSettings.setJavaScriptEnabled(true);
        // The custom client keeps links inside this WebView and gives the hook that ends the
        // loading state.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                layout_now_loading.setVisibility(View.GONE);

            }
        });
    }

    public void bindClickEvent() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back){
            finish();
        }

    }
}
