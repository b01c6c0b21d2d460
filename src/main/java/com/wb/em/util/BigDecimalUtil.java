/*
 * Decimal arithmetic helpers that turn each argument into a string with String.valueOf, parse it
 * as a BigDecimal and return a double or its string form. Empty input counts as 0, and parse or
 * arithmetic failures return 0 instead of throwing. A null argument becomes the text "null", which
 * fails to parse, so the result is 0. Rounding differs by operation: addition truncates to 2
 * decimals, subtraction is not rounded, multiplication rounds half up at the caller's scale, and
 * division rounds half up to 2 decimals unless a scale and mode are given.
 */
package com.wb.em.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 常见的Java基本类型的运算（加减乘除），进行精确计算需要特殊处理，Java提供了BigDecimal类完成这个需求。
 * <p>
 * setScale(int newScale,int RoundingMode) 参数解释：
 * newScale:设置精度，与RoundingMode配合使用（roundingMode）的取值一般为BigDecimal类中的常量
 * 定义，取值如下：
 * BigDecimal.ROUND_CEILING: 向正无穷方向舍入
 * <p>
 * BigDecimal.ROUND_DOWN: 向零方向舍入
 * <p>
 * BigDecimal.ROUND_FLOOR: 向负无穷方向舍入
 * <p>
 * BigDecimal.ROUND_HALF_DOWN: 向（距离）最近的一边舍入，除非两边（的距离）是相等,如果是这样，向下舍入, 例如1.55 保留一位小数结果为1.5
 * <p>
 * BigDecimal.ROUND_HALF_EVEN: 向（距离）最近的一边舍入，除非两边（的距离）是相等,如果是这样，如果舍弃部分左边的数字是奇数，使用ROUND_HALF_UP，如果是偶数，使用ROUND_HALF_DOWN
 * <p>
 * BigDecimal.ROUND_HALF_UP: 向（距离）最近的一边舍入，除非两边（的距离）是相等,如果是这样，向上舍入, 1.55保留一位小数结果为1.6
 * <p>
 * BigDecimal.ROUND_UNNECESSARY: 计算结果是精确的，不需要舍入模式
 * <p>
 * BigDecimal.ROUND_UP: 向远离0的方向舍入
 * <p>
 * <p>
 * 此外 RoundingMode 提供了 (0（含）到 7（含）)模式来代替传统的常量,他们分别是:
 * <p>
 * RoundingMode.UP = BigDecimal.ROUND_UP;
 * <p>
 * RoundingMode.DOWN = BigDecimal.ROUND_DOWN;
 * <p>
 * RoundingMode.CEILING = BigDecimal.ROUND_CEILING;
 * <p>
 * RoundingMode.FLOOR = BigDecimal.ROUND_FLOOR;
 * <p>
 * RoundingMode.HALF_UP = BigDecimal.ROUND_HALF_UP;
 * <p>
 * RoundingMode.HALF_DOWN = BigDecimal.ROUND_HALF_DOWN;
 * <p>
 * RoundingMode.HALF_EVEN = BigDecimal.ROUND_HALF_EVEN;
 * <p>
 * RoundingMode.UNNECESSARY = BigDecimal.ROUND_UNNECESSARY;
 */
public class BigDecimalUtil {

    //************************************加法 Start************************************

    /**
     * 提供（相对）精确的加法运算
     **/
    public static double add(Object object0, Object object1) {

        // A null argument becomes "null" here; it is not empty, so it fails to parse and the sum
        // is 0.
        String value0 = String.valueOf(object0);
        String value1 = String.valueOf(object1);

        // Resolves to the private String overload, which is more specific than this Object one.
        return add(value0, value1);
    }

    /**
     * 提供（相对）精确的加法运算，返回字符串
     **/
    public static String addToString(Object object0, Object object1) {
        return String.valueOf(add(object0, object1));
    }

