package com.torrenor.kc.home.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ChangeGoodsCustomerPrice;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.home.adapter.MarketV2GoodsAdapter;
import com.torrenor.kc.model.FendianModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class MarketV2Activity extends BasePrintLabelActivity {

    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private MarketV2GoodsAdapter adaper;
    private String customer_name;
    private EditText mEtCustomer;
    private TextView mTvBilltime;
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;
    private int preset_price = 0;

    private int customer_id = 0;
    private PopupWindow mPopWindow;
    private TextView tv_share_url, tv_share_img, tv_cancel;

    private boolean form_cuntomer = false;//选择客户的方式 true 手动选择，false 微信扫码

    //提交的是分享的url还是分享的图片 1url 3img
    private int share_type = 1;
    //分店电话
    private String sc_tel = "";
    //分店名称
    private String sc_name = "";
    //分店地址
    private String sc_address = "";


    private void showSharePopopwindow() {
        LayoutInflater inflater = LayoutInflater.from(MarketV2Activity.this);
        View view = inflater.inflate(R.layout.pop_share_img, null);

        // 创建一个PopuWidow对象
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置PopupWindow的View
        mPopWindow.setContentView(view);

        tv_share_url = (TextView) view.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) view.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 1;
                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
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

        //弹窗关闭时恢复背景透明度
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        //显示PopupWindow
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    Dialog dialog;

    ///分店列表查询
    private void select_customer_fendian_list() {
        OkHttpUtils
                .post()

                .url("http://store.example/store_api/customer/get_customer_fendian_list")
                .addParams("customer_id", "" + customer_id)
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
                    public void onResponse(Call call, String s) {
                        try {
                            ResultModel<List<FendianModel>> retData = JSON.parseObject(
                                    s,
                                    new TypeReference<ResultModel<List<FendianModel>>>() {
                                    });
                            if (retData.getStatus() == 101) {
                                outSign();
                            } else if (retData.getStatus() == 1) {
                                List<FendianModel> list = retData.getData();
                                openFendianDialog(list);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    private void openFendianDialog(List<FendianModel> list) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup_btn, null);
        ListView lv_popup = view.findViewById(R.id.lv_popup);
        TextView btn_ok = view.findViewById(R.id.add);

        lv_popup.setAdapter(new CommonAdaper<FendianModel>(this, list, R.layout.item_dialog_select) {

            @Override
            public void convert(ViewHolder holder, FendianModel obj, int position) {
                holder.setText(R.id.type_name, obj.getFendian_name());
                holder.setVisibility(R.id.type_dibu, View.GONE);
                String delivery_id = mTvDeliveryId.getText().toString();
                holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                if (!delivery_id.isEmpty() && Integer.valueOf(delivery_id) == obj.getDelivery_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                }
            }

        });

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    FendianModel model = (FendianModel) parent.getAdapter().getItem(position);
                    mTvDeliveryId.setText(model.getDelivery_id() + "");
                    mTvFendianName.setText(model.getFendian_name());
                    sc_tel = model.getRecevier_mobile();
                    sc_address = model.getAddress();
                    sc_name = model.getRecevier_name();
                    saveDataToMarketTopOrmlite();

                }
            }

        });

        //创建分店
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CommonUtil.hintKbTwo(mActivity);
                Bundle bundle = new Bundle();
                bundle.putInt("customer_id", customer_id);
                IntentUtil.intent(mActivity, FendianAddActivity.class, bundle);
            }
        });
    }

    //根据微信扫码用户id获取或者创建客户
    private void http_create_customer_byWxIuserId(int user_id) {
        OkHttpUtils
                .post()
                .url("http://store.example/store_api/market/create_customer_byWxUserId")
                .addParams("wx_user_id", user_id + "")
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
                    public void onResponse(Call call, String s) {
                        LogUtil.e("create_customer_byWxUserId------" + s);
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getInt("status") == 101) {
                                outSign();
                            } else if (object.getInt("status") == 1) {
                                form_cuntomer = false;
                                JSONObject data = object.getJSONObject("data");
                                customer_id = data.getInt("customer_id");//客户id
                                customer_name = data.getString("customer_name");
                                mEtCustomer.setText(customer_name);
                            } else {
                                ToastUtils.showCenterToast(mActivity, object.getString("msg"));
                            }

                        } catch (Exception e) {
                            LogUtil.e("create_customer_byWxUserId------" + e.toString());
                        }
                    }

                    @Override
                    public void onAfter() {
                        saveDataToMarketTopOrmlite();
                    }
                });
    }

    //获取客户的选择后的价格
    private void http_change_goods_customer_price() {
        if (list_scan_result.size() == 0) return;
        String goods_ids = "";
        for (int i = 0; i < list_scan_result.size(); i++) {
            goods_ids += list_scan_result.get(i).getGoods_id() + ",";
        }
        goods_ids = goods_ids.substring(0, goods_ids.length() - 1);
        OkHttpUtils
                .post()

                .url("http://store.example/store_api/goods/change_goods_customer_price")
                .addParams("customer_id", "" + customer_id)
                .addParams("goods_ids", goods_ids)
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
                        LogUtil.e("change_goods_customer_price: " + s);

                        try {
                            ResultModel<List<ChangeGoodsCustomerPrice>> resultModel = JSON.parseObject(s,
                                    new TypeReference<ResultModel<List<ChangeGoodsCustomerPrice>>>() {
                                    });

                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                List<ChangeGoodsCustomerPrice> list = resultModel.getData();
                                //list是回调回来的数据

                                for (int i = 0; i < list_scan_result.size(); i++) {
                                    int goods_id1 = list_scan_result.get(i).getGoods_id();
                                    double unit_relation = list_scan_result.get(i).getUnit_relation();
                                    for (int j = 0; j < list.size(); j++) {
                                        if (goods_id1 == list.get(j).getGoods_id()) {

                                            if (list_scan_result.get(i).getTs() != 0 && list.get(j).getTsc() != 0) {
                                                list_scan_result.get(i).setTsc(list.get(j).getTsc());
                                            }

                                            list_scan_result.get(i).setPrice_type(0);
                                            int price_tip_type = list.get(j).getPrice_tip_type();

                                            switch (price_tip_type) {
                                                case 2:
                                                    list_scan_result.get(i).setPrice_type(2);
                                                    list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, list.get(j).getLast_goods_price()));
                                                    list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, list.get(j).getLast_goods_price()));
                                                    list_scan_result.get(i).setLast_goods_discount(list.get(j).getLast_goods_discount());
                                                    list_scan_result.get(i).setGoods_discount(String.valueOf(list.get(j).getLast_goods_discount() * 100));
                                                    list_scan_result.get(i).setZhejia(DoubleUtil.mul(list.get(j).getLast_goods_discount(), list_scan_result.get(i).getUnit_price()));
                                                    break;
                                                default: {
                                                    //按预设价格重新计算单价,并且设置last价格
                                                    int preset_price = list.get(j).getPreset_price();
                                                    switch (preset_price) {
                                                        case 1:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price1())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price1())));
                                                            break;
                                                        case 2:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price2())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price2())));
                                                            break;
                                                        case 3:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price3())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price3())));
                                                            break;
                                                        case 4:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price4())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price4())));
                                                            break;
                                                        case 5:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price5())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price5())));
                                                            break;
                                                        case 6:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price6())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price6())));
                                                            break;
                                                        case -1:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price())));
                                                            break;
                                                    }
                                                    list_scan_result.get(i).setGoods_discount("100");
                                                    list_scan_result.get(i).setLast_goods_discount(1.0);
                                                    list_scan_result.get(i).setZhejia(list_scan_result.get(i).getUnit_price());
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                                adaper.notifyDataSetChanged();
                                saveDataToMarketOrmlite(list_scan_result);
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }

                        } catch (Exception e) {
                            LogUtil.e("ChangeGoodsCustomerPrice错误 " + e.getMessage());
                        }

                    }
                });
    }


    /**
     * 给TextView控件添加点击事件，使用DatePickerDialog控件
     *
     * @param editText
     */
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


    /**
     * 显示DatePickerDialog组件
     *
     * @param editText
     */

    protected void showDatePickDlg(TextView editText) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

                mTvBilltime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


}
