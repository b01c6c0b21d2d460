package com.mirinor.mob.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lenient reads of parsed JSON values, which may be null, numbers, booleans or strings.
 */
public final class ValueUtils {

    private ValueUtils() {
    }

    public static int getInt(Object value) {
        return getInt(value, 0);
    }

    public static int getInt(Object value, int defaultValue) {
        // Narrowed from long, so values outside the int range wrap rather than clamp.
        return (int) getLong(value, defaultValue);
    }

    public static long getLong(Object value) {
        return getLong(value, 0L);
    }

    public static long getLong(Object value, long defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            try {
                // Whole numbers are tried first. Text like "3.9" fails here and becomes 3 below.
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                try {
                    // Any fraction is dropped toward zero, and "1e3" gives 1000.
                    return (long) Double.parseDouble(text);
                } catch (NumberFormatException e2) {
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    public static String getString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean getBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Only the integer part counts, so 0.5 reads as false.
            return ((Number) value).intValue() != 0;
        }
        // Only "true" (in any case) and "1" are true, after trimming. Null and other text are
        // false.
        return "true".equalsIgnoreCase(getString(value).trim()) || "1".equals(getString(value).trim());
    }

    /**
     * The value when it is of the default's kind, else the default. Maps and lists come back as
     * copies in a HashMap / ArrayList, the kinds the callers pass as defaults.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object value, T defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (defaultValue instanceof Map && value instanceof Map) {
            // A shallow copy: adding or removing keys leaves the parsed JSON as it was.
            return (T) new HashMap<>((Map<Object, Object>) value);
        }
        if (defaultValue instanceof List && value instanceof List) {
            return (T) new ArrayList<>((List<Object>) value);
        }
        return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
    }
}
