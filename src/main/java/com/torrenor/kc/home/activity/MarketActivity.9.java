package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.common.model.ShengchanModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.popopwindow.PaySelectWindowMarket;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StoreMarketDbUtils;
import com.torrenor.kc.ormlite.StoreMarketOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreMarketTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketTopOrmBean;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MarketActivity extends BasePrintLabelActivity {
    private int bill_id;
    private String so_sn = "";
    private boolean scanHistory = false;

    private Bitmap share_img_Bitmap;
    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;
    private PopupWindow mPopWindow;
    private int share_type = 1;

    List<GoodsBean> list = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    private PaySelectWindowMarket paySelectWindowMarket;

    private StoreMarketOrmGoodsBean StoreMarketOrmGoodsBean;
    private StoreMarketDbUtils mStoreMarketDbUtils;
    List<StoreMarketOrmGoodsBean> default_Marketorm_orm_list = null;

    private StoreMarketTopDbUtils mStoreMarketTopDbUtils;
    List<StoreMarketTopOrmBean> default_MarketToporm_orm_list = null;

    private void saveDataToMarketOrmlite(List<ScanResultBean> datas) {

        try {
            mStoreMarketDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (bill_id == 0 && so_sn.isEmpty() && !scanHistory) {
            //bill_id>0 不保存到数据库
            //SO是0不保存到数据库

            List<StoreMarketOrmGoodsBean> list = new ArrayList<>();

            for (int i = 0; i < datas.size(); i++) {
                StoreMarketOrmGoodsBean temp_s = new StoreMarketOrmGoodsBean();

                temp_s.setGoods_id(datas.get(i).getGoods_id());
                temp_s.setGoods_name(datas.get(i).getGoods_name());
                temp_s.setGoods_sn(datas.get(i).getGoods_sn());

                temp_s.setGoods_tag(datas.get(i).getGoods_tag());
                temp_s.setGoods_spec(datas.get(i).getGoods_spec());
                temp_s.setGoods_model(datas.get(i).getGoods_model());
                temp_s.setGood_code(datas.get(i).getGood_code());
                temp_s.setGoods_price(datas.get(i).getGoods_price());
                temp_s.setGoods_price1(datas.get(i).getGoods_price1());
                temp_s.setGoods_price2(datas.get(i).getGoods_price2());
                temp_s.setGoods_price3(datas.get(i).getGoods_price3());
                temp_s.setGoods_price4(datas.get(i).getGoods_price4());
                temp_s.setGoods_price5(datas.get(i).getGoods_price5());
                temp_s.setGoods_price6(datas.get(i).getGoods_price6());
                temp_s.setGoods_ph_price(datas.get(i).getGoods_ph_price());
                temp_s.setGoods_average_in_price(datas.get(i).getGoods_average_in_price());
                temp_s.setGoods_cost_price(datas.get(i).getGoods_cost_price());
                temp_s.setGoods_retail_price(datas.get(i).getGoods_retail_price());
                temp_s.setGoods_alliance_price(datas.get(i).getGoods_alliance_price());

                temp_s.setGoods_cost_price_show(datas.get(i).getGoods_cost_price_show());
                temp_s.setGoods_average_in_price_show(datas.get(i).getGoods_average_in_price_show());
                temp_s.setSc_last_price(datas.get(i).getSc_last_price());

                temp_s.setNumber(datas.get(i).getNumber());
                temp_s.setSecond_number(datas.get(i).getSecond_number());
                temp_s.setGoods_unit_relation(datas.get(i).getGoods_unit_relation());
                temp_s.setGoods_img(datas.get(i).getGoods_img());
                temp_s.setGoods_big_img(datas.get(i).getGoods_big_img());
                temp_s.setLast_goods_price(datas.get(i).getLast_goods_price());
                temp_s.setLast_unit_relation(datas.get(i).getLast_unit_relation());
                temp_s.setLast_goods_unit(datas.get(i).getLast_goods_unit());
                temp_s.setLast_ph_price(datas.get(i).getLast_ph_price());
                temp_s.setGoods_count(datas.get(i).getGoods_count());
                temp_s.setGoods_unit(datas.get(i).getGoods_unit());
                temp_s.setUnit_list(datas.get(i).getUnit_list());
                temp_s.setUnit(datas.get(i).getUnit());
                temp_s.setUnit_desc(datas.get(i).getUnit_desc());
                temp_s.setUnit_relation(datas.get(i).getUnit_relation());
                temp_s.setUnit_count(datas.get(i).getUnit_count());
                temp_s.setUnit_price(datas.get(i).getUnit_price());
                temp_s.setDefault_unit(datas.get(i).getDefault_unit());
                temp_s.setPresent_price(datas.get(i).getPresent_price());
                temp_s.setOf_unit(datas.get(i).getOf_unit());
                temp_s.setOf_unit_relation(datas.get(i).getOf_unit_relation());
                temp_s.setOf_unit_count(datas.get(i).getOf_unit_count());
                temp_s.setOf_unit_price(datas.get(i).getOf_unit_price());
                temp_s.setOf_unit_desc(datas.get(i).getOf_unit_desc());
                temp_s.setOf_goods_count(datas.get(i).getOf_goods_count());
                temp_s.setOf_goods_price(datas.get(i).getOf_goods_price());
                temp_s.setOf_goods_discount(datas.get(i).getOf_goods_discount());
                temp_s.setOf_goods_amount(datas.get(i).getOf_goods_amount());
                temp_s.setGoods_sub_tag(datas.get(i).getGoods_sub_tag());
                temp_s.setGoods_sub_tag2(datas.get(i).getGoods_sub_tag2());
                temp_s.setGoods_tag_remarks(datas.get(i).getGoods_tag_remarks());
                temp_s.setGoods_tag_ds(datas.get(i).getGoods_tag_ds());
                temp_s.setStore_id(datas.get(i).getStore_id());
                temp_s.setStore_name(datas.get(i).getStore_name());
                temp_s.setSite_id(datas.get(i).getSite_id());
                temp_s.setSite_name(datas.get(i).getSite_name());
                temp_s.setGoods_discount(datas.get(i).getGoods_discount());
                temp_s.setGoods_pd(datas.get(i).getGoods_pd());
                temp_s.setGoods_exp(datas.get(i).getGoods_exp());
                temp_s.setGoods_pihao(datas.get(i).getGoods_pihao());
                temp_s.setGoods_addr(datas.get(i).getGoods_addr());
                temp_s.setYanse_name(datas.get(i).getYanse_name());
                temp_s.setYanse_id(datas.get(i).getYanse_id());
                temp_s.setChima_id(datas.get(i).getChima_id());
                temp_s.setChima_name(datas.get(i).getChima_name());
                temp_s.setGoods_info_marks(datas.get(i).getGoods_info_marks());
                temp_s.setGoods_marks(datas.get(i).getGoods_marks());

                temp_s.setIs_gift(datas.get(i).getIs_gift());
                temp_s.setZhejia(datas.get(i).getZhejia());
                temp_s.setIs_tejia(datas.get(i).getIs_tejia());
                list.add(temp_s);

            }
            try {
                mStoreMarketDbUtils.insert_list(list);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    private void MarketOrmliteToMarket() {
        LogUtil.e("----------------");
        new Thread() {
            public void run() {
                try {
                    default_Marketorm_orm_list = mStoreMarketDbUtils.queryForAll();
                    default_MarketToporm_orm_list = mStoreMarketTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        if (so_sn.isEmpty() && bill_id == 0 && !scanHistory) {
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        }

        finish();
    }


    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();

    private void http_store_list(final int index, final int store_id) {
        OkHttpUtils.post()
                .url("http://api.example/store_api/Store/get_worker_store_list")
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
                    ResultModel<List<StoreSelectModel>> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                    });
                    int status = resultModel.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        MyApplication.StoreList = resultModel.getData();
                        openStoreDialog(index, store_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    Dialog dialog;

    private void openStoreDialog(int index, int store_id) {
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();

        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean temp_s = new StoreBean();
            temp_s.setStore_id(StoreSelect.get(i).getStore_id());
            temp_s.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(temp_s);
        }

        //布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, StoreBean storeModel, int position) {
                holder.setText(R.id.type_name, storeModel.getStore_name());

                if (store_id == storeModel.getStore_id()) {
                    storeModel.setIsChecked(1);
                } else {
                    storeModel.setIsChecked(0);
                }

                if (storeModel.getIsChecked() == 1)
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                else
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        StoreBean StoreBeanTemp = (StoreBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setSore(StoreBeanTemp.getStore_id(), StoreBeanTemp.getStore_name());
                    }
                }
            }
        });
    }

    private List<ShengchanModel> mShengchanModels = new ArrayList<>();

    public void getGoodsShengchanData(int goods_id) {
        OkHttpUtils.post()
                .url("http://api.example/store_api/site/date_select")
                .addParams("goods_id", "" + goods_id)
                .addParams("type", "goods_pd")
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
                LogUtil.e("获取商品生产信息---" + s);
                try {
                    ResultModel<List<ShengchanModel>> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<List<ShengchanModel>>>() {
                    });
                    mShengchanModels.clear();
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1) {
                        if (resultModel.getData() != null) {
                            int type_size = resultModel.getData().size();
                        }
                        mShengchanModels.addAll(resultModel.getData());
                        openShengchanDialog();
                    } else
                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                } catch (Exception e) {

                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    private void openShengchanDialog() {

        //布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_lie_popup, null);
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<ShengchanModel>(this, mShengchanModels, R.layout.item_dialog_jxc_lie_popup) {
            @Override
            public void convert(ViewHolder holder, ShengchanModel shengchanModel, int position) {
                holder.setText(R.id.tv_v1, shengchanModel.getGd_date());
                holder.setText(R.id.tv_v2, shengchanModel.getExp_date());
                holder.setText(R.id.tv_v3, shengchanModel.getPihao());
                holder.setText(R.id.tv_v4, shengchanModel.getAddr());
                holder.setText(R.id.tv_v5, "" + shengchanModel.getNum());
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ShengchanModel mShengchanModelTemp = (ShengchanModel) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setShengchan(mShengchanModelTemp.getGd_date(), mShengchanModelTemp.getExp_date(), mShengchanModelTemp.getPihao(), mShengchanModelTemp.getAddr());
                    }
                }
            }
        });
    }

    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    private int show_site_name = 0;

    private void httpBillSet() {
        OkHttpUtils.post()
                .url("http://api.example/store_api/worker/billset")
                .addParams("bill_type", "" + 1006)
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
                    ResultModel<BillSet> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<BillSet>>() {
                    });

                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1) {
                        mStoreGoodsCpWindow.BillSetShow(resultModel.getData());

                        jin_shou = resultModel.getData().getJin_shou();
                        jin_zeng = resultModel.getData().getJin_zeng();
                        jin_xiu = resultModel.getData().getJin_xiu();
                        jin_you = resultModel.getData().getJin_you();
                        show_site_name = resultModel.getData().getShow_site_name();
                        paySelectWindowMarket.PaySetQX(jin_you, jin_shou);

                        MyApplication.LOWER_PRICE = resultModel.getData().getLower_price();
                        MyApplication.LING_PRICE_NO_SAVE = resultModel.getData().getLing_price_no_save();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private void share_img() {
        if (bill_id > 0) {
            OkHttpUtils
                    .get()
                    .url("http://api.example/store_api/bill_market/market_share_img")
                    .addParams("market_id", "" + bill_id)
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        }

                        @Override
                        public void onResponse(Call call, Bitmap response) {
                            try {
                                share_img_Bitmap = response;

                                new ShareAction(mActivity)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener)
                                        .open();

                            } catch (Exception e) {

                            }
                        }
                    });
        }
    }

    private void showSharePopopwindow() {
        //布局
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);

        // 创建一个PopuWidow对象
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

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
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }

    private void http_yanse_list(final int index, final int yanse_id, int goods_id) {
        OkHttpUtils.post()
                .url("http://api.example/store_api/yanse/get_yanse_list")
                .addParams("goods_id", "" + goods_id)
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
                    ResultModel<List<YanseBean>> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<List<YanseBean>>>() {
                    });
                    int status = resultModel.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        MyApplication.YanseData = resultModel.getData();
                        openYanseDialog(index, yanse_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

}
