/*
 * Checks how MetroDataService reshapes RPC answers before they reach a screen. Station run-time
 * rows are merged into one entry per station name, and collection rows are grouped separately.
 * Line-detail stations get item types, a shared down station and pinyin keys, and nearby stations
 * get pinyin too. Each test queues a canned answer for one operation name, calls the service with
 * an observer that stores the success payload in result, then ticks once so the call completes
 * before asserting. setUp removes ArriveTimeStatus, so every test starts with arrival times
 * switched on.
 */
package com.app.shanghai.metro.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.enums.QueryType;
import com.app.shanghai.metro.output.NearbyStationRes;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;
import com.app.shanghai.metro.output.getLineDetailRes;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The mappers, mergers and groupers the data service puts between an answer and the screen. */
@RunWith(RobolectricTestRunner.class)
public class MetroDataServiceTest {
    /**
     * Operation names are the keys for canned answers and for the requests the rule records.
     */
    static final String RUN_TIME = "com.bangdao.metro.travel.runTime.stationRunTime.get";
    static final String DETAIL = "com.bangdao.metro.travel.station.getLineDetail.get";
    static final String NEARBY = "com.bangdao.metro.travel.station.nearbyStation.get";
    /**
     * The first and third rows share the name A, so the merge rules show: the third row has lineNo
     * 3, an empty currentTime and isCollection true. The object is left open so each test appends
     * its own tail and closing brace.
     */
    static final String ROWS = "{\"errCode\":\"9999\",\"stationRunTimeModelList\":["
            + "{\"stationName\":\"A\",\"lineNo\":\"1\",\"currentTime\":\"08:00\",\"stationRunTime\":{\"lineNo\":\"1\"}},"
            + "{\"stationName\":\"B\",\"lineNo\":\"2\",\"limited\":\"2\",\"stationRunTime\":{\"lineNo\":\"2\"}},"
            + "{\"stationName\":\"A\",\"lineNo\":\"3\",\"currentTime\":\"\",\"isCollection\":true,\"stationRunTime\":{\"lineNo\":\"3\"}}]";

    @Rule
    public AppRule app = new AppRule();

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt in setUp, so the preference state set there is the state the service sees.
     */
    MetroDataService api;
    /**
     * Written only by success callbacks. Null means no success arrived.
     */
    Object result;

    @Before
    public void setUp() {
        // The helper is set up with the context before its static remove and putString calls are
        // used below.
        SharePreferenceUtils.getInstance(context);
        SharePreferenceUtils.remove("ArriveTimeStatus");
        api = new MetroDataService(context);
    }

    @Test
    public void stationRunTimesAreGroupedByStation() {
        // Closes ROWS with no collection list.
        app.answer(RUN_TIME, ROWS + "}");
        api.fetchStationRunTime("A,B", observer());
        app.tick(1);
        assertTrue(app.request(RUN_TIME).contains("A,B"));
        Map<String, StationRunTimeModelList> groups = byName(((StationRunTimeModelRsp) result).myStationRunTimeModelList);
        StationRunTimeModelList a = groups.get("A");
        // later non-empty values win, empty ones keep the earlier value
        assertEquals("3", a.lineNo);
        // Trace for A: the first row sets currentTime to 08:00, and the third row's empty
        // currentTime leaves it. That row's lineNo 3 replaces 1, and its isCollection true is
        // kept.
        assertEquals("08:00", a.currentTime);
        assertTrue(a.isCollection);
        // Both A rows stay in stationRunTimes in answer order, so the first keeps its own 08:00.
        assertEquals(2, a.stationRunTimes.size());
        assertEquals("08:00", a.stationRunTimes.get(0).currentTime);
        assertEquals("2", groups.get("B").limited);
        // B merges with nothing. Two distinct names give two groups.
        assertEquals(2, groups.size());

        // the arrival times switched off in the settings: no call at all
        SharePreferenceUtils.putString("ArriveTimeStatus", "off");
        // Cleared so a leftover success from the first call cannot satisfy the null check.
        result = null;
        api.fetchStationRunTime("C", observer());
        app.tick(1);
        assertNull(result);
        // With arrival times off, the observable variant returns null rather than an empty stream,
        // so callers must check before subscribing.
        assertNull(api.observeStationRunTimeLatest("C"));
    }

