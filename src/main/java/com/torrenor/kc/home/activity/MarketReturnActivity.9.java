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
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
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

/**
 * Market return screen. It has site, colour and size pickers that write the choice into
 * mStoreGoodsCpWindow, a store switch for scanned goods, and a big-image viewer.
 */
public class MarketReturnActivity extends BasePrintLabelActivity {
    /**
     * change_store does nothing while this is 0.
     */
    private int bill_id = 0;
    private List<SiteSelectModel> site_lst = new ArrayList<>();
    /**
     * The subset of site_lst currently listed. The site adapter holds this exact list object, so
     * it is cleared and refilled in place rather than reassigned; a new list would leave the
     * adapter showing the old entries.
     */
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();
    Dialog site_dialog;
    private CommonAdaper<SiteSelectModel> site_adapter;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;

    /**
     * Scanned goods for the current bill. change_store rewrites their store and site and saves
     * them.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();


    //请求site_list

    private void http_site_list(final int goods_id_top,final int goods_id,final int store_id,final  int site_id,final List<GoodsUnitModel> unitList) {
        // Fetches the goods' sites and stock in one store, then opens the picker with site_id
        // pre-checked. Status 101 signs out, status 1 opens the dialog, and any other status does
        // nothing.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/Store/get_goods_site_and_kucun")
                .addParams("goods_id", ""+goods_id)
                .addParams("store_id", ""+store_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the whole screen, not just the picker.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<SiteSelectModel>> bean = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = bean.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                openSiteDialog(goods_id_top,site_id,bean.getData(),unitList);
                            }
                        } catch (Exception e) {
                            // Malformed JSON or a missing body ends here and shows a toast instead
                            // of leaving the callback.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }


    /**
     * Replaces site_lst with the server list. Every site starts visible, and only the one matching
     * site_id is checked.
     */
    private void openSiteDialog(final int goods_id_top, final int site_id, List<SiteSelectModel> lst,final List<GoodsUnitModel> unitList) {
        site_lst = lst;
        //刷新显示数据
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (site_id==site_lst.get(i).getSite_id()) {
                site_lst.get(i).setIsChecked(1);
            } else {
                site_lst.get(i).setIsChecked(0);
            }
        }
        // Cleared in place because the adapter built below holds this same list object.
        show_site_lst.clear();
        for (int j = 0; j < site_lst.size(); j++) {
            if (site_lst.get(j).isShow()) {
                show_site_lst.add(site_lst.get(j));
            }
        }

        //选择库位
        View view = LayoutInflater.from(MarketReturnActivity.this).inflate(R.layout.dialog_site_select, null);
        final ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        final EditText et_input_site = (EditText)view.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = (LinearLayout)view.findViewById(R.id.ll_search_site);
        site_adapter = new CommonAdaper<SiteSelectModel>(MarketReturnActivity.this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder, final SiteSelectModel model, final int position) {
                holder.setText(R.id.tv_site_name,model.getSite_number());
                holder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(model.getStore_g_count(),unitList));
                if (model.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }

                if (model.isShow()) {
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
                // This is a substring match on the site number, and an empty field lists every
                // site. In both cases all check marks are cleared.
                String site_number=et_input_site.getText().toString();
                if(site_number.isEmpty()){
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                }else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if(!site_number.isEmpty()){
                            int index=site_lst.get(i).getSite_number().indexOf(site_number);
                            if(index!=-1){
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
                //显示数据
                site_adapter.notifyDataSetChanged();
            }
        });


