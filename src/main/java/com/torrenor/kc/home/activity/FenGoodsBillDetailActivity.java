/*
 * Loads a bill's detail and goods from the fen_detail endpoint, lets the user fill a per-row input
 * count by editing rows or by scanning goods, and posts the filled rows to fen_submit. onCreate
 * runs init first, so bill_type and bill_id come from the intent extras before http_getData and
 * http_getFenCode send them. The goods list is shared: setData replaces it with the server's list
 * and hands it to the adapter, and the scan handlers change the rows in place before notifying the
 * adapter. judge and http_commit read it when the code window is confirmed, and fen_code is filled
 * in the background by get_fen_code. A successful submit closes this screen and opens
 * FenGoodsBillDetailInfoActivity with the code the server returns.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.JianGoodsBillDetailBean;
import com.torrenor.kc.bean.JianGoodsGoodsSnBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.YanOrderDetailGoodsDataBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.popopwindow.GoodsPicWindow;
import com.torrenor.kc.common.popopwindow.WmsFenCodeWindow;
import com.torrenor.kc.common.popopwindow.WmsJianGoodsSnCountWindow;
import com.torrenor.kc.databinding.ActivityFenOrderDetailBinding;
import com.torrenor.kc.home.adapter.FenGoodsBillDetailAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Scan callbacks (scanResult, noGoodsResult, both goodsResult overloads) and helpers such as
 * outSign, getToken, setLoadLoadingView and decodeResult come from BaseActivity.
 */
public class FenGoodsBillDetailActivity extends BaseActivity {
    private ActivityFenOrderDetailBinding mBinding;
    JianGoodsGoodsSnBean JianGoodsGoodsSnBean;
    WmsJianGoodsSnCountWindow wmsJianGoodsSnCountWindow;
    WmsFenCodeWindow wmsFenCodeWindow;
    private FenGoodsBillDetailAdapter adaper;
    /**
     * Replaced on every successful load by setData, and the adapter is built over that same list,
     * so in-place edits from scans show after notifyDataSetChanged.
     */
    private List<JianGoodsBillDetailBean.GoodsBean> goods = new ArrayList<>();
    /**
     * Rebuilt from goods before each submit and before each search reload; never read between
     * requests.
     */
    private List<YanOrderDetailGoodsDataBean> json_goods_data = new ArrayList<>();
    private Map<Integer, EditText> editViews = new HashMap<>();
    private double double_relation;
    private String goods_unit_relation;

    /**
     * bill_type and bill_id are read once in init and sent with every request this screen makes.
     */
    private int bill_type;
    private String bill_name;
    private JianGoodsBillDetailBean bill_data;
    private int bill_id;
    private String mg_goods_count;
    private int worker_id;
    MeidaPlayerUtil meidaPlayerUtil;
    /**
     * When true, the screen only displays: scanning is disabled, the commit button is hidden and
     * both goodsResult handlers play the error sound instead of counting.
     */
    private boolean isFromDoneSend;
    GoodsPicWindow goodsPicWindow;
    /**
     * Set true on the first search and never reset, so every later reload, including
     * reLoadingData, also sends the current input counts as order_data.
     */
    boolean is_search = false;
    String search_keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set as content before bindClickEvent and init touch its views.
        mBinding = ActivityFenOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        initPageView();
        // init must run before the two requests because they read bill_type and bill_id, which
        // init fills from the extras.
        init();
        http_getData();
        http_getFenCode();
        meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();
        // Reloads with the current search state, so a keyword entered earlier is sent again.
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

