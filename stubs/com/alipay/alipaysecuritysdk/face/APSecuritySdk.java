package com.alipay.alipaysecuritysdk.face;

import com.alipay.alipaysecuritysdk.common.config.Configuration;

/**
 * Stand-in for the unserved Alipay security SDK (APSecuritySdk): keeps the configuration it is
 * given; it has no native part and issues no token.
 */
public class APSecuritySdk {
    private static final APSecuritySdk INSTANCE = new APSecuritySdk();

    private Configuration configuration;

    private APSecuritySdk() {
    }

    public static APSecuritySdk getInstance() {
        return INSTANCE;
    }

    public synchronized APSecuritySdk configuration(Configuration configuration) {
        this.configuration = configuration;
        return this;
    }
}
