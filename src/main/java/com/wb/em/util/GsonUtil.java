/*
 * Converts between JSON, beans and maps with one shared Gson. bean2Map turns a bean into a request
 * parameter map.
 */
package com.wb.em.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Json 与对象的转换
 */
public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String bean2Json(Object bean) {
        return GSON.toJson(bean);
    }

    public static <T> T json2Bean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /** The non-null fields of a bean as request parameters (numbers and text as written). */
    public static Map<String, Object> bean2Map(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        // By default toJsonTree leaves out null fields, and the isJsonNull check drops any that
        // remain, so unset fields never become parameters.
        JsonObject object = GSON.toJsonTree(bean).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (!value.isJsonNull()) {
                // Primitives become their text, so the number 5 gives "5", while nested objects
                // and arrays become JSON text. The LinkedHashMap keeps the fields in order.
                map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return map;
    }

    public static Map<String, Object> json2Map(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
