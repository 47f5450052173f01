/*
 * Runs a batch one-click receive of Steam trade offers for a list of orders and shows progress in
 * a PatchGetDialog. showConfirmDialog or notshowConfirmDialog starts deliver2, which walks the
 * orders on a background thread. For each order, isCheckOk validates or refreshes the stored Steam
 * session, and deliverProduct accepts the offer and reports the outcome to the server.
 * updateContent and updateTitle mark orders finished and close the dialog once every order has
 * sendSuccess set. If the session is missing or rejected, getCookie fetches server cookies and
 * restarts deliver2, or loginSteam opens a web login, and toLogin then stops further work.
 */
package cn.fenreria.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.fenreria.dialog.PatchGetDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;

import com.google.gson.JsonObject;
import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.dto.AcceptTradesDto;
import com.belbeto.steam.service.SteamCommunityService;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class PatchGetProduct {
    // 代表传入的数据集合
    ArrayList<OrderDetails> orderList = new ArrayList<>();

    Activity activity;
    private ProductApi productApi;
    private UserApi userApi;
    PatchGetDialog patchGetDialog;
    Disposable disposable;
    /**
     * Set once loginSteam has launched the login screen and checked by deliver2's loop so no more
     * orders are handled or cookies fetched; reset at the start of each deliver2.
     */
    boolean toLogin = false;

    // 传入需要发货的数据集合
    public PatchGetProduct(Activity activity, ArrayList<OrderDetails> data) {
        // Copies the element references, so the OrderDetails objects are shared with the caller
        // and their send flags change in place.
        orderList.addAll(data);
        this.activity = activity;
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        patchGetDialog = new PatchGetDialog(activity);
    }

    // 校验Steam会话是否可用
    private boolean isCheckOk(OrderDetails orderDetails) {
        // Returns false when there is no stored session, when its bot id differs from the user's
        // Steam uid, or when the refresh check reports an update with code 401, which also starts
        // the login. An update with any other code but 200, or a null check result, marks the
        // order finished but unsent (sendState 2, sendSuccess 1, canSend false) and still returns
        // true. Otherwise the refreshed session is saved.
        SessionInfo sessionInfo = UserInfoManager.getInstance().getSessionInfo();
        if (sessionInfo == null || !UserInfoManager.getInstance().getSessionInfo().getBotId().equals(UserInfoManager.getInstance().getSteamUid())) {
            return false;
        }
        IsUpdateSession isUpdateSession = SteamCommunityService.getNotificationCountsReturnSession(UserInfoManager.getInstance().getSessionInfo());
        if (isUpdateSession != null) {
            if (isUpdateSession.isUpdate() && isUpdateSession.getCode() == 401) {
                loginSteam();
                return false;
            } else if (isUpdateSession.isUpdate() && isUpdateSession.getCode() == 404) {
                orderDetails.sendState = 2;
                orderDetails.sendSuccess = 1;
                orderDetails.canSend = false;
            } else if (isUpdateSession.isUpdate() && isUpdateSession.getCode() != 200) {
                orderDetails.sendState = 2;
                orderDetails.sendSuccess = 1;
                orderDetails.canSend = false;
            } else {
                LogUtil.show(isUpdateSession.getMsg());
                UserInfoManager.getInstance().saveSessionInfo(isUpdateSession.getSessionInfo());
            }
        } else {
            orderDetails.sendState = 2;
            orderDetails.sendSuccess = 1;
            orderDetails.canSend = false;
            return true;
        }
        return true;
    }

    // 发货
    public void deliverProduct(OrderDetails orderDetails) {
        // Runs on deliver2's thread. oneKeyGet returns its status directly, and that status
        // becomes the order's result. updateTitle is posted after the updateData post queued by
        // updateContent, so the finish check sees the dialog already refreshed.
        AcceptTradesDto acceptTradesDto = new AcceptTradesDto();
        SessionInfo sessionInfo = UserInfoManager.getInstance().getSessionInfo();
        acceptTradesDto.setSessionInfo(sessionInfo);
        acceptTradesDto.setPartnerSteamId(orderDetails.getPartner_steamid());
        acceptTradesDto.setTradeOfferId(orderDetails.getTrade_offer_id());
        PatchGetState patchGetState = new PatchGetState();
        boolean oneKeyGet = SteamCommunityService.oneKeyGet(acceptTradesDto).status;
        patchGetState.state = oneKeyGet;
        patchGetState.id = orderDetails.getId();
        updateContent(patchGetState);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                updateTitle();
            }
        });
        // The server is told the outcome with status 200 for success and 201 for failure; the
        // reply is ignored and errors go to HttpError.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_id", patchGetState.id);
        if (patchGetState.state) {
            jsonObject.addProperty("status", 200);
        } else {
            jsonObject.addProperty("status", 201);
        }
        userApi.receiveCallback(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                }, new HttpError());
    }

    public void updateContent(PatchGetState patchGetState) {
        // Success maps to sendState 1 and failure to 2. Either way sendSuccess becomes 1, marking
        // the order finished, which is what updateTitle counts. Every order with a matching id is
        // updated.
        int state = patchGetState.state ? 1 : 2;
        if (patchGetState.state) {
            int id = patchGetState.id;
            for (int i = 0; i < orderList.size(); i++) {
                if (orderList.get(i).getId() == id) {
                    orderList.get(i).sendState = state;
                    orderList.get(i).sendSuccess = 1;
                }
            }
        } else {
            int id = patchGetState.id;
            for (int i = 0; i < orderList.size(); i++) {
                if (orderList.get(i).getId() == id) {
                    orderList.get(i).sendState = state;
                    orderList.get(i).sendSuccess = 1;
                }
            }
        }
        // The list is changed on the delivery thread, so only the dialog refresh is posted to the
        // main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                patchGetDialog.updateData(orderList);
            }
        });
    }

    public void updateTitle() {
        // Sums sendSuccess over all orders. With 3 orders and two finished (1+1+0=2), nothing
        // happens; at 3 the dialog is told delivery is done. This class only ever sets the flag to
        // 1.
        int sendSuccess = 0;
        for (int i = 0; i < orderList.size(); i++) {
            sendSuccess += orderList.get(i).sendSuccess;
        }
        if (sendSuccess == orderList.size()) {
            patchGetDialog.finishDeliver();
            cancleDisposable();
        }
    }

    // 发货
    public void deliver2() {
        toLogin = false;
        // isCheckOk and deliverProduct return their results synchronously, so the loop runs on its
        // own thread to keep that work off the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < orderList.size(); i++) {
                    OrderDetails orderDetails = orderList.get(i);
                    // A false check stops the loop at this order; getCookie then either restarts
                    // deliver2 from the start of the list or opens the login.
                    if (isCheckOk(orderDetails)) {
                        if (!toLogin) {
                            // Orders that isCheckOk marked as unsendable are skipped, but the
                            // dialog is refreshed and the finish check runs so they still count
                            // toward completion.
                            if (orderDetails.canSend) {
                                deliverProduct(orderDetails);
                            } else {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        patchGetDialog.updateData(orderList);
                                        updateTitle();
                                    }
                                });
                            }
                        }
                    } else {
                        // If the login screen is already open, the loop just stops.
                        if (!toLogin) {
                            getCookie(orderDetails);
                        }
                        break;
                    }
                }
            }
        }.start();
    }

    // 通知服务器收货状态
    private Flowable<BaseResult> notifyServerGet(int orderId, boolean isSuccess) {
        // Builds the same 200/201 payload as deliverProduct, but returns a Flowable subscribed on
        // io and observed on the main thread, leaving the subscription to the caller.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_id", orderId);
        if (isSuccess) {
            jsonObject.addProperty("status", 200);
        } else {
            jsonObject.addProperty("status", 201);
        }
        return userApi.receiveCallbackFlowable(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 吐司
    private void toastLong(Object msg) {
        // Posted to the main thread so it can be called from the delivery thread. Empty text shows
        // nothing, and msg must not be null.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(msg.toString())) {
                Toast.makeText(activity, msg.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }


    public void cancleDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void loginSteam() {
        // The guard keeps repeated rejections from opening the login page more than once, and the
        // dialog is dismissed so it is not left over the page. The activity gets the outcome under
        // request code 112.
        if (!toLogin) {
            if (patchGetDialog.isShowing()) {
                patchGetDialog.dismiss();
            }
            toLogin = true;
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", "https://steamcommunity.com/login/home");
            bundle.putString("from_page", "deliver");
            bundle.putInt("foot_mark", 6);
            Intent intent = new Intent(activity, BindSteamWebActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 112);
        }
        cancleDisposable();
    }

    // 获取cookie
    private void getCookie(OrderDetails orderDetails) {
        // The stored session is removed first, so doFinally's check sees only what this response
        // saved. doFinally also runs after an error, so a failed request leads to loginSteam,
        // while a saved session restarts deliver2.
        cancleDisposable();
        UserInfoManager.getInstance().removeSessionInfo();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("steam_uid", orderDetails.getStock_steam_uid());
        productApi.getCookie(jsonObject).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        if (UserInfoManager.getInstance().getSessionInfo() != null) {
                            deliver2();
                        } else {
                            loginSteam();
                        }
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        Map<String, String> cookies = result.getData().getCookies();
                        if (cookies != null) {
                            Set<String> set = cookies.keySet();
                            for (String string : set) {
                                // Only the cookie whose key equals the user's Steam uid is parsed
                                // and saved.
                                if (UserInfoManager.getInstance().getSteamUid().equals(string)) {
                                    String cookie = cookies.get(string);
                                    SessionInfo sessionInfo = CommonUtil.parseJson(cookie);
                                    UserInfoManager.getInstance().saveSessionInfo(sessionInfo);
                                    break;
                                }
                            }
                        }
                    }
                }, new HttpError());
    }

    //二次确认弹窗
    public void showConfirmDialog() {
        ButtonItem buttonItem1 = new ButtonItem("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ButtonItem buttonItem2 = new ButtonItem("一键收货", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YG.btnClickTrack(activity, "购买订单-待收货", "一键发送（收货)");
                // Delivery starts at once when a VPN is up, or when Steam acceleration is on with
                // a proxy result on Android N or later. Otherwise the user must first confirm that
                // an accelerator is on.
                if (NetWorkUtils.isAnyVpnConnected(activity)) {
                    deliver2();
                    patchGetDialog.show();
                    patchGetDialog.updateData(orderList);
                } else if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    deliver2();
                    patchGetDialog.show();
                    patchGetDialog.updateData(orderList);
                } else {
                    ButtonItem buttonItem3 = new ButtonItem("我已开启", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deliver2();
                            patchGetDialog.show();
                            patchGetDialog.updateData(orderList);
                        }
                    });
                    ButtonItem buttonItem4 = new ButtonItem("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    SimpleDialog.with(activity)
                            .setMessage("为保证报价正常发起，请务必开启Steam加速器！")
                            .setTitle("发送报价")
                            .setTitleGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT)
                            .setRightItem(buttonItem3)
                            .setLeftItem(buttonItem4)
                            .show();
                }
            }
        });
        // The prompt includes the order count, so 3 orders ask about 3 pending receipts.
        SimpleDialog.with(activity)
                .setMessage("你有" + orderList.size() + "个待收货订单，是否一键收货？")
                .setLeftItem(buttonItem1)
                .setRightItem(buttonItem2)
                .show();
    }

    public void notshowConfirmDialog() {
        // Same start sequence as the confirm button, without the prompt or the accelerator check.
        deliver2();
        patchGetDialog.show();
        patchGetDialog.updateData(orderList);
    }
}
