package com.torrenor.kc.home.activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.DepartmentBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StoreMarketDbUtils;
import com.torrenor.kc.ormlite.StoreMarketTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketTopOrmBean;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.sql.SQLException;
import java.util.List;

import okhttp3.Call;

public class MarketActivity extends BasePrintLabelActivity {

    private View mLine;
    private LinearLayout mIvBack;
    private TextView mBackName;
    private TextView mBtnMenu;
    private TextView mBtnAddBill;
    private RelativeLayout mRlTitle;
    private SwipeRecyclerView mLv;
    private TextView mHintCs;
    private EditText mEtCustomer;
    private RelativeLayout mButSearchCustomer;
    private RelativeLayout mRlCustomer;
    private LinearLayout mLlAddGoods;
    private LinearLayout mLlUpload;
    private TextView mTvCangkuName;
    private TextView mTvCangku;
    private RelativeLayout mRlSelectCangku;
    private TextView mTvPayName;
    private TextView mTvPay;
    private RelativeLayout mButConCode;
    private RelativeLayout mRlSelectPay;
    private TextView mTvNameBilltime;
    private TextView mTvBilltime;
    private RelativeLayout mRlSelectBilltime;
    private ImageView mScan;
    private TextView mTvWuliuName;
    private TextView mTvWuliu;
    private RelativeLayout mRlSelectWuliu;
    private TextView mTvAgentName;
    private TextView mTvAgent;
    private RelativeLayout mRlSelectAgent;
    private int customer_id = 0;
    private int customer_gp_type = 0;
    private int store_id;
    private String store_name;
    private int agent_id;
    private String agent_name;
    private int logist_id;
    String ids = "";
    String ids_money = "";
    private LinearLayout mLayoutExt;
    private RelativeLayout mLayoutContent;
    private RelativeLayout mRlSelectFendian;
    private int bill_id;
    private double total_amount = 0.0;
    private String market_code = "";
    private int examine_status = 0;
    private int preset_price = 0;
    private String customer_name;
    private String so_sn = "";
    private TextView mTvWaitGetHint;
    private EditText mTvLogistWaitGet;
    private EditText mEtLogistCode;
    private EditText mTvLogistFee;
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;
    private TextView mTvFendian;
    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";
    private TextView mTvDepartmentName;
    private EditText mTvDepartment;
    private RelativeLayout mRlSelectDepartment;
    private int department_id;

    Dialog dialog;
    private String department_name;
    private boolean scanHistory = false;

    public double disSaleNum;
    private TextView mTvRemarkHint;
    private EditText mTvRemark;
    private TextView mTvExt;
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvAmount;
    private TextView mTvAmountHad;
    private TextView mTvCount4;
    private TextView mTvAmountDis;
    private LinearLayout mLlScanReceive;
    ShareModel shareModel;
    private StoreMarketTopDbUtils mStoreMarketTopDbUtils;
    private StoreMarketDbUtils mStoreMarketDbUtils;
    private StoreMarketTopOrmBean StoreMarketTopOrmBean;


    /**
     * 获取部门
     */
    private void http_department_list(final int departmentid) {

        OkHttpUtils.post()
                .url("http://jxc.example/store_api/department/department_list")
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
                        try {
                            ResultModel<List<DepartmentBean>> result = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<DepartmentBean>>>() {
                                    });
                            switch (result.getStatus()) {
                                case 101:
                                    outSign();
                                    break;
                                case 1: {
                                    MyApplication.DepartmentData = result.getData();
                                    openDepartmentDialog(departmentid);
                                    break;
                                }
                            }
                        } catch (Exception E) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openDepartmentDialog(int departmentid) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = view.findViewById(R.id.lv_popup);

