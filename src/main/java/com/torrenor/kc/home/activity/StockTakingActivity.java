/*
 * Runs a stock-taking screen. The user picks a store, a counting person, an approver and a bill
 * date in a header, then scans barcodes or searches goods to build up counted quantities and
 * submits them. The store's full goods list from the server is kept in data, while resData holds
 * only the goods counted so far and backs the swipe list. Entries added by scans, searches or
 * restores are the same objects in both lists, so an edit through either is seen by both. Shared
 * preferences keep the chosen store and person, and two local tables keep goods rows: one is read
 * at start-up and offered for restoring, the other is written when leaving and read back, then
 * emptied, whenever the store's goods are loaded.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.GoodsBeanByStore;
import com.torrenor.kc.bean.JsonStockTakingBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectBaoXiaoPersonBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.popopwindow.StockTakingCountWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StockTakingAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.DbUtils;
import com.torrenor.kc.ormlite.OrmGoodsBean;
import com.torrenor.kc.ormlite.PancunDbUtils;
import com.torrenor.kc.ormlite.PancunOrmGoodsBean;
import com.torrenor.kc.util.CommitDialgUtil;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * @Description: 盘点单
 */
public class StockTakingActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rlSelectCangku;
    private RelativeLayout rlPerson;
    private TextView tvCangku;
    private TextView tvPerson;
    /**
     * Adapter over resData. setData replaces it on every call, so notify calls always go to the
     * adapter most recently attached to lv.
     */
    StockTakingAdapter adapter;
    /**
     * The store's full goods list. It starts empty, is replaced wholesale by the server list in
     * http_getGoodsByStoreId, and is what commit reads; an entry counts as counted when isScaned()
     * returns 1.
     */
    private List<GoodsBeanByStore> data = new ArrayList<>();

    EditText et_goods_words;
    /**
     * 0 means no store has been chosen: scanResult refuses to look up codes, and goBack clears the
     * saved store in that case.
     */
    private int store_id;//仓库id
    private String store_name;//仓库名称
    /**
     * 0 means no counting person; the start-up handler then shows the prompt text instead of a
     * name.
     */
    private int worker_id;//人员id
    /**
     * Set only by request 67 and sent as e_worker_id on submit; it stays 0, with an empty name,
     * until an approver is picked.
     */
    private int approve_id;//核准人id
    private String worker_real_name = "";//人员名字
    private String approve_name = "";//核准人名字
    private TextView tvDate;
    private RelativeLayout rlDate;
    private TextView tvApprovePerson;
    private RelativeLayout rlApprovePerson;
    /**
     * JSON array built from scaned_data just before http_commit posts it as goods_data.
     */
    private String json_goods_data = "";
    @BindView(R.id.header_ll)
    LinearLayout header_ll;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.mingxi)
    TextView mMingxi;
    @BindView(R.id.lv)
    SwipeRecyclerView lv;
    /**
     * Rows read from the DbUtils table on a background thread in initData; a non-empty result
     * triggers the restore prompt.
     */
    List<OrmGoodsBean> default_orm_list = null;
    private OrmGoodsBean ormGoodsBean;
    private DbUtils mDbUtils;
    private PancunDbUtils mPancunDbUtils;
    /**
     * Rebuilt from scratch on each commit tap, one JsonStockTakingBean per scanned entry of data.
     */
    private List<JsonStockTakingBean> scaned_data = new ArrayList<>();
    /**
     * Goods returned by request 68, kept in a field so the posted Runnable can read it.
     */
    SelectShangpinBean mShangPinBean;
    /**
     * Built with the activity on the main thread, so this no-argument Handler runs on the main
     * looper and lets the start-up database thread hand its result back for UI work.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtil.e("---------2---------");
            switch (msg.what) {
                case 0:
                    // Saved rows take priority: the user is asked whether to restore them, and the
                    // header defaults and placeholder below are skipped.
                    if (default_orm_list != null && default_orm_list.size() > 0) {
                        showContinueAlert();
                    } else {
                        // Without a saved store the label shows the prompt text in the hint
                        // colour; with one, init has already put the name there and only the
                        // colour changes.
                        if (store_id == 0) {
                            store_id = 0;
                            tvCangku.setText(getResources().getString(R.string.textContent1053));
                            tvCangku.setTextColor(getResources().getColor(R.color.textColor3));
                        } else {
                            tvCangku.setTextColor(getResources().getColor(R.color.textColor1));
                        }
                        // Same for the counting person: the name saved under
                        // pancun_worker_real_name is shown when an id was saved.
                        if (worker_id == 0) {
                            worker_id = 0;
                            tvPerson.setText(getResources().getString(R.string.textContent777));
                            tvPerson.setTextColor(getResources().getColor(R.color.textColor3));
                        } else {
                            tvPerson.setText(worker_real_name);
                            tvPerson.setTextColor(getResources().getColor(R.color.textColor1));
                        }
                        // Appends an empty entry to data; commit and goBack look at the goods id
                        // of data's first entry to tell whether a real goods list is present.
                        data.add(new GoodsBeanByStore());
                        setData(resData);
                    }
                    break;
            }
        }

    };

    /**
     * Wires the swipe list and starts the restore check. It must run after init, because the
     * background thread reads mDbUtils, which init creates at its end; mPancunDbUtils, created
     * here, is what the goods-list response and commit use later.
     */
    private void initData() {
        // Clears the adapter so the swipe menu and listeners are configured before setData
        // attaches one further down.
        lv.setAdapter(null);
        lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Every row gets the same single red delete button on the right, 280 wide and as
                // tall as the row.
                SwipeMenuItem item = new SwipeMenuItem(StockTakingActivity.this);
                item.setBackgroundColor(Color.parseColor("#FF3D39"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(280);
                rightMenu.addMenuItem(item);
            }
        });
        lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                // Deleting un-counts the row: the count is blanked and the scanned flag cleared on
                // the row and on every data entry with the same goods id, so commit no longer
                // sends it, while the goods stays in data.
                resData.get(adapterPosition).setGoods_count("");
                resData.get(adapterPosition).setScaned(0);
                for (int i = 0; i < data.size(); i++) {
                    if (resData.get(adapterPosition).getGoods_id() == data.get(i).getGoods_id()) {
                        data.get(i).setGoods_count("");
                        data.get(i).setScaned(0);
                    }
                }
                // The row is removed only after the loop, because the loop reads its goods id.
                resData.remove(adapterPosition);
                adapter.notifyDataSetChanged();

            }
        });
        lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // Opens the count editor with the row's position and current count; the position
                // comes back in the confirm callback set up in init.
                stockTakingCountWindow.openWindow(adapterPosition, resData.get(adapterPosition).getGoods_count(), resData.get(adapterPosition));
            }
        });
        // Starts with both lists empty and an adapter over the empty resData, so the list is drawn
        // before any data arrives.
        data.clear();
        resData.clear();
        setData(resData);
        try {
            mPancunDbUtils = new PancunDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Reads the DbUtils table off the main thread, sorts the rows by OrmGoodsBean's own
        // ordering and signals the handler. On SQLException no message is sent, so neither the
        // restore prompt nor the header defaults run.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    default_orm_list = mDbUtils.queryForAll();
                    Collections.sort(default_orm_list);
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {

        }
    }

    /**
     * Shows the loading view and fetches goods again for the current store_id; used after a new
     * store is picked.
     */
    @Override
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
        http_getGoodsByStoreId();
    }

    /**
     * Order matters: ButterKnife binds header_ll and lv before init and initData use them, and
     * init must create mDbUtils before initData's thread reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_taking);
        ButterKnife.bind(this);
        initPageView();
        init();
        initData();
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
     * Restores the last store and person saved under the pancun_ keys, builds the header with its
     * pickers and search box, wires the count window and bottom buttons, and opens mDbUtils. With
     * a saved store it fetches that store's goods at once.
     */
    private void init() {
        store_id = SPUtils.getInt(this, "pancun_store_id", 0);
        store_name = SPUtils.getString(this, "pancun_store_name", "");
        worker_id = SPUtils.getInt(this, "pancun_worker_id", 0);
        worker_real_name = SPUtils.getString(this, "pancun_worker_real_name", "");
        View header_view = LayoutInflater.from(this).inflate(R.layout.header_view, null);
        tvDate = header_view.findViewById(R.id.tv_date);
        rlDate = header_view.findViewById(R.id.rl_date);
        tvCangku = header_view.findViewById(R.id.tv_cangku);
        if (store_id == 0) {
            tvCangku.setText(store_name);
            tvCangku.setTextColor(getResources().getColor(R.color.textColor3));
        } else {
            tvCangku.setText(store_name);
            tvCangku.setTextColor(getResources().getColor(R.color.textColor1));

            // The response is handled in a callback that uses mPancunDbUtils, which initData
            // creates after this method returns.
            http_getGoodsByStoreId();
        }
        rlSelectCangku = (RelativeLayout) header_view.findViewById(R.id.rl_select_cangku);
        tvPerson = header_view.findViewById(R.id.tv_person);
        rlPerson = header_view.findViewById(R.id.rl_person);


        tvApprovePerson = header_view.findViewById(R.id.tv_approve_person);
        rlApprovePerson = header_view.findViewById(R.id.rl_approve_person);
        if (worker_id == 0) {
            tvPerson.setTextColor(getResources().getColor(R.color.textColor3));
        } else {
            tvPerson.setText(worker_real_name);
            tvPerson.setTextColor(getResources().getColor(R.color.textColor1));
        }
        rlDate.setOnClickListener(this);
        rlSelectCangku.setOnClickListener(this);
        rlPerson.setOnClickListener(this);
        rlApprovePerson.setOnClickListener(this);
        mMingxi.setOnClickListener(this);

        et_goods_words = header_view.findViewById(R.id.et_goods_words);
        LinearLayout but_search_goods = header_view.findViewById(R.id.but_search_goods);
        but_search_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AddNewShangpinActivity.class);
                // Whatever has been typed is handed to the search screen; its pick comes back as
                // request 68.
                intent.putExtra("fields", et_goods_words.getText().toString());
                startActivityForResult(intent, 68);
            }
        });


        stockTakingCountWindow = new StockTakingCountWindow(mActivity);
        // The edited count replaces the row's count rather than adding to it, and the row is
        // marked scanned so commit includes it; a double of 3 is stored as "3.0" by the string
        // concatenation.
        stockTakingCountWindow.setStockTakingCountListener(new StockTakingCountWindow.StockTakingCountListener() {
            @Override
            public void confirm(int adapterPosition, double count) {
                resData.get(adapterPosition).setGoods_count(count + "");
                resData.get(adapterPosition).setScaned(1);
                adapter.notifyItemChanged(adapterPosition);
            }
        });
        header_ll.addView(header_view);
        // Defaults the bill date to today as yyyy-MM-dd; selectTime can change the label, and
        // http_commit sends its text as bill_time.
        String currentTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        tvDate.setText(currentTime);
        lv.setFocusable(false);
        zxingScan(this);

        View ll_bottom_view = findViewById(R.id.common_bottom_view);
        LinearLayout ll_return = ll_bottom_view.findViewById(R.id.ll_return);
        LinearLayout ll_commit = ll_bottom_view.findViewById(R.id.ll_commit);

        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        ll_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isNotFastClick()) {
                    // A null or empty list, or one whose first entry has goods id 0, is treated as
                    // no goods loaded, and the user gets the same prompt text as the empty store
                    // label instead of a submit.
                    if (data == null || data.size() <= 0 || data.get(0).getGoods_id() == 0) {
                        ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent1053));
                        return;
                    }

                    // Cleared first so entries collected by an earlier attempt, including a failed
                    // one, are not sent again.
                    scaned_data.clear();

                    for (int i = 0; i < data.size(); i++) {
                        GoodsBeanByStore new_data = data.get(i);
                        // Only entries with isScaned() == 1 go out; for example, with 50 store
                        // goods of which 3 were counted, goods_data holds 3 objects carrying
                        // inventory_goods_id, goods_id and the count string.
                        if (new_data.isScaned() == 1) {
                            JsonStockTakingBean jsonData = new JsonStockTakingBean();
                            jsonData.setInventory_goods_id(new_data.getInventory_goods_id());
                            jsonData.setGoods_id(new_data.getGoods_id());
                            jsonData.setInventory_goods_count(new_data.getGoods_count());
                            scaned_data.add(jsonData);
                        }

                    }
                    json_goods_data = new Gson().toJson(scaned_data);
                    LogUtil.e("json_goods_data-1: " + json_goods_data);
                    http_commit();
                }
            }
        });

        try {
            mDbUtils = new DbUtils(this);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the bill, sending the approver as e_worker and the counting person as agent. The
     * commit dialog opened here is closed on error, on any parsed response, and when the response
     * cannot be parsed.
     */
    private void http_commit() {
        CommitDialgUtil.showCommitDialog(StockTakingActivity.this);
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/inventory/inventory_submit")
                .addParams("bill_time", tvDate.getText().toString())
                .addParams("store_id", store_id + "")
                .addParams("e_worker_id", approve_id + "")
                .addParams("e_worker_name", approve_name)
                .addParams("agent_id", worker_id + "")
                .addParams("agent_name", worker_real_name)
                .addParams("goods_data", json_goods_data)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        CommitDialgUtil.closeCommitDialog();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            Gson gson = new Gson();
                            CommitSuccessBean successBean = gson.fromJson(response, CommitSuccessBean.class);
                            int status = successBean.getStatus();
                            String msg = successBean.getMsg();
                            ToastUtils.showCenterToast(mActivity, msg);
                            CommitDialgUtil.closeCommitDialog();
                            // Status 101 signs the user out through outSign, 1 is success, and any
                            // other status only shows the server message and leaves everything as
                            // it was.
                            if (status == 101) {
                                outSign();

                            } else if (status == 1) {
                                // On success the store and person are remembered for the next
                                // session, the saved pancun rows are removed so they are not
                                // restored, resData is emptied, and every data entry goes back to
                                // count "0" and unscanned, while data stays loaded for another
                                // count.
                                SPUtils.putInt(mActivity, "pancun_store_id", store_id);
                                SPUtils.putString(mActivity, "pancun_store_name", store_name);
                                SPUtils.putInt(mActivity, "pancun_worker_id", worker_id);
                                SPUtils.putString(mActivity, "pancun_worker_real_name", worker_real_name);

                                try {
                                    mPancunDbUtils.deleteMulGoods();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                                scaned_data.clear();

                                resData.clear();
                                adapter.notifyDataSetChanged();
                                for (int i = 0; i < data.size(); i++) {
                                    GoodsBeanByStore new_data = data.get(i);
                                    new_data.setGoods_count("0");
                                    new_data.setScaned(0);
                                }
                            }
                        } catch (Exception e) {
                            CommitDialgUtil.closeCommitDialog();
                        }
                    }
                });
    }

    /**
     * Back with any goods loaded goes through goBack, which may ask for confirmation; with a null
     * or empty list the screen just closes. Returning true stops the default back handling in both
     * cases.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (data != null && data.size() > 0) {
                goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);//其他非退出情况，消息继续传递 
    }

    @Override
    public void scanResult() {
        super.scanResult();
        // Without a store the user gets the store prompt and the scanned code is dropped.
        if (store_id == 0) {
            ToastUtils.showCenterToast(StockTakingActivity.this, getResources().getString(R.string.textContent1053));
        } else {
            httpScanResult(decodeResult);
        }
    }

    /**
     * The goods counted so far, newest first-time additions at the top, shown by the swipe list.
     * This list object is only cleared and refilled, never reassigned, so every setData call can
     * be given the same field.
     */
    private List<GoodsBeanByStore> resData = new ArrayList<>();
    /**
     * Last goods looked up by goodsResult; its goods id and unit list drive the increment.
     */
    ScanResultBean mDataBean;

    /**
     * Scratch reference to the data entry being handled, shared by goodsResult, the request 68 and
     * 69 runnables and mHandler's toast, which reads whichever entry was set last.
     */
    private GoodsBeanByStore dataBean;

    /**
     * Set while goodsResult is working so a second result arriving meanwhile is ignored instead of
     * counted.
     */
    boolean isHandleGoods = false;


    /**
     * Adds one scan to the matching goods: the count grows by the relation of the goods' default
     * unit, or by 1 when that unit index is not below unit_list's size. For example, "2.0" with
     * default_unit 1 and unit_list[1] relation 12 becomes 14.0. Nothing changes when decodeResult
     * is empty or data is null or empty.
     */
    @Override
    public void goodsResult(ScanResultBean bean) {
        if (bean == null) {
            return;
        }
        if (isHandleGoods) return;
        CommitDialgUtil.showCommitDialog(StockTakingActivity.this, mActivity.getResources().getString(R.string.str_handing_data));
        isHandleGoods = true;
        mDataBean = bean;
        LogUtil.e("---goodsResult---: " + new Gson().toJson(bean));
        if(data != null && data.size() > 0){
            if (!TextUtils.isEmpty(decodeResult)) {
                for (int i = 0; i < data.size(); i++) {
                    dataBean = data.get(i);
                    if (dataBean.getGoods_id() == mDataBean.getGoods_id()) {
                        LogUtil.e("dataBean: " + new Gson().toJson(dataBean));
                        String GoodsCount = dataBean.getGoods_count();

                        if (TextUtils.isEmpty(GoodsCount)) {
                            GoodsCount = "0";
                        }
                        // An empty count is read as 0, so the first scan with relation 1 gives
                        // "1.0".
                        double count = Double.parseDouble(GoodsCount);
                        double radio = 1;
                        if (mDataBean.getDefault_unit() < mDataBean.getUnit_list().size()) {
                            radio = mDataBean.getUnit_list().get(mDataBean.getDefault_unit()).getRelation();
                        }
                        count += radio;

                        // The shown count and inventory_goods_count both get the new total, and
                        // the scan time and flag are set so commit includes the entry.
                        dataBean.setGoods_count(count + "");
                        dataBean.setInventory_goods_count(count + "");
                        dataBean.setScanTime(System.currentTimeMillis());
                        dataBean.setScaned(1);
                        dataBean.setGoods_tag(dataBean.getGoods_tag());
                        dataBean.setGoods_sn(dataBean.getGoods_sn());

                        // A goods already in resData is replaced where it is, and a new one goes
                        // to the top. The outer loop does not stop at the first match, so every
                        // data entry with this goods id is incremented.
                        int res_index = -1;
                        for (int j = 0; j < resData.size(); j++) {
                            if (resData.get(j).getGoods_id() == mDataBean.getGoods_id()) {
                                res_index = j;
                                break;
                            }
                        }
                        LogUtil.e("res_index: " + res_index);
                        if (res_index >= 0) {
                            resData.set(res_index, dataBean);
                        } else {
                            resData.add(0, dataBean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }

        // Cleared only after all matches are done, so results arriving during the loop stay
        // blocked.
        isHandleGoods = false;
        CommitDialgUtil.closeCommitDialog();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
            }
        });
        thread.start();

    }
    /**
     * Writes one entry's count, tag, serial, scanned flag and scan time back to its DbUtils row.
     * The query by goods id must return at least one row, because get(0) is read without a check;
     * when several match, only the first is updated.
     */
    private void upDateGoodsData(GoodsBeanByStore dataBean){
        try {
            List<OrmGoodsBean> ormGoodsBeanList = mDbUtils.queryById(dataBean.getGoods_id());
            OrmGoodsBean ormGoodsBean = ormGoodsBeanList.get(0);
            ormGoodsBean.setGoods_count(dataBean.getGoods_count());
            ormGoodsBean.setGoods_tag(dataBean.getGoods_tag());
            ormGoodsBean.setGoods_sn(dataBean.getGoods_sn());
            ormGoodsBean.setScaned(dataBean.isScaned());
            ormGoodsBean.setScanTime(dataBean.getScanTime());

            mDbUtils.updateGoods(ormGoodsBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Replaces the whole DbUtils table with the given list: rows are deleted, then one
     * OrmGoodsBean per entry is inserted with its ids, descriptive fields, scanned flag and count,
     * but not its scan time. A failed delete is only logged, and the insert still runs.
     */
    private void saveDataToOrmlite(List<GoodsBeanByStore> data) {
        try {
            mDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        List<OrmGoodsBean> orm_list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            OrmGoodsBean bean = new OrmGoodsBean();
            bean.setGoods_id(data.get(i).getGoods_id());
            bean.setGoods_code(data.get(i).getGoods_code());
            bean.setGoods_no(data.get(i).getGoods_no());
            bean.setInventory_goods_id(data.get(i).getInventory_goods_id());
            bean.setScaned(data.get(i).isScaned());
            bean.setGoods_name(data.get(i).getGoods_name());
            bean.setGoods_tag(data.get(i).getGoods_tag());
            bean.setGoods_sn(data.get(i).getGoods_sn());
            bean.setGoods_spec(data.get(i).getGoods_spec());
            bean.setGoods_model(data.get(i).getGoods_model());
            bean.setGoods_count(data.get(i).getGoods_count());
            orm_list.add(bean);
        }

        try {
            LogUtil.e("-------------insert_list-------------");
            mDbUtils.insert_list(orm_list);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        try {
            mDbUtils.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same replace-all for the pancun table. goBack calls it with resData, so only goods shown in
     * the list are kept, and pancunhandler later matches these rows to the store list by
     * inventory_goods_id.
     */
    private void saveDataToPancunOrmlite(List<GoodsBeanByStore> data) {
        try {
            mPancunDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        List<PancunOrmGoodsBean> orm_list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PancunOrmGoodsBean bean = new PancunOrmGoodsBean();
            bean.setGoods_id(data.get(i).getGoods_id());
            bean.setGoods_code(data.get(i).getGoods_code());
            bean.setGoods_no(data.get(i).getGoods_no());
            bean.setInventory_goods_id(data.get(i).getInventory_goods_id());
            bean.setScaned(data.get(i).isScaned());
            bean.setGoods_name(data.get(i).getGoods_name());
            bean.setGoods_tag(data.get(i).getGoods_tag());
            bean.setGoods_sn(data.get(i).getGoods_sn());
            bean.setGoods_spec(data.get(i).getGoods_spec());
            bean.setGoods_model(data.get(i).getGoods_model());
            bean.setGoods_count(data.get(i).getGoods_count());
            orm_list.add(bean);
        }

        try {
            LogUtil.e("-------------insert_list-------------");
            mPancunDbUtils.insert_list(orm_list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single count editor built in init; its confirm callback writes back to resData by position.
     */
    StockTakingCountWindow stockTakingCountWindow;

    /**
     * Handles picker results by request code: 65 store, 66 counting person, 67 approver, 68 one
     * goods from the search screen, 69 a list of goods, each only on RESULT_OK. The Intent
     * parameter is named data and hides the goods list field, which is why the runnables write
     * StockTakingActivity.this.data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SelectBaoXiaoPersonBean bean1;
        LogUtil.e("------70----");
        switch (requestCode) {
            case 65:
                if (resultCode == RESULT_OK) {
                    store_name = data.getStringExtra("store_name");
                    store_id = data.getIntExtra("store_id", 0);
                    tvCangku.setText(store_name);
                    tvCangku.setTextColor(getResources().getColor(R.color.textColor1));
                    // A new store means a new goods list, so the goods are fetched again; saved
                    // counts for it are applied from the pancun table when the response arrives.
                    reLoadingData();
                }
                break;
            case 66:
                if (resultCode == RESULT_OK) {
                    bean1 = (SelectBaoXiaoPersonBean) data.getSerializableExtra("selected_bean");
                    worker_id = bean1.getWorker_id();
                    worker_real_name = bean1.getWorker_real_name();
                    // A picked worker id of 0 leaves the label as it was, although worker_id and
                    // the name are still overwritten.
                    if (worker_id == 0) {
                    } else {
                        tvPerson.setText(worker_real_name);
                        tvPerson.setTextColor(getResources().getColor(R.color.textColor1));
                    }
                }
                break;
            case 67:
                if (resultCode == RESULT_OK) {
                    approve_name = data.getStringExtra("approve_name");
                    approve_id = data.getIntExtra("approve_id", 0);
                    tvApprovePerson.setText(approve_name);
                    tvApprovePerson.setTextColor(getResources().getColor(R.color.textColor1));
                }
                break;
            case 68:
                if (resultCode == RESULT_OK) {
                    SelectShangpinBean shangPinBean = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
                    CommitDialgUtil.showCommitDialog(StockTakingActivity.this, mActivity.getResources().getString(R.string.str_handing_data));
                    mShangPinBean = shangPinBean;
                    // Posted to mHandler, so the matching runs on the main thread after this
                    // method returns; the dialog shown above stays open until the end of the
                    // runnable.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            int res_index;
                            if (StockTakingActivity.this.data != null && StockTakingActivity.this.data.size() > 0) {
                                for (int i = 0; i < StockTakingActivity.this.data.size(); i++) {
                                    res_index = -1;
                                    dataBean = StockTakingActivity.this.data.get(i);
                                    // Only the first data entry with the picked goods id is used,
                                    // and a goods not in data is ignored. A goods not yet in
                                    // resData is marked scanned and put at the top without a count
                                    // change, while one already listed stays where it is; either
                                    // way a what=1 message makes mHandler refresh the list without
                                    // a toast.
                                    if (dataBean.getGoods_id() == mShangPinBean.getGoods_id()) {
                                        for (int j = 0; j < resData.size(); j++) {
                                            if (resData.get(j).getGoods_id() == mShangPinBean.getGoods_id()) {
                                                res_index = j;
                                                break;
                                            }
                                        }
                                        if (res_index < 0) {
                                            res_index = 0;
                                            dataBean.setScaned(1);
                                            resData.add(0, dataBean);
                                        }
                                        Message msg = new Message();
                                        msg.arg1 = res_index;
                                        msg.what = 1;
                                        mHandler.sendMessage(msg);
                                        break;
                                    }
                                }
                            }
                            CommitDialgUtil.closeCommitDialog();
                        }
                    });
                }
                break;
            case 69:
                if (resultCode == RESULT_OK) {
                    ArrayList<SelectShangpinBean> select_bean = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
                    CommitDialgUtil.showCommitDialog(StockTakingActivity.this, mActivity.getResources().getString(R.string.str_handing_data));
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            int res_index;
                            if (StockTakingActivity.this.data != null && StockTakingActivity.this.data.size() > 0) {
                                for (int i = 0; i < StockTakingActivity.this.data.size(); i++) {
                                    // Reset for each data entry, since several picked goods can be
                                    // matched over the course of the loop.
                                    res_index = -1;
                                    dataBean = StockTakingActivity.this.data.get(i);

                                    // Each data entry is checked against the picked goods and
                                    // stops at its first match. Because every new match is
                                    // inserted at index 0, later data entries end up higher: if
                                    // goods 7 comes before goods 9 in data, 9 is shown above 7.
                                    for (SelectShangpinBean bean : select_bean) {
                                        if (dataBean.getGoods_id() == bean.getGoods_id()) {
                                            for (int j = 0; j < resData.size(); j++) {
                                                if (resData.get(j).getGoods_id() == bean.getGoods_id()) {
                                                    res_index = j;
                                                    break;
                                                }
                                            }
                                            if (res_index < 0) {
                                                res_index = 0;
                                                dataBean.setScaned(1);
                                                resData.add(0, dataBean);
                                            }
                                            Message msg = new Message();
                                            msg.arg1 = res_index;
                                            msg.what = 1;
                                            mHandler.sendMessage(msg);
                                            break;
                                        }
                                    }
                                }
                            }
                            CommitDialgUtil.closeCommitDialog();
                        }
                    });
                }
                break;
            default:
                break;
        }


    }

    /**
     * Main-thread handler for the goods runnables. A what of 0 would toast the current dataBean's
     * name with "+1"; every message, whatever its what, refreshes the list.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtils.showCenterToast(mActivity, dataBean.getGoods_name() + "+1");
                    break;
            }
            LogUtil.e("-------" + resData.size());
            adapter.notifyDataSetChanged();

        }
    };


    /**
     * Loads the chosen store's goods and makes them the new data list. fastjson's TypeReference
     * keeps the generic List<GoodsBeanByStore> type so the entries are parsed as beans.
     */
    private void http_getGoodsByStoreId() {
        LogUtil.e("http_getGoodsByStoreId");
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/inventory/get_goodslist_bystore")
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        setLoadErrorView();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<GoodsBeanByStore>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsBeanByStore>>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // data is replaced by the server list, dropping any placeholder or
                                // restored entries; resData is rebuilt in pancunhandler.
                                data = resultModel.getData();
                                if (data != null && data.size() > 0) {
                                    setNormalView();
                                    try {
                                        // Saved pancun rows are read and then deleted straight
                                        // away, so they are applied only once, on the main thread
                                        // by pancunhandler. If either database call throws, no
                                        // message is sent and the list is not rebuilt.
                                        pancunjiyi = mPancunDbUtils.queryForAll();
                                        mPancunDbUtils.deleteMulGoods();
                                        pancunhandler.sendEmptyMessage(0);
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    setNormalView();
                                }
                            } else {
                                // Any other status shows the message and forgets the store, so
                                // scans are refused until another store is picked.
                                setNormalView();
                                ToastUtils.showCenterToast(mActivity, msg);
                                tvCangku.setText("");
                                store_id = 0;
                                store_name = "";
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }


    /**
     * Rows read from the pancun table for the store just loaded; pancunhandler merges them into
     * data.
     */
    private List<PancunOrmGoodsBean> pancunjiyi = new ArrayList<>();
    /**
     * Rebuilds resData from data and the saved rows: every entry starts at count "0", and each
     * saved row with a matching inventory_goods_id gives that entry its count, inventory count,
     * scanned flag and model and adds it to resData. resData therefore follows data's order, and
     * an entry matched by two saved rows is added twice.
     */
    Handler pancunhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    resData.clear();
                    if (pancunjiyi.size() == 0) {
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setGoods_count("0");
                        }
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setGoods_count("0");
                            for (int j = 0; j < pancunjiyi.size(); j++) {
                                if (data.get(i).getInventory_goods_id() == pancunjiyi.get(j).getInventory_goods_id()) {
                                    data.get(i).setGoods_count(pancunjiyi.get(j).getGoods_count());
                                    data.get(i).setInventory_goods_count(pancunjiyi.get(j).getInventory_goods_count());
                                    data.get(i).setScaned(pancunjiyi.get(j).isScaned());
                                    GoodsBeanByStore dataBean = new GoodsBeanByStore();
                                    dataBean = data.get(i);
                                    dataBean.setScaned(pancunjiyi.get(j).isScaned());
                                    dataBean.setGoods_model(pancunjiyi.get(j).getGoods_model());
                                    dataBean.setInventory_goods_count(pancunjiyi.get(j).getInventory_goods_count());
                                    resData.add(dataBean);
                                }
                            }

                        }
                    }
                    setData(resData);
                    break;
            }
        }
    };

    /**
     * Installs a fresh vertical layout manager and a new StockTakingAdapter over the given list on
     * every call; callers pass resData, and later edits show through notify calls on this adapter.
     */
    private void setData(List<GoodsBeanByStore> data) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv.setLayoutManager(manager);  // 布局管理器。
        adapter = new StockTakingAdapter(data, this);
        lv.setAdapter(adapter);  // 设置Adapter。
    }

    /**
     * Leaving with a real goods list asks for confirmation, and cancelling stays on the screen.
     * Confirming with a store saves the store and person and writes resData to the pancun table
     * for the next visit; confirming without a store clears the saved store and person. With no
     * goods, or a first entry whose goods id is 0, the screen closes without asking.
     */
    private void goBack() {
        if (data != null && data.size() > 0) {
            if (data.get(0).getGoods_id() != 0) {
                new AlertDialog.Builder(this).setCancelable(false).setMessage(getResources().getString(R.string.textContent1116))
                        .setNegativeButton(getResources().getString(R.string.textContent124), null)
                        .setPositiveButton(getResources().getString(R.string.textContent248), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (store_id != 0) {
                                    SPUtils.putInt(mActivity, "pancun_store_id", store_id);
                                    SPUtils.putString(mActivity, "pancun_store_name", store_name);
                                    SPUtils.putInt(mActivity, "pancun_worker_id", worker_id);
                                    SPUtils.putString(mActivity, "pancun_worker_real_name", worker_real_name);

                                    saveDataToPancunOrmlite(resData);
                                } else {
                                    SPUtils.putInt(mActivity, "pancun_store_id", 0);
                                    SPUtils.putString(mActivity, "pancun_store_name", "");
                                    SPUtils.putInt(mActivity, "pancun_worker_id", 0);
                                    SPUtils.putString(mActivity, "pancun_worker_real_name", "");
                                }
                                finish();
                            }
                        }).show();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Offers to restore rows saved in the DbUtils table. The negative button only closes the
     * dialog, leaving both lists empty with no placeholder. The positive one turns each row into a
     * new GoodsBeanByStore without its scan time, appends that same object to data and resData so
     * list edits reach commit, and rebuilds the adapter.
     */
    private void showContinueAlert() {
        new AlertDialog.Builder(this).setCancelable(false).setMessage(getResources().getString(R.string.textContent1122))
                .setNegativeButton(getResources().getString(R.string.textContent124), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(getResources().getString(R.string.textContent248), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        for (int i = 0; i < default_orm_list.size(); i++) {
                            GoodsBeanByStore goodsBean = new GoodsBeanByStore();
                            goodsBean.setScaned(default_orm_list.get(i).isScaned());
                            goodsBean.setInventory_goods_id(default_orm_list.get(i).getInventory_goods_id());
                            goodsBean.setGoods_code(default_orm_list.get(i).getGoods_code());
                            goodsBean.setGoods_no(default_orm_list.get(i).getGoods_no());
                            goodsBean.setGoods_id(default_orm_list.get(i).getGoods_id());
                            goodsBean.setGoods_name(default_orm_list.get(i).getGoods_name());
                            goodsBean.setGoods_tag(default_orm_list.get(i).getGoods_tag());
                            goodsBean.setGoods_sn(default_orm_list.get(i).getGoods_sn());
                            goodsBean.setGoods_count(default_orm_list.get(i).getGoods_count());
                            goodsBean.setGoods_model(default_orm_list.get(i).getGoods_model());
                            goodsBean.setGoods_spec(default_orm_list.get(i).getGoods_spec());
                            data.add(goodsBean);
                            resData.add(goodsBean);
                        }
                        setData(resData);
                    }
                }).show();
    }

    /**
     * ButterKnife routes the toolbar back button to the same goBack used by the back key and the
     * bottom return button.
     */
    @OnClick({R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
        }
    }

    /**
     * Header taps open pickers whose results come back to onActivityResult under request codes 65,
     * 66 and 67; the date row edits tvDate in place, and the detail label opens a screen without
     * expecting a result.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rl_select_cangku:
                bundle.putBoolean("isFromReceiveActivity", false);
                IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle, 65);
                break;
            case R.id.rl_person:
                Intent personIntent = new Intent(this, SelectBaoXiaoPersonActivity.class);
                personIntent.putExtra("isFromReceiptOrderActivity", true);
                // The current worker id is passed along with the flag.
                personIntent.putExtra("worker_id", worker_id);
                startActivityForResult(personIntent, 66);
                break;
            case R.id.rl_date:
                selectTime(tvDate);
                break;
            case R.id.rl_approve_person:
                IntentUtil.intentOnActivityResult(this, SelecteApprovePersonActivity.class, 67);
                break;
            case R.id.mingxi:
                Intent intent = new Intent(StockTakingActivity.this, StockTakingMingxiActivity.class);
                startActivity(intent);
                break;
        }
    }

}
