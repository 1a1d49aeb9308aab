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
 * 当前文件为布局: item_sale_lirun_customer.xml 生成的ViewBinding类
 */
public final class ItemSaleLirunCustomerBinding implements ViewBinding {

    /**
     * 最外层的根布局
     */
    @NonNull
    private final LinearLayout rootView;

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
     * Private, so every instance passes through bind()'s null checks first.
     */
    private ItemSaleLirunCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvV1,
            @NonNull TextView tvV2, @NonNull TextView tvV3) {
        this.rootView = rootView;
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
     * Inflates the item_sale_lirun_customer.xml into an {@link ItemSaleLirunCustomerBinding} layout binding.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleLirunCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params, so layout_ attributes on the XML root are ignored
        // here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the item_sale_lirun_customer.xml into  {@link ItemSaleLirunCustomerBinding} layout binding with the root.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @param root the root view
     * @param attachToRoot whether the inflated hierarchy should be attached to the root parameter
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleLirunCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflated without attaching; root only provides layout params. Attaching is done
        // manually below.
        View rootView = inflater.inflate(R.layout.item_sale_lirun_customer, root, false);
        if (attachToRoot) {
            // Callers passing attachToRoot true must pass a non-null root, or this line throws a
            // NullPointerException.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a {@link ItemSaleLirunCustomerBinding}
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param rootView the root view of the layout
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleLirunCustomerBinding bind(@NonNull View rootView) {
        
        // Holds the ID of the lookup in progress, so a break leaves the missing view's ID here.
        int id;

        // A failed lookup jumps past the return to the throw. The block returns only when all
        // three views exist.
        missingId: {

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

        // The root must be a LinearLayout; otherwise this cast throws a ClassCastException.
        return new ItemSaleLirunCustomerBinding((LinearLayout) rootView, tvV1, tvV2, tvV3);
        }
        // Lookups stop at the first null, so only one ID is reported, e.g. "<package>:id/tv_v2".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
