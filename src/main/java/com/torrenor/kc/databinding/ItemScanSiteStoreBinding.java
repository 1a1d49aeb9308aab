/*
 * Binds the item_scan_site_store layout, a LinearLayout root with the two required text views
 * storeCount and storeName. inflate produces the tree from the layout and passes it to bind, which
 * finds both children by id. bind returns the binding when both are present and otherwise throws
 * with the name of the missing id.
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

public final class ItemScanSiteStoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView storeCount;

    @NonNull
    public final TextView storeName;

    /**
     * Private; bind is its only caller and passes both children after they have been found.
     */
    private ItemScanSiteStoreBinding(@NonNull LinearLayout rootView, @NonNull TextView storeCount,
                                     @NonNull TextView storeName) {
        this.rootView = rootView;
        this.storeCount = storeCount;
        this.storeName = storeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScanSiteStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root comes back detached without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanSiteStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only shapes the root's layout params, and attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.item_scan_site_store, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanSiteStoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // store_count is checked before store_name; if both are absent, id ends as store_count and
        // that is the name reported.
        missingId:
        {
            id = R.id.store_count;
            TextView storeCount = ViewBindings.findChildViewById(rootView, id);
            if (storeCount == null) {
                break missingId;
            }

            id = R.id.store_name;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            // The cast demands a LinearLayout root; any other type throws ClassCastException.
            return new ItemScanSiteStoreBinding((LinearLayout) rootView, storeCount, storeName);
        }
        // The failing id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
