// Part of the payment and sign-in stand-ins (com.unionpay.UPPayAssistEx, com.out.UPAuthStart,
// com.jdpaysdk.author.JDPayAuthor): stands for the client app's screen that those SDKs open. It
// answers the caller's onActivityResult at once with the result code and extras it was given.
package com.alipay.mobile.framework.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SdkReplyActivity extends Activity {
    public static final String EXTRA_RESULT_CODE = "up_result_code";
    public static final String EXTRA_REPLY = "up_reply";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle reply = getIntent().getBundleExtra(EXTRA_REPLY);
        setResult(getIntent().getIntExtra(EXTRA_RESULT_CODE, RESULT_OK),
                new Intent().putExtras(reply == null ? new Bundle() : reply));
        finish();
    }

    public static void answer(Activity caller, int requestCode, int resultCode, Bundle reply) {
        Intent intent = new Intent(caller, SdkReplyActivity.class)
                .putExtra(EXTRA_RESULT_CODE, resultCode)
                .putExtra(EXTRA_REPLY, reply);
        caller.startActivityForResult(intent, requestCode);
    }
}
