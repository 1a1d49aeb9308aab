/*
 * Collects a counterparty, a total piece count and a remark, then prints a numbered run of labels
 * over one of two printer paths. Tapping print checks that a counterparty was picked and the count
 * field is filled, then asks the base class for permissions. The permission hook connects the
 * JolimarkLanya instance and opens a PrintLogisticsWindow, whose confirm callback hands the chosen
 * copy count to startPrint. startPrint reads the form on the UI thread, runs the label loop as a
 * ThreadPool task and posts a message to mPrintHandler when it ends.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.torrenor.kc.R;
import com.torrenor.kc.common.model.SelectSiteModel;
import com.torrenor.kc.common.popopwindow.PrintLogisticsWindow;
import com.torrenor.kc.databinding.ActivityPrintMarketReturnXiangtieBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.CustomerSelect2Model;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.print.jolimark.JolimarkLanya;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;

import java.util.ArrayList;
import java.util.List;

public class PrintMarketReturnXiangtieActivity extends BasePrintLabelActivity {
    private ActivityPrintMarketReturnXiangtieBinding mBinding;
    PrintLogisticsWindow mPrintLogisticsWindow;
    private List<SelectSiteModel> AllList = new ArrayList<>();
    /**
     * Stays 0 until a counterparty comes back from CustomerSelectActivity; onClick treats 0 as
     * nothing selected and refuses to print.
     */
    private int customer_id =0;
    JolimarkLanya jolimarkLanya;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag already holds while the base class's onCreate
        // runs.
        can_jolimark_print = true;
        MyApplication app = (MyApplication) getApplication();
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintMarketReturnXiangtieBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();
        // Created here and disconnected in onDestroy; requestPermission_v2ok connects it before
        // the print window opens.
        jolimarkLanya = new JolimarkLanya();

    }



    public void bindClickEvent() {
        mBinding.llBack.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectCustomer.setOnClickListener(view -> onClick(view));
        mBinding.llToprint.setOnClickListener(view -> onClick(view));

    }

    private void initView() {
        mPrintLogisticsWindow = new PrintLogisticsWindow(mActivity);
        mPrintLogisticsWindow.setOnPrintSetOkListener(new PrintLogisticsWindow.PrintSetOkListener() {
            @Override
            public void confirm(int count) {
                mPrintLogisticsWindow.dismiss();
                startPrint(count);
            }

            @Override
            public void openBluetoothConn(View v) {
                btnBluetoothConn(v);
            }
        });
    }

    @Override
    public void setConnState(boolean connState, String state) {
        super.setConnState(connState, state);
        mPrintLogisticsWindow.setConState(state);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        jolimarkLanya.disconnect();
    }

    public void onClick(View v) {
        // Taps rejected by Util.isNotFastClick are ignored entirely, the back button included.
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.rl_select_customer:
                    Bundle bundle_1 = new Bundle();
                    bundle_1.putString("keywords", "");
                    bundle_1.putString("customer", "customer");
                    // Request code 65 must match the check in onActivityResult, which reads the
                    // chosen counterparty back.
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle_1, 65);
                    break;
                case R.id.ll_toprint:
                    if (customer_id==0){
                        ToastUtils.showCenterToast(mActivity, "请选择往来单位");
                        return;
                    }
                    // Only emptiness is checked; the text goes unparsed to the label builders in
                    // startPrint.
                    if (mBinding.etNum.getText().toString().isEmpty()){
                        ToastUtils.showCenterToast(mActivity, "请输入总件数");
                        return;
                    }
                    requestPermission_v2();
                    break;
            }
        }
    }

    @Override
    public void requestPermission_v2ok() {
        // Connects the printer, then opens the copy-count window anchored on the back button; its
        // confirm callback calls startPrint.
        jolimarkLanya.two_connect(mActivity);
        mPrintLogisticsWindow.openWindow(mBinding.llBack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {
            // Reads the extra named "customser"; its id and name fill customer_id and the name
            // field that is printed on the labels.
            CustomerSelect2Model selectSiteModel = (CustomerSelect2Model) data.getSerializableExtra("customser");
            customer_id = selectSiteModel.getCustomer_id();
            mBinding.etCustomerName.setText(selectSiteModel.getCustomer_name());
        }
    }



    public void startPrint(int count) {
        // The three form values are read here on the calling thread and captured as locals, so the
        // background task never touches the views.
        String jianshu = mBinding.etNum.getText().toString();
        String beizhu = mBinding.etBeizhu.getText().toString();
        String customer_name = mBinding.etCustomerName.getText().toString();
        // A stored dayinji_select of 1 takes the JolimarkLanya path; any other value, including
        // the default 0, uses sendLogisticsLabel_market_return_xiangma.
        if (SPUtils.getInt(this, "dayinji_select", 0) == 1) { //颖美
            openPrintHint(mBinding.llBack);
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    // Labels are numbered from 1 to count, so count 3 builds with (1,3), (2,3),
                    // (3,3); each is sent whatever happens, with a fixed 1000 ms pause after it.
                    for (int i = 1; i <= count; i++) {
                        byte[] data = sendLogisticsLabel_market_return_xiangma_jolimark(i, count, jianshu,customer_name,beizhu);
                        jolimarkLanya.print(data);
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                        }
                    }
                    // Posts what 7 after the loop, unlike the 2 posted by the other path.
                    Message message = mPrintHandler.obtainMessage(7);
                    message.sendToTarget();
                }
            });
        } else {
            openPrintHint(mBinding.llBack);
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    for (int i = 1; i <= count; i++) {
                        boolean ret = sendLogisticsLabel_market_return_xiangma(i, count, jianshu,customer_name,beizhu);
                        // A false result stops the loop early; otherwise the pause grows with the
                        // copy count, e.g. count 4 waits 1200 ms after each label, 4800 ms over
                        // the run.
                        if (ret) {
                            try {
                                Thread.sleep(count * 300L);
                            } catch (Exception e) {
                            }
                        } else {
                            break;
                        }
                    }
                    // Sent after a full run and after an early break alike.
                    Message message = mPrintHandler.obtainMessage(2);
                    message.sendToTarget();
                }
            });
        }
    }
}
