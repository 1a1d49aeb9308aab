/*
 * Keeps typed references to thirty-one child views of the activity_cash_payment_detail layout and
 * to its RelativeLayout root. Unlike ActivityCashPaymentBinding, it holds the amount, content and
 * bill-marks views as TextView, and it binds IDs that binding does not, such as tv_bill_code,
 * tv_agent_name and title_name. Callers get an instance from inflate, which inflates the layout
 * and passes the root on, or from bind on a tree they already have. bind checks the views in a
 * fixed order and throws on the first one it cannot find. Nothing is reassigned after
 * construction.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Only bind creates an instance, and only after all thirty-one lookups have returned a view, so
 * every public field can be read without a null check while the binding is held.
 */
public final class ActivityCashPaymentDetailBinding implements ViewBinding {
    /**
     * The layout's top view, exposed only through getRoot and filled by casting the view given to
     * bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnBillChuli;

    /**
     * One of the few fields that is not a TextView, along with the rl containers, ivBack and line;
     * the view under but_con_code must be a RelativeLayout or a subclass, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout butConCode;

    @NonNull
    public final TextView editDisableStr;

    @NonNull
    public final TextView examineStr;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout rlSelectAcc;

    @NonNull
    public final RelativeLayout rlSelectAgent;

    @NonNull
    public final RelativeLayout rlSelectBilltime;

    @NonNull
    public final RelativeLayout rlSelectFeeclass;

    @NonNull
    public final RelativeLayout rlSelectPay;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView tvAccLeft;

    @NonNull
    public final TextView tvAccName;

    @NonNull
    public final TextView tvAgentLeft;

    @NonNull
    public final TextView tvAgentName;

    /**
     * TextView here, while ActivityCashPaymentBinding types the same ID as EditText; EditText
     * extends TextView, so this field would also accept an EditText, but the reverse does not
     * hold.
     */
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountLeft;

    @NonNull
    public final TextView tvBillCode;

    @NonNull
    public final TextView tvBillCodeLeft;

    @NonNull
    public final TextView tvBillMarks;

    @NonNull
    public final TextView tvBillMarksLeft;

    @NonNull
    public final TextView tvBilltime;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentLeft;

    @NonNull
    public final TextView tvFeeclassLeft;

    @NonNull
    public final TextView tvFeeclassName;

    @NonNull
    public final TextView tvNameBilltime;

    @NonNull
    public final TextView tvPayName;

    @NonNull
    public final TextView tvPayNameLeft;

