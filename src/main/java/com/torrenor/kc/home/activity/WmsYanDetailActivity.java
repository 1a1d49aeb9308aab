/*
 * Loads one bill's goods lines from the server, lets the user set a checked count per line by
 * typing, scanning or searching, and submits the counts. Every count change goes to three places:
 * the goods list behind the adapter, a local ORM table through YanhuoGoodsLstDbUtils keyed by
 * init_index, and, while start_zhuangz is true, the last map in zz_data, which is saved to SPUtils
 * under "wms_yan_zhuangxiang". After a load, setData calls OrmYanhuoNumChangeToBill, which reads
 * and clears the table on a worker thread. It then posts message 0 so the handler restores stored
 * counts and writes the table back. startPrint sends the goods of the last zz_data map to the
 * label printer.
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
import com.torrenor.kc.adapter.WmsYanDetailAdapter;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.LogisticsInfoBean;
import com.torrenor.kc.bean.WmsYanDetailBean;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.PrintWmsYanSelgoodsWindow;
import com.torrenor.kc.common.popopwindow.PrintWmsYanZhaungxiangWindow;
import com.torrenor.kc.databinding.ActivityWmsYanDetailBinding;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.OrmYanhuoGoodsLstBean;
import com.torrenor.kc.ormlite.YanhuoGoodsLstDbUtils;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WmsYanDetailActivity extends BasePrintLabelActivity {
    private ActivityWmsYanDetailBinding mBinding;
    private String bill_name;
    private int bill_type;
    private int bill_id;
    /**
     * Set only when the info request returns status 1; the print button does nothing while it is
     * null.
     */
    private WmsYanDetailBean bill_data;

    /**
     * Lines shown by the adapter, in the order the adapter displays them; adapter position is list
     * index plus one because of the header row.
     */
    private List<WmsYanDetailBean.GoodsBean> goods;
    private WmsYanDetailAdapter adaper;
    private String goods_unit_relation;
    private double double_relation;
    private String mg_goods_count;
    private Map<Integer, EditText> editViews = new HashMap<>();
    /**
     * Static, so it is shared by every instance of this activity; openGoodsChangeDialog reuses it
     * while it is showing and onDestroy dismisses and clears it.
     */
    private static Dialog dialog;
    /**
     * Filled by judge with one message per mismatched line and shown in the save popup when judge
     * fails.
     */
    private List<String> tishi_msg = new ArrayList<>();
    private boolean isFromDoneSend;//是否来自已经送货的出货单
    /**
     * Taken from the bill data; only read in setData when isFromDoneSend is true, where 1 prefills
     * counts from sale_count and any other value prefills them from yanhuo_num.
     */
    private int yanhuo_change = 0;
    private int lianying = 0;
    RelativeLayout rl_select_agent;
    TextView mTvT1;
    TextView mTvT2;
    TextView mTvT3;
    TextView mTvT4;
    /**
     * Starts as the logged-in user's id from SPUtils; setData replaces it when the bill already
     * has a worker id above zero, and the worker picker result replaces it too.
     */
    private int yan_worker_id = 0;
    private boolean open_goods_xiangma = false;
    private String xm_str = "";
    private String[] xm_arr = null;
    TextView tvBillName;
    TextView tvOrder;
    TextView tvDate;
    TextView tvMobile;
    TextView tvAdress;
    TextView tvLogist;
    TextView tvUnitName;
    TextView tvCardNumber;
    TextView tvReceivableAmount;
    TextView tvBillMarks;
    TextView mTvAgent;
    PrintWmsYanZhaungxiangWindow PrintWmsYanZhaungxiangWindow;
    PrintWmsYanSelgoodsWindow PrintWmsYanSelgoodsWindow;
    MeidaPlayerUtil meidaPlayerUtil;
    LogisticsInfoBean LogisticsInfo = new LogisticsInfoBean();
    YanhuoGoodsLstDbUtils YanhuoGoodsLstDbUtils;
    /**
     * Snapshot of every stored row, read on the worker thread in OrmYanhuoNumChangeToBill and
     * consumed by the handler on message 0.
     */
    List<OrmYanhuoGoodsLstBean> default_orm_yanhuoGoodslist = null;


    //装箱打印部分
    boolean start_zhuangz = false;
    /**
     * Each map is one group: keys are bill_goods_index values as strings, mapped to the count
     * entered for that line, plus an optional "zz_time" key; the last map is the group being
     * filled.
     */
    private List<Map<String, String>> zz_data = new ArrayList<>();

    /**
     * Created on the main thread, so message 0 runs on the main thread after the worker thread has
     * read and cleared the local table.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Restores stored counts: a row applies only when its bill id matches, and only to
                // the first line with the same goods id and relation whose has_tongbu flag is
                // still false. With two lines of goods 5, relation 1, and two stored rows for
                // them, the first row fills the first line and the second row fills the second.
                if (default_orm_yanhuoGoodslist.size() != 0) {

                    for (int i = 0; i < default_orm_yanhuoGoodslist.size(); i++) {
                        OrmYanhuoGoodsLstBean orm_yanhuogoods = default_orm_yanhuoGoodslist.get(i);
                        if (orm_yanhuogoods.getBill_data_id() != bill_id) {
                            continue;
                        }
                        for (int j = 0; j < goods.size(); j++) {
                            WmsYanDetailBean.GoodsBean goodsbean = goods.get(j);
                            if (goodsbean.getGoods_id() == orm_yanhuogoods.getGoods_id()
                                    && goodsbean.getMg_unit_relation() == orm_yanhuogoods.getRelation() && !goodsbean.isHas_tongbu()) {
                                // A stored empty count leaves the line's current count in place,
                                // but the line is still marked as synced.
                                if (!orm_yanhuogoods.getYanhuo_num().equals("")) {
                                    goods.get(j).setOut_count("" + orm_yanhuogoods.getYanhuo_num());
                                }
                                goods.get(j).setHas_tongbu(true);
                                break;
                            }
                        }
                    }
                    // Totals are recomputed only when something was restored; the write-back below
                    // runs in both cases.
                    adaper.notifyDataSetChanged();

                    jisuan_total();
                }

                // Writes one row per current line for this bill, including restored counts, so the
                // table again matches the list after the worker thread cleared it.
                List<OrmYanhuoGoodsLstBean> tl_orm_yanhuogoods = new ArrayList<>();
                for (int i = 0; i < goods.size(); i++) {
                    WmsYanDetailBean.GoodsBean goodsbean = goods.get(i);
                    OrmYanhuoGoodsLstBean orm_yanhuogoods = new OrmYanhuoGoodsLstBean();
                    orm_yanhuogoods.setGoods_id(goodsbean.getGoods_id());
                    orm_yanhuogoods.setBill_data_id(bill_id);
                    orm_yanhuogoods.setRelation(goodsbean.getMg_unit_relation());
                    if (DoubleUtil.isNumber(goodsbean.getOut_count())) {
                        // Counts are stored in their Double form, e.g. "3" is written as "3.0". A
                        // missing or half-typed count is stored as an empty string.
                        orm_yanhuogoods.setYanhuo_num("" + Double.parseDouble(goodsbean.getOut_count()));
                    } else {
                        orm_yanhuogoods.setYanhuo_num("");
                    }
                    // init_index is the line's position in server order; update_yanhuo_num uses it
                    // to find this row again after the list is reordered.
                    orm_yanhuogoods.setInit_index(goodsbean.getInit_index());
                    tl_orm_yanhuogoods.add(orm_yanhuogoods);
                }

                try {
                    YanhuoGoodsLstDbUtils.insert_list(tl_orm_yanhuogoods);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWmsYanDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // init must run before http_getData, because setData writes into the header views and
        // adapter that init creates.
        bindClickEvent();
        initPageView();

        init();
        http_getData();

        // Created after the request is started; the response callback and scanResult use it for
        // sounds.
        meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
        yan_worker_id = SPUtils.getInt(mActivity, "user_id", 0);
        String user_name = SPUtils.getString(mActivity, "user_name", "");

        // Shows the local user as the worker until the bill data or the picker supplies another.
        mTvAgent.setText(user_name);

    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v->onClick(v));
        mBinding.tvPrintXiangtie.setOnClickListener(v->onClick(v));
        mBinding.llSearch.setOnClickListener(v->onClick(v));
    }

    @Override
    public void setConnState(boolean connState, String msg) {
        // Passes the printer connection message on to the print window so it can show the state;
        // the window is created in init.
        super.setConnState(connState, msg);
        PrintWmsYanZhaungxiangWindow.setConState(msg);
    }

    @Override
    public void reLoadingData() {
        // Fetches the bill again, and setData resets every count before prefilling and restoring.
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
        // Releases the player and dismisses the shared static dialog so it does not outlive this
        // activity.
        meidaPlayerUtil.release();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    private void init() {
        // zz_data stays empty until init_zhuangxiang reloads the saved groups once the goods are
        // known.
        clear_zhuangxiang();
        returnBack(this);
        zxingScan(this);
        // The bill name, type and id must all be in the starting intent's extras; every request
        // uses bill_id and bill_type.
        bill_name = getIntent().getExtras().getString("bill_name");
        bill_type = getIntent().getExtras().getInt("bill_type");
        bill_id = getIntent().getExtras().getInt("bill_id");
        isFromDoneSend = getIntent().getExtras().getBoolean("isFromDoneSend");


        LinearLayout mLlCommit = findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit);

        mLlCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If every line's count equals its sale count, the counts are submitted at once;
                // otherwise the popup lists each mismatch and its callback decides.
                if (judge()) {
                    http_commit();
                } else {
                    CommonUtil.showPopopwindow_deliversave(mActivity, tishi_msg);
                }
            }
        });

        // Popup callback: true submits despite the mismatches, false only shows a toast.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean ishow) {
                if (!ishow) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                } else {
                    http_commit();
                }
            }
        });

        zxingScan(this);

        PrintWmsYanZhaungxiangWindow = new PrintWmsYanZhaungxiangWindow(mActivity);

        PrintWmsYanZhaungxiangWindow.setOnPrintSetOkListener(new PrintWmsYanZhaungxiangWindow.PrintSetOkListener() {
            @Override
            public void confirm() {
                // The window is dismissed before printing starts; startPrint returns early while
                // grouping is active or when no group has goods.
                PrintWmsYanZhaungxiangWindow.dismiss();
                startPrint();

            }


            @Override
            public void openBluetoothConn(View v) {
                btnBluetoothConn(v);
            }
        });


        PrintWmsYanSelgoodsWindow = new PrintWmsYanSelgoodsWindow(mActivity);
        PrintWmsYanSelgoodsWindow.setOnPrintSetOkListener(new PrintWmsYanSelgoodsWindow.PrintSetOkListener() {
            @Override
            public void confirm() {

            }

        });

        // On SQLException the stack trace is printed and the activity carries on.
        try {
            YanhuoGoodsLstDbUtils = new YanhuoGoodsLstDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }


        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is not consumed here (returns false), so only the IME search action below
                // triggers a search.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    }
                }
                return false;
            }
        });
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the search action after running the search and hiding the keyboard;
                // other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    to_search_goods();
                    CommonUtil.hintKbTwo(mActivity);
                    return true;
                }
                return false;
            }
        });

        LinearLayoutManager mAdaperLayoutManagerHis = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.lv.setLayoutManager(mAdaperLayoutManagerHis);
        mBinding.lv.setHasFixedSize(true);   //使RecyclerView保持固定的大小
        //添加 item 线条
        mBinding.lv.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));

        // Built while goods is still null; rows are added later by addData in setData.
        adaper = new WmsYanDetailAdapter(goods);

        // Inflated with the list as layout parent but not attached; the adapter shows it as its
        // header at position 0.
        View view = LayoutInflater.from(this).inflate(R.layout.header_wms_yan_detail_view,
                mBinding.lv, false);

        tvBillName = view.findViewById(R.id.tv_bill_name);
        tvOrder = view.findViewById(R.id.tv_order);
        tvDate = view.findViewById(R.id.tv_date);
        tvMobile = view.findViewById(R.id.tv_mobile);
        tvAdress = view.findViewById(R.id.tv_adress);
        tvLogist = view.findViewById(R.id.tv_logist);
        tvCardNumber = view.findViewById(R.id.tv_card_number);
        tvBillMarks = view.findViewById(R.id.tv_bill_marks);
        tvUnitName = view.findViewById(R.id.tv_unit_name);
        tvReceivableAmount = view.findViewById(R.id.tv_receivable_amount);

        mTvT1 = view.findViewById(R.id.tv_t1);
        mTvT2 = view.findViewById(R.id.tv_t2);
        mTvT3 = view.findViewById(R.id.tv_t3);
        mTvT4 = view.findViewById(R.id.tv_t4);
        mTvAgent = view.findViewById(R.id.tv_agent);
        rl_select_agent = view.findViewById(R.id.rl_select_agent);

        adaper.setHeaderView(view);

        // Opens the worker picker with request code 67, which onActivityResult matches to take the
        // chosen worker.
        rl_select_agent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.hintKbTwo(mActivity);
                IntentUtil.intentOnActivityResult(mActivity, WorkerSelectActivity.class, 67);

            }
        });


        mBinding.lv.setAdapter(adaper);
        adaper.setCallBack(new WmsYanDetailAdapter.CallBack() {
            @Override
            public void change(int index, String out_count) {
                // Index is the goods list index reported by the adapter row.
                goods.get(index).setOut_count(out_count);

                try {
                    YanhuoGoodsLstDbUtils.update_yanhuo_num(goods.get(index).getInit_index(), out_count);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // Position is index plus one because the header takes adapter position 0.
                adaper.notifyItemChanged(index + 1);

                LogUtil.e("changechangechange");
                // Records the count into the current zz_data group; this only has an effect while
                // start_zhuangz is true.
                update_zhuangxiang(goods.get(index).getBill_goods_index(), out_count);

                jisuan_total();

            }
        });
    }

    /**
     * Returns true only when every line's parsed count equals its sale count, and collects a
     * message for each line that fails, not just the first. Example: sale 10 with count "8" adds a
     * smaller-than message; sale 10 with count "10.0" passes. sale_count_str comes from a number,
     * so the empty branch is reached only when the entered count is null or empty.
     */
    private boolean judge() {
        tishi_msg.clear();
        boolean ok = true;
        for (int i = 0; i < goods.size(); i++) {
            WmsYanDetailBean.GoodsBean model = goods.get(i);
            String sale_count_str = model.getSale_count() + "";
            String out_count_str = model.getOut_count();
            if (!TextUtils.isEmpty(sale_count_str) && !TextUtils.isEmpty(out_count_str)) {
                double sale_count = Double.parseDouble(sale_count_str);
                double out_count = DoubleUtil.parseOrZero(out_count_str);
                if (sale_count == out_count) {
                    continue;
                } else if (sale_count > out_count) {
                    tishi_msg.add(model.getGoods_name() + " 出库数量小于实际数量");
                } else {
                    tishi_msg.add(model.getGoods_name() + " 出库数量大于实际数量");
                }
            } else {
                tishi_msg.add(model.getGoods_name() + " 验货数量为空");
            }
            ok = false;
        }
        return ok;
    }

    private void http_commit() {
        List<WmsYanDetailBean.GoodsBean> goods_1 = new ArrayList<>();

        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).getOut_count() != null && !goods.get(i).getOut_count().equals("")) {
                goods.get(i).setFa_num("" + DoubleUtil.parseOrZero(goods.get(i).getOut_count()));
            } else {
                goods.get(i).setFa_num("");
            }
        }

        // The commit dialog is closed in both the error and the response callback.
        CommitDialgUtil.showCommitDialog(this);

        OkHttpUtils.post().url("https://erp.example/store_api/wms/wms_yanhuo_submit")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", bill_type + "")
                .addParams("fa_data", new Gson().toJson(goods))
                .addParams("yan_worker_id", yan_worker_id + "")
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

                        CommitSuccessBean commit_resulet = new Gson().fromJson(response, CommitSuccessBean.class);
                        int state = commit_resulet.getStatus();
                        String msg = commit_resulet.getMsg();
                        ToastUtils.showCenterToast(mActivity, msg);
                        CommitDialgUtil.closeCommitDialog();
                        // Only status 1 saves the group times, broadcasts "com.refresh", clears
                        // the local table and closes the screen; status 101 goes to outSign, and
                        // any other status only shows the server message.
                        if (state == 101) {
                            outSign();
                        } else if (state == 1) {
                            http_save_zxtime();
                            sendBroadcast(new Intent("com.refresh"));

                            try {
                                YanhuoGoodsLstDbUtils.deleteMulGoods();
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }

                            finish();
                        }
                    }
                });
    }

    private void http_getData() {
        // The loading view stays until setData switches to the normal view or an error view is
        // shown.
        setLoadLoadingView();
        OkHttpUtils.post().url("https://erp.example/store_api/wms/wms_yaninfo")
                .addParams("bill_type", bill_type + "")
                .addParams("bill_id", bill_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen, because nothing can be shown
                        // without the bill data.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<WmsYanDetailBean> model = JSON.parseObject(response, new TypeReference<ResultModel<WmsYanDetailBean>>() {
                            });
                            int state = model.getStatus();
                            String msg = model.getMsg();

                            // Status 101 goes to outSign, status 1 fills the screen, and any other
                            // status or a parse exception shows the error view.
                            if (state == 101) {
                                outSign();
                            } else if (state == 1) {
                                bill_data = model.getData();
                                setData(bill_data);
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            LogUtil.e(e.getMessage());
                            setLoadErrorView();
                        }
                    }
                });
    }

    //设置订单数据
    private void setData(WmsYanDetailBean data) {
        // The title and bill name come from the intent, so they are set even before the data
        // check.
        mBinding.tvTitle.setText(bill_name);
        tvBillName.setText(bill_name);
        if (data != null) {
            setNormalView();
            lianying = data.getLianying();
            tvOrder.setText(data.getBill_code());
            int create_time = data.getBill_time();
            // A zero bill_time leaves the date view as it is.
            if (create_time != 0) {
                String date_str = DateFormat.changeDateTwo(create_time);
                tvDate.setText(date_str);
            }

            tvUnitName.setText(data.getCustomer_name());
            tvMobile.setText(data.getCustomer_unit_mobile());
            tvAdress.setText(data.getAddress());
            tvLogist.setText(data.getLogist_name());
            tvCardNumber.setText(data.getLogist_bank_num());
            tvReceivableAmount.setText(data.getReal_amount());
            tvBillMarks.setText(data.getBill_marks());
            yanhuo_change = data.getYanhuo_change();
            // A worker id of zero or less keeps the local user or the one picked earlier.
            if (data.getYanhuo_worker_id() > 0) {
                yan_worker_id = data.getYanhuo_worker_id();
                mTvAgent.setText(data.getYanhuo_worker_name());
            }

        }

        goods = data.getGoods();


        if (goods != null && goods.size() > 0) {
            setNormalView();
            for (int i = 0; i < goods.size(); i++) {

                // Every count is cleared before prefilling, so a reload never keeps counts typed
                // earlier; they come back from the local table via OrmYanhuoNumChangeToBill
                // instead.
                goods.get(i).setOut_count("");
                goods.get(i).setInit_index(i);

                // Prefill applies only to bills opened with isFromDoneSend: when yanhuo_change is
                // 1 a nonzero sale_count is copied, otherwise a non-empty yanhuo_num is copied.
                if (isFromDoneSend == true) {
                    if (yanhuo_change == 1) {
                        if (goods.get(i).getSale_count() != 0) {
                            goods.get(i).setOut_count("" + goods.get(i).getSale_count());
                        }

                    } else {
                        if (!goods.get(i).getYanhuo_num().equals("")) {
                            goods.get(i).setOut_count("" + goods.get(i).getYanhuo_num());
                        }
                    }
                }
            }
            // T3 shows the number of lines.
            mTvT3.setText("" + goods.size());

            // Moves lines without a stored yanhuo_num to the front and those with one to the back.
            // Walking backwards and inserting at 0 keeps each group in server order: A(empty),
            // B("3"), C(empty) becomes A, C, B.
            if (isFromDoneSend == true && yanhuo_change == 0) {
                List<WmsYanDetailBean.GoodsBean> tl_goods = new ArrayList<>();
                List<WmsYanDetailBean.GoodsBean> goods_old = new ArrayList<>();

                for (int i = goods.size() - 1; i >= 0; i--) {
                    if (!goods.get(i).getYanhuo_num().equals("")) {
                        goods_old.add(0, goods.get(i));
                    } else {
                        tl_goods.add(0, goods.get(i));
                    }
                }

                goods = tl_goods;
                goods.addAll(goods_old);
            }

            // The restore runs after the rows are added because its handler edits and refreshes
            // these same line objects; init_zhuangxiang needs goods to drop stale keys.
            adaper.addData(goods);

            OrmYanhuoNumChangeToBill();
            init_zhuangxiang();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the worker picker's request code 67 with RESULT_OK is handled; the chosen worker is
        // read from the "worker" extra.
        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            yan_worker_id = worker.getWorker_id();
            mTvAgent.setText(worker.getWorker_real_name());
        }
    }

    public void onClick(View v) {
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                // Back goes through change_zhengyan with "1", which closes the screen when that
                // request finishes.
                change_zhengyan("1");

                break;

            case R.id.tv_print_xiangtie:
                if (bill_data == null) {
                    break;
                }
                // Passes the current lines, with their counts, as JSON together with the bill
                // code.
                Intent intent = new Intent(mActivity, WmsYanDetailSelgoodsActivity.class);
                intent.putExtra("goods_data", new Gson().toJson(goods));
                intent.putExtra("bill_code", bill_data.getBill_code());
                startActivity(intent);


                break;
            case R.id.rl_select_agent:
                IntentUtil.intentOnActivityResult(WmsYanDetailActivity.this, WorkerSelectActivity.class, 67);
                break;
            case R.id.ll_search:
                to_search_goods();
                break;
        }
    }

    @Override
    public void scanResult() {
        mBinding.etSearch.requestFocus();
        // decodeResult holds the scanned text; a blank scan only plays the error sound.
        String barcode = decodeResult.trim();
        if (barcode.equals("")) {
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
            return;
        }
        // A tag matches when it equals the whole barcode or the barcode without its first
        // character, so a scan of "X123" also matches the tag "123".
        String goods_sn = barcode.substring(1);
        Boolean get_data = false;
        int init_index = 0;
        String count = "";
        List<WmsYanDetailBean.GoodsBean> now_goods_list = new ArrayList<>();
        // With no lines loaded, the scan is ignored without a sound.
        if (goods != null && goods.size() > 0) {
            for (int i = 0; i < goods.size(); i++) {
                WmsYanDetailBean.GoodsBean model = goods.get(i);
                Boolean isbreak = false;
                // Each line checks goods_tag, then goods_sub_tag, goods_sub_tag2 and
                // goods_sub_tag3, and stops at the first list that matches. The list's position, 0
                // to 3, selects the unit_list entry whose relation is added.
                String goods_tag = model.getGoods_tag();
                if (!goods_tag.isEmpty()) {
                    String[] tag_arr = goods_tag.split(",");
                    for (String s : tag_arr) {
                        if (s.equals(barcode) || s.equals(goods_sn)) {
                            // Only the first matching line in the list gets the added amount;
                            // later matching lines are only collected for the dialog.
                            if (!get_data) {
                                get_data = true;
                                init_index = model.getInit_index();
                                count = jisuan_out_count(0, model);
                                model.setOut_count(count);
                                //装箱打印使用，更新装箱数据

                                update_zhuangxiang(model.getBill_goods_index(), model.getOut_count());
                            }
                            isbreak = true;
                            now_goods_list.add(model);
                            break;
                        }
                    }
                }

                if (!isbreak) {
                    String goods_sub_tag = model.getGoods_sub_tag();
                    if (!goods_sub_tag.isEmpty()) {
                        String[] tag_arr = goods_sub_tag.split(",");
                        for (String s : tag_arr) {
                            if (s.equals(barcode) || s.equals(goods_sn)) {
                                if (!get_data) {
                                    get_data = true;
                                    init_index = model.getInit_index();
                                    count = jisuan_out_count(1, model);
                                    model.setOut_count(count);
                                    update_zhuangxiang(model.getBill_goods_index(), model.getOut_count());
                                }
                                isbreak = true;
                                now_goods_list.add(model);
                                break;
                            }
                        }
                    }
                }

                if (!isbreak) {
                    String goods_sub_tag2 = model.getGoods_sub_tag2();
                    if (!goods_sub_tag2.isEmpty()) {
                        String[] tag_arr = goods_sub_tag2.split(",");
                        for (String s : tag_arr) {
                            if (s.equals(barcode) || s.equals(goods_sn)) {
                                if (!get_data) {
                                    get_data = true;
                                    init_index = model.getInit_index();
                                    count = jisuan_out_count(2, model);
                                    model.setOut_count(count);
                                    update_zhuangxiang(model.getBill_goods_index(), model.getOut_count());
                                }
                                isbreak = true;
                                now_goods_list.add(model);
                                break;
                            }
                        }
                    }
                }

                if (!isbreak) {
                    String goods_sub_tag3 = model.getGoods_sub_tag3();
                    if (!goods_sub_tag3.isEmpty()) {
                        String[] tag_arr = goods_sub_tag3.split(",");
                        for (String s : tag_arr) {
                            if (s.equals(barcode) || s.equals(goods_sn)) {
                                if (!get_data) {
                                    get_data = true;
                                    init_index = model.getInit_index();
                                    count = jisuan_out_count(3, model);
                                    model.setOut_count(count);
                                    update_zhuangxiang(model.getBill_goods_index(), model.getOut_count());
                                }
                                isbreak = true;
                                now_goods_list.add(model);
                                break;
                            }
                        }
                    }
                }


            }

            // The local table is updated only for the line whose count changed, and the dialog
            // lists every matching line so the user can adjust them.
            if (get_data) {

                try {
                    YanhuoGoodsLstDbUtils.update_yanhuo_num(init_index, count);
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                adaper.notifyDataSetChanged();

                jisuan_total();

                openGoodsChangeDialog(now_goods_list);
            } else {
                meidaPlayerUtil.playSoundFromA("voice_error.mp3");
            }
        }
    }

    /**
     * New count = unit relation + current count. The relation comes from unit_list at the tag
     * list's position, or 1 when the list is shorter. Example: relation 12, count "5", sale 10
     * gives "17.0" and plays the over-count sound. From an empty count the result is "12.0" with
     * no sound, because the sound is checked only when a count was already entered.
     */
    private String jisuan_out_count(int index, WmsYanDetailBean.GoodsBean model) {
        double now_relation = 1;
        if (index < model.getUnit_list().size()) {
            now_relation = model.getUnit_list().get(index).getRelation();
        }

        if (model.getOut_count() != null && !model.getOut_count().trim().equals("")) {
            now_relation += DoubleUtil.parseOrZero(model.getOut_count());
        }

        if (model.getOut_count() != null && !model.getOut_count().trim().equals("")
        ) {

            if (now_relation > model.getSale_count()) {
                meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");

            }
        }

        return now_relation + "";
    }

    @Override
    public void noGoodsResult() {
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    //数量合计计算
    protected void jisuan_total() {
        double t1 = 0;
        double t2 = 0;
        Integer t4 = 0;
        for (int i = 0; i < goods.size(); i++) {
            t1 += goods.get(i).getSale_count();
            if (goods.get(i).getOut_count() != null && !goods.get(i).getOut_count().equals("")) {
                t4 += 1;
                t2 += DoubleUtil.parseOrZero(goods.get(i).getOut_count());
            }
        }
        String total_t1 = "";
        if (t1 != 0) {
            total_t1 = t1 + "";
        }
        String total_t2 = "";
        if (t2 != 0) {
            total_t2 = t2 + "";
        }
        mTvT1.setText(DoubleUtil.format4(total_t1));
        mTvT2.setText(DoubleUtil.format4(total_t2));
        mTvT4.setText("" + DoubleUtil.format4(t4.intValue()));
    }

    public void startPrint() {
        LogUtil.e("tt  1");
        // No print while a group is still open; the end button in the dialog clears start_zhuangz
        // first.
        if (start_zhuangz) {
            return;
        }
        LogUtil.e("tt  2");
        if (zz_data.size() == 0) {
            return;
        }

        // Only the last group is printed; a group made by new_zhuangxiang holds "zz_time", so one
        // without goods keys gets through this check and stops at the empty selection below.
        Map<String, String> last_zz = zz_data.get(zz_data.size() - 1);
        if (last_zz.size() == 0) {
            return;
        }

        LogUtil.e("tt  3");

        List<WmsYanDetailBean.GoodsBean> selected_goods = new ArrayList<>();

        for (int i = 0; i < goods.size(); i++) {
            if (last_zz.containsKey("" + goods.get(i).getBill_goods_index())) {
                // The Gson round trip makes a separate copy, so setting the group's count for the
                // label leaves the on-screen line unchanged.
                WmsYanDetailBean.GoodsBean print_goods = new Gson().fromJson(new Gson().toJson(goods.get(i)), WmsYanDetailBean.GoodsBean.class);
                print_goods.setOut_count(last_zz.get("" + goods.get(i).getBill_goods_index()));
                selected_goods.add(print_goods);
            }
        }


        LogUtil.e("tt  4");
        if (selected_goods.size() == 0) {
            return;
        }
        LogUtil.e("tt  5");

        // The printed group is stamped with the current epoch milliseconds and saved before
        // printing; http_save_zxtime sends these stamps after a successful submit.
        zz_data.get(zz_data.size() - 1).put("zz_time", "" + new Date().getTime());


        Map<String, String> map = new HashMap<>();
        map.put("bill_id", "" + bill_id);
        map.put("zz_data", JSON.toJSONString(zz_data));
        SPUtils.putString(mActivity, "wms_yan_zhuangxiang", JSON.toJSONString(map));

        openPrintHint(mBinding.ivBack);
        // The label is sent on the thread pool; messages 1 and 2 let mPrintHandler show and end
        // the "1/1" progress on the main thread.
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                mPrintHandler.obtainMessage(1, 1 + "/" + 1).sendToTarget();
                sendWmsYanZhaungxiangLabel(0, bill_data, selected_goods);
                mPrintHandler.obtainMessage(2).sendToTarget();
            }
        });

    }

    private void OrmYanhuoNumChangeToBill() {
        LogUtil.e("----------------");

        // The table is read and cleared off the main thread; on SQLException no message is posted,
        // so no counts are restored and nothing is written back.
        new Thread() {
            @Override
            public void run() {
                try {
                    default_orm_yanhuoGoodslist = YanhuoGoodsLstDbUtils.queryForAll();
                    YanhuoGoodsLstDbUtils.deleteMulGoods();

                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }.start();


    }

    @Override
    public void onBackPressed() {
        // Closes the shared dialog if one exists; super is not called, so the screen closes only
        // through change_zhengyan.
        if (dialog != null) {//关闭正在显示的对话框
            dialog.dismiss();
        }
        change_zhengyan("1");
    }

    /**
     * Sends bill_id with a fixed bill_type of 1006 and the given type; onAfter runs after either
     * callback, so type "1" closes the screen whether or not the request worked. Parse errors in
     * the response are ignored.
     */
    public void change_zhengyan(String type) {
        OkHttpUtils.post().url("https://erp.example/store_api/wms/change_zhengyan")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", 1006 + "")
                .addParams("type", type + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<CommitSuccessBean> model = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                            int state = model.getStatus();
                            if (state == 101) {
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
     * Case-sensitive substring search over name, mnemonic code, model, sn and then the four tag
     * lists. The loop walks from the last line to the first, so results come out in reverse list
     * order. The else-if chain and isbreak add each line at most once, and no match means no
     * dialog.
     */
    private void to_search_goods() {
        String key_str = mBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key_str)) {
            return;
        }

        List<WmsYanDetailBean.GoodsBean> search_goods_list = new ArrayList<>();
        for (int i = goods.size() - 1; i >= 0; i--) {
            WmsYanDetailBean.GoodsBean model = goods.get(i);
            if (model.getGoods_name().contains(key_str)) {
                search_goods_list.add(model);
            } else if (model.getMnemonic_code().contains(key_str)) {
                search_goods_list.add(model);
            } else if (model.getGoods_model().contains(key_str)) {
                search_goods_list.add(model);
            } else if (model.getGoods_sn().contains(key_str)) {
                search_goods_list.add(model);
            } else {
                boolean isbreak = false;
                String goods_tag = model.getGoods_tag();
                if (!goods_tag.isEmpty() && goods_tag.contains(key_str)) {
                    String[] tag_arr = goods_tag.split(",");
                    for (String s : tag_arr) {
                        if (s.contains(key_str)) {
                            isbreak = true;
                            search_goods_list.add(model);
                            break;
                        }
                    }
                }

                if (!isbreak) {
                    String goods_sub_tag = model.getGoods_sub_tag();
                    if (!goods_sub_tag.isEmpty()) {
                        String[] tag_arr = goods_sub_tag.split(",");
                        for (String s : tag_arr) {
                            if (s.contains(key_str)) {
                                isbreak = true;
                                search_goods_list.add(model);
                                break;
                            }
                        }
                    }
                }

                if (!isbreak) {
                    String goods_sub_tag2 = model.getGoods_sub_tag2();
                    if (!goods_sub_tag2.isEmpty()) {
                        String[] tag_arr = goods_sub_tag2.split(",");
                        for (String s : tag_arr) {
                            if (s.contains(key_str)) {
                                isbreak = true;
                                search_goods_list.add(model);
                                break;
                            }
                        }
                    }
                }

                if (!isbreak) {
                    String goods_sub_tag3 = model.getGoods_sub_tag3();
                    if (!goods_sub_tag3.isEmpty()) {
                        String[] tag_arr = goods_sub_tag3.split(",");
                        for (String s : tag_arr) {
                            if (s.contains(key_str)) {
                                isbreak = true;
                                search_goods_list.add(model);
                                break;
                            }
                        }
                    }
                }


            }
        }

        if (search_goods_list.size() == 0) {
            return;
        }
        openGoodsChangeDialog(search_goods_list);
    }


    private void openGoodsChangeDialog(List<WmsYanDetailBean.GoodsBean> goods_list) {
        View goods_change_view = LayoutInflater.from(this).inflate(R.layout.dialog_wms_yan_detail, null);
        ListView lv_cst = goods_change_view.findViewById(R.id.lv_cst);
        TextView tv_start = goods_change_view.findViewById(R.id.tv_start);
        TextView tv_end = goods_change_view.findViewById(R.id.tv_end);

        // The start button reflects whether a group is already open when the dialog is built.
        if (start_zhuangz) {
            tv_start.setBackgroundColor(getResources().getColor(R.color.blue));
            tv_start.setText("正在装箱");
            tv_start.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_start.setBackgroundColor(getResources().getColor(R.color.white));
            tv_start.setText("开始装箱");
            tv_start.setTextColor(getResources().getColor(R.color.black));
        }

        tv_start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LogUtil.e("start_zhuangz  " + start_zhuangz);

                // Must run before the flag is set: new_zhuangxiang acts only while start_zhuangz
                // is false. This ensures a last group exists before update_zhuangxiang reads
                // zz_data's last entry. A second tap while a group is open adds nothing.
                new_zhuangxiang();

                start_zhuangz = true;
                tv_start.setBackgroundColor(getResources().getColor(R.color.blue));
                tv_start.setText("正在装箱");
                tv_start.setTextColor(getResources().getColor(R.color.white));


            }
        });


        tv_end.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes the current group; later count changes are no longer recorded until start
                // is tapped again.
                start_zhuangz = false;
                tv_start.setBackgroundColor(getResources().getColor(R.color.white));
                tv_start.setText("开始装箱");
                tv_start.setTextColor(getResources().getColor(R.color.black));
                dialog.dismiss();
            }
        });

        // The dialog rows are the same line objects as in goods; edits are still matched back by
        // init_index.
        CommonAdaper<WmsYanDetailBean.GoodsBean> mAdapter = new CommonAdaper<WmsYanDetailBean.GoodsBean>(mActivity, goods_list, R.layout.item_order_detail) {
            @Override
            public void convert(final ViewHolder holder, WmsYanDetailBean.GoodsBean item, int position) {

                holder.setText(R.id.tv_goods_name, item.getGoods_name() + "  " + item.getGoods_sn());

                String desc = "";

                String goods_tag = item.getGoods_tag();
                if (!goods_tag.isEmpty()) {
                    String[] tag_arr = goods_tag.split(",");
                    if (tag_arr.length > 0) {
                        desc += tag_arr[0] + "  ";
                    }
                }

                if (!TextUtils.isEmpty(item.getGoods_model())) {
                    desc += item.getGoods_model() + "  ";
                }

                if (!TextUtils.isEmpty(item.getGoods_spec())) {
                    desc += item.getGoods_spec() + "  ";
                }


                holder.setText(R.id.tv_desc, desc);
                holder.setText(R.id.tv_goods_count, DoubleUtil.format4(item.getGoods_count()));

                holder.setText(R.id.tv_store_g_count, "" + DoubleUtil.format4(item.getStore_g_count()));

                holder.setVisibility(R.id.ll_desc, View.VISIBLE);
                // The description row is hidden only when tag, model and spec are all empty.
                if (TextUtils.isEmpty(item.getGoods_tag())) {
                    if (TextUtils.isEmpty(item.getGoods_model()) && TextUtils.isEmpty(item.getGoods_spec())) {
                        holder.setVisibility(R.id.ll_desc, View.GONE);
                    }
                }


                double sale_count = item.getSale_count();

                ExtendedEditText et_out_count = (ExtendedEditText) holder.getView(R.id.et_out_count);
                // Old watchers are removed before the text is set, so filling a reused row with
                // this item's count does not write into another line.
                et_out_count.clearTextChangedListeners();

                if (item.getOut_count() != null && !item.getOut_count().equals("")) {
                    holder.setText(R.id.et_out_count, "" + DoubleUtil.format4(item.getOut_count()));
                    et_out_count.setSelection(DoubleUtil.format4(item.getOut_count()).length());
                } else {
                    holder.setText(R.id.et_out_count, "");
                }

                if (item.getSale_count() == 0) {
                    holder.setText(R.id.tv_count, "");
                } else {
                    holder.setText(R.id.tv_count, DoubleUtil.format4(item.getSale_count()));
                }
                if (!TextUtils.isEmpty(item.getGoods_unit())) {
                    holder.setText(R.id.tv_count_unit, "/" + item.getGoods_unit());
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
                        // Runs on every keystroke: the count is stored as typed, including partial
                        // input, then the group, main list, totals and local table follow.
                        int init_index = item.getInit_index();
                        for (int i = 0; i < goods.size(); i++) {
                            if (goods.get(i).getInit_index() == init_index) {
                                goods.get(i).setOut_count(s.toString());

                                update_zhuangxiang(item.getBill_goods_index(), s.toString());

                            }
                        }
                        adaper.notifyDataSetChanged();
                        jisuan_total();
                        try {
                            YanhuoGoodsLstDbUtils.update_yanhuo_num(init_index, s.toString());
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.setText(R.id.tv_keyannum, DoubleUtil.format4(item.getKeyannum()));


            }
        };

        lv_cst.setAdapter(mAdapter);

        // A new dialog is made only when none is showing; otherwise the showing one gets the new
        // content.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(this, R.style.MyDialogWuliu);
        }
        dialog.setContentView(goods_change_view);
        dialog.show();
    }


    //装箱打印部分
    public void clear_zhuangxiang() {
        zz_data.clear();
    }

    public void init_zhuangxiang() {
        String str_zhuangxiang = SPUtils.getString(mActivity, "wms_yan_zhuangxiang", "");
        LogUtil.e("init_zhuangxiang   " + str_zhuangxiang);
        if (!TextUtils.isEmpty(str_zhuangxiang)) {
            Map<String, String> map = JSON.parseObject(str_zhuangxiang, new TypeReference<Map<String, String>>() {
            });

            List<String> goods_index_list = new ArrayList<>();

            for (int i = 0; i < goods.size(); i++) {
                goods_index_list.add("" + goods.get(i).getBill_goods_index());
            }

            LogUtil.e("fff   " + map.get("bill_id"));

            if (map.get("bill_id").equals("" + bill_id)) {
                List<Map<String, String>> tl_zz_data = JSON.parseObject(map.get("zz_data"), new TypeReference<List<Map<String, String>>>() {
                });
                if (tl_zz_data != null) {

                    for (int i = 0; i < tl_zz_data.size(); i++) {
                        // 去掉已不在本单商品中的装箱记录
                        Iterator<String> keys = tl_zz_data.get(i).keySet().iterator();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (!key.equals("zz_time") && !goods_index_list.contains(key)) {
                                keys.remove();
                            }
                        }
                    }

                    zz_data = tl_zz_data;
                }
                LogUtil.e("hhh  " + JSON.toJSONString(zz_data));
            } else {
                zz_data.clear();
            }
            Map<String, String> save_map = new HashMap<>();
            save_map.put("bill_id", "" + bill_id);
            save_map.put("zz_data", JSON.toJSONString(zz_data));
            SPUtils.putString(mActivity, "wms_yan_zhuangxiang", JSON.toJSONString(save_map));
        }
    }

    /**
     * Does nothing while a group is open. Otherwise it starts a group holding only an empty
     * "zz_time". A last group with no goods keys (size 1) is reused instead of adding another
     * empty one. The list is then saved.
     */
    public void new_zhuangxiang() {
        if (!start_zhuangz) {

            if (zz_data.size() == 0) {
                Map<String, String> new_datas = new HashMap<>();
                new_datas.put("zz_time", "");
                zz_data.add(new_datas);
            } else {
                if (zz_data.get(zz_data.size() - 1).size() > 1) {
                    Map<String, String> new_datas = new HashMap<>();
                    new_datas.put("zz_time", "");
                    zz_data.add(new_datas);
                }
            }

            Map<String, String> map = new HashMap<>();
            map.put("bill_id", "" + bill_id);
            map.put("zz_data", JSON.toJSONString(zz_data));
            SPUtils.putString(mActivity, "wms_yan_zhuangxiang", JSON.toJSONString(map));

            LogUtil.e("ccc   " + SPUtils.getString(mActivity, "wms_yan_zhuangxiang", ""));
        }
    }


    /**
     * Only while a group is open; writes the count into the last group under the line's
     * bill_goods_index and saves the whole list for this bill to SPUtils.
     */
    public void update_zhuangxiang(int bill_goods_index, String now_change_count) {
        if (start_zhuangz) {
            Map<String, String> now_data = new HashMap<>();

            now_data = zz_data.get(zz_data.size() - 1);
            if (now_data.containsKey("" + bill_goods_index)) {
                now_data.put("" + bill_goods_index, now_change_count);
            } else {
                now_data.put("" + bill_goods_index, now_change_count);
            }

            zz_data.set(zz_data.size() - 1, now_data);
            LogUtil.e("aaa  " + new Gson().toJson(zz_data));

            Map<String, String> map = new HashMap<>();
            map.put("bill_id", "" + bill_id);

            map.put("zz_data", JSON.toJSONString(zz_data));
            SPUtils.putString(mActivity, "wms_yan_zhuangxiang", JSON.toJSONString(map));

            LogUtil.e("ccc   " + SPUtils.getString(mActivity, "wms_yan_zhuangxiang", ""));
        }
    }

    private void http_save_zxtime() {
        // Sends every group with its print time; the response and errors are ignored.
        OkHttpUtils.post().url("https://erp.example/store_api/wms/wms_yan_save_yantime")
                .addParams("zz_data", "" + JSON.toJSONString(zz_data))
                .addParams("bill_id", "" + bill_id)
                .addParams("bill_type", "" + bill_type)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {

                    }
                });
    }

    public void clear_zhuangxiang2() {
        zz_data.clear();
    }

    /**
     * Unlike new_zhuangxiang, runs whatever the flag, adds a group with no "zz_time" key, and
     * reuses the last group only when it is completely empty.
     */
    public void new_zhuangxiang2() {

        if (zz_data.size() == 0) {
            Map<String, String> new_datas = new HashMap<>();
            zz_data.add(new_datas);
        } else {
            if (zz_data.get(zz_data.size() - 1).size() != 0) {
                Map<String, String> new_datas = new HashMap<>();
                zz_data.add(new_datas);
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("bill_id", "" + bill_id);
        map.put("zz_data", JSON.toJSONString(zz_data));
        SPUtils.putString(mActivity, "wms_yan_zhuangxiang", JSON.toJSONString(map));

        LogUtil.e("ccc   " + SPUtils.getString(mActivity, "wms_yan_zhuangxiang", ""));
    }

    /**
     * Unlike update_zhuangxiang, the list is saved to SPUtils even when no group is open; the
     * group itself changes only while start_zhuangz is true.
     */
    public void update_zhuangxiang2(int bill_goods_index, String now_change_count) {

        if (start_zhuangz) {
            Map<String, String> now_data = new HashMap<>();

            now_data = zz_data.get(zz_data.size() - 1);
            if (now_data.containsKey("" + bill_goods_index)) {
                now_data.put("" + bill_goods_index, now_change_count);
            } else {
                now_data.put("" + bill_goods_index, now_change_count);
            }

            zz_data.set(zz_data.size() - 1, now_data);
        }
        LogUtil.e("aaa  " + new Gson().toJson(zz_data));

        Map<String, String> map = new HashMap<>();
        map.put("bill_id", "" + bill_id);

        map.put("zz_data", JSON.toJSONString(zz_data));
        SPUtils.putString(mActivity, "wms_yan_zhuangxiang", JSON.toJSONString(map));

        LogUtil.e("ccc   " + SPUtils.getString(mActivity, "wms_yan_zhuangxiang", ""));

    }


}
