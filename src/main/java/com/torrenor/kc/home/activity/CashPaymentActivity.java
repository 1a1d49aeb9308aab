/*
 * Shows a cash payment bill form that either loads an existing bill for editing or starts a new
 * one, and submits it to the store API. onCreate inflates the binding and wires clicks, then init
 * picks the path: a nonzero bill_data_id extra fetches the bill detail into the form, otherwise a
 * new bill code is requested and the form is reset. Picker screens return the agent, pay method
 * and fee class through onActivityResult into the id fields. httpCommitBill later sends those ids
 * with the visible text. Submission starts from the save popup's callback registered in init, and
 * on success the screen hands over to the detail screen for the saved bill.
 */
package com.torrenor.kc.home.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.common.model.CashPaymentInfoModel;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.databinding.ActivityCashPaymentBinding;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CashPaymentActivity extends BaseActivity {
    private ActivityCashPaymentBinding mBinding;
    /**
     * Flags for the floating menu, keyed by button name; this map is passed to BillBtmWindow in
     * init, and initAddGoodsView and initViewStatus put new values into it afterwards.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    /**
     * Id of the bill on screen; 0 marks a new bill and is sent as such on submit, and
     * initViewStatus sets the next_page flag only when this is above 0.
     */
    private int cash_pm_id = 0;
    /**
     * Review state of the loaded bill, passed to the save popup together with cash_pm_id.
     */
    private int examine_status = 0;
    /**
     * Sent on submit only when the agent text field is not empty.
     */
    private int agent_id = 0;
    private int acc_id = 0;
    private int feeclass_id = 0;
    /**
     * 0 means no pay method has been chosen, and httpCommitBill refuses to submit in that case.
     */
    private int pay_id = 0;
    /**
     * Neighbouring bill ids from the server; a value above 0 lets the menu open that bill in
     * CashPaymentDetailActivity.
     */
    private int pre_page;
    private int next_page;
    private String agent_name = "";
    BillBtmWindow billBtmWindow;
    /**
     * Filled from the bill_permissions intent extra when editing, or from the code response when
     * adding, and handed to the save popup.
     */
    private BillPermissionsBean BillPermissionsData;
    Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCashPaymentBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();

    }

    private void init() {
        // A missing extra reads as 0, which selects the new-bill path.
        int bill_data_id = getIntent().getIntExtra("bill_data_id", 0);
        if (bill_data_id != 0) {
            httpBillDetail(bill_data_id);
            // Parsed right after the detail request is queued; the detail itself arrives later on
            // the request callback.
            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
        } else {
            httpBillCode();
        }
        // 悬浮按钮列表
        bottomButtons.put("pre_page", false);
        // Every menu flag starts as false; the load callbacks later switch pre_page and next_page
        // on.
        bottomButtons.put("next_page", false);
        bottomButtons.put("review", false);
        bottomButtons.put("share", false);
        bottomButtons.put("print", false);
        bottomButtons.put("print_set", false);
        bottomButtons.put("scan_bill", false);
        billBtmWindow = new BillBtmWindow(mActivity);
        billBtmWindow.setBottomButtons(bottomButtons);
        // 悬浮按钮点击监听
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String key) {
                // Keys not matched here, such as review or share, do nothing on this screen.
                switch (key) {
                    case "goods_list":
                        //跳单据列表
                        finish();
                        Bundle bundle1b = new Bundle();
                        bundle1b.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, CashPaymentListActivity.class, bundle1b);
                        break;
                    case "pre_page":
                        // Only a real previous bill id (above 0) opens the detail screen;
                        // otherwise the tap is ignored.
                        if (pre_page > 0) {
                            finish();
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("id", pre_page);
                            IntentUtil.intent(mActivity, CashPaymentDetailActivity.class, bundle2);
                        }
                        break;
                    case "next_page":
                        if (next_page > 0) {
                            finish();
                            Bundle bundle3 = new Bundle();
                            bundle3.putInt("id", next_page);
                            IntentUtil.intent(mActivity, CashPaymentDetailActivity.class, bundle3);
                        } else {
                            // With no next bill, this item starts a fresh bill by requesting a new
                            // code instead of navigating.
                            httpBillCode();
                        }
                        break;
                }
            }
        });
        //提交返回事件
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showRightSave(boolean isSave) {
                if (isSave) {
                    httpCommitBill();
                } else {
                    // 弹提示
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                }
            }

            @Override
            public void showCenterSave(boolean isSave) {

            }

            @Override
            public void showLeftSave(boolean isSave) {

            }
        });
    }

    public void bindClickEvent() {
        // All listeners funnel into one onClick, so the fast-click guard and keyboard hiding apply
        // to every button.
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.btnAddBill.setOnClickListener(v -> onClick(v));
        mBinding.btnMenu.setOnClickListener(v -> onClick(v));
        mBinding.rlSelectAgent.setOnClickListener(v -> onClick(v));
        mBinding.rlSelectBilltime.setOnClickListener(v -> onClick(v));
        mBinding.llCommit.setOnClickListener(v -> onClick(v));
        mBinding.rlSelectPay.setOnClickListener(v -> onClick(v));
        mBinding.rlSelectFeeclass.setOnClickListener(v -> onClick(v));
    }

    private void onClick(View v) {
        // Rapid repeated taps are dropped by the guard, and the soft keyboard is hidden before any
        // action runs.
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.btn_add_bill: // 直接加单，重置为默认初始状态
                    // The form is emptied at once, and httpBillCode's success path clears it again
                    // through initAddGoodsView.
                    clearData();
                    httpBillCode();
                    break;
                case R.id.ll_commit: // 提交
                    // The current bill id, review state and permissions go to the save popup along
                    // with the fixed code 1021.
                    CommonUtil.showPopopwindow_save_bill_permissions(mActivity, cash_pm_id, 1021,
                            examine_status, false, BillPermissionsData);
                    break;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                case R.id.rl_select_agent:
                    Bundle bundle3 = new Bundle();
                    // The current agent text is passed as a search keyword to the picker.
                    bundle3.putString("keywords", mBinding.etAgentName.getText().toString());
                    // Request codes 67, 68 and 69 tie each picker to its branch in
                    // onActivityResult.
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, bundle3, 67);
                    break;
                case R.id.rl_select_pay:
                    IntentUtil.intentOnActivityResult(this, SelectPayActivity.class, 68);
                    break;
                case R.id.rl_select_feeclass:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("keywords", mBinding.etFeeclassName.getText().toString());
                    IntentUtil.intentOnActivityResult(this, SelectFeeclassActivity.class, bundle2, 69);
                    break;
                case R.id.rl_select_billtime: // 选择日期
                    // The first tap installs touch and focus listeners on the date view and also
                    // opens the picker directly; later touches open it through the touch listener.
                    showDateOnClick(mBinding.tvBilltime);
                    showDatePickDlg(mBinding.tvBilltime);
                    break;


            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK, so a cancelled picker leaves the stored ids and text
        // unchanged.
        if (requestCode == 67 && resultCode == RESULT_OK) { //选择经手人
            WorkerSelectModel userBean = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = userBean.getWorker_real_name();
            agent_id = userBean.getWorker_id();
            mBinding.etAgentName.setText(agent_name);
        } else if (requestCode == 68 && resultCode == RESULT_OK) {
            // A missing pay_id extra reads as 0, which httpCommitBill treats as no pay method.
            pay_id = data.getIntExtra("pay_id", 0);
            mBinding.tvPayName.setText(data.getStringExtra("pay_name"));

        } else if (requestCode == 69 && resultCode == RESULT_OK) {
            // Fee class id and name are stored together; httpCommitBill zeroes the id if the name
            // field is later emptied.
            feeclass_id = data.getIntExtra("feeclass_id", 0);
            mBinding.etFeeclassName.setText(data.getStringExtra("feeclass_name"));

        }
    }


    /**
     * 重置单据数据
     */
    private void clearData() {
        // Ids go back to 0 so the next submit creates a new bill; pre_page, next_page and
        // BillPermissionsData keep their values.
        cash_pm_id = 0;
        examine_status = 0;
        agent_id = 0;
        acc_id = 0;
        feeclass_id = 0;
        pay_id = 0;
        agent_name = "";
        mBinding.etAgentName.setText("");
        mBinding.etFeeclassName.setText("");
        mBinding.tvPayName.setText("");
        mBinding.tvAccName.setText("");
        mBinding.tvAmount.setText("");
        mBinding.tvContent.setText("");
        mBinding.tvBillMarks.setText("");
        // 自动填充日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The default date is today in zero-padded yyyy-MM-dd form.
        mBinding.tvBilltime.setText(sdf.format(new Date()));
    }


    protected void showDateOnClick(final TextView editText) {

        // ACTION_DOWN is consumed by returning true, so the view does not get its normal tap
        // handling; every other action returns false.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickDlg(editText);
                    return true;
                }
                return false;
            }
        });
        // Focus reaching the view, for example through keyboard navigation, also opens the picker.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    showDatePickDlg(editText);
                }
            }
        });
    }

    protected void showDatePickDlg(final TextView textView) {
        // The picker always opens on today's date, not on the date already in the field.
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Month from the picker is zero-based, hence the +1, and parts are not padded:
                // year Y, month 2, day 5 becomes Y-3-5, while clearData writes the padded form.
                mBinding.tvBilltime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 生成单据编号
     */
    private void httpBillCode() {
        // The loading view stays until a callback replaces it with the normal or error view.
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://store.example/store_api/cash_payment/get_cash_payment_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure closes the screen, since no bill code was obtained for
                        // the form.
                        setNormalView();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("httpBillCode: " + response);
                        try {
                            ResultModel<MarketCodeModel> model = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>() {
                            });
                            // Status 101 signs the user out, 1 is success, and any other status
                            // shows the server message over the error view.
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                setNormalView();
                                //显示数据
                                initAddGoodsView(model.getData());
                                // Permissions are read from the same data object; if data is null
                                // this call throws and the catch below shows the error view.
                                BillPermissionsData = model.getData().getBill_permissions();
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("httpBillCode-err: " + e.getMessage());
                            setLoadErrorView();
                        }
                    }
                });
    }

    /*
     * 获取单据详情
     * */
    private void httpBillDetail(int bill_data_id) {
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://store.example/store_api/cash_payment/get_cash_payment_info")
                .addParams("cash_pm_id", bill_data_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // This error path closes the screen without first calling setNormalView,
                        // unlike httpBillCode.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("详情数据" + response);
                        try {
                            ResultModel<CashPaymentInfoModel> model = JSON.parseObject(response, new TypeReference<ResultModel<CashPaymentInfoModel>>() {
                            });
                            // Same status handling as httpBillCode: 101 signs out, 1 fills the
                            // form, others show the server message.
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                setNormalView();
                                //显示数据
                                initEditGoodsView(model.getData());
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure or a throw inside initEditGoodsView ends here and
                            // shows the error view.
                            setLoadErrorView();
                        }
                    }
                });
    }

    /***
     * 提交方法
     */
    private void httpCommitBill() {
        // Checks run before any network work: pay method first, then amount; each failure shows a
        // toast and returns.
        if (pay_id == 0) {
            ToastUtils.showCenterToast(mActivity, "请选择支付方式");
            return;
        }
        // Only an empty amount is rejected; any other text is sent unchanged as real_amount.
        if (mBinding.tvAmount.getText().toString().equals("")) {
            ToastUtils.showCenterToast(mActivity, "请收入金额");
            return;
        }
        String worker_id = "";
        String worker_name = "";
        // Agent id and name are sent only when the agent field shows text; otherwise both go as
        // empty strings, even if agent_id is still set.
        if (mBinding.etAgentName.getText().toString().length() > 0) {
            worker_id = agent_id + "";
            worker_name = agent_name + "";
        }

        // An emptied fee class field clears the stored id, so a stale selection is not submitted.
        if (mBinding.etFeeclassName.getText().toString().length() == 0) {
            feeclass_id = 0;
        }

        // Skips the request once the activity is closing, before the commit dialog is shown.
        if (mActivity.isFinishing()) {
            return;
        }
        // The commit dialog shown here is torn down in onAfter once the request ends.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()
                .url("https://store.example/store_api/cash_payment/cash_payment_submit")
                .addParams("cash_pm_id", cash_pm_id + "")
                .addParams("bill_time", mBinding.tvBilltime.getText().toString() + "")
                .addParams("acc_id", acc_id + "")
                .addParams("acc_name", mBinding.tvAccName.getText().toString() + "")
                .addParams("feeclass_id", feeclass_id + "")
                .addParams("agent_id", worker_id)
                .addParams("agent_name", worker_name)
                .addParams("pay_id", pay_id + "")
                .addParams("real_amount", mBinding.tvAmount.getText().toString() + "")
                .addParams("cash_pm_content", mBinding.tvContent.getText().toString() + "")
                .addParams("bill_marks", mBinding.tvBillMarks.getText().toString() + "")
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
                            // The response is parsed twice: fastjson reads the new bill id from
                            // data, and Gson reads the status and message.
                            ResultModel<BillPageIdModel> model = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });
                            CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                            if (commitSuccessBean.getStatus() == 101) {
                                outSign();
                            } else if (commitSuccessBean.getStatus() == 1) {
                                // On success the dialog closes, the detail screen opens on the
                                // returned current_id, and this form finishes.
                                CommitDialgUtil.closeCommitDialog();
                                Intent intent = new Intent(mActivity, CashPaymentDetailActivity.class);
                                intent.putExtra("id", model.getData().getCurrent_id());
                                startActivity(intent);
                                finish();

                            } else {
                                // A rejected submit keeps the form open with the entered values,
                                // so the user can correct and resend.
                                ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                            }
                        } catch (Exception e) {
                            // Any parse failure or missing data ends here with a generic toast,
                            // and the form stays open.
                            LogUtil.e(e.toString());
                            ToastUtils.showCenterToast(mActivity, "提交异常,请稍后再试！");
                        }
                    }

                    @Override
                    public void onAfter() {
                        // OkHttpUtils calls this after either onResponse or onError, so the dialog
                        // is removed in every outcome.
                        CommitDialgUtil.destroyCommitDialog();
                    }
                });
    }

    /**
     * 添加单据初始化信息
     */
    private void initAddGoodsView(MarketCodeModel model) {
        //重置悬浮按钮
        bottomButtons.put("share", false);
        // share and scan_bill are forced to false; pre_page becomes true only when the server
        // reports a previous bill id above 0.
        bottomButtons.put("scan_bill", false);
        bottomButtons.put("pre_page", false);
        if (model != null) {
            pre_page = model.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);
        // clearData resets cash_pm_id to 0, so the initViewStatus call after it sets the next_page
        // flag to false.
        clearData();
        initViewStatus();

    }

    /**
     * 编辑单据初始化信息
     */
    private void initEditGoodsView(CashPaymentInfoModel model) {
        // A null data object leaves the form as it is, though setNormalView has already replaced
        // the loading view.
        if (model == null) return;
        cash_pm_id = model.getBill_data().getCash_pm_id();
        examine_status = model.getBill_data().getExamine_status();
        pre_page = model.getPre_page();
        next_page = model.getNext_page();
        // Runs once cash_pm_id and the page ids are set, since it reads all three, and before the
        // remaining fields are filled.
        initViewStatus();
        acc_id = model.getBill_data().getAcc_id();
        agent_id = model.getBill_data().getAgent_id();
        agent_name = model.getBill_data().getAgent_name();
        feeclass_id = model.getBill_data().getFeeclass_id();
        pay_id = model.getBill_data().getPay_id();
        mBinding.tvAccName.setText(model.getBill_data().getAcc_name());
        mBinding.etAgentName.setText(model.getBill_data().getAgent_name());
        mBinding.etFeeclassName.setText(model.getBill_data().getFeeclass_name());
        mBinding.tvContent.setText(model.getBill_data().getCash_pm_content());
        mBinding.tvBillMarks.setText(model.getBill_data().getBill_marks());
        // The amount is shown through DoubleUtil.format, and httpCommitBill sends this text back
        // as real_amount.
        mBinding.tvAmount.setText(DoubleUtil.format(model.getBill_data().getReal_amount()));
        // The server bill time is reformatted by DateFormat.changeDateTwo before display, and
        // httpCommitBill sends the shown text.
        mBinding.tvBilltime.setText(DateFormat.changeDateTwo(model.getBill_data().getBill_time()));
        mBinding.tvPayName.setText(model.getBill_data().getPay_name());

    }

    /**
     * 设置按钮状态
     */
    private void initViewStatus() {
        // pre_page is flagged only for a real previous bill id above 0.
        bottomButtons.put("pre_page", pre_page > 0);
        // next_page is flagged for any saved bill even when next_page itself is 0; the menu click
        // then starts a new bill instead.
        bottomButtons.put("next_page", cash_pm_id > 0);
    }


}
