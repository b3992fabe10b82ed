/*
 * Checks the entry screen and sends the cloud request through InPresenter.submitOutStation. A
 * chosen station and QR data held in MetroQrCodeOperator are both required. The time comes from
 * InActivity.inTime, or from the current time if none was picked.
 */
package com.app.shanghai.metro.ui.bom.inStation;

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

class SubmitClickListener implements View.OnClickListener {
    final InActivity activity;

    SubmitClickListener(InActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View view) {

        // A field that still shows its placeholder, or shows nothing, counts as no station chosen,
        // so a hint dialog is shown and nothing is sent.
        if (activity.tvInStation.getText().toString().trim().equals(activity.getString(R.string.select_station))
                || TextUtils.isEmpty(activity.tvInStation.getText().toString().trim())) {

            MessageDialog dialog = new MessageDialog(activity, activity.getString(R.string.in_station_hint),
                    activity.getString(R.string.choose_and_in_station), false, null);

            dialog.show();
            return;
        }

        // Without stored QR bytes there is nothing to hex-encode, so the click ends with no
        // message.
        if (MetroQrCodeOperator.qrData == null || MetroQrCodeOperator.qrData.length == 0) {
            return;
        }

        CloudBomInfoReq req = new CloudBomInfoReq();

        // The tag holds the stNo set by InActivity.onStationSelected, so it is non-null once a
        // station has been picked.
        req.stationCode = activity.tvInStation.getTag().toString();
        req.qrcodeStr = MetroQrUtils.bytesToHexString(MetroQrCodeOperator.qrData);

        /** 上车时间，默认当前，24小时制*/
        req.updateTime = activity.inTime != null ? activity.inTime : DateUtil.formatCurrent("yyyyMMddHHmmss");
        req.updateType = "2";

        Log.e("InActivity", "stationCode: " + req.stationCode);
        Log.e("InActivity", "qrcodeStr length: " + (req.qrcodeStr == null ? 0 : req.qrcodeStr.length()));
        Log.e("InActivity", "updateTime: " + req.updateTime);
        Log.e("InActivity", "updateType: " + req.updateType);

        //提交出站
        activity.inPresenter.submitOutStation(req);
    }
}
