/*
 * Builds one row of a metro arrival display: a line-number badge, tinted direction arrows, and two
 * sub-rows (start and end), each showing a destination label plus either a live countdown or a
 * fixed status text. updateView renders from whichever source is set. A StationRunTime's first
 * DetailModel per direction drives the countdowns, while a StationModel's first/last-train entries
 * only choose between two status texts through isServiceEnded. A finished countdown comes back
 * through onEnd, which swaps it for the text. A tap packs lineNo, the station name and a direction
 * code into a Bundle for Navigator.openLineTimetable, so lineNo is only known after updateView has
 * handled a model.
 */
package com.app.shanghai.metro.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.R2;
import com.app.shanghai.library.countdownview.CountdownViewNormal;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.DetailModel;
import com.app.shanghai.metro.output.FirstLastTimeModel;
import com.app.shanghai.metro.output.StationFirstLastModel;
import com.app.shanghai.metro.output.StationModel;
import com.app.shanghai.metro.output.StationRunTime;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.app.shanghai.metro.utils.SetStringUtils;

import java.util.Collections;
import java.util.List;

/**
 * Registers itself as the listener of both countdown views, and onEnd tells them apart by view id.
 */
public class ArriveTimeItemView extends LinearLayout implements CountdownViewNormal.OnCountdownEndListener {

