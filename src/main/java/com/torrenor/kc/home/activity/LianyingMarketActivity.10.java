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
import com.torrenor.kc.ormlite.StoreLianyingMarketDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketTopDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketTopOrmBean;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.sql.SQLException;
import java.util.List;

import okhttp3.Call;

public class LianyingMarketActivity extends BasePrintLabelActivity {


    ShareModel shareModel;

    private int agent_id;
    private String agent_name;
    private String customer_name;
    private int department_id;
    private String department_name;
    public double disSaleNum;
    private int logist_id;
    private int store_id;
    private String store_name;
    private int customer_id = 0;
    private int customer_gp_type = 0;
    String ids = "";
    String ids_money = "";
    private double total_amount = 0.0;
    private int bill_id = 0;
    private String market_code = "";
    private int examine_status = 0;
    private int preset_price = 0;
    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";

    private View mLine;
    private LinearLayout mIvBack;
    private TextView mBackName;
    private TextView mBtnMenu;
    private TextView mBtnAddBill;
    private RelativeLayout mRlTitle;
    private SwipeRecyclerView mLv;
    private LinearLayout mLlAddGoods;
    private LinearLayout mLlUpload;
    private ImageView mScan;
    private RelativeLayout mLayoutContent;

    /*** header ***/
    private TextView mHintCs;
    private EditText mEtCustomer;
    private RelativeLayout mButSearchCustomer;
    private RelativeLayout mRlCustomer;
    private TextView mTvFendian;
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;
    private RelativeLayout mRlSelectFendian;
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
    private TextView mTvWuliuName;
    private TextView mTvWuliu;
    private RelativeLayout mRlSelectWuliu;
    private TextView mTvAgentName;
    private TextView mTvAgent;
    private RelativeLayout mRlSelectAgent;
    private TextView mTvDepartmentName;
    private EditText mTvDepartment;
    private RelativeLayout mRlSelectDepartment;
    private TextView mTvWaitGetHint;
    private EditText mTvLogistWaitGet;
    private TextView mTvRemarkHint;
    private EditText mTvRemark;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvAmount;
    private TextView mTvAmountHad;
    private TextView mTvCount4;
    private TextView mTvAmountDis;
    private LinearLayout mLlScanReceive;

    Dialog dialog;

