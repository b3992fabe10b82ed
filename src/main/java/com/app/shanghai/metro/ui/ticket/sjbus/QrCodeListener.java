/*
 * Receives QR SDK callbacks for the presenter and turns them into analytics events and view
 * updates. It shares presenter.qrStartTime with the presenter: init success and the first refresh
 * log the milliseconds elapsed since it, and that refresh clears it, so later refreshes log no
 * interval. Each refresh renders the content as a 300 dp square image for the view. Errors hide
 * loading and either call reAuth for code 4206 or show the message.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.content.Context;

import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.EncodingUtils;
import com.pelvovo.qrcodesdk.data.AcrossInfo;
import com.pelvovo.qrcodesdk.data.QRCodeContent;
import com.pelvovo.qrcodesdk.data.QRCodeError;
import com.pelvovo.qrcodesdk.listener.OnQRCodeListener;

import java.util.Date;

class QrCodeListener implements OnQRCodeListener {
    final SJBusTicketPresenter presenter;
    final Context context;

    QrCodeListener(SJBusTicketPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onInitSuccess() {
        BuriedPointUtil.getInstance().NingboLogin(BuriedPointUtil.SUCCESS,"","Ningbo");
        // Init success does not clear the start time, so the refresh that follows measures from
        // the same start.
        if(presenter.qrStartTime!=null){
            Date qrCurrentDate =  new Date();
            // The interval is now minus start, in milliseconds, sent as text; a start 1200 ms ago
            // logs "1200".
            BuriedPointUtil.getInstance().InterconnectionInterval(BuriedPointUtil.SUCCESS,"","Ningbo","initConsume",""+(qrCurrentDate.getTime()-presenter.qrStartTime.getTime()));
        }
    }

    @Override
    public void onQRCodeRefresh(QRCodeContent qrCodeContent) {
        if(presenter.qrStartTime!=null){
            Date qrCurrentDate =  new Date();
            BuriedPointUtil.getInstance().InterconnectionInterval(BuriedPointUtil.SUCCESS,"","Ningbo","qrcodeConsume",""+(qrCurrentDate.getTime()-presenter.qrStartTime.getTime()));
            presenter.qrStartTime = null;
        }
        BuriedPointUtil.getInstance().InterconnectionQrcode(BuriedPointUtil.SUCCESS,"","Ningbo");
        // Both sides are 300 dp converted to pixels for the screen density; at density 3 the image
        // is 900 by 900.
        byte[] qrCode = EncodingUtils.createQRImageNingBo(qrCodeContent.getContent(),
                DensityUtil.dp2px(context, 300.0f),
                DensityUtil.dp2px(context, 300.0f),
                null);
        // The image is built even when the view is gone; only the display is skipped.
        if (presenter.view != null) {
            presenter.view.showImage(qrCode);
            presenter.view.hideLoading();
        }

    }

    @Override
    public void onAcrossStation(AcrossInfo acrossInfo) {
        if (presenter.view != null) {
            presenter.view.showAcrossInfo(acrossInfo);
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onError(QRCodeError qrCodeError) {
        String message = qrCodeError.getMessage();
        BuriedPointUtil.getInstance().InterconnectionQrcode(BuriedPointUtil.FAIL,qrCodeError.getCode()+qrCodeError.getMessage(),"Ningbo");
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // With no view, the failure is still logged, but neither reAuth nor a tip happens.
            if (qrCodeError.getCode() == 4206) {
                presenter.qrCode.reAuth();
            } else {
                presenter.view.showTip(message);
            }

        }
    }
}
