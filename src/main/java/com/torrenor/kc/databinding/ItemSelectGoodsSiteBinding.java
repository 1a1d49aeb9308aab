/*
 * Binds the item_select_goods_site layout, whose LinearLayout root is itself exposed as llBox,
 * plus one required text view, tvSupplierName. inflate builds the tree and passes it to bind. bind
 * takes the root directly and looks up only the text view by id, throwing if it is missing.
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

public final class ItemSelectGoodsSiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView; bind assigns it from the root rather than from a lookup.
     */
    @NonNull
    public final LinearLayout llBox;

    @NonNull
    public final TextView tvSupplierName;

    private ItemSelectGoodsSiteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBox,
                                       @NonNull TextView tvSupplierName) {
        this.rootView = rootView;
        this.llBox = llBox;
        this.tvSupplierName = tvSupplierName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectGoodsSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectGoodsSiteBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the parent only sizes the root's layout params, and
        // attaching happens below.
        View root = inflater.inflate(R.layout.item_select_goods_site, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectGoodsSiteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        LinearLayout llBox = (LinearLayout) rootView;

        // With a single lookup, a break here can only leave id as tv_supplier_name.
        int id;
        missingId:
        {
            id = R.id.tv_supplier_name;
            // findChildViewById searches only below the root, which is why llBox, being the root,
            // is taken by cast instead.
            TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierName == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so the binding ends up holding one
            // LinearLayout in both rootView and llBox.
            return new ItemSelectGoodsSiteBinding((LinearLayout) rootView, llBox, tvSupplierName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
