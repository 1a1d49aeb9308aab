/*
 * Abstract RecyclerView adapter base that builds one LayoutInflater from the constructor's
 * context, so subclasses can inflate item views through getInflater.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSwipeRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private LayoutInflater mInflater;

    public BaseSwipeRecyclerAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

}
