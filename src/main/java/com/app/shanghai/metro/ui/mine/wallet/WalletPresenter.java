/*
 * Implements the wallet presenter. Each load method calls view.showLoading, starts a
 * MetroDataService request with a callback built from this presenter and the view's context, and
 * hands the returned handle to addDisposable. routeByPayType and loadBanners branch on the same
 * three metropayType strings of the stored user, one to pick a layout and the other to pick a
 * banner type. readQrCode reads a per-user file from the SD card, decodes it and returns ten of
 * its bytes as hex with byte order reversed.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.GetUnionMetroPayAccessUrl;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.ui.bluetooth.BluetoothHelper;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.MD5Util;
import com.app.shanghai.metro.utils.MetroQrUtils;
import com.app.shanghai.metro.utils.NetUtil;
import com.app.shanghai.metro.utils.SDCardHelper;

import java.io.File;
import java.util.Arrays;

public class WalletPresenter extends WalletContract.Presenter {

    private final MetroDataService api;
    /**
     * The QR file path is qrDirPath, a separator, then the MD5 of the mobile number, the
     * metropayType and qrFileName run together; for type metropay the name ends in
     * metropaymetro_qr.metro.
     */
    private String subDirName = "systemsubw";
    /**
     * Computed once per presenter from the SD card base directory at construction time.
     */
    private String qrDirPath = SDCardHelper.getSDCardBaseDir() + File.separator + subDirName;
    private String qrFileName = "metro_qr.metro";

    public WalletPresenter(MetroDataService dataService) {
        api = dataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadPayItem(String payType) {
        // view must already be attached: showLoading and context() are called on it without a null
        // check, here and in the other load methods.
        view.showLoading();
        addDisposable(api.fetchMetroPayAccount(payType, new WalletAccountInfoCallback(this, view.context())));
    }

    @Override
    void loadTransRecords() {
        // transRecord and payChannel requests carry the user's open code; balance, payOrder and
        // loadPayUrl use another constructor with three empty strings, and each of these methods
        // passes a different callback class.
        GetUnionMetroPayAccessUrl getUnionMetroPayAccessUrl = new GetUnionMetroPayAccessUrl("transRecord", AppUserInfoUitl.getInstance().getOpenCode());
        view.showLoading();
        addDisposable(api.fetchUnionAccessUrl(getUnionMetroPayAccessUrl, new UnionPayUrlCallback(this, view.context())));
    }

    @Override
    void loadBalance() {
        GetUnionMetroPayAccessUrl getUnionMetroPayAccessUrl = new GetUnionMetroPayAccessUrl("balance", "", "", "");
        view.showLoading();
        addDisposable(api.fetchUnionAccessUrl(getUnionMetroPayAccessUrl, new UnionPayUrlRetryCallback(this, view.context())));
    }

    @Override
    void loadPayChannels() {
        GetUnionMetroPayAccessUrl getUnionMetroPayAccessUrl = new GetUnionMetroPayAccessUrl("payChannel", AppUserInfoUitl.getInstance().getOpenCode());
        view.showLoading();
        addDisposable(api.fetchUnionAccessUrl(getUnionMetroPayAccessUrl, new UnionPayUrlRefreshCallback(this, view.context())));
    }

    @Override
    void loadPayOrder() {
        GetUnionMetroPayAccessUrl getUnionMetroPayAccessUrl = new GetUnionMetroPayAccessUrl("payOrder", "", "", "");
        view.showLoading();
        addDisposable(api.fetchUnionAccessUrl(getUnionMetroPayAccessUrl, new UnionPayUrlQuietCallback(this, view.context())));
    }

    @Override
    void loadPayUrl(String payType) {
        GetUnionMetroPayAccessUrl getUnionMetroPayAccessUrl = new GetUnionMetroPayAccessUrl(payType, "", "", "");
        view.showLoading();
        addDisposable(api.fetchUnionAccessUrl(getUnionMetroPayAccessUrl, new UnionPayUrlSilentCallback(this, view.context())));
    }

    @Override
    void routeByPayType() {
        // With no user info, or a type matching none of the three strings, no layout method is
        // called and the screen keeps its current layout.
        GetUserInfoRes userInfo = AppUserInfoUitl.getInstance().getUserInfo();
        if (userInfo != null) {
            if (TextUtils.equals("metropay", userInfo.metropayType)) {
                view.showWalletType1Layout();
            } else if (TextUtils.equals("unionmetropay", userInfo.metropayType)) {
                view.showWalletType2Layout();
            } else if (TextUtils.equals("wechatmetropay", userInfo.metropayType)) {
                view.showWalletType3Layout();
            }
        }
    }

    @Override
    String readQrCode() {
        // Returns an empty string when there is no user info, the file is missing or empty, or any
        // decoding step throws.
        GetUserInfoRes userInfo = AppUserInfoUitl.getInstance().getUserInfo();
        if (userInfo == null) {
            return "";
        }
        byte[] data = SDCardHelper.loadFileFromSDCard(qrDirPath + File.separator + MD5Util.encrypt(AppUserInfoUitl.getInstance().getMobile()) +
                userInfo.metropayType + qrFileName);
        if (data != null && data.length > 0) {
            try {
                // Innermost first: the bytes become a string with one char per byte,
                // BluetoothHelper.decode decodes it with the mobile number, the hex result becomes
                // bytes, bytes 7 through 16 are copied, turned back into hex and reversed pair by
                // pair. If fewer than 7 bytes are decoded, copyOfRange throws and the catch yields
                // an empty result; between 7 and 16 bytes, the missing tail is padded with zero
                // bytes.
                return reversePairs(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(MetroQrUtils.hexStringToByte(BluetoothHelper.decode(AppUserInfoUitl.getInstance().getMobile(),
                        bytesToString(data))), 7, 17)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    @Override
    void loadBanners() {
        // Stays empty, and is still sent, when there is no user info or the type is unrecognised.
        String mpType = "";
        GetUserInfoRes userInfo = AppUserInfoUitl.getInstance().getUserInfo();
        if (userInfo != null) {
            if (TextUtils.equals("metropay", userInfo.metropayType)) {
                mpType = "alipay_purse";
            } else if (TextUtils.equals("unionmetropay", userInfo.metropayType)) {
                mpType = "unionpay_purse";
            } else if (TextUtils.equals("wechatmetropay", userInfo.metropayType)) {
                mpType = "wx_purse";
            }
        }
        api.fetchAppBanner(mpType, "ad", "", new BannerMiddleCallback(this, view));
        // A second request for the my_purse logo banner is made regardless of the user's type.
        api.fetchAppBanner("my_purse", "logo", "", new BannerImageCallback(this, view));
        // Checked after both requests are sent. When offline, showBannerImage is called with an
        // empty URL.
        if (view != null && !NetUtil.isNetworkConnected(view.context())) {
            view.showBannerImage("");
        }
    }

    /**
     * Maps each byte straight to a char, so 0 to 127 give ASCII characters while a negative byte
     * sign-extends, for example (byte) 0xC3 becomes U+FFC3.
     */
    private String bytesToString(byte[] b) {
        StringBuffer buffer = new StringBuffer("");
        byte[] bytes = b;
        int count = b.length;

        for (int index = 0; index < count; ++index) {
            byte value = bytes[index];
            buffer.append((char) value);
        }

        return buffer.toString();
    }

    /**
     * Reverses the order of two-character groups counted from the end: "a1b2c3" gives "c3b2a1";
     * with odd length the leftover first character comes last, so "abcde" gives "debca". Null or
     * empty input returns null, not an empty string.
     */
    public String reversePairs(String str) {
        if (!TextUtils.isEmpty(str)) {
            String s = "";
            int len = str.length();
            if (len > 0) {
                int i = len;
                while (i > 0) {
                    if (i < 2) {
                        s += str.substring(i - 1, i);
                        i -= 1;
                    } else {
                        s += str.substring(i - 2, i);
                        i -= 2;
                    }
                }
            }
            return s;
        }
        return null;
    }
}
