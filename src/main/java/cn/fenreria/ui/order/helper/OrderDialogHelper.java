/*
 * Builds three warning dialogs on TemplateDialog8 with fixed texts. The lock warning has
 * contact-support and help-page buttons. The danger warning has a continue button that runs a
 * caller callback. The family-care notice is posted to the main thread. Help links open
 * WebBrowserActivity with the page URL in the extra_url extra. Every click listener also reports
 * the click to ASMProbeHelp and ignores any Throwable from it, so a tracking failure cannot break
 * the button.
 */
package cn.fenreria.ui.order.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;

import cn.fenreria.constant.AppUrl;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.util.CustomerUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class OrderDialogHelper {

    /**
     * Returns a new instance on each call; the helper holds no state between dialogs.
     */
    public static OrderDialogHelper build() {
        return new OrderDialogHelper();
    }

    /**
     * 风险提醒框
     *
     * @param message dialog msg
     */
    public void dialogLock(Activity activity, String message) {
        // Help page id 343 is appended as the help_id query parameter; dialogDanger builds its
        // link the same way with 342.
        String finalLinkUrl = AppUrl.HELP_URL + "?help_id=" + 343;
        ButtonItem rightItem = new ButtonItem("联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The support jump runs before tracking, so it still happens if tracking throws.
                CustomerUtil.jump(activity);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                }catch (Throwable e){}
            }
        });
        // The cancel button is built without a listener of its own.
        ButtonItem leftItem = new ButtonItem("取消");
        ButtonItem linkItem = new ButtonItem("如何解锁？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebBrowserActivity.class);
                intent.putExtra("extra_url", finalLinkUrl);
                activity.startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                }catch (Throwable e){}
            }
        });
        // message is parsed as HTML, so any markup in it is rendered rather than shown literally.
        TemplateDialog8.with(activity).setTitle("风险提醒").setMessage(Html.fromHtml(message)).setRightItem(rightItem).setLeftItem(leftItem)
                .setLinkItem(linkItem).show();
    }

    public interface DialogCallBack {
        void callBack();
    }

    /**
     * 风险提示框
     */
    public void dialogDanger(Context mContext, String message, DialogCallBack callBack) {
        String finalLinkUrl = AppUrl.HELP_URL + "?help_id=" + 342;
        ButtonItem leftItem = new ButtonItem("知道了");
        ButtonItem rightItem = new ButtonItem("继续发货", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing happens only through the callback; with a null callback the button
                // only reports the click.
                if (callBack != null) {
                    callBack.callBack();
                }

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                }catch (Throwable e){}
            }
        });
        ButtonItem linkItem = new ButtonItem("如何避免被劫持？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebBrowserActivity.class);
                intent.putExtra("extra_url", finalLinkUrl);
                mContext.startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                }catch (Throwable e){}
            }
        });
        // The items are crossed over here: the acknowledge item goes to setRightItem and the
        // continue item goes to setLeftItem, the reverse of dialogLock's pairing.
        TemplateDialog8.with(mContext).setTitle("风险提醒").setMessage(Html.fromHtml(message)).setRightItem(leftItem).setLeftItem(rightItem)
                .setLinkItem(linkItem).show();
    }

    /**
     * 显示家庭监护弹窗
     */
    public void showFamilyDialog(Context mContext) {
        // Posting to a main-looper Handler lets callers on any thread use this, because the dialog
        // is always built and shown on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The acknowledge button has no action beyond reporting the click.
            ButtonItem buttonItem = new ButtonItem("好的", new View.OnClickListener() {
                @Override
                public void onClick(View v) {            try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                }catch (Throwable e){}
                }
            });
            ButtonItem linkItem = new ButtonItem("如何解除家庭监护", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WebBrowserActivity.class);
                    intent.putExtra("extra_url", AppUrl.FAMILY_CARE);
                    mContext.startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    }catch (Throwable e){}
                }
            });
            // Unlike the other two dialogs, this one is non-cancelable and has no title and no
            // left button.
            TemplateDialog8.with(mContext)
                    .setCancelable(false)
                    .setMessage("操作失败，您的Steam账户处于家庭监护，请解除家庭监护后再操作。")
                    .setRightItem(buttonItem)
                    .setLinkItem(linkItem)
                    .show();
        });

    }
}
