/*
 * Runs the three ways to open a merchant's ride code, plus the status check after the UnionPay
 * page. Each request reports to the view through a ViewRpcObserver subclass. OpenObserver carries
 * the type number passed to onOpenSuccess and whether failures are shown. The Alipay path is one
 * RxJava chain: server auth data, then the Alipay inside action, then parsing its result, then a
 * second server call. Every callback checks view for null first, so a detached view drops the
 * answer.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.model.buscode.BusAuthModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.service.InsideOperationService;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;
import com.app.shanghai.metro.output.RidingCodeAuthRsp;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;
import com.app.shanghai.metro.output.commonRes;
import com.app.shanghai.metro.ui.ticket.model.HZOperationResult;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter of SJBusOpenActivity. An answer with errCode "9999" counts as opened (for Alipay, only
 * after the Alipay authorisation; for UnionPay it gives the page to open); any other answer shows
 * its message.
 */
public class SJBusOpenPresenter extends SJBusOpenContract.Presenter {
    private final MetroDataService dataService;

    @Inject
    public SJBusOpenPresenter(MetroDataService dataService) {
        this.dataService = dataService;
    }

    /** UnionPay opening finishes on its web page; on coming back the status says whether it worked. */
    @Override
    void checkOpenStatus(String merchantId) {
        // Type 2 with showFailure false, so a status other than "9999" or an error stays silent.
        // No loading is shown here, and hideLoading only clears any loading still showing.
        dataService.fetchCommonByCategory(merchantId, new OpenObserver<commonRes>(2, false));
    }

    /**
     * The Alipay bus authorisation of the ticket screen (SJBusTicketPresenter.fetchBusCode): the
     * server's auth data goes to the Alipay action, and only the auth code it grants, turned into a
     * token by the server, opens the bus code; any other action result shows its memo.
     */
    @Override
    void openAlipayBus() {
        view.showLoading();
        dataService.observeRidingCodeAuth()
                .map(new Function<RidingCodeAuthRsp, OperationResult>() {
                    @Override
                    public OperationResult apply(RidingCodeAuthRsp rsp) throws Exception {
                        // A non-"9999" answer is turned into an exception here, so the Alipay
                        // action is skipped and the chain ends with an error carrying errMsg.
                        if (!"9999".equals(rsp.errCode)) {
                            throw new Exception(rsp.errMsg);
                        }
                        BusAuthModel model = new BusAuthModel();
                        model.setAppKey("");
                        model.setThirdPartyApp(true);
                        model.setOpenAuthLogin(false);
                        model.setAuthToken("");
                        model.setAlipayUserId("");
                        model.setAuthBizData(rsp.result);
                        model.setPushDeviceId(AppUserInfoUitl.getInstance().getMobile());
                        // This runs inside map on the io thread chosen by subscribeOn, so the
                        // Alipay action never starts on the main thread.
                        return InsideOperationService.getInstance().startAction(view.context(), model);
                    }
                })
                .flatMap(new Function<OperationResult, Observable<RidingCodeAuthBasicRsp>>() {
                    @Override
                    public Observable<RidingCodeAuthBasicRsp> apply(OperationResult result) throws Exception {
                        HZOperationResult auth = JsonUtil.jsonToObject(result.getResult(), HZOperationResult.class);
                        // All three must hold to continue: the code value "bus_auth_9000", a
                        // result JSON that parses, and a non-empty inner result. Otherwise the
                        // error carries getCodeMemo().
                        if (!"bus_auth_9000".equals(result.getCodeValue()) || auth == null
                                || TextUtils.isEmpty(auth.getResult())) {
                            throw new Exception(result.getCodeMemo());
                        }
                        Map<String, String> map = new HashMap<>();
                        // Example: "auth_code=abc&user_id=42" gives auth_code to abc and user_id
                        // to 42. A pair with no "=", such as "flag", maps to an empty string, and
                        // a repeated key keeps its last value.
                        for (String pair : auth.getResult().split("&")) {
                            String[] kv = pair.split("=");
                            map.put(kv[0], kv.length > 1 ? kv[1] : "");
                        }
                        // Only auth_code is read. The returned Observable continues the chain, and
                        // its response's errCode decides success in OpenObserver.
                        return dataService.observeRidingCodeAuthBasic(map.get("auth_code"));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OpenObserver<RidingCodeAuthBasicRsp>(1, true));
    }

    @Override
    void openUnionPayBus() {
        view.showLoading();
        // Uses its own observer because success here means loading unionPageUrl, not calling
        // onOpenSuccess; whether opening worked is asked later through checkOpenStatus.
        dataService.fetchUnionMetropayAccessUrl(new ViewRpcObserver<UnionMetropayAccessUrlRes>(view) {
            @Override
            protected void onBusinessSuccess(UnionMetropayAccessUrlRes response) {
                if (view == null) return;
                view.hideLoading();
                if ("9999".equals(response.errCode)) {
                    view.openWebPage(response.unionPageUrl);
                } else {
                    view.showMsg(response.errMsg);
                }
            }

            @Override
            protected void onBusinessError(String errorCode, String errorMessage) {
                if (view == null) return;
                view.hideLoading();
                view.showMsg(errorMessage);
            }
        });
    }

    @Override
    void openMerchant(String merchantId) {
        view.showLoading();
        // Type 3 with failures shown.
        dataService.fetchCommonByKey(merchantId, new OpenObserver<commonRes>(3, true));
    }

    /**
     * Reports type on "9999"; other answers and errors are shown only when showFailure is set.
     */
    private class OpenObserver<T extends com.app.shanghai.metro.base.BaseResponse> extends ViewRpcObserver<T> {
        /**
         * Value passed to onOpenSuccess: 1 for Alipay, 2 for the UnionPay status check, 3 for the
         * merchant's own code.
         */
        private final int type;
        private final boolean showFailure;

        OpenObserver(int type, boolean showFailure) {
            super(view);
            this.type = type;
            this.showFailure = showFailure;
        }

        @Override
        protected void onBusinessSuccess(T response) {
            // Checking view before hideLoading means a detached presenter drops the answer
            // silently.
            if (view == null) return;
            view.hideLoading();
            if ("9999".equals(response.errCode)) {
                view.onOpenSuccess(type);
            } else if (showFailure) {
                view.showMsg(response.errMsg);
            }
        }

        @Override
        protected void onBusinessError(String errorCode, String errorMessage) {
            if (view == null) return;
            view.hideLoading();
            // Loading is hidden whether or not the message is shown.
            if (showFailure) view.showMsg(errorMessage);
        }
    }
}
