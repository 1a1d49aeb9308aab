/*
 * Feeds a ListView with bill rows, using a view-binding holder stored as the row's tag so recycled
 * rows skip inflation. The type field, set by setType and defaulting to 1, picks which fields fill
 * the name and branch columns and which caption the info area shows. Every bind reports the row's
 * bill_time through AddtimeCallback.addtime, and taps on the row's views go back through
 * AddtimeCallback.tiaozhuan. For both reasons, setAddtimeCallback has to be called before the list
 * is drawn.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torrenor.kc.common.model.DuizhangLstModel;
import com.torrenor.kc.databinding.ItemDuizhangLstBinding;

import java.util.List;

public class DuizhangLstAdapter extends BaseAdapter {
    private List<DuizhangLstModel> mDatas;
    /**
     * A value of 1 selects the statement column layout, and any other value selects the detail
     * layout. The value is also forwarded as the type argument of tiaozhuan when the info area is
     * tapped.
     */
    private int type = 1;
    private Context mContext;
    private AddtimeCallback addtimeCallback;

    public DuizhangLstAdapter( Context mContext, List<DuizhangLstModel> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    /**
     * Only swaps the reference. The list redraws once notifyDataSetChanged is called on the
     * adapter.
     */
    public void setData(List<DuizhangLstModel> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public DuizhangLstModel getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            ItemDuizhangLstBinding binding = ItemDuizhangLstBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ViewHolder(binding);
            holder.view = binding.getRoot();
            holder.view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DuizhangLstModel bean = mDatas.get(position);
        String bill_time = bean.getBill_time();
        // A yin_time of 1 hides the date row and fj, and any other value shows them. Both branches
        // are needed because rows are recycled.
        if(bean.getYin_time() == 1){
            holder.binding.riqiHang.setVisibility(View.GONE);
            holder.binding.fj.setVisibility(View.GONE);

        }else{
            holder.binding.riqiHang.setVisibility(View.VISIBLE);
            holder.binding.fj.setVisibility(View.VISIBLE);
        }
        // The "" prefix turns a null bill_time into the text "null".
        holder.binding.riqi.setText(""+bill_time);
        // Called on every bind, including re-binds of the same position while scrolling, so the
        // receiver can see a position more than once.
        addtimeCallback.addtime(position,bean.getBill_time());
        if(type == 1){//对账单
            holder.binding.billName.setText(""+bean.getCustomer_name());
            holder.binding.fendian.setText(bean.getBill_type_name());
            holder.binding.money.setText(""+bean.getSettle_balance_amount());
            holder.binding.info.setText("对账单");
        }else{
            holder.binding.billName.setText(""+bean.getBill_type_name());
            holder.binding.fendian.setText(bean.getFendian_name());
            holder.binding.money.setText(""+bean.getSettle_balance_amount());
            holder.binding.info.setText("详情");
        }
        holder.binding.rinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //(bill_data_id,bill_type,lianying,type,share_url)
                int bill_type = bean.getBill_type();
                int bill_data_id = bean.getBill_data_id();
                int lianying = bean.getLianying();
                String customer_name = bean.getCustomer_name();
                // The unit is the customer unless customer_id is 0. For example, customer_id 0
                // with supplier_id 17 sends 17, while customer_id 5 sends 5 whatever the supplier
                // is.
                int unit_id = 0;
                if (bean.getCustomer_id() == 0){
                    unit_id = bean.getSupplier_id();
                }else{
                    unit_id = bean.getCustomer_id();
                }
                // Passes the adapter's current type, the share url and the customer name, unlike
                // the three column listeners below.
                addtimeCallback.tiaozhuan(bill_data_id,bill_type,lianying,type,bean.getShare_url(),""+customer_name,unit_id);
            }
        });
        holder.binding.billName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int bill_type = bean.getBill_type();
                int bill_data_id = bean.getBill_data_id();
                int lianying = bean.getLianying();
                String customer_name = bean.getCustomer_name();
                // This local type shadows the field, so a tap on the name column always sends 2,
                // with an empty share url and name and a unit id of 0.
                int type = 2;
                addtimeCallback.tiaozhuan(bill_data_id,bill_type,lianying,type,"","",0);

            }
        });
        holder.binding.fendian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int bill_type = bean.getBill_type();
                int bill_data_id = bean.getBill_data_id();
                int lianying = bean.getLianying();
                String customer_name = bean.getCustomer_name();
                // Same request as the name column: type 2, with no url, name or unit.
                int type = 2;
                addtimeCallback.tiaozhuan(bill_data_id,bill_type,lianying,type,"","",0);

            }
        });
        holder.binding.money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int bill_type = bean.getBill_type();
                int bill_data_id = bean.getBill_data_id();
                int lianying = bean.getLianying();
                String customer_name = bean.getCustomer_name();
                // Same request as the name column: type 2, with no url, name or unit.
                int type = 2;
                addtimeCallback.tiaozhuan(bill_data_id,bill_type,lianying,type,"","",0);

            }
        });

        return holder.view;

    }

    public void setAddtimeCallback(AddtimeCallback addtimeCallback) {
        this.addtimeCallback = addtimeCallback;
    }
    /**
     * addtime receives each bound row's position and time. tiaozhuan receives the identifiers of
     * the tapped bill together with the type, url, name and unit chosen by the listener.
     */
    public interface AddtimeCallback {
        void addtime(int position,String time);
        void tiaozhuan(int bill_data_id,int bill_type,int lianying,int type,String shareUrl,String name,Integer unitId);
    }
    public void setType(int type){
        this.type = type;
    }
    /**
     * Caches the row binding. The holder is stored as the root view's tag in getView and read back
     * for recycled rows.
     */
    static class ViewHolder {

        private View view;
        private ItemDuizhangLstBinding binding;

        ViewHolder(ItemDuizhangLstBinding binding) {
            this.view = binding.getRoot();
            this.binding = binding;
        }
    }

}
