/*
 * Observer base bound to a BaseView that sorts RPC results into onBusinessSuccess or
 * onBusinessError, then hides the view's loading indicator. Both handleResult and onError first
 * check whether the view is null or reports isDestory. If so, they dispose the subscription and
 * return without any callback. Token-expiry codes post an inactive flag, log out, record a failed
 * token event, show the logout dialog on the view's context and report an empty error. A 0000 code
 * and RPC failures get localized text from the view context's resources.
 */
package com.app.shanghai.metro.base;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.rpc.RpcException;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.LoginOutDialog;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class ViewRpcObserver<T extends BaseResponse> implements Observer {

    /**
     * Supplies the context for strings and the dialog, and is asked before each result whether the
     * screen still exists.
     */
    private BaseView view;
    /**
     * Kept from onSubscribe so a result that arrives after the view is gone can cancel the stream.
     */
    private Disposable disposable;

    protected abstract void onBusinessError(String errorCode, String errorMessage);

    protected abstract void onBusinessSuccess(T response);

    public ViewRpcObserver(BaseView _view) {
        super();
        this.view = _view;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(@NonNull Object response) {
        // Erasure reduces this to a BaseResponse cast; a wrong subtype only fails later in the
        // subclass.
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

        // BaseFragment reports isDestory once its view is destroyed with a presenter. Late
        // responses are dropped here without touching the dead screen, and disposing stops any
        // further items.
        if (view == null || view.isDestory()) {
            if (disposable != null) {
                disposable.dispose();
            }
            return;
        }
        T baseResponse = _baseResponse;

        //统一处理token过期2008,2007,2009
        if (TextUtils.equals("2007", baseResponse.errCode)
                || TextUtils.equals("2008", baseResponse.errCode)
                || TextUtils.equals("2009", baseResponse.errCode)) {
            // This return comes before hideLoading, so for an exempt response the loading
            // indicator stays up and no callback runs.
            if (isStationRunTimeRsp(baseResponse)) {
                return;
            }
            // Teardown order: inactive flag, logout, failure event, dialog, and then the error
            // callback with empty code and message.
            EventBus.getDefault().post(new Payloads.ActiveFlag(false));
            AppUserInfoUitl.getInstance().loginOut();
            BuriedPointUtil.getInstance().appToken(BuriedPointUtil.FAIL, "接口返回authToken过期");
            showLoginOutDialog();
            onBusinessError("","");
        } else if (TextUtils.equals("0000", baseResponse.errCode)) {
            //后台返回业务异常0000
            Resources resources = view.context().getResources();
            onBusinessError(baseResponse.errCode, resources.getString(R.string.rpc_server_error_0000));
        } else {
            // Any errCode other than the four checked ones, null included, counts as success.
            onBusinessSuccess(baseResponse);
        }
        // Runs after either callback, so subclasses need not hide loading themselves; if a
        // callback throws, this line is not reached.
        view.hideLoading();
    }

    @Override
    public void onError(@NonNull Throwable throwable) {

        if (view == null || view.isDestory()) {
            if (disposable != null) {
                disposable.dispose();
            }
            return;
        }
        // The try also covers onBusinessError: an exception inside it is swallowed, and
        // hideLoading below still runs.
        try {
            if (throwable instanceof RpcException) {
                RpcException rpc = (RpcException) throwable;
                int code = rpc.getCode();
                // Codes 1, 1002 and 3000 forward rpc.getMsg, and the other listed codes use
                // strings from the view's context. An unlisted code such as 500 is reported as 2
                // with the connect-failure text.
                switch (code) {
                    case 13: {
                        Resources resources = view.context().getResources();
                        onBusinessError("13", resources.getString(R.string.rpc_server_timeout));
                        break;
                    }
                    case 1: {
                        String msg = rpc.getMsg();
                        onBusinessError("1", msg);
                        break;
                    }
                    case 2: {
                        Resources resources = view.context().getResources();
                        onBusinessError("2", resources.getString(R.string.no_network));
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
                        Resources resources = view.context().getResources();
                        onBusinessError("4002", resources.getString(R.string.rpc_server_timeout));
                        break;
                    }
                    default: {
                        Resources resources = view.context().getResources();
                        onBusinessError("2", resources.getString(R.string.server_connect_failed));
                        break;
                    }
                }
            } else {
                // Example: an exception with no cause gives onBusinessError("null", its message).
                String msg = throwable.getMessage();
                String cause = String.valueOf(throwable.getCause());
                onBusinessError(cause, msg);
            }
        } catch (Exception e) {

        }
        view.hideLoading();
    }

    @Override
    public void onComplete() {

    }

    public void showLoginOutDialog() {
        // This method is public, so it repeats the destroyed check rather than relying on
        // handleResult's.
        if (view == null || view.isDestory()) {
            return;
        }
        try {
            LoginOutDialog.getInstance().showDialog(view.context());
        } catch (Exception e) {

        }
    }

    /**
     * handleResult uses this to exempt station run time responses from the expiry handling.
     */
    public boolean isStationRunTimeRsp(T baseResponse) {
        if (baseResponse instanceof StationRunTimeModelRsp) {
            return true;
        }
        return false;
    }
}
