/*
 * Bridges the QR SDK's across-list callback to the RxJava emitter held by the
 * QRCodeListenerAdapter that created it. A response is forwarded as onNext and an SDK error as
 * onError.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.pelvovo.qrcodesdk.data.AcrossInfo;
import com.pelvovo.qrcodesdk.data.QRCodeError;
import com.pelvovo.qrcodesdk.listener.OnAcrossListListener;

import java.util.List;

class AcrossListListenerAdapter
    implements OnAcrossListListener
{

    final QRCodeListenerAdapter listener;

    AcrossListListenerAdapter(QRCodeListenerAdapter qrcodelisteneradapter)
    {
        listener = qrcodelisteneradapter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onResponse(List<AcrossInfo> acrossInfoList) {
        listener.emitter.onNext(acrossInfoList);
    }

    @Override
    public void onError(QRCodeError qrCodeError) {
        // Only the SDK message text survives, wrapped in a plain Throwable, so downstream code
        // cannot see any error code.
        listener.emitter.onError(new Throwable(qrCodeError.getMessage()));
    }
}
