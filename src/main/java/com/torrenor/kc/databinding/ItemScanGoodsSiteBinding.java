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
 * 当前文件为布局: item_scan_goods_site.xml 生成的ViewBinding类
 */
public final class ItemScanGoodsSiteBinding implements ViewBinding {

    /**
     * 最外层的根布局
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * id: ll_top
     */
    @NonNull
    public final LinearLayout llTop;

    /**
     * id: tv_c1
     */
    @NonNull
    public final TextView tvC1;

    /**
     * id: tv_c2
     */
    @NonNull
    public final TextView tvC2;

    /**
     * id: tv_c3
     */
    @NonNull
    public final TextView tvC3;

    /**
     * id: tv_t1
     */
    @NonNull
    public final TextView tvT1;

    /**
     * id: tv_t2
     */
    @NonNull
    public final TextView tvT2;

    /**
     * id: tv_t3
     */
    @NonNull
    public final TextView tvT3;

    /**
     * id: tv_t4
     */
    @NonNull
    public final TextView tvT4;

    /**
     * Private: bind() is the only caller, so llTop and all seven text views are non-null.
     */
    private ItemScanGoodsSiteBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTop, @NonNull TextView tvC1, @NonNull TextView tvC2,
            @NonNull TextView tvC3, @NonNull TextView tvT1, @NonNull TextView tvT2,
            @NonNull TextView tvT3, @NonNull TextView tvT4) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.tvC1 = tvC1;
        this.tvC2 = tvC2;
        this.tvC3 = tvC3;
        this.tvT1 = tvT1;
        this.tvT2 = tvT2;
        this.tvT3 = tvT3;
        this.tvT4 = tvT4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the item_scan_goods_site.xml into an {@link ItemScanGoodsSiteBinding} layout binding.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemScanGoodsSiteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params, so the layout_ attributes on the root element are not
        // applied at this point.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the item_scan_goods_site.xml into  {@link ItemScanGoodsSiteBinding} layout binding with the root.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @param root the root view
     * @param attachToRoot whether the inflated hierarchy should be attached to the root parameter
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemScanGoodsSiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflated unattached; root only provides layout params. Attaching is done manually
        // below when requested.
        View rootView = inflater.inflate(R.layout.item_scan_goods_site, root, false);
        if (attachToRoot) {
            // A null root with attachToRoot true makes this line throw a NullPointerException.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a {@link ItemScanGoodsSiteBinding}
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param rootView the root view of the layout
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemScanGoodsSiteBinding bind(@NonNull View rootView) {
        
        // Holds the current lookup's ID, so the exception names the view whose lookup failed.
        int id;

        // A null lookup breaks past the return to the throw. All eight views must be found to
        // return a binding.
        missingId: {

        id = R.id.ll_top;
        // If ll_top exists but is not a LinearLayout, the assignment throws a ClassCastException
        // instead of the missing-view error.
        LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
        if (llTop == null) {
            break missingId;
        }

        id = R.id.tv_c1;
        TextView tvC1 = ViewBindings.findChildViewById(rootView, id);
        if (tvC1 == null) {
            break missingId;
        }

        id = R.id.tv_c2;
        TextView tvC2 = ViewBindings.findChildViewById(rootView, id);
        if (tvC2 == null) {
            break missingId;
        }

        id = R.id.tv_c3;
        TextView tvC3 = ViewBindings.findChildViewById(rootView, id);
        if (tvC3 == null) {
            break missingId;
        }

        id = R.id.tv_t1;
        TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
        if (tvT1 == null) {
            break missingId;
        }

        id = R.id.tv_t2;
        TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
        if (tvT2 == null) {
            break missingId;
        }

        id = R.id.tv_t3;
        TextView tvT3 = ViewBindings.findChildViewById(rootView, id);
        if (tvT3 == null) {
            break missingId;
        }

        id = R.id.tv_t4;
        TextView tvT4 = ViewBindings.findChildViewById(rootView, id);
        if (tvT4 == null) {
            break missingId;
        }

        // Throws a ClassCastException if the given root is not itself a LinearLayout. This check
        // runs after all lookups pass.
        return new ItemScanGoodsSiteBinding((LinearLayout) rootView, llTop, tvC1, tvC2, tvC3, tvT1,
            tvT2, tvT3, tvT4);
        }
        // Lookups run ll_top, tv_c1 to tv_c3, then tv_t1 to tv_t4. Only the first missing one is
        // named, e.g. "<package>:id/tv_c2".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
