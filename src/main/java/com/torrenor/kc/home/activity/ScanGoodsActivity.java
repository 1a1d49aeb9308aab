/*
 * Looks up a scanned or typed code on the server and shows the result, then lets the user add one
 * scanned item to a sales draft stored on the device. A code can come from the scanner, the
 * launching intent or a goods pick, and each one goes through http_getScanResult into
 * initViewData. Code type 1 lists the goods held on a site; type 2 shows one item's prices, stock,
 * batches and images. The chosen customer, that customer's preset price tier and the saved default
 * price column shape both the request and the price shown, so changing any of them re-queries the
 * item on screen. Pressing commit builds a ScanResultBean in chuli_goods and opens
 * StoreGoodsCpWindow; its confirm callback writes the line and a header row to the local market
 * tables.
 */
package com.torrenor.kc.home.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.ScanGoodsModel;
import com.torrenor.kc.common.model.ScanModel;
import com.torrenor.kc.common.model.ScanSiteModel;
import com.torrenor.kc.common.model.ShengchanModel;
import com.torrenor.kc.common.model.SiteGoodsModel;
import com.torrenor.kc.common.model.StoreModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.databinding.ActivityScanGoodsBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.ScanGoodsYanchiAdapter;
import com.torrenor.kc.home.adapter.ScanSiteAdapter;
import com.torrenor.kc.home.adapter.ScanSiteStoreGoodsAdapter;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.ormlite.ScanSiteHistoryDbUtils;
import com.torrenor.kc.ormlite.StoreMarketDbUtils;
import com.torrenor.kc.ormlite.StoreMarketOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreMarketTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketTopOrmBean;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.view.NoScrollListview;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Call;

/**
 * Uses members it does not declare, such as mActivity, decodeResult, zxingScan, getToken, outSign
 * and reLoadingData, so it depends on BaseActivity for the scanner, the login token and the
 * sign-out handling.
 */
public class ScanGoodsActivity extends BaseActivity {
    /**
     * Request code for CustomerSelectActivity; onActivityResult uses it to apply the chosen
     * customer's name, id and preset price tier, then refreshes the goods on screen.
     */
    private static final int REQUEST_RESULT_STORE_INFO = 65;
    /**
     * Request code shared by GoodsSelectDanActivity and AddNewShangpinActivity, so every goods
     * pick comes back through one branch of onActivityResult and re-queries by tag and id.
     */
    private static final int REQUEST_RESULT_SELECT_GOODS = 69;

    private ActivityScanGoodsBinding mBinding;
    //商品表格

    RecyclerView goodsRv;

    /**
     * Zero means no customer is chosen. It is sent with every scan query, copied into the draft
     * header, and reset to 0 when the customer box is emptied.
     */
    private int customer_id = 0;
    private String customer_name;
    /**
     * Code type of the last reply: 1 for a site, 2 for goods, forced to 0 when a type-2 reply has
     * no goods. Every re-query handler checks for 2 before it reads goods_info, because the value
     * 2 is kept only when goods_info was set.
     */
    private int code_type = 0;
    private int goods_id = 0;
    /**
     * Edit window for the single line being added. Created once in init_goods_tomarket and reused
     * on every commit; the store, batch, colour, size and price pickers push their choices back
     * into it.
     */
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    /**
     * Price picker opened from the edit window's price callback; the price the user picks is
     * forwarded to mStoreGoodsCpWindow.
     */
    GoodsPriceWindow goodsPriceWindow;
    //处理选择的数据集合
    List<ScanResultBean> chuli_goods_lst = new ArrayList<>();
    /**
     * siteGoodsModels is declared here, but the site view gets its list straight from the reply.
     */
    List<SiteGoodsModel> siteGoodsModels = new ArrayList<>();
    /**
     * Points at MyApplication.StoreList after a store list reply, so it holds whatever the last
     * fetch returned.
     */
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    /**
     * Rebuilt from StoreSelect each time the store dialog opens, keeping only store id and name
     * for the row adapter.
     */
    private List<StoreBean> StoreLst = new ArrayList<>();
    /**
     * Shared by the store, batch, colour and size dialogs. Each open replaces it, and each item
     * click dismisses whichever of them was opened last.
     */
    Dialog dialog;
    /**
     * Adapter for the goods list of a scanned site; it is rebuilt for each type-1 result.
     */
    ScanSiteAdapter adapter;
    /**
     * First goods entry of the last type-2 reply. It is null until goods have been shown; it may
     * stay set from an earlier reply when a later one fails or is a site.
     */
    ScanGoodsModel goods_info;
    /**
     * Row for the derived last price; saveDataToOrm records its text only while this row is
     * visible.
     */
    LinearLayout ll_last_goods_price;
    TextView tv_last_goods_price;
    private ShengchanModel mShengchanModel;
    /**
     * Refilled by getGoodsShengchanData on each reply and used directly as the batch dialog's
     * data.
     */
    private List<ShengchanModel> mShengchanModels = new ArrayList<>();
    /**
     * Local goods table of the market draft. It stays null if its constructor throws SQLException,
     * because onCreate only logs that exception.
     */
    private StoreMarketDbUtils mStoreMarketDbUtils;
    /**
     * Local header table of the market draft; only one header row is kept, because each save
     * deletes this table before inserting.
     */
    private StoreMarketTopDbUtils mStoreMarketTopDbUtils;
    /**
     * The first confirm on this screen empties both market tables so a new draft starts; later
     * confirms empty only the header table, so goods rows build up for the session.
     */
    private boolean first_save_market = true;
    /**
     * Saved in SPUtils under the same key and read back in onCreate. -100 means no default column;
     * 1 to 6 pick goods_price1 to goods_price6; 7 picks the suggested price and also sends
     * price_jianyi=1 to the server.
     */
    private int default_show_goods_price = -100;
    /**
     * Set true just before onActivityResult writes the chosen name into etCustomer, so
     * afterTextChanged treats that text as a pick and not as a new search.
     */
    private boolean form_cuntomer = false;
    /**
     * Cleared when the Delete key goes down, so the next text change counts as an edit, not a
     * search; the watcher sets it true again in that branch.
     */
    private boolean customer_nkeyback = false;
    /**
     * Price tier from the customer pick: 0 none, -1 retail goods_price, 1 to 6 goods_price1 to
     * goods_price6. A nonzero tier takes priority over default_show_goods_price when a price is
     * chosen.
     */
    private int preset_price = 0;
    /**
     * From the launching intent. When nonzero, scanResult sends any code whose first character is
     * not a digit to ScanGoodsSiteActivity instead of querying it here.
     */
    private int view_site = 0;
    /**
     * Copied from each goods reply and passed unchanged to the edit window when commit opens it.
     */
    private int jin_price = 0;
    /**
     * Scan history table; saveDataToOrm adds to it for each shown goods and cleanOldOrm trims it
     * on exit.
     */
    private ScanSiteHistoryDbUtils mScanSiteHistoryDbUtils;
    /**
     * Kept so openShowBigImg can dismiss the previous large image before loading a new one.
     */
    Dialog big_img_dialog;

