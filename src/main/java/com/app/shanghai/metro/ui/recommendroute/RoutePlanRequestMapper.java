/*
 * Singleton mapper over RoutePlaningReq with the same shape as RoutePlanMapper, but it delegates
 * to mapRoutePlanRequest. Swapping the two changes which activity method handles each request.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.input.RoutePlaningReq;

import io.reactivex.functions.Function;

final class RoutePlanRequestMapper implements Function {

	

	private static final RoutePlanRequestMapper INSTANCE = new RoutePlanRequestMapper();

	

	private RoutePlanRequestMapper()

	{}

	

	public static Function getInstance()

	{

		return INSTANCE;

	}

	

	@Override

	public Object apply(Object object)

	{

		return RecommendRouteAct.mapRoutePlanRequest((RoutePlaningReq) object);

	}

}
