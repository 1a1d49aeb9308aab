package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.home.adapter.PurchaseV2Adapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PurchaseV2Activity extends BasePrintLabelActivity {

    private PurchaseV2Adapter adaper;
    private CommonAdaper<SiteSelectModel> site_adapter;

    Dialog site_dialog;

    private int supplier_id=0;
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result=new ArrayList<>();

    private int show_site_name=0;

    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();


    private void http_site_list(int n,final int goods_id, int store_id, int site_id, final List<GoodsUnitModel> unitList) {
        OkHttpUtils.post()
                .url("http://erp.example/store_api/Store/get_goods_site_and_kucun")
                .addParams("goods_id",goods_id+"")
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String s) {
                try {


                    ResultModel<List<SiteSelectModel>> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                    });
                    int status = resultModel.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {

                        List<SiteSelectModel> site_lst = resultModel.getData();

                        openSiteDialog(n,site_id, site_lst,unitList);

                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    private void openSiteDialog(final int n, int site_id, List<SiteSelectModel> site_lst, final List<GoodsUnitModel> unitList) {

        this.site_lst = site_lst;

        for (int i = 0; i < this.site_lst.size(); i++) {
            this.site_lst.get(i).setShow(true);
            if (site_id == this.site_lst.get(i).getSite_id()) {
                this.site_lst.get(i).setIsChecked(1);
            } else {
                this.site_lst.get(i).setIsChecked(0);
            }
        }

        show_site_lst.clear();
        for (int i = 0; i < this.site_lst.size(); i++) {
            if (this.site_lst.get(i).isShow()) {
                show_site_lst.add(this.site_lst.get(i));
            }
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);

        final EditText et_input_site = (EditText) view.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = (LinearLayout) view.findViewById(R.id.ll_search_site);


        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder, SiteSelectModel siteSelectModel, int i) {

                holder.setText(R.id.tv_site_name, siteSelectModel.getSite_number());

                String str_fz = CommonUtil.get_fz_count(siteSelectModel.getStore_g_count(), unitList);

                holder.setText(R.id.tv_fz_count, str_fz);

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

        //搜索 模糊查询
        ll_search_site.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                List<SiteSelectModel> site_lst = PurchaseV2Activity.this.site_lst;
                String searchText = et_input_site.getText().toString();
                if (searchText.isEmpty()) {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!searchText.isEmpty()) {
                            if (site_lst.get(i).getSite_number().indexOf(searchText) != -1) {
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
        site_dialog.setContentView(view);
        site_dialog.show();

        lv_popup.setAdapter(site_adapter);

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (site_dialog != null) {
                    site_dialog.dismiss();
                    SiteSelectModel siteSelectModel = (SiteSelectModel) adapterView.getAdapter().getItem(i);

                    list_scan_result.get(n).setSite_id(siteSelectModel.getSite_id());
                    list_scan_result.get(n).setSite_name(siteSelectModel.getSite_number());
                    adaper.notifyItemChanged(n);

                    saveDataToMarketOrmlite(list_scan_result);

                    totalGoodsData();


                }


            }
        });
    }



    private void http_goods_copy(final int num,int goods_id) {


        OkHttpUtils.post().url("http://erp.example/store_api/goods/get_goods_list")
                .addParams("goods_ids", goods_id+"")
                .addParams("page", 1 + "")
                .addParams("limit", 1 + "")
                .addParams("memory_code", "")
                .addParams("customer_id", "")
                .addParams("supplier_id", supplier_id + "")
                .addParams("g_bill", 0 + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("search_type", "")
                .addParams("sel_brand_id", "")
                .addParams("sel_category_id", "")
                .addParams("sel_store_id", "")
                .addParams("bill_type_code", "1001")
                .addParams("from_scan", "0")
                .addParams("show_site_name", show_site_name+"")
                .addParams("cha_store_id", init_store_id()+"")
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
                        LogUtil.e("商品"+s);

                        try {

                            ResultModel<List<SelectShangpinBean>> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {});
                            int status = resultModel.getStatus();
                            String message = resultModel.getMsg();
                            if (status == 101) {
                                outSign();

                            } else if (status == 1) {
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {

                                    if (resultModel.getData().size() == 1) {
                                        SelectShangpinBean selectShangpinBean = resultModel.getData().get(0);

                                        ScanResultBean result_model = new ScanResultBean();
                                        result_model.setGoods_id((selectShangpinBean.getGoods_id()));
                                        result_model.setGoods_name((selectShangpinBean.getGoods_name()));
                                        result_model.setGoods_sn((selectShangpinBean.getGoods_sn()));
                                        result_model.setGoods_tag((selectShangpinBean.getGoods_tag()));
                                        result_model.setGoods_model((selectShangpinBean.getGoods_model()));
                                        result_model.setGoods_spec((selectShangpinBean.getGoods_spec()));
                                        result_model.setGoods_ph_price((selectShangpinBean.getGoods_ph_price()));
                                        result_model.setGoods_average_in_price((selectShangpinBean.getGoods_average_in_price()));
                                        result_model.setGoods_price((selectShangpinBean.getGoods_price()));

                                        result_model.setGoods_price1((selectShangpinBean.getGoods_price1()));
                                        result_model.setGoods_price2((selectShangpinBean.getGoods_price2()));
                                        result_model.setGoods_price3((selectShangpinBean.getGoods_price3()));
                                        result_model.setGoods_price4((selectShangpinBean.getGoods_price4()));
                                        result_model.setGoods_price5((selectShangpinBean.getGoods_price5()));
                                        result_model.setGoods_price6((selectShangpinBean.getGoods_price6()));


                                        result_model.setSc_last_price((selectShangpinBean.getSc_last_price()));
                                        result_model.setGoods_cost_price((selectShangpinBean.getGoods_cost_price()));
                                        result_model.setLast_goods_price((selectShangpinBean.getLast_goods_price()));
                                        result_model.setZhejia((selectShangpinBean.getLast_zhejia()));
                                        if (selectShangpinBean.getGoods_count().equals("***")) {
                                            result_model.setGoods_count(0.0);
                                            result_model.setNumber(0.0);
                                        } else {
                                            result_model.setGoods_count(Double.parseDouble(selectShangpinBean.getGoods_count()));
                                            result_model.setNumber(Double.parseDouble(selectShangpinBean.getGoods_count()));
                                        }
                                        result_model.setGoods_img((selectShangpinBean.getGoods_img()));
                                        result_model.setGoods_big_img((selectShangpinBean.getGoods_big_img()));

                                        result_model.setGoods_unit(selectShangpinBean.getGoods_unit());
                                        result_model.setUnit_list(selectShangpinBean.getUnit_list());

                                        result_model.setUnit(selectShangpinBean.getUnit_list().get(0).getUnit());
                                        result_model.setUnit_desc(selectShangpinBean.getUnit_list().get(0).getUnit_desc());
                                        result_model.setUnit_count(0.0);
                                        result_model.setUnit_relation(selectShangpinBean.getUnit_list().get(0).getRelation());
                                        result_model.setUnit_price(selectShangpinBean.getUnit_list().get(0).getPrice());

                                        result_model.setLast_goods_unit((selectShangpinBean.getLast_goods_unit()));
                                        result_model.setLast_goods_discount((selectShangpinBean.getLast_goods_discount()));
                                        result_model.setGoods_sub_unit(selectShangpinBean.getGoods_sub_unit());
                                        result_model.setGoods_sub_unit2(selectShangpinBean.getGoods_sub_unit2());
                                        result_model.setGoods_sub_price(selectShangpinBean.getGoods_sub_price());
                                        result_model.setGoods_sub_price2(selectShangpinBean.getGoods_sub_price2());

                                        result_model.setStore_id(init_store_id());
                                        result_model.setStore_name(init_store_name());

                                        if (show_site_name == 0) {
                                            result_model.setSite_id(0);
                                            result_model.setSite_name("");
                                        } else {

                                            result_model.setSite_id(selectShangpinBean.getSite_id());
                                            result_model.setSite_name(selectShangpinBean.getSite_name());

                                        }

                                        result_model.setGoods_discount("100");
                                        result_model.setGoods_info_marks((selectShangpinBean.getGoods_marks()));
                                        result_model.setGoods_marks(("" ));

                                        goods_ids.add(num, result_model.getGoods_id());
                                        list_scan_result.add(num, result_model);

                                        adaper.notifyDataSetChanged();

                                        saveDataToMarketOrmlite(list_scan_result);

                                        totalGoodsData();


                                    }


                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, message);

                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


}
