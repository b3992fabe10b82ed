/*
 * Handles an RPC reply for TestActivity: a business success is cast to commonRes and checked, and
 * a toast appears on the activity only for one errCode.
 */
package com.app.shanghai.metro.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class CommonResHandler extends RpcSubscriber {
  final TestActivity activity;

  CommonResHandler(TestActivity activity, Context context) {
    super(context);
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onBusinessSuccess(BaseResponse response) {
    handleResult((commonRes)response);
  }

  @Override
  protected void onBusinessError(String code, String message) {

  }

  public void handleResult(commonRes res)
  {
    // TextUtils.equals compares by content and accepts null, so a null errCode just skips the
    // toast.
    if(TextUtils.equals("9999",res.errCode))
    {
      activity.showToast("解约成功");
    }
  }
}
