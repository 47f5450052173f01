package com.geetest.onelogin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the unserved Geetest OneLogin SDK (one-tap login through the carrier). The
 * carrier's number check can't be had here, so one-tap login is not available: init succeeds,
 * but the token pre-fetch of register never yields a valid result (isPreGetTokenResultValidate
 * stays false, so the app offers its other login ways), and requestToken reports on the main
 * thread a result with "status" 500 and a message saying so, without opening an auth page.
 */
public class OneLoginHelper {
    private static final int STATUS_NOT_AVAILABLE = 500;
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Context context;
    private String appId;
    private boolean initSuccess;
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public synchronized OneLoginHelper init(Context context, String appId) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appId = appId;
        this.initSuccess = true;
        return this;
    }

    public synchronized boolean isInitSuccess() {
        return initSuccess;
    }

    /** Pre-fetches a token; without a carrier check none is ever obtained. */
    public void register(String appId) {
    }

    /** False: no pre-fetched token exists, so one-tap login can't be offered. */
    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    public void cancel() {
    }

    public synchronized void addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
        registerViews.put(id, config);
    }

    public void requestToken(Activity activity, OneLoginThemeConfig themeConfig, final AbstractOneLoginListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                try {
                    result.put("status", STATUS_NOT_AVAILABLE);
                    result.put("msg", "one-tap login is not available");
                } catch (JSONException e) {
                    // not reached: the keys and values are plain
                }
                listener.onResult(result);
            }
        });
    }

    /** No auth page is ever open, so its privacy box is never checked. */
    public boolean isPrivacyChecked() {
        return false;
    }

    /** No auth page is ever open; nothing to close. */
    public void dismissAuthActivity() {
    }
}
