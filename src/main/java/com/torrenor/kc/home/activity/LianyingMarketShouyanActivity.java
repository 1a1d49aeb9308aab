/*
 * Shows a sales bill loaded from the server as a list of goods rows, lets the user set each row's
 * outbound count by scanning a code, searching or typing, and posts the counts back. onCreate
 * wires the views in init, then http_getData fetches the bill, and setData fills the header and
 * copies each row's shouyan_num into its out count. Scans, the search dialog and the list
 * adapter's callback all change the out counts of the same GoodsBean objects held in goods, then
 * call jisuan_total to refresh the totals in the header. Committing first runs judge, which lets
 * the request through only when every out count equals its sale count, and http_commit then sends
 * the whole list as JSON.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.LianyingMarketShouyanAdapter;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.MarketLianyingShouyanInfoBean;
import com.torrenor.kc.databinding.ActivityLianyingMarketShouyanBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Extends BasePrintLabelActivity, which supplies the decodeResult text read in scanResult and
 * calls the overridden scanResult and noGoodsResult hooks. It also supplies the loading, error and
 * normal page views used here.
 */
public class LianyingMarketShouyanActivity extends BasePrintLabelActivity {
    private LianyingMarketShouyanAdapter adaper;
    /**
     * The rows of the loaded bill. The adapter, the scan and search code, the totals and the
     * commit payload all read and change these same GoodsBean objects. The search and scan lists
     * copy references, not rows, so an edit made through one path shows in the others once the
     * list is refreshed.
     */
    private List<MarketLianyingShouyanInfoBean.GoodsBean> goods = new ArrayList<>();
    /**
     * Rebuilt on each search with the rows whose fields or tags contain the search text.
     */
    private List<MarketLianyingShouyanInfoBean.GoodsBean> search_goods = new ArrayList<>();
    private String bill_name;
    private int bill_type;
    private int bill_id;
    private String mg_goods_count;
    private Dialog dialog;
    private MarketLianyingShouyanInfoBean bill_data;
    private Map<Integer, EditText> editViews = new HashMap<>();
    MeidaPlayerUtil meidaPlayerUtil;
    /**
     * Filled by judge with one message per mismatched or empty row, and shown in the popup when a
     * commit is refused.
     */
    private List<String> tishi_msg = new ArrayList<>();
    /**
     * Sent with both requests. It starts as the intent extra and is then replaced by the value in
     * the loaded bill, so a commit sends the server's value.
     */
    private int lianying;
    /**
     * 0 means every row is expanded and the header button offers the problem-goods filter. 1 means
     * rows whose out count equals their sale count are collapsed.
     */
    private int click_wen = 0;
    LinearLayout ll_cel;
    private String goods_unit_relation;
    private int worker_id;
    private double double_relation;
    TextView tvBillName;
    TextView tvOrder;
    TextView tvDate;
    TextView tvMobile;
    TextView tvAdress;
    TextView tvLogist;
    TextView tvCardNumber;
    TextView tvBillMarks;
    TextView tvUnitName;
    TextView mTvT1;
    TextView mTvT2;
    TextView tvReceivableAmount;
    TextView mTvT4;
    TextView mTvT3;
    TextView tv_cel_name;
    TextView tv_cel_nul;
    private ActivityLianyingMarketShouyanBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag already holds when the base class's onCreate
        // runs.
        can_jolimark_print = true;
        MyApplication myApplication = (MyApplication) getApplication();
        super.onCreate(savedInstanceState);
        mBinding = ActivityLianyingMarketShouyanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initPageView();
        // init must come before http_getData, because the request reads bill_type, bill_id and
        // lianying from the intent in init. setData also writes into header views that are looked
        // up there.
        init();
        http_getData();
        // Used by the scan and count handlers for sound cues, and released in onDestroy.
        meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void setConnState(boolean connState, String deviceName) {
        super.setConnState(connState, deviceName);
    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();
        // Sends the same request again with the current bill_id, bill_type and lianying, which
        // refills the header and replaces goods.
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
        // The player is released before the base class tears down the activity.
        meidaPlayerUtil.release();
        super.onDestroy();
    }

