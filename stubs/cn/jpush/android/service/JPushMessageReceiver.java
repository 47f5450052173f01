package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stand-in for the unserved JPush SDK's operation-result receiver. With no JPush service here, a
 * result is delivered by a broadcast with action "cn.jpush.android.intent.RECEIVE_MESSAGE" (the
 * receiver's intent filter) and these extras: "operation" = "tag", "check_tag", "alias" or
 * "mobile_number"; "sequence" (int), "error_code" (int, 0 = success), "alias" (String), "tags"
 * (String[]), "mobile_number" (String). The base callbacks only log.
 */
public class JPushMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushMessageReceiver";
    private static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION.equals(intent.getAction())) {
            return;
        }
        String[] tags = intent.getStringArrayExtra("tags");
        List<String> tagList = tags == null ? new ArrayList<String>() : Arrays.asList(tags);
        JPushMessage message = new JPushMessage(
                intent.getIntExtra("sequence", 0),
                intent.getIntExtra("error_code", 0),
                intent.getStringExtra("alias"),
                new LinkedHashSet<>(tagList),
                intent.getStringExtra("mobile_number"));
        String operation = intent.getStringExtra("operation");
        if ("tag".equals(operation)) {
            onTagOperatorResult(context, message);
        } else if ("check_tag".equals(operation)) {
            onCheckTagOperatorResult(context, message);
        } else if ("alias".equals(operation)) {
            onAliasOperatorResult(context, message);
        } else if ("mobile_number".equals(operation)) {
            onMobileNumberOperatorResult(context, message);
        } else {
            Log.w(TAG, "unknown operation " + operation);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "tag result " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "check tag result " + jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "alias result " + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "mobile number result " + jPushMessage);
    }
}
