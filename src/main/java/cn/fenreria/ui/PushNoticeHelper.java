/*
 * Turns a push notification's JSON payload into navigation inside the app. onNotice stores the raw
 * "extras" string, and processExtraMsg later consumes it once and passes it to openNotification.
 * openNotification parses the string into a SubscribePushBean and switches on its news_type. Each
 * branch opens a screen through goActivity or startActivity, posts an EventBus event, shows a
 * dialog, or asks MainActivity to open a child fragment. Many branches first check the login state
 * through UserInfoManager and send logged-out users to LoginActivity, either through isLogin or
 * with the same check written inline.
 */
package cn.fenreria.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.fenreria.constant.PageType;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.result.SubscribePushBean;
import cn.fenreria.event.AutoGetApikey;
import cn.fenreria.event.ChangeToMineEvent;
import cn.fenreria.jpush.ActiveWebPushActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.fishpond.FishPondItemDetailActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.order.CdkOrderSellerDetailsActivity;
import cn.fenreria.ui.order.LeaseOrderBuyerDetailsActivity;
import cn.fenreria.ui.order.LeaseOrderSellerDetailsActivity;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderCdkBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderSellerDetailsActivity;
import cn.fenreria.ui.order.punctuality.PunctualityServiceMngActivity;
import cn.fenreria.ui.personal.ScoreMarketActivity;
import cn.fenreria.ui.personal.collect.CollectionsActivity;
import cn.fenreria.ui.personal.deal.MyHaggleActivity;
import cn.fenreria.ui.personal.deal.MyHaggleRemindActivity;
import cn.fenreria.ui.personal.deal.PurchaseBalanceActivity;
import cn.fenreria.ui.personal.deal.PurchaseListActivity;
import cn.fenreria.ui.personal.deal.order.SellOrderListActivity;
import cn.fenreria.ui.personal.integral.IntegralTaskActivity;
import cn.fenreria.ui.personal.service.MsgV2Activity;
import cn.fenreria.ui.personal.service.NoticeMsgDetailsActivity;
import cn.fenreria.ui.personal.service.TicketActivity;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.setting.LoginRecordActivity;
import cn.fenreria.ui.personal.setting.PreferenceActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.personal.svip.SvipMoreDiscountActivity;
import cn.fenreria.ui.quick.function.QuickFunctionActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds at most one pending payload between the moment a notice arrives and the moment
 * MainActivity can act on it, so onNotice must run before processExtraMsg for anything to happen.
 */
public class PushNoticeHelper {
    /**
     * Raw JSON from the "extras" entry that is waiting to be handled; it is null or empty when
     * nothing is pending.
     */
    private String extraMsg;

    /**
     * Only copies the string; parsing waits until processExtraMsg, when a MainActivity is
     * available to navigate from.
     */
    public void onNotice(HashMap<String, String> hashMap) {
        String msg = hashMap.get("extras");
        // A missing or empty "extras" entry leaves the earlier pending payload in place rather
        // than clearing it.
        if (!TextUtils.isEmpty(msg)) {
            extraMsg = msg;
        }
    }

    /**
     * Consumes the stored payload at most once: after dispatch the field is set to null, so a
     * second call does nothing until onNotice stores a new string.
     */
    public void processExtraMsg(MainActivity activity) {
        if (!TextUtils.isEmpty(extraMsg)) {
            openNotification(activity, extraMsg);
            // Also strips "extras" from the activity's launching intent; a null activity or a null
            // intent only skips this step.
            if (activity != null && activity.getIntent() != null) {
                activity.getIntent().removeExtra("extras");
            }
            extraMsg = null;
        }
    }

