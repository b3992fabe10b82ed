/*
 * Forwards a click to RecommendRouteDetailAdapter.expandDetail with the layout, view holder,
 * Segment and ToggleButton captured when the listener was made, plus the clicked view. The
 * constructor is private, so instances come only from create, which returns the plain
 * OnClickListener type.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.app.shanghai.metro.output.Segment;
import com.chad.library.adapter.base.BaseViewHolder;

//扩展路径的总的点击事件。
final class SegmentSelectClickListener implements android.view.View.OnClickListener {

    /**
     * The adapter whose expandDetail does the work; the four fields after it are passed to that
     * method in declaration order.
     */
    private final RecommendRouteDetailAdapter muqian;
    private final LinearLayout hualie;
    private final BaseViewHolder meiguan;
    private final Segment woshiniba;
    private final ToggleButton qingibos;

    private SegmentSelectClickListener(RecommendRouteDetailAdapter adapter, LinearLayout layout, BaseViewHolder holder, Segment segment, ToggleButton toggleButton) {
        this.muqian = adapter;
        this.hualie = layout;
        this.meiguan = holder;
        this.woshiniba = segment;
        this.qingibos = toggleButton;
    }

    /**
     * Returns a new listener on every call, so each row keeps its own captured values.
     */
    public static android.view.View.OnClickListener create(RecommendRouteDetailAdapter adapter, LinearLayout layout, BaseViewHolder holder, Segment segment, ToggleButton toggleButton) {
        return new SegmentSelectClickListener(adapter, layout, holder, segment, toggleButton);
    }

    @Override
    public void onClick(View view) {
        this.muqian.expandDetail(this.hualie, this.meiguan, this.woshiniba, this.qingibos, view);
    }
}
