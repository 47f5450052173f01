/*
 * Receives JPush broadcasts and turns them into app actions. Registration and unknown actions are
 * only logged, custom messages and opened notifications go through dispatchPushExtra, and arriving
 * notifications raise a stored trade message counter. Routing parses the push's JSON extra into
 * SubscribePushBean and switches on its news_type. Most types launch an activity with
 * FLAG_ACTIVITY_NEW_TASK, because a receiver context is not an activity, while some post EventBus
 * events or send a broadcast instead. The extra string and the last news type are kept in instance
 * fields, and the NotificationManager is looked up on first receipt.
 */
package cn.fenreria.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.result.SubscribePushBean;
import cn.fenreria.event.MainTabEvent;
import cn.fenreria.event.RefreshHomeEvent;
import cn.fenreria.event.RefreshListEvent;
import cn.fenreria.event.WantBuyEvent;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.MemberWebBrowserActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.fishpond.FishPondItemDetailActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderCdkBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderSellerDetailsActivity;
import cn.fenreria.ui.personal.collect.CollectionsActivity;
import cn.fenreria.ui.personal.deal.MyHaggleActivity;
import cn.fenreria.ui.personal.deal.MyOrderActivity;
import cn.fenreria.ui.personal.info.AccountInfoActivity;
import cn.fenreria.ui.personal.service.MsgV2Activity;
import cn.fenreria.ui.personal.service.SystemMsgDetailsActivity;
import cn.fenreria.ui.personal.service.TicketActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AccountManager;

