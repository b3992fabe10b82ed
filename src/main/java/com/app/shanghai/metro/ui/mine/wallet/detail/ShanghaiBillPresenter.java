/*
 * Loads the Shanghai wallet's paged asset flows and its top banners. ShanghaiBillFlowCallback
 * clears flowList on refresh and passes each successful reply to buildFlowList, whose result goes
 * to the view. BannerCallback handles the banner reply.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.app.shanghai.metro.output.UserAssetsFlowModel;
import com.app.shanghai.metro.output.UserAssetsFlowRes;

import java.util.ArrayList;
import java.util.List;

public class ShanghaiBillPresenter extends com.app.shanghai.metro.ui.mine.wallet.detail.BillFlowContract.BillFlowPresenter {


     private final MetroDataService dataManager;
     /**
      * Shared with ShanghaiBillFlowCallback. It holds the header and flow entries across pages and
      * is the same list instance sent to the view each time.
      */
     List<PinnedHeaderEntity<UserAssetsFlowModel>> flowList;


     public ShanghaiBillPresenter(MetroDataService dataManager){
         this.dataManager = dataManager;
         flowList = new ArrayList<PinnedHeaderEntity<UserAssetsFlowModel>>();
         // Never true; only keeps ClassVerifier referenced.
         if (Boolean.FALSE) {
             Log.v("hackbyte ", ClassVerifier.class.toString());
         }
     }

    @Override
    void loadBillFlows(String flowId, int pageSize, String orderStatus, boolean refresh) {
        // Needs an attached view for its context. The request is registered through addDisposable.
        addDisposable(dataManager.fetchUserAssetsFlow(flowId, pageSize, orderStatus, new ShanghaiBillFlowCallback( this, view.context(), refresh)));
    }

    // Groups flows under one header entry (type 1) per time, followed by the flow entries (type 2).
    public List<PinnedHeaderEntity<UserAssetsFlowModel>> buildFlowList(UserAssetsFlowRes response) {
        // Example: starting from an empty list with flows at times A, A, B, the result is header
        // A, flow, flow, header B, flow. A null userAssetsList throws.
        for (UserAssetsFlowModel flow : response.userAssetsList) {
            boolean found = false;
            if (flowList.size() == 0) {
                // Seeds the first header. The search below then finds it, so it is not added
                // twice.
                flowList.add(new PinnedHeaderEntity(new UserAssetsFlowModel(), 1, flow.time, flow.month));
            }
            java.util.Iterator iterator = flowList.iterator();
            do {
                if (!iterator.hasNext())
                    break;
                PinnedHeaderEntity entity = (PinnedHeaderEntity) iterator.next();
                found = false;
                // Flow entries carry an empty header name, so only header entries can match a
                // non-empty time.
                if (entity.getPinnedHeaderName().equals(flow.time))
                    found = true;
            } while (!found);
            // The search spans every page held, so a time already seen on an earlier page gets no
            // second header.
            if (!found) {
                flowList.add(new PinnedHeaderEntity(new UserAssetsFlowModel(), 1, flow.time, flow.month));
            }
            flowList.add(new PinnedHeaderEntity(flow, 2, "", flow.month));
        }

        return flowList;
    }

     @Override
     void loadBanners(){
       // The reply goes to BannerCallback, which keeps only "top" ads and calls showBanners.
       dataManager.fetchAppBanner("alipay_purse_bill", "banner", "", new BannerCallback(this, view));
     }


}
