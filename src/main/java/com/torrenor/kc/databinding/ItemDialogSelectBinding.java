/*
 * Binds the item_dialog_select layout: a LinearLayout root with an ImageView, a RelativeLayout and
 * the TextViews type_dibu and type_name. inflate creates the tree and passes it to bind, which
 * resolves each child by ID in order. bind returns the holder only when all four children are
 * present and throws otherwise.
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

// 选择对话框项布局的 ViewBinding 类
public final class ItemDialogSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView; // 根布局，选择对话框项的容器

    /** 选择项图标 */
    @NonNull
    public final ImageView ivIcon;

    /** 选择项布局 */
    @NonNull
    public final RelativeLayout rlShangban;

    /**
     * Bound from R.id.type_dibu; it is required, so bind throws if the layout lacks it.
     */
    @NonNull
    public final TextView typeDibu;

    /** 选择类型名称文本视图 */
    @NonNull
    public final TextView typeName;

    /**
     * Private; bind calls it only with four non-null children and the root.
     */
    private ItemDialogSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rlShangban, @NonNull TextView typeDibu,
            @NonNull TextView typeName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlShangban = rlShangban;
        this.typeDibu = typeDibu;
        this.typeName = typeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 通过 LayoutInflater 实例化布局
     * @param inflater LayoutInflater 实例
     * @return ItemDialogSelectBinding 实例
     */
    @NonNull
    public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 实例化布局，并可选择附加到父视图
     * @param inflater LayoutInflater 实例
     * @param parent 父视图
     * @param attachToParent 是否附加到父视图
     * @return ItemDialogSelectBinding 实例
     */
    @NonNull
    public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only shapes layout params and
        // addView below attaches the view. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dialog_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图到 ViewBinding 对象
     * @param rootView 根视图
     * @return ItemDialogSelectBinding 实例
     */
    @NonNull
    public static ItemDialogSelectBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，任一缺失时抛出带资源名的异常
        int id;
        missingId: {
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

            // Checked third: if iv_icon and rl_shangban exist but type_dibu does not, id still
            // holds type_dibu's ID at the throw.
            id = R.id.type_dibu;
            TextView typeDibu = ViewBindings.findChildViewById(rootView, id);
            if (typeDibu == null) {
                break missingId;
            }

            id = R.id.type_name;
            TextView typeName = ViewBindings.findChildViewById(rootView, id);
            if (typeName == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root cast may still throw
            // ClassCastException.
            return new ItemDialogSelectBinding((LinearLayout) rootView, ivIcon, rlShangban, typeDibu,
                    typeName);
        }
        // getResourceName converts the failed numeric ID into a package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
