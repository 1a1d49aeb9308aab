/*
 * Binds the activity_song_goods_no layout. inflate builds the tree and passes its root to bind.
 * bind fetches nine views by id (three RelativeLayouts, a LinearLayout, a ListView and four
 * TextViews) and hands them, with the root, to the private constructor. The root has no public
 * field here and is reached only through getRoot. It is cast only at the final constructor call. A
 * missing id ends bind with a NullPointerException naming the first one absent.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivitySongGoodsNoBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, because this binding has no public field for the root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * A plain ListView. The element at id lv in this layout must be a ListView or a subclass,
     * regardless of what lv is in other layouts.
     */
    @NonNull
    public final ListView lv;

    @NonNull
    public final RelativeLayout rlBottomView;

    @NonNull
    public final RelativeLayout rlTopView;

    /**
     * tvT1 to tvT4 are each required. A layout lacking tv_t4 fails even when tv_t1 to tv_t3 exist.
     */
    @NonNull
    public final TextView tvT1;

    @NonNull
    public final TextView tvT2;

    @NonNull
    public final TextView tvT3;

    @NonNull
    public final TextView tvT4;

    /**
     * Parameters are positional, and the TextViews share one type. The order here, the assignments
     * and the call in bind must match, or fields are silently exchanged.
     */
    private ActivitySongGoodsNoBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llBottom,
            @NonNull ListView lv, @NonNull RelativeLayout rlBottomView,
            @NonNull RelativeLayout rlTopView, @NonNull TextView tvT1, @NonNull TextView tvT2,
            @NonNull TextView tvT3, @NonNull TextView tvT4) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.llBottom = llBottom;
        this.lv = lv;
        this.rlBottomView = rlBottomView;
        this.rlTopView = rlTopView;
        this.tvT1 = tvT1;
        this.tvT2 = tvT2;
        this.tvT3 = tvT3;
        this.tvT4 = tvT4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySongGoodsNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySongGoodsNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false, so the layout's own root comes back rather than parent, and
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_song_goods_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySongGoodsNoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // No cast precedes the lookups here. A root of the wrong ViewGroup class passes every
            // lookup and fails only at the constructor call with ClassCastException. A root that
            // is not a ViewGroup finds nothing and reports layout_content as missing.
            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.lv;
            ListView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }

            id = R.id.rl_bottom_view;
            RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomView == null) {
                break missingId;
            }

            id = R.id.rl_top_view;
            RelativeLayout rlTopView = ViewBindings.findChildViewById(rootView, id);
            if (rlTopView == null) {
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

            // The root is cast only here, after all nine lookups have succeeded.
            return new ActivitySongGoodsNoBinding((RelativeLayout) rootView, layoutContent,
                    llBottom, lv, rlBottomView, rlTopView, tvT1, tvT2, tvT3, tvT4);
        }
        // If both ll_bottom and tv_t2 are absent, id still holds ll_bottom's value when the break
        // fires, so only ll_bottom is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
