package com.quavevo.xmbrtlib.network;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Maps an object's declared fields (static ones included) to name → value.
 */
public class FieldMapper {
    public static HashMap<String, Object> toMap(Object obj) {
        HashMap<String, Object> map = new HashMap<>();
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (field.isSynthetic()) continue;
            try {
                field.setAccessible(true);
                map.put(field.getName(), field.get(obj));
            } catch (IllegalAccessException ignored) {
            }
        }
        return map;
    }
}
