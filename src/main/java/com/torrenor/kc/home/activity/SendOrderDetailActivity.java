/*
 * Runs the screen where a worker checks the goods of an outgoing bill against their ordered
 * counts, by scanning codes or typing counts, and then submits the checked counts. The bill is
 * fetched on start. setData fills the header, resets each row's count and then replays counts
 * saved in a local table, so an interrupted check resumes where it stopped. Count changes are
 * written through to that table, keyed by the row's init_index, and jisuan_total refreshes the
 * header totals after them. Submitting needs judge to pass or a confirmation in its popup, and
 * clears the table on success. Box labels print on a pool thread to one of two printer kinds, and
 * progress is reported through mPrintHandler.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.SendOrderDetailAdapter;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.GoodsXiangmaBean;
import com.torrenor.kc.bean.LogisticsInfoBean;
import com.torrenor.kc.bean.SaomaYanhuoDetailBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.PrintXiangmaWindow;
import com.torrenor.kc.databinding.ActivitySendOrderDetailBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.OrmYanhuoGoodsLstBean;
import com.torrenor.kc.ormlite.YanhuoGoodsLstDbUtils;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.print.jolimark.JolimarkLanya;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SendOrderDetailActivity extends BasePrintLabelActivity {
    /*** 标头信息*/
    TextView tvLogist;
    TextView tvMobile;
    TextView tvOrder;
    TextView tvDate;
    TextView tvAdress;
    TextView tvBillName;
    TextView tvCardNumber;
    TextView tvBillMarks;
    TextView tvUnitName;
    TextView tvReceivableAmount;
    TextView mTvAgent;

    /**
     * Main list adapter. It is built in init with the inflated header view, so adapter positions
     * are one ahead of indexes into goods.
     */
    private SendOrderDetailAdapter adaper;
    /**
     * Rows of the bill being checked. setData replaces this list with the server's list, and the
     * scan, search, totals and save code all read whichever list is current.
     */
    private List<SaomaYanhuoDetailBean.GoodsBean> goods = new ArrayList<>();

    /**
     * bill_type, bill_id, bill_name and isFromDoneSend come from the launching intent in init.
     * They must be read before http_getData runs, because the request sends bill_type and bill_id.
     */
    private int bill_type;
    private int bill_id;
    private String bill_name;
    private double double_relation;
    private Map<Integer, EditText> editViews = new HashMap<>();
    /**
     * Problem lines collected by judge, one per row that blocks saving. They are shown in the save
     * popup when the check fails.
     */
    private List<String> tishi_msg = new ArrayList<>();
    /**
     * Last bill loaded by http_getData. The box-label button does nothing while it is still null.
     */
    private SaomaYanhuoDetailBean bill_data;
    private Dialog dialog;

    private String goods_unit_relation;
    /**
     * Read from the bill in setData. When it is 1, a reopened bill is prefilled with the sale
     * counts, and a successful commit also opens MarketDetailActivity.
     */
    private int yanhuo_change = 0;
    /**
     * Copied from the bill in setData and passed on to MarketDetailActivity after a successful
     * commit.
     */
    private int lianying = 0;
    /**
     * Set from the company setting loaded by http_get_goods_xiangma. While false, the box-label
     * button only shows a toast.
     */
    private boolean open_goods_xiangma = false;
    private String xm_str = "";
    /**
     * Comma-split form of xm_str, passed to every label builder. It stays null when the setting
     * string is empty.
     */
    private String[] xm_arr = null;
    LogisticsInfoBean LogisticsInfo = new LogisticsInfoBean();
    /**
     * Rows read from the local table by the background thread in OrmYanhuoNumChangeToBill. The
     * handler consumes them once that thread posts message 0.
     */
    List<OrmYanhuoGoodsLstBean> default_orm_yanhuoGoodslist = null;

    private boolean isFromDoneSend;
    YanhuoGoodsLstDbUtils YanhuoGoodsLstDbUtils;
    PrintXiangmaWindow PrintXiangmaWindow;
    /**
     * Box count copied from the bill when the label button is pressed. It is handed to the print
     * window when that window opens.
     */
    private String dabao_num = "";
    /**
     * Checking worker sent with the commit. It starts as the logged-in user from preferences, is
     * replaced by the bill's worker when the bill has one, and is replaced again by any worker
     * picked through request code 67.
     */
    private int yan_worker_id = 0;
    private String mg_goods_count;
    /**
     * Toggle state of the problem-goods filter in the header: 0 means all rows are open, 1 means
     * rows whose count already matches are folded.
     */
    private int click_wen = 0;

    private ActivitySendOrderDetailBinding mBinding;

    /**
     * The no-argument Handler binds to the thread that creates the activity, so message 0, posted
     * from the database thread, is processed on the UI thread, where the adapter and views may be
     * touched.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    // Merges the saved counts into the freshly loaded rows. Each saved row of this
                    // bill goes to the first row with the same goods_id and unit relation that has
                    // not yet been synced. For example, two saved rows for goods 7 at relation 1
                    // land on the first and second list rows for goods 7, not both on the first.
                    if (default_orm_yanhuoGoodslist.size() != 0) {
                        for (int i = 0; i < default_orm_yanhuoGoodslist.size(); i++) {
                            OrmYanhuoGoodsLstBean yanhuoGoodsLstBean = default_orm_yanhuoGoodslist.get(i);
                            if (yanhuoGoodsLstBean.getBill_data_id() == bill_id) {
                                for (int j = 0; j < goods.size(); j++) {
                                    SaomaYanhuoDetailBean.GoodsBean goodsBean = goods.get(j);
                                    if (goodsBean.getGoods_id() == yanhuoGoodsLstBean.getGoods_id() &&
                                            goodsBean.getMg_unit_relation() == yanhuoGoodsLstBean.getRelation() &&
                                            !goodsBean.isHas_tongbu()) {
                                        // An empty saved count leaves the row's count as setData
                                        // left it, but the row is still marked as synced so it is
                                        // not matched again.
                                        if (yanhuoGoodsLstBean.getYanhuo_num().equals("")) {
                                        } else {
                                            goods.get(j).setOut_count(yanhuoGoodsLstBean.getYanhuo_num() + "");
                                        }
                                        goods.get(j).setHas_tongbu(true);
                                        break;
                                    }
                                }
                            }
                        }
                        adaper.notifyDataSetChanged();
                        jisuan_total();
                    }

                    // The table was emptied by the background thread before this message was sent.
                    // It is now rebuilt from the whole current list, so it again holds one row per
                    // list row, keyed by init_index.
                    List<OrmYanhuoGoodsLstBean> ormYanhuoGoodsLstBeans = new ArrayList<>();
                    for (int i = 0; i < goods.size(); i++) {
                        SaomaYanhuoDetailBean.GoodsBean goodsBean = goods.get(i);
                        OrmYanhuoGoodsLstBean yanhuoGoodsLstBean = new OrmYanhuoGoodsLstBean();
                        yanhuoGoodsLstBean.setGoods_id(goodsBean.getGoods_id());
                        yanhuoGoodsLstBean.setBill_data_id(bill_id);
                        yanhuoGoodsLstBean.setRelation(goodsBean.getMg_unit_relation());
                        // Non-numeric counts, such as "" or a half-typed ".", are stored as "".
                        // Numeric ones are stored in Double form, so "5" becomes "5.0".
                        if (!DoubleUtil.isNumber(goodsBean.getOut_count())) {
                            yanhuoGoodsLstBean.setYanhuo_num("");
                        } else {
                            yanhuoGoodsLstBean.setYanhuo_num(Double.parseDouble(goodsBean.getOut_count()) + "");
                        }
                        yanhuoGoodsLstBean.setInit_index(goodsBean.getInit_index());
                        ormYanhuoGoodsLstBeans.add(yanhuoGoodsLstBean);
                    }
                    try {
                        YanhuoGoodsLstDbUtils.insert_list(ormYanhuoGoodsLstBeans);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                }
                break;
            }
        }

        ;
    }

    ;


    TextView tv_cel_name, tv_cel_nul;
    LinearLayout ll_cel;
    RelativeLayout rl_select_agent;
    TextView mTvT1,mTvT2,mTvT3,mTvT4;

    JolimarkLanya jolimarkLanya;
    MeidaPlayerUtil meidaPlayerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place for the base activity's own
        // setup.
        can_jolimark_print = true;
        MyApplication application = (MyApplication) getApplication();

        super.onCreate(savedInstanceState);
        mBinding = ActivitySendOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // init must run before the worker name is set below, because it inflates the header that
        // holds mTvAgent. The bill request is started after init, since it needs bill_id and
        // bill_type from the intent.
        bindClickEvent();
        initPageView();
        init();
        http_getData();

        meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
        jolimarkLanya = new JolimarkLanya();
        // Defaults the checking worker to the logged-in user. The bill response arrives later and
        // overrides this when the bill already names a worker.
        yan_worker_id = SPUtils.getInt(mActivity, "user_id", 0);
        String user_name = SPUtils.getString(mActivity, "user_name", "");
        mTvAgent.setText(user_name);
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(c -> onClick(c));
        mBinding.tvPrintXiangtie.setOnClickListener(c -> onClick(c));
        mBinding.llSearch.setOnClickListener(c -> onClick(c));
    }

    @Override
    public void setConnState(boolean connState, String conStateMsg) {
        super.setConnState(connState, conStateMsg);
        // PrintXiangmaWindow is created in init, so connection updates that arrive before init has
        // run would have no window to reach.
        PrintXiangmaWindow.setConState(conStateMsg);
    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();
        // Re-fetches the bill after the base class's reload action. setData then resets the counts
        // and replays the saved ones again.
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
        // The sound player is released and the Jolimark printer link is closed here. Both were
        // created in onCreate.
        meidaPlayerUtil.release();
        super.onDestroy();
        jolimarkLanya.disconnect();
    }

    private void init() {
        returnBack(this);
        zxingScan(this);
        // The extras are required: getExtras() is dereferenced directly, so starting this screen
        // without extras fails here.
        bill_name = getIntent().getExtras().getString("bill_name");
        bill_type = getIntent().getExtras().getInt("bill_type");
        bill_id = getIntent().getExtras().getInt("bill_id");
        isFromDoneSend = getIntent().getExtras().getBoolean("isFromDoneSend");
        View common_bottom_view = findViewById(R.id.common_bottom_view);
        LinearLayout ll_commit = (LinearLayout) common_bottom_view.findViewById(R.id.ll_commit);
        ll_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bill saves directly only when every row's count equals its sale count.
                // Otherwise the popup lists the problem lines, and confirming in it calls
                // showSave(true), which commits anyway.
                if (judge()) {
                    http_commit();
                } else {
                    CommonUtil.showPopopwindow_deliversave(mActivity, tishi_msg);
                }
            }
        });

        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean is_show) {
                if (is_show) {
                    http_commit();
                } else {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                }
            }
        });

        zxingScan(this);
        PrintXiangmaWindow = new PrintXiangmaWindow(mActivity);
        // The print window reports user choices here. Printing dismisses the window first, and a
        // change of the box total is sent to the server with a leiji of 0.
        PrintXiangmaWindow.setOnPrintSetOkListener(new PrintXiangmaWindow.PrintSetOkListener() {
            @Override
            public void confirm(int num, String print_num, int all_daobao_num, Boolean print_qingdanma_b) {
                // The window's arguments are passed on in order, so startPrint receives num as its
                // print_num, print_num as its print_code and all_daobao_num as its daobao_num.
                PrintXiangmaWindow.dismiss();
                startPrint(num, print_num, all_daobao_num, print_qingdanma_b);
            }

            @Override
            public void openBluetoothConn(View v) {
                btnBluetoothConn(v);
            }

            @Override
            public void buqian(int now_daobaonum, int daobao_num, int all_daobao_num, String print_num, Boolean print_qingdanma_b) {
                PrintXiangmaWindow.dismiss();
                startPrint_buqian(now_daobaonum, daobao_num, all_daobao_num, print_num, print_qingdanma_b);
            }

            @Override
            public void change_daobao(int daobao_num) {
                http_change_dabaonum(LogisticsInfo.getBill_id(), LogisticsInfo.getBill_type(), daobao_num, 0);
            }
        });
        // Loads the box-code setting at startup. A network error here closes the screen.
        http_get_goods_xiangma();

        try {
            // Opens the local table of per-row counts. If this throws, the field stays null and
            // later table calls will fail.
            YanhuoGoodsLstDbUtils = new YanhuoGoodsLstDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.KEYCODE_ENTER) {
                    }
                }
                return false;
            }
        });

        // The search action on the soft keyboard runs the same search as the search button and
        // then hides the keyboard.
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    to_search_goods();
                    CommonUtil.hintKbTwo(mActivity);
                    return true;
                }
                return false;
            }
        });
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        //设置列表分割线
        mBinding.lv.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));


        // The bill header is inflated once and given to the adapter, which shows it above the
        // goods rows. All header TextViews below are looked up from it.
        final View headViews = LayoutInflater.from(this).inflate(R.layout.header_send_order_detail_view, mBinding.lv,false);
        tvBillName = (TextView) headViews.findViewById(R.id.tv_bill_name);
        tvOrder = (TextView) headViews.findViewById(R.id.tv_order);
        tvDate = (TextView) headViews.findViewById(R.id.tv_date);
        tvMobile = (TextView) headViews.findViewById(R.id.tv_mobile);
        tvAdress = (TextView) headViews.findViewById(R.id.tv_adress);
        tvLogist = (TextView) headViews.findViewById(R.id.tv_logist);
        tvCardNumber = (TextView) headViews.findViewById(R.id.tv_card_number);
        tvBillMarks = (TextView) headViews.findViewById(R.id.tv_bill_marks);
        tvUnitName = (TextView) headViews.findViewById(R.id.tv_unit_name);
        tvReceivableAmount = (TextView) headViews.findViewById(R.id.tv_receivable_amount);
        mTvT1 = (TextView) headViews.findViewById(R.id.tv_t1);
        mTvT2 = (TextView) headViews.findViewById(R.id.tv_t2);
        mTvT3 = (TextView) headViews.findViewById(R.id.tv_t3);
        mTvT4 = (TextView) headViews.findViewById(R.id.tv_t4);
        mTvAgent = (TextView) headViews.findViewById(R.id.tv_agent);
        rl_select_agent = (RelativeLayout) headViews.findViewById(R.id.rl_select_agent);

        ll_cel = (LinearLayout) headViews.findViewById(R.id.ll_cel);
        tv_cel_name = (TextView) headViews.findViewById(R.id.tv_cel_name);
        tv_cel_nul = (TextView) headViews.findViewById(R.id.tv_cel_nul);
        adaper = new SendOrderDetailAdapter(goods, headViews);
        mBinding.lv.setAdapter(adaper);
        tv_cel_nul.setText("");
        // The first tap folds rows whose numeric count equals the sale count and counts the rest.
        // The second tap unfolds every row and counts the rows that still differ. For example,
        // with sale counts 5, 3 and 2 and counts "5", "", "4", the first tap folds one row and
        // shows 2. A count of 0 shows an empty badge.
        ll_cel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int no_count = 0;
                if (click_wen == 0) {
                    click_wen = 1;
                    tv_cel_name.setText("全部展开");

                    for (int i = 0; i < goods.size(); i++) {
                        if (DoubleUtil.isNumber(goods.get(i).getOut_count()) && goods.get(i).getSale_count() == Double.parseDouble(goods.get(i).getOut_count())) {
                            goods.get(i).setZhedie(true);
                        } else {
                            no_count += 1;
                        }
                    }
                } else {
                    click_wen = 0;
                    tv_cel_name.setText("问题商品");
                    for (int i = 0; i < goods.size(); i++) {
                        if (!DoubleUtil.isNumber(goods.get(i).getOut_count()) || goods.get(i).getSale_count() != Double.parseDouble(goods.get(i).getOut_count())) {
                            no_count += 1;
                        }
                        goods.get(i).setZhedie(false);
                    }
                }
                adaper.notifyDataSetChanged();
                if (no_count == 0) {
                    tv_cel_nul.setText("");
                } else {
                    tv_cel_nul.setText(no_count + "");
                }
            }
        });


        rl_select_agent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.hintKbTwo(mActivity);
                // Request code 67 is matched in onActivityResult to take the chosen worker.
                IntentUtil.intentOnActivityResult(mActivity, WorkerSelectActivity.class, 67);
            }
        });

        adaper.setCallBack(new SendOrderDetailAdapter.CallBack() {
            @Override
            public void xiangdeng(int position) {
                SaomaYanhuoDetailBean.GoodsBean goods_b = goods.get(position);
                jisuan_total();
            }

            @Override
            public void change(int position) {
                try {
                    // Saves the edited count under the row's original index, so the saved value
                    // survives reordering of the list.
                    YanhuoGoodsLstDbUtils.update_yanhuo_num(goods.get(position).getInit_index(), goods.get(position).getOut_count());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                jisuan_total();
            }

            @Override
            public void zhankai(int position,boolean isCheck) {
                goods.get(position).setZhedie(isCheck);
                // The +1 skips the header row that the adapter was built with.
                adaper.notifyItemChanged(position+1);
            }
        });
    }

    /**
     * 判断是否可以保存
     */
    private boolean judge() {
        boolean can_save = true;
        tishi_msg.clear();
        for (int i = 0; i < goods.size(); i++) {
            SaomaYanhuoDetailBean.GoodsBean goods_t = goods.get(i);
            // getSale_count() returns a double, so saleCount is never empty. Only a blank out
            // count takes the empty-count branch.
            String saleCount = goods_t.getSale_count() + "";
            String outCount = goods_t.getOut_count();
            if (TextUtils.isEmpty(saleCount) || TextUtils.isEmpty(outCount)) {
                can_save = false;
                tishi_msg.add(goods_t.getGoods_name() + " 验货数量为空");
            } else {
                double saleCountDouble = Double.parseDouble(saleCount);
                // parseOrZero turns a non-numeric entry into 0. The row then reports "less than"
                // whenever its sale count is positive.
                double outCountDouble = DoubleUtil.parseOrZero(outCount);
                if (saleCountDouble == outCountDouble) {

                } else {
                    if (saleCountDouble > outCountDouble) {
                        can_save = false;
                        tishi_msg.add(goods_t.getGoods_name() + " 出库数量小于实际数量");
                    } else {
                        can_save = false;
                        tishi_msg.add(goods_t.getGoods_name() + " 出库数量大于实际数量");
                    }
                }
            }
        }

        return can_save;
    }

    private void http_commit() {
        // fa_num carries the count that is sent. Blank counts stay "", and others are normalised,
        // so "5" becomes "5.0".
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).getOut_count() == null || goods.get(i).getOut_count().equals("")) {
                goods.get(i).setFa_num("");
            } else {
                goods.get(i).setFa_num(DoubleUtil.parseOrZero(goods.get(i).getOut_count()) + "");
            }
        }

        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()
                .url("https://erp.example/store_api/deliver/deliver_yanhuo_submit")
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
                        CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                        int status = commitSuccessBean.getStatus();
                        String msg = commitSuccessBean.getMsg();
                        ToastUtils.showCenterToast(mActivity, msg);
                        CommitDialgUtil.closeCommitDialog();
                        // Status 101 signs the user out. Status 1 refreshes listeners of
                        // "com.refresh", empties the local count table and closes the screen. Any
                        // other status only shows the server message.
                        if (status == 101) {
                            outSign();
                        } else if (status == 1) {
                            sendBroadcast(new Intent("com.refresh"));
                            try {
                                YanhuoGoodsLstDbUtils.deleteMulGoods();
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            SendOrderDetailActivity.this.finish();
                            // MarketDetailActivity is started after finish(), so it opens on top
                            // of whatever screen is under this one.
                            if (yanhuo_change == 1) {
                                Intent intent = new Intent(mActivity, MarketDetailActivity.class);
                                intent.putExtra("id", bill_id);
                                intent.putExtra("needNet", true);
                                intent.putExtra("lianying", lianying);
                                startActivity(intent);
                            }

                        }
                    }

                });

    }

    private void http_getData() {
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://erp.example/store_api/deliver/deliver_yaninfo")
                .addParams("bill_type", bill_type + "")
                .addParams("bill_id", bill_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // Without bill data the screen cannot work, so a network failure closes it
                        // instead of showing the error view.
                        SendOrderDetailActivity.this.finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            // fastjson's TypeReference keeps the generic
                            // ResultModel<SaomaYanhuoDetailBean> type, so the data is parsed into
                            // the bean. A parse failure falls to the catch and shows the error
                            // view.
                            ResultModel<SaomaYanhuoDetailBean> resultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<SaomaYanhuoDetailBean>>() {
                                    });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                bill_data = resultModel.getData();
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

    private void setData(SaomaYanhuoDetailBean bean) {
        mBinding.tvTitle.setText(bill_name);
        tvBillName.setText(bill_name);
        if (bean == null) {
        } else {
            setNormalView();
            lianying = bean.getLianying();
            tvOrder.setText(bean.getBill_code());
            int bill_time = bean.getBill_time();
            if (bill_time != 0) {
                String time = DateFormat.changeDateTwo(bill_time);
                tvDate.setText(time);
            }
            tvUnitName.setText(bean.getCustomer_name());
            tvMobile.setText(bean.getCustomer_unit_mobile());
            tvAdress.setText(bean.getAddress());
            tvLogist.setText(bean.getLogist_name());
            tvCardNumber.setText(bean.getLogist_bank_num());
            tvReceivableAmount.setText(bean.getReal_amount());
            tvBillMarks.setText(bean.getBill_marks());
            yanhuo_change = bean.getYanhuo_change();
            // A worker id of 0 or less means the bill names no worker, and the logged-in user
            // chosen in onCreate is kept.
            if (bean.getYanhuo_worker_id() > 0) {
                this.yan_worker_id = bean.getYanhuo_worker_id();
                mTvAgent.setText(bean.getYanhuo_worker_name());
            }
        }

        // bean is dereferenced here even when it was null above.
        goods = bean.getGoods();
        if (goods == null || goods.size() <= 0) {
        } else {
            setNormalView();

            for (int i = 0; i < goods.size(); i++) {
                // Every count starts blank, and init_index records each row's position as the
                // server sent it. That index is the key for the local table and stays fixed even
                // when the list is reordered below.
                goods.get(i).setOut_count("");
                goods.get(i).setInit_index(i);
                // A bill reopened from the done list is prefilled. When yanhuo_change is 1 it uses
                // the sale count, unless that is 0. Otherwise it uses the count the server stored,
                // unless that is blank.
                if (isFromDoneSend) {
                    if (yanhuo_change == 1) {
                        if (goods.get(i).getSale_count() == 0) {
                        } else {
                            goods.get(i).setOut_count(goods.get(i).getSale_count() + "");
                        }
                    } else {
                        if (goods.get(i).getYanhuo_num().equals("")) {
                        } else {
                            goods.get(i).setOut_count(goods.get(i).getYanhuo_num() + "");
                        }
                    }
                }
            }

            mTvT3.setText(goods.size() + "");
            if (isFromDoneSend && yanhuo_change == 0) {
                List<SaomaYanhuoDetailBean.GoodsBean> no_done = new ArrayList<>();
                List<SaomaYanhuoDetailBean.GoodsBean> alldone = new ArrayList<>();
                // Walking backwards and inserting at index 0 keeps the original order inside each
                // group. For example, rows A done, B not done and C done come out as B, A, C, with
                // unmatched rows first.
                for (int i = goods.size() - 1; i >= 0; i--) {
                    if (goods.get(i).getYanhuo_num().equals("") || Double.parseDouble(goods.get(i).getYanhuo_num()) != goods.get(i).getSale_count()) {
                        no_done.add(0, goods.get(i));
                    } else {
                        alldone.add(0, goods.get(i));
                    }
                }
                // goods and no_done are the same list, so appending alldone afterwards also
                // updates goods.
                goods = no_done;
                no_done.addAll(alldone);
            }
            adaper.setDataList(goods);
            jisuan_total();
            // Runs last so that counts saved locally, from an earlier visit to this bill, override
            // the server values set above.
            OrmYanhuoNumChangeToBill();

        }
    }


    //选择验货人员后返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 67) {
            if (resultCode == RESULT_OK) {
                // RESULT_OK from request 67 is expected to carry the picked worker under the
                // "worker" extra.
                WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
                this.yan_worker_id = worker.getWorker_id();
                mTvAgent.setText(worker.getWorker_real_name());
            }
        }
    }

    public void onClick(View v) {
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                // Leaving calls change_zhengyan with "1". That call closes the screen in onAfter,
                // whether or not the request succeeds.
                change_zhengyan("1");
                break;
            case R.id.ll_search:
                to_search_goods();
                break;
            case R.id.tv_print_xiangtie:
                if (!open_goods_xiangma) {
                    ToastUtils.showCenterToast(mActivity, "功能未开启,请联系客服！");
                    return;
                }
                if (bill_data == null) {
                    return;
                }
                //打印箱签
                LogisticsInfo.setBill_id(bill_data.getBill_data_id());
                LogisticsInfo.setBill_type(bill_data.getBill_type());
                LogisticsInfo.setFendian_name(bill_data.getFendian_name());
                LogisticsInfo.setLogist_code(bill_data.getLogist_code());
                LogisticsInfo.setLogist_name(bill_data.getLogist_name());
                LogisticsInfo.setBill_marks(bill_data.getBill_marks());
                LogisticsInfo.setAddress(bill_data.getSc_address());
                LogisticsInfo.setCustomer_name(bill_data.getCustomer_name());
                LogisticsInfo.setSc_name(bill_data.getSc_name());
                LogisticsInfo.setPrint_code(bill_data.getPrint_code());
                LogisticsInfo.setBill_code(bill_data.getBill_code());
                dabao_num = bill_data.getDabao_num();
                requestPermission_v2();

                break;
            default:
                break;
        }
    }

    @Override
    public void requestPermission_v2ok() {
        // The Jolimark link is opened before the window appears, and the window starts from the
        // bill's box count.
        jolimarkLanya.two_connect(mActivity);
        PrintXiangmaWindow.openWindow(mBinding.ivBack, dabao_num);
    }

    /**
     * @function 扫码验货
     */
    @Override
    public void scanResult() {
        mBinding.etSearch.requestFocus();
        boolean has_goods = false;
        int goods_index_chaxun = 0;
        // decodeResult is the text delivered by the base scanner. An empty result plays the error
        // sound and leaves all counts unchanged.
        String res = decodeResult.trim();
        String goods_relation = "";
        if (res.equals("")) {
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
            return;
        }
        // The code is also compared with its first character dropped, so a tag matches whether or
        // not the scanned text carries one extra leading character.
        String res_sub = res.substring(1);
        List<SaomaYanhuoDetailBean.GoodsBean> has_yanhuo = new ArrayList<>();
        List<SaomaYanhuoDetailBean.GoodsBean> no_yanhuo = new ArrayList<>();
        // Each row is checked against goods_tag, then goods_sub_tag, goods_sub_tag2 and
        // goods_sub_tag3, and the first list that matches decides the unit. Only the first
        // matching row in the list gets its count raised, but every matching row goes into the
        // picker dialog.
        for (int i = 0; i < goods.size(); i++) {
            SaomaYanhuoDetailBean.GoodsBean goods_b = goods.get(i);
            boolean has_model = false;
            String goods_tag = goods_b.getGoods_tag();
            if (!goods_tag.isEmpty()) {
                for (String v : goods_tag.split(",")) {
                    if (v.equals(res) || v.equals(res_sub)) {
                        has_model = true;
                        if (!has_goods) {
                            has_goods = true;
                            goods_index_chaxun = goods_b.getInit_index();
                            // The tag list position (0 to 3) selects the unit whose relation is
                            // added to the count. For example, a hit in goods_sub_tag adds
                            // unit_list[1]'s relation.
                            goods_relation = jisuan_out_count(0, goods_b);
                            goods_b.setOut_count(goods_relation);
                        }
                        break;
                    }
                }
                if (has_model) {
                    has_yanhuo.add(goods_b);
                    continue;
                }
            }

            String goods_sub_tag = goods_b.getGoods_sub_tag();
            if (!goods_sub_tag.isEmpty()) {
                for (String v : goods_sub_tag.split(",")) {
                    if (v.equals(res) || v.equals(res_sub)) {
                        has_model = true;
                        if (!has_goods) {
                            has_goods = true;
                            goods_index_chaxun = goods_b.getInit_index();
                            goods_relation = jisuan_out_count(1, goods_b);
                            goods_b.setOut_count(goods_relation);
                        }
                        break;
                    }
                }
                if (has_model) {
                    has_yanhuo.add(goods_b);
                    continue;
                }
            }

            String goods_sub_tag2 = goods_b.getGoods_sub_tag2();
            if (!goods_sub_tag2.isEmpty()) {
                for (String v : goods_sub_tag2.split(",")) {
                    if (v.equals(res) || v.equals(res_sub)) {
                        has_model = true;
                        if (!has_goods) {
                            has_goods = true;
                            goods_index_chaxun = goods_b.getInit_index();
                            goods_relation = jisuan_out_count(2, goods_b);
                            goods_b.setOut_count(goods_relation);
                        }
                        break;
                    }
                }
                if (has_model) {
                    has_yanhuo.add(goods_b);
                    continue;
                }
            }

            String goods_sub_tag3 = goods_b.getGoods_sub_tag3();
            if (!goods_sub_tag3.isEmpty()) {
                for (String v : goods_sub_tag3.split(",")) {
                    if (v.equals(res) || v.equals(res_sub)) {
                        has_model = true;
                        if (!has_goods) {
                            has_goods = true;
                            goods_index_chaxun = goods_b.getInit_index();
                            goods_relation = jisuan_out_count(3, goods_b);
                            goods_b.setOut_count(goods_relation);
                        }
                        break;
                    }
                }
                if (has_model) {
                    has_yanhuo.add(goods_b);
                    continue;
                }
            }

            no_yanhuo.add(goods_b);

        }

        // On a hit, the new count is saved under the raised row's init_index, and the dialog opens
        // so the worker can adjust it. A scan that matches nothing only plays the error sound.
        if (has_goods) {
            try {
                YanhuoGoodsLstDbUtils.update_yanhuo_num(goods_index_chaxun, goods_relation);
            } catch (SQLException e) {
                e.printStackTrace();
            }

            open_dialog_goods(has_yanhuo);
            adaper.notifyDataSetChanged();
            jisuan_total();
        } else {
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
        }
    }

    /**
     * Returns the row's next count as a string. It adds the chosen unit's relation (1 if unit_list
     * has no entry at index) to the current count, when that count is numeric. For example,
     * relation 12 on a count of "5" gives "17.0", and on a blank count gives "12.0".
     */
    private String jisuan_out_count(int index, SaomaYanhuoDetailBean.GoodsBean goodsBean) {
        double et_out_count_double = 1;
        if (index < goodsBean.getUnit_list().size()) {
            GoodsUnitModel goodsUnitModel = goodsBean.getUnit_list().get(index);
            et_out_count_double = goodsUnitModel.getRelation();
        }
        if (!DoubleUtil.isNumber(goodsBean.getOut_count())) {

        } else {
            et_out_count_double += Double.parseDouble(goodsBean.getOut_count());
        }

        // The over-count sound plays only when the row already had a count. A first scan that
        // alone exceeds the sale count stays silent.
        if (goodsBean.getOut_count() == null || goodsBean.getOut_count().trim().equals("")) {

        } else {
            if (et_out_count_double > goodsBean.getSale_count()) {
                meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
            }
        }
        return et_out_count_double + "";
    }

    @Override
    public void noGoodsResult() {
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    protected void jisuan_total() {
        double goods_count_double = 0;
        double out_count_double = 0;
        Integer out_kind_number = 0;
        for (int i = 0; i < goods.size(); i++) {
            // Total sale count, total counted quantity, and the number of rows with a non-blank
            // count. They fill mTvT1, mTvT2 and mTvT4, while mTvT3 shows the row count set in
            // setData.
            goods_count_double += goods.get(i).getSale_count();
            if (goods.get(i).getOut_count() == null || goods.get(i).getOut_count().equals("")) {

            } else {
                // A partly typed count such as "." adds nothing yet.
                out_count_double += DoubleUtil.parseOrZero(goods.get(i).getOut_count());
                out_kind_number += 1;
            }
        }

        String goods_count = "";
        String out_count = "";
        // A zero total is shown as an empty string rather than 0.
        if (goods_count_double == 0) {

        } else {
            goods_count += goods_count_double;
        }
        if (out_count_double == 0) {

        } else {
            out_count += out_count_double;
        }

        mTvT1.setText(DoubleUtil.format4(goods_count));
        mTvT2.setText(DoubleUtil.format4(out_count));
        mTvT4.setText(DoubleUtil.format4(out_kind_number) + "");

    }


    /**
     * Queues a pool-thread job that prints labels 1/print_num to print_num/print_num, each with a
     * one-second pause, and then the list label if print_qingd is set. Progress goes to
     * mPrintHandler as message 1, and the end as message 7 for Jolimark or 2 for the other
     * printer.
     */
    public void startPrint(int print_num, String print_code, int daobao_num, Boolean print_qingd) {

        //dayinji_select 为 1 时使用映美打印机
        if (SPUtils.getInt(SendOrderDetailActivity.this, "dayinji_select", 0) == 1) {
            openPrintHint(mBinding.ivBack);
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    if (print_num > 0) {
                        // The loop runs at least once with i = 1 and stops after i reaches
                        // print_num. The print_num > 0 guard keeps it from running forever when
                        // print_num is 0 or less.
                        for (int i = 1; true; i++) {
                            mPrintHandler.obtainMessage(1, i + "/" + print_num).sendToTarget();
                            byte[] bytes = sendLogisticsLabel_xiangma_jolimark(i, print_num, LogisticsInfo, xm_arr, print_code);
                            jolimarkLanya.print(bytes);
                            try {
                                Thread.sleep(1000);
                            } catch (Exception ignored) {
                            }
                            if (i == print_num) {
                                break;
                            }
                        }
                    }
                    if (print_qingd) {
                        byte[] bytes = sendLogisticsLabel_xiangma_jolimark_qingdan();
                        jolimarkLanya.print(bytes);
                    }
                    mPrintHandler.obtainMessage(7).sendToTarget();
                }
            });
        } else {
            openPrintHint(mBinding.ivBack);
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    if (print_num > 0) {
                        for (int i = 1; true; i++) {
                            mPrintHandler.obtainMessage(1, i + "/" + print_num).sendToTarget();
                            // On this printer, a label that fails to send stops the remaining
                            // labels. The list label and the completion message still follow.
                            if (sendLogisticsLabel_xiangma(i, print_num, LogisticsInfo, xm_arr, print_code)) {
                                try {
                                    Thread.sleep(1000);
                                } catch (Exception ignored) {
                                }
                                if (i == print_num) {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (print_qingd) {
                        sendLogisticsLabel_xiangma_qingdan();
                    }
                    mPrintHandler.obtainMessage(2).sendToTarget();
                }
            });
        }

        // The box totals are sent right after the job is queued, without waiting for the printing
        // to finish. http_change_dabaonum skips the call when print_num is 0 or less.
        http_change_dabaonum(LogisticsInfo.getBill_id(), LogisticsInfo.getBill_type(), print_num, daobao_num);
    }


    /**
     * Reprints a range of box labels, from now_daobaonum up to daobao_num inclusive, each numbered
     * against all_daobao_num. For example, 3, 5 and 10 print 3/10, 4/10 and 5/10. A start above
     * the end still prints the start label once.
     */
    public void startPrint_buqian(int now_daobaonum, int daobao_num, int all_daobao_num, String print_code, Boolean print_qingd) {
        //dayinji_select 为 1 时使用映美打印机
        if (SPUtils.getInt(SendOrderDetailActivity.this, "dayinji_select", 0) == 1) {
            openPrintHint(mBinding.ivBack);
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    byte[] bytes = null;
                    int n = now_daobaonum;
                    while (true) {
                        mPrintHandler.obtainMessage(1, n + "/" + all_daobao_num).sendToTarget();
                        bytes = sendLogisticsLabel_xiangma_jolimark(n, all_daobao_num, LogisticsInfo, xm_arr, print_code);
                        jolimarkLanya.print(bytes);
                        try {
                            Thread.sleep(1000);
                        } catch (Exception ignored) {
                        }
                        if (n >= daobao_num) {
                            break;
                        }
                        n += 1;
                    }
                    if (print_qingd) {
                        bytes = sendLogisticsLabel_xiangma_jolimark_qingdan();
                        jolimarkLanya.print(bytes);
                    }
                    mPrintHandler.obtainMessage(7).sendToTarget();
                }
            });
        } else {
            openPrintHint(mBinding.ivBack);
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    int n = now_daobaonum;
                    while (true) {
                        mPrintHandler.obtainMessage(1, n + "/" + all_daobao_num).sendToTarget();
                        if (sendLogisticsLabel_xiangma(n, all_daobao_num, LogisticsInfo, xm_arr, print_code)) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception ignored) {
                            }
                            if (n >= daobao_num) {
                                break;
                            }
                            n += 1;
                        } else {
                            break;
                        }
                    }

                    if (print_qingd) {
                        sendLogisticsLabel_xiangma_qingdan();
                    }
                    mPrintHandler.obtainMessage(2).sendToTarget();
                }
            });
        }


    }


    /**
     * Sends the box total to the server. num carries dabao_num and leiji carries now_daobaonum.
     * Only a sign-out status (101) is acted on, and parse errors are ignored.
     */
    public void http_change_dabaonum(int type_id, int type_type, int dabao_num, int now_daobaonum) {
        if (dabao_num <= 0)
            return;
        String url = "https://erp.example/store_api/Logist/change_logist_dabaonum";
        OkHttpUtils.post()
                .url(url)
                .addParams("bill_id", type_id + "")
                .addParams("bill_type", type_type + "")
                .addParams("num", dabao_num + "")
                .addParams("leiji", now_daobaonum + "")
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
                            ResultModel<CommitSuccessBean> resultModel =
                                    JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                                    });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else {
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    public void http_get_goods_xiangma() {
        String url = "https://erp.example/store_api/company/get_goods_xiangma_set";
        OkHttpUtils.post()
                .url(url)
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
                        LogUtil.e("get_goods_xiangma_set  " + response);
                        try {
                            ResultModel<GoodsXiangmaBean> resultModel =
                                    JSON.parseObject(response, new TypeReference<ResultModel<GoodsXiangmaBean>>() {
                                    });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Enables the label button and keeps the comma-separated code
                                // setting for the label builders. Any failure while reading the
                                // response shows the data-format toast.
                                open_goods_xiangma = resultModel.getData().isOpen();
                                xm_str = resultModel.getData().getMa();
                                if (!TextUtils.isEmpty(xm_str)) {
                                    xm_arr = xm_str.split(",");
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("get_goods_xiangma_set  " + e);
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    private void OrmYanhuoNumChangeToBill() {
        LogUtil.e("----------------");
        // The table is read and then emptied off the UI thread, and the result is handed to the
        // handler as message 0. The handler merges it into goods and writes the table back from
        // the current list.
        Thread thread = new Thread() {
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
        };
        thread.start();
    }

    @Override
    public void onBackPressed() {
        change_zhengyan("1");
    }


    public void change_zhengyan(String change_type) {
        String url = "https://erp.example/store_api/deliver/change_zhengyan";
        OkHttpUtils.post()
                .url(url)
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", "1006")
                .addParams("type", change_type + "")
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
                            ResultModel<CommitSuccessBean> resultModel =
                                    JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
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
                        // onAfter runs after either callback, so with "1" the screen closes on
                        // success, failure or a bad response alike.
                        if (change_type.equals("1"))
                            SendOrderDetailActivity.this.finish();
                    }
                });
    }

    /**
     * 根据搜索框里面的数据查找对应的商品
     */
    private void to_search_goods() {
        // An empty query does nothing. Any other text is matched as a substring of the name,
        // model, mnemonic code or goods_sn, and then of any entry in the four tag lists. Each row
        // is added at most once.
        String str = mBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            return;
        }

        List<SaomaYanhuoDetailBean.GoodsBean> has_yanhuo = new ArrayList<>();
        List<SaomaYanhuoDetailBean.GoodsBean> no_yanhuo = new ArrayList<>();
        for (int i = 0; i < goods.size(); i++) {
            SaomaYanhuoDetailBean.GoodsBean goods_b = goods.get(i);
            boolean targetfind = false;
            if (goods_b.getGoods_name().contains(str)) {
                targetfind = true;
                has_yanhuo.add(goods_b);
                continue;
            } else if (goods_b.getGoods_model().contains(str)) {
                targetfind = true;
                has_yanhuo.add(goods_b);
                continue;
            } else if (goods_b.getMnemonic_code().contains(str)) {
                targetfind = true;
                has_yanhuo.add(goods_b);
                continue;
            } else if (goods_b.getGoods_sn().contains(str)) {
                targetfind = true;
                has_yanhuo.add(goods_b);
                continue;
            }

            String goods_tag = goods_b.getGoods_tag();
            if (!goods_tag.isEmpty()) {
                // The whole tag string is checked first. Only when it contains the query are its
                // entries tested one by one.
                if (goods_tag.contains(str)) {
                    for (String v : goods_tag.split(",")) {
                        if (v.contains(str)) {
                            has_yanhuo.add(goods_b);
                            targetfind = true;
                            break;
                        }
                    }
                    if (targetfind) {
                        continue;
                    }
                }
            }

            String goods_sub_tag = goods_b.getGoods_sub_tag();
            if (!goods_sub_tag.isEmpty()) {
                for (String v : goods_sub_tag.split(",")) {
                    if (v.contains(str)) {
                        has_yanhuo.add(goods_b);
                        targetfind = true;
                        break;
                    }
                }
                if (targetfind) {
                    continue;
                }
            }

            String goods_sub_tag2 = goods_b.getGoods_sub_tag2();
            if (!goods_sub_tag2.isEmpty()) {
                for (String v : goods_sub_tag2.split(",")) {
                    if (v.contains(str)) {
                        has_yanhuo.add(goods_b);
                        targetfind = true;
                        break;
                    }
                }
                if (targetfind) {
                    continue;
                }
            }

            String goods_sub_tag3 = goods_b.getGoods_sub_tag3();
            if (!goods_sub_tag3.isEmpty()) {
                for (String v : goods_sub_tag3.split(",")) {
                    if (v.contains(str)) {
                        has_yanhuo.add(goods_b);
                        targetfind = true;
                        break;
                    }
                }
                if (targetfind) {
                    continue;
                }
            }

            no_yanhuo.add(goods_b);

        }

        //弹框供选择
        open_dialog_goods(has_yanhuo);
    }

    /**
     * Shows the given rows in a dialog with an editable count for each. Edits in the dialog are
     * copied to the matching rows of the main list and to the local table.
     */
    private void open_dialog_goods(List<SaomaYanhuoDetailBean.GoodsBean> has_yanhuo) {

        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup_full, null);
        ListView lv_popup_xiaoshou = (ListView) rootView.findViewById(R.id.lv_popup);
        // This local adapter hides the adaper field, so the main list is reached below as
        // SendOrderDetailActivity.this.adaper.
        CommonAdaper<SaomaYanhuoDetailBean.GoodsBean> adaper = new CommonAdaper<SaomaYanhuoDetailBean.GoodsBean>
                (this, has_yanhuo, R.layout.item_send_order_detail) {

            @Override
            public void convert(ViewHolder holder, SaomaYanhuoDetailBean.GoodsBean goodsBean, int position) {
                holder.setText(R.id.tv_goods_name, goodsBean.getGoods_name() + "  " + goodsBean.getGoods_sn());
                String tag = "";
                String goods_tag = goodsBean.getGoods_tag();
                if (!goods_tag.isEmpty()) {
                    String[] split = goods_tag.split(",");
                    if (split.length > 0) {
                        tag += split[0] + "  ";
                    }
                }

                if (!TextUtils.isEmpty(goodsBean.getGoods_model())) {
                    tag += goodsBean.getGoods_model() + "  ";
                }

                if (!TextUtils.isEmpty(goodsBean.getGoods_spec())) {
                    tag += goodsBean.getGoods_spec() + "  ";
                }
                holder.setText(R.id.tv_desc, tag);
                holder.setText(R.id.tv_goods_count, DoubleUtil.format4(goodsBean.getGoods_count()));
                holder.setText(R.id.tv_store_g_count, "" + DoubleUtil.format4(goodsBean.getStore_g_count()));
                holder.setVisibility(R.id.ll_desc, View.VISIBLE);
                if (TextUtils.isEmpty(goodsBean.getGoods_tag())
                        && TextUtils.isEmpty(goodsBean.getGoods_model())
                        && TextUtils.isEmpty(goodsBean.getGoods_spec())) {
                    holder.setVisibility(R.id.ll_desc, View.GONE);
                }

                ExtendedEditText et_count = holder.getView(R.id.et_out_count);
                // Old watchers are removed before the count text is set, so filling a recycled row
                // does not fire a watcher bound to a different bean.
                et_count.clearTextChangedListeners();
                if (goodsBean.getOut_count() != null && !goodsBean.getOut_count().equals("")) {
                    holder.setText(R.id.et_out_count, DoubleUtil.format4(goodsBean.getOut_count()) + "");
                    et_count.setSelection(DoubleUtil.format4(goodsBean.getOut_count()).length());
                } else {
                    holder.setText(R.id.et_out_count, "");
                }

                if (goodsBean.getSale_count() == 0) {
                    holder.setText(R.id.tv_count, "");
                } else {
                    holder.setText(R.id.tv_count, DoubleUtil.format4(goodsBean.getSale_count()));
                }

                if (!TextUtils.isEmpty(goodsBean.getGoods_unit()))
                    holder.setText(R.id.tv_count_unit, "/" + goodsBean.getGoods_unit());
                else
                    holder.setText(R.id.tv_count_unit, "");

                holder.setText(R.id.tv_keyannum, DoubleUtil.format4(goodsBean.getKeyannum()));
                et_count.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The edited text is copied to every main-list row with the same
                        // bill_goods_index. A row is folded only when the text is numeric and
                        // equals its sale count, so "5" against 5.0 folds, while "5." or ""
                        // unfolds.
                        goodsBean.setOut_count(s.toString());
                        String out_count = s.toString();
                        for (int i = 0; i < goods.size(); i++) {
                            if (goods.get(i).getBill_goods_index() == goodsBean.getBill_goods_index()) {
                                goods.get(i).setOut_count(out_count);
                                if (DoubleUtil.isNumber(out_count) && goods.get(i).getSale_count() == Double.parseDouble(out_count)) {
                                    goods.get(i).setZhedie(true);
                                } else {
                                    goods.get(i).setZhedie(false);
                                }
                            }
                        }
                        int init_index = goodsBean.getInit_index();
                        try {
                            // The table is keyed by the row's init_index, the same key used by the
                            // scan and main-list edits.
                            YanhuoGoodsLstDbUtils.update_yanhuo_num(init_index, out_count);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        SendOrderDetailActivity.this.adaper.notifyDataSetChanged();
                        jisuan_total();
                    }
                });
            }
        };

        lv_popup_xiaoshou.setAdapter(adaper);
        // A dialog that is still showing is reused and gets the new content. Otherwise a fresh
        // dialog is created.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(this, R.style.MyDialogWuliu);
        }
        dialog.setContentView(rootView);
        dialog.show();
    }


}
