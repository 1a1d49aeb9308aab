/*
 * Loads the goods lines for the bill ids passed in the launching Intent, lets the user count each
 * line by scanning or by typing a number in a count window, and posts the counts back. AllList is
 * the shared state: http_getData fills it, the adapter built in setData renders it, the scan
 * callbacks and the count window change its input_num values and move rows, and http_commit
 * serializes it. After a search, each fetch also sends the current counts with the keyword. Saving
 * first runs judge, and when the counts differ from the order it asks for confirmation through a
 * CommonUtil popup, whose answer comes back through showSave.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.JianGoodsGoodsSnBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.YanOrderDetailGoodsDataBean;
import com.torrenor.kc.common.popopwindow.GoodsPicWindow;
import com.torrenor.kc.common.popopwindow.WmsJianGoodsSnCountWindow;
import com.torrenor.kc.databinding.ActivityJianGoodsFirstDetailBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Uses members inherited from BaseActivity, such as mActivity, decodeResult, getToken, outSign and
 * the load, error and retry views, together with the scan callbacks it overrides below.
 */
public class YanGoodsFirstDetailActivity extends BaseActivity {
    private ActivityJianGoodsFirstDetailBinding mBinding;
    private CommonAdaper<JianGoodsGoodsSnBean> adapter;
    private List<JianGoodsGoodsSnBean> goods = new ArrayList<JianGoodsGoodsSnBean>();
    /**
     * The adapter holds this exact list object, so every refresh clears and refills it in place,
     * and rows are edited and reordered in place. A notifyDataSetChanged call is then enough to
     * redraw.
     */
    List<JianGoodsGoodsSnBean> AllList = new ArrayList<>();
    /**
     * Rebuilt as a new list by both http_commit and a search fetch, so entries never build up
     * across calls.
     */
    private List<YanOrderDetailGoodsDataBean> json_goods_data = new ArrayList<>();

    GoodsPicWindow goodsPicWindow;
    WmsJianGoodsSnCountWindow wmsJianGoodsSnCountWindow;
    MeidaPlayerUtil meidaPlayerUtil;

