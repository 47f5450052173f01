/*
 * Sends Steam trade offers for a list of paid orders and reports each outcome to the app's server.
 * goDeliver checks the network route and may ask the user to confirm. goSteamOrLogin makes sure
 * the saved session belongs to buySteamUid, replacing it through getCookie or asking the listener
 * to log in, before deliverSteps runs every order through one RxJava chain. That chain refreshes
 * the session, checks trade links and server permission, sends the offer, and posts a record
 * through callServerSuccess or sendFailure. Outcomes are gathered in shared fields and a flag
 * array, and the SendDeliverListener hears deliverStart, onDeliver and at most one final success
 * or failure.
 */
package cn.fenreria.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.fenreria.constant.AppUrl;
import cn.fenreria.database.DeliverHelper;
import cn.fenreria.database.DeliverItem;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.TradeOfferBean;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.interfaze.SendDeliverListener;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.SteamSessionCheckUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belbeto.steam.bean.SteamBaseMsg;
import com.belbeto.steam.dto.SendTradeOfferDto;
import com.belbeto.steam.service.SteamCommunityService;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public class SendDeliver {

    /**
     * Used for toasts, dialogs and starting the browser activity, so it needs to be a context that
     * can show UI.
     */
    protected Context mContext;
    /**
     * Orders to deliver; deliverSteps emits them in list order, and the list size fixes how many
     * results the subscriber requests.
     */
    protected List<PayResult.OrdersBean> orderBeans;
    //面板提示弹出类型
    protected int dialog_type = 1;
    //对应steam进行发货模式  0 : 买入  1 : 卖出
    protected int steamDeliver = SteamDeliverEnum.BUY_MOD.getCode();
    /**
     * Defaults to BUY's code 2 and is written to order_delivery_type on every DeliverItem sent to
     * the server.
     */
    protected int orderDeliver = SendDeliverEnum.BUY.getCode();
    /**
     * Set by the delivery subscriber in onSubscribe.
     */
    protected Subscription subscription;
    /**
     * Message of the latest server result, handed to deliverFail when the batch ends with a
     * failure.
     */
    protected String failedStr;
    /**
     * Steam account the session must belong to; it is compared with the session bot id and used as
     * the key when searching fetched cookies.
     */
    protected String buySteamUid = "";

    protected UserApi userApi;
    /**
     * Shared across orders: each offer built in deliverSteps overwrites it, and callServerSuccess
     * stores whatever value it holds when it runs.
     */
    protected String messageCode;
    protected ArrayList<Disposable> disposables;
    protected RemindDialog remindDialog;
    /**
     * Set only when the context implements SendDeliverListener; every callback checks it for null
     * first.
     */
    protected SendDeliverListener listener;
    /**
     * Written by the first filter and read when each send result is passed to YG.submitQuoteTrack;
     * while null, that call is skipped.
     */
    private OrderDetails orderDetails;

    /**
     * Label passed with every send result; setQuoteType replaces this default.
     */
    private String quoteType = "系统自动";

    /**
     * Builds the reminder dialog and the API client up front; buySteamUid has to be non-null
     * because getCookie calls equals on it.
     */
    public SendDeliver(Context context, List<PayResult.OrdersBean> orderBeans, String buySteamUid) {
        this.mContext = context;
        this.orderBeans = orderBeans;
        if (context instanceof SendDeliverListener) {
            listener = (SendDeliverListener) context;
        }

        remindDialog = new RemindDialog(context);
        disposables = new ArrayList<>();
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        this.buySteamUid = buySteamUid;
    }

    /**
     * Proceeds at once when any VPN is connected, or when in-app acceleration is on, a proxy has
     * been resolved and the device runs API 24 or later. In every other case it shows the reminder
     * dialog, whose confirm button still proceeds and whose cancel button only closes it.
     */
    public void goDeliver() {
         /*
      1.判断卖家网络是否使用了代理 : 是使用走goSteamOrLogin 否 判断steam加速是否开启、
      2.判断是否使用Socker代理 : 否则提示网络不稳定
      3.代理是否可用
       */
        if (NetWorkUtils.isAnyVpnConnected(mContext)) {
            goSteamOrLogin();
        } else if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            goSteamOrLogin();
        } else {
            remindDialog.setConfirmListener(new RemindDialogListener() {
                @Override
                public void onClickConfirm() {
                    goSteamOrLogin();
                    remindDialog.dismiss();
                }

                @Override
                public void onClickCancel() {
                    remindDialog.dismiss();
                }
            });
            remindDialog.initSpeedText(2);
            remindDialog.show();
        }
    }

    /**
     * Delivery starts only when a saved session exists and its bot id equals buySteamUid. A
     * missing or foreign session is replaced through getCookie, which calls back here once its
     * request finishes.
     */
    public void goSteamOrLogin() {
        if (UserInfoManager.getInstance().getSessionInfo() != null) {
            if (UserInfoManager.getInstance().getSessionInfo().getBotId().equals(buySteamUid)) {
                if (CommonUtil.unEmpty(orderBeans)) {
                    deliverSteps();
                } else {
                    // An order list that CommonUtil.unEmpty rejects stops here with a toast, so
                    // deliverSteps never starts.
                    toast("数据拉取失败，请稍后再试！");
                }
            } else {
                //如果会话不是该登录的账号，则提示登录对应的账号
                getCookie();
            }
        } else {
            getCookie();
        }
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    /**
     * Asks the server whether this seller order may be sent and blocks the calling thread until
     * the single response arrives. deliverSteps calls it only from an io-thread stage, so callers
     * need to be off the main thread.
     */
    public BaseResult<Object> checkCanSend(int sellerOrderId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("seller_order_id", sellerOrderId);
        BaseResult<Object> baseResult = userApi.checkCanSender(jsonObject)
                .subscribeOn(Schedulers.io())
                .blockingSingle();
        return baseResult;
    }

    /**
     * Each order passes through the stages in turn: session refresh on io, trade-link checks on
     * main, server permission on io, offer building and sending on io, and the server notification
     * on main. A filter that returns false drops only that order; the final outcome comes from the
     * isFailure flags, not from counting orders.
     */
    private void deliverSteps() {
        if (listener != null) {
            listener.deliverStart();
        }
        // Io-thread stages use this handler to run toasts, the login request and flag updates on
        // the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // Index 0 marks that at least one order failed, which turns the final callback into
        // deliverFail; index 1 marks a session problem and suppresses the final callback entirely.
        // For example, two orders where the second has an empty API key end with index 0 true and
        // index 1 false, so deliverFail is called.
        final boolean[] isFailure = new boolean[3];
        // Captured before the chain starts so onSubscribe can request exactly one result per
        // order.
        final int size = orderBeans.size();
        // Emits the orders in list order and then completes; BUFFER keeps them until downstream
        // requests them.
        Flowable.create(new FlowableOnSubscribe<PayResult.OrdersBean>() {
            @Override
            public void subscribe(FlowableEmitter<PayResult.OrdersBean> e) throws Exception {
                for (PayResult.OrdersBean orderBean : orderBeans) {
                    e.onNext(orderBean);
                }
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).filter(new Predicate<PayResult.OrdersBean>() {
            @Override
            public boolean test(@NonNull PayResult.OrdersBean ordersBean) throws Exception {
                // Always returns true and is used only for its side effect: orderDetails is set to
                // the order entering the chain.
                orderDetails = ordersBean.orderDetails;
                return true;
            }
        }).filter(new Predicate<PayResult.OrdersBean>() {
            @Override
            public boolean test(@NonNull PayResult.OrdersBean ordersBean) throws Exception {
                // Runs on the io thread; the callback lets the session check ask for a Steam
                // login, which is posted to the main thread and forwarded by loginSteam.
                IsUpdateSession isUpdateSession = SteamSessionCheckUtil.noticeCountSessionWrap(new SteamSessionCheckUtil.LogonCallBack() {
                    @Override
                    public void logonSteam() {
                        handler.post(() -> SendDeliver.this.loginSteam());
                    }
                });

                // A null result drops the order and sets only the suppress flag, so no toast is
                // shown and no final success or failure is reported.
                if (isUpdateSession != null) {

                    // A 404 after an update raises dialog_type to 2, unless a later server result
                    // overwrites it.
                    if (isUpdateSession.isUpdate() && isUpdateSession.getCode() == 404) {
                        dialog_type = 2;
                        isFailure[0] = true;
                        isFailure[1] = true;
                        toastLong("steam访问超时，建议关闭第三方加速器，前往设置-偏好设置-开启steam加速再试。"+isUpdateSession.getCode());
                        return false;
                    }

                    if (isUpdateSession.isUpdate() && isUpdateSession.getCode() != 200) {
                        // A 403 whose message contains the parental-control marker shows the
                        // family dialog instead of the timeout toast. Its buttons call deliverFail
                        // themselves, which matters because the suppress flag set below keeps
                        // onComplete from doing so.
                        if (isUpdateSession.getCode() == 403 && isUpdateSession.getMsg().contains("parental_main_content")){
                            showFamilyDialog();
                        } else {
                            toastLong("steam访问超时，建议关闭第三方加速器，前往设置-偏好设置-开启steam加速再试。"+isUpdateSession.getCode());
                        }

                        isFailure[1] = true;
                        isFailure[0] = true;

                        return false;
                    }

                    //更新session
                    LogUtil.show(isUpdateSession.getMsg());
                    // On success the refreshed session is saved, so the offer built later picks it
                    // up through getSessionInfo.
                    UserInfoManager.getInstance().saveSessionInfo(isUpdateSession.getSessionInfo());

                } else {
                    handler.post(() -> isFailure[1] = true);
                    return false;
                }
                return true;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<PayResult.OrdersBean>() {
                    // Runs on the main thread, so it can toast directly. The seller track link,
                    // the API key and the buyer trade link are checked in that order, and the
                    // first empty one drops the order.
                    @Override
                    public boolean test(@NonNull PayResult.OrdersBean orderBean) throws Exception {
                        String seller_track_link = orderBean.getSeller_track_link();
                        String api_key = orderBean.getApi_key();
                        String buyer_tradelink = orderBean.getBuyer_tradelink();
                        if (TextUtils.isEmpty(seller_track_link)) {
                            toast("发报价失败，买家未提供交易链接。请到TRADEHUB官网-我的信息页面更新交易链接");
                            isFailure[0] = true;
                            return false;
                        } else if (TextUtils.isEmpty(api_key)) {
                            toast("发报价失败，买家API密钥未填写或填写错误。请到TRADEHUB官网-机器人管理页面设置正确API密钥");
                            isFailure[0] = true;
                            return false;
                        } else if (TextUtils.isEmpty(buyer_tradelink)) {
                            toast("发报价失败，卖家未提供交易链接");
                            isFailure[0] = true;
                            return false;
                        }
                        return true;
                    }
                })
                .observeOn(Schedulers.io())
                .filter(new Predicate<PayResult.OrdersBean>() {
                    @Override
                    public boolean test(PayResult.OrdersBean orderBean) throws Exception {
                        // Blocking server check through checkCanSend; a refusal marks a failure
                        // and shows the server's message through the handler, because this stage
                        // runs on io.
                        BaseResult<Object> canSend = checkCanSend(orderBean.getSeller_order_id());
                        LogUtil.i("canSend>>", canSend.getMessage() + "," + canSend.getCode());
                        if (canSend.isSuccess()) {
                            return true;
                        } else {
                            //此处运行在io线程，提示需切回主线程
                            isFailure[0] = true;
                            handler.post(() -> toast(canSend.getMessage()));
                            return false;
                        }
                    }
                }).observeOn(Schedulers.io())
                .map(new Function<PayResult.OrdersBean, SendTradeOfferDto>() {
                    @Override
                    public SendTradeOfferDto apply(PayResult.OrdersBean ordersBean) throws Exception {
                        SendTradeOfferDto tradeOffer = new SendTradeOfferDto();
                        // The seller order id comes first, followed by an underscore that the next
                        // stage relies on to read the id back; the millisecond timestamp keeps
                        // messages for the same order distinct.
                        messageCode = ordersBean.getSeller_order_id() + "_" + System.currentTimeMillis() + "，令牌确认时请核实对方加入Steam的日期等账号信息，谨防欺诈！";
                        tradeOffer.setMessageCode(messageCode);
                        tradeOffer.setPartnerSteamId(ordersBean.getSeller_steam_uid());
                        tradeOffer.setPartnerTradeUrl(ordersBean.getBuyer_tradelink());
                        tradeOffer.setProducts(getProducts(ordersBean));
                        //设置参数
                        tradeOffer.setSessionInfo(UserInfoManager.getInstance().getSessionInfo());
                        // tradeFlag comes from steamDeliver, which defaults to BUY_MOD's code 0.
                        tradeOffer.setTradeFlag(steamDeliver);
                        return tradeOffer;
                    }
                }).map(new Function<SendTradeOfferDto, MidlleBean>() {
            @Override
            public MidlleBean apply(SendTradeOfferDto sendTradeOfferDto) throws Exception {
                MidlleBean midlleBean = new MidlleBean();
                // Sends the offer on the io thread; the response and the recovered order id travel
                // together in a MidlleBean to the main-thread stage.
                SteamBaseMsg steamBaseMsg = SteamCommunityService.sendTradeOffer(sendTradeOfferDto);
                midlleBean.setSteamBaseMsg(steamBaseMsg);
                midlleBean.setSender_steam_id(sendTradeOfferDto.getPartnerSteamId());
                // Reads the seller order id back as the text before the first underscore, so a
                // message code of 123_ followed by the millis and the notice gives 123.
                midlleBean.setOrderId(sendTradeOfferDto.getMessageCode().substring(0, sendTradeOfferDto.getMessageCode().indexOf("_")));
                return midlleBean;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<MidlleBean, Flowable<BaseResult<DeliverNotifyResult>>>() {
                    @Override
                    public Flowable<BaseResult<DeliverNotifyResult>> apply(MidlleBean o) throws Exception {
                        // Code 1 with data means Steam accepted the offer. The data is parsed into
                        // a TradeOfferBean to read the offer id, and a parse error is swallowed,
                        // which sends the order to the failure branch with a fixed message.
                        if (o.getSteamBaseMsg().getCode() == 1 && o.getSteamBaseMsg().getData() != null) {
                            Gson gson = new Gson();
                            TradeOfferBean tf = null;
                            try {
                                tf = gson.fromJson(o.getSteamBaseMsg().getData().toString(), TradeOfferBean.class);
                            } catch (Exception e){}
                            if (tf != null) {
                                if (orderDetails != null) {
                                    try {
                                        YG.submitQuoteTrack(mContext, orderDetails
                                                , quoteType, true, o.getSteamBaseMsg().getSteamMsg());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Records the delivery locally, then notifies the server with the
                                // new trade offer id.
                                return callServerSuccess(o.getOrderId(), tf.getTradeofferid());

                            } else {
                                if (orderDetails != null) {
                                    try {
                                        YG.submitQuoteTrack(mContext, orderDetails
                                                , quoteType, false, "连接Steam服务器失败，报价发送失败");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                return sendFailure("连接Steam服务器失败，报价发送失败", o.getSteamBaseMsg().getSteamMsg(), o.getSteamBaseMsg().getCode(), o.getOrderId());
                            }
                        } else {
                            // Any other code reports Steam's own message and status code to the
                            // server.
                            if (orderDetails != null) {
                                YG.submitQuoteTrack(mContext, orderDetails
                                        , quoteType, false, o.getSteamBaseMsg().getSteamMsg());
                            }
                            return sendFailure(o.getSteamBaseMsg().getMsg(), o.getSteamBaseMsg().getSteamMsg(), o.getSteamBaseMsg().getCode(), o.getOrderId());
                        }
                    }
                }).onErrorResumeNext(new Function<Throwable, Publisher<? extends BaseResult<DeliverNotifyResult>>>() {
            // An exception in any earlier stage marks a failure and replaces the rest of the
            // stream with one empty result, so orders not yet processed are not sent.
            @Override
            public Publisher<? extends BaseResult<DeliverNotifyResult>> apply(Throwable throwable) throws Exception {
                LogUtil.show(throwable.getMessage());
                throwable.printStackTrace();
                isFailure[0] = true;
                return Flowable.just(new BaseResult<>());
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Runs after completion, error or cancellation, so onDeliver reaches the
                    // listener even when the final callback is suppressed.
                    @Override
                    public void run() throws Exception {
                        if (listener != null) {
                            listener.onDeliver();
                        }
                    }
                })
                .subscribe(new FlowableSubscriber<BaseResult<DeliverNotifyResult>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        subscription = s;
                        // Requests exactly as many results as there were orders.
                        subscription.request(size);
                    }

                    @Override
                    public void onNext(BaseResult<DeliverNotifyResult> baseResult) {
                        // Only results carrying data update dialog_type and remove the local
                        // record keyed by the trade offer id. Success needs status 200 in the data
                        // and code 1 in the result; anything else marks a failure.
                        DeliverNotifyResult notifyResult = baseResult.getData();
                        if (notifyResult != null) {
                            dialog_type = notifyResult.getDialog_type();
                            DeliverHelper.getInstance().removeDeliverItem(notifyResult.getTrade_offer_id());
                            if (!(notifyResult.getStatus() == 200 && baseResult.getCode() == 1)) {
                                isFailure[0] = true;
                            }
                        }
                        // Keeps only the latest message, so a batch with several failures reports
                        // the message of whichever result arrived last.
                        failedStr = baseResult.getMessage();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        isFailure[0] = true;
                        LogUtil.show(t.getMessage());
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Nothing is reported when there is no listener or a session problem was
                        // flagged. Otherwise a single failed order makes the whole batch report
                        // deliverFail with the latest message and dialog type.
                        if (listener != null && !isFailure[1]) {
                            if (isFailure[0]) {
                                listener.deliverFail(failedStr, dialog_type);
                            } else {
                                listener.deliverSuccess();
                            }
                        }
                    }
                });
    }

    /**
     * Posted to the main looper because it is called from the io-thread session filter. Both
     * buttons report deliverFail with an empty message and type 1, and the link button also opens
     * the in-app browser at AppUrl.FAMILY_CARE. The dialog cannot be cancelled, so the user has to
     * press one of them.
     */
    private void showFamilyDialog(){
        new Handler(Looper.getMainLooper()).post(() -> {
            ButtonItem dialogBuyItem = new ButtonItem("好的", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.deliverFail("", 1);
                    }

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            ButtonItem buyItem = new ButtonItem("如何解除家庭监护", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.deliverFail("", 1);
                    }
                    Intent intent = new Intent(mContext, WebBrowserActivity.class);
                    intent.putExtra("extra_url", AppUrl.FAMILY_CARE);
                    mContext.startActivity(intent);

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            TemplateDialog8.with(mContext)
                    .setCancelable(false)
                    .setMessage("操作失败，您的Steam账户处于家庭监护，请解除家庭监护后再操作。")
                    .setRightItem(dialogBuyItem)
                    .setLinkItem(buyItem).show();
        });
    }

    /**
     * Posts to the main looper so io stages can call it; text that is empty after toString shows
     * nothing.
     */
    private void toastLong(Object object){
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(object.toString())) {
                Toast.makeText(mContext, object.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Hands Steam login to the listener; without a listener this does nothing.
     */
    private void loginSteam() {
        if (listener != null) {
            listener.loginSteamDeliver();
        }
    }

    /**
     * Maps each asset to one product line carrying quantity, app id, asset id and context id,
     * turning the numeric app and context ids into strings. An order without assets yields an
     * empty list rather than null.
     */
    private List<SendTradeOfferDto.Products> getProducts(PayResult.OrdersBean ordersBean) {
        List<SendTradeOfferDto.Products> list = new ArrayList<>();
        List<PayResult.OrdersBean.AssetsBean> assets = ordersBean.getAssets();
        if (CommonUtil.unEmpty(assets)) {
            for (PayResult.OrdersBean.AssetsBean basketAssets : assets) {
                SendTradeOfferDto.Products products = new SendTradeOfferDto.Products();
                products.setAmount(basketAssets.getQuantity());
                products.setAppId(basketAssets.getAppid() + "");
                products.setPId(basketAssets.getAssetid());
                products.setContextId(basketAssets.getContextid() + "");
                list.add(products);
            }
        }
        return list;
    }

    //本地保存发货记录并通知服务器
    protected Flowable<BaseResult<DeliverNotifyResult>> callServerSuccess(String s_seller_order_id, String s_tradeoffer_id) {
        // Saved with status 200 before the server is told; onNext removes it again by trade offer
        // id once the server answers with data. Sender and Steam uid both come from the current
        // user's Steam uid.
        DeliverItem item = new DeliverItem();
        item.setSeller_order_id(s_seller_order_id);
        item.setTradeoffer_id(s_tradeoffer_id);
        item.setMsg(messageCode);
        item.setStatus(200);
        item.setOrder_delivery_type(orderDeliver);
        item.setSender_steam_id(UserInfoManager.getInstance().getSteamUid());
        item.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
        DeliverHelper.getInstance().addDeliverItem(item);
        return notifyServer(item);
    }

    /**
     * Builds a diagnostic message and notifies the server without saving anything locally. With
     * status 5, steamMsg x, msg y and no proxy it yields code=5steam_msg=x msg=y os=androidx,
     * because a non-empty steamMsg is appended a second time, and msg is appended instead when
     * steamMsg is empty.
     */
    protected Flowable<BaseResult<DeliverNotifyResult>> sendFailure(String msg, String steamMsg, int status, String s_seller_order_id) {
        LogUtil.show(msg);
        DeliverItem item = new DeliverItem();
        item.setSeller_order_id(s_seller_order_id);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("code=" + status);
        stringBuffer.append("steam_msg=" + steamMsg);
        stringBuffer.append(" msg=" + msg);
        stringBuffer.append(" os=android");
        // The proxy address is added only when acceleration is on, a proxy is known and no VPN is
        // connected.
        if (SteamOkhttpUtil.steamAccelerateState && SteamOkhttpUtil.proxyResult != null && !NetWorkUtils.isAnyVpnConnected(mContext)) {
            stringBuffer.append(" ip=" + SteamOkhttpUtil.proxyResult.getHost() + ":" + SteamOkhttpUtil.proxyResult.getPort());
        }
        if (!TextUtils.isEmpty(steamMsg)) {
            stringBuffer.append(steamMsg);
        } else {
            stringBuffer.append(msg);
        }
        item.setMsg(stringBuffer.toString());
        item.setStatus(status);
        item.setOrder_delivery_type(orderDeliver);
        item.setSender_steam_id(UserInfoManager.getInstance().getSteamUid());
        item.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
        return notifyServer(item);
    }


    /**
     * Sends the record on the io thread and delivers the answer on the main thread, where the
     * delivery subscriber runs.
     */
    private Flowable<BaseResult<DeliverNotifyResult>> notifyServer(DeliverItem item) {
        return HttpUtil.getInstance().createApi(UserApi.class)
                .notifyServerFlow(item)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Clears the saved session first, so afterwards a session exists only if this request stores
     * one. The server's cookie map is searched for the key equal to buySteamUid, and that entry is
     * parsed into session info. doFinally runs after success or error and either retries
     * goSteamOrLogin or falls back to loginSteam.
     */
    private void getCookie() {
        UserInfoManager.getInstance().removeSessionInfo();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("steam_uid", buySteamUid);
        Disposable disposable = HttpUtil.getInstance().createApi(ProductApi.class)
                .getCookie(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (UserInfoManager.getInstance().getSessionInfo() != null) {
                            goSteamOrLogin();
                        } else {
                            loginSteam();
                        }
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        Map<String, String> cookies = result.getData().getCookies();
                        if (cookies != null) {
                            for (String s : cookies.keySet()) {
                                if (buySteamUid.equals(s)) {
                                    UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(cookies.get(s)));
                                    break;
                                }
                            }
                        }
                    }
                }, new HttpError());
        // Tracked so onDestroy can cancel a request that has not finished.
        disposables.add(disposable);
    }

    /**
     * Needs the main thread; io stages reach it through the handler. A null argument does nothing,
     * and empty text is only logged.
     */
    private void toast(Object object) {
        if (object == null) return;
        if (TextUtils.isEmpty(object.toString())) {
            LogUtil.show("is Null");
        } else {
            Toast.makeText(mContext, object.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Disposes every unfinished request held in disposables, which only getCookie adds to; the
     * delivery chain's subscription is kept in subscription and is not touched here.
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
     * Carries one order's Steam response, order id and partner Steam id from the io-thread send
     * stage to the main-thread stage.
     */
    public static class MidlleBean implements Serializable {
        SteamBaseMsg steamBaseMsg;
        String orderId;
        String sender_steam_id;

        SteamBaseMsg getSteamBaseMsg() {
            return steamBaseMsg;
        }

        void setSteamBaseMsg(SteamBaseMsg steamBaseMsg) {
            this.steamBaseMsg = steamBaseMsg;
        }

        private String getOrderId() {
            return orderId;
        }

        void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getSender_steam_id() {
            return sender_steam_id;
        }

        void setSender_steam_id(String sender_steam_id) {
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

    /*发货操作  */
    public enum SendDeliverEnum {
        /**
         * Codes written to order_delivery_type through orderDeliver; BUY is the default.
         */
        BUY(2),//买入
        SELL(1);

        private int code;

        SendDeliverEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /*对应steam配发里面的发货类型(发货模式 0:购买(默认) 1:卖出) */
    public enum SteamDeliverEnum {

        /**
         * Code passed to each offer as tradeFlag through steamDeliver.
         */
        BUY_MOD(0),//发货模式 0:购买(默认)
        SELL_MOD(1);// 1:卖出

        private int code;

        SteamDeliverEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
