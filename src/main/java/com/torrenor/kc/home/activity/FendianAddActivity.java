/*
 * Collects a new fendian entry for the customer whose id arrives in the intent. http_save posts
 * customer_id, logist_id and the text of v1 to v4, and a status of 1 closes the screen. The
 * logistics choice comes from http_getJxc_logist, which stores the server list in
 * MyApplication.LogistData and opens a dialog; picking a row sets logist_id and shows its name in
 * v5. logist_id is the state shared by the dialog and the save, and it stays 0 until a row is
 * picked.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.databinding.ActivityFendianAddBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class FendianAddActivity extends BaseActivity {
    private ActivityFendianAddBinding mBinding;
    /**
     * 0 means no customer was passed; http_save refuses to send in that case.
     */
    private int customer_id=0;
    /**
     * Stays 0 until a row is picked in the logistics dialog; 0 is sent as "0" if the user saves
     * without picking.
     */
    private int logist_id=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityFendianAddBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();
    }

    public void bindClickEvent(){
        mBinding.llBack.setOnClickListener(view -> onClick(view));
        mBinding.llSave.setOnClickListener(view -> onClick(view));
        mBinding.rlSearchWuliu.setOnClickListener(view -> onClick(view));
    }

    private void init() {
        Bundle bunlde=getIntent().getExtras();
        // getIntExtra falls back to 0 when the extra is missing, which the guard in http_save
        // catches.
        customer_id=getIntent().getIntExtra("customer_id",0);
    }

    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_back) {
            finish();
        } else if (viewId == R.id.ll_save) {
            http_save();
        }else if (viewId == R.id.rl_search_wuliu) {
            http_getJxc_logist();
        }
    }

    private void http_save() {
        // Without a customer id the request is not sent and a parameter-error toast is shown.
        if(customer_id==0){
            ToastUtils.showCenterToast(mActivity,"参数错误");
            return;
        }
        // The commit dialog is shown before the request and closed in both onError and onResponse.
        CommitDialgUtil.showCommitDialog(this);
        // v1 to v4 go out as fendian_name, recevier_name, recevier_mobile and address, exactly as
        // typed, with no empty check.
        OkHttpUtils.post()
                .url("https://api.example/store_api/customer/add_customer_fendian")
                .addParams("customer_id", ""+customer_id)
                .addParams("logist_id", ""+logist_id)
                .addParams("fendian_name", mBinding.v1.getText().toString())
                .addParams("recevier_name", mBinding.v2.getText().toString())
                .addParams("recevier_mobile", mBinding.v3.getText().toString())
                .addParams("address", mBinding.v4.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,mActivity);
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e(s);
                        CommitDialgUtil.closeCommitDialog();
                        try {
                            // Parsed with Gson into CommitSuccessBean; the server message is shown
                            // for every status, but only status 1 closes the screen.
                            CommitSuccessBean resultModel =new Gson().fromJson(s,CommitSuccessBean.class);
                            int status=resultModel.getStatus();
                            String msg=resultModel.getMsg();
                            ToastUtils.showCenterToast(mActivity,msg);
                            if(status==1) finish();
                        } catch (Exception exception) {
                            // A response that cannot be parsed shows the data syntax error string.
                            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }
    public void http_getJxc_logist() {
        // Only headers are sent; the server picks the list from the login token.
        OkHttpUtils.post()
                .url("https://api.example/store_api/Logist/get_logist_list")
                .addHeader("v","1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e("物流信息"+s);
                        try {
                            ResultModel<List<LogistBean>> resultModel = JSON.parseObject(s,new TypeReference<ResultModel<List<LogistBean>>>(){});
                            int status=resultModel.getStatus();
                            // 101 calls outSign, 1 opens the dialog, and any other status does
                            // nothing.
                            if(status==101){
                                outSign();
                            }else if(status==1){
                                // The list goes into a static field on MyApplication, which
                                // openTransDialog then reads as its adapter data.
                                MyApplication.LogistData=resultModel.getData();
                                openTransDialog();
                            }
                        } catch (Exception exception) {
                            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }
    private void openTransDialog() {
        // The layout is inflated with no parent because the Dialog becomes its container.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = dialogView.findViewById(R.id.lv_popup);
        CommonAdaper<LogistBean> adapter=new CommonAdaper<LogistBean>(FendianAddActivity.this,MyApplication.LogistData,R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean item, int position) {

                holder.setText(R.id.type_name, item.getLogist_name());
                holder.setText(R.id.type_dibu, item.getLogist_card());

                // The flag is recomputed on each bind from logist_id, so if logist_id is 3 only
                // the item with id 3 shows the selected icon and all others show the unselected
                // one.
                if(logist_id==item.getLogist_id()){
                    item.setIsChecked(1);
                }else  item.setIsChecked(0);

                if(item.getIsChecked()==1){
                    holder.setImageResource(R.id.iv_icon,R.mipmap.wifi_selected);
                }else {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.wifi_no_select);
                }
            }
        };
        lv_popup.setAdapter(adapter);
        // Each call builds a new dialog over the current LogistData.
        Dialog dialog = new Dialog(FendianAddActivity.this, R.style.MyDialogWuliu);
        dialog.setContentView(dialogView);
        dialog.show();

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // dialog is the captured local built above, so this check passes whenever a row is
                // tapped.
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean wifiBean=(LogistBean) adapterView.getAdapter().getItem(i);
                    // The picked id is what the next http_save sends, and the name is shown in v5.
                    logist_id=wifiBean.getLogist_id();
                    String logist_name=wifiBean.getLogist_name();
                    // Marks the picked item; the next bind sets the same flag again from
                    // logist_id.
                    wifiBean.setIsChecked(1);
                    mBinding.v5.setText(logist_name);
                }
            }
        });
    }
}
