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
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.home.adapter.MarketReturnsV2Adapter;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.FendianModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StoreMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnTopOrmBean;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

public class MarketReturnV2Activity extends BasePrintLabelActivity {

    private LinearLayout mIvBack;
    private TextView mBtnMenu;
    private RelativeLayout mRlTitle;
    private View mLine;
    private SwipeRecyclerView mLv;
    private LinearLayout mLlAddGoods;
    private LinearLayout mLlUpload;
    private RelativeLayout mButConCode;
    private MarketReturnsV2Adapter adaper;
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
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvAmount;
    private TextView mTvAmountHad;
    private TextView mTvCount4;
    private TextView mTvAmountDis;
    private LinearLayout mLlScanReceive;

    private StoreMarketreturnDbUtils mStoreMarketreturnDbUtils;
    private StoreMarketreturnTopDbUtils mStoreMarketreturnTopDbUtils;

    private int customer_id = 0;
    private int customer_gp_type = 0;

    private String customer_name;
    private int logist_id;
    String ids = "";
    String ids_money = "";
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private double total_amount = 0.0;
    public double disSaleNum;
    private int bill_id = 0;
    private String market_code = "";
    private int examine_status = -1;
    List<StoreMarketreturnOrmGoodsBean> default_Marketreturnorm_orm_list = null;
    private StoreMarketreturnTopOrmBean StoreMarketreturnTopOrmBean;

    List<StoreMarketreturnTopOrmBean> default_MarketreturnToporm_orm_list = null;

    private int agent_id;
    private String agent_name;
    private int store_id;
    private String store_name;

    private int share_type = 1;
    ShareModel shareModel;

    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;
    private PopupWindow mPopWindow;
    private Bitmap share_img_Bitmap;
    private PaySelectWindow paySelectWindow;
    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;


    private int show_site_name = 0;

    private void MarketOrmliteToMarket() {
        LogUtil.e("----------------");
        new Thread() {
            @Override
            public void run() {
                try {
                    //加载数据,并刷新适配器
                    default_Marketreturnorm_orm_list = mStoreMarketreturnDbUtils.queryForAll();
                    default_MarketreturnToporm_orm_list = mStoreMarketreturnTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    @Override
    public void onBackPressed() {
        if (bill_id == 0) {
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        }
        finish();
    }

    private void share_img() {
        if (bill_id > 0) {
            OkHttpUtils.get().url("http://api.example/store_api/bill_marketreturns/marketreturns_share_img").addParams("marketreturns_id", "" + bill_id).addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new BitmapCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                }

                @Override
                public void onResponse(Call call, Bitmap response) {
                    try {
                        share_img_Bitmap = response;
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

    private void showSharePopopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        tv_share_url = (TextView) contentView.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) contentView.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 1;
                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void httpBillSet() {
        OkHttpUtils.post().url("http://api.example/store_api/worker/billset").addParams("bill_type", "1007").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("billset  " + response);
                try {
                    ResultModel<BillSet> model = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                    });
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1) {
                        if (adaper != null) adaper.BillSetShow(model.getData());

                        jin_shou = model.getData().getJin_shou();
                        jin_zeng = model.getData().getJin_zeng();
                        jin_xiu = model.getData().getJin_xiu();
                        jin_you = model.getData().getJin_you();
                        show_site_name = model.getData().getShow_site_name();
                        paySelectWindow.PaySetQX(jin_you,jin_shou);

                    }
                } catch (Exception e) {
                }
            }
        });
    }

