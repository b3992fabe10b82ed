package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.app.shanghai.metro.output.Segment;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Click handler that passes the captured adapter, layout, holder, segment and toggle button, plus
 * the clicked view, to the adapter's toggleDetail.
 */
final class SegmentToggleClickListener implements android.view.View.OnClickListener {

    private final RecommendRouteDetailAdapter xx;
    private final LinearLayout xxx;
    private final BaseViewHolder xxxx;
    private final Segment xxxxx;
    private final ToggleButton xxxxxx;

    private SegmentToggleClickListener(RecommendRouteDetailAdapter adapter, LinearLayout layout, BaseViewHolder holder, Segment segment, ToggleButton toggleButton) {
        this.xx = adapter;
        this.xxx = layout;
        this.xxxx = holder;
        this.xxxxx = segment;
        this.xxxxxx = toggleButton;
    }

    /**
     * The values are fixed when the listener is made, so a rebound holder needs a fresh listener
     * to act on its new segment.
     */
    public static View.OnClickListener create(RecommendRouteDetailAdapter adapter, LinearLayout layout, BaseViewHolder holder, Segment segment, ToggleButton toggleButton) {
        return new SegmentToggleClickListener(adapter, layout, holder, segment, toggleButton);
    }

    @Override
    public void onClick(View view) {
        this.xx.toggleDetail(this.xxx, this.xxxx, this.xxxxx, this.xxxxxx, view);
    }
}
