/*
 * Checks that OutActivity has an exit station chosen and QR data is held. It then builds a
 * CloudBomInfoReq from the station tag, the QR bytes and the out time, and hands it to the
 * presenter's submitOutStation.
 */
package com.app.shanghai.metro.ui.bom.outStation;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.input.CloudBomInfoReq;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.utils.MetroQrUtils;
import com.app.shanghai.metro.widget.MessageDialog;

class CommitClickListener implements View.OnClickListener {

    final OutActivity activity;
    CommitClickListener(OutActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override public void onClick(View v) {
        // The station counts as unset when the trimmed text equals the placeholder string or is
        // empty; then a dialog explains and nothing is sent.
        if (activity.tvOutStation.getText().toString().trim().equals(activity.getString(R.string.cloud_bom_out_station)) ||
                TextUtils.isEmpty(activity.tvOutStation.getText().toString().trim())) {
            new MessageDialog(activity, activity.getString(R.string.cloud_bom_empty_tip), activity.getString(R.string.cloud_bom_empty), false, null).show();
        } else {
            // With no QR bytes held in MetroQrCodeOperator, the click does nothing and gives no
            // feedback.
            if(MetroQrCodeOperator.qrData == null || MetroQrCodeOperator.qrData.length == 0)
                return;
            CloudBomInfoReq req = new CloudBomInfoReq();
            // The tag holds the stNo that showSelectedStation stores next to the visible station
            // text.
            req.stationCode = activity.tvOutStation.getTag().toString();
            // QR bytes travel as text with two hex digits per byte, so a 3-byte array gives a
            // 6-character string.
            req.qrcodeStr = MetroQrUtils.bytesToHexString(MetroQrCodeOperator.qrData);
            // The request carries the picked out time, 14 digits, or the time of submission when
            // none was picked.
            req.updateTime = activity.formattedTime != null ? activity.formattedTime : DateUtil.getCurrentTime("yyyyMMddHHmmss");
            req.updateType = "1";

            Log.e("OutActivity","stationCode: " + req.stationCode);
            Log.e("OutActivity","qrcodeStr: " + req.qrcodeStr);
            Log.e("OutActivity","updateTime: " + req.updateTime);
            Log.e("OutActivity","updateType: " + req.updateType);

            activity.presenter.submitOutStation(req);
        }
    }
}
