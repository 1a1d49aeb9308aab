/*
 * Shows one allot bill's goods so the operator can fill an out_count for each line by scanning,
 * searching or typing. While the operator works, the counts are kept in a local ORM table, and on
 * commit they are posted to the server. http_getData fetches the bill; unless the
 * wms_jian_site_type preference is 0, http_change_jianinfo_site first reassigns each line's out
 * site from a server site list, and both paths end in setData. setData builds a site sort key,
 * sorts, numbers the lines with init_index, and starts OrmYanhuoNumChangeToBill, whose background
 * read hands off to handler to merge stored counts and rewrite the table. Later edits from the
 * adapter callback, a scan, dialog text or a site change all update goods, refresh list and
 * totals, and call update_jian_num keyed by init_index, so goods, store_out_id and site_goods are
 * shared state that setData must fill before those paths run.
 */
package com.torrenor.kc.home.activity;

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
import com.torrenor.kc.adapter.WmsJianAllotDetailAdapter;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.LogisticsInfoBean;
import com.torrenor.kc.bean.WmsJianAllotDetailBean;
import com.torrenor.kc.bean.WmsJianChangeSiteBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.PrintLogisticsWindow;
import com.torrenor.kc.databinding.ActivityWmsJianAllotDetailBinding;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.WmsJianAllotGoodsLstBean;
import com.torrenor.kc.ormlite.WmsJianAllotGoodsLstDbUtils;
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

/**
 * Members used here but not declared here, such as mActivity, decodeResult, getToken(), outSign(),
 * setLoadLoadingView(), setNormalView() and setLoadErrorView(), come from the superclass chain.
 * The scan hooks scanResult() and noGoodsResult() override methods of that chain.
 */
public class WmsJianAllotDetailActivity extends BasePrintLabelActivity {


    /**
     * View binding inflated in onCreate. It reaches the title, search box, search button, back
     * button and the RecyclerView lv. The header fields further down are found on a separately
     * inflated header view, not through this binding.
     */
    private ActivityWmsJianAllotDetailBinding mBinding;
    /**
     * Goods dialog opened by openGoodsChangeDialog. It is kept so that a dialog still showing is
     * reused for the next result, and so that onBackPressed can dismiss it.
     */
    private Dialog dialog;
    private String bill_name;
    /**
     * bill_type and bill_id come from the launching Intent and are sent with the detail request.
     * bill_id is also sent on commit and selects which stored ORM rows belong to this bill.
     */
    private int bill_type, bill_id,worker_id;
    /**
     * When true (Intent extra, default false), setData seeds out_count from each line's
     * jianhuo_num. It also moves lines with a non-empty jianhuo_num after the lines without one.
     */
    private boolean isFromDoneSend;
    /**
     * Bill returned by the detail request. http_change_jianinfo_site reads its store_out_id and
     * writes the reassigned goods back into it before passing it to setData.
     */
    private WmsJianAllotDetailBean bill_data;
    TextView tvBillName, tvOrder, tvDate, tvBillMarks, tvLogist;
    TextView mTvT1, mTvT2, mTvT3, mTvT4;
    RelativeLayout rl_select_agent;

