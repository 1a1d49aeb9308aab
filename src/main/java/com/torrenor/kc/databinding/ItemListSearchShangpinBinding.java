/*
 * Binds the item_list_search_shangpin layout, holding ten child views and the LinearLayout root.
 * The inflate overloads inflate the layout and hand it to bind, which builds the instance. bind
 * looks up nine children by id in a fixed order. layCoutent is not looked up; it is taken from the
 * root view itself. A missing child makes bind throw, naming the first absent id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemListSearchShangpinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView goodsUnit;

    @NonNull
    public final ImageView ivGoods;

    /**
     * Refers to the same view object as the root, because bind assigns it from rootView rather
     * than finding a child.
     */
    @NonNull
    public final LinearLayout layCoutent;

    @NonNull
    public final LinearLayout llEntrepot;

    @NonNull
    public final LinearLayout llNumber;

    @NonNull
    public final TextView number;

    @NonNull
    public final LinearLayout rightClickBox;

    @NonNull
    public final TextView tvLastPrice;

    @NonNull
    public final TextView tvLastPriceTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTing;

    /**
     * Private, so every instance comes from bind. rootView and layCoutent arrive as the same
     * object.
     */
    private ItemListSearchShangpinBinding(@NonNull LinearLayout rootView,
            @NonNull TextView goodsUnit, @NonNull ImageView ivGoods,
            @NonNull LinearLayout layCoutent, @NonNull LinearLayout llEntrepot,
            @NonNull LinearLayout llNumber, @NonNull TextView number,
            @NonNull LinearLayout rightClickBox, @NonNull TextView tvLastPrice,
            @NonNull TextView tvLastPriceTitle, @NonNull TextView tvName, @NonNull TextView tvTing) {
        this.rootView = rootView;
        this.goodsUnit = goodsUnit;
        this.ivGoods = ivGoods;
        this.layCoutent = layCoutent;
        this.llEntrepot = llEntrepot;
        this.llNumber = llNumber;
        this.number = number;
        this.rightClickBox = rightClickBox;
        this.tvLastPrice = tvLastPrice;
        this.tvLastPriceTitle = tvLastPriceTitle;
        this.tvName = tvName;
        this.tvTing = tvTing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListSearchShangpinBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no layout params until it is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListSearchShangpinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is passed to bind.
        View root = inflater.inflate(R.layout.item_list_search_shangpin, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListSearchShangpinBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Ids are checked in the order shown, and id is updated before each lookup so a break
        // reports the view that failed. For example, with ll_number and tv_name both absent,
        // ll_number is reported and the block never reaches tv_name.
        missingId: {
            id = R.id.goods_unit;
            TextView goodsUnit = ViewBindings.findChildViewById(rootView, id);
            if (goodsUnit == null) {
                break missingId;
            }

            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            // Taken from the root with no lookup and no null check, so it cannot cause a break. It
            // still requires the root to be a LinearLayout, or this cast throws ClassCastException
            // before the remaining lookups run.
            LinearLayout layCoutent = (LinearLayout) rootView;

            id = R.id.ll_entrepot;
            LinearLayout llEntrepot = ViewBindings.findChildViewById(rootView, id);
            if (llEntrepot == null) {
                break missingId;
            }

            id = R.id.ll_number;
            LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
            if (llNumber == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.right_click_box;
            LinearLayout rightClickBox = ViewBindings.findChildViewById(rootView, id);
            if (rightClickBox == null) {
                break missingId;
            }

            id = R.id.tv_last_price;
            TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLastPrice == null) {
                break missingId;
            }

            id = R.id.tv_last_price_title;
            TextView tvLastPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLastPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ting;
            TextView tvTing = ViewBindings.findChildViewById(rootView, id);
            if (tvTing == null) {
                break missingId;
            }

            // Casts rootView again for the root field, so rootView and layCoutent hold the same
            // LinearLayout.
            return new ItemListSearchShangpinBinding((LinearLayout) rootView, goodsUnit, ivGoods,
                    layCoutent, llEntrepot, llNumber, number, rightClickBox, tvLastPrice,
                    tvLastPriceTitle, tvName, tvTing);
        }
        // Reached only through a break, with id holding the resource that was not found.
        // getResourceName expands it to package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
