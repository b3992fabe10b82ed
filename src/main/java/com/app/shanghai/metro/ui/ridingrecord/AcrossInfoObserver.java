/*
 * Receives the across records produced by the QR-code pipeline in
 * RidingRecordPresenter.showAcrossQRCode and hands them to the record view. It then cancels the
 * QRCode. An error shows a toast and also cancels it. Both paths act only while the presenter has
 * a view attached.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.pelvovo.qrcodesdk.QRCode;
import com.pelvovo.qrcodesdk.data.AcrossInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class AcrossInfoObserver
    implements Observer
{

    final QRCode qrCode;
    final RidingRecordPresenter presenter;

    public void onSubscribe(Disposable disposable)
    {
    }

    public void onNext(Object obj)
    {
        // The observer uses the raw Observer type, so each emitted item is cast to a list of
        // AcrossInfo without a check.
        handleAcrossList((List<AcrossInfo>)obj);
    }

    public void onError(Throwable throwable)
    {
        if(presenter.view != null)
        {
            // Errors reach here as Throwables that carry only the SDK message text. That text is
            // not shown: the toast text is empty.
            presenter.view.showToast2("");
            qrCode.cancel();
        }
    }

    public void onComplete()
    {
    }

    public void handleAcrossList(List<AcrossInfo> list)
    {
        if(presenter.view != null)
        {
            ((RidingRecordContract.RecordView)presenter.view).showAcrossRecords(list);
            // The QRCode is cancelled only after the view has received the list, and only when a
            // view was attached.
            qrCode.cancel();
        }
    }

    AcrossInfoObserver(RidingRecordPresenter ridingrecordpresenter, QRCode qrcode)
    {
        presenter = ridingrecordpresenter;
        qrCode = qrcode;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
