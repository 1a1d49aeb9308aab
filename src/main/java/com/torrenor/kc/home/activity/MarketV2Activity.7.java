package com.torrenor.kc.home.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketV2GoodsAdapter;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Form for creating a sales bill. It gathers customer, store, goods and payment data, then posts
 * them to save_market. On success it opens MarketDetailActivity.
 */
public class MarketV2Activity extends BasePrintLabelActivity {
    private int agent_id;
    private String agent_name;
    private String customer_name;
    private int department_id;
    private String department_name;
    /**
     * Sent as deduct_amount.
     */
    public double disSaleNum;
    /**
     * Sent as cash_amount.
     */
    public double hadSaleNum;
    private int logist_id;
    private EditText mEtCustomer;
    private EditText mEtLogistCode;
    private TextView mTvAgent;
    private TextView mTvAmount;
    private TextView mTvAmountHad;
    private TextView mTvBilltime;
    private TextView mTvCangku;
    private TextView mTvCount;
    private TextView mTvCount4;
    private TextView mTvDeliveryId;
    private EditText mTvDepartment;
    private TextView mTvFendianName;
    private TextView mTvGoodsCount;
    private EditText mTvLogistFee;
    private EditText mTvLogistWaitGet;
    private TextView mTvPay;
    private EditText mTvRemark;
    private TextView mTvWuliu;
    private int store_id;
    private String store_name;
    private int customer_id = 0;
    private int customer_gp_type = 0;
    List<GoodsBean> list = new ArrayList<>();
    List<Integer> goods_ids = new ArrayList<>();

    //payview两隐藏控件用来存储选择的收款id与名称
    String ids = "";
    String ids_money = "";

    /**
     * 列表数据
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    List<JsonGoodsBean> json_goods_data;

    /**
     * 底部按钮显示
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    /**
     * 是否可编辑
     */
    private boolean isEditable = true;
    /**
     * 初始开单ID
     */
    private int bill_id;
    /**
     * 单据编号
     */
    private String market_code = "";
    private int pre_page;
    /**
     * 审核状态
     */
    private int examine_status = 0;


    /**
     * time1 and time2 only feed the log line showing how long the request took.
     */
    long time1 = 0;
    long time2 = 0;
    private boolean commitSuccess = false;
    /**
     * 是否被草稿改变状态
     */
    private boolean isCaogao = false;
    /**
     * 标记是否已被返回键改变不能调用单据详情查看
     */
    private boolean customer_nkeyback = false;

    //订单编号
    private String so_sn = "";
    private String sc_tel = "";
    //联系人
    private String sc_name = "";

    //地址
    private String sc_address = "";

    private boolean scanHistory = false;
    private int go_fentan = 0;

    /**
     * Checks the form, expands colour/size rows, converts every row to smallest-unit JSON, and
     * submits the bill.
     */
    private void httpCommitBill() {
        //判断是否选择了客户  是否添加了商品
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        } else if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        // 数据处理 ,最后提交的goodsCommitData
        String goods_data = null;
        List<ScanResultBean> list = new ArrayList<>();
        //循环列表
        for (int i = 0; i < list_scan_result.size(); i++) {
            //仓库为空 跳出循环
            if (list_scan_result.get(i).getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }
            //有颜色尺码的情况
            if (list_scan_result.get(i).getGcclst() != null && list_scan_result.get(i).getGcclst().size() > 0) {
                //遍历获取颜色尺码
                for (int j = 0; j < list_scan_result.get(i).getGcclst().size(); j++) {
                    ScanResultBean inbillInfoBean = new ScanResultBean();
                    // Deep copy through a JSON round trip, so each colour/size row gets its own
                    // object and setting its size, colour and count leaves the original list entry
                    // and the other rows untouched. An item with 3 gcclst entries becomes 3 rows,
                    // each carrying one entry's count as unit_count.
                    inbillInfoBean = JSON.parseObject(JSON.toJSONString(list_scan_result.get(i)), new TypeReference<ScanResultBean>() {
                    });
                    inbillInfoBean.setChima_id(inbillInfoBean.getGcclst().get(j).getChima_id());
                    inbillInfoBean.setYanse_id(inbillInfoBean.getGcclst().get(j).getYanse_id());
                    inbillInfoBean.setUnit_count(inbillInfoBean.getGcclst().get(j).getCount());
                    list.add(inbillInfoBean);
                }
            } else {
                list.add(list_scan_result.get(i));
            }
        }
        list = fentan(list);

        json_goods_data = new ArrayList<JsonGoodsBean>();

