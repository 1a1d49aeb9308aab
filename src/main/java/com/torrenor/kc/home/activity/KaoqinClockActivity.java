/*
 * Drives an attendance clock-in screen. It fetches the user's sign settings from the server:
 * company coordinates, allowed radius, router code, sign type, scheduled time and permission code.
 * It tracks the device position with the Baidu LocationClient and draws the company marker, the
 * radius circle and the user marker on a MapView. Network callbacks, the location listener and a
 * worker thread all post numbered messages to one main-thread Handler. The Handler combines the
 * flags located, signInfoLoaded, codeAllowsClick and placeAllowsClick to enable the clock-in
 * button. Clicking compresses any chosen photos, checks Wi-Fi when a router code is set, and posts
 * the sign with position, hashed BSSID, remark and images.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ClickCardSuccessBean;
import com.torrenor.kc.bean.KaoqinClockSuccessBean;
import com.torrenor.kc.databinding.ActivityKaoqinClockBinding;
import com.torrenor.kc.home.adapter.GridViewPhotosAdapter;
import com.torrenor.kc.home.adapter.KaoQinClickAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.BitmapUtil;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.EditTextHintTextSize;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MD5Utils;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CustomPopWindow;
import com.torrenor.kc.view.MyListView;
import com.torrenor.kc.view.NoScrollGridView;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @description: 考勤打卡
 */
public class KaoqinClockActivity extends BaseActivity implements GridViewPhotosAdapter.Callback, KaoQinClickAdapter.CallBack {
    /**
     * ll_bottom acts as the clock-in button; its clickability and background are switched by the
     * handler.
     */
    private LinearLayout ll_bottom, iv_back;

    private NoScrollGridView gv_photo;

    private ImageView iv_againLocation;

    private RelativeLayout rl_camera;

    private TextView tv_content,
            tv_camera,
            tv_selectPicture,
            tv_cancel, tv_time, tv_nowLocation, tvTime;

    private MapView mapView;

    private LocationClient locationClient;

    private BaiduMap baiduMap;

    /**
     * now_position holds the city, district and street text from the latest location fix, and
     * bssid holds the BSSID read by isConnectKaoQinWIFI.
     */
    private String now_position, bssid;

    /**
     * address_lat and address_lng are the company coordinates from the server, while lat and lng
     * are the device coordinates from the last fix and are the ones sent on commit.
     */
    private double address_lat,address_lng,lng,lat;

    /**
     * Java concatenation of three null strings yields exactly this text, so it marks a fix whose
     * city, district and street were all null.
     */
    private String NULL = "nullnullnull";

    /**
     * sign_type 1 shows on-duty labels and 2 off-duty labels. code 1 allows clicking and 2 blocks
     * it; any other code leaves codeAllowsClick as it was.
     */
    private int sign_type,code;

    /**
     * First five characters of the server's setting time, e.g. "09:00:00" becomes "09:00".
     */
    private String substring_time;

    private TextView tv_click_time, tv_click_type;

    private PopupWindow mPopWindow;

    private ScrollView sv;

    private CustomPopWindow mPopWindow_commit;

    private RelativeLayout rl_lick_appeal;

    private TextView tv_clickSuccess;

    private EditText et_remark;

    private GridViewPhotosAdapter adapter;

    private List<File> list_file;

    /**
     * Allowed radius, compared against the DistanceUtil result in the handler and also used as the
     * circle radius in addRolling.
     */
    private int int_sign_range;

    /**
     * The button is enabled only when codeAllowsClick and placeAllowsClick are both true;
     * placeAllowsClick is decided only after both located and signInfoLoaded are set.
     */
    private boolean located, signInfoLoaded,codeAllowsClick,placeAllowsClick;

    private AlertDialog camera_dialog;
    private static final int REQUEST_CODE = 732;
    /**
     * Set by the location listener via message 4 and cleared by the relocate button, so a new
     * location request starts only after the previous one has produced a fix.
     */
    private boolean flag = false;

    /**
     * Photo limit; the picker is asked for MAX minus the photos already chosen.
     */
    private int MAX = 10;
    //获得选中图片存储path
    private List<String> list_path = new ArrayList<String>();
    private MyListView lv;

    /**
     * Maps file name to compressed file for the upload. It is cleared and rebuilt on every
     * clock-in attempt, and files with the same name overwrite each other.
     */
    private Map<String, File> map = new HashMap<>();

