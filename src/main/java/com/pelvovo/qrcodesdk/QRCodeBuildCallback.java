/*
 * Handles the response of a code-build request on behalf of a QRCode. On success it recomputes the
 * server-minus-local time offset and caches both the offset and the full code list. Unless a
 * cached code was already shown, it then passes the first unexpired code to the listener. On
 * failure it stops the timers for code 4206, maps -1 to 8401, and reports through QRCode.error.
 */
package com.pelvovo.qrcodesdk;

import com.pelvovo.qrcodesdk.data.QRCodeContent;
import com.pelvovo.qrcodesdk.util.DateUtil;
import com.pelvovo.qrcodesdk.util.http.HttpUtil;

import java.text.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理生成二维码接口的返回结果
 */
@SuppressWarnings({"CanBeFinal", "SameParameterValue", "FieldCanBeLocal"})
class QRCodeBuildCallback implements HttpUtil.Result {
    final QRCode qrCode;
    final Boolean forceRefresh;

    // forceRefresh true means a code was already shown from the cache, so ok only caches the new
    // list.
    QRCodeBuildCallback(QRCode qrCode, Boolean forceRefresh) {
        this.qrCode = qrCode;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void error(int code, String message) {
        if (code == 4206) {
            qrCode.cancel();
        }
        qrCode.error(code == -1 ? 8401 : code, QRCode.errorQRPrefix + message);
    }

    @Override
    public void ok(Object object) {
        JSONObject json = (JSONObject) object;
        try {
            try {
                // The offset is the server's TimeBeginBuild minus local seconds; a parse failure
                // reports code 0 and uses an offset of 0.
                qrCode.timeDiff = DateUtil.getDateTime(json.getString("TimeBeginBuild")) - DateUtil.currentTimeSeconds();
            } catch (ParseException e) {
                qrCode.error(0, QRCode.errorTimePrefix + e.getMessage());
                qrCode.timeDiff = 0L;
            }
            qrCode.write(qrCode.UCITY_TIME_DIFF, qrCode.timeDiff.toString());
            JSONArray array = json.getJSONArray("ListQRCodeDetail");
            qrCode.write(qrCode.UCITY_QR_JSON, array);
            if (!forceRefresh) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object1 = (JSONObject) array.get(i);
                    Long timeInvalid;
                    try {
                        timeInvalid = DateUtil.getDateTime(object1.getString("TimeInvalid"));
                    } catch (ParseException e) {
                        qrCode.error(8401, QRCode.errorTimePrefix + e.getMessage());
                        // An expiry that cannot be parsed counts as valid for 300 more seconds of
                        // server time, so that code is shown.
                        timeInvalid = DateUtil.currentTimeSeconds() + qrCode.timeDiff + 300L;
                    }
                    if (timeInvalid > DateUtil.currentTimeSeconds() + qrCode.timeDiff) {
                        qrCode.onQRCodeListener.onQRCodeRefresh(new QRCodeContent(object1.getString("Content"), timeInvalid));
                        break;
                    }
                }
            }
        } catch (JSONException | ParseException e) {
            qrCode.error(8401, QRCode.errorTimePrefix + e.getMessage());
            e.printStackTrace();
        }
    }
}