        site_dialog = new Dialog(MarketReturnActivity.this, R.style.MyDialogWuliu);
        site_dialog.setContentView(view);
        site_dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A null dialog means the tap is ignored and no site is applied.
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        // The item is read from the adapter, so position indexes the filtered
                        // show_site_lst, not site_lst; after a search the two differ.
                        SiteSelectModel site_model = (SiteSelectModel) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setSite(site_model.getSite_id(),site_model.getSite_number(),site_model.getStore_g_count());
                    }
                }

            }
        });

    }

    /**
     * Requires openSiteDialog to have run first, because site_adapter is created there. Every site
     * is listed, and only an exact site_number match is checked.
     */
    private void search_site(String site_number) {
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if(site_number.equals( site_lst.get(i).getSite_number())){
                site_lst.get(i).setIsChecked(1);
            }else {
                site_lst.get(i).setIsChecked(0);
            }
        }
        show_site_lst.clear();
        for (int i = 0; i < site_lst.size(); i++) {
            if (site_lst.get(i).isShow()) {
                show_site_lst.add(site_lst.get(i));
            }
        }
        //显示数据
        site_adapter.notifyDataSetChanged();
    }

    /**
     * This is the same lookup as http_site_list, narrowed by site_number, with the ids passed as
     * strings.
     */
    private void http_search_site(final String goods_id,final String store_id,final String site_number ) {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/store/get_goods_site_and_kucun")
                .addParams("site_number", "" + site_number)
                .addParams("store_id", "" + store_id)
                .addParams("goods_id", "" + goods_id)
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
                        LogUtil.e("aa "+response);
                        try {
                            ResultModel<List<SiteSelectModel>> bea = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = bea.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // A site is applied only when exactly one comes back; zero or
                                // several results leave the window unchanged.
                                if (bea.getData().size() == 1) {
                                    mStoreGoodsCpWindow.setSite(bea.getData().get(0).getSite_id(),bea.getData().get(0).getSite_number(),bea.getData().get(0).getStore_g_count());
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    //请求yanse_list
    private void http_yanse_list(final int goods_id_top,final int yanse_id,final int goods_id) {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/yanse/get_yanse_list")
                .addParams("goods_id", "" + goods_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    // A failed request opens no dialog and shows no message.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<YanseBean>> bean = JSON.parseObject(response, new TypeReference<ResultModel<List<YanseBean>>>() {
                            });
                            int status = bean.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // The list is kept in an application-wide field, and the dialog
                                // adapter reads it from there.
                                MyApplication.YanseData=bean.getData();

                                openYanseDialog(goods_id_top,yanse_id);

                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }


    private void openYanseDialog(final int goods_id_top,final int yanse_id) {

        //选择颜色
        View view = LayoutInflater.from(MarketReturnActivity.this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<YanseBean>(MarketReturnActivity.this, MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, final YanseBean model, final int position) {
                holder.setText(R.id.type_name, model.getYanse_name());

                // The check flag is recomputed from yanse_id on every bind, so it always matches
                // the id passed in, not an earlier tap.
                if (yanse_id==model.getYanse_id()) {
                    model.setIsChecked(1);
                } else {
                    model.setIsChecked(0);
                }

                if(model.getIsChecked()==1){
                    holder.setImageResource(R.id.iv_icon,R.mipmap.wifi_selected);
                }else {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.wifi_no_select);
                }

            }
        });
        // This field is shared with the size picker and the big-image dialog. Opening one replaces
        // the reference, and openShowBigImg dismisses whatever the field holds at that moment.
        dialog = new Dialog(MarketReturnActivity.this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A null dialog means the tap is ignored and no colour is applied.
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        YanseBean bean = (YanseBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setYanse(bean.getYanse_id(),bean.getYanse_name());
                    }
                }

            }
        });
    }

    //请求chima_list
    private void http_chima_list(final int goods_id_top,final int chima_id,final int goods_id) {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/chima/get_chima_list")
                .addParams("goods_id", "" + goods_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    // A failed request opens no dialog and shows no message.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<ChimaBean>> bean = JSON.parseObject(response, new TypeReference<ResultModel<List<ChimaBean>>>() {
                            });
                            int status = bean.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // The list is kept in an application-wide field, and the dialog
                                // adapter reads it from there.
                                MyApplication.ChimaData=bean.getData();

                                openChimaDialog(goods_id_top,chima_id);

                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }


    private void openChimaDialog(final int goods_id_top,final int chima_id) {

        //选择尺码
        View view = LayoutInflater.from(MarketReturnActivity.this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<ChimaBean>(MarketReturnActivity.this, MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, final ChimaBean model, final int position) {
                holder.setText(R.id.type_name, model.getChima_name());

                // The flag is recomputed from chima_id on every bind, so it always matches the id
                // passed in.
                if (chima_id==model.getChima_id()) {
                    model.setIsChecked(1);
                } else {
                    model.setIsChecked(0);
                }

                if(model.getIsChecked()==1){
                    holder.setImageResource(R.id.iv_icon,R.mipmap.wifi_selected);
                }else {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.wifi_no_select);
                }

            }
        });
        dialog = new Dialog(MarketReturnActivity.this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ChimaBean bean = (ChimaBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setChima(bean.getChima_id(),bean.getChima_name());
                    }
                }

            }
        });
    }

    /**
     * For every scanned goods item, this looks up its site in the newly chosen store, rewrites the
     * item's store and site, and saves the list. It does nothing while bill_id is 0 or when
     * nothing has been scanned.
     */
    private void change_store(final int store_id,final String store_name) {
        if (bill_id == 0) {
            return;
        }
        if (list_scan_result.size()==0) {
            return;
        }
        List<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            list.add(list_scan_result.get(i).getGoods_id());
        }
        Gson gson=new Gson();
        // Goods ids are sent as a JSON array; for example, ids 12 and 15 give "[12,15]".
        String json = gson.toJson(list);

        OkHttpUtils.post()
                .url("https://erp.example/store_api/store/get_store_goods_site")
                .addParams("goods_ids", json)
                .addParams("store_id", "" + store_id)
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
                            ResultModel<List<GoodsSiteModel>> bea = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsSiteModel>>>() {
                            });
                            if (bea.getStatus() == 101) {
                                outSign();
                            } else if (bea.getStatus() == 1) {
                                List<GoodsSiteModel> data = bea.getData();

                                for (int i = 0; i < list_scan_result.size(); i++) {
                                    list_scan_result.get(i).setStore_id(store_id);
                                    list_scan_result.get(i).setStore_name(store_name);
                                    // The site is reset before matching. An item with no entry in
                                    // data then ends up with no site instead of keeping the one
                                    // from the earlier store.
                                    list_scan_result.get(i).setSite_id(0);
                                    list_scan_result.get(i).setSite_name("");
                                    // If data has several entries for one goods id, the last one
                                    // wins. Goods with no entry in data keep site 0 and an empty
                                    // site name.
                                    for (int j = 0; j < data.size(); j++) {
                                        if (list_scan_result.get(i).getGoods_id() == data.get(j).getGoods_id()) {
                                            list_scan_result.get(i).setSite_id(data.get(j).getSite_id());
                                            list_scan_result.get(i).setSite_name(data.get(j).getSite_number());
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


    //显示大图
    Dialog dialog;

    /**
     * Any open dialog is dismissed first, including a colour or size picker, because they share
     * the field. An empty address then returns with nothing shown.
     */
    private void openShowBigImg(String goods_image) {
        if(dialog!=null){
            dialog.dismiss();
        }
        String goods_big_image = goods_image;
        if (TextUtils.isEmpty(goods_big_image)) {
            return;
        }
        try {
            URL url = new URL(goods_big_image);
            requestImg(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestImg(final URL imgUrl) {
        // Android does not allow network reads on the main thread, so the download runs on a plain
        // worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // decodeStream returns null when the bytes are not a decodable image, and that
                    // null is passed on to showImg.
                    Bitmap drawable = BitmapFactory.decodeStream(imgUrl.openStream());
                    showImg(drawable);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void showImg(final Bitmap bitmap) {
        // Views may only be touched on the UI thread, so the dialog is built and shown there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog (mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(view);
                dialog.show();
                ImageView iv = (ImageView) view.findViewById(R.id.iv_big_goods);
                iv.setImageBitmap(bitmap);
            }
        });
    }



}
