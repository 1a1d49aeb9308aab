/*
 * Runs a picking screen for one bill. It loads the bill's goods from the server and, unless the
 * site-type preference is 0, first reassigns each row's storage site from live site stock. It
 * sorts the rows by a padded site key and shows them in a RecyclerView under a header that carries
 * the bill details and totals. Picked counts come from barcode scans, from a search dialog and
 * from direct edits, and each change is also saved in a local database table keyed by the row's
 * init_index. On load, a background thread reads and clears that table, and the Handler merges the
 * saved counts back by goods id and unit relation before writing the table again. Submitting
 * requires each picked count to equal its sale count or a confirmation; it then posts the whole
 * goods list as JSON and, on success, clears the local rows and closes the screen.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.WmsJianAssSplitDetailAdapter;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.LogisticsInfoBean;
import com.torrenor.kc.bean.WmsJianAssSplitDetailBean;
import com.torrenor.kc.bean.WmsJianChangeSiteBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.PrintLogisticsWindow;
import com.torrenor.kc.databinding.ActivityWmsJianAssSplitDetailBinding;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.WmsJianAssSplitGoodsLstBean;
import com.torrenor.kc.ormlite.WmsJianAssSplitGoodsLstDbUtils;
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
import java.util.Objects;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;

/**
 * Builds on BasePrintLabelActivity and its ancestors, which supply mActivity, getToken,
 * decodeResult and the scan hooks overridden below, and the loading, normal and error view
 * switches called here.
 */
public class WmsJianAssSplitDetailActivity extends BasePrintLabelActivity {
    /**
     * Dialog for picking a site. openSiteDialog builds a new instance each time it is called, and
     * a click on an item dismisses it before the stock request starts.
     */
    Dialog site_dialog;
     TextView tvBillName;
     TextView tvOrder,tvDate,tvBillMarks;
    TextView tv_out_cangku,tv_in_cangku;
    TextView mTvT1,mTvT2,mTvAgent,mTvT3,mTvT4;
     RelativeLayout rl_select_agent;

    /**
     * Plays the error and over-count sounds. It is created in onCreate right after the bill
     * request starts and released in onDestroy.
     */
    MeidaPlayerUtil meidaPlayerUtil;
    /**
     * Created once in init. Every local save, read and clear of picked counts goes through this
     * field.
     */
    WmsJianAssSplitGoodsLstDbUtils WmsJianAssSplitGoodsLstDbUtils;


    private WmsJianAssSplitDetailAdapter adaper;
    private String bill_name;
    /**
     * The bill from the last successful load. http_change_jianinfo_site reads its out store and
     * writes the adjusted goods back into it before calling setData.
     */
    private WmsJianAssSplitDetailBean bill_data;
    /**
     * Sent with the load and submit requests. It is also stored as bill_data_id on every local
     * row, and the Handler merges only the rows that carry this id.
     */
    private int bill_id;
    private int bill_type;
    private int worker_id;
    /**
     * When true, setData shows each row's server-side jianhuo_num as its count and moves those
     * rows to the end of the list.
     */
    private boolean isFromDoneSend;
        private Map<Integer, EditText> editViews = new HashMap<>();
    /**
     * Filled by judge with one message per row that fails the check, and shown in the confirm
     * popup. judge clears it on each call, so stale messages never pile up.
     */
    private List<String> tishi_msg = new ArrayList<>();
    private int lianying = 0;
    /**
     * Picker id sent on submit. It starts as the saved user id, is replaced by the bill's picker
     * when the server returns an id above zero, and is replaced again by any worker chosen in
     * WorkerSelectActivity.
     */
    private int jian_worker_id =0;
    private boolean open_goods_xiangma=false;
    private String xm_str="";
    private String[] xm_arr = null;
    /**
     * Static, so it can outlive one activity instance. onDestroy dismisses it and sets it to null,
     * and openGoodsChangeDialog reuses it only while it is still showing.
     */
    private static Dialog dialog;


    /**
     * The bill's out store. It stays 0 until setData runs, is saved with every local row, and is
     * used for site matching, site lookups and stock requests.
     */
    private int store_out_id = 0;

    LogisticsInfoBean LogisticsInfo = new LogisticsInfoBean();
    PrintLogisticsWindow PrintLogisticsWindow;

    //实时同步订单
    List<WmsJianAssSplitGoodsLstBean> default_orm_yanhuoGoodslist = null;

    /**
     * Site stock per goods from the site-info request, replaced on each successful response. The
     * Handler reads it later to refresh the store count and kejiannum of restored sites.
     */
    private List<WmsJianChangeSiteBean> site_goods = new ArrayList<>();
    private String goods_unit_relation;
    private double double_relation;
    /**
     * Rows shown in the list, reassigned in setData. Adapter positions minus one (for the header)
     * index this list, while init_index keeps each row's position after the site sort.
     */
    private List<WmsJianAssSplitDetailBean.GoodsBean> goods;
    private String mg_goods_count;

    private ActivityWmsJianAssSplitDetailBinding mBinding;

