/*
 * Singleton RxJava Predicate that keeps a station-name string only when
 * RecommendRouteAct.isValidStationName accepts it; elements of other types fail the cast.
 */
package com.app.shanghai.metro.ui.recommendroute;

import io.reactivex.functions.Predicate;

final class StationNameFilter implements Predicate {

	

	private static final StationNameFilter INSTANCE = new StationNameFilter();

	

	private StationNameFilter()

	{}

	

	public static Predicate getInstance()

	{

		return INSTANCE;

	}

	

	@Override

	public boolean test(Object object)

	{

		return RecommendRouteAct.isValidStationName((String) object);

	}

}
