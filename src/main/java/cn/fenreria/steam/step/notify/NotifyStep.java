/*
 * Reports the outcome of the earlier Steam step to the server. Deliveries, meaning orders with no
 * trade offer id, build a DeliverItem from the SteamBaseMsg in the shared result map, send a
 * tracking event and call notifyServer. Offer responses read the AcceptTradeBean and call
 * receiveCallback in buy mode or sellerNotify otherwise. Every branch blocks on its request,
 * stores the server reply under this step's name, tells the listener and returns true.
 * setQuoteType and setList only take effect if called before handleSync.
 */
package cn.fenreria.steam.step.notify;

import android.text.TextUtils;

import cn.fenreria.app.MyApplication;
import cn.fenreria.database.DeliverItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.RespondPriceRequest;
import cn.fenreria.entity.TradeOfferBean;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.steam.step.SteamStep;
import cn.fenreria.steam.step.StepListener;
import cn.fenreria.steam.step.base.OrdersBeanBaseStep;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belbeto.steam.bean.AcceptTradeBean;
import com.belbeto.steam.bean.SteamBaseMsg;
import com.belbeto.steam.util.SteamOkhttpUtil;

import java.util.Map;

/**
 * 通知服务器的步骤
 */
public class NotifyStep extends OrdersBeanBaseStep<StepListener.NotifyStepListener<PayResult.OrdersBean>> {

    /** 用于统计的 报价方式 */
    private String quoteType = "系统自动";
    /**
     * When true, failure messages carry the order-list tag; for deliveries they also switch to a
     * key=value format with msg and steam_msg.
     */
    private boolean isList = false;

