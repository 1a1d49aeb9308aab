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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LianyingMarketActivity extends BasePrintLabelActivity {
    Dialog dialog;
    private CommonAdaper<SiteSelectModel> site_adapter;
    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    /*
  选择库位的选择弹框
   */
    private void openSiteDialog(final int type, final int site_id, final List<SiteSelectModel> siteLst, final List<GoodsUnitModel> unitList) {
        this.site_lst = siteLst;
        for (int i = 0; i < this.site_lst.size(); i++) {
            this.site_lst.get(i).setShow(true);
            if (site_id == this.site_lst.get(i).getSite_id()) {
                this.site_lst.get(i).setIsChecked(1);
            } else {
                this.site_lst.get(i).setIsChecked(0);
            }
        }
        this.show_site_lst.clear();
        for (int i = 0; i < this.site_lst.size(); i++) {
            if (this.site_lst.get(i).isShow()) {
                this.show_site_lst.add(this.site_lst.get(i));
            }
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        EditText et_input_site = (EditText) view.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = (LinearLayout) view.findViewById(R.id.ll_search_site);
        this.site_adapter = new CommonAdaper<SiteSelectModel>(this, this.show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(com.torrenor.kc.util.ViewHolder holder, SiteSelectModel siteSelectModel, int position) {
                holder.setText(R.id.tv_site_name, siteSelectModel.getSite_number());
                holder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(siteSelectModel.getStore_g_count(), unitList));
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
            public void onClick(View view) {
                String input_str = et_input_site.getText().toString();
                if (input_str.isEmpty()) {
                    for (int i = 0; i < LianyingMarketActivity.this.site_lst.size(); i++) {
                        LianyingMarketActivity.this.site_lst.get(i).setShow(true);
                        LianyingMarketActivity.this.site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < LianyingMarketActivity.this.site_lst.size(); i++) {
                        LianyingMarketActivity.this.site_lst.get(i).setShow(false);
                        LianyingMarketActivity.this.site_lst.get(i).setIsChecked(0);
                        if (!input_str.isEmpty()) {
                            if (LianyingMarketActivity.this.site_lst.get(i).getSite_number().indexOf(input_str) != -1) {
                                LianyingMarketActivity.this.site_lst.get(i).setShow(true);
                            }
                        }
                    }
                }
                LianyingMarketActivity.this.show_site_lst.clear();
                for (int i = 0; i < LianyingMarketActivity.this.site_lst.size(); i++) {
                    if (LianyingMarketActivity.this.site_lst.get(i).isShow()) {
                        LianyingMarketActivity.this.show_site_lst.add(LianyingMarketActivity.this.site_lst.get(i));
                    }
                }
                LianyingMarketActivity.this.site_adapter.notifyDataSetChanged();
            }
        });
        lv_popup.setAdapter(this.site_adapter);
        this.site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        this.site_dialog.setContentView(view);
        this.site_dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (LianyingMarketActivity.this.site_dialog != null) {
                    LianyingMarketActivity.this.site_dialog.dismiss();
                    if (LianyingMarketActivity.this.mStoreGoodsCpWindow != null) {
                        SiteSelectModel mode = (SiteSelectModel) parent.getAdapter().getItem(position);
                        LianyingMarketActivity.this.mStoreGoodsCpWindow.setSite(mode.getSite_id(), mode.getSite_number(), mode.getStore_g_count());
                    }
                }
            }
        });
    }

    /*
    搜索库位
     */
    private void search_site(String key) {
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (key.equals(site_lst.get(i).getSite_number())) {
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
        OkHttpUtils
                .post()
                .url("http://api.example/store_api/store/get_goods_site_and_kucun")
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
                        try {
                            ResultModel<List<SiteSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            final int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (resultModel.getData().size() == 1) {
                                    mStoreGoodsCpWindow.setSite(resultModel.getData().get(0).getSite_id(), resultModel.getData().get(0).getSite_number(), resultModel.getData().get(0).getStore_g_count());
                                }

                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void change_store(final int store_id, final String store_name) {
        if (list_scan_result.size() == 0) {
            return;
        }
        ArrayList<Integer> goods_lst = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            goods_lst.add(list_scan_result.get(i).getGoods_id());
        }
        String goods_lst_str = new Gson().toJson(goods_lst);
        OkHttpUtils
                .post()
                .url("http://api.example/store_api/store/get_store_goods_site")
                .addParams("goods_ids", goods_lst_str)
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
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<GoodsSiteModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsSiteModel>>>() {
                            });
                            final int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<GoodsSiteModel> goods_site_lst = resultModel.getData();
                                for (int i = 0; i < list_scan_result.size(); i++) {
                                    list_scan_result.get(i).setStore_id(store_id);
                                    list_scan_result.get(i).setStore_name(store_name);
                                    list_scan_result.get(i).setSite_id(0);
                                    list_scan_result.get(i).setSite_name("");
                                    for (int j = 0; j < goods_site_lst.size(); j++) {
                                        if (list_scan_result.get(i).getGoods_id() == goods_site_lst.get(j).getGoods_id()) {
                                            list_scan_result.get(i).setSite_id(goods_site_lst.get(j).getSite_id());
                                            list_scan_result.get(i).setSite_name(goods_site_lst.get(j).getSite_number());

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

    Dialog site_dialog;

    private void openShowBigImg(final String url, String tips) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            URL imgUrl = new URL(url);
            requestImg(imgUrl, tips);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启线程请求网络获取图片
     */
    private void requestImg(final URL imgUrl, final String tips) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream inputStream = imgUrl.openStream();
                    Bitmap b = BitmapFactory.decodeStream(inputStream);
                    showImg(b, tips);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 显示图片
     */
    private void showImg(final Bitmap b, final String tips) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(view);
                dialog.show();
                ImageView iv_big_goods = (ImageView) view.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(b);
                TextView tv_str = (TextView) view.findViewById(R.id.tv_str);
                if (!tips.isEmpty()) {
                    tv_str.setVisibility(View.VISIBLE);
                    tv_str.setText(tips);
                } else {
                    tv_str.setVisibility(View.GONE);
                }
            }
        });
    }
}
