package com.alipay.alipaysecuritysdk.modules.x;

import android.content.Context;

/**
 * Stand-in for an internal class of the unserved Alipay security SDK (minified name, used by bb and bc in the tree):
 * the dynamic-check module that bb implements.
 */
interface al {
    void a();

    void a(String appName, String dynamicJson);

    String a(Context context, String dynamicData, String dynamicTrace, String dynamicNum, String dynamicCmd);
}
