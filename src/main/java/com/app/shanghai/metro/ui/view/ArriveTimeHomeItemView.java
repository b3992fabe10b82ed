/*
 * Renders one metro line's next-train row, with a start half (tvStartName, cvStart, tvStartArrive)
 * and an end half (tvEndName, cvEnd, tvEndArrive). Callers pass a StationRunTime or a Line through
 * setValue, which stores it and calls refreshViews. refreshViews tints the arrow icons, sizes the
 * line badge, and fills each half with a direction name and either a running countdown or a text.
 * onCountdownEnd swaps a finished countdown for its text, and onClick sends lineNo, stationName
 * and a direction code to Navigator.toLineArriveTime. The annotated fields must be bound before
 * refreshViews runs, because it dereferences every one of them.
 */
package com.app.shanghai.metro.ui.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shanghai.library.R;
import com.app.shanghai.library.countdownview.CountdownView;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.DetailModel;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.StationRunTime;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.app.shanghai.metro.utils.SetStringUtils;

public class ArriveTimeHomeItemView extends RelativeLayout implements CountdownView.OnCountdownEndListener {
    @BindView(604963814)
    ImageView ivLine;
    @BindView(604964064)
    ImageView ivSmallRight;
    @BindView(604964061)
    ImageView ivSmallLeft;
    @BindView(604964063)
    ImageView ivRight;
    @BindView(604964062)
    ImageView ivLeft;
    @BindView(604962943)
    TextView tvStartName;
    @BindView(604964056)
    CountdownView cvStart;
    @BindView(604964059)
    CountdownView cvEnd;
    @BindView(604964057)
    TextView tvStartArrive;
    @BindView(604964060)
    TextView tvEndArrive;
    @BindView(604962945)
    TextView tvEndName;

    /**
     * Written by whichever branch of refreshViews ran last and read only by onClick; it stays null
     * until a refresh has run.
     */
    private String lineNo;
    /**
     * Neither setter clears the other source, so once both are set every refresh draws the
     * run-time data and then overwrites it with the Line data.
     */
    private Line line;
    /**
     * Only the Line branch assigns this, so after a StationRunTime-only refresh onClick puts a
     * null "stName" into the Bundle.
     */
    private String stationName;
    private StationRunTime stationRunTime;

    /**
     * Stores the run-time data and redraws at once; a null argument leaves that branch of
     * refreshViews skipped, but views keep what they last showed.
     */
    public void setValue(StationRunTime stationRunTime) {
        this.stationRunTime = stationRunTime;
        refreshViews();
    }

    public void setValue(Line line) {
        this.line = line;
        refreshViews();
    }

