/*
 * Binds the item_dialog_kaoqin_type layout, a LinearLayout root holding an ImageView, a
 * RelativeLayout and two TextViews. inflate creates the tree and passes it to bind. bind resolves
 * each child by ID in a fixed order and throws, naming the first one it cannot find.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemDialogKaoqinTypeBinding implements ViewBinding {
    /**
     * The root view given to bind, cast to LinearLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 上班项图标
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * 上班项布局
     */
    @NonNull
    public final RelativeLayout rlShangban;

    /**
     * 上班时间
     */
    @NonNull
    public final TextView time;

    /**
     * 上班类型名称
     */
    @NonNull
    public final TextView typeName;

    private ItemDialogKaoqinTypeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon, @NonNull RelativeLayout rlShangban,
            @NonNull TextView time, @NonNull TextView typeName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlShangban = rlShangban;
        this.time = time;
        this.typeName = typeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogKaoqinTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root receives no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogKaoqinTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only informs layout params, and addView
        // below attaches the view. parent must therefore be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dialog_kaoqin_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogKaoqinTypeBinding bind(@NonNull View rootView) {
        // Look up each required child view; throw with its resource name if one is missing.
        int id;
        missingId: {
            // id holds the ID being looked up so the shared throw can name it. iv_icon is checked
            // first, so it is the one reported if every child is missing.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rl_shangban;
            RelativeLayout rlShangban = ViewBindings.findChildViewById(rootView, id);
            if (rlShangban == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.type_name;
            TextView typeName = ViewBindings.findChildViewById(rootView, id);
            if (typeName == null) {
                break missingId;
            }

            // The LinearLayout cast happens here, after all four lookups succeed, and throws
            // ClassCastException if the root is another type.
            return new ItemDialogKaoqinTypeBinding((LinearLayout) rootView, ivIcon, rlShangban,
                    time, typeName);
        }
        // Turns the failed numeric ID into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
