package cn.fenreria.umeng;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import cn.fenreria.entity.result.ActiveShareBean;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.util.ToastHelper;

/**
 * Shares a link or a picture to WeChat (friends or moments), QQ or Weibo through the system
 * share intent, sent to that app. A share bean with a picture (shareImg) shares the picture;
 * otherwise its title, description and link go as text.
 */
public class UMengShareHelper {

    private static final String AUTHORITY = "cn.fenreria.fileprovider";
    private static final String WEIXIN = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";
    private static final String SINA = "com.sina.weibo";

    /**
     * True when the bean has nothing to share.
     */
    public static boolean isNull(ShareBean shareBean) {
        return shareBean == null
                || (TextUtils.isEmpty(shareBean.getUri()) && TextUtils.isEmpty(shareBean.getImg())
                && shareBean.getShareImg() == null && TextUtils.isEmpty(shareBean.getTitle()));
    }

    /**
     * True when the activity share bean has neither a link nor a share code.
     */
    public static boolean isNull2(ActiveShareBean shareBean) {
        return shareBean == null
                || (TextUtils.isEmpty(shareBean.getUri()) && TextUtils.isEmpty(shareBean.getShare_code()));
    }

    public static void shareWEIXIN(Context context, ShareBean shareBean) {
        share(context, shareBean, WEIXIN, null, "请先安装微信");
    }

    public static void shareWEIXIN_CIRCLE(Context context, ShareBean shareBean) {
        share(context, shareBean, WEIXIN, new ComponentName(WEIXIN, "com.tencent.mm.ui.tools.ShareToTimeLineUI"), "请先安装微信");
    }

    public static void shareQQ(Context context, ShareBean shareBean) {
        share(context, shareBean, QQ, null, "请先安装QQ");
    }

    public static void shareSINA(Context context, ShareBean shareBean) {
        share(context, shareBean, SINA, null, "请先安装微博");
    }

    private static void share(Context context, ShareBean shareBean, String packageName, ComponentName component, String notInstalled) {
        if (context == null || isNull(shareBean)) {
            return;
        }
        if (context.getPackageManager().getLaunchIntentForPackage(packageName) == null) {
            ToastHelper.showToast(context, notInstalled);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri imageUri = shareBean.getShareImg() == null ? null : saveImage(context, shareBean.getShareImg());
        if (imageUri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, shareBean.getTitle());
            intent.putExtra(Intent.EXTRA_TEXT, shareText(shareBean));
        }
        if (component != null) {
            intent.setComponent(component);
        } else {
            intent.setPackage(packageName);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            ToastHelper.showToast(context, "分享失败");
        }
    }

    private static String shareText(ShareBean shareBean) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(shareBean.getTitle())) {
            text.append(shareBean.getTitle());
        }
        if (!TextUtils.isEmpty(shareBean.getDesc())) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(shareBean.getDesc());
        }
        if (!TextUtils.isEmpty(shareBean.getUri())) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(shareBean.getUri());
        }
        return text.toString();
    }

    private static Uri saveImage(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "share");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        } catch (Exception e) {
            return null;
        }
    }
}