    /**
     * The bound views come in start/end sets (name text, countdown, arrival text and arrows);
     * ButterKnife fills them in the constructors after inflation.
     */
    @BindView(R2.id.iv_line)
    ImageView ivLine;
    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.tv_start_name)
    TextView tvStartName;
    @BindView(R2.id.cv_start)
    CountdownViewNormal cvStart;
    @BindView(R2.id.tv_start_arrive)
    TextView tvStartArrive;
    @BindView(R2.id.tv_end_name)
    TextView tvEndName;
    @BindView(R2.id.cv_end)
    CountdownViewNormal cvEnd;
    @BindView(R2.id.tv_end_arrive)
    TextView tvEndArrive;
    @BindView(R2.id.iv_small_left)
    ImageView ivSmallLeft;
    @BindView(R2.id.iv_small_right)
    ImageView ivSmallRight;

    /**
     * Live-arrival source; while it is non-null, updateView draws the countdowns from it, and
     * setValue replaces it.
     */
    private StationRunTime runTime;
    /**
     * First/last-train source, set only by the second constructor and never cleared, so if
     * setValue later adds a runTime, both blocks of updateView run and this one, running last,
     * overwrites the row texts.
     */
    private StationModel stationModel;
    /**
     * Copied from the rendered model in updateView and sent by onClick; it stays null if neither
     * model is set.
     */
    private String lineNo;
    /**
     * Sent to the timetable screen under the key "stName".
     */
    private String stationName;

    /**
     * Inflates the layout into this view and binds the fields before rendering; updateView needs
     * the bound views, so binding must come first.
     */
    public ArriveTimeItemView(Context context, StationRunTime runTime, String stName) {
        super(context);
        inflate(getContext(), 604242292, this);
        ButterKnife.bind(this);
        this.runTime = runTime;
        this.stationName = stName;
        updateView();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public ArriveTimeItemView(Context context, StationModel stationModel, String stName) {
        super(context);
        inflate(getContext(), 604242292, this);
        ButterKnife.bind(this);
        this.stationModel = stationModel;
        this.stationName = stName;
        updateView();
    }

    /**
     * Lets a caller refresh an existing row with new live data instead of building a new view.
     */
    public void setValue(StationRunTime runTime) {
        this.runTime = runTime;
        updateView();
    }

    /**
     * Renders each non-null source in turn, the runTime block first and then the stationModel
     * block; with neither set, only the orientation is applied.
     */
    public void updateView() {
        setOrientation(LinearLayout.VERTICAL);

        if (runTime != null) {


            // 5 dp of top and bottom padding, converted to pixels for the screen density.
            int padding5 = DensityUtil.dp2px(getContext(), 5.0F);
            setPadding(0, padding5, 0, padding5);
            // 设置图标
            setTintedImage(ivSmallLeft, 604111058, ResourceUtils.getLineLightColor(runTime.lineNo));
            setTintedImage(ivSmallRight, 604111059, ResourceUtils.getLineLightColor(runTime.lineNo));
            setTintedImage(ivLeft, 604111058, ResourceUtils.getLineColor(runTime.lineNo));
            setTintedImage(ivRight, 604111059, ResourceUtils.getLineColor(runTime.lineNo));

            // when a countdown ends, it is hidden and the arrival text is shown instead
            cvStart.setOnCountdownEndListener(this);
            cvEnd.setOnCountdownEndListener(this);

            // "CF" and "PJ" get a wider 26×22 dp badge, while every other line code gets a 22×22
            // dp square; the params object is edited in place.
            ViewGroup.LayoutParams params = ivLine.getLayoutParams();
            if (runTime.lineNo.equals("CF") || runTime.lineNo.equals("PJ")) {
                params.width = DensityUtil.dp2px(getContext(), 26.0F);
                params.height = DensityUtil.dp2px(getContext(), 22.0F);
            } else {
                params.width = DensityUtil.dp2px(getContext(), 22.0F);
                params.height = DensityUtil.dp2px(getContext(), 22.0F);
            }

            ivLine.setImageResource(ResourceUtils.getLineNumIcon(runTime.lineNo));
            lineNo = runTime.lineNo;
            // Only the first DetailModel of a direction is shown; a null detail, null list or
            // empty list falls back to "--" as the destination and the fallback status text, with
            // the countdown hidden.
            if (runTime.upStationDetail != null && runTime.upStationDetail.detailModelList != null && runTime.upStationDetail.detailModelList.size() > 0) {
                DetailModel detail1 = runTime.upStationDetail.detailModelList.get(0);
                SetStringUtils.setTextString(tvStartName, getContext().getString(604569998) + " " + detail1.endStation);
                // The countdown is started even when the difference is not positive; the check
                // below then decides visibility, so a difference of 0 leaves the countdown GONE
                // and the arrival text VISIBLE.
                cvStart.start(DateUtil.getTimeDiff(runTime.currentTime, detail1.arriveTime));
                if (DateUtil.getTimeDiff(runTime.currentTime, detail1.arriveTime) <= 0) {
                    cvStart.setVisibility(View.GONE);
                    tvStartArrive.setVisibility(View.VISIBLE);
                } else {
                    cvStart.setVisibility(View.VISIBLE);
                    tvStartArrive.setVisibility(View.GONE);
                }
                // An empty arriveTime only changes the status text to the gray fallback;
                // visibility was already decided by the time difference above.
                if (TextUtils.isEmpty(detail1.arriveTime)) {
                    tvStartArrive.setText(getResources().getString(604569921));
                    tvStartArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
                }

            } else {
                SetStringUtils.setTextString(tvStartName, getContext().getString(604569998) + " --");
                tvStartArrive.setText(getResources().getString(604569921));
                tvStartArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
                tvStartArrive.setVisibility(View.VISIBLE);
                cvStart.setVisibility(View.GONE);
            }

            // The end row follows the same rules as the start row, read from downStationDetail
            // instead.
            if (runTime.downStationDetail != null && runTime.downStationDetail.detailModelList != null && runTime.downStationDetail.detailModelList.size() > 0) {
                DetailModel detail2 = runTime.downStationDetail.detailModelList.get(0);
                SetStringUtils.setTextString(tvEndName, getContext().getString(604569998) + " " + detail2.endStation);
                cvEnd.start(DateUtil.getTimeDiff(runTime.currentTime, detail2.arriveTime));
                if (DateUtil.getTimeDiff(runTime.currentTime, detail2.arriveTime) <= 0) {
                    cvEnd.setVisibility(View.GONE);
                    tvEndArrive.setVisibility(View.VISIBLE);
                } else {
                    cvEnd.setVisibility(View.VISIBLE);
                    tvEndArrive.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(detail2.arriveTime)) {
                    tvEndArrive.setText(getResources().getString(604569921));
                    tvEndArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
                }

            } else {
                SetStringUtils.setTextString(tvEndName, getContext().getString(604569998) + "  --");
                tvEndArrive.setText(getResources().getString(604569921));
                tvEndArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
                tvEndArrive.setVisibility(View.VISIBLE);
                cvEnd.setVisibility(View.GONE);
            }

        }

        // First/last-train mode never starts a countdown, so both rows end up showing a status
        // text.
        if (stationModel != null) {
            // Any exception in this block is caught and dropped, so the row keeps whatever was set
            // before the throw.
            try {
                int padding5 = DensityUtil.dp2px(getContext(), 5.0F);
                setPadding(0, padding5, 0, padding5);
                // 设置图标
                setTintedImage(ivSmallLeft, 604111058, ResourceUtils.getLineLightColor(stationModel.lineNo));
                setTintedImage(ivSmallRight, 604111059, ResourceUtils.getLineLightColor(stationModel.lineNo));
                setTintedImage(ivLeft, 604111058, ResourceUtils.getLineColor(stationModel.lineNo));
                setTintedImage(ivRight, 604111059, ResourceUtils.getLineColor(stationModel.lineNo));
                ViewGroup.LayoutParams paramsStation = ivLine.getLayoutParams();
                lineNo = stationModel.lineNo;

                if (stationModel.lineNo.equals("CF") || stationModel.lineNo.equals("PJ")) {
                    paramsStation.width = DensityUtil.dp2px(getContext(), 26.0F);
                    paramsStation.height = DensityUtil.dp2px(getContext(), 22.0F);
                } else {
                    paramsStation.width = DensityUtil.dp2px(getContext(), 22.0F);
                    paramsStation.height = DensityUtil.dp2px(getContext(), 22.0F);
                }
                ivLine.setLayoutParams(paramsStation);
                ivLine.setImageResource(ResourceUtils.getLineNumIcon(stationModel.lineNo));


                // Needs at least two entries. Each entry is matched by upDown against two resource
                // strings: one fills the start row and the other the end row. Entries matching
                // neither are skipped, and a later entry with the same upDown overwrites an
                // earlier one.
                if (stationModel.stationFirstLastDetailModelList != null && stationModel.stationFirstLastDetailModelList.size() > 1) {
                    for (StationFirstLastModel st : stationModel.stationFirstLastDetailModelList) {
                        if (TextUtils.equals(st.upDown, getResources().getString(604569929))) {
                            // An empty lastStName is replaced by a per-direction resource string
                            // as the destination.
                            if (TextUtils.isEmpty(st.lastStName)) {
                                SetStringUtils.setTextString(tvStartName, getContext().getString(604569998) + " " + getResources().getString(604570037));
                            } else {
                                SetStringUtils.setTextString(tvStartName, getContext().getString(604569998) + " " + st.lastStName);
                            }
                            cvStart.setVisibility(View.GONE);
                            tvStartArrive.setVisibility(View.VISIBLE);
                            // isServiceEnded picks between two status texts, and it also reorders
                            // this entry's list in place.
                            if (isServiceEnded(st.firstLastTimeModelList)) {
                                tvStartArrive.setText(getResources().getString(604569947));
                            } else {
                                tvStartArrive.setText(getResources().getString(604569921));
                            }
                            tvStartArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
                        }
                        if (TextUtils.equals(st.upDown, getResources().getString(604569928))) {
                            if (TextUtils.isEmpty(st.lastStName)) {
                                SetStringUtils.setTextString(tvEndName, getContext().getString(604569998) + " " + getResources().getString(604570237));
                            } else {
                                SetStringUtils.setTextString(tvEndName, getContext().getString(604569998) + " " + st.lastStName);
                            }
                            cvEnd.setVisibility(View.GONE);
                            tvEndArrive.setVisibility(View.VISIBLE);
                            if (isServiceEnded(st.firstLastTimeModelList)) {
                                tvEndArrive.setText(getResources().getString(604569947));
                            } else {
                                tvEndArrive.setText(getResources().getString(604569921));
                            }
                            tvEndArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
                        }
                    }
                } else {
                    // With a null list or fewer than two entries, both rows show "--" and the
                    // fallback text.
                    SetStringUtils.setTextString(tvStartName, getContext().getString(604569998) + " --");
                    cvStart.setVisibility(View.GONE);
                    tvStartArrive.setVisibility(View.VISIBLE);
                    tvStartArrive.setText(getResources().getString(604569921));
                    tvStartArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));

                    SetStringUtils.setTextString(tvEndName, getContext().getString(604569998) + " --");
                    cvEnd.setVisibility(View.GONE);
                    tvEndArrive.setVisibility(View.VISIBLE);
                    tvEndArrive.setText(getResources().getString(604569921));
                    tvEndArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
                }


            } catch (Exception e) {

            }
        }
    }
    /**
     * Fills each model's start/end strings and millisecond fields in place and returns the same
     * list (null stays null). Each time is placed on a fixed day, except times starting with "00",
     * which go on the following day so that after-midnight times come after evening ones. For
     * example, "23:30:00" and "00:20:00" end up 50 minutes apart in order, not almost a day apart
     * in reverse.
     */
    private List<FirstLastTimeModel> computeTimeMillis(List<FirstLastTimeModel> firstLastTimeModelList){
        if (firstLastTimeModelList!=null){
            for (FirstLastTimeModel model:firstLastTimeModelList){
                if(model.startTime.startsWith("00")){
                    model.start="2018-12-21 "+model.startTime;
                }else {
                    model.start="2018-12-20 "+model.startTime;
                }
                if (model.endTime.startsWith("00")){
                    model.end="2018-12-21 "+model.endTime;
                }else {
                    model.end="2018-12-20 "+model.endTime;
                }
                model.startTimeMillies= DateUtil.parseDate(model.start,"yyyy-MM-dd HH:mm:ss").getTime();
                model.endTimeMillies= DateUtil.parseDate(model.end,"yyyy-MM-dd HH:mm:ss").getTime();
            }
        }
        return  firstLastTimeModelList;
    }
    /**
     * Returns true when the service window is judged over; null or empty input gives false. After
     * the millisecond fields are filled, the list is sorted with the start-time comparator and the
     * first entry's startTime is taken. It is then re-sorted with the end-time comparator and the
     * first entry's endTime is taken. The pair goes to DateUtil.isInTimeRange and the answer is
     * negated, and both sorts reorder the caller's list.
     */
    public boolean isServiceEnded(List<FirstLastTimeModel> firstLastTimeModelList) {
        List<FirstLastTimeModel> result= computeTimeMillis(firstLastTimeModelList);
        boolean timeNot=false;
        if (result != null && result.size() > 0) {
            Collections.sort(firstLastTimeModelList, new ArriveTimeItemViewStartTimeComparator(this));
            String nextTime = firstLastTimeModelList.get(0).startTime;
            Collections.sort(firstLastTimeModelList, new ArriveTimeItemViewEndTimeComparator(this));
            String nowSo1 = firstLastTimeModelList.get(0).endTime;
            timeNot= !DateUtil.isInTimeRange(nextTime,nowSo1);
        }
        return timeNot;
     }

    /**
     * Shows the plain drawable first, then replaces it with a tinted copy. The copy is built from
     * the drawable's constant state (or from the drawable itself when there is none) and mutated,
     * so the tint does not spread to other users of the same resource. color is a color resource
     * id resolved through ContextCompat, not an ARGB value.
     */
    public void setTintedImage(ImageView view, int pic, int color) {
        Drawable left = AppCompatDrawableManager.get().getDrawable(getContext(), pic);
        view.setImageDrawable(left);
        Drawable.ConstantState state = left.getConstantState();
        Drawable tinted = DrawableCompat.wrap(state == null ? left : state.newDrawable()).mutate();
        tinted.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
        DrawableCompat.setTint(tinted, ContextCompat.getColor(getContext(), color));
        view.setImageDrawable(tinted);
    }

    /**
     * Called by a countdown when it finishes; an id other than the two countdowns changes nothing.
     */
    @Override
    public void onEnd(CountdownViewNormal cv) {
        switch (cv.getId()) {
            case R.id.cv_start:
                cvStart.setVisibility(View.GONE);
                tvStartArrive.setVisibility(View.VISIBLE);
                break;
            case R.id.cv_end:
                cvEnd.setVisibility(View.GONE);
                tvEndArrive.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The id groups decide the direction code: the start-side group, which includes cv_start and
     * is the row filled from upStationDetail, sends upOrDown 2, and the end-side group, which
     * includes cv_end, sends 1. Any other id leaves upOrDown unset but still opens the timetable.
     */
    @OnClick
    void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("lineNo", lineNo);
        bundle.putString("stName", stationName);
        switch (view.getId()) {
            case 604962943:
            case 604964055:
            case R.id.cv_start:
            case 604964057:
                bundle.putInt("upOrDown", 2);
                break;
            case 604962945:
            case 604964058:
            case R.id.cv_end:
            case 604964060:
                bundle.putInt("upOrDown", 1);
                break;
        }
        Navigator.openLineTimetable(getContext(), bundle);
    }
}
