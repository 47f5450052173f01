/*
 * Drives the reply to a trade offer for one order, from getting a usable session to reporting the
 * outcome. responseOffer checks whether the stored session belongs to the order's stock account.
 * If it does not, getCookie fetches one from the server and then either continues or asks the user
 * to log in again. fallbackOffer runs the chain: refresh the session, ask the server whether the
 * offer may be answered, accept the trade, send tracking, then call responsePriceSuccess or
 * responsePriceFailed, which both end in notifyServer and detailListener. The session in
 * UserInfoManager is shared state that several steps read and replace, and every subscription goes
 * into disposables so that onDestroy can cancel it.
 */
package cn.fenreria.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.OfferDialogType;
import cn.fenreria.database.DeliverHelper;
import cn.fenreria.database.DeliverItem;
import cn.fenreria.dialog.OfferDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.RespondPriceRequest;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.presenter.callback.OrderDetailListener;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog8;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.logger.Logger;
import com.belbeto.steam.bean.AcceptTradeBean;
import com.belbeto.steam.dto.AcceptTradesDto;
import com.belbeto.steam.dto.SendTradeOfferDto;
import com.belbeto.steam.service.SteamCommunityService;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResponseOfferUtil {

    protected Context mContext;
    /**
     * Holds every subscription this object starts, so that onDestroy can dispose of them; the
     * copy-on-write list lets onDestroy iterate while callbacks may still add entries.
     */
    protected final CopyOnWriteArrayList<Disposable> disposables;
    /**
     * The order every request reads: its id, stock uid, partner id and trade offer id.
     */
    protected OrderDetails details;
    protected OrderDetailListener detailListener;
    protected final ProductApi productApi;
    protected UserApi userApi;
    /**
     * Progress dialog shown by fallbackOffer and closed by dismissProgress, which toastLong and
     * the dialog buttons also call.
     */
    protected OfferDialog offerDialog;


    /**
     * Label passed to YG.replyQuoteTrack; it keeps this default until setQuoteType replaces it.
     */
    private String quoteType = "手动";
    /**
     * Set when fallbackOffer starts and passed with the result to YG.replyQuoteTrack.
     */
    private long submitQuoteTime;

    public ResponseOfferUtil(Context context, OrderDetails details, OrderDetailListener detailListener) {
        mContext = context;
        this.details = details;
        this.disposables = new CopyOnWriteArrayList<>();
        // The dialog is built from the given context, and loginToSteam later casts that same
        // context to Activity.
        offerDialog = new OfferDialog(context);
        this.detailListener = detailListener;
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    /**
     * 回应报价
     */
    public void responseOffer() {
        // Routing: with no stored session, a session is fetched first. With a session whose bot id
        // equals the order's stock uid, the flow goes straight on. Any other uid also triggers a
        // fetch for this order's account.
        if(UserInfoManager.getInstance().getSessionInfo() != null){
            // A null stock uid ends the flow with a toast, since both the comparison and the
            // cookie request use it.
            if (details.getStock_steam_uid() == null){
                toastLong("回应报价stock_steam_uid数据异常");
                return;
            }
            if (details.getStock_steam_uid().equals(UserInfoManager.getInstance().getSessionInfo().getBotId())){
                fallbackOffer();
            }else{
                getCookie(this::fallbackOffer);
            }
        }else{
            getCookie(this::fallbackOffer);
        }
    }

    /**
     * Same routing as responseOffer, but a matching or newly fetched session leads to
     * backSendOffer.
     */
    public void sendOffer(String skinId) {
        if(UserInfoManager.getInstance().getSessionInfo() != null){
            if (details.getStock_steam_uid() == null){
                toastLong("回应报价stock_steam_uid数据异常");
                return;
            }
            if (details.getStock_steam_uid().equals(UserInfoManager.getInstance().getSessionInfo().getBotId())){
                backSendOffer(skinId);
            }else{
                getCookie(() -> backSendOffer(skinId));
            }
        }else{
            getCookie(() -> backSendOffer(skinId));
        }
    }

    private void backSendOffer(String skinId) {

    }


    /**
     * Turns each asset into a Products entry, with appid and contextid made into strings by
     * concatenation; an empty or null asset list gives an empty result list.
     */
    private List<SendTradeOfferDto.Products> getProducts(OrderDetails details) {
        List<SendTradeOfferDto.Products> products = new ArrayList<>();
        List<OrderDetails.AssetsBean> assets = details.getAssets();
        if (CommonUtil.unEmpty(assets)) {
            for (OrderDetails.AssetsBean bean : assets) {
                SendTradeOfferDto.Products product = new SendTradeOfferDto.Products();
                product.setAmount(bean.getQuantity());
                product.setAppId(bean.getAppid() + "");
                product.setPId(bean.getAssetid());
                product.setContextId(bean.getContextid() + "");
                products.add(product);
            }
        }
        return products;
    }
    /**
     * The session is cleared before the request so that the doAfterTerminate check sees only what
     * this response saved. A saved session goes on to next. A failed request or a missing cookie
     * for the stock uid leaves it null, and the user is asked to log in again.
     */
    private void getCookie(Runnable next){
        UserInfoManager.getInstance().removeSessionInfo();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("steam_uid", details.getStock_steam_uid());
        Disposable disposable = productApi.getCookie(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (UserInfoManager.getInstance().getSessionInfo() != null) {
                        next.run();
                    }else{
                        loginSteam();
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null){
                        Map<String, String> cookie = result.getData().getCookies();
                        // A null map returns without saving, so the session stays null and the
                        // user is asked to log in.
                        if (cookie == null) return;
                        // Only the entry whose key equals the stock uid is parsed and saved;
                        // cookies for other accounts are ignored, and the loop stops at the first
                        // match.
                        for (String steamUid : cookie.keySet()){
                            if (details.getStock_steam_uid().equals(steamUid)){
                                com.belbeto.steam.bean.SessionInfo jsonObject1 = CommonUtil.parseJson(cookie.get(steamUid));
                                UserInfoManager.getInstance().saveSessionInfo(jsonObject1);
                                break;
                            }
                        }
                    }
                }, new HttpError());
        disposables.add(disposable);
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    //回退报价发送
    private void fallbackOffer() {
        // Stamped before the dialog shows, so the tracked time covers the whole flow.
        submitQuoteTime = System.currentTimeMillis();

        offerDialog.show();
        offerDialog.setDialogType(OfferDialogType.RESPONSE_OFFER);
        // The session check calls back on an io thread, and loginSteam shows a dialog, so it is
        // posted to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());

        // The chain starts by emitting the single order on an io thread.
        Disposable disposable = Observable.create((ObservableEmitter<OrderDetails> emitter) -> {
            emitter.onNext(details);
        }).subscribeOn(Schedulers.io())
                .filter(details -> {
                    return true;
                })
                .filter(details -> {
                    // The check result decides the next step. Null drops the order silently. An
                    // update with a code other than 200 drops it: a 403 whose message contains
                    // "parental_main_content" shows the family dialog, and any other code gives a
                    // toast with the code. In every other case the returned session replaces the
                    // stored one, which the accept step reads.
                    IsUpdateSession isUpdateSession =
                            SteamSessionCheckUtil.noticeCountSessionWrap(new SteamSessionCheckUtil.LogonCallBack() {
                                @Override
                                public void logonSteam() {
                                    handler.post(ResponseOfferUtil.this::loginSteam);
                                }
                            });
                    if (isUpdateSession == null) {
                        return false;
                    }
                    if (isUpdateSession.isUpdate() && isUpdateSession.getCode() != 200) {
                        if (isUpdateSession.getCode() == 403 && isUpdateSession.getMsg().contains("parental_main_content")) {
                            showFamilyDialog();
                        } else {
                            toastLong("steam访问超时，建议关闭第三方加速器，前往设置-偏好设置-开启steam加速再试。"+isUpdateSession.getCode());
                        }

                        return false; //更新session失败
                    } else {
                        LogUtil.show(isUpdateSession.getMsg());
                        UserInfoManager.getInstance().saveSessionInfo(isUpdateSession.getSessionInfo());
                        return true;
                    }
                })
                .flatMap(orderDetails -> checkCanOffer(orderDetails.getId()))
                .observeOn(AndroidSchedulers.mainThread()).filter((BaseResult<Object> result) -> {
                    if (result.isSuccess()) {
                        return true;
                    } else {
                        toastLong(result.getMessage());
                        return false;
                    }
                })
                .observeOn(Schedulers.io())
                .map((BaseResult<Object> baseResult) -> {
                    // The accept uses the session saved by the check above, together with the
                    // order's partner id and trade offer id.
                    AcceptTradesDto dto = new AcceptTradesDto();
                    dto.setSessionInfo(UserInfoManager.getInstance().getSessionInfo());
                    dto.setPartnerSteamId(details.getPartner_steamid());
                    dto.setTradeOfferId(details.getTrade_offer_id());
                    return SteamCommunityService.acceptTrade(dto);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe((AcceptTradeBean bean) -> {
                    // A result built only for tracking: code 1 on success, and -1 on failure with
                    // the trade's desc appended to the message.
                    BaseResult result = new BaseResult();
                    if (bean.status){
                        result.setCode(1);
                        result.setMessage("回应报价成功，请到Steam上确认");
                    }else{
                        result.setCode(-1);
                        result.setMessage("回应报价失败，请联系客服."+bean.desc);
                    }
                    // Tracking failures are caught so that they cannot stop the server
                    // notification below.
                    try {
                        YG.replyQuoteTrack(mContext, details, quoteType, submitQuoteTime, result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    dismissProgress();
                    // A success also stores a local DeliverItem before notifying; a failure sends
                    // status 201 with diagnostic text.
                    if (bean.status){
                        responsePriceSuccess("回应报价成功，请到Steam上确认", details.getTrade_offer_id());
                    }else{
                        responsePriceFailed(bean, "回应报价失败，请联系客服", details.getTrade_offer_id());
                    }
                }, (Throwable th) -> {
                    // Errors are only printed; doFinally still closes the dialog.
                    th.printStackTrace();
                });
        disposables.add(disposable);
    }


    /**
     * Called from the io-thread filter, so the dialog is posted to the main looper. It cannot be
     * cancelled, so the user must press one of its buttons. Both buttons close the progress
     * dialog, and the link button also opens AppUrl.FAMILY_CARE in WebBrowserActivity.
     */
    private void showFamilyDialog() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            ButtonItem rightItem = new ButtonItem("好的", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissProgress();
                    try { ASMProbeHelp.getInstance().trackViewOnClick(v, false);} catch (Throwable e) {}
                }
            });
            ButtonItem linkItem = new ButtonItem("如何解除家庭监护", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissProgress();

                    Intent intent = new Intent(mContext, WebBrowserActivity.class);
                    intent.putExtra("extra_url", AppUrl.FAMILY_CARE);
                    mContext.startActivity(intent);
                    try { ASMProbeHelp.getInstance().trackViewOnClick(v, false);} catch (Throwable e) {}
                }
            });
            TemplateDialog8.with(mContext).setCancelable(false)
                    .setMessage("操作失败，您的Steam账户处于家庭监护，请解除家庭监护后再操作。")
                    .setRightItem(rightItem)
                    .setLinkItem(linkItem)
                    .show();
        });

    }

    /**
     * Sends the order id as seller_order_id. The caller's filter reads the result on the main
     * thread and then moves on to io itself.
     */
    protected Observable<BaseResult<Object>> checkCanOffer(int detailsId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("seller_order_id", detailsId);
        Observable<BaseResult<Object>> observable = userApi.checkCanSender(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Only the right button goes on to loginToSteam, after closing this dialog; the left one just
     * closes it.
     */
    private void loginSteam() {
        SimpleDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage("Steam登录信息失效，请前往重新登录")
                .setLeftItem(new ButtonItem("稍后再试"))
                .setRightItem(new ButtonItem("前往登录", new ButtonItem.ButtonItemClick() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        //去登录
                        loginToSteam();
                    }
                }))
                .show();
    }

    /**
     * Opens BindSteamWebActivity on the login page with the stock uid and origin extras. Request
     * code 200 lets the hosting Activity handle the result. If mContext is not an Activity, the
     * cast throws and the catch only prints it.
     */
    private void loginToSteam() {
        try{
            dismissProgress();
            Bundle bundle = new Bundle();
            String contactUrl = "https://steamcommunity.com/login/home";
            bundle.putString("extra_url", contactUrl);
            bundle.putString("from_page", "deliver");
            bundle.putBoolean("is_send_or_deliver", true);
            bundle.putString("stock_steam", details.getStock_steam_uid());
            bundle.putInt("foot_mark", 3);

            Intent intent = new Intent(mContext, BindSteamWebActivity.class);
            intent.putExtras(bundle);
            ((Activity)mContext).startActivityForResult(intent, 200);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //关闭加载框
    public void dismissProgress() {
        // The isShowing check lets this run any number of times; any exception from dismissing is
        // logged, not thrown.
        try {
            if (offerDialog != null && offerDialog.isShowing()) {
                offerDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.e("--------------------->" + e);
        }

    }


    //报价成功
    protected void responsePriceSuccess(String msg, String tradeofferId) {
        // Status 200 goes to the server. The DeliverItem is stored locally first and is removed in
        // notifyServer only when the server's reply carries data, so a failed notify leaves it
        // stored.
        RespondPriceRequest request = new RespondPriceRequest();
        request.setSeller_order_id(details.getId());
        request.setStatus(200);
        request.setTrade_offer_id(tradeofferId);
        request.setMessage(msg);

        DeliverItem item = new DeliverItem();
        item.setSeller_order_id(details.getId() + "");
        item.setTradeoffer_id(tradeofferId);
        item.setMsg(msg);
        item.setStatus(200);
        item.setNotifyType(1);
        item.setSender_steam_id(details.getStock_steam_uid());
        item.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
        DeliverHelper.getInstance().addDeliverItem(item);
        notifyServer(request);
    }

    //报价失败
    protected void responsePriceFailed(AcceptTradeBean bean, String msg,String tradeofferId) {
        // Status 201 goes to the server with a message built from the trade result, for example
        // "http-code=… os=android message=… partner_steam_id=… seller_order_id=…". No local
        // DeliverItem is stored for a failure.
        RespondPriceRequest request = new RespondPriceRequest();
        request.setSeller_order_id(details.getId());
        request.setStatus(201);
        request.setTrade_offer_id(tradeofferId);

        StringBuffer failed = new StringBuffer();
        try{
            failed.append("http-code="+bean.code);
            failed.append(" os=android");
            failed.append(" message="+bean.desc);
            failed.append(" partner_steam_id="+bean.partnerSteamId);
            failed.append(" seller_order_id="+details.getId());
            // The proxy host and port are appended only when acceleration is on, no VPN is
            // connected and a proxy result exists. An exception while building keeps the text
            // appended so far.
            if(SteamOkhttpUtil.steamAccelerateState && !NetWorkUtils.isAnyVpnConnected(mContext)){
                if(SteamOkhttpUtil.proxyResult != null)
                    failed.append("  ip="+SteamOkhttpUtil.proxyResult.getHost()+":"+SteamOkhttpUtil.proxyResult.getPort());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        request.setMessage(failed.toString());
        notifyServer(request);
    }

    /**
     * On a reply, the local record for the returned trade offer id is removed when data is
     * present. The listener always gets the status that was sent (200 or 201) plus the server's
     * code and message. A request error goes to HttpError, and the listener is not called.
     */
    protected void notifyServer(RespondPriceRequest respondPriceRequest) {
        Disposable disposable = userApi.sellerNotify(respondPriceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getData() != null) {

                        DeliverHelper.getInstance().removeDeliverItem(result.getData().getTrade_offer_id());
                    }
                    detailListener.notifyServer(respondPriceRequest.getStatus(), result.getCode(), result.getMessage());
                }, new HttpError());
        disposables.add(disposable);
    }

    /**
     * Disposes each subscription that is still live; the owner calls this when its screen ends so
     * that callbacks stop touching the context and dialog.
     */
    public void onDestroy() {
        if (CommonUtil.unEmpty(disposables)) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }

    }


    /**
     * Posted to the main looper because the io-thread filters call it. A null or empty message
     * skips both the toast and the progress dismissal, and the toast uses the application context.
     */
    private void toastLong(Object msg) {
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(() -> {
            if (msg != null && !TextUtils.isEmpty(msg.toString())) {
                Toast.makeText(mContext.getApplicationContext(), msg.toString(), Toast.LENGTH_LONG).show();
                dismissProgress();
            }
        });
    }

}
