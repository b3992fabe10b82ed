/*
 * Singleton RxJava Function that maps each station-name string through
 * RecommendRouteAct.mapStationName and emits the result.
 */
package com.app.shanghai.metro.ui.recommendroute;

import io.reactivex.functions.Function;

final class StringMapper implements Function {

	private static final StringMapper INSTANCE = new StringMapper();

	

	private StringMapper()

	{}

	

	public static Function getInstance()

	{

		return INSTANCE;

	}

	

	@Override

	public Object apply(Object object)

	{

		return RecommendRouteAct.mapStationName((String) object);

	}

}
