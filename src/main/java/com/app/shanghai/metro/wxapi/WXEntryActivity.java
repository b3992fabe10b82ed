/*
 * Receives WeChat SDK callbacks and turns them into login events. onCreate and onNewIntent pass
 * each incoming intent to the IWXAPI, which calls back onResp. A mini-program launch response, or
 * a successful SendAuth reply, is forwarded to the static UserLoginActivity.instance when one
 * exists. Denied or unsupported attempts and successful authorizations are recorded as behaviour
 * log events, and the activity finishes after every response.
 */
package com.app.shanghai.metro.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.shareassist.DefaultWXEntryActivity;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.ui.user.login.UserLoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WXEntryActivity extends DefaultWXEntryActivity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    public WXEntryActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(604242071);
        // wxApi is assigned here and nowhere else, so onNewIntent depends on onCreate having run
        // first.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        try{
            // Exceptions thrown while the SDK parses the launch intent are printed and swallowed.
            // No response is then handled, so finish() is never reached and the activity stays
            // open.
            wxApi.handleIntent(getIntent(), this);
        }catch (Exception e){
            e.printStackTrace();
        }
     }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, failures here are not caught and propagate out of onNewIntent.
        wxApi.handleIntent(intent, this);
    }

    // 微信请求回调
    @Override
    public void onReq(BaseReq baseReq) { }

    // 微信响应回调
    @Override
    public void onResp(BaseResp resp) {
        // 19: 打开小程序的返回
        if (resp.getType() == 19) {
            //小程序打开返回码
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData =launchMiniProResp.extMsg;
            // The payload is the fixed index 1 whatever the mini program returned, and nothing is
            // sent when no login screen instance is live.
            if(UserLoginActivity.instance != null){
                UserLoginActivity.instance.handleLoginEvent(new Payloads.TextOrIndex(1));
            }
        }else {
            // Error codes other than unsupported, auth denied and OK, such as a user cancel, fall
            // through without logging or forwarding before the page closes.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    // 用户登入失败
                    logLoginResult(false);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    logLoginResult(false);
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // An OK result of any other response type is ignored; only a SendAuth reply
                    // carries the authorization code, which is passed to the login screen as text.
                    if (resp instanceof SendAuth.Resp) {
                        // 获得请求code
                        String code = ((SendAuth.Resp)resp).code;
                        if(UserLoginActivity.instance !=null){
                            UserLoginActivity.instance.handleLoginEvent(new Payloads.TextOrIndex(code));
                        }

                        // 记录成功登入
                        logLoginResult(true);
                    }
                    break;
            }
        }

        // 关闭页面
        finish();
    }

    // 记录登入结果
    public void logLoginResult(boolean loginSuccess) {
        // 聚合参数
        Map<String, String> params = new HashMap<>();
        // The map holds exactly this one entry, which is copied below into the Behavor's extra
        // parameters under seed and behaviour WeChat.
        params.put("loginResult", loginSuccess ? "success" : "failed");

        // 打日志
        Behavor behavor = new Behavor();
        behavor.setBehaviourPro("WeChat");
        behavor.setSeedID("WeChat");
        Set<Map.Entry<String, String>> entries = params.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            behavor.addExtParam(entry.getKey(), entry.getValue());
        }
        LoggerFactory.getBehavorLogger().event("event", behavor);
    }
}
