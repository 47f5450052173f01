/*
 * Shows two Steam-related alerts. showSteamLimitTrade posts to the main looper and shows a
 * two-button dialog. Its first button opens WebBrowserActivity on the trade-limit page with
 * isAdvertise set; its second only dismisses. showBindSteamUidDialog branches on the result code:
 * only ERROR_STEAM_41001 gets a dialog offering to open AccountSteamActivity, and every other code
 * shows the server message as a short toast. Each button handler reports to ASMProbeHelp and
 * swallows any Throwable it throws.
 */
package cn.fenreria.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class SteamLimitChangeUtil {
    public static void showSteamLimitTrade(final Context context){
        // Posting through a main-looper Handler lets background callers show the dialog. The
        // dialog appears later, not before this method returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DialogUtil.showDialog(context, "", "检测到您的Steam存在交易限制，暂时无法购买，请等待限制结束再来交易",
                        "查看原因", "我知道了", (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(context, WebBrowserActivity.class);
                    intent.putExtra("extra_url", AppUrl.URL_STEAM_41008);
                    intent.putExtra("isAdvertise", true);
                    context.startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                    } catch (Throwable throwable) {
                    }
                }, (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    try {
                        ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                    } catch (Throwable throwable) {
                    }
                });
            }
        });
    }

    /**
     * baseResult must not be null, since its code and message are read in both branches. Unlike
     * showSteamLimitTrade, this runs on the calling thread, so it needs to be called from the main
     * thread.
     */
    public static void showBindSteamUidDialog(final Context context,BaseResult baseResult) {
        if (baseResult.getCode() == IgxeErrorCode.ERROR_STEAM_41001) {
            ButtonItem confirmItem = new ButtonItem("立即绑定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AccountSteamActivity.class);
                    context.startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable throwable) {
                    }
                }
            });
            // The item is built without a listener, so tapping it only closes the dialog, as far
            // as SimpleDialog's default behaviour goes.
            ButtonItem cancelItem = new ButtonItem("我知道了");
            SimpleDialog.with(context)
                    .setMessage(baseResult.getMessage())
                    .setLeftItem(cancelItem)
                    .setRightItem(confirmItem)
                    .show();
        } else {
            Toast.makeText(context, baseResult.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
