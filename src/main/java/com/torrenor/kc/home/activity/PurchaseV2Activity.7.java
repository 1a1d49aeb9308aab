package com.torrenor.kc.home.activity;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.PurchaseInfoModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.PurchaseV2Adapter;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StorePhDbUtils;
import com.torrenor.kc.ormlite.StorePhOrmGoodsBean;
import com.torrenor.kc.ormlite.StorePhTopDbUtils;
import com.torrenor.kc.ormlite.StorePhTopOrmBean;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Purchase bill screen.
 */
public class PurchaseV2Activity extends BasePrintLabelActivity {

    private double total_amount = 0;//商品总金额
    private String customer_name;
    public double hadSaleNum;
    public double disSaleNum;
    public double haveSaleNum;

    private StorePhDbUtils mStorePhDbUtils;
    private StorePhTopDbUtils mStorePhTopDbUtils;
    List<StorePhOrmGoodsBean> default_Phorm_orm_list = null;
    List<StorePhTopOrmBean> default_phtop_orm_list = null;

    private PopupWindow mPopWindow;
    private TextView tv_cancel;
    private TextView tv_share_url;
    private TextView tv_share_img;
    ShareModel shareModel;
    private Bitmap share_img_Bitmap;
    private TextView mTvGoodsCount; //商品数量
    private TextView mTvCount;//总金额
    private TextView mTvAmount;//实付金额
    private TextView mTvAgent;//业务员
    private TextView mTvCangku;//仓库
    private TextView mTvBilltime;//单据日期
    private TextView mTvPay;//付款信息
    private EditText mTvLogistFee;//物流运费
    private TextView mTvWuliu;//物流
    private EditText mTvRemark;//订单备注
    private EditText mEtSupplier;//供应商

    private Map<String, Boolean> bottomButtons = new HashMap<>();
    String shareUrlStr = null;
    private int share_type = 1;

    private int jin_you = 0;//进货打印设置进货单价是否打印
    private int jin_shou = 0;//进货打印设置实付开关
    private int jin_xiu = 0;//进货打印设置欠款
    private int jin_zeng = 0;//进货打印设置赠送开关

    private int show_site_name = 0;//进货打印设置货位是否打印

