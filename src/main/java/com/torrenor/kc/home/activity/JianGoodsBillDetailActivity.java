/*
 * Loads one picking bill from the server, lets the user record a picked quantity for each goods
 * line by typing or scanning, and submits those quantities. onCreate wires the clicks, init reads
 * bill_type, bill_id and isFromDoneSend from the intent, and http_getData fetches the bill.
 * setData then fills the header, builds the adapter over the shared goods list, and
 * getOrmliteToPage restores saved quantities through a background query and the handler. Quantity
 * changes from the adapter callback or a scan match are written to the local store by saveOrmlite.
 * A successful submit or a back press deletes that record. When isFromDoneSend is true, commit,
 * scanning and local saving are all disabled.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.JianGoodsBillDetailBean;
import com.torrenor.kc.bean.JianGoodsGoodsSnBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.YanOrderDetailGoodsDataBean;
import com.torrenor.kc.common.popopwindow.GoodsPicWindow;
import com.torrenor.kc.common.popopwindow.WmsJianGoodsSnCountWindow;
import com.torrenor.kc.databinding.ActivityYanOrderDetailBinding;
import com.torrenor.kc.home.adapter.JianGoodsBillDetailAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.WmsBillDbUtils;
import com.torrenor.kc.ormlite.WmsBillOrmBean;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 拣货单
 */
