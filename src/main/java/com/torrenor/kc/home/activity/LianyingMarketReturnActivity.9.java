package com.torrenor.kc.home.activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.FendianModel;
import com.torrenor.kc.model.GoodsSiteModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 * 联营 - 退货
 */
public class LianyingMarketReturnActivity extends BasePrintLabelActivity {


    /**
     * This receives the colour, size and site picked in the dialogs below. The dialog click
     * handlers skip it when it is null.
     */
    private StoreGoodsCpWindow mStoreGoodsCpWindow;

    private TextView mTvDeliveryId;
    private TextView mTvFendianName; // 分店名称

    private int customer_id = 0;

    /**
     * These are the scanned goods rows. change_store rewrites store and site on each of them and
     * then saves the list.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    /**
     * A value of 0 means there is no bill yet, and change_store then does nothing.
     */
    private int bill_id = 0;


    /*
     * 显示分店的弹框
     */


    Dialog dialog;

    private void openFendianDialog(List<FendianModel> fendianList) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup_btn, null);
        ListView lvPopup = (ListView) inflate.findViewById(R.id.lv_popup);
        TextView add = (TextView) inflate.findViewById(R.id.add);
        lvPopup.setAdapter(new CommonAdaper<FendianModel>(this, fendianList, R.layout.item_dialog_select) {

            @Override
            public void convert(ViewHolder holder, FendianModel item, int position) {

                holder.setText(R.id.type_name, item.getFendian_name());
                holder.setVisibility(R.id.type_dibu, View.GONE);


                String trim = mTvDeliveryId.getText().toString();

                holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                if (!trim.isEmpty()) {
                    // The field holds the delivery id written as text by the item click below, so
                    // it parses back to an int. An empty field leaves every row unselected.
                    if (Integer.valueOf(trim) == item.getDelivery_id()) {
                        holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                    }
                }

            }
        });

        // The shop, colour and size dialogs all share this one field. Opening one overwrites the
        // reference, and openShowBigImg dismisses whichever one is current.
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(inflate);
        dialog.show();
        lvPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (dialog != null) {
                    dialog.dismiss();
                    FendianModel item = (FendianModel) parent.getAdapter().getItem(position);

                    mTvDeliveryId.setText("" + item.getDelivery_id());
                    mTvFendianName.setText(item.getFendian_name());

                    // The chosen shop is saved right away, so the stored header follows the
                    // visible shop name and delivery id.
                    saveDataToMarketTopOrmlite();


                }

            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is closed before the add-shop screen opens. That screen receives
                // customer_id, which is 0 unless it has been set.
                dialog.dismiss();

                CommonUtil.hintKbTwo(mActivity);
                Bundle bundle = new Bundle();
                bundle.putInt("customer_id", customer_id);
                IntentUtil.intent(mActivity, FendianAddActivity.class, bundle);
            }
        });


    }


    /*
     * 仓库-修改货号所在的仓库
     */
    private void change_store(int store_id, String store_name) {

        // 没有单号
        if (bill_id == 0) {
            return;
        }


        if (list_scan_result.size() == 0) {
            return;
        }


        // The ids of all scanned goods are sent as a JSON array, for example [12,15], in scan
        // order.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            list.add(list_scan_result.get(i).getGoods_id());
        }
        Gson gson = new Gson();
        String goodsIds = gson.toJson(list); // goods Id 转成  json


        /*
         * goods_ids    商品编号		array
         * store_id    仓库ID		int
         */
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/store/get_store_goods_site")
                .addParams("goods_ids", goodsIds)
                .addParams("store_id", "" + store_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {


                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure here closes this screen.
                        finish();


                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {

                            ResultModel<List<GoodsSiteModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsSiteModel>>>() {
                            });
                            // Status 101 signs the user out and status 1 applies the data. Any
                            // other status, or a response that fails to parse, changes nothing.
                            if (resultModel.getStatus() == 101) {
                                outSign();

                            } else if (resultModel.getStatus() == 1) {

                                List<GoodsSiteModel> list = resultModel.getData(); // 商品仓位数据


                                // Every scanned row first takes the new store and has its site
                                // reset to 0 and "". The site is then filled only if the response
                                // lists the same goods id, so goods the store has no site for end
                                // with site 0. If several entries share a goods id, the last one
                                // wins. For example, rows for goods 12 and 15 with a response
                                // holding only goods 12 at site "A1-03" leave goods 15 at site 0.
                                for (int i = 0; i < list_scan_result.size(); i++) {

                                    list_scan_result.get(i).setStore_id(store_id);
                                    list_scan_result.get(i).setStore_name(store_name);

                                    list_scan_result.get(i).setSite_id(0);
                                    list_scan_result.get(i).setSite_name("");

                                    // 找到同一商品的仓位则替换数据
                                    for (int j = 0; j < list.size(); j++) {


                                        if (list_scan_result.get(i).getGoods_id() == list.get(j).getGoods_id()) {

                                            list_scan_result.get(i).setSite_id(list.get(j).getSite_id());
                                            list_scan_result.get(i).setSite_name(list.get(j).getSite_number());
                                        }


                                    }

                                }

                                // The updated rows are saved only after every row has been
                                // rewritten.
                                saveDataToMarketOrmlite(list_scan_result);


                            }

                        } catch (Exception e) {
                        }
                    }
                });


    }


    /*
     * 显示颜色的弹框
     */
    private void openYanseDialog(int index, int yanse_id) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lvPopup = (ListView) inflate.findViewById(R.id.lv_popup);
        lvPopup.setAdapter(new CommonAdaper<YanseBean>(this, MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {

            @Override
            public void convert(ViewHolder holder, YanseBean item, int position) {

                holder.setText(R.id.type_name, item.getYanse_name());
                // The checked flag is recomputed on each bind from yanse_id. The flags on the
                // shared MyApplication.YanseData beans therefore reflect the dialog opened last.
                if (yanse_id == item.getYanse_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
                if (item.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }

            }
        });

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(inflate);
        dialog.show();
        lvPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        YanseBean item = (YanseBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setYanse(item.getYanse_id(), item.getYanse_name());

                    }
                }

            }
        });

    }


    /**
     * The colour list is fetched for one goods item, and then the colour dialog opens with
     * yanse_id preselected.
     */
    private void http_yanse_list(int position, int yanse_id, int goods_id) {

        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/yanse/get_yanse_list")
                .addParams("goods_id", goods_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(Call call, String response) {
                        try {

                            ResultModel<List<YanseBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<YanseBean>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();

                            } else if (resultModel.getStatus() == 1) {

                                // The fetched list replaces the app-wide colour list before the
                                // dialog is built, because the dialog's adapter reads
                                // MyApplication.YanseData when it is created.
                                MyApplication.YanseData = resultModel.getData();
                                openYanseDialog(position, yanse_id); // 颜色Dialog

                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });


    }

    /*
     * 显示尺码的弹框
     */
    private void openChimaDialog(int index, int chima_id) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lvPopup = (ListView) inflate.findViewById(R.id.lv_popup);
        lvPopup.setAdapter(new CommonAdaper<ChimaBean>(this, MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {

            @Override
            public void convert(ViewHolder holder, ChimaBean item, int position) {

                holder.setText(R.id.type_name, item.getChima_name());
                // The checked flag is recomputed on each bind from chima_id and stored back on the
                // shared MyApplication.ChimaData beans.
                if (chima_id == item.getChima_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
                if (item.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }

            }
        });

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(inflate);
        dialog.show();
        lvPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ChimaBean item = (ChimaBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setChima(item.getChima_id(), item.getChima_name());

                    }
                }

            }
        });

    }


    /**
     * The size list is fetched for one goods item, and then the size dialog opens with chima_id
     * preselected.
     */
    private void http_chima_list(int position, int chima_id, int goods_id) {

        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/chima/get_chima_list")
                .addParams("goods_id", goods_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(Call call, String response) {
                        try {

                            ResultModel<List<ChimaBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ChimaBean>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();

                            } else if (resultModel.getStatus() == 1) {

                                // The fetched list replaces the app-wide size list before the
                                // dialog is built, because the dialog's adapter reads
                                // MyApplication.ChimaData when it is created.
                                MyApplication.ChimaData = resultModel.getData();
                                openChimaDialog(position, chima_id); // 尺码Dialog

                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });


    }


    /*
     * 选择仓位的弹框
     */
    private CommonAdaper<SiteSelectModel> site_adapter;
    Dialog site_dialog;
    private void openSiteDialog(int index, int site_id, List<SiteSelectModel> data, List<GoodsUnitModel> goodsUnitModels) {


        // site_lst becomes the list from the response itself. The show and checked flags below are
        // written onto those response objects.
        site_lst = data;

        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (site_id == site_lst.get(i).getSite_id()) {
                site_lst.get(i).setIsChecked(1);
            } else {
                site_lst.get(i).setIsChecked(0);
            }
        }
        // show_site_lst is cleared and refilled in place rather than replaced, because the site
        // adapter is built on this list object and the search handler refills the same list before
        // notifying.
        show_site_lst.clear();
        for (int i = 0; i < site_lst.size(); i++) {
            if (site_lst.get(i).isShow()) {
                show_site_lst.add(site_lst.get(i));
            }
        }

        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView lvPopup = (ListView) inflate.findViewById(R.id.lv_popup);
        EditText et_input_site = (EditText) inflate.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = (LinearLayout) inflate.findViewById(R.id.ll_search_site);


        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {

            @Override
            public void convert(ViewHolder holder, SiteSelectModel item, int position) {

                holder.setText(R.id.tv_site_name, item.getSite_number()); // 仓位CODE
                // The stock count is shown through the goods' unit list, for example as a packed
                // quantity.
                holder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(item.getStore_g_count(), goodsUnitModels)); // 显示包装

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

        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // This filters the sites already loaded, with no request. An empty keyword shows
                // every site. Otherwise only sites whose number contains the keyword stay visible,
                // matched case-sensitively: "A1" keeps "A1-03" and "BA12" but not "a1-03". Both
                // branches clear the current selection.
                String keyword = et_input_site.getText().toString();

                // 在已加载的仓位中本地过滤
                if (keyword.isEmpty()) {
                    for (int i = 0; i < site_lst.size(); i++) {

                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }

                } else {
                    for (int i = 0; i < site_lst.size(); i++) {

                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!keyword.isEmpty()) {
                            if (site_lst.get(i).getSite_number().indexOf(keyword) != -1) { // 筛选仓位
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

                // The list is refilled above, so the adapter must be notified for the dialog to
                // redraw.
                site_adapter.notifyDataSetChanged();

            }
        });

        lvPopup.setAdapter(site_adapter);


        site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        site_dialog.setContentView(inflate);
        site_dialog.show();
        lvPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The picked site's id, number and stock count go to the popup window, not to the
                // scan rows.
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        SiteSelectModel item = (SiteSelectModel) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setSite(item.getSite_id(), item.getSite_number(), item.getStore_g_count());

                    }
                }

            }
        });


    }

    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    /**
     * This needs site_adapter, so it can only run after openSiteDialog has built it. Every site is
     * shown, and only a site whose number equals the keyword exactly is marked as selected.
     */
    private void search_site(String keyword) {

        for (int i = 0; i < site_lst.size(); i++) {

            site_lst.get(i).setShow(true);
            if (keyword.equals(site_lst.get(i).getSite_number())) {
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
        site_adapter.notifyDataSetChanged();

    }

    /**
     * This loads the goods' sites and their stock in the given store, then opens the site dialog
     * with site_id preselected.
     */
    private void http_site_list(int position, int goods_id, int store_id, int site_id, List<GoodsUnitModel> goodsUnitModels) {

        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/Store/get_goods_site_and_kucun")
                .addParams("goods_id", goods_id + "")
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {


                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure here closes this screen.
                        finish();


                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<SiteSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();

                            } else if (resultModel.getStatus() == 1) {

                                List<SiteSelectModel> lst = resultModel.getData();
                                openSiteDialog(position, site_id, lst, goodsUnitModels);


                            }


                        } catch (Exception e) {

                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    /**
     * The keyword is sent as site_number. The ids arrive as strings and are passed through
     * unchanged.
     */
    private void http_search_site(String goods_id, String store_id, String keyword) {
        /*
         * site_number    仓位编号		    string
         * store_id  仓库编号		        int
         * goods_id     商品编号	    int
         */
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/store/get_goods_site_and_kucun")
                .addParams("site_number", keyword + "")
                .addParams("store_id", store_id + "")
                .addParams("goods_id", goods_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e) {


                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure here closes this screen.
                        finish();


                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("aa " + response);
                        try {


                            ResultModel<List<SiteSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();

                            } else if (resultModel.getStatus() == 1 && resultModel.getData().size() == 1) {

                                mStoreGoodsCpWindow.setSite(resultModel.getData().get(0).getSite_id(), resultModel.getData().get(0).getSite_number(), resultModel.getData().get(0).getStore_g_count());

                            }


                        } catch (Exception e) {

                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));

                        }
                    }
                });
    }


    private void openShowBigImg(String url) {


        // Any open dialog is closed first, even when there is no image to show.
        if (dialog != null) {
            dialog.dismiss();
        }

        // A null or empty url shows nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A malformed url throws inside the try, so it is only printed and no image request is
        // made.
        try {
            requestImg(new URL(url));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
