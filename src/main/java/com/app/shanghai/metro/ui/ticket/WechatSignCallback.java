/*
 * Handles the sign RPC started by launchWechatMiniProgram. On success it hides loading and uses
 * the returned appid and path to launch a WeChat mini program through the open SDK. On error it
 * only hides loading.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.WechatSignResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

class WechatSignCallback extends ViewRpcObserver {
    final TicketPresenter presenter;

    WechatSignCallback(TicketPresenter ticketPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = ticketPresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        onWechatSignLoaded((WechatSignResp) baseResponse);
    }

    protected void onWechatSignLoaded(WechatSignResp signResp) {
        this.presenter.view.hideLoading();
        String appID = signResp.appid;
        // The IWXAPI is created from the response's appid on each call, and sendReq hands the
        // launch request to the WeChat app.
        IWXAPI api = WXAPIFactory.createWXAPI(this.presenter.view.context(), appID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ORIGINAL_ID";
        req.path = signResp.path;
        // In the WeChat open SDK, miniprogramType 0 selects the release build of the mini program.
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    @Override
    protected void onBusinessError(String str, String str2) {
        this.presenter.view.hideLoading();
    }
}
