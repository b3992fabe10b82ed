/*
 * Presenter for the trip page. Each load method starts one request on MetroDataService or
 * LocationHelper and hands over a callback that reports back to the view. The callbacks read this
 * presenter's view field when the answer arrives, so results go to whatever view is set at that
 * moment.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

public class TripFragmentPresenter extends TripFragmentContract.TripContractPresenter {

    private final String historyKey = "history_search";
    private String searchText = "";
    private com.app.shanghai.metro.api.MetroDataService repository;

    TripFragmentPresenter(com.app.shanghai.metro.api.MetroDataService repository) {
        this.repository = repository;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * view must be set here, because its context is read before the request starts.
     */
    @Override
    protected void requestLocation() {
        (new com.app.shanghai.metro.service.LocationHelper())
                .requestLocation(this.view.context(), PresenterLocationListener.create(this));
    }

    /**
     * Ignores a null location. Otherwise it builds a Tip at the location's latitude and longitude,
     * named from a string resource, and view must be set when the location arrives.
     */
    void onLocationReceived(AMapLocation result) {
        if (result != null) {
            LatLonPoint latLonPoint = new LatLonPoint(result.getLatitude(), result.getLongitude());
            Tip tip = new Tip();
            tip.setPostion(latLonPoint);
            tip.setName(this.view.context().getString(604570154));
            this.view.showTip(tip);
        }
    }

    @Override
    void loadBanners() {
        // Asks for three item kinds in one "|"-joined string. BannerAdCallback keeps "ad" items at
        // "middle" and "bgimagebottom" items for display.
        this.repository.fetchAppBanner("travel", "bgimage|ad|" + "bgimagebottom", "", new BannerAdCallback(this, this.view));
    }

    @Override
    void loadCollections() {
        this.repository.fetchCollectionList(new CollectionListCallback(this, this.view));
    }

    @Override
    void loadNotices() {
        this.repository.fetchNotices("", "", "", new NoticeListCallback(this, this.view));
    }
}
