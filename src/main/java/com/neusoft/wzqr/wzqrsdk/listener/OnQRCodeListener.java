package com.neusoft.wzqr.wzqrsdk.listener;

import com.neusoft.wzqr.wzqrsdk.data.AcrossInfo;
import com.neusoft.wzqr.wzqrsdk.data.QRCodeContent;
import com.neusoft.wzqr.wzqrsdk.data.QRCodeError;

public interface OnQRCodeListener {
    void onInitSuccess();

    void onError(QRCodeError qrCodeError);

    void onQRCodeRefresh(QRCodeContent qrCodeContent);

    void onAcrossStation(AcrossInfo acrossInfo);
}