import com.google.gson.Gson;
import com.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class PushNoticeReceiver extends BroadcastReceiver {
    private NotificationManager notificationManager;
    /**
     * Raw JSON from the push extra, replaced on every broadcast that carries extras and read by
     * the action branches in onReceive.
     */
    private String extraData;
    private int newsType;

    /**
     * Shared launch helper. It sets the target class on an intent the caller has already filled,
     * so extras added beforehand are kept. setFlags replaces any flags already on the intent with
     * NEW_TASK alone.
     */
    private void startTargetActivity(Intent intent, Context context, Class targetClass) {
        intent.setClass(context, targetClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Parses the extra and routes by news_type. If the parse yields null, the method returns
     * without doing anything. Cases that need push data return early when data is null, so nothing
     * is launched, while cases that use no data still open their screen.
     */
    private void dispatchPushExtra(Context context, String extraData) {
        Intent intent;
        SubscribePushBean subscribePushBean = new Gson().fromJson(extraData, SubscribePushBean.class);
        if (subscribePushBean == null) return;
        SubscribePushBean.PushData pushData = subscribePushBean.getData();
        switch (subscribePushBean.getNews_type()) {
            case 1:
                intent = new Intent();
                if (pushData == null) return;
                int noticeId = pushData.getNotice_id();
                if (noticeId == 0) {//通知大消息列表
                    startTargetActivity(intent, context, MsgV2Activity.class);
                } else {//跳通知详情
                    intent.putExtra("notice_id", noticeId);
                    startTargetActivity(intent, context, SystemMsgDetailsActivity.class);
                }
                break;
            case 2:
                intent = new Intent();
                startTargetActivity(intent, context, MainActivity.class);
                // The tab event is posted right after the launch request, so only a subscriber
                // that is already registered at that moment receives it.
                EventBus.getDefault().post(new MainTabEvent());
                break;
            case 3:
            case 4:
                intent = new Intent();
                if (pushData == null) return;
                int orderId = pushData.getOrder_id();
                int showType = pushData.getShow_type();
                intent.putExtra("order_id", orderId);
                intent.putExtra("show_type", showType);
                // show_type 1 opens the buyer detail with isFromPay set. Any other value,
                // including 0 when absent, opens the seller detail; both screens get order_id and
                // show_type.
                if (showType == 1) {
                    intent.putExtra("isFromPay", true);
                    startTargetActivity(intent, context, OrderBuyerDetailsActivity.class);
                } else {
                    startTargetActivity(intent, context, OrderSellerDetailsActivity.class);
                }
                break;
            case 5:
                intent = new Intent();
                startTargetActivity(intent, context, AccountInfoActivity.class);
                break;
            case 6:
                intent = new Intent();
                intent.putExtra("position", 1);
                startTargetActivity(intent, context, MyOrderActivity.class);
                break;
            case 7:
                intent = new Intent();
                if (pushData == null) return;
                intent.putExtra("app_id", pushData.getApp_id());
                intent.putExtra("product_id", pushData.getProduct_id());
                startTargetActivity(intent, context, DecorationDetailActivity.class);
                break;
            case 8:
                if (pushData == null) return;
                // Wraps the push's ids into a one-item list and passes it serialized by Gson under
                // "detailImages", with position 0 pointing at that only item.
                List<DetailImageBean> data = new ArrayList<>();
                DetailImageBean imgBean = new DetailImageBean();
                imgBean.setApp_id(pushData.getApp_id());
                imgBean.setTrade_id(pushData.getTrade_id());
                imgBean.setProduct_id(pushData.getProduct_id());
                data.add(imgBean);

                intent = new Intent(context, DetailImageActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("detailImages", new Gson().toJson(data));
                startTargetActivity(intent, context, DetailImageActivity.class);
                break;
            case 9: //open_url
                intent = new Intent();
                if (pushData == null) return;
                intent.putExtra("extra_url", pushData.getUrl());
                startTargetActivity(intent, context, WebBrowserActivity.class);
                break;
            case 10:
                intent = new Intent();
                startTargetActivity(intent, context, MainActivity.class);
                EventBus.getDefault().post(new RefreshHomeEvent());
                break;
            case 11: //跳转到收藏
                intent = new Intent();
                if (pushData == null) return;
                intent.putExtra("type", pushData.getType());
                startTargetActivity(intent, context, CollectionsActivity.class);
                break;
            case 12:
                intent = new Intent();
                // Opens no screen here; instead it re-broadcasts the push data wrapped in a
                // WantBuyEvent with code 12 under a custom action, for whichever receiver listens
                // for that action.
                intent.setAction("cn.fenreria.android.intent.WANTBUY");
                intent.putExtra("cn.fenreria.android.intent.CONTENT", new WantBuyEvent(12, subscribePushBean.getData()));
                context.sendBroadcast(intent);
                break;
            case 13: //刷新列表
                // Only posts an event and opens no screen, so the refresh reaches only subscribers
                // already registered.
                EventBus.getDefault().post(new RefreshListEvent());
                break;
            case 14: //open_inner_url
                // Requires a non-empty url and otherwise does nothing, unlike case 9, which
                // launches the browser even when the url is null.
                if (pushData != null && !TextUtils.isEmpty(pushData.getUrl())) {
                    intent = new Intent();
                    intent.putExtra("extra_url", pushData.getUrl());
                    startTargetActivity(intent, context, ActiveWebPushActivity.class);
                }
                break;
            case 15:
                intent = new Intent();
                // Cases 15 and 16 open the same haggle screen and differ only in the POSITION
                // extra, 0 versus 1. This key is upper case, unlike "position" in case 6.
                intent.putExtra("POSITION", 0);
                startTargetActivity(intent, context, MyHaggleActivity.class);
                break;
            case 16:
                intent = new Intent();
                intent.putExtra("POSITION", 1);
                startTargetActivity(intent, context, MyHaggleActivity.class);
                break;
            case 17: // 优惠券
                intent = new Intent();
                startTargetActivity(intent, context, TicketActivity.class);
                break;
            case 18:
                intent = new Intent();
                if (pushData == null) return;
                intent.putExtra("show_type", 1);
                intent.putExtra("order_id", subscribePushBean.getData().getOrder_id());
                startTargetActivity(intent, context, OrderCdkBuyerDetailsActivity.class);
                break;
            case 19: // 鱼塘推送
                // Logged-out users are sent to login with an intent that carries no extras, so the
                // fish pond target is not passed along.
                if (AccountManager.getInstance().isLoggedOut()) {
                    intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    if (pushData == null) return;
                    intent = new Intent();
                    intent.setClass(context, FishPondItemDetailActivity.class);
                    intent.putExtra("IS_FROM_PERSONAL", true);
                    // The detail screen takes an array of ids, so the push's single fishpond_id is
                    // wrapped in a one-element array.
                    intent.putExtra("FISHPOND_ID_ARR", new int[]{subscribePushBean.getData().fishpond_id});
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
            case 20: //跳转到SVIP页面
                intent = new Intent();
                // A fixed address; pushData is not read in this case.
                intent.putExtra("extra_url", "https://www.market.example/svip/member#1");
                startTargetActivity(intent, context, MemberWebBrowserActivity.class);
                break;
            // A known type that takes no action, so it does not fall into the default branch that
            // opens MainActivity.
            case 21:
                break;
            default:
                // Unknown values, and 0 when news_type is absent, open the main screen.
                intent = new Intent();
                startTargetActivity(intent, context, MainActivity.class);
                break;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == notificationManager) {
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            bundle.getString("cn.jpush.android.ALERT");
            // A missing EXTRA key gives null, and the isEmpty checks below treat that as nothing
            // to dispatch.
            extraData = bundle.getString("cn.jpush.android.EXTRA");
        }
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Logger.log("JPush用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.log("接受到推送下来的自定义消息");

            // Custom messages are routed at once, so such a push can launch a screen without the
            // user tapping anything.
            if (!TextUtils.isEmpty(extraData)) {
                dispatchPushExtra(context, extraData);
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.log("接受到推送下来的通知");

            // Cheap substring check before parsing. An extra that lacks the text news_type is
            // neither parsed nor counted.
            if (TextUtils.isEmpty(extraData) || !extraData.contains("news_type")) {
                return;
            }

            newsType = new Gson().fromJson(extraData, SubscribePushBean.class).getNews_type();

            // news_type 为 2 时累加计数
            if (newsType == 2) {
                int noticeCount = AccountManager.getInstance().getTradeMsgCount();
                // Negative stored counts are reset to 0 before the increment. For example, a
                // stored -1 becomes 1, and a stored 4 becomes 5.
                noticeCount = (noticeCount < 0) ? 0 : noticeCount;
                noticeCount++;
                AccountManager.getInstance().setTradeMsgCount(noticeCount);
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Logger.log("用户点击打开了通知");
            //jPush点击跳转页面
            if (!TextUtils.isEmpty(extraData)) {
                // Opening a notification uses the same routing as a custom message.
                dispatchPushExtra(context, extraData);
            }

        } else {
            Logger.log("Unhandled intent - " + intent.getAction());
        }
    }


}
