/*
 * Collects the ride-code fields as strings and, in build(), checks that the three required ones
 * are present, joins all of them with nulls taken as empty, signs the joined text and appends the
 * signature. The fields are joined with no separators and no length checks, so any change in one
 * field's length shifts every later field in the text.
 */
package com.quavevo.xmbrtlib.common;

import com.quavevo.xmbrtlib.util.HexUtil;
import com.quavevo.xmbrtlib.exception.XMBRTQRCodeException;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the ride-code text: the fields in a fixed order, then the first four bytes (hex) of
 * HmacSHA256 over them under the consumption key. Without a token, factor or key the text is empty.
 */
public class QrCodeStringBuilder {

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The Builder is mutable and build() recomputes from the current values, so one Builder can
     * produce several texts.
     */
    public static class Builder {
        private String platform;
        private String bleMac;
        private String token;
        private String userAuth;
        private String bankMac;
        private String cityCode;
        private String businessCode;
        private String merchantNo;
        private String merchantAcc;
        private String cardType;
        private String cardCount;
        private String transFlag;
        private String enterSite;
        private String enterTime;
        private String exitSite;
        private String exitTime;
        private String transMoney;
        private String thisSum;
        private String thisCount;
        private String rfu;
        /**
         * Required: build() returns "" when it is null or empty.
         */
        private String factor;
        private String authTime;
        /**
         * Used only as the HMAC key; it never appears in the text.
         */
        private String conProKey;

        private Builder() { }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setBleMac(String bleMac) {
            this.bleMac = bleMac;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setUserAuth(String userAuth) {
            this.userAuth = userAuth;
            return this;
        }

        public Builder setBankMac(String bankMac) {
            this.bankMac = bankMac;
            return this;
        }

        public Builder setCityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public Builder setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
            return this;
        }

        public Builder setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
            return this;
        }

        public Builder setMerchantAcc(String merchantAcc) {
            this.merchantAcc = merchantAcc;
            return this;
        }

        public Builder setCardType(String cardType) {
            this.cardType = cardType;
            return this;
        }

        public Builder setCardCount(String cardCount) {
            this.cardCount = cardCount;
            return this;
        }

        public Builder setTransFlag(String transFlag) {
            this.transFlag = transFlag;
            return this;
        }

        public Builder setEnterSite(String enterSite) {
            this.enterSite = enterSite;
            return this;
        }

        public Builder setEnterTime(String enterTime) {
            this.enterTime = enterTime;
            return this;
        }

        public Builder setExitSite(String exitSite) {
            this.exitSite = exitSite;
            return this;
        }

        public Builder setExitTime(String exitTime) {
            this.exitTime = exitTime;
            return this;
        }

        public Builder setTransMoney(String transMoney) {
            this.transMoney = transMoney;
            return this;
        }

        public Builder setThisSum(String thisSum) {
            this.thisSum = thisSum;
            return this;
        }

        public Builder setThisCount(String thisCount) {
            this.thisCount = thisCount;
            return this;
        }

        public Builder setRfu(String rfu) {
            this.rfu = rfu;
            return this;
        }

        public Builder setFactor(String factor) {
            this.factor = factor;
            return this;
        }

        public Builder setAuthTime(String authTime) {
            this.authTime = authTime;
            return this;
        }

        public Builder setConProKey(String conProKey) {
            this.conProKey = conProKey;
            return this;
        }

        /**
         * Turns a missing optional field into "" so it adds nothing to the text.
         */
        private static String nz(String s) {
            return s == null ? "" : s;
        }

        public String build() {
            // Only token, factor and conProKey are required. Because an empty key would make
            // SecretKeySpec throw IllegalArgumentException, this check also keeps that case out of
            // the signing step.
            if (token == null || token.isEmpty() || factor == null || factor.isEmpty()
                    || conProKey == null || conProKey.isEmpty()) {
                return "";
            }
            // The order is fixed and authTime comes last. For example, platform "01", a null
            // bleMac and token "AB" start the text with "01AB".
            String content = nz(platform) +
                    nz(bleMac) +
                    nz(token) +
                    nz(userAuth) +
                    nz(bankMac) +
                    nz(cityCode) +
                    nz(businessCode) +
                    nz(merchantNo) +
                    nz(merchantAcc) +
                    nz(cardType) +
                    nz(cardCount) +
                    nz(transFlag) +
                    nz(enterSite) +
                    nz(enterTime) +
                    nz(exitSite) +
                    nz(exitTime) +
                    nz(transMoney) +
                    nz(thisSum) +
                    nz(thisCount) +
                    nz(rfu) +
                    nz(factor) +
                    nz(authTime);
            try {
                // A fresh Mac is created on each call, so no signing state is shared between
                // builds or threads.
                Mac mac = Mac.getInstance("HmacSHA256");
                // The key is the UTF-8 bytes of conProKey taken as text, not hex-decoded.
                mac.init(new SecretKeySpec(conProKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
                byte[] sum = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
                // The signature is appended with no separator, so it is always the tail of the
                // text.
                return content + HexUtil.toHexString(sum, 0, 4);
            } catch (java.security.GeneralSecurityException e) {
                throw new XMBRTQRCodeException("sign failed", e);
            }
        }
    }
}
