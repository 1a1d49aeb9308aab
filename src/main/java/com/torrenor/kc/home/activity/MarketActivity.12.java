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
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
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
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MarketActivity extends BasePrintLabelActivity {

    private StoreGoodsCpWindow mStoreGoodsCpWindow;

    List<ScanResultBean> list_scan_result = new ArrayList<>();
    Dialog dialog;


    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();
    private CommonAdaper<SiteSelectModel> site_adapter;
    Dialog site_dialog;

    private void openSiteDialog(final int goods_id, final int site_id, List<SiteSelectModel> list, final List<GoodsUnitModel> goods_unit) {
        site_lst = list;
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
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView listView = view.findViewById(R.id.lv_popup);
        final EditText et_input_site = view.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = view.findViewById(R.id.ll_search_site);
        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder, SiteSelectModel siteSelectModel, final int position) {
                holder.setText(R.id.tv_site_name, siteSelectModel.getSite_number());
                holder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(siteSelectModel.getStore_g_count(), goods_unit));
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
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String site_name = et_input_site.getText().toString();
                if (site_name.isEmpty()) {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!site_name.isEmpty() && site_lst.get(i).getSite_number().indexOf(site_name) != -1) {
                            site_lst.get(i).setShow(true);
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
        listView.setAdapter(site_adapter);
        site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        site_dialog.setContentView(view);
        site_dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        SiteSelectModel siteModel = (SiteSelectModel) (parent.getAdapter().getItem(position));
                        mStoreGoodsCpWindow.setSite(siteModel.getSite_id(), siteModel.getSite_number(), siteModel.getStore_g_count());
                    }
                }
            }
        });
    }


    private void search_site(String site_number) {
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (site_number.equals(site_lst.get(i).getSite_number())) {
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

    private void http_search_site(String goods_id, String store_id, String site_number) {
        OkHttpUtils.post()
                .url("http://jxc.example/store_api/store/get_goods_site_and_kucun")
                .addParams("site_number", site_number + "")
                .addParams("store_id", store_id + "")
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
                        LogUtil.e("aa " + response);
                        ResultModel resultModel;
                        try {
                            resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else {
                                if (status == 1) {
                                    if (((List) resultModel.getData()).size() == 1) {
                                        mStoreGoodsCpWindow.setSite(((List<SiteSelectModel>) resultModel.getData()).get(0).getSite_id(), ((List<SiteSelectModel>) resultModel.getData()).get(0).getSite_number(), ((List<SiteSelectModel>) resultModel.getData()).get(0).getStore_g_count());
                                    }

                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }


                    }
                });

    }


    private void change_store(final int to_store_id, final String to_store_name) {
        if (list_scan_result.size() == 0) {
            return;
        }
        ArrayList<Integer> arr_goods_ids = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            arr_goods_ids.add(list_scan_result.get(i).getGoods_id());
        }
        String json_arr_groods = new Gson().toJson(arr_goods_ids);
        // 更新商品出入口列表
        OkHttpUtils.post()
                .url("http://jxc.example/store_api/store/get_store_goods_site")
                .addParams("goods_ids", json_arr_groods)
                .addParams("store_id", to_store_id + "")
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
                        LogUtil.e("get_store_goods_site " + response);
                        try {
                            ResultModel resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsSiteModel>>>() {
                            });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else {
                                if (status == 1) {
                                    List<GoodsSiteModel> site_list = (List<GoodsSiteModel>) resultModel.getData();
                                    for (int i = 0; i < list_scan_result.size(); i++) {
                                        list_scan_result.get(i).setStore_id(to_store_id);
                                        list_scan_result.get(i).setStore_name(to_store_name);
                                        list_scan_result.get(i).setSite_id(0);
                                        list_scan_result.get(i).setSite_name("");
                                        //遍历找商品对应的出入口id和名称
                                        for (int j = 0; j < site_list.size(); j++) {
                                            if (list_scan_result.get(i).getGoods_id() == site_list.get(j).getGoods_id()) {
                                                list_scan_result.get(i).setSite_id(site_list.get(j).getSite_id());
                                                list_scan_result.get(i).setSite_name(site_list.get(j).getSite_number());
                                            }
                                        }

                                    }
                                    saveDataToMarketOrmlite(list_scan_result);
                                }
                            }
                        } catch (Exception e) {

                        }

                    }
                });


    }


    private void openShowBigImg(String sp_imageUrl, String str) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(sp_imageUrl)) {
            return;
        }

        try {
            requestImg(new URL(sp_imageUrl), str);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void requestImg(final URL imgUrl, final String str) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(imgUrl
                            .openStream());
                    showImg(bitmap, str);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void showImg(final Bitmap bitmap, final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View myinflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);

                dialog.setContentView(myinflate);

                dialog.show();
                ImageView iv_big = myinflate.findViewById(R.id.iv_big_goods);
                iv_big.setImageBitmap(bitmap);
                TextView tv_str = myinflate.findViewById(R.id.tv_str);
                if (!str.isEmpty()) {
                    tv_str.setVisibility(View.VISIBLE);
                    tv_str.setText(str);
                } else {
                    tv_str.setVisibility(View.GONE);
                }

            }
        });
    }
}
