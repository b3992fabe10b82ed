/*
 * Runs app-wide setup after the framework's own postInit: the toast and preference utilities get
 * the application context, dynamic release and MPaaS click and page tracking start, a file logger
 * is configured, and finally the saved language is applied.
 */
package com.app.shanghai.metro;

import android.app.Application;

import com.alipay.android.phone.mobilecommon.dynamicrelease.HotPatchUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.app.shanghai.metro.di.AppComponent;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;
import com.mpaas.mpaasadapter.api.MPLogger;

public class MockLauncherApplicationAgent extends
        LauncherApplicationAgent {

    private static final String TAG = "MockLauncherApplication";
    private AppComponent mApplicationComponent;


    public MockLauncherApplicationAgent(final Application context, final Object params) {
        super(context, params);

    }

    public Application getApplycation() {
        return this.getApplicationContext();
    }

    @Override
    public void preInit() {
        super.preInit();
    }

    @Override
    public void postInit() {
        super.postInit();
        com.app.shanghai.library.util.ToastUtil.init(this.getApplicationContext());
        // Must come before onLanguageChange, which reads the saved language through this utility.
        SharePreferenceUtils.getInstance(getApplicationContext());

        //启动动态下载SDK
        HotPatchUtils.trigDynamicRelease(this.getApplicationContext(), true);

        //SDKservice开关配置
        MPLogger.trackClickEvents(true);
        MPLogger.trackPageEvents(true);
        LoggerFactory.getMonitorLogger().setUploadSize("performance", 1);

        // Integer.MIN_VALUE as the level lets every log level through; output goes to files under
        // /sdcard/xlog/ whose names come from the date.
        XLog.init(Integer.MIN_VALUE,
                new LogConfiguration.Builder()
                        .tag("MetroTAG")
                        .build(),
                new FilePrinter.Builder("/sdcard/xlog/").fileNameGenerator(new DateFileNameGenerator()).build()
        );

        onLanguageChange();


    }

    /**
     * 切换语言
     */
    private void onLanguageChange() {
        // Applies whatever string is stored under the key language; how a missing value is handled
        // is up to AppLanguageUtils.
        AppLanguageUtils.changeAppLanguage(this.getApplicationContext(), SharePreferenceUtils.getString("language"));
    }

}
