/*
 * Shows one saved draft market order, fetched from the server by its id, and lets the user step to
 * the neighbouring drafts, pick a draft from a list, or post the shown draft for review. bill_id
 * is the shared state, and every request reads it; it comes from the "id" intent extra, from the
 * draft list's result, or from the previous and next ids of the loaded bill. http_getData loads
 * the bill, initEditGoodsView copies its header and goods into the form and into the adapter's
 * list, and totalGoodsData then recomputes the footer totals. Posting only happens while a nonzero
 * id is set.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.TransportBean;
import com.torrenor.kc.common.model.MarketorderGoodsModel;
import com.torrenor.kc.common.model.MarketorderModel;
import com.torrenor.kc.home.adapter.ReceiveGoodsAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.swipemenu.SwipeMenuListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MarketorderListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.et_customer)
    EditText et_customer;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    @BindView(R.id.tv_remark)
    EditText etRemark;
    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.rl_select_cangku)
    RelativeLayout rlSelectCangku;
    @BindView(R.id.lv)
    SwipeMenuListView lv;
    @BindView(R.id.tv_pre_page)
    TextView tv_pre_page;
    @BindView(R.id.tv_next_page)
    TextView tv_next_page;
    @BindView(R.id.tv_to_market)
    TextView tv_to_market;

    private ReceiveGoodsAdapter adaper;
    private double total_goods_count = 0; //总品种
    private double total_count = 0;//总数量
    private double total_amount = 0;//总金额

    /**
     * The adapter gets this list as its backing list, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    /**
     * 0 means no draft is loaded; requests send the id as a decimal string.
     */
    private int bill_id;//草稿单据ID
    private MarketorderModel bill;
    /**
     * These are the neighbouring draft ids taken from the last loaded bill; a value of 0 or less
     * means there is no neighbour in that direction.
     */
    private int pre_page;
    private int next_page;

    /**
     * Every bound click calls CommonUtil.hintKbTwo before it branches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_pre_page, R.id.tv_next_page, R.id.tv_to_market, R.id.tv_list})
    public void onClick(View view) {
        CommonUtil.hintKbTwo(mActivity);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_list:
                // onActivityResult matches request code 201 to pick up the chosen draft id.
                startActivityForResult(new Intent(mActivity, DraftsListActivity.class), 201);
                break;
            case R.id.tv_pre_page:
                // This repeats the enabled state set in initEditGoodsView, so a tap before any
                // bill has loaded (pre_page still 0) does nothing.
                if (pre_page > 0) {
                    bill_id = pre_page;
                    reLoadingData();
                }
                break;
            case R.id.tv_next_page:
                if (next_page > 0) {
                    bill_id = next_page;
                    reLoadingData();
                }
                break;
            case R.id.tv_to_market:
                LogUtil.e("tv_to_market: " + bill_id);
                // With no draft loaded, bill_id is 0 and nothing is posted.
                if (bill_id != 0) {
                    http_caogaoguozhang();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketorder_list);
        ButterKnife.bind(this);

        initPageView();
        initView();
    }

    private void initView() {
        adaper = new ReceiveGoodsAdapter(mActivity, list_scan_result, null);
        lv.setAdapter(adaper);

        // If the activity starts without an "id" extra, nothing loads until a draft is picked from
        // the list.
        bill_id = getIntent().getIntExtra("id", 0);
        if (bill_id != 0) {
            setLoadLoadingView();
            http_getData();
        }

    }

    /**
     * Rebuilds all three totals from zero on each call, using DoubleUtil. The goods count is the
     * number of rows, so an item listed twice counts twice. The quantity is the sum of unit_count,
     * and the amount is the sum of unit_count times unit_price. For rows of 3 at 2.5 and 1 at 4,
     * the footer shows 2 goods, a quantity of 4 and an amount of 11.5.
     */
    private void totalGoodsData() {
        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;
        for (ScanResultBean sr : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, sr.getUnit_count());
            total_amount = DoubleUtil.add(total_amount, DoubleUtil.mul(sr.getUnit_count(), sr.getUnit_price()));
        }
        // Each double is turned into a string by concatenation before it goes to
        // DoubleUtil.format.
        tv_goods_count.setText(DoubleUtil.format(total_goods_count + ""));
        tv_count.setText(DoubleUtil.format(total_count + ""));
        tv_amount.setText(DoubleUtil.format(total_amount + ""));
    }

    private void initEditGoodsView(MarketorderModel data) {
        bill = data;
        // page_bill_ids is read with no null check; this runs inside onResponse's try, so a null
        // there ends in the error view.
        pre_page = data.getPage_bill_ids().getPre_id();
        next_page = data.getPage_bill_ids().getNext_id();
        tv_pre_page.setEnabled(pre_page > 0);
        tv_next_page.setEnabled(next_page > 0);
        // Posting becomes possible after any successful load.
        tv_to_market.setEnabled(true);

        et_customer.setText(data.getCustomer_name());
        tvCangku.setText(data.getStore_name());
        etRemark.setText(data.getBill_marks());

        // The old rows are dropped before the new bill's goods are copied in, so switching drafts
        // never mixes their lines.
        list_scan_result.clear();

        if (data.getGoods_list() != null) {
            // Each goods line becomes a ScanResultBean in its base unit. Unit and unit description
            // both take goods_unit, and the unit relation is 1. unit_count and unit_price carry
            // the draft's quantity and price, which are the values totalGoodsData reads.
            for (MarketorderGoodsModel model : data.getGoods_list()) {
                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(model.getGoods_id());
                scanResultBean.setGoods_img(model.getGoods_img());
                scanResultBean.setGoods_name(model.getGoods_name());
                scanResultBean.setGoods_spec(model.getGoods_spec());
                scanResultBean.setGoods_model(model.getGoods_model());
                scanResultBean.setLast_goods_price(model.getMg_goods_price());
                scanResultBean.setGoods_unit(model.getGoods_unit());
                scanResultBean.setGoods_count(model.getMg_goods_count());

                scanResultBean.setNumber(model.getMg_goods_count());
                scanResultBean.setUnit(model.getGoods_unit());
                scanResultBean.setUnit_desc(model.getGoods_unit());
                scanResultBean.setUnit_count(model.getMg_goods_count());
                scanResultBean.setUnit_relation(1);
                scanResultBean.setUnit_price(model.getMg_goods_price());
                list_scan_result.add(scanResultBean);
            }
        }
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        http_getData();
    }

    /**
     * 请求草稿数据
     */
    private void http_getData() {
        LogUtil.e("market_id: " + bill_id);
        OkHttpUtils.post()
                .url("https://erp.example/store_api/bill_market/market_info")
                .addParams("market_id", bill_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e(s);
                        try {
                            // Status 101 calls outSign. Status 1 with data fills the form. Any
                            // other status, or status 1 with no data, shows the empty view and the
                            // server's message.
                            ResultModel resultModel = JSON.parseObject(s, new TypeReference<ResultModel<MarketorderModel>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1 && resultModel.getData() != null) {
                                setNormalView();
                                initEditGoodsView((MarketorderModel) resultModel.getData());
                            } else {
                                setLoadEmptyView();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            // An unparseable response shows the error view.
                            setLoadErrorView();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201 && resultCode == RESULT_OK) {
            // The draft list sends the chosen id back in the "id" extra of the result Intent.
            bill_id = data.getIntExtra("id", 0);
            setLoadLoadingView();
            http_getData();
        }
    }

    /**
     * 提交数据到服务器
     */
    public void http_caogaoguozhang() {
        // The commit dialog opened here is closed in onAfter, which OkHttpUtils calls after both
        // the error path and the response path.
        CommitDialgUtil.showCommitDialog(this);
        LogUtil.e("marketorder_id222: " + bill_id);
        OkHttpUtils.post()
                .url("https://erp.example/store_api/market/review_market_order")
                .addParams("market_id", bill_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("草稿过账" + response);
                        try {
                            // Only status 101 gets special handling; every other status, success
                            // included, just shows the server's message, and the form is not
                            // reloaded.
                            ResultModel resultModel = JSON.parseObject(response, new TypeReference<ResultModel<TransportBean>>() {

                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            // A response that cannot be parsed shows the textContent860 string
                            // resource.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }
}
