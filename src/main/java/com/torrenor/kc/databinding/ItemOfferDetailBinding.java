/*
 * Gives typed access to the views of the item_offer_detail layout, whose root is a RelativeLayout
 * holding an image, a LinearLayout and four text views. Both inflate overloads build the layout
 * and pass its root to bind. bind finds each required child by id in a fixed order and either
 * returns a binding or throws for the first id it cannot find. The constructor is private, so
 * every instance comes from bind and all six view fields are non-null.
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

public final class ItemOfferDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPriceUnit;

    @NonNull
    public final TextView tvV2;

    @NonNull
    public final TextView tvX;

    /**
     * Only stores views that bind has already found, so the constructor itself never checks for
     * null.
     */
    private ItemOfferDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoods,
            @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull TextView tvPriceUnit,
            @NonNull TextView tvV2, @NonNull TextView tvX) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.llContent = llContent;
        this.tvName = tvName;
        this.tvPriceUnit = tvPriceUnit;
        this.tvV2 = tvV2;
        this.tvX = tvX;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with false only so the inflater can build the root's layout params
        // for that parent; the branch below does the attaching. When attachToParent is true,
        // parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_offer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfferDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching rootView's descendants, so a break leaves id
        // holding the absent view's id. Because the checks run in this order, when both iv_goods
        // and tv_x are absent the error names iv_goods.
        missingId: {
            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price_unit;
            TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_v2;
            TextView tvV2 = ViewBindings.findChildViewById(rootView, id);
            if (tvV2 == null) {
                break missingId;
            }

            id = R.id.tv_x;
            TextView tvX = ViewBindings.findChildViewById(rootView, id);
            if (tvX == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type ends in
            // ClassCastException instead of the missing-view error.
            return new ItemOfferDetailBinding((RelativeLayout) rootView, ivGoods, llContent, tvName, tvPriceUnit,
                    tvV2, tvX);
        }
        // Resolves the numeric id to its resource name, so the message ends in something like
        // id/tv_name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
