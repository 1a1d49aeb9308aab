/*
 * Shows a paged turnover list of goods bills, filtered by customer_id, goods_id, lianying and
 * bill_type, ten rows per request. The starting filters come from the launching intent. The
 * customer and goods rows open picker screens whose results set the ids and reload from page 1,
 * and clearing either name box resets its id to 0. Pull-down and the confirm button restart at
 * page 1, pull-up fetches the next page, and each response appends to or replaces mDatas before
 * the adapter is notified. The page number only advances when a page returned rows.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.databinding.ActivityGoodsTrunoverBinding;
import com.torrenor.kc.model.GoodsTurnoverModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
商品流水
 */
public class GoodsTurnoverActivity extends BaseActivity {
    private ActivityGoodsTrunoverBinding mBinding;
    private CommonAdaper adapter;
    private int customer_id = 0;

    private int goods_id=0;
    /**
     * Next page to request; startLoadData never resets it, so every caller that wants a fresh list
     * sets it to 1 first.
     */
    private int page = 1;
    /**
     * Default matches the fallback used when the intent extra is read in init.
     */
    private int bill_type = 1006;
    /**
     * Rows shown by the adapter, which holds this same list, so it is cleared or appended to in
     * place and then followed by notifyDataSetChanged.
     */
    private List<GoodsTurnoverModel> mDatas = new ArrayList<>();

    private int lianying = 0; //从联营信息传递联营id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGoodsTrunoverBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.tvSure.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.rlCustomer.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.rlGoods.setOnClickListener(v -> {
            onClick(v);
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.rl_customer:
                Bundle b = new Bundle();
                b.putString("keywords", mBinding.etCustomerName.getText().toString());
                // Request code 65 is matched in onActivityResult to read customer_id and
                // customer_name back; the typed text is passed on as the picker's keywords.
                IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, b, 65);
                break;
            case R.id.rl_goods:
                b = new Bundle();
                b.putString("fields", mBinding.etGoodsName.getText().toString());
                b.putBoolean("danxuan",true);
                // Request code 69 pairs with the goods branch of onActivityResult, which reads a
                // SelectShangpinBean from the shangpin_bean extra.
                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectDanActivity.class, b, 69);
                break;
            case R.id.tv_sure:
                // page must be reset before reLoadingData, because startLoadData does not reset it
                // itself.
                page = 1;
                reLoadingData();
                break;
        }
    }


    private void init() {
        Intent intent = getIntent();
        bill_type=intent.getIntExtra("bill_type",1006);
        lianying = intent.getIntExtra("lianying", 0);
        customer_id = intent.getIntExtra("customer_id", 0);
        // The name is set before the watcher below is attached, so an absent or empty name from
        // the intent does not clear the customer_id read just above.
        mBinding.etCustomerName.setText(intent.getStringExtra("customer_name"));


        mBinding.etCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Clearing the name box makes the next request post customer_id 0; editing it to
                // some other non-empty text keeps the old id.
                if (name.equals("")) {
                    customer_id = 0;
                }

            }
            
        });
        
       
        mBinding.etGoodsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same rule for goods: empty text resets goods_id to 0, while typed text alone
                // never sets an id; only the picker result does.
                if (s.toString().equals("")) {
                    goods_id = 0;
                }

            }
        });

        PullToRefreshUtil.initIndicator(mBinding.lv);

        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1 so the list is replaced; pull-up keeps the
                // current page and appends it.
                page = 1;
                startLoadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                startLoadData();
            }
        });
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        adapter = new CommonAdaper<GoodsTurnoverModel>(mActivity, mDatas, R.layout.item_goods_turnover) {
            @Override
            public void convert(ViewHolder holder, GoodsTurnoverModel item, int position) {
                holder.setText(R.id.tv_time,item.getBill_time());

                holder.setText(R.id.tv_goods_name,item.getGoods_name());

                // A zero gt_zhejia falls back to the unit price: gt_zhejia 0.0 with unit price 12
                // shows the formatted 12, while gt_zhejia 9 shows the formatted 9, each followed
                // by "/" and the unit.
                if(item.getGt_zhejia()==0.0) {
                    holder.setText(R.id.tv_price_unit, DoubleUtil.format4(item.getGt_unit_price()) + "/" + item.getGt_unit());
                }else{
                    holder.setText(R.id.tv_price_unit, DoubleUtil.format4(item.getGt_zhejia()) + "/" + item.getGt_unit());
                }

                // Shows the count with its unit, then "=" and the total amount, with both numbers
                // passed through format4.
                holder.setText(R.id.tv_v2,DoubleUtil.format4(item.getGt_unit_count().doubleValue()) + item.getGt_unit()+"="+DoubleUtil.format4(item.getGoods_t_amount()));

                holder.setText(R.id.tv_customer_name,item.getSc_name());
                holder.setText(R.id.tv_fz_count,item.getFz_count());

            }

        };
        mBinding.lv.setAdapter(adapter);

        // Loads the first page as soon as the list is set up.
        reLoadingData();

    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Setting the name text fires the watcher; if the picker returned an empty name,
        // customer_id is reset to 0 right after being read here, before the reload.
        if (requestCode == 65 && resultCode==RESULT_OK) {
            customer_id = data.getIntExtra("customer_id", 0);
            String customer_name = data.getStringExtra("customer_name");
            mBinding.etCustomerName.setText(customer_name);
            page = 1;
            reLoadingData();
        }else if(requestCode == 69 && resultCode ==RESULT_OK){
            // If no goods bean came back, goods_id keeps its old value, but the list still reloads
            // from page 1.
            SelectShangpinBean bean = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
            if (bean != null) {
                goods_id = bean.getGoods_id();
                mBinding.etGoodsName.setText(bean.getGoods_name());
            }
            page = 1;
            reLoadingData();
        }

    }

    private void startLoadData() {
        // Reads page and all filter fields at send time. It does not show the loading view itself;
        // reLoadingData adds that for loads not started by pulling.
        OkHttpUtils.post()
                .url("https://api.inventory.example/store_api/goods_turnover/goods_bill_list")
                .addParams("page", "" + page)
                .addParams("limit", "10")
                .addParams("customer_id", "" + customer_id)
                .addParams("goods_id", "" + goods_id)
                .addParams("lianying", "" + lianying)
                .addParams("bill_type", ""+bill_type)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen, and onRefreshComplete is not
                        // reached on this path.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("goods_bill_list------" + response);
                        try {
                            ResultModel<List<GoodsTurnoverModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsTurnoverModel>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                //登录信息异常
                                outSign();
                            } else if (resultModel.getStatus() == 1) {

                                // Example: page 1 returning 10 rows replaces mDatas and sets page
                                // to 2. If page 2 then returns no rows, page stays 2 and a
                                // no-more-data toast appears, while an empty page 1 clears the
                                // list and shows the empty view.
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                    setNormalView();
                                    if (page == 1) {
                                        mDatas.clear();
                                    }
                                    mDatas.addAll(resultModel.getData());
                                    adapter.notifyDataSetChanged();
                                    page++;
                                } else {
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                // Errors show the error view only on page 1; on later pages the
                                // loaded rows stay and only a toast is shown.
                                if (page == 1) {
                                    setLoadErrorView();
                                } else {
                                    ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                                }

                            }

                        } catch (Exception e) {
                            LogUtil.e("e------"+e.toString());
                            if (page == 1) {
                                setLoadErrorView();
                            } else {
                                ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            }
                        }
                        // Stops the pull-to-refresh indicator after every response, whether it
                        // parsed or not and whichever branch ran.
                        mBinding.lv.onRefreshComplete();
                    }
                });





    }



}
