/*
 * Drives the station chooser: it asks the repository for all lines, for one line's stations, or
 * for stations near the device, and passes each request a callback object that later updates the
 * view. Line and line-detail requests are registered through addDisposable. The two location paths
 * first call LocationHelper and send the nearby query from the location callback, with
 * QueryType.detail or QueryType.all. Line and station lists that load successfully are stored in
 * shared preferences with a timestamp, lines under a fixed key and stations under their line code.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.enums.QueryType;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.service.LocationHelper;
import com.app.shanghai.metro.spmodel.StationCacheModel;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import java.util.Date;
import java.util.List;

public class ChoiceStationPresenter extends ChoiceStationContract.Presenter {

    /**
     * Package-private so the callback classes in this package, such as DetailLocationListener, can
     * issue their own repository queries.
     */
    MetroDataService repository;

    /**
     * Shared-preferences key for the cached line list; station lists are cached under their line
     * code instead.
     */
    private String lineCacheKey = "ALlLine";


    ChoiceStationPresenter(MetroDataService repository) {
        this.repository = repository;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    void loadLines() {
        resetState();
        view.showLoading();
        addDisposable(repository.fetchLines(new LinesResponseCallback(this,view.context())));
    }

    @Override
    void loadStations() {
        view.showLoading();
        // The nearby query starts only after LocationHelper reports a fix, and
        // DetailLocationListener then sends it with QueryType.detail.
        new LocationHelper().requestLocation(view.context(), new DetailLocationListener(this));
    }

    @Override
    void loadStationsByType() {
        view.showLoading();
        new LocationHelper().requestLocation(view.context(), LocatedStationListener.create(this));
    }

    void queryLocation(AMapLocation location){
        // Packs the position into one "longitude,latitude" string; for example, longitude 121.47
        // and latitude 31.23 become "121.47,31.23".
        repository.fetchNearbyStations(location.getLongitude()+","+location.getLatitude(), QueryType.all,new NearbyStationCallback(this,view));
    }

    @Override
    void searchStations(String lineCode) {
        view.showLoading();
        addDisposable(repository.fetchLineDetail(lineCode,new LineDetailCallback( this,view.context(),lineCode)));
    }


    public void resetState() {
    }

    public void cacheLines(List<Line> lines){
        StationCacheModel model = new StationCacheModel();

        model.setLines(lines);
        model.setTime(new Date().getTime());

        // The model stores the current epoch milliseconds, so readers of the cache can tell how
        // old the list is.
        SharePreferenceUtils.saveSharePerfence(lineCacheKey,model);
    }

    /**
     * Each line's stations are saved under the line code itself, so loading the same line again
     * overwrites its earlier entry.
     */
    public void cacheStations(String lineCode, List<Station>list){
        StationCacheModel model = new StationCacheModel();

        model.setStations(list);
        model.setTime(new Date().getTime());
        SharePreferenceUtils.saveSharePerfence(lineCode,model);

    }
}
