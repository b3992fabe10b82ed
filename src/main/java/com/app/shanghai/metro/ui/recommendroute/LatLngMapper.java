/*
 * Stateless singleton RxJava Function that maps each LatLng in a stream through
 * RecommendRouteAct.mapLatLng; any input that is not a LatLng fails the cast.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.amap.api.maps.model.LatLng;

import io.reactivex.functions.Function;

final class LatLngMapper implements Function {

	

	private static final LatLngMapper INSTANCE = new LatLngMapper();

	

	private LatLngMapper()

	{}

	

	public static Function getInstance()

	{

		return INSTANCE;

	}

	

	@Override

	public Object apply(Object object)

	{

		return RecommendRouteAct.mapLatLng((LatLng) object);

	}

}
