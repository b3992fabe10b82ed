/*
 * Generic configuration option holding id, name, code, logo, description, tips, label and tips
 * logo strings, all set after construction.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class CommonConfigModel {

    public String configId;
    public String configName;
    public String code;
    public String logo;
    public String configDesc;
    public String tips;
    public String configLabel;
    public String tipsLogo;

    public CommonConfigModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