    /**
     * Created on the main thread together with the activity, so it runs on the UI thread. Message
     * 0 is sent by the background reader once default_orm_yanhuoGoodslist has been filled from the
     * local table.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    //实时同步本地保存的拣货数量到订单
                    if(default_orm_yanhuoGoodslist.size()!=0){
                        // Read once per message. For site types 2 and 3, a restored site also
                        // refreshes the row's store count and kejiannum from site_goods.
                        int wms_jian_site_type = SPUtils.getInt(mActivity, "wms_jian_site_type", 2);
                        for (int j = 0; j < default_orm_yanhuoGoodslist.size(); j++) {
                            WmsJianAssSplitGoodsLstBean wmsJianGoodslistOffl = default_orm_yanhuoGoodslist.get(j);
                            // Only saved rows for this bill are merged. Rows saved for other bills
                            // are skipped.
                            if(wmsJianGoodslistOffl.getBill_data_id() == bill_id){
                                for (int k = 0; k < goods.size(); k++) {
                                    WmsJianAssSplitDetailBean.GoodsBean GoodsBean = goods.get(k);
                                    //如果商品id和商品规格都相同  则同步已录入的数量
                                    if(GoodsBean.getGoods_id() == wmsJianGoodslistOffl.getGoods_id() && GoodsBean.getAs_unit_relation() == wmsJianGoodslistOffl.getRelation()){
                                        // has_tongbu marks a row as already filled, so two saved
                                        // rows with the same goods and relation fill two different
                                        // list rows. The break stops one saved row from filling
                                        // more than one row.
                                        if(!GoodsBean.isHas_tongbu()){
                                            // An empty saved count leaves the row's out_count as
                                            // setData set it, but the row is still marked as
                                            // synced.
                                            if(!wmsJianGoodslistOffl.getJianhuo_num().equals("")){
                                                goods.get(k).setOut_count(""+wmsJianGoodslistOffl.getJianhuo_num());
                                                // The saved site is applied only when the row was
                                                // saved under the same out store as this bill.
                                                if(wmsJianGoodslistOffl.getStore_id() == store_out_id){
                                                    goods.get(k).setSite_id(wmsJianGoodslistOffl.getSite_id());
                                                    goods.get(k).setSite_name(wmsJianGoodslistOffl.getSite_name());
                                                    if(wms_jian_site_type==2||wms_jian_site_type==3){
                                                        for (int l = 0; l < site_goods.size(); l++) {
                                                            // There is no break here, so when several site_goods
                                                            // entries match goods, store and site, the last one
                                                            // wins.
                                                            if(site_goods.get(l).getGoods_id() == goods.get(k).getGoods_id() && site_goods.get(l).getStore_id() == store_out_id && site_goods.get(l).getSite_id() == goods.get(k).getSite_id()){
                                                                goods.get(k).setStore_g_count(""+site_goods.get(l).getStore_g_count());
                                                                goods.get(k).setKejiannum(site_goods.get(l).getKejiannum());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            goods.get(k).setHas_tongbu(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // zhedie is true only when the picked count equals the sale count exactly; an
                    // empty or half-typed ("-", ".", "-.") count always clears it.
                    for (int k = 0; k < goods.size(); k++) {
                        if (!DoubleUtil.isNumber(goods.get(k).getOut_count())) {
                            goods.get(k).setZhedie(false);
                        } else {
                            if (Double.parseDouble(goods.get(k).getOut_count()) == goods.get(k).getSale_count()) {
                                goods.get(k).setZhedie(true);
                            } else {
                                goods.get(k).setZhedie(false);
                            }
                        }
                    }
                    // Refreshes the whole list, because any row may have changed. jisuan_total
                    // then refreshes the header totals.
                    adaper.notifyDataSetChanged();
                    jisuan_total();

                    //将初始的数量录入本地订单
                    List<WmsJianAssSplitGoodsLstBean> data = new ArrayList<>();
                    // The background thread cleared the table, so writing one row per goods here
                    // makes the table match the list as it is now shown. init_index is the key
                    // that later per-row updates use.
                    for(int h = 0;h < goods.size();h++){
                        WmsJianAssSplitDetailBean.GoodsBean goodsBean = goods.get(h);
                        WmsJianAssSplitGoodsLstBean wmsJianGoodslistOffl = new WmsJianAssSplitGoodsLstBean();
                        wmsJianGoodslistOffl.setGoods_id(goodsBean.getGoods_id());
                        wmsJianGoodslistOffl.setBill_data_id(bill_id);
                        wmsJianGoodslistOffl.setRelation(goodsBean.getAs_unit_relation());
                        if(DoubleUtil.isNumber(goodsBean.getOut_count())){
                            // Stored as the text of the parsed double, so "3" is saved as "3.0".
                            // Text that DoubleUtil.isNumber rejects is saved as empty.
                            wmsJianGoodslistOffl.setJianhuo_num(""+Double.parseDouble(goodsBean.getOut_count()));
                        }else{
                            wmsJianGoodslistOffl.setJianhuo_num("");
                        }

                        wmsJianGoodslistOffl.setStore_id(store_out_id);
                        wmsJianGoodslistOffl.setSite_id(goodsBean.getSite_id());
                        wmsJianGoodslistOffl.setSite_name(goodsBean.getSite_name());
                        wmsJianGoodslistOffl.setInit_index(goodsBean.getInit_index());
                        data.add(wmsJianGoodslistOffl);
                    }
                    try {
                        // A failure here is only logged, and the list on screen is not affected.
                        WmsJianAssSplitGoodsLstDbUtils.insert_list(data);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated before init runs, because init reads mBinding.lv and
        // mBinding.etSearch.
        mBinding = ActivityWmsJianAssSplitDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
        initPageView();
        init();
        // The request is asynchronous and its callbacks run later. Because of that,
        // meidaPlayerUtil, created on the next line, exists before any response is handled.
        http_getData();
        meidaPlayerUtil=new MeidaPlayerUtil(mActivity);

        // Makes the logged-in user the default picker, and setData may replace it with the bill's
        // picker. mTvAgent exists here only because init has already inflated the header.
        jian_worker_id = SPUtils.getInt(mActivity,"user_id",0);
        String user_name = SPUtils.getString(mActivity,"user_name","");
        mTvAgent.setText(user_name);
    }

    /**
     * Click dispatcher shared by the bound views. It hides the keyboard first. Request code 67 is
     * the one onActivityResult handles for choosing a worker.
     */
    public void onClick(View v) {
        CommonUtil.hintKbTwo(mActivity);
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_search) {
            to_search_goods();
        } else if (id == R.id.rl_select_agent) {
            IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class,67);
        }
    }

    /**
     * Only back and search are bound here. The commit button and the header's agent row get their
     * listeners in init.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();

        // Reloading repeats the full bill request, which goes through setData again and restores
        // the local counts again.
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
        //在退出时须要将播放文件的资源释放
        meidaPlayerUtil.release();
        // Because dialog is static, setting it to null drops the reference to this activity's
        // dialog once the activity ends.
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    private void init() {
        returnBack(this);
        zxingScan(this);

        // Reads four extras from the launching Intent. A missing key falls back to the Bundle
        // default: null for the name, 0 for the ints and false for isFromDoneSend.
        bill_name = this.getIntent().getExtras().getString("bill_name");
        bill_type=this.getIntent().getExtras().getInt("bill_type");
        bill_id=this.getIntent().getExtras().getInt("bill_id");
        isFromDoneSend=this.getIntent().getExtras().getBoolean("isFromDoneSend");
        View common_bottom_view = findViewById(R.id.common_bottom_view);
        // The commit button lives in the shared bottom bar, which is looked up by id and is not
        // part of the binding.
        LinearLayout commit = common_bottom_view.findViewById(R.id.ll_commit);

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // judge fills tishi_msg. If any row fails the check, a popup shows those messages
                // instead of submitting right away.
                if (judge()) {
                    http_commit();
                } else {
                    CommonUtil.showPopopwindow_deliversave(mActivity, tishi_msg);
                }
            }
        });


        //提示弹窗确认后提交
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean show) {
                // The popup's answer arrives here through a callback registered on CommonUtil.
                // true submits despite the mismatches, and false only shows a toast.
                if (!show) {
                    ToastUtils.showCenterToast(mActivity,"重复提交");
                } else {
                    http_commit();
                }
            }
        });
        zxingScan(this);
        //实例化数据库
        try {
            // The database helper needs a Context. A SQLException from its constructor is only
            // logged.
            WmsJianAssSplitGoodsLstDbUtils = new WmsJianAssSplitGoodsLstDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        //软键盘监听事件
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_ENTER){
                    event.getAction();
                }
                return false;
            }
        });

        // The search key on the soft keyboard runs the same search as the search button, then
        // hides the keyboard. Returning true consumes that action.
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    to_search_goods();
                    CommonUtil.hintKbTwo(mActivity);
                    return true;
                }
                return false;
            }
        });

        // A vertical list. The adapter is created while goods is still null and receives its rows
        // later through addData in setData.
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mBinding.lv.setHasFixedSize(true);
        mBinding.lv.addItemDecoration(new DividerItemDecoration(mActivity,DividerItemDecoration.VERTICAL));
        adaper = new WmsJianAssSplitDetailAdapter(goods);

        // The bill header and totals are a header item inside the adapter. So adapter position 0
        // is the header, and goods row i sits at position i+1.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_wms_jian_ass_split_detail_view,mBinding.lv,false);
        tvBillName = headerView.findViewById(R.id.tv_bill_name);
        tvOrder = headerView.findViewById(R.id.tv_order);
        tvDate = headerView.findViewById(R.id.tv_date);
        tvBillMarks = headerView.findViewById(R.id.tv_bill_marks);
        tv_out_cangku = headerView.findViewById(R.id.tv_out_cangku);
        tv_in_cangku = headerView.findViewById(R.id.tv_in_cangku);
        mTvT1 = headerView.findViewById(R.id.tv_t1);
        mTvT2 = headerView.findViewById(R.id.tv_t2);
        mTvT3 = headerView.findViewById(R.id.tv_t3);
        mTvT4 = headerView.findViewById(R.id.tv_t4);
        mTvAgent = headerView.findViewById(R.id.tv_agent);
        rl_select_agent = headerView.findViewById(R.id.rl_select_agent);

        adaper.setHeaderView(headerView);

        // The agent row opens worker selection with request code 67, the same code that onClick
        // uses.
        rl_select_agent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.hintKbTwo(mActivity);
                IntentUtil.intentOnActivityResult(mActivity, WorkerSelectActivity.class,67);
            }
        });
        mBinding.lv.setAdapter(adaper);

        adaper.setCallBack(new WmsJianAssSplitDetailAdapter.CallBack() {
            @Override
            public void change(int index) {
                //录入本地数据库
                try {
                    // Called when a row is edited in the adapter. It saves the row under its
                    // init_index with the current site, then collapses the row when its count
                    // equals the sale count exactly. This path only sets zhedie to true and never
                    // to false.
                    WmsJianAssSplitGoodsLstDbUtils.update_jian_num(goods.get(index).getInit_index(),goods.get(index).getOut_count(),store_out_id,goods.get(index).getSite_id(),goods.get(index).getSite_name());
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                if (DoubleUtil.isNumber(goods.get(index).getOut_count())) {
                    if (Double.parseDouble(goods.get(index).getOut_count()) == goods.get(index).getSale_count()) {
                        goods.get(index).setZhedie(true);

                        // +1 skips the header item.
                        adaper.notifyItemChanged(index+1);
                    }
                }
                jisuan_total();
            }

            @Override
            public void zhankai(int index) {
                adaper.notifyItemChanged(index+1);
            }

            // index is the list position, and the site the user picks is later written to
            // goods.get(index). Units is passed as null, so CommonUtil.get_fz_count in the picker
            // receives null.
            @Override
            public void select_site(int index) {
                //拉接口选择货位信息
                http_site_list(index,goods.get(index).getGoods_id(), store_out_id, goods.get(index).getSite_id(),null);
            }

        });
    }

    /**
     * 判断拣货数量是否填写 且整数部分与实际数量一致
     * @return
     */
    private boolean judge() {
        // Returns true only when every row's picked count equals its sale count. Otherwise it
        // returns false and collects a message for each failing row.
        tishi_msg.clear();
        boolean tijiao = true;

        // Every row is checked and every message collected, so the popup lists all failing rows
        // and not just the first.
        for (int i = 0; i < goods.size(); i++) {
            WmsJianAssSplitDetailBean.GoodsBean wmsJianGoodsModel = goods.get(i);
            // This string is built from a number, so it is never empty. Only a null or empty
            // out_count reaches the empty branch.
            String sale_count = ""+wmsJianGoodsModel.getSale_count();
            String out_count = wmsJianGoodsModel.getOut_count();
            if (TextUtils.isEmpty(sale_count)||TextUtils.isEmpty(out_count)){
                tijiao = false;
                tishi_msg.add(wmsJianGoodsModel.getGoods_name() + " 拣货数量为空");
            }else{
                // The comparison is an exact double comparison. Sale 5 with a count of "5.0"
                // passes, while "4.99" is reported as short and "6" as over.
                double sale_num = Double.parseDouble(sale_count);
                double out_num = DoubleUtil.parseOrZero(out_count);
                if(sale_num!=out_num){
                    tijiao = false;
                    if(sale_num>out_num){
                        tishi_msg.add(wmsJianGoodsModel.getGoods_name() + " 出库数量小于实际数量");
                    }else{
                        tishi_msg.add(wmsJianGoodsModel.getGoods_name() + " 出库数量大于实际数量");
                    }
                }
            }


        }
        return tijiao;
    }

    /**
     * 提交拣货数据
     */
    private void http_commit() {
        // fa_num gets the count parsed by DoubleUtil.parseOrZero as text; an empty or null count
        // becomes an empty string. The whole goods list, fa_num included, is then serialized as
        // fa_data.
        for (int i = 0; i < goods.size(); i++) {
            if(goods.get(i).getOut_count()!=null&&!goods.get(i).getOut_count().equals("")){
                goods.get(i).setFa_num(""+DoubleUtil.parseOrZero(goods.get(i).getOut_count()));
            }else{
                goods.get(i).setFa_num("");
            }
        }
        int wms_jian_site_type = SPUtils.getInt(mActivity, "wms_jian_site_type", 2);
        LogUtil.e("CCC   "+wms_jian_site_type);
        LogUtil.e("AAAAAA   "+new Gson().toJson(goods));
        // The commit dialog is closed in both callbacks before any other action.
        CommitDialgUtil.showCommitDialog(this);

        // The submit sends a fixed bill_type value, while the load request sends the bill_type
        // extra.
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/wms/wms_jianhuo_assSplit_submit")
                .addParams("bill_id", ""+bill_id)
                .addParams("bill_type", "1024")
                .addParams("fa_data", new Gson().toJson(goods))
                .addParams("site_type", ""+wms_jian_site_type)
                .addParams("jian_worker_id", ""+jian_worker_id)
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

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        CommitSuccessBean bean = new Gson().fromJson(response, CommitSuccessBean.class);
                        int status = bean.getStatus();
                        String msg = bean.getMsg();
                        ToastUtils.showCenterToast(mActivity, msg);
                        CommitDialgUtil.closeCommitDialog();
                        // Status 101 leads to outSign. Status 1 sends the com.refresh broadcast,
                        // clears the local rows and finishes. Any other status only shows the
                        // server message and leaves the screen open with its counts.
                        if (status == 101) {
                            outSign();
                        } else if (status == 1) {
                            sendBroadcast(new Intent("com.refresh"));
                            //提交成功后清空本地保存的拣货数量
                            try {
                                // The local rows are cleared only after a confirmed submit. After
                                // a failed submit they stay and are restored on the next load.
                                WmsJianAssSplitGoodsLstDbUtils.deleteMulGoods();
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            finish();
                        }
                    }
                });
    }

    /**
     * 获取数据
     */
    private void http_getData() {
        // Sort flag sent to the server. setData then sorts again locally, using the separate
        // wms_jianhuo_order preference.
        Boolean allot_order_by_site = SPUtils.getBoolean(mActivity,"wms_jianhuo_allot_order",true);
        setLoadLoadingView();

        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/wms/wms_jianAssSplitinfo")
                .addParams("bill_type", ""+bill_type)
                .addParams("bill_id", ""+bill_id)
                .addParams("order", allot_order_by_site?"1":"0")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        // Nothing can be picked without bill data, so a network failure closes the
                        // screen.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            // fastjson with a TypeReference keeps the generic ResultModel type. A
                            // parse or data error falls into the catch and is only logged, which
                            // leaves the loading view in place.
                            ResultModel<WmsJianAssSplitDetailBean> model = JSON.parseObject(response,new TypeReference<ResultModel<WmsJianAssSplitDetailBean>>(){});
                            int status = model.getStatus();
                            String msg = model.getMsg();

                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                bill_data = model.getData();
                                int wms_jian_site_type = SPUtils.getInt(mActivity, "wms_jian_site_type", 2);
                                // Site type 0 shows the server's sites as they are. Any other type
                                // first requests site stock, and setData is called from that
                                // response.
                                if(wms_jian_site_type==0){
                                    setData(bill_data);
                                }else{
                                    //获取订单详情结合上下架货位信息综合信息
                                    http_change_jianinfo_site(bill_data.getGoods());
                                }

                                setNormalView();
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            LogUtil.e(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fills the header, builds sort keys, sorts the rows, numbers them and may reorder them. It
     * then gives the rows to the adapter and starts restoring the locally saved counts.
     */
    private void setData(WmsJianAssSplitDetailBean data) {
        mBinding.tvTitle.setText(bill_name);
        tvBillName.setText(bill_name);
        if (null != data) {
            setNormalView();

            tvOrder.setText(data.getBill_code());
            int bill_time = data.getBill_time();
            // A bill_time of 0 means no time, and the date view is left unchanged.
            if(bill_time!=0){
                String date = DateFormat.changeDateTwo(bill_time);
                tvDate.setText(date);
            }
            tvBillMarks.setText(data.getBill_marks());
            tv_out_cangku.setText(data.getStore_out_name());
            tv_in_cangku.setText(data.getStore_in_name());

            // Only a positive id replaces the picker taken from preferences.
            if(data.getJian_worker_id()>0){
                jian_worker_id = data.getJian_worker_id();
                mTvAgent.setText(data.getJian_worker_name());
            }

            store_out_id = data.getStore_out_id();
            adaper.setStore_out_name(data.getStore_out_name());

        }


        // Sort keys are built before sorting. Each row's site_pai holds four segments of the same
        // layout.
        goods = data.getGoods();

        //根据货位名称生成排序用的字符串
         for(int i = 0 ;i<goods.size();i++){
            String site_number_str = goods.get(i).getSite_name();
            // Keeps only letters, digits and dashes, then splits on dashes. Up to four parts are
            // used, and missing parts become empty. A name made only of dashes gives zero parts.
            // More than four parts leaves the list empty, which gives an empty key that sorts
            // first in ascending order.
            site_number_str = site_number_str.replaceAll("[^a-zA-Z0-9-]", "");
            String[] site_number = site_number_str.split("-");
             List<String> site_Str_split1 = new ArrayList<>();
             if(site_number.length==0){
                 site_Str_split1.add("");
                 site_Str_split1.add("");
                 site_Str_split1.add("");
                 site_Str_split1.add("");
             }else if(site_number.length==1){
                 site_Str_split1.add(""+site_number[0]);
                 site_Str_split1.add("");
                 site_Str_split1.add("");
                 site_Str_split1.add("");
             }else if(site_number.length==2){
                 site_Str_split1.add(""+site_number[0]);
                 site_Str_split1.add(""+site_number[1]);
                 site_Str_split1.add("");
                 site_Str_split1.add("");
             }else if(site_number.length==3){
                 site_Str_split1.add(""+site_number[0]);
                 site_Str_split1.add(""+site_number[1]);
                 site_Str_split1.add(""+site_number[2]);
                 site_Str_split1.add("");
             }else if(site_number.length==4){
                 site_Str_split1.add(""+site_number[0]);
                 site_Str_split1.add(""+site_number[1]);
                 site_Str_split1.add(""+site_number[2]);
                 site_Str_split1.add(""+site_number[3]);
             }
             List<String> site_Str_split = new ArrayList<>();
             String site_Str="";
             // Each part becomes 5 characters of letters plus 10 of digits, left-padded with '0',
             // so string order follows the numbers. Example: "A1-B12" gives
             // 0000A0000000001-0000B0000000012- followed by two 000000000000000- segments, and B2
             // sorts before B12 because 0000000002 is less than 0000000012.
             for(String site_num:site_Str_split1){

                 //查找第一个数字的位置 没有数字时从头开始
                 char[] data_tem = site_num.toCharArray();
                 // Letters are everything before the first ASCII digit, so a part with no digit is
                 // all letters. Digits are the rest with non-digits removed, so "B1C2" splits into
                 // B and 12.
                 int firstnumPos = 0;
                 for (; firstnumPos < data_tem.length; firstnumPos++) {
                     char ch = data_tem[firstnumPos];
                     if (ch >= 48 && ch <= 57) {
                         break;
                     }
                 }
                 String letters = site_num.substring(0, firstnumPos);
                 String digits = site_num.substring(firstnumPos).replaceAll("[^0-9]","");
                 // leftPad never shortens text, so a part with more than 5 letters or 10 digits
                 // gives a wider segment than the others.
                 letters = StringUtils.leftPad(letters,5,"0");
                 digits = StringUtils.leftPad(digits,10,"0");

                 LogUtil.e("s1  "+letters);
                 LogUtil.e("s2  "+digits);

                 site_Str+=letters+digits+"-";
             }
             goods.get(i).setSite_pai(site_Str);
        }
        Boolean allot_order_by_site = SPUtils.getBoolean(mActivity,"wms_jianhuo_order",true);
        // When wms_jianhuo_order is true, rows sort by key in ascending order; when false, in
        // descending order. Collections.sort is stable, so rows with equal keys keep the server's
        // order.
        Collections.sort(goods, (a, b) -> {
            if(allot_order_by_site){
                return a.getSite_pai().compareTo(b.getSite_pai());
            }else{
                return b.getSite_pai().compareTo(a.getSite_pai());
            }
        });

        if (null != goods && goods.size() > 0) {
            setNormalView();

             // Counts are reset and init_index is assigned after the sort. So init_index is the
             // row's position in sorted order, and it is the key for every later local save.
             for(int i = 0 ;i<goods.size();i++){
                 goods.get(i).setOut_count("");
                 goods.get(i).setInit_index(i);

                 //isFromDoneSend时显示已经录入的数量
                 if(isFromDoneSend&&!goods.get(i).getJianhuo_num().equals("")){
                     // When isFromDoneSend is set, the server's jianhuo_num becomes the starting
                     // count. Otherwise every row starts blank until the Handler restores the
                     // local counts.
                     goods.get(i).setOut_count(""+goods.get(i).getJianhuo_num());
                 }
             }
             // mTvT3 shows the number of rows.
             mTvT3.setText(""+goods.size());



            // Walking backwards and inserting at index 0 keeps the order inside each group, so [A
            // with a count, B, C with a count] becomes [B, A, C]. init_index is not renumbered, so
            // after this step it no longer equals the list position.
            if(isFromDoneSend){
                List<WmsJianAssSplitDetailBean.GoodsBean> data_old = new ArrayList<>();
                List<WmsJianAssSplitDetailBean.GoodsBean> data_end = new ArrayList<>();
                for(int i = goods.size()-1 ;i >= 0;i--){
                    if(!goods.get(i).getJianhuo_num().equals("")){
                        data_end.add(0,goods.get(i));
                    }else{
                        data_old.add(0,goods.get(i));
                    }
                }
                goods = data_old;
                goods.addAll(data_end);
            }
            // Rows reach the adapter before the restore starts, so the Handler's later changes
            // only need a notify.
            adaper.addData(goods);

            // Must run after the rows and their init_index values exist, because the Handler
            // matches the saved rows against this list and rewrites the table from it.
            OrmYanhuoNumChangeToBill();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 67 with RESULT_OK. The returned worker becomes the picker sent on
        // submit and the name shown in the header.
        if(requestCode == 67){
            if(resultCode == RESULT_OK){
                WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
                jian_worker_id = worker.getWorker_id();
                mTvAgent.setText(worker.getWorker_real_name());
            }
        }
    }

    /**
     * Matches a scanned code against all rows, adds one unit's quantity to the first matching row,
     * saves that row locally and opens a dialog listing every matching row.
     */
    @Override
    public void scanResult() {
        mBinding.etSearch.requestFocus();
        String barcode = decodeResult.trim();
        // decodeResult is trimmed first. An empty scan plays the error sound and changes nothing.
        if(barcode.equals("")){
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
            return;
        }
        // Tags are also compared with the code minus its first character, so a scan of X123
        // matches a tag 123. Site names are compared only with the full code.
        String barcode_a = barcode.substring(1);
        int goods_Index = 0;
        String goods_out_count="";
        // has_goods turns true on the first match. Only that row's count grows, but every matching
        // row is collected for the dialog.
        Boolean has_goods = false;
        List<WmsJianAssSplitDetailBean.GoodsBean> scanlist = new ArrayList<>();

        for (int i = 0; i < goods.size(); i++) {
            // Checks run in this order for each row: exact site name, goods_tag, goods_sub_tag,
            // goods_sub_tag2, then goods_sub_tag3. The first hit collects the row and moves on to
            // the next row. Site name and goods_tag use unit index 0, and the three sub tags use
            // indexes 1, 2 and 3.
            WmsJianAssSplitDetailBean.GoodsBean modelGoods = goods.get(i);

            //先判断货位 再判断商品编码 有多个编码时，用英文逗号隔开，如 （a1,a2,a3）
            if(modelGoods.getSite_name().equals(barcode)){
                if(!has_goods){
                    has_goods = true;
                    goods_Index = modelGoods.getInit_index();
                    goods_out_count = jisuan_out_count(0,modelGoods);
                    modelGoods.setOut_count(goods_out_count);
                    // A count equal to the sale count collapses the row, and any other value
                    // expands it.
                    if(Double.parseDouble(goods_out_count) == modelGoods.getSale_count()){
                        modelGoods.setZhedie(true);
                    }else{
                        modelGoods.setZhedie(false);
                    }
                }
                scanlist.add(modelGoods);
                continue;
            }

            String goods_tag = modelGoods.getGoods_tag();
            if(!goods_tag.isEmpty()){
                String[] goods_tag_lst = goods_tag.split(",");
                Boolean have_tag = false;
                for(String tag:goods_tag_lst){
                    if(tag.equals(barcode)||tag.equals(barcode_a)){
                        have_tag = true;
                        break;
                    }
                }
                if(have_tag){
                    if(!has_goods){
                        has_goods = true;
                        goods_Index = modelGoods.getInit_index();
                        goods_out_count = jisuan_out_count(0,modelGoods);
                        modelGoods.setOut_count(goods_out_count);
                        if(Double.parseDouble(goods_out_count) == modelGoods.getSale_count()){
                            modelGoods.setZhedie(true);
                        }else{
                            modelGoods.setZhedie(false);
                        }
                    }
                    scanlist.add(modelGoods);
                    continue;
                }
            }

            String goods_sub_tag = modelGoods.getGoods_sub_tag();
            if(!goods_sub_tag.isEmpty()){
                String[] goods_sub_tag_lst = goods_sub_tag.split(",");
                Boolean have_tag = false;
                for(String goods_sub_tag_one:goods_sub_tag_lst){
                    if(goods_sub_tag_one.equals(barcode)||goods_sub_tag_one.equals(barcode_a)){
                        have_tag = true;
                        break;
                    }
                }
                if(have_tag){
                    if(!has_goods){
                        has_goods = true;
                        goods_Index = modelGoods.getInit_index();
                        // Unit index 1: scanning a sub tag adds the relation of unit_list[1]. With
                        // relation 12 and a current count of 3, the result is 15.0.
                        goods_out_count = jisuan_out_count(1,modelGoods);
                        modelGoods.setOut_count(goods_out_count);
                        if(Double.parseDouble(goods_out_count) == modelGoods.getSale_count()){
                            modelGoods.setZhedie(true);
                        }else{
                            modelGoods.setZhedie(false);
                        }
                    }
                    scanlist.add(modelGoods);
                    continue;
                }
            }

            String goods_sub_tag2 = modelGoods.getGoods_sub_tag2();
            if(!goods_sub_tag2.isEmpty()){
                String[] goods_sub_tag2_lst = goods_sub_tag2.split(",");
                Boolean have_tag = false;
                for(String goods_sub_tag2_one:goods_sub_tag2_lst){
                    if(goods_sub_tag2_one.equals(barcode)||goods_sub_tag2_one.equals(barcode_a)){
                        have_tag = true;
                        break;
                    }
                }
                if(have_tag){
                    if(!has_goods){
                        has_goods = true;
                        goods_Index = modelGoods.getInit_index();
                        goods_out_count = jisuan_out_count(2,modelGoods);
                        modelGoods.setOut_count(goods_out_count);
                        if(Double.parseDouble(goods_out_count) == modelGoods.getSale_count()){
                            modelGoods.setZhedie(true);
                        }else{
                            modelGoods.setZhedie(false);
                        }
                    }
                    scanlist.add(modelGoods);
                    continue;
                }
            }

            String goods_sub_tag3 = modelGoods.getGoods_sub_tag3();
            if(!goods_sub_tag3.isEmpty()){
                String[] goods_sub_tag3_lst = goods_sub_tag3.split(",");
                Boolean have_tag = false;
                for(String goods_sub_tag3_one:goods_sub_tag3_lst){
                    if(goods_sub_tag3_one.equals(barcode)||goods_sub_tag3_one.equals(barcode_a)){
                        have_tag = true;
                        break;
                    }
                }
                if(have_tag){
                    if(!has_goods){
                        has_goods = true;
                        goods_Index = modelGoods.getInit_index();
                        goods_out_count = jisuan_out_count(3,modelGoods);
                        modelGoods.setOut_count(goods_out_count);
                        if(Double.parseDouble(goods_out_count) == modelGoods.getSale_count()){
                            modelGoods.setZhedie(true);
                        }else{
                            modelGoods.setZhedie(false);
                        }
                    }
                    scanlist.add(modelGoods);
                    continue;
                }
            }

        }

        if (has_goods) {
            //录入本地数据库
            try {
                // Saves under the first match's init_index and site. scanlist.get(0) is the first
                // match, which is the row whose count just changed.
                WmsJianAssSplitGoodsLstDbUtils.update_jian_num(goods_Index,goods_out_count,store_out_id,scanlist.get(0).getSite_id(),scanlist.get(0).getSite_name());
            } catch (SQLException e) {
                e.printStackTrace();
            }

            adaper.notifyDataSetChanged();
            jisuan_total();
            // The dialog lists every row the scan matched, so counts can be corrected by hand.
            openGoodsChangeDialog(scanlist);

        }else{
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
        }
    }

    //按扫到的编码对应单位的换算关系累加数量
    private String jisuan_out_count(int index_num,WmsJianAssSplitDetailBean.GoodsBean model){
        // Uses the relation of unit_list[index_num], or 1 when the unit list is shorter than that
        // index. It adds the current count when it is numeric and returns the sum as text.
        // Example: relation 6 added to "4" gives "10.0", and a blank count counts as 0.
        double sum;
        if(index_num<model.getUnit_list().size()){
            sum = model.getUnit_list().get(index_num).getRelation();
        }else{
            sum = 1;
        }
        if(DoubleUtil.isNumber(model.getOut_count()) ){
            sum=sum+Double.parseDouble(model.getOut_count());
        }
        // The over-count sound needs a non-blank previous count, so a first scan never plays it.
        // With sale 10, a blank count and relation 12, the result is 12.0 with no sound.
        if(model.getOut_count()!=null&&!model.getOut_count().trim().equals("")&&sum>model.getSale_count()){
            meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
        }
        return ""+sum;
    }
    @Override
    public void noGoodsResult() {
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");

    }


    /**
     * Recomputes the header totals from goods. The sale total covers every row, while the picked
     * total and the filled-row count cover only rows with a non-empty out_count. Example: sales 5
     * and 3 with counts "2" and "" give 8.0, 2.0 and 1.
     */
    protected void jisuan_total() {
        Integer mg_total_num = 0;
        double g_total_sale_count = 0;
        double g_total_relation_count = 0;
        for (int i = 0; i < goods.size(); i++) {
            g_total_sale_count+=goods.get(i).getSale_count();
            if(goods.get(i).getOut_count()!=null&&!goods.get(i).getOut_count().equals("")){
                g_total_relation_count+=DoubleUtil.parseOrZero(goods.get(i).getOut_count());
                mg_total_num += 1;
            }

        }

        //totalcountII 销售数量合计
        String totalcountII = "";
        //totalcountIII 拣货数量合计
        String totalcountIII = "";
        // A zero total is passed to format4 as an empty string instead of a zero.
        if(g_total_sale_count!=0){
            totalcountII=""+g_total_sale_count;
        }
        if(g_total_relation_count!=0){
            totalcountIII=""+g_total_relation_count;
        }
        mTvT1.setText(DoubleUtil.format4(totalcountII));
        mTvT2.setText(DoubleUtil.format4(totalcountIII));
        mTvT4.setText(""+DoubleUtil.format4(mg_total_num.intValue()));
    }


    //读取本地保存的拣货数量并同步到订单
    private void OrmYanhuoNumChangeToBill() {

        LogUtil.e("----------------");
        // The query and the clear run off the UI thread. The result is handed over through the
        // field, and message 0 triggers the merge. If either call throws, no message is sent, and
        // the counts stay as setData left them.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //同步填写的类容
                    default_orm_yanhuoGoodslist = WmsJianAssSplitGoodsLstDbUtils.queryForAll();
                    // The table is cleared before the Handler writes the current list back as a
                    // new set of rows.
                    WmsJianAssSplitGoodsLstDbUtils.deleteMulGoods();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }


    @Override
    public void onBackPressed() {
        // Dismisses the shared dialog and finishes directly, without calling super. The static
        // field is set to null later, in onDestroy.
        if (null != dialog) {
            dialog.dismiss();
        }
        finish();
    }

    /**
     * 搜索商品
     */
    private void to_search_goods() {
        // Blank input does nothing. A search with no match also returns silently, unlike a failed
        // scan, which plays a sound.
        String content = mBinding.etSearch.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            return;
        }
        //弹框设置回显
        List<WmsJianAssSplitDetailBean.GoodsBean> scanlist = new ArrayList<>();

//        从最后一条数据搜索
        for (int i = goods.size()-1; i >=0; i--) {
            // Matches by substring: first name, model, mnemonic code and goods_sn, then any entry
            // of the comma-separated tag lists. No count is changed; the search only opens the
            // dialog.
            WmsJianAssSplitDetailBean.GoodsBean modelGoods = goods.get(i);

            //判断名称 型号 助记码或编号
            if(modelGoods.getGoods_name().contains(content)){
                scanlist.add(modelGoods);
                continue;
            }


            if(modelGoods.getGoods_model().contains(content)){
                scanlist.add(modelGoods);
                continue;
            }

            if(modelGoods.getMnemonic_code().contains(content)){
                scanlist.add(modelGoods);
                continue;
            }
            if(modelGoods.getGoods_sn().contains(content)){
                scanlist.add(modelGoods);
                continue;
            }


            String goods_tag = modelGoods.getGoods_tag();
            // The contains check on the whole string screens rows quickly before each
            // comma-separated tag is checked.
            if(!goods_tag.isEmpty() && goods_tag.contains(content)){
                String[] goods_tag_lst = goods_tag.split(",");
                boolean have_tag = false;
                for(String tag:goods_tag_lst){
                    if(tag.contains(content)){
                        have_tag = true;
                        break;
                    }
                }
                if(have_tag){
                    scanlist.add(modelGoods);
                    continue;
                }
            }

            String goods_sub_tag = modelGoods.getGoods_sub_tag();
            if(!goods_sub_tag.isEmpty()){
                String[] goods_sub_tag_lst = goods_sub_tag.split(",");
                boolean have_tag = false;
                for(String goods_sub_tag_one:goods_sub_tag_lst){
                    if(goods_sub_tag_one.contains(content)){
                        have_tag = true;
                        break;
                    }
                }
                if(have_tag){
                    scanlist.add(modelGoods);
                    continue;
                }
            }

            String goods_sub_tag2 = modelGoods.getGoods_sub_tag2();
            if(!goods_sub_tag2.isEmpty()){
                String[] goods_sub_tag2_lst = goods_sub_tag2.split(",");
                boolean have_tag = false;
                for(String goods_sub_tag2_one:goods_sub_tag2_lst){
                    if(goods_sub_tag2_one.contains(content)){
                        have_tag = true;
                        break;
                    }
                }
                if(have_tag){
                    scanlist.add(modelGoods);
                    continue;
                }
            }

            String goods_sub_tag3 = modelGoods.getGoods_sub_tag3();
            if(!goods_sub_tag3.isEmpty()){
                String[] goods_sub_tag3_lst = goods_sub_tag3.split(",");
                for(String tag:goods_sub_tag3_lst){
                    if(tag.contains(content)){
                        scanlist.add(modelGoods);
                        break;
                    }
                }
            }
        }
        if(scanlist.size()==0){
            return;
        }

        openGoodsChangeDialog(scanlist);
    }
    /**
     * Shows one editable row per matched goods. Each edit is written to goods, to the header
     * totals and to the local table.
     */
    private void openGoodsChangeDialog(List<WmsJianAssSplitDetailBean.GoodsBean> scanlist) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_wms_jian_detail, null);

        ListView lv_cst = view.findViewById(R.id.lv_cst);
        lv_cst.setAdapter(new CommonAdaper<WmsJianAssSplitDetailBean.GoodsBean>(mActivity, scanlist, R.layout.item_order_detail) {
            @Override
            public void convert(ViewHolder viewHolder, WmsJianAssSplitDetailBean.GoodsBean item, int position) {


                //商品名称
                viewHolder.setText(R.id.tv_goods_name, item.getGoods_name()+"  "+item.getGoods_sn());
                // 规格描述
                String goodsTag = "";
                // Only the first comma-separated tag is shown, followed by model and spec, each
                // ending with two spaces.
                String goods_tag = item.getGoods_tag();
                if(!goods_tag.isEmpty()){
                    String[] goods_tag_lst = goods_tag.split(",");
                    if(goods_tag_lst.length>0){
                        goodsTag = goods_tag_lst[0]+"  ";
                    }
                }


                if (!TextUtils.isEmpty(item.getGoods_model())) {
                    goodsTag += item.getGoods_model() + "  ";
                }

                if (!TextUtils.isEmpty(item.getGoods_spec())) {
                    goodsTag += item.getGoods_spec() + "  ";
                }

                viewHolder.setText(R.id.tv_desc, goodsTag);


                viewHolder.setText(R.id.tv_goods_count, DoubleUtil.format4(item.getGoods_count()));

                viewHolder.setText(R.id.tv_store_g_count, "" + DoubleUtil.format4(item.getStore_g_count()));

                viewHolder.setVisibility(R.id.ll_desc, View.VISIBLE);
                // The description row is hidden when tag, model and spec are all empty.
                if (TextUtils.isEmpty(item.getGoods_tag()) && TextUtils.isEmpty(item.getGoods_model()) && TextUtils.isEmpty(item.getGoods_spec())) {
                    viewHolder.setVisibility(R.id.ll_desc, View.GONE);
                }
                Objects.toString(item.getSale_count());

                ExtendedEditText et_out_count = viewHolder.getView(R.id.et_out_count);
                // ListView reuses row views, so the previous watcher is removed before setText.
                // Otherwise setting this row's text would fire a watcher bound to another item and
                // overwrite that item's count.
                et_out_count.clearTextChangedListeners();

                //拣货数量回显
                if (item.getOut_count()!=null&&!item.getOut_count().equals("")) {
                    // Moves the cursor to the end of the formatted count, so new typing appends to
                    // it.
                    viewHolder.setText(R.id.et_out_count, "" + DoubleUtil.format4(item.getOut_count()));
                    et_out_count.setSelection(DoubleUtil.format4(item.getOut_count()).length());
                }else{
                    viewHolder.setText(R.id.et_out_count, "");
                }

                // A zero sale count is shown as blank.
                if (item.getSale_count()==0) {
                    viewHolder.setText(R.id.tv_count, "");
                } else {
                    viewHolder.setText(R.id.tv_count,  DoubleUtil.format4(item.getSale_count()));
                }

                if (!TextUtils.isEmpty(item.getGoods_unit())) {
                    viewHolder.setText(R.id.tv_count_unit, "/" + item.getGoods_unit());
                }

                et_out_count.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //录入商品详情
                        int scan_goods_index = item.getInit_index();
                        // The row is found by init_index rather than by dialog position, because
                        // the dialog list and goods are ordered differently. The raw text, even
                        // when half-typed, is stored as out_count, and zhedie follows the same
                        // exact-equality rule as elsewhere.
                        for (int i = 0; i < goods.size(); i++) {
                            // 按初始索引找到当前商品
                            if (scan_goods_index == goods.get(i).getInit_index()) {
                                goods.get(i).setOut_count(s.toString());
                                if (!DoubleUtil.isNumber(s.toString())) {
                                    goods.get(i).setZhedie(false);
                                } else {
                                    double ya_out_num = Double.parseDouble(s.toString());
                                    if (ya_out_num == item.getSale_count()) {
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
                            // Saves on every keystroke under init_index, with the row's current
                            // site.
                            WmsJianAssSplitGoodsLstDbUtils.update_jian_num(scan_goods_index,s.toString(),store_out_id,item.getSite_id(),item.getSite_name());
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }


                    }
                });


                viewHolder.setText(R.id.tv_keyannum, DoubleUtil.format4(item.getKejiannum()));
                viewHolder.setText(R.id.tv_kename,"货位可拣");
                viewHolder.setText(R.id.tv_jytype,"拣货数量");
            }
        });
        // Reuses the static dialog only while it is showing and replaces its content. A scan made
        // while the dialog is open therefore replaces its list instead of opening a second dialog.
        if (null==dialog||!dialog.isShowing()) {
            dialog = new Dialog(this, R.style.MyDialogWuliu);
        }
        dialog.setContentView(view);
        dialog.show();

    }


    //获取数据
    public void http_change_jianinfo_site(List<WmsJianAssSplitDetailBean.GoodsBean> goods_lst) {
        // Requests site stock for every goods in the bill and may reassign each row's site
        // according to wms_jian_site_type, then calls setData. Rows that already have a
        // jianhuo_num keep their site.
        int wms_jian_site_type = SPUtils.getInt(mActivity, "wms_jian_site_type", 2);

         List<Integer> data_goods_id = new ArrayList<>();
        for(int i = 0;i<goods_lst.size();i++){
            // goods_ids is sent as the output of List.toString(), for example "[12, 34]".
            data_goods_id.add(goods_lst.get(i).getGoods_id());
        }
        LogUtil.e("goods_ids "+data_goods_id.toString());
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/wms/wms_jianinfo_get_site")
                .addParams("site_type", ""+wms_jian_site_type)
                .addParams("goods_ids", ""+data_goods_id.toString())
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
                        LogUtil.e(response);
                        try {
                            ResultModel<List<WmsJianChangeSiteBean>> model = JSON.parseObject(response,new TypeReference<ResultModel<List<WmsJianChangeSiteBean>>>(){});
                            int status = model.getStatus();
                            model.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Kept in the field for the Handler's restore step.
                                site_goods = model.getData();
                                if(site_goods.size()>0){
                                    for(int i = 0;i<goods_lst.size();i++){
                                        if(goods_lst.get(i).getJianhuo_num().equals("")){
                                            int goods_id = goods_lst.get(i).getGoods_id();

                                            int store_id = store_out_id;
                                            int site_id = goods_lst.get(i).getSite_id();
                                            // Type 1 picks the default site in the bill's out
                                            // store, with no stock check. There is no break, so
                                            // the last such entry wins.
                                            if(wms_jian_site_type==1){
                                                //按默认货位进行拣货，参考订单中商品默认货位，所属门店。
                                                for(int j = 0;j<site_goods.size();j++){
                                                    int goods_id1 = site_goods.get(j).getGoods_id();
                                                    int is_default_site = site_goods.get(j).getIs_default_site();
                                                    int out_id = bill_data.getStore_out_id();
                                                    int store_id1_new = site_goods.get(j).getStore_id();
                                                    if(goods_id == goods_id1&&is_default_site==1&&out_id==store_id1_new){
                                                        goods_lst.get(i).setSite_name(site_goods.get(j).getSite_number());
                                                        goods_lst.get(i).setSite_id(site_goods.get(j).getSite_id());
                                                    }
                                                }
                                            }else if(wms_jian_site_type==2||wms_jian_site_type==3){
                                                // Types 2 and 3 try three steps in order. They keep
                                                // the current site if its kejiannum covers the sale
                                                // count. Otherwise they take a default site in the
                                                // out store with enough stock, and failing that, any
                                                // site in the out store with enough stock; both of
                                                // these steps keep the last match. Example: sale 10,
                                                // 6 available at the current site and 15 at a
                                                // default site moves the row to the default site
                                                // with kejiannum 15. If no site qualifies, the row
                                                // keeps the server's site.
                                                boolean has_num = false,has_site = false;
                                                for(int j = 0;j<site_goods.size();j++){

                                                    // The current-site check compares against the
                                                    // store_out_id field, while the two later steps
                                                    // compare against bill_data's out store.
                                                    int goods_id2 = site_goods.get(j).getGoods_id();
                                                    int store_id2 = site_goods.get(j).getStore_id();
                                                    int site_id2 = site_goods.get(j).getSite_id();
                                                    //当前货位可拣数量足够时 沿用当前货位
                                                    if(goods_id == goods_id2&&store_id == store_id2&&site_id == site_id2){
                                                        if(goods_lst.get(i).getSale_count()<=site_goods.get(j).getKejiannum()){
                                                            goods_lst.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                            has_num = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                //否则先找可拣数量足够的默认货位
                                                if(!has_num){
                                                    for(int j = 0;j<site_goods.size();j++){
                                                        int goods_id2 = site_goods.get(j).getGoods_id();
                                                        int is_default_site = site_goods.get(j).getIs_default_site();
                                                        int out_id = bill_data.getStore_out_id();
                                                        int store_id2_new = site_goods.get(j).getStore_id();
                                                        if(goods_id == goods_id2&&is_default_site==1&&goods_lst.get(i).getSale_count()<=site_goods.get(j).getKejiannum()&&out_id==store_id2_new){
                                                            goods_lst.get(i).setSite_name(site_goods.get(j).getSite_number());
                                                            goods_lst.get(i).setSite_id(site_goods.get(j).getSite_id());
                                                            goods_lst.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                            has_site = true;
                                                        }
                                                    }
                                                    //再找任一可拣数量足够的货位
                                                    if(!has_site){
                                                        for(int j = 0;j<site_goods.size();j++){
                                                            int goods_id2 = site_goods.get(j).getGoods_id();
                                                            int out_id = bill_data.getStore_out_id();
                                                            int store_id2_new = site_goods.get(j).getStore_id();
                                                            if(goods_id == goods_id2&&goods_lst.get(i).getSale_count()<=site_goods.get(j).getKejiannum()&&out_id==store_id2_new){
                                                                goods_lst.get(i).setSite_name(site_goods.get(j).getSite_number());
                                                                goods_lst.get(i).setSite_id(site_goods.get(j).getSite_id());
                                                                goods_lst.get(i).setKejiannum(site_goods.get(j).getKejiannum());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // setData runs even when site_goods is empty, in which case the
                                // goods are unchanged.
                                bill_data.setGoods(goods_lst);
                                setData(bill_data);
                            } else {
                                // Any other status shows the message and closes the screen.
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                                finish();
                            }
                        } catch (Exception e) {
                            LogUtil.e(e.getMessage());
                        }
                    }
                });
    }
    /**
     * Backing data for the site picker. site_lst holds all sites from the last lookup, and
     * show_site_lst holds the filtered subset the adapter displays.
     */
    private CommonAdaper<SiteSelectModel> site_adapter;
    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    /**
     * Requests sites and stock for one goods in the given store. Only status 1 opens the picker
     * for row index.
     */
    private void http_site_list(int index, int goods_id,int store_id,int site_id, List<GoodsUnitModel> Units) {
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/Store/get_goods_site_and_kucun")
                .addParams("goods_id", ""+goods_id)
                .addParams("store_id", ""+store_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure here closes the whole picking screen, not just the
                        // picker.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<SiteSelectModel>> model = JSON.parseObject(response,new TypeReference<ResultModel<List<SiteSelectModel>>>(){});
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                openSiteDialog(index,site_id,model.getData(), Units);
                            }
                        } catch (Exception e) {
                            // Any parse or data error shows a generic string resource instead of
                            // the picker.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Shows all sites, with the row's current site checked. The search button filters by substring
     * of the site number. Picking a site requests that site's kejiannum before the row is changed.
     */
    private void openSiteDialog(int index,int site_id,List<SiteSelectModel> site_data,List<GoodsUnitModel> Units) {
        site_lst = site_data;
        for(int i = 0;i<site_lst.size();i++){
            site_lst.get(i).setShow(true);
            // Matched by site id, so only the row's current site starts checked.
            if(site_id == site_lst.get(i).getSite_id()){
                site_lst.get(i).setIsChecked(1);
            }else{
                site_lst.get(i).setIsChecked(0);
            }
        }
        show_site_lst.clear();
        for (int i = 0; i < site_lst.size(); i++) {
            if(site_lst.get(i).isShow()){
                show_site_lst.add(site_lst.get(i));
            }
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView lv_popup = view.findViewById(R.id.lv_popup);
        EditText et_input_site = view.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = view.findViewById(R.id.ll_search_site);
        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst,R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder viewHolder, SiteSelectModel item, int position) {


                viewHolder.setText(R.id.tv_site_name, item.getSite_number());

                String fz_str= CommonUtil.get_fz_count(item.getStore_g_count(),Units);
                viewHolder.setText(R.id.tv_fz_count , fz_str);

                if(item.getIsChecked()==1){
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);

                }
                if(item.isShow()){
                    viewHolder.setVisibility(R.id.rl_shangban , View.VISIBLE);
                }else{
                    viewHolder.setVisibility(R.id.rl_shangban , View.GONE);
                }
            }
        };
        lv_popup.setAdapter(site_adapter);
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows all sites; any other input shows only sites whose number
                // contains the text. Both paths clear every check mark.
                boolean empty = et_input_site.getText().toString().isEmpty();
                String trim_str = et_input_site.getText().toString();
                if(empty){
                    for(int i=0;i<site_lst.size();i++){
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                }else{
                    for(int i=0;i<site_lst.size();i++){
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if(!trim_str.isEmpty()){
                            if(site_lst.get(i).getSite_number().indexOf(trim_str)!=-1){
                                site_lst.get(i).setShow(true);
                            }
                        }
                    }
                }
                show_site_lst.clear();
                for (int i = 0; i < site_lst.size(); i++) {
                    if(site_lst.get(i).isShow()){
                        show_site_lst.add(site_lst.get(i));
                    }
                }
                site_adapter.notifyDataSetChanged();
            }
        });

        site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        site_dialog.setContentView(view);
        site_dialog.show();

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (site_dialog != null) {
                    site_dialog.dismiss();

                    // Taken from the adapter, so the clicked position maps into the filtered
                    // show_site_lst and not into site_lst.
                    SiteSelectModel model = (SiteSelectModel)parent.getAdapter().getItem(position);

                    // The row is not changed until the kejiannum request succeeds.
                    http_get_site_kejiannum(index,goods.get(index).getGoods_id(),store_out_id,model.getSite_id(),model.getSite_number(),model.getStore_g_count());
                }
            }
        });
    }
    private void search_site(String site_number) {
        for(int i = 0;i<site_lst.size();i++){
            site_lst.get(i).setShow(true);
            if(site_number.equals(site_lst.get(i).getSite_number())){
                site_lst.get(i).setIsChecked(1);
            }else{
                site_lst.get(i).setIsChecked(0);
            }
        }
        show_site_lst.clear();
        for (int i = 0; i < site_lst.size(); i++) {
            if(site_lst.get(i).isShow()){
                show_site_lst.add(site_lst.get(i));
            }
        }
            site_adapter.notifyDataSetChanged();
    }

    //获取数据
    private void http_get_site_kejiannum(int index,int goods_id,int store_id,int site_id,String site_number,Double store_g_count) {
        // On status 1, writes the chosen site, its store count and the returned kejiannum to row
        // index, refreshes that row and saves it locally. Any other status changes nothing.
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/wms/wms_jianinfo_get_site_kejiannum")
                .addParams("site_id", ""+site_id)
                .addParams("store_id", ""+store_id)
                .addParams("goods_id", ""+goods_id)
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
                        LogUtil.e("aa "+response);
                        try {
                            ResultModel<Double> model = JSON.parseObject(response,new TypeReference<ResultModel<Double>>(){});
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // index is the list position captured when the picker was opened.
                                goods.get(index).setSite_id(site_id);
                                goods.get(index).setSite_name(site_number);
                                // store_g_count comes from the chosen picker entry, while
                                // kejiannum comes from this response.
                                goods.get(index).setStore_g_count(""+String.valueOf(store_g_count));
                                goods.get(index).setKejiannum(model.getData());
                                // +1 for the header item.
                                adaper.notifyItemChanged(index+1);
                                if(goods.get(index).getOut_count()!=null||goods.get(index).getOut_count()!=""){
                                    try {
                                        WmsJianAssSplitGoodsLstDbUtils.update_jian_num(goods.get(index).getInit_index(),goods.get(index).getOut_count(),store_out_id,goods.get(index).getSite_id(),goods.get(index).getSite_name());
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // A parse or data error shows a generic string resource and leaves the
                            // row unchanged.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }



}
