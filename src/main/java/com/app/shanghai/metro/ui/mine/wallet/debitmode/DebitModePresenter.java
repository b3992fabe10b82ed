/*
 * Presenter for the debit-mode screen. Each load method registers a request on the injected
 * MetroDataService with a subscriber from this package, and addDisposable keeps the subscription.
 * The subscribers read the view field directly and call back into loadTravelTypes,
 * removeBalanceType and markRefresh. checkBalance and onTravelTypeSelected make no request and
 * only pick a view method from their input.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.TravelTypeModel;
import com.app.shanghai.metro.output.TravelTypeRes;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import java.util.Iterator;

public class DebitModePresenter extends DebitModeContract.Presenter {
    private MetroDataService apiService;

    DebitModePresenter(MetroDataService dataService) {
        this.apiService = dataService;
        // Never runs; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadTravelTypes(String code) {
        view.showLoading();
        // view is used without a null check, so these load methods must only run while a view is
        // attached.
        addDisposable(apiService.fetchTravelTypeByCode(code, new TravelTypeSubscriber(this, view.context())));
    }

    /**
     * 移除掉余额支付
     */
    public TravelTypeRes removeBalanceType(TravelTypeRes travelTypeRes) {
        // Removes entries in place through the iterator and returns the same object, and
        // model.code must not be null. For example, codes CREDIT, BALANCE, X leave CREDIT, X.
        Iterator<TravelTypeModel> iterator = travelTypeRes.travelTypeList.iterator();
        while (iterator.hasNext()) {
            TravelTypeModel model = iterator.next();
            if (model.code.equals("BALANCE")) {
                iterator.remove();
            }
        }
        return travelTypeRes;
    }

    @Override
    void onTravelTypeSelected(TravelTypeModel type) {
        if ("CREDIT".equals(type.code)) {
            // A null, empty, INIT or NOT_SIGNED status starts signing, HANDLING is ignored, and
            // any other status, such as NORMAL, shows the action menu. Types whose code is not
            // CREDIT do nothing.
            if (TextUtils.equals(type.statusCode, "INIT") || TextUtils.equals(type.statusCode, "NOT_SIGNED")
                    || TextUtils.isEmpty(type.statusCode)) {
                view.openAlipayApp(type.creditAuthLink);
            } else if (TextUtils.equals(type.statusCode, "HANDLING")) {
                return;
            } else {
                view.showDebitActions();
            }
        }
    }

    @Override
    void checkBalance(Context context, String balance) {
        // Throws NumberFormatException on a non-numeric string. For example, "-0.50" leads to
        // showChargeBackDialog, while "0" and "12.30" go on to the travel-record check.
        double rant = Double.valueOf(balance);
        if (rant < 0) {
            view.showChargeBackDialog();
        } else {
            if (AppDataStore.hasTravelRecord(context)) {//有出行记录
                view.showTravelRecordNotice();
            } else {
                view.showChargeBackConfirm();
            }
        }
    }

    /**
     * 申请退款
     */
    @Override
    void applyChargeBack() {
        view.showLoading();
        addDisposable(apiService.fetchTravelStatus(new ChargeBackApplySubscriber(this, view.context())));
    }

    /**
     * 刷新状态
     */
    @Override
    void markRefresh() {
        // Sets a flag on the AppUserInfoUitl singleton; ChargeBackApplySubscriber calls this after
        // a charge-back whose errCode is "9999".
        AppUserInfoUitl.getInstance().setRefresh(true);
    }

    /**
     * 余额信息
     */
    @Override
    void loadAccountInfo() {
        // Unlike the other requests, this one shows no loading view.
        addDisposable(apiService.fetchMetroPayAccountDefault(new AccountInfoSubscriber(this, view.context())));
    }

    @Override
    void queryChargeBackStatus() {
        view.showLoading();
        addDisposable(apiService.fetchTravelRecordStatus(new ChargeBackStatusSubscriber(this, view.context())));
    }
}
