/*
 * Shows stock-entry detail rows, binding each InventoryLuruMingxiBean's goods name, tag, count
 * with unit, agent, store and add time into a view-binding layout. setData swaps the backing list,
 * and a null list counts as zero rows. A bean whose Yin_time is 1 hides the date row and the fj
 * view, and any other value shows them.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torrenor.kc.bean.InventoryLuruMingxiBean;
import com.torrenor.kc.databinding.ItemInventoryLuruMingxiLstBinding;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class InventoryLuruMingxiAdapter extends BaseAdapter {

    private List<InventoryLuruMingxiBean> mDatas;
    private Context mContext;

    public InventoryLuruMingxiAdapter(Context mContext, List<InventoryLuruMingxiBean> mDatas) {
        this.mContext=mContext;
        this.mDatas=mDatas;
    }

    /**
     * Only the reference is replaced and no change notification is sent here, so the caller must
     * refresh the view.
     */
    public void setData(List<InventoryLuruMingxiBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public InventoryLuruMingxiBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder keeps the binding and its root, and getView returns that root, so reused rows
        // rebind into the same views.
        if (convertView == null) {
            ItemInventoryLuruMingxiLstBinding binding = ItemInventoryLuruMingxiLstBinding.inflate(LayoutInflater.from
                    (parent.getContext()), parent, false);
            holder = new ViewHolder(binding);
            holder.view = binding.getRoot();
            holder.view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The count goes through DoubleUtil.format4 and is joined to the unit with a slash, for
        // example count 3 and unit "kg" give the formatted count, "/", then "kg".
        InventoryLuruMingxiBean bean = mDatas.get(position);

        //goods_name
        holder.binding.tvGoodsName.setText(bean.getGoods_name());
        //goods_tag
        holder.binding.tvGoodsTag.setText(bean.getGoods_tag());
        //count/goods_unit
        holder.binding.tvCu.setText(DoubleUtil.format4(bean.getCount())+"/"+bean.getGoods_unit());
        //agent_name
        holder.binding.tvAgent.setText(bean.getAgent_name());
        //store_name
        holder.binding.tvCangku.setText(bean.getStore_name());
        //add_time
        holder.binding.riqi.setText(bean.getAdd_time());
        // Both branches set visibility explicitly, so a recycled row that was hidden is shown
        // again for a bean whose Yin_time is not 1.
        if(bean.getYin_time()==1)
        {
            holder.binding.riqiHang.setVisibility(View.GONE);
            holder.binding.fj.setVisibility(View.GONE);
        }
        else {
            holder.binding.riqiHang.setVisibility(View.VISIBLE);
            holder.binding.fj.setVisibility(View.VISIBLE);
        }
        return holder.view;
    }

    static class ViewHolder {
        private View view;
        private ItemInventoryLuruMingxiLstBinding binding;

        ViewHolder(ItemInventoryLuruMingxiLstBinding binding) {
            this.view = binding.getRoot();
            this.binding = binding;
        }
    }

}
