/*
 * Sends Steam trade offers for a batch of selected seller orders on one background thread and
 * shows progress in a dialog. deliver() walks orderList in order. In sell mode it first asks the
 * server to deliver. Otherwise, or when that step falls through, it gets and checks a Steam
 * session per Steam id, cached in cookieMap, confirms the order with checkCanOffer, then either
 * sends a new offer or accepts the existing one and reports the result to the server. Each outcome
 * sets the order's sendState (1 success, 2 failure) and sendSuccess (1 when done), then posts a
 * refresh to the main looper. Once sendSuccess sums to the order count, updateTitle closes the
 * progress dialog and shows a summary.
 */
package cn.fenreria.ui.personal.deal.order;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.database.DeliverItem;
import cn.fenreria.dialog.OrderProductDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.RespondPriceRequest;
import cn.fenreria.entity.TradeOfferBean;
import cn.fenreria.entity.request.SellerDeliveryParam;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.entity.result.CookieResultBean;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.presenter.SendDeliver;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.PatchDeliverProduct;
import cn.fenreria.util.SteamSessionCheckUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rallerel.island.frame.basic.OnSubscribeListener;
import com.belbeto.steam.bean.AcceptTradeBean;
import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.dto.AcceptTradesDto;
import com.belbeto.steam.dto.SendTradeOfferDto;
import com.belbeto.steam.service.SteamCommunityService;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance drives one batch: orderList is filled only in the constructor and cookieMap is
 * never cleared. Callers set tradeFlag, quoteType and the callback before calling
 * showConfirmDialog or notshowConfirmDialog.
 */
public class PatchDeliverProductV2Helper extends DeliverProduct {
    private final UserApi userApi;
    SimpleDialog simpleDialog;
    /**
     * The list is a copy of the caller's list, but it holds the same OrdersBean objects, so the
     * sendState and sendSuccess values written here are visible through the caller's list too.
     */
    private final ArrayList<PayResult.OrdersBean> orderList = new ArrayList<>();
    private final SmartFragment fragment;
    private final Activity activity;
    private final OrderProductDialog patchDeliverDialog;
    private final OnSubscribeListener onSubscribeListener;
    private final ProductApi productApi;
    /**
     * Overwritten by each deliverProductSend call and only read again within that same call.
     */
    private String messageCode;
    private TradeCallBack callBack;
    /**
     * Worker that runs the send loop; deliver() starts a new one only when none exists or the last
     * one has finished, so a second start during a run does not send twice.
     */
    private Thread thread;
    /**
     * Start time of the latest deliver() call, passed to the action mark built in updateTitle.
     */
    private long sendTime;
    /**
     * Compared with the BUY_MOD and SELL_MOD codes of SendDeliver.SteamDeliverEnum; in the send
     * loop the value 0 also picks the buyer's Steam id instead of the stock Steam uid.
     */
    private int tradeFlag = 0;
    /**
     * Label passed to YG.submitQuoteTrack with every send result.
     */
    private String quoteType = "系统自动";

    /**
     * Sessions keyed by Steam uid, including failed ones marked invalid, so each uid is fetched
     * and checked at most once per instance and later orders for a bad uid fail without another
     * request.
     */
    private final HashMap<String, SessionInfo> cookieMap = new HashMap<>();
    public boolean isOrderDetail;
    /**
     * Total shown in the progress and summary dialogs; it can differ from the number of orders
     * actually sent.
     */
    private int preSize;

    public PatchDeliverProductV2Helper(SmartFragment smartFragment, int preSize, ArrayList<PayResult.OrdersBean> selectedOrderList, boolean isOrderDetail) {
        orderList.clear();
        // The fragment serves both as the sink for Rx disposables and as the source of the
        // activity and context.
        this.onSubscribeListener = smartFragment;
        this.fragment = smartFragment;
        orderList.addAll(selectedOrderList);
        activity = smartFragment.getActivity();
        this.isOrderDetail = isOrderDetail;
        this.productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);
        this.preSize = preSize;
        // A non-positive preSize falls back to the order count, e.g. preSize 0 with 4 selected
        // orders gives 4.
        if (preSize <= 0) {
            this.preSize = orderList.size();
        }

