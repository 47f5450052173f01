package com.huawei.hms.common.internal;

/**
 * Stand-in for the unserved Huawei HMS base library's Objects helper: null-safe equality.
 */
public final class Objects {
    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
