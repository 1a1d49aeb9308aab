package com.torrenor.kc.home.activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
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
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MarketV2Activity extends BasePrintLabelActivity  {

    private int agent_id;
    private String agent_name;
    private int bill_id;
    private int department_id;
    Dialog dialog;
    public double disSaleNum;
    public double hadSaleNum;
    private int logist_id;
    private EditText mEtLogistCode;
    private TextView mTvAgent;
    private TextView mTvBilltime;
    private TextView mTvCangku;
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;
    private EditText mTvLogistFee;
    private EditText mTvLogistWaitGet;
    private EditText mTvRemark;
    private TextView mTvWuliu;
    private int store_id;
    private int customer_id = 0;
    String ids = "";
    String ids_money = "";
    List<GoodsBean> list = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private int default_pay_id = 0;
    private String default_pay_name = "";
    private String market_code = "";
    private boolean commitCaogaoSuccess = false;
    int select_goods_id = 0;
    private String so_sn = "";
    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";
    private int go_fentan = 0;

    private void httpCommitDraft() {
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }

        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        CommitDialgUtil.showCommitDialog(MarketV2Activity.this);
        List<ScanResultBean> list = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            if (list_scan_result.get(i).getStore_id()==0){
                ToastUtils.showCenterToast(mActivity,"存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            if (list_scan_result.get(i).getGcclst() != null
                    && list_scan_result.get(i).getGcclst().size() > 0) {
                // one copy of the goods per size/colour entry
                for (int i1 = 0; i1 < list_scan_result.get(i).getGcclst().size(); i1++) {
                    ScanResultBean scanBean = new ScanResultBean();
                    scanBean = JSON.parseObject(JSON.toJSONString(list_scan_result.get(i)), new TypeReference<ScanResultBean>() {});
                    scanBean.setChima_id(scanBean.getGcclst().get(i1).getChima_id());
                    scanBean.setYanse_id(scanBean.getGcclst().get(i1).getYanse_id());
                    scanBean.setUnit_count(scanBean.getGcclst().get(i1).getCount());
                    list.add(scanBean);
                }
            } else {
                list.add(list_scan_result.get(i));
            }
        }
        List<ScanResultBean> list_back = fentan(list);
        List<JsonGoodsBean> list_goods = new ArrayList<>();
        for (ScanResultBean model : list_back) {
            if (model.getStore_id()==0){
                ToastUtils.showCenterToast(mActivity,"存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            JsonGoodsBean bean = new JsonGoodsBean();
            bean.setGoods_name(model.getGoods_name());
            bean.setGoods_sn(model.getGoods_sn());
            bean.setGoods_id(model.getGoods_id());
            bean.setGoods_count(model.getUnit_count() * model.getUnit_relation() + "");//库存数量
            bean.setGoods_price(model.getUnit_price() / model.getUnit_relation() + "");/*库存单位商品价格*/
            bean.setUnit(model.getUnit());
            bean.setUnit_desc(model.getUnit_desc());
            bean.setUnit_count(model.getUnit_count());
            bean.setUnit_price(model.getUnit_price());
            bean.setUnit_relation(model.getUnit_relation());
            bean.setGoods_discount(model.getGoods_discount());
            bean.setStore_id(model.getStore_id());
            bean.setStore_name(model.getStore_name());
            bean.setSite_id(model.getSite_id());
            bean.setSite_name(model.getSite_name());
            bean.setGoods_marks(model.getGoods_marks());
            bean.setMg_yanse_id(model.getYanse_id());
            bean.setMg_chima_id(model.getChima_id());
            bean.setIs_gift(model.getIs_gift());
            if (TextUtils.isEmpty(model.getGoods_discount())) {
                bean.setGoods_discount("100");
                bean.setGoods_price_discount(model.getUnit_price());//库存单位成交折价
            } else {
                bean.setGoods_discount(model.getGoods_discount());
                if (model.getUnit_price() == 0) {
                    bean.setGoods_price_discount(0);/*库存单位成交折价*/
                } else {
                    bean.setGoods_price_discount(model.getZhejia());//库存单位成交折价
                }
            }
            bean.setPv_amount(model.getPv_amount());
            bean.setIs_tejia(model.getIs_tejia());
            list_goods.add(0, bean);

        }
        String data_goods = new Gson().toJson(list_goods);
        String agent_id_str = "";
        String agent_name_str = "";
        String logist_id_str = "";
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id_str = agent_id + "";
            agent_name_str = agent_name + "";
        }
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id_str = logist_id+"";
        }
        OkHttpUtils
                .post()
                .url("http://jxc.store.example/store_api/bill_market/save_market")
                .addParams("market_id", bill_id + "")
                .addParams("bill_time", mTvBilltime.getText().toString()+"")
                .addParams("market_code", market_code)
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("logist_id", logist_id_str)
                .addParams("logist_name", mTvWuliu.getText().toString()+"")
                .addParams("agent_id", agent_id_str)
                .addParams("agent_name", agent_name_str)
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("logist_wait_get", mTvLogistWaitGet.getText().toString())
                .addParams("goods_data", data_goods + "")
                .addParams("ids", ids)
                .addParams("ids_money", ids_money + "")
                .addParams("department_id", department_id + "")
                .addParams("cash_amount", hadSaleNum + "")/*现金抵扣金额*/
                .addParams("deduct_amount", disSaleNum + "")/*抵扣金额*/
                .addParams("iscaogao", "1")
                .addParams("examine_status", "3")
                .addParams("goodsstore", "2")
                .addParams("delivery_id", mTvDeliveryId.getText().toString())
                .addParams("fendian_name", mTvFendianName.getText().toString())
                .addParams("so_sn", so_sn)
                .addParams("sc_tel", sc_tel)
                .addParams("sc_name", sc_name)
                .addParams("sc_address", sc_address)
                .addParams("logist_code", mEtLogistCode.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("logist_fee", mTvLogistFee.getText().toString())
                .addParams("go_fentan", go_fentan + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<BillPageIdModel> model = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {});
                            CommitSuccessBean bean= new Gson().fromJson(response, CommitSuccessBean.class);
                            if (model.getStatus() == 101) {
                                outSign();
                            }else if (model.getStatus() == 1) {
                                CommitDialgUtil.closeCommitDialog();
                                clearOrmData();
                                Intent intent = new Intent(mActivity, MarketDetailActivity.class);
                                intent.putExtra("id", model.getData().getCurrent_id());
                                intent.putExtra("list", (Serializable) list_scan_result);
                                startActivity(intent);
                                finish();
                            }else {
                                ToastUtils.showCenterToast(mActivity,model.getMsg() );
                            }
                        }catch (Exception e){

                        }
                        commitCaogaoSuccess = true;
                    }

                    @Override
                    public void onAfter() {
                        if (commitCaogaoSuccess) {
                            CommitDialgUtil.closeCommitDialog();
                        } else {
                            CommitDialgUtil.destroyCommitDialog();
                        }
                    }
                });

    }

    public void http_getJxc_logist() {
        OkHttpUtils
                .post()
                .url("http://jxc.store.example/store_api/Logist/get_logist_list")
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
                        LogUtil.e("物流信息" + response);
                        try {
                            ResultModel<List<LogistBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {});
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.LogistData = model.getData();
                                openTransDialog();
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openTransDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = view.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder viewHolder, LogistBean item, int position) {
                viewHolder.setText(R.id.type_name, item.getLogist_name());
                viewHolder.setText(R.id.type_dibu, item.getLogist_card());
                if (logist_id == item.getLogist_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
                if (item.getIsChecked() == 1) {
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);

        dialog.setContentView(view);
        dialog.show();
        //listView点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean item = ((LogistBean) parent.getAdapter().getItem(position));
                    logist_id = item.getLogist_id();
                    String logist_name = item.getLogist_name();
                    item.setIsChecked(1);
                    mTvWuliu.setText(logist_name);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("key1","value1");
        super.onSaveInstanceState(outState);
    }
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putString("key2","value2");
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if(savedInstanceState!=null){
            String key1_value=savedInstanceState.getString("key1");
            String key2_value=savedInstanceState.getString("key2");
        }

        super.onRestoreInstanceState(savedInstanceState);
    }

    public void startPrint(final int typea, final int count, final int unit, final int daylimit) {
        openPrintHint(mTvCangku);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils
                        .post()
                        .url("http://jxc.store.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id", select_goods_id + "")
                        .addHeader("v", "1")
                        .addHeader("login_token", getToken().toString())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                LogUtil.e(e + "");
                                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                LogUtil.e(response);
                                try {
                                    ResultModel<SelectGoodsModel> model = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {
                                    });
                                    if (model.getStatus() == 101) {
                                        outSign();
                                    } else if (model.getStatus() == 1) {
                                        mPrintHandler.obtainMessage(1, 1 + "/" + 1).sendToTarget();
                                        sendLabel_40_30(mActivity, typea, count, unit, model.getData());
                                        mPrintHandler.obtainMessage(2).sendToTarget();


                                    } else {
                                        ToastUtils.showCenterToast(mActivity, model.getMsg());
                                    }
                                } catch (Exception e) {
                                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                                }
                            }
                        });
            }
        });

    }


    public void get_pay_list() {
        OkHttpUtils
                .post()
                .url("http://jxc.store.example/store_api/pay/get_pay_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("11");
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("结算方式11---" + response);
                        try {
                            ResultModel<List<PayModel>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<PayModel>>>() {
                            });

                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                if (model.getData() != null) {
                                    if (model.getData().size() > 0) {


                                        for (int i = 0; i < model.getData().size(); i++) {
                                            if (model.getData().get(i).getIs_default() == 1) {
                                                default_pay_id = model.getData().get(i).getPay_id();
                                                default_pay_name = model.getData().get(i).getPay_name();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAfter() {
                    }

                });
    }
}