        // Created here but only shown by startTrade.
        patchDeliverDialog = new OrderProductDialog(activity, "报价发送中", this.preSize);
    }

    public void setTradeFlag(int tradeFlag) {
        this.tradeFlag = tradeFlag;
    }

    public void setTradeCallBack(TradeCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Returns true only when the session check passes. A null session, a null check result or a
     * 404 or other non-200 update returns false; the latter two also mark the order failed.
     */
    private boolean isCheckOk(PayResult.OrdersBean ordersBean, SessionInfo sessionInfo, SteamSessionCheckUtil.LogonCallBack logonCallBack) {
        IsUpdateSession result;
        boolean isSessionEnable = false;

        if (sessionInfo != null) {
            result = SteamSessionCheckUtil.noticeCountSessionWrap(sessionInfo, logonCallBack);
            if (result != null) {
                if (result.isUpdate() && result.getCode() == 404) {
                    ordersBean.sendState = 2;
                    ordersBean.sendSuccess = 1;
                    ordersBean.canSend = false;
                } else if (result.isUpdate() && result.getCode() != 200) {
                    ordersBean.sendState = 2;
                    ordersBean.sendSuccess = 1;
                    ordersBean.canSend = false;
                } else {
                    LogUtil.show(result.getMsg());
                    // On a refresh the new login token and session id are copied into the same
                    // SessionInfo object, which deliver() then caches, so later orders for the
                    // same uid reuse the refreshed credentials.
                    if (result.isRefresh()) {
                        sessionInfo.setSteamLoginSecure(result.getSessionInfo().getSteamLoginSecure());
                        sessionInfo.setSessionId(result.getSessionInfo().getSessionId());
                    }
                    isSessionEnable = true;
                }
            } else {
                ordersBean.sendState = 2;
                ordersBean.sendSuccess = 1;
                ordersBean.canSend = false;
            }
        }
        return isSessionEnable;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    /**
     * Accepts the buyer's existing trade offer on Steam, blocking the worker thread, then reports
     * the result to the server with sellerNotify: status 200 on success and 201 with a diagnostic
     * string on failure.
     */
    public void acceptTradeProductSend(SessionInfo mSessionInfo, PayResult.OrdersBean ordersBean) {
        AcceptTradesDto dto = new AcceptTradesDto();
        dto.setSessionInfo(mSessionInfo);
        dto.setPartnerSteamId(ordersBean.getBuyer_steamid());
        dto.setTradeOfferId(ordersBean.getTrade_offer_id());

        AcceptTradeBean steamBaseMsg = SteamCommunityService.acceptTrade(dto);
        RespondPriceRequest request = new RespondPriceRequest();
        request.setSeller_order_id(ordersBean.getSeller_order_id());
        request.setTrade_offer_id(ordersBean.getTrade_offer_id());
        if (steamBaseMsg.status) {
            request.setMessage("回应报价成功，请到Steam上确认");
            request.setStatus(200);
        } else {
            // Builds space-separated key=value pairs; the proxy host:port is appended only when
            // Steam acceleration is on, no VPN is connected and a proxy result exists.
            StringBuffer buffer = new StringBuffer();
            buffer.append("http-code=" + steamBaseMsg.code);
            buffer.append(" os=android");
            buffer.append(" message=" + steamBaseMsg.desc);
            buffer.append(" partner_steam_id=" + steamBaseMsg.partnerSteamId);
            buffer.append(" order_id=" + ordersBean.getSeller_order_id());
            buffer.append(" type=订单列表");

            if (SteamOkhttpUtil.steamAccelerateState) {
                if (!NetWorkUtils.isAnyVpnConnected(activity)) {
                    if (SteamOkhttpUtil.proxyResult != null) {
                        buffer.append("  ip=" + SteamOkhttpUtil.proxyResult.getHost() + ":" + SteamOkhttpUtil.proxyResult.getPort());
                    }
                }
            }

            request.setMessage(buffer.toString());
            request.setStatus(201);
        }

        try {

            // The order counts as sent only if the Steam status was 200 and the server answers
            // with code 1; a network error passes null, so the order is marked failed.
            Disposable disposable = userApi.sellerNotify(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> updateView(request.getStatus(), o, ordersBean),
                            throwable -> updateView(request.getStatus(), null, ordersBean));

            // The disposable is handed to the fragment's onSubscribe rather than kept here.
            onSubscribeListener.onSubscribe(disposable);

        } catch (Exception e) {
            // If the request cannot be built or subscribed, the order is marked from the Steam
            // status alone with no server data, which always means failure.
            updateView(request.getStatus(), null, ordersBean);
            this.postCatchedException(e, fragment.getContext());
        }
    }

    //回应报价
    private void acceptTradeProduct(SessionInfo mSessionInfo, PayResult.OrdersBean ordersBean) {
        // Every path that does not reach acceptTradeProductSend (check refused, null result or an
        // exception) goes to checkCanOfferErr, which marks the order failed and refreshes the
        // dialogs.
        try {
            BaseResult<Object> checkResult = checkCanOffer(ordersBean.getSeller_order_id());
            if (checkResult != null) {
                if (checkResult.isSuccess()) {
                    acceptTradeProductSend(mSessionInfo, ordersBean);
                } else {
                    checkCanOfferErr(ordersBean.getSeller_order_id());
                }
            } else {
                checkCanOfferErr(ordersBean.getSeller_order_id());
            }
        } catch (Exception e) {
            e.printStackTrace();
            checkCanOfferErr(ordersBean.getSeller_order_id());
            this.postCatchedException(e, fragment.getContext());
        }
    }

    /**
     * Marks the bean passed in directly, with no lookup by order id, unlike the DeliverItem
     * overload below.
     */
    public void updateView(int status, BaseResult<DeliverNotifyResult> data, PayResult.OrdersBean ordersBean) {
        if (status == 200 && data != null && data.getCode() == 1) {
            ordersBean.sendState = 1;
            ordersBean.sendSuccess = 1;
        } else {
            ordersBean.sendState = 2;
            ordersBean.sendSuccess = 1;
        }

        // It can be called from the Rx main-thread callback or from the worker, so the dialog
        // refresh is always posted to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            updateData();
            updateTitle();
        });
    }

    //校验是否可以报价
    private BaseResult<Object> checkCanOffer(int order_id) {
        // blockingSingle holds the calling thread until the first response; this is only called
        // from the worker loop started by deliver().
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("seller_order_id", order_id);
        return (BaseResult) userApi.checkCanSender(jsonObject).blockingSingle();
    }

    /**
     * Used only in sell mode: asks the server to deliver the order itself, blocking like
     * checkCanOffer.
     */
    private BaseResult serverSendOffer(int order_id) {
        SellerDeliveryParam param = new SellerDeliveryParam();
        param.sellerOrdeId = order_id;
        return (BaseResult) userApi.sellerDelivery(param).blockingSingle();
    }

    /**
     * Reports a send result to the server; an exception passes null, so the order is marked
     * failed.
     */
    private void notifyServer(DeliverItem deliverItem) {
        try {
            BaseResult<DeliverNotifyResult> data = (BaseResult) userApi.notifyServer(deliverItem).blockingSingle();
            updateView(data, deliverItem);
        } catch (Exception e) {
            updateView(null, deliverItem);
            this.postCatchedException(e, fragment.getContext());
        }
    }

    //发送报价
    private void deliverProductSend(SessionInfo mSessionInfo, PayResult.OrdersBean mOrderBean) {
        // Sends a new trade offer on Steam, then reports the outcome with notifyServer on each of
        // its three paths. The Steam call blocks the worker thread.
        SendTradeOfferDto dto = new SendTradeOfferDto();
        // The message starts with the order id and the current time, e.g. order 123 gives
        // "123_<millis>" followed by the fixed warning text.
        messageCode = mOrderBean.getSeller_order_id() + "_" + System.currentTimeMillis() + "，令牌确认时请核实对方加入Steam的日期等账号信息，谨防欺诈！";
        LogUtil.show("map>MessageCode:" + messageCode);
        dto.setMessageCode(messageCode);
        dto.setPartnerSteamId(mOrderBean.getSeller_steam_uid());
        dto.setPartnerTradeUrl(mOrderBean.getBuyer_tradelink());
        dto.setProducts(getProducts(mOrderBean));
        dto.setSessionInfo(mSessionInfo);
        dto.setTradeFlag(tradeFlag);
        PatchDeliverProduct.MidlleBean steamBaseMsg = new PatchDeliverProduct.MidlleBean();

        steamBaseMsg.setSteamBaseMsg(SteamCommunityService.sendTradeOffer(dto));

        //设置steam id
        steamBaseMsg.setSender_steam_id(dto.getPartnerSteamId());

        String msg = dto.getMessageCode();
        // Recovers the order id as the text before the first underscore, e.g. "123_<millis>…"
        // yields "123".
        String seller_order_id = msg.substring(0, msg.indexOf("_"));
        steamBaseMsg.setOrderId(seller_order_id);
        // BUY_MOD reports the buyer's Steam id with delivery type 2; any other flag reports the
        // stock Steam uid with type 1.
        String sender_steam_id = tradeFlag == SendDeliver.SteamDeliverEnum.BUY_MOD.getCode() ?
                mOrderBean.getBuyer_steamid() : mOrderBean.orderDetails.getStock_steam_uid();
        int deliverType = tradeFlag == SendDeliver.SteamDeliverEnum.BUY_MOD.getCode() ? 2 : 1;

        // Success needs result code 1 and non-null data. The data is then parsed as a
        // TradeOfferBean; a parse error leaves it null and takes the failure branch with a fixed
        // connection-failure message.
        if (steamBaseMsg.getSteamBaseMsg().getCode() == 1 && steamBaseMsg.getSteamBaseMsg().getData() != null) {
            Gson gson = new Gson();

            TradeOfferBean tradeOfferBean = null;
            try {
                tradeOfferBean = gson.fromJson(steamBaseMsg.getSteamBaseMsg().getData().toString(), TradeOfferBean.class);
            } catch (Exception e) {
            }
            if (tradeOfferBean != null) {
                YG.submitQuoteTrack(activity, mOrderBean.orderDetails, this.quoteType, true, steamBaseMsg.getSteamBaseMsg().getSteamMsg());

                // On success the server gets status 200, the new trade offer id and the full
                // message code.
                DeliverItem deliverItem = new DeliverItem();
                deliverItem.setSeller_order_id(steamBaseMsg.getOrderId());
                deliverItem.setTradeoffer_id(tradeOfferBean.getTradeofferid());
                deliverItem.setMsg(messageCode);
                deliverItem.setStatus(200);
                deliverItem.setOrder_delivery_type(deliverType);
                deliverItem.setSender_steam_id(sender_steam_id);
                deliverItem.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
                notifyServer(deliverItem);
            } else {
                YG.submitQuoteTrack(activity, mOrderBean.orderDetails, this.quoteType, false, "连接Steam服务器失败，报价发送失败");

                // On failure the server gets the Steam result's own code as the status plus its
                // msg and steam_msg, in the same format as the outer failure branch.
                DeliverItem deliverItem = new DeliverItem();
                deliverItem.setSeller_order_id(seller_order_id);
                deliverItem.setMsg(String.format("type=订单列表,msg=%s,steam_msg=%s,os=android", steamBaseMsg.getSteamBaseMsg().getMsg(), steamBaseMsg.getSteamBaseMsg().getSteamMsg()));
                deliverItem.setStatus(steamBaseMsg.getSteamBaseMsg().getCode());
                deliverItem.setOrder_delivery_type(deliverType);
                deliverItem.setSender_steam_id(sender_steam_id);
                deliverItem.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
                notifyServer(deliverItem);
            }
        } else {
            YG.submitQuoteTrack(activity, mOrderBean.orderDetails, this.quoteType, false, steamBaseMsg.getSteamBaseMsg().getSteamMsg());

            DeliverItem deliverItem = new DeliverItem();
            deliverItem.setSeller_order_id(seller_order_id);
            deliverItem.setMsg(String.format("type=订单列表,msg=%s,steam_msg=%s,os=android", steamBaseMsg.getSteamBaseMsg().getMsg(), steamBaseMsg.getSteamBaseMsg().getSteamMsg()));
            deliverItem.setStatus(steamBaseMsg.getSteamBaseMsg().getCode());
            deliverItem.setOrder_delivery_type(deliverType);
            deliverItem.setSender_steam_id(sender_steam_id);
            deliverItem.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
            notifyServer(deliverItem);
        }
    }

    //发送报价
    private void deliverProduct(SessionInfo mSessionInfo, PayResult.OrdersBean ordersBean) {
        // Same guard as acceptTradeProduct: any check failure or exception marks the order failed
        // through checkCanOfferErr.
        try {
            BaseResult<Object> checkResult = checkCanOffer(ordersBean.getSeller_order_id());
            if (checkResult != null) {
                if (checkResult.isSuccess()) {
                    deliverProductSend(mSessionInfo, ordersBean);
                } else {
                    checkCanOfferErr(ordersBean.getSeller_order_id());
                }
            } else {
                checkCanOfferErr(ordersBean.getSeller_order_id());
            }

        } catch (Exception e) {
            e.printStackTrace();
            checkCanOfferErr(ordersBean.getSeller_order_id());
            this.postCatchedException(e, fragment.getContext());
        }
    }

    /**
     * Builds a result with code -1 and data status 201 so the DeliverItem overload of updateView
     * takes its failure branch. The id is stored as a string to match the comparison there.
     */
    private void checkCanOfferErr(int seller_order_id) {
        BaseResult<DeliverNotifyResult> result = new BaseResult<>();
        result.setCode(-1);
        result.setMessage("检查订单异常");
        DeliverNotifyResult notifyResult = new DeliverNotifyResult();
        notifyResult.setStatus(201);
        result.setData(notifyResult);
        DeliverItem item = new DeliverItem();
        item.seller_order_id = seller_order_id + "";
        updateView(result, item);
    }

    /**
     * Finds the order by comparing the string form of its seller order id and updates only the
     * first match; if none matches, nothing is marked but the refresh is still posted. Success
     * needs data status 200 and a code other than -1.
     */
    public void updateView(BaseResult<DeliverNotifyResult> data, DeliverItem deliverItem) {
        if (data != null && data.getData().getStatus() == 200 && data.getCode() != -1) {
            for (int i = 0; i < orderList.size(); i++) {
                if ((orderList.get(i).getSeller_order_id() + "").equals(deliverItem.seller_order_id)) {
                    orderList.get(i).sendState = 1;
                    orderList.get(i).sendSuccess = 1;
                    break;
                }
            }
        } else {
            for (int i = 0; i < orderList.size(); i++) {
                if ((orderList.get(i).getSeller_order_id() + "").equals(deliverItem.seller_order_id)) {
                    orderList.get(i).sendState = 2;
                    orderList.get(i).sendSuccess = 1;
                    break;
                }
            }
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            updateData();
            updateTitle();
        });
    }

    /**
     * Used by the worker after outcomes it sets itself, so the dialogs update on the main thread.
     */
    private void refreshUpdateView() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            updateData();
            updateTitle();
        });
    }

    /**
     * Counts orders with sendState 1 and caps the count at preSize, e.g. 6 successes with preSize
     * 4 shows 4.
     */
    public void updateData() {
        int needSendSum = 0;
        for (int i = 0; i < orderList.size(); i++) {
            if (orderList.get(i).sendState == 1) {
                needSendSum++;
            }
        }

        int successSump = needSendSum > preSize ? preSize : needSendSum;
        patchDeliverDialog.setMessage(successSump);
    }

    /**
     * The batch counts as done when sendSuccess sums to the order count, e.g. 3 orders each at 1
     * gives 3 == 3 and ends the run.
     */
    public void updateTitle() {
        int sumSendSuccess = 0;
        for (int i = 0; i < orderList.size(); i++) {
            sumSendSuccess += orderList.get(i).sendSuccess;
        }

        if (sumSendSuccess == orderList.size()) {
            //开启加速
            if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    int successSum = 0;
                    for (int i = 0; i < orderList.size(); i++) {
                        if (orderList.get(i).sendState == 1) {
                            successSum++;
                        }
                    }
                    int userId = Integer.parseInt(UserInfoManager.getInstance().getLoginResult().getUserId());
                    // Records the user id, the first order's id, the order count, the success
                    // count and the batch start time.
                    ActionMark actionMark = ActionMark.create8(userId, orderList.get(0).getSeller_order_id(), orderList.size(), successSum, sendTime);
                    FootmarkManger.getInstance().addActionMark(actionMark);
                } catch (Exception e) {
                    // A failure to read or parse the user id is only logged; the summary is still
                    // shown below.
                    Log.e("IGXE", "获取用户ID异常--->".concat(e.toString()));
                }
            }
            // Each refresh posted after the last order reaches this point again; the isShow check
            // in finishDeliver keeps the summary from opening twice.
            finishDeliver();
        }
    }

    /**
     * Counts successful orders, closes the progress dialog and shows a summary of successes over
     * preSize. The reused simpleDialog gets a new message and button on each call.
     */
    public void finishDeliver() {
        int deliverNumber = 0;

        for (int i = 0; i < orderList.size(); i++) {
            if (orderList.get(i).sendState == 1) {
                deliverNumber++;
            }
        }

        try {
            dismissDialog();

            if (simpleDialog == null) {
                simpleDialog = SimpleDialog.with(activity);
            }
            // Copied into a final local so the click listener can capture it.
            int finalDeliverNumber = deliverNumber;

            simpleDialog.setMessage("已成功发送报价订单 " + deliverNumber + "/" + preSize)
                    .setCancelable(false)
                    .setRightItem(new ButtonItem("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callBack != null) {
                                // Hands the order count and the success count to the callback only
                                // when the user confirms the summary.
                                callBack.notifyTradeState(orderList.size(), finalDeliverNumber);
                            }

                            try {
                                // Errors from the click probe are swallowed so they cannot break
                                // the confirm button.
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable t) {
                            }
                        }
                    }));

            // Skipped while the summary is already showing or the activity is finishing.
            if (!simpleDialog.isShow() && !activity.isFinishing()) {
                simpleDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the start time and runs the send loop on a new thread; the loop reads the shared
     * orderList and cookieMap without locks.
     */
    private void deliver() {
        sendTime = System.currentTimeMillis();
        if (thread == null || !thread.isAlive()) {
            thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    for (int i = 0; i < orderList.size(); i++) {
                        PayResult.OrdersBean ordersBean = orderList.get(i);
                        //buyer_steamid
                        String steamUid = tradeFlag == 0 ? ordersBean.getBuyer_steamid() : ordersBean.orderDetails.getStock_steam_uid();

                        // In sell mode the server tries the delivery first. Success, or any error
                        // code other than CODE450006, ends the order here; CODE450006 or an
                        // exception falls through to the Steam path below.
                        if (tradeFlag == SendDeliver.SteamDeliverEnum.SELL_MOD.getCode()) {
                            try {
                                BaseResult res = serverSendOffer(ordersBean.getSeller_order_id());
                                if (res.isSuccess()) {
                                    ordersBean.sendState = 1;
                                    ordersBean.sendSuccess = 1;
                                    refreshUpdateView();
                                    continue;
                                } else if (res.getCode() != IgxeErrorCode.CODE450006) {
                                    ordersBean.sendState = 2;
                                    ordersBean.sendSuccess = 1;
                                    refreshUpdateView();
                                    continue;
                                }
                            } catch (Exception e) {

                            }
                        }

                        SessionInfo sessionInfo = cookieMap.get(steamUid);
                        if (sessionInfo == null) {
                            sessionInfo = getCookie(steamUid);
                            // Passes a null logon callback; a null or failing session marks the
                            // order failed and skips sending.
                            if (isCheckOk(ordersBean, sessionInfo, null)) {
                                sessionInfo.setValid(true);
                                cookieMap.put(steamUid, sessionInfo);
                            } else {
                                ordersBean.sendState = 2;
                                ordersBean.sendSuccess = 1;
                                ordersBean.canSend = false;

                                // Invalid sessions are cached too, so later orders for the same
                                // uid take the branch below without another cookie request.
                                if (sessionInfo != null) {
                                    sessionInfo.setValid(false);
                                    cookieMap.put(steamUid, sessionInfo);
                                }
                            }
                        } else if (!sessionInfo.isValid) {
                            ordersBean.sendState = 2;
                            ordersBean.sendSuccess = 1;
                            ordersBean.canSend = false;
                        }

                        // Orders with no session or with canSend false skip sending but still
                        // trigger a refresh and the pause.
                        if (sessionInfo != null && ordersBean.canSend) {
                            // An empty trade offer id means a new offer must be sent; otherwise
                            // the buyer's existing offer is accepted.
                            if (TextUtils.isEmpty(ordersBean.getTrade_offer_id())) {
                                deliverProduct(sessionInfo, ordersBean);
                            } else {
                                acceptTradeProduct(sessionInfo, ordersBean);
                            }
                        }
                        refreshUpdateView();

                        try {
                            // Spaces consecutive orders 1.5 seconds apart, including after the
                            // last one.
                            Thread.sleep(1500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            thread.start();
        }
    }

    public void deliver2() {
    }

    private void toastLong(String msg) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Starts the worker before touching the dialog, so sending begins even when the progress
     * dialog cannot be shown.
     */
    private void startTrade() {
        deliver();//发送报价
        // The dismiss-then-show pair leaves the progress dialog showing whether or not it was
        // open, unless the activity is finishing.
        if (!activity.isFinishing() && patchDeliverDialog != null && patchDeliverDialog.isShowing()) {
            patchDeliverDialog.dismiss();
        }

        if (!activity.isFinishing() && patchDeliverDialog != null && !patchDeliverDialog.isShowing()) {
            patchDeliverDialog.show();
        }
        // Shows the current success count right away, before any refresh arrives from the worker.
        updateData();

    }

    /**
     * In buy mode, sending starts at once when a VPN is connected or acceleration is active;
     * otherwise the user is asked to enable the accelerator first. Sell mode starts at once, and
     * any other flag starts nothing.
     */
    public void showConfirmDialog() {
        if (tradeFlag == SendDeliver.SteamDeliverEnum.BUY_MOD.getCode()) {
            YG.btnClickTrack(activity, "购买订单-待发货", "一键发送(发报价)");

            if (NetWorkUtils.isAnyVpnConnected(activity)) {
                startTrade();
            } else {
                //开启加速
                if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    startTrade();
                } else {
                    // Only the confirm button starts the trade; cancel just records the click.
                    ButtonItem okItem = new ButtonItem("我已开启", v -> {
                        startTrade();

                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable t) {
                        }
                    });

                    ButtonItem canleItem = new ButtonItem("取消", v -> {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable t) {
                        }
                    });

                    SimpleDialog.with(activity)
                            .setMessage("为保证报价正常发起，请务必开启Steam加速器！")
                            .setTitle("发送报价")
                            .setTitleGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT)
                            .setRightItem(okItem)
                            .setLeftItem(canleItem)
                            .show();
                }
            }
        } else if (tradeFlag == SendDeliver.SteamDeliverEnum.SELL_MOD.getCode()) {
            YG.btnClickTrack(activity, "出售订单-待发货", "一键发送(发报价)");

            startTrade();
        }
    }

    /**
     * Starts sending with no mode check and no accelerator prompt.
     */
    public void notshowConfirmDialog() {
        startTrade();
    }

    /**
     * Exceptions from dismissing are printed and ignored so callers such as finishDeliver can go
     * on.
     */
    public void dismissDialog() {
        try {
            if (!activity.isFinishing() && patchDeliverDialog != null && patchDeliverDialog.isShowing()) {
                patchDeliverDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each asset of the order to an offer product, turning appid and contextid into strings.
     * When CommonUtil.unEmpty rejects the asset list, the offer carries no products.
     */
    private List<SendTradeOfferDto.Products> getProducts(PayResult.OrdersBean bean) {
        List<SendTradeOfferDto.Products> mProducts = new ArrayList<>();
        List<PayResult.OrdersBean.AssetsBean> inventory = bean.getAssets();

        if (CommonUtil.unEmpty(inventory)) {
            for (PayResult.OrdersBean.AssetsBean assetsBean : inventory) {
                SendTradeOfferDto.Products products = new SendTradeOfferDto.Products();
                products.setAmount(assetsBean.getQuantity());
                products.setAppId(assetsBean.getAppid() + "");
                products.setPId(assetsBean.getAssetid());
                products.setContextId(assetsBean.getContextid() + "");
                mProducts.add(products);
            }
        }
        return mProducts;
    }

    /**
     * Asks the server for the stored cookies of one Steam uid and parses the entry under that uid
     * with CommonUtil.parseJson. A failed result, missing data, a missing or empty entry, or an
     * exception all return null, which isCheckOk treats as not usable.
     */
    private SessionInfo getCookie(String steamUid) {
        try {
            JsonObject object = new JsonObject();
            object.addProperty("steam_uid", steamUid);
            BaseResult<CookieResultBean> result = (BaseResult) productApi.getCookie(object).blockingSingle();

            SessionInfo sessionInfo = null;
            if (result != null && result.isSuccess() && result.getData() != null) {
                Map<String, String> cookies = result.getData().getCookies();

                if (cookies != null) {
                    String cookie = cookies.get(steamUid);
                    if (!TextUtils.isEmpty(cookie)) {
                        sessionInfo = CommonUtil.parseJson(cookie);
                    }
                }
            }
            return sessionInfo;
        } catch (Exception e) {
            e.printStackTrace();
            this.postCatchedException(e, fragment.getContext());
        }
        return null;
    }
}
