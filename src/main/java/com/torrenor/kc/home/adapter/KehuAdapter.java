/*
 * Lays out each client row from its sc_enable value and reports button taps by row index. The
 * Callback's owner then resolves the row from its own list. The adapter only reads the list.
 * setData swaps the reference without notifying, so the new rows appear only after
 * notifyDataSetChanged.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torrenor.kc.bean.KehuBean;
import com.torrenor.kc.databinding.ActivityKehuAdapterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 云店客户列表: one row a cloud-store client (mobile, bound customer). sc_enable 0 = applied
 * (agree or delete), 1 = active (delete, bind a customer), 2 = deleted (restore). The buttons only
 * hand the row to the Callback; YundianActivity asks the server and updates the row.
 */
public class KehuAdapter extends BaseAdapter {
    private Context mContext;
    private List<KehuBean> mDatas;
    /**
     * Stays null until setCallback is called. Until then, every button tap is ignored.
     */
    private Callback callback;

    public interface Callback {
        void del(int position);

        void huifu(int position);

        void agree(int position);

        /**
         * sc_id is read from the bean when the row is bound and passed along with the position.
         */
        void bind(int position, int sc_id);
    }

    public KehuAdapter(Context context) {
        this(new ArrayList<KehuBean>(), context);
    }

    public KehuAdapter(List<KehuBean> list, Context context) {
        this.mDatas = list;
        this.mContext = context;
    }

    public void setData(List<KehuBean> list) {
        this.mDatas = list;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so setData(null) shows an empty list.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public KehuBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ActivityKehuAdapterBinding binding;
        // Rows are recycled: the binding is stored as the view's tag on first inflation and reused
        // afterwards. Every visibility and listener below must therefore be set on each bind, not
        // only when the view is new.
        if (view == null) {
            binding = ActivityKehuAdapterBinding.inflate(LayoutInflater.from(mContext), parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ActivityKehuAdapterBinding) view.getTag();
        }
        final KehuBean bean = mDatas.get(position);
        binding.phone.setText(bean.getSc_mobile());
        binding.scRemarks.setText(bean.getSc_remarks());
        int enable = bean.getSc_enable();
        // Worked example: enable 0 shows agree and del, 1 shows del and bind, and 2 shows only
        // huifu. Any other value shows only del.
        binding.agree.setVisibility(enable == 0 ? View.VISIBLE : View.GONE);
        binding.del.setVisibility(enable == 2 ? View.GONE : View.VISIBLE);
        binding.huifu.setVisibility(enable == 2 ? View.VISIBLE : View.GONE);
        binding.ivBind.setVisibility(enable == 1 ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every bind, so a recycled view reports its current position,
        // not the position it was first built for.
        binding.agree.setOnClickListener(v -> {
            if (callback != null) callback.agree(position);
        });
        binding.del.setOnClickListener(v -> {
            if (callback != null) callback.del(position);
        });
        binding.huifu.setOnClickListener(v -> {
            if (callback != null) callback.huifu(position);
        });
        binding.ivBind.setOnClickListener(v -> {
            if (callback != null) callback.bind(position, bean.getSc_id());
        });
        return view;
    }
}
