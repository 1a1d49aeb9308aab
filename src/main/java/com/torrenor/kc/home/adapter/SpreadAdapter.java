/*
 * Shows one SpreadBean per row, with its title and formatted creation time, and reuses the tagged
 * binding. The share button passes the row position to the registered callback, which looks the
 * bean up itself.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torrenor.kc.bean.SpreadBean;
import com.torrenor.kc.databinding.ItemListSpreadBinding;
import com.torrenor.kc.util.DateFormat;

import java.util.List;

/**
 * 推广列表：每行显示标题、创建时间，点“分享”把行号交给 ShareCallback。
 */
public class SpreadAdapter extends BaseAdapter {
    private List<SpreadBean> mDatas;
    private Context mContext;
    private ShareCallback shareCallback;

    public interface ShareCallback {
        void SharePosition(int position);
    }

    public SpreadAdapter(List<SpreadBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public SpreadBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemListSpreadBinding binding;
        if (convertView == null) {
            binding = ItemListSpreadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemListSpreadBinding) convertView.getTag();
        }
        SpreadBean bean = mDatas.get(position);
        binding.tvName.setText(bean.getTitle());
        // create_time goes through DateFormat.changeDate before it is displayed. The raw value is
        // never shown.
        binding.tvTime.setText(DateFormat.changeDate(bean.getCreate_time()));
        // Replaced on every bind, so a recycled view reports its current position. With no
        // callback set, the tap is ignored.
        binding.tvShare.setOnClickListener(v -> {
            if (shareCallback != null) {
                shareCallback.SharePosition(position);
            }
        });
        return convertView;
    }
}
