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
 * 当前文件为布局: item_sale_goods.xml 生成的ViewBinding类
 */
public final class ItemSaleGoodsBinding implements ViewBinding {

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
     * Private: bind() is the only caller, so all fields are non-null.
     */
    private ItemSaleGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFzCount,
            @NonNull TextView tvV1, @NonNull TextView tvV2) {
        this.rootView = rootView;
        this.tvFzCount = tvFzCount;
        this.tvV1 = tvV1;
        this.tvV2 = tvV2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the item_sale_goods.xml into an {@link ItemSaleGoodsBinding} layout binding.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout params are built, so the root's layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the item_sale_goods.xml into  {@link ItemSaleGoodsBinding} layout binding with the root.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @param root the root view
     * @param attachToRoot whether the inflated hierarchy should be attached to the root parameter
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflated unattached; root is used only for layout params. attachToRoot is handled
        // just below.
        View rootView = inflater.inflate(R.layout.item_sale_goods, root, false);
        if (attachToRoot) {
            // root must not be null when attachToRoot is true, or this throws.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a {@link ItemSaleGoodsBinding}
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param rootView the root view of the layout
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleGoodsBinding bind(@NonNull View rootView) {
        
        // Remembers the current lookup's ID for the error message after a break.
        int id;

        // Breaking out of this block skips the return and reaches the throw. All three views must
        // be found to return.
        missingId: {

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

        // Throws a ClassCastException if the given root is not a LinearLayout.
        return new ItemSaleGoodsBinding((LinearLayout) rootView, tvFzCount, tvV1, tvV2);
        }
        // Names the first missing view only, e.g. "<package>:id/tv_v1" even if tv_v2 is also
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
