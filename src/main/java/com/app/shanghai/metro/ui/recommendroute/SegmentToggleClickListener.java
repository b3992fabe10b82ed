/*
 * Passes a click to RecommendRouteDetailAdapter.toggleDetail together with the layout, view
 * holder, Segment and ToggleButton fixed at creation and the clicked view. Only the static create
 * method can build it, since the constructor is private, and each call returns a separate
 * instance.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.app.shanghai.metro.output.Segment;
import com.chad.library.adapter.base.BaseViewHolder;

final class SegmentToggleClickListener implements android.view.View.OnClickListener {

    private final RecommendRouteDetailAdapter adapter;
    private final LinearLayout layout;
    private final BaseViewHolder holder;
    private final Segment segment;
    private final ToggleButton toggleButton;

    private SegmentToggleClickListener(RecommendRouteDetailAdapter adapter, LinearLayout layout, BaseViewHolder holder, Segment segment, ToggleButton toggleButton) {
        this.adapter = adapter;
        this.layout = layout;
        this.holder = holder;
        this.segment = segment;
        this.toggleButton = toggleButton;
    }

    public static View.OnClickListener create(RecommendRouteDetailAdapter adapter, LinearLayout layout, BaseViewHolder holder, Segment segment, ToggleButton toggleButton) {
        return new SegmentToggleClickListener(adapter, layout, holder, segment, toggleButton);
    }

    @Override
    public void onClick(View view) {
        // Arguments go in field order with the clicked view last; the listener holds no state
        // beyond these references.
        this.adapter.toggleDetail(this.layout, this.holder, this.segment, this.toggleButton, view);
    }
}
