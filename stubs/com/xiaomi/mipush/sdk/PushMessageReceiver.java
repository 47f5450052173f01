package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.Serializable;

/**
 * Stand-in for the unserved Xiaomi MiPush SDK's receiver. With no MiPush service here, a push is
 * delivered to a subclass by a broadcast:
 * <ul>
 * <li>"com.xiaomi.mipush.RECEIVE_MESSAGE" with a MiPushCommandMessage in "key_command":
 * onCommandResult, and for the "register" command also onReceiveRegisterResult;</li>
 * <li>"com.xiaomi.mipush.RECEIVE_MESSAGE" with a MiPushMessage in "key_message":
 * onNotificationMessageClicked when the boolean extra "key_notified" is true (a tapped
 * notification), else onReceivePassThroughMessage;</li>
 * <li>"com.xiaomi.mipush.MESSAGE_ARRIVED" with "key_message": onNotificationMessageArrived;</li>
 * <li>"com.xiaomi.mipush.ERROR" with a String[] in "key_permissions": onRequirePermissions.</li>
 * </ul>
 * The base callbacks only log.
 */
public class PushMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case "com.xiaomi.mipush.RECEIVE_MESSAGE": {
                Serializable command = intent.getSerializableExtra("key_command");
                if (command instanceof MiPushCommandMessage) {
                    MiPushCommandMessage commandMessage = (MiPushCommandMessage) command;
                    onCommandResult(context, commandMessage);
                    if ("register".equals(commandMessage.getCommand())) {
                        onReceiveRegisterResult(context, commandMessage);
                    }
                    break;
                }
                Serializable message = intent.getSerializableExtra("key_message");
                if (message instanceof MiPushMessage) {
                    if (intent.getBooleanExtra("key_notified", false)) {
                        onNotificationMessageClicked(context, (MiPushMessage) message);
                    } else {
                        onReceivePassThroughMessage(context, (MiPushMessage) message);
                    }
                }
                break;
            }
            case "com.xiaomi.mipush.MESSAGE_ARRIVED": {
                Serializable message = intent.getSerializableExtra("key_message");
                if (message instanceof MiPushMessage) {
                    onNotificationMessageArrived(context, (MiPushMessage) message);
                }
                break;
            }
            case "com.xiaomi.mipush.ERROR": {
                String[] permissions = intent.getStringArrayExtra("key_permissions");
                if (permissions != null) {
                    onRequirePermissions(context, permissions);
                }
                break;
            }
            default:
                break;
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.i(TAG, "pass-through message " + message);
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.i(TAG, "notification clicked " + message);
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.i(TAG, "notification arrived " + message);
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.i(TAG, "command result " + message);
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.i(TAG, "register result " + message);
    }

    public void onRequirePermissions(Context context, String[] permissions) {
        Log.i(TAG, "permissions required: " + permissions.length);
    }
}
