package com.geetest.onelogin.listener;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Stand-in for the unserved Geetest OneLogin SDK: the listener of OneLoginHelper.requestToken.
 * onResult gets the outcome as JSON ("status" 200 = a token was issued); the other callbacks
 * concern the auth page and default to nothing.
 */
public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject jsonObject);

    public void onAuthActivityCreate(Activity activity) {
    }

    public void onLoginButtonClick() {
    }
}
