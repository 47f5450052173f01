package com.netease.nis.captcha;

import android.content.Context;

/**
 * Stand-in for the unserved NetEase Yidun captcha SDK: the captcha settings (id, listener,
 * timeout, dim amount) that Captcha.init takes.
 */
public class CaptchaConfiguration {
    final Context context;
    final String captchaId;
    final CaptchaListener listener;
    final long timeout;
    final float backgroundDimAmount;

    private CaptchaConfiguration(Builder builder, Context context) {
        this.context = context;
        this.captchaId = builder.captchaId;
        this.listener = builder.listener;
        this.timeout = builder.timeout;
        this.backgroundDimAmount = builder.backgroundDimAmount;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;
        private long timeout;
        private float backgroundDimAmount;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder timeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder backgroundDimAmount(float backgroundDimAmount) {
            this.backgroundDimAmount = backgroundDimAmount;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
