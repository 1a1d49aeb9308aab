/*
 * Home screen of the store app: a grid of feature tiles, a scrolling notice bar and a bottom bar,
 * whose contents are filled by several independent HTTP requests started in onCreate. The tile
 * list is built locally first. An OA-membership response may then add attendance tiles, and a
 * permissions response hides gated tiles and turns on scanning, after which badge counts are
 * written onto matching tiles. A tile tap re-checks permissions and opens its screen, sometimes
 * only after a server check. A response with status 101 calls outSign, and a library-driven
 * version check may offer an update download through custom dialogs.
 */
package com.torrenor.kc.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.CountBean;
import com.torrenor.kc.bean.GonggaoNoticeBean;
import com.torrenor.kc.bean.GoodsPriceNameBean;
import com.torrenor.kc.bean.PermissionsBean;
import com.torrenor.kc.bean.VersionBean;
import com.torrenor.kc.bean.WorkBean;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.databinding.ActivityMainBinding;
import com.torrenor.kc.home.activity.AllotActivity;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.home.activity.BaseSetActivity;
import com.torrenor.kc.home.activity.BillInquiryActivity;
import com.torrenor.kc.home.activity.CashPaymentActivity;
import com.torrenor.kc.home.activity.DuizhangActivity;
import com.torrenor.kc.home.activity.FaGoodsActivity;
import com.torrenor.kc.home.activity.FenGoodsActivity;
import com.torrenor.kc.home.activity.GonggaoNoticeActivity;
import com.torrenor.kc.home.activity.GoodsKucunActivity;
import com.torrenor.kc.home.activity.KaoQinListActivity;
import com.torrenor.kc.home.activity.KaoqinClockActivity;
import com.torrenor.kc.home.activity.LianyingMarketActivity;
import com.torrenor.kc.home.activity.LianyingMarketReturnActivity;
import com.torrenor.kc.home.activity.LianyingPanActivity;
import com.torrenor.kc.home.activity.LogisticsInfoActivity;
import com.torrenor.kc.home.activity.MarketActivity;
import com.torrenor.kc.home.activity.MarketReturnActivity;
import com.torrenor.kc.home.activity.MarketReturnV2Activity;
import com.torrenor.kc.home.activity.MarketV2Activity;
import com.torrenor.kc.home.activity.OfferActivity;
import com.torrenor.kc.home.activity.PancunGoodsActivity;
import com.torrenor.kc.home.activity.PancunGoodsLixianActivity;
import com.torrenor.kc.home.activity.PancunSiteActivity;
import com.torrenor.kc.home.activity.PrintLabelHomeActivity;
import com.torrenor.kc.home.activity.PurchaseActivity;
import com.torrenor.kc.home.activity.PurchaseV2Activity;
import com.torrenor.kc.home.activity.RetailActivity;
import com.torrenor.kc.home.activity.SaleCustomerOrderActivity;
import com.torrenor.kc.home.activity.SaleDayActivity;
import com.torrenor.kc.home.activity.ScanGoodsActivity;
import com.torrenor.kc.home.activity.ScanGoodsSiteActivity;
import com.torrenor.kc.home.activity.SendGoodsActivity;
import com.torrenor.kc.home.activity.SpreadActivity;
import com.torrenor.kc.home.activity.StockReturnsActivity;
import com.torrenor.kc.home.activity.StockReturnsV2Activity;
import com.torrenor.kc.home.activity.WmsJianActivity;
import com.torrenor.kc.home.activity.WmsPickingActivity;
import com.torrenor.kc.home.activity.WmsYanActivity;
import com.torrenor.kc.home.activity.YuchangeActivity;
import com.torrenor.kc.home.activity.YundianGoActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.AppVersionBaseDialog;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.wode.activity.WodeActivity;
import com.torrenor.kc.wode.bean.WodeBean;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.message.PushAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Uses members inherited from BaseActivity (mActivity, getToken, outSign, can_scan, decodeResult,
 * set_can_scan, zxingScan); each request sent from here carries getToken() as its login_token
 * header.
 */
public class MainActivity extends BaseActivity {

