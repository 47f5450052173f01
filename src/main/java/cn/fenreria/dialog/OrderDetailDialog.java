/*
 * Shows an order's action buttons in a dialog at the bottom of the screen, for either the buyer or
 * the seller, and runs the seller's Steam trade-offer delivery. onCreate binds the views, sizes
 * the window and creates the subscription list. It then calls applyButtonVisibility, which also
 * caches orderId and fetchIds and creates deliverManager, and then setupDeliverClick; every click
 * handler relies on both having run. A delivery goes from the throttled deliver button to a
 * RemindDialog, then to deliver(), which either calls sendTradeOffer at once or first fetches
 * Steam cookies. sendTradeOffer checks the Steam session and order data, sends the offer, and
 * reports the outcome to the server through DeliverManager.notifyDeliver. DeliverManager answers
 * through the DeliverResultView and DeliverView callbacks, and the failure callbacks ask the host
 * to reload.
 */
package cn.fenreria.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.callback.DeliverPresenter;
import cn.fenreria.callback.DeliverView;
import cn.fenreria.database.DeliverHelper;
import cn.fenreria.database.DeliverItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.CancelReason;
import cn.fenreria.entity.TradeOfferBean;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.IgbOfferResult;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.presenter.DeliverManager;
import cn.fenreria.presenter.view.DeliverResultView;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IBuySellRequest;
import cn.fenreria.interfaze.AppealDialogListener;
import cn.fenreria.interfaze.DialogCancelListener;
import cn.fenreria.interfaze.DialogConfirmListener;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.util.TradeHelper;
import cn.fenreria.util.UserManager;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.LogUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belbeto.steam.dto.SendTradeOfferDto;
import com.belbeto.steam.service.SteamCommunityService;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OrderDetailDialog extends Dialog implements DeliverResultView, DeliverView, AppealDialogListener {
    /**
     * Set once in the constructor. It is the source of every button flag, the order id, the trade
     * links and the assets that get sent.
     */
    private OrderDetails orderDetails;

    private Context context;
    @BindView(R.id.buyerAppealBtn)
    Button buyerAppealBtn;
    @BindView(R.id.buyerConfirmBtn)
    Button buyerConfirmBtn;
    @BindView(R.id.buyerCancelBtn)
    Button buyerCancelBtn;
    @BindView(R.id.buyerFetchBtn)
    Button buyerFetchBtn;
    @BindView(R.id.sellerConfirmBtn)
    Button sellerConfirmBtn;
    @BindView(R.id.sellerDeliverBtn)
    Button sellerDeliverBtn;
    @BindView(R.id.sellerCancelBtn)
    Button sellerCancelBtn;
    @BindView(R.id.buyerSendBtn)
    Button buyerSendBtn;
    @BindView(R.id.viewBuyerAppeal)
    View viewBuyerAppeal;
    @BindView(R.id.viewBuyerCancel)
    View viewBuyerCancel;
    @BindView(R.id.viewBuyerConfirm)
    View viewBuyerConfirm;
    @BindView(R.id.viewBuyerSend)
    View viewBuyerSend;
    @BindView(R.id.viewSellerConfirm)
    View viewSellerConfirm;
    @BindView(R.id.viewSellerDeliver)
    View viewSellerDeliver;
    /**
     * Copied from orderDetails in applyButtonVisibility, so it stays 0 until onCreate has run.
     */
    private int orderId;

    /**
     * Non-null only when the host activity implements DeliverPresenter. The failure callbacks use
     * it to reload the order.
     */
    private DeliverPresenter presenter;
    private SellerConfirmDialog sellerConfirmDialog;

    /**
     * Created at the end of applyButtonVisibility. Appeal, cancel, confirm, fetch and the delivery
     * notify all go through it, so none of them may run before onCreate.
     */
    private DeliverManager deliverManager;

    private int[] fetchIds;

    private int userRole;
    private OnCompleteListener listener;
    /**
     * Server flag for the seller's cancel button: 0 hides it, 2 cancels at once with reason 0, and
     * any other value opens the reason picker.
     */
    private int auditCancelBtn;
    /**
     * Decides whether RemindDialog is given mode 3 or mode 1 before delivery.
     */
    private boolean quoteMode;//delivery_btn为3时回应报价
    private ProgressDialog progressDialog;

    /**
     * Created in onCreate. setupDeliverClick and fetchSteamCookies add to it without a null check,
     * so both need onCreate to have run first.
     */
    private List<io.reactivex.disposables.Disposable> disposables;

    TradeHelper tradeHelper;
    /**
     * Built in sendTradeOffer's map step and read later in the same chain by saveDeliverItem. It
     * holds the order id and the current millis, so each send attempt carries its own text.
     */
    private String messageCode;
    /**
     * Used to start the Steam login page for a result and to host the send-method dialog.
     */
    private Activity activity;

    protected OrderDetailDialog() {
        super(null);
    }

    /**
     * As the order detail screen builds it: userRole is its show type (1 buyer, 2 seller). A host
     * that can load the order again is told to after a failed delivery step.
     */
    public OrderDetailDialog(Activity activity, int userRole, OrderDetails orderDetails) {
        super(activity);
        this.activity = activity;
        this.context = activity;
        this.userRole = userRole;
        this.orderDetails = orderDetails;
        // A host that does not implement DeliverPresenter leaves presenter null, and the failure
        // callbacks then only show a toast.
        if (activity instanceof DeliverPresenter) {
            presenter = (DeliverPresenter) activity;
        }
    }

    /** The buyer's appeal from the AppealDialog: the contact it asks for goes to customer service. */
    @Override
    public void appealConfirm(String phone, String qq) {
        // orderId comes from applyButtonVisibility, which onCreate has already run by the time the
        // appeal dialog can be opened.
        deliverManager.appeal(phone, qq, orderId);
    }

    /**
     * Asks the server for cookies keyed by Steam uid and stores the entry whose key equals the
     * order's stock uid. Afterwards it continues the delivery: it sends the offer when a session
     * exists, and otherwise opens the Steam login page.
     */
    private void fetchSteamCookies() {
        JsonObject para = new JsonObject();
        para.addProperty("steam_uid", orderDetails.getStock_steam_uid());
        io.reactivex.disposables.Disposable subscribe = HttpUtil.getInstance().createApi(IBuySellRequest.class).getCookie(para)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success and after an error alike, so a failed cookie
                    // request still leads on to either sending or the login page.
                    if (UserManager.getInstance().getSessionInfo() != null) {
                        sendTradeOffer();
                    } else {
                        launchSteamLogin();
                    }
                })
                .subscribe(result -> {
                    // A failed or empty reply leaves the stored cookies untouched.
                    if (!result.isSuccess() || result.getData() == null) {
                        return;
                    }
                    Map<String, String> steamCookies = result.getData().getCookies();
                    if (steamCookies == null) {
                        return;
                    }
                    // Only a key equal to the stock uid is used. The first match is stored and the
                    // loop returns, and if nothing matches the cookies stay as they were.
                    Iterator<String> iterator = steamCookies.keySet().iterator();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        if (orderDetails.getStock_steam_uid().equals(next)) {
                            String cookies = steamCookies.get(next);
                            // Splits the one cookie string for that uid into the list form that
                            // UserManager keeps.
                            List<String> cookiesList = ListUtils.splitCookies(cookies);
                            UserManager.getInstance().setCookies(cookiesList);
                            return;
                        }
                    }
                }, new HttpError());
        disposables.add(subscribe);
    }

    /**
     * 控制底部按钮显示
     */
    private void applyButtonVisibility() {
        // Each flag equal to 0 hides its button and its divider view. The role picks which group
        // is hidden outright. Example: a buyer with appeal 1, cancel 0, confirm 1, fetch 0 and ags
        // 0 sees only appeal and confirm. The method also caches auditCancelBtn, fetchIds and
        // orderId for the click handlers.
        int appeal_btn = orderDetails.getAppeal_btn();
        auditCancelBtn = orderDetails.getAudit_cancel_btn();
        int cancel_btn = orderDetails.getCancel_btn();
        int confirm_btn = orderDetails.getConfirm_btn();
        int delivery_btn = orderDetails.getDelivery_btn();
        int fetch_btn = orderDetails.getFetch_btn();
        int ags_fetch_btn = orderDetails.getAgs_fetch_btn();
        fetchIds = orderDetails.getFetch_ids();
        orderId = orderDetails.getId();
        // The buyer branch first hides every seller button and the send row, so only ags_fetch_btn
        // equal to 1 can bring the send row back.
        if (userRole == 1) {//买家
            sellerConfirmBtn.setVisibility(View.GONE);
            sellerDeliverBtn.setVisibility(View.GONE);
            sellerCancelBtn.setVisibility(View.GONE);
            buyerSendBtn.setVisibility(View.GONE);
            viewBuyerSend.setVisibility(View.GONE);
            viewSellerConfirm.setVisibility(View.GONE);
            viewSellerDeliver.setVisibility(View.GONE);
            //申诉
            if (appeal_btn == 0) {
                buyerAppealBtn.setVisibility(View.GONE);
                viewBuyerAppeal.setVisibility(View.GONE);
            }
            //取消订单
            if (cancel_btn == 0) {
                buyerCancelBtn.setVisibility(View.GONE);
                viewBuyerCancel.setVisibility(View.GONE);
            }
            //确认收货按钮
            if (confirm_btn == 0) {
                buyerConfirmBtn.setVisibility(View.GONE);
                viewBuyerConfirm.setVisibility(View.GONE);
            }
            //批量提货按钮
            if (fetch_btn == 0) {
                buyerFetchBtn.setVisibility(View.GONE);
            }
            //ags提货按钮
            if (ags_fetch_btn == 1) {
                buyerSendBtn.setVisibility(View.VISIBLE);
                viewBuyerSend.setVisibility(View.VISIBLE);
            }
        } else if (userRole == 2) {  // 卖家
            buyerAppealBtn.setVisibility(View.GONE);
            buyerConfirmBtn.setVisibility(View.GONE);
            buyerCancelBtn.setVisibility(View.GONE);
            buyerFetchBtn.setVisibility(View.GONE);
            viewBuyerAppeal.setVisibility(View.GONE);
            viewBuyerCancel.setVisibility(View.GONE);
            viewBuyerConfirm.setVisibility(View.GONE);
            buyerSendBtn.setVisibility(View.GONE);
            viewBuyerSend.setVisibility(View.GONE);
            //确认交易
            if (confirm_btn == 0) {
                sellerConfirmBtn.setVisibility(View.GONE);
                viewSellerConfirm.setVisibility(View.GONE);
            }
            //发货
            if (delivery_btn == 0) {
                sellerDeliverBtn.setVisibility(View.GONE);
                viewSellerDeliver.setVisibility(View.GONE);
            } else if (delivery_btn == 2) {//等待买家确认
                sellerDeliverBtn.setVisibility(View.VISIBLE);
                sellerDeliverBtn.setText("等待确认");
                sellerDeliverBtn.setEnabled(false);
                sellerDeliverBtn.setTextColor(context.getResources().getColor(R.color.colorWhiteMore));
                sellerDeliverBtn.setBackgroundResource(2131034246);
            } else if (delivery_btn == 3) {//回应报价
                sellerDeliverBtn.setVisibility(View.VISIBLE);
                sellerDeliverBtn.setText("回应报价");
                this.quoteMode = true;
            }
            //取消出售
            if (auditCancelBtn == 0) {
                sellerCancelBtn.setVisibility(View.GONE);
            }
        }

        // Created only after the flags are read, and before any button can be clicked.
        deliverManager = new DeliverManager(this);
    }

    /**
     * 卖家发货
     */
    private void setupDeliverClick() {
        // TradeHelper gets this dialog as its callback. onDeliverResult releases it.
        this.tradeHelper = new TradeHelper(context, orderDetails, this);
        this.sellerConfirmDialog = new SellerConfirmDialog(context);
        new SellerCancelDialog(context);
        this.remindDialog = new RemindDialog(context);

        // throttleFirst drops taps for 2 s after each one that passes. For taps at 0 s, 1 s and
        // 2.5 s, only the first and last open the reminder.
        io.reactivex.disposables.Disposable deliverSubscription = com.jakewharton.rxbinding2.view.RxView.clicks(sellerDeliverBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    remindDialog.setConfirmListener(new RemindDialogListener() {
                        @Override
                        public void onClickCancel() {
                            remindDialog.dismiss();
                        }

                        @Override
                        public void onClickConfirm() {
                            // The reminder is closed before delivery starts. This detail dialog
                            // was already dismissed when the reminder was shown, but its fields
                            // stay in use for the whole send.
                            remindDialog.dismiss();
                            deliver();
                        }
                    });
                    // Quote mode passes 3 to the reminder, and a normal delivery passes 1.
                    remindDialog.initSpeedText(quoteMode ? 3 : 1);
                    remindDialog.show();
                    dismiss();
                });
        disposables.add(deliverSubscription);
    }

    RemindDialog remindDialog;

    /**
     * Shows a progress dialog and runs a chain of checks on the io and main threads. The checks
     * are: the logged-in bot matches the stock account, Steam reports no pending state, the
     * session refreshes, the trade link, API key and buyer link are present, and the server allows
     * the send. Any check that returns false ends the chain empty. If all pass, the offer is sent
     * and its result is mapped to a notifyDeliver request. doFinally closes the progress dialog on
     * every outcome.
     */
    private void sendTradeOffer() {
        showProgress("正在发货，请等待...");

        // Lets the filters running on the io thread post launchSteamLogin to the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());

        io.reactivex.disposables.Disposable sendOfferSubscribe = Observable.just(UserManager.getInstance().getSessionInfo())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .filter(info -> {
                    // Passes only when a session exists with a non-empty bot id equal to the stock
                    // uid. Otherwise the login page opens for the stock account, because the
                    // bundle carries stock_steam.
                    if ((UserManager.getInstance().getSessionInfo() != null && !TextUtils.isEmpty(UserManager.getInstance().getSessionInfo().getBotId())) && orderDetails.getStock_steam_uid().equals(UserManager.getInstance().getSessionInfo().getBotId())) {
                        return true;
                    } else {
                        launchSteamLogin();
                        return false;
                    }
                })
                .filter(info -> {
                    // A pending state stops the chain with a warning. showToast posts to the main
                    // looper, so it can be called here on the io thread.
                    boolean isPending = SteamCommunityService.isPending(orderDetails.getApi_key(), orderDetails.getStock_steam_uid(), UserManager.getInstance().getCookies());
                    if (isPending) {
                        showToast(context.getString(R.string.send_pending_warning));
                    }
                    return !isPending;
                })
                .filter(info -> {
                    // A null reply, or an update with code 401, opens the login page. An update
                    // with any other non-200 code, say 503, shows a toast ending in that code.
                    // When isUpdate is false the code is not checked and the returned session is
                    // stored.
                    IsUpdateSession temp = SteamCommunityService.getNotificationCountsReturnSession(UserManager.getInstance().getSessionInfo());
                    if (temp == null) {
                        handler.post(() -> launchSteamLogin());
                        return false;
                    }
                    if (temp.isUpdate() && temp.getCode() == 401) { // 未登录
                        handler.post(() -> launchSteamLogin());
                        return false;
                    }
                    if (temp.isUpdate() && temp.getCode() != 200) {
                        showToast("steam访问超时，请稍后再试" + temp.getCode());
                        return false;
                    }
                    LogUtils.log((Object) temp.getMsg());
                    UserManager.getInstance().setSessionInfo(temp.getSessionInfo());
                    return true;
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .filter(info -> {
                    // The fields are checked in this order and only the first empty one is
                    // reported. Example: a trade link that is set with an empty API key gives the
                    // API-key toast.
                    String steamTradeLink = orderDetails.getSeller_track_link();
                    String apiKey = orderDetails.getApi_key();
                    String partTradeLink = orderDetails.getPartner_tradelink();
                    if (TextUtils.isEmpty(steamTradeLink)) {
                        ListUtils.toast(context, context.getString(R.string.place_set_tradelink));
                    } else if (TextUtils.isEmpty(apiKey)) {
                        ListUtils.toast(context, context.getString(R.string.place_set_api_key));
                    } else if (TextUtils.isEmpty(partTradeLink)) {
                        ListUtils.toast(context, "发货失败，买家未提供交易链接");
                    } else {
                        return true;
                    }
                    return false;
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(o -> checkCanSend(orderDetails.getId()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .filter(value -> {
                    LogUtils.log(value);
                    // A refusal from the server shows its message and ends the chain.
                    if (value.isSuccess()) {
                        return true;
                    } else {
                        showToast(value.getMessage());
                        return false;
                    }
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(value -> {
                    SendTradeOfferDto dto = new SendTradeOfferDto();
                    // For order 42 at millis 123456, the id part reads "42_123456".
                    messageCode = "请在ExampleMarket处理报价 " + orderDetails.getId() + "_" + System.currentTimeMillis() + "  买家SteamId：" + orderDetails.getPartner_steamid();
                    dto.setMessageCode(messageCode);
                    dto.setPartnerSteamId(orderDetails.getPartner_steamid());
                    dto.setPartnerTradeUrl(orderDetails.getPartner_tradelink());
                    dto.setProducts(buildProducts(orderDetails));
                    dto.setSessionInfo(UserManager.getInstance().getSessionInfo());
                    dto.setTradeFlag(1);
                    return dto;
                })
                .map(dto -> {
                    // A blocking Steam call, which is why the steps above switch back to the io
                    // scheduler.
                    return SteamCommunityService.sendTradeOffer(dto);
                })
                .flatMap(value -> {
                    LogUtils.log(value);
                    // Only code 1 with data counts as sent: the data string is parsed into
                    // TradeOfferBean and its offer id is saved. Every other code, and a null
                    // parse, goes to saveFailedItem with the steam message and the code.
                    if (value.getCode().intValue() == 1 && value.getData() != null) {
                        TradeOfferBean tradeOfferBean = new Gson().fromJson(value.getData().toString(), TradeOfferBean.class);
                        if (tradeOfferBean != null)
                            return saveDeliverItem(tradeOfferBean.getTradeofferid());
                        else
                            return saveFailedItem("连接Steam服务器失败，报价发送失败", value.getSteamMsg(), value.getCode().intValue());
                    } else if (value.getCode().intValue() == 40026) {// 商品不存在
                        return saveFailedItem("商品不存在", value.getSteamMsg(), value.getCode().intValue());
                    } else if (value.getCode().intValue() == 40050) {//待买家确认报价超过5个
                        return saveFailedItem("待买家确认报价超过5个，请耐心等待后重新尝试发送", value.getSteamMsg(), value.getCode().intValue());
                    } else if (value.getCode().intValue() == 41006) {// 帐号不能交易
                        return saveFailedItem("帐号不能交易", value.getSteamMsg(), value.getCode().intValue());
                    } else if (value.getCode().intValue() == 40015) {
                        return saveFailedItem("发货失败，买家交易链接错误或账号异常", value.getSteamMsg(), value.getCode().intValue());
                    } else if (value.getCode().intValue() == 40016) {
                        return saveFailedItem("STEAM服务器内部超时错误,报价可能发送成功", value.getSteamMsg(), value.getCode().intValue());
                    } else if (value.getCode().intValue() == 40008) {
                        return saveFailedItem("连接Steam服务器失败，请重新登录机器人", value.getSteamMsg(), value.getCode().intValue());
                    } else if (value.getCode().intValue() == 40011) {
                        return saveFailedItem("连接Steam服务器失败，请重新登录机器人", value.getSteamMsg(), value.getCode().intValue());
                    } else if (value.getCode().intValue() == 50050) {
                        return saveFailedItem("连接Steam服务器失败，发送报价失败", value.getSteamMsg(), value.getCode().intValue());
                    } else if (value.getCode().intValue() == 40006) {
                        return saveFailedItem(value.getMsg(), value.getSteamMsg(), value.getCode().intValue());
                    } else {
                        return saveFailedItem(value.getMsg(), value.getSteamMsg(), value.getCode().intValue());
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe(baseResult -> {
                    // The entry that saveDeliverItem stored locally is removed once the server's
                    // reply carries data. Status 200 opens the send-method dialog, and any other
                    // reply with a message shows that message.
                    if (baseResult != null) {
                        if (baseResult.getData() != null) {
                            DeliverHelper.getInstance().removeDeliverItem(baseResult.getData().getTrade_offer_id());
                        }

                        if (baseResult.getData() != null && baseResult.getData().getStatus() == 200) {
                            DialogUtil.showSendMethodDialog(activity, orderDetails.getBuyer_join_steam_time(), (dialog, which) -> dialog.dismiss());
                        } else if (!TextUtils.isEmpty(baseResult.getMessage())){
                            ListUtils.toast(context, baseResult.getMessage());
                        }
                    }

                } , e -> LogUtils.log((Object) e.getMessage()));

        if (disposables != null) {
            disposables.add(sendOfferSubscribe);
        }

    }

    /**
     * Asks the server whether this seller order may be sent now. The result is a BaseResult whose
     * isSuccess gates the send.
     */
    private Observable<BaseResult<Object>> checkCanSend(int id) {
        JsonObject object = new JsonObject();
        object.addProperty("seller_order_id", id);
        return HttpUtil.getInstance()
                .createApi(IBuySellRequest.class)
                .checkCanSender(object)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Records the sent offer locally before notifying, with status 200 and the messageCode text.
     * It is removed only when the notify reply carries data, so a failed notify leaves it stored.
     */
    private Observable<BaseResult<DeliverNotifyResult>> saveDeliverItem(String msg) {
        DeliverItem item = new DeliverItem();
        item.setSeller_order_id(orderDetails.getId() + "");
        item.setTradeoffer_id(msg);
        item.setMsg(messageCode);
        item.setStatus(200);
        item.setSender_steam_id(orderDetails.getStock_steam_uid());
        item.setSteam_uid(UserManager.getInstance().getSteamUid());
        DeliverHelper.getInstance().addDeliverItem(item);
        return this.deliverManager.notifyDeliver(item);
    }

    /**
     * Builds the notify item for a failed send with the steam message as its text and the result
     * code as its status. It has no offer id and is not stored locally.
     */
    private Observable<BaseResult<DeliverNotifyResult>> saveFailedItem(String msg, String steamMsg, int code) {
        DeliverItem item = new DeliverItem();
        item.setSeller_order_id(orderDetails.getId() + "");
        item.setMsg(steamMsg);
        item.setStatus(code);
        item.setSender_steam_id(orderDetails.getStock_steam_uid());
        item.setSteam_uid(UserManager.getInstance().getSteamUid());
        return this.deliverManager.notifyDeliver(item);
    }


    /**
     * All three failure callbacks show the server's message and ask the host to reload the order,
     * when it can.
     */
    @Override
    public void onCheckFailed(BaseResult result) {
        showToast(result.getMessage());
        if (presenter != null) presenter.refresh();
    }

    @Override
    public void onDeliverFailed(BaseResult result) {
        showToast(result.getMessage());
        if (presenter != null) presenter.refresh();
    }

    @Override
    public void onSendFailed(BaseResult result) {
        showToast(result.getMessage());
        if (presenter != null) presenter.refresh();
    }

    @Override
    public void onSuccess(BaseResult result) {
    }

    /**
     * Forwards an offer id and its message to the server under this order's id.
     */
    @Override
    public void sendTradeMessage(String msg, String offerId) {
        this.deliverManager.submitTradeOffer(offerId, msg, orderId);
    }

    /**
     * Releases the TradeHelper before anything else. Status 200 opens the send-method dialog and
     * any other status shows a non-empty message. The progress dialog is closed in both cases.
     */
    @Override
    public void onDeliverResult(int offerState, String message) {
        tradeHelper.release();
        if (offerState == 200) {
            DialogUtil.showSendMethodDialog(activity, orderDetails.getBuyer_join_steam_time(), (dialog, which) -> dialog.dismiss());
        } else if (!TextUtils.isEmpty(message))
            ListUtils.toast(getContext(), message);
        dismissProgress();
    }

    @Override
    public void onMessage(Object msg) {
        showToast(msg);
    }

    @Override
    public void onNotice(BaseResult result) {
        showToast(result.getMessage());
    }

    /**
     * The callbacks below, like onSuccess above, have no effect in this dialog.
     */
    @Override
    public void onCancelled(BaseResult result) {
    }

    @Override
    public void onIgbOffer(IgbOfferResult result) {
    }

    @Override
    public void onOrderDetails(OrderDetails details) {
    }

    @Override
    public void onOperateResult(BaseResult result) {
    }

    @Override
    public void onFinished() {
    }

    /**
     * Posts to the main looper, so io-thread code can call it. msg must be non-null because
     * toString is called on it, and an empty text shows nothing.
     */
    private void showToast(Object msg) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (!TextUtils.isEmpty(msg.toString())) {
                Toast.makeText(context, msg.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The steps run in a fixed order: bind the views, set up the window, create the progress
     * dialog and subscription list, then apply the flags, which creates deliverManager, and
     * finally wire the deliver button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_order_detail);
        ButterKnife.bind(this);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setWindowAnimations(R.style.ArchortDialog);

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full width and content height at the bottom of the screen, drawn slightly translucent.
        p.alpha = 0.9f;
        dialogWindow.setAttributes(p);

        new SteamCommunityService();
        progressDialog = new ProgressDialog(context);

        // Must exist before setupDeliverClick, which adds its click subscription to it.
        disposables = new ArrayList<>();

        applyButtonVisibility();

        setupDeliverClick();
    }

    /**
     * Every branch falls through to dismiss() at the end, so this dialog closes even when a
     * confirm or reason dialog opens in its place.
     */
    @OnClick({R.id.buyer_appeal_btn, R.id.buyer_confirm_btn, R.id.buyer_cancel_btn, R.id.buyer_fetch_btn, R.id.seller_confirm_btn, R.id.seller_cancel_btn, R.id.buyer_send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyer_appeal_btn://申诉
                new AppealDialog(context, this).show();
                break;
            case R.id.buyer_cancel_btn://取消订单
                // A buyer's cancel always sends reason 0.
                deliverManager.cancelOrder(orderDetails, orderId, 0);
                break;
            case R.id.buyer_confirm_btn: {//确认收货
                DialogUtil.showDialog(context, "", "我确认已经收到了饰品，对订单进行结算", "确认", "取消", (dialog, which) -> {
                    deliverManager.confirmOrder(orderId);
                    dialog.dismiss();
                }, (dialog, which) -> {
                    dialog.dismiss();
                });

            }
            break;
            case R.id.buyer_fetch_btn: //批量提货
                deliverManager.fetchItems(orderDetails.getId(), fetchIds, 999999);
                break;
            case R.id.seller_confirm_btn: {//卖家-确认交易
                // The listeners are attached after show, which works because they are read only
                // when a button is clicked.
                sellerConfirmDialog.show();
                sellerConfirmDialog.setConfirmListener((DialogConfirmListener) () -> {
                    deliverManager.confirmOrder(orderId);
                    sellerConfirmDialog.dismiss();
                });
                sellerConfirmDialog.setCancelListener((DialogCancelListener) () -> {
                    sellerConfirmDialog.dismiss();
                });
            }
            break;
            case R.id.seller_cancel_btn: {//卖家：取消出售
                // Flag 2 cancels at once with reason 0 and skips the reason picker.
                if (auditCancelBtn == 2) {
                    deliverManager.cancelOrder(orderDetails, orderId, 0);
                } else {
                    CancelTradeDialog cancelDialog = new CancelTradeDialog(context, orderDetails.getCancel_reason());
                    cancelDialog.show();
                    cancelDialog.setCancelListener(new CancelTradeDialog.CancelListener() {
                        @Override
                        public void onConfirm(CancelReason reason) {
                            // With no reason chosen nothing is sent and the picker stays open.
                            if (reason != null) {
                                deliverManager.cancelOrder(orderDetails, orderId, reason.getValue());
                                cancelDialog.dismiss();
                            }
                        }

                        @Override
                        public void onCancel() {
                            cancelDialog.dismiss();
                        }
                    });
                }
            }
            break;
            // Does nothing when no OnCompleteListener has been set.
            case R.id.buyer_send_btn://买家-查看ags详情
                if (listener != null)
                    listener.onComplete();
                break;
            default:
                break;
        }
        dismiss();
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    /**
     * Any exception from dismissing, for example when the window has already gone, is caught and
     * printed.
     */
    private void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The progress dialog cannot be closed by tapping outside it, only by dismissProgress.
     */
    private void showProgress(String msg) {
        try {
            if (progressDialog != null) {
                progressDialog.setMessage(msg);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens BindSteamWebActivity at the Steam login page, with extras naming the delivery flow and
     * the stock account. It is started for a result with request code 200, so the result goes to
     * the host activity's onActivityResult.
     */
    private void launchSteamLogin() {

        try {
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", "https://steamcommunity.com/login");
            bundle.putString("from_page", "deliver");
            bundle.putBoolean("is_send_or_deliver", true);
            bundle.putString("stock_steam", orderDetails.getStock_steam_uid());

            Intent intent = new Intent(activity, BindSteamWebActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one offer product per order asset, turning app id and context id into strings. Null
     * or empty assets give an empty list.
     */
    private List<SendTradeOfferDto.Products> buildProducts(OrderDetails orderDetails) {
        List<SendTradeOfferDto.Products> result = new ArrayList<>();
        List<OrderDetails.AssetsBean> assets = orderDetails.getAssets();
        if (ListUtils.isNotEmpty(assets)) {
            for (OrderDetails.AssetsBean bean : assets) {
                SendTradeOfferDto.Products products = new SendTradeOfferDto.Products();
                products.setAmount(bean.getQuantity());
                products.setAppId(bean.getAppid() + "");
                products.setPId(bean.getAssetid());
                products.setContextId(bean.getContextid() + "");
                result.add(products);
            }
        }
        return result;
    }

    /**
     * Entry point of a delivery. With a Steam session it sends at once. Without one it fetches
     * cookies first, which ends either in a send or on the login page.
     */
    public void deliver() {
        if (UserManager.getInstance().getSessionInfo() != null) {
            sendTradeOffer();
        } else {
            fetchSteamCookies();
        }
    }
}
