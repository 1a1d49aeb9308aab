/*
 * Shows category names as single-text rows of a RecyclerView. The holder caches the text view
 * found at creation, and onBindViewHolder writes the row model's gc_name into it. The list is kept
 * by reference and must be non-null, because getItemCount reads its size directly.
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
import com.torrenor.kc.common.model.PinleiModel;

import java.util.List;

/**
 * Category picker rows: the category name on one line.
 */
public class PinleiSelect2Adapter extends RecyclerView.Adapter<PinleiSelect2Adapter.MyViewHolder> {

    private Context mContext;
    List<PinleiModel> mDatas;

    public PinleiSelect2Adapter(Context context, List<PinleiModel> mDatas) {
        this.mDatas = mDatas;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context. Passing the parent with attachToRoot false
        // keeps the row's layout params without adding the row to the parent twice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_string, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_str.setText(mDatas.get(position).getGc_name());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_str;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_str = itemView.findViewById(R.id.tv_str);
        }
    }
}