    /**
     * The thirty-two parameters are matched only by position and most are TextView, so a new view
     * needs its field, parameter, assignment and argument in bind all at the same place in the
     * order; a swap between two TextViews compiles without error and binds the wrong view.
     */
    private ActivityCashPaymentDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnBillChuli, @NonNull RelativeLayout butConCode,
            @NonNull TextView editDisableStr, @NonNull TextView examineStr,
            @NonNull LinearLayout ivBack, @NonNull View line, @NonNull RelativeLayout rlSelectAcc,
            @NonNull RelativeLayout rlSelectAgent, @NonNull RelativeLayout rlSelectBilltime,
            @NonNull RelativeLayout rlSelectFeeclass, @NonNull RelativeLayout rlSelectPay,
            @NonNull RelativeLayout rlTitle, @NonNull TextView titleName,
            @NonNull TextView tvAccLeft, @NonNull TextView tvAccName,
            @NonNull TextView tvAgentLeft, @NonNull TextView tvAgentName, @NonNull TextView tvAmount,
            @NonNull TextView tvAmountLeft, @NonNull TextView tvBillCode,
            @NonNull TextView tvBillCodeLeft, @NonNull TextView tvBillMarks,
            @NonNull TextView tvBillMarksLeft, @NonNull TextView tvBilltime,
            @NonNull TextView tvContent, @NonNull TextView tvContentLeft,
            @NonNull TextView tvFeeclassLeft, @NonNull TextView tvFeeclassName,
            @NonNull TextView tvNameBilltime, @NonNull TextView tvPayName,
            @NonNull TextView tvPayNameLeft) {
        this.rootView = rootView;
        this.btnBillChuli = btnBillChuli;
        this.butConCode = butConCode;
        this.editDisableStr = editDisableStr;
        this.examineStr = examineStr;
        this.ivBack = ivBack;
        this.line = line;
        this.rlSelectAcc = rlSelectAcc;
        this.rlSelectAgent = rlSelectAgent;
        this.rlSelectBilltime = rlSelectBilltime;
        this.rlSelectFeeclass = rlSelectFeeclass;
        this.rlSelectPay = rlSelectPay;
        this.rlTitle = rlTitle;
        this.titleName = titleName;
        this.tvAccLeft = tvAccLeft;
        this.tvAccName = tvAccName;
        this.tvAgentLeft = tvAgentLeft;
        this.tvAgentName = tvAgentName;
        this.tvAmount = tvAmount;
        this.tvAmountLeft = tvAmountLeft;
        this.tvBillCode = tvBillCode;
        this.tvBillCodeLeft = tvBillCodeLeft;
        this.tvBillMarks = tvBillMarks;
        this.tvBillMarksLeft = tvBillMarksLeft;
        this.tvBilltime = tvBilltime;
        this.tvContent = tvContent;
        this.tvContentLeft = tvContentLeft;
        this.tvFeeclassLeft = tvFeeclassLeft;
        this.tvFeeclassName = tvFeeclassName;
        this.tvNameBilltime = tvNameBilltime;
        this.tvPayName = tvPayName;
        this.tvPayNameLeft = tvPayNameLeft;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Hands back the view bind received, so it shares one tree with every field.
        return rootView;
    }

    @NonNull
    public static ActivityCashPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is detached and gets no layout params from a container
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the inflater returns the inflated root rather
        // than the parent; a non-null parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_cash_payment_detail, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so a failing bind leaves it inside parent;
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and the first null ends them, so only one missing ID is
     * ever reported. Example: if tv_bill_code and tv_pay_name are both absent, nineteen lookups
     * succeed, the twentieth leaves id at R.id.tv_bill_code, and only that name appears in the
     * exception.
     */
    @NonNull
    public static ActivityCashPaymentDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from inside this block skips its closing return, so the statements after it run
        // only after a failed lookup.
        missingId: {
            // Assigning id before each lookup is what lets the code after the block name the view
            // that was not found.
            id = R.id.btn_bill_chuli;
            // findChildViewById searches only the descendants of rootView, not rootView itself,
            // and yields null when no view has the ID.
            TextView btnBillChuli = ViewBindings.findChildViewById(rootView, id);
            if (btnBillChuli == null) {
                break missingId;
            }

            id = R.id.but_con_code;
            RelativeLayout butConCode = ViewBindings.findChildViewById(rootView, id);
            if (butConCode == null) {
                break missingId;
            }

            id = R.id.edit_disable_str;
            TextView editDisableStr = ViewBindings.findChildViewById(rootView, id);
            if (editDisableStr == null) {
                break missingId;
            }

            id = R.id.examine_str;
            TextView examineStr = ViewBindings.findChildViewById(rootView, id);
            if (examineStr == null) {
                break missingId;
            }

            id = R.id.iv_back;
            LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.line;
            // Bound as a plain View, so this ID accepts any view type.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rl_select_acc;
            RelativeLayout rlSelectAcc = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectAcc == null) {
                break missingId;
            }

            id = R.id.rl_select_agent;
            RelativeLayout rlSelectAgent = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectAgent == null) {
                break missingId;
            }

            id = R.id.rl_select_billtime;
            RelativeLayout rlSelectBilltime = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectBilltime == null) {
                break missingId;
            }

            id = R.id.rl_select_feeclass;
            RelativeLayout rlSelectFeeclass = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectFeeclass == null) {
                break missingId;
            }

            id = R.id.rl_select_pay;
            RelativeLayout rlSelectPay = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectPay == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.tv_acc_left;
            TextView tvAccLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvAccLeft == null) {
                break missingId;
            }

            id = R.id.tv_acc_name;
            TextView tvAccName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccName == null) {
                break missingId;
            }

            id = R.id.tv_agent_left;
            TextView tvAgentLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentLeft == null) {
                break missingId;
            }

            id = R.id.tv_agent_name;
            TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentName == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_left;
            TextView tvAmountLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountLeft == null) {
                break missingId;
            }

            id = R.id.tv_bill_code;
            TextView tvBillCode = ViewBindings.findChildViewById(rootView, id);
            if (tvBillCode == null) {
                break missingId;
            }

            id = R.id.tv_bill_code_left;
            TextView tvBillCodeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvBillCodeLeft == null) {
                break missingId;
            }

            id = R.id.tv_bill_marks;
            TextView tvBillMarks = ViewBindings.findChildViewById(rootView, id);
            if (tvBillMarks == null) {
                break missingId;
            }

            id = R.id.tv_bill_marks_left;
            TextView tvBillMarksLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvBillMarksLeft == null) {
                break missingId;
            }

            id = R.id.tv_billtime;
            TextView tvBilltime = ViewBindings.findChildViewById(rootView, id);
            if (tvBilltime == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content_left;
            TextView tvContentLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvContentLeft == null) {
                break missingId;
            }

            id = R.id.tv_feeclass_left;
            TextView tvFeeclassLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeclassLeft == null) {
                break missingId;
            }

            id = R.id.tv_feeclass_name;
            TextView tvFeeclassName = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeclassName == null) {
                break missingId;
            }

            id = R.id.tv_name_billtime;
            TextView tvNameBilltime = ViewBindings.findChildViewById(rootView, id);
            if (tvNameBilltime == null) {
                break missingId;
            }

            id = R.id.tv_pay_name;
            TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
            if (tvPayName == null) {
                break missingId;
            }

            id = R.id.tv_pay_name_left;
            TextView tvPayNameLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvPayNameLeft == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; any other root type throws a
            // ClassCastException here, after every child lookup has already passed.
            return new ActivityCashPaymentDetailBinding((RelativeLayout) rootView, btnBillChuli,
                    butConCode, editDisableStr, examineStr, ivBack, line, rlSelectAcc, rlSelectAgent,
                    rlSelectBilltime, rlSelectFeeclass, rlSelectPay, rlTitle, titleName, tvAccLeft,
                    tvAccName, tvAgentLeft, tvAgentName, tvAmount, tvAmountLeft, tvBillCode,
                    tvBillCodeLeft, tvBillMarks, tvBillMarksLeft, tvBilltime, tvContent,
                    tvContentLeft, tvFeeclassLeft, tvFeeclassName, tvNameBilltime, tvPayName,
                    tvPayNameLeft);
        }
        // Converts the int ID into its package:type/entry resource name for the message, for
        // example ending in id/tv_bill_code in the case above; an ID these resources do not know
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means callers of inflate and bind
        // never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
