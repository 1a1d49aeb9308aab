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

/**
 * 当前文件为布局: item_sale_lirun_goods.xml 生成的ViewBinding类
 */
public final class ItemSaleLirunGoodsBinding implements ViewBinding {

    /**
     * 最外层的根布局
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * id: tv_fz_count
     */
    @NonNull
    public final TextView tvFzCount;

    /**
     * id: tv_v1
     */
    @NonNull
    public final TextView tvV1;

    /**
     * id: tv_v2
     */
    @NonNull
    public final TextView tvV2;

    /**
     * id: tv_v3
     */
    @NonNull
    public final TextView tvV3;

    /**
     * Private: only bind() constructs this class, after checking all four views for null.
     */
    private ItemSaleLirunGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFzCount,
            @NonNull TextView tvV1, @NonNull TextView tvV2, @NonNull TextView tvV3) {
        this.rootView = rootView;
        this.tvFzCount = tvFzCount;
        this.tvV1 = tvV1;
        this.tvV2 = tvV2;
        this.tvV3 = tvV3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the item_sale_lirun_goods.xml into an {@link ItemSaleLirunGoodsBinding} layout binding.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleLirunGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params can be built, so the root's layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the item_sale_lirun_goods.xml into  {@link ItemSaleLirunGoodsBinding} layout binding with the root.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @param root the root view
     * @param attachToRoot whether the inflated hierarchy should be attached to the root parameter
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleLirunGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Never attached during inflation; root only supplies layout params. Attaching happens
        // below when asked.
        View rootView = inflater.inflate(R.layout.item_sale_lirun_goods, root, false);
        if (attachToRoot) {
            // Needs a non-null root whenever attachToRoot is true; otherwise this throws a
            // NullPointerException.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a {@link ItemSaleLirunGoodsBinding}
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param rootView the root view of the layout
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleLirunGoodsBinding bind(@NonNull View rootView) {
        
        // Tracks the ID being looked up so the exception names the right view after a break.
        int id;

        // Any null result breaks out past the return to the throw. All four views must be present
        // to return.
        missingId: {

        // Lookup order sets which ID is reported: tv_fz_count first, then tv_v1 to tv_v3.
        id = R.id.tv_fz_count;
        TextView tvFzCount = ViewBindings.findChildViewById(rootView, id);
        if (tvFzCount == null) {
            break missingId;
        }

        id = R.id.tv_v1;
        TextView tvV1 = ViewBindings.findChildViewById(rootView, id);
        if (tvV1 == null) {
            break missingId;
        }

        id = R.id.tv_v2;
        TextView tvV2 = ViewBindings.findChildViewById(rootView, id);
        if (tvV2 == null) {
            break missingId;
        }

        id = R.id.tv_v3;
        TextView tvV3 = ViewBindings.findChildViewById(rootView, id);
        if (tvV3 == null) {
            break missingId;
        }

        // Throws a ClassCastException if the given root is not a LinearLayout.
        return new ItemSaleLirunGoodsBinding((LinearLayout) rootView, tvFzCount, tvV1, tvV2, tvV3);
        }
        // Reports only the first missing view, e.g. "<package>:id/tv_v3".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
