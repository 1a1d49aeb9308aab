/*
 * Screen for building a sales bill. The user picks a customer, warehouse, agent, logistics and
 * payment method, adds goods by barcode scan, by a product picker or from a saved draft, and then
 * submits the bill or saves it as a draft. Goods rows live in list_scan_result, and goods_ids is a
 * parallel list holding the goods id of each row; each add, edit or delete refreshes the adapter
 * and recomputes the totals through totalGoodsData. On creation httpBillCode fetches a fresh bill
 * number and resets the form, while httpBillDetail loads an existing bill, and bill_id (0 for a
 * new bill) decides which bottom-menu actions are offered. Picker screens report back through
 * onActivityResult, keyed by request code, and every network response with status 101 signs the
 * user out.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.common.model.MarketorderGoodsModel;
import com.torrenor.kc.common.model.MarketorderModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsCpWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.ReceiveGoodsAdapter;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.view.swipemenu.SwipeMenu;
import com.torrenor.kc.view.swipemenu.SwipeMenuCreator;
import com.torrenor.kc.view.swipemenu.SwipeMenuItem;
import com.torrenor.kc.view.swipemenu.SwipeMenuListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Relies on inherited helpers used below but not declared here, such as mActivity, getToken,
 * outSign, zxingScan, decodeResult and the setLoadLoadingView, setNormalView, setLoadErrorView and
 * reLoadingData view-state calls.
 */
public class StorageActivity extends BaseActivity {

