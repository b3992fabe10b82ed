/*
 * Callback for a pass-list request: onResponse takes the list of passes and onError takes the
 * service error.
 */
package com.pelvovo.qrcodesdk.listener;

import com.pelvovo.qrcodesdk.data.AcrossInfo;
import com.pelvovo.qrcodesdk.data.QRCodeError;

import java.util.List;

public interface OnAcrossListListener {
    void onResponse(List<AcrossInfo> acrossInfoList);

    void onError(QRCodeError qrCodeError);
}