    /**
     * Does nothing when both sources are null; the StationRunTime block runs first and the Line
     * block second, so with both present the Line values are what remain on screen.
     */
    public void refreshViews() {
        if (stationRunTime != null) {
            // Applies 5dp top and bottom padding, converted to pixels for the current display
            // density.
            setPadding(0, DensityUtil.dp2px(this.getContext(), 5f), 0, DensityUtil.dp2px(this.getContext(), 5f));
            // The two small icons get the line's light color and the two large icons get its full
            // color, with one drawable resource per side.
            tintIcon(ivSmallLeft, 604111058, ResourceUtils.getLineLightColor(stationRunTime.lineNo));
            tintIcon(ivSmallRight, 604111059, ResourceUtils.getLineLightColor(stationRunTime.lineNo));
            tintIcon(ivLeft, 604111058, ResourceUtils.getLineColor(stationRunTime.lineNo));
            tintIcon(ivRight, 604111059, ResourceUtils.getLineColor(stationRunTime.lineNo));
            ViewGroup.LayoutParams params = ivLine.getLayoutParams();
            // "CF" and "PJ" get a wider 26x22 dp badge; every other line gets a square 22x22 dp
            // badge.
            if (stationRunTime.lineNo.equals("CF") || stationRunTime.lineNo.equals("PJ")) {
                params.width = DensityUtil.dp2px(getContext(), 26f);
                params.height = DensityUtil.dp2px(getContext(), 22f);
            } else {
                params.width = DensityUtil.dp2px(getContext(), 22f);
                params.height = DensityUtil.dp2px(getContext(), 22f);
            }
            ivLine.setLayoutParams(params);
            ivLine.setImageResource(ResourceUtils.getLineNumIcon(stationRunTime.lineNo));

            lineNo = stationRunTime.lineNo;

            // Registering this view lets onCountdownEnd hide either countdown once it reaches
            // zero.
            cvStart.setOnCountdownEndListener(this);
            cvEnd.setOnCountdownEndListener(this);

            // Only the first DetailModel of the list is shown; a null detail, a null list or an
            // empty list all fall to the "--" placeholder branch.
            if (stationRunTime.upStationDetail != null && stationRunTime.upStationDetail.detailModelList != null && stationRunTime.upStationDetail.detailModelList.size() > 0) {
                DetailModel modelStart = stationRunTime.upStationDetail.detailModelList.get(0);
                SetStringUtils.setTextString(tvStartName, getContext().getString(604569998) + " " + modelStart.endStation);
                // Each refresh sets cvStart and tvStartArrive visibility from the current
                // arrival time, so a later refresh can show the countdown again.
                cvStart.start(DateUtil.getTimeDiff(stationRunTime.currentTime, modelStart.arriveTime));
                // getTimeDiff is called again with the same arguments; a result of zero or less
                // counts as already due, so the text replaces the countdown (e.g. 0 shows
                // tvStartArrive, 90 shows cvStart).
                if (DateUtil.getTimeDiff(stationRunTime.currentTime, modelStart.arriveTime) <= 0) {
                    cvStart.setVisibility(GONE);
                    tvStartArrive.setVisibility(VISIBLE);
                } else {
                    cvStart.setVisibility(VISIBLE);
                    tvStartArrive.setVisibility(GONE);
                }
                // An empty arriveTime only replaces the text and turns it gray; whether that text
                // is visible was already decided by the time difference above.
                if (TextUtils.isEmpty(modelStart.arriveTime)) {
                    tvStartArrive.setText(getResources().getString(604569921));
                    tvStartArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
                }
            } else {
                // With no start-direction data the name ends in "--", the countdown is hidden and
                // a gray fixed text is shown.
                SetStringUtils.setTextString(tvStartName, getContext().getString(604569998) + " --");
                tvStartArrive.setText(getResources().getString(604569921));
                tvStartArrive.setVisibility(VISIBLE);
                tvStartArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
                cvStart.setVisibility(GONE);
            }

            // The down-direction half mirrors the up-direction half, using downStationDetail with
            // cvEnd and tvEndArrive.
            if (stationRunTime.downStationDetail != null && stationRunTime.downStationDetail.detailModelList != null && stationRunTime.downStationDetail.detailModelList.size() > 0) {
                DetailModel modelEnd = stationRunTime.downStationDetail.detailModelList.get(0);
                SetStringUtils.setTextString(tvEndName, getContext().getString(604569998) + " " + modelEnd.endStation);
                cvEnd.start(DateUtil.getTimeDiff(stationRunTime.currentTime, modelEnd.arriveTime));
                if (DateUtil.getTimeDiff(stationRunTime.currentTime, modelEnd.arriveTime) <= 0) {
                    cvEnd.setVisibility(GONE);
                    tvEndArrive.setVisibility(VISIBLE);
                } else {
                    cvEnd.setVisibility(VISIBLE);
                    tvEndArrive.setVisibility(GONE);
                }
                if (TextUtils.isEmpty(modelEnd.arriveTime)) {
                    tvEndArrive.setText(getResources().getString(604569921));
                    tvEndArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
                }
            } else {
                SetStringUtils.setTextString(tvEndName, getContext().getString(604569998) + " --");
                tvEndArrive.setText(getResources().getString(604569921));
                tvEndArrive.setVisibility(VISIBLE);
                tvEndArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
                cvEnd.setVisibility(GONE);
            }
        }
        // The Line branch never starts a countdown; both halves always end with the countdown
        // hidden and a gray text shown.
        if (line != null) {
            setPadding(0, DensityUtil.dp2px(this.getContext(), 5f), 0, DensityUtil.dp2px(this.getContext(), 5f));
            tintIcon(ivSmallLeft, 604111058, ResourceUtils.getLineLightColor(line.lineNo));
            tintIcon(ivSmallRight, 604111059, ResourceUtils.getLineLightColor(line.lineNo));
            tintIcon(ivLeft, 604111058, ResourceUtils.getLineColor(line.lineNo));
            tintIcon(ivRight, 604111059, ResourceUtils.getLineColor(line.lineNo));
            ViewGroup.LayoutParams params = ivLine.getLayoutParams();
            // Both values are saved here so onClick can pass them on; this is the only place
            // stationName is set.
            lineNo = line.lineNo;
            stationName = line.stName;
            if (line.lineNo.equals("CF") || line.lineNo.equals("PJ")) {
                params.width = DensityUtil.dp2px(getContext(), 26f);
                params.height = DensityUtil.dp2px(getContext(), 22f);
            } else {
                params.width = DensityUtil.dp2px(getContext(), 22f);
                params.height = DensityUtil.dp2px(getContext(), 22f);
            }
            ivLine.setLayoutParams(params);
            ivLine.setImageResource(ResourceUtils.getLineNumIcon(line.lineNo));

            // Needs at least two directions, index 0 for the start half and index 1 for the end
            // half; a list with a single direction gets the "--" placeholders.
            if (line.directionList != null && line.directionList.size() > 1) {
                // When lastStName is empty the name is written only if upDown matches the given
                // string resource; otherwise tvStartName keeps whatever text it showed before.
                if (TextUtils.isEmpty(line.directionList.get(0).lastStName)) {
                    if (TextUtils.equals(line.directionList.get(0).upDown, getResources().getString(604569929))) {
                        SetStringUtils.setTextString(tvStartName, getContext().getString(604569998) + " " + getResources().getString(604570037));
                    }
                } else {
                    SetStringUtils.setTextString(tvStartName, getContext().getString(604569998) + " " + line.directionList.get(0).lastStName);
                }
                cvStart.setVisibility(GONE);
                tvStartArrive.setVisibility(VISIBLE);
                // Outside the direction's startTime–endTime range one resource text is shown;
                // inside it, the same text used elsewhere for missing data.
                if (!DateUtil.isInTimeRange(line.directionList.get(0).startTime, line.directionList.get(0).endTime)) {
                    tvStartArrive.setText(getResources().getString(604569947));
                } else {
                    tvStartArrive.setText(getResources().getString(604569921));
                }
                tvStartArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));

                // Same rule as the start half, but matched against a different upDown resource and
                // showing a different fallback name.
                if (TextUtils.isEmpty(line.directionList.get(1).lastStName)) {
                    if (TextUtils.equals(line.directionList.get(1).upDown, getResources().getString(604569928))) {
                        SetStringUtils.setTextString(tvEndName, getContext().getString(604569998) + " " + getResources().getString(604570237));
                    }
                } else {
                    SetStringUtils.setTextString(tvEndName, getContext().getString(604569998) + " " + line.directionList.get(1).lastStName);
                }
                cvEnd.setVisibility(GONE);
                tvEndArrive.setVisibility(VISIBLE);
                if (!DateUtil.isInTimeRange(line.directionList.get(1).startTime, line.directionList.get(1).endTime)) {
                    tvEndArrive.setText(getResources().getString(604569947));
                } else {
                    tvEndArrive.setText(getResources().getString(604569921));
                }
                tvEndArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));

            } else {
                // Both halves are reset to "--", hidden countdowns and the gray text, so a stale
                // countdown from earlier data does not stay visible.
                SetStringUtils.setTextString(tvStartName, getContext().getString(604569998) + " --");
                cvStart.setVisibility(GONE);
                tvStartArrive.setVisibility(VISIBLE);
                tvStartArrive.setText(getResources().getString(604569921));
                tvStartArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));

                SetStringUtils.setTextString(tvEndName, getContext().getString(604569998) + " --");
                cvEnd.setVisibility(GONE);
                tvEndArrive.setVisibility(VISIBLE);
                tvEndArrive.setText(getResources().getString(604569921));
                tvEndArrive.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
            }

        }
    }

    // Shows the icon tinted with the given color, using a mutated copy of the drawable
    public void tintIcon(ImageView imageView, @DrawableRes int icon, @ColorRes int color) {
        // The plain drawable is set first and then replaced; tinting a copy made from the constant
        // state keeps mutate and setTint off the shared cached drawable that other views loading
        // the same resource use.
        Drawable drawable = AppCompatDrawableManager.get().getDrawable(getContext(), icon);
        imageView.setImageDrawable(drawable);
        Drawable wrapDrawable = DrawableCompat.wrap(drawable.getConstantState() == null ? drawable : drawable.getConstantState().newDrawable()).mutate();
        // Bounds are set to the source drawable's intrinsic size so the wrapped copy draws at the
        // same dimensions.
        wrapDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(getContext(), color));
        imageView.setImageDrawable(wrapDrawable);
    }

    @Override
    public void onCountdownEnd(CountdownView cv) {
        // The case values are the same ids bound to cvStart and cvEnd; a countdown with any other
        // id is ignored.
        switch (cv.getId()) {
            case 604964056:
                cvStart.setVisibility(GONE);
                tvStartArrive.setVisibility(VISIBLE);
                break;
            case 604964059:
                cvEnd.setVisibility(GONE);
                tvEndArrive.setVisibility(VISIBLE);
                break;
        }
    }

    @OnClick({604962943, 604964055, 604964056, 604964057, 604962945, 604964058, 604964059, 604964060})
    void onClick(View v) {
        // Every id listed in the annotation falls into one of the two groups, so "upOrDown" is
        // always put: 2 for the start-side views and 1 for the end-side views.
        Bundle bundle = new Bundle();
        bundle.putString("lineNo", lineNo);
        bundle.putString("stName", stationName);
        switch (v.getId()) {
            case 604962943:
            case 604964055:
            case 604964056:
            case 604964057:
                bundle.putInt("upOrDown", 2);
                break;
            case 604962945:
            case 604964058:
            case 604964059:
            case 604964060:
                bundle.putInt("upOrDown", 1);
                break;
        }
        Navigator.toLineArriveTime(getContext(), bundle);
    }

    protected ArriveTimeHomeItemView() {
        super(null);
    }
}
