package com.torrenor.kc.home.activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StoreBillGoodsAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnTopDbUtils;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Screen that loads a sale by id from the lianying_marketreturns API and refills its header fields
 * and goods list from that sale.
 */
public class LianyingMarketReturnActivity extends BasePrintLabelActivity {
    private SwipeRecyclerView mLv;

    private TextView mTvCount;
    private TextView mTvCount4;
    private TextView mTvAmount;
    private TextView mTvAmountHad;

    private TextView mTvWuliu;
    private TextView mTvCangku;
    private TextView mTvFendianName;
    private TextView mTvBilltime;
    private EditText mTvRemark;

    private EditText  mEtCustomer;
    private TextView mTvPay, mTvAgent;
    private TextView mTvGoodsCount;

    private StoreLianyingMarketreturnDbUtils mStoreLianyingMarketreturnDbUtils;
    private StoreLianyingMarketreturnTopDbUtils mStoreLianyingMarketreturnTopDbUtils;

    private int customer_id=0, customer_gp_type = 0; //客户列表选中的customer_id
    private String customer_name;
    private int pre_page;
    private int next_page;


    //多付款方式的参数
    String ids = "";
    String ids_money ="";

    //已有的商品ID列表
    List<Integer> goods_ids = new ArrayList<>();

    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private StoreBillGoodsAdapter adaper;
    private Map<String, Boolean> bottomButtons = new HashMap<>();;
    private int bill_id = 0;
    private boolean should_get_orm = true;

    private int logist_id;
    private int store_id;
    private String store_name;
    private int agent_id;
    private String agent_name;

    Dialog dialog;


