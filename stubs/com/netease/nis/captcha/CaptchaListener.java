package com.netease.nis.captcha;

/**
 * Stand-in for the unserved NetEase Yidun captcha SDK: the listener set on CaptchaConfiguration.
 */
public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String message);

    void onError(int errorCode, String msg);

    void onCancel();

    void onClose();
}
