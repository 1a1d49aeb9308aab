/*
 * Keeps an on-screen list of goods with counts for the chosen lianying customer, fills it from
 * scan results, goods-picker results and rows held in the local store behind LianyingPanDbUtils,
 * and posts the rows marked scanned to the lpan_submit endpoint. onCreate wires the views, then
 * init reads the saved customer and worker from SPUtils and, when a customer id was saved, loads
 * stored rows through getPancunOrmliteData, while initData reads all stored rows again on a worker
 * thread and hands them to the main thread through handler. resData is the one list shared by the
 * adapter, the count popup and every handler; setData wraps it in a new adapter, and mHandler
 * rewrites the local store from it after a scan or picker result. Leaving through goBack saves the
 * customer, worker and list so a later start can offer to continue, while a successful submit
 * clears the store and the list.
 */
package com.torrenor.kc.home.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.LianyingPanGoodsBean;
import com.torrenor.kc.bean.LianyingPanScanedBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectBaoXiaoPersonBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.popopwindow.LianyingPanCountWindow;
import com.torrenor.kc.databinding.ActivityLianyingPanBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.LianyingPanAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.LianyingPanDbUtils;
import com.torrenor.kc.ormlite.LianyingPanOrmGoodsBean;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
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

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * Screen for counting goods per lianying customer; besides its own fields it relies on inherited
 * members such as mActivity, decodeResult, getToken, outSign and httpScanResult.
 */
