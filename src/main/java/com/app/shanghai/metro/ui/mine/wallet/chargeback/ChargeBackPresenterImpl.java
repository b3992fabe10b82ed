/*
 * Does the data work for the chargeback screen. It picks the fetch path from cached user info,
 * requests travel types through MetroDataService and keeps only those with NORMAL status. It also
 * posts the user's reordering back. Both requests are registered through addDisposable, and their
 * replies arrive in TravelTypeCallback and CommonResCallback, which call this presenter's view.
 */
package com.app.shanghai.metro.ui.mine.wallet.chargeback;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.output.TravelTypeModel;
import com.app.shanghai.metro.output.TravelTypeRes;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.JsonUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChargeBackPresenterImpl extends ChargeBackContract.ChargeBackPresenter {

    private MetroDataService apiClient;

    ChargeBackPresenterImpl(MetroDataService apiClient) {
        this.apiClient = apiClient;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void checkPayType() {
        // When no user info is cached, the view is never told, so the list keeps whatever it
        // showed before.
        GetUserInfoRes info = AppUserInfoUitl.getInstance().getUserInfo();
        if (info != null) {
            // TextUtils.equals accepts null, so a null metropayType takes the else branch.
            if (TextUtils.equals("metropay", info.metropayType)) {
                view.submitMetroPayChargeBack();
            } else {
                view.submitChargeBackWithoutCode();
            }
        }
    }

    @Override
    void submitChargeBack(String url) {
        // The loading state shown here is cleared only in TravelTypeCallback, on a business
        // success or a business error.
        view.showLoading();
        this.addDisposable(this.apiClient.fetchTravelTypeByCode(url, new TravelTypeCallback(this, view.context())));
    }

    /**
     * Changes the response's list in place and returns the same object. Iterator.remove lets
     * entries be dropped during the loop without a ConcurrentModificationException. For example,
     * statuses [NORMAL, FROZEN, NORMAL] leave two entries.
     */
    public TravelTypeRes filterNormalTypes(TravelTypeRes output) {
        Iterator<TravelTypeModel> it = output.travelTypeList.iterator();
        while (it.hasNext()) {
            TravelTypeModel type = it.next();
            if (!type.statusCode.equals("NORMAL")) {
                it.remove();
            }
        }
        return output;
    }

    @Override
    void saveTypeOrder(List<TravelTypeModel> data) {
        // Only CREDIT and BALANCE are recorded, each as its 1-based position in the full list. For
        // example, [BALANCE, X, CREDIT] gives {BALANCE:1, CREDIT:3}. If a code appears twice, the
        // later position overwrites the earlier one.
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            TravelTypeModel type = data.get(i);
            if (type.code.equals("CREDIT")) {
                map.put("CREDIT", (i + 1));
            } else if (type.code.equals("BALANCE")) {
                map.put("BALANCE", (i + 1));
            }
        }
        // The map is serialised to JSON and sent as the request body, and CommonResCallback
        // handles the reply.
        String body = JsonUtil.objetcToJson(map);
        addDisposable(apiClient.fetchCommonByName(body, new CommonResCallback(this, view.context())));
    }
}
