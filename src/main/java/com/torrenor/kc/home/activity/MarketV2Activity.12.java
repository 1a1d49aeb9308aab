package com.torrenor.kc.home.activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.DepartmentBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StoreMarketDbUtils;
import com.torrenor.kc.ormlite.StoreMarketTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketTopOrmBean;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.sql.SQLException;
import java.util.List;

import okhttp3.Call;

public class MarketV2Activity extends BasePrintLabelActivity {

    ShareModel shareModel;
    private LinearLayout mIvBack;
    public double disSaleNum;

    private LinearLayout mLlUpload;


    private void openDepartmentDialog(int departmentid) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);

        ListView popup_list = (ListView) view.findViewById(R.id.lv_popup);

        // Rows come from the app-wide MyApplication.DepartmentData list, which must already be
        // filled (http_department_list does this).
        popup_list.setAdapter(new CommonAdaper<DepartmentBean>(MarketV2Activity.this, MyApplication.DepartmentData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, final DepartmentBean item, int position) {
                holder.setText(R.id.type_name, item.getDepartment_name());
                // The check flag is rewritten on the shared beans each time a row is drawn. The
                // mark follows the departmentid passed in, not a later tap, and the flag stays on
                // the beans after the dialog closes.
                if (departmentid == item.getDepartment_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }

                if (item.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });

        // The dialog field is shared with openGoodsKucunDialog. Opening either one replaces the
        // reference the other's handlers use.
        dialog = new Dialog(MarketV2Activity.this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        popup_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Whatever dialog the field holds at tap time is dismissed. If it is null, the
                // selection is ignored.
                if (dialog != null) {
                    dialog.dismiss();
                    DepartmentBean item = (DepartmentBean) parent.getAdapter().getItem(position);


                    department_id = item.getDepartment_id();
                    department_name = item.getDepartment_name();
                    mTvDepartment.setText(department_name);

                    // The chosen department is saved at once, so the header draft keeps the new
                    // value.
                    saveDataToMarketTopOrmlite();


                }
            }
        });


    }


    private StoreMarketDbUtils mStoreMarketDbUtils;
    private StoreMarketTopDbUtils mStoreMarketTopDbUtils;
    private StoreMarketTopOrmBean StoreMarketTopOrmBean;

    //清空本地保存的商品和单据头信息
    private void clearOrmData() {
        // Both deletes share one try. If the goods delete throws, the header delete is skipped.
        try {
            mStoreMarketDbUtils.deleteMulGoods();
            mStoreMarketTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the draft bill header. The stored header is always cleared first, and a new one is
     * written only for a new bill, so an existing or scanned bill never leaves a header draft
     * behind.
     */
    private void saveDataToMarketTopOrmlite() {
        //清空
        try {
            // A failed delete is only logged and the insert below still runs, so the old row can
            // remain next to the new one.
            mStoreMarketTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // This is the new-bill case: no bill id, no so_sn and not opened from scan history. so_sn
        // starts as "" and must stay non-null for isEmpty() to work.
        if (bill_id == 0 && so_sn.isEmpty() && !scanHistory) {
            //保存头信息
            StoreMarketTopOrmBean storeMarketTopOrmBean = new StoreMarketTopOrmBean();
            storeMarketTopOrmBean.setCustomer_id(customer_id);//客户id
            storeMarketTopOrmBean.setCustomer_name(customer_name);//客户名称
            storeMarketTopOrmBean.setCustomer_gp_type(customer_gp_type);//客户gp
            storeMarketTopOrmBean.setPreset_price(preset_price);
            // Inside this branch bill_id is always 0, so the stored market id is always 0.
            storeMarketTopOrmBean.setMarket_id(bill_id);
            storeMarketTopOrmBean.setMarket_code(market_code);//销售单号
            storeMarketTopOrmBean.setStore_id(store_id);//仓库id
            storeMarketTopOrmBean.setStore_name(store_name);//仓库
            storeMarketTopOrmBean.setShare(shareModel);
            storeMarketTopOrmBean.setAgent_id(agent_id);
            storeMarketTopOrmBean.setAgent_name(agent_name);
            // This local shadows the field of the same name and holds the same number.
            int examine_status = Integer.valueOf(this.examine_status);
            storeMarketTopOrmBean.setExamine_status(examine_status);
            //物流
            storeMarketTopOrmBean.setLogist_id(logist_id);
            // These values are read from the views at save time, so bindHeaderView must have run
            // before any save.
            storeMarketTopOrmBean.setLogist_name(mTvWuliu.getText().toString());
            storeMarketTopOrmBean.setLogist_code(mEtLogistCode.getText().toString());

            storeMarketTopOrmBean.setIds(ids);
            storeMarketTopOrmBean.setIds_money(ids_money);

            storeMarketTopOrmBean.setPay_names(mTvPay.getText().toString());

            // Amounts are stored as the string form of a double, e.g. 12.5 becomes "12.5" and 0
            // becomes "0.0".
            storeMarketTopOrmBean.setDeduct_amount("" + disSaleNum);
            storeMarketTopOrmBean.setTotal_amount("" + total_amount);
            storeMarketTopOrmBean.setBill_marks(mTvRemark.getText().toString());//备注
            storeMarketTopOrmBean.setLogist_fee(mTvLogistFee.getText().toString());//物流费用
            storeMarketTopOrmBean.setLogist_wait_get(mTvLogistWaitGet.getText().toString());//待收费

            //提货id  分店名

            storeMarketTopOrmBean.setDelivery_id(mTvDeliveryId.getText().toString());
            storeMarketTopOrmBean.setFendian_name(mTvFendianName.getText().toString());
            storeMarketTopOrmBean.setSc_tel(sc_tel);
            storeMarketTopOrmBean.setSc_name(sc_name);
            storeMarketTopOrmBean.setSc_address(sc_address);

            //部门
            storeMarketTopOrmBean.setDepartment_id(department_id);
            storeMarketTopOrmBean.setDepartment_name(department_name);

            // An insert failure is only logged, and the caller is not told.
            try {
                mStoreMarketTopDbUtils.insert(storeMarketTopOrmBean);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }


    Dialog dialog;
    private EditText mTvDepartment;


    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvAmount;
    private EditText mTvRemark;
    private LinearLayout mLlAddGoods;

    private LinearLayout mLlScanReceive;

    private int bill_id;
    private TextView mBtnMenu;
    private TextView mBtnAddBill;
    private int agent_id;
    private String agent_name;
    private int store_id;//仓库id
    private String store_name;
    String ids = "";
    String ids_money = "";
    private double total_amount = 0;//总额
    private int customer_id = 0;
    private String customer_name;
    private int customer_gp_type = 0;
    private String market_code = "";
    private int examine_status = 0;//审核状态
    private int logist_id;//货运公司id
    private int preset_price = 0;
    private String so_sn = "";
    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";
    private int department_id;
    private String department_name;
    private boolean scanHistory = false;


    /**
     * Loads the department list and opens the picker with departmentid marked.
     */
    private void http_department_list(final int departmentid) {
        OkHttpUtils.post()
                .url("https://api.example/store_api/department/department_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // Any network failure closes the whole screen, not just the picker.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<DepartmentBean>> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<DepartmentBean>>>() {
                            });
                            int status = mResultModel.getStatus();
                            // Status 101 signs the user out and status 1 is success. Any other
                            // status does nothing, with no message.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {

                                // This replaces the shared list for the whole app before the
                                // picker reads it.
                                MyApplication.DepartmentData = mResultModel.getData();
                                openDepartmentDialog(departmentid);

                            }
                        } catch (Exception e) {
                            // This also catches exceptions thrown while opening the dialog, not
                            // only JSON parse errors.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                            return;
                        }

                    }
                });
    }


    private EditText mEtCustomer;


    private RelativeLayout mRlSelectFendian;
    private TextView mTvCangku;
    private TextView mTvCangkuName;
    private RelativeLayout mRlSelectCangku;
    private TextView mTvPay;

    private RelativeLayout mRlSelectPay;
    private TextView mTvNameBilltime;
    private TextView mTvBilltime;
    private RelativeLayout mRlSelectBilltime;
    private TextView mTvWuliu;
    private RelativeLayout mRlSelectWuliu;
    private TextView mTvAgentName;
    private TextView mTvAgent;
    private RelativeLayout mRlSelectAgent;
    private TextView mTvDepartmentName;
    private RelativeLayout mRlSelectDepartment;
    private TextView mTvWaitGetHint;
    private EditText mTvLogistWaitGet;
    private TextView mTvRemarkHint;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private ImageView mScan;

    private TextView mTvCount4;

    private EditText mEtLogistCode;//快递单号
    private TextView mTvFendianName;//已选择的分店名称

    private RelativeLayout mButConCode;
    private TextView mTvDeliveryId;//配送方式的id
    private EditText mTvLogistFee;


    /**
     * Binds the bill header widgets and wires their listeners. The widgets must be bound before
     * any save reads their text.
     */
    private void bindHeaderView(final View view) {
        mTvFendianName = (TextView) view.findViewById(R.id.tv_fendian_name);
        mTvFendian = (TextView) view.findViewById(R.id.tv_fendian);
        mTvDeliveryId = (TextView) view.findViewById(R.id.tv_delivery_id);
        mRlSelectFendian = (RelativeLayout) view.findViewById(R.id.rl_select_fendian);

        mHintCs = (TextView) view.findViewById(R.id.hint_cs);
        mEtCustomer = (EditText) view.findViewById(R.id.et_customer);
        mButSearchCustomer = (RelativeLayout) view.findViewById(R.id.but_search_customer);
        mRlCustomer = (RelativeLayout) view.findViewById(R.id.rl_customer);


        mTvCangkuName = (TextView) view.findViewById(R.id.tv_cangkuName);

        mTvCangku = (TextView) view.findViewById(R.id.tv_cangku);
        mRlSelectCangku = (RelativeLayout) view.findViewById(R.id.rl_select_cangku);
        mTvPayName = (TextView) view.findViewById(R.id.tv_payName);
        mTvPay = (TextView) view.findViewById(R.id.tv_pay);
        mButConCode = (RelativeLayout) view.findViewById(R.id.but_con_code);
        mRlSelectPay = (RelativeLayout) view.findViewById(R.id.rl_select_pay);
        mTvNameBilltime = (TextView) view.findViewById(R.id.tv_name_billtime);
        mTvBilltime = (TextView) view.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = (RelativeLayout) view.findViewById(R.id.rl_select_billtime);
        mTvWuliuName = (TextView) view.findViewById(R.id.tv_wuliuName);
        mTvWuliu = (TextView) view.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = (RelativeLayout) view.findViewById(R.id.rl_select_wuliu);
        mTvAgentName = (TextView) view.findViewById(R.id.tv_agentName);
        mTvAgent = (TextView) view.findViewById(R.id.tv_agent);
        mRlSelectAgent = (RelativeLayout) view.findViewById(R.id.rl_select_agent);
        mTvDepartmentName = (TextView) view.findViewById(R.id.tv_department_name);
        mTvDepartment = (EditText) view.findViewById(R.id.tv_department);
        mRlSelectDepartment = (RelativeLayout) view.findViewById(R.id.rl_select_department);
        mTvWaitGetHint = (TextView) view.findViewById(R.id.tv_wait_get_hint);
        mTvLogistWaitGet = (EditText) view.findViewById(R.id.tv_logist_wait_get);
        mTvRemarkHint = (TextView) view.findViewById(R.id.tv_remark_hint);
        mTvRemark = (EditText) view.findViewById(R.id.tv_remark);
        mLayoutExt = (LinearLayout) view.findViewById(R.id.layout_ext);
        mTvExt = (TextView) view.findViewById(R.id.tv_ext);
        mTvGoodsCount = (TextView) view.findViewById(R.id.tv_goods_count);
        mTvCount = (TextView) view.findViewById(R.id.tv_count);
        mTvAmount = (TextView) view.findViewById(R.id.tv_amount);
        mTvAmountHad = (TextView) view.findViewById(R.id.tv_amount_had);
        mTvCount4 = (TextView) view.findViewById(R.id.tv_count4);
        mTvAmountDis = (TextView) view.findViewById(R.id.tv_amount_dis);
        mLlScanReceive = (LinearLayout) view.findViewById(R.id.ll_scan_receive);
        mEtLogistCode = (EditText) view.findViewById(R.id.et_logist_code);
        mTvLogistFee = (EditText) view.findViewById(R.id.tv_logist_fee);

        // Every clickable header view is routed to the shared onClick handler.
        mButSearchCustomer.setOnClickListener((View v) -> {
            onClick(v);
        });
        mRlSelectCangku.setOnClickListener((View v) -> {
            onClick(v);
        });
        mRlSelectAgent.setOnClickListener((View v) -> {
            onClick(v);
        });
        mRlSelectDepartment.setOnClickListener((View v) -> {
            onClick(v);
        });
        mRlSelectPay.setOnClickListener((View v) -> {
            onClick(v);
        });
        mButConCode.setOnClickListener((View v) -> {
            onClick(v);
        });
        mTvExt.setOnClickListener((View v) -> {
            onClick(v);
        });
        mRlSelectWuliu.setOnClickListener((View v) -> {
            onClick(v);
        });
        //选择分店
        mRlSelectFendian.setOnClickListener((View v) -> {
            onClick(v);
        });
        mRlSelectBilltime.setOnClickListener((View v) -> {
            onClick(v);
        });
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter counts, so one press opens one customer search instead
                // of two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    LogUtil.d(event.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mEtCustomer.getText().toString());
                    // The request code 65 must match the one handled when the selection result
                    // comes back.
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                    return true;
                }
                return false;
            }
        });
        mEtCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    // Hides the keyboard and then goes through the search button's own click path,
                    // so the IME search and a tap behave the same.
                    mButSearchCustomer.callOnClick();
                    return true;
                } else {
                    return false;
                }
            }
        });

        mTvLogistWaitGet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The field is pre-filled from mTvCount4 only when it is empty, so a value the
                    // user typed is never overwritten. The save runs only when the pre-fill
                    // happens.
                    if (mTvLogistWaitGet.getText().length() == 0) {
                        mTvLogistWaitGet.setText(mTvCount4.getText());
                        saveDataToMarketTopOrmlite();
                    }
                }
            }
        });
    }

    private TextView mTvAmountDis;
    private TextView mTvPayName;

    private TextView mTvWuliuName;
    private TextView mTvAmountHad;

    /**
     * Binds the title bar and list views and routes their clicks to onClick.
     */
    private void bindView(final View view) {


        mLv = (SwipeRecyclerView) view.findViewById(R.id.lv);
        mLine = view.findViewById(R.id.line);
        mIvBack = (LinearLayout) view.findViewById(R.id.iv_back);
        mBackName = (TextView) view.findViewById(R.id.back_name);
        mBtnMenu = (TextView) view.findViewById(R.id.btn_menu);
        mBtnAddBill = (TextView) view.findViewById(R.id.btn_add_bill);

        mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        mLlAddGoods = (LinearLayout) view.findViewById(R.id.ll_add_goods);

        mLlUpload = (LinearLayout) view.findViewById(R.id.ll_upload);

        mScan = (ImageView) view.findViewById(R.id.scan);
        mLayoutContent = (RelativeLayout) view.findViewById(R.id.layout_content);


        mIvBack.setOnClickListener((View v) -> {
            onClick(v);
        });
        mLlAddGoods.setOnClickListener((View v) -> {
            onClick(v);
        });


        mLlUpload.setOnClickListener((View v) -> {
            onClick(v);
        });

        mBtnMenu.setOnClickListener((View v) -> {
            onClick(v);
        });
        mBtnAddBill.setOnClickListener((View v) -> {
            onClick(v);
        });

    }

    //查询商品库存并弹框显示
    private void http_goodkucun(final int item_goods_id) {
        String PATH = "https://api.example/store_api/goods/get_kucun";
        OkHttpUtils.post()
                .url(PATH)
                .addParams("goods_id", item_goods_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen, as in the other requests.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<CommitSuccessBean> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                            int status = mResultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {

                                // The stock text is taken from the response message, not the data
                                // field.
                                openGoodsKucunDialog(mResultModel.getMsg());

                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                            return;
                        }

                    }
                });
    }


    /**
     * Shows the text in a simple dialog and stores it in the shared dialog field.
     */
    private void openGoodsKucunDialog(String alarmMsg) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_text, null);

        TextView tvText = (TextView) view.findViewById(R.id.tv_text);
        tvText.setText(alarmMsg);
        dialog = new Dialog(MarketV2Activity.this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * The store_id parameter shadows the field, so the caller chooses the store. position, site_id
     * and unit are passed on unchanged to the site dialog.
     */
    private void http_site_list(final int position, final int goods_id, int store_id, final int site_id, final List<GoodsUnitModel> unit) {
        String PATH = "https://api.example/store_api/Store/get_goods_site_and_kucun";
        OkHttpUtils.post()
                .url(PATH)
                .addParams("goods_id", goods_id + "")
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure here also finishes the activity.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<SiteSelectModel>> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = mResultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {

                                // Only a status of 1 opens the dialog. Other statuses besides 101
                                // are ignored.
                                openSiteDialog(position, site_id, mResultModel.getData(), unit);

                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                            return;
                        }

                    }
                });
    }


    private RelativeLayout mRlTitle;
    private RelativeLayout mLayoutContent;
    private RelativeLayout mRlCustomer;
    private View mLine;
    private TextView mTvFendian;
    private TextView mBackName;
    private SwipeRecyclerView mLv;
    private RelativeLayout mButSearchCustomer;
    private TextView mHintCs;


}
