/*
 * Loads a market's print page in a WebView and, once it has fully loaded, sends a snapshot of it
 * as a bitmap job to a Bluetooth LE printer through the JolimarkPrint SDK. onCreate takes the
 * market id, device id and address from the Intent; the chrome client enables printing at full
 * progress. toprint goes through getFullWebViewPath, which stores the drawing cache in the bitmap
 * field and writes it to a JPEG, then decodes that file and sends it with fixed parameters. The
 * back button recycles and clears the bitmap field before finishing, and printCallback reports the
 * printer's result.
 */
package com.torrenor.kc.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Picture;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityPrintWebviewTestBinding;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.jolimark.printsdk.JolimarkPrint;
import com.jolimark.printsdk.bean.DeviceInfo;
import com.jolimark.printsdk.bean.PrintCallback;
import com.jolimark.printsdk.bean.PrintParameters;
import com.jolimark.printsdk.bean.TransType;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class PrintWebviewTestActivity extends BaseActivity {

    private ActivityPrintWebviewTestBinding mBinding;

    /**
     * Device id for DeviceInfo, replaced in onCreate by the Intent's "Did" extra, which is null if
     * that extra is missing.
     */
    private String Did = "";

    /**
     * BLE printer address from the Intent's "Address" extra.
     */
    private String Address = "";

    private int ptype = 0;
    /**
     * Set only when the page reaches 100 percent progress; the print button is ignored until then.
     */
    private boolean can_print = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout inflates the WebView, so the view renders the whole document
        // and the drawing-cache snapshot covers more than the visible area.
        WebView.enableSlowWholeDocumentDraw();
        mBinding = ActivityPrintWebviewTestBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        WebSettings s = mBinding.wbContent.getSettings();
        s.setUseWideViewPort(false);
        s.setLoadWithOverviewMode(false);

        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setDatabaseEnabled(true);

        mBinding.wbContent.setInitialScale(100);

        // Missing market_id falls back to 0; it and the login token are sent as query parameters
        // of the page request.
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
                // Only the final progress event unlocks printing and recolors the button as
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

                // Releases the drawing-cache bitmap last stored by getFullWebViewPath or
                // getFullWebViewbitmap and clears the field so it is not recycled twice.
                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                }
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
     * Holds the drawing-cache bitmap last captured by getFullWebViewPath or getFullWebViewbitmap;
     * the back button recycles it.
     */
    Bitmap bitmap = null;

    /**
     * Shows a loading dialog, snapshots the page to a file, decodes it and sends the job; any
     * exception ends in a failure toast, and the dialog is closed afterwards in every case.
     */
    private void toprint() {
        CommitDialgUtil.showCommitDialog(this, "正在加载");
        try {
            Picture picture = mBinding.wbContent.capturePicture();

            int w = picture.getWidth();
            int h = picture.getHeight();

            // No check on the returned path here: an empty path makes the FileInputStream
            // constructor throw FileNotFoundException, which the catch turns into the failure
            // toast.
            String path = getFullWebViewPath(mBinding.wbContent);
            FileInputStream fis = new FileInputStream(path);
            // This local decoded bitmap is separate from the bitmap field, which still holds the
            // drawing cache.
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
            PrintParameters mParam = null;
            // Creates a bitmap job, then overrides its print type and fixes model, version and
            // paper values.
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
        CommitDialgUtil.closeCommitDialog();
    }

    /**
     * A result of 0 shows a success toast; any other code shows the message the SDK returned.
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
     * Builds the drawing cache and writes it as JPEG at quality 70 to the same external-storage
     * file as getFullWebViewPath, showing a toast in both outcomes.
     */
    public void getFullWebViewSnapshot(WebView wv) {
        wv.buildDrawingCache();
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
     * Builds the drawing cache and returns it without writing a file, keeping it in the bitmap
     * field as well.
     */
    public Bitmap getFullWebViewbitmap(WebView wv) {
        wv.buildDrawingCache();
        bitmap = wv.getDrawingCache();
        return bitmap;
    }

    /**
     * Writes the drawing cache as JPEG at quality 70 to a fixed external-storage file and returns
     * its path, or an empty string if any step throws; the bitmap field keeps the captured bitmap.
     */
    public String getFullWebViewPath(WebView wv) {
        wv.buildDrawingCache();
        bitmap = wv.getDrawingCache();
        String nameStr = "";
        try {
            nameStr = Environment.getExternalStorageDirectory().getPath() + "/webview_jietu" + ".jpg";
            try (FileOutputStream fos = new FileOutputStream(nameStr)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                bitmap.recycle();
            }
            Toast.makeText(mActivity, "截屏成功", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            LogUtil.e("screenshot " + e.getMessage());
            nameStr = "";
        } finally {
            bitmap.recycle();
        }
        return nameStr;
    }
}
