/*
 * Binds the item_scan_site_history layout, a LinearLayout root with eleven required children: a
 * CheckBox, a LinearLayout, two RelativeLayouts and seven TextViews. Inflating goes through the
 * inflate overloads into bind. bind walks the ids one by one and either constructs the binding
 * with every reference filled or throws naming the first id it could not find. Containers such as
 * rlCustomer and rlDateHang are bound alongside the text views nested in the same tree. Callers
 * can therefore reach each container or individual field directly from one binding object.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemScanSiteHistoryBinding implements ViewBinding {
    /**
     * Private, exposed through getRoot as a LinearLayout; bind casts the incoming view to this
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbSel;

    @NonNull
    public final LinearLayout llGr;

    @NonNull
    public final RelativeLayout rlCustomer;

    @NonNull
    public final RelativeLayout rlDateHang;

    @NonNull
    public final TextView tvAllsel;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvMiao;

    @NonNull
    public final TextView tvPrice;

    /**
     * Takes the root plus all eleven children in the order bind resolves them. Only bind calls it,
     * so no argument can be null.
     */
    private ItemScanSiteHistoryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSel,
                                       @NonNull LinearLayout llGr, @NonNull RelativeLayout rlCustomer,
                                       @NonNull RelativeLayout rlDateHang, @NonNull TextView tvAllsel,
                                       @NonNull TextView tvCustomerName, @NonNull TextView tvDate,
                                       @NonNull TextView tvGoodsName, @NonNull TextView tvLine,
                                       @NonNull TextView tvMiao, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.cbSel = cbSel;
        this.llGr = llGr;
        this.rlCustomer = rlCustomer;
        this.rlDateHang = rlDateHang;
        this.tvAllsel = tvAllsel;
        this.tvCustomerName = tvCustomerName;
        this.tvDate = tvDate;
        this.tvGoodsName = tvGoodsName;
        this.tvLine = tvLine;
        this.tvMiao = tvMiao;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScanSiteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params; the returned root is detached and must be added
        // to a hierarchy by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanSiteHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false whatever attachToParent says; the parent is used only for
        // layout params, and any attach happens below.
        View root = inflater.inflate(R.layout.item_scan_site_history, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanSiteHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Leaving this block by break skips the constructor and falls through to the throw. id
        // then holds whichever lookup failed first, in the order cb_sel, ll_gr, rl_customer and so
        // on down to tv_price.
        missingId:
        {
            id = R.id.cb_sel;
            // findChildViewById only looks beneath rootView, so an id set on the root itself would
            // not be found here.
            CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
            if (cbSel == null) {
                break missingId;
            }

            id = R.id.ll_gr;
            LinearLayout llGr = ViewBindings.findChildViewById(rootView, id);
            if (llGr == null) {
                break missingId;
            }

            id = R.id.rl_customer;
            RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
            if (rlCustomer == null) {
                break missingId;
            }

            id = R.id.rl_date_hang;
            RelativeLayout rlDateHang = ViewBindings.findChildViewById(rootView, id);
            if (rlDateHang == null) {
                break missingId;
            }

            id = R.id.tv_allsel;
            TextView tvAllsel = ViewBindings.findChildViewById(rootView, id);
            if (tvAllsel == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_miao;
            TextView tvMiao = ViewBindings.findChildViewById(rootView, id);
            if (tvMiao == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Casting to LinearLayout means a root of any other type ends in a ClassCastException
            // after all eleven lookups succeed.
            return new ItemScanSiteHistoryBinding((LinearLayout) rootView, cbSel, llGr, rlCustomer,
                    rlDateHang, tvAllsel, tvCustomerName, tvDate, tvGoodsName, tvLine, tvMiao, tvPrice);
        }
        // The resource name of the failed id goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
