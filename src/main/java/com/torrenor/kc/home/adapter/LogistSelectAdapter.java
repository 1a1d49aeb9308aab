/*
 * Binds carriers into a RecyclerView. The carrier's name goes to the supplier-name view, its code
 * to the phone view and its remarks to the address view. The layout's other address view and its
 * carrier-name view are hidden. The list is kept by reference, so edits show after the owner
 * notifies the adapter. No click handling is set here.
 */
package com.torrenor.kc.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.common.model.LogistSelectModel;

import java.util.List;

/**
 * Logistics picker list of LogistSelectActivity. It reuses the supplier-select row: the carrier's
 * name, its code, and its remarks.
 */
public class LogistSelectAdapter extends RecyclerView.Adapter<LogistSelectAdapter.MyViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size() without a check.
     */
    List<LogistSelectModel> mDatas;

    public LogistSelectAdapter(List<LogistSelectModel> mDatas) {
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supplier_select, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LogistSelectModel model = mDatas.get(position);
        holder.tv_supplier_name.setText(model.getLogist_name());
        holder.tv_supplier_phone.setText(model.getLogist_code());
        holder.tv_supplier_address.setText(model.getLogist_marks());
        // These two views get no text from the model, so they are removed from the row on every
        // bind.
        holder.tv_address.setVisibility(View.GONE);
        holder.tv_supplier_logist_name.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the five text views once per inflated row, so binding a row does no view lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_supplier_name;
        TextView tv_supplier_phone;
        TextView tv_supplier_address;
        TextView tv_address;
        TextView tv_supplier_logist_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_supplier_name = itemView.findViewById(R.id.tv_supplier_name);
            tv_supplier_phone = itemView.findViewById(R.id.tv_supplier_phone);
            tv_supplier_address = itemView.findViewById(R.id.tv_supplier_address);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_supplier_logist_name = itemView.findViewById(R.id.tv_supplier_logist_name);
        }
    }
}
