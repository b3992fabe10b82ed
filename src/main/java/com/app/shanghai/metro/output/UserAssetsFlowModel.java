/*
 * Holds one asset flow entry; it is Serializable and ordered by month.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class UserAssetsFlowModel implements Serializable,Comparable<UserAssetsFlowModel> {
    public String assetsFlowId;
    public String orderType;

    public String orderStatus;
    public String orderTitle;
    public String orderDesc;
    public String payDate;
    public String payAmount;
    public String platformPreferAmount;//"平台优惠金额"
    public Integer year;
    public Integer month;
    public String time;
    public String busiDay;
    public String marketTemplate;

    public UserAssetsFlowModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int compareTo(UserAssetsFlowModel o) {
        // Reverses the natural Integer order. If this month is 3 and the other is 5, the result is
        // positive, so 5 sorts before 3. year is not consulted, and a null month on either side
        // throws NullPointerException.
        return o.month.compareTo(this.month);
    }
}
