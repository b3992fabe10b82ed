/*
 * Stores and reads string key-value pairs in one private preferences file named by shareName,
 * always opened through the application context. Single and batch writes, a single lookup, a
 * read-all that drops empty entries, and batch removal each reopen that same file on every call.
 * The only state held is the static file name and the lazily created singleton from getSpInstance.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unused")
public class SharedPrefUtils {

    private static String shareName = "share_info";
    /**
     * Created on first call to getSpInstance; the public constructor can still make other
     * instances, but they all use the same static file name.
     */
    private static SharedPrefUtils instance = null;

    public SharedPrefUtils() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static SharedPrefUtils getSpInstance() {
        if (instance == null) {
            synchronized (SharedPrefUtils.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new SharedPrefUtils();
                }
            }
        }
        return instance;
    }

    private String getSharedName() {
        return shareName;
    }

    /**
     * 将字符串型值key-value键值对存入到application中去,重名的key会被覆盖掉
     *
     * @param context
     * @param key
     * @param value
     */
    public void putProp(Context context, String key, String value) {
        // commit() writes synchronously, and its boolean success result is discarded here.
        context.getApplicationContext().getSharedPreferences(
                getSharedName(), Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    /**
     * 根据key获取application中存储的值
     *
     * @param context
     * @param key
     * @return
     */
    public String getProp(Context context, String key) {
        // A missing key returns "" rather than null, so callers cannot tell an absent key from a
        // stored empty string.
        return context.getApplicationContext()
                .getSharedPreferences(getSharedName(), Context.MODE_PRIVATE)
                .getString(key, "");
    }

    /**
     * 批量存入key-value键值对
     *
     * @param context
     * @param map
     */
    public void putProp(Context context, HashMap map) {

        SharedPreferences.Editor properties = context
                .getApplicationContext()
                .getSharedPreferences(getSharedName(), Context.MODE_PRIVATE)
                .edit();

        Set<Map.Entry> values = map.entrySet();
        for (Map.Entry e : values) {
            // Each entry is committed as soon as it is put, so if a later key or value is not a
            // String the cast throws ClassCastException and the earlier entries are already saved.
            properties.putString((String) e.getKey(), (String) e.getValue())
                    .commit();
        }
    }

    /**
     * 从application中获取所有的值
     *
     * @param context
     * @return
     */
    public HashMap getProp(Context context) {

        SharedPreferences properties = context
                .getApplicationContext()
                .getSharedPreferences(getSharedName(), Context.MODE_PRIVATE);

        // 不会返回NULL,有就有，没有就是空
        Map<String, String> pro = (Map<String, String>) properties.getAll();

        HashMap<String, String> map = new HashMap<>();

        // 这里加入一些异常的自动排除功能
        Set<Map.Entry<String, String>> values = pro.entrySet();
        for (Map.Entry<String, String> e : values) {
            String key = e.getKey();
            // getAll may hold non-string values written by other code; assigning one to String
            // throws ClassCastException.
            String value = e.getValue();
            // Entries with a null or empty key or value are skipped, so a key stored with "" never
            // appears in the returned map.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue;
            }
            map.put(key, value);
        }

        return map;
    }

    /**
     * 根据key批量移除application中的键值对
     *
     * @param context
     * @param map
     */
    public void removeProp(Context context, HashMap map) {

        SharedPreferences.Editor properties = context
                .getApplicationContext()
                .getSharedPreferences(getSharedName(), Context.MODE_PRIVATE)
                .edit();

        Set<Map.Entry> values = map.entrySet();
        for (Map.Entry e : values) {
            // Only the map's keys are used and its values are ignored; each removal is committed
            // on its own.
            properties.remove((String) e.getKey()).commit();
        }
    }

}