    //请求图url
    private void requestImg(final URL imgUrl) {
        //启动线程来加载网路图片
        new Thread(new Runnable() {
            // Android forbids network access on the main thread, so the stream is opened here.
            @Override
            public void run() {
                try {
                    //开启一个网络连接
                    //将网络图片转换成bitmap
                    Bitmap bitmap = BitmapFactory.decodeStream(imgUrl.
                            openStream());
                    //通知主线程去更新UI
                    showImg(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //在主线程中弹窗显示大图
    private void showImg(final Bitmap bitmap) {
        //此方法是Activity的方法用于在主线程User Interface线程中执行一段代码的操作
        runOnUiThread(new Runnable() {
            public void run() {
                //这里的代码块是在主线程内执行的

                View view = LayoutInflater.from(mActivity)
                        .inflate(R.layout.dialog_show_big_img, null);
                // Each call creates a new Dialog and replaces the one held in the field.
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);	//自定义Dialog的样式
                dialog.setContentView(view);
                dialog.show();
                ImageView iv_big_goods = view.findViewById(R.id.iv_big_goods);

                iv_big_goods.setImageBitmap(bitmap);
            }
        });
    }


    //销售单详情
    private void http_get_shouyan_market_dan(int id) {
        setLoadLoadingView();
        LogUtil.e("销售单详情数据id" + id);
        OkHttpUtils.post().url("https://api.example/store_api/lianying_marketreturns/get_shouyan_market_dan")
                .addParams("market_id", "" + id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("销售单详情数据cooo" + e.getMessage());
                // A failed request closes the screen rather than leaving an empty form.
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("销售单详情数据" + response);
                try {
                    ResultModel<MarketInfoModel> backModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<MarketInfoModel>>() {
                            });
                    // Status 101 goes to outSign() and 1 means success. Any other status shows the
                    // server message over the error view.
                    if (backModel.getStatus() == 101) {
                        outSign();
                    } else if (backModel.getStatus() == 1) {
                        // Scrolls back to the top so the new bill is shown from its first row.
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        initShouyanData(backModel.getData());

                        // The local tables are cleared only after the loaded sale is on screen,
                        // and only on status 1. An error or a failed parse leaves them untouched.
                        should_get_orm = false;
                        mStoreLianyingMarketreturnDbUtils.deleteMulGoods();
                        mStoreLianyingMarketreturnTopDbUtils.deleteMulGoods();
                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, backModel.getMsg());
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    private void initShouyanData(MarketInfoModel info) {
        // A null payload returns before any field is reset, so the previous form stays as it was.
        // getBill_data() is assumed non-null from here on.
        if (info == null) return;

        // Reset to 0 even though a sale was just loaded.
        bill_id = 0;
        pre_page = info.getPre_page();
        next_page = info.getNext_page();

        // 底部按钮的处理
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);

        initViewStatus();


        customer_id = info.getBill_data().getCustomer_id();
        customer_name = info.getBill_data().getCustomer_name();
        mEtCustomer.setText(customer_name);
        customer_gp_type = info.getBill_data().getCustomer_gp_type();
        mTvBilltime.setText(DateFormat.changeDateTwo(info.getBill_data().getBill_time()));
        mTvFendianName.setText(""+info.getBill_data().getFendian_name());

        logist_id = 0;
        mTvWuliu.setText("");
        // The header warehouse comes from MyApplication, while each row keeps the store_id sent
        // with its goods.
        store_id = MyApplication.init_store_id;
        store_name = MyApplication.init_store_name;
        mTvCangku.setText(store_name);

        ids = "";
        ids_money = "";
        mTvPay.setText("");

        agent_id = 0;
        agent_name ="";
        mTvAgent.setText("");

        logist_id = 0;
        mTvWuliu.setText("");
        mTvRemark.setText("");
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");

        // Both lists are cleared together so no rows from an earlier load remain.
        goods_ids.clear();

        list_scan_result.clear();

        if (info.getBill_data().getGoods() != null) {
            // Goods are walked from last to first, so list_scan_result and goods_ids hold them in
            // reverse server order. Both lists are filled in the same step, so the same index
            // refers to the same goods in each.
            for (int i = info.getBill_data().getGoods().size()-1; i >= 0; i--) {
                MarketInfoModel.BillInfo.GoodsBean goods = info.getBill_data().getGoods().get(i);

                ScanResultBean sr = new ScanResultBean();
                sr.setGoods_id(goods.getGoods_id());
                sr.setGoods_img(goods.getGoods_img());
                sr.setGoods_big_img(goods.getGoods_big_img());
                sr.setGoods_name(goods.getGoods_name());

                sr.setGoods_tag(goods.getGoods_tag());
                sr.setGoods_sn(goods.getGoods_sn());
                sr.setGoods_spec(goods.getGoods_spec());
                sr.setGoods_model(goods.getGoods_model());

                sr.setGoods_price(goods.getGoods_price());
                sr.setGoods_price1(goods.getGoods_price1());
                sr.setGoods_price2(goods.getGoods_price2());
                sr.setGoods_price3(goods.getGoods_price3());
                sr.setGoods_price4(goods.getGoods_price4());
                sr.setGoods_price5(goods.getGoods_price5());
                sr.setGoods_price6(goods.getGoods_price6());

                sr.setGoods_ph_price(goods.getGoods_ph_price());
                sr.setGoods_average_in_price(goods.getGoods_average_in_price());
                sr.setGoods_cost_price(goods.getGoods_cost_price());
                sr.setSc_last_price(goods.getSc_last_price());
                sr.setLast_goods_price(Double.parseDouble(goods.getMg_goods_price()));

                sr.setGoods_unit(goods.getGoods_unit());
                sr.setGoods_count(Double.parseDouble(goods.getMg_goods_count()));
                sr.setNumber(Double.parseDouble(goods.getMg_goods_count()));
                sr.setUnit(goods.getUnit());
                sr.setUnit_desc(goods.getUnit_desc());
                sr.setUnit_count(goods.getUnit_count());
                sr.setUnit_relation(goods.getUnit_relation());
                sr.setUnit_price(goods.getUnit_price());
                sr.setUnit_list(goods.getUnit_list());
                // This overwrites the value set from getMg_goods_price() above, so the row keeps
                // the parsed getMg_unit_price().
                sr.setLast_goods_price(Double.parseDouble(goods.getMg_unit_price()));
                sr.setZhejia(goods.getMg_zhejia());
                // Scaled by 100 before being stored as text, e.g. "0.85" becomes "85.0". Like the
                // other parseDouble calls, a null or non-numeric value throws here. The caller's
                // empty catch then drops the rest, so the adapter is not notified and totals are
                // not recomputed.
                sr.setGoods_discount(""+(Double.parseDouble(goods.getMg_goods_discount()) * 100));

                sr.setSite_name("");
                sr.setSite_id(0);
                sr.setStore_id(goods.getStore_id());
                sr.setStore_name(goods.getStore_name());
                sr.setGoods_sub_unit(goods.getGoods_sub_unit());
                sr.setGoods_sub_unit2(goods.getGoods_sub_unit2());
                sr.setGoods_sub_price(goods.getGoods_sub_price());
                sr.setGoods_sub_price2(goods.getGoods_sub_price2());

                sr.setGoods_info_marks(goods.getGoods_marks());
                sr.setGoods_marks("");

                sr.setYanse_name("");
                sr.setYanse_id(0);
                sr.setChima_id(0);
                sr.setChima_name("");

                list_scan_result.add(sr);

                goods_ids.add(goods.getGoods_id());
            }
        }

        // Runs once after the whole list is rebuilt, then the totals are recomputed.
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }
}
