/*
 * Provides typed fields for the views of the item_pancun_site layout: the root LinearLayout and
 * six required TextViews. It has the same fields as ItemPancunGoodsBinding plus tvSiteAnme. Both
 * inflate overloads build the layout and delegate to bind. bind takes layoutContent from the root,
 * then finds each text view in declaration order. If any lookup returns null, bind stops and
 * throws a NullPointerException carrying that view's resource name.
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

public final class ItemPancunSiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up: bind assigns the root to it, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvGuige;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSecondNumber;

    @NonNull
    public final TextView tvSiteAnme;

    @NonNull
    public final TextView tvXinghao;

    /**
     * Seven TextView-typed views after the container depend only on position, so the order here
     * and in bind's final call must stay aligned.
     */
    private ItemPancunSiteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent,
            @NonNull TextView tvGuige, @NonNull TextView tvName, @NonNull TextView tvNumber,
            @NonNull TextView tvSecondNumber, @NonNull TextView tvSiteAnme, @NonNull TextView tvXinghao) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.tvGuige = tvGuige;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvSecondNumber = tvSecondNumber;
        this.tvSiteAnme = tvSiteAnme;
        this.tvXinghao = tvXinghao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPancunSiteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPancunSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView below is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_pancun_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPancunSiteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // A non-LinearLayout root fails here with ClassCastException before any id is
            // searched.
            LinearLayout layoutContent = (LinearLayout) rootView;

            // Six lookups run in order, with tv_site_anme fifth and tv_xinghao last. Each stores
            // its id first, so if both are absent, tv_site_anme is the one reported.
            id = R.id.tv_guige;
            TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
            if (tvGuige == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_second_number;
            TextView tvSecondNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondNumber == null) {
                break missingId;
            }

            id = R.id.tv_site_anme;
            TextView tvSiteAnme = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteAnme == null) {
                break missingId;
            }

            id = R.id.tv_xinghao;
            TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
            if (tvXinghao == null) {
                break missingId;
            }

            return new ItemPancunSiteBinding((LinearLayout) rootView, layoutContent, tvGuige, tvName, tvNumber,
                    tvSecondNumber, tvSiteAnme, tvXinghao);
        }
        // The id left by the failed lookup is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
