// Stand-in for the mPaaS share component's WeChat callback activity: the plain Activity that the
// app's WXEntryActivity builds on; the app handles the WeChat intents itself.
package com.alipay.android.shareassist;

import android.app.Activity;

public class DefaultWXEntryActivity extends Activity {
}