    protected void showDateOnClick(TextView editText) {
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
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePickDlg(editText);
                }
            }
        });
    }

    protected void showDatePickDlg(TextView tv) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                mTvBilltime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void clearOrmData() {
        try {
            mStoreMarketreturnDbUtils.deleteMulGoods();
            mStoreMarketreturnTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void saveDataToMarketTopOrmlite() {

        try {
            mStoreMarketreturnTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (bill_id > 0) {
            return;
        }

        StoreMarketreturnTopOrmBean bean = new StoreMarketreturnTopOrmBean();

        bean.setCustomer_id(customer_id);
        bean.setCustomer_name(customer_name);
        bean.setCustomer_gp_type(customer_gp_type);
        bean.setMarketreturn_id(bill_id);
        bean.setMarketreturn_code(market_code);

        bean.setStore_id(store_id);
        bean.setStore_name(store_name);
        bean.setShare(shareModel);

        bean.setAgent_id(agent_id);
        bean.setAgent_name(agent_name);

        bean.setExamine_status(Integer.valueOf(examine_status));

        bean.setLogist_id(logist_id);
        bean.setLogist_name(mTvWuliu.getText().toString());
        bean.setIds(ids);
        bean.setIds_money(ids_money);
        bean.setPay_names(mTvPay.getText().toString());
        bean.setDeduct_amount(disSaleNum + "");
        bean.setTotal_amount(total_amount + "");
        bean.setBill_marks(mTvRemark.getText().toString());
        bean.setDelivery_id(mTvDeliveryId.getText().toString());
        bean.setFendian_name(mTvFendianName.getText().toString());

        try {
            mStoreMarketreturnTopDbUtils.insert(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private void bindHeaderView(View view) {
        mHintCs = (TextView) view.findViewById(R.id.hint_cs);
        mEtCustomer = (EditText) view.findViewById(R.id.et_customer);
        mButSearchCustomer = (RelativeLayout) view.findViewById(R.id.but_search_customer);
        mRlCustomer = (RelativeLayout) view.findViewById(R.id.rl_customer);
        mTvFendian = (TextView) view.findViewById(R.id.tv_fendian);
        mTvDeliveryId = (TextView) view.findViewById(R.id.tv_delivery_id);
        mTvFendianName = (TextView) view.findViewById(R.id.tv_fendian_name);
        mRlSelectFendian = (RelativeLayout) view.findViewById(R.id.rl_select_fendian);
        mTvCangkuName = (TextView) view.findViewById(R.id.tv_cangkuName);
        mTvCangku = (TextView) view.findViewById(R.id.tv_cangku);
        mRlSelectCangku = (RelativeLayout) view.findViewById(R.id.rl_select_cangku);
        mTvPayName = (TextView) view.findViewById(R.id.tv_payName);
        mTvPay = (TextView) view.findViewById(R.id.tv_pay);
        mButConCode = (RelativeLayout) view.findViewById(R.id.but_con_code);
        mRlSelectPay = (RelativeLayout) view.findViewById(R.id.rl_select_pay);
        mTvNameBilltime = (TextView) view.findViewById(R.id.tv_name_billtime);
        mTvBilltime = (TextView) view.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = (RelativeLayout) view.findViewById(R.id.rl_select_billtime);
        mTvWuliuName = (TextView) view.findViewById(R.id.tv_wuliuName);
        mTvWuliu = (TextView) view.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = (RelativeLayout) view.findViewById(R.id.rl_select_wuliu);
        mTvAgentName = (TextView) view.findViewById(R.id.tv_agentName);
        mTvAgent = (TextView) view.findViewById(R.id.tv_agent);
        mRlSelectAgent = (RelativeLayout) view.findViewById(R.id.rl_select_agent);
        mTvRemarkHint = (TextView) view.findViewById(R.id.tv_remark_hint);
        mTvRemark = (EditText) view.findViewById(R.id.tv_remark);
        mLayoutExt = (LinearLayout) view.findViewById(R.id.layout_ext);
        mTvExt = (TextView) view.findViewById(R.id.tv_ext);
        mTvGoodsCount = (TextView) view.findViewById(R.id.tv_goods_count);
        mTvCount = (TextView) view.findViewById(R.id.tv_count);
        mTvAmount = (TextView) view.findViewById(R.id.tv_amount);
        mTvAmountHad = (TextView) view.findViewById(R.id.tv_amount_had);
        mTvCount4 = (TextView) view.findViewById(R.id.tv_count4);
        mTvAmountDis = (TextView) view.findViewById(R.id.tv_amount_dis);
        mLlScanReceive = (LinearLayout) view.findViewById(R.id.ll_scan_receive);
        mButSearchCustomer.setOnClickListener(v -> onClick(v));
        mRlSelectFendian.setOnClickListener(v -> onClick(v));
        mRlSelectCangku.setOnClickListener(v -> onClick(v));
        mRlSelectAgent.setOnClickListener(v -> onClick(v));
        mRlSelectPay.setOnClickListener(v -> onClick(v));
        mButConCode.setOnClickListener(v -> onClick(v));
        mTvExt.setOnClickListener(v -> onClick(v));
        mRlSelectWuliu.setOnClickListener(v -> onClick(v));
        mRlSelectBilltime.setOnClickListener(v -> onClick(v));
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //处理事件
                    LogUtil.d(event.toString());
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

    private void bindView(View view) {
        mLine = (View) view.findViewById(R.id.line);
        mIvBack = (LinearLayout) view.findViewById(R.id.iv_back);
        mBtnMenu = (TextView) view.findViewById(R.id.btn_menu);
        mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) view.findViewById(R.id.lv);
        mLlAddGoods = (LinearLayout) view.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) view.findViewById(R.id.ll_upload);
        mButConCode = (RelativeLayout) view.findViewById(R.id.but_con_code);
        mIvBack.setOnClickListener(v -> onClick(v));
        mLlAddGoods.setOnClickListener(v -> onClick(v));
        mLlUpload.setOnClickListener(v -> onClick(v));
        mBtnMenu.setOnClickListener(v -> onClick(v));
    }

    private void select_customer_fendian_list() {
        OkHttpUtils.post().url("http://api.example/store_api/customer/get_customer_fendian_list")
                .addParams("customer_id", customer_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<FendianModel>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<FendianModel>>>() {
                    });
                    int status = model.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        List<FendianModel> list = model.getData();
                        openFendianDialog(list);
                    }

                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }

            }
        });
    }

}
