/*
 * Gives typed access to the views of the item_daiyanren_search layout: a LinearLayout root and
 * three required TextViews. Both inflate overloads build the view tree and hand it to bind. bind
 * finds each child by ID and either returns a filled instance or throws, naming the first ID it
 * could not find. All fields are final, so one instance can be kept per inflated row.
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

/**
 * 搜索列表项布局 item_daiyanren_search 的 ViewBinding 类
 */
public final class ItemDaiyanrenSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView; // 根布局，包含整个搜索项

    /** 搜索项根布局 */
    @NonNull
    public final LinearLayout itemDaiyanrenSearch;

    /** 公司名称文本视图 */
    @NonNull
    public final TextView tvCompanyName;

    /** 电话号码文本视图 */
    @NonNull
    public final TextView tvPhone;

    /** 用户名文本视图 */
    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded.
     */
    private ItemDaiyanrenSearchBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemDaiyanrenSearch, @NonNull TextView tvCompanyName,
            @NonNull TextView tvPhone, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.itemDaiyanrenSearch = itemDaiyanrenSearch;
        this.tvCompanyName = tvCompanyName;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 通过 LayoutInflater 实例化布局
     * @param inflater LayoutInflater 实例
     * @return ItemDaiyanrenSearchBinding 实例
     */
    @NonNull
    public static ItemDaiyanrenSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 实例化布局，并可选择附加到父视图
     * @param inflater LayoutInflater 实例
     * @param parent 父视图
     * @param attachToParent 是否附加到父视图
     * @return ItemDaiyanrenSearchBinding 实例
     */
    @NonNull
    public static ItemDaiyanrenSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params. addView then
        // attaches the view, and it needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_daiyanren_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图到 ViewBinding 对象
     * @param rootView 根视图
     * @return ItemDaiyanrenSearchBinding 实例
     */
    @NonNull
    public static ItemDaiyanrenSearchBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，任一缺失时抛出带资源名的异常
        int id;
        missingId: {
            // The root doubles as itemDaiyanrenSearch. If the layout root is not a LinearLayout,
            // this cast throws ClassCastException before any child lookup runs.
            LinearLayout itemDaiyanrenSearch = (LinearLayout) rootView;

            // id is set before each lookup so that, after a break, it holds the ID that failed.
            // The order matters: if tv_phone and tv_userName are both missing, the message names
            // tv_phone.
            id = R.id.tv_companyName;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_userName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ItemDaiyanrenSearchBinding((LinearLayout) rootView, itemDaiyanrenSearch,
                    tvCompanyName, tvPhone, tvUserName);
        }
        // getResourceName turns the failed numeric ID into a readable name of the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