    /**
     * Single click handler for the views bound in bindClickEvent; the keyboard is hidden first for
     * every button.
     */
    public void onClick(View view) {
        CommonUtil.hintKbTwo(this);
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_return:
                // Leaving through either back control trims the scan history before the activity
                // closes; the system back key does not pass through here.
                cleanOldOrm();
                finish();
                break;
            case R.id.ll_commit:
                // Uses goods_info directly. The commit bar is made visible only after initViewData
                // has rendered goods, which is when goods_info is set.
                chuli_goods(goods_info);
                break;
            case R.id.but_search_goods: {
                Bundle bundle = new Bundle();
                CommonUtil.hintKbTwo(mActivity);
                bundle.putInt("customer_id", customer_id);
                bundle.putString("fields", mBinding.etGoods.getText().toString());
                bundle.putBoolean("danxuan", true);
                // Passes the current customer id and the typed text to the single goods picker;
                // the result comes back under REQUEST_RESULT_SELECT_GOODS.
                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectDanActivity.class, bundle, REQUEST_RESULT_SELECT_GOODS);
                break;
            }
            case R.id.but_search_customer: {
                Bundle bundle = new Bundle();
                bundle.putString("keywords", mBinding.etCustomer.getText().toString());
                // The typed keywords prefill the customer search; the chosen customer returns
                // under REQUEST_RESULT_STORE_INFO.
                IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bundle, REQUEST_RESULT_STORE_INFO);
                break;
            }
            case R.id.btn_selprice:
                // Opens the popup that picks which price column to show by default.
                select_goods_price();
                break;
            case R.id.tv_to_chasite:
                // Opens the site screen with no code, unlike scanResult, which passes the scanned
                // code and view_site.
                IntentUtil.intent(mActivity, ScanGoodsSiteActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityScanGoodsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // The commit bar stays hidden until a goods result is rendered, which stops chuli_goods
        // from running without goods_info.
        mBinding.commonBottomView.llCommit.setVisibility(View.GONE);
        // Starts the inherited scanner, which reports decoded codes through scanResult.
        zxingScan(this);
        String code = getIntent().getStringExtra("code");
        // A code handed in by the caller is queried at once, with an empty goods_id just like a
        // fresh scan.
        if (code != null && !code.equals("")) {
            http_getScanResult(code, "");
        }
        // A failure here is only logged, so the market helpers stay null and later saves would
        // fail on them.
        try {
            mStoreMarketDbUtils = new StoreMarketDbUtils(mActivity);
            mStoreMarketTopDbUtils = new StoreMarketTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Must run before any commit, because chuli_goods opens mStoreGoodsCpWindow, which is
        // created here; it also starts the bill settings request.
        init_goods_tomarket();
        // Restores the saved default price column; -100 when nothing was saved.
        default_show_goods_price = SPUtils.getInt(mActivity, "default_show_goods_price", -100);

        mBinding.etCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: the user types "ab" with both flags in their normal state (key flag
                // true, pick flag false), and the customer search opens with "ab". After a pick,
                // onActivityResult sets the pick flag and writes the name; this watcher then only
                // clears the flag. After the Delete key, the else branch runs instead.
                String text = mBinding.etCustomer.getText().toString();
                if (!text.isEmpty() && customer_nkeyback) {
                    if (!form_cuntomer) {//内容改变，不是从客户选择返回
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", text);
                        IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, REQUEST_RESULT_STORE_INFO);
                        // The flag is already false on this path; the assignment keeps it false
                        // for the next change.
                        form_cuntomer = false;
                    } else {
                        form_cuntomer = false;
                    }
                } else {
                    // Re-arms search after one deletion, so the next typed character opens the
                    // customer search again.
                    customer_nkeyback = true;
                    if (text.isEmpty()) {
                        // An empty box drops the customer and its preset tier, and the goods on
                        // screen are re-queried so prices no longer reflect that customer.
                        customer_id = 0;
                        preset_price = 0;
                        //选择了商品
                        if (code_type == 2 && goods_info.getGoods_id() > 0) {
                            http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                        }
                    }
                }
            }
        });
        mBinding.etCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search key opens the customer search with the current text whatever the
                // two flags hold, and consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mBinding.etCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, REQUEST_RESULT_STORE_INFO);
                    return true;
                }
                return false;
            }
        });
        mBinding.etCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a Delete key-down changes the flag; returning false lets the edit field
                // still delete the character.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    customer_nkeyback = false;
                }
                return false;
            }
        });

        mBinding.etGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = mBinding.etGoods.getText().toString().trim();
                if (text.equals("")) {

                }
            }
        });
        mBinding.etGoods.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search key opens the same single goods picker as the search button, with
                // the same extras.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle bundle = new Bundle();
                    bundle.putInt("customer_id", customer_id);
                    bundle.putString("fields", mBinding.etGoods.getText().toString());
                    bundle.putBoolean("danxuan", true);
                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectDanActivity.class, bundle, REQUEST_RESULT_SELECT_GOODS);
                    return true;
                }
                return false;
            }
        });

        try {
            // Like the market helpers, a failure only logs, leaving the history helper null.
            mScanSiteHistoryDbUtils = new ScanSiteHistoryDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Read at the end of onCreate; scanResult uses it only when a scan arrives later.
        view_site = getIntent().getIntExtra("view_site", 0);
    }

    public void bindClickEvent() {
        // Every bound view goes through onClick. This must run after the binding is inflated,
        // because the views come from mBinding.
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.commonBottomView.llReturn.setOnClickListener(v -> onClick(v));
        mBinding.butSearchGoods.setOnClickListener(v -> onClick(v));
        mBinding.commonBottomView.llCommit.setOnClickListener(v -> onClick(v));
        mBinding.butSearchCustomer.setOnClickListener(v -> onClick(v));
        mBinding.btnSelprice.setOnClickListener(v -> onClick(v));
        mBinding.tvToChasite.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void scanResult() {
        // With no customer, any leftover preset tier is cleared so the price shown falls back to
        // the default column.
        if (customer_id == 0) {
            preset_price = 0;
        }
        // Example: "A12" with view_site 1 opens the site screen and finishes this one; "123", or
        // any code while view_site is 0, is queried here.
        if (!Character.isDigit(decodeResult.charAt(0))&&view_site!=0){
            Intent intent = new Intent(this, ScanGoodsSiteActivity.class);
            intent.putExtra("code", decodeResult);
            intent.putExtra("view_site", view_site);
            startActivity(intent);
            finish();
        } else {
            http_getScanResult(decodeResult, "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without RESULT_OK, such as a cancel, changes nothing here.
        if (requestCode == REQUEST_RESULT_SELECT_GOODS && resultCode == RESULT_OK) {
            //通过接收商品数据来搜索，传递过去id
            SelectShangpinBean shangpinBean = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
            if (shangpinBean != null) {
                // Re-queries by the picked goods' tag and id, so the server resolves one exact
                // goods entry instead of a list.
                http_getScanResult(shangpinBean.getGoods_tag(), String.valueOf(shangpinBean.getGoods_id()));
            }
            // The code from the picker is shown in the goods box after the query has been started.
            mBinding.etGoods.setText((String) data.getSerializableExtra("goods_code"));
        }
        //选择客户信息返回
        if (requestCode == REQUEST_RESULT_STORE_INFO && resultCode == RESULT_OK) {
            // Set before setText, because setText fires afterTextChanged, which checks this flag
            // to skip a new customer search.
            form_cuntomer = true;
            customer_name = data.getStringExtra("customer_name");
            customer_id = data.getIntExtra("customer_id", 0);
            mBinding.etCustomer.setText(customer_name);
            // Puts the cursor after the inserted name so further typing appends to it.
            mBinding.etCustomer.setSelection(mBinding.etCustomer.getText().length());
            preset_price = data.getIntExtra("preset_price", 0);
            //选择了商品
            if (code_type == 2 && goods_info.getGoods_id() > 0) {
                http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
            }
        }
    }

    /**
     * Rebuilds layoutData from a scan reply. Each branch first clears the old view so only one
     * result shows, and sets the commit bar to match. The hint layout replaces the scroll view
     * whenever there is nothing to show.
     */
    public void initViewData(ScanModel data) {
        // Stored before branching, so a site result turns off the goods re-query handlers until
        // another goods result arrives.
        code_type = data.getCode_type();
        if (data.getCode_type() == 1) {
            //当前条码为货位码
            ScanSiteModel siteModel = data.getSite_info();
            // A site with no goods counts as an empty result: a toast, the hint layout, and no
            // list.
            if (siteModel == null || siteModel.getGoods_list() == null || siteModel.getGoods_list().size() == 0) {
                ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.scan_site_null_title));
                mBinding.sv.setVisibility(GONE);
                mBinding.layHint.setVisibility(VISIBLE);
                mBinding.layoutData.removeAllViews();
                return;
            }
            mBinding.sv.setVisibility(VISIBLE);
            mBinding.layHint.setVisibility(GONE);
            mBinding.layoutData.removeAllViews();
            // Inflated fresh for each result and added to layoutData only after its list is set
            // up.
            View writeView = LayoutInflater.from(mActivity).inflate(R.layout.layout_scan_site_info, null);
            NoScrollListview scan_site_lv = (NoScrollListview) writeView.findViewById(R.id.lv);

            adapter = new ScanSiteAdapter(siteModel.getGoods_list(), mActivity);
            scan_site_lv.setAdapter(adapter);
            mBinding.layoutData.addView(writeView);
            // Site results cannot be committed, so the commit bar is hidden.
            mBinding.commonBottomView.llCommit.setVisibility(GONE);
        } else if (data.getCode_type() == 2) {
            // Only the first goods entry is used; http_getScanResult sends replies with more than
            // one goods to the picker before they reach here.
            goods_info = data.getGoods_info() == null || data.getGoods_info().isEmpty() ? null : data.getGoods_info().get(0);
            //当前条码为商品码
            if (goods_info == null) {
                // Resetting code_type keeps the re-query handlers, which check for 2, from reading
                // the null goods_info.
                code_type = 0;
                mBinding.commonBottomView.llCommit.setVisibility(GONE);
                ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.scan_site_null_title));
                mBinding.sv.setVisibility(GONE);
                mBinding.layHint.setVisibility(VISIBLE);
                mBinding.layoutData.removeAllViews();
                return;
            }
            jin_price = goods_info.getJin_price();
            mBinding.sv.setVisibility(VISIBLE);
            mBinding.layHint.setVisibility(GONE);
            mBinding.layoutData.removeAllViews();
            View writeView = LayoutInflater.from(mActivity).inflate(R.layout.layout_scan_goods_info, null);
            TextView tv_ting = (TextView) writeView.findViewById(R.id.tv_ting);
            // tv_ting is shown when goods_up is 0 and hidden for any other value.
            if (goods_info.getGoods_up() == 0) {
                tv_ting.setVisibility(View.VISIBLE);
            } else {
                tv_ting.setVisibility(View.GONE);
            }
            ImageView iv_more1 = writeView.findViewById(R.id.sql_more1);
            RelativeLayout sqi_more_l = (RelativeLayout) writeView.findViewById(R.id.sqi_more_l);
            ImageView iv_goods_img = writeView.findViewById(R.id.iv_goods_img);
            // The thumbnail loads through ImageLoader; tapping it fetches goods_big_img into a
            // separate dialog.
            ImageLoader.getInstance().displayImage(goods_info.getGoods_img(), iv_goods_img);
            iv_goods_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openShowBigImg(goods_info.getGoods_big_img());
                }
            });
            TextView tv_goods_name = writeView.findViewById(R.id.tv_goods_name);
            tv_goods_name.setText(goods_info.getGoods_name());
            TextView tv_goods_spec = writeView.findViewById(R.id.tv_goods_spec);
            // The spec text is followed by the text CommonUtil.get_xianggui builds from the unit
            // list, in parentheses.
            tv_goods_spec.setText(goods_info.getGoods_spec() + "(" + CommonUtil.get_xianggui(goods_info.getUnit_list()) + ")");
            TextView tv_goods_model = writeView.findViewById(R.id.tv_goods_model);
            tv_goods_model.setText(goods_info.getGoods_model());
            TextView tv_goods_tag = writeView.findViewById(R.id.tv_goods_tag);
            tv_goods_tag.setText(goods_info.getGoods_tag());
            TextView tv_goods_sn = writeView.findViewById(R.id.tv_goods_sn);
            tv_goods_sn.setText(goods_info.getGoods_sn());
            TextView tv_goods_marks = writeView.findViewById(R.id.tv_goods_marks);
            tv_goods_marks.setText(goods_info.getGoods_marks());
            TextView tv_goods_count = writeView.findViewById(R.id.tv_goods_count);
            tv_goods_count.setText(DoubleUtil.format4(goods_info.getGoods_count()));
            TextView tv_goods_price = writeView.findViewById(R.id.tv_goods_price);
            tv_goods_price.setText(DoubleUtil.format4(goods_info.getGoods_price()));
            TextView tv_goods_price1 = writeView.findViewById(R.id.tv_goods_price1);
            tv_goods_price1.setText(DoubleUtil.format4(goods_info.getGoods_price1()));
            TextView tv_goods_price2 = writeView.findViewById(R.id.tv_goods_price2);
            tv_goods_price2.setText(DoubleUtil.format4(goods_info.getGoods_price2()));
            TextView tv_goods_price3 = writeView.findViewById(R.id.tv_goods_price3);
            tv_goods_price3.setText(DoubleUtil.format4(goods_info.getGoods_price3()));
            //是否打折
            TextView tv_tejia = writeView.findViewById(R.id.tv_tejia);
            // tv_tejia shows only when the goods has a positive tejia_id.
            if (goods_info.getTejia_id() > 0) {
                tv_tejia.setVisibility(VISIBLE);
            } else {
                tv_tejia.setVisibility(GONE);
            }

            TextView tv_price_name1 = writeView.findViewById(R.id.tv_price_name1);
            TextView tv_price_name2 = writeView.findViewById(R.id.tv_price_name2);
            TextView tv_price_name3 = writeView.findViewById(R.id.tv_price_name3);

            // Labels for price columns 1 to 3 come from CommonUtil.get_goods_price_name, the same
            // source the price popup uses.
            tv_price_name1.setText(CommonUtil.get_goods_price_name(1) + ":");
            tv_price_name2.setText(CommonUtil.get_goods_price_name(2) + ":");
            tv_price_name3.setText(CommonUtil.get_goods_price_name(3) + ":");

            LinearLayout layout_last_price = writeView.findViewById(R.id.layout_last_price);
            TextView tv_last_price = writeView.findViewById(R.id.tv_last_price);
            // The goods_ph_price row is hidden when the value is an empty string, otherwise it
            // shows the text as given.
            if (goods_info.getGoods_ph_price().equals("")) {
                layout_last_price.setVisibility(GONE);
            } else {
                layout_last_price.setVisibility(VISIBLE);
                tv_last_price.setText(goods_info.getGoods_ph_price());
            }
            ll_last_goods_price = writeView.findViewById(R.id.ll_last_goods_price);
            tv_last_goods_price = writeView.findViewById(R.id.tv_last_goods_price);
            TextView tv_last_goods_price_unit = writeView.findViewById(R.id.tv_last_goods_price_unit);
            TextView tv_last_goods_price_name = writeView.findViewById(R.id.tv_last_goods_price_name);
            TextView tv_goods_sub_price = writeView.findViewById(R.id.tv_goods_sub_price);
            TextView tv_goods_sub_unit = writeView.findViewById(R.id.tv_goods_sub_unit);
            TextView tv_goods_sub_price2 = writeView.findViewById(R.id.tv_goods_sub_price2);
            TextView tv_goods_sub_unit2 = writeView.findViewById(R.id.tv_goods_sub_unit2);
            TextView tv_goods_sub_price3 = writeView.findViewById(R.id.tv_goods_sub_price3);
            TextView tv_goods_sub_unit3 = writeView.findViewById(R.id.tv_goods_sub_unit3);

            // All three sub-unit prices start hidden, and each is shown only when its unit exists
            // and a last price was found.
            tv_goods_sub_price.setVisibility(GONE);
            tv_goods_sub_unit.setVisibility(GONE);
            tv_goods_sub_price2.setVisibility(GONE);
            tv_goods_sub_unit2.setVisibility(GONE);
            tv_goods_sub_price3.setVisibility(GONE);
            tv_goods_sub_unit3.setVisibility(GONE);
            // A tracked last price of 0.00 means the price has to be chosen, from the customer
            // preset first and then from the default column. Any other value is shown as the
            // tracked price in the else branch.
            if (goods_info.getLast_goods_price() == 0.00) {
                ll_last_goods_price.setVisibility(VISIBLE);
                tv_last_goods_price_unit.setText("");
                double last_price = 0;
                boolean last_price_nostatus = true;//是否按默认显示价格取价
                // Example: preset 2 shows goods_price2 labelled as the customer preset and skips
                // the default column. Preset 0, or any value outside -1 to 6, leaves
                // last_price_nostatus true.
                switch (preset_price) {
                    case 0:
                        break;
                    case -1:
                        last_price_nostatus = false;
                        last_price = goods_info.getGoods_price();
                        tv_last_goods_price_name.setText("零售价");
                        break;
                    case 1:
                        last_price_nostatus = false;
                        last_price = goods_info.getGoods_price1();
                        tv_last_goods_price_name.setText("客户预设");
                        break;
                    case 2:
                        last_price_nostatus = false;
                        last_price = goods_info.getGoods_price2();
                        tv_last_goods_price_name.setText("客户预设");
                        break;
                    case 3:
                        last_price_nostatus = false;
                        last_price = goods_info.getGoods_price3();
                        tv_last_goods_price_name.setText("客户预设");
                        break;
                    case 4:
                        last_price_nostatus = false;
                        last_price = goods_info.getGoods_price4();
                        tv_last_goods_price_name.setText("客户预设");
                        break;
                    case 5:
                        last_price_nostatus = false;
                        last_price = goods_info.getGoods_price5();
                        tv_last_goods_price_name.setText("客户预设");
                        break;
                    case 6:
                        last_price_nostatus = false;
                        last_price = goods_info.getGoods_price6();
                        tv_last_goods_price_name.setText("客户预设");
                        break;
                }
                // Without a preset, the default column applies. At -100 or 0, last_price stays 0,
                // so the row is hidden below; any value above 7 hides the row at once.
                if (last_price_nostatus) {
                    if (default_show_goods_price > 0) {
                        if (default_show_goods_price == 1) {
                            tv_last_goods_price_name.setText(CommonUtil.get_goods_price_name(1));
                            last_price = goods_info.getGoods_price1();
                        } else if (default_show_goods_price == 2) {
                            tv_last_goods_price_name.setText(CommonUtil.get_goods_price_name(2));
                            last_price = goods_info.getGoods_price2();
                        } else if (default_show_goods_price == 3) {
                            tv_last_goods_price_name.setText(CommonUtil.get_goods_price_name(3));
                            last_price = goods_info.getGoods_price3();
                        } else if (default_show_goods_price == 4) {
                            tv_last_goods_price_name.setText(CommonUtil.get_goods_price_name(4));
                            last_price = goods_info.getGoods_price4();
                        } else if (default_show_goods_price == 5) {
                            tv_last_goods_price_name.setText(CommonUtil.get_goods_price_name(5));
                            last_price = goods_info.getGoods_price5();
                        } else if (default_show_goods_price == 6) {
                            tv_last_goods_price_name.setText(CommonUtil.get_goods_price_name(6));
                            last_price = goods_info.getGoods_price6();
                        } else if (default_show_goods_price == 7) {
                            tv_last_goods_price_name.setText("建议价");
                            last_price = goods_info.getGoods_price_jianyi();
                        } else {
                            ll_last_goods_price.setVisibility(GONE);
                        }
                    }
                }
                // The row shows only for a positive price, so a column holding 0 also hides it.
                if (last_price > 0) {
                    tv_last_goods_price.setText(DoubleUtil.format4("" + last_price));
                    if (!TextUtils.isEmpty(goods_info.getGoods_unit())) {
                        // The base-unit suffix is taken from the first entry of the unit list,
                        // guarded only by goods_unit being non-empty.
                        tv_last_goods_price_unit.setText("/" + goods_info.getUnit_list().get(0).getUnit());
                    }

                    // The first sub-unit line needs both a sub-unit name and at least two units in
                    // unit_list.
                    if (!TextUtils.isEmpty(goods_info.getGoods_sub_unit()) && goods_info.getUnit_list().size() >= 2) {
                        tv_goods_sub_unit.setText("/" + goods_info.getGoods_sub_unit());
                        // The server's sub price is used only when it is not "0.0000", the default
                        // column is 1 and there is no preset. Otherwise it is derived, e.g.
                        // last_price 2.5 with relation "12" gives 30.0000.
                        if (!goods_info.getGoods_sub_price().equals("0.0000") && default_show_goods_price == 1 && preset_price == 0) {
                            tv_goods_sub_price.setText(DoubleUtil.format4(goods_info.getGoods_sub_price()));
                        } else {
                            tv_goods_sub_price.setText(DoubleUtil.format4(DoubleUtil.mul(last_price, Double.parseDouble(goods_info.getGoods_unit_relation())).doubleValue()));
                        }
                        tv_goods_sub_unit.setVisibility(VISIBLE);
                        tv_goods_sub_price.setVisibility(VISIBLE);
                        if (!TextUtils.isEmpty(goods_info.getGoods_sub_unit2()) && goods_info.getUnit_list().size() >= 3) {
                            tv_goods_sub_unit2.setText("/" + goods_info.getGoods_sub_unit2());
                            if (!goods_info.getGoods_sub_price2().equals("0.0000") && default_show_goods_price == 1 && preset_price == 0) {
                                tv_goods_sub_price2.setText(DoubleUtil.format4(goods_info.getGoods_sub_price2()));
                            } else {
                                // The second sub-unit multiplies both relations, e.g. 2.5 × 12 ×
                                // 10 gives 300.0000.
                                tv_goods_sub_price2.setText(DoubleUtil.format4(DoubleUtil.mul(last_price, Double.parseDouble(goods_info.getGoods_unit_relation()) * Double.parseDouble(goods_info.getGoods_unit_relation1())).doubleValue()));
                            }
                            tv_goods_sub_unit2.setVisibility(VISIBLE);
                            tv_goods_sub_price2.setVisibility(VISIBLE);

                            if (!TextUtils.isEmpty(goods_info.getGoods_sub_unit3()) && goods_info.getUnit_list().size() >= 4) {
                                tv_goods_sub_unit3.setText("/" + goods_info.getGoods_sub_unit3());
                                if (!goods_info.getGoods_sub_price3().equals("0.0000") && default_show_goods_price == 1 && preset_price == 0) {
                                    tv_goods_sub_price3.setText(DoubleUtil.format4(goods_info.getGoods_sub_price3()));
                                } else {
                                    // The third sub-unit multiplies all three relations, and needs
                                    // at least four units.
                                    tv_goods_sub_price3.setText(DoubleUtil.format4(DoubleUtil.mul(last_price, Double.parseDouble(goods_info.getGoods_unit_relation()) * Double.parseDouble(goods_info.getGoods_unit_relation1()) * Double.parseDouble(goods_info.getGoods_unit_relation2())).doubleValue()));
                                }
                                tv_goods_sub_unit3.setVisibility(VISIBLE);
                                tv_goods_sub_price3.setVisibility(VISIBLE);
                            }
                        }
                    }
                } else {
                    ll_last_goods_price.setVisibility(GONE);
                }
            } else {
                // A tracked price is shown as the raw double, not through format4, with its own
                // unit when one is set.
                tv_last_goods_price_name.setText("跟踪价");
                ll_last_goods_price.setVisibility(VISIBLE);
                tv_last_goods_price.setText("" + goods_info.getLast_goods_price());
                if (goods_info.getLast_goods_unit().isEmpty()) {
                    tv_last_goods_price_unit.setText("");
                } else {
                    tv_last_goods_price_unit.setText("/" + goods_info.getLast_goods_unit());
                }
            }

            TextView tv_goods_keyong = writeView.findViewById(R.id.keyong);
            // The available quantity is formatted to four decimals after a fixed label.
            tv_goods_keyong.setText("可用量：" + DoubleUtil.format4(goods_info.getKeyong()));
            goodsRv = (RecyclerView) writeView.findViewById(R.id.goods_rv);
            LinearLayoutManager layoutmanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            goodsRv.setLayoutManager(layoutmanager);
            goodsRv.setHasFixedSize(true);

            List<StoreModel> store_goods = goods_info.getStore_goods();
            // Per-store stock rows are shown with the goods' unit list, so the adapter can express
            // quantities in those units.
            ScanSiteStoreGoodsAdapter mStoreGoodsAdapter = new ScanSiteStoreGoodsAdapter(store_goods, goods_info.getUnit_list());
            goodsRv.setAdapter(mStoreGoodsAdapter);

            RecyclerView goods_yanchi = (RecyclerView) writeView.findViewById(R.id.goods_yanchi);
            LinearLayoutManager layoutmanager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            goods_yanchi.setLayoutManager(layoutmanager2);
            goods_yanchi.setHasFixedSize(true);

            // The getGclst rows use the same unit list as the store rows.
            ScanGoodsYanchiAdapter mGoodsYanchiAdapter = new ScanGoodsYanchiAdapter(goods_info.getGclst(), goods_info.getUnit_list());
            goods_yanchi.setAdapter(mGoodsYanchiAdapter);

            // Each detail image gets a full-width ImageView and loads at a 500 × 500 target size;
            // the section stays hidden when there are none.
            if (goods_info.getGoods_detail() != null && goods_info.getGoods_detail().size() > 0) {
                LinearLayout layout_goods_detail = (LinearLayout) writeView.findViewById(R.id.layout_goods_detail);
                for (String url : goods_info.getGoods_detail()) {
                    ImageView iv = new ImageView(this);
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    iv.setAdjustViewBounds(true);
                    iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ImageLoader.getInstance().displayImage(url, iv, new ImageSize(500, 500));
                    layout_goods_detail.addView(iv);
                }
                layout_goods_detail.setVisibility(VISIBLE);
            }
            mBinding.layoutData.addView(writeView);
            // The more control opens SlideViewActivity with goods_info passed as the "data" extra.
            sqi_more_l.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, SlideViewActivity.class);
                    intent.putExtra("data", goods_info);
                    mActivity.startActivity(intent);
                }
            });
            // Goods results are the only ones that enable commit.
            mBinding.commonBottomView.llCommit.setVisibility(VISIBLE);
            // Must run after the price row above is settled, because saveDataToOrm reads its
            // visibility and text.
            saveDataToOrm();
        } else {
            // Any code type other than 1 or 2 gets the same empty handling as a site without
            // goods.
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.scan_site_null_title));
            mBinding.sv.setVisibility(GONE);
            mBinding.layHint.setVisibility(VISIBLE);
            mBinding.layoutData.removeAllViews();
            mBinding.commonBottomView.llCommit.setVisibility(GONE);
        }
    }

    /**
     * Posts the code, an optional goods id, the customer and the suggested-price flag. Raw scans
     * send an empty goods_id, while re-queries send the id so the exact goods is returned. The
     * progress dialog opened first is closed in onAfter.
     */
    private void http_getScanResult(String code, String goods_id) {
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post().url("https://erp.example/store_api/scan/index2")
                .addParams("code", code)
                .addParams("goods_id", goods_id)
                .addParams("customer_id", "" + customer_id)
                .addParams("price_jianyi", default_show_goods_price == 7 ? "1" : "0")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e(e.toString());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onAfter() {
                CommitDialgUtil.closeCommitDialog();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(code + ":" + response);
                try {
                    ResultModel<ScanModel> result = JSON.parseObject(response, new TypeReference<ResultModel<ScanModel>>() {
                    });
                    int status = result.getStatus();
                    // Status 101 goes to the inherited outSign; 1 is the only status whose data is
                    // used.
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        //匹配到多个商品时跳转到商品选择界面
                        if (result.getData().getGoods_info().size() > 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("goods_code", code);
                            bundle.putString("customer_id", "" + customer_id);
                            bundle.putBoolean("from_scan", true);
                            IntentUtil.intentOnActivityResult(mActivity, AddNewShangpinActivity.class, bundle, REQUEST_RESULT_SELECT_GOODS);
                        } else {
                            initViewData(result.getData());
                        }
                    } else {
                        // Any other status shows the server message and swaps in the hint, but
                        // leaves goods_info and code_type as they were.
                        ToastUtils.showCenterToast(mActivity, result.getMsg());
                        mBinding.sv.setVisibility(GONE);
                        mBinding.layHint.setVisibility(VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that fails to parse is handed to the inherited reLoadingData.
                    reLoadingData();
                }
            }
        });
    }

    //初始化价格选择窗口和商品开单窗口
    private void init_goods_tomarket() {
        // The price picker only works while the edit window exists; otherwise a choice leaves the
        // picker open.
        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String value, Integer id) {
                if (mStoreGoodsCpWindow != null) {
                    mStoreGoodsCpWindow.setPrice(value, id);
                    goodsPriceWindow.closeWindow();
                }
            }
        });

        // Bill type 1006 here matches the bill_type sent by httpBillSet, whose settings are later
        // applied to this window.
        mStoreGoodsCpWindow = new StoreGoodsCpWindow(mActivity, 1006);
        mStoreGoodsCpWindow.setFrom("scan");

        mStoreGoodsCpWindow.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int position, double goods_price, double unit_count, String select_unit, String select_unit_desc, double select_unit_relation, int store_id, String store_text, double discount, String goods_pd, String goods_exp, String goods_pihao, String goods_addr, String goods_marks, int yanse_id, String yanse_view, int chima_id, String chima_view, double sp_zhejia, int store_position, String number1, Boolean colour_size_flag) {
                CommonUtil.hintKbTwo(mActivity);
                // Only a positive count replaces number, so a zero keeps the 1 set in chuli_goods.
                if (unit_count > 0) {
                    chuli_goods_lst.get(0).setNumber(unit_count);
                }
                // A discount of 0 means no discount: it becomes 100 and the discounted price
                // equals the unit price, e.g. price 8 with discount 0 gives 100 and 8.
                if (discount == 0) {
                    discount = 100;
                    sp_zhejia = goods_price;
                }
                chuli_goods_lst.get(position).setZhejia(sp_zhejia);
                chuli_goods_lst.get(0).setUnit(select_unit);
                chuli_goods_lst.get(0).setUnit_desc(select_unit_desc);
                chuli_goods_lst.get(0).setUnit_relation(select_unit_relation);
                chuli_goods_lst.get(0).setUnit_price(goods_price);
                chuli_goods_lst.get(0).setUnit_count(unit_count);
                chuli_goods_lst.get(0).setLast_goods_price(goods_price);
                chuli_goods_lst.get(0).setLast_goods_unit(select_unit);
                chuli_goods_lst.get(0).setStore_id(store_id);
                chuli_goods_lst.get(0).setStore_name(store_text);
                // Lines added from this screen never carry a site, whatever the window held.
                chuli_goods_lst.get(0).setSite_id(0);
                chuli_goods_lst.get(0).setSite_name("");
                chuli_goods_lst.get(0).setGoods_discount("" + discount);
                chuli_goods_lst.get(0).setGoods_pd("" + goods_pd);
                chuli_goods_lst.get(0).setGoods_exp("" + goods_exp);
                chuli_goods_lst.get(0).setGoods_pihao("" + goods_pihao);
                chuli_goods_lst.get(0).setGoods_addr("" + goods_addr);
                chuli_goods_lst.get(0).setGoods_marks(goods_marks);
                chuli_goods_lst.get(0).setYanse_id(yanse_id);
                chuli_goods_lst.get(0).setYanse_name(yanse_view);
                chuli_goods_lst.get(0).setChima_id(chima_id);
                chuli_goods_lst.get(0).setChima_name(chima_view);
                // Saving happens on every confirm, so each confirm adds this line to the draft.
                saveDataToMarketOrmlite(chuli_goods_lst);
            }

            @Override
            public void add(int position) {
            }

            @Override
            public void select_store(int position, int store) {
                // The store list is fetched each time, and the dialog opens only after a
                // successful reply.
                http_store_list(position, store);
            }

            @Override
            public void select_site(int position, int store, int site, int goods_id, List<GoodsUnitModel> unit_list) {

            }

            @Override
            public void select_shengchan(int position, int goods_id) {
                // Batch choices are loaded per goods id and shown in the batch dialog.
                getGoodsShengchanData(goods_id);
            }

            @Override
            public void select_yanse(int position, int yanse_id, int column_id) {
                // column_id is the value http_yanse_list sends as goods_id; yanse_id is used only
                // to mark the current colour.
                http_yanse_list(position, yanse_id, column_id);
            }

            @Override
            public void select_chima(int position, int chima_id, int column_id) {
                // Same pattern as colours: column_id goes out as goods_id, and chima_id marks the
                // current size.
                http_chima_list(position, chima_id, column_id);
            }

            @Override
            public void price(ScanResultBean data) {
                // The price window is opened with the bean being edited.
                goodsPriceWindow.openWindow(data);
            }
        });
        // Started once, when the windows are created; the reply configures mStoreGoodsCpWindow.
        httpBillSet();
    }

    /**
     * Turns the goods on screen into a one-line ScanResultBean with a starting price and unit,
     * then opens the edit window on it.
     */
    private void chuli_goods(ScanGoodsModel selectModel) {
        // As in scanResult, no customer means no preset tier for the starting price.
        if (customer_id == 0) {
            preset_price = 0;
        }
        //拼接下数据，弹出窗口
        chuli_goods_lst.clear();
        ScanResultBean bean = new ScanResultBean();
        bean.setGoods_id(selectModel.getGoods_id());
        bean.setGoods_name(selectModel.getGoods_name());
        bean.setGoods_sn(selectModel.getGoods_sn());
        bean.setGoods_tag(selectModel.getGoods_tag());
        bean.setGoods_spec(selectModel.getGoods_spec());
        bean.setGoods_model(selectModel.getGoods_model());
        bean.setGood_code(selectModel.getGood_code());
        // Prices are stored as strings on the bean, while the price chosen below is stored as a
        // double.
        bean.setGoods_price("" + selectModel.getGoods_price());
        bean.setGoods_price1("" + selectModel.getGoods_price1());
        bean.setGoods_price2("" + selectModel.getGoods_price2());
        bean.setGoods_price3("" + selectModel.getGoods_price3());
        bean.setGoods_price4("" + selectModel.getGoods_price4());
        bean.setGoods_price5("" + selectModel.getGoods_price5());
        bean.setGoods_price6("" + selectModel.getGoods_price6());
        bean.setGoods_ph_price("" + selectModel.getGoods_ph_price_true());
        bean.setGoods_cost_price("" + selectModel.getGoods_cost_price_true());
        bean.setSc_last_price(0.00);
        bean.setNumber(0.00);
        bean.setSecond_number(0.00);
        bean.setGoods_unit_relation(selectModel.getGoods_unit_relation());//多单位换算关系
        bean.setGoods_img(selectModel.getGoods_img());//商品图片
        bean.setLast_ph_price(selectModel.getLast_ph_price());
        bean.setGoods_count(selectModel.getGoods_count());
        bean.setGoods_unit(selectModel.getGoods_unit());//默认单位的名称
        bean.setUnit_list(selectModel.getUnit_list());//单位列表
        bean.setDefault_unit(selectModel.getDefault_unit());//默认单位下标
        double last_price = 0;
        boolean last_price_nostatus = true;//是否按默认显示价格取价
        // Same preset tiers as in initViewData, without the labels: -1 is retail, and 1 to 6 are
        // the numbered columns.
        switch (preset_price) {
            case 0:
                break;
            case -1:
                last_price = selectModel.getGoods_price();
                last_price_nostatus = false;
                break;
            case 1:
                last_price = selectModel.getGoods_price1();
                last_price_nostatus = false;
                break;
            case 2:
                last_price = selectModel.getGoods_price2();
                last_price_nostatus = false;
                break;
            case 3:
                last_price = selectModel.getGoods_price3();
                last_price_nostatus = false;
                break;
            case 4:
                last_price = selectModel.getGoods_price4();
                last_price_nostatus = false;
                break;
            case 5:
                last_price = selectModel.getGoods_price5();
                last_price_nostatus = false;
                break;
            case 6:
                last_price = selectModel.getGoods_price6();
                last_price_nostatus = false;
                break;
        }
        // The default column is read from goods_info; the commit click passes goods_info, so it is
        // the same entry as selectModel. At -100 or 0 the price stays 0.
        if (last_price_nostatus) {
            if (default_show_goods_price == 1) {
                last_price = goods_info.getGoods_price1();
            } else if (default_show_goods_price == 2) {
                last_price = goods_info.getGoods_price2();
            } else if (default_show_goods_price == 3) {
                last_price = goods_info.getGoods_price3();
            } else if (default_show_goods_price == 4) {
                last_price = goods_info.getGoods_price4();
            } else if (default_show_goods_price == 5) {
                last_price = goods_info.getGoods_price5();
            } else if (default_show_goods_price == 6) {
                last_price = goods_info.getGoods_price6();
            } else if (default_show_goods_price == 7) {
                last_price = goods_info.getGoods_price_jianyi();
            }
        }
        // With no tracked price, the default unit's relation scales the price, e.g. last_price 2.5
        // and relation 12 give unit_price 30. An out-of-range default unit falls back to the first
        // unit at the base price.
        if (selectModel.getLast_goods_price() == 0.00) {
            if (selectModel.getDefault_unit() < selectModel.getUnit_list().size()) {
                bean.setUnit(selectModel.getUnit_list().get(selectModel.getDefault_unit()).getUnit());
                bean.setUnit_relation(selectModel.getUnit_list().get(selectModel.getDefault_unit()).getRelation());
                //商品默认单位换算后价格
                bean.setUnit_price(DoubleUtil.mul(last_price, selectModel.getUnit_list().get(selectModel.getDefault_unit()).getRelation()));
            } else {
                bean.setUnit(selectModel.getUnit_list().get(0).getUnit());
                bean.setUnit_relation(selectModel.getUnit_list().get(0).getRelation());
                bean.setUnit_price(last_price);
            }
            // The last-price fields mirror the chosen unit and price, so a draft line keeps them
            // even before the user edits anything.
            bean.setLast_goods_unit(bean.getUnit());
            bean.setLast_unit_relation(bean.getUnit_relation());
            bean.setLast_goods_price(bean.getUnit_price());
        } else {
            // A tracked price is used as it is, with its own unit and relation and no scaling.
            bean.setUnit_price(selectModel.getLast_goods_price());
            if (selectModel.getLast_goods_unit().isEmpty()) {
                bean.setUnit("");
            } else {
                bean.setUnit(selectModel.getLast_goods_unit());
            }
            bean.setUnit_relation(selectModel.getLast_unit_relation());
        }
        // Each new line starts at a count of 1; the unit description is always taken from the
        // first unit, whichever unit was chosen.
        bean.setUnit_count(1);
        bean.setGoods_count(1);
        bean.setUnit_desc(selectModel.getUnit_list().get(0).getUnit_desc());//默认开单单位的描述
        bean.setNumber(1.00);
        // New lines start in the store held in MyApplication, until the user picks another through
        // select_store.
        bean.setStore_id(MyApplication.init_store_id);
        bean.setStore_name(MyApplication.init_store_name);
        bean.setSite_id(0);
        bean.setSite_name("");
        bean.setGoods_discount("100");
        chuli_goods_lst.add(bean);
        // Opens at position 0 with the unit list and jin_price; the confirm callback then writes
        // the edits back.
        mStoreGoodsCpWindow.openWindow(0, chuli_goods_lst.get(0), chuli_goods_lst.get(0).getUnit_list(), true,jin_price);
    }

    /**
     * Writes each bean into the local goods table, then inserts one new header row holding only
     * the customer. On the first call both tables are emptied first; after that only the header
     * table is, so goods rows build up while exactly one header remains. The success toast shows
     * whatever the inserts returned.
     */
    private void saveDataToMarketOrmlite(List<ScanResultBean> dataLstClone) {
        if (first_save_market) {
            try {
                mStoreMarketDbUtils.deleteMulGoods();
                mStoreMarketTopDbUtils.deleteMulGoods();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            first_save_market = false;
        } else {
            try {
                mStoreMarketTopDbUtils.deleteMulGoods();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // Each field is copied by hand. A new field on ScanResultBean is dropped from the draft
        // unless it is also added here.
        for (int j = 0; j < dataLstClone.size(); j++) {
            StoreMarketOrmGoodsBean storeMarketOrmGoodsBean = new StoreMarketOrmGoodsBean();
            storeMarketOrmGoodsBean.setGoods_id(dataLstClone.get(j).getGoods_id());
            storeMarketOrmGoodsBean.setGoods_name(dataLstClone.get(j).getGoods_name());
            storeMarketOrmGoodsBean.setGoods_sn(dataLstClone.get(j).getGoods_sn());
            storeMarketOrmGoodsBean.setGoods_tag(dataLstClone.get(j).getGoods_tag());
            storeMarketOrmGoodsBean.setGoods_spec(dataLstClone.get(j).getGoods_spec());
            storeMarketOrmGoodsBean.setGoods_model(dataLstClone.get(j).getGoods_model());
            storeMarketOrmGoodsBean.setGood_code(dataLstClone.get(j).getGood_code());
            storeMarketOrmGoodsBean.setGoods_price(dataLstClone.get(j).getGoods_price());
            storeMarketOrmGoodsBean.setGoods_price1(dataLstClone.get(j).getGoods_price1());
            storeMarketOrmGoodsBean.setGoods_price2(dataLstClone.get(j).getGoods_price2());
            storeMarketOrmGoodsBean.setGoods_price3(dataLstClone.get(j).getGoods_price3());
            storeMarketOrmGoodsBean.setGoods_price4(dataLstClone.get(j).getGoods_price4());
            storeMarketOrmGoodsBean.setGoods_price5(dataLstClone.get(j).getGoods_price5());
            storeMarketOrmGoodsBean.setGoods_price6(dataLstClone.get(j).getGoods_price6());
            storeMarketOrmGoodsBean.setGoods_ph_price(dataLstClone.get(j).getGoods_ph_price());
            storeMarketOrmGoodsBean.setGoods_average_in_price(dataLstClone.get(j).getGoods_average_in_price());
            storeMarketOrmGoodsBean.setGoods_cost_price(dataLstClone.get(j).getGoods_cost_price());
            storeMarketOrmGoodsBean.setSc_last_price(dataLstClone.get(j).getSc_last_price());
            storeMarketOrmGoodsBean.setNumber(dataLstClone.get(j).getNumber());
            storeMarketOrmGoodsBean.setSecond_number(dataLstClone.get(j).getSecond_number());
            storeMarketOrmGoodsBean.setGoods_unit_relation(dataLstClone.get(j).getGoods_unit_relation());
            storeMarketOrmGoodsBean.setGoods_img(dataLstClone.get(j).getGoods_img());
            storeMarketOrmGoodsBean.setLast_goods_price(dataLstClone.get(j).getLast_goods_price());
            storeMarketOrmGoodsBean.setLast_unit_relation(dataLstClone.get(j).getLast_unit_relation());
            storeMarketOrmGoodsBean.setLast_goods_unit(dataLstClone.get(j).getLast_goods_unit());
            storeMarketOrmGoodsBean.setLast_ph_price(dataLstClone.get(j).getLast_ph_price());
            storeMarketOrmGoodsBean.setGoods_count(dataLstClone.get(j).getGoods_count());
            storeMarketOrmGoodsBean.setGoods_unit(dataLstClone.get(j).getGoods_unit());
            storeMarketOrmGoodsBean.setUnit_list(dataLstClone.get(j).getUnit_list());
            storeMarketOrmGoodsBean.setUnit(dataLstClone.get(j).getUnit());
            storeMarketOrmGoodsBean.setUnit_desc(dataLstClone.get(j).getUnit_desc());
            storeMarketOrmGoodsBean.setUnit_relation(dataLstClone.get(j).getUnit_relation());
            storeMarketOrmGoodsBean.setUnit_count(dataLstClone.get(j).getUnit_count());
            storeMarketOrmGoodsBean.setUnit_price(dataLstClone.get(j).getUnit_price());

            storeMarketOrmGoodsBean.setDefault_unit(dataLstClone.get(j).getDefault_unit());

            storeMarketOrmGoodsBean.setPresent_price(dataLstClone.get(j).getPresent_price());
            storeMarketOrmGoodsBean.setOf_unit(dataLstClone.get(j).getOf_unit());
            storeMarketOrmGoodsBean.setOf_unit_relation(dataLstClone.get(j).getOf_unit_relation());
            storeMarketOrmGoodsBean.setOf_unit_count(dataLstClone.get(j).getOf_unit_count());
            storeMarketOrmGoodsBean.setOf_unit_price(dataLstClone.get(j).getOf_unit_price());
            storeMarketOrmGoodsBean.setOf_unit_desc(dataLstClone.get(j).getOf_unit_desc());

            storeMarketOrmGoodsBean.setOf_goods_count(dataLstClone.get(j).getOf_goods_count());
            storeMarketOrmGoodsBean.setOf_goods_price(dataLstClone.get(j).getOf_goods_price());
            storeMarketOrmGoodsBean.setOf_goods_discount(dataLstClone.get(j).getOf_goods_discount());
            storeMarketOrmGoodsBean.setOf_goods_amount(dataLstClone.get(j).getOf_goods_amount());

            storeMarketOrmGoodsBean.setGoods_sub_tag(dataLstClone.get(j).getGoods_sub_tag());
            storeMarketOrmGoodsBean.setGoods_sub_tag2(dataLstClone.get(j).getGoods_sub_tag2());
            storeMarketOrmGoodsBean.setGoods_tag_remarks(dataLstClone.get(j).getGoods_tag_remarks());
            storeMarketOrmGoodsBean.setGoods_tag_ds(dataLstClone.get(j).getGoods_tag_ds());

            storeMarketOrmGoodsBean.setStore_id(dataLstClone.get(j).getStore_id());
            storeMarketOrmGoodsBean.setStore_name(dataLstClone.get(j).getStore_name());
            storeMarketOrmGoodsBean.setSite_id(dataLstClone.get(j).getSite_id());
            storeMarketOrmGoodsBean.setSite_name(dataLstClone.get(j).getSite_name());
            storeMarketOrmGoodsBean.setGoods_discount(dataLstClone.get(j).getGoods_discount());
            storeMarketOrmGoodsBean.setGoods_pd(dataLstClone.get(j).getGoods_pd());
            storeMarketOrmGoodsBean.setGoods_exp(dataLstClone.get(j).getGoods_exp());
            storeMarketOrmGoodsBean.setGoods_pihao(dataLstClone.get(j).getGoods_pihao());
            storeMarketOrmGoodsBean.setGoods_addr(dataLstClone.get(j).getGoods_addr());
            storeMarketOrmGoodsBean.setYanse_name(dataLstClone.get(j).getYanse_name());
            storeMarketOrmGoodsBean.setYanse_id(dataLstClone.get(j).getYanse_id());
            storeMarketOrmGoodsBean.setChima_id(dataLstClone.get(j).getChima_id());
            storeMarketOrmGoodsBean.setChima_name(dataLstClone.get(j).getChima_name());
            storeMarketOrmGoodsBean.setGoods_marks(dataLstClone.get(j).getGoods_marks());
            storeMarketOrmGoodsBean.setZhejia(dataLstClone.get(j).getZhejia());
            try {
                // A failed insert is only logged, and the loop goes on with the next bean.
                mStoreMarketDbUtils.insert(storeMarketOrmGoodsBean);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // Apart from the customer id and name, every header field starts at zero or empty.
        StoreMarketTopOrmBean storeMarketTopOrmBean = new StoreMarketTopOrmBean();
        storeMarketTopOrmBean.setCustomer_id(customer_id);//业务员选择的客户或供应商
        storeMarketTopOrmBean.setCustomer_name(customer_name);
        storeMarketTopOrmBean.setMarket_id(0);//市场id
        storeMarketTopOrmBean.setMarket_code("");
        storeMarketTopOrmBean.setStore_id(0);
        storeMarketTopOrmBean.setStore_name("");
        storeMarketTopOrmBean.setAgent_id(0);
        storeMarketTopOrmBean.setAgent_name("");
        storeMarketTopOrmBean.setExamine_status(0);
        storeMarketTopOrmBean.setLogist_id(0);
        storeMarketTopOrmBean.setLogist_name("");
        storeMarketTopOrmBean.setIds("");
        storeMarketTopOrmBean.setIds_money("");
        storeMarketTopOrmBean.setPay_names("");
        storeMarketTopOrmBean.setDeduct_amount("0");
        storeMarketTopOrmBean.setTotal_amount("0");
        storeMarketTopOrmBean.setBill_marks("");
        storeMarketTopOrmBean.setLogist_wait_get("");//等待提货
        storeMarketTopOrmBean.setDelivery_id("");
        storeMarketTopOrmBean.setFendian_name("");

        storeMarketTopOrmBean.setSc_tel("");
        storeMarketTopOrmBean.setSc_name("");
        storeMarketTopOrmBean.setSc_address("");

        storeMarketTopOrmBean.setDepartment_id(0);
        storeMarketTopOrmBean.setDepartment_name("");

        try {
            mStoreMarketTopDbUtils.insert(storeMarketTopOrmBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        ToastUtils.showCenterToast(mActivity, "添加成功");
    }


    /**
     * Fetches the worker's store list, stores it in MyApplication.StoreList for other screens, and
     * then opens the picker. A network error closes the activity, as in the scan request.
     */
    private void http_store_list(int position, int store) {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/Store/get_worker_store_list")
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
                    public void onResponse(Call call, String responses) {
                        try {
                            ResultModel<List<StoreSelectModel>> result = JSON.parseObject(responses, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                            });
                            int status = result.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.StoreList = result.getData();
                                openStoreDialog(position, store);
                            }
                        } catch (Exception e) {
                            // A reply that fails to parse shows a generic message and opens no
                            // dialog.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Shows the fetched stores as a single-choice list. store is the edit window's current store
     * id and marks its row as checked.
     */
    private void openStoreDialog(int position, int store) {
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean mStoreBean = new StoreBean();
            mStoreBean.setStore_id(StoreSelect.get(i).getStore_id());
            mStoreBean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(mStoreBean);
        }
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) mView.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {

            @Override
            public void convert(ViewHolder holder, StoreBean bean, int aPosition) {
                holder.setText(R.id.type_name, bean.getStore_name());
                // The check state is recomputed on every bind, so only the row matching the passed
                // id ever shows as selected.
                if (store == bean.getStore_id()) {
                    bean.setIsChecked(1);
                } else {
                    bean.setIsChecked(0);
                }
                if (bean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        // Replaces the shared dialog field; the click handler below dismisses whichever dialog is
        // in that field.
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(mView);
        // 对话框窗口
        dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int aPosition, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        StoreBean bean = (StoreBean) parent.getAdapter().getItem(aPosition);
                        // Sends the picked store id and name to the edit window through setSore.
                        mStoreGoodsCpWindow.setSore(bean.getStore_id(), bean.getStore_name());
                    }
                }
            }
        });
    }

    //获取指定商品的生产信息
    public void getGoodsShengchanData(int goods_id) {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/site/date_select")
                .addParams("goods_id", "" + goods_id)
                .addParams("type", "goods_pd")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String s) {
                LogUtil.e("获取商品生产信息---" + s);
                try {
                    ResultModel<List<ShengchanModel>> m = JSON.parseObject(s, new TypeReference<ResultModel<List<ShengchanModel>>>() {
                    });
                    // Cleared before the status check, so a failed reply leaves the dialog data
                    // empty.
                    mShengchanModels.clear();
                    if (m.getStatus() == 101) {
                        outSign();
                    } else if (m.getStatus() == 1) {
                        if (m.getData() != null) {
                            int size = m.getData().size();
                            mShengchanModels.addAll(m.getData());
                        }
                        // The dialog opens even when data is null, and then shows an empty list.
                        openShengchanDialog();
                    } else {
                        ToastUtils.showCenterToast(mActivity, m.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }

    /**
     * Shows each batch in five columns; a tap copies its dates, pihao and addr into the edit
     * window.
     */
    private void openShengchanDialog() {
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_lie_popup, null);
        ListView prcy_lv = (ListView) mView.findViewById(R.id.lv_popup);
        prcy_lv.setAdapter(new CommonAdaper<ShengchanModel>(this, mShengchanModels, R.layout.item_dialog_jxc_lie_popup) {

            @Override
            public void convert(ViewHolder holder, ShengchanModel oBillModel, int aPosition) {
                holder.setText(R.id.tv_v1, oBillModel.getGd_date());
                holder.setText(R.id.tv_v2, oBillModel.getExp_date());
                holder.setText(R.id.tv_v3, oBillModel.getPihao());
                holder.setText(R.id.tv_v4, oBillModel.getAddr());
                holder.setText(R.id.tv_v5, oBillModel.getNum() + "");
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(mView);
        // 对话框窗口
        dialog.show();
        prcy_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ShengchanModel bean = (ShengchanModel) parent.getAdapter().getItem(i);
                        // Only the dates, pihao and addr are passed on, not the batch quantity.
                        mStoreGoodsCpWindow.setShengchan(bean.getGd_date(), bean.getExp_date(), bean.getPihao(), bean.getAddr());
                    }
                }
            }
        });
    }

    /**
     * Loads the colours for the id in column_id into MyApplication.YanseData, then opens the
     * picker with column as the current colour. Network errors are ignored silently.
     */
    private void http_yanse_list(int position, int column, int column_id) {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/yanse/get_yanse_list")
                .addParams("goods_id", "" + column_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, String responses) {
                try {
                    ResultModel<List<YanseBean>> result = JSON.parseObject(responses, new TypeReference<ResultModel<List<YanseBean>>>() {
                    });
                    int status = result.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        MyApplication.YanseData = result.getData();
                        openYanseDialog(position, column);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * Lists MyApplication.YanseData with the row whose yanse_id equals column checked; a tap sends
     * the choice to the edit window.
     */
    private void openYanseDialog(int position, int column) {
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) mView.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<YanseBean>(this, MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {

            @Override
            public void convert(ViewHolder holder, YanseBean bean, int
                    aPosition) {
                holder.setText(R.id.type_name, bean.getYanse_name());
                if (column == bean.getYanse_id()) {
                    bean.setIsChecked(1);
                } else {
                    bean.setIsChecked(0);
                }
                if (bean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(mView);
        // 对话框窗口
        dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int aPosition, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        YanseBean bean = (YanseBean) parent.getAdapter().getItem(aPosition);
                        mStoreGoodsCpWindow.setYanse(bean.getYanse_id(), bean.getYanse_name());
                    }
                }
            }
        });
    }

    /**
     * Size counterpart of http_yanse_list: the list goes to MyApplication.ChimaData, and column
     * marks the current size.
     */
    private void http_chima_list(int position, int column, int column_id) {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/chima/get_chima_list")
                .addParams("goods_id", "" + column_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, String responses) {
                try {
                    ResultModel<List<ChimaBean>> result = JSON.parseObject(responses, new TypeReference<ResultModel<List<ChimaBean>>>() {
                    });
                    int status = result.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        MyApplication.ChimaData = result.getData();
                        openChimaDialog(position, column);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * Lists MyApplication.ChimaData, checking the row whose chima_id equals column; a tap passes
     * the size to the edit window.
     */
    private void openChimaDialog(int position, int column) {
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) mView.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<ChimaBean>(this, MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {

            @Override
            public void convert(ViewHolder holder, ChimaBean bean, int
                    aPosition) {
                holder.setText(R.id.type_name, bean.getChima_name());
                if (column == bean.getChima_id()) {
                    bean.setIsChecked(1);
                } else {
                    bean.setIsChecked(0);
                }
                if (bean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(mView);
        // 对话框窗口
        dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int aPosition, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ChimaBean bean = (ChimaBean) parent.getAdapter().getItem(aPosition);
                        mStoreGoodsCpWindow.setChima(bean.getChima_id(), bean.getChima_name());
                    }
                }
            }
        });
    }

    /**
     * Fetches the settings for bill type 1006 and hands them to the edit window through
     * BillSetShow. Errors and parse failures are ignored, and the window then gets no settings.
     */
    private void httpBillSet() {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/worker/billset")
                .addParams("bill_type", "1006")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String responses) {
                        try {
                            ResultModel<BillSet> result = JSON.parseObject(responses, new TypeReference<ResultModel<BillSet>>() {
                            });
                            int status = result.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                BillSet data = result.getData();
                                mStoreGoodsCpWindow.BillSetShow(data);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Popup with one radio per default price column. Each option saves its choice in the field and
     * in SPUtils, closes the popup and re-queries the goods on screen.
     */
    private void select_goods_price() {
        View mview = getLayoutInflater().inflate(
                R.layout.activity_popup_select_goods_price, null);
        RadioGroup radioGroup = (RadioGroup) mview.findViewById(R.id.select_goods_price);
        final RadioButton sel0 = mview.findViewById(R.id.sel0);
        final RadioButton sel1 = mview.findViewById(R.id.sel1);
        final RadioButton sel2 = mview.findViewById(R.id.sel2);
        final RadioButton sel3 = mview.findViewById(R.id.sel3);
        final RadioButton sel4 = mview.findViewById(R.id.sel4);
        final RadioButton sel5 = mview.findViewById(R.id.sel5);
        final RadioButton sel6 = mview.findViewById(R.id.sel6);
        final RadioButton sel7 = mview.findViewById(R.id.sel7);
        final RadioButton sel100 = mview.findViewById(R.id.sel100);
        sel1.setText(CommonUtil.get_goods_price_name(1));
        sel2.setText(CommonUtil.get_goods_price_name(2));
        sel3.setText(CommonUtil.get_goods_price_name(3));
        sel4.setText(CommonUtil.get_goods_price_name(4));
        sel5.setText(CommonUtil.get_goods_price_name(5));
        sel6.setText(CommonUtil.get_goods_price_name(6));
        // sel100 stands for -100, no default column; sel0 is hidden, so 0 can only come from an
        // earlier saved value.
        sel100.setVisibility(VISIBLE);
        sel0.setVisibility(GONE);
        LinearLayout ll_h = (LinearLayout) mview.findViewById(R.id.ll_h);
        ll_h.setVisibility(VISIBLE);
        TextView tv_history = mview.findViewById(R.id.tv_history);
        // Any value without its own case, such as -100, checks sel100.
        switch (default_show_goods_price) {
            default:
                sel100.setChecked(true);
                break;
            case 0:
                sel0.setChecked(true);
                break;
            case 1:
                sel1.setChecked(true);
                break;
            case 2:
                sel2.setChecked(true);
                break;
            case 3:
                sel3.setChecked(true);
                break;
            case 4:
                sel4.setChecked(true);
                break;
            case 5:
                sel5.setChecked(true);
                break;
            case 6:
                sel6.setChecked(true);
                break;
            case 7:
                sel7.setChecked(true);
                break;
        }
        // A focusable wrap-content popup anchored under the price button, so a touch outside
        // closes it.
        final PopupWindow pw = new PopupWindow(mview, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        pw.showAsDropDown(mBinding.btnSelprice);
        sel100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving to SPUtils keeps the choice for onCreate on the next launch.
                default_show_goods_price = -100;
                SPUtils.putInt(mActivity, "default_show_goods_price", -100);
                pw.dismiss();
                //选择了商品
                if (code_type == 2 && goods_info.getGoods_id() > 0) {
                    http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                }
            }
        });
        sel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                default_show_goods_price = 0;
                SPUtils.putInt(mActivity, "default_show_goods_price", 0);
                pw.dismiss();
                //选择了商品
                if (code_type == 2 && goods_info.getGoods_id() > 0) {
                    http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                }
            }
        });
        sel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                default_show_goods_price = 1;
                SPUtils.putInt(mActivity, "default_show_goods_price", 1);
                pw.dismiss();
                //选择了商品
                if (code_type == 2 && goods_info.getGoods_id() > 0) {
                    http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                }
            }
        });
        sel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                default_show_goods_price = 2;
                SPUtils.putInt(mActivity, "default_show_goods_price", 2);
                pw.dismiss();
                //选择了商品
                if (code_type == 2 && goods_info.getGoods_id() > 0) {
                    http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                }
            }
        });
        sel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                default_show_goods_price = 3;
                SPUtils.putInt(mActivity, "default_show_goods_price", 3);
                pw.dismiss();
                //选择了商品
                if (code_type == 2 && goods_info.getGoods_id() > 0) {
                    http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                }
            }
        });

        sel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                default_show_goods_price = 4;
                SPUtils.putInt(mActivity, "default_show_goods_price", 4);
                pw.dismiss();
                //选择了商品
                if (code_type == 2 && goods_info.getGoods_id() > 0) {
                    http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                }
            }
        });
        sel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                default_show_goods_price = 5;
                SPUtils.putInt(mActivity, "default_show_goods_price", 5);
                pw.dismiss();
                //选择了商品
                if (code_type == 2 && goods_info.getGoods_id() > 0) {
                    http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                }
            }
        });

        sel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                default_show_goods_price = 6;
                SPUtils.putInt(mActivity, "default_show_goods_price", 6);
                pw.dismiss();
                //选择了商品
                if (code_type == 2 && goods_info.getGoods_id() > 0) {
                    http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                }
            }
        });
        sel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 7 is the value that makes http_getScanResult send price_jianyi=1 and makes
                // initViewData show the suggested price.
                default_show_goods_price = 7;
                SPUtils.putInt(mActivity, "default_show_goods_price", 7);
                pw.dismiss();
                //选择了商品
                if (code_type == 2 && goods_info.getGoods_id() > 0) {
                    http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                }
            }
        });

        // The history link closes the popup and opens ScanGoodsHistoryActivity.
        tv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pw.dismiss();
                Intent intent = new Intent(mActivity, ScanGoodsHistoryActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Records the customer, the goods id and the derived price text in the scan history, or an
     * empty price while the price row is hidden. It relies on initViewData having just set those
     * views.
     */
    private void saveDataToOrm() {
        String price_last = "";
        if (ll_last_goods_price.getVisibility() == VISIBLE) {
            price_last = "" + tv_last_goods_price.getText().toString();
        }
        mScanSiteHistoryDbUtils.add_data(customer_id, goods_info.getGoods_id(), price_last);
    }

    /**
     * Called only from the back controls in onClick.
     */
    private void cleanOldOrm() {
        mScanSiteHistoryDbUtils.cleanOld();
    }

    /**
     * Downloads and decodes the image on a new thread, because network reads are not allowed on
     * the main thread. The stream is closed by try-with-resources, and an IOException is only
     * logged.
     */
    private void requestImg(URL url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = url.openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    showImg(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Posts to the UI thread, because dialogs must be built there; the new dialog is kept in
     * big_img_dialog so the next request can dismiss it.
     */
    private void showImg(Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View mView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                big_img_dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                big_img_dialog.setContentView(mView);
                big_img_dialog.show();
                ImageView iv_big_goods = mView.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * Closes any open large image first. An empty URL stops there, and a malformed URL is only
     * logged.
     */
    private void openShowBigImg(String url) {
        if (big_img_dialog != null) {
            big_img_dialog.dismiss();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            requestImg(new URL(url));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
