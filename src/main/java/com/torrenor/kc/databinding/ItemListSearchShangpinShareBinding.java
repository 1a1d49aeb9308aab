/*
 * Binds the item_list_search_shangpin_share layout, whose root is a SwipeMenuLayout from
 * com.mcxtzhang.swipemenulib, with typed references to three Buttons and a TextView. Each inflate
 * overload inflates the layout and passes it to bind. bind can also take an existing view. It
 * finds each child by id and builds the instance only when all four are present. getRoot returns
 * the root as a SwipeMenuLayout, so callers can reach that class's own methods without casting.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.torrenor.kc.R;

public final class ItemListSearchShangpinShareBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnTop;

    @NonNull
    public final Button btnUnRead;

    @NonNull
    public final TextView content;

    /**
     * Private, so instances exist only after bind has found all four children.
     */
    private ItemListSearchShangpinShareBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull Button btnDelete, @NonNull Button btnTop, @NonNull Button btnUnRead,
            @NonNull TextView content) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnTop = btnTop;
        this.btnUnRead = btnUnRead;
        this.content = content;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListSearchShangpinShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListSearchShangpinShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the SwipeMenuLayout root, not the
        // parent, and bind searches inside it.
        View root = inflater.inflate(R.layout.item_list_search_shangpin_share, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListSearchShangpinShareBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run as btnDelete, btnTop, btnUnRead, content. If btnTop and content are both
        // missing, only btnTop is reported, since the block exits at the first null.
        missingId: {
            id = R.id.btnDelete;
            // The inferred Button type means a view with this id of another class throws
            // ClassCastException here instead of a missing-view error.
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnTop;
            Button btnTop = ViewBindings.findChildViewById(rootView, id);
            if (btnTop == null) {
                break missingId;
            }

            id = R.id.btnUnRead;
            Button btnUnRead = ViewBindings.findChildViewById(rootView, id);
            if (btnUnRead == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The layout root must be a SwipeMenuLayout or this cast fails.
            return new ItemListSearchShangpinShareBinding((SwipeMenuLayout) rootView, btnDelete,
                    btnTop, btnUnRead, content);
        }
        // Turns the failed int id into its resource name so the message identifies the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
