/*
 * Turns possibly empty or non-numeric strings into numbers or display strings without throwing:
 * empty input becomes zero, text BigDecimal cannot parse yields a fixed default, and the remaining
 * helpers replace empty strings or change case.
 */
package com.wb.em.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 字符串处理使用类
 */

public class StringUtil {

    //string 转换 int
    public static int stringToInt(String s) {
        // Parsing goes through BigDecimal, so "12.9" gives 12 and "-3.7" gives -3 by truncation,
        // "1e3" gives 1000, and a value beyond int range keeps only its low bits. Input with
        // spaces or letters, such as " 5", throws and leaves the result at 0.
        if (TextUtils.isEmpty(s)) {
            s = "0";
        }
        int result = 0;
        try {
            BigDecimal bigDecimal = new BigDecimal(s);
            result = bigDecimal.intValue();
        } catch (Exception e) {
            //非数字时返回默认值
        }
        return result;
    }

    //string 转换 Float
    public static float stringToFloat(String s) {
        if (TextUtils.isEmpty(s)) {
            s = "0";
        }
        float result = 0;
        try {
            BigDecimal bigDecimal = new BigDecimal(s);
            result = bigDecimal.floatValue();
        } catch (Exception e) {
            //非数字时返回默认值
        }
        return result;
    }

    //string 转换 Long
    public static long stringToLong(String s) {
        if (TextUtils.isEmpty(s)) {
            s = "0";
        }
        long result = 0;
        try {
            BigDecimal bigDecimal = new BigDecimal(s);
            result = bigDecimal.longValue();
        } catch (Exception e) {
            //非数字时返回默认值
        }
        return result;
    }

    //string 转换 double
    public static double stringToDouble(String s) {
        if (TextUtils.isEmpty(s)) {
            s = "0.0";
        }
        double result = 0.0;
        try {
            BigDecimal bigDecimal = new BigDecimal(s);
            result = bigDecimal.doubleValue();
        } catch (Exception e) {
            //非数字时返回默认值
        }
        return result;
    }

    //如果空 返回0
    public static String nullToInt(String s) {
        if (TextUtils.isEmpty(s)) {
            s = "0";
        }
        String result = "0";
        try {
            BigDecimal bigDecimal = new BigDecimal(s);
            result = String.valueOf(bigDecimal.intValue());
        } catch (Exception e) {
            //非数字时返回默认值
        }
        return result;
    }

    //如果为空，返回0.0
    public static String nullToDouble(String s) {
        if (TextUtils.isEmpty(s)) {
            s = "0.0";
        }
        String result = "0.0";
        try {
            BigDecimal bigDecimal = new BigDecimal(s);
            // ROUND_DOWN cuts to two decimals without rounding: "3.149" becomes 3.14, and "2.5"
            // prints as "2.5" because doubleValue drops the trailing zero.
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
            result = String.valueOf(bigDecimal.doubleValue());
        } catch (Exception e) {
            //非数字时返回默认值
        }
        return result;
    }

    //如果空 返回0.0，非数字返回0.00
    public static String nullToFloat(String s) {
        if (TextUtils.isEmpty(s)) {
            s = "0.0";
        }
        // A parsed value carries no scale into the result, so "1.10" comes back as "1.1".
        String result = "0.00";
        try {
            BigDecimal bigDecimal = new BigDecimal(s);
            result = String.valueOf(bigDecimal.floatValue());
        } catch (Exception e) {
            //非数字时返回默认值
        }
        return result;
    }

    //判断string为空，不做其他转换
    public static String formatNullString(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    //判断string为空，不做其他转换
    public static String formatNullDouble(String s) {
        return TextUtils.isEmpty(s) ? "0.0" : s;
    }

    //判断string为空，不做其他转换
    public static String formatNullInt(String s) {
        return TextUtils.isEmpty(s) ? "0.0" : s;
    }

    //小写
    public static String toLowerCase(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // Both case helpers use the device's default locale.
        return s.toLowerCase();
    }

    //大写
    public static String toUpperCase(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return s.toUpperCase();
    }

    //获取首字母
    public static String getFirstStr(String s) {
        // substring(0, 1) returns the first UTF-16 char, so a character outside the basic plane
        // comes back as half of its surrogate pair.
        return TextUtils.isEmpty(s) ? "" : s.substring(0, 1);
    }
}
