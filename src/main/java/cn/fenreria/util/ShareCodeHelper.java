package cn.fenreria.util;

import android.content.Context;
import android.content.Intent;

/**
 * Opens QQ or WeChat so the user can paste a share code copied before.
 */
public class ShareCodeHelper {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    public static void shareQQ(Context context) {
        open(context, QQ_PACKAGE, "请先安装QQ");
    }

    public static void shareWEIXIN(Context context) {
        open(context, WEIXIN_PACKAGE, "请先安装微信");
    }

    private static void open(Context context, String packageName, String notInstalled) {
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            ToastHelper.showToast(context, notInstalled);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
