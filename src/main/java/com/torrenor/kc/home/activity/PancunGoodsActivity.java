/*
 * Runs a stock count for one store. The user picks a store, an agent, an approver and a bill date
 * in the list header, adds goods by barcode scan or goods search, edits each count in a popup, and
 * submits the whole list to the server. The on-screen list resData is the working copy, and list
 * edits are followed by saveDataToPancunOrmlite, which replaces the local table and the pancun_*
 * preferences so an unfinished count can be offered again later. On opening with a remembered
 * store, the server check reads and empties the saved rows, then a handler asks whether to
 * continue with them. A successful submit clears both the list and the table.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.popopwindow.PancunGoodsCountWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.PancunGoodsAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.DbUtils;
import com.torrenor.kc.ormlite.OrmGoodsBean;
import com.torrenor.kc.ormlite.PancunDbUtils;
import com.torrenor.kc.ormlite.PancunOrmGoodsBean;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class PancunGoodsActivity extends BaseActivity implements View.OnClickListener {
    PancunGoodsAdapter adapter;
    /**
     * Approver chosen through request code 67; it stays 0 until one is picked and is sent as
     * e_worker_id on submit.
     */
    private int approve_id;
    private GoodsBeanByStore dataBean;
    private TextView mApprovePerson;
    private LinearLayout mButSearchGoods;
    private TextView mDate;
    private EditText mEtGoodsWords;
    private LinearLayout mIvBack;
    private ImageView mIvLogist;
    private ImageView mIvTransportType;
    private RelativeLayout mLayoutBottom;
    private RelativeLayout mLayoutContent;
    private LinearLayout mLlCommit;
    private LinearLayout mLlReturn;
    private SwipeRecyclerView mLv;
    private TextView mName;
    private PancunDbUtils mPancunDbUtils;
    private TextView mPerson;
    private RelativeLayout mRlApprovePerson;
    private RelativeLayout mRlDate;
    private RelativeLayout mRlPerson;
    private RelativeLayout mRlSelectCangku;
    private RelativeLayout mRlTitle;
    private ImageView mScan;
    SelectShangpinBean mShangPinBean;
    private TextView mStatusContent;
    private TextView mTvApprovePerson;
    private TextView mTvCangku;
    private TextView mTvCangkuName;
    private TextView mTvDate;
    private TextView mTvPerson;
    private TextView mTvStatus;
    private int store_id;
    private String store_name;
    public TextView tv_setting;
    private int worker_id;
    private List<GoodsBeanByStore> data = new ArrayList<>();
    /**
     * Working list held by the adapter, with new goods inserted at index 0. It is the source for
     * both the local snapshot and the submit payload, so each mutation is followed by an adapter
     * notify and usually by saveDataToPancunOrmlite.
     */
    private List<GoodsBeanByStore> resData = new ArrayList<>();
    /**
     * Rows last read from the local table, filled by the server check or by clear_orm. They are
     * turned back into list rows only when the user chooses to continue.
     */
    private List<PancunOrmGoodsBean> pancunjiyi = new ArrayList<>();
    /**
     * Rebuilt from resData at the start of each submit and cleared again on success.
     */
    private List<JsonStockTakingBean> scaned_data = new ArrayList<>();
    private DbUtils mDbUtils;
    private String worker_real_name = "";
    private String approve_name = "";
    private String json_goods_data = "";
    PancunGoodsCountWindow pancunGoodsCountWindow;
    private OrmGoodsBean ormGoodsBean;
    List<OrmGoodsBean> default_orm_list = null;
    /**
     * Main-thread handler. Message 0 either resets the header labels and empties the list when no
     * saved rows exist, or asks whether to continue with them. Message 3 submits, which lets the
     * count popup trigger a submit from its worker thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtil.e("---------2----11-----");
            if (msg.what == 0) {
                // With no saved rows, store 0 shows the placeholder in grey, while a chosen store
                // only recolours the label and keeps the name already shown.
                if (PancunGoodsActivity.this.pancunjiyi == null || PancunGoodsActivity.this.pancunjiyi.size() <= 0) {
                    if (PancunGoodsActivity.this.store_id == 0) {
                        PancunGoodsActivity.this.store_id = 0;
                        PancunGoodsActivity.this.mTvCangku.setText(PancunGoodsActivity.this.getResources().getString(R.string.textContent1053));
                        PancunGoodsActivity.this.mTvCangku.setTextColor(PancunGoodsActivity.this.getResources().getColor(R.color.textColor3));
                    } else {
                        PancunGoodsActivity.this.mTvCangku.setTextColor(PancunGoodsActivity.this.getResources().getColor(R.color.textColor1));
                    }
                    if (PancunGoodsActivity.this.worker_id == 0) {
                        PancunGoodsActivity.this.worker_id = 0;
                        PancunGoodsActivity.this.mTvPerson.setText(PancunGoodsActivity.this.getResources().getString(R.string.textContent777));
                        PancunGoodsActivity.this.mTvPerson.setTextColor(PancunGoodsActivity.this.getResources().getColor(R.color.textColor3));
                    } else {
                        PancunGoodsActivity.this.mTvPerson.setText(PancunGoodsActivity.this.worker_real_name);
                        PancunGoodsActivity.this.mTvPerson.setTextColor(PancunGoodsActivity.this.getResources().getColor(R.color.textColor1));
                    }
                    // Saving the empty list deletes the table and, when a store is chosen,
                    // rewrites the preferences for it.
                    PancunGoodsActivity.this.resData.clear();
                    PancunGoodsActivity.this.adapter.notifyDataSetChanged();
                    PancunGoodsActivity.this.saveDataToPancunOrmlite(PancunGoodsActivity.this.resData);
                    return;
                }
                PancunGoodsActivity.this.showContinueAlert();
            } else if (msg.what == 3) {
                PancunGoodsActivity.this.http_commit();
            }
        }
    };
    /**
     * Read from the launching intent in init. A value of 1 reveals the second option in the
     * settings popup, and the value is passed on to the screens that popup opens.
     */
    private int view_site = 0;

    /**
     * bindView must run before initData, which configures the list view that bindView looks up.
     * init builds the count popup that the item click set in initData opens.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pancun_goods);
        bindView(getWindow().getDecorView());
        initPageView();
        init();
        initData();
    }

    private void initData() {
        // The header view is added further down, before the real adapter is set.
        this.mLv.setAdapter(null);
        this.mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem item = new SwipeMenuItem(PancunGoodsActivity.this);
                // The width is 280 px.
                item.setBackgroundColor(Color.parseColor("#FF3D39")).setText("删除").setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(280);
                rightMenu.addMenuItem(item);
            }
        });
        // Swipe delete removes the row from resData and rewrites the snapshot at once, so a
        // deleted item does not come back on the next restore.
        this.mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            public void onItemClick(SwipeMenuBridge closeable, int position) {
                closeable.closeMenu();
                PancunGoodsActivity.this.resData.remove(position);
                PancunGoodsActivity.this.saveDataToPancunOrmlite(PancunGoodsActivity.this.resData);
                PancunGoodsActivity.this.adapter.notifyDataSetChanged();
            }
        });
        // Tapping a row opens the count popup with its position and current count. The popup
        // reports back through the listener set in init, using that same position.
        this.mLv.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(View view, int position) {
                PancunGoodsActivity.this.pancunGoodsCountWindow.openWindow(position, ((GoodsBeanByStore) PancunGoodsActivity.this.resData.get(position)).getGoods_count(), (GoodsBeanByStore) PancunGoodsActivity.this.resData.get(position));
            }
        });
        this.data.clear();
        this.resData.clear();
        // Every table call further down goes through this helper, so it is created before any
        // restore or save runs.
        try {
            this.mPancunDbUtils = new PancunDbUtils(this.mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        this.mLv.setLayoutManager(llm);
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_pancun_goods_view, this.mLv, false);
        bindHeaderView(headerView);
        this.mLv.addHeaderView(headerView);
        // The adapter holds resData itself, so later code changes that list in place and only
        // notifies.
        this.adapter = new PancunGoodsAdapter(this.resData, this);
        this.mLv.setAdapter(this.adapter);
        // The pancun_* preferences remember the store and agent of an unfinished count. They are
        // written by saveDataToPancunOrmlite, goBack and a successful submit.
        this.store_id = SPUtils.getInt(this, "pancun_store_id", 0);
        this.store_name = SPUtils.getString(this, "pancun_store_name", "");
        this.worker_id = SPUtils.getInt(this, "pancun_worker_id", 0);
        this.worker_real_name = SPUtils.getString(this, "pancun_worker_real_name", "");
        // With no remembered store, clear_orm wipes any saved rows. With a store, the server check
        // decides whether the saved rows may be restored.
        if (this.store_id == 0) {
            this.mTvCangku.setText(this.store_name);
            this.mTvCangku.setTextColor(getResources().getColor(R.color.textColor3));
            clear_orm();
        } else {
            this.mTvCangku.setText(this.store_name);
            this.mTvCangku.setTextColor(getResources().getColor(R.color.textColor1));
            http_get_panduan_panstore();
        }
        // Without a remembered agent the label keeps its layout text, shown in grey.
        if (this.worker_id == 0) {
            this.mTvPerson.setTextColor(getResources().getColor(R.color.textColor3));
        } else {
            this.mTvPerson.setText(this.worker_real_name);
            this.mTvPerson.setTextColor(getResources().getColor(R.color.textColor1));
        }
        if (MyApplication.StoreList != null) {
            MyApplication.StoreList.size();
        }
    }

    /**
     * Shows the loading view and repeats the server check; it is used after a new store is chosen.
     * The check's success path ends in setNormalView.
     */
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
        http_get_panduan_panstore();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets up the count popup, barcode scanning, the bottom return and submit buttons, the goods
     * table helper, and view_site.
     */
    private void init() {
        this.pancunGoodsCountWindow = new PancunGoodsCountWindow(this.mActivity);
        this.pancunGoodsCountWindow.setStockTakingCountListener(new PancunGoodsCountWindow.StockTakingCountListener() {
            // The count is stored as the double's string form, so a confirmed 3 becomes "3.0". The
            // row is marked scanned and the snapshot is rewritten before any submit.
            public void confirm(int index, double inventory_goods_count, final int commitFlag) {
                ((GoodsBeanByStore) PancunGoodsActivity.this.resData.get(index)).setGoods_count("" + inventory_goods_count);
                ((GoodsBeanByStore) PancunGoodsActivity.this.resData.get(index)).setScaned(1);
                PancunGoodsActivity.this.adapter.notifyItemChanged(index);
                PancunGoodsActivity.this.saveDataToPancunOrmlite(PancunGoodsActivity.this.resData);
                // commitFlag 1 submits the count right after a short delay
                if (commitFlag == 1) {
                    // The submit is sent as message 3 after 200 ms from a background thread, so
                    // http_commit itself runs on the main thread after the popup's confirm has
                    // returned.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                Thread.sleep(200);
                                Message msg = new Message();
                                msg.what = 3;
                                PancunGoodsActivity.this.handler.sendMessage(msg);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });
        // Registers this activity for scanning; decoded results arrive in scanResult.
        zxingScan(this);
        LinearLayout llReturn = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_return);
        LinearLayout llCommit = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit);
        llReturn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PancunGoodsActivity.this.goBack();
            }
        });
        llCommit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // isNotFastClick filters repeated taps, so one press sends one submit.
                if (Util.isNotFastClick()) {
                    PancunGoodsActivity.this.http_commit();
                }
            }
        });
        try {
            this.mDbUtils = new DbUtils(this);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Defaults to 0 when the launching intent carries no view_site.
        this.view_site = getIntent().getIntExtra("view_site", 0);
    }

    /**
     * Builds one JsonStockTakingBean per row holding the inventory goods id, goods id and count.
     * It serialises the list with Gson and posts it with the header fields. Nothing is sent when
     * the list is empty, and a row whose count is an empty string is sent with that empty string.
     */
    private void http_commit() {
        this.scaned_data.clear();
        if (this.resData == null || this.resData.size() <= 0) {
            ToastUtils.showCenterToast(this.mActivity, getResources().getString(R.string.textContent1053));
            return;
        }
        // Row order in the payload follows the list, so the newest additions come first.
        for (int i = 0; i < this.resData.size(); i++) {
            GoodsBeanByStore mGoodsBeanByStore = this.resData.get(i);
            JsonStockTakingBean bean = new JsonStockTakingBean();
            bean.setInventory_goods_id(mGoodsBeanByStore.getInventory_goods_id());
            bean.setGoods_id(mGoodsBeanByStore.getGoods_id());
            bean.setInventory_goods_count(mGoodsBeanByStore.getGoods_count());
            this.scaned_data.add(bean);
        }
        if (this.scaned_data.size() == 0) {
            ToastUtils.showCenterToast(this.mActivity, "盘存商品为空");
            return;
        }
        this.json_goods_data = new Gson().toJson(this.scaned_data);
        // The blocking commit dialog stays up until a response or an error arrives, and each path
        // below closes it.
        CommitDialgUtil.showCommitDialog(this);
        // bill_time is the header date text (yyyy-MM-dd unless changed). The store and agent come
        // from the header selections, and the approver is sent as e_worker, with approve_id 0 when
        // none was picked.
        OkHttpUtils.post().url("https://jxc.example/store_api/inventory/inventory_submit_v2").addParams("bill_time", this.mTvDate.getText().toString()).addParams("store_id", this.store_id + "").addParams("e_worker_id", this.approve_id + "").addParams("e_worker_name", this.approve_name).addParams("agent_id", this.worker_id + "").addParams("agent_name", this.worker_real_name).addParams("goods_data", this.json_goods_data).addHeader("v", "1").addHeader("login_token", getToken().toString()).addParams("from_code", MyApplication.from_code).build().execute(new StringCallback() {
            // On a network failure the list and the table are left as they were, so the count can
            // be submitted again.
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, PancunGoodsActivity.this.mActivity);
                CommitDialgUtil.closeCommitDialog();
                ToastUtils.showCenterToast(PancunGoodsActivity.this.mActivity, "网络连接失败,请稍后再试！");
            }

            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    CommitSuccessBean BaseBean = new Gson().fromJson(response, CommitSuccessBean.class);
                    int status = BaseBean.getStatus();
                    String msg = BaseBean.getMsg();
                    // The server message is shown for every status, before the status is checked.
                    ToastUtils.showCenterToast(PancunGoodsActivity.this.mActivity, msg);
                    CommitDialgUtil.closeCommitDialog();
                    // Status 101 signs the user out and 1 means success; any other status leaves
                    // the list untouched.
                    if (status == 101) {
                        PancunGoodsActivity.this.outSign();
                    } else if (status == 1) {
                        // After success the store and agent stay remembered for the next count,
                        // while the saved rows are deleted, so reopening the screen offers no
                        // restore.
                        SPUtils.putInt(PancunGoodsActivity.this.mActivity, "pancun_store_id", PancunGoodsActivity.this.store_id);
                        SPUtils.putString(PancunGoodsActivity.this.mActivity, "pancun_store_name", PancunGoodsActivity.this.store_name);
                        SPUtils.putInt(PancunGoodsActivity.this.mActivity, "pancun_worker_id", PancunGoodsActivity.this.worker_id);
                        SPUtils.putString(PancunGoodsActivity.this.mActivity, "pancun_worker_real_name", PancunGoodsActivity.this.worker_real_name);
                        try {
                            PancunGoodsActivity.this.mPancunDbUtils.deleteMulGoods();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        PancunGoodsActivity.this.scaned_data.clear();
                        PancunGoodsActivity.this.resData.clear();
                        PancunGoodsActivity.this.adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // A response that Gson cannot map still closes the dialog, but no message is
                    // shown.
                    CommitDialgUtil.closeCommitDialog();
                }
            }
        });
    }

    /**
     * Scans are refused with a toast until a store is chosen; otherwise the decoded text goes to
     * httpScanResult.
     */
    public void scanResult() {
        super.scanResult();
        if (this.store_id == 0) {
            ToastUtils.showCenterToast(this, getResources().getString(R.string.textContent1053));
        } else {
            httpScanResult(this.decodeResult);
        }
    }

    /**
     * Last scan lookup result, kept so the matching loop in goodsResult can compare goods ids.
     */
    ScanResultBean mDataBean;
    /**
     * Guard that is true while goodsResult builds a row; a call arriving in that window returns
     * without doing anything.
     */
    boolean isHandleGoods = false;
    /**
     * Refresh handler: every message redraws the list and rewrites the snapshot, and only message
     * 0 also shows a "+1" toast naming dataBean. The search path sends message 1, so it refreshes
     * without the toast.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                ToastUtils.showCenterToast(PancunGoodsActivity.this.mActivity, PancunGoodsActivity.this.dataBean.getGoods_name() + "+1");
            }
            LogUtil.e("----11---" + PancunGoodsActivity.this.resData.size());
            PancunGoodsActivity.this.adapter.notifyDataSetChanged();
            PancunGoodsActivity.this.saveDataToPancunOrmlite(PancunGoodsActivity.this.resData);
        }
    };

    /**
     * Turns a scan lookup into a list row. If a row with the same goods id exists, its count rises
     * by the relation of the default unit; otherwise a new row with that relation as its count
     * goes to the top. For example, an existing count "2.0" and a default unit with relation 12
     * give "14.0", and a new item whose default unit index is out of range gets "1.0".
     */
    public void goodsResult(ScanResultBean mDataBean2) {
        double dUnit;
        LogUtil.e("AAAAAAAAAA");
        if (mDataBean2 == null) {
            return;
        }
        if (this.isHandleGoods) {
            return;
        }
        // The progress dialog opens here and is closed at the end of the same call.
        CommitDialgUtil.showCommitDialog(this, this.mActivity.getResources().getString(R.string.str_handing_data));
        this.isHandleGoods = true;
        this.mDataBean = mDataBean2;
        // A fresh row is built from the scan every time. When it replaces an existing row, fields
        // that only the old row carried, such as inventory_goods_id and goods_no, are not carried
        // over.
        GoodsBeanByStore mGoodsBeanByStore = new GoodsBeanByStore();
        mGoodsBeanByStore.setGoods_id(mDataBean2.getGoods_id());
        mGoodsBeanByStore.setGoods_code(mDataBean2.getGoods_code());
        mGoodsBeanByStore.setGoods_name(mDataBean2.getGoods_name());
        mGoodsBeanByStore.setGoods_model(mDataBean2.getGoods_model());
        mGoodsBeanByStore.setGoods_tag(mDataBean2.getGoods_tag());
        mGoodsBeanByStore.setGoods_sn(mDataBean2.getGoods_sn());
        mGoodsBeanByStore.setGoods_spec(mDataBean2.getGoods_spec());
        mGoodsBeanByStore.setUnit_list(mDataBean2.getUnit_list());
        mGoodsBeanByStore.setGoods_count("");
        mGoodsBeanByStore.setScaned(1);
        mGoodsBeanByStore.setScanTime(System.currentTimeMillis());
        LogUtil.e("---goodsResult---: " + new Gson().toJson(mDataBean2));
        int index = -1;
        // Matching is attempted only when decodeResult is non-empty; otherwise every scan is added
        // as a new row.
        if (this.resData != null && this.resData.size() > 0 && !TextUtils.isEmpty(this.decodeResult)) {
            int i = 0;
            while (true) {
                if (i >= this.resData.size()) {
                    break;
                }
                // dataBean is left on the last row compared, and the refresh handler names that
                // row in its toast.
                this.dataBean = this.resData.get(i);
                if (this.dataBean.getGoods_id() == this.mDataBean.getGoods_id()) {
                    LogUtil.e("dataBean: " + new Gson().toJson(this.dataBean));
                    // An empty count, as left by the search path, is treated as 0.
                    String goods_count = this.dataBean.getGoods_count();
                    if (TextUtils.isEmpty(goods_count)) {
                        goods_count = "0";
                    }
                    // default_unit is an index into unit_list, and an index past the end falls
                    // back to a factor of 1.
                    if (this.mDataBean.getDefault_unit() >= this.mDataBean.getUnit_list().size()) {
                        dUnit = 1.0d;
                    } else {
                        dUnit = ((GoodsUnitModel) this.mDataBean.getUnit_list().get(this.mDataBean.getDefault_unit())).getRelation();
                    }
                    // Both goods_count and inventory_goods_count receive the new total.
                    double goods_count2 = Double.parseDouble(goods_count) + dUnit;
                    mGoodsBeanByStore.setGoods_count("" + goods_count2);
                    mGoodsBeanByStore.setInventory_goods_count("" + goods_count2);
                    index = i;
                    break;
                } else {
                    i++;
                }
            }
        }
        if (index >= 0) {
            // A matched row keeps its position; only new goods move to index 0.
            this.resData.set(index, mGoodsBeanByStore);
        } else {
            double relation = 1.0d;
            if (this.mDataBean.getDefault_unit() < this.mDataBean.getUnit_list().size()) {
                relation = ((GoodsUnitModel) this.mDataBean.getUnit_list().get(this.mDataBean.getDefault_unit())).getRelation();
            }
            mGoodsBeanByStore.setGoods_count("" + relation);
            mGoodsBeanByStore.setInventory_goods_count("" + relation);
            // New goods go to index 0, so the latest addition is shown at the top.
            this.resData.add(0, mGoodsBeanByStore);
        }
        // The notify and the snapshot save both run before the guard is released.
        this.adapter.notifyDataSetChanged();
        saveDataToPancunOrmlite(this.resData);
        this.isHandleGoods = false;
        CommitDialgUtil.closeCommitDialog();
        new Thread(new Runnable() {
            public void run() {
            }
        }) {
        }.start();
    }

    /**
     * Replaces the local snapshot with res_List, always emptying the table first. Rows and the
     * pancun_* preferences are written only when a store is chosen; with store 0 the preferences
     * are reset and the table stays empty. An empty list with a store therefore leaves an empty
     * table but a remembered store. Database failures are only printed, and the caller carries on.
     */
    private void saveDataToPancunOrmlite(List<GoodsBeanByStore> res_List) {
        try {
            this.mPancunDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (this.store_id != 0) {
            SPUtils.putInt(this.mActivity, "pancun_store_id", this.store_id);
            SPUtils.putString(this.mActivity, "pancun_store_name", this.store_name);
            SPUtils.putInt(this.mActivity, "pancun_worker_id", this.worker_id);
            SPUtils.putString(this.mActivity, "pancun_worker_real_name", this.worker_real_name);
            // Each list row maps field by field to a table row; scan time is not stored.
            List<PancunOrmGoodsBean> list = new ArrayList<>();
            for (int i = 0; i < res_List.size(); i++) {
                PancunOrmGoodsBean ormGoodsBean2 = new PancunOrmGoodsBean();
                ormGoodsBean2.setGoods_id(res_List.get(i).getGoods_id());
                ormGoodsBean2.setGoods_code(res_List.get(i).getGoods_code());
                ormGoodsBean2.setGoods_no(res_List.get(i).getGoods_no());
                ormGoodsBean2.setInventory_goods_id(res_List.get(i).getInventory_goods_id());
                ormGoodsBean2.setScaned(res_List.get(i).isScaned());
                ormGoodsBean2.setGoods_name(res_List.get(i).getGoods_name());
                ormGoodsBean2.setGoods_tag(res_List.get(i).getGoods_tag());
                ormGoodsBean2.setGoods_sn(res_List.get(i).getGoods_sn());
                ormGoodsBean2.setGoods_spec(res_List.get(i).getGoods_spec());
                ormGoodsBean2.setGoods_model(res_List.get(i).getGoods_model());
                ormGoodsBean2.setGoods_count(res_List.get(i).getGoods_count());
                ormGoodsBean2.setUnit_list(res_List.get(i).getUnit_list());
                list.add(ormGoodsBean2);
            }
            try {
                LogUtil.e("-------------insert_list-------------");
                this.mPancunDbUtils.insert_list(list);
            } catch (SQLException e2) {
                e2.printStackTrace();
            }
        } else {
            SPUtils.putInt(this.mActivity, "pancun_store_id", 0);
            SPUtils.putString(this.mActivity, "pancun_store_name", "");
            SPUtils.putInt(this.mActivity, "pancun_worker_id", 0);
            SPUtils.putString(this.mActivity, "pancun_worker_real_name", "");
        }
    }

    /**
     * Each branch needs RESULT_OK. The request codes are 65 store, 66 worker, 67 approver and 68
     * goods search.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("------70----");
        // Choosing a store reruns the server check, which may then offer the saved rows for that
        // store.
        if (requestCode == 65 && resultCode == RESULT_OK) {
            this.store_name = data.getStringExtra("store_name");
            this.store_id = data.getIntExtra("store_id", 0);
            this.mTvCangku.setText(this.store_name);
            this.mTvCangku.setTextColor(getResources().getColor(R.color.textColor1));
            reLoadingData();
        }
        if (requestCode == 66 && resultCode == RESULT_OK) {
            // The agent label only changes for a non-zero id, so selecting id 0 keeps the previous
            // name on screen while worker_id becomes 0.
            SelectBaoXiaoPersonBean select = (SelectBaoXiaoPersonBean) data.getSerializableExtra("selected_bean");
            this.worker_id = select.getWorker_id();
            this.worker_real_name = select.getWorker_real_name();
            if (this.worker_id != 0) {
                this.mTvPerson.setText(this.worker_real_name);
                this.mTvPerson.setTextColor(getResources().getColor(R.color.textColor1));
            }
        }
        if (requestCode == 67 && resultCode == RESULT_OK) {
            this.approve_name = data.getStringExtra("approve_name");
            this.approve_id = data.getIntExtra("approve_id", 0);
            this.mTvApprovePerson.setText(this.approve_name);
            this.mTvApprovePerson.setTextColor(getResources().getColor(R.color.textColor1));
        }
        // A searched item is added at the top with an empty count unless a row with the same goods
        // id already exists. An existing row keeps its count, whereas a scan adds one unit to it.
        if (requestCode == 68 && resultCode == RESULT_OK) {
            final SelectShangpinBean shangpin_bean = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
            CommitDialgUtil.showCommitDialog(this, this.mActivity.getResources().getString(R.string.str_handing_data));
            this.mShangPinBean = shangpin_bean;
            // Posting to mHandler runs the row build on the main thread after this callback
            // returns, while the progress dialog is showing.
            this.mHandler.post(new Runnable() {
                public void run() {
                    GoodsBeanByStore mGoodsBeanByStore = new GoodsBeanByStore();
                    mGoodsBeanByStore.setGoods_id(shangpin_bean.getGoods_id());
                    mGoodsBeanByStore.setGoods_name(shangpin_bean.getGoods_name());
                    mGoodsBeanByStore.setGoods_code(shangpin_bean.getGoods_code());
                    mGoodsBeanByStore.setGoods_model(shangpin_bean.getGoods_model());
                    mGoodsBeanByStore.setGoods_tag(shangpin_bean.getGoods_tag());
                    mGoodsBeanByStore.setGoods_sn(shangpin_bean.getGoods_sn());
                    mGoodsBeanByStore.setGoods_spec(shangpin_bean.getGoods_spec());
                    mGoodsBeanByStore.setUnit_list(shangpin_bean.getUnit_list());
                    mGoodsBeanByStore.setGoods_count("");
                    mGoodsBeanByStore.setScaned(1);
                    mGoodsBeanByStore.setScanTime(System.currentTimeMillis());
                    boolean hasSame = false;
                    int index = 0;
                    // Linear search by goods id that stops at the first match.
                    while (index < PancunGoodsActivity.this.resData.size()) {
                        if (((GoodsBeanByStore) PancunGoodsActivity.this.resData.get(index)).getGoods_id() == PancunGoodsActivity.this.mShangPinBean.getGoods_id()) {
                            hasSame = true;
                            break;
                        }
                        index++;
                    }
                    if (!hasSame) {
                        index = 0;
                        mGoodsBeanByStore.setScaned(1);
                        PancunGoodsActivity.this.resData.add(0, mGoodsBeanByStore);
                    }
                    // Message 1 makes mHandler redraw and save without the scan toast. arg1
                    // carries the row index, which is 0 for a new row.
                    Message msg = new Message();
                    msg.arg1 = index;
                    msg.what = 1;
                    PancunGoodsActivity.this.mHandler.sendMessage(msg);
                    CommitDialgUtil.closeCommitDialog();
                }
            });
        }
    }

    /**
     * Asks the server whether the chosen store can be counted. Status 1 moves the saved rows into
     * pancunjiyi, empties the table, and lets pancunhandler decide about restoring; 101 signs out.
     * Any other status shows the message and drops the store and the saved rows, and a network
     * error closes the screen.
     */
    private void http_get_panduan_panstore() {
        LogUtil.e("get_panduan_panstore");
        OkHttpUtils.post().url("https://jxc.example/store_api/inventory/get_panduan_panstore").addParams("store_id", this.store_id + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(PancunGoodsActivity.this.mActivity, "网络连接失败,请稍后再试！");
                PancunGoodsActivity.this.finish();
            }

            public void onResponse(Call call, String response) {
                LogUtil.e("get_panduan_panstore " + response);
                try {
                    ResultModel bean = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                    });
                    int status = bean.getStatus();
                    String msg = bean.getMsg();
                    if (status == 101) {
                        PancunGoodsActivity.this.outSign();
                    } else if (status == 1) {
                        try {
                            // The rows are read and then deleted, so they live only in pancunjiyi
                            // until the continue dialog saves a list again.
                            PancunGoodsActivity.this.pancunjiyi = PancunGoodsActivity.this.mPancunDbUtils.queryForAll();
                            LogUtil.e("get_panduan_panstore " + new Gson().toJson(PancunGoodsActivity.this.pancunjiyi));
                            PancunGoodsActivity.this.mPancunDbUtils.deleteMulGoods();
                            // The restore decision is posted rather than run inline, so it happens
                            // after setNormalView below.
                            PancunGoodsActivity.this.pancunhandler.sendEmptyMessage(0);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        PancunGoodsActivity.this.setNormalView();
                    } else {
                        PancunGoodsActivity.this.setNormalView();
                        ToastUtils.showCenterToast(PancunGoodsActivity.this.mActivity, msg);
                        // The store is cleared in memory only; the preferences keep their old
                        // values until the next snapshot save.
                        PancunGoodsActivity.this.mTvCangku.setText("");
                        PancunGoodsActivity.this.store_id = 0;
                        PancunGoodsActivity.this.store_name = "";
                        PancunGoodsActivity.this.clear_orm();
                    }
                } catch (Exception e2) {
                }
            }
        });
    }

    /**
     * Runs the restore decision: it empties the list, then either resets the header labels when no
     * saved rows exist or shows the continue dialog.
     */
    Handler pancunhandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                PancunGoodsActivity.this.resData.clear();
                PancunGoodsActivity.this.adapter.notifyDataSetChanged();
                LogUtil.e("pancunjiyipancunjiyi " + new Gson().toJson(PancunGoodsActivity.this.pancunjiyi));
                // With no saved rows, store 0 shows the placeholder in grey, while a chosen store
                // keeps its name and is only recoloured.
                if (PancunGoodsActivity.this.pancunjiyi.size() == 0) {
                    if (PancunGoodsActivity.this.store_id == 0) {
                        PancunGoodsActivity.this.store_id = 0;
                        PancunGoodsActivity.this.mTvCangku.setText(PancunGoodsActivity.this.getResources().getString(R.string.textContent1053));
                        PancunGoodsActivity.this.mTvCangku.setTextColor(PancunGoodsActivity.this.getResources().getColor(R.color.textColor3));
                    } else {
                        PancunGoodsActivity.this.mTvCangku.setTextColor(PancunGoodsActivity.this.getResources().getColor(R.color.textColor1));
                    }
                    if (PancunGoodsActivity.this.worker_id == 0) {
                        PancunGoodsActivity.this.worker_id = 0;
                        PancunGoodsActivity.this.mTvPerson.setText(PancunGoodsActivity.this.getResources().getString(R.string.textContent777));
                        PancunGoodsActivity.this.mTvPerson.setTextColor(PancunGoodsActivity.this.getResources().getColor(R.color.textColor3));
                        return;
                    }
                    PancunGoodsActivity.this.mTvPerson.setText(PancunGoodsActivity.this.worker_real_name);
                    PancunGoodsActivity.this.mTvPerson.setTextColor(PancunGoodsActivity.this.getResources().getColor(R.color.textColor1));
                    return;
                }
                PancunGoodsActivity.this.showContinueAlert();
            }
        }
    };

    /**
     * Deletes every saved row, reloads pancunjiyi from the now empty table, and empties the list,
     * without touching the preferences.
     */
    public void clear_orm() {
        try {
            this.mPancunDbUtils.deleteMulGoods();
            this.pancunjiyi = this.mPancunDbUtils.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        this.resData.clear();
        this.adapter.notifyDataSetChanged();
    }

    /**
     * A back press (key code 4) on key down (action 0) is consumed here, so the default back
     * handling never runs. An empty list closes the screen at once; otherwise goBack decides.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != 4 || event.getAction() != 0) {
            return super.onKeyDown(keyCode, event);
        }
        if (this.resData == null || this.resData.size() <= 0) {
            finish();
        } else {
            goBack();
        }
        return true;
    }

    /**
     * Asks before leaving only when the list is non-empty and its first row has a non-zero goods
     * id; otherwise it closes at once.
     */
    private void goBack() {
        if (this.resData != null && this.resData.size() > 0) {
            if (this.resData.get(0).getGoods_id() != 0) {
                // Cancel keeps the user on the screen. Confirm saves the list for the chosen
                // store, or clears the remembered selection when none is chosen, and then closes.
                new AlertDialog.Builder(this).setCancelable(false).setMessage(getResources().getString(R.string.textContent1116)).setNegativeButton(getResources().getString(R.string.textContent124), (DialogInterface.OnClickListener) null).setPositiveButton(getResources().getString(R.string.textContent248), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (PancunGoodsActivity.this.store_id != 0) {
                            SPUtils.putInt(PancunGoodsActivity.this.mActivity, "pancun_store_id", PancunGoodsActivity.this.store_id);
                            SPUtils.putString(PancunGoodsActivity.this.mActivity, "pancun_store_name", PancunGoodsActivity.this.store_name);
                            SPUtils.putInt(PancunGoodsActivity.this.mActivity, "pancun_worker_id", PancunGoodsActivity.this.worker_id);
                            SPUtils.putString(PancunGoodsActivity.this.mActivity, "pancun_worker_real_name", PancunGoodsActivity.this.worker_real_name);
                            PancunGoodsActivity.this.saveDataToPancunOrmlite(PancunGoodsActivity.this.resData);
                        } else {
                            SPUtils.putInt(PancunGoodsActivity.this.mActivity, "pancun_store_id", 0);
                            SPUtils.putString(PancunGoodsActivity.this.mActivity, "pancun_store_name", "");
                            SPUtils.putInt(PancunGoodsActivity.this.mActivity, "pancun_worker_id", 0);
                            SPUtils.putString(PancunGoodsActivity.this.mActivity, "pancun_worker_real_name", "");
                        }
                        PancunGoodsActivity.this.finish();
                    }
                }).show();
                return;
            }
            finish();
            return;
        }
        finish();
    }

    /**
     * Offers to continue a saved count. Cancel drops the saved rows by saving an empty list.
     * Confirm rebuilds a list row from each saved row in table order and saves the list back,
     * since the server check already emptied the table.
     */
    private void showContinueAlert() {
        new AlertDialog.Builder(this).setCancelable(false).setMessage(getResources().getString(R.string.textContent1122)).setNegativeButton(getResources().getString(R.string.textContent124), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                PancunGoodsActivity.this.resData.clear();
                PancunGoodsActivity.this.adapter.notifyDataSetChanged();
                PancunGoodsActivity.this.saveDataToPancunOrmlite(PancunGoodsActivity.this.resData);
            }
        }).setPositiveButton(getResources().getString(R.string.textContent248), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                PancunGoodsActivity.this.resData.clear();
                // Each saved field is copied back one to one, and scan time stays unset.
                for (int j = 0; j < PancunGoodsActivity.this.pancunjiyi.size(); j++) {
                    GoodsBeanByStore bean = new GoodsBeanByStore();
                    bean.setScaned(PancunGoodsActivity.this.pancunjiyi.get(j).isScaned());
                    bean.setInventory_goods_id(PancunGoodsActivity.this.pancunjiyi.get(j).getInventory_goods_id());
                    bean.setGoods_code(PancunGoodsActivity.this.pancunjiyi.get(j).getGoods_code());
                    bean.setGoods_no(PancunGoodsActivity.this.pancunjiyi.get(j).getGoods_no());
                    bean.setGoods_id(PancunGoodsActivity.this.pancunjiyi.get(j).getGoods_id());
                    bean.setGoods_name(PancunGoodsActivity.this.pancunjiyi.get(j).getGoods_name());
                    bean.setGoods_tag(PancunGoodsActivity.this.pancunjiyi.get(j).getGoods_tag());
                    bean.setGoods_sn(PancunGoodsActivity.this.pancunjiyi.get(j).getGoods_sn());
                    bean.setGoods_count(PancunGoodsActivity.this.pancunjiyi.get(j).getGoods_count());
                    bean.setGoods_model(PancunGoodsActivity.this.pancunjiyi.get(j).getGoods_model());
                    bean.setGoods_spec(PancunGoodsActivity.this.pancunjiyi.get(j).getGoods_spec());
                    bean.setUnit_list(PancunGoodsActivity.this.pancunjiyi.get(j).getUnit_list());
                    PancunGoodsActivity.this.resData.add(bean);
                }
                // Saving here rewrites the table that the server check emptied, so the restored
                // count survives another restart.
                PancunGoodsActivity.this.adapter.notifyDataSetChanged();
                PancunGoodsActivity.this.saveDataToPancunOrmlite(PancunGoodsActivity.this.resData);
            }
        }).show();
    }

    /**
     * Routes header and title clicks; the request codes match the branches in onActivityResult.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // This path opens the search without checking for a store, unlike the Enter key in the
            // search field.
            case R.id.but_search_goods:
                Intent intent1 = new Intent(this.mActivity, AddNewShangpinActivity.class);
                intent1.putExtra("fields", this.mEtGoodsWords.getText().toString());
                startActivityForResult(intent1, 68);
                return;
            case R.id.iv_back:
                goBack();
                return;
            case R.id.rl_approve_person:
                IntentUtil.intentOnActivityResult(this, SelecteApprovePersonActivity.class, 67);
                return;
            case R.id.rl_date:
                selectTime(this.mTvDate);
                return;
            case R.id.rl_person:
                Intent intent = new Intent(this, SelectBaoXiaoPersonActivity.class);
                intent.putExtra("isFromReceiptOrderActivity", true);
                intent.putExtra("worker_id", this.worker_id);
                startActivityForResult(intent, 66);
                return;
            case R.id.rl_select_cangku:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromPurchaseActivity ", false);
                IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle, 65);
                return;
            case R.id.tv_setting:
                pop_pan_setting();
                return;
            default:
                return;
        }
    }

    /**
     * Shows the mode menu under the settings label. The second option appears only when view_site
     * is 1 and the third always; each stores its mode in pancun_type, opens another count screen
     * with view_site, and closes this one. The first option only dismisses the menu, and the
     * detail link opens a screen without closing this one.
     */
    private void pop_pan_setting() {
        View mMenuView = getLayoutInflater().inflate(R.layout.activity_popup_pan_setting, null);
        LinearLayout ll_sel1 = (LinearLayout) mMenuView.findViewById(R.id.ll_sel1);
        RadioButton rb_sel1 = (RadioButton) mMenuView.findViewById(R.id.rb_sel1);
        LinearLayout ll_sel2 = (LinearLayout) mMenuView.findViewById(R.id.ll_sel2);
        RadioButton rb_sel2 = (RadioButton) mMenuView.findViewById(R.id.rb_sel2);
        LinearLayout ll_sel3 = (LinearLayout) mMenuView.findViewById(R.id.ll_sel3);
        RadioButton rb_sel3 = (RadioButton) mMenuView.findViewById(R.id.rb_sel3);
        TextView tv_mingxi = (TextView) mMenuView.findViewById(R.id.tv_mingxi);
        // view_site is set once in init and does not change while the screen is open.
        if (this.view_site == 1) {
            ll_sel2.setVisibility(View.VISIBLE);
        } else {
            ll_sel2.setVisibility(View.GONE);
        }
        ll_sel3.setVisibility(View.VISIBLE);
        // The popup is focusable.
        final PopupWindow popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(this.tv_setting);
        ll_sel1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ll_sel2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                SPUtils.putInt(PancunGoodsActivity.this.mActivity, "pancun_type", 2);
                Bundle bundle = new Bundle();
                bundle.putInt("view_site", PancunGoodsActivity.this.view_site);
                IntentUtil.intent(PancunGoodsActivity.this.mActivity, PancunSiteActivity.class, bundle);
                PancunGoodsActivity.this.finish();
            }
        });
        ll_sel3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                SPUtils.putInt(PancunGoodsActivity.this.mActivity, "pancun_type", 3);
                Bundle bundle = new Bundle();
                bundle.putInt("view_site", PancunGoodsActivity.this.view_site);
                IntentUtil.intent(PancunGoodsActivity.this.mActivity, PancunGoodsLixianActivity.class, bundle);
                PancunGoodsActivity.this.finish();
            }
        });
        tv_mingxi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(PancunGoodsActivity.this.mActivity, PancunGoodsMingxiActivity.class);
                PancunGoodsActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Binds the list header's views and routes their clicks to onClick. These views must come from
     * the inflated header rather than from the root layout.
     */
    private void bindHeaderView(View headViewView) {
        this.mTvStatus = (TextView) headViewView.findViewById(R.id.tv_status);
        this.mStatusContent = (TextView) headViewView.findViewById(R.id.status_content);
        this.mDate = (TextView) headViewView.findViewById(R.id.date);
        this.mTvDate = (TextView) headViewView.findViewById(R.id.tv_date);
        this.mIvTransportType = (ImageView) headViewView.findViewById(R.id.iv_transport_type);
        this.mRlDate = (RelativeLayout) headViewView.findViewById(R.id.rl_date);
        this.mTvCangkuName = (TextView) headViewView.findViewById(R.id.tv_cangkuName);
        this.mTvCangku = (TextView) headViewView.findViewById(R.id.tv_cangku);
        this.mRlSelectCangku = (RelativeLayout) headViewView.findViewById(R.id.rl_select_cangku);
        this.mPerson = (TextView) headViewView.findViewById(R.id.person);
        this.mTvPerson = (TextView) headViewView.findViewById(R.id.tv_person);
        this.mRlPerson = (RelativeLayout) headViewView.findViewById(R.id.rl_person);
        this.mApprovePerson = (TextView) headViewView.findViewById(R.id.approve_person);
        this.mTvApprovePerson = (TextView) headViewView.findViewById(R.id.tv_approve_person);
        this.mIvLogist = (ImageView) headViewView.findViewById(R.id.iv_logist);
        this.mRlApprovePerson = (RelativeLayout) headViewView.findViewById(R.id.rl_approve_person);
        this.mName = (TextView) headViewView.findViewById(R.id.name);
        this.mEtGoodsWords = (EditText) headViewView.findViewById(R.id.et_goods_words);
        this.mButSearchGoods = (LinearLayout) headViewView.findViewById(R.id.but_search_goods);
        this.mRlDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PancunGoodsActivity.this.onClick(v);
            }
        });
        this.mRlSelectCangku.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PancunGoodsActivity.this.onClick(v);
            }
        });
        this.mRlPerson.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PancunGoodsActivity.this.onClick(v);
            }
        });
        this.mRlApprovePerson.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PancunGoodsActivity.this.onClick(v);
            }
        });
        this.mButSearchGoods.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PancunGoodsActivity.this.onClick(v);
            }
        });
        // The bill date defaults to today as yyyy-MM-dd and is sent unchanged on submit.
        this.mTvDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        this.mLv.setFocusable(false);
        this.mEtGoodsWords.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key up counts, so the search opens once per Enter press. Returning
                // false without a store lets the key go on to the field.
                if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                if (PancunGoodsActivity.this.store_id == 0) {
                    ToastUtils.showCenterToast(PancunGoodsActivity.this.mActivity, PancunGoodsActivity.this.getResources().getString(R.string.textContent1053));
                    return false;
                }
                Intent intent = new Intent(PancunGoodsActivity.this.mActivity, AddNewShangpinActivity.class);
                intent.putExtra("fields", PancunGoodsActivity.this.mEtGoodsWords.getText().toString());
                PancunGoodsActivity.this.startActivityForResult(intent, 68);
                return true;
            }
        });
        // Action 3 is the IME search action. It hides the keyboard and goes through the search
        // button, so it skips the store check made by the Enter key listener.
        this.mEtGoodsWords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != 3) {
                    return false;
                }
                CommonUtil.hintKbTwo(PancunGoodsActivity.this.mActivity);
                PancunGoodsActivity.this.mButSearchGoods.callOnClick();
                return true;
            }
        });
    }

    /**
     * Binds the title and list views from the root layout; only the back and settings views get
     * listeners here.
     */
    private void bindView(View rootView) {
        this.mIvBack = (LinearLayout) rootView.findViewById(R.id.iv_back);
        this.mRlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
        this.mLv = (SwipeRecyclerView) rootView.findViewById(R.id.lv);
        this.mLayoutContent = (RelativeLayout) rootView.findViewById(R.id.layout_content);
        this.mLlReturn = (LinearLayout) rootView.findViewById(R.id.ll_return);
        this.mLlCommit = (LinearLayout) rootView.findViewById(R.id.ll_commit);
        this.mScan = (ImageView) rootView.findViewById(R.id.scan);
        this.mLayoutBottom = (RelativeLayout) rootView.findViewById(R.id.layout_bottom);
        this.tv_setting = (TextView) rootView.findViewById(R.id.tv_setting);
        this.mIvBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PancunGoodsActivity.this.onClick(v);
            }
        });
        this.tv_setting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PancunGoodsActivity.this.onClick(v);
            }
        });
    }
}
