/*
 * Thin static wrappers over fastjson's JSON class. They parse a JSON string into an object, by
 * Class or by reflective Type, or into a typed list, and serialize an object back to a JSON
 * string.
 */
package com.app.shanghai.metro.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alipay.android.hackbyte.ClassVerifier;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtil {

    public JsonUtil() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static <T> T jsonToObject(String json, Class<T> cls) {
        return JSON.parseObject(json, cls);
    }

    /**
     * Takes a Type for generic targets that a Class cannot express, and callers cast the Object
     * result.
     */
    public static Object jsonToObject(String json, Type type) {
        return JSON.parseObject(json, type);
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        return JSON.parseArray(json, cls);
    }

    public static String objetcToJson(Object obj) {
        return JSON.toJSONString(obj);
    }

}
