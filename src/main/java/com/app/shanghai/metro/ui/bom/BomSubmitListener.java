/*
 * Confirm handler for the entry dialog: it decides between submitting a cloud BOM entry request
 * and opening OutActivity. Without a stored travel record, or when the entry time in the shared
 * static qrData is zero or at least 15 minutes old, it opens OutActivity. Otherwise it builds a
 * CloudBomInfoReq from the stored gate number and the current QR bytes and submits it through the
 * activity's presenter. Every exception is printed and swallowed, so in that case nothing appears
 * on screen.
 */
package com.app.shanghai.metro.ui.bom;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.input.CloudBomInfoReq;
import com.app.shanghai.metro.input.TravelFlowUploadModel;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.ui.bom.outStation.OutActivity;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.MetroQrUtils;
import com.app.shanghai.metro.widget.MessageDialog;

import java.util.Arrays;
import java.util.Date;

class BomSubmitListener implements MessageDialog.OnSelectListener {

    final BomInClickListener parent;

    BomSubmitListener(BomInClickListener parent) {
        this.parent = parent;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        TravelFlowUploadModel model = AppDataStore.getTravelRecord(parent.activity);
        if (model != null) {
            //判断二维码入站时间是否在15分钟内
            try {
                // Reads the four bytes at indexes 33 to 36 of qrData as hex. A null qrData or one
                // shorter than 33 bytes throws here and ends in the catch below.
                String enterTimestamp = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(MetroQrCodeOperator.qrData, 33, 37));

                if (enterTimestamp.equals("00000000")) {
                    //二维码没有入站时间
                    parent.activity.invoke(parent.activity, OutActivity.class);
                } else {
                    String timeStamp2 = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(MetroQrCodeOperator.qrData, 33, 37));
                    Integer radix = MetroQrCodeOperator.hexRadix;
                    // Parsed with hexRadix; a value that does not fit an int throws
                    // NumberFormatException, which is caught below.
                    int i = new Integer(Integer.parseInt(timeStamp2, radix));
                    // 28800 is subtracted in seconds, and the result is scaled to milliseconds
                    // only in the comparison below.
                    Long l2 = new Long(i - 28800);
                    Date date = new Date();
                    LogUtil.e("当前时间:" + date.getTime());
                    LogUtil.e("当前闸机的进站时间:" + (l2 * 1000));
                    // Elapsed seconds are compared with 900. For example, 899 elapsed seconds go
                    // on to submit, while 900 open OutActivity.
                    if ((date.getTime() - l2 * 1000) / 1000 >= 15 * 60) {//入站时间已超过十五分钟
                        parent.activity.invoke(parent.activity, OutActivity.class);
                    } else {
                        if (MetroQrCodeOperator.qrData != null && MetroQrCodeOperator.qrData.length != 0) {
                            CloudBomInfoReq req = new CloudBomInfoReq();
                            // Keeps the first four characters of the gate number, so "12345678"
                            // becomes "1234"; shorter values such as "123" are used as they are.
                            if (model.getGateNumber().length() > 4) {
                                req.stationCode = model.getGateNumber().substring(0, 4);
                            } else {
                                req.stationCode = model.getGateNumber();
                            }
                            req.qrcodeStr = MetroQrUtils.bytesToHexString(MetroQrCodeOperator.qrData);
                            // Current time as yyyyMMddHHmmss, for example 20240105083012.
                            req.updateTime = DateUtil.formatNow("yyyyMMddHHmmss");
                            req.updateType = "1";
                            parent.activity.presenter.submitBomInfo(req);
                        }
                    }
                }
            } catch (Exception e) {
                // Swallowed: no dialog or message follows, and the user stays on the BOM screen.
                e.printStackTrace();
            }
        } else {
            //上次二维码数据不存在
            parent.activity.invoke(parent.activity, OutActivity.class);
        }


    }
}
