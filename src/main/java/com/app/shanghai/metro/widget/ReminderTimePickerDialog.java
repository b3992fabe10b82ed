/*
 * Lets the user pick an hour and minute on two wheels anchored at the bottom, never later than the
 * given start hour and minute, and reports the choice as a count of minutes since midnight. The
 * hour wheel's listener narrows the minute range whenever the latest hour is chosen. The commit
 * button reads the items both wheels show to build the result.
 */
package com.app.shanghai.metro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shanghai.library.widget.wheel.MyWheelView;
import com.app.shanghai.library.widget.wheel.NumericWheelAdapter;
import com.app.shanghai.metro.R;

import java.util.Calendar;

public class ReminderTimePickerDialog extends Dialog {
    @BindView(R.id.tv_content_time)
    TextView mTvContentTime;
    @BindView(R.id.wheel_hour)
     MyWheelView mWheelHour;
    @BindView(R.id.wheel_minute)
     MyWheelView mWheelMinute;
    private OnDateChoiceListener mOnDateChoiceListener;
    private Calendar mDate;
    private int mMinute;
    /**
     * startHour and startMinute are the upper bounds of the picker, not its starting selection;
     * mHour and mMinute hold the selection.
     */
    private int startHour = 0;
    private int startMinute = 0;
    private int mHour;
    NumericWheelAdapter hourAdapter, minuteAdapter;
    /**
     * This text is shown unchanged in the content label above the wheels.
     */
    String startTime;

    public ReminderTimePickerDialog(Context context, int startHour, int startMinute, int hour, int minute, String startTime, OnDateChoiceListener listener) {
        super(context, R.style.TransparentDialog);
        this.mOnDateChoiceListener = listener;
        initDate(hour, minute, startTime);
        this.startHour = startHour;
        this.startMinute = startMinute;
    }

    private void initDate(int hour, int minute, String startTime) {
        this.startTime = startTime;
        mHour = hour;
        mMinute = minute;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_picker);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Full width and content height at the bottom of the window make the dialog sit as a
        // bottom sheet.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        // With startHour 7 and startMinute 30, the hours offered end at 7, and the minute range
        // below ends at 30 only when the initial hour is 7; otherwise it ends at 59.
        hourAdapter = new NumericWheelAdapter(0, startHour);
        mWheelHour.setViewAdapter(hourAdapter);
        mWheelHour.setCyclic(false);//不循环
        mWheelHour.setCurrentItem(mHour);
        mWheelHour.addChangingListener((wheel, oldValue, newValue) -> onHourChanged(wheel, oldValue, newValue));
        minuteAdapter = new NumericWheelAdapter(0, mHour == startHour ? startMinute : 59);
        mWheelMinute.setViewAdapter(minuteAdapter);
        mWheelMinute.setCyclic(false);//不循环
        mWheelMinute.setCurrentItem(mMinute);
        mWheelMinute.addChangingListener((wheel, oldValue, newValue) -> onMinuteChanged(wheel, oldValue, newValue));
        mTvContentTime.setText(startTime);
    }


    // Selecting the latest allowed hour caps the minutes at startMinute
    void onHourChanged(MyWheelView wheel, int oldValue, int newValue) {
        mHour = newValue;
        if (newValue == startHour) {
            minuteAdapter.setMaxValue(startMinute);
        } else {
            minuteAdapter.setMaxValue(59);
        }
        // Assigning the adapter again makes the wheel pick up the changed maximum.
        mWheelMinute.setViewAdapter(minuteAdapter);
    }

    void onMinuteChanged(MyWheelView wheel, int oldValue, int newValue) {
        mMinute = newValue;
    }

    /**
     * Reads the items the wheels display rather than mHour and mMinute, then returns hours times
     * 60 plus minutes as a string; hour 7 and minute 30 give "450".
     */
    public String getTimeString() {
        String hourString = mWheelHour.getViewAdapter().getItem(mWheelHour.getCurrentItem());
        String mintueString = mWheelMinute.getViewAdapter().getItem(mWheelMinute.getCurrentItem());
        return (Integer.valueOf(hourString) * 60 + Integer.valueOf(mintueString)) + "";
    }


    @OnClick({R.id.tv_picker_cancel, R.id.tv_picker_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_picker_cancel:
                dismiss();
                break;
            case R.id.tv_picker_commit:
                // Only commit reports a value; cancel closes the dialog without calling the
                // listener.
                mOnDateChoiceListener.onDateTimeChoice(getTimeString());
                dismiss();
                break;
        }
    }

    public interface OnDateChoiceListener {
        void onDateTimeChoice(String timeString);
    }
}
