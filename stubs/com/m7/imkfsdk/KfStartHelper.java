package com.m7.imkfsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.moor.imkf.utils.YKFUtils;

/**
 * Stand-in for the unserved 7moor customer-service SDK (KfStartHelper): initSdkChat opens the
 * stand-in chat screen (ChatActivity) with the access id, user name and user id. From a helper
 * made with an activity the screen opens from that activity; the shared instance opens it from
 * the application given to YKFUtils.init (which the app calls after consent), and not at all
 * before that.
 */
public class KfStartHelper {
    private static final String TAG = "KfStartHelper";
    private static KfStartHelper sInstance;
    private static KfImageLoader sImageLoader;

    private final Activity activity;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    public static synchronized KfStartHelper getInstance() {
        if (sInstance == null) {
            sInstance = new KfStartHelper(null);
        }
        return sInstance;
    }

    public void setImageLoader(KfImageLoader imageLoader) {
        synchronized (KfStartHelper.class) {
            sImageLoader = imageLoader;
        }
    }

    static synchronized KfImageLoader imageLoader() {
        return sImageLoader;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Context context = activity != null ? activity : YKFUtils.getApplication();
        if (context == null) {
            Log.w(TAG, "the SDK is not initialised (YKFUtils.init); the chat is not opened");
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ChatActivity.EXTRA_ACCESS_ID, accessId);
        intent.putExtra(ChatActivity.EXTRA_USER_NAME, userName);
        intent.putExtra(ChatActivity.EXTRA_USER_ID, userId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