    @BindView(R.id.tv_cangkuName)
    TextView tvCangkuName;
    @BindView(R.id.tv_wuliuName)
    TextView tvWuliuName;
    @BindView(R.id.tv_payName)
    TextView tvPayName;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.scan)
    ImageView scan;
    @BindView(R.id.tv_ext)
    TextView tv_ext;
    @BindView(R.id.hint_cs)
    TextView hintCs;
    @BindView(R.id.et_customer)
    EditText et_customer;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.btn_menu)
    TextView btnMenu;
    @BindView(R.id.btn_save_draft)
    TextView btn_save_draft;

    @BindView(R.id.rl_select_cangku)
    RelativeLayout rlSelectCangku;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.but_search_customer)
    RelativeLayout butSearchCustomer;
    @BindView(R.id.but_con_code)
    RelativeLayout but_con_code;
    @BindView(R.id.rl_select_agent)
    RelativeLayout rlSelectAgent;
    @BindView(R.id.rl_select_wuliu)
    RelativeLayout rlSelectWuliu;
    @BindView(R.id.rl_select_pay)
    RelativeLayout rlSelectPay;
    @BindView(R.id.tv_remark)
    EditText etRemark;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_agent)
    TextView tv_agent;
    @BindView(R.id.tv_agentName)
    TextView tvAgentName;

    @BindView(R.id.layout_ext)
    LinearLayout layout_ext;
    private PayModel payModel;
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.ll_add_goods)
    LinearLayout llAddGoods;
    @BindView(R.id.ll_scan_receive)
    LinearLayout llScanReceive;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.lv)
    SwipeMenuListView lv;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * 0 means no customer has been chosen, and httpCommitBill refuses to submit in that case. The
     * value is also sent with each barcode lookup and passed to the goods picker.
     */
    private int customer_id = 0;
    private String customer_name;
    List<GoodsBean> list = new ArrayList<>();
    private ReceiveGoodsAdapter adaper;
    /**
     * Holds the goods id of each row, index for index with list_scan_result. addResultData finds
     * an existing row through indexOf on this list, so every insert or removal must touch both
     * lists at the same position.
     */
    List<Integer> goods_ids = new ArrayList<>();
    /**
     * Rows shown in the list view. The ReceiveGoodsAdapter holds this same list instance, so code
     * must mutate it in place rather than reassign it, and then call notifyDataSetChanged.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private double total_goods_count = 0;//商品总数(种类)
    private double total_count = 0;//总数量
    private double total_amount = 0;//总金额
    private GoodsCpWindow mGoodsCpWindow;
    GoodsPriceWindow goodsPriceWindow;
    /**
     * 0 means no warehouse, which blocks httpCommitBill. initAddGoodsView fills it with the first
     * store the server returns, and request 66 lets the user replace it.
     */
    private int store_id;
    private String store_name;
    private int agent_id;
    private String agent_name;
    /**
     * Closes this screen whenever a broadcast with the action registered in init arrives.
     * Registration happens in init and removal in onDestroy.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    /**
     * Flags for each bottom-menu action, keyed by action name. The same map instance is handed to
     * billBtmWindow in init, and initViewStatus and initAddGoodsView update its entries as the
     * bill changes between new and loaded.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    /**
     * Nothing in this class changes this from 0. httpBillCode sends it, whereas httpBillDetail
     * uses its own parameter of the same name.
     */
    private int market_id = 0;//销售单ID
    /**
     * 0 while the bill is new or came from a draft; set to the server's market id once an existing
     * bill is loaded. Draft saving, the draft list, the print button and finishing after submit
     * all depend on whether it is 0.
     */
    private int bill_id;
    private boolean isEditable = true;
    private int bill_type_code = 1006;
    private int page;
    /**
     * Together with pre_page, this comes from the server response. A value above 0 is a bill id
     * that the bottom-menu navigation loads with httpBillDetail.
     */
    private int next_page;//下页销售单
    private int pre_page;//上页销售单
    /**
     * Filled from the server by httpBillCode or httpBillDetail, and sent back unchanged by
     * httpCommitBill.
     */
    private String market_code = "";//单据编号
    /**
     * Set either from the chosen customer (request 65) or from the logistics dialog.
     * httpCommitBill copies it onto every goods row.
     */
    private int logist_id;//物流ID
    /**
     * Only httpCommitDraft sends this; httpCommitBill does not.
     */
    private int pay_id;//结算ID
    private int examine_status = -1;//审核状态
    BillBtmWindow billBtmWindow;
    private PaySelectWindow paySelectWindow;
    Dialog dialog;

    /**
     * Views must be bound before initPageView and init touch them. init must create the adapter
     * and the popup windows before httpBillCode's response reaches initAddGoodsView, which calls
     * adaper.notifyDataSetChanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage);
        ButterKnife.bind(this);
        initPageView();
        init();
        httpBillCode();
    }

    /**
     * Wires listeners and popup windows, creates the adapter, and sets the initial bottom-menu
     * flags for a new bill. It runs once, from onCreate.
     */
    private void init() {
        View common_bottom_view = findViewById(R.id.common_bottom_view);
        LinearLayout ll_upload = common_bottom_view.findViewById(R.id.ll_upload);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        registerReceiver(mReceiver, filter);//注册广播接收器
        // Starts barcode scanning support; each decoded code comes back through scanResult.
        zxingScan(this);
        et_customer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Filtering on ACTION_UP makes one Enter press open the customer search once,
                // because a key press delivers both a down and an up event. Returning true
                // consumes the key so the EditText does not add a newline.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    LogUtil.d(keyEvent.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", et_customer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // A price picked in this window is pushed into the goods edit window if that window
        // already exists. The quantity argument is ignored here.
        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String price, Integer num) {
                if (mGoodsCpWindow != null) {
                    mGoodsCpWindow.setPrice(price);
                }
            }
        });
        mGoodsCpWindow = new GoodsCpWindow(mActivity);
        // These callbacks run for the row being edited in mGoodsCpWindow, and position indexes
        // list_scan_result.
        mGoodsCpWindow.setOnConfirmListener(new GoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int position, double goods_price, double goods_count, String uint_name, String unit_desc, double uint_rate, String goods_marks, double zhekou, double zhejia) {
                CommonUtil.hintKbTwo(mActivity);
                // The row's number changes only for a positive count, but unit_count, which
                // totalGoodsData sums, is set to goods_count even when it is 0.
                if (goods_count > 0) {
                    list_scan_result.get(position).setNumber(goods_count);
                }
                list_scan_result.get(position).setUnit(uint_name);
                list_scan_result.get(position).setUnit_desc(unit_desc);
                list_scan_result.get(position).setUnit_relation(uint_rate);
                list_scan_result.get(position).setUnit_price(goods_price);
                list_scan_result.get(position).setUnit_count(goods_count);
                adaper.notifyDataSetChanged();
                totalGoodsData();
            }

            @Override
            public void price(ScanResultBean dataBean) {
                goodsPriceWindow.openWindow(dataBean);
            }

            // Adds a second line for the same product, for example so it can be entered with
            // another unit or price.
            @Override
            public void add(int position) {
                // The JSON round trip gives a separate copy, so zeroing its counts and price does
                // not touch the source row.
                String s = JSON.toJSONString(list_scan_result.get(position));
                ScanResultBean bean = JSON.parseObject(s, new TypeReference<ScanResultBean>() {
                });
                bean.setGoods_count(0);
                bean.setUnit_price(0);
                bean.setUnit_count(0);
                // pos ends just past the first row with the same goods id. With rows of ids [5, 7]
                // and a copy of id 7, pos becomes 1 then 2, so the copy goes in at index 2, right
                // after that row. If no row matches, pos equals the list size and the copy is
                // appended.
                int pos = 0;
                for (ScanResultBean scanResultBean : list_scan_result) {
                    pos += 1;
                    if (scanResultBean.getGoods_id() == bean.getGoods_id()) {
                        break;
                    }
                }
                list_scan_result.add(pos, bean);
                // The copy goes into goods_ids at the same index, which keeps the two lists
                // parallel.
                goods_ids.add(pos, bean.getGoods_id());
                adaper.notifyDataSetChanged();
            }
        });
        // The adapter gets the shared row list and the edit window, so it can open that window for
        // a row.
        adaper = new ReceiveGoodsAdapter(mActivity, list_scan_result, mGoodsCpWindow);
        lv.setAdapter(adaper);
        initSwipeMenu();
        // Runs when the submit confirmation popup from the upload button is answered. isUpload
        // false only shows a repeated-submit toast; true goes on to validate and submit.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean isUpload) {
                if (!isUpload) {
                    ToastUtils.showCenterToast(StorageActivity.this, "重复提交");
                    return;
                }
                httpCommitBill();
            }
        });
        // Starting state for a new bill: the navigation, review, share, print and scan actions are
        // off, while saving a draft and opening the draft list are offered.
        bottomButtons.put("pre_page", false);
        bottomButtons.put("next_page", false);
        bottomButtons.put("review", false);
        bottomButtons.put("share", false);
        bottomButtons.put("print", false);
        bottomButtons.put("print_set", false);
        bottomButtons.put("scan_bill", false);
        btn_save_draft.setVisibility(View.VISIBLE);
        bottomButtons.put("draft_list", true);
        billBtmWindow = new BillBtmWindow(mActivity);
        billBtmWindow.setBottomButtons(bottomButtons);
        // Handles actions chosen in the bottom menu. Request code 201 is not handled in
        // onActivityResult.
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String type) {
                switch (type) {
                    case "goods_list":
                        Intent intent = new Intent(mActivity, ReceiptsListActivity.class);
                        startActivityForResult(intent, 201);
                        break;
                    case "pre_page":
                        httpBillDetail(pre_page);
                        break;
                    case "next_page":
                        // With no next bill id, the menu goes back to a fresh bill through
                        // httpBillCode.
                        if (next_page > 0) {
                            httpBillDetail(next_page);
                        } else {
                            httpBillCode();
                        }
                        break;
                    case "draft_list":
                        // Drafts belong only to a new bill, so both draft actions do nothing once
                        // an existing bill is loaded.
                        if (bill_id == 0) {
                            IntentUtil.intentOnActivityResult(mActivity, MarketorderListActivity.class, 81);
                        }
                        break;
                    case "save_draft":
                        if (bill_id == 0) {
                            httpCommitDraft();
                        }
                        break;
                    case "print":
                        printMarketDetail();
                        break;
                }
            }
        });
        // Keeps the chosen payment model so that the collection-code button can later open its
        // image.
        paySelectWindow = new PaySelectWindow(mActivity, 1);
        paySelectWindow.setPaySelectListener(new PaySelectWindow.PaySelectListener() {
            @Override
            public void select(PayModel payModel) {
                StorageActivity.this.payModel = payModel;
                StorageActivity.this.pay_id = payModel.getPay_id();
                tv_pay.setText(payModel.getPay_name());
                // The collection-code button shows only when the payment method has a non-blank
                // image path. A null or blank path hides it.
                if (payModel.getCol_code_img() == null || payModel.getCol_code_img().trim().equals("")) {
                    but_con_code.setVisibility(View.GONE);
                } else {
                    but_con_code.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void toOutSign() {
                outSign();
            }
        });
    }

    /**
     * Installs a swipe menu with a single delete item, plus row-click editing. initViewStatus
     * calls this again, which replaces the creator and listeners with equal ones.
     */
    private void initSwipeMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(mActivity.getApplicationContext());
                // Red background for the delete item, given as RGB components.
                openItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
                openItem.setWidth(CommonUtil.dp2px(90, mActivity));
                openItem.setTitle(mActivity.getResources().getString(R.string.string_delete));
                openItem.setTitleSize(15);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };
        lv.setMenuCreator(creator);
        lv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item. It removes the row from both parallel lists at
                // the same position, then refreshes the view and the totals.
                switch (index) {
                    case 0:
                        goods_ids.remove(position);
                        list_scan_result.remove(position);
                        adaper.notifyDataSetChanged();
                        totalGoodsData();
                        break;
                }
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the edit window for the tapped row with that row's unit list. The confirm
                // callback in init then writes the changes back by the same position.
                mGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true);
            }
        });
    }

    /*二维码扫码返回事件*/
    @Override
    public void scanResult() {
        // decodeResult holds the code just scanned. The scan-receive area is shown before the
        // lookup starts.
        llScanReceive.setVisibility(View.VISIBLE);
        list.clear();
        http_getScanResult(decodeResult);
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
        // Pairs with registerReceiver in init. It runs before super.onDestroy.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * One handler for all bound buttons. It hides the soft keyboard first, so every click closes
     * it.
     */
    @OnClick({R.id.btn_menu, R.id.but_con_code, R.id.ll_upload, R.id.iv_back, R.id.ll_add_goods, R.id.but_search_customer, R.id.rl_select_agent, R.id.rl_select_wuliu, R.id.rl_select_pay, R.id.rl_select_cangku, R.id.btn_save_draft, R.id.tv_ext})
    public void onClick(View view) {
        CommonUtil.hintKbTwo(StorageActivity.this);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_menu:
                billBtmWindow.openWindow();
                break;
            case R.id.btn_save_draft:
                // Drafts can only be saved for a new bill (bill_id 0), matching the bottom-menu
                // action.
                if (bill_id == 0) {
                    httpCommitDraft();
                }
                break;
            case R.id.but_con_code:
                // The same non-blank image check as the payment callback, so a tap does nothing
                // until a payment method with an image is chosen.
                if (payModel != null && payModel.getCol_code_img() != null && !payModel.getCol_code_img().trim().equals("")) {
                    Intent intent = new Intent(mActivity, ImgActivity.class);
                    intent.putExtra("img_path", payModel.getCol_code_img());
                    startActivity(intent);
                }
                break;
            case R.id.tv_ext:
                // Toggles the extra-fields section and switches the label between its open and
                // close strings.
                if (layout_ext.getVisibility() == View.GONE) {
                    layout_ext.setVisibility(View.VISIBLE);
                    tv_ext.setText(mActivity.getResources().getString(R.string.str_layout_close));
                } else {
                    layout_ext.setVisibility(View.GONE);
                    tv_ext.setText(mActivity.getResources().getString(R.string.str_layout_open));
                }
                break;
            case R.id.ll_upload:
                // Only shows the confirmation popup. The actual submit runs from the showSave
                // callback registered in init.
                CommonUtil.showPopopwindow_save(mActivity, mActivity.getResources().getString(R.string.bill_commit_hint), mActivity.getResources().getString(R.string.textContent317));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_goods:
                CommonUtil.hintKbTwo(mActivity);
                bundle = new Bundle();
                // The customer id lets the goods picker work for this customer. Selections come
                // back under request 69.
                bundle.putInt("customer_id", customer_id);
                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                break;
            case R.id.but_search_customer:
                bundle = new Bundle();
                bundle.putString("keywords", et_customer.getText().toString());
                IntentUtil.intentOnActivityResult(StorageActivity.this, CustomerSelectActivity.class, bundle, 65);
                break;
            case R.id.rl_select_agent:
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;
            case R.id.rl_select_wuliu:
                http_getJxc_logist();
                break;
            case R.id.rl_select_pay:
                paySelectWindow.LoadPayData();
                break;
            case R.id.rl_select_cangku:
                bundle = new Bundle();
                bundle.putBoolean("isFromReceiveActivity", true);
                IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle, 66);
                break;
        }
    }

    /**
     * Each request code matches the one used when its picker was opened. Every branch needs
     * RESULT_OK, so a cancelled picker leaves the form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The customer pick also brings that customer's logistics name and id, which overwrite any
        // earlier logistics choice.
        if (requestCode == 65 && resultCode == RESULT_OK) {
            customer_name = data.getStringExtra("customer_name");
            tvWuliu.setText(data.getStringExtra("logist_name"));
            customer_id = data.getIntExtra("customer_id", 0);
            logist_id = data.getIntExtra("logist_id", 0);
            et_customer.setText(customer_name);
            et_customer.setSelection(et_customer.getText().length());
        }
        if (requestCode == 66 && resultCode == RESULT_OK) {
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            tvCangku.setText(store_name);
        }
        // The agent arrives as a serialized worker model; only its name and id are kept.
        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel workerSelectModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = workerSelectModel.getWorker_real_name();
            agent_id = workerSelectModel.getWorker_id();
            tv_agent.setText(agent_name);
        }
        // Single product: builds a row from the picker bean and adds it without counting a unit.
        if (requestCode == 70 && resultCode == RESULT_OK) {
            SelectShangpinBean selectShangpinBean = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
            ScanResultBean bean = new ScanResultBean();
            bean.setGoods_id(selectShangpinBean.getGoods_id());
            bean.setGoods_name(selectShangpinBean.getGoods_name());
            bean.setGoods_model(selectShangpinBean.getGoods_model());
            bean.setGoods_spec(selectShangpinBean.getGoods_spec());
            bean.setGoods_ph_price(selectShangpinBean.getGoods_ph_price());
            bean.setGoods_price(selectShangpinBean.getGoods_price());
            bean.setGoods_price1(selectShangpinBean.getGoods_price1());
            bean.setGoods_price2(selectShangpinBean.getGoods_price2());
            bean.setGoods_price3(selectShangpinBean.getGoods_price3());
            bean.setSc_last_price(selectShangpinBean.getSc_last_price());
            bean.setGoods_cost_price(selectShangpinBean.getGoods_cost_price());
            bean.setLast_goods_price(selectShangpinBean.getLast_goods_price());
            // The picker gives the count as text; it is parsed once for goods_count and once for
            // number.
            bean.setGoods_count(Double.parseDouble(selectShangpinBean.getGoods_count()));
            bean.setNumber(Double.parseDouble(selectShangpinBean.getGoods_count()));
            bean.setGoods_img(selectShangpinBean.getGoods_img());
            bean.setGoods_unit(selectShangpinBean.getGoods_unit());
            bean.setUnit_list(selectShangpinBean.getUnit_list());
            // The first unit in the list is the starting unit, but addResultData picks the unit
            // again from default_unit when that index fits the unit list.
            bean.setUnit(selectShangpinBean.getUnit_list().get(0).getUnit());
            bean.setUnit_desc(selectShangpinBean.getUnit_list().get(0).getUnit_desc());
            bean.setUnit_count(0);
            bean.setUnit_relation(selectShangpinBean.getUnit_list().get(0).getRelation());
            bean.setUnit_price(selectShangpinBean.getUnit_list().get(0).getPrice());
            // ifNum is false, so a new row starts at unit_count 0. If the product is already
            // listed, addResultData still adds 1 to that row's count.
            addResultData(bean, false);
        }
        // Multiple products from the picker, including the several-matches case of a barcode
        // lookup. Each is converted exactly like the single product under request 70.
        if ((requestCode == 68 || requestCode == 69) && resultCode == RESULT_OK) {
            ArrayList<SelectShangpinBean> list1 = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean bean1 : list1) {
                ScanResultBean bean = new ScanResultBean();
                bean.setGoods_id(bean1.getGoods_id());
                bean.setGoods_name(bean1.getGoods_name());
                bean.setGoods_model(bean1.getGoods_model());
                bean.setGoods_spec(bean1.getGoods_spec());
                bean.setGoods_ph_price(bean1.getGoods_ph_price());
                bean.setGoods_price(bean1.getGoods_price());
                bean.setGoods_price1(bean1.getGoods_price1());
                bean.setGoods_price2(bean1.getGoods_price2());
                bean.setGoods_price3(bean1.getGoods_price3());
                bean.setSc_last_price(bean1.getSc_last_price());
                bean.setGoods_cost_price(bean1.getGoods_cost_price());
                bean.setLast_goods_price(bean1.getLast_goods_price());
                bean.setGoods_count(Double.parseDouble(bean1.getGoods_count()));
                bean.setNumber(Double.parseDouble(bean1.getGoods_count()));
                bean.setGoods_img(bean1.getGoods_img());
                bean.setGoods_unit(bean1.getGoods_unit());
                bean.setUnit_list(bean1.getUnit_list());
                bean.setUnit(bean1.getUnit_list().get(0).getUnit());
                bean.setUnit_desc(bean1.getUnit_list().get(0).getUnit_desc());
                bean.setUnit_count(0);
                bean.setUnit_relation(bean1.getUnit_list().get(0).getRelation());
                bean.setUnit_price(bean1.getUnit_list().get(0).getPrice());
                addResultData(bean, false);
            }
        }
        // Loads a saved draft into the form. bill_id stays 0, so submitting creates a new bill.
        if (requestCode == 81 && resultCode == RESULT_OK) {
            MarketorderModel marketorderModel = (MarketorderModel) data.getSerializableExtra("marketorder");
            bill_id = 0;
            customer_id = marketorderModel.getCustomer_id();
            customer_name = marketorderModel.getCustomer_name();
            et_customer.setText(customer_name);
            store_id = marketorderModel.getStore_id();
            store_name = marketorderModel.getStore_name();
            tvCangku.setText(store_name);
            etRemark.setText(marketorderModel.getBill_marks());
            // Existing rows are dropped from both lists first, so a draft replaces the bill's
            // goods instead of merging with them.
            list_scan_result.clear();
            goods_ids.clear();
            if (marketorderModel.getGoods_list() != null) {
                for (MarketorderGoodsModel marketorderGoodsModel : marketorderModel.getGoods_list()) {
                    ScanResultBean bean = new ScanResultBean();
                    bean.setGoods_id(marketorderGoodsModel.getGoods_id());
                    bean.setGoods_name(marketorderGoodsModel.getGoods_name());
                    bean.setGoods_model(marketorderGoodsModel.getGoods_model());
                    bean.setGoods_spec(marketorderGoodsModel.getGoods_spec());
                    bean.setGoods_price(marketorderGoodsModel.getGoods_price());
                    bean.setGoods_price1(marketorderGoodsModel.getGoods_price1());
                    bean.setGoods_price2(marketorderGoodsModel.getGoods_price2());
                    bean.setGoods_price3(marketorderGoodsModel.getGoods_price3());
                    bean.setGoods_ph_price(marketorderGoodsModel.getGoods_ph_price());
                    bean.setSc_last_price(marketorderGoodsModel.getSc_last_price());
                    bean.setLast_goods_price(marketorderGoodsModel.getLast_goods_price());
                    bean.setGoods_cost_price(marketorderGoodsModel.getGoods_cost_price());
                    bean.setGoods_count(marketorderGoodsModel.getMg_goods_count());
                    bean.setNumber(marketorderGoodsModel.getMg_goods_count());
                    bean.setGoods_img(marketorderGoodsModel.getGoods_img());
                    bean.setGoods_unit(marketorderGoodsModel.getGoods_unit());
                    bean.setUnit_list(marketorderGoodsModel.getUnit_list());
                    bean.setUnit(marketorderGoodsModel.getUnit());
                    // The description is left empty here instead of being copied from the draft.
                    bean.setUnit_desc("");
                    bean.setUnit_count(marketorderGoodsModel.getUnit_count());
                    bean.setUnit_relation(marketorderGoodsModel.getUnit_relation());
                    bean.setUnit_price(marketorderGoodsModel.getUnit_price());
                    // Each draft line goes to the head of the list, so the order is reversed:
                    // draft goods [X, Y] show as [Y, X]. The adapter refresh and totals run once
                    // per line.
                    list_scan_result.add(0, bean);
                    goods_ids.add(0, bean.getGoods_id());
                    adaper.notifyDataSetChanged();
                    totalGoodsData();
                }
            }
        }
    }

    /*扫描完成后搜索商品信息*/
    private void http_getScanResult(final String goods_code) {
        // Looks up the scanned code for the current customer. One match becomes a counted row;
        // several matches send the user to the goods picker filtered by the code.
        LogUtil.e(goods_code);
        OkHttpUtils
                .post()
                .url("https://jxc.example/store_api/goods/scan_goods_info2")
                .addParams("goods_code", goods_code)
                .addParams("customer_id", customer_id+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mActivity,
                                getResources().getString(R.string.internet_error));
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<ScanResultBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });
                            // 101 signs the user out and stops handling. 1 is success, and any
                            // other status shows the server's message.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                                return;
                            }
                            if (resultModel.getStatus() == 1) {
                                List<ScanResultBean> list = resultModel.getData();
                                if (list != null && !list.isEmpty()) {
                                    // Several goods share the code, so the user chooses in
                                    // GoodsSelectActivity. The choice returns under request 69 and
                                    // is handled with the picker path.
                                    if (list.size() > 1) {
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", goods_code);
                                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                    } else {
                                        // ifNum is true, so each scan counts one unit: scanning
                                        // the same code twice leaves one row with unit_count 2
                                        // when its unit equals the default unit.
                                        ScanResultBean bean = list.get(0);
                                        addResultData(bean, true);
                                    }
                                } else {
                                    ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                ToastUtils.showToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * Merges a bean into the rows. A product already listed has its existing row updated and no
     * new row is added. ifNum decides only whether a new row starts at one unit or none.
     */
    private void addResultData(ScanResultBean bean, boolean ifNum) {
        if (goods_ids.contains(bean.getGoods_id())) {
            // The parallel goods_ids list gives this row's index. If several rows share this goods
            // id, the first one is used.
            ScanResultBean bean1 = list_scan_result.get(goods_ids.indexOf(bean.getGoods_id()));
            // If the default unit differs from the row's current unit, the row switches to it and
            // restarts at 1. Example: a row in its second unit whose default_unit is 0 moves to
            // unit_list[0], with that unit's relation and price and a count of 1. Otherwise its
            // count goes up by 1. A default_unit outside the unit list always takes the increment
            // branch.
            if (bean.getDefault_unit() < bean.getUnit_list().size() && !bean1.getUnit().equals(bean.getUnit_list().get(bean.getDefault_unit()).getUnit())) {
                bean1.setUnit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                bean1.setUnit_relation(bean.getUnit_list().get(bean.getDefault_unit()).getRelation());
                bean1.setUnit_price(bean.getUnit_list().get(bean.getDefault_unit()).getPrice());
                bean1.setUnit_count(1);
            } else {
                bean1.setUnit_count(bean1.getUnit_count() + 1);
            }
        } else {
            // default_unit picks the unit when it is a valid index. Otherwise the first unit is
            // used, which needs a non-empty unit list.
            if (bean.getDefault_unit() < bean.getUnit_list().size()) {
                bean.setUnit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                bean.setUnit_relation(bean.getUnit_list().get(bean.getDefault_unit()).getRelation());
                bean.setUnit_price(bean.getUnit_list().get(bean.getDefault_unit()).getPrice());
                if (ifNum) {
                    bean.setUnit_count(1);
                } else {
                    bean.setUnit_count(0);
                }
            } else {
                bean.setUnit(bean.getUnit_list().get(0).getUnit());
                bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                bean.setUnit_price(bean.getUnit_list().get(0).getPrice());
                if (ifNum) {
                    bean.setUnit_count(1);
                } else {
                    bean.setUnit_count(0);
                }
            }
            // New rows go to the head of both lists so that the latest addition shows first.
            list_scan_result.add(0, bean);
            goods_ids.add(0, bean.getGoods_id());
        }
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * Recomputes all three totals from scratch on every call, so the order of earlier edits does
     * not matter. An empty list shows zeros.
     */
    private void totalGoodsData() {
        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;
        for (ScanResultBean scanResultBean : list_scan_result) {
            total_goods_count += 1;
            // Example: rows with unit_count 2 at unit price 3.5 and 1 at 10 give 2 rows, a count
            // of 3 and an amount of 17. The sums go through DoubleUtil instead of plain operators.
            total_count = DoubleUtil.add(total_count, scanResultBean.getUnit_count());
            total_amount = DoubleUtil.add(total_amount, DoubleUtil.mul(scanResultBean.getUnit_count(), scanResultBean.getUnit_price()));
        }
        tv_goods_count.setText(DoubleUtil.format("" + total_goods_count));
        tv_count.setText(DoubleUtil.format("" + total_count));
        tv_amount.setText(DoubleUtil.format("" + total_amount));
    }

    private void httpCommitBill() {
        // The checks run in order (customer, warehouse, non-empty goods) and stop at the first
        // failure, before the progress dialog opens.
        if (customer_id == 0) {
            ToastUtils.showToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }
        if (store_id == 0) {
            ToastUtils.showToast(mActivity, getResources().getString(R.string.textContent1053));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        // The progress dialog opened here is closed in onAfter, which runs after both success and
        // error.
        CommitDialgUtil.showCommitDialog(StorageActivity.this);
        List<JsonGoodsBean> goods_list = new ArrayList<>();
        for (ScanResultBean bean : list_scan_result) {
            JsonGoodsBean goodsBean = new JsonGoodsBean();
            goodsBean.setGoods_name(bean.getGoods_name());
            goodsBean.setGoods_id(bean.getGoods_id());
            // Units are turned back into base quantities. With unit_count 2, unit_relation 12 and
            // unit_price 24, goods_count becomes "24.0" and goods_price "2.0", because Java writes
            // doubles with a decimal point.
            goodsBean.setGoods_count(bean.getUnit_count() * bean.getUnit_relation() + "");
            goodsBean.setGoods_price(bean.getUnit_price() / bean.getUnit_relation() + "");
            goodsBean.setUnit(bean.getUnit());
            goodsBean.setUnit_desc(bean.getUnit_desc());
            goodsBean.setUnit_count(bean.getUnit_count());
            goodsBean.setUnit_price(bean.getUnit_price());
            goodsBean.setUnit_relation(bean.getUnit_relation());
            // Discount is sent as 100 and no site or remarks are sent; each line also carries the
            // bill's logistics id and the name shown in tvWuliu.
            goodsBean.setGoods_discount("100");
            goodsBean.setSite_id(0);
            goodsBean.setSite_name("");
            goodsBean.setGoods_marks("");
            goodsBean.setLogist_id(logist_id);
            goodsBean.setLogist_name(tvWuliu.getText().toString());
            goods_list.add(goodsBean);
        }
        Gson gson1 = new Gson();
        String goodsData = gson1.toJson(goods_list);
        // bill_id goes out as market_id; for a new bill it is 0. The bill date is today's date in
        // yyyy-MM-dd form.
        OkHttpUtils
                .post()
                .url("https://jxc.example/store_api/bill_market/save_market")
                .addParams("market_id", bill_id + "")
                .addParams("market_code", market_code)
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("agent_id", agent_id + "")
                .addParams("bill_marks", etRemark.getText().toString())
                .addParams("bill_time", CommonUtil.dateTimeToString(new Date(), "yyyy-MM-dd"))
                .addParams("goods_data", goodsData)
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
                        LogUtil.e(response);
                        try {
                            // The same response is parsed twice: the typed result supplies the new
                            // bill's current_id, and the Gson bean supplies the status and
                            // message. A parse failure in either one shows the data-format toast.
                            ResultModel<BillPageIdModel> resultModel1 = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });
                            Gson gson = new Gson();
                            CommitSuccessBean commitSuccessBean = gson.fromJson(response, CommitSuccessBean.class);
                            ToastUtils.showToast(mActivity, commitSuccessBean.getMsg());
                            if (commitSuccessBean.getStatus() == 101) {
                                outSign();
                            } else if (commitSuccessBean.getStatus() == 1) {
                                Intent intent = new Intent(mActivity, BillMarketDetailActivity.class);
                                intent.putExtra("id", resultModel1.getData().getCurrent_id());
                                intent.putExtra("needNet", true);
                                startActivity(intent);
                                // After a successful submit the saved bill opens in the detail
                                // screen. Only a new bill closes this form; an existing one stays
                                // open behind the detail screen.
                                if (bill_id == 0) {
                                    finish();
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();
                    }
                });
    }

    /**
     * Resets the form to a blank new bill using the number returned by the server. It clears the
     * customer, the goods and the totals, and defaults the warehouse to the first store in the
     * response.
     */
    private void initAddGoodsView(MarketCodeModel marketCodeModel) {
        bill_id = 0;
        market_code = marketCodeModel.getMarket_code();
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (marketCodeModel != null) {
            market_code = marketCodeModel.getMarket_code();
            // A previous bill id above 0 turns on the pre_page menu action. initViewStatus then
            // sets the same flag again from pre_page.
            pre_page = marketCodeModel.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);
        // This runs after bill_id is reset to 0, so initViewStatus offers the draft actions and
        // hides print and next_page.
        initViewStatus();
        customer_id = 0;
        customer_name = "";
        et_customer.setText("");
        store_id = 0;
        store_name = "";
        tvCangku.setText("");
        if (marketCodeModel.getStore_list() != null) {
            if (marketCodeModel.getStore_list().size() > 0) {
                store_id = marketCodeModel.getStore_list().get(0).getStore_id();
                store_name = marketCodeModel.getStore_list().get(0).getStore_name();
                tvCangku.setText(store_name);
            }
        }
        // Both parallel lists are cleared together, then the view and the totals are refreshed to
        // empty.
        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * Fills the form from a stored bill. bill_id becomes non-zero, which hides the draft actions
     * through initViewStatus. A null model leaves the form unchanged.
     */
    private void initEditGoodsView(MarketInfoModel marketInfoModel) {
        if (marketInfoModel == null) return;
        bill_id = marketInfoModel.getBill_data().getMarket_id();
        market_code = marketInfoModel.getBill_data().getMarket_code();
        examine_status = marketInfoModel.getBill_data().getExamine_status();
        market_code = marketInfoModel.getBill_data().getMarket_code();
        pre_page = marketInfoModel.getPre_page();
        next_page = marketInfoModel.getNext_page();
        initViewStatus();
        customer_id = marketInfoModel.getBill_data().getCustomer_id();
        customer_name = marketInfoModel.getBill_data().getCustomer_name();
        et_customer.setText(customer_name);
        store_id = marketInfoModel.getBill_data().getStore_id();
        store_name = marketInfoModel.getBill_data().getStore_name();
        tvCangku.setText(store_name);
        tvWuliu.setText(marketInfoModel.getBill_data().getTransport_name());
        etRemark.setText(marketInfoModel.getBill_data().getBill_marks());
        goods_ids.clear();
        list_scan_result.clear();
        // Unlike addResultData, rows are appended in server order, and each line keeps its own
        // saved unit, count and price.
        if (marketInfoModel.getBill_data().getGoods() != null) {
            for (MarketInfoModel.BillInfo.GoodsBean goodsBean : marketInfoModel.getBill_data().getGoods()) {
                ScanResultBean resultBean = new ScanResultBean();
                resultBean.setGoods_id(goodsBean.getGoods_id());
                resultBean.setGoods_img(goodsBean.getGoods_img());
                resultBean.setGoods_name(goodsBean.getGoods_name());
                resultBean.setGoods_spec(goodsBean.getGoods_spec());
                resultBean.setGoods_model(goodsBean.getGoods_model());
                resultBean.setGoods_price(goodsBean.getGoods_price());
                resultBean.setGoods_price1(goodsBean.getGoods_price1());
                resultBean.setGoods_price2(goodsBean.getGoods_price2());
                resultBean.setGoods_price3(goodsBean.getGoods_price3());
                resultBean.setGoods_ph_price(goodsBean.getGoods_ph_price());
                resultBean.setGoods_cost_price(goodsBean.getGoods_cost_price());
                resultBean.setSc_last_price(goodsBean.getSc_last_price());
                // The stored line price and count come as text and are parsed into doubles; the
                // count fills both goods_count and number.
                resultBean.setLast_goods_price(Double.parseDouble(goodsBean.getMg_goods_price()));
                resultBean.setGoods_unit(goodsBean.getGoods_unit());
                resultBean.setGoods_count(Double.parseDouble(goodsBean.getMg_goods_count()));
                resultBean.setNumber(Double.parseDouble(goodsBean.getMg_goods_count()));
                resultBean.setUnit(goodsBean.getUnit());
                resultBean.setUnit_desc(goodsBean.getUnit_desc());
                resultBean.setUnit_count(goodsBean.getUnit_count());
                resultBean.setUnit_relation(goodsBean.getUnit_relation());
                resultBean.setUnit_price(goodsBean.getUnit_price());
                resultBean.setUnit_list(goodsBean.getUnit_list());
                list_scan_result.add(resultBean);
                goods_ids.add(goodsBean.getGoods_id());
            }
        }
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * Derives the menu flags and the save-draft button from pre_page and bill_id, so callers must
     * set those two first.
     */
    private void initViewStatus() {
        if (pre_page > 0) {
            bottomButtons.put("pre_page", true);
        } else {
            bottomButtons.put("pre_page", false);
        }
        // next_page and print are offered only for a loaded bill (bill_id above 0); for a new bill
        // the save-draft button and draft list appear instead.
        bottomButtons.put("next_page", bill_id > 0 ? true : false);
        bottomButtons.put("print", bill_id > 0 ? true : false);
        btn_save_draft.setVisibility(bill_id > 0 ? View.GONE : View.VISIBLE);
        bottomButtons.put("draft_list", bill_id > 0 ? false : true);
        // Reinstalls the swipe menu each time the view status changes.
        initSwipeMenu();
    }

    /**
     * Requests a new bill number and resets the form through initAddGoodsView. It runs on start
     * and when the menu asks for a next bill that does not exist.
     */
    private void httpBillCode() {
        setLoadLoadingView();
        OkHttpUtils
                .post()
                .url("https://jxc.example/store_api/Market/get_market_code")
                .addParams("market_id", market_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    // A network failure goes to the reload view instead of a toast.
                    @Override
                    public void onError(Call call, Exception e) {
                        reLoadingData();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("销售单详情数据" + response);
                        try {
                            ResultModel<MarketCodeModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                                return;
                            }
                            if (resultModel.getStatus() == 1) {
                                // The list returns to the top before the fresh form is shown.
                                lv.scrollTo(0, 0);//滚动到顶部
                                setNormalView();
                                initAddGoodsView(resultModel.getData());
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            setLoadErrorView();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * Loads a bill by the id given, which shadows the market_id field. It is used for previous and
     * next navigation.
     */
    private void httpBillDetail(int market_id) {
        setLoadLoadingView();
        OkHttpUtils
                .post()
                .url("https://jxc.example/store_api/Market/get_market_info")
                .addParams("market_id", market_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,mActivity);
                        reLoadingData();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("销售单详情数据" + response);
                        try {
                            ResultModel<MarketInfoModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketInfoModel>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                                return;
                            }
                            if (resultModel.getStatus() == 1) {
                                lv.scrollTo(0, 0);//滚动到顶部
                                setNormalView();
                                // A loaded bill is marked non-editable before its data is applied.
                                isEditable = false;
                                initEditGoodsView(resultModel.getData());
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            // Unlike httpBillCode, a parse failure here also goes to the reload
                            // view.
                            reLoadingData();
                        }
                    }
                });
    }

    /**
     * Printing needs a saved bill, so a new bill (bill_id 0) only shows a hint. It passes the bill
     * id and the fixed bill_type_code to the print selector.
     */
    public void printMarketDetail() {
        if (bill_id == 0) {
            ToastUtils.showToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bill_id", bill_id);
        bundle.putInt("bill_type", bill_type_code);
        Intent in = new Intent();
        in.putExtras(bundle);
        in.setClass(this, PrintSelectActivity.class);
        startActivity(in);
    }

    //保存草稿
    private void httpCommitDraft() {
        // Only needs at least one goods row. A draft may be saved without a customer or warehouse,
        // and it sends neither market_id nor market_code.
        if (list_scan_result.size() == 0) {
            ToastUtils.showToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        CommitDialgUtil.showCommitDialog(StorageActivity.this);
        List<JsonGoodsBean> goods_list = new ArrayList<>();
        for (ScanResultBean bean : list_scan_result) {
            JsonGoodsBean goodsBean = new JsonGoodsBean();
            goodsBean.setGoods_name(bean.getGoods_name());
            goodsBean.setGoods_id(bean.getGoods_id());
            // The lines are built as in httpCommitBill (base count = unit_count × relation, base
            // price = unit price ÷ relation) but without the logistics fields.
            goodsBean.setGoods_count(bean.getUnit_count() * bean.getUnit_relation() + "");
            goodsBean.setGoods_price(bean.getUnit_price() / bean.getUnit_relation() + "");
            goodsBean.setUnit(bean.getUnit());
            goodsBean.setUnit_desc(bean.getUnit_desc());
            goodsBean.setUnit_count(bean.getUnit_count());
            goodsBean.setUnit_price(bean.getUnit_price());
            goodsBean.setUnit_relation(bean.getUnit_relation());
            goodsBean.setGoods_discount("100");
            goodsBean.setSite_id(0);
            goodsBean.setSite_name("");
            goodsBean.setGoods_marks("");
            goods_list.add(goodsBean);
        }
        Gson gson1 = new Gson();
        String goodsData = gson1.toJson(goods_list);
        // The payment id goes out only in this request.
        OkHttpUtils
                .post()
                .url("https://jxc.example/store_api/Marketorder/save_bill")
                .addParams("store_id", store_id + "")
                .addParams("pay_id", pay_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("agent_id", agent_id + "")
                .addParams("bill_marks", etRemark.getText().toString())
                .addParams("bill_time", CommonUtil.dateTimeToString(new Date(), "yyyy-MM-dd"))
                .addParams("goods_data", goodsData)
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
                        try {
                            ResultModel<String> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            // Apart from sign-out on 101, any status just shows the server's
                            // message and the form stays as it is.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else {
                                ToastUtils.showToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();
                    }
                });
    }

    /**
     * Fetches the logistics list each time the logistics row is tapped and opens the picker only
     * on status 1; other statuses do nothing visible.
     */
    public void http_getJxc_logist() {
        OkHttpUtils
                .post()
                .url("https://jxc.example/store_api/Logist/get_logist_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,mActivity);
                    }

                    @Override
                    public void onResponse(Call call, String json) {
                        LogUtil.e("物流信息" + json);
                        try {
                            ResultModel<List<LogistBean>> resultModel = JSON.parseObject(json, new TypeReference<ResultModel<List<LogistBean>>>() {
                            });
                            if (resultModel.getStatus() == 1) {
                                // The list is stored in the shared MyApplication.LogistData field,
                                // which the dialog adapter reads.
                                MyApplication.LogistData = resultModel.getData();
                                openTransDialog();
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Shows the logistics list in a dialog with the current choice marked. Picking an entry sets
     * logist_id and its label.
     */
    private void openTransDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = (ListView) contentView.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean logistModel, int i) {
                holder.setText(R.id.type_name, logistModel.getLogist_name());
                holder.setText(R.id.type_dibu, logistModel.getLogist_card());
                // The check flag is recomputed from logist_id every time a row binds, so only the
                // entry matching the current logist_id shows the selected icon.
                if (logist_id == logistModel.getLogist_id()) {
                    logistModel.setIsChecked(1);
                } else {
                    logistModel.setIsChecked(0);
                }
                if (logistModel.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        // Kept in a field so that the item-click listener can dismiss it.
        dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(contentView);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After dismissing the dialog, it stores the picked entry's id and name, then sets
                // the label color with the older getColor call.
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean model = (LogistBean) parent.getAdapter().getItem(position);
                    StorageActivity.this.logist_id = model.getLogist_id();
                    String name = model.getLogist_name();
                    model.setIsChecked(1);
                    tvWuliu.setText(name);
                    tvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                }
            }
        });
    }
}
