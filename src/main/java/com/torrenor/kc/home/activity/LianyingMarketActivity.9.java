package com.torrenor.kc.home.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ChangeGoodsCustomerPrice;
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketGoodsAdapter;
import com.torrenor.kc.model.FendianModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

public class LianyingMarketActivity extends BasePrintLabelActivity {

    private MarketGoodsAdapter adaper;
    Dialog dialog;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    private TextView mTvBilltime;
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;
    private int customer_id = 0;
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private int preset_price = 0;
    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";

    /**
     * 获取商品的颜色列表，成功后弹出选择框
     */
    private void http_yanse_list(final int index, final int yanse_id, int goods_id) {
        OkHttpUtils.post()
                .url("http://store.example/store_api/yanse/get_yanse_list")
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
                            ResultModel<List<YanseBean>> model = JSON.parseObject(response, new
                                    TypeReference<ResultModel<List<YanseBean>>>() {
                                    });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.YanseData = model.getData();
                                openYanseDialog(index, yanse_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openYanseDialog(final int index, final int yanse_id) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = contentView.findViewById(R.id.lv_popup);

        lv_popup.setAdapter(new CommonAdaper<YanseBean>(this, MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, YanseBean o, int position) {
                holder.setText(R.id.type_name, o.getYanse_name());
                if (yanse_id == o.getYanse_id()) {
                    o.setIsChecked(1);
                } else {
                    o.setIsChecked(0);
                }
                if (o.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(contentView);
        dialog.show();

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int arg2, long arg3) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        YanseBean entity = (YanseBean) parent.getAdapter().getItem(arg2);
                        mStoreGoodsCpWindow.setYanse(entity.getYanse_id(), entity.getYanse_name());
                    }
                }
            }
        });
    }

    /**
     * 获取商品的尺码列表，成功后弹出选择框
     */
    private void http_chima_list(final int index, final int chima_id, int goods_id) {
        OkHttpUtils.post()
                .url("http://store.example/store_api/chima/get_chima_list")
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
                            ResultModel<List<ChimaBean>> model = JSON.parseObject(response, new
                                    TypeReference<ResultModel<List<ChimaBean>>>() {
                                    });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.ChimaData = model.getData();
                                openChimaDialog(index, chima_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openChimaDialog(final int index, final int chima_id) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = contentView.findViewById(R.id.lv_popup);

        lv_popup.setAdapter(new CommonAdaper<ChimaBean>(this, MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, ChimaBean o, int position) {
                holder.setText(R.id.type_name, o.getChima_name());
                if (chima_id == o.getChima_id()) {
                    o.setIsChecked(1);
                } else {
                    o.setIsChecked(0);
                }
                if (o.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(contentView);
        dialog.show();

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int arg2, long arg3) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ChimaBean entity = (ChimaBean) parent.getAdapter().getItem(arg2);
                        mStoreGoodsCpWindow.setChima(entity.getChima_id(), entity.getChima_name());
                    }
                }
            }
        });
    }

    /**
     * 获取当前客户的联营分店列表，成功后弹出选择框
     */
    private void select_customer_fendian_list() {
        OkHttpUtils.post()
                .url("http://store.example/store_api/customer/get_customer_fendian_list")
                .addParams("customer_id", customer_id + "")
                .addParams("is_lianying", "1")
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
                            ResultModel<List<FendianModel>> model = JSON.parseObject(response, new
                                    TypeReference<ResultModel<List<FendianModel>>>() {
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

    private void openFendianDialog(List<FendianModel> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = contentView.findViewById(R.id.lv_popup);

        lv_popup.setAdapter(new CommonAdaper<FendianModel>(this, list, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, FendianModel o, int position) {
                holder.setText(R.id.type_name, o.getFendian_name());
                holder.setText(R.id.type_dibu, o.getDelivery_id() + "");
                holder.setVisibility(R.id.type_dibu, View.GONE);
                String str_delivery_id = mTvDeliveryId.getText().toString();
                holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                // 当前已选中的分店打勾
                if (!str_delivery_id.isEmpty() && Integer.parseInt(str_delivery_id) == o.getDelivery_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(contentView);
        dialog.show();

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int arg2, long arg3) {
                if (dialog != null) {
                    dialog.dismiss();
                    FendianModel entity = (FendianModel) parent.getAdapter().getItem(arg2);
                    mTvDeliveryId.setText(entity.getDelivery_id() + "");
                    mTvFendianName.setText(entity.getFendian_name());
                    sc_tel = entity.getRecevier_mobile();
                    sc_address = entity.getAddress();
                    sc_name = entity.getRecevier_name();
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }

    /**
     * 点击或获得焦点时弹出日历选择日期
     *
     * @param editText 日期输入框
     */
    protected void showDateOnClick(final TextView editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickDlg(editText);
                    return true;
                } else {
                    return false;
                }
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePickDlg(editText);
                }
            }
        });
    }

    /**
     * 弹出日历，选中的日期写入开单时间
     */
    protected void showDatePickDlg(final TextView editText) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mTvBilltime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 按当前客户重新获取商品价格，并更新列表中的单价和折扣
     */
    private void http_change_goods_customer_price() {
        if (list_scan_result.size() == 0) {
            return;
        }

        String str_goods_ids = "";
        for (int i = 0; i < list_scan_result.size(); i++) {
            str_goods_ids += list_scan_result.get(i).getGoods_id() + ",";
        }
        str_goods_ids = str_goods_ids.substring(0, str_goods_ids.length() - 1);

        OkHttpUtils.post()
                .url("http://store.example/store_api/goods/change_goods_customer_price")
                .addParams("customer_id", customer_id + "")
                .addParams("goods_ids", str_goods_ids)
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
                        LogUtil.e("change_goods_customer_price: " + response);
                        try {
                            ResultModel<List<ChangeGoodsCustomerPrice>> model = JSON.parseObject(response, new
                                    TypeReference<ResultModel<List<ChangeGoodsCustomerPrice>>>() {
                                    });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                List<ChangeGoodsCustomerPrice> list = model.getData();
                                for (int i = 0; i < list_scan_result.size(); i++) {
                                    if (list_scan_result.get(i).getIs_tejia() == 1) {
                                        continue;
                                    }
                                    Integer spid = list_scan_result.get(i).getGoods_id();
                                    double grel = list_scan_result.get(i).getUnit_relation();
                                    for (int g = 0; g < list.size(); g++) {
                                        if (spid.equals(list.get(g).getGoods_id())) {
                                            if (list_scan_result.get(i).getTs() != 0) {
                                                if (list.get(g).getTsc() != 0) {
                                                    list_scan_result.get(i).setTsc(list.get(g).getTsc());
                                                }
                                            }
                                            list_scan_result.get(i).setPrice_type(0);
                                            switch (list.get(g).getPrice_tip_type() + "") {
                                                case "2":
                                                    list_scan_result.get(i).setPrice_type(2);
                                                    list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, list.get(g).getLast_goods_price()));
                                                    list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, list.get(g).getLast_goods_price()));
                                                    list_scan_result.get(i).setLast_goods_discount(list.get(g).getLast_goods_discount());
                                                    list_scan_result.get(i).setGoods_discount(list.get(g).getLast_goods_discount() * 100 + "");
                                                    list_scan_result.get(i).setZhejia(DoubleUtil.mul(list.get(g).getLast_goods_discount(), list_scan_result.get(i).getUnit_price()));
                                                    break;
                                                default:
                                                    list_scan_result.get(i).setPrice_type(1);
                                                    switch (list.get(g).getPreset_price() + "") {
                                                        case "1":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price1())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price1())));
                                                            break;
                                                        case "2":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price2())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price2())));
                                                            break;
                                                        case "3":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price3())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price3())));
                                                            break;
                                                        case "4":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price4())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price4())));
                                                            break;
                                                        case "5":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price5())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price5())));
                                                            break;
                                                        case "6":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price6())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price6())));
                                                            break;
                                                        case "-1":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price())));
                                                            break;
                                                        default:
                                                            list_scan_result.get(i).setPrice_type(0);
                                                            break;
                                                    }
                                                    list_scan_result.get(i).setGoods_discount("100");
                                                    list_scan_result.get(i).setLast_goods_discount(1);
                                                    list_scan_result.get(i).setZhejia(list_scan_result.get(i).getUnit_price());
                                                    break;
                                            }
                                            break;
                                        }
                                    }
                                }

                                adaper.notifyDataSetChanged();
                                saveDataToMarketOrmlite(list_scan_result);
                            } else {
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("ChangeGoodsCustomerPrice错误 " + e.getMessage());
                        }

                    }
                });
    }
}
