/*
 * Shows a read-only view of one bill fetched from fa_fencode_lst: header fields such as order
 * code, date, customer, address, logistics and amount, plus a list of its package codes with a
 * shipped label. init reads bill_id from the intent before http_getData posts it. A reply with
 * status 1 goes through setData, 101 calls outSign, other statuses or parse failures show the
 * error view, and a network error closes the screen. Nothing here edits the bill; the back button
 * just finishes.
 */
package com.torrenor.kc.home.activity;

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

public class FaGoodsBillDetailYesActivity extends BaseActivity {

    private ActivityFenGoodsBillDetailYesBinding mBinding;
    private List<FaGoodsBillDetailBean.FenLstBean> fenlst = new ArrayList<>();
    /**
     * Built anew by setData on each load, so a reload replaces the rows instead of adding to them.
     */
    private CommonAdaper<FaGoodsBillDetailBean.FenLstBean> fen_adapter;

    /**
     * Bundle.getInt returns 0 when the bill_id extra is absent, so a missing extra posts bill_id
     * 0.
     */
    int bill_id ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityFenGoodsBillDetailYesBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        bindClickEvent();

        initPageView();

        init();

        http_getData();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();
        // A reload re-requests the same bill_id and rebuilds header and list through setData.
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
        mBinding.tvTitle.setText("发货列表");
        bill_id = getIntent().getExtras().getInt("bill_id");
    }

    private void http_getData() {
        setLoadLoadingView();
        // bill_id+"" turns the int into decimal text, so 42 is posted as "42".
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/wms/fa_fencode_lst")
                .addParams("bill_id", bill_id+"")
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
                        LogUtil.e(response);
                        try {
                            // Here the reply's data is a single bill object, unlike the list
                            // parsed by FaGoodsBillDetailActivity.
                            ResultModel<FaGoodsBillDetailBean> model =
                                    JSON.parseObject(response, new TypeReference<ResultModel<FaGoodsBillDetailBean>>() {
                                    });

                            int status = model.getStatus();
                            String msg = model.getMsg();
                            if (status == 101) {
                                outSign();

                            } else if (status == 1) {
                                bill_data = model.getData();
                                setData(bill_data);
                                setNormalView();
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        }catch (Exception e){
                            setLoadErrorView();
                        }

                    }
                });
    }

    private FaGoodsBillDetailBean bill_data;

    private void setData(FaGoodsBillDetailBean bill_data) {
        // Header text is filled only for a non-null bill, each field copied straight from the bean
        // as a string, the amount included.
        if (bill_data!=null){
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

        fenlst = bill_data.getFen_lst();
        // fa_fencode_lst lists only the bill's shipped packages
        if (fenlst != null) {
            for (FaGoodsBillDetailBean.FenLstBean fen : fenlst) {
                // Each entry is marked selected so convert labels every row as shipped.
                fen.setSelected(true);
            }
        }

        // CommonAdaper binds fenlst to item_fa_goods_bill_detail_yes rows; convert fills one row
        // per package with its code and status.
        fen_adapter = new CommonAdaper<FaGoodsBillDetailBean.FenLstBean>(mActivity, fenlst, R.layout.item_fa_goods_bill_detail_yes) {

            @Override
            public void convert(ViewHolder holder, final FaGoodsBillDetailBean.FenLstBean fenLstBean, int position) {

                RelativeLayout rl_order_detail = (RelativeLayout) holder.getView(R.id.rl_order_detail);
                TextView fen_code = (TextView) holder.getView(R.id.fen_code);
                TextView fa_status = (TextView) holder.getView(R.id.fa_status);
                ImageView fen_sel_img = (ImageView) holder.getView(R.id.fen_sel_img);

                fen_code.setText(fenLstBean.getFen_code());

                // The status label depends only on the selected flag set in the loop above.
                if (fenLstBean.isSelected()) {
                    fa_status.setText("已发货");

                } else {
                    fa_status.setText("未发货");
                }
                rl_order_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };

        mBinding.lv.setAdapter(fen_adapter);

    }

    public void onClick(View view) {
        // Only the back button is wired to this handler, so any click here closes the screen.
        finish();
    }

}
