/*
 * Plain holder for a password request: old password, new value, its type and its purpose.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class LoginPasswordModel {
    public String oldPWD;//旧的密码
    public String passwordValue;//密码值
    public String passwordType;//密码类型
    public String passwordUseage;//密码用途

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance is built
     * with all four values, any of which may be null.
     */
    public LoginPasswordModel(String oldPWD, String passwordValue, String passwordType, String passwordUseage) {
        this.oldPWD = oldPWD;
        this.passwordValue = passwordValue;
        this.passwordType = passwordType;
        this.passwordUseage = passwordUseage;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
