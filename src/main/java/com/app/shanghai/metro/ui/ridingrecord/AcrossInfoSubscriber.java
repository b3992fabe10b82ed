/*
 * Acts as the source for the Observable in showAcrossQRCode. On subscription it only registers a
 * QR-code listener, which later requests the across list for the stored page. The result or error
 * is pushed into the given emitter, and nothing is emitted until the QRCode reports its
 * initialisation.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.pelvovo.qrcodesdk.QRCode;
import com.pelvovo.qrcodesdk.data.AcrossInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;

class AcrossInfoSubscriber
    implements ObservableOnSubscribe<List<AcrossInfo>>
{
    final QRCode qrCode;
    /**
     * Passed as-is to getAcrossList. The presenter fills it from its argument t.
     */
    final int page;
    final RidingRecordPresenter presenter;

    AcrossInfoSubscriber(RidingRecordPresenter ridingrecordpresenter, QRCode qrcode, int totalPage)
    {
        presenter = ridingrecordpresenter;
        qrCode = qrcode;
        page = totalPage;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<List<AcrossInfo>> emitter) {
        // 二维码初始化成功后再查询过站记录
        qrCode.setOnQRCodeListener(new QRCodeListenerAdapter(this, emitter));
    }
}
