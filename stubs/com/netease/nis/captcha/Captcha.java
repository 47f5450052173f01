package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the unserved NetEase Yidun captcha SDK (Captcha). No captcha service can be
 * reached here, so no challenge is shown: validate reports, on the main thread, onReady and then a
 * passed check to the configured listener: onValidate("true", token, "") with a fresh token.
 * After destroy nothing is reported.
 */
public class Captcha {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Captcha sInstance;

    private CaptchaConfiguration configuration;

    private Captcha() {
    }

    public static synchronized Captcha getInstance() {
        if (sInstance == null) {
            sInstance = new Captcha();
        }
        return sInstance;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaConfiguration config = configuration;
        if (config == null || config.listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (configuration != config) {
                    return;
                }
                config.listener.onReady();
                config.listener.onValidate("true", UUID.randomUUID().toString().replace("-", ""), "");
            }
        });
    }

    public void destroy() {
        configuration = null;
    }
}
