/*
 * Fills ListView rows with goods lines, one BillGoodsModel per row, using the generated view
 * binding for item_wms_picking_goods_list. Rows are reused: a holder that wraps the binding is
 * stored as the root view's tag and read back on recycle. Each bind sets the goods image, a name
 * line, and the total and picked counts, and shows a zero count as blank.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.BillGoodsModel;
import com.torrenor.kc.databinding.ItemWmsPickingGoodsListBinding;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

public class WmsPickingGoodsListAdapter extends BaseAdapter {
    boolean flag;
    Context context;
    List<BillGoodsModel> list;

    public WmsPickingGoodsListAdapter(Context context, List list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflating with the parent and attachToRoot false gives the root the parent's layout
            // params without adding it to the parent here.
            ItemWmsPickingGoodsListBinding binding = ItemWmsPickingGoodsListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            holder = new ViewHolder(binding);
            holder.view = binding.getRoot();
            holder.view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A null or empty image URL falls back to the default drawable. Cancelling first stops an
        // earlier load for this recycled ImageView from replacing the placeholder later.
        if (list.get(position).getGoods_img() != null && !list.get(position).getGoods_img().equals("")) {
            ImageLoader.getInstance().displayImage(list.get(position).getGoods_img(), holder.binding.ivGoods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        } else {
            ImageLoader.getInstance().cancelDisplayTask(holder.binding.ivGoods);
            holder.binding.ivGoods.setImageDrawable(context.getResources().getDrawable(R.drawable.default_image));
        }
        // Fields are joined with single spaces in the order name, tag, serial, spec, model; string
        // concatenation turns a null field into the text "null".
        holder.binding.tvName.setText(list.get(position).getGoods_name() + " " + list.get(position).getGoods_tag()
                + " " + list.get(position).getGoods_sn() +
                " " + list.get(position).getGoods_spec() +
                " " + list.get(position).getGoods_model());
        // A count of 0 shows an empty cell rather than "0"; the picked count below follows the
        // same rule.
        if (list.get(position).getGoods_t_count() != 0) {
            holder.binding.tvTotalCount.setText(list.get(position).getGoods_t_count() + "");
        } else {
            holder.binding.tvTotalCount.setText("");

        }
        if (list.get(position).getPicking_count() != 0) {
            holder.binding.tvPickingCount.setText(list.get(position).getPicking_count() + "");
        } else {
            holder.binding.tvPickingCount.setText("");
        }
        return holder.view;
    }

    /**
     * Keeps the root view and its binding together, so getView can return the root and reach child
     * views without lookups.
     */
    static
    class ViewHolder {
        private View view;
        private ItemWmsPickingGoodsListBinding binding;

        ViewHolder(ItemWmsPickingGoodsListBinding binding) {
            this.view = binding.getRoot();
            this.binding = binding;
        }
    }
}
