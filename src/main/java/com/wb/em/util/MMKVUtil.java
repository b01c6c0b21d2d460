/*
 * Wraps the process's default MMKV store in a lazily created singleton, so values are written
 * through one generic encode and read back through typed decode methods. encode picks the MMKV
 * overload from the runtime type of the value, and turns any type it does not recognize into JSON;
 * decodeT reverses that by reading the string and parsing it into the requested class. Each plain
 * decode method has a one-argument overload that supplies zero, false or an empty string when the
 * key is absent.
 */
package com.wb.em.util;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * MMKV相关操作类
 */

public class MMKVUtil {
    /**
     * volatile lets the double-checked lock in getInstance hand a fully constructed instance to
     * other threads.
     */
    private static volatile MMKVUtil mmkvUtil;

    private final MMKV mmkv;

    private MMKVUtil() {
        mmkv = MMKV.defaultMMKV();
    }

    public static MMKVUtil getInstance() {
        if (mmkvUtil == null) {
            synchronized (MMKVUtil.class) {
                if (mmkvUtil == null) {
                    mmkvUtil = new MMKVUtil();
                }
            }
        }
        return mmkvUtil;
    }

    /**
     * 保存数据，基本类型直接保存，其他对象转为json字符串保存
     *
     * @param key   key值
     * @param value value值
     * @param <T>   泛型
     */
    public <T> void encode(String key, T value) {
        // The checks run in this order, so boxed primitives, Strings and Sets are stored natively
        // and everything else, null included, falls to the JSON branch. The Set cast is unchecked,
        // so callers must pass only String elements.
        if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (Float) value);
        } else if (value instanceof Double) {
            mmkv.encode(key, (Double) value);
        } else if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Set<?>) {
            //字符串集合直接交给MMKV保存
            mmkv.encode(key, (Set<String>) value);
        } else {
            // If serializing throws, the error is logged and swallowed, and mmkv.encode is never
            // reached, so any earlier value under the key stays as it was.
            try {
                String s = GsonUtil.bean2Json(value);
                mmkv.encode(key, s);
            } catch (Exception e) {
                LogcatUtil.e("", "保存数据出错，不符合要求的数据类型");
                e.printStackTrace();
            }
        }
    }

    /**
     * 取出字符串数据
     *
     * @param key 需要取出的key值
     */
    public String decodeString(String key, String defValue) {
        return mmkv.decodeString(key, defValue);
    }

    public String decodeString(String key) {
        return decodeString(key, "");
    }

    public boolean decodeBoolean(String key, boolean defValue) {
        return mmkv.decodeBool(key, defValue);
    }

    public boolean decodeBoolean(String key) {
        return decodeBoolean(key, false);
    }

    public int decodeInt(String key, int defValue) {
        return mmkv.decodeInt(key, defValue);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public long decodeLong(String key, long defValue) {
        return mmkv.decodeLong(key, defValue);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0);
    }

    public float decodeFloat(String key, float defValue) {
        return mmkv.decodeFloat(key, defValue);
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public double decodeDouble(String key, double defValue) {
        return mmkv.decodeDouble(key, defValue);
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0);
    }

    /**
     * 取出json字符串并转换为泛型对象
     *
     * @param key key
     */
    public <T extends Object> T decodeT(String key, Class<T> clazz) {
        // Reads the text written by encode's JSON branch and leaves turning it into clazz to
        // GsonUtil.json2Bean.
        String s = mmkv.decodeString(key);
        return GsonUtil.json2Bean(s, clazz);
    }

}
