package com.app.shanghai.metro.output;

import android.support.annotation.NonNull;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 用户优惠券
 */
public class UserCoupon implements MultiItemEntity, Serializable,Comparable<UserCoupon> {
    /**
     * 红包类型
     * 已发放
     * 已使用
     * 已过期
     */
    public static final int GRANTED = 1;
    public static final int USED = 2;
    public static final int EXPIRE = 3;

    public String userId;
    public String prizeId;
    public String prizeType;
    public String prizeName;
    public String prizeDesc;
    public String flowId;
    public long expiryTime;
    public long activeTime;
    public long defrayTime;
    public String grantType;//1-发放 2-退款
    public String defrayState;//是否已使用：0-未使用 1-已使用
    public String defrayAmount;
    public String prizeAmount;//: 20,
    public String maxPrizeAmount;//: 20,
    public float discountPercent;//: 0-可用的折数
    public String remark;//: 线上支付
    public String couponCode;// 券码
    /***
     * 发出方，ali/deposit/pubms
     */
    public String sponsors;


    /**
     * Returned by getItemType to pick the list item layout.
     */
    public int itemType;

    public UserCoupon() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Sorts by defrayTime with the latest first. A defrayTime of 0 on either coupon is treated
     * as that coupon's expiryTime; the objects are not changed.
     */
    @Override
    public int compareTo(@NonNull UserCoupon o) {
        long otherTime = o.defrayTime == 0 ? o.expiryTime : o.defrayTime;
        long thisTime = this.defrayTime == 0 ? this.expiryTime : this.defrayTime;
        return Long.compare(otherTime, thisTime);
    }
}
