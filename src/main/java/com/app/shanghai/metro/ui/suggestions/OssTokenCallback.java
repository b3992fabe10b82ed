/*
 * Handles the reply to the OSS token request that SuggestionSubmitPresenterImpl sends before
 * uploading images. If errCode is "9999" and accessKeyId is non-empty, it builds an STS credential
 * provider and a client configuration, stores a new OSSClient on the presenter, and calls
 * startUpload. Any other errCode shows an error dialog. Every path first checks that the presenter
 * still has a view, so a reply that arrives after the view is gone does nothing.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.appOssTokenRes;

class OssTokenCallback extends RpcSubscriber {
    final SuggestionSubmitPresenterImpl presenter;

    OssTokenCallback(SuggestionSubmitPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse responseBase) {
        // The cast assumes the reply is an appOssTokenRes; any other BaseResponse subtype would
        // throw ClassCastException here.
        appOssTokenRes response = (appOssTokenRes) responseBase;
        onTokenReceived(response);
    }

    public void onTokenReceived(appOssTokenRes result) {
        if (presenter.view != null) {
            if (TextUtils.equals("9999", result.errCode)) {
                String accessKeyId = result.accessKeyId;
                String accessKeySecret = result.accessKeySecret;
                String securityToken = result.securityToken;
                // If accessKeyId is empty, nothing more happens: no client is built, no upload
                // starts and no dialog is shown.
                if (!TextUtils.isEmpty(accessKeyId)) {
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                            accessKeyId, accessKeySecret, securityToken);

                    ClientConfiguration config = new ClientConfiguration();
                    // Both timeouts are in milliseconds, so 15 * 1000 = 15000 ms, which is 15
                    // seconds each for connecting and for socket reads.
                    config.setConnectionTimeout(15 * 1000); // 连接超时
                    config.setSocketTimeout(15 * 1000); // socket超时
                    config.setMaxConcurrentRequest(5); // 最大并发请求数
                    config.setMaxErrorRetry(2); // 失败后最大重试次数
                    OSSLog.enableLog();

                    // The client has to be stored on the presenter before startUpload runs,
                    // because uploadImage reads ossClient from there.
                    presenter.ossClient = new OSSClient(
                            presenter.view.context(),
                            "https://oss-cn-shanghai.aliyuncs.com",
                            credentialProvider,
                            config);

                    presenter.startUpload();
                }
            } else {
                ErrorDialogs.showErrorDialog(presenter.view.context(), result.errCode);
            }
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMessage) {
        // For RPC-level errors, it hides the loading indicator and shows the message as a toast,
        // but only while a view is still attached.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errorMessage);
        }
    }
}
