/*
 * Click listener bound to one RecommendRouteAct that calls showRunInfo with the clicked view on
 * each click; it holds no other state.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;

final class RunInfoClickListener implements View.OnClickListener {

	

	private final RecommendRouteAct activity;

	

	private RunInfoClickListener(RecommendRouteAct activity)

	{

		this.activity = activity;

	}

	

	public static View.OnClickListener create(RecommendRouteAct activity)

	{

		return new RunInfoClickListener(activity);

	}

	

	@Override

	public void onClick(View view)

	{

		activity.showRunInfo(view);

	}

}
