/*
 * Holds six string fields that start as empty strings rather than null, and reads the Wi-Fi MAC
 * address when the object is built; the caller fills the rest through the setters.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Device and position information sent as JSON in each request's "devInfo" header. Setters return
 * this, so several values can be set in one chain.
 */
public class AppBaseInfoUtil {
    /**
     * The constructor never sets this, so it stays "" unless setPhone_imei is called.
     */
    private String phone_imei = "";
    private String phone_mac = "";
    private String phone_width = "";
    private String phone_high = "";
    private String position_city_code = "";
    /**
     * Holds both coordinates in a single string, in whatever format the caller passes.
     */
    private String position_longitude_latitude = "";

    public AppBaseInfoUtil(Context context) {
        // Any failure while reading Wi-Fi information, such as a SecurityException, is swallowed
        // and leaves phone_mac empty.
        try {
            // The application context is used because getting the Wi-Fi service from other
            // contexts can leak them on some Android versions.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            // A null address leaves the empty default in place.
            if (info != null && info.getMacAddress() != null) {
                phone_mac = info.getMacAddress();
            }
        } catch (Exception e) {
        }
    }

    public String getPhone_imei() {
        return phone_imei;
    }

    /**
     * Each setter stores the value as given, null included, and returns this; for example new
     * AppBaseInfoUtil(ctx).setPhone_width("1080").setPhone_high("1920").
     */
    public AppBaseInfoUtil setPhone_imei(String phone_imei) {
        this.phone_imei = phone_imei;
        return this;
    }

    public String getPhone_mac() {
        return phone_mac;
    }

    public AppBaseInfoUtil setPhone_mac(String phone_mac) {
        this.phone_mac = phone_mac;
        return this;
    }

    public String getPhone_width() {
        return phone_width;
    }

    public AppBaseInfoUtil setPhone_width(String phone_width) {
        this.phone_width = phone_width;
        return this;
    }

    public String getPhone_high() {
        return phone_high;
    }

    public AppBaseInfoUtil setPhone_high(String phone_high) {
        this.phone_high = phone_high;
        return this;
    }

    public String getPosition_city_code() {
        return position_city_code;
    }

    public AppBaseInfoUtil setPosition_city_code(String position_city_code) {
        this.position_city_code = position_city_code;
        return this;
    }

    public String getPosition_longitude_latitude() {
        return position_longitude_latitude;
    }

    public AppBaseInfoUtil setPosition_longitude_latitude(String position_longitude_latitude) {
        this.position_longitude_latitude = position_longitude_latitude;
        return this;
    }
}
