package com.torrenor.kc.home.activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.PurchaseV2Adapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StorePhDbUtils;
import com.torrenor.kc.ormlite.StorePhOrmGoodsBean;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 采购单
 */
public class PurchaseV2Activity extends BasePrintLabelActivity {

    private TextView mTvAgent;
    private TextView mTvWuliu;
    private TextView mTvCangku;
    private TextView mTvBilltime;
    private EditText mTvRemark;

    private PurchaseV2Adapter adaper;
    /**
     * 0 means no supplier has been chosen, and submitting is refused in that state.
     */
    private int supplier_id = 0;
    private String agent_name;
    private int agent_id;
    private int logist_id;
    private int store_id;
    String ids = "";
    String ids_money = "";
    /**
     * A value above 0 stops saveDataToMarketOrmlite from writing rows.
     */
    private int bill_id = 0;
    List<GoodsBean> list = new ArrayList();

    //b.现付金额
    public double hadSaleNum;
    //c.折让金额
    public double disSaleNum;
    /**
     * These are the bill rows. Submitting requires at least one.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    /**
     * Submits the purchase bill. A supplier and at least one scanned row are required before the
     * request is sent. Status 1 opens the bill detail with the returned id and finishes this
     * screen. Status 101 calls outSign. Any other status shows the server message.
     */
    private void httpCommitStockorderBill(){
        if (supplier_id == 0) {
            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        if(list_scan_result.size() == 0){
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        if(store_id == 0){
            ToastUtils.showCenterToast(mActivity, "请选择仓库");
        }
        CommitDialgUtil.showCommitDialog(this);
        String agent_id_str = "";
        String agent_name_str = "";
        List<JsonGoodsBean> goodsList = new ArrayList<>();
        for (ScanResultBean data_list : list_scan_result) {
            JsonGoodsBean data = new JsonGoodsBean();
            data.setGoods_name(data_list.getGoods_name());
            data.setGoods_tag(data_list.getGoods_tag());
            data.setGoods_sn(data_list.getGoods_sn());
            data.setGoods_id(data_list.getGoods_id());
            // goods_count is sent in the base unit as unit_count times unit_relation. For example,
            // 3 boxes with a relation of 12 are sent as 36.
            data.setGoods_count(""+data_list.getUnit_count()*data_list.getUnit_relation());
            // goods_price is sent per base unit as unit_price divided by unit_relation. For
            // example, a box price of 24 with a relation of 12 is sent as 2. The per-unit values
            // are also sent unchanged in the unit fields below.
            data.setGoods_price(""+data_list.getUnit_price()/data_list.getUnit_relation());
            // When a last unit is set, it takes priority over the row's own unit.
            if (data_list.getLast_goods_unit() != null) {
                data.setUnit(data_list.getLast_goods_unit());
            } else {
                data.setUnit(data_list.getUnit());
            }
            data.setUnit_desc(data_list.getUnit_desc());
            data.setUnit_count(data_list.getUnit_count());
            data.setUnit_price(data_list.getUnit_price());
            data.setUnit_relation(data_list.getUnit_relation());
            data.setGoods_discount(data_list.getGoods_discount());
            data.setSite_id(data_list.getSite_id());
            data.setSite_name(data_list.getSite_name());
            data.setGoods_marks(data_list.getGoods_marks());
            // Each row is inserted at index 0, so goods_data lists the rows in the reverse order
            // of list_scan_result.
            goodsList.add(0,data);
        }
        String goodsListStr = new Gson().toJson(goodsList);
        // Agent id and name are sent only when the agent text is non-empty. Otherwise both go as
        // empty strings.
        if(mTvAgent.getText().toString().length()>0){
            agent_id_str = ""+agent_id;
            agent_name_str = ""+agent_name;
        }
        String logist_id_str = "";
        // logist_id goes only when a logistics name is shown. logist_name always goes as the
        // visible text.
        if(mTvWuliu.getText().toString().length()>0){
            logist_id_str = ""+logist_id;
        }
        // The same ids value is sent as both "ids" and "pay_id". cash_amount and deduct_amount
        // come from hadSaleNum and disSaleNum.
        OkHttpUtils.post().url("https://erp.example/store_api/bill_stockorder/save_stockorder")
                .addParams("store_id",""+store_id)
                .addParams("supplier_id", ""+supplier_id)
                .addParams("bill_time", mTvBilltime.getText().toString())
                .addParams("goods_data", goodsListStr)
                .addParams("logist_id", logist_id_str)
                .addParams("logist_name", ""+mTvWuliu.getText().toString())
                .addParams("agent_id", agent_id_str)
                .addParams("agent_name", agent_name_str)
                .addParams("ids", ""+ids)
                .addParams("pay_id", ""+ids)
                .addParams("ids_money", ""+ids_money)
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("cash_amount", ""+hadSaleNum)
                .addParams("deduct_amount", ""+disSaleNum)
                .addHeader("v", "1").addHeader("login_token",getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("----3"+e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("----1"+response);
                        try {
                            // The returned data is the new bill's id as an Integer.
                            ResultModel<Integer> response1 = JSON.parseObject(response, new TypeReference<ResultModel<Integer>>() {});
                            if (response1.getStatus() == 101) {
                                outSign();
                            } else if (response1.getStatus() == 1) {
                                // Only status 1 reaches clearOrmData and the detail screen. Every
                                // other status keeps this screen and its rows.
                                clearOrmData();
                                CommitDialgUtil.closeCommitDialog();
                                Intent intent = new Intent(mActivity, StockorderDetailActivity.class);
                                // The id is placed under "id" as a Serializable Integer.
                                intent.putExtra("id", (Serializable) response1.getData());
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtils.showCenterToast(mActivity,response1.getMsg());
                            }
                        } catch (Exception e) {
                            // A response that cannot be parsed is only logged. The user sees no
                            // message.
                            LogUtil.e("----2 "+e.toString());
                        }
                        // This is set after any response, including a non-1 status or a parse
                        // failure. Only onError leaves it unchanged.
                        commitSuccess = true;
                    }
                    @Override
                    public void onAfter() {
                        // If a response arrived, the commit dialog is closed. Otherwise it is
                        // destroyed.
                        if(commitSuccess){
                            CommitDialgUtil.closeCommitDialog();
                        }else{
                            CommitDialgUtil.destroyCommitDialog();
                        }
                    }
                });
    }

    /**
     * Set to true by onResponse and read in onAfter to choose between closing and destroying the
     * commit dialog.
     */
    private boolean commitSuccess = false;


    /**
     * 2.物流信息
     */
    public void http_getJxc_logist(){
        OkHttpUtils.post().url("https://erp.example/store_api/Logist/get_logist_list")
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("物流信息"+response);
                try {
                    ResultModel<List<LogistBean>> response1 = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {});
                    int status = response1.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        // The list is cached in MyApplication.LogistData, which openTransDialog
                        // reads as its adapter data.
                        MyApplication.LogistData = response1.getData();
                        openTransDialog();
                    }
                } catch (Exception e) {
                    // Any parse or cast failure shows the same generic message.
                    ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * This one field is shared by the logistics and store dialogs. Opening either one replaces the
     * reference.
     */
    Dialog dialog;
    /**
     * 选择物流弹窗
     */
    private void openTransDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView lv_Trans = (ListView) view.findViewById(R.id.lv_popup);
        lv_Trans.setAdapter(new CommonAdaper<LogistBean>(this,MyApplication.LogistData,R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean data, int position) {
                holder.setText(R.id.type_name, data.getLogist_name());
                holder.setText(R.id.type_dibu, data.getLogist_card());
                // The checked flag is recomputed from logist_id on every bind, so the mark follows
                // the current selection and not flags left on the beans.
                if(logist_id == data.getLogist_id()){
                    data.setIsChecked(1);
                }else{
                    data.setIsChecked(0);
                }
                if (data.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }

            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        lv_Trans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This dismisses whichever dialog the shared field holds at the time of the click.
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean data = (LogistBean) parent.getAdapter().getItem(position);
                    logist_id = data.getLogist_id();
                    String value = data.getLogist_name();
                    data.setIsChecked(1);
                    mTvWuliu.setText(value);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                    saveDataToMarketTopOrmlite();
                }

            }
        });
    }


    /**
     * 开始打印
     */
    int select_goods_id = 0;
    /**
     * The goods are looked up by the select_goods_id field, not by a parameter. i, labels_xuhao
     * and paper_index are passed on to sendLabel_40_30.
     */
    public void startPrint(final int i, final int labels_xuhao, final int paper_index, final int keybord_label_num) {
        openPrintHint(mTvCangku);
        // The pool task only starts the asynchronous request. The response arrives on OkHttpUtils'
        // callback.
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.post().url("https://erp.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id",""+select_goods_id)
                        .addHeader("v", "1")
                        .addHeader("login_token", getToken().toString())
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                    }
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<SelectGoodsModel> response1 = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {});

                            if (response1.getStatus() == 101) {
                                outSign();
                            } else if (response1.getStatus() == 1) {
                                int print_number = 1;
                                // print_number is always 1, so the progress text is always "1/1".
                                // Message 2 follows once the label has been sent.
                                mPrintHandler.obtainMessage(1,print_number+"/"+1).sendToTarget();
                                sendLabel_40_30(mActivity,i, labels_xuhao, paper_index, response1.getData());
                                mPrintHandler.obtainMessage(2).sendToTarget();
                            } else {
                                ToastUtils.showCenterToast(mActivity,response1.getMsg());
                            }
                        } catch (Exception e) {
                            // Any exception here, including one thrown while sending the label,
                            // shows the "goods not found" message.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });

            }
        });

    }

    private StorePhDbUtils mStorePhDbUtils;
    private StorePhOrmGoodsBean StorePhOrmGoodsBean;

    /**
     * 7.打开仓库选择窗口
     */
    private  List<StoreSelectModel> StoreSelect = new ArrayList<>();
    /**
     * The store_id parameter hides the field of the same name. It is only used to mark which store
     * shows as selected.
     */
    private void http_store_list(final int index, final int store_id){
        OkHttpUtils.post().url("https://erp.example/store_api/Store/get_worker_store_list")
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network error re-sends the same request with the same arguments. There is no
                // retry count and no message to the user.
                http_store_list(index,store_id);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<StoreSelectModel>> response1 = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {});

                    int status = response1.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        // The store list is cached in MyApplication.StoreList, which
                        // openStoreDialog reads.
                        MyApplication.StoreList = response1.getData();
                        openStoreDialog(index,store_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    private List<StoreBean> StoreLst = new ArrayList<>();

    /**
     * Lets the user pick a store for one row. Each time it opens, new StoreBean objects are built
     * holding only id and name, so the checked flags start fresh.
     */
    private void openStoreDialog(final int index, final int store_id) {

        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int i=0;i<StoreSelect.size();i++){
            StoreBean sd = new StoreBean();
            sd.setStore_id(StoreSelect.get(i).getStore_id());
            sd.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(sd);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView lv_Trans = (ListView) view.findViewById(R.id.lv_popup);
        lv_Trans.setAdapter(new CommonAdaper<StoreBean>(this,StoreLst,R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, StoreBean data, int position) {
                holder.setText(R.id.type_name, data.getStore_name());
                // The current store is marked by comparing against the store_id parameter, not the
                // field.
                if(store_id == data.getStore_id()){
                    data.setIsChecked(1);
                }else{
                    data.setIsChecked(0);
                }
                if (data.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        lv_Trans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    StoreBean data = (StoreBean) parent.getAdapter().getItem(position);
                    // The chosen store is set only on the row at index. The bill-level store_id
                    // field stays unchanged.
                    list_scan_result.get(index).setStore_id(data.getStore_id());
                    list_scan_result.get(index).setStore_name(data.getStore_name());
                    // Changing a row's store clears its site to id 0 and an empty name, because a
                    // site goes with the store it was picked under.
                    list_scan_result.get(index).setSite_id(0);
                    list_scan_result.get(index).setSite_name("");
                    // Only the changed row is redrawn. Then the whole list is written to the local
                    // table and the totals are recomputed.
                    adaper.notifyItemChanged(index);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        });
    }

    /**
     * 把数据保存到离线数据
     */
    private void saveDataToMarketOrmlite(List<ScanResultBean> data_list) {
        // The stored rows are always deleted first, even when bill_id > 0. So when a bill id is
        // set, the stored rows are emptied and nothing new is written.
        try {
            mStorePhDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // bill_id above 0 skips the write, so only a bill without an id keeps its rows in the
        // local table.
        if(bill_id > 0){
            return;
        }
        List<StorePhOrmGoodsBean> StorePhOrmGoodsBean_list = new ArrayList();
        for (int i = 0; i <data_list.size() ; i++) {
            // This local variable hides the field of the same name. Only the local one is filled
            // here.
            StorePhOrmGoodsBean StorePhOrmGoodsBean = new StorePhOrmGoodsBean();

            StorePhOrmGoodsBean.setGoods_id(data_list.get(i).getGoods_id());
            StorePhOrmGoodsBean.setGoods_name(data_list.get(i).getGoods_name());
            StorePhOrmGoodsBean.setGoods_sn(data_list.get(i).getGoods_sn());
            StorePhOrmGoodsBean.setGoods_tag(data_list.get(i).getGoods_tag());
            StorePhOrmGoodsBean.setGoods_spec(data_list.get(i).getGoods_spec());
            StorePhOrmGoodsBean.setGoods_model(data_list.get(i).getGoods_model());
            StorePhOrmGoodsBean.setGood_code(data_list.get(i).getGood_code());
            StorePhOrmGoodsBean.setGoods_price(data_list.get(i).getGoods_price());
            StorePhOrmGoodsBean.setGoods_price1(data_list.get(i).getGoods_price1());
            StorePhOrmGoodsBean.setGoods_price2(data_list.get(i).getGoods_price2());
            StorePhOrmGoodsBean.setGoods_price3(data_list.get(i).getGoods_price3());
            StorePhOrmGoodsBean.setGoods_price4(data_list.get(i).getGoods_price4());
            StorePhOrmGoodsBean.setGoods_price5(data_list.get(i).getGoods_price5());
            StorePhOrmGoodsBean.setGoods_price6(data_list.get(i).getGoods_price6());
            StorePhOrmGoodsBean.setGoods_ph_price(data_list.get(i).getGoods_ph_price());
            StorePhOrmGoodsBean.setGoods_average_in_price(data_list.get(i).getGoods_average_in_price());
            StorePhOrmGoodsBean.setGoods_cost_price(data_list.get(i).getGoods_cost_price());
            StorePhOrmGoodsBean.setSc_last_price(data_list.get(i).getSc_last_price());
            StorePhOrmGoodsBean.setNumber(data_list.get(i).getNumber());
            StorePhOrmGoodsBean.setSecond_number(data_list.get(i).getSecond_number());
            StorePhOrmGoodsBean.setGoods_unit_relation(data_list.get(i).getGoods_unit_relation());
            StorePhOrmGoodsBean.setGoods_img(data_list.get(i).getGoods_img());
            StorePhOrmGoodsBean.setGoods_big_img(data_list.get(i).getGoods_big_img());

            //扫码结果特有
            StorePhOrmGoodsBean.setLast_goods_price(data_list.get(i).getLast_goods_price());
            StorePhOrmGoodsBean.setLast_unit_relation(data_list.get(i).getLast_unit_relation());
            StorePhOrmGoodsBean.setLast_goods_unit(data_list.get(i).getLast_goods_unit());
            StorePhOrmGoodsBean.setLast_ph_price(data_list.get(i).getLast_ph_price());
            StorePhOrmGoodsBean.setGoods_count(data_list.get(i).getGoods_count());


            StorePhOrmGoodsBean.setGoods_unit(data_list.get(i).getGoods_unit());
            StorePhOrmGoodsBean.setUnit_list(data_list.get(i).getUnit_list());
            StorePhOrmGoodsBean.setUnit(data_list.get(i).getUnit());
            StorePhOrmGoodsBean.setUnit_desc(data_list.get(i).getUnit_desc());
            StorePhOrmGoodsBean.setUnit_relation(data_list.get(i).getUnit_relation());
            StorePhOrmGoodsBean.setUnit_count(data_list.get(i).getUnit_count());
            StorePhOrmGoodsBean.setUnit_price(data_list.get(i).getUnit_price());
            StorePhOrmGoodsBean.setDefault_unit(data_list.get(i).getDefault_unit());
            StorePhOrmGoodsBean.setPresent_price(data_list.get(i).getPresent_price());

            StorePhOrmGoodsBean.setOf_unit(data_list.get(i).getOf_unit());
            StorePhOrmGoodsBean.setOf_unit_relation(data_list.get(i).getOf_unit_relation());
            StorePhOrmGoodsBean.setOf_unit_count(data_list.get(i).getOf_unit_count());
            StorePhOrmGoodsBean.setOf_unit_price(data_list.get(i).getOf_unit_price());
            StorePhOrmGoodsBean.setOf_unit_desc(data_list.get(i).getOf_unit_desc());
            StorePhOrmGoodsBean.setOf_goods_count(data_list.get(i).getOf_goods_count());
            StorePhOrmGoodsBean.setOf_goods_price(data_list.get(i).getOf_goods_price());
            StorePhOrmGoodsBean.setOf_goods_discount(data_list.get(i).getOf_goods_discount());
            StorePhOrmGoodsBean.setOf_goods_amount(data_list.get(i).getOf_goods_amount());
            StorePhOrmGoodsBean.setGoods_sub_tag(data_list.get(i).getGoods_sub_tag());
            StorePhOrmGoodsBean.setGoods_sub_tag2(data_list.get(i).getGoods_sub_tag2());
            StorePhOrmGoodsBean.setGoods_tag_remarks(data_list.get(i).getGoods_tag_remarks());
            StorePhOrmGoodsBean.setGoods_tag_ds(data_list.get(i).getGoods_tag_ds());
            StorePhOrmGoodsBean.setStore_id(data_list.get(i).getStore_id());
            StorePhOrmGoodsBean.setStore_name(data_list.get(i).getStore_name());
            StorePhOrmGoodsBean.setSite_id(data_list.get(i).getSite_id());
            StorePhOrmGoodsBean.setSite_name(data_list.get(i).getSite_name());
            StorePhOrmGoodsBean.setGoods_discount(data_list.get(i).getGoods_discount());
            StorePhOrmGoodsBean.setGoods_pd(data_list.get(i).getGoods_pd());
            //颜色/尺码
            StorePhOrmGoodsBean.setYanse_name(data_list.get(i).getYanse_name());
            StorePhOrmGoodsBean.setYanse_id(data_list.get(i).getYanse_id());
            StorePhOrmGoodsBean.setChima_id(data_list.get(i).getChima_id());
            StorePhOrmGoodsBean.setChima_name(data_list.get(i).getChima_name());
            //商品备注
            StorePhOrmGoodsBean.setGoods_info_marks(data_list.get(i).getGoods_info_marks());
            //明细备注
            StorePhOrmGoodsBean.setGoods_marks(data_list.get(i).getGoods_marks());
            StorePhOrmGoodsBean.setZhejia(data_list.get(i).getZhejia());

            StorePhOrmGoodsBean_list.add(StorePhOrmGoodsBean);
        }
        try {
            // A failed insert is only printed. Because the delete above has already run, the table
            // may be left empty.
            mStorePhDbUtils.insert_list(StorePhOrmGoodsBean_list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
