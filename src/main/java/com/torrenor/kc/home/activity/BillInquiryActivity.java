/*
 * Drives the inquiry bill screen: picking a customer, warehouse and handler, building a goods
 * list, showing cost, amount and profit totals, and paging between saved bills. On start it wires
 * the buttons, builds the panels and the list adapter, then asks the server for a new bill. Goods
 * reach the list from the goods picker, from a scan lookup or from a loaded bill. Every path ends
 * in addResultData or a rebuild of list_scan_result and goods_ids, followed by totalGoodsData. The
 * bottom menu moves to the previous or next bill, and confirming the save popup posts the whole
 * list to the server.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.BillCode;
import com.torrenor.kc.common.model.InquiryInfoModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsPhPriceWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.databinding.ActivityBillInquiryBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.BillInquiryGoodsAdapter2;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 询价单
 */
public class BillInquiryActivity extends BaseActivity {
    /**
     * View binding for the layout, created in onCreate before any other method touches a view.
     */
    private ActivityBillInquiryBinding mBinding;

    //客户
    private int customer_id = 0;
    /**
     * Customer shown in etCustomer; customer_id starts at 0 and returns to 0 on a new bill, and is
     * sent with goods selection, scan and save requests.
     */
    private String customer_name;

    //收货仓库
    private int store_id;
    /**
     * Warehouse, filled by default from the first entry of MyApplication.StoreList when that list
     * is non-empty, or from the warehouse picker result.
     */
    private String store_name;

    //经手人id
    private int agent_id;
    /**
     * Handler chosen in WorkerSelectActivity; agent_id is 0 on a new bill and is posted as
     * agent_id on save.
     */
    private String agent_name;

    /**
     * Id of the bill being shown: 0 for a new bill, the loaded inquiry_id otherwise; it is posted
     * as inquiry_id on save and decides whether the next-page button is enabled.
     */
    private int bill_id;
    /**
     * Id of the following bill from page_bill_ids; 0 makes the next-page action request a new bill
     * through httpBillCode instead of loading a detail.
     */
    private int next_page;
    private int page;
    /**
     * Id of the preceding bill; the previous-page button is enabled only when it is greater than
     * 0.
     */
    private int pre_page;

    List<GoodsBean> list = new ArrayList<>();
    /**
     * Goods ids kept index-aligned with list_scan_result: both lists are inserted at the same
     * index, removed at the same index and cleared together, so goods_ids.indexOf finds a
     * product's row in list_scan_result.
     */
    List<Integer> goods_ids = new ArrayList<>();
    /**
     * Rows shown by the adapter and summed by totalGoodsData; the adapter is built over this same
     * list object, so changes here only show after a notify call.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    /**
     * Rebuilt by each initSwipeMenu call, so it always points to the adapter currently attached to
     * the list.
     */
    private BillInquiryGoodsAdapter2 adaper;

    /**
     * The totals are reset and recomputed from list_scan_result on each totalGoodsData call rather
     * than updated incrementally.
     */
    private double total_amount = 0d; //总金额
    private double total_cb_amout = 0d; //总成本价
    private double total_lr_v = 0d; //利润-金额
    private double total_lr_p = 0d; //利润-比例

    /**
     * Visibility flags for the bottom menu, keyed by action name; handed to BillBtmWindow in init
     * and later written by initViewStatus and initAddGoodsView.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    /**
     * Sent as inquiry_id by httpBillCode; httpBillDetail takes a parameter of the same name that
     * shadows this field.
     */
    private int inquiry_id = 0;
    /**
     * Set to true for a new bill and to false after a bill detail loads.
     */
    private boolean isEditable = true;
    private int bill_type_code = 1006;
    /**
     * Copied from a loaded bill's examine_status; -1 until a detail arrives.
     */
    private int examine_status = -1;

    //商品编辑面板
    private GoodsPhPriceWindow mGoodsCpWindow;

    //底部菜单面板
    BillBtmWindow billBtmWindow;

    //原价修改面板
    GoodsPriceWindow goodsPriceWindow;

