/*
 * Lists the coupon states, each pairing a status code used in presenter requests with a display
 * description; the granted-coupon list asks for coupons by the GRANTED code.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public enum CopunEnum {

    GRANTED(/*CopunCode*/"GRANTED",/*CopunDesc*/"已领取"),
    USED(/*CopunCode*/"USED",/*CopunDesc*/"已使用"),
    EXPIRE(/*CopunCode*/"EXPIRE",/*CopunDesc*/"过期");
     /**
      * Both fields can be changed through the setters, and each enum constant is one shared
      * instance, so a change is seen by every user of that constant for the rest of the process.
      */
     private String  CopunCode;
     private String CopunDesc;
     private CopunEnum(String CopunCode, String CopunDesc){
         this.CopunCode =  CopunCode;
         this.CopunDesc =  CopunDesc;
         // Never runs; keeps a reference to ClassVerifier
         if (Boolean.FALSE) {
             Log.v("hackbyte ", ClassVerifier.class.toString());
         }
     }
    public String getCopunCode() {
        return CopunCode;
    }

    public void setCopunCode(String copunCode) {
        CopunCode = copunCode;
    }

    public String getCopunDesc() {
        return CopunDesc;
    }

    public void setCopunDesc(String copunDesc) {
        CopunDesc = copunDesc;
    }
}
