/*
 * Opens the app's help-centre web pages and the in-app customer-service chat, and sends text
 * messages into that chat. A card passed to openH5HelpCenter is kept in static state until
 * openAndSendCardInfo hands it to the chat SDK and clears it. openAndSendCardInfo then requests
 * the customer-service permission. After that it starts the SDK chat as either a guest or the
 * logged-in user, with VIP users sent to a separate access id. sendMsgByTimer holds a message back
 * until the SDK reports a chat status other than the default one.
 */
package cn.fenreria.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.fenreria.constant.AppUrl;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.ui.common.HelpWebBrowserActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.PermissionHelper;

import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.IMChat;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.IMMessage;
import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.model.entity.FromToMessage;
import com.moor.imkf.model.entity.NewCardInfo;
import com.moor.imkf.model.entity.YKFChatStatusEnum;
import com.moor.imkf.requesturl.RequestUrl;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerUtil {
    /**
     * Card kept from openH5HelpCenter until openAndSendCardInfo consumes it; being static, it
     * outlives the screen that stored it.
     */
    private static CardInfo cardInfo;
    /**
     * Written only by openH5HelpCenter1 and read only through its getter.
     */
    private static NewCardInfo newCardInfo;
    /**
     * Shared by every sendMsgByTimer call; created on first use and then reused for all later
     * retries.
     */
    static Timer timer;

    /**
     * Passes null, so any card stored earlier stays in place.
     */
    public static void jump(Context context) {
        openH5HelpCenter(null, context);
    }

    public static void setCardInfo(CardInfo cardInfo) {
        CustomerUtil.cardInfo = cardInfo;
    }

    public static CardInfo getCardInfo() {
        return cardInfo;
    }

    public static void setNewCardInfo(NewCardInfo newCardInfo) {
        CustomerUtil.newCardInfo = newCardInfo;
    }

    public static NewCardInfo getNewCardInfo() {
        return newCardInfo;
    }

    /**
     * 跳转帮助中心
     */
    public static void openH5HelpCenter(CardInfo cardInfo, Context context) {
        // A null argument leaves the previously stored card untouched rather than clearing it.
        if (cardInfo != null) {
            setCardInfo(cardInfo);
        }

        Bundle bundle = new Bundle();
        bundle.putString("extra_url", AppUrl.HELP_CENTER);
        bundle.putInt("type", 7);
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void openH5HelpCenter1(NewCardInfo cardInfo, Context context) {
        if (cardInfo != null) {
            setNewCardInfo(cardInfo);
        }

        Bundle bundle = new Bundle();
        bundle.putString("extra_url", AppUrl.HELP_CENTER);
        Intent intent = new Intent(context, HelpWebBrowserActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 打开客服中心前，设置好订单信息
     */
    public static void openAndSendCardInfo(final Activity activity) {
        CardInfo cardInfo = getCardInfo();
        if (cardInfo != null) {
            // Cleared before handing over, so a stored card goes to only one chat session; with
            // none stored the SDK's card is set to null so an earlier one is not sent again.
            setCardInfo(null);
            IMChatManager.getInstance().setCardInfo(cardInfo);
        } else {
            IMChatManager.getInstance().setCardInfo(null);
        }
        // 跳转到客服中心 之前需要申请权限
        checkAndOpenCustomerService(activity);
    }

    private static void checkAndOpenCustomerService(final Activity activity) {
        // The cast throws ClassCastException unless the activity is a FragmentActivity, which
        // PermissionHelper is built from.
        FragmentActivity fragmentActivity = (FragmentActivity) activity;

        Consumer<Permission> consumer = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // Both branches open the chat, so the service opens whether or not the permission
                // was granted.
                if (permission.granted) {
                    realOpenCustomerService(activity);
                } else {
                    realOpenCustomerService(activity);
                }
            }
        };
        new PermissionHelper(fragmentActivity).requestCustomerPermission(consumer);
    }

    private static void realOpenCustomerService(final Activity activity) {
        IMChatManager.getInstance().closeLog();
        // Unread customer-service message count is reset to 0 as the chat is opened.
        UserInfoManager.getInstance().setCSMsgCount(0);
        KfStartHelper helper = KfStartHelper.getInstance();
        RequestUrl.setRequestBasic(1);

        // 为SDK设置图片加载器，用于显示收到的富文本消息
        helper.setImageLoader(new GlideImageLoader());

        LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
        String peerId = "YOUR_KF_ACCESS_ID";
        // A missing login result or an empty token counts as a guest: the customer name carries a
        // guest label and the device's unique id becomes the customer id.
        if (loginResult == null || TextUtils.isEmpty(loginResult.getToken())) {
            helper.initSdkChat(peerId, "Android:游客" + CommonUtil.getYkfStr(activity), CommonUtil.getUniqueId(activity));
        } else {
            String name = loginResult.getUsername();
            String tel = loginResult.getUserId();
            // VIP客服展示VIP标识，以及走专用客服组
            String username = "";
            // customerVipType 1 switches to the VIP access id and prefixes the name, e.g. tel 123
            // gives "会员-Android:123" plus CommonUtil.getYkfStr's suffix; any other value keeps the
            // default access id and no prefix.
            if (CommonUtil.userInfo != null && CommonUtil.userInfo.customerVipType == 1) {
                peerId = "YOUR_VIP_KF_ACCESS_ID";
                username = "会员-";
            }
            // initSdkChat参数：1. 接入号；2. 客户名称；3. 客户ID
            helper.initSdkChat(peerId, username + "Android:" + tel + CommonUtil.getYkfStr(activity), tel);
        }

    }


    private static void setOtherParams() {
        try {
            JSONObject user_attr = new JSONObject();
            user_attr.put("peerId", "10086370");
            // 其他自定义参数
            JSONObject form_attr = new JSONObject();
            IMChatManager.getInstance().setUserOtherParams("", user_attr, false, form_attr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送文本消息
     */
    public static void sendMsg(String msg) {
        FromToMessage fromToMessage = IMMessage.createTxtMessage(msg);
        IMChat.getInstance().sendMessage(fromToMessage, null);//第一个参数为消息  第二个参数为回调(可传空null)
    }

    /**
     * 客服状态仍为默认状态时，延时500毫秒再去尝试
     */
    public static void sendMsgByTimer(final String msg) {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Each tick checks the SDK chat status: once it has left KF_Default_Status the
                // message is sent, otherwise another 500 ms task is scheduled on the same timer,
                // so retries go on until the status changes.
                if (IMChatManager.getInstance().getYkfChatStatusEnum() != YKFChatStatusEnum.KF_Default_Status) {
                    sendMsg(msg);
                } else {
                    sendMsgByTimer(msg);
                }
            }
        }, 500);
    }
}
