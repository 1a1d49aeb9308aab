/*
 * Builds, edits and saves a stock order bill. On start it either fetches a fresh bill code or
 * loads an existing bill, then keeps the chosen supplier, store, agent, carrier, payment and date
 * in fields. The goods rows live in list_scan_result, with goods_ids as a parallel list of ids.
 * Rows come from barcode scans, the goods picker and the GoodsCpWindow popup, and each change ends
 * in totalGoodsData, which recomputes the shown totals. Saving posts the rows as JSON, either as a
 * stock order or as a purchase bill, and then opens the matching detail screen. A bottom menu
 * pages between bills and also shares, prints and shows a scan code.
 */
package com.torrenor.kc.home.activity;

import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.StockorderInfoModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsCpWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.databinding.ActivityStockorderBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StoreReceiveGoodsAdapter;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.torrenor.kc.util.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Members used here but not declared in this class, such as mActivity, getToken, outSign,
 * okHttpUtils, decodeResult, the loading-view setters and the label print helpers, come from the
 * superclass chain.
 */
public class StockorderActivity extends BasePrintLabelActivity {

    /**
     * Server-given ids of the neighbouring bills. A pre_page above 0 turns on the menu's previous
     * entry. When next_page is above 0 the next entry loads that bill; otherwise it fetches a new
     * bill code.
     */
    private int pre_page;
    private int next_page;
    private ActivityStockorderBinding mBinding;
    private TextView tv_share_url, tv_share_img, tv_cancel;
    Dialog dialog;
    /**
     * Set true in onActivityResult just before the supplier text is filled from
     * SupplierSelectActivity. The watcher then lets that one change pass without reopening the
     * picker, and resets the flag.
     */
    private boolean form_cuntomer = false;
    /**
     * Gate for the supplier text watcher. While it is false, a text change does not open the
     * picker; the change only sets the gate back to true. A delete key press clears it, and so
     * does loading or resetting a bill, so deletions and setText calls made by the code do not
     * start a search.
     */
    private boolean customer_nkeyback = false;
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();
    /**
     * Menu flags keyed by BillBtmWindow item code. The keys written in init are written again by
     * initAddGoodsView, initEditGoodsView and initViewStatus as the bill in view changes.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();

    /**
     * Closes this screen when a "com.finish" broadcast arrives. It is registered in init and
     * unregistered in onDestroy; the two calls must stay paired, because unregisterReceiver throws
     * IllegalArgumentException for a receiver that was never registered.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityStockorderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Order matters: init reads bill_id from the intent and creates the adapter and popups.
        // The bill load below and its callbacks into initAddGoodsView or initEditGoodsView rely on
        // both.
        bindClickEvent();
        initPageView();
        init();
        // A nonzero bill_id from the intent means an existing bill is opened; otherwise a new bill
        // code is requested and an empty bill is shown.
        if (bill_id != 0) {
            httpBillDetail(bill_id);
        } else {
            httpBillCode();
        }
        // Restores the expanded or collapsed state of the extra-fields block, which the tv_ext
        // toggle in onClick saves under the same key.
        zhedie = SPUtils.getBoolean(mActivity, "zhedie_stockorder", false);
        if (zhedie) {
            mBinding.layoutExt.setVisibility(View.VISIBLE);
            mBinding.tvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        } else {
            mBinding.layoutExt.setVisibility(View.GONE);
            mBinding.tvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }
        mBinding.etSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keywords = mBinding.etSupplier.getText().toString();
                // Opens the supplier picker (request 65) with the typed text only when the text is
                // non-empty and the gate is open. For example, typing "a" with both flags in their
                // usual state sends keywords "a". A change caused by filling in the picked
                // supplier arrives with form_cuntomer true and is only consumed.
                if (!keywords.isEmpty() && customer_nkeyback) {
                    if (!form_cuntomer) {
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", keywords);
                        IntentUtil.intentOnActivityResult(mActivity, SupplierSelectActivity.class, bundle, 65);
                        form_cuntomer = false;
                    } else {
                        form_cuntomer = false;
                    }
                    customer_nkeyback = true;
                } else {
                    customer_nkeyback = true;
                }
            }
        });
        mBinding.etSupplier.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // A delete key press closes the gate, so the deletion that follows does not start
                // a search. That change reaches the else branch of afterTextChanged, which opens
                // the gate again.
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    customer_nkeyback = false;
                }
                // Enter on key-up always opens the picker with the current text, even when it is
                // empty. Returning true consumes the key so the field does not handle it as well.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mBinding.etSupplier.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, SupplierSelectActivity.class, bundle, 65);
                    return true;
                }
                return false;
            }
        });
    }

    private boolean zhedie = false;

    /**
     * Routes every tappable view to onClick, which adds a fast-click guard and hides the keyboard
     * before branching on the view id.
     */
    public void bindClickEvent() {
        //点击事件的绑定
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.butSearchSupplier.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectCangku.setOnClickListener(view -> onClick(view));

        mBinding.commonBottomView.llAddGoods.setOnClickListener(view -> onClick(view));
        mBinding.commonBottomView.llUpload.setOnClickListener(view -> onClick(view));
        mBinding.tvExt.setOnClickListener(view -> onClick(view));

        mBinding.rlSelectWuliu.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectPay.setOnClickListener(view -> onClick(view));

        mBinding.rlSelectAgent.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectBilltime.setOnClickListener(view -> onClick(view));

        mBinding.btnMenu.setOnClickListener(view -> onClick(view));
        mBinding.btnAddBill.setOnClickListener(view -> onClick(view));
    }

    /**
     * The agent and carrier ids are sent on save only while tvAgent or tvWuliu shows text.
     * Otherwise empty strings are posted.
     */
    private int agent_id;
    private String agent_name;
    private int logist_id;
    private PaySelectWindow paySelectWindow;
    PrintSetWindow printSetWindow;
    BillBtmWindow billBtmWindow;
    GoodsPriceWindow goodsPriceWindow;
    ScanWindow scanWindow;

