/*
 * Edits or creates an attendance rule made of a name, one to three attendance type entries whose
 * day shares must total one day, a sign-in address chosen on a map, a sign-in radius and an
 * optional bound Wi-Fi network, and posts it as a form to the add or update endpoint. onCreate
 * wires the clicks, then initView registers the search-result receiver and initDefaultData picks
 * add or edit mode from the optional KaoQinListBean extra. Only after that does http_initData
 * fetch the default times, so the edit-mode bean is already loaded when its response copies the
 * saved address, radius and router. That response drives the handler: message 1 shows the saved
 * point, and message 2 starts device location, whose results post message 0. The field tag records
 * which of four address sources the submit uses, and list holds the type entries shared by the
 * adapter, the time picker and the validation.
 */
package com.torrenor.kc.home.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.KaoQinTypeAdapter;
import com.torrenor.kc.bean.KaoQinListBean;
import com.torrenor.kc.bean.KaoQinSetDefaultBean;
import com.torrenor.kc.bean.KaoQinTypeBean;
import com.torrenor.kc.bean.ScopeAdapter;
import com.torrenor.kc.bean.SetKaoqinSuccessBean;
import com.torrenor.kc.databinding.ActivityKaoQinSetBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.Arith;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.EditTextHintTextSize;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MD5Utils;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CustomPopWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/*添加考勤规则*/
public class KaoQinSetActivity extends BaseActivity {
    private ActivityKaoQinSetBinding mBinding;
    /**
     * Coordinates sent on submit, and the saved rule's coordinates copied in http_initData; both
     * saved values being zero means no saved point, which routes to device location.
     */
    private double address_lat,address_lat_default, address_lng,address_lng_default;
    private TextView tv_start_time, tv_end_time;
    private Date now;
    private AlertDialog wifi_dialog;
    private ImageView iv_icon_no_select, iv_icon_selected, iv_icon_current;
    private String md5Str_bssid;
    private TextView tv_selected,tv_sure_zhiwu,tv_cancel;
    private RelativeLayout rl_no_select, rl_done_selected, rl_current,rl_wifi,rl_select_time;
    private PopupWindow mPopWindow_qita;
    private CustomPopWindow mPopWindow_commit;

    private EditText et_zhiwei;
    private LinearLayout ll_cancel_zhiwu;

    private String url;//编辑或添加

    /**
     * start_time and end_time are read from the top-level time labels at submit;
     * sematicDescription, result_address and address_default are the address texts of tag sources
     * 1, 2 and 3, and they start empty so publishSet can reject a source that never reported.
     */
    private String start_time,end_time,wifi_name,bssid,sematicDescription="",result_address="",address_default="",sign_start_time_default,sign_end_time_default;
    /**
     * target_* come from the position picker result (tag 1), result_* from the search broadcast
     * (tag 2).
     */
    private double target_lat,target_lng,result_lat,result_lng;
    private String address;
    private String addrStr = "";//拼接之后的地址 从定位获得
    private double lat;
    private double lng;
    private BaiduMap baiduMap;
    private LocationClient locationClient;
    /**
     * REQUEST_CODE pairs with result code 888 in onActivityResult. tag selects the address source
     * for submit: 0 device location (addrStr, lat, lng), 1 position picker, 2 search broadcast, 3
     * the rule's saved address; whichever source reports last overwrites it.
     */
    private int REQUEST_CODE = 777, ssr_id, team_id,tag=0;
    /**
     * Result of the last isNull pass; the first failing entry sets it to false and each passing
     * entry sets it back to true.
     */
    private boolean  flag =true;
    /**
     * Sent as router_code when the already bound router is kept, in place of a fresh hash.
     */
    private String unchanged="unchanged";
    /**
     * Matches addrStr when city, district and street are all null, because Java string
     * concatenation turns each null into the text null.
     */
    private String NULL="nullnullnull";


    private KaoQinListBean kaoQinListBean;
    private int end_minutes,srart_minutes;
    private KaoQinTypeAdapter adapter;
    /**
     * initDefaultData sets exactly one of these: HTTP_UPDATE when a rule bean arrived in the
     * intent, HTTP_ADD otherwise. They choose the endpoint and whether ssr_id is sent.
     */
    private boolean HTTP_ADD=false,HTTP_UPDATE=false;
    private String ssr_name;//规则名称
    private String router_name,router_code;//详情
    /**
     * Radius parsed from the distance label at submit; sign_range holds the edited rule's saved
     * radius, where 0 means not set.
     */
    private Integer int_sign_range;
    private int sign_range = 0;
    /**
     * sum_days is the total the entries' day shares must reach. double_average is the share last
     * handed out by addNew, and addNew compares entries against it to tell whether the user
     * changed any share.
     */
    private double sum_days=1.0,double_average;
    /**
     * Modes passed to isNull: ADDNEW appends an entry after validation, PUBLISH_SET also checks
     * the day total and then submits.
     */
    private static int ADDNEW=1,PUBLISH_SET=2;

    /**
     * Recomputed by each addNew call; true while every entry still holds the previous average
     * share.
     */
    private boolean all_at_average=true;
    /**
     * Gson JSON of list, posted as the modes field.
     */
    private String json_modes;

