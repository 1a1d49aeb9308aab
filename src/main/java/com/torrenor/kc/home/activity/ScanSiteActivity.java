/*
 * Shows what a scanned or chosen code resolves to, and lets the user add a scanned goods item to a
 * locally stored outgoing list. A code can come from the launching intent, from the inherited
 * scanner through scanResult(), or from the goods and customer pickers through onActivityResult.
 * Each of these paths ends in http_getScanResult, and its response drives initViewData. That
 * method renders either a site's goods list (code_type 1) or one goods item with its prices
 * (code_type 2). For a goods item, the commit bar runs chuli_goods, which builds one
 * ScanResultBean and opens StoreGoodsCpWindow; the window's confirm callback writes the edited
 * values back, and saveDataToMarketOrmlite stores them through the two ORMLite helpers.
 * customer_id, preset_price and default_show_goods_price are shared by the display path and the
 * commit path, so changing the customer or the price choice fetches the current goods again.
 */
package com.torrenor.kc.home.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.ScanSiteAdapter;
import com.torrenor.kc.home.adapter.ScanSiteStoreGoodsAdapter;
import com.torrenor.kc.model.BillSet;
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

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 扫描结果
 */

public class ScanSiteActivity extends BaseActivity {
    /**
     * Adapter for the site goods list built by the code_type 1 branch of initViewData. It is
     * replaced by a new adapter on each site result.
     */
    ScanSiteAdapter adapter;
    /**
     * Shared by the store, shengchan, yanse and chima pickers. Each picker replaces it when it
     * opens, and each item click dismisses whatever dialog the field holds at that moment.
     */
    Dialog dialog;
    /**
     * Created in init_goods_tomarket. A price picked in this window is forwarded to
     * mStoreGoodsCpWindow.setPrice.
     */
    GoodsPriceWindow goodsPriceWindow;
    @BindView(R.id.layout_data)
    LinearLayout layout_data;
    /**
     * Assigned from each newly inflated goods layout in initViewData, so after a code_type 2
     * result it points at the store list currently on screen.
     */
    RecyclerView goodsRv;
    @BindView(R.id.iv_back)
    LinearLayout mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.scan)
    ImageView mScan;
    @BindView(R.id.line)
    View mLine;
    /**
     * sv and lay_hint are toggled as a pair. sv is visible when a result is rendered, and lay_hint
     * is visible when there is nothing to show.
     */
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.lay_hint)
    LinearLayout lay_hint;
    @BindView(R.id.ll_return)
    LinearLayout mLlReturn;
    @BindView(R.id.but_search_goods)
    RelativeLayout mButSearchGoods;
    @BindView(R.id.but_search_customer)
    RelativeLayout mButSearchCustomer;
    @BindView(R.id.rl_goods)
    RelativeLayout mRlGoods;
    @BindView(R.id.rl_customer)
    RelativeLayout mRlCustomer;
    @BindView(R.id.hint_goods)
    TextView mHintGoods;
    @BindView(R.id.hint_cs)
    TextView mHintCs;
    @BindView(R.id.et_goods)
    EditText mEtGoods;
    @BindView(R.id.et_customer)
    EditText mEtCustomer;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    /**
     * Hidden in onCreate and by the site branch and the unknown-type branch of initViewData. Only
     * the code_type 2 branch makes it visible.
     */
    @BindView(R.id.ll_commit)
    LinearLayout ll_commit;
    /**
     * Anchor for the price-choice popup built in select_goods_price.
     */
    @BindView(R.id.btn_selprice)
    TextView mBtnSelprice;
    List<SiteGoodsModel> siteGoodsModels = new ArrayList<>();
    /**
     * 0 means no customer is chosen. It is sent with every scan request and to the goods picker,
     * set from the request 65 result, and reset to 0 when the customer field is emptied.
     */
    private int customer_id = 0;
    /**
     * Name returned by the customer picker; saveDataToMarketOrmlite writes it into the saved top
     * row next to customer_id.
     */
    private String customer_name;

    /**
     * Single handler for the bound buttons. iv_back and ll_return both finish the activity. The
     * two search buttons launch pickers with request codes 69 and 65, carrying the current field
     * text, and onActivityResult handles what comes back. ll_commit hands the goods_info currently
     * shown to chuli_goods.
     */
    @OnClick({R.id.iv_back, R.id.but_search_goods, R.id.but_search_customer, R.id.ll_return, R.id.ll_commit, R.id.btn_selprice})
    public void onClick(View view) {
        // CommonUtil.hintKbTwo runs before the switch, so every button goes through it; the
        // goods-search case calls it a second time.
        CommonUtil.hintKbTwo(this);
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_return:
                finish();
                break;
            case R.id.but_search_goods:
                Bundle bundle = new Bundle();
                CommonUtil.hintKbTwo(mActivity);
                // The picker receives the current customer_id, the typed text under fields, and
                // danxuan set to true. Its selection returns to onActivityResult under request 69.
                bundle.putInt("customer_id", customer_id);
                bundle.putString("fields", mEtGoods.getText().toString());
                bundle.putBoolean("danxuan", true);
                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectDanActivity.class, bundle, 69);
                break;
            case R.id.but_search_customer:
                Bundle bundle2 = new Bundle();
                bundle2.putString("keywords", mEtCustomer.getText().toString());
                IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bundle2, 65);
                break;
            case R.id.ll_commit:
                // Uses the goods_info from the last code_type 2 response, the same object the
                // screen is showing.
                chuli_goods(goods_info);
                break;
            case R.id.btn_selprice:
                select_goods_price();
                break;
            default:
                break;
        }
    }

    /**
     * Holds at most one bean: chuli_goods clears it and adds the current goods. The confirm
     * callback edits index 0 before the list is saved.
     */
    List<ScanResultBean> chuli_goods_lst = new ArrayList<>();
    /**
     * Rebuilt by openStoreDialog each time the store picker opens. StoreLst receives plain
     * StoreBean copies holding only the id and name of each cached entry.
     */
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();
    /**
     * Refilled by each getGoodsShengchanData response and used as the backing list of the
     * shengchan picker dialog.
     */
    private List<ShengchanModel> mShengchanModels = new ArrayList<>();

    /**
     * Both helpers are created in onCreate. If construction throws SQLException, the exception is
     * printed and the fields stay null.
     */
    private StoreMarketDbUtils mStoreMarketDbUtils;

    private StoreMarketTopDbUtils mStoreMarketTopDbUtils;
    private ShengchanModel mShengchanModel;

    /**
     * 是否是第一次保存
     */
    private boolean first_save_market = true;


    /**
     * Binds the views, hides the commit bar, starts the inherited scanner, then sets up the local
     * stores, the commit popups and the input listeners. A code extra starts a lookup at once.
     * Because the request is asynchronous, its response is handled after the rest of onCreate has
     * run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_site);
        ButterKnife.bind(this);
        // The commit bar stays hidden until a goods item has been rendered.
        ll_commit.setVisibility(View.GONE);
        //初始化扫描二维码
        zxingScan(this);

        // Both a null and an empty code extra skip the first lookup. goods_id is sent empty
        // because only the raw code is known here.
        String code = getIntent().getStringExtra("code");
        if (code != null && !code.equals("")) {
            http_getScanResult(code, "");
        }


        // The goods helper and the top helper back saveDataToMarketOrmlite. A failure is only
        // printed, so the screen still opens.
        try {
            mStoreMarketDbUtils = new StoreMarketDbUtils(mActivity);
            mStoreMarketTopDbUtils = new StoreMarketTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }


        //放到出货单的弹出窗口初始化
        init_goods_tomarket();

        //价格选择
        default_show_goods_price = SPUtils.getInt(mActivity, "default_show_goods_price", -100);


        // Customer text watcher. It works with customer_nkeyback and form_cuntomer to decide
        // whether an edit should open CustomerSelectActivity. A delete key press clears
        // customer_nkeyback through the key listener below, so that change does not open the
        // picker. A name written back from the picker result sets form_cuntomer, so that change is
        // absorbed once.
        mEtCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            /**
             * 监听输入
             * @param s
             */
            @Override
            public void afterTextChanged(Editable s) {
                // Trace from a fresh screen: customer_nkeyback starts false, so the first typed
                // character only reaches the else branch and sets it to true. The second character
                // finds it true and, with form_cuntomer false, opens the picker with the whole
                // text as keywords.
                String key_name = mEtCustomer.getText().toString();
                if (!key_name.isEmpty() && customer_nkeyback) {
                    if (!form_cuntomer) {
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", key_name);
                        IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                        // form_cuntomer is cleared on both branches, so the flag covers only one
                        // text change.
                        form_cuntomer = false;
                    } else {
                        form_cuntomer = false;
                    }
                } else {
                    // Re-arms the picker after a delete, or after the first edit on a fresh
                    // screen.
                    customer_nkeyback = true;
                    //输入为空的时候也要调整
                    if (key_name.isEmpty()) {
                        // Emptying the field drops the customer. customer_id 0 and preset_price 0
                        // make the next lookup customer-free, and a goods item on screen is
                        // fetched again so its prices follow.
                        customer_id = 0;
                        preset_price = 0;
                        if (code_type == 2) {
                            //必须是商品信息
                            if (goods_info.getGoods_id() > 0) {
                                http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                            }
                        }
                    }
                }

            }
        });

        // The keyboard search action opens the customer picker at once, whatever state the watcher
        // flags are in.
        mEtCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //跳转到选择客户的页面（回调触发）
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                    return true;
                }
                return false;
            }
        });


        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Marks the next text change as coming from a delete so afterTextChanged does not
                // open the picker for it. Returning false lets the EditText still perform the
                // deletion.
                if(keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN){
                  customer_nkeyback = false;
                }
                return false;
            }
        });


        mEtGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key_name = mEtGoods.getText().toString().trim();
                if (key_name.equals("")) {
                }
            }
        });

        // Same launch as the but_search_goods button: request 69 with customer_id, the typed text
        // and danxuan set to true.
        mEtGoods.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle bundle = new Bundle();
                    bundle.putInt("customer_id", customer_id);
                    bundle.putString("fields", mEtGoods.getText().toString());
                    bundle.putBoolean("danxuan", true);
                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectDanActivity.class, bundle, 69);
                    return true;
                }
                return false;
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 69 comes from GoodsSelectDanActivity, or from AddNewShangpinActivity when one
        // code matches several goods. Request 65 comes from CustomerSelectActivity. Results that
        // are not RESULT_OK are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 69 && resultCode == RESULT_OK) {
            // The selected goods is looked up again by its tag and id, so what is rendered comes
            // from the same endpoint as a scan.
            SelectShangpinBean bean = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
            if (bean != null) {
                http_getScanResult(bean.getGoods_tag(), String.valueOf(bean.getGoods_id()));
            }
            // The goods field shows the goods_code extra returned by the picker.
            mEtGoods.setText(((String) data.getSerializableExtra("goods_code")));
        }


        //选择客户返回
        if (requestCode == 65 && resultCode == RESULT_OK) {
            // Set before setText so the watcher treats this programmatic change as coming from the
            // picker and does not reopen it.
            form_cuntomer = true;
            customer_name = data.getStringExtra("customer_name");
            customer_id = data.getIntExtra("customer_id", 0);
            mEtCustomer.setText(customer_name);
            // Moves the cursor to the end of the inserted name.
            mEtCustomer.setSelection(mEtCustomer.getText().length());
            // The customer's preset decides which stored price initViewData and chuli_goods use;
            // it is 0 when the extra is missing.
            preset_price = data.getIntExtra("preset_price", 0);


            //如果当前是商品扫码，那客户变动的时候直接刷新界面价格变动而不需要点击
            if (code_type == 2) {
                //必须是商品信息
                if (goods_info.getGoods_id() > 0) {
                    // Fetches the shown goods again with the new customer_id so the display
                    // follows the new customer and preset without a further tap.
                    http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                }
            }
        }

    }


    @Override
    public void scanResult() {
        // A fresh scan drops any leftover preset when no customer is chosen. The inherited
        // decodeResult is sent with an empty goods_id, so the code alone is resolved.
        if (customer_id == 0) {
            preset_price = 0;
        }
        http_getScanResult(decodeResult, "");
    }


    /**
     * 1是门店码，2是商品码
     */
    private int code_type = 0;
    private int goods_id = 0;
    /**
     * Price slot preset by the chosen customer. -1 selects goods_price, 1 to 6 select goods_price1
     * to goods_price6, and any other value, 0 included, falls back to default_show_goods_price.
     */
    private int preset_price = 0;

    /**
     * Renders one scan response into layout_data and removes the old content first, so only one
     * result is ever shown. code_type is stored before branching; later customer or price-choice
     * changes read it to decide whether a goods item needs fetching again. An unknown type shows
     * the hint and a toast.
     */
    public void initViewData(ScanModel scanModel) {
        code_type = scanModel.getCode_type();
        if (scanModel.getCode_type() == 1) {
            ScanSiteModel site_info = scanModel.getSite_info();
            // A missing site, a null goods list or an empty goods list all count as no result:
            // hint visible, scroll view gone, old content removed.
            if (site_info == null || site_info.getGoods_list() == null || site_info.getGoods_list().size() == 0) {
                ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.scan_site_null_title));
                sv.setVisibility(View.GONE);
                lay_hint.setVisibility(View.VISIBLE);

                layout_data.removeAllViews();
                return;

            }
            sv.setVisibility(View.VISIBLE);
            lay_hint.setVisibility(View.GONE);

            layout_data.removeAllViews();
            //门店码
            @SuppressLint("InflateParams") View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_scan_site_info, null);
            NoScrollListview lv = view.findViewById(R.id.lv);

            // Kept in the field, replacing any earlier site adapter.
            adapter = new ScanSiteAdapter(site_info.getGoods_list(), mActivity);
            lv.setAdapter(adapter);
            layout_data.addView(view);

            // Site results cannot be committed, so the commit bar is hidden.
            ll_commit.setVisibility(View.GONE);


        } else if (scanModel.getCode_type() == 2) {
            //商品码

            goods_info = scanModel.getGoods_info().get(0);

            // Only the first goods_info entry is rendered. http_getScanResult sends responses with
            // more than one entry to AddNewShangpinActivity instead of this method.
            if (goods_info == null) {
                ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.scan_site_null_title));
                sv.setVisibility(View.GONE);
                lay_hint.setVisibility(View.VISIBLE);

                layout_data.removeAllViews();
                return;

            }
            sv.setVisibility(View.VISIBLE);
            lay_hint.setVisibility(View.GONE);
            layout_data.removeAllViews();

            @SuppressLint("InflateParams") View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_scan_goods_info, null);


            ImageView sql_more1 = view.findViewById(R.id.sql_more1);

            RelativeLayout sqi_more_l = view.findViewById(R.id.sqi_more_l);

            ImageView iv_goods_img = view.findViewById(R.id.iv_goods_img);


            // Loaded through the UniversalImageLoader singleton, which displays the image
            // asynchronously.
            ImageLoader.getInstance().displayImage(goods_info.getGoods_img(), iv_goods_img);
            ((TextView) view.findViewById(R.id.tv_goods_name)).setText(goods_info.getGoods_name());
            ((TextView) view.findViewById(R.id.tv_goods_spec)).setText(goods_info.getGoods_spec());
            ((TextView) view.findViewById(R.id.tv_goods_model)).setText(goods_info.getGoods_model());
            ((TextView) view.findViewById(R.id.tv_goods_tag)).setText(goods_info.getGoods_tag());
            ((TextView) view.findViewById(R.id.tv_goods_sn)).setText(goods_info.getGoods_sn());
            ((TextView) view.findViewById(R.id.tv_goods_count)).setText(DoubleUtil.format(goods_info.getGoods_count()));
            //设置商品价格
            ((TextView) view.findViewById(R.id.tv_goods_price)).setText(DoubleUtil.format(goods_info.getGoods_price()));
            ((TextView) view.findViewById(R.id.tv_goods_price1)).setText(DoubleUtil.format(goods_info.getGoods_price1()));
            ((TextView) view.findViewById(R.id.tv_goods_price2)).setText(DoubleUtil.format(goods_info.getGoods_price2()));
            ((TextView) view.findViewById(R.id.tv_goods_price3)).setText(DoubleUtil.format(goods_info.getGoods_price3()));

            //设置自定义价格名称
            TextView tv_price_name1 = view.findViewById(R.id.tv_price_name1);
            TextView tv_price_name2 = view.findViewById(R.id.tv_price_name2);
            TextView tv_price_name3 = view.findViewById(R.id.tv_price_name3);
            // Labels for price1 to price3 come from CommonUtil.get_goods_price_name with the slot
            // number. The same call labels slots 1 to 6 in select_goods_price.
            tv_price_name1.setText(CommonUtil.get_goods_price_name(1)+":");
            tv_price_name2.setText(CommonUtil.get_goods_price_name(2)+":");
            tv_price_name3.setText(CommonUtil.get_goods_price_name(3)+":");

            //如果有批发价，就显示一下
            LinearLayout layout_last_price = view.findViewById(R.id.layout_last_price);
            TextView tv_last_price = view.findViewById(R.id.tv_last_price);
            // An empty goods_ph_price hides its row; any other text is shown as it is.
            if (goods_info.getGoods_ph_price().equals("")) {
                layout_last_price.setVisibility(View.GONE);
            } else {
                layout_last_price.setVisibility(View.VISIBLE);
                tv_last_price.setText(goods_info.getGoods_ph_price());
            }


            LinearLayout ll_last_goods_price = view.findViewById(R.id.ll_last_goods_price);
            TextView tv_last_goods_price = view.findViewById(R.id.tv_last_goods_price);
            TextView tv_last_goods_price_unit = view.findViewById(R.id.tv_last_goods_price_unit);
            TextView tv_last_goods_price_name = view.findViewById(R.id.tv_last_goods_price_name);

            TextView tv_goods_sub_price = view.findViewById(R.id.tv_goods_sub_price);
            TextView tv_goods_sub_unit = view.findViewById(R.id.tv_goods_sub_unit);

            TextView tv_goods_sub_price2 = view.findViewById(R.id.tv_goods_sub_price2);
            TextView tv_goods_sub_unit2 = view.findViewById(R.id.tv_goods_sub_unit2);

            TextView tv_goods_sub_price3 = view.findViewById(R.id.tv_goods_sub_price3);
            TextView tv_goods_sub_unit3 = view.findViewById(R.id.tv_goods_sub_unit3);

            // All three sub-unit price and unit pairs start hidden. Only the nested branches
            // below, when they find a price and the matching unit, make them visible.
            tv_goods_sub_price.setVisibility(View.GONE);
            tv_goods_sub_unit.setVisibility(View.GONE);
            tv_goods_sub_price2.setVisibility(View.GONE);
            tv_goods_sub_unit2.setVisibility(View.GONE);
            tv_goods_sub_price3.setVisibility(View.GONE);
            tv_goods_sub_unit3.setVisibility(View.GONE);


            //将获取的跟踪价展示到界面上
            if (goods_info.getLast_goods_price() == 0) {
                //没有跟踪价的，我们需要用各个价格
                //根据客户预设价格，先拿到相应的价格
                double price = 0;
                // With no tracking price, the row is shown and filled from the customer's preset,
                // or else from the persisted price choice.
                ll_last_goods_price.setVisibility(View.VISIBLE);
                tv_last_goods_price_unit.setText("");
                // has_select stays true only when preset_price matched none of -1 and 1 to 6,
                // which leaves the choice to default_show_goods_price.
                boolean has_select = true;
                // Example: a customer picked with preset_price 2 puts goods_price2 into price with
                // the label 客户预设, and the default price choice is skipped.
                switch (preset_price) {
                    case -1:
                        //就是用零售价
                        price = goods_info.getGoods_price();
                        tv_last_goods_price_name.setText("零售价");
                        has_select = false;
                        break;
                    case 1:
                        price = goods_info.getGoods_price1();
                        tv_last_goods_price_name.setText("客户预设");
                        has_select = false;
                        break;
                    case 2:
                        price = goods_info.getGoods_price2();
                        tv_last_goods_price_name.setText("客户预设");
                        has_select = false;
                        break;
                    case 3:
                        price = goods_info.getGoods_price3();
                        tv_last_goods_price_name.setText("客户预设");
                        has_select = false;
                        break;
                    case 4:
                        price = goods_info.getGoods_price4();
                        tv_last_goods_price_name.setText("客户预设");
                        has_select = false;
                        break;
                    case 5:
                        price = goods_info.getGoods_price5();
                        tv_last_goods_price_name.setText("客户预设");
                        has_select = false;
                        break;
                    case 6:
                        price = goods_info.getGoods_price6();
                        tv_last_goods_price_name.setText("客户预设");
                        has_select = false;
                        break;
                    default:
                        break;

                }

                if (has_select) {
                    //如果默认价格是有效的情况下才能有效
                    if (default_show_goods_price > 0) {
                        if (default_show_goods_price == 1) {
                            tv_last_goods_price_name.setText(CommonUtil.get_goods_price_name(1));
                            price = goods_info.getGoods_price1();
                        } else if (default_show_goods_price == 2) {
                            tv_last_goods_price_name.setText(CommonUtil.get_goods_price_name(2));
                            price = goods_info.getGoods_price2();
                        } else if (default_show_goods_price == 3) {
                            tv_last_goods_price_name.setText(CommonUtil.get_goods_price_name(3));
                            price = goods_info.getGoods_price3();
                        } else if (default_show_goods_price == 4) {
                            tv_last_goods_price_name.setText(CommonUtil.get_goods_price_name(4));
                            price = goods_info.getGoods_price4();
                        } else if (default_show_goods_price == 5) {
                            tv_last_goods_price_name.setText(CommonUtil.get_goods_price_name(5));
                            price = goods_info.getGoods_price5();
                        } else if (default_show_goods_price == 6) {
                            tv_last_goods_price_name.setText(CommonUtil.get_goods_price_name(6));
                            price = goods_info.getGoods_price6();
                        } else if (default_show_goods_price == 7) {
                            tv_last_goods_price_name.setText("建议价");
                            price = goods_info.getGoods_price_jianyi();
                        }else {
                            ll_last_goods_price.setVisibility(View.GONE);
                        }
                    }
                }


                //主单位转换为其它单位
                if (price > 0) {
                    // Main-unit price. Its unit label is the first unit_list entry, and it is
                    // shown only when goods_unit is non-empty.
                    tv_last_goods_price.setText(DoubleUtil.format("" + price));
                    if (!TextUtils.isEmpty(goods_info.getGoods_unit())) {
                        tv_last_goods_price_unit.setText("/" + goods_info.getUnit_list().get(0).getUnit());
                    }



                    //第二单位
                    if (!TextUtils.isEmpty(goods_info.getGoods_sub_unit()) && goods_info.getUnit_list().size()>=1) {
                        // Second unit. The stored goods_sub_price is used only when it is not the
                        // string 0.0000, the price choice is 1 and no customer preset applies.
                        // Otherwise the price is price × goods_unit_relation; for example, price
                        // 10 with relation "12" shows 120.
                        tv_goods_sub_unit.setText("/" + goods_info.getGoods_sub_unit());
                        //有自定义价格
                        if ( !goods_info.getGoods_sub_price().equals("0.0000") && default_show_goods_price == 1 && preset_price == 0) {
                            tv_goods_sub_price.setText(DoubleUtil.format(goods_info.getGoods_sub_price()));
                        } else {
                            //没有自定义价格，就要用默认的系数转换价格了
                            tv_goods_sub_price.setText(DoubleUtil.format(DoubleUtil.mul(price, Double.parseDouble(goods_info.getGoods_unit_relation())).doubleValue()));
                        }
                        tv_goods_sub_unit.setVisibility(View.VISIBLE);
                        tv_goods_sub_price.setVisibility(View.VISIBLE);

                        //第三单位
                        if (!TextUtils.isEmpty(goods_info.getGoods_sub_unit2()) && goods_info.getUnit_list().size()>=2) {
                            // Third unit, nested in the second-unit check, so it only appears when
                            // the second unit did. The fallback multiplies by goods_unit_relation
                            // and goods_unit_relation1, so price 10 with relations 12 and 10 shows
                            // 1200.
                            tv_goods_sub_unit2.setText("/" + goods_info.getGoods_sub_unit2());
                            if ( !goods_info.getGoods_sub_price2().equals("0.0000") && default_show_goods_price == 1 && preset_price == 0) {
                                tv_goods_sub_price2.setText(DoubleUtil.format(goods_info.getGoods_sub_price2()));
                            } else {
                                tv_goods_sub_price2.setText(DoubleUtil.format(DoubleUtil.mul(price, Double.parseDouble(goods_info.getGoods_unit_relation())*Double.parseDouble(goods_info.getGoods_unit_relation1())).doubleValue()));
                            }
                            tv_goods_sub_unit2.setVisibility(View.VISIBLE);
                            tv_goods_sub_price2.setVisibility(View.VISIBLE);


                            //第四单位
                            if (!TextUtils.isEmpty(goods_info.getGoods_sub_unit3()) && goods_info.getUnit_list().size()>=3) {
                                // Fourth unit: the fallback multiplies all three relations, e.g.
                                // 10 × 12 × 10 × 2 = 2400. A NumberFormatException from
                                // parseDouble propagates to the catch in http_getScanResult's
                                // onResponse, which calls reLoadingData.
                                tv_goods_sub_unit3.setText("/" + goods_info.getGoods_sub_unit3());
                                if ( !goods_info.getGoods_sub_price3().equals("0.0000") && default_show_goods_price == 1 && preset_price == 0) {
                                    tv_goods_sub_price3.setText(DoubleUtil.format(goods_info.getGoods_sub_price3()));
                                } else {
                                    tv_goods_sub_price3.setText(DoubleUtil.format(DoubleUtil.mul(price, Double.parseDouble(goods_info.getGoods_unit_relation())*Double.parseDouble(goods_info.getGoods_unit_relation1())*Double.parseDouble(goods_info.getGoods_unit_relation2())).doubleValue()));
                                }
                                tv_goods_sub_unit3.setVisibility(View.VISIBLE);
                                tv_goods_sub_price3.setVisibility(View.VISIBLE);
                            }
                        }



                    }


                } else {
                    // A price of 0 or less hides the row. This happens with no preset and no
                    // usable default, or when the selected stored price is zero.
                    ll_last_goods_price.setVisibility(View.GONE);
                }
            } else {
                //有跟踪价
                tv_last_goods_price_name.setText("跟踪价");
                // A non-zero tracking price takes priority over presets and the default choice. It
                // is shown unformatted, followed by last_goods_unit when that unit is non-empty.
                ll_last_goods_price.setVisibility(View.VISIBLE);
                tv_last_goods_price.setText("" + goods_info.getLast_goods_price());
                if (goods_info.getLast_goods_unit().isEmpty()) {
                    tv_last_goods_price_unit.setText("");
                } else {
                    tv_last_goods_price_unit.setText("/" + goods_info.getLast_goods_unit());
                }

            }


            // Per-store rows from store_goods, displayed with the goods' unit_list.
            goodsRv = view.findViewById(R.id.goods_rv);
            goodsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            goodsRv.setHasFixedSize(true);
            List<StoreModel> models = goods_info.getStore_goods();
            ScanSiteStoreGoodsAdapter adapter = new ScanSiteStoreGoodsAdapter(models, goods_info.getUnit_list());
            goodsRv.setAdapter(adapter);

            // Each detail image gets a full-width, wrap-height ImageView and is requested at a
            // 500×500 target size. The container becomes visible only when at least one image
            // exists.
            if (goods_info.getGoods_detail() != null && goods_info.getGoods_detail().size() > 0) {
                LinearLayout layout_goods_detail = view.findViewById(R.id.layout_goods_detail);
                for (String img : goods_info.getGoods_detail()) {
                    ImageView imageView = new ImageView(this);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setAdjustViewBounds(true);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ImageLoader.getInstance().displayImage(img, imageView, new ImageSize(500, 500));
                    layout_goods_detail.addView(imageView);
                }
                layout_goods_detail.setVisibility(View.VISIBLE);
            }

            layout_data.addView(view);

            //点图跳到幻灯片界面
            sqi_more_l.setOnClickListener(new View.OnClickListener() {

                // Tapping the image area opens SlideViewActivity with the whole goods_info under
                // the data extra.
                @Override
                public void onClick(View view) {
                    //显示图片
                    Intent intent = new Intent(mActivity, SlideViewActivity.class);
                    intent.putExtra("data", goods_info);
                    mActivity.startActivity(intent);
                }
            });
            // This is the only place the commit bar becomes visible.
            ll_commit.setVisibility(View.VISIBLE);
        } else {
            // Any code_type other than 1 or 2 is treated as no result.
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.scan_site_null_title));
            sv.setVisibility(View.GONE);
            lay_hint.setVisibility(View.VISIBLE);
            layout_data.removeAllViews();

            ll_commit.setVisibility(View.GONE);
        }

    }

    /**
     * Current goods item from the last code_type 2 response. The commit bar, the refresh paths and
     * the slide view launch all read it.
     */
    ScanGoodsModel goods_info;

    /**
     * form_cuntomer is set by the customer picker result so the following text change is not
     * treated as typing. customer_nkeyback is false after a delete key press and before the first
     * edit, which keeps that change from opening the picker.
     */
    private boolean form_cuntomer = false;
    private boolean customer_nkeyback = false;

    /**
     * 通过扫码结果获取门店或商品信息
     *
     * @param code
     */
    private void http_getScanResult(final String code, String goods_id) {
        // The commit dialog covers the request; onAfter closes it whether the call succeeds or
        // fails.
        CommitDialgUtil.showCommitDialog(this);
        // code and goods_id select what to resolve, with goods_id empty for a raw scan.
        // customer_id is sent as text and is 0 without a customer. price_jianyi is "1" only while
        // the price choice is 7.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/scan/index2")
                .addParams("code", code)
                .addParams("goods_id", goods_id)
                .addParams("customer_id", customer_id + "")
                .addParams("price_jianyi",default_show_goods_price==7?"1":"0")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        // Network failures are handed to the inherited reLoadingData.
                        reLoadingData();
                    }

                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(code+":"+response);
                        try {
                            ResultModel<ScanModel> entity = JSON.parseObject(response, new TypeReference<ResultModel<ScanModel>>() {
                            });
                            // Status 101 goes to outSign(), status 1 is success, and any other
                            // status shows the server msg together with the hint view.
                            if (entity.getStatus() == 101) {
                                outSign();
                            } else if (entity.getStatus() == 1) {
                                //一个编码对应多个商品
                                if(entity.getData().getGoods_info().size() > 1){
                                    // More than one goods for one code hands the choice to
                                    // AddNewShangpinActivity under request 69, so the picked goods
                                    // returns through the same path as GoodsSelectDanActivity.
                                    // customer_id is passed as a string here, not as an int.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("goods_code", code);
                                    bundle.putString("customer_id",customer_id+"");
                                    IntentUtil.intentOnActivityResult(mActivity, AddNewShangpinActivity.class, bundle, 69);
                                }else{
                                    //初始化界面
                                    initViewData(entity.getData());
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, entity.getMsg());
                                sv.setVisibility(View.GONE);
                                lay_hint.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            // Parse errors, and any exception thrown while initViewData renders,
                            // also end in reLoadingData.
                            e.printStackTrace();
                            reLoadingData();
                        }
                    }
                });
    }


    //必须是商品信息
    private void chuli_goods(ScanGoodsModel this_goods){
        // Builds the one bean edited in StoreGoodsCpWindow. Basic fields and all price slots are
        // copied as text, the first unit_list entry seeds unit and unit_desc, and then the working
        // unit price is chosen. Opening the window is the last step; nothing is saved until its
        // confirm callback runs. Without a customer, any preset is dropped first.
        if (customer_id == 0) {
            preset_price = 0;
        }
        // Clearing first keeps the current goods at index 0, which the confirm callback relies on.
        chuli_goods_lst.clear();
        ScanResultBean shangpinBean = new ScanResultBean();
        shangpinBean.setGoods_id(this_goods.getGoods_id());
        shangpinBean.setGoods_name(this_goods.getGoods_name());
        shangpinBean.setGoods_sn(this_goods.getGoods_sn());
        shangpinBean.setGoods_tag(this_goods.getGoods_tag());
        shangpinBean.setGoods_spec(this_goods.getGoods_spec());
        shangpinBean.setGoods_model(this_goods.getGoods_model());
        shangpinBean.setGood_code(this_goods.getGood_code());
        shangpinBean.setGoods_price(String.valueOf(this_goods.getGoods_price()));
        shangpinBean.setGoods_price1(String.valueOf(this_goods.getGoods_price1()));
        shangpinBean.setGoods_price2(String.valueOf(this_goods.getGoods_price2()));
        shangpinBean.setGoods_price3(String.valueOf(this_goods.getGoods_price3()));
        shangpinBean.setGoods_price4(String.valueOf(this_goods.getGoods_price4()));
        shangpinBean.setGoods_price5(String.valueOf(this_goods.getGoods_price5()));
        shangpinBean.setGoods_price6(String.valueOf(this_goods.getGoods_price6()));
        shangpinBean.setGoods_ph_price("" + this_goods.getGoods_ph_price_true());
        shangpinBean.setGoods_cost_price("" + this_goods.getGoods_cost_price_true());
        // Counters start at 0 and are set to 1 further down, before the window opens.
        shangpinBean.setSc_last_price(0);
        shangpinBean.setNumber(0);
        shangpinBean.setSecond_number(0);
        shangpinBean.setGoods_unit_relation(this_goods.getGoods_unit_relation());
        shangpinBean.setGoods_img(this_goods.getGoods_img());
        shangpinBean.setLast_ph_price(this_goods.getLast_ph_price());
        shangpinBean.setGoods_count(this_goods.getGoods_count());
        shangpinBean.setGoods_unit(this_goods.getGoods_unit());
        shangpinBean.setUnit_list(this_goods.getUnit_list());
        shangpinBean.setDefault_unit(this_goods.getDefault_unit());
        // unit_list needs at least one entry. get(0) seeds the unit even when the default unit
        // replaces it further down.
        shangpinBean.setUnit(this_goods.getUnit_list().get(0).getUnit());
        shangpinBean.setUnit_desc(this_goods.getUnit_list().get(0).getUnit_desc());
        //如果有跟踪价，跟踪价和单位也要设置
        if (this_goods.getLast_goods_price() == 0) {
            //先判断preset_price

            double price = 0;
            // Same choice as the display in initViewData: preset -1 or 1 to 6 wins; otherwise
            // default_show_goods_price 1 to 7 selects a slot; with neither, price stays 0.
            boolean goods_price_name_type = true;
            switch (preset_price) {
                case -1:
                    //就是用零售价
                    price = this_goods.getGoods_price();
                    goods_price_name_type = false;
                    break;
                case 1:
                    price = this_goods.getGoods_price1();
                    goods_price_name_type = false;
                    break;
                case 2:
                    price = this_goods.getGoods_price2();
                    goods_price_name_type = false;
                    break;
                case 3:
                    price = this_goods.getGoods_price3();
                    goods_price_name_type = false;
                    break;
                case 4:
                    price = this_goods.getGoods_price4();
                    goods_price_name_type = false;
                    break;
                case 5:
                    price = this_goods.getGoods_price5();
                    goods_price_name_type = false;
                    break;
                case 6:
                    price = this_goods.getGoods_price6();
                    goods_price_name_type = false;
                    break;
                default:
                    break;

            }

            if (goods_price_name_type) {
                //没有客户预设价格时用默认显示的价格
                if (default_show_goods_price == 1) {
                    price = goods_info.getGoods_price1();
                } else if (default_show_goods_price == 2) {
                    price = goods_info.getGoods_price2();
                } else if (default_show_goods_price == 3) {
                    price = goods_info.getGoods_price3();
                } else if (default_show_goods_price == 4) {
                    price = goods_info.getGoods_price4();
                } else if (default_show_goods_price == 5) {
                    price = goods_info.getGoods_price5();
                } else if (default_show_goods_price == 6) {
                    price = goods_info.getGoods_price6();
                } else if (default_show_goods_price == 7) {
                    price = goods_info.getGoods_price_jianyi();
                }

            }
            // default_unit is an index into unit_list. Example: default_unit 1 with relation 12
            // and price 5 stores a unit price of 60 for that unit. An index past the end falls
            // back to the first unit and leaves the price unchanged.
            if (this_goods.getDefault_unit() < this_goods.getUnit_list().size()) {
                shangpinBean.setUnit(this_goods.getUnit_list().get(this_goods.getDefault_unit()).getUnit());
                shangpinBean.setUnit_relation(this_goods.getUnit_list().get(this_goods.getDefault_unit()).getRelation());

                shangpinBean.setUnit_price(DoubleUtil.mul(price, this_goods.getUnit_list().get(this_goods.getDefault_unit()).getRelation()));
            } else {
                shangpinBean.setUnit(this_goods.getUnit_list().get(0).getUnit());
                shangpinBean.setUnit_relation(this_goods.getUnit_list().get(0).getRelation());
                shangpinBean.setUnit_price(price);
            }
            // The last-price fields copy the chosen unit, relation and price, so the tracked value
            // starts out equal to the working one.
            shangpinBean.setLast_goods_unit(shangpinBean.getUnit());//跟踪价的单位和关系都要设置一致
            shangpinBean.setLast_unit_relation(shangpinBean.getUnit_relation());
            shangpinBean.setLast_goods_price(shangpinBean.getUnit_price());

        } else {
            // A tracking price is used directly with its own unit and relation. An empty
            // last_goods_unit leaves the unit empty.
            shangpinBean.setUnit_price(this_goods.getLast_goods_price());
            if (this_goods.getLast_goods_unit().isEmpty()) {
                shangpinBean.setUnit("");
            } else {
                shangpinBean.setUnit(this_goods.getLast_goods_unit());
            }
            shangpinBean.setUnit_relation(this_goods.getLast_unit_relation());
            //这里没有考虑重量问题
        }


        // Starting values shown in the window: one unit, count and number 1, the app's init store,
        // no site, discount 100.
        shangpinBean.setUnit_count(1);
        shangpinBean.setGoods_count(1);
        shangpinBean.setNumber(1);
        shangpinBean.setStore_id(MyApplication.init_store_id);
        shangpinBean.setStore_name(MyApplication.init_store_name);
        shangpinBean.setSite_id(0);//默认零
        shangpinBean.setSite_name("");
        shangpinBean.setGoods_discount("100");

        chuli_goods_lst.add(shangpinBean);
        // The window opens on index 0 of the one-element list, with the bean's unit_list and the
        // true flag.
        mStoreGoodsCpWindow.openWindow(0, chuli_goods_lst.get(0), chuli_goods_lst.get(0).getUnit_list(), true);
    }


    /**
     * 默认的显示价格
     * 1-6代表自定义价格，7是建议价，-100为不指定
     */
    private int default_show_goods_price = -100;


    /**
     * Writes the confirmed goods to the local market tables. The first save after the activity is
     * created empties both tables. Later saves empty only the top table, so goods rows build up
     * across commits while the top row is always replaced with the current customer. Each bean
     * field is copied one-to-one onto a StoreMarketOrmGoodsBean.
     */
    private void saveDataToMarketOrmlite(List<ScanResultBean> data){
        if(first_save_market){
            //第一次保存的时候要删掉所有的数据
            try {
                mStoreMarketDbUtils.deleteMulGoods();
                mStoreMarketTopDbUtils.deleteMulGoods();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Cleared after the first attempt whether or not the deletes succeeded.
            first_save_market = false;
        }else{
            try {
                mStoreMarketTopDbUtils.deleteMulGoods();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // Each row is inserted on its own. A SQLException is printed and the loop moves on to the
        // next row.
        for (int i = 0; i < data.size(); i++) {
            StoreMarketOrmGoodsBean bean = new StoreMarketOrmGoodsBean();
            bean.setGoods_id(data.get(i).getGoods_id());
            bean.setGoods_name(data.get(i).getGoods_name());
            bean.setGoods_sn(data.get(i).getGoods_sn());
            bean.setGoods_tag(data.get(i).getGoods_tag());
            bean.setGoods_spec(data.get(i).getGoods_spec());

            bean.setGoods_model(data.get(i).getGoods_model());
            bean.setGood_code(data.get(i).getGood_code());

            bean.setGoods_price(data.get(i).getGoods_price());
            bean.setGoods_price1(data.get(i).getGoods_price1());
            bean.setGoods_price2(data.get(i).getGoods_price2());
            bean.setGoods_price3(data.get(i).getGoods_price3());
            bean.setGoods_price4(data.get(i).getGoods_price4());
            bean.setGoods_price5(data.get(i).getGoods_price5());
            bean.setGoods_price6(data.get(i).getGoods_price6());
            bean.setGoods_ph_price(data.get(i).getGoods_ph_price());
            bean.setGoods_average_in_price(data.get(i).getGoods_average_in_price());
            bean.setGoods_cost_price(data.get(i).getGoods_cost_price());

            bean.setSc_last_price(data.get(i).getSc_last_price());
            bean.setNumber(data.get(i).getNumber());
            bean.setSecond_number(data.get(i).getSecond_number());
            bean.setGoods_unit_relation(data.get(i).getGoods_unit_relation());
            bean.setGoods_img(data.get(i).getGoods_img());
            bean.setLast_goods_price(data.get(i).getLast_goods_price());
            bean.setLast_unit_relation(data.get(i).getLast_unit_relation());
            bean.setLast_goods_unit(data.get(i).getLast_goods_unit());
            bean.setLast_ph_price(data.get(i).getLast_ph_price());
            bean.setGoods_count(data.get(i).getGoods_count());
            bean.setGoods_unit(data.get(i).getGoods_unit());
            bean.setUnit_list(data.get(i).getUnit_list());

            bean.setUnit(data.get(i).getUnit());
            bean.setUnit_desc(data.get(i).getUnit_desc());
            bean.setUnit_relation(data.get(i).getUnit_relation());
            bean.setUnit_count(data.get(i).getUnit_count());
            bean.setUnit_price(data.get(i).getUnit_price());
            bean.setDefault_unit(data.get(i).getDefault_unit());


            bean.setPresent_price(data.get(i).getPresent_price());
            bean.setOf_unit(data.get(i).getOf_unit());
            bean.setOf_unit_relation(data.get(i).getOf_unit_relation());
            bean.setOf_unit_count(data.get(i).getOf_unit_count());
            bean.setOf_unit_price(data.get(i).getOf_unit_price());
            bean.setOf_unit_desc(data.get(i).getOf_unit_desc());
            bean.setOf_goods_count(data.get(i).getOf_goods_count());
            bean.setOf_goods_price(data.get(i).getOf_goods_price());
            bean.setOf_goods_discount(data.get(i).getOf_goods_discount());
            bean.setOf_goods_amount(data.get(i).getOf_goods_amount());

            bean.setGoods_sub_tag(data.get(i).getGoods_sub_tag());
            bean.setGoods_sub_tag2(data.get(i).getGoods_sub_tag2());
            bean.setGoods_tag_remarks(data.get(i).getGoods_tag_remarks());
            bean.setGoods_tag_ds(data.get(i).getGoods_tag_ds());

            bean.setStore_id(data.get(i).getStore_id());
            bean.setStore_name(data.get(i).getStore_name());
            bean.setSite_id(data.get(i).getSite_id());
            bean.setSite_name(data.get(i).getSite_name());
            bean.setGoods_discount(data.get(i).getGoods_discount());

            bean.setGoods_pd(data.get(i).getGoods_pd());
            bean.setGoods_exp(data.get(i).getGoods_exp());
            bean.setGoods_pihao(data.get(i).getGoods_pihao());
            bean.setGoods_addr(data.get(i).getGoods_addr());

            bean.setYanse_name(data.get(i).getYanse_name());
            bean.setYanse_id(data.get(i).getYanse_id());
            bean.setChima_id(data.get(i).getChima_id());
            bean.setChima_name(data.get(i).getChima_name());

            bean.setGoods_marks(data.get(i).getGoods_marks());
            bean.setZhejia(data.get(i).getZhejia());

            try {
                mStoreMarketDbUtils.insert(bean);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        //保存客户到数据库
        StoreMarketTopOrmBean bean = new StoreMarketTopOrmBean();
        // One top row per save, holding this screen's customer and empty code, ids, money and
        // delivery values.
        bean.setCustomer_id(customer_id);
        bean.setCustomer_name(customer_name);
        bean.setMarket_code("");
        bean.setIds("");
        bean.setIds_money("");
        bean.setDelivery_id("");
        try {
            mStoreMarketTopDbUtils.insert(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }



        // Shown once the inserts have been attempted.
        ToastUtils.showCenterToast(mActivity,"添加成功");
    }

    /**
     * 查询可选的门店
     *
     * @param store_id   门店ID
     */
    private void http_store_list(final int index ,  final int store_id) {
        // Loads the worker's store list, caches it in MyApplication.StoreList and opens the picker
        // with store_id marked. Network errors are ignored, parse errors show a toast, and
        // statuses other than 1 and 101 do nothing.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/Store/get_worker_store_list")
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
                            int status;
                            ResultModel<List<StoreSelectModel>> entity = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                            });
                            status = entity.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.StoreList = entity.getData();
                                // The picker opens only after a successful fetch, so it always
                                // shows the list just cached.
                                openStoreDialog(index,store_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }
    /**
     * 弹出门店选择框
     *
     * @param store_id 门店ID
     */
    private void openStoreDialog(final int index, final int store_id) {

        // Reads the cached application-wide list written by http_store_list.
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean bean = new StoreBean();
            bean.setStore_id(StoreSelect.get(i).getStore_id());
            bean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(bean);
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = view.findViewById(R.id.lv_popup);
        CommonAdaper<StoreBean> nowStore = new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, StoreBean bean, int position) {
                holder.setText(R.id.type_name, bean.getStore_name());
                // The checked state is recomputed from the passed store_id each time a row is
                // bound.
                if (store_id == bean.getStore_id()) {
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
        };
        listView.setAdapter(nowStore);

        // Stored in the shared dialog field, replacing any earlier picker.
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        // The picked store's id and name go to the commit window through setSore.
                        StoreBean item = (StoreBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setSore(item.getStore_id(), item.getStore_name());
                    }
                }
            }
        });
    }


    /**
     * 通过商品ID获取保质期等信息
     *
     * @param goods_id
     */
    public void getGoodsShengchanData(final int goods_id) {
        // Fetches shengchan rows for goods_id with type goods_pd and opens the picker on status 1.
        // Network failures show a toast.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/site/date_select")
                .addParams("goods_id", goods_id + "")
                .addParams("type", "goods_pd")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        LogUtil.e("获取商品生产信息---" + response);
                        try {
                            int status;
                            ResultModel<List<ShengchanModel>> entity = JSON.parseObject(response, new TypeReference<ResultModel<List<ShengchanModel>>>() {
                            });

                            // Cleared before the status check, so every parsed response drops the
                            // previous rows. A status 1 with null data opens the dialog with an
                            // empty list.
                            mShengchanModels.clear();
                            status = entity.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (entity.getData() != null) {
                                    int count = entity.getData().size();
                                    mShengchanModels.addAll(entity.getData());
                                }

                                openShengchanDialog();

                            } else {
                                ToastUtils.showCenterToast(mActivity, entity.getMsg());
                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }


                    }
                });
    }
    /**
     * 弹出生产菜单选择弹窗
     */
    private void openShengchanDialog() {

        // Each row has five columns: gd_date, exp_date, pihao, addr and num.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_lie_popup, null);
        ListView listView = view.findViewById(R.id.lv_popup);
        CommonAdaper<ShengchanModel> nowStore = new CommonAdaper<ShengchanModel>(this, mShengchanModels, R.layout.item_dialog_jxc_lie_popup) {
            @Override
            public void convert(ViewHolder holder, ShengchanModel bean, int position) {
                holder.setText(R.id.tv_v1, bean.getGd_date());
                holder.setText(R.id.tv_v2, bean.getExp_date());
                holder.setText(R.id.tv_v3, bean.getPihao());
                holder.setText(R.id.tv_v4, bean.getAddr());
                holder.setText(R.id.tv_v5, bean.getNum() + "");
            }
        };
        listView.setAdapter(nowStore);

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ShengchanModel item = (ShengchanModel) parent.getAdapter().getItem(position);
                        // gd_date, exp_date, pihao and addr go to the commit window; num is only
                        // displayed.
                        mStoreGoodsCpWindow.setShengchan(item.getGd_date(), item.getExp_date(), item.getPihao(), item.getAddr());
                    }
                }
            }
        });
    }


    private StoreGoodsCpWindow mStoreGoodsCpWindow;

    /**
     * Sets up the two popups used by the commit path, and must run before any commit because
     * chuli_goods opens mStoreGoodsCpWindow. GoodsPriceWindow sends a price back into the commit
     * window. The commit window's callbacks fetch store, shengchan, yanse and chima lists into
     * pickers and, on confirm, save.
     */
    private void init_goods_tomarket(){
        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {

            @Override
            public void select(String price, Integer num) {
                // Only the picked price text is forwarded.
                if(mStoreGoodsCpWindow != null){
                    mStoreGoodsCpWindow.setPrice(price);
                }
            }
        });


        // 1006 matches the bill_type requested by httpBillSet, whose result the window receives
        // through BillSetShow.
        mStoreGoodsCpWindow = new StoreGoodsCpWindow(mActivity, 1006);
        mStoreGoodsCpWindow.setFrom("scan");
        mStoreGoodsCpWindow.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {

            @Override
            public void price(ScanResultBean data) {
                // The price window opens for the bean the commit window is editing.
                goodsPriceWindow.openWindow(data);
            }
            @Override
            public void select_store(int index, int store_id) {
                http_store_list(index, store_id);
            }

            @Override
            public void add(int status) {

            }

            @Override
            public void select_site(int index, int goods_id, int store_id, int site_id, List<GoodsUnitModel> list) {

            }

            @Override
            public void select_shengchan(int index, int goods_id) {
                // Only goods_id is used; index is not forwarded.
                getGoodsShengchanData(goods_id);
            }



            @Override
            public void select_yanse(int index, int yanse_id, int goods_id) {
                http_yanse_list(index, yanse_id);
            }

            @Override
            public void select_chima(int index, int chima_id, int goods_id) {
                http_chima_list(index, chima_id);
            }

            // Copies the edited values onto chuli_goods_lst[0] and saves the list.
            @Override
            public void confirm(int position, double price, double count, String unit,String unit_desc, double unit_relation, int store_id, String store_name, double unit_discount, final String tag_shengchan, final String tag_guige, final String tag_pihao, final String tag_addr, String goods_marks, final int yanse_id, final String yanse_name, final int chima_id, final String chima_name, double zhejia, int site_id, String site_name, Boolean edited) {
                CommonUtil.hintKbTwo(mActivity);
                // A count of 0 or less keeps number at the 1 set by chuli_goods, while unit_count
                // still takes the raw count.
                if (count > 0) {
                    chuli_goods_lst.get(0).setNumber(count);
                }

                chuli_goods_lst.get(0).setUnit(unit);
                chuli_goods_lst.get(0).setUnit_desc(unit_desc);
                chuli_goods_lst.get(0).setUnit_relation(unit_relation);
                chuli_goods_lst.get(0).setUnit_price(price);
                chuli_goods_lst.get(0).setUnit_count(count);
                // The confirmed price and unit also become the last-price values written to the
                // local table.
                chuli_goods_lst.get(0).setLast_goods_price(price);
                chuli_goods_lst.get(0).setLast_goods_unit(unit);
                chuli_goods_lst.get(0).setStore_id(store_id);
                chuli_goods_lst.get(0).setStore_name(store_name);
                // The site is reset to none here, whatever site_id the window reports.
                chuli_goods_lst.get(0).setSite_id(0);
                chuli_goods_lst.get(0).setSite_name("");
                chuli_goods_lst.get(0).setGoods_discount(unit_discount + "");
                chuli_goods_lst.get(0).setZhejia(zhejia);
                // Appending an empty string turns a null tag into the text "null".
                chuli_goods_lst.get(0).setGoods_pd(tag_shengchan + "");
                chuli_goods_lst.get(0).setGoods_exp(tag_guige + "");
                chuli_goods_lst.get(0).setGoods_pihao(tag_pihao + "");
                chuli_goods_lst.get(0).setGoods_addr(tag_addr + "");
                chuli_goods_lst.get(0).setGoods_marks(goods_marks);

                chuli_goods_lst.get(0).setYanse_id(yanse_id);
                chuli_goods_lst.get(0).setYanse_name(yanse_name);
                chuli_goods_lst.get(0).setChima_id(chima_id);
                chuli_goods_lst.get(0).setChima_name(chima_name);
                // Saves the one-element list.
                saveDataToMarketOrmlite(chuli_goods_lst);

            }
        });
        // Bill settings are fetched once, right after the window exists, so BillSetShow has a
        // target.
        httpBillSet();
    }

    /**
     * 查询可选的颜色
     *
     * @param yanse_id 颜色ID
     */
    private void http_yanse_list(final int index, final int yanse_id) {
        // Same flow as http_store_list: the list is cached in MyApplication.YanseData, then the
        // picker opens with yanse_id marked.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/yanse/get_yanse_list")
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
                            int status;
                            ResultModel<List<YanseBean>> entity = JSON.parseObject(response, new TypeReference<ResultModel<List<YanseBean>>>() {
                            });
                            status = entity.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.YanseData = entity.getData();
                                openYanseDialog(index, yanse_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }
    /**
     * 弹出颜色选择框
     *
     * @param yanse_id 颜色ID
     */
    private void openYanseDialog(final int index, final int yanse_id) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = view.findViewById(R.id.lv_popup);
        // Binds straight to the cached MyApplication.YanseData, so the rows reflect the most
        // recent fetch.
        CommonAdaper<YanseBean> nowStore = new CommonAdaper<YanseBean>(this, MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, YanseBean bean, int position) {
                holder.setText(R.id.type_name, bean.getYanse_name());
                if (yanse_id == bean.getYanse_id()) {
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
        };
        listView.setAdapter(nowStore);

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        YanseBean item = (YanseBean) parent.getAdapter().getItem(position);
                        // Passes the picked yanse id and name to the commit window.
                        mStoreGoodsCpWindow.setYanse(item.getYanse_id(), item.getYanse_name());
                    }
                }
            }
        });
    }


    /**
     * 查询可选的尺码
     *
     * @param chima_id 尺码ID
     */
    private void http_chima_list(final int index, final int chima_id) {
        // Same flow as http_yanse_list, caching into MyApplication.ChimaData and marking chima_id.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/chima/get_chima_list")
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
                            int status;
                            ResultModel<List<ChimaBean>> entity = JSON.parseObject(response, new TypeReference<ResultModel<List<ChimaBean>>>() {
                            });
                            status = entity.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.ChimaData = entity.getData();
                                openChimaDialog(index, chima_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    /**
     * 弹出尺码选择框
     *
     * @param chima_id 尺码ID
     */
    private void openChimaDialog(final int index, final int chima_id) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = view.findViewById(R.id.lv_popup);
        // Binds straight to the cached MyApplication.ChimaData.
        CommonAdaper<ChimaBean> nowStore = new CommonAdaper<ChimaBean>(this, MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, ChimaBean bean, int position) {
                holder.setText(R.id.type_name, bean.getChima_name());
                if (chima_id == bean.getChima_id()) {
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
        };
        listView.setAdapter(nowStore);

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ChimaBean item = (ChimaBean) parent.getAdapter().getItem(position);
                        // Passes the picked chima id and name to the commit window.
                        mStoreGoodsCpWindow.setChima(item.getChima_id(), item.getChima_name());
                    }
                }
            }
        });
    }



    /**
     * 获取单据设置，决定弹窗显示哪些字段
     */
    private void httpBillSet() {
        // Requests settings for bill_type 1006. Only status 1 reaches the window; network and
        // parse errors are dropped without a message.
        OkHttpUtils
                .post()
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
                    public void onResponse(Call call, String response) {
                        try {
                            int status;
                            ResultModel<BillSet> entity = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                            });
                            status = entity.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                mStoreGoodsCpWindow.BillSetShow(entity.getData());
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }




    /**
     * 打开选价页面
     */
    private void select_goods_price(){
        // Popup of price choices. Slots 1 to 6 are labelled with get_goods_price_name, sel0 is
        // hidden and sel100 shown, and the radio matching default_show_goods_price is pre-checked.
        @SuppressLint("InflateParams") View popView = getLayoutInflater().inflate(R.layout.activity_popup_select_goods_price,null);
        RadioGroup select_goods_price = popView.findViewById(R.id.select_goods_price);
        RadioButton sel0 = popView.findViewById(R.id.sel0);
        RadioButton sel1 = popView.findViewById(R.id.sel1);
        RadioButton sel2 = popView.findViewById(R.id.sel2);
        RadioButton sel3 = popView.findViewById(R.id.sel3);
        RadioButton sel4 = popView.findViewById(R.id.sel4);
        RadioButton sel5 = popView.findViewById(R.id.sel5);
        RadioButton sel6 = popView.findViewById(R.id.sel6);
        RadioButton sel7 = popView.findViewById(R.id.sel7);
        RadioButton sel100 = popView.findViewById(R.id.sel100);

        sel1.setText(CommonUtil.get_goods_price_name(1));
        sel2.setText(CommonUtil.get_goods_price_name(2));
        sel3.setText(CommonUtil.get_goods_price_name(3));
        sel4.setText(CommonUtil.get_goods_price_name(4));
        sel5.setText(CommonUtil.get_goods_price_name(5));
        sel6.setText(CommonUtil.get_goods_price_name(6));
        sel100.setVisibility(View.VISIBLE);
        sel0.setVisibility(View.GONE);
        // Example: a stored choice of 7 checks sel7, the value 0 checks the hidden sel0, and -100
        // or any unlisted value checks sel100.
        if(default_show_goods_price == 0 ){
            sel0.setChecked(true);
        }else if(default_show_goods_price == 1){
            sel1.setChecked(true);
        }else if(default_show_goods_price == 2){
            sel2.setChecked(true);
        }else if(default_show_goods_price == 3){
            sel3.setChecked(true);
        }else if(default_show_goods_price == 4){
            sel4.setChecked(true);
        }else if(default_show_goods_price == 5){
            sel5.setChecked(true);
        }else if(default_show_goods_price == 6){
            sel6.setChecked(true);
        }else if(default_show_goods_price == 7){
            sel7.setChecked(true);
        }else{
            sel100.setChecked(true);
        }

        // Focusable, wrap-content popup dropped below mBtnSelprice.
        final PopupWindow popupWindow = new PopupWindow(popView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.showAsDropDown(mBtnSelprice);

        // Each radio click stores its value in the field and under the default_show_goods_price
        // preference key that onCreate reads back. It then dismisses the popup and fetches the
        // shown goods again, so the display and the price_jianyi flag follow the new choice.
        // Nothing is fetched for site results or before any goods has been shown.
        sel100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -100 sets no default slot; initViewData then hides the price row unless a
                // customer preset or a tracking price applies.
                default_show_goods_price = -100;
                SPUtils.putInt(mActivity,"default_show_goods_price",-100);
                popupWindow.dismiss();

                //必须是商品信息
                if(code_type == 2){
                    //必须是商品信息
                    if(goods_info.getGoods_id() > 0){
                        http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                    }
                }
            }
        });

        sel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 behaves like -100 in the display, since initViewData only acts on defaults
                // above 0.
                default_show_goods_price = 0;
                SPUtils.putInt(mActivity,"default_show_goods_price",0);
                popupWindow.dismiss();

                //必须是商品信息
                if(code_type == 2){
                    //必须是商品信息
                    if(goods_info.getGoods_id() > 0){
                        http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                    }
                }
            }
        });

        sel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 also lets the stored sub-unit prices replace the computed ones, when no
                // customer preset applies.
                default_show_goods_price = 1;
                SPUtils.putInt(mActivity,"default_show_goods_price",1);
                popupWindow.dismiss();

                //必须是商品信息
                if(code_type == 2){
                    //必须是商品信息
                    if(goods_info.getGoods_id() > 0){
                        http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                    }
                }
            }
        });

        sel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                default_show_goods_price = 2;
                SPUtils.putInt(mActivity,"default_show_goods_price",2);
                popupWindow.dismiss();
                //必须是商品信息
                if(code_type == 2){
                    //必须是商品信息
                    if(goods_info.getGoods_id() > 0){
                        http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                    }
                }
            }
        });

        sel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                default_show_goods_price = 3;
                SPUtils.putInt(mActivity,"default_show_goods_price",3);
                popupWindow.dismiss();
                //必须是商品信息
                if(code_type == 2){
                    //必须是商品信息
                    if(goods_info.getGoods_id() > 0){
                        http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                    }
                }
            }
        });
        sel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                default_show_goods_price = 4;
                SPUtils.putInt(mActivity,"default_show_goods_price",4);
                popupWindow.dismiss();
                //必须是商品信息
                if(code_type == 2){
                    //必须是商品信息
                    if(goods_info.getGoods_id() > 0){
                        http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                    }
                }
            }
        });
        sel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                default_show_goods_price = 5;
                SPUtils.putInt(mActivity,"default_show_goods_price",5);
                popupWindow.dismiss();
                //必须是商品信息
                if(code_type == 2){
                    //必须是商品信息
                    if(goods_info.getGoods_id() > 0){
                        http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                    }
                }
            }
        });
        sel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                default_show_goods_price = 6;
                SPUtils.putInt(mActivity,"default_show_goods_price",6);
                popupWindow.dismiss();
                //必须是商品信息
                if(code_type == 2){
                    //必须是商品信息
                    if(goods_info.getGoods_id() > 0){
                        http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                    }
                }
            }
        });
        sel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 7 selects goods_price_jianyi in both the display and the commit, and makes
                // http_getScanResult send price_jianyi as "1".
                default_show_goods_price = 7;
                SPUtils.putInt(mActivity,"default_show_goods_price",7);
                popupWindow.dismiss();
                //必须是商品信息
                if(code_type == 2){
                    //必须是商品信息
                    if(goods_info.getGoods_id() > 0){
                        http_getScanResult(goods_info.getGoods_tag(), String.valueOf(goods_info.getGoods_id()));
                    }
                }
            }
        });

    }
}
