package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the unserved Umeng share SDK (UMShareAPI). No share platform (WeChat, QQ, ...) is
 * there to share to, so no share is ever pending: a result handed to onActivityResult belongs to
 * no share and counts as cancelled; it is only logged.
 */
public class UMShareAPI {
    private static final String TAG = "UMShareAPI";
    /**
     * The served common SDK's init looks for this declared field to tell a share SDK of 7.1.0 or later, which it
     * supports, from an older one, about which it toasts; the stand-in answers the newer share SDK's calls.
     */
    private static boolean isZyb;
    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "no share pending; result " + requestCode + "/" + resultCode + " taken as cancelled");
    }
}
