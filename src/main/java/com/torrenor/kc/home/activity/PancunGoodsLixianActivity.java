/*
 * Runs an offline stock count for one store. When a store is picked, its goods catalog is
 * downloaded once and cached in a local table; scanned tags, search picks and goods-picker results
 * are then matched against that catalog to build the counted rows in resData. Most edits to
 * resData are rewritten into a second local table, and the chosen store and agent go into the
 * pancunlixian_* preference keys, so reopening the screen can offer to resume. Loading from the
 * tables runs on a worker thread and returns to the UI through pancunhandler. Submitting posts
 * every row as JSON; on success it wipes both tables and the saved selection.
 */
package com.torrenor.kc.home.activity;

import android.annotation.SuppressLint;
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
import com.torrenor.kc.bean.GoodsBeanByStore;
import com.torrenor.kc.bean.JsonStockTakingBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectBaoXiaoPersonBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.popopwindow.PancunGoodsLixianCountWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.PancunGoodsAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.PancunLixianAllGoodsBean;
import com.torrenor.kc.ormlite.PancunLixianAllGoodsDbUtils;
import com.torrenor.kc.ormlite.PancunLixianDbUtils;
import com.torrenor.kc.ormlite.PancunLixianGoodsBean;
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

/**
 * Besides its own click handling, the activity overrides the BaseActivity hooks reLoadingData,
 * scanResult and goodsResult, so results from the base class arrive through those three methods.
 */
public class PancunGoodsLixianActivity extends BaseActivity implements View.OnClickListener{
    private TextView mTvStatus;
    private TextView mStatusContent;
    private TextView mDate;
    private TextView mTvDate;
    private ImageView mIvTransportType;
    private RelativeLayout mRlDate;
    private TextView mTvCangkuName;
    private TextView mTvCangku;
    private RelativeLayout mRlSelectCangku;
    private TextView mPerson;
    private TextView mTvPerson;
    private RelativeLayout mRlPerson;
    private TextView mApprovePerson;
    private TextView mTvApprovePerson;
    private ImageView mIvLogist;
    private RelativeLayout mRlApprovePerson;
    private LinearLayout mLlReturn;
    private LinearLayout mLlCommit;
    private SwipeRecyclerView mLv;
    private LinearLayout mIvBack;
    private RelativeLayout mRlTitle;
    private RelativeLayout mLayoutContent;
    private ImageView mScan;
    private RelativeLayout mLayoutBottom;
    private TextView mName;

    private EditText mEtGoodsWords;
    private LinearLayout mButSearchGoods;//商品搜索
    //数据
    private List<GoodsBeanByStore> allGoods = new ArrayList<>();
    /**
     * The rows shown in the swipe list and sent on submit. New goods are inserted at index 0, so
     * the newest row is at the top. Each change here is followed by an adapter notify call, and
     * usually by saveDataToPancunOrmlite.
     */
    private List<GoodsBeanByStore> resData = new ArrayList<>();

    //每次加载全部的
    private List<PancunLixianAllGoodsBean> allOrmGoods = new ArrayList<>();
    //数据结果库
    private PancunLixianDbUtils mPancunLixianDbUtils;
    //数据总表
    private PancunLixianAllGoodsDbUtils mPancunLixianAllGoodsDbUtils;
    //历史数据
    private List<PancunLixianGoodsBean> pancunjiyi = new ArrayList<>();
    //商品数量列表
    PancunGoodsLixianCountWindow PancunGoodsLixianCountWindow;
    //列表Adapter
    PancunGoodsAdapter adapter;

    //盘存数据
    private List<JsonStockTakingBean> scaned_data = new ArrayList<>();
    /**
     * Scratch reference used by the scan loops for the resData row being compared. After a loop it
     * is left pointing at the last row checked.
     */
    private GoodsBeanByStore dataBean;
    ScanResultBean mDataBean;
    //仓库、经办人、审批人
    private int store_id;
    /**
     * store_name, store_id, worker_id and worker_real_name are written together to the
     * pancunlixian_* preference keys. store_id 0 means no store is chosen: scanning and searching
     * are then refused, and saving clears the preferences instead of storing rows.
     */
    private String store_name;
    private int worker_id;
    private String worker_real_name = "";
    /**
     * The approver is set only by the request-67 result. It is sent with the submit but is never
     * written to preferences, so it starts empty each time the screen opens.
     */
    private int approve_id;
    private String approve_name = "";
    /**
     * JSON array built from scaned_data just before the submit request, then sent as the
     * goods_data parameter.
     */
    private String json_goods_data = "";
    /**
     * Catalog goods whose tag equalled the last scanned code. Built fresh on each scan and shown
     * in the picker dialog only when more than one good matched.
     */
    private List<GoodsBeanByStore> chagoods = new ArrayList<>();
    /**
     * Taken from the launching intent. The second mode option in the settings popup is shown only
     * when this is 1, and the value is passed on when switching to another mode screen.
     */
    private int view_site = 0;
    // 设置
    public TextView tv_setting;
    /**
     * Created with no Looper argument, so it is bound to the thread that constructs the activity
     * and handleMessage runs there. what 0 arrives after the background table load; what 1 arrives
     * after a picker result has been merged into resData.
     */
    Handler pancunhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                CommitDialgUtil.closeCommitDialog();

