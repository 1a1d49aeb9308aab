/*
 * Shows a paged list of receipt bills fetched from the server, grouped under day header rows, with
 * keyword search, a two-way filter and a per-customer payment shortcut. onCreate fires the
 * permission request, reads the lianying extra and loads page 1. The search box, the filter popup
 * and scrolling to the bottom all lead to initData, which posts the current keywords, page,
 * shaixuan and lianying. Each response is flattened, passed through dealData to insert day headers
 * and stored in model2Lists, the list the adapter shows. The load_seq counter lets only the latest
 * request touch the list, and page advances only after a page that returns rows.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.ReceiptsAdapter;
import com.torrenor.kc.bean.PermissionsBean;
import com.torrenor.kc.bean.ReceiptsModel;
import com.torrenor.kc.bean.ReceiptsModel2;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReceiptsListActivity extends BaseActivity{

    @BindView(R.id.iv_back)
    LinearLayout mIvBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.lv)
    RecyclerView mLv;
    @BindView(R.id.activity_select_entrepot)
    LinearLayout mActivitySelectEntrepot;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    @BindView(R.id.shaixuan)
    TextView mShaixuan;

    /**
     * Search text sent with every request; it changes only when the user presses Enter or taps the
     * search button, not while typing.
     */
    String keywords = "";
    /**
     * Next page number to request; it is reset to 1 for a new search or filter and raised by one
     * after each page that returns rows.
     */
    private int page = 1;
    private List<ReceiptsModel> mDatas = new ArrayList<>();
    /**
     * Rows the adapter renders, mixing bill rows and the day header rows built by dealData; the
     * adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    List<ReceiptsModel2> model2Lists = new ArrayList<>();
    private ReceiptsAdapter adapter;
    /**
     * Read from the launching intent and sent with every list request, then forwarded to the pay
     * and detail screens; when it equals 1 the payment shortcut checks pay_shou_liangying instead
     * of pay_shou.
     */
    private int lianying = 0;
    private PermissionsBean Permissions = new PermissionsBean();
    /**
     * Permission flags stay false until the permission response sets them, and the code only ever
     * switches them on.
     */
    private boolean pay_shou = false;
    private boolean pay_fu = false;
    private boolean pay_shou_liangying = false;
    /**
     * Filter value chosen in the popup, 0 or 1, sent as the shaixuan parameter.
     */
    private int shaixuan = 0;
    /**
     * True while a list request is in flight, so the scroll listener does not start another page
     * load on top of it.
     */
    private boolean loading = false;
    /**
     * Each initData call takes the next number, and callbacks whose number no longer matches are
     * dropped. For example, a filter change made while page 2 is loading makes that page 2 result
     * stale.
     */
    private int load_seq = 0;// 当前列表请求序号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipts);
        ButterKnife.bind(this);
        // The permission request runs asynchronously, so until it answers every flag is false and
        // the payment shortcut reports no permission.
        http_permissions();
        lianying = getIntent().getIntExtra("lianying", 0);
        initView();
        initData();
    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }

    @OnClick({R.id.iv_back, R.id.ll_search,R.id.shaixuan})
    public void onClick(View view ){
        switch (view.getId()){
            case R.id.iv_back:
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.ll_search:
                keywords = mEtSearch.getText().toString();
                reLoadingData();
                break;
            case R.id.shaixuan:
                set_shaixuan();
                break;
        }
    }

    private void startLoadData() {
        // Page 1 makes the response handler clear model2Lists instead of appending to it.
        page = 1;
        initData();
    }

    private void initView() {
        if (!TextUtils.isEmpty(keywords)) {
            mEtSearch.setText(keywords);
            mEtSearch.setSelection(mEtSearch.getText().length());
        }
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Matching only ACTION_UP runs one search per Enter press rather than one for key
                // down and another for key up; returning true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent
                        .ACTION_UP) {
                    keywords = mEtSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });
        adapter = new ReceiptsAdapter(model2Lists);
        mLv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mLv.setHasFixedSize(true);
        adapter.setCallBack(new ReceiptsAdapter.CallBack(){

            @Override
            public void right_click(int customer_id, String customer_name) {
                // The permission depends on the mode: lianying 1 needs pay_shou_liangying and any
                // other value needs pay_shou. Without it, only a toast is shown.
                if(lianying == 1){
                    if(!pay_shou_liangying){
                        ToastUtils.showCenterToast(mActivity, "无权限操作！");
                        return;
                    }
                }else {
                    if (!pay_shou) {
                        ToastUtils.showCenterToast(mActivity, "无权限操作！");
                        return;
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putInt("customer_id",customer_id);
                // Fixed bill type 1006, the same value initData gives every parsed row.
                bundle.putInt("bill_type",1006);
                bundle.putString("customer_name",customer_name);
                bundle.putInt("lianying",lianying);
                IntentUtil.intent(mActivity, BillPayActivity.class,bundle);
            }
        });
        mLv.setAdapter(adapter);
        mLv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // lastVisibleItem holds the adapter's item count, header rows included, so the
                // test below matches when the final row is on screen: with 21 rows, position 20.
                int lastVisibleItem = recyclerView.getAdapter().getItemCount();
                int visibleIndex = layoutManager.findLastVisibleItemPosition();
                int visiblecount = recyclerView.getChildCount();
                // The next page loads only once scrolling has stopped, the list has children and
                // no request is pending; page already holds the next page number.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleIndex == (lastVisibleItem - 1) && visiblecount > 0 && !loading) {
                    //加载更多
                    initData();
                }
                //newState == 0 ，表示已经停止滚动
            }

        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The bounds check guards against a position past model2Lists; only rows with
                    // a positive market_id open the bill detail, with needNet set and lianying
                    // forwarded.
                    if (position < model2Lists.size() && model2Lists.get(position).getMarket_id() > 0) {
                        Intent intent = new Intent(mActivity, BillMarketDetailActivity.class);
                        intent.putExtra("id", model2Lists.get(position).getMarket_id());
                        intent.putExtra("needNet", true);
                        intent.putExtra("lianying", lianying);
                        startActivity(intent);
                    }

                }
        });
    }

    private void initData(){
        // Sets loading and takes a new sequence number before posting, so any earlier request
        // still in flight will see a mismatch and drop its result.
        loading = true;
        final int seq = ++load_seq;
        OkHttpUtils.post().url("https://erp.example/store_api//market/bill_list3")
                .addParams("keywords",keywords).addParams("page",""+page)
                .addParams("shaixuan",""+shaixuan).addParams("limit","20").addParams("iscaogao","0")
                .addParams("lianying", "" + lianying)
                .addHeader("v", "1").addHeader("login_token", getToken().toString()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A superseded request's failure is ignored so it cannot replace the view
                        // of a newer request.
                        if (seq != load_seq) return;
                        LogUtil.e(e.getMessage());
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onAfter() {
                        loading = false;
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        if (seq != load_seq) return;
                        LogUtil.e("search_customer------" + response);
                        try {
                            JSONObject object=new JSONObject(response);
                            // Status 101 signs the user out and status 1 carries data; any other
                            // status leaves the screen as it is.
                            if(object.getInt("status")==101){
                                outSign();
                            }else if(object.getInt("status")==1){
                                // data is an array of arrays, and the nested loops flatten every
                                // inner array into list in order. A missing field or a wrong type
                                // makes its getter throw, which lands in the catch below.
                                JSONArray array=object.getJSONArray("data");
                                List<ReceiptsModel2> list = new ArrayList();
                                for (int i=0;i<array.length();i++){
                                    List<ReceiptsModel2> list2 = new ArrayList();
                                    JSONArray array2=array.getJSONArray(i);
                                    for (int ii=0;ii<array2.length();ii++){
                                        ReceiptsModel2 model=new ReceiptsModel2();
                                        JSONObject object2=array2.getJSONObject(ii);
                                        model.setMarket_id(object2.getInt("market_id"));
                                        model.setCustomer_name(object2.getString("customer_name"));
                                        model.setSc_address(object2.getString("sc_address"));
                                        model.setReal_amount(object2.getString("real_amount"));
                                        model.setSc_tel(object2.getString("sc_tel"));
                                        model.setDays(object2.getString("days"));
                                        model.setFendian_name(object2.getString("fendian_name"));
                                        model.setCustomer_receivable_amount(object2.getDouble("customer_receivable_amount"));
                                        model.setSettle_balance_amount(object2.getDouble("settle_balance_amount"));
                                        model.setCustomer_id(object2.getInt("customer_id"));
                                        model.setBill_type(1006);
                                        list2.add(model);
                                        list.add(model);
                                    }
                                }
                                // Emptiness is judged on the outer array, so an outer array
                                // holding only empty inner arrays still counts as a page and
                                // advances page.
                                if (array != null && array.length() > 0) {
                                    setNormalView();
                                    String lastDay = "";
                                    // Page 1 replaces the list. Later pages read the day of the
                                    // last row already shown, so dealData does not repeat that
                                    // day's header when a day runs across the page boundary.
                                    if (page == 1) {
                                        model2Lists.clear();
                                    }else {
                                        lastDay = model2Lists.get(model2Lists.size() - 1).getDays();
                                    }
                                    model2Lists.addAll(dealData(list,lastDay));
                                    adapter.notifyDataSetChanged();
                                    page++;
                                } else {
                                    // An empty page 1 clears the list and shows the empty view. An
                                    // empty later page only shows a toast and leaves page
                                    // unchanged, so the next scroll to the bottom asks for the
                                    // same page again.
                                    if (page == 1){
                                        model2Lists.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            }
                        }catch (Exception e){
                            // Any parse error, including a missing field, shows the error view and
                            // a toast instead of crashing.
                            LogUtil.e("e------"+e.toString());
                            setLoadErrorView();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * Builds the display rows for one page by adding a header row that carries only the day. The
     * header goes before each bill whose days differs both from the previous bill in this batch
     * and from lastDay. With lastDay "x" and days x, x, y, y, the output is x, x, header y, y, y.
     */
    private List<ReceiptsModel2> dealData(List<ReceiptsModel2> list,String lastDay) {
        List<ReceiptsModel2> mData = new ArrayList<>();
        String tempDate = "";
        for (int i = 0; i < list.size(); i++) {
            ReceiptsModel2 model = list.get(i);
            if (!model.getDays().equals(tempDate) && !model.getDays().equals(lastDay)){
                ReceiptsModel2 model2 = new ReceiptsModel2();
                model2.setDays(model.getDays());
                mData.add(model2);
            }
            tempDate = model.getDays();
            mData.add(model);
        }
        return mData;
    }

    /**
     * Fetches the worker's permissions once. It sets a flag for each of save_34, save_35 and
     * save_226 whose status is 1, and a missing entry leaves its flag false.
     */
    private void http_permissions() {
        OkHttpUtils.post().url("https://erp.example/store_api/worker/permissions").addHeader("v", "1")
                .addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {

            // A network failure is ignored, leaving every flag false.
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                ResultModel resultModel = JSON.parseObject(response, new TypeReference<ResultModel<PermissionsBean>>() {
                });
                int status = resultModel.getStatus();
                if (status == 101) {
                    outSign();
                } else if (status == 1) {
                    Permissions = (PermissionsBean) resultModel.getData();
                    if (Permissions.getSave_34() != null && Permissions.getSave_34().getStatus() == 1){
                        pay_shou = true;
                    }
                    if (Permissions.getSave_35() != null && Permissions.getSave_35().getStatus() == 1){
                        pay_fu = true;
                    }
                    if (Permissions.getSave_226() != null && Permissions.getSave_226().getStatus() == 1){
                        pay_shou_liangying = true;
                    }
                }
                } catch (Exception e) {
                    // A response that does not parse is only logged, so the flags stay as they
                    // were.
                    LogUtil.e("e------" + e.toString());
                }
            }
        });
    }

    /**
     * Opens a popup under the filter label with the current choice checked; a new popup is
     * inflated on each tap.
     */
    private void set_shaixuan(){
        View contentView1 = getLayoutInflater().inflate(R.layout.activity_popup_set_shaixuan, null);
        RadioButton sel0 = (RadioButton) contentView1.findViewById(R.id.sel0);
        RadioButton sel1 = (RadioButton) contentView1.findViewById(R.id.sel1);
        PopupWindow popupWindow = new PopupWindow(contentView1,LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        if(shaixuan == 0){
            sel0.setChecked(true);
        }else{
            sel1.setChecked(true);
        }
        popupWindow.showAsDropDown(mShaixuan);

        // Picking an option stores the filter, restarts at page 1 and scrolls to the top before
        // requesting, so the page 1 response replaces the list; then the popup closes.
        sel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shaixuan = 0;
                page = 1;
                mLv.scrollToPosition(0);
                initData();
                popupWindow.dismiss();
            }
        });
        sel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shaixuan = 1;
                page = 1;
                mLv.scrollToPosition(0);
                initData();
                popupWindow.dismiss();
            }
        });
    }
}
