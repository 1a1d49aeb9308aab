/*
 * Turns a list of attendance records into list rows, reusing each row's child views through a
 * ViewHolder stored as the view's tag. For each row it derives a month label from the sign time
 * and shows that header only where the month differs from the previous row. It maps the shift type
 * and status codes to an icon, a scheduled time, a label and a colour. The current year and month
 * are read from the device clock each time a row is drawn.
 */
package com.torrenor.kc.wode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.wode.bean.MyKaoQinBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyKaoqinAdapter extends BaseAdapter {
    List<MyKaoQinBean.DataBean> list;
    Context context;
    /**
     * The list is kept by reference, so the rows show whatever the caller's list holds when the
     * view refreshes.
     */
    public MyKaoqinAdapter(List<MyKaoQinBean.DataBean> list, Context context) {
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
        // Ids are positions, so an item's id changes when items before it are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A row is inflated only when no recycled view is passed in; otherwise the holder saved in
        // the tag gives the same child views without new lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_mykaoqin, null);

            holder.tv_month=convertView.findViewById(R.id.tv_month);
            holder.ll_month=convertView.findViewById(R.id.ll_month);
            holder.iv_icon_type=convertView.findViewById(R.id.iv_icon_type);
            holder.tv_date=convertView.findViewById(R.id.tv_date);
            holder.tv_status=convertView.findViewById(R.id.tv_status);
            holder.kaoqin_time=convertView.findViewById(R.id.kaoqin_time);
            holder.daka_time=convertView.findViewById(R.id.daka_time);
            holder.daka_site=convertView.findViewById(R.id.daka_site);

            convertView.setTag(holder);
        }else {
            holder=(ViewHolder) convertView.getTag();
        }



        // Both date strings are read at fixed positions: characters 0 to 4 give the year and 5 to
        // 7 the month, so changeDateTwo must also put them there. A record with "03" at 5 to 7 in
        // today's year and month is labelled 本月; in any other month it is labelled 03月.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String current_date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        String cnurrent_year=current_date.substring(0,4);
        String cnurrent_month=current_date.substring(5,7);
        int sign_time=list.get(position).getSign_time();
        String s_date=DateFormat.changeDateTwo(sign_time);
        String s_year=s_date.substring(0,4);
        String s_month=s_date.substring(5,7);
        //判断是否是本月
        if (cnurrent_year.equals(s_year)&&cnurrent_month.equals(s_month)){
            holder.tv_month.setText("本月");
        }else{
            holder.tv_month.setText(s_month + "月");
        }

        //判断隐藏还是显示月份标题
        if (position==0){
            holder.ll_month.setVisibility(View.VISIBLE);
        }else{
            String i_s_time=DateFormat.changeDateTwo(list.get(position-1).getSign_time());
            String e_month=i_s_time.substring(5,7);
            if (s_month.equals(e_month)){
                holder.ll_month.setVisibility(View.GONE);
            }else{
                holder.ll_month.setVisibility(View.VISIBLE);
            }
        }
        //考勤一条数据 sign_time  sign_type sign_status  sign_start_time  sign_end_time address
//        sign_time 		考勤打卡时间
//        sign_type  		班次		1 上班   2 下班
//        sign_status  		考勤状态	1 正常  2 迟到  3 早退  4 申诉成功 5 未打卡  6 请假
//        sign_start_time  	上班时间
//        sign_end_time  	下班时间
//        address  			考勤打卡地址
        int sign_type =list.get(position).getSign_type();
        String sign_start_time =list.get(position).getSign_start_time();
        String sign_end_time =list.get(position).getSign_end_time();
        String address =list.get(position).getAddress();
        int sign_status =list.get(position).getSign_status();
        //日期
        holder.tv_date.setText(DateFormat.changeDateTwo(sign_time));
        //打卡地址
        holder.daka_site.setText(address);
        //上下班显示
        if (sign_type==1){
            holder.iv_icon_type.setImageResource(R.mipmap.shangban);
            holder.kaoqin_time.setText(sign_start_time);
        }else if(sign_type==2){
            holder.iv_icon_type.setImageResource(R.mipmap.xiaban);
            holder.kaoqin_time.setText(sign_end_time);
        }
        // Statuses 1 and 4 use tabTextColor and 2, 3, 5 and 6 use red. Statuses 1 to 4 show the
        // clock time from changeDateThree, while 5 and 6 set it to empty.
        switch (sign_status){

            case 1:
                holder.tv_status.setText("正常");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.tabTextColor));
                holder.daka_time.setText(DateFormat.changeDateThree(sign_time));
                break;
            case 2:
                holder.tv_status.setText("迟到");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
                holder.daka_time.setText(DateFormat.changeDateThree(sign_time));
                break;
            case 3:
                holder.tv_status.setText("早退");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
                holder.daka_time.setText(DateFormat.changeDateThree(sign_time));
                break;
            case 4:
                holder.tv_status.setText("申诉成功");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.tabTextColor));
                holder.daka_time.setText(DateFormat.changeDateThree(sign_time));
                break;
            case 5:
                holder.tv_status.setText("未打卡");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
                holder.daka_time.setText("");
                break;
            case 6:
                holder.tv_status.setText("请假");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
                holder.daka_time.setText("");
                break;
        }


        return convertView;
    }

    /**
     * Holds the child views found once per inflated row, so recycled rows skip findViewById.
     */
    class ViewHolder{
        public LinearLayout ll_month;
        public ImageView iv_icon_type;
        public TextView tv_month,tv_date,tv_status,kaoqin_time,daka_time,daka_site;
    }

}
