package com.torrenor.kc.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the goods list adapters of the RecyclerView kind. T is the type of the row's extra data.
 */
public abstract class GoodsBaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
