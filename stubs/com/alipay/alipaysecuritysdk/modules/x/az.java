package com.alipay.alipaysecuritysdk.modules.x;

/**
 * Stand-in for an internal class of the unserved Alipay security SDK (minified name, used by bb and bc in the tree):
 * string helpers.
 */
final class az {
    private az() {
    }

    /** True for null or blank text. */
    static boolean b(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The text, or "" for null. */
    static String d(String s) {
        return s == null ? "" : s;
    }

    /** The text as an int, or the default when it is not one. */
    static int a(String s, int defaultValue) {
        if (b(s)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
