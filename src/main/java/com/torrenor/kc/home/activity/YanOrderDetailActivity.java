/*
 * Drives a screen where the picked quantity of each goods row on one bill is checked against its
 * target count, either by scanning goods or by typing counts. http_getData fetches the bill and
 * setData shows it. Its goods list then becomes shared state that the adapter, both goodsResult
 * scan handlers, the local draft code and http_commit all read or change. Each count change is
 * saved as a draft through saveOrmlite, and after a non-search load getOrmliteToPage reads that
 * draft on a worker thread and merges it back through the handler. When isFromDoneSend is set the
 * screen is read-only: commit and scan are turned off, and scans only play the error sound.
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
import com.torrenor.kc.common.model.GoodsUnitModel;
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
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class YanOrderDetailActivity extends BaseActivity {
    private ActivityYanOrderDetailBinding mBinding;
    private int bill_type;
    private int bill_id;
    private String bill_name;
    private double double_relation;
    private JianGoodsBillDetailBean bill_data;
    private int worker_id;
    /**
     * Goods rows of the loaded bill. Each row's input_num is the picked count as a decimal string
     * and goods_t_count is its target. The list is replaced on every load, reordered by list
     * scans, and read by judge, http_commit and the draft code.
     */
    private List<JianGoodsBillDetailBean.GoodsBean> goods = new ArrayList<>();
    /**
     * Rebuilt from goods just before each commit or search request, then serialized with Gson.
     */
    private List<YanOrderDetailGoodsDataBean> json_goods_data = new ArrayList<>();
    private JianGoodsBillDetailAdapter adaper;
    private Map<Integer, EditText> editViews = new HashMap<>();
    private String goods_unit_relation;
    private String mg_goods_count;
    JianGoodsGoodsSnBean JianGoodsGoodsSnBean;
    private boolean isFromDoneSend;
    GoodsPicWindow goodsPicWindow;
    MeidaPlayerUtil meidaPlayerUtil;
    /**
     * Set by a search and never cleared in this class. While it is true, every load sends the
     * current counts and the stored draft is not merged back.
     */
    boolean is_search = false;
    String search_keyword = "";
    /**
     * Stays null if its constructor throws in init.
     */
    private WmsBillDbUtils mWmsBillDbUtils;
    private WmsBillOrmBean WmsBillOrmBean;
    WmsJianGoodsSnCountWindow wmsJianGoodsSnCountWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityYanOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Listeners and page views are set up before init reads the intent extras, and
        // http_getData runs after init because it needs the bill_type and bill_id that init sets.
        bindClickEvent();
        initPageView();
        init();
        http_getData();
        meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
    }

    public void bindClickEvent() {
        // Both the back icon and the search button go through the shared onClick switch.
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void reLoadingData() {
        // Repeats the load with the current search keyword and search state.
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
        // The player is released before the activity itself is torn down.
        meidaPlayerUtil.release();
        super.onDestroy();
    }

    //初始化组建
    private void init() {
        returnBack(this);
        zxingScan(this);

        // Bill type, id and mode come from the launching intent's extras. For a bill_type other
        // than the three listed, bill_name stays null and the title views show no text.
        bill_type = getIntent().getExtras().getInt("bill_type");
        bill_id = getIntent().getExtras().getInt("bill_id");
        isFromDoneSend = getIntent().getExtras().getBoolean("isFromDoneSend");
        if (bill_type == 1006) bill_name = "销售单";
        else if (bill_type == 1022) bill_name = "零售单";
        else if (bill_type == 1023) bill_name = "换货单";

        mBinding.sv.smoothScrollTo(0,0);

        View view=findViewById(R.id.common_bottom_view);
        LinearLayout ll_commit=view.findViewById(R.id.ll_commit);
        // A bill whose counts all match commits at once. Otherwise a save prompt is shown, and the
        // answer comes back through the showSave callback registered below.
        ll_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(judge()){
                    http_commit();
                }else {
                    CommonUtil.showPopopwindow_save(mActivity,"确定要保存吗","保存","拣货数量与订单不一致！");
                }
            }
        });

        // Read-only mode hides the search area, hides the commit button and disables scanning.
        if (isFromDoneSend) {
            mBinding.llaS.setVisibility(View.GONE);
            mBinding.commonBottomView.llCommit.setVisibility(View.INVISIBLE);
            mBinding.commonBottomView.scan.setEnabled(false);
        }

        initSwipeMenu();
        goodsPicWindow = new GoodsPicWindow(mActivity);

        // A true secondCommit from the prompt sends the commit; false only shows a toast.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean secondCommit) {
                if (!secondCommit) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                } else {
                    http_commit();
                }
            }
        });

        try {
            mWmsBillDbUtils = new WmsBillDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when every row has both counts and they are numerically equal, so a target
     * "3" with an input "3.0" passes. An empty goods list returns true. As a side effect,
     * mg_goods_count ends up holding the last row's target.
     */
    private boolean judge() {
        boolean bool=true;
        for (int i=0;i<goods.size();i++){
            JianGoodsBillDetailBean.GoodsBean goodsBean=goods.get(i);
            mg_goods_count=goodsBean.getGoods_t_count();
            String jianCount=goodsBean.getInput_num();
            if (TextUtils.isEmpty(mg_goods_count)||TextUtils.isEmpty(jianCount)){
                bool=false;
                continue;
            }
            // Both counts are compared as they are, so 2.5 picked against a target of 2 is a
            // mismatch. An empty target or input counts as a mismatch.
            if(Double.parseDouble(mg_goods_count)!=Double.parseDouble(jianCount)){
                bool=false;
            }
        }
        return bool;
    }

    //提交请求
    private void http_commit() {
        // Read-only screens never submit.
        if (isFromDoneSend) return;

        // For example, a row with goods_t_id 7 and input "2.0" becomes one element with goods_t_id
        // 7 and num "2.0".
        json_goods_data = new ArrayList<>();
        for (JianGoodsBillDetailBean.GoodsBean good : goods) {
            YanOrderDetailGoodsDataBean data = new YanOrderDetailGoodsDataBean();
            data.setGoods_t_id(good.getGoods_t_id());
            data.setNum(good.getInput_num());
            json_goods_data.add(data);
        }

        String json_goods = new Gson().toJson(json_goods_data);
        // The dialog opens before the request and is closed on the network-error path and on every
        // response path.
        CommitDialgUtil.showCommitDialog(YanOrderDetailActivity.this);
        OkHttpUtils.post().url("https://api.store.example/store_api/wms/yan_submit")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", bill_type + "")
                .addParams("data", json_goods)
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
                        // A body that Gson cannot parse leaves commitSuccessBean null, which
                        // closes the dialog and shows the syntax-error string.
                        CommitSuccessBean commitSuccessBean = null;
                        try {
                            commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                        }
                        if (commitSuccessBean == null) {
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            return;
                        }
                        int status = commitSuccessBean.getStatus();
                        String msg = commitSuccessBean.getMsg();
                        // The server message is shown for every status. Status 101 signs out, and
                        // status 1 deletes the local draft, broadcasts the refresh action and
                        // closes the screen. Any other status keeps the screen open so the user
                        // can try again.
                        ToastUtils.showCenterToast(mActivity, msg);
                        CommitDialgUtil.closeCommitDialog();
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

    //获取数据请求
    private void http_getData() {
        // order_data stays empty on normal loads. After a search it carries the current picked
        // count of every row, sent together with the keyword.
        String order_data = "";
        if (is_search) {
            json_goods_data = new ArrayList<>();
            for (JianGoodsBillDetailBean.GoodsBean good : goods) {
                YanOrderDetailGoodsDataBean data = new YanOrderDetailGoodsDataBean();
                data.setGoods_t_id(good.getGoods_t_id());
                data.setNum(good.getInput_num());
                json_goods_data.add(data);
            }
            order_data = new Gson().toJson(json_goods_data);
        }
        setLoadLoadingView();

        // The type parameter is 2 in read-only mode and 1 otherwise.
        OkHttpUtils.post().url("https://api.store.example/store_api/wms/yan_detail")
                .addParams("bill_type", bill_type + "")
                .addParams("bill_id", bill_id + "")
                .addParams("type", isFromDoneSend ? "2" : "1")
                .addParams("search_keyword", search_keyword + "")
                .addParams("order_data", order_data + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen instead of showing the error view.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            // The fastjson TypeReference keeps the generic type, so getData
                            // returns a JianGoodsBillDetailBean.
                            ResultModel<JianGoodsBillDetailBean> responseBean = JSON.parseObject(response, new TypeReference<ResultModel<JianGoodsBillDetailBean>>() {
                            });
                            int status = responseBean.getStatus();
                            String msg = responseBean.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                bill_data = responseBean.getData();
                                setData(bill_data);
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            // Any parse or data failure shows the error view.
                            setLoadErrorView();
                        }
                    }
                });
    }

    //赋值控件
    private void setData(JianGoodsBillDetailBean bean) {
        // Titles are set before the null check, so they appear even when no bill data arrives.
        mBinding.tvTitle.setText(bill_name);
        mBinding.tvBillName.setText(bill_name);
        // Header fields are filled only for a non-null bean, and setNormalView replaces the
        // loading view.
        if (bean != null) {
            setNormalView();
            mBinding.tvOrder.setText(bean.getBill_code());
            mBinding.tvDate.setText(bean.getBill_time());
            mBinding.tvUnitName.setText(bean.getCustomer_name());
            mBinding.tvMobile.setText(bean.getCustomer_unit_mobile());
            mBinding.tvAdress.setText(bean.getAddress());
            mBinding.tvLogist.setText(bean.getLogist_name());
            mBinding.tvCardNumber.setText(bean.getLogist_bank_num());
            mBinding.tvReceivableAmount.setText(bean.getReal_amount());
            mBinding.tvBillMarks.setText(bean.getBill_marks());
            worker_id = bean.getAgent_id();
        }

        // The goods list is replaced by the server's list, which drops any counts held only in
        // memory. A new adapter is built only when the list has rows.
        goods = bean.getGoods();
        if (goods != null && goods.size() > 0) {
            setNormalView();
            adaper = new JianGoodsBillDetailAdapter(goods, mActivity, isFromDoneSend, bill_type, 1);
            // A typed count change redraws the list and saves the draft.
            adaper.setChange_input_num(new JianGoodsBillDetailAdapter.Change_input_num() {
                @Override
                public void changeNum() {
                    adaper.notifyDataSetChanged();
                    saveOrmlite();
                }
            });
            mBinding.lv.setAdapter(adaper);
        }

        // The draft merge runs after the adapter is attached, so its notifyDataSetChanged
        // refreshes the new rows.
        getOrmliteToPage();

    }

    //设置输入框是否可用，不可用时显示已分拣数量
    private void setEnabled(EditText editText, String count, String num) {
        // In read-only mode the field shows count and is locked; otherwise it shows num and can be
        // edited.
        if (isFromDoneSend) {
            editText.setEnabled(false);
            editText.setText(count);
        } else {
            editText.setText(num);
            editText.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View v) {
        // The keyboard is hidden before any click is handled.
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.ll_search:
                // The typed keyword is used as it stands, and an empty keyword is still sent.
                search_keyword = mBinding.etSearch.getText().toString();
                is_search = true;
                http_getData();
                break;

            case R.id.iv_back:
                // finish does not stop this method, so the draft is still deleted. Typed counts
                // are therefore lost when leaving by the back icon.
                finish();
                delOrmlite();
                break;
        }

    }

    @Override
    public void scanResult() {
        // decodeResult is inherited, and the lookup of the scanned code is done by
        // httpScanGoodsList.
        httpScanGoodsList(decodeResult);
    }

    @Override
    public void noGoodsResult() {
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    @Override
    public void goodsResult(List<ScanResultBean> scanResultBeans) {
        LogUtil.e("2----2");
        boolean isAdd = false;

        // Missing results, no goods list or read-only mode all fall through to the error sound.
        if (scanResultBeans != null && scanResultBeans.size() > 0 && goods != null && !isFromDoneSend) {
            for (ScanResultBean scanResultBean : scanResultBeans) {
                for (int j = 0; j < goods.size(); j++) {
                    JianGoodsBillDetailBean.GoodsBean omitGoodsBean = goods.get(j);
                    if (omitGoodsBean.getGoods_id() != scanResultBean.getGoods_id()) continue;

                    // This local value shadows the field. It is the relation of the scanned
                    // default unit, or 1 when default_unit is not a valid index into unit_list.
                    // For example, relation 12 with input "3.0" gives "15.0", and an empty input
                    // gives "12.0".
                    double double_relation = 1;
                    if (scanResultBean.getDefault_unit() < scanResultBean.getUnit_list().size()) {
                        double_relation = ((GoodsUnitModel) scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit())).getRelation();
                    }
                    if (omitGoodsBean.getInput_num() == null || omitGoodsBean.getInput_num().trim().equals(""))
                        omitGoodsBean.setInput_num(double_relation + "");
                    else
                        omitGoodsBean.setInput_num(Double.parseDouble(omitGoodsBean.getInput_num()) + double_relation + "");

                    // Moving the row to index 0 keeps the most recently scanned goods first in the
                    // list.
                    goods.remove(j);
                    goods.add(0, omitGoodsBean);
                    adaper.notifyDataSetChanged();
                    saveOrmlite();
                    isAdd = true;

                    // The over-target sound only warns; the larger count is kept.
                    if (!TextUtils.isEmpty(omitGoodsBean.getGoods_t_count()) && Double.parseDouble(omitGoodsBean.getInput_num()) > Double.parseDouble(omitGoodsBean.getGoods_t_count())) {
                        meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                    }

                    // Only the first matching row is counted, and the outer loop below stops after
                    // the first scan result that matched.
                    break;
                }

                if (isAdd) {
                    break;
                }
            }

            if (isAdd) {
                return;
            }
        }

        // Reached when no row matched, when there was no data, or in read-only mode.
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    @Override
    public void goodsResult(ScanResultBean resultBean) {
        LogUtil.e("1----1" + resultBean);
        boolean isAdd = false;

        if (resultBean != null && goods != null && !isFromDoneSend) {

            // set once the loop reaches the last item
            boolean isFull = false;
            // outCount is taken once, so isFull becomes true only on the last index.
            int outCount = goods.size();

            for (int j = 0; j < goods.size(); j++) {
                if (outCount - 1 == j) {
                    isFull = true;
                }

                JianGoodsBillDetailBean.GoodsBean goodsBean = goods.get(j);
                if (goodsBean.getGoods_id() == resultBean.getGoods_id()) {

                    // True when the row still needs counting: the input is empty, the target is
                    // empty, or the two differ. A row already above its target therefore keeps
                    // growing; for example, target 5 with input "6.0" and relation 1 gives "7.0".
                    if (goodsBean.getInput_num() == null || goodsBean.getInput_num().trim().equals("") || TextUtils.isEmpty(goodsBean.getGoods_t_count()) || Double.parseDouble(goodsBean.getInput_num()) != Double.parseDouble(goodsBean.getGoods_t_count())) {
                        double double_relation = 1;

                        if (resultBean.getDefault_unit() < resultBean.getUnit_list().size()) {
                            double_relation = ((GoodsUnitModel) resultBean.getUnit_list().get(resultBean.getDefault_unit())).getRelation();
                        }

                        if (goodsBean.getInput_num() == null || goodsBean.getInput_num().trim().equals(""))
                            goodsBean.setInput_num(double_relation + "");
                        else
                            goodsBean.setInput_num(Double.parseDouble(goodsBean.getInput_num()) + double_relation + "");

                        adaper.notifyDataSetChanged();
                        saveOrmlite();

                        if (!TextUtils.isEmpty(goodsBean.getGoods_t_count()) && Double.parseDouble(goodsBean.getInput_num()) > Double.parseDouble(goodsBean.getGoods_t_count())) {
                            meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                        }

                        // Only the first row that needs counting takes the scan.
                        return;
                    } else {
                        // A row already at its target is skipped, and a later duplicate row of the
                        // same goods that still needs counting takes the scan instead. When the
                        // loop reaches the last index after such a skip, the count-out sound plays
                        // once: here if the last row is the full match, or in the branch below if
                        // it is another row.
                        if (isFull) {
                            meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                        }

                        isAdd = true;
                    }
                } else if (isFull && isAdd) {
                    meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                }
            }

            // A true isAdd means every matching row was already full, so only the count-out sound
            // has played. With no matching row, the error sound plays.
            if (isAdd) {
                return;
            }
        }

        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    private void initSwipeMenu() {
        mBinding.lv.setAdapter(null);

        // The creator adds no items, so rows have no swipe menu, and the menu and item click
        // handlers do nothing beyond closing the menu.
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
        };
        mBinding.lv.setSwipeMenuCreator(mSwipeMenuCreator);

        OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
            int position = menuBridge.getPosition();
            menuBridge.closeMenu();
        };
        mBinding.lv.setOnItemMenuClickListener(mMenuItemClickListener);

        OnItemClickListener mItemClickListener = (view, adapterPosition) -> {
        };
        mBinding.lv.setOnItemClickListener(mItemClickListener);
        // Rows are laid out in a vertical list.
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
    }

    private void delOrmlite() {
        try {
            // The same 1 that saveOrmlite sets as type; a database error is only printed.
            mWmsBillDbUtils.deleteBill(1);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void saveOrmlite() {
        try {
            // Read-only mode never writes a draft.
            if (isFromDoneSend) return;
            // The draft is replaced, not updated: records are deleted through deleteBill(1), then
            // one new record with type 1 and the current bill id and type is inserted.
            mWmsBillDbUtils.deleteBill(1);
            WmsBillOrmBean WmsBillOrmBean = new WmsBillOrmBean();
            WmsBillOrmBean.setType(1);
            WmsBillOrmBean.setBill_id(bill_id);
            WmsBillOrmBean.setBill_type(bill_type);

            // Each row is stored as goods_t_id (as a string) and input_num. For example, row 7
            // with "2.0" becomes {"goods_t_id":"7","input_num":"2.0"}.
            List<Map<String, String>> data_json = new ArrayList<>();
            for (int i = 0; i < goods.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("goods_t_id", goods.get(i).getGoods_t_id() + "");
                map.put("input_num", goods.get(i).getInput_num());
                data_json.add(map);
            }
            WmsBillOrmBean.setData_json(JSON.toJSONString(data_json));
            mWmsBillDbUtils.insert(WmsBillOrmBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Written by the worker thread in getOrmliteToPage and read on the main thread in handler.
     */
    List<WmsBillOrmBean> wms_orm_list = null;

    private void getOrmliteToPage() {
        // Skipped after a search, so search results show the server's counts.
        if (is_search) return;

        // The query runs off the main thread. Message 0 is posted only on success, so after a
        // SQLException no merge happens.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    wms_orm_list = mWmsBillDbUtils.queryBill(1, bill_id, bill_type);
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so handleMessage
     * runs on the main thread and may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Exactly one stored record is merged. Each row takes the input_num of the
                    // first draft entry whose goods_t_id matches its own id, and rows without an
                    // entry keep their values. Any other record count clears the draft through
                    // delOrmlite.
                    if (wms_orm_list.size() == 1) {
                        List<Map> json_map = JSON.parseArray(wms_orm_list.get(0).getData_json(), Map.class);
                        for (int i = 0; i < goods.size(); i++) {
                            for (Map<String, String> map : json_map
                            ) {
                                String goods_t_id = map.get("goods_t_id");
                                String input_num = map.get("input_num");
                                // Stored ids are strings, so each one is parsed before being
                                // compared with the row's int id.
                                if (goods.get(i).getGoods_t_id()== Integer.parseInt(goods_t_id)) {
                                goods.get(i).setInput_num(input_num);
                                break;
                                }
                            }
                            }
                        // Redraws once after all rows are merged.
                        adaper.notifyDataSetChanged();
                    } else {
                        delOrmlite();
                    }
                    break;
            }
        }
    };
}
