package com.quavevo.xmbrtlib.util;

import com.quavevo.xmbrtlib.XMBRTLib;
import com.quavevo.xmbrtlib.bean.CodeInfoBean;
import com.quavevo.xmbrtlib.bean.TransactionBean;
import com.quavevo.xmbrtlib.exception.XMBRTQRCodeException;
import com.quavevo.xmbrtlib.network.CodeInfoStore;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Gate frames (payload after the two-byte length header).
 * 0x21 transaction: flag, sequence, then type(1) curSite(4) agmNum(4) transTime(4) transFlag(1)
 * entSite(4) entTime(4) extSite(4) extTime(4) transMoney(2) thisSum(4) thisCount(2) cardCnt(2)
 * mac(4) appMac(4), each kept as upper-case hex.
 * Replies carry the length header: 0x22 [sequence, timestamp(4)] and 0x24 [mac(4)], the mac being
 * HmacSHA256 of the BLE MAC under the consumption key.
 */
public class TransactionCodec {
    private static final int[] WIDTHS = {1, 4, 4, 4, 1, 4, 4, 4, 4, 2, 4, 2, 2, 4, 4};

    public static TransactionBean decode(TransactionBean bean, byte[] packet) {
        String[] f = new String[WIDTHS.length];
        int pos = 2;
        for (int i = 0; i < WIDTHS.length; i++) {
            f[i] = HexUtil.toHexString(packet, pos, WIDTHS[i]);
            pos += WIDTHS[i];
        }
        bean.setStrTransType(f[0]);
        bean.setStrCurSite(f[1]);
        bean.setStrAgmNum(f[2]);
        bean.setStrTransTime(f[3]);
        bean.setStrTransFlag(f[4]);
        bean.setStrEntSite(f[5]);
        bean.setStrEntTime(f[6]);
        bean.setStrExtSite(f[7]);
        bean.setStrExtTime(f[8]);
        bean.setStrTransMoney(f[9]);
        bean.setStrThisSum(f[10]);
        bean.setStrThisCount(f[11]);
        bean.setStrCardCnt(f[12]);
        bean.setStrMac(f[13]);
        bean.setStrAppMAC(f[14]);
        bean.setBusinessCode("6102221");
        bean.setUserId(XMBRTLib.getUserId());
        return bean;
    }

    public static byte[] buildReply(int timestamp, byte sequence) {
        return frame(new byte[]{0x22, sequence, (byte) (timestamp >>> 24), (byte) (timestamp >>> 16),
                (byte) (timestamp >>> 8), (byte) timestamp});
    }

    /**
     * Null when no consumption key is stored or the MAC can't be computed.
     */
    public static byte[] buildAck() {
        try {
            CodeInfoBean info = CodeInfoStore.getCodeInfo();
            String key = info.getConProKey();
            if (key == null || key.isEmpty()) return null;
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sum = mac.doFinal(String.valueOf(XMBRTLib.getBleMac()).getBytes(StandardCharsets.UTF_8));
            return frame(new byte[]{0x24, sum[0], sum[1], sum[2], sum[3]});
        } catch (XMBRTQRCodeException | java.security.GeneralSecurityException e) {
            return null;
        }
    }

    private static byte[] frame(byte[] payload) {
        byte[] out = new byte[payload.length + 2];
        out[0] = (byte) (payload.length >>> 8);
        out[1] = (byte) payload.length;
        System.arraycopy(payload, 0, out, 2, payload.length);
        return out;
    }
}
