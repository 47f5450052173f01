/*
 * Runs the seller side of an order detail screen. It sets which action buttons show for the
 * current order, wires their clicks, and runs the delivery, offer-response, cancellation and
 * Steam-login flows they start. Delivery first asks the backend to send the trade offer. On a
 * specific code it checks the bot API key and then sends the Steam trade offer from the device
 * with the stored session, reporting the result back to the server. The flows share the progress
 * dialog, the order details, the isRespond and cancleType fields and the disposables list, which
 * onDestroy clears along with the polling timer.
 */
package cn.fenreria.ui.order;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.OfferDialogType;
import cn.fenreria.constant.OrderConstant;
import cn.fenreria.constant.OrderStatus;
import cn.fenreria.database.DeliverHelper;
import cn.fenreria.database.DeliverItem;
import cn.fenreria.dialog.CancelTradeDialog;
import cn.fenreria.dialog.OfferDialog;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.CancelReason;
import cn.fenreria.entity.TradeOfferBean;
import cn.fenreria.entity.request.BotApiCheckParam;
import cn.fenreria.entity.request.FreshSteamInfoParam;
import cn.fenreria.entity.request.PrivateDeliveryParam;
import cn.fenreria.entity.request.SellerDeliveryParam;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.IgbOfferResult;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.OrderItems;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.DetailsRefreshListener;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.presenter.OrderPresenter;
import cn.fenreria.presenter.callback.OneKeyGetListener;
import cn.fenreria.presenter.callback.OrderDetailListener;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.OrderSteamDateDialog;
import cn.fenreria.ui.dialog.OrderSteamTradeOffertTokenDialog;
import cn.fenreria.ui.dialog.RobotSendMethodDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.ui.order.dialog.SteamAppHintDialog;
import cn.fenreria.ui.order.helper.OrderDialogHelper;
import cn.fenreria.ui.personal.setting.SteamApiKeyHelper;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.FreeLock;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.OnekeyGetRobotUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ResponseOfferUtil;
import cn.fenreria.util.SteamSessionCheckUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.dto.SendTradeOfferDto;
import com.belbeto.steam.service.SteamCommunityService;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements three callback interfaces so the presenter, the one-key robot helper and the password
 * dialog report back into this object. Most callbacks end by toasting and asking the activity to
 * reload the order.
 */
public class OrderSellerBridge implements OrderDetailListener, OneKeyGetListener, IpaymentListenter {

    /**
     * One dialog shared by every flow through showProgressBar and dismissProgress. A later caller
     * replaces the message of a dialog that is already showing instead of opening a second one.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the same activity as the activity field, typed as AppCompatActivity for the fragment
     * manager and the finishing checks.
     */
    AppCompatActivity mContext;
    OrderSellerDetailsActivity activity;
    SteamCommunityService communityService;
    RemindDialog remindDialog;
    OfferDialog offerDialog;
    OnekeyGetRobotUtil onekeyGetUtil;
    ResponseOfferUtil offerUtil;
    SimpleDialog alertDialog;
    DetailsRefreshListener refreshListener;
    /**
     * Order snapshot passed in at construction. Every flow reads ids, links and flags from it, and
     * nothing here replaces it, so the argument given to buildButtonAction may be a different
     * object.
     */
    OrderDetails details;
    OrderPresenter presenter;
    /**
     * Written in sendMethod's map step and copied into the DeliverItem by callServerSuccess later
     * in the same chain, so the stored message matches the offer just sent.
     */
    String messageCode;
    private ProductApi productApi;
    private UserApi userApi;
    /**
     * Set to true only in buildButtonAction when delivery_btn is 3, and never set back to false
     * here. deliverGood2 reads it to choose between responding to an offer and sending one.
     */
    private boolean isRespond;
    /**
     * Cancel type that checkInvalidCookie sends. Each caller sets it right before the call: 0 for
     * audit cancels and the presale confirmation, or the chosen reason's value.
     */
    private int cancleType = 0;

    /**
     * Fields are assigned before init() because init hands details, the activity and this bridge
     * to the helper objects it builds.
     */
    public OrderSellerBridge(OrderSellerDetailsActivity detailsActivity, int role, OrderDetails details) {
        this.activity = detailsActivity;
        this.mContext = detailsActivity;
        this.steamApiKeyHelper = new SteamApiKeyHelper(detailsActivity);
        this.refreshListener = detailsActivity;
        this.details = details;
        communityService = new SteamCommunityService();
        // The list must exist before initBtnEvent and the request methods add subscriptions to it.
        this.disposables = new ArrayList<Disposable>();
        // The password dialog gets this bridge as its listener, so the entered password comes back
        // through inputPassword.
        templateDialog6Password = new TemplateDialog6Password(activity, this);

        init();
    }

    /**
     * Subscriptions owned by this bridge and disposed in onDestroy. Several flows register theirs
     * with activity.addDisposable instead.
     */
    List<Disposable> disposables;

    /**
     * Creates the API proxies and the helpers. onekeyGetUtil, offerUtil and presenter get this
     * bridge as their callback, so their results come back through the listener methods below.
     */
    private void init() {
        this.productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);

        onekeyGetUtil = new OnekeyGetRobotUtil(mContext, details, this, this.activity);
        offerDialog = new OfferDialog(mContext);

