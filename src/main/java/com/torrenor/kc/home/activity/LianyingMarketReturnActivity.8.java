package com.torrenor.kc.home.activity;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.FendianModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnTopOrmBean;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

public class LianyingMarketReturnActivity extends BasePrintLabelActivity{

    private PopupWindow mPopWindow;
    private View mLine;
    private LinearLayout mIvBack;
    private TextView mBtnMenu;
    private RelativeLayout mRlTitle;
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
    private TextView mTvRemarkHint;
    private EditText mTvRemark;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private SwipeRecyclerView mLv;
    private LinearLayout mLlAddGoods;
    private LinearLayout mLlUpload;
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvAmount;
    private TextView mTvAmountHad;
    private TextView mTvCount4;
    private TextView mTvAmountDis;
    private TextView mBtnAddBill;
    private LinearLayout mLlScanReceive;
    private StoreLianyingMarketreturnDbUtils mStoreLianyingMarketreturnDbUtils;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;

    private String customer_name;
    private int customer_id = 0;
    private int customer_gp_type = 0;
    private int agent_id;
    private String agent_name;
    private int logist_id;//物流id
    private int store_id;//仓库id
    private String store_name;
    private int bill_id = 0;
    private String market_code ="";
    private int examine_status =-1;

    String ids = "";
    String ids_money = "";

    public double disSaleNum;//折让金额
    private double total_amount = 0.0;

    private PaySelectWindow paySelectWindow;

    ShareModel shareModel;
    private Bitmap share_img_Bitmap;

    private  int share_type = 1;//1是分享链接 3是分享图片

    private void share_img(){
        if(bill_id > 0) {
            OkHttpUtils.get().url("http://erp.example/store_api/bill_marketreturns/marketreturns_share_img")
                    .addParams("marketreturns_id", bill_id + "")
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString() + "")
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        }

                        @Override
                        public void onResponse(Call call, Bitmap bitmap) {
                            try {
                                share_img_Bitmap = bitmap;
                                new ShareAction(mActivity)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener)
                                        .open();

                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }


    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;



