/*
 * Declares the presenter and view pair for the paged bill-flow screen. The presenter loads banners
 * and pages of flows; the view receives the banner list and a flat list of header and flow
 * entries.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.UserAssetsFlowModel;

import java.util.List;

public interface BillFlowContract {
    // Always String.class; only keeps ClassVerifier referenced.
    Class VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    public static abstract class BillFlowPresenter extends BasePresenter<BillFlowView> {
        public BillFlowPresenter() {
            // Never true; only keeps ClassVerifier referenced.
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * In ShanghaiBillPresenter the reply comes back through BannerCallback to showBanners.
         */
        abstract void loadBanners();
        /**
         * flowId is the paging cursor, and onRefresh passes "" for the first page. refresh makes
         * ShanghaiBillFlowCallback clear the held entries before the new page is added.
         */
        abstract void loadBillFlows(String flowId, int pageSize, String orderStatus, boolean refresh);
    }

    public interface BillFlowView  extends BaseView {
        // Always String.class; only keeps ClassVerifier referenced.
        Class FLOW_VIEW_VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showBanners(List<BannerAd> banners);
        /**
         * In ShanghaiBillPresenter this gets the whole accumulated list, not only the new page.
         */
        void showBillFlows(List<PinnedHeaderEntity<UserAssetsFlowModel>> data);
    }
}
