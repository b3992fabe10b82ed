/*
 * Process-wide static state: Companion.init stores the context and user, the getters read them
 * back, and clear forgets the user while keeping the context. Anything that needs the context,
 * such as getBleMac, returns null until init has run.
 */
package com.quavevo.xmbrtlib;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavevo.xmbrtlib.util.HexUtil;
import com.quavevo.xmbrtlib.network.CodeInfoStore;

import java.security.SecureRandom;

/**
 * Library state: the application context and the signed-in user, set by Companion.init.
 * The BLE address put in the code is made once per install and kept (Android hides the real one).
 * The order server's base address is the system property "xmbrtlib.base.url".
 */
public class XMBRTLib {
    public static final String BASE_URL_PROPERTY = "xmbrtlib.base.url";
    private static final String DEFAULT_BASE_URL = "https://transit-api.example/api/v2/order/";
    private static final String PREFS = "xmbrtlib";

    public static final Companion Companion = new Companion();

    private static Context context;
    private static String userId;
    private static String mobile;

    public static Context getContext() {
        return context;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getMobile() {
        return mobile;
    }

    public static String getBaseUrl() {
        // Adds a missing trailing slash so callers can append paths, e.g. a property ending in
        // /api becomes /api/.
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getBleMac() {
        if (context == null) return null;
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String mac = sp.getString("bleMac", null);
        if (mac == null) {
            byte[] b = new byte[6];
            new SecureRandom().nextBytes(b);
            // Forces the low two bits of the first byte to 10, bit 1 on and bit 0 off, e.g. 0xA7
            // becomes 0xA6.
            b[0] = (byte) ((b[0] & 0xFC) | 0x02); // locally administered, unicast
            mac = HexUtil.toHexString(b);
            // apply writes in the background; the value is returned at once and later calls read
            // it from the preferences.
            sp.edit().putString("bleMac", mac).apply();
        }
        return mac;
    }

    /**
     * Drops the stored key factor of the current user and forgets the user (on sign-out).
     */
    public static void clear() {
        // The store is cleared only when a user is known; the user fields are reset in either
        // case.
        if (context != null && userId != null) {
            CodeInfoStore.INSTANCE.clear();
        }
        userId = null;
        mobile = null;
    }

    public static final class Companion {
        private Companion() { }

        public void init(Context ctx, String uid, String userMobile) {
            // The application context outlives any Activity passed in, so this static field keeps
            // no Activity alive.
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            userId = uid;
            mobile = userMobile;
        }
    }
}
