/*
 * Backs an editable list of attendance shift rows: getView binds each KaoQinTypeBean in the shared
 * list to a recycled row and writes every user edit straight back into that bean. Name and days
 * edits flow through text watchers that find their bean via the view tag. Rest-day checkboxes
 * rewrite the bean's comma-separated day strings through handleRestWeek. The minute fields open a
 * picker dialog that stores the chosen value and redraws. Start and end time taps are not handled
 * here but passed to the Callback with the row position, and deleting a row removes it from the
 * list object the caller passed in.
 */
package com.torrenor.kc.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.KaoQinTypeBean;
import com.torrenor.kc.bean.RestWeekBean;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.MoneyTextWatcher;
import com.torrenor.kc.view.NoScrollListview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class KaoQinTypeAdapter extends BaseAdapter {
    Context context;
    List<KaoQinTypeBean> list;
    private List<RestWeekBean> gv_list;
    private List<RestWeekBean> gv_next_list;

    private List<String> data_index = new ArrayList<>();
    /**
     * Overwritten on every getView call with the bean being bound, so it only means something
     * during that call; the click listeners capture position instead of reading this field.
     */
    private KaoQinTypeBean kaoQinTypeBean;
    private RestWeekAdapter adapter;
    /**
     * Scratch holder for the day string read during a checkbox click, before handleRestWeek
     * rebuilds it.
     */
    private String rest_week;

    /**
     * WEEK_THIS and WEEK_NEXT choose which of the bean's two rest-day strings a checkbox reads and
     * writes.
     */
    private int WEEK_THIS = 1;
    private int WEEK_NEXT = 2;
    private int srart_minutes,end_minutes;
    /**
     * WORK_MINUTE makes the minute dialog write sign_before_time; any other value makes it write
     * sign_after_time.
     */
    private int WORK_MINUTE =1 ;
    private int OFF_WORK_MINUTE = 2;
    /**
     * Holds the latest minute-picker dialog so its item click can dismiss it.
     */
    private Dialog dialog;

    /**
     * Keeps the caller's list by reference, so removals and bean edits made here are visible to
     * the caller; its elements must be KaoQinTypeBean because getView reads them as that type.
     */
    public KaoQinTypeAdapter(List list, Context context) {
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

    /**
     * Read without a null check when a time field is tapped, so it must be set through setCallback
     * first.
     */
    Callback callback;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Captured before convertView is replaced, so the watchers below are attached once per
        // inflated row rather than on every rebind.
        boolean isNew = convertView == null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kaoqin_type, null);

            holder.etType = convertView.findViewById(R.id.et_type);
            holder.startTime = convertView.findViewById(R.id.start_time);
            holder.endTime = convertView.findViewById(R.id.end_time);
            holder.titleType = convertView.findViewById(R.id.title_type);
            holder.llDel = convertView.findViewById(R.id.ll_del);
            holder.linearLayout = convertView.findViewById(R.id.linearLayout);
            holder.sunday = convertView.findViewById(R.id.sunday);
            holder.monday = convertView.findViewById(R.id.monday);
            holder.tuesday = convertView.findViewById(R.id.tuesday);
            holder.wednesday = convertView.findViewById(R.id.wednesday);
            holder.thursday = convertView.findViewById(R.id.thursday);
            holder.friday = convertView.findViewById(R.id.friday);
            holder.saturday = convertView.findViewById(R.id.saturday);
            holder.sundayNext = convertView.findViewById(R.id.sunday_next);
            holder.mondayNext = convertView.findViewById(R.id.monday_next);
            holder.tuesdayNext = convertView.findViewById(R.id.tuesday_next);
            holder.wednesdayNext = convertView.findViewById(R.id.wednesday_next);
            holder.thursdayNext = convertView.findViewById(R.id.thursday_next);
            holder.fridayNext = convertView.findViewById(R.id.friday_next);
            holder.saturdayNext = convertView.findViewById(R.id.saturday_next);
            holder.tvWorkMinute = convertView.findViewById(R.id.tv_work_minute);
            holder.tvOffworkMinute = convertView.findViewById(R.id.tv_offwork_minute);
            holder.etDays = convertView.findViewById(R.id.et_days);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        kaoQinTypeBean = list.get(position);
        // The tags are set before any setText below, so the watchers fired by that setText write
        // into this row's bean; if the tags were updated afterwards, a recycled row would copy the
        // new text into the bean it showed before.
        holder.etType.setTag(kaoQinTypeBean);
        holder.etDays.setTag(kaoQinTypeBean);


        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 asks the callback for the start time; the end-time listener below passes
                // type 2.
                callback.showTimeSelect(position,1);
            }
        });
        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.showTimeSelect(position,2);

            }
        });

        // The first shift cannot be deleted; INVISIBLE rather than GONE keeps the button's layout
        // space.
        if (position == 0) {
            holder.llDel.setVisibility(View.INVISIBLE);
        } else {
            holder.llDel.setVisibility(View.VISIBLE);
        }

        holder.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured at bind time; the redraw then renumbers the
                // remaining titles from their new positions.
                list.remove(position);
                notifyDataSetChanged();

            }
        });

        // A recycled row keeps its watchers, so adding them on every bind would stack duplicates;
        // instead each watcher looks up the current bean from the tag on every change.
        if (isNew) {
        MoneyTextWatcher watcher = new MoneyTextWatcher(holder.etDays);
        watcher.setDigits(1);
        holder.etDays.addTextChangedListener(watcher);
        holder.etType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                KaoQinTypeBean beanTag = (KaoQinTypeBean) holder.etType.getTag();
                // Every keystroke, and every setText during binding, copies the full text into the
                // tagged bean.
                beanTag.setSsm_name(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        holder.etDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                KaoQinTypeBean beanTag = (KaoQinTypeBean) holder.etDays.getTag();
                beanTag.setDays(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        }

        // Titles are 1-based: position 0 shows the label followed by 1.
        int p = position + 1;
        holder.titleType.setText(context.getString(R.string.textContent691) + p);
        holder.etType.setText(kaoQinTypeBean.getSsm_name());
        holder.startTime.setText(kaoQinTypeBean.getSign_start_time());
        holder.endTime.setText(kaoQinTypeBean.getSign_end_time());

        int sign_before_time = kaoQinTypeBean.getSign_before_time();
        int sign_after_time = kaoQinTypeBean.getSign_after_time();
        // Zero is shown as an empty field; any other value, e.g. 15, is shown as its digits.
        if (sign_before_time==0){
            holder.tvWorkMinute.setText("");
        }else {
            holder.tvWorkMinute.setText(kaoQinTypeBean.getSign_before_time()+"");
        }
        if (sign_after_time ==0){
            holder.tvOffworkMinute.setText("");
        }else {
            holder.tvOffworkMinute.setText(kaoQinTypeBean.getSign_after_time()+"");
        }
        holder.tvWorkMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_dialog_minute_type(position,WORK_MINUTE);
            }
        });

        holder.tvOffworkMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_dialog_minute_type(position,OFF_WORK_MINUTE);
            }
        });
        holder.etDays.setText(list.get(position).getDays());

        // These strings only set the initial checked state; the click handler rereads the bean so
        // later clicks build on earlier ones.
        String rest_week_this = list.get(position).getRest_week_this();
        String rest_week_next = list.get(position).getRest_week_next();
        // Day codes run from "0" for Sunday to "6" for Saturday, the same for this week and next
        // week.
        setOnClickListener(holder.sunday,position,"0",rest_week_this,WEEK_THIS);
        setOnClickListener(holder.monday,position,"1",rest_week_this,WEEK_THIS);
        setOnClickListener(holder.tuesday,position,"2",rest_week_this,WEEK_THIS);
        setOnClickListener(holder.wednesday,position,"3",rest_week_this,WEEK_THIS);
        setOnClickListener(holder.thursday,position,"4",rest_week_this,WEEK_THIS);
        setOnClickListener(holder.friday,position,"5",rest_week_this,WEEK_THIS);
        setOnClickListener(holder.saturday,position,"6",rest_week_this,WEEK_THIS);

        setOnClickListener(holder.sundayNext,position,"0",rest_week_next,WEEK_NEXT);
        setOnClickListener(holder.mondayNext,position,"1",rest_week_next,WEEK_NEXT);
        setOnClickListener(holder.tuesdayNext,position,"2",rest_week_next,WEEK_NEXT);
        setOnClickListener(holder.wednesdayNext,position,"3",rest_week_next,WEEK_NEXT);
        setOnClickListener(holder.thursdayNext,position,"4",rest_week_next,WEEK_NEXT);
        setOnClickListener(holder.fridayNext,position,"5",rest_week_next,WEEK_NEXT);
        setOnClickListener(holder.saturdayNext,position,"6",rest_week_next,WEEK_NEXT);

        return convertView;
    }

    private void show_dialog_minute_type(int position, int TYPE_MINUTE) {
        // The context is cast to Activity here, so the adapter must be built with an Activity
        // context or this throws ClassCastException.
        CommonUtil.hintKbTwo((Activity) context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_minute_type, null);
        NoScrollListview listView = view.findViewById(R.id.lv_minuteType);
        dialog = new Dialog(context, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Fixed minute choices; the tapped entry is parsed with Integer.valueOf, so every entry
        // must stay a plain integer string.
        List<String> list_minute_type = new ArrayList<>();
        list_minute_type.add("5");
        list_minute_type.add("10");
        list_minute_type.add("15");
        list_minute_type.add("30");
        list_minute_type.add("60");
        list_minute_type.add("120");
        TimeTypeAdapter adapter = new TimeTypeAdapter(list_minute_type, context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                String min = list_minute_type.get(i);
                // Example: choosing "30" with WORK_MINUTE sets sign_before_time to 30, and the
                // redraw shows "30" in tvWorkMinute.
                if (TYPE_MINUTE == WORK_MINUTE) {
                    list.get(position).setSign_before_time(Integer.valueOf(min));
                }else {
                    list.get(position).setSign_after_time(Integer.valueOf(min));
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets the checkbox from allData, where null or "-1" means no rest days, then installs a
     * handler that toggles this day in the bean. The check uses String.contains, which matches
     * exactly only because every code is a single digit: with "0,3", "3" is checked and "1" is
     * not.
     */
    public void setOnClickListener(CheckBox checkBox, final int position, final String str, String allData, final int type) {

        if (allData == null || "-1".equals(allData)) {
            checkBox.setChecked(false);

        } else if (allData.contains(str)) {
            checkBox.setChecked(true);

        } else {
            checkBox.setChecked(false);
        }

        checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // By the time onClick runs the checkbox has already toggled, so isChecked() is the
                // new state.
                CheckBox cb = (CheckBox) v;

                if (type == WEEK_THIS) {
                    rest_week = list.get(position).getRest_week_this();
                } else {
                    rest_week = list.get(position).getRest_week_next();
                }
                // Example: the bean holds "0,3", the user checks Monday ("1"), and the bean
                // becomes "0,1,3".
                String ret = handleRestWeek(rest_week, str, cb.isChecked());
                if (type == WEEK_THIS) {
                    list.get(position).setRest_week_this(ret);
                } else {
                    list.get(position).setRest_week_next(ret);
                }
                Log.e("xxx", ret);
            }
        });

    }

    /**
     * 每次点击后，返回更新后的休息日，用“，”分隔，没有休息日时返回"-1"
     *
     * @param restWeek ,休周字符串
     * @param day      ，点击的是哪一天 例：1
     * @param checked  ,点击状态
     * @return String
     */
    public String handleRestWeek(String restWeek, String day, boolean checked) {
        // Null, "" and "-1" all start from an empty set. Example: "0,3" with day "1" checked gives
        // ["0","3","1"], sorted and joined as "0,1,3"; unchecking "0" from "0" leaves nothing, so
        // result stays at its initial value.
        List<String> dataList = new ArrayList<>();
        String result = "-1";

        if (restWeek != null && !"".equals(restWeek) && !"-1".equals(restWeek)) {
            String[] split = restWeek.split(",");
            dataList = new ArrayList<String>(Arrays.asList(split));
        }

        if (checked) {
            // The guard keeps a day from being stored twice, so repeated checks leave the string
            // unchanged.
            if (!dataList.contains(day)) {
                dataList.add(day);
            }

        } else {
            if (dataList.contains(day)) {
                dataList.remove(day);
            }

        }

        if (dataList.size() > 0) {
            // String order matches numeric order here because the codes passed in are single
            // digits from 0 to 6.
            Collections.sort(dataList);
            for (int i = 0; i < dataList.size(); i++) {
                if (i == 0) {
                    result = dataList.get(i);
                } else {
                    result = result + "," + dataList.get(i);
                }
            }
        }

        return result;
    }


    /**
     * Stored on the row with setTag, so recycled rows reuse their looked-up views instead of
     * calling findViewById again.
     */
    static class ViewHolder {
        TextView titleType;
        EditText etType;
        TextView startTime;
        TextView endTime;
        EditText etDays;
        LinearLayout llDel;
        LinearLayout linearLayout;
        CheckBox sunday;
        CheckBox monday;
        CheckBox tuesday;
        CheckBox wednesday;
        CheckBox thursday;
        CheckBox friday;
        CheckBox saturday;
        CheckBox sundayNext;
        CheckBox mondayNext;
        CheckBox tuesdayNext;
        CheckBox wednesdayNext;
        CheckBox thursdayNext;
        CheckBox fridayNext;
        CheckBox saturdayNext;
        TextView tvWorkMinute;
        TextView tvOffworkMinute;
    }

    /**
     * Implemented by the host to pick a time for a row; type is 1 for the start time and 2 for the
     * end time.
     */
    public interface Callback {
        void showTimeSelect(int position, int type);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
