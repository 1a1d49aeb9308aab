package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.home.adapter.MarketV2GoodsAdapter;
import com.torrenor.kc.model.GoodsSiteModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MarketV2Activity extends BasePrintLabelActivity {

    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private int customer_id = 0;

    private int page;
    private MarketV2GoodsAdapter adaper;

    List<Integer> goods_ids = new ArrayList<>();
    private int show_site_name = 0;

    Dialog dialog;

    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private CommonAdaper<SiteSelectModel> site_adapter;
    Dialog site_dialog;
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    /**
     * 打开修改站点的dialog
     */
    private void openSiteDialog(final int index, int site_id,
                                List<SiteSelectModel> site_list, final List<GoodsUnitModel> unit_list) {
        site_lst = site_list;
        // 处理数据 全部显示，只选中当前站点
        show_site_lst.clear();
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (site_id == site_lst.get(i).getSite_id()) {
                site_lst.get(i).setIsChecked(1);
            } else {
                site_lst.get(i).setIsChecked(0);
            }
        }
        for (int i = 0; i < site_lst.size(); i++) {
            if (site_lst.get(i).isShow()) {
                show_site_lst.add(site_lst.get(i));
            }
        }

        /**
         * 自定义布局
         */
        View view = LayoutInflater.from(MarketV2Activity.this).inflate(
                R.layout.dialog_site_select, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_popup);

        final EditText et_input_site = (EditText) view
                .findViewById(R.id.et_input_site);

        final LinearLayout ll_search_site = (LinearLayout) view
                .findViewById(R.id.ll_search_site);

        site_adapter = new CommonAdaper<SiteSelectModel>(MarketV2Activity.this,
                show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder,
                                SiteSelectModel siteSelectModel, int position) {

                holder.setText(R.id.tv_site_name, siteSelectModel.getSite_number());
                holder.setText(R.id.tv_fz_count,
                        CommonUtil.get_fz_count(siteSelectModel.getStore_g_count(), unit_list));
                if (siteSelectModel.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                if (siteSelectModel.isShow()) {
                    holder.setVisibility(R.id.rl_shangban, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.rl_shangban, View.GONE);
                }

            }
        };
        listView.setAdapter(site_adapter);

        ll_search_site.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String input_site_name = et_input_site.getText().toString();
                if (input_site_name.isEmpty()) {// 展现出所有的
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!input_site_name.isEmpty()) {
                            if (site_lst.get(i).getSite_number().indexOf(input_site_name) != -1) {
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


        site_dialog = new Dialog(MarketV2Activity.this, R.style.MyDialogWuliu);

        site_dialog.setContentView(view);
        site_dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long l) {
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    SiteSelectModel site_select_model = (SiteSelectModel) adapterView
                            .getAdapter().getItem(position);
                    list_scan_result.get(index).setSite_id(
                            site_select_model.getSite_id());
                    list_scan_result.get(index).setSite_name(
                            site_select_model.getSite_number());
                    adaper.notifyItemChanged(index);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        });
    }


    /**
     * 按商品id查询商品信息，并插入到列表的指定位置
     */
    private void http_goods_copy(int position, int goods_id) {
        OkHttpUtils.post().url("http://api.example/store_api/goods/get_goods_list")
                .addParams("goods_ids", "" + goods_id)
                .addParams("page", "" + page).addParams("limit", "" + 8)
                .addParams("memory_code", "")
                .addParams("customer_id", "" + customer_id)
                .addParams("supplier_id", "").addParams("g_bill", "" + 0)
                .addHeader("v", "1").addHeader("login_token", getToken().toString())
                .addParams("search_type", "").addParams("sel_brand_id", "")
                .addParams("sel_category_id", "")
                .addParams("sel_store_id", "")
                .addParams("bill_type_code", "1006")
                .addParams("from_scan", "0")
                .addParams("show_site_name", "" + show_site_name)
                .addParams("cha_store_id", "" + init_store_id())
                .addParams("show_in_site_name", "")
                .addParams("cha_in_store_id", "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("商品" + response);
                try {
                    ResultModel<List<SelectShangpinBean>> resultModel = JSON
                            .parseObject(
                                    response,
                                    new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                                    });
                    int status = resultModel.getStatus();
                    String msg = resultModel.getMsg();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        if (resultModel.getData() != null
                                && resultModel.getData().size() > 0
                                && resultModel.getData().size() == 1) {
                            SelectShangpinBean spInfo = resultModel.getData().get(0);

                            ScanResultBean scanResult = new ScanResultBean();
                            scanResult.setGoods_id(spInfo.getGoods_id());// 商品id
                            scanResult.setGoods_name(spInfo.getGoods_name());// 商品名称
                            scanResult.setGoods_sn(spInfo.getGoods_sn());// 商品条码
                            scanResult.setGoods_tag(spInfo.getGoods_tag());// 商品编号
                            scanResult.setGoods_model(spInfo.getGoods_model());// 商品款号
                            scanResult.setGoods_spec(spInfo.getGoods_spec());// 商品规格
                            scanResult.setGoods_ph_price(spInfo.getGoods_ph_price()); // 批发价
                            scanResult.setGoods_average_in_price(spInfo
                                    .getGoods_average_in_price());// 平均进价
                            scanResult.setGoods_price(spInfo.getGoods_price());// 零售价
                            scanResult.setGoods_price1(spInfo.getGoods_price1());// 零售价1
                            scanResult.setGoods_price2(spInfo.getGoods_price2());// 零售价2
                            scanResult.setGoods_price3(spInfo.getGoods_price3());// 零售价3
                            scanResult.setGoods_price4(spInfo.getGoods_price4());// 零售价4
                            scanResult.setGoods_price5(spInfo.getGoods_price5());// 零售价5
                            scanResult.setGoods_price6(spInfo.getGoods_price6());// 零售价6
                            scanResult.setSc_last_price(spInfo.getSc_last_price());// 忆价
                            scanResult.setGoods_cost_price(spInfo
                                    .getGoods_cost_price());// 成本价
                            scanResult.setLast_goods_price(spInfo
                                    .getLast_goods_price());// 该客户最近一次价格
                            scanResult.setLast_goods_discount(spInfo
                                    .getLast_goods_discount());// 该客户最近一次折扣
                            scanResult.setZhejia(spInfo.getLast_zhejia());// 用于在线折算的折价
                            if (spInfo.getGoods_count().equals("***")) {
                                scanResult.setGoods_count(0);// 库存
                                scanResult.setNumber(0);// 本次小数数量
                            } else {
                                scanResult.setGoods_count(Double.parseDouble(spInfo
                                        .getGoods_count()));// 库存
                                scanResult.setNumber(Double.parseDouble(spInfo
                                        .getGoods_count()));// 本次小数数量
                            }
                            scanResult.setGoods_img(spInfo.getGoods_img());// 商品小图
                            scanResult.setGoods_big_img(spInfo.getGoods_big_img());// 商品大图
                            scanResult.setGoods_unit(spInfo.getGoods_unit());// 大单位
                            scanResult.setUnit_list(spInfo.getUnit_list());// 单位列表
                            if (spInfo.getUnit_list().size() > 0) {
                                scanResult.setUnit(spInfo.getUnit_list().get(0)
                                        .getUnit());
                                scanResult.setUnit_desc(spInfo.getUnit_list()
                                        .get(0).getUnit_desc());
                                scanResult.setUnit_relation(spInfo
                                        .getUnit_list().get(0).getRelation());
                                scanResult.setUnit_price(spInfo.getUnit_list()
                                        .get(0).getPrice());
                            } else {
                                scanResult.setUnit("");
                                scanResult.setUnit_desc("");
                                scanResult.setUnit_relation(1);
                                scanResult.setUnit_price(0);// 单位价格
                            }
                            scanResult.setUnit_count(0);
                            scanResult.setLast_goods_unit(spInfo
                                    .getLast_goods_unit());// 最近进货单位

                            scanResult.setStore_id(init_store_id());// 仓库id
                            scanResult.setStore_name(init_store_name());// 仓库名称

                            // 站点信息
                            if (show_site_name == 0) {// 无需站点信息 不显示站点
                                scanResult.setSite_id(0);
                                scanResult.setSite_name("");
                            } else {
                                scanResult.setSite_id(spInfo.getSite_id());
                                scanResult
                                        .setSite_name(spInfo.getSite_name());
                            }

                            // 折扣信息
                            scanResult.setGoods_discount("100");

                            scanResult.setGoods_sub_unit(spInfo.getGoods_sub_unit());// 小单位
                            scanResult.setGoods_sub_unit2(spInfo.getGoods_sub_unit2());// 小小单位
                            scanResult.setGoods_sub_unit3(spInfo.getGoods_sub_unit3());// 小小小单位
                            scanResult.setGoods_sub_price(spInfo.getGoods_sub_price());// 小单位价格
                            scanResult.setGoods_sub_price2(spInfo.getGoods_sub_price2());// 小小单位价格
                            scanResult.setGoods_sub_price3(spInfo.getGoods_sub_price3());// 小小小单位价格

                            scanResult.setGoods_info_marks(spInfo.getGoods_marks());// 商品备注信息

                            scanResult.setGoods_marks("");// 单据上填写的备注信息

                            goods_ids.add(position, scanResult.getGoods_id());
                            list_scan_result.add(position, scanResult);

                            adaper.notifyDataSetChanged();
                            saveDataToMarketOrmlite(list_scan_result);
                            totalGoodsData();
                        }

                    } else {
                        ToastUtils.showCenterToast(mActivity, msg);
                    }

                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * 修改全部商品的店铺
     */
    private void change_store(final int store_id, final String store_name) {
        if (list_scan_result.size() == 0) {
            return;
        }
        // 首先确定商品id
        List<Integer> goods_ids = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            goods_ids.add(list_scan_result.get(i).getGoods_id());
        }
        String json_goods_ids = new Gson().toJson(goods_ids);

        OkHttpUtils.post().url("http://api.example/store_api/store/get_store_goods_site")
                .addParams("goods_ids", json_goods_ids)
                .addParams("store_id", store_id + "").addHeader("v", "1")
                .addHeader("login_token", getToken().toString()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<GoodsSiteModel>> resultModel = JSON
                                    .parseObject(
                                            response,
                                            new TypeReference<ResultModel<List<GoodsSiteModel>>>() {
                                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {

                                List<GoodsSiteModel> temp_list = resultModel
                                        .getData();

                                for (int i = 0; i < list_scan_result.size(); i++) {
                                    list_scan_result.get(i).setStore_id(
                                            store_id);
                                    list_scan_result.get(i).setStore_name(
                                            store_name);
                                    list_scan_result.get(i).setSite_id(0);
                                    list_scan_result.get(i).setSite_name("");
                                    for (int j = 0; j < temp_list.size(); j++) {
                                        if (list_scan_result.get(i)
                                                .getGoods_id() == temp_list.get(
                                                j).getGoods_id()) {
                                            list_scan_result.get(i).setSite_id(
                                                    temp_list.get(j)
                                                            .getSite_id());
                                            list_scan_result.get(i).setSite_name(
                                                    temp_list.get(j)
                                                            .getSite_number());
                                        }
                                    }

                                }
                                saveDataToMarketOrmlite(list_scan_result);

                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 展现出来大图
     */
    private void openShowBigImg(String big_img_path) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(big_img_path)) {
            return;
        }
        try {
            URL url = new URL(big_img_path);
            requestImg(url);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void requestImg(final URL imgUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream inputStream = imgUrl
                            .openStream();
                    Bitmap bm = BitmapFactory
                            .decodeStream(inputStream);
                    showImg(bm);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    private void showImg(final Bitmap bm) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);

                ImageView imageView = (ImageView) view.findViewById(R.id.iv_big_goods);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);

                dialog.setContentView(view);
                dialog.show();
                // 把bitmap设置到ImageView
                imageView.setImageBitmap(bm);
            }
        });
    }


}
