/*
 * Each load method starts one service request through a callback object that holds this presenter
 * and writes the reply to the view. requestStations and the beacon request pass their subscription
 * to addDisposable; the others do not. lineNo is set by loadLineStations and read by both the
 * station and the train requests, so it must run before loadTrainRunTime. The run-time poll uses
 * the shared TimeCountUtil timer, which loadStationTimes restarts and detachView cancels. The
 * location path runs LocationHelper, then onLocation, then the nearby-stations request.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.enums.QueryType;
import com.app.shanghai.metro.input.DeviceDesc;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.service.LocationHelper;
import com.app.shanghai.metro.utils.TimeCountUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads what the arrival-reminding screen shows: the line's stations, train positions on the
 * line, the current station's run times (polled every 20 s) and first/last trains, line notices,
 * the station nearest to the user, and the train found by a Bluetooth beacon scan.
 */
public class ArrivalRemindingPresenter extends ArrivalRemindingContract.Presenter {
    /**
     * Set by loadLineStations. Until then it is null, and requestStations and requestTrainDetail
     * send a null line.
     */
    MetroDataService service;
    String lineNo;

    public ArrivalRemindingPresenter(MetroDataService service) {
        this.service = service;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Notices of every line; the view keeps those of its own line.
     */
    void loadInitialData() {
        requestNotices("");
    }

    void loadLineStations(String lineNo) {
        this.lineNo = lineNo;
        requestStations();
    }

    /**
     * First and last trains of the station, then its run times.
     */
    void loadStationRunTimes(String stationName) {
        loadStationInfo(stationName);
        loadStationTimes(stationName);
    }

    void loadStationInfo(String stationName) {
        requestStationBase(stationName);
    }

    /**
     * Polls the station's run times; a new station replaces the running poll.
     */
    void loadStationTimes(String stationName) {
        RefreshTickListener tick = new RefreshTickListener(this, stationName);
        // The first tick runs at once with 0, so the screen fills without waiting a full period.
        // The old timer is cancelled only after that, and the new interval then takes over every
        // 20 s.
        tick.doNext(0);
        TimeCountUtil.cancel();
        TimeCountUtil.interval(20, tick);
    }

    /**
     * Train positions of the whole line; the station only decides which of them the view collects.
     */
    void loadTrainRunTime(String stationName) {
        requestTrainDetail(lineNo);
    }

    /**
     * Finds the user's position; the nearby stations come back through showError, whose text the
     * view searches for a station of the line.
     */
    void locateStation() {
        new LocationHelper().requestLocation(view.context(), new LocateStationListener(this));
    }

    void onLocation(AMapLocation location) {
        if (view == null) {
            return;
        }
        // A failed fix hands showError the same empty text as finding no nearby station, so the
        // view falls back to its default station either way.
        if (location == null || location.getErrorCode() != 0) {
            view.showError("");
            return;
        }
        // LatLonPoint takes latitude first; requestPosition later reverses the order for the
        // query.
        requestPosition(new LatLonPoint(location.getLatitude(), location.getLongitude()));
    }

    /**
     * On the loop line the list keeps its two end placeholders; the stations between them change
     * order, so the ring runs the other way.
     */
    void switchLoopDirection(ArrayList<Station> stations, int switchCount) {
        // Fewer than three entries leave nothing between the placeholders, so the list is left as
        // is. Example: [A, s1, s2, s3, B] becomes [A, s3, s2, s1, B]. subList is a view of the
        // list, so reversing it reorders the caller's list in place.
        if (stations == null || stations.size() < 3) {
            return;
        }
        List<Station> ring = stations.subList(1, stations.size() - 1);
        Collections.reverse(ring);
    }

    void requestPosition(List<DeviceDesc> devices) {
        addDisposable(service.fetchPosition(devices, new PositionCallback(this, view.context())));
    }

    @Override
    void requestPosition(LatLonPoint latLonPoint) {
        // Example: latitude 31.2 and longitude 121.4 are sent as "121.4,31.2", longitude first.
        service.fetchNearbyStations(latLonPoint.getLongitude() + "," + latLonPoint.getLatitude(),
                QueryType.detail, new NearbyStationsCallback(this, view));
    }

    @Override
    void requestStationBase(String stationName) {
        service.fetchStationBase(stationName, new StationCallback(this, view));
    }

    @Override
    void requestTrainDetail(String lineNo) {
        service.fetchTrainRunTime(lineNo, new LineTrainsCallback(this, view));
    }

    @Override
    void requestStations() {
        view.showLoading();
        addDisposable(service.fetchLineDetail(lineNo, new LineStationsCallback(this, view.context())));
    }

    @Override
    void requestNotices(String lineId) {
        service.fetchNotices("", "", lineId, new NoticesCallback(this, view));
    }

    @Override
    public void detachView() {
        // Stops the shared poll before detaching; otherwise the 20 s interval would keep running
        // after the view is gone.
        TimeCountUtil.cancel();
        super.detachView();
    }
}
