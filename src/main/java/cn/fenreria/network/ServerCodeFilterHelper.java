/*
 * Turns server result codes and failed-request exceptions into user-facing handling. onFilter maps
 * a BaseResult's code to an action, usually a SimpleDialog whose buttons open account, real-name
 * or web pages. It returns true when the code was handled here and false when the caller must
 * handle it. HASH_MAP records which codes currently have a dialog open for each Context. A code is
 * added before its dialog shows and removed by that dialog's dismiss listener, so repeated
 * responses with the same code are swallowed while the dialog is up. getExceptionMsg and
 * getExceptionCode build a message for failed requests from the throwable's type or the HTTP
 * status.
 */
package cn.fenreria.network;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.JsonParseException;
import com.logger.Logger;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;

import retrofit2.HttpException;

public class ServerCodeFilterHelper {
    /**
     * Keyed by Context, so each screen tracks its own open dialogs; a code sits in a context's set
     * only from addCode until the matching dialog's dismiss listener calls removeCode.
     */
    private final static HashMap<Context, HashSet<Integer>> HASH_MAP = new HashMap<>();

    private ServerCodeFilterHelper() {

    }

    /**
     * A null context or one with no entry yields false, so the first response carrying a code is
     * never filtered out.
     */
    private static boolean hasCode(Context context, int code) {
        if (context == null) {
            return false;
        }
        HashSet<Integer> codes = HASH_MAP.get(context);
        if (null == codes) {
            return false;
        }
        return codes.contains(code);
    }

    /**
     * Creates the set on the first code for a context. The context's entry is dropped from the map
     * once its last code is removed.
     */
    private static void addCode(Context context, int code) {
        HashSet<Integer> codes = HASH_MAP.get(context);
        if (null == codes) {
            codes = new HashSet<>();
            HASH_MAP.put(context, codes);
        }
        codes.add(code);
    }

    /**
     * Removing a code that is absent, or from a context with no set, changes nothing.
     */
    private static void removeCode(Context context, int code) {
        HashSet<Integer> codes = HASH_MAP.get(context);
        if (null != codes) {
            codes.remove(code);
            if (codes.isEmpty()) {
                HASH_MAP.remove(context);
            }
        }
    }

