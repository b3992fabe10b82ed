/*
 * UnionPayActivity variant built on the UPPayAssistEx library. showGuide fills the guide TextView
 * with fixed setup text. pay starts a UnionPay payment with the given tn and env, then queries
 * secure-element payment info through a PayInfoCallback bound to this activity.
 */
package com.app.shanghai.metro.ui.unionpay;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.unionpay.UPPayAssistEx;

public class JARActivity extends UnionPayActivity {

  public JARActivity() {
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void showGuide(TextView tvGuide) {
    tvGuide.setText("\u63a5\u5165\u6307\u5357\uff1a\n1:\u62f7\u8d1dsdkPro\u76ee\u5f55\u4e0b\u7684UPPayAssistEx.jar\u5230libs\u76ee\u5f55\u4e0b\n2:\u6839\u636e\u9700\u8981\u62f7\u8d1dsdkPro/jar/data.bin\u81f3\u5de5\u7a0b\u7684assets\u76ee\u5f55\u4e0b\n3:\u6839\u636e\u9700\u8981\u62f7\u8d1dsdkPro/jar/XXX/XXX.so\u5230libs\u76ee\u5f55\u4e0b\n4:\u6839\u636e\u9700\u8981\u62f7\u8d1dsdkPro/jar/UPPayPluginExPro.jar\u5230\u5de5\u7a0b\u7684libs\u76ee\u5f55\u4e0b\n5:\u83b7\u53d6tn\u540e\u901a\u8fc7UPPayAssistEx.startPay(...)\u65b9\u6cd5\u8c03\u7528\u63a7\u4ef6");
  }

  /**
   * startPay receives null for its second and third arguments, while tn and env are passed through
   * unchanged.
   */
  @Override public void pay(Activity activity, String tn, String env) {
    // 接口调用，聚合手机应用控件（JAR包形式）
    UPPayAssistEx.startPay(activity, null, null, tn, env);
    // 接口调用，获取安全支付相关信息
    UPPayAssistEx.getSEPayInfo(activity, new PayInfoCallback(this));
  }
}
