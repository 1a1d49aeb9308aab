/*
 * Lets the user create a new customer or edit an existing one, filling a form and choosing
 * logistics, abstract, area, salesperson and preset price through picker screens, then posting the
 * whole form to the server. onCreate picks the mode from the "customer_id" extra: 0 fetches a
 * fresh customer code, and any other value loads that customer's record into the form through
 * initCumstomerData. Each picker is started with startActivityForResult under a fixed request code
 * (1 customer, 2 logistics, 3 abstract, 4 area, 5 salesperson). onActivityResult then writes the
 * chosen id into a field and its name into the matching text box. Those id fields are shared state
 * that httpSupplierSave reads when it builds the save request. Server replies are parsed with
 * fastjson into ResultModel, where status 1 means success and 101 leads back to login.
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
import com.torrenor.kc.common.model.AreaSelectModel;
import com.torrenor.kc.common.model.BillCode;
import com.torrenor.kc.common.model.LogistSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.PresetPriceWindow;
import com.torrenor.kc.databinding.ActivityCustomerEditBinding;
import com.torrenor.kc.model.CustomerSelect2Model;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Extends BaseActivity, which supplies mActivity, getToken, setNormalView and outSign used below.
 */
public class CustomerEditActivity extends BaseActivity{

    /**
     * Inflated in onCreate before anything else; every listener and HTTP callback reads and writes
     * the form through it.
     */
    private ActivityCustomerEditBinding mBinding;
    /**
     * One popup instance is reused for every preset price choice; its listener updates both the
     * label and preset_price.
     */
    PresetPriceWindow presetPriceWindow;

