/*
 * Shows a ListView of YundianOrderBean rows through view binding: date, source, customer name,
 * market status, mobile and wx name. The market status text is coloured by comparing it with one
 * fixed label. A customer tag appears only when the customer name is non-empty, and an unread
 * marker shows whenever is_read is not 1. Two clickable areas each pass the row position to the
 * Callback's order_goods.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torrenor.kc.bean.YundianOrderBean;
import com.torrenor.kc.databinding.ItemYundianOrderBinding;

import java.util.List;

public class YundianOrderAdapter extends BaseAdapter {

    private List<YundianOrderBean> mDatas;
    private Context mContext;
    /**
     * This field stays null until setCallback is called; taps do nothing while it is null.
     */
    private Callback Callback;

    public YundianOrderAdapter(Context context, List<YundianOrderBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }


    @Override
    public int getCount() {
        // A null list gives zero rows.
        return (mDatas == null) ? 0 : mDatas.size();
    }

    @Override
    public YundianOrderBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated against the parent with attachToRoot false; the ListView adds
            // the returned root itself.
            ItemYundianOrderBinding binding = ItemYundianOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ViewHolder(binding);
            holder.view = binding.getRoot();
            holder.view.setTag(holder);
        } else {
            // A recycled row brings its holder back from the tag, so the binding is not recreated.
            holder = (ViewHolder) convertView.getTag();
        }

        YundianOrderBean model = mDatas.get(position);
        holder.binding.date.setText(model.getDate());
        holder.binding.tvSoFrom.setText(model.getSo_from());

        holder.binding.tvCustomerName.setText(model.getCustomer_name());
        holder.binding.tvIsMarket.setText(model.getIs_market());
        // The colour is set on every bind, not only in the highlight case, so a recycled row that
        // was highlighted goes back to black.
        if (model.getIs_market().equals("未生成")) {
            holder.binding.tvIsMarket.setTextColor(Color.parseColor("#F7B55E"));
        } else {
            holder.binding.tvIsMarket.setTextColor(Color.parseColor("#000000"));
        }
        holder.binding.tvMobile.setText(model.getMobile());
        holder.binding.tvWxName.setText(model.getWx_name());
        // An empty customer name leaves the tag blank; any other name shows the fixed customer
        // label.
        if (model.getCustomer_name().isEmpty()) {
            holder.binding.tvStaus.setText("");
        } else {

            holder.binding.tvStaus.setText("客户");
        }
        // Any value other than 1, such as 0, counts as unread and shows the marker. GONE collapses
        // the marker's space when the order is read.
        if (model.getIs_read() != 1) {
            holder.binding.tvIsRead.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvIsRead.setVisibility(View.GONE);
        }

        // llC1 and llC2 both call order_goods with the same position, so tapping either area has
        // the same effect. Each bind replaces the listeners, so the captured position always
        // matches the row's current item.
        holder.binding.llC1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Callback != null) {
                    Callback.order_goods(position);
                }

            }
        });
        holder.binding.llC2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Callback != null) {
                    Callback.order_goods(position);
                }

            }
        });

        return holder.view;
    }

    /**
     * Replaces any callback set earlier.
     */
    public void setCallback(YundianOrderAdapter.Callback Callback) {
        this.Callback = Callback;
    }

    public interface Callback {
        void order_goods(int position);
    }

    /**
     * Declared static, so a holder keeps no reference to the adapter; it holds only the binding
     * and its root view.
     */
    static class ViewHolder {
        private View view;
        private ItemYundianOrderBinding binding;

        ViewHolder(ItemYundianOrderBinding binding) {
            this.view = binding.getRoot();
            this.binding = binding;
        }
    }

}