    private void init() {
        returnBack(this);
        zxingScan(this);
        // The intent must carry these extras; bill_type, bill_id and lianying fall back to 0 when
        // a key is absent.
        bill_name = getIntent().getExtras().getString("bill_name");
        bill_type = getIntent().getExtras().getInt("bill_type");
        bill_id = getIntent().getExtras().getInt("bill_id");
        lianying = getIntent().getExtras().getInt("lianying");
        View commonView = findViewById(R.id.common_bottom_view);
        LinearLayout ll_commit = commonView.findViewById(R.id.ll_commit);
        ll_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A commit goes straight to the server only when judge passes. Otherwise the
                // rebuilt tishi_msg list is shown in a popup, and that popup's answer comes back
                // through the showSave callback set below.
                boolean isSave = judge();
                if (!isSave) {
                    //如果isSave为false，那么可能需要填写相应内容了
                    CommonUtil.showPopopwindow_deliversave(mActivity,
                            tishi_msg);
                } else {
                    http_commit();
                }
            }
        });
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean show) {
                // A false answer only shows a toast; a true answer commits even though the counts
                // differ from the sale counts.
                if (!show) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                } else {
                    http_commit();
                }
            }
        });
        zxingScan(this);
        // Opens the return screen for this bill, passing bill_id under the key that screen reads.
        CommonUtil.setIshowPopopCommit(new CommonUtil.IshowPopopCommit() {
            @Override
            public void sure() {
                List list = new ArrayList<>();
                Bundle bundle = new Bundle();
                bundle.putInt("shouyan_market_id", bill_id);
                IntentUtil.intent(mActivity, LianyingMarketReturnActivity.class, bundle);
            }
        });

        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                    }
                }
                return false;
            }
        });
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs the search and is consumed; other actions
                // return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    to_search_goods();
                    CommonUtil.hintKbTwo(mActivity);
                    return true;
                }
                return false;
            }
        });
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        mBinding.lv.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        // Inflated against the list for layout parameters but not attached; the adapter receives
        // it as its header row, which shifts every goods row down by one position.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_lianying_market_shouyan_view, mBinding.lv, false);
        tvBillName = headerView.findViewById(R.id.tv_bill_name);
        tvOrder = headerView.findViewById(R.id.tv_order);
        tvDate = headerView.findViewById(R.id.tv_date);
        tvMobile = headerView.findViewById(R.id.tv_mobile);
        tvAdress = headerView.findViewById(R.id.tv_adress);
        tvLogist = headerView.findViewById(R.id.tv_logist);
        tvCardNumber = headerView.findViewById(R.id.tv_card_number);
        tvBillMarks = headerView.findViewById(R.id.tv_bill_marks);
        tvUnitName = headerView.findViewById(R.id.tv_unit_name);
        tvReceivableAmount = headerView.findViewById(R.id.tv_receivable_amount);
        mTvT1 = headerView.findViewById(R.id.tv_t1);
        mTvT2 = headerView.findViewById(R.id.tv_t2);
        mTvT3 = headerView.findViewById(R.id.tv_t3);
        mTvT4 = headerView.findViewById(R.id.tv_t4);
        ll_cel = headerView.findViewById(R.id.ll_cel);
        tv_cel_name = headerView.findViewById(R.id.tv_cel_name);
        tv_cel_nul = headerView.findViewById(R.id.tv_cel_nul);

        // Built with the initial empty goods list; setData later hands the loaded list to the
        // adapter through setDataList.
        adaper = new LianyingMarketShouyanAdapter(goods, headerView);
        mBinding.lv.setAdapter(adaper);
        tv_cel_nul.setText("");
        ll_cel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the rows whose out count is not a number or differs from the sale count,
                // and shows that count next to the button. Example: with 5 rows of which 2 differ,
                // either branch ends with count 2 and the label shows "2". Zero shows an empty
                // label.
                int count=0;
                if (click_wen == 0) {
                    click_wen=1;
                    tv_cel_name.setText("全部展开");
                    for (int i = 0; i < goods.size(); i++) {
                        // Only rows whose numeric out count equals the sale count are collapsed.
                        // Example: sale count 4 with out count "4" collapses; out count "3" or ""
                        // stays open and is counted.
                        if (DoubleUtil.isNumber(goods.get(i).getOut_count()) && goods.get(i).getSale_count()== Double.parseDouble(goods.get(i).getOut_count())) {
                            goods.get(i).setZhedie(true);
                        }else {
                            count++;
                        }
                    }
                } else {
                    click_wen=0;
                    tv_cel_name.setText("问题商品");
                    for (int i = 0; i < goods.size(); i++) {
                        if (!DoubleUtil.isNumber(goods.get(i).getOut_count()) || goods.get(i).getSale_count()!= Double.parseDouble(goods.get(i).getOut_count())) {
                            count++;
                        }
                        // Expanding clears the collapsed flag on every row, mismatched or not.
                        goods.get(i).setZhedie(false);
                    }
                }
                adaper.notifyDataSetChanged();
                if (count==0){
                    tv_cel_nul.setText("");
                }else {
                    tv_cel_nul.setText(""+count);
                }

            }
        });
        adaper.setCallBack(new LianyingMarketShouyanAdapter.CallBack() {
            @Override
            public void change(int pos, String count) {
                // Called by the adapter when a row's count is edited. The new text is stored as
                // typed, and the totals are recomputed from it.
                goods.get(pos).setOut_count(count);
                // The adapter position is pos + 1, because the header row takes position 0.
                adaper.notifyItemChanged(pos + 1);
                jisuan_total();
            }

            @Override
            public void zhankai(int pos, boolean zhankai) {
                goods.get(pos).setZhedie(zhankai);
                adaper.notifyItemChanged(pos + 1);
            }
        });

    }

    /**
     * Rebuilds tishi_msg from scratch and returns true only when every row's outbound count
     * equals its sale count. An empty goods list returns true.
     */
    private boolean judge() {
        tishi_msg.clear();
        boolean isSave = true;
        for (int i = 0; i < goods.size(); i++) {
            MarketLianyingShouyanInfoBean.GoodsBean goodsBean = goods.get(i);
            // getSale_count returns a double, so this string is never empty; only an empty out
            // count reaches the "empty" branch below.
            String salecount = goodsBean.getSale_count() + "";
            String countOut = goodsBean.getOut_count();

            if (!TextUtils.isEmpty(salecount) && !TextUtils.isEmpty(countOut)) {
                // Both values are compared as they are. Example: a sale count of 2.5 and an out
                // count of 2.9 do not pass as equal.
                double saleCount = Double.parseDouble(salecount);
                double outCount = DoubleUtil.parseOrZero(countOut);
                if (saleCount == outCount) {
                    continue;
                } else if (saleCount > outCount) {
                    tishi_msg.add(goodsBean.getGoods_name() + " " + "出库数量小于实际数量");
                    isSave = false;
                } else {
                    tishi_msg.add(goodsBean.getGoods_name() + " " + "出库数量大于实际数量");
                    isSave = false;
                }
            } else {
                tishi_msg.add(goodsBean.getGoods_name() + " " + "验货数量为空");
                isSave = false;
            }
        }
        return isSave;
    }


    private void http_commit() {
        // Each row's fa_num is set from its out count, or to "" when the count is null or empty.
        // The whole goods list, fa_num included, is then serialised into fa_data.
        List fa_list = new ArrayList<>();
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).getOut_count() != null && !goods.get(i).getOut_count().equals("")) {
                // The value is formatted as a double, so an out count of "3" is sent as "3.0".
                String s = "" + DoubleUtil.parseOrZero(goods.get(i).getOut_count());
                goods.get(i).setFa_num(s);
            } else {
                goods.get(i).setFa_num("");
            }

        }
        // The commit dialog is closed in both onError and onResponse.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post().url("https://jxc.example/store_api/market/shouyan_submit_lianying")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", bill_type + "")
                .addParams("lianying", lianying + "")
                .addParams("fa_data", new Gson().toJson(goods))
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
                        // The response is shown as a toast whatever its status. Status 101 also
                        // signs the user out; no other status changes the page.
                        CommitSuccessBean successBean = new Gson().fromJson(response, CommitSuccessBean.class);
                        int status = successBean.getStatus();
                        String msg = successBean.getMsg();
                        ToastUtils.showCenterToast(mActivity, msg);
                        CommitDialgUtil.closeCommitDialog();
                        if (status == 101) {
                            outSign();
                        }
                    }
                });
    }

    private void http_getData() {
        // Switches to the loading view; setData or setLoadErrorView replaces it when the response
        // arrives.
        setLoadLoadingView();
        OkHttpUtils.post().url("https://jxc.example/store_api/market/shouyan_info")
                .addParams("bill_type", bill_type + "")
                .addParams("lianying", lianying + "")
                .addParams("bill_id", bill_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen instead of showing the error view.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<MarketLianyingShouyanInfoBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketLianyingShouyanInfoBean>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            // Status 101 signs out; 1 fills the page; any other value shows the
                            // error view. A response that cannot be parsed, or an error while
                            // filling the page, is logged and shows the error view.
                            if (status == 101) {
                                outSign();
                                return;
                            } else if (status == 1) {
                                // The bill is kept in bill_data, and the page is filled from it.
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

    private void setData(MarketLianyingShouyanInfoBean bean) {
        // The title is fixed text and does not come from the bill.
        tvBillName.setText("销售单");
        if (bean != null) {
            setNormalView();
            // Overwrites the intent's lianying, so later commits send the server's value.
            lianying = bean.getLianying();
            tvOrder.setText(bean.getBill_code());
            int time = bean.getBill_time();
            // A bill_time of 0 leaves the date view as it was.
            if (time != 0) {
                String date = DateFormat.changeDateTwo(time);
                tvDate.setText(date);
            }
            tvUnitName.setText(bean.getCustomer_name());
            tvMobile.setText(bean.getCustomer_unit_mobile());
            tvAdress.setText(bean.getAddress());
            tvLogist.setText(bean.getLogist_name());
            tvCardNumber.setText(bean.getLogist_bank_num());
            tvReceivableAmount.setText(bean.getReal_amount());
            tvBillMarks.setText(bean.getBill_marks());
        }

        List<MarketLianyingShouyanInfoBean.GoodsBean> goods_list = bean.getGoods();
        // goods is replaced by the server's list, or an empty list when it is absent. The adapter
        // still holds the list it was built with, so setDataList must follow for the rows to show
        // this data.
        goods = goods_list != null ? goods_list : new ArrayList<>();
        // With an empty or absent list, the adapter and totals are not updated, so rows from an
        // earlier load stay on screen.
        if (goods_list != null && goods_list.size() > 0) {
            setNormalView();
            for (int i = 0; i < goods.size(); i++) {
                // Each row's out count starts as its shouyan_num, so judge passes at once for rows
                // whose shouyan_num already equals the sale count.
                goods.get(i).setOut_count(goods.get(i).getShouyan_num());
            }
            // Shows the number of goods rows, not a sum of quantities.
            mTvT3.setText("" + goods.size());
            adaper.setDataList(goods);
            jisuan_total();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View v) {
        // The keyboard is hidden on every click, before the switch.
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                to_search_goods();
                break;
        }
    }

    @Override
    public void scanResult() {
        mBinding.etSearch.requestFocus();
        // decodeResult comes from the base class; surrounding spaces are dropped, and an empty
        // scan only plays the error sound.
        String result = decodeResult.trim();
        if (result.equals("")) {
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
            return;
        }
        // The code is also tried without its first character. Example: a scan of "A1234" matches a
        // tag piece "A1234" or "1234".
        String result_num = result.substring(1);
        // Becomes true at the first matching row. Only that row gets its count raised; later
        // matching rows are only listed in the dialog.
        Boolean stay = false;
        List<MarketLianyingShouyanInfoBean.GoodsBean> goodsList = new ArrayList<>();
        List<MarketLianyingShouyanInfoBean.GoodsBean> noGoodsList = new ArrayList<>();
        for (int i = 0; i < goods.size(); i++) {
            boolean matched = false;
            MarketLianyingShouyanInfoBean.GoodsBean goodsBean = goods.get(i);
            String goods_tag = goodsBean.getGoods_tag();
            // Each tag field must be a non-null string. The four fields are tried in order, and
            // the level that matches picks the unit passed to jisuan_out_count: 0 for goods_tag, 1
            // to 3 for the sub tags.
            if (!goods_tag.isEmpty()) {
                String[] goods_arr = goods_tag.split(",");
                for (String arr : goods_arr) {
                    if (arr.equals(result) || arr.equals(result_num)) {
                        matched = true;
                        if (!stay) {
                            stay = true;
                            goodsBean.setOut_count(jisuan_out_count(0, goodsBean));
                        }
                        goodsList.add(goodsBean);
                        break;
                    }
                }
            }
            // A row that matched on one tag level is not checked against the later levels.
            if (matched) {
                continue;
            }
            String goods_sub_tag = goodsBean.getGoods_sub_tag();
            if (!goods_sub_tag.isEmpty()) {
                String[] goods_arrs = goods_sub_tag.split(",");
                for (String arr : goods_arrs) {
                    if (arr.equals(result) || arr.equals(result_num)) {
                        matched = true;
                        if (!stay) {
                            stay = true;
                            goodsBean.setOut_count(jisuan_out_count(1, goodsBean));
                        }
                        goodsList.add(goodsBean);
                        break;
                    }
                }
            }
            if (matched) {
                continue;
            }
            String goods_sub_tag2 = goodsBean.getGoods_sub_tag2();
            if (!goods_sub_tag2.isEmpty()) {
                String[] goods_arrs2 = goods_sub_tag2.split(",");
                for (String arr : goods_arrs2) {
                    if (arr.equals(result) || arr.equals(result_num)) {
                        matched = true;
                        if (!stay) {
                            stay = true;
                            goodsBean.setOut_count(jisuan_out_count(2, goodsBean));
                        }
                        goodsList.add(goodsBean);
                        break;
                    }
                }
            }
            if (matched) {
                continue;
            }
            String goods_sub_tag3 = goodsBean.getGoods_sub_tag3();
            if (!goods_sub_tag3.isEmpty()) {
                String[] goods_arrs3 = goods_sub_tag3.split(",");
                for (String arr : goods_arrs3) {
                    if (arr.equals(result) || arr.equals(result_num)) {
                        matched = true;
                        if (!stay) {
                            stay = true;
                            goodsBean.setOut_count(jisuan_out_count(3, goodsBean));
                        }
                        goodsList.add(goodsBean);
                        break;
                    }
                }
            }
            if (matched) {
                continue;
            }
            noGoodsList.add(goodsBean);
        }
        // With a match, the list and totals are refreshed and the matching rows are shown for
        // further editing. With no match, only the error sound plays.
        if (stay) {
            //加入数据
            adaper.notifyDataSetChanged();
            jisuan_total();

            open_dialog_goods(goodsList);
        } else {
            //未找到商品
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
        }

    }

    private String jisuan_out_count(int type, MarketLianyingShouyanInfoBean.GoodsBean goodsBean) {
        // Adds one unit of the matched level to the current out count. The relation defaults to 1
        // when unit_list has no entry at that index. Example: unit index 1 with relation 12 and
        // out count "5" gives "17.0".
        double relation = 1;
        if (type < goodsBean.getUnit_list().size()) {
            relation = goodsBean.getUnit_list().get(type).getRelation();
        }
        // A non-numeric or empty out count counts as 0, so the result is just the relation.
        if (!DoubleUtil.isNumber(goodsBean.getOut_count())) {
            relation = relation + 0;
        } else {
            relation = relation + Double.parseDouble(goodsBean.getOut_count());
        }
        // The over-count sound needs a non-blank previous out count. Example: sale count 10, out
        // count "5", relation 12 gives 17 > 10 and plays it. A first scan from a blank count never
        // plays it, even when the relation alone exceeds the sale count. The larger value is
        // returned and stored either way.
        if (goodsBean.getOut_count() != null && !goodsBean.getOut_count().trim().equals("") && relation > (goodsBean.getSale_count())) {
            meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
        }
        return relation + "";
    }

    @Override
    public void noGoodsResult() {
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    //计算件数等
    protected void jisuan_total() {
        // Sums the sale counts of all rows, and the out counts and number of rows whose out count
        // is non-empty. Example: rows with sale counts 3 and 2 and out counts "3" and "" give 5.0,
        // 3.0 and 1 before formatting.
        double out_count = 0;
        double sale_count = 0;
        Integer lian_count = 0;
        for (int i = 0; i < goods.size(); i++) {
            sale_count = sale_count + goods.get(i).getSale_count();
            if (goods.get(i).getOut_count() == null || goods.get(i).getOut_count().equals("")) {
            } else {
                out_count = out_count + DoubleUtil.parseOrZero(goods.get(i).getOut_count());
                lian_count++;
            }
        }
        // A zero total is passed on as an empty string, so the header shows it blank.
        String str_sale_count = sale_count == 0 ? "" : sale_count + "";
        String str_out_count = out_count == 0 ? "" : out_count + "";
        mTvT1.setText(DoubleUtil.format4(str_sale_count));
        mTvT2.setText(DoubleUtil.format4(str_out_count));
        mTvT4.setText("" + DoubleUtil.format4(lian_count.intValue()));
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    private void to_search_goods() {
        // A blank search does nothing and leaves any open dialog as it is.
        String s = mBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            return;
        }
        search_goods = new ArrayList<>();
        List<MarketLianyingShouyanInfoBean.GoodsBean> search_goods_no = new ArrayList<>();
        List<String> goodsNameList = new ArrayList<>();
        outer:
        for (int i = 0; i < goods.size(); i++) {
            MarketLianyingShouyanInfoBean.GoodsBean goodsBean = goods.get(i);
            // Name, model, mnemonic code and goods_sn are matched by substring and must be
            // non-null. The tag fields are searched only when none of these match.
            if (goodsBean.getGoods_name().contains(s)) {
                search_goods.add(goodsBean);
            } else if (goodsBean.getGoods_model().contains(s)) {
                search_goods.add(goodsBean);
            } else if (goodsBean.getMnemonic_code().contains(s)) {
                search_goods.add(goodsBean);
            } else if (goodsBean.getGoods_sn().contains(s)) {
                search_goods.add(goodsBean);
            } else {
                String goods_tag = goodsBean.getGoods_tag();
                if (!goods_tag.isEmpty()) {
                    // The whole-field check comes first, then each comma piece. The labelled
                    // continue moves to the next row on the first matching piece, so a row is
                    // added at most once.
                    if (goods_tag.contains(s)) {
                        String[] goods_arr = goods_tag.split(",");
                        for (String arr : goods_arr) {
                            if (arr.contains(s)) {
                                search_goods.add(goodsBean);
                                continue outer;
                            }
                        }
                    }
                }
                String goods_sub_tag = goodsBean.getGoods_sub_tag();
                if (!goods_sub_tag.isEmpty()) {
                    String[] goods_arrs = goods_sub_tag.split(",");
                    for (String arr : goods_arrs) {
                        if (arr.contains(s)) {
                            search_goods.add(goodsBean);
                            continue outer;
                        }
                    }
                }
                String goods_sub_tag2 = goodsBean.getGoods_sub_tag2();
                if (!goods_sub_tag2.isEmpty()) {
                    String[] goods_arrs2 = goods_sub_tag2.split(",");
                    for (String arr : goods_arrs2) {
                        if (arr.contains(s)) {
                            search_goods.add(goodsBean);
                            continue outer;
                        }
                    }
                }
                String goods_sub_tag3 = goodsBean.getGoods_sub_tag3();
                if (!goods_sub_tag3.isEmpty()) {
                    String[] goods_arrs3 = goods_sub_tag3.split(",");
                    for (String arr : goods_arrs3) {
                        if (arr.contains(s)) {
                            search_goods.add(goodsBean);
                            continue outer;
                        }
                    }
                }
                search_goods_no.add(goods.get(i));
            }
        }
        // The dialog opens even when nothing matched, showing an empty list.
        open_dialog_goods(search_goods);
    }

    private void open_dialog_goods(List<MarketLianyingShouyanInfoBean.GoodsBean> goodses) {
        View goodsView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup_full, null);
        ListView lv_popup = goodsView.findViewById(R.id.lv_popup);
        CommonAdaper popupAdaper = new CommonAdaper<MarketLianyingShouyanInfoBean.GoodsBean>(LianyingMarketShouyanActivity.this, goodses, R.layout.item_dialog_shouyan_search_goods) {
            @Override
            public void convert(ViewHolder helper, final MarketLianyingShouyanInfoBean.GoodsBean item, int position) {
                // Each dialog row shows name and goods_sn, then a line made of the first goods_tag
                // piece, the model and the spec, each followed by two spaces.
                String goos_name = item.getGoods_name() + "  " + item.getGoods_sn();
                helper.setText(R.id.tv_goods_name, goos_name);
                String desc = "";
                String goods_tag = item.getGoods_tag();
                if (!goods_tag.isEmpty()) {
                    String[] goods_arr = goods_tag.split(",");
                    if (goods_arr.length > 0) {
                        desc = desc + goods_arr[0] + "  ";
                    }
                }
                String goods_model = item.getGoods_model();
                if (!TextUtils.isEmpty(goods_model)) {
                    desc = desc + goods_model + "  ";
                }
                String goods_spec = item.getGoods_spec();
                if (!TextUtils.isEmpty(goods_spec)) {
                    desc = desc + goods_spec + "  ";
                }

                helper.setText(R.id.tv_desc, desc);
                // The description line is hidden only when tag, model and spec are all empty.
                if (TextUtils.isEmpty(item.getGoods_tag()) && TextUtils.isEmpty(item.getGoods_model()) && TextUtils.isEmpty(item.getGoods_spec())) {
                    helper.setVisibility(R.id.tv_desc, View.GONE);
                }
                ExtendedEditText editText = (ExtendedEditText) helper.getView(R.id.et_out_count);
                // Cleared before the text is set and before this row's watcher is added, so the
                // setText calls below do not go through the watcher added in this call.
                editText.clearTextChangedListeners();
                if (item.getOut_count() == null || item.getOut_count().equals("")) {
                    editText.setText("");
                } else {
                    editText.setText(DoubleUtil.format4(item.getOut_count()) + "");
                    editText.setSelection(DoubleUtil.format4(item.getOut_count()).length());
                }
                // A sale count of 0 shows as blank rather than "0".
                if (item.getSale_count() == 0.0) {
                    helper.setText(R.id.tv_count, "");
                } else {
                    helper.setText(R.id.tv_count, DoubleUtil.format4(item.getSale_count()));
                }
                if (!TextUtils.isEmpty(item.getGoods_unit())) {
                    helper.setText(R.id.tv_count_unit, "/" + item.getGoods_unit());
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
                        // The item is the same object held in goods, so this already updates its
                        // row. The loop also copies the value to every other row with the same
                        // mg_goods_id.
                        item.setOut_count(s.toString());
                        String out_count = s.toString();
                        int temp_mg_goods_id = item.getMg_goods_id();
                        for (int i = 0; i < goods.size(); i++) {
                            int mg_goods_id = goods.get(i).getMg_goods_id();
                            if (mg_goods_id == temp_mg_goods_id) {
                                goods.get(i).setOut_count(out_count);
                                // A row is collapsed when the typed value is a number equal to its
                                // sale count, and expanded otherwise, just as the header filter
                                // decides.
                                if (DoubleUtil.isNumber(out_count) && goods.get(i).getSale_count() == Double.parseDouble(out_count)) {
                                    goods.get(i).setZhedie(true);
                                }else {
                                    goods.get(i).setZhedie(false);
                                }
                            }
                        }
                        // Totals and the main list are refreshed on every keystroke in the dialog.
                        jisuan_total();
                        adaper.notifyDataSetChanged();
                    }
                });


            }
        };
        lv_popup.setAdapter(popupAdaper);
        // A new dialog is made only when none exists or the last one is closed. An open dialog
        // keeps showing and has its content swapped for the new list.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(this, R.style.MyDialogWuliu);
        }
        dialog.setContentView(goodsView);
        dialog.show();
    }
}
