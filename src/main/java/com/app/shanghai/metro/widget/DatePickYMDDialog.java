/*
 * Shows a bottom-anchored dialog of five wheels (year, month, day, hour, minute) preset from a
 * "yyyy-MM-dd HH:mm:ss" string, and reports the picked value as a string of that same shape. The
 * constructor parses the input into the m-fields before onCreate. Then initView builds each
 * wheel's adapter from those fields and adds listeners that copy wheel indexes back into them.
 * Changing the year or month rebuilds the day wheel through checkDay so its length fits that
 * month. On confirm the value is read from the wheels' current items rather than from the fields.
 */
package com.app.shanghai.metro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shanghai.library.widget.wheel.MyWheelView;
import com.app.shanghai.library.widget.wheel.NumericWheelAdapter;
import com.app.shanghai.library.widget.wheel.OnWheelChangedListener;
import com.app.shanghai.metro.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickYMDDialog extends Dialog {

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
    @BindView(R.id.rb_yes)
    RadioButton mRbStartTime;
    @BindView(R.id.rb_no)
    RadioButton mRbArriveTime;
    /**
     * Holds the parsed start time; after initDate it is read again only in initView, to size the
     * first day wheel.
     */
    private Calendar mDate;
    private int mYear;
    /**
     * Zero-based, as Calendar.MONTH is, so it doubles as the month wheel index: index 0 shows 1.
     */
    private int mMonth;
    /**
     * A zero-based wheel index, not the day number: the 15th is stored as 14.
     */
    private int mDay;
    private int mHour;
    private int mMinute;
    private OnDateChoiceListener mOnDateChoiceListener;

    /**
     * An empty or null datetime starts the wheels at the current time; onViewClicked calls
     * listener with no null check, so it must be non-null.
     */
    public DatePickYMDDialog(Context context, String datetime, OnDateChoiceListener listener) {
        super(context, R.style.BaseDialog);
        this.mOnDateChoiceListener = listener;
        // Runs before onCreate so initView finds the fields already set.
        initDate(datetime);

    }

    /**
     * 根据传入的日期字符串初始化数据，格式：yyyy-MM-dd HH:mm:ss
     *
     * @param datetime
     */
    private void initDate(String datetime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = new Date();
        // If the string is empty or parse throws, date keeps the current time and the dialog opens
        // on that.
        try {
            if (!TextUtils.isEmpty(datetime))
                date = sdf.parse(datetime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mDate = Calendar.getInstance();
        mDate.setTime(date);
        mYear = mDate.get(Calendar.YEAR);
        mMonth = mDate.get(Calendar.MONTH);
        // Subtracting 1 turns the day number into the day wheel's index, whose first item is 1.
        mDay = mDate.get(Calendar.DAY_OF_MONTH) - 1;
        mHour = mDate.get(Calendar.HOUR_OF_DAY);
        mMinute = mDate.get(Calendar.MINUTE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_date);
        // Binding must come before initView, which uses the bound wheels.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        // Full screen width, content height, pinned to the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        initView();
    }

    private void initView() {
        mWheelYear.setVisibleItems(5);
        // Only the two years before the start year and the start year itself are offered; e.g.
        // 2024 gives 2022, 2023, 2024 at indexes 0 to 2.
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(mYear - 2, mYear);
        mWheelYear.setViewAdapter(numericWheelAdapter);
        mWheelYear.setCyclic(false);
        // Index 2 is the last item, which is the start year.
        mWheelYear.setCurrentItem(2);
        mWheelYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
                // The index is not the year, so the item text is parsed back; e.g. index 1 with
                // start year 2024 gives 2023.
                mYear = Integer.valueOf(mWheelYear.getViewAdapter().getItem(newValue));
                // A year change can alter February's length, so the day wheel is rebuilt.
                checkDay();
            }
        });
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(1, 12);
        mWheelMonth.setViewAdapter(numericWheelAdapter1);
        mWheelMonth.setCyclic(true);
        mWheelMonth.setCurrentItem(mMonth);
        mWheelMonth.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
                // The index equals the zero-based Calendar month because this adapter starts at 1.
                mMonth = newValue;
                checkDay();
            }
        });
        // Length comes from the start date's month; e.g. an input in April gives 30 days.
        int day = mDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(1, day);
        mWheelDay.setViewAdapter(numericWheelAdapter2);
        mWheelDay.setCyclic(true);
        mWheelDay.setCurrentItem(mDay);
        mWheelDay.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
                mDay = newValue;
            }
        });

        NumericWheelAdapter numericWheelAdapter3 = new NumericWheelAdapter(0, 23);
        mWheelHour.setViewAdapter(numericWheelAdapter3);
        mWheelHour.setCyclic(true);
        mWheelHour.setCurrentItem(mHour);
        mWheelHour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
                mHour = newValue;
            }
        });

        NumericWheelAdapter numericWheelAdapter4 = new NumericWheelAdapter(0, 59);
        mWheelMinute.setViewAdapter(numericWheelAdapter4);
        mWheelMinute.setCyclic(true);
        mWheelMinute.setCurrentItem(mMinute);
        mWheelMinute.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
                mMinute = newValue;
            }
        });
    }

    private void checkDay() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops today's day of month; otherwise, on the 31st, setting February would roll
        // over into March under lenient Calendar rules and getActualMaximum would give March's 31.
        calendar.clear();
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth);
        int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(1, day);
        mWheelDay.setViewAdapter(numericWheelAdapter);
        // After the adapter is replaced, the selected index is kept unless it reaches the new day
        // count, in which case the last day is chosen.
        if (mDay >= day)
            mWheelDay.setCurrentItem(day - 1);
        else
            mWheelDay.setCurrentItem(mDay);
    }

    /**
     * Reads the wheels, not the m-fields, and pads month and day to two digits; e.g. 2024, 3 and 7
     * give "2024-03-07".
     */
    public String getDateString() {
        String year = mWheelYear.getViewAdapter().getItem(mWheelYear.getCurrentItem());
        String month = mWheelMonth.getViewAdapter().getItem(mWheelMonth.getCurrentItem());
        String day = mWheelDay.getViewAdapter().getItem(mWheelDay.getCurrentItem());
        DecimalFormat decimalFormat = new DecimalFormat("00");
        return year + "-" + decimalFormat.format(Integer.valueOf(month)) + "-" + decimalFormat.format(Integer.valueOf(day));
    }

    /**
     * Seconds are fixed at 00; e.g. 8 and 5 give "08:05:00".
     */
    public String getTimeString() {
        String hour = mWheelHour.getViewAdapter().getItem(mWheelHour.getCurrentItem());
        String minute= mWheelMinute.getViewAdapter().getItem(mWheelMinute.getCurrentItem());
        DecimalFormat decimalFormat = new DecimalFormat("00");
        return decimalFormat.format(Integer.valueOf(hour))+":"+decimalFormat.format(Integer.valueOf(minute))+":00";
    }

    @OnClick({R.id.bt_no, R.id.bt_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_yes:
                // Confirm sends date and time joined by a space, the same pattern initDate parses.
                mOnDateChoiceListener.onDateTimeChoice(getDateString()+" "+getTimeString());
                dismiss();
                break;
            case R.id.bt_no:
                // Cancel still calls the listener, with an empty string in place of a date.
                mOnDateChoiceListener.onDateTimeChoice("");
                dismiss();
                break;
        }
    }

    public interface OnDateChoiceListener {
        /**
         * Receives either "yyyy-MM-dd HH:mm:00" or an empty string, just before the dialog is
         * dismissed.
         */
        void onDateTimeChoice(String date);
    }

}