    private void bindHeaderView(View header) {
        mHintCs = header.findViewById(R.id.hint_cs);
        mEtCustomer = header.findViewById(R.id.et_customer);
        mButSearchCustomer = header.findViewById(R.id.but_search_customer);
        mRlCustomer = header.findViewById(R.id.rl_customer);
        mTvFendian = header.findViewById(R.id.tv_fendian);
        mTvDeliveryId = header.findViewById(R.id.tv_delivery_id);
        mTvFendianName = header.findViewById(R.id.tv_fendian_name);
        mRlSelectFendian = header.findViewById(R.id.rl_select_fendian);
        mTvCangkuName = header.findViewById(R.id.tv_cangkuName);
        mTvCangku = header.findViewById(R.id.tv_cangku);
        mRlSelectCangku = header.findViewById(R.id.rl_select_cangku);
        mTvPayName = header.findViewById(R.id.tv_payName);
        mTvPay = header.findViewById(R.id.tv_pay);
        mButConCode = header.findViewById(R.id.but_con_code);
        mRlSelectPay = header.findViewById(R.id.rl_select_pay);
        mTvNameBilltime = header.findViewById(R.id.tv_name_billtime);
        mTvBilltime = header.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = header.findViewById(R.id.rl_select_billtime);
        mTvWuliuName = header.findViewById(R.id.tv_wuliuName);
        mTvWuliu = header.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = header.findViewById(R.id.rl_select_wuliu);
        mTvAgentName = header.findViewById(R.id.tv_agentName);
        mTvAgent = header.findViewById(R.id.tv_agent);
        mRlSelectAgent = header.findViewById(R.id.rl_select_agent);
        mTvDepartmentName = header.findViewById(R.id.tv_department_name);
        mTvDepartment = header.findViewById(R.id.tv_department);
        mRlSelectDepartment = header.findViewById(R.id.rl_select_department);
        mTvWaitGetHint = header.findViewById(R.id.tv_wait_get_hint);
        mTvLogistWaitGet = header.findViewById(R.id.tv_logist_wait_get);
        mTvRemarkHint = header.findViewById(R.id.tv_remark_hint);
        mTvRemark = header.findViewById(R.id.tv_remark);
        mLayoutExt = header.findViewById(R.id.layout_ext);
        mTvExt = header.findViewById(R.id.tv_ext);
        mTvGoodsCount = header.findViewById(R.id.tv_goods_count);
        mTvCount = header.findViewById(R.id.tv_count);
        mTvAmount = header.findViewById(R.id.tv_amount);
        mTvAmountHad = header.findViewById(R.id.tv_amount_had);
        mTvCount4 = header.findViewById(R.id.tv_count4);
        mTvAmountDis = header.findViewById(R.id.tv_amount_dis);
        mLlScanReceive = header.findViewById(R.id.ll_scan_receive);

        mButSearchCustomer.setOnClickListener(v -> onClick(v));
        mRlSelectCangku.setOnClickListener(v -> onClick(v));
        mRlSelectAgent.setOnClickListener(v -> onClick(v));
        mRlSelectDepartment.setOnClickListener(v -> onClick(v));
        mRlSelectPay.setOnClickListener(v -> onClick(v));
        mButConCode.setOnClickListener(v -> onClick(v));
        mTvExt.setOnClickListener(v -> onClick(v));
        mRlSelectWuliu.setOnClickListener(v -> onClick(v));
        mRlSelectFendian.setOnClickListener(v -> onClick(v));
        mRlSelectBilltime.setOnClickListener(v -> onClick(v));

        // Enter key (66) released: open the customer search with the typed keywords
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == 66) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        LogUtil.d(event.toString());
                        Bundle b = new Bundle();
                        b.putString("keywords", mEtCustomer.getText().toString());
                        b.putString("is_lianying", "1");
                        IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, b, 65);
                        return true;
                    }
                }
                return false;
            }
        });
        mEtCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    mButSearchCustomer.callOnClick();
                    return true;
                }
                return false;
            }
        });

        mTvLogistWaitGet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (mTvLogistWaitGet.getText().length() == 0) {
                        mTvLogistWaitGet.setText(mTvCount4.getText());
                        saveDataToMarketTopOrmlite();
                    }
                }
            }
        });

    }

    private void bindView(View root) {

        mLine = root.findViewById(R.id.line);
        mIvBack = root.findViewById(R.id.iv_back);
        mBackName = root.findViewById(R.id.back_name);
        mBtnMenu = root.findViewById(R.id.btn_menu);
        mBtnAddBill = root.findViewById(R.id.btn_add_bill);
        mRlTitle = root.findViewById(R.id.rl_title);
        mLv = root.findViewById(R.id.lv);
        mLlAddGoods = root.findViewById(R.id.ll_add_goods);
        mLlUpload = root.findViewById(R.id.ll_upload);
        mScan = root.findViewById(R.id.scan);
        mLayoutContent = root.findViewById(R.id.layout_content);

        mIvBack.setOnClickListener(v -> onClick(v));
        mLlAddGoods.setOnClickListener(v -> onClick(v));
        mLlUpload.setOnClickListener(v -> onClick(v));
        mBtnMenu.setOnClickListener(v -> onClick(v));
        mBtnAddBill.setOnClickListener(v -> onClick(v));

    }

    private void openDepartmentDialog(int departmentid) {
        //根据 item xml 生成对应view
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup,
                null);
        //在这里设置ListView适配器
        ListView lv = view.findViewById(R.id.lv_popup);
        lv.setAdapter(new CommonAdaper<DepartmentBean>(this,
                MyApplication.DepartmentData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder vh, DepartmentBean item, int position) {
                vh.setText(R.id.type_name, item.getDepartment_name());
                if (departmentid == item.getDepartment_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
                if (item.getIsChecked() == 1) {
                    vh.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    vh.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        //将对应的View加进Dialog
        dialog.setContentView(view);
        dialog.show();
        //按Item响应事件
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (dialog != null) {
                    dialog.dismiss();
                    DepartmentBean mBean = (DepartmentBean) adapterView.getAdapter().getItem(i);
                    department_id = mBean.getDepartment_id();
                    department_name = mBean.getDepartment_name();
                    mTvDepartment.setText(department_name);
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }

    private void http_department_list(int departmentid) {
        OkHttpUtils
                .post()
                .url("http://api.shop.example/store_api/department/department_list")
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
                            ResultModel<List<DepartmentBean>> rm = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<DepartmentBean>>>() {
                                    });
                            switch (rm.getStatus()) {
                                case 1:
                                    MyApplication.DepartmentData = rm.getData();
                                    openDepartmentDialog(departmentid);
                                    break;
                                case 101:
                                    outSign();
                                    break;
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void clearOrmData() {
        try {
            mStoreLianyingMarketDbUtils.deleteMulGoods();
            mStoreLianyingMarketTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private StoreLianyingMarketDbUtils mStoreLianyingMarketDbUtils;
    private StoreLianyingMarketTopDbUtils mStoreLianyingMarketTopDbUtils;
    private StoreLianyingMarketTopOrmBean StoreLianyingMarketTopOrmBean;

    private void saveDataToMarketTopOrmlite() {
        try {
            mStoreLianyingMarketTopDbUtils.deleteMulGoods();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }

        if (bill_id > 0) {
            return;
        }

        StoreLianyingMarketTopOrmBean mStoreLianyingMarketTopOrmBean = new StoreLianyingMarketTopOrmBean();
        mStoreLianyingMarketTopOrmBean.setCustomer_id(customer_id);
        mStoreLianyingMarketTopOrmBean.setCustomer_name(customer_name);
        mStoreLianyingMarketTopOrmBean.setCustomer_gp_type(customer_gp_type);

        mStoreLianyingMarketTopOrmBean.setPreset_price(preset_price);

        mStoreLianyingMarketTopOrmBean.setMarket_id(bill_id);
        mStoreLianyingMarketTopOrmBean.setMarket_code(market_code);
        mStoreLianyingMarketTopOrmBean.setStore_id(store_id);
        mStoreLianyingMarketTopOrmBean.setStore_name(store_name);
        mStoreLianyingMarketTopOrmBean.setShare(shareModel);
        mStoreLianyingMarketTopOrmBean.setAgent_id(agent_id);
        mStoreLianyingMarketTopOrmBean.setAgent_name(agent_name);
        mStoreLianyingMarketTopOrmBean.setExamine_status(examine_status);
        mStoreLianyingMarketTopOrmBean.setLogist_id(logist_id);
        mStoreLianyingMarketTopOrmBean.setLogist_name(mTvWuliu.getText().toString());
        mStoreLianyingMarketTopOrmBean.setIds(ids);
        mStoreLianyingMarketTopOrmBean.setIds_money(ids_money);

        mStoreLianyingMarketTopOrmBean.setPay_names(mTvPay.getText().toString());
        mStoreLianyingMarketTopOrmBean.setDeduct_amount(disSaleNum + "");
        mStoreLianyingMarketTopOrmBean.setTotal_amount(total_amount + "");
        mStoreLianyingMarketTopOrmBean.setBill_marks(mTvRemark.getText().toString());
        mStoreLianyingMarketTopOrmBean.setLogist_wait_get(mTvLogistWaitGet.getText().toString());

        mStoreLianyingMarketTopOrmBean.setDelivery_id(mTvDeliveryId.getText().toString());
        mStoreLianyingMarketTopOrmBean.setFendian_name(mTvFendianName.getText().toString());

        mStoreLianyingMarketTopOrmBean.setSc_name(sc_name);
        mStoreLianyingMarketTopOrmBean.setSc_address(sc_address);
        mStoreLianyingMarketTopOrmBean.setSc_tel(sc_tel);

        mStoreLianyingMarketTopOrmBean.setDepartment_id(department_id);
        mStoreLianyingMarketTopOrmBean.setDepartment_name(department_name);

        try {
            mStoreLianyingMarketTopDbUtils.insert(mStoreLianyingMarketTopOrmBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void http_goodkucun(int goods_id, String big_img) {
        OkHttpUtils
                .post()
                .url("http://api.shop.example/store_api/goods/get_kucun")
                .addParams("goods_id", goods_id + "")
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
                            ResultModel<CommitSuccessBean> rm = JSON.parseObject(response,
                                    new TypeReference<ResultModel<CommitSuccessBean>>() {
                                    });
                            switch (rm.getStatus()) {
                                case 1:
                                    if (big_img != null && !big_img.isEmpty()) {
                                        openShowBigImg(big_img, rm.getMsg());
                                    } else {
                                        openGoodsKucunDialog(rm.getMsg());
                                    }
                                    break;
                                case 101:
                                    outSign();
                                    break;
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openGoodsKucunDialog(String msg) {
        //根据 item xml 生成对应view
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_text,
                null);
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText(msg);

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        //将对应的View加进Dialog
        dialog.setContentView(view);
        dialog.show();

    }

    private void http_site_list(int istype, int goods_id, int store_id, int id, List<GoodsUnitModel> gumlst) {
        OkHttpUtils
                .post()
                .url("http://api.shop.example/store_api/Store/get_goods_site_and_kucun")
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
                            ResultModel<List<SiteSelectModel>> rm = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                                    });
                            switch (rm.getStatus()) {
                                case 1:
                                    openSiteDialog(istype, id, rm.getData(), gumlst);
                                    break;
                                case 101:
                                    outSign();
                                    break;
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

}