    /**
     * View binding assigned in onCreate; the grid, the notice bar and the more-link are all
     * reached through it, so no handler here may run before onCreate has set it.
     */
    private ActivityMainBinding mBinding;
    /**
     * Profile values written only by the success branch of http_initUserInfoData; until then they
     * keep their defaults (null strings, zero ints), and the mine tab passes whatever they hold at
     * tap time.
     */
    private int point;
    private String team_name;
    private String user_photo;
    private String user_name;
    private String user_position;
    private int um_status;
    /**
     * Team id read from preferences in http_initVerticalTextContent (default 0) and sent as the
     * notice list's team_id parameter.
     */
    private int team_id;
    /**
     * Lines for the scrolling notice bar, shared by two responses: the expiry line from
     * http_guoqi_tishi and the announcement titles from http_initVerticalTextContent. Either may
     * arrive first, so the expiry line can end up before or after the titles. Lines are only ever
     * appended here, never removed.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    VersionBean versionBean;


    /**
     * Order matters: initGridViewData runs synchronously before the OA, permission and badge
     * responses can come back, so the adapter they notify already exists. init then attaches the
     * grid click listener and switches scanning off until the permissions response turns it on.
     * The other requests are independent, and their callbacks may complete in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);

        bindClickEvent();

        // Both notice requests feed titleList; whichever answers later decides the final line
        // order.
        http_guoqi_tishi();
        http_initVerticalTextContent();

        // The update check starts early; onDestroy cancels whatever work it still has running.
        sendDefaultReuqest();
        initGridViewData();
        init();
        isJoinOA();
        http_store_list();
        http_permissions();
        http_get_goods_price_name();

        // Push start-up and clearing the icon badge happen only when the isFirstIn preference is
        // true; with the default false neither call is made.
        if (SPUtils.getBoolean(mActivity, "isFirstIn", false)) {
            // 应用启动时调用的方法
            PushAgent.getInstance(this).onAppStart();
            //设置角标的个数
            PushAgent.getInstance(this).setBadgeNum(0);
        }

    }

    /**
     * Sends taps on the more-link to this activity's onClick, which checks the view id before
     * opening the notice list.
     */
    public void bindClickEvent() {
        mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explicit MainActivity.this is needed because inside the anonymous listener a
                // bare onClick would refer to the listener's own method.
                MainActivity.this.onClick(v);
            }
        });
    }

    /**
     * Handles a finished barcode scan, but only once the permissions response has set can_scan. A
     * result whose first character is not a digit goes to the location lookup when view_site is
     * not 0; everything else goes to the goods lookup. For example, with view_site 1 the code A12
     * opens ScanGoodsSiteActivity while 690123 opens ScanGoodsActivity; with view_site 0 both open
     * ScanGoodsActivity. charAt(0) needs decodeResult to hold at least one character.
     */
    @Override
    public void scanResult() {
        if (can_scan) {


            if (!Character.isDigit(decodeResult.charAt(0)) && view_site != 0) {
                // Both targets receive the raw code and the current view_site flag under the same
                // extra names.
                Intent intent = new Intent(this, ScanGoodsSiteActivity.class);
                intent.putExtra("code", decodeResult);
                intent.putExtra("view_site", view_site);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ScanGoodsActivity.class);
                intent.putExtra("code", decodeResult);
                intent.putExtra("view_site", view_site);
                startActivity(intent);
            }

        }
    }


    //请求默认门店
    public void http_store_list() {

        // The default store is reset before the request, so an error, a non-1 status, a parse
        // failure or an empty list all leave id 0 and an empty name instead of a value from an
        // earlier call.
        MyApplication.init_store_id = 0;
        MyApplication.init_store_name = "";
        OkHttpUtils.post().url("https://api.example/store_api/Store/get_worker_store_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network error is only logged; the reset defaults above stay in place.
                        LogUtil.e("store_list-onError" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            // Parsed with fastjson into a typed ResultModel; any parse or access
                            // exception is swallowed by the empty catch below.
                            ResultModel<List<StoreSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                            });
                            int status = resultModel.getStatus();

                            if (status == 101) {
                                //过期退出登录 跳转到登录界面

                                outSign();
                            } else if (status == 1) {
                                //获取成功返回数据
                                List<StoreSelectModel> dataList = resultModel.getData();


                                // The whole list is published on MyApplication even when it is
                                // null or empty; only a non-empty list supplies the default store,
                                // taken from its first entry. For example, a list holding store 7
                                // then store 9 sets init_store_id to 7 with store 7's name.
                                MyApplication.StoreList = dataList;
                                if (dataList != null && dataList.size() > 0) {

                                    MyApplication.init_store_id = dataList.get(0).getStore_id();
                                    MyApplication.init_store_name = dataList.get(0).getStore_name();
                                }

                            }
                        } catch (Exception ew) {
                        }
                    }
                });
    }

    //判定是否加入oa系统
    private void isJoinOA() {
        // Asks whether the worker belongs to the OA system. Status 1 stores 1 under isJoinOA and
        // adds attendance tiles; any other status except 101 stores 0. A network error is logged
        // and passed to LogErrorUtil but leaves the stored flag unchanged.
        OkHttpUtils.post()
                .url("https://api.example/store_api/mine/isjoin")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("关联oa-onError" + e.getMessage());
                        LogErrorUtil.error(e, mActivity);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("关联oa" + response);
                        try {
                            Gson gson = new Gson();
                            // Read with Gson into CommitSuccessBean; only its status is used, and
                            // a parse failure ends in the logging catch below.
                            CommitSuccessBean bean = gson.fromJson(response, CommitSuccessBean.class);
                            int status = bean.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                SPUtils.putInt(mActivity, "isJoinOA", status);
                                // The clock-in tile is inserted at index 0 so it leads the grid.
                                // Its type sign has no clause in the permissions filter, so it
                                // survives that filter whether the permissions response arrives
                                // before or after this one.
                                WorkBean workBean = new WorkBean();
                                workBean.setTextContent(getResources().getString(R.string.textContent329));
                                workBean.setIcon(R.mipmap.kaoqinclick);
                                // The type string sign is what the click switch matches to open
                                // the clock-in screen.
                                workBean.setType("sign");
                                list.add(0, workBean);

                                // 是否有考勤设置 信息权限
                                if (SPUtils.getInt(mActivity, "worker_is_admin", 0) == 1) {
                                    WorkBean workBean1 = new WorkBean();
                                    workBean1.setTextContent("考勤设置");
                                    workBean1.setIcon(R.mipmap.kaoqinset);
                                    workBean1.setType("signlst");
                                    list.add(workBean1);
                                }

                                // The adapter was created by initGridViewData before this request
                                // was started, so it exists when this callback runs.
                                adapter.notifyDataSetChanged();
                            } else {
                                SPUtils.putInt(mActivity, "isJoinOA", 0);
                            }
                        } catch (Exception ex) {
                            LogUtil.e("关联oa-err" + ex.getMessage());
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any version-check or download work started by sendDefaultReuqest when this
        // screen is destroyed.
        AllenVersionChecker.getInstance().cancelAllMission();
    }

    /**
     * Wires the bottom bar and the grid. Scanning is switched off before zxingScan is set up, so
     * scan results are ignored until http_permissions finds saoma_44 with status 1.
     */
    private void init() {
        set_can_scan(false);
        zxingScan(this);
        View bottomViewTemp = this.findViewById(R.id.common_bottom_view);
        View llExit = bottomViewTemp.findViewById(R.id.ll_exit);
        View llScan = bottomViewTemp.findViewById(R.id.scan);
        View llMine = bottomViewTemp.findViewById(R.id.ll_wode);
        // Exit asks for confirmation in a non-cancelable dialog; only the confirm button finishes
        // the activity, and cancel just closes the dialog.
        llExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(mActivity).setCancelable(false).setMessage("确定退出吗?").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
            }
        });
        // The profile screen gets the four profile strings as they stand at tap time, null if
        // http_initUserInfoData has not filled them.
        llMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("user_photo", user_photo);
                b.putString("user_name", user_name);
                b.putString("user_position", user_position);
                b.putString("team_name", team_name);
                IntentUtil.intent(mActivity, WodeActivity.class, b);
            }
        });
        mBinding.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tile is fetched through the adapter, so the position refers to the current,
                // possibly filtered, list rather than the order built in initGridViewData.
                WorkBean item = (WorkBean) parent.getAdapter().getItem(position);
                Bundle b = new Bundle();

                // Each case re-checks permissions at tap time even though http_permissions already
                // hid tiles. Here status must be exactly 1, while the hiding filter drops only
                // status 0, so a tile whose permission has some other status stays visible but
                // answers with the 无权限 toast. Until the permissions response arrives, Permissions
                // is the bean created with the field.
                switch (item.getType()) {
                    case "bar": //商品条码打印
                        IntentUtil.intent(mActivity, PrintLabelHomeActivity.class);
                        break;
                    case "set": //基础设置
                        IntentUtil.intent(mActivity, BaseSetActivity.class);
                        break;
                    case "allot": //调拨单
                        if (Permissions.getSaoma_31() != null && Permissions.getSaoma_31().getStatus() == 1) {
                            //调拨单
                            IntentUtil.intent(mActivity, AllotActivity.class);
                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");

                        break;
                    case "spread": //产品推广
                        if (Permissions.getSaoma_199() != null && Permissions.getSaoma_199().getStatus() == 1) {
                            IntentUtil.intent(mActivity, SpreadActivity.class);
                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");

                        break;
                    case "offer": //报价单
                        if (Permissions.getSaoma_179() != null && Permissions.getSaoma_179().getStatus() == 1) {
                            IntentUtil.intent(mActivity, OfferActivity.class);
                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");

                        break;
                    case "goodskucun": //库存状况
                        // Stock status needs both the scan permission and the view permission 315
                        // present with status 1; either one missing blocks it.
                        if (Permissions.getSaoma_315() != null && Permissions.getSaoma_315().getStatus() == 1
                                && Permissions.getView_315() != null && Permissions.getView_315().getStatus() == 1

                        ) {
                            IntentUtil.intent(mActivity, GoodsKucunActivity.class);
                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        break;
                    case "fa_goods":
                        IntentUtil.intent(mActivity, FaGoodsActivity.class);

                        break;
                    case "lianying_pan":
                        // The joint-venture count screen opens only after http_lpan_isopen
                        // confirms on the server that a count is open; the permission check here
                        // only decides whether to ask.
                        if (Permissions.getSaoma_228() != null && Permissions.getSaoma_228().getStatus() == 1) {
                            // 联营盘点 是否被开启工作
                            http_lpan_isopen();
                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        break;
                    case "wms_picking":
                        IntentUtil.intent(mActivity, WmsPickingActivity.class);
                        break;
                    case "pan_dian": //盘点
                        // Inventory counting has no permission check here; http_pan_isopen asks
                        // the server and picks the count screen from the stored pancun_type.
                        http_pan_isopen();
                        break;
                    case "lianying_marketReturn":
                        //联营退货单
                        if (Permissions.getSaoma_233() != null && Permissions.getSaoma_233().getStatus() == 1
                                && Permissions.getView_233() != null && Permissions.getView_233().getStatus() == 1) {
                            IntentUtil.intent(mActivity, LianyingMarketReturnActivity.class);
                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        break;
                    case "saleday":
                        //销售利润
                        if (Permissions.getSaoma_146() != null && Permissions.getSaoma_146().getStatus() == 1
                                && Permissions.getView_146() != null && Permissions.getView_146().getStatus() == 1) {
                            IntentUtil.intent(mActivity, SaleDayActivity.class);
                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        break;
                    case "fen_goods": //分货
                        IntentUtil.intent(mActivity, FenGoodsActivity.class);
                        break;
                    case "inquiry"://询价单
                        if (Permissions.getSaoma_172() != null && Permissions.getSaoma_172().getStatus() == 1) {
                            IntentUtil.intent(mActivity, BillInquiryActivity.class);

                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        break;
                    case "yan_goods":
                        IntentUtil.intent(mActivity, WmsYanActivity.class);

                        break;

                    case "marketReturn":

                        if (Permissions.getSaoma_26() != null && Permissions.getSaoma_26().getStatus() == 1) {
                            // BILL_YANGSHI equal to 1 selects the V2 screen; any other value keeps
                            // the original one. The same choice is made for market, stockreturns
                            // and ph.
                            if (MyApplication.BILL_YANGSHI == 1) {

                                IntentUtil.intent(mActivity, MarketReturnV2Activity.class);
                            } else {
                                IntentUtil.intent(mActivity, MarketReturnActivity.class);
                            }
                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        break;

                    case "market":

                        // The sale bill needs both sale permissions 25, scan and view, with status
                        // 1.
                        if (Permissions.getSaoma_25() != null && Permissions.getSaoma_25().getStatus() == 1
                                && Permissions.getView_25() != null && Permissions.getView_25().getStatus() == 1) {
                            if (MyApplication.BILL_YANGSHI == 1) {

                                IntentUtil.intent(mActivity, MarketV2Activity.class);
                            } else {
                                IntentUtil.intent(mActivity, MarketActivity.class);
                            }
                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");

                        break;
                    case "stockreturns":
                        if (Permissions.getSaoma_23() != null && Permissions.getSaoma_23().getStatus() == 1) {
                            if (MyApplication.BILL_YANGSHI == 1) {
                                IntentUtil.intent(mActivity, StockReturnsV2Activity.class);
                            } else {
                                IntentUtil.intent(mActivity, StockReturnsActivity.class);
                            }


                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        break;
                    case "sign":
                        // Attendance screens need the stored Baidu privacy consent; without it the
                        // consent dialog is shown and this tap opens nothing, so the user taps
                        // again after agreeing.
                        if (SPUtils.getBoolean(mActivity, "baiduyinsi_agree", false)) {
                            //考勤签到 信息接口
                            IntentUtil.intent(mActivity, KaoqinClockActivity.class);
                        } else {
                            //用户隐私政策
                            baidu_privacyDialog();
                        }

                        break;
                    case "signlst": //考勤设置信息权限
                        if (SPUtils.getBoolean(mActivity, "baiduyinsi_agree", false)) {

                            IntentUtil.intent(mActivity, KaoQinListActivity.class);
                        } else {
                            //用户隐私政策
                            baidu_privacyDialog();
                        }
                        break;
                    case "scan_goods": //查询
                        // The goods lookup reuses sale scan permission 25 and forwards the current
                        // view_site in the bundle.
                        if (Permissions.getSaoma_25() != null && Permissions.getSaoma_25().getStatus() == 1) {
                            b.putInt("view_site", view_site);

                            IntentUtil.intent(mActivity, ScanGoodsActivity.class, b);
                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        break;
                    case "jian_goods": //拣货
                        IntentUtil.intent(mActivity, WmsJianActivity.class);
                        break;


                    case "saoma_yanhuo": //扫码验货
                        // Scan inspection needs both view and scan permission 216 with status 1.
                        if (Permissions.getView_216() != null && Permissions.getView_216().getStatus() == 1
                                && Permissions.getSaoma_216() != null && Permissions.getSaoma_216().getStatus() == 1
                        ) {
                            IntentUtil.intent(mActivity, SendGoodsActivity.class);
                        } else {
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        }
                        break;
                    case "logist": //物流交接
                        if (Permissions.getSaoma_217() != null && Permissions.getSaoma_217().getStatus() == 1
                        ) {
                            IntentUtil.intent(mActivity, LogisticsInfoActivity.class);
                        } else {
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        }

                        break;
                    case "yuchange": //预冲 退货单
                        if (Permissions.getSaoma_293() != null && Permissions.getSaoma_293().getStatus() == 1) {
                            IntentUtil.intent(mActivity, YuchangeActivity.class);
                        } else {
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        }

                        break;
                    case "yundian": //云店订货
                        if (Permissions.getSaoma_167() != null && Permissions.getSaoma_167().getStatus() == 1) {
                            IntentUtil.intent(mActivity, YundianGoActivity.class);
                        } else {
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        }

                        break;
                    case "retail": //零售单
                        if (Permissions.getSaoma_163() != null && Permissions.getSaoma_163().getStatus() == 1) {
                            IntentUtil.intent(mActivity, RetailActivity.class);
                        } else {
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        }

                        break;
                    case "duizhang": //对账单
                        if (Permissions.getSaoma_193() != null && Permissions.getSaoma_193().getStatus() == 1) {
                            IntentUtil.intent(mActivity, DuizhangActivity.class);
                        } else {
                            ToastUtils.showCenterToast(mActivity, "无权限");
                        }

                        break;
                    case "lianying_market": //联营报单
                        if (Permissions.getSaoma_231() != null && Permissions.getSaoma_231().getStatus() == 1
                                && Permissions.getView_231() != null && Permissions.getView_231().getStatus() == 1) {
                            IntentUtil.intent(mActivity, LianyingMarketActivity.class);
                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");

                        break;
                    case "ph":
                        if (Permissions.getSaoma_22() != null && Permissions.getSaoma_22().getStatus() == 1) {
                            //采购单
                            if (MyApplication.BILL_YANGSHI == 1) {
                                IntentUtil.intent(mActivity, PurchaseV2Activity.class);
                            } else {
                                IntentUtil.intent(mActivity, PurchaseActivity.class);
                            }

                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");

                        break;
                    case "sale_customer_order": //客户销售
                        if (Permissions.getSaoma_148() != null && Permissions.getSaoma_148().getStatus() == 1
                                && Permissions.getView_148() != null && Permissions.getView_148().getStatus() == 1) {
                            IntentUtil.intent(mActivity, SaleCustomerOrderActivity.class);
                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");

                        break;

                    case "CashPayment": //现金支出单
                        if (Permissions.getSaoma_151() != null && Permissions.getSaoma_151().getStatus() == 1
                                && Permissions.getView_151() != null && Permissions.getView_151().getStatus() == 1) {
                            IntentUtil.intent(mActivity, CashPaymentActivity.class);
                        } else
                            ToastUtils.showCenterToast(mActivity, "无权限");

                        break;
                }
            }

        });

        // Tags crash reports with the stored user_id; with nothing stored the id becomes the
        // string 0.
        CrashReport.setUserId("" + SPUtils.getInt(this, "user_id", 0));
    }

    /**
     * Tiles shown in the grid. initGridViewData replaces this initial list before building the
     * adapter; after that every change (OA tiles, permission filtering, badge counts) edits that
     * same object in place and then notifies the adapter.
     */
    private List<WorkBean> list = new ArrayList<>();
    /**
     * Permission flags from the server, replaced as a whole when http_permissions succeeds. Each
     * getter yields an entry whose status decides access, and every place that reads an entry here
     * treats null as no permission.
     */
    private PermissionsBean Permissions = new PermissionsBean();

    /**
     * Builds the full tile list in display order. Each tile carries a label, an icon and the type
     * string that the click switch, the permission filter and the badge update all match on. The
     * list is then bound to the grid, which has to happen before any response that touches list or
     * adapter.
     */
    private void initGridViewData() {

        SPUtils.getInt(mActivity, "isJoinOA", 0);
        list = new ArrayList<>();
        WorkBean workBean = new WorkBean();
        workBean.setTextContent(getResources().getString(R.string.textContent1041));
        workBean.setIcon(R.mipmap.jinhuo_order_icon);
        workBean.setType("ph");
        list.add(workBean);

        WorkBean engineeringWorkBean3 = new WorkBean();
        engineeringWorkBean3.setTextContent("询价单");
        engineeringWorkBean3.setIcon(R.mipmap.icon_xunjian);
        engineeringWorkBean3.setType("inquiry");
        list.add(engineeringWorkBean3);


        WorkBean engineeringWorkBean4 = new WorkBean();
        engineeringWorkBean4.setTextContent(getResources().getString(R.string.bill_market_title));
        engineeringWorkBean4.setIcon(R.mipmap.sell_icon);
        engineeringWorkBean4.setType("market");
        list.add(engineeringWorkBean4);

        //零售单
        WorkBean workBean292 = new WorkBean();
        workBean292.setTextContent("零售单");
        workBean292.setIcon(R.mipmap.retail);
        workBean292.setType("retail");
        list.add(workBean292);

        WorkBean workBean313s = new WorkBean();
        workBean313s.setTextContent("进货退货单");
        workBean313s.setIcon(R.mipmap.sell_return);
        workBean313s.setType("stockreturns");
        list.add(workBean313s);

        //客户退货单
        WorkBean workBean30 = new WorkBean();
        workBean30.setTextContent(getResources().getString(R.string.bill_market_title2));
        workBean30.setIcon(R.mipmap.sell_return);
        workBean30.setType("marketReturn");
        list.add(workBean30);


        WorkBean workBean3s1 = new WorkBean();
        workBean3s1.setTextContent("联营报单");
        workBean3s1.setIcon(R.mipmap.sell_icon);
        workBean3s1.setType("lianying_market");
        list.add(workBean3s1);

        WorkBean workBean296 = new WorkBean();
        workBean296.setTextContent("联营退货");
        workBean296.setIcon(R.mipmap.sell_return);
        workBean296.setType("lianying_marketReturn");
        list.add(workBean296);

        //调拨单
        WorkBean workBean53 = new WorkBean();
        workBean53.setTextContent("调拨单");
        workBean53.setIcon(R.mipmap.allot);
        workBean53.setType("allot");
        list.add(workBean53);

        WorkBean workBean297 = new WorkBean();
        workBean297.setTextContent("联营盘点");
        workBean297.setIcon(R.mipmap.pandian);
        workBean297.setType("lianying_pan");
        list.add(workBean297);

        //扫码验货
        WorkBean workBean140 = new WorkBean();
        workBean140.setTextContent("扫码验货");
        workBean140.setIcon(R.mipmap.shipment);
        workBean140.setType("saoma_yanhuo");
        list.add(workBean140);

        WorkBean workBean230 = new WorkBean();
        workBean230.setTextContent("物流交接");
        workBean230.setIcon(R.mipmap.logistics_information);
        workBean230.setType("logist");
        list.add(workBean230);


        WorkBean workBean1 = new WorkBean();
        workBean1.setTextContent(getResources().getString(R.string.set_title));

        workBean1.setIcon(R.mipmap.base_set);
        workBean1.setType("set");
        list.add(workBean1);


        //打印条码
        WorkBean workBean3 = new WorkBean();
        workBean3.setTextContent(getResources().getString(R.string.textContent1044));
        workBean3.setIcon(R.mipmap.printbar_code);
        workBean3.setType("bar");
        list.add(workBean3);


        //智能盘存
        WorkBean workBean4ddlpan = new WorkBean();
        workBean4ddlpan.setTextContent("智能盘存");
        workBean4ddlpan.setIcon(R.mipmap.pandian);
        workBean4ddlpan.setType("pan_dian");
        list.add(workBean4ddlpan);

        WorkBean workBean5 = new WorkBean();
        workBean5.setTextContent(getResources().getString(R.string.scan_site_title));
        workBean5.setIcon(R.mipmap.search_img);
        workBean5.setType("scan_goods");
        list.add(workBean5);

        //  报价单
        WorkBean workBean2 = new WorkBean();
        workBean2.setTextContent(getResources().getString(R.string.offer_title));
        workBean2.setIcon(R.mipmap.baojiadan);
        workBean2.setType("offer");
        list.add(workBean2);


        //云店
        WorkBean workBean3s3 = new WorkBean();
        workBean3s3.setTextContent("云订货");
        workBean3s3.setIcon(R.mipmap.yundian);
        workBean3s3.setType("yundian");
        list.add(workBean3s3);

        //产品推广
        WorkBean workBean43 = new WorkBean();
        workBean43.setTextContent("产品推广");
        workBean43.setIcon(R.mipmap.spread);
        workBean43.setType("spread");
        list.add(workBean43);

        WorkBean workBean311 = new WorkBean();
        workBean311.setTextContent("对账单");
        workBean311.setIcon(R.mipmap.duizhang);
        workBean311.setType("duizhang");
        list.add(workBean311);


        //销售利润
        WorkBean workBean3s12 = new WorkBean();
        workBean3s12.setTextContent("销售利润");
        workBean3s12.setIcon(R.mipmap.saleroom_statistic);
        workBean3s12.setType("saleday");
        list.add(workBean3s12);


        //客户销售
        WorkBean workBean6 = new WorkBean();
        workBean6.setTextContent("客户销售");
        workBean6.setIcon(R.mipmap.customer_sale);
        workBean6.setType("sale_customer_order");
        list.add(workBean6);


        WorkBean workBean10 = new WorkBean();
        workBean10.setTextContent("现金支出");
        workBean10.setIcon(R.mipmap.zhichu);
        workBean10.setType("CashPayment");
        list.add(workBean10);


        WorkBean workBean313 = new WorkBean();
        workBean313.setTextContent("库存状况");
        workBean313.setIcon(R.mipmap.store);
        workBean313.setType("goodskucun");
        list.add(workBean313);


        // Renders icon and label, and shows the badge number only for a positive count: count 3
        // shows 3, while 0 or a negative value hides the badge view.
        adapter = new CommonAdaper<WorkBean>(this, list, R.layout.item_gridview_working) {
            @Override
            public void convert(ViewHolder helper, WorkBean item, int position) {
                helper.setImageResource(R.id.iv_icon, item.getIcon());
                helper.setText(R.id.name, item.getTextContent());
                if (item.getCount() > 0) {
                    helper.setText(R.id.tv_number, item.getCount() + "");
                    helper.setVisibility(R.id.tv_number, View.VISIBLE);
                } else
                    helper.setVisibility(R.id.tv_number, View.GONE);

            }

        };

        mBinding.gv.setAdapter(adapter);
    }

    /**
     * Grid adapter, null until initGridViewData runs; every response that edits list calls
     * notifyDataSetChanged on it afterwards.
     */
    CommonAdaper adapter;


    /**
     * Loads announcement titles for the stored team_id, sent as a string parameter. Only a success
     * with at least one title makes the notice container visible and restarts scrolling. The
     * expiry line from http_guoqi_tishi alone does not make the container visible.
     */
    private void http_initVerticalTextContent() {
        team_id = SPUtils.getInt(this, "team_id", 0);
        OkHttpUtils.post()
                .url("https://api.example/store_api/announce/announcelist")
                .addParams("team_id", team_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        // onError below does nothing, so a failed request leaves the notice bar as
                        // it was.
                        ResultModel<List<GonggaoNoticeBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GonggaoNoticeBean>>>() {
                        });
                        int status = resultModel.getStatus();

                        if (status == 101) {
                            //过期退出登录 跳转到登录界面

                            outSign();
                        } else if (status == 1) {
                            if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                mBinding.rlGonggao.setVisibility(View.VISIBLE);
                                // Titles are appended in response order after whatever titleList
                                // already holds.
                                for (int i = 0; i < resultModel.getData().size(); i++) {
                                    String announce_title = resultModel.getData().get(i).getAnnounce_title();
                                    titleList.add(announce_title);
                                }
                                // The scroll setup is handed to the handler through message 0
                                // rather than done inline.
                                handler.sendEmptyMessage(0);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
    }

    /**
     * Message 0 pushes the whole titleList into the rolling view and restarts auto-scroll, passing
     * 15 and grey #666666 to setText, 3000 ms on each line and 300 ms per animation. Both notice
     * responses send it, so the view is reset each time either one arrives, using whatever lines
     * exist at that moment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                mBinding.rollingTextView.setTextList(titleList);
                mBinding.rollingTextView.setText(15, Color.parseColor("#666666"));
                mBinding.rollingTextView.setTextStillTime(3000);
                mBinding.rollingTextView.setAnimTime(300);
                mBinding.rollingTextView.startAutoScroll();
            }

            switch (msg.what) {


            }
        }
    };

    /**
     * Fetches the account expiry date. On status 1 the data string becomes a 到期时间 line and the
     * scroll is refreshed; other statuses, including 101, and network errors change nothing.
     */
    private void http_guoqi_tishi() {
        OkHttpUtils.post()
                .url("http://api.example/store_api/announce/guoqitishi")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        ResultModel<String> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                        });
                        int status = resultModel.getStatus();
                        String msg = resultModel.getMsg();

                        if (status == 1) {

                            titleList.add("到期时间：" + resultModel.getData());
                            handler.sendEmptyMessage(0);

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });
    }


    /**
     * Loads the profile for the stored team id and copies photo, name, position, points, team name
     * and um_status into the fields that the mine tab reads.
     */
    private void http_initUserInfoData() {
        int team_id = SPUtils.getInt(this, "team_id", 0);
        OkHttpUtils.post()
                .url("https://api.example/store_api/mine/index")
                .addParams("team_id", team_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("wode" + response);
                        ResultModel<WodeBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<WodeBean>>() {
                        });

                        int status = resultModel.getStatus();

                        if (status == 101) {
                            //过期退出登录 跳转到登录界面

                            outSign();
                        } else if (status == 1) {

                            WodeBean wodeBean = resultModel.getData();
                            // Assumes a status-1 response carries data; the fields below are read
                            // straight from it.
                            user_photo = wodeBean.getUser_photo();


                            LogUtil.e("路径" + user_photo);
                            user_name = wodeBean.getUser_name();
                            user_position = wodeBean.getUser_position();
                            point = wodeBean.getPoint();
                            team_name = wodeBean.getTeam_name();
                            um_status = wodeBean.getUm_status();
                            switch (um_status) {
                                case 0:
                                    break;
                                case 1:

                                    break;
                                case 2:
                                    break;
                                case 3:
                                    break;

                                case 4:

                                    break;

                                case 5:
                                    break;

                                case 6:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });
    }

    /**
     * Alternative update check. When the server's av_code exceeds the installed version code, it
     * shows a confirm popup whose confirm action opens av_url through an ACTION_VIEW intent. The
     * callback is registered before the popup is shown, so the confirm tap has something to call.
     */
    private void http_getVersion() {
        OkHttpUtils.post()
                .url("https://api.example/store_api/app_version/get_version")
                .addParams("av_type", "1")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        ResultModel<VersionBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<VersionBean>>() {
                        });

                        if (resultModel.getStatus() == 101) {
                            //过期退出登录 跳转到登录界面

                            outSign();
                        } else if (resultModel.getStatus() == 1) {

                            // For example, av_code 42 against installed code 41 offers the update,
                            // while 41 or lower does nothing.
                            if ((resultModel.getData() != null)
                                    &&

                                    (resultModel.getData().getAv_code() > Util.getVersionCode(mActivity))) {

                                CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
                                    @Override
                                    public void showSave(boolean isShowPopopwindow) {

                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(resultModel.getData().getAv_url());
                                        intent.setData(content_url);
                                        mActivity.startActivity(intent);
                                    }
                                });
                                CommonUtil.showPopopwindow_save(mActivity, "检测到新版本，现在更新？", "更新");


                            }
                        }


                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });
    }


    /**
     * Only the more-link is handled; it opens the full notice list with isFromMore set to true,
     * and other view ids are ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_more) {

            Intent intent = new Intent(this, GonggaoNoticeActivity.class);
            intent.putExtra("isFromMore", true);
            startActivity(intent);
        }

    }

    /**
     * Location-lookup flag: 0 by default and set to 1 when http_permissions finds view_32 with
     * status 1. It picks the scan target in scanResult and is forwarded to the lookup and count
     * screens.
     */
    private int view_site = 0;

    /**
     * 获取权限
     */
    private void http_permissions() {

        // Loads the worker's permissions, hides gated tiles, turns on scanning and the location
        // flag, then requests badge counts. Badges are fetched only after filtering, so the counts
        // land on the tiles that remain.
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/worker/permissions")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                        ResultModel<PermissionsBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<PermissionsBean>>() {
                        });
                        int status = resultModel.getStatus();

                        if (status == 101) {
                            //过期退出登录 跳转到登录界面

                            outSign();
                        } else if (status == 1) {
                            // From here on the click switch reads permissions from this server
                            // bean.
                            Permissions = resultModel.getData();
                            List<WorkBean> list_temp = new ArrayList<>();
                            // An entry is kept when, for each listed type, it either is not that
                            // type or that permission is present with a status other than 0. Types
                            // that have no clause, such as set or bar, pass every clause. For
                            // example, saoma_231 at status 0 drops the lianying_market tile, while
                            // status 2 keeps it.
                            for (int i = 0; i < list.size(); i++) {
                                // 无对应权限的入口不显示
                                if (
                                        (list.get(i).getType() != "lianying_market" || (Permissions.getSaoma_231() != null && Permissions.getSaoma_231().getStatus() != 0)) &&
                                                (list.get(i).getType() != "lianying_marketReturn" || (Permissions.getSaoma_233() != null && Permissions.getSaoma_233().getStatus() != 0)) &&
                                                (list.get(i).getType() != "lianying_pan" || (Permissions.getSaoma_228() != null && Permissions.getSaoma_228().getStatus() != 0)) &&
                                                (list.get(i).getType() != "jian_goods" || (Permissions.getSaoma_207() != null && Permissions.getSaoma_207().getStatus() != 0)) &&
                                                (list.get(i).getType() != "yan_goods" || (Permissions.getSaoma_208() != null && Permissions.getSaoma_208().getStatus() != 0)) &&
                                                (list.get(i).getType() != "fen_goods" || (Permissions.getSaoma_209() != null && Permissions.getSaoma_209().getStatus() != 0)) &&
                                                (list.get(i).getType() != "fa_goods" || (Permissions.getSaoma_210() != null && Permissions.getSaoma_210().getStatus() != 0)) &&
                                                (list.get(i).getType() != "duizhang" || (Permissions.getSaoma_193() != null && Permissions.getSaoma_193().getStatus() != 0)) &&
                                                (list.get(i).getType() != "saleday" || (Permissions.getSaoma_146() != null && Permissions.getSaoma_146().getStatus() != 0)) &&
                                                (list.get(i).getType() != "sale_customer_order" || (Permissions.getSaoma_148() != null && Permissions.getSaoma_148().getStatus() != 0)) &&
                                                (list.get(i).getType() != "yuchange" || (Permissions.getSaoma_293() != null && Permissions.getSaoma_293().getStatus() != 0)) &&
                                                (list.get(i).getType() != "inquiry" || (Permissions.getSaoma_172() != null && Permissions.getSaoma_172().getStatus() != 0)) &&
                                                (list.get(i).getType() != "allot" || (Permissions.getSaoma_31() != null && Permissions.getSaoma_31().getStatus() != 0)) &&
                                                (list.get(i).getType() != "ass_split_jian" || (Permissions.getSaoma_165() != null && Permissions.getSaoma_165().getStatus() != 0)) &&
                                                (list.get(i).getType() != "CashPayment" || (Permissions.getSaoma_151() != null && Permissions.getSaoma_151().getStatus() != 0)) &&
                                                (list.get(i).getType() != "goodskucun" || (Permissions.getSaoma_315() != null && Permissions.getSaoma_315().getStatus() != 0)) &&
                                                (list.get(i).getType() != "spread" || (Permissions.getSaoma_199() != null && Permissions.getSaoma_199().getStatus() != 0)) &&
                                                (list.get(i).getType() != "logist" || (Permissions.getSaoma_217() != null && Permissions.getSaoma_217().getStatus() != 0))

                                ) {

                                    list_temp.add(list.get(i));

                                }
                                // These switches sit inside the loop, so they act only when the
                                // list has at least one entry; they only ever switch on and are
                                // never turned back off here.
                                if (Permissions.getSaoma_44() != null && Permissions.getSaoma_44().getStatus() == 1) {

                                    set_can_scan(true);
                                }
                                if (Permissions.getView_32() != null && Permissions.getView_32().getStatus() == 1) {

                                    view_site = 1;
                                }

                            }

                            // Refills list in place from the kept entries instead of assigning
                            // list_temp, so the list object given to the adapter is the one that
                            // changes.
                            list.clear();
                            for (int i = 0; i < list_temp.size(); i++) {
                                list.add(list_temp.get(i));
                            }
                            adapter.notifyDataSetChanged();
                            // Badge counts are requested only after a successful permissions load
                            // has finished filtering.
                            http_get_main_jiaobiao();
                        }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                        }
                    }
                });

    }

    //检查新版本
    private void sendDefaultReuqest() {
        // Starts the library-driven update check against the version endpoint, with the version
        // header and login token attached.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("V", "1");
        httpHeaders.put("login_token", getToken().toString());
        DownloadBuilder builder =
                AllenVersionChecker
                        .getInstance()
                        .requestVersion()
                        .setRequestUrl("https://api.example/store_api/app_version/get_version")
                        .setHttpHeaders(httpHeaders)
                        .request(
                                new RequestVersionListener() {
                                    @Override
                                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                                        // The listener turns the JSON into UIData only when status
                                        // is 1, data is present and av_code is greater than the
                                        // installed version code. Status 101 signs out, and every
                                        // other case returns null.
                                        ResultModel<VersionBean> resultModel = JSON.parseObject(result, new TypeReference<ResultModel<VersionBean>>() {
                                        });


                                        // For example, av_code 42 with installed code 41 produces
                                        // UIData with the download URL, while av_code 41 falls
                                        // through to null.
                                        if (resultModel.getStatus() == 101) {
                                            //过期退出登录 跳转到登录界面

                                            outSign();

                                        } else if ((resultModel.getStatus() == 1) &&
                                                (resultModel.getData() != null)
                                                &&
                                                (resultModel.getData().getAv_code() > Util.getVersionCode(mActivity))) {

                                            //获取成功
                                            return UIData.create().setTitle("有新版本！").setContent("").setDownloadUrl(resultModel.getData().getAv_url());

                                        }
                                        return null;

                                    }

                                    @Override
                                    public void onRequestVersionFailure(String message) {
                                    }
                                });
        // Force redownload and both custom dialog factories are set on the builder before
        // executeMission starts the request.
        builder.setForceRedownload(true);
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
        builder.setCustomVersionDialogListener(createCustomDialogOne());
        builder.executeMission(this);
    }

    private CustomVersionDialogListener createCustomDialogOne() {
        // Builds the update prompt from app_version_dialog_layout with the dialog style and fills
        // tv_msg from the UIData content.
        return (context, versionBundle) -> {
            AppVersionBaseDialog baseDialog = new AppVersionBaseDialog(context, R.style.AppVersionBaseDialog, R.layout.app_version_dialog_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            baseDialog.dismiss();
            return baseDialog;
        };
    }

    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        // Supplies the download-progress dialog: the library gets the dialog from
        // getCustomDownloadingDialog, then calls updateUI with each progress value.
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                AppVersionBaseDialog baseDialog = new AppVersionBaseDialog(context, R.style.AppVersionBaseDialog, R.layout.app_version_download_layout);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                // Views are looked up on every update; progress 37 sets the bar to 37 and formats
                // 37 into the versionchecklib_progress string.
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                tvProgress.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

    /**
     * 请求商品 价格名称接口
     */
    private void http_get_goods_price_name() {
        // Loads goods price names into MyApplication.GoodsPriceNameData for other screens to read;
        // errors and other statuses leave the previous value untouched.
        OkHttpUtils.post().url("https://api.example/store_api/goods/get_goods_price_name")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        ResultModel<List<GoodsPriceNameBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsPriceNameBean>>>() {
                        });

                        int status = resultModel.getStatus();

                        if (status == 101) {
                            //过期退出登录 跳转到登录界面

                            outSign();
                        } else if (status == 1) {
                            MyApplication.GoodsPriceNameData = resultModel.getData();
                        }
                    }
                });
    }

    /**
     * 角标请求接口
     */
    public void http_get_main_jiaobiao() {
        // Fetches badge counts and writes them onto matching tiles: count onto yundian, count2
        // onto jian_goods and count1 onto yan_goods. A status other than 1 or 101 shows the server
        // message, a network error shows a generic toast, and parse errors are swallowed.
        OkHttpUtils.post().url("https://api.example/store_api/worker/get_main_jiaobiao")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("get_main_jiaobiao  " + response);
                        try {
                            ResultModel<CountBean> resultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<CountBean>>() {
                                    });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {

                                // Types are matched with equals. For example, count 2, count1 0
                                // and count2 5 give the yundian tile badge 2, give jian_goods
                                // badge 5 if that tile is present, and hide the yan_goods badge if
                                // that tile is present.
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getType().equals("yundian")) {
                                        list.get(i).setCount(resultModel.getData().getCount());
                                    } else if (list.get(i).getType().equals("jian_goods")) {
                                        list.get(i).setCount(resultModel.getData().getCount2());
                                    } else if (list.get(i).getType().equals("yan_goods")) {
                                        list.get(i).setCount(resultModel.getData().getCount1());
                                    }
                                }

                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Lighter badge refresh that updates only the yundian tile from count; other tiles keep their
     * earlier counts.
     */
    public void http_get_shoporder_isread() {
        OkHttpUtils.post().url("https://api.example/store_api/yundian/get_shoporder_isread")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("get_shoporder_isread  " + response);
                        try {
                            ResultModel<CountBean> resultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<CountBean>>() {
                                    });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getType().equals("yundian")) {
                                        list.get(i).setCount(resultModel.getData().getCount());
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Chooses the badge refresh on every return to this screen, including the first show after
     * onCreate. A stored refresh_jiaobiao of 1 triggers the full refresh; anything else refreshes
     * only the cloud-order count. The flag is reset to 0 right after, so a 1 written by another
     * screen causes exactly one full refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int refresh_jiaobiao = SPUtils.getInt(mActivity, "refresh_jiaobiao", 0);
        if (refresh_jiaobiao == 1) {
            http_get_main_jiaobiao();
        } else {
            http_get_shoporder_isread();
        }
        SPUtils.putInt(mActivity, "refresh_jiaobiao", 0);
    }


    //  联营盘点

    public void http_lpan_isopen() {
        // Asks the server whether a joint-venture count is open. Status 1 opens the count screen.
        // Any other status except 101 clears the stored ly_pan_ selections and opens nothing.
        // Network errors are only logged.
        OkHttpUtils.post().url("https://api.example/store_api/lianying_pan/lpan_isopen")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("Cuo " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("lpan_isopen" + response);
                        try {

                            Gson gson = new Gson();
                            CommitSuccessBean bean = gson.fromJson(response, CommitSuccessBean.class);
                            int status = bean.getStatus();
                            if (status == 101) {

                                outSign();
                            } else if (status == 1) {
                                IntentUtil.intent(mActivity, LianyingPanActivity.class);
                            } else {
                                // Clears the stored customer and salesperson selection back to 0
                                // and empty.
                                SPUtils.putInt(mActivity, "ly_pan_customer_id", 0);
                                SPUtils.putString(mActivity, "ly_pan_customer_name", ""); // 经销商名称
                                SPUtils.putInt(mActivity, "ly_pan_worker_id", 0);
                                SPUtils.putString(mActivity, "ly_pan_worker_real_name", ""); // 售货员名称
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 盘点判定
     */

    public void http_pan_isopen() {
        // Checks whether inventory counting is open; only status 1 opens a screen, and other
        // statuses and errors show nothing to the user.
        OkHttpUtils.post().url("https://api.example/store_api/inventory/pan_isopan")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("Cuo " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("http_pan_isopen" + response);
                        try {
                            Gson gson = new Gson();
                            CommitSuccessBean bean = gson.fromJson(response, CommitSuccessBean.class);
                            int status = bean.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                Bundle b = new Bundle();

                                b.putInt("view_site", view_site);

                                // pancun_type chooses the count screen and defaults to 1 when
                                // unset. 1 opens the goods count, 2 the location count, 3 the
                                // offline goods count, and any other value falls back to the goods
                                // count. view_site travels in the bundle to each of them.
                                int pancun_type = SPUtils.getInt(mActivity, "pancun_type", 1);
                                if (pancun_type == 1) {
                                    //商品盘点
                                    IntentUtil.intent(mActivity, PancunGoodsActivity.class, b);
                                } else if (pancun_type == 2) {
                                    IntentUtil.intent(mActivity, PancunSiteActivity.class, b);
                                } else if (pancun_type == 3) {
                                    //商品盘点离线版
                                    IntentUtil.intent(mActivity, PancunGoodsLixianActivity.class, b);
                                } else {
                                    IntentUtil.intent(mActivity, PancunGoodsActivity.class, b);
                                }
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * Asks for Baidu location and map privacy consent before the attendance screens, and returns
     * at once if consent is already stored.
     */
    private void baidu_privacyDialog() {
        boolean agree = SPUtils.getBoolean(mActivity, "baiduyinsi_agree", false);


        if (agree) {
            return;
        }

        // 构建 Alert Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        View view = getLayoutInflater().inflate(R.layout.layout_privacy_dialog, null);
        TextView textView = (TextView) view.findViewById(R.id.privacy_tv);
        // LinkMovementMethod makes links inside the privacy text tappable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setView(view);
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Agreeing stores the consent and tells both Baidu SDKs; the stored flag is what
                // the attendance tiles check on the next tap.
                SPUtils.putBoolean(mActivity, "baiduyinsi_agree", true);
                //百度需要判断是否同意定位需求
                LocationClient.setAgreePrivacy(true);
                SDKInitializer.setAgreePrivacy(mActivity.getApplicationContext(), true);

                dialog.dismiss();
            }
        });
        builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Refusing tells both SDKs that consent is withheld but stores nothing, so the
                // next attendance tap shows this dialog again.
                SDKInitializer.setAgreePrivacy(mActivity.getApplicationContext(), false);
                LocationClient.setAgreePrivacy(false);
                dialog.dismiss();
            }
        });
        // Not cancelable, so the back key or a tap outside cannot close it without a choice.
        builder.setCancelable(false);
        builder.show();
    }


}
