/*
 * Edits one bill of goods lines for bill type 1028: header fields (customer, store, default site,
 * date, agent, logistics, bill type, remarks, images) sit in a list header above a swipe list of
 * ScanResultBean lines. Opening with a positive "bill_yuchange_id" extra loads that bill through
 * httpBillDetail. Otherwise httpBillCode fetches a fresh code and, on first load, restores the
 * local draft kept in two ORMLite tables. Goods arrive from scans (scanResult, http_getScanResult,
 * addResultData_scan) or from selection screens (onActivityResult, addResultData), and every
 * change rewrites the draft tables and recomputes per-store totals. Saving runs httpCommitBill,
 * which compresses new images on a worker thread and posts a handler message that starts
 * http_commit. list_scan_result and goods_ids are kept index-aligned.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ImgBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.bean.YuchangeHejiBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.model.YuchangeCodeModel;
import com.torrenor.kc.common.model.YuchangeInfoModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsPicWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.common.popopwindow.YuchangeGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.GridViewPicturesAdapter;
import com.torrenor.kc.home.adapter.YuchangeGoodsAdapter;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.YuchangeDbUtils;
import com.torrenor.kc.ormlite.YuchangeOrmGoodsBean;
import com.torrenor.kc.ormlite.YuchangeTopDbUtils;
import com.torrenor.kc.ormlite.YuchangeTopOrmBean;
import com.torrenor.kc.util.BitmapUtil;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.view.NoScrollGridView;
import com.torrenor.kc.view.NoScrollListview;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements GridViewPicturesAdapter.Callback so that the picture grid can report a removed image
 * through refreshUI. Several request codes are matched in onActivityResult: 65 customer, 66 store,
 * 67 agent, 68/69 goods, 88 camera and REQUEST_CODE for the image selector. Most network handlers
 * send status 101 to outSign and treat status 1 as success.
 */
public class YuchangeActivity extends BasePrintLabelActivity implements GridViewPicturesAdapter.Callback {

    /**
     * Request code for the multi-image selector started in select_picture. onActivityResult uses
     * it to add the returned paths as local images (type 1). The other request codes in this class
     * are written as literals at each call site.
     */
    private static final int REQUEST_CODE = 0x2dc;
    private int position;
    private TextView mBackName;
    private LinearLayout mIvBack;
    private TextView mTvRemarkHint;
    private EditText mTvRemark;
    private SwipeRecyclerView mLv;
    private TextView mTvBilltime;

    private EditText mEtCustomer;
    private RelativeLayout mRlTitle;
    private View mLine;
    private TextView mTvWuliu;
    private EditText mEtLogistCode;
    private TextView mTvAgent;
    private RelativeLayout mRlCustomer;
    private RelativeLayout mRlSelectBilltime;
    private RelativeLayout mRlLogistCode;
    private RelativeLayout mRlSelectAgent;
    private RelativeLayout mLayoutContent;
    private RelativeLayout mRlSelectWuliu;

    private LinearLayout mLlAddGoods;
    private LinearLayout mLlUpload;
    private ImageView mScan;
    private TextView mTvWuliuName;
    /**
     * Logistics company id for the header. 0 means none is chosen. It is set from the customer
     * result, from the logistics dialog, from a loaded bill or from the draft, and it decides
     * which row openTransDialog shows as checked.
     */
    private int logist_id = 0;
    private String agent_name;
    private TextView mTvAgentName;
    private TextView mHintCs;
    private TextView mTvCangkuName;
    private TextView mTvCangku;
    private int getBill_type_code = 0, getBill_type_name = 0;
    GoodsPicWindow goodsPicWindow;
    private TextView mTvLogistCode;
    private LinearLayout mLlScanReceive;
    private TextView mTvCangkuname;
    private RelativeLayout mRlSelectCangku;
    public RelativeLayout mRlSelectSite;

    ShareModel shareModel;
    private int agent_id;
    private TextView mTvNameBilltime;
    private int customer_id = 0;
    private EditText mEtInputNum;
    private LinearLayout mLayoutExt;
    private TextView mTvGoodsCount;
    private TextView mTvHejiNum;
    private TextView mTvInputNum;
    private NoScrollListview mLvCangluInfo;
    private EditText mEtInputTiji;
    private RelativeLayout mRlCamera;
    NoScrollGridView gvPhoto;
    private PopupWindow mPopWindow;
    private Uri mImageUri;
    String shareUrlStr = null;
    private CommonAdaper<YuchangeHejiBean> heji_adapter;
    private TextView mTvBillTypeLeft, mTvBillTypeName;
    private RelativeLayout mRlBillType;
    private TextView mBtnMenu;
    private TextView mBtnAddBill;
    YuchangeGoodsAdapter goods_adapter;
    private String customer_name;
    private String store_name;
    private int store_id;
    /**
     * 0 marks a new bill that is not yet on the server, and a positive value is the server id.
     * Many branches key on it: back navigation keeps the draft only while it is 0, printing needs
     * it positive, and initViewStatus turns next_page and print on only when it is positive.
     */
    private int bill_id = 0;
    private int bill_type_code;
    /**
     * Starts at -1, becomes 0 for a new bill and takes the server value for a loaded one. Status 3
     * is the value http_commit sends for a draft. The center-save callback and httpCommitBill
     * allow a draft save on an existing bill only while this is 3.
     */
    private int examine_status = -1;
    /**
     * Ids of neighbouring bills from the server. A positive pre_page enables the previous-page
     * button. A positive next_page opens that bill; otherwise the next-page button starts a blank
     * bill through httpBillCode.
     */
    private int pre_page, next_page;
    /**
     * Comma-separated server paths of already-uploaded images. It is split into type-0 ImgBean
     * entries when a bill or draft is loaded, and copied into the draft header row.
     */
    private String logist_images = "";
    private RelativeLayout mButSearchCustomer;
    public TextView mTvSiteName;
    public TextView mTvSite;
    private int heji_num;
    private String imgPath;
    List<JsonGoodsBean> json_goods_data;
    /**
     * Decides what the next successful httpBillCode does with the local draft tables. While true,
     * MarketOrmliteToMarket restores them and the flag drops to false. When false (after opening
     * an existing bill or pressing the add-bill button), clearOrmData wipes them instead.
     */
    private boolean should_get_orm = true;

