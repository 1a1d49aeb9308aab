/*
 * Lets the user enter a quantity for each yanse/chima row of one goods item, then hands the rows
 * with non-zero counts back to the caller. init reads the intent extras, builds the list adapter
 * and requests the rows from the server. The response fills mDatas, with counts carried over from
 * the passed "yclst" list. Each edit writes into mDatas and recomputes the total. The confirm
 * button returns the rows with counts together with the caller's position.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.databinding.ActivityGoodsYanchiInfoBinding;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodsYanchiInfoActivity extends BaseActivity {

    private int goods_id = 0;

    /**
     * Caller's row index, returned unchanged in the result intent so the caller can tell which of
     * its rows the result is for.
     */
    private int position = 0;

    private String goods_name = "";
    private String goods_sn = "";
    private String goods_model = "";
    private String goods_spec = "";
    private String goods_tag = "";

    private String unit = "";

    /**
     * Holds the entered counts: the text watchers write into it, and jiasuan_sum and the confirm
     * button read from it.
     */
    private List<GoodsYanchiModel> mDatas = new ArrayList<>();

    private CommonAdaper<GoodsYanchiModel> adaper;

    private ArrayList<GoodsYanchiModel> int_lst = new ArrayList<>();

    private ActivityGoodsYanchiInfoBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityGoodsYanchiInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.sure.setOnClickListener(view -> onClick(view));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sure:
                // Rows left at 0 are dropped, so the result holds only rows with a quantity; if
                // nothing was entered, an empty list is still returned.
                ArrayList<GoodsYanchiModel> lst = new ArrayList<>();
                for (int i=0; i<mDatas.size(); i++) {
                    if (mDatas.get(i).getCount() != 0) {
                        lst.add(mDatas.get(i));
                    }
                }
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putSerializable("yclst", lst);
                intent.putExtra("position", position);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                CommonUtil.hintKbTwo(mActivity);
                finish();
                break;
        }
    }

    private void init() {

        goods_id = getIntent().getIntExtra("goods_id", 0);
        position = getIntent().getIntExtra("position", 0);
        goods_name = getIntent().getStringExtra("goods_name");
        goods_sn = getIntent().getStringExtra("goods_sn");
        goods_model = getIntent().getStringExtra("goods_model");
        goods_spec = getIntent().getStringExtra("goods_spec");
        goods_tag = getIntent().getStringExtra("goods_tag");
        unit = getIntent().getStringExtra("unit");
        // The caller must supply this list, because the response handler calls int_lst.size()
        // without a null check.
        int_lst = (ArrayList<GoodsYanchiModel>) getIntent().getSerializableExtra("yclst");

        mBinding.tvGoodsName.setText(goods_name + " "+ goods_sn+" "+goods_model+" "+goods_spec);
        mBinding.tvGoodsTag.setText(goods_tag);

        adaper = new CommonAdaper<GoodsYanchiModel>(mActivity, mDatas, R.layout.item_goods_yanchi_info) {

            @Override
            public void convert(ViewHolder holder, GoodsYanchiModel data, int position) {

                // Label is the yanse name followed directly by the chima name, then the unit in
                // parentheses, e.g. "A", "L" and "pcs" give "AL(pcs):".
                holder.setText(R.id.name, data.getYanse_name()+data.getChima_name()+"("+unit+"):");

                ExtendedEditText count = (ExtendedEditText) holder.getView(R.id.count);
                // Rows are recycled, so the watcher from an earlier binding must go first;
                // otherwise the setText below would fire it and overwrite another row's count.
                count.clearTextChangedListeners();
                // A count of 0 shows as an empty field, and afterTextChanged turns empty text back
                // into 0, so blank and zero mean the same in both directions.
                if (mDatas.get(position).getCount() == 0) {
                    count.setText("");
                } else {
                    count.setText(DoubleUtil.format4(mDatas.get(position).getCount()));
                }
                count.setSelection(count.getText().length());
                // The watcher captures the adapter's position parameter, which shadows the
                // activity field, so each edit updates the row it was bound to.
                count.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty text, or a half-typed number such as "-" or ".", means 0.
                        mDatas.get(position).setCount(DoubleUtil.parseOrZero(editable.toString()));
                        jiasuan_sum();
                    }
                });
            }
        };
        mBinding.lv.setAdapter(adaper);


        // Runs after the adapter is attached, so the response can fill mDatas and refresh it.
        http_get_goods_yanchi_info();


    }

    private void http_get_goods_yanchi_info() {
        OkHttpUtils.post()
                .url("https://api.example/store_api/goods/get_goods_yanchi_info")
                .addParams("limit", "10")
                .addParams("goods_id", ""+goods_id)
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // Closing without setResult leaves the caller with the default cancelled
                        // result and no data.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("get_goods_yanchi_info------"+response);
                        try{
                            ResultModel<List<GoodsYanchiModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsYanchiModel>>>(){});
                            // Status 101 calls outSign() and status 1 replaces the rows; any other
                            // status leaves the list unchanged and shows nothing.
                            if(resultModel.getStatus() == 101) {
                                outSign();
                            }else if (resultModel.getStatus() == 1) {
                                mDatas.clear();
                                // carry over counts already entered for the same colour and size
                                for (int i=0; i<resultModel.getData().size(); i++) {
                                    // Each server row starts at 0 and takes the count of any
                                    // int_lst entry with the same yanse id and chima id; if
                                    // several entries match, the last one wins. Example: int_lst
                                    // holds (3, 5, count 2), so server row (3, 5) gets 2 while (3,
                                    // 6) stays 0.
                                    resultModel.getData().get(i).setCount(0d);
                                    for (int j=0; j<int_lst.size(); j++) {
                                        if (resultModel.getData().get(i).getYanse_id() == int_lst.get(j).getYanse_id() &&
                                                resultModel.getData().get(i).getChima_id() == int_lst.get(j).getChima_id()) {
                                            resultModel.getData().get(i).setCount(int_lst.get(j).getCount());
                                        }
                                    }
                                }
                                mDatas.addAll(resultModel.getData());
                                adaper.notifyDataSetChanged();
                                // Totals the carried-over counts at once, so the label is right
                                // before any edit.
                                jiasuan_sum();
                            }
                        }catch (Exception e){
                            // Catches parse failures and any exception thrown while copying
                            // counts; the screen stays open with whatever rows it had before.
                            LogErrorUtil.error(e, mActivity);
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * Adds every row's count with DoubleUtil.add and shows it after the label via format4; e.g.
     * counts 1.5, 0 and 2 give 3.5.
     */
    private void jiasuan_sum() {
        double sum = 0d;
        for (int i=0; i<mDatas.size(); i++) {
            sum = DoubleUtil.add(sum, mDatas.get(i).getCount());
        }
        mBinding.tvSum.setText("总数量："+DoubleUtil.format4(sum));
    }
}
