/*
 * Connects a BaseQuickAdapter list to RecommendRouteAct. Each item tap is forwarded with the
 * adapter, the tapped item view and its adapter position, which leaves looking up the tapped item
 * to onRouteItemClick.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class RouteItemClickListener implements BaseQuickAdapter.OnItemClickListener {

	

	private final RecommendRouteAct activity;

	

	private RouteItemClickListener(RecommendRouteAct activity)

	{

		this.activity = activity;

	}

	

	public static BaseQuickAdapter.OnItemClickListener create(RecommendRouteAct activity)

	{

		return new RouteItemClickListener(activity);

	}

	

	@Override

	 public void onItemClick(BaseQuickAdapter adapter, View view, int position)

	{

		activity.onRouteItemClick(adapter, view, position);

	}

}
