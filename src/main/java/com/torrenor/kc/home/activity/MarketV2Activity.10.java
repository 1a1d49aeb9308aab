package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.common.model.ShengchanModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.popopwindow.PaySelectWindowMarket;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketV2GoodsAdapter;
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

public class MarketV2Activity extends BasePrintLabelActivity {
    private StoreMarketDbUtils mStoreMarketDbUtils;
    private StoreMarketTopDbUtils mStoreMarketTopDbUtils;
    private StoreMarketOrmGoodsBean StoreMarketOrmGoodsBean;

    private MarketV2GoodsAdapter adaper;

    Dialog dialog;
    List<GoodsBean> list = new ArrayList<>();

    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();

    private int bill_id ;

    List<StoreMarketOrmGoodsBean> default_Marketorm_orm_list = null;
    List<StoreMarketTopOrmBean> default_MarketToporm_orm_list = null;

    private Bitmap share_img_Bitmap;

    private PaySelectWindowMarket paySelectWindowMarket;

    private List<ShengchanModel> mShengchanModels = new ArrayList<>();

    private String so_sn = "";
    private boolean scanHistory = false;
    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    private int show_site_name = 0;



    private void saveDataToMarketOrmlite( List<ScanResultBean> list ){
        try {
            mStoreMarketDbUtils.deleteMulGoods();

        } catch (SQLException e) {
            e.printStackTrace();
        }



        if(bill_id == 0 && (so_sn.isEmpty())&&scanHistory==false) {
            List<StoreMarketOrmGoodsBean> StoreMarketgoodinsertlist = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                StoreMarketOrmGoodsBean upStoreMarketOrmGoodsBean = new StoreMarketOrmGoodsBean();
                // 转换为 StoreMarketOrmGoodsBean 批量增加到库表
                upStoreMarketOrmGoodsBean.setGoods_id(list.get(i).getGoods_id());
                upStoreMarketOrmGoodsBean.setGoods_name(list.get(i).getGoods_name());
                upStoreMarketOrmGoodsBean.setGoods_sn(list.get(i).getGoods_sn());
                upStoreMarketOrmGoodsBean.setGoods_tag(list.get(i).getGoods_tag());
                upStoreMarketOrmGoodsBean.setGoods_spec(list.get(i).getGoods_spec());
                upStoreMarketOrmGoodsBean.setGoods_model(list.get(i).getGoods_model());
                upStoreMarketOrmGoodsBean.setGood_code(list.get(i).getGood_code());
                upStoreMarketOrmGoodsBean.setGoods_price(list.get(i).getGoods_price());
                upStoreMarketOrmGoodsBean.setGoods_price1(list.get(i).getGoods_price1());
                upStoreMarketOrmGoodsBean.setGoods_price2(list.get(i).getGoods_price2());
                upStoreMarketOrmGoodsBean.setGoods_price3(list.get(i).getGoods_price3());
                upStoreMarketOrmGoodsBean.setGoods_price4(list.get(i).getGoods_price4());
                upStoreMarketOrmGoodsBean.setGoods_price5(list.get(i).getGoods_price5());
                upStoreMarketOrmGoodsBean.setGoods_price6(list.get(i).getGoods_price6());
                upStoreMarketOrmGoodsBean.setGoods_ph_price(list.get(i).getGoods_ph_price());
                upStoreMarketOrmGoodsBean.setGoods_average_in_price(list.get(i).getGoods_average_in_price());
                upStoreMarketOrmGoodsBean.setGoods_cost_price(list.get(i).getGoods_cost_price());
                upStoreMarketOrmGoodsBean.setSc_last_price(list.get(i).getSc_last_price());
                upStoreMarketOrmGoodsBean.setNumber(list.get(i).getNumber());
                upStoreMarketOrmGoodsBean.setSecond_number(list.get(i).getSecond_number());

                upStoreMarketOrmGoodsBean.setGoods_unit_relation(list.get(i).getGoods_unit_relation());
                upStoreMarketOrmGoodsBean.setGoods_img(list.get(i).getGoods_img());
                upStoreMarketOrmGoodsBean.setGoods_big_img(list.get(i).getGoods_big_img());

                upStoreMarketOrmGoodsBean.setLast_goods_price(list.get(i).getLast_goods_price());
                upStoreMarketOrmGoodsBean.setLast_unit_relation(list.get(i).getLast_unit_relation());
                upStoreMarketOrmGoodsBean.setLast_goods_unit(list.get(i).getLast_goods_unit());
                upStoreMarketOrmGoodsBean.setLast_ph_price(list.get(i).getLast_ph_price());

                upStoreMarketOrmGoodsBean.setGoods_count(list.get(i).getGoods_count());
                upStoreMarketOrmGoodsBean.setGoods_unit(list.get(i).getGoods_unit());
                upStoreMarketOrmGoodsBean.setUnit_list(list.get(i).getUnit_list());
                upStoreMarketOrmGoodsBean.setUnit(list.get(i).getUnit());
                upStoreMarketOrmGoodsBean.setUnit_desc(list.get(i).getUnit_desc());
                upStoreMarketOrmGoodsBean.setUnit_relation(list.get(i).getUnit_relation());
                upStoreMarketOrmGoodsBean.setUnit_count(list.get(i).getUnit_count());

                upStoreMarketOrmGoodsBean.setUnit_price(list.get(i).getUnit_price());
                upStoreMarketOrmGoodsBean.setDefault_unit(list.get(i).getDefault_unit());
                upStoreMarketOrmGoodsBean.setPresent_price(list.get(i).getPresent_price());
                upStoreMarketOrmGoodsBean.setOf_unit(list.get(i).getOf_unit());
                upStoreMarketOrmGoodsBean.setOf_unit_relation(list.get(i).getOf_unit_relation());
                upStoreMarketOrmGoodsBean.setOf_unit_count(list.get(i).getOf_unit_count());
                upStoreMarketOrmGoodsBean.setOf_unit_price(list.get(i).getOf_unit_price());
                upStoreMarketOrmGoodsBean.setOf_unit_desc(list.get(i).getOf_unit_desc());
                upStoreMarketOrmGoodsBean.setOf_goods_count(list.get(i).getOf_goods_count());
                upStoreMarketOrmGoodsBean.setOf_goods_price(list.get(i).getOf_goods_price());
                upStoreMarketOrmGoodsBean.setOf_goods_discount(list.get(i).getOf_goods_discount());
                upStoreMarketOrmGoodsBean.setOf_goods_amount(list.get(i).getOf_goods_amount());
                upStoreMarketOrmGoodsBean.setGoods_sub_tag(list.get(i).getGoods_sub_tag());
                upStoreMarketOrmGoodsBean.setGoods_sub_tag2(list.get(i).getGoods_sub_tag2());
                upStoreMarketOrmGoodsBean.setGoods_tag_remarks(list.get(i).getGoods_tag_remarks());
                upStoreMarketOrmGoodsBean.setGoods_tag_ds(list.get(i).getGoods_tag_ds());
                upStoreMarketOrmGoodsBean.setStore_id(list.get(i).getStore_id());
                upStoreMarketOrmGoodsBean.setStore_name(list.get(i).getStore_name());
                upStoreMarketOrmGoodsBean.setSite_id(list.get(i).getSite_id());
                upStoreMarketOrmGoodsBean.setSite_name(list.get(i).getSite_name());
                upStoreMarketOrmGoodsBean.setGoods_discount(list.get(i).getGoods_discount());
                upStoreMarketOrmGoodsBean.setGoods_pd(list.get(i).getGoods_pd());
                upStoreMarketOrmGoodsBean.setGoods_exp(list.get(i).getGoods_exp());
                upStoreMarketOrmGoodsBean.setGoods_pihao(list.get(i).getGoods_pihao());
                upStoreMarketOrmGoodsBean.setGoods_addr(list.get(i).getGoods_addr());
                upStoreMarketOrmGoodsBean.setYanse_name(list.get(i).getYanse_name());
                upStoreMarketOrmGoodsBean.setYanse_id(list.get(i).getYanse_id());
                upStoreMarketOrmGoodsBean.setChima_id(list.get(i).getChima_id());
                upStoreMarketOrmGoodsBean.setChima_name(list.get(i).getChima_name());
                upStoreMarketOrmGoodsBean.setGoods_info_marks(list.get(i).getGoods_info_marks());
                upStoreMarketOrmGoodsBean.setGoods_marks(list.get(i).getGoods_marks());
                upStoreMarketOrmGoodsBean.setIs_gift(list.get(i).getIs_gift());
                upStoreMarketOrmGoodsBean.setZhejia(list.get(i).getZhejia());
                upStoreMarketOrmGoodsBean.setIs_tejia(list.get(i).getIs_tejia());
                StoreMarketgoodinsertlist.add(upStoreMarketOrmGoodsBean);
            }
            try {
                mStoreMarketDbUtils.insert_list(StoreMarketgoodinsertlist);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

    }
    private void MarketOrmliteToMarket(){

        LogUtil.e("----------------");
        new Thread() {
            public void run() {
                try{
                    default_Marketorm_orm_list = mStoreMarketDbUtils.queryForAll();
                    default_MarketToporm_orm_list = mStoreMarketTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                }catch (SQLException e) {
                    e.printStackTrace();
                }

            }

        }.start();
    }
    @Override
    public void onBackPressed() {
        if(so_sn.isEmpty()&&bill_id == 0&&scanHistory==false) {
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        }
        finish();
    }

    private void http_store_list(final int index , final int store_id) {
        OkHttpUtils.post()//
                .url("http://erp.example/store_api/Store/get_worker_store_list")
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
                            ResultModel<List<StoreSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                            });
                            int status=resultModel.getStatus();
                            if (status==101) {
                                outSign();
                            } else if (status==1) {
                                List<StoreSelectModel> store_list = resultModel.getData();
                                MyApplication.StoreList = store_list;
                                openStoreDialog(index , store_id );
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    private void openStoreDialog(final int index , final int store_id ) {
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int u = 0; u < StoreSelect.size(); u++) {
            StoreBean StoreBean = new StoreBean();
            StoreBean.setStore_id(StoreSelect.get(u).getStore_id());
            StoreBean.setStore_name(StoreSelect.get(u).getStore_name());
            StoreLst.add(StoreBean);
        }
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listview = (ListView) view.findViewById(R.id.lv_popup);


        CommonAdaper<StoreBean> types_adaper = new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder helper, StoreBean item, int position) {
                helper.setText(R.id.type_name, item.getStore_name());
                if ( store_id == item.getStore_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }


                if (item.getIsChecked() == 1) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        };
        listview.setAdapter(types_adaper);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    StoreBean c = (StoreBean) parent.getAdapter().getItem(position);
                    list_scan_result.get(index).setStore_id(c.getStore_id());
                    list_scan_result.get(index).setStore_name(c.getStore_name());
                    list_scan_result.get(index).setSite_id( 0);
                    list_scan_result.get(index).setSite_name( "");
                    adaper.notifyItemChanged(index);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }

            }
        });
    }
    /**
     * 获取商品生产信息
     */
    public void http_getGoodsShengchanData(final int index , int goods_id) {
        OkHttpUtils.post()//
                .url("http://erp.example/store_api/site/date_select")
                .addParams("goods_id", goods_id + "")
                .addParams("type", "goods_pd")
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
                        LogUtil.e("获取商品生产信息---" + response);
                        try {
                            ResultModel<List<ShengchanModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ShengchanModel>>>() {
                            });
                            mShengchanModels.clear();
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                if (resultModel.getData() != null) {
                                    resultModel.getData().size();
                                }
                                mShengchanModels.addAll(resultModel.getData());

                                openShengchanDialog(index );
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

    private void openShengchanDialog(final int index ) {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_lie_popup, null);
        ListView listview = (ListView) view.findViewById(R.id.lv_popup);

        final CommonAdaper<ShengchanModel> types_adaper = new CommonAdaper<ShengchanModel>(this, mShengchanModels, R.layout.item_dialog_jxc_lie_popup) {
            @Override
            public void convert(ViewHolder helper, ShengchanModel item, int position) {
                helper.setText(R.id.tv_v1, item.getGd_date());
                helper.setText(R.id.tv_v2, item.getExp_date());
                helper.setText(R.id.tv_v3, item.getPihao());
                helper.setText(R.id.tv_v4, item.getAddr());
                helper.setText(R.id.tv_v5, item.getNum() + "");
            }
        };
        listview.setAdapter(types_adaper);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    ShengchanModel c = (ShengchanModel) parent.getAdapter().getItem(position);
                    list_scan_result.get(index).setGoods_pd(c.getGd_date()+"" );

                    list_scan_result.get(index).setGoods_exp(c.getExp_date()+"");
                    list_scan_result.get(index).setGoods_pihao( c.getPihao()+"" );
                    list_scan_result.get(index).setGoods_addr( c.getAddr()+"" );


                    adaper.notifyItemChanged(index);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }

            }
        });

    }

    private void httpBillSet() {

        OkHttpUtils.post()
                .url("http://erp.example/store_api/worker/billset")
                .addParams("bill_type", "1006")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");//网络异常
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<BillSet> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                            });

                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                if(adaper!=null){
                                    adaper.BillSetShow(resultModel.getData());
                                }
                                jin_shou = resultModel.getData().getJin_shou();
                                jin_zeng = resultModel.getData().getJin_zeng();
                                jin_xiu = resultModel.getData().getJin_xiu();
                                jin_you = resultModel.getData().getJin_you();
                                show_site_name = resultModel.getData().getShow_site_name();

                                paySelectWindowMarket.PaySetQX(jin_you , jin_shou );

                            }
                        }catch (Exception e){

                        }
                    }
                });
    }
    /**
     * 分享图片获取
     */
    private void share_img(){
        if(bill_id>0){
            OkHttpUtils
                    .get()
                    .url("http://erp.example/store_api/bill_market/market_share_img")
                    .addParams("market_id", bill_id+"")//单号id
                    .addHeader("v","1")
                    .addHeader("login_token",getToken().toString())
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");//网络异常
                        }
                        @Override
                        public void onResponse(Call call, Bitmap bitmap) {

                            try {
                                share_img_Bitmap = bitmap;
                                new ShareAction(mActivity)
                                        .setDisplayList( SHARE_MEDIA.WEIXIN,
                                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                                SHARE_MEDIA.QQ,
                                                SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener   )
                                        .open();


                            } catch (Exception e) {
                            }
                        }
                    });
        }


    }
}
