/*
 * Shows a bottom-anchored dialog with five numeric wheels for year, month, day, hour and minute,
 * seeded from a "yyyy-MM-dd HH:mm:ss" string, and reports the pick to a listener. The constructor
 * parses the string into the int fields, onCreate binds the views and initView builds each wheel
 * from those fields. After that, the wheel listeners keep the fields in step, and a year or month
 * change rebuilds the day wheel through checkDay. On a button tap, the labels the wheels show are
 * formatted back into a string for the listener.
 */
package com.app.shanghai.metro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.wheel.MyWheelView;
import com.app.shanghai.library.widget.wheel.NumericWheelAdapter;
import com.app.shanghai.metro.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickMSDialog extends Dialog {

    @BindView(R.id.wheel_year)
    MyWheelView mWheelYear;
    @BindView(R.id.wheel_month)
    MyWheelView mWheelMonth;
    @BindView(R.id.wheel_day)
    MyWheelView mWheelDay;
    @BindView(R.id.rb_start_time)
    RadioButton mRbStartTime;
    @BindView(R.id.rb_arrive_time)
    RadioButton mRbArriveTime;
    @BindView(R.id.wheel_hour)
    MyWheelView mWheelHour;
    @BindView(R.id.wheel_minute)
    MyWheelView mWheelMinute;

    /**
     * Called once per button tap, just before the dialog dismisses itself.
     */
    private OnDateChoiceListener mOnDateChoiceListener;

    /**
     * Filled by initDate; mYear holds the real year, while mMonth (0 to 11) and mDay (day of month
     * minus one) are wheel indices passed straight to setCurrentItem.
     */
    private Calendar mDate;
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;

    /**
     * Parses the seed at once so the fields are ready before onCreate builds the wheels.
     */
    public DatePickMSDialog(Context context, String date, OnDateChoiceListener onDateChoiceListener) {
        super(context, R.style.ShareDialog);
        mOnDateChoiceListener = onDateChoiceListener;
        initDate(date);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    private void initDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date tm = new Date();
        // A null or empty string keeps the current time, and a string that fails to parse is
        // caught and also falls back to it.
        try {
            if (!TextUtils.isEmpty(date)) {
                tm = sdf.parse(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mDate = Calendar.getInstance();
        mDate.setTime(tm);
        mYear = mDate.get(Calendar.YEAR);
        mMonth = mDate.get(Calendar.MONTH);
        // Minus one makes the day a zero-based wheel index, e.g. the 15th becomes index 14 on a
        // wheel whose first label is 1.
        mDay = mDate.get(Calendar.DAY_OF_MONTH)-1;
        mHour = mDate.get(Calendar.HOUR_OF_DAY);
        mMinute = mDate.get(Calendar.MINUTE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_time_picker);
        // Must run before initView, since the wheel fields stay null until the views are bound.
        ButterKnife.bind(this);
        Window window = getWindow();
        // Full width, height of the content, pinned to the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        mWheelYear.setVisibleItems(5);
        final NumericWheelAdapter yearWheelAdapter = new NumericWheelAdapter(2001, 2030);
        mWheelYear.setViewAdapter(yearWheelAdapter);
        mWheelYear.setCyclic(true);
        // Labels run from 2001 to 2030, so the index is the year minus 2001, e.g. 2024 gives index
        // 23.
        mWheelYear.setCurrentItem(Math.abs(mYear - 2001));
        mWheelYear.addChangingListener((wheel, oldValue, newValue) -> {
            // Reads the label rather than keeping the index, so mYear stays a real year for
            // checkDay.
            mYear = Integer.valueOf(mWheelYear.getViewAdapter().getItem(newValue));
            checkDay();
        });

        final NumericWheelAdapter monthWheelAdapter = new NumericWheelAdapter(1, 12);
        mWheelMonth.setViewAdapter(monthWheelAdapter);
        mWheelMonth.setCyclic(true);
        // Calendar months are zero-based, so index 0 shows label 1 for January.
        mWheelMonth.setCurrentItem(mMonth);
        mWheelMonth.addChangingListener((wheel, oldValue, newValue) -> {
            mMonth = newValue;
            checkDay();
        });

        // The first day wheel is sized to the seed month, e.g. 29 labels for February 2024.
        int maxDay = mDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        final NumericWheelAdapter dayWheelAdapter = new NumericWheelAdapter(1, maxDay);
        mWheelDay.setViewAdapter(dayWheelAdapter);
        mWheelDay.setCyclic(true);
        mWheelDay.setCurrentItem(mDay);
        mWheelDay.addChangingListener((wheel, oldValue, newValue) -> mDay = newValue);

        NumericWheelAdapter hourWheelAdapter = new NumericWheelAdapter(0, 23);
        mWheelHour.setViewAdapter(hourWheelAdapter);
        mWheelHour.setCyclic(true);
        mWheelHour.setCurrentItem(mHour);
        mWheelHour.addChangingListener((wheel, oldValue, newValue) -> mHour = newValue);

        NumericWheelAdapter minuteWheelAdapter = new NumericWheelAdapter(0, 59);
        mWheelMinute.setViewAdapter(minuteWheelAdapter);
        mWheelMinute.setCyclic(true);
        mWheelMinute.setCurrentItem(mMinute);
        mWheelMinute.addChangingListener((wheel, oldValue, newValue) -> mMinute = newValue);
    }

    /**
     * Rebuilds the day wheel for the month in mYear and mMonth. clear() resets the day of month to
     * 1, so a leftover day such as the 31st cannot push February into March before the maximum is
     * read.
     */
    private void checkDay() {
        Calendar calDay = Calendar.getInstance();
        calDay.clear();
        calDay.set(Calendar.YEAR, mYear);
        calDay.set(Calendar.MONTH, mMonth);
        int maxDay = calDay.getActualMaximum(Calendar.DAY_OF_MONTH);
        final NumericWheelAdapter dayWheelAdapter = new NumericWheelAdapter(1, maxDay);
        mWheelDay.setViewAdapter(dayWheelAdapter);
        // mDay is a zero-based index, so it must stay below maxDay
        if (mDay >= maxDay) {
            // Example: index 30 (the 31st) moved to April, where maxDay is 30, lands on index 29.
            mWheelDay.setCurrentItem(maxDay-1);
        } else {
            mWheelDay.setCurrentItem(mDay);
        }
    }

    /**
     * Builds "yyyy-MM-dd" from the shown labels with month and day zero-padded, e.g. 2024, 3 and 5
     * give 2024-03-05.
     */
    public String getDateString() {
        String year = mWheelYear.getViewAdapter().getItem(mWheelYear.getCurrentItem());
        String month = mWheelMonth.getViewAdapter().getItem(mWheelMonth.getCurrentItem());
        String day = mWheelDay.getViewAdapter().getItem(mWheelDay.getCurrentItem());
        DecimalFormat df = new DecimalFormat("00");
        StringBuffer buffer = new StringBuffer();
        buffer.append(year).append("-").append(df.format(Integer.valueOf(month))).append("-").append(df.format(Integer.valueOf(day)));
        return buffer.toString();
    }
    /**
     * Builds "HH:mm:00" the same way, e.g. 8 and 7 give 08:07:00; seconds are fixed at zero.
     */
    public String getTimeString() {
        String hour = mWheelHour.getViewAdapter().getItem(mWheelHour.getCurrentItem());
        String minute = mWheelMinute.getViewAdapter().getItem(mWheelMinute.getCurrentItem());
        DecimalFormat df = new DecimalFormat("00");
        StringBuffer buffer = new StringBuffer();
        buffer.append(df.format(Integer.valueOf(hour))).append(":").append(df.format(Integer.valueOf(minute))).append(":00");
        return buffer.toString();
    }


    @OnClick({R.id.dtd_tv_choice_now, R.id.dtd_tv_choice_confim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dtd_tv_choice_now:
                // An empty string is also what initDate reads as the current time.
                mOnDateChoiceListener.onDateTimeChoice("");
                dismiss();
                break;
            case R.id.dtd_tv_choice_confim:
                StringBuffer buffer = new StringBuffer();
                // The joined result follows the same yyyy-MM-dd HH:mm:ss pattern that initDate
                // parses.
                buffer.append(getDateString()).append(" ").append(getTimeString());
                mOnDateChoiceListener.onDateTimeChoice(buffer.toString());
                dismiss();
                break;
        }
    }

    /**
     * Receives either an empty string for now or a full date-time string.
     */
    public interface OnDateChoiceListener{
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onDateTimeChoice(String value);
    }
}
