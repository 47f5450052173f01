/*
 * Reacts to JPush broadcasts by their action string. Registration, custom-message and
 * notification-received actions are only logged, and any other action is logged as unhandled. Only
 * a tap on a notification leads anywhere. The EXTRA string is checked for key names and parsed
 * with Gson into SubscribePushBean. The user is then sent to MainActivity with app and product
 * ids, or through launchOrderOrMsgPage to an order's detail page or the message list. Every launch
 * adds FLAG_ACTIVITY_NEW_TASK, because a receiver's Context is not an Activity.
 */
package cn.fenreria.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.fenreria.entity.result.SubscribePushBean;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.personal.service.MsgActivity;
import cn.fenreria.util.LogUtil;

import com.google.gson.Gson;

public class JPushReceiver extends BroadcastReceiver {

    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == notificationManager) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();

        //当注册时
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            LogUtil.show("JPush用户注册成功");

        //接收到自定义消息时
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtil.show("接受到推送下来的自定义消息");
        //接收到通知时
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtil.show("接受到推送下来的通知");
        //当用户点击打开通知时
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtil.show("用户点击打开了通知");
            //推送消息标题
            String notificationTitle = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            //推送内容
            String notificationAlert = bundle.getString("cn.jpush.android.ALERT");
            String notificationExtra = bundle.getString("cn.jpush.android.EXTRA");
            // With no EXTRA payload, a tapped notification opens nothing.
            if (notificationExtra!=null) {

                // Matching is by substring on the raw JSON text. A payload naming both app_id and
                // product_id goes to MainActivity even if it also carries order_id, and only the
                // other payloads are checked for an order id.
                if (notificationExtra.contains("app_id") && notificationExtra.contains("product_id")) {
                    Intent intentToMain = new Intent(context, MainActivity.class);
                    Gson gson = new Gson();
                    SubscribePushBean subscribePushBean = gson.fromJson(notificationExtra, SubscribePushBean.class);
                    intentToMain.putExtra("app_id", subscribePushBean.getApp_id());
                    intentToMain.putExtra("product_id", subscribePushBean.getProduct_id());
                    intentToMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intentToMain);
                } else if (notificationExtra.contains("order_id")) {
                    Gson gson = new Gson();
                    SubscribePushBean bean = gson.fromJson(notificationExtra, SubscribePushBean.class);
                    // A parsed order_id of 0 or less ends on the message list, just like a payload
                    // with none of the expected keys.
                    launchOrderOrMsgPage(context, bean.getOrder_id());
                }else
                    launchOrderOrMsgPage(context, 0);

            }
        }else {
            LogUtil.show( "Unhandled intent - " + intent.getAction());
        }

    }

    /**
     * A positive orderId opens the buyer order details with order_id as an extra, and 0 or a
     * negative value opens MsgActivity with no extras. For example, a payload whose order_id
     * parses to 0 lands on the message list.
     */
    private void launchOrderOrMsgPage(Context context, int orderId) {
        Intent targetIntent = new Intent();
        if (orderId>0) {
            targetIntent.putExtra("order_id", orderId);
            targetIntent.setClass(context, OrderBuyerDetailsActivity.class);
        } else
            targetIntent.setClass(context, MsgActivity.class);

        targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(targetIntent);
    }
}
