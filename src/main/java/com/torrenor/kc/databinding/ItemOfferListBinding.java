/*
 * Holds typed references to the views of the item_offer_list layout, whose root is a LinearLayout.
 * inflate creates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up eight child views by id in declaration order and stops at the first absent one with a
 * NullPointerException that names it. The field receiptsLayout is not a child. It is the root
 * LinearLayout itself, so it and getRoot return the same object.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemOfferListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout billSanHang;

    @NonNull
    public final LinearLayout llBillCode;

    @NonNull
    public final LinearLayout llDayHang;

    @NonNull
    public final TextView printCount;

    /**
     * The same object as rootView. bind takes it from the root instead of a child lookup, so it
     * can never be the reason bind fails.
     */
    @NonNull
    public final LinearLayout receiptsLayout;

    @NonNull
    public final TextView tvBillCode;

    @NonNull
    public final TextView tvBillMarks;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvReceiptName;

    /**
     * Arguments must come in this exact order. Several share the types LinearLayout and TextView,
     * so swapping two would still compile but wire the wrong view to a field.
     */
    private ItemOfferListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billSanHang,
            @NonNull LinearLayout llBillCode, @NonNull LinearLayout llDayHang, @NonNull TextView printCount,
            @NonNull LinearLayout receiptsLayout, @NonNull TextView tvBillCode, @NonNull TextView tvBillMarks,
            @NonNull TextView tvDays, @NonNull TextView tvReceiptName) {
        this.rootView = rootView;
        this.billSanHang = billSanHang;
        this.llBillCode = llBillCode;
        this.llDayHang = llDayHang;
        this.printCount = printCount;
        this.receiptsLayout = receiptsLayout;
        this.tvBillCode = tvBillCode;
        this.tvBillMarks = tvBillMarks;
        this.tvDays = tvDays;
        this.tvReceiptName = tvReceiptName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object as receiptsLayout. This is the view a caller must add to a
        // hierarchy when inflate ran with attachToParent false.
        return rootView;
    }

    @NonNull
    public static ItemOfferListBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for no parent and no attachment. The root is then built without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and then calling addView gives bind the same root whether or not it
        // is attached. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_offer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfferListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup, so on a break it names the view that was not found.
        // Lookups run from bill_san_hang to tv_receipt_name, and the earliest absent one is the
        // one reported.
        missingId: {
            id = R.id.bill_san_hang;
            LinearLayout billSanHang = ViewBindings.findChildViewById(rootView, id);
            if (billSanHang == null) {
                break missingId;
            }

            id = R.id.ll_bill_code;
            LinearLayout llBillCode = ViewBindings.findChildViewById(rootView, id);
            if (llBillCode == null) {
                break missingId;
            }

            id = R.id.ll_day_hang;
            LinearLayout llDayHang = ViewBindings.findChildViewById(rootView, id);
            if (llDayHang == null) {
                break missingId;
            }

            id = R.id.print_count;
            TextView printCount = ViewBindings.findChildViewById(rootView, id);
            if (printCount == null) {
                break missingId;
            }

            // Neither a lookup nor an id assignment happens here, so id still holds print_count's
            // id. That does not matter, because any later break is preceded by a new assignment. A
            // root that is not a LinearLayout throws ClassCastException at this cast, before
            // tv_bill_code is searched.
            LinearLayout receiptsLayout = (LinearLayout) rootView;

            id = R.id.tv_bill_code;
            TextView tvBillCode = ViewBindings.findChildViewById(rootView, id);
            if (tvBillCode == null) {
                break missingId;
            }

            id = R.id.tv_bill_marks;
            TextView tvBillMarks = ViewBindings.findChildViewById(rootView, id);
            if (tvBillMarks == null) {
                break missingId;
            }

            id = R.id.tv_days;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tv_receipt_name;
            TextView tvReceiptName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiptName == null) {
                break missingId;
            }

            // Repeats the cast done for receiptsLayout above, so by this point it cannot fail.
            return new ItemOfferListBinding((LinearLayout) rootView, billSanHang, llBillCode, llDayHang, printCount,
                    receiptsLayout, tvBillCode, tvBillMarks, tvDays, tvReceiptName);
        }
        // getResourceName gives the package:type/entry form of the id, for example ending in
        // id/tv_days, and that becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
