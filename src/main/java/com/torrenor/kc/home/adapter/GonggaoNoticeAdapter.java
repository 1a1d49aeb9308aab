/*
 * Binds a list of notice beans into ListView rows and opens a detail screen when a row is tapped.
 * getView inflates a row or reuses one, keeps its child views in a ViewHolder stored as the view's
 * tag, then fills in the text, the logo and a relative date label from the bean at that position.
 * Each bean's customTag switches the row between a normal tappable layout and a selection layout
 * whose checkbox mirrors the bean's isCheck flag. The holder and announce_type fields are
 * overwritten on every getView call and describe only the row being bound.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.GonggaoNoticeBean;
import com.torrenor.kc.home.activity.GonggaoDetailActivity;
import com.torrenor.kc.util.DateDiff;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.view.CircleImageView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GonggaoNoticeAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, to load logos through Picasso and to start the detail activity.
     */
    Context context;
    /**
     * Kept as the caller's own list reference, so changes the caller makes show up once the
     * adapter is notified.
     */
    List<GonggaoNoticeBean> list;
    ViewHolder holder;
    private int announce_type;

    public GonggaoNoticeAdapter(List<GonggaoNoticeBean> list, Context context) {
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
        // The position doubles as the id, so ids change whenever items shift in the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and every child is looked up once. A reused row gets its cached
        // holder back from the tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout_* attributes on the item layout's root
            // are not resolved against the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_gonggao_notice, null);
            holder.iv_notification_icon = convertView.findViewById(R.id.iv_notification_icon);
            holder.tv_content = convertView.findViewById(R.id.tv_content);
            holder.tv_companyName = convertView.findViewById(R.id.tv_companyName);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.tv_type = convertView.findViewById(R.id.tv_type);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_bumen = convertView.findViewById(R.id.tv_bumen);
            holder.tv_doubleline = convertView.findViewById(R.id.tv_doubleline);
            holder.tv_read = convertView.findViewById(R.id.tv_read);
            holder.ll_gonggao = convertView.findViewById(R.id.ll_gonggao);
            holder.line = convertView.findViewById(R.id.line);
            holder.ll_check = convertView.findViewById(R.id.ll_check);
            holder.checkBox = convertView.findViewById(R.id.checkBox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener is set on every bind because a recycled row may now show another position.
        // It reads the bean only when tapped and passes its id, H5 link, title, contents, logo and
        // type as extras.
        holder.ll_gonggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int announce_id = list.get(position).getAnnounce_id();
                String detail_url = list.get(position).getDetail_url();
                String announce_title = list.get(position).getAnnounce_title();
                String announce_contents = list.get(position).getAnnounce_contents();
                String team_logo1 = list.get(position).getTeam_logo();
                Intent intent = new Intent(context, GonggaoDetailActivity.class);
                intent.putExtra("announce_id", announce_id);
                intent.putExtra("detail_url", detail_url);//h5链接
                intent.putExtra("announce_title", announce_title);
                intent.putExtra("announce_contents", announce_contents);
                intent.putExtra("team_logo", team_logo1);
                intent.putExtra("announce_type", list.get(position).getAnnounce_type());
                context.startActivity(intent);
            }
        });
        int create_time = list.get(position).getCreate_time();

        String currentTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

        // This string is parsed with the same "yyyy-MM-dd" pattern as currentTime, so its format
        // must match that pattern for the day difference to work.
        String dateTime = DateFormat.changeDateTwo(create_time);
        // The day difference picks the label. A result of 0, 1 or 2 gives the today, yesterday or
        // day-before label plus the time of day from changeDateThree. Any other result, including
        // a negative one, clears the label and puts the full date string in tv_time.
        long days = DateDiff.dateDiff(dateTime, currentTime, "yyyy-MM-dd");
        LogUtil.e(days + "天");
        String time = DateFormat.changeDateThree(create_time);
        if (days == 0) {
            holder.tv_date.setText("今天");
            holder.tv_time.setText(time);
        } else if (days == 1) {
            holder.tv_date.setText("昨天");
            holder.tv_time.setText(time);
        } else if (days == 2) {
            holder.tv_date.setText("前天");
            holder.tv_time.setText(time);
        } else {
            holder.tv_date.setText("");
            holder.tv_time.setText(dateTime);
        }

        // The type is mapped to a label below. Values other than 1, 2 and 3 leave tv_type's text
        // as it already was.
        announce_type = list.get(position).getAnnounce_type();
        holder.tv_companyName.setText(list.get(position).getAnnounce_title());
        holder.tv_content.setText(list.get(position).getAnnounce_contents());
        holder.tv_name.setText(list.get(position).getUser_name());
        String department_name = list.get(position).getDepartment_name();
        // A null or empty department hides the separator with INVISIBLE rather than GONE, so it
        // keeps its space.
        if (TextUtils.isEmpty(department_name)) {
            holder.tv_bumen.setText("");
            holder.tv_doubleline.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_bumen.setText(department_name);
            holder.tv_doubleline.setVisibility(View.VISIBLE);
        }

        holder.tv_read.setText(list.get(position).getReceiver_looked_count() + "人已读,  " + list.get(position).getReceiver_unlook_count() + "人未读");

        // The placeholder and the error image are the same default picture, so a missing logo or a
        // failed load shows that picture.
        String team_logo = list.get(position).getTeam_logo();
        Picasso.with(context).load("http://files.example/" + team_logo)
                .placeholder(R.mipmap.person_roll)
                .error(R.mipmap.person_roll)
                .into(holder.iv_notification_icon);
        //1 通知 2 公告 3 放假通知
        if (announce_type == 1) {
            holder.tv_type.setText("通知");
        } else if (announce_type == 2) {
            holder.tv_type.setText("公告");
        } else if (announce_type == 3) {
            holder.tv_type.setText("放假通知");
        }


        // customTag -1 turns on selection mode: the checkbox area is shown, the type, date and
        // time are hidden, and the container is disabled so its detail listener does not fire.
        // Both branches set every one of these properties, so a recycled row never keeps the other
        // mode's state.
        if ((list.get(position).getCustomTag() == -1)) {
            //展现勾选框

            holder.ll_check.setVisibility(View.VISIBLE);
            holder.tv_type.setVisibility(View.GONE);
            holder.tv_time.setVisibility(View.GONE);
            holder.tv_date.setVisibility(View.GONE);
            holder.ll_gonggao.setClickable(false);
            holder.ll_gonggao.setEnabled(false);
        } else {
            //隐藏勾选框
            holder.ll_check.setVisibility(View.GONE);
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.tv_date.setVisibility(View.VISIBLE);
            holder.tv_type.setVisibility(View.VISIBLE);
            holder.ll_gonggao.setClickable(true);
            holder.ll_gonggao.setEnabled(true);
        }

        // The box is neither focusable nor clickable, so it only displays isCheck. A focusable
        // child in a ListView row would stop the row itself from getting item clicks.
        holder.checkBox.setFocusable(false);
        holder.checkBox.setClickable(false);
        holder.checkBox.setChecked(list.get(position).isCheck);
        // The background drawable is swapped together with the checked state so the custom
        // selected and unselected images match isCheck.
        if (list.get(position).isCheck) {
            holder.checkBox.setBackground(context.getResources().getDrawable(R.drawable.selected));
        } else {
            holder.checkBox.setBackground(context.getResources().getDrawable(R.drawable.no_selected));
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_time, tv_companyName, tv_content, tv_date, tv_type, tv_name, tv_bumen, tv_doubleline, tv_read;
        CircleImageView iv_notification_icon;
        View line;
        LinearLayout ll_gonggao, ll_check;
        CheckBox checkBox;
    }
}
