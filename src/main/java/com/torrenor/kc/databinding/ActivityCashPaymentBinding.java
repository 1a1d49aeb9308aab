/*
 * Keeps typed references to twenty-nine child views of the activity_cash_payment layout and to its
 * RelativeLayout root, so callers use fields instead of repeated ID lookups. A caller gets an
 * instance from an inflate overload, which inflates the layout and hands the root to bind, or
 * calls bind on a tree it inflated itself. bind resolves the children in a fixed order and builds
 * the instance only when every one is found; otherwise it throws and names the first missing ID.
 * No field is reassigned after construction, so one instance always describes one view tree.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Every field is public, final and non-null once built, because the private constructor is reached
 * only from bind after each lookup has succeeded; callers can use any field without a null check
 * for as long as they hold this instance.
 */
public final class ActivityCashPaymentBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and returned by getRoot; bind fills it by casting the
     * view it was given to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView backName;

    @NonNull
    public final TextView btnAddBill;

    @NonNull
    public final TextView btnMenu;

    /**
     * Bound as EditText, like etFeeclassName, tvAmount, tvBillMarks and tvContent, so the view
     * under this ID must be an EditText or a subclass; any other type makes bind fail with a
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final EditText etAgentName;

    @NonNull
    public final EditText etFeeclassName;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llCommit;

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
    public final TextView tvAccLeft;

    @NonNull
    public final TextView tvAccName;

    @NonNull
    public final TextView tvAgentLeft;

    /**
     * Typed EditText here, while ActivityCashPaymentDetailBinding holds the view with this same ID
     * as a TextView; R.id values are shared across layouts, so the same ID resolves to a different
     * view in each tree.
     */
    @NonNull
    public final EditText tvAmount;

    @NonNull
    public final TextView tvAmountLeft;

    @NonNull
    public final EditText tvBillMarks;

    @NonNull
    public final TextView tvBillMarksLeft;

    @NonNull
    public final TextView tvBilltime;

    @NonNull
    public final EditText tvContent;

    @NonNull
    public final TextView tvContentLeft;

    @NonNull
    public final TextView tvFeeclassLeft;

    @NonNull
    public final TextView tvNameBilltime;

    @NonNull
    public final TextView tvPayName;

    @NonNull
    public final TextView tvPayNameLeft;

    /**
     * Arguments are matched only by position, and many share the type TextView, so adding or
     * reordering a view means keeping the field, this parameter list, the assignments and the call
     * at the end of bind in the same order; swapping two TextViews still compiles and binds the
     * wrong view.
     */
    private ActivityCashPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView backName,
            @NonNull TextView btnAddBill, @NonNull TextView btnMenu, @NonNull EditText etAgentName,
            @NonNull EditText etFeeclassName, @NonNull LinearLayout ivBack,
            @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull LinearLayout llCommit,
            @NonNull RelativeLayout rlSelectAcc, @NonNull RelativeLayout rlSelectAgent,
            @NonNull RelativeLayout rlSelectBilltime, @NonNull RelativeLayout rlSelectFeeclass,
            @NonNull RelativeLayout rlSelectPay, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvAccLeft, @NonNull TextView tvAccName, @NonNull TextView tvAgentLeft,
            @NonNull EditText tvAmount, @NonNull TextView tvAmountLeft, @NonNull EditText tvBillMarks,
            @NonNull TextView tvBillMarksLeft, @NonNull TextView tvBilltime, @NonNull EditText tvContent,
            @NonNull TextView tvContentLeft, @NonNull TextView tvFeeclassLeft,
            @NonNull TextView tvNameBilltime, @NonNull TextView tvPayName,
            @NonNull TextView tvPayNameLeft) {
        this.rootView = rootView;
        this.backName = backName;
        this.btnAddBill = btnAddBill;
        this.btnMenu = btnMenu;
        this.etAgentName = etAgentName;
        this.etFeeclassName = etFeeclassName;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.line = line;
        this.llCommit = llCommit;
        this.rlSelectAcc = rlSelectAcc;
        this.rlSelectAgent = rlSelectAgent;
        this.rlSelectBilltime = rlSelectBilltime;
        this.rlSelectFeeclass = rlSelectFeeclass;
        this.rlSelectPay = rlSelectPay;
        this.rlTitle = rlTitle;
        this.tvAccLeft = tvAccLeft;
        this.tvAccName = tvAccName;
        this.tvAgentLeft = tvAgentLeft;
        this.tvAmount = tvAmount;
        this.tvAmountLeft = tvAmountLeft;
        this.tvBillMarks = tvBillMarks;
        this.tvBillMarksLeft = tvBillMarksLeft;
        this.tvBilltime = tvBilltime;
        this.tvContent = tvContent;
        this.tvContentLeft = tvContentLeft;
        this.tvFeeclassLeft = tvFeeclassLeft;
        this.tvNameBilltime = tvNameBilltime;
        this.tvPayName = tvPayName;
        this.tvPayNameLeft = tvPayNameLeft;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that was passed to bind, so the root and every field belong to the same
        // tree.
        return rootView;
    }

    @NonNull
    public static ActivityCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no layout params from a container and is not
        // in any hierarchy until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here, even when attachToParent is true, so the inflater
        // returns the layout's own root rather than the parent; the parent is still used to build
        // layout params for that root.
        View root = inflater.inflate(R.layout.activity_cash_payment, parent, false);
        if (attachToParent) {
            // The add happens before bind, so if bind then throws, the root is already inside
            // parent; passing attachToParent true with a null parent fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the lookups from top to bottom and stops at the first null, so when several views are
     * missing only the earliest in this order is reported. Example: if the tree has no tv_amount
     * but every earlier ID exists, eighteen lookups succeed, id is left at R.id.tv_amount and the
     * code after the block runs.
     */
    @NonNull
    public static ActivityCashPaymentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Leaving this block by break skips the return at its end, so the statements after the
        // block run only after a failed lookup.
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the ID that was
            // not found.
            id = R.id.back_name;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null rather than throwing when nothing matches.
            TextView backName = ViewBindings.findChildViewById(rootView, id);
            if (backName == null) {
                break missingId;
            }

            id = R.id.btn_add_bill;
            TextView btnAddBill = ViewBindings.findChildViewById(rootView, id);
            if (btnAddBill == null) {
                break missingId;
            }

            id = R.id.btn_menu;
            TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.et_agent_name;
            EditText etAgentName = ViewBindings.findChildViewById(rootView, id);
            if (etAgentName == null) {
                break missingId;
            }

            id = R.id.et_feeclass_name;
            EditText etFeeclassName = ViewBindings.findChildViewById(rootView, id);
            if (etFeeclassName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.line;
            // line is bound as a plain View, so any view type under this ID is accepted.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_commit;
            LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
            if (llCommit == null) {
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

            id = R.id.tv_amount;
            EditText tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_left;
            TextView tvAmountLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountLeft == null) {
                break missingId;
            }

            id = R.id.tv_bill_marks;
            EditText tvBillMarks = ViewBindings.findChildViewById(rootView, id);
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
            EditText tvContent = ViewBindings.findChildViewById(rootView, id);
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

            // The cast requires the root to be a RelativeLayout; any other root type throws a
            // ClassCastException even after every lookup has succeeded.
            return new ActivityCashPaymentBinding((RelativeLayout) rootView, backName, btnAddBill,
                    btnMenu, etAgentName, etFeeclassName, ivBack, layoutContent, line, llCommit,
                    rlSelectAcc, rlSelectAgent, rlSelectBilltime, rlSelectFeeclass, rlSelectPay,
                    rlTitle, tvAccLeft, tvAccName, tvAgentLeft, tvAmount, tvAmountLeft,
                    tvBillMarks, tvBillMarksLeft, tvBilltime, tvContent, tvContentLeft,
                    tvFeeclassLeft, tvNameBilltime, tvPayName, tvPayNameLeft);
        }
        // getResourceName turns the int ID back into its full name in package:type/entry form,
        // ending in id/tv_amount in the example above; it throws Resources.NotFoundException if
        // these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means inflate and bind either return a complete
        // binding or fail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
