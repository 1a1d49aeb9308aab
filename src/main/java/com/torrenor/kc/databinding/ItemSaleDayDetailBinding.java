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
 * 当前文件为布局: item_sale_day_detail.xml 生成的ViewBinding类
 */
public final class ItemSaleDayDetailBinding implements ViewBinding {

    /**
     * 最外层的根布局
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * id: tv_customer_name
     */
    @NonNull
    public final TextView tvCustomerName;

    /**
     * id: tv_type
     */
    @NonNull
    public final TextView tvType;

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
     * id: tv_v4
     */
    @NonNull
    public final TextView tvV4;

    /**
     * id: tv_v5
     */
    @NonNull
    public final TextView tvV5;

    /**
     * Private: instances come only from bind(), after all seven views were found.
     */
    private ItemSaleDayDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCustomerName, @NonNull TextView tvType, @NonNull TextView tvV1,
            @NonNull TextView tvV2, @NonNull TextView tvV3, @NonNull TextView tvV4,
            @NonNull TextView tvV5) {
        this.rootView = rootView;
        this.tvCustomerName = tvCustomerName;
        this.tvType = tvType;
        this.tvV1 = tvV1;
        this.tvV2 = tvV2;
        this.tvV3 = tvV3;
        this.tvV4 = tvV4;
        this.tvV5 = tvV5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the item_sale_day_detail.xml into an {@link ItemSaleDayDetailBinding} layout binding.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params can be built, so the layout_ attributes on the root
        // element are not applied yet.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the item_sale_day_detail.xml into  {@link ItemSaleDayDetailBinding} layout binding with the root.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @param root the root view
     * @param attachToRoot whether the inflated hierarchy should be attached to the root parameter
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleDayDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Never attached here; root only supplies layout params for the inflated root. Attaching
        // happens by hand below.
        View rootView = inflater.inflate(R.layout.item_sale_day_detail, root, false);
        if (attachToRoot) {
            // Requires a non-null root when attachToRoot is true; otherwise this throws a
            // NullPointerException.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a {@link ItemSaleDayDetailBinding}
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param rootView the root view of the layout
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleDayDetailBinding bind(@NonNull View rootView) {
        
        // Keeps the ID being looked up, so the exception below reports exactly the first missing
        // view.
        int id;

        // Any null lookup breaks out of this labeled block. The return inside it is reached only
        // when every view was found.
        missingId: {

        // The lookups run in this order, so if several views are missing, tv_customer_name is
        // reported before tv_type and the rest.
        id = R.id.tv_customer_name;
        TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomerName == null) {
            break missingId;
        }

        id = R.id.tv_type;
        TextView tvType = ViewBindings.findChildViewById(rootView, id);
        if (tvType == null) {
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

        id = R.id.tv_v4;
        TextView tvV4 = ViewBindings.findChildViewById(rootView, id);
        if (tvV4 == null) {
            break missingId;
        }

        id = R.id.tv_v5;
        TextView tvV5 = ViewBindings.findChildViewById(rootView, id);
        if (tvV5 == null) {
            break missingId;
        }

        // The root must be a LinearLayout, or this cast throws a ClassCastException after all
        // lookups pass.
        return new ItemSaleDayDetailBinding((LinearLayout) rootView, tvCustomerName, tvType, tvV1,
            tvV2, tvV3, tvV4, tvV5);
        }
        // Reports the resource name of the missing ID, e.g. "<package>:id/tv_type".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
