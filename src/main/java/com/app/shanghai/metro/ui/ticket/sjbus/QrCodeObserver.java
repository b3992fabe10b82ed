/*
 * Consumes the result of a bus code generation operation and updates the view and the stored card
 * number from its code value. On bus_gen_code_9000 it logs the time elapsed since
 * presenter.hzQrStartTime once and clears it. It then parses the JSON into HZQrModel, renders the
 * card code as a 300 dp QR image, and gives that image to the view with two timing values from the
 * card config. Finally it saves the first card's number. On bus_gen_code_7000 it blanks the image
 * and restarts through fetchBusCode. On 8000 or any other code it blanks the image and shows a
 * message. Stream errors are logged and only hide loading.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.phone.inside.api.result.OperationResult;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.MockLauncherApplicationAgent;
import com.app.shanghai.metro.ui.ticket.model.HZQrModel;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.EncodingUtils;
import com.app.shanghai.metro.utils.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Date;

class QrCodeObserver implements Observer<OperationResult> {

    final SJBusTicketPresenter presenter;

    QrCodeObserver(SJBusTicketPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The disposable is not kept, so this observer cannot cancel the stream itself.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    public void handleResult(OperationResult result) {
        // A null result or null code is dropped with no view call at all.
        if (result != null && result.getCode() != null) {
            if (result.getCode().getValue().equals("bus_gen_code_9000")) {
                if(presenter.hzQrStartTime!=null){
                    Date qrCurrentDate =  new Date();
                    BuriedPointUtil.getInstance()
                            .InterconnectionInterval(BuriedPointUtil.SUCCESS,
                                    "",
                                    "Hangzhou",
                                    "qrcodeConsume",
                                    "" + (qrCurrentDate.getTime() - presenter.hzQrStartTime.getTime()));
                    // Clearing the start time means only the first success after a start logs an
                    // interval.
                    presenter.hzQrStartTime = null;
                }
                BuriedPointUtil.getInstance().InterconnectionQrcode(BuriedPointUtil.SUCCESS,"","Hangzhou");
                // Any exception from parsing, rendering or card lookup is printed and swallowed.
                // If it occurs before the view update, the view gets no image and loading is not
                // hidden.
                try {
                    HZQrModel model = JsonUtil.jsonToObject(result.getResult(), HZQrModel.class);
                    // Size comes from the application context, not the view, so rendering does not
                    // depend on a view; at density 2 each side is 600 px.
                    byte[] qrCode = EncodingUtils.createHangZhouQRImage(model.getCardCode(),
                            DensityUtil.dp2px(MockLauncherApplicationAgent.getInstance()
                                    .getApplicationContext(), 300.0f),
                            DensityUtil.dp2px(MockLauncherApplicationAgent.getInstance()
                                    .getApplicationContext(), 300.0f),
                            null);

                    if (presenter.view != null) {
                        presenter.view.showImageRegion(qrCode,
                                model.getCardConfig().getQR_AR_SEC(),
                                model.getCardConfig().getQR_MR_SEC());
                        presenter.view.hideLoading();
                    }

                    // Only the first card model's number is stored. An empty list throws here
                    // after the view has already been updated, and the catch below absorbs it.
                    AppUserInfoUitl.getInstance()
                            .setHangZhouCardNo(model.getCardDetail()
                                    .getCardModels()
                                    .get(0)
                                    .getCardNo());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (result.getCode().getValue().equals("bus_gen_code_7000")) {
                BuriedPointUtil.getInstance().InterconnectionQrcode(BuriedPointUtil.SUCCESS,result.getCode()+result.getCodeMemo(),"Hangzhou");
                if (presenter.view != null) presenter.view.showCodeImage(new byte[]{});
                // fetchBusCode runs even when the view is gone.
                presenter.fetchBusCode();

            } else if (result.getCode().getValue().equals("bus_gen_code_8000")) {
                BuriedPointUtil.getInstance().InterconnectionQrcode(BuriedPointUtil.SUCCESS,result.getCode()+result.getCodeMemo(),"Hangzhou");
                if (presenter.view != null) {
                    presenter.view.showCodeImage(new byte[]{});
                    presenter.view.showMsg("生成乘车码，失败，请重试");
                    presenter.view.hideLoading();
                }
            } else {
                // In this branch the analytics event is sent only when the view exists, unlike the
                // branches above.
                if (presenter.view != null) {
                    BuriedPointUtil.getInstance().InterconnectionQrcode(BuriedPointUtil.SUCCESS,result.getCode()+result.getCodeMemo(),"Hangzhou");
                    presenter.view.showMsg(result.getCode().getMemo());
                    presenter.view.showCodeImage(new byte[]{});
                    presenter.view.hideLoading();
                }
            }
        }
    }

    @Override
    public void onNext(OperationResult operationResult) {
        handleResult(operationResult);
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into "null" instead of throwing.
        Log.e("SJBusTicketPresenter", String.valueOf(e.getMessage()));
        if (presenter.view != null) presenter.view.hideLoading();
    }

    @Override
    public void onComplete() {
    }
}
