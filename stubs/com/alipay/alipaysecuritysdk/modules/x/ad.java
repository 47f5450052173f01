package com.alipay.alipaysecuritysdk.modules.x;

/**
 * Stand-in for an internal class of the unserved Alipay security SDK (minified name, used by bb and bc in the tree):
 * the ids of the reports that ag records.
 */
final class ad {
    static final String UC_RDS_APK_VERIFY = "UC_RDS_APK_VERIFY";
    static final String UC_DYNAMIC_ERROR = "UC_DYNAMIC_ERROR";

    private ad() {
    }
}
