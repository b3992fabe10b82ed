/*
 * Plans a trip from 人民广场 to 徐家汇 through TripActivity. Each field's click starts a point picker,
 * and the pick comes back as a Payloads.SearchRequest posted on the default EventBus. Planning
 * starts RecommendRouteAct, whose listener methods are then called directly with hand-built amap
 * results in place of network answers. Tapping a route starts RecommendRouteDetailAct, where
 * saving and reminders post COLLECT. Tests that need a signed-in user save a token and log out in
 * finally, because the user info is shared across tests. SearchRouteActivityTest also uses
 * metroRoute, so changing it affects both files.
 */
package com.app.shanghai.metro.ui.recommendroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.app.shanghai.metro.AppRule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.SearchPointBean;
import com.app.shanghai.metro.input.RoutePlaningReq;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.line.LineListActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Trip planning from the trip tab's shortcut: pick start and end, plan, and the bus route search's
 * answer (amap's RouteSearch, which calls its listener) is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class TripPlanningTest {
    /**
     * Saving a route and setting a reminder both post to COLLECT. COLLECTS feeds the collected
     * stations that the trip screen's shortcuts use.
     */
    static final String COLLECT = "com.bangdao.metro.travel.collection.collectLine2.post";
    static final String COLLECTS = "com.bangdao.metro.travel.collection.getCollectionList.get";
    @Rule
    public AppRule app = new AppRule();

    TripActivity openTrip() {
        return Screens.open(TripActivity.class, Navigator::toTripNav);
    }

    /**
     * Clicks the field, checks that a picker screen was started, then answers it over the EventBus
     * instead of running that screen. The position is longitude,latitude, and "0002" and false are
     * passed as they stand.
     */
    void pick(TripActivity trip, int field, String name, String position) {
        trip.onViewClicked(trip.findViewById(field));
        assertNotNull(shadowOf(trip).getNextStartedActivity());
        EventBus.getDefault().post(new Payloads.SearchRequest(new SearchPointBean(name, position), "0002", false));
    }

    /**
     * Picks both points, presses plan, checks that the route list screen was the one started, and
     * builds it from that intent. The planned names and points reach it only through this intent.
     */
    RecommendRouteAct planFromPeopleSquareToXujiahui() {
        TripActivity trip = openTrip();
        pick(trip, R.id.tv_start_pos, "人民广场", "121.475,31.232");
        pick(trip, R.id.tv_end_pos, "徐家汇", "121.437,31.195");
        trip.onViewClicked(trip.findViewById(R.id.trip_path_plan));
        Intent routes = shadowOf(trip).getNextStartedActivity();
        assertEquals(RecommendRouteAct.class.getName(), routes.getComponent().getClassName());
        return Robolectric.buildActivity(RecommendRouteAct.class, routes).setup().get();
    }

    static BusRouteResult metroRoute() {
        RouteBusLineItem line = new RouteBusLineItem();
        line.setBusLineName("地铁1号线(富锦路--莘庄)");
        line.setBusLineType("地铁线路");
        BusStationItem from = new BusStationItem();
        from.setBusStationName("人民广场");
        BusStationItem to = new BusStationItem();
        to.setBusStationName("徐家汇");
        line.setDepartureBusStation(from);
        line.setArrivalBusStation(to);
        line.setPassStations(new ArrayList<>());
        BusStep step = new BusStep();
        step.setBusLines(Collections.singletonList(line));
        BusPath path = new BusPath();
        path.setSteps(Collections.singletonList(step));
        path.setDuration(1200);
        path.setCost(4);
        BusRouteResult result = new BusRouteResult();
        result.setPaths(new ArrayList<>(Collections.singletonList(path)));
        return result;
    }

    @Test
    public void plansTheTripAndListsTheMetroRoutes() {
        RecommendRouteAct routes = planFromPeopleSquareToXujiahui();
        // The route screen shows the picked names, carried through the plan intent.
        assertEquals("人民广场", routes.mTvStartPos.getText().toString());
        assertEquals("徐家汇", routes.mTvEndPos.getText().toString());

        // The looper is not idled, so amap's own answer to the search started on opening (no
        // network here) can't replace this one.
        routes.onBusRouteSearched(metroRoute(), 1000);
        List<String> texts = Screens.texts(routes);
        // The list shows the line name cut to 地铁1号线, without the bracketed termini; contains on
        // the text list needs an exact match.
        assertTrue(texts.toString(), texts.contains("地铁1号线"));

        ((RecyclerView) routes.findViewById(R.id.mRecyclerView)).getChildAt(0).performClick();
        // The first child is the only route, so the detail must carry the planned end name and the
        // start point.
        Intent detail = shadowOf(routes).getNextStartedActivity();
        assertEquals(RecommendRouteDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("徐家汇", detail.getStringExtra("EndPos"));
        assertEquals("121.475,31.232", detail.getStringExtra("StartPoint"));
        RecommendRouteDetailAct shown = Robolectric.buildActivity(RecommendRouteDetailAct.class, detail).setup().get();
        texts = Screens.texts(shown);
        // The detail names the line towards its last terminus, 莘庄, and ends with a walk to the
        // arrival station.
        assertTrue(texts.toString(), texts.contains("地铁1号线 to 莘庄"));
        assertTrue(texts.contains("Walk to 徐家汇"));
    }

    @Test
    public void routesAndTheirDetailShowTheirValuesNotTemplates() {
        // Two routes, each with a 300 m, 240 s walk on its first step and a 300 m path walk. This
        // gives the list a minimum-walk label and gives the detail a transfer piece to format.
        BusRouteResult result = metroRoute();
        result.getPaths().add(metroRoute().getPaths().get(0));
        for (BusPath path : result.getPaths()) {
            RouteBusWalkItem walk = new RouteBusWalkItem();
            walk.setDistance(300);
            walk.setDuration(240);
            path.getSteps().get(0).setWalk(walk);
            path.setWalkDistance(300);
        }
        RecommendRouteAct routes = planFromPeopleSquareToXujiahui();
        routes.onBusRouteSearched(result, 1000);
        List<String> texts = Screens.texts(routes);
        // No % left in any text means every format string got its arguments.
        assertFalse(texts.toString(), texts.toString().contains("%"));
        assertTrue(texts.toString(), texts.contains(routes.getString(R.string.route_min_walk)));
        ((RecyclerView) routes.findViewById(R.id.mRecyclerView)).getChildAt(0).performClick();
        texts = Screens.texts(Screens.started(routes, RecommendRouteDetailAct.class));
        assertFalse(texts.toString(), texts.toString().contains("%"));
        // detail_station_transfer_piece, formatted with "300.0" and an empty second argument, must
        // appear, so the 300 m walk is written as 300.0.
        assertTrue(texts.toString(), texts.toString().contains(routes.getString(R.string.detail_station_transfer_piece, "300.0", "")));
    }

    @Test
    public void eachNavigationAppNamedIsTheOneItOpens() {
        RecommendRouteAct routes = planFromPeopleSquareToXujiahui();
        // One 800 m, 600 s walk is delivered through onWalkRouteSearched before the walk view is
        // tapped.
        WalkPath walk = new WalkPath();
        walk.setDistance(800);
        walk.setDuration(600);
        WalkRouteResult result = new WalkRouteResult();
        result.setPaths(new ArrayList<>(Collections.singletonList(walk)));
        routes.onWalkRouteSearched(result, 1000);
        // Options 1 and 2 of the navigation dialog are checked, and the dialog is opened anew for
        // each; position 0 is not checked. The label of each option must appear in the toast that
        // follows its click.
        for (int i = 1; i <= 2; i++) {
            LineListActivityTest.tap(routes.mPullToRefresh.getWalkView());
            ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
            String label = LineListActivityTest.texts(options.getAdapter().getView(i, null, options)).get(0);
            options.performItemClick(null, i, i);
            String toast = ShadowToast.getTextOfLatestToast();
            assertTrue(label + " / " + toast, toast.contains(label));
        }
    }

    /**
     * Follows the same opening as the first test and ends on the detail screen of the only route.
     */
    RecommendRouteDetailAct openDetail() {
        RecommendRouteAct routes = planFromPeopleSquareToXujiahui();
        // The looper is not idled, so amap's own answer to the search started on opening (no
        // network here) can't replace this one.
        routes.onBusRouteSearched(metroRoute(), 1000);
        Screens.texts(routes);
        ((RecyclerView) routes.findViewById(R.id.mRecyclerView)).getChildAt(0).performClick();
        return Screens.started(routes, RecommendRouteDetailAct.class);
    }

    @Test
    public void aSignedInUserSavesTheRouteWithItsSettings() {
        // A saved token counts as signed in here, and the finally block logs out so later tests
        // start signed out.
        AppUserInfoUitl.getInstance().saveAuthToken("tok");
        try {
            app.answer(COLLECT, "{\"errCode\":\"9999\"}");
            RecommendRouteDetailAct detail = openDetail();
            TextView save = detail.findViewById(R.id.tv_set_error);
            // The save action is on tv_set_error, whose text must be title_collect_detail.
            assertEquals("the button that saves the route says so", detail.getString(R.string.title_collect_detail), save.getText().toString());
            detail.onClick(save);
            app.tick(1);
            String request = app.request(COLLECT);
            // The save request names the route as start , end, with spaces around the comma, and
            // includes the line name.
            assertTrue(request, request.contains("人民广场 , 徐家汇"));
            assertTrue(request.contains("地铁1号线"));
            assertNotNull(ShadowToast.getTextOfLatestToast());
        } finally {
            AppUserInfoUitl.getInstance().loginOut();
        }
    }

    @Test
    public void aSignedInUserSetsAReminderWithTheChosenTime() {
        AppUserInfoUitl.getInstance().saveAuthToken("tok");
        try {
            app.answer(COLLECT, "{\"errCode\":\"9999\"}");
            RecommendRouteDetailAct detail = openDetail();
            LineListActivityTest.tap(detail.findViewById(R.id.tv_set_warn));
            Dialog picker = ShadowDialog.getLatestDialog();
            List<String> shown = LineListActivityTest.texts(picker.getWindow().getDecorView());
            // The picker must show exactly one confirm text, counted over every text in its
            // window.
            assertEquals(shown.toString(), 1, Collections.frequency(shown, detail.getString(R.string.confirm)));
            LineListActivityTest.tap(picker.findViewById(R.id.tv_picker_commit));
            app.tick(1);
            String request = app.request(COLLECT);
            // The reminder goes to the same COLLECT service, names the route as start → end and
            // sets isReminder to 1; the picker is closed after commit.
            assertTrue(request, request.contains("人民广场 → 徐家汇"));
            assertTrue(request, request.contains("\"isReminder\":\"1\""));
            assertFalse(picker.isShowing());
        } finally {
            AppUserInfoUitl.getInstance().loginOut();
        }
    }

    @Test
    public void savingTheRouteFailsWithTheServersMessage() {
        AppUserInfoUitl.getInstance().saveAuthToken("tok");
        try {
            // A failing COLLECT answer with code 1002 and a message; the toast must show that
            // message.
            app.error(COLLECT, 1002, "收藏失败");
            RecommendRouteDetailAct detail = openDetail();
            detail.onClick(detail.findViewById(R.id.tv_set_error));
            app.tick(1);
            assertTrue(ShadowToast.showedToast("收藏失败"));
        } finally {
            AppUserInfoUitl.getInstance().loginOut();
        }
    }

    @Test
    public void savingTheRouteSignedOutAsksToSignIn() {
        RecommendRouteDetailAct detail = openDetail();
        detail.onClick(detail.findViewById(R.id.tv_set_error));
        // Signed out, no COLLECT call is made, and another screen is started instead.
        assertNull(app.request(COLLECT));
        assertNotNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theStartShortcutPlansFromTheCollectedStartStation() {
        AppUserInfoUitl.getInstance().saveAuthToken("tok");
        try {
            // One collected station with collectFlag 01. The tick after opening lets the trip
            // screen load the collection list before the shortcut is clicked.
            app.answer(COLLECTS, "{\"errCode\":\"9999\",\"stationCollectList\":["
                    + "{\"collectFlag\":\"01\",\"collectName\":\"张江家园\",\"location\":\"121.59,31.20\"}]}");
            TripActivity trip = openTrip();
            app.tick(1);
            trip.onViewClicked(trip.findViewById(R.id.view_start_collect));
            // The started plan carries the collected name and location as its origin.
            RoutePlaningReq plan = Navigator.getRoutePlaningReq(shadowOf(trip).getNextStartedActivity());
            assertEquals("张江家园", plan.originName);
            assertEquals("121.59,31.20", plan.origin);
        } finally {
            AppUserInfoUitl.getInstance().loginOut();
        }
    }

    @Test
    public void aMissingPointIsRefused() {
        TripActivity trip = openTrip();
        // Only the start is picked, so planning is refused with the start-or-end toast.
        pick(trip, R.id.tv_start_pos, "人民广场", "121.475,31.232");
        trip.onViewClicked(trip.findViewById(R.id.trip_path_plan));
        assertEquals(trip.getString(R.string.trip_query_start_or_end_no_null), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedSearchShowsTheMapServicesMessage() {
        RecommendRouteAct routes = planFromPeopleSquareToXujiahui();
        // A null result with code 1802 toasts the map service's message for that code.
        routes.onBusRouteSearched(null, 1802);
        assertTrue(ShadowToast.showedToast("网络超时，请稍后重试"));
    }

    @Test
    public void noMetroRouteLeavesTheListEmpty() {
        RecommendRouteAct routes = planFromPeopleSquareToXujiahui();
        // An empty path list leaves the adapter's data empty instead of failing.
        BusRouteResult none = new BusRouteResult();
        none.setPaths(new ArrayList<>());
        routes.onBusRouteSearched(none, 1000);
        assertEquals(0, ((BaseQuickAdapter) ((RecyclerView) routes.findViewById(R.id.mRecyclerView)).getAdapter()).getData().size());
    }
}