    private void MarketOrmliteToMarket() {
        new Thread() {
            @Override
            public void run() {
                try {
                    default_Phorm_orm_list = mStorePhDbUtils.queryForAll();
                    default_phtop_orm_list = mStorePhTopDbUtils.queryForAll();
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

        super.onBackPressed();
    }

    private PaySelectWindow paySelectWindow;
    private PurchaseV2Adapter adaper;
    private int store_id, customer_id, supplier_id;
    private String store_name, supplier_name;
    String ids = "", ids_money = "";//付款方式,付款金额
    private int agent_id;//业务员
    private String agent_name;//业务员名称
    private int logist_id;//物流ID
    private int examine_status = -1;
    private boolean isEditable = true;
    private int bill_id = 0;
    private String purchase_code = "";
    private int pre_page;//上一张单ID
    private int next_page;//下一张单ID
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private boolean customer_nkeyback = false;//一键销售按钮

    private void share_img() {
        if (bill_id > 0) {
            OkHttpUtils.get().url("http://erp.example/store_api/bill_purchase/purchase_share_img")
                    .addParams("purchase_id", "" + bill_id)
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build().execute(new BitmapCallback() {
                @Override
                public void onError(Call call, Exception e) {

                }

                @Override
                public void onResponse(Call call, Bitmap bitmap) {
                    try {
                        share_img_Bitmap = bitmap;
                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();

                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    private void showSharePopopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);

        tv_share_url = (TextView) view.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) view.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 1;
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void httpBillSet() {
        OkHttpUtils.post().url("http://erp.example/store_api/worker/billset")
                .addParams("bill_type", "1001")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                httpBillSet();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<BillSet> userSet = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                    });
                    if (userSet.getStatus() == 101) {
                        outSign();
                    } else if (userSet.getStatus() == 1) {
                        adaper.BillSetShow(userSet.getData());
                        jin_shou = userSet.getData().getJin_shou();
                        jin_zeng = userSet.getData().getJin_zeng();
                        jin_xiu = userSet.getData().getJin_xiu();
                        jin_you = userSet.getData().getJin_you();
                        show_site_name = userSet.getData().getShow_site_name();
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

    protected void showDatePickDlg(final TextView mTvBillTime) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int ye, int mont, int dayOfMonth) {
                mTvBilltime.setText(ye + "-" + (mont + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void initAddGoodsView(MarketCodeModel scanResult) {
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);//晒货单
        customer_nkeyback = false;//一键销售按钮即销售下一单
        bill_id = 0;//清除初始订单ID
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (scanResult != null) {
            purchase_code = "";
            pre_page = scanResult.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);
        initViewStatus();
        bottomButtons.put("pre_page", false);
        if (scanResult != null) {
            pre_page = scanResult.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        customer_id = 0;
        customer_name = "";


        supplier_id = 0;
        supplier_name = "";

        mEtSupplier.setText("");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(sdf.format(new Date()));


        store_id = 0;
        store_name = "";
        mTvCangku.setText("");
        store_id = MyApplication.init_store_id;
        store_name = MyApplication.init_store_name;
        mTvCangku.setText(store_name);


        ids = "";
        ids_money = "";
        mTvPay.setText("");


        agent_id = 0;//业务员
        agent_name = "";//业务员名称
        mTvAgent.setText("");

        logist_id = 0;//物流ID
        mTvWuliu.setText("");
        mTvRemark.setText("");//订单备注
        mTvLogistFee.setText("");//物流运费

        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvAmount.setText("");
        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();
        totalGoodsData();


    }

    private void initEditGoodsView(PurchaseInfoModel model) {
        customer_nkeyback = false;//一键销售按钮即销售下一单
        if (model == null) return;
        bill_id = model.getBill_data().getPurchase_id();
        examine_status = model.getBill_data().getExamine_status();
        purchase_code = model.getBill_data().getPurchase_code();
        pre_page = model.getPre_page();
        next_page = model.getNext_page();
        shareModel = model.getBill_data().getShare();
        if (shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
            shareUrlStr = shareModel.getShare_url();
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);//晒货单
        } else {
            shareUrlStr = "";
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);//晒货单
        }
        initViewStatus();


        supplier_id = model.getBill_data().getSupplier_id();
        supplier_name = model.getBill_data().getSupplier_name();
        mEtSupplier.setText(supplier_name);
        mTvBilltime.setText(DateFormat.changeDateTwo(model.getBill_data().getBill_time()));

        logist_id = model.getBill_data().getLogist_id();
        mTvWuliu.setText(model.getBill_data().getLogist_name());

        store_id = model.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = model.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText("");
        }


        agent_id = model.getBill_data().getAgent_id();//业务员
        agent_name = model.getBill_data().getAgent_name();//业务员名称
        mTvAgent.setText(model.getBill_data().getAgent_name());

        logist_id = model.getBill_data().getLogist_id();//物流ID
        mTvWuliu.setText(model.getBill_data().getLogist_name());


        ids = model.getBill_data().getIds();
        ids_money = model.getBill_data().getIds_money();
        mTvPay.setText(model.getBill_data().getPay_names());

        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvAmount.setText("");

        if (model.getBill_data().getDeduct_amount() == null) {
            disSaleNum = 0;
        } else {
            disSaleNum = Double.parseDouble(model.getBill_data().getDeduct_amount());
        }
        total_amount = Double.parseDouble(model.getBill_data().getTotal_amount());
        // 已销售的金额 = 每种付款方式相加的金额 (不包括欠款)
        double paidSum = 0;
        if (!(ids_money == "") && !(ids_money.length() == 0)) {
            String IdsMoneyArr[] = ids_money.split(",");
            for (int i = 0; i < IdsMoneyArr.length; i++) {
                paidSum += Double.parseDouble(IdsMoneyArr[i]);
            }
            hadSaleNum = paidSum;
        }
        haveSaleNum = total_amount - paidSum;//临时的欠款金额，不包括折扣尾金

        mTvRemark.setText(model.getBill_data().getBill_marks());
        mTvLogistFee.setText("" + DoubleUtil.format4(model.getBill_data().getLogist_fee()));//物流运费


        goods_ids.clear();
        list_scan_result.clear();
        if (model.getBill_data().getGoods() != null) {
            for (int i = model.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                PurchaseInfoModel.BillInfo.GoodsBean model_goods = model.getBill_data().getGoods().get(i);
                ScanResultBean resultBean = new ScanResultBean();
                resultBean.setGoods_id(model_goods.getGoods_id());
                resultBean.setGoods_img(model_goods.getGoods_img());
                resultBean.setGoods_big_img(model_goods.getGoods_big_img());
                resultBean.setGoods_name(model_goods.getGoods_name());
                resultBean.setGoods_tag(model_goods.getGoods_tag());
                resultBean.setGoods_sn(model_goods.getGoods_sn());
                resultBean.setGoods_spec(model_goods.getGoods_spec());
                resultBean.setGoods_model(model_goods.getGoods_model());
                resultBean.setGoods_price(model_goods.getGoods_price());
                resultBean.setGoods_price1(model_goods.getGoods_price1());
                resultBean.setGoods_price2(model_goods.getGoods_price2());
                resultBean.setGoods_price3(model_goods.getGoods_price3());
                resultBean.setGoods_price4(model_goods.getGoods_price4());
                resultBean.setGoods_price5(model_goods.getGoods_price5());
                resultBean.setGoods_price6(model_goods.getGoods_price6());

                resultBean.setGoods_ph_price(model_goods.getGoods_ph_price());//商品铺货价
                resultBean.setGoods_average_in_price(model_goods.getGoods_average_in_price());//平均进价
                resultBean.setGoods_cost_price(model_goods.getGoods_cost_price());//采购低价
                resultBean.setSc_last_price(model_goods.getSc_last_price());//最近售价
                resultBean.setLast_goods_price(Double.parseDouble(model_goods.getPh_goods_price()));//单据售价


                resultBean.setGoods_unit(model_goods.getGoods_unit());
                resultBean.setGoods_count(Double.parseDouble(model_goods.getPh_goods_count()));
                resultBean.setNumber(Double.parseDouble(model_goods.getPh_goods_count()));
                resultBean.setUnit(model_goods.getUnit());
                resultBean.setUnit_desc(model_goods.getUnit_desc());
                resultBean.setUnit_count(model_goods.getUnit_count());
                resultBean.setUnit_relation(model_goods.getUnit_relation());
                resultBean.setUnit_price(model_goods.getUnit_price());
                resultBean.setUnit_list(model_goods.getUnit_list());

                resultBean.setLast_goods_price(Double.parseDouble(model_goods.getPh_unit_price()));
                resultBean.setZhejia(model_goods.getPh_zhejia());
                resultBean.setGoods_discount(Double.parseDouble(model_goods.getPh_goods_discount()) * 100 + "");//商品折扣
                resultBean.setSite_id(model_goods.getSite_id());
                if (model_goods.getSite_id() == 0) {
                    resultBean.setSite_name("");
                } else {
                    resultBean.setSite_name(model_goods.getSite_number());
                }
                resultBean.setStore_id(model_goods.getStore_id());
                resultBean.setStore_name(model_goods.getStore_name());


                resultBean.setGoods_sub_unit(model_goods.getGoods_sub_unit());
                resultBean.setGoods_sub_unit2(model_goods.getGoods_sub_unit2());
                resultBean.setGoods_sub_price(model_goods.getGoods_sub_price());
                resultBean.setGoods_sub_price2(model_goods.getGoods_sub_price2());

                resultBean.setGoods_info_marks(model_goods.getGoods_marks());
                resultBean.setGoods_marks(model_goods.getPh_marks());

                if (model_goods.getSg_goods_id() > 0) {
                    resultBean.setSg_goods_id(model_goods.getSg_goods_id());
                } else {
                    resultBean.setSg_goods_id(0);
                }

                resultBean.setInit(true);
				
				resultBean.setYanse_name(model_goods.getYanse_name());
                resultBean.setYanse_id(model_goods.getPh_yanse_id());
				
                resultBean.setChima_id(model_goods.getPh_chima_id());
                resultBean.setChima_name(model_goods.getChima_name()); 
				
                list_scan_result.add(resultBean);
                goods_ids.add(model_goods.getGoods_id());
            }
        }
        adaper.notifyDataSetChanged();
        totalGoodsData();

    }

    private void initViewStatus() {
        //上一单按钮状态赋值
        bottomButtons.put("pre_page", (pre_page > 0));
        //下一单按钮状态赋值
        bottomButtons.put("next_page", bill_id > 0);
        bottomButtons.put("print", bill_id > 0);
        if (bill_id > 0) {
            if (shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
                bottomButtons.put("share", true);
                bottomButtons.put("scan_bill", true);//晒货单
            } else {
                bottomButtons.put("share", false);
                bottomButtons.put("scan_bill", false);//晒货单
            }
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);//晒货单
        }

    }


}
