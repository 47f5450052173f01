package com.alipay.alipaysecuritysdk.modules.x;

/**
 * Stand-in for an internal class of the unserved Alipay security SDK (minified name, used by bb and bc in the tree):
 * the outcome of a native check: error code (a, 0 = none) and result JSON (b).
 */
final class be {
    int a;
    String b;
}
