package com.alipay.mobile.android.verify.sdk;

import android.app.Application;

/**
 * Stand-in for the unserved Alipay/mPaaS identity-verify SDK (MPVerifyService): records that the
 * user agreed to the privacy policy, which the SDK needs before it runs.
 */
public class MPVerifyService {
    private static volatile boolean sPrivacyAgreed;

    public static void markUserAgreedPrivacyPolicy(Application application) {
        sPrivacyAgreed = true;
    }
}
