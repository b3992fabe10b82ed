/*
 * Declares the data service and the base info helper that the app component hands out.
 */
package com.app.shanghai.metro.di;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;

public interface AppComponent {
    /**
     * The condition is always true, so this holds String.class.
     */
    Class stringClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    MetroDataService getDataService();

     AppBaseInfoUtil getBaseInfoUtil();
}
