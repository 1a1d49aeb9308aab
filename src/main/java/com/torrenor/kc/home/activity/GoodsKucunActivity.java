/*
 * Shows one scrolling list of stock amounts fetched by a single POST request. onCreate inflates
 * the binding, wires the back button and calls initView, which installs the list adapter and then
 * starts the request. On success, the response's store, category and brand lists are flattened
 * into listData, each group preceded by a plain String header, and the adapter is told to redraw.
 * The adapter's convert picks how to draw each row from the runtime type of the listData element,
 * so listData is the state shared between the network callback and the list view.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BrandBean;
import com.torrenor.kc.bean.CategoryBean;
import com.torrenor.kc.bean.GoodsKucunBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.databinding.ActivityGoodsKucunBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodsKucunActivity extends BaseActivity {

    private ActivityGoodsKucunBinding mBinding;
    private CommonAdaper<CategoryBean> adaper2;
    private CommonAdaper<BrandBean> adaper3;
    /**
     * Adapter over listData; it is attached to mBinding.lv in initView and refreshed from the
     * response callback.
     */
    private CommonAdaper<Object> adaper;
    private CommonAdaper<StoreBean> adaper1;

    private List<StoreBean> storeLst = new ArrayList<>();
    private List<CategoryBean> categoryLst = new ArrayList<>();
    private List<BrandBean> brandLst = new ArrayList<>();
    /**
     * Mixed rows in display order: String headers plus StoreBean, CategoryBean and BrandBean
     * items. Each element's type decides how its row is rendered.
     */
    private List<Object> listData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityGoodsKucunBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Both calls read mBinding, so it must be inflated first; initView also fires the network
        // request.
        bindClickEvent();
        initView();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
    }

    private void initView() {
        adaper = new CommonAdaper<Object>(mActivity, listData, R.layout.item_goods_kucun) {
            @Override
            public void convert(ViewHolder helper, Object item, final int position) {

                LinearLayout ll_hang = helper.getView(R.id.ll_hang);
                // Rows are recycled, so background and text size are reset to plain-row values
                // first; otherwise a view that last showed a header would keep its header color
                // and 20sp size.
                ll_hang.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                TextView view = helper.getView(R.id.type_name1);
                view.setTextSize(16);

                // A String element is a section header: larger text, header background and the two
                // amount columns blanked.
                if (listData.get(position) instanceof String){
                    ll_hang.setBackgroundColor(mActivity.getResources().getColor(R.color.bg_bankuai));
                    helper.setText(R.id.type_name1, (String) item);
                    view.setTextSize(20);
                    helper.setText(R.id.type_name2, "");
                    helper.setText(R.id.type_name3, "");
                }else if (listData.get(position) instanceof StoreBean){
                    StoreBean bean = (StoreBean) item;
                    helper.setText(R.id.type_name1, bean.getStore_name());
                    helper.setText(R.id.type_name2, bean.getAmount());
                    // An empty share value clears the third column rather than leaving text from a
                    // recycled row; a value like 12.5 shows as the prefix, 12.5 and a percent
                    // sign.
                    if (!bean.getBilv().equals("")){
                        helper.setText(R.id.type_name3, "占比："+bean.getBilv()+"%");
                    }else {
                        helper.setText(R.id.type_name3, "");
                    }
                }else if (listData.get(position) instanceof CategoryBean){
                    CategoryBean bean = (CategoryBean) item;
                    String gc_name = bean.getGc_name();
                    // Level 2 names get two full-width spaces and level 3 names get four, so a
                    // level-3 name X appears as four spaces then X; any other level is shown
                    // unindented.
                    if (bean.getLevel() == 2){
                        gc_name = "　　"+gc_name;
                    }else if (bean.getLevel() == 3){
                        gc_name = "　　　　"+gc_name;
                    }
                    helper.setText(R.id.type_name1, gc_name);
                    helper.setText(R.id.type_name2, bean.getAmount());
                    if (!bean.getBilv().equals("")){
                        helper.setText(R.id.type_name3, "占比："+bean.getBilv()+"%");
                    }else {
                        helper.setText(R.id.type_name3, "");
                    }
                }else if (listData.get(position) instanceof BrandBean){
                    BrandBean bean = (BrandBean) item;
                    helper.setText(R.id.type_name1, bean.getBrand_name());
                    helper.setText(R.id.type_name2, bean.getAmount());
                    if (!bean.getBilv().equals("")){
                        helper.setText(R.id.type_name3, "占比："+bean.getBilv()+"%");
                    }else {
                        helper.setText(R.id.type_name3, "");
                    }
                }



            }

        };
        mBinding.lv.setAdapter(adaper);

        // Started after the adapter is set, so the callback's notifyDataSetChanged reaches a bound
        // list.
        http_get_goods_kucun_amount();
    }

    @Override
    public void reLoadingData() {
        // Only switches to the loading view; it does not repeat the request.
        setLoadLoadingView();
    }

    public void onClick(View v) {
        // Hides the soft keyboard before acting on any click.
        CommonUtil.hintKbTwo(mActivity);
        int id = v.getId();

        if (id == R.id.iv_back) {
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Posts with the login token header and fills the total and listData from the parsed result;
     * the callbacks touch views directly.
     */
    private void http_get_goods_kucun_amount() {

        OkHttpUtils
                .post()
                .url("https://inventory.example/store_api/goods/get_goods_kucun_amount")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call arg0, Exception arg1) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen after the toast.
                        finish();
                    }

                    @Override
                    public void onResponse(Call arg0, String response) {
                        LogUtil.e("get_goods_kucun_amount  " + response);
                        try {
                            ResultModel<GoodsKucunBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<GoodsKucunBean>>() {
                            });
                            int status = resultModel.getStatus();
                            // Status 101 calls outSign; any status other than 101 or 1 leaves the
                            // list as it was.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                mBinding.tvTotal.setText(resultModel.getData().getTotal());

                                //品牌
                                brandLst.addAll(resultModel.getData().getBrandlst());
                                //分类
                                categoryLst.addAll(resultModel.getData().getGclst());
                                //分仓
                                storeLst.addAll(resultModel.getData().getStorelst());

                                // Each header precedes its group. For example, 2 stores, 3
                                // categories and 1 brand give 9 rows: header at 0, stores at 1–2,
                                // header at 3, categories at 4–6, header at 7, brand at 8.
                                listData.add("分仓金额");
                                listData.addAll(storeLst);
                                listData.add("分类金额");
                                listData.addAll(categoryLst);
                                listData.add("品牌金额");
                                listData.addAll(brandLst);
                            }
                            // Runs for every successfully parsed status, including ones that added
                            // nothing.
                            adaper.notifyDataSetChanged();
                        } catch (Exception e) {
                            LogUtil.e("Exception " + e.getMessage());
                            ToastUtils.showCenterToast(mActivity, "请求失败");
                        }
                    }
                });
    }
}