    @Test
    public void latestRunTimesGroupStationsAndCollectionsApart() {
        // The two C rows must fold into one collection group holding both run times, kept apart
        // from the two station groups.
        app.answer(RUN_TIME, ROWS + ",\"collectionStatRunTime\":[{\"stationName\":\"C\",\"stationRunTime\":{\"lineNo\":\"9\"}},"
                + "{\"stationName\":\"C\",\"stationRunTime\":{\"lineNo\":\"8\"}}]}");
        api.observeStationRunTimeLatest("").subscribe(r -> result = r);
        app.tick(1);
        StationRunTimeModelRsp rsp = (StationRunTimeModelRsp) result;
        assertEquals(2, rsp.myStationRunTimeModelList.size());
        assertEquals(1, rsp.myCollectionStatRunTime.size());
        assertEquals(2, rsp.myCollectionStatRunTime.get(0).stationRunTimes.size());

        // Only a collection row: the station list stays null rather than empty. A row without
        // stationRunTime still gets an empty, non-null list.
        app.answer(RUN_TIME, "{\"errCode\":\"9999\",\"collectionStatRunTime\":[{\"stationName\":\"D\"}]}");
        api.fetchStationRunTimeLatest("", observer());
        app.tick(1);
        rsp = (StationRunTimeModelRsp) result;
        assertNull(rsp.myStationRunTimeModelList);
        assertEquals("D", rsp.myCollectionStatRunTime.get(0).stationName);
        assertTrue(rsp.myCollectionStatRunTime.get(0).stationRunTimes.isEmpty());

        // The canned answer still carries D's collection row, but the non-Latest call leaves the
        // collection list null.
        api.observeStationRunTime("D").subscribe(r -> result = r);
        app.tick(1);
        assertNull(((StationRunTimeModelRsp) result).myCollectionStatRunTime);
    }

    @Test
    public void lineDetailMarksTheBranchStationsAndAddsPinyin() {
        // The station numbers are chosen so the branch handling marks them. The first three rows
        // get types 1, 2 and 3, the fourth is its own down station, and the last keeps type 0.
        app.answer(DETAIL, "{\"errCode\":\"9999\",\"stationList\":[{\"stNo\":\"1134\",\"stName\":\"花桥\"},"
                + "{\"stNo\":\"1120\",\"stName\":\"嘉定新城\"},{\"stNo\":\"1133\",\"stName\":\"光明路\"},"
                + "{\"stNo\":\"1117\",\"stName\":\"马陆\"},{\"stNo\":\"1101\",\"stName\":\"迪士尼\"}]}");
        // RpcSubscriber needs only a context, not a BaseView. Business errors are ignored here.
        api.fetchLineDetail("11", new RpcSubscriber<getLineDetailRes>(context) {
            protected void onBusinessError(String code, String msg) {
            }

            protected void onBusinessSuccess(getLineDetailRes response) {
                result = response;
            }
        });
        app.tick(1);
        List<Station> stations = ((getLineDetailRes) result).stationList;
        assertEquals(1, stations.get(0).itemType);
        assertEquals(2, stations.get(1).itemType);
        // downStation is the very object from the list, so checks use identity.
        assertSame(stations.get(2), stations.get(1).downStation);
        assertEquals(3, stations.get(2).itemType);
        assertSame(stations.get(3), stations.get(3).downStation);
        assertEquals(0, stations.get(4).itemType);
        // Pinyin is upper case without separators, and firstLetter is its first character, as D
        // for the last station shows.
        assertEquals("JIADINGXINCHENG", stations.get(1).pinyin);
        assertEquals("D", stations.get(4).firstLetter);
    }

    @Test
    public void nearbyStationsGetTheirPinyinKeys() {
        app.answer(NEARBY, "{\"errCode\":\"9999\",\"stList\":[{\"stName\":\"人民广场\"},{\"stName\":\"陆家嘴\"}]}");
        // A ViewRpcObserver delivers only through a view that reports itself alive.
        api.fetchNearbyStations("021", QueryType.all, new ViewRpcObserver<NearbyStationRes>(view()) {
            protected void onBusinessError(String code, String msg) {
            }

            protected void onBusinessSuccess(NearbyStationRes response) {
                result = response;
            }
        });
        app.tick(1);
        List<Station> stations = ((NearbyStationRes) result).stList;
        assertEquals("RENMINGUANGCHANG", stations.get(0).pinyin);
        assertEquals("L", stations.get(1).firstLetter);
    }

    /**
     * A fresh observer per call that records only successes. A business error leaves result
     * untouched.
     */
    private ViewRpcObserver<StationRunTimeModelRsp> observer() {
        return new ViewRpcObserver<StationRunTimeModelRsp>(view()) {
            protected void onBusinessError(String code, String msg) {
            }

            protected void onBusinessSuccess(StationRunTimeModelRsp response) {
                result = response;
            }
        };
    }

    /**
     * A duplicate stationName would overwrite an earlier entry, so map size counts distinct names,
     * not list entries.
     */
    private static Map<String, StationRunTimeModelList> byName(List<StationRunTimeModelList> list) {
        Map<String, StationRunTimeModelList> map = new HashMap<>();
        for (StationRunTimeModelList item : list) {
            map.put(item.stationName, item);
        }
        return map;
    }

    /**
     * A stub whose isDestory is always false, so observers keep delivering. Every display call
     * does nothing.
     */
    private BaseView view() {
        return new BaseView() {
            public void showMsg(String text) {
            }

            public void showToast2(String text) {
            }

            public Context context() {
                return context;
            }

            public Boolean isDestory() {
                return false;
            }

            public void showLoading() {
            }

            public void showLoading(boolean isNetError) {
            }

            public void hideLoading() {
            }
        };
    }
}
