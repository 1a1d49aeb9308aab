/*
 * Binds the item_dialog_jxc_lie_popup layout: a LinearLayout root with the RelativeLayout
 * rl_shangban and five TextViews, tv_v1 through tv_v5. The inflate overloads produce the view tree
 * and route it to bind. bind checks each child in a fixed order and builds the holder only when
 * all six exist; otherwise it throws, naming the first absent ID.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

// 进销存列弹出对话框项布局的 ViewBinding 类
public final class ItemDialogJxcLiePopupBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView; // 根布局，进销存列弹出对话框项的容器

    /** 选择项布局 */
    @NonNull
    public final RelativeLayout rlShangban;

    /** 值1文本视图 */
    @NonNull
    public final TextView tvV1;

    /** 值2文本视图 */
    @NonNull
    public final TextView tvV2;

    /** 值3文本视图 */
    @NonNull
    public final TextView tvV3;

    /** 值4文本视图 */
    @NonNull
    public final TextView tvV4;

    /** 值5文本视图 */
    @NonNull
    public final TextView tvV5;

    /**
     * Only bind calls this, and only with six non-null children plus the root.
     */
    private ItemDialogJxcLiePopupBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlShangban, @NonNull TextView tvV1,
            @NonNull TextView tvV2, @NonNull TextView tvV3, @NonNull TextView tvV4,
            @NonNull TextView tvV5) {
        this.rootView = rootView;
        this.rlShangban = rlShangban;
        this.tvV1 = tvV1;
        this.tvV2 = tvV2;
        this.tvV3 = tvV3;
        this.tvV4 = tvV4;
        this.tvV5 = tvV5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 通过 LayoutInflater 实例化布局
     * @param inflater LayoutInflater 实例
     * @return ItemDialogJxcLiePopupBinding 实例
     */
    @NonNull
    public static ItemDialogJxcLiePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 实例化布局，并可选择附加到父视图
     * @param inflater LayoutInflater 实例
     * @param parent 父视图
     * @param attachToParent 是否附加到父视图
     * @return ItemDialogJxcLiePopupBinding 实例
     */
    @NonNull
    public static ItemDialogJxcLiePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater only uses parent for layout params
        // and addView does the attaching. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_dialog_jxc_lie_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图到 ViewBinding 对象
     * @param rootView 根视图
     * @return ItemDialogJxcLiePopupBinding 实例
     */
    @NonNull
    public static ItemDialogJxcLiePopupBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，任一缺失时抛出带资源名的异常
        int id;
        missingId: {
            // The labeled block lets every failed lookup jump to one shared throw. id is
            // overwritten before each lookup, so it names the failure, e.g. tv_v3 when
            // rl_shangban, tv_v1 and tv_v2 exist but tv_v3 does not.
            id = R.id.rl_shangban;
            RelativeLayout rlShangban = ViewBindings.findChildViewById(rootView, id);
            if (rlShangban == null) {
                break missingId;
            }

            id = R.id.tv_v1;
            TextView tvV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvV1 == null) {
                break missingId;
            }

            id = R.id.tv_v2;
            TextView tvV2 = ViewBindings.findChildViewById(rootView, id);
            if (tvV2 == null) {
                break missingId;
            }

            id = R.id.tv_v3;
            TextView tvV3 = ViewBindings.findChildViewById(rootView, id);
            if (tvV3 == null) {
                break missingId;
            }

            id = R.id.tv_v4;
            TextView tvV4 = ViewBindings.findChildViewById(rootView, id);
            if (tvV4 == null) {
                break missingId;
            }

            id = R.id.tv_v5;
            TextView tvV5 = ViewBindings.findChildViewById(rootView, id);
            if (tvV5 == null) {
                break missingId;
            }

            return new ItemDialogJxcLiePopupBinding((LinearLayout) rootView, rlShangban, tvV1,
                    tvV2, tvV3, tvV4, tvV5);
        }
        // getResourceName maps the failed numeric ID to its package:id/entry name, which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
