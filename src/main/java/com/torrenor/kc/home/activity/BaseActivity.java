/*
 * Base activity that screens extend for shared behaviour: a loading, error and empty overlay state
 * machine on a container with id layout_content, barcode input from hardware scanner broadcasts
 * and a camera capture screen, and two server lookups of a scanned code. Every scan source stores
 * its text in decodeResult and then calls scanResult, which subclasses override. Lookups hand
 * goods back through the goodsResult overloads, or through a product picker whose result returns
 * on request 70. Receivers are registered in onCreate only when the "isFirstIn" preference is
 * true, and onDestroy reads the same preference to decide on unregistering. outSign broadcasts
 * "com.EXIT_LOGIN", which finishes every activity that registered mReceiver.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.pickerview.TimePickerView;
import com.example.iscandemo.ScannerInerface;
import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.popopwindow.ReferDataWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.CheckNetUtils;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DisplayUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import static com.torrenor.kc.common.uitls.Constant.PAGE_STATUS_EMPTY;
import static com.torrenor.kc.common.uitls.Constant.PAGE_STATUS_ERROR;
import static com.torrenor.kc.common.uitls.Constant.PAGE_STATUS_LOADING;
import static com.torrenor.kc.common.uitls.Constant.PAGE_STATUS_NORMAL;

/**
 * Subclasses must set their content view before calling initPageView, returnBack or zxingScan,
 * because all three look up views with findViewById.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate, so it is null before that and always equals this afterwards.
     */
    public Activity mActivity;
    RelativeLayout layout_content;
    RelativeLayout view_loading, view_empty;
    LinearLayout view_error;
    /**
     * Records which overlay is currently attached to layout_content. Every transition checks it
     * first, so an overlay is never added twice or removed when it is absent.
     */
    private int pageSatus = PAGE_STATUS_NORMAL;//加载状态-正常显示/还是报错
    public final static int REQ_CODE = 1028;
    private ScanBroadcastReceiver scanBroadcastReceiver = null;
    /**
     * Holds the latest scanned text from whichever source delivered it. Subclasses read it inside
     * scanResult.
     */
    public String decodeResult = "";
    /**
     * True between onPause and onResume. While it is true, scanner broadcasts still overwrite
     * decodeResult but do not call scanResult.
     */
    private boolean isPause=false;
    /*****************************************************************************/
    public static boolean icCanScan;
    ScannerInerface iscanControll = new ScannerInerface(this);
    IntentFilter iscanIntentFilter;
    BroadcastReceiver iscanReceiver;

    /**
     * The instance returned by getInstance. The timeouts are set again on every onCreate.
     */
    public OkHttpUtils okHttpUtils;//网络请求

    public ReferDataWindow mReferDataWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, as the first statement of the lifecycle.
        DisplayUtil.initSystemBar(this, R.color.btn_clickable);
        super.onCreate(savedInstanceState);
        // Portrait is forced unless the application-wide flag allows rotation.
        if (!MyApplication.screen_xuanzhaun) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        }
        mActivity = this;
        mReferDataWindow = new ReferDataWindow(mActivity);
        // The same preference gates unregistering in onDestroy. If it changes between the two
        // calls, registration and unregistering no longer match.
        if (SPUtils.getBoolean(mActivity, "isFirstIn", false)) {//判断已经登录过
            ZhuceReceiver();
        }
        okHttpUtils = OkHttpUtils.getInstance();
        // The connect timeout is 2 seconds. Reads and writes each get 20 seconds.
        okHttpUtils.setConnectTimeout(2000, TimeUnit.MILLISECONDS);
        okHttpUtils.setReadTimeout(20000, TimeUnit.MILLISECONDS);
        okHttpUtils.setWriteTimeout(20000, TimeUnit.MILLISECONDS);

    }



    /**
     * Finishes this screen when the logout broadcast sent by outSign arrives, so a forced logout
     * on one screen also closes the others.
     */
    BroadcastReceiver mReceiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.EXIT_LOGIN".equals(intent.getAction())) {
                finish();
            }
        }
    };

    /**
     * Registers the logout receiver and both hardware scanner receivers. The null checks keep the
     * two scanner receivers from being registered again if this runs a second time.
     */
    public void ZhuceReceiver() {//防止重复注册
        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.EXIT_LOGIN");
        registerReceiver(mReceiver, filter);
        /*添加监听zkc出厂和修改过后的 ，扫码广播*/
        if (scanBroadcastReceiver == null) {
            scanBroadcastReceiver = new ScanBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.zkc.scancode");
            registerReceiver(scanBroadcastReceiver, intentFilter);
        }
        //iscan
        icCanScan = SharedPreferencesUtil.getInstantiation(this).getBoolean(false, "icCanScan");
        if (icCanScan) {
            iscanControll.open();
        } else {
            iscanControll.close();
        }
        iscanControll.setOutputMode(1);
        iscanIntentFilter = new IntentFilter("android.intent.action.SCANRESULT");
        if (iscanReceiver == null) {//防止在zkc 出厂的的手机的上 也有广播
            // The iscan receiver reads the "value" extra and treats it exactly like a scan from
            // the other sources.
            iscanReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    decodeResult = intent.getStringExtra("value");// 数据。
                    if(isPause){//在后台不接受广播
                    }else {
                        scanResult();
                    }
                }
            };
            registerReceiver(iscanReceiver, iscanIntentFilter);
        }
    }

    /**
     * 初始化-PageView
     */
    public void initPageView() {
        // When the layout has no layout_content view, nothing is inflated, and every later setLoad
        // call and setNormalView becomes a no-op because its null checks fail.
        View view = findViewById(R.id.layout_content);
        if (view != null) {
            layout_content = (RelativeLayout) view;
            view_error = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.load_error, null);
            // The same params object, filling the parent in both directions, is shared by all
            // three overlays.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view_error.setLayoutParams(params);
            Button but_reload = view_error.findViewById(R.id.but_reload);
            but_reload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The retry button on the error overlay swaps it for the loading overlay
                    // before reloading.
                    reLoadingData();
                }
            });
            //loading
            view_loading = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_now_loading, null);
            view_loading.setLayoutParams(params);
            //空视图
            view_empty = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null);
            view_empty.setLayoutParams(params);
        }
    }

    /**
     * 加载数据中的视图状态
     */
    public void setLoadLoadingView() {
        if (layout_content != null && view_error != null && view_loading != null && pageSatus == PAGE_STATUS_NORMAL) {
            layout_content.addView(view_loading);
            pageSatus = PAGE_STATUS_LOADING;
        }
        // Unlike the first branch, this branch and the next also require view_empty to be
        // non-null.
        if (layout_content != null && view_error != null && view_loading != null && view_empty != null && pageSatus == PAGE_STATUS_EMPTY) {
            layout_content.removeView(view_empty);
            layout_content.addView(view_loading);
            pageSatus = PAGE_STATUS_LOADING;
        }
        if (layout_content != null && view_error != null && view_loading != null && view_empty != null && pageSatus == PAGE_STATUS_ERROR) {
            layout_content.removeView(view_error);
            layout_content.addView(view_loading);
            pageSatus = PAGE_STATUS_LOADING;
        }
    }

    /**
     * 加载数据错误的视图状态
     */
    public void setLoadErrorView() {
        // Only a loading page can become an error page. Calling this from the normal, empty or
        // error state leaves the page unchanged.
        if (layout_content != null && view_error != null && view_loading != null && pageSatus == PAGE_STATUS_LOADING) {
            layout_content.removeView(view_loading);
            layout_content.addView(view_error);
            pageSatus = PAGE_STATUS_ERROR;
        }
    }

    /**
     * 加载空Empty视图状态
     */
    public void setLoadEmptyView() {
        // Only a loading page can become empty. For example, after setLoadLoadingView the state is
        // loading, this call swaps the overlay, and the state becomes empty.
        if (layout_content != null && view_error != null && view_loading != null && pageSatus == PAGE_STATUS_LOADING) {
            layout_content.removeView(view_loading);
            layout_content.addView(view_empty);
            pageSatus = PAGE_STATUS_EMPTY;
        }
    }

    /**
     * 正常视图状态
     */
    public void setNormalView() {
        // Removes whichever overlay is attached. Each branch sets the state to normal, so the
        // later branches cannot also run in the same call.
        if (layout_content != null && view_error != null && view_loading != null && pageSatus == PAGE_STATUS_LOADING) {
            layout_content.removeView(view_loading);
            pageSatus = PAGE_STATUS_NORMAL;
        }
        if (layout_content != null && view_error != null && view_loading != null && pageSatus == PAGE_STATUS_ERROR) {
            layout_content.removeView(view_error);
            pageSatus = PAGE_STATUS_NORMAL;
        }
        if (layout_content != null && view_error != null && view_loading != null && pageSatus == PAGE_STATUS_EMPTY) {
            layout_content.removeView(view_empty);
            pageSatus = PAGE_STATUS_NORMAL;
        }
    }

    /**
     * 重新加载数据
     */
    public void reLoadingData() {
        // Switches to the loading overlay first, so pressing retry on the error page replaces it
        // immediately.
        setLoadLoadingView();
        startLoadData();
    }

    /**
     * 刷新数据
     */
    private void startLoadData() {

    }

    /**
     * 扫码返回结果（子类复写）
     */
    public void scanResult() {
    }

    public void selectTime(final TextView mTextView) {
        // The picker writes the chosen date into the given TextView as yyyy-MM-dd and switches
        // that view to the textColor1 color.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTextView.setText(getTime(date));
                mTextView.setTextColor(getResources().getColor(R.color.textColor1));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();//弹出时间选择器
    }

    /**
     * Uses a new formatter on each call, with the default locale and time zone. The result is a
     * zero-padded year-month-day string separated by hyphens.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * The layout must contain common_bottom_view with ll_return inside it. The click finishes the
     * activity passed in, which need not be this one.
     */
    public void returnBack(final Activity activity) {
        View bottom_view = findViewById(R.id.common_bottom_view);
        LinearLayout ll_return = bottom_view.findViewById(R.id.ll_return);
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }


    //是否响铃
    public boolean isVideoError=true;

    /**
     * Plays the error sound. Every failure path of both lookups calls it.
     */
    public void noGoodsResult(){
        if(isVideoError){
            new MeidaPlayerUtil(mActivity).playSoundFromA("voice_error.mp3");
        }
    }

    //是否可以扫描
    public boolean can_scan = true;

    public void set_can_scan(boolean is) {
        can_scan = is;
    }

    /***************************
     * zxing 扫码
     ***************************/
    public void zxingScan(Activity activity) {
        // Requires a scan image inside common_bottom_view. A tap opens the camera only while
        // can_scan is true.
        View bottom_view = findViewById(R.id.common_bottom_view);
        ImageView iv_scan = bottom_view.findViewById(R.id.scan);
        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (can_scan) {
                    openScanActivity();
                }
            }
        });

    }




    /**
     * Picks the permission set by SDK level. Level 34 and above asks for four permissions, 33 for
     * two, 30 to 32 for four including storage, and below 30 for three. Both the granted path and
     * the already-held path open CaptureActivity with REQ_CODE, so its result comes back through
     * onActivityResult.
     */
    public void openScanActivity() {
        String[] readP = null;
        if(Build.VERSION.SDK_INT >= 34){
            readP = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.USE_FULL_SCREEN_INTENT,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,

            };
        }else if(Build.VERSION.SDK_INT >= 33){
            readP = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    };
        }else if(Build.VERSION.SDK_INT >= 30){
            readP = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.USE_FULL_SCREEN_INTENT
            } ;
        }else {
            readP = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
        }
        if (!MPermissionUtils.checkPermissions(mActivity, readP)) {
            // The prompt opened here is closed again in both the granted and the denied callback.
            // The callbacks arrive through onRequestPermissionsResult under request code 1003.
            CommonUtil.quanxian_open(mActivity,2);
            MPermissionUtils.requestPermissionsResult(mActivity, 1003,
                    readP,
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            CommonUtil.quanxian_close();
                            Intent intent = new Intent(mActivity, CaptureActivity.class);
                            startActivityForResult(intent, REQ_CODE);
                        }

                        @Override
                        public void onPermissionDenied() {
                            CommonUtil.quanxian_close();
                            ToastUtils.showCenterToast(mActivity,"请到授权管理打开权限");
                        }
                    });
        } else {
            Intent intent = new Intent(mActivity, CaptureActivity.class);
            startActivityForResult(intent, REQ_CODE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not read for camera scans. Any exception, such as a null data intent,
        // is caught and reported as a scan failure toast.
        if (requestCode == REQ_CODE) {
            try {
                decodeResult = data.getStringExtra("qrcode_result");
                // 具体处理业务逻辑
                scanResult();
            } catch (Exception e) {
                ToastUtils.showCenterToast(BaseActivity.this, "扫码失败");
            }
        }
        //选择商品
        if (requestCode == 70 && resultCode == RESULT_OK) {
            SelectShangpinBean shangpinBean = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
            LogUtil.e("--base-70----" + new Gson().toJson(shangpinBean));
            ScanResultBean bean = new ScanResultBean();
            bean.setGoods_id(shangpinBean.getGoods_id());
            bean.setGoods_name(shangpinBean.getGoods_name());
            bean.setGoods_model(shangpinBean.getGoods_model());
            bean.setGoods_spec(shangpinBean.getGoods_spec());
            bean.setGoods_sn(shangpinBean.getGoods_sn());
            bean.setGoods_tag(shangpinBean.getGoods_tag());
            bean.setGoods_ph_price(shangpinBean.getGoods_ph_price());
            bean.setGoods_price(shangpinBean.getGoods_price());
            bean.setGoods_price1(shangpinBean.getGoods_price1());
            bean.setGoods_price2(shangpinBean.getGoods_price2());
            bean.setGoods_price3(shangpinBean.getGoods_price3());
            bean.setGoods_price4(shangpinBean.getGoods_price4());
            bean.setGoods_price5(shangpinBean.getGoods_price5());
            bean.setGoods_price6(shangpinBean.getGoods_price6());
            bean.setSc_last_price(shangpinBean.getSc_last_price());
            bean.setGoods_cost_price(shangpinBean.getGoods_cost_price());
            bean.setLast_goods_price(shangpinBean.getLast_goods_price());
            // A count of "***" becomes 0. Any other value is parsed as a double, so "12.5" sets
            // both count and number to 12.5, and a non-numeric value throws.
            if (shangpinBean.getGoods_count().equals("***")) {
                bean.setGoods_count(0);
                bean.setNumber(0);
            } else {
                bean.setGoods_count(Double.parseDouble(shangpinBean.getGoods_count()));
                bean.setNumber(Double.parseDouble(shangpinBean.getGoods_count()));
            }
            bean.setGoods_img(shangpinBean.getGoods_img());
            bean.setGoods_unit(shangpinBean.getGoods_unit());
            bean.setUnit_list(shangpinBean.getUnit_list());
            // Takes the unit, description, relation and price from the first entry, so unit_list
            // must hold at least one entry. The unit count starts at 0.
            bean.setUnit(shangpinBean.getUnit_list().get(0).getUnit());
            bean.setUnit_desc(shangpinBean.getUnit_list().get(0).getUnit_desc());
            bean.setUnit_count(0);
            bean.setUnit_relation(shangpinBean.getUnit_list().get(0).getRelation());
            bean.setUnit_price(shangpinBean.getUnit_list().get(0).getPrice());
            bean.setGoods_unit_relation(shangpinBean.getGoods_unit_relation());
            goodsResult(bean);
        }
    }

    /**
     * Receives a single matched item, either from httpScanResult or from the picker.
     */
    public void goodsResult(ScanResultBean bean) {
    }

    /**
     * Receives the full match list from httpScanGoodsList.
     */
    public void goodsResult(List<ScanResultBean> shang_list) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when the login preference is still true, then drops the iscan
        // references whatever the outcome.
        if (SPUtils.getBoolean(mActivity, "isFirstIn", false)) {//判断已经登录过
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
            }
            if (scanBroadcastReceiver != null) {
                unregisterReceiver(scanBroadcastReceiver);
            }
            if (iscanReceiver != null) {
                unregisterReceiver(iscanReceiver);
            }
        }
        iscanReceiver = null;
        iscanIntentFilter = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read by both scanner receivers to stop calling scanResult while this screen is in the
        // background.
        isPause=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause=false;
        // Checked on every resume. It only warns with a toast and does not block anything.
        if(!CheckNetUtils.isNetworkAvailable(getApplicationContext())){
            ToastUtils.showCenterToast(getApplicationContext(),"网络断开连接");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so the listener passed in openScanActivity receives its granted or
        // denied call.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Posts the code with the stored login token. The fastjson response is branched on status: 101
     * logs out, and 1 delivers goods. With status 1 and more than one match, the picker opens on
     * request 70; with exactly one, goodsResult gets it directly. With status 1 and an empty list,
     * get(0) throws, and the catch plays the error sound and shows the no-goods toast.
     */
    public void httpScanResult(final String goods_code) {
        LogUtil.e(goods_code);
        OkHttpUtils.post().url("https://api.inventory.example/store_api/goods/scan_goods_info2")
                .addParams("goods_code", goods_code)
                .addHeader("v", "1").addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e,mActivity);
                noGoodsResult();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    ResultModel<List<ScanResultBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                    });
                    int status = model.getStatus();
                    String msg = model.getMsg();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        List<ScanResultBean> shang_list = model.getData();
                        if (shang_list != null) {
                            if (shang_list.size() > 1) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("goods_code", goods_code);
                                IntentUtil.intentOnActivityResult(mActivity, AddNewShangpinActivity.class, mBundle, 70);
                            } else {
                                goodsResult(shang_list.get(0));
                            }
                        } else {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.str_scan_no_goods));
                        }

                    } else {
                        noGoodsResult();
                        ToastUtils.showCenterToast(mActivity, msg);
                    }

                } catch (Exception e) {
                    noGoodsResult();
                    LogUtil.e(e.toString());
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.str_scan_no_goods));
                }
            }
        });

    }


    /**
     * Same request pattern as httpScanResult, but hands the whole list to goodsResult without
     * opening the picker. A null list and an empty list both count as no goods.
     */
    public void httpScanGoodsList(final String goods_code) {
        LogUtil.e(goods_code);
        OkHttpUtils.post()
                .addHeader("v", "1").addHeader("login_token", getToken().toString())
                .url("https://api.inventory.example/store_api/scan/get_goods_list")
                .addParams("goods_code", goods_code)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e,mActivity);
                noGoodsResult();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    ResultModel<List<ScanResultBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                    });
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1) {
                        if (model.getData() != null && model.getData().size() > 0) {
                            goodsResult(model.getData());
                        } else {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.str_scan_no_goods));
                        }
                    } else {
                        noGoodsResult();
                        ToastUtils.showCenterToast(mActivity, model.getMsg());
                    }

                } catch (Exception e) {
                    noGoodsResult();
                    LogUtil.e(e.toString());
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.str_scan_no_goods));
                }
            }
        });
    }

    /**
     * Clears the stored user id, token, recent-goods cache and OA flag, then closes this screen
     * and opens LoginActivity. The broadcast also closes every other screen that registered
     * mReceiver.
     */
    protected void outSign() {
        SPUtils.putInt(mActivity, "user_id", 0);
        SPUtils.putString(mActivity, "login_token", "");
        SPUtils.putString(mActivity, "json_list_latelyUsed", "");//最近使用 商品 缓存清空
        SPUtils.putInt(mActivity, "isJoinOA", 0);//OA=0

        finish();
        startActivity(new Intent(mActivity, LoginActivity.class));
        sendBroadcast(new Intent("com.EXIT_LOGIN"));
    }

    /**
     * Returns an empty string when no token is stored, so requests then send an empty login_token
     * header.
     */
    protected String getToken() {
        return SPUtils.getString(mActivity, "login_token", "");
    }


    /**
     * 广播接收
     */

    class ScanBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // When the code ends in a short brace group, it is cut off at the last '{'. For
            // "ABC123{01}", the last '{' is at 6 and the last '}' is at 9; 9 minus 6 is 3, below
            // 5, so the code becomes "ABC123". For "X{abcdef}", 8 minus 1 is 7, so the code stays
            // unchanged.
            String code = intent.getExtras().getString("code");

            if(code.contains("{")&&code.contains("}")){
                int open_index = code.lastIndexOf("{");
                int close_index=code.lastIndexOf("}");
                if (open_index>-1&&close_index>-1&&(close_index-open_index)<5){
                    String substring = code.substring(open_index + 1, close_index);
                    code=code.substring(0,open_index);
                }
            }
            Log.e("ScanBroadcastReceiver", "ScanBroadcastReceiver code:" + code);
            decodeResult = code;
            // The code is stored even while paused, but scanResult is only called in the
            // foreground.
            if(isPause){//在后台不接受广播
            }else {
                scanResult();
            }
        }
    }

}
