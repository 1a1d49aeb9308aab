/*
 * Lists attendance clock-in modes. Each row shows the mode name, the start and end times cut to
 * five characters, a clock time and label chosen by sign_type, and a button whose state follows
 * sign_status. A button tap passes the mode's ssm_id and sign_type to the CallBack given to
 * setCallBack, which must be set before any tap. The two time fields are shared by every row and
 * rewritten on each bind, so they hold only the latest row's values.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.KaoqinClockSuccessBean;
import com.torrenor.kc.databinding.ItemKaoqinClickBinding;

import java.util.List;

public class KaoQinClickAdapter extends BaseAdapter {
    /**
     * These hold the times cut for the row being bound. An empty time is kept as "".
     */
    private String signStart_time;
    private String signEnd_time;
    List<KaoqinClockSuccessBean.ModesBean> list;
    Context context;
    KaoQinClickAdapter.CallBack callBack;

    /**
     * The raw List goes into the typed field unchecked, so each element must be a ModesBean or the
     * read in getView fails with a cast error.
     */
    public KaoQinClickAdapter(List list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            ItemKaoqinClickBinding binding = ItemKaoqinClickBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ViewHolder(binding);
            holder.view = binding.getRoot();
            holder.view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        KaoqinClockSuccessBean.ModesBean modesBean = list.get(position);
        String sign_start_time = modesBean.getSign_start_time();
        String sign_end_time = modesBean.getSign_end_time();
        int sign_status = modesBean.getSign_status();
        int sign_type = modesBean.getSign_type();
        holder.binding.kaoqinType.setText(modesBean.getSsm_name());
        // substring(0, 5) turns "08:30:00" into "08:30" and needs at least five characters, while
        // an empty or null time shows as blank.
        if (!TextUtils.isEmpty(sign_start_time)) {
            signStart_time = sign_start_time.substring(0, 5);
            holder.binding.startTime.setText(signStart_time);
        } else {
            signStart_time = "";
            holder.binding.startTime.setText(signStart_time);
        }
        if (!TextUtils.isEmpty(sign_end_time)) {
            signEnd_time = sign_end_time.substring(0, 5);
            holder.binding.endTime.setText(signEnd_time);
        } else {
            signEnd_time = "";
            holder.binding.endTime.setText(signEnd_time);
        }
        // sign_type 1 shows the start time and 2 shows the end time, each with its own string.
        // Other types set neither, so a recycled row keeps its earlier text.
        if (sign_type ==1 ){
            holder.binding.clickTime.setText(signStart_time);
            holder.binding.clickType.setText(context.getResources().getString(R.string.textContent331));
        }
        if (sign_type ==2 ){
            holder.binding.clickTime.setText(signEnd_time);
            holder.binding.clickType.setText(context.getResources().getString(R.string.textContent707));
        }

        // Status 0 disables the button with the unclickable shape and 1 enables it with the
        // clickable one. Other values leave a recycled row's button state as it was.
        if (sign_status ==0 ){
            holder.binding.llBtn.setEnabled(false);
            holder.binding.llBtn.setBackground(context.getResources().getDrawable(R.drawable.shape_btn_unclickable));
        }
        if (sign_status ==1 ){
            holder.binding.llBtn.setEnabled(true);
            holder.binding.llBtn.setBackground(context.getResources().getDrawable(R.drawable.shape_btn_clickable));
        }

        // The lambda captures this row's bean, so the ids sent are those of the mode bound here,
        // not of whatever row the view shows later.
        holder.binding.llBtn.setOnClickListener(v->{
            callBack.transmit_params_and_clickCard(modesBean.getSsm_id(),modesBean.getSign_type());
        });

        return holder.view;
    }

    public void setCallBack(KaoQinClickAdapter.CallBack callBack) {
        this.callBack = callBack;
    }

    public interface  CallBack{
        void transmit_params_and_clickCard(int ssm_id, int sign_type);

    }




    static class ViewHolder {
        private View view;
        private ItemKaoqinClickBinding binding;

        ViewHolder(ItemKaoqinClickBinding binding) {
            this.view = binding.getRoot();
            this.binding = binding;
        }
    }
}
