/*
 * Singleton RxJava Function that casts each element to RoutePlaningReq and returns whatever
 * RecommendRouteAct.mapRoutePlan produces for it, as an untyped Object.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.input.RoutePlaningReq;

import io.reactivex.functions.Function;

final class RoutePlanMapper implements Function {

	

	private static final RoutePlanMapper INSTANCE = new RoutePlanMapper();

	

	private RoutePlanMapper()

	{}

	

	public static Function getInstance()

	{

		return INSTANCE;

	}

	

	@Override

	public Object apply(Object object)

	{

		return RecommendRouteAct.mapRoutePlan((RoutePlaningReq) object);

	}

}
