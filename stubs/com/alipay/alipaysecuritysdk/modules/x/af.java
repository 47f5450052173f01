package com.alipay.alipaysecuritysdk.modules.x;

import android.util.Log;

/**
 * Stand-in for an internal class of the unserved Alipay security SDK (minified name, used by bb and bc in the tree):
 * logs a caught error.
 */
final class af {
    private af() {
    }

    static void a(String tag, Throwable t) {
        Log.w(tag, "security SDK error", t);
    }
}
