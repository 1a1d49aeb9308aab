/*
 * Shows a centered popup where the user splits a payment across settlement methods fetched from
 * the store API, enters a discount or deduction, and confirms. LoadPayData fetches the method
 * list, pre-checks the methods named in the constructor's id and amount strings, and then calls
 * openWindow, which builds the view and dims the host activity. Adapter callbacks keep totalNum
 * and the total label in step with the entered amounts, and a text watcher keeps disTotalNum in
 * step with the discount field. The confirm button puts both values, plus comma-joined ids,
 * amounts and names of every method with a positive amount, into a PayModel for the listener.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.PaySelectMarketAdapter;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.home.adapter.PaySelectAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CustomPopWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PaySelectWindow {

    /**
     * Created by each openWindow call; its dismiss listener restores full window brightness.
     */
    CustomPopWindow customPopWindow;
    private Context mContext;
    /**
     * The same instances are handed to the list adapter; while this list is non-empty, LoadPayData
     * reopens the window without a new request.
     */
    private List<PayModel> payModels = new ArrayList<PayModel>();
    PaySelectAdapter paySelectAdapter;
    EditText disET;

    /*结算方式选中事件*/
    PaySelectListener paySelectListener;

    /*选中的支付方式*/
    PayModel fPayModel;

    /*选线的支付方式集合*/
    List<PayModel> pList = new ArrayList<>();


    /*总计*/
    TextView tvTotalNum = null;
    /**
     * Latest total reported by the list adapter; sent as nums on confirm.
     */
    double totalNum = 0;
    /**
     * Parsed value of the discount field, 0 when the field is empty; sent as disNum on confirm.
     */
    double disTotalNum = 0;

    /**
     * Parallel arrays from the four-argument constructor: ids_arr[j] is a preselected method id
     * and ids_money_arr[j] is its amount. Each stays null when its source string is empty.
     */
    int[] ids_arr = null;
    double[] ids_money_arr = null;

    /**
     * Only picks the discount label: 1 shows the discount wording, any other value shows the
     * deduction wording.
     */
    int mType;

    boolean loadingData = false;

    /*进收  进优惠*/
    int jin_shou = 0;
    /**
     * jin_you == 1 makes the discount field non-focusable; jin_shou is passed unchanged to the
     * list adapter.
     */
    int jin_you = 0;

    public PaySelectWindow(Context context, int type) {
        mContext = context;
        mType = type;
    }

    /**
     * Items are split on commas and trimmed, e.g. "3, 5" and "10,20.5" give ids [3,5] and amounts
     * [10.0,20.5]; a non-numeric item makes the parse throw NumberFormatException.
     */
    public PaySelectWindow(Context context, int type,String pay_ids, String pay_money) {

        mContext = context;
        mType = type;

        if (pay_ids.length() != 0) {
            String[] ids = pay_ids.split(",");
            ids_arr = new int[ids.length];
            for (int i = 0; i < ids.length; i++) {
                ids_arr[i] = Integer.parseInt(ids[i].trim());
            }
        }

        if (pay_money.length() != 0) {
            String[] moneys = pay_money.split(",");
            ids_money_arr = new double[moneys.length];
            for (int i = 0; i < moneys.length; i++) {
                ids_money_arr[i] = Double.parseDouble(moneys[i].trim());
            }
        }
    }

    /*设置结算方式权限*/
    public void PaySetQX(int you, int shou) {
        // Takes effect only if called before openWindow, because both flags are read while the
        // view is built.
        jin_you = you;
        jin_shou = shou;
    }

    public void setPaySelectListener(PaySelectListener paySelectListener) {
        this.paySelectListener = paySelectListener;
    }

    /**
     * 加载支付方式数据
     */
    public void LoadPayData() {

        if (payModels.size() > 0) {
            openWindow();
        }
        else {
            // The progress dialog is closed in onAfter, whatever the outcome.
            CommitDialgUtil.showCommitDialog(mContext, mContext.getResources().getString(R.string.str_handing_data));
            OkHttpUtils.post().url("https://store.example/store_api/pay/get_pay_list")
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString()).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            LogUtil.e("11");
                            ToastUtils.showCenterToast(mContext, "网络连接失败,请稍后再试！");
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            LogUtil.e("结算方式---" + response);
                            try {
                                ResultModel<List<PayModel>> m = JSON.parseObject(response, new TypeReference<ResultModel<List<PayModel>>>() {
                                });


                                // Cleared before the status check, so after any status other than
                                // 1 the list stays empty and the next LoadPayData call fetches
                                // again.
                                payModels.clear();
                                if (m.getStatus() == 101) {
                                    // Status 101 goes to the listener's toOutSign, and the window
                                    // is not opened.
                                    paySelectListener.toOutSign();
                                } else if (m.getStatus() == 1) {
                                    if (m.getData() != null && m.getData().size() > 0) {
                                        //遍历idarr  对PayMode进行赋值
                                        for (int i = 0; i < m.getData().size(); i++) {
                                            if (ids_arr != null && ids_money_arr != null) {
                                                for (int j = 0; j < ids_arr.length; j++) {
                                                    // With ids "3,5" and amounts "10,20.5", a method
                                                    // with pay_id 5 matches at j=1, is checked and gets
                                                    // 20.5. The k loop only picks index j, so if the
                                                    // amounts array is shorter, the method is checked
                                                    // but keeps its own amount.
                                                    if (ids_arr[j] == m.getData().get(i).getPay_id()) {
                                                        m.getData().get(i).setChecked(true);
                                                        for (int k = 0; k < ids_money_arr.length; k++) {
                                                            if (j == k) {
                                                                m.getData().get(i).setPayNum(ids_money_arr[k]);
                                                                break;
                                                            }
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if (m.getData() != null) {
                                        payModels.addAll(m.getData());
                                    }
                                    openWindow();
                                } else {
                                    ToastUtils.showCenterToast(mContext, m.getMsg());
                                }

                            } catch (Exception e) {
                                LogUtil.e("结算方式---" + e);
                            }
                            // Set after every response, including ones whose parsing threw.
                            loadingData = true;
                        }

                        @Override
                        public void onAfter() {
                            CommitDialgUtil.closeCommitDialog();
                        }
                    });
        }


    }

    /**
     * 显示结算方式界面
     */
    public void openWindow() {

        // A fresh view is inflated on each call, and tvTotalNum and disET are rebound to it, so
        // the callbacks and setTotalNum act on the latest window.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_pay_select, null);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.lv_pay);
        LinearLayout pay_more = (LinearLayout) contentView.findViewById(R.id.pay_select_more);

        Button selectBtn = (Button) contentView.findViewById(R.id.payType_select_btn);
        pay_more.setVisibility(View.VISIBLE);

        tvTotalNum = (TextView) contentView.findViewById(R.id.tv_payTotal);
        disET = (EditText) contentView.findViewById(R.id.et_youhui);

        TextView tvyouhui = (TextView) contentView.findViewById(R.id.tv_youhui);
        if (mType == 1) {
            tvyouhui.setText("优惠");
        } else {
            tvyouhui.setText("扣除");
        }

        if (jin_you == 1) {
            disET.setFocusable(false);
        }

        disET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text gives 0 without parsing. The label is then reprinted from totalNum,
                // so the discount is kept apart from the shown total.
                double disNum = 0;
                if (s.toString().length() > 0) {
                    disNum = DoubleUtil.parseOrZero(s.toString());
                }
                disTotalNum = disNum;

                tvTotalNum.setText("合计:" + DoubleUtil.format("" + totalNum));
            }
        });


        paySelectAdapter = new PaySelectAdapter(mContext, payModels, new PaySelectAdapter.TotalListener() {
            @Override
            public void numChange(double n) {
                tvTotalNum.setText("合计:" + DoubleUtil.format("" + n));
                if (disTotalNum != 0)
                    disET.setText(DoubleUtil.format("" + disTotalNum));
                totalNum = n;
            }
        });


        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rv.setHasFixedSize(true);

        // The list is driven by this adapter. Its callback shows the new total and stores it
        // in totalNum before refreshing the discount field.
        rv.setAdapter(new PaySelectMarketAdapter(payModels , new PaySelectMarketAdapter.TotalListener() {

            @Override
            public void numChange(double n) {

                tvTotalNum.setText("合计:" + DoubleUtil.format("" + n));
                // totalNum is assigned before the discount field is rewritten because setText
                // fires afterTextChanged, which prints totalNum; in the other order the label
                // would show the previous total.
                totalNum = n;
                // Skipped while the discount is 0, so an empty field stays empty instead of
                // showing a formatted zero.
                if (disTotalNum != 0)
                    disET.setText(DoubleUtil.format("" + disTotalNum));

            }
        }, jin_shou));

        selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new PayModel on every confirm, so results already handed to the listener are
                // not changed later.
                fPayModel = new PayModel();

                // Must run before the string builders below, which all read pList. Selection goes
                // by amount above zero, not by the checked flag.
                getSelectItems();

                if (null != customPopWindow) {
                    // Dismissing triggers the dismiss listener, which brings the background back
                    // to full opacity.
                    customPopWindow.dissmiss();
                }

                if (null != paySelectListener) {

                    fPayModel.setDisNum(disTotalNum);
                    fPayModel.setNums(totalNum);
                    // For methods 3 and 5 with amounts 10 and 20.5, ids become "3,5" and amounts
                    // "10.0,20.5", the format the four-argument constructor parses back.
                    fPayModel.setPayIds(getIds());
                    fPayModel.setPayNums(getMoneyNum());
                    fPayModel.setPay_names(getNames());

                    paySelectListener.select(fPayModel);
                }
            }
        });

        //创建并显示popWindow
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();

        customPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // Dims the host activity while the popup is open.
        backgroundAlpha(0.2f);

    }


    /**
     * Has an effect only after openWindow has run; the int is printed as is, without DoubleUtil
     * formatting.
     */
    public void setTotalNum(int num) {
        if (tvTotalNum != null)
            tvTotalNum.setText("合计:" + num);
    }


    /**
     * Refills the shared pList in server order and returns that same list instance.
     */
    private List<PayModel> getSelectItems() {
        pList.clear();
        for (int i = 0; i < payModels.size(); i++) {
            PayModel p = payModels.get(i);
            if (p.getPayNum() > 0) {
                pList.add(p);
            }
        }

        return pList;
    }


    /*获取所有命名*/
    private String getNames() {
        // Builds "name:amount" pairs joined by commas, with amounts formatted by DoubleUtil; gives
        // an empty string when nothing is selected.
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < pList.size(); i++) {
            PayModel p = pList.get(i);
            if (i == pList.size() - 1) {
                builder.append(p.getPay_name() + ":" + DoubleUtil.format(p.getPayNum()));
            } else {
                builder.append(p.getPay_name() + ":" + DoubleUtil.format(p.getPayNum()) + ",");
            }
        }

        return builder.toString();
    }

    /*获取所有IDS*/
    private String getIds() {
        // Walks pList in the same order as getMoneyNum, so the id and the amount at each position
        // belong together.
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < pList.size(); i++) {
            PayModel p = pList.get(i);
            if (i == pList.size() - 1) {
                builder.append(p.getPay_id());
            } else {
                builder.append(p.getPay_id() + ",");
            }
        }

        return builder.toString();
    }

    /*获取所有金额*/
    private String getMoneyNum() {
        // Appends raw double text, so 10 becomes "10.0", unlike the formatted amounts in getNames.
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < pList.size(); i++) {
            PayModel p = pList.get(i);
            if (i == pList.size() - 1) {
                builder.append(p.getPayNum());
            } else {
                builder.append(p.getPayNum() + ",");
            }
        }

        return builder.toString();
    }




    /**
     * select gets the combined result after the popup is dismissed; toOutSign is called when the
     * pay list request returns status 101.
     */
    public interface PaySelectListener {
        void select(PayModel payModel);

        void toOutSign();
    }


    /**
     * 设置屏幕透明度  0.0-1.0    0是全透明  1是不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Requires mContext to be an Activity; any other Context makes this cast throw
        // ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }


    protected String getToken() {
        // Returns the saved login token, or an empty string when none is saved.
        return SPUtils.getString(mContext, "login_token", "");
    }


}