        offerUtil = new ResponseOfferUtil(activity, details, this);
        remindDialog = new RemindDialog(activity);
        progressDialog = new ProgressDialog(activity, R.style.ProgressDialogTheme);
        presenter = new OrderPresenter(this);
    }

    /**
     * Shown by deliverGood and sendingGoods when the order has offerSecurityVerify set to 1. Its
     * result reaches inputPassword.
     */
    private TemplateDialog6Password templateDialog6Password;

    /**
     * Password-protected delivery: sends the password with the order id to privateDelivery. On
     * success it closes the password dialog. On failure the dialog stays open for another try.
     * Either way the server's message is shown and the order is reloaded, so the buttons follow
     * the new server state.
     */
    @Override
    public void inputPassword(String password) {
        PrivateDeliveryParam param = new PrivateDeliveryParam();
        param.password = password;
        param.order_id = details.getId();
        showProgressBar("发送报价中...");
        Disposable disposable = userApi.privateDelivery(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        if (null != templateDialog6Password && templateDialog6Password.isShowing()) {
                            templateDialog6Password.dismiss();
                        }
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }
                    // The reload runs after failures too, not only after a successful delivery.
                    if (null != activity) {
                        activity.refreshOrderDetails();
                    }

                }, new HttpError());
        // Tracked so onDestroy can cancel a request that is still in flight.
        disposables.add(disposable);

    }

    /**
     * Set to the current time at the start of sendMethod(int).
     */
    private long submitQuoteTime;

    /**
     * Guards sendGoods against a second entry while the first still holds the lock.
     */
    FreeLock lock = new FreeLock();

    /**
     * When tryLock fails, shows a toast that an offer is already being sent. The lock is released
     * as soon as goDeliver returns or throws, so it covers only goDeliver's synchronous part. The
     * network work it starts goes on after the release.
     */
    private void sendGoods() {
        try {
            if (lock.tryLock()) {
                goDeliver();
                lock.unLock();
            } else {
                ToastHelper.showToast(MyApplication.getContext(), "已有报价发送中");
            }
        } catch (Exception e) {
            e.printStackTrace();
            lock.unLock();
        }

    }

    /**
     * Same password gate as deliverGood. Without the password requirement it continues to the
     * device-side path through sendGoods, not to serverTradeOffer.
     */
    private void sendingGoods() {
        //是否走密码
        if (details.offerSecurityVerify == 1) {
            if (templateDialog6Password != null) {
                templateDialog6Password.show();

            } else {
                ToastHelper.showToast(MyApplication.getContext(), "密码弹框未初始化成功");
            }
        } else {
            sendGoods();
        }
    }

    /**
     * Reached after the bot API check passes. In both branches the action runs at once when any
     * VPN is up, or when in-app Steam acceleration is on with a proxy result on API 24 or later.
     * Otherwise a reminder dialog asks first and runs the action only on confirm.
     */
    private void deliverGood2() {
        // Respond branch: offerUtil answers the existing offer instead of creating a new one.
        if (isRespond) {
            if (NetWorkUtils.isAnyVpnConnected(mContext)) {
                offerUtil.responseOffer();
            } else if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                offerUtil.responseOffer();
            } else {
                remindDialog.setConfirmListener(new RemindDialogListener() {
                    @Override
                    public void onClickConfirm() {
                        offerUtil.responseOffer();
                        remindDialog.dismiss();
                    }

                    @Override
                    public void onClickCancel() {
                        remindDialog.dismiss();
                    }
                });
                // The respond and send branches give the reminder dialog different text variants,
                // 3 here and 2 below.
                remindDialog.initSpeedText(3);
                remindDialog.show();
            }
        } else {
            if (NetWorkUtils.isAnyVpnConnected(mContext)) {
                sendingGoods();
            } else if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sendingGoods();
            } else {
                remindDialog.setConfirmListener(new RemindDialogListener() {
                    @Override
                    public void onClickConfirm() {
                        // Here the dialog is dismissed before sendingGoods, which may open the
                        // password dialog. The respond branch above dismisses after its call.
                        remindDialog.dismiss();
                        sendingGoods();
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
    }

    /**
     * Entry point of the deliver button. Orders with offerSecurityVerify 1 go through the password
     * dialog and privateDelivery. All others go to serverTradeOffer with riskDeliver 0.
     */
    public void deliverGood() {
        //是否走密码
        if (details.offerSecurityVerify == 1) {
            if (templateDialog6Password != null) {
                templateDialog6Password.show();

            } else {
                ToastHelper.showToast(MyApplication.getContext(), "密码弹框未初始化成功");
            }
        } else {
            serverTradeOffer(0);
        }
    }

    /**
     * Asks the server to send the trade offer for this order. riskDeliver starts at 0 and becomes
     * 1 only after the user accepts the risk dialog for code 450008. The other codes lead to the
     * success dialog, the device path (deliverGood1), the wallet lock dialog, the family dialog, a
     * login prompt, or a generic failure dialog.
     */
    private void serverTradeOffer(int riskDeliver) {
        showProgressBar("发送报价中...");
        SellerDeliveryParam param = new SellerDeliveryParam();
        param.sellerOrdeId = details.getId();
        param.riskDeliver = riskDeliver;
        param.bizType = SellerDeliveryParam.OrderTypeEnum.TYPE_TRADE.type;
        Disposable subscribe = userApi.sellerDelivery(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe(result -> {

                    if (result.isSuccess()) {
                        //发货成功
                        sendMethodSucessDialog();
                    } else if (result.getCode() == IgxeErrorCode.CODE450006) {
                        //走直连发货
                        deliverGood1();
                    } else if (result.getCode() == IgxeErrorCode.ERROR_ORDER_FRAUD_OFFER_450008) {
                        //风控提示
                        OrderDialogHelper.build().dialogDanger(activity, result.getMessage(), new OrderDialogHelper.DialogCallBack() {
                            // Confirming calls this method again with riskDeliver 1, so the server
                            // call repeats with the new flag and any result code is handled again
                            // the same way.
                            @Override
                            public void callBack() {
                                //走服务发货
                                serverTradeOffer(1);
                            }
                        });
                    } else if (result.getCode() == IgxeErrorCode.ERROR_ORDER_RISK_LOCK_450009) {
                        //钱包锁定
                        OrderDialogHelper.build().dialogLock(activity, result.getMessage());
                    } else if (result.getCode() == IgxeErrorCode.ERROR_ORDER_FAMILY_400443) {
                        //家庭监护
                        OrderDialogHelper.build().showFamilyDialog(activity);
                    } else if (result.getCode() == IgxeErrorCode.ERROR_ORDER_400401) {
                        //未登录
                        CommonUtil.getBotSteamUId(result.getData());
                        // The login prompt offers to retry later or to go to loginSteamDialog.
                        SimpleDialog.with(activity)
                                .setTitle("温馨提示")
                                .setMessage(result.getMessage())
                                .setLeftItem(new ButtonItem("稍后再试"))
                                .setRightItem(new ButtonItem("前往登录", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        loginSteamDialog();
                                        try {
                                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                                        } catch (Throwable e) {

                                        }
                                    }
                                })).show();
                    } else {
                        // The failure title comes from the result data when it is present and
                        // non-empty. A null result data or an empty title falls back to the
                        // default title.
                        String dialog_title = result.getData() != null ? result.getData().dialog_title : null;
                        if (TextUtils.isEmpty(dialog_title)) {
                            dialog_title = "交易报价发送失败";
                        }
                        SimpleDialog.with(activity)
                                .setTitle(dialog_title)
                                .setMessage(result.getMessage())
                                .setRightItem(new ButtonItem("知道了"))
                                .show();
                    }

                });
        // Registered with the activity rather than with this bridge's list, so onDestroy here does
        // not dispose it.
        activity.addDisposable(subscribe);
    }

    /**
     * Device-path pre-check: asks the server whether the bot API key for this order is valid. On
     * success it continues to deliverGood2. Code 450005 keeps the message and tries to refresh the
     * key through the Steam cookies; if that refresh fails it opens dialogApiKey. Any other code
     * shows the server message.
     */
    public void deliverGood1() {
        showProgressBar("发送报价中...");
        BotApiCheckParam param = new BotApiCheckParam();
        param.orderId = details.getId();

        Disposable subscribe = userApi.botApiCheck(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissProgress();
                }).subscribe(result -> {

                    if (result.isSuccess()) {
                        // Posting moves deliverGood2 into a later main-thread message, outside
                        // this subscriber. Any exception it throws is caught there and shown as a
                        // toast.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    deliverGood2();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtil.e("Igxe--->" + e.getMessage());
                                    ToastHelper.showToast(MyApplication.getContext(), "发生异常请退出改页重试");
                                }
                            }
                        });
                    } else if (result.getCode() == IgxeErrorCode.API_INVALID_450005) {
                        //api错误
                        apiError = result.getMessage();
                        steamApiKeyHelper.cookiesInfo(details.getStock_steam_uid(), new SteamApiKeyHelper.ApiKeyCallBack() {
                            @Override
                            public void onSuccess(String steamUid) {
                                // Posted to the main looper whichever thread cookiesInfo calls
                                // back on, because deliverGood2 may show dialogs.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            deliverGood2();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            LogUtil.e("Igxe--->" + e.getMessage());
                                            ToastHelper.showToast(MyApplication.getContext(), "发生异常请退出改页重试");
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure() {
                                dialogApiKey();
                            }

                            @Override
                            public void onJumpLink() {

                            }
                        });
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }

                });
        activity.addDisposable(subscribe);
    }

    /**
     * Created in the constructor for the stock account. deliverGood1 uses it to re-check the key
     * through cookies, and dialogApiKey uses it to start fetching a new key.
     */
    SteamApiKeyHelper steamApiKeyHelper;

    /**
     * Returns true when the activity is finishing or destroyed. Callers then skip showing dialogs
     * on it.
     */
    public boolean activityStata() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * Posts to the main looper, does nothing if the activity is gone, and shows one button that
     * starts fetching the API key for the stock Steam account.
     */
    public void dialogApiKey() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activityStata()) {
                    return;
                }
                ButtonItem buttonItem = new ButtonItem("登录Steam", view -> {
                    steamApiKeyHelper.goGetApiKey(details.getStock_steam_uid());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable throwable) {

                    }
                });
                // Uses apiError when deliverGood1 stored a non-empty one, otherwise the default
                // explanation.
                String dialogTip = apiError;
                if (TextUtils.isEmpty(dialogTip)) {
                    dialogTip = "你的API密钥错误导致订单无法正常进行，会在登录Steam后自动同步，若无API密钥请先注册！";
                }
                SimpleDialog.with(activity).setMessage(dialogTip).setRightItem(buttonItem).show();
            }
        });

    }

    /**
     * Last message returned with code 450005. It stays null until that code has been seen.
     */
    String apiError;

    /**
     * Binds the deliver, seller Steam and IGB Steam-offer buttons through RxView. The three
     * subscriptions go into disposables so onDestroy releases them.
     */
    public void initBtnEvent() {
        Disposable dispoSellerBtn = RxView.clicks(activity.viewBinding.sellerDeliverBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // When the server flags a seller warning, the seller must type the buyer's
                    // Steam join date. Only an exact string match closes the dialog, starts
                    // deliverGood and reports sellerWarningComplete. Any other input shows a toast
                    // and leaves the dialog open.
                    if (details.getSellerWarning()) {
                        OrderSteamDateDialog dialog = new OrderSteamDateDialog(activity, details.getBuyer_join_steam_time());
                        dialog.setOnInputListener(new OrderSteamDateDialog.OnInputListener() {
                            @Override
                            public void onInput() {

                            }

                            @Override
                            public void onSucess(String date) {
                                if (date.equals(details.getBuyer_join_steam_time())) {
                                    dialog.dismiss();
                                    deliverGood();
                                    // The response is not used beyond the empty success check. The
                                    // call only tells the server the warning was completed.
                                    Disposable disposable = userApi.sellerWarningComplete()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(result -> {
                                                if (result.isSuccess()) {

                                                }
                                            }, new HttpError());
                                    activity.addDisposable(disposable);
                                } else {
                                    ToastHelper.showToast(MyApplication.getContext(), "日期不正确~");
                                }

                            }
                        });
                        dialog.show();
                    } else {
                        deliverGood();
                    }
                });

        // Opens the trade-offer token dialog for the buyer's Steam account, using the general
        // order business type. An exception while building it is printed, and the click then does
        // nothing.
        Disposable disposable = RxView.clicks(activity.viewBinding.sellerSteamBtn).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            try {
                OrderSteamTradeOffertTokenDialog offertTokenDialog = new OrderSteamTradeOffertTokenDialog(activity);
                FreshSteamInfoParam param = new FreshSteamInfoParam(details.getId(), OrderConstant.OrderBusTypeEnum.ORDER_TYPE_GEN.getCode()
                        , details.partnerDialog.getSteamUid(details.getBuyer_steam_uid()));
                offertTokenDialog.buildTokenDataInfo(details.partnerDialog);
                offertTokenDialog.setFreshSteamInfoParam(param);
                offertTokenDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Shows the same token dialog as the seller Steam button, built the same way.
        Disposable disposableIGBSend = RxView.clicks(activity.viewBinding.igbSteamOffer).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            try {
                OrderSteamTradeOffertTokenDialog offertTokenDialog = new OrderSteamTradeOffertTokenDialog(activity);
                FreshSteamInfoParam param = new FreshSteamInfoParam(details.getId(), OrderConstant.OrderBusTypeEnum.ORDER_TYPE_GEN.getCode()
                        , details.partnerDialog.getSteamUid(details.getBuyer_steam_uid()));
                offertTokenDialog.buildTokenDataInfo(details.partnerDialog);
                offertTokenDialog.setFreshSteamInfoParam(param);
                offertTokenDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        this.disposables.add(dispoSellerBtn);
        this.disposables.add(disposable);
        this.disposables.add(disposableIGBSend);
    }


    /**
     * Turns the server's button flags into view visibility. The main seller buttons are hidden
     * first and then re-shown from the flags, so each refresh starts from a clean state. A null
     * argument leaves every view as it was. The countdown button and the IGB views are not in the
     * reset list, so only the branches below change them.
     */
    public void buildButtonAction(OrderDetails orderDetails) {
        if (orderDetails == null) {
            return;
        }
        int auditCancelBtn = orderDetails.getAudit_cancel_btn();
        int cancelBtn = orderDetails.getCancel_btn();
        orderDetails.getConfirm_btn();
        int deliveryBtn = orderDetails.getDelivery_btn();
        // getMsg_btn is parsed with Integer.valueOf, so a non-numeric value throws here before any
        // view changes.
        int msgBtn = Integer.valueOf(orderDetails.getMsg_btn());
        int receiveRemindBtn = orderDetails.getReceive_remind_btn();
        int deleteBtn = orderDetails.getDelete_btn();
        int seller_penalty_btn = orderDetails.seller_penalty_btn;
        int applySettleBtn = orderDetails.applySettleBtn;

        activity.viewBinding.sellerDeliverBtn.setVisibility(View.GONE);
        activity.viewBinding.sellerCancelBtn.setVisibility(View.GONE);
        activity.viewBinding.sellerSteamBtn.setVisibility(View.GONE);
        activity.viewBinding.sellerMsgBtn.setVisibility(View.GONE);
        activity.viewBinding.sellerRemindBtn.setVisibility(View.GONE);
        activity.viewBinding.deleteBtn.setVisibility(View.GONE);
        activity.viewBinding.payPenaltyBtn.setVisibility(View.GONE);
        activity.viewBinding.payedPenaltyBtn.setVisibility(View.GONE);
        activity.viewBinding.applySettleBtn.setVisibility(View.GONE);

        if (applySettleBtn == 1) {
            activity.viewBinding.applySettleBtn.setVisibility(View.VISIBLE);
        }

        // Penalty flag 1 shows the pay button and 2 shows the already-paid button. Any other value
        // leaves both hidden.
        if (seller_penalty_btn == 1) {
            activity.viewBinding.payPenaltyBtn.setVisibility(View.VISIBLE);
        } else if (seller_penalty_btn == 2) {
            activity.viewBinding.payedPenaltyBtn.setVisibility(View.VISIBLE);
        }

        if (deleteBtn == 1) {
            //删除
            activity.viewBinding.deleteBtn.setVisibility(View.VISIBLE);
        } else {
            activity.viewBinding.deleteBtn.setVisibility(View.GONE);
        }

        // A non-zero remind flag shows one of two buttons. With a positive seconds value it shows
        // the countdown button and hands the seconds to the activity. With null or zero seconds it
        // shows the plain remind button.
        if (receiveRemindBtn == 0) {
            // 收货提醒
            activity.viewBinding.sellerRemindBtn.setVisibility(View.GONE);
            activity.viewBinding.sellerRemindSecondsBtn.setVisibility(View.GONE);
        } else {
            Integer receiveRemindSeconds = orderDetails.getReceive_remind_seconds();
            if (receiveRemindSeconds != null && receiveRemindSeconds > 0) {
                activity.viewBinding.sellerRemindSecondsBtn.setVisibility(View.VISIBLE);
                activity.viewBinding.sellerRemindBtn.setVisibility(View.GONE);
                activity.receiveRemindSeconds(receiveRemindSeconds.longValue());
            } else {
                activity.viewBinding.sellerRemindBtn.setVisibility(View.VISIBLE);
                activity.viewBinding.sellerRemindSecondsBtn.setVisibility(View.GONE);
            }
        }

        if (msgBtn == 1) {
            activity.viewBinding.sellerMsgBtn.setVisibility(View.VISIBLE);
        } else {
            activity.viewBinding.sellerMsgBtn.setVisibility(View.GONE);
        }

        // delivery_btn 0 hides the deliver button and 1 shows it. 2 shows the seller Steam button
        // in its place. 3 shows it relabelled and sets isRespond so deliverGood2 responds instead
        // of sending. Other values leave it hidden by the reset above. The label is changed only
        // for 3 and is not set back here.
        if (deliveryBtn == 0) {
            //货物发送
            activity.viewBinding.sellerDeliverBtn.setVisibility(View.GONE);
        } else if (deliveryBtn == 1) {
            activity.viewBinding.sellerDeliverBtn.setVisibility(View.VISIBLE);
        } else if (deliveryBtn == 2) {
            activity.viewBinding.sellerDeliverBtn.setVisibility(View.GONE);
            activity.viewBinding.sellerSteamBtn.setVisibility(View.VISIBLE);
        } else if (deliveryBtn == 3) {
            activity.viewBinding.sellerDeliverBtn.setVisibility(View.VISIBLE);
            activity.viewBinding.sellerDeliverBtn.setText("回应报价");
            isRespond = true;
        }

        // The cancel button shows when either cancel flag is non-zero. Which cancel path runs is
        // decided later in onViewClicked.
        if (auditCancelBtn == 0 && cancelBtn == 0) {
            //取消订单
            activity.viewBinding.sellerCancelBtn.setVisibility(View.GONE);
        } else {
            activity.viewBinding.sellerCancelBtn.setVisibility(View.VISIBLE);
        }

        // Extra IGB handling for order type 20, keyed on igb_response_btn.
        if (orderDetails.getOrder_type() == 20) {
            if (deleteBtn == 0) {
                activity.viewBinding.igbDeleteBtn.setVisibility(View.GONE);
            } else {
                activity.viewBinding.igbDeleteBtn.setVisibility(View.VISIBLE);
            }

            // Flag 1 shows the send view and the robot-delivery offer dialog, and restarts
            // polling. Because this runs on every call, each refresh with flag 1 restarts the
            // timer.
            if (orderDetails.getIgb_response_btn() == 1) {
                //IGB自动发送
                activity.viewBinding.igbSendOffer.setVisibility(View.VISIBLE);
                offerDialog.show();
                offerDialog.setDialogType(OfferDialogType.ROBOT_DELIVER_OFFER);

                // Disposes the running timer before startTime so two pollers never run at once.
                if (null != disposableTimer && !disposableTimer.isDisposed()) {
                    disposableTimer.dispose();
                }
                startTime();
            } else if (orderDetails.getIgb_response_btn() == 2) {
                //显示回应报价
                if (null != disposableTimer && !disposableTimer.isDisposed()) {
                    disposableTimer.dispose();
                }

                if (null != alertDialog) {
                    alertDialog.dismiss();
                }

                activity.viewBinding.igbResponseOffer.setVisibility(View.VISIBLE);
                onekeyGetUtil.robotResponseOffer();
            } else if (orderDetails.getIgb_response_btn() == 3) {
                activity.viewBinding.igbSteamOffer.setVisibility(View.VISIBLE);
            } else {
                if (null != disposableTimer && !disposableTimer.isDisposed()) {
                    disposableTimer.dispose();
                }
            }
        }

    }

    /**
     * Single polling subscription. It is replaced in onSubscribe and disposed by
     * buildButtonAction, igbOfferResult, stopRequestBotOffer and onDestroy.
     */
    Disposable disposableTimer;

    /**
     * Polls the IGB offer for this order's log id: one query now, then one every 5 seconds, at
     * about 0 s, 5 s and 10 s. Each result arrives in igbOfferResult, which stops the timer once a
     * trade offer appears or a query fails.
     */
    public void startTime() {
        presenter.getIgbOffer(details.getIgb_log_id());
        if (null != disposableTimer && !disposableTimer.isDisposed()) {
            disposableTimer.dispose();
        }
        Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing any older timer here as well keeps a single poller even if
                        // another subscription was stored between the check above and this
                        // callback.
                        if (null != disposableTimer && !disposableTimer.isDisposed()) {
                            disposableTimer.dispose();
                        }
                        disposableTimer = d;
                    }

                    @Override
                    public void onNext(Long integer) {
                        presenter.getIgbOffer(details.getIgb_log_id());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends from the device only when a stored session exists whose bot id equals the order's
     * stock Steam uid. Otherwise getCookie fetches a session first. Any exception, including a
     * null stock uid reaching equals, ends in a long toast.
     */
    public void goDeliver() {
        try {
            if (UserInfoManager.getInstance().getSessionInfo() == null || UserInfoManager.getInstance().getSessionInfo().getBotId() == null) {
                getCookie();
            } else {
                if (details.getStock_steam_uid().equals(UserInfoManager.getInstance().getSessionInfo().getBotId())) {
                    sendMethod();
                } else {
                    getCookie();
                }
            }
        } catch (Exception e) {
            ToastHelper.showLongToast(mContext, "加载数据异常重请刷新重试");
        }
    }

    /**
     * Public hook that sends the offer response through offerUtil when it exists.
     */
    public void goResponse() {
        if (offerUtil != null) {
            offerUtil.responseOffer();//下一步，去回应报价
        }
    }

    /**
     * Handles three view ids. Other ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The buyer profile opens directly when in-app acceleration is active. Otherwise the
            // reminder dialog is shown, and both of its buttons open the same page after
            // dismissing, so the dialog only informs and never blocks.
            case R.id.seller_check_profile_tv:
                try {
                    if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null
                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Intent openIntent = new Intent(activity, WebBrowserActivity.class);
                        openIntent.putExtra("extra_url", details.getBuyer_profile_url());
                        openIntent.putExtra("isAdvertise", false);
                        activity.startActivity(openIntent);
                    } else {
                        remindDialog.setConfirmListener(new RemindDialogListener() {
                            @Override
                            public void onClickConfirm() {
                                Intent openIntent = new Intent(activity, WebBrowserActivity.class);
                                openIntent.putExtra("extra_url", details.getBuyer_profile_url());
                                openIntent.putExtra("isAdvertise", false);
                                activity.startActivity(openIntent);
                                remindDialog.dismiss();
                            }

                            @Override
                            public void onClickCancel() {
                                Intent openIntent = new Intent(activity, WebBrowserActivity.class);
                                openIntent.putExtra("extra_url", details.getBuyer_profile_url());
                                openIntent.putExtra("isAdvertise", false);
                                activity.startActivity(openIntent);
                                remindDialog.dismiss();
                            }
                        });
                        remindDialog.initSpeedText(1);
                        remindDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.igb_response_offer:

                // An earlier failure alert from oneKeyEnd is closed before the new response
                // attempt.
                if (null != alertDialog) {
                    alertDialog.dismiss();
                }

                if (null != onekeyGetUtil) {
                    onekeyGetUtil.robotResponseOffer();
                }

                break;
            case R.id.seller_cancel_btn:
                // Returns early when there are no details.
                if (details == null) {
                    return;
                }

                // audit_cancel_btn 2 cancels at once with type 0. Other values go through
                // cancelOrdering's confirmation or reason picker first.
                if (details.getAudit_cancel_btn() == 2) {
                    cancleType = 0;
                    checkInvalidCookie();
                } else {
                    cancelOrdering();
                }
                break;
        }
    }

    /**
     * Device-side send without risk confirmation.
     */
    private void sendMethod() {
        sendMethod(0);
    }

    /**
     * Sends the trade offer from the device, in this order: refresh the Steam session on io; check
     * that the needed links exist on main; ask the server for permission with riskDeliver; build
     * and send the Steam offer on io; report the result to the server. A filter that returns false
     * ends the chain without emitting, which goes straight to doFinally and re-enables the button.
     */
    private void sendMethod(int riskDeliver) {
        submitQuoteTime = System.currentTimeMillis();
        showProgressBar("正在发货，请等待...");
        // The button stays disabled and dimmed until doFinally restores it, so it cannot start a
        // second send meanwhile.
        activity.viewBinding.sellerDeliverBtn.setEnabled(false);
        activity.viewBinding.sellerDeliverBtn.setAlpha(0.5f);

        // Main-looper handler captured here so the io-thread session check can open the login
        // dialog.
        Handler handler=new Handler(Looper.getMainLooper());
        Disposable disposable = Observable.just(UserInfoManager.getInstance().getSessionInfo())
                .subscribeOn(Schedulers.io())
                .filter(sessionInfo -> {
                    IsUpdateSession updateSession = SteamSessionCheckUtil.noticeCountSessionWrap(new SteamSessionCheckUtil.LogonCallBack() {
                        @Override
                        public void logonSteam() {
                            handler.post(()->{
                                loginSteam2();
                            });
                        }
                    });

                    // A null session result stops the chain. An updated session with a code other
                    // than 200 also stops it: a 403 whose message contains parental_main_content
                    // opens the family dialog, and any other code is shown in a toast ending with
                    // that code (for example 500). Otherwise the returned session is stored and
                    // the chain goes on.
                    if (null != updateSession) {
                        if (updateSession.isUpdate() && updateSession.getCode() != 200) {
                            if (updateSession.getCode() == 403 && updateSession.getMsg().contains("parental_main_content")) {
                                // showFamilyDialog posts itself to the main looper, so calling it
                                // from this io-thread filter is fine.
                                showFamilyDialog();
                            } else {
                                toastLong("steam访问超时，建议关闭第三方加速器，前往设置-偏好设置-开启steam加速再试。" + updateSession.getCode());
                            }
                            return false;
                        } else {
                            LogUtil.show(updateSession.getMsg());
                            UserInfoManager.getInstance().saveSessionInfo(updateSession.getSessionInfo());
                            return true;
                        }
                    } else {
                        return false;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .filter(sessionInfo -> {
                    String seller_track_link = details.getSeller_track_link();
                    String api_key = details.getApi_key();
                    String partner_tradelink = details.getPartner_tradelink();
                    if (TextUtils.isEmpty(seller_track_link)) {
                        CommonUtil.showTextDialog(activity, activity.getString(R.string.send_fail_unlink_str));
                        return false;
                    } else if (TextUtils.isEmpty(api_key)) {
                        CommonUtil.showTextDialog(activity, activity.getString(R.string.send_failure_seller_api_error));
                        return false;
                    } else if (TextUtils.isEmpty(partner_tradelink)) {
                        CommonUtil.showTextDialog(activity, "发货失败，买家未提供交易链接");
                        return false;
                    } else {
                        return true;
                    }
                })
                //校验
                .observeOn(Schedulers.io())
                .flatMap(sessionInfo -> checkCanSend(details.getId(), riskDeliver))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    if (result.isSuccess()) {
                        return true;
                    } else {

                        // For 450008, accepting the risk dialog re-runs the whole send with
                        // riskDeliver 1 after 500 ms. By then this chain has already ended and
                        // re-enabled the button.
                        if (result.getCode() == IgxeErrorCode.ERROR_ORDER_FRAUD_OFFER_450008) {
                            //风控弹窗
                            OrderDialogHelper.build().dialogDanger(activity, result.getMessage(), new OrderDialogHelper.DialogCallBack() {
                                @Override
                                public void callBack() {
                                    new Handler().postDelayed(() -> {
                                        sendMethod(1);
                                    }, 500);
                                }
                            });
                        } else if (result.getCode() == IgxeErrorCode.ERROR_ORDER_RISK_LOCK_450009) {
                            //钱包锁定
                            OrderDialogHelper.build().dialogLock(activity, result.getMessage());
                        } else {
                            // Any other refusal shows the message and reloads the order 500 ms
                            // later.
                            toastLong(result.getMessage());
                            new Handler().postDelayed(() -> {
                                if (null != refreshListener) {
                                    refreshListener.refreshOrderDetails();
                                }
                            }, 500);
                        }
                        return false;
                    }
                })
                .observeOn(Schedulers.io())
                //封装发送steam交易接口参数
                .map(result -> {
                    SendTradeOfferDto dto = new SendTradeOfferDto();
                    // The offer message is the order id, an underscore and the current millis,
                    // followed by a warning to check the partner's join date. For example, order
                    // 123 at millis 1000 gives "123_1000" plus the warning. The same value is
                    // stored in messageCode for callServerSuccess.
                    messageCode = details.getId() + "_" + System.currentTimeMillis() + "，令牌确认时请核实对方加入Steam的日期等账号信息，谨防欺诈！";
                    dto.setMessageCode(messageCode);
                    dto.setPartnerSteamId(details.getPartner_steamid());
                    dto.setPartnerTradeUrl(details.getPartner_tradelink());
                    // One product entry per order asset, built by getProducts.
                    dto.setProducts(getProducts(details));
                    dto.setSessionInfo(UserInfoManager.getInstance().getSessionInfo());
                    dto.setTradeFlag(1);
                    return dto;
                })
                .map(SteamCommunityService::sendTradeOffer)
                //发送到服务器
                .flatMap(dto -> {

                    // This local result only feeds the tracking call below. Steam code 1 with
                    // non-null data counts as success.
                    BaseResult<DeliverNotifyResult> result = new BaseResult<>();
                    if (dto.getCode() == 1 && dto.getData() != null) {
                        result.setCode(1);
                        result.setMessage("发货报价成功，请联系客服");
                    } else {
                        result.setCode(-1);
                        result.setMessage("发货报价失败，请联系客服");
                    }

                    String deliveryType;
                    // igb_response_btn 1 is tracked as an automatic delivery. Every other value is
                    // tracked as manual.
                    if (details.getIgb_response_btn() == 1) {
                        deliveryType = "系统自动";
                    } else {
                        deliveryType = "手动";
                    }
                    YG.submitQuoteTrack(mContext, details, deliveryType, result.getCode() == 1, result.getMessage());

                    if (dto.getCode() == 1 && dto.getData() != null) {
                        Gson gson = new Gson();
                        TradeOfferBean bean = null;
                        // The data is turned back into a string and parsed as a TradeOfferBean. If
                        // parsing fails, bean stays null and the send is reported as a Steam
                        // connection failure with the Steam code.
                        try {
                            bean = gson.fromJson(dto.getData().toString(), TradeOfferBean.class);
                        } catch (Exception e) {
                        }
                        if (bean != null) {
                            return callServerSuccess(bean.getTradeofferid());
                        } else {
                            return sendFailure("连接Steam服务器失败，报价发送失败", dto.getSteamMsg(), dto.getCode());
                        }
                    } else {
                        return sendFailure(dto.getMsg(), dto.getSteamMsg(), dto.getCode());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissProgress();
                    try {
                        activity.viewBinding.sellerDeliverBtn.setEnabled(true);
                        activity.viewBinding.sellerDeliverBtn.setAlpha(1.0F);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribe(result -> {
                    // The local deliver record is removed by the trade offer id in the server's
                    // reply. Only code 1 with data status 200 opens the success dialog. Any other
                    // result just shows its message.
                    if (result != null) {
                        if (result.getData() != null) {
                            DeliverHelper.getInstance().removeDeliverItem(result.getData().getTrade_offer_id());
                        }
                        if (result.getCode() == 1 && result.getData().getStatus() == 200) {
                            sendMethodSucessDialog();
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                ToastHelper.showLongToast(MyApplication.getContext(), result.getMessage());
                            }
                        }
                    }
                }, e -> {
                    LogUtil.show(e.getMessage());
                });
        // Checked because this chain is built in a method that could run after onDestroy.
        if (null != disposables) {
            disposables.add(disposable);
        }
    }

    /**
     * Shows the token dialog for the buyer. Its OK button reloads the order and the order list 200
     * ms later. An exception while building the dialog is printed and no dialog appears.
     */
    private void sendMethodSucessDialog() {
        try {
            OrderSteamTradeOffertTokenDialog offertTokenDialog = new OrderSteamTradeOffertTokenDialog(activity);
            FreshSteamInfoParam param = new FreshSteamInfoParam(details.getId(), OrderConstant.OrderBusTypeEnum.ORDER_TYPE_GEN.getCode()
                    , details.partnerDialog.getSteamUid(details.getBuyer_steam_uid()));
            offertTokenDialog.buildTokenDataInfo(details.partnerDialog);
            offertTokenDialog.setFreshSteamInfoParam(param);
            offertTokenDialog.setOnClick(new SteamAppHintDialog.SteamAppHintListener() {
                @Override
                public void clickOk() {
                    new Handler().postDelayed(() -> {

                        if (null != refreshListener) {
                            refreshListener.refreshOrderDetails();
                        }

                        activity.refreshListOrder();
                    }, 200);

                }
            });
            offertTokenDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves a DeliverItem with status 200 locally through DeliverHelper before notifying the
     * server. The record is kept until the subscriber in sendMethod removes it by trade offer id.
     */
    private Observable<BaseResult<DeliverNotifyResult>> callServerSuccess(String tradeofferid) {
        DeliverItem item = new DeliverItem();
        item.setSeller_order_id("" + details.getId());
        item.setTradeoffer_id(tradeofferid);
        item.setMsg(messageCode);
        item.setStatus(200);
        item.setSender_steam_id(details.getStock_steam_uid());
        item.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
        DeliverHelper.getInstance().addDeliverItem(item);
        return presenter.notifyServerOb(item);
    }

    /**
     * Reports a failed send without saving it locally. The message packs diagnostics: for steamMsg
     * "x" and msg "y" it becomes "steam_msg=x msg=y os=android". When acceleration is on with a
     * proxy and no VPN is up, the proxy host and port are added. Status carries the Steam result
     * code.
     */
    private Observable<BaseResult<DeliverNotifyResult>> sendFailure(String msg, String steamMsg, int code) {
        DeliverItem item = new DeliverItem();
        item.setSeller_order_id("" + details.getId());
        StringBuffer buffer = new StringBuffer();
        buffer.append("steam_msg=" + steamMsg);
        buffer.append(" msg=" + msg);
        buffer.append(" os=android");
        if (SteamOkhttpUtil.steamAccelerateState && SteamOkhttpUtil.proxyResult != null) {
            if (!NetWorkUtils.isAnyVpnConnected(mContext)) {
                buffer.append("  ip=" + SteamOkhttpUtil.proxyResult.getHost() + ":" + SteamOkhttpUtil.proxyResult.getPort());
            }
        }
        item.setMsg(buffer.toString());
        item.setStatus(code);
        item.setSender_steam_id(details.getStock_steam_uid());
        item.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
        return presenter.notifyServerOb(item);
    }

    /**
     * Maps each order asset to a trade-offer product, converting appid and contextid to strings.
     * If CommonUtil.unEmpty rejects the asset list, the result is an empty list.
     */
    private List<SendTradeOfferDto.Products> getProducts(OrderDetails orderDetails) {
        List<SendTradeOfferDto.Products> productsList = new ArrayList<>();
        List<OrderDetails.AssetsBean> assets = orderDetails.getAssets();
        if (CommonUtil.unEmpty(assets)) {
            for (OrderDetails.AssetsBean asset : assets) {
                SendTradeOfferDto.Products products = new SendTradeOfferDto.Products();
                products.setAmount(asset.getQuantity());
                products.setAppId(asset.getAppid() + "");
                products.setPId(asset.getAssetid());
                products.setContextId(asset.getContextid() + "");
                productsList.add(products);
            }
        }
        return productsList;
    }

    /**
     * Builds the permission request with the order id and the risk flag. The caller's own
     * observeOn calls after this one decide which thread gets the result.
     */
    private Observable<BaseResult<Object>> checkCanSend(int id, int riskDeliver) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("seller_order_id", id);
        jsonObject.addProperty("risk_deliver", riskDeliver);
        return this.userApi
                .checkCanSender(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Drops the stored session first, then asks the server for cookies of the stock Steam account.
     * doFinally runs after success or error and decides the next step: a saved session leads to
     * sendMethod, no session leads to loginSteam. A failed request therefore ends in the login
     * page.
     */
    private void getCookie() {
        UserInfoManager.getInstance().removeSessionInfo();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("steam_uid", details.getStock_steam_uid());

        Disposable disposable = productApi.getCookie(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    SessionInfo sessionInfo = UserInfoManager.getInstance().getSessionInfo();
                    if (sessionInfo != null) {
                        sendMethod();
                    } else {
                        loginSteam();
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        Map<String, String> cookies = result.getData().getCookies();
                        if (cookies != null && cookies.size() > 0) {
                            // Reset before scanning, so a reply without an entry for the stock uid
                            // leaves no session behind.
                            UserInfoManager.getInstance().saveSessionInfo(null);
                            for (String key : cookies.keySet()) {
                                // Only the cookie entry whose key equals the stock Steam uid is
                                // parsed and saved. The other entries are ignored.
                                if (details.getStock_steam_uid().equals(key)) {
                                    SessionInfo json = CommonUtil.parseJson(cookies.get(key));
                                    UserInfoManager.getInstance().saveSessionInfo(json);
                                    break;
                                }
                            }
                        } else {
                            UserInfoManager.getInstance().saveSessionInfo(null);
                        }
                    }
                }, new HttpError());
        disposables.add(disposable);
    }

    /**
     * Goes straight to the Steam login page when the proxy check passes. Otherwise the user is
     * asked to turn on acceleration, and confirming opens the login page without checking again.
     */
    private void loginSteamDialog() {
        if (NetWorkUtils.checkProxyStatus(activity)) {
            loginSteam();
        } else {
            SimpleDialog.with(activity)
                    .setTitle("温馨提示")
                    .setMessage("为保证steam账号登录，请务必开启Steam加速器！")
                    .setLeftItem(new ButtonItem("取消"))
                    .setRightItem(new ButtonItem("我已开启", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loginSteam();
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                            } catch (Throwable e) {

                            }
                        }
                    })).show();
        }
    }

    /**
     * Called from sendMethod's session check through the main handler. It does nothing once the
     * activity is finishing or destroyed, and the dialog is dismissed before the login flow
     * starts.
     */
    void loginSteam2() {
        if (mContext.isFinishing() || mContext.isDestroyed()) return;
        SimpleDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage("Steam登录信息失效，请前往重新登录")
                .setLeftItem(new ButtonItem("稍后再试"))
                .setRightItem(new ButtonItem("前往登录", new ButtonItem.ButtonItemClick() {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        dialog.dismiss();
                        loginSteamDialog();
                    }
                }))
                .show();
    }

    /**
     * Opens the Steam login web page for the stock account with request code 200. The result goes
     * to the activity's onActivityResult, not to this bridge.
     */
    private void loginSteam() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", "https://steamcommunity.com/login/home");
            bundle.putString("from_page", "deliver");
            bundle.putBoolean("is_send_or_deliver", true);
            bundle.putInt("foot_mark", 3);
            bundle.putString("stock_steam", details.getStock_steam_uid());
            Intent intent = new Intent(activity, BindSteamWebActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 200);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getOrderDetail(OrderDetails data) {

    }

    @Override
    public void getPatchOrders(List<OrderDetails> data) {

    }

    /**
     * Shows the server message and reloads the order.
     */
    @Override
    public void getBackResult(BaseResult data) {
        toastLong(data.getMessage());
        refreshListener.refreshOrderDetails();
    }

    @Override
    public void orderItems(BaseResult<OrderItems> data) {

    }

    /**
     * Also called directly by checkInvalidCookie with the cancel response. The activity handles
     * the result, then the order is reloaded.
     */
    @Override
    public void cancelOrder(BaseResult data) {
        dismissProgress();
        activity.cancelOrder(data);
        if (null != refreshListener) {
            refreshListener.refreshOrderDetails();
        }
    }

    /**
     * Shows the server message and reloads the order.
     */
    @Override
    public void confirmOrder(BaseResult data) {
        toastLong(data.getMessage());
        refreshListener.refreshOrderDetails();
    }

    @Override
    public void remindBack(BaseResult data) {

    }

    @Override
    public void appealService(BaseResult data) {

    }

    /**
     * Closes the offer dialog and stops IGB polling. Used when a polling query fails.
     */
    private void stopRequestBotOffer() {
        if (null != offerDialog && offerDialog.isShowing()) {
            offerDialog.dismiss();
        }

        if (null != disposableTimer && !disposableTimer.isDisposed()) {
            disposableTimer.dispose();
        }
    }

    /**
     * Polling callback from presenter.getIgbOffer. A null result or a code other than 1 stops
     * polling and shows a failure toast. Code 1 with a non-empty trade offer closes the dialog,
     * stops the timer and reloads the order 500 ms later. Code 1 with an empty trade offer lets
     * polling go on.
     */
    @Override
    public void igbOfferResult(IgbOfferResult igbOfferResult) {

        if (igbOfferResult != null && igbOfferResult.getCode() != 1) {
            stopRequestBotOffer();
            ToastHelper.showToast(MyApplication.getContext(), "查询IGB报价失败");
            return;
        }
        if (igbOfferResult != null) {
            String code = igbOfferResult.getTrade_offer();
            if (!TextUtils.isEmpty(code)) {
                if (null != offerDialog && offerDialog.isShowing()) {
                    offerDialog.dismiss();
                }

                if (null != disposableTimer && !disposableTimer.isDisposed()) {
                    disposableTimer.dispose();
                }
                new Handler().postDelayed(() -> {
                    if (null != refreshListener) {
                        refreshListener.refreshOrderDetails();
                    }
                }, 500);

            }
        } else {
            stopRequestBotOffer();
            ToastHelper.showToast(MyApplication.getContext(), "查询IGB报价失败");
        }
    }

    @Override
    public void acceptOfferResult(BaseResult data) {

    }

    @Override
    public void cancelProgress() {

    }

    @Override
    public void toastStr(Object data) {

    }

    /**
     * Success needs both resultIntData 200 and status 1. It then shows the token dialog, whose OK
     * button reloads the order after 500 ms, and reloads the order list at once. Any other pair
     * shows msg if it is non-empty. The progress dialog is hidden in both cases.
     */
    @Override
    public void notifyServer(int resultIntData, int status, String msg) {
        if (resultIntData == 200 && status == 1) {

            try {
                OrderSteamTradeOffertTokenDialog offertTokenDialog = new OrderSteamTradeOffertTokenDialog(activity);
                FreshSteamInfoParam param = new FreshSteamInfoParam(details.getId(), OrderConstant.OrderBusTypeEnum.ORDER_TYPE_GEN.getCode()
                        , details.partnerDialog.getSteamUid(details.getBuyer_steam_uid()));
                offertTokenDialog.buildTokenDataInfo(details.partnerDialog);
                offertTokenDialog.setFreshSteamInfoParam(param);
                offertTokenDialog.setOnClick(new SteamAppHintDialog.SteamAppHintListener() {
                    @Override
                    public void clickOk() {
                        new Handler().postDelayed(() -> {

                            if (null != refreshListener) {
                                refreshListener.refreshOrderDetails();
                            }
                        }, 500);

                    }
                });
                offertTokenDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.refreshListOrder();
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastHelper.showLongToast(mContext, msg);
            }
        }
        dismissProgress();
    }

    /**
     * Posts to the main looper so it can be called from io threads. The dialog cannot be cancelled
     * and has two buttons; both hide the progress dialog, and the link button also opens the
     * family-care help page.
     */
    private void showFamilyDialog() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ButtonItem rightBtnItem = new ButtonItem("好的", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissProgress();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {

                    }
                }
            });
            ButtonItem linkBtnItem = new ButtonItem("如何解除家庭监护", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismissProgress();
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
                    .setRightItem(rightBtnItem)
                    .setLinkItem(linkBtnItem)
                    .show();
        });
    }

    /**
     * Posts to the main looper so io-thread steps in sendMethod can show toasts. An empty text
     * shows nothing.
     */
    private void toastLong(Object o) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String info = o.toString();
            if (!TextUtils.isEmpty(info)) {
                Toast.makeText(activity, info, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Replaces the message and shows the dialog only if it is hidden, so nested flows share one
     * dialog. Exceptions from showing it are printed, not thrown.
     */
    private void showProgressBar(String msg) {
        try {
            if (progressDialog != null) {
                progressDialog.setMessage(msg);
                progressDialog.setCanceledOnTouchOutside(false);
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the shared dialog if it is showing. Exceptions are printed, not thrown.
     */
    private void dismissProgress() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disposes every live subscription in disposables, releases offerUtil, closes the offer dialog
     * and stops polling. Subscriptions registered with activity.addDisposable are not touched
     * here.
     */
    public void onDestroy() {
        if (CommonUtil.unEmpty(disposables)) {
            try {
                for (Iterator<Disposable> iterator = disposables.listIterator(); iterator.hasNext(); ) {
                    Disposable next = iterator.next();
                    if (next != null && !next.isDisposed()) {
                        next.dispose();
                    }
                }
            } catch (Exception e) {
            }
        }
        if (offerUtil != null) {
            offerUtil.onDestroy();
        }

        if (null != offerDialog && offerDialog.isShowing()) {
            offerDialog.dismiss();
        }

        if (null != disposableTimer && !disposableTimer.isDisposed()) {
            disposableTimer.dispose();
        }

    }

    /**
     * The one-key helper calls this when it starts responding. It opens the offer dialog in
     * response mode.
     */
    @Override
    public void oneKeyStart() {
        if (offerDialog != null) {
            offerDialog.show();
            offerDialog.setDialogType(OfferDialogType.RESPONSE_OFFER);
        }

    }

    /**
     * Closes the offer dialog. When flags is true, it configures the robot send-method dialog with
     * the buyer's token, the order id and the Steam id; its confirm button opens the Steam app and
     * reloads the order 500 ms later. When flags is false, it checks the IGB offer again and
     * decides what to offer the user.
     */
    @Override
    public void oneKeyEnd(boolean flags, String msg) {
        if (offerDialog != null) {
            if (offerDialog.isShowing()) {
                offerDialog.dismiss();
            }
        }
        if (flags) {
            DialogButton back = new DialogButton("稍后再说");
            DialogButton buttonConfirm = new DialogButton("立即前往") {
                @Override
                public void onClick(DialogFragment dialog, View view) {
                    super.onClick(dialog, view);
                    OrderSteamTradeOffertTokenDialog.keepSteamApp(mContext);
                    new Handler().postDelayed(() -> {
                        if (null != refreshListener) {
                            refreshListener.refreshOrderDetails();
                        }
                    }, 500);

                }
            };
            // The dialog fragment is obtained from the activity's fragment manager through
            // CommonUtil.findFragment before it is configured and shown.
            RobotSendMethodDialog sendMethod = CommonUtil.findFragment(mContext.getSupportFragmentManager(), RobotSendMethodDialog.class);
            sendMethod.setToken(details.partnerDialog);
            sendMethod.setOrderId(details.getId());
            sendMethod.setSteamId(details.getBuyer_steam_uid());
            sendMethod.setLeftItem(back);
            sendMethod.setRightItem(buttonConfirm);
            sendMethod.show(mContext.getSupportFragmentManager());
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("log_id", details.getIgb_log_id());
            // A non-empty trade offer means the offer still exists, so a failure alert with two
            // buttons is shown. An empty one shows a toast that the order was cancelled.
            userApi.getIgbOffer(jsonObject)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.isSuccess()) {
                            IgbOfferResult igbOfferResult = result.getData();
                            if (igbOfferResult != null) {
                                String code = igbOfferResult.getTrade_offer();
                                if (!TextUtils.isEmpty(code)) {
                                    (alertDialog = SimpleDialog.with(activity).setMessage("回应失败，您可以检查Steam访问是否正常，或前往Steam进行回应。")
                                            .setLeftItem(new ButtonItem("前往Steam", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    JsonObject jsonObject = new JsonObject();
                                                    jsonObject.addProperty("log_id", details.getIgb_log_id());
                                                    // Before opening the Steam receive page, checks
                                                    // again that the offer still exists. The page opens
                                                    // with request code 202, and the activity receives
                                                    // the result.
                                                    userApi.getIgbOffer(jsonObject)
                                                            .subscribeOn(Schedulers.io())
                                                            .unsubscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(result -> {
                                                                if (result.isSuccess()) {
                                                                    IgbOfferResult igbOfferResult = result.getData();
                                                                    if (igbOfferResult != null) {
                                                                        String code = igbOfferResult.getTrade_offer();
                                                                        if (!TextUtils.isEmpty(code)) {
                                                                            Bundle bundle = new Bundle();
                                                                            bundle.putString("extra_url", details.getSteam_receive_url());
                                                                            bundle.putString("from_page", "fetch");
                                                                            bundle.putInt("foot_mark", 3);
                                                                            Intent intent = new Intent(activity, BindSteamWebActivity.class);
                                                                            intent.putExtras(bundle);
                                                                            activity.startActivityForResult(intent, 202);
                                                                        } else {
                                                                            ToastHelper.showToast(activity, "回应失败，订单已取消，请稍后重试");
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                    try {
                                                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                                                    } catch (Throwable throwable) {

                                                    }
                                                }
                                            })).setRightItem(new ButtonItem("重试", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    JsonObject jsonObject = new JsonObject();
                                                    jsonObject.addProperty("log_id", details.getIgb_log_id());
                                                    // Retry checks again that the offer exists, then
                                                    // starts another robot response through
                                                    // onekeyGetUtil.
                                                    userApi.getIgbOffer(jsonObject)
                                                            .subscribeOn(Schedulers.io())
                                                            .unsubscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(result -> {
                                                                if (result.isSuccess()) {
                                                                    IgbOfferResult igbOfferResult = result.getData();
                                                                    if (igbOfferResult != null) {
                                                                        String code = igbOfferResult.getTrade_offer();
                                                                        if (!TextUtils.isEmpty(code)) {
                                                                            onekeyGetUtil.robotResponseOffer();
                                                                        } else {
                                                                            ToastHelper.showToast(activity, "回应失败，订单已取消，请稍后重试");
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                    try {
                                                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                                                    } catch (Throwable throwable) {

                                                    }
                                                }
                                            }))).show();
                                } else {
                                    ToastHelper.showToast(activity, "回应失败，订单已取消，请稍后重试");
                                }
                            }
                        }
                    }, new HttpError());
        }

    }

    /**
     * Reservation orders whose goods status is GOODS_STATUS_LENQUE get a confirmation dialog built
     * from the server's cancelTips, or from a default text when those are empty; confirming
     * cancels with type 0. All other orders pick a reason in CancelTradeDialog, and its value
     * becomes cancleType. A null reason cancels nothing.
     */
    void cancelOrdering() {
        if (details.getOrder_type() == OrderStatus.OrderTypeEnum.ORDER_TYPE_YUYUE.type
                && details.getGoods_status() == OrderStatus.GoodStatusEnum.GOODS_STATUS_LENQUE.type) {
            String cancelTips = details.cancelTips;
            if (StringUtils.isEmpty(cancelTips)) {
                cancelTips = "本订单为预售订单，取消成功后将扣除您缴纳的保证金，确定取消订单吗？";
            }
            Spanned spanned;
            // Html.fromHtml with the compact flag is used on API 24 and later, and the
            // single-argument form below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(cancelTips, Html.FROM_HTML_MODE_COMPACT);
            } else {
                spanned = Html.fromHtml(cancelTips);
            }
            SimpleDialog.with(activity)
                    .setTitle("取消订单确认")
                    .setMessage(spanned)
                    .setLeftItem(new ButtonItem("取消"))
                    .setRightItem(new ButtonItem("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cancleType = 0;
                            checkInvalidCookie();
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                            } catch (Throwable e) {

                            }
                        }
                    }))
                    .show();
        } else {
            CancelTradeDialog cancelTradeDialog = new CancelTradeDialog(mContext, details.getCancel_reason());
            cancelTradeDialog.setCancelListener(new CancelTradeDialog.OnCancelListener() {
                @Override
                public void confirmTrade(CancelReason cancelReason) {
                    if (cancelReason != null) {
                        cancleType = cancelReason.getValue();
                        checkInvalidCookie();
                    }
                }

                @Override
                public void cancelTrade() {

                }
            });
            cancelTradeDialog.show();
        }
    }

    /**
     * Sends the cancel request with the order id and the current cancleType. Code 410019 needs a
     * Steam uid in the reply. Without one a toast shows the code, for example "[410019]". With
     * one, a login prompt leads to a cookie login for that uid. Every other code goes to
     * cancelOrder.
     */
    public void checkInvalidCookie() {
        ProgressDialogHelper.show(activity, "正在取消中...");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_id", details.getId());
        jsonObject.addProperty("cancel_type", cancleType);
        Disposable disposable = userApi.cancelOrder(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    ProgressDialogHelper.dismiss();
                })
                .subscribe(result -> {
                    if (result.getCode() == 410019) {
                        if (result.getData() == null || TextUtils.isEmpty(result.getData().steamUid)) {
                            ToastHelper.showToast(mContext, String.format("取消订单错误码[%d]SteamId为空，请联系客服", 410019));
                            return;
                        }

                        SimpleDialog.with(mContext)
                                .setTitle("温馨提示")
                                .setMessage(result.getMessage())
                                .setLeftItem(new ButtonItem("稍后再试"))
                                .setRightItem(new ButtonItem("前往登录", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelOrderCookieLoginSteamDialog(result.getData().steamUid);
                                        try {
                                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                                        } catch (Throwable e) {

                                        }
                                    }
                                })).show();
                    } else {
                        cancelOrder(result);
                    }

                }, new HttpError());
        activity.addDisposable(disposable);
    }

    /**
     * Same acceleration gate as loginSteamDialog, but it logs in the Steam account named in the
     * cancel reply.
     */
    void cancelOrderCookieLoginSteamDialog(String steamId) {
        if (NetWorkUtils.checkProxyStatus(mContext)) {
            cookieLoginSteam(steamId);
        } else {
            SimpleDialog.with(mContext)
                    .setTitle("温馨提示")
                    .setMessage("为保证订单正常取消，请务必开启Steam加速器！")
                    .setLeftItem(new ButtonItem("取消"))
                    .setRightItem(new ButtonItem("我已开启", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cookieLoginSteam(steamId);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                            } catch (Throwable e) {

                            }
                        }
                    })).show();
        }
    }

    /**
     * Request code for the cookie login page. The activity receives its result.
     */
    private static final int REQUEST_COOKIE_LOGIN_STEAM = 400;

    /**
     * Opens the Steam login page for the given uid with request code 400. The activity, not this
     * bridge, handles what happens after login.
     */
    private void cookieLoginSteam(String steamId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home");
        bundle.putString("from_page", "preference");
        bundle.putString("steam_uid", steamId);
        bundle.putInt("foot_mark", 2);
        Intent intent = new Intent(mContext, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_COOKIE_LOGIN_STEAM);
    }

}
