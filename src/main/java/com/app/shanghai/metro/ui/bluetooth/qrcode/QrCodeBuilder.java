package com.app.shanghai.metro.ui.bluetooth.qrcode;

import com.app.shanghai.metro.bean.SJBusQrCodeInfo;
import com.app.shanghai.metro.exception.MetroQrCodeException;
import com.app.shanghai.metro.exception.MetroQrCodeExcetpionType;
import com.app.shanghai.metro.utils.MetroQrUtils;
import com.app.shanghai.metro.utils.TriDES;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Builds the bus ride code from the server's fields: OS, phone id, account token, account
 * authentication code, issuer MAC, issuer, code type, refresh count, serial number, balance,
 * reserve, validity end, factor and, last, the 4-byte MAC of everything before it under the
 * process key. The factor starts with the issue time (4 bytes, seconds in Beijing time) and ends
 * with the validity in minutes (2 bytes). Each build counts one more refresh.
 */
public class QrCodeBuilder {
    /** Refresh interval of the current code, in seconds. */
    public static int qrInterval = 30;
    private static int refreshCount;
    private static String lastCodeKey;
    private static String details = "";

    /**
     * The code as bytes. Throws when the phone clock is before the issue time or the code has
     * expired (within one interval of its end).
     */
    public static byte[] build(SJBusQrCodeInfo info) throws MetroQrCodeException {
        if (info == null || info.getFactor() == null || info.getFactor().length() < 16 || info.getProcessKey() == null) {
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "二维码数据不完整");
        }
        byte[] factor = bytesOf(info.getFactor());
        long issued = Long.parseLong(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(factor, 0, 4)), 16);
        int minutes = Integer.parseInt(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(factor, factor.length - 2, factor.length)), 16);
        long validUntil = issued + minutes * 60L;
        long now = MetroQrUtils._getCurrentSeconds() & 0xFFFFFFFFL;
        if (now + 60 < issued) {
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "系统时间小于获取二维码请求申请时间");
        }
        if (now >= validUntil - qrInterval) {
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "当前二维码已经过期");
        }
        // a new code from the server restarts the count it was issued with
        String key = info.getFactor() + info.getCodeRefreshAccount();
        if (!key.equals(lastCodeKey)) {
            lastCodeKey = key;
            refreshCount = parseInt(info.getCodeRefreshAccount());
        }
        refreshCount++;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(info.getDeviceOS());
        write(out, bytesOf(info.getPhoneUniqueId()));
        write(out, bytesOf(info.getUserToken()));
        write(out, bytesOf(info.getUserAuthCode()));
        write(out, bytesOf(info.getCardAuthMac()));
        write(out, bytesOf(info.getPublisherCode()));
        write(out, bytesOf(info.getCodeType()));
        write(out, new byte[]{(byte) (refreshCount >> 8), (byte) refreshCount});
        write(out, bytesOf(info.getFlowNo()));
        int balance = parseInt(info.getAccountBalance());
        write(out, new byte[]{(byte) (balance >> 24), (byte) (balance >> 16), (byte) (balance >> 8), (byte) balance});
        write(out, bytesOf(info.getReserveArea()));
        write(out, new byte[]{(byte) (validUntil >> 24), (byte) (validUntil >> 16), (byte) (validUntil >> 8), (byte) validUntil});
        write(out, factor);
        byte[] body = out.toByteArray();
        byte[] mac = TriDES.Pboc_des_mac(bytesOf(info.getProcessKey()), new byte[8], body);
        if (mac == null) {
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "过程密钥格式有误");
        }
        info.setAppMac(MetroQrUtils.bytesToHexString(mac));
        info.setValidTime(Long.toHexString(validUntil).toUpperCase());
        byte[] code = Arrays.copyOf(body, body.length + mac.length);
        System.arraycopy(mac, 0, code, body.length, mac.length);
        details = "refreshCount=" + refreshCount + " validUntil=" + info.getValidTime() + " mac=" + info.getAppMac()
                + " code=" + MetroQrUtils.bytesToHexString(code);
        return code;
    }

    /** The code as the hex text that is drawn. */
    public static String buildContent(SJBusQrCodeInfo info) throws MetroQrCodeException {
        return MetroQrUtils.bytesToHexString(build(info));
    }

    /** The fields of the last code built, for the log. */
    public static String getDetails() {
        return details;
    }

    public static String getDetail() {
        return getDetails();
    }

    /** Hex text as bytes; any other text as its UTF-8 bytes; null as none. */
    private static byte[] bytesOf(String value) {
        if (value == null) {
            return new byte[0];
        }
        if (value.length() % 2 == 0 && value.matches("[0-9A-Fa-f]*")) {
            return MetroQrUtils.HexStringtoBytes(value);
        }
        return value.getBytes(StandardCharsets.UTF_8);
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void write(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }
}