    /**
     * Order matters: the binding must exist before clicks are bound, init must build the adapter
     * and panels, and only then does httpBillCode run, because its success path calls
     * adaper.notifyDataSetChanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBillInquiryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initPageView();
        init();
        httpBillCode(); //获取新建单据信息
    }

    /**
     * Every listener forwards to onClick, which dispatches on the view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener((view) -> onClick(view));
        mBinding.butSearchCustomer.setOnClickListener((view) -> onClick(view));
        mBinding.rlSelectCangku.setOnClickListener((view) -> onClick(view));
        mBinding.commonBottomView.llAddGoods.setOnClickListener((view) -> onClick(view));
        mBinding.commonBottomView.llUpload.setOnClickListener((view) -> onClick(view));
        mBinding.btnMenu.setOnClickListener((view) -> onClick(view));
        mBinding.rlSelectAgent.setOnClickListener((view) -> onClick(view));
        mBinding.tvExt.setOnClickListener((view) -> onClick(view));
    }

    /**
     * Only acts when Util.isNotFastClick returns true, and hides the keyboard before any branch
     * runs.
     */
    public void onClick(View view) {
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (view.getId()) {
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                case R.id.but_search_customer:
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mBinding.etCustomer.getText().toString());
                    // Request code 65 brings the chosen customer back into onActivityResult; the
                    // typed text is passed as keywords to the search screen.
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bundle, 65);
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("customer_id", customer_id);
                    // The goods picker receives the current customer id and the bill type code
                    // 1026, the same code the scan lookup sends; its result returns under request
                    // code 69.
                    bundle2.putInt("bill_type_code", 1026);
                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle2, 69);
                    break;
                case R.id.ll_upload:
                    // Opens the save confirmation popup; confirming it calls the showSave callback
                    // set in init, which runs httpCommitBill.
                    CommonUtil.showPopopwindow_save(mActivity, mActivity.getResources().getString(R.string.bill_commit_hint), mActivity.getResources().getString(R.string.textContent317));
                    break;
                case R.id.rl_select_cangku:
                    Bundle bundle3 = new Bundle();
                    bundle3.putBoolean("isFromPurchaseActivity ", true);
                    // The warehouse picker returns store_name and store_id under request code 66.
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle3, 66);
                    break;
                case R.id.tv_ext:
                    // Toggles the extra fields section and swaps the toggle label between its open
                    // and close strings.
                    if (mBinding.layoutExt.getVisibility() == View.GONE) {
                        mBinding.layoutExt.setVisibility(View.VISIBLE);
                        mBinding.tvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                    } else {
                        mBinding.layoutExt.setVisibility(View.GONE);
                        mBinding.tvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                    }
                    break;
                case R.id.rl_select_agent:
                    // The handler picker returns a WorkerSelectModel under request code 67.
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
            }
        }
    }

    /**
     * Every branch requires RESULT_OK, so a cancelled child screen changes nothing; codes 65, 66
     * and 67 fill the header fields, while 70 brings back one goods item and 68 or 69 a list,
     * which are copied into ScanResultBean rows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == RESULT_OK) {
            customer_name = data.getStringExtra("customer_name");
            customer_id = data.getIntExtra("customer_id", 0);
            mBinding.etCustomer.setText(customer_name);
            // Places the cursor after the inserted customer name.
            mBinding.etCustomer.setSelection(mBinding.etCustomer.getText().length());
        }
        if (requestCode == 66 && resultCode == RESULT_OK) {
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mBinding.tvCangku.setText(store_name);
        }
        if (requestCode == 67 && resultCode == RESULT_OK) { //经手人
            // Expects the result to carry a serializable "worker" extra; its real name and id
            // become the handler.
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = worker.getWorker_real_name();
            agent_id = worker.getWorker_id();
            mBinding.tvAgent.setText(agent_name);
        }
        //二次回退选择商品（扫描）
        if (requestCode == 70 && resultCode == RESULT_OK) {
            // The single-item result is copied field by field into a new ScanResultBean so it has
            // the same shape as a scan result before being merged.
            SelectShangpinBean shangpinBean = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
            ScanResultBean scanBean = new ScanResultBean();
            scanBean.setGoods_id(shangpinBean.getGoods_id());
            scanBean.setGoods_name(shangpinBean.getGoods_name());
            scanBean.setGoods_model(shangpinBean.getGoods_model());
            scanBean.setGoods_spec(shangpinBean.getGoods_spec());
            scanBean.setGoods_ph_price(shangpinBean.getGoods_ph_price());
            scanBean.setGoods_price(shangpinBean.getGoods_price());
            scanBean.setGoods_price1(shangpinBean.getGoods_price1());
            scanBean.setGoods_price2(shangpinBean.getGoods_price2());
            scanBean.setGoods_price3(shangpinBean.getGoods_price3());
            scanBean.setSc_last_price(shangpinBean.getSc_last_price());
            scanBean.setGoods_cost_price(shangpinBean.getGoods_cost_price());
            scanBean.setLast_goods_price(shangpinBean.getLast_goods_price());
            // A goods count of "***" is stored as 0; any other value goes through
            // Double.parseDouble and must therefore be numeric.
            if (shangpinBean.getGoods_count().equals("***")) {
                scanBean.setGoods_count(0d);
                scanBean.setNumber(0d);
            } else {
                scanBean.setGoods_count(Double.parseDouble(shangpinBean.getGoods_count()));
                scanBean.setNumber(Double.parseDouble(shangpinBean.getGoods_count()));
            }
            scanBean.setGoods_img(shangpinBean.getGoods_img());
            scanBean.setGoods_unit(shangpinBean.getGoods_unit());
            scanBean.setUnit_list(shangpinBean.getUnit_list());

            // Requires unit_list to contain at least one entry, since the first unit supplies the
            // initial unit, description, relation and price.
            scanBean.setUnit(shangpinBean.getUnit_list().get(0).getUnit());
            scanBean.setUnit_desc(shangpinBean.getUnit_list().get(0).getUnit_desc());
            scanBean.setUnit_count(0);
            scanBean.setUnit_relation(shangpinBean.getUnit_list().get(0).getRelation());
            scanBean.setUnit_price(shangpinBean.getUnit_list().get(0).getPrice());
            // Passed with isScan false, so a newly added row starts with a unit count of 0 and an
            // existing row has its count raised by one.
            addResultData(scanBean, false);
        }
        // Each selected item is converted the same way as the code 70 branch, and additionally
        // carries goods_sn and last_goods_unit.
        if ((requestCode == 68 || requestCode == 69) && resultCode == RESULT_OK) { //商品列表选择的结果
            // Expects an ArrayList of SelectShangpinBean under the "shangpin_bean" extra; a
            // missing extra would make the loop fail on null.
            ArrayList<SelectShangpinBean> shangpin_bean = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean bean : shangpin_bean) {
                ScanResultBean scanBean = new ScanResultBean();
                scanBean.setGoods_id(bean.getGoods_id());
                scanBean.setGoods_name(bean.getGoods_name());
                scanBean.setGoods_sn(bean.getGoods_sn());
                scanBean.setGoods_model(bean.getGoods_model());
                scanBean.setGoods_spec(bean.getGoods_spec());
                scanBean.setGoods_ph_price(bean.getGoods_ph_price());
                scanBean.setGoods_price(bean.getGoods_price());
                scanBean.setGoods_price1(bean.getGoods_price1());
                scanBean.setGoods_price2(bean.getGoods_price2());
                scanBean.setGoods_price3(bean.getGoods_price3());
                scanBean.setSc_last_price(bean.getSc_last_price());
                scanBean.setGoods_cost_price(bean.getGoods_cost_price());
                scanBean.setLast_goods_price(bean.getLast_goods_price());
                if (bean.getGoods_count().equals("***")) {
                    scanBean.setGoods_count(0d);
                    scanBean.setNumber(0d);
                } else {
                    scanBean.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    scanBean.setNumber(Double.parseDouble(bean.getGoods_count()));
                }
                scanBean.setGoods_img(bean.getGoods_img());
                scanBean.setGoods_unit(bean.getGoods_unit());
                scanBean.setUnit_list(bean.getUnit_list());

                scanBean.setUnit(bean.getUnit_list().get(0).getUnit());
                scanBean.setUnit_desc(bean.getUnit_list().get(0).getUnit_desc());
                scanBean.setUnit_count(0);
                scanBean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                scanBean.setUnit_price(bean.getUnit_list().get(0).getPrice());
                // last_goods_unit, when non-null, is sent as the unit on save in place of the
                // current unit.
                scanBean.setLast_goods_unit(bean.getLast_goods_unit());
                // Items are merged one at a time, so each call inserts at the top and the last
                // selected item ends up first in the list.
                addResultData(scanBean, false);
            }
        }
    }

    /**
     * Closes this screen whenever a "com.finish" broadcast arrives; registered in init.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }

    };

    @Override
    protected void onDestroy() {
        // Balances the registerReceiver call in init, which onCreate always runs before the screen
        // can be destroyed.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * 扫码结果接收
     */
    @Override
    public void scanResult() {
        // decodeResult holds the scanned code; the lookup runs asynchronously and merges or
        // redirects in http_getScanResult.
        http_getScanResult(decodeResult);
    }

    /**
     * Sets up everything that onCreate needs before the first network call: the finish receiver,
     * scanning, the customer field's Enter key, the goods edit and price panels, the swipe list,
     * the save callback, the bottom menu and the default warehouse.
     */
    private void init() {
        View view = findViewById(R.id.common_bottom_view);
        LinearLayout ll_upload = (LinearLayout) view.findViewById(R.id.ll_upload);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        // Registration here is paired with unregisterReceiver in onDestroy.
        registerReceiver(mReceiver, filter);

        // Scanning is set up here, and results come back through scanResult.
        zxingScan(this);
        // Pressing Enter in the customer field opens the customer search with the typed text; only
        // the key-up event is consumed, so the key-down passes through unchanged.
        mBinding.etCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //键盘事件
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    LogUtil.d(event.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mBinding.etCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                    return true;
                }
                return false;
            }
        });

        // Original price panel, opened from the edit panel's price callback with the row being
        // edited.
        goodsPriceWindow = new GoodsPriceWindow(mActivity);

        //商品编辑面板
        mGoodsCpWindow = new GoodsPhPriceWindow(mActivity);
        // Confirm writes the edited cost price, unit, description, relation, unit price and unit
        // count into the row at the given position, then refreshes that row and the totals.
        mGoodsCpWindow.setOnConfirmListener(new GoodsPhPriceWindow.ConfirmListener() {
            @Override
            public void confirm(int position, double ph_price, double price, double count, String unit, String desc, double relation) {
                CommonUtil.hintKbTwo(mActivity);
                // number is replaced only by a positive count, while unit_count below takes the
                // count as given, so confirming 0 leaves number unchanged but zeroes that row's
                // amount.
                if (count > 0) {
                    list_scan_result.get(position).setNumber(count);
                }
                // ph_price is stored as text, for example 2.5 becomes "2.5", which totalGoodsData
                // parses back with Double.parseDouble.
                list_scan_result.get(position).setGoods_ph_price(ph_price + "");
                list_scan_result.get(position).setUnit(unit);
                list_scan_result.get(position).setUnit_desc(desc);
                list_scan_result.get(position).setUnit_relation(relation);
                list_scan_result.get(position).setUnit_price(price);
                list_scan_result.get(position).setUnit_count(count);
                adaper.notifyItemChanged(position);
                totalGoodsData();
            }

            @Override
            public void price(ScanResultBean bean) {
                // Hands the row's bean to the price panel; nothing in this class reads a result
                // from that panel.
                goodsPriceWindow.openWindow(bean);
            }
        });

        initSwipeMenu();

        // The save popup's confirmation submits the bill via httpCommitBill.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean ISShow) {
                httpCommitBill();
            }
        });

        // All menu actions start hidden; only pre_page and next_page are toggled later, by
        // initViewStatus and initAddGoodsView.
        bottomButtons.put("pre_page", false);
        bottomButtons.put("next_page", false);

        bottomButtons.put("review", false);
        bottomButtons.put("share", false);
        bottomButtons.put("print", false);
        bottomButtons.put("print_set", false);
        bottomButtons.put("scan_bill", false);
        bottomButtons.put("draft_list", false);
        billBtmWindow = new BillBtmWindow(mActivity);
        billBtmWindow.setBottomButtons(bottomButtons);
        // Only the paging actions are handled; any other action string falls through the switch
        // and does nothing.
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String action) {
                switch (action) {
                    case "pre_page":
                        httpBillDetail(pre_page);
                        break;
                    case "next_page":
                        // With no following bill, moving forward leaves saved bills and starts a
                        // fresh one through httpBillCode.
                        if (next_page > 0) {
                            httpBillDetail(next_page);
                        } else {
                            httpBillCode();
                        }
                        break;
                }
            }
        });

        // Default warehouse is the first cached store; with no cache the warehouse fields stay
        // empty until the user picks one.
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
            store_id = MyApplication.StoreList.get(0).getStore_id();
            store_name = MyApplication.StoreList.get(0).getStore_name();
            mBinding.tvCangku.setText(store_name);
        }
    }

    /**
     * 侧滑菜单
     */
    private void initSwipeMenu() {
        // The adapter is detached first so the swipe menu creator and listeners are installed on a
        // list with no adapter, then a new adapter is attached at the end; this is why
        // initViewStatus can rebuild the list on every bill switch.
        mBinding.lv.setAdapter(null);
        // Each row gets one delete button on the right, 280 pixels wide and as tall as the row.
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
                deleteItem.setBackgroundColor(Color.parseColor("#FF3D39")).setText("删除").setTextColor(Color.WHITE).setHeight(WindowManager.LayoutParams.MATCH_PARENT).setWidth(280);
                rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
            }
        });
        // Deleting removes the same index from goods_ids and list_scan_result to keep them
        // aligned, then redraws the whole list and recomputes totals.
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                // remove is called with an int, so this is removal by position rather than by
                // goods id value.
                goods_ids.remove(adapterPosition);
                list_scan_result.remove(adapterPosition);
                adaper.notifyDataSetChanged();
                totalGoodsData();
            }
        });
        // Tapping a row opens the edit panel for that position with the row's own unit list; the
        // position comes back in the panel's confirm callback.
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true);
            }
        });
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        // The new adapter wraps the existing list_scan_result object, so rows survive the rebuild.
        adaper = new BillInquiryGoodsAdapter2(list_scan_result, mActivity);
        // The adapter requests a large image through this callback, which loads it off the main
        // thread via openShowBigImg.
        adaper.setCallBack(new BillInquiryGoodsAdapter2.CallBack() {
            @Override
            public void show_big_img(String img) {
                openShowBigImg(img);
            }
        });
        mBinding.lv.setAdapter(adaper);
    }

    //编辑获取商品信息并生成列表
    private void initEditGoodsView(InquiryInfoModel bm) {
        // A null detail returns before anything is changed, leaving the previous bill on screen.
        if (bm == null) {
            return;
        }
        // bill_id and the paging ids must be set before initViewStatus, because it decides button
        // visibility from them; for example pre_id 12 and next_id 0 enable both buttons, and the
        // next one then opens a new bill.
        bill_id = bm.getInquiry_id();
        examine_status = bm.getExamine_status();

        // Requires page_bill_ids to be present in the detail.
        pre_page = bm.getPage_bill_ids().getPre_id();
        next_page = bm.getPage_bill_ids().getNext_id();
        initViewStatus();

        customer_id = bm.getCustomer_id();
        customer_name = bm.getCustomer_name();
        mBinding.etCustomer.setText(customer_name);

        store_id = bm.getStore_id();
        store_name = bm.getStore_name();
        mBinding.tvCangku.setText(store_name);

        agent_id = bm.getAgent_id();
        agent_name = bm.getAgent_name();
        mBinding.tvAgent.setText(agent_name);

        //备注
        mBinding.tvRemark.setText(bm.getBill_marks());

        // The old rows are cleared from both lists together before the bill's goods are rebuilt,
        // so the index alignment holds.
        goods_ids.clear();
        list_scan_result.clear();
        if (bm.getGoods_list() != null) {
            for (InquiryInfoModel.GoodsBean data1 : bm.getGoods_list()) {
                ScanResultBean scanBean = new ScanResultBean();

                scanBean.setGoods_id(data1.getGoods_id());
                scanBean.setGoods_img(data1.getGoods_img());
                scanBean.setGoods_big_img(data1.getGoods_big_img());
                scanBean.setGoods_name(data1.getGoods_name());
                scanBean.setGoods_spec(data1.getGoods_spec());
                scanBean.setGoods_model(data1.getGoods_model());
                scanBean.setGoods_sn(data1.getGoods_sn());
                scanBean.setGoods_price(data1.getGoods_price());
                scanBean.setGoods_price1(data1.getGoods_price1());
                scanBean.setGoods_price2(data1.getGoods_price2());
                scanBean.setGoods_price3(data1.getGoods_price3());
                scanBean.setGoods_ph_price(data1.getGoods_ph_price());

                scanBean.setGoods_cost_price(data1.getGoods_cost_price());
                scanBean.setSc_last_price(data1.getSc_last_price());

                // ig_goods_price and ig_goods_count must be numeric text; a parse failure
                // propagates to the try in httpBillDetail's onResponse, which shows the error view
                // and the data syntax toast.
                scanBean.setLast_goods_price(Double.parseDouble(data1.getIg_goods_price()));
                scanBean.setGoods_unit(data1.getGoods_unit());
                scanBean.setGoods_count(Double.parseDouble(data1.getIg_goods_count()));
                // Rows are appended in server order, unlike addResultData, which inserts at the
                // top.
                scanBean.setNumber(Double.parseDouble(data1.getIg_goods_count()));

                scanBean.setUnit(data1.getUnit());
                scanBean.setUnit_desc(data1.getUnit_desc());
                scanBean.setUnit_count(data1.getUnit_count());
                scanBean.setUnit_relation(data1.getUnit_relation());
                scanBean.setUnit_price(data1.getUnit_price());

                scanBean.setUnit_list(data1.getUnit_list());

                list_scan_result.add(scanBean);
                goods_ids.add(data1.getGoods_id());
            }
        }
        // Redraws the whole list and recomputes totals for the loaded bill.
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    //切换单据时更新菜单状态
    private void initViewStatus() {
        // Previous is shown only when a preceding id exists; next is shown whenever an existing
        // bill is open, since next_page 0 then means start a new bill.
        bottomButtons.put("pre_page", pre_page > 0);
        bottomButtons.put("next_page", bill_id > 0);
        // Rebuilds the list adapter, so each bill switch gets a fresh adapter bound to
        // list_scan_result.
        initSwipeMenu();
    }

    //新增询价单
    private void initAddGoodsView(BillCode bm) {
        // bill_id 0 marks the bill as new, so the save request sends inquiry_id 0 and
        // initViewStatus hides the next button.
        bill_id = 0;
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (bm != null) {
            pre_page = bm.getPage_bill_ids().getPre_id();
            // The previous button is enabled only when the server reports an earlier bill id
            // greater than 0.
            if (bm.getPage_bill_ids().getPre_id() > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);
        // Reset before initViewStatus so the next-page state reflects a new bill.
        next_page = 0;
        initViewStatus();
        customer_id = 0;
        customer_name = "";
        mBinding.etCustomer.setText("");

        store_id = 0;
        store_name = "";
        // The warehouse falls back to the first cached store, the same default that init applies.
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
            store_id = MyApplication.StoreList.get(0).getStore_id();
            store_name = MyApplication.StoreList.get(0).getStore_name();
        }
        mBinding.tvCangku.setText(store_name);

        agent_id = 0;
        agent_name = "";
        mBinding.tvAgent.setText("");

        mBinding.tvRemark.setText("");

        // Both lists are cleared together, then the empty list and zero totals are drawn.
        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }


    //扫码后把商品信息添加到列表
    private void addResultData(ScanResultBean bm, boolean isScan) {
        // Duplicates are detected by goods id through goods_ids, whose index is the row's position
        // in list_scan_result.
        if (goods_ids.contains(bm.getGoods_id())) {
            //购物车已经存在这个商品就数量+1
            ScanResultBean goods_info = list_scan_result.get(goods_ids.indexOf(bm.getGoods_id()));
            // When the item's default_unit index is within unit_list and names a unit other than
            // the row's current one, the row switches to that unit with a count of 1; otherwise,
            // including an out-of-range index, the current unit's count grows by 1, for example
            // from 2 to 3.
            if (bm.getDefault_unit() < bm.getUnit_list().size() && goods_info.getUnit().equals(bm.getUnit_list().get(bm.getDefault_unit()).getUnit()) == false) {
                goods_info.setUnit(bm.getUnit_list().get(bm.getDefault_unit()).getUnit());
                goods_info.setUnit_relation(bm.getUnit_list().get(bm.getDefault_unit()).getRelation());
                goods_info.setUnit_price(bm.getUnit_list().get(bm.getDefault_unit()).getPrice());
                goods_info.setUnit_count(1);
            } else {
                goods_info.setUnit_count(goods_info.getUnit_count() + 1);
            }

        } else {
            // A new item uses its default_unit entry when that index is within unit_list and falls
            // back to the first unit otherwise; a scanned item starts at count 1 and a picked item
            // at 0.
            if (bm.getDefault_unit() < bm.getUnit_list().size()) {
                bm.setUnit(bm.getUnit_list().get(bm.getDefault_unit()).getUnit());
                bm.setUnit_relation(bm.getUnit_list().get(bm.getDefault_unit()).getRelation());
                bm.setUnit_price(bm.getUnit_list().get(bm.getDefault_unit()).getPrice());
                if (isScan) {
                    bm.setUnit_count(1d);
                } else {
                    bm.setUnit_count(0d); //点击添加商品
                }
            } else {
                // This fallback requires unit_list to be non-empty.
                bm.setUnit(bm.getUnit_list().get(0).getUnit());
                bm.setUnit_relation(bm.getUnit_list().get(0).getRelation());
                bm.setUnit_price(bm.getUnit_list().get(0).getPrice());
                if (isScan) {
                    bm.setUnit_count(1d);
                } else {
                    bm.setUnit_count(0d); //点击添加商品
                }
            }
            // New rows go to the top, and the id is inserted at the same index 0 to keep both
            // lists aligned.
            list_scan_result.add(0, bm);
            goods_ids.add(0, bm.getGoods_id());
        }
        // The whole list is redrawn because an insert at the top shifts every position.
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * 合计金额和利润
     */
    private void totalGoodsData() {
        // Cost per row is cost price × unit relation × unit count and amount is unit count × unit
        // price; for example cost "2.5", relation 12, count 3 and unit price 36 give cost 90,
        // amount 108 and profit 18.
        total_cb_amout = 0;
        total_amount = 0.00d;
        for (ScanResultBean bm : list_scan_result) {
            // Goods_ph_price must be numeric text; it is parsed on every recalculation.
            double cb_amout = Double.parseDouble(bm.getGoods_ph_price()) * bm.getUnit_relation() * bm.getUnit_count();
            total_cb_amout += cb_amout;

            // The amount is accumulated through DoubleUtil, while the cost uses plain double
            // arithmetic.
            total_amount = DoubleUtil.add(total_amount, DoubleUtil.mul(bm.getUnit_count(), bm.getUnit_price()));
        }
        mBinding.tvCbAmout.setText(DoubleUtil.format("" + total_cb_amout));
        mBinding.tvAmount.setText(DoubleUtil.format("" + total_amount));

        // Profit is amount minus cost and is shown even when both are 0.
        double lr_v = total_amount - total_cb_amout;
        mBinding.tvLrV.setText(DoubleUtil.format(lr_v));
        // A zero amount blanks the percentage, so it is never divided by zero; otherwise the
        // example above gives 18 × 100 / 108 = 16.67%.
        if (total_amount != 0) {
            double percent = (lr_v * 100 / total_amount);
            mBinding.tvLrP.setText(DoubleUtil.format(String.format("%.2f", percent)) + "%");
            // Only a margin strictly between 0 and 100 uses the normal text color; a loss, zero or
            // 100% and above is shown in red.
            if (percent > 0 && percent < 100) {
                mBinding.tvLrP.setTextColor(mActivity.getResources().getColor(R.color.textColor1));
            } else {
                mBinding.tvLrP.setTextColor(mActivity.getResources().getColor(R.color.red));
            }
        } else {
            mBinding.tvLrP.setText("");
        }
    }

    /**
     * 获取新建单据信息
     */
    private void httpBillCode() {
        // Loads the data for a new bill: on status 1 the screen is reset through initAddGoodsView,
        // status 101 calls outSign, any other status shows the error view with the server message,
        // and a parse failure shows the data syntax toast.
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://erp.example/store_api/bill_inquiry/get_code")
                .addParams("inquiry_id", inquiry_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        reLoadingData();
                    }

                    @Override
                    public void onResponse(final Call call, final String response) {
                        LogUtil.e("销售单详情数据" + response);
                        try {
                            ResultModel<BillCode> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillCode>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                // The list is scrolled back to the top before its rows are
                                // replaced.
                                mBinding.lv.scrollTo(0, 0);
                                setNormalView();
                                // initAddGoodsView runs inside the try, so an exception while
                                // resetting the screen is also reported as a data syntax error.
                                initAddGoodsView(resultModel.getData());
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            // A response that cannot be parsed into ResultModel<BillCode> lands
                            // here and leaves the error view showing.
                            setLoadErrorView();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * 询价单详情
     */
    private void httpBillDetail(int inquiry_id) {
        // Loads an existing bill by id, the same way httpBillCode loads a new one; on success the
        // bill is marked read-only through isEditable and its header and goods are loaded by
        // initEditGoodsView.
        setLoadLoadingView();
        // The inquiry_id parameter, not the field of the same name, is posted here.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/bill_inquiry/info")
                .addParams("inquiry_id", inquiry_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        reLoadingData();
                    }

                    @Override
                    public void onResponse(final Call call, final String response) {
                        LogUtil.e("询价单详情数据" + response);
                        try {
                            ResultModel<InquiryInfoModel> resultBean = JSON.parseObject(response, new TypeReference<ResultModel<InquiryInfoModel>>() {
                            });
                            if (resultBean.getStatus() == 101) {
                                outSign();
                            } else if (resultBean.getStatus() == 1) {
                                mBinding.lv.scrollTo(0, 0);
                                setNormalView();
                                isEditable = false;
                                // Number parse failures inside initEditGoodsView are caught by the
                                // catch below.
                                initEditGoodsView(resultBean.getData());
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultBean.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                            setLoadErrorView();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * 提交订单
     */
    private void httpCommitBill() {
        // An empty goods list shows a toast and returns before the commit dialog opens, so there
        // is no dialog to close.
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        // The dialog opened here is closed in onAfter below.
        CommitDialgUtil.showCommitDialog(this);
        // This local list shadows the field of the same name.
        List<JsonGoodsBean> list = new ArrayList<>();
        for (ScanResultBean bm : list_scan_result) {
            JsonGoodsBean jb = new JsonGoodsBean();
            jb.setGoods_name(bm.getGoods_name());
            jb.setGoods_id(bm.getGoods_id());
            // Quantities and prices are sent in base units: unit count × relation gives the count
            // and unit price ÷ relation gives the price, for example 3 boxes of 12 at 36 each give
            // goods_count "36.0" and goods_price "3.0".
            jb.setGoods_count((bm.getUnit_count() * bm.getUnit_relation()) + "");
            jb.setGoods_price((bm.getUnit_price() / bm.getUnit_relation()) + "");

            // A unit remembered from a previous sale takes precedence over the currently selected
            // unit.
            if (bm.getLast_goods_unit() != null) {
                jb.setUnit(bm.getLast_goods_unit());
            } else {
                jb.setUnit(bm.getUnit());
            }
            jb.setUnit_desc(bm.getUnit_desc());
            jb.setUnit_count(bm.getUnit_count());
            jb.setUnit_price(bm.getUnit_price());
            jb.setUnit_relation(bm.getUnit_relation());

            // Discount, location and item remark are fixed values, since this screen has no inputs
            // for them.
            jb.setGoods_discount("100"); //单品优惠度
            jb.setSite_id(0); //默认货位-暂无
            jb.setSite_name(""); //默认货位-暂无
            jb.setGoods_marks(""); //单品备注-暂无
            jb.setGoods_ph_price(bm.getGoods_ph_price()); //成本价
            list.add(jb);
        }

        // The goods rows are serialized to JSON with Gson and posted as the goods_data form field.
        Gson gson = new Gson();
        String toJson = gson.toJson(list);
        // Saves the bill under bill_id, so a new bill is saved with 0; bill_time is today's date
        // in yyyy-MM-dd form.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/bill_inquiry/save")
                .addParams("inquiry_id", bill_id + "")
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("agent_id", agent_id + "")
                .addParams("bill_marks", mBinding.tvRemark.getText().toString())
                .addParams("bill_time", CommonUtil.dateTimeToString(new Date(), "yyyy-MM-dd"))
                .addParams("goods_data", toJson)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        reLoadingData();
                    }

                    @Override
                    public void onResponse(final Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<BillPageIdModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });
                            // Status 101 calls outSign and skips the message toast.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                                return;
                            }
                            // For any other status the response is parsed again with Gson only to
                            // show its msg, so success and server-side failure both end in a
                            // toast.
                            CommitSuccessBean commitSuccessBean = gson.fromJson(response, CommitSuccessBean.class);
                            ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Closes the commit dialog after the request finishes.
                        CommitDialgUtil.closeCommitDialog();
                    }
                });
    }

    /**
     * 扫码获取商品信息
     */
    private void http_getScanResult(String string) {
        // Looks up a scanned code using the current customer and bill type 1026; a network error
        // only shows a toast and leaves the list unchanged.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/goods/scan_goods_info2")
                .addParams("goods_code", string)
                .addParams("customer_id", customer_id + "")
                .addParams("bill_type_code", "1026")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.internet_error));
                    }

                    @Override
                    public void onResponse(final Call call, final String response) {
                        LogUtil.e(response);
                        try {
                            // The data field is expected to be a list of matching goods.
                            ResultModel<List<ScanResultBean>> resultModel = (ResultModel<List<ScanResultBean>>) JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                List<ScanResultBean> list = (List<ScanResultBean>) resultModel.getData();
                                if (list != null && !list.isEmpty()) {
                                    // Several matches open the goods picker filtered by the
                                    // scanned code, and the chosen items come back through request
                                    // code 69 in onActivityResult.
                                    if (list.size() > 1) {
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", string);
                                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                    } else {
                                        // A single match is merged with isScan true, so a new row
                                        // starts at count 1 and an existing row grows by 1.
                                        addResultData(list.get(0), true);
                                    }
                                } else {
                                    // An empty or missing list shows the no-goods toast.
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * 弹窗-显示大图
     */
    Dialog dialog;

    /**
     * Dismisses any open image dialog first, ignores an empty address, and hands a parsed URL to
     * requestImg; a malformed address is only logged.
     */
    private void openShowBigImg(String img_url) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(img_url)) {
            return;
        }
        try {
            URL imgUrl = new URL(img_url);
            requestImg(imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The download runs on a new thread because Android does not allow network access on the main
     * thread; the stream is closed in finally whether or not decoding succeeds.
     */
    private void requestImg(URL imgUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                try {
                    is = imgUrl.openStream();
                    Bitmap bm = BitmapFactory.decodeStream(is);
                    // The decoded bitmap is handed to showImg, which moves to the UI thread before
                    // touching views.
                    showImg(bm);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * 显示大图
     */
    private void showImg(Bitmap bm) {
        // Views may only be changed on the UI thread, so the dialog is built inside runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
                View view = layoutInflater.inflate(R.layout.dialog_show_big_img, null);
                // The dialog is kept in a field so the next openShowBigImg call can dismiss it.
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(view);
                dialog.show();
                ImageView iv_big_goods = (ImageView) view.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(bm);
            }
        });
    }
}
