/*
 * Binds each Transit route option into a list row for RecommendRouteAct. For every row it sets
 * badge visibility, duration, cost, walking distance and notices, and asks the presenter to load
 * run times for the first bus line. It reads the activity's transitList and presenter, so both
 * must be set before rows are bound. The notice block is built from de-duplicated remarks, starts
 * collapsed, and expands through ToggleClickListener.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Busline;
import com.app.shanghai.metro.output.Segment;
import com.app.shanghai.metro.output.Transit;
import com.app.shanghai.metro.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class TransitAdapter extends BaseQuickAdapter<Transit, BaseViewHolder> {

    final RecommendRouteAct activity;

    TransitAdapter(RecommendRouteAct activity, int layoutResId, List<Transit> data) {
        super(layoutResId, data);
        this.activity = activity;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Transit transit) {
        this.bindTransit(holder, transit);
    }

    protected void bindTransit(final BaseViewHolder helper, Transit transit) {
        LinearLayout busLinesView = helper.getView(R.id.line_group);
        int index = helper.getLayoutPosition();
        // Hides divider2 on the row whose layout position equals the list size, e.g. position 3
        // when transitList holds 3 items.
        if (index == this.activity.transitList.size()) {
            helper.setVisible(R.id.divider2, false);
        } else {
            helper.setVisible(R.id.divider2, true);
        }
        if (!TextUtils.isEmpty(transit.transitPoint)) {
            // These are substring checks, so a transitPoint containing both "minTime" and
            // "minWalk" shows both badges.
            if (transit.transitPoint.contains("minTime")) {
                helper.setVisible(R.id.minTime, true);
            } else {
                helper.setVisible(R.id.minTime, false);
            }
            if (transit.transitPoint.contains("minWalk")) {
                helper.setVisible(R.id.minWalk, true);
            } else {
                helper.setVisible(R.id.minWalk, false);
            }
        } else {
            helper.setVisible(R.id.minTime, false);
            helper.setVisible(R.id.minWalk, false);
        }

        List<Segment> segList = transit.segmentList;
        // Run times are requested only for the first segment's first bus line; a row with no
        // segments or no bus lines skips the request.
        if (segList != null && segList.size() > 0) {
            Segment segment = segList.get(0);
            List<Busline> lines = segment.buslineList;
            if (lines != null && lines.size() > 0) {
                Busline busline = lines.get(0);
                this.activity.presenter.loadRunTime(busLinesView, mContext, busline.departureStop, busline.lastStName, busline.lineNo);
            }
        }

        helper.setText(R.id.title, StringUtils.stationName(transit.transitInfo));
        helper.setText(R.id.itemmsg1, DateUtil.formatDuration(transit.duration));
        // A cost of "[]" or empty hides the cost text and divider1; any other value is parsed with
        // Float.valueOf, so a non-numeric cost throws NumberFormatException.
        if (!transit.cost.equals("[]") && !TextUtils.isEmpty(transit.cost)) {
            helper.setVisible(R.id.itemmsg2, true);
            helper.setVisible(R.id.divider1, true);
            helper.setText(R.id.itemmsg2, this.activity.getString(R.string.meter_money, Float.valueOf(transit.cost)));
        } else {
            helper.setVisible(R.id.itemmsg2, false);
            helper.setVisible(R.id.divider1, false);
        }
        // This runs after the cost branch, so divider1's final visibility depends only on whether
        // walkingDistance is "[]".
        if (transit.walkingDistance.equals("[]")) {
            helper.setVisible(R.id.storage_title, false);
            helper.setVisible(R.id.divider1, false);
        } else {
            helper.setVisible(R.id.storage_title, true);
            helper.setVisible(R.id.divider1, true);
            helper.setText(R.id.storage_title, this.activity.getString(R.string.distance_text, Double.parseDouble(transit.walkingDistance)));
        }
        TextView tv_notice = helper.getView(R.id.notice_name);
        LinearLayout notice_parent_view = helper.getView(R.id.notice_parent_view);
        ToggleButton toggleBtn = helper.getView(R.id.togglebtn);
        // Each bind starts the notice text collapsed to one line.
        tv_notice.setLines(1);

        // A click anywhere in the notice area toggles the expansion through the row's
        // ToggleButton.
        helper.getView(R.id.notice_parent_view).setOnClickListener(ToggleClickListener.create(toggleBtn, tv_notice));

        // The notice block is hidden when there are no notices and missed is not "1"; otherwise
        // the text is built below.
        if ((transit.noticeList == null || transit.noticeList.size() <= 0) && !transit.missed.equals("1")) {//没通告，隐藏
            helper.setVisible(R.id.notice_parent_view, false);
            helper.setVisible(R.id.notice_img, false);
        } else {//线路通告
            String noticeName = "";
            // The HashSet drops duplicate remarks, so the joined text follows the set's iteration
            // order, not noticeList order.
            Set set = new HashSet();
            //去重复通告信息
            if (transit.noticeList != null && transit.noticeList.size() > 0) {
                for (int i = 0; i < transit.noticeList.size(); i++) {
                    if (!TextUtils.isEmpty(transit.noticeList.get(i).remark)) {
                        set.add(transit.noticeList.get(i).remark);
                    }
                }


                List list = new ArrayList(set);


                // Remarks are joined with newlines and no trailing newline, e.g. two distinct
                // remarks "A" and "B" give "A\nB" or "B\nA".
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty((CharSequence) list.get(i))) {
                        if (i < list.size() - 1) {
                            noticeName += (String) (list.get(i) + "\n");
                        } else {
                            noticeName += (String) (list.get(i));
                        }
                    }

                }
            }
            // With missed set to "1" and no notices, or only whitespace remarks, the trimmed text
            // is empty and the block stays hidden; it is shown only when at least one non-blank
            // remark exists.
            if (TextUtils.isEmpty(noticeName.trim())) {
                helper.setVisible(R.id.notice_parent_view, false);
                helper.setVisible(R.id.notice_img, false);
            } else {
                helper.setText(R.id.notice_name, noticeName);
                helper.setVisible(R.id.notice_parent_view, true);
                helper.setVisible(R.id.notice_img, true);
                notice_parent_view.setVisibility(View.VISIBLE);
            }

        }


    }
}