    /**
     * A null context returns false, leaving the result to the caller. Example: two responses with
     * the Steam 41001 code reach the same activity; the first records the code and shows a dialog,
     * the second finds it through hasCode and returns true with no second dialog, until the first
     * is dismissed.
     */
    public static boolean onFilter(Context context, BaseResult result) {
        if (context == null) {
            return false;
        }
        int code = result.getCode();
        boolean has = hasCode(context, code);
        // A code already showing for this context counts as handled, so dialogs are not stacked.
        if(has) {
            return true;
        }
        switch (code) {
            case IgxeErrorCode.TOKEN_INVALID:
            {
                // No code is recorded here, so every such response clears the user data and starts
                // LoginActivity again; FLAG_ACTIVITY_NEW_TASK lets the start work when the context
                // is not an Activity.
                UserInfoManager.getInstance().clearUserPreferences();
                Intent intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
            case IgxeErrorCode.ERROR_STEAM_41001: {
                // Recorded before the dialog shows, so a duplicate that arrives before dismissal
                // is filtered.
                addCode(context, code);
                ButtonItem leftItem = new ButtonItem("我知道了");
                // Only the right item opens AccountSteamActivity; the left item carries just its
                // label.
                ButtonItem rightItem = new ButtonItem("立即绑定", new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        context.startActivity(new Intent(context, AccountSteamActivity.class));
                    }
                });

                SimpleDialog.with(context)
                        .setLeftItem(leftItem)
                        .setRightItem(rightItem)
                        .setMessage(result.getMessage())
                        .setDismissListener(dialog -> removeCode(context, code))
                        .show();
                return true;
            }
            case IgxeErrorCode.ERROR_STEAM_41006: {
                // The SEMAM_ID extra carries the value CommonUtil.getBotSteamUId derives from the
                // result data.
                ButtonItem buttonItem = new ButtonItem("前往设置", v -> {
                    Intent intent = new Intent(context, AccountSteamActivity.class);
                    intent.putExtra("SEMAM_ID", CommonUtil.getBotSteamUId(result.getData()));
                    context.startActivity(intent);
                });

                // The dialog from withCache is checked with isShow(); if it is already showing,
                // the new message is dropped and the code is not recorded, yet the method still
                // returns true.
                SimpleDialog dialog = SimpleDialog.withCache(context);
                if (!dialog.isShow()) {
                    addCode(context, code);
                    dialog.setMessage(result.getMessage())
                            .setRightItem(buttonItem)
                            .setDismissListener(dialogInterface -> removeCode(context, code))
                            .show();
                }
                return true;
            }
            // Both codes share one layout: a left item with only a label and a right item that
            // opens AccountSteamActivity with the SEMAM_ID extra.
            case IgxeErrorCode.PERMISSION_HANG_SALE_41011:
            case IgxeErrorCode.ERROR_STEAM_41013: {
                ButtonItem buttonItem = new ButtonItem("前往设置", v -> {
                    Intent intent = new Intent(context, AccountSteamActivity.class);
                    intent.putExtra("SEMAM_ID", CommonUtil.getBotSteamUId(result.getData()));
                    context.startActivity(intent);
                });

                ButtonItem buttonItem1 = new ButtonItem("我知道了");

                SimpleDialog dialog = SimpleDialog.withCache(context);
                if (!dialog.isShow()) {
                    addCode(context, code);
                    dialog.setMessage(result.getMessage())
                            .setLeftItem(buttonItem1)
                            .setRightItem(buttonItem)
                            .setDismissListener(dialogInterface -> removeCode(context, code))
                            .show();
                }
                return true;
            }

            // Same flow as the case above, with a different right label and the items set in the
            // other order.
            case IgxeErrorCode.ERROR_STEAM_41014: {
                ButtonItem buttonItem = new ButtonItem("前往公开", v -> {
                    Intent intent = new Intent(context, AccountSteamActivity.class);
                    intent.putExtra("SEMAM_ID", CommonUtil.getBotSteamUId(result.getData()));
                    context.startActivity(intent);
                });

                ButtonItem buttonItem1 = new ButtonItem("我知道了");

                SimpleDialog dialog = SimpleDialog.withCache(context);
                if (!dialog.isShow()) {
                    addCode(context, code);
                    dialog.setMessage(result.getMessage())
                            .setRightItem(buttonItem)
                            .setLeftItem(buttonItem1)
                            .setDismissListener(dialogInterface -> removeCode(context, code))
                            .show();
                }
                return true;
            }
            // These three codes use a fresh dialog from with(), so there is no isShow check; the
            // code is recorded first, and for all three the right item opens WebBrowserActivity at
            // AppUrl.URL_STEAM_41008.
            case IgxeErrorCode.ERROR_STEAM_41018:
            case IgxeErrorCode.ERROR_STEAM_41008:
            case IgxeErrorCode.ERROR_STEAM_41015: {
                addCode(context, code);
                SimpleDialog dialog = SimpleDialog.with(context);
                // Calling super.onClick first keeps ButtonItem's default click handling before the
                // browser starts.
                ButtonItem buttonItem = new ButtonItem("查看原因") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        Intent intent = new Intent(context, WebBrowserActivity.class);
                        intent.putExtra("extra_url", AppUrl.URL_STEAM_41008);
                        context.startActivity(intent);
                    }
                };
                // The override only calls super, so this behaves like a plain ButtonItem.
                ButtonItem buttonItem1 = new ButtonItem("我知道了") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                    }
                };
                dialog.setDismissListener(dialogInterface -> removeCode(context, code));
                dialog.setMessage(result.getMessage())
                        .setRightItem(buttonItem)
                        .setLeftItem(buttonItem1)
                        .show();
                return true;

            }
            case IgxeErrorCode.ERROR_STEAM_41010:
            case IgxeErrorCode.ERROR_STEAM_41019: {
                // The label depends on which of the two codes arrived; both labels lead to
                // AccountSteamActivity with the SEMAM_ID extra.
                ButtonItem buttonItem = new ButtonItem(result.getCode() == IgxeErrorCode.ERROR_STEAM_41019 ? "前往登录" : "前往获取") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        Intent intent = new Intent(context, AccountSteamActivity.class);
                        intent.putExtra("SEMAM_ID", CommonUtil.getBotSteamUId(result.getData()));
                        context.startActivity(intent);
                    }
                };

                ButtonItem buttonItem1 = new ButtonItem("取消");

                SimpleDialog dialog = SimpleDialog.withCache(context);
                if (!dialog.isShow()) {
                    addCode(context, code);
                    dialog.setMessage(result.getMessage())
                            .setRightItem(buttonItem)
                            .setLeftItem(buttonItem1)
                            .setDismissListener(dialogInterface -> removeCode(context, code))
                            .show();
                }
                // break rather than return: control leaves the switch and reaches the final return
                // true, so this case is reported as handled too.
                break;
            }
            // Swallowed: reported as handled without any UI.
            case IgxeErrorCode.ERROR_STEAM_41009:
                return true;
            // Shows the server message on a fresh dialog; the code stays recorded until dismissal.
            case IgxeErrorCode.GENERAL_CODE:
            {
                addCode(context, code);
                SimpleDialog dialog = SimpleDialog.with(context);
                dialog.setDismissListener(dialogInterface -> removeCode(context, code));
                /*只显示一个确定按钮*/
                ButtonItem buttonItem1 = new ButtonItem("确定");
                dialog.setMessage(result.getMessage())
                        .setRightItem(buttonItem1)
                        .show();
                return true;
            }
            // Same result as GENERAL_CODE, with the dismiss listener set inside the builder chain.
            case IgxeErrorCode.GOT_IT: {
                addCode(context, code);

                ButtonItem buttonItem1 = new ButtonItem("确定");
                SimpleDialog.with(context)
                        .setMessage(result.getMessage())
                        .setRightItem(buttonItem1)
                        .setDismissListener(dialogInterface -> removeCode(context, code))
                        .show();
                return true;
            }
            // The right item opens RealNameAuthActivity after ButtonItem's default click handling;
            // the left item carries just its label.
            case IgxeErrorCode.CODE490002:
            {
                addCode(context, code);
                ButtonItem buttonItem2 = new ButtonItem("确定") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        Intent intent = new Intent(context, RealNameAuthActivity.class);
                        context.startActivity(intent);
                    }
                };
                ButtonItem buttonItem = new ButtonItem("取消");
                SimpleDialog.with(context)
                        .setMessage(result.getMessage())
                        .setLeftItem(buttonItem)
                        .setRightItem(buttonItem2)
                        .setDismissListener(dialogInterface -> removeCode(context, code))
                        .show();
                return true;
            }
            // Unknown codes return false so the caller applies its own handling.
            default:
                return false;
        }
        return true;
    }

    /**
     * Prints the stack trace, then picks a message by exception type, testing the branches top to
     * bottom. SocketTimeoutException is an InterruptedIOException, so it gets the timeout text.
     * Any other type returns info as initialised. The chosen text and the throwable's own message
     * are logged under the IGXE tag.
     */
    public static String getExceptionMsg(Throwable throwable) {
        throwable.printStackTrace();
        String info = "";
        if (throwable instanceof HttpException) {
            int errorCode = ((HttpException) throwable).code();
            info = getExceptionCode(errorCode);
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            info = "解析错误";
        } else if (throwable instanceof ConnectException) {
            info = "网络连接失败，请检查网络设置";
        } else if (throwable instanceof InterruptedIOException) {
            info = "网络超时，请检查网络设置";
        } else if (throwable instanceof UnknownHostException) {
            info = "网络连接异常，请检查网络设置";
        }
        Logger.e("IGXE", "" + info + " " + throwable.getMessage());
        return info;
    }

    /**
     * True only for an HttpException with status 429, so rate limiting can be told apart;
     * getExceptionMsg would give a 429 the generic text from getExceptionCode's default branch.
     */
    public static boolean isHttpException429(Throwable throwable){
        return  (throwable instanceof HttpException) && (((HttpException) throwable).code() == 429);
    }

    /**
     * Only 400, 401, 404 and 500 get their own text; any other status, such as 403, gets the
     * default.
     */
    public static String getExceptionCode(int errorCode) {
        switch (errorCode) {
            case 400:
                return "请求参数错误";
            case 401:
                return "认证错误";
            case 404:
                return "未找到服务器";
            case 500:
                return "服务器错误";
            default:
                return "请求错误";
        }
    }


}
