/*
 * Observer base that sorts RPC results into onBusinessSuccess or onBusinessError. handleResult
 * checks errCode. On a token-expiry code it posts an inactive flag on EventBus, logs the user out
 * and records a failed token event, then reports an error with empty code and message. A code of
 * 0000 becomes an error with fixed text, and anything else counts as success. onError turns
 * RpcException codes into an error code and message; for other throwables it passes their cause
 * and message. It holds no view and shows no dialog.
 */
package com.app.shanghai.metro.base;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.rpc.RpcException;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class RpcObserver<T extends BaseResponse> implements Observer {

    protected abstract void onBusinessError(String errorCode, String errorMessage);

    protected abstract void onBusinessSuccess(T response);

    private Disposable disposable;

    public RpcObserver() {
        super();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(@NonNull Object response) {
        // Erasure makes this a cast to BaseResponse only, so an item of another BaseResponse
        // subtype gets through and fails later in the subclass.
        handleResult((T) response);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        this.disposable = d;
    }

    /**
     * 处理返回数据
     *
     * @param _baseResponse baseResponse
     */
    public void handleResult(@NonNull T _baseResponse) {
        T baseResponse = _baseResponse;

        //统一处理token过期2008,2007,2009
        if (TextUtils.equals("2007", baseResponse.errCode)
                || TextUtils.equals("2008", baseResponse.errCode)
                || TextUtils.equals("2009", baseResponse.errCode)) {
            // An expiry code on a station run time response is dropped silently: no logout and no
            // callback.
            if (isStationRunTimeRsp(baseResponse)) {
                return;
            }
            // Session teardown comes first. The callback then gets an empty code and message, so
            // subclasses cannot use either to describe this failure.
            EventBus.getDefault().post(new Payloads.ActiveFlag(false));
            AppUserInfoUitl.getInstance().loginOut();
            BuriedPointUtil.getInstance().appToken(BuriedPointUtil.FAIL, "接口返回authToken过期");
            onBusinessError("","");
        } else if (TextUtils.equals("0000", baseResponse.errCode)) {
            //后台返回业务异常0000
            onBusinessError(baseResponse.errCode, "系统异常");
        } else {
            // Any errCode other than the four checked ones, null included, counts as success.
            onBusinessSuccess(baseResponse);

        }
    }

    @Override
    public void onError(@NonNull Throwable throwable) {

        // Codes 1, 1002 and 3000 pass the server's rpc.getMsg through, and the other listed codes
        // get fixed text. An unlisted code such as 500 is reported as code 2 with a
        // connect-failure message.
        if (throwable instanceof RpcException) {
            RpcException rpc = (RpcException) throwable;
            int code = rpc.getCode();
            switch (code) {
                case 13: {
                    onBusinessError("13", "网络超时");
                    break;
                }
                case 1: {
                    String msg = rpc.getMsg();
                    onBusinessError("1", msg);
                    break;
                }
                case 2: {
                    onBusinessError("2", "当前网络不可用!");
                    break;
                }
                case 1002: {
                    String msg = rpc.getMsg();
                    onBusinessError("1002", msg);
                    break;
                }
                case 10: {
                    onBusinessError("10", "");
                    break;
                }
                case 3000: {
                    String msg = rpc.getMsg();
                    onBusinessError("3000", msg);
                    break;
                }
                case 4001: {
                    onBusinessError("4002", "网络超时");
                    break;
                }
                default: {
                    onBusinessError("2", "连接服务器失败");
                    break;
                }
            }
        } else {
            // Example: an exception with no cause yields onBusinessError("null", its message),
            // because String.valueOf of a null cause is "null".
            String msg = throwable.getMessage();
            String cause = String.valueOf(throwable.getCause());
            onBusinessError(cause, msg);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * handleResult uses this to exempt this one response type from the token-expiry logout.
     */
    public boolean isStationRunTimeRsp(T baseResponse) {
        if (baseResponse instanceof StationRunTimeModelRsp) {
            return true;
        }
        return false;
    }

}
