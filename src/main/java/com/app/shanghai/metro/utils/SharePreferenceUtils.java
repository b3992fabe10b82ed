/*
 * Wraps one private preferences file behind static methods that share a static SharedPreferences,
 * set when the singleton is first built. Writes use apply, so the in-memory value changes at once
 * and the disk write follows in the background. Objects pass through JsonUtil as strings, and the
 * Secret pair wraps the same JSON with DesUtils, so each pair must read what its own writer
 * stored.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide key-value store. getInstance(context) must run once (BaseActivity and the launcher
 * agents do it) before the static getters and setters are used; until then reads return the
 * defaults and writes are dropped. Objects are kept as JSON; the "Secret" variants keep the JSON
 * DES-encrypted.
 */
public class SharePreferenceUtils {
    private static final String NAME = "metro_preference";
    private static SharePreferenceUtils instance;
    /**
     * Static, yet assigned in the constructor, so it stays null until getInstance has run once;
     * every method checks it for that reason.
     */
    private static SharedPreferences preferences;

    private SharePreferenceUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used; later calls return the same object and ignore their
     * argument. The application context is kept, so a screen passed in is not held.
     */
    public static SharePreferenceUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SharePreferenceUtils.class) {
                if (instance == null) {
                    instance = new SharePreferenceUtils(context);
                }
            }
        }
        return instance;
    }

    public static void putString(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    /** Returns "" when the key is absent. */
    public static String getString(String key) {
        // An absent key and a stored empty string both come back as "".
        return preferences == null ? "" : preferences.getString(key, "");
    }

    public static void putInt(String key, int value) {
        if (preferences != null) {
            preferences.edit().putInt(key, value).apply();
        }
    }

    /** Returns 0 when the key is absent. */
    public static int getInt(String key) {
        return preferences == null ? 0 : preferences.getInt(key, 0);
    }

    public static void putBoolean(String key, boolean value) {
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences == null ? defValue : preferences.getBoolean(key, defValue);
    }

    public static void remove(String key) {
        if (preferences != null) {
            preferences.edit().remove(key).apply();
        }
    }

    /** Stores the object (a list included) as JSON under the key. */
    public static void saveSharePerfence(String key, Object value) {
        // Goes through putString, so it is dropped before getInstance as well.
        putString(key, JsonUtil.objetcToJson(value));
    }

    /** Null when the key is absent or its JSON does not parse. */
    public static <T> T getObject(String key, Class<T> cls) {
        String json = getString(key);
        // An empty stored string is treated the same as a missing key.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JsonUtil.jsonToObject(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /** An empty list when the key is absent or its JSON does not parse. */
    public static <T> List<T> getList(String key, Class<T> cls) {
        String json = getString(key);
        if (!TextUtils.isEmpty(json)) {
            try {
                // A parse error and a null list both fall through to a new empty list, so the
                // caller never gets null.
                List<T> list = JsonUtil.jsonToList(json, cls);
                if (list != null) {
                    return list;
                }
            } catch (Exception e) {
            }
        }
        // A fresh list each time; changing it does not change what is stored.
        return new ArrayList<>();
    }

    public static void saveSharePerfenceSecret(String key, Object value) {
        // The stored text is encrypted JSON, so it only reads back through getSharePerfenceSecret,
        // not getObject.
        putString(key, DesUtils.encryptString(JsonUtil.objetcToJson(value)));
    }

    public static <T> T getSharePerfenceSecret(String key, Class<T> cls) {
        String secret = getString(key);
        if (TextUtils.isEmpty(secret)) {
            return null;
        }
        try {
            // A failed decryption or parse gives null, the same as a missing key.
            return JsonUtil.jsonToObject(DesUtils.decryptString(secret), cls);
        } catch (Exception e) {
            return null;
        }
    }
}
