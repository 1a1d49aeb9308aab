/*
 * Shows the details of one cash payment bill, fetched by the id passed in the launching intent,
 * and offers edit, review and red-flush actions from a popup menu. onCreate starts httpBillDetail;
 * a status-1 reply goes to initPageData, which fills the views and stores the status flags and
 * permissions that later gate each popup action. Review and red flush go through a CommonUtil
 * confirmation popup whose registered callback calls bill_chuli, which posts the action and
 * updates the local flags and label on success. Edit instead opens CashPaymentActivity for the
 * same bill and closes this screen.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.common.model.CashPaymentDetailModel;
import com.torrenor.kc.databinding.ActivityCashPaymentDetailBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CashPaymentDetailActivity  extends BaseActivity{
    private ActivityCashPaymentDetailBinding mBinding;
    /**
     * Read from the "id" extra with default 0; a 0 makes httpBillDetail close the screen without
     * sending a request.
     */
    private int current_id; // 当前支出单id
    private int billId; // 当前单子id
    /**
     * Taken from the loaded model and sent unchanged with every bill_chuli request; the edit
     * action opens the form only while it is 0.
     */
    private int lianying=0; // 联营标识，0为非联营
    CashPaymentDetailModel curmodel;
    /**
     * Null until the detail loads, so every action checks for null before reading a permission
     * flag.
     */
    private BillPermissionsBean BillPermissionsData; //   界面权限的data
    /**
     * Values 2 (set locally after a successful review) and 3 are also handled: 3 allows editing
     * without the update permission, and 1 or 2 allow red flush.
     */
    private int examine_status=0; // 0未审核 1已审核
    /**
     * Red flush needs both this and red_status at 0; a successful red flush sets this to 1, so the
     * action is refused from then on.
     */
    private int is_red=0; // 是否已经冲红 0未红冲 1已红冲
    private int red_status=0; // 红冲单状态，0为正常

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityCashPaymentDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
        current_id=getIntent().getIntExtra("id",0);
        setLoadLoadingView(); // loading界面
        httpBillDetail(); // 获取支出单详情

        // The callback forwards its three arguments unchanged to bill_chuli, so confirming the
        // popup opened by the review or red-flush action sends that request.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() { // 处理单子
            @Override
            public void showSure(int i,int bill_id,int lianying) {
                bill_chuli(i,bill_id,lianying);
            }
        });

    }


    //  单击事件
    public void bindClickEvent(){
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.btnBillChuli.setOnClickListener(v -> onClick(v));
    }

    // 具体单击事件执行过程
    public void onClick(View v){
        // Hides the soft keyboard before handling any click.
        CommonUtil.hintKbTwo(this);
        switch (v.getId()){
            case R.id.iv_back: // 返回
                finish();
                break;
            case R.id.btn_bill_chuli: // 单据处理
                pop_bill_chuli();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 初始化界面数据
    public void initPageData(CashPaymentDetailModel model){
        curmodel=model;
        mBinding.tvAccName.setText(model.getAcc_name());
        mBinding.tvAgentName.setText(model.getAgent_name());
        mBinding.tvFeeclassName.setText(model.getFeeclass_name());
        mBinding.tvContent.setText(model.getCash_pm_content());
        mBinding.tvBillMarks.setText(model.getBill_marks());
        mBinding.tvAmount.setText(DoubleUtil.format(model.getReal_amount()));
        mBinding.tvBilltime.setText(DateFormat.changeDateTwo(model.getBill_time()));
        mBinding.tvPayName.setText(model.getPay_name());

        mBinding.tvAgentName.setText(""+model.getAgent_name());
        mBinding.tvAccName.setText(""+model.getAcc_name());
        mBinding.tvBillCode.setText(""+model.getCash_pm_code());
        // 支出单id
        billId=model.getCash_pm_id();
        //审核状态显示
        examine_status = model.getExamine_status();
        // For example, status 0 shows "未审核" in orange and 1 shows "已审核" in blue; any other value,
        // such as 2, clears the label.
        if(examine_status==0){
            mBinding.examineStr.setText("未审核");
            mBinding.examineStr.setTextColor(Color.parseColor("#F7B55E"));
        }else if(examine_status==1){
            mBinding.examineStr.setText("已审核");
            mBinding.examineStr.setTextColor(Color.parseColor("#2793e6"));
        }
        else {
            mBinding.examineStr.setText("");
        }
//        是否过账
        if((examine_status==1||examine_status==2) && model.getEdit_disable()==1){
            mBinding.editDisableStr.setText("已过账");
        }
//        这几个用于单据处理
        is_red=model.getIs_red();
        red_status=model.getRed_status();
        lianying=model.getLianying();
        BillPermissionsData=model.getBill_permissions();
    }

    //获取收支单详情
    public void httpBillDetail(){
        // With no id there is nothing to load, so the screen shows a hint and closes without a
        // request.
        if (current_id==0){
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            finish();
            return;
        }

        OkHttpUtils.post().
                url("https://erp.example/store_api/cash_payment/cash_payment_info").
                addParams("cash_pm_id", ""+current_id).
                addHeader("v", "1").
                addHeader("login_token", getToken().toString()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // The screen is closed on network failure because it has no data to show.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // Swaps the loading view for the content before parsing, so a status other
                        // than 1 or 101 leaves the fields with their layout text.
                        setNormalView();
                        // The TypeReference keeps the generic type, so getData returns a
                        // CashPaymentDetailModel for the cast below.
                        ResultModel result= JSON.parseObject(response, new TypeReference<ResultModel<CashPaymentDetailModel>>() {});
                        if(result.getStatus()==101){
                            outSign();
                        }else if(result.getStatus()==1){
                            initPageData((CashPaymentDetailModel) result.getData());
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * 单据处理
     */
    private void pop_bill_chuli(){
        View layout = getLayoutInflater().inflate(R.layout.activity_popup_bill_chuli, null);
        TextView mBillEdit=(TextView) layout.findViewById(R.id.bill_edit); // 编辑
        TextView mBillReview=(TextView) layout.findViewById(R.id.bill_review); // 审核
        TextView mBillRedflush=(TextView) layout.findViewById(R.id.bill_redflush); // 冲红

        // The popup wraps its content and is anchored directly below the processing button.
        final PopupWindow popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(mBinding.btnBillChuli);

//        编辑单据
        mBillEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action dismisses the popup first, even when it is then refused.
                popupWindow.dismiss();
              // Example: with examine_status 0 and update permission 0 the toast appears; with
              // examine_status 3 the permission is not consulted.
              if(examine_status==3 || (BillPermissionsData!=null &&BillPermissionsData.getUpdate()!=0)){
                   // When lianying is non-zero nothing happens after the permission check passes.
                   if(lianying==0){
                    Intent intent=new Intent(mActivity,CashPaymentActivity.class);
                    intent.putExtra("bill_data_id",billId);
                    intent.putExtra("bill_permissions",new Gson().toJson(BillPermissionsData));
                    startActivity(intent);
                    // Finishing here leaves the form in place of this detail screen in the back
                    // stack.
                    finish();
                   }
               }else{
                   ToastUtils.showCenterToast(mActivity,"无权限操作");
               }
            }
        });
//审核单据
        mBillReview.setOnClickListener(new View.OnClickListener() {
            @Override
           public void onClick(View v) {
                popupWindow.dismiss();
                // Review applies only to unaudited bills; for any other status the tap does
                // nothing.
                if(examine_status==0 ){
                    if(BillPermissionsData!=null &&BillPermissionsData.getReview()!=0){
                        CommonUtil.showPopopwindow_chuli_bill(mActivity,0,billId,lianying); // 0 审核 1红冲
                    }else {
                        ToastUtils.showCenterToast(mActivity,"无权限操作");
                    }

                }
            }
        });
//        红冲单据
               mBillRedflush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Example: examine_status 2 after a review here, with is_red and red_status both
                // 0, passes this check.
                if((examine_status==1 || examine_status==2) && is_red==0 &&red_status==0){
                    if(BillPermissionsData!=null &&BillPermissionsData.getRedflush()!=0){
                        CommonUtil.showPopopwindow_chuli_bill(mActivity,1,billId,lianying); // 0 审核 1红冲
                    }else {
                        ToastUtils.showCenterToast(mActivity,"无权限操作");
                    }

                }
            }
        });
    }

    //单据处理
    public void bill_chuli(int chuli_type, int billId, int lianying){
        // The dialog stays up until a callback closes it; onAfter is empty, so each path below
        // closes it itself.
        CommitDialgUtil.showCommitDialog(CashPaymentDetailActivity.this);
        OkHttpUtils.post().
                url("https://erp.example/store_api/bill/chuli_bill").
                addParams("bill_id", ""+billId).
                addParams("bill_type", "1021").
                addParams("type",""+chuli_type).
                addParams("lianying",""+lianying).
                addHeader("v", "1").
                addHeader("login_token", getToken().toString()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            // Parsed inside try so a malformed reply still closes the dialog in
                            // the catch block.
                            ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            int status = result.getStatus();
                            String msg = result.getMsg();
                            CommitDialgUtil.closeCommitDialog();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // After a review examine_status becomes 2, which blocks a second
                                // review and meets the state check for red flush.
                                if(chuli_type==0){ //审核
                                    examine_status=2;
                                    mBinding.examineStr.setText("");
                                    ToastUtils.showCenterToast(mActivity,"审核成功");
                                }else { //冲红
                                    // Setting is_red to 1 makes later red-flush taps do nothing.
                                    is_red=1;
                                    mBinding.examineStr.setText("已红冲");
                                    ToastUtils.showCenterToast(mActivity,"红冲成功");
                                }

                            } else {
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        }catch (Exception e){
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }
}
