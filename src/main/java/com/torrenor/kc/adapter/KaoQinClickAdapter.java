/*
 * ListView adapter for clock-in rows. Each row shows the scheme name and its start and end times
 * cut to HH:mm, plus the time and label that match its sign type, and a button enabled by sign
 * status. Row views are reused through a ViewHolder kept in the view tag. A tap on the button
 * passes the row's ssm id and sign type to the CallBack, so setCallBack must be called before any
 * row can be tapped.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.KaoqinClockSuccessBean;

import java.util.List;

public class KaoQinClickAdapter extends BaseAdapter {
    List<KaoqinClockSuccessBean.ModesBean> list;
    Context context;
    /**
     * These two fields are shared by all rows. getView rewrites both before it reads them, so they
     * only ever hold the values of the row bound last.
     */
    private String signStart_time;
    private String signEnd_time;

    /**
     * The raw list is taken as a list of ModesBean; getView reads each element as one. It must not
     * be null, because getCount calls size on it.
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
        // A row is inflated only when the ListView passes no recycled view. Keeping the holder as
        // the tag means later binds skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kaoqin_click, null);
            holder.startTime = (TextView) convertView.findViewById(R.id.start_time);  //上班时间
            holder.endTime = (TextView) convertView.findViewById(R.id.end_time); //下班时间
            holder.kaoqinType = (TextView) convertView.findViewById(R.id.kaoqin_type); //上午 下午
            holder.clickTime = (TextView) convertView.findViewById(R.id.click_time); //打卡时间
            holder.clickType = (TextView) convertView.findViewById(R.id.click_type); //上班打卡 下班打卡
            holder.llBtn = (LinearLayout) convertView.findViewById(R.id.ll_btn); //按钮布局

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final KaoqinClockSuccessBean.ModesBean modesBean = list.get(position);

        String sign_start_time = modesBean.getSign_start_time();//上班时间
        String sign_end_time = modesBean.getSign_end_time();//下班时间
        int sign_status = modesBean.getSign_status();//签到状态
        int sign_type = modesBean.getSign_type();//签到类型1.上班  2.下班

        holder.kaoqinType.setText(modesBean.getSsm_name());

        // substring(0, 5) keeps the first five characters, so "08:30:00" becomes "08:30". A
        // non-empty value shorter than five characters throws StringIndexOutOfBoundsException. A
        // null or empty value shows "".
        if(!TextUtils.isEmpty(sign_start_time)){
            signStart_time = sign_start_time.substring(0, 5);
            holder.startTime.setText(signStart_time);//上班
        } else {
            signStart_time = "";
            holder.startTime.setText(signStart_time);
        }
        if(!TextUtils.isEmpty(sign_end_time)){
            signEnd_time = sign_end_time.substring(0, 5);
            holder.endTime.setText(signEnd_time);//下班
        } else {
            signEnd_time = "";
            holder.endTime.setText(signEnd_time);
        }

        //打卡类型：1.上班  2.下班
        if(sign_type == 1){
            holder.clickTime.setText(signStart_time);
            holder.clickType.setText(context.getResources().getString(R.string.textContent331));
        }
        if(sign_type == 2){
            holder.clickTime.setText(signEnd_time);
            holder.clickType.setText(context.getResources().getString(R.string.textContent707));
        }

        //打卡状态：0.不可打卡   1.可打卡
        if(sign_status == 0){
            holder.llBtn.setEnabled(false);
            holder.llBtn.setBackground(context.getResources().getDrawable(R.drawable.shape_btn_unclickable));
        }
        if(sign_status == 1){
            holder.llBtn.setEnabled(true);
            holder.llBtn.setBackground(context.getResources().getDrawable(R.drawable.shape_btn_clickable));
        }

        // The listener is replaced on every bind, so a recycled row reports the bean it shows now.
        // The bean is final so the anonymous class can capture it.
        holder.llBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.transmit_params_and_clickCard(modesBean.getSsm_id(),modesBean.getSign_type());
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView startTime;
        TextView endTime;
        TextView clickTime;
        LinearLayout llBtn;
        TextView kaoqinType;
        TextView clickType;
    }

    //打卡时回传参数
    CallBack callBack;
    /**
     * Receives the ssm id and the sign type of the row whose button was tapped.
     */
    public interface CallBack{
        void transmit_params_and_clickCard(int signScheme,int signWhich);
    }
    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }

}
