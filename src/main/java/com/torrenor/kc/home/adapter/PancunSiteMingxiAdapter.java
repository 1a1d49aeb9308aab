/*
 * Feeds a ListView with PancunSiteMingxiBean rows through view binding. Each row shows name, tag,
 * count with unit, agent, store, date and site. A yin_time of 1 hides the date row and the fj
 * view. setData swaps the list reference but does not refresh the view, so the caller must call
 * notifyDataSetChanged afterwards.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torrenor.kc.bean.PancunSiteMingxiBean;
import com.torrenor.kc.databinding.ItemPancunSiteMingxiLstBinding;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class PancunSiteMingxiAdapter extends BaseAdapter {
    private Context mContext;
    private List<PancunSiteMingxiBean> mDatas;
    public PancunSiteMingxiAdapter(Context mContext, List<PancunSiteMingxiBean> shangpinBeans) {
        this.mContext = mContext;
        this.mDatas = shangpinBeans;
    }
    /**
     * Only replaces the reference; the ListView keeps showing old rows until notifyDataSetChanged
     * is called.
     */
    public void setData(List<PancunSiteMingxiBean> data) {
        this.mDatas = data;
    }

    @Override
    public PancunSiteMingxiBean getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across data changes.
        return i;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. Since the ListView asks for no rows in that case, getItem
        // and getView are not reached with a null list.
        return mDatas==null?0:mDatas.size();
    }

    static class
    ViewHolder  {
        private View view;
        private ItemPancunSiteMingxiLstBinding binding;
        ViewHolder(ItemPancunSiteMingxiLstBinding binding) {
            view = binding.getRoot();
            this.binding = binding;
        }

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated and its holder stored in the view's tag; a recycled row gets its
        // holder back from that tag instead of looking up views again.
        if (view == null) {
            ItemPancunSiteMingxiLstBinding binding = ItemPancunSiteMingxiLstBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    viewGroup,
                    false);
            viewHolder = new ViewHolder(binding);
            viewHolder.view = binding.getRoot();
            viewHolder.view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Bind data to views
        PancunSiteMingxiBean tongjiModel = mDatas.get(i);
        viewHolder.binding.tvGoodsName.setText(tongjiModel.getGoods_name());
        viewHolder.binding.tvGoodsTag.setText(tongjiModel.getGoods_tag());
        // Shown as the count formatted by DoubleUtil.format4, then a slash, then the unit name.
        viewHolder.binding.tvCu.setText(DoubleUtil.format4(tongjiModel.getCount()) + "/" + tongjiModel.getGoods_unit());
        viewHolder.binding.tvAgent.setText(tongjiModel.getAgent_name());
        viewHolder.binding.tvCangku.setText(tongjiModel.getStore_name());
        viewHolder.binding.riqi.setText(tongjiModel.getAdd_time());
        viewHolder.binding.tvSite.setText(tongjiModel.getSite_name());
        // Visibility is set in both branches because rows are recycled, and a row hidden for one
        // item must become visible again for the next.
        if (tongjiModel.getYin_time() == 1) {
            viewHolder.binding.riqiHang.setVisibility(View.GONE);
            viewHolder.binding.fj.setVisibility(View.GONE);
        } else {
            viewHolder.binding.riqiHang.setVisibility(View.VISIBLE);
            viewHolder.binding.fj.setVisibility(View.VISIBLE);
        }
        return viewHolder.view;

    }

}
