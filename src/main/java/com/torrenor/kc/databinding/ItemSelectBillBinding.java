/*
 * Binds the item_select_bill layout, a LinearLayout root holding one required ImageView and two
 * required text views. inflate creates the tree and forwards it to bind. bind looks up ivIcon,
 * tvBillName and tvBillOrder by id and returns the binding only when all three exist. When any of
 * them is missing, bind throws a NullPointerException naming the first id it could not find.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemSelectBillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvBillName;

    @NonNull
    public final TextView tvBillOrder;

    /**
     * Private; bind is the sole caller and supplies views already checked for null.
     */
    private ItemSelectBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
                                  @NonNull TextView tvBillName, @NonNull TextView tvBillOrder) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvBillName = tvBillName;
        this.tvBillOrder = tvBillOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, leaving placement of the detached root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectBillBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the parent only supplies layout params, and the
        // step below adds the root.
        View root = inflater.inflate(R.layout.item_select_bill, parent, false);
        if (attachToParent) {
            // parent has to be non-null when attachToParent is true, else this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectBillBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checked in the order iv_icon, tv_bill_name, tv_bill_order; id keeps the first one that
        // came back null.
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_bill_name;
            TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
            if (tvBillName == null) {
                break missingId;
            }

            id = R.id.tv_bill_order;
            TextView tvBillOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvBillOrder == null) {
                break missingId;
            }

            // Casting to LinearLayout makes any other root type fail with ClassCastException.
            return new ItemSelectBillBinding((LinearLayout) rootView, ivIcon, tvBillName, tvBillOrder);
        }
        // The numeric id is converted to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