    /**
     * The circle and company marker options are kept so the handler can re-add them after
     * baiduMap.clear() wipes the map.
     */
    private OverlayOptions ooCircle;

    private LatLng llCircle;

    private MarkerOptions company_options;

    /**
     * Device position from the last fix, used as the distance origin and marker position.
     */
    private LatLng ll;

    /**
     * ssm_id is set only through the adapter callback. team_id is read from preferences with
     * default 0.
     */
    private int ssm_id,team_id;

    /**
     * router_code comes from the server. router_bssid is the upper-case MD5 of the connected
     * BSSID, or empty when no router code is configured.
     */
    private String router_code,router_bssid;

    private String[] permission_location = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
    };
    private ActivityKaoqinClockBinding mBinding;


    /**
     * Main-thread join point for the async work. Message 0 is a location text update, 1 means sign
     * info loaded, 2 means photos compressed and ready to commit, 3 restarts location, 4 marks a
     * fix received, and 5 means a failed Wi-Fi check from the worker thread. The range and button
     * logic after the branches runs for every message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Shows an empty text instead of the null marker when the fix had no address
                // parts.
                if (now_position.equals(NULL)) {
                    tv_nowLocation.setText("");
                } else {
                    tv_nowLocation.setText(now_position);
                }
                located = true;
            } else if (msg.what == 1) {
                signInfoLoaded = true;
                tv_time.setText(substring_time);
                /*打卡时间*/
                tv_click_time.setText(substring_time);
                // Only types 1 and 2 relabel the views; other values keep the layout's default
                // text.
                if (sign_type==1){
                    tv_click_type.setText("上班打卡");
                    tvTime.setText("上班时间");
                }else if (sign_type==2){
                    tv_click_type.setText("下班打卡");
                    tvTime.setText("下班时间");
                }
                if (code==1){
                    codeAllowsClick=true;
                }else if (code==2){
                    codeAllowsClick=false;
                }
            } else if (msg.what == 2) {
                // Reached after photos were compressed off the main thread. With no router code,
                // the commit goes out with an empty router value.
                if (TextUtils.isEmpty(router_code)) {
                    router_bssid="";
                    httpCommit();
                } else {
                    // Any connected Wi-Fi passes this check; the hash of its BSSID is what gets
                    // sent.
                    if (isConnectKaoQinWIFI()) {
                        //上传路由器BSSID的MD5值
                        router_bssid= MD5Utils.getMD5StrToUpperCase(bssid);
                        httpCommit();
                    } else {
                        Toast.makeText(KaoqinClockActivity.this, getResources().getString(R.string.textContent483), Toast.LENGTH_LONG).show();
                        // Closes the progress dialog opened by http_click_card, since no request
                        // will follow.
                        CommitDialgUtil.closeCommitDialog();
                    }
                }

            } else if (msg.what == 3) {
                // Sent after a non-success sign info response so the location client is rebuilt.
                initLocation();
            } else if (msg.what == 4) {
                flag = true;
            } else if (msg.what == 5) {
                // The worker thread cannot show a Toast or close the dialog itself, so it posts
                // this message instead.
                Toast.makeText(KaoqinClockActivity.this, getResources().getString(R.string.textContent483), Toast.LENGTH_LONG).show();
                CommitDialgUtil.closeCommitDialog();
            }

            // Needs both the company point and the device point, hence the two flags. E.g. range
            // 150 with distance 149.8 casts to 149 and is inside; 150.4 casts to 150 and is
            // outside, because the comparison is strict.
            if (located && signInfoLoaded) {
                double distance = DistanceUtil.getDistance(ll, llCircle);
                LogUtil.e("两点间距离" + Double.toString(distance));
                BitmapDescriptor bitmapDescripto = BitmapDescriptorFactory.fromResource(R.mipmap.icon_alreadyinto);
                BitmapDescriptor bitmapDescripto1 = BitmapDescriptorFactory.fromResource(R.mipmap.me_location);
                if ((int) distance < int_sign_range) {
                    placeAllowsClick=true;
                    OverlayOptions ooA = new MarkerOptions().position(ll).icon(bitmapDescripto);
                    // The clear also removes the plain marker drawn by the location listener, so
                    // the company marker, circle and a fresh user marker are re-added in that
                    // order.
                    baiduMap.clear();
                    baiduMap.addOverlay(company_options);
                    baiduMap.addOverlay(ooCircle);
                    baiduMap.addOverlay(ooA);
                } else {
                    placeAllowsClick=false;
                    OverlayOptions ooA = new MarkerOptions().position(ll).icon(bitmapDescripto1);
                    baiduMap.clear();
                    baiduMap.addOverlay(company_options);
                    baiduMap.addOverlay(ooCircle);
                    baiduMap.addOverlay(ooA);
                    // Leaving the range disables the button here at once, whatever the code flag
                    // says.
                    ll_bottom.setClickable(false);
                    ll_bottom.setBackground(getResources().getDrawable(R.drawable.shape_btn_unclickable));
                }
                // A configured router code makes the place check pass regardless of distance; the
                // Wi-Fi check at commit time takes its place.
                if (!TextUtils.isEmpty(router_code)){
                    placeAllowsClick=true;
                }
            }
            // In the else branch only the background changes; clickability stays as set earlier.
            if (codeAllowsClick&&placeAllowsClick){
                ll_bottom.setClickable(true);
                ll_bottom.setBackground(getResources().getDrawable(R.drawable.shape_btn_clickable));
            }else {
                ll_bottom.setBackground(getResources().getDrawable(R.drawable.shape_btn_unclickable));
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before http_getData because the response handler draws on baiduMap,
        // which initLocation assigns.
        super.onCreate(savedInstanceState);
        mBinding=ActivityKaoqinClockBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();
        http_getData();
    }

    /**
     * Posts the sign form. It runs either on the main thread via message 2 or directly on the
     * worker thread when there are no photos. router_bssid must be set before the call.
     */
    private void httpCommit() {
        String remark = et_remark.getText().toString();
        PostFormBuilder builder = OkHttpUtils.post()//
                .url("https://api.example/store_api/sign_new/sign");
        builder.addParams("ssm_id", ssm_id+"")
                .addParams("sign_type", sign_type+"")
                .addParams("address_lng", String.valueOf(lng))
                .addParams("address_lat", String.valueOf(lat))
                .addParams("address", now_position)
                .addParams("router_code", router_bssid)
                .addParams("sign_remark", remark);
        // map is a field initialised at declaration; an empty map adds no files.
        if (map != null) {
            builder.addFiles("sign_imgs[]", map);
        }
        builder.addHeader("v", "1")
                .addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, KaoqinClockActivity.this);
                CommitDialgUtil.closeCommitDialog();
                ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
            }
            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    // Status 101 goes to outSign, and status 1 shows the message, broadcasts and
                    // closes the screen. Other statuses only show the message, and a parse failure
                    // reloads the page.
                    ClickCardSuccessBean resultModel = new Gson().fromJson(response, ClickCardSuccessBean.class);
                    int status = resultModel.getStatus();
                    String msg = resultModel.getMsg();
                    // The progress dialog is closed before branching, so every parsed status
                    // leaves it closed.
                    CommitDialgUtil.closeCommitDialog();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        ToastUtils.showCenterToast(KaoqinClockActivity.this, msg);
                        // Sends this broadcast action before finish so any registered receiver
                        // learns the sign succeeded.
                        sendBroadcast(new Intent("com.Approved.finished"));
                        finish();
                    } else {
                        ToastUtils.showCenterToast(KaoqinClockActivity.this, msg);
                    }
                }catch (Exception e){
                    CommitDialgUtil.closeCommitDialog();
                    ToastUtils.showCenterToast(KaoqinClockActivity.this, "网络连接失败,请稍后再试！");
                    reLoadingData();
                }
            }
        });
    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        initLocation();
        http_getData();
    }

    /**
     * Loads the sign settings. A failed request or any exception while reading the response shows
     * the error view.
     */
    private void http_getData() {
        SPUtils.getInt(KaoqinClockActivity.this, "team_id", 0);

        OkHttpUtils.post()//
                .url("https://api.example/store_api/sign_new/getUserSignInfo")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        setLoadErrorView();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("KaoqinClockActivity" + response);
                        try {
                            // The TypeReference keeps the generic type so fastjson builds the
                            // nested KaoqinClockSuccessBean.
                            ResultModel<KaoqinClockSuccessBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<KaoqinClockSuccessBean>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                KaoqinClockSuccessBean dataBean = resultModel.getData();
                                if (dataBean != null) {
                                    address_lat = dataBean.getAddress_lat();
                                    address_lng = dataBean.getAddress_lng();
                                    String sign_range = dataBean.getSign_range();
                                    router_code = dataBean.getRouter_code();
                                    // A non-numeric range throws here and is caught below, showing
                                    // the error view.
                                    int_sign_range = Integer.valueOf(sign_range);
                                    // Must follow the range assignment, since the circle radius is
                                    // read from int_sign_range.
                                    addRolling(address_lat, address_lng);
                                    code = dataBean.getCode();
                                    String setting_time = dataBean.getSetting_time();
                                    if (!TextUtils.isEmpty(setting_time)) {
                                        // A setting time shorter than five characters throws and
                                        // ends in the error view.
                                        substring_time = setting_time.substring(0, 5);
                                    }
                                    sign_type = dataBean.getSign_type();
                                    /*打卡后的展示时间*/
                                    int sign_time = dataBean.getSign_time();
                                    // A zero sign time means no earlier sign to show.
                                    if (sign_time != 0) {
                                        String s = DateFormat.changeDateFive(sign_time);
                                        tv_clickSuccess.setText(s + "  打卡成功!");
                                    }
                                    // The views and the button state are updated in the handler,
                                    // which also runs the range check once a fix exists.
                                    handler.sendEmptyMessage(1);
                                }
                                // When present, the modes list replaces the list adapter, and each
                                // row can start a clock-in through the callback.
                                List<KaoqinClockSuccessBean.ModesBean> list = dataBean != null ? dataBean.getModes() : null;
                                if (list!=null&&list.size()>0){
                                    KaoQinClickAdapter kaoQinClickAdapter = new KaoQinClickAdapter(list,KaoqinClockActivity.this);
                                    kaoQinClickAdapter.setCallBack(KaoqinClockActivity.this);
                                    lv.setAdapter(kaoQinClickAdapter);
                                }
                            } else {
                                // Non-success, non-101 status restarts location and shows the
                                // server message.
                                handler.sendEmptyMessage(3);
                                ToastUtils.showCenterToast(KaoqinClockActivity.this, msg);
                            }
                            setNormalView();
                        } catch (Exception e) {
                            setLoadErrorView();
                        }
                    }
                });
    }

    /**
     * Draws the company marker and a circle with a translucent fill and a 5-width stroke. It
     * stores both options and the centre for later redraws and distance checks.
     */
    private void addRolling(final double address_lat, final double address_lng) {
        LatLng latLng = new LatLng(address_lat, address_lng);
        BitmapDescriptor bitmapDescripto = BitmapDescriptorFactory.fromResource(R.mipmap.icon_company);
        company_options = new MarkerOptions().position(latLng).icon(bitmapDescripto);
        baiduMap.addOverlay(company_options);
        llCircle = new LatLng(address_lat, address_lng);
        ooCircle = new CircleOptions().fillColor(Color.parseColor("#330d93f6")).center(llCircle)
                .stroke(new Stroke(5, Color.parseColor("#0d93f6"))).radius(int_sign_range);
        baiduMap.addOverlay(ooCircle);
    }

    private void initView() {
        initPageView();
        initPageView();
        setLoadLoadingView();
        team_id = SPUtils.getInt(this, "team_id", 0);
        iv_back = (LinearLayout) findViewById(R.id.iv_back);
        mapView = (MapView) findViewById(R.id.mapView);
        iv_againLocation = (ImageView) findViewById(R.id.iv_againLocation);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_nowLocation = (TextView) findViewById(R.id.tv_nowLocation);
        rl_camera = (RelativeLayout) findViewById(R.id.rl_camera);
        gv_photo = (NoScrollGridView) findViewById(R.id.gv_photo);
        tv_content = (TextView) findViewById(R.id.tv_content);
        /*底部打卡*/
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tvTime = (TextView) findViewById(R.id.tvTime);

        // Each listener forwards to onClick, which dispatches by view id.
        iv_back.setOnClickListener((v) -> {
                    onClick(v);

                }

        );
        iv_againLocation.setOnClickListener((v) -> {
                    onClick(v);

                }

        );
        rl_camera.setOnClickListener((v) -> {
                    onClick(v);

                }

        );

        ll_bottom.setOnClickListener((v) -> {
                    onClick(v);

                }

        );
        // The button stays disabled until the handler sees both permission code and place allow
        // it.
        ll_bottom.setClickable(false);
        tv_click_time = (TextView) findViewById(R.id.tv_click_time);
        tv_click_type = (TextView) findViewById(R.id.tv_click_type);
        rl_lick_appeal = (RelativeLayout) findViewById(R.id.rl_lick_appeal);
        /*打卡成功*/
        tv_clickSuccess = (TextView) findViewById(R.id.tv_clickSuccess);
        rl_lick_appeal.setOnClickListener((v) -> {
                    onClick(v);

                }

        );

        /*填写备注信息 */
        et_remark = (EditText) findViewById(R.id.et_remark);
        EditTextHintTextSize.setHintTextSize(et_remark, "请输入备注信息", 15);
        // initLocation replaces any earlier client on each call, so the call here and the call
        // after the permission check do not stack listeners.
        initLocation();

        sv = (ScrollView) findViewById(R.id.sv);
        lv = findViewById(R.id.lv);

        //实现地图跟scrollview互斥
        mapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    sv.requestDisallowInterceptTouchEvent(false);
                } else {
                    sv.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // Location starts again once the user grants permission; on denial only a toast is shown.
        if (!MPermissionUtils.checkPermissions(KaoqinClockActivity.this, permission_location)) {
            MPermissionUtils.requestPermissionsResult(KaoqinClockActivity.this, 1002, permission_location,
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            initLocation();
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtils.showCenterToast(KaoqinClockActivity.this,"请到授权管理打开权限");
                        }
                    });
        } else {
            initLocation();
        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom:
                // Refuses to clock in when there is no address text or only the null marker.
                if (NULL.equals(now_position)||TextUtils.isEmpty(now_position)){
                    ToastUtils.showCenterToast(KaoqinClockActivity.this,"定位失败");
                }else {
                    http_click_card();
                }
                break;
            case R.id.iv_againLocation:
                // Ignores taps until the previous location request has delivered a fix.
                if (flag) {
                    flag = false;
                    initLocation();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_camera:
                // The limit checks equality with 10; the picker's own maximum keeps the count from
                // passing it.
                if (list_path.size() == 10) {
                    ToastUtils.showCenterToast(KaoqinClockActivity.this,"最多选择10张照片");
                    return;
                }
                String[] permissionStr=null;
                // Each SDK level gets a different permission set, since newer versions replace
                // storage permissions with media ones.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    permissionStr= new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.USE_FULL_SCREEN_INTENT,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    };
                }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionStr= new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES
                    };
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permissionStr= new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.USE_FULL_SCREEN_INTENT};
                }else {
                    permissionStr= new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                }
                if (!MPermissionUtils.checkPermissions(KaoqinClockActivity.this, permissionStr)) {
                    CommonUtil.quanxian_open(mActivity,2);
                    MPermissionUtils.requestPermissionsResult(KaoqinClockActivity.this,1003, permissionStr,
                            new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    CommonUtil.quanxian_close();
                                    show_dialog_camera();
                                }
                                @Override
                                public void onPermissionDenied() {
                                    CommonUtil.quanxian_close();
                                    ToastUtils.showCenterToast(KaoqinClockActivity.this,"请到授权管理打开权限");
                                }
                            });
                } else {
                    show_dialog_camera();
                }
                break;
            case R.id.tv_camera:
                close_dialog();
                // Without an output file, the camera returns a small Bitmap in the "data" extra,
                // which onActivityResult reads for request 88.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                startActivityForResult(intent, 88);
                break;
            case R.id.tv_selectPicture:
                close_dialog();
                select_picture();
                break;
            case R.id.tv_cancel:
                close_dialog();
                break;
            default:
                break;
        }
    }

    /**
     * Safe to call before the dialog was ever created.
     */
    private void close_dialog() {
        if (camera_dialog != null) {
            camera_dialog.dismiss();
        }
    }

    /**
     * Builds a centred popup that outside taps cannot dismiss; on dismiss the window alpha is
     * restored to fully opaque.
     */
    private void showPopopwindow_commit() {
        View view = LayoutInflater.from(KaoqinClockActivity.this).inflate(R.layout.layout_now_commit, null);
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(KaoqinClockActivity.this)
                .setView(view)
                .enableOutsideTouchableDissmiss(false)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);

                    }
                })
                .create();
        mPopWindow_commit.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Asks the picker only for the remaining slots, e.g. 3 chosen gives 7. It starts with an empty
     * preselection, so results are appended to list_path rather than replacing it.
     */
    private void select_picture() {
        Intent intent = new Intent(KaoqinClockActivity.this, ImagesSelectorActivity.class);
        //设置最多可选张数
        intent.putExtra("selector_max_image_number", MAX - list_path.size());
        //设置过滤小文件
        intent.putExtra("selector_min_image_size", 100000);
        //设置是否显示相机
        intent.putExtra("selector_show_camera", false);
        //设置默认选择数据
        intent.putStringArrayListExtra("selector_initial_selected_list", new ArrayList<String>());
        //requestCode  调用返回的标识
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Picker results and camera shots both append to list_path. The grid adapter is then rebuilt
     * for every result, including cancelled ones.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //获取选择器返回的数据
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> mResults = data.getStringArrayListExtra("selector_results");
                for (String imgPath : mResults) {
                    list_path.add(imgPath);
                }
            }
        } else if (requestCode == 88) {
            if (resultCode == RESULT_OK) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                // The camera Bitmap is written to a compressed file so it can be uploaded like the
                // picked paths.
                File file = BitmapUtil.file_compressImage(bitmap);
                list_path.add(file.getAbsolutePath());
            }
        }
        //刷新图片列表
        adapter = new GridViewPhotosAdapter(list_path, KaoqinClockActivity.this);
        adapter.setCallback(this);
        gv_photo.setAdapter(adapter);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Bottom popup variant of the photo source chooser, wiring the same three views to onClick.
     */
    private void showPopopwindow() {
        //打开拍照和相册选择框
        View view = LayoutInflater.from(KaoqinClockActivity.this).inflate(R.layout.pop_camera, null);
        mPopWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        tv_selectPicture = (TextView) view.findViewById(R.id.tv_selectPicture);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_camera.setOnClickListener((v) -> {
                    onClick(v);
                }

        );
        tv_selectPicture.setOnClickListener((v) -> {
                    onClick(v);
                }

        );
        tv_cancel.setOnClickListener((v) -> {
                    onClick(v);
                }

        );

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the photo source chooser as a bottom, full-width dialog that ignores outside taps.
     */
    private void show_dialog_camera() {
        View dialog_call = LayoutInflater.from(this).inflate(R.layout.pop_camera, null);
        tv_camera = (TextView) dialog_call.findViewById(R.id.tv_camera);
        tv_selectPicture = (TextView) dialog_call.findViewById(R.id.tv_selectPicture);
        tv_cancel = (TextView) dialog_call.findViewById(R.id.tv_cancel);
        tv_camera.setOnClickListener((v) -> {
                    onClick(v);
                }

        );
        tv_selectPicture.setOnClickListener((v) -> {
                    onClick(v);
                }

        );
        tv_cancel.setOnClickListener((v) -> {
                    onClick(v);
                }

        );
        camera_dialog = new AlertDialog.Builder(this).create();
        //点击外面不消失
        camera_dialog.setCanceledOnTouchOutside(false);
        // The custom view is set after show(), because AlertDialog installs its own layout when
        // first shown and would replace an earlier content view.
        camera_dialog.show();
        // 用自定义布局替换对话框的内容
        camera_dialog.setContentView(dialog_call);
        // Window attributes are applied after show so the bottom gravity and full width take
        // effect on the created window.
        Window window = camera_dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置对话框在底部
        lp.gravity = Gravity.BOTTOM;
        // 设置填充父窗口大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置属性
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.white);
    }

    /**
     * Shows the progress dialog, then compresses photos on a worker thread. With photos, it hands
     * off to message 2 so the Wi-Fi check and commit happen on the main thread. Without photos,
     * the same checks and commit run on the worker thread, and a failed Wi-Fi check posts message
     * 5.
     */
    private void http_click_card() {
        CommitDialgUtil.showCommitDialog(KaoqinClockActivity.this);
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Clears files from any earlier attempt so a retry uploads only the current list.
                map.clear();
                /*有图片走这里*/
                if (list_path.size() > 0) {
                    list_file = new ArrayList<>();
                    for (int i = 0; i < list_path.size(); i++) {
                        // Each chosen path is decoded, shrunk and rewritten, so the upload always
                        // carries the compressed copies.
                        Bitmap bitmap = BitmapUtil.comp(BitmapFactory.decodeFile(list_path.get(i)));
                        File file = BitmapUtil.file_compressImage(bitmap);
                        list_file.add(file);
                        map.put(file.getName(), file);
                    }
                    handler.sendEmptyMessage(2);
                } else {
                    /*没有图片走这里*/
                    if (TextUtils.isEmpty(router_code)) {
                        router_bssid="";
                        httpCommit();
                    } else {
                        if (isConnectKaoQinWIFI()) {
                            //上传路由器BSSID的MD5值
                            router_bssid= MD5Utils.getMD5StrToUpperCase(bssid);
                            httpCommit();
                        } else {
                            handler.sendEmptyMessage(5);
                        }
                    }
                }
            }
        }.start();


    }

    /**
     * Returns true whenever the Wi-Fi network reports connected and stores that network's BSSID in
     * the bssid field. The local flag shadows the relocate-gate field of the same name.
     */
    private boolean isConnectKaoQinWIFI() {
        boolean flag = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        if (networkInfo.isConnected()) {
            flag = true;
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            bssid = wifiInfo.getBSSID();
        }
        return flag;
    }

    /**
     * Sets the window alpha; 1f is fully opaque and is restored when the popups close.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Stops and unregisters any previous client before creating a new one, so only one listener
     * receives fixes. Exceptions from setup are only logged.
     */
    private void initLocation() {
        try {
            if (locationClient != null) {
                locationClient.unRegisterLocationListener(myListener);
                locationClient.stop();
            }
            locationClient = new LocationClient(getApplicationContext());
            //注册监听函数
            locationClient.registerLocationListener(myListener);
            setLocationOption();
            locationClient.start();

            //隐藏缩放控件
            mapView.showZoomControls(false);
            // Hides the map's second child when it is an ImageView or ZoomControls.
            View child = mapView.getChildAt(1);
            if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
                child.setVisibility(View.INVISIBLE);
            }

            // baiduMap is assigned here, and both the listener and addRolling draw on it.
            baiduMap = mapView.getMap();
            baiduMap.setMyLocationEnabled(true);
        } catch (Exception e) {
            LogUtil.e("AAAAAA  " + e.getMessage());
        }
    }

    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        //设置需要gps
        option.setOpenGps(true);
        //高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll coordinates match the map's coordinate system, so the device point and the
        // company point are compared in the same system.
        option.setCoorType("bd09ll");
        //设置返回经纬度坐标类型
        option.setIsNeedAddress(true);
        //设置需要地址信息
        option.setNeedDeviceDirect(true);
        //设置需要设备方向结果
        locationClient.setLocOption(option);
    }

    /**
     * Each fix records the coordinates and address text, posts messages 4 and 0, and recentres the
     * map at zoom 15. It then clears the map to a single user marker, and the handler redraws the
     * company overlays once sign info is loaded.
     */
    public BDLocationListener myListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            lat = location.getLatitude();    //获取纬度信息
            lng = location.getLongitude();    //获取经度信息

            handler.sendEmptyMessage(4);

            now_position = location.getCity() + location.getDistrict() + location.getStreet();

            handler.sendEmptyMessage(0);

            //以当前坐标为圆心定位
            ll = new LatLng(lat, lng);
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 15);
            baiduMap.animateMapStatus(u);

            BitmapDescriptor bitmapDescripto = BitmapDescriptorFactory.fromResource(R.mipmap.me_location);
            OverlayOptions ooA = new MarkerOptions().position(ll).icon(bitmapDescripto);
            baiduMap.clear();
            baiduMap.addOverlay(ooA);
        }
    };

    @Override
    public void onDestroy() {
        // Stops location, destroys the map view and closes any open progress dialog.
        super.onDestroy();
        locationClient.stop();
        mapView.onDestroy();
        CommitDialgUtil.closeCommitDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        locationClient.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView lifecycle calls are forwarded here and in onResume and onDestroy.
        locationClient.stop();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarting on resume yields a new fix, which clears the map and reruns the handler's
        // range check.
        locationClient.start();
        mapView.onResume();
    }

    @Override
    public void transmit_params_and_clickCard(int ssm_id, int sign_type) {
        this.ssm_id=ssm_id;
        this.sign_type=sign_type;
        http_click_card();
    }

    @Override
    public void refreshUI() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Called first in onCreate; its body is empty, so all click wiring is done in initView.
     */
    public void bindClickEvent() {
    }

}
