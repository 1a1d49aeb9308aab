/*
 * Holds typed references to the eight named views of the item_list_mykaoqin layout and to its
 * LinearLayout root, so callers can use them without repeated findViewById calls. Both inflate
 * overloads create the layout and pass it to bind. A caller can also hand an already inflated view
 * straight to bind. Either way, bind looks up every view and builds the instance through the
 * private constructor. After that the object only holds final references and never searches again.
 * If the layout lacks any required id, bind throws instead of returning a partly filled object.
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

public final class ItemListMykaoqinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dakaSite;

    @NonNull
    public final TextView dakaTime;

    @NonNull
    public final ImageView ivIconType;

    @NonNull
    public final TextView kaoqinTime;

    @NonNull
    public final LinearLayout llMonth;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private ItemListMykaoqinBinding(@NonNull LinearLayout rootView, @NonNull TextView dakaSite,
            @NonNull TextView dakaTime, @NonNull ImageView ivIconType, @NonNull TextView kaoqinTime,
            @NonNull LinearLayout llMonth, @NonNull TextView tvDate, @NonNull TextView tvMonth,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.dakaSite = dakaSite;
        this.dakaTime = dakaTime;
        this.ivIconType = ivIconType;
        this.kaoqinTime = kaoqinTime;
        this.llMonth = llMonth;
        this.tvDate = tvDate;
        this.tvMonth = tvMonth;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListMykaoqinBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build layout params from, so the root's
        // layout_ attributes are dropped until a container assigns params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListMykaoqinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. With true,
        // LayoutInflater would return the parent instead of the inflated view, and bind would
        // search the wrong root.
        View root = inflater.inflate(R.layout.item_list_mykaoqin, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListMykaoqinBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The id is stored before each lookup, so after a break it names the view that failed. For
        // example, if daka_site exists but daka_time does not, the second step breaks and
        // daka_time is reported. The six ids after it are never checked, so only the first gap in
        // this order surfaces.
        missingId: {
            id = R.id.daka_site;
            // findChildViewById returns a generic type, so a view that has this id but is not a
            // TextView fails with ClassCastException at this assignment, not with the missing-view
            // error.
            TextView dakaSite = ViewBindings.findChildViewById(rootView, id);
            if (dakaSite == null) {
                break missingId;
            }

            id = R.id.daka_time;
            TextView dakaTime = ViewBindings.findChildViewById(rootView, id);
            if (dakaTime == null) {
                break missingId;
            }

            id = R.id.iv_icon_type;
            ImageView ivIconType = ViewBindings.findChildViewById(rootView, id);
            if (ivIconType == null) {
                break missingId;
            }

            id = R.id.kaoqin_time;
            TextView kaoqinTime = ViewBindings.findChildViewById(rootView, id);
            if (kaoqinTime == null) {
                break missingId;
            }

            id = R.id.ll_month;
            LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
            if (llMonth == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a LinearLayout, since getRoot promises that type; any other root
            // fails this cast.
            return new ItemListMykaoqinBinding((LinearLayout) rootView, dakaSite, dakaTime,
                    ivIconType, kaoqinTime, llMonth, tvDate, tvMonth, tvStatus);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
