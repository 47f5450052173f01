package com.alipay.alipaysecuritysdk.modules.x;

/**
 * Stand-in for an internal class of the unserved Alipay security SDK (minified name, used by bb and bc in the tree):
 * the native dynamic check. The native library is not here, so every check answers error -1
 * with no data: not verified.
 */
final class bd {
    private bd() {
    }

    static be a(String key, String json, int flag) {
        be result = new be();
        result.a = -1;
        result.b = null;
        return result;
    }
}