    /**
     * Every id field uses 0 for nothing chosen, and each is sent as a decimal string on save, so
     * an empty selection reaches the server as "0".
     */
    private int area_id = 0;    //区域
    private int logist_id = 0;	//物流
    private int abstract_id = 0;	//摘要
    /**
     * 0 means a new customer. It is changed by the intent extra, by a customer picked in
     * onActivityResult and by a loaded record, and it decides whether the customer code is sent on
     * save.
     */
    private int customer_id = 0;    //客户ID
    private int worker_id = 0;  //业务员
    /**
     * Holds the price type from the popup or a loaded record; only 1 to 6 and -1 get a label in
     * initCumstomerData, but any value is sent unchanged.
     */
    private int preset_price = 0;    //预设价格
    /**
     * Read only when creating a customer; when true, a successful save returns the entered name to
     * the caller before closing.
     */
    private Boolean xiadan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCustomerEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Must come after mBinding is assigned, because the click lambdas are attached to bound
        // views.
        bindClickEvent();
        // Enter in the name box opens the customer picker with the typed text as keywords under
        // request code 1; a customer picked there turns this screen into editing that customer.
        mBinding.etName.setOnKeyListener(new View.OnKeyListener() {     //点击回车自动搜索
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter is handled, so one press starts the picker once rather
                // than on both down and up; returning true consumes it, while every other key
                // returns false so normal typing still works.
                if(keyCode== KeyEvent.KEYCODE_ENTER&&event.getAction()== KeyEvent.ACTION_UP){     //点击软键盘上的回车键
                    CommonUtil.hintKbTwo(mActivity);        //隐藏软件盘
                    Intent intent = new Intent(mActivity,CustomerSelectActivity.class);
                    intent.putExtra("keywords",mBinding.etName.getText().toString());
                    intent.putExtra("customer","customer");
                    startActivityForResult(intent,1);
                    return true;
                }
                return false;
            }
        });
        mBinding.etLogist.setOnKeyListener(new View.OnKeyListener() {     //点击回车自动搜索
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogUtil.e("" + keyCode);
                // On backspace key-up the whole logistics text is emptied and logist_id reset to
                // 0, so a partly deleted name can never stay paired with the old id; the event is
                // not consumed.
                if(keyCode== KeyEvent.KEYCODE_DEL&&event.getAction()== KeyEvent.ACTION_UP){     //点击退格键
                    mBinding.etLogist.setText("");
                    logist_id = 0;
                }
                // Enter opens the logistics picker under request code 2, passing the current text
                // as search keywords; the choice comes back through onActivityResult.
                if(keyCode== KeyEvent.KEYCODE_ENTER&&event.getAction()== KeyEvent.ACTION_UP){     //点击软键盘上的回车键
                    Intent intent = new Intent(mActivity,LogistSelectActivity.class);
                    intent.putExtra("keywords",mBinding.etLogist.getText().toString());
                    startActivityForResult(intent,2);
                    return true;
                }
                return false;
            }
        });
        mBinding.etZhaiyao.setOnKeyListener(new View.OnKeyListener() {     //点击回车自动搜索
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogUtil.e("" + keyCode);
                // Same clearing rule as the logistics box, applied to the abstract text and
                // abstract_id.
                if(keyCode== KeyEvent.KEYCODE_DEL&&event.getAction()== KeyEvent.ACTION_UP){     //点击退格键
                    mBinding.etZhaiyao.setText("");
                    abstract_id = 0;
                }
                // Opens the abstract picker under request code 3 with the typed text as keywords.
                if(keyCode== KeyEvent.KEYCODE_ENTER&&event.getAction()== KeyEvent.ACTION_UP){     //点击软键盘上的回车键
                    Intent intent = new Intent(mActivity,AbstractSelectActivity.class);
                    intent.putExtra("keywords",mBinding.etZhaiyao.getText().toString());
                    startActivityForResult(intent,3);
                    return true;
                }
                return false;
            }
        });
        mBinding.etArea.setOnKeyListener(new View.OnKeyListener() {     //点击回车自动搜索
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogUtil.e("" + keyCode);
                // Same clearing rule, applied to the area text and area_id.
                if(keyCode== KeyEvent.KEYCODE_DEL&&event.getAction()== KeyEvent.ACTION_UP){     //点击退格键
                    mBinding.etArea.setText("");
                    area_id = 0;
                }
                // Opens the area picker under request code 4 with the typed text as keywords.
                if(keyCode== KeyEvent.KEYCODE_ENTER&&event.getAction()== KeyEvent.ACTION_UP){     //点击软键盘上的回车键
                    Intent intent = new Intent(mActivity,AreaSelectActivity.class);
                    intent.putExtra("keywords",mBinding.etArea.getText().toString());
                    startActivityForResult(intent,4);
                    return true;
                }
                return false;
            }
        });
        mBinding.etWorker.setOnKeyListener(new View.OnKeyListener() {     //点击回车自动搜索
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogUtil.e("" + keyCode);
                // Same clearing rule, applied to the salesperson text and worker_id.
                if(keyCode== KeyEvent.KEYCODE_DEL&&event.getAction()== KeyEvent.ACTION_UP){     //点击退格键
                    mBinding.etWorker.setText("");
                    worker_id = 0;
                }
                // Opens the salesperson picker under request code 5 with the typed text as
                // keywords.
                if(keyCode== KeyEvent.KEYCODE_ENTER&&event.getAction()== KeyEvent.ACTION_UP){     //点击软键盘上的回车键
                    Intent intent = new Intent(mActivity,WorkerSelectActivity.class);
                    intent.putExtra("keywords",mBinding.etWorker.getText().toString());
                    startActivityForResult(intent,5);
                    return true;
                }
                return false;
            }
        });
        //预设价格
        presetPriceWindow = new PresetPriceWindow(mActivity);
        // The popup reports a numeric type and its display name together, so the shown label and
        // the value sent on save stay in step.
        presetPriceWindow.setPrePriceSelectListener(new PresetPriceWindow.PrePriceSelectListener() {
            @Override
            public void select(int priceType, String priceName) {
                mBinding.tvPresetPrice.setText(priceName);
                preset_price = priceType;
            }
        });

        // A missing extra defaults to 0, which is treated as creating a new customer.
        customer_id = getIntent().getIntExtra("customer_id",0);
        if (customer_id == 0){  //客户ID为0，新建客户
            // Sets the add-mode title and requests a new code; the code must arrive before save
            // will accept the form.
            httpCustomerCode();     //获取编码
            xiadan = getIntent().getBooleanExtra("xiadan",false);
            String customer_name = getIntent().getStringExtra("keyword");
            // Prefills the name box with the text passed in under "keyword"; a missing extra
            // leaves the box empty.
            mBinding.etName.setText(customer_name);

        }else {     //客户ID不为0，编辑
            // Edit mode fills the form from the server; the title switches to the edit label only
            // when that reply succeeds.
            http_get_customer_info();
        }
    }

    /**
     * Every bound view forwards to onClick, so dispatch by view id lives in one place.
     */
    public void bindClickEvent() {
        mBinding.llBack.setOnClickListener(
                v -> {
                    onClick(v);
                });
        mBinding.rlSelectLogist.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.rlZhaiyao.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.llSave.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.rlSearchArea.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.rlSearchWorker.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.rlPresetPrice.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.rlSearchCustomer.setOnClickListener(v -> {
            onClick(v);
        });
    }

    public void onClick(View v) {
        // The soft keyboard is hidden before any action, including back and save.
        CommonUtil.hintKbTwo(this);
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The row click starts the same picker as the Enter handler, with the same request
            // code, so onActivityResult treats both routes alike.
            case R.id.rl_select_logist:
                Intent intent1 = new Intent(mActivity,LogistSelectActivity.class);
                intent1.putExtra("keywords",mBinding.etLogist.getText().toString());
                startActivityForResult(intent1,2);
                break;
            case R.id.rl_zhaiyao:
                Intent intent2 = new Intent(mActivity,AbstractSelectActivity.class);
                intent2.putExtra("keywords",mBinding.etZhaiyao.getText().toString());
                startActivityForResult(intent2,3);
                break;
            // Save validates the form first; see httpSupplierSave for the checks and the request.
            case R.id.ll_save:      //点击保存
                httpSupplierSave();
                break;
            case R.id.rl_search_area:    //点击区域
                Intent intent4 = new Intent(mActivity,AreaSelectActivity.class);
                intent4.putExtra("keywords",mBinding.etArea.getText().toString());
                startActivityForResult(intent4,4);
                break;
            case R.id.rl_search_worker:  //点击业务员
                Intent intent5 = new Intent(mActivity,WorkerSelectActivity.class);
                intent5.putExtra("keywords",mBinding.etWorker.getText().toString());
                startActivityForResult(intent5,5);
                break;
            // Opens the price popup; the selection listener set in onCreate handles the result.
            case R.id.rl_preset_price:
                presetPriceWindow.openWindow();
                break;
            // Same customer search as Enter in the name box, with request code 1.
            case R.id.rl_search_customer:           //点击客户搜索时候
                Intent intent = new Intent(mActivity,CustomerSelectActivity.class);
                intent.putExtra("keywords",mBinding.etName.getText().toString());
                intent.putExtra("customer","customer");
                startActivityForResult(intent,1);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both its request code and RESULT_OK, so a cancelled picker leaves the
        // fields as they were; each reads its model under its own extra key.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            CustomerSelect2Model customerSelect2Model = (CustomerSelect2Model) data.getSerializableExtra("customser");
            customer_id = customerSelect2Model.getCustomer_id();
            // Picking an existing customer replaces customer_id and reloads the full record,
            // overwriting every other field with that customer's data.
            http_get_customer_info();

        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            LogistSelectModel logistSelectModel = (LogistSelectModel) extras.get("logist");
            logist_id = logistSelectModel.getLogist_id();
            mBinding.etLogist.setText(logistSelectModel.getLogist_name());
            // Moving the cursor to the end of the inserted name lets the user keep typing after
            // it.
            mBinding.etLogist.setSelection(mBinding.etLogist.getText().length());
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            AbstractSelectModel abstractselectModel = (AbstractSelectModel) extras.get("abstract");
            abstract_id = abstractselectModel.getAbstract_id();
            mBinding.etZhaiyao.setText(abstractselectModel.getAbstract_name());
            mBinding.etZhaiyao.setSelection(mBinding.etZhaiyao.getText().length());
        }
        if (requestCode == 4 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            AreaSelectModel areaSelectModel = (AreaSelectModel) extras.get("area");
            area_id = areaSelectModel.getArea_id();
            // The area box shows the area's attach text from the model rather than a separate
            // name.
            mBinding.etArea.setText(areaSelectModel.getArea_attach());
            mBinding.etArea.setSelection(mBinding.etArea.getText().length());
        }
        if (requestCode == 5 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            WorkerSelectModel workerSelectModel = (WorkerSelectModel) extras.get("worker");
            worker_id = workerSelectModel.getWorker_id();
            mBinding.etWorker.setText(workerSelectModel.getWorker_real_name());
            mBinding.etWorker.setSelection(mBinding.etWorker.getText().length());
        }
    }

    /**
     * Copies a loaded record into the id fields and the form and switches the title to edit mode.
     * The ids are set first because the checks below use them to decide whether the linked names
     * are shown.
     */
    private void initCumstomerData(CustomerSelect2Model customerSelect2Model){
        mBinding.title.setText("编辑客户");
        customer_id = customerSelect2Model.getCustomer_id();    //客户ID
        logist_id = customerSelect2Model.getLogist_id();    //物流ID
        abstract_id = customerSelect2Model.getAbstract_id();    //摘要ID
        area_id = customerSelect2Model.getCustomer_region();    //区域ID
        preset_price = customerSelect2Model.getPreset_price(); //预设价格
        worker_id = customerSelect2Model.getWorker_id();    //业务员

        // Concatenating with an empty string turns the code into text whatever type the model
        // returns.
        mBinding.tvCode.setText(""+customerSelect2Model.getCustomer_code());
        mBinding.etName.setText(customerSelect2Model.getCustomer_name());
        mBinding.etLogist.setText(customerSelect2Model.getLogist_name());
        mBinding.etMobile1.setText(customerSelect2Model.getCustomer_unit_mobile());
        mBinding.etMobile2.setText(customerSelect2Model.getCustomer_unit_mobile1());
        mBinding.etTelPhone.setText(customerSelect2Model.getCustomer_unit_tel());
        mBinding.etCustomerFax.setText(customerSelect2Model.getCustomer_fax());
        mBinding.etWorker.setText(customerSelect2Model.getCustomer_fax());
        mBinding.etCustomerRecevier.setText(customerSelect2Model.getCustomer_recevier());
        mBinding.etRecevierMobile.setText(customerSelect2Model.getRecevier_mobile());
        mBinding.etCustomerRecevierAddress.setText(customerSelect2Model.getCustomer_recevier_address());
        // Cleared here; the area text is set again below according to area_id.
        mBinding.etArea.setText("");
        mBinding.etAddress.setText(customerSelect2Model.getAddress());
        mBinding.etIdNumber.setText(customerSelect2Model.getId_number());
        mBinding.etRemark.setText(customerSelect2Model.getCustomer_marks());
        mBinding.etCreditLimit.setText(customerSelect2Model.getCredit_limit());      //信用值

        // Types 1 to 6 take their label from CommonUtil.get_goods_price_name and -1 gets a fixed
        // label; any other value, such as 0, leaves the label the view already had.
        if (customerSelect2Model.getPreset_price() == 1){
            mBinding.tvPresetPrice.setText(CommonUtil.get_goods_price_name(1));
        }else if (customerSelect2Model.getPreset_price() == 2){
            mBinding.tvPresetPrice.setText(CommonUtil.get_goods_price_name(2));
        }else if (customerSelect2Model.getPreset_price() == 3){
            mBinding.tvPresetPrice.setText(CommonUtil.get_goods_price_name(3));
        }else if (customerSelect2Model.getPreset_price() == 4){
            mBinding.tvPresetPrice.setText(CommonUtil.get_goods_price_name(4));
        }else if (customerSelect2Model.getPreset_price() == 5){
            mBinding.tvPresetPrice.setText(CommonUtil.get_goods_price_name(5));
        }else if (customerSelect2Model.getPreset_price() == 6){
            mBinding.tvPresetPrice.setText(CommonUtil.get_goods_price_name(6));
        }else if (customerSelect2Model.getPreset_price() == -1){
            mBinding.tvPresetPrice.setText("零售价");
        }

        // A 0 id shows an empty box even when the record carries a name, so the text always
        // matches the id that save will send.
        if (area_id == 0) {
            mBinding.etArea.setText("");
        } else {
            mBinding.etArea.setText(customerSelect2Model.getArea_attach());
            mBinding.etArea.setSelection(mBinding.etArea.getText().length());
        }
        if (logist_id == 0) {
            mBinding.etLogist.setText("");
        } else {
            mBinding.etLogist.setText(customerSelect2Model.getLogist_name());
            mBinding.etLogist.setSelection(mBinding.etLogist.getText().length());
        }
        if (abstract_id == 0) {
            mBinding.etZhaiyao.setText("");
        } else {
            mBinding.etZhaiyao.setText(customerSelect2Model.getAbstract_name());
            mBinding.etZhaiyao.setSelection(mBinding.etZhaiyao.getText().length());
        }
        if (worker_id == 0) {
            mBinding.etWorker.setText("");
        } else {
            mBinding.etWorker.setText(customerSelect2Model.getWorker_real_name());
            mBinding.etWorker.setSelection(mBinding.etWorker.getText().length());
        }
    }

    /**
     * On a network error the screen closes, since without a code the save check would refuse every
     * attempt.
     */
    public void httpCustomerCode() {
        mBinding.title.setText("新增客户");
        OkHttpUtils.post().url("https://api.inventory.example/store_api/customer/get_customer_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                setNormalView();
                ResultModel<BillCode> resultHttp = JSON.parseObject(response, new TypeReference<ResultModel<BillCode>>() {
                });
                // Status 1 shows the new code and 101 sends the user to login; any other status
                // only shows a toast, leaving the code empty so save stays blocked.
                if (resultHttp.getStatus() == 1) {
                    mBinding.tvCode.setText(resultHttp.getData().getCode());
                } else if (resultHttp.getStatus() == 101) {
                    IntentUtil.intent(mActivity, LoginActivity.class);
                } else
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.get_bill_code_error));
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * Only the code and name are required, and blank values are rejected after trimming; every
     * other field is sent exactly as typed.
     */
    public void httpSupplierSave() {

        if (mBinding.tvCode.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.str_customer_name_code));
            return;
        }
        if (mBinding.etName.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.str_customer_name_null));
            return;
        }

        // The commit dialog opened here is closed in onAfter, which runs whether the request fails
        // or succeeds.
        CommitDialgUtil.showCommitDialog(this);
        // customer_code is filled only when customer_id is 0; for example, editing customer 57
        // sends customer_id "57" and an empty customer_code.
        OkHttpUtils.post().url("https://api.inventory.example/store_api/customer/save_customer")
                .addParams("customer_id", customer_id+"")
                .addParams("customer_code", customer_id == 0 ? mBinding.tvCode.getText().toString() : "")
                .addParams("customer_name", mBinding.etName.getText().toString())
                .addParams("logist_id", logist_id+"")
                .addParams("customer_unit_mobile", mBinding.etMobile1.getText().toString())
                .addParams("customer_unit_mobile1", mBinding.etMobile2.getText().toString())
                .addParams("customer_unit_tel", mBinding.etTelPhone.getText().toString())
                .addParams("customer_fax", mBinding.etCustomerFax.getText().toString())
                .addParams("worker_id", worker_id+"")
                .addParams("customer_recevier",mBinding.etCustomerRecevier.getText().toString())
                .addParams("recevier_mobile",mBinding.etRecevierMobile.getText().toString())
                .addParams("customer_recevier_address",mBinding.etCustomerRecevierAddress.getText().toString())
                .addParams("customer_region", area_id+"")
                .addParams("address", mBinding.etAddress.getText().toString())
                .addParams("preset_price",preset_price+"")
                .addParams("abstract_id", abstract_id+"")
                .addParams("id_number",mBinding.etIdNumber.getText().toString())
                .addParams("customer_marks",mBinding.etRemark.getText().toString())
                .addParams("credit_limit",mBinding.etCreditLimit.getText().toString())

                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        LogUtil.e(response);
                        ResultModel<BillCode> resultMode = JSON.parseObject(response, new TypeReference<ResultModel<BillCode>>() {
                        });
                        // The server's message is toasted for every parsed reply, success or not.
                        ToastUtils.showCenterToast(mActivity, resultMode.getMsg());
                        if (resultMode.getStatus() == 1) {
                            // When this screen was opened to add a customer for an order, the
                            // entered name is handed back as "add_name" with RESULT_OK; otherwise
                            // it simply closes.
                            if (xiadan){
                                Intent intent = new Intent();
                                intent.putExtra("add_name",mBinding.etName.getText().toString());
                                setResult(RESULT_OK,intent);
                                finish();
                            }else {
                                finish();
                            }

                        } else if (resultMode.getStatus() == 101) {
                            // Status 101 starts the login screen and leaves this form open; other
                            // failure statuses only show the server message.
                            IntentUtil.intent(mActivity, LoginActivity.class);
                        }

                    }

                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();
                    }
                });
    }

    /**
     * Loads the record for the current customer_id; used both when editing starts and after a
     * customer is picked from search. On failure the form keeps its current contents.
     */
    public void http_get_customer_info() {
        OkHttpUtils.post()
                .url("https://api.inventory.example/store_api/customer/get_customer_info_edit")
                .addParams("customer_id", customer_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        ResultModel<CustomerSelect2Model> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<CustomerSelect2Model>>() {
                        });
                        // Status 1 fills the form, 101 calls outSign from the base class, and any
                        // other status shows a generic failure toast.
                        if (resultModel.getStatus() == 1) {
                            initCumstomerData(resultModel.getData());
                        } else if (resultModel.getStatus() == 101) {
                            outSign();
                        } else {
                            ToastUtils.showCenterToast(mActivity,"获取数据失败！");
                        }
                    }


                    @Override
                    public void onAfter() {
                        // Runs after either onError or onResponse, so the commit dialog is closed
                        // in both outcomes.
                        CommitDialgUtil.closeCommitDialog();
                    }
                });
    }









}
