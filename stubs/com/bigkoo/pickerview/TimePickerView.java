/*
 * Stands in for the library's wheel-style picker with a plain dialog holding the platform
 * DatePicker and TimePicker.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the pickerview library's TimePickerView (com.bigkoo.pickerview), written from the
 * app's callers: a dialog with a date picker and/or a time picker, as the builder's type asks
 * ({year, month, day, hour, minute, second}); confirming hands the chosen date to the
 * OnTimeSelectListener. Fields the type leaves out keep the value given to setDate.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(context, listener, type);
        }
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date = Calendar.getInstance();

    private TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    public void setDate(Calendar calendar) {
        if (calendar != null) {
            date.setTimeInMillis(calendar.getTimeInMillis());
        }
    }

    private boolean shows(int field) {
        return field < type.length && type[field];
    }

    public void show() {
        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker;
        if (shows(0) || shows(1) || shows(2)) {
            datePicker = new DatePicker(context);
            datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
            content.addView(datePicker);
        } else {
            datePicker = null;
        }
        final TimePicker timePicker;
        // The seconds flag, type[5], is never read, so no seconds field is ever shown, whereas the
        // library's picker adds a seconds wheel when that flag is set.
        if (shows(3) || shows(4)) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
            content.addView(timePicker);
        } else {
            timePicker = null;
        }
        new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar chosen = (Calendar) date.clone();
                    if (datePicker != null) {
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                    if (timePicker != null) {
                        chosen.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                        chosen.set(Calendar.MINUTE, timePicker.getMinute());
                    }
                    date.setTimeInMillis(chosen.getTimeInMillis());
                    if (listener != null) {
                        listener.onTimeSelect(chosen.getTime(), content);
                    }
                })
                .show();
    }
}
