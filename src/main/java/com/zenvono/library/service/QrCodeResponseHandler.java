/*
 * Turns the QR code request result, carried as a JSONObject in msg.obj, into a MetroQrCodeInfo for
 * the session. An errCode of "9999" builds the info from the response fields. Any other code
 * passes errMsg to the error listener and hands null on. A null object or a parsing failure also
 * ends in a null handoff.
 */
package com.zenvono.library.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zenvono.library.baen.MetroQrCodeInfo;

import org.json.JSONException;
import org.json.JSONObject;

class QrCodeResponseHandler extends Handler {

    final BlueToothService.ServiceBinder session;

    QrCodeResponseHandler(BlueToothService.ServiceBinder session) {
        this.session = session;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The loading indicator is hidden first, so it goes away on every outcome, including
        // errors.
        session.service.loadingShowChangeListener.onHide();
        JSONObject jsonObject = (JSONObject)msg.obj;
        if (jsonObject != null) {
            try {
                String errorCode = jsonObject.getString("errCode");
                //请求成功
                if (errorCode.equals("9999")) {
                    MetroQrCodeInfo qrCodeInfo = new MetroQrCodeInfo();
                    // refreshInterval arrives as a string. A non-numeric value throws
                    // NumberFormatException, which is caught below and ends in the null handoff.
                    qrCodeInfo.setQrInterval(Integer.parseInt(jsonObject.getString("refreshInterval")));
                    qrCodeInfo.setProcessKey(jsonObject.getString("processKey"));
                    // Some values are fixed rather than taken from the response: the operator OS
                    // byte is 0 and the location is "ffff". The Bluetooth address is the mobile
                    // string with "0" appended, so "12345" becomes "123450".
                    qrCodeInfo.setOperatorOS((byte)0X00);
                    qrCodeInfo.setBluetoothAddress(jsonObject.getString("mobile") + "0");
                    qrCodeInfo.setUserToken(jsonObject.getString("accountToken"));
                    qrCodeInfo.setCertCode(jsonObject.getString("accountCertCode"));
                    qrCodeInfo.setCardMac(jsonObject.getString("channelMac"));
                    qrCodeInfo.setLocation("ffff");
                    qrCodeInfo.setCardType(jsonObject.getString("cardType"));
                    qrCodeInfo.setProcessDataMac(jsonObject.getString("dataMac"));
                    qrCodeInfo.setFactor(jsonObject.getString("factor"));
                    session.handleQrCodeInfo(qrCodeInfo);
                }
                //请求失败，通知前台响应回调
                else {
                    // If errMsg is missing, getString throws first. The listener is then skipped,
                    // and the catch leads to the null handoff below.
                    session.service.getQrCodeErrorListener.onError(jsonObject.getString("errMsg"));
                    session.handleQrCodeInfo(null);
                }
                // Returning here means the trailing null handoff runs only on the exception and
                // null-object paths.
                return;
            } catch (JSONException exception) {
                Log.e("BlueToothService",exception.getMessage());
            } catch (NumberFormatException exception) {
                Log.e("BlueToothService",exception.getMessage());
            }
        }
        session.handleQrCodeInfo(null);
    }

}
