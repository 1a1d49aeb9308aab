/*
 * Shows a centered popup that splits an amount across payment methods, plus one adjustment amount
 * labelled as a discount or a deduction depending on mType. LoadPayData parses comma-separated ids
 * and amounts, marks the matching methods as checked with those amounts, and sums them into
 * totalNum. While payModels is empty it first fetches the method list from the server with the
 * stored login token; otherwise it reuses the cached list. openWindow builds the view, and from
 * then on the adapter callback and the adjustment field keep totalNum, youhui_money and the total
 * label in step. The confirm button collects the methods with an amount above zero and passes
 * their ids, amounts and names, with the adjustment and the sum, to the PaySelectListener.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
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

public class PaySelectWindowMarket {
    PaySelectListener paySelectListener;
    /**
     * Payment methods shown in the list. It is filled from the server response and reused by later
     * LoadPayData calls, each of which first clears every checked flag and amount.
     */
    private List<PayModel> payModels = new ArrayList<>();
    CustomPopWindow customPopWindow;
    PaySelectAdapter paySelectAdapter;
    PaySelectMarketAdapter paySelectAdapter2;
    EditText disET;
    private Context mContext;
    PayModel fPayModel;
    /**
     * Methods with an amount above zero, rebuilt by getSelectItems on confirm. getIds, getMoneyNum
     * and getNames walk it in the same order, so their comma-separated outputs line up position by
     * position.
     */
    List<PayModel> pList = new ArrayList<>();
    TextView tvTotalNum = null;
    /**
     * Sum of the per-method amounts, without the adjustment.
     */
    double totalNum = 0;
    /**
     * totalNum plus youhui_money, as last written to the total label.
     */
    double disTotalNum = 0;
    int mType;
    int[] ids_arr = null;
    double[] ids_money_arr = null;
    boolean loadingData = false;
    /**
     * Adjustment amount, added to totalNum, so a negative entry lowers the total. Example: 70.5
     * and -5 give 65.5.
     */
    double youhui_money = 0;
    /**
     * Parallel arrays: the amount at index k belongs to the id at index k.
     */
    String[] ids_str_arr = null;
    String[] ids_money_str_arr = null;
    /**
     * Set by PaySetQX. jin_shou is handed to the adapter and jin_you equal to 1 locks the
     * adjustment field.
     */
    int jin_shou = 0;
    int jin_you = 0;

    public PaySelectWindowMarket(Context mContext, int mType, String ids, String idMoneys) {
        this.mContext = mContext;
        this.mType = mType;
        if (ids.length() != 0) {
            ids.split(",");
        }
        if (idMoneys.length() != 0) {
            idMoneys.split(",");
        }
    }
    public PaySelectWindowMarket(Context mContext,int mType) {
        this.mContext = mContext;
        this.mType = mType;
    }

    /**
     * Takes effect only if called before openWindow, because both flags are read only while the
     * popup view is built.
     */
    public void PaySetQX(int jin_you,int jin_shou)
    {
        this.jin_you =jin_you;
        this.jin_shou = jin_shou;
    }

    public void setPaySelectListener(PaySelectListener paySelectListener) {
        this.paySelectListener = paySelectListener;
    }

    /**
     * money becomes the starting adjustment and must not be null, since it is unboxed into a
     * double.
     */
    public void LoadPayData(String ids, String idMoneys, Double money) {
        youhui_money = money;
        // Reset so that the sum below counts only the amounts passed in this call.
        totalNum = 0;
        // Example: ids "3,7" with idMoneys "50,20.5" gives method 3 the amount 50 and method 7 the
        // amount 20.5, so totalNum becomes 70.5. Every entry must parse as a number, and idMoneys
        // needs at least as many entries as ids.
        if(!ids.isEmpty())
            ids_str_arr = ids.split(",");
        if (idMoneys.length() != 0) {
            ids_money_str_arr = idMoneys.split(",");
        }

        // Cached list: reset every method, re-apply the passed selection, then show the popup.
        if (payModels.size() > 0) {
            for (int i = 0; i < payModels.size(); i++) {
                payModels.get(i).setChecked(false);
                payModels.get(i).setPayNum(0);
            }


            for (int i = 0; i < payModels.size(); i++) {
                if(ids_str_arr==null||ids_money_str_arr==null)
                {
                    continue;
                }
                // Finds the first position l whose id equals this method's id. The inner j loop
                // stops at j == l, so the amount taken is the one at that same position.
                for (int l = 0; l < ids_str_arr.length; l++) {
                    if (Integer.parseInt(ids_str_arr[l]) == payModels.get(i).getPay_id()) {
                        payModels.get(i).setChecked(true);
                        for (int j = 0; j < ids_str_arr.length; j++) {
                            if (l == j) {
                                payModels.get(i).setPayNum(Double.parseDouble(ids_money_str_arr[j]));
                                totalNum = DoubleUtil.add(totalNum,Double.parseDouble(ids_money_str_arr[j]));
                                break;
                            }
                        }
                        break;
                    }
                }
            }

            openWindow();


        } else {

            // No cached list yet. The progress dialog stays up until onAfter closes it, whatever
            // the outcome.
            CommitDialgUtil.showCommitDialog(mContext, mContext.getResources().getString(R.string.str_handing_data));
            OkHttpUtils
                    .post()
                    .url("https://erp.example/store_api/pay/get_pay_list")
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build()
                    .execute(new StringCallback() {
                        // On a network failure only a log line is written and no popup opens.
                        @Override
                        public void onError(Call call, Exception e) {
                            LogUtil.e("11");
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            LogUtil.e("结算方式---" + response);
                            try {
                                ResultModel resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<PayModel>>>() {
                                });

                                // Cleared before the status check, so after a rejected or
                                // unreadable response the list stays empty and the next
                                // LoadPayData call fetches again.
                                payModels.clear();
                                // Status 101 hands over to toOutSign. Status 1 marks the fresh
                                // list the same way the cached branch does. Any other status shows
                                // the server message and opens no popup.
                                if (resultModel.getStatus() == 101) {
                                    paySelectListener.toOutSign();
                                } else if (resultModel.getStatus() == 1) {
                                    if (resultModel.getData() != null && ((List) resultModel.getData()).size() > 0) {
                                        for (int i = 0; i < ((List) resultModel.getData()).size(); i++) {
                                            ((PayModel) ((List) resultModel.getData()).get(i)).setChecked(false);
                                            ((PayModel) ((List) resultModel.getData()).get(i)).setPayNum(0);
                                        }

                                        for (int i = 0; i < ((List) resultModel.getData()).size(); i++) {
                                            if(ids_str_arr==null||ids_money_str_arr==null)
                                            {
                                                continue;
                                            }
                                            for (int l = 0; l < ids_str_arr.length; l++) {
                                                if (Integer.parseInt(ids_str_arr[l]) == ((PayModel) ((List) resultModel.getData()).get(i)).getPay_id()) {
                                                    ((PayModel) ((List) resultModel.getData()).get(i)).setChecked(true);
                                                    for (int j = 0; j < ids_str_arr.length; j++) {
                                                        if (l == j) {
                                                            ((PayModel) ((List) resultModel.getData()).get(i)).setPayNum(Double.parseDouble(ids_money_str_arr[j]));
                                                            totalNum = DoubleUtil.add(totalNum,Double.parseDouble(ids_money_str_arr[j]));
                                                            break;
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                        }

                                        // Stored only after marking, so later cached calls start
                                        // from the same objects.
                                        payModels.addAll((List<PayModel>) resultModel.getData());
                                    }
                                    // Opened for status 1 even when the list is empty, leaving
                                    // only the adjustment field and the total.
                                    openWindow();
                                } else {
                                    ToastUtils.showCenterToast(mContext, resultModel.getMsg());
                                }

                            } catch (Exception e) {
                            }
                            // A parse error or any other exception in the handler ends in the
                            // empty catch, so a malformed body shows neither a popup nor a
                            // message.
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
     * Inflates a new view and popup on each call, replacing tvTotalNum, disET and customPopWindow.
     * payModels is handed to the adapter, which reports each new sum of amounts through numChange.
     */
    public void openWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_pay_select_market, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.lv_pay);
        LinearLayout ll = contentView.findViewById(R.id.pay_select_more);
        Button payType_select_btn = contentView.findViewById(R.id.payType_select_btn);
        ll.setVisibility(View.VISIBLE);
        tvTotalNum = contentView.findViewById(R.id.tv_payTotal);
        disET = contentView.findViewById(R.id.et_youhui);
        TextView youhuiTV = contentView.findViewById(R.id.tv_youhui);
        if (mType == 1) {
            youhuiTV.setText("优惠");
        } else {
            youhuiTV.setText("扣除");
        }

        // A zero adjustment leaves the field empty instead of showing 0.
        if (youhui_money == 0) {
            disET.setText("");
        } else {
            disET.setText("" + DoubleUtil.format("" + youhui_money));
        }

        // The first label shows the number alone; later updates from the text watcher and
        // numChange add the 合计: prefix.
        tvTotalNum.setText("" + DoubleUtil.format(DoubleUtil.add(totalNum, youhui_money).doubleValue()));
        // Made non-focusable, so the field can't be edited, but its stored value is still added to
        // the total and passed on confirm.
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
            public void afterTextChanged(Editable editable) {
                double nums = 0;
                // An empty field or a lone "-", "." or "-." counts as 0, so a number still being
                // typed does not reach parseDouble.
                if (!TextUtils.isEmpty(editable.toString())) {
                    if(DoubleUtil.isNumber(editable.toString()))
                    nums = Double.parseDouble(editable.toString());
                }
                // Confirm passes this field, so the listener receives the last value typed.
                youhui_money = nums;
                disTotalNum =DoubleUtil.add(totalNum, youhui_money);
                tvTotalNum.setText("合计:" +  DoubleUtil.format(disTotalNum));

            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        paySelectAdapter2 = new PaySelectMarketAdapter(payModels, new PaySelectMarketAdapter.TotalListener() {
            @Override
            public void numChange(double total) {
                // The adapter supplies the whole sum, which replaces totalNum rather than being
                // added to it.
                totalNum = total;
                disTotalNum =DoubleUtil.add(totalNum, youhui_money);
                tvTotalNum.setText("合计:" +  DoubleUtil.format(disTotalNum));
            }
        },jin_shou);
        recyclerView.setAdapter(paySelectAdapter2);


        payType_select_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new PayModel is built per confirm. getSelectItems must run first because
                // getIds, getMoneyNum and getNames read pList.
                fPayModel = new PayModel();
                getSelectItems();
                // Dismissed even with no listener set; the dismiss listener then restores the
                // window alpha.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                if (paySelectListener != null) {
                    fPayModel.setDisNum(youhui_money);
                    // The sum of method amounts without the adjustment; the adjustment travels
                    // separately as DisNum.
                    fPayModel.setNums(totalNum);
                    fPayModel.setPayIds(getIds());
                    fPayModel.setPayNums(getMoneyNum());
                    fPayModel.setPay_names(getNames());

                    paySelectListener.select(fPayModel);
                }
            }
        });
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //显示Activity
                        backgroundAlpha(1f);
                    }
                })
                .create();

        customPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // Dims the host window after showing. backgroundAlpha casts mContext to Activity, so this
        // popup needs an Activity context.
        backgroundAlpha(0.2f);


    }

    public interface PaySelectListener {
        void select(PayModel model);

        void toOutSign();
    }

    /**
     * Only rewrites the label, leaving totalNum and the confirmed values unchanged. Before
     * openWindow has run it does nothing.
     */
    public void setTotalNum(int total) {
        if (tvTotalNum != null) {
            tvTotalNum.setText("合计:" + total);
        }
    }


    private List<PayModel> getSelectItems() {
        pList.clear();
        for (int i = 0; i < payModels.size(); i++) {
            PayModel model = payModels.get(i);
            // Zero or negative amounts are left out, even for a checked method.
            if (model.getPayNum() > 0) {
                pList.add(model);
            }

        }
        return pList;


    }

    /**
     * Builds name:amount pairs joined by commas with no trailing comma, with amounts passed
     * through DoubleUtil.format.
     */
    private String getNames() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < pList.size(); i++) {
            PayModel model = pList.get(i);
            if (i == pList.size() - 1) {
                builder.append(model.getPay_name() + ":" + DoubleUtil.format(model.getPayNum()));
            } else {
                builder.append(model.getPay_name() + ":" + DoubleUtil.format(model.getPayNum()) + ",");
            }

        }
        return builder.toString();
    }

    /**
     * Example: methods 3 and 7 in pList give "3,7"; an empty pList gives "".
     */
    private String getIds() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < pList.size(); i++) {
            PayModel model = pList.get(i);
            if (i == pList.size() - 1) {
                builder.append(model.getPay_id());
            } else {
                builder.append(model.getPay_id() + ",");
            }

        }
        return builder.toString();
    }

    /**
     * Amounts are appended as plain double text, unlike getNames, so 50 becomes "50.0".
     */
    private String getMoneyNum() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < pList.size(); i++) {
            PayModel model = pList.get(i);
            if (i == pList.size() - 1) {
                builder.append(model.getPayNum());
            } else {
                builder.append(model.getPayNum() + ",");
            }

        }
        return builder.toString();
    }

    /**
     * Changes the alpha of the whole Activity window: 0.2 while a popup is open and 1 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Returns an empty string when no token is stored.
     */
    protected String getToken() {

        return SPUtils.getString(mContext, "login_token", "");
    }
}
