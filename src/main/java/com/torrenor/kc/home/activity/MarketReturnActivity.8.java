package com.torrenor.kc.home.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.FendianModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StoreMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnTopOrmBean;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

public class MarketReturnActivity extends BasePrintLabelActivity {
    //返回
    private LinearLayout mIvBack;
    //标题
    private RelativeLayout mRlTitle;
    private TextView mBtnMenu;
    //分享布局
    private View mLine;
    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;
    private PopupWindow mPopWindow;
    private TextView mBtnAddBill;

    //添加商品布局
    private SwipeRecyclerView mLv;
    private LinearLayout mLlAddGoods;

    private LinearLayout mLlUpload;

    private void showSharePopopwindow() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        // Passing true makes the popup focusable, so it takes key input such as the back key while
        // it is open.
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);

        tv_share_url = (TextView) contentView.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) contentView.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share_type is set before the share board opens, so the value is already current
                // when a target is picked.
                share_type = 1;
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Value 3 marks an image share. share_img() runs while the popup is still showing,
                // and the popup is dismissed only afterwards.
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        // Restores full opacity however the popup closes, including dismissals that bypass the
        // three buttons.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 1f is fully opaque. Lower values dim the whole activity window behind the popup.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private PaySelectWindow paySelectWindow;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    public double disSaleNum;


    /**
     * Fetches the bill-type permissions. A network error closes the screen. A parse failure, or a
     * null window field, is thrown into the empty catch and ignored, so both windows must exist
     * before the response arrives.
     */
    private void httpBillSet() {
        OkHttpUtils.post()
                .url("https://api.example/store_api/worker/billset")
                .addParams("bill_type", "1007")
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
                        LogUtil.e("billset  " + response);
                        try {
                            ResultModel<BillSet> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                            });
                            // Status 101 leads to outSign(). Any status other than 1 or 101
                            // changes nothing.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                // The pop windows get the settings first. The jin_* flags are then
                                // cached on the activity for later checks.
                                mStoreGoodsCpWindow.BillSetShow(resultModel.getData());
                                jin_shou = resultModel.getData().getJin_shou();
                                jin_zeng = resultModel.getData().getJin_zeng();
                                jin_xiu = resultModel.getData().getJin_xiu();
                                jin_you = resultModel.getData().getJin_you();
                                show_site_name = resultModel.getData().getShow_site_name();
                                paySelectWindow.PaySetQX(jin_you, jin_shou);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private int customer_id = 0;
    private int customer_gp_type = 0;
    private String customer_name;

    private int agent_id;
    private String agent_name;
    private int logist_id;
    private int store_id;
    private String store_name;

    String ids = "";
    String ids_money = "";

    private double total_amount = 0.0;//总金额
    /**
     * A value of 0 means the bill has not been saved yet. saveDataToMarketTopOrmlite depends on
     * this.
     */
    private int bill_id = 0;//订单编号
    private String market_code = "";
    private int examine_status = -1;


    private RelativeLayout mRlCustomer;
    private TextView mHintCs;
    private EditText mEtCustomer;
    private RelativeLayout mButSearchCustomer;

    private TextView mTvFendian;
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;
    private RelativeLayout mRlSelectFendian;
    private TextView mTvCangkuName;
    private TextView mTvCangku;
    private RelativeLayout mRlSelectCangku;
    private TextView mTvPayName;
    private TextView mTvPay;
    private RelativeLayout mButConCode;

    private RelativeLayout mRlSelectPay;
    private TextView mTvNameBilltime;

    private TextView mTvBilltime;
    private RelativeLayout mRlSelectBilltime;
    private TextView mTvWuliuName;

    private TextView mTvWuliu;
    private RelativeLayout mRlSelectWuliu;
    private TextView mTvAgentName;
    private TextView mTvAgent;
    private RelativeLayout mRlSelectAgent;
    private TextView mTvRemarkHint;
    private EditText mTvRemark;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvAmount;
    private TextView mTvAmountHad;
    private TextView mTvCount4;
    private TextView mTvAmountDis;
    private LinearLayout mLlScanReceive;

    //保存草稿数据
    private StoreMarketreturnDbUtils mStoreMarketreturnDbUtils;
    private StoreMarketreturnTopDbUtils mStoreMarketreturnTopDbUtils;

    protected void showDateOnClick(final TextView editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_DOWN opens the picker on the first touch and keeps the touch
                // from reaching the view's own handling. The focus listener below covers focus
                // gained without a touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickDlg(editText);
                    return true;
                }
                return false;
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePickDlg(editText);
                }
            }
        });
    }

    protected void showDatePickDlg(final TextView view) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so the first month arrives as 0 and is shown
                // as 1. Parts are not zero-padded, so day 5 of the third month renders as "-3-5".
                // The result always goes to mTvBilltime, whatever view was passed in.
                mTvBilltime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        //开始选择日期对话框
        datePickerDialog.show();
    }

    ShareModel shareModel;
    private int share_type = 1;

    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    private int show_site_name = 0;

    //清除数据库
    private void clearOrmData() {
        try {
            mStoreMarketreturnDbUtils.deleteMulGoods();
            mStoreMarketreturnTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //保存头部数据到数据库
    private void saveDataToMarketTopOrmlite() {
        try {
            // Clearing the table before inserting keeps at most one header row in the draft store.
            mStoreMarketreturnTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Only a new bill (bill_id 0) keeps a header draft. The delete above runs first, so an
        // existing bill still clears any stale draft row even though nothing new is written.
        if (bill_id > 0) {
            return;
        }
        StoreMarketreturnTopOrmBean bean = new StoreMarketreturnTopOrmBean();
        bean.setCustomer_id(customer_id);
        bean.setCustomer_name(customer_name);
        bean.setCustomer_gp_type(customer_gp_type);
        bean.setMarketreturn_id(bill_id);
        bean.setMarketreturn_code(market_code);

        bean.setStore_id(store_id);
        bean.setStore_name(store_name);
        bean.setShare(shareModel);

        bean.setAgent_id(agent_id);
        bean.setAgent_name(agent_name);
        bean.setExamine_status(examine_status);
        bean.setLogist_id(logist_id);
        bean.setLogist_name(mTvWuliu.getText().toString());
        bean.setIds(ids);
        bean.setIds_money(ids_money);
        bean.setPay_names(mTvPay.getText().toString());
        // String concatenation stores the double's Java form, so 0 becomes "0.0" and 12.5 becomes
        // "12.5".
        bean.setDeduct_amount("" + disSaleNum);
        bean.setTotal_amount("" + total_amount);
        bean.setBill_marks(mTvRemark.getText().toString());

        bean.setDelivery_id(mTvDeliveryId.getText().toString());

        bean.setFendian_name(mTvFendianName.getText().toString());

        try {
            mStoreMarketreturnTopDbUtils.insert(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private StoreMarketreturnTopOrmBean StoreMarketreturnTopOrmBean;

    //绑定头部
    private void bindHeaderView(View headerView) {

        //头部
        mHintCs = (TextView) headerView.findViewById(R.id.hint_cs);
        mEtCustomer = (EditText) headerView.findViewById(R.id.et_customer);
        mButSearchCustomer = (RelativeLayout) headerView.findViewById(R.id.but_search_customer);
        mRlCustomer = (RelativeLayout) headerView.findViewById(R.id.rl_customer);

        mTvFendian = (TextView) headerView.findViewById(R.id.tv_fendian);
        mTvDeliveryId = (TextView) headerView.findViewById(R.id.tv_delivery_id);
        mTvFendianName = (TextView) headerView.findViewById(R.id.tv_fendian_name);
        mRlSelectFendian = (RelativeLayout) headerView.findViewById(R.id.rl_select_fendian);

        mTvCangkuName = (TextView) headerView.findViewById(R.id.tv_cangkuName);
        mTvCangku = (TextView) headerView.findViewById(R.id.tv_cangku);
        mRlSelectCangku = (RelativeLayout) headerView.findViewById(R.id.rl_select_cangku);

        mTvPayName = (TextView) headerView.findViewById(R.id.tv_payName);
        mTvPay = (TextView) headerView.findViewById(R.id.tv_pay);
        mButConCode = (RelativeLayout) headerView.findViewById(R.id.but_con_code);
        mRlSelectPay = (RelativeLayout) headerView.findViewById(R.id.rl_select_pay);

        mTvNameBilltime = (TextView) headerView.findViewById(R.id.tv_name_billtime);
        mTvBilltime = (TextView) headerView.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = (RelativeLayout) headerView.findViewById(R.id.rl_select_billtime);

        mTvWuliuName = (TextView) headerView.findViewById(R.id.tv_wuliuName);
        mTvWuliu = (TextView) headerView.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = (RelativeLayout) headerView.findViewById(R.id.rl_select_wuliu);

        mTvAgentName = (TextView) headerView.findViewById(R.id.tv_agentName);
        mTvAgent = (TextView) headerView.findViewById(R.id.tv_agent);
        mRlSelectAgent = (RelativeLayout) headerView.findViewById(R.id.rl_select_agent);

        mTvRemarkHint = (TextView) headerView.findViewById(R.id.tv_remark_hint);
        mTvRemark = (EditText) headerView.findViewById(R.id.tv_remark);
        mLayoutExt = (LinearLayout) headerView.findViewById(R.id.layout_ext);
        mTvExt = (TextView) headerView.findViewById(R.id.tv_ext);
        //底部
        mTvGoodsCount = (TextView) headerView.findViewById(R.id.tv_goods_count);
        mTvCount = (TextView) headerView.findViewById(R.id.tv_count);
        mTvAmount = (TextView) headerView.findViewById(R.id.tv_amount);
        mTvAmountHad = (TextView) headerView.findViewById(R.id.tv_amount_had);
        mTvCount4 = (TextView) headerView.findViewById(R.id.tv_count4);
        mTvAmountDis = (TextView) headerView.findViewById(R.id.tv_amount_dis);
        //二维码扫描
        mLlScanReceive = (LinearLayout) headerView.findViewById(R.id.ll_scan_receive);
        // Every header control goes to the activity's single onClick, which tells them apart by
        // view id.
        mButSearchCustomer.setOnClickListener((view) -> onClick(view));
        mRlSelectFendian.setOnClickListener((view) -> onClick(view));
        mRlSelectCangku.setOnClickListener((view) -> onClick(view));
        mRlSelectAgent.setOnClickListener((view) -> onClick(view));
        mRlSelectPay.setOnClickListener((view) -> onClick(view));
        mButConCode.setOnClickListener((view) -> onClick(view));
        mTvExt.setOnClickListener((view) -> onClick(view));
        mRlSelectWuliu.setOnClickListener((view) -> onClick(view));
        mRlSelectBilltime.setOnClickListener((view) -> onClick(view));
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int code, KeyEvent event) {
                // Acting only on ACTION_UP makes one Enter press open the customer search once
                // rather than twice, since Enter produces both a down and an up event.
                if (code == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    LogUtil.d(event.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mEtCustomer.getText().toString());
                    // The chosen customer comes back through onActivityResult with request code
                    // 65, pre-filtered by the typed keywords.
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                    return true;
                }
                return false;
            }
        });
        mEtCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action hides the keyboard and then reuses the search
                // button's click path.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    mButSearchCustomer.callOnClick();
                    return true;
                }
                return false;
            }
        });
    }

    //绑定底部
    private void bindView(View headerView) {
        mLine = (View) headerView.findViewById(R.id.line);
        mIvBack = (LinearLayout) headerView.findViewById(R.id.iv_back);
        mBtnMenu = (TextView) headerView.findViewById(R.id.btn_menu);
        mRlTitle = (RelativeLayout) headerView.findViewById(R.id.rl_title);

        mLv = (SwipeRecyclerView) headerView.findViewById(R.id.lv);
        mLlAddGoods = (LinearLayout) headerView.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) headerView.findViewById(R.id.ll_upload);
        // but_con_code is looked up here as well as in bindHeaderView. The field keeps whichever
        // lookup ran last.
        mButConCode = (RelativeLayout) headerView.findViewById(R.id.but_con_code);
        mBtnAddBill = (TextView) headerView.findViewById(R.id.btn_add_bill);
        mBtnAddBill.setOnClickListener((view) -> onClick(view));
        mIvBack.setOnClickListener((view) -> onClick(view));
        mLlAddGoods.setOnClickListener((view) -> onClick(view));
        mLlUpload.setOnClickListener((view) -> onClick(view));
        mBtnMenu.setOnClickListener((view) -> onClick(view));
    }

    Dialog dialog;

    /**
     * Loads the branch list for customer_id, which is 0 until a customer is chosen. A network
     * error closes the screen. A malformed response shows a toast and leaves the screen open.
     */
    private void select_customer_fendian_list() {
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/customer/get_customer_fendian_list")
                .addParams("customer_id", customer_id + "")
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
                        try {
                            ResultModel<List<FendianModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<FendianModel>>>() {
                            });
                            int status = resultModel.getStatus();
                            if (101 == status) {
                                outSign();
                            } else if (1 == status) {
                                List<FendianModel> DataModel = resultModel.getData();
                                // The dialog opens only on status 1. Other statuses, apart from
                                // 101, show nothing.
                                openFendianDialog(DataModel);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Shows the branches in a dialog, with a tick on the row whose delivery id matches
     * mTvDeliveryId.
     */
    private void openFendianDialog(List<FendianModel> mData) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup_btn, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        TextView addView = (TextView) view.findViewById(R.id.add);
        listView.setAdapter(new CommonAdaper<FendianModel>(this, mData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, FendianModel type_data, int position) {
                holder.setText(R.id.type_name, type_data.getFendian_name());
                holder.setVisibility(R.id.type_dibu, View.GONE);
                String delivery_id_str = mTvDeliveryId.getText().toString();
                // Every row is reset to unselected before it may be ticked, so a reused row never
                // keeps an earlier row's tick.
                holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                // Empty text means no branch has been picked yet. Otherwise the text is parsed as
                // an int, and it is only ever set from a delivery id when a row is tapped.
                if (!delivery_id_str.isEmpty()) {
                    int delivery_id = Integer.valueOf(delivery_id_str).intValue();
                    if (delivery_id == type_data.getDelivery_id())
                        holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                }

            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog field is reassigned on every call, so this dismisses the dialog from
                // the latest call.
                if (dialog != null) {
                    dialog.dismiss();
                    FendianModel type_data = (FendianModel) parent.getAdapter().getItem(position);
                    mTvDeliveryId.setText(type_data.getDelivery_id() + "");
                    mTvFendianName.setText(type_data.getFendian_name());
                    // The chosen branch is written to the header draft right away, so it survives
                    // leaving the screen. For a saved bill this only clears the draft.
                    saveDataToMarketTopOrmlite();
                }
            }
        });
        // Adding a branch opens FendianAddActivity without expecting a result. The list is not
        // reloaded here, so a new branch appears only after the list is fetched again.
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CommonUtil.hintKbTwo(mActivity);
                Bundle bundle = new Bundle();
                bundle.putInt("customer_id", customer_id);
                IntentUtil.intent(mActivity, FendianAddActivity.class, bundle);
            }
        });
    }
}
