/*
 * Shows a paged, filterable list of orders loaded from the server, lets the user open one order's
 * goods in a dialog, and turns those goods into a bill that is handed to a billing screen.
 * onCreate binds the views, builds the list adapter over AllList, then reLoadingData and
 * startLoadData reset page to 1 and call initData, which posts page and shaixuan. Page 1 responses
 * replace AllList and later pages append to it, while page, shaixuan and AllList are shared by the
 * refresh listener, the filter popup and the response handler. Tapping an order's goods action
 * runs http_yundian_orderFoods, then openOrderGoodsDialog, then shengchengbill, which starts
 * MarketV2Activity or MarketActivity and closes this screen.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.YundianOrderBean;
import com.torrenor.kc.bean.YundianOrderGoodsBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityYundianOrderBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.YundianOrderAdapter;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 云店转接单
 */
public class YundianOrderActivity extends BaseActivity {

    /**
     * Inflated in onCreate; every other method reads views through it, so none of them may run
     * before onCreate.
     */
    private ActivityYundianOrderBinding mBinding;
    /**
     * Next page to request, where 1 means the next response replaces the list. It advances only
     * after a successful non-empty page, so an empty or failed page leaves it unchanged and the
     * next pull-up asks for the same page again.
     */
    private int page = 1;
    /**
     * Filter value sent with each list request; set_shaixuan maps the radio buttons sel0, sel1 and
     * sel2 to 0, 1 and 2.
     */
    private int shaixuan = 0;
    /**
     * Rows shown by the adapter. The code clears and appends to this same list object and then
     * calls notifyDataSetChanged, instead of assigning a new list, so the adapter built on it in
     * initView keeps seeing the changes.
     */
    private List<YundianOrderBean> AllList = new ArrayList<>();
    /**
     * Goods of the most recently opened order; each successful goods request clears and refills
     * it, and the same object is passed on to the dialog and to shengchengbill.
     */
    private List<YundianOrderGoodsBean> GoodsList = new ArrayList<>();
    YundianOrderAdapter adapter;
    private YundianOrderBean OrderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindClickEvent and initView use it, and initView must
        // create the adapter before reLoadingData's response calls notifyDataSetChanged.
        mBinding = ActivityYundianOrderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initPageView();
        initView();
        reLoadingData();
    }

    public void bindClickEvent() {
        // Both listeners route into onClick, which picks the action by view id.
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.shaixuan.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void reLoadingData() {
        // Shows the loading state first, then restarts from page 1.
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        // Going back to page 1 makes the next successful response clear AllList before it adds
        // rows.
        page = 1;
        initData();
    }
    private void initView() {
        PullToRefreshUtil.initIndicator(mBinding.lv);
        // Pull-down restarts from page 1. Pull-up calls initData without a reset, so it requests
        // whatever page holds, which is already one past the last loaded page; for example, after
        // pages 1 and 2 have loaded, page is 3.
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                startLoadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }
        });

        adapter = new YundianOrderAdapter(mActivity, AllList);
        adapter.setCallback(new YundianOrderAdapter.Callback() {
            @Override
            public void order_goods(int position) {
                // The row position indexes AllList, which is the list the adapter was built over.
                YundianOrderBean bean=AllList.get(position);
                http_yundian_orderFoods(bean);
            }
        });
        mBinding.lv.setAdapter(adapter);
    }

    private void initData() {
        // Sends page and shaixuan as strings along with the login token. The response is then
        // branched on status: 101 signs out, 1 handles data, and anything else is an error.
        // Whether page is 1 decides between a full-screen state and a toast.
        OkHttpUtils.post()
                .url("https://api.shop.example/store_api/yundian/order_list")
                .addParams("page", page+"")
                .addParams("shaixuan", shaixuan+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("order_list------" + e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the whole screen, on the first page or any
                        // later one.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("order_list------" + response);
                        try {
                            ResultModel<List<YundianOrderBean>> baseDataModel = JSON.parseObject(response, new TypeReference<ResultModel<List<YundianOrderBean>>>() {
                            });
                            if (baseDataModel.getStatus() == 101) {
                                outSign();
                            } else if (baseDataModel.getStatus() == 1) {
                                if (baseDataModel.getData() != null && baseDataModel.getData().size() > 0) {
                                    setNormalView();
                                    // A first page replaces the contents, and later pages append
                                    // to them.
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(baseDataModel.getData());
                                    adapter.notifyDataSetChanged();
                                    // The only place page advances, after rows were actually
                                    // added.
                                    page++;
                                } else {
                                    // An empty first page clears the list and shows the empty
                                    // view. An empty later page keeps the loaded rows, shows a
                                    // toast and leaves page as it is.
                                    if (page == 1) {
                                        AllList.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else {
                                        adapter.notifyDataSetChanged();
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                // For any other status, the first page gets the error view and
                                // later pages get the server's message as a toast.
                                if (page == 1) {
                                    setLoadErrorView();
                                } else {
                                    ToastUtils.showCenterToast(mActivity, baseDataModel.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("order_list------" + e.getMessage());
                            // Parse failures follow the same first-page versus later-page rule as
                            // status errors.
                            if (page == 1) {
                                setLoadErrorView();
                            } else {
                                ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            }
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Ends the pull indicator once the request is finished, so the list can be
                        // pulled again.
                        if (mBinding.lv.isRefreshing()) {
                            mBinding.lv.onRefreshComplete();
                        }
                    }
                });
    }
    protected void http_yundian_orderFoods(YundianOrderBean order) {
        // Identifies the order by so_id, customer_id and is_read, each taken from the tapped row's
        // bean.
        OkHttpUtils.post()
                .url("https://api.shop.example/store_api/yundian/order_goods_list")
                .addParams("so_id", order.getSo_id() + "")
                .addParams("customer_id", order.getCustomer_id() + "")
                .addParams("is_read", order.getIs_read() + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("order_goods_list------" + e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("order_goods_list------" + response);
                        try {
                            ResultModel<List<YundianOrderGoodsBean>> baseDataModel = JSON.parseObject(response, new TypeReference<ResultModel<List<YundianOrderGoodsBean>>>() {
                            });
                            // Status 101 signs out; for statuses other than 101 and 1 this method
                            // shows nothing.
                            if (baseDataModel.getStatus() == 101) {
                                outSign();
                            } else if (baseDataModel.getStatus() == 1) {
                                if (baseDataModel.getData() != null && baseDataModel.getData().size() > 0) {
                                    // Clearing first means the list holds only this order's goods
                                    // and never what is left from an earlier order.
                                    GoodsList.clear();
                                    GoodsList.addAll(baseDataModel.getData());
                                    // The dialog opens only for a non-empty goods list, and an
                                    // empty one gets a toast instead.
                                    openOrderGoodsDialog(order, GoodsList);
                                } else {
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("order_goods_list------" + e.getMessage());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }
    //查看订单商品
    private void openOrderGoodsDialog(YundianOrderBean order, List<YundianOrderGoodsBean> goodsBeanList) {
        // The header shows the customer name and mobile number joined by a space.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_yundian_order_goods, null);
        ListView listViewPopup = inflate.findViewById(R.id.lv_popup);
        TextView mTVName =  inflate.findViewById(R.id.name);
        Button button =  inflate.findViewById(R.id.shengchengbill);
        mTVName.setText(order.getCustomer_name()+" "+order.getMobile());

        listViewPopup.setAdapter(new CommonAdaper<YundianOrderGoodsBean>(YundianOrderActivity.this, goodsBeanList, R.layout.item_dialog_yundian_ordergoods) {
            @Override
            public void convert(ViewHolder holder, YundianOrderGoodsBean model, int position) {
                holder.setText(R.id.goods_name, model.getGoods_name());
                // Count and price are concatenated onto an empty string to turn them into display
                // text.
                holder.setText(R.id.goods_num, "" + model.getSog_goods_count());
                holder.setText(R.id.goods_price, "" +  model.getSog_goods_price());
                holder.setText(R.id.tv_marks, "备注："+model.getSog_marks());
            }
        });
        final Dialog dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(inflate);
        dialog.show();
        listViewPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // Dismisses the dialog, builds the bill and launches the billing screen, then finishes
        // this activity so it is removed from the back stack.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    shengchengbill(order,goodsBeanList);
                    finish();
                }
            }
        });
    }

    /**
     * Converts each order goods bean into a ScanResultBean and bundles the list with a trimmed
     * order bean for the billing screen. It expects sc_last_price, sog_goods_price, goods_count
     * and sog_goods_count to be numeric strings for Double.parseDouble, and unit_list to have at
     * least one entry.
     */
    public void shengchengbill(YundianOrderBean order, List<YundianOrderGoodsBean> goodsBeanList){
        List<ScanResultBean> goods = new ArrayList<>();
        for (YundianOrderGoodsBean item : goodsBeanList) {
            ScanResultBean scan_bean=new ScanResultBean();
            scan_bean.setGoods_id(item.getGoods_id());
            scan_bean.setGoods_name(item.getGoods_name());
            scan_bean.setGoods_sn(item.getGoods_sn());
            scan_bean.setGoods_tag(item.getGoods_tag());
            scan_bean.setGoods_model(item.getGoods_model());
            scan_bean.setGoods_spec(item.getGoods_spec());
            scan_bean.setGoods_ph_price(item.getGoods_ph_price());
            scan_bean.setGoods_average_in_price(item.getGoods_average_in_price());
            scan_bean.setGoods_price(item.getGoods_price());
            scan_bean.setGoods_price1(item.getGoods_price1());
            scan_bean.setGoods_price2(item.getGoods_price2());
            scan_bean.setGoods_price3(item.getGoods_price3());
            scan_bean.setGoods_price4(item.getGoods_price4());
            scan_bean.setGoods_price5(item.getGoods_price5());
            scan_bean.setGoods_price6(item.getGoods_price6());
            // parseDouble throws NumberFormatException on a non-numeric string and
            // NullPointerException on null, and neither is caught here.
            scan_bean.setSc_last_price((Double.parseDouble(item.getSc_last_price())));
            scan_bean.setGoods_cost_price(item.getGoods_cost_price());
            scan_bean.setGoods_cost_price_show(item.getGoods_cost_price());
            scan_bean.setGoods_cost_price_show(item.getGoods_cost_price_show());
            scan_bean.setGoods_retail_price(item.getGoods_retail_price());
            scan_bean.setGoods_alliance_price(item.getGoods_alliance_price());
            scan_bean.setGoods_average_in_price_show(item.getGoods_average_in_price_show());
            // The order line's price sog_goods_price feeds both last_goods_price and unit_price.
            // For example, "12.5" becomes 12.5 in both.
            scan_bean.setLast_goods_price(Double.parseDouble(item.getSog_goods_price()));
            // Fixed value 1.0, with no input from the order; goods_discount below is likewise
            // fixed at "100".
            scan_bean.setLast_goods_discount(1.0);
            // goods_count fills both goods_count and number, while the order line's count
            // sog_goods_count fills unit_count.
            scan_bean.setGoods_count(Double.parseDouble(item.getGoods_count()));
            scan_bean.setNumber(Double.parseDouble(item.getGoods_count()));
            scan_bean.setGoods_img(item.getGoods_img());
            scan_bean.setGoods_big_img(item.getGoods_big_img());
            scan_bean.setGoods_unit(item.getGoods_unit());
            scan_bean.setUnit_list(item.getUnit_list());
            // The first entry of unit_list supplies the unit, its description and its relation. An
            // empty list throws IndexOutOfBoundsException at this line.
            scan_bean.setUnit(item.getUnit_list().get(0).getUnit());
            scan_bean.setUnit_desc(item.getUnit_list().get(0).getUnit_desc());

            scan_bean.setUnit_count(Double.parseDouble(item.getSog_goods_count()));
            scan_bean.setUnit_relation(item.getUnit_list().get(0).getRelation());
            scan_bean.setUnit_price(Double.parseDouble(item.getSog_goods_price()));
            scan_bean.setLast_goods_unit(item.getLast_goods_unit());
            // Store values come from MyApplication at the moment of the call, and the site is
            // fixed to 0 with an empty name.
            scan_bean.setStore_id(init_store_id());
            scan_bean.setStore_name(init_store_name());
            scan_bean.setSite_id(0);
            scan_bean.setSite_name("");
            scan_bean.setGoods_discount("100");
            scan_bean.setGoods_sub_unit(item.getGoods_sub_unit());
            scan_bean.setGoods_sub_unit2(item.getGoods_sub_unit2());
            scan_bean.setGoods_sub_price(item.getGoods_sub_price());
            scan_bean.setGoods_sub_price2(item.getGoods_sub_price2());
            scan_bean.setGoods_info_marks(item.getGoods_marks());
            scan_bean.setGoods_marks(item.getSog_marks());
            scan_bean.setTs(item.getTs());
            scan_bean.setTsc(item.getTsc());
            // Goods with any other goods_up value are mapped but then dropped, so goods can be
            // shorter than goodsBeanList, or even empty.
            if (item.getGoods_up()==1){//上架状态
                goods.add(scan_bean);
            }
        }
        //构建订单信息
        YundianOrderBean item1= new YundianOrderBean();
        // The new order bean carries only the customer fields, preset_price, so_sn and the current
        // store.
        item1.setCustomer_id(order.getCustomer_id());
        item1.setCustomer_name(order.getCustomer_name());
        item1.setCustomer_gp_type(order.getCustomer_gp_type());
        item1.setPreset_price(order.getPreset_price());
        item1.setSo_sn(order.getSo_sn());
        item1.setStore_id(init_store_id());
        item1.setStore_name(init_store_name());
        // Keys are yundian_order, goods and wx_user_id; the object travels in the Bundle as a
        // Serializable under the key yundian_order.
        final JSONObject params = new JSONObject();
        params.put("yundian_order",item1);
        params.put("goods",goods);
        params.put("wx_user_id",Integer.valueOf(order.getWx_user_id()));
        Bundle bundle = new Bundle();//实例化捆绑类对象
        bundle.putSerializable("yundian_order", params);
        // A BILL_YANGSHI value of 1 selects MarketV2Activity, and any other value selects
        // MarketActivity.
        if (MyApplication.BILL_YANGSHI==1){
            IntentUtil.intent(this, MarketV2Activity.class, bundle);
        }else{
            IntentUtil.intent(this, MarketActivity.class, bundle);
        }


    }

    protected int init_store_id() {
        // Read from MyApplication's static field on every call and never cached here.
        return MyApplication.init_store_id;
    }

    protected String init_store_name() {
        return MyApplication.init_store_name;
    }

    public void onClick(View view) {
        // Only the back and filter ids are handled; clicks from any other view do nothing.
        int i = view.getId();
        if (i == R.id.iv_back) {
            this.finish();
        } else if (i == R.id.shaixuan) {
            set_shaixuan();
        }
    }
    private void set_shaixuan() {
        // Builds a fresh popup on each tap, with the current filter's radio button checked. A
        // shaixuan value outside 0 to 2 leaves none of them checked.
        View popupView = getLayoutInflater().inflate(R.layout.activity_popup_set_yundianorder_shaixuan, null);
        RadioButton sel0 = popupView.findViewById(R.id.sel0);
        RadioButton sel1 = popupView.findViewById(R.id.sel1);
        RadioButton sel2 = popupView.findViewById(R.id.sel2);
        // The final true makes the popup focusable.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup
                .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        switch (shaixuan){
            case 0:
                sel0.setChecked(true);
                break;
            case 1:
                sel1.setChecked(true);
                break;
            case 2:
                sel2.setChecked(true);
                break;
            default:
                break;
        }
        // Anchored below the filter button.
        popupWindow.showAsDropDown(mBinding.shaixuan);
        sel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option sets the filter and resets page to 1 so the response replaces the
                // list. It then scrolls to the top, reloads without showing the loading view and
                // closes the popup.
                shaixuan=0;
                page=1;
                mBinding.lv.scrollTo(0, 0);
                initData();
                popupWindow.dismiss();
            }
        });
        sel1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shaixuan=1;
                page=1;
                mBinding.lv.scrollTo(0, 0);
                initData();
                popupWindow.dismiss();
            }
        });
        sel2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shaixuan=2;
                page=1;
                mBinding.lv.scrollTo(0, 0);
                initData();
                popupWindow.dismiss();
            }
        });
    }
}
