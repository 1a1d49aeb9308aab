package com.torrenor.kc.print;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.home.activity.BasePrintLabelActivity;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

/**
 * 打印商品条码: 由 extras tag (1 条形码, 2 二维码) 和 goods_id 打开, 连接打印机后打印一张 40*30 商品标签
 */
public class MainActivity extends BasePrintLabelActivity {
    private int tag;
    private int goods_id;
    private TextView tvConnState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = getIntent().getIntExtra("tag", 1);
        goods_id = getIntent().getIntExtra("goods_id", 0);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        tvConnState = new TextView(this);
        tvConnState.setText(R.string.str_conn_state_disconnect);
        Button btnConn = new Button(this);
        btnConn.setText(R.string.str_bluetooth_connect);
        btnConn.setOnClickListener(this::btnBluetoothConn);
        Button btnPrint = new Button(this);
        btnPrint.setText(R.string.str_print_label);
        btnPrint.setOnClickListener(this::print);
        layout.addView(tvConnState);
        layout.addView(btnConn);
        layout.addView(btnPrint);
        setContentView(layout);
    }

    @Override
    public void setConnState(boolean b, String string) {
        super.setConnState(b, string);
        tvConnState.setText(string);
    }

    // 取商品打印信息后打印一张标签
    private void print(View view) {
        openPrintHint(view);
        OkHttpUtils.post()
                .url("https://inventory.example/store_api/goods/get_goods_for_print")
                .addParams("goods_id", "" + goods_id).addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissPrintHint();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        final ResultModel<SelectGoodsModel> model = JSON.parseObject(response,
                                new TypeReference<ResultModel<SelectGoodsModel>>() {
                                });
                        if (model.getStatus() == 101) {
                            dismissPrintHint();
                            outSign();
                        } else if (model.getStatus() == 1 && model.getData() != null) {
                            mPrintHandler.obtainMessage(1, 1 + "/" + 1).sendToTarget();
                            ThreadPool.getInstantiation().addTask(new Runnable() {
                                @Override
                                public void run() {
                                    sendLabel_40_30(mActivity, tag, 1, 1, model.getData());
                                    mPrintHandler.obtainMessage(2).sendToTarget();
                                }
                            });
                        } else {
                            dismissPrintHint();
                            ToastUtils.showCenterToast(mActivity, getString(R.string.not_find_goods));
                        }
                    }
                });
    }
}
