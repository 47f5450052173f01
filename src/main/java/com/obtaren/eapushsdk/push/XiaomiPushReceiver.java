/*
 * Receives Xiaomi push callbacks as a PushMessageReceiver. The message, notification,
 * register-result and permission callbacks only log, while onCommandResult is the one path that
 * acts. When a "register" command succeeds, it takes the first command argument as the
 * registration ID and hands it to CommonUtil.uploadToken under the type "xiaomi". That method
 * uploads each type-plus-ID pair at most once per process.
 */
package com.obtaren.eapushsdk.push;

import android.content.Context;
import android.util.Log;

import com.obtaren.eapushsdk.utils.CommonUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class XiaomiPushReceiver extends PushMessageReceiver {
    private static final String TAG = "registerPush";

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.v(TAG,"XiaomiPushReceiver - onReceivePassThroughMessage is called. " + message.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.e(TAG,"XiaomiPushReceiver - onNotificationMessageClicked is called. " + message.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.v(TAG,"XiaomiPushReceiver - onNotificationMessageArrived is called. " + message.toString());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.v(TAG,"XiaomiPushReceiver - onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String regId = null;
        // The registration ID is the first command argument. With no arguments, regId stays null
        // and is still passed to uploadToken below.
        if (arguments != null && arguments.size() > 0) {
            regId = arguments.get(0);
        }
        if ("register".equals(command)) {
            // Result code 0 is treated as success and triggers the upload; any other code is only
            // logged.
            if (message.getResultCode() == 0) {
                //触发向服务器上报用户Xiaomi的token事件
                Log.i(TAG,"XiaomiPushReceiver - regID = " + regId);
                CommonUtil.uploadToken("xiaomi", regId);
            } else {
                //本次注册失败
                Log.e(TAG,"XiaomiPushReceiver - reg push id failed :" + message.getResultCode());
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.v(TAG,"XiaomiPushReceiver - onReceiveRegisterResult is called. " + message.toString());
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context, permissions);
        Log.e(TAG, "XiaomiPushReceiver - onRequirePermissions is called. " + "need permission" + arrayToString(permissions));
    }

    private static String getSimpleDate() {
        return new SimpleDateFormat("MM-dd hh:mm:ss").format(new Date());
    }

    /**
     * Joins the permissions with a leading space and one space after each, so {"a","b"} gives " a
     * b ". permissions must not be null, because the loop dereferences it.
     */
    public String arrayToString(String[] permissions){
        String result = " ";
        for (String str : permissions){
            result += str + " ";
        }
        return result;
    }
}
