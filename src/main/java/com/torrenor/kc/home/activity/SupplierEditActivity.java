/*
 * Adds or edits one supplier record. With no supplier_id extra, the screen starts in add mode and
 * fetches a fresh supplier code; otherwise it starts in edit mode, loading that record and filling
 * the form. Brand, logistics, abstract and supplier lookups each open a picker activity for a
 * result, with request codes 1 to 4, from either a row click or the Enter key in the matching
 * field. onActivityResult stores the chosen id in a field and shows the chosen name. Save sends
 * those ids with the form text to the server and closes the screen on success.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.AbstractSelectModel;
import com.torrenor.kc.common.model.BillCode;
import com.torrenor.kc.common.model.BrandModel;
import com.torrenor.kc.common.model.LogistSelectModel;
import com.torrenor.kc.databinding.ActivitySupplierEditBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.model.SupplierSelectModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 添加/编辑供应商
 */
public class SupplierEditActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every listener and network callback reads and writes the
     * form through it, so it must be set before bindClickEvent runs.
     */
    private ActivitySupplierEditBinding mBinding;

    /**
     * Id of the chosen brand, sent on save; 0 means none is chosen, and the DEL key or a loaded
     * record with no brand puts it back to 0.
     */
    private int brand_id = 0;
    /**
     * Id of the chosen logistics entry, kept in step with the etLogist text the same way brand_id
     * is with etBrand.
     */
    private int logist_id = 0;
    /**
     * Id of the chosen abstract entry, kept in step with the etZhaiyao text.
     */
    private int abstract_id = 0;
    /**
     * 0 while adding a new supplier; otherwise the id of the record being edited, sent as
     * supplier_id on save.
     */
    private int supplier_id = 0;
    /**
     * Set only in add mode from the launching intent; when true, a successful save returns the
     * entered name to the caller.
     */
    private Boolean xiadan = false;

    /**
     * Builds the form, wires the click and key listeners, then chooses add or edit mode from the
     * supplier_id extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySupplierEditBinding.inflate(getLayoutInflater());
        View contentView = mBinding.getRoot();
        setContentView(contentView);
        bindClickEvent();

        // Enter in the name field opens the supplier picker with the typed text as keywords, so an
        // existing supplier can be found instead of creating a duplicate.
        mBinding.etName.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        // Only the key-up half of Enter is acted on, so one press opens one picker
                        // rather than two; returning true consumes it so the field does not get a
                        // newline.
                        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            CommonUtil.hintKbTwo(mActivity);
                            Intent mIntent = new Intent(mActivity, SupplierSelectActivity.class);
                            mIntent.putExtra("keywords", mBinding.etName.getText().toString());
                            startActivityForResult(mIntent, 4);
                            return true;
                        }
                        return false;
                    }
                }
        );

        // For the picker-backed fields, DEL clears the whole text and the id together, so a
        // half-edited name never stays paired with an old id; Enter opens the picker with request
        // code 1.
        mBinding.etBrand.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        LogUtil.e(keyCode + "");
                        // DEL is not consumed (the method falls through to return false), so the
                        // normal key handling still runs after the field is already blank.
                        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                            mBinding.etBrand.setText("");
                            brand_id = 0;
                        }
                        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                            Intent mIntent = new Intent(mActivity, BrandSelectActivity.class);
                            mIntent.putExtra("keywords", mBinding.etBrand.getText().toString());
                            startActivityForResult(mIntent, 1);
                            return true;
                        }
                        return false;
                    }
                }
        );

        // Same pattern as the brand field, for logistics with request code 2 and logist_id.
        mBinding.etLogist.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        LogUtil.e(keyCode + "");
                        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                            mBinding.etLogist.setText("");
                            logist_id = 0;
                        }
                        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                            Intent mIntent = new Intent(mActivity, LogistSelectActivity.class);
                            mIntent.putExtra("keywords", mBinding.etLogist.getText().toString());
                            startActivityForResult(mIntent, 2);
                            return true;
                        }
                        return false;
                    }
                }
        );

        // Same pattern again, for the abstract field with request code 3 and abstract_id.
        mBinding.etZhaiyao.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        LogUtil.e(keyCode + "");
                        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                            mBinding.etZhaiyao.setText("");
                            abstract_id = 0;
                        }
                        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                            Intent mIntent = new Intent(mActivity, AbstractSelectActivity.class);
                            mIntent.putExtra("keywords", mBinding.etZhaiyao.getText().toString());
                            startActivityForResult(mIntent, 3);
                            return true;
                        }
                        return false;
                    }
                }
        );

        // A missing extra reads as 0, which selects add mode; for example an extra of 57 loads
        // supplier 57 for editing.
        supplier_id = getIntent().getIntExtra("supplier_id", 0);
        if (supplier_id == 0) {
            httpSupplierCode();
            // The xiadan flag and the keyword prefill are read only in add mode; in edit mode the
            // form is filled from the server instead.
            xiadan = getIntent().getBooleanExtra("xiadan", false);
            String jianpin = getIntent().getStringExtra("keyword");
            mBinding.etName.setText(jianpin);
        } else {
            // Edit mode: the form stays empty and the title keeps its layout value until the
            // details request returns.
            http_get_supplier_info();
        }
    }

    /**
     * Routes the back, save and four search-row clicks to onClick; the Enter keys in onCreate
     * reach the same pickers by a second path.
     */
    public void bindClickEvent() {
        mBinding.llBack.setOnClickListener(this::onClick);
        mBinding.rlSearchBrand.setOnClickListener(this::onClick);
        mBinding.rlSearchLogist.setOnClickListener(this::onClick);
        mBinding.rlZhaiyao.setOnClickListener(this::onClick);
        mBinding.llSave.setOnClickListener(this::onClick);
        mBinding.rlSearchProvider.setOnClickListener(this::onClick);
    }

    /**
     * Dispatches clicks by view id. The picker cases pass the current field text as keywords and
     * use the same request codes as the key listeners, so onActivityResult treats both paths
     * alike.
     */
    public void onClick(View view) {
        // Hides the soft keyboard before any action so it does not stay over the next screen.
        CommonUtil.hintKbTwo(this);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                httpSupplierSave();
                break;
            case R.id.rl_search_brand:
                Intent mIntent = new Intent(mActivity, BrandSelectActivity.class);
                mIntent.putExtra("keywords", mBinding.etBrand.getText().toString());
                startActivityForResult(mIntent, 1);
                break;
            case R.id.rl_search_provider:
                Intent mIntent5 = new Intent(mActivity, SupplierSelectActivity.class);
                mIntent5.putExtra("keywords", mBinding.etName.getText().toString());
                startActivityForResult(mIntent5, 4);
                break;
            case R.id.rl_search_logist:
                Intent mIntent2 = new Intent(mActivity, LogistSelectActivity.class);
                mIntent2.putExtra("keywords", mBinding.etLogist.getText().toString());
                startActivityForResult(mIntent2, 2);
                break;
            case R.id.rl_zhaiyao:
                Intent mIntent3 = new Intent(mActivity, AbstractSelectActivity.class);
                mIntent3.putExtra("keywords", mBinding.etZhaiyao.getText().toString());
                startActivityForResult(mIntent3, 3);
                break;
            default:
                break;
        }
    }

    /**
     * Copies a picker's choice into the form. Each request code reads its own extra: 1 brand, 2
     * logist, 3 abstract, 4 supplier_id. Any result other than RESULT_OK leaves the fields
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker must put a BrandModel under the brand extra; its id goes into brand_id and
        // its name is shown with the caret moved to the end.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            BrandModel model = (BrandModel) data.getExtras().get("brand");
            brand_id = model.getBrand_id();
            mBinding.etBrand.setText(model.getBrand_name());
            mBinding.etBrand.setSelection(mBinding.etBrand.getText().length());
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            LogistSelectModel model = (LogistSelectModel) data.getExtras().get("logist");
            logist_id = model.getLogist_id();
            mBinding.etLogist.setText(model.getLogist_name());
            mBinding.etLogist.setSelection(mBinding.etLogist.getText().length());
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            AbstractSelectModel model = (AbstractSelectModel) data.getExtras().get("abstract");
            abstract_id = model.getAbstract_id();
            mBinding.etZhaiyao.setText(model.getAbstract_name());
            mBinding.etZhaiyao.setSelection(mBinding.etZhaiyao.getText().length());
        }
        // Choosing an existing supplier switches the screen to edit mode: supplier_id takes the
        // picked id and the form is refilled from the server, replacing what was typed.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            supplier_id = data.getIntExtra("supplier_id", 0);
            http_get_supplier_info();
        }
    }

    /**
     * 获取供应商编号
     */
    public void httpSupplierCode() {
        // Add mode: sets the title, then asks the server for the next supplier code to show in
        // tvCode.
        mBinding.title.setText("添加供应商");
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/Supplier/get_supplier_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Without a code the save check would always fail, so a network error
                        // closes the screen instead of leaving an unusable form.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e(s);
                        setNormalView();
                        ResultModel<BillCode> model = JSON.parseObject(s, new TypeReference<ResultModel<BillCode>>() {
                        });
                        // Status 101 goes to outSign and stops here, before the data is read.
                        if (model.getStatus() == 101) {
                            //退出登录
                            outSign();
                            return;
                        }
                        // Only status 1 fills tvCode; any other status leaves it empty and shows
                        // the code error toast.
                        if (model.getStatus() == 1) {
                            mBinding.tvCode.setText(model.getData().getCode());
                        } else {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.get_bill_code_error));
                        }

                    }

                    // Empty callback; nothing needs to run after this request whether it worked or
                    // failed.
                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * 保存
     */
    public void httpSupplierSave() {
        // Both checks trim first, so a code or name of only spaces, for example "  ", counts as
        // empty and no request is sent.
        if (mBinding.tvCode.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.str_supplier_name_code));
            return;
        }
        if (mBinding.etName.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.str_supplier_name_null));
            return;
        }
        // The commit dialog shown here is closed in onAfter below, which runs whether the request
        // succeeded or failed.
        CommitDialgUtil.showCommitDialog(this);
        // Ids go as text via + "", so no choice is sent as "0"; in add mode supplier_id is also
        // "0". The other values are the raw field text, sent untrimmed.
        OkHttpUtils.post().url("https://erp.example/store_api/supplier/save_supplier")
                .addParams("supplier_id", supplier_id + "")
                .addParams("supplier_code", mBinding.tvCode.getText().toString())
                .addParams("supplier_name", mBinding.etName.getText().toString())
                .addParams("supplier_full_name", mBinding.etSupplierFullName.getText().toString())
                .addParams("brand_id", brand_id + "")
                .addParams("supplier_contact_name", mBinding.etSupplierContactName.getText().toString())
                .addParams("supplier_contact_mobile", mBinding.etSupplierContactMobile.getText().toString())
                .addParams("supplier_saler_name", mBinding.etSupplierSalerName.getText().toString())
                .addParams("supplier_saler_mobile", mBinding.etSupplierSalerMobile.getText().toString())
                .addParams("supplier_shipper_name", mBinding.etSupplierShipperName.getText().toString())
                .addParams("supplier_shipper_mobile", mBinding.etSupplierShipperMobile.getText().toString())
                .addParams("supplier_aftersale_name", mBinding.etSupplierAftersaleName.getText().toString())
                .addParams("supplier_aftersale_mobile", mBinding.etSupplierAftersaleMobile.getText().toString())
                .addParams("supplier_returner_name", mBinding.etSupplierReturnerName.getText().toString())
                .addParams("supplier_returner_mobile", mBinding.etSupplierReturnerMobile.getText().toString())
                .addParams("supplier_returner_address", mBinding.etSupplierReturnerAddress.getText().toString())
                .addParams("supplier_office_phone1", mBinding.etSupplierOfficePhone1.getText().toString())
                .addParams("supplier_office_phone2", mBinding.etSupplierOfficePhone2.getText().toString())
                .addParams("logist_id", logist_id + "")
                .addParams("abstract_id", abstract_id + "")
                .addParams("supplier_license", mBinding.etSupplierLicense.getText().toString())
                .addParams("address", mBinding.etAddress.getText().toString())
                .addParams("supplier_marks", mBinding.etRemark.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e(s);
                        // The reply is parsed with the same BillCode wrapper as the code request;
                        // only status and msg are read here.
                        ResultModel<BillCode> model = JSON.parseObject(s, new TypeReference<ResultModel<BillCode>>() {
                        });
                        // The server message is shown for every status before branching. Any
                        // status other than 1 or 101 keeps the form open for correction.
                        ToastUtils.showCenterToast(mActivity, model.getMsg());
                        if (model.getStatus() == 101) {
                            outSign();
                        } else if (model.getStatus() == 1) {
                            // When launched with the xiadan flag, the caller gets the entered name
                            // under add_name with RESULT_OK; otherwise the screen just closes with
                            // no result.
                            if (xiadan) {
                                Intent intent = new Intent();
                                intent.putExtra("add_name", mBinding.etName.getText().toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                finish();
                            }

                        }
                    }

                    // Closes the dialog opened before the request on every outcome, so a failed
                    // save does not leave the screen blocked.
                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();
                    }
                });

    }

    /**
     * 获取供应商详情
     */
    public void http_get_supplier_info() {
        // Loads the record for supplier_id and fills the form; used on edit start and after
        // picking a supplier (code 4). The id is sent under the customer_id parameter.
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/supplier/get_supplier_info_edit")
                .addParams("customer_id", supplier_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        ResultModel<SupplierSelectModel> model = JSON.parseObject(s, new TypeReference<ResultModel<SupplierSelectModel>>() {
                        });
                        // Status 1 fills the form, 101 goes to outSign, and anything else shows a
                        // failure toast and leaves the form as it was.
                        if (model.getStatus() == 1) {
                            initSupplierData(model.getData());
                        } else if (model.getStatus() == 101) {
                            //退出登录
                            outSign();
                        } else {
                            ToastUtils.showCenterToast(mActivity, "获取数据失败！");
                        }
                    }

                    // Closes the commit dialog even though this request does not open one.
                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();
                    }
                });

    }

    /**
     * Puts a loaded record into the form and switches the title to edit. It overwrites every
     * field, including tvCode, so a code fetched earlier in add mode is replaced.
     */
    private void initSupplierData(SupplierSelectModel model) {
        mBinding.title.setText("编辑供应商");
        mBinding.tvCode.setText(model.getSupplier_code());
        mBinding.etName.setText(model.getSupplier_name());
        mBinding.etSupplierFullName.setText(model.getSupplier_full_name());
        mBinding.etSupplierContactName.setText(model.getSupplier_contact_name());
        mBinding.etSupplierContactMobile.setText(model.getSupplier_contact_mobile());
        mBinding.etSupplierSalerName.setText(model.getSupplier_saler_name());
        mBinding.etSupplierSalerMobile.setText(model.getSupplier_saler_mobile());
        mBinding.etSupplierShipperName.setText(model.getSupplier_shipper_name());
        mBinding.etSupplierShipperMobile.setText(model.getSupplier_shipper_mobile());
        mBinding.etSupplierAftersaleName.setText(model.getSupplier_aftersale_name());
        mBinding.etSupplierAftersaleMobile.setText(model.getSupplier_aftersale_mobile());
        mBinding.etSupplierReturnerName.setText(model.getSupplier_returner_name());
        mBinding.etSupplierReturnerMobile.setText(model.getSupplier_returner_mobile());
        mBinding.etSupplierReturnerAddress.setText(model.getSupplier_returner_address());
        mBinding.etSupplierOfficePhone1.setText(model.getSupplier_office_phone1());
        mBinding.etSupplierOfficePhone2.setText(model.getSupplier_office_phone2());
        mBinding.etSupplierLicense.setText(model.getSupplier_license());
        mBinding.etAddress.setText(model.getAddress());
        mBinding.etRemark.setText(model.getSupplier_marks());

        // The ids are copied before the name fields are set, because each id decides below whether
        // its name is shown.
        logist_id = model.getLogist_id();
        abstract_id = model.getAbstract_id();
        brand_id = model.getBrand_id();

        // An id of 0 blanks the field instead of showing the server's name, keeping text and id in
        // step. For example logist_id 0 gives an empty etLogist and 12 shows the logistics name
        // with the caret at its end.
        if (logist_id == 0) {
            mBinding.etLogist.setText("");
        } else {
            mBinding.etLogist.setText(model.getLogist_name());
            mBinding.etLogist.setSelection(mBinding.etLogist.getText().length());
        }

        // Same rule for the abstract field.
        if (abstract_id == 0) {
            mBinding.etZhaiyao.setText("");
        } else {
            mBinding.etZhaiyao.setText(model.getAbstract_name());
            mBinding.etZhaiyao.setSelection(mBinding.etZhaiyao.getText().length());
        }

        // Same rule for the brand field.
        if (brand_id == 0) {
            mBinding.etBrand.setText("");
        } else {
            mBinding.etBrand.setText(model.getBrand_name());
            mBinding.etBrand.setSelection(mBinding.etBrand.getText().length());
        }
    }
}
