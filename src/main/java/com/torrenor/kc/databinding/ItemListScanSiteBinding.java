/*
 * Binds the item_list_scan_site layout, collecting seventeen child views and the LinearLayout
 * root: two ImageViews, three container layouts and twelve TextViews. Both inflate overloads
 * inflate the layout and delegate to bind. bind is also the entry point for a view inflated
 * elsewhere. It looks up each child in a fixed order and builds the instance only when every one
 * is present. Every field is final, so a binding always reflects the view tree it was built from.
 * Rebinding a different view needs a new instance.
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

public final class ItemListScanSiteBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, unlike the public child fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoodsImg;

    @NonNull
    public final LinearLayout layoutLastPrice;

    @NonNull
    public final LinearLayout morePrices;

    /**
     * The only RelativeLayout here; its lookup is typed by this field, so a view with this id of
     * another class fails with ClassCastException during bind.
     */
    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final ImageView sqlMore1;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsModel;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsPrice1;

    @NonNull
    public final TextView tvGoodsPrice2;

    @NonNull
    public final TextView tvGoodsPrice3;

    @NonNull
    public final TextView tvGoodsSpec;

    @NonNull
    public final TextView tvLastPrice;

    @NonNull
    public final TextView tvPriceName1;

    @NonNull
    public final TextView tvPriceName2;

    @NonNull
    public final TextView tvPriceName3;

    /**
     * Private, so every instance passes through bind's null checks first. The eighteen arguments
     * must follow this order, which matches the field list.
     */
    private ItemListScanSiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsImg,
            @NonNull LinearLayout layoutLastPrice, @NonNull LinearLayout morePrices,
            @NonNull RelativeLayout rlLayout, @NonNull ImageView sqlMore1,
            @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsModel,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
            @NonNull TextView tvGoodsPrice1, @NonNull TextView tvGoodsPrice2,
            @NonNull TextView tvGoodsPrice3, @NonNull TextView tvGoodsSpec,
            @NonNull TextView tvLastPrice, @NonNull TextView tvPriceName1,
            @NonNull TextView tvPriceName2, @NonNull TextView tvPriceName3) {
        this.rootView = rootView;
        this.ivGoodsImg = ivGoodsImg;
        this.layoutLastPrice = layoutLastPrice;
        this.morePrices = morePrices;
        this.rlLayout = rlLayout;
        this.sqlMore1 = sqlMore1;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsModel = tvGoodsModel;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPrice1 = tvGoodsPrice1;
        this.tvGoodsPrice2 = tvGoodsPrice2;
        this.tvGoodsPrice3 = tvGoodsPrice3;
        this.tvGoodsSpec = tvGoodsSpec;
        this.tvLastPrice = tvLastPrice;
        this.tvPriceName1 = tvPriceName1;
        this.tvPriceName2 = tvPriceName2;
        this.tvPriceName3 = tvPriceName3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListScanSiteBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from its layout_ attributes until a
        // container assigns them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListScanSiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so LayoutInflater returns the inflated view itself. With true it
        // would return the parent, and bind would look inside the wrong view.
        View root = inflater.inflate(R.layout.item_list_scan_site, parent, false);
        if (attachToParent) {
            // A non-null parent is required here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListScanSiteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Seventeen lookups run top to bottom, each setting id first so a break leaves it pointing
        // at the failed view. For example, if tv_goods_price2 and tv_price_name3 are both absent,
        // the block exits at tv_goods_price2 and tv_price_name3 is never looked up. Fixing a
        // layout can therefore reveal further missing ids one at a time.
        missingId: {
            id = R.id.iv_goods_img;
            // findChildViewById infers its return type from the variable, so a view with this id
            // that is not an ImageView throws ClassCastException here.
            ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.layout_last_price;
            LinearLayout layoutLastPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutLastPrice == null) {
                break missingId;
            }

            id = R.id.more_prices;
            LinearLayout morePrices = ViewBindings.findChildViewById(rootView, id);
            if (morePrices == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.sql_more1;
            ImageView sqlMore1 = ViewBindings.findChildViewById(rootView, id);
            if (sqlMore1 == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_goods_model;
            TextView tvGoodsModel = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsModel == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_price1;
            TextView tvGoodsPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_goods_price2;
            TextView tvGoodsPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_goods_price3;
            TextView tvGoodsPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice3 == null) {
                break missingId;
            }

            id = R.id.tv_goods_spec;
            TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSpec == null) {
                break missingId;
            }

            id = R.id.tv_last_price;
            TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLastPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_name1;
            TextView tvPriceName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceName1 == null) {
                break missingId;
            }

            id = R.id.tv_price_name2;
            TextView tvPriceName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceName2 == null) {
                break missingId;
            }

            id = R.id.tv_price_name3;
            TextView tvPriceName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceName3 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout whose root is another type fails here
            // even when all children were found.
            return new ItemListScanSiteBinding((LinearLayout) rootView, ivGoodsImg,
                    layoutLastPrice, morePrices, rlLayout, sqlMore1, tvGoodsCount, tvGoodsModel,
                    tvGoodsName, tvGoodsPrice, tvGoodsPrice1, tvGoodsPrice2, tvGoodsPrice3,
                    tvGoodsSpec, tvLastPrice, tvPriceName1, tvPriceName2, tvPriceName3);
        }
        // The message carries the full resource name, such as
        // "com.torrenor.kc:id/tv_goods_name", so the absent view can be traced in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException for every missing view, whatever kind of view
        // it was.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
