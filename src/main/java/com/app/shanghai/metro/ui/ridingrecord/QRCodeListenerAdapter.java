/*
 * Listens to a QRCode's lifecycle on behalf of an AcrossInfoSubscriber. Once initialisation
 * succeeds, it requests the across list and feeds the outcome, through AcrossListListenerAdapter,
 * into the same emitter. Refresh and station events are ignored.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.pelvovo.qrcodesdk.data.AcrossInfo;
import com.pelvovo.qrcodesdk.data.QRCodeContent;
import com.pelvovo.qrcodesdk.data.QRCodeError;
import com.pelvovo.qrcodesdk.listener.OnQRCodeListener;

import io.reactivex.ObservableEmitter;

class QRCodeListenerAdapter
    implements OnQRCodeListener
{
    /**
     * Shared with the AcrossListListenerAdapter, which reads this field directly to emit its
     * result.
     */
    final ObservableEmitter emitter;
    final AcrossInfoSubscriber subscriber;

    QRCodeListenerAdapter(AcrossInfoSubscriber acrossinfosubscriber, ObservableEmitter observableemitter)
    {
        subscriber = acrossinfosubscriber;
        emitter = observableemitter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onInitSuccess() {
        // The list request waits for onInitSuccess, so the SDK is never asked for records before
        // the QRCode has initialised. The subscriber's page is passed with a fixed 10.
        subscriber.qrCode.getAcrossList(subscriber.page, 10, new AcrossListListenerAdapter(this));
    }

    @Override
    public void onQRCodeRefresh(QRCodeContent qrCodeContent) {

    }

    @Override
    public void onAcrossStation(AcrossInfo acrossInfo) {

    }

    @Override
    public void onError(QRCodeError qrCodeError) {
        // An initialisation or other QR error ends the stream with the SDK message.
        // AcrossInfoObserver turns that into a toast and a cancel.
        emitter.onError(new Throwable(qrCodeError.getMessage()));
    }
}
