/*
 * Declares the view/presenter contract for the ticket screen. TicketView lists the UI calls a
 * presenter makes to show QR codes, stations, merchants, banners, tips and status. Presenter is
 * the abstract base that drives a TicketView through BasePresenter.
 */
package com.app.shanghai.metro.ui.ticket;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.output.StationSimpleRsp;
import com.app.shanghai.metro.output.UQrCodeRes;

import java.util.List;

public interface TicketContract {
    Class HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface TicketView extends BaseView {
        Class VIEW_HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void setScanEnabled(boolean useGlasses);

        void showStation(StationSimpleRsp stReals);

        void showQrCode(UQrCodeRes uQrCodeRes);

        void onTicketExpired();

        void showQrMarchants(List<QrMarchant> qrMarchantList);

        void setLimitVisible(boolean show);

        void showHelpLayout();

        void showMessage(String msg);

        void showOpenLayout();

        void showTips(String tips);

        void showStatus(String tag1,boolean tag2);

        void showTicketInfo(String tip1,String tip2,String tip3);

        /**
         * Five single banner slots and one list arrive together in one call.
         */
        void showBanners(BannerAd top, BannerAd left, BannerAd right, BannerAd bottom, List<BannerAd> List, BannerAd center);

        void requestScan();
    }

    /**
     * refresh, selectCity, loadData, startScan and stopScan are package-private abstract methods,
     * so a concrete presenter must live in this package; only attach(Context) is callable from
     * outside it.
     */
    abstract class Presenter extends BasePresenter<TicketView> {
        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void refresh();

        abstract void selectCity(String cityName);

        public abstract void attach(Context context);

        abstract void loadData();

        abstract void startScan();

        abstract void stopScan();
    }
}
