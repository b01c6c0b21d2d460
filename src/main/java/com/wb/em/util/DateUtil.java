/*
 * Formats dates and works out month lengths, with months numbered 1 to 12 in and out. Each method
 * therefore shifts to or from Calendar's zero-based months.
 */
package com.wb.em.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具（月份从1开始）
 */
public final class DateUtil {
    private DateUtil() {
    }

    public static String formatTimeDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getNowFormatDate(String pattern) {
        return formatTimeDate(new Date(), pattern);
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Days in the given month. */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year and month set next count. The
        // month is passed as month - 1, so month 2 of a leap year gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Days in the month before the given one. */
    public static int getLastDaysOfMonth(int year, int month) {
        // Month 1 wraps to December of the year before.
        return month == 1 ? getDaysOfMonth(year - 1, 12) : getDaysOfMonth(year, month - 1);
    }
}
