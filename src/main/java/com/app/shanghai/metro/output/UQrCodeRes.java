/*
 * Response carrying code and account data as public fields, with no behaviour. accountBalance and
 * hideTopRightMenu are boxed, so they may be null, and unboxing them then throws. busCodeApplyNum
 * is a primitive that starts at 0.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class UQrCodeRes extends BaseResponse {
    public String rtnCode;//果1-的话文档先不对接，若2-则使用哪套码
    public String rtnMsg;//规则校验返回结果信息
    public String metroUid;//O-查看交易记录时需要使用
    public String channelCode;//公交卡编码
    public String channelMac;//公交卡MAC地址
    public String cardType;//公交卡类型
    public String identification;//后续流程的唯一标识（二维码不含该参数）
    public String serialNumber ;//手机内随机数
    public String dataMac;//加密校验值
    public String remark;//备注
    public Long accountBalance;//当前用户公交账户余额
    public String desc;//展码规则信息，包括充值规则，刷码规则，业务规则介绍(规则有权限控制)
    public String factor;//种子因子（二维码不含该参数）
    public String  processKey;//二维码字段
    public String  accountToken;//账户口令（二维码不含该参数）
    public String  accountCertCode;//账户安全码（二维码不含该参数）
    public Boolean hideTopRightMenu;//是否展码页面隐藏菜单，true隐藏，false显示
    public int busCodeApplyNum;
    /**
     * Held as a string, so a caller must parse it into a number before using it as a seconds
     * interval. A null or non-numeric value fails that parse.
     */
    public String refreshInterval; // 码刷新频率 单位s
    public String mobile; // 手机号码

    public UQrCodeRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
