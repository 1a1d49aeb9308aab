/*
 * Binds the item_scan_yanchi layout, a LinearLayout root with five required text views: storeCount
 * through storeCount4 and yanchiName. The inflate overloads build the tree and call bind. bind
 * searches for each id in turn and returns a filled binding, or throws on the first one not found.
 * R.id.store_count is the same constant that ItemScanSiteStoreBinding looks up; each bind searches
 * only the tree passed to it, so the two bindings resolve their own copies.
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

public final class ItemScanYanchiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView storeCount;

    @NonNull
    public final TextView storeCount2;

    @NonNull
    public final TextView storeCount3;

    @NonNull
    public final TextView storeCount4;

    @NonNull
    public final TextView yanchiName;

    /**
     * Private; reached only from bind once all five lookups have returned non-null views.
     */
    private ItemScanYanchiBinding(@NonNull LinearLayout rootView, @NonNull TextView storeCount,
                                  @NonNull TextView storeCount2, @NonNull TextView storeCount3,
                                  @NonNull TextView storeCount4, @NonNull TextView yanchiName) {
        this.rootView = rootView;
        this.storeCount = storeCount;
        this.storeCount2 = storeCount2;
        this.storeCount3 = storeCount3;
        this.storeCount4 = storeCount4;
        this.yanchiName = yanchiName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScanYanchiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root lacks parent layout params and is not in any
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanYanchiBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; when attachToParent is true, the step below adds
        // it to the parent.
        View root = inflater.inflate(R.layout.item_scan_yanchi, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise a
            // NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanYanchiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run store_count, store_count2, store_count3, store_count4, then yanchi_name.
        // A break keeps id at the first failure, so if store_count2 and yanchi_name were both
        // missing, store_count2 is named.
        missingId:
        {
            id = R.id.store_count;
            TextView storeCount = ViewBindings.findChildViewById(rootView, id);
            if (storeCount == null) {
                break missingId;
            }

            id = R.id.store_count2;
            TextView storeCount2 = ViewBindings.findChildViewById(rootView, id);
            if (storeCount2 == null) {
                break missingId;
            }

            id = R.id.store_count3;
            TextView storeCount3 = ViewBindings.findChildViewById(rootView, id);
            if (storeCount3 == null) {
                break missingId;
            }

            id = R.id.store_count4;
            TextView storeCount4 = ViewBindings.findChildViewById(rootView, id);
            if (storeCount4 == null) {
                break missingId;
            }

            id = R.id.yanchi_name;
            TextView yanchiName = ViewBindings.findChildViewById(rootView, id);
            if (yanchiName == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException at
            // this point.
            return new ItemScanYanchiBinding((LinearLayout) rootView, storeCount, storeCount2, storeCount3,
                    storeCount4, yanchiName);
        }
        // Builds the message from the resource name of the id left in id by the failing check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