        lv.setAdapter(new CommonAdaper<DepartmentBean>(this, MyApplication.DepartmentData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder helper, DepartmentBean item, int position) {
                helper.setText(R.id.type_name, item.getDepartment_name());
                if (departmentid == item.getDepartment_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }

                if (item.getIsChecked() == 1) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        lv.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    DepartmentBean obj = (DepartmentBean) parent.getAdapter().getItem(position);
                    department_id = obj.getDepartment_id();
                    department_name = obj.getDepartment_name();

                    mTvDepartment.setText(department_name);
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }

    private void clearOrmData() {
        try {
            mStoreMarketDbUtils.deleteMulGoods();
            mStoreMarketTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * 存储 到 store_market_top 纪录主数据
     */
    private void saveDataToMarketTopOrmlite() {
        try {
            mStoreMarketTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (bill_id == 0  && so_sn.isEmpty() && !scanHistory) {
            StoreMarketTopOrmBean wl = new StoreMarketTopOrmBean();
            wl.setCustomer_id(customer_id);
            wl.setCustomer_name(customer_name);
            wl.setCustomer_gp_type(customer_gp_type);
            wl.setPreset_price(preset_price);

            wl.setMarket_id(bill_id);
            wl.setMarket_code(market_code);
            wl.setStore_id(store_id);
            wl.setStore_name(store_name);
            wl.setShare(shareModel);
            wl.setAgent_id(agent_id);
            wl.setAgent_name(agent_name);
            wl.setExamine_status(examine_status);
            wl.setLogist_id(logist_id);
            wl.setLogist_name(mTvWuliu.getText().toString());
            wl.setLogist_code(mEtLogistCode.getText().toString());
            wl.setIds(ids);
            wl.setIds_money(ids_money);
            wl.setPay_names(mTvPay.getText().toString());
            wl.setDeduct_amount(disSaleNum + "");

            wl.setTotal_amount(total_amount + "");
            wl.setBill_marks(mTvRemark.getText().toString());
            wl.setLogist_fee(mTvLogistFee.getText().toString());
            wl.setLogist_wait_get(mTvLogistWaitGet.getText().toString());
            wl.setDelivery_id(mTvDeliveryId.getText().toString());
            wl.setFendian_name(mTvFendianName.getText().toString());
            wl.setSc_tel(sc_tel);
            wl.setSc_name(sc_name);
            wl.setSc_address(sc_address);

            wl.setDepartment_id(department_id);
            wl.setDepartment_name(department_name);
            try {
                mStoreMarketTopDbUtils.insert(wl);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }


    private void bindHeaderView(View v) {
        mHintCs = v.findViewById(R.id.hint_cs);
        mEtCustomer = v.findViewById(R.id.et_customer);
        mButSearchCustomer = v.findViewById(R.id.but_search_customer);
        mRlCustomer = v.findViewById(R.id.rl_customer);

        mTvFendian = v.findViewById(R.id.tv_fendian);
        mTvDeliveryId = v.findViewById(R.id.tv_delivery_id);
        mTvFendianName = v.findViewById(R.id.tv_fendian_name);
        mRlSelectFendian = v.findViewById(R.id.rl_select_fendian);
        mTvCangkuName = v.findViewById(R.id.tv_cangkuName);
        mTvCangku = v.findViewById(R.id.tv_cangku);
        mRlSelectCangku = v.findViewById(R.id.rl_select_cangku);
        mTvPayName = v.findViewById(R.id.tv_payName);
        mTvPay = v.findViewById(R.id.tv_pay);
        mButConCode = v.findViewById(R.id.but_con_code);
        mRlSelectPay = v.findViewById(R.id.rl_select_pay);
        mTvNameBilltime = v.findViewById(R.id.tv_name_billtime);
        mTvBilltime = v.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = v.findViewById(R.id.rl_select_billtime);
        mTvWuliuName = v.findViewById(R.id.tv_wuliuName);
        mTvWuliu = v.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = v.findViewById(R.id.rl_select_wuliu);
        mTvAgentName = v.findViewById(R.id.tv_agentName);
        mTvAgent = v.findViewById(R.id.tv_agent);
        mRlSelectAgent = v.findViewById(R.id.rl_select_agent);

        mTvDepartmentName = v.findViewById(R.id.tv_department_name);
        mTvDepartment = v.findViewById(R.id.tv_department);
        mRlSelectDepartment = v.findViewById(R.id.rl_select_department);


        mTvWaitGetHint = v.findViewById(R.id.tv_wait_get_hint);//还需收
        mTvLogistWaitGet = v.findViewById(R.id.tv_logist_wait_get);
        mTvRemarkHint = v.findViewById(R.id.tv_remark_hint);
        mTvRemark = v.findViewById(R.id.tv_remark);

        mLayoutExt = v.findViewById(R.id.layout_ext);
        mTvExt = v.findViewById(R.id.tv_ext);

        mTvGoodsCount = v.findViewById(R.id.tv_goods_count);
        mTvCount = v.findViewById(R.id.tv_count);
        mTvAmount = v.findViewById(R.id.tv_amount);
        mTvAmountHad = v.findViewById(R.id.tv_amount_had);
        mTvCount4 = v.findViewById(R.id.tv_count4);
        mTvAmountDis = v.findViewById(R.id.tv_amount_dis);

        mLlScanReceive = v.findViewById(R.id.ll_scan_receive);
        mEtLogistCode = v.findViewById(R.id.et_logist_code);
        mTvLogistFee = v.findViewById(R.id.tv_logist_fee);
        mButSearchCustomer.setOnClickListener(v1 -> onClick(v1));
        mRlSelectCangku.setOnClickListener(v1 -> onClick(v1));
        mRlSelectAgent.setOnClickListener(v1 -> onClick(v1));
        mRlSelectDepartment.setOnClickListener(v1 -> onClick(v1));
        mRlSelectPay.setOnClickListener(v1 -> onClick(v1));
        mButConCode.setOnClickListener(v1 -> onClick(v1));
        mTvExt.setOnClickListener(v1 -> onClick(v1));
        mRlSelectWuliu.setOnClickListener(v1 -> onClick(v1));
        mRlSelectFendian.setOnClickListener(v1 -> onClick(v1));
        mRlSelectBilltime.setOnClickListener(v1 -> onClick(v1));

        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    LogUtil.d(keyEvent.toString());

                    Bundle data = new Bundle();
                    data.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, data, 65);
                    return true;
                }
                return false;
            }
        });
        /**
         * 匹配客户
         */
        mEtCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);//收起键盘
                    mButSearchCustomer.callOnClick();
                    return true;
                }
                return false;
            }
        });

        /**
         * 还需收 获得焦点且为空时填入金额
         */
        mTvLogistWaitGet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && mTvLogistWaitGet.getText().length() == 0) {

                    mTvLogistWaitGet.setText(mTvCount4.getText());
                    saveDataToMarketTopOrmlite();
                }
            }
        });

    }

    private void bindView(View v) {
        mLine = v.findViewById(R.id.line);
        mIvBack = (LinearLayout) v.findViewById(R.id.iv_back);
        mBackName = (TextView) v.findViewById(R.id.back_name);
        mBtnMenu = (TextView) v.findViewById(R.id.btn_menu);
        mBtnAddBill = (TextView) v.findViewById(R.id.btn_add_bill);
        mRlTitle = (RelativeLayout) v.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) v.findViewById(R.id.lv);

        mLlAddGoods = (LinearLayout) v.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) v.findViewById(R.id.ll_upload);
        mScan = (ImageView) v.findViewById(R.id.scan);
        mLayoutContent = v.findViewById(R.id.layout_content);

        mIvBack.setOnClickListener(v1 -> onClick(v1));
        mLlAddGoods.setOnClickListener(v1 -> onClick(v1));
        mLlUpload.setOnClickListener(v1 -> onClick(v1));
        mBtnMenu.setOnClickListener(v1 -> onClick(v1));
        mBtnAddBill.setOnClickListener(v1 -> onClick(v1));
    }

    private void http_goodkucun(final int goodsId, final String big_img) {
        OkHttpUtils.post()
                .url("http://jxc.example/store_api/goods/get_kucun")
                .addParams("goods_id", goodsId + "")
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
                        try {
                            ResultModel<CommitSuccessBean> result = JSON.parseObject(response,
                                    new TypeReference<ResultModel<CommitSuccessBean>>() {
                                    });
                            switch (result.getStatus()) {
                                case 101:
                                    outSign();
                                    break;
                                case 1: {
                                    if (big_img != null && !big_img.isEmpty()) {
                                        openShowBigImg(big_img, result.getMsg());
                                    } else {
                                        openGoodsKucunDialog(result.getMsg());
                                    }
                                    break;
                                }
                            }
                        } catch (Exception E) {
                            LogUtil.e("err " + E.getMessage());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openGoodsKucunDialog(String msg) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_text, null);
        TextView tv_text = view.findViewById(R.id.tv_text);

        tv_text.setText(msg);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * http 获取商品库位和库存
     *
     * @param index
     * @param goods_id
     * @param store_id
     * @param site_id
     * @param gulist
     */
    private void http_site_list(final int index, final int goods_id, final int store_id, final int site_id,
                                final List<GoodsUnitModel> gulist) {

        OkHttpUtils.post()
                .url("http://jxc.example/store_api/Store/get_goods_site_and_kucun")
                .addParams("goods_id", goods_id + "")
                .addParams("store_id", store_id + "")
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
                        try {
                            ResultModel<List<SiteSelectModel>> result = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                                    });
                            switch (result.getStatus()) {
                                case 101:
                                    outSign();
                                    break;
                                case 1: {
                                    openSiteDialog(index, site_id, result.getData(), gulist);
                                    break;
                                }
                            }
                        } catch (Exception E) {

                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }



}
