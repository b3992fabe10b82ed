/*
 * Settings screen for push notifications: one toggle allows pushes, and a second turns on a
 * no-disturb period whose start and end times appear in two texts. initData fills the views from
 * locally stored values, then asks the presenter for the server config. showConfig applies that
 * config, stores it locally and only then attaches the toggle listeners. Each later change goes
 * through saveSettings, which turns the current view state into "1"/"0" flags and time strings and
 * sends them via the presenter.
 */
package com.app.shanghai.metro.ui.mine.push;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.getPushConfigRes;
import com.app.shanghai.metro.utils.SharedPrefUtils;
import com.app.shanghai.metro.widget.TimePickerDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushSettingActivity extends BaseActivity implements PushSettingContract.PushSettingView {

    PushSettingPresenterImpl presenter;
    @BindView(R.id.tg_is_push)
    ToggleButton mTgIsPush;
    @BindView(R.id.tg_disturb)
    ToggleButton mTgDisturb;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.time_layout)
    LinearLayout mTimeLayout;

    @Override
    public int getContentLayout() {
        return R.layout.activity_push_setting;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.push_setting));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {}


    @Override
    public void initData() {
        HashMap props = SharedPrefUtils.getSpInstance().getProp(this);

        String allowed = (String) props.get("push_allowed");
        String noDisturb = (String) props.get("push_noDisturb");
        String startTime = (String) props.get("push_startTime");
        String endTime = (String) props.get("push_endTime");

        // A missing or non-"0" value leaves pushes on, and only "0" turns the toggle off;
        // no-disturb, by contrast, needs exactly "1".
        mTgIsPush.setChecked(!TextUtils.equals("0",allowed));

        mTgDisturb.setChecked(TextUtils.equals("1",noDisturb));

        // The time layout is only made visible here, never hidden, so with no-disturb off it keeps
        // its layout default until showConfig runs.
        if(TextUtils.equals("1",noDisturb)){
            mTimeLayout.setVisibility(View.VISIBLE);
            mTvStartTime.setText(startTime);
            mTvEndTime.setText(endTime);
        }

        presenter.loadConfig();
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                // The picker starts from the text currently shown, and its choice returns through
                // StartTimeListener to setStartTime.
                TimePickerDialog pd = new TimePickerDialog(this, mTvStartTime.getText().toString()+"", /* onDateChoiceListener */StartTimeListener.create(this));
                pd.show();

                break;
            case R.id.tv_end_time:
                TimePickerDialog pd2 = new TimePickerDialog(this, mTvEndTime.getText().toString()+"", /* onDateChoiceListener */EndTimeListener.create(this));
                pd2.show();
                break;
        }
    }

    void setStartTime(String date){
        // An empty choice from the picker changes nothing and sends no save.
        if(!TextUtils.isEmpty(date)) {
            mTvStartTime.setText(date);

            saveSettings();
        }
    }

    void setEndTime(String date){
        if(!TextUtils.isEmpty(date)) {
            mTvEndTime.setText(date);

            saveSettings();
        }
    }

    @Override
    public void showSaveResult(String allowed, String noDisturb, String startTime, String endTime) {

        HashMap params = new HashMap();
        params.put("push_allowed", allowed);
        params.put("push_noDisturb", noDisturb);
        params.put("push_startTime", startTime);
        params.put("push_endTime", endTime);

        SharedPrefUtils.getSpInstance().putProp(this, params);

    }

    @Override
    public void showConfig(getPushConfigRes config) {
        // An empty allowed value from the server keeps the toggle as initData set it; otherwise
        // only "1" checks it.
        if(!TextUtils.isEmpty(config.allowed)) {
            mTgIsPush.setChecked(TextUtils.equals("1", config.allowed));
        }
        if(TextUtils.equals("1",config.noDisturb)){
            mTgDisturb.setChecked(true);
            mTimeLayout.setVisibility(View.VISIBLE);
        }else{
            mTgDisturb.setChecked(false);
            mTimeLayout.setVisibility(View.GONE);
        }
        this.mTvStartTime.setText(config.startTime);
        this.mTvEndTime.setText(config.endTime);

        // With pushes off, the no-disturb toggle stays disabled until onDisturbChanged re-enables
        // it when pushes are turned on.
        if(!mTgIsPush.isChecked()){
            mTgDisturb.setEnabled(false);
        }

        // Stores the server values as received, under the same keys initData reads, so the next
        // launch starts from them.
        HashMap params = new HashMap();
        params.put("push_allowed", config.allowed);
        params.put("push_noDisturb", config.noDisturb);
        params.put("push_startTime", config.startTime);
        params.put("push_endTime", config.endTime);

        SharedPrefUtils.getSpInstance().putProp(this, params);

        // Listeners are attached last, so on the first fill the setChecked calls above trigger no
        // handlers and no saves.
        mTgIsPush.setOnCheckedChangeListener(AllowedCheckedListener.create(this));
        mTgDisturb.setOnCheckedChangeListener(DisturbCheckedListener.create(this));

    }

    /**
     * True while onDisturbChanged turns the no-disturb toggle off, so the nested onAllowedChanged
     * skips its own save.
     */
    private boolean fromUser;
    void onDisturbChanged(CompoundButton compoundButton, boolean checked) {
        fromUser = true;
        if(checked){
            mTgDisturb.setEnabled(true);
        }else{
            // If the no-disturb toggle was checked, this fires DisturbCheckedListener and runs
            // onAllowedChanged(false) at once, hiding and clearing the times without saving.
            // Example: with both toggles on, turning pushes off produces one save that sends "0",
            // "0", "", "".
            mTgDisturb.setChecked(false);
            mTgDisturb.setEnabled(false);
            this.mTvStartTime.setText("");
            this.mTvEndTime.setText("");
        }
        fromUser = false;

        saveSettings();
    }

    void onAllowedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            mTimeLayout.setVisibility(View.VISIBLE);

            // Turning no-disturb on resets the range to 22:00 to 07:00 before saving, replacing
            // any earlier times.
            mTvStartTime.setText("22:00");
            mTvEndTime.setText("07:00");

            saveSettings();

        } else {
            mTimeLayout.setVisibility(View.GONE);
            mTvStartTime.setText("");
            mTvEndTime.setText("");

            if (!fromUser) {
                saveSettings();
            }

        }
        fromUser = false;
    }


    private void saveSettings() {
        // Flags come from the toggle states as "1" or "0", and times from the texts as currently
        // shown.
        String allowed = mTgIsPush.isChecked()?"1":"0";
        String noDisturb = mTgDisturb.isChecked()?"1":"0";
        String startTime = mTvStartTime.getText().toString();
        String endTime = mTvEndTime.getText().toString();

        presenter.saveSettings(allowed, noDisturb, startTime, endTime);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag flag)
    {
        // Reloads the server config only when the flag reports active; the MAIN thread mode lets
        // the resulting view updates run on the UI thread.
        if(flag.active){
            presenter.loadConfig();
        }
    }
}
