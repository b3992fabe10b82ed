/*
 * Supplies the first step of the authorization chain: on subscription it builds one BusAuthModel
 * for a third-party app with open-auth login off. The model carries the server's auth business
 * data and the user's mobile number, and is emitted to BusAuthFunction.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusAuthModel;
import com.app.shanghai.metro.output.RidingCodeAuthRsp;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class BusAuthEmitter implements ObservableOnSubscribe<BusAuthModel> {
    final HangzhouActivity activity;
    final RidingCodeAuthRsp rsp;
    BusAuthEmitter( HangzhouActivity activity,RidingCodeAuthRsp rsp) {
        this.activity = activity;
        this.rsp = rsp;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(ObservableEmitter<BusAuthModel> emitter) {
        // The model is built at subscribe time, so the data in rsp and the current user info are
        // read on the io thread that subscribeOn selects.
        BusAuthModel busAuthModel = new BusAuthModel();
        busAuthModel.setAppKey("");
        busAuthModel.setThirdPartyApp(true);
        busAuthModel.setOpenAuthLogin(false);
        busAuthModel.setAuthToken("");
        busAuthModel.setAlipayUserId("");
        // rsp.result comes from the RidingCodeAuthRsp passed to showAuthResult.
        busAuthModel.setAuthBizData(rsp.result);
        // The push device id is filled with the mobile number from AppUserInfoUitl.
        busAuthModel.setPushDeviceId(AppUserInfoUitl.getInstance().getMobile());
        // Emits one model and does not signal completion.
        emitter.onNext(busAuthModel);

    }
}
