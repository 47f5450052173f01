/*
 * Accepts a batch of trade offers for a list of orders on one background thread, one order at a
 * time, and reports each outcome to the server. For each buyer uid it fetches a session from the
 * server once, checks it, and caches it in cookieMap, so later orders for the same buyer reuse
 * that session or its failed state. Each order carries three flags that drive the UI: sendState (1
 * accepted, 2 failed), sendSuccess (1 once finished either way) and canSend. After every order,
 * the progress dialog is refreshed on the main thread. Once all orders are finished, the dialog is
 * replaced by a summary whose confirm button notifies the TradeCallBack. Callers enter through
 * showConfirmDialog or notshowConfirmDialog, and both lead to startTrade and deliver2.
 */
package cn.fenreria.ui.personal.deal.order;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.dialog.OrderProductDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CookieResultBean;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.setting.SteamApiKeyHelper;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.PatchGetState;
import cn.fenreria.util.SteamSessionCheckUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.belbeto.steam.bean.AcceptTradeBean;
import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.dto.AcceptTradesDto;
import com.belbeto.steam.service.SteamCommunityService;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PatchGetProductV2Helper extends DeliverProduct {

    SmartFragment fragment;
    SteamApiKeyHelper steamApiKeyHelper;
    Disposable disposable;
    SimpleDialog simpleDialog;
    /**
     * Total shown in the progress and summary dialogs, and the cap for the success count; a value
     * of zero or below falls back to the order count.
     */
    int preSize;
    /**
     * The helper's own copy of the orders; the worker thread and the main-thread UI updates both
     * read and write the flags of these same objects.
     */
    ArrayList<OrderDetails> orderList = new ArrayList<>();
    boolean toLogin = false;
    OrderProductDialog patchGetDialog;
    /**
     * Held so deliver2 can refuse to start a second worker while one is still running.
     */
    private Thread thread;
    /**
     * Keyed by buyer uid; each entry's valid flag records whether its session check passed, so one
     * failure also fails that buyer's later orders.
     */
    private final HashMap<String, SessionInfo> cookieMap = new HashMap<>();
    private TradeCallBack callBack;
    private ProductApi productApi;
    private UserApi userApi;

    public void setTradeCallBack(TradeCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Copies the given orders rather than keeping the caller's list. For example, preSize 0 with 5
     * orders gives a total of 5. The progress dialog is created here but only shown by startTrade.
     */
    public PatchGetProductV2Helper(SmartFragment fragment, ArrayList<OrderDetails> orderList, int preSize) {
        if (this.orderList != null) {
            this.orderList.clear();
        }
        this.orderList.addAll(orderList);
        this.preSize = preSize;
        if (preSize <= 0) {
            this.preSize = orderList.size();
        }
        this.fragment = fragment;
        steamApiKeyHelper = new SteamApiKeyHelper(fragment.getActivity());
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        patchGetDialog = new OrderProductDialog(fragment.getContext(), "正在收货中", this.preSize);
    }

    /**
     * Returns false when sessionInfo is null or when the session check returns nothing; the second
     * case also marks the order failed. When the check reports an update with a code other than
     * 200 (404 included), the order is marked failed but true is still returned, so the caller
     * caches the session as valid and relies on canSend to skip this order.
     */
    private boolean isCheckOk(OrderDetails orderDetail, SessionInfo sessionInfo, SteamSessionCheckUtil.LogonCallBack callBack) {
        boolean result = false;
        if (sessionInfo != null) {
            final IsUpdateSession sessionResult = SteamSessionCheckUtil.noticeCountSessionWrap(sessionInfo, callBack);
            if (sessionResult != null) {
                if (sessionResult.isUpdate() && sessionResult.getCode() == 404) {
                    orderDetail.sendState = 2;
                    orderDetail.sendSuccess = 1;
                    orderDetail.canSend = false;
                } else if (sessionResult.isUpdate() && sessionResult.getCode() != 200) {
                    orderDetail.sendState = 2;
                    orderDetail.sendSuccess = 1;
                    orderDetail.canSend = false;
                } else {
                    LogUtil.show(sessionResult.getMsg());
                    //session 更新才 set
                    if (sessionResult.isRefresh()) {
                        sessionInfo.setSteamLoginSecure(sessionResult.getSessionInfo().getSteamLoginSecure());
                        sessionInfo.setSessionId(sessionResult.getSessionInfo().getSessionId());
                    }
                }
                result = true;
            } else {
                orderDetail.sendState = 2;
                orderDetail.sendSuccess = 1;
                orderDetail.canSend = false;
            }
        }
        return result;
    }

    /**
     * Runs on the worker thread, because oneKeyGet is called synchronously. The local result is
     * applied through updateContent before the server is told the outcome, so the dialog advances
     * whatever the network callback does.
     */
    public void deliverProduct(OrderDetails orderDetails, SessionInfo sessionInfo) {
        AcceptTradesDto vo = new AcceptTradesDto();
        vo.setSessionInfo(sessionInfo);
        vo.setPartnerSteamId(orderDetails.getPartner_steamid());
        vo.setTradeOfferId(orderDetails.getTrade_offer_id());

        PatchGetState state = new PatchGetState();
        AcceptTradeBean bean = SteamCommunityService.oneKeyGet(vo);
        state.state = bean.status;
        state.id = orderDetails.getId();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_id", state.id);
        // 200 reports an accepted offer and 201 a failed one; only the failure carries a message
        // built from the result's code and description.
        if (state.state) {
            jsonObject.addProperty("status", 200);
        } else {
            jsonObject.addProperty("status", 201);
            if (bean != null) {
                try {
                    jsonObject.addProperty("message", new StringBuffer().append("code=" + bean.code).append(" msg=" + bean.desc).toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        updateContent(state);

        // The server's reply is ignored, and errors are only printed.
        userApi.receiveCallback(jsonObject)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Marks every order with a matching id as finished, with sendState 1 on success or 2 on
     * failure, then posts a UI refresh.
     */
    public void updateContent(PatchGetState state) {
        if (state.state) {
            int id = state.id;
            for (int i = 0; i < orderList.size(); i++) {
                if (orderList.get(i).getId() == id) {
                    orderList.get(i).sendState = 1;
                    orderList.get(i).sendSuccess = 1;
                }
            }
        } else {
            int id = state.id;
            for (int i = 0; i < orderList.size(); i++) {
                if (orderList.get(i).getId() == id) {
                    orderList.get(i).sendState = 2;
                    orderList.get(i).sendSuccess = 1;
                }
            }
        }

        refreshUpdateView();
    }

    /**
     * Counts accepted orders, capped at preSize. For example, with preSize 3 and 4 accepted
     * orders, the dialog shows 3.
     */
    public void updateData() {
        int sendSuccessNumber = 0;
        for (int i = 0; i < orderList.size(); i++) {
            if (orderList.get(i).sendState == 1) sendSuccessNumber++;
        }
        if (sendSuccessNumber > this.preSize) {
            sendSuccessNumber = this.preSize;
        }
        patchGetDialog.setMessage(sendSuccessNumber);
    }

    /**
     * Completion means every order has sendSuccess 1, whether it was accepted or failed. An empty
     * list satisfies 0 == 0 and finishes at once.
     */
    public void updateTitle() {
        int successNumber = 0;
        for (int i = 0; i < orderList.size(); i++) {
            if (orderList.get(i).sendSuccess == 1) successNumber++;
        }
        if (successNumber == orderList.size()) {
            finishDeliver();
            cancleDisposable();
        }
    }


    /**
     * Closes the progress dialog and shows a non-cancelable summary of accepted orders over
     * preSize. The summary dialog is created once and reused afterwards.
     */
    public void finishDeliver() {
        int successNumber = 0;
        for (int i = 0; i < orderList.size(); i++) {
            if (orderList.get(i).sendState == 1) successNumber++;
        }

        try {
            dismissDialog();
            if (simpleDialog == null) {
                simpleDialog = SimpleDialog.with(fragment.getContext());
            }

            // Captured for the click listener, which reports the total order count and this
            // accepted count to the callback.
            final int finalDeliverNumber = successNumber;
            simpleDialog.setCancelable(false).setMessage("已成功收货 " + successNumber + "/" + preSize).setRightItem(new ButtonItem("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) callBack.notifyTradeState(orderList.size(), finalDeliverNumber);
                    try { ASMProbeHelp.getInstance().trackViewOnClick(v, false); } catch (Throwable throwable) { }
                }
            }));
            if (!simpleDialog.isShow()) {
                simpleDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Igxe----->", e.getMessage());
        }
    }

    //发送请求
    public void deliver2() {
        toLogin = false;
        // A second call while the worker is alive is ignored, so orders are never processed twice
        // at the same time.
        if (thread != null && thread.isAlive()) {
            return;
        }

        thread = new Thread() {
            @Override
            public void run() {
                // Orders are handled strictly in list order. Each network call inside the loop
                // blocks until it finishes before the next order starts.
                for (int i = 0; i < orderList.size(); i++) {
                    OrderDetails orderDetails = orderList.get(i);

                    //用于判断是否cookie为空
                    String uid = orderDetails.getBuyer_steam_uid();
                    SessionInfo sessionInfo = cookieMap.get(uid);
                    // The server is asked for a session only on the first order for each uid.
                    if (sessionInfo == null) {
                        sessionInfo = getCookie(uid);

                        if (isCheckOk(orderDetails, sessionInfo, null)) {
                            sessionInfo.setValid(true);
                            cookieMap.put(uid, sessionInfo);

                        } else {
                            orderDetails.sendState = 2;
                            orderDetails.sendSuccess = 1;//失败
                            orderDetails.canSend = false;
                            // A null session is not cached, so the next order for that uid fetches
                            // it again.
                            if (sessionInfo != null) {
                                sessionInfo.setValid(false);
                                cookieMap.put(uid, sessionInfo);
                            }

                        }
                    } else {
                        // A cached session that failed its check fails the order immediately,
                        // without a new request.
                        if (!sessionInfo.isValid) {
                            orderDetails.sendState = 2;
                            orderDetails.sendSuccess = 1;//失败
                            orderDetails.canSend = false;
                        }
                    }

                    // Orders that will not be sent still trigger a refresh, so the finished count
                    // can reach the list size and the summary appears.
                    if (sessionInfo != null && orderDetails.canSend) {
                        deliverProduct(orderDetails, sessionInfo);
                    } else {
                        refreshUpdateView();
                    }

                }
            }
        };
        thread.start();
    }


    /**
     * Called from the worker thread, so UI work is posted to the main looper. updateData runs
     * before updateTitle, so the last count is shown before the summary.
     */
    private void refreshUpdateView() {
        new Handler(Looper.getMainLooper()).post(() -> {
            updateData();
            updateTitle();
        });
    }

    private void toastLong(Object msg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(msg.toString())) {
                Toast.makeText(fragment.getContext(), msg.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void cancleDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Blocking call made on the worker thread. It returns null when the result is unsuccessful,
     * when data, the cookie map or this uid's entry is missing or empty, or when an exception
     * occurs (that exception is also reported). Otherwise the JSON string is parsed into a
     * session.
     */
    private SessionInfo getCookie(String bindUid) {
        SessionInfo sessionInfo = null;
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("steam_uid", bindUid);
            BaseResult<CookieResultBean> result = productApi.getCookie(jsonObject).blockingSingle();
            if (result == null || !result.isSuccess()) {
                return sessionInfo;
            }
            CookieResultBean cookieResultBean = result.getData();
            if (cookieResultBean == null) {
                return sessionInfo;
            }
            Map<String, String> cookies = cookieResultBean.getCookies();
            if (cookies == null) {
                return sessionInfo;
            }
            String cookie = cookies.get(bindUid);
            if (TextUtils.isEmpty(cookie)) {
                return sessionInfo;
            }
            sessionInfo = CommonUtil.parseJson(cookie);
            return sessionInfo;
        } catch (Exception e) {
            e.printStackTrace();
            postCatchedException(e, fragment.getContext());
            return null;
        }
    }

    public void dismissDialog() {
        try {
            // Skipped while the activity is finishing, and any exception is swallowed, so closing
            // the dialog never throws.
            if (!fragment.getActivity().isFinishing()) {
                if (patchGetDialog != null && patchGetDialog.isShowing()) {
                    patchGetDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notshowConfirmDialog() {
        startTrade();
    }

    /**
     * The worker is started first. The dialog is then closed if showing and opened again, which
     * leaves it visible, and updateData sets the initial count.
     */
    private void startTrade() {
        deliver2();

        if (!fragment.getActivity().isFinishing()) {
            if (patchGetDialog != null && patchGetDialog.isShowing()) {
                patchGetDialog.dismiss();
            }
        }

        if (!fragment.getActivity().isFinishing()) {
            if (patchGetDialog != null && !patchGetDialog.isShowing()) {
                patchGetDialog.show();
            }
        }

        updateData();
    }

    /**
     * Starts at once when any VPN is connected, or when the user's accelerator setting is on, a
     * proxy result exists and the API level is 24 or higher. Otherwise it asks the user to enable
     * an accelerator: "我已开启" starts the trade, and "取消" only records the click.
     */
    public void showConfirmDialog() {
        YG.btnClickTrack(fragment.getContext(), "购买订单-待收货", "一键发送（收货)");


        if (NetWorkUtils.isAnyVpnConnected(fragment.getContext())) {
            startTrade();
        } else if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startTrade();
        } else {
            ButtonItem buttonItem1 = new ButtonItem("我已开启", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startTrade();
                    try { ASMProbeHelp.getInstance().trackViewOnClick(v, false); } catch (Throwable throwable) { }
                             }
            });

            ButtonItem buttonItem2 = new ButtonItem("取消", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try { ASMProbeHelp.getInstance().trackViewOnClick(v, false); } catch (Throwable throwable) { }
                }
            });

            SimpleDialog.with(fragment.getContext()).setMessage("为保证报价正常发起，请务必开启Steam加速器！").setTitle("发送报价").setTitleGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                    .setRightItem(buttonItem1).setLeftItem(buttonItem2).show();
        }
    }
}
