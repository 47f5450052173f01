/*
 * Forwards JPush alias, tag, tag-check and mobile-number operation results to the PushManager
 * singleton, then lets the base receiver do its own handling.
 */
package cn.fenreria.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        // Each override forwards before calling super, so PushManager sees every result before the
        // base class does.
        PushManager.getInstance().onAliasOperatorResult(context, message);
        super.onAliasOperatorResult(context, message);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        PushManager.getInstance().onCheckTagOperatorResult(context, message);
        super.onCheckTagOperatorResult(context, message);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        PushManager.getInstance().onMobileNumberOperatorResult(context, message);
        super.onMobileNumberOperatorResult(context, message);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage message) {
        PushManager.getInstance().onTagOperatorResult(context, message);
        super.onTagOperatorResult(context, message);
    }

}