        /***
         * 此处可以改为直接传model，现转化为JsonGoodsBean
         */
        for (ScanResultBean data : list) {

            // The same store check is repeated on the rows returned by fentan, which are the ones
            // actually sent.
            if (data.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }
            JsonGoodsBean jsonobj = new JsonGoodsBean();
            jsonobj.setGoods_name(data.getGoods_name());
            jsonobj.setGoods_sn(data.getGoods_sn());
            jsonobj.setGoods_id(data.getGoods_id());

            //提交到后台字段按最小单位提交
            jsonobj.setGoods_count(data.getUnit_count() * data.getUnit_relation() + "");
            jsonobj.setGoods_price(data.getUnit_price() / data.getUnit_relation() + "");
            // last_goods_unit takes priority over unit whenever it is non-null.
            if (data.getLast_goods_unit() != null) {
                jsonobj.setUnit(data.getLast_goods_unit());
            } else {
                jsonobj.setUnit(data.getUnit());
            }
            jsonobj.setUnit_desc(data.getUnit_desc());
            jsonobj.setUnit_count(data.getUnit_count());
            jsonobj.setUnit_price(data.getUnit_price());
            jsonobj.setUnit_relation(data.getUnit_relation());

            jsonobj.setGoods_discount(data.getGoods_discount());
            jsonobj.setSite_id(data.getSite_id());
            jsonobj.setSite_name(data.getSite_name());
            jsonobj.setStore_id(data.getStore_id());
            jsonobj.setStore_name(data.getStore_name());
            jsonobj.setLogist_id(logist_id);
            jsonobj.setLogist_name(mTvWuliu.getText().toString());
            jsonobj.setGoods_pd(data.getGoods_pd());
            jsonobj.setGoods_exp(data.getGoods_exp());
            jsonobj.setGoods_pihao(data.getGoods_pihao());
            jsonobj.setGoods_addr(data.getGoods_addr());
            //yanse_id
            jsonobj.setMg_yanse_id(data.getYanse_id());
            jsonobj.setMg_chima_id(data.getChima_id());
            //商品备注
            jsonobj.setGoods_marks(data.getGoods_marks());
            //是否为赠品
            jsonobj.setIs_gift(data.getIs_gift());
            //折扣传0-100之间
            if (TextUtils.isEmpty(data.getGoods_discount())) {
                jsonobj.setGoods_discount("100");
                jsonobj.setGoods_price_discount(data.getUnit_price());
            } else {
                jsonobj.setGoods_discount(data.getGoods_discount());
                if (data.getUnit_price() == 0) {
                    jsonobj.setGoods_price_discount(0.0);
                } else {
                    jsonobj.setGoods_price_discount(data.getZhejia());
                }
            }
            jsonobj.setPv_amount(data.getPv_amount());
            jsonobj.setIs_tejia(data.getIs_tejia());
            // Inserting at index 0 reverses the order, so goods_data lists rows last-to-first
            // compared with the fentan result.
            json_goods_data.add(0, jsonobj);
        }
        Gson gson = new Gson();
        goods_data = gson.toJson(json_goods_data);
        LogUtil.e("goods_data大小: " + goods_data.getBytes().length);

        String agent_id_str = "";
        String agent_name_str = "";
        // The agent id and name are sent only when the agent field shows text. Otherwise they are
        // sent as empty strings, even if agent_id still holds an old value.
        if (mTvAgent.getText().toString().length() > 0) {//代理
            agent_id_str = agent_id + "";
            agent_name_str = agent_name + "";
        }
        String logist_id_str = "";
        // The same rule applies to logistics: logist_id is sent only when the logistics field
        // shows text.
        if (mTvWuliu.getText().toString().length() > 0) {//物流
            logist_id_str = logist_id + "";
        }

