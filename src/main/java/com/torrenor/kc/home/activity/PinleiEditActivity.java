/*
 * Edits or creates a goods category and saves it through save_category. A gc_id of 0 from the
 * intent means a new category, and for it a code is fetched from get_category_code into tvCode. A
 * category picked in PinleiSelect2Activity under request code 1 fills every field, while request
 * code 2 sets only the parent in sel_category_id. Saving sends gc_id, sel_category_id as p_gc_id
 * and the code, name and remark texts, and closes the screen on status 1. A popup path lists
 * categories from get_category_list, indented by level, and writes the tapped id into
 * sel_category_id.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CategoryBean;
import com.torrenor.kc.common.model.BillCode;
import com.torrenor.kc.common.model.PinleiModel;
import com.torrenor.kc.databinding.ActivityPinleiEditBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.view.CustomPopWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PinleiEditActivity extends BaseActivity {

    private int gc_id;//分类id
    private ActivityPinleiEditBinding mBinding;
    /**
     * Parent category id sent as p_gc_id. It is 0 when no parent is chosen or after the parent
     * name field is emptied.
     */
    private int sel_category_id = 0;
    /**
     * Filled by http_category_list with a leading entry of id 0. openCategoryDialog does nothing
     * while this list is empty.
     */
    private List<CategoryBean> categoryLst = new ArrayList<>();
    /**
     * Held as a field so the row click handlers inside the adapter can dismiss it.
     */
    CustomPopWindow customPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPinleiEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // A missing extra defaults to 0, which is treated as a new category that needs a fresh
        // code.
        gc_id = getIntent().getIntExtra("gc_id", 0);
        if (gc_id == 0) {
            httpChimaCode();
        }

        mBinding.parentName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the parent name text also resets the parent id, so a save then sends
                // p_gc_id 0. Typing a name without picking one leaves the id unchanged.
                if (mBinding.parentName.getText().toString().isEmpty()) {
                    sel_category_id = 0;
                }
            }
        });
    }

    public void bindClickEvent() {
        mBinding.llBack.setOnClickListener(v -> onClick(v));
        mBinding.llSave.setOnClickListener(v -> onClick(v));
        mBinding.rlSearchCategory.setOnClickListener(v -> onClick(v));
        mBinding.selCategory.setOnClickListener(v -> onClick(v));
    }

    public void onClick(View v) {
        // The keyboard is hidden on every click before the click is dispatched.
        CommonUtil.hintKbTwo(this);
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                httpChimaSave();
                break;
            case R.id.rl_search_category:
                Intent intent = new Intent(mActivity, PinleiSelect2Activity.class);
                // Both pickers pass the current name as the search keyword. Only the request code
                // differs, and it decides how onActivityResult applies the result.
                intent.putExtra("keywords", mBinding.etName.getText().toString());
                startActivityForResult(intent, 1);
                break;
            case R.id.sel_category:
                Intent intent2 = new Intent(mActivity, PinleiSelect2Activity.class);
                intent2.putExtra("keywords", mBinding.etName.getText().toString());
                startActivityForResult(intent2, 2);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Bundle bd=data.getExtras();
                PinleiModel pmode= (PinleiModel) bd.get("pinlei");
                // Request 1 loads an existing category: its id becomes gc_id, so a later save
                // carries that id, and its own parent fills the parent fields.
                gc_id=pmode.getGc_id();
                mBinding.etName.setText(pmode.getGc_name());
                mBinding.etRemark.setText(pmode.getGc_marks());
                mBinding.tvCode.setText(pmode.getGc_code());
                sel_category_id=pmode.getP_gc_id();
                mBinding.parentName.setText(pmode.getP_gc_name());
            }
        }
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                Bundle bd=data.getExtras();
                PinleiModel pmode= (PinleiModel) bd.get("pinlei");
                // Request 2 sets only the parent. gc_id and the other fields are kept.
                sel_category_id=pmode.getGc_id();
                mBinding.parentName.setText(pmode.getGc_name());
            }
        }
    }

    /**
     * 获取分类编码
     */
    public void httpChimaCode() {
        //品类编码
        OkHttpUtils.post().url("https://api.store.example/store_api/goods/get_category_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // A network failure closes the editor.
                PinleiEditActivity.this.finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                setNormalView();
                ResultModel<BillCode> result = JSON.parseObject(response, new TypeReference<ResultModel<BillCode>>() {
                });

                // Status 101 signs out and 1 writes the returned code into tvCode. Any other
                // status only shows a toast and leaves tvCode as it was.
                if (result.getStatus() == 101) {
                    //退出
                    outSign();
                } else if (result.getStatus() == 1) {
                    //编码获取成功

                    mBinding.tvCode.setText(result.getData().getCode());
                } else {
                    ToastUtils.showCenterToast(mActivity, "获取编码失败");
                }
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * 请求保存接口
     */
    public void httpChimaSave() {

        // The commit dialog opened here is closed in onAfter below, which runs once the request
        // finishes.
        CommitDialgUtil.showCommitDialog(this);
        //品类保存
        OkHttpUtils.post().url("https://api.store.example/store_api/goods/save_category")
                .addParams("gc_id", gc_id + "")
                .addParams("p_gc_id", sel_category_id + "")
                .addParams("gc_code", mBinding.tvCode.getText().toString())
                .addParams("gc_name", mBinding.etName.getText().toString())
                .addParams("gc_marks", mBinding.etRemark.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                ResultModel<BillCode> result = JSON.parseObject(response, new TypeReference<ResultModel<BillCode>>() {
                });
                // The server message is shown for every status before branching. Only status 1
                // closes the editor.
                ToastUtils.showCenterToast(mActivity, result.getMsg());
                if (result.getStatus() == 101) {
                    //退出
                    outSign();
                } else if (result.getStatus() == 1) {
                    PinleiEditActivity.this.finish();
                }
            }

            @Override
            public void onAfter() {
                CommitDialgUtil.closeCommitDialog();
            }
        });
    }


    private void http_category_list() {
        //获取分类
        OkHttpUtils.post().url("https://api.store.example/store_api/goods/get_category_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<CategoryBean>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<CategoryBean>>>() {
                    });
                    int status = result.getStatus();

                    if (status == 101) {
                        //退出
                        outSign();
                    } else if (status == 1) {
                        // A synthetic level-1 entry with id 0 is put first, matching the
                        // sel_category_id value that means no parent.
                        CategoryBean bean = new CategoryBean();
                        bean.setGc_id(0);
                        bean.setGc_name("全部");
                        bean.setLevel(1);
                        List<CategoryBean> list = result.getData();
                        list.add(0, bean);
                        // The field is replaced instead of appended to, so repeated calls do not
                        // duplicate entries.
                        categoryLst = list;

                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }


    private void openCategoryDialog() {

        // Nothing is shown until the category list has loaded.
        if(categoryLst.size()==0){
            return;
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = (ListView) contentView.findViewById(R.id.lv_popup);
        lv.setAdapter(new CommonAdaper<CategoryBean>(this, categoryLst, R.layout.item_dialog_sel_left) {
            @Override
            public void convert(ViewHolder holder, CategoryBean info, final int position) {
                String name = info.getGc_name();

                //1 2 3级
                if (info.getLevel() == 2) {
                    // Level 2 is indented by two full-width spaces and level 3 by four. Other
                    // levels get no indent.
                    name = "　　" + name;
                } else if (info.getLevel() == 3) {
                    name = "　　　　" + name;
                }
                holder.setText(R.id.type_name, name);

                // The icon is chosen by whether this row is the current parent, then hidden on the
                // next line.
                if (sel_category_id == info.getGc_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                holder.setVisibility(R.id.iv_icon, View.GONE);

                holder.getView(R.id.type_name).setTag(info.getGc_id());
                holder.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only updates sel_category_id and does not change the parentName
                        // text. Dismissing the popup also triggers the alpha reset in onDismiss.
                        sel_category_id = info.getGc_id();
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });
            }
        });

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full window opacity whenever the popup closes, whether by a row
                        // tap or an outside touch.
                        backgroundAlpha(1f);
                    }
                })
                .create();
        customPopWindow.showAsDropDown(mBinding.selCategory);
        // Dims the window behind the popup to 0.2 once it is shown. onDismiss undoes this.
        backgroundAlpha(0.2f);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window through its layout params, from 0.0
        // (transparent) to 1.0 (opaque).
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().setAttributes(lp);
    }


}
