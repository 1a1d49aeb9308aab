/*
 * Binds the item_order_detail layout, a LinearLayout root with thirteen required descendants, to
 * typed fields. One of them is an ExtendedEditText from the app's own view package; the rest are
 * TextViews and two layout containers. Callers obtain an instance through inflate, which inflates
 * the layout and then calls bind, or by calling bind on an already inflated root. bind checks each
 * view in field order and either builds the binding or throws a NullPointerException naming the
 * first id with no matching view. Every field is final and set once, so the binding always
 * reflects the hierarchy it was created from.
 */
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

public final class ItemOrderDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as ExtendedEditText, so the generic lookup in bind is cast to that class at
     * assignment. A view with id et_out_count of another class would throw ClassCastException
     * there rather than the missing-view error.
     */
    @NonNull
    public final ExtendedEditText etOutCount;

    @NonNull
    public final LinearLayout llDesc;

    /**
     * The only RelativeLayout among the children. The cast applied to its lookup result means the
     * view with id rl_select_entrepot must be that class or a subclass.
     */
    @NonNull
    public final RelativeLayout rlSelectEntrepot;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCountUnit;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvEntrepot;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvJytype;

    @NonNull
    public final TextView tvKename;

    @NonNull
    public final TextView tvKeyannum;

    @NonNull
    public final TextView tvStoreGCount;

    /**
     * The parameter order matches the field order, and eleven parameters are TextViews, so a
     * caller must keep this exact order. An argument swapped between two TextViews compiles but
     * shows text in the wrong place.
     */
    private ItemOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ExtendedEditText etOutCount,
            @NonNull LinearLayout llDesc, @NonNull RelativeLayout rlSelectEntrepot, @NonNull TextView tvCount,
            @NonNull TextView tvCountUnit, @NonNull TextView tvDesc, @NonNull TextView tvEntrepot,
            @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName, @NonNull TextView tvJytype,
            @NonNull TextView tvKename, @NonNull TextView tvKeyannum, @NonNull TextView tvStoreGCount) {
        this.rootView = rootView;
        this.etOutCount = etOutCount;
        this.llDesc = llDesc;
        this.rlSelectEntrepot = rlSelectEntrepot;
        this.tvCount = tvCount;
        this.tvCountUnit = tvCountUnit;
        this.tvDesc = tvDesc;
        this.tvEntrepot = tvEntrepot;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsName = tvGoodsName;
        this.tvJytype = tvJytype;
        this.tvKename = tvKename;
        this.tvKeyannum = tvKeyannum;
        this.tvStoreGCount = tvStoreGCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root given to bind, whether it came from inflate or from a
        // caller's own hierarchy.
        return rootView;
    }

    @NonNull
    public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, leaving the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed with false so the root's layout params are made for that parent without
        // adding it. Attachment happens in the next branch, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Thirteen lookups run in a fixed order, each recording its id before searching, so the
        // break target knows which one was absent. If both tv_desc and tv_kename are absent, only
        // tv_desc is reported, because the block exits at the first failure.
        missingId: {
            id = R.id.et_out_count;
            // The generic lookup returns whatever type the assignment expects. A null result means
            // no descendant of rootView has this id, and a wrong class gives ClassCastException.
            ExtendedEditText etOutCount = ViewBindings.findChildViewById(rootView, id);
            if (etOutCount == null) {
                break missingId;
            }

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

            id = R.id.tv_count_unit;
            TextView tvCountUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCountUnit == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_entrepot;
            TextView tvEntrepot = ViewBindings.findChildViewById(rootView, id);
            if (tvEntrepot == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_jytype;
            TextView tvJytype = ViewBindings.findChildViewById(rootView, id);
            if (tvJytype == null) {
                break missingId;
            }

            id = R.id.tv_kename;
            TextView tvKename = ViewBindings.findChildViewById(rootView, id);
            if (tvKename == null) {
                break missingId;
            }

            id = R.id.tv_keyannum;
            TextView tvKeyannum = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyannum == null) {
                break missingId;
            }

            id = R.id.tv_store_g_count;
            TextView tvStoreGCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreGCount == null) {
                break missingId;
            }

            // The root cast to LinearLayout is the only check on the root's own type. Arguments
            // follow the constructor order exactly.
            return new ItemOrderDetailBinding((LinearLayout) rootView, etOutCount, llDesc, rlSelectEntrepot, tvCount,
                    tvCountUnit, tvDesc, tvEntrepot, tvGoodsCount, tvGoodsName, tvJytype, tvKename, tvKeyannum,
                    tvStoreGCount);
        }
        // The message carries the resource name of the recorded id, such as one ending in
        // id/tv_store_g_count, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