        // The dialog is not shown and nothing is posted once the activity is finishing.
        if (mActivity.isFinishing())
            return;
        //开加载dialog
        CommitDialgUtil.showCommitDialog(this);
        //开单表单提交
        time1 = System.currentTimeMillis();
        LogUtil.e("Time1: " + time1);
        okHttpUtils.post().url("https://api.example/store_api/bill_market/save_market")
                .addParams("market_id", "" + bill_id)
                .addParams("market_code", "" + market_code)
                .addParams("bill_time", "" + mTvBilltime.getText().toString())
                .addParams("store_id", "" + store_id)
                .addParams("customer_id", "" + customer_id)
                .addParams("logist_id", "" + logist_id_str)
                .addParams("logist_name", "" + mTvWuliu.getText().toString())
                .addParams("agent_id", "" + agent_id_str)
                .addParams("agent_name", "" + agent_name_str)
                .addParams("department_id", "" + department_id)
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("logist_wait_get", mTvLogistWaitGet.getText().toString())
                .addParams("goods_data", goods_data)
                .addParams("ids", "" + ids)
                .addParams("ids_money", "" + ids_money)
                .addParams("cash_amount", "" + hadSaleNum)
                .addParams("deduct_amount", "" + disSaleNum)
                //提交状态设置   保存草稿就设置为3
                .addParams("examine_status", isCaogao == true ? "3" : "" + examine_status)
                .addParams("goodsstore", "2")
                //递单id
                .addParams("delivery_id", mTvDeliveryId.getText().toString())
                //分店名称
                .addParams("fendian_name", mTvFendianName.getText().toString())
                //销售订单编号
                .addParams("so_sn", so_sn)
                //联系人电话
                .addParams("sc_tel", sc_tel)
                //联系人
                .addParams("sc_name", sc_name)
                //地址
                .addParams("sc_address", sc_address)
                //物流单号
                .addParams("logist_code", mEtLogistCode.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("logist_fee", mTvLogistFee.getText().toString())
                .addParams("go_fentan", go_fentan + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Only a toast here. The dialog is handled in onAfter.
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                //弹框存在时间
                time2 = System.currentTimeMillis();
                LogUtil.e("Time2: " + (time2 - time1));
                LogUtil.e("onResponse:" + response);
                try {
                    // The response is parsed twice: fastjson gives the typed data with current_id,
                    // and Gson gives status and msg. A status of 1 with no data throws at
                    // getData() and is caught below.
                    ResultModel<BillPageIdModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                    });
                    CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                    // Status 101 goes to outSign(). Status 1 is success. Any other status shows
                    // the server message and keeps the page open.
                    if (commitSuccessBean.getStatus() == 101) {
                        outSign();
                    } else if (commitSuccessBean.getStatus() == 1) {
                        //后台提交成功关闭dialog
                        CommitDialgUtil.closeCommitDialog();
                        //提交成功跳转并关闭页面
                        clearOrmData();
                        Intent intent = new Intent(mActivity, MarketDetailActivity.class);
                        intent.putExtra("id", resultModel.getData().getCurrent_id());
                        intent.putExtra("list", (Serializable) list_scan_result);
                        startActivity(intent);
                        // Finishing means the user cannot go back to this bill form.
                        finish();

                    } else {
                        ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                    }
                    // Set for any response that parsed, including non-1 statuses. Only a parse
                    // exception leaves it unchanged. onAfter reads it to choose between closing
                    // and destroying the dialog.
                    commitSuccess = true;
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }

            @Override
            public void onAfter() {
                LogUtil.e("" + commitSuccess);
                if (commitSuccess) {
                    CommitDialgUtil.closeCommitDialog();
                } else {
                    CommitDialgUtil.destroyCommitDialog();
                }
            }
        });
    }

    //适配器
    private MarketV2GoodsAdapter adaper;

    /**
     * Resets the form to a new bill using the code and default store from marketCodeModel.
     */
    private void initAddGoodsView(MarketCodeModel marketCodeModel) {
        //底部关闭所有按钮图标，数据请求成功，按状态显示
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);
        //标记是否返回键
        customer_nkeyback = false;
        //清空所用初始数据
        bill_id = 0;
        market_code = marketCodeModel.getMarket_code();

        //标记回退使用清空从回退传入的数据
        sc_tel = "";
        sc_name = "";
        sc_address = "";
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (marketCodeModel != null) {
            market_code = marketCodeModel.getMarket_code();
            //pre_page>0 调整底部按钮
            pre_page = marketCodeModel.getPre_page();
            // Only a positive pre_page enables the pre_page button.
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);
        //显示编辑条件
        initViewStatus();
        // Customer and goods are kept when the form comes from a sales order (so_sn set) or from
        // scan history. Otherwise they are reset.
        if (so_sn.isEmpty() && !scanHistory) {
            //初始化客户
            customer_id = 0;
            customer_name = "";
            mEtCustomer.setText("");
            //重置客户价格设置
            customer_gp_type = 0;
            if (adaper != null) {
                adaper.setCustomer_gp_type(customer_gp_type);
            }
        }
        //日期时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(formatter.format(new Date()));
        //仓库
        store_id = 0;
        store_name = "";
        mTvCangku.setText("");
        //获取默认仓库设置权限
        if (marketCodeModel.getStore_list() != null && marketCodeModel.getStore_list().size() > 0) {
            store_id = marketCodeModel.getStore_list().get(0).getStore_id();
            store_name = marketCodeModel.getStore_list().get(0).getStore_name();
            mTvCangku.setText(store_name);
        }
        //部门
        department_id = 0;
        department_name = "";
        mTvDepartment.setText("");
        //payview清空数据
        ids = "";
        ids_money = "";
        mTvPay.setText("");
        //备注
        mTvRemark.setText("");
        //运费
        mTvLogistFee.setText("");
        //物流代收
        mTvLogistWaitGet.setText("");
        //递单id
        mTvDeliveryId.setText("");
        //分店名称
        mTvFendianName.setText("");
        //物流单号
        mEtLogistCode.setText("");
        mEtLogistCode.setText("");
        //商品数据
        if (so_sn.isEmpty() && !scanHistory) {
            goods_ids.clear();
            list_scan_result.clear();
        }
        adaper.notifyDataSetChanged();

        //合计金额（显示初始）
        if (bill_id == 0) {
            mTvGoodsCount.setText("");
            mTvCount.setText("");
            mTvCount.setText("");
            mTvCount4.setText("");
            mTvAmount.setText("");
            mTvAmountHad.setText("");
        }
        //商品数据改变   重新计算总价格
        totalGoodsData();
    }

}
