/*
 * Declares the wallet screen's view/presenter contract: View2 lists what a presenter can ask the
 * screen to show or open, and Presenter, a BasePresenter typed to View2, lists the loads and
 * routing the screen can request. WalletPresenter implements Presenter. Its abstract methods are
 * package-private, so only classes in this package can implement or call them.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.MetroPayAccountInfo;

import java.util.List;

public interface WalletContract {

    // Always String.class; only keeps a reference to ClassVerifier.
    Class VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface View2 extends BaseView {

        Class VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showAccountInfo(MetroPayAccountInfo info);

        void showBannerImage(String imageUrl);

        void setCashPledge(boolean cashPledge);

        void showBanners(List<BannerAd> bannerInfos);

        /**
         * Three layout variants; WalletPresenter.routeByPayType picks one from the user's
         * metropayType.
         */
        void showWalletType1Layout();

        void showWalletType2Layout();

        void showWalletType3Layout();

        void openUnionPayPage(String url);
    }

    abstract class Presenter extends BasePresenter<WalletContract.View2> {

        public Presenter() {
            // Never runs, since Boolean.FALSE unboxes to false; it only keeps a ClassVerifier
            // reference.
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void loadPayItem(String payType);

        abstract void loadTransRecords();

        abstract void loadBalance();

        abstract void loadPayChannels();

        abstract void loadPayOrder();

        abstract void loadPayUrl(String payType);

        abstract void loadBanners();

        /**
         * WalletPresenter's version returns an empty string, not null, when no code can be read.
         */
        abstract String readQrCode();

        abstract void routeByPayType();
    }

}
