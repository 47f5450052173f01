package cn.fenreria.util;

import java.util.regex.Pattern;

/**
 * String checks and conversions.
 */
public class StringUtils {

    /**
     * A number with at most two decimal places, such as "12", "12." or "12.34".
     */
    private static final Pattern ONLY_POINT_NUMBER = Pattern.compile("^\\d+(\\.\\d{0,2})?$");

    private static final Pattern INTEGER = Pattern.compile("^[-+]?\\d+$");

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean unEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * True when str is a non-negative number with at most two decimal places.
     */
    public static boolean isOnlyPointNumber(String str) {
        return str != null && ONLY_POINT_NUMBER.matcher(str).matches();
    }

    /**
     * True when str is a whole number, optionally signed.
     */
    public static boolean isInteger(String str) {
        return str != null && INTEGER.matcher(str).matches();
    }

    /**
     * The first length characters of str, or str itself when it is not longer.
     */
    public static String subStr(String str, int length) {
        if (str == null || length < 0) {
            return str;
        }
        if (str.codePointCount(0, str.length()) <= length) {
            return str;
        }
        return str.substring(0, str.offsetByCodePoints(0, length));
    }

    /**
     * Display width of str: characters outside ASCII (Chinese and full-width ones) count 2, the
     * others 1. Null counts 0.
     */
    public static int charWidth(String str) {
        if (str == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < str.length(); i++) {
            width += str.charAt(i) < 0x80 ? 1 : 2;
        }
        return width;
    }

    /**
     * Turns full-width characters into their half-width forms: the ideographic space becomes a
     * space and U+FF01..U+FF5E become ASCII.
     */
    public static String toDbc(String input) {
        if (input == null) {
            return null;
        }
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') {
                chars[i] = (char) (chars[i] - 0xFEE0);
            }
        }
        return new String(chars);
    }
}
