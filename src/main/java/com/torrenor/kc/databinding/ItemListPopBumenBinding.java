/*
 * Gives typed access to the single TextView of the item_list_pop_bumen layout and to its
 * LinearLayout root. Inflating or binding a view both end in bind, which checks that the text view
 * exists before building the instance.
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

public final class ItemListPopBumenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBumenName;

    private ItemListPopBumenBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvBumenName) {
        this.rootView = rootView;
        this.tvBumenName = tvBumenName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListPopBumenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListPopBumenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.item_list_pop_bumen, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListPopBumenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // With only one lookup, any break here reports tv_bumenName.
        missingId: {
            id = R.id.tv_bumenName;
            TextView tvBumenName = ViewBindings.findChildViewById(rootView, id);
            if (tvBumenName == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed.
            return new ItemListPopBumenBinding((LinearLayout) rootView, tvBumenName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
