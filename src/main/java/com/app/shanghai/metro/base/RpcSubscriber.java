/*
 * Flowable subscriber base that sorts RPC results into onBusinessSuccess or onBusinessError. Its
 * error texts are localized strings read through MockLauncherApplicationAgent's application
 * resources. It treats errCode the same way as RpcObserver. On token-expiry codes it also shows a
 * logout dialog on the Context given at construction. onError wraps its whole mapping in a try
 * block, so any exception thrown there, including one from a subclass's onBusinessError, is
 * swallowed. As a DisposableSubscriber it can be disposed by its caller; onComplete does nothing.
 */
package com.app.shanghai.metro.base;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.rpc.RpcException;
import com.app.shanghai.metro.MockLauncherApplicationAgent;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.LoginOutDialog;

import io.reactivex.subscribers.DisposableSubscriber;

import org.greenrobot.eventbus.EventBus;

public abstract class RpcSubscriber<T extends BaseResponse> extends DisposableSubscriber {
    /**
     * Used only to show the logout dialog, and held for the subscriber's whole lifetime.
     */
    private Context context;

    public RpcSubscriber(Context _context) {
        super();
        this.context = _context;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    protected abstract void onBusinessError(String errorCode, String errorMessage);

    protected abstract void onBusinessSuccess(T response);

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object object) {
        // Erasure reduces this to a BaseResponse cast; a wrong subtype only fails later in the
        // subclass.
        handleResult((T) object);
    }
    /**
     * 处理返回数据
     * @param response
     */
    public void handleResult(T response) {
        T baseResponse = response;

        //统一处理token过期2008,2007,2009
        if (TextUtils.equals("2007", baseResponse.errCode)
                || TextUtils.equals("2008", baseResponse.errCode)
                || TextUtils.equals("2009", baseResponse.errCode)) {
            // An expiry code on a station run time response produces no logout, no dialog and no
            // callback.
            if (isStationRunTimeRsp(baseResponse)) {
                return;
            }
            // Teardown order: inactive flag on EventBus, failure event, logout, dialog, and last
            // the error callback with empty code and message.
            EventBus.getDefault().post(new Payloads.ActiveFlag(false));
            BuriedPointUtil.getInstance().appToken(BuriedPointUtil.FAIL,"接口返回authToken过期");
            AppUserInfoUitl.getInstance().loginOut();
            showLoginOutDialog();
            onBusinessError("","");
        }else if (TextUtils.equals("0000", baseResponse.errCode)) {
            //后台返回业务异常0000
            Resources resources = MockLauncherApplicationAgent.getInstance().getApplicationContext().getResources();
            // The text comes from the application's resources, so it follows the app's current
            // locale.
            onBusinessError(baseResponse.errCode, resources.getString(R.string.rpc_server_error_0000));
        } else {
            // Any other errCode, null included, counts as success.
            onBusinessSuccess(baseResponse);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // This try also covers the callbacks, so an exception from a subclass's onBusinessError
        // ends here instead of reaching RxJava.
        try {
            if (throwable instanceof RpcException) {
                RpcException rpc = (RpcException) throwable;
                int code = rpc.getCode();
                // Fixed-text codes read strings through the application agent, while 1, 1002 and
                // 3000 forward rpc.getMsg. An unlisted code such as 500 becomes code 2 with the
                // connect-failure text.
                switch (code) {
                    case 13: {
                        Resources resources = MockLauncherApplicationAgent.getInstance().getApplicationContext().getResources();
                        onBusinessError("13", resources.getString(R.string.rpc_server_timeout));
                        break;
                    }
                    case 1: {
                        String msg = rpc.getMsg();
                        onBusinessError("1", msg);
                        break;
                    }
                    case 2: {
                        Resources resources = MockLauncherApplicationAgent.getInstance().getApplicationContext().getResources();
                        onBusinessError("2", resources.getString(R.string.no_network));
                        break;
                    }
                    case 1002: {
                        String msg = rpc.getMsg();
                        onBusinessError("1002", msg);
                        break;
                    }
                    case 10: {
                        onBusinessError("10","");
                        break;
                    }
                    case 3000: {
                        String msg = rpc.getMsg();
                        onBusinessError("3000", msg);
                        break;
                    }
                    case 4001: {
                        Resources resources = MockLauncherApplicationAgent.getInstance().getApplicationContext().getResources();
                        onBusinessError("4001", resources.getString(R.string.rpc_server_timeout));
                        break;
                    }
                    default: {
                        Resources resources = MockLauncherApplicationAgent.getInstance().getApplicationContext().getResources();
                        onBusinessError("2", resources.getString(R.string.server_connect_failed));
                        break;
                    }
                }
            } else {
                // Example: an IOException with no cause gives onBusinessError("null", its
                // message).
                String msg = throwable.getMessage();
                String cause = String.valueOf(throwable.getCause());
                onBusinessError(cause,msg);
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onComplete() {

    }

    public  void  showLoginOutDialog(){
        try {
            // Any exception from showing the dialog is swallowed, so handleResult still reaches
            // onBusinessError.
            LoginOutDialog.getInstance().showDialog(context);
        }catch (Exception e){

        }
    }

    /**
     * handleResult uses this to exempt station run time responses from the expiry handling.
     */
    public  boolean  isStationRunTimeRsp(T baseResponse){
        if (baseResponse instanceof StationRunTimeModelRsp){
            return true;
        }
        return  false;
    }
}
