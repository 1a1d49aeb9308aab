package com.torrenor.kc.home.activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.home.adapter.MarketReturnsV2Adapter;
import com.torrenor.kc.model.FendianModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MarketReturnV2Activity extends BasePrintLabelActivity {

    private TextView mTvFendianName, mTvDeliveryId;// 分店名称 id

    private int customer_id = 0;
    private int page;
    List<Integer> goods_ids = new ArrayList<>();
    private MarketReturnsV2Adapter adaper;
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private int show_site_name = 0;  //0不显示
    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();
    private CommonAdaper<SiteSelectModel> site_adapter;

    // 打开分店的弹窗
    private void openFendianDialog(List<FendianModel> list) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup_btn, null);
        ListView lv_popup = (ListView) inflate.findViewById(R.id.lv_popup);
        TextView add = inflate.findViewById(R.id.add);

        lv_popup.setAdapter(new CommonAdaper<FendianModel>(this, list, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, FendianModel item, int position) {
                holder.setText(R.id.type_name, item.getFendian_name());
                holder.setVisibility(R.id.type_dibu, View.GONE);
                String delivery_id = mTvDeliveryId.getText().toString();
                holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                if (!delivery_id.isEmpty()) {
                    if (Integer.valueOf(delivery_id) == item.getDelivery_id()) {
                        holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                    }
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(inflate);
        dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    FendianModel kehuBean = (FendianModel) parent.getAdapter().getItem(position);
                    mTvDeliveryId.setText("" + kehuBean.getDelivery_id());
                    mTvFendianName.setText(kehuBean.getFendian_name());
                    saveDataToMarketTopOrmlite();
                }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CommonUtil.hintKbTwo(mActivity);
                Bundle bundle = new Bundle();
                bundle.putInt("customer_id",customer_id);
                IntentUtil.intent(mActivity, FendianAddActivity.class, bundle);
            }
        });
    }

    // 请求站点列表
    private void http_site_list(final int index, int goods_id, int store_id, final int site_id, final List<GoodsUnitModel> unit_list) {
        OkHttpUtils.post()
                .url("http://api.example/store_api/Store/get_goods_site_and_kucun")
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
                    public void onResponse(Call call, String s) {
                        try {
                            ResultModel<List<SiteSelectModel>> result = JSON.parseObject(s, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = result.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<SiteSelectModel> list = result.getData();
                                openSiteDialog(index, site_id, list, unit_list);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    // 站点选择弹窗
    Dialog site_dialog;

    private void openSiteDialog(final int index, int site_id, List<SiteSelectModel> list, final List<GoodsUnitModel> unit_list) {
        this.site_lst = list;
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (site_id == site_lst.get(i).getSite_id()) {
                site_lst.get(i).setIsChecked(1);
            } else {
                site_lst.get(i).setIsChecked(0);
            }
        }

        show_site_lst.clear();
        for (int i = 0; i < site_lst.size(); i++) {
            if (site_lst.get(i).isShow()) {
                show_site_lst.add(site_lst.get(i));
            }
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView lv_popup = (ListView) inflate.findViewById(R.id.lv_popup);
        final EditText et_input_site = inflate.findViewById(R.id.et_input_site);
        final LinearLayout ll_search_site = inflate.findViewById(R.id.ll_search_site);

        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder, SiteSelectModel item, int position) {
                holder.setText(R.id.tv_site_name, item.getSite_number());
                holder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(item.getStore_g_count(), unit_list));
                if (item.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                if (item.isShow()) {
                    holder.setVisibility(R.id.rl_shangban, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.rl_shangban, View.GONE);
                }
            }
        };
        lv_popup.setAdapter(site_adapter);
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 搜索键
                String site_str = et_input_site.getText().toString();
                if (site_str.isEmpty()) {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!site_str.isEmpty()) {
                            int site_index = site_lst.get(i).getSite_number().indexOf(site_str);
                            if (site_index != -1) {
                                site_lst.get(i).setShow(true);
                            }
                        }
                    }
                }

                show_site_lst.clear();
                for (int i = 0; i < site_lst.size(); i++) {
                    if (site_lst.get(i).isShow()) {
                        show_site_lst.add(site_lst.get(i));
                    }
                }
                site_adapter.notifyDataSetChanged();
            }
        });

        site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        site_dialog.setContentView(inflate);
        site_dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    SiteSelectModel site_result_bean = (SiteSelectModel) parent.getAdapter().getItem(position);
                    /* 设置站点信息 */
                    list_scan_result.get(index).setSite_id(site_result_bean.getSite_id());
                    list_scan_result.get(index).setSite_name(site_result_bean.getSite_number());
                    adaper.notifyItemChanged(index);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();

                }
            }
        });
    }

    // post请求商品
    private void http_goods_copy(final int position, final int goods_id) {
        OkHttpUtils.post()
                .url("http://api.example/store_api/goods/get_goods_list")
                .addParams("goods_ids", goods_id + "")
                .addParams("page", page + "")
                .addParams("limit", "8")
                .addParams("memory_code", "")
                .addParams("customer_id", customer_id + "")
                .addParams("supplier_id", "")
                .addParams("g_bill", "0")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("search_type", "")
                .addParams("sel_brand_id", "")
                .addParams("sel_category_id", "")
                .addParams("sel_store_id", "")
                .addParams("bill_type_code", "1006")    //退货单 录单 退货单编码1006
                .addParams("from_scan", "0")
                .addParams("show_site_name", show_site_name + "")
                .addParams("cha_store_id", init_store_id() + "")
                .addParams("show_in_site_name", "")
                .addParams("cha_in_store_id", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e("商品" + s);

                        try {
                            ResultModel<List<SelectShangpinBean>> result = JSON.parseObject(s, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                            });
                            int status = result.getStatus();
                            String msg = result.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (result.getData() != null && result.getData().size() > 0) {
                                    List<SelectShangpinBean> data = result.getData();
                                    if (data.size() == 1) {
                                        SelectShangpinBean result_bean = data.get(0);
                                        ScanResultBean bean = new ScanResultBean();
                                        bean.setGoods_id(result_bean.getGoods_id());
                                        bean.setGoods_name(result_bean.getGoods_name());
                                        bean.setGoods_sn(result_bean.getGoods_sn());
                                        bean.setGoods_tag(result_bean.getGoods_tag());
                                        bean.setGoods_model(result_bean.getGoods_model());
                                        bean.setGoods_spec(result_bean.getGoods_spec());
                                        bean.setGoods_ph_price(result_bean.getGoods_ph_price());
                                        bean.setGoods_average_in_price(result_bean.getGoods_average_in_price());
                                        bean.setGoods_price(result_bean.getGoods_price());
                                        bean.setGoods_price1(result_bean.getGoods_price1());
                                        bean.setGoods_price2(result_bean.getGoods_price2());
                                        bean.setGoods_price3(result_bean.getGoods_price3());
                                        bean.setGoods_price4(result_bean.getGoods_price4());
                                        bean.setGoods_price5(result_bean.getGoods_price5());
                                        bean.setGoods_price6(result_bean.getGoods_price6());
                                        bean.setSc_last_price(result_bean.getSc_last_price());
                                        bean.setGoods_cost_price(result_bean.getGoods_cost_price());
                                        bean.setLast_goods_price(result_bean.getLast_goods_price());
                                        bean.setLast_goods_discount(result_bean.getLast_goods_discount());
                                        bean.setZhejia(result_bean.getLast_zhejia());
                                        if (result_bean.getGoods_count().equals("***")) {
                                            bean.setGoods_count(0.0);
                                            bean.setNumber(0.0);
                                        } else {
                                            bean.setGoods_count(Double.parseDouble(result_bean.getGoods_count()));
                                            bean.setNumber(Double.parseDouble(result_bean.getGoods_count()));
                                        }
                                        bean.setGoods_img(result_bean.getGoods_img());
                                        bean.setGoods_big_img(result_bean.getGoods_big_img());
                                        bean.setGoods_unit(result_bean.getGoods_unit());
                                        bean.setUnit_list(result_bean.getUnit_list());
                                        if (result_bean.getUnit_list().size() > 0) {
                                            bean.setUnit(result_bean.getUnit_list().get(0).getUnit());
                                            bean.setUnit_desc(result_bean.getUnit_list().get(0).getUnit_desc());
                                            bean.setUnit_relation(result_bean.getUnit_list().get(0).getRelation());
                                            bean.setUnit_price(result_bean.getUnit_list().get(0).getPrice());
                                        } else {
                                            bean.setUnit("");
                                            bean.setUnit_desc("");
                                            bean.setUnit_relation(1.0);
                                            bean.setUnit_price(0.0);
                                        }
                                        bean.setUnit_count(0.0);
                                        bean.setLast_goods_unit(result_bean.getLast_goods_unit());
                                        bean.setStore_id(init_store_id());
                                        bean.setStore_name(init_store_name());
                                        if (show_site_name == 0) {
                                            bean.setSite_id(0);
                                            bean.setSite_name("");
                                        } else {
                                            bean.setSite_id(result_bean.getSite_id());
                                            bean.setSite_name(result_bean.getSite_name());
                                        }
                                        bean.setGoods_discount("100");
                                        bean.setGoods_sub_unit(result_bean.getGoods_sub_unit());
                                        bean.setGoods_sub_unit2(result_bean.getGoods_sub_unit2());
                                        bean.setGoods_sub_unit3(result_bean.getGoods_sub_unit3());
                                        bean.setGoods_sub_price(result_bean.getGoods_sub_price());
                                        bean.setGoods_sub_price2(result_bean.getGoods_sub_price2());
                                        bean.setGoods_sub_price3(result_bean.getGoods_sub_price3());
                                        bean.setGoods_info_marks(result_bean.getGoods_marks());
                                        bean.setGoods_marks("");
                                        goods_ids.add(position, bean.getGoods_id());
                                        list_scan_result.add(position, bean);
                                        adaper.notifyDataSetChanged();
                                        // 加入本地订单
                                        saveDataToMarketOrmlite(list_scan_result);
                                        // 更新合计
                                        totalGoodsData();
                                    }
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }

    Dialog dialog;

    private void openShowBigImg(String goods_img1) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(goods_img1)) { // 无图片则返回
            return;
        }
        try {
            final URL imgUrl = new URL(goods_img1);
            requestImg(imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestImg(final URL imgUrl) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    //获取图片流
                    Bitmap bitmap = BitmapFactory.decodeStream(imgUrl.openStream());
                    showImg(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void showImg(final Bitmap bitmap) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(inflate);
                dialog.show();
                ImageView iv_big_goods = (ImageView) inflate.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(bitmap);
            }
        });
    }
}