    private void init() {
        returnBack(this);
        zxingScan(this);
        // A key missing from the extras yields 0 or false, the Bundle defaults.
        bill_type = getIntent().getExtras().getInt("bill_type");
        bill_id = getIntent().getExtras().getInt("bill_id");
        isFromDoneSend = getIntent().getExtras().getBoolean("isFromDoneSend");
        // Only the 1006 branch sets the title here; setData sets the title for every type once
        // data arrives, and a type outside the three leaves bill_name null.
        if (bill_type == 1006) {
            bill_name = "销售单";
            mBinding.tvTitle.setText(bill_name);
        } else if (bill_type == 1022) {
            bill_name = "零售单";
        } else if (bill_type == 1023) {
            bill_name = "换货单";
        }
        mBinding.sv.smoothScrollTo(0, 0);
        LinearLayout commit = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes fen_code as it is now; if get_fen_code has not answered yet it is still
                // the empty string.
                wmsFenCodeWindow.openWindow(1, fen_code, 1);
            }
        });
        if (isFromDoneSend) {

            mBinding.llaS.setVisibility(View.GONE);
            // INVISIBLE keeps the button's space in the bottom bar, unlike the GONE used for llaS.
            mBinding.commonBottomView.llCommit.setVisibility(View.INVISIBLE);
            mBinding.commonBottomView.scan.setEnabled(false);
        }

        initSwipeMenu();

        goodsPicWindow = new GoodsPicWindow(mActivity);
        wmsFenCodeWindow = new WmsFenCodeWindow(mActivity);
        // The confirmed value is ignored; when every row matches its order count the submit goes
        // straight out, otherwise a save prompt is shown and its answer arrives in the listener
        // registered below.
        wmsFenCodeWindow.setWmsFenCodeListener(new WmsFenCodeWindow.WmsFenCodeListener() {
            @Override
            public void confirm(String val) {
                if (judge()) http_commit();
                else {
                    CommonUtil.showPopopwindow_save(mActivity, "确定要保存吗", "保存", "分单数量与订单不一致！");
                }
            }
        });
        // Answer from the save prompt opened above: false shows a repeated-submission toast and
        // sends nothing, true submits even though counts differ.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean isShow) {
                if (!isShow) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                    return;
                }
                http_commit();
            }
        });


    }

    /**
     * Returns true only if every row has both counts and they parse to equal doubles; for example
     * order "3" with input "3.0" passes, while any empty input fails the check. The loop never
     * stops early, so mg_goods_count ends up holding the last row's order count. An empty goods
     * list returns true.
     */
    private boolean judge() {
        boolean all_equal = true;
        for (int i = 0; i < goods.size(); i++) {
            JianGoodsBillDetailBean.GoodsBean g = goods.get(i);
            mg_goods_count = g.getGoods_t_count();
            String input_num = g.getInput_num();
            if (TextUtils.isEmpty(mg_goods_count) || TextUtils.isEmpty(input_num)) {
                all_equal = false;
            } else {
                // Counts are compared with their fractional parts, so "2.5" and "2.9" differ.
                // Any row with an empty order count or an empty input count makes the whole
                // check fail.
                if (Double.parseDouble(mg_goods_count) != Double.parseDouble(input_num)) {
                    all_equal = false;
                }
            }
        }
        return all_equal;
    }

    /**
     * 分单-提交
     */
    private void http_commit() {
        // Rows with no input count are left out; for example three rows with one blank input send
        // two entries, and if all are blank nothing is posted and a toast asks for goods.
        json_goods_data = new ArrayList<>();
        for (JianGoodsBillDetailBean.GoodsBean bean : goods) {
            YanOrderDetailGoodsDataBean b = new YanOrderDetailGoodsDataBean();
            if (TextUtils.isEmpty(bean.getInput_num())) {
                //如果没有输入分单数量 跳过
                continue;
            }
            b.setGoods_t_id(bean.getGoods_t_id());
            b.setNum(bean.getInput_num());
            json_goods_data.add(b);
        }
        if (json_goods_data.size() == 0) {
            ToastUtils.showCenterToast(mActivity, "请选择分单商品");
            return;
        }
        // Posted as the "data" parameter, a JSON array of goods_t_id and num objects.
        String goods_data_json_string = new Gson().toJson(json_goods_data);
        // The commit dialog is closed on every path below: network error, unparsable reply, and
        // any parsed status.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils
                .post()
                .url("https://server.example/store_api/wms/fen_submit")
                .addParams("bill_id", "" + bill_id)
                .addParams("bill_type", "" + bill_type)
                .addParams("data", goods_data_json_string)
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
                        ResultModel<String> resultModel;
                        int status;
                        String msg;
                        try {
                            resultModel = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            status = resultModel.getStatus();
                            msg = resultModel.getMsg();
                        } catch (Exception e) {
                            LogErrorUtil.error(e, mActivity);
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            return;
                        }

                        ToastUtils.showCenterToast(mActivity, msg);
                        CommitDialgUtil.closeCommitDialog();
                        // Status 101 signs out, 1 closes this screen and opens the info screen;
                        // any other status only shows the server message.
                        if (status == 101) {
                            outSign();
                        } else if (status == 1) {
                            finish();
                            // The code returned by the submit overwrites the one from get_fen_code
                            // and is what the info screen receives.
                            fen_code = resultModel.getData();
                            Bundle bundle = new Bundle();
                            bundle.putString("fen_code", fen_code);
                            //存入数据
                            IntentUtil.intent(mActivity, FenGoodsBillDetailInfoActivity.class, bundle);


                        }
                    }
                });
    }

    private void http_getData() {
        String goods_data_json_string = "";
        // Before the first search order_data is an empty string; after it, every row's id and
        // current input count is sent, blank inputs included, so the reloaded list can carry the
        // user's counts.
        if (is_search) {
            json_goods_data = new ArrayList<>();
            for (JianGoodsBillDetailBean.GoodsBean bean : goods) {
                YanOrderDetailGoodsDataBean b = new YanOrderDetailGoodsDataBean();
                b.setGoods_t_id(bean.getGoods_t_id());
                b.setNum(bean.getInput_num());
                json_goods_data.add(b);
            }
            goods_data_json_string = new Gson().toJson(json_goods_data);
        }
        setLoadLoadingView();
        OkHttpUtils
                .post()
                .url("https://server.example/store_api/wms/fen_detail")
                .addParams("bill_type", "" + bill_type)
                .addParams("bill_id", "" + bill_id)
                .addParams("search_keyword", "" + search_keyword)
                .addParams("order_data", "" + goods_data_json_string)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure here closes the screen instead of showing the error
                        // view.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<JianGoodsBillDetailBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<JianGoodsBillDetailBean>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                bill_data = resultModel.getData();
                                setData(bill_data);
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception exception) {
                            // A reply that fails to parse shows the error view.
                            setLoadErrorView();
                        }

                    }
                });
    }

    /**
     * Written by get_fen_code and by a successful submit; read when the commit button opens the
     * code window.
     */
    String fen_code = "";

    private void setData(JianGoodsBillDetailBean bill_data) {
        mBinding.tvTitle.setText(bill_name);
        mBinding.tvBillName.setText(bill_name);
        // Header fields are filled only for non-null data; the title and bill name are set either
        // way.
        if (bill_data != null) {
            setNormalView();
            mBinding.tvOrder.setText(bill_data.getBill_code());
            mBinding.tvDate.setText(bill_data.getBill_time());
            mBinding.tvUnitName.setText(bill_data.getCustomer_name());
            mBinding.tvMobile.setText(bill_data.getCustomer_unit_mobile());
            mBinding.tvAdress.setText(bill_data.getAddress());
            mBinding.tvLogist.setText(bill_data.getLogist_name());
            mBinding.tvCardNumber.setText(bill_data.getLogist_bank_num());
            mBinding.tvReceivableAmount.setText(bill_data.getReal_amount());
            mBinding.tvBillMarks.setText(bill_data.getBill_marks());
            worker_id = bill_data.getAgent_id();
        }

        goods = bill_data.getGoods();
        // A new adapter is built on each load that has goods; an empty or null list leaves the
        // previously attached adapter on screen.
        if (goods != null && goods.size() > 0) {
            setNormalView();
            adaper = new FenGoodsBillDetailAdapter(goods, mActivity, isFromDoneSend, bill_type, 3);
            // Any input change reported by a row redraws the whole list.
            adaper.setChange_input_num(new FenGoodsBillDetailAdapter.Change_input_num() {
                @Override
                public void changeNum() {
                    adaper.notifyDataSetChanged();
                }
            });
            mBinding.lv.setAdapter(adaper);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View view) {
        // The soft keyboard is hidden before any click is handled.
        CommonUtil.hintKbTwo(mActivity);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                // The keyword is read at click time and kept in search_keyword for later reloads.
                search_keyword = mBinding.etSearch.getText().toString();
                is_search = true;
                http_getData();
                break;
        }

    }

    @Override
    public void scanResult() {
        // httpScanGoodsList is expected to answer through noGoodsResult or one of the goodsResult
        // overloads.
        httpScanGoodsList(decodeResult);
    }


    @Override
    public void noGoodsResult() {

        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    @Override
    public void goodsResult(List<ScanResultBean> results) {

        LogUtil.e("2----2");
        boolean findBill = false;
        if (results != null && results.size() > 0 && goods != null && !isFromDoneSend) {
            for (ScanResultBean result : results) {
                for (int i = 0; i < goods.size(); i++) {
                    JianGoodsBillDetailBean.GoodsBean bean = goods.get(i);
                    //选中单据
                    if (bean.getGoods_id() == result.getGoods_id()) {
                        findBill = true;
                        //按默认单位的换算关系计数，默认单位无效时按1计
                        double relation = 1;
                        int default_unit = result.getDefault_unit();
                        // Only the upper bound is checked; for example a unit list of size 2 with
                        // default_unit 2 keeps relation at 1.
                        if (default_unit < result.getUnit_list().size()) {
                            GoodsUnitModel temp_unit = (GoodsUnitModel) result.getUnit_list().get(result.getDefault_unit());
                            relation = temp_unit.getRelation();
                        }
                        if (bean.getInput_num() == null || bean.getInput_num().trim().equals("")) {
                            // Concatenating a double gives text like "1.0", which judge and the
                            // adapter then parse back.
                            bean.setInput_num(relation + "");
                        } else {
                            bean.setInput_num((Double.parseDouble(bean.getInput_num()) + relation) + "");
                        }
                        // Moving the row inside the loop is followed immediately by break, so the
                        // shifted indexes are never read.
                        goods.remove(i);
                        goods.add(0, bean);
                        adaper.notifyDataSetChanged();
                        if (Double.parseDouble(bean.getInput_num()) > Double.parseDouble(bean.getGoods_t_count()))
                            meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                        break;
                    }
                }
                if (findBill) {
                    //有货品扫描到，直接退出循环
                    break;
                }
            }
            if (!findBill) {
                meidaPlayerUtil.playSoundFromA("voice_error.mp3");
            }
        } else {
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
        }
    }

    @Override
    public void goodsResult(ScanResultBean result) {
        LogUtil.e("1----1" + result.toString());
        boolean findBill = false;
        if (result != null && goods != null && !isFromDoneSend) {
            int last = goods.size();
            boolean isLast = false;
            for (int i = 0; i < goods.size(); i++) {
                if (last - 1 == i) {
                    isLast = true;
                }
                JianGoodsBillDetailBean.GoodsBean bean = goods.get(i);
                //选中单据
                if (bean.getGoods_id() == result.getGoods_id()) {

                    if (bean.getInput_num() == null || bean.getInput_num().trim().equals("")) {
                    } else {
                        //如果输入数量和单据数量一样了
                        if (Double.parseDouble(bean.getInput_num()) == Double.parseDouble(bean.getGoods_t_count())) {
                            findBill = true;
                            if (isLast) {
                                //已经没有数量分了
                                meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                            }
                            continue;
                        }
                    }
                    findBill = true;
                    //按默认单位的换算关系计数，默认单位无效时按1计
                    double relation = 1;
                    int default_unit = result.getDefault_unit();
                    // Same unit lookup as the list version: a default_unit past the end of
                    // unit_list keeps relation at 1.
                    if (default_unit < result.getUnit_list().size()) {
                        GoodsUnitModel temp_unit = (GoodsUnitModel) result.getUnit_list().get(result.getDefault_unit());
                        relation = temp_unit.getRelation();
                    }
                    if (bean.getInput_num() == null || bean.getInput_num().trim().equals("")) {
                        bean.setInput_num(relation + "");
                    } else {
                        bean.setInput_num((Double.parseDouble(bean.getInput_num()) + relation) + "");
                    }
                    adaper.notifyDataSetChanged();
                    if (Double.parseDouble(bean.getInput_num()) > Double.parseDouble(bean.getGoods_t_count()))
                        meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                    break;
                } else if (isLast) {

                    if (findBill) {
                        //已经没有数量分了
                        meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                    }
                }
            }
            if (!findBill) {
                meidaPlayerUtil.playSoundFromA("voice_error.mp3");
            }
        } else {
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
        }
    }

    private void initSwipeMenu() {
        // Runs from init before setData attaches the goods adapter. The menu creator adds no items
        // and item clicks do nothing, so rows have no swipe actions.
        mBinding.lv.setAdapter(null);
        // 设置监听器。
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

            }
        });
        // 菜单点击监听。
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                int menuPosition = menuBridge.getPosition();
                menuBridge.closeMenu();
            }
        });
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View itemView, int position) {
            }
        });
        // LinearLayoutManager就是ListView的设置。
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Failures are silent: a network error or unparsable reply leaves fen_code as it was, and only
     * status 1 stores the returned code.
     */
    public void http_getFenCode() {
        OkHttpUtils
                .post()
                .url("https://server.example/store_api/wms/get_fen_code")
                .addParams("bill_type", "" + bill_type)
                .addParams("bill_id", "" + bill_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<String> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                fen_code = resultModel.getData();
                            }
                        } catch (Exception exception) {
                        }
                    }
                });
    }
}
