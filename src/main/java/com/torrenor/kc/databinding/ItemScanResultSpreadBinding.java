/*
 * Binds the four required views of the item_scan_result_spread layout: a RelativeLayout root
 * holding an image, a content LinearLayout and two text views. The inflate overloads turn the
 * layout into a view tree and pass it to bind. bind resolves each child by id and builds the
 * binding only when every lookup succeeds; otherwise it throws. Several ids, such as iv_goods and
 * tv_price, are the same R.id constants used by ItemScanResultBinding, so which view is found
 * depends only on the tree handed to bind.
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

public final class ItemScanResultSpreadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ItemScanResultSpreadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoods,
                                        @NonNull LinearLayout llContent, @NonNull TextView tvName,
                                        @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.llContent = llContent;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScanResultSpreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanResultSpreadBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take layout params sized
        // for that parent while the attach decision stays with the caller.
        View root = inflater.inflate(R.layout.item_scan_result_spread, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanResultSpreadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The checks run in a fixed order: iv_goods, ll_content, tv_name, tv_price. On a break, id
        // still holds the first one that failed, and that id is reported below.
        missingId:
        {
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

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Casting to RelativeLayout makes a root of another type fail with ClassCastException
            // rather than producing a binding.
            return new ItemScanResultSpreadBinding((RelativeLayout) rootView, ivGoods, llContent, tvName,
                    tvPrice);
        }
        // The numeric id is turned into its resource name so the exception names the view rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
