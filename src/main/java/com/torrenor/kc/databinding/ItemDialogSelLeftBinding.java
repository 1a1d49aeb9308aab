/*
 * Binds the item_dialog_sel_left layout, a LinearLayout root with an ImageView, a RelativeLayout
 * and a TextView. inflate builds the view tree and hands it to bind. bind finds each child by ID
 * and either returns a holder with all three or throws, naming the first missing ID.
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

// 左选择对话框项布局的 ViewBinding 类
public final class ItemDialogSelLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView; // 根布局，左选择对话框项的容器

    /** 选择项图标 */
    @NonNull
    public final ImageView ivIcon;

    /** 选择项布局 */
    @NonNull
    public final RelativeLayout rlShangban;

    /** 选择类型名称文本视图 */
    @NonNull
    public final TextView typeName;

    /**
     * Private; bind calls it only after all three lookups succeed.
     */
    private ItemDialogSelLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rlShangban, @NonNull TextView typeName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlShangban = rlShangban;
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
     * @return ItemDialogSelLeftBinding 实例
     */
    @NonNull
    public static ItemDialogSelLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 实例化布局，并可选择附加到父视图
     * @param inflater LayoutInflater 实例
     * @param parent 父视图
     * @param attachToParent 是否附加到父视图
     * @return ItemDialogSelLeftBinding 实例
     */
    @NonNull
    public static ItemDialogSelLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params and addView does the
        // attaching. A null parent with attachToParent true therefore throws NullPointerException.
        View root = inflater.inflate(R.layout.item_dialog_sel_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图到 ViewBinding 对象
     * @param rootView 根视图
     * @return ItemDialogSelLeftBinding 实例
     */
    @NonNull
    public static ItemDialogSelLeftBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，任一缺失时抛出带资源名的异常
        int id;
        missingId: {
            // id tracks the lookup in progress so the shared throw can name it. The check order is
            // iv_icon, then rl_shangban, then type_name.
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

            id = R.id.type_name;
            TextView typeName = ViewBindings.findChildViewById(rootView, id);
            if (typeName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here and throws ClassCastException if it is another
            // type.
            return new ItemDialogSelLeftBinding((LinearLayout) rootView, ivIcon, rlShangban,
                    typeName);
        }
        // Maps the failed numeric ID to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