public class JianGoodsBillDetailActivity extends BaseActivity {
    private ActivityYanOrderDetailBinding mBinding;
    /**
     * Sent as bill_id to both endpoints and used with bill_type as the key of the locally saved
     * quantities.
     */
    private int bill_id;
    /**
     * Only 1006, 1022 and 1023 give bill_name a value in init; any other code leaves it null.
     */
    private int bill_type;
    private String bill_name;
    /**
     * True opens the bill read-only and makes http_getData send type "2" instead of "1".
     */
    private boolean isFromDoneSend;
    private JianGoodsBillDetailBean bill_data;
    private int worker_id;
    private double double_relation;
    private String goods_unit_relation;
    /**
     * Shared by the adapter, both scan handlers, judge, http_commit and saveOrmlite. setData
     * replaces it on every load, and the list-based goodsResult reorders it in place.
     */
    private List<JianGoodsBillDetailBean.GoodsBean> goods = new ArrayList<>();
    private JianGoodsBillDetailAdapter adaper;
    /**
     * Holds only the last goods_t_count that judge read.
     */
    private String mg_goods_count;
    /**
     * Rebuilt from goods before each submit and before each search request.
     */
    private List<YanOrderDetailGoodsDataBean> json_goods_data = new ArrayList<>();
    private Map<Integer, EditText> editViews = new HashMap<>();
    JianGoodsGoodsSnBean JianGoodsGoodsSnBean;
    private WmsBillOrmBean WmsBillOrmBean;
    MeidaPlayerUtil meidaPlayerUtil;
    WmsJianGoodsSnCountWindow wmsJianGoodsSnCountWindow;
    GoodsPicWindow goodsPicWindow;
    /**
     * Set by the search click and never reset. From then on, each load sends the current
     * quantities and skips the local restore.
     */
    boolean is_search = false;
    String search_keyword = "";
    private WmsBillDbUtils mWmsBillDbUtils;
    /**
     * Written by the background thread in getOrmliteToPage and read by the handler after message
     * 0.
     */
    List<WmsBillOrmBean> wms_orm_list = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityYanOrderDetailBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        // init must run before http_getData because it reads bill_id and bill_type from the intent
        // and creates mWmsBillDbUtils, which the restore in setData uses.
        bindClickEvent();
        initPageView();
        init();
        http_getData();
        meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));

    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();
        http_getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base class tears down.
        meidaPlayerUtil.release();
        super.onDestroy();
    }

    private void init() {
        returnBack(this);
        zxingScan(this);
        // getExtras must be non-null, so the launching intent has to carry these extras.
        bill_type = getIntent().getExtras().getInt("bill_type");
        bill_id = getIntent().getExtras().getInt("bill_id");//单据id
        isFromDoneSend = getIntent().getExtras().getBoolean("isFromDoneSend");
        // Only the sales code sets the title here. setData later sets the title from bill_name for
        // every code.
        if (bill_type == 1006) {
            bill_name = "销售单";
            mBinding.tvTitle.setText("销售单");
        } else if (bill_type == 1022) {
            bill_name = "零售单";
        } else if (bill_type == 1023) {
            bill_name = "换货单";
        }
        mBinding.sv.smoothScrollTo(0, 0);
        // 提交
        LinearLayout ll_commit = findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit);
        // When every line matches, this submits at once. Otherwise it opens the save popup, whose
        // confirm path reaches http_commit through the showSave callback registered below.
        ll_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (judge()) {
                    http_commit();
                } else {
                    CommonUtil.showPopopwindow_save(mActivity, "确定要保存吗", "保存", "拣货数量与订单不一致！");
                }
            }
        });
        // Read-only mode hides the commit button and disables the scan control. goodsResult and
        // saveOrmlite also check this flag.
        if (isFromDoneSend) {
            mBinding.llaS.setVisibility(View.GONE);
            mBinding.commonBottomView.llCommit.setVisibility(View.INVISIBLE);
            mBinding.commonBottomView.scan.setEnabled(false);
        }
        initSwipeMenu();
        goodsPicWindow = new GoodsPicWindow(mActivity);
        // Registered on CommonUtil for the save popup. isPop false only shows the repeated-submit
        // toast, and true submits.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean isPop) {
                if (!isPop) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                } else {
                    http_commit();
                }
            }
        });
        // If the constructor throws, mWmsBillDbUtils stays null and the error is only printed.
        try {
            mWmsBillDbUtils = new WmsBillDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * 判断拣货数量是否与订单一致
     */
    private boolean judge() {
        // The loop checks every line without stopping early, comparing the counts as doubles. An
        // empty count or empty input counts as a mismatch. For example, "5.00" against "5" is
        // equal, while "5.00" against "" makes the result false.
        boolean all_equal = true;
        for (int i = 0; i < goods.size(); i++) {
            mg_goods_count = goods.get(i).getGoods_t_count();
            String input_num = goods.get(i).getInput_num();
            if (TextUtils.isEmpty(mg_goods_count) || TextUtils.isEmpty(input_num)) {
                all_equal = false;
            } else {
                if (Double.parseDouble(mg_goods_count) != Double.parseDouble(input_num)) {
                    all_equal = false;
                }
            }
        }
        return all_equal;
    }


    /**
     * 提交
     */
    private void http_commit() {
        // Builds one entry per line as goods_t_id plus the typed quantity, including lines where
        // nothing was entered.
        json_goods_data = new ArrayList<>();
        for (JianGoodsBillDetailBean.GoodsBean goodBean : goods) {
            YanOrderDetailGoodsDataBean bean = new YanOrderDetailGoodsDataBean();
            bean.setGoods_t_id(goodBean.getGoods_t_id());
            bean.setNum(goodBean.getInput_num());
            json_goods_data.add(bean);
        }
        Gson gson = new Gson();
        String order_data = gson.toJson(json_goods_data);
        // The commit dialog opens before the request, and both callbacks close it.
        CommitDialgUtil.showCommitDialog(JianGoodsBillDetailActivity.this);
        OkHttpUtils.post()
                .url("https://api.example/store_api/wms/jian_submit")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", bill_type + "")
                .addParams("data", order_data + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        // Parsed with Gson outside any try block, unlike the fetch response.
                        CommitSuccessBean bean = new Gson().fromJson(response, CommitSuccessBean.class);
                        int status = bean.getStatus();
                        String msg = bean.getMsg();
                        ToastUtils.showCenterToast(mActivity, msg);
                        CommitDialgUtil.closeCommitDialog();
                        // Status 101 signs out. Status 1 clears the local draft, sends the
                        // "com.refresh" broadcast and closes the screen. Any other status only
                        // shows msg and leaves the screen open.
                        if (status == 101) {
                            outSign();
                        } else if (status == 1) {
                            delOrmlite();
                            sendBroadcast(new Intent("com.refresh"));
                            finish();
                        }
                    }
                });

    }

    /**
     * Runs a built-in sample response through the same status branching as http_getData. A parse
     * failure here calls reLoadingData, which fetches from the network.
     */
    private void http_getData_bei() {
        String json = "{\"status\":1,\"msg\":\"获取成功\",\"data\":{\"market_id\":237,\"examine_status\":1,\"market_code\":\"XS_3_20190125175310\",\"customer_id\":3059,\"customer_name\":\"测试客户2\",\"customer_unit_mobile\":\"2\",\"address\":\"\",\"customer_receivable_amount\":\"12.50\",\"store_id\":37,\"store_name\":\"1号仓库\",\"transport_id\":3,\"transport_name\":\"发货3\",\"agent_id\":0,\"agent_name\":\"\",\"logist_id\":3,\"logist_name\":\"创新物流3\",\"logist_bank_num\":\"\",\"logist_code\":\"885555\",\"pay_id\":6,\"pay_name\":\"银行转账6\",\"deduct_amount\":\"0.00\",\"real_amount\":\"12.50\",\"cash_amount\":\"0.00\",\"total_amount\":\"12.50\",\"logist_fee\":\"0.00\",\"delivery_man\":\"\",\"bill_marks\":\"\",\"e_deliver_name\":\"\",\"cre_time\":1548410032,\"update_time\":\"2019-01-25 17:57:52\",\"goods\":[{\"goods_id\":2507,\"goods_name\":\"曲面板灯\",\"mg_goods_count\":\"5.00\",\"mg_goods_price\":\"5.00\",\"goods_model\":\"aa35\",\"goods_spec\":\"4563\",\"mg_goods_discount\":\"0.50\",\"mg_goods_amount\":\"12.50\",\"goods_unit\":\"\",\"goods_sub_unit\":\"\",\"goods_unit_relation\":\"1.00\",\"site_id\":0,\"site_number\":null,\"goods_t_count\":\"1.00\",\"input_num\":\"1.00\"}],\"bill_time\":\"1.00\",\"bill_code\":\"1.00\"}}";
        ResultModel<JianGoodsBillDetailBean> model = JSON.parseObject(json, new TypeReference<ResultModel<JianGoodsBillDetailBean>>() {
        });
        try {
            int status = model.getStatus();
            String msg = model.getMsg();
            if (status == 101) {
                outSign();
            } else if (status == 1) {
                bill_data = model.getData();
                setData(bill_data);
            } else {
                setLoadErrorView();
                ToastUtils.showCenterToast(mActivity, msg);
            }
        } catch (Exception e) {
            reLoadingData();
        }
    }

    private void http_getData() {
        String order_json = "";
        // While searching, the quantities entered so far go out as order_data. This matters
        // because setData replaces goods with the response, and getOrmliteToPage skips the local
        // restore during a search.
        if (is_search) {
            json_goods_data = new ArrayList<>();
            for (JianGoodsBillDetailBean.GoodsBean goodBean : goods) {
                YanOrderDetailGoodsDataBean bean = new YanOrderDetailGoodsDataBean();
                bean.setGoods_t_id(goodBean.getGoods_t_id());
                bean.setNum(goodBean.getInput_num());
                json_goods_data.add(bean);
            }
            Gson gson = new Gson();
            order_json = gson.toJson(json_goods_data);
        }
        // Shows the loading state. setData switches to the normal view and the error branches
        // switch to the error view.
        setLoadLoadingView();
        OkHttpUtils.post().url("https://api.example/store_api/wms/jian_detail")
                .addParams("bill_type", bill_type + "")
                .addParams("bill_id", bill_id + "")
                .addParams("type", isFromDoneSend ? "2" : "1")
                .addParams("search_keyword", search_keyword + "")
                .addParams("order_data", order_json + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen, not only shows the error view.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<JianGoodsBillDetailBean> model = JSON.parseObject(response, new TypeReference<ResultModel<JianGoodsBillDetailBean>>() {
                            });
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                bill_data = model.getData();
                                setData(bill_data);
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            // A malformed response shows the error view, and reLoadingData can
                            // then retry.
                            setLoadErrorView();
                        }

                    }
                });
    }

    private void setData(JianGoodsBillDetailBean data) {
        // The title is applied here for every bill code, since init sets it only for 1006.
        mBinding.tvTitle.setText(bill_name);
        mBinding.tvBillName.setText(bill_name);
        if (data != null) {
            setNormalView();
            //编号
            mBinding.tvOrder.setText(data.getBill_code());
            //日期
            mBinding.tvDate.setText(data.getBill_time());
            //姓名
            mBinding.tvUnitName.setText(data.getCustomer_name());
            //电话
            mBinding.tvMobile.setText(data.getCustomer_unit_mobile());
            //地址
            mBinding.tvAdress.setText(data.getAddress());
            //物流
            mBinding.tvLogist.setText(data.getLogist_name());
            //物流卡号
            mBinding.tvCardNumber.setText(data.getLogist_bank_num());
            mBinding.tvReceivableAmount.setText(data.getReal_amount());
            //备注
            mBinding.tvBillMarks.setText(data.getBill_marks());
            //工人
            worker_id = data.getAgent_id();
        }
        // The line list is taken from the response. A new adapter is built only when the list has
        // at least one line.
        goods = data.getGoods();
        if (goods != null && goods.size() > 0) {
            setNormalView();
            adaper = new JianGoodsBillDetailAdapter(goods, mActivity, isFromDoneSend, bill_type, 2);
            // Called by the adapter after a quantity edit. It refreshes the rows and writes all
            // quantities to the local store.
            adaper.setChange_input_num(new JianGoodsBillDetailAdapter.Change_input_num() {
                @Override
                public void changeNum() {
                    adaper.notifyDataSetChanged();
                    LogUtil.e("aaaaaaaaaaa");
                    saveOrmlite();
                }
            });
            mBinding.lv.setAdapter(adaper);
        }

        // Runs after the adapter exists, because the handler's restore calls
        // adaper.notifyDataSetChanged.
        getOrmliteToPage();
    }

    private void setEnabled(EditText etInputNum, String doneText, String inputText) {
        // Read-only mode shows doneText in a disabled field. Otherwise the field shows inputText
        // and stays editable.
        if (isFromDoneSend) {
            etInputNum.setEnabled(false);
            etInputNum.setText(doneText);
        } else {
            etInputNum.setText(inputText);
            etInputNum.setEnabled(true);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View view) {
        // Hides the keyboard before handling either click.
        CommonUtil.hintKbTwo(mActivity);
        switch (view.getId()) {
            case R.id.iv_back: //返回
                // Leaving by the back button deletes the local draft, so typed quantities are not
                // restored next time.
                delOrmlite();
                finish();
                break;
            case R.id.ll_search: //搜索
                // The keyword is sent with the next request. An empty keyword still switches on
                // search mode.
                search_keyword = mBinding.etSearch.getText().toString();
                is_search = true;
                http_getData();
                break;
        }
    }

    @Override
    public void scanResult() {
        // Hands the scanned value held in decodeResult to httpScanGoodsList.
        httpScanGoodsList(decodeResult);
    }

    @Override
    public void noGoodsResult() {
        // Plays the error sound when a scan finds no goods.
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    @Override
    public void goodsResult(List<ScanResultBean> beans) {
        LogUtil.e("2----2");
        // Takes the first scan bean whose goods_id matches any line. It adds one default unit to
        // that line, moves the line to the top, saves, and returns.
        if (beans != null && beans.size() > 0 && goods != null && !isFromDoneSend) {
            boolean isF = false;
            for (ScanResultBean bean: beans) {
                for (int i = 0; i < goods.size(); i++) {
                    JianGoodsBillDetailBean.GoodsBean goodBean = goods.get(i);
                    if (goodBean.getGoods_id() == bean.getGoods_id()) {
                        //默认单位
                        double unit_relation = 1;
                        if (bean.getDefault_unit() < bean.getUnit_list().size()) {
                            unit_relation = bean.getUnit_list().get(bean.getDefault_unit()).getRelation();
                        }
                        if (goodBean.getInput_num() == null || goodBean.getInput_num().trim().equals("")) {
                            goodBean.setInput_num(unit_relation + "");
                        } else {
                            double form_input_count = Double.parseDouble(goodBean.getInput_num());
                            goodBean.setInput_num(form_input_count + unit_relation + "");
                        }
                        // Moving the line to index 0 reorders the shared list. That new order is
                        // what saveOrmlite stores and http_commit sends.
                        goods.remove(i);
                        goods.add(0, goodBean);
                        adaper.notifyDataSetChanged();
                        saveOrmlite();
                        // Going over the ordered count only plays a warning. The larger quantity
                        // is kept and saved.
                        if (Double.parseDouble(goodBean.getInput_num()) > Double.parseDouble(goodBean.getGoods_t_count())) {
                            meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                        }
                        isF = true;
                        break;
                    }
                }
                // Only one line is updated per scan, even when several beans or lines match.
                if (isF) {
                    break;
                }
            }
            if (isF) {
                return;
            }
        }
        // Reached when nothing matched, no beans came back, goods is null or the bill is
        // read-only.
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    @Override
    public void goodsResult(ScanResultBean bean) {
        LogUtil.e("1----1" + bean);
        // Lines are matched by goods_id in list order. A matching line that is exactly full is
        // skipped, so a later line with the same goods_id receives the unit. For example, with two
        // lines of one goods at 5/5 and 0/3, the second becomes 1.0/3.
        if (bean != null && goods != null && !isFromDoneSend) {
            int goodsCount = goods.size();
            boolean isF = false;
            boolean isL = false;
            for (int i = 0; i < goods.size(); i++) {
                // isL becomes true only at the final index, and from then on the full-count sound
                // can play.
                if ((goodsCount - 1) == i) { //最后一个
                    isL = true;
                }
                JianGoodsBillDetailBean.GoodsBean goodBean = goods.get(i);
                if (goodBean.getGoods_id() == bean.getGoods_id()) {
                    // Only exact equality counts as full. A line already above its count still
                    // matches and keeps growing.
                    if (goodBean.getInput_num() != null && !goodBean.getInput_num().trim().equals("") && Double.parseDouble(goodBean.getInput_num()) == Double.parseDouble(goodBean.getGoods_t_count())) {//已拣满
                        if (isL) {
                            meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                        }
                        isF = true;
                        // Continuing lets a later line with the same goods_id be tried. isF
                        // records that a full match was seen.
                        continue;
                    }
                    //默认单位
                    double unit_relation = 1;
                    if (bean.getDefault_unit() < bean.getUnit_list().size()) {
                        unit_relation = bean.getUnit_list().get(bean.getDefault_unit()).getRelation();
                    }
                    if (goodBean.getInput_num() == null || goodBean.getInput_num().trim().equals("")) {
                        goodBean.setInput_num(unit_relation + "");
                    } else {
                        double form_input_count = Double.parseDouble(goodBean.getInput_num());
                        goodBean.setInput_num(form_input_count + unit_relation + "");
                    }
                    // Unlike the list variant, the matched line keeps its position.
                    adaper.notifyDataSetChanged();
                    saveOrmlite();
                    if (Double.parseDouble(goodBean.getInput_num()) > Double.parseDouble(goodBean.getGoods_t_count())) {
                        meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                    }
                    return;
                }
                else {
                    // 最后一个且前面匹配的商品已拣满
                    if (isL && isF) {
                        meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                    }
                }
            }
            // If every matching line was full, the method returns without the error sound.
            if (isF) {
                return;
            }
        }
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }


    /**
     * 初始化Swipe菜单
     */
    private void initSwipeMenu() {
        // The adapter is cleared before the swipe menus and listeners are set. setData attaches
        // the real adapter later.
        mBinding.lv.setAdapter(null);
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            }
        });
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.getPosition();
                menuBridge.closeMenu();
            }
        });
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
    }

    private void delOrmlite() {
        try {
            // Passes 0, the same value saveOrmlite stores as the record type.
            mWmsBillDbUtils.deleteBill(0);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void saveOrmlite() {
        try {
            // Read-only bills never write a draft.
            if (isFromDoneSend) {
                return;
            }
            // Each save deletes the old record and inserts a fresh one, so at most one draft of
            // type 0 is meant to exist.
            mWmsBillDbUtils.deleteBill(0);
            WmsBillOrmBean wmsBillOrmBean = new WmsBillOrmBean();
            wmsBillOrmBean.setType(0);
            wmsBillOrmBean.setBill_id(bill_id);
            wmsBillOrmBean.setBill_type(bill_type);
            // The record holds a JSON array of string maps, for example
            // [{"goods_t_id":"12","input_num":"2.0"}]. The handler reads this format back.
            List<Map> list = new ArrayList<>();
            for (int i = 0; i < goods.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("goods_t_id", goods.get(i).getGoods_t_id() + "");
                map.put("input_num", goods.get(i).getInput_num());
                list.add(map);
            }
            String json = JSON.toJSONString(list);
            wmsBillOrmBean.setData_json(json);
            mWmsBillDbUtils.insert(wmsBillOrmBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the main thread, so the restore below runs on the main thread after the
     * background query posts message 0.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                LogUtil.e("del11");
                LogUtil.e("del11  " + wms_orm_list.size());
                // Restores only when exactly one record matches this bill. Zero or several records
                // are deleted instead.
                if (wms_orm_list.size() == 1) {
                    // Shadows the field with the same list.
                    List<WmsBillOrmBean> wms_orm_list = JianGoodsBillDetailActivity.this.wms_orm_list;
                    String json = wms_orm_list.get(0).getData_json();
                    List list = JSON.parseArray(json, Map.class);
                    for (int i = 0; i < goods.size(); i++) {
                        for (Object obj : list) {
                            Map<String, String> data_map = (Map) obj;
                            String goods_t_id = data_map.get("goods_t_id");
                            String input_num = data_map.get("input_num");
                            if (goods.get(i).getGoods_t_id() == Integer.parseInt(goods_t_id)) {
                                goods.get(i).setInput_num(input_num);
                                break;
                            }
                        }
                    }
                    adaper.notifyDataSetChanged();
                } else {
                    LogUtil.e("del");
                    delOrmlite();
                }
            }
        }
    };

    private void getOrmliteToPage() {
        // Skipped during search, so the search response stays as returned.
        if (is_search) {
            return;
        }

        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The database query runs off the main thread. If it throws, no message is
                    // sent and no restore happens.
                    wms_orm_list = mWmsBillDbUtils.queryBill(0, bill_id, bill_type);
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }

            }
        };
        thread.start();
    }
}
