/*
 * Binds the item_dialog_danhang layout, a LinearLayout root holding the RelativeLayout rl_shangban
 * and the TextView type_name. inflate creates the tree and passes it to bind, which resolves both
 * children by ID before it builds the holder. A missing child stops binding with an exception that
 * names its ID.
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

// 对话框项布局 item_dialog_danhang 的 ViewBinding 类
public final class ItemDialogDanhangBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView; // 根布局，对话框项的容器

    /** 选择项布局 */
    @NonNull
    public final RelativeLayout rlShangban;

    /** 类型名称文本视图 */
    @NonNull
    public final TextView typeName;

    private ItemDialogDanhangBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlShangban, @NonNull TextView typeName) {
        this.rootView = rootView;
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
     * @return ItemDialogDanhangBinding 实例
     */
    @NonNull
    public static ItemDialogDanhangBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root gets no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 实例化布局，并可选择附加到父视图
     * @param inflater LayoutInflater 实例
     * @param parent 父视图
     * @param attachToParent 是否附加到父视图
     * @return ItemDialogDanhangBinding 实例
     */
    @NonNull
    public static ItemDialogDanhangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches; addView below does the attaching. parent
        // must therefore be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dialog_danhang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图到 ViewBinding 对象
     * @param rootView 根视图
     * @return ItemDialogDanhangBinding 实例
     */
    @NonNull
    public static ItemDialogDanhangBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，任一缺失时抛出带资源名的异常
        int id;
        missingId: {
            // Checked first, so if both children are absent the exception names rl_shangban. id
            // keeps the last ID tried so the message can use it after a break.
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

            // The root is cast only here, after both lookups; a root that is not a LinearLayout
            // throws ClassCastException.
            return new ItemDialogDanhangBinding((LinearLayout) rootView, rlShangban, typeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
