/*
 * Click listener that pairs one TInfo with a RecommendRouteAct. A click passes the TInfo fixed in
 * create, plus the clicked view, to onInfoClick, so showing several TInfo objects needs one
 * listener per object.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;

import com.app.shanghai.metro.output.TInfo;

final class TInfoClickListener implements View.OnClickListener {

	

	private final RecommendRouteAct activity;

	

	private final TInfo info;

	

	private TInfoClickListener(RecommendRouteAct activity, TInfo info)

	{

		this.activity = activity;

		this.info = info;

	}

	

	public static View.OnClickListener create(RecommendRouteAct activity, TInfo info)

	{

		return new TInfoClickListener(activity, info);

	}

	

	@Override

	public void onClick(View view)

	{

		activity.onInfoClick(info, view);

	}

}
