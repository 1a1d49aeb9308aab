/*
 * Lists the split codes that belong to one bill and opens the detail of whichever is tapped. init
 * reads bill_id from the intent, http_getData posts it, and a status of 1 passes the data to
 * setData, which fills the header views and binds each entry of the fen list to a row. A tapped
 * row starts FenGoodsBillDetailInfoActivity with that row's fen code, so this screen is the step
 * before that detail screen. Status 101 calls outSign, any other status or a parse failure shows
 * the error view, a network error closes the page, and reLoadingData repeats the request.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.FaGoodsBillDetailBean;
import com.torrenor.kc.databinding.ActivityFenGoodsBillDetailYesBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FenGoodsBillDetailYesActivity extends BaseActivity {
    private ActivityFenGoodsBillDetailYesBinding mBinding;
    private CommonAdaper<FaGoodsBillDetailBean.FenLstBean> fen_adapter;
    /**
     * Read from the "bill_id" extra; getInt gives 0 when the key is missing, and that 0 would be
     * sent to the server.
     */
    int bill_id;

    private List<FaGoodsBillDetailBean.FenLstBean> fenlst=new ArrayList<>();
    private FaGoodsBillDetailBean bill_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityFenGoodsBillDetailYesBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initPageView();
        // init has to come before http_getData because the request sends bill_id.
        init();
        http_getData();
    }

    public void bindClickEvent(){
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
    }

    @Override
    public void reLoadingData() {
        // The retry hook re-runs the list request with the same bill_id.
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
        super.onDestroy();
    }

    private void init() {
        bill_id = getIntent().getExtras().getInt("bill_id");
    }

    private void http_getData() {
        setLoadLoadingView();
        // Posts bill_id as text, so an id of 42 is sent as "42", with the version header and the
        // login token.
        OkHttpUtils.post()
                .url("https://api.example/store_api/wms/fen_code_lst")
                .addParams("bill_id", "" + bill_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                        // A network failure closes the page rather than showing the error view.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e(s);
                        try {
                            ResultModel<FaGoodsBillDetailBean> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<FaGoodsBillDetailBean>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            // Status 101 calls outSign, 1 shows the list, and any other value
                            // shows the error view and the server message.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                bill_data = resultModel.getData();
                                setData(bill_data);
                                setNormalView();

                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity,msg);
                            }
                        } catch (Exception exception) {
                            setLoadErrorView();
                        }
                    }
                });
    }

    private void setData(FaGoodsBillDetailBean bill_data) {

        if (bill_data != null) {
            setNormalView();
            mBinding.tvOrder.setText(bill_data.getBill_code());
            mBinding.tvDate.setText(bill_data.getBill_time());
            mBinding.tvUnitName.setText(bill_data.getCustomer_name());
            mBinding.tvMobile.setText(bill_data.getCustomer_unit_mobile());
            mBinding.tvAdress.setText(bill_data.getAddress());
            mBinding.tvLogist.setText(bill_data.getLogist_name());
            mBinding.tvCardNumber.setText(bill_data.getLogist_bank_num());
            mBinding.tvReceivableAmount.setText(bill_data.getReal_amount());
            mBinding.tvBillMarks.setText(bill_data.getBill_marks());
        }
        // The server list replaces the field, and a new adapter is built around it on every
        // successful load.
        fenlst = bill_data.getFen_lst();

        fen_adapter = new CommonAdaper<FaGoodsBillDetailBean.FenLstBean>(mActivity,fenlst,R.layout.item_fen_goods_bill_detail_yes) {
            @Override
            public void convert(ViewHolder holder, FaGoodsBillDetailBean.FenLstBean item, int position) {

                RelativeLayout rl_order_detail = (RelativeLayout) holder.getView(R.id.rl_order_detail);

                TextView fen_code = (TextView) holder.getView(R.id.fen_code);
                ImageView fen_sel_img = (ImageView) holder.getView(R.id.fen_sel_img);

                fen_code.setText(item.getFen_code());


                // The listener is set on every bind, so a reused row always opens the code of the
                // item it shows now.
                rl_order_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        // Uses the "fen_code" key that FenGoodsBillDetailInfoActivity reads in its
                        // init.
                        bundle.putString("fen_code",item.getFen_code());
                        Intent intent=new Intent();
                        intent.putExtras(bundle);
                        intent.setClass(FenGoodsBillDetailYesActivity.this.mActivity, FenGoodsBillDetailInfoActivity.class);
                        FenGoodsBillDetailYesActivity.this.startActivity(intent);
                    }
                });

            }
        };
        mBinding.lv.setAdapter(fen_adapter);
    }


    /**
     * Only the back button is bound to this handler, so it just closes the page.
     */
    public void onClick(View v) {
        finish();
    }


}
