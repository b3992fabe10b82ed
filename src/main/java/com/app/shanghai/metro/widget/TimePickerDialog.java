/*
 * Lets the user pick an hour and a minute on two cyclic wheels in a full-width dialog docked at
 * the bottom of the screen, and reports the choice as an "HH:mm" string. The constructor parses
 * the starting time into mHour and mMinute. onCreate binds the views, and initView loads 0–23 and
 * 0–59 into the wheels at those positions. The buttons reach onViewClicked through the generated
 * binding: commit passes getTimeString, cancel passes an empty string, and both dismiss.
 */
package com.app.shanghai.metro.widget;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.wheel.MyWheelView;
import com.app.shanghai.library.widget.wheel.NumericWheelAdapter;
import com.app.shanghai.metro.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerDialog extends Dialog {


    @BindView(R.id.wheel_hour)
    MyWheelView mWheelHour;
    @BindView(R.id.wheel_minute)
    MyWheelView mWheelMinute;

    /**
     * Start positions for the wheels; after that, the wheel change listeners keep them in step
     * with the wheels.
     */
    private int mHour;
    private int mMinute;

    private Calendar mDate;

    private OnDateChoiceListener mOnDateChoiceListener;

    public TimePickerDialog(Context context, String time, OnDateChoiceListener dateTimeChangedListener) {
        super(context, R.style.dialog);
        mOnDateChoiceListener = dateTimeChangedListener;
        initDate(time);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Parses "HH:mm" and reads HOUR_OF_DAY and MINUTE, so "08:30" gives mHour 8 and mMinute 30.
     * Text that fails to parse leaves date as the current time, so the wheels start at the present
     * hour and minute.
     */
    private void initDate(String timeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mDate = Calendar.getInstance();
        mDate.setTime(date);
        mHour = mDate.get(Calendar.HOUR_OF_DAY);
        mMinute = mDate.get(Calendar.MINUTE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_picker);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        // Width fills the screen and height wraps the wheels, with the window anchored to the
        // bottom.
        window.setLayout(MATCH_PARENT, WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        //小时
        NumericWheelAdapter hourAdapter = new NumericWheelAdapter(0, 23);
        mWheelHour.setViewAdapter(hourAdapter);
        // Cyclic lets the wheel wrap from 23 back to 0. setCurrentItem takes an index, which
        // equals the hour because the adapter starts at 0; the same holds for minutes below.
        mWheelHour.setCyclic(true);
        mWheelHour.setCurrentItem(mHour);
        mWheelHour.addChangingListener(
                (wheel, oldValue, newValue) -> mHour = newValue
        );
        //分钟
        NumericWheelAdapter minuteAdapter = new NumericWheelAdapter(0, 59);
        mWheelMinute.setViewAdapter(minuteAdapter);
        mWheelMinute.setCyclic(true);
        mWheelMinute.setCurrentItem(mMinute);
        mWheelMinute.addChangingListener(
                (wheel, oldValue, newValue) -> mMinute = newValue
        );

    }


    /**
     * Reads the labels at the wheels' current positions rather than mHour and mMinute, and pads
     * each to two digits with DecimalFormat "00": hour 7 and minute 5 give "07:05".
     * Integer.valueOf needs each label to be a plain number.
     */
    public String getTimeString() {
        String hour = mWheelHour.getViewAdapter().getItem(mWheelHour.getCurrentItem());

        String minute = mWheelMinute.getViewAdapter().getItem(mWheelMinute.getCurrentItem());

        DecimalFormat df = new DecimalFormat("00");

        return df.format(Integer.valueOf(hour)) + ":" + df.format(Integer.valueOf(minute));
    }


    @OnClick({R.id.tv_picker_cancel, R.id.tv_picker_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_picker_cancel:
                // The empty string tells the caller the pick was cancelled rather than made.
                mOnDateChoiceListener.onDateTimeChoice("");
                dismiss();
                break;
            case R.id.tv_picker_commit:
                mOnDateChoiceListener.onDateTimeChoice(getTimeString());
                dismiss();
                break;
        }
    }

    public interface OnDateChoiceListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onDateTimeChoice(String dataTime);
    }
}