public class LianyingPanActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rlDate;
    private RelativeLayout rlSelectLyCustomer;
    private TextView tvLyCustomer;
    private TextView tvDate;
    private RelativeLayout rlApprovePerson;
    private TextView tvApprovePerson;
    private RelativeLayout rlPerson;
    private TextView tvPerson;
    LianyingPanAdapter adapter;
    /**
     * Rows shown by the list; the same instance is passed to every adapter setData creates, so
     * editing it in place and then calling notify refreshes the screen.
     */
    private List<LianyingPanGoodsBean> resData=new ArrayList<>();
    LianyingPanCountWindow lianyingPanCountWindow;
    private LianyingPanGoodsBean dataBean;
    SelectShangpinBean mShangPinBean;
    EditText et_goods_words;
    private LianyingPanDbUtils mLianyingPanDbUtils;
    /**
     * Zero means no customer is chosen; scanning and the status request refuse to run while it is
     * zero.
     */
    private int ly_customer_id;
    private String ly_customer_name;
    /**
     * Rows read from the store by getPancunOrmliteData, turned into list rows by pancunhandler.
     */
    private List<LianyingPanOrmGoodsBean> pancunjiyi=new ArrayList<>();
    private int worker_id;
    private String worker_real_name="";
    /**
     * Approver id from request 67; it stays 0 if none was picked and is still sent as e_worker_id.
     */
    private int approve_id;
    private String approve_name="";
    private String json_goods_data="";
    /**
     * Rebuilt on each submit from the rows flagged scanned, then serialized into goods_data.
     */
    private List<LianyingPanScanedBean> scaned_data=new ArrayList<>();
    private LianyingPanOrmGoodsBean ormGoodsBean;
    private int store_id;
    private String store_name;
    /**
     * Written by the worker thread in initData and read on the main thread once handler receives
     * message 0; null until that query finishes.
     */
    List<LianyingPanOrmGoodsBean> default_orm_list = null;
    ScanResultBean mDataBean;
    private ActivityLianyingPanBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLianyingPanBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        bindClickEvent();
        initPageView();
        // Order matters: init builds the header views and the count popup that initData's row
        // listeners and handler use.
        init();
        initData();
    }

    /**
     * Only the toolbar back icon is wired here; the header rows get their listeners in init.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
    }
    private void initData() {
        // Clearing the adapter first lets the swipe menu creator and listeners be set before
        // setData attaches an adapter below.
        mBinding.lv.setAdapter(null);
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                // Each row gets one right-side delete item, full row height and 280 px wide.
                SwipeMenuItem settingItem = new SwipeMenuItem(LianyingPanActivity.this)
                        .setBackgroundColor(Color.parseColor("#FF3D39"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(280);
                swipeRightMenu.addMenuItem(settingItem);

            }
        });
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                // Removes only the in-memory row; the store still holds it until the list is saved
                // again.
                resData.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        // Tapping a row opens the count popup with its position, current count and row; the popup
        // answers through the confirm listener set in init.
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                //打开一个自定义弹窗
                lianyingPanCountWindow.openWindow(position, resData.get(position).getGoods_count(), resData.get(position));
            }
        });
        // An empty list is bound first so the screen has an adapter while stored rows load.
        resData.clear();
        setData(resData);
        try {
            // A second LianyingPanDbUtils replaces the one init created; the thread below uses
            // this one.
            mLianyingPanDbUtils=new LianyingPanDbUtils(mActivity);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        // The full read and sort run off the main thread; handler message 0 then decides on the
        // main thread whether to offer to continue.
        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    default_orm_list = mLianyingPanDbUtils.queryForAll();
                    // The order comes from the compareTo of LianyingPanOrmGoodsBean.
                    Collections.sort(default_orm_list);
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }



    @Override
    public void reLoadingData() {
        super.reLoadingData();
        // Called after a customer is picked (request 65) to show the loading view and then the
        // normal view.
        setLoadLoadingView();
        setNormalView();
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
        super.onDestroy();

    }

    private void init() {
        // Customer and worker saved by goBack under the ly_pan_* keys; 0 and empty text mean
        // nothing was saved.
        ly_customer_id = SPUtils.getInt(this, "ly_pan_customer_id", 0);
        ly_customer_name = SPUtils.getString(this, "ly_pan_customer_name", "");
        worker_id = SPUtils.getInt(this, "ly_pan_worker_id", 0);
        worker_real_name = SPUtils.getString(this, "ly_pan_worker_real_name", "");
        // The header is inflated without a parent and added to headerLl further down, after its
        // views and listeners are set up.
        View headerView = LayoutInflater.from(this).inflate(R.layout.lianying_pan_header_view, null);
        tvDate = (TextView) headerView.findViewById(R.id.tv_date);
        rlDate = (RelativeLayout) headerView.findViewById(R.id.rl_date);
        tvLyCustomer = (TextView) headerView.findViewById(R.id.tv_ly_customer);
        try {
            mLianyingPanDbUtils=new LianyingPanDbUtils(this);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (ly_customer_id == 0) {
            tvLyCustomer.setText(ly_customer_name);
            tvLyCustomer.setTextColor(getResources().getColor(R.color.textColor3));

        } else {
            tvLyCustomer.setText(ly_customer_name);
            tvLyCustomer.setTextColor(getResources().getColor(R.color.textColor1));

            // With a saved customer, stored rows are read now on the main thread, deleteMulGoods
            // is called on the store, and pancunhandler turns the rows into list rows.
            getPancunOrmliteData();
        }
        rlSelectLyCustomer = (RelativeLayout) headerView.findViewById(R.id.rl_select_ly_customer);
        tvPerson = (TextView) headerView.findViewById(R.id.tv_person);
        rlPerson = (RelativeLayout) headerView.findViewById(R.id.rl_person);
        tvApprovePerson = (TextView) headerView.findViewById(R.id.tv_approve_person);
        rlApprovePerson = (RelativeLayout) headerView.findViewById(R.id.rl_approve_person);
        // Without a saved worker the text keeps the layout's own content, only dimmed.
        if (worker_id == 0) {
            tvPerson.setTextColor(getResources().getColor(R.color.textColor3));
        } else {
            tvPerson.setText(worker_real_name);
            tvPerson.setTextColor(getResources().getColor(R.color.textColor1));
        }
        rlDate.setOnClickListener(this);
        rlSelectLyCustomer.setOnClickListener(this);
        rlPerson.setOnClickListener(this);
        rlApprovePerson.setOnClickListener(this);
        et_goods_words = (EditText) headerView.findViewById(R.id.et_goods_words);
        LinearLayout but_search_goods = (LinearLayout) headerView.findViewById(R.id.but_search_goods);
        // The typed search text goes to AddNewShangpinActivity as fields; the picked goods come
        // back as request 68.
        but_search_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity,AddNewShangpinActivity.class);
                intent.putExtra("fields",et_goods_words.getText().toString());
                startActivityForResult(intent,68);
            }
        });
        lianyingPanCountWindow =new LianyingPanCountWindow(mActivity);
        // confirm writes the popup's number into the row as text (a double, so 3 becomes "3.0")
        // and flags it scanned; no message goes to mHandler, so the store changes only at a later
        // save.
        lianyingPanCountWindow.setLianyingPanCountListener(new LianyingPanCountWindow.LianyingPanCountListener() {
            @Override
            public void confirm(int position, double isReplace, int isScanData) {
                resData.get(position).setGoods_count(isReplace+"");
                resData.get(position).setScaned(1);
                adapter.notifyItemChanged(position);
                // When the popup reports isScanData 1, submit follows after a 200 ms pause on a
                // worker thread, through handler message 3, so http_commit runs on the main
                // thread.
                if(isScanData==1){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(200);
                                Message msg=new Message();
                                msg.what=3;
                                handler.sendMessage(msg);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });
        mBinding.headerLl.addView(headerView);
        // The bill date defaults to today as yyyy-MM-dd; rl_date lets the user change it through
        // selectTime.
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
        String date=dateFormat.format(new Date());
        tvDate.setText(date);
        mBinding.lv.setFocusable(false);
        zxingScan(this);

        // Return asks through goBack before leaving; commit submits the list.
        View bottom_view = findViewById(R.id.common_bottom_view);
        LinearLayout ll_return = (LinearLayout) bottom_view.findViewById(R.id.ll_return);
        LinearLayout ll_commit = (LinearLayout) bottom_view.findViewById(R.id.ll_commit);
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        ll_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isNotFastClick filters out repeated taps so that one tap sends one submit.
                if(Util.isNotFastClick()){
                    http_commit();
                }
            }
        });
    }


    private void http_commit() {
        // Submits only when the list has rows and its first row has a nonzero goods id; otherwise
        // it only shows a toast.
        if((resData!=null)&&(resData.size()>0)&&(resData.get(0).getGoods_id()!=0)){
            scaned_data.clear();
            for(int i = 0; i < resData.size(); i++){
                LianyingPanGoodsBean bean=resData.get(i);
                // Rows not flagged scanned are left out, so goods_data can be an empty JSON array
                // even when the list has rows.
                if(bean.isScaned()==1){
                    LianyingPanScanedBean scan_bean=new LianyingPanScanedBean();
                    scan_bean.setLpan_goods_id(bean.getLpan_goods_id());
                    scan_bean.setGoods_id(bean.getGoods_id());
                    scan_bean.setLpan_goods_count(bean.getGoods_count());
                    scaned_data.add(scan_bean);
                }
            }
            json_goods_data=new Gson().toJson(scaned_data);
            // The commit dialog is closed on each callback path below: network error, parsed
            // response and parse failure.
            CommitDialgUtil.showCommitDialog(this);
            OkHttpUtils.post().url("https://api.store.example/store_api/lianying_pan/lpan_submit")
                    .addParams("bill_time", tvDate.getText().toString())
                    .addParams("ly_customer_id", ly_customer_id + "")
                    .addParams("e_worker_id", approve_id+"")
                    .addParams("e_worker_name", approve_name)
                    .addParams("agent_id", worker_id + "")
                    .addParams("agent_name", worker_real_name)
                    .addParams("goods_data", json_goods_data)
                    .addHeader("v", "1").addHeader("login_token", getToken().toString())
                    .addParams("from_code", MyApplication.from_code).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    LogErrorUtil.error(e, mActivity);
                    CommitDialgUtil.closeCommitDialog();
                    ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                }

                @Override
                public void onResponse(Call call, String res) {
                    LogUtil.e(res);
                    try{
                        CommitSuccessBean cb=new Gson().fromJson(res, CommitSuccessBean.class);
                        int status=cb.getStatus();
                        String msg=cb.getMsg();
                        ToastUtils.showCenterToast(mActivity,msg);
                        CommitDialgUtil.closeCommitDialog();
                        // Status 101 goes to outSign, status 1 means the submit was accepted, and
                        // any other status only shows the server message.
                        if(status==101){
                            outSign();
                        }else if(status==1){
                            // On success, store and worker fields are written under pancun_* keys,
                            // separate from the ly_pan_* keys this screen reads in init.
                            SPUtils.putInt(mActivity, "pancun_store_id", store_id);
                            SPUtils.putString(mActivity, "pancun_store_name", store_name);
                            SPUtils.putInt(mActivity, "pancun_worker_id", worker_id);
                            SPUtils.putString(mActivity, "pancun_worker_real_name", worker_real_name);

                            try {
                                // Clearing the store and both lists ends this count; a failure to
                                // clear the store is only printed.
                                mLianyingPanDbUtils.deleteMulGoods();
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            scaned_data.clear();
                            resData.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }catch (Exception e){
                        CommitDialgUtil.closeCommitDialog();
                    }
                }
            });
        }else{
            ToastUtils.showCenterToast(mActivity,"请选择联营商");
        }

    }
    boolean isHandleGoods = false;
    @Override
    public void scanResult() {
        super.scanResult();
        // Scans get only a toast until a customer is chosen; otherwise the inherited decodeResult
        // text goes to httpScanResult.
        if(ly_customer_id==0){
            ToastUtils.showCenterToast(this,"请选择联营商");
        }else{
            httpScanResult(decodeResult);
        }
    }

    @Override
    public void goodsResult(ScanResultBean mData) {
        // Null results and calls made while one is already being handled are dropped.
        if(null == mData) {
            return;
        }
        if(isHandleGoods) {
            return;
        }
        CommitDialgUtil.showCommitDialog(this, mActivity.getResources().getString(R.string.str_handing_data));
        isHandleGoods = true;
        mDataBean = mData;
        LogUtil.e("---goodsResult---: " + new Gson().toJson(mData));
        // The list changes only when decodeResult has text; otherwise the dialog just opens and
        // closes.
        if(!TextUtils.isEmpty(decodeResult)){
            int res_index=-1;
            double goodsCount=0;
            for(int i=0;i<resData.size();i++){
                // Matching is by goods_id and the first match wins.
                if(resData.get(i).getGoods_id()==mDataBean.getGoods_id()){
                    //更新关联数量,刷新对应item数据
                    String goods_count=resData.get(i).getGoods_count();
                    // An empty count is read as 0 before the step is added.
                    if(TextUtils.isEmpty(goods_count)){
                        goods_count="0";
                    }
                    goodsCount= Double.parseDouble(goods_count);
                    // The step is the relation of the unit at index default_unit, or 1 when that
                    // index is not below the unit list size. Example: count "2.0" with a default
                    // unit of relation 12 becomes "14.0".
                    double default_relation = 1;
                    if(mDataBean.getDefault_unit() < mDataBean.getUnit_list().size()){
                        default_relation = mDataBean.getUnit_list().get(mDataBean.getDefault_unit()).getRelation();
                    }
                    goodsCount=goodsCount+default_relation;
                    res_index=i;
                    break;
                }
            }
            LogUtil.e("res_index: " + res_index);
            // An existing row keeps its place; only its count text changes.
            if(res_index>=0){
                resData.get(res_index).setGoods_count(""+goodsCount);
                resData.set(res_index,resData.get(res_index));
            }else{
                //首次扫描该商品,加进集合,更新数据库
                dataBean = new LianyingPanGoodsBean();
                dataBean.setUnit_list(mDataBean.getUnit_list());
                dataBean.setGoods_id(mDataBean.getGoods_id());
                dataBean.setGoods_name(mDataBean.getGoods_name());
                dataBean.setGoods_tag(mDataBean.getGoods_tag());
                double default_relation = 1;
                if(mDataBean.getDefault_unit() < mDataBean.getUnit_list().size()){
                    default_relation = mDataBean.getUnit_list().get(mDataBean.getDefault_unit()).getRelation();
                }
                dataBean.setGoods_count(""+default_relation);
                dataBean.setGoods_spec(mDataBean.getGoods_spec());
                dataBean.setGoods_sn(mDataBean.getGoods_sn());
                dataBean.setUnit_list(mDataBean.getUnit_list());
                dataBean.setGoods_model(mDataBean.getGoods_model());
                dataBean.setScaned(1);
                // A new row goes to the top with the step as its count and flagged scanned, so
                // res_index 0 points at it.
                resData.add(0, dataBean);
                res_index=0;
            }
            adapter.notifyDataSetChanged();

            // Message what 1 makes mHandler refresh the adapter and rewrite the whole store from
            // resData.
            Message msg = new Message();
            msg.arg1 = res_index;
            msg.what = 1;
            mHandler.sendMessage(msg);
        }
        // The flag is cleared and the dialog closed whether or not the list changed.
        isHandleGoods = false;
        CommitDialgUtil.closeCommitDialog();
        new Thread(new Runnable(){
            @Override
            public void run() {

            }
        }).start();
    }

    /**
     * Copies count, tag, sn, scanned flag and scan time from a list row onto the first stored row
     * with the same goods id and saves it; a matching stored row must exist, as the first query
     * result is taken without a check.
     */
    private void upDateGoodsData(LianyingPanGoodsBean mDataBean) {
        try {
            LianyingPanOrmGoodsBean ormGoodsBean = mLianyingPanDbUtils.queryById(mDataBean.getGoods_id()).get(0);
            ormGoodsBean.setGoods_count(mDataBean.getGoods_count());
            ormGoodsBean.setGoods_tag(mDataBean.getGoods_tag());
            ormGoodsBean.setGoods_sn(mDataBean.getGoods_sn());
            ormGoodsBean.setScaned(mDataBean.isScaned());
            ormGoodsBean.setScanTime(mDataBean.getScanTime());
            mLianyingPanDbUtils.updateGoods(ormGoodsBean);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    /**
     * Created on the main thread, so messages are handled there. Whatever the message, it
     * refreshes the adapter and rewrites the store from resData; what 0 also shows a toast with
     * the name of dataBean, the row goodsResult last added.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (0 == msg.what) {
                ToastUtils.showCenterToast(mActivity,
                        dataBean.getGoods_name() + "+1");
            }
            LogUtil.e("-------" + resData.size());
            adapter.notifyDataSetChanged();
            saveDataToPancunOrmlite(resData);
        }
    };

    /**
     * Calls deleteMulGoods and then inserts one ORM row per list row with a single insert_list
     * call; a failed delete is only printed and the insert still runs.
     */
    private void saveDataToPancunOrmlite(List<LianyingPanGoodsBean> resData) {
        try {
            mLianyingPanDbUtils.deleteMulGoods();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        List<LianyingPanOrmGoodsBean> insert_list=new ArrayList<>();
        for(int i=0;i<resData.size();i++){
            LianyingPanOrmGoodsBean bean=new LianyingPanOrmGoodsBean();
            bean.setGoods_id(resData.get(i).getGoods_id());
            bean.setGoods_code(resData.get(i).getGoods_code());
            bean.setGoods_no(resData.get(i).getGoods_no());
            bean.setLpan_goods_id(resData.get(i).getLpan_goods_id());
            bean.setScaned(resData.get(i).isScaned());
            bean.setGoods_name(resData.get(i).getGoods_name());
            bean.setGoods_tag(resData.get(i).getGoods_tag());
            bean.setGoods_sn(resData.get(i).getGoods_sn());
            bean.setGoods_spec(resData.get(i).getGoods_spec());
            bean.setGoods_model(resData.get(i).getGoods_model());
            bean.setGoods_count(resData.get(i).getGoods_count());
            bean.setUnit_list(resData.get(i).getUnit_list());
            insert_list.add(bean);
        }
        try {
            LogUtil.e("-------------insert_list-------------");
            mLianyingPanDbUtils.insert_list(insert_list);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }

    }

    /**
     * Reads every stored row, calls deleteMulGoods, and leaves building the list to pancunhandler;
     * if either call throws, no message is sent and the list stays as it was.
     */
    private void getPancunOrmliteData() {
        try {
            pancunjiyi = mLianyingPanDbUtils.queryForAll();
            mLianyingPanDbUtils.deleteMulGoods();
            pancunhandler.sendEmptyMessage(0);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Message 0 replaces resData with one row per stored row, copying unit list, count, scanned
     * flag and lpan_goods_count, then binds it through setData; with no stored rows the list ends
     * up empty.
     */
    Handler pancunhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                resData.clear();
                if(pancunjiyi.size()==0){
                    LogUtil.e("2222");
                }else{
                    LianyingPanGoodsBean bean=null;
                    for(int i = 0; i < pancunjiyi.size(); i++){
                        bean = new LianyingPanGoodsBean();
                        bean.setUnit_list(pancunjiyi.get(i).getUnit_list());
                        bean.setGoods_id(pancunjiyi.get(i).getGoods_id());
                        bean.setGoods_name(pancunjiyi.get(i).getGoods_name());
                        bean.setGoods_tag(pancunjiyi.get(i).getGoods_tag());
                        bean.setGoods_count(pancunjiyi.get(i).getGoods_count());
                        bean.setGoods_spec(pancunjiyi.get(i).getGoods_spec());
                        bean.setGoods_sn(pancunjiyi.get(i).getGoods_sn());
                        bean.setUnit_list(pancunjiyi.get(i).getUnit_list());
                        bean.setScaned(pancunjiyi.get(i).isScaned());
                        bean.setGoods_model(pancunjiyi.get(i).getGoods_model());
                        bean.setLpan_goods_count(pancunjiyi.get(i).getLpan_goods_count());
                        resData.add(bean);
                        LogUtil.e("111111111111");
                    }
                }
                setData(resData);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("------70----");
        // Request 65 is the customer picker started from rl_select_ly_customer; the new id is kept
        // in memory until goBack saves it.
        if(requestCode == 65 && resultCode == RESULT_OK){
            ly_customer_name = data.getStringExtra("customer_name");
            ly_customer_id = data.getIntExtra("customer_id", 0);
            tvLyCustomer.setText(ly_customer_name);
            tvLyCustomer.setTextColor(getResources().getColor(R.color.textColor1));
            reLoadingData();
        }
        if(requestCode == 66 && resultCode == RESULT_OK){
            // Request 66 returns the worker as a serialized bean; a zero worker id leaves the
            // header text unchanged.
            SelectBaoXiaoPersonBean mSelectedBaoXiaoPersonBean = (SelectBaoXiaoPersonBean)data.getSerializableExtra("selected_bean");
            worker_id = mSelectedBaoXiaoPersonBean.getWorker_id();
            worker_real_name = mSelectedBaoXiaoPersonBean.getWorker_real_name();
            if(worker_id != 0){
                tvPerson.setText(worker_real_name);
                tvPerson.setTextColor(getResources().getColor(R.color.textColor1));
            }
        }

        if(requestCode == 67 && resultCode == RESULT_OK){
            // Request 67 returns the approver name and id, both sent with the next submit.
            approve_name = data.getStringExtra("approve_name");
            approve_id = data.getIntExtra("approve_id", 0);
            tvApprovePerson.setText(approve_name);
            tvApprovePerson.setTextColor(getResources().getColor(R.color.textColor1));
        }

        // Request 68 is started by the header search button.
        if(requestCode == 68 && resultCode == RESULT_OK){
            SelectShangpinBean shangPinBean= (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
            CommitDialgUtil.showCommitDialog(this, mActivity.getResources().getString(R.string.str_handing_data));
            mShangPinBean = shangPinBean;
            // Lookup and insertion run on the main thread. A goods item already in the list is
            // not changed and is only persisted again. A new one goes to the top with an empty
            // count and marked scanned.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    int res_index = -1;
                    for (int i = 0; i < resData.size(); i++) {
                        if (resData.get(i).getGoods_id() == mShangPinBean.getGoods_id()) {
                            res_index = i;
                            break;
                        }
                    }
                    if (res_index < 0) {
                        LianyingPanGoodsBean dataBean = new LianyingPanGoodsBean();
                        dataBean.setUnit_list(mShangPinBean.getUnit_list());
                        dataBean.setGoods_id(mShangPinBean.getGoods_id());
                        dataBean.setGoods_name(mShangPinBean.getGoods_name());
                        dataBean.setGoods_tag(mShangPinBean.getGoods_tag());
                        dataBean.setGoods_count("");
                        dataBean.setGoods_spec(mShangPinBean.getGoods_spec());
                        dataBean.setGoods_sn(mShangPinBean.getGoods_sn());
                        dataBean.setUnit_list(mShangPinBean.getUnit_list());
                        dataBean.setGoods_model(mShangPinBean.getGoods_model());
                        dataBean.setScaned(1);
                        resData.add(0, dataBean);
                        res_index = 0;
                    }
                    Message msg = new Message();
                    msg.arg1 = res_index;
                    msg.what = 1;
                    // As after a scan, this ends with mHandler saving the whole list.
                    mHandler.sendMessage(msg);
                    CommitDialgUtil.closeCommitDialog();
                }
            });
        }
        // Request 69 returns an ArrayList of picks; an empty list only opens and closes the
        // dialog.
        if(requestCode == 69 && resultCode == RESULT_OK){
            ArrayList<SelectShangpinBean> shangPinBeans=(ArrayList<SelectShangpinBean>)data.getSerializableExtra("shangpin_bean");
            CommitDialgUtil.showCommitDialog(this, mActivity.getResources().getString(R.string.str_handing_data));
            mHandler.post(new Runnable(){
                @Override
                public void run() {
                    // only the first selected goods is handled
                    Iterator<SelectShangpinBean> iterator = shangPinBeans.iterator();
                    if (iterator.hasNext()) {
                        SelectShangpinBean shangPinBean = iterator.next();
                        int res_index = -1;
                        for (int i = 0; i < resData.size(); i++) {
                            if (resData.get(i).getGoods_id() == shangPinBean.getGoods_id()) {
                                res_index = i;
                                break;
                            }
                        }
                        if (res_index < 0) {
                            LianyingPanGoodsBean dataBean = new LianyingPanGoodsBean();
                            dataBean.setUnit_list(shangPinBean.getUnit_list());
                            dataBean.setGoods_id(shangPinBean.getGoods_id());
                            dataBean.setGoods_name(shangPinBean.getGoods_name());
                            dataBean.setGoods_tag(shangPinBean.getGoods_tag());
                            // A new row starts with an empty count, which goodsResult later reads
                            // as 0.
                            dataBean.setGoods_count("");
                            dataBean.setGoods_spec(shangPinBean.getGoods_spec());
                            dataBean.setGoods_sn(shangPinBean.getGoods_sn());
                            dataBean.setGoods_model(shangPinBean.getGoods_model());
                            dataBean.setScaned(1);
                            resData.add(0, dataBean);
                            res_index = 0;
                        }
                        Message msg = new Message();
                        msg.arg1 = res_index;
                        msg.what = 1;
                        mHandler.sendMessage(msg);
                    }
                    CommitDialgUtil.closeCommitDialog();
                }
            });
        }
    }

    /**
     * 获取联营盘点状态
     */
    private void http_get_lpan_status() {
        // Needs a customer; only status and message are read from the response: 101 goes to
        // outSign, any other status restores the normal view, and a status other than 1 also shows
        // the message.
        if(ly_customer_id==0){
            ToastUtils.showCenterToast(mActivity,"请选择联营商");
        }else{
            OkHttpUtils.post().url("https://api.store.example/store_api/lianying_pan/lpan_status")
                    .addParams("ly_customer_id", ly_customer_id + "")
                    .addHeader("v", "1").addHeader("login_token", getToken().toString())
                    .build().execute(
                    new StringCallback() {


                        @Override
                        public void onError(Call call, Exception e) {
                            // Network errors are only logged.
                            LogErrorUtil.error(e, mActivity);
                        }

                        @Override
                        public void onResponse(Call call, String res) {
                            LogUtil.e(res);
                            try{
                                ResultModel<List<LianyingPanGoodsBean>> model = JSON.parseObject(res,new TypeReference<ResultModel<List<LianyingPanGoodsBean>>>(){});
                                int status = model.getStatus();
                                String msg = model.getMsg();
                                if(status==101){
                                    outSign();
                                }else if(status==1){
                                    setNormalView();
                                }else{
                                    setNormalView();
                                    ToastUtils.showCenterToast(mActivity,msg);
                                }
                            }catch (Exception e){

                            }
                        }
                    }
            );
        }
    }

    /**
     * Creates a new layout manager and adapter on each call; the adapter field then points at the
     * new one, so later notify calls reach the list on screen. Each call here passes resData.
     */
    private void setData(List<LianyingPanGoodsBean> data){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.lv.setLayoutManager(layoutManager);
        adapter = new LianyingPanAdapter(data, this);
        mBinding.lv.setAdapter(adapter);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back consumes the key: with rows it asks through goBack, with an empty list it finishes
        // at once without saving anything.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if(resData!=null&&resData.size()>0){
                goBack();
            }else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The negative button has no listener, so cancelling leaves the screen open.
     */
    private void goBack(){
        new AlertDialog.Builder(LianyingPanActivity.this)
                .setCancelable(false)
                .setMessage(getResources().getString(R.string.textContent1116))
                .setNegativeButton(getResources().getString(R.string.textContent124), null)
                .setPositiveButton(getResources().getString(R.string.textContent248), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With a customer, customer and worker go under the ly_pan_* keys and the
                        // list into the store, which init and initData read on the next start;
                        // without one the keys are reset to 0 and empty text and the store is not
                        // touched.
                        if(ly_customer_id!=0) {
                            SPUtils.putInt(mActivity, "ly_pan_customer_id", ly_customer_id);
                            SPUtils.putString(mActivity, "ly_pan_customer_name", ly_customer_name);
                            SPUtils.putInt(mActivity, "ly_pan_worker_id", worker_id);
                            SPUtils.putString(mActivity, "ly_pan_worker_real_name", worker_real_name);
                            LogUtil.e("resData",new Gson().toJson(resData));
                            saveDataToPancunOrmlite(resData);
                        }else{
                            SPUtils.putInt(mActivity, "ly_pan_customer_id", 0);
                            SPUtils.putString(mActivity, "ly_pan_customer_name", "");
                            SPUtils.putInt(mActivity, "ly_pan_worker_id", 0);
                            SPUtils.putString(mActivity, "ly_pan_worker_real_name", "");
                        }
                        finish();
                    }
                }).show();
    }
    /**
     * Main-thread handler: message 0 comes from initData's query, message 3 from the count popup's
     * delayed submit.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtil.e("---------2---------");
            if(msg.what==0){
                // Saved rows first go through the continue question; only with none is the header
                // set up here and the list bound.
                if (null != default_orm_list && default_orm_list.size() > 0 ){
                    //弹出提示是否继续
                    showContinueAlert();
                }else{
                    if (ly_customer_id == 0) {
                        ly_customer_id = 0;
                        tvLyCustomer.setText("");
                        tvLyCustomer.setTextColor(getResources().getColor(R.color.textColor3));
                    } else {
                        tvLyCustomer.setTextColor(getResources().getColor(R.color.textColor1));
                        // A known customer triggers the status request.
                        http_get_lpan_status();
                    }
                    if (worker_id == 0) {
                        worker_id = 0;
                        // Without a worker the text is replaced by the textContent777 string and
                        // dimmed.
                        tvPerson.setText(getResources().getString(R.string.textContent777));
                        tvPerson.setTextColor(getResources().getColor(R.color.textColor3));
                    } else {
                        tvPerson.setText(worker_real_name);
                        tvPerson.setTextColor(getResources().getColor(R.color.textColor1));
                    }
                    setData(resData);
                }
            }else if(msg.what==3){
                http_commit();
            }
        }
    };
    /**
     * A positive answer copies the saved rows into resData and binds it. A negative answer leaves
     * the screen as it is.
     */
    private void showContinueAlert() {
        new AlertDialog.Builder(LianyingPanActivity.this)
                .setCancelable(false)
                .setMessage(getResources().getString(R.string.textContent1122))
                .setNegativeButton(getResources().getString(R.string.textContent124), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }
                )
                .setPositiveButton(getResources().getString(R.string.textContent248), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored rows are appended to resData rather than replacing it; unlike
                        // pancunhandler, unit list and lpan_goods_count are not copied.
                        for (int i = 0; i < default_orm_list.size(); i++) {
                            LianyingPanGoodsBean goodsBean = new LianyingPanGoodsBean();
                            goodsBean.setScaned(default_orm_list.get(i).isScaned());
                            goodsBean.setLpan_goods_id(default_orm_list.get(i).getLpan_goods_id());
                            goodsBean.setGoods_code(default_orm_list.get(i).getGoods_code());
                            goodsBean.setGoods_no(default_orm_list.get(i).getGoods_no());
                            goodsBean.setGoods_id(default_orm_list.get(i).getGoods_id());
                            goodsBean.setGoods_name(default_orm_list.get(i).getGoods_name());
                            goodsBean.setGoods_tag(default_orm_list.get(i).getGoods_tag());
                            goodsBean.setGoods_sn(default_orm_list.get(i).getGoods_sn());
                            goodsBean.setGoods_count(default_orm_list.get(i).getGoods_count());
                            goodsBean.setGoods_model(default_orm_list.get(i).getGoods_model());
                            goodsBean.setGoods_spec(default_orm_list.get(i).getGoods_spec());
                            resData.add(goodsBean);
                            LogUtil.e("aaa"+i);
                        }
                        setData(resData);
                    }
                }).show();
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before any click is handled.
        CommonUtil.hintKbTwo(this);
        switch (view.getId()){
            case R.id.rl_date:
                selectTime(tvDate);
                break;
            case R.id.iv_back:
                goBack();
                break;
            case R.id.rl_select_ly_customer:
                // The current customer text goes as keywords, along with the from_lianying_pan and
                // is_lianying flags; the choice returns as request 65.
                Bundle bundle=new Bundle();
                bundle.putString("keywords",tvLyCustomer.getText().toString());
                bundle.putString("from_lianying_pan","1");
                bundle.putString("is_lianying","1");//跳到只能选择联营商处
                IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class,bundle, 65);
                break;
            case R.id.rl_approve_person:
                IntentUtil.intentOnActivityResult(this, SelecteApprovePersonActivity.class,67);
                break;
            case R.id.rl_person:
                // The current worker id and the isFromReceiptOrderActivity flag go to the picker;
                // the choice returns as request 66.
                Intent intent=new Intent(this, SelectBaoXiaoPersonActivity.class);
                intent.putExtra("isFromReceiptOrderActivity", true);
                intent.putExtra("worker_id", worker_id);
                startActivityForResult(intent, 66);
                break;
        }
    }
}
