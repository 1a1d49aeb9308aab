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
 * 当前文件为布局: item_sale_day.xml 生成的ViewBinding类
 */
public final class ItemSaleDayBinding implements ViewBinding {

    /**
     * 最外层的根布局
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * id: date_str
     */
    @NonNull
    public final TextView dateStr;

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
     * id: tv_v6
     */
    @NonNull
    public final TextView tvV6;

    /**
     * Private, so every instance comes from bind(), which has already checked that none of the
     * views is null.
     */
    private ItemSaleDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dateStr,
            @NonNull TextView tvV1, @NonNull TextView tvV2, @NonNull TextView tvV3,
            @NonNull TextView tvV4, @NonNull TextView tvV5, @NonNull TextView tvV6) {
        this.rootView = rootView;
        this.dateStr = dateStr;
        this.tvV1 = tvV1;
        this.tvV2 = tvV2;
        this.tvV3 = tvV3;
        this.tvV4 = tvV4;
        this.tvV5 = tvV5;
        this.tvV6 = tvV6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the item_sale_day.xml into an {@link ItemSaleDayBinding} layout binding.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleDayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params, so the layout_ attributes on
        // the XML root are not applied at this point.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the item_sale_day.xml into  {@link ItemSaleDayBinding} layout binding with the root.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @param root the root view
     * @param attachToRoot whether the inflated hierarchy should be attached to the root parameter
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflated detached; root is passed only so the inflated root gets layout params
        // that suit it. Attaching is done by hand below.
        View rootView = inflater.inflate(R.layout.item_sale_day, root, false);
        if (attachToRoot) {
            // root must be non-null whenever attachToRoot is true, or this line throws a
            // NullPointerException.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a {@link ItemSaleDayBinding}
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param rootView the root view of the layout
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaleDayBinding bind(@NonNull View rootView) {
        
        // Holds the ID of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;

        // A failed lookup breaks out of this block and skips the return, landing on the throw.
        // Only finding all seven views returns.
        missingId: {

        id = R.id.date_str;
        TextView dateStr = ViewBindings.findChildViewById(rootView, id);
        if (dateStr == null) {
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

        id = R.id.tv_v6;
        TextView tvV6 = ViewBindings.findChildViewById(rootView, id);
        if (tvV6 == null) {
            break missingId;
        }

        // Throws a ClassCastException if the given root is not a LinearLayout. This is checked
        // only after every lookup has succeeded.
        return new ItemSaleDayBinding((LinearLayout) rootView, dateStr, tvV1, tvV2, tvV3, tvV4,
            tvV5, tvV6);
        }
        // The message shows the full resource name, e.g. "Missing required view with ID:
        // <package>:id/tv_v3".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
