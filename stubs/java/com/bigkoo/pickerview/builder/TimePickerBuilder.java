// Stand-in for Android-PickerView's TimePickerBuilder: asks for a date and/or time with Android's own picker dialogs and hands the result to the listener.
package com.bigkoo.pickerview.builder;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = new boolean[]{true, true, true, false, false, false};
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Copies the settings of builder, for the TimePickerView it builds.
     */
    protected TimePickerBuilder(TimePickerBuilder builder) {
        this(builder.context, builder.listener);
        type = builder.type;
        date = builder.date;
        startDate = builder.startDate;
        endDate = builder.endDate;
    }

    /**
     * Which of year, month, day, hour, minute, second are asked for.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /**
     * The Android dialogs do not wrap around; kept for the callers.
     */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }

    /**
     * Asks for the date when year, month or day is wanted, then for the time when hour or minute
     * is, and passes the result on.
     */
    public void show() {
        final Calendar chosen = Calendar.getInstance();
        if (date != null) {
            chosen.setTimeInMillis(date.getTimeInMillis());
        }
        if (type[0] || type[1] || type[2]) {
            DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    chosen.set(year, month, dayOfMonth);
                    if (type[3] || type[4]) {
                        showTime(chosen);
                    } else {
                        listener.onTimeSelect(chosen.getTime(), null);
                    }
                }
            }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
            if (startDate != null) {
                dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
            }
            dialog.show();
        } else {
            showTime(chosen);
        }
    }

    private void showTime(final Calendar chosen) {
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                chosen.set(Calendar.MINUTE, minute);
                listener.onTimeSelect(chosen.getTime(), null);
            }
        }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), true).show();
    }
}
