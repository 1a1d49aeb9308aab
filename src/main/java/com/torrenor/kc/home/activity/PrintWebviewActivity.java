/*
 * Shows a server-rendered print page for one market in a WebView and, once the page has fully
 * loaded, prints a snapshot of it to a Bluetooth LE printer through the JolimarkPrint SDK.
 * onCreate reads the market id, device id and address from the launching Intent and loads the
 * page. The chrome client sets can_print at full progress, which onClick checks before printing.
 * toprint writes the WebView's drawing cache to a JPEG via getFullWebViewPath, decodes it back
 * into a bitmap, sends it with fixed print parameters, and printCallback reports the result.
 */
package com.torrenor.kc.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityPrintWebviewBinding;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.jolimark.printsdk.JolimarkPrint;
import com.jolimark.printsdk.bean.DeviceInfo;
import com.jolimark.printsdk.bean.PrintCallback;
import com.jolimark.printsdk.bean.PrintParameters;
import com.jolimark.printsdk.bean.TransType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class PrintWebviewActivity extends BaseActivity {

    private ActivityPrintWebviewBinding mBinding;

    /**
     * Device id for DeviceInfo; onCreate replaces it with the Intent's "Did" extra, which is null
     * when the extra is absent.
     */
    private String Did = "";

    /**
     * Printer address used for the BLE connection, taken from the Intent's "Address" extra in
     * onCreate.
     */
    private String Address = "";

    private int ptype = 0;
    /**
     * Stays false until the page reports 100 percent progress, so the print button does nothing
     * before then.
     */
    private boolean can_print = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any WebView is created so the view draws the whole document, not only
        // the visible part, letting the drawing-cache snapshot cover the full page.
        WebView.enableSlowWholeDocumentDraw();
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintWebviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();

        WebSettings s = mBinding.wbContent.getSettings();
        s.setUseWideViewPort(false);
        s.setLoadWithOverviewMode(false);

        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setDatabaseEnabled(true);

        mBinding.wbContent.setInitialScale(100);

        // Defaults to 0 when the Intent lacks it; it and the login token become query parameters
        // of the print page request.
        int market_id = getIntent().getIntExtra("market_id", 0);
        Did = getIntent().getStringExtra("Did");
        Address = getIntent().getStringExtra("Address");
        LogUtil.e("Did-Address " + Did + "  " + Address);
        ptype = getIntent().getIntExtra("ptype", 0);
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mBinding.wbContent.loadUrl("https://api.example/store_api/printer/market_print_blue_html?market_id=" + market_id + "&v=1&login_token=" + getToken().toString());

        mBinding.wbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Only the final progress event enables printing and restyles the button as
                // clickable.
                if (newProgress == 100) {
                    can_print = true;
                    mBinding.tvToprint.setTextColor(getResources().getColor(R.color.white));
                    mBinding.tvToprint.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                }
            }
        });
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.tvToprint.setOnClickListener(v -> onClick(v));
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.tv_toprint: {
                if (!can_print) {
                    return;
                }
                toprint();
                break;
            }

        }
    }

    /**
     * Runs on the UI thread between showing and closing the loading dialog; the temporary JPEG and
     * decoded bitmap are released after the send call returns, whether or not it threw.
     */
    private void toprint() {
        CommitDialgUtil.showCommitDialog(this, "正在加载");
        Bitmap bitmap = null;
        String path = "";
        try {
            path = getFullWebViewPath(mBinding.wbContent);
            // getFullWebViewPath returns an empty path when writing fails; throwing here routes
            // that case to the failure toast.
            if (path == "") {
                throw new Exception("screenshot not written");
            }
            FileInputStream fis = new FileInputStream(path);
            bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
            PrintParameters mParam = null;
            // Builds a bitmap job, then overrides its print type and sets fixed model, version and
            // paper values for every job.
            mParam = PrintParameters.createBitmapPrint(bitmap, PrintParameters.PT_THERMAL);
            mParam.printType = PrintParameters.PT_DOT24;
            mParam.printModel = "CFP-535";
            mParam.version = 1;
            mParam.paper_height = 1;
            mParam.paper_width = 210;
            mParam.paper_type = 3;
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setTransType(TransType.TRANS_BLE);
            LogUtil.e("ddd   " + Did);
            LogUtil.e("dddAddress   " + Address);
            deviceInfo.setDid(Did);
            deviceInfo.setAddress(Address);
            JolimarkPrint.sendToData(mActivity, deviceInfo, mParam, printCallback);
        } catch (final Exception e) {
            LogUtil.e("ff        " + e.getMessage());
            ToastUtils.showCenterToast(mActivity, "打印失败");
        }
        if (path != "") {
            new File(path).delete();
        }
        if (bitmap != null) {
            bitmap.recycle();
        }
        CommitDialgUtil.closeCommitDialog();
    }

    /**
     * Result 0 shows a success toast; any other value shows the SDK's own message.
     */
    PrintCallback printCallback = new PrintCallback() {

        @Override
        public void printResult(int result, String serialNumber, String msg) {
            Log.d("devlog", "printResult: " + result + " =  " + msg);
            if (result == 0) {
                ToastUtils.showCenterToast(mActivity, "打印成功");
            } else {
                ToastUtils.showCenterToast(mActivity, msg);
            }
        }

        @Override
        public void onReceiveData(int enumType, byte[] data) {

        }
    };

    /**
     * Writes the view's current drawing cache, without building it first, as JPEG at quality 70 to
     * the same file name getFullWebViewPath uses, showing a toast in both outcomes.
     */
    public void getFullWebViewSnapshot(WebView wv) {
        Bitmap bitmap = wv.getDrawingCache();
        try {
            String nameStr = Environment.getExternalStorageDirectory().getPath() + "/webview_jietu" + ".jpg";
            FileOutputStream fos = new FileOutputStream(nameStr);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            bitmap.recycle();
            fos.close();
            Toast.makeText(mActivity, "截屏成功", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            ToastUtils.showCenterToast(mActivity, "截取成功");
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Builds the drawing cache, writes it as JPEG at quality 70 to a fixed file on external
     * storage, and returns that path, or an empty string if any step throws.
     */
    public String getFullWebViewPath(WebView wv) {
        wv.buildDrawingCache();
        Bitmap bitmap = wv.getDrawingCache();
        String nameStr = "";
        try {
            nameStr = Environment.getExternalStorageDirectory().getPath() + "/webview_jietu" + ".jpg";
            try (FileOutputStream fos = new FileOutputStream(nameStr)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                bitmap.recycle();
            }
        } catch (Exception e) {
            LogUtil.e("screenshot " + e.getMessage());
            nameStr = "";
        } finally {
            bitmap.recycle();
        }
        return nameStr;
    }
}
