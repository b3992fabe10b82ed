/*
 * Click listener that routes each click on its view to RecommendRouteAct.navigateToDestination,
 * passing the clicked view. Each instance holds a reference to one activity.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;

final class NavigateClickListener implements View.OnClickListener {

	

	private final RecommendRouteAct activity;

	

	private NavigateClickListener(RecommendRouteAct activity)

	{

		this.activity = activity;

	}

	

	public static View.OnClickListener create(RecommendRouteAct activity)

	{

		return new NavigateClickListener(activity);

	}

	

	@Override

	public void onClick(View view)

	{

		activity.navigateToDestination(view);

	}

}