    /**
     * 提供（相对）精确的加法运算，不四舍五入
     **/
    public static String addTruncInt(Object object0, Object object1) {

        double res = add(object0, object1);

        // The int cast truncates toward zero after the 2-decimal truncation: 3.99 gives "3" and
        // -2.5 gives "-2".
        return String.valueOf((int) res);
    }

    /**
     * Description  : 提供（相对）精确的加法运算，保留2位小数，向零方向舍入。
     * Parameters  : [v1, v2]
     * Returns    : double
     */
    private static double add(String v1, String v2) {

        if (TextUtils.isEmpty((v1))) {
            v1 = "0";
        }

        if (TextUtils.isEmpty((v2))) {
            v2 = "0";
        }

        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);

            // Parsing from strings keeps the sum exact: "0.1" plus "0.2" gives 0.30, which becomes
            // 0.3, and 1.239 plus 1 truncates to 2.23.
            return b1.add(b2).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        } catch (Exception e) {
            // Unparsable text such as "abc" yields 0 instead of an exception.
            return 0;
        }
    }
    //************************************加法 end************************************

    //************************************减法 Start************************************

    /**
     * 提供（相对）精确的减法运算
     **/
    public static double subtract(Object object0, Object object1) {

        return subtract(String.valueOf(object0), String.valueOf(object1));
    }

    /**
     * 提供（相对）精确的减法运算,返回字符串
     **/
    public static String subtractToString(Object object0, Object object1) {

        return String.valueOf(subtract(object0, object1));
    }


    /**
     * Description : 提供（相对）精确的减法运算。
     * Parameters  : [v1, v2]
     * Returns     : double
     */
    public static double subtract(String v1, String v2) {

        if (TextUtils.isEmpty((v1))) {
            v1 = "0";
        }

        if (TextUtils.isEmpty((v2))) {
            v2 = "0";
        }

        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);

            // There is no setScale, so the full exact difference is converted: "1.005" minus
            // "0.001" gives 1.004.
            return b1.subtract(b2).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }
    //************************************减法 end************************************


    //************************************乘法 Start************************************

    /**
     * 提供（相对）精确的乘法运算
     **/
    public static double multiply(Object object0, Object object1, int scale) {

        return multiply(String.valueOf(object0), String.valueOf(object1), scale);
    }

    /**
     * 提供（相对）精确的乘法运算,默认2位小数,返回字符串
     **/
    public static String multiplyToString(Object object0, Object object1) {

        // Passes scale 2, and the double is then printed without trailing zeros, so 2.50 appears
        // as "2.5".
        return String.valueOf(multiply(object0, object1, 2));
    }


    /**
     * 提供（相对）精确的乘法运算，返回字符串
     **/
    public static String multiplyToString(Object object0, Object object1, int scale) {

        double res = multiply(object0, object1, scale);

        return String.valueOf(res);
    }
    //************************************乘法 end************************************

    /**
     * Description : 提供（相对）精确的乘法运算，四舍五入。
     * Parameters  : [v1, v2]，scale 小数点后保留几位
     * Returns     : double
     */
    public static double multiply(String v1, String v2, int scale) {

        if (TextUtils.isEmpty((v1))) {
            v1 = "0";
        }

        if (TextUtils.isEmpty((v2))) {
            v2 = "0";
        }

        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);

            // HALF_UP rounds a tie away from zero: 0.125 times 1 at scale 2 gives 0.13.
            return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    //************************************除法 Start************************************

    /**
     * 提供（相对）精确的除法运算(默认保留2位小数,四舍五入)。
     **/
    public static double divide(Object object0, Object object1) {

        // This throws only when the divisor's string form is empty; a null divisor becomes "null"
        // and ends as 0, and a divisor of "0" raises an ArithmeticException inside the String
        // overload, which is caught and returns 0.
        if (TextUtils.isEmpty(String.valueOf(object1))) {
            throw new ArithmeticException("Division by zero");
        }

        return divide(String.valueOf(object0), String.valueOf(object1));
    }


    /**
     * 提供（相对）精确的除法运算(默认保留2位小数,四舍五入)。
     **/
    public static String divideToString(Object object0, Object object1) {

        if (TextUtils.isEmpty(String.valueOf(object1))) {
            throw new ArithmeticException("Division by zero");
        }

        return String.valueOf(divide(object0, object1));
    }

    /**
     * 提供（相对）精确的除法运算，返回字符串,四舍五入
     **/
    public static String divideToString(Object object0, Object object1, int scale) {

        if (TextUtils.isEmpty(String.valueOf(object1))) {
            throw new ArithmeticException("Division by zero");
        }

        // Rounds half up at the given scale through the overload chain.
        double res = divide(String.valueOf(object0), String.valueOf(object1), scale);

        return String.valueOf(res);
    }

    /**
     * 提供（相对）精确的除法运算，返回字符串
     **/
    public static String divideToString(Object object0, Object object1, int scale, int roundingMode) {

        if (TextUtils.isEmpty(String.valueOf(object1))) {
            throw new ArithmeticException("Division by zero");
        }

        // roundingMode is one of the int BigDecimal.ROUND_ constants; an invalid value throws
        // IllegalArgumentException inside the try block, so the result is 0.
        double res = divide(String.valueOf(object0), String.valueOf(object1), scale, roundingMode);

        return String.valueOf(res);
    }
    //************************************除法 end************************************

    /**
     * Description : 提供（相对）精确的除法运算。
     * Parameters  : [v1, v2]
     * Returns     : double
     */
    public static double divide(String v1, String v2) {

        // Delegates with scale 2, and the next overload adds ROUND_HALF_UP.
        return divide(v1, v2, 2);
    }

    /**
     * Description : 提供（相对）精确的除法运算。
     * Parameters  : [v1, v2, scale 保留几位小数, 四舍五入]
     * Returns     : double
     */
    public static double divide(String v1, String v2, int scale) {

        return divide(v1, v2, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Description : 提供（相对）精确的除法运算。当发生除不尽的情况时,由scale参数指定精度,按roundingMode舍入。
     * Parameters  : [v1, v2, scale 保留几位小数, roundingMode 归约方式]
     * Returns     : double
     */
    public static double divide(String v1, String v2, int scale, int roundingMode) {

        if (TextUtils.isEmpty((v1))) {
            v1 = "0";
        }

        if (TextUtils.isEmpty((v2))) {
            // An empty divisor returns 0 here instead of throwing, unlike the Object overloads.
            return 0;
        }

        try {

            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);

            // Example: "10" divided by "3" at scale 2 with HALF_UP gives 3.33, and "2" divided by
            // "3" gives 0.67.
            return b1.divide(b2, scale, roundingMode).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 显示为xxx万元
     */
    public static String formatMoney(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0元";
        }
        // The input is appended unchanged, with no parsing, and empty input gets a different
        // suffix.
        return value + "万元";
    }

    /**
     * 换算为万元，保留2位小数，向零方向舍入
     */
    public static String changeToWanYuan(String value) {
        String result = "0";
        if (TextUtils.isEmpty(value)) {
            return result;
        }
        try {
            BigDecimal wan = new BigDecimal("10000");
            BigDecimal money = new BigDecimal(value);
            // Dividing by 10000 without a scale is safe, because 10000 is 2^4 times 5^4, so the
            // quotient always terminates and no ArithmeticException is raised.
            BigDecimal scale = money.divide(wan);
            // Example: 123456 becomes 12.3456 and is truncated to "12.34", while 99 becomes
            // 0.0099, truncates to 0.00 and prints as "0.0".
            result = String.valueOf(scale.setScale(2, BigDecimal.ROUND_DOWN).doubleValue());
        } catch (Exception e) {
            // unparsable input falls back to "0"
        }

        return result;
    }

}