                // Rows are about to be replaced either by the saved rows or by nothing, so any
                // rows already shown are dropped first.
                resData.clear();
                // No saved rows remain, so the store and agent labels are reset. Placeholder text
                // is used when the id is 0; otherwise only the text colour is set, or the restored
                // name for the agent.
                if (pancunjiyi.size() == 0) {
                    if (store_id == 0) {
                        store_id = 0;
                        mTvCangku.setText(getResources().getString(R.string.textContent1053));
                        mTvCangku.setTextColor(getResources().getColor(R.color.textColor3));
                    } else {
                        mTvCangku.setTextColor(getResources().getColor(R.color.textColor1));
                    }
                    if (worker_id == 0) {
                        worker_id = 0;
                        mTvPerson.setText(getResources().getString(R.string.textContent777));
                        mTvPerson.setTextColor(getResources().getColor(R.color.textColor3));
                    } else {
                        mTvPerson.setText(worker_real_name);
                        mTvPerson.setTextColor(getResources().getColor(R.color.textColor1));
                    }

                } else {
                    // Saved rows exist in pancunjiyi. The user is asked whether to resume them;
                    // both answers write resData back to the table.
                    showContinueAlert();
                }
            } else if (msg.what == 1) {
                // arg1 holds the row index from the posted runnable, but it is not read here. The
                // whole list is refreshed and rewritten to the table.
                adapter.notifyDataSetChanged();
                saveDataToPancunOrmlite(resData);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pancun_goods);
        bindView(getWindow().getDecorView());

        // Order matters. bindView has already found mLv, and init must create the count window and
        // scan hooks before initData wires the list clicks, adds the header and restores the saved
        // store, which may start the background load.
        initPageView();
        init();
        initData();

    }


    /**
     * Adapter for the picker dialog's list. A new one is created on every diglog_goods call over
     * the shared AllShowList.
     */
    private CommonAdaper adaper_goods;
    /**
     * Items shown in the picker dialog. It holds references to objects in allGoods or chagoods,
     * not copies, so edits to a picked item also affect the catalog entry.
     */
    private List<GoodsBeanByStore> AllShowList = new ArrayList<>();
    /**
     * Created once and reused. Each diglog_goods call replaces its content view with a freshly
     * inflated layout.
     */
    private Dialog dialog;

    /**
     * Sets up the swipe list, opens the two local table helpers and restores the saved store and
     * agent. If a store was saved, it starts the background load from the local tables.
     */
    private void initData() {

        mLv.setAdapter(null);

        // Each row gets one left-side swipe action labelled 删除, with a fixed width of 280 and full
        // row height.
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu rightMenu, SwipeMenu leftMenu, int viewType) {

                SwipeMenuItem deleteItem = new SwipeMenuItem(PancunGoodsLixianActivity.this);
                deleteItem.setBackgroundColor(Color.parseColor("#FF3D39"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(280);
                leftMenu.addMenuItem(deleteItem);

            }
        });
        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The adapter position is used directly as the resData index. The row is removed,
                // the table is rewritten, and then the list is refreshed.
                menuBridge.closeMenu();
                resData.remove(adapterPosition);
                saveDataToPancunOrmlite(resData);
                adapter.notifyDataSetChanged();
            }
        });

        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the quantity window with the row's current count string. The edited value
                // comes back through the StockTakingCountListener registered in init.
                PancunGoodsLixianCountWindow.openWindow(position,resData.get(position).getGoods_count(), resData.get(position));
            }
        });

        allGoods.clear();
        resData.clear();

        try {
            // If either constructor throws SQLException, the exception is only printed, and the
            // corresponding field stays null.
            mPancunLixianDbUtils = new PancunLixianDbUtils(mActivity);
            mPancunLixianAllGoodsDbUtils = new PancunLixianAllGoodsDbUtils(mActivity);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLv.setLayoutManager(layoutManager);


        // The header holds the date, store, agent, approver and search box. bindHeaderView assigns
        // mTvCangku and mTvPerson, so it must run before the restored values below are written to
        // them.
        View headView = LayoutInflater.from(this).inflate(R.layout.header_pancun_goods_view, mLv, false);
        bindHeaderView(headView);
        mLv.addHeaderView(headView);
        // Built over resData. The code below keeps changing resData in place and then calls notify
        // on this adapter.
        adapter = new PancunGoodsAdapter(resData, this);

        mLv.setAdapter(adapter);

        // Reads what saveDataToPancunOrmlite, goBack or the store picker last wrote. The defaults
        // of 0 and empty string mean nothing was saved.
        store_id = SPUtils.getInt(this, "pancunlixian_store_id", 0);
        store_name = SPUtils.getString(this, "pancunlixian_store_name", "");
        worker_id = SPUtils.getInt(this, "pancunlixian_worker_id", 0);
        worker_real_name = SPUtils.getString(this, "pancunlixian_worker_real_name", "");

        // With no store, the saved rows table is cleared and the list emptied. With a store, the
        // progress dialog is shown and the catalog and saved rows are read from the local tables
        // on a worker thread.
        if (store_id == 0) {
            mTvCangku.setText(store_name);
            mTvCangku.setTextColor(getResources().getColor(R.color.textColor3));
            clear_orm();
        } else {
            mTvCangku.setText(store_name);
            mTvCangku.setTextColor(getResources().getColor(R.color.textColor1));
            CommitDialgUtil.showCommitDialog(mActivity, mActivity.getResources().getString(R.string.str_handing_data));
            getPancunGoodsToPage();
        }

        // With worker_id 0 the label keeps its layout text and only turns grey.
        if (worker_id == 0) {
            mTvPerson.setTextColor(getResources().getColor(R.color.textColor3));
        } else {
            mTvPerson.setText(worker_real_name);
            mTvPerson.setTextColor(getResources().getColor(R.color.textColor1));
        }

    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
        http_get_pancun_goods_lixian();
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
        // A single quantity window is shared by all rows. Its confirm callback writes the count
        // into the row at the given position, marks the row scanned, refreshes that item and
        // rewrites the table. For example, a confirmed 5 is stored as the string "5.0".
        PancunGoodsLixianCountWindow = new PancunGoodsLixianCountWindow(mActivity);
        PancunGoodsLixianCountWindow.setStockTakingCountListener(new PancunGoodsLixianCountWindow.StockTakingCountListener() {
            @Override
            public void confirm(int position, double count) {
                resData.get(position).setGoods_count(count + "");
                resData.get(position).setScaned(1);
                adapter.notifyItemChanged(position);
                saveDataToPancunOrmlite(resData);
            }
        });

        zxingScan(this);
        View bottomView = findViewById(R.id.common_bottom_view);
        // These locals shadow the fields of the same name. The listeners attach to the buttons
        // inside common_bottom_view, not to the views bindView stored.
        LinearLayout mLlReturn = (LinearLayout) bottomView.findViewById(R.id.ll_return);
        LinearLayout mLlCommit = (LinearLayout) bottomView.findViewById(R.id.ll_commit);
        mLlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        mLlCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isNotFastClick debounces repeated taps before the confirm popup. The sure
                // callback registered just below is what actually calls http_commit.
                if (Util.isNotFastClick()) {
                    // 显示弹窗
                    CommonUtil.showPopopCommit(mActivity);
                }

            }
        });
        CommonUtil.setIshowPopopCommit(new CommonUtil.IshowPopopCommit() {
            @Override
            public void sure() {
                http_commit();
            }
        });

        // Read after the listeners are set; it is only used later by pop_pan_setting.
        view_site = this.getIntent().getIntExtra("view_site", 0);
    }

    //盘存提交
    private void http_commit() {

        // Rebuilt from scratch on every submit, so an earlier failed attempt leaves nothing
        // behind.
        scaned_data.clear();
        // An empty list is rejected with the textContent1053 message before any request is made.
        if (resData != null &&
                resData.size() > 0) {
            for (int i = 0; i < resData.size(); i++) {
                GoodsBeanByStore goodsBean = resData.get(i);
                JsonStockTakingBean bean = new JsonStockTakingBean();
                // Each row sends its inventory goods id, goods id and count string. A count that
                // was never entered goes out as an empty string.
                bean.setInventory_goods_id(goodsBean.getInventory_goods_id());
                bean.setGoods_id(goodsBean.getGoods_id());
                bean.setInventory_goods_count(goodsBean.getGoods_count());
                scaned_data.add(bean);
            }

            if (scaned_data.size() == 0) {
                ToastUtils.showCenterToast(mActivity, "盘存商品为空");
            } else {
                Gson gson = new Gson();
                json_goods_data = gson.toJson(scaned_data);
                CommitDialgUtil.showCommitDialog(this);
                // POSTs the bill date shown in the header, the store, approver, agent and the
                // goods JSON, with the login token and version headers. The progress dialog stays
                // up until a callback closes it.
                OkHttpUtils
                        .post()
                        .url("https://erp.example/store_api/inventory/inventory_submit_v2")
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
                                try {
                                    Gson gson = new Gson();
                                    CommitSuccessBean object1 = gson.fromJson(response, CommitSuccessBean.class);
                                    int status = object1.getStatus();
                                    String msg = object1.getMsg();
                                    ToastUtils.showCenterToast(mActivity, msg);
                                    CommitDialgUtil.closeCommitDialog();
                                    // The server message is shown for every status. 101 calls
                                    // outSign. 1 is the success path. Any other status only leaves
                                    // the toast, and the rows stay on screen.
                                    if (status == 101) {
                                        outSign();
                                    } else if (status == 1) {
                                        // On success, the saved selection, the cached catalog and
                                        // the saved rows are all cleared before the screen closes,
                                        // so the next visit starts empty.
                                        SPUtils.putInt(mActivity, "pancunlixian_store_id", 0);
                                        SPUtils.putString(mActivity, "pancunlixian_store_name", "");
                                        SPUtils.putInt(mActivity, "pancunlixian_worker_id", 0);
                                        SPUtils.putString(mActivity, "pancunlixian_worker_real_name", "");
                                        allGoods.clear();
                                        mPancunLixianAllGoodsDbUtils.deleteMulGoods();
                                        clear_orm();
                                        finish();
                                    }
                                } catch (Exception e) {
                                    // Any parse or handling exception only closes the dialog,
                                    // without a message.
                                    CommitDialgUtil.closeCommitDialog();
                                }

                            }
                        });
            }
        } else {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent1053));
        }

    }


    @Override
    public void scanResult() {
        super.scanResult();

        // Scans are ignored with a prompt until a store is chosen, because allGoods is empty
        // without one.
        if (store_id == 0) {
            ToastUtils.showCenterToast(PancunGoodsLixianActivity.this, getResources().getString(R.string.textContent1053));
        } else {

            // The trimmed scan result is compared exactly with each catalog item's goods_tag, and
            // empty tags are skipped. For example, if two catalog goods both carry the scanned
            // tag, num becomes 2 and the picker dialog lists both.
            String result = decodeResult.trim();
            int num = 0;
            int matchIndex = 0;
            boolean flag = false;
            chagoods = new ArrayList<>();
            GoodsBeanByStore mydataBean = new GoodsBeanByStore();
            for (int i = 0; i < allGoods.size(); i++) {
                mydataBean = allGoods.get(i);
                String codeString = mydataBean.getGoods_tag();
                if (!codeString.isEmpty()) {
                    if (codeString.equals(result)) {
                        flag = true;
                        num++;
                        chagoods.add(mydataBean);
                        matchIndex = i;
                    }
                }
            }
            LogUtil.e("AAAA  " + num);
            if (!flag) {
                ToastUtils.showCenterToast(mActivity, "未找到商品");
            } else {
                if (num == 1) {
                    // Exactly one match. A fresh row is built from the catalog entry, starting at
                    // count "1", and stamped as scanned now.
                    GoodsBeanByStore goodsBean = new GoodsBeanByStore();
                    int goods_id = allGoods.get(matchIndex).getGoods_id();

                    goodsBean.setGoods_id(allGoods.get(matchIndex).getGoods_id());
                    goodsBean.setGoods_code(allGoods.get(matchIndex).getGoods_code());
                    goodsBean.setGoods_name(allGoods.get(matchIndex).getGoods_name());
                    goodsBean.setGoods_model(allGoods.get(matchIndex).getGoods_model());
                    goodsBean.setGoods_tag(allGoods.get(matchIndex).getGoods_tag());
                    goodsBean.setGoods_sn(allGoods.get(matchIndex).getGoods_sn());
                    goodsBean.setGoods_spec(allGoods.get(matchIndex).getGoods_spec());
                    goodsBean.setUnit_list(allGoods.get(matchIndex).getUnit_list());
                    goodsBean.setGoods_count("1");
                    goodsBean.setScaned(1);
                    goodsBean.setScanTime(System.currentTimeMillis());
                    int index = 0;
                    // If the good is already listed, its old count plus one replaces the default.
                    // For example, an old count of "2" becomes 3.0, which is stored as "3.0"; an
                    // empty old count gives "1.0".
                    for (index = 0; index < resData.size(); index++) {
                        dataBean = resData.get(index);
                        if (dataBean.getGoods_id() == goods_id) {
                            String oldCount = dataBean.getGoods_count();
                            if (TextUtils.isEmpty(oldCount)) {
                                oldCount = "0";
                            }
                            double newCount = Double.parseDouble(oldCount) + 1;
                            goodsBean.setGoods_count(newCount + "");
                            goodsBean.setInventory_goods_count(newCount + "");
                            break;
                        }
                    }
                    // After a break, index points at the existing row, which is replaced in place.
                    // If the loop ran to the end, index equals the size and the new row goes to
                    // the top.
                    if (index >= 0 && index < resData.size()) {
                        resData.set(index, goodsBean);
                    } else {
                        resData.add(0, goodsBean);
                    }
                    adapter.notifyDataSetChanged();
                    saveDataToPancunOrmlite(resData);
                } else {
                    // Several catalog goods share the tag, so the user picks one from chagoods in
                    // the dialog.
                    diglog_goods(0);
                }

            }
        }
    }

    /**
     * Set while goodsResult runs. Only a call that arrives before the flag is cleared at the end
     * of the same call is dropped.
     */
    boolean isHandleGoods = false;

    @Override
    public void goodsResult(ScanResultBean mDataBean) {
        if (mDataBean == null) {
            return;
        }
        if (isHandleGoods) {
            return;
        }

        CommitDialgUtil.showCommitDialog(this, mActivity.getResources().getString(R.string.str_handing_data));
        isHandleGoods = true;

        this.mDataBean = mDataBean;

        GoodsBeanByStore goodsBean = new GoodsBeanByStore();
        goodsBean.setGoods_id(mDataBean.getGoods_id());
        goodsBean.setGoods_code(mDataBean.getGoods_code());
        goodsBean.setGoods_name(mDataBean.getGoods_name());
        goodsBean.setGoods_model(mDataBean.getGoods_model());
        goodsBean.setGoods_tag(mDataBean.getGoods_tag());
        goodsBean.setGoods_sn(mDataBean.getGoods_sn());
        goodsBean.setGoods_spec(mDataBean.getGoods_spec());
        goodsBean.setUnit_list(mDataBean.getUnit_list());
        // A good that is not yet listed keeps this empty count. Only the merge branch below sets a
        // number.
        goodsBean.setGoods_count("");
        goodsBean.setScaned(1);
        goodsBean.setScanTime(System.currentTimeMillis());
        LogUtil.e("---goodsResult---: " + (new Gson().toJson(mDataBean)));

        // Starting at -1 sends the case of an empty list or empty decodeResult straight to the
        // insert branch.
        int index = -1;
        if (resData != null && resData.size() > 0 && !TextUtils.isEmpty(decodeResult)) {
            for (index = 0; index < resData.size(); index++) {
                dataBean = resData.get(index);
                if (dataBean.getGoods_id() == mDataBean.getGoods_id()) {
                    LogUtil.e("dataBean: " + (new Gson().toJson(dataBean)));
                    String oldCount = dataBean.getGoods_count();
                    if (TextUtils.isEmpty(oldCount)) {
                        oldCount = "0";
                    }
                    // The increment is the relation of the unit at default_unit when that index is
                    // inside unit_list, otherwise 1. For example, an old count of "3",
                    // default_unit 1 and a unit_list of two entries whose entry 1 has relation 12
                    // gives 15.0, stored as "15.0".
                    double newCount = Double.parseDouble(oldCount) + (mDataBean.getDefault_unit() < mDataBean.getUnit_list().size() ? mDataBean.getUnit_list().get(mDataBean.getDefault_unit()).getRelation() : 1);
                    goodsBean.setGoods_count(newCount + "");
                    goodsBean.setInventory_goods_count(newCount + "");
                    break;
                }
            }
        }

        // A match leaves index below the size and the row is replaced. Both -1 and a finished loop
        // (index equal to the size) insert at index 0.
        if (index >= 0 && index < resData.size()) {
            resData.set(index, goodsBean);
        } else {
            resData.add(0, goodsBean);
        }
        adapter.notifyDataSetChanged();
        saveDataToPancunOrmlite(resData);

        isHandleGoods = false;
        CommitDialgUtil.closeCommitDialog();

    }

    /**
     * Replaces the saved rows table with the given list: delete all, then insert all. It also
     * rewrites the saved store and agent, so the table and the preferences stay in step.
     */
    private void saveDataToPancunOrmlite(List<GoodsBeanByStore> goodsResult) {
        try {
            mPancunLixianDbUtils.deleteMulGoods();

        } catch (SQLException e) {
            e.printStackTrace();
        }

        // With no store, the preferences are reset and the method returns after the delete, so the
        // table is left empty rather than holding rows for no store.
        if (store_id != 0) {
            SPUtils.putInt(mActivity, "pancunlixian_store_id", store_id);
            SPUtils.putString(mActivity, "pancunlixian_store_name", store_name);
            SPUtils.putInt(mActivity, "pancunlixian_worker_id", worker_id);
            SPUtils.putString(mActivity, "pancunlixian_worker_real_name", worker_real_name);
        } else {
            SPUtils.putInt(mActivity, "pancunlixian_store_id", 0);
            SPUtils.putString(mActivity, "pancunlixian_store_name", "");
            SPUtils.putInt(mActivity, "pancunlixian_worker_id", 0);
            SPUtils.putString(mActivity, "pancunlixian_worker_real_name", "");
            return;
        }


        // Only identity, description, unit list and count are copied into each stored row.
        List<PancunLixianGoodsBean> mpancunGoods = new ArrayList<>();
        for (int i = 0; i < goodsResult.size(); i++) {
            PancunLixianGoodsBean chaGoodsBean = new PancunLixianGoodsBean();
            chaGoodsBean.setGoods_id(goodsResult.get(i).getGoods_id());
            chaGoodsBean.setGoods_code(goodsResult.get(i).getGoods_code());
            chaGoodsBean.setGoods_no(goodsResult.get(i).getGoods_no());
            chaGoodsBean.setGoods_name(goodsResult.get(i).getGoods_name());
            chaGoodsBean.setGoods_tag(goodsResult.get(i).getGoods_tag());
            chaGoodsBean.setGoods_sn(goodsResult.get(i).getGoods_sn());
            chaGoodsBean.setGoods_spec(goodsResult.get(i).getGoods_spec());
            chaGoodsBean.setGoods_model(goodsResult.get(i).getGoods_model());
            chaGoodsBean.setGoods_count(goodsResult.get(i).getGoods_count());
            chaGoodsBean.setUnit_list(goodsResult.get(i).getUnit_list());
            mpancunGoods.add(chaGoodsBean);
        }

        try {
            LogUtil.e("-------------insert_list-------------");
            mPancunLixianDbUtils.insert_list(mpancunGoods);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the cached catalog table with the given goods. No counts are stored here; only
     * catalog fields are copied.
     */
    private void saveDataToPancunOrmAllGoods(List<GoodsBeanByStore> goodsResult) {
        try {
            mPancunLixianAllGoodsDbUtils.deleteMulGoods();

        } catch (SQLException e) {
            e.printStackTrace();
        }

        List<PancunLixianAllGoodsBean> mpancunAllGoods = new ArrayList<>();
        for (int i = 0; i < goodsResult.size(); i++) {
            PancunLixianAllGoodsBean chaGoodsBean = new PancunLixianAllGoodsBean();
            chaGoodsBean.setGoods_id(goodsResult.get(i).getGoods_id());
            chaGoodsBean.setGoods_code(goodsResult.get(i).getGoods_code());
            chaGoodsBean.setGoods_name(goodsResult.get(i).getGoods_name());
            chaGoodsBean.setGoods_tag(goodsResult.get(i).getGoods_tag());
            chaGoodsBean.setGoods_sn(goodsResult.get(i).getGoods_sn());
            chaGoodsBean.setGoods_spec(goodsResult.get(i).getGoods_spec());
            chaGoodsBean.setGoods_model(goodsResult.get(i).getGoods_model());
            chaGoodsBean.setUnit_list(goodsResult.get(i).getUnit_list());
            mpancunAllGoods.add(chaGoodsBean);
        }

        try {
            LogUtil.e("-------------insert_all_list-------------");
            mPancunLixianAllGoodsDbUtils.insert_list(mpancunAllGoods);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress dialog and, on a new thread, reads the cached catalog and the saved rows.
     * It then rebuilds allGoods and posts message 0 so the UI part runs on the handler's thread.
     */
    private void getPancunGoodsToPage() {
        CommitDialgUtil.showCommitDialog(this, mActivity.getResources().getString(R.string.str_handing_data));
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<PancunLixianAllGoodsBean> mpancunAllGoods = new ArrayList<>();
                try {
                    mpancunAllGoods = mPancunLixianAllGoodsDbUtils.queryForAll();
                    // The saved rows are held in pancunjiyi and then deleted from the table. They
                    // only return to the table when the resume prompt's choice calls
                    // saveDataToPancunOrmlite.
                    pancunjiyi = mPancunLixianDbUtils.queryForAll();
                    mPancunLixianDbUtils.deleteMulGoods();
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                List<GoodsBeanByStore> newAllGoods = new ArrayList<>();
                GoodsBeanByStore goodsBean = new GoodsBeanByStore();
                for (int i = 0; i < mpancunAllGoods.size(); i++) {
                    goodsBean = new GoodsBeanByStore();
                    goodsBean.setGoods_id(mpancunAllGoods.get(i).getGoods_id());
                    goodsBean.setGoods_code(mpancunAllGoods.get(i).getGoods_code());
                    goodsBean.setGoods_name(mpancunAllGoods.get(i).getGoods_name());
                    goodsBean.setGoods_tag(mpancunAllGoods.get(i).getGoods_tag());
                    goodsBean.setGoods_sn(mpancunAllGoods.get(i).getGoods_sn());
                    goodsBean.setGoods_spec(mpancunAllGoods.get(i).getGoods_spec());
                    goodsBean.setGoods_model(mpancunAllGoods.get(i).getGoods_model());
                    goodsBean.setUnit_list(mpancunAllGoods.get(i).getUnit_list());
                    newAllGoods.add(goodsBean);
                }
                // allGoods is cleared and refilled on the worker thread, before message 0 is sent.
                allGoods.clear();
                allGoods.addAll(newAllGoods);
                pancunhandler.sendEmptyMessage(0);
            }
        }).start();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("------70----");
        // Picking a store saves it at once, together with the current agent, and then downloads
        // that store's catalog. Rows already in resData are left as they are.
        if (requestCode == 65 && resultCode == RESULT_OK) {
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);

            mTvCangku.setText(store_name);
            mTvCangku.setTextColor(getResources().getColor(R.color.textColor1));

            SPUtils.putInt(mActivity, "pancunlixian_store_id", store_id);
            SPUtils.putString(mActivity, "pancunlixian_store_name", store_name);
            SPUtils.putInt(mActivity, "pancunlixian_worker_id", worker_id);
            SPUtils.putString(mActivity, "pancunlixian_worker_real_name", worker_real_name);

            reLoadingData();

        }

        if (requestCode == 66 && resultCode == RESULT_OK) {
            SelectBaoXiaoPersonBean serializableExtra = (SelectBaoXiaoPersonBean) data.getSerializableExtra("selected_bean");
            worker_id = serializableExtra.getWorker_id();
            worker_real_name = serializableExtra.getWorker_real_name();

            // An agent id of 0 is stored, but the label is left unchanged.
            if (worker_id != 0) {
                mTvPerson.setText(worker_real_name);
                mTvPerson.setTextColor(getResources().getColor(R.color.textColor1));
            }

        }

        if (requestCode == 67 && resultCode == RESULT_OK) {
            approve_name = data.getStringExtra("approve_name");
            approve_id = data.getIntExtra("approve_id", 0);

            mTvApprovePerson.setText(approve_name);
            mTvApprovePerson.setTextColor(getResources().getColor(R.color.textColor1));

        }

        // The result is kept in mShangPinBean because the posted runnable below reads the id from
        // that field.
        if (requestCode == 68 && resultCode == RESULT_OK) {
            SelectShangpinBean shangpin_bean = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
            CommitDialgUtil.showCommitDialog(PancunGoodsLixianActivity.this, mActivity.getResources().getString(R.string.str_handing_data));
            mShangPinBean = shangpin_bean;

            // Posted so that the merge runs on the handler's thread after this callback returns.
            // The progress dialog is closed from inside the runnable.
            pancunhandler.post(new Runnable() {
                @Override
                public void run() {
                    GoodsBeanByStore goodsBean = new GoodsBeanByStore();
                    goodsBean.setGoods_id(shangpin_bean.getGoods_id());
                    goodsBean.setGoods_name(shangpin_bean.getGoods_name());
                    goodsBean.setGoods_code(shangpin_bean.getGoods_code());
                    goodsBean.setGoods_model(shangpin_bean.getGoods_model());
                    goodsBean.setGoods_tag(shangpin_bean.getGoods_tag());
                    goodsBean.setGoods_sn(shangpin_bean.getGoods_sn());
                    goodsBean.setGoods_spec(shangpin_bean.getGoods_spec());
                    goodsBean.setUnit_list(shangpin_bean.getUnit_list());
                    goodsBean.setGoods_count("");
                    goodsBean.setScaned(1);
                    goodsBean.setScanTime(System.currentTimeMillis());

                    int index = -1;
                    // Only a good not yet in resData is added, at the top, with an empty count. An
                    // existing row is left unchanged, and the table is still rewritten through
                    // message 1.
                    for (index = 0; index < resData.size(); index++) {
                        if (resData.get(index).getGoods_id() == mShangPinBean.getGoods_id()) {
                            break;
                        }
                    }
                    if (index >= resData.size()) {
                        goodsBean.setScaned(1);
                        resData.add(0, goodsBean);
                        index = 0;
                    }
                    Message message = new Message();
                    message.arg1 = index;
                    message.what = 1;
                    pancunhandler.sendMessage(message);

                    CommitDialgUtil.closeCommitDialog();
                }
            });
        }

        if (requestCode == 69 && resultCode == RESULT_OK) {
            Gson gson = new Gson();
            // Same merge as request 68, but the bean is parsed from JSON with Gson, and the id is
            // read from the local variable.
            GoodsBeanByStore shangpin_bean = gson.fromJson(data.getStringExtra("shangpin_bean"), GoodsBeanByStore.class);
            CommitDialgUtil.showCommitDialog(PancunGoodsLixianActivity.this, mActivity.getResources().getString(R.string.str_handing_data));

            pancunhandler.post(new Runnable() {
                @Override
                public void run() {
                    GoodsBeanByStore goodsBean = new GoodsBeanByStore();
                    goodsBean.setGoods_id(shangpin_bean.getGoods_id());
                    goodsBean.setGoods_name(shangpin_bean.getGoods_name());
                    goodsBean.setGoods_code(shangpin_bean.getGoods_code());
                    goodsBean.setGoods_model(shangpin_bean.getGoods_model());
                    goodsBean.setGoods_tag(shangpin_bean.getGoods_tag());
                    goodsBean.setGoods_sn(shangpin_bean.getGoods_sn());
                    goodsBean.setGoods_spec(shangpin_bean.getGoods_spec());
                    goodsBean.setUnit_list(shangpin_bean.getUnit_list());
                    goodsBean.setGoods_count("");
                    goodsBean.setScaned(1);
                    goodsBean.setScanTime(System.currentTimeMillis());

                    int index = -1;
                    for (index = 0; index < resData.size(); index++) {
                        if (resData.get(index).getGoods_id() == shangpin_bean.getGoods_id()) {
                            break;
                        }
                    }
                    if (index >= resData.size()) {
                        goodsBean.setScaned(1);
                        resData.add(0, goodsBean);
                        index = 0;
                    }
                    Message message = new Message();
                    message.arg1 = index;
                    message.what = 1;
                    pancunhandler.sendMessage(message);

                    CommitDialgUtil.closeCommitDialog();
                }
            });
        }
    }

    //获取仓库全部商品并保存到本地
    private void http_get_pancun_goods_lixian() {
        LogUtil.e("get_pancun_goods_lixian");
        // Downloads every good of store_id, using the login token header, and parses the reply
        // with fastjson into a ResultModel holding a list of GoodsBeanByStore.
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/inventory/get_pancun_goods_lixian")
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("get_pancun_goods_lixian " + response);
                        try {
                            ResultModel<List<GoodsBeanByStore>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsBeanByStore>>>() {
                            });
                            int status = result.getStatus();
                            String msg = result.getMsg();
                            // 101 calls outSign. 1 replaces allGoods with the download and caches
                            // it. Any other status empties the catalog cache, drops the store,
                            // clears the rows and shows the server message. Parse exceptions are
                            // swallowed with no feedback.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                allGoods.clear();
                                allGoods.addAll(result.getData());

                                saveDataToPancunOrmAllGoods(allGoods);

                                setNormalView();
                            } else {
                                allGoods = new ArrayList<>();
                                saveDataToPancunOrmAllGoods(allGoods);

                                setNormalView();
                                ToastUtils.showCenterToast(mActivity, msg);
                                mTvCangku.setText("");
                                store_id = 0;
                                store_name = "";
                                clear_orm();

                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }

    /**
     * Empties the saved rows table and the on-screen list. pancunjiyi is re-read after the delete,
     * so it ends up holding whatever the table still contains.
     */
    public void clear_orm() {
        try {
            mPancunLixianDbUtils.deleteMulGoods();
            pancunjiyi = mPancunLixianDbUtils.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        resData.clear();
        adapter.notifyDataSetChanged();
    }

    //确认是否按了返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here. With rows on screen it goes through the save
        // prompt in goBack; with none the screen simply closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (resData != null && resData.size() > 0) {
                goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Closes the screen, but first asks whether to keep the rows if the list is non-empty and its
     * top row has a non-zero goods id. The negative button has no listener, so it only dismisses
     * the dialog and the screen stays open.
     */
    private void goBack() {
        if (resData != null && resData.size() > 0) {
            if (resData.get(0).getGoods_id() != 0) {

                new AlertDialog.Builder(PancunGoodsLixianActivity.this)
                        .setCancelable(false)
                        .setMessage(getResources().getString(R.string.textContent1116))
                        .setNegativeButton(getResources().getString(R.string.textContent124), null)
                        .setPositiveButton(getResources().getString(R.string.textContent248), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Keeping with a store saves the selection and rewrites the rows
                                // table. Without a store, the selection is cleared and the rows
                                // are not saved.
                                if (store_id != 0) {
                                    SPUtils.putInt(mActivity, "pancunlixian_store_id", store_id);
                                    SPUtils.putString(mActivity, "pancunlixian_store_name", store_name);
                                    SPUtils.putInt(mActivity, "pancunlixian_worker_id", worker_id);
                                    SPUtils.putString(mActivity, "pancunlixian_worker_real_name", worker_real_name);
                                    saveDataToPancunOrmlite(resData);
                                } else {
                                    SPUtils.putInt(mActivity, "pancunlixian_store_id", 0);
                                    SPUtils.putString(mActivity, "pancunlixian_store_name", "");
                                    SPUtils.putInt(mActivity, "pancunlixian_worker_id", 0);
                                    SPUtils.putString(mActivity, "pancunlixian_worker_real_name", "");
                                }

                                finish();
                            }
                        })
                        .show();

            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    /**
     * Offers to resume the rows saved from an earlier session. Both answers end with
     * saveDataToPancunOrmlite, which refills the table that getPancunGoodsToPage emptied.
     */
    private void showContinueAlert() {
        new AlertDialog.Builder(PancunGoodsLixianActivity.this)
                .setCancelable(false)
                .setMessage(getResources().getString(R.string.textContent1122))
                .setNegativeButton(getResources().getString(R.string.textContent124), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining discards the saved rows for good, because an empty list is
                        // written back.
                        resData.clear();
                        adapter.notifyDataSetChanged();
                        saveDataToPancunOrmlite(resData);
                    }
                })
                .setPositiveButton(getResources().getString(R.string.textContent248), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Accepting rebuilds resData from pancunjiyi in stored order, including
                        // the scanned flag and the inventory goods id read from each saved row.
                        resData.clear();
                        for (int m = 0; m < pancunjiyi.size(); m++) {
                            GoodsBeanByStore bean = new GoodsBeanByStore();
                            bean.setScaned(pancunjiyi.get(m).isScaned());
                            bean.setInventory_goods_id(pancunjiyi.get(m).getInventory_goods_id());
                            bean.setGoods_code(pancunjiyi.get(m).getGoods_code());
                            bean.setGoods_no(pancunjiyi.get(m).getGoods_no());
                            bean.setGoods_id(pancunjiyi.get(m).getGoods_id());
                            bean.setGoods_name(pancunjiyi.get(m).getGoods_name());
                            bean.setGoods_tag(pancunjiyi.get(m).getGoods_tag());
                            bean.setGoods_sn(pancunjiyi.get(m).getGoods_sn());
                            bean.setGoods_count(pancunjiyi.get(m).getGoods_count());
                            bean.setGoods_model(pancunjiyi.get(m).getGoods_model());
                            bean.setGoods_spec(pancunjiyi.get(m).getGoods_spec());
                            bean.setUnit_list(pancunjiyi.get(m).getUnit_list());
                            resData.add(bean);
                        }

                        adapter.notifyDataSetChanged();
                        saveDataToPancunOrmlite(resData);

                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        // Clicks from the title bar and the header are routed here through the lambdas set in
        // bindView and bindHeaderView.
        switch (v.getId()) {
            case R.id.iv_back:// 返回
                goBack();
                break;
            case R.id.tv_setting:// 设置
                pop_pan_setting();

                break;
            case R.id.rl_date://时间设定
                selectTime(mTvDate);
                break;
            case R.id.rl_select_cangku://设置仓库
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromPurchaseActivity ", false);
                // Request 65 is matched in onActivityResult, where the chosen store is saved and
                // its catalog downloaded.
                IntentUtil.intentOnActivityResult(PancunGoodsLixianActivity.this, SelectEntrepotActivity.class, bundle, 65);
                break;
            case R.id.rl_person:
                Intent intent = new Intent(PancunGoodsLixianActivity.this, SelectBaoXiaoPersonActivity.class);
                intent.putExtra("isFromReceiptOrderActivity", true);
                // The current agent id is passed so the picker can show the existing choice. The
                // result comes back as request 66.
                intent.putExtra("worker_id", worker_id);
                startActivityForResult(intent, 66);
                break;
            case R.id.rl_approve_person:
                IntentUtil.intentOnActivityResult(PancunGoodsLixianActivity.this, SelecteApprovePersonActivity.class, 67);

                break;
            case R.id.but_search_goods://搜索商品
                // Searching is local and needs the selected store's catalog in allGoods, so it is
                // refused until a store is chosen.
                if (store_id == 0) {
                    ToastUtils.showCenterToast(mActivity, "请选择仓库");
                } else {
                    //获取搜索条件，输出商品,本地搜索
                    diglog_goods(1);
                }

                break;
            default:
                break;
        }

    }
    /**
     * Shows the goods picker dialog. type 1 searches allGoods for the header search text; any
     * other value lists the multi-match scan results in chagoods. Picking an item adds it to the
     * top of resData if it is not already listed.
     */
    private void diglog_goods(int type) {
        View inflate = LayoutInflater.from(PancunGoodsLixianActivity.this).inflate(R.layout.dialog_pancun_lixian_goods, null);
        ListView listView = inflate.findViewById(R.id.lv_popup);
        TextView et_input_name = inflate.findViewById(R.id.et_input_name);
        LinearLayout ll_search_goods = inflate.findViewById(R.id.ll_search_goods);

        listView.setAdapter(adaper_goods = new CommonAdaper<GoodsBeanByStore>(mActivity, AllShowList, R.layout.item_pancun_lixian_sel_goods) {
            @Override
            public void convert(final ViewHolder viewHolder, final GoodsBeanByStore item, int position) {
                viewHolder.setText(R.id.tv_goods_tag, item.getGoods_tag());
                viewHolder.setText(R.id.tv_name, item.getGoods_name() + " " + item.getGoods_sn() + " " + item.getGoods_spec() + " " + item.getGoods_model());
            }
        });

        // Created only once. Later calls reuse it and just swap in the new content view.
        if (dialog == null) {
            dialog = new Dialog(PancunGoodsLixianActivity.this, R.style.MyDialogWuliu);
        }
        dialog.setContentView(inflate);
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    // The picked item is the same object held in AllShowList, which comes from
                    // allGoods or chagoods. Resetting its count and scan time also changes that
                    // catalog entry.
                    GoodsBeanByStore item = (GoodsBeanByStore) adapterView.getAdapter().getItem(position);
                    item.setGoods_count("");
                    item.setScaned(1);
                    item.setScanTime(System.currentTimeMillis());

                    int i = 0;
                    for (i = 0; i < resData.size(); i++) {
                        if (resData.get(i).getGoods_id() == item.getGoods_id()) {
                            break;
                        }
                    }

                    // Only an absent good is added. This path refreshes the list but does not call
                    // saveDataToPancunOrmlite, so the new row reaches the table on the next save.
                    if (i >= resData.size()) {
                        item.setScaned(1);
                        resData.add(0, item);
                    }
                    adapter.notifyDataSetChanged();

                }
            }
        });
        // 搜索
        ll_search_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serach_goods(et_input_name.getText().toString().trim());
            }
        });
        // The dialog's own search box is prefilled with the header text for type 1, and cleared
        // for the scan case.
        if (type == 1) {
            et_input_name.setText(mEtGoodsWords.getText().toString());
            serach_goods(mEtGoodsWords.getText().toString());
        } else {
            et_input_name.setText("");
            AllShowList.clear();
            AllShowList.addAll(chagoods);
            adaper_goods.notifyDataSetChanged();
        }

    }
    /*
    按名称或标签搜索全部商品
    * */
    private void serach_goods(String searchname) {
        // Matches case-sensitive substrings of the name first, then of the tag, so each good is
        // added at most once. For example, the query "12" matches a good whose tag is "A123". An
        // empty query lists the whole catalog.
        if (!searchname.isEmpty()) {
            List<GoodsBeanByStore> searchdata = new ArrayList<>();
            GoodsBeanByStore serch_one = new GoodsBeanByStore();
            for (int i = 0; i < allGoods.size(); i++) {
                serch_one = allGoods.get(i);
                String new_goods_name = serch_one.getGoods_name();
                String new_goods_tag = serch_one.getGoods_tag();

                if (new_goods_name.indexOf(searchname) != -1) {
                    searchdata.add(serch_one);
                } else if (new_goods_tag.indexOf(searchname) != -1) {
                    searchdata.add(serch_one);
                }
            }
            AllShowList.clear();
            AllShowList.addAll(searchdata);
            adaper_goods.notifyDataSetChanged();

        } else {
            AllShowList.clear();
            AllShowList.addAll(allGoods);
            adaper_goods.notifyDataSetChanged();
        }


    }

    /**
     * Holds the latest request-68 result for the runnable posted in onActivityResult.
     */
    SelectShangpinBean mShangPinBean;

    /**
     * Shows the mode menu under the settings button. Choosing another mode records it in the
     * pancun_type preference, opens that screen with view_site and closes this one. The third
     * option is this screen, so it only dismisses the popup.
     */
    private void pop_pan_setting() {
        View view = getLayoutInflater().inflate(R.layout.activity_popup_pan_setting, null);
        LinearLayout ll_sel1 = view.findViewById(R.id.ll_sel1);
        RadioButton rb_sel1 = view.findViewById(R.id.rb_sel1);
        LinearLayout ll_sel2 = view.findViewById(R.id.ll_sel2);
        RadioButton rb_sel2 = view.findViewById(R.id.rb_sel2);
        LinearLayout ll_sel3 = view.findViewById(R.id.ll_sel3);
        RadioButton rb_sel3 = view.findViewById(R.id.rb_sel3);
        TextView tv_mingxi = view.findViewById(R.id.tv_mingxi);
        // The site mode option is offered only when the screen was opened with view_site 1.
        if (view_site == 1) {
            ll_sel2.setVisibility(View.VISIBLE);
        } else {
            ll_sel2.setVisibility(View.GONE);
        }
        rb_sel1.setChecked(false);
        // The third option is pre-checked every time the popup opens, whatever pancun_type holds.
        rb_sel3.setChecked(true);
        ll_sel3.setVisibility(View.VISIBLE);

        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(tv_setting);
        ll_sel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SPUtils.putInt(mActivity, "pancun_type", 1);
                Bundle bundle = new Bundle();
                bundle.putInt("view_site", view_site);
                IntentUtil.intent(mActivity, PancunGoodsActivity.class, bundle);
                finish();
            }
        });

        ll_sel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SPUtils.putInt(mActivity, "pancun_type", 2);
                Bundle bundle = new Bundle();
                bundle.putInt("view_site", view_site);
                IntentUtil.intent(mActivity, PancunSiteActivity.class, bundle);
                finish();
            }
        });
        ll_sel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        tv_mingxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Opens the detail screen without closing this one.
                Intent intent = new Intent(mActivity, PancunGoodsMingxiActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Binds the header views inside the list and sets their click routing, today's date and the
     * two keyboard paths of the search box.
     */
    private void bindHeaderView(View headView) {
        mTvStatus = (TextView) headView.findViewById(R.id.tv_status);
        mStatusContent = (TextView) headView.findViewById(R.id.status_content);
        mDate = (TextView) headView.findViewById(R.id.date);
        mTvDate = (TextView) headView.findViewById(R.id.tv_date);
        mIvTransportType = (ImageView) headView.findViewById(R.id.iv_transport_type);
        mRlDate = (RelativeLayout) headView.findViewById(R.id.rl_date);
        mTvCangkuName = (TextView) headView.findViewById(R.id.tv_cangkuName);
        mTvCangku = (TextView) headView.findViewById(R.id.tv_cangku);
        mRlSelectCangku = (RelativeLayout) headView.findViewById(R.id.rl_select_cangku);
        mPerson = (TextView) headView.findViewById(R.id.person);
        mTvPerson = (TextView) headView.findViewById(R.id.tv_person);
        mRlPerson = (RelativeLayout) headView.findViewById(R.id.rl_person);
        mApprovePerson = (TextView) headView.findViewById(R.id.approve_person);
        mTvApprovePerson = (TextView) headView.findViewById(R.id.tv_approve_person);
        mIvLogist = (ImageView) headView.findViewById(R.id.iv_logist);
        mRlApprovePerson = (RelativeLayout) headView.findViewById(R.id.rl_approve_person);
        mName = (TextView) headView.findViewById(R.id.name);
        mEtGoodsWords = (EditText) headView.findViewById(R.id.et_goods_words);
        mButSearchGoods = (LinearLayout) headView.findViewById(R.id.but_search_goods);
        // Every header row is sent to the activity's onClick, so view ids decide the action.
        mRlDate.setOnClickListener(v -> onClick(v));
        mRlSelectCangku.setOnClickListener(v -> onClick(v));
        mRlPerson.setOnClickListener(v -> onClick(v));
        mRlApprovePerson.setOnClickListener(v -> onClick(v));
        mButSearchGoods.setOnClickListener(v -> onClick(v));
        // 日期处理
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date in yyyy-MM-dd format. This is the text http_commit sends as bill_time
        // unless the date picker changes it.
        String date = sdf.format(new Date());
        mTvDate.setText(date);

        mLv.setFocusable(false);


        mEtGoodsWords.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Releasing Enter opens AddNewShangpinActivity with the typed text, and the result
                // returns as request 68. With no store, false is returned, so the key event is not
                // consumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && (keyEvent.getAction() == KeyEvent.ACTION_UP)) { // 修改回车键功能
                    if (store_id == 0) {
                        ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent1053));
                        return false;
                    }
                    Intent intent = new Intent(mActivity, AddNewShangpinActivity.class);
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
                //隐藏键盘,搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);//关闭软键盘
                    mButSearchGoods.callOnClick();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Must run first in onCreate, because later setup uses mLv and tv_setting. It looks the views
     * up in the window's decor view and routes the back and settings clicks to onClick.
     */
    private void bindView(View headView) {
        TextView tv_title = headView.findViewById(R.id.tv_title);
        tv_title.setText("离线盘存");
        mIvBack = (LinearLayout) headView.findViewById(R.id.iv_back);
        mRlTitle = (RelativeLayout) headView.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) headView.findViewById(R.id.lv);
        mLayoutContent = (RelativeLayout) headView.findViewById(R.id.layout_content);
        mLlReturn = (LinearLayout) headView.findViewById(R.id.ll_return);
        mLlCommit = (LinearLayout) headView.findViewById(R.id.ll_commit);
        mScan = (ImageView) headView.findViewById(R.id.scan);
        mLayoutBottom = (RelativeLayout) headView.findViewById(R.id.layout_bottom);
        tv_setting = headView.findViewById(R.id.tv_setting);
        mIvBack.setOnClickListener(v -> onClick(v));
        tv_setting.setOnClickListener(v -> onClick(v));
    }

}
