package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

/**
 * Stand-in for the unserved Alipay/mPaaS identity-verify SDK: told the outcome of a verification
 * as a map whose "resultStatus" is "9000" when verified.
 */
public interface ICallback {
    void onResponse(Map<String, String> response);
}
