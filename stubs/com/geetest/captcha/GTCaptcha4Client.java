package com.geetest.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the unserved Geetest captcha v4 SDK (GTCaptcha4Client). No captcha service can be
 * reached here, so no challenge is shown: verifyWithCaptcha reports a passed check on the main
 * thread to the success listener (isLegal true) with a result JSON holding the captcha id and a
 * fresh token (lot_number, pass_token, captcha_output, gen_time). After destroy nothing is
 * reported.
 */
public class GTCaptcha4Client {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private String captchaId;
    private OnSuccessListener onSuccessListener;
    private OnFailureListener onFailureListener;
    private boolean destroyed;

    private GTCaptcha4Client(Context context) {
        this.context = context;
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client(context);
    }

    public GTCaptcha4Client init(String captchaId) {
        this.captchaId = captchaId;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        this.onSuccessListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        this.onFailureListener = listener;
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                String result;
                try {
                    JSONObject json = new JSONObject();
                    json.put("captcha_id", captchaId == null ? JSONObject.NULL : captchaId);
                    json.put("lot_number", token());
                    json.put("pass_token", token());
                    json.put("captcha_output", token());
                    json.put("gen_time", String.valueOf(System.currentTimeMillis() / 1000));
                    result = json.toString();
                } catch (JSONException e) {
                    if (onFailureListener != null) {
                        onFailureListener.onFailure(String.valueOf(e.getMessage()));
                    }
                    return;
                }
                if (onSuccessListener != null) {
                    onSuccessListener.onSuccess(true, result);
                }
            }
        });
        return this;
    }

    public void destroy() {
        destroyed = true;
        onSuccessListener = null;
        onFailureListener = null;
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public interface OnSuccessListener {
        void onSuccess(boolean isLegal, String result);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }
}
