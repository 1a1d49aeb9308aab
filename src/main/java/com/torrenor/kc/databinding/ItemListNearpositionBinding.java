/*
 * Wraps the item_list_nearposition layout with typed references to one ImageView, two TextViews
 * and the LinearLayout root. The inflate overloads inflate the layout and delegate to bind, which
 * finds each child by id and builds the instance through the private constructor. Callers holding
 * an inflated view can call bind directly. A missing child makes bind throw a NullPointerException
 * naming the id.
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

public final class ItemListNearpositionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSure;

    @NonNull
    public final TextView tvDetailLocation;

    @NonNull
    public final TextView tvPoiName;

    /**
     * Private, so instances come only from bind after all three lookups succeed.
     */
    private ItemListNearpositionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSure,
            @NonNull TextView tvDetailLocation, @NonNull TextView tvPoiName) {
        this.rootView = rootView;
        this.ivSure = ivSure;
        this.tvDetailLocation = tvDetailLocation;
        this.tvPoiName = tvPoiName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListNearpositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListNearpositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the inflated root, not the parent.
        // Attaching happens in the next step.
        View root = inflater.inflate(R.layout.item_list_nearposition, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListNearpositionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in this order: iv_sure, tv_detailLocation, tv_poiName. If both text views
        // are missing, only tv_detailLocation is reported, because the block exits at the first
        // null.
        missingId: {
            id = R.id.iv_sure;
            ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
            if (ivSure == null) {
                break missingId;
            }

            id = R.id.tv_detailLocation;
            TextView tvDetailLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailLocation == null) {
                break missingId;
            }

            id = R.id.tv_poiName;
            TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
            if (tvPoiName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemListNearpositionBinding((LinearLayout) rootView, ivSure,
                    tvDetailLocation, tvPoiName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
