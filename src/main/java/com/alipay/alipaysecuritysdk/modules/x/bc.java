/*
 * Queues ScanJNIBridge.doApkVerifyWork through ba.a().a and reports its packed result under
 * ad.UC_RDS_APK_VERIFY. When repack_switch is "0" it reports fixed codes instead. The flag blocks
 * new runs only after one run succeeds.
 */
package com.alipay.alipaysecuritysdk.modules.x;

import com.alipay.alipaysecuritysdk.common.config.GlobalConfig;
import com.alipay.alipaysecuritysdk.scan.bridge.ScanJNIBridge;

public final class bc {
    private static boolean a = false;

    public static void a() {
        if ("0".equals(GlobalConfig.getGlobalSwitch("repack_switch"))) {
            ag.a(ad.UC_RDS_APK_VERIFY, "-10001", "1", "1-1");
        } else if (!a) {
            ba.a().a(new Runnable() {
                @Override
                public final void run() {
                    try {
                        long doApkVerifyWork = ScanJNIBridge.doApkVerifyWork(ai.a().a);
                        // Each 32-bit half packs a code in its low 21 bits and a line number in
                        // the next 10 bits. For example, low = (7 << 21) | 5 gives minorErrCode 5
                        // and minorLineNum 7.
                        int high = (int) (doApkVerifyWork >> 32);
                        int majorErrCode = high & 2097151;
                        int low = (int) doApkVerifyWork;
                        int minorErrCode = low & 2097151;
                        int minorLineNum = (low >> 21) & 1023;
                        new StringBuilder("repack result majorErrCode:").append(majorErrCode).append(" minorErrCode:").append(minorErrCode).append(" minorLineNum:").append(minorLineNum);
                        ag.a(ad.UC_RDS_APK_VERIFY, String.valueOf(majorErrCode), String.valueOf(minorErrCode), ((high >> 21) & 1023) + "-" + minorLineNum);
                        bc.a = true;
                    } catch (Throwable t) {
                        af.a("SEC_SDK-repack", t);
                        ag.a(ad.UC_RDS_APK_VERIFY, "-10002", "0", "0-0");
                    }
                }
            });
        }
    }
}
