/*
 * Shows brands as plain name rows in a RecyclerView, reusing the supplier-selection item layout.
 * The list given to the constructor is kept by reference, and each bind reads the model at that
 * position and writes only the brand name.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.common.model.BrandModel;

import java.util.List;

public class BrandSelect2Adapter extends RecyclerView.Adapter<BrandSelect2Adapter.MyViewHolder> {

    /**
     * Holds only the most recently inflated row, since each onCreateViewHolder call overwrites it.
     */
    View view;
    private Context mContext;
    List<BrandModel> mDatas;

    public BrandSelect2Adapter(Context context,List<BrandModel> mDatas) {
        this.mDatas = mDatas;
        this.mContext = context;
    }

    @NonNull
    @Override
    public BrandSelect2Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_supplier_select, parent, false);
        return new BrandSelect2Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandSelect2Adapter.MyViewHolder holder, int position) {
        BrandModel model = mDatas.get(position);
        // Hidden on every bind, so a recycled holder never shows an address line. The layout's
        // address view carries nothing for brands.
        holder.tv_address.setVisibility(View.GONE);
        holder.tv_supplier_name.setText(model.getBrand_name());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_address;
        TextView tv_supplier_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_supplier_name = itemView.findViewById(R.id.tv_supplier_name);
            tv_address = itemView.findViewById(R.id.tv_address);
        }
    }

}
