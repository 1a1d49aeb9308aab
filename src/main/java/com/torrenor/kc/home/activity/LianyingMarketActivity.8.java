package com.torrenor.kc.home.activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torrenor.kc.common.model.ShengchanModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.popopwindow.PaySelectWindowMarket;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StoreLianyingMarketDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreLianyingMarketTopDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketTopOrmBean;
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

public class LianyingMarketActivity extends BasePrintLabelActivity {

    private StoreLianyingMarketDbUtils mStoreLianyingMarketDbUtils;
    private StoreLianyingMarketOrmGoodsBean StoreLianyingMarketOrmGoodsBean;
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    private PaySelectWindowMarket paySelectWindowMarket;
    private int bill_id = 0;
    Dialog dialog;

    private PopupWindow mPopWindow;
    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;
    private Bitmap share_img_Bitmap;
    private int share_type = 1;

    //暂存
    private StoreLianyingMarketTopDbUtils mStoreLianyingMarketTopDbUtils;
    List<StoreLianyingMarketOrmGoodsBean> default_Marketorm_orm_list = null;
    List<StoreLianyingMarketTopOrmBean> default_MarketToporm_orm_list = null;
    private void saveDataToMarketOrmlite(List<ScanResultBean> list) {
        try {
            mStoreLianyingMarketDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        List<StoreLianyingMarketOrmGoodsBean> list111 = new ArrayList<StoreLianyingMarketOrmGoodsBean>();
        for (int i = 0; i < list.size(); i++) {
            StoreLianyingMarketOrmGoodsBean person = new StoreLianyingMarketOrmGoodsBean();
            person.setGoods_id(list.get(i).getGoods_id());
            person.setGoods_name(list.get(i).getGoods_name());
            person.setGoods_sn(list.get(i).getGoods_sn());
            person.setGoods_tag(list.get(i).getGoods_tag());
            person.setGoods_spec(list.get(i).getGoods_spec());
            person.setGoods_model(list.get(i).getGoods_model());
            person.setGood_code(list.get(i).getGood_code());
            person.setGoods_price(list.get(i).getGoods_price());
            person.setGoods_price1(list.get(i).getGoods_price1());
            person.setGoods_price2(list.get(i).getGoods_price2());
            person.setGoods_price3(list.get(i).getGoods_price3());
            person.setGoods_price4(list.get(i).getGoods_price4());
            person.setGoods_price5(list.get(i).getGoods_price5());
            person.setGoods_price6(list.get(i).getGoods_price6());
            person.setGoods_ph_price(list.get(i).getGoods_ph_price());
            person.setGoods_average_in_price(list.get(i).getGoods_average_in_price());
            person.setGoods_cost_price(list.get(i).getGoods_cost_price());
            person.setGoods_cost_price_show(list.get(i).getGoods_cost_price_show());
            person.setGoods_retail_price(list.get(i).getGoods_retail_price());
            person.setGoods_alliance_price(list.get(i).getGoods_alliance_price());
            person.setGoods_average_in_price_show(list.get(i).getGoods_average_in_price_show());
            person.setSc_last_price(list.get(i).getSc_last_price());
            person.setNumber(list.get(i).getNumber());
            person.setSecond_number(list.get(i).getSecond_number());
            person.setGoods_unit_relation(list.get(i).getGoods_unit_relation());
            person.setGoods_img(list.get(i).getGoods_img());
            person.setGoods_big_img(list.get(i).getGoods_big_img());
            person.setLast_goods_price(list.get(i).getLast_goods_price());
            person.setLast_unit_relation(list.get(i).getLast_unit_relation());
            person.setLast_goods_unit(list.get(i).getLast_goods_unit());
            person.setLast_ph_price(list.get(i).getLast_ph_price());
            person.setGoods_count(list.get(i).getGoods_count());
            person.setGoods_unit(list.get(i).getGoods_unit());
            person.setUnit_list(list.get(i).getUnit_list());
            person.setUnit(list.get(i).getUnit());
            person.setUnit_desc(list.get(i).getUnit_desc());
            person.setUnit_relation(list.get(i).getUnit_relation());
            person.setUnit_count(list.get(i).getUnit_count());
            person.setUnit_price(list.get(i).getUnit_price());
            person.setDefault_unit(list.get(i).getDefault_unit());
            person.setPresent_price(list.get(i).getPresent_price());
            person.setOf_unit(list.get(i).getOf_unit());
            person.setOf_unit_relation(list.get(i).getOf_unit_relation());
            person.setOf_unit_count(list.get(i).getOf_unit_count());
            person.setOf_unit_price(list.get(i).getOf_unit_price());
            person.setOf_unit_desc(list.get(i).getOf_unit_desc());
            person.setOf_goods_count(list.get(i).getOf_goods_count());

            person.setOf_goods_price(list.get(i).getOf_goods_price());
            person.setOf_goods_discount(list.get(i).getOf_goods_discount());
            person.setOf_goods_amount(list.get(i).getOf_goods_amount());
            person.setGoods_sub_tag(list.get(i).getGoods_sub_tag());
            person.setGoods_sub_tag2(list.get(i).getGoods_sub_tag2());
            person.setGoods_tag_remarks(list.get(i).getGoods_tag_remarks());
            person.setGoods_tag_ds(list.get(i).getGoods_tag_ds());
            person.setStore_id(list.get(i).getStore_id());
            person.setStore_name(list.get(i).getStore_name());
            person.setSite_id(list.get(i).getSite_id());
            person.setSite_name(list.get(i).getSite_name());
            person.setGoods_discount(list.get(i).getGoods_discount());
            person.setGoods_pd(list.get(i).getGoods_pd());
            person.setGoods_exp(list.get(i).getGoods_exp());
            person.setGoods_pihao(list.get(i).getGoods_pihao());
            person.setGoods_addr(list.get(i).getGoods_addr());
            person.setYanse_name(list.get(i).getYanse_name());
            person.setYanse_id(list.get(i).getYanse_id());
            person.setChima_id(list.get(i).getChima_id());
            person.setChima_name(list.get(i).getChima_name());
            person.setGoods_info_marks(list.get(i).getGoods_info_marks());
            person.setGoods_marks(list.get(i).getGoods_marks());
            person.setZhejia(list.get(i).getZhejia());
            list111.add(person);
        }

        try {
            mStoreLianyingMarketDbUtils.insert_list(list111);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void MarketOrmliteToMarket() {
        LogUtil.e("----------------");
        Thread mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    default_Marketorm_orm_list = mStoreLianyingMarketDbUtils.queryForAll();
                    default_MarketToporm_orm_list = mStoreLianyingMarketTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }) {
        };
        mThread.start();
    }

    @Override
    public void onBackPressed() {

        if (bill_id == 0) {
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        }
        finish();
    }

    List<GoodsBean> list = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private void http_store_list(final int index, final int store_id) {
        String url = "http://erp.example/store_api/Store/get_worker_store_list";

        OkHttpUtils.
                post().
                url(url).
                addHeader("v", "1").
                addHeader("login_token", getToken().toString()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<StoreSelectModel>> resultModel =
                                    JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                                    });
                            int result = resultModel.getStatus();
                            if (result == 101) {
                                outSign();
                            } else if (result == 1) {
                                MyApplication.StoreList = resultModel.getData();
                                openStoreDialog(index, store_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openStoreDialog(final int index, final int store_id) {
        StoreSelect = MyApplication.StoreList;

        StoreLst = new ArrayList<>();
        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean storeBean = new StoreBean();
            storeBean.setStore_id(StoreSelect.get(i).getStore_id());
            storeBean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(storeBean);
        }

        LayoutInflater factory = LayoutInflater.from(this);
        View menuView = factory.inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = (ListView) menuView.findViewById(R.id.lv_popup);
        CommonAdaper<StoreBean> carAgeAdapter = new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, StoreBean item, int position) {
                holder.setText(R.id.type_name, item.getStore_name());
                if (store_id == item.getStore_id())
                    item.setIsChecked(1);
                else
                    item.setIsChecked(0);


                if (item.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        };
        lv.setAdapter(carAgeAdapter);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(menuView);
        dialog.show();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        StoreBean storeBean = (StoreBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setSore(storeBean.getStore_id(), storeBean.getStore_name());
                    }
                }
            }
        });
    }

    private List<ShengchanModel> mShengchanModels = new ArrayList<>();

    public void getGoodsShengchanData(final int goods_id) {
        String url = "http://erp.example/store_api/site/date_select";

        OkHttpUtils.
                post().
                url(url).
                addParams("goods_id", goods_id + "").
                addParams("type", "goods_pd").
                addHeader("v", "1").
                addHeader("login_token", getToken().toString()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("获取商品生产信息---" + response);
                        try {
                            ResultModel<List<ShengchanModel>> resultModel =
                                    JSON.parseObject(response, new TypeReference<ResultModel<List<ShengchanModel>>>() {
                                    });
                            mShengchanModels.clear();
                            int result = resultModel.getStatus();
                            if (result == 101) {
                                outSign();
                            } else if (result == 1) {

                                if (resultModel.getData() != null)
                                    resultModel.getData().size();
                                mShengchanModels.addAll(resultModel.getData());
                                openShengchanDialog();
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    private void openShengchanDialog() {
        LayoutInflater factory = LayoutInflater.from(this);
        View menuView = factory.inflate(R.layout.dialog_jxc_lie_popup, null);
        ListView lv = (ListView) menuView.findViewById(R.id.lv_popup);
        CommonAdaper<ShengchanModel> carAgeAdapter = new CommonAdaper<ShengchanModel>(this, mShengchanModels, R.layout.item_dialog_jxc_lie_popup) {
            @Override
            public void convert(ViewHolder holder, ShengchanModel item, int position) {
                holder.setText(R.id.tv_v1, item.getGd_date());
                holder.setText(R.id.tv_v2, item.getExp_date());
                holder.setText(R.id.tv_v3, item.getPihao());
                holder.setText(R.id.tv_v4, item.getAddr());
                holder.setText(R.id.tv_v5, item.getNum() + "");

            }
        };
        lv.setAdapter(carAgeAdapter);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(menuView);
        dialog.show();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ShengchanModel shengchanModel = (ShengchanModel) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setShengchan(shengchanModel.getGd_date(), shengchanModel.getExp_date(), shengchanModel.getPihao(), shengchanModel.getAddr());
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

        String billtype = "1006";

        String url = "http://erp.example/store_api/worker/billset";

        OkHttpUtils.
                post().
                url(url).
                addParams("bill_type", billtype).
                addHeader("v", "1").
                addHeader("login_token", getToken().toString()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<BillSet> resultModel =
                                    JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                                    });
                            int result = resultModel.getStatus();
                            if (result == 101) {
                                outSign();
                            } else if (result == 1) {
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

            String url = "http://erp.example/store_api/bill_market/market_share_img";
            OkHttpUtils.
                    get().
                    url(url).
                    addParams("market_id", bill_id + "").
                    addHeader("v", "1").
                    addHeader("login_token", getToken().toString()).
                    build().
                    execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                            finish();
                        }

                        @Override
                        public void onResponse(Call call, Bitmap bitmap) {
                            try {
                                share_img_Bitmap = bitmap;
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener).open();
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }

    private void showSharePopopwindow() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        // 创建PopupWindow
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置ContentView
        mPopWindow.setContentView(contentView);

        tv_share_url = (TextView) contentView.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) contentView.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 1;
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener).open();
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });

        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);     //0.0-1.0
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