    /**
     * Any parse exception is logged with the raw message and ends the method, because a null bean
     * returns early. Unknown news_type values, such as 21 and 44 which have no case, and type 0
     * reach no action.
     */
    private void openNotification(MainActivity activity, String message) {
        SubscribePushBean subscribePushBean = null;
        try {
            subscribePushBean = new Gson().fromJson(message, SubscribePushBean.class);
        } catch (Exception e) {
            Log.e("IGXE", "------------------------->" + e);
            Log.e("IGXE", "------------------------->" + message);
        }
        if (subscribePushBean == null) return;

        // Read once here for the cases that check it for null; some later cases call getData()
        // again instead.
        SubscribePushBean.PushData data = subscribePushBean.getData();

        int newsType = subscribePushBean.getNews_type();//推送消息类型
        switch (newsType) {
            case 0:
                break;
            case 1:
                Intent noticeIntent = new Intent();
                if (data == null) {
                    return;
                }
                int noticeId = data.getNotice_id();
                // A notice_id of 0 means there is no specific notice, so the message list opens
                // instead of a detail page. For example, notice_id 57 opens
                // NoticeMsgDetailsActivity with notice_id=57.
                if (noticeId == 0) {
                    goActivity(noticeIntent, activity, MsgV2Activity.class);
                    return;
                }
                noticeIntent.putExtra("notice_id", noticeId);
                goActivity(noticeIntent, activity, NoticeMsgDetailsActivity.class);
                break;
            case 2:
                // Starts no screen; it only posts the VIP flag, which falls back to 0 when the
                // payload has no data.
                int vipState = data != null ? data.getIs_vip() : 0;
                EventBus.getDefault().post(new ChangeToMineEvent(vipState));
                break;
            case 3:
            case 4:
                Intent orderIntent = new Intent();
                if (data == null) return;
                int orderId = data.getOrder_id();
                int isBuyer = data.getShow_type();
                orderIntent.putExtra("order_id", orderId);
                orderIntent.putExtra("show_type", isBuyer);
                // Only show_type 1 selects the buyer page, with isFromPay set. Any other value,
                // such as 2, falls through to the seller page. Both pages receive order_id and
                // show_type.
                if (isBuyer == 1) {
                    orderIntent.putExtra("isFromPay", true);
                    goActivity(orderIntent, activity, OrderBuyerDetailsActivity.class);
                    return;
                }
                goActivity(orderIntent, activity, OrderSellerDetailsActivity.class);
                break;
            case 5:
                goActivity(new Intent(), activity, AccountSecurityActivity.class);
                break;
            case 6:
                goActivity(new Intent(), activity, SellOrderListActivity.class);
                break;
            case 7:
                Intent detailIntent = new Intent();
                if (data == null) return;
                detailIntent.putExtra("app_id", data.getApp_id());
                detailIntent.putExtra("product_id", data.getProduct_id());
                goActivity(detailIntent, activity, DecorationDetailActivity.class);
                break;
            case 8:
                if (data == null) return;
                // The image screen expects a JSON list, so a one-element list holding this item's
                // ids is serialized, and position 0 selects that sole entry.
                List<DetailImageBean> detailImageList = new ArrayList<>();
                DetailImageBean item = new DetailImageBean();
                item.setApp_id(data.getApp_id());
                item.setTrade_id(data.getTrade_id());
                item.setProduct_id(data.getProduct_id());
                detailImageList.add(item);
                Intent imageIntent = new Intent(activity, DetailImageActivity.class);
                imageIntent.putExtra("position", 0);
                imageIntent.putExtra("detailImages", new Gson().toJson(detailImageList));

                // The intent already names DetailImageActivity; goActivity sets the same class
                // again and adds NEW_TASK.
                goActivity(imageIntent, activity, DetailImageActivity.class);
                break;
            case 9:
                Intent webIntent = new Intent();
                if (data == null) return;
                webIntent.putExtra("extra_url", data.getUrl());
                goActivity(webIntent, activity, WebBrowserActivity.class);
                break;
            case 10:
                // This inline check starts LoginActivity or QuickFunctionActivity straight from
                // the activity, without the NEW_TASK flag that isLogin and goActivity set.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    return;
                }
                Intent quickFunctionIntent = new Intent(activity, QuickFunctionActivity.class);
                quickFunctionIntent.putExtra("PAGE_TYPE", PageType.SHOPPING_CART);
                activity.startActivity(quickFunctionIntent);
                break;
            case 11:
                Intent collectionsIntent = new Intent();
                if (data == null) return;
                collectionsIntent.putExtra("type", data.getType());
                goActivity(collectionsIntent, activity, CollectionsActivity.class);
                break;
            case 12:
                SubscribePushBean.PushData pushData = subscribePushBean.getData();
                // The message text comes from the push data. The first listener opens the item's
                // detail page with wantBuy set, and the second only closes the dialog.
                DialogUtil.showDialog(
                        activity, "", pushData.getMsg(), "立即前往", "取消",
                        (dialog, which) -> {
                            // Dismissal comes before starting the activity, so the dialog does not
                            // stay attached to the activity while the new screen opens.
                            dialog.dismiss();
                            Intent intent = new Intent(activity, DecorationDetailActivity.class);
                            intent.putExtra("app_id", pushData.getApp_id());
                            intent.putExtra("product_id", pushData.getProduct_id());
                            intent.putExtra("wantBuy", true);
                            activity.startActivity(intent);
                            // The trackDialog call is wrapped so that any Throwable from it is
                            // swallowed and never interrupts navigation.
                            try {
                                ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                            } catch (Throwable ignored) {
                            }
                        }, (dialog, which) -> {
                            // Closes the dialog without navigating; the same guarded trackDialog
                            // call follows.
                            dialog.dismiss();
                            try {
                                ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                            } catch (Throwable ignored) {
                            }
                        });
                break;
            case 13:
                // Handled only by posting an event; whatever reacts to it lives with the event's
                // subscribers.
                EventBus.getDefault().post(new AutoGetApikey());
                break;
            case 14:
                // An empty or missing URL makes this type a silent no-op rather than opening a
                // blank page.
                if (data != null && !TextUtils.isEmpty(data.getUrl())) {
                    Intent intent = new Intent();
                    intent.putExtra("extra_url", data.getUrl());
                    goActivity(intent, activity, ActiveWebPushActivity.class);
                }
                break;
            case 15:
                if (UserInfoManager.getInstance().isUnLogin()) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    return;
                }
                Intent intent15 = new Intent();
                // Types 15 and 16 open the same screen and differ only in POSITION, 1 here and 0
                // in case 16.
                intent15.putExtra("POSITION", 1);
                goActivity(intent15, activity, MyHaggleActivity.class);
                break;
            case 16:
                if (UserInfoManager.getInstance().isUnLogin()) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    return;
                }
                Intent intent16 = new Intent();
                intent16.putExtra("POSITION", 0);
                goActivity(intent16, activity, MyHaggleActivity.class);
                break;
            case 17:
                if (UserInfoManager.getInstance().isUnLogin()) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    return;
                }
                Intent ticketIntent = new Intent();
                goActivity(ticketIntent, activity, TicketActivity.class);
                break;
            case 18:
                // Login is checked before data, so a logged-out user reaches the login page even
                // when the payload carries no data.
                if (isLogin(activity)) {
                    if (data == null) return;
                    Intent cdkIntent = new Intent();
                    cdkIntent.putExtra("order_id", subscribePushBean.getData().getOrder_id());
                    goActivity(cdkIntent, activity, OrderCdkBuyerDetailsActivity.class);
                }
                break;
            case 19: //前往fishpond_id指定的详情页
                if (UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    if (data == null) return;
                    ArrayList<Integer> list_id = new ArrayList<>();
                    // Reads the public fishpond_id field directly and wraps it in a single-element
                    // list, because the detail screen takes a list of ids.
                    list_id.add(subscribePushBean.getData().fishpond_id);
                    Intent intentSearch = new Intent();
                    intentSearch.setClass(activity, FishPondItemDetailActivity.class);
                    intentSearch.putExtra("IS_FROM_PERSONAL", true);
                    intentSearch.putIntegerArrayListExtra("FISHPOND_ID_LIST", list_id);
                    intentSearch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intentSearch);
                }
                break;
            case 20: //会员中心
                if (UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    Intent intentSearch = new Intent();
                    goActivity(intentSearch, activity, SvipMemberActivity.class);
                }
                break;
            case 23:
                if (isLogin(activity)) {
                    // Types 23, 24, 25, 31 and 32 are passed unchanged to
                    // MainActivity.openChildFragment, which decides what each number shows.
                    activity.openChildFragment(23);
                }
                break;
            case 24:
                if (isLogin(activity)) {
                    activity.openChildFragment(24);
                }
                break;
            case 25:
                if (isLogin(activity)) {
                    activity.openChildFragment(25);
                }
                break;
            case 31:
                if (isLogin(activity)) {
                    activity.openChildFragment(31);
                }
                break;
            case 32:
                if (isLogin(activity)) {
                    activity.openChildFragment(32);
                }
                break;
            case 33:
                if (isLogin(activity)) {
                    Intent intent = new Intent();
                    // Types 33 and 34 open the same message screen and select tab_index 2 and 1
                    // respectively.
                    intent.putExtra("tab_index", 2);
                    goActivity(intent, activity, MsgV2Activity.class);
                }
                break;
            case 34:
                if (isLogin(activity)) {
                    Intent intent = new Intent();
                    intent.putExtra("tab_index", 1);
                    goActivity(intent, activity, MsgV2Activity.class);
                }
                break;
            case 35:
                if (isLogin(activity)) {
                    Intent cdkIntent = new Intent();
                    cdkIntent.putExtra("order_id", subscribePushBean.getData().getOrder_id());
                    goActivity(cdkIntent, activity, CdkOrderSellerDetailsActivity.class);
                }
                break;
            case 36: //积分市场
                if (isLogin(activity)) {
                    Intent intent = new Intent();
                    // Types 36 and 37 both open ScoreMarketActivity and differ only in index, 4
                    // here and 1 in case 37; type 28 opens it with no index.
                    intent.putExtra("index", 4);
                    goActivity(intent, activity, ScoreMarketActivity.class);
                }
                break;
            case 37: //积分市场
                if (isLogin(activity)) {
                    Intent intent = new Intent();
                    intent.putExtra("index", 1);
                    goActivity(intent, activity, ScoreMarketActivity.class);
                }
                break;
            case 38: //更多权益
                if (isLogin(activity)) {
                    activity.startActivity(new Intent(activity, SvipMoreDiscountActivity.class));
                }
                break;
            case 39: //求购余额
                if (isLogin(activity)) {
                    activity.startActivity(new Intent(activity, PurchaseBalanceActivity.class));
                }
                break;
            case 40: //求购单列表
                if (isLogin(activity)) {
                    activity.startActivity(new Intent(activity, PurchaseListActivity.class));
                }
                break;
            case 41:
                if (isLogin(activity)) {
                    Intent inviteSellRemindIntent = new Intent();
                    // Passes appId, tradeId and boxId, taken from three separate getData() calls,
                    // as the remind screen's extras.
                    inviteSellRemindIntent.putExtra("appId", subscribePushBean.getData().getApp_id());
                    inviteSellRemindIntent.putExtra("tradeId", subscribePushBean.getData().getTrade_id());
                    inviteSellRemindIntent.putExtra("boxId", subscribePushBean.getData().getBox_id());
                    goActivity(inviteSellRemindIntent, activity, MyHaggleRemindActivity.class);
                }
                break;
            case 27: //积分任务
                if (UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    Intent intentSearch = new Intent();
                    goActivity(intentSearch, activity, IntegralTaskActivity.class);
                }
                break;
            case 28: //积分商城
                if (UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    Intent intentSearch = new Intent();
                    goActivity(intentSearch, activity, ScoreMarketActivity.class);
                }
                break;
            case 26: //偏好设置
                if (UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    Intent intentSearch = new Intent();
                    goActivity(intentSearch, activity, PreferenceActivity.class);
                }
                break;
            case 22: //登录记录
                if (UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    // Unlike the neighbouring cases, this branch builds and flags the intent
                    // inline instead of calling goActivity, with the same result.
                    intent.setClass(activity, LoginRecordActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            case 29:
                Intent leaseBuyerIntent = new Intent();
                if (data == null) return;
                leaseBuyerIntent.putExtra("order_id", data.getOrder_id());
                // Lease buyer orders always carry isFromPay, while types 30 and 45 below open the
                // lease seller page with only order_id.
                leaseBuyerIntent.putExtra("isFromPay", true);
                goActivity(leaseBuyerIntent, activity, LeaseOrderBuyerDetailsActivity.class);
                break;
            case 30:
            case 45:
                Intent leaseSellerIntent = new Intent();
                if (data == null) {
                    return;
                }
                int leasOrderId = data.getOrder_id();
                leaseSellerIntent.putExtra("order_id", leasOrderId);
                goActivity(leaseSellerIntent, activity, LeaseOrderSellerDetailsActivity.class);
                break;
            case 42:
                if (isLogin(activity)) {
                    activity.startActivity(new Intent(activity, PunctualityServiceMngActivity.class));
                }
                break;
            case 43:
                if (isLogin(activity)) {
                    Intent intent = new Intent(activity, AccountSteamActivity.class);
                    // The extra key and the steamUid field are used as named; the value comes
                    // straight from the payload's data.
                    intent.putExtra("SEMAM_ID", data.steamUid);
                    activity.startActivity(intent);
                }
                break;
            // Ignores any news_type not listed above, so new server-side types do nothing until a
            // case is added.
            default:
                break;
        }
    }

    /**
     * Returns true when a user is logged in. Otherwise it starts LoginActivity and returns false,
     * so callers skip their own navigation.
     */
    public boolean isLogin(Context context) {
        if (UserInfoManager.getInstance().isUnLogin()) {
            Intent intent = new Intent();
            intent.setClass(context, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK allows starting from any Context, not only an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return false;
        } else {
            return true;
        }
    }

    /**
     * @param intent   Intent
     * @param context  Context
     * @param activity 获取activity.class类对象
     */
    private void goActivity(Intent intent, Context context, Class activity) {
        // Reuses the caller's intent, so extras put on it beforehand travel with it to the target
        // class.
        intent.setClass(context, activity);
        // setFlags replaces any flags already on the intent instead of adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
