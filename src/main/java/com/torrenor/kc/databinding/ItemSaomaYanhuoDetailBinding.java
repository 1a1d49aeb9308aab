package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.home.view.ExtendedEditText;

/**
 * 当前文件为布局: item_saoma_yanhuo_detail.xml 生成的ViewBinding类
 */
public final class ItemSaomaYanhuoDetailBinding implements ViewBinding {

    /**
     * 最外层的根布局
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * id: et_out_count
     */
    @NonNull
    public final ExtendedEditText etOutCount;

    /**
     * id: ll_desc
     */
    @NonNull
    public final LinearLayout llDesc;

    /**
     * id: rl_select_entrepot
     */
    @NonNull
    public final RelativeLayout rlSelectEntrepot;

    /**
     * id: tv_count
     */
    @NonNull
    public final TextView tvCount;

    /**
     * id: tv_entrepot
     */
    @NonNull
    public final TextView tvEntrepot;

    /**
     * id: tv_goods_name
     */
    @NonNull
    public final TextView tvGoodsName;

    /**
     * id: tv_guige
     */
    @NonNull
    public final TextView tvGuige;

    /**
     * id: tv_store_g_count
     */
    @NonNull
    public final TextView tvStoreGCount;

    /**
     * id: tv_unit
     */
    @NonNull
    public final TextView tvUnit;

    /**
     * id: tv_xinghao
     */
    @NonNull
    public final TextView tvXinghao;

    /**
     * Private, so every instance comes from bind(), where each of the ten views was found and
     * type-checked.
     */
    private ItemSaomaYanhuoDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ExtendedEditText etOutCount, @NonNull LinearLayout llDesc,
            @NonNull RelativeLayout rlSelectEntrepot, @NonNull TextView tvCount,
            @NonNull TextView tvEntrepot, @NonNull TextView tvGoodsName, @NonNull TextView tvGuige,
            @NonNull TextView tvStoreGCount, @NonNull TextView tvUnit,
            @NonNull TextView tvXinghao) {
        this.rootView = rootView;
        this.etOutCount = etOutCount;
        this.llDesc = llDesc;
        this.rlSelectEntrepot = rlSelectEntrepot;
        this.tvCount = tvCount;
        this.tvEntrepot = tvEntrepot;
        this.tvGoodsName = tvGoodsName;
        this.tvGuige = tvGuige;
        this.tvStoreGCount = tvStoreGCount;
        this.tvUnit = tvUnit;
        this.tvXinghao = tvXinghao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the item_saoma_yanhuo_detail.xml into an {@link ItemSaomaYanhuoDetailBinding} layout binding.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaomaYanhuoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater builds no layout params, so layout_ attributes on the XML
        // root are not applied here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the item_saoma_yanhuo_detail.xml into  {@link ItemSaomaYanhuoDetailBinding} layout binding with the root.
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param inflater the layout inflater
     * @param root the root view
     * @param attachToRoot whether the inflated hierarchy should be attached to the root parameter
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaomaYanhuoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflated detached; root is passed only so the inflated root gets matching layout
        // params. Attaching is done by hand below.
        View rootView = inflater.inflate(R.layout.item_saoma_yanhuo_detail, root, false);
        if (attachToRoot) {
            // root must be non-null whenever attachToRoot is true, or this throws a
            // NullPointerException.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a {@link ItemSaomaYanhuoDetailBinding}
     * Will throw a {@link NullPointerException} if any of the mandatory bindings are missing.
     *
     * @param rootView the root view of the layout
     * @return a new instance of the binding
     */
    @NonNull
    public static ItemSaomaYanhuoDetailBinding bind(@NonNull View rootView) {
        
        // Holds the ID of the lookup in progress, so after a break it names the first view that
        // was missing.
        int id;

        // A failed lookup breaks out of this block, skipping the return and reaching the throw.
        // Only when all ten views exist does bind() return.
        missingId: {

        // The result type is inferred from the variable. If the view with this ID is not an
        // ExtendedEditText, this throws a ClassCastException rather than the NullPointerException
        // below.
        id = R.id.et_out_count;
        ExtendedEditText etOutCount = ViewBindings.findChildViewById(rootView, id);
        if (etOutCount == null) {
            break missingId;
        }

        // The same applies here and to rl_select_entrepot: the view must be a LinearLayout, and
        // that one a RelativeLayout, or the assignment throws a ClassCastException.
        id = R.id.ll_desc;
        LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
        if (llDesc == null) {
            break missingId;
        }

        id = R.id.rl_select_entrepot;
        RelativeLayout rlSelectEntrepot = ViewBindings.findChildViewById(rootView, id);
        if (rlSelectEntrepot == null) {
            break missingId;
        }

        id = R.id.tv_count;
        TextView tvCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCount == null) {
            break missingId;
        }

        id = R.id.tv_entrepot;
        TextView tvEntrepot = ViewBindings.findChildViewById(rootView, id);
        if (tvEntrepot == null) {
            break missingId;
        }

        id = R.id.tv_goods_name;
        TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
        if (tvGoodsName == null) {
            break missingId;
        }

        id = R.id.tv_guige;
        TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
        if (tvGuige == null) {
            break missingId;
        }

        id = R.id.tv_store_g_count;
        TextView tvStoreGCount = ViewBindings.findChildViewById(rootView, id);
        if (tvStoreGCount == null) {
            break missingId;
        }

        id = R.id.tv_unit;
        TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
        if (tvUnit == null) {
            break missingId;
        }

        id = R.id.tv_xinghao;
        TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
        if (tvXinghao == null) {
            break missingId;
        }

        // The root must be a LinearLayout, or this cast throws a ClassCastException. That check
        // comes only after all ten lookups succeed.
        return new ItemSaomaYanhuoDetailBinding((LinearLayout) rootView, etOutCount, llDesc,
            rlSelectEntrepot, tvCount, tvEntrepot, tvGoodsName, tvGuige, tvStoreGCount, tvUnit,
            tvXinghao);
        }
        // Only the first missing ID in lookup order is reported, e.g. "<package>:id/tv_guige",
        // even if later views are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
