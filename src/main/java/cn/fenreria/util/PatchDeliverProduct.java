/*
 * Sends Steam trade offers for a batch of purchase orders one at a time on a worker thread,
 * reports each outcome to the backend, and shows progress in a dialog. showConfirmDialog or
 * notshowConfirmDialog starts deliver2, which checks the stored Steam session for each order
 * through isCheckOk and then calls deliverProduct. Each backend reply reaches updateView, which
 * marks the matching entries in orderList and refreshes the dialog; updateTitle closes the batch
 * once every order is finished. When the session is missing or expired, the loop stops, and either
 * getCookie fetches fresh cookies and restarts deliver2, or loginSteam opens the Steam login page.
 */
package cn.fenreria.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.fenreria.database.DeliverHelper;
import cn.fenreria.database.DeliverItem;
import cn.fenreria.dialog.PatchDeliverDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.TradeOfferBean;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.event.DeliverPatchEvent;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.bean.SteamBaseMsg;
import com.belbeto.steam.dto.SendTradeOfferDto;
import com.belbeto.steam.service.SteamCommunityService;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PatchDeliverProduct {
    //批量发报价
    ArrayList<PayResult.OrdersBean> orderList = new ArrayList<>();
    private ProductApi productApi;

    /**
     * Progress dialog built in the constructor and refreshed from orderList after every per-order
     * outcome.
     */
    PatchDeliverDialog patchDeliverDialog;
    /**
     * Stamped when deliver2 starts and reported with the accelerator action mark in updateTitle.
     */
    public long sendTime;
    /**
     * Set by loginSteam and cleared by deliver2; while true, the worker loop sends nothing and
     * loginSteam will not open the login page again. It is read and written by both the worker
     * thread and main-thread callbacks.
     */
    boolean toLogin = false;
    private String logisticsType = "";
    Activity activity;
    /**
     * When true, the confirm button runs the batch in this object; when false, it only posts a
     * DeliverPatchEvent.
     */
    public boolean isOrderDetail;

    /**
     * addAll copies references, so the sendState, sendSuccess and canSend changes made here land
     * on the same bean objects the caller holds.
     */
    public PatchDeliverProduct(Activity activity, ArrayList<PayResult.OrdersBean> list, boolean isOrderDetail) {
        orderList.clear();
        orderList.addAll(list);
        this.activity = activity;
        this.isOrderDetail = isOrderDetail;
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        patchDeliverDialog = new PatchDeliverDialog(activity);
    }

    /**
     * Returns false only when the loop must stop: no session, a session whose bot id differs from
     * the current Steam uid, or a 401/302 refresh result, which also triggers loginSteam.
     */
    private boolean isCheckOk(PayResult.OrdersBean bean) {
        SessionInfo sessionInfo = UserInfoManager.getInstance().getSessionInfo();
        if (sessionInfo == null || !UserInfoManager.getInstance().getSessionInfo().getBotId().equals(UserInfoManager.getInstance().getSteamUid())) {
            return false;
        }
        // The callback is empty, so only the returned IsUpdateSession decides what happens to this
        // order.
        IsUpdateSession session = SteamSessionCheckUtil.noticeCountSessionWrap(new SteamSessionCheckUtil.LogonCallBack() {
            @Override
            public void logonSteam() {
            }
        });
        if (session != null) {
            if (session.isUpdate() && (session.getCode() == 401 || session.getCode() == 302)) {
                loginSteam();
                return false;
            } else if (session.isUpdate() && session.getCode() == 404) {
                // A 404 fails only this order: sendSuccess 1 counts it as finished so updateTitle
                // can still reach the total, and canSend false makes deliver2 skip it.
                bean.sendState = 2;
                bean.sendSuccess = 1;
                bean.canSend = false;
            } else if (session.isUpdate() && session.getCode() != 200) {
                bean.sendState = 2;
                bean.sendSuccess = 1;
                bean.canSend = false;
            } else {
                // No refresh was needed, or the refresh returned 200, so the returned session is
                // stored for the sendTradeOffer call that follows.
                LogUtil.show(session.getMsg());
                UserInfoManager.getInstance().saveSessionInfo(session.getSessionInfo());
            }
        } else {
            // A null check result is treated like a failed refresh and marks only this order as
            // failed.
            bean.sendState = 2;
            bean.sendSuccess = 1;
            bean.canSend = false;
        }

        // Returning true lets the loop go on to the next order, even when this one has just been
        // marked as failed.
        return true;
    }

    /**
     * Holds the message of the most recent offer; callServerSuccess reads it, so it refers to
     * whichever order deliverProduct handled last.
     */
    private String messageCode;

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    /**
     * Runs on deliver2's worker thread, and sendTradeOffer blocks there, so offers go out one
     * after another. Every outcome is reported through notifyServer, and each reply or error ends
     * in updateView.
     */
    public void deliverProduct(PayResult.OrdersBean ordersBean) {
        String msg = null;
        int status;
        MidlleBean midlleBean;
        SendTradeOfferDto dto = new SendTradeOfferDto();

        // For seller order id 12345 at time 1700000000000, the message starts
        // "12345_1700000000000" followed by the fixed notice text.
        messageCode = ordersBean.getSeller_order_id() + "_" + System.currentTimeMillis() + "，令牌确认时请核实对方加入Steam的日期等账号信息，谨防欺诈！";
        dto.setMessageCode(messageCode);
        LogUtil.show("map>MessageCode:" + messageCode);
        dto.setPartnerSteamId(ordersBean.getSeller_steam_uid());
        // The partner is identified by the seller's Steam id, but the offer is sent through the
        // buyer trade link stored on the order.
        dto.setPartnerTradeUrl(ordersBean.getBuyer_tradelink());

        List<SendTradeOfferDto.Products> products = getProducts(ordersBean);
        dto.setProducts(products);
        SessionInfo sessionInfo = UserInfoManager.getInstance().getSessionInfo();
        dto.setSessionInfo(sessionInfo);
        dto.setTradeFlag(0);

        midlleBean = new MidlleBean();
        SteamBaseMsg steamBaseMsg = SteamCommunityService.sendTradeOffer(dto);
        midlleBean.setSteamBaseMsg(steamBaseMsg);
        midlleBean.setSender_steam_id(dto.getPartnerSteamId());

        String sellerOrderId = dto.getMessageCode();
        // Recovers the order id as the text before the first underscore: "12345_1700000000000…"
        // gives "12345".
        String orderId = sellerOrderId.substring(0, sellerOrderId.indexOf("_"));
        midlleBean.setOrderId(orderId);

        // Code 1 with parsed data is the only success path. Code 1 without data, code 1 with data
        // that parses to null, and any other code are all reported as failures.
        if (midlleBean.getSteamBaseMsg().getCode() == 1) {

            if (midlleBean.getSteamBaseMsg().getData() != null) {
                Gson gson = new Gson();

                // The data is round-tripped through its string form so that Gson can bind it to
                // TradeOfferBean and expose the trade offer id.
                TradeOfferBean tradeOfferBean = gson.fromJson(midlleBean.getSteamBaseMsg().getData().toString(), TradeOfferBean.class);
                if (tradeOfferBean != null) {
                    YG.submitQuoteTrack(activity, ordersBean.orderDetails, quoteType, true, midlleBean.getSteamBaseMsg().getSteamMsg());
                    DeliverItem deliverItem = new DeliverItem();
                    deliverItem.setSeller_order_id(midlleBean.getOrderId());
                    deliverItem.setTradeoffer_id(tradeOfferBean.getTradeofferid());
                    deliverItem.setMsg(messageCode);
                    // Status 200 together with the trade offer id is what marks a sent offer in
                    // the server report.
                    deliverItem.setStatus(200);
                    deliverItem.setOrder_delivery_type(2);
                    deliverItem.setSender_steam_id(UserInfoManager.getInstance().getSteamUid());
                    deliverItem.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
                    HttpUtil.getInstance().createApi(UserApi.class)
                            .notifyServer(deliverItem)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(results -> {
                                // A network error is passed on as a null result, so updateView
                                // still marks the order as failed and the batch can complete.
                                updateView(results, deliverItem);
                            }, throwable -> updateView(null, deliverItem));
                } else {
                    // Inside this branch the code is always 1, so the report carries status 1 with
                    // a fixed failure message, because no offer id could be read.
                    status = midlleBean.getSteamBaseMsg().getCode();
                    msg = "连接Steam服务器失败，报价发送失败";
                    YG.submitQuoteTrack(activity, ordersBean.orderDetails, quoteType, false, msg);
                    DeliverItem deliverItem = new DeliverItem();
                    deliverItem.setSeller_order_id(midlleBean.getOrderId());
                    deliverItem.setMsg(msg);
                    deliverItem.setStatus(status);
                    deliverItem.setOrder_delivery_type(2);
                    deliverItem.setSender_steam_id(UserInfoManager.getInstance().getSteamUid());
                    deliverItem.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
                    HttpUtil.getInstance().createApi(UserApi.class)
                            .notifyServer(deliverItem)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(results -> {
                                updateView(results, deliverItem);
                            }, throwable -> updateView(null, deliverItem));
                }
            } else {
                // Code 1 but no data: the report forwards Steam's own message and code.
                YG.submitQuoteTrack(activity, ordersBean.orderDetails, quoteType, false, midlleBean.getSteamBaseMsg().getSteamMsg());
                DeliverItem deliverItem = new DeliverItem();
                deliverItem.setSeller_order_id(midlleBean.getOrderId());
                deliverItem.setMsg(midlleBean.getSteamBaseMsg().getMsg());
                deliverItem.setStatus(midlleBean.getSteamBaseMsg().getCode());
                deliverItem.setOrder_delivery_type(2);
                deliverItem.setSender_steam_id(UserInfoManager.getInstance().getSteamUid());
                deliverItem.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
                HttpUtil.getInstance().createApi(UserApi.class)
                        .notifyServer(deliverItem)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(results -> {
                            updateView(results, deliverItem);
                        }, throwable -> updateView(null, deliverItem));
            }

        } else {
            // Any code other than 1: the report forwards Steam's own message and code, and the
            // tracking call records Steam's message.
            YG.submitQuoteTrack(activity, ordersBean.orderDetails, quoteType, false, midlleBean.getSteamBaseMsg().getSteamMsg());
            DeliverItem deliverItem = new DeliverItem();
            deliverItem.setSeller_order_id(midlleBean.getOrderId());
            deliverItem.setMsg(midlleBean.getSteamBaseMsg().getMsg());
            deliverItem.setStatus(midlleBean.getSteamBaseMsg().getCode());
            deliverItem.setOrder_delivery_type(2);
            deliverItem.setSender_steam_id(UserInfoManager.getInstance().getSteamUid());
            deliverItem.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
            HttpUtil.getInstance().createApi(UserApi.class)
                    .notifyServer(deliverItem)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(results -> {
                        updateView(results, deliverItem);
                    }, throwable -> updateView(null, deliverItem));
        }
    }

    /**
     * Success needs a non-null result and data, a data status of 200 and a code other than -1.
     * Anything else, including the null passed in on a network error, sets sendState to 2. Every
     * order whose id matches gets sendSuccess 1.
     */
    public void updateView(BaseResult<DeliverNotifyResult> result, DeliverItem item) {
        if (result != null && result.getData() != null && result.getData().getStatus() == 200 && result.getCode() != -1) {
            for (int i = 0; i < orderList.size(); i++) {
                // The order id is turned into a string because the DeliverItem carries it as text.
                if ((orderList.get(i).getSeller_order_id() + "").equals(item.seller_order_id)) {
                    orderList.get(i).sendState = 1;
                    orderList.get(i).sendSuccess = 1;
                }
            }
        } else {
            for (int i = 0; i < orderList.size(); i++) {
                if ((orderList.get(i).getSeller_order_id() + "").equals(item.seller_order_id)) {
                    orderList.get(i).sendState = 2;
                    orderList.get(i).sendSuccess = 1;
                }
            }
        }
        // The dialog refresh is posted to the main looper so that the call works from any thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            patchDeliverDialog.updateData(orderList);
            updateTitle();
        });
    }

    /**
     * Finishes the batch once every order is done. sendSuccess is summed as a count of completed
     * orders.
     */
    public void updateTitle() {
        int success = 0;
        for (int i = 0; i < orderList.size(); i++) {
            success = success + orderList.get(i).sendSuccess;
        }
        // With 3 orders of which 2 are finished, the sum is 2, which is not 3, so the dialog stays
        // open; the third outcome makes it equal and closes the batch.
        if (success == orderList.size()) {
            // An action mark is recorded only when the Steam accelerator is on, a proxy result
            // exists and the API level is at least N.
            if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//提交开启加速器时，的行为足迹
                try {
                    int countBySuccess = 0;
                    for (int i = 0; i < orderList.size(); i++) {
                        if (orderList.get(i).sendState == 1) {
                            countBySuccess++;
                        }
                    }
                    // A user id that is missing or not a number throws here; the exception is
                    // caught and only logged, so finishDeliver still runs.
                    int userId = Integer.parseInt(UserInfoManager.getInstance().getLoginResult().getUserId());
                    ActionMark mark = ActionMark.create8(userId, orderList.get(0).getSeller_order_id(),
                            orderList.size(), countBySuccess, sendTime);
                    FootmarkManger.getInstance().addActionMark(mark);
                } catch (Exception e) {
                    Log.e("IGXE", "获取用户ID异常--->" + e.toString());
                }
            }
            patchDeliverDialog.finishDeliver();
        }
    }

    /**
     * Label passed to every submitQuoteTrack call; setQuoteType replaces it before a batch.
     */
    private String quoteType = "系统自动";

    /**
     * Starts the batch again from the first order. sendTime is reset on every call, including
     * restarts from getCookie.
     */
    public void deliver2() {
        toLogin = false;
        sendTime = System.currentTimeMillis();
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Orders are handled in list order, each finishing its blocking send before the
                // next one starts.
                for (int i = 0; i < orderList.size(); i++) {
                    PayResult.OrdersBean ordersBean = orderList.get(i);
                    if (isCheckOk(ordersBean)) {
                        if (!toLogin) {
                            if (ordersBean.canSend) {
                                deliverProduct(ordersBean);
                            } else {
                                // Orders already marked unsendable by isCheckOk only get a dialog
                                // refresh, so their finished state shows up and can close the
                                // batch.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        patchDeliverDialog.updateData(orderList);
                                        updateTitle();
                                    }
                                });
                            }

                        }
                    } else {
                        // If loginSteam has already run (toLogin true), fetching cookies is
                        // skipped; otherwise getCookie tries to restore the session and then
                        // restarts or logs in.
                        if (!toLogin) {
                            getCookie();
                        }
                        // The loop always stops here; any further sending happens only through a
                        // new deliver2 call.
                        break;
                    }
                }
            }
        }.start();
    }

    /**
     * Posted to the main looper so it can be called from the worker thread; an empty text shows no
     * toast.
     */
    private void toastLong(Object name) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(name.toString())) {
                Toast.makeText(activity, name.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Asks the user to confirm the whole batch. Sending starts at once when a VPN is connected or
     * the app's accelerator is active; otherwise a second dialog asks the user to turn the
     * accelerator on, and its confirm button proceeds anyway.
     */
    public void showConfirmDialog() {
        ButtonItem cancle = new ButtonItem("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        ButtonItem confirm = new ButtonItem("一键发送", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YG.btnClickTrack(activity, "购买订单-待发货", "一键发送(发报价)");
                // 判断是否开启加速器
                if (NetWorkUtils.isAnyVpnConnected(activity)) {
                    if (isOrderDetail) {
                        // deliver2 runs before show(), but every dialog refresh from the worker is
                        // posted to the main looper, so it cannot run before this click handler
                        // has shown the dialog.
                        deliver2();
                        patchDeliverDialog.show();
                        patchDeliverDialog.updateData(orderList);
                    } else {
                        // When not on the order detail screen, sending is left to whatever handles
                        // DeliverPatchEvent.
                        EventBus.getDefault().post(new DeliverPatchEvent());
                    }
                } else {
                    if (UserInfoManager.getInstance().getSteamAccelerate() &&
                            SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (isOrderDetail) {
                            deliver2();
                            patchDeliverDialog.show();
                            patchDeliverDialog.updateData(orderList);
                        } else {
                            EventBus.getDefault().post(new DeliverPatchEvent());
                        }
                    } else {   //提示请开启Steam加速器
                        // "我已开启" starts sending without checking the accelerator again.
                        ButtonItem confirm = new ButtonItem("我已开启", v -> {
                            if (isOrderDetail) {
                                deliver2();
                                patchDeliverDialog.show();
                                patchDeliverDialog.updateData(orderList);
                            } else {
                                EventBus.getDefault().post(new DeliverPatchEvent());
                            }
                        });
                        ButtonItem cancle = new ButtonItem("取消", v -> {
                        });
                        SimpleDialog.with(activity).setMessage("为保证报价正常发起，请务必开启Steam加速器！")
                                .setTitle("发送报价")
                                .setTitleGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT)
                                .setRightItem(confirm)
                                .setLeftItem(cancle)
                                .show();
                    }
                }

            }
        });

        // The count shown is the size of orderList, including orders that may later be marked
        // unsendable.
        SimpleDialog.with(activity).setMessage("你有" + orderList.size() + "个待发送报价订单，是否一键发送报价？")
                .setLeftItem(cancle)
                .setRightItem(confirm)
                .show();
    }

    /**
     * Same start sequence as the confirmed path, without asking the user.
     */
    public void notshowConfirmDialog() {
        deliver2();
        patchDeliverDialog.show();
        patchDeliverDialog.updateData(orderList);
    }


    public void dismissDialog() {
        if (patchDeliverDialog != null) {
            patchDeliverDialog.dismiss();
        }
    }


    /**
     * Maps each order asset to one offer product, with the app id and context id as strings; if
     * CommonUtil.unEmpty rejects the asset list, the offer has no products.
     */
    private List<SendTradeOfferDto.Products> getProducts(PayResult.OrdersBean entity) {
        List<SendTradeOfferDto.Products> productsList = new ArrayList<>();

        List<PayResult.OrdersBean.AssetsBean> assets = entity.getAssets();
        if (CommonUtil.unEmpty(assets)) {
            for (PayResult.OrdersBean.AssetsBean assetsBean : assets) {
                SendTradeOfferDto.Products products = new SendTradeOfferDto.Products();
                products.setAmount(assetsBean.getQuantity());
                products.setAppId(assetsBean.getAppid() + "");
                products.setPId(assetsBean.getAssetid());
                products.setContextId(assetsBean.getContextid() + "");
                productsList.add(products);
            }
        }
        return productsList;
    }


    /**
     * Builds the success report from messageCode, saves it locally through DeliverHelper, then
     * sends it.
     */
    private Observable<BaseResult<DeliverNotifyResult>> callServerSuccess(String o, String tradeofferId) {
        DeliverItem item = new DeliverItem();
        item.setSeller_order_id(o);
        item.setTradeoffer_id(tradeofferId);
        item.setMsg(messageCode);
        item.setStatus(200);
        item.setOrder_delivery_type(2);
        item.setSender_steam_id(UserInfoManager.getInstance().getSteamUid());
        item.setSteam_uid(UserInfoManager.getInstance().getSteamUid());//当前账号
        DeliverHelper.getInstance().addDeliverItem(item);
        return notifyServer(item);
    }

    /**
     * The map runs on the io scheduler and writes the order id into the reply, so a subscriber can
     * tell which order it belongs to.
     */
    private Observable<BaseResult<DeliverNotifyResult>> notifyServer(DeliverItem item) {
        return HttpUtil.getInstance().createApi(UserApi.class)
                .notifyServer(item)
                .subscribeOn(Schedulers.io())
                .map(result -> {
                    result.getData().setOrderId(item.seller_order_id);
                    return result;
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Builds a failure report like callServerSuccess but does not store it locally; tip is only
     * logged.
     */
    private Observable<BaseResult<DeliverNotifyResult>> sendFailure(String tip, String msg, int status, String orderId) {
        LogUtil.show(tip);
        DeliverItem item = new DeliverItem();
        item.setSeller_order_id(orderId);
        item.setMsg(msg);
        item.setStatus(status);
        item.setOrder_delivery_type(2);
        item.setSender_steam_id(UserInfoManager.getInstance().getSteamUid());
        item.setSteam_uid(UserInfoManager.getInstance().getSteamUid());//当前账号
        return notifyServer(item);
    }

    /**
     * Called from isCheckOk on the worker thread or from getCookie's doFinally. The toLogin guard
     * makes only the first call per run dismiss the dialog and open the login page.
     */
    public void loginSteam() {
        if (!toLogin) {
            if (patchDeliverDialog.isShowing()) {
                patchDeliverDialog.dismiss();
            }
            // Set before the page opens so that the worker loop and later isCheckOk failures do no
            // further work.
            toLogin = true;
            // 判断是否开启加速器
            if (UserInfoManager.getInstance().getSteamAccelerate() &&
                    SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // With the accelerator active, the login page opens only after the user confirms
                // this dialog; without it, the page opens right away.
                new Handler(Looper.getMainLooper()).post(() -> DialogUtil.showSingleSendButtonDialog(activity, "购买成功", "向卖家发起报价，卖家接受后饰品直接到达你的Steam库存，无需再确认收货和取回", "发起报价", (dialog, which) -> {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_url", "https://steamcommunity.com/login/home");
                    bundle.putString("from_page", "deliver");
                    bundle.putInt("foot_mark", 5);
                    Intent intent = new Intent(activity, BindSteamWebActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, 111);
                }));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("extra_url", "https://steamcommunity.com/login/home");
                bundle.putString("from_page", "deliver");
                bundle.putInt("foot_mark", 5);
                Intent intent = new Intent(activity, BindSteamWebActivity.class);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 111);
            }
        }
        // Runs on every call, including ones that the toLogin guard skipped; the method body is
        // empty.
        cancleDisposable();
    }

    public void cancleDisposable() {
    }

    /**
     * Drops the stored session first, so the check in doFinally sees a session only if this
     * request saved one.
     */
    private void getCookie() {
        UserInfoManager.getInstance().removeSessionInfo();
        JsonObject params = new JsonObject();
        params.addProperty("steam_uid", UserInfoManager.getInstance().getSteamUid());
        productApi.getCookie(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (UserInfoManager.getInstance().getSessionInfo() != null) {
                        deliver2();
                    } else {
                        loginSteam();
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        Map<String, String> cookies = result.getData().getCookies();
                        if (cookies != null) {
                            for (String str : cookies.keySet()) {
                                // Only the cookie entry whose key equals the current Steam uid is
                                // parsed and saved; other entries are ignored.
                                if (UserInfoManager.getInstance().getSteamUid().equals(str)) {
                                    UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(cookies.get(str)));
                                    break;
                                }
                            }
                        }
                    }
                }, new HttpError());
    }


    /**
     * Holds one send's Steam response with the order id and partner Steam id taken from the offer.
     */
    public static class MidlleBean implements Serializable {
        SteamBaseMsg steamBaseMsg;
        String orderId;
        String sender_steam_id;//steam_uid

        public SteamBaseMsg getSteamBaseMsg() {
            return steamBaseMsg;
        }

        public void setSteamBaseMsg(SteamBaseMsg steamBaseMsg) {
            this.steamBaseMsg = steamBaseMsg;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getSender_steam_id() {
            return sender_steam_id;
        }

        public void setSender_steam_id(String sender_steam_id) {
            this.sender_steam_id = sender_steam_id;
        }

        @Override
        public String toString() {
            return "MidlleBean{" +
                    "steamBaseMsg=" + steamBaseMsg +
                    ", orderId=" + orderId +
                    ", sender_steam_id='" + sender_steam_id + '\'' +
                    '}';
        }
    }

}