    /**
     * Set to true for a new bill and to false when an existing bill is loaded in httpBillDetail.
     */
    private boolean isEditable = true;
    private String yuchange_code = "";
    BillBtmWindow billBtmWindow;
    boolean isOpened = false;
    ScanWindow scanWindow;
    /**
     * Goods ids in the same order as list_scan_result: inserts at index 0 and removals by index
     * touch both lists together. addResultData looks up duplicates here by goods id alone.
     */
    List<Integer> goods_ids = new ArrayList<>();
    /**
     * The bill's goods lines, shared by reference with goods_adapter. Newest lines go in at index
     * 0. Each change is followed by saveDataToMarketOrmlite and totalGoodsData, except swipe
     * deletion, which only recomputes totals.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private boolean form_cuntomer = false;
    private boolean customer_nkeyback = false;
    private YuchangeGoodsCpWindow mYuchangeGoodsCpWindow;
    /**
     * Per-store subtotals rebuilt from scratch by totalGoodsData and shown by heji_adapter inside
     * the list header.
     */
    private List<YuchangeHejiBean> heji_list = new ArrayList<>();
    private YuchangeTopDbUtils mYuchangeTopDbUtils;
    private YuchangeDbUtils mYuchangeDbUtils;
    private YuchangeOrmGoodsBean YuchangeOrmGoodsBean;
    private YuchangeTopOrmBean YuchangeTopOrmBean;
    /**
     * Site picker for a single goods line. While it is showing, scanResult sends scanned codes to
     * search_site instead of a goods lookup.
     */
    Dialog site_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuchange);
        bindView(getWindow().getDecorView());
        // Both draft helpers are built before init, because init can reach the save and restore
        // paths. If construction throws SQLException, the stack trace is printed and the fields
        // stay null.
        try {
            mYuchangeDbUtils = new YuchangeDbUtils(mActivity);
            mYuchangeTopDbUtils = new YuchangeTopDbUtils(mActivity);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        init();

    }

    /**
     * Order matters here. initSwipeMenu binds the list header that holds the picture grid, totals
     * list and site row, so it must run before pictures_view and before any network callback
     * touches those views.
     */
    private void init() {
        initSwipeMenu();
        pictures_view();
        Intent intent = getIntent();
        int goods_id = intent.getIntExtra("bill_yuchange_id", 0);
        // A positive id means an existing bill: its server copy is loaded and the local draft is
        // not restored. A missing extra gives 0, which starts a new bill and lets httpBillCode
        // bring back the draft.
        if (goods_id > 0) {
            bill_id = goods_id;
            should_get_orm = false;
            httpBillDetail(goods_id);
        } else {
            bill_id = 0;
            httpBillCode();
        }

        // Any broadcast with action "com.finish" closes this screen. The receiver is unregistered
        // in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        registerReceiver(mReceiver, filter);
        // Hands this activity to the base class scanner. Scanned text is read back from
        // decodeResult in the scanResult override.
        zxingScan(this);
        // One editor window, created with type code 1028, is reused for every goods line. Its
        // callbacks write the edited values back into list_scan_result at the given position, or
        // fetch store and site lists for it.
        mYuchangeGoodsCpWindow = new YuchangeGoodsCpWindow(mActivity, 1028);
        mYuchangeGoodsCpWindow.setOnConfirmListener(new YuchangeGoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int position, double unit_price, double count, final String unit, String unit_desc, double unit_relation, int store_id, String store_name, String remarks, int site_id, String site_name) {
                CommonUtil.hintKbTwo(mActivity);
                // The edited count goes into number only when it is positive, but unit_count
                // always takes it, so entering 0 gives the line a unit count of 0. The edited
                // price and unit also become last_goods_price and last_goods_unit, which
                // http_commit prefers for the unit it sends.
                if (count > 0) {
                    list_scan_result.get(position).setNumber(count);
                }
                list_scan_result.get(position).setUnit(unit);
                list_scan_result.get(position).setUnit_desc(unit_desc);
                list_scan_result.get(position).setUnit_relation(unit_relation);
                list_scan_result.get(position).setUnit_price(unit_price);
                list_scan_result.get(position).setUnit_count(count);
                list_scan_result.get(position).setLast_goods_price(unit_price);
                list_scan_result.get(position).setLast_goods_unit(unit);
                list_scan_result.get(position).setStore_id(store_id);
                list_scan_result.get(position).setStore_name(store_name);
                list_scan_result.get(position).setSite_id(site_id);
                list_scan_result.get(position).setSite_name(site_name);
                // Marks the line as confirmed. After the edit the line is redrawn, the draft table
                // is rewritten and the totals are recomputed.
                list_scan_result.get(position).setInit(true);
                goods_adapter.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void select_store(int position, int storehouse_id) {
                http_store_list(position, storehouse_id);
            }

            @Override
            public void select_site(int position, int goods_id, int store_id, int site_id, List<GoodsUnitModel> list_units) {
                http_site_list(position, goods_id, store_id, site_id, list_units);
            }
        });
        // Receives the choice from the shared save popup: the center button saves a draft and the
        // right button submits. The flag passed to showRightSave reports a repeated press.
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showCenterSave(boolean flag) {
                // Example: bill_id 12 with examine_status 0 shows the toast and stops. bill_id 0,
                // or bill_id 12 with status 3, saves as a draft.
                if (bill_id > 0 && examine_status != 3) {
                    ToastUtils.showCenterToast(mActivity, "单据不是草稿,只能提交！");
                    return;
                }
                if (bill_id == 0 || examine_status == 3) {
                    httpCommitBill(true);
                }
            }

            @Override
            public void showLeftSave(boolean flag) {

            }

            @Override
            public void showRightSave(boolean flag) {
                if (!flag) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                } else {
                    httpCommitBill(false);
                }
            }
        });
        // Every bottom-menu button starts hidden. initViewStatus, initAddGoodsView and
        // initEditGoodsView switch them on once the bill state is known.
        bottomButtons.put("pre_page", false);
        bottomButtons.put("next_page", false);
        bottomButtons.put("review", false);
        bottomButtons.put("share", false);
        bottomButtons.put("print", false);
        bottomButtons.put("print_set", false);
        bottomButtons.put("scan_bill", false);
        billBtmWindow = new BillBtmWindow(mActivity);
        billBtmWindow.setBottomButtons(bottomButtons);
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String type) {
                // The "share", "scan_bill", "review" and "print_set" keys have no branch here, so
                // clicking them does nothing in this switch.
                switch (type) {
                    case "pre_page":
                        Bundle bunder = new Bundle();
                        bunder.putInt("id", pre_page);
                        bunder.putBoolean("needNet", true);
                        bunder.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, YuchangeDetailActivity.class, bunder);
                        break;
                    case "next_page":
                        // Without a following bill, this falls back to a fresh code, which resets
                        // the form to a blank bill. Whether the draft tables are restored or
                        // cleared depends on should_get_orm.
                        if (next_page > 0) {
                            Bundle bunder1 = new Bundle();
                            bunder1.putInt("id", next_page);
                            bunder1.putBoolean("needNet", true);
                            bunder1.putInt("lianying", 0);
                            IntentUtil.intent(mActivity, YuchangeDetailActivity.class, bunder1);
                        } else {
                            httpBillCode();
                        }
                        break;
                    // Opens the bill list and closes this screen. finish runs straight away, so
                    // this activity does not receive that list's result.
                    case "goods_list":
                        Intent intent = new Intent(mActivity, YuchangeListActivity.class);
                        startActivityForResult(intent, 201);
                        finish();
                        break;
                    case "print":
                        printYuchangeDetail();
                        break;
                }
            }
        });

        // Bill settings are requested last. Until they arrive, show_site_name stays 0, so scans
        // and selections ignore sites.
        httpBillSet();

    }

    /**
     * Builds the goods list, its one-item right swipe menu and its header. The header is inflated
     * and bound here, and heji_view needs the totals list inside it, so heji_view must come after
     * bindHeaderView.
     */
    private void initSwipeMenu() {
        goodsPicWindow = new GoodsPicWindow(mActivity);
        mLv.setAdapter(null);
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity).setBackgroundColor(Color.parseColor("#F7B55E")).setText("删除").
                        setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(180);
                rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单
            }
        });
        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Menu index 0 is the only item, the delete button. The row is removed from both
                // parallel lists at the same index so that goods_ids stays aligned. Only the
                // totals are recomputed; the draft table is rewritten at the next save.
                int menuPosition = menuBridge.getPosition(); // 菜单按钮的索引：0、1、2，....
                menuBridge.closeMenu();
                if (menuPosition == 0) {
                    goods_ids.remove(position);
                    list_scan_result.remove(position);
                    goods_adapter.notifyDataSetChanged();
                    totalGoodsData();
                }
            }
        });
        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Tapping a row opens the line editor on that row with its own unit list.
                mYuchangeGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true);
            }
        });
        mLv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        View headView = LayoutInflater.from(this).inflate(R.layout.header_yuchange_view, mLv, false);
        bindHeaderView(headView);
        heji_view();
        mLv.addHeaderView(headView);

        // The adapter holds the same list object that every other method changes, so notifying it
        // is enough to redraw. Tapping a thumbnail opens the large image through openShowBigImg.
        goods_adapter = new YuchangeGoodsAdapter(list_scan_result, mActivity);
        goods_adapter.setCallBack(new YuchangeGoodsAdapter.CallBack() {
            @Override
            public void show_big_img(String url) {
                openShowBigImg(url);
            }
        });
        mLv.setAdapter(goods_adapter);
    }

    /**
     * Groups lines by store_id, adding unit_count into goods_num and 1 into goods_count per line.
     * Example: lines (store 1, 2.0), (store 2, 3.0), (store 1, 1.5) give store 1 → 3.5 across 2
     * lines and store 2 → 3 across 1 line, with a header total of 3 lines and 6.5. An empty list
     * shows 0 for both totals.
     */
    private void totalGoodsData() {
        int tatal_count = 0;

        Double total_num = 0.0;
        heji_list.clear();
        for (int i = 0; i < list_scan_result.size(); i++) {
            total_num = DoubleUtil.add(total_num, list_scan_result.get(i).getUnit_count());
            boolean is_new = true;
            // Linear search over the subtotals, so each store keeps the name from its first line.
            // DoubleUtil.add is used instead of + to keep the sums decimal-exact.
            for (int j = 0; j < heji_list.size(); j++) {
                if (heji_list.get(j).getStore_id() == list_scan_result.get(i).getStore_id()) {
                    is_new = false;
                    heji_list.get(j).setGoods_num(DoubleUtil.add(heji_list.get(j).getGoods_num(), list_scan_result.get(i).getUnit_count()));
                    heji_list.get(j).setGoods_count(DoubleUtil.add(heji_list.get(j).getGoods_count(), 1.0));
                }
            }
            if (is_new) {
                YuchangeHejiBean hejiBean = new YuchangeHejiBean();
                hejiBean.setStore_id(list_scan_result.get(i).getStore_id());
                hejiBean.setStore_name(list_scan_result.get(i).getStore_name());
                hejiBean.setGoods_num(list_scan_result.get(i).getUnit_count());
                hejiBean.setGoods_count(1.0);
                heji_list.add(hejiBean);
            }
            tatal_count++;

        }
        heji_adapter.notifyDataSetChanged();
        mTvGoodsCount.setText(DoubleUtil.format4(tatal_count));
        mTvHejiNum.setText(DoubleUtil.format4(total_num));

    }

    /**
     * Resets every header field and the goods list for a new bill that holds the code in result.
     * The defaults are today's date and the app-wide initial store. The top-level site is cleared
     * too, so the next scans do not inherit a site from the previous bill.
     */
    private void initAddGoodsView(YuchangeCodeModel result) {
        site_id = 0;
        site_name = "";
        mTvSiteName.setText("");
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);
        customer_nkeyback = false;
        bill_id = 0;
        examine_status = 0;
        isEditable = true;
        bottomButtons.put("pre_page", false);
        // pre_page is assigned inside the condition, so initViewStatus below sees the new value
        // and the previous-page button follows it.
        if (result != null && (pre_page = result.getPre_page()) > 0) {
            bottomButtons.put("pre_page", true);
        }
        bottomButtons.put("review", false);
        initViewStatus();

        bottomButtons.put("pre_page", false);
        if (result != null && (pre_page = result.getPre_page()) > 0) {
            bottomButtons.put("pre_page", true);
        }
        yuchange_code = result.getYuchange_code();
        customer_id = 0;
        customer_name = "";
        mEtCustomer.setText("");
        // New bills start with today's date as yyyy-MM-dd. The date picker later writes month and
        // day without leading zeros.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(format.format(new Date()));

        store_id = 0;
        store_name = "";
        mTvCangku.setText("");

        // The store is first cleared and then set to MyApplication's initial store, so a new bill
        // opens with that store selected (or empty if the initial id is 0).
        store_id = MyApplication.init_store_id;
        store_name = MyApplication.init_store_name;
        mTvCangku.setText(store_name);

        agent_id = 0;
        agent_name = "";
        logist_id = 0;
        bill_type_code = 0;
        mTvAgent.setText("");
        mTvBillTypeName.setText("");
        mTvWuliu.setText("");
        mEtLogistCode.setText("");
        mTvRemark.setText("");
        mTvGoodsCount.setText("");
        mTvHejiNum.setText("");
        mEtInputNum.setText("");
        mEtInputTiji.setText("");
        mTvRemark.setText("");
        logist_images = "";
        // Both the current images and the pending deletions are emptied, so nothing from a
        // previous bill gets uploaded or deleted with this one.
        list_imgsModels.clear();
        list_imgsDels.clear();
        adapter_pictures.notifyDataSetChanged();

        goods_ids.clear();
        list_scan_result.clear();
        goods_adapter.notifyDataSetChanged();
        // Runs after the lists are cleared, so the header totals show zero and the per-store list
        // is empty.
        totalGoodsData();
    }

    /**
     * Fills the form from a server bill. It returns early on null data after clearing the
     * top-level site. It sets the navigation ids and the share state before initViewStatus, so the
     * bottom buttons match the loaded bill.
     */
    private void initEditGoodsView(YuchangeInfoModel resultData) {
        site_id = 0;
        site_name = "";
        mTvSiteName.setText("");
        customer_nkeyback = false;
        if (resultData == null) {
            return;
        }
        bill_id = resultData.getBill_data().getYuchange_id();
        examine_status = resultData.getBill_data().getExamine_status();
        yuchange_code = resultData.getBill_data().getYuchange_code();
        pre_page = resultData.getPre_page();
        next_page = resultData.getNext_page();
        shareModel = resultData.getBill_data().getShare();
        // Share and scan-bill are enabled only for a non-empty share URL. initViewStatus repeats
        // the same test with the bill_id check added.
        if (shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
            shareUrlStr = shareModel.getShare_url();
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);

        } else {
            shareUrlStr = "";
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);

        }
        initViewStatus();

        //客户信息
        customer_id = resultData.getBill_data().getCustomer_id();
        customer_name = resultData.getBill_data().getCustomer_name();
        mEtCustomer.setText(customer_name);
        mTvBilltime.setText(DateFormat.changeDateTwo(resultData.getBill_data().getBill_time()));
        logist_id = resultData.getBill_data().getLogist_id();
        mTvWuliu.setText(resultData.getBill_data().getLogist_name());

        store_id = resultData.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = resultData.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText("");
        }

        agent_id = resultData.getBill_data().getAgent_id();
        agent_name = resultData.getBill_data().getAgent_name();
        mTvAgent.setText(resultData.getBill_data().getAgent_name());
        logist_id = resultData.getBill_data().getLogist_id();
        mTvWuliu.setText(resultData.getBill_data().getLogist_name());
        mEtLogistCode.setText(resultData.getBill_data().getLogist_code());


        mTvRemark.setText(resultData.getBill_data().getBill_marks());

        mEtInputNum.setText(resultData.getBill_data().getInput_num());
        mEtInputTiji.setText(resultData.getBill_data().getInput_tiji());

        bill_type_code = resultData.getBill_data().getBill_type();
        mTvBillTypeName.setText(resultData.getBill_data().getBill_type_name());
        mTvGoodsCount.setText("");
        mTvHejiNum.setText("");

        // Comma-separated paths become type-0 images, which are already on the server: they open
        // in the preview and are not uploaded again. Example: "a.jpg,,b.jpg" yields two images,
        // because empty pieces are skipped.
        logist_images = resultData.getBill_data().getLogist_images();
        list_imgsModels.clear();
        if (!TextUtils.isEmpty(logist_images)) {
            String[] strs = logist_images.split(",");
            for (int i = 0; i < strs.length; i++) {
                ImgBean imgBean = new ImgBean();
                imgBean.setType(0);
                if (!"".equals(strs[i])) {
                    imgBean.setPath(strs[i]);
                    list_imgsModels.add(imgBean);
                }
            }
        }
        adapter_pictures.notifyDataSetChanged();

        goods_ids.clear();
        list_scan_result.clear();
        if (resultData.getBill_data().getGoods() != null) {
            // Walks the server goods from last to first and appends them, so the list holds them
            // in reverse. http_commit inserts at index 0, which reverses them back. Example:
            // server [A, B, C] → list [C, B, A] → submitted [A, B, C].
            for (int i = resultData.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                YuchangeInfoModel.BillInfo.GoodsBean goodsBean = resultData.getBill_data().getGoods().get(i);
                ScanResultBean bean = new ScanResultBean();
                bean.setGoods_id(goodsBean.getGoods_id());
                bean.setGoods_img(goodsBean.getGoods_img());
                bean.setGoods_big_img(goodsBean.getGoods_big_img());

                bean.setGoods_name(goodsBean.getGoods_name());
                bean.setGoods_tag(goodsBean.getGoods_tag());
                bean.setGoods_sn(goodsBean.getGoods_sn());
                bean.setGoods_spec(goodsBean.getGoods_spec());
                bean.setGoods_model(goodsBean.getGoods_model());
                bean.setGoods_price(goodsBean.getGoods_price());
                bean.setGoods_price1(goodsBean.getGoods_price1());
                bean.setGoods_price2(goodsBean.getGoods_price2());
                bean.setGoods_price3(goodsBean.getGoods_price3());
                bean.setGoods_price4(goodsBean.getGoods_price4());
                bean.setGoods_price5(goodsBean.getGoods_price5());
                bean.setGoods_price6(goodsBean.getGoods_price6());
                bean.setGoods_ph_price(goodsBean.getGoods_ph_price());
                bean.setGoods_average_in_price(goodsBean.getGoods_average_in_price());
                bean.setGoods_cost_price(goodsBean.getGoods_cost_price());
                // Double.parseDouble throws on a null or non-numeric count or price string. The
                // exception reaches the catch in httpBillDetail's onResponse, which calls
                // reLoadingData.
                bean.setLast_goods_price(Double.parseDouble(goodsBean.getYg_goods_price()));
                bean.setGoods_unit(goodsBean.getGoods_unit());
                bean.setGoods_count(Double.parseDouble(goodsBean.getYg_goods_count()));
                bean.setNumber(Double.parseDouble(goodsBean.getYg_goods_count()));
                bean.setUnit(goodsBean.getUnit());
                bean.setUnit_desc(goodsBean.getUnit_desc());
                bean.setUnit_count(goodsBean.getUnit_count());
                bean.setUnit_relation(goodsBean.getUnit_relation());
                bean.setUnit_price(goodsBean.getUnit_price());
                bean.setUnit_list(goodsBean.getUnit_list());

                // This second assignment replaces the value set from yg_goods_price above, so the
                // line keeps yg_unit_price as its last price.
                bean.setLast_goods_price(Double.parseDouble(goodsBean.getYg_unit_price()));
                bean.setSite_id(goodsBean.getSite_id());
                // Site id 0 means no site, shown as an empty name. Otherwise the site number is
                // used as the name.
                if (goodsBean.getSite_id() == 0) {
                    bean.setSite_name("");
                } else {
                    bean.setSite_name(goodsBean.getSite_number());
                }
                bean.setStore_id(goodsBean.getStore_id());
                bean.setStore_name(goodsBean.getStore_name());
                bean.setGoods_sub_unit(goodsBean.getGoods_sub_unit());
                bean.setGoods_sub_unit2(goodsBean.getGoods_sub_unit2());
                bean.setGoods_marks(goodsBean.getYg_marks());
                bean.setInit(true);
                list_scan_result.add(bean);
                goods_ids.add(goodsBean.getGoods_id());

            }
        }
        goods_adapter.notifyDataSetChanged();

        // The loaded bill is written into both draft tables, which httpBillDetail emptied first.
        // Leaving a bill with a positive bill_id clears them again.
        totalGoodsData();
        saveDataToMarketOrmlite(list_scan_result);
        /*
        是否保存当前单据信息，草稿，如果提交单据删除本地草稿
         */
        saveDataToMarketTopOrmlite();

    }


    /**
     * Derives the bottom-menu flags from pre_page, bill_id and shareModel. Call it after those
     * fields are set. A new bill (bill_id 0) never shows next, print, share or scan-bill.
     */
    private void initViewStatus() {
        bottomButtons.put("pre_page", pre_page > 0);
        bottomButtons.put("next_page", bill_id > 0);
        bottomButtons.put("print", bill_id > 0);
        if (bill_id > 0 && shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);

        }
    }

    /**
     * 初始化进来时，获取单据流水号
     */
    private void httpBillCode() {
        // The loading view stays up until the response handler switches to the normal or error
        // view. A network error finishes the screen.
        setLoadLoadingView();
        OkHttpUtils.post().url("https://api.example/store_api/yuchange/get_yuchange_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("预出入库数据" + response);
                        try {
                            ResultModel<YuchangeCodeModel> resultData = JSON.parseObject(response, new TypeReference<ResultModel<YuchangeCodeModel>>() {
                            });
                            int status = resultData.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Scrolls the list back to the header before the form is reset or
                                // refilled.
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                initAddGoodsView(resultData.getData());
                                // Only the first fresh code after opening restores the saved
                                // draft. Later fresh codes (next page with no following bill, or
                                // the add-bill button) wipe the draft tables instead.
                                if (should_get_orm) {
                                    MarketOrmliteToMarket();
                                    should_get_orm = false;
                                } else {
                                    clearOrmData();
                                }


                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultData.getMsg());
                            }
                        } catch (Exception e) {
                            setLoadErrorView();
                            reLoadingData();
                        }
                    }
                });
    }

    /**
     * 点击查看单据
     */
    private void httpBillDetail(final int bill_id) {
        // Loads one server bill by id. On success the local draft tables are cleared before the
        // form is filled, so an unsaved new-bill draft is dropped once an existing bill is opened.
        LogUtil.e("bill_id: " + bill_id);
        setLoadLoadingView();
        OkHttpUtils.post().url("https://api.example/store_api/yuchange/get_yuchange_info")
                .addParams("yuchange_id", bill_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("预出入库单数据" + response);
                        try {
                            ResultModel<YuchangeInfoModel> resultData = JSON.parseObject(response, new TypeReference<ResultModel<YuchangeInfoModel>>() {
                            });
                            int status = resultData.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                // Loaded bills are marked not editable. The SQLException that
                                // deleteMulGoods can throw lands in the same catch as parse
                                // failures.
                                isEditable = false;
                                mYuchangeDbUtils.deleteMulGoods();
                                mYuchangeTopDbUtils.deleteMulGoods();
                                initEditGoodsView(resultData.getData());

                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultData.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("aa " + e.getMessage());
                            reLoadingData();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The customer result also carries that customer's logistics company, which replaces the
        // current logistics choice. The id is set before setText, and the customer text watcher
        // can then react to the text change.
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {
            form_cuntomer = true;
            customer_name = data.getStringExtra("customer_name");
            mTvWuliu.setText(data.getStringExtra("logist_name"));
            customer_id = data.getIntExtra("customer_id", 0);
            logist_id = data.getIntExtra("logist_id", 0);
            mEtCustomer.setText(customer_name);
            mEtCustomer.setSelection(mEtCustomer.getText().length());
            saveDataToMarketTopOrmlite();

        }
        // A new store clears the top-level site, because sites belong to a store. Existing lines
        // keep their own store and site; both draft tables are rewritten.
        if (requestCode == 66 && resultCode == Activity.RESULT_OK) {
            site_id = 0;
            site_name = "";
            mTvSiteName.setText("");
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mTvCangku.setText(store_name);
            saveDataToMarketTopOrmlite();
            saveDataToMarketOrmlite(list_scan_result);
        }

        if (requestCode == 67 && resultCode == Activity.RESULT_OK) {
            WorkerSelectModel worker= (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = worker.getWorker_real_name();
            agent_id = worker.getWorker_id();
            mTvAgent.setText(agent_name);
            saveDataToMarketTopOrmlite();
        }
        // Codes 68 and 69 both return a list of selected goods, from the add-goods button or from
        // a scan with several matches. Each one becomes a line with the first unit as default and
        // the bill's store. It keeps the selection's site only when sites are enabled.
        if ((requestCode == 68 || requestCode == 69) && resultCode == Activity.RESULT_OK) {
            boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);
            ArrayList<SelectShangpinBean> goods = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean good : goods) {
                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(good.getGoods_id());
                scanResultBean.setGoods_name(good.getGoods_name());
                scanResultBean.setGoods_sn(good.getGoods_sn());
                scanResultBean.setGoods_tag(good.getGoods_tag());
                scanResultBean.setGoods_model(good.getGoods_model());
                scanResultBean.setGoods_spec(good.getGoods_spec());
                scanResultBean.setLast_goods_price(0);
                scanResultBean.setLast_goods_discount(1);
                scanResultBean.setLast_goods_unit(good.getGoods_unit());

                scanResultBean.setGoods_img(good.getGoods_img());
                scanResultBean.setGoods_big_img(good.getGoods_big_img());
                scanResultBean.setGoods_unit(good.getGoods_unit());
                //单位
                scanResultBean.setUnit_list(good.getUnit_list());
                // A goods item with no units gets an empty unit with relation 1 and price 0. For
                // goods not yet on the bill, addResultData then resets price to 0 and relation to
                // 1 anyway.
                if (good.getUnit_list().size() > 0) {
                    scanResultBean.setUnit(good.getUnit_list().get(0).getUnit());
                    scanResultBean.setUnit_desc(good.getUnit_list().get(0).getUnit_desc());
                    scanResultBean.setUnit_relation(good.getUnit_list().get(0).getRelation());
                    scanResultBean.setUnit_price(good.getUnit_list().get(0).getPrice());
                } else {
                    scanResultBean.setUnit("");
                    scanResultBean.setUnit_desc("");
                    scanResultBean.setUnit_relation(1);
                    scanResultBean.setUnit_price(0);
                }
                scanResultBean.setUnit_count(0);
                //单位
                scanResultBean.setStore_id(init_store_id());
                scanResultBean.setStore_name(init_store_name());
                if (show_site_name == 0) {
                    scanResultBean.setSite_id(0);
                    scanResultBean.setSite_name("");
                } else {
                    scanResultBean.setSite_id(good.getSite_id());
                    scanResultBean.setSite_name(good.getSite_name());
                }
                scanResultBean.setGoods_discount("100");
                scanResultBean.setGoods_sub_unit(good.getGoods_sub_unit());
                scanResultBean.setGoods_sub_unit2(good.getGoods_sub_unit2());
                scanResultBean.setGoods_sub_price(good.getGoods_sub_price());
                scanResultBean.setGoods_sub_price2(good.getGoods_sub_price2());
                // plus is false, so new lines start at count 0. tanGoodsEdit comes from the
                // selection screen and decides whether the line editor opens for each item.
                addResultData(scanResultBean, false, tanGoodsEdit);
            }

        }


        // The grid is refreshed even when the selector was cancelled. Returned paths are local
        // files (type 1), which httpCommitBill compresses and uploads.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> mResults = data.getStringArrayListExtra("selector_results");
                for (String s : mResults) {
                    ImgBean imgBean = new ImgBean();
                    imgBean.setType(1);
                    imgBean.setPath(s);
                    list_imgsModels.add(imgBean);
                }
            }
            adapter_pictures.notifyDataSetChanged();
        } else if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            try {
                Bitmap image = MediaStore.Images.Media.getBitmap(this.getContentResolver(), mImageUri);
                File file = BitmapUtil.file_compressImage_logist(image);
                ImgBean imgBean = new ImgBean();
                imgBean.setType(1);
                imgBean.setPath(file.getAbsolutePath());
                list_imgsModels.add(imgBean);
            } catch (Exception e) {
                ToastUtils.showCenterToast(this, getResources().getString(R.string.textContent1109));
            }
            adapter_pictures.notifyDataSetChanged();
        }
    }

    /**
     * Looks up goods by scanned code for bill type 1028, passing the customer, the site setting
     * and the effective store. Every failure path calls the base class's noGoodsResult.
     */
    private void http_getScanResult(final String code) {
        LogUtil.e(code);
        OkHttpUtils.post().url("https://api.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", code)
                .addParams("customer_id", customer_id + "")
                .addParams("bill_type_code", 1028 + "")
                .addParams("show_site_name", show_site_name + "")
                .addParams("cha_store_id", init_store_id() + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<ScanResultBean>> resultData = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });
                            int status = resultData.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<ScanResultBean> data = resultData.getData();
                                if (data != null) {
                                    // Several matches open the goods picker with request code 69,
                                    // and the chosen goods come back through onActivityResult. An
                                    // empty list reaches data.get(0) and throws; the catch then
                                    // shows the not_find_goods toast.
                                    if (data.size() > 1) {
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", code);
                                        bundle.putInt("customer_id", customer_id);
                                        bundle.putString("bill_type_code", 1028 + "");
                                        bundle.putBoolean("from_scan", true);
                                        bundle.putInt("show_site_name", show_site_name);
                                        bundle.putInt("cha_store_id", init_store_id());
                                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                    } else {
                                        // A single match is added with a count step of one. The
                                        // "isSingle" preference, true by default, decides whether
                                        // the line editor opens afterwards.
                                        boolean single_mode = SPUtils.getBoolean(mActivity, "isSingle", true);
                                        addResultData_scan(data.get(0), true, single_mode);
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, resultData.getMsg());
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }

                    }
                });
    }


    /**
     * The bill's store when one is chosen, otherwise the app-wide initial store. New lines and
     * lookups use this, so they never carry store 0 unless both are 0.
     */
    protected int init_store_id() {
        if (store_id != 0) {
            return store_id;
        }
        return MyApplication.init_store_id;
    }

    private String init_store_name() {
        if (store_id != 0) {
            return store_name;
        }
        return MyApplication.init_store_name;
    }

    /**
     * Adds a goods item from a selection screen. If the goods id is already on the bill, in any
     * store, nothing changes except that the editor may open on that row. Otherwise the item goes
     * to the top with discount "100", price 0, relation 1 and count 1 or 0 depending on plus.
     */
    private void addResultData(ScanResultBean result_scan, boolean plus, boolean tanGoodsEdit) {
        if (goods_ids.contains(result_scan.getGoods_id())) {
            // goods_ids and list_scan_result share indexes, so the position found in the id list
            // points at the matching line.
            int position = goods_ids.indexOf(result_scan.getGoods_id());
            ScanResultBean scanResultBean = list_scan_result.get(goods_ids.indexOf(result_scan.getGoods_id()));
            goods_adapter.notifyDataSetChanged();
            if (tanGoodsEdit) {
                mYuchangeGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), false);
            }
        } else {
            result_scan.setGoods_discount("100");
            result_scan.setUnit_price(0);
            result_scan.setLast_goods_price(0);
            result_scan.setUnit_relation(1);
            if (plus) {
                result_scan.setUnit_count(1);
            } else {
                result_scan.setUnit_count(0);
            }
            result_scan.setGoods_marks("");
            result_scan.setInit(false);
            // Inserting at index 0 in both lists keeps them aligned and puts the newest goods
            // first. The editor then opens on index 0.
            list_scan_result.add(0, result_scan);
            goods_ids.add(0, result_scan.getGoods_id());
            goods_adapter.notifyDataSetChanged();
            if (tanGoodsEdit) {
                mYuchangeGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true);
            }
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * Adds a scanned goods item. A line counts as the same goods only if goods id, store and site
     * all match, so the same goods in another store or site gets its own line. It always closes
     * the line editor first.
     */
    private void addResultData_scan(ScanResultBean result_scan, boolean plus, boolean tanGoodsEdit) {
        mYuchangeGoodsCpWindow.dismiss();
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }
        boolean goods_exit = false;
        int position = 0;
        for (int i = 0; i < list_scan_result.size(); i++) {
            // With no top-level site, the scanned item's own site is compared. With one, the
            // top-level site_id is compared. The store compared is always the bill's store_id, not
            // the fallback from init_store_id.
            if (site_id == 0) {
                if (result_scan.getSite_id() == list_scan_result.get(i).getSite_id() && store_id == list_scan_result.get(i).getStore_id() && list_scan_result.get(i).getGoods_id() == result_scan.getGoods_id()) {
                    goods_exit = true;
                    position = i;
                    break;
                }
            } else {
                if (site_id == list_scan_result.get(i).getSite_id() && store_id == list_scan_result.get(i).getStore_id() && list_scan_result.get(i).getGoods_id() == result_scan.getGoods_id()) {
                    goods_exit = true;
                    position = i;
                    break;
                }
            }
        }
        if (goods_exit) {
            /*1.有这种商品，并且相同仓库（仓位），相同单位,数量加1
             *2.有这种商品，并且相同仓库（仓位），不同单位,换算到默认单位后数量加1
             * */
            ScanResultBean scanResultBean = list_scan_result.get(position);
            // Runs when the existing line's unit differs from the scanned default unit. Example:
            // line at 2 boxes of relation 12 priced 24, default unit pieces with relation 1. Price
            // becomes round(24 / 12 × 1, 4) = 2, count becomes round(2 × 12 / 1, 4) + 1 = 25, and
            // the line switches to pieces.
            if (result_scan.getDefault_unit() > result_scan.getUnit_list().size() || !scanResultBean.getUnit().equals(result_scan.getUnit_list().get(result_scan.getDefault_unit()).getUnit())) {
                double single_price1 = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(scanResultBean.getUnit_price(), scanResultBean.getUnit_relation(), 6), result_scan.getUnit_list().get(result_scan.getDefault_unit()).getRelation()), 4);
                double new_count1 = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(scanResultBean.getUnit_count(), scanResultBean.getUnit_relation()), result_scan.getUnit_list().get(result_scan.getDefault_unit()).getRelation(), 4), 4);
                new_count1 += 1;
                scanResultBean.setUnit_price(single_price1);
                scanResultBean.setUnit_count(new_count1);
                scanResultBean.setLast_goods_price(single_price1);
                scanResultBean.setUnit(result_scan.getUnit_list().get(result_scan.getDefault_unit()).getUnit());
                scanResultBean.setLast_goods_unit(result_scan.getUnit_list().get(result_scan.getDefault_unit()).getUnit());
                scanResultBean.setUnit_relation(result_scan.getUnit_list().get(result_scan.getDefault_unit()).getRelation());
            } else {
                // Same unit: the count grows by exactly one, whatever scan_fuzhi is set to.
                scanResultBean.setUnit_count(scanResultBean.getUnit_count() + 1);
            }
            goods_adapter.notifyDataSetChanged();
            if (tanGoodsEdit) {
                mYuchangeGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true);
            }
        } else {
            result_scan.setUnit_relation(1);
            result_scan.setGoods_discount("100");
            result_scan.setUnit_price(0);
            result_scan.setLast_goods_price(0);
            // The default unit index 1, 2 or 3 is used only if the unit list is long enough;
            // anything else falls back to index 0. An empty unit list throws here, and the catch
            // in the scan handler turns that into the not-found toast.
            String goods_default_unit = result_scan.getUnit_list().get(0).getUnit();
            result_scan.setUnit_relation(result_scan.getUnit_list().get(0).getRelation());
            if (result_scan.getDefault_unit() == 1 && result_scan.getUnit_list().size() > 1) {
                goods_default_unit = result_scan.getUnit_list().get(1).getUnit();
                result_scan.setUnit_relation(result_scan.getUnit_list().get(1).getRelation());
            } else if (result_scan.getDefault_unit() == 2 && result_scan.getUnit_list().size() > 2) {
                goods_default_unit = result_scan.getUnit_list().get(2).getUnit();
                result_scan.setUnit_relation(result_scan.getUnit_list().get(2).getRelation());
            } else if (result_scan.getDefault_unit() == 3 && result_scan.getUnit_list().size() > 3) {
                goods_default_unit = result_scan.getUnit_list().get(3).getUnit();
                result_scan.setUnit_relation(result_scan.getUnit_list().get(3).getRelation());
            }

            result_scan.setLast_goods_unit(goods_default_unit);
            result_scan.setLast_goods_price(0);
            result_scan.setUnit(goods_default_unit);
            result_scan.setUnit_price(0);
            result_scan.setInit(false);
            // A scanned new line starts at 1 only when plus is set and MyApplication.scan_fuzhi is
            // on; otherwise it starts at 0.
            if (plus) {
                if (MyApplication.scan_fuzhi) {
                    result_scan.setUnit_count(1);
                } else {
                    result_scan.setUnit_count(0);
                }
            } else {
                result_scan.setUnit_count(0);
            }
            result_scan.setStore_id(init_store_id());
            result_scan.setStore_name(init_store_name());
            // With sites off the line has no site. With sites on, a chosen top-level site
            // overrides the scanned one. Otherwise the site from the server lookup stays.
            if (show_site_name == 0) {
                result_scan.setSite_id(0);
                result_scan.setSite_name("");
            } else if (site_id != 0) {
                result_scan.setSite_id(site_id);
                result_scan.setSite_name(site_name);
            }

            result_scan.setGoods_marks("");
            list_scan_result.add(0, result_scan);
            goods_ids.add(0, result_scan.getGoods_id());
            goods_adapter.notifyDataSetChanged();
            if (tanGoodsEdit) {
                mYuchangeGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true);
            }
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * New bills keep their lines and header in the draft tables for the next visit. Existing bills
     * clear them, since the server holds their data.
     */
    @Override
    public void onBackPressed() {
        if (bill_id == 0) {
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        } else {
            clearOrmData();
        }
        finish();
    }

    /**
     * Routes a scanned code. In site mode, with the line editor open and no line-site picker
     * showing, a code starting with an ASCII letter is a site number for the edited goods.
     * Example: code "A12" with editor store "5" goes to http_search_site, while a code starting
     * with a digit goes to the goods lookup.
     */
    @Override
    public void scanResult() {
        if (show_site_name == 1 && mYuchangeGoodsCpWindow != null && mYuchangeGoodsCpWindow.get_istan() && (site_dialog == null || !site_dialog.isShowing())) {
            if (decodeResult.matches("^[a-zA-Z].*")) {
                String store_id = mYuchangeGoodsCpWindow.get_store_id();
                String goods_id = mYuchangeGoodsCpWindow.get_goods_id();
                if (Integer.parseInt(store_id) > 0) {
                    http_search_site(goods_id, store_id, decodeResult);
                    return;
                } else {
                    http_getScanResult(decodeResult);
                    return;
                }
            } else {
                http_getScanResult(decodeResult);
                return;
            }
        } else {
            // Outside that case, an open line-site picker or header-site picker takes the code as
            // a filter. A letter-led code in site mode sets the top-level site, and anything else
            // is a goods lookup.
            if (site_dialog != null && site_dialog.isShowing()) {
                search_site(decodeResult);
            } else if (top_site_dialog != null && top_site_dialog.isShowing()) {
                top_search_site(decodeResult);
            } else if (decodeResult.matches("^[a-zA-Z].*") && show_site_name == 1) {
                http_find_site(decodeResult);
            } else {
                http_getScanResult(decodeResult);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in init.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    //实例化广播接收器
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };


    public void onClick(View v) {
        // Ignores taps that come too quickly one after another and hides the keyboard before
        // handling a view id.
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {
                case R.id.tv_camera://照相
                    mPopWindow.dismiss();
                    backgroundAlpha(1f);
                    try {
                        // The returned URI is kept so that the result for request code 88 can read
                        // the captured photo.
                        mImageUri = BitmapUtil.takeCamera_uri(mActivity, 88);
                    } catch (Exception e) {
                        ToastUtils.showCenterToast(this, getResources().getString(R.string.textContent1109));
                    }
                    break;
                case R.id.tv_selectPicture://选择图片
                    select_picture();
                    mPopWindow.dismiss();
                    backgroundAlpha(1f);
                    break;
                case R.id.tv_cancel://取消
                    mPopWindow.dismiss();
                    backgroundAlpha(1f);
                    break;
                case R.id.iv_back:
                    if (bill_id == 0) {
                        saveDataToMarketOrmlite(list_scan_result);
                        saveDataToMarketTopOrmlite();
                    } else {
                        clearOrmData();
                    }
                    finish();
                    break;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                // Starts a blank bill. should_get_orm is cleared first, so the fresh-code handler
                // wipes the draft tables instead of restoring them.
                case R.id.btn_add_bill:
                    should_get_orm = false;
                    httpBillCode();
                    break;
                case R.id.ll_upload:
                    // Opens the shared save popup for this bill, passing type 1028 and the current
                    // examine_status. Its button choices come back through the Btncallback set in
                    // init.
                    CommonUtil.showPopopwindow_save_bill(mActivity, bill_id, 1028, examine_status, false);
                    break;
                // Opens the goods picker with customer 0 and the effective store. Picked goods
                // return with request code 69.
                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("customer_id", 0);
                    bundle1.putString("bill_type_code", 1028 + "");
                    bundle1.putInt("show_site_name", show_site_name);
                    bundle1.putInt("cha_store_id", init_store_id());
                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle1, 69);
                    break;
                case R.id.but_search_customer:
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mEtCustomer.getText().toString());
                    bundle.putBoolean("show_all_customer", true);
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bundle, 65);
                    break;
                case R.id.rl_select_cangku:
                    Bundle b = new Bundle();
                    b.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, b, 66);
                    break;
                // http_top_site_list returns without a request while no store is chosen.
                case R.id.rl_select_site:
                    http_top_site_list();
                    break;
                case R.id.rl_select_wuliu:
                    openTransDialog();
                    break;
                case R.id.rl_bill_type:
                    openBillTypeDialog(bill_type_code);
                    break;
                // Installs the touch and focus listeners on the date text and also opens the
                // picker straight away, so the first tap already shows it.
                case R.id.rl_select_billtime:
                    showDateOnClick(mTvBilltime);
                    showDatePickDlg(mTvBilltime);
                    break;
                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.rl_camera:
                    // At most MAX images in total, counting server images that are already
                    // attached.
                    if (list_imgsModels.size() >= MAX) {
                        ToastUtils.showCenterToast(this, "最多选择" + MAX + "张照片");
                    } else {
                        String[] PERMISSIONS_STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

                        // Later SDK checks replace earlier arrays, so only the last matching one
                        // is used. Example: SDK 33 asks for CAMERA and READ_MEDIA_IMAGES, and SDK
                        // 34 adds USE_FULL_SCREEN_INTENT and READ_MEDIA_VISUAL_USER_SELECTED.
                        if (Build.VERSION.SDK_INT >= 30) {
                            PERMISSIONS_STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.USE_FULL_SCREEN_INTENT};
                        }

                        if (Build.VERSION.SDK_INT >= 33) {
                            PERMISSIONS_STORAGE = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
                        }
                        if (Build.VERSION.SDK_INT >= 34) {
                            PERMISSIONS_STORAGE = new String[]{Manifest.permission.CAMERA, Manifest.permission.USE_FULL_SCREEN_INTENT, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
                        }
                        boolean isBoosGranted = MPermissionUtils.checkPermissions(this, PERMISSIONS_STORAGE);
                        // Shows a permission explanation while the request is pending and closes
                        // it in both outcomes. Only a grant opens the camera or gallery popup and
                        // dims the window.
                        if (!isBoosGranted) {
                            CommonUtil.quanxian_open(mActivity, 2);
                            MPermissionUtils.requestPermissionsResult(this, 1003, PERMISSIONS_STORAGE, new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    CommonUtil.quanxian_close();
                                    showPopopwindow();
                                    backgroundAlpha(0.5f);
                                }

                                @Override
                                public void onPermissionDenied() {
                                    CommonUtil.quanxian_close();
                                    ToastUtils.showCenterToast(mActivity, "请到授权管理打开权限");
                                }
                            });
                        } else {
                            showPopopwindow();
                            backgroundAlpha(0.5f);
                        }
                    }

                    break;

            }
        }
    }


    /**
     * Per-store totals list inside the list header. It shares heji_list with totalGoodsData, which
     * rebuilds the list and notifies this adapter.
     */
    protected void heji_view() {
        heji_adapter = new CommonAdaper<YuchangeHejiBean>(mActivity, heji_list, R.layout.item_yuchange_heji) {
            @Override
            public void convert(ViewHolder viewHolder, YuchangeHejiBean item, int position) {
                viewHolder.setText(R.id.tv_changku, item.getStore_name());
                viewHolder.setText(R.id.tv_goods_num, DoubleUtil.format(item.getGoods_num()));
                viewHolder.setText(R.id.tv_goods_count, DoubleUtil.format(item.getGoods_count()));

            }
        };
        mLvCangluInfo.setAdapter(heji_adapter);
    }

    /**
     * Thumbnail grid backed by list_imgsModels. Only server images (type 0) open the preview, at
     * the files host joined with their stored path; local images do nothing on tap.
     */
    protected void pictures_view() {
        adapter_pictures = new GridViewPicturesAdapter(list_imgsModels, this);
        adapter_pictures.setCallback(this);
        gvPhoto.setAdapter(adapter_pictures);
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (list_imgsModels.get(position).getType() == 0) {
                    goodsPicWindow.openWindow("http://files.example/" + list_imgsModels.get(position).getPath());
                }
            }
        });

    }

    /**
     * Binds the header views inside the goods list and wires their clicks to onClick. Most
     * editable fields save the header draft when they lose focus, and customer edits can drop the
     * chosen customer id.
     */
    private void bindHeaderView(View inflate) {
        mHintCs = inflate.findViewById(R.id.hint_cs);
        mEtCustomer = inflate.findViewById(R.id.et_customer);
        mButSearchCustomer = inflate.findViewById(R.id.but_search_customer);
        mRlCustomer = inflate.findViewById(R.id.rl_customer);
        mTvCangkuName = inflate.findViewById(R.id.tv_cangkuName);
        mTvCangku = inflate.findViewById(R.id.tv_cangku);
        mRlSelectCangku = inflate.findViewById(R.id.rl_select_cangku);
        mTvBillTypeLeft = (TextView) inflate.findViewById(R.id.tv_bill_type_left);
        mTvBillTypeName = (TextView) inflate.findViewById(R.id.tv_bill_type_name);
        mRlBillType = (RelativeLayout) inflate.findViewById(R.id.rl_bill_type);
        mTvNameBilltime = inflate.findViewById(R.id.tv_name_billtime);
        mTvBilltime = inflate.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = inflate.findViewById(R.id.rl_select_billtime);
        mTvWuliuName = inflate.findViewById(R.id.tv_wuliuName);
        mTvWuliu = inflate.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = inflate.findViewById(R.id.rl_select_wuliu);

        mTvLogistCode = inflate.findViewById(R.id.tv_logist_code);
        mEtLogistCode = inflate.findViewById(R.id.et_logist_code);
        mRlLogistCode = inflate.findViewById(R.id.rl_logist_code);
        mTvAgentName = inflate.findViewById(R.id.tv_agentName);
        mTvAgent = inflate.findViewById(R.id.tv_agent);
        mRlSelectAgent = inflate.findViewById(R.id.rl_select_agent);

        mTvRemarkHint = inflate.findViewById(R.id.tv_remark_hint);
        mTvRemark = inflate.findViewById(R.id.tv_remark);
        mTvInputNum = inflate.findViewById(R.id.tv_input_num);
        mEtInputNum = inflate.findViewById(R.id.et_input_num);
        mLayoutExt = inflate.findViewById(R.id.layout_ext);
        mTvGoodsCount = inflate.findViewById(R.id.tv_goods_count);
        mTvHejiNum = inflate.findViewById(R.id.tv_heji_num);
        mLvCangluInfo = inflate.findViewById(R.id.lv_canglu_info);
        mLlScanReceive = inflate.findViewById(R.id.ll_scan_receive);
        mTvCangkuname = inflate.findViewById(R.id.tv_cangkuName);
        mEtInputTiji = inflate.findViewById(R.id.et_input_tiji);
        mRlCamera = inflate.findViewById(R.id.rl_camera);
        gvPhoto = (NoScrollGridView) inflate.findViewById(R.id.gv_photo);
        mTvSiteName = inflate.findViewById(R.id.tv_site);
        mRlSelectSite = inflate.findViewById(R.id.rl_select_site);

        mRlCamera.setOnClickListener(view2 -> onClick(view2));
        mButSearchCustomer.setOnClickListener(view2 -> onClick(view2));
        mRlSelectCangku.setOnClickListener(view2 -> onClick(view2));
        mRlSelectBilltime.setOnClickListener(view2 -> onClick(view2));
        mRlSelectWuliu.setOnClickListener(view2 -> onClick(view2));
        mRlSelectAgent.setOnClickListener(view2 -> onClick(view2));
        mRlBillType.setOnClickListener(v -> onClick(v));
        mRlSelectSite.setOnClickListener(v -> onClick(v));

        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key release opens the customer picker with the typed keywords. Unlike
                // the search button it does not pass show_all_customer.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    LogUtil.d(event.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                    return true;
                }
                return false;
            }
        });
        mEtCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action hides the keyboard and reuses the search button's
                // click path.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    mButSearchCustomer.callOnClick();
                    return true;
                }
                return false;
            }
        });
        mEtCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires whenever the replaced text is longer than the inserted text, as with
                // backspace or a setText call with a shorter value. The chosen customer id is then
                // reset to 0 and the header draft saved. Example: deleting one character gives
                // before 1 and count 0.
                if (count < before) {
                    customer_id = 0;
                    saveDataToMarketTopOrmlite();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Losing focus in input_tiji, input_num, logistics code or remarks writes the whole header
        // draft, so typed values survive leaving the screen.
        mEtInputTiji.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    saveDataToMarketTopOrmlite();
                }
            }
        });
        mEtInputNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    saveDataToMarketTopOrmlite();
                }
            }
        });
        mEtLogistCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    saveDataToMarketTopOrmlite();
                }
            }
        });
        mTvRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }

    /**
     * Binds the title bar, the goods list and the bottom action row from the activity layout, and
     * sends their clicks to onClick.
     */
    private void bindView(View inflate) {
        mLine = inflate.findViewById(R.id.line);
        mIvBack = inflate.findViewById(R.id.iv_back);
        mBackName = inflate.findViewById(R.id.back_name);
        mBtnMenu = inflate.findViewById(R.id.btn_menu);
        mBtnAddBill = inflate.findViewById(R.id.btn_add_bill);
        mRlTitle = inflate.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) inflate.findViewById(R.id.lv);

        mLlAddGoods = (LinearLayout) inflate.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) inflate.findViewById(R.id.ll_upload);
        mScan = inflate.findViewById(R.id.scan);
        mLayoutContent = (RelativeLayout) inflate.findViewById(R.id.layout_content);

        mIvBack.setOnClickListener(v -> onClick(v));
        mBtnAddBill.setOnClickListener(v -> onClick(v));
        mLlAddGoods.setOnClickListener(v -> onClick(v));
        mLlUpload.setOnClickListener(v -> onClick(v));
        mScan.setOnClickListener(v -> onClick(v));
        mBtnMenu.setOnClickListener(v -> onClick(v));
    }

    /**
     * Makes a text view open the date picker on the first touch or on gaining focus, instead of
     * needing a second tap.
     */
    protected void showDateOnClick(final TextView editText) {
        // 触摸监听,实现一次点击，弹出选择框
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickDlg(editText);
                    return true;
                }
                return false;
            }
        });

        // 焦点监听，实现点击一次，弹出选择框
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePickDlg(editText);
                }
            }
        });
    }

    /**
     * 显示日期时间选择对话框
     */
    protected void showDatePickDlg(final TextView editText) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker,
                                  int year,
                                  int month,
                                  int day) {
                mTvBilltime.setText(year + "-" + (month + 1) + "-" + day);
            }
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Shows the logistics list from MyApplication.LogistData. With no cached data, it sets
     * isOpened and fetches; the fetch callback sees the flag and calls this method again with the
     * list filled.
     */
    private void openTransDialog() {
        isOpened = true;
        if (MyApplication.LogistData == null || MyApplication.LogistData.size() == 0) {
            http_getJxc_logist();
            return;
        }
        isOpened = false;
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView ListViewDialog = (ListView) popupView.findViewById(R.id.lv_popup);
        ListViewDialog.setAdapter(new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder viewHolder, LogistBean item, int position) {
                viewHolder.setText(R.id.type_name, item.getLogist_name());
                viewHolder.setText(R.id.type_dibu, item.getLogist_card());
                // The check mark comes from logist_id each time a row is drawn, so only the
                // current choice is marked.
                if (logist_id == item.getLogist_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
                if (item.getIsChecked() == 1) {
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(popupView);
        dialog.show();
        ListViewDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a company sets logist_id and shows its name in the normal text colour.
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean logistBean = (LogistBean) parent.getAdapter().getItem(position);
                    logist_id = logistBean.getLogist_id();
                    String select_type = logistBean.getLogist_name();
                    logistBean.setIsChecked(1);
                    mTvWuliu.setText(select_type);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                }

            }
        });
    }

    /**
     * 获取物流
     */
    public void http_getJxc_logist() {
        // Caches the logistics list app-wide. The dialog is reopened only when openTransDialog
        // started this request, so a later fetch would not pop up a dialog by itself.
        OkHttpUtils.post().url("https://api.example/store_api/Logist/get_logist_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("物流信息" + response);
                        try {
                            ResultModel<List<LogistBean>> resultData = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {
                            });
                            int status = resultData.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.LogistData = resultData.getData();
                                if (isOpened) {
                                    openTransDialog();
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    /**
     * Shows six radio options, each tied to one bill type code and its label, with the current
     * code checked. The parameter hides the field of the same name, so the click handlers write
     * the field through YuchangeActivity.this.
     */
    private void openBillTypeDialog(int bill_type_code) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.activity_popup_bill_type, null);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(popupView);
        dialog.show();
        RadioButton sel0 = popupView.findViewById(R.id.sel0);
        RadioButton sel1 = popupView.findViewById(R.id.sel1);
        RadioButton sel2 = popupView.findViewById(R.id.sel2);
        RadioButton sel3 = popupView.findViewById(R.id.sel3);
        RadioButton sel4 = popupView.findViewById(R.id.sel4);
        RadioButton sel5 = popupView.findViewById(R.id.sel5);
        if (bill_type_code == 1006) {
            sel0.setChecked(true);
        } else if (bill_type_code == 1022) {
            sel1.setChecked(true);
        } else if (bill_type_code == 1007) {
            sel2.setChecked(true);
        } else if (bill_type_code == 1001) {
            sel3.setChecked(true);
        } else if (bill_type_code == 1002) {
            sel4.setChecked(true);
        } else if (bill_type_code == 1012) {
            sel5.setChecked(true);
        }
        sel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option closes the dialog, stores its code and shows its label. The header
                // draft is not saved here.
                if (dialog != null) {
                    dialog.dismiss();
                    YuchangeActivity.this.bill_type_code = 1006;
                    mTvBillTypeName.setText("销售单");
                }

            }
        });
        sel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                    YuchangeActivity.this.bill_type_code = 1022;
                    mTvBillTypeName.setText("零售单");
                }

            }
        });
        sel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                    YuchangeActivity.this.bill_type_code = 1007;
                    mTvBillTypeName.setText("销售退货单");
                }

            }
        });
        sel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                    YuchangeActivity.this.bill_type_code = 1001;
                    mTvBillTypeName.setText("进货单");
                }

            }
        });
        sel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                    YuchangeActivity.this.bill_type_code = 1002;
                    mTvBillTypeName.setText("进货退货单");
                }

            }
        });
        sel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                    YuchangeActivity.this.bill_type_code = 1012;
                    mTvBillTypeName.setText("调拨单");
                }

            }
        });

    }

    /**
     * Closes whatever dialog currently sits in the shared dialog field, then loads the image. An
     * empty URL does nothing, and a malformed one only prints a stack trace.
     */
    private void openShowBigImg(final String show_big_url) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(show_big_url)) return;
        try {
            URL imgUrl = new URL(show_big_url);
            requestImg(imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Android does not allow network access on the main thread, so the image is downloaded on a
     * new thread and handed to showImg. The stream is closed by try-with-resources.
     */
    private void requestImg(final URL imgUrl) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try (InputStream in = imgUrl.openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    showImg(bitmap);
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Builds the preview dialog on the UI thread and stores it in the shared dialog field, so the
     * next openShowBigImg closes it. The bitmap may be null if decoding failed.
     */
    private void showImg(final Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                View popupView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(popupView);
                dialog.show();
                ImageView iv_big_goods = popupView.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(bitmap);

            }
        });

    }

    /**
     * Bottom popup with camera, gallery and cancel. It is focusable, so taps outside dismiss it,
     * and the dismiss listener restores full window brightness.
     */
    private void showPopopwindow() {
        CommonUtil.hintKbTwo(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_camera, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        TextView tv_camera = (TextView) contentView.findViewById(R.id.tv_camera);
        TextView tv_selectPicture = (TextView) contentView.findViewById(R.id.tv_selectPicture);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_camera.setOnClickListener(v -> onClick(v));
        tv_selectPicture.setOnClickListener(v -> onClick(v));
        tv_cancel.setOnClickListener(v -> onClick(v));
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // popupWindw在弹窗消失时触发
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Dims or restores the whole window behind a popup. 0.5 is used while the image popup is open
     * and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.alpha = bgAlpha;

        getWindow().setAttributes(lp);

    }

    //选择图片
    private int MAX = 10;
    private GridViewPicturesAdapter adapter_pictures;


    /**
     * Asks the selector for only the remaining slots. Example: 7 images attached with MAX 10
     * allows 3 more. It hides images under 100000 bytes and starts with nothing preselected.
     */
    private void select_picture() {
        Intent intent = new Intent(mActivity, ImagesSelectorActivity.class);
        // max number of images to be selected
        intent.putExtra("selector_max_image_number", MAX - list_imgsModels.size());
        // min size of image which will be shown; to filter tiny images (mainly icons)
        intent.putExtra("selector_min_image_size", 100000);
        // show camera or not
        intent.putExtra("selector_show_camera", false);
        // start with no preselected images: those chosen before are already in list_imgsModels
        intent.putStringArrayListExtra("selector_initial_selected_list", new ArrayList<String>());
        // start the selector
        startActivityForResult(intent, REQUEST_CODE);
    }


    /**
     * Compressed upload files built by httpCommitBill. map is keyed by file name, so two files
     * with the same name keep only the last one.
     */
    private List<File> list_file;
    private Map<String, File> map = new HashMap<>();


    /**
     * All images shown in the grid. Type 0 is an uploaded server path, and type 1 is a local file
     * still to upload.
     */
    private List<ImgBean> list_imgsModels = new ArrayList<>();
    /**
     * Images removed by the user. Their paths are joined into del_img_path when the bill is
     * committed.
     */
    private List<ImgBean> list_imgsDels = new ArrayList<>();


    /**
     * Records the image at position as deleted by copying its type and path into list_imgsDels. It
     * reads list_imgsModels at position, so the entry must still be there when the adapter calls
     * this.
     */
    @Override
    public void refreshUI(int position) {
        this.position = position;
        ImgBean imgBeanDel = new ImgBean();
        imgBeanDel.setType(list_imgsModels.get(position).getType());
        imgBeanDel.setPath(list_imgsModels.get(position).getPath());
        list_imgsDels.add(imgBeanDel);
        if (adapter_pictures != null) {
            adapter_pictures.notifyDataSetChanged();
        }


    }

    /*****************预出入库orm********************************/

    /**
     * 保存单据头部数据到orm
     */

    private void saveDataToMarketTopOrmlite() {
        try {
            mYuchangeTopDbUtils.deleteMulGoods();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        YuchangeTopOrmBean topOrmBean = new YuchangeTopOrmBean();
        topOrmBean.setYuchange_id(bill_id);
        topOrmBean.setYuchange_code(yuchange_code);
        topOrmBean.setCustomer_id(customer_id);
        topOrmBean.setCustomer_name(mEtCustomer.getText().toString());
        topOrmBean.setStore_id(store_id);
        topOrmBean.setStore_name(mTvCangku.getText().toString());
        topOrmBean.setShare(shareModel);
        topOrmBean.setAgent_id(agent_id);
        topOrmBean.setAgent_name(mTvAgent.getText().toString());

        topOrmBean.setExamine_status(examine_status);
        topOrmBean.setLogist_id(logist_id);
        topOrmBean.setLogist_name(mTvWuliu.getText().toString());
        topOrmBean.setLogist_code(mEtLogistCode.getText().toString());
        topOrmBean.setBill_marks(mTvRemark.getText().toString());
        topOrmBean.setBill_type(bill_type_code);
        topOrmBean.setBill_type_name(mTvBillTypeName.getText().toString());
        topOrmBean.setInput_num(mEtInputNum.getText().toString());
        topOrmBean.setInput_tiji(mEtInputTiji.getText().toString());
        topOrmBean.setLogist_images(logist_images);
        //Insert
        try {
            mYuchangeTopDbUtils.insert(topOrmBean);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }


    /**
     * 保存数据到orm
     *
     * @param data
     */
    private void saveDataToMarketOrmlite(List<ScanResultBean> data) {
        try {
            mYuchangeDbUtils.deleteMulGoods();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        List<YuchangeOrmGoodsBean> orm_list = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            YuchangeOrmGoodsBean marketMakeOrmliteBean = new YuchangeOrmGoodsBean();
            marketMakeOrmliteBean.setGoods_id(data.get(i).getGoods_id());
            marketMakeOrmliteBean.setGoods_name(data.get(i).getGoods_name());
            marketMakeOrmliteBean.setGoods_sn(data.get(i).getGoods_sn());
            marketMakeOrmliteBean.setGoods_tag(data.get(i).getGoods_tag());
            marketMakeOrmliteBean.setGoods_spec(data.get(i).getGoods_spec());
            marketMakeOrmliteBean.setGoods_model(data.get(i).getGoods_model());
            marketMakeOrmliteBean.setGood_code(data.get(i).getGood_code());
            marketMakeOrmliteBean.setGoods_img(data.get(i).getGoods_img());
            marketMakeOrmliteBean.setGoods_big_img(data.get(i).getGoods_big_img());


            marketMakeOrmliteBean.setLast_goods_price(data.get(i).getLast_goods_price());
            marketMakeOrmliteBean.setLast_unit_relation(data.get(i).getLast_unit_relation());
            marketMakeOrmliteBean.setLast_goods_unit(data.get(i).getLast_goods_unit());
            marketMakeOrmliteBean.setGoods_count(data.get(i).getGoods_count());
            marketMakeOrmliteBean.setGoods_unit(data.get(i).getGoods_unit());
            marketMakeOrmliteBean.setUnit_list(data.get(i).getUnit_list());
            //主单位
            marketMakeOrmliteBean.setUnit(data.get(i).getUnit());
            marketMakeOrmliteBean.setUnit_desc(data.get(i).getUnit_desc());
            marketMakeOrmliteBean.setUnit_relation(data.get(i).getUnit_relation());
            marketMakeOrmliteBean.setUnit_count(data.get(i).getUnit_count());
            marketMakeOrmliteBean.setUnit_price(data.get(i).getUnit_price());


            marketMakeOrmliteBean.setStore_id(data.get(i).getStore_id());
            marketMakeOrmliteBean.setStore_name(data.get(i).getStore_name());
            marketMakeOrmliteBean.setSite_id(data.get(i).getSite_id());
            marketMakeOrmliteBean.setSite_name(data.get(i).getSite_name());
            marketMakeOrmliteBean.setGoods_marks(data.get(i).getGoods_marks());
            orm_list.add(marketMakeOrmliteBean);
        }
        //Insert
        try {
            mYuchangeDbUtils.insert_list(orm_list);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }


    /**
     * Reads both draft tables on a background thread and posts message 3, so that the form is
     * filled on the main thread by the handler. A SQL failure sends no message, so nothing is
     * restored.
     */
    private void MarketOrmliteToMarket() {
        LogUtil.e("----------------");
        new Thread() {
            @Override
            public void run() {

                try {
                    default_Marketorm_orm_list = mYuchangeDbUtils.queryForAll();
                    default_MarketToporm_orm_list = mYuchangeTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(3);

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Main-thread handler. What 0 and 1 come from httpCommitBill once images are compressed (1
     * means draft), and 3 comes from MarketOrmliteToMarket.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                http_commit(false);
            } else if (msg.what == 1) {
                http_commit(true);
            } else if (msg.what == 3) {
                // Restores the header from the draft row. saveDataToMarketTopOrmlite keeps only
                // one row; if several existed, each would overwrite the fields and the last would
                // win.
                if (default_MarketToporm_orm_list != null && default_MarketToporm_orm_list.size() > 0) {
                    for (YuchangeTopOrmBean topOrmBean : default_MarketToporm_orm_list) {
                        bill_id = topOrmBean.getYuchange_id();
                        initViewStatus();
                        yuchange_code = topOrmBean.getYuchange_code();
                        customer_id = topOrmBean.getCustomer_id();
                        // A draft without a customer id shows an empty customer field even if a
                        // name was typed, since a name alone is not treated as chosen.
                        if (customer_id == 0) {
                            customer_name = "";
                            mEtCustomer.setText("");
                        } else {
                            customer_name = topOrmBean.getCustomer_name();
                            mEtCustomer.setText(customer_name);
                        }
                        store_id = topOrmBean.getStore_id();
                        if (store_id > 0) {
                            store_name = topOrmBean.getStore_name();
                            mTvCangku.setText(store_name);
                        } else {
                            store_name = "";
                            mTvCangku.setText("");
                        }
                        shareModel = topOrmBean.getShare();
                        agent_id = topOrmBean.getAgent_id();
                        agent_name = topOrmBean.getAgent_name();
                        mTvAgent.setText(agent_name);

                        examine_status = topOrmBean.getExamine_status();
                        logist_id = topOrmBean.getLogist_id();
                        mTvWuliu.setText(topOrmBean.getLogist_name());
                        mEtLogistCode.setText(topOrmBean.getLogist_code());
                        mTvRemark.setText(topOrmBean.getBill_marks());
                        mEtInputNum.setText(topOrmBean.getInput_num());
                        mEtInputTiji.setText(topOrmBean.getInput_tiji());
                        bill_type_code = topOrmBean.getBill_type();
                        mTvBillTypeName.setText(topOrmBean.getBill_type_name());
                        logist_images = topOrmBean.getLogist_images();

                        mTvGoodsCount.setText("");
                        mTvHejiNum.setText("");

                        list_imgsModels.clear();
                        if (!TextUtils.isEmpty(logist_images)) {
                            String[] strs = logist_images.split(",");
                            for (int i = 0; i < strs.length; i++) {
                                ImgBean imgBean = new ImgBean();
                                imgBean.setType(0);
                                if (!"".equals(strs[i])) {
                                    imgBean.setPath(strs[i]);
                                    list_imgsModels.add(imgBean);
                                }


                            }
                        }
                        adapter_pictures.notifyDataSetChanged();
                    }
                }

                // Sets the customer text again after the header restore. When no header row was
                // found, customer_name still holds the value set by initAddGoodsView.
                form_cuntomer = true;
                mEtCustomer.setText(customer_name);
                //MarketOrmliteToMarket:查询默认到商品列表数据
                if (default_Marketorm_orm_list != null && default_Marketorm_orm_list.size() > 0) {
                    goods_ids.clear();
                    list_scan_result.clear();
                    for (YuchangeOrmGoodsBean orm_bean : default_Marketorm_orm_list) {
                        ScanResultBean result_scan = new ScanResultBean();
                        result_scan.setGoods_id(orm_bean.getGoods_id());
                        result_scan.setGoods_name(orm_bean.getGoods_name());
                        result_scan.setGoods_sn(orm_bean.getGoods_sn());
                        result_scan.setGoods_tag(orm_bean.getGoods_tag());
                        result_scan.setGoods_spec(orm_bean.getGoods_spec());
                        result_scan.setGoods_model(orm_bean.getGoods_model());
                        result_scan.setGood_code(orm_bean.getGood_code());
                        result_scan.setGoods_img(orm_bean.getGoods_img());
                        result_scan.setGoods_big_img(orm_bean.getGoods_big_img());


                        result_scan.setLast_goods_price(orm_bean.getLast_goods_price());
                        result_scan.setLast_unit_relation(orm_bean.getLast_unit_relation());
                        result_scan.setLast_goods_unit(orm_bean.getLast_goods_unit());
                        result_scan.setGoods_count(orm_bean.getGoods_count());
                        result_scan.setGoods_unit(orm_bean.getGoods_unit());
                        result_scan.setUnit_list(orm_bean.getUnit_list());

                        //主单位
                        result_scan.setUnit(orm_bean.getUnit());
                        result_scan.setUnit_desc(orm_bean.getUnit_desc());
                        result_scan.setUnit_relation(orm_bean.getUnit_relation());
                        result_scan.setUnit_count(orm_bean.getUnit_count());
                        result_scan.setUnit_price(orm_bean.getUnit_price());

                        result_scan.setStore_id(orm_bean.getStore_id());
                        result_scan.setStore_name(orm_bean.getStore_name());
                        result_scan.setSite_id(orm_bean.getSite_id());
                        result_scan.setSite_name(orm_bean.getSite_name());
                        result_scan.setGoods_marks(orm_bean.getGoods_marks());

                        list_scan_result.add(result_scan);
                        goods_ids.add(result_scan.getGoods_id());
                    }
                    goods_adapter.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();

                }
            }
            return false;
        }
    });

    /**
     * Empties both draft tables. Called after a successful commit, when leaving an existing bill,
     * and when a fresh code is fetched with should_get_orm false.
     */
    private void clearOrmData() {
        try {
            mYuchangeDbUtils.deleteMulGoods();
            mYuchangeTopDbUtils.deleteMulGoods();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    /**
     * Written by the MarketOrmliteToMarket thread and read by the handler after message 3.
     */
    List<YuchangeOrmGoodsBean> default_Marketorm_orm_list = null;
    List<YuchangeTopOrmBean> default_MarketToporm_orm_list = null;


    /**
     * Validates and then prepares images off the main thread. A draft save on an existing bill
     * that is not a draft (status 3) returns quietly, and an empty goods list only shows a toast.
     */
    private void httpCommitBill(boolean save) {
        if (save && bill_id != 0 && examine_status != 3) {
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            CommitDialgUtil.closeCommitDialog();
            return;
        }
        CommitDialgUtil.showCommitDialog(this);
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Only local images (type 1) are compressed and queued for upload. Server images
                // are already stored and stay referenced by path.
                map.clear();
                if (list_imgsModels.size() > 0) {
                    list_file = new ArrayList<>();
                    for (int i = 0; i < list_imgsModels.size(); i++) {
                        if (list_imgsModels.get(i).getType() == 1) {
                            String path = list_imgsModels.get(i).getPath();
                            File file = BitmapUtil.file_compressImage_logist_new(mActivity, path);
                            list_file.add(file);
                            map.put(file.getName(), file);
                        }
                    }
                }
                // Returns to the main thread through the handler: 1 for a draft save and 0 for a
                // submit, both handled by http_commit.
                handler.sendEmptyMessage(save ? 1 : 0);
            }
        }.start();

    }

    /**
     * Builds the goods JSON and the form post. The first line with store 0 stops the whole commit
     * with a toast and closes the progress dialog.
     */
    private void http_commit(boolean isCaoGao) {
        json_goods_data = new ArrayList<>();
        for (ScanResultBean good : list_scan_result) {
            if (good.getStore_id() == 0) {
                CommitDialgUtil.closeCommitDialog();
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }
            JsonGoodsBean goodsBean = new JsonGoodsBean();
            goodsBean.setGoods_name(good.getGoods_name());
            goodsBean.setGoods_sn(good.getGoods_sn());
            goodsBean.setGoods_id(good.getGoods_id());

            // Converts to the base unit. Example: unit_count 2, relation 12 and unit_price 24 send
            // goods_count "24.0" and goods_price "2.0", as Java double strings.
            goodsBean.setGoods_count(good.getUnit_count() * good.getUnit_relation() + "");
            goodsBean.setGoods_price(good.getUnit_price() / good.getUnit_relation() + "");
            // The unit sent is the last confirmed unit when one is set, otherwise the current
            // unit. Discount is always "100" and logistics per line always empty.
            if (good.getLast_goods_unit() != null) {
                goodsBean.setUnit(good.getLast_goods_unit());
            } else {
                goodsBean.setUnit(good.getUnit());
            }
            goodsBean.setUnit_desc(good.getUnit_desc());
            goodsBean.setUnit_count(good.getUnit_count());
            goodsBean.setUnit_price(good.getUnit_price());
            goodsBean.setUnit_relation(good.getUnit_relation());
            goodsBean.setStore_id(good.getStore_id());
            goodsBean.setStore_name(good.getStore_name());
            goodsBean.setSite_id(good.getSite_id());
            goodsBean.setSite_name(good.getSite_name());
            goodsBean.setGoods_marks(good.getGoods_marks());
            goodsBean.setLogist_id(0);
            goodsBean.setLogist_name("");
            goodsBean.setGoods_discount("100");
            // Inserting at index 0 reverses the list order, undoing the reversal made when a
            // server bill was loaded.
            json_goods_data.add(0, goodsBean);
        }
        String goods_data = new Gson().toJson(json_goods_data);
        LogUtil.e("goods_data大小: " + goods_data.getBytes().length);
        PostFormBuilder post = OkHttpUtils.post().url("https://api.example/store_api/Yuchange/yuchange_submit");
        // A draft of a new bill, or of a bill already at status 3, is sent with examine_status 3
        // and iscaogao 1. Everything else sends the current examine_status, for example 0 for a
        // new bill being submitted.
        if (isCaoGao && (bill_id == 0 || (bill_id != 0 && examine_status == 3))) {
            post.addParams("examine_status", "3");
            post.addParams("iscaogao", "1");
        } else {
            post.addParams("examine_status", examine_status + "");
        }
        if (map != null && map.size() > 0) {
            // Compressed files from httpCommitBill are attached under the array field
            // logist_images[], one per map entry.
            post.addFiles("logist_images[]", map);
        }
        // Deleted image paths go as one comma-joined string. Example: paths "a.jpg" and "b.jpg"
        // become "a.jpg,b.jpg", and with none an empty string is sent.
        if (list_imgsDels.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < list_imgsDels.size(); i++) {
                if (i == 0) {
                    buffer.append(list_imgsDels.get(i).getPath());
                } else {
                    buffer.append("," + list_imgsDels.get(i).getPath());
                }
            }
            post.addParams("del_img_path", buffer.toString());

        } else {
            post.addParams("del_img_path", "");
        }


        post.addParams("yuchange_id", bill_id + "")
                .addParams("yuchange_code", yuchange_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("bill_type", bill_type_code + "")

                .addParams("agent_id", agent_id + "")
                .addParams("agent_name", agent_name + "")
                .addParams("bill_marks", mTvRemark.getText().toString() + "")
                .addParams("logist_id", logist_id + "")
                .addParams("logist_name", mTvWuliu.getText().toString() + "")
                .addParams("logist_code", mEtLogistCode.getText().toString() + "")
                .addParams("input_num", mEtInputNum.getText().toString() + "")
                .addParams("input_tiji", mEtInputTiji.getText().toString() + "")
                .addParams("goods_data", goods_data)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {

                            ResultModel<BillPageIdModel> resultData = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });
                            int status = resultData.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                CommitDialgUtil.closeCommitDialog();
                                clearOrmData();
                                Intent intent = new Intent(mActivity, YuchangeDetailActivity.class);
                                intent.putExtra("id", resultData.getData().getCurrent_id());
                                intent.putExtra("list", (Serializable) list_scan_result);
                                startActivity(intent);
                                finish();
                                ToastUtils.showCenterToast(mActivity, "提交成功");
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultData.getMsg());
                            }
                            // Any response that parses counts as finished, including a server
                            // error message. onAfter then closes the commit dialog; if parsing
                            // threw, or the request failed, the dialog is destroyed instead.
                            commitSuccess = true;
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                        }


                    }

                    @Override
                    public void onAfter() {
                        if (commitSuccess) {
                            CommitDialgUtil.closeCommitDialog();
                        } else {
                            CommitDialgUtil.destroyCommitDialog();
                        }
                    }
                });
    }

    /**
     * Never reset to false after it is first set.
     */
    private boolean commitSuccess = false;
    /**
     * One slot shared by the logistics, bill type, store and image dialogs; opening one replaces
     * the reference to the previous one.
     */
    Dialog dialog;
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();

    /**
     * Fetches the user's stores each time the line editor asks, caches them in
     * MyApplication.StoreList and opens the picker with storehouse_id checked. A network error
     * closes this screen.
     */
    private void http_store_list(int position, int storehouse_id) {
        OkHttpUtils.post().url("https://api.example/store_api/Store/get_worker_store_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<StoreSelectModel>> resultData = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                            });
                            int status = resultData.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.StoreList = resultData.getData();
                                openStoreDialog(position, storehouse_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Copies the cached store list into StoreBean rows for the picker. The choice is passed to the
     * line editor through setSore and does not touch the bill's own store.
     */
    private void openStoreDialog(int position, final int storehouse_id) {
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean storeBean = new StoreBean();
            storeBean.setStore_id(StoreSelect.get(i).getStore_id());
            storeBean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(storeBean);
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView ListViewDialog = (ListView) popupView.findViewById(R.id.lv_popup);
        ListViewDialog.setAdapter(new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder viewHolder, StoreBean item, int position) {
                viewHolder.setText(R.id.type_name, item.getStore_name());
                if (storehouse_id == item.getStore_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
                if (item.getIsChecked() == 1) {
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);

                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(popupView);
        dialog.show();
        ListViewDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mYuchangeGoodsCpWindow != null) {
                        StoreBean storeBean = (StoreBean) parent.getAdapter().getItem(position);
                        mYuchangeGoodsCpWindow.setSore(storeBean.getStore_id(), storeBean.getStore_name());
                    }
                }

            }
        });
    }

    /**
     * Button visibility flags for the bottom menu window, keyed by action name.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();

    /**
     * 单据设置
     */
    private int show_site_name = 0;

    /**
     * Sends the settings to the line editor and shows or hides the header site row. Parse errors
     * are ignored, which leaves sites off, and a network error closes this screen.
     */
    private void httpBillSet() {
        OkHttpUtils.post().url("https://api.example/store_api/worker/billset")
                .addParams("bill_type", 1028 + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<BillSet> resultData = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                            });
                            int status = resultData.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                mYuchangeGoodsCpWindow.BillSetShow(resultData.getData());
                                show_site_name = resultData.getData().getShow_site_name();
                                if (show_site_name == 1) {
                                    mRlSelectSite.setVisibility(View.VISIBLE);
                                } else {
                                    mRlSelectSite.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Printing needs a saved bill. New bills show the bill_supplier_hint string resource as a
     * toast instead.
     */
    public void printYuchangeDetail() {
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("bill_id", bill_id);
        bundle.putInt("bill_type", 1028);
        Intent intent1 = new Intent();
        intent1.putExtras(bundle);
        intent1.setClass(YuchangeActivity.this, PrintSelectActivity.class);
        startActivity(intent1);
    }

    /**
     * site_lst and show_site_lst back the line-site picker. site_id and site_name are the
     * bill-level default site, used for new scanned lines and for scan matching.
     */
    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();
    private int site_id = 0;
    private String site_name = "";
    private CommonAdaper<SiteSelectModel> site_adapter;

    /**
     * Loads the sites and stock for one goods item in one store, then opens the picker with the
     * line's current site checked. The site_id parameter hides the field.
     */
    private void http_site_list(int position, int goods_id, int store_id, int site_id, List<GoodsUnitModel> list_units) {
        OkHttpUtils.post().url("https://api.example/store_api/Store/get_goods_site_and_kucun")
                .addParams("goods_id", goods_id + "")
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<SiteSelectModel>> resultData = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = resultData.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                openSiteDialog(position, site_id, resultData.getData(), list_units);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Keeps the server list in this.site_lst, marks every site visible and checks the one matching
     * site_id, then copies visible sites into the adapter's list. Stock counts are formatted with
     * the goods' units.
     */
    private void openSiteDialog(int position, int site_id, List<SiteSelectModel> site_lst, final List<GoodsUnitModel> list_units) {

        this.site_lst = site_lst;
        for (int i = 0; i < this.site_lst.size(); i++) {
            this.site_lst.get(i).setShow(true);
            if (site_id == this.site_lst.get(i).getSite_id()) {
                this.site_lst.get(i).setIsChecked(1);
            } else {
                this.site_lst.get(i).setIsChecked(0);
            }
        }
        show_site_lst.clear();
        for (int i = 0; i < this.site_lst.size(); i++) {
            if (this.site_lst.get(i).isShow()) {
                show_site_lst.add(this.site_lst.get(i));
            }
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView ListViewDialog = (ListView) popupView.findViewById(R.id.lv_popup);
        final EditText et_input_site = popupView.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = popupView.findViewById(R.id.ll_search_site);
        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder viewHolder, SiteSelectModel item, int position) {

                viewHolder.setText(R.id.tv_site_name, item.getSite_number());
                viewHolder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(item.getStore_g_count(), list_units));
                if (item.getIsChecked() == 1) {
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                if (item.isShow()) {
                    viewHolder.setVisibility(R.id.rl_shangban, View.VISIBLE);
                } else {
                    viewHolder.setVisibility(R.id.rl_shangban, View.GONE);
                }
            }
        };
        // Search filters by substring of the site number and clears every check mark. Example:
        // "A1" keeps "A1-02" and "BA1", and an empty search shows all sites again.
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyWords = et_input_site.getText().toString();
                if (keyWords.isEmpty()) {
                    for (int i = 0; i < YuchangeActivity.this.site_lst.size(); i++) {
                        YuchangeActivity.this.site_lst.get(i).setShow(true);
                        YuchangeActivity.this.site_lst.get(i).setIsChecked(0);
                    }
                } else {

                    for (int i = 0; i < YuchangeActivity.this.site_lst.size(); i++) {
                        YuchangeActivity.this.site_lst.get(i).setShow(false);
                        YuchangeActivity.this.site_lst.get(i).setIsChecked(0);
                        if (!keyWords.isEmpty()) {

                            if (YuchangeActivity.this.site_lst.get(i).getSite_number().indexOf(keyWords) != -1) {
                                YuchangeActivity.this.site_lst.get(i).setShow(true);
                            }
                        }
                    }
                }
                show_site_lst.clear();
                for (int i = 0; i < YuchangeActivity.this.site_lst.size(); i++) {
                    if (YuchangeActivity.this.site_lst.get(i).isShow()) {
                        show_site_lst.add(YuchangeActivity.this.site_lst.get(i));
                    }
                }
                site_adapter.notifyDataSetChanged();

            }
        });
        ListViewDialog.setAdapter(site_adapter);
        site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        site_dialog.setContentView(popupView);
        site_dialog.show();
        ListViewDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen site and its stock count go to the line editor, not to the bill-level
                // site.
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    if (mYuchangeGoodsCpWindow != null) {
                        SiteSelectModel siteBean = (SiteSelectModel) parent.getAdapter().getItem(position);
                        mYuchangeGoodsCpWindow.setSite(siteBean.getSite_id(), siteBean.getSite_number(), siteBean.getStore_g_count());
                    }
                }

            }
        });
    }

    /**
     * Called when a code is scanned while the line-site picker is open. All sites stay visible,
     * and only a site whose number equals the code exactly is checked. Example: "A1" checks "A1"
     * but not "A1-02".
     */
    private void search_site(String keyWords) {

        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (keyWords.equals(site_lst.get(i).getSite_number())) {
                site_lst.get(i).setIsChecked(1);
            } else {
                site_lst.get(i).setIsChecked(0);
            }
        }

        show_site_lst.clear();
        for (int i = 0; i < site_lst.size(); i++) {
            if (site_lst.get(i).isShow()) {
                show_site_lst.add(site_lst.get(i));
            }
        }
        site_adapter.notifyDataSetChanged();
    }

    /**
     * Looks up a scanned site number for the goods in the line editor. Only an exact single result
     * is applied to the editor; zero or several results change nothing.
     */
    private void http_search_site(String goods_id, String store_id, String keyWords) {
        OkHttpUtils.post().url("https://api.example/store_api/store/get_goods_site_and_kucun")
                .addParams("site_number", keyWords + "")
                .addParams("store_id", store_id + "")
                .addParams("goods_id", goods_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        LogUtil.e("aa " + response);
                        try {
                            ResultModel<List<SiteSelectModel>> resultData = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = resultData.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (resultData.getData().size() == 1) {
                                    mYuchangeGoodsCpWindow.setSite(resultData.getData().get(0).getSite_id(), resultData.getData().get(0).getSite_number(), resultData.getData().get(0).getStore_g_count());
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    /**
     * Resolves a scanned site number in the bill's store and makes it the bill-level site. A null
     * result leaves the current site as it is.
     */
    private void http_find_site(String keyWords) {
        OkHttpUtils.post().url("https://api.example/store_api/store/find_site")
                .addParams("site_number", keyWords + "")
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        LogUtil.e("find_site " + response);
                        try {
                            ResultModel<SiteSelectModel> resultData = JSON.parseObject(response, new TypeReference<ResultModel<SiteSelectModel>>() {
                            });
                            int status = resultData.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (resultData.getData() != null) {
                                    site_id = resultData.getData().getSite_id();
                                    site_name = resultData.getData().getSite_number();
                                    mTvSiteName.setText(resultData.getData().getSite_number());
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    /**
     * The header-site picker's full list, its filtered view, the dialog that scanResult checks
     * before sending codes to top_search_site, and the adapter.
     */
    private List<SiteSelectModel> top_site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_top_site_lst = new ArrayList<>();
    Dialog top_site_dialog;
    private CommonAdaper<SiteSelectModel> top_site_adapter;

    /**
     * Without a chosen store there is nothing to list, so this returns quietly. A network error
     * closes this screen.
     */
    private void http_top_site_list() {
        if (store_id == 0) {
            return;
        }
        OkHttpUtils.post().url("https://api.example/store_api/Store/get_site_list")
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<SiteSelectModel>> resultData = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = resultData.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                openTopSiteDialog(resultData.getData());
                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Same flow as openSiteDialog, but the stock column is hidden, and the choice sets the
     * bill-level site_id and site_name used by addResultData_scan.
     */
    private void openTopSiteDialog(List<SiteSelectModel> data) {

        top_site_lst = data;
        for (int i = 0; i < top_site_lst.size(); i++) {
            top_site_lst.get(i).setShow(true);
            if (site_id == top_site_lst.get(i).getSite_id()) {
                top_site_lst.get(i).setIsChecked(1);
            } else {
                top_site_lst.get(i).setIsChecked(0);
            }
        }
        show_top_site_lst.clear();
        for (int i = 0; i < top_site_lst.size(); i++) {
            if (top_site_lst.get(i).isShow()) {
                show_top_site_lst.add(top_site_lst.get(i));
            }
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView ListViewDialog = (ListView) popupView.findViewById(R.id.lv_popup);
        final EditText et_input_site = popupView.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = popupView.findViewById(R.id.ll_search_site);
        top_site_adapter = new CommonAdaper<SiteSelectModel>(this, show_top_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder viewHolder, SiteSelectModel item, int position) {
                viewHolder.setVisibility(R.id.tv_fz_count, View.GONE);
                viewHolder.setText(R.id.tv_site_name, item.getSite_number());
                if (item.getIsChecked() == 1) {
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                if (item.isShow()) {
                    viewHolder.setVisibility(R.id.rl_shangban, View.VISIBLE);
                } else {
                    viewHolder.setVisibility(R.id.rl_shangban, View.GONE);
                }

            }
        };
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyWords = et_input_site.getText().toString();
                if (keyWords.isEmpty()) {
                    for (int i = 0; i < top_site_lst.size(); i++) {
                        top_site_lst.get(i).setShow(true);
                        top_site_lst.get(i).setIsChecked(0);
                    }
                } else {

                    for (int i = 0; i < top_site_lst.size(); i++) {
                        top_site_lst.get(i).setShow(false);
                        top_site_lst.get(i).setIsChecked(0);
                        if (!keyWords.isEmpty()) {

                            if (top_site_lst.get(i).getSite_number().indexOf(keyWords) != -1) {
                                top_site_lst.get(i).setShow(true);
                            }
                        }
                    }
                }
                show_top_site_lst.clear();
                for (int i = 0; i < top_site_lst.size(); i++) {
                    if (top_site_lst.get(i).isShow()) {
                        show_top_site_lst.add(top_site_lst.get(i));
                    }
                }
                top_site_adapter.notifyDataSetChanged();

            }
        });
        ListViewDialog.setAdapter(top_site_adapter);
        top_site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        top_site_dialog.setContentView(popupView);
        top_site_dialog.show();
        ListViewDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (top_site_dialog != null) {
                    top_site_dialog.dismiss();
                    SiteSelectModel siteBean = (SiteSelectModel) parent.getAdapter().getItem(position);
                    site_id = siteBean.getSite_id();
                    site_name = siteBean.getSite_number();
                    mTvSiteName.setText(siteBean.getSite_number());
                }

            }
        });
    }

    /**
     * Scan handler for the open header-site picker. All sites stay visible, and only an exact site
     * number match is checked.
     */
    private void top_search_site(String keyWords) {
        for (int i = 0; i < top_site_lst.size(); i++) {
            top_site_lst.get(i).setShow(true);
            if (keyWords.equals(top_site_lst.get(i).getSite_number())) {
                top_site_lst.get(i).setIsChecked(1);
            } else {
                top_site_lst.get(i).setIsChecked(0);
            }
        }

        show_top_site_lst.clear();
        for (int i = 0; i < top_site_lst.size(); i++) {
            if (top_site_lst.get(i).isShow()) {
                show_top_site_lst.add(top_site_lst.get(i));
            }
        }
        top_site_adapter.notifyDataSetChanged();
    }
}
