package com.alipay.alipaysecuritysdk.scan.bridge;

import android.content.Context;

/**
 * Stand-in for the unserved Alipay security SDK's native APK check. The native library is not
 * here, so the check fails as a missing native method does (UnsatisfiedLinkError); the caller
 * reports it as not verified.
 */
public class ScanJNIBridge {
    public static long doApkVerifyWork(Context context) {
        throw new UnsatisfiedLinkError("the security SDK's native APK check is not available");
    }
}
