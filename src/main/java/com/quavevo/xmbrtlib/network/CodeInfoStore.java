/*
 * Saves every CodeInfoBean field into a SharedPreferences file for the current user, reads them
 * back into a new bean, and derives from the stored factor and refresh interval whether the code
 * is still usable. The file name is resolved on every call, so changing XMBRTLib's user id
 * switches to another user's store.
 */
package com.quavevo.xmbrtlib.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavevo.xmbrtlib.XMBRTLib;
import com.quavevo.xmbrtlib.util.HexUtil;
import com.quavevo.xmbrtlib.bean.CodeInfoBean;
import com.quavevo.xmbrtlib.common.Constants;
import com.quavevo.xmbrtlib.exception.XMBRTQRCodeException;

/**
 * Keeps the key factor answer of the current user in the library's preferences and tells how long
 * it is still good (Constants.TIME_VALID / TIME_FINITE / TIME_INVALID).
 * The factor holds the start time (first 8 hex digits, seconds) and, from digit 13, the minutes it
 * is granted; refreshInterval (seconds) is the span before the end in which a new token is asked.
 */
public class CodeInfoStore {
    /**
     * getCodeInfo is static, while save, status and clear go through this instance; all of them
     * share the same per-user file.
     */
    public static final CodeInfoStore INSTANCE = new CodeInfoStore();
    static final String PREFS = "xmbrtlib_code_info";
    private static final String KEY_REFRESH = "xmRefreshInterval";

    private CodeInfoStore() { }

    private static SharedPreferences prefs() {
        // The file name is rebuilt on each call from XMBRTLib.getUserId(); a null id gives a name
        // ending in "_null".
        return XMBRTLib.getContext().getSharedPreferences(PREFS + "_" + XMBRTLib.getUserId(), Context.MODE_PRIVATE);
    }

    public void saveCodeInfo(CodeInfoBean bean) {
        // apply() updates memory at once and writes to disk in the background, so an immediate
        // getCodeInfo already sees the new values.
        prefs().edit()
                .putString(Constants.XM_CITY_CODE, bean.getCityCode())
                .putString(Constants.XM_BUSINESS_CODE, bean.getBusinessCode())
                .putString(Constants.XM_MERCHANT_NO, bean.getMerchantNo())
                .putString(Constants.XM_MERCHANT_ACC, bean.getMerchantAcc())
                .putString(Constants.XM_CON_PRO_KEY, bean.getConProKey())
                .putString(Constants.XM_FACTOR, bean.getFactor())
                .putString(Constants.XM_TOKEN, bean.getToken())
                .putString(Constants.XM_USER_AUTH, bean.getUserAuth())
                .putString(Constants.XM_BANK_MAC, bean.getBankMac())
                .putString(Constants.XM_CARD_TYPE, bean.getCardType())
                .putString(Constants.XM_DATA_MAC, bean.getDataMac())
                .putString(Constants.XM_RFU, bean.getRfu())
                .putString(KEY_REFRESH, bean.getRefreshInterval())
                .putInt(Constants.XM_CARD_CNT, bean.getCardCnt())
                .apply();
    }

    /**
     * @throws XMBRTQRCodeException when nothing is stored for the current user
     */
    public static CodeInfoBean getCodeInfo() {
        SharedPreferences sp = prefs();
        // The stored factor alone decides whether info exists; any other key that is absent comes
        // back as null.
        if (!sp.contains(Constants.XM_FACTOR)) {
            throw new XMBRTQRCodeException("no code info stored");
        }
        CodeInfoBean bean = new CodeInfoBean();
        bean.setCityCode(sp.getString(Constants.XM_CITY_CODE, null));
        bean.setBusinessCode(sp.getString(Constants.XM_BUSINESS_CODE, null));
        bean.setMerchantNo(sp.getString(Constants.XM_MERCHANT_NO, null));
        bean.setMerchantAcc(sp.getString(Constants.XM_MERCHANT_ACC, null));
        bean.setConProKey(sp.getString(Constants.XM_CON_PRO_KEY, null));
        bean.setFactor(sp.getString(Constants.XM_FACTOR, null));
        bean.setToken(sp.getString(Constants.XM_TOKEN, null));
        bean.setUserAuth(sp.getString(Constants.XM_USER_AUTH, null));
        bean.setBankMac(sp.getString(Constants.XM_BANK_MAC, null));
        bean.setCardType(sp.getString(Constants.XM_CARD_TYPE, null));
        bean.setDataMac(sp.getString(Constants.XM_DATA_MAC, null));
        bean.setRfu(sp.getString(Constants.XM_RFU, null));
        bean.setRefreshInterval(sp.getString(KEY_REFRESH, null));
        // The card count defaults to 1 when it was never stored.
        bean.setCardCnt(sp.getInt(Constants.XM_CARD_CNT, 1));
        return bean;
    }

    public int getStatus() {
        try {
            CodeInfoBean info = getCodeInfo();
            String factor = info.getFactor();
            // Example: a factor whose first 8 digits are "00000064" (100 s) and whose digits from
            // 13 on are "1E" (30 minutes) gives end = 100 + 30 × 60 = 1900.
            long end = HexUtil.parseHex(factor.substring(0, 8)) + HexUtil.parseHex(factor.substring(13)) * 60;
            long now = System.currentTimeMillis() / 1000;
            if (now >= end) return Constants.TIME_INVALID;
            long refresh = 0;
            try {
                // A missing or non-numeric interval counts as 0, which gives TIME_VALID right up
                // to the end.
                refresh = Long.parseLong(info.getRefreshInterval());
            } catch (NumberFormatException | NullPointerException ignored) {
            }
            // With end 1900 and now 1800, 100 s remain: a refresh of 120 gives TIME_FINITE and a
            // refresh of 60 gives TIME_VALID.
            return end - now <= refresh ? Constants.TIME_FINITE : Constants.TIME_VALID;
        } catch (RuntimeException e) {
            return Constants.TIME_INVALID;
        }
    }

    public void clear() {
        // Clears only the current user's file; other users' files stay.
        prefs().edit().clear().apply();
    }
}