    /**
     * Sets up bill_id, the popups and their listeners, the swipe list and the default store and
     * date. It must run before any bill is loaded.
     */
    private void init() {
        Intent intent = getIntent();
        // An id of 0 or a missing extra both leave bill_id at 0, which onCreate treats as a new
        // bill.
        int intExtra = intent.getIntExtra("bill_stockorder_id", 0);
        if (intExtra != 0) {
            bill_id = intExtra;
        } else {
            bill_id = 0;
        }
        scanWindow = new ScanWindow(this);
        LinearLayout llUpload = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);
        //监听
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mReceiver, filter);
        zxingScan(this);
        // 获取当前时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // The default bill date uses the yyyy-MM-dd pattern. Dates picked in showDatePickDlg are
        // written without zero padding.
        mBinding.tvBilltime.setText(df.format(new Date()));

        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        // A price chosen in GoodsPriceWindow is pushed back into the open GoodsCpWindow. If that
        // popup has not been created yet, the price is ignored.
        goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String price, Integer data) {
                if (mGoodsCpWindow != null) {
                    mGoodsCpWindow.setPrice(price);
                }
            }
        });

        // The popup reports edits by row position, which indexes list_scan_result and goods_ids.
        // The same bill type code 1013 is used for scanning and saving below.
        mGoodsCpWindow = new GoodsCpWindow(mActivity, 1013);
        mGoodsCpWindow.setOnConfirmListener(new GoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int position, double unit_price, double unit_count, String unit, String unit_desc, double unit_relation, String goods_marks, double price_1, double goods_num_1) {
                //修改商品的购买价格和购买数量
                CommonUtil.hintKbTwo(mActivity);
                // A count of 0 or less leaves the row's number unchanged, but unit_count is still
                // set to it below. The last price and unit are copied from the edit, so later
                // totals and the saved unit follow what the user chose.
                if (unit_count > 0) {
                    list_scan_result.get(position).setNumber(unit_count);
                }
                list_scan_result.get(position).setUnit(unit);
                list_scan_result.get(position).setUnit_desc(unit_desc);
                list_scan_result.get(position).setUnit_relation(unit_relation);
                list_scan_result.get(position).setUnit_price(unit_price);
                list_scan_result.get(position).setUnit_count(unit_count);
                list_scan_result.get(position).setLast_goods_price(unit_price);
                list_scan_result.get(position).setLast_goods_unit(unit);
                list_scan_result.get(position).setGoods_marks(goods_marks);
                adaper.notifyItemChanged(position);
                totalGoodsData();
            }

            @Override
            public void price(ScanResultBean item) {
                goodsPriceWindow.openWindow(item);
            }

            @Override
            public void add(int position) {
                // A round trip through JSON gives an independent copy of the row, so editing the
                // new row does not touch the original. The copy is appended at the end of both
                // lists, which keeps goods_ids aligned with list_scan_result by index. indexOf on
                // goods_ids then finds the first of the two rows.
                ScanResultBean scanResultBean = JSON.parseObject(JSON.toJSONString(list_scan_result.get(position)), new TypeReference<ScanResultBean>() {
                });
                scanResultBean.setGoods_count(0);
                scanResultBean.setUnit_price(0);
                scanResultBean.setUnit_count(0);
                scanResultBean.setStore_id(init_store_id());
                scanResultBean.setStore_name(init_store_name());
                scanResultBean.setSite_id(0);
                scanResultBean.setSite_name("");
                scanResultBean.setGoods_discount("100");
                scanResultBean.setGoods_pd("");
                scanResultBean.setGoods_marks("");
                scanResultBean.setYanse_id(0);
                scanResultBean.setYanse_name("");
                scanResultBean.setChima_id(0);
                scanResultBean.setChima_name("");
                list_scan_result.add(scanResultBean);
                goods_ids.add(scanResultBean.getGoods_id());
                adaper.notifyDataSetChanged();
                totalGoodsData();
            }
        });
        // Creates the adapter over list_scan_result. It must exist before any callback calls
        // notifyDataSetChanged or notifyItemChanged.
        initSwipeMenu();

        // Registers the two save actions with CommonUtil. The left action saves a purchase bill
        // and the right action saves this stock order.
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showLeftSave(boolean isSave) {
                httpCommitPuchaseBill();
            }

            @Override
            public void showRightSave(boolean isSave) {
                httpCommitBill();
            }

            @Override
            public void showCenterSave(boolean isSave) {
            }
        });

        //默认显示第一个仓库
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
            store_id = MyApplication.StoreList.get(0).getStore_id();
            store_name = MyApplication.StoreList.get(0).getStore_name();
            mBinding.tvCangku.setText(store_name);
        }
        paySelectWindow = new PaySelectWindow(mActivity, 2);
        paySelectWindow.setPaySelectListener(new PaySelectWindow.PaySelectListener() {
            @Override
            public void select(PayModel model) {
                // Keeps the payment selection: ids and ids_money are posted on save as they are,
                // and totalGoodsData reads payModel to refresh the paid and remaining amounts.
                payModel = model;
                ids = model.getPayIds();
                ids_money = model.getPayNums();
                pay_id = model.getPay_id();
                mBinding.tvPay.setText(model.getPay_names());
                // The collection-code button is shown only when the payment has a non-blank code
                // image. A null or whitespace-only value hides it.
                if (model.getCol_code_img() == null || model.getCol_code_img().trim().equals("")) {
                    mBinding.butConCode.setVisibility(View.GONE);
                } else {
                    mBinding.butConCode.setVisibility(View.VISIBLE);
                }
                totalGoodsData();
            }

            @Override
            public void toOutSign() {
                outSign();
            }
        });
        printSetWindow = new PrintSetWindow(mActivity);
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int temp_id, int print_type, int print_num, int feed_type) {
                // The popup is dismissed before printing starts. startPrint prints the goods
                // stored in select_goods_id, which the swipe menu's third item sets.
                printSetWindow.dismiss();
                startPrint(temp_id, print_type, print_num, feed_type);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }
        });
        // All menu entries start hidden. The bill loaders turn entries on once they know the bill
        // id, its neighbours and its share link.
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
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String code) {
                // Handles menu codes. "next_page" falls back to a new bill when there is no next
                // id. "goods_list" opens StockorderListActivity and closes this screen.
                switch (code) {
                    case "pre_page":
                        //上一张
                        httpBillDetail(pre_page);
                        break;
                    case "next_page":
                        //下一张
                        if (next_page > 0) {
                            httpBillDetail(next_page);
                        } else {
                            httpBillCode();
                        }
                        break;
                    case "share":
                        //分享
                        showSharePopopwindow();
                        break;
                    case "print":
                        //打印
                        printMarketDetail();
                        break;
                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    case "goods_list":
                        Intent toStockorderListView = new Intent(mActivity, StockorderListActivity.class);
                        startActivityForResult(toStockorderListView, 201);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Adapter over list_scan_result itself, so code changes the list in place and then calls
     * notify to redraw.
     */
    private StoreReceiveGoodsAdapter adaper;

    /**
     * Store for new rows: the selected store when store_id is nonzero, otherwise the application
     * default. For example, store_id 0 returns MyApplication.init_store_id.
     */
    protected int init_store_id() {
        if (store_id != 0) {
            return store_id;
        }
        return MyApplication.init_store_id;
    }

    /**
     * Store name paired with init_store_id, following the same store_id test so the id and name
     * always come from the same source.
     */
    private String init_store_name() {
        if (store_id != 0) {
            return store_name;
        }
        return MyApplication.init_store_name;
    }

    /**
     * Rebuilds the list's swipe menu, click handlers and adapter. initViewStatus calls it again on
     * every bill load, so it clears the old adapter before the new one is set.
     */
    private void initSwipeMenu() {
        mBinding.lv.setAdapter(null);
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Right-side items are added in the order 0, 1, 2. The menu click handler below
                // branches on exactly these indexes, so changing this order changes what each
                // swipe does.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(deleteItem);
                SwipeMenuItem bianjiItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(bianjiItem);
                SwipeMenuItem tagPrintItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("条码\n打印")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(tagPrintItem);
            }
        });
        // 菜单点击监听。
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // menuBridge.getPosition is the index of the tapped swipe item; adapterPosition is
                // the row index.
                int position = menuBridge.getPosition();
                menuBridge.closeMenu();
                if (position == 0) {
                    // Removes from goods_ids and list_scan_result at the same index, keeping the
                    // two lists aligned, then recomputes the totals.
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    totalGoodsData();
                } else if (position == 1) {
                    // Opens GoodsEditActivity for the row's goods with a plain start, so no result
                    // comes back to refresh the row.
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                } else if (position == 2) {
                    // Stores the goods id before opening the print settings. When the user
                    // confirms, startPrint reads select_goods_id.
                    select_goods_id = goods_ids.get(adapterPosition);
                    printSetWindow.openWindow(mBinding.tvCangku);
                }
            }
        });

        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Tapping a row opens the quantity and price popup for that index. Its confirm and
                // add callbacks in init write back into the same lists.
                mGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true);
            }
        });
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
        adaper = new StoreReceiveGoodsAdapter(list_scan_result, mActivity);
        adaper = new StoreReceiveGoodsAdapter(list_scan_result, mActivity);
        adaper.setCallBack(new StoreReceiveGoodsAdapter.CallBack() {
            @Override
            public void show_big_img(String big_img) {
                openShowBigImg(big_img);
            }
        });
        mBinding.lv.setAdapter(adaper);
    }

    @Override
    public void scanResult() {
        mBinding.llScanReceive.setVisibility(View.VISIBLE);
        list.clear();
        http_getScanResult(decodeResult);
    }

    /**
     * Looks up a scanned code for the current supplier, using bill type 1013. One match is added
     * directly. Several matches go to GoodsSelectActivity under request 69, whose result arrives
     * in onActivityResult. An error or no match calls noGoodsResult and shows a toast.
     */
    private void http_getScanResult(final String fields) {
        LogUtil.e("supplier_id: " + supplier_id + "<>" + fields);
        OkHttpUtils.post()
                .url("https://erp.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", fields)
                .addParams("supplier_id", supplier_id + "")
                .addParams("bill_type_code", "1013")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("onError: " + e.toString());
                        ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.internet_error));
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call, String data) {
                        LogUtil.e(data);
                        try {
                            ResultModel<List<ScanResultBean>> resultModel = JSON.parseObject(data, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });
                            // Status 101 is handed to outSign and 1 is success. Any other status
                            // shows the server message.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                List<ScanResultBean> scanResultBeans = resultModel.getData();
                                if (scanResultBeans != null) {
                                    // With more than one match, the code and supplier are passed
                                    // on so the picker can show only those matches. from_scan
                                    // marks where the request came from.
                                    if (scanResultBeans.size() > 1) {
                                        // 返回多条数据选择商品
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", fields);
                                        bundle.putInt("supplier_id", supplier_id);
                                        bundle.putString("bill_type_code", "1013");
                                        bundle.putBoolean("from_scan", true);
                                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                    } else {
                                        // isSingle, true by default, decides whether the quantity
                                        // and price popup opens right after the row is added.
                                        boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                        // An empty but non-null list reaches get(0), which throws.
                                        // The catch below then reports that no goods were found.
                                        addResultData_scan(scanResultBeans.get(0), true, isSingle);
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }


    /**
     * Adds a row from the goods picker. If the goods id is already listed, the row is left as it
     * is and the popup may open on it. Otherwise a new row is filled with unit, relation and price
     * and inserted at the top. is_select picks a starting count of 1 or 0. isSingle opens the
     * popup on the row.
     */
    private void addResultData(ScanResultBean scanResultBean, boolean is_select, boolean isSingle) {
        // An existing row keeps its count. Only the popup is offered, at the index of the first
        // matching goods id.
        if (goods_ids.contains(scanResultBean.getGoods_id())) {
            int index = goods_ids.indexOf(scanResultBean.getGoods_id());
            adaper.notifyDataSetChanged();
            //选择商品后，是否选中打开快捷修改单价页面
            if (isSingle) {
                mGoodsCpWindow.openWindow(index, list_scan_result.get(index), list_scan_result.get(index).getUnit_list(), true);
            }
        } else {
            scanResultBean.setGoods_discount("100");
            scanResultBean.setUnit_relation(1);
            // With a nonzero last price, the unit price is sc_last_price times the first unit's
            // relation. For example, 2 × 12 gives 24 per unit.
            if (scanResultBean.getLast_goods_price() != 0) {
                scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());
                String lastGoodsUnit = scanResultBean.getUnit_list().get(0).getUnit();
                Double lastGoodsPrice = DoubleUtil.mul(scanResultBean.getSc_last_price(), scanResultBean.getUnit_list().get(0).getRelation());
                scanResultBean.setUnit_price(lastGoodsPrice);
                // When a last-used unit name is present, the relation is taken from the first
                // unit_list entry with that name. The unit shown becomes that name, while the
                // price above stays as computed.
                if (scanResultBean.getLast_goods_unit() != null && !scanResultBean.getLast_goods_unit().isEmpty()) {
                    scanResultBean.setGoods_discount(scanResultBean.getLast_goods_discount() * 100 + "");
                    lastGoodsUnit = scanResultBean.getLast_goods_unit();
                    for (int i = 0; i < scanResultBean.getUnit_list().size(); i++) {
                        if (scanResultBean.getUnit_list().get(i).getUnit().equals(scanResultBean.getLast_goods_unit())) {
                            scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(i).getRelation());
                            break;
                        }
                    }
                }
                scanResultBean.setLast_goods_price(lastGoodsPrice);
                scanResultBean.setLast_goods_unit(lastGoodsUnit);
                scanResultBean.setUnit(lastGoodsUnit);
                scanResultBean.setUnit_price(lastGoodsPrice);
            } else {
                // With no last price, the row starts on the first unit's own price and relation,
                // for example price 24 and relation 12.
                String lastGoodsUnit = scanResultBean.getUnit_list().get(0).getUnit();
                scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());
                double lastGoodsPrice = scanResultBean.getUnit_list().get(0).getPrice();
                scanResultBean.setLast_goods_unit(lastGoodsUnit);
                scanResultBean.setLast_goods_price(lastGoodsPrice);
                scanResultBean.setUnit(lastGoodsUnit);
                scanResultBean.setUnit_price(lastGoodsPrice);
            }
            if (is_select) {
                scanResultBean.setUnit_count(1);
            } else {
                scanResultBean.setUnit_count(0);
            }
            // The final unit price also becomes the last price, so the popup starts from the price
            // in use.
            scanResultBean.setLast_goods_price(scanResultBean.getUnit_price());
            scanResultBean.setStore_id(init_store_id());
            scanResultBean.setStore_name(init_store_name());
            scanResultBean.setSite_id(0);
            scanResultBean.setSite_name("");
            // The discount is set to "100" here, so rows added this way carry no discount into
            // totalGoodsData whatever was set above.
            scanResultBean.setGoods_discount("100");
            scanResultBean.setGoods_pd("");
            // New rows go to index 0 in both lists, keeping ids and rows aligned. Index 0 is the
            // one the popup opens below.
            list_scan_result.add(0, scanResultBean);
            goods_ids.add(0, scanResultBean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isSingle) {
                mGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true);
            }
        }
        totalGoodsData();
    }

    /**
     * Adds a scanned goods row. A repeat scan adds 1 to the existing row and converts the row's
     * unit when the scan's default unit differs. A first scan builds a row on the default unit at
     * index 1 to 3 when that unit exists, otherwise on index 0, and inserts it at the top. Any
     * open popup is closed first.
     */
    private void addResultData_scan(ScanResultBean scanResultBean, boolean is_select, boolean isSingle) {
        mGoodsCpWindow.dismiss();
        // With no customer chosen (customer_id 0), the application-wide preset price is set to 0.
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }
        if (goods_ids.contains(scanResultBean.getGoods_id())) {
            int index = goods_ids.indexOf(scanResultBean.getGoods_id());
            ScanResultBean item = list_scan_result.get(goods_ids.indexOf(scanResultBean.getGoods_id()));
            //如果扫码的单位和之前的商品单位是相同的，购买数量直接加一
            if (scanResultBean.getDefault_unit() >= scanResultBean.getUnit_list().size() || item.getUnit().equals(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit())) {
                item.setUnit_count(item.getUnit_count() + 1);
            } else {
                // 1.先算出最小单位的单价
                Double perce = DoubleUtil.divide(item.getUnit_price(), item.getUnit_relation(), 6);
                // 2.换算成扫码单位的单价
                perce = DoubleUtil.round(DoubleUtil.mul(perce, scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation()), 4);
                // 3.将之前的数量转化为最小单位，然后除以扫描的大小单位，就能得到新数量
                Double count = DoubleUtil.divide(DoubleUtil.mul(item.getUnit_count(), item.getUnit_relation()), scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation(), 4);
                count = DoubleUtil.round(count, 4) + 1;
                item.setUnit_price(perce);
                item.setUnit_count(count);
                item.setLast_goods_price(perce);
                item.setUnit(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit());
                item.setLast_goods_unit(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit());
                item.setUnit_relation(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation());
            }
            adaper.notifyDataSetChanged();
            //选择商品后，是否选中打开快捷修改单价页面
            if (isSingle) {
                mGoodsCpWindow.openWindow(index, list_scan_result.get(index), list_scan_result.get(index).getUnit_list(), true);
            }
        } else {
            scanResultBean.setGoods_discount("100");
            scanResultBean.setUnit_relation(1);
            // With a nonzero last price, the price is sc_last_price times the chosen unit's
            // relation. For example, sc_last_price 2 with default_unit 1 and relation 12 gives 24.
            // Without a last price, the chosen unit's own list price is used.
            if (scanResultBean.getLast_goods_price() != 0) {
                if (scanResultBean.getLast_goods_unit() != null && !scanResultBean.getLast_goods_unit().isEmpty()) {
                    // The stored discount is turned into a percentage string. For example, 0.9
                    // becomes "90.0", and totalGoodsData then applies it as 90/100.
                    scanResultBean.setGoods_discount(scanResultBean.getLast_goods_discount() * 100 + "");
                }
                scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());
                String lastGoodsUnit = scanResultBean.getUnit_list().get(0).getUnit();
                Double lastGoodsPrice = DoubleUtil.mul(scanResultBean.getSc_last_price(), scanResultBean.getUnit_list().get(0).getRelation());
                scanResultBean.setUnit_price(lastGoodsPrice);
                // Only indexes 1 to 3 are honoured, and only when unit_list is long enough. Any
                // other default_unit keeps the first unit set just above.
                if (scanResultBean.getDefault_unit() == 1 && scanResultBean.getUnit_list().size() > 1) {
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(1).getRelation());
                    lastGoodsUnit = scanResultBean.getUnit_list().get(1).getUnit();
                    lastGoodsPrice = DoubleUtil.mul(scanResultBean.getSc_last_price(), scanResultBean.getUnit_list().get(1).getRelation());
                } else if (scanResultBean.getDefault_unit() == 2 && scanResultBean.getUnit_list().size() > 2) {
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(2).getRelation());
                    lastGoodsUnit = scanResultBean.getUnit_list().get(2).getUnit();
                    lastGoodsPrice = DoubleUtil.mul(scanResultBean.getSc_last_price(), scanResultBean.getUnit_list().get(2).getRelation());
                } else if (scanResultBean.getDefault_unit() == 3 && scanResultBean.getUnit_list().size() > 3) {
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(3).getRelation());
                    lastGoodsUnit = scanResultBean.getUnit_list().get(3).getUnit();
                    lastGoodsPrice = DoubleUtil.mul(scanResultBean.getSc_last_price(), scanResultBean.getUnit_list().get(3).getRelation());
                }
                scanResultBean.setLast_goods_price(lastGoodsPrice);
                scanResultBean.setLast_goods_unit(lastGoodsUnit);
                scanResultBean.setUnit(lastGoodsUnit);
                scanResultBean.setUnit_price(lastGoodsPrice);
            } else {
                String lastGoodsUnit = scanResultBean.getUnit_list().get(0).getUnit();
                scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());
                double lastGoodsPrice = scanResultBean.getUnit_list().get(0).getPrice();
                if (scanResultBean.getDefault_unit() == 1 && scanResultBean.getUnit_list().size() > 1) {
                    lastGoodsUnit = scanResultBean.getUnit_list().get(1).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(1).getRelation());
                    lastGoodsPrice = scanResultBean.getUnit_list().get(1).getPrice();
                } else if (scanResultBean.getDefault_unit() == 2 && scanResultBean.getUnit_list().size() > 2) {
                    lastGoodsUnit = scanResultBean.getUnit_list().get(2).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(2).getRelation());
                    lastGoodsPrice = scanResultBean.getUnit_list().get(2).getPrice();
                } else if (scanResultBean.getDefault_unit() == 3 && scanResultBean.getUnit_list().size() > 3) {
                    lastGoodsUnit = scanResultBean.getUnit_list().get(3).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(3).getRelation());
                    lastGoodsPrice = scanResultBean.getUnit_list().get(3).getPrice();
                }
                scanResultBean.setLast_goods_unit(lastGoodsUnit);
                scanResultBean.setLast_goods_price(lastGoodsPrice);
                scanResultBean.setUnit(lastGoodsUnit);
                scanResultBean.setUnit_price(lastGoodsPrice);
            }
            // A scan starts the row at count 1 only when MyApplication.scan_fuzhi is on. Otherwise
            // the row starts at 0.
            if (is_select) {
                if (MyApplication.scan_fuzhi) {
                    scanResultBean.setUnit_count(1);
                } else {
                    scanResultBean.setUnit_count(0);
                }
            } else {
                scanResultBean.setUnit_count(0);
            }
            scanResultBean.setStore_id(init_store_id());
            scanResultBean.setStore_name(init_store_name());
            scanResultBean.setSite_id(0);
            scanResultBean.setSite_name("");
            scanResultBean.setGoods_marks("");
            scanResultBean.setYanse_id(0);
            scanResultBean.setYanse_name("");
            scanResultBean.setChima_id(0);
            scanResultBean.setChima_name("");
            // Inserted at index 0 in both lists, keeping goods_ids aligned with the rows. This is
            // the index the popup opens on.
            list_scan_result.add(0, scanResultBean);
            goods_ids.add(0, scanResultBean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isSingle) {
                mGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true);
            }
        }
        totalGoodsData();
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
        // Paired with registerReceiver in init.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    public void onClick(View view) {
        // Taps that come too fast are dropped by Util.isNotFastClick, and the keyboard is hidden
        // before every handled click.
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (view.getId()) {
                case R.id.btn_add_bill://新单
                    httpBillCode();
                    break;
                case R.id.btn_menu://菜单
                    billBtmWindow.openWindow();
                    break;
                case R.id.but_search_supplier://查找供应商
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mBinding.etSupplier.getText().toString());
                    IntentUtil.intentOnActivityResult(this, SupplierSelectActivity.class, bundle, 65);
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.ll_add_goods:
                    //添加商品
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle bundle_goods_select = new Bundle();
                    bundle_goods_select.putInt("supplier_id", supplier_id);
                    // The preset price is set to 0 before opening the picker for request 69. The
                    // picked goods come back through onActivityResult.
                    MyApplication.preset_price = 0;
                    bundle_goods_select.putString("bill_type_code", "1013");
                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle_goods_select, 69);
                    break;
                case R.id.ll_upload:
                    // Opens the save popup for this bill and examine_status. Its left and right
                    // buttons reach the callbacks registered in init.
                    CommonUtil.showPopopwindow_save_bill(mActivity, bill_id, 1013, examine_status, false);
                    break;
                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.rl_select_billtime:
                    // Installs the touch and focus listeners and also opens the picker now, so the
                    // first tap already shows a dialog.
                    showDateOnClick(mBinding.tvBilltime);
                    showDatePickDlg(mBinding.tvBilltime);
                    break;
                case R.id.rl_select_cangku:
                    Bundle bundle_entrepot = new Bundle();
                    bundle_entrepot.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle_entrepot, 66);
                    break;
                case R.id.rl_select_pay:
                    paySelectWindow.LoadPayData();
                    break;
                case R.id.rl_select_wuliu:
                    http_getJxc_logist();
                    break;
                case R.id.tv_ext:
                    // Toggles the extra-fields block and saves the state under
                    // "zhedie_stockorder", which onCreate reads back.
                    if (mBinding.layoutExt.getVisibility() == View.GONE) {
                        mBinding.layoutExt.setVisibility(View.VISIBLE);
                        mBinding.tvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        SPUtils.putBoolean(mActivity, "zhedie_stockorder", true);
                    } else {
                        mBinding.layoutExt.setVisibility(View.GONE);
                        mBinding.tvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                        SPUtils.putBoolean(mActivity, "zhedie_stockorder", false);
                    }
                    break;
            }
        }
    }

    /**
     * Set true after any server reply on save, whatever the status. onAfter then only closes the
     * commit dialog; it stays false after a network error, so onAfter destroys the dialog instead.
     */
    private boolean commitSuccess = false;
    /**
     * Goods id of the row last used from the swipe menu, read by startPrint.
     */
    int select_goods_id = 0;

    /**
     * Handles the pickers' results: 65 supplier, 66 store, 67 agent, 68/69 goods. Each branch
     * needs RESULT_OK, so a cancelled picker changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == RESULT_OK) {
            // Marks the coming setText so the supplier watcher does not reopen the picker. The
            // cursor is then moved to the end of the name.
            form_cuntomer = true;
            supplier_name = data.getStringExtra("supplier_name");
            supplier_id = data.getIntExtra("supplier_id", 0);
            mBinding.etSupplier.setText(supplier_name);

            mBinding.etSupplier.setSelection(mBinding.etSupplier.getText().length());
        }
        if (requestCode == 66 && resultCode == RESULT_OK) {
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mBinding.tvCangku.setText(store_name);
            // A new store is applied to every existing row, and each row's site is cleared.
            for (int i = 0; i < list_scan_result.size(); i++) {
                list_scan_result.get(i).setStore_id(store_id);
                list_scan_result.get(i).setStore_name(store_name);
                list_scan_result.get(i).setSite_id(0);
                list_scan_result.get(i).setSite_name("");
            }
        }

        if ((requestCode == 68 || requestCode == 69) && resultCode == RESULT_OK) {
            // tanGoodsEdit becomes isSingle for addResultData, deciding whether the popup opens
            // for each added goods.
            Boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);
            ArrayList<SelectShangpinBean> shangpin_beans = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean bean : shangpin_beans) {
                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(bean.getGoods_id());
                scanResultBean.setGoods_name(bean.getGoods_name());
                scanResultBean.setGoods_sn(bean.getGoods_sn());
                scanResultBean.setGoods_tag(bean.getGoods_tag());
                scanResultBean.setGoods_model(bean.getGoods_model());
                scanResultBean.setGoods_spec(bean.getGoods_spec());
                scanResultBean.setGoods_ph_price(bean.getGoods_ph_price());
                scanResultBean.setGoods_average_in_price(bean.getGoods_average_in_price());
                scanResultBean.setGoods_price(bean.getGoods_price());
                scanResultBean.setGoods_price1(bean.getGoods_price1());
                scanResultBean.setGoods_price2(bean.getGoods_price2());
                scanResultBean.setGoods_price3(bean.getGoods_price3());
                scanResultBean.setGoods_price4(bean.getGoods_price4());
                scanResultBean.setGoods_price5(bean.getGoods_price5());
                scanResultBean.setGoods_price6(bean.getGoods_price6());
                scanResultBean.setSc_last_price(bean.getSc_last_price());
                scanResultBean.setGoods_cost_price(bean.getGoods_cost_price());
                scanResultBean.setLast_goods_price(bean.getLast_goods_price());
                // A count of "***" is stored as 0. Any other value is parsed as a double, and a
                // non-numeric value throws NumberFormatException.
                if (bean.getGoods_count().equals("***")) {
                    scanResultBean.setGoods_count(0);
                    scanResultBean.setNumber(0);
                } else {
                    scanResultBean.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    scanResultBean.setNumber(Double.parseDouble(bean.getGoods_count()));
                }
                scanResultBean.setGoods_img(bean.getGoods_img());
                scanResultBean.setGoods_big_img(bean.getGoods_big_img());
                scanResultBean.setGoods_unit(bean.getGoods_unit());
                scanResultBean.setUnit_list(bean.getUnit_list());
                // The row starts on the first unit in unit_list, with its description, relation
                // and price. unit_list must therefore be non-empty.
                scanResultBean.setUnit(bean.getUnit_list().get(0).getUnit());
                scanResultBean.setUnit_desc(bean.getUnit_list().get(0).getUnit_desc());
                scanResultBean.setUnit_count(0);
                scanResultBean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                scanResultBean.setUnit_price(bean.getUnit_list().get(0).getPrice());
                scanResultBean.setLast_goods_unit(bean.getLast_goods_unit());
                scanResultBean.setLast_goods_discount(bean.getLast_goods_discount());
                scanResultBean.setGoods_sub_unit(bean.getGoods_sub_unit());
                scanResultBean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                scanResultBean.setGoods_sub_unit3(bean.getGoods_sub_unit3());
                scanResultBean.setGoods_sub_price(bean.getGoods_sub_price());
                scanResultBean.setGoods_sub_price2(bean.getGoods_sub_price2());
                scanResultBean.setGoods_sub_price3(bean.getGoods_sub_price3());
                scanResultBean.setGoods_discount("100");
                // is_select false starts new rows at count 0. Goods that are already listed are
                // not duplicated.
                addResultData(scanResultBean, false, tanGoodsEdit);
            }
        }
        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel workerSelectModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            // The agent name and id are kept for saving, and the shown name is what makes them
            // count as set.
            agent_name = workerSelectModel.getWorker_real_name();
            agent_id = workerSelectModel.getWorker_id();
            mBinding.tvAgent.setText(agent_name);
        }
    }

    /**
     * Totals from the last totalGoodsData run. total_amount also feeds the remaining-amount
     * figure.
     */
    private double total_goods_count = 0;
    private double total_count = 0;
    private double total_amount = 0;

    /**
     * Recomputes row count, quantity and amount from list_scan_result. For example, a row with
     * count 2, price 15.5 and discount "100" adds 2 to the quantity and 2 × 15.5 × 100 / 100 = 31
     * to the amount. Call it after every change to the rows or to the payment.
     */
    private void totalGoodsData() {
        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;
        for (ScanResultBean bean : list_scan_result) {
            total_goods_count++;
            total_count = DoubleUtil.add(total_count, bean.getUnit_count());//再加数量
            Double mul = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price());//金额
            // goods_discount is a percentage string; a non-numeric value throws
            // NumberFormatException.
            double v = DoubleUtil.mul(mul, Double.parseDouble(bean.getGoods_discount())) / 100;
            total_amount = DoubleUtil.add(total_amount, v);//给总金额加上一个新的金额
        }
        mBinding.tvGoodsCount.setText(DoubleUtil.format(total_goods_count + ""));
        mBinding.tvCount.setText(DoubleUtil.format(total_count + ""));
        mBinding.tvAmount.setText(DoubleUtil.format(total_amount + ""));
        // With a payment chosen, the paid amount comes from payModel and the remaining amount is
        // total minus paid. For example, 120 − 50 = 70.
        if (payModel != null) {
            hadSaleNum = payModel.getNums();
            disSaleNum = payModel.getDisNum();
            haveSaleNum = total_amount - payModel.getNums();
        }
    }

    /**
     * Payment figures: hadSaleNum is posted as cash_amount and disSaleNum as deduct_amount on
     * save.
     */
    public double totalSaleNum;
    public double disSaleNum;
    public double hadSaleNum;
    public double haveSaleNum;

    /**
     * Saves the rows as a stock order. It stops with a toast if no supplier, no rows or no store
     * is set. On success it opens StockorderDetailActivity with the new id and closes this screen.
     */
    private void httpCommitBill() {
        if (supplier_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        if (store_id == 0) {
            ToastUtils.showCenterToast(mActivity, "请选择仓库");
            return;
        }
        // The commit dialog is closed or destroyed in onAfter, once the request has finished.
        CommitDialgUtil.showCommitDialog(this);
        final List<JsonGoodsBean> goods_list = new ArrayList<>();
        for (ScanResultBean bean : list_scan_result) {
            JsonGoodsBean data = new JsonGoodsBean();
            data.setGoods_name(bean.getGoods_name());
            data.setGoods_tag(bean.getGoods_tag());
            data.setGoods_sn(bean.getGoods_sn());
            data.setGoods_id(bean.getGoods_id());
            // The count is sent in base units and the price per base unit. For example, 3 units
            // with relation 12 and price 24 send "36.0" and "2.0".
            data.setGoods_count(bean.getUnit_count() * bean.getUnit_relation() + "");
            data.setGoods_price((bean.getUnit_price() / bean.getUnit_relation()) + "");
            // The last-used unit is preferred when it is not null; otherwise the row's current
            // unit is sent.
            if (bean.getLast_goods_unit() != null) {
                data.setUnit(bean.getLast_goods_unit());
            } else {
                data.setUnit(bean.getUnit());
            }
            data.setUnit_desc(bean.getUnit_desc());
            data.setUnit_count(bean.getUnit_count());
            data.setUnit_price(bean.getUnit_price());
            data.setUnit_relation(bean.getUnit_relation());
            data.setGoods_discount("100");
            data.setGoods_pd(bean.getGoods_pd());
            data.setSite_id(0);
            data.setSite_name("");
            data.setGoods_marks(bean.getGoods_marks());
            // Adding at index 0 reverses the list, whose newest row is first. Rows A, B, C loaded
            // by initEditGoodsView as C, B, A are sent back as A, B, C.
            goods_list.add(0, data);
        }
        Gson gson = new Gson();
        String goods_data = gson.toJson(goods_list);
        String agentIdString = "";
        String agentNameStr = "";
        String logistIdstr = "";
        // The agent and carrier are sent only while their text views show something; otherwise
        // empty strings are posted.
        if (mBinding.tvAgent.getText().toString().length() > 0) {
            agentIdString = "" + agent_id;
            agentNameStr = agent_name + "";
        }
        if (mBinding.tvWuliu.getText().toString().length() > 0) {
            logistIdstr = logist_id + "";
        }
        okHttpUtils.post()
                .url("https://erp.example/store_api/bill_stockorder/save_stockorder")
                .addParams("stockorder_id", bill_id + "")
                .addParams("store_id", store_id + "")
                .addParams("supplier_id", supplier_id + "")
                .addParams("bill_time", mBinding.tvBilltime.getText().toString())
                .addParams("goods_data", goods_data)
                .addParams("logist_id", logistIdstr)
                .addParams("logist_name", mBinding.tvWuliu.getText().toString() + "")
                .addParams("agent_id", agentIdString)
                .addParams("agent_name", agentNameStr)
                .addParams("ids", ids + "")
                .addParams("pay_id", ids + "")
                .addParams("ids_money", ids_money + "")
                .addParams("bill_marks", mBinding.tvRemark.getText().toString())
                .addParams("cash_amount", hadSaleNum + "")
                .addParams("deduct_amount", disSaleNum + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("----3" + e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String data) {
                        LogUtil.e("----1" + data);
                        try {
                            ResultModel<Integer> resultModel = JSON.parseObject(data, new TypeReference<ResultModel<Integer>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                CommitDialgUtil.closeCommitDialog();
                                // The server's id replaces bill_id before the detail screen is
                                // opened for it.
                                bill_id = resultModel.getData();
                                Intent to_stockorderDetail_View = new Intent(mActivity, StockorderDetailActivity.class);
                                to_stockorderDetail_View.putExtra("id", bill_id);
                                startActivity(to_stockorderDetail_View);
                                finish();
                                ToastUtils.showCenterToast(mActivity, "提交成功");
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("----2 " + e.toString());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                        commitSuccess = true;
                    }

                    @Override
                    public void onAfter() {
                        // Closes the dialog after a reply, or destroys it when no reply came.
                        if (commitSuccess) {
                            CommitDialgUtil.closeCommitDialog();
                        } else {
                            CommitDialgUtil.destroyCommitDialog();
                        }
                    }
                });
    }

    /**
     * Saves the same rows as a purchase bill with an empty purchase_id, adding the current store
     * to each row. It uses the same checks as httpCommitBill, and on success opens
     * PurchaseDetailActivity with the returned current id.
     */
    private void httpCommitPuchaseBill() {
        if (supplier_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        if (store_id == 0) {
            ToastUtils.showCenterToast(mActivity, "请选择仓库");
            return;
        }
        CommitDialgUtil.showCommitDialog(this);
        final List<JsonGoodsBean> goods_list = new ArrayList<>();
        for (ScanResultBean bean : list_scan_result) {
            JsonGoodsBean data = new JsonGoodsBean();
            data.setGoods_name(bean.getGoods_name());
            data.setGoods_tag(bean.getGoods_tag());
            data.setGoods_sn(bean.getGoods_sn());
            data.setGoods_id(bean.getGoods_id());
            data.setGoods_count(bean.getUnit_count() * bean.getUnit_relation() + "");
            data.setGoods_price((bean.getUnit_price() / bean.getUnit_relation()) + "");
            if (bean.getLast_goods_unit() != null) {
                data.setUnit(bean.getLast_goods_unit());
            } else {
                data.setUnit(bean.getUnit());
            }
            data.setUnit_desc(bean.getUnit_desc());
            data.setUnit_count(bean.getUnit_count());
            data.setUnit_price(bean.getUnit_price());
            data.setUnit_relation(bean.getUnit_relation());
            data.setGoods_discount("100");
            data.setGoods_pd("");
            data.setSite_id(0);
            data.setSite_name("");
            data.setStore_id(store_id);
            data.setStore_name(store_name);
            data.setPh_yanse_id(0);
            data.setPh_chima_id(0);
            data.setGoods_marks(bean.getGoods_marks());
            goods_list.add(0, data);
        }
        Gson gson = new Gson();
        String goods_data = gson.toJson(goods_list);
        String agentIdString = "";
        String agentNameStr = "";
        String logistIdstr = "";
        if (mBinding.tvAgent.getText().toString().length() > 0) {
            agentIdString = "" + agent_id;
            agentNameStr = agent_name + "";
        }
        if (mBinding.tvWuliu.getText().toString().length() > 0) {
            logistIdstr = logist_id + "";
        }
        okHttpUtils.post()
                .url("https://erp.example/store_api/bill_purchase/save_purchase")
                .addParams("purchase_id", "")
                .addParams("store_id", store_id + "")
                .addParams("supplier_id", supplier_id + "")
                .addParams("bill_time", mBinding.tvBilltime.getText().toString())
                .addParams("goods_data", goods_data)
                .addParams("logist_id", logistIdstr)
                .addParams("logist_name", mBinding.tvWuliu.getText().toString() + "")
                .addParams("agent_id", agentIdString)
                .addParams("agent_name", agentNameStr)
                .addParams("ids", ids + "")
                .addParams("pay_id", ids + "")
                .addParams("ids_money", ids_money + "")
                .addParams("bill_marks", mBinding.tvRemark.getText().toString())
                .addParams("cash_amount", hadSaleNum + "")
                .addParams("deduct_amount", disSaleNum + "")
                .addParams("goodsstore", "2")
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
                    public void onResponse(Call call, String data) {
                        LogUtil.e("----1" + data);
                        try {
                            // The reply is parsed twice. Gson's CommitSuccessBean gives the status
                            // and message, and the fastjson model gives current_id for the detail
                            // screen.
                            ResultModel<BillPageIdModel> resultModel = JSON.parseObject(data, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });
                            CommitSuccessBean commitSuccessBean = new Gson().fromJson(data, CommitSuccessBean.class);
                            if (commitSuccessBean.getStatus() == 101) {
                                outSign();
                            } else if (commitSuccessBean.getStatus() == 1) {
                                CommitDialgUtil.closeCommitDialog();
                                Intent to_purchaseDetail_View = new Intent(mActivity, PurchaseDetailActivity.class);
                                to_purchaseDetail_View.putExtra("id", resultModel.getData().getCurrent_id());
                                startActivity(to_purchaseDetail_View);
                                finish();
                            } else {
                                ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("----2 " + e.toString());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                        commitSuccess = true;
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
     * Loads the carrier list, caches it in MyApplication.LogistData and opens the chooser. The
     * chooser reads that cache, so the order matters.
     */
    public void http_getJxc_logist() {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/Logist/get_logist_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String data) {
                        LogUtil.e("物流信息" + data);
                        try {
                            ResultModel<List<LogistBean>> resultModel = JSON.parseObject(data, new TypeReference<ResultModel<List<LogistBean>>>() {
                            });
                            switch (resultModel.getStatus()) {
                                case 1:
                                    MyApplication.LogistData = resultModel.getData();
                                    openTransDialog();
                                    break;
                                case 101:
                                    //未登录或已退出
                                    outSign();
                                    break;
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Shows the carriers in a dialog kept in the dialog field, the same field openShowBigImg
     * dismisses. Picking one sets logist_id and the shown name.
     */
    private void openTransDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = (ListView) v.findViewById(R.id.lv_popup);
        CommonAdaper<LogistBean> carAdapter = new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean item, int position) {
                holder.setText(R.id.type_name, item.getLogist_name());
                holder.setText(R.id.type_dibu, item.getLogist_card());
                // The check mark is recomputed from logist_id each time a row is bound, so only
                // the carrier currently selected shows as checked.
                if (logist_id == item.getLogist_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
                if (item.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        };

        lv.setAdapter(carAdapter);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(v);
        dialog.show();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the dialog and takes the carrier from the adapter. The save methods then
                // read logist_id and tvWuliu.
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean data = (LogistBean) parent.getAdapter().getItem(position);
                    logist_id = data.getLogist_id();
                    String logistName = data.getLogist_name();
                    data.setIsChecked(1);
                    mBinding.tvWuliu.setText(logistName);
                    mBinding.tvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                }
            }
        });
    }

    private PopupWindow mPopWindow;
    private GoodsCpWindow mGoodsCpWindow;
    private PayModel payModel;
    private int store_id;
    private String store_name;
    private int pay_id;
    private int supplier_id = 0;
    private int customer_id = 0;
    private String supplier_name, customer_name;
    private int mLogist_id = 0;//物流id
    String ids = "";
    String ids_money = "";
    private int examine_status = -1;
    private boolean isEditable = true;
    private int bill_id = 0;
    private String stockorder_code = "";
    List<GoodsBean> list = new ArrayList<>();
    /**
     * goods_ids[i] is always the goods id of list_scan_result.get(i). Every add and remove in this
     * class changes both lists at the same index.
     */
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();


    /**
     * Opens PrintSelectActivity for this bill with type 1013. It needs a saved bill and shows a
     * toast when bill_id is 0.
     */
    public void printMarketDetail() {
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bill_id", bill_id);
        bundle.putInt("bill_type", 1013);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, PrintSelectActivity.class);
        startActivity(intent);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Image fetched by share_img and sent when the image share option (share_type 3) is picked.
     */
    private Bitmap share_img_Bitmap;

    /**
     * Only shows a toast for the share outcome.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Fetches the bill's share image when bill_id is above 0. The share board opens only after the
     * bitmap arrives, so share_img_Bitmap is set before shareBoardlistener uses it.
     */
    private void share_img() {
        if (bill_id > 0) {
            OkHttpUtils.get()
                    .url("https://erp.example/store_api/bill_purchase/purchase_share_img")
                    .addParams("purchase_id", bill_id + "")
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        }

                        @Override
                        public void onResponse(Call call, final Bitmap response) {
                            try {
                                share_img_Bitmap = response;
                                new ShareAction(mActivity)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener)
                                        .open();
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }

    /**
     * Share link of the loaded bill. ScanWindow shows it, and a non-empty value turns on the share
     * and scan entries.
     */
    String shareUrlStr = null;
    private int share_index = 0;
    /**
     * Selects the content shareBoardlistener sends.
     */
    private int share_type = 1;//1单据链接/3单据图片/其他为商品图片

    /**
     * Bottom popup with share-link, share-image and cancel options. Every exit restores the window
     * alpha to 1.
     */
    private void showSharePopopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        tv_share_url = (TextView) contentView.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) contentView.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets share_type before the board opens, so the board's callback sends the bill
                // link.
                share_type = 1;
                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Sets the alpha of the whole window; 1f restores it fully.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        // Sends the content chosen by share_type. Type 1 needs shareModel and sends nothing when
        // it is null. Type 3 sends the fetched bitmap as PNG. Any other value sends the image of
        // row share_index, the large image when present.
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_type == 1) {
                if (shareModel != null) {
                    UMImage image = new UMImage(mActivity, shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle().trim());//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(shareModel.getDesc());//描述
                    new ShareAction(mActivity).setPlatform(share_media).withMedia(web)
                            .share();
                }
            } else if (share_type == 3) {
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media)
                        .withMedia(image).share();
            } else {
                UMImage image;
                // 判断大图是否存在,不存在就使用商品图片
                if (TextUtils.isEmpty(list_scan_result.get(share_index).getGoods_big_img())) {
                    image = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_img());
                } else {
                    image = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_big_img());
                }
                new ShareAction(mActivity).setPlatform(share_media)
                        .withMedia(image).share();
            }
        }
    };


    /**
     * Makes the date view open the picker on touch-down and whenever it gains focus. Touch-down is
     * consumed, so the view does not handle it too.
     */
    protected void showDateOnClick(final TextView editText) {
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
     * Picker starts on today's date and writes the result into tvBilltime whatever view is passed.
     * DatePicker months are 0-based, so month 2 and day 5 are written as "-3-5", without zero
     * padding.
     */
    protected void showDatePickDlg(final TextView editText) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                mBinding.tvBilltime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Resets the screen for a new bill: bill_id 0, default store, today's date, empty payment,
     * agent and carrier, no rows. Only the previous-bill link is taken from the server data.
     * initViewStatus then sets the menu flags for an unsaved bill.
     */
    private void initAddGoodsView(MarketCodeModel codeModel) {
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);
        customer_nkeyback = false;
        bill_id = 0;
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (codeModel != null) {
            stockorder_code = "";
            pre_page = codeModel.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        //复核功能
        bottomButtons.put("review", false);
        initViewStatus();
        bottomButtons.put("pre_page", false);
        if (codeModel != null) {
            pre_page = codeModel.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        customer_id = 0;
        customer_name = "";
        // 获取当前时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        mBinding.tvBilltime.setText(df.format(new Date()));

        store_id = 0;
        store_name = "";
        mBinding.tvCangku.setText("");
        // New bills start on the application's default store, not on the first cached store set in
        // init.
        store_id = MyApplication.init_store_id;
        store_name = MyApplication.init_store_name;
        mBinding.tvCangku.setText(store_name);

        ids = "";
        ids_money = "";
        mBinding.tvPay.setText("");

        agent_id = 0;
        agent_name = "";
        mBinding.tvAgent.setText("");

        logist_id = 0;
        mBinding.tvWuliu.setText("");

        mBinding.tvRemark.setText("");

        //数量
        mBinding.tvGoodsCount.setText("");
        mBinding.tvCount.setText("");
        //金额
        mBinding.tvAmount.setText("");
        // Clearing both lists together keeps them aligned, and totalGoodsData then resets the
        // totals to zero.
        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * Share data of the loaded bill. initViewStatus checks its link to enable sharing.
     */
    ShareModel shareModel;

    /**
     * Fills the screen from a loaded bill: ids, neighbours, share link, supplier, date, carrier,
     * store, agent, payment, remark and rows. A null model returns early after only closing the
     * supplier gate.
     */
    private void initEditGoodsView(StockorderInfoModel codeModel) {
        customer_nkeyback = false;
        if (codeModel == null) {
            return;
        }
        bill_id = codeModel.getBill_data().getStockorder_id();
        stockorder_code = codeModel.getBill_data().getStockorder_code();
        pre_page = codeModel.getPre_page();
        next_page = codeModel.getNext_page();

        shareModel = codeModel.getBill_data().getShare();
        shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;
        if (shareUrlStr != null && !shareUrlStr.equals("")) {
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }

        initViewStatus();

        supplier_id = codeModel.getBill_data().getSupplier_id();
        supplier_name = codeModel.getBill_data().getSupplier_name();
        mBinding.etSupplier.setText(supplier_name);
        mBinding.tvBilltime.setText(DateFormat.changeDateTwo(codeModel.getBill_data().getBill_time()));

        logist_id = codeModel.getBill_data().getLogist_id();
        mBinding.tvWuliu.setText(codeModel.getBill_data().getLogist_name());

        store_id = codeModel.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = codeModel.getBill_data().getStore_name();
            mBinding.tvCangku.setText(store_name);
        } else {
            store_name = "";
            mBinding.tvCangku.setText("");
        }
        agent_id = codeModel.getBill_data().getAgent_id();
        agent_name = codeModel.getBill_data().getAgent_name();
        mBinding.tvAgent.setText(codeModel.getBill_data().getAgent_name());

        logist_id = codeModel.getBill_data().getLogist_id();
        mBinding.tvWuliu.setText(codeModel.getBill_data().getLogist_name());

        ids = codeModel.getBill_data().getIds();
        ids_money = codeModel.getBill_data().getIds_money();
        mBinding.tvPay.setText(codeModel.getBill_data().getPay_names());

        mBinding.tvGoodsCount.setText("");
        mBinding.tvCount.setText("");
        //金额
        mBinding.tvCount.setText("");
        mBinding.tvAmount.setText("");

        // The paid amount is the sum of ids_money. For example, "30,20" gives 50, and with a total
        // of 120 the remaining amount is 70. An empty ids_money leaves hadSaleNum as it was and
        // counts 0 paid.
        disSaleNum = 0;
        Double paidNum = 0.0;
        total_amount = Double.parseDouble(codeModel.getBill_data().getTotal_amount());
        if (ids_money != "" && ids_money.length() != 0) {
            String[] ss = ids_money.split(",");
            for (int i = 0; i < ss.length; i++) {
                paidNum = paidNum + Double.parseDouble(ss[i]);
            }
            hadSaleNum = paidNum;
        }
        haveSaleNum = total_amount - paidNum;
        mBinding.tvRemark.setText(codeModel.getBill_data().getBill_marks());
        goods_ids.clear();
        list_scan_result.clear();
        if (codeModel.getBill_data().getGoods() != null) {
            // Rows are read from last to first and appended. Server rows A, B, C are stored as C,
            // B, A, matching the newest-first order used for added rows.
            for (int i = codeModel.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                StockorderInfoModel.BillInfo.GoodsBean bean = codeModel.getBill_data().getGoods().get(i);
                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(bean.getGoods_id());
                scanResultBean.setGoods_img(bean.getGoods_img());
                scanResultBean.setGoods_big_img(bean.getGoods_big_img());
                scanResultBean.setGoods_name(bean.getGoods_name());
                scanResultBean.setGoods_tag(bean.getGoods_tag());
                scanResultBean.setGoods_sn(bean.getGoods_sn());
                scanResultBean.setGoods_spec(bean.getGoods_spec());
                scanResultBean.setGoods_model(bean.getGoods_model());
                scanResultBean.setGoods_price(bean.getGoods_price());
                scanResultBean.setGoods_price1(bean.getGoods_price1());
                scanResultBean.setGoods_price2(bean.getGoods_price2());
                scanResultBean.setGoods_price3(bean.getGoods_price3());
                scanResultBean.setGoods_price4(bean.getGoods_price4());
                scanResultBean.setGoods_price5(bean.getGoods_price5());
                scanResultBean.setGoods_price6(bean.getGoods_price6());
                scanResultBean.setGoods_ph_price(bean.getGoods_ph_price());
                scanResultBean.setGoods_average_in_price(bean.getGoods_average_in_price());
                scanResultBean.setGoods_cost_price(bean.getGoods_cost_price());
                scanResultBean.setSc_last_price(bean.getSc_last_price());

                scanResultBean.setLast_goods_price(Double.parseDouble(bean.getSg_goods_price()));

                scanResultBean.setGoods_unit(bean.getGoods_unit());
                scanResultBean.setGoods_count(Double.parseDouble(bean.getSg_goods_count()));
                scanResultBean.setNumber(Double.parseDouble(bean.getSg_goods_count()));

                scanResultBean.setUnit(bean.getUnit());
                scanResultBean.setUnit_desc(bean.getUnit_desc());
                scanResultBean.setUnit_count(bean.getUnit_count());

                scanResultBean.setUnit_relation(bean.getUnit_relation());
                scanResultBean.setUnit_price(bean.getUnit_price());

                scanResultBean.setUnit_list(bean.getUnit_list());

                // The final last_goods_price is the bill's unit price, replacing the value set
                // from the goods price above.
                scanResultBean.setLast_goods_price(Double.parseDouble(bean.getSg_unit_price()));
                // The stored discount fraction becomes a percentage string. For example, "0.9"
                // becomes "90.0".
                scanResultBean.setGoods_discount(Double.parseDouble(bean.getSg_goods_discount()) * 100 + "");
                scanResultBean.setSite_id(bean.getSite_id());

                // A site id of 0 means no site, and gets an empty name.
                if (bean.getSite_id() == 0) {
                    scanResultBean.setSite_name("");
                } else {
                    scanResultBean.setSite_name(bean.getSite_number());
                }
                scanResultBean.setStore_id(bean.getStore_id());
                scanResultBean.setStore_name(bean.getStore_name());

                scanResultBean.setGoods_sub_unit(bean.getGoods_sub_unit());
                scanResultBean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                scanResultBean.setGoods_sub_price(bean.getGoods_sub_price());
                scanResultBean.setGoods_sub_price2(bean.getGoods_sub_price2());
                scanResultBean.setGoods_marks(bean.getSg_marks());
                scanResultBean.setInit(true);
                list_scan_result.add(scanResultBean);
                goods_ids.add(bean.getGoods_id());
            }
        }
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * Derives the menu flags from the current state. Previous needs pre_page above 0; next and
     * print need a saved bill; share and scan need a saved bill with a non-empty share link. It
     * also rebuilds the list through initSwipeMenu.
     */
    private void initViewStatus() {
        bottomButtons.put("pre_page", pre_page > 0);
        bottomButtons.put("next_page", bill_id > 0);
        bottomButtons.put("print", bill_id > 0);

        if (bill_id > 0 && (shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals(""))) {
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }

        bottomButtons.put("draft_list", false);
        initSwipeMenu();
    }


    /**
     * Shows the print hint, then fetches the goods in select_goods_id on the thread pool and sends
     * a label. Progress messages 1 ("1/1") and 2 go to mPrintHandler around the send.
     */
    public void startPrint(final int temp_id, int print_type, int print_num, int feed_type) {
        openPrintHint(mBinding.tvCangku);
        ThreadPool.getInstantiation().addTask(new Runnable() {

            @Override
            public void run() {
                OkHttpUtils.post()
                        .url("https://erp.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id", select_goods_id + "")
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
                            public void onResponse(Call call, String data) {
                                LogUtil.e(data);
                                try {
                                    ResultModel<SelectGoodsModel> resultModel = JSON.parseObject(data, new TypeReference<ResultModel<SelectGoodsModel>>() {
                                    });
                                    if (resultModel.getStatus() == 101) {
                                        outSign();
                                    } else if (resultModel.getStatus() == 1) {
                                        mPrintHandler.obtainMessage(1, 1 + "/" + 1).sendToTarget();
                                        sendLabel_40_30(mActivity, temp_id, print_type, print_num, resultModel.getData());
                                        mPrintHandler.obtainMessage(2).sendToTarget();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                                    }
                                } catch (Exception e) {
                                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                                }
                            }
                        });
            }
        });
    }

    /**
     * Requests a new bill code. On success it resets the screen through initAddGoodsView; any
     * parse failure shows the error view and reloads.
     */
    private void httpBillCode() {
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://erp.example/store_api/bill_stockorder/get_stockorder_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network error closes the screen, unlike httpBillDetail, which shows
                        // the error view instead.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e("进货单详情数据" + s);
                        try {
                            ResultModel<MarketCodeModel> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<MarketCodeModel>>() {
                            });
                            switch (resultModel.getStatus()) {
                                case 1:
                                    mBinding.lv.scrollTo(0, 0);
                                    setNormalView();
                                    initAddGoodsView(resultModel.getData());
                                    break;
                                case 101:
                                    //未登录或已退出
                                    outSign();
                                    break;
                                default:
                                    setLoadErrorView();
                                    ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                                    break;
                            }
                        } catch (Exception e) {
                            setLoadErrorView();
                            reLoadingData();
                        }
                    }
                });
    }

    /**
     * Loads the bill with the given id and fills the screen through initEditGoodsView. The bottom
     * menu's previous and next entries also call it.
     */
    private void httpBillDetail(final int id) {
        LogUtil.e("page: " + id);
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://erp.example/store_api/bill_stockorder/get_stockorder_info")
                .addParams("stockorder_id", id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        setLoadErrorView();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e("进货订单数据" + s);
                        try {
                            ResultModel<StockorderInfoModel> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<StockorderInfoModel>>() {
                            });
                            switch (resultModel.getStatus()) {
                                case 1:
                                    mBinding.lv.scrollTo(0, 0);
                                    setNormalView();
                                    // Marks a loaded bill as not editable before the form is
                                    // filled.
                                    isEditable = false;
                                    initEditGoodsView(resultModel.getData());
                                    break;
                                case 101:
                                    //未登录或已退出
                                    outSign();

                                    break;
                                default:
                                    setLoadErrorView();
                                    ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                                    break;
                            }
                        } catch (Exception e) {
                            LogUtil.e("进货订单数据-err" + e.getMessage());
                            reLoadingData();
                        }
                    }
                });
    }

    /**
     * Dismisses any open dialog, then loads and shows the image in a dialog. An empty string does
     * nothing, and a malformed URL is only logged.
     */
    private void openShowBigImg(String img) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(img)) {
            return;
        }
        URL imgUrl = null;
        try {
            imgUrl = new URL(img);
            requestImg(imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads on a new thread, because network access is not allowed on the main thread. showImg
     * then moves the result back to the UI thread.
     */
    private void requestImg(final URL imgUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = imgUrl.openStream()) {
                    // BitmapFactory returns null for data it cannot decode, and the dialog then
                    // shows no image.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    showImg(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Builds the image dialog on the UI thread and keeps it in the shared dialog field, so the
     * next openShowBigImg can dismiss it.
     */
    private void showImg(final Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(v);
                dialog.show();

                ImageView iv_big_goods = v.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(bitmap);
            }
        });

    }

}
