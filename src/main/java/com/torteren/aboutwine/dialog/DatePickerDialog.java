/*
 * Builds an AlertDialog around a DatePicker that opens on a chosen date or today and can be capped
 * at a latest date. Builder collects the values, and create() converts them to the picker's terms
 * and wires the buttons. OK reports {year, month 1-12, day}; Cancel or a back press goes through
 * the cancel listener to onCancel.
 */
package com.torteren.aboutwine.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date dialog around android.widget.DatePicker. The selected year, month and day are each the
 * calendar value less one; the max values and the returned date are calendar values.
 */
public class DatePickerDialog {

    public interface OnDateSelectedListener {
        /** date = {year, month 1-12, day}. */
        void onDateSelected(int[] date);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        /**
         * -1 means unset, so create() falls back to the current year and month; an unset day (0)
         * opens on day 1.
         */
        private int selectYear = -1, selectMonth = -1, selectDay;
        /**
         * A maxYear of 0 leaves the cap off; any value above 0 turns it on.
         */
        private int maxYear, maxMonth, maxDay;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Calendar year less one. */
        public Builder setSelectYear(int year) {
            selectYear = year;
            return this;
        }

        /** 0-based month. */
        public Builder setSelectMonth(int month) {
            selectMonth = month;
            return this;
        }

        /** 0-based day of month. */
        public Builder setSelectDay(int day) {
            selectDay = day;
            return this;
        }

        public Builder setMaxYear(int year) {
            maxYear = year;
            return this;
        }

        /** Month 1-12. */
        public Builder setMaxMonth(int month) {
            maxMonth = month;
            return this;
        }

        public Builder setMaxDay(int day) {
            maxDay = day;
            return this;
        }

        public Dialog create() {
            final DatePicker picker = new DatePicker(context);
            // A maxMonth of 0 defaults to December and a maxDay of 0 to the 31st. The time
            // 23:59:59 keeps the whole last day selectable, and clear() first zeroes the
            // milliseconds and other fields.
            if (maxYear > 0) {
                Calendar max = Calendar.getInstance();
                max.clear();
                max.set(maxYear, maxMonth > 0 ? maxMonth - 1 : 11, maxDay > 0 ? maxDay : 31, 23, 59, 59);
                picker.setMaxDate(max.getTimeInMillis());
            }
            Calendar now = Calendar.getInstance();
            // For example, setSelectYear(1999), setSelectMonth(5) and setSelectDay(14) open on
            // 2000, June (index 5), day 15, and OK then reports {2000, 6, 15}.
            picker.init(selectYear >= 0 ? selectYear + 1 : now.get(Calendar.YEAR),
                    selectMonth >= 0 ? selectMonth : now.get(Calendar.MONTH), Math.max(selectDay, 0) + 1, null);
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(picker)
                    .setPositiveButton("确定", (d, which) -> {
                        if (listener != null) {
                            // The picker's month is 0-based, hence the +1 for the listener.
                            listener.onDateSelected(new int[]{picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()});
                        }
                    })
                    .setNegativeButton("取消", (d, which) -> d.cancel())
                    .create();
            dialog.setOnCancelListener(d -> {
                if (listener != null) {
                    listener.onCancel();
                }
            });
            return dialog;
        }
    }
}
