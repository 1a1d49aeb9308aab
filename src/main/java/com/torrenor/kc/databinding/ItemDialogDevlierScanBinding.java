/*
 * Holds the ten required child views of the item_dialog_devlier_scan layout, including a custom
 * ExtendedEditText, under a LinearLayout root. inflate builds the view tree and passes it to bind,
 * which looks up each child by ID in a fixed order. bind returns an instance only when all ten are
 * found. The first failed lookup aborts binding with a NullPointerException naming that ID, so a
 * layout edit that drops or renames an ID fails at bind time rather than at first use.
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
import com.torrenor.kc.home.view.ExtendedEditText;

// 发货扫描结果对话框项布局的 ViewBinding 类
public final class ItemDialogDevlierScanBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView; // 根布局，发货扫描对话框项的容器

    /** 出库数量编辑文本框 */
    @NonNull
    public final ExtendedEditText etOutCount;

    /** 商品描述布局 */
    @NonNull
    public final LinearLayout llDesc;

    /** 选择仓库布局 */
    @NonNull
    public final RelativeLayout rlSelectEntrepot;

    /** 数量显示文本视图 */
    @NonNull
    public final TextView tvCount;

    /** 数量单位文本视图 */
    @NonNull
    public final TextView tvCountUnit;

    /** 商品描述文本视图 */
    @NonNull
    public final TextView tvDesc;

    /** 仓库名称文本视图 */
    @NonNull
    public final TextView tvEntrepot;

    /** 商品名称文本视图 */
    @NonNull
    public final TextView tvGoodsName;

    /** 仓库商品数量文本视图 */
    @NonNull
    public final TextView tvStoreGCount;

    /** 单位文本视图 */
    @NonNull
    public final TextView tvUnit;

    /**
     * Private; bind calls it only after all ten lookups return non-null views, so every public
     * field is set.
     */
    private ItemDialogDevlierScanBinding(@NonNull LinearLayout rootView,
            @NonNull ExtendedEditText etOutCount, @NonNull LinearLayout llDesc,
            @NonNull RelativeLayout rlSelectEntrepot, @NonNull TextView tvCount,
            @NonNull TextView tvCountUnit, @NonNull TextView tvDesc,
            @NonNull TextView tvEntrepot, @NonNull TextView tvGoodsName,
            @NonNull TextView tvStoreGCount, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.etOutCount = etOutCount;
        this.llDesc = llDesc;
        this.rlSelectEntrepot = rlSelectEntrepot;
        this.tvCount = tvCount;
        this.tvCountUnit = tvCountUnit;
        this.tvDesc = tvDesc;
        this.tvEntrepot = tvEntrepot;
        this.tvGoodsName = tvGoodsName;
        this.tvStoreGCount = tvStoreGCount;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 通过 LayoutInflater 实例化布局
     * @param inflater LayoutInflater 实例
     * @return ItemDialogDevlierScanBinding 实例
     */
    @NonNull
    public static ItemDialogDevlierScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the root then has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 实例化布局，并可选择附加到父视图
     * @param inflater LayoutInflater 实例
     * @param parent 父视图
     * @param attachToParent 是否附加到父视图
     * @return ItemDialogDevlierScanBinding 实例
     */
    @NonNull
    public static ItemDialogDevlierScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches because attachToRoot is false, so parent only shapes layout
        // params. addView below does the attaching, so attachToParent true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_dialog_devlier_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图到 ViewBinding 对象
     * @param rootView 根视图
     * @return ItemDialogDevlierScanBinding 实例
     */
    @NonNull
    public static ItemDialogDevlierScanBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，任一缺失时抛出带资源名的异常
        int id;
        missingId: {
            // id always holds the ID of the lookup in progress and reaches the code after the
            // block unchanged on a break. The message therefore names exactly the missing view,
            // e.g. tv_desc when the five lookups before it succeeded.
            id = R.id.et_out_count;
            // The result type is inferred from the variable, so the view's real class must be an
            // ExtendedEditText or the assignment throws ClassCastException.
            ExtendedEditText etOutCount = ViewBindings.findChildViewById(rootView, id);
            if (etOutCount == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.rl_select_entrepot;
            RelativeLayout rlSelectEntrepot = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectEntrepot == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_count_unit;
            TextView tvCountUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCountUnit == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_entrepot;
            TextView tvEntrepot = ViewBindings.findChildViewById(rootView, id);
            if (tvEntrepot == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_store_g_count;
            TextView tvStoreGCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreGCount == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // Reached only when all ten views were found; the root cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new ItemDialogDevlierScanBinding((LinearLayout) rootView, etOutCount, llDesc,
                    rlSelectEntrepot, tvCount, tvCountUnit, tvDesc, tvEntrepot, tvGoodsName,
                    tvStoreGCount, tvUnit);
        }
        // Runs only after a break. getResourceName converts the failed numeric ID into a name such
        // as package:id/tv_unit for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
