/*
 * Runs a stock count by storage site: the operator picks a warehouse, keeper, approver and an
 * optional default site, scans or searches goods, enters a counted amount per goods-and-site row,
 * and submits all rows in one request. Rows live in resData, which backs the list adapter and is
 * copied into a local table after each change, while warehouse and keeper go to SPUtils keys, so
 * an unfinished count can be restored on the next start. A main-thread Handler runs deferred
 * steps: message 0 offers the restore, 1 opens the count window on a row, 3 submits.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.JsonPancunSiteBean;
import com.torrenor.kc.bean.PancunSiteGoodsBeanByStore;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SearchCangkuResultBean;
import com.torrenor.kc.bean.SelectBaoXiaoPersonBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.popopwindow.PancunSiteCountWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.PancunSiteAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.OrmGoodsBean;
import com.torrenor.kc.ormlite.PancunOrmSiteBean;
import com.torrenor.kc.ormlite.PancunSiteDbUtils;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.torrenor.kc.util.ViewHolder;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

// 按库位盘存
public class PancunSiteActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRlDate;
    private RelativeLayout mRlSelectCangku;
    private RelativeLayout mRlPerson;
    private RelativeLayout mRlApprovePerson;
    private EditText mEtGoodsWords;
    private LinearLayout mButSearchGoods;

    private TextView mDate;
    private TextView mTvDate;
    PancunSiteAdapter adapter;
    private TextView mTvCangkuName;
    private TextView mTvCangku;
    private TextView mPerson;
    private TextView mTvPerson;
    private TextView mApprovePerson;
    private TextView mTvApprovePerson;
    private TextView mName;
    private TextView mTvStatus;
    private TextView mStatusContent;
    private LinearLayout mIvBack;
    private RelativeLayout mRlTitle;
    private SwipeRecyclerView mLv;
    private RelativeLayout mLayoutContent;
    private LinearLayout mLlReturn;
    private LinearLayout mLlCommit;
    private RelativeLayout mLayoutBottom;
    private RelativeLayout rl_select_site;
    private TextView tv_site;
    public TextView tv_setting;
    /**
     * worker_id 0 means no keeper is chosen; initData and Handler message 0 show a grey
     * placeholder in that case, and saveDataToPancunOrmlite writes the value back to SPUtils
     * together with the warehouse.
     */
    private int worker_id = 0;
    /**
     * approve_id stays 0 until request code 67 returns; http_commit sends it as e_worker_id
     * whatever its value, and a result without the extra also gives 0.
     */
    private int approve_id;

    /**
     * data is separate from the list the adapter is built on: it is cleared in initData, receives
     * one empty bean in Handler message 0, and has its counts reset to "0" after a successful
     * submit.
     */
    private List<PancunSiteGoodsBeanByStore> data = new ArrayList<>();
    /**
     * resData is the live list of counted rows given to PancunSiteAdapter; each edit is followed
     * by an adapter notify and usually by saveDataToPancunOrmlite, so the local table mirrors it.
     * Rows are matched by goods_id plus site_id when goods arrive, and new rows are inserted at
     * index 0.
     */
    private List<PancunSiteGoodsBeanByStore> resData = new ArrayList<>();
    private PancunSiteGoodsBeanByStore dataBean;
    PancunSiteCountWindow pancunSiteCountWindow;
    private PancunSiteDbUtils mPancunSiteDbUtils;  // 默认操作数据库的类
    private List<PancunOrmSiteBean> pancunjiyi=new ArrayList<>();

    /**
     * Reusable submit buffer: http_commit clears it and refills it from resData on each call
     * before serialising it with Gson.
     */
    private List<JsonPancunSiteBean> scaned_data=new ArrayList<>();

    private OrmGoodsBean ormGoodsBean;
    private ImageView mIvTransportType;
    private ImageView mIvLogist;
    private TextView tv_to_pancungoods;
    /**
     * store_id 0 means no warehouse is chosen; scanning, goods search and loading the page site
     * list all stop while it is 0, and saveDataToPancunOrmlite then writes no rows.
     */
    private int store_id;
    private String store_name;
    private String worker_real_name="";
    private String approve_name="";
    /**
     * Holds the JSON text of scaned_data produced by the last http_commit, posted as the
     * goods_data field.
     */
    private String json_goods_data="";
    private ImageView mScan;
    /**
     * mDataBean keeps the last single goods lookup handed to goodsResult; mShangPinBean keeps the
     * last goods returned by the picker under request code 68.
     */
    ScanResultBean mDataBean;
    SelectShangpinBean mShangPinBean;

    /**
     * The call order matters: bindView finds mLv, init builds the count window and the database
     * helper, and initData then adds the header, sets the adapter and may call clear_orm, which
     * needs both the helper and the adapter.
     */
    @Override
    protected void onCreate(Bundle isSave) {
        super.onCreate(isSave);
        setContentView(R.layout.activity_pancun_site);
        bindView(getWindow().getDecorView());
        initPageView();
        init();
        initData();
    }

    private void initData() {
        // The swipe menu creator and the header view are registered while no adapter is attached;
        // the real adapter is set only after both, further down.
        mLv.setAdapter(null);
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem rightItem = new SwipeMenuItem(PancunSiteActivity.this);
                // Each row gets one red right-swipe delete item, 280 pixels wide and as tall as
                // the row.
                rightItem.setBackgroundColor(Color.parseColor("#FF3D39")).setText("删除").setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(280);
                rightMenu.addMenuItem(rightItem);
            }
        });
        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Deleting closes the menu, removes the row from resData by adapter position,
                // rewrites the local table from the shortened list, then redraws the whole list.
                menuBridge.closeMenu();
                resData.remove(adapterPosition);
                saveDataToPancunOrmlite(resData);
                adapter.notifyDataSetChanged();
            }
        });
        mLv.setOnItemClickListener(new OnItemClickListener() {
             @Override
             public void onItemClick(View itemView, int position) {
                 // Tapping a row reopens the count window on that row; the confirm callback set up
                 // in init writes the result back into resData at the same position.
                 pancunSiteCountWindow.openWindow(position,resData.get(position));
             }
         }
        );

        // Both lists are emptied before the adapter is created, so nothing shows until Handler
        // message 0 decides whether to restore cached rows.
        data.clear();
        resData.clear();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mLv.setLayoutManager(manager);

        // The header holds the date, warehouse, keeper, approver, default site and goods search
        // controls; it is inflated against mLv without attaching, so bindHeaderView can find its
        // children before it is added as the list header.
        final View view = LayoutInflater.from(this).inflate(R.layout.header_pancun_site_view, mLv,
                false);
        bindHeaderView(view);

        mLv.addHeaderView(view);

       adapter = new PancunSiteAdapter(resData,this);
        mLv.setAdapter(adapter);

        // The last warehouse and keeper are read back from SPUtils, defaulting to 0 and "" when
        // nothing was saved.
        store_id=SPUtils.getInt(PancunSiteActivity.this,"pancunsite_store_id",0);
        store_name=SPUtils.getString(PancunSiteActivity.this,"pancunsite_store_name","");
        worker_id=SPUtils.getInt(PancunSiteActivity.this,"pancunsite_worker_id",0);
        worker_real_name=SPUtils.getString(PancunSiteActivity.this,"pancunsite_worker_real_name","");
        // With no saved warehouse, clear_orm wipes the local table and list, so the query below
        // normally finds no rows and no restore prompt appears; with one, get_pancunsite_store
        // checks that the warehouse is still offered by the server.
        if(store_id==0){
            mTvCangku.setText(store_name);
            mTvCangku.setTextColor(getResources().getColor(R.color.textColor3));
            clear_orm();
        }else{
            mTvCangku.setText(store_name);
            mTvCangku.setTextColor(getResources().getColor(R.color.textColor1));
            get_pancunsite_store();
        }
        if(worker_id==0){
            mTvPerson.setTextColor(getResources().getColor(R.color.textColor3));
        }else{
            mTvPerson.setText(worker_real_name);
            mTvPerson.setTextColor(getResources().getColor(R.color.textColor1));
        }

        try {
            mPancunSiteDbUtils=new PancunSiteDbUtils(mActivity);

        } catch (SQLException e) {
            e.printStackTrace();
        }


        // Cached rows are read once into default_orm_list and message 0 is queued, so the restore
        // decision runs on the main loop after onCreate returns and the header is in place.
        try {
            mPancunSiteDbUtils = new PancunSiteDbUtils(mActivity);
            default_orm_list = mPancunSiteDbUtils.queryForAll();
            handler.sendEmptyMessage(0);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // view_site comes from the launching Intent, default 0; pop_pan_setting uses it to show or
        // hide the current-mode option and forwards it to the other count screens.
        view_site = getIntent().getIntExtra("view_site",0);

    }
    /**
     * Deletes every cached row and empties resData, reading the rows into pancunjiyi first. It
     * runs when no warehouse is saved, when the chosen warehouse changes, and when
     * get_pancunsite_store finds the warehouse gone.
     */
    public void clear_orm(){
        try {
            pancunjiyi = mPancunSiteDbUtils.queryForAll();
            mPancunSiteDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        resData.clear();
        adapter.notifyDataSetChanged();

    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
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

    /**
     * Wires the count window callbacks and the bottom buttons and creates the database helper;
     * onCreate runs it before initData because initData uses all three.
     */
    private void init() {
        pancunSiteCountWindow = new PancunSiteCountWindow(mActivity);
        pancunSiteCountWindow.setPancunSiteCountListener(new PancunSiteCountWindow.PancunSiteCountListener() {
            @Override
            public void confirm(int position, PancunSiteGoodsBeanByStore bean, int site_id,String site_number,double count,int is_confirm) {

                // The window's result is stored on the row at the given position; the double count
                // becomes text by concatenation, so an entered 5 is kept as "5.0". The row is then
                // marked scanned.
                resData.get(position).setGoods_count(count + "");
                resData.get(position).setSite_id(site_id);
                resData.get(position).setSite_name(site_number);
                resData.get(position).setScaned(1);
                adapter.notifyItemChanged(position);
                adapter.notifyDataSetChanged();
                // Saving right after each confirmed count keeps the local table in step, so the
                // count survives if the screen is closed before submitting.
                saveDataToPancunOrmlite(resData);

                // For confirm-and-submit a background thread waits 200 ms and then sends message
                // 3, so http_commit runs later on the main thread instead of inside this callback.
                if(is_confirm==1){  //确定并提交
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(200);
                                Message msg = new Message();
                                msg.what = 3;
                                handler.sendMessage(msg);

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                }


            }

            @Override
            public void select_site(int goods_id,int site_id,List<GoodsUnitModel> unit_list) {
                // When the count window asks for a site, the current warehouse's site list is
                // fetched and shown in the site dialog with the row's current site checked.
                http_site_list(goods_id,site_id,unit_list);
            }
        });

        // 扫描部分
        zxingScan(this);
        // Return and commit are looked up inside the shared bottom bar view; commit passes through
        // Util.isNotFastClick so quick repeated taps do not start several submits.
        LinearLayout mLlReturn = (LinearLayout) findViewById(R.id.common_bottom_view)
                .findViewById(R.id.ll_return);
        LinearLayout mLlCommit = (LinearLayout) findViewById(R.id.common_bottom_view)
                .findViewById(R.id.ll_commit);
        mLlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        mLlCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isNotFastClick()) {
                    http_commit();
                }
            }
        });
        try {
            mPancunSiteDbUtils = new PancunSiteDbUtils(this);
        } catch (SQLException e) {
            e.printStackTrace();
        }


    }

    // 提交数据
    private void http_commit() {
        // Each call rebuilds scaned_data from scratch, so rows deleted since an earlier failed
        // attempt are not sent again.
        scaned_data.clear();

        // Every row becomes one JSON entry of goods id, site id and counted amount. The whole
        // submit is refused if any count is empty or parses to zero: counts "3.0" and "" together
        // stop the request with a toast and nothing is posted.
        if(resData!=null && resData.size()>0){
            boolean is_goods_count_zero=false;
            for(int i=0;i<resData.size();i++){ //所有的商品
                PancunSiteGoodsBeanByStore pbean = resData.get(i);
                JsonPancunSiteBean bean=new JsonPancunSiteBean();
                bean.setGoods_id(pbean.getGoods_id());
                bean.setSite_id(pbean.getSite_id());
                bean.setInventory_goods_count(pbean.getGoods_count());
                scaned_data.add(bean);
                if(pbean.getGoods_count().isEmpty() || Double.parseDouble(pbean.getGoods_count())==0){
                    is_goods_count_zero=true;
                }
            }
            if(is_goods_count_zero){
                ToastUtils.showCenterToast(mActivity,"存在商品数量为零");
                return;
            }
        }else{
            // An empty list is refused with the same message resource that is shown when no
            // warehouse is chosen.
            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent1053));
            return;
        }


        // The rows travel as one JSON string field; the date label, warehouse, approver and keeper
        // ids and names go as separate form fields, with the login token and version sent as
        // headers.
        json_goods_data=new Gson().toJson(scaned_data);
        // The blocking commit dialog is opened before the request and closed on each path of both
        // callbacks, including a reply that cannot be parsed.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post().url("https://api.example/store_api/inventory/pancun_site_submit")
                .addParams("bill_time", mTvDate.getText().toString())
                .addParams("store_id", store_id + "")
                .addParams("e_worker_id", approve_id + "")
                .addParams("e_worker_name", approve_name)
                .addParams("agent_id", worker_id + "")
                .addParams("agent_name", worker_real_name)
                .addParams("goods_data", json_goods_data)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call,Exception e) {
                LogErrorUtil.error(e,mActivity);
                CommitDialgUtil.closeCommitDialog();
                ToastUtils.showToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call,String response) {
                LogUtil.e(response);
                try {
                    // The reply is read as CommitSuccessBean and its msg is shown as a toast
                    // before the status is checked.
                    CommitSuccessBean bean = new Gson().fromJson(response, CommitSuccessBean.class);
                    int status = bean.getStatus();
                    String msg = bean.getMsg();
                    ToastUtils.showCenterToast(mActivity, msg);
                    CommitDialgUtil.closeCommitDialog();
                    // 提交成功更新列表

                    if (status == 101) {
                        // Status 101 hands control to outSign; status 1 is success; any other
                        // status only shows the message and keeps the rows for another try.
                        outSign();
                    } else if (status == 1) {
                        // After success the warehouse and keeper stay saved for the next count,
                        // while the cached rows, the submit buffer and the visible list are
                        // cleared, and each entry of data is reset to count "0" and unscanned.
                        SPUtils.putInt(mActivity, "pancunsite_store_id", store_id);
                        SPUtils.putString(mActivity, "pancunsite_store_name", store_name);
                        SPUtils.putInt(mActivity, "pancunsite_worker_id", worker_id);
                        SPUtils.putString(mActivity, "pancunsite_worker_real_name", worker_real_name);

                        try {
                            // 清除表
                            mPancunSiteDbUtils.deleteMulGoods();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }

                        scaned_data.clear();
                        resData.clear();
                        adapter.notifyDataSetChanged();
                        for(int k=0;k<data.size();k++){
                            data.get(k).setGoods_count("0");
                            data.get(k).setScaned(0);
                        }

                    }

                } catch (Exception e) {
                    CommitDialgUtil.closeCommitDialog();
                }
            }
        });
    }

    /**
     * Routes scanned text held in decodeResult. With no warehouse the scan is refused. While the
     * count window is open and the site dialog is not, a code starting with an ASCII letter is
     * looked up as a site for the window's goods and any other code as goods. Otherwise an open
     * site dialog or page-site dialog takes the code as an exact site number, and with neither
     * open a letter code sets the page default site while other codes are goods lookups.
     */
    @Override
    public void scanResult() {
        super.scanResult();

        if(store_id==0){
            ToastUtils.showCenterToast(PancunSiteActivity.this, getResources().getString(R.string.textContent1053));
        }else{
            if(pancunSiteCountWindow!=null  && pancunSiteCountWindow.get_istan()){
                if(this.site_dialog==null || !this.site_dialog.isShowing()){
                    // matches needs the whole text to match, but the trailing ".*" makes it a test
                    // of the first character: "A-01" goes to the site lookup, "6901234" to the
                    // goods lookup.
                    if(decodeResult.matches("^[a-zA-Z].*")){
                        String goods_id = pancunSiteCountWindow.get_goods_id();
                        if (store_id > 0) {
                            http_search_site(goods_id,store_id + "",decodeResult);
                        }else{
                            httpScanResult(decodeResult);
                        }
                    }else{
                        httpScanResult(decodeResult);
                    }
                    // Returning here keeps the dialog branches below from handling the same code a
                    // second time.
                    return;
                }

            }
            // Reached when the count window is closed, or when it is open together with the site
            // dialog; in that second case the code is matched against the site dialog's list.
            if(this.site_dialog!=null && this.site_dialog.isShowing()){
                search_site(decodeResult);
            }else if (this.top_site_dialog!=null && this.top_site_dialog.isShowing()){
                top_search_site(decodeResult);
            }else{
                if(decodeResult.matches("^[a-zA-Z].*")){
                    http_find_site(decodeResult);
                }else{
                    httpScanResult(decodeResult);
                }
            }
        }
    }

    /**
     * Blocks re-entry while one lookup result is being turned into a row; goodsResult sets it
     * before building the row and clears it at the end.
     */
    boolean isHandleGoods = false;
    @Override
    public void goodsResult(ScanResultBean mDataBean) {
        // A null bean, a call made while another is still in progress, or a call with no scanned
        // text is ignored.
        if (mDataBean == null || isHandleGoods) {
            return;
        }

        if (TextUtils.isEmpty(decodeResult)) {
            return;
        }
        CommitDialgUtil.showCommitDialog(this,mActivity.getResources().getString(R.string.str_handing_data));
        isHandleGoods = true;
        this.mDataBean = mDataBean;

        // A new row takes the page default site_id and site_name, an empty count, the scanned flag
        // and the current time.
        PancunSiteGoodsBeanByStore bean=new PancunSiteGoodsBeanByStore();
        bean.setGoods_id(mDataBean.getGoods_id());
        bean.setGoods_code(mDataBean.getGoods_code());
        bean.setGoods_name(mDataBean.getGoods_name());
        bean.setGoods_model(mDataBean.getGoods_model());
        bean.setGoods_tag(mDataBean.getGoods_tag());
        bean.setGoods_sn(mDataBean.getGoods_sn());
        bean.setGoods_spec(mDataBean.getGoods_spec());
        bean.setUnit_list(mDataBean.getUnit_list());
        bean.setSite_id(site_id);
        bean.setSite_name(site_name);
        bean.setGoods_count("");
        bean.setScaned(1);
        bean.setScanTime(System.currentTimeMillis());

        // Looks for an existing row with the same goods id at the current default site. With rows
        // [goods 7 at site 2, goods 9 at site 0] and site_id 0, scanning goods 9 reuses index 1,
        // while scanning goods 7 inserts a new row at index 0 and shifts the others down. Only the
        // first match counts.
        int is_exist=0;  //是否已有记录
        int index=0; //已有记录的下标

        for(int k=0;k<resData.size();k++){
            if(is_exist==0 && resData.get(k).getGoods_id()==mDataBean.getGoods_id() && resData.get(k).getSite_id()==site_id){
                index=k;
                is_exist=1;
            }
        }
        if(is_exist==0){
            resData.add(0, bean);
            index=0;
        }

        // The count window opens on the chosen row before the list is redrawn and saved; a new
        // row's count stays empty until the window confirms.
        pancunSiteCountWindow.openWindow(index,resData.get(index));

        adapter.notifyDataSetChanged();
        saveDataToPancunOrmlite(resData);

        isHandleGoods = false;
        CommitDialgUtil.closeCommitDialog();
    }


    /**
     * 存本地数据库
     *
     * @param mList
     */
    private void saveDataToPancunOrmlite(List<PancunSiteGoodsBeanByStore> mList) {
        // Replaces the whole local table: all rows are deleted, and with a warehouse chosen one
        // record per list entry is inserted with goods fields, count, units and site. With
        // store_id 0 no rows are written and the saved warehouse and keeper are reset to 0 and "".
        // Every caller passes resData, which the loop bound also reads.
        try {
            // 清除表
            mPancunSiteDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Warehouse and keeper are saved together with the rows so that a restart restores the
        // header along with the list.
        if(store_id!=0){
            SPUtils.putInt(mActivity, "pancunsite_store_id", store_id);
            SPUtils.putString(mActivity, "pancunsite_store_name", store_name);
            SPUtils.putInt(mActivity, "pancunsite_worker_id", worker_id);
            SPUtils.putString(mActivity, "pancunsite_worker_real_name", worker_real_name);

            List<PancunOrmSiteBean> pancunOrmSiteBeans = new ArrayList<>();
            for (int i = 0; i < resData.size(); i++) {
                PancunOrmSiteBean pancunOrmSiteBean = new PancunOrmSiteBean();
                pancunOrmSiteBean.setGoods_id(mList.get(i).getGoods_id());
                pancunOrmSiteBean.setGoods_code(mList.get(i).getGoods_code());
                pancunOrmSiteBean.setScaned(mList.get(i).isScaned());
                pancunOrmSiteBean.setGoods_name(mList.get(i).getGoods_name());
                pancunOrmSiteBean.setGoods_tag(mList.get(i).getGoods_tag());
                pancunOrmSiteBean.setGoods_sn(mList.get(i).getGoods_sn());
                pancunOrmSiteBean.setGoods_spec(mList.get(i).getGoods_spec());
                pancunOrmSiteBean.setGoods_model(mList.get(i).getGoods_model());
                pancunOrmSiteBean.setGoods_count(mList.get(i).getGoods_count());
                pancunOrmSiteBean.setUnit_list(mList.get(i).getUnit_list());
                pancunOrmSiteBean.setSite_id(mList.get(i).getSite_id());
                pancunOrmSiteBean.setSite_name(mList.get(i).getSite_name());
                pancunOrmSiteBeans.add(pancunOrmSiteBean);
            }
            try {
                mPancunSiteDbUtils.insert_list(pancunOrmSiteBeans);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }else{
            SPUtils.putInt(mActivity, "pancunsite_store_id", 0);
            SPUtils.putString(mActivity, "pancunsite_store_name", "");
            SPUtils.putInt(mActivity, "pancunsite_worker_id", 0);
            SPUtils.putString(mActivity, "pancunsite_worker_real_name", "");
        }
    }
    /**
     * Results are applied by request code, each only on RESULT_OK: 65 warehouse, 66 keeper, 67
     * approver, 68 goods from the picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.e("------70----");

        // 选择仓库
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {

            // Picking a warehouse clears the page default site, since sites are listed per
            // warehouse. Rows are wiped only when the id changes: re-picking warehouse 12 keeps
            // the list, switching from 12 to 15 clears it.
            site_id=0;
            site_name="";
            tv_site.setText("");
            int temp_id=store_id;
            store_name=data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);

            mTvCangku.setText(store_name);
            mTvCangku.setTextColor(getResources().getColor(R.color.textColor1));
            if(store_id!=temp_id){
                clear_orm();
            }

        }


        // 保管人
        if (requestCode == 66 && resultCode == Activity.RESULT_OK) {
            SelectBaoXiaoPersonBean mSelectBaoXiaoPersonBean = (SelectBaoXiaoPersonBean) data
                    .getSerializableExtra("selected_bean");
            worker_id = mSelectBaoXiaoPersonBean.getWorker_id();
            worker_real_name = mSelectBaoXiaoPersonBean.getWorker_real_name();
            // A keeper id of 0 leaves the label as it was, although worker_id and the name are
            // still overwritten.
            if(worker_id!=0){
                mTvPerson.setText(worker_real_name);
                mTvPerson.setTextColor(getResources().getColor(R.color.textColor1));
            }
        }

        // 审批人
        if (requestCode == 67 && resultCode == Activity.RESULT_OK) {
            approve_name= data.getStringExtra("approve_name");
            approve_id= data.getIntExtra("approve_id",0);
            // The approver label is updated with whatever name came back; the id and name are sent
            // with the next submit.
            mTvApprovePerson.setText(approve_name);
            mTvApprovePerson.setTextColor(getResources().getColor(R.color.textColor1));
        }



        // 商品
        if (requestCode == 68 && resultCode == Activity.RESULT_OK) {

            // The chosen goods are kept in mShangPinBean and processed in a Runnable posted to the
            // Handler; the row is built as in goodsResult, and message 1 then carries its index so
            // the count window opens from the Handler.
            final SelectShangpinBean shangpin_bean = mShangPinBean = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
            handler.post(new Runnable(){
                @Override
                public void run() {
                    PancunSiteGoodsBeanByStore bean=new PancunSiteGoodsBeanByStore();
                    bean.setGoods_id(shangpin_bean.getGoods_id());
                    bean.setGoods_name(shangpin_bean.getGoods_name());
                    bean.setGoods_code(shangpin_bean.getGoods_code());
                    bean.setGoods_model(shangpin_bean.getGoods_model());
                    bean.setGoods_tag(shangpin_bean.getGoods_tag());
                    bean.setGoods_sn(shangpin_bean.getGoods_sn());
                    bean.setGoods_spec(shangpin_bean.getGoods_spec());
                    bean.setUnit_list(shangpin_bean.getUnit_list());
                    bean.setSite_id(site_id);
                    bean.setSite_name(site_name);
                    bean.setGoods_count("");
                    bean.setScaned(1);
                    bean.setScanTime(System.currentTimeMillis());

                    int is_exist=0;  //是否已有记录
                    int index=0; //已有记录的下标
                    for(int k=0;k<resData.size();k++){
                        // Same goods-plus-default-site match as goodsResult: the first existing
                        // row is reused, otherwise the new row goes to index 0.
                        if(is_exist==0 && resData.get(k).getGoods_id()==shangpin_bean.getGoods_id() && resData.get(k).getSite_id()==site_id){
                            index=k;
                            is_exist=1;
                        }
                    }

                    if(is_exist==0){
                        resData.add(0, bean);
                        index=0;
                    }
                    Message msg=new Message();
                    msg.arg1=index;
                    msg.what=1;
                    handler.sendMessage(msg);
                }
            });

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 点击了返回键，返回
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Finishes at once when the list is empty or its first row has goods_id 0. Otherwise a
     * non-cancellable confirmation appears; its negative button only closes the dialog, and its
     * positive one saves warehouse, keeper and rows, or resets them when no warehouse is chosen,
     * then finishes.
     */
    private void goBack() {
        final List<PancunSiteGoodsBeanByStore> dataList = resData;
        if (dataList == null || dataList.size() <= 0){
            finish();

        }else if(dataList.get(0).getGoods_id()!=0){
            new AlertDialog.Builder(PancunSiteActivity.this).setCancelable(false)
                    .setMessage(getResources().getString(R.string.textContent1116))
                    .setNegativeButton(getResources().getString(R.string.textContent124),
                            null)
                    .setPositiveButton(getResources().getString(R.string.textContent248),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    if (store_id != 0){
                                        SPUtils.putInt(mActivity, "pancunsite_store_id", store_id);
                                        SPUtils.putString(mActivity, "pancunsite_store_name", store_name);
                                        SPUtils.putInt(mActivity, "pancunsite_worker_id", worker_id);
                                        SPUtils.putString(mActivity, "pancunsite_worker_real_name", worker_real_name);
                                        saveDataToPancunOrmlite(resData);
                                    }else{
                                        SPUtils.putInt(mActivity, "pancunsite_store_id", 0);
                                        SPUtils.putString(mActivity, "pancunsite_store_name", "");
                                        SPUtils.putInt(mActivity, "pancunsite_worker_id", 0);
                                        SPUtils.putString(mActivity, "pancunsite_worker_real_name", "");
                                    }

                                    finish();
                                }
                            }).show();
        }else{
            finish();
        }
    }
    /**
     * Rows read from the local table in initData; Handler message 0 and showContinueAlert use them
     * to decide on and carry out the restore.
     */
    List<PancunOrmSiteBean> default_orm_list = null;

    private int view_site=0;

    /**
     * Created on the main thread, so work queued from the sleeping thread in init or posted from
     * onActivityResult runs where views can be changed. Message 0 decides on the restore, 1 opens
     * the count window on the row index in arg1 and saves, 3 submits.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtil.e("---------2----11-----");
            if (msg.what == 0) { //是否有默认的缓存记录，有，弹出提示框，选择是否清除记录
                if (default_orm_list != null && default_orm_list.size() > 0) {
                    showContinueAlert();
                }else{
                    // With no cached rows, an empty warehouse or keeper gets a placeholder text in
                    // grey, a filled one the normal text colour.
                    if(store_id==0){
                        store_id=0;
                        mTvCangku.setText(getResources().getString(R.string.textContent1053));
                        mTvCangku.setTextColor(getResources().getColor(R.color.textColor3));
                    }else{
                        mTvCangku.setTextColor(getResources().getColor(R.color.textColor1));
                    }
                    if(worker_id==0){
                        worker_id = 0;
                        mTvPerson.setText(getResources().getString(R.string.textContent777));
                        mTvPerson.setTextColor(getResources().getColor(R.color.textColor3));
                    }else{
                        mTvPerson.setText(worker_real_name);
                        mTvPerson.setTextColor(getResources().getColor(R.color.textColor1));
                    }
                    // The empty bean goes into data, not resData, so the visible list stays empty.
                    data.add(new PancunSiteGoodsBeanByStore());
                    adapter.notifyDataSetChanged();

                }

            }else if(msg.what == 1){
                int index=msg.arg1;
                // The index in arg1 is valid because the Runnable for request code 68 has already
                // found or inserted that row.
                pancunSiteCountWindow.openWindow(index,resData.get(index));
                adapter.notifyDataSetChanged();
                saveDataToPancunOrmlite(resData);
            }else if(msg.what==3){
                http_commit();
            }
        }
    };

    /**
     * The restore prompt cannot be dismissed by tapping outside. The negative choice empties the
     * list and, by saving it, empties the local table too; the positive choice rebuilds resData
     * from default_orm_list in stored order, with counts, units and sites, and saves it back.
     */
    private void showContinueAlert() {
        new AlertDialog.Builder(PancunSiteActivity.this).setCancelable(false)
                .setMessage(getResources().getString(R.string.textContent1122))
                .setNegativeButton(getResources().getString(R.string.textContent124),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                resData.clear();
                                adapter.notifyDataSetChanged();
                                saveDataToPancunOrmlite(resData);
                            }
                        }).setPositiveButton(getResources().getString(R.string.textContent248), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                resData.clear();
                for(int i=0;i<default_orm_list.size();i++){
                    PancunSiteGoodsBeanByStore pancunSiteGoodsBeanByStore=new PancunSiteGoodsBeanByStore();
                    pancunSiteGoodsBeanByStore.setScaned(default_orm_list.get(i).isScaned());
                    pancunSiteGoodsBeanByStore.setGoods_code(default_orm_list.get(i).getGoods_code());
                    pancunSiteGoodsBeanByStore.setGoods_id(default_orm_list.get(i).getGoods_id());
                    pancunSiteGoodsBeanByStore.setGoods_name(default_orm_list.get(i).getGoods_name());
                    pancunSiteGoodsBeanByStore.setGoods_tag(default_orm_list.get(i).getGoods_tag());
                    pancunSiteGoodsBeanByStore.setGoods_sn(default_orm_list.get(i).getGoods_sn());
                    pancunSiteGoodsBeanByStore.setGoods_count(default_orm_list.get(i).getGoods_count());
                    pancunSiteGoodsBeanByStore.setGoods_model(default_orm_list.get(i).getGoods_model());
                    pancunSiteGoodsBeanByStore.setGoods_spec(default_orm_list.get(i).getGoods_spec());
                    pancunSiteGoodsBeanByStore.setUnit_list(default_orm_list.get(i).getUnit_list());
                    pancunSiteGoodsBeanByStore.setSite_id(default_orm_list.get(i).getSite_id());
                    pancunSiteGoodsBeanByStore.setSite_name(default_orm_list.get(i).getSite_name());

                    resData.add(pancunSiteGoodsBeanByStore);
                }
                adapter.notifyDataSetChanged();
                saveDataToPancunOrmlite(resData);
            }
        }).show();

    }


    @Override
    public void onClick(View view) {
        // Clicks from header and title views land here by id. Goods search needs a warehouse and
        // opens the goods picker with the keyword, warehouse id and show_site_name 1 under request
        // code 68; the site row loads the warehouse's sites for the page default site dialog.
        switch (view.getId()){
            case R.id.but_search_goods://查询商品
                        if (store_id == 0) {
                            ToastUtils.showCenterToast(PancunSiteActivity.this, getResources().getString(R.string.textContent1053));
                            return;
                        }
                        Intent intent = new Intent(mActivity, AddNewShangpinActivity.class);
                        intent.putExtra("show_site_name", 1);
                        intent.putExtra("cha_store_id", store_id);
                        intent.putExtra("fields", mEtGoodsWords.getText().toString());
                        startActivityForResult(intent, 68);
                        break;


            case R.id.iv_back:
                goBack();
                break;
            case R.id.rl_approve_person:
                IntentUtil.intentOnActivityResult(this, SelecteApprovePersonActivity.class, 67);
                break;
            case R.id.rl_date:
                this.selectTime(mTvDate);
                break;

            case R.id.rl_person:
                Intent intent2 = new Intent(this, SelectBaoXiaoPersonActivity.class);
                intent2.putExtra("isFromReceiptOrderActivity", true);
                intent2.putExtra("worker_id", worker_id);
                startActivityForResult(intent2, 66);
                break;

            case R.id.rl_select_cangku:
                IntentUtil.intentOnActivityResult(this, SelectPancunSiteStoreActivity.class, new Bundle(),65);
                break;

            case R.id.tv_setting:
            {
                pop_pan_setting();
                break;
            }
            case R.id.rl_select_site:
            {
                http_top_site_list();


                break;
            }

        default:
            break;
        }
    }

    /**
     * Finds the header controls, routes their clicks to onClick, sets the date label to today as
     * yyyy-MM-dd, which is later sent as bill_time, and wires the keyword box.
     */
    private void bindHeaderView(View view) {

        mTvStatus = (TextView) view.findViewById(R.id.tv_status);
        mStatusContent = (TextView) view.findViewById(R.id.status_content);
        mDate = (TextView) view.findViewById(R.id.date);
        mTvDate = (TextView) view.findViewById(R.id.tv_date);
        mIvTransportType = (ImageView) view.findViewById(R.id.iv_transport_type);
        mRlDate = (RelativeLayout) view.findViewById(R.id.rl_date);
        mTvCangkuName = (TextView) view.findViewById(R.id.tv_cangkuName);
        mTvCangku = (TextView) view.findViewById(R.id.tv_cangku);
        mRlSelectCangku = (RelativeLayout) view.findViewById(R.id.rl_select_cangku);
        mPerson = (TextView) view.findViewById(R.id.person);
        mTvPerson = (TextView) view.findViewById(R.id.tv_person);
        mRlPerson = (RelativeLayout) view.findViewById(R.id.rl_person);
        mApprovePerson = (TextView) view.findViewById(R.id.approve_person);
        mTvApprovePerson = (TextView) view.findViewById(R.id.tv_approve_person);
        mIvLogist = (ImageView) view.findViewById(R.id.iv_logist);
        mRlApprovePerson = (RelativeLayout) view.findViewById(R.id.rl_approve_person);
        mName = (TextView) view.findViewById(R.id.name);



        mEtGoodsWords = (EditText) view.findViewById(R.id.et_goods_words);
        mButSearchGoods = (LinearLayout) view.findViewById(R.id.but_search_goods);
        tv_site = view.findViewById(R.id.tv_site);
        rl_select_site = (RelativeLayout) view.findViewById(R.id.rl_select_site);

        rl_select_site.setOnClickListener(v -> onClick(v));
        mRlDate.setOnClickListener(v -> onClick(v));
        mRlSelectCangku.setOnClickListener(v -> onClick(v));
        mRlPerson.setOnClickListener(v -> onClick(v));
        mRlApprovePerson.setOnClickListener(v -> onClick(v));
        mButSearchGoods.setOnClickListener(v -> onClick(v));



        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(new Date());
        mTvDate.setText(date);

        mLv.setFocusable(false);
        // Releasing Enter opens the goods picker directly with the typed keyword; the keyboard
        // search action hides the keyboard and goes through the search button's click, which
        // checks for a warehouse first.
        mEtGoodsWords.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    Intent intent = new Intent(mActivity, AddNewShangpinActivity.class);
                    intent.putExtra("show_site_name", 1);
                    intent.putExtra("cha_store_id", store_id);
                    intent.putExtra("fields", mEtGoodsWords.getText().toString());
                    startActivityForResult(intent, 68);
                    return true;
                }
                return false;
            }
        });
        mEtGoodsWords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    CommonUtil.hintKbTwo(mActivity);
                    // 搜索
                    mButSearchGoods.callOnClick();
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Finds the title bar and the list in the activity layout; it must run before initData, which
     * configures mLv.
     */
    private void bindView(View view) {
        mIvBack = (LinearLayout) view.findViewById(R.id.iv_back);
        mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) view.findViewById(R.id.lv);


        mLayoutContent = (RelativeLayout) view.findViewById(R.id.layout_content);
        mLlReturn = (LinearLayout) view.findViewById(R.id.ll_return);
        mLlCommit = (LinearLayout) view.findViewById(R.id.ll_commit);
        mLayoutBottom = (RelativeLayout) view.findViewById(R.id.layout_bottom);
        tv_setting = view.findViewById(R.id.tv_setting);

        mIvBack.setOnClickListener(v -> onClick(v));
        tv_setting.setOnClickListener(v -> onClick(v));



    }



    //网络操作部分
    // 获取库位列表
    private List<SiteSelectModel> site_lst=new ArrayList<>();
    /**
     * show_site_lst holds the entries of site_lst whose show flag is set and backs site_adapter;
     * it is rebuilt after every keyword filter or missed scan so the visible list follows the
     * flags.
     */
    private List<SiteSelectModel> show_site_lst=new ArrayList<>();
    private int goods_index=0;

    /**
     * Fetches the warehouse's sites and opens the site dialog for the count window with the row's
     * site checked. A network failure closes the whole screen; a reply that cannot be parsed only
     * shows a toast.
     */
    private void http_site_list(int goods_id, int site_id,List<GoodsUnitModel> unit_list) {
        OkHttpUtils.post()
                .url("https://api.example/store_api/inventory/pancun_store_site")
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<SiteSelectModel>> mResultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                                    });

                            int status = mResultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                openSiteDialog(goods_id, site_id,mResultModel.getData(),unit_list);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity,
                                    getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    private CommonAdaper<SiteSelectModel> site_adapter;
    private Dialog site_dialog;
    /**
     * Keeps the server list in site_lst, makes every entry visible and checks only the one whose
     * id equals site_id, then shows the filtered copy in a dialog whose taps write the chosen
     * site's id and number into the count window.
     */
    private void openSiteDialog(int goods_id, int site_id,List<SiteSelectModel> lst,List<GoodsUnitModel> unitList) {
        site_lst=lst;
        for(int j=0;j<site_lst.size();j++){
            site_lst.get(j).setShow(true);
            if(site_id==site_lst.get(j).getSite_id()){
                site_lst.get(j).setIsChecked(1);
            }else{
                site_lst.get(j).setIsChecked(0);
            }
        }
        show_site_lst.clear();
        for(int k=0;k<site_lst.size();k++){
            if(site_lst.get(k).isShow()){
                show_site_lst.add(site_lst.get(k));
            }
        }

        View mParentView = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView listView = (ListView) mParentView.findViewById(R.id.lv_popup);

        EditText et_input_site=(EditText) mParentView.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = (LinearLayout)mParentView.findViewById(R.id.ll_search_site);

        site_adapter = new CommonAdaper<SiteSelectModel>(this,show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder helper, SiteSelectModel bean, int position) {
                helper.setText(R.id.tv_site_name, bean.getSite_number());
                helper.setVisibility(R.id.tv_fz_count,View.GONE);
                if (bean.getIsChecked()==1){
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                }else{
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }

                if(bean.isShow()){
                    helper.setVisibility(R.id.rl_shangban, View.VISIBLE);
                }else{
                    helper.setVisibility(R.id.rl_shangban, View.GONE);
                }
            }
        };

        // The search button filters by substring of the site number, case-sensitive: keyword "A1"
        // keeps "A1-03" and "BA12" but hides "B2". An empty keyword shows all. Every filter also
        // clears all check marks.
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String kw=et_input_site.getText().toString();
                if(kw.isEmpty()){
                    for(int j=0;j<site_lst.size();j++){
                        site_lst.get(j).setShow(true);
                        site_lst.get(j).setIsChecked(0);
                    }
                }else{
                    for(int j=0;j<site_lst.size();j++){
                        site_lst.get(j).setShow(false);
                        site_lst.get(j).setIsChecked(0);
                        if(!kw.isEmpty() && site_lst.get(j).getSite_number().indexOf(kw)!=-1){
                            site_lst.get(j).setShow(true);
                        }
                    }
                }
                show_site_lst.clear();
                for(int k=0;k<site_lst.size();k++){
                    if(site_lst.get(k).isShow()){
                        show_site_lst.add(site_lst.get(k));
                    }
                }
                site_adapter.notifyDataSetChanged();
            }
        });



        listView.setAdapter(site_adapter);

        // A dialog still on screen is reused and given the new content; one that was closed or
        // never made is replaced by a new one.
        if(this.site_dialog==null || !this.site_dialog.isShowing()){
            this.site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        }
        this.site_dialog.setContentView(mParentView);
        this.site_dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    if (pancunSiteCountWindow != null) {
                        // The item comes from the adapter, not from site_lst, so a position in a
                        // filtered list maps to the right site.
                        SiteSelectModel item = (SiteSelectModel) parent.getAdapter().getItem(position);
                        item.getSite_id();
                        pancunSiteCountWindow.setSite(item.getSite_id(), item.getSite_number(),"");
                    }

                }
            }
        });



    }
    /**
     * Looks for a site number equal to the scanned text. On a hit it checks it, closes the dialog
     * and passes the site to the count window, returning before the visible list is rebuilt. On a
     * miss every entry is made visible and unchecked, which also undoes any keyword filter.
     */
    private void search_site(String site_number){
        for(int i=0;i<site_lst.size();i++){
            site_lst.get(i).setShow(true);
            if(site_number.equals(site_lst.get(i).getSite_number())){
                site_lst.get(i).setIsChecked(1);
                site_dialog.dismiss();
                if(pancunSiteCountWindow!=null){
                    pancunSiteCountWindow.setSite(site_lst.get(i).getSite_id(),site_lst.get(i).getSite_number(),"");
                }
                return;
            }else{
                site_lst.get(i).setIsChecked(0);
            }
        }

        show_site_lst.clear();
        for(int k=0;k<site_lst.size();k++){
            if(site_lst.get(k).isShow()){
                show_site_lst.add(site_lst.get(k));
            }
        }
        site_adapter.notifyDataSetChanged();

    }
    // 根据code搜索商品
    @Override
    public void httpScanResult(String code) {
        // Looks up goods by code in the current warehouse with site names. Several matches open
        // the goods picker under request code 68; exactly one goes to goodsResult; a null list,
        // another status or a parse failure calls noGoodsResult and shows a toast. An empty list
        // also ends in the catch block, since get(0) throws.
        LogUtil.e(code);
        OkHttpUtils.post().url("https://api.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", code)
                .addParams("cha_store_id", store_id + "")
                .addParams("show_site_name", "1")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call,Exception e) {
                        LogErrorUtil.error(e,mActivity);
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call,String data) {
                        LogUtil.e(data);
                        try {
                            ResultModel<List<ScanResultBean>> mBaseResultModel = JSON.parseObject(data,
                                    new TypeReference<ResultModel<List<ScanResultBean>>>() {
                                    });
                            int status = mBaseResultModel.getStatus();
                            String msg = mBaseResultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<ScanResultBean> mscanGoodsList = mBaseResultModel.getData();
                                if (mscanGoodsList != null) {
                                    if (mscanGoodsList.size() > 1) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("goods_code", code);
                                        bundle.putInt("show_site_name",1);
                                        bundle.putInt("cha_store_id", store_id);
                                        IntentUtil.intentOnActivityResult(mActivity, AddNewShangpinActivity.class, bundle, 68);
                                    } else {

                                        goodsResult(mscanGoodsList.get(0));
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity,
                                            getResources().getString(R.string.str_scan_no_goods));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            LogUtil.e(e.toString());
                            ToastUtils.showCenterToast(mActivity,
                                    getResources().getString(R.string.str_scan_no_goods));
                        }
                    }
                });

    }

    /**
     * Checks that the saved warehouse is still in the server's list for this count. If it is
     * missing or the list is empty, the warehouse is reset to 0, its saved keys cleared and the
     * rows wiped through clear_orm. Parse errors are ignored; a network error closes the screen.
     */
    private void get_pancunsite_store(){
        OkHttpUtils.post().url("https://api.example/store_api/inventory/get_pancun_site_store_list")
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call,Exception e) {
                ToastUtils.showToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call,String data) {
                LogUtil.e("search_cangku------"+data);
                try {
                    ResultModel<List<SearchCangkuResultBean>> baseResultModel = JSON.parseObject(data, new TypeReference<ResultModel<List<SearchCangkuResultBean>>>() {
                    });
                    int status = baseResultModel.getStatus();
                    String msg = baseResultModel.getMsg();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        List<SearchCangkuResultBean> mList = baseResultModel.getData();
                        if(mList!=null && mList.size()>0){

                            boolean store_exist=false;
                            for(int i=0;i<mList.size();i++){
                                if(mList.get(i).getStore_id()==store_id){
                                    store_exist=true;
                                }
                            }
                            if(!store_exist){
                                store_id = 0;
                                mTvCangku.setText("");
                                SPUtils.putInt(PancunSiteActivity.this.mActivity, "pancunsite_store_id", 0);
                                SPUtils.putString(PancunSiteActivity.this.mActivity, "pancunsite_store_name", "");
                                clear_orm();

                            }

                        }else{
                            store_id = 0;
                            mTvCangku.setText("");
                            SPUtils.putInt(PancunSiteActivity.this.mActivity, "pancunsite_store_id", 0);
                            SPUtils.putString(PancunSiteActivity.this.mActivity, "pancunsite_store_name", "");
                            clear_orm();
                        }
                    }

                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Asks for sites matching the scanned code within a warehouse and goods; the code goes both as
     * site_number and as code. The store_id parameter is a String and hides the field of the same
     * name.
     */
    private void http_search_site(String goods_id,String store_id,String site_number) {
        OkHttpUtils.post().url("https://api.example/store_api/inventory/pancun_store_site")
                .addParams("site_number", site_number + "")
                .addParams("code", site_number + "")
                .addParams("store_id", store_id + "")
                .addParams("goods_id", goods_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("aa "+response);
                        try {
                            ResultModel<List<SiteSelectModel>> mResultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                                    });

                            int status = mResultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                               // Only an answer of exactly one site is written into the count
                               // window; zero or several leave its site as it was.
                               if(mResultModel.getData().size()==1){
                                   pancunSiteCountWindow.setSite(mResultModel.getData().get(0).getSite_id(),
                                           mResultModel.getData().get(0).getSite_number(),"");
                               }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity,
                                    getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    /**
     * Resolves a scanned site number to the page default site, which later new rows copy from
     * site_id and site_name; a null data object leaves the current default unchanged.
     */
    private void http_find_site(String site_number) {
        OkHttpUtils.post().url("https://api.example/store_api/store/find_site")
                .addParams("site_number", site_number + "")
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("find_site "+response);
                        try {
                            ResultModel<SiteSelectModel> mResultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<SiteSelectModel>>() {
                                    });

                            int status = mResultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                               if(mResultModel.getData()!=null){
                                   site_id=mResultModel.getData().getSite_id();
                                   site_name=mResultModel.getData().getSite_number();
                                   tv_site.setText(mResultModel.getData().getSite_number());
                               }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity,
                                    getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }


    /**
     * top_site_lst and show_top_site_lst work like site_lst and show_site_lst but serve the page
     * default site dialog.
     */
    private List<SiteSelectModel> top_site_lst=new ArrayList<>();
    private List<SiteSelectModel> show_top_site_lst=new ArrayList<>();
    /**
     * site_id 0 with empty site_name means no default site; goodsResult and the request-68
     * handling put these on new rows and also use site_id to match existing rows.
     */
    private int site_id=0;
    private String site_name="";
    /**
     * Returns silently when no warehouse is chosen; otherwise fetches its sites for the page
     * default site dialog, and a network failure closes the screen.
     */
    private void http_top_site_list() {
        if(store_id==0){
            return;
        }
        OkHttpUtils.post()
                .url("https://api.example/store_api/Store/get_site_list")
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<SiteSelectModel>> mResultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                                    });

                            int status = mResultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                openTopSiteDialog(mResultModel.getData());
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity,
                                    getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    Dialog top_site_dialog;
    private CommonAdaper<SiteSelectModel> top_site_adapter;
    /**
     * Mirrors openSiteDialog, but checks the current page default site, and a tap sets site_id,
     * site_name and the site label instead of writing to the count window.
     */
    private void openTopSiteDialog(List<SiteSelectModel> lst) {
        top_site_lst=lst;
        for(int j=0;j<top_site_lst.size();j++){
            top_site_lst.get(j).setShow(true);
            if(site_id==top_site_lst.get(j).getSite_id()){
                top_site_lst.get(j).setIsChecked(1);
            }else{
                top_site_lst.get(j).setIsChecked(0);
            }
        }
        show_top_site_lst.clear();
        for(int k=0;k<top_site_lst.size();k++){
            if(top_site_lst.get(k).isShow()){
                show_top_site_lst.add(top_site_lst.get(k));
            }
        }

        View mParentView = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView listView = (ListView) mParentView.findViewById(R.id.lv_popup);
        EditText et_input_site=(EditText) mParentView.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = (LinearLayout)mParentView.findViewById(R.id.ll_search_site);

        top_site_adapter = new CommonAdaper<SiteSelectModel>(this,show_top_site_lst ,R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder helper, SiteSelectModel bean, int position) {
                helper.setVisibility(R.id.tv_fz_count,View.GONE);

                helper.setText(R.id.tv_site_name, bean.getSite_number());
                if (bean.getIsChecked()==1){
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                }else{
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                if(bean.isShow()){
                    helper.setVisibility(R.id.rl_shangban, View.VISIBLE);
                }else{
                    helper.setVisibility(R.id.rl_shangban, View.GONE);
                }
            }
        };
        listView.setAdapter(top_site_adapter);
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String kw=et_input_site.getText().toString();
                if(kw.isEmpty()){
                    for(int j=0;j<top_site_lst.size();j++){
                        top_site_lst.get(j).setShow(true);
                        top_site_lst.get(j).setIsChecked(0);
                    }
                }else{
                    for(int j=0;j<top_site_lst.size();j++){
                        top_site_lst.get(j).setShow(false);
                        top_site_lst.get(j).setIsChecked(0);
                        if(!kw.isEmpty() && top_site_lst.get(j).getSite_number().indexOf(kw)!=-1){
                            top_site_lst.get(j).setShow(true);
                        }
                    }
                }
                show_top_site_lst.clear();
                for(int k=0;k<top_site_lst.size();k++){
                    if(top_site_lst.get(k).isShow()){
                        show_top_site_lst.add(top_site_lst.get(k));
                    }
                }
                top_site_adapter.notifyDataSetChanged();
            }
        });


        if(this.top_site_dialog==null || !this.top_site_dialog.isShowing()){
            this.top_site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        }
        this.top_site_dialog.setContentView(mParentView);
        this.top_site_dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                if (top_site_dialog != null) {
                    top_site_dialog.dismiss();
                    SiteSelectModel item = (SiteSelectModel) parent.getAdapter().getItem(position);
                    site_id=item.getSite_id();
                    site_name=item.getSite_number();
                    tv_site.setText(item.getSite_number());
                }
            }
        });



    }
    /**
     * Same exact-match rule as search_site, applied to the page default site: a hit sets site_id,
     * site_name and the label, a miss shows the whole list unchecked.
     */
    private void top_search_site(String site_number){
        for(int i=0;i<top_site_lst.size();i++){
            top_site_lst.get(i).setShow(true);
            if(site_number.equals(top_site_lst.get(i).getSite_number())){
                top_site_lst.get(i).setIsChecked(1);
                top_site_dialog.dismiss();
                site_id=top_site_lst.get(i).getSite_id();
                site_name=top_site_lst.get(i).getSite_number();
                tv_site.setText(top_site_lst.get(i).getSite_number());
                return;
            }else{
                top_site_lst.get(i).setIsChecked(0);
            }
        }

        show_top_site_lst.clear();
        for(int k=0;k<top_site_lst.size();k++){
            if(top_site_lst.get(k).isShow()){
                show_top_site_lst.add(top_site_lst.get(k));
            }
        }
        top_site_adapter.notifyDataSetChanged();
    }


    /**
     * Shows a dropdown under the settings text for switching count mode. The first option stores
     * pancun_type 1 and opens PancunGoodsActivity, the third stores 3 and opens
     * PancunGoodsLixianActivity, both passing view_site and finishing this screen; the second,
     * shown only when view_site is 1 and always checked, just closes; the detail link opens
     * PancunSiteMingxiActivity on top.
     */
    private void pop_pan_setting(){
        View popageView = this.getLayoutInflater() .inflate(R.layout.activity_popup_pan_setting, null);
        LinearLayout ll_sel1=popageView.findViewById(R.id.ll_sel1);
        RadioButton rb_sel1=popageView.findViewById(R.id.rb_sel1);
        LinearLayout ll_sel2=popageView.findViewById(R.id.ll_sel2);
        RadioButton rb_sel2=popageView.findViewById(R.id.rb_sel2);
        LinearLayout ll_sel3=popageView.findViewById(R.id.ll_sel3);
        RadioButton rb_sel3=popageView.findViewById(R.id.rb_sel3);
        TextView tv_mingxi=popageView.findViewById(R.id.tv_mingxi);

        if(view_site==1){
            ll_sel2.setVisibility(View.VISIBLE);
        }else{
            ll_sel2.setVisibility(View.GONE);
        }


        rb_sel1.setChecked(false);
        rb_sel2.setChecked(true);

        ll_sel3.setVisibility(View.VISIBLE);

        final PopupWindow popupWindow = new PopupWindow(popageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(tv_setting);

        ll_sel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();
                SPUtils.putInt(mActivity, "pancun_type", 1);
                Bundle bundle = new Bundle();
                bundle.putInt("view_site",view_site);
                IntentUtil.intent(mActivity, PancunGoodsActivity.class,bundle);
                finish();
            }
        });

        ll_sel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        ll_sel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                SPUtils.putInt(mActivity, "pancun_type", 3);
                Bundle bundle = new Bundle();
                bundle.putInt("view_site",view_site);
                IntentUtil.intent(mActivity, PancunGoodsLixianActivity.class,bundle);
                finish();
            }
        });

        tv_mingxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent_mingxi = new Intent(mActivity, PancunSiteMingxiActivity.class);
                startActivity(intent_mingxi);
            }
        });
    }




}
