/*
 * Shows one metro train's live position along its line, its arrival countdown, per-carriage
 * details and the user's arrival reminder. The launching bundle is read in initView, and initData
 * asks the presenter for the train's detail and restores any saved reminders from shared
 * preferences. onResume starts presenter polling, which calls back into showStations,
 * showEndStation, showTrainDetails and showCountdown to redraw the station strip, the transfer
 * badges and the countdown. The shared arrived flag decides whether the two looping scroll
 * animators run. Choosing a reminder station goes through Navigator.toSelectStation and comes back
 * through onActivityResult into saveRemind.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.countdownview.CountdownViewNormal;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.TrailDetailModel;
import com.app.shanghai.metro.output.TrainDetail;
import com.app.shanghai.metro.spmodel.TrainRemindModel;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.utils.TimeCountTrainUtil;
import com.app.shanghai.metro.utils.TimeCountUtil;
import com.app.shanghai.metro.widget.MessageDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the presenter's view and also as the listener for the countdown's end, the carriage
 * intro animation's end and carriage taps.
 */
public class TrainDdetailsActivity
        extends BaseActivity
        implements CountdownViewNormal.OnCountdownEndListener, CarriageView.AnimListener, CarriageView.CarriageClickListener, TrainDetailContract.View {
    /**
     * Travel direction, first taken from the bundle; showEndStation replaces it only with a
     * non-zero value, and showStations reverses the station list whenever it is not 1.
     */
    int upOrDown;
    @Inject
    TrainDetailPresenter presenter;
    /**
     * Starts as the bundle's line number, but initData replaces it with the first two characters
     * of trainGroupId, e.g. an id "1103" gives "11".
     */
    String lineNo;
    TrainDetail trainDetail;
    @BindView(604963453)
    TrainDetailView trainView;
    @BindView(604963445)
    HorizontalScrollView bgScroll;
    @BindView(604963446)
    ImageView ivSun;
    @BindView(604963330)
    TextView tvStart;
    @BindView(604963331)
    TextView tvEnd;
    @BindView(604963031)
    TextView tvTrainId;
    @BindView(604963448)
    CarriageView carriageView;
    @BindView(604963458)
    TextView tvArriveStation;
    @BindView(604963456)
    TextView tvTime;
    @BindView(604963454)
    TextView tvPre;
    @BindView(604963460)
    LinearLayout layChange;
    @BindView(604963449)
    HorizontalScrollView lineScroll;
    @BindView(604963459)
    TextView tvCanChange;


    @BindView(604963457)
    TextView tvHasArrive;

    @BindView(604963452)
    TextView tvSelectName;
    @BindView(604963450)
    TextView tvSetRemind;
    @BindView(604963447)
    ImageView ivTips;
    @BindView(604963455)
    CountdownViewNormal cvTime;
    @BindView(604963337)
    ToggleButton ToggleButton;

    /**
     * Rotates ivSun; created in initView and cancelled in onDestroy.
     */
    ObjectAnimator sunAnimator;
    /**
     * The two scroll animators stay null until onCarriageAnimEnd builds them, so resumeAnimators
     * and pauseAnimators do nothing before then.
     */
    ValueAnimator bgScrollAnimator;
    ValueAnimator lineScrollAnimator;
    /**
     * Set by showEndStation; picks the station for the transfer badges and is passed to trainView
     * and to the station picker.
     */
    private String arriveStationName;
    private List<Station> stations;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Written by showEndStation and showCountdown; when true, the background scroll is not started
     * or is paused.
     */
    private boolean arrived;

    ValueAnimator trainScrollAnimator;

    public TrainDdetailsActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.train_detail_layout;
    }

    @Override
    public void setActionBar() {
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void initView() {
        // Expects the launching bundle to carry the "trainDetail", "lineNo" and "upOrDown"
        // entries.
        Bundle bundle = (Bundle) Navigator.getBundle(this);
        trainDetail = (TrainDetail) bundle.getSerializable("trainDetail");
        lineNo = bundle.getString("lineNo");
        upOrDown = bundle.getInt("upOrDown");

        sunAnimator = ObjectAnimator.ofFloat(ivSun, "rotation", new float[]{0.0f, 360.0f});
        // The pivot lies 110dp by 50dp from the image's own origin, so the sun swings around that
        // point instead of spinning in place; one full turn takes 30 s and repeats forever.
        ivSun.setPivotX(DensityUtil.dip2px(getContext(), 110.0f));
        ivSun.setPivotY(DensityUtil.dip2px(getContext(), 50.0f));
        sunAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sunAnimator.setDuration(30000);
        sunAnimator.start();


    }

    @Override
    public void initData() {
        // An id of two characters or fewer sends no detail request and keeps the bundle's lineNo.
        if (trainDetail != null && !TextUtils.isEmpty(trainDetail.trainGroupId) && trainDetail.trainGroupId.length() > 2) {
            lineNo = trainDetail.trainGroupId.substring(0, 2);
            presenter.loadTrainDetail(trainDetail.trainGroupId);
            tvTrainId.setText(trainDetail.trainGroupId);
        }
        setActivityTitle(ResourceUtils.getLineName(lineNo));

        TrainRemindModel trainRemindModel = SharePreferenceUtils.getObject("trainRemindModel", TrainRemindModel.class);
        // A saved train reminder changes the labels only when it belongs to this train; the
        // "delete" label later makes onClick cancel the reminder instead of opening the picker.
        if (trainRemindModel != null && trainDetail != null && StringUtils.equals(trainDetail.trainGroupId, trainRemindModel.getTrainGroupId())) {
            tvSelectName.setText(trainRemindModel.getArriveStname());
            tvSetRemind.setText(getString(R.string.train_detail_remind_del));
        }
        TrainRemindModel stationRemind = SharePreferenceUtils.getObject("stationRemind", TrainRemindModel.class);
        if (stationRemind != null && trainDetail != null && StringUtils.equals(trainDetail.trainGroupId, stationRemind.getTrainGroupId())) {
            // Checked before the listener is attached, so restoring the saved state does not fire
            // RemindSwitchListener.
            this.ToggleButton.setChecked(true);
        }
        ToggleButton.setOnCheckedChangeListener(new RemindSwitchListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (trainDetail != null) {
            // Polls with the lineNo that initData may have derived from the train id.
            presenter.startPolling(lineNo, trainDetail.trainGroupId, upOrDown);
        }
        resumeAnimators();
        trainView.startRefreshTimer();
        FloatViewManager.getInstance().attach(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timers are cancelled and the animators paused here, and onResume restarts both
        // polling and animators.
        TimeCountUtil.cancel();
        TimeCountTrainUtil.cancel();
        pauseAnimators();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears only the station reminder; the saved "trainRemindModel" entry is kept after this
        // screen closes.
        SharePreferenceUtils.remove("stationRemind");
        Navigator.stopStationRemind(this);
        if (cvTime != null) {
            cvTime.stop();
        }
        if (sunAnimator != null) {
            sunAnimator.cancel();
        }
    }

    @Override
    public void showStations(ArrayList<Station> stations) {
        this.stations = stations;
        if (upOrDown != 1) {
            // Reverses in place. this.stations and the parameter are the same list, so
            // stations.get(0) below gives the first station in travel order.
            Collections.reverse(this.stations);
        }
        trainView.setValue(this.stations, arriveStationName, arrived, upOrDown, lineNo, trainDetail != null ? trainDetail.trainGroupId : "");
        scrollToTrain();
        if (stations != null && stations.size() > 0) {
            String upFormat = stations.get(0).stName;
            String downFormat = stations.get(stations.size() - 1).stName;

            // Each listed pair of terminal names is shown as one combined label, whichever of the
            // pair the line's end actually is.
            if (upFormat.contains("虹桥火车站") || upFormat.contains("航中路")) {
                upFormat = "虹桥火车站/航中路";
            }
            if (downFormat.contains("虹桥火车站") || downFormat.contains("航中路")) {
                downFormat = "虹桥火车站/航中路";
            }
            if (upFormat.contains("嘉定北") || upFormat.contains("花桥")) {
                upFormat = "嘉定北/花桥";
            }
            if (downFormat.contains("嘉定北") || downFormat.contains("花桥")) {
                downFormat = "嘉定北/花桥";
            }
            if (upFormat.contains("闵行开发区") || upFormat.contains("奉贤新城")) {
                upFormat = "奉贤新城/闵行开发区";
            }
            if (downFormat.contains("闵行开发区") || downFormat.contains("奉贤新城")) {
                downFormat = "奉贤新城/闵行开发区";
            }
            tvStart.setText(upFormat);
            tvEnd.setText(downFormat);
            // Called again here because showEndStation may have arrived before the stations and
            // found no list.
            showTransferLines();


        }
    }


    /**
     * Rebuilds the transfer badges for arriveStationName. It finds the matching station, splits
     * its comma-separated lines and adds a 25dp badge for each line not equal to lineNo. For
     * example, with lines "02,10" and lineNo "02", one badge for "10" is added and tvCanChange is
     * shown. Any exception, such as a null name or lines value, is swallowed and leaves the badges
     * built so far.
     */
    public void showTransferLines() {
        try {
            layChange.removeAllViews();
            if (stations != null && stations.size() > 0) {
                String lines = "";
                for (int i = 0; i < stations.size(); i++) {
                    if (stations.get(i).stName.equals(arriveStationName)) {
                        lines = stations.get(i).lines;
                        String[] arr = lines.split(",");
                        if (arr != null && arr.length > 0) {
                            for (int j = 0; j < arr.length; j++) {
                                if (!lineNo.equals(arr[j])) {
                                    TextView textView = new TextView(this);
                                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                                    textView.setPadding(0, 0, 3, 0);
                                    textView.setGravity(Gravity.CENTER);
                                    textView.setTextColor(getResources().getColor(R.color.bg_white));
                                    textView.setBackgroundResource(604111621);
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 25), DensityUtil.dip2px(this, 25));
                                    lp.leftMargin = DensityUtil.dip2px(this, 5);
                                    textView.setLayoutParams(lp);
                                    textView.setText(ResourceUtils.getLineIntTrain(arr[j]));
                                    layChange.addView(textView);
                                    tvCanChange.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                        // A single-entry list hides the hint. When two or more entries all equal
                        // lineNo, the hint keeps its earlier visibility.
                        if (arr != null && arr.length < 2) {
                            tvCanChange.setVisibility(View.GONE);
                        }

                    }
                }

            }

        } catch (Exception ex) {

        }
    }

    @Override
    public void showTrainDetails(List<TrailDetailModel> trainModelList) {
        // The listeners are registered after setValue, so carriage taps and the intro animation's
        // end report back to clickListener and onCarriageAnimEnd.
        carriageView.setValue(trainModelList, lineNo);
        carriageView.setCarriageViewOnClickListener(this);
        carriageView.setAnimListener(this);

    }


    @Override
    public void showEndStation(String arriveStationName, boolean arrived, int upOrDown) {
        this.arrived = arrived;
        this.arriveStationName = arriveStationName;

        // A zero direction from the presenter keeps the current one.
        if (upOrDown != 0) {
            this.upOrDown = upOrDown;
        }
        showTransferLines();
        tvArriveStation.setText(arriveStationName);
        // stations may still be null here if the station list has not come back yet.
        trainView.setValue(stations,
                arriveStationName, arrived, this.upOrDown, lineNo, trainDetail != null ? trainDetail.trainGroupId : "");
        // An empty arrival name stops the train countdown timer.
        if (TextUtils.isEmpty(arriveStationName)) {
            TimeCountTrainUtil.cancel();
        }

        scrollToTrain();
        // The last-station dialog is skipped on line "04"; its sure action is ExitOnSureListener.
        if (trainView.isLastStationSelected() && !TextUtils.equals(lineNo, "04")) {
            MessageDialog messageDialog = new MessageDialog(this, getString(R.string.dialog_title), getString(R.string.train_dialog_message), false, new ExitOnSureListener(this));
            messageDialog.showDialog().setSureValue(getString(R.string.dl_sure_end));


        }
    }


    /**
     * 滑动到指定位置
     **/
    public void scrollToTrain() {
        try {
            trainScrollAnimator = ValueAnimator.ofInt(trainView.getScrollX(),
                    (trainView.getPosition() - 3) * DensityUtil.dip2px(this, 60) + 60);
            if (trainView.getScrollX() == 0) {
                trainScrollAnimator.setDuration(1);
            } else {
                trainScrollAnimator.setDuration(1000);
            }
            trainScrollAnimator.addUpdateListener(new TrainViewScrollListener(this));
            if (trainView.getScrollX() == 0) {
                trainScrollAnimator.start();
            } else {
                if (trainView.isStationChanged()) {
                    trainScrollAnimator.start();
                }
            }

        } catch (Exception e) {
        }

    }


    @Override
    public void showCountdown(long timeDifference, String stName) {

        trainView.setValue(stName);

        // Three cases: -1 means no time is known and shows "--", any other negative value means
        // the train has arrived, and zero or more runs the countdown.
        if (timeDifference == -1L) {

            // With no time, the animators follow the arrived flag that showEndStation last set.
            if (arrived) {
                pauseAnimators();
            } else {
                resumeAnimators();
            }

            tvPre.setText(getString(R.string.time_label));
            tvTime.setText("--");
            tvHasArrive.setVisibility(View.VISIBLE);
            cvTime.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
        } else if (timeDifference < 0) {
            arrived = true;
            tvPre.setText(getString(R.string.time_has_arrived));
            tvTime.setText("");
            tvHasArrive.setVisibility(View.GONE);
            cvTime.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            pauseAnimators();
        } else {
            arrived = false;
            tvPre.setText(getString(R.string.time_label));
            tvHasArrive.setVisibility(View.VISIBLE);
            // The display format comes from buildCountdownConfig, so a new value can switch
            // between minute and second display.
            cvTime.dynamicShow(buildCountdownConfig(timeDifference).build());
            cvTime.start(timeDifference);
            cvTime.setOnCountdownEndListener(this);
            tvTime.setVisibility(View.GONE);
            // Ticks every 1000 ms through CountdownEndListener as well as the end callback.
            cvTime.setOnCountdownIntervalListener(1000, new CountdownEndListener(this));
            cvTime.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Minutes only from 60000 ms upward, otherwise seconds only. For example, 90000 ms gives 1
     * minute, so minutes are shown; 45000 ms gives 0, so seconds are shown. Each input value
     * reaches one of the three branches, so the result is never null.
     */
    public com.app.shanghai.library.countdownview.config.CountdownConfigBuilder buildCountdownConfig(long timeDifference) {
        com.app.shanghai.library.countdownview.config.CountdownConfigBuilder countdownUtils = null;
        if (timeDifference > 0) {
            if (timeDifference / 1000 / 60 > 0) {
                countdownUtils = new com.app.shanghai.library.countdownview.config.CountdownConfigBuilder();
                countdownUtils.setShowSecond(false).setShowMinute(true);
            } else if (timeDifference / 1000 / 60 == 0) {
                countdownUtils = new com.app.shanghai.library.countdownview.config.CountdownConfigBuilder();
                countdownUtils.setShowSecond(true).setShowMinute(false);
            }
        } else {
            countdownUtils = new com.app.shanghai.library.countdownview.config.CountdownConfigBuilder();
            countdownUtils.setShowSecond(true).setShowMinute(false);
        }
        return countdownUtils;
    }

    @Override
    public void showToast2(String msg) {
    }

    @Override
    public void onRemindDialog(TrainDetail trainDetail) {
        super.onRemindDialog(trainDetail);
        // A type 1 callback resets the reminder labels to their unset state, which makes the next
        // tap open the picker.
        if (trainDetail.type == 1 && tvSetRemind != null && tvSelectName != null) {
            tvSetRemind.setText(R.string.remind_select);
            tvSelectName.setText(getString(R.string.station_default));
        }
    }

    /**
     * One bundle serves all three ids. 604963447 and 604963450 are the ids bound to ivTips and
     * tvSetRemind above.
     */
    @OnClick({604963451, 604963450, 604963447})
    void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("lineNo", lineNo);
        bundle.putInt("upOrDown", upOrDown);
        bundle.putString("stName", arriveStationName);
        if (trainView != null) {
            bundle.putBoolean("isUpLight", trainView.isUpperLineActive());
            bundle.putBoolean("isDownLight", trainView.isLowerLineActive());
        }
        int id = view.getId();
        switch (id) {
            case 604963447:
                view.setVisibility(View.GONE);
                break;
            case 604963451:
                Navigator.toSelectStation(this, bundle);
                break;
            case 604963450:
                // The label text holds the reminder state: the "select" text opens the picker, and
                // any other text cancels. So initData, saveRemind and the cancel branch must keep
                // the label in step with the saved preference.
                final String remind = tvSetRemind.getText().toString().trim();
                if (remind.equals(getString(R.string.remind_select))) {
                    Navigator.toSelectStation(this, bundle);
                } else {
                    SharePreferenceUtils.remove("trainRemindModel");
                    Navigator.stopTrainRemind(this);
                    tvSetRemind.setText(R.string.remind_select);
                    tvSelectName.setText(getString(R.string.station_default));
                    showMsg("取消成功");
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1000 is handled; data must be non-null and
        // hold a Station under "station".
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Station stationModel = (Station) data.getSerializableExtra("station");
            tvSelectName.setText(stationModel.stName);
            saveRemind();

        }
    }

    /**
     * Saves the chosen station under the same key that initData reads, starts the train reminder
     * and shows a confirmation with the name wrapped in a font tag. It then sets the label to the
     * "cancel" text so the next tap cancels. Without a trainDetail the model has no train id, so
     * initData will not match it later.
     */
    public void saveRemind() {
        try {
            String message = String.format(getString(R.string.train_dialog_success), "<font color=#459FFF>" + tvSelectName.getText().toString().trim() + "</font>");
            TrainRemindModel trainRemindModel = new TrainRemindModel();
            trainRemindModel.setArriveStname(tvSelectName.getText().toString().trim());
            trainRemindModel.setLineNo(lineNo);
            if (trainDetail != null) {
                trainRemindModel.setTrainGroupId(trainDetail.trainGroupId);
            }

            trainRemindModel.setUpOrDown(upOrDown);
            SharePreferenceUtils.saveSharePerfence("trainRemindModel", trainRemindModel);
            Navigator.startTrainRemind(this);
            MessageDialog messageDialog = new MessageDialog(this, getString(R.string.dialog_title), message, false, true, null);
            messageDialog.showDialog().setSureValue(getString(R.string.dl_sure));
            tvSetRemind.setText(getString(R.string.train_cancel));

        } catch (Exception ex) {
        }

    }


    @Override
    public void clickListener(View view) {
        showPopWindow(view);
    }

    public void showPopWindow(View v) {
        // Each carriage view's tag must be its TrailDetailModel.
        TrailDetailModel trainModel = (TrailDetailModel) v.getTag();
        popupView = getLayoutInflater().inflate(R.layout.pop_window_view, null);
        TextView tvTrainNo = (TextView) popupView.findViewById(R.id.tv_train_no);
        TextView tvDegree = (TextView) popupView.findViewById(R.id.tv_train_degree);
        TextView tvTmp = (TextView) popupView.findViewById(R.id.tv_train_tmp);
        tvTrainNo.setText(trainModel.carNo);
        tvDegree.setText(trainModel.congestion);
        tvTmp.setText(trainModel.temp + "℃");
        // Measuring with unspecified sizes gives the popup's size before it is shown, which is
        // needed to place it above the tapped view.
        popupView.measure(0, 0);
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();

        popupWindow = new PopupWindow(popupView, -2, -2);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            int[] arrayOfInt = new int[2];
            v.getLocationOnScreen(arrayOfInt);
            // x is the view's screen left + half its width - 200 px, and y puts the popup's bottom
            // at the view's top; for example, a view at x 400 and 100 px wide gives x 250.
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY,
                    arrayOfInt[0] - 200 + v.getWidth() / 2,
                    arrayOfInt[1] - popupHeight);

        }
        ivTips.setVisibility(View.GONE);


    }


    @Override
    public void onCarriageAnimEnd() {
        try {
            // The tip appears only when carriages exist; TipsHideListener hides it once the
            // carriages scroll.
            if (carriageView.getTrainModelList() != null && carriageView.getTrainModelList().size() > 0) {
                ivTips.setVisibility(View.VISIBLE);
            }
            carriageView.setOnScollChangedListener(new TipsHideListener(this));
            // Each scroller loops from 0 to half its child's width and restarts from 0, the
            // background every 13 s and the track every 6 s. Exceptions, such as a missing child,
            // are swallowed.
            bgScrollAnimator = ValueAnimator.ofInt(0, bgScroll.getChildAt(0).getWidth() / 2);
            bgScrollAnimator.setInterpolator(new LinearInterpolator());
            bgScrollAnimator.setRepeatCount(ValueAnimator.INFINITE);
            bgScrollAnimator.setDuration(13000);
            bgScrollAnimator.setRepeatMode(ValueAnimator.RESTART);
            bgScrollAnimator.addUpdateListener(new BgScrollListener(this));
            // Not started after arrival, but a later resumeAnimators call starts them.
            if (!arrived) {
                bgScrollAnimator.start();
            }
            lineScrollAnimator = ValueAnimator.ofInt(0, lineScroll.getChildAt(0).getWidth() / 2);
            lineScrollAnimator.setInterpolator(new LinearInterpolator());
            lineScrollAnimator.setRepeatCount(ValueAnimator.INFINITE);
            lineScrollAnimator.setDuration(6000);
            lineScrollAnimator.setRepeatMode(ValueAnimator.RESTART);
            lineScrollAnimator.addUpdateListener(new LineScrollListener(this));
            if (!arrived) {
                lineScrollAnimator.start();
            }

        } catch (Exception ex) {

        }

    }


    public void resumeAnimators() {
        // Only existing, stopped animators are started; because pauseAnimators cancels, each one
        // restarts from 0.
        if (bgScrollAnimator != null && !bgScrollAnimator.isRunning()) {
            bgScrollAnimator.start();
        }
        if (lineScrollAnimator != null && !lineScrollAnimator.isRunning()) {
            lineScrollAnimator.start();
        }
    }

    public void pauseAnimators() {
        if (bgScrollAnimator != null) {
            bgScrollAnimator.cancel();
        }
        if (lineScrollAnimator != null) {
            lineScrollAnimator.cancel();
        }
    }


    /**
     * Shows the same arrived state as the negative branch of showCountdown, but leaves the arrived
     * flag unchanged.
     */
    @Override
    public void onEnd(CountdownViewNormal countdownView) {
        countdownView.setVisibility(View.GONE);
        pauseAnimators();
        if (tvPre != null) {
            tvPre.setText("已到站");
        }
        if (tvTime != null) {
            tvTime.setText("");
            tvTime.setVisibility(View.VISIBLE);
        }
        if (tvHasArrive != null) {
            tvHasArrive.setVisibility(View.GONE);
        }

    }
}
