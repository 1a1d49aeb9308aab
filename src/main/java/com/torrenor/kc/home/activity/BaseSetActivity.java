/*
 * The activity shows a settings menu whose rows open editor screens, each gated by a permission
 * entry fetched from the server. onCreate binds every row to one shared onClick dispatcher and
 * then requests the permission set. Until that request returns with status 1, the
 * default-constructed PermissionsBean is the one consulted. onClick opens a screen only when its
 * entry is non-null and has status 1, and otherwise shows a "no permission" toast. A separate row
 * opens a popup that reads and writes the integer preference "tuiset" with the values 0 or 1.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.PermissionsBean;
import com.torrenor.kc.databinding.ActivityBaseSetBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

// 基础设置
public class BaseSetActivity extends BaseActivity {
    private ActivityBaseSetBinding mBinding;
    /**
     * Initialized to an empty bean so taps made before the permissions request completes reach the
     * null checks in onClick instead of failing on the field itself. It is replaced as a whole
     * when the server replies with status 1.
     */
    private PermissionsBean Permissions = new PermissionsBean();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBaseSetBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // Runs after the listeners are bound, so rows are already clickable while the request is
        // in flight. Gated taps in that window are judged against the initial bean.
        http_permissions();
    }

    /**
     * Every listener forwards to onClick, so the id-based dispatch there is the single place that
     * decides what a row does. A row bound here with no matching branch in onClick only hides the
     * keyboard.
     */
    public void bindClickEvent() {
        mBinding.llBack.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.rlAddSupplier.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.rlAddCustomer.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.rlAddBrand.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.rlAddGoods.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.rlAddWuliu.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.tvTuiset.setOnClickListener(view -> {
            onClick(view);
        });

        mBinding.rlAddStore.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.rlAddYanse.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.rlAddChima.setOnClickListener(view -> {
            onClick(view);
        });

        mBinding.rlAddPinlei.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.rlSitegl.setOnClickListener(view -> {
            onClick(view);
        });
    }

    public void onClick(View view) {
        // Hides the soft keyboard before any branch runs, including the back button.
        CommonUtil.hintKbTwo(this);
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();

        } else if (id == R.id.rl_add_supplier) {
            // Pattern shared by every gated branch: the entry must exist and its status must be
            // exactly 1. A missing entry, or any other status such as 0, shows the toast "无权限" (no
            // permission) and stays on this screen.
            if(Permissions.getSaoma_42() != null && Permissions.getSaoma_42().getStatus() == 1) {
                IntentUtil.intent(mActivity, SupplierEditActivity.class);
            }else {
                ToastUtils.showCenterToast(mActivity, "无权限");
            }
        } else if (id == R.id.rl_add_customer) {
            if(Permissions.getSaoma_43() != null && Permissions.getSaoma_43().getStatus() == 1){
                IntentUtil.intent(mActivity, CustomerEditActivity.class);
            }else {
                ToastUtils.showCenterToast(mActivity, "无权限");
            }

        } else if (id == R.id.rl_add_brand) {
            if(Permissions.getSaoma_46() != null && Permissions.getSaoma_46().getStatus() == 1){
                IntentUtil.intent(mActivity, BrandEditActivity.class);
            }else {
                ToastUtils.showCenterToast(mActivity, "无权限");
            }

        } else if (id == R.id.rl_add_goods) {
            if(Permissions.getSaoma_44() != null && Permissions.getSaoma_44().getStatus() == 1){
                IntentUtil.intent(mActivity, GoodsEditActivity.class);
            }else {
                ToastUtils.showCenterToast(mActivity, "无权限");
            }

        } else if (id == R.id.rl_sitegl) {
            // Unlike the other rows, which check saoma_ entries, this row is gated by a view_
            // entry.
            if(Permissions.getView_32() != null && Permissions.getView_32().getStatus() == 1){
                IntentUtil.intent(mActivity, GoodsSiteChangeActivity.class);
            }else {
                ToastUtils.showCenterToast(mActivity, "无权限");
            }

        } else if (id == R.id.rl_add_wuliu) {
            if(Permissions.getSaoma_52() != null && Permissions.getSaoma_52().getStatus() == 1){
                IntentUtil.intent(mActivity, WuliuEditActivity.class);
            }else {
                ToastUtils.showCenterToast(mActivity, "无权限");
            }

        } else if (id == R.id.rl_add_store) {
            if(Permissions.getSaoma_45() != null && Permissions.getSaoma_45().getStatus() == 1){
                IntentUtil.intent(mActivity, StoreEditActivity.class);
            }else {
                ToastUtils.showCenterToast(mActivity, "无权限");
            }

        } else if (id == R.id.rl_add_pinlei) {//品类设置
            if(Permissions.getSaoma_157() != null && Permissions.getSaoma_157().getStatus() == 1){
                IntentUtil.intent(mActivity, PinleiEditActivity.class);
            }else {
                ToastUtils.showCenterToast(mActivity, "无权限");
            }

        } else if (id == R.id.rl_add_yanse) {//颜色设置
            if(Permissions.getSaoma_195() != null && Permissions.getSaoma_195().getStatus() == 1){
                IntentUtil.intent(mActivity, YanseEditActivity.class);
            }else {
                ToastUtils.showCenterToast(mActivity, "无权限");
            }

        } else if (id == R.id.rl_add_chima) {//尺寸设置
            if(Permissions.getSaoma_196() != null && Permissions.getSaoma_196().getStatus() == 1){
                IntentUtil.intent(mActivity, ChimaEditActivity.class);
            }else {
                ToastUtils.showCenterToast(mActivity, "无权限");
            }
        } else if (id == R.id.tv_tuiset) {
            // The popup row is not gated by any permission.
            show_popup_tuiset();
        }
    }

    private void http_permissions() {
        // Posts with the header "v" set to 1 and the stored login token, and the callback parses
        // the body as ResultModel of PermissionsBean.
        OkHttpUtils.post().url("https://erp.example/store_api/worker/permissions")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // On a network failure the screen closes, because none of the gated rows
                        // could open without permissions.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                        ResultModel model = JSON.parseObject(response, new TypeReference<ResultModel<PermissionsBean>>() {
                        });
                        // Status 101 signs the user out. The two checks are independent ifs, so
                        // only status 1 updates the permissions, and any other status leaves the
                        // previous bean in place.
                        if (model.getStatus() == 101) {
                            outSign();    //请求有误或已过期
                        }
                        if (model.getStatus() == 1) {
                            Permissions = (PermissionsBean) model.getData();
                        }
                        } catch (Exception e) {
                            // Parse or cast failures are only logged, so Permissions keeps its
                            // earlier value.
                            LogUtil.e("e------" + e.toString());
                        }
                    }
                });
    }

    public void show_popup_tuiset() {
        View view_popup = LayoutInflater.from(mActivity).inflate(R.layout.activity_popup_tuiset, null);
        RadioButton sel0 = view_popup.findViewById(R.id.sel0);
        RadioButton sel1 = view_popup.findViewById(R.id.sel1);
        //创建PopupWindow对象
        PopupWindow popupWindow = new PopupWindow(view_popup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Defaults to 0 when the key is absent, so the first time it opens sel0 is checked. A
        // stored value other than 0 or 1 leaves both buttons unchecked.
        int tuiset = SPUtils.getInt(mActivity,"tuiset",0);
        if(tuiset == 0){
            sel0.setChecked(true);
        }else if(tuiset == 1){
            sel1.setChecked(true);
        }
        // Anchored just below the tuiset text view. The popup was built focusable (last
        // constructor argument true) and sized to wrap its content.
        popupWindow.showAsDropDown(mBinding.tvTuiset);
        sel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice dismisses the popup first and then persists its value. That stored
                // value is what the next opening reads back to preselect a button.
                popupWindow.dismiss();
                SPUtils.putInt(mActivity,"tuiset",0);
            }
        });
        sel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SPUtils.putInt(mActivity,"tuiset",1);
            }
        });
    }
}
