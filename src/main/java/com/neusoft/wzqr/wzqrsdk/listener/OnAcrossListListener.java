package com.neusoft.wzqr.wzqrsdk.listener;

import com.neusoft.wzqr.wzqrsdk.data.AcrossInfo;
import com.neusoft.wzqr.wzqrsdk.data.QRCodeError;

import java.util.List;

public interface OnAcrossListListener {
    void onResponse(List<AcrossInfo> acrossInfoList);

    void onError(QRCodeError qrCodeError);
}
