/*
 * Builds, edits and submits an inbound purchase bill on one screen. The goods lines live in
 * list_scan_result, and goods_ids holds each line's goods id at the same index. Lines come from
 * barcode scans, the goods picker, a draft restored from the local ORM tables, or an existing
 * purchase or stockorder fetched from the server. Each line is edited through StoreGoodsCpWindow,
 * whose callbacks write back into the list, and most changes end in totalGoodsData, which
 * refreshes the shown totals and the paid figures posted on submit. onCreate must call init before
 * it picks a load path, because init reads the bill ids from the intent. Leaving by back writes
 * the lines and header to the ORM tables so the next blank bill can restore them once.
 */
package com.torrenor.kc.home.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.GoodsPriceSupplierBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.PurchaseInfoModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceSupplierWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StoreReceiveGoodsAdapter;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StorePhDbUtils;
import com.torrenor.kc.ormlite.StorePhOrmGoodsBean;
import com.torrenor.kc.ormlite.StorePhTopDbUtils;
import com.torrenor.kc.ormlite.StorePhTopOrmBean;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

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
 * 入库单
 */
public class ReceiveActivity extends BasePrintLabelActivity {
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_ext)
    TextView tv_ext;
    @BindView(R.id.ll_scan_receive)
    LinearLayout llScanReceive;
    @BindView(R.id.rl_select_cangku)
    RelativeLayout rlSelectCangku;

    @BindView(R.id.rl_select_pay)
    RelativeLayout rlSelectPay;
    @BindView(R.id.rl_select_agent)
    RelativeLayout rlSelectAgent;
    @BindView(R.id.rl_select_wuliu)
    RelativeLayout rlSelectWuliu;
    @BindView(R.id.tv_wuliuName)
    TextView tvWuliuName;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_agentName)
    TextView tvAgentName;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    @BindView(R.id.tv_cangkuName)
    TextView tvCangkuName;

    @BindView(R.id.tv_payName)
    TextView tvPayName;
    @BindView(R.id.tv_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @BindView(R.id.tv_agent)
    TextView tv_agent;
    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.lv)
    SwipeRecyclerView lv;
    @BindView(R.id.et_supplier)
    EditText et_supplier;
    @BindView(R.id.scan)
    ImageView scan;

    @BindView(R.id.rl_select_billtime)
    RelativeLayout mRlSelectBilltime;
    @BindView(R.id.tv_billtime)
    TextView mTvBilltime;
    @BindView(R.id.tv_name_billtime)
    TextView mTvNameBilltime;

    @BindView(R.id.ll_add_goods)
    LinearLayout llAddGoods;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;

    @BindView(R.id.layout_ext)
    LinearLayout layout_ext;
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;

    @BindView(R.id.but_con_code)
    RelativeLayout but_con_code;

    /**
     * Selected supplier, 0 until one is picked in SupplierSelectActivity or loaded from a bill or
     * a draft. Both submit methods refuse to post while it is 0, and every scan lookup sends it so
     * the server can answer for that supplier.
     */
    private int supplier_id = 0;
    /**
     * Set to 0 at creation and again by initAddGoodsView. While it is 0, addResultData_scan resets
     * MyApplication.preset_price, and it is posted as customer_id when the supplier price list for
     * a goods is requested.
     */
    private int customer_id = 0;
    private int mLogist_id = 0;

    private String supplier_name;
    private String customer_name;
    private String store_name;
    private String agent_name;

    /**
     * Payment figures for the bill. hadSaleNum is posted as cash_amount and disSaleNum as
     * deduct_amount; haveSaleNum is the bill total minus the paid amount. They are filled from the
     * PayModel in totalGoodsData, or from the ids_money sum when a bill or draft is loaded.
     */
    public double totalSaleNum;
    public double hadSaleNum;
    public double haveSaleNum;
    public double disSaleNum;

    /**
     * Header warehouse, agent, payment and logistics ids. store_id 0 means no header warehouse,
     * and then init_store_id and init_store_name fall back to MyApplication's defaults for new
     * lines. agent_id and logist_id are posted only while their text views show a name.
     */
    private int store_id;
    private int agent_id;
    private int pay_id;
    private int logist_id;

    /**
     * Comma-separated payment selections from PaySelectWindow, posted as ids and ids_money and
     * kept in the draft header. ids_money is summed to get the paid amount when a bill loads, e.g.
     * "30,20" gives 50.
     */
    String ids = "";
    String ids_money = "";

    /**
     * -1 until a bill is loaded; it is passed to the save popup and stored in the draft header.
     */
    private int examine_status = -1;
    private boolean isEditable = true;

    /**
     * bill_id is the purchase being edited and 0 for a new bill; it is posted as purchase_id and
     * gates printing, sharing and the next-page entry. stockorder_id is set only when init finds
     * no purchase id, and makes onCreate load a stockorder converted to a purchase.
     */
    private int bill_id = 0;
    private int stockorder_id = 0;
    private String purchase_code = "";

    List<GoodsBean> list = new ArrayList<>();
    /**
     * Goods id of each line, at the same index as list_scan_result. Every insert and remove
     * touches both lists at the same position, because the swipe menu reads ids by adapter
     * position and duplicate checks use indexOf, which finds only the first line with that goods.
     */
    List<Integer> goods_ids = new ArrayList<>();

    /**
     * The bill lines: the adapter shows this list and both submit methods post it. Scans and
     * picker results insert at index 0, so the newest line is on top; copies made with the
     * editor's add action go to the end.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<ScanResultBean>();

    private StoreReceiveGoodsAdapter adaper;

    Dialog dialog;

    /**
     * Recomputed from the lines by totalGoodsData; total_goods_count counts lines, not quantities.
     */
    private double total_goods_count = 0;
    private double total_count = 0;
    private double total_amount = 0;

    /**
     * Neighbouring bill ids from the server. pre_page above 0 enables the previous-page entry;
     * next_page 0 makes the next-page entry reset this screen to a new bill instead of opening
     * one.
     */
    private int pre_page, next_page;
    /**
     * Read in the commit callbacks' onAfter to choose between closing and destroying the commit
     * dialog; it becomes true once a response has been handled.
     */
    private boolean commitSuccess = false;
    ScanWindow scanWindow;
    int select_goods_id = 0;


    private PaySelectWindow paySelectWindow;
    private PayModel payModel;

    /**
     * Whether the extra header block is expanded, kept in SPUtils under zhedie_receive so the
     * choice survives leaving the screen.
     */
    private boolean zhedie = false;

    /**
     * Guards for the supplier field's text watcher. form_cuntomer is set before text is written
     * from code so that one change does not reopen the supplier picker; customer_nkeyback is false
     * after a delete key press or after a bill is set up, so the next change is skipped.
     */
    private boolean form_cuntomer = false;
    private boolean customer_nkeyback = false;

    /**
     * Rebuilt by openStoreDialog from MyApplication.StoreList each time the store dialog opens.
     */
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();

    /**
     * Local tables for the draft: one row per line and one header row. They are created at the end
     * of onCreate; the load requests started earlier only touch them from their response
     * callbacks, which run later.
     */
    private StorePhDbUtils mStorePhDbUtils;
    private StorePhTopDbUtils mStorePhTopDbUtils;
    /**
     * Rows read from the draft tables on a worker thread in MarketOrmliteToMarket and consumed by
     * handler on the main thread.
     */
    List<StorePhOrmGoodsBean> default_Phorm_orm_list = null;
    List<StorePhTopOrmBean> default_phtop_orm_list = null;

    /**
     * True only until the first blank bill is set up, so a saved draft is restored at most once.
     * Loading an existing purchase or pressing the add-bill button clears it before the draft
     * could be read.
     */
    private boolean should_get_orm = true;

    /**
     * Visibility of each bottom-menu entry, keyed by the same strings BillBtmWindow reports on
     * click. init fills the starting values, and initViewStatus, initAddGoodsView and
     * initEditGoodsView update them as the bill changes.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    BillBtmWindow billBtmWindow;

    /**
     * Line editor shared by all rows. Its callbacks in init write into list_scan_result by index,
     * and the store, yanse, chima and supplier price pickers push their choices into it rather
     * than into the line.
     */
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    GoodsPriceWindow goodsPriceWindow;
    GoodsPriceSupplierWindow goodsPriceSupplierWindow;

    PrintSetWindow printSetWindow;

    /**
     * Binds the views, runs initPageView and init, then starts loading, applies the saved collapse
     * state and wires the supplier field. The draft helpers are created last, after the requests
     * are sent, since those requests only use them in their later responses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive);
        ButterKnife.bind(this);
        initPageView();
        init();
        // One of three loads: an existing purchase when bill_id is set, a stockorder conversion
        // when stockorder_id is set, otherwise a new bill code. should_get_orm is cleared for an
        // existing purchase so a saved draft cannot replace its lines.
        if(bill_id!=0){
            should_get_orm = false;
            httpBillDetail(bill_id);
        }else if(stockorder_id!=0){
            httpBillStockorderChangeToPurchase(stockorder_id);
        }else{
            httpBillCode();
        }
        // Runs on every path; the bill settings are handed to mStoreGoodsCpWindow, which init has
        // already created.
        httpBillSet();

        // Restores the collapsed or expanded state that the tv_ext click stores.
        zhedie = SPUtils.getBoolean(mActivity,"zhedie_receive",false);
        if(zhedie){
            layout_ext.setVisibility(View.VISIBLE);
            tv_ext.setText(mActivity.getResources().getString(R.string.str_layout_close));
        }else{
            layout_ext.setVisibility(View.GONE);
            tv_ext.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }

        et_supplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Opens the supplier picker with the typed text as keywords, but only for
                // non-empty text when the last key was not delete. If form_cuntomer is set, the
                // change came from a picked supplier and is only cleared. For example, deleting a
                // character sets customer_nkeyback false, that change is skipped and the flag
                // returns to true, so the next typed character opens the picker.
                String s1 = et_supplier.getText().toString();
                if (!s1.isEmpty() && customer_nkeyback) {
                    if (!form_cuntomer) {
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", s1);
                        IntentUtil.intentOnActivityResult(mActivity,
                                SupplierSelectActivity.class, bundle, 65);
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
        et_supplier.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Delete on key-down arms the skip in the text watcher. Enter on key-up opens the
                // picker with the current text and returns true, so the field never receives the
                // Enter.
                if (keyCode == KeyEvent.KEYCODE_DEL
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    customer_nkeyback = false;
                }
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", et_supplier.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity,
                            SupplierSelectActivity.class, bundle, 65);
                    return true;
                }
                return false;
            }
        });

        // A SQLException here is only printed, and the helper fields stay null.
        try {
            mStorePhDbUtils = new StorePhDbUtils(mActivity);
            mStorePhTopDbUtils = new StorePhTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        // A purchase id wins over a stockorder id when both extras are present; with neither, both
        // stay 0 and onCreate starts a new bill.
        int purchase_id = getIntent().getIntExtra("bill_purchase_id",
                0);
        int stockorder_id0 = getIntent().getIntExtra(
                "bill_stockorder_id",
                0);

        if (purchase_id != 0) {
            stockorder_id = 0;
            bill_id = purchase_id;
        } else if (stockorder_id0 != 0) {
            stockorder_id = stockorder_id0;
            bill_id = 0;
        }else{
            stockorder_id = 0;
            bill_id = 0;
        }
        scanWindow = new ScanWindow(this);
        LinearLayout layout = (LinearLayout) findViewById(
                R.id.common_bottom_view).findViewById(R.id.ll_upload);//获取布局文件中的LinearLayout控件

        // Any broadcast with the com.finish action closes this screen; onDestroy unregisters the
        // receiver.
        IntentFilter intent = new IntentFilter();
        intent.addAction("com.finish");
        registerReceiver(mReceiver, intent);


        // Sets up scanning from the base class; each decoded code comes back through scanResult.
        zxingScan(ReceiveActivity.this);
        // Default bill date is today in yyyy-MM-dd, the form posted as bill_time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(sdf.format(new Date()));


        goodsPriceSupplierWindow = new GoodsPriceSupplierWindow(mActivity);
        // A price picked from the supplier price list is copied into the line editor, which stores
        // it only when the user confirms.
        goodsPriceSupplierWindow.setPriceSelectListener(new GoodsPriceSupplierWindow.PriceSelectListener() {
            @Override
            public void select(String unit_price) {
                if(mStoreGoodsCpWindow != null){
                    mStoreGoodsCpWindow.setPrice(unit_price);
                }

            }
        });
        mStoreGoodsCpWindow = new StoreGoodsCpWindow(mActivity,1001);
        mStoreGoodsCpWindow.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {
            // Writes the editor's values back into the line at index, then refreshes that row and
            // the totals.
            @Override
            public void confirm(int index,double unit_price,double unit_count,String unit, String unit_desc,double unit_relation,int store_id, String store_name,double goods_discount,String goods_pd,String goods_exp,String goods_pihao,String goods_addr,String goods_marks,int yanse_id,String yanse_name,int chima_id,String chima_name,double zhejia,int site_id,String site_name,Boolean edited) {

                CommonUtil.hintKbTwo(mActivity);
                // number only changes for a positive count, while unit_count below takes the value
                // even when it is 0.
                if(unit_count>0){
                    list_scan_result.get(index).setNumber(unit_count);
                }
                list_scan_result.get(index).setUnit(unit);
                list_scan_result.get(index).setUnit_desc(unit_desc);
                list_scan_result.get(index).setUnit_relation(unit_relation);
                list_scan_result.get(index).setUnit_price(unit_price);
                list_scan_result.get(index).setUnit_count(unit_count);

                // The last-price fields mirror the new price and unit, because submission posts
                // last_goods_unit in preference to unit whenever it is non-null.
                list_scan_result.get(index).setLast_goods_price(unit_price);
                list_scan_result.get(index).setLast_goods_unit(unit);

                list_scan_result.get(index).setStore_id(store_id);
                list_scan_result.get(index).setStore_name(store_name);
                // Site is cleared on each confirm. The discount arrives as a double and is kept as
                // its string form, so 95 becomes "95.0".
                list_scan_result.get(index).setSite_id(0);
                list_scan_result.get(index).setSite_name("");
                list_scan_result.get(index).setGoods_discount(""+goods_discount);
                list_scan_result.get(index).setGoods_pd(""+goods_pd);
                list_scan_result.get(index).setGoods_marks(goods_marks);
                list_scan_result.get(index).setYanse_id(yanse_id);
                list_scan_result.get(index).setYanse_name(yanse_name);
                list_scan_result.get(index).setChima_id(chima_id);
                list_scan_result.get(index).setChima_name(chima_name);
                adaper.notifyItemChanged(index);
                totalGoodsData();
            }

            @Override
            public void price(ScanResultBean dataBean) {
                http_goods_price_supperler_list(dataBean.getGoods_id());
            }

            @Override
            public void add(int position) {
                ScanResultBean newResultBean = JSON.parseObject(JSON.toJSONString(list_scan_result.get(position)), new TypeReference<ScanResultBean>() {
                });

                newResultBean.setGoods_count(0);
                newResultBean.setUnit_price(0);
                newResultBean.setUnit_count(0);

                // The copy takes the header warehouse, or the app default when no header warehouse
                // is set.
                newResultBean.setStore_id(init_store_id());
                newResultBean.setStore_name(init_store_name());
                newResultBean.setSite_id(0);
                newResultBean.setSite_name("");

                newResultBean.setGoods_discount("100");
                newResultBean.setGoods_pd("");
                newResultBean.setGoods_marks("");
                newResultBean.setYanse_id(0);
                newResultBean.setYanse_name("");
                newResultBean.setChima_id(0);
                newResultBean.setChima_name("");

                list_scan_result.add(newResultBean);
                goods_ids.add(newResultBean.getGoods_id());
                adaper.notifyItemInserted(list_scan_result.size() - 1);
                totalGoodsData();
            }

            @Override
            public void select_store(int index,int store_id) {
                http_store_list(index,store_id);
            }

            @Override
            public void select_site(int index, int goods_id, int store_id, int site_id, List<GoodsUnitModel> list) {

            }

            @Override
            public void select_yanse(int index,int yanse_id,int goods_id) {
                http_yanse_list(index,yanse_id);
            }

            @Override
            public void select_chima(int index,int chima_id,int goods_id) {
                http_chima_list(index,chima_id);
            }

            @Override
            public void select_shengchan(int index,int shengchan_id) {

            }
        });

        initSwipeMenu();

        // Handler that CommonUtil calls with the save choice: the left button saves the lines as a
        // stockorder, the right one as a purchase, and the centre one does nothing here.
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showLeftSave(boolean isConfirm) {
                httpCommitStockorderBill();
            }

            @Override
            public void showRightSave(boolean isConfirm) {
                httpCommitBill();
            }

            @Override
            public void showCenterSave(boolean isConfirm) {

            }
        });


        //仓库
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
            // The first cached store becomes the header default for now; initAddGoodsView or
            // initEditGoodsView replaces it once the load finishes.
            store_id = MyApplication.StoreList.get(0).getStore_id();
            store_name = MyApplication.StoreList.get(0).getStore_name();
            tvCangku.setText(store_name);
        }

        paySelectWindow = new PaySelectWindow(mActivity, 2);
        // A payment pick fills ids, ids_money and pay_id, and the collection-code button shows
        // only when the model carries a non-blank image.
        paySelectWindow.setPaySelectListener(new PaySelectWindow.PaySelectListener() {
            @Override
            public void select(PayModel data) {
                payModel = data;
                ids = data.getPayIds();
                ids_money = data.getPayNums();
                pay_id = data.getPay_id();
                tv_pay.setText(data.getPay_names());

                if (data.getCol_code_img() != null && !data.getCol_code_img().trim().equals("")) {
                    but_con_code.setVisibility(View.VISIBLE);
                } else {
                    but_con_code.setVisibility(View.GONE);
                }

                // Totals are recomputed so hadSaleNum, disSaleNum and haveSaleNum follow the new
                // payment model.
                totalGoodsData();
            }

            @Override
            public void toOutSign() {
                outSign();
            }
        });

        printSetWindow = new PrintSetWindow(mActivity);
        // On confirm the window is dismissed and the label for select_goods_id is printed with the
        // chosen type, count and unit.
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int print_type, int print_count, int print_unit, int print_style_type) {
                printSetWindow.dismiss();
                startPrint(print_type, print_count, print_unit);
            }

            @Override
            public void openBluetoothConn(View v) {
                btnBluetoothConn(v);
            }
        });

        // Starting menu: only the order-list entry is visible until a bill loads and
        // initViewStatus updates the flags.
        bottomButtons.put("pre_page", false);
        bottomButtons.put("next_page", false);
        bottomButtons.put("review", false);
        bottomButtons.put("share", false);
        bottomButtons.put("print", false);
        bottomButtons.put("print_set",false);
        bottomButtons.put("scan_bill", false);
        bottomButtons.put("dingdan_list", true);

        billBtmWindow = new BillBtmWindow(mActivity);
        billBtmWindow.setBottomButtons(bottomButtons);
        // pre_page opens the previous bill's detail. next_page opens the next bill when there is
        // one, else fetches a new code and resets this screen. scan_bill shows shareUrlStr. Both
        // list entries open their list and finish this screen, which does not write the draft on
        // that path.
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String type) {
                switch (type) {
                    case "pre_page":
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", pre_page);
                        IntentUtil.intent(mActivity,
                                BillPhDetailActivity.class, bundle);
                        break;
                    case "next_page":
                        if (next_page > 0) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("id", next_page);
                            IntentUtil.intent(mActivity,
                                    BillPhDetailActivity.class,
                                    bundle2);
                        } else {
                            httpBillCode();
                        }
                        break;
                    case "share":
                        showSharePopopwindow();
                        break;
                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    case "print":
                        printMarketDetail();
                        break;
                    case "goods_list":
                        Intent it = new Intent(mActivity,
                                ReceiveListActivity.class);
                        startActivityForResult(it, 201);
                        finish();
                        break;
                    case "dingdan_list":
                        Bundle bundle3 = new Bundle();
                        IntentUtil.intent(mActivity,
                                StockorderListActivity.class, bundle3);
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * Warehouse for a new line: the header store when one is chosen, else the app-wide default.
     * init_store_name uses the same test, so the id and name stay paired.
     */
    protected int init_store_id() {
        if(store_id != 0){
            return store_id;
        }else{
            return MyApplication.init_store_id;
        }
    }

    private String init_store_name() {
        if(store_id != 0){
            return store_name;
        }else{
            return MyApplication.init_store_name;
        }
    }

    private void initSwipeMenu() {
        // SwipeRecyclerView accepts a menu creator and click listeners only while no adapter is
        // set, hence the adapter is removed first and a new one attached at the end.
        // initViewStatus calls this again each time the bill changes.
        lv.setAdapter(null);
        lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
                deleteItem.setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                // The order of addMenuItem fixes the positions the click handler tests: 0 delete,
                // 1 edit, 2 label print.
                rightMenu.addMenuItem(deleteItem);


                SwipeMenuItem editItem = new SwipeMenuItem(mActivity);
                editItem.setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(editItem);


                SwipeMenuItem printItem = new SwipeMenuItem(mActivity);
                printItem.setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("条码\n打印")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(printItem);

            }
        });
        lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Position 0 removes the line from both lists at the same index, keeping them
                // aligned, then refreshes totals. Positions 1 and 2 only record the goods id: 1
                // opens the goods editor screen, 2 opens print settings, whose confirm prints that
                // goods through startPrint.
                int leftPosition = menuBridge.getPosition();
                menuBridge.closeMenu();
                if (leftPosition == 0) {
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    totalGoodsData();
                } else if (leftPosition == 1) {
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle map = new Bundle();
                    map.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, map);
                } else if (leftPosition == 2) {
                    select_goods_id = goods_ids.get(adapterPosition);
                    printSetWindow.openWindow(tvCangku);
                }
            }
        });

        lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Tapping a row opens the line editor on it with its own unit list.
                mStoreGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true);
            }
        });

        lv.setLayoutManager(new LinearLayoutManager(this));

        // The adapter wraps list_scan_result itself, so changes to the list appear after a notify
        // call.
        adaper = new StoreReceiveGoodsAdapter(list_scan_result, mActivity);
        lv.setAdapter(adaper);

    }

    @Override
    public void scanResult() {
        // Called by the base class once decodeResult holds a code; shows the scan area and looks
        // the code up.
        llScanReceive.setVisibility(View.VISIBLE);
        list.clear();

        http_getScanResult(decodeResult);
    }

    /**
     * 解析扫描结果
     */
    private void http_getScanResult(final String strResult) {
        // Looks up a scanned code for the current supplier. Status 101 signs out; status 1 with
        // several matches opens GoodsSelectActivity with the code as fields, answered under
        // request 69; exactly one match goes to addResultData_scan as a scan. An empty data list
        // makes get(0) throw, which lands in the catch and its not-found toast; a null list, other
        // statuses and network errors also call noGoodsResult.
        LogUtil.e("supplier_id: " + supplier_id + "<>" + strResult);
        OkHttpUtils.post()
                .url("https://api.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", strResult)
                .addParams("supplier_id", "" + supplier_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("onError: " + e.toString());
                        ToastUtils
                                .showCenterToast(
                                        mActivity,
                                        getResources().getString(
                                                R.string.internet_error));
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<ScanResultBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                List<ScanResultBean> model = resultModel.getData();
                                if (model != null) {
                                    if (model.size() > 1) {
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", strResult);
                                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                    } else {
                                        addResultData_scan(model.get(0), true, false);
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils
                                            .showCenterToast(
                                                    mActivity,
                                                    mActivity
                                                            .getResources()
                                                            .getString(
                                                                    R.string.scan_no_goods_info));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(
                                        mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(
                                    mActivity,
                                    getResources().getString(
                                            R.string.not_find_goods));
                        }
                    }
                });

    }

    /**
     * Adds a goods chosen in the picker. A goods already on the bill is neither added again nor
     * incremented: the list is refreshed and, when isAdd is set, the editor opens on the existing
     * line. A new goods needs at least one unit in unit_list, since index 0 is read
     * unconditionally, and is inserted at the top of both lists.
     */
    private void addResultData(ScanResultBean newResultBean, boolean scan, boolean isAdd) {
        if (goods_ids.contains(newResultBean.getGoods_id())) {
            int position = goods_ids.indexOf(newResultBean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isAdd) {
                mStoreGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true);
            }
        } else {
            newResultBean.setGoods_discount("100");
            newResultBean.setUnit_relation(1.0f);
            // With a previous purchase price, the price is sc_last_price times the first unit's
            // relation. A stored last unit then takes over the unit, relation and discount, but
            // the price stays based on the first unit: sc_last_price 2, first relation 1 and a
            // last unit of relation 12 give that unit, relation 12 and price 2.
            if (newResultBean.getLast_goods_price() != 0.0f) {
                newResultBean.setUnit_relation(newResultBean.getUnit_list().get(0).getRelation());
                String sUnit = newResultBean.getUnit_list().get(0).getUnit();
                Double dPrice = DoubleUtil.mul(newResultBean.getSc_last_price(), newResultBean.getUnit_list().get(0).getRelation());
                newResultBean.setUnit_price(dPrice);

                if (newResultBean.getLast_goods_unit() != null && !newResultBean.getLast_goods_unit().isEmpty()) {
                    // The previous discount is a fraction and the line keeps a percentage string,
                    // e.g. 0.95 becomes "95.0".
                    newResultBean.setGoods_discount(newResultBean.getLast_goods_discount() * 100 + "");

                    sUnit = newResultBean.getLast_goods_unit();
                    for (int i = 0; i < newResultBean.getUnit_list().size(); i++) {
                        if (newResultBean.getUnit_list().get(i).getUnit().equals(newResultBean.getLast_goods_unit())) {
                            newResultBean.setUnit_relation(newResultBean.getUnit_list().get(i).getRelation());
                            break;
                        }
                    }

                }

                newResultBean.setLast_goods_price(dPrice);
                newResultBean.setLast_goods_unit(sUnit);

                newResultBean.setUnit(sUnit);
                newResultBean.setUnit_price(dPrice);
            } else {
                // Without a previous price, the first unit's list price and relation are used.
                String sUnit = newResultBean.getUnit_list().get(0).getUnit();
                newResultBean.setUnit_relation(newResultBean.getUnit_list()
                        .get(0).getRelation());
                double dPrice = newResultBean.getUnit_list().get(0).getPrice();

                newResultBean.setLast_goods_unit(sUnit);
                newResultBean.setLast_goods_price(dPrice);

                newResultBean.setUnit(sUnit);
                newResultBean.setUnit_price(dPrice);
            }

            // A scan starts the quantity at 1; a picker selection starts at 0 so the user enters
            // it.
            if (scan) {
                newResultBean.setUnit_count(1);
            } else {
                newResultBean.setUnit_count(0);
            }

            // last_goods_price ends equal to the unit price chosen above.
            newResultBean.setLast_goods_price(newResultBean.getUnit_price());


            newResultBean.setStore_id(init_store_id());
            newResultBean.setStore_name(init_store_name());
            newResultBean.setSite_id(0);
            newResultBean.setSite_name("");

            newResultBean.setGoods_pd("");

            // New lines go to the top, and goods_ids gets the id at the same index.
            list_scan_result.add(0, newResultBean);
            goods_ids.add(0, newResultBean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isAdd) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true);
            }
        }
        totalGoodsData();
    }

    /**
     * Adds a scanned goods or bumps its line. When no customer is set, MyApplication.preset_price
     * is reset first. Lines are matched by goods id through goods_ids, so only the first line for
     * a goods is ever bumped.
     */
    private void addResultData_scan(ScanResultBean newResultBean, boolean scan, boolean isAdd) {
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }
        if (goods_ids.contains(newResultBean.getGoods_id())) {
            int position = goods_ids.indexOf(newResultBean.getGoods_id());
            ScanResultBean edit_resultbean = list_scan_result.get(goods_ids
                    .indexOf(newResultBean.getGoods_id()));

            // If default_unit is out of range, or the line already uses that unit, the quantity
            // just goes up by 1.
            if (newResultBean.getDefault_unit() >= newResultBean.getUnit_list().size() ||
                    edit_resultbean.getUnit().equals(newResultBean.getUnit_list().get(newResultBean.getDefault_unit()).getUnit())) {
                edit_resultbean.setUnit_count(edit_resultbean.getUnit_count()
                        + 1);
            } else {

                // Otherwise the line moves to the default unit before adding 1: price per base
                // unit (6 decimals) times the new relation, and base quantity divided by the new
                // relation, both rounded to 4 places. E.g. 2 boxes at 24 with relation 12 moved to
                // relation 1 give price 24/12×1 = 2 and count 2×12/1 = 24, then 25.
                double new_unit_price = DoubleUtil.mul(DoubleUtil.divide(edit_resultbean.getUnit_price(), edit_resultbean.getUnit_relation(), 6), newResultBean.getUnit_list().get(newResultBean.getDefault_unit()).getRelation());
                // 去除4位小数后面的数字 按四舍五入取值
                new_unit_price = DoubleUtil.round(new_unit_price, 4);

                // 转换后的数量
                double new_unit_count = DoubleUtil.divide(DoubleUtil.mul(edit_resultbean.getUnit_count(), edit_resultbean.getUnit_relation()), newResultBean.getUnit_list().get(newResultBean.getDefault_unit()).getRelation(), 4);
                // 去除4位小数后面的数字 按四舍五入取值
                new_unit_count = DoubleUtil.round(new_unit_count, 4);

                new_unit_count = new_unit_count + 1;

                edit_resultbean.setUnit_price(new_unit_price);
                edit_resultbean.setUnit_count(new_unit_count);

                edit_resultbean.setLast_goods_price(new_unit_price);
                edit_resultbean.setUnit(newResultBean.getUnit_list().get(newResultBean.getDefault_unit()).getUnit());
                edit_resultbean.setLast_goods_unit(newResultBean.getUnit_list().get(newResultBean.getDefault_unit()).getUnit());
                edit_resultbean.setUnit_relation(newResultBean.getUnit_list().get(newResultBean.getDefault_unit()).getRelation());

            }

            adaper.notifyDataSetChanged();
            if (isAdd) {
                mStoreGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true);
            }

        } else {
            // A new goods starts at discount "100"; with a previous price and a stored last unit,
            // the previous discount is used as a percentage instead.
            newResultBean.setGoods_discount("100");
            newResultBean.setUnit_relation(1.0f);
            if (newResultBean.getLast_goods_price() != 0.0f) {
                if (newResultBean.getLast_goods_unit() != null && !newResultBean.getLast_goods_unit().isEmpty()) {
                    newResultBean.setGoods_discount(newResultBean.getLast_goods_discount() * 100 + "");
                }
                // With a previous price, the price is sc_last_price times the relation of the
                // default unit. default_unit 1 to 3 picks that index when the list is long enough;
                // anything else keeps index 0. E.g. sc_last_price 2 with default_unit 1 at
                // relation 6 gives price 12.
                newResultBean.setUnit_relation(newResultBean.getUnit_list().get(0).getRelation());
                String sUnit = newResultBean.getUnit_list().get(0).getUnit();
                Double dPrice = DoubleUtil.mul(newResultBean.getSc_last_price(), newResultBean.getUnit_list().get(0).getRelation());
                newResultBean.setUnit_price(dPrice);

                if (newResultBean.getDefault_unit() == 1 && newResultBean.getUnit_list().size() > 1) {
                    newResultBean.setUnit_relation(newResultBean.getUnit_list().get(1).getRelation());
                    sUnit = newResultBean.getUnit_list().get(1).getUnit();
                    dPrice = DoubleUtil.mul(newResultBean.getSc_last_price(), newResultBean.getUnit_list().get(1).getRelation());
                } else if (newResultBean.getDefault_unit() == 2 && newResultBean.getUnit_list().size() > 2) {
                    newResultBean.setUnit_relation(newResultBean.getUnit_list().get(2).getRelation());
                    sUnit = newResultBean.getUnit_list().get(2).getUnit();
                    dPrice = DoubleUtil.mul(newResultBean.getSc_last_price(), newResultBean.getUnit_list().get(2).getRelation());
                } else if (newResultBean.getDefault_unit() == 3 && newResultBean.getUnit_list().size() > 3) {
                    newResultBean.setUnit_relation(newResultBean.getUnit_list().get(3).getRelation());
                    sUnit = newResultBean.getUnit_list().get(3).getUnit();
                    dPrice = DoubleUtil.mul(newResultBean.getSc_last_price(), newResultBean.getUnit_list().get(3).getRelation());
                }

                newResultBean.setLast_goods_price(dPrice);
                newResultBean.setLast_goods_unit(sUnit);

                newResultBean.setUnit(sUnit);
                newResultBean.setUnit_price(dPrice);
            } else {
                // Without a previous price, the default unit's own list price is taken, chosen by
                // the same index rule.
                String sUnit = newResultBean.getUnit_list().get(0).getUnit();
                newResultBean.setUnit_relation(newResultBean.getUnit_list()
                        .get(0).getRelation());
                double dPrice = newResultBean.getUnit_list().get(0).getPrice();
                if (newResultBean.getDefault_unit() == 1 && newResultBean.getUnit_list().size() > 1) {
                    sUnit = newResultBean.getUnit_list().get(1).getUnit();
                    newResultBean.setUnit_relation(newResultBean.getUnit_list()
                            .get(1).getRelation());
                    dPrice = newResultBean.getUnit_list().get(1).getPrice();
                } else if (newResultBean.getDefault_unit() == 2 && newResultBean.getUnit_list().size() > 2) {
                    sUnit = newResultBean.getUnit_list().get(2).getUnit();
                    newResultBean.setUnit_relation(newResultBean.getUnit_list()
                            .get(2).getRelation());
                    dPrice = newResultBean.getUnit_list().get(2).getPrice();
                } else if (newResultBean.getDefault_unit() == 3 && newResultBean.getUnit_list().size() > 3) {
                    sUnit = newResultBean.getUnit_list().get(3).getUnit();
                    newResultBean.setUnit_relation(newResultBean.getUnit_list()
                            .get(3).getRelation());
                    dPrice = newResultBean.getUnit_list().get(3).getPrice();
                }

                newResultBean.setLast_goods_unit(sUnit);
                newResultBean.setLast_goods_price(dPrice);

                newResultBean.setUnit(sUnit);
                newResultBean.setUnit_price(dPrice);
            }

            // Scans start at quantity 1 only when MyApplication.scan_fuzhi is on; otherwise at 0.
            if (scan) {
                if (MyApplication.scan_fuzhi) {
                    newResultBean.setUnit_count(1);
                } else {
                    newResultBean.setUnit_count(0);
                }
            } else {
                newResultBean.setUnit_count(0);
            }

            // Warehouse defaults from the header, and site, marks, yanse and chima start empty.
            newResultBean.setStore_id(init_store_id());
            newResultBean.setStore_name(init_store_name());
            newResultBean.setSite_id(0);
            newResultBean.setSite_name("");

            newResultBean.setGoods_marks("");
            newResultBean.setYanse_id(0);
            newResultBean.setYanse_name("");
            newResultBean.setChima_id(0);
            newResultBean.setChima_name("");

            // Inserted at the top of both lists at index 0, keeping them aligned.
            list_scan_result.add(0, newResultBean);
            goods_ids.add(0, newResultBean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isAdd) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true);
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
        // Unregisters the receiver that init registered; this must happen before the activity is
        // destroyed.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * Click dispatcher. Util.isNotFastClick drops rapid repeat taps, and the keyboard is hidden
     * before any action.
     */
    @OnClick({R.id.iv_back, R.id.but_search_supplier, R.id.rl_select_cangku, R.id.rl_select_wuliu, R.id.rl_select_pay,
            R.id.rl_select_agent, R.id.tv_ext, R.id.ll_upload, R.id.rl_select_billtime, R.id.btn_menu,
            R.id.btn_add_bill, R.id.ll_add_goods})
    public void onClick(View view) {
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            Bundle map;
            switch (view.getId()) {
                case R.id.btn_add_bill:
                    // should_get_orm is cleared so the new blank bill does not pull in a saved
                    // draft.
                    should_get_orm = false;
                    httpBillCode();
                    break;
                case R.id.tv_ext:
                    // Toggles the extra header block and stores the new state under
                    // zhedie_receive.
                    if (layout_ext.getVisibility() == View.GONE) {
                        layout_ext.setVisibility(View.VISIBLE);
                        tv_ext.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        SPUtils.putBoolean(mActivity, "zhedie_receive", true);
                    } else {
                        layout_ext.setVisibility(View.GONE);
                        tv_ext.setText(mActivity.getResources().getString(R.string.str_layout_open));
                        SPUtils.putBoolean(mActivity, "zhedie_receive", false);
                    }
                    break;
                case R.id.btn_menu: // 底部浮动菜单
                    billBtmWindow.openWindow();
                    break;
                // Saves the lines and header to the draft tables before closing; this button does
                // not go through onBackPressed, so it saves on its own.
                case R.id.iv_back:
                    // 返回
                    saveDataToMarketOrmlite(list_scan_result);
                    finish();
                    break;
                case R.id.but_search_supplier:
                    map = new Bundle();
                    map.putString("keywords", et_supplier.getText().toString());
                    IntentUtil.intentOnActivityResult(this,
                            SupplierSelectActivity.class, map,
                            65);
                    break;
                case R.id.rl_select_cangku:
                    // 仓库
                    Bundle bundle = new Bundle();
                    // Header warehouse picker; the result comes back under request 66.
                    bundle.putBoolean("isFromReceiveActivity", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle, 66);
                    break;
                // Goods picker for the current supplier; preset_price is reset first and the
                // selection comes back under request 69.
                case R.id.ll_add_goods:
                    //添加商品
                    CommonUtil.hintKbTwo(mActivity);
                    map = new Bundle();
                    map.putInt("supplier_id", supplier_id);
                    MyApplication.preset_price = 0;
                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class,
                            map, 69);
                    break;
                // Opens the save popup with this bill's id and examine status.
                case R.id.ll_upload:
                    // 提交保存
                    CommonUtil.showPopopwindow_save_bill(mActivity, bill_id, 1001, examine_status, false);
                    break;
                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.rl_select_wuliu:
                    // Fetches the logistics list, then shows the picker from the response.
                    http_getJxc_logist();
                    break;
                case R.id.rl_select_pay:
                    paySelectWindow.LoadPayData();
                    break;
                // Opens the date picker now and also hooks touch and focus on the date view so
                // later taps open it directly.
                case R.id.rl_select_billtime:
                    showDateOnClick(mTvBilltime);
                    showDatePickDlg(mTvBilltime);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Applies results from the pickers started with request codes 65, 66, 67, 68 and 69; other
        // codes and cancelled results change nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == RESULT_OK) {
            // form_cuntomer is set before the text is written so the watcher does not reopen the
            // picker for this change; the cursor then moves to the end.
            form_cuntomer = true;
            supplier_name = data.getStringExtra("supplier_name");
            supplier_id = data.getIntExtra("supplier_id", 0);
            et_supplier.setText(supplier_name);
            et_supplier.setSelection(et_supplier.getText().length());

        }
        if (requestCode == 66 && resultCode == RESULT_OK) {
            // A new header warehouse is copied onto every existing line and each line's site is
            // cleared.
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            tvCangku.setText(store_name);
            for (int i = 0; i < list_scan_result.size(); i++) {
                list_scan_result.get(i).setStore_id(store_id);
                list_scan_result.get(i).setStore_name(store_name);
                list_scan_result.get(i).setSite_id(0);
                list_scan_result.get(i).setSite_name("");
            }
        }
        if ((requestCode == 68 || requestCode == 69) && resultCode == RESULT_OK) {
            // Each selected goods becomes a fresh line on its first unit with quantity 0 and goes
            // through addResultData, which skips goods already on the bill. Because each one is
            // inserted at the top, several selections appear in reverse order. tanGoodsEdit
            // decides whether the editor opens for each. goods_count must be a numeric string or
            // parseDouble throws.
            Boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);
            List<SelectShangpinBean> shangpin_bean = (ArrayList<SelectShangpinBean>) data
                    .getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean bean : shangpin_bean) {
                ScanResultBean newResultBean = new ScanResultBean();
                newResultBean.setGoods_id(bean.getGoods_id());
                newResultBean.setGoods_name(bean.getGoods_name());
                newResultBean.setGoods_sn(bean.getGoods_sn());
                newResultBean.setGoods_tag(bean.getGoods_tag());
                newResultBean.setGoods_model(bean.getGoods_model());
                newResultBean.setGoods_spec(bean.getGoods_spec());

                newResultBean.setGoods_ph_price(bean.getGoods_ph_price());
                newResultBean.setGoods_average_in_price(bean.getGoods_average_in_price());

                newResultBean.setGoods_price(bean.getGoods_price());
                newResultBean.setGoods_price1(bean.getGoods_price1());
                newResultBean.setGoods_price2(bean.getGoods_price2());
                newResultBean.setGoods_price3(bean.getGoods_price3());
                newResultBean.setGoods_price4(bean.getGoods_price4());
                newResultBean.setGoods_price5(bean.getGoods_price5());
                newResultBean.setGoods_price6(bean.getGoods_price6());

                newResultBean.setSc_last_price(bean.getSc_last_price());
                newResultBean.setGoods_cost_price(bean.getGoods_cost_price());

                newResultBean
                        .setLast_goods_price(bean.getLast_goods_price());

                newResultBean.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                newResultBean.setNumber(Double.parseDouble(bean.getGoods_count()));
                newResultBean.setGoods_img(bean.getGoods_img());
                newResultBean.setGoods_unit(bean.getGoods_unit());
                newResultBean.setUnit_list(bean.getUnit_list());
                newResultBean
                        .setUnit(bean.getUnit_list().get(0).getUnit());
                newResultBean.setUnit_desc(bean.getUnit_list().get(0)
                        .getUnit_desc());
                newResultBean.setUnit_count(0);
                newResultBean.setUnit_relation(bean.getUnit_list().get(0)
                        .getRelation());
                newResultBean.setUnit_price(bean.getUnit_list().get(0)
                        .getPrice());

                newResultBean.setLast_goods_unit(bean.getLast_goods_unit());
                newResultBean.setLast_goods_discount(bean.getLast_goods_discount());

                newResultBean.setGoods_sub_unit(bean.getGoods_sub_unit());
                newResultBean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                newResultBean.setGoods_sub_price(bean.getGoods_sub_price());
                newResultBean.setGoods_sub_price2(bean.getGoods_sub_price2());
                newResultBean.setGoods_discount("100");

                addResultData(newResultBean, false, tanGoodsEdit);
            }
        }
        if (requestCode == 67 && resultCode == RESULT_OK) {
            // 业务员
            WorkerSelectModel worker = (WorkerSelectModel) data
                    .getSerializableExtra("worker");
            // The agent's name and id come from the WorkerSelectModel returned by the picker.
            agent_name = worker.getWorker_real_name();
            agent_id = worker.getWorker_id();

            tv_agent.setText(agent_name);
        }
    }

    /**
     * Recomputes line count, total quantity and total amount and shows them. Each line adds
     * quantity × unit price × discount / 100, e.g. 3 at 10 with discount "95" adds 28.5; the
     * discount string must parse as a number. With a payment model, the paid and deducted amounts
     * are refreshed and haveSaleNum becomes total minus paid.
     */
    private void totalGoodsData() {
        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;
        for (ScanResultBean goods : list_scan_result) {
            total_goods_count = total_goods_count + 1;
            total_count = DoubleUtil.add(total_count, goods.getUnit_count());

            double totalAmount = DoubleUtil.mul(DoubleUtil.mul(goods.getUnit_count(), goods.getUnit_price()), Double.parseDouble(goods.getGoods_discount())) / 100;
            total_amount = DoubleUtil.add(total_amount, totalAmount);

        }
        tv_goods_count.setText(DoubleUtil.format(total_goods_count + ""));
        tv_count.setText(DoubleUtil.format(total_count + ""));
        tv_amount.setText(DoubleUtil.format(total_amount + ""));

        if (payModel != null) {
            hadSaleNum = payModel.getNums();
            disSaleNum = payModel.getDisNum();
            haveSaleNum = total_amount - payModel.getNums();
        }
    }

    /**
     * 提交采购单
     */
    private void httpCommitBill() {
        // Posts the lines as a purchase. Supplier and at least one line are checked before the
        // commit dialog shows; a line without a warehouse is found only while the payload is
        // built, so that check closes the dialog itself.
        if (supplier_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(
                    R.string.bill_supplier_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(
                    R.string.textContent402));
            return;
        }

        CommitDialgUtil.showCommitDialog(ReceiveActivity.this);

        List<JsonGoodsBean> goodsBeens = new ArrayList<>();
        for (ScanResultBean goods : list_scan_result) {
            if (goods.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            JsonGoodsBean goodsBean = new JsonGoodsBean();
            goodsBean.setGoods_name(goods.getGoods_name());
            goodsBean.setGoods_tag(goods.getGoods_tag());
            goodsBean.setGoods_sn(goods.getGoods_sn());
            goodsBean.setGoods_id(goods.getGoods_id());
            // Quantity and price are posted in base units while the unit fields keep the line as
            // entered: 2 boxes at 24 with relation 12 give goods_count "24.0" and goods_price
            // "2.0". A relation of 0 turns the price division into Infinity or NaN.
            goodsBean.setGoods_count(goods.getUnit_count() * goods.getUnit_relation() + "");
            goodsBean.setGoods_price("" + (goods.getUnit_price() / goods.getUnit_relation()));

            // The stored last unit is posted when present, else the current unit.
            if (goods.getLast_goods_unit() != null) {
                goodsBean.setUnit(goods.getLast_goods_unit());
            } else {
                goodsBean.setUnit(goods.getUnit());
            }
            goodsBean.setUnit_desc(goods.getUnit_desc());
            goodsBean.setUnit_count(goods.getUnit_count());
            goodsBean.setUnit_price(goods.getUnit_price());
            goodsBean.setUnit_relation(goods.getUnit_relation());

            goodsBean.setGoods_discount(goods.getGoods_discount());
            goodsBean.setGoods_pd(goods.getGoods_pd());

            // 仓库相关
            goodsBean.setSite_id(0);
            goodsBean.setSite_name("");
            goodsBean.setStore_id(goods.getStore_id());
            goodsBean.setStore_name(goods.getStore_name());

            // 颜色尺码
            goodsBean.setPh_yanse_id(goods.getYanse_id());
            goodsBean.setPh_chima_id(goods.getChima_id());

            // 备注
            goodsBean.setGoods_marks(goods.getGoods_marks());

            // sg_goods_id is sent only when positive.
            if (goods.getSg_goods_id() > 0) {
                goodsBean.setSg_goods_id(goods.getSg_goods_id());
            }

            // Inserting at 0 reverses the screen order, so the server gets the oldest line first;
            // initEditGoodsView reverses again when the bill loads.
            goodsBeens.add(0, goodsBean);
        }

        Gson gson = new Gson();
        String jgoods = gson.toJson(goodsBeens);

        // Agent and logistics ids are sent only while their text views show a name; otherwise
        // empty strings go out.
        String agent_id_str = "";
        String agent_name_str = "";
        if (tv_agent.getText().toString().length() > 0) {
            agent_id_str = "" + agent_id;
            agent_name_str = "" + agent_name;
        }

        String logist_id_str = "";
        if (tvWuliu.getText().toString().length() > 0) {
            logist_id_str = "" + logist_id;
        }

        // purchase_id is 0 for a new bill.
        OkHttpUtils.post().url("https://api.example/store_api/bill_purchase/save_purchase")

                .addParams("purchase_id", "" + bill_id)
                .addParams("store_id", "" + store_id)
                .addParams("supplier_id", "" + supplier_id)
                .addParams("bill_time", mTvBilltime.getText().toString())
                .addParams("goods_data", jgoods)
                .addParams("logist_id", "" + logist_id_str)
                .addParams("logist_name", "" + tvWuliu.getText().toString())
                .addParams("agent_id", "" + agent_id_str)
                .addParams("agent_name", "" + agent_name_str)
                .addParams("ids", "" + ids)
                .addParams("pay_id", "" + ids)
                .addParams("ids_money", "" + ids_money)
                .addParams("bill_marks", "" + etRemark.getText().toString())
                .addParams("cash_amount", "" + hadSaleNum)
                .addParams("deduct_amount", "" + disSaleNum)
                .addParams("goodsstore", "2")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("----3" + e.getMessage());
                        LogErrorUtil.error(e, mActivity);
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        LogUtil.e("----1" + response);
                        try {
                            // The response is parsed twice: fastjson for the saved bill id and
                            // Gson for status and message. On status 1 the saved bill's detail
                            // screen opens and this one closes without writing a draft.
                            ResultModel<BillPageIdModel> resultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<BillPageIdModel>>() {
                                    });
                            CommitSuccessBean msg = new Gson().fromJson(response,
                                    CommitSuccessBean.class);
                            if (msg.getStatus() == 101) {
                                outSign();
                            } else if (msg.getStatus() == 1) {
                                Intent it = new Intent(mActivity,
                                        BillPhDetailActivity.class);
                                it.putExtra("id", resultModel.getData().getCurrent_id());
                                startActivity(it);
                                finish();
                            } else {
                                ToastUtils.showCenterToast(mActivity,
                                        msg.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("----2 " + e.toString());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                        commitSuccess = true;
                    }

                    @Override
                    public void onAfter() {
                        // Closes the commit dialog when a response was handled, else destroys it.
                        if (commitSuccess) {
                            CommitDialgUtil.closeCommitDialog();
                        } else {
                            CommitDialgUtil.destroyCommitDialog();
                        }
                    }

                });
    }

    /**
     * 提交 stockorder 单据
     */
    private void httpCommitStockorderBill() {
        // Posts the same lines as a stockorder. Unlike the purchase path it requires a header
        // warehouse and sends no per-line warehouse, goods_pd, yanse, chima or sg_goods_id. On
        // status 1 the returned id opens StockorderDetailActivity and this screen closes; network
        // errors are only logged.
        if (supplier_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(
                    R.string.bill_supplier_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(
                    R.string.textContent402));
            return;
        }
        if (store_id == 0) {
            ToastUtils.showCenterToast(mActivity, "请选择仓库");
            return;
        }

        CommitDialgUtil.showCommitDialog(ReceiveActivity.this);

        List<JsonGoodsBean> goodsBeens = new ArrayList<>();
        for (ScanResultBean goods : list_scan_result) {
            JsonGoodsBean goodsBean = new JsonGoodsBean();
            goodsBean.setGoods_name(goods.getGoods_name());
            goodsBean.setGoods_tag(goods.getGoods_tag());
            goodsBean.setGoods_sn(goods.getGoods_sn());
            goodsBean.setGoods_id(goods.getGoods_id());
            goodsBean.setGoods_count(goods.getUnit_count() * goods.getUnit_relation() + "");
            goodsBean.setGoods_price("" + (goods.getUnit_price() / goods.getUnit_relation()));

            if (goods.getLast_goods_unit() != null) {
                goodsBean.setUnit(goods.getLast_goods_unit());
            } else {
                goodsBean.setUnit(goods.getUnit());
            }
            goodsBean.setUnit_desc(goods.getUnit_desc());
            goodsBean.setUnit_count(goods.getUnit_count());
            goodsBean.setUnit_price(goods.getUnit_price());
            goodsBean.setUnit_relation(goods.getUnit_relation());

            goodsBean.setGoods_discount(goods.getGoods_discount());

            // 仓库相关
            goodsBean.setSite_id(0);
            goodsBean.setSite_name("");

            // 备注
            goodsBean.setGoods_marks(goods.getGoods_marks());

            goodsBeens.add(0, goodsBean);
        }

        Gson gson = new Gson();
        String jgoods = gson.toJson(goodsBeens);

        String agent_id_str = "";
        String agent_name_str = "";
        if (tv_agent.getText().toString().length() > 0) {
            agent_id_str = "" + agent_id;
            agent_name_str = "" + agent_name;
        }

        String logist_id_str = "";
        if (tvWuliu.getText().toString().length() > 0) {
            logist_id_str = "" + logist_id;
        }

        OkHttpUtils.post().url("https://api.example/store_api/bill_stockorder/save_stockorder")
                .addParams("store_id", "" + store_id)
                .addParams("supplier_id", "" + supplier_id)
                .addParams("bill_time", mTvBilltime.getText().toString())
                .addParams("goods_data", jgoods)
                .addParams("logist_id", "" + logist_id_str)
                .addParams("logist_name", "" + tvWuliu.getText().toString())
                .addParams("agent_id", "" + agent_id_str)
                .addParams("agent_name", "" + agent_name_str)
                .addParams("ids", "" + ids)
                .addParams("pay_id", "" + ids)
                .addParams("ids_money", "" + ids_money)
                .addParams("bill_marks", "" + etRemark.getText().toString())
                .addParams("cash_amount", "" + hadSaleNum)
                .addParams("deduct_amount", "" + disSaleNum)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("----3" + e.getMessage());
            }

            @Override
            public void onResponse(Call call,String response) {

                LogUtil.e("----1" + response);
                try {
                    ResultModel<Integer> resultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<Integer>>() {
                            });
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1) {
                        Intent it = new Intent(mActivity,
                                StockorderDetailActivity.class);
                        it.putExtra("id", resultModel.getData());
                        startActivity(it);
                        finish();
                    } else {
                        ToastUtils.showCenterToast(mActivity,
                                resultModel.getMsg());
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
     * 获取物流信息
     */
    public void http_getJxc_logist() {
        // Fetches the logistics list into MyApplication.LogistData and shows the picker; network
        // errors are ignored and a parse failure shows a toast.
        OkHttpUtils.post().url("https://api.example/store_api/Logist/get_logist_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call,String response) {
                        LogUtil.e("物流信息" + response);
                        try {
                            ResultModel<List<LogistBean>> resultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<LogistBean>>>() {
                                    });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.LogistData = resultModel.getData();
                                openTransDialog();
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources()
                                    .getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * 弹出transportation对话框
     */
    private void openTransDialog() {
        // Lists MyApplication.LogistData. The check mark is recomputed from logist_id on each
        // bind, so the current choice stays marked. A pick sets logist_id and the shown name,
        // which submission posts only while the name is non-empty.
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_jxc_popup, null);
        //listview展示物流信息
        ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<LogistBean>(this,
                MyApplication.LogistData, R.layout.item_dialog_select) {

            @Override
            public void convert(ViewHolder holder, LogistBean logistBean,
                                int position) {
                holder.setText(R.id.type_name, logistBean.getLogist_name());
                holder.setText(R.id.type_dibu, logistBean.getLogist_card());
                if (logist_id == logistBean.getLogist_id()) {
                    logistBean.setIsChecked(1);
                } else {
                    logistBean.setIsChecked(0);
                }
                if (logistBean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon,
                            R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon,
                            R.mipmap.wifi_no_select);
                }
            }
        });

        // dialog is shared with the store, yanse and chima pickers; each open replaces the
        // reference.
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        // 为transportation的ListView增加item点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean item = (LogistBean) parent.getAdapter()
                            .getItem(position);

                    logist_id = item.getLogist_id();
                    String logist_name = item.getLogist_name();
                    item.setIsChecked(1);

                    tvWuliu.setText(logist_name);
                    tvWuliu.setTextColor(getResources().getColor(
                            R.color.textColor1));
                }
            }
        });
    }


    /**
     * Prints the label for select_goods_id, set by the swipe menu's print entry. The request is
     * issued from a ThreadPool task; on status 1 mPrintHandler gets a "1/1" progress message, the
     * label is sent with the chosen type, count and unit, and message 2 follows.
     */
    public void startPrint(final int print_type, final int print_count, final int print_unit) {
        openPrintHint(tvCangku);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            public void run() {
                OkHttpUtils.post().url("https://api.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id", "" + select_goods_id)
                        .addHeader("v", "1")
                        .addHeader("login_token",
                                getToken().toString()).build()
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e) {
                                LogUtil.e(e.toString());
                            }

                            @Override
                            public void onResponse(Call call,String response) {
                                LogUtil.e(response);
                                try {
                                    ResultModel<SelectGoodsModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {
                                    });
                                    if (resultModel.getStatus() == 101) {
                                        outSign();
                                    } else if (resultModel.getStatus() == 1) {
                                        SelectGoodsModel d = resultModel.getData();
                                        mPrintHandler.obtainMessage(
                                                1,
                                                1 + "/" + 1)
                                                .sendToTarget();
                                        sendLabel_40_30(mActivity, print_type, print_count,
                                                print_unit, d);
                                        mPrintHandler.obtainMessage(2)
                                                .sendToTarget();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                                    }
                                } catch (Exception e) {
                                    ToastUtils
                                            .showCenterToast(
                                                    mActivity,
                                                    getResources().getString(R.string.not_find_goods));
                                }
                            }
                        });
            }
        });
    }

    /**
     * 获取仓库信息
     */
    private void http_store_list(int index,int store_id) {
        // Refreshes MyApplication.StoreList from the server, which also replaces the cache init
        // reads for the default warehouse, then opens the picker for the edited line.
        OkHttpUtils.post().url("https://api.example/store_api/Store/get_worker_store_list").addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call,String response) {
                try {
                    ResultModel<List<StoreSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                    });
                    int status = resultModel.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        MyApplication.StoreList = resultModel.getData();
                        openStoreDialog(index,store_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity,
                            getResources().getString(R.string.textContent860));
                }

            }
        });
    }

    /**
     * Copies the cached store list into StoreBean rows and marks the one matching the store_id
     * argument, the edited line's store, which hides the field of the same name. A pick goes to
     * the line editor through setSore and reaches the line only when the editor confirms.
     */
    private void openStoreDialog(int index,int store_id) {
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean storebean = new StoreBean();
            storebean.setStore_id(StoreSelect.get(i).getStore_id());
            storebean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(storebean);
        }
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_jxc_popup, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<StoreBean>(this,
                StoreLst, R.layout.item_dialog_kaoqin_type) {

            @Override
            public void convert(ViewHolder holder,
                                StoreBean logistBean, int position) {
                holder.setText(R.id.type_name,
                        logistBean.getStore_name());
                if (store_id == logistBean.getStore_id()) {
                    logistBean.setIsChecked(1);
                } else {
                    logistBean.setIsChecked(0);
                }
                if (logistBean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon,
                            R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon,
                            R.mipmap.wifi_no_select);
                }
            }
        });

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        // 为仓库的ListView增加item点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        StoreBean item = (StoreBean) parent.getAdapter()
                                .getItem(position);
                        mStoreGoodsCpWindow.setSore(item.getStore_id(),item.getStore_name());
                    }
                }
            }
        });
    }

    /**
     * Saves the bill as a draft. Both tables are cleared first, so only one draft exists; then
     * each line is copied field by field in screen order and one header row is written. The
     * supplier is always kept; the remaining header fields only for an existing bill. SQL errors
     * are only printed.
     */
    private void saveDataToMarketOrmlite(List<ScanResultBean> list_scan_result) {
        try {
            mStorePhDbUtils.deleteMulGoods();
            mStorePhTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        List<StorePhOrmGoodsBean> tmp_list = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            StorePhOrmGoodsBean StorePhormbean = new StorePhOrmGoodsBean();
            StorePhormbean.setGoods_id(list_scan_result.get(i).getGoods_id());
            StorePhormbean
                    .setGoods_name(list_scan_result.get(i).getGoods_name());
            StorePhormbean.setGoods_sn(list_scan_result.get(i).getGoods_sn());
            StorePhormbean.setGoods_tag(list_scan_result.get(i)
                    .getGoods_tag());
            StorePhormbean.setGoods_spec(list_scan_result.get(i)
                    .getGoods_spec());
            StorePhormbean.setGoods_model(list_scan_result.get(i)
                    .getGoods_model());
            StorePhormbean
                    .setGood_code(list_scan_result.get(i).getGood_code());
            StorePhormbean.setGoods_price(list_scan_result.get(i)
                    .getGoods_price());
            StorePhormbean.setGoods_price1(list_scan_result.get(i)
                    .getGoods_price1());
            StorePhormbean.setGoods_price2(list_scan_result.get(i)
                    .getGoods_price2());
            StorePhormbean.setGoods_price3(list_scan_result.get(i)
                    .getGoods_price3());
            StorePhormbean.setGoods_price4(list_scan_result.get(i)
                    .getGoods_price4());
            StorePhormbean.setGoods_price5(list_scan_result.get(i)
                    .getGoods_price5());
            StorePhormbean.setGoods_price6(list_scan_result.get(i)
                    .getGoods_price6());
            StorePhormbean.setGoods_ph_price(list_scan_result.get(i)
                    .getGoods_ph_price());
            StorePhormbean.setGoods_average_in_price(list_scan_result.get(i)
                    .getGoods_average_in_price());
            StorePhormbean.setGoods_cost_price(list_scan_result.get(i)
                    .getGoods_cost_price());
            StorePhormbean.setSc_last_price(list_scan_result.get(i)
                    .getSc_last_price());
            StorePhormbean.setNumber(list_scan_result.get(i).getNumber());
            StorePhormbean.setSecond_number(list_scan_result.get(i)
                    .getSecond_number());
            StorePhormbean.setGoods_unit_relation(list_scan_result.get(i)
                    .getGoods_unit_relation());
            StorePhormbean.setGoods_img(list_scan_result.get(i).getGoods_img());
            StorePhormbean.setLast_goods_price(list_scan_result.get(i)
                    .getLast_goods_price());
            StorePhormbean.setLast_unit_relation(list_scan_result.get(i)
                    .getLast_unit_relation());
            StorePhormbean.setLast_goods_unit(list_scan_result.get(i)
                    .getLast_goods_unit());
            StorePhormbean.setLast_ph_price(list_scan_result.get(i)
                    .getLast_ph_price());
            StorePhormbean.setGoods_count(list_scan_result.get(i)
                    .getGoods_count());
            StorePhormbean.setGoods_unit(list_scan_result.get(i)
                    .getGoods_unit());
            StorePhormbean.setUnit_list(list_scan_result.get(i)
                    .getUnit_list());
            StorePhormbean.setUnit(list_scan_result.get(i)
                    .getUnit());
            StorePhormbean.setUnit_desc(list_scan_result.get(i)
                    .getUnit_desc());
            StorePhormbean.setUnit_relation(list_scan_result.get(i)
                    .getUnit_relation());
            StorePhormbean.setUnit_count(list_scan_result.get(i)
                    .getUnit_count());
            StorePhormbean.setUnit_price(list_scan_result.get(i)
                    .getUnit_price());
            StorePhormbean.setDefault_unit(list_scan_result.get(i)
                    .getDefault_unit());
            StorePhormbean.setPresent_price(list_scan_result.get(i)
                    .getPresent_price());

            StorePhormbean.setOf_unit(list_scan_result.get(i)
                    .getOf_unit());
            StorePhormbean.setOf_unit_relation(list_scan_result.get(i)
                    .getOf_unit_relation());
            StorePhormbean.setOf_unit_count(list_scan_result.get(i)
                    .getOf_unit_count());
            StorePhormbean.setOf_unit_price(list_scan_result.get(i)
                    .getOf_unit_price());
            StorePhormbean.setOf_unit_desc(list_scan_result.get(i)
                    .getOf_unit_desc());
            StorePhormbean.setOf_goods_count(list_scan_result.get(i)
                    .getOf_goods_count());
            StorePhormbean.setOf_goods_price(list_scan_result.get(i)
                    .getOf_goods_price());
            StorePhormbean.setOf_goods_discount(list_scan_result.get(i)
                    .getOf_goods_discount());
            StorePhormbean.setOf_goods_amount(list_scan_result.get(i)
                    .getOf_goods_amount());


            StorePhormbean.setGoods_sub_tag(list_scan_result.get(i)
                    .getGoods_sub_tag());
            StorePhormbean.setGoods_sub_tag2(list_scan_result.get(i)
                    .getGoods_sub_tag2());
            StorePhormbean.setGoods_tag_remarks(list_scan_result.get(i)
                    .getGoods_tag_remarks());
            StorePhormbean.setGoods_tag_ds(list_scan_result.get(i)
                    .getGoods_tag_ds());

            StorePhormbean.setStore_id(list_scan_result.get(i)
                    .getStore_id());
            StorePhormbean.setStore_name(list_scan_result.get(i)
                    .getStore_name());
            StorePhormbean.setSite_id(list_scan_result.get(i)
                    .getSite_id());
            StorePhormbean.setSite_name(list_scan_result.get(i)
                    .getSite_name());
            StorePhormbean.setGoods_discount(list_scan_result.get(i)
                    .getGoods_discount());
            StorePhormbean.setGoods_pd(list_scan_result.get(i)
                    .getGoods_pd());

            StorePhormbean.setYanse_name(list_scan_result.get(i)
                    .getYanse_name());
            StorePhormbean.setYanse_id(list_scan_result.get(i)
                    .getYanse_id());
            StorePhormbean.setChima_id(list_scan_result.get(i)
                    .getChima_id());
            StorePhormbean.setChima_name(list_scan_result.get(i)
                    .getChima_name());

            StorePhormbean.setGoods_marks(list_scan_result.get(i)
                    .getGoods_marks());

            tmp_list.add(StorePhormbean);
        }

        StorePhTopOrmBean StorePhtoporm = new StorePhTopOrmBean();
        StorePhtoporm.setSupplier_id(supplier_id);
        StorePhtoporm.setSupplier_name(supplier_name);
        // Header fields beyond the supplier are stored only when the draft belongs to a saved
        // bill.
        if (bill_id > 0) {

            StorePhtoporm.setPurchase_id(bill_id);
            StorePhtoporm.setBill_time(mTvBilltime.getText().toString());
            StorePhtoporm.setStore_id(store_id);
            StorePhtoporm.setStore_name(store_name);

            StorePhtoporm.setShare(shareModel);
            StorePhtoporm.setAgent_id(agent_id);
            StorePhtoporm.setAgent_name(agent_name);
            StorePhtoporm.setExamine_status(examine_status);

            StorePhtoporm.setLogist_id(logist_id);
            StorePhtoporm.setLogist_name(tvWuliu.getText().toString());

            StorePhtoporm.setIds(ids);
            StorePhtoporm.setIds_money(ids_money);
            StorePhtoporm.setPay_names(tv_pay.getText().toString());
            StorePhtoporm.setDeduct_amount("" + disSaleNum);

            StorePhtoporm.setTotal_amount("" + total_amount);
            StorePhtoporm.setBill_marks(etRemark.getText().toString());

        }

        try {
            mStorePhDbUtils.insert_list(tmp_list);
            mStorePhTopDbUtils.insert(StorePhtoporm);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the draft on a new thread and deletes it right after, so a draft is restored once; the
     * screen is updated in handler on message 0. A SQL error stops the thread before the message
     * is sent, leaving the blank bill as it was.
     */
    private void MarketOrmliteToMarket() {
        final Thread mthread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    default_Phorm_orm_list = mStorePhDbUtils.queryForAll();
                    default_phtop_orm_list = mStorePhTopDbUtils.queryForAll();
                    mStorePhDbUtils.deleteMulGoods();
                    mStorePhTopDbUtils.deleteMulGoods();



                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }) {
        };
        mthread.start();

    }

    /**
     * Closes the screen on the com.finish broadcast registered in init.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Runs on the main thread with the rows MarketOrmliteToMarket read. Saved lines replace the
     * current ones in stored order, which is screen order, so no reversal is needed; both lists
     * are rebuilt together.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                if (default_Phorm_orm_list != null && default_Phorm_orm_list.size() > 0) {
                    goods_ids.clear();
                    list_scan_result.clear();


                    for (int i = 0; i < default_Phorm_orm_list.size(); ++i) {
                        ScanResultBean scanResult = new ScanResultBean();
                        scanResult.setGoods_id(default_Phorm_orm_list.get(i).getGoods_id());
                        scanResult.setGoods_name(default_Phorm_orm_list.get(i)
                                .getGoods_name());
                        scanResult.setGoods_sn(default_Phorm_orm_list.get(i).getGoods_sn());
                        scanResult.setGoods_tag(default_Phorm_orm_list.get(i)
                                .getGoods_tag());
                        scanResult.setGoods_spec(default_Phorm_orm_list.get(i)
                                .getGoods_spec());
                        scanResult.setGoods_model(default_Phorm_orm_list.get(i)
                                .getGoods_model());
                        scanResult.setGood_code(default_Phorm_orm_list.get(i)
                                .getGood_code());
                        scanResult.setGoods_price(default_Phorm_orm_list.get(i)
                                .getGoods_price());
                        scanResult.setGoods_price1(default_Phorm_orm_list.get(i)
                                .getGoods_price1());
                        scanResult.setGoods_price2(default_Phorm_orm_list.get(i)
                                .getGoods_price2());
                        scanResult.setGoods_price3(default_Phorm_orm_list.get(i)
                                .getGoods_price3());
                        scanResult.setGoods_price4(default_Phorm_orm_list.get(i)
                                .getGoods_price4());
                        scanResult.setGoods_price5(default_Phorm_orm_list.get(i)
                                .getGoods_price5());
                        scanResult.setGoods_price6(default_Phorm_orm_list.get(i)
                                .getGoods_price6());
                        scanResult.setGoods_ph_price(default_Phorm_orm_list.get(i)
                                .getGoods_ph_price());
                        scanResult.setGoods_average_in_price(default_Phorm_orm_list.get(i)
                                .getGoods_average_in_price());
                        scanResult.setGoods_cost_price(default_Phorm_orm_list.get(i)
                                .getGoods_cost_price());
                        scanResult.setSc_last_price(default_Phorm_orm_list.get(i)
                                .getSc_last_price());
                        scanResult.setNumber(default_Phorm_orm_list.get(i).getNumber());
                        scanResult.setSecond_number(default_Phorm_orm_list.get(i)
                                .getSecond_number());
                        scanResult.setGoods_unit_relation(default_Phorm_orm_list
                                .get(i).getGoods_unit_relation());
                        scanResult
                                .setGoods_img(default_Phorm_orm_list.get(i).getGoods_img());
                        scanResult.setLast_goods_price(default_Phorm_orm_list.get(i)
                                .getLast_goods_price());
                        scanResult.setLast_unit_relation(default_Phorm_orm_list
                                .get(i).getLast_unit_relation());
                        scanResult.setLast_goods_unit(default_Phorm_orm_list.get(i)
                                .getLast_goods_unit());
                        scanResult.setLast_ph_price(default_Phorm_orm_list.get(i)
                                .getLast_ph_price());

                        scanResult.setGoods_count(default_Phorm_orm_list.get(i).getGoods_count());
                        scanResult.setGoods_unit(default_Phorm_orm_list.get(i).getGoods_unit());
                        scanResult.setUnit_list(default_Phorm_orm_list.get(i).getUnit_list());
                        scanResult.setUnit(default_Phorm_orm_list.get(i).getUnit());
                        scanResult.setUnit_desc(default_Phorm_orm_list.get(i).getUnit_desc());
                        scanResult.setUnit_relation(default_Phorm_orm_list.get(i).getUnit_relation());
                        scanResult.setUnit_count(default_Phorm_orm_list.get(i).getUnit_count());
                        scanResult.setUnit_price(default_Phorm_orm_list.get(i).getUnit_price());
                        scanResult.setDefault_unit(default_Phorm_orm_list.get(i).getDefault_unit());
                        scanResult.setPresent_price(default_Phorm_orm_list.get(i).getPresent_price());

                        scanResult.setOf_unit(default_Phorm_orm_list
                                .get(i).getOf_unit());
                        scanResult.setOf_unit_relation(default_Phorm_orm_list
                                .get(i).getOf_unit_relation());
                        scanResult.setOf_unit_count(default_Phorm_orm_list
                                .get(i).getOf_unit_count());
                        scanResult.setOf_unit_price(default_Phorm_orm_list
                                .get(i).getOf_unit_price());
                        scanResult.setOf_unit_desc(default_Phorm_orm_list
                                .get(i).getOf_unit_desc());
                        scanResult.setOf_goods_count(default_Phorm_orm_list
                                .get(i).getOf_goods_count());
                        scanResult.setOf_goods_price(default_Phorm_orm_list
                                .get(i).getOf_goods_price());
                        scanResult.setOf_goods_discount(default_Phorm_orm_list
                                .get(i).getOf_goods_discount());
                        scanResult.setOf_goods_amount(default_Phorm_orm_list
                                .get(i).getOf_goods_amount());


                        scanResult.setGoods_sub_tag(default_Phorm_orm_list.get(i).getGoods_sub_tag());
                        scanResult.setGoods_sub_tag2(default_Phorm_orm_list.get(i).getGoods_sub_tag2());
                        scanResult.setGoods_tag_remarks(default_Phorm_orm_list.get(i).getGoods_tag_remarks());
                        scanResult.setGoods_tag_ds(default_Phorm_orm_list.get(i).getGoods_tag_ds());

                        scanResult.setStore_id(default_Phorm_orm_list.get(i).getStore_id());
                        scanResult.setStore_name(default_Phorm_orm_list.get(i).getStore_name());
                        scanResult.setSite_id(default_Phorm_orm_list.get(i).getSite_id());
                        scanResult.setSite_name(default_Phorm_orm_list.get(i).getSite_name());

                        scanResult.setGoods_discount(default_Phorm_orm_list.get(i).getGoods_discount());
                        scanResult.setGoods_pd(default_Phorm_orm_list.get(i).getGoods_pd());

                        scanResult.setYanse_id(default_Phorm_orm_list.get(i).getYanse_id());
                        scanResult.setYanse_name(default_Phorm_orm_list.get(i).getYanse_name());
                        scanResult.setChima_id(default_Phorm_orm_list.get(i).getChima_id());
                        scanResult.setChima_name(default_Phorm_orm_list.get(i).getChima_name());

                        scanResult.setGoods_marks(default_Phorm_orm_list.get(i).getGoods_marks());


                        list_scan_result.add(scanResult);
                        goods_ids.add(scanResult.getGoods_id());

                    }


                    adaper.notifyDataSetChanged();
                    totalGoodsData();
                }

                // Header: the supplier whenever a header row exists; the other fields only when
                // the draft belongs to a saved bill.
                supplier_name = "";

                if (default_phtop_orm_list != null
                        && default_phtop_orm_list.size() > 0) {
                    supplier_id = default_phtop_orm_list.get(0).getSupplier_id();
                    supplier_name = default_phtop_orm_list.get(0)
                            .getSupplier_name();
                    et_supplier.setText(supplier_name);
                    bill_id = default_phtop_orm_list.get(0).getPurchase_id();
                    if (bill_id > 0) {

                        mTvBilltime.setText(default_phtop_orm_list.get(0)
                                .getBill_time());
                        store_id = default_phtop_orm_list.get(0).getStore_id();
                        if (store_id > 0) {
                            store_name = default_phtop_orm_list.get(0)
                                    .getStore_name();
                            tvCangku.setText(store_name);
                        }

                        shareModel = default_phtop_orm_list.get(0).getShare();
                        agent_id = default_phtop_orm_list.get(0).getAgent_id();
                        agent_name = default_phtop_orm_list.get(0)
                                .getAgent_name();
                        tv_agent.setText(agent_name);
                        examine_status = default_phtop_orm_list.get(0)
                                .getExamine_status();

                        logist_id = default_phtop_orm_list.get(0).getLogist_id();
                        tvWuliu.setText(default_phtop_orm_list.get(0)
                                .getLogist_name());

                        ids = default_phtop_orm_list.get(0).getIds();
                        ids_money = default_phtop_orm_list.get(0).getIds_money();
                        tv_pay.setText(default_phtop_orm_list.get(0)
                                .getPay_names());

                        disSaleNum = Double.parseDouble(default_phtop_orm_list
                                .get(0).getDeduct_amount());
                        total_amount = Double.parseDouble(default_phtop_orm_list
                                .get(0).getTotal_amount());

                        etRemark.setText(default_phtop_orm_list.get(0)
                                .getBill_marks());

                        tv_goods_count.setText("");
                        tv_count.setText("");
                        tv_count.setText("");
                        tv_amount.setText("");
                        // The paid amount is the sum of ids_money, e.g. "30,20" gives 50;
                        // haveSaleNum is the saved total minus that.
                        Double had_money = 0d;
                        if(ids_money != "" && ids_money.length() != 0){
                            String sids_money[] = ids_money.split(",");
                            for(int j = 0;j < sids_money.length;j++){
                                had_money += Double.parseDouble(sids_money[j]);
                            }

                            hadSaleNum = had_money;
                        }

                        haveSaleNum = total_amount - had_money;

                        // Refreshes the bottom menu for the restored bill_id.
                        initViewStatus();
                    }
                }
                // Makes the watcher skip the next change to the supplier text.
                form_cuntomer = true;
            }

        }
    };



    /**
     * 备份数据
     */
    @Override
    public void onBackPressed() {
        // Saves the draft before the normal back handling closes the screen.
        saveDataToMarketOrmlite(list_scan_result);
        super.onBackPressed();
    }

    private PopupWindow mPopWindow;
    private TextView tv_share_url, tv_share_img, tv_cancel;
    ShareModel shareModel;
    String shareUrlStr = null;
    /**
     * Row whose goods image is shared when share_type is neither 1 nor 3; it stays 0 here.
     */
    private int share_index = 0;
    private Bitmap share_img_Bitmap;
    private int share_type = 1;// 分享类型 1文字链接，3图片
    /**
     * Shows a toast for success, failure or cancel of a share.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Chooses what to share when a platform is tapped: type 1 sends the bill's share link with
     * title, thumbnail and description (only when shareModel exists), type 3 the downloaded bill
     * image as PNG, anything else the goods image of row share_index.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_type == 1) {
                if (shareModel != null) {
                    UMImage image = new UMImage(mActivity,
                            shareModel.getImg_url());// 网络图片

                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle().trim());// 标题
                    web.setThumb(image);
                    web.setDescription(shareModel.getDesc());

                    new ShareAction(mActivity).setPlatform(share_media)
                            .withMedia(web).share();
                }

            } else if (share_type == 3) {
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media)
                        .withMedia(image).share();
            } else {
                UMImage image = new UMImage(mActivity,
                        list_scan_result.get(share_index).getGoods_img());// 网络图片

                new ShareAction(mActivity).setPlatform(share_media)
                        .withMedia(image).share();
            }

        }
    };

    // 分享
    private void share_img() {
        // Only for a saved bill: downloads the bill image, then opens the share board. The board's
        // callback reads share_img_Bitmap, so the bitmap is stored before the board opens;
        // failures opening the board are swallowed and network errors show a toast.
        if (bill_id > 0) {
            OkHttpUtils.get().url("https://api.example/store_api/bill_purchase/purchase_share_img")
                    .addParams("purchase_id", "" + bill_id).addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build().execute(new BitmapCallback() {
                @Override
                public void onResponse(Call call,Bitmap response) {
                    try {
                        share_img_Bitmap = response;
                        new ShareAction(mActivity)
                                .setDisplayList(SHARE_MEDIA.WEIXIN,
                                        SHARE_MEDIA.WEIXIN_CIRCLE,
                                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                .setShareboardclickCallback(shareBoardlistener)// 监听
                                .open();

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError(Call call,Exception e) {
                    ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                }
            });
        }
    }

    /**
     * Bottom popup offering link or image sharing. Each option sets share_type before the board
     * opens, and every close path restores full window opacity.
     */
    private void showSharePopopwindow() {
        View parent = LayoutInflater.from(this).inflate(R.layout.pop_share_img,
                null);

        mPopWindow = new PopupWindow(parent, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(parent);
        tv_share_url = (TextView) parent.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) parent.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) parent.findViewById(R.id.tv_cancel);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 1;
                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
                                SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)// 监听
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

            // 在dismiss中恢复透明度
            public void onDismiss() {

                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the window's alpha, where 1 is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 单据基本设置
     */
    private void httpBillSet() {
        // Fetches the bill settings with bill_type 1001 and hands them to the line editor; errors
        // are ignored.
        OkHttpUtils.post().url("https://api.example/store_api/worker/billset")
                .addParams("bill_type", "1001").addHeader("v", "1")
                .addHeader("login_token", getToken().toString()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call,String response) {
                        try {
                            ResultModel<BillSet> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                mStoreGoodsCpWindow.BillSetShow(resultModel.getData());
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    private void http_yanse_list(int index,int yanse_id) {
        // Caches the yanse list in MyApplication.YanseData and opens the picker; network errors
        // are ignored and parse errors show a toast.
        OkHttpUtils.post().url("https://api.example/store_api/yanse/get_yanse_list").addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call,String response) {
                try {
                    ResultModel<List<YanseBean>> resultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<List<YanseBean>>>() {
                            });
                    int status = resultModel.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        MyApplication.YanseData = resultModel.getData();
                        openYanseDialog(index,yanse_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity,
                            getResources().getString(R.string.textContent860));
                }

            }
        });
    }

    private void openYanseDialog(int index,int yanse_id) {
        // Marks the entry matching the yanse_id argument; a pick goes to the editor through
        // setYanse and reaches the line on confirm.
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_jxc_popup, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<YanseBean>(this,
                MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {

            @Override
            public void convert(ViewHolder holder,
                                YanseBean logistBean, int position) {
                holder.setText(R.id.type_name, logistBean.getYanse_name());
                if (yanse_id == logistBean.getYanse_id()) {
                    logistBean.setIsChecked(1);
                } else {
                    logistBean.setIsChecked(0);
                }
                if (logistBean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon,
                            R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon,
                            R.mipmap.wifi_no_select);
                }
            }
        });

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        YanseBean item = (YanseBean) parent.getAdapter()
                                .getItem(position);
                        mStoreGoodsCpWindow.setYanse(item.getYanse_id(),item.getYanse_name());
                    }
                }

            }
        });

    }
    private void http_chima_list(int index,int chima_id) {
        // Caches the chima list in MyApplication.ChimaData and opens the picker, with the same
        // error handling as the yanse list.
        OkHttpUtils.post().url("https://api.example/store_api/chima/get_chima_list").addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call,String response) {
                try {
                    ResultModel<List<ChimaBean>> resultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<List<ChimaBean>>>() {
                            });
                    int status = resultModel.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        MyApplication.ChimaData = resultModel.getData();
                        openChimaDialog(index,chima_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity,
                            getResources().getString(R.string.textContent860));
                }

            }
        });
    }

    private void openChimaDialog(int index,int chima_id) {
        // Marks the entry matching the chima_id argument; a pick goes to the editor through
        // setChima and reaches the line on confirm.
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_jxc_popup, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<ChimaBean>(this,
                MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {

            @Override
            public void convert(ViewHolder holder,
                                ChimaBean logistBean, int position) {
                holder.setText(R.id.type_name, logistBean.getChima_name());
                if (chima_id == logistBean.getChima_id()) {
                    logistBean.setIsChecked(1);
                } else {
                    logistBean.setIsChecked(0);
                }
                if (logistBean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon,
                            R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon,
                            R.mipmap.wifi_no_select);
                }
            }
        });

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ChimaBean item = (ChimaBean) parent.getAdapter()
                                .getItem(position);
                        mStoreGoodsCpWindow.setChima(item.getChima_id(),item.getChima_name());
                    }
                }

            }
        });

    }

    /**
     * Touch-down opens the date picker and consumes the event; gaining focus opens it too.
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
     * Starts at today, not at the date shown. monthOfYear is zero-based, hence +1, and the parts
     * are not zero-padded, so month index 2 and day 5 end in "-3-5" rather than the yyyy-MM-dd
     * form of the default. The result always goes to mTvBilltime, whatever view is passed.
     */
    protected void showDatePickDlg(final TextView editText) {

        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        mTvBilltime.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
    /**
     * Resets the screen to an empty new bill. bill_id becomes 0 before initViewStatus, so
     * next-page, print and share entries turn off; pre_page comes from the bean. The warehouse
     * goes to MyApplication's default, payment, agent, logistics and remark are cleared, and both
     * line lists are emptied together before totals are recomputed.
     */
    private void initAddGoodsView(MarketCodeModel bean) {
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);
        customer_nkeyback = false;
        bill_id = 0;
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (bean != null) {
            purchase_code = "";
            pre_page = bean.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);
        initViewStatus();
        bottomButtons.put("pre_page", false);
        if (bean != null) {
            pre_page = bean.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }

        customer_id = 0;
        customer_name = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(sdf.format(new Date()));

        store_id = 0;
        store_name = "";
        tvCangku.setText("");
        store_id = MyApplication.init_store_id;
        store_name = MyApplication.init_store_name;
        tvCangku.setText(store_name);

        ids="";
        ids_money="";
        tv_pay.setText("");

        agent_id = 0;
        agent_name = "";
        tv_agent.setText("");

        logist_id = 0;
        tvWuliu.setText("");

        etRemark.setText("");

        tv_goods_count.setText("");
        tv_count.setText("");
        tv_count.setText("");
        tv_amount.setText("");

        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * Fills the screen from a loaded purchase. customer_nkeyback is cleared first so writing the
     * supplier name does not open the picker; a null bean stops right after. The share URL decides
     * the share and scan_bill entries, and the paid amount is the ids_money sum as in the draft
     * restore.
     */
    private void initEditGoodsView(PurchaseInfoModel bean) {
        customer_nkeyback = false;
        if (bean == null)
            return;
        bill_id = bean.getBill_data().getPurchase_id();
        examine_status = bean.getBill_data().getExamine_status();
        purchase_code = bean.getBill_data().getPurchase_code();
        pre_page = bean.getPre_page();
        next_page = bean.getNext_page();
        shareModel = bean.getBill_data().getShare();
        if (shareModel == null
                || shareModel.getShare_url() == null
                || shareModel.getShare_url()
                .equals("")) {
            shareUrlStr = "";
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        } else {
            shareUrlStr = shareModel.getShare_url();
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        }
        initViewStatus();
        supplier_id = bean.getBill_data().getSupplier_id();
        supplier_name = bean.getBill_data().getSupplier_name();
        et_supplier.setText(supplier_name);
        mTvBilltime.setText(DateFormat.changeDateTwo(bean.getBill_data().getBill_time()));
        logist_id = bean.getBill_data().getLogist_id();
        tvWuliu.setText(bean.getBill_data().getLogist_name());
        store_id = bean.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = bean.getBill_data().getStore_name();
            tvCangku.setText(store_name);
        } else {
            store_name = "";
            tvCangku.setText("");
        }
        agent_id = bean.getBill_data().getAgent_id();
        agent_name = bean.getBill_data().getAgent_name();
        tv_agent.setText(bean.getBill_data().getAgent_name());
        logist_id = bean.getBill_data().getLogist_id();
        tvWuliu.setText(bean.getBill_data().getLogist_name());
        ids = bean.getBill_data().getIds();
        ids_money = bean.getBill_data().getIds_money();
        tv_pay.setText(bean.getBill_data().getPay_names());
        tv_goods_count.setText("");
        tv_count.setText("");
        tv_count.setText("");
        tv_amount.setText("");
        // A missing deduct amount counts as 0.
        if(bean.getBill_data().getDeduct_amount()==null){
            disSaleNum=0;
        }else{
            disSaleNum = Double.parseDouble(bean.getBill_data().getDeduct_amount());
        }

        // The server total is used for haveSaleNum here; totalGoodsData at the end recomputes
        // total_amount from the lines.
        total_amount = Double.parseDouble(bean.getBill_data().getTotal_amount());
        Double had_money = 0d;
        if(ids_money != "" && ids_money.length() != 0){
            String sids_money[] = ids_money.split(",");
            for(int j = 0;j < sids_money.length;j++){
                had_money += Double.parseDouble(sids_money[j]);
            }

            hadSaleNum = had_money;
        }

        haveSaleNum = total_amount - had_money;

        etRemark.setText(bean.getBill_data().getBill_marks());

        goods_ids.clear();
        list_scan_result.clear();
        if (bean.getBill_data().getGoods() != null) {
            // Iterates the server goods from last to first while appending, which undoes the
            // reversal made on submit, so the screen order matches the order before saving.
            for (int i = bean.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                PurchaseInfoModel.BillInfo.GoodsBean goods = bean.getBill_data().getGoods()
                        .get(i);
                ScanResultBean newResultBean = new ScanResultBean();
                newResultBean.setGoods_id(goods.getGoods_id());
                newResultBean.setGoods_img(goods.getGoods_img());
                newResultBean.setGoods_name(goods.getGoods_name());
                newResultBean.setGoods_tag(goods.getGoods_tag());
                newResultBean.setGoods_sn(goods.getGoods_sn());
                newResultBean.setGoods_spec(goods.getGoods_spec());
                newResultBean.setGoods_model(goods.getGoods_model());

                newResultBean.setGoods_price(goods.getGoods_price());
                newResultBean.setGoods_price1(goods.getGoods_price1());
                newResultBean.setGoods_price2(goods.getGoods_price2());
                newResultBean.setGoods_price3(goods.getGoods_price3());
                newResultBean.setGoods_price4(goods.getGoods_price4());
                newResultBean.setGoods_price5(goods.getGoods_price5());
                newResultBean.setGoods_price6(goods.getGoods_price6());
                newResultBean.setGoods_ph_price(goods.getGoods_ph_price());
                newResultBean.setGoods_average_in_price(goods.getGoods_average_in_price());
                newResultBean.setGoods_cost_price(goods.getGoods_cost_price());
                newResultBean.setSc_last_price(goods.getSc_last_price());
                newResultBean.setLast_goods_price(Double.parseDouble(goods.getPh_goods_price()));

                newResultBean.setGoods_unit(goods.getGoods_unit());
                newResultBean.setGoods_count(Double.parseDouble(goods.getPh_goods_count()));
                newResultBean.setNumber(Double.parseDouble(goods.getPh_goods_count()));

                newResultBean.setUnit(goods.getUnit());
                newResultBean.setUnit_desc(goods.getUnit_desc());
                newResultBean.setUnit_count(goods.getUnit_count());
                newResultBean.setUnit_relation(goods.getUnit_relation());
                newResultBean.setUnit_price(goods.getUnit_price());
                newResultBean.setUnit_list(goods.getUnit_list());
                // last_goods_price is written twice; this unit price is the value kept.
                newResultBean.setLast_goods_price(Double.parseDouble(goods.getPh_unit_price()));
                // The server discount is a fraction and the line keeps a percentage string, e.g.
                // 0.95 becomes "95.0".
                newResultBean.setGoods_discount("" + Double.parseDouble(goods.getPh_goods_discount()) * 100);

                newResultBean.setSite_id(goods.getSite_id());
                newResultBean.setSite_name(goods.getSite_number());
                newResultBean.setStore_id(goods.getStore_id());
                newResultBean.setStore_name(goods.getStore_name());

                newResultBean.setGoods_sub_unit(goods.getGoods_sub_unit());
                newResultBean.setGoods_sub_unit2(goods.getGoods_sub_unit2());
                newResultBean.setGoods_sub_price(goods.getGoods_sub_price());
                newResultBean.setGoods_sub_price2(goods.getGoods_sub_price2());

                newResultBean.setGoods_marks(goods.getPh_marks());

                if (goods.getSg_goods_id() > 0) {
                    newResultBean.setSg_goods_id(goods.getSg_goods_id());
                } else {
                    newResultBean.setSg_goods_id(0);
                }


                list_scan_result.add(newResultBean);
                goods_ids.add(goods.getGoods_id());
            }
        }
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }
    /**
     * Recomputes the bottom menu flags: pre_page follows pre_page, next_page and print follow
     * bill_id, and share and scan_bill need a saved bill with a non-empty share URL. It ends by
     * rebuilding the swipe menu and adapter.
     */
    private void initViewStatus() {

        bottomButtons.put("pre_page",
                pre_page > 0 ? true : false);
        bottomButtons.put("next_page",
                bill_id > 0 ? true : false);
        bottomButtons.put("print", bill_id > 0 ? true : false);

        if (bill_id > 0) {
            if (shareModel == null
                    || shareModel.getShare_url() == null
                    || shareModel.getShare_url()
                    .equals("")) {
                bottomButtons.put("share", false);
                bottomButtons.put("scan_bill", false);
            } else {
                bottomButtons.put("share", true);
                bottomButtons.put("scan_bill", true);
            }
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }
        initSwipeMenu();
    }
    /**
     * 添加单
     */
    private void httpBillCode() {
        // Asks for a new bill code. On status 1 the screen is reset with initAddGoodsView and only
        // then is the saved draft restored, once, so the draft overwrites the blank state rather
        // than the reverse. Network and parse errors go to reLoadingData.
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://api.example/store_api/purchase/get_purchase_code")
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
                    public void onResponse(Call call,String response) {
                        LogUtil.e("进货单详情数据" + response);
                        try {
                            ResultModel<MarketCodeModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                lv.scrollTo(0, 0);
                                setNormalView();
                                initAddGoodsView(resultModel.getData());
                                if (should_get_orm) {
                                    MarketOrmliteToMarket();
                                    should_get_orm = false;
                                }
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            setLoadErrorView();
                            reLoadingData();
                        }
                    }
                });
    }

    /**
     * Loads an existing purchase. On status 1 the screen is filled by initEditGoodsView and the
     * draft tables are emptied, so an opened bill drops any saved draft; any exception, including
     * a SQL error from the deletes, goes to reLoadingData.
     */
    private void httpBillDetail(int page) {
        LogUtil.e("page: " + page);
        setLoadLoadingView();
        OkHttpUtils.post().url("https://api.example/store_api/purchase/get_purchase_info")
                .addParams("purchase_id", page + "").addHeader("v", "1")
                .addHeader("login_token", getToken().toString()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        reLoadingData();
                    }

                    @Override
                    public void onResponse(Call call,String response) {
                        LogUtil.e("进货单单数据" + response);

                        try {
                            ResultModel<PurchaseInfoModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<PurchaseInfoModel>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                lv.scrollTo(0, 0);
                                setNormalView();
                                isEditable = false;
                                initEditGoodsView(resultModel.getData());
                                should_get_orm = false;
                                mStorePhDbUtils.deleteMulGoods();
                                mStorePhTopDbUtils.deleteMulGoods();
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("进货单单数据-err" + e.getMessage());
                            reLoadingData();
                        }
                    }
                });
    }

    /**
     * Loads a stockorder converted to purchase form and fills the screen through the same
     * initEditGoodsView path, so bill_id becomes the purchase id the response carries; the draft
     * tables are emptied the same way.
     */
    private void httpBillStockorderChangeToPurchase(int stockorder_id) {
        LogUtil.e("stockorder_id: " + stockorder_id);
        setLoadLoadingView();
        OkHttpUtils.post().url("https://api.example/store_api/bill_stockorder/get_stockorder_changeto_pruchase")
                .addParams("stockorder_id", stockorder_id + "").addHeader("v", "1")
                .addHeader("login_token", getToken().toString()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        reLoadingData();
                    }

                    @Override
                    public void onResponse(Call call,String response) {
                        LogUtil.e("进货单单数据" + response);

                        try {
                            ResultModel<PurchaseInfoModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<PurchaseInfoModel>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                lv.scrollTo(0, 0);
                                setNormalView();
                                isEditable = false;
                                initEditGoodsView(resultModel.getData());
                                should_get_orm = false;
                                mStorePhDbUtils.deleteMulGoods();
                                mStorePhTopDbUtils.deleteMulGoods();
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("进货单单数据-err" + e.getMessage());
                            reLoadingData();
                        }
                    }
                });
    }

    /**
     * Opens print selection for the saved bill with bill_type 1001; with no bill id it only shows
     * a toast.
     */
    public void printMarketDetail() {

        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(
                    R.string.bill_supplier_hint));
            return;
        }

        Bundle data = new Bundle();
        data.putInt("bill_id", bill_id);
        data.putInt("bill_type", 1001);
        Intent intent = new Intent();
        intent.putExtras(data);
        intent.setClass(this, PrintSelectActivity.class);
        startActivity(intent);
    }

    /**
     * 商品供货价格获取
     */
    private void http_goods_price_supperler_list(int goods_id) {
        // Requests supplier prices for one goods, passing customer_id; the window opens only for a
        // non-empty list, and network errors are ignored.
        OkHttpUtils.post().url("https://api.example/store_api/goods/supplier_price_list")
                .addParams("goods_id", "" + goods_id)
                .addParams("customer_id", "" + customer_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call,String response) {
                        try {
                            ResultModel<List<GoodsPriceSupplierBean>> resultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<GoodsPriceSupplierBean>>>() {
                                    });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (resultModel.getData().size() > 0) {
                                    goodsPriceSupplierWindow.openWindow(resultModel.getData());
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources()
                                    .getString(R.string.textContent860));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
    }

}
