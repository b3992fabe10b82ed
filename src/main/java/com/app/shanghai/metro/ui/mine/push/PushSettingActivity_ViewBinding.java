/*
 * Connects PushSettingActivity to its layout. It fills both toggles, both time texts and the time
 * layout, and routes taps on either time text to onViewClicked through StartTimeClickListener or
 * EndTimeClickListener. unbind clears each bound field and both click listeners and then target,
 * so a second unbind throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.mine.push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shanghai.metro.R;

public class PushSettingActivity_ViewBinding<T extends PushSettingActivity> implements Unbinder {
    protected T target;

    private View startTimeView;

    private View endTimeView;

    @UiThread
    public PushSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTgIsPush = Utils.findRequiredViewAsType(source, R.id.tg_is_push, "field 'mTgIsPush'", ToggleButton.class);
        target.mTgDisturb = Utils.findRequiredViewAsType(source, R.id.tg_disturb, "field 'mTgDisturb'", ToggleButton.class);
        // Each time text is looked up once as a plain View, kept for unbind and cast to TextView
        // for the field, so one view serves both the field and the click binding.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
        target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        startTimeView = view;
        view.setOnClickListener(new StartTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
        target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new EndTimeClickListener(this,target));
        target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTgIsPush = null;
        target.mTgDisturb = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTimeLayout = null;

        // Listeners are removed through the stored views, because the activity's fields were
        // already nulled above.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;

        this.target = null;
    }
}