    /**
     * Read from the Intent extras in onCreate and sent unchanged with every fetch.
     */
    String bill_ids = "";
    /**
     * Set to true by the first search and never reset, so every later fetch, reLoadingData
     * included, also sends order_data.
     */
    Boolean is_search = false;
    /**
     * Holds the text of the last search. It is sent with every fetch, and is empty until a search
     * is made.
     */
    String search_keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView and bindClickEvent, which both read
        // it.
        mBinding = ActivityJianGoodsFirstDetailBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());
        bindClickEvent();

        // The Intent must carry extras, or getExtras returns null. A missing key gives null here,
        // which the fetch then sends as the text "null" because it is joined to an empty string.
        bill_ids = getIntent().getExtras().getString("bill_ids");

        // init runs after bindClickEvent, so its own commit listener replaces the one
        // bindClickEvent set. It also creates the windows the adapter rows use before any response
        // can arrive.
        init();

        //获取数据
        http_getData();

        // The player is used by the scan callbacks for feedback sounds and is released in
        // onDestroy.
        meidaPlayerUtil = new MeidaPlayerUtil(mActivity);

        mBinding.touTitle.setText("验货");
    }

    /**
     * Sends every listed view to onClick. The commit button's listener is replaced later in init.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.commonBottomView.llReturn.setOnClickListener(view -> onClick(view));
        mBinding.commonBottomView.llCommit.setOnClickListener(view -> onClick(view));
        mBinding.commonBottomView.scan.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();

        //获取数据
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
        // Releases the player before the base class tears down the activity.
        meidaPlayerUtil.release();

        super.onDestroy();
    }

    private void init() {
        returnBack(this);
        zxingScan(this);

        // This listener overrides the one from bindClickEvent, so the commit button goes through
        // judge instead of onClick.
        LinearLayout ll_commit = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit);
        ll_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When every count matches, the data is sent at once. Otherwise the user must
                // confirm in the popup, and the answer comes back through showSave.
                if (judge()) {
                    http_commit();
                } else {
                    CommonUtil.showPopopwindow_save(mActivity, "确定要保存吗", "保存", "验货数量与订单不一致！");
                }
            }
        });

        goodsPicWindow = new GoodsPicWindow(mActivity);
        wmsJianGoodsSnCountWindow = new WmsJianGoodsSnCountWindow(mActivity);
        // The count window returns the row position it was opened with. For example, confirm(2,
        // 3.0) sets row 2's input_num to "3.0" and redraws the list.
        wmsJianGoodsSnCountWindow.setWmsJianGoodsSnCountListener(new WmsJianGoodsSnCountWindow.WmsJianGoodsSnCountListener() {
            @Override
            public void confirm(int postioin, double count) {
                //数据集合刷新
                AllList.get(postioin).setInput_num("" + count);
                adapter.notifyDataSetChanged();
            }
        });

        // Registers the handler CommonUtil calls with the popup's answer: false shows a toast, and
        // true submits.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean flag) {
                if (!flag) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                } else {
                    http_commit();
                }
            }
        });
    }

    //校验验货数量是否与订单一致
    private boolean judge() {
        // Starts as true, so an empty list passes and is committed without a prompt.
        boolean all_equal = true;

        for (int i = 0; i < AllList.size(); i++) {
            JianGoodsGoodsSnBean sonBean = AllList.get(i);
            String goods_t_count = sonBean.getGoods_t_count();//验货数量
            String input_num = sonBean.getInput_num();//实验数量
            if (TextUtils.isEmpty(goods_t_count) || TextUtils.isEmpty(input_num)) {
                all_equal = false;
                continue;
            }
            // Both counts are compared as decimals, so "2.00" against "2.9" is a mismatch. An
            // empty value on either side fails the check, but the loop goes on over the rest.
            if (Double.parseDouble(goods_t_count) == Double.parseDouble(input_num)) {
            } else {
                all_equal = false;
            }
        }
        return all_equal;
    }

    //提交
    private void http_commit() {
        // Builds a fresh list on every submit, so pressing again does not send duplicate entries.
        json_goods_data = new ArrayList<>();
        YanOrderDetailGoodsDataBean yanOrderDetailGoodsDataBean;
        for (JianGoodsGoodsSnBean sonBean : AllList) {
            yanOrderDetailGoodsDataBean = new YanOrderDetailGoodsDataBean();
            yanOrderDetailGoodsDataBean.setGoods_t_id(sonBean.getGoods_t_id());
            // The count is sent as the stored string, for example "3.0" after three single-unit
            // scans. A row never counted sends an empty or null value.
            yanOrderDetailGoodsDataBean.setNum(sonBean.getInput_num());
            yanOrderDetailGoodsDataBean.setBill_type(sonBean.getBill_type());
            yanOrderDetailGoodsDataBean.setBill_data_id(sonBean.getBill_data_id());

            json_goods_data.add(yanOrderDetailGoodsDataBean);
        }

        Gson gson = new Gson();
        // The whole list goes out as one JSON array in the single "data" form field.
        String json_all_data = gson.toJson(json_goods_data);

        // The commit dialog opens before the request, and each response path below closes it.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()
                .url("https://shop.example/store_api/wms/yan_submitmore")
                .addParams("data", json_all_data)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
                CommitDialgUtil.closeCommitDialog();

                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);

                // A body that Gson cannot map leaves the bean null, which is handled just below.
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

                ToastUtils.showCenterToast(mActivity, msg);
                CommitDialgUtil.closeCommitDialog();

                // Status 101 logs the user out, and 1 broadcasts "com.refresh" and closes the
                // screen. Any other status only shows the server message, so the screen stays open
                // for another try.
                if (status == 101) {
                    //退出登录
                    outSign();
                } else if (status == 1) {
                    sendBroadcast(new Intent("com.refresh"));
                    finish();
                }
            }
        });
    }

    /**
     * Parses an embedded JSON string through the same status handling as http_getData, but it
     * appends to AllList without clearing it first.
     */
    private void http_getData_bei() {
        String s = "{\"status\":1,\"msg\":\"获取成功\",\"data\":" +
                "        {\n" +
                "                \"goods_id\": 643,\n" +
                "                \"goods_t_id\": 1165597,\n" +
                "                \"goods_name\": \"风扇灯\",\n" +
                "                \"goods_t_count\": \"2.00\",\n" +
                "                \"goods_t_price\": \"55.00\",\n" +
                "                \"goods_t_amount\": \"110.00\",\n" +
                "\t\t\t\t\"goods_t_unit\": \"1\",\n" +
                "                \"gt_unit_count\": \"2.00\",\n" +
                "                \"gt_unit\": \"个\",\n" +
                "\t\t\t\t\"goods_unit_relation\": \"\",\n" +
                "\t\t\t\t\"goods_model\": \"\",\n" +
                "\t\t\t\t\"goods_spec\": \"\",\n" +
                "\t\t\t\t\"goods_tag\": \"\",\n" +
                "\t\t\t\t\"goods_sn\": \"\",\n" +
                "\t\t\t\t\"input_num\": \"\",\n" +
                "                \"sub_input_num\": \"\",\n" +
                "\t\t\t\t\"bill_time\": 1631150136,\n" +
                "\t\t\t\t\"goods_img\": \"\",\n" +
                "\t\t\t\t\"unit_list\":[\n" +
                "\t\t\t\t  {\"unit\":\"个\",\"relation\":\"1\"}\n" +
                "\t\t\t\t]\n" +
                "\n" +
                "            }" +
                "}";

        ResultModel<List<JianGoodsGoodsSnBean>> resultModelGoodsSnDetailBean = JSON.parseObject(s, new TypeReference<ResultModel<List<JianGoodsGoodsSnBean>>>(){});

        try {
            int status = resultModelGoodsSnDetailBean.getStatus();
            String msg = resultModelGoodsSnDetailBean.getMsg();

            if (status == 101) {
                outSign();
            } else if (status == 1) {
                AllList.addAll(resultModelGoodsSnDetailBean.getData());
                if (adapter == null) {
                    setData(AllList);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                setLoadErrorView();
                ToastUtils.showCenterToast(mActivity, msg);
            }
        } catch (Exception e) {
            // An exception in the status handling starts a network fetch through reLoadingData.
            reLoadingData();
        }
    }

    //获取数据
    private void http_getData() {
        // Stays empty unless a search is active, so order_data is blank on a normal load.
        String json_all_data = "";
        if (is_search){
            json_goods_data = new ArrayList<>();
            YanOrderDetailGoodsDataBean yanOrderDetailGoodsDataBean;
            // Only goods_t_id and num are sent here, while http_commit also sends bill_type and
            // bill_data_id.
            for (JianGoodsGoodsSnBean sonBean:AllList){
                yanOrderDetailGoodsDataBean = new YanOrderDetailGoodsDataBean();
                yanOrderDetailGoodsDataBean.setGoods_t_id(sonBean.getGoods_t_id());
                yanOrderDetailGoodsDataBean.setNum(sonBean.getInput_num());
                json_goods_data.add(yanOrderDetailGoodsDataBean);
            }
            Gson gson = new Gson();
            json_all_data = gson.toJson(json_goods_data);
        }

        // Shows the loading view, which a success replaces with the list and a failure replaces
        // with the error view.
        setLoadLoadingView();

        OkHttpUtils.post()
                .url("https://shop.example/store_api/wms/yan_detail_billIds")
                .addParams("bill_ids", "" + bill_ids)
                .addParams("search_keyword", "" + search_keyword)
                .addParams("order_data", "" + json_all_data)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network error on load closes the screen, unlike a failed submit, which
                        // keeps it open.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);

                        try {
                            ResultModel<List<JianGoodsGoodsSnBean>> resultModelGoodsSnDetailBean = JSON.parseObject(response, new TypeReference<ResultModel<List<JianGoodsGoodsSnBean>>>() {});
                            int status = resultModelGoodsSnDetailBean.getStatus();
                            String msg = resultModelGoodsSnDetailBean.getMsg();

                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Clears and refills the same object the adapter holds, so the new
                                // rows replace the old ones instead of being added to them.
                                AllList.clear();
                                AllList.addAll(resultModelGoodsSnDetailBean.getData());
                                // The adapter is created only on the first successful load, and
                                // later loads just notify it.
                                if (adapter == null) {
                                    setData(AllList);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            // Any parse or handling error, including a null data field making
                            // addAll throw, shows the error view.
                            setLoadErrorView();
                        }
                    }
                });
    }

    /**
     * The parameter hides the field, but both callers pass the field itself, so positions here
     * index the same list that the scans reorder.
     */
    private void setData(final List<JianGoodsGoodsSnBean> AllList) {
        adapter = new CommonAdaper<JianGoodsGoodsSnBean>(mActivity, AllList, R.layout.item_jian_goods_sn) {
            @Override
            public void convert(ViewHolder holder, final JianGoodsGoodsSnBean bean, final int position) {
                // Views are recycled, so every visibility and text below is set on each bind to
                // clear what a previous row left behind.
                TextView tv_sitename = (TextView) holder.getView(R.id.tv_sitename);
                TextView tv_content1 = (TextView) holder.getView(R.id.tv_content1);
                TextView tv_content2 = (TextView) holder.getView(R.id.tv_content2);
                RelativeLayout rl_content2 = (RelativeLayout) holder.getView(R.id.rl_content2);
                TextView tv_goods_kaidan_num_r = (TextView) holder.getView(R.id.tv_goods_kaidan_num_r);
                TextView tv_unit1 = (TextView) holder.getView(R.id.tv_unit1);
                TextView tv_unit2 = (TextView) holder.getView(R.id.tv_unit2);
                ImageView showimg = (ImageView) holder.getView(R.id.showimg);
                showimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picture window opens only when the row has an image URL, and a tap
                        // does nothing otherwise.
                        if (!TextUtils.isEmpty(bean.getGoods_img())){
                            goodsPicWindow.openWindow(bean.getGoods_img());
                        }
                    }
                });

                tv_sitename.setText(bean.getSite_number());

                String unit_goods = "";
                // A unit such as "个" is shown as "(个)" next to both count fields. With no unit,
                // both labels are blank.
                if (!TextUtils.isEmpty(bean.getGoods_t_unit())){
                    unit_goods = "("+bean.getGoods_t_unit()+")";
                }
                tv_unit1.setText(unit_goods);
                tv_unit2.setText(unit_goods);

                TextView et_out_count = (TextView) holder.getView(R.id.et_out_count);

                String content1 = "";
                String content2 = "";

                // Joins the name with the model and spec that are present. For example, a name
                // "Fan" with model "X1" and an empty spec gives "Fan|X1".
                content1 += bean.getGoods_name();
                if (!TextUtils.isEmpty(bean.getGoods_model())) {
                    content1 += "|" + bean.getGoods_model();
                }
                if (!TextUtils.isEmpty(bean.getGoods_spec())) {
                    content1 += "|" + bean.getGoods_spec();
                }
                // The second line shows the tag, the sn or both, each with its label, and it is
                // hidden when both are empty.
                if (!TextUtils.isEmpty(bean.getGoods_sn()) || !TextUtils.isEmpty(bean.getGoods_tag())) {
                    if (TextUtils.isEmpty(bean.getGoods_sn()) && !TextUtils.isEmpty(bean.getGoods_tag())) {
                        rl_content2.setVisibility(View.VISIBLE);
                        content2 = "条码：" + bean.getGoods_tag();
                    } else if (!TextUtils.isEmpty(bean.getGoods_sn()) && TextUtils.isEmpty(bean.getGoods_tag())) {
                        rl_content2.setVisibility(View.VISIBLE);
                        content2 = "货号：" + bean.getGoods_sn();
                    } else {
                        rl_content2.setVisibility(View.VISIBLE);
                        content2 = "条码：" + bean.getGoods_tag() + "  货号：" + bean.getGoods_sn();
                    }
                } else {
                    rl_content2.setVisibility(View.GONE);
                }
                tv_content1.setText(content1);
                tv_content2.setText(content2);

                tv_goods_kaidan_num_r.setText(bean.getGoods_t_count());

                // The header reads "今天" only when changeDateTwo returns the same yyyy-MM-dd text
                // as today. Otherwise it shows the formatted bill date.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date now = new Date(System.currentTimeMillis());
                String nowDate = sdf.format(now);
                String oDate = DateFormat.changeDateTwo(bean.getBill_time());

                if (nowDate.equals(oDate)) {
                    holder.setText(R.id.tv_month, "今天");
                } else {
                    holder.setText(R.id.tv_month, oDate);
                }

                // The date header shows on the first row and wherever the day differs from the
                // row above. Rows from the same day are grouped under one header.
                if (position == 0) {
                    holder.setVisibility(R.id.ll_month, View.VISIBLE);
                } else {
                    if (oDate.equals(DateFormat.changeDateTwo(AllList.get(position - 1).getBill_time()))) {
                        holder.setVisibility(R.id.ll_month, View.GONE);
                    } else {
                        holder.setVisibility(R.id.ll_month, View.VISIBLE);
                    }
                }

                // An empty count clears the field so a recycled view does not keep the last row's
                // number.
                if (!TextUtils.isEmpty(bean.getInput_num())) {
                    et_out_count.setText(bean.getInput_num());
                } else {
                    et_out_count.setText("");
                }
                et_out_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the count window with this row's position and current count, and
                        // its confirm writes back through the listener set in init.
                        wmsJianGoodsSnCountWindow.openWindow(position, AllList.get(position).getInput_num(),AllList.get(position));
                    }
                });
            }
        };
        mBinding.lv.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void scanResult() {
        // Sends the inherited decodeResult to httpScanResult.
        httpScanResult(decodeResult);
    }

    @Override
    public void noGoodsResult() {
        // Plays the error sound when a scan matches no goods.
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    @Override
    public void goodsResult(List<ScanResultBean> scanResultBeans) {
        LogUtil.e("2----2");

        if (scanResultBeans != null&&scanResultBeans.size() > 0 && AllList != null && AllList.size() > 0) {
            boolean found = false;
            for (ScanResultBean model:scanResultBeans){
                for (int i = 0; i < AllList.size(); i++) {
                    JianGoodsGoodsSnBean bean = AllList.get(i);
                    if (bean.getGoods_id() == model.getGoods_id()) {
                        found = true;

                        double relation = 1;
                        // The candidate's default_unit indexes unit_list, and its relation is the
                        // step added per scan. An index past the end keeps a step of 1. For
                        // example, a relation of 12 turns a count of "2.0" into "14.0".
                        if (model.getDefault_unit() < model.getUnit_list().size()){
                            relation = model.getUnit_list().get(model.getDefault_unit()).getRelation();
                        }

                        if (bean.getInput_num() != null && !bean.getInput_num().trim().equals("")) {
                            // Joining a double to a string gives text such as "3.0", so a first
                            // scan stores "1.0" and not "1".
                            String input_num = "" + (Double.parseDouble(bean.getInput_num()) + relation);
                            bean.setInput_num(input_num);
                        }else {
                            bean.setInput_num(""+relation);
                        }

                        // Moves the row to the top so the latest scan is in view. The break right
                        // after keeps the shifted indexes from being read again.
                        AllList.remove(i);
                        AllList.add(0, bean);
                        adapter.notifyDataSetChanged();

                        // The over-count sound plays only when the count is strictly above the
                        // ordered count. For example, ordered "2.00" and counted "3.0" plays it,
                        // while "2.0" does not.
                        if (!TextUtils.isEmpty(bean.getGoods_t_count()) && Double.parseDouble(bean.getInput_num())>Double.parseDouble( bean.getGoods_t_count())){
                            meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                        }
                        break;
                    }
                }

                // This check sits inside the outer loop, so later candidates are tried only while
                // no earlier one has matched.
                if (found) {
                    return;
                }
            }
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
        } else {
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
        }
    };

    @Override
    public void goodsResult(ScanResultBean model) {
        LogUtil.e("1----1" + model);
        if (model != null && AllList != null && AllList.size() > 0) {
            boolean found = false;
            boolean is_last = false;

            // is_last turns true once the loop reaches the last index. A matching row whose count
            // already equals the ordered count is skipped so the next row of the same goods can
            // take the scan. If every matching row is full, the "count out" sound plays when the
            // last row is reached, and the error sound is not played because found is set.
            int length = AllList.size();
            for (int i = 0; i < AllList.size(); i++) {
                if (length - 1 == i) {
                    is_last = true;
                }

                JianGoodsGoodsSnBean bean = AllList.get(i);
                // The step and move to the top below work as in the list version, but only the
                // first matching row that is not yet full takes the scan.
                if (bean.getGoods_id() == model.getGoods_id()) {
                    found = true;

                    // 已验满的商品不再累加，继续找下一条同款
                    if (bean.getInput_num() != null && !bean.getInput_num().trim().equals("") && !TextUtils.isEmpty(bean.getGoods_t_count()) && Double.parseDouble(bean.getInput_num()) == Double.parseDouble(bean.getGoods_t_count())) {
                        if (is_last){
                            meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                        }
                        continue;
                    }

                    // Same step rule as the list version: the relation of unit_list at
                    // default_unit, or 1 when that index is out of range.
                    double relation = 1;
                    if (model.getDefault_unit() < model.getUnit_list().size()){
                        relation = model.getUnit_list().get(model.getDefault_unit()).getRelation();
                    }

                    if (bean.getInput_num() != null && !bean.getInput_num().trim().equals("")) {
                        String input_num = "" + (Double.parseDouble(bean.getInput_num()) + relation);
                        bean.setInput_num(input_num);
                    } else {
                        bean.setInput_num("" + relation);
                    }

                    // Removing and then inserting at index 0 is safe only because the loop breaks
                    // right after.
                    AllList.remove(i);
                    AllList.add(0, bean);
                    adapter.notifyDataSetChanged();

                    if (!TextUtils.isEmpty(bean.getGoods_t_count()) && Double.parseDouble(bean.getInput_num())>Double.parseDouble( bean.getGoods_t_count())){
                        meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                    }
                    break;
                }else {
                    // Reached when an earlier row matched but was full and the last row belongs to
                    // other goods. For example, with rows A (2 of 2) and B, scanning A skips A and
                    // reaches B as the last row, so the over-count sound plays instead of the
                    // error.
                    if (is_last && found) {
                        meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                    }
                }
            }
            if (found) {
                return;
            }
        }

        // Reached for a null result, an empty list, or goods that are on no row.
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    public void onClick(View v) {
        // Hides the keyboard before handling any click.
        CommonUtil.hintKbTwo(mActivity);
        // Clicks from any other view, the scan and commit views included, fall to default and do
        // nothing here.
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                // Turns search mode on for good, so this and every later fetch send the current
                // counts as order_data along with the keyword.
                is_search = true;
                search_keyword = mBinding.etSearch.getText().toString();
                http_getData();
                break;
            default:
                break;
        }
    }

}
