/*
 * Shows a bottom-anchored dialog with five wheels for year, month, day, hour and minute, seeded
 * from a "yyyy-MM-dd HH:mm:ss" string or the current time. The constructor parses the seed into
 * cached fields, onCreate binds the views and initView sets each wheel from those fields. Changing
 * year or month rebuilds the day wheel through checkDay so it shows that month's length. The clear
 * button reports an empty string and the other reports the chosen value with seconds fixed at 00,
 * each through the listener before dismissing.
 */
package com.app.shanghai.metro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class DatePickDialog extends Dialog {

    @BindView(R.id.wheel_year)
    MyWheelView mWheelYear;
    @BindView(R.id.wheel_month)
    MyWheelView mWheelMonth;
    @BindView(R.id.wheel_day)
    MyWheelView mWheelDay;
    @BindView(R.id.wheel_hour)
    MyWheelView mWheelHour;
    @BindView(R.id.wheel_minute)
    MyWheelView mWheelMinute;
    @BindView(R.id.rb_start_time)
    RadioButton mRbStartTime;
    @BindView(R.id.rb_arrive_time)
    RadioButton mRbArriveTime;

    private OnDateChoiceListener mOnDateChoiceListener;

    public interface OnDateChoiceListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onDateTimeChoice(String time);
    }

    /**
     * mYear holds the real year, while mMonth and mDay are zero-based wheel indexes: month index 0
     * is January and day index 14 is the 15th.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * The hour and minute wheels start at 0, so their indexes equal the values.
     */
    private int mHour;
    private int mMinute;

    private Calendar mDate;


    public DatePickDialog(Context context, String birthDates, OnDateChoiceListener listener) {
        super(context, R.style.mdialog);
        mOnDateChoiceListener = listener;
        initDate(birthDates);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    private void initDate(String birthDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date birthDateValue = new Date();
        // If the string is empty or fails to parse, birthDateValue keeps the current time, so the
        // dialog opens on now.
        try {
            if (!TextUtils.isEmpty(birthDate))
                birthDateValue = sdf.parse(birthDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mDate = Calendar.getInstance();
        mDate.setTime(birthDateValue);
        mYear = mDate.get(Calendar.YEAR);
        mMonth = mDate.get(Calendar.MONTH);
        // The day wheel starts at 1, so the date is shifted to a zero-based index: the 15th
        // becomes 14.
        mDay = mDate.get(Calendar.DATE) - 1;
        mHour = mDate.get(Calendar.HOUR_OF_DAY);
        mMinute = mDate.get(Calendar.MINUTE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_select);
        // Binding must come before initView, which uses the wheel fields that stay null until
        // bound.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {

        mWheelYear.setVisibleItems(5);
        NumericWheelAdapter numericWheelAdapter0 = new NumericWheelAdapter(2001, 2030);
        mWheelYear.setViewAdapter(numericWheelAdapter0);
        mWheelYear.setCyclic(true);
        // The index is the offset from the adapter's first year 2001, so 2024 gives 23.
        mWheelYear.setCurrentItem(Math.abs(mYear - 2001));
        mWheelYear.addChangingListener((wheel, oldValue, newValue) -> {
            // The label at the new index is parsed back to a year, so index 23 reads as 2024.
            mYear = Integer.valueOf(mWheelYear.getViewAdapter().getItem(newValue));
            checkDay();
        });

        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(1, 12);
        mWheelMonth.setViewAdapter(numericWheelAdapter1);
        mWheelMonth.setCyclic(true);
        mWheelMonth.setCurrentItem(mMonth);
        mWheelMonth.addChangingListener((wheel, oldValue, newValue) -> {
            // The month wheel index already equals Calendar's zero-based month, so it is stored
            // unchanged.
            mMonth = newValue;
            checkDay();
        });

        // The initial day count comes from the seeded date's month, such as 30 for April.
        int count = mDate.getActualMaximum(Calendar.DATE);//最大天数
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(1, count);
        mWheelDay.setViewAdapter(numericWheelAdapter);
        mWheelDay.setCyclic(true);
        mWheelDay.setCurrentItem(mDay);
        mWheelDay.addChangingListener((wheel, oldValue, newValue) -> mDay = newValue);

        NumericWheelAdapter hoursAdapter = new NumericWheelAdapter(0, 23);
        mWheelHour.setViewAdapter(hoursAdapter);
        mWheelHour.setCyclic(true);
        mWheelHour.setCurrentItem(mHour);
        mWheelHour.addChangingListener((wheel, oldValue, newValue) -> mHour = newValue);

        NumericWheelAdapter minuteAdapter = new NumericWheelAdapter(0, 59);
        mWheelMinute.setViewAdapter(minuteAdapter);
        mWheelMinute.setCyclic(true);
        mWheelMinute.setCurrentItem(mMinute);
        mWheelMinute.addChangingListener((wheel, oldValue, newValue) -> mMinute = newValue);
    }

    private void checkDay() {
        Calendar c = Calendar.getInstance();
        // After clear() the day defaults to 1, so only year and month decide the maximum: February
        // 2024 gives 29, February 2023 gives 28.
        c.clear();
        c.set(Calendar.YEAR, mYear);
        c.set(Calendar.MONTH, mMonth);
        int count = c.getActualMaximum(Calendar.DATE);//最大天数
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(1, count);
        mWheelDay.setViewAdapter(numericWheelAdapter);
        // If the stored index reaches the new month's length, the selection moves to the last day,
        // index count - 1.
        if (mDay >= count) {
            mWheelDay.setCurrentItem(count - 1);
        } else {
            mWheelDay.setCurrentItem(mDay);
        }
    }

    public String getDateString() {
        // Values come from the wheels' labels rather than the cached fields, with month and day
        // padded to two digits: 2024, 3 and 5 become "2024-03-05".
        String year = mWheelYear.getViewAdapter().getItem(mWheelYear.getCurrentItem());
        String month = mWheelMonth.getViewAdapter().getItem(mWheelMonth.getCurrentItem());
        String day = mWheelDay.getViewAdapter().getItem(mWheelDay.getCurrentItem());
        DecimalFormat df = new DecimalFormat("00");
        return year + '-' + df.format(Integer.valueOf(month)) + '-' + df.format(Integer.valueOf(day));
    }

    public String getTimeString() {
        String hour = mWheelHour.getViewAdapter().getItem(mWheelHour.getCurrentItem());
        String minute = mWheelMinute.getViewAdapter().getItem(mWheelMinute.getCurrentItem());
        DecimalFormat df = new DecimalFormat("00");
        // Hour 9 and minute 7 give "09:07:00"; seconds are always "00".
        return df.format(Integer.valueOf(hour)) + ':' + df.format(Integer.valueOf(minute)) + ':' + "00";
    }

    @OnClick({R.id.tv_clear, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                mOnDateChoiceListener.onDateTimeChoice("");
                dismiss();
                break;
            case R.id.tv_copy:
                // The listener receives date and time joined by a space, such as "2024-03-05
                // 09:07:00".
                mOnDateChoiceListener.onDateTimeChoice(getDateString() + " " + getTimeString());
                dismiss();
                break;
        }
    }
}
