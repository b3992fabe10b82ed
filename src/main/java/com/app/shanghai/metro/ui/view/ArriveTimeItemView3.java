/*
 * Draws the same two-direction arrival row as ArriveTimeItemView, either from a StationRunTime
 * with live countdowns or from a Line whose first two directionList entries give the destinations
 * and service times. updateView runs the StationRunTime block and then the Line block, each only
 * when its field is non-null, so with both set the Line block's texts overwrite. onEnd swaps a
 * finished countdown for its status text, and onClick sends lineNo, stationName and a direction
 * code to Navigator.openLineTimetable.
 */
package com.app.shanghai.metro.ui.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shanghai.library.R;
import com.app.shanghai.library.R2;
import com.app.shanghai.library.countdownview.CountdownViewNormal;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.DetailModel;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.StationRunTime;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.app.shanghai.metro.utils.SetStringUtils;

/**
 * Acts as the countdown-end listener for both of its countdown views.
 */
public class ArriveTimeItemView3 extends LinearLayout implements CountdownViewNormal.OnCountdownEndListener {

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
     * Live-arrival source, replaced through setValue.
     */
    private StationRunTime runTime;
    /**
     * Set in updateView from whichever model was rendered last and read by onClick; it is null
     * before then.
     */
    private String lineNo;
    private String stationName;
    /**
     * Source for the first/last-train rendering; updateView reads it after the runTime block.
     */
    private Line line;

    /**
     * Stores the live data and redraws at once, so a row can be refreshed in place.
     */
    public void setValue(StationRunTime runTime) {
        this.runTime = runTime;
        updateView();
    }

    /**
     * With neither source set, only the vertical orientation is applied.
     */
    public void updateView() {
        setOrientation(LinearLayout.VERTICAL);

        if (runTime != null) {


            // 5 dp top and bottom padding, converted to pixels for the screen density.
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

            // "CF" and "PJ" badges are 26×22 dp and all others 22×22 dp; the existing params
            // object is changed in place.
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
            // Only the first DetailModel counts, and a missing or empty list shows "--" with the
            // fallback text and no countdown.
            if (runTime.upStationDetail != null && runTime.upStationDetail.detailModelList != null && runTime.upStationDetail.detailModelList.size() > 0) {
                DetailModel detail1 = runTime.upStationDetail.detailModelList.get(0);
                SetStringUtils.setTextString(tvStartName, getContext().getString(604569998) + " " + detail1.endStation);
                // The countdown starts with whatever difference DateUtil returns, and a value of 0
                // or below then hides it in favour of the arrival text.
                cvStart.start(DateUtil.getTimeDiff(runTime.currentTime, detail1.arriveTime));
                if (DateUtil.getTimeDiff(runTime.currentTime, detail1.arriveTime) <= 0) {
                    cvStart.setVisibility(View.GONE);
                    tvStartArrive.setVisibility(View.VISIBLE);
                } else {
                    cvStart.setVisibility(View.VISIBLE);
                    tvStartArrive.setVisibility(View.GONE);
                }
                // An empty arriveTime sets the gray fallback text without changing the visibility
                // chosen above.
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

            // Mirrors the start-row rules, reading downStationDetail for the end row.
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
        // The Line block never starts a countdown; each row ends with its status text visible.
        if (line != null) {

            int padding5 = DensityUtil.dp2px(getContext(), 5.0F);
            setPadding(0, padding5, 0, padding5);
            // 设置图标
            setTintedImage(ivSmallLeft, 604111058, ResourceUtils.getLineLightColor(line.lineNo));
            setTintedImage(ivSmallRight, 604111059, ResourceUtils.getLineLightColor(line.lineNo));
            setTintedImage(ivLeft, 604111058, ResourceUtils.getLineColor(line.lineNo));
            setTintedImage(ivRight, 604111059, ResourceUtils.getLineColor(line.lineNo));
            ViewGroup.LayoutParams paramsStation = ivLine.getLayoutParams();
            lineNo = line.lineNo;

            if (line.lineNo.equals("CF") || line.lineNo.equals("PJ")) {
                paramsStation.width = DensityUtil.dp2px(getContext(), 26.0F);
                paramsStation.height = DensityUtil.dp2px(getContext(), 22.0F);
            } else {
                paramsStation.width = DensityUtil.dp2px(getContext(), 22.0F);
                paramsStation.height = DensityUtil.dp2px(getContext(), 22.0F);
            }
            ivLine.setLayoutParams(paramsStation);
            ivLine.setImageResource(ResourceUtils.getLineNumIcon(line.lineNo));


            // Rows are chosen by position, not by matching upDown: entry 0 always fills the start
            // row and entry 1 the end row, and any further entries are ignored. With fewer than
            // two entries, both rows fall back to "--".
            if (line.directionList != null && line.directionList.size() > 1) {
                // When lastStName is empty, the start name is replaced only if entry 0's upDown
                // equals the expected resource string; otherwise tvStartName keeps its previous
                // text.
                if (TextUtils.isEmpty(line.directionList.get(0).lastStName)) {
                    if (TextUtils.equals(line.directionList.get(0).upDown, getResources().getString(604569929))) {
                        SetStringUtils.setTextString(tvStartName, getContext().getString(604569998) + " " + getResources().getString(604570037));
                    }
                } else {
                    SetStringUtils.setTextString(tvStartName, getContext().getString(604569998) + " " + line.directionList.get(0).lastStName);
                }
                cvStart.setVisibility(View.GONE);
                tvStartArrive.setVisibility(View.VISIBLE);
                // The service window is tested on the entry's own startTime and endTime, with no
                // sorting or next-day shift; a time outside the range selects the first of the two
                // status texts.
                if (!DateUtil.isInTimeRange(line.directionList.get(0).startTime, line.directionList.get(0).endTime)) {
                    tvStartArrive.setText(getResources().getString(604569947));
                } else {
                    tvStartArrive.setText(getResources().getString(604569921));
                }
                tvStartArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));


                // Same rule for the end row: an empty lastStName only replaces the name when entry
                // 1's upDown matches, otherwise tvEndName keeps its previous text.
                if (TextUtils.isEmpty(line.directionList.get(1).lastStName)) {
                    if (TextUtils.equals(line.directionList.get(1).upDown, getResources().getString(604569928))) {
                        SetStringUtils.setTextString(tvEndName, getContext().getString(604569998) + " " + getResources().getString(604570237));
                    }
                } else {
                    SetStringUtils.setTextString(tvEndName, getContext().getString(604569998) + " " + line.directionList.get(1).lastStName);
                }
                cvEnd.setVisibility(View.GONE);
                tvEndArrive.setVisibility(View.VISIBLE);
                if (!DateUtil.isInTimeRange(line.directionList.get(1).startTime, line.directionList.get(1).endTime)) {
                    tvEndArrive.setText(getResources().getString(604569947));
                } else {
                    tvEndArrive.setText(getResources().getString(604569921));
                }
                tvEndArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));

            } else {
                // Fallback used for a null directionList or one with fewer than two entries.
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

        }
    }

    protected ArriveTimeItemView3() {
        super(null);
    }

    /**
     * Sets the untinted drawable, then a mutated copy (from the constant state when available)
     * tinted with the color resource, so other users of the same drawable resource keep their own
     * colors.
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
     * Hides whichever countdown finished and reveals its status text; ids other than cv_start and
     * cv_end are ignored.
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
     * The start-side id group, including cv_start, sends upOrDown 2, and the end-side group,
     * including cv_end, sends 1; an unmatched id still opens the timetable, just without upOrDown.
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
