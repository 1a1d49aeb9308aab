/*
 * Runs the picking screen for one warehouse bill. It loads the bill and its goods, and can move
 * each line to a store and site with enough pickable stock. It orders the lines by a padded site
 * key and lets the worker record picked counts by scanning codes, searching, or typing. Count
 * changes are mirrored to a local table keyed by each line's init_index, and after each load those
 * saved rows are read back on a background thread and merged through the handler. Committing
 * checks each line against its sale count and posts the whole list, back navigation reports type
 * "1" and then closes, and box-split labels are sent from a print thread.
 */
package com.torrenor.kc.home.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.WmsJianDetailAdapter;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.LogisticsInfoBean;
import com.torrenor.kc.bean.WmsJianChangeSiteBean;
import com.torrenor.kc.bean.WmsJianDetailBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.PrintLogisticsWindow;
import com.torrenor.kc.common.popopwindow.PrintWmsJianFendanWindow;
import com.torrenor.kc.common.popopwindow.WmsJianChangeStoreSiteWindow;
import com.torrenor.kc.databinding.ActivityWmsJianDetailBinding;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.WmsJianGoodsLstBean;
import com.torrenor.kc.ormlite.WmsJianGoodsLstDbUtils;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;

public class WmsJianDetailActivity extends BasePrintLabelActivity {

    /**
     * Bill lines shown in the list. The field is replaced in setData and read by the scan, search,
     * totals, commit and print paths. Each line's init_index is its sorted position and is the key
     * for its row in the local table.
     */
    private List<WmsJianDetailBean.GoodsBean> goods;

    /**
     * A header view occupies the first row, so line i of goods is adapter position i + 1 in every
     * notifyItemChanged call.
     */
    private WmsJianDetailAdapter adaper;
    /**
     * bill_id, bill_type, bill_name and isFromDoneSend come from the launching intent in init.
     * bill_id and bill_type go with the load and commit requests, and bill_id also decides which
     * locally saved rows are merged back.
     */
    private int bill_id;
    private int worker_id;
    private String bill_name;
    private int bill_type;
    TextView tvBillName, tvOrder, tvDate, tvMobile, tvAdress, tvLogist, tvCardNumber, tvUnitName,
            tvReceivableAmount, tvBillMarks;
    TextView mTvT1, mTvT2, mTvT3, mTvT4,mTvAgent;
    private double double_relation;
    private String goods_unit_relation;
    PrintLogisticsWindow PrintLogisticsWindow;
    PrintWmsJianFendanWindow PrintWmsJianFendanWindow;
    private boolean isFromDoneSend;
    /**
     * Last loaded bill. The site lookup hands its adjusted goods back to setData through it, and
     * the print task passes it to each box label.
     */
    private WmsJianDetailBean bill_data;


    RelativeLayout rl_select_agent;
    WmsJianGoodsLstDbUtils WmsJianGoodsLstDbUtils;
    MeidaPlayerUtil meidaPlayerUtil;
    private String mg_goods_count;
    private Map<Integer, EditText> editViews = new HashMap<>();
    /**
     * Filled by judge with one message per line whose picked count is blank or differs from the
     * sale count, then shown in the save prompt.
     */
    private List<String> tishi_msg = new ArrayList<>();
    private int lianying = 0;
    /**
     * Picker id sent on commit. onCreate starts it as the logged-in user, setData overwrites it
     * with the bill's own picker when the server returns an id above 0, and a choice from
     * WorkerSelectActivity replaces it.
     */
    private int jian_worker_id = 0;
    private CommonAdaper<SiteSelectModel> site_adapter;
    private boolean open_goods_xiangma = false;
    private String xm_str = "";
    private String[] xm_arr = null;
    private WmsJianChangeStoreSiteWindow WmsJianChangeStoreSiteWindow;
    LogisticsInfoBean LogisticsInfo = new LogisticsInfoBean();
    /**
     * Rows read from the local table on the background thread in OrmYanhuoNumChangeToBill, then
     * consumed by the handler when message 0 arrives.
     */
    List<WmsJianGoodsLstBean> default_orm_yanhuoGoodslist = null;
    /**
     * Per-site stock rows from the site lookup. The handler reads them again to restore
     * store_g_count and kejiannum for a site that was restored from the local table.
     */
    private List<WmsJianChangeSiteBean> site_goods = new ArrayList<>();

    private ActivityWmsJianDetailBinding mBinding;
    /**
     * Message 0 arrives after OrmYanhuoNumChangeToBill has read the saved rows. The handler merges
     * those rows into goods, recomputes zhedie, refreshes the list and totals, then inserts a
     * fresh row for every line so the table matches what is on screen.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (default_orm_yanhuoGoodslist.size() != 0) {
                    // Only site modes 2 and 3 copy store_g_count and kejiannum from site_goods for
                    // a restored site. The default of 2 matches the default used wherever this
                    // preference is read.
                    int wms_jian_site_type = SPUtils.getInt(mActivity, "wms_jian_site_type", 2);
                    for (int i = 0; i < default_orm_yanhuoGoodslist.size(); i++) {
                        WmsJianGoodsLstBean wmsJianGoodsLstBean = default_orm_yanhuoGoodslist.get(i);
                        // Rows saved for other bills are ignored. A saved row matches a line by
                        // goods id and unit relation. has_tongbu marks a line as already filled,
                        // and the break stops at the first unfilled match, so two lines with the
                        // same goods and relation each take one saved row in order.
                        if (wmsJianGoodsLstBean.getBill_data_id() == bill_id) {
                            for (int j = 0; j < goods.size(); j++) {
                                if (goods.get(j).getGoods_id() == wmsJianGoodsLstBean.getGoods_id() && goods.get(j).getMg_unit_relation() == wmsJianGoodsLstBean.getRelation()) {
                                    if (!goods.get(j).isHas_tongbu()) {
                                        // A blank saved count leaves the line's count and site
                                        // untouched but still marks the line as synced.
                                        if (!wmsJianGoodsLstBean.getJianhuo_num().equals("")) {
                                            goods.get(j).setOut_count("" + wmsJianGoodsLstBean.getJianhuo_num());
                                            goods.get(j).setStore_id(wmsJianGoodsLstBean.getStore_id());
                                            goods.get(j).setStore_name(wmsJianGoodsLstBean.getStore_name());
                                            goods.get(j).setSite_id(wmsJianGoodsLstBean.getSite_id());
                                            goods.get(j).setSite_number(wmsJianGoodsLstBean.getSite_name());
                                            // For the restored site, the site_goods row with the
                                            // same goods, store and site supplies stock and
                                            // pickable quantity. The loop does not break, so when
                                            // several rows match the last one wins.
                                            if (wms_jian_site_type == 2 || wms_jian_site_type == 3) {
                                                for (int m = 0; m < site_goods.size(); m++) {
                                                    if (site_goods.get(m).getGoods_id() == goods.get(j).getGoods_id()
                                                            && site_goods.get(m).getStore_id() == goods.get(j).getStore_id()
                                                            && site_goods.get(m).getSite_id() == goods.get(j).getSite_id()) {
                                                        goods.get(j).setStore_g_count(site_goods.get(m).getStore_g_count());
                                                        goods.get(j).setKejiannum(site_goods.get(m).getKejiannum());
                                                    }
                                                }
                                            }

                                        }
                                        goods.get(j).setHas_tongbu(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // zhedie is true only when the count parses as a number exactly equal to
                // sale_count. For example, sale 6 with count "6.0" gives true, while count "5" or
                // "abc" gives false.
                for (int i = 0; i < goods.size(); i++) {
                    if (!DoubleUtil.isNumber(goods.get(i).getOut_count())) {
                        goods.get(i).setZhedie(false);
                    } else {
                        if (Double.parseDouble(goods.get(i).getOut_count()) == goods.get(i).getSale_count()) {
                            goods.get(i).setZhedie(true);
                        } else {
                            goods.get(i).setZhedie(false);
                        }
                    }
                }

                adaper.notifyDataSetChanged();
                jisuan_total();
                // Snapshots every line into the local table after the merge. Counts pass through
                // Double.parseDouble, so "3" is stored as "3.0", and non-numeric counts are stored
                // blank.
                List<WmsJianGoodsLstBean> WmsJianDetailGoodsBeanList = new ArrayList<>();
                for (int i = 0; i < goods.size(); i++) {
                    WmsJianDetailBean.GoodsBean goodsBean = goods.get(i);
                    WmsJianGoodsLstBean WmsJianDetailGoodsBean = new WmsJianGoodsLstBean();
                    WmsJianDetailGoodsBean.setGoods_id(goodsBean.getGoods_id());
                    WmsJianDetailGoodsBean.setBill_data_id(bill_id);
                    WmsJianDetailGoodsBean.setRelation(goodsBean.getMg_unit_relation());
                    if (DoubleUtil.isNumber(goodsBean.getOut_count())) {
                        WmsJianDetailGoodsBean.setJianhuo_num("" + Double.parseDouble(goodsBean.getOut_count()));
                    } else {
                        WmsJianDetailGoodsBean.setJianhuo_num("");
                    }
                    WmsJianDetailGoodsBean.setStore_id(goodsBean.getStore_id());
                    WmsJianDetailGoodsBean.setStore_name(goodsBean.getStore_name());
                    WmsJianDetailGoodsBean.setSite_id(goodsBean.getSite_id());
                    WmsJianDetailGoodsBean.setSite_name(goodsBean.getSite_number());
                    WmsJianDetailGoodsBean.setInit_index(goodsBean.getInit_index());
                    WmsJianDetailGoodsBeanList.add(WmsJianDetailGoodsBean);
                }
                // A failed insert is only printed, and the list on screen is not affected.
                try {
                    WmsJianGoodsLstDbUtils.insert_list(WmsJianDetailGoodsBeanList);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWmsJianDetailBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        // Order matters here. init builds the header view that holds mTvAgent and the adapter that
        // setData fills, so it must run before the load and before mTvAgent is written below.
        bindClickEvent();
        initPageView();
        init();
        http_getData();
        // The player plays the error and over-count sounds in scan handling and is released in
        // onDestroy.
        meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
        // The default picker is the logged-in user. setData may replace it later with the bill's
        // picker when the server reports one.
        jian_worker_id = SPUtils.getInt(mActivity, "user_id", 0);
        String user_name1 = SPUtils.getString(mActivity, "user_name", "");
        mTvAgent.setText(user_name1);
    }

    /**
     * All three views route to onClick, which hides the keyboard first and then dispatches by view
     * id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.tvPrintZhuangxiang.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
    }

    /**
     * Forwards the printer connection text to the box-split print window so it shows the current
     * state. That window is created in init, so this relies on init having run.
     */
    @Override
    public void setConnState(boolean b, String str) {
        super.setConnState(b, str);
        PrintWmsJianFendanWindow.setConState(str);
    }

