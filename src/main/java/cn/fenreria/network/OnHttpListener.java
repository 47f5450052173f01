/*
 * Gives HTTP callers default handling for server result codes and for request exceptions. onFilter
 * switches on the BaseResult code: 40001 starts LoginActivity and clears stored user preferences,
 * most other listed codes show a SimpleDialog whose buttons open a Steam settings, web or binding
 * screen, and some codes hand off to SingleDialogHelper or MainActivity. Every handled case then
 * calls doFilter with its code, an empty hook implementers can override. getExceptionMsg turns a
 * Throwable into a message string and uses getExceptionCode for HTTP status codes.
 */
package cn.fenreria.network;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.app.Config;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.info.BindDibWebpageActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonParseException;
import com.logger.Logger;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public interface OnHttpListener {


    /**
     * Acts only through side effects, navigation or a dialog, and then calls doFilter(code); codes
     * with no case fall through and nothing happens. The result is false on every path, handled or
     * not, so a caller can't use it to tell whether a code was handled.
     */
    default boolean onFilter(Context context, BaseResult baseResult) {
       switch (baseResult.getCode()){
           case 40001:
               // The intent is built from the application context but started from the given
               // context; FLAG_ACTIVITY_NEW_TASK lets the start succeed when that context is not
               // an Activity.
               Intent intent9 = new Intent(MyApplication.getContext(), LoginActivity.class);
               intent9.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(intent9);
               // This is the only case that clears stored user preferences; all other codes leave
               // them in place.
               UserInfoManager.getInstance().clearUserPreferences();
               doFilter(baseResult.getCode());
               break;
           case 41001: {
               //steam 密钥无效
               ButtonItem buttonItem0 = new ButtonItem("我知道了");
               // ButterKnife's debouncing listener ignores further clicks until the main thread
               // re-enables it, so a quick double tap opens AccountSteamActivity once.
               ButtonItem buttonItem1 = new ButtonItem("立即绑定", new DebouncingOnClickListener() {
                   @Override
                   public void doClick(View v) {
                       context.startActivity(new Intent(context, AccountSteamActivity.class));
                   }
               });
               // Unlike the withCache cases below, no isShow check guards this dialog, so a new
               // one is shown on every 41001 result.
               SimpleDialog.with(context).setLeftItem(buttonItem0).setRightItem(buttonItem1)
                       .setMessage(baseResult.getMessage()).show();
               doFilter(baseResult.getCode());
               break;
           }
           case 41006: {
               ButtonItem buttonItem9 = new ButtonItem("前往设置", view -> {
                   context.startActivity(new Intent(context, AccountSteamActivity.class));
                   try {
                       // The tracking call runs after the navigation and is wrapped in a catch of
                       // Throwable, so a failure in tracking can't undo or interrupt the screen
                       // start.
                       ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                   } catch (Throwable e) {
                   }
               });
               // withCache together with the isShow check means a second matching result while
               // this dialog is visible opens nothing new; doFilter still runs either way because
               // it sits outside the if.
               SimpleDialog dialog = SimpleDialog.withCache(context);
               if (!dialog.isShow()) {
                   dialog.setMessage(baseResult.getMessage())
                           .setRightItem(buttonItem9)
                           .show();
               }
               doFilter(baseResult.getCode());
               break;
           }


           // Both codes share one dialog; only the right button's label differs, chosen by
           // comparing the code with 41019.
           case 41019:
           case 41010:
               //steamUId绑定，需要登录主用户前去登录才可组用户登录
               ButtonItem buttonItem14 = new ButtonItem(baseResult.getCode() == 41019 ? "前往登录" : "前往获取") {
                   @Override
                   public void onClick(Dialog dialog, View v) {
                       // super.onClick runs ButtonItem's own click handling first; the Steam id
                       // taken from the result data by CommonUtil.getBotSteamUId is then passed
                       // under the extra key SEMAM_ID.
                       super.onClick(dialog, v);
                       Intent intent = new Intent(context, AccountSteamActivity.class);
                       intent.putExtra("SEMAM_ID", CommonUtil.getBotSteamUId(baseResult.getData()));
                       context.startActivity(intent);
                   }
               };
               ButtonItem buttonItem24 = new ButtonItem("取消");
               SimpleDialog dialog2 = SimpleDialog.withCache(context);
               // The if has no braces but guards the whole chained call, so nothing is set or
               // shown while the cached dialog is already visible.
               if (!dialog2.isShow())
                   dialog2.setMessage(baseResult.getMessage())
                           .setRightItem(buttonItem14)
                           .setLeftItem(buttonItem24)
                           .show();
               doFilter(baseResult.getCode());
               break;
           // 41011 and 41013 get the same dialog, with the acknowledge button on the left and the
           // settings button on the right.
           case 41011:
           case 41013: {
               //steam令牌未绑定,密钥失效
               ButtonItem buttonItem3 = new ButtonItem("前往设置", view -> {
                   context.startActivity(new Intent(context, AccountSteamActivity.class));
                   try {
                       ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                   } catch (Throwable e) {
                   }
               });
               ButtonItem buttonItem4 = new ButtonItem("我知道了");
               SimpleDialog dialog = SimpleDialog.withCache(context);
               if (!dialog.isShow()) {
                   dialog.setMessage(baseResult.getMessage())
                           .setLeftItem(buttonItem4)
                           .setRightItem(buttonItem3)
                           .show();
               }


               doFilter(baseResult.getCode());
               break;
           }
           case 41014: {
               // Like the 41019/41010 case, this button passes the Steam id from the result data
               // under SEMAM_ID, but it is a lambda and reports the click to tracking after
               // starting the screen.
               ButtonItem buttonItem10 = new ButtonItem("前往公开", view -> {
                   Intent intent = new Intent(context, AccountSteamActivity.class);
                   intent.putExtra("SEMAM_ID", CommonUtil.getBotSteamUId(baseResult.getData()));
                   context.startActivity(intent);
                   try {
                       ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                   } catch (Throwable e) {
                   }
               });
               ButtonItem buttonItem11 = new ButtonItem("我知道了");
               SimpleDialog dialog = SimpleDialog.withCache(context);
               if (!dialog.isShow()) {
                   dialog.setMessage(baseResult.getMessage())
                           .setRightItem(buttonItem10)
                           .setLeftItem(buttonItem11)
                           .show();
               }
               doFilter(baseResult.getCode());
               break;
           }

           case 41008: {
               // Opens WebBrowserActivity with the fixed constant AppUrl.URL_STEAM_41008 under
               // extra_url; like 41001, this dialog uses with and has no isShow guard.
               ButtonItem buttonItem5 = new ButtonItem("查看原因", new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       Intent intent = new Intent(context, WebBrowserActivity.class);
                       intent.putExtra("extra_url", AppUrl.URL_STEAM_41008);
                       context.startActivity(intent);
                       try {
                           ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                       } catch (Throwable e) {
                       }
                   }
               });
               ButtonItem buttonItem6 = new ButtonItem("我知道了");
               SimpleDialog.with(context).
                       setMessage(baseResult.getMessage())
                       .setRightItem(buttonItem5)
                       .setLeftItem(buttonItem6).show();
               doFilter(baseResult.getCode());
               break;
           }

           case 400000:
               // The dialog is left to SingleDialogHelper, which keeps one static general dialog
               // and shows it only when it is not already visible.
               SingleDialogHelper.openGeneralDialog(context, baseResult);
               doFilter(baseResult.getCode());
               break;
           //该用户未关注
           case 41009:
               // The button opens BindDibWebpageActivity with the URL from the app config under
               // extra_url and isAdvertise set to true.
               ButtonItem buttonItem7 = new ButtonItem("立即绑定") {
                   @Override
                   public void onClick(Dialog dialog, View v) {
                       super.onClick(dialog, v);
                       Intent intent = new Intent(context, BindDibWebpageActivity.class);
                       intent.putExtra("extra_url", Config.getAppConfig().getBindDibUrl());
                       intent.putExtra("isAdvertise", true);
                       context.startActivity(intent);
                   }
               };
               ButtonItem buttonItem8 = new ButtonItem("我知道了");
               SimpleDialog.with(context).
                       setMessage(baseResult.getMessage())
                       .setRightItem(buttonItem7)
                       .setLeftItem(buttonItem8).show();
               doFilter(baseResult.getCode());
               break;
           case 41015:
           case 41018: {
               //Steam账号login_key失效
               MainActivity.openSteamDialog41015(baseResult);
               doFilter(baseResult.getCode());
               break;
           }
           case 490002:
               // Passes only the message text; SingleDialogHelper returns early if its real-name
               // dialog is already showing.
               SingleDialogHelper.showRealNameDialog(context, baseResult.getMessage());
               doFilter(baseResult.getCode());
               break;
       }
       return false;

    }



    /**
     * Checks the exception type in order and keeps the first match: HttpException goes through
     * getExceptionCode, three parse exception types share one message, then ConnectException,
     * InterruptedIOException and UnknownHostException each get their own. A
     * SocketTimeoutException, being an InterruptedIOException, gets the timeout message. Any other
     * Throwable leaves msg as the empty string, which is still logged and returned.
     */
    default String getExceptionMsg(Throwable e) {
        String msg = "";
        // Prints the stack trace before any mapping, so it happens for every exception, matched or
        // not.
        e.printStackTrace();
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            msg = getExceptionCode(code);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            msg = "解析错误";
        } else if (e instanceof ConnectException) {
            msg = "网络连接失败，请检查网络设置";
        } else if (e instanceof InterruptedIOException) {
            msg = "网络超时，请检查网络设置";
        } else if (e instanceof UnknownHostException) {
            msg = "网络连接异常，请检查网络设置";
        }

        // Logs under the tag IGXE with the mapped message followed by the exception's own message;
        // for unmatched types the text starts with a space.
        Logger.e("IGXE", msg + " " + e.getMessage());
        return msg;
    }

    /**
     * Empty hook that onFilter calls with the code after each case it handles; codes without a
     * case never reach it.
     */
    default void doFilter(int code) {

    }

    /**
     * Maps 401, 404, 500 and 400 to fixed messages; any other status, such as 403 or 502, gets the
     * generic default.
     */
    default String getExceptionCode(int code) {
        String msg;
        switch (code) {
            case 401:
                msg = "认证错误";
                break;
            case 404:
                msg = "未找到服务器";
                break;
            case 500:
                msg = "服务器错误";
                break;
            case 400:
                msg = "请求参数错误";
                break;
            default:
                msg = "请求错误";
                break;
        }
        return msg;
    }

}
