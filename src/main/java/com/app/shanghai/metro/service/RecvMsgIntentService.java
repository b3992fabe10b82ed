/*
 * Handles push intents on the IntentService worker thread, choosing the path by an action string
 * prefixed with the app's package name. The registration action stores a changed device token and,
 * if the user is logged in, fetches common status so that UploadResponseCallback can save the
 * returned auth token. The message action parses the JSON in push_msgdata into a PushMsgBean and
 * posts it on the default EventBus.
 */
package com.app.shanghai.metro.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.bean.PushMsgBean;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.greenrobot.eventbus.EventBus;

public class RecvMsgIntentService extends IntentService {
    public RecvMsgIntentService() {
        super("");
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent.getAction();

        Bundle bundle;
        String parms;

        if (action.equals(getPackageName() + ".push.action.REGISTRATION_ID")) {
            handleRegistrationId(intent.getStringExtra("push_adtoken"));
        } else if (action.equals(getPackageName() + ".push.action.MESSAGE_RECEIVED")) {
            // 解析消息
            bundle = intent.getExtras();
            parms = bundle.getString("push_msgdata");

            Log.e("RpcInvoker", "methodName=pushMsgData " + parms);
            // fastjson maps the payload onto PushMsgBean's properties. Only a non-null result is
            // posted.
            PushMsgBean pushMsgBean = JSON.parseObject(parms, PushMsgBean.class);
            if (pushMsgBean != null) {
                if (!TextUtils.isEmpty(pushMsgBean.getId()) && pushMsgBean.getId().contains("pushLogout")) {
                    // 登出推送暂不处理
                }
                // Subscribers receive the bean by its PushMsgBean type. It is posted for every
                // parsed message, whatever its id contains.
                EventBus.getDefault().post(pushMsgBean);
            }

        }
    }

    private void handleRegistrationId(String regId) {

        Log.e("RpcInvoker", "methodName=deviceToken");
        String registrationId = AppUserInfoUitl.getInstance().getDeliveryToken();
        // TextUtils.equals treats two nulls as equal, so the token is saved and the status
        // refetched only when the value actually changes. A repeated registration with the same
        // token does nothing.
        if (!TextUtils.equals(registrationId, regId)) {
            AppUserInfoUitl.getInstance().saveDeliveryToken(regId);
            if (AppUserInfoUitl.getInstance().isLogin()) {
                syncUserInfo();
            }
        }

    }
    private void syncUserInfo() {
        // The service is passed both as the Context for the RPC and as the owner held by the
        // callback.
        new MetroDataService(this).fetchCommonStatus(new UploadResponseCallback(this, this));
    }
}