    private final UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);

    public NotifyStep() {
        super(Steps.NOTIFY_STEP);
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public void setList(boolean list) {
        isList = list;
    }

    private void deliverNotify(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult) {

        SteamBaseMsg steamBaseMsg = SteamStep.findSteamBaseMsg(lastStepResult);

        // 2 in buy mode and 1 otherwise, sent as the order delivery type.
        int orderDeliverType = getNotifyType();
        DeliverItem deliverItem = new DeliverItem();
        deliverItem.setSeller_order_id(String.valueOf(data.getSeller_order_id()));
        deliverItem.setSender_steam_id(data.orderDetails.getStock_steam_uid());
        deliverItem.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
        deliverItem.setOrder_delivery_type(orderDeliverType);

        // Success needs code 1, non-null data, and data that parses as a TradeOfferBean. A parse
        // error is swallowed and leaves the bean null, which falls to the failure branch below.
        if (steamBaseMsg != null && steamBaseMsg.getCode() == 1 && steamBaseMsg.getData() != null) {
            TradeOfferBean tradeOfferBean = null;
            Gson gson = new Gson();
            try {
                tradeOfferBean = gson.fromJson(steamBaseMsg.getData().toString(), TradeOfferBean.class);
            } catch (Exception ignore) {
            }
            if (tradeOfferBean != null) {
                deliverItem.setTradeoffer_id(tradeOfferBean.getTradeofferid());
                deliverItem.setMsg(data.messageCode);
                deliverItem.setStatus(200);

                YG.submitQuoteTrack(null, data.orderDetails, quoteType,
                        true, steamBaseMsg.getSteamMsg());

            } else {
                YG.submitQuoteTrack(null, data.orderDetails, quoteType,
                        false, "连接Steam服务器失败，报价发送失败");

                if (isList) {
                    deliverItem.setMsg(String.format("type=订单列表,msg=%s,steam_msg=%s,os=android",
                            steamBaseMsg.getMsg(), steamBaseMsg.getSteamMsg()));
                } else {
                    deliverItem.setMsg(getMsg("连接Steam服务器失败，报价发送失败",
                            steamBaseMsg.getSteamMsg(), steamBaseMsg.getCode()));
                }

                deliverItem.setStatus(steamBaseMsg.getCode());
            }

        } else if (steamBaseMsg == null) {
            // With no Steam result at all, status is left unset, so the server gets DeliverItem's
            // default.
            YG.submitQuoteTrack(null, data.orderDetails, quoteType,
                    false, "连接Steam服务器失败，报价发送失败");
            deliverItem.setMsg("连接Steam服务器失败，报价发送失败");
        } else {
            YG.submitQuoteTrack(null, data.orderDetails, quoteType,
                    false, steamBaseMsg.getSteamMsg());

            if (isList) {
                deliverItem.setMsg(String.format("type=订单列表,msg=%s,steam_msg=%s,os=android",
                        steamBaseMsg.getMsg(), steamBaseMsg.getSteamMsg()));
            } else {
                deliverItem.setMsg(getMsg(steamBaseMsg.getMsg(),
                        steamBaseMsg.getSteamMsg(), steamBaseMsg.getCode()));
            }
            deliverItem.setStatus(steamBaseMsg.getCode());
        }

        // blockingSingle holds the calling thread until the reply arrives. An error from the
        // request is not caught here, so it leaves handleSync and skips later steps and onFinish.
        BaseResult<DeliverNotifyResult> notifyResultBaseResult = userApi.notifyServer(deliverItem).blockingSingle();
        // Stored under NOTIFY_STEP so later steps and the listener can fetch it with findResult.
        lastStepResult.put(stepName, notifyResultBaseResult);

        if (listener != null)
            listener.onNotifyStepFinish(data, steamBaseMsg, notifyResultBaseResult);
    }

    // 拼接发货失败时上报的信息
    private String getMsg(String msg, String steamMsg, int code) {
        // The message holds the code, steam_msg, msg and the os tag. Then comes the proxy address
        // when it applies, then the Steam message again, or msg when the Steam message is empty.
        StringBuilder msgStr = new StringBuilder();

        msgStr.append("code=").append(code);
        msgStr.append("steam_msg=").append(steamMsg);
        msgStr.append(" msg=").append(msg);
        msgStr.append(" os=android");

        // The proxy host and port are added only while acceleration is on, a proxy result exists
        // and no VPN is connected.
        boolean b = SteamOkhttpUtil.steamAccelerateState
                && SteamOkhttpUtil.proxyResult != null
                && !NetWorkUtils.isAnyVpnConnected(MyApplication.getContext());
        if (b)
            msgStr.append(" ip=").append(SteamOkhttpUtil.proxyResult.getHost()).append(":").append(SteamOkhttpUtil.proxyResult.getPort());

        if (!TextUtils.isEmpty(steamMsg)) {
            msgStr.append(steamMsg);
        } else {
            msgStr.append(msg);
        }
        return msgStr.toString();
    }

    @Override
    protected boolean handleBuyWithDeliver(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult) {
        //无报价编号时为发货流程
        deliverNotify(data, lastStepResult);
        // Returns true even when Steam or the server reported failure; only a thrown error stops
        // the chain here.
        return true;
    }

    @Override
    protected boolean handleBuyWithResponse(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult) {
        //买方收款

        AcceptTradeBean acceptTradeBean = SteamStep.findAcceptTradeBean(lastStepResult);

        // order_id comes from the order details. Status is 200 when accepting succeeded and 201
        // otherwise. The bean is read without a null check, so this branch depends on an earlier
        // step having stored an AcceptTradeBean.
        JsonObject params = new JsonObject();
        params.addProperty("order_id", data.orderDetails.getId());
        if (acceptTradeBean.status) {
            params.addProperty("status", 200);
        } else {
            params.addProperty("status", 201);
        }

        // The raw reply is stored and passed to the listener together with the accept result.
        BaseResult baseResult = userApi.receiveCallback(params).blockingSingle();
        lastStepResult.put(stepName, baseResult);

        if (listener != null) {
            listener.onNotifyStepFinish(data, acceptTradeBean, baseResult);
        }
        return true;
    }


    @Override
    protected boolean handleSellWithDeliver(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult) {
        //卖方通知服务器
        deliverNotify(data, lastStepResult);
        return true;
    }

    @Override
    protected boolean handleSellWithResponse(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult) {
        //回应报价后通知服务器
        AcceptTradeBean acceptTradeBean = SteamStep.findAcceptTradeBean(lastStepResult);
        // Seller order id and trade offer id identify the offer. Status follows the same 200/201
        // rule as the buyer branch, and this branch also reads acceptTradeBean without a null
        // check.
        RespondPriceRequest priceRequest = new RespondPriceRequest();
        priceRequest.setSeller_order_id(data.getSeller_order_id());
        priceRequest.setTrade_offer_id(data.getTrade_offer_id());
        if (acceptTradeBean.status) {
            priceRequest.setMessage("回应报价成功，请到Steam上确认");
            priceRequest.setStatus(200);
        } else {

            // Failure text lists the HTTP code, os tag, Steam description, partner Steam id and
            // order id, plus the order-list tag when isList is set.
            StringBuffer msg = new StringBuffer();
            msg.append("http-code=" + acceptTradeBean.code);
            msg.append(" os=android");
            msg.append(" message=" + acceptTradeBean.desc);
            msg.append(" partner_steam_id=" + acceptTradeBean.partnerSteamId);
            msg.append(" order_id=" + data.getSeller_order_id());
            if (isList) msg.append(" type=订单列表");

            // Same proxy rule as getMsg: the address is added only with acceleration on, no VPN
            // connected and a proxy result present.
            if (SteamOkhttpUtil.steamAccelerateState && !NetWorkUtils.isAnyVpnConnected(MyApplication.getContext()) && SteamOkhttpUtil.proxyResult != null) {
                msg.append("  ip=" + SteamOkhttpUtil.proxyResult.getHost() + ":" + SteamOkhttpUtil.proxyResult.getPort());
            }

            priceRequest.setMessage(msg.toString());
            priceRequest.setStatus(201);
        }

        // Like the other branches, this blocks on the request and lets its error propagate out of
        // handleSync.
        BaseResult<DeliverNotifyResult> baseResult = userApi.sellerNotify(priceRequest).blockingSingle();
        lastStepResult.put(stepName, baseResult);

        if (listener != null) {
            listener.onNotifyStepFinish(data, acceptTradeBean, baseResult);
        }

        return true;
    }
}
