/*
 * Holds typed references to the nine views of the item_scan_result layout, whose root is a
 * RelativeLayout, so callers reach them without repeated lookups. Both inflate overloads build the
 * view tree from that layout and hand it to bind. bind looks up each required child by id and
 * either returns a complete binding or throws. bind can also be called directly on a tree inflated
 * elsewhere. The fields are final and set once in the private constructor, so a binding keeps
 * pointing at the views it was built from.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemScanResultBinding implements ViewBinding {
    /**
     * The root is kept private and reached only through getRoot, which narrows the interface's
     * return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView priceType;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvGoodsType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvUnit;

    /**
     * Private so that bind is the only caller, which means every field has already passed a null
     * check before it is stored.
     */
    private ItemScanResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoods,
                                  @NonNull LinearLayout llContent, @NonNull TextView priceType, @NonNull TextView tvAmount,
                                  @NonNull TextView tvGoodsType, @NonNull TextView tvName, @NonNull TextView tvNumber,
                                  @NonNull TextView tvPrice, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.llContent = llContent;
        this.priceType = priceType;
        this.tvAmount = tvAmount;
        this.tvGoodsType = tvGoodsType;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPrice = tvPrice;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params from a parent and
        // the caller must place it in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanResultBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent, when given, only supplies layout
        // params for the root, and attaching happens separately below.
        View root = inflater.inflate(R.layout.item_scan_result, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its id before searching, so breaking out of this block leaves id naming
        // the first missing view. If both tv_name and tv_unit were absent, tv_name is reported
        // because it is checked first.
        missingId:
        {
            id = R.id.iv_goods;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when none has the id.
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.price_type;
            TextView priceType = ViewBindings.findChildViewById(rootView, id);
            if (priceType == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_goods_type;
            TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // The cast requires the passed root to be a RelativeLayout; any other type fails here
            // with a ClassCastException even after every child was found.
            return new ItemScanResultBinding((RelativeLayout) rootView, ivGoods, llContent, priceType,
                    tvAmount, tvGoodsType, tvName, tvNumber, tvPrice, tvUnit);
        }
        // Reports the missing view by its full resource name, such as
        // "com.torrenor.kc:id/tv_unit", instead of returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
