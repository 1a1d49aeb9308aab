/*
 * Exposes the views of the item_pancun_goods layout through typed fields: the root LinearLayout
 * and five TextViews found by id. inflate builds the layout and passes its root to bind, which can
 * also be called directly on an existing root. bind treats the root as the layoutContent field,
 * looks up the text views in a fixed order, and throws a NullPointerException naming the first id
 * it cannot find.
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

public final class ItemPancunGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView. bind takes it from the root rather than searching for it, so it
     * is never reported missing.
     */
    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvGuige;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSecondNumber;

    @NonNull
    public final TextView tvXinghao;

    /**
     * All five TextView parameters share one type, so only their position ties each view to its
     * field.
     */
    private ItemPancunGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent,
            @NonNull TextView tvGuige, @NonNull TextView tvName, @NonNull TextView tvNumber,
            @NonNull TextView tvSecondNumber, @NonNull TextView tvXinghao) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.tvGuige = tvGuige;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvSecondNumber = tvSecondNumber;
        this.tvXinghao = tvXinghao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPancunGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root whose layout params are not derived from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPancunGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used only for layout params here. The branch below adds the view, and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_pancun_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPancunGoodsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The first statement in the block does not assign id. The code still compiles,
            // because every break comes after an assignment. A root that is not a LinearLayout
            // throws ClassCastException here, before any lookup.
            LinearLayout layoutContent = (LinearLayout) rootView;

            // Lookups run from tv_guige to tv_xinghao. Each records its id before searching, so
            // the reported id is the earliest one without a matching view.
            id = R.id.tv_guige;
            TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
            if (tvGuige == null) {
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

            id = R.id.tv_second_number;
            TextView tvSecondNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondNumber == null) {
                break missingId;
            }

            id = R.id.tv_xinghao;
            TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
            if (tvXinghao == null) {
                break missingId;
            }

            return new ItemPancunGoodsBinding((LinearLayout) rootView, layoutContent, tvGuige, tvName, tvNumber,
                    tvSecondNumber, tvXinghao);
        }
        // Converts the recorded id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