    private void showSharePopopwindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(inflate);
        tv_share_url = (TextView) inflate.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) inflate.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 1;
                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
                mPopWindow.dismiss();
                LianyingMarketReturnActivity.this.backgroundAlpha(1.0f);
            }
        });
        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                LianyingMarketReturnActivity.this.backgroundAlpha(1.0f);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                LianyingMarketReturnActivity.this.backgroundAlpha(1.0f);
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LianyingMarketReturnActivity.this.backgroundAlpha(1.0f);
            }
        });
        mPopWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }


    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    private int show_site_name = 0;

    private void httpBillSet() {
        OkHttpUtils
                .post()
                .url("http://erp.example/store_api/worker/billset")
                .addParams("bill_type", "1007")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString() + "")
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
                            ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                            });
                            if (result.getStatus() == 101) {
                                outSign();
                            } else if (result.getStatus() == 1) {
                                mStoreGoodsCpWindow.BillSetShow((BillSet)result.getData());
                                jin_shou = ((BillSet)result.getData()).getJin_shou();
                                jin_zeng = ((BillSet)result.getData()).getJin_zeng();
                                jin_xiu = ((BillSet)result.getData()).getJin_xiu();
                                jin_you = ((BillSet)result.getData()).getJin_you();
                                show_site_name = ((BillSet)result.getData()).getShow_site_name();
                                paySelectWindow.PaySetQX(jin_you, jin_shou);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    protected void showDateOnClick(final TextView editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    showDatePickDlg(editText);
                    return true;
                }
                return false;
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    showDatePickDlg(editText);
                }
            }
        });
    }

    /**
     * 弹出日期选择框，所选日期写入单据时间
     */
    protected void showDatePickDlg(final TextView editText) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int day) {
                mTvBilltime.setText(year+"-"+(month+1)+"-"+day);
            }
        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void clearOrmData() {
        try {
            mStoreLianyingMarketreturnDbUtils.deleteMulGoods();
            mStoreLianyingMarketreturnTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private StoreLianyingMarketreturnTopDbUtils mStoreLianyingMarketreturnTopDbUtils;


    private void saveDataToMarketTopOrmlite() {

        try {
            mStoreLianyingMarketreturnTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if(bill_id > 0){
            return;
        }
        StoreLianyingMarketreturnTopOrmBean mStoreLianyingMarketreturnTopOrmBean = new StoreLianyingMarketreturnTopOrmBean();
        mStoreLianyingMarketreturnTopOrmBean.setCustomer_id(customer_id);
        mStoreLianyingMarketreturnTopOrmBean.setCustomer_name(customer_name);
        mStoreLianyingMarketreturnTopOrmBean.setCustomer_gp_type(customer_gp_type);
        mStoreLianyingMarketreturnTopOrmBean.setMarketreturn_id(bill_id);
        mStoreLianyingMarketreturnTopOrmBean.setMarketreturn_code(market_code);
        mStoreLianyingMarketreturnTopOrmBean.setStore_id(store_id);
        mStoreLianyingMarketreturnTopOrmBean.setStore_name(store_name);
        mStoreLianyingMarketreturnTopOrmBean.setShare(shareModel);
        mStoreLianyingMarketreturnTopOrmBean.setAgent_id(agent_id);
        mStoreLianyingMarketreturnTopOrmBean.setAgent_name(agent_name);
        mStoreLianyingMarketreturnTopOrmBean.setExamine_status(examine_status);
        mStoreLianyingMarketreturnTopOrmBean.setLogist_id(logist_id);
        mStoreLianyingMarketreturnTopOrmBean.setLogist_name(mTvWuliu.getText().toString());
        mStoreLianyingMarketreturnTopOrmBean.setIds(ids);
        mStoreLianyingMarketreturnTopOrmBean.setIds_money(ids_money);
        mStoreLianyingMarketreturnTopOrmBean.setPay_names(mTvPay.getText().toString());
        mStoreLianyingMarketreturnTopOrmBean.setDeduct_amount(disSaleNum+"");
        mStoreLianyingMarketreturnTopOrmBean.setTotal_amount(total_amount+"");
        mStoreLianyingMarketreturnTopOrmBean.setBill_marks(mTvRemark.getText().toString());
        mStoreLianyingMarketreturnTopOrmBean.setDelivery_id(mTvDeliveryId.getText().toString());
        mStoreLianyingMarketreturnTopOrmBean.setFendian_name(mTvFendianName.getText().toString());

        try {
            mStoreLianyingMarketreturnTopDbUtils.insert(mStoreLianyingMarketreturnTopOrmBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    private void bindHeaderView(View root) {
        mHintCs = (TextView) root.findViewById(R.id.hint_cs);
        mEtCustomer = (EditText) root.findViewById(R.id.et_customer);
        mButSearchCustomer = (RelativeLayout) root.findViewById(R.id.but_search_customer);
        mRlCustomer = (RelativeLayout) root.findViewById(R.id.rl_customer);
        mTvFendian = (TextView) root.findViewById(R.id.tv_fendian);
        mTvDeliveryId = (TextView) root.findViewById(R.id.tv_delivery_id);
        mTvFendianName = (TextView) root.findViewById(R.id.tv_fendian_name);
        mRlSelectFendian = (RelativeLayout) root.findViewById(R.id.rl_select_fendian);
        mTvCangkuName = (TextView) root.findViewById(R.id.tv_cangkuName);
        mTvCangku = (TextView) root.findViewById(R.id.tv_cangku);
        mRlSelectCangku = (RelativeLayout) root.findViewById(R.id.rl_select_cangku);
        mTvPayName = (TextView) root.findViewById(R.id.tv_payName);
        mTvPay = (TextView) root.findViewById(R.id.tv_pay);
        mButConCode = (RelativeLayout) root.findViewById(R.id.but_con_code);
        mRlSelectPay = (RelativeLayout) root.findViewById(R.id.rl_select_pay);
        mTvNameBilltime = (TextView) root.findViewById(R.id.tv_name_billtime);
        mTvBilltime = (TextView) root.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = (RelativeLayout) root.findViewById(R.id.rl_select_billtime);
        mTvWuliuName = (TextView) root.findViewById(R.id.tv_wuliuName);
        mTvWuliu = (TextView) root.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = (RelativeLayout) root.findViewById(R.id.rl_select_wuliu);
        mTvAgentName = (TextView) root.findViewById(R.id.tv_agentName);
        mTvAgent = (TextView) root.findViewById(R.id.tv_agent);
        mRlSelectAgent = (RelativeLayout) root.findViewById(R.id.rl_select_agent);
        mTvRemarkHint = (TextView) root.findViewById(R.id.tv_remark_hint);
        mTvRemark = (EditText) root.findViewById(R.id.tv_remark);
        mLayoutExt = (LinearLayout) root.findViewById(R.id.layout_ext);
        mTvExt = (TextView) root.findViewById(R.id.tv_ext);
        mTvGoodsCount = (TextView) root.findViewById(R.id.tv_goods_count);
        mTvCount = (TextView) root.findViewById(R.id.tv_count);
        mTvAmount = (TextView) root.findViewById(R.id.tv_amount);
        mTvAmountHad = (TextView) root.findViewById(R.id.tv_amount_had);
        mTvCount4 = (TextView) root.findViewById(R.id.tv_count4);
        mTvAmountDis = (TextView) root.findViewById(R.id.tv_amount_dis);
        mLlScanReceive = (LinearLayout) root.findViewById(R.id.ll_scan_receive);
        mButSearchCustomer.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mRlSelectFendian.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mRlSelectCangku.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mRlSelectAgent.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mRlSelectPay.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mButConCode.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mTvExt.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mRlSelectWuliu.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mRlSelectBilltime.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    LogUtil.d(keyEvent.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                    return true;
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


    }


    private void bindView(View root) {
        mLine = (View) root.findViewById(R.id.line);
        mIvBack = (LinearLayout) root.findViewById(R.id.iv_back);
        mBtnMenu = (TextView) root.findViewById(R.id.btn_menu);
        mRlTitle = (RelativeLayout) root.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) root.findViewById(R.id.lv);
        mLlAddGoods = (LinearLayout) root.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) root.findViewById(R.id.ll_upload);
        mButConCode = (RelativeLayout) root.findViewById(R.id.but_con_code);

        TextView mTvBillType = (TextView) root.findViewById(R.id.tv_bill_type);
        mTvBillType.setText("联营退货");

        mBtnAddBill = (TextView) root.findViewById(R.id.btn_add_bill);


        mBtnAddBill.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mIvBack.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mLlAddGoods.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mLlUpload.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mBtnMenu.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));


    }


    private void select_customer_fendian_list() {
        OkHttpUtils
                .post()
                .url("http://erp.example/store_api/customer/get_customer_fendian_list")
                .addParams("customer_id", customer_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString() + "")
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
                            ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<List<FendianModel>>>() {
                            });
                            int status = result.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<FendianModel> data = (List<FendianModel>) result.getData();
                                openFendianDialog(data);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }


}
