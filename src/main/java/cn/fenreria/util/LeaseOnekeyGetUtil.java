/*
 * Specialises the one-key receive flow for lease orders. responseOfferAct decides whether a usable
 * Steam session already exists for the order's stock account. getCookie asks the server for that
 * account's cookies and stores them as the session, and loginSteam asks the user to sign in again
 * when no session could be obtained. The session held by UserInfoManager is the state these steps
 * share, and within this class getTrade is called only once a session is present. Network work
 * runs on the io scheduler, results arrive on the main thread, and each subscription is added to
 * the inherited disposables.
 */
package cn.fenreria.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.http.HttpError;
import cn.fenreria.presenter.callback.OneKeyGetListener;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;

import com.google.gson.JsonObject;
import com.belbeto.steam.bean.AcceptTradeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LeaseOnekeyGetUtil extends OnekeyGetUtil {

    public LeaseOnekeyGetUtil(Context mContext, OrderDetails orderDetails, OneKeyGetListener oneKeyGetListener) {
        super(mContext, orderDetails, oneKeyGetListener);
    }

    public LeaseOnekeyGetUtil(Context mContext) {
        super(mContext);
    }

    @Override
    protected void responseOfferAct() {
        if (UserInfoManager.getInstance().getSessionInfo() != null) {
            // A stored session is reused only when its bot id matches the order's stock Steam uid;
            // for any other account, fresh cookies are fetched.
            if (UserInfoManager.getInstance().getSessionInfo().getBotId().equals(details.getStock_steam_uid())) {
                getTrade();
            } else {
                getCookie();
            }
        } else {
            getCookie();
        }
    }

    @Override
    protected void getCookie() {
        // Cleared before the request so that a failed or empty response leaves no session, and
        // doAfterTerminate then falls through to loginSteam.
        UserInfoManager.getInstance().removeSessionInfo();
        JsonObject param = new JsonObject();
        param.addProperty("steam_uid", details.getStock_steam_uid());
        Disposable disposable = productApi.getCookie(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (UserInfoManager.getInstance().getSessionInfo() != null) {
                        getTrade();
                    } else {
                        loginSteam();
                    }
                }).subscribe(baseResult -> {
                    if (baseResult.isSuccess() && baseResult.getData() != null) {
                        Map<String, String> cookies = baseResult.getData().getCookies();
                        if (cookies != null) {
                            // Cookies come keyed by Steam uid, so the entry for the order's stock
                            // account is picked out and parsed into the session.
                            String jsonSession = cookies.get(details.getStock_steam_uid());
                            UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(jsonSession));
                        }
                    }
                }, new HttpError());
        disposables.add(disposable);
    }

    @Override
    protected void loginSteam() {
        // Any exception while building or showing the dialog is only printed, and the flow stops
        // there.
        try {
            SimpleDialog.with(mContext)
                    .setTitle("温馨提示")
                    .setMessage("Steam登录信息失效，请前往重新登录")
                    .setLeftItem(new ButtonItem("稍后再试"))
                    .setRightItem(new ButtonItem("前往登录", new ButtonItem.ButtonItemClick() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    // The extras carry the Steam login page, the source page and
                                    // the stock account to BindSteamWebActivity.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("extra_url", "https://steamcommunity.com/login/home");
                                    bundle.putString("from_page", "deliver");
                                    bundle.putString("stock_steam", details.getStock_steam_uid());

                                    bundle.putBoolean("is_send_or_deliver", true);
                                    bundle.putInt("foot_mark", 6);

                                    // The cast needs mContext to be an Activity so that the result
                                    // comes back under request code 201; this runs later from the
                                    // click handler, outside the surrounding try.
                                    Intent intent = new Intent(mContext, BindSteamWebActivity.class);
                                    intent.putExtras(bundle);
                                    ((Activity) mContext).startActivityForResult(intent, 201);
                                }
                            })
                    ).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void notifyServerGet(int status, boolean is_act_success, AcceptTradeBean acceptTradeBean) {
        // Only delegates, so lease orders notify the server exactly as the parent does.
        super.notifyServerGet(status,is_act_success,acceptTradeBean);
    }
}
