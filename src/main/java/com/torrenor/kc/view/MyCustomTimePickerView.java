/*
 * Shows a dialog with cancel and confirm buttons above a DatePicker and a 24-hour TimePicker, each
 * picker shown only when the builder's type flags ask for one of its fields. The builder carries
 * the context, listener, six flags and the outside-cancel flag into the private constructor, which
 * builds the whole view in code and starts both pickers at the current time. Confirm reads the
 * pickers into a Date, setting fields that are not shown to their lowest value, and hands it to
 * onTimeSelect; cancel calls onCancle. Both buttons close the dialog first.
 */
package com.torrenor.kc.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.torrenor.kc.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择弹窗：按setType显示年月日、时分，确定时回调onTimeSelect，取消时回调onCancle
 */
public class MyCustomTimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);

        void onCancle();
    }

    private final Dialog dialog;
    private final DatePicker datePicker;
    private final TimePicker timePicker;

    private MyCustomTimePickerView(Builder builder) {
        Context context = builder.context;
        dialog = new Dialog(context);
        // The one flag covers both outside taps and the back key; when false, only the two buttons
        // close the dialog.
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.setCancelable(builder.outSideCancelable);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(R.string.view_cancel);
        Button confirm = new Button(context);
        confirm.setText(R.string.view_confirm);
        // Zero width with weight 1 gives each button half of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        boolean[] type = builder.type;
        datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        // Flags 0 to 2 are year, month and day, and any one of them shows the date picker; flags 3
        // and 4, hour and minute, control the time picker. Flag 5 is not read.
        datePicker.setVisibility(type[0] || type[1] || type[2] ? View.VISIBLE : View.GONE);
        root.addView(datePicker);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setVisibility(type[3] || type[4] ? View.VISIBLE : View.GONE);
        root.addView(timePicker);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        dialog.setContentView(root);

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onCancle();
            }
        });
        // The pickers keep their values after dismiss, so the date is still read correctly after
        // the dialog closes.
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onTimeSelect(getSelectedDate(type), v);
            }
        });
        // Opens on the current date and time; setDate can change this before show().
        setDate(Calendar.getInstance());
    }

    /** 没显示的字段取最小值：只选年月时日为1，不选时分时为0点0分 */
    private Date getSelectedDate(boolean[] type) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time, so milliseconds come out as 0 as well.
        c.clear();
        // Year is always read. E.g. with only year and month flags on and 14:30 on day 17 picked,
        // the result is day 1 of the picked month at 00:00:00. Months stay 0-based, as the picker
        // returns them.
        c.set(datePicker.getYear(), type[1] ? datePicker.getMonth() : 0, type[2] ? datePicker.getDayOfMonth() : 1,
                type[3] ? timePicker.getHour() : 0, type[4] ? timePicker.getMinute() : 0, 0);
        return c.getTime();
    }

    /** 弹窗打开时显示的时间 */
    public void setDate(Calendar date) {
        // Calendar.MONTH and DatePicker both count months from 0, so no shift is needed.
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(date.get(Calendar.MINUTE));
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * All six fields are on by default.
         */
        private boolean[] type = new boolean[]{true, true, true, true, true, true};
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** 年、月、日、时、分、秒各是否显示 */
        public Builder setType(boolean[] type) {
            // The array is kept, not copied; indices 0 to 4 are read when the view is built and
            // again on each confirm.
            this.type = type;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public MyCustomTimePickerView build() {
            return new MyCustomTimePickerView(this);
        }
    }
}