    private WmsJianAllotDetailAdapter adaper;
    /**
     * Working list of bill lines. setData replaces it with the server list, sorted and, when
     * isFromDoneSend, regrouped. Every scan, search, edit, total and commit reads this list, and
     * it is null until setData runs.
     */
    private List<WmsJianAllotDetailBean.GoodsBean> goods;
    private Map<Integer, EditText> editViews = new HashMap<>();
    /**
     * Filled by judge() with one message per line whose out_count is empty or differs from
     * sale_count. It is cleared at the start of each judge() call and passed to the commit warning
     * popup.
     */
    private List<String> tishi_msg = new ArrayList<>();
    /**
     * jian_worker_id is sent on commit. It starts as the logged-in user_id from preferences and is
     * replaced by the bill's positive jian_worker_id in setData, or by the worker picked in
     * WorkerSelectActivity.
     */
    private int lianying = 0, jian_worker_id = 0;
    private boolean open_goods_xiangma = false;//是否开启商品详情箱码
    private String xm_str = "";
    private String[] xm_arr = null;
    /**
     * Out store of the bill, set in setData. It is the store key for every update_jian_num call,
     * for matching stored ORM rows and site_goods entries, and for the site list and kejiannum
     * requests.
     */
    private int store_out_id = 0;
    LogisticsInfoBean LogisticsInfo = new LogisticsInfoBean();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWmsJianAllotDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Order matters here. init() reads bill_id and bill_type from the Intent and finds the
        // header views, including mTvAgent, so it must run before http_getData() builds its
        // request and before mTvAgent is written below.
        bindClickEvent();
        initPageView();
        init();
        http_getData();
        meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
        // The logged-in user is the default worker. If the bill already carries a positive
        // jian_worker_id, setData replaces this value when the response arrives.
        jian_worker_id = SPUtils.getInt(mActivity, "user_id", 0);
        String worker_name = SPUtils.getString(mActivity,"user_name", "");
        mTvAgent.setText(worker_name);

    }

    /**
     * Routes the back button and the search button to onClick, which hides the keyboard before
     * acting.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
    }


    @Override
    public void reLoadingData() {
        // Reload requested by the base activity simply repeats the bill request, which ends in
        // setData again and restarts the ORM merge.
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
        // Releases the sound player before the base teardown; it is created in onCreate, so it
        // exists here.
        meidaPlayerUtil.release();
        super.onDestroy();
    }


    /**
     * Plays the error and over-count sounds during scans; created in onCreate after init().
     */
    MeidaPlayerUtil meidaPlayerUtil;
    PrintLogisticsWindow PrintLogisticsWindow;

    /**
     * 初始化
     */
    private void init() {

        returnBack(this);
        zxingScan(this);

        // Extras are required, since getExtras() is dereferenced directly. A missing int key reads
        // as 0 and a missing string as null.
        bill_name = getIntent().getExtras().getString("bill_name");
        bill_type = getIntent().getExtras().getInt("bill_type");
        bill_id = getIntent().getExtras().getInt("bill_id");
        isFromDoneSend = getIntent().getExtras().getBoolean("isFromDoneSend", false);
        View common_bottom_view = findViewById(R.id.common_bottom_view);
        LinearLayout ll_save = common_bottom_view.findViewById(R.id.ll_commit);
        // Commit goes straight to the server only when judge() finds every line filled and equal
        // to sale_count. Otherwise the collected tishi_msg lines are shown in a popup.
        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (judge()) {
                    http_commit();
                } else {
                    CommonUtil.showPopopwindow_deliversave(mActivity, tishi_msg);
                }
            }
        });
        // Callback from the popup: true sends the commit anyway, and false only shows a toast.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean b) {
                if (b == false) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                } else {
                    http_commit();
                }
            }
        });

        zxingScan(this);

        try {
            // Opens the ORM helper used by every update_jian_num, queryForAll, deleteMulGoods and
            // insert_list call in this class. If the SQLException is thrown, the field stays null.
            WmsJianAllotGoodsLstDbUtils = new WmsJianAllotGoodsLstDbUtils(mActivity);
        } catch (SQLException e1) {
            e1.printStackTrace();
        }

        /*输入法键盘上的“搜索”*/
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    event.getAction();
                }
                return false;
            }
        });
        // Only the IME search action triggers a search. It also hides the keyboard and returns
        // true, so the editor does not handle the action further.
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView TextView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    to_search_goods();
                    CommonUtil.hintKbTwo(mActivity);
                    return true;
                } else {
                    return false;
                }
            }
        });


        // Vertical, fixed-size list with dividers. The adapter is built with the goods field,
        // which is still null because setData has not run; the lines arrive later through addData.
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        mBinding.lv.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        adaper = new WmsJianAllotDetailAdapter(goods);


        // Header row for the bill fields, totals and worker selector. It is inflated against lv
        // without attaching, so it gets RecyclerView layout params, then handed to the adapter
        // ahead of the goods rows; that is why every notifyItemChanged uses position + 1.
        View headView = LayoutInflater.from(this).inflate(R.layout.header_wms_jian_allot_detail_view, mBinding.lv,false);
        tvBillName = headView.findViewById(R.id.tv_bill_name);
        tvOrder = headView.findViewById(R.id.tv_order);
        tvDate = headView.findViewById(R.id.tv_date);
        tvLogist = headView.findViewById(R.id.tv_logist);
        tvBillMarks = headView.findViewById(R.id.tv_bill_marks);
        tv_out_cangku = headView.findViewById(R.id.tv_out_cangku);
        tv_in_cangku = headView.findViewById(R.id.tv_in_cangku);

        mTvT1 = headView.findViewById(R.id.tv_t1);
        mTvT2 = headView.findViewById(R.id.tv_t2);
        mTvT3 = headView.findViewById(R.id.tv_t3);
        mTvT4 = headView.findViewById(R.id.tv_t4);

        mTvAgent = headView.findViewById(R.id.tv_agent);
        rl_select_agent = headView.findViewById(R.id.rl_select_agent);
        adaper.setHeaderView(headView);
        // Opens the worker picker for a result with request code 0x43, which onActivityResult
        // checks before reading the chosen worker.
        rl_select_agent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.hintKbTwo(mActivity);
                IntentUtil.intentOnActivityResult(mActivity, WorkerSelectActivity.class, 0x43);
            }
        });
        mBinding.lv.setAdapter(adaper);

        // The adapter callbacks receive positions within goods, not adapter positions, so each
        // redraw adds 1 for the header.
        adaper.setCallBack(new WmsJianAllotDetailAdapter.CallBack() {
            @Override
            public void change(int position) {
                try {
                    // Persists the edited out_count together with the line's current site. The key
                    // is init_index, so the stored row stays tied to the line even though the list
                    // was resorted or regrouped.
                    WmsJianAllotGoodsLstDbUtils.update_jian_num(goods.get(position).getInit_index(), goods.get(position).getOut_count(), store_out_id, goods.get(position).getAl_goods_out_site(), goods.get(position).getSite_out_number());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // Sets zhedie only when out_count parses and equals sale_count exactly, for
                // example "12" against 12.0. A mismatch does not reset it here.
                if (DoubleUtil.isNumber(goods.get(position).getOut_count()) && Double.parseDouble(goods.get(position).getOut_count()) == goods.get(position).getSale_count()) {
                    goods.get(position).setZhedie(true);
                    adaper.notifyItemChanged(position+1);
                }
                jisuan_total();
            }

            @Override
            public void zhankai(int position) {
                // Redraws the row at position + 1 to skip the header.
                adaper.notifyItemChanged(position + 1);
            }

            @Override
            public void select_site(int postion) {
                // Loads the out store's sites for this goods and preselects its current
                // al_goods_out_site. unit_list is passed as null.
                http_site_list(postion, goods.get(postion).getGoods_id(), store_out_id, goods.get(postion).getAl_goods_out_site(), null);
            }
        });
    }


    /**
     * 提交前 判断
     *
     * @return
     */
    private boolean judge() {
        // Returns true only when every line has a non-empty out_count equal to sale_count, and an
        // empty goods list returns true. sale_count is a number turned into text, so it is never
        // empty and only out_count can reach the else branch. Example: sale_count 10 with
        // out_count "8" adds the first message, and "12" adds the second.
        boolean tag = true;
        tishi_msg.clear();
        for (int i = 0; i < goods.size(); i++) {
            WmsJianAllotDetailBean.GoodsBean goodsBean = goods.get(i);
            String sale_count = goodsBean.getSale_count() + "";
            String out_count = goodsBean.getOut_count();
            if (!TextUtils.isEmpty(sale_count) && !TextUtils.isEmpty(out_count)) {
                double saleCount = Double.parseDouble(sale_count);
                // out_count goes through DoubleUtil.parseOrZero, while sale_count is reparsed from
                // its own text form. This means "10" and 10.0 compare equal.
                double outCount = DoubleUtil.parseOrZero(out_count);

                if (saleCount != outCount) {
                    if (saleCount > outCount) {
                        tishi_msg.add(goodsBean.getGoods_name() + " 出库数量小于实际数量");
                    } else {
                        tishi_msg.add(goodsBean.getGoods_name() + " 出库数量大于实际数量");
                    }
                    tag = false;
                }
            } else {
                String msg = goodsBean.getGoods_name() + " 验货数量为空";
                tishi_msg.add(msg);
                tag = false;
            }
        }
        return tag;
    }

    private void http_commit() {
        // Before posting, each line's fa_num is set to the DoubleUtil.parseOrZero value of
        // out_count as text, or to "" when out_count is null or empty. The whole goods list is
        // then serialised with Gson as fa_data.
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).getOut_count() != null && !goods.get(i).getOut_count().equals("")) {
                goods.get(i).setFa_num(DoubleUtil.parseOrZero(goods.get(i).getOut_count()) + "");
            } else {
                goods.get(i).setFa_num("");
            }
        }
        // Site mode from the same preference key that http_getData used to decide whether sites
        // were reassigned; it defaults to 2.
        int jian_site_type = SPUtils.getInt(mActivity,"wms_jian_site_type",2);
        LogUtil.e("CCC   "+jian_site_type);
        String str = new Gson().toJson(goods);
        LogUtil.e("AAAAAA   "+str);
        // Blocking commit dialog. On error it is closed before the toast; on a response it is
        // closed after the toast.
        CommitDialgUtil.showCommitDialog(this);
        // bill_type is always sent as "1011" here, independent of the bill_type extra used when
        // loading.
        OkHttpUtils.post().url("https://api.example/store_api/wms/wms_jianhuo_allot_submit_v2")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", "1011")
                .addParams("fa_data", new Gson().toJson(goods))
                .addParams("site_type", jian_site_type+"")
                .addParams("jian_worker_id", jian_worker_id+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e,WmsJianAllotDetailActivity.this.mActivity);
                CommitDialgUtil.closeCommitDialog();
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                int status = commitSuccessBean.getStatus();
                String msg = commitSuccessBean.getMsg();
                // The server's msg is toasted for every status, including success.
                ToastUtils.showCenterToast(mActivity, msg);
                CommitDialgUtil.closeCommitDialog();
                // Status 101 hands off to outSign(). Status 1 broadcasts com.refresh, clears the
                // stored ORM rows and closes the screen. Any other status leaves the screen open
                // with the lines unchanged.
                if (status == 101) {
                    outSign();
                } else if (status == 1) {
                    Intent intent = new Intent();
                    intent.setAction("com.refresh");
                    sendBroadcast(intent);
                    try {
                        WmsJianAllotGoodsLstDbUtils.deleteMulGoods();//暂存的数据全部删除
                    } catch (SQLException throwables) {
                        throwables.printStackTrace();
                    }
                    finish();
                }
            }
        });
    }


    private void http_getData() {

        // The wms_jianhuo_allot_order preference (default true) is sent as order "1" or "0".
        boolean bool = SPUtils.getBoolean(mActivity, "wms_jianhuo_allot_order", true);
        setLoadLoadingView();
        OkHttpUtils.post().url("https://api.example/store_api/wms/wms_jianAllotinfo")
                .addParams("bill_type", bill_type + "")
                .addParams("bill_id", bill_id + "")
                .addParams("order",bool==true ? "1" : "0")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // A network failure closes the screen rather than offering a retry.
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    ResultModel<WmsJianAllotDetailBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<WmsJianAllotDetailBean>>() {
                    });
                    int status = resultModel.getStatus();
                    String msg = resultModel.getMsg();

                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        bill_data = resultModel.getData();

                        int jian_site_type = SPUtils.getInt(mActivity, "wms_jian_site_type", 2);
                        // A site mode of 0 fills the screen directly. Any other value first calls
                        // http_change_jianinfo_site, which calls setData when its own response
                        // arrives.
                        if (jian_site_type == 0) {
                            setData(bill_data);
                        } else {
                            http_change_jianinfo_site(bill_data.getGoods());
                        }
                        // The normal view is shown as soon as the bill arrives, even while setData
                        // is still waiting for the site request.
                        setNormalView();
                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, msg);
                    }
                } catch (Exception e) {
                    // Parse failures and exceptions thrown while filling the screen are only
                    // logged here.
                    LogUtil.e(e.getMessage());
                }
            }
        });
    }
    TextView tv_out_cangku,tv_in_cangku;
    /**
     * Fills the header, builds site sort keys, sorts, and resets every out_count. It then assigns
     * init_index in sorted order, hands the list to the adapter and starts the ORM merge that
     * restores counts stored for this bill.
     */
    private void setData(WmsJianAllotDetailBean bills) {
        mBinding.tvTitle.setText(bill_name);
        tvBillName.setText(bill_name);
        if (bills != null) {
            setNormalView();
            tvOrder.setText(bills.getBill_code());
            int bill_time = bills.getBill_time();
            if (bill_time != 0) {
                String dateTime = DateFormat.changeDateTwo(bill_time);
                tvDate.setText(dateTime);
            }
            tvLogist.setText(bills.getLogist_name());
            tvBillMarks.setText(bills.getAllot_marks());
            tv_out_cangku.setText(bills.getStore_out_name());
            tv_in_cangku.setText(bills.getStore_in_name());

            // A positive worker id on the bill overrides the default set in onCreate; zero keeps
            // the logged-in user.
            if (bills.getJian_worker_id()>0){
                this.jian_worker_id = bills.getJian_worker_id();
                mTvAgent.setText(bills.getJian_worker_name());
            }
            this.store_out_id = bills.getStore_out_id();
            adaper.setStore_out_name(bills.getStore_out_name());
        }
        this.goods = bills.getGoods();

        // 按货位编号生成排序键：每段字母左补零到5位、数字左补零到10位
        for (int i = 0; i < goods.size(); i++) {
            // Example: site "A1-B02" keeps only letters, digits and hyphens, splits into A1 and
            // B02, and is padded to four parts with empty strings. A1 gives "0000A" +
            // "0000000001", B02 gives "0000B" + "0000000002", and each empty part gives "00000" +
            // "0000000000", each followed by "-". Padding makes numbers compare by value, so B2
            // sorts before B10.
            String s = goods.get(i).getSite_out_number();
            String site_clean = s.replaceAll("[^a-zA-Z0-9-]", "");
            String[] goods_sites = site_clean.split("-");//分割成数组
            List<String> strings = new ArrayList<>();
            // An empty site cleans to "", which split returns as one empty element, so it takes
            // the one-part branch. Only a string made of hyphens gives zero parts. A site with
            // more than four parts matches no branch, so strings stays empty and site_pai becomes
            // "".
            if (goods_sites.length == 0) {
                strings.add("");
                strings.add("");
                strings.add("");
                strings.add("");
            } else if (goods_sites.length == 1) {
                strings.add(goods_sites[0]);
                strings.add("");
                strings.add("");
                strings.add("");
            } else if (goods_sites.length == 2) {
                strings.add(goods_sites[0]);
                strings.add(goods_sites[1]);
                strings.add("");
                strings.add("");
            } else if (goods_sites.length == 3) {
                strings.add(goods_sites[0]);
                strings.add(goods_sites[1]);
                strings.add(goods_sites[2]);
                strings.add("");
            } else if (goods_sites.length == 4) {
                strings.add(goods_sites[0]);
                strings.add(goods_sites[1]);
                strings.add(goods_sites[2]);
                strings.add(goods_sites[3]);
            }
            String site_pais = "";
            for (String site_part : strings) {
                char[] arrayOfChar = site_part.toCharArray();
                int number_index_str = arrayOfChar.length;
                // Finds the first ASCII digit (48 to 57 are '0' to '9'); everything before it is
                // the letter prefix. With no digit, number_index_str stays at the length, so the
                // whole part counts as letters and digits is empty.
                for (int t = 0; t < arrayOfChar.length; t++) {
                    if (arrayOfChar[t] >= 48 && arrayOfChar[t] <= 57) {
                        number_index_str = t;
                        break;
                    }
                }
                String letters = site_part.substring(0, number_index_str);
                String rest = site_part.substring(number_index_str);
                // Letters after the first digit are dropped, so "A1B2" gives letters "A" and
                // digits "12". leftPad never shortens, so a prefix longer than five characters is
                // kept whole.
                String digits = rest.replaceAll("[^0-9]", "");

                String first = StringUtils.leftPad(letters, 5, "0");
                String sencond = StringUtils.leftPad(digits, 10, "0");
                LogUtil.e("s1  " + first);
                LogUtil.e("s2  " + sencond);
                site_pais += first +sencond+"-";
            }
            goods.get(i).setSite_pai(site_pais);
        }
        // Sort direction comes from wms_jianhuo_order: the default true sorts ascending by
        // site_pai, and false sorts descending. The flag is read once before sorting, so the
        // comparator stays consistent throughout the sort.
        boolean bool = SPUtils.getBoolean(mActivity, "wms_jianhuo_order", true);
         Collections.sort(goods, (a, b) -> {
             if (bool){
                 return a.getSite_pai().compareTo(b.getSite_pai());
             }else {
                 return b.getSite_pai().compareTo(a.getSite_pai());
             }
        });



        // An empty goods list skips the adapter, the count label and the ORM merge.
        if (goods != null && goods.size() > 0) {
            setNormalView();
            // Every out_count starts empty, so only restored values count. init_index is the
            // sorted position and stays the key for stored rows and dialog edits even after the
            // regrouping below.
            for (int i=0;i<goods.size();i++){
                goods.get(i).setOut_count("");
                goods.get(i).setInit_index(i);
                if (isFromDoneSend){
                    // When isFromDoneSend is true, a non-empty jianhuo_num becomes the starting
                    // out_count.
                    if (!goods.get(i).getJianhuo_num().equals("")){
                        goods.get(i).setOut_count(goods.get(i).getJianhuo_num()+"");
                    }
                }
            }
            mTvT3.setText(goods.size() + "");

            // Walking backwards and inserting at index 0 keeps the sorted order inside each group,
            // with lines that have no jianhuo_num first. Example: sorted [a empty, b "3", c empty]
            // becomes [a, c, b]. init_index keeps the sorted positions 0, 2, 1.
            if (isFromDoneSend){
                List<WmsJianAllotDetailBean.GoodsBean> no_jian = new ArrayList<>();
                List<WmsJianAllotDetailBean.GoodsBean> yes_jian = new ArrayList<>();
                for (int i = goods.size();i>0;i--){
                    if (!goods.get(i-1).getJianhuo_num().equals("")){
                        yes_jian.add(0,goods.get(i-1));
                    }else {
                        no_jian.add(0,goods.get(i-1));
                    }
                }
                goods = no_jian;
                goods.addAll(yes_jian);
            }
            adaper.addData(goods);
            // Started only after the adapter has the lines, because handler writes counts into
            // goods and redraws through adaper.
            OrmYanhuoNumChangeToBill();

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the worker picker's OK result is handled; a cancelled pick leaves the worker
        // unchanged.
        if (requestCode == 0x43 && resultCode == RESULT_OK) {
            WorkerSelectModel mWorkerModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            this.jian_worker_id = mWorkerModel.getWorker_id();
            mTvAgent.setText(mWorkerModel.getWorker_real_name());
        }
    }

    public void onClick(View v) {
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;

            case R.id.rl_select_agent://选择业务员
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 0x43);
                break;

            case R.id.ll_search:
                to_search_goods();
                break;
        }
    }

    /*扫描返回数据*/
    @Override
    public void scanResult() {
        // Handles one scan and returns focus to the search box. A code that exactly equals a
        // line's site_out_number matches that line. Barcode fields match either the code or the
        // code without its first character. Only the first matching line gains a count, but every
        // matching line is collected and shown in the goods dialog.
        mBinding.etSearch.requestFocus();

        String saomiao_result = decodeResult.trim();
        // An empty scan only plays the error sound.
        if (saomiao_result.equals("")) {
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
            return;
        }
        String _saomiao_result = "";
        // Alternative form without the first character, for example "X6901234" is also tried as
        // "6901234". A one-character scan makes it empty.
        _saomiao_result = saomiao_result.substring(1);
        // Records whether a line has already been counted, so one scan adds to at most one line
        // even when several lines share the code.
        Boolean tag = false;
        List<WmsJianAllotDetailBean.GoodsBean> change_goods = new ArrayList<>();
        int init_index = 0;
        String out_count = "";

        outterLoop:
        for (int i = 0; i < goods.size(); i++) {
            WmsJianAllotDetailBean.GoodsBean goodsBean = goods.get(i);
            if(goods.get(i).getSite_out_number().equals(saomiao_result)){
                if (tag == false) {
                    tag = true;
                    init_index = goodsBean.getInit_index();
                    // Unit index 0 is used for site and goods_tag matches, and 1, 2 and 3 for
                    // goods_sub_tag, goods_sub_tag2 and goods_sub_tag3. The amount added is
                    // therefore that unit's relation.
                    out_count = jisuan_out_count(0, goodsBean);

                    goodsBean.setOut_count(out_count);
                    // zhedie becomes true only when the new count equals sale_count exactly, and
                    // false otherwise.
                    if (Double.parseDouble(out_count) == goodsBean.getSale_count()) {
                        goodsBean.setZhedie(true);
                    } else {
                        goodsBean.setZhedie(false);
                    }
                }
                change_goods.add(goodsBean);
            }else {
                // 商品条码
                String goods_tags = goodsBean.getGoods_tag();
                // Each code field is a comma-separated list. Once a line matches one field, the
                // labelled continue skips its remaining fields, so the line is collected only
                // once.
                if (!goods_tags.isEmpty()) {
                    String[] split = goods_tags.split(",");
                    Boolean has_tag = false;
                    b:
                    for (String s : split) {
                        if (s.equals(saomiao_result) || s.equals(_saomiao_result)) {
                            if (tag == false) {
                                tag = true;
                                init_index = goodsBean.getInit_index();
                                out_count = jisuan_out_count(0, goodsBean);
                                goodsBean.setOut_count(out_count);
                                if (Double.parseDouble(out_count) == goodsBean.getSale_count()) {
                                    goodsBean.setZhedie(true);
                                } else {
                                    goodsBean.setZhedie(false);
                                }
                            }
                            change_goods.add(goodsBean);
                            has_tag = true;
                            break b;
                        }
                    }
                    if (has_tag) {
                        continue outterLoop;
                    }
                }
                // 副单位一条码
                String goods_sub_tag = goodsBean.getGoods_sub_tag();
                if (!goods_sub_tag.isEmpty()) {
                    String[] split = goods_sub_tag.split(",");
                    Boolean has_tag = false;
                    b:
                    for (String s : split) {
                        if (s.equals(saomiao_result) || s.equals(_saomiao_result)) {
                            if (tag == false) {
                                tag = true;
                                init_index = goodsBean.getInit_index();
                                out_count = jisuan_out_count(1, goodsBean);
                                goodsBean.setOut_count(out_count);
                                if (Double.parseDouble(out_count) == goodsBean.getSale_count()) {
                                    goodsBean.setZhedie(true);
                                } else {
                                    goodsBean.setZhedie(false);
                                }
                            }
                            change_goods.add(goodsBean);
                            has_tag = true;
                            break b;
                        }
                    }
                    if (has_tag) {
                        continue outterLoop;
                    }
                }
                // 副单位二条码
                String goods_sub_tag2 = goodsBean.getGoods_sub_tag2();
                if (!goods_sub_tag2.isEmpty()) {
                    String[] split = goods_sub_tag2.split(",");
                    Boolean has_tag = false;
                    b:
                    for (String s : split) {
                        if (s.equals(saomiao_result) || s.equals(_saomiao_result)) {
                            if (tag == false) {
                                tag = true;
                                init_index =goodsBean.getInit_index();
                                out_count = jisuan_out_count(2, goodsBean);
                                goodsBean.setOut_count(out_count);
                                if (Double.parseDouble(out_count) == goodsBean.getSale_count()) {
                                    goodsBean.setZhedie(true);
                                } else {
                                    goodsBean.setZhedie(false);
                                }
                            }
                            change_goods.add(goodsBean);
                            has_tag = true;
                            break b;
                        }
                    }
                    if (has_tag) {
                        continue outterLoop;
                    }
                }
                //副单位三条码
                String goods_sub_tag3 = goodsBean.getGoods_sub_tag3();
                if (!goods_sub_tag3.isEmpty()) {
                    String[] split = goods_sub_tag3.split(",");
                    b:
                    for (String s : split) {
                        if (s.equals(saomiao_result) || s.equals(_saomiao_result)) {
                            if (tag == false) {
                                tag = true;
                                init_index = goodsBean.getInit_index();
                                out_count = jisuan_out_count(3, goodsBean);
                                goodsBean.setOut_count(out_count);
                                if (Double.parseDouble(out_count) == goodsBean.getSale_count()) {
                                    goodsBean.setZhedie(true);
                                } else {
                                    goodsBean.setZhedie(false);
                                }
                            }
                            change_goods.add(goodsBean);
                            break b;
                        }
                    }
                }
            }
        }

        // No match plays the error sound. Otherwise the counted line is change_goods.get(0),
        // because the first matching line both sets tag and is added first, so its site fields
        // pair with init_index and out_count in the stored update.
        if (tag == false) {
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
        } else {
            try {
                WmsJianAllotGoodsLstDbUtils.update_jian_num(init_index, out_count,store_out_id,change_goods.get(0).getAl_goods_out_site(),change_goods.get(0).getSite_out_number());
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Refreshes the whole list, because the matched line can be anywhere; the totals and
            // the dialog follow.
            adaper.notifyDataSetChanged();
            jisuan_total();
            openGoodsChangeDialog(change_goods);
        }
    }

    /**
     * Returns the line's out_count plus the relation of unit_list entry i, or plus 1 when there is
     * no entry i. Example: relation 12 with out_count "3" gives "15.0", and with an empty
     * out_count gives "12.0". The over-count sound plays only when a count already existed and the
     * sum exceeds sale_count, so a first scan past sale_count is silent.
     */
    private String jisuan_out_count(int i, WmsJianAllotDetailBean.GoodsBean goods) {
        double out_num=  1;
        if (i<goods.getUnit_list().size()){
             out_num = goods.getUnit_list().get(i).getRelation();
        }

        if (DoubleUtil.isNumber(goods.getOut_count())) {
            out_num += Double.parseDouble(goods.getOut_count());
        }

        if (goods.getOut_count() != null && !goods.getOut_count().trim().equals("")) {
            if (out_num > goods.getSale_count()) {
                meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");//超出数量
            }
        }
        return out_num + "";
    }


    /**
     * ORM helper created in init(); every read and write of stored rows goes through it.
     */
    WmsJianAllotGoodsLstDbUtils WmsJianAllotGoodsLstDbUtils;

    /**
     * 不存在商品
     */
    @Override
    public void noGoodsResult() {
        // Base hook for a code with no goods; it only plays the error sound.
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    /**
     * Worker name label in the header, found in init() and set in onCreate, setData and
     * onActivityResult.
     */
    TextView mTvAgent;

    //计算底部的数量
    protected void jisuan_total() {
        // Sums sale_count over all lines and out_count over lines with a non-empty out_count;
        // open_number counts those lines. Example: sale counts 5 and 3 with out_count "5" and ""
        // give totals 8 and 5 and a count of 1.
        double total_sale_count1 = 0;//总开单数量
        double total_out_num1 = 0;//总出库数量
        Integer open_number = 0;
        for (int i = 0; i < goods.size(); i++) {
            total_sale_count1 += goods.get(i).getSale_count();//开单数量
            if (goods.get(i).getOut_count() != null && !goods.get(i).getOut_count().equals("")) {
                total_out_num1 += DoubleUtil.parseOrZero(goods.get(i).getOut_count());//出库数量
                open_number++;
            }
        }
        String total_sale_count = "";
        String total_out_num = "";
        // A zero total is handed to format4 as an empty string rather than as 0.
        if (total_sale_count1 != 0) {
            total_sale_count = total_sale_count1 + "";
        }
        if (total_out_num1 != 0) {
            total_out_num = total_out_num1 + "";
        }
        mTvT1.setText(DoubleUtil.format4(total_sale_count));
        mTvT2.setText(DoubleUtil.format4(total_out_num));
        mTvT4.setText(DoubleUtil.format4(open_number) + "");
    }


    /**
     * 在后台读取数据库中暂存的拣货数据并清空，再交给handler同步到单据
     */
    private void OrmYanhuoNumChangeToBill() {
        // Runs queryForAll and deleteMulGoods on a plain background thread, keeping the database
        // work off the UI thread, then sends message 0 to handler. handler writes every line back,
        // so the table is rebuilt from the merged state. A SQLException skips the message, so no
        // counts are restored.
        LogUtil.e("----------------");
        new Thread() {
            @Override
            public void run() {
                try {
                    default_orm_yanhuoGoodslist = WmsJianAllotGoodsLstDbUtils.queryForAll();
                    WmsJianAllotGoodsLstDbUtils.deleteMulGoods();//数据库数据删除
                    handler.sendEmptyMessage(0);
                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Set by the background thread before it sends the message, and read only inside
     * handleMessage.
     */
    List<WmsJianAllotGoodsLstBean> default_orm_yanhuoGoodslist = null;

    /**
     * Created as a field initializer, so it is bound to the looper of the main thread, where
     * activities are constructed. handleMessage therefore runs where views and the adapter may be
     * touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Each stored row for this bill goes to the first line with the same goods_id and
                // al_unit_relation whose has_tongbu is still false. Two rows for the same goods
                // and relation therefore land on two different lines, in list order.
                if (default_orm_yanhuoGoodslist.size() != 0) {
                    int wms_jian_site_type = SPUtils.getInt(mActivity, "wms_jian_site_type", 2);
                    for (int i = 0; i < default_orm_yanhuoGoodslist.size(); i++) {
                        WmsJianAllotGoodsLstBean wmsJianAllotGoodsLstBean = default_orm_yanhuoGoodslist.get(i);
                        int bill_data_id = wmsJianAllotGoodsLstBean.getBill_data_id();//表中id
                        if (bill_data_id == bill_id) {
                            for (int j = 0; j < goods.size(); j++) {
                                WmsJianAllotDetailBean.GoodsBean good_data = goods.get(j);
                                if (good_data.getGoods_id() == wmsJianAllotGoodsLstBean.getGoods_id() && good_data.getAl_unit_relation() == wmsJianAllotGoodsLstBean.getRelation() && !good_data.isHas_tongbu()) {
                                    if (!wmsJianAllotGoodsLstBean.getJianhuo_num().equals("")) {//如果未空，说明没有手动输入过
                                        goods.get(j).setOut_count(wmsJianAllotGoodsLstBean.getJianhuo_num() + "");
                                        // The stored site is restored only when the row's store
                                        // matches this bill's out store. For site modes 2 and 3,
                                        // store_g_count and kejiannum are then refreshed from
                                        // site_goods for that site.
                                        if (wmsJianAllotGoodsLstBean.getStore_id() == store_out_id) {
                                            goods.get(j).setAl_goods_out_site(wmsJianAllotGoodsLstBean.getSite_id());
                                            goods.get(j).setSite_out_number(wmsJianAllotGoodsLstBean.getSite_name());
                                            if (wms_jian_site_type == 2 || wms_jian_site_type == 3) {
                                                for (int k = 0; k < site_goods.size(); k++) {
                                                    if (site_goods.get(k).getGoods_id() == goods.get(j).getGoods_id() && site_goods.get(k).getStore_id() == store_out_id && site_goods.get(k).getSite_id() == goods.get(j).getAl_goods_out_site()) {
                                                        goods.get(j).setStore_g_count(site_goods.get(k).getStore_g_count() + "");
                                                        goods.get(j).setKejiannum(site_goods.get(k).getKejiannum());
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    // has_tongbu is set even when the stored count is empty, so
                                    // the row still uses up the line.
                                    good_data.setHas_tongbu(true);//标记已经同步，避免同一商品被比对多次
                                    break;
                                }
                            }
                        }
                    }

                }

                // zhedie is recomputed for every line, including lines no stored row touched. It
                // is true only when out_count parses and equals sale_count.
                for (int i = 0; i < goods.size(); i++) {
                    if (!DoubleUtil.isNumber(goods.get(i).getOut_count())) {
                        goods.get(i).setZhedie(false);
                    } else if (Double.parseDouble(goods.get(i).getOut_count()) == goods.get(i).getSale_count()) {
                        goods.get(i).setZhedie(true);
                    } else {
                        goods.get(i).setZhedie(false);
                    }
                }

                adaper.notifyDataSetChanged();
                jisuan_total();

                // Writes one row per line from the merged state, carrying bill id, goods,
                // relation, count, store, site and init_index. The table then holds a row for
                // every init_index of this bill.
                List<WmsJianAllotGoodsLstBean> brandee_goodses = new ArrayList<>();
                for (int i = 0; i < goods.size(); i++) {
                    WmsJianAllotDetailBean.GoodsBean orm_oneGoods = goods.get(i);
                    WmsJianAllotGoodsLstBean wmsJianAllotGoodsLstBean = new WmsJianAllotGoodsLstBean();

                    wmsJianAllotGoodsLstBean.setGoods_id(orm_oneGoods.getGoods_id());
                    wmsJianAllotGoodsLstBean.setBill_data_id(bill_id);
                    wmsJianAllotGoodsLstBean.setRelation(orm_oneGoods.getAl_unit_relation());
                    if (DoubleUtil.isNumber(orm_oneGoods.getOut_count())) {
                        // A numeric out_count is stored reparsed, for example "5" as "5.0";
                        // anything else is stored as "".
                        wmsJianAllotGoodsLstBean.setJianhuo_num(Double.parseDouble(orm_oneGoods.getOut_count()) + "");//更新数据库数据
                    } else {
                        wmsJianAllotGoodsLstBean.setJianhuo_num("");//更新数据库数据
                    }
                    wmsJianAllotGoodsLstBean.setStore_id(store_out_id);
                    wmsJianAllotGoodsLstBean.setSite_id(orm_oneGoods.getAl_goods_out_site());
                    wmsJianAllotGoodsLstBean.setSite_name(orm_oneGoods.getSite_out_number());

                    wmsJianAllotGoodsLstBean.setInit_index(orm_oneGoods.getInit_index());

                    brandee_goodses.add(wmsJianAllotGoodsLstBean);
                }
                try {
                    WmsJianAllotGoodsLstDbUtils.insert_list(brandee_goodses);
                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Dismisses the goods dialog if one was created, then finishes without calling super.
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
    }

    /**
     * Substring-matches the box text against name, model, mnemonic code, goods_sn and the four
     * comma-separated code fields. The loop runs from last line to first, so results appear in
     * reverse list order. Blank input or no match returns without opening the dialog.
     */
    private void to_search_goods() {
        String content = mBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        List<WmsJianAllotDetailBean.GoodsBean> change_goods = new ArrayList<>();
        outterLoop:
        for (int i = goods.size() - 1; i >= 0; i--) {
            WmsJianAllotDetailBean.GoodsBean goodsBean = goods.get(i);
            if (goodsBean.getGoods_name().contains(content)) {
                change_goods.add(goodsBean);
            } else if (goodsBean.getGoods_model().contains(content)) {//商品型号
                change_goods.add(goodsBean);
            } else if (goodsBean.getMnemonic_code().contains(content)) {//助记码
                change_goods.add(goodsBean);
            } else if (goodsBean.getGoods_sn().contains(content)) {//商品编码
                change_goods.add(goodsBean);
            } else {
                String goods_tags = goodsBean.getGoods_tag();
                // goods_tag is first tested as a whole, so it is split only when one of its codes
                // could contain the text. The sub tag fields are split directly.
                if (!goods_tags.isEmpty() && goods_tags.contains(content)) {
                    String[] split = goods_tags.split(",");
                    for (String s : split) {
                        if (s.contains(content)) {
                            change_goods.add(goodsBean);
                            continue outterLoop;
                        }
                    }
                }
                String goods_tag1 = goodsBean.getGoods_sub_tag();
                if (!goods_tag1.isEmpty()) {
                    String[] split = goods_tag1.split(",");
                    for (String s : split) {
                        if (s.contains(content)) {
                            change_goods.add(goodsBean);
                            continue outterLoop;
                        }
                    }
                }
                goods_tags = goodsBean.getGoods_sub_tag2();
                if (!goods_tags.isEmpty()) {
                    String[] split = goods_tags.split(",");
                    for (String s : split) {
                        if (s.contains(content)) {
                            change_goods.add(goodsBean);
                            continue outterLoop;
                        }
                    }
                }
                goods_tags = goodsBean.getGoods_sub_tag3();
                if (!goods_tags.isEmpty()) {
                    String[] split = goods_tags.split(",");
                    for (String s : split) {
                        if (s.contains(content)) {
                            change_goods.add(goodsBean);
                            // The last code field ends this line's checks either way, so a plain
                            // break is enough.
                            break;
                        }
                    }
                }
            }
        }
        if (change_goods.size() == 0) {
            return;
        }
        openGoodsChangeDialog(change_goods);

    }

    /*进入选中商品或搜索获取的商品集合界面*/
    private void openGoodsChangeDialog(final List<WmsJianAllotDetailBean.GoodsBean> orm_change_goods) {
        // Lists the given lines in a dialog where each out_count can be typed. Edits go to the
        // line in goods with the same init_index, then the main list, the totals and the stored
        // row are refreshed.
        View view_two = LayoutInflater.from(this).inflate(R.layout.dialog_wms_jian_detail, null);
        ListView lv = view_two.findViewById(R.id.lv_cst);
        lv.setAdapter(new CommonAdaper<WmsJianAllotDetailBean.GoodsBean>(mActivity, orm_change_goods, R.layout.item_order_detail) {
            @Override
            public void convert(ViewHolder helper, WmsJianAllotDetailBean.GoodsBean change_info, int position) {

                helper.setText(R.id.tv_goods_name, change_info.getGoods_name()+"  "+change_info.getGoods_sn());
                String goods_tag = change_info.getGoods_tag();
                String resultStr = "";
                // The description joins the first goods_tag code, the model and the spec, each
                // followed by two spaces. The block is hidden only when all three are empty.
                if (!goods_tag.isEmpty()) {
                    String[] split = goods_tag.split(",");
                    if (split.length > 0) {
                        resultStr = split[0] + "  ";//返回的数据截取第一个拼接
                    }
                }

                if (!TextUtils.isEmpty(change_info.getGoods_model())) {
                    resultStr += change_info.getGoods_model() + "  ";
                }
                if (!TextUtils.isEmpty(change_info.getGoods_spec())) {
                    resultStr += change_info.getGoods_spec() + "  ";
                }

                helper.setText(R.id.tv_desc, resultStr);
                helper.setText(R.id.tv_goods_count, DoubleUtil.format4(change_info.getGoods_count()));
                helper.setText(R.id.tv_store_g_count, DoubleUtil.format4(change_info.getStore_g_count()) + "");

                helper.setVisibility(R.id.ll_desc, View.VISIBLE);
                if (TextUtils.isEmpty(change_info.getGoods_tag()) && TextUtils.isEmpty(change_info.getGoods_model()) && TextUtils.isEmpty(change_info.getGoods_spec())) {
                    helper.setVisibility(R.id.ll_desc, View.GONE);
                }
                final ExtendedEditText editText = helper.getView(R.id.et_out_count);
                // Removes watchers from an earlier bind before text is set. Otherwise a reused row
                // view would fire an old watcher on setText and write to another line.
                editText.clearTextChangedListeners();

                if (change_info.getOut_count() == null || change_info.getOut_count().equals("")) {
                    helper.setText(R.id.et_out_count, "");
                } else {
                    helper.setText(R.id.et_out_count, DoubleUtil.format4(change_info.getOut_count()) + "");
                    // Puts the cursor after the formatted count.
                    editText.setSelection(DoubleUtil.format4(change_info.getOut_count()).length());
                }
                if (change_info.getSale_count() == 0) {
                    helper.setText(R.id.tv_count, "");
                } else {
                    helper.setText(R.id.tv_count, DoubleUtil.format4(change_info.getSale_count()) + "");
                }
                if (!TextUtils.isEmpty(change_info.getGoods_unit())) {
                    helper.setText(R.id.tv_count_unit, "/" + change_info.getGoods_unit());
                }
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every line with this init_index receives the raw text, numeric or not.
                        // zhedie is true only when the text parses and equals sale_count, for
                        // example "5" against 5.0.
                        int init_index = change_info.getInit_index();
                        Boolean zhedie = false;
                        for (int i = 0; i < goods.size(); i++) {
                            if (goods.get(i).getInit_index() == init_index){
                                goods.get(i).setOut_count(s.toString());
                                if (!DoubleUtil.isNumber(s.toString())) {
                                    goods.get(i).setZhedie(zhedie);
                                } else if (Double.parseDouble(s.toString()) == change_info.getSale_count()) {
                                    goods.get(i).setZhedie(true);
                                } else {
                                    goods.get(i).setZhedie(zhedie);
                                }
                            }
                        }
                        adaper.notifyDataSetChanged();
                        jisuan_total();
                        try {
                            // Each keystroke persists the raw text together with the line's
                            // current site.
                            WmsJianAllotGoodsLstDbUtils.update_jian_num(init_index,s.toString(),store_out_id,change_info.getAl_goods_out_site(),change_info.getSite_out_number());
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                });

                helper.setText(R.id.tv_keyannum,DoubleUtil.format4(change_info.getKejiannum()));
                helper.setText(R.id.tv_kename,"货位可拣");
                helper.setText(R.id.tv_jytype,"拣货数量");
            }
        });

        // A dialog still showing is reused with new content, so repeated scans update one window
        // instead of stacking windows.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(this, R.style.MyDialogWuliu);
        }
        dialog.setContentView(view_two);
        dialog.show();
    }

    private List<WmsJianChangeSiteBean> site_goods = new ArrayList<>();

    /**
     * Fetches stock sites for all goods_ids, sent as a List string such as "[12, 34]". For lines
     * with an empty jianhuo_num it picks an out site by wms_jian_site_type, then stores the list
     * in bill_data and calls setData. Lines with a jianhuo_num keep their sites.
     */
    public void http_change_jianinfo_site(List<WmsJianAllotDetailBean.GoodsBean> lst) {
        int wms_jian_site_type = SPUtils.getInt(mActivity, "wms_jian_site_type", 2);
        List<Integer> goods_ids = new ArrayList<>();
        for (int i = 0; i < lst.size(); i++) {
            goods_ids.add(lst.get(i).getGoods_id());
        }
        LogUtil.e("goods_ids " + goods_ids.toString());

        OkHttpUtils.post().url("https://api.example/store_api/wms/wms_jianinfo_get_site")
                .addParams("site_type", wms_jian_site_type + "")
                .addParams("goods_ids", goods_ids.toString() + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    ResultModel<List<WmsJianChangeSiteBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<WmsJianChangeSiteBean>>>() {
                    });
                    int status = resultModel.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        // Kept in the field so handler can later refresh store_g_count and
                        // kejiannum for restored sites.
                        site_goods = resultModel.getData();
                        // An empty site list leaves every line as it came.
                        if (site_goods.size()>0){
                            for (int i=0;i<lst.size();i++){
                                if (lst.get(i).getJianhuo_num().equals("")){
                                    int goods_id = lst.get(i).getGoods_id();
                                    int h_store_id = bill_data.getStore_out_id();
                                    int h_site_id = lst.get(i).getAl_goods_out_site();
                                    // Mode 1 takes the default site of the goods in the out store.
                                    // With several defaults the last one wins, and kejiannum is
                                    // not checked.
                                    if (wms_jian_site_type==1){
                                        for (int j=0;j<site_goods.size();j++){
                                            if (goods_id == site_goods.get(j).getGoods_id() && site_goods.get(j).getIs_default_site() ==1 && bill_data.getStore_out_id() == site_goods.get(j).getStore_id()){

                                                lst.get(i).setSite_out_number(site_goods.get(j).getSite_number());
                                                lst.get(i).setAl_goods_out_site(site_goods.get(j).getSite_id());
                                            }
                                        }
                                    }else if (wms_jian_site_type==2){
                                        // Mode 2 keeps the current site when site_goods has it in
                                        // the out store with kejiannum of at least sale_count.
                                        // Otherwise it takes a default site with enough kejiannum,
                                        // and failing that any out-store site with enough, the
                                        // last match winning. Example: sale_count 10, current site
                                        // kejiannum 6 and default site 12 pick the default site
                                        // with kejiannum 12. If no site reaches 10, site and
                                        // kejiannum stay unchanged.
                                        Boolean target = false;
                                        for (int j=0;j<site_goods.size();j++){
                                            int g_id = site_goods.get(j).getGoods_id();
                                            int s_id = site_goods.get(j).getStore_id();
                                            int site_id = site_goods.get(j).getSite_id();
                                            if (goods_id == g_id && h_store_id == s_id && h_site_id ==site_id){
                                                if (lst.get(i).getSale_count()<=site_goods.get(j).getKejiannum()){
                                                    lst.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                    target = true;
                                                    break;
                                                }
                                            }
                                        }
                                        Boolean isfind = false;
                                        if (!target){
                                            for (int j=0;j<site_goods.size();j++){
                                                if (goods_id == site_goods.get(j).getGoods_id() && site_goods.get(j).getIs_default_site() ==1 && lst.get(i).getSale_count()<=site_goods.get(j).getKejiannum() && bill_data.getStore_out_id() == site_goods.get(j).getStore_id()){

                                                    lst.get(i).setSite_out_number(site_goods.get(j).getSite_number());
                                                    lst.get(i).setAl_goods_out_site(site_goods.get(j).getSite_id());
                                                    lst.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                    isfind = true;
                                                }
                                            }
                                        }
                                        if (!target && !isfind){
                                            for (int j=0;j<site_goods.size();j++){
                                                if (goods_id == site_goods.get(j).getGoods_id() && lst.get(i).getSale_count()<=site_goods.get(j).getKejiannum() && bill_data.getStore_out_id() == site_goods.get(j).getStore_id()){

                                                    lst.get(i).setSite_out_number(site_goods.get(j).getSite_number());
                                                    lst.get(i).setAl_goods_out_site(site_goods.get(j).getSite_id());
                                                    lst.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                }
                                            }
                                        }

                                    }else if (wms_jian_site_type==3){
                                        // Mode 3 makes the same three-step choice as mode 2, with
                                        // the fallback loops nested under the failed checks.
                                        Boolean target = false;
                                        for (int j=0;j<site_goods.size();j++){
                                            int g_id = site_goods.get(j).getGoods_id();
                                            int s_id = site_goods.get(j).getStore_id();
                                            int site_id = site_goods.get(j).getSite_id();
                                            if (goods_id == g_id && h_store_id == s_id && h_site_id ==site_id){
                                                if (lst.get(i).getSale_count()<=site_goods.get(j).getKejiannum()){
                                                    lst.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                    target = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!target){
                                            Boolean isfind = false;
                                            for (int j=0;j<site_goods.size();j++){
                                                if (goods_id == site_goods.get(j).getGoods_id() && site_goods.get(j).getIs_default_site() ==1 && lst.get(i).getSale_count()<=site_goods.get(j).getKejiannum() && bill_data.getStore_out_id() == site_goods.get(j).getStore_id()){

                                                    lst.get(i).setSite_out_number(site_goods.get(j).getSite_number());
                                                    lst.get(i).setAl_goods_out_site(site_goods.get(j).getSite_id());
                                                    lst.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                    isfind = true;
                                                }
                                            }
                                            if (!isfind){
                                                for (int j=0;j<site_goods.size();j++){
                                                    if (goods_id == site_goods.get(j).getGoods_id() && lst.get(i).getSale_count()<=site_goods.get(j).getKejiannum() && bill_data.getStore_out_id() == site_goods.get(j).getStore_id()){

                                                        lst.get(i).setSite_out_number(site_goods.get(j).getSite_number());
                                                        lst.get(i).setAl_goods_out_site(site_goods.get(j).getSite_id());
                                                        lst.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        bill_data.setGoods(lst);
                        setData(bill_data);
                    } else {
                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                        finish();
                    }
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }
            }
        });

    }


    Dialog site_dialog;
    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();
    private CommonAdaper<SiteSelectModel> site_adapter;

    /**
     * Requests the sites and stock of one goods in the given store. On status 1 it opens the site
     * picker with site_id preselected; index is the position in goods that the chosen site will be
     * written to.
     */
    private void http_site_list(int index, int goods_id, int store_id, int site_id,List<GoodsUnitModel> unit_list) {
        OkHttpUtils.post().url("https://api.example/store_api/Store/get_goods_site_and_kucun")
                .addParams("goods_id", goods_id + "")
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<SiteSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                    });
                    int status = resultModel.getStatus();

                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        openSiteDialog(index, site_id, resultModel.getData(),unit_list);
                    }
                } catch (Exception e) {
                    // A parse failure shows the textContent860 string instead of closing the
                    // screen.
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    private void openSiteDialog(int index, int site_id, List<SiteSelectModel> site_lst1,List<GoodsUnitModel> unit_list) {
        // site_lst holds the full list, and show_site_lst holds only entries flagged shown. The
        // adapter reads show_site_lst, so filtering can rebuild it from site_lst.
        site_lst = site_lst1;
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (site_id == site_lst.get(i).getSite_id()) {//判断之前有没有选中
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

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        final ListView lv = view.findViewById(R.id.lv_popup);
        final EditText et_input_site = view.findViewById(R.id.et_input_site);
        final LinearLayout ll_input_site = view.findViewById(R.id.ll_search_site);

        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder helper, SiteSelectModel item, int position) {
                helper.setText(R.id.tv_site_name, item.getSite_number());
                // Stock is formatted through CommonUtil.get_fz_count with the given unit_list.
                helper.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(item.getStore_g_count(),unit_list));
                if (item.getIsChecked() == 1) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                if (item.isShow()) {
                    helper.setVisibility(R.id.rl_shangban, View.VISIBLE);
                } else {
                    helper.setVisibility(R.id.rl_shangban, View.GONE);
                }
            }

        };

        ll_input_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty filter shows every site; otherwise only sites whose number contains the
                // text are shown. Either way all checks are cleared, so the preselected mark
                // disappears after filtering.
                String trim = et_input_site.getText().toString();
                if (trim.isEmpty()) {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!trim.isEmpty()){
                            if (site_lst.get(i).getSite_number().indexOf(trim) != -1) {
                                site_lst.get(i).setShow(true);
                            }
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



        site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        site_dialog.setContentView(view);
        site_dialog.show();
        lv.setAdapter(site_adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (site_dialog != null) {
                    site_dialog.dismiss();

                    // The item comes from the adapter, that is from show_site_lst, so the position
                    // is correct after filtering. The site is applied only once its kejiannum
                    // arrives.
                    SiteSelectModel item = (SiteSelectModel) parent.getAdapter().getItem(position);
                    http_get_site_kejiannum(index, goods.get(index).getGoods_id(), store_out_id, item.getSite_id(), item.getSite_number(), item.getStore_g_count());
                }
            }
        });
    }

    private void search_site(String trim) {
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (trim.equals(site_lst.get(i).getSite_number())) {//判断之前有没有选中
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
     * Fetches kejiannum for one goods at one site. On status 1 it writes the site id, site number,
     * store_g_count as text (12.0 becomes "12.0") and kejiannum into goods at index, redraws that
     * row past the header, and persists the line with its new site.
     */
    private void http_get_site_kejiannum(int index, int goods_id, int store_id, int site_id, String site_name, Double store_g_count) {
        OkHttpUtils.post().url("https://api.example/store_api/wms/wms_jianinfo_get_site_kejiannum")
                .addParams("site_id", site_id + "")
                .addParams("store_id", store_id + "")
                .addParams("goods_id", goods_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // A network failure closes the whole screen, as the other requests do.
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("aa " + response);
                try {
                    ResultModel<Double> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<Double>>() {
                    });
                    int status = resultModel.getStatus();

                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        goods.get(index).setAl_goods_out_site(site_id);
                        goods.get(index).setSite_out_number(site_name);
                        goods.get(index).setStore_g_count(String.valueOf(store_g_count));
                        goods.get(index).setKejiannum(resultModel.getData());
                        adaper.notifyItemChanged(index+ 1);

                        if (goods.get(index).getOut_count() != null || goods.get(index).getOut_count() != ""){
                            try {
                                WmsJianAllotGoodsLstDbUtils.update_jian_num(goods.get(index).getInit_index(), goods.get(index).getOut_count(),store_out_id,goods.get(index).getAl_goods_out_site(),goods.get(index).getSite_out_number());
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