    private AlertDialog dialog;
    /**
     * Both location permissions are checked together before device location starts in handler
     * message 2.
     */
    private String[] permission_location = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
    };

    /**
     * Shows a focusable popup for a custom radius in metres. An empty entry is ignored and the
     * popup stays open. Non-numeric text or a value outside 5 to 2000 shows a toast and also keeps
     * it open. A valid value such as 150 is written as 150米, the format http_commitSet later
     * strips back to a number.
     */
    @SuppressLint("InflateParams")
    private void showPopopwindow_qita() {
        //popupwindow布局
        View pp = LayoutInflater.from(this).inflate(R.layout.input_qita, null);
        mPopWindow_qita = new PopupWindow(pp, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                true);
        mPopWindow_qita.setContentView(pp);//设置显示的布局
        LinearLayout ll_cancel_zhiwu = (LinearLayout) pp.findViewById(R.id.ll_cancel_zhiwu);
        tv_sure_zhiwu = (TextView) pp.findViewById(R.id.tv_sure_zhiwu);
        et_zhiwei = (EditText) pp.findViewById(R.id.et_zhiwei);
        // Digits-only keyboard; the parse below still catches values too large for int, which
        // raise NumberFormatException and get the range toast.
        et_zhiwei.setInputType(InputType.TYPE_CLASS_NUMBER);
        EditTextHintTextSize.setHintTextSize(et_zhiwei,"最小5米，最大2000米",15);

        TextView tv_title = (TextView) pp.findViewById(R.id.tv_title);
        tv_title.setText("请输入考勤范围");

        ll_cancel_zhiwu.setOnClickListener(v -> {
            mPopWindow_qita.dismiss();
        });
        tv_sure_zhiwu.setOnClickListener(v -> {
            String value = et_zhiwei.getText().toString().trim();
            if (!"".equals(value)) {
                int range;
                try {
                    range = Integer.valueOf(value);
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(KaoQinSetActivity.this, "最小5米，最大2000米");
                    return;
                }
                if (range < 5 || range > 2000) {
                    ToastUtils.showToast(KaoQinSetActivity.this, "最小5米，最大2000米");
                } else {
                    mPopWindow_qita.dismiss();
                    mBinding.tvDistance.setText(value+"米");
                }
            }
        });
        // Restores full opacity whenever the popup closes, including through the cancel row,
        // undoing the 0.8 dimming set by the scope list.
        mPopWindow_qita.setOnDismissListener(() -> backgroundAlpha(1f));
        mPopWindow_qita.showAtLocation(pp, Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the preset radius list in a dialog that ignores outside touches. Picking a preset
     * writes its text straight into the distance label. 不设置 is stored as text and fails to parse
     * at submit, so it is sent as 0. 其它 closes the list and opens the custom-radius popup over a
     * dimmed window.
     */
    @SuppressLint("InflateParams")
    private void showPopopwindow_scope() {
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.pop_select_bumen, null);
        dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        tv_title.setText("请选择考勤范围");

        tv_cancel= (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_cancel.setTag(3);

        ListView lv_bumen = (ListView) dialogView.findViewById(R.id.lv_bumen);

        List<String> list=new ArrayList<>();
        list.add("不设置");
        list.add("5米");
        list.add("10米");
        list.add("20米");
        list.add("50米");
        list.add("100米");
        list.add("200米");
        list.add("300米");
        list.add("500米");
        list.add("1000米");
        list.add("其它");
        lv_bumen.setAdapter(new ScopeAdapter(list,this));

        // Routed through onClick, whose tv_cancel case dismisses this dialog.
        tv_cancel.setOnClickListener(view -> {
            onClick(view);
        });
        lv_bumen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getAdapter().getItem(position);

                // The list dialog closes before either branch, so the custom popup never sits on
                // top of it.
                dialog.dismiss();
                backgroundAlpha(1f);
                if ("其它".equals(item)){
                    backgroundAlpha(0.8f);
                    showPopopwindow_qita();
                }else{
                    mBinding.tvDistance.setText(item);

                }
            }
        });

    }

    private void showPopopwindow_commit() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_now_commit, null);
        mPopWindow_commit = new CustomPopWindow
                .PopupWindowBuilder(this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(false)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityKaoQinSetBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();
        http_initData();
    }
    /**
     * Every top-level click goes through onClick, which switches on the view id.
     */
    public void bindClickEvent(){
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.btnPublish.setOnClickListener(v -> onClick(v));
        mBinding.rlScope.setOnClickListener(v -> onClick(v));
        mBinding.rlWifi.setOnClickListener(v -> onClick(v));
        mBinding.rlAddNew.setOnClickListener(v -> onClick(v));
    }
    /**
     * Loads the default sign times and, in edit mode, the saved address, coordinates, radius and
     * router from the intent bean. It then posts handler message 1 when saved coordinates exist,
     * or 2 to fall back to device location. A missing data object or any exception while parsing
     * also posts 2. Status 101 is handed to outSign, other statuses change nothing, and a network
     * error is only logged.
     */
    private void http_initData() {
        SPUtils.getInt(KaoQinSetActivity.this, "team_id", 0);
        OkHttpUtils.post()
                .url("https://api.example/store_api/sign_new/settingindex")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,KaoQinSetActivity.this);
                    }
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("默认页"+response);
                        try {
                            ResultModel<KaoQinSetDefaultBean> result = JSON.parseObject(response,new TypeReference<ResultModel<KaoQinSetDefaultBean>>(){});
                            int status = result.getStatus();
                            String msg = result.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1){
                                KaoQinSetDefaultBean kaoQinSetDefaultBean = result.getData();
                                if (kaoQinSetDefaultBean!=null){
                                    sign_start_time_default = kaoQinSetDefaultBean.getSign_start_time();
                                    sign_end_time_default = kaoQinSetDefaultBean.getSign_end_time();
                                    if (kaoQinListBean!=null){
                                        address_default = kaoQinListBean.getAddress();
                                        address_lat_default = kaoQinListBean.getAddress_lat();
                                        address_lng_default = kaoQinListBean.getAddress_lng();
                                        sign_range = kaoQinListBean.getSign_range();
                                        router_name = kaoQinListBean.getRouter_name();
                                        router_code = kaoQinListBean.getRouter_code();

                                    }
                                    // Only a non-empty router name replaces the label's layout
                                    // text.
                                    if (!TextUtils.isEmpty(router_name)){
                                        mBinding.tvWifiName.setText(router_name);
                                    }
                                    //考勤距离
                                    if (sign_range ==0){
                                        // Radius 0, as in add mode or for a rule without a radius,
                                        // shows 未设置, which submits as 0.
                                        mBinding.tvDistance.setText("未设置");
                                    }else{
                                        mBinding.tvDistance.setText(sign_range+"米");
                                    }
                                    // The point counts as unsaved only when both coordinates are
                                    // exactly zero; a rule at latitude 0 with a nonzero longitude
                                    // still shows its saved point.
                                    if (address_lat_default == 0 &&address_lng_default == 0 ){
                                        handler.sendEmptyMessage(2);
                                    }else{
                                        handler.sendEmptyMessage(1);
                                    }
                                }else {
                                    handler.sendEmptyMessage(2);
                                }

                            }

                        } catch (Exception e) {
                            LogErrorUtil.error(e,KaoQinSetActivity.this);
                            handler.sendEmptyMessage(2);
                        }
                    }
                });
    }

    /**
     * Hides the map's zoom controls, creates the location client, makes any map tap open
     * PositionActivity for a result, and registers the search-result receiver before loading the
     * rule data.
     */
    private void initView() {
        mBinding.lv.setFocusable(false);
        team_id = SPUtils.getInt(KaoQinSetActivity.this, "team_id", 0);
        mBinding.mapView.showZoomControls(false);//去掉放大缩小
        // Child 1 of the map view is hidden only when it is an ImageView or ZoomControls, so any
        // other child at that index is left visible.
        View child = mBinding.mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        baiduMap = mBinding.mapView.getMap();

        try {
            locationClient = new LocationClient(getApplicationContext());
        } catch (Exception e) {

        }

        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            /**
             * 地图单击事件回调函数
             *
             * @param latLng 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on the map opens the picker; the chosen point comes back through
                // onActivityResult with result code 888.
                IntentUtil.intentOnActivityResult(mActivity, PositionActivity.class, REQUEST_CODE);
            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param mapPoi 点击的 poi 信息
             */
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        // 注册 SDK 广播监听者
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("com.search_result");
        // From API 33 a runtime receiver must declare whether it is exported; not exported means
        // only this app's own broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, iFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, iFilter);
        }

        EditTextHintTextSize.setHintTextSize(mBinding.etName,getResources().getString(R.string.textContent697),15);

        //-----------数据
        initDefaultData();


    }

    /**
     * Edit mode copies each mode of the passed rule into a new KaoQinTypeBean list and builds the
     * adapter only when there is at least one mode. Add mode seeds a single entry through addNew.
     * The flags set here choose the endpoint at submit.
     */
    private void initDefaultData() {
        kaoQinListBean = (KaoQinListBean)getIntent().getSerializableExtra("KaoQinListBean");
        if (kaoQinListBean != null) {//  编辑
            HTTP_UPDATE =true;

            ssr_id = kaoQinListBean.getSsr_id();
            ssr_name = kaoQinListBean.getSsr_name();
            mBinding.etName.setText(ssr_name);
            mBinding.etName.setTextColor(getResources().getColor(R.color.textColor1));

            List<KaoQinListBean.ModesBean> listDetail = kaoQinListBean.getModes();
            // Replaces the initial list, so the adapter and every later method work on this
            // instance.
            list = new ArrayList<>();
            if (listDetail!=null && listDetail.size()>0){
                for (int i = 0; i <listDetail.size() ; i++) {
                    KaoQinTypeBean kaoQinTypeBean = new KaoQinTypeBean();

                    kaoQinTypeBean.setSsm_name(listDetail.get(i).getSsm_name());
                    kaoQinTypeBean.setDays(listDetail.get(i).getDays());
                    kaoQinTypeBean.setSign_before_time(listDetail.get(i).getSign_before_time());
                    kaoQinTypeBean.setSign_after_time(listDetail.get(i).getSign_after_time());
                    kaoQinTypeBean.setRest_week_this(listDetail.get(i).getRest_week_this());
                    kaoQinTypeBean.setRest_week_next(listDetail.get(i).getRest_week_next());

                    //上班时间
                    String sign_start_time = listDetail.get(i).getSign_start_time();
                    String sign_end_time = listDetail.get(i).getSign_end_time();
                    if (!TextUtils.isEmpty(sign_start_time)){
                        // Keeps the first five characters, so a server time such as 09:00:00
                        // becomes 09:00, the HH:mm form the picker writes.
                        kaoQinTypeBean.setSign_start_time(sign_start_time.substring(0,5));
                    }
                    if (!TextUtils.isEmpty(sign_end_time)){
                        kaoQinTypeBean.setSign_end_time(sign_end_time.substring(0,5));
                    }

                    list.add(kaoQinTypeBean);
                }
                adapter = new KaoQinTypeAdapter(list,this);
                // A time tap hides the keyboard first, then opens the picker for entry i; tag 1
                // edits the start time and 2 the end time.
                adapter.setCallback(new KaoQinTypeAdapter.Callback() {
                    @Override
                    public void showTimeSelect(int i, int tag) {
                        CommonUtil.hintKbTwo(mActivity);

                        selectTime( i,tag);
                    }
                });
                mBinding.lv.setAdapter(adapter);

            }

        } else {//新增
            HTTP_ADD=true;
            addNew();

        }
    }

    /**
     * Handles the top-level views and the rows of the Wi-Fi and scope dialogs. Those dialogs store
     * their views in fields, so their cases depend on the matching dialog having been shown first.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_cancel_zhiwu:
                mPopWindow_qita.dismiss();
                break;
            case R.id.rl_scope:
                showPopopwindow_scope();
                break;
            case R.id.rl_wifi:
                show_dialog_wifi();
                break;
            // The three Wi-Fi rows only set the label and close the dialog; the label text alone
            // tells http_commitSet which binding to send.
            case R.id.rl_no_select:
                mBinding.tvWifiName.setText(getResources().getString(R.string.textContent480));
                iv_icon_no_select.setImageResource(R.mipmap.wifi_selected);
                wifi_dialog.dismiss();
                break;
            case R.id.rl_done_selected:
                iv_icon_selected.setImageResource(R.mipmap.wifi_selected);
                mBinding.tvWifiName.setText(router_name);
                wifi_dialog.dismiss();
                break;
            case R.id.rl_current:
                mBinding.tvWifiName.setText(wifi_name);
                iv_icon_current.setImageResource(R.mipmap.wifi_selected);
                wifi_dialog.dismiss();
                break;
            case R.id.tv_sure_zhiwu:
                String value = et_zhiwei.getText().toString().trim();
                if (!"".equals(value)) {
                    int range = Integer.valueOf(value);
                    if (range < 5 || range > 2000) {
                        ToastUtils.showToast(KaoQinSetActivity.this, "最小5米，最大2000米");
                    } else {
                        mPopWindow_qita.dismiss();
                        mBinding.tvDistance.setText(value+"米");
                    }

                }
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            // Publishing needs a name and at least one entry. isNull then validates every entry
            // and checks the day total before publishSet runs.
            case R.id.btn_publish:
                if (TextUtils.isEmpty(mBinding.etName.getText().toString().trim())){
                    ToastUtils.showToast(KaoQinSetActivity.this,getResources().getString(R.string.textContent697));
                   return;
                }

                if (list.size()==0){
                    ToastUtils.showToast(KaoQinSetActivity.this,getResources().getString(R.string.textContent698));
                    return;
                }
                isNull(PUBLISH_SET);
                break;
            // At most three entries can be added; when entries exist, they must all pass isNull
            // before a new one is appended.
            case R.id.rl_addNew:
                if (list.size()==0){
                    addNew();
                }else if (list.size()==3){
                    ToastUtils.showToast(KaoQinSetActivity.this,"最多添加3个考勤类型");

                }else{
                    isNull(ADDNEW);

                }
                break;
        }
    }
    /**
     * Builds the Wi-Fi dialog with rows for no binding, the already bound router and the currently
     * connected network, then sets the check icons. The icon rules run in order and later ones
     * overwrite earlier ones. A label matching the current network checks that row, a bound router
     * equal to the current network hides the current row, and a label equal to the not-bound text
     * checks only the first row.
     */
    private void show_dialog_wifi() {
        View layout = LayoutInflater.from(this).inflate(R.layout.pop_select_wifi, null);
        rl_no_select = (RelativeLayout) layout.findViewById(R.id.rl_no_select);
        rl_done_selected = (RelativeLayout) layout.findViewById(R.id.rl_done_selected);

        rl_current = (RelativeLayout) layout.findViewById(R.id.rl_current);
        View line_two = (View) layout.findViewById(R.id.line_two);
        tv_selected = (TextView) layout.findViewById(R.id.tv_selected);
        TextView tv_current_wifi_name = (TextView) layout.findViewById(R.id.tv_current_wifi_name);
        iv_icon_no_select = (ImageView) layout.findViewById(R.id.iv_icon_no_select);
        iv_icon_selected = (ImageView) layout.findViewById(R.id.iv_icon_selected);
        iv_icon_current = (ImageView) layout.findViewById(R.id.iv_icon_current);//当前wifi

        rl_no_select.setOnClickListener(v -> onClick(v));
        rl_done_selected.setOnClickListener(v -> onClick(v));
        rl_current.setOnClickListener(v -> onClick(v));

        wifi_dialog = new AlertDialog.Builder(this).create();
        wifi_dialog.setView(layout);
        wifi_dialog.show();
        ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // When connected, the BSSID is hashed with MD5Utils and kept for submit as router_code,
        // and the SSID loses its surrounding quotes, so a quoted "abc" becomes abc. When not
        // connected, the current row and its divider are hidden and both values are emptied.
        if (networkInfo.isConnected()) { // 当前网络是连接的
            String ssid = wifiManager.getConnectionInfo().getSSID();
            bssid = wifiManager.getConnectionInfo().getBSSID();
            md5Str_bssid = MD5Utils.getMD5Str(bssid);
            wifi_name = ssid.replace("\"","");
            tv_current_wifi_name.setText(wifi_name + getResources().getString(R.string.textContent482));

        } else {
            wifi_name = "";
            md5Str_bssid = "";
            line_two.setVisibility(View.GONE);
            rl_current.setVisibility(View.GONE);
        }

        // Without a bound router the bound row is hidden and the no-binding row starts checked.
        if (!TextUtils.isEmpty(router_name)) {
            tv_selected.setText(router_name + getResources().getString(R.string.textContent481));
            iv_icon_selected.setImageResource(R.mipmap.wifi_selected);

        } else {
            rl_done_selected.setVisibility(View.GONE);
            iv_icon_no_select.setImageResource(R.mipmap.wifi_selected);
        }

        // The dialog is rebuilt on every open, so this compares against the label to show the
        // earlier choice.
        if (mBinding.tvWifiName.getText().toString().equals(wifi_name)) {
            iv_icon_current.setImageResource(R.mipmap.wifi_selected);
            iv_icon_no_select.setImageResource(R.mipmap.wifi_no_select);
            iv_icon_selected.setImageResource(R.mipmap.wifi_no_select);

        }
        if (router_name != null && router_name.equals(wifi_name)) {
            rl_current.setVisibility(View.GONE);
            iv_icon_selected.setImageResource(R.mipmap.wifi_selected);
        }

        if (mBinding.tvWifiName.getText().toString().equals(getResources().getString(R.string.textContent480))) {
            iv_icon_no_select.setImageResource(R.mipmap.wifi_selected);
            iv_icon_selected.setImageResource(R.mipmap.wifi_no_select);
            iv_icon_current.setImageResource(R.mipmap.wifi_no_select);

        }
    }

    /**
     * Requires the top-level start and end labels to differ from 00:00, which stands for unset. It
     * then shows the commit dialog and picks the address text for the current tag. An empty
     * address, or the all-null location text, closes the dialog with a failure toast instead of
     * posting.
     */
    private void publishSet() {

        start_time = mBinding.tvStartTime.getText().toString();
        if ("00:00".equals(start_time)) {
            Toast.makeText(KaoQinSetActivity.this, "请选择上班时间", Toast.LENGTH_SHORT).show();
            return;
        }
        end_time = mBinding.tvEndTime.getText().toString();
        if ("00:00".equals(end_time)) {
            Toast.makeText(KaoQinSetActivity.this, "请选择下班时间", Toast.LENGTH_SHORT).show();
            return;
        }
        CommitDialgUtil.showCommitDialog(this);
        // Example: after a map pick tag is 1, so the picker's sematicDescription is checked; with
        // tag 3 the saved rule address is checked.
        String current_address = tag == 0 ? addrStr : tag == 1 ? sematicDescription : tag == 2 ? result_address : tag == 3 ? address_default : address;
        if (!"".equals(current_address) && !NULL.equals(current_address)) {
            http_commitSet();
        } else {
            CommitDialgUtil.closeCommitDialog();
            ToastUtils.showToast(KaoQinSetActivity.this, "定位失败");
        }

    }
    /**
     * Copies the address and coordinates chosen by tag into the submit fields, picks the add or
     * update endpoint, derives the Wi-Fi binding from the label, serialises the entries and posts
     * everything as form fields with the login token header.
     */
    private void http_commitSet() {
        if (tag == 0) {
            address = addrStr;
            address_lng = lng;
            address_lat = lat;

        } else if (tag == 1) {
            address = sematicDescription;
            address_lng = target_lng;
            address_lat = target_lat;
        }else if (tag == 2){
            address = result_address;
            address_lng = result_lng;
            address_lat = result_lat;
        }else if (tag == 3){
            address = address_default;
            address_lng = address_lng_default;
            address_lat = address_lat_default;
        }

        if (HTTP_ADD){
            url = "https://api.example/store_api/sign_new/addSignRule";
        }
        if (HTTP_UPDATE){
            url = "https://api.example/store_api/sign_new/updateSignRule";
        }
        int is_band=0;
        // Either of the two not-bound texts means no binding: is_band 0 with an empty name and
        // code.
        if (mBinding.tvWifiName.getText().toString().equals(getResources().getString(R.string.textContent480))||mBinding.tvWifiName.getText().toString().equals(getResources().getString(R.string.textContent478))){
            is_band = 0;
            wifi_name = "";
            md5Str_bssid = "";
        }else if (mBinding.tvWifiName.getText().toString().equals(router_name)) {
            is_band = 1;
            wifi_name = router_name;
            md5Str_bssid = unchanged;
        }else {
            is_band = 1;
        }
        //默认工作日时间段
        if (list!=null && list.size()>0){
            json_modes = new Gson().toJson(list);
        }

        //自定义的工作日时间段
        String name = mBinding.etName.getText().toString().trim();
        // This local shadows the field of the same name; it holds the label text, not the saved
        // radius.
        String sign_range = mBinding.tvDistance.getText().toString().trim();
        if (!TextUtils.isEmpty(sign_range)){
            // Strips the metre suffix, so 50米 sends 50; text that does not parse, such as 未设置,
            // sends 0.
            String range_text = sign_range.replace("米", "");
            try {
                int_sign_range = Integer.valueOf(range_text);
            }catch (Exception e){
                int_sign_range=0;
            }

         }

        // Every value goes as a form field; modes carries the JSON of list built just above.
        PostFormBuilder post = OkHttpUtils.post()
                .url(url)
                .addParams("ssr_name",name)
                .addParams("address", address)
                .addParams("address_lng", Double.toString(address_lng))
                .addParams("address_lat", Double.toString(address_lat))
                .addParams("sign_start_time", start_time)
                .addParams("sign_end_time", end_time)
                .addParams("sign_range", int_sign_range+"")
                .addParams("is_band", is_band+"")
                .addParams("router_name", wifi_name)
                .addParams("router_code", md5Str_bssid)
                .addParams("modes", json_modes)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString());
        // Only updates carry the rule id.
        if (HTTP_UPDATE){
            post.addParams("ssr_id",ssr_id+"");
        }
        post.build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,mActivity);
                        CommitDialgUtil.closeCommitDialog();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        // The commit dialog closes before parsing, so it is gone even if the
                        // response cannot be read.
                        CommitDialgUtil.closeCommitDialog();
                        ResultModel<SetKaoqinSuccessBean> resultModel=JSON.parseObject(response,new TypeReference<ResultModel<SetKaoqinSuccessBean>>(){});
                        int status = resultModel.getStatus();
                        String msg = resultModel.getMsg();
                        // 101 is handed to outSign. 1 shows the server message and closes the
                        // screen. Any other status shows the message and keeps the screen open for
                        // correction.
                        if (status == 101) {
                            outSign();
                        } else if (status == 1){
                            ToastUtils.showToast(KaoQinSetActivity.this, msg);
                            finish();
                        }else{
                            ToastUtils.showToast(KaoQinSetActivity.this, msg);
                        }
                    }
                });
    }

    /**
     * Dims or restores the whole activity window behind a popup; 1f is fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Stops location, releases the map and unregisters the receiver that initView registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        locationClient.stop();
        mBinding.mapView.onDestroy();
        unregisterReceiver(mReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mBinding.mapView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 停止定位
        locationClient.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止定位
        locationClient.stop();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mBinding.mapView.onPause();
    }

    /**
     * Runs UI updates on the main thread for the three message codes posted by http_initData and
     * the location listener. Message 0 follows each device location result, 1 shows the saved rule
     * point, and 2 starts device location after a permission check.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 leaves the label empty when every address part was null. In edit mode it
            // keeps showing the saved address while the device location only moves the map. In
            // both cases the publish button becomes enabled.
            if (msg.what == 0) {
                if(addrStr.equals(NULL)){
                    mBinding.tvSite.setText("");
                }else {
                    if (kaoQinListBean==null){
                        mBinding.tvSite.setText(addrStr);
                    }else{
                        mBinding.tvSite.setText(address_default);
                    }
                }

                mBinding.btnPublish.setEnabled(true);
                mBinding.btnPublish.setBackground(getResources().getDrawable(R.drawable.shape_btn_clickable));
            }
            // Shows the saved address and times and centres the map on the saved point at zoom 18
            // with a single marker. It sets tag 3 so the submit reuses the saved address unless
            // another source replaces it.
            if (msg.what == 1){
                mBinding.tvSite.setText(address_default);
                mBinding.tvStartTime.setText(sign_start_time_default);
                mBinding.tvEndTime.setText(sign_end_time_default);

                locationClient.start();
                baiduMap.setMyLocationEnabled(true);

                //更改镜头中心
                LatLng cenpt = new LatLng(address_lat_default, address_lng_default);
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(cenpt, 18f);
                baiduMap.animateMapStatus(mMapStatusUpdate);

                //设置地图图标
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location_icon);
                MarkerOptions option = new MarkerOptions()
                        .position(cenpt)
                        .icon(bitmap);
                // Clearing before adding keeps exactly one marker on the map.
                baiduMap.clear();
                baiduMap.addOverlay(option);

                mBinding.btnPublish.setEnabled(true);
                mBinding.btnPublish.setBackground(getResources().getDrawable(R.drawable.shape_btn_clickable));

                tag=3;//默认
            }
            // No saved point: if either location permission is missing it is requested, and device
            // location starts only once it is granted; a denial only shows a toast.
            if (msg.what == 2){
                mBinding.tvSite.setText(address_default);
                mBinding.tvStartTime.setText(sign_start_time_default);
                mBinding.tvEndTime.setText(sign_end_time_default);
                if (!MPermissionUtils.checkPermissions(KaoQinSetActivity.this,permission_location)) {
                    // 无权限则申请
                    MPermissionUtils.requestPermissionsResult(KaoQinSetActivity.this,
                            1002, permission_location, new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    initLocation();
                                }

                                @Override
                                public void onPermissionDenied() {
                                    ToastUtils.showToast(KaoQinSetActivity.this,"请到授权管理打开权限");
                                }
                            });
                } else {
                    // 有权限则开始定位
                    initLocation();
                }


            }
        }
    };
    /**
     * 定位SDK监听函数
     */
    public BDLocationListener myListener = new BDLocationListener() {

        // Each location result stores the coordinates and a city-district-street address text,
        // posts message 0 to update the label, and moves the map and its single marker to that
        // point. It never changes tag, so the device location is used on submit only while tag is
        // still 0.
        @Override
        public void onReceiveLocation(BDLocation location) {
            //定位到的经度与纬度
            lat = location.getLatitude();
            lng = location.getLongitude();
            LatLng cenpt = new LatLng(lat,lng);
            addrStr = location.getCity()+location.getDistrict()+location.getStreet();

            //设置显示地址
            handler.sendEmptyMessage(0);
            //更改镜头中心
            //设置镜头缩放
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(cenpt, 18f);
            baiduMap.animateMapStatus(mMapStatusUpdate);
            //设置地图图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location_icon);
            MarkerOptions option = new MarkerOptions()
                    .position(cenpt)
                    .icon(bitmap);
            baiduMap.clear();
            baiduMap.addOverlay(option);
        }
    };
    /**
     * Attendance type entries shared by the adapter, the time picker, addNew, isNull and the
     * submit; the add button keeps it at three entries or fewer.
     */
    List<KaoQinTypeBean> list = new ArrayList<>();
    /**
     * Receives a search result as address text plus coordinates (0 when an extra is missing),
     * moves the map and its single marker there, shows the address and sets tag 2.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.search_result".equals(action)) {
                result_address = intent.getStringExtra("result_address");
                result_lat = intent.getDoubleExtra("result_lat",0);
                result_lng = intent.getDoubleExtra("result_lng",0);
                LatLng cenpt = new LatLng(result_lat,result_lng);

                //更改镜头中心
                //设置镜头缩放
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(cenpt, 18f);
                baiduMap.clear();
                baiduMap.animateMapStatus(mMapStatusUpdate);

                //设置地图图标
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location_icon);
                MarkerOptions option = new MarkerOptions()
                        .position(cenpt)
                        .icon(bitmap);
                baiduMap.addOverlay(option);

                mBinding.tvSite.setText(result_address);
                tag = 2;
            }
        }
    };

    /**
     * Opens an hour-and-minute picker preset to today at 00:00 and writes the choice as HH:mm into
     * entry i: the start time when tag is 1, the end time when it is 2. The tag parameter shadows
     * the address-source field and leaves that field untouched.
     */
    private void selectTime(int i,int tag) {
        now = new Date();
        now.setHours(0);
        now.setMinutes(0);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (tag==1){
                    list.get(i).setSign_start_time(getHourTime(date));

                }else if (tag==2){
                    list.get(i).setSign_end_time(getHourTime(date));
                }

                if ( adapter!= null){
                    adapter.notifyDataSetChanged();
                }
            }
        }).setType(new boolean[]{false, false, false, true, true, false}).build();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        pvTime.setDate(calendar);
        pvTime.show();
    }
    /**
     * 24-hour format, so 2:05 PM becomes 14:05, matching the 00:00 unset marker checked elsewhere.
     */
    private String getHourTime(Date date) {
        return new SimpleDateFormat("HH:mm").format(date);
    }

    private void showMinutesAndDays(int i,int tag) {
        String start_time = list.get(i).getSign_start_time();//原来的值
        String end_time = list.get(i).getSign_end_time();
        if (tag==1 && !TextUtils.isEmpty(start_time) ) {
            String[] times1 = list.get(i).getSign_start_time().split(":");
            if (times1!=null && times1.length>1){
                now.setHours(Integer.parseInt(times1[0]));
                now.setMinutes(Integer.parseInt(times1[1]));
                srart_minutes = Integer.parseInt(times1[0])*60+Integer.parseInt(times1[1]);
            }
            //  结束时间
            if (!TextUtils.isEmpty(end_time)){
                String[] times2 = end_time.split(":");
                if (times2!=null && times2.length>1){
                    end_minutes = Integer.parseInt(times2[0])*60+Integer.parseInt(times2[1]);
                }
            }

        }
        if (tag==2 && !TextUtils.isEmpty(end_time) ) {
            String[] times1 = list.get(i).getSign_end_time().split(":");
            if (times1!=null && times1.length>1){
                now.setHours(Integer.parseInt(times1[0]));
                now.setMinutes(Integer.parseInt(times1[1]));
                end_minutes = Integer.parseInt(times1[0])*60+Integer.parseInt(times1[1]);
            }
            //  开始时间
            if (!TextUtils.isEmpty(start_time)){
                String[] times2 = start_time.split(":");
                if (times2!=null && times2.length>1){
                    srart_minutes = Integer.parseInt(times2[0])*60+Integer.parseInt(times2[1]);
                }
            }
        }
        //标准的 一个小时  =  0.125
        double standard_hour = 0.125;
        double similarity = (end_minutes-srart_minutes)/(60.0);
        double days = similarity * standard_hour;
        list.get(i).setDays(days+"");

        if ( adapter!= null){
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Accepts the PositionActivity result only for request 777 with result code 888. It shows the
     * described place, moves the map and marker there and sets tag 1.
     */
    @SuppressLint("HandlerLeak")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == 888) {
            sematicDescription = data.getStringExtra("sematicDescription");
            target_lat = data.getDoubleExtra("target_lat",0);
            target_lng = data.getDoubleExtra("target_lng",0);
            mBinding.tvSite.setText(sematicDescription);

            LatLng cenpt = new LatLng(target_lat, target_lng);
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(cenpt, 18f);
            baiduMap.clear();
            baiduMap.animateMapStatus(mMapStatusUpdate);
            //设置地图图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location_icon);
            MarkerOptions option = new MarkerOptions()
                    .position(cenpt)
                    .icon(bitmap);
            baiduMap.addOverlay(option);

            tag = 1;
        }


    }

    /**
     * Registers the location listener, applies the options and starts the client; it is reached
     * only once location permission is confirmed.
     */
    private void initLocation() {
        locationClient.registerLocationListener(myListener);
        setLocationOption();
        locationClient.start();
        baiduMap.setMyLocationEnabled(true);
    }

    /**
     * High-accuracy mode with GPS, coordinates in bd09ll, and address details requested because
     * the listener reads city, district and street.
     */
    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
        option.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度
        option.setIsNeedAddress(true);//返回被位置的详细地址信息
        option.setNeedDeviceDirect(true);
        locationClient.setLocOption(option);
    }

    /**
     * Appends one entry and spreads sum_days of 1 day across the entries. If every existing entry
     * still holds the previous average share, all but the new last entry get the new average;
     * otherwise the user's values are kept. The last entry takes the remainder, 1 minus the
     * others, or an empty value when that remainder would be negative.
     */
    private void addNew() {
        all_at_average=true;
        for (int i = 0; i < list.size(); i++) {
            double d = DoubleUtil.parseOrZero(list.get(i).getDays());
            // Bit comparison is exact equality for doubles, so any user change, for example 0.6
            // where the share was 0.5, stops the redistribution.
            if (Double.doubleToLongBits(double_average) != Double.doubleToLongBits(d) ){
                all_at_average =false;
            }
        }
        KaoQinTypeBean kaoQinTypeBean = new KaoQinTypeBean();
        kaoQinTypeBean.setDays("1");
        list.add(kaoQinTypeBean);

        int listSize = list.size();
        // Example for a third entry with an average of 0.3: the first two entries get 0.3, their
        // sum is 0.6, and the last gets 1 − 0.6 = 0.4, so the total stays 1.
        double_average = CommonUtil.roundOneDecimal(sum_days / listSize);
        double sum = 0;
        for (int i = 0; i < list.size()-1; i++) {
            if (all_at_average){
                list.get(i).setDays(double_average+"");
            }
            sum += DoubleUtil.parseOrZero(list.get(i).getDays());
        }
        // The remainder is taken with Arith.sub; with user shares of 0.7 and 0.5 it is −0.2, so
        // the new entry is left empty for the user to fill.
        double sub = Arith.sub(sum_days, sum);
        if (Double.doubleToLongBits(1) == Double.doubleToLongBits(sub) ||sub>=0){
            list.get(list.size() - 1).setDays(sub + "");
        }else{
            list.get(list.size() - 1).setDays("");
        }

        // The adapter is created once and afterwards only notified, since it holds the same list
        // instance.
        if (adapter == null) {
            adapter = new KaoQinTypeAdapter(list,this);
            adapter.setCallback(new KaoQinTypeAdapter.Callback() {
                @Override
                public void showTimeSelect(int i, int tag) {
                    CommonUtil.hintKbTwo(mActivity);
                    selectTime( i,tag);
                }
            });
            mBinding.lv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks the entries in order and stops at the first missing value with its own toast: type
     * name, start and end time other than 00:00, nonzero before and after margins, and both
     * rest-week values. Each day value it reaches is reformatted by
     * CommonUtil.formatOneDecimalString and summed with Arith.add.
     */
    private void isNull(int tag){
        double sum=0;
        for (int i = 0; i <list.size() ; i++) {
            String ssm_name = list.get(i).getSsm_name();//考勤类型
            String sign_start_time = list.get(i).getSign_start_time();
            String sign_end_time = list.get(i).getSign_end_time();
            int sign_before_time = list.get(i).getSign_before_time();//每天上班前
            int sign_after_time = list.get(i).getSign_after_time();//下班后
            String rest_week_this = list.get(i).getRest_week_this();//本周休
            String rest_week_next = list.get(i).getRest_week_next();//下周休
            String days = list.get(i).getDays();//天数

            // An empty day value is skipped in the sum rather than rejected, so it only shows up
            // as a total below 1 on publish.
            if (!TextUtils.isEmpty(days)) {
                String s = CommonUtil.formatOneDecimalString(days);
                list.get(i).setDays(s);
                sum=Arith.add(sum, Double.parseDouble(s));
            }

            //考勤类型
            if (TextUtils.isEmpty(ssm_name)){
                ToastUtils.showToast(KaoQinSetActivity.this, getResources().getString(R.string.textContent684));
                flag=false;
                return;
            }

            //上班
            if ("00:00".equals(sign_start_time)) {
                ToastUtils.showToast(KaoQinSetActivity.this, getResources().getString(R.string.textContent685));
                flag = false;
                return ;
            }
            //下班
            if ("00:00".equals(sign_end_time)) {
                ToastUtils.showToast(KaoQinSetActivity.this, getResources().getString(R.string.textContent686));
                flag = false;
                return ;
            }
            if (sign_before_time==0){
                ToastUtils.showToast(KaoQinSetActivity.this, getResources().getString(R.string.textContent687));
                flag = false;
                return ;
            }
            if (sign_after_time==0){
                ToastUtils.showToast(KaoQinSetActivity.this, getResources().getString(R.string.textContent688));
                flag = false;
                return ;
            }
            if (TextUtils.isEmpty(rest_week_this)){
                ToastUtils.showToast(KaoQinSetActivity.this, getResources().getString(R.string.textContent689));
                flag = false;
                return ;
            }
            if (TextUtils.isEmpty(rest_week_next)){
                ToastUtils.showToast(KaoQinSetActivity.this, getResources().getString(R.string.textContent690));
                flag = false;
                return ;
            }
            flag=true;

        }
        if (flag) {
            // tag here is the mode parameter, not the address-source field. Publishing needs the
            // sum to equal 1 exactly: 0.3 + 0.3 + 0.4 passes, while 0.3 + 0.3 + 0.3 is refused
            // with a toast.
            if (tag == ADDNEW) {
                addNew();
            }else {
                if (Double.doubleToLongBits(sum) != Double.doubleToLongBits(sum_days)){
                    ToastUtils.showToast(this,"考勤天数合计必须为1天");
                }else {
                    publishSet();
                }

            }
        }
    }

}
