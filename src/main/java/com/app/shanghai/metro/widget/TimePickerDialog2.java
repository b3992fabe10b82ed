/*
 * Shows five NumberPickers for year, month, day, hour and minute in a bottom-docked, full-width
 * dialog and reports every change to a listener. The constructor parses a "yyyy-MM-dd HH:mm"
 * string into the fields. onCreate binds the pickers, and initView sets their ranges and start
 * values and attaches one shared change listener. Each change rereads all five pickers in
 * onDateTimeChanged, recomputes the day picker's upper bound for the chosen month, and passes the
 * values on. The dialog has no buttons of its own.
 */
package com.app.shanghai.metro.widget;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@Deprecated
public class TimePickerDialog2 extends Dialog {

    @BindView(R.id.year_spinner)
    NumberPicker mYearSpinner;
    @BindView(R.id.month_spinner)
    NumberPicker mMonthSpinner;
    @BindView(R.id.day_spinner)
    NumberPicker mDaySpinner;
    @BindView(R.id.hour_spinner)
    NumberPicker mHourSpinner;
    @BindView(R.id.minute_spinner)
    NumberPicker mMinuteSpinner;




    private Context mContext;

    /**
     * Before any change, mMonth is the 0-based Calendar month; after onDateTimeChanged it holds
     * the picker's 1-based value.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;

    private Calendar mDate;

    private OnDateTimeChangedListener mOnDateTimeChangedListener;

    public TimePickerDialog2(Context context, String time, OnDateTimeChangedListener dateTimeChangedListener) {
        super(context, R.style.dialog);
        mContext = context;
        mOnDateTimeChangedListener = dateTimeChangedListener;
        initDate(time);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * A string that fails to parse leaves date as the current moment, so all pickers start at now.
     */
    private void initDate(String timeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mDate = Calendar.getInstance();
        mDate.setTime(date);
        mYear = mDate.get(Calendar.YEAR);
        mMonth = mDate.get(Calendar.MONTH);
        mDay = mDate.get(Calendar.DATE);
        mHour = mDate.get(Calendar.HOUR_OF_DAY);
        mMinute = mDate.get(Calendar.MINUTE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_picker2);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        window.setLayout(MATCH_PARENT, WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        //年
        mYearSpinner.setMinValue(1900);
        mYearSpinner.setMaxValue(2100);
        mYearSpinner.setValue(mYear);
        // Blocking descendant focus keeps the picker's text field from taking focus; the same
        // setting is applied to every picker below.
        mYearSpinner.setDescendantFocusability(
                NumberPicker.FOCUS_BLOCK_DESCENDANTS
        );
        mYearSpinner.setOnValueChangedListener(mOnTimeChangedListener);

        //月
        mMonthSpinner.setMaxValue(12);
        mMonthSpinner.setMinValue(1);
        // The picker shows months 1 to 12 while Calendar counts from 0, hence the +1.
        mMonthSpinner.setValue(mMonth + 1);
        mMonthSpinner.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mMonthSpinner.setOnValueChangedListener(mOnTimeChangedListener);


        //天
        Calendar cal = mDate;
        cal.set(Calendar.DATE, 1);
        cal.roll(Calendar.DATE, -1);
        int maxDate = cal.get(Calendar.DATE);
        mDaySpinner.setMaxValue(maxDate);
        mDaySpinner.setMinValue(1);
        mDaySpinner.setValue(mDay);
        mDaySpinner.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mDaySpinner.setOnValueChangedListener(mOnTimeChangedListener);


        mHourSpinner.setMaxValue(23);
        mHourSpinner.setMinValue(0);
        mHourSpinner.setValue(mHour);
        mHourSpinner.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mHourSpinner.setOnValueChangedListener(mOnTimeChangedListener);


        mMinuteSpinner.setMaxValue(59);
        mMinuteSpinner.setMinValue(0);
        mMinuteSpinner.setValue(mMinute);
        mMinuteSpinner.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mMinuteSpinner.setOnValueChangedListener(mOnTimeChangedListener);
    }

    

    /**
     * One listener serves all five pickers; it ignores which picker and which values changed, and
     * rereads everything.
     */
    private NumberPicker.OnValueChangeListener mOnTimeChangedListener = (picker, oldVal, newVal) ->
            onDateTimeChanged();

    private void onDateTimeChanged() {
        //年
        mYear = mYearSpinner.getValue();
        //月
        mMonth = mMonthSpinner.getValue();
        //天
        mDay = mDaySpinner.getValue();
        mHour = mHourSpinner.getValue();
        mMinute = mMinuteSpinner.getValue();

        // Both the day-bound update and the callback happen only when a listener was given.
        if (mOnDateTimeChangedListener != null) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, mYear);
            // Converts the 1-based picker month back to Calendar's 0-based month. The day is then
            // forced to 1 and rolled back one to get the month's length: month 4 of 2023 gives 30.
            cal.set(Calendar.MONTH, mMonth - 1);
            cal.set(Calendar.DATE, mDay);
            cal.set(Calendar.DATE, 1);
            cal.roll(Calendar.DATE, -1);
            int maxDate = cal.get(Calendar.DATE);
            mDaySpinner.setMaxValue(maxDate);
            mDaySpinner.invalidate();
            Calendar cal2 = mDate;
            cal2.set(Calendar.DATE, 1);
            cal2.roll(Calendar.DATE, -1);
            int day = cal2.get(Calendar.DATE);

            // Clamps the reported day, so a day kept from a longer month, such as 31 after
            // switching to April, is reported as 30.
            if (mDay > maxDate) {
                mDay = maxDate;
            }
            // The month is passed as the picker shows it, from 1 to 12.
            mOnDateTimeChangedListener.onDateTimeChanged(mYear, mMonth, mDay, mHour, mMinute);
        }
    }

    public interface OnDateTimeChangedListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onDateTimeChanged(int year, int month, int day, int hour, int minute);
    }
}