    /**
     * Retry hook from the base class. It reruns the full load, which again goes through the site
     * lookup when the site mode is not 0, and then through the local merge.
     */
    @Override
    public void reLoadingData() {
        super.reLoadingData();
        http_getData();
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
        // The shared dialog field may hold either the goods dialog or the store dialog. Dismissing
        // it here keeps a window from staying attached to a destroyed activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        meidaPlayerUtil.release();
        super.onDestroy();
    }

    private void init() {
        returnBack(this);
        zxingScan(this);
        // The launching intent must carry extras. Missing bill_type or bill_id read as 0, a
        // missing isFromDoneSend reads as false, and a missing bill_name is null.
        bill_name = getIntent().getExtras().getString("bill_name");
        bill_type = getIntent().getExtras().getInt("bill_type");
        bill_id = getIntent().getExtras().getInt("bill_id");

        isFromDoneSend = getIntent().getExtras().getBoolean("isFromDoneSend");

        View bottom_view = findViewById(R.id.common_bottom_view);
        LinearLayout ll_commit = bottom_view.findViewById(R.id.ll_commit);
        // Commit button. judge rebuilds tishi_msg first. When every line matches its sale count
        // the bill is posted at once; otherwise the mismatch list is shown, and the post happens
        // only if that prompt answers through showSave(true).
        ll_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (judge()) {
                    http_commit();
                } else {
                    CommonUtil.showPopopwindow_deliversave(mActivity, tishi_msg);
                }
            }
        });

        // Callback for the mismatch prompt. true posts the bill, and false only shows a toast.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean isShow) {
                if (isShow) {
                    http_commit();
                } else {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                }
            }
        });

        zxingScan(this);
        try {
            // If opening the local table throws, the exception is only printed.
            WmsJianGoodsLstDbUtils = new WmsJianGoodsLstDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    event.getAction();
                }
                return false;
            }
        });
        // Only the IME search action runs a search. Enter key events are not consumed, because the
        // key listener above always returns false.
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
//                    点击搜索
                    to_search_goods();
                    CommonUtil.hintKbTwo(mActivity);
                    return true;

                }
                return false;
            }
        });

        // setHasFixedSize tells RecyclerView that item changes do not change the size of the list
        // view itself.
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        //添加分隔线
        mBinding.lv.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));

        // goods is still null at this point. The adapter receives the lines later through addData
        // in setData.
        adaper = new WmsJianDetailAdapter(goods);
        // The header is inflated against the list without attaching it. It holds the bill summary
        // views filled by setData and the total views written by jisuan_total.
        View headView = LayoutInflater.from(this).inflate(R.layout.header_wms_jian_detail_view, mBinding.lv, false);

        tvBillName = headView.findViewById(R.id.tv_bill_name);
        tvOrder = headView.findViewById(R.id.tv_order);
        tvDate = headView.findViewById(R.id.tv_date);
        tvMobile = headView.findViewById(R.id.tv_mobile);
        tvAdress = headView.findViewById(R.id.tv_adress);
        tvLogist = headView.findViewById(R.id.tv_logist);
        tvCardNumber = headView.findViewById(R.id.tv_card_number);
        tvBillMarks = headView.findViewById(R.id.tv_bill_marks);
        tvUnitName = headView.findViewById(R.id.tv_unit_name);
        tvReceivableAmount = headView.findViewById(R.id.tv_receivable_amount);
        mTvT1 = headView.findViewById(R.id.tv_t1);
        mTvT2 = headView.findViewById(R.id.tv_t2);
        mTvT3 = headView.findViewById(R.id.tv_t3);
        mTvT4 = headView.findViewById(R.id.tv_t4);
        mTvAgent = headView.findViewById(R.id.tv_agent);
        rl_select_agent = headView.findViewById(R.id.rl_select_agent);

        adaper.setHeaderView(headView);

        // Picker selection uses request code 67, which onActivityResult handles.
        rl_select_agent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.hintKbTwo(mActivity);
                IntentUtil.intentOnActivityResult(mActivity, WorkerSelectActivity.class, 67);
            }
        });
        mBinding.lv.setAdapter(adaper);

        adaper.setCallBack(new WmsJianDetailAdapter.CallBack() {
            //            修改数量
            @Override
            public void change(int pos) {
                // Runs after a row edit in the adapter changes out_count. The saved row for the
                // line's init_index is updated, and zhedie is set true when the count now equals
                // sale_count. It is never reset to false here. Totals are then recomputed.
                try {
                    WmsJianGoodsLstDbUtils.update_jian_num(goods.get(pos).getInit_index(), goods.get(pos).getOut_count(), goods.get(pos).getStore_id(),
                            goods.get(pos).getStore_name(), goods.get(pos).getSite_id(), goods.get(pos).getSite_number());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                if (DoubleUtil.isNumber(goods.get(pos).getOut_count())) {
                    if (Double.parseDouble(goods.get(pos).getOut_count()) == goods.get(pos).getSale_count()) {
                        goods.get(pos).setZhedie(true);
                        adaper.notifyItemChanged(pos + 1);
                    }
                }
                jisuan_total();
            }

            //        折叠展开
            @Override
            public void zhankai(int args) {
                // args is the line index, and +1 skips the header row.
                adaper.notifyItemChanged(args + 1);
            }

//            更换货位
            @Override
            public void change_store_site(int pos) {
                // Opens the change window for the line at pos. The window's confirm callback later
                // updates that same index through http_get_site_kejiannum.
                WmsJianChangeStoreSiteWindow.openWindow(pos, goods.get(pos));
            }
        });
        // Box-split print window. confirm passes the chosen box count to startPrint, and the
        // Bluetooth button goes to the connection flow of the base class.
        PrintWmsJianFendanWindow = new PrintWmsJianFendanWindow(mActivity);
        PrintWmsJianFendanWindow.setOnPrintSetOkListener(new PrintWmsJianFendanWindow.PrintSetOkListener() {
            @Override
            public void confirm(int count) {
                PrintWmsJianFendanWindow.dismiss();
                startPrint(count);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }
        });

        // Store and site change window. select_store and select_site fetch choices and open
        // dialogs, which write the pick back into this window through setSore and setSite. confirm
        // asks the server for the pickable quantity at the chosen site before the line is changed.
        WmsJianChangeStoreSiteWindow = new WmsJianChangeStoreSiteWindow(mActivity);
        WmsJianChangeStoreSiteWindow.setOnConfirmListener(new WmsJianChangeStoreSiteWindow.ConfirmListener() {
            @Override
            public void confirm(int pos, int goodss_id, int store_id, int site_id, String store_name, String site_name, Double store_kucun) {
//                调用接口获取可拣数据
                http_get_site_kejiannum(pos, goodss_id, store_id, site_id, store_name, site_name, store_kucun);

            }

            @Override
            public void select_store(int pos, int goods_id, int store_id, String units) {
                http_store_list(pos, goods_id, store_id, units);
            }

            @Override
            public void select_site(int pos, int goods_id, int store_id, int site_id, List<GoodsUnitModel> units) {

                http_site_list(pos, goods_id, store_id, site_id, units);
            }
        });

    }

    private boolean judge() {
        // Returns true only when every line's picked count equals its sale count. count is built
        // from a double, so it is never empty, and a blank out_count adds the empty-count message.
        // For example, sale 5 with out "3" gives cmp > 0 and the less-than message, while out "7"
        // gives the greater-than message. Every message also clears is_all_true.
        boolean is_all_true = true;
        tishi_msg.clear();
        for (int i = 0; i < goods.size(); i++) {
            WmsJianDetailBean.GoodsBean goodsBean = goods.get(i);
            String count = "" + goodsBean.getSale_count();
            String out_count = goodsBean.getOut_count();
            if (!TextUtils.isEmpty(count) && !TextUtils.isEmpty(out_count)) {
                int cmp = Double.compare(Double.parseDouble(count), DoubleUtil.parseOrZero(out_count));

                if (cmp == 0) {
                    continue;
                } else if (cmp > 0) {
                    tishi_msg.add(goodsBean.getGoods_name() + " 出库数量小于实际数量");
                } else {
                    tishi_msg.add(goodsBean.getGoods_name() + " 出库数量大于实际数量");
                }
            } else {
                tishi_msg.add(goodsBean.getGoods_name() + " 验货数量为空");
            }
            is_all_true = false;

        }
        return is_all_true;

    }

    private void http_commit() {
        // fa_num mirrors out_count through parseOrZero, or stays blank when no count was entered.
        // The whole goods list, including fa_num, is then serialised with Gson as fa_data.
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).getOut_count() != null && !goods.get(i).getOut_count().equals("")) {
                goods.get(i).setFa_num("" + DoubleUtil.parseOrZero(goods.get(i).getOut_count()));
            } else {
                goods.get(i).setFa_num("");
            }
        }
        // The site mode and the chosen picker id are sent with the lines, so the server sees the
        // same mode that placed the lines on their sites.
        int wms_jian_site_type = SPUtils.getInt(mActivity, "wms_jian_site_type", 2);
        LogUtil.e("wms_jian_site_type   " + wms_jian_site_type);
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()
                .url("https://api.example/store_api/wms/wms_jianhuo_submit_v2")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", bill_type + "")
                .addParams("fa_data",  new Gson().toJson(goods))
                .addParams("site_type", wms_jian_site_type + "")
                .addParams("jian_worker_id", jian_worker_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");


                    }

                    @SuppressLint("UnsafeIntentLaunch")
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        // The server message is shown as a toast for every status before the
                        // status branch runs.
                        CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                        int status = commitSuccessBean.getStatus();
                        String msg = commitSuccessBean.getMsg();
                        ToastUtils.showCenterToast(mActivity, msg);
                        CommitDialgUtil.closeCommitDialog();
                        // Status 101 goes to outSign. Status 1 broadcasts "com.refresh", calls
                        // deleteMulGoods on the local table and closes the screen. Any other
                        // status only shows the message and leaves the screen open for another
                        // try.
                        if (status == 101) {
                            outSign();
                        } else if (status == 1) {

                            sendBroadcast(new Intent("com.refresh"));
                            try {
                                WmsJianGoodsLstDbUtils.deleteMulGoods();
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            WmsJianDetailActivity.this.finish();
                        }
                    }
                });
    }


    private void http_getData() {
        // The same ordering preference is sent to the server as "order" and is used again by
        // setData to sort lines ascending or descending by site key.
        boolean wms_jianhuo_order = SPUtils.getBoolean(mActivity, "wms_jianhuo_order", true);
        setLoadLoadingView();

        OkHttpUtils.post()
                .url("https://api.example/store_api/wms/wms_jianinfo")
                .addParams("bill_type", "" + bill_type)
                .addParams("bill_id", bill_id + "")
                .addParams("order", wms_jianhuo_order ? "1" : "0")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed load closes the screen instead of showing the error view.
                        ToastUtils.showCenterToast(mActivity,
                                "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, final String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<WmsJianDetailBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<WmsJianDetailBean>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                WmsJianDetailBean data = resultModel.getData();
                                bill_data = data;
                                // Site mode 0 skips the site lookup and fills the screen at once.
                                // Any other mode first fetches per-site stock for all goods, and
                                // that lookup then calls setData itself. The default mode is 2.
                                int wms_jian_site_type = SPUtils.getInt(mActivity, "wms_jian_site_type", 2);
                                if (wms_jian_site_type == 0) {
                                    setData(bill_data);
                                } else {
                                    http_change_jianinfo_site(bill_data.getGoods());
                                }
                                setNormalView();
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            // Parse errors, and any exception thrown from setData, end in the
                            // error view, from which reLoadingData retries.
                            LogUtil.e(e.getMessage());
                            setLoadErrorView();
                        }
                    }
                });
    }

    /**
     * Fills the header and builds a sort key for each line, then sorts and numbers the lines. For
     * done-send bills it moves already-picked lines to the end. It then hands the lines to the
     * adapter and starts the merge of locally saved counts.
     */
    private void setData(WmsJianDetailBean data) {
        mBinding.tvTitle.setText(bill_name);

        tvBillName.setText(bill_name);
        if (data != null) {
            setNormalView();
            lianying = data.getLianying();
            tvOrder.setText(data.getBill_code());
            int bill_time = data.getBill_time();
            // A bill_time of 0 leaves the date view unchanged.
            if (bill_time != 0) {
                String time = DateFormat.changeDateTwo(bill_time);
                tvDate.setText(time);
            }
            tvUnitName.setText(data.getCustomer_name());
            tvMobile.setText(data.getCustomer_unit_mobile());
            tvAdress.setText(data.getAddress());
            tvLogist.setText(data.getLogist_name());
            tvCardNumber.setText(data.getLogist_bank_num());
            tvReceivableAmount.setText(data.getReal_amount());
            tvBillMarks.setText(data.getBill_marks());
            // The bill's own picker replaces the logged-in default only when its id is above 0.
            if (data.getJian_worker_id() > 0) {
                jian_worker_id = data.getJian_worker_id();
                mTvAgent.setText(data.getJian_worker_name());
            }
        }
        goods = data.getGoods();
        for (int j = 0; j < goods.size(); j++) {

            // Characters other than letters, digits and hyphens are dropped, and the site number
            // is split on hyphens into at most four segments, padded with blanks to exactly four.
            // A site with more than four segments matches no branch, so its key stays empty and it
            // sorts before every other site in ascending order.
            String site_number_s = goods.get(j).getSite_number().replaceAll("[^a-zA-Z\\d-]", "");

            String[] sitearr = site_number_s.split("-");
            List<String> s_list = new ArrayList<>();
            if (sitearr.length == 0) {
                s_list.add("");
                s_list.add("");
                s_list.add("");
                s_list.add("");
            } else if (sitearr.length == 1) {
                s_list.add(sitearr[0]);
                s_list.add("");
                s_list.add("");
                s_list.add("");
            } else if (sitearr.length == 2) {
                s_list.add(sitearr[0]);
                s_list.add(sitearr[1]);
                s_list.add("");
                s_list.add("");
            } else if (sitearr.length == 3) {
                s_list.add(sitearr[0]);
                s_list.add(sitearr[1]);
                s_list.add(sitearr[2]);
                s_list.add("");
            } else if (sitearr.length == 4) {
                s_list.add(sitearr[0]);
                s_list.add(sitearr[1]);
                s_list.add(sitearr[2]);
                s_list.add(sitearr[3]);
            }
            // 每段拆成字母前缀和数字部分，分别左补0，拼成可排序的货位串
            String seat_str = "";
            // Example: "A1-B12" gives segments A1, B12 and two blanks. A1 becomes 0000A plus
            // 0000000001, B12 becomes 0000B plus 0000000012, and each blank becomes fifteen zeros.
            // Numeric parts therefore compare by value, so B2 sorts before B12. leftPad never
            // truncates, so parts longer than 5 letters or 10 digits keep their full length.
            for (String s : s_list) {
                char[] caArray = s.toCharArray();
                int firstnumPos = caArray.length;
                for (int i = 0; i < caArray.length; i++) {
                    if (caArray[i] >= '0' && caArray[i] <= '9') {
                        firstnumPos = i;
                        break;
                    }
                }
                // Letters are everything before the first digit, and digits are the rest with any
                // non-digits removed, so "AB3C4" gives AB and 34.
                String letters = s.substring(0, firstnumPos);
                String digits = s.substring(firstnumPos);
                digits = digits.replaceAll("[^\\d]", "");
                letters = StringUtils.leftPad(letters, 5, "0");
                digits = StringUtils.leftPad(digits, 10, "0");
                LogUtil.e("s1  " + letters);
                LogUtil.e("s2  " + digits);
                seat_str = seat_str + letters + digits + "-";
            }
            goods.get(j).setSite_pai(seat_str);


        }
        boolean wms_jianhuo_order = SPUtils.getBoolean(mActivity, "wms_jianhuo_order", true);
        // 进行排序
        Collections.sort(goods, (o1, o2) -> {
            if (wms_jianhuo_order) {
                return o1.getSite_pai().compareTo(o2.getSite_pai());
            } else {
                return o2.getSite_pai().compareTo(o1.getSite_pai());
            }
        });


        if (goods != null && goods.size() > 0) {
            setNormalView();

            // init_index is set from the sorted position before any reordering below. It stays the
            // key for local table rows and for finding the line again from the search dialog.
            // out_count is cleared and then refilled from jianhuo_num only for done-send bills.
            for (int i = 0; i < goods.size(); i++) {
                goods.get(i).setOut_count("");
                goods.get(i).setInit_index(i);
                if (isFromDoneSend) {
                    if (!goods.get(i).getJianhuo_num().equals("")) {
                        goods.get(i).setOut_count("" + goods.get(i).getJianhuo_num());
                    }
                }
            }
            mTvT3.setText("" + goods.size());
            if (isFromDoneSend) {

                // For done-send bills, lines without jianhuo_num come first and lines with it come
                // last. Walking backwards and inserting at 0 keeps each group's sorted order, so
                // sorted A (picked), B, C (picked) becomes B, A, C.
                List<WmsJianDetailBean.GoodsBean> new_goods = new ArrayList<>();
                List<WmsJianDetailBean.GoodsBean> new_goods1 = new ArrayList<>();
                for (int m = goods.size() - 1; m >= 0; m--) {
                    if (!goods.get(m).getJianhuo_num().equals("")) {
                        new_goods1.add(0, goods.get(m));
                    } else {
                        new_goods.add(0, goods.get(m));
                    }
                }
                goods = new_goods;
                goods.addAll(new_goods1);
            }
            // The local merge starts only after the adapter has the lines, because the handler
            // edits goods and notifies the adapter.
            adaper.addData(goods);
            OrmYanhuoNumChangeToBill();
        }


    }

    /**
     * Request 67 returns the chosen WorkerSelectModel under "worker". Its id becomes the picker
     * sent on commit, and its name fills the agent view. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            jian_worker_id = worker.getWorker_id();
            mTvAgent.setText(worker.getWorker_real_name());


        }
    }

    public void onClick(View v) {
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            // Back sends change_zhengjian_market with type "1", which closes the screen once the
            // request ends, whether it succeeded or failed.
            case R.id.iv_back:
                change_zhengjian_market("1");
                break;
            case R.id.ll_search:
                to_search_goods();
                break;
            case R.id.rl_select_agent:
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;
            // Opens the box-count window anchored to the print button. Printing starts from its
            // confirm callback.
            case R.id.tv_print_zhuangxiang:
                PrintWmsJianFendanWindow.openWindow(mBinding.tvPrintZhuangxiang);
                break;

        }

    }

    @Override
    public void scanResult() {
//        按货位编码和各级条码匹配商品，第一个匹配的商品累加拣货数量
        mBinding.etSearch.requestFocus();
        // decodeResult comes from the scanning base class. An empty code plays the error sound and
        // stops here.
        String condent = decodeResult.trim();
        if (condent.equals("")) {
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
            return;
        }
        // condent1 drops the first character, so a tag matches either the full code or the code
        // without its first character. The site number must match the full code.
        String condent1 = condent.substring(1);
        // Only the first matching line is incremented and remembered in pos1, out_count and
        // goodsBean1. Every matching line is still collected into out_goods for the dialog.
        boolean is_out_goods = false;
        List<WmsJianDetailBean.GoodsBean> out_goods = new ArrayList<>();
        int pos1 = 0;
        String out_count = "";
        WmsJianDetailBean.GoodsBean goodsBean1 = new WmsJianDetailBean.GoodsBean();
        for (int i = 0; i < goods.size(); i++) {
            WmsJianDetailBean.GoodsBean goodsBean = goods.get(i);
//                1.货位编码
            if (goodsBean.getSite_number().equals(condent)) {
                if (!is_out_goods) {
                    is_out_goods = true;
                    goodsBean1 = goodsBean;
                    pos1 = goodsBean.getInit_index();
                    out_count = jisuan_out_count(0, goodsBean);
                    goodsBean.setOut_count(out_count);
                    // zhedie becomes true only when the new count equals sale_count exactly.
                    if (Double.parseDouble(out_count) == goodsBean.getSale_count()) {
                        goodsBean.setZhedie(true);
                    } else {
                        goodsBean.setZhedie(false);
                    }
                }
                out_goods.add(goodsBean);
                continue;
            } else {
//         一级条码
                String goods_tag = goodsBean.getGoods_tag();
                // Each tag field is a comma-separated list. The level that matches picks the
                // unit_list index passed to jisuan_out_count: 0 for the first-level tags, 1 for
                // the second, then 2 and 3. The site check and each tag level end the current
                // line's checks as soon as one matches.
                if (!goods_tag.isEmpty()) {
                    boolean has_tag = false;
                    String[] tag_arr = goods_tag.split(",");
                    for (String str : tag_arr) {
                        if (str.equals(condent) || str.equals(condent1)) {
                            if (!is_out_goods) {
                                is_out_goods = true;
                                goodsBean1 = goodsBean;
                                pos1 = goodsBean.getInit_index();
                                out_count = jisuan_out_count(0, goodsBean);
                                goodsBean.setOut_count(out_count);
                                if (Double.parseDouble(out_count) == goodsBean.getSale_count()) {
                                    goodsBean.setZhedie(true);
                                } else {
                                    goodsBean.setZhedie(false);
                                }
                            }
                            out_goods.add(goodsBean);
                            has_tag = true;
                            break;
                        }
                    }
                    if (has_tag) {
                        continue;
                    }
                }
//                二级条码
                String goods_sub_tag = goodsBean.getGoods_sub_tag();
                if (!goods_sub_tag.isEmpty()) {
                    boolean has_tag = false;
                    String[] tag_arr = goods_sub_tag.split(",");
                    for (String str : tag_arr) {
                        if (str.equals(condent) || str.equals(condent1)) {
                            if (!is_out_goods) {
                                is_out_goods = true;
                                goodsBean1 = goodsBean;
                                pos1 = goodsBean.getInit_index();
                                out_count = jisuan_out_count(1, goodsBean);
                                goodsBean.setOut_count(out_count);
                                if (Double.parseDouble(out_count) == goodsBean.getSale_count()) {
                                    goodsBean.setZhedie(true);
                                } else {
                                    goodsBean.setZhedie(false);
                                }
                            }
                            out_goods.add(goodsBean);
                            has_tag = true;
                            break;
                        }
                    }
                    if (has_tag) {
                        continue;
                    }
                }
//                三级条码

                String goods_sub_tag2 = goodsBean.getGoods_sub_tag2();
                if (!goods_sub_tag2.isEmpty()) {
                    boolean has_tag = false;
                    String[] tag_arr = goods_sub_tag2.split(",");
                    for (String str : tag_arr) {
                        if (str.equals(condent) || str.equals(condent1)) {
                            if (!is_out_goods) {
                                is_out_goods = true;
                                goodsBean1 = goodsBean;
                                pos1 = goodsBean.getInit_index();
                                out_count = jisuan_out_count(2, goodsBean);
                                goodsBean.setOut_count(out_count);
                                if (Double.parseDouble(out_count) == goodsBean.getSale_count()) {
                                    goodsBean.setZhedie(true);
                                } else {
                                    goodsBean.setZhedie(false);
                                }
                            }
                            out_goods.add(goodsBean);
                            has_tag = true;
                            break;
                        }
                    }
                    if (has_tag) {
                        continue;
                    }
                }
                String goods_sub_tag3 = goodsBean.getGoods_sub_tag3();
                if (!goods_sub_tag3.isEmpty()) {
                    String[] tag_arr = goods_sub_tag3.split(",");
                    for (String str : tag_arr) {
                        if (str.equals(condent) || str.equals(condent1)) {
                            if (!is_out_goods) {
                                is_out_goods = true;
                                goodsBean1 = goodsBean;
                                pos1 = goodsBean.getInit_index();
                                out_count = jisuan_out_count(3, goodsBean);
                                goodsBean.setOut_count(out_count);
                                if (Double.parseDouble(out_count) == goodsBean.getSale_count()) {
                                    goodsBean.setZhedie(true);
                                } else {
                                    goodsBean.setZhedie(false);
                                }
                            }
                            out_goods.add(goodsBean);
                            break;
                        }
                    }
                }

            }
        }
        // After the loop, only the first matched line's saved row is updated. The list and totals
        // refresh, and the dialog shows all matches so the worker can adjust counts there. No
        // match plays the error sound.
        if (is_out_goods) {
            try {
                WmsJianGoodsLstDbUtils.update_jian_num(pos1, out_count, goodsBean1.getStore_id(),
                        goodsBean1.getStore_name(), goodsBean1.getSite_id(), goodsBean1.getSite_number());
            } catch (SQLException e) {
                e.printStackTrace();
            }
            adaper.notifyDataSetChanged();
            jisuan_total();
            openGoodsChangeDialog(out_goods);
        } else {
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
        }
    }

    /**
     * Returns the line's current count plus one unit's relation. For example, with unit relations
     * 1 and 12, out_count "3" and index 1, it returns "15.0", and with sale_count 10 the
     * over-count sound plays. An index past the unit list adds 1. The sound check runs only when a
     * count already existed, so the first scan of a line never plays it.
     */
    private String jisuan_out_count(int index, WmsJianDetailBean.GoodsBean goodsBean) {
        double count = 1;
        if (index < goodsBean.getUnit_list().size()) {
            count = goodsBean.getUnit_list().get(index).getRelation();
        }
        double goods_count = 0;
        if (DoubleUtil.isNumber(goodsBean.getOut_count())) {
            goods_count = Double.parseDouble(goodsBean.getOut_count());

        }
        count = count + goods_count;
        if (goodsBean.getOut_count() != null && !goodsBean.getOut_count().trim().equals("")) {
            if (count > goodsBean.getSale_count()) {
                meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
            }
        }
        return "" + count;
    }


    /**
     * Plays the error sound when the base class reports a scan with no goods result.
     */
    @Override
    public void noGoodsResult() {
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    /**
     * Recomputes the summary. mTvT1 shows the sum of sale_count, mTvT2 the sum of entered counts,
     * and mTvT4 the number of lines with a non-blank count; mTvT3 holds the line count set in
     * setData. A zero sum is passed to format4 as a blank string. For example, sales 2 and 3 with
     * counts "2" and blank give sums 5.0 and 2.0 and a count of 1.
     */
    protected void jisuan_total() {


        double moeny = 0;
        double mg_goods_count = 0;
        Integer jianhuo_goods_count = 0;
        for (int i = 0; i < goods.size(); i++) {
            moeny += goods.get(i).getSale_count();
            if (goods.get(i).getOut_count() != null && !goods.get(i).getOut_count().equals("")) {
                mg_goods_count += DoubleUtil.parseOrZero(goods.get(i).getOut_count());
                jianhuo_goods_count += 1;
            }
        }

        String mg_amount_s = "";
        if (moeny != 0) {
            mg_amount_s = "" + moeny;
        }
        String mg_g_amount_s = "";
        if (mg_goods_count != 0) {
            mg_g_amount_s = "" + mg_goods_count;
        }

        mTvT1.setText(DoubleUtil.format4(mg_amount_s));
        mTvT2.setText(DoubleUtil.format4(mg_g_amount_s));
        mTvT4.setText("" + DoubleUtil.format4(jianhuo_goods_count.intValue()));
    }


    /**
     * 从本地库读取已保存的拣货数量，清空后交给handler同步到单据
     */
    private void OrmYanhuoNumChangeToBill() {
        LogUtil.e("----------------");
        new Thread() {
            @Override
            public void run() {
                try {
                    // Runs on a plain thread so the table read stays off the main thread. The
                    // handler, created with the activity on the main thread, applies the rows
                    // there. If the read or deleteMulGoods throws, no message is sent and no saved
                    // counts are merged.
                    default_orm_yanhuoGoodslist = WmsJianGoodsLstDbUtils.queryForAll();
                    WmsJianGoodsLstDbUtils.deleteMulGoods();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }

            }
        }.start();

    }

    @Override
    public void onBackPressed() {
        // The back key does the same as the back icon after closing any open dialog. super is not
        // called, so the screen closes only through the onAfter of change_zhengjian_market.
        if (dialog != null) {
            dialog.dismiss();
        }
        change_zhengjian_market("1");
    }


    /**
     * Shared by the goods dialog and the store dialog. onDestroy and onBackPressed dismiss
     * whichever one it holds.
     */
    private Dialog dialog;

    /**
     * 按名称、型号、简码、编号和各级条码搜索商品
     */
    private void to_search_goods() {
        // Blank input does nothing. Lines are scanned from last to first, so matches appear in
        // reverse list order. Each line is added at most once, on the first field that contains
        // the text: name, model, mnemonic code, goods_sn, then the tag lists.
        String search_info = mBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(search_info)) {
            return;
        }
        List<WmsJianDetailBean.GoodsBean> new_list = new ArrayList<>();
        search_loop:
        for (int i = goods.size() - 1; i >= 0; i--) {
            WmsJianDetailBean.GoodsBean goodsBean = goods.get(i);

            if (goodsBean.getGoods_name().contains(search_info)) {
                new_list.add(goodsBean);
                continue;
            }

            if (goodsBean.getGoods_model().contains(search_info)) {
                new_list.add(goodsBean);
                continue;
            }
            if (goodsBean.getMnemonic_code().contains(search_info)) {
                new_list.add(goodsBean);
                continue;
            }
            if (goodsBean.getGoods_sn().contains(search_info)) {
                new_list.add(goodsBean);
                continue;
            }
//            一级条码
            String goods_tag = goodsBean.getGoods_tag();
            // The whole first-level tag string is checked first as a quick filter, then each
            // comma-separated tag. continue search_loop moves to the next line once one tag
            // matches.
            if (!goods_tag.isEmpty() && goods_tag.contains(search_info)) {
                String[] tag_arr = goods_tag.split(",");
                for (String str : tag_arr) {
                    if (str.contains(search_info)) {
                        new_list.add(goodsBean);
                        continue search_loop;
                    }
                }
            }
//            二级条码
            String goods_sub_tag = goodsBean.getGoods_sub_tag();
            if (!goods_sub_tag.isEmpty()) {
                String[] tag_arr = goods_sub_tag.split(",");
                for (String str : tag_arr) {
                    if (str.contains(search_info)) {
                        new_list.add(goodsBean);
                        continue search_loop;
                    }
                }
            }
//            三级条码
            String goods_sub_tag2 = goodsBean.getGoods_sub_tag2();
            if (!goods_sub_tag2.isEmpty()) {
                String[] tag_arr = goods_sub_tag2.split(",");
                for (String str : tag_arr) {
                    if (str.contains(search_info)) {
                        new_list.add(goodsBean);
                        continue search_loop;
                    }
                }
            }
            // At the last tag level, break ends the tag loop, which is also the end of that line's
            // checks.
            String goods_sub_tag3 = goodsBean.getGoods_sub_tag3();
            if (!goods_sub_tag3.isEmpty()) {
                String[] tag_arr = goods_sub_tag3.split(",");
                for (String str : tag_arr) {
                    if (str.contains(search_info)) {
                        new_list.add(goodsBean);
                        break;
                    }
                }

            }
        }
        // No match leaves the screen as it is, with no message.
        if (new_list.size() == 0) {
            return;
        }
        openGoodsChangeDialog(new_list);

    }


    /**
     * Shows the given lines in a dialog where each count can be edited. Edits are written to the
     * line in goods with the same init_index, so the dialog list and goods need not share
     * positions.
     */
    private void openGoodsChangeDialog(List<WmsJianDetailBean.GoodsBean> new_list) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_wms_jian_detail, null);
        ListView askListview = inflate.findViewById(R.id.lv_cst);
        CommonAdaper<WmsJianDetailBean.GoodsBean> wmsJianDetailBeanCommonAdaper =
                new CommonAdaper<WmsJianDetailBean.GoodsBean>(mActivity, new_list, R.layout.item_order_detail) {
                    @Override
                    public void convert(ViewHolder holder, WmsJianDetailBean.GoodsBean bean, int pos) {
                        holder.setText(R.id.tv_goods_name, bean.getGoods_name() + "  " + bean.getGoods_sn());
                        // The description line shows the first tag, the model and the spec. The
                        // row is hidden when tag, model and spec are all blank.
                        String tips = "";
                        String goods_tag = bean.getGoods_tag();
                        if (!goods_tag.isEmpty()) {
                            String[] tag_arr = goods_tag.split(",");
                            if (tag_arr.length > 0) {
                                tips += tag_arr[0] + "  ";
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getGoods_model()))
                            tips += bean.getGoods_model() + "  ";
                        if (!TextUtils.isEmpty(bean.getGoods_spec()))
                            tips += bean.getGoods_spec() + "  ";
                        holder.setText(R.id.tv_desc, tips);
                        holder.setText(R.id.tv_goods_count, DoubleUtil.format4(bean.getGoods_count()));
                        holder.setText(R.id.tv_store_g_count, "" + DoubleUtil.format4(bean.getStore_g_count()));
                        holder.setVisibility(R.id.ll_desc, View.VISIBLE);
                        if (TextUtils.isEmpty(bean.getGoods_tag()) &&
                                TextUtils.isEmpty(bean.getGoods_model()) && TextUtils.isEmpty(bean.getGoods_spec())) {
                            holder.setVisibility(R.id.ll_desc, View.GONE);
                        }
                        ExtendedEditText extendedEditText = holder.getView(R.id.et_out_count);
                        // Old watchers are cleared before setText, so a recycled row does not
                        // write its new text into the previous bean's line.
                        extendedEditText.clearTextChangedListeners();
                        if (bean.getOut_count() != null && !bean.getOut_count().equals("")) {
                            holder.setText(R.id.et_out_count, "" + DoubleUtil.format4(bean.getOut_count()));
                            extendedEditText.setSelection(DoubleUtil.format4(bean.getOut_count()).length());
                        } else {
                            holder.setText(R.id.et_out_count, "");
                        }

                        // A zero sale count is shown as blank.
                        if (bean.getSale_count() == 0) {
                            holder.setText(R.id.tv_count, "");
                        } else {
                            holder.setText(R.id.tv_count, DoubleUtil.format4(bean.getSale_count()));
                        }
                        if (!TextUtils.isEmpty(bean.getGoods_unit())) {
                            holder.setText(R.id.tv_count_unit, "/" + bean.getGoods_unit());
                        }
                        // The watcher is added after the text is set, so filling the row does not
                        // trigger it. Every edit updates goods, zhedie, the list, the totals and
                        // the saved row.
                        extendedEditText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Every line with this init_index gets the text. setData gives
                                // each line a distinct init_index, so this is exactly one line.
                                WmsJianDetailBean.GoodsBean goodsBean = bean;
                                int init_index = goodsBean.getInit_index();
                                for (int i = 0; i < goods.size(); i++) {
                                    if (goods.get(i).getInit_index() == init_index) {
                                        goods.get(i).setOut_count(s.toString());
                                        if (!DoubleUtil.isNumber(s.toString())) {
                                            goods.get(i).setZhedie(false);
                                        } else {
                                            if (Double.parseDouble(s.toString()) == goodsBean.getSale_count()) {
                                                goods.get(i).setZhedie(true);

                                            } else {
                                                goods.get(i).setZhedie(false);
                                            }
                                        }

                                    }
                                }
                                adaper.notifyDataSetChanged();
                                jisuan_total();
                                try {
                                    WmsJianGoodsLstDbUtils.update_jian_num(init_index, s.toString(), goodsBean.getStore_id(), goodsBean.getStore_name(),
                                            goodsBean.getSite_id(), goodsBean.getSite_number());
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                        holder.setText(R.id.tv_keyannum, DoubleUtil.format4(bean.getKejiannum()));
                        holder.setText(R.id.tv_kename, "货位可拣");
                        holder.setText(R.id.tv_jytype, "拣货数量");

                    }
                };
        askListview.setAdapter(wmsJianDetailBeanCommonAdaper);
        //自定义样式dialog
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(this, R.style.MyDialogWuliu);
        }
        //设置弹窗布局
        dialog.setContentView(inflate);
        dialog.show();
    }

    /**
     * Splits the lines across count boxes on the print thread pool and sends one label per box
     * through sendWmsJianFendanLabel. Progress goes to mPrintHandler as message 1 with text like
     * "2/3", and completion as message 2.
     */
    public void startPrint(int count) {
        openPrintHint(mBinding.ivBack);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
//                根据打印箱数分货拣货列表给每箱
                int num = goods.size();
//              得到箱
                int count1 = count;
                double d = (double) num / count1;
                Double n = 0.00;
                n = Math.ceil(d);
                int perBox = n.intValue();
                List<WmsJianDetailBean.GoodsBean> goods1 = new ArrayList<>();
                LogUtil.e("num   " + num);
                LogUtil.e("count   " + count1);
                LogUtil.e("d   " + d);
                LogUtil.e("n   " + n);

                for (int i = 0; i < count1; i++) {
                    mPrintHandler.obtainMessage(1, i + 1 + "/" + count1).sendToTarget();
                    for (int j = 0; j < perBox; j++) {
                        if (j == 0) {
                            goods1.clear();
                        }
                        int gint = i * perBox + j;
                        LogUtil.e("gint  " + gint);
                        if (gint >= num) {
                            break;
                        }
                        // A label is sent when the box's last slot or the bill's last line is
                        // reached. goods1 is cleared at the start of the next box, and the 300 ms
                        // sleep spaces out consecutive labels.
                        if (gint == num - 1 || j == perBox - 1) {
                            goods1.add(goods.get(gint));
                            LogUtil.e("size  " + goods1.size());
                            sendWmsJianFendanLabel(i, count1, bill_data, goods1);
                            try {
                                Thread.sleep(300);
                            } catch (Exception e) {

                            }

                            break;
                        } else {
                            LogUtil.e("size22  ");
                            goods1.add(goods.get(gint));
                        }
                    }
                }
                mPrintHandler.obtainMessage(2).sendToTarget();
            }
        });

    }


    //    调用接口获取货位库存
    public void http_change_jianinfo_site(List<WmsJianDetailBean.GoodsBean> goods) {
        // Sends every goods id as the list's toString, such as "[12, 15]", with the site mode. On
        // success each line may move to another store and site before the list goes into bill_data
        // and setData runs. The goods parameter, not the field, is adjusted here. A failed request
        // closes the screen, and a status other than 1 shows the message and closes.
        int wms_jian_site_type = SPUtils.getInt(mActivity, "wms_jian_site_type", 2);
        List<Integer> goods_ids = new ArrayList<>();
        for (int i = 0; i < goods.size(); i++) {
            goods_ids.add(goods.get(i).getGoods_id());
        }
        LogUtil.e("goods_ids " + goods_ids.toString());
        OkHttpUtils.post()
                .url("https://api.example/store_api/wms/wms_jianinfo_get_site")
                .addParams("site_type", wms_jian_site_type + "")
                .addParams("goods_ids", goods_ids.toString() + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,
                                "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, final String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<WmsJianChangeSiteBean>> resultModel = JSON.parseObject(response
                                    , new TypeReference<ResultModel<List<WmsJianChangeSiteBean>>>() {
                                    });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {

                                site_goods = resultModel.getData();
                                if (site_goods.size() > 0) {
                                    for (int i = 0; i < goods.size(); i++) {
                                        // Lines that already carry jianhuo_num keep their store
                                        // and site.
                                        if (!goods.get(i).getJianhuo_num().equals("")) {
                                            continue;
                                        }
                                        int goodss_id = goods.get(i).getGoods_id();
                                        int store_id = goods.get(i).getStore_id();
                                        int site_id = goods.get(i).getSite_id();
                                        if (wms_jian_site_type == 1) {
                                            // Mode 1 copies the store, site and stock from the
                                            // goods' default-site row. The loop does not break, so
                                            // with several default rows the last one wins, and
                                            // kejiannum is not set in this mode.
                                            for (int j = 0; j < site_goods.size(); j++) {
                                                if (goodss_id == site_goods.get(j).getGoods_id() && site_goods.get(j).getIs_default_site() == 1) {
                                                    goods.get(i).setStore_id(site_goods.get(j).getStore_id());
                                                    goods.get(i).setStore_name(site_goods.get(j).getStore_name());
                                                    goods.get(i).setSite_number(site_goods.get(j).getSite_number());
                                                    goods.get(i).setSite_id(site_goods.get(j).getSite_id());
                                                    goods.get(i).setStore_g_count(site_goods.get(j).getStore_g_count());
                                                }
                                            }
                                        } else if (wms_jian_site_type == 2) {
                                            //货位内有
                                            boolean has_local = false;
                                            // Mode 2 tries the line's current store and site
                                            // first, then the default site in the current store,
                                            // then any site in the current store. A row is
                                            // accepted only if its kejiannum covers sale_count.
                                            // For example, with sale 5, current site kejiannum 3
                                            // and default site kejiannum 8, the default site is
                                            // chosen. If nothing qualifies, the line keeps its
                                            // site and gets no kejiannum.
                                            for (int j = 0; j < site_goods.size(); j++) {
                                                int goods_id1 = site_goods.get(j).getGoods_id();
                                                int store_id1 = site_goods.get(j).getStore_id();
                                                int site_id1 = site_goods.get(j).getSite_id();
                                                if (goodss_id == goods_id1 && store_id == store_id1 && site_id == site_id1 && goods.get(i).getSale_count() <= site_goods.get(j).getKejiannum()) {
                                                    has_local = true;
                                                    goods.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                    break;
                                                }

                                            }
                                            if (has_local) {
                                                continue;
                                            }
                                            //货位中有默认选择
                                            boolean has_site = false;
                                            for (int j = 0; j < site_goods.size(); j++) {
                                                int goods_id1 = site_goods.get(j).getGoods_id();
                                                int store_id1 = site_goods.get(j).getStore_id();
                                                int site_id1 = site_goods.get(j).getSite_id();
                                                if (goodss_id == goods_id1 && store_id == store_id1 && site_goods.get(j).getIs_default_site() == 1
                                                        && goods.get(i).getSale_count() <= site_goods.get(j).getKejiannum()) {
                                                    has_site = true;
                                                    goods.get(i).setStore_id(site_goods.get(j).getStore_id());
                                                    goods.get(i).setStore_name(site_goods.get(j).getStore_name());
                                                    goods.get(i).setSite_number(site_goods.get(j).getSite_number());
                                                    goods.get(i).setSite_id(site_goods.get(j).getSite_id());
                                                    goods.get(i).setStore_g_count(site_goods.get(j).getStore_g_count());
                                                    goods.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                    break;
                                                }

                                            }
                                            if (has_site) {
                                                continue;
                                            }
                                            //商品有库存就选取
                                            boolean has_goods1 = false;
                                            for (int j = 0; j < site_goods.size(); j++) {
                                                int goods_id1 = site_goods.get(j).getGoods_id();
                                                int store_id1 = site_goods.get(j).getStore_id();
                                                int site_id1 = site_goods.get(j).getSite_id();
                                                if (goodss_id == goods_id1 && store_id == store_id1 && goods.get(i).getSale_count() <= site_goods.get(j).getKejiannum()) {
                                                    has_goods1 = true;
                                                    goods.get(i).setStore_id(site_goods.get(j).getStore_id());
                                                    goods.get(i).setStore_name(site_goods.get(j).getStore_name());
                                                    goods.get(i).setSite_number(site_goods.get(j).getSite_number());
                                                    goods.get(i).setSite_id(site_goods.get(j).getSite_id());
                                                    goods.get(i).setStore_g_count(site_goods.get(j).getStore_g_count());
                                                    goods.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                    break;
                                                }

                                            }
                                            if (has_goods1) {
                                                continue;
                                            }

                                        } else if (wms_jian_site_type == 3) {
                                            //货位内有
                                            boolean has_local = false;
                                            // Mode 3 uses the same three steps and adds a fourth:
                                            // any site in any store with enough kejiannum, taking
                                            // the first such row in the server's order.
                                            for (int j = 0; j < site_goods.size(); j++) {
                                                int goods_id1 = site_goods.get(j).getGoods_id();
                                                int store_id1 = site_goods.get(j).getStore_id();
                                                int site_id1 = site_goods.get(j).getSite_id();
                                                if (goodss_id == goods_id1 && store_id == store_id1 && site_id == site_id1
                                                        && goods.get(i).getSale_count() <= site_goods.get(j).getKejiannum()) {
                                                    has_local = true;
                                                    goods.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                    break;
                                                }


                                            }
                                            if (has_local) {
                                                continue;
                                            }
                                            //货位中有默认选择
                                            boolean has_site = false;
                                            for (int j = 0; j < site_goods.size(); j++) {
                                                int goods_id1 = site_goods.get(j).getGoods_id();
                                                int store_id1 = site_goods.get(j).getStore_id();
                                                int site_id1 = site_goods.get(j).getSite_id();
                                                if (goodss_id == goods_id1 && store_id == store_id1 && site_goods.get(j).getIs_default_site() == 1
                                                        && goods.get(i).getSale_count() <= site_goods.get(j).getKejiannum()) {
                                                    has_site = true;
                                                    goods.get(i).setStore_id(site_goods.get(j).getStore_id());
                                                    goods.get(i).setStore_name(site_goods.get(j).getStore_name());
                                                    goods.get(i).setSite_number(site_goods.get(j).getSite_number());
                                                    goods.get(i).setSite_id(site_goods.get(j).getSite_id());
                                                    goods.get(i).setStore_g_count(site_goods.get(j).getStore_g_count());
                                                    goods.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                    break;
                                                }

                                            }
                                            if (has_site) {
                                                continue;
                                            }
                                            //商品在本仓库有库存就选取
                                            boolean has_goods1 = false;
                                            for (int j = 0; j < site_goods.size(); j++) {
                                                int goods_id1 = site_goods.get(j).getGoods_id();
                                                int store_id1 = site_goods.get(j).getStore_id();
                                                int site_id1 = site_goods.get(j).getSite_id();
                                                if (goodss_id == goods_id1 && store_id == store_id1 && goods.get(i).getSale_count() <= site_goods.get(j).getKejiannum()) {
                                                    has_goods1 = true;
                                                    goods.get(i).setStore_id(site_goods.get(j).getStore_id());
                                                    goods.get(i).setStore_name(site_goods.get(j).getStore_name());
                                                    goods.get(i).setSite_number(site_goods.get(j).getSite_number());
                                                    goods.get(i).setSite_id(site_goods.get(j).getSite_id());
                                                    goods.get(i).setStore_g_count(site_goods.get(j).getStore_g_count());
                                                    goods.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                    break;
                                                }

                                            }
                                            if (has_goods1) {
                                                continue;
                                            }
                                            //商品在任意仓库有库存就选取
                                            boolean has_goods12 = false;
                                            for (int j = 0; j < site_goods.size(); j++) {
                                                int goods_id1 = site_goods.get(j).getGoods_id();
                                                int store_id1 = site_goods.get(j).getStore_id();
                                                int site_id1 = site_goods.get(j).getSite_id();
                                                if (goodss_id == goods_id1 && goods.get(i).getSale_count() <= site_goods.get(j).getKejiannum()) {
                                                    has_goods12 = true;
                                                    goods.get(i).setStore_id(site_goods.get(j).getStore_id());
                                                    goods.get(i).setStore_name(site_goods.get(j).getStore_name());
                                                    goods.get(i).setSite_number(site_goods.get(j).getSite_number());
                                                    goods.get(i).setSite_id(site_goods.get(j).getSite_id());
                                                    goods.get(i).setStore_g_count(site_goods.get(j).getStore_g_count());
                                                    goods.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                    break;
                                                }

                                            }
                                            if (has_goods12) {
                                                continue;
                                            }
                                        }


                                    }
                                }
                                // setData runs even when the server returns no site rows, so the
                                // bill still loads with its original sites.
                                bill_data.setGoods(goods);
                                setData(bill_data);
                            } else {
                                ToastUtils.showCenterToast(mActivity, msg);
                                finish();
                            }
                        } catch (Exception e) {
                            // Exceptions here, including any from setData, are only logged.
                            LogUtil.e(e.getMessage());
                        }

                    }
                });
    }

    /**
     * Posts the bill id with the fixed bill type 1006 and the given type. Only status 101 is acted
     * on, and other statuses and parse errors are ignored. With type "1", onAfter finishes the
     * activity after success and failure alike.
     */
    public void change_zhengjian_market(String type) {
        OkHttpUtils.post()
                .url("https://api.example/store_api/wms/change_zhengjian_market")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", "1006")
                .addParams("type", type + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,
                                "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, final String response) {
                        try {
                            ResultModel<CommitSuccessBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        if (type.equals("1")) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Site selection dialog. It is kept apart from the shared dialog field so its own item click
     * can dismiss it.
     */
    Dialog site_dialog;

    /**
     * Fetches per-store stock for the goods and opens the store dialog. units is the unit label
     * shown after each count. A network failure closes the screen, and a parse error shows a
     * toast.
     */
    private void http_store_list(int pos, int goods_id, int store_id, String units) {
        OkHttpUtils.post()
                .url("https://api.example/store_api/Store/get_store_list_goods_kucun")
                .addParams("goods_id", "" + goods_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,
                                "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, final String response) {
                        try {
                            ResultModel<List<StoreSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                            });

                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<StoreSelectModel> store_list = resultModel.getData();
                                openStoreDialog(pos, store_id, units, store_list);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    /**
     * Each bind marks as checked the store whose id equals the line's current store_id. Tapping a
     * row closes the dialog and hands that store's id, name and stock to the change window through
     * setSore.
     */
    private void openStoreDialog(int pos1, int store_id, String units, List<StoreSelectModel> store_list) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup350, null);

        ListView lv = inflate.findViewById(R.id.lv_popup);
        CommonAdaper<StoreSelectModel> adaper = new CommonAdaper<StoreSelectModel>(this, store_list, R.layout.item_dialog_store_kucun) {
            @Override
            public void convert(ViewHolder holder, StoreSelectModel storeSelectModel, int position) {

                holder.setText(R.id.type_name, storeSelectModel.getStore_name());
                holder.setText(R.id.tv_num, DoubleUtil.format4(storeSelectModel.getStore_g_count()) + "/" + units);
                if (store_id == storeSelectModel.getStore_id()) {
                    storeSelectModel.setIsChecked(1);
                } else {
                    storeSelectModel.setIsChecked(0);
                }
                if (storeSelectModel.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }

            }
        };
        lv.setAdapter(adaper);

        //自定义样式dialog
        dialog = new Dialog(this, R.style.MyDialogWuliu);

        //设置弹窗布局
        dialog.setContentView(inflate);
        dialog.show();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (WmsJianChangeStoreSiteWindow != null) {
                        StoreSelectModel storeSelectModel = (StoreSelectModel) parent.getAdapter().getItem(position);
                        WmsJianChangeStoreSiteWindow.setSore(storeSelectModel.getStore_id(), storeSelectModel.getStore_name(), storeSelectModel.getStore_g_count());

                    }
                }
            }
        });
    }

    /**
     * site_lst holds every site from the last lookup along with its show flag. show_site_lst is
     * the visible subset bound to site_adapter, and it is refilled in place so the adapter keeps
     * the same list instance.
     */
    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    /**
     * Fetches the sites and stock for the goods in the given store and opens the site dialog. The
     * unit list is passed through so each stock count can be shown in those units. A network
     * failure closes the screen.
     */
    private void http_site_list(int pos, int goods_id, int store_id, int site_id, List<GoodsUnitModel> goodsUnitss) {
        OkHttpUtils.post()
                .url("https://api.example/store_api/Store/get_goods_site_and_kucun")
                .addParams("goods_id", "" + goods_id)
                .addParams("store_id", "" + store_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,
                                "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, final String response) {
                        try {
                            ResultModel<List<SiteSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });

                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<SiteSelectModel> site_list = resultModel.getData();
                                openSiteDialog(pos, site_id, site_list, goodsUnitss);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    private void openSiteDialog(int pos, int site_id, List<SiteSelectModel> site_list, List<GoodsUnitModel> goodsUnitss) {

        // The server list replaces site_lst. Every site starts visible, and only the line's
        // current site is checked.
        site_lst = site_list;
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (site_id == site_lst.get(i).getSite_id()) {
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


        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);

        ListView lv = inflate.findViewById(R.id.lv_popup);
        EditText et_input_site = inflate.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = inflate.findViewById(R.id.ll_search_site);
        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder, SiteSelectModel siteSelectModel, int position) {

                holder.setText(R.id.tv_site_name, siteSelectModel.getSite_number());
                // Stock is shown through CommonUtil.get_fz_count using the line's unit list.
                holder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(siteSelectModel.getStore_g_count(), goodsUnitss));
                if (siteSelectModel.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                if (siteSelectModel.isShow()) {
                    holder.setVisibility(R.id.rl_shangban, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.rl_shangban, View.GONE);
                }

            }
        };
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search button. A blank box shows every site; otherwise only sites whose number
                // contains the text stay visible, so "A1" keeps both A1-01 and BA12. In both cases
                // every check is cleared.
                String search_site_name = et_input_site.getText().toString();
                if (search_site_name.isEmpty()) {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }

                } else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!search_site_name.isEmpty() && site_lst.get(i).getSite_number().indexOf(search_site_name) != -1) {
                            site_lst.get(i).setShow(true);
                        }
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
        });

        lv.setAdapter(site_adapter);

        //自定义样式dialog
        site_dialog = new Dialog(this, R.style.MyDialogWuliu);

        //设置弹窗布局
        site_dialog.setContentView(inflate);
        site_dialog.show();
        // The item is taken from the adapter rather than site_lst, so the position refers to the
        // filtered list.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    if (WmsJianChangeStoreSiteWindow != null) {
                        SiteSelectModel storeSelectModel = (SiteSelectModel) parent.getAdapter().getItem(position);
                        WmsJianChangeStoreSiteWindow.setSite(storeSelectModel.getSite_id(), storeSelectModel.getSite_number(), storeSelectModel.getStore_g_count());
                    }
                }
            }
        });
    }

    //搜索货位
    private void search_site(String search_cont) {
        // Makes every site visible and checks only the one whose number equals search_cont
        // exactly, then refreshes the site dialog. site_adapter must already exist from
        // openSiteDialog.
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (search_cont.equals(site_lst.get(i).getSite_number())) {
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

    //按货位名称搜索货位，只有一条结果时直接选中
    private void http_search_site(String goods_id, String store_id, String site_number) {
        OkHttpUtils.post()
                .url("https://api.example/store_api/store/get_goods_site_and_kucun")
                .addParams("site_number", "" + site_number)
                .addParams("store_id", "" + store_id)
                .addParams("goods_id", "" + goods_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,
                                "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, final String response) {
                        LogUtil.e("aa " + response);
                        try {
                            ResultModel<List<SiteSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });

                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<SiteSelectModel> site_list = resultModel.getData();
                                // Only a single result is applied to the change window. Zero or
                                // several results change nothing.
                                if (site_list.size() == 1) {
                                    WmsJianChangeStoreSiteWindow.setSite(site_list.get(0).getSite_id(), site_list.get(0).getSite_number(), site_list.get(0).getStore_g_count());
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    //根据货位id 去获取货位可拣数量
    private void http_get_site_kejiannum(int pos1, int goods_id, int store_id, int site_id,
                                         String new_store_name, String new_site_name, Double new_kucun) {
        OkHttpUtils.post()
                .url("https://api.example/store_api/wms/wms_jianinfo_get_site_kejiannum")
                .addParams("site_id", "" + site_id)
                .addParams("store_id", "" + store_id)
                .addParams("goods_id", "" + goods_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,
                                "网络连接失败,请稍后再试！");
                        // A network failure closes the screen.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, final String response) {
                        LogUtil.e("aa " + response);
                        try {
                            ResultModel<Double> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<Double>>() {
                            });

                            // On status 1, the line at pos1 takes the chosen store, site and stock
                            // plus the returned pickable quantity. Its row is refreshed at pos1 +
                            // 1, and the saved row for its init_index is updated. pos1 is the
                            // index into goods that was given to the change window.
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
//                                更新数据
                                goods.get(pos1).setStore_id(store_id);
                                goods.get(pos1).setSite_id(site_id);
                                goods.get(pos1).setStore_name(new_store_name);
                                goods.get(pos1).setSite_number(new_site_name);
                                goods.get(pos1).setStore_g_count(new_kucun);
                                goods.get(pos1).setKejiannum(resultModel.getData());
                                adaper.notifyItemChanged(pos1 + 1);
                                if (goods.get(pos1).getOut_count() != null || goods.get(pos1).getOut_count() != "") {
                                    try {
                                        WmsJianGoodsLstDbUtils.update_jian_num(goods.get(pos1).getInit_index(), goods.get(pos1).getOut_count(), goods.get(pos1).getStore_id(),
                                                goods.get(pos1).getStore_name(), goods.get(pos1).getSite_id(), goods.get(pos1).getSite_number());
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }


}
