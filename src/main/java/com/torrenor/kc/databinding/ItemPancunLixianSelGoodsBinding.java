/*
 * Binds the item_pancun_lixian_sel_goods layout, a LinearLayout root with two required TextViews.
 * inflate builds the layout and passes its root to bind. bind uses the root as layCoutent, looks
 * up tv_goods_tag and then tv_name, and throws a NullPointerException naming whichever is absent
 * first.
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

public final class ItemPancunLixianSelGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, so it and getRoot return the same object.
     */
    @NonNull
    public final LinearLayout layCoutent;

    @NonNull
    public final TextView tvGoodsTag;

    @NonNull
    public final TextView tvName;

    private ItemPancunLixianSelGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layCoutent,
            @NonNull TextView tvGoodsTag, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.layCoutent = layCoutent;
        this.tvGoodsTag = tvGoodsTag;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPancunLixianSelGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPancunLixianSelGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with false and attaches separately, so bind receives the same root either way.
        // A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_pancun_lixian_sel_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPancunLixianSelGoodsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast runs before either lookup, so a root of the wrong type fails with
            // ClassCastException and id is never read.
            LinearLayout layCoutent = (LinearLayout) rootView;

            id = R.id.tv_goods_tag;
            TextView tvGoodsTag = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root appears twice in the arguments, once as rootView and once as layCoutent.
            return new ItemPancunLixianSelGoodsBinding((LinearLayout) rootView, layCoutent, tvGoodsTag, tvName);
        }
        // At this point id holds tv_goods_tag or tv_name, whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
