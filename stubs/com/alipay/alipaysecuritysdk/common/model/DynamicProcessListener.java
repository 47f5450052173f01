package com.alipay.alipaysecuritysdk.common.model;

/**
 * Stand-in for the unserved Alipay security SDK: told the outcome of a dynamic check.
 */
public interface DynamicProcessListener {
    void onResult(boolean success, String data);
}
