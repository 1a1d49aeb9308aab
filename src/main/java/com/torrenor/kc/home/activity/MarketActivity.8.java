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
import com.torrenor.kc.bean.CommitMarketGoodsBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StoreMarketDbUtils;
import com.torrenor.kc.ormlite.StoreMarketTopDbUtils;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MarketActivity extends BasePrintLabelActivity {

    private TextView mTvBilltime, mTvAgent, mTvWuliu, mTvCangku, mTvFendianName, mTvDeliveryId;
    private EditText mTvLogistWaitGet;
    private EditText mTvRemark,mTvLogistFee;
    private SwipeRecyclerView mLv;
    private int customer_id = 0;
    private int agent_id;
    private String agent_name;
    private int store_id;
    private int logist_id;
    String ids = "";
    String ids_money = "";
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private int bill_id;
    private int department_id;
    //销售折后金额(实收)
    public double hadSaleNum;
    //销售抹零(优惠)
    public double disSaleNum;
    Dialog dialog;

    private int default_pay_id = 0;
    private String default_pay_name = "";

    private boolean isEditable = true;//默认可编辑

    //获取单据历史数据
    private StoreMarketTopDbUtils mStoreMarketTopDbUtils;
    private StoreMarketDbUtils mStoreMarketDbUtils;
    private String market_code = "";

    private boolean commitCaogaoSuccess = false;
    private EditText mEtLogistCode;//运单号
    int select_goods_id = 0;//当前打印的商品id
    private boolean should_get_orm = true;
    private String so_sn = "";
    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";
    private int go_fentan = 0;
    private int next_page;

    private void httpBillDetail(int bill_id, Boolean is_copy) {
        setLoadLoadingView();
        OkHttpUtils
                .post()
                .url("http://erp.example/store_api/Market/get_market_info_v2")
                .addParams("market_id", bill_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("httpBillDetail-err-2: " + e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("销售单详情数据" + response);
                        try {
                            ResultModel<MarketInfoModel> re = JSON.parseObject(response, new TypeReference<ResultModel<MarketInfoModel>>() {
                            });
                            int status = re.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                //完成编辑
                                isEditable = false;

                                //清空原order表数据 清空store_market数据
                                mStoreMarketDbUtils.deleteMulGoods();
                                mStoreMarketTopDbUtils.deleteMulGoods();

                                MarketInfoModel temp = re.getData();
                                if (is_copy) {
                                    initBillCopyGoodsView(temp);
                                } else {
                                    initEditGoodsView(temp);
                                }

                                should_get_orm = false;
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, re.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("httpBillDetail-err: " + e.getMessage());
                            httpBillDetail(next_page , false);
                        }
                    }
                });
    }

    public void printMarketDetail() {
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bill_id", bill_id);
        bundle.putInt("bill_type", 1006);
        Intent it = new Intent();
        it.putExtras(bundle);
        it.setClass(this, PrintSelectActivity.class);
        startActivity(it);
    }

    private void httpCommitDraft() {

        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }

        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }


        fentan();

        CommitDialgUtil.showCommitDialog(this);

        List<CommitMarketGoodsBean> listCommit = new ArrayList<>();
        for (ScanResultBean item : list_scan_result) {
            if (item.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            CommitMarketGoodsBean bean = new CommitMarketGoodsBean();
            bean.setGoods_id(item.getGoods_id());
            bean.setGoods_count(item.getUnit_count() * item.getUnit_relation() + "");
            bean.setGoods_price(item.getUnit_price() / item.getUnit_relation() + "");
            bean.setUnit(item.getUnit());
            bean.setUnit_desc(item.getUnit_desc());
            bean.setUnit_count(item.getUnit_count());
            bean.setUnit_price(item.getUnit_price());
            bean.setUnit_relation(item.getUnit_relation());
            bean.setGoods_discount(item.getGoods_discount());
            bean.setStore_id(item.getStore_id());
            bean.setStore_name(item.getStore_name());
            bean.setSite_id(item.getSite_id());
            bean.setSite_name(item.getSite_name());
            bean.setGoods_marks(item.getGoods_marks());
            bean.setMg_yanse_id(item.getYanse_id());
            bean.setMg_chima_id(item.getChima_id());
            bean.setIs_gift(item.getIs_gift());

            if (TextUtils.isEmpty(item.getGoods_discount())) {
                bean.setGoods_discount("100");
                bean.setGoods_price_discount(item.getUnit_price());
            } else {
                bean.setGoods_discount(item.getGoods_discount());
                if (item.getUnit_price() == 0.0) {
                    bean.setGoods_price_discount(0.0);
                } else {
                    bean.setGoods_price_discount(item.getZhejia());
                }
            }

            bean.setPv_amount(item.getPv_amount());
            bean.setIs_tejia(item.getIs_tejia());

            listCommit.add(0, bean);
        }

        String goodsJson = new Gson().toJson(listCommit);

        String agent_id1 = "";
        String agent_name1 = "";

        if (mTvAgent.getText().toString().length() > 0) {
            agent_id1 = agent_id + "";
            agent_name1 = agent_name + "";
        }

        String logist_id1 = "";
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id1 = logist_id + "";
        }

        OkHttpUtils
                .post()
                .url("http://erp.example/store_api/bill_market/save_market")
                .addParams("market_id", bill_id + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")//单据时间
                .addParams("market_code", market_code)//单据编号
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")//客户id
                .addParams("logist_id", logist_id1)
                .addParams("logist_name", mTvWuliu.getText().toString() + "")//物流名字
                .addParams("agent_id", agent_id1)
                .addParams("agent_name", agent_name1)//代理商名字
                .addParams("bill_marks", mTvRemark.getText().toString() + "")
                .addParams("logist_wait_get", mTvLogistWaitGet.getText().toString() + "")//物流代收款
                .addParams("goods_data", goodsJson)
                .addParams("ids", ids)
                .addParams("ids_money", "" + ids_money)
                .addParams("department_id", department_id + "")
                .addParams("cash_amount", "" + hadSaleNum)
                .addParams("deduct_amount", "" + disSaleNum)// 优惠金额
                .addParams("iscaogao", "1")// 是否保存草稿
                .addParams("examine_status", "3")
                .addParams("goodsstore", "2")
                .addParams("delivery_id", mTvDeliveryId.getText().toString())//配送单号
                .addParams("fendian_name", mTvFendianName.getText().toString())//分店名称
                .addParams("so_sn", so_sn)
                .addParams("sc_tel", sc_tel)
                .addParams("sc_name", sc_name)
                .addParams("sc_address", sc_address)
                .addParams("logist_code", mEtLogistCode.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("logist_fee", mTvLogistFee.getText().toString())
                .addParams("go_fentan",""+go_fentan)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<BillPageIdModel> re = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });
                            CommitSuccessBean marketDraftBean = new Gson().fromJson(response, CommitSuccessBean.class);
                            int status = re.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                //生成草稿成功
                                CommitDialgUtil.closeCommitDialog();
                                //清空单据缓存信息
                                clearOrmData();

                                Intent it = new Intent(mActivity, MarketDetailActivity.class);
                                it.putExtra("id", re.getData().getCurrent_id());
                                it.putExtra("list", (Serializable) list_scan_result);
                                startActivity(it);
                                finish();
                            } else {
                                ToastUtils.showCenterToast(mActivity, re.getMsg());
                            }

                        } catch (Exception e) {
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


    public void http_getJxc_logist() {//物流信息列表
        OkHttpUtils
                .post()
                .url("http://erp.example/store_api/Logist/get_logist_list")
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
                            ResultModel<List<LogistBean>> al = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {
                            });
                            int status = al.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.LogistData = al.getData();
                                openTransDialog();
                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openTransDialog() {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        final CommonAdaper<LogistBean> adapter = new CommonAdaper<LogistBean>(MarketActivity.this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean logistBean, int position) {
                holder.setText(R.id.type_name, logistBean.getLogist_name());
                holder.setText(R.id.type_dibu, logistBean.getLogist_card());
                if (logist_id == logistBean.getLogist_id()) {
                    logistBean.setIsChecked(1);
                } else {
                    logistBean.setIsChecked(0);
                }
                if (logistBean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        };
        listView.setAdapter(adapter);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean item = (LogistBean) parent.getAdapter().getItem(position);
                    logist_id = item.getLogist_id();
                    String bigName = item.getLogist_name();
                    item.setIsChecked(1);//设置选中
                    mTvWuliu.setText(bigName);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("key1", "value1");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putString("key2", "value2");
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.getString("key1");
            savedInstanceState.getString("key2");
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 开始打印/显示提示
     */
    public void startPrint(final int type, final int nub, final int uid, final int num) {
        openPrintHint(mTvCangku);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.post()
                        .url("http://erp.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id", select_goods_id + "")
                        .addHeader("v", "1")
                        .addHeader("login_token", getToken().toString())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                LogUtil.e(e.toString());
                                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                LogUtil.e(response);
                                try {
                                    ResultModel<SelectGoodsModel> re = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {
                                    });
                                    int status = re.getStatus();
                                    if (status == 101) {
                                        outSign();
                                    } else if (status == 1) {
                                        // 1: 打印中, 2: 打印结束
                                        mPrintHandler.obtainMessage(1, (1 + "/" + 1)).sendToTarget();
                                        sendLabel_40_30(mActivity, type, nub, uid, re.getData());
                                        mPrintHandler.obtainMessage(2).sendToTarget();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, re.getMsg());
                                    }
                                } catch (Exception e) {
                                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                                }
                            }
                        });
            }
        });
    }

    public void get_pay_list() {//支付方式列表
        OkHttpUtils
                .post()
                .url("http://erp.example/store_api/pay/get_pay_list")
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
                            TypeReference<ResultModel<List<PayModel>>> typeRef = new TypeReference<ResultModel<List<PayModel>>>() {
                            };
                            ResultModel<List<PayModel>> payResultModel = JSON.parseObject(response, typeRef);

                            int status = payResultModel.getStatus();

                            if (status == 101) {
                                outSign();
                            } else if (status == 1 && payResultModel.getData() != null && payResultModel.getData().size() > 0) {
                                List<PayModel> al = payResultModel.getData();
                                for (int i = 0; i < payResultModel.getData().size(); i++) {
                                    if (payResultModel.getData().get(i).getIs_default() == 1) {
                                        default_pay_id = payResultModel.getData().get(i).getPay_id();
                                        default_pay_name = payResultModel.getData().get(i).getPay_name();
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
