/*
 * Lists goods, each with four checkboxes that reflect four 0/1 flags of a YundianGoodsStatusBean.
 * Taps are reported to a Callback. Rows are inflated through view binding and reused through a
 * ViewHolder kept in the root view's tag. getView first sets each box from the model, then
 * attaches click listeners. Each listener reads the box's new checked state and passes the goods
 * id, a type index from 0 to 3, the 0/1 value and the row position to change_status. The adapter
 * does not write the new value back into the bean.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torrenor.kc.bean.YundianGoodsStatusBean;
import com.torrenor.kc.databinding.ItemYundianGoodsStatusBinding;

import java.util.List;

// 商品状态设置列表
public class YundianGoodsStatusAdapter extends BaseAdapter {

    private List<YundianGoodsStatusBean> mDatas;
    private Context mContext;
    /**
     * This field stays null until setCallback is called; clicks are ignored while it is null.
     */
    private Callback Callback;

    public YundianGoodsStatusAdapter(Context context, List<YundianGoodsStatusBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }


    @Override
    public int getCount() {
        // A null list gives zero rows.
        return (mDatas == null) ? 0 : mDatas.size();
    }

    @Override
    public YundianGoodsStatusBean getItem(int position) {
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
            // The row is inflated against the parent with attachToRoot false, so its layout params
            // resolve for the list without adding it there; the ListView attaches the returned
            // view itself.
            ItemYundianGoodsStatusBinding binding = ItemYundianGoodsStatusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ViewHolder(binding);
            holder.view = binding.getRoot();
            holder.view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        YundianGoodsStatusBean model = mDatas.get(position);

        holder.binding.name.setText(model.getGoods_name());
        // Only the value 1 checks the box; 0 or any other value unchecks it. Both branches are
        // needed because a recycled row still carries its previous check state.
        if (model.getGoods_state() == 1) {
            holder.binding.ch1.setChecked(true);
        } else {
            holder.binding.ch1.setChecked(false);
        }
        if (model.getGoods_moretui() == 1) {
            holder.binding.ch2.setChecked(true);
        } else {
            holder.binding.ch2.setChecked(false);
        }
        if (model.getGoods_hotsell() == 1) {
            holder.binding.ch3.setChecked(true);
        } else {
            holder.binding.ch3.setChecked(false);
        }
        if (model.getGoods_tui() == 1) {
            holder.binding.ch4.setChecked(true);
        } else {
            holder.binding.ch4.setChecked(false);
        }
        // goods_id, position and finalHolder are captured by the listeners below. Each bind
        // replaces the old listeners, so a recycled row reports its current goods and position.
        int goods_id = model.getGoods_id();
        ViewHolder finalHolder = holder;
        // A click listener is used rather than a checked-change listener, so the setChecked calls
        // above never trigger the callback. By the time onClick runs the box has toggled, so
        // isChecked gives the new state; for example, tapping an unchecked box sends open = 1.
        holder.binding.ch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int open = 0;
                if (finalHolder.binding.ch1.isChecked()) {
                    open = 1;
                }
                if (Callback != null) {
                    Callback.change_status(goods_id, 0, open, position);
                }
            }
        });
        // Same handling as ch1, reported with type 1.
        holder.binding.ch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int open = 0;
                if (finalHolder.binding.ch2.isChecked()) {
                    open = 1;
                }
                if (Callback != null) {
                    Callback.change_status(goods_id, 1, open, position);
                }
            }
        });
        // Same handling, reported with type 2.
        holder.binding.ch3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int open = 0;
                if (finalHolder.binding.ch3.isChecked()) {
                    open = 1;
                }
                if (Callback != null) {
                    Callback.change_status(goods_id, 2, open, position);
                }
            }
        });
        // Same handling, reported with type 3.
        holder.binding.ch4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int open = 0;
                if (finalHolder.binding.ch4.isChecked()) {
                    open = 1;
                }
                if (Callback != null) {
                    Callback.change_status(goods_id, 3, open, position);
                }
            }
        });


        return holder.view;
    }

    /**
     * Replaces any callback set earlier.
     */
    public void setCallback(YundianGoodsStatusAdapter.Callback Callback) {
        this.Callback = Callback;
    }

    /**
     * type 0 to 3 matches ch1 to ch4, and open is 1 when the box is now checked, otherwise 0.
     */
    public interface Callback {
        void change_status(int goods_id, int type, int open, int position);
    }

    /**
     * Holds the row's binding and its root view.
     */
    class ViewHolder {
        private ItemYundianGoodsStatusBinding binding;
        private View view;

        ViewHolder(ItemYundianGoodsStatusBinding binding) {
            this.view = binding.getRoot();
            this.binding = binding;
        }
    }

}
