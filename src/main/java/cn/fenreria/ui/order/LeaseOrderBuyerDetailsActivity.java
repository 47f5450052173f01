/*
 * Shows the lessee's side of a single lease order and runs its actions: sending the opening trade
 * offer, delivering the item to a sublet buyer, returning or buying out the item, renewing, paying
 * rent, cancelling, urging delivery and appealing. onCreateScaffold sets up two MultiTypeAdapters,
 * the click handlers and an activity-result launcher, then requests the order. Each load arrives
 * in requestDataAct, which stores leaseOrderDetails and redraws the header, amount rows, partner
 * cards and bottom button bar from the server's flags. Button handlers call leaseApi through
 * RxJava on the io scheduler and observe on the main thread, then branch on the BaseResult code;
 * several branches open a dialog that calls the same method again with changed arguments. Offers
 * built from server assets go to a LeaseSendDeliver, which reports progress through the
 * SendDeliverListener callbacks, and steamMod tells deliverSuccess whether the finished offer was
 * a delivery or a return.
 */
package cn.fenreria.ui.order;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.OrderConstant;
import cn.fenreria.databinding.ActivityLeaseOrderBuyerDetailsBinding;
import cn.fenreria.databinding.ToolbarOrderLayoutBinding;
import cn.fenreria.dialog.CancelTradeDialog;
import cn.fenreria.dialog.OfferDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.CancelReason;
import cn.fenreria.entity.request.CancelOrderInfoParam;
import cn.fenreria.entity.request.FreshSteamInfoParam;
import cn.fenreria.entity.request.LeaseOrderIdParam;
import cn.fenreria.entity.request.OrderInfoParam;
import cn.fenreria.entity.request.RedressCheckParam;
import cn.fenreria.entity.result.CancelOrderResult;
import cn.fenreria.entity.result.LeaseBuyoutCheckBean;
import cn.fenreria.entity.result.LeaseCheckOrderResult;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.entity.result.LeaseSendOfferBean;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.OrderInfoSteamToken;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.entity.result.RedressCheckResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.Subs;
import cn.fenreria.event.OrderRedressEvent;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.interfaze.SendDeliverListener;
import cn.fenreria.interfaze.SimpleCommonCallBack;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.presenter.LeaseSendDeliver;
import cn.fenreria.presenter.SendDeliver;
import cn.fenreria.presenter.callback.OrderDetailListener;
import cn.fenreria.provider.lease.LeaseOrderAmountInfoBinder;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.ContactWechatDialog;
import cn.fenreria.ui.dialog.OrderSteamTradeOffertTokenDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.order.adapter.OrderBuyerLeaseDetailsBinder;
import cn.fenreria.ui.order.dialog.SteamAppHintDialog;
import cn.fenreria.ui.order.helper.AutoLeaseTradeofferHelper;
import cn.fenreria.ui.order.helper.LeaseOrderHelper;
import cn.fenreria.ui.order.helper.OrderDialogHelper;
import cn.fenreria.ui.order.helper.SteamLevelHelper;
import cn.fenreria.ui.personal.deal.order.TradeCallBack;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.quick.function.QuickFunctionDialogFragment;
import cn.fenreria.ui.sale.SteamPrivateHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.LeaseResponseOfferUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.CenterAlignImageSpan;
import cn.fenreria.view.FloatingMagnetView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.moor.imkf.model.entity.CardInfo;
import com.belbeto.steam.util.SteamOkhttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LeaseOrderBuyerDetailsActivity extends LeaseOrderDetailsActivity implements SendDeliverListener, OrderDetailListener {
    private ToolbarOrderLayoutBinding titleViewBinding;
    private ActivityLeaseOrderBuyerDetailsBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private MultiTypeAdapter multiTypeAmountAdapter;
    private Items items;
    /**
     * Backs multiTypeAmountAdapter. showTop1 clears and refills this same list instance from
     * amountList on each render, so the adapter never needs a new list.
     */
    private Items itemsAmount = new Items();
    /**
     * Rebuilt on every load in requestDataAct from the latest details, so renewal and buyout
     * dialogs read current amounts. It stays null until the first load, and reletProduct returns
     * early while it is null.
     */
    private LeasePaymentDialogHelper leasePaymentHelper;
    /**
     * Created in onCreateScaffold and recreated on demand when offer data is built. deliverStart
     * shows it; deliverSuccess, deliverFail, onDeliver and a cancelled login result close it.
     */
    private OfferDialog offerDialog;
    /**
     * Holds exactly one element, the current leaseOrderDetails, which showTop2 copies into items
     * for the order card adapter.
     */
    List<LeaseOrderDetails> orders = new ArrayList<>();
    /**
     * Sends the lessee's opening offer (BUY_MOD). It is replaced each time makeSendDeliverDatas
     * gets offer data and is released in onDestroy.
     */
    private LeaseSendDeliver sendDeliver;
    /**
     * Sends the return offer (SELL_MOD). It is replaced in makeSendSellOffer for each return and
     * released in onDestroy.
     */
    private LeaseSendDeliver sendSellDeliver;
    /**
     * Set to the current time whenever an opening offer, a return offer or a resend starts.
     */
    private long sendTime;
    /**
     * The partner's stock Steam id taken from the latest return response in makeSendSellOffer.
     */
    private String stockSteamUid;
    OrderBuyerLeaseDetailsBinder binder;
    /**
     * Built in showTop2 only when the matching Steam id is present. The loading-layout click
     * handlers check for null, so a tap before the cards exist does nothing.
     */
    SteamLevelHelper sellersSteamLevelHelper;
    SteamLevelHelper buyerSteamLevelHelper;
    /**
     * Created in buyerDeliver before the quotation check so that the check's observer can call
     * responseOffer. The activity is passed in as the listener, and notifyServer handles the
     * outcome of responding to the offer.
     */
    LeaseResponseOfferUtil offerUtil;
    /**
     * Tells deliverSuccess which kind of offer just finished. sendOffer sets BUY_MOD and
     * backProduct sets SELL_MOD before goDeliver. For example, after a return, SELL_MOD leads to
     * tradeOfferBackSuccessDialog instead of the purchase success dialog.
     */
    int steamMod = SendDeliver.SteamDeliverEnum.BUY_MOD.getCode();

    /**
     * Marks that the page was opened right after payment. autoSendOffer resets it to false before
     * sending, so the automatic offer runs at most once per true value.
     */
    boolean isFromPay = false;

    /**
     * Amount from the last CODE600005 return response. It is reused when a later CODE600011 or
     * CODE600029 retry has no amount of its own.
     */
    String amount600005;

    /**
     * Launcher for LeaseOrderBackProductActivity. A RESULT_OK result reloads the order; any other
     * result leaves the page as it is.
     */
    ActivityResultLauncher<Intent> register;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // Both bindings must be inflated and attached before initEvent and requestData touch their
        // views further down.
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = ToolbarOrderLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityLeaseOrderBuyerDetailsBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);

        // Paired with the unregister in onDestroy. This lets orderRedressEvent reload the page
        // after an appeal is filed elsewhere.
        EventBus.getDefault().register(this);


        titleViewBinding.toolbarTitle.setText(getPageTitle());
        titleViewBinding.toolbarRightIb.setVisibility(View.VISIBLE);
        titleViewBinding.toolbarRightIb.setImageDrawable(AppThemeUtils.getAttrDrawable(this, R.attr.iconMore));

        showType = 1;

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Registers the single-order card binder. showTop2 feeds it a one-element list on each
        // load.
        binder = new OrderBuyerLeaseDetailsBinder("");
        multiTypeAdapter.register(LeaseOrderDetails.class, binder);
        viewBinding.orderRecyclerView.setAdapter(multiTypeAdapter);
        viewBinding.orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A second adapter for the server-supplied amount rows. showTop1 shows it in place of the
        // fixed amount layout when amountList is non-empty.
        multiTypeAmountAdapter = new MultiTypeAdapter(itemsAmount);
        multiTypeAmountAdapter.register(LeaseOrderDetails.AmountInfo.class, new LeaseOrderAmountInfoBinder());
        viewBinding.content1.amountRecyclerView.setAdapter(multiTypeAmountAdapter);
        viewBinding.content1.amountRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Pull-to-refresh reloads the order. requestDataAct ends the spinner, and load-more is off
        // because the page shows one order.
        viewBinding.refreshOrder.setOnRefreshListener(refreshLayout -> requestData());
        viewBinding.refreshOrder.setEnableLoadMore(false);

        // The intent extra is read only while the flag is still false, so a value that is already
        // true is not overwritten.
        if (!isFromPay) {
            isFromPay = getIntent().getBooleanExtra("isFromPay", false);
        }

        // Marks the request as the buyer view before the first requestData below uses it.
        request.show_type = OrderConstant.OrderTypeEnum.ORDER_TYPE_BUYER.getCode();
        initEvent();

        setTip("");
        offerDialog = new OfferDialog(this);


        requestData();

        // 从支付页进入时自动发送报价
        int orderSize = this.getIntent().getIntExtra("order_size", 0);
        String orderNumber = this.getIntent().getStringExtra("order_number");
        if (isFromPay && orderSize > 0 && !TextUtils.isEmpty(orderNumber)) {
            autoSendOffer(orderNumber);
        }

        // AndroidX requires registerForActivityResult to run before the activity reaches STARTED,
        // which is why the launcher is created here in the create path rather than on first use.
        register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result != null && result.getResultCode() == RESULT_OK) {
                    requestData();
                }
            }
        });
    }

    @Override
    public String getPageTitle() {
        return "订单详情";
    }

    /**
     * Codes match the server's delivery_btn values. makeBtn maps 1 to buyerSendBtn, 3 to
     * steamGetBtn and 4 to buyerDeliverBtn; 2 and any other value show none of them. Code 4 is
     * also the businessType sent by buyerDeliver's quotation check.
     */
    public enum DeliverEnum {
        D_SEND_OFFER(1), //扫码
        D_WAIT(2), //等待
        D_STEAM(3), // 去steam
        D_CONTINUE_RECV_OFFER(4); //继续发货

        private int code;

        DeliverEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Codes match revert_btn. makeBtn shows bfReturnBtn for 1, which goes through the early-return
     * warning in bfSendBack, and sendBackBtn for 2, which calls backProduct directly.
     */
    public enum RevertEnum {
        REVERT_BF(1), //提前归还
        REVERT_IMM(2); //立即归还

        private int code;

        RevertEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Asks the lessee to confirm before delivery. Only the right button continues to
     * serverBuyerDeliver; the left one just closes the dialog.
     */
    void buyerDeliverDialog(int businessType) {

        SimpleDialog.with(this).setTitle("温馨提示")
                .setMessage(Html.fromHtml("发货前请确认饰品挂件、印花、改名标签与租赁时一致，如有变更，请复原后再发货，否则将在结算时按市场价扣除并补偿给出租方。<br/><font color='#10A1FF'>注:若您给饰品添加了挂件，请拆除后再发货，以免造成不必要的损失。</font>"))
                .setLeftItem(new ButtonItem("稍后发货"))
                .setRightItem(new ButtonItem("确认发货", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        serverBuyerDeliver(businessType);
                    }
                })).show();

    }

    /**
     * Tries the server-side response to the sublet offer first. Result code 1 shows the
     * trade-token dialog and reloads. CODE450006 falls back to the manual path in buyerDeliver.
     * CODE600029 with data asks for a rent pre-payment and then retries this method. callFinally
     * closes the progress dialog whichever way it ends.
     */
    void serverBuyerDeliver(int businessType) {
        ProgressDialogHelper.show(this, "回应报价中");
        serverTrade(0, new SimpleCommonCallBack() {

            @Override
            public void callBack(int code) {
                if (code == 1) {
                    steamTradeOffertTokenDialog();
                    requestData();
                } else if (code == IgxeErrorCode.CODE450006) {
                    buyerDeliver(0);
                }
            }

            @Override
            public void callBack(int code, Object data) {
                if (code == IgxeErrorCode.CODE600029) {
                    if (data == null) {
                        ToastHelper.showToast(MyApplication.getContext(), "预支付金额数据空");
                        return;
                    }

                    LeaseCheckOrderResult result;
                    try {
                        // The payload arrives as an untyped Object. It is written out as JSON with
                        // fastjson and read back with Gson into LeaseCheckOrderResult; any parse
                        // failure only shows a toast.
                        String json = JSON.toJSONString(data);
                        result = new Gson().fromJson(json, LeaseCheckOrderResult.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastHelper.showToast(MyApplication.getContext(), "解析预支付金额异常");
                        return;
                    }
                    // Rejects a missing or non-positive pre-pay amount. For example,
                    // rent_pay_amount 0.00 compares as 0, so only the toast appears and no payment
                    // dialog opens.
                    if (result == null || result.rent_pay_amount == null || result.rent_pay_amount.compareTo(new BigDecimal(0)) <= 0) {
                        ToastHelper.showToast(MyApplication.getContext(), "预支付金额需大于0");
                        return;
                    }
                    // These values are stored on leaseOrderDetails because the
                    // LeasePaymentDialogHelper created next reads the pre-pay amount and tips from
                    // that object.
                    leaseOrderDetails.rentPayAmount = result.rent_pay_amount;
                    leaseOrderDetails.rentPayTips = result.rent_pay_tips;

                    LeasePaymentDialogHelper leasePaymentDialogHelper = new LeasePaymentDialogHelper(LeaseOrderBuyerDetailsActivity.this, leaseOrderDetails);
                    // After a successful pre-payment, the same server delivery is tried again with
                    // the same businessType. This can repeat if the server asks for more.
                    leasePaymentDialogHelper.setOnLeasePaymentResultListener(s -> {
                        serverBuyerDeliver(businessType);
                    });
                    leasePaymentDialogHelper.openLeaseRentPrePayDialog();
                }
            }

            @Override
            public void callFinally() {
                ProgressDialogHelper.dismiss();
            }
        });
    }

    /**
     * 买家发货
     */
    void buyerDeliver(int businessType) {
        // Builds an OrderDetails from subletBuyer for LeaseResponseOfferUtil. The partner's stock
        // Steam id is preferred, with subletBuyer.steamUid as the fallback. For example, a partner
        // with an empty stock uid and steamUid "765..." sends "765..." as partner_steamid.
        OrderDetails orderDetails = new OrderDetails();
        orderDetails.setId(leaseOrderDetails.getOrder_id());
        orderDetails.setApi_key(leaseOrderDetails.getApi_key());
        // Every offer field below comes from subletBuyer, so without it the method stops with a
        // toast before any request.
        if (Objects.isNull(leaseOrderDetails.subletBuyer)) {
            ToastHelper.showToast(MyApplication.getContext(), "报价参数为空");
            return;
        }
        orderDetails.setStock_steam_uid(leaseOrderDetails.subletBuyer.botsSteamUid);
        orderDetails.setTrade_offer_id(leaseOrderDetails.subletBuyer.tradeOfferId);
        String partnerSteamId = null;
        if (leaseOrderDetails.subletBuyer.partner != null && !TextUtils.isEmpty(leaseOrderDetails.subletBuyer.partner.getStock_steam_uid())) {
            partnerSteamId = leaseOrderDetails.subletBuyer.partner.getStock_steam_uid();
        }
        partnerSteamId = TextUtils.isEmpty(partnerSteamId) ? leaseOrderDetails.subletBuyer.steamUid : partnerSteamId;
        orderDetails.setPartner_steamid(partnerSteamId);
        orderDetails.deliveryType = leaseOrderDetails.subletBuyer.deliveryType;
        // Uses the same order type 1000 as the opening offer in makeSendDeliverDatas; returns use
        // 1001.
        orderDetails.setOrder_type(1000);
        // An empty cash pledge becomes a total of 0; otherwise the pledge string is parsed as a
        // double.
        if (!TextUtils.isEmpty(leaseOrderDetails.getCash_pledge())) {
            orderDetails.setOrder_total(Double.parseDouble(leaseOrderDetails.getCash_pledge()));//总金额
        } else {
            orderDetails.setOrder_total(0d);//总金额
        }

        // offerUtil is assigned before the request because the success branch of the observer
        // calls responseOffer on it.
        offerUtil = new LeaseResponseOfferUtil(this, orderDetails, this);
        offerUtil.setBusinessType(DeliverEnum.D_CONTINUE_RECV_OFFER.getCode());
        ProgressDialogHelper.show(this, "检查中");
        AppObserver2<BaseResult<LeaseCheckOrderResult>> observer = new AppObserver2<BaseResult<LeaseCheckOrderResult>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseCheckOrderResult> result) {
                ProgressDialogHelper.dismiss();
                if (result.isSuccess()) {
                    // With any VPN connected, the offer is answered at once without the speed
                    // reminder.
                    boolean steamProxy = NetWorkUtils.isAnyVpnConnected(LeaseOrderBuyerDetailsActivity.this);
                    if (steamProxy) {
                        offerUtil.responseOffer();
                        return;
                    }

                    // The in-app accelerator path answers at once only when the user has it
                    // enabled, a proxy result exists and the device runs API 24 or higher.
                    // Otherwise remindDialog asks first.
                    if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        offerUtil.responseOffer();
                        return;
                    }

                    // The reminder's confirm button answers the offer and closes the reminder;
                    // cancel only closes it, and the order stays unanswered.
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
                    remindDialog.initSpeedText(3);
                    remindDialog.show();
                } else {
                    // Code 410019 needs a Steam login. The id comes from the response when
                    // present, or else from the bot uid when the order is in the continue-delivery
                    // state (delivery_btn 4). Otherwise loginSteam receives null.
                    if (result.getCode() == 410019) {
                        String steamId = null;
                        if (result.getData() != null && !TextUtils.isEmpty(result.getData().steamUid)) {
                            steamId = result.getData().steamUid;
                        } else if (leaseOrderDetails.getDelivery_btn() == DeliverEnum.D_CONTINUE_RECV_OFFER.getCode()) {
                            steamId = leaseOrderDetails.subletBuyer.botsSteamUid;
                        }
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        loginSteam(steamId);
                    } else if (result.getCode() == IgxeErrorCode.ERROR_ORDER_FAMILY_400443){
                        OrderDialogHelper.build().showFamilyDialog(LeaseOrderBuyerDetailsActivity.this);
                    } else {
                        // For other failures the page is reloaded after the toast, so the button
                        // bar matches the server state again.
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        requestData();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ProgressDialogHelper.dismiss();
                ToastHelper.showToast(MyApplication.getContext(), e.getMessage());
            }
        };
        OrderInfoParam param = new OrderInfoParam();
        param.orderId = leaseOrderDetails.getOrder_id();
        // The check is sent with D_CONTINUE_RECV_OFFER's code, 4.
        param.businessType = DeliverEnum.D_CONTINUE_RECV_OFFER.getCode();
        leaseApi.quotationCheck(param).subscribeOn(Schedulers.io())
                .doFinally(ProgressDialogHelper::dismiss)                              // 检测结束后：1、关闭正在转圈的dialog。
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 展示交易令牌弹窗
     */
    private void steamTradeOffertTokenDialog() {
        // Shows the sublet buyer's trade-token dialog after a successful server delivery. Any
        // exception, including a missing subletBuyer, is caught and printed, so no dialog appears.
        try {
            OrderSteamTradeOffertTokenDialog offertTokenDialog = new OrderSteamTradeOffertTokenDialog(this);

            String steamId = leaseOrderDetails.subletBuyer.steamUid;
            offertTokenDialog.buildTokenDataInfo(leaseOrderDetails.subletBuyer.partnerDialog);

            // Lets the dialog refresh the buyer's Steam details for this lease order by order id,
            // lease business type and Steam id.
            FreshSteamInfoParam freshSteamInfoParam = new FreshSteamInfoParam(leaseOrderDetails.getOrder_id(), OrderConstant.OrderBusTypeEnum.ORDER_TYPE_LEASE.getCode(), steamId);
            offertTokenDialog.setFreshSteamInfoParam(freshSteamInfoParam);


            offertTokenDialog.setOnClick(new SteamAppHintDialog.SteamAppHintListener() {
                @Override
                public void clickOk() {
                    // The reload is delayed 500 ms after the user confirms, leaving the server
                    // time to record the trade before the page asks again.
                    new Handler().postDelayed(() -> requestData(), 500);
                }
            });
            offertTokenDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请申诉检查
     */
    private void redressCheck() {
        // Asks the server whether an appeal is allowed. On success it opens
        // LeaseOrderRedressActivity with the order id; otherwise it shows the server message. The
        // page reloads later through orderRedressEvent.
        RedressCheckParam param = new RedressCheckParam();
        param.orderId = leaseOrderDetails.getOrder_id();
        // A progress dialog cannot be shown on a finishing activity without leaking its window, so
        // it is skipped then. doFinally still calls dismiss.
        if (!isFinishing()) {
            ProgressDialogHelper.show(this, "检查中...");
        }
        AppObserver2<BaseResult<RedressCheckResult>> observer = new AppObserver2<BaseResult<RedressCheckResult>>(this) {
            @Override
            public void onResponse(BaseResult<RedressCheckResult> baseResult) {
                if (baseResult.isSuccess()) {
                    Intent intent = new Intent(LeaseOrderBuyerDetailsActivity.this, LeaseOrderRedressActivity.class);
                    intent.putExtra("order_id", leaseOrderDetails.getOrder_id());
                    startActivity(intent);
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        leaseApi.redressCheck(param).subscribeOn(Schedulers.io())
                .doFinally(() -> ProgressDialogHelper.dismiss())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * CancelBtnType TYPE2_LEASE_LESSOR的订单取消
     */
    void btnLease2LessorCancleOrder() {
        // The result observer is prepared first, then the reason dialog opens. Only a confirmed,
        // non-null reason sends cancelSubletOrder. On 410019, a Steam login is offered when the
        // response carries a Steam id; without one the user is told to contact support.
        AppObserver2<BaseResult<CancelOrderResult>> appObserver = new AppObserver2<BaseResult<CancelOrderResult>>(this) {
            @Override
            public void onResponse(BaseResult<CancelOrderResult> result) {
                if (result.isSuccess()) {
                    ToastHelper.showToast(LeaseOrderBuyerDetailsActivity.this, result.getMessage());
                    requestData();
                } else {
                    if (result.getCode() == 410019) {
                        if (result.getData() == null || TextUtils.isEmpty(result.getData().steamUid)) {
                            ToastHelper.showToast(LeaseOrderBuyerDetailsActivity.this, String.format("取消订单错误码[%d]SteamId为空，请联系客服", 410019));
                            return;
                        }

                        SimpleDialog.with(LeaseOrderBuyerDetailsActivity.this)
                                .setTitle("温馨提示")
                                .setMessage(result.getMessage())
                                .setLeftItem(new ButtonItem("稍后再试"))
                                .setRightItem(new ButtonItem("前往登录", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        cancelOrderCookieLoginSteamDialog(result.getData().steamUid);
                                    }
                                }))
                                .show();

                    } else {
                        ToastHelper.showToast(LeaseOrderBuyerDetailsActivity.this, result.getMessage());
                    }
                }
            }
        };

        //取消dialog
        CancelTradeDialog cancelTradeDialog = new CancelTradeDialog(this, leaseOrderDetails.cancelReason);
        cancelTradeDialog.setCancelListener(new CancelTradeDialog.OnCancelListener() {
            @Override
            public void confirmTrade(CancelReason trade) {
                if (trade != null) {
                    if (!isFinishing()) {
                        ProgressDialogHelper.show(LeaseOrderBuyerDetailsActivity.this, "取消中...");
                    }
                    LeaseOrderHelper leaseOrderHelper = new LeaseOrderHelper();
                    CancelOrderInfoParam param = new CancelOrderInfoParam();
                    // The selected reason's value is sent as both cancel_type and reason.
                    param.cancel_type = trade.getValue();
                    param.reason = trade.getValue();
                    param.order_id = leaseOrderDetails.getOrder_id();
                    // The helper's doFinally callback is where the "取消中..." progress dialog is
                    // closed.
                    leaseOrderHelper.cancelSubletOrder(param, appObserver, new SteamPrivateHelper.CallBack() {
                        @Override
                        public void doFinally() {
                            ProgressDialogHelper.dismiss();
                        }
                    });
                }
            }

            @Override
            public void cancelTrade() {

            }
        });
        cancelTradeDialog.show();
    }

    /**
     * A confirmation step placed before leaseCancleOrder. Only the right button cancels.
     */
    private void btnCancleOrder() {
        SimpleDialog.with(this).setMessage("取消订单后，押金将在10分钟后退还，确认要取消吗？")
                .setLeftItem(new ButtonItem("暂不取消"))
                .setRightItem(new ButtonItem("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        leaseCancleOrder();
                    }
                })).show();
    }

    /**
     * 弹窗
     */
    private void cancleOrder() {
        // Server cancelTips are rendered as HTML, using FROM_HTML_MODE_COMPACT on API 24 and
        // higher and the one-argument form below that. With no tips, a fixed message suggesting an
        // urge is shown instead.
        Spanned span = StringUtils.isEmpty(leaseOrderDetails.cancelTips) ? (new SpannableString("您可选择催单，我们将通过电话、短信等方式再次提醒卖家尽快发货")) : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(leaseOrderDetails.cancelTips, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(leaseOrderDetails.cancelTips));


        SimpleDialog.with(this).setTitle("取消订单")
                .setMessage(span)
                .setLeftItem(new ButtonItem("狠心取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnCancleOrder();
                    }
                }))
                .setRightItem(new ButtonItem("催单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remindOrder();
                    }
                }))
                .show();
    }

    /**
     * 催单
     */
    private void remindOrder() {
        // Sends the urge-delivery reminder. The server message is always toasted, and the page
        // reloads 100 ms after a success.
        LeaseOrderIdParam param = new LeaseOrderIdParam();
        param.orderId = leaseOrderDetails.getOrder_id();
        if (!isFinishing()) {
            ProgressDialogHelper.show(this, "催单中...");
        }
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                if (baseResult.isSuccess()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestData();
                        }
                    }, 100);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        leaseApi.remindDelivery(param).subscribeOn(Schedulers.io())
                .doFinally(() -> ProgressDialogHelper.dismiss())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 取消订单
     */
    private void leaseCancleOrder() {
        // Cancels the lease order as the lessee. A success toasts and reloads after 500 ms. Code
        // 410019 with a Steam id offers a login, and without one the user is told to contact
        // support. Any other failure only toasts.
        LeaseOrderIdParam param = new LeaseOrderIdParam();
        param.orderId = leaseOrderDetails.getOrder_id();
        if (!isFinishing()) {
            ProgressDialogHelper.show(this, "取消中...");
        }

        AppObserver<BaseResult<CancelOrderResult>> observer = new AppObserver<BaseResult<CancelOrderResult>>(this, this) {
            @Override
            public void onResponse(BaseResult<CancelOrderResult> baseResult) {
                if (baseResult.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                    new Handler().postDelayed(() -> {
                        requestData();
                    }, 500);
                } else if (baseResult.getCode() == 410019) {
                    if (baseResult.getData() == null || TextUtils.isEmpty(baseResult.getData().steamUid)) {
                        ToastHelper.showToast(LeaseOrderBuyerDetailsActivity.this, String.format("取消错误码[%d]SteamId为空，请联系客服", 410019));
                        return;
                    }

                    SimpleDialog.with(LeaseOrderBuyerDetailsActivity.this)
                            .setTitle("温馨提示")
                            .setMessage(baseResult.getMessage())
                            .setLeftItem(new ButtonItem("稍后再试"))
                            .setRightItem(new ButtonItem("前往登录", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancelOrderCookieLoginSteamDialog(baseResult.getData().steamUid);
                                }
                            }))
                            .show();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        leaseApi.lesseeCancel(param).subscribeOn(Schedulers.io())
                .doFinally(() -> ProgressDialogHelper.dismiss())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 取消租赁订单登录
     */
    private void cancelOrderCookieLoginSteam(String steamId) {
        // Opens the Steam community login page in BindSteamWebActivity for the given id, tagged
        // with the lease-order referrer. Request code 400 is not Req_200 or Req_201 unless those
        // equal 400, so onActivityResult here passes it to super.
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home");
        bundle.putString("from_page", "preference");
        bundle.putString("steam_uid", steamId);
        bundle.putInt("foot_mark", 2);
        bundle.putString("referrer", "租赁订单页");
        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 400);
    }


    void cancelOrderCookieLoginSteamDialog(String steamId) {
        // With a proxy active, login opens directly. Otherwise the user is warned to turn on a
        // Steam accelerator, and "我已开启" opens the login without checking again.
        if (NetWorkUtils.checkProxyStatus(this)) {
            cancelOrderCookieLoginSteam(steamId);
        } else {
            SimpleDialog.with(this).setTitle("温馨提示")
                    .setMessage("为保证订单正常取消，请务必开启Steam加速器！")
                    .setLeftItem(new ButtonItem("取消"))
                    .setRightItem(new ButtonItem("我已开启", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelOrderCookieLoginSteam(steamId);
                        }
                    })).show();
        }
    }


    /**
     * Most views share onClickListener, which switches on view id. Views that need their own data
     * checks or dialogs get dedicated listeners below.
     */
    void initEvent() {
        viewBinding.content1.depositAmountTv.setOnClickListener(onClickListener);
        viewBinding.content1.leaseDayTv.setOnClickListener(onClickListener);
        viewBinding.sendBackBtn.setOnClickListener(onClickListener);
        viewBinding.steamGetBtn.setOnClickListener(onClickListener);
        viewBinding.buyerSendBtn.setOnClickListener(onClickListener);
        viewBinding.bfReturnBtn.setOnClickListener(onClickListener);
        viewBinding.reletBtn.setOnClickListener(onClickListener);
        viewBinding.buyOutBtn.setOnClickListener(onClickListener);
        viewBinding.reCheckSteamBtn.setOnClickListener(onClickListener);
        viewBinding.content0.orderCopyTv0.setOnClickListener(onClickListener);
        viewBinding.sellerCheckProfileTv.setOnClickListener(onClickListener);
        viewBinding.buyerCheckProfileTv.setOnClickListener(onClickListener);
        titleViewBinding.toolbarRightIb.setOnClickListener(onClickListener);
        viewBinding.content1.orderAmountTv.setOnClickListener(onClickListener);
        viewBinding.cancleOrderBtn.setOnClickListener(onClickListener);
        viewBinding.content0.whatCancleIv.setOnClickListener(onClickListener);
        viewBinding.statusDescArrowTv.setOnClickListener(onClickListener);
        viewBinding.redressApplyBtn.setOnClickListener(onClickListener);
        viewBinding.rentPayBtn.setOnClickListener(onClickListener);
        viewBinding.amortizeBtn.setOnClickListener(onClickListener);
        viewBinding.contactWechatBtn.setOnClickListener(onClickListener);
        viewBinding.buyerLoadingTv.setOnClickListener(onClickListener);
        viewBinding.continueLeaseLayout.setOnClickListener(onClickListener);
        // The continue-delivery button always starts with businessType 0 and goes through the
        // confirmation dialog first.
        viewBinding.buyerDeliverBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyerDeliverDialog(0);
            }
        });

        //保险入口
        viewBinding.premiumWhatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The insurance protocol opens only when inSureData carries a non-empty
                // serviceProtocolUrl.
                if (leaseOrderDetails.inSureData != null && !TextUtils.isEmpty(leaseOrderDetails.inSureData.serviceProtocolUrl)) {
                    webViewLoadUrl(leaseOrderDetails.inSureData.serviceProtocolUrl);
                }
            }
        });

        viewBinding.content1.whatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fixed overdue-return warning, rendered with the same API-level split as
                // cancleOrder.
                Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("若您归还截止日期前仍未归还饰品,将视为逾期:<br/><font  color=\"#FF2200\">每逾期一天，将扣取3天的租金赔付给出租方；超过3天后，将扣取你的全部租赁押金赔付给出租方。</font>", Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml("若您归还截止日期前仍未归还饰品,将视为逾期:<br/><font  color=\"#FF2200\">每逾期一天，将扣取3天的租金赔付给出租方；超过3天后，将扣取你的全部租赁押金赔付给出租方。</font>");
                SimpleDialog.with(LeaseOrderBuyerDetailsActivity.this)
                        .setTitle("归还提醒：")
                        .setMessage(spanned)
                        .setRightItem(new ButtonItem("知道了"))
                        .show();
            }
        });

        viewBinding.content1.compensateWhatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDialog.with(LeaseOrderBuyerDetailsActivity.this)
                        .setTitle("补偿金额")
                        .setMessage("指出租方逾期收货产生的违约处罚，若3日内出租方未申述处理，将于3日后补偿至你账户余额。")
                        .setRightItem(new ButtonItem("知道了"))
                        .show();
            }
        });

        viewBinding.content1.breakWhatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDialog.with(LeaseOrderBuyerDetailsActivity.this)
                        .setTitle("违约处罚")
                        .setMessage("指你逾期归还饰品，产生的违约金，将于3日后补偿至出租方账户。（若归还饰品逾期，非承租方原因导致，请在3日内联系客服申述处理）")
                        .setRightItem(new ButtonItem("知道了"))
                        .show();
            }
        });

        viewBinding.content1.leaseZeroTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDialog.with(LeaseOrderBuyerDetailsActivity.this)
                        .setTitle("活动说明")
                        .setMessage("该订单为0元租订单，8天的租金由平台支付")
                        .setRightItem(new ButtonItem("知道了"))
                        .show();
            }
        });

        viewBinding.content1.leaseSaleTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDialog.with(LeaseOrderBuyerDetailsActivity.this)
                        .setTitle("活动说明")
                        .setMessage(Html.fromHtml("该订单为租金返利订单，完成后系统按<font color='#10A1FF'>累计订单返租比例*实际支付租金（不含续租）</font>进行返利，若您存在逾期行为，该笔订单则不会返还租金。"))
                        .setRightItem(new ButtonItem("知道了"))
                        .show();
            }
        });

        viewBinding.content1.leaseContinueTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing description becomes an empty span, so the dialog still opens with a
                // title and no body.
                String subletDesc = leaseOrderDetails.subletDesc;

                Spanned span = SpannableUtil.html2Span(StringUtils.isEmpty(subletDesc) ? "" : subletDesc);
                SimpleDialog.with(LeaseOrderBuyerDetailsActivity.this)
                        .setTitle("连续出租说明")
                        .setMessage(span)
                        .setRightItem(new ButtonItem("知道了"))
                        .show();
            }
        });

        viewBinding.loadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper handles a retry of the Steam level lookup for the seller card.
                if (sellersSteamLevelHelper != null) {
                    sellersSteamLevelHelper.click();
                }
            }
        });

        viewBinding.buyerLoadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buyerSteamLevelHelper != null) {
                    buyerSteamLevelHelper.click();
                }
            }
        });


        viewBinding.serviceProtocolTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless pendingCompliance has a pact file. The file address is
                // handed to any app that handles ACTION_VIEW.
                if (Objects.isNull(leaseOrderDetails.pendingCompliance) || StringUtils.isEmpty(leaseOrderDetails.pendingCompliance.pact_file)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(leaseOrderDetails.pendingCompliance.pact_file));
                v.getContext().startActivity(intent);
            }
        });

        viewBinding.customerHelpLayout.callCustomerTv.setMagnetViewListener(new FloatingMagnetView.MagnetViewListener() {
            @Override
            public void onDown(FloatingMagnetView magnetView) {

            }

            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onUp(FloatingMagnetView magnetView) {

            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                // cardInfo stays null when no order is loaded, and the help center opens without
                // an order card. The party label defaults to "承租方" and switches to "出租方" when
                // show_type is 2.
                CardInfo cardInfo = null;
                if (leaseOrderDetails != null) {
                    cardInfo = new CardInfo();
                    cardInfo.icon = leaseOrderDetails.getIcon_url();
                    cardInfo.title = "订单号:" + leaseOrderDetails.getOrder_id();
                    cardInfo.name = "承租方";
                    if (leaseOrderDetails.getShow_type() == 2) {
                        cardInfo.name = "出租方";
                    }
                    cardInfo.concent = "租赁押金:￥" + String.format("%s", MoneyFormatUtils.formatAmount(leaseOrderDetails.getLease_total_amount()));
                }
                CustomerUtil.openH5HelpCenter(cardInfo, LeaseOrderBuyerDetailsActivity.this);
            }
        });
    }

    void webViewLoadUrl(String url) {
        Intent intent = new Intent(this, WebBrowserActivity.class);
        intent.putExtra("extra_url", url);
        startActivity(intent);
    }

    /**
     * Taps before the first load are ignored because every branch reads leaseOrderDetails.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (leaseOrderDetails == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.bf_return_btn://提前归还
                    bfSendBack();
                    break;
                case R.id.cancle_order_btn://取消
                    if (leaseOrderDetails == null) {
                        return;
                    }
                    // Type-1 cancellation shows the urge-or-cancel dialog when urge_btn is 1, and
                    // otherwise the plain confirmation. Type 2 uses the sublet cancellation with a
                    // reason list. Any other cancel_btn value does nothing.
                    if (leaseOrderDetails.getCancel_btn() == LeaseOrderDetails.CancelBtnType.TYPE1_LEASE.type) {//租赁订单取消
                        if (leaseOrderDetails.getUrge_btn() == 1) {
                            cancleOrder();
                        } else {
                            btnCancleOrder();
                        }
                    } else if (leaseOrderDetails.getCancel_btn() == LeaseOrderDetails.CancelBtnType.TYPE2_LEASE_LESSOR.type) {//无责取消
                        btnLease2LessorCancleOrder();
                    }
                    break;
                case R.id.relet_btn://续租
                    reletProduct();
                    break;
                case R.id.buy_out_btn://买断/承租方申请买断
                    buyOutProduct();
                    break;
                case R.id.reCheckSteamBtn://复查稀有库存
                    subletAbnormalResolvedApi();
                    break;
                case R.id.seller_check_profile_tv://查看卖家个人简介
                    if (leaseOrderDetails != null) {
                        otherOneProfile(leaseOrderDetails.getPartner_profile_url());
                    }
                    break;
                case R.id.buyerCheckProfileTv://查看买家个人简介
                    if (leaseOrderDetails != null) {
                        otherOneProfile(leaseOrderDetails.subletBuyer.profileUrl);
                    }
                    break;
                case R.id.order_copy_tv0://复制订单号
                    if (leaseOrderDetails != null) {
                        // Copies the order id to the clipboard as both plain and HTML text; the id
                        // is turned into a string by appending "".
                        ClipData clip = ClipData.newHtmlText("text", leaseOrderDetails.getOrder_id() + "", leaseOrderDetails.getOrder_id() + "");
                        cm.setPrimaryClip(clip);
                        ToastHelper.showToast(LeaseOrderBuyerDetailsActivity.this, "复制成功");
                    }
                    break;
                case R.id.what_cancle_iv:
                    ButtonItem buttonItem = new ButtonItem("知道了");
                    SimpleDialog.with(LeaseOrderBuyerDetailsActivity.this)
                            .setRightItem(buttonItem)
                            .setMessage("订单取消中，预计10分钟内取消成功并退款至你的账户。")
                            .show();
                    break;
                case R.id.order_amount_tv://展开收起
                    // Expands or collapses the order amount detail section.
                    arrow(viewBinding.content1.orderLl, viewBinding.content1.orderAmountTv);
                    break;
                case R.id.deposit_amount_tv:
                    arrow(viewBinding.content1.priceLl, viewBinding.content1.depositAmountTv);
                    break;
                case R.id.lease_day_tv:
                    arrow(viewBinding.content1.leaseDayLl, viewBinding.content1.leaseDayTv);
                    break;
                case R.id.send_back_btn://立即归还
                    backProduct(null, false);
                    break;
                case R.id.steam_get_btn:
                    steamConfirm();
                    break;
                case R.id.buyer_send_btn:
                    serverTradeOffer();
                    break;
                case R.id.toolbar_right_ib://更多
                    QuickFunctionDialogFragment quickFunctionDialogFragment = new QuickFunctionDialogFragment(102);
                    quickFunctionDialogFragment.show(getSupportFragmentManager(), "LeaseOrder");
                    break;
                case R.id.statusDescArrowTv: //展开收起
                    arrow(viewBinding.premiumLayout, viewBinding.statusDescArrowTv);
                    break;
                case R.id.redressApplyBtn:
                    // The appeal check runs only when the server flag is 1; any other value
                    // ignores the tap.
                    if (leaseOrderDetails.redressApplyBtn == 1) {
                        //申诉检查
                        redressCheck();
                    }
                    break;

                case R.id.rentPayBtn:     //支付租金
                    // Rent payment needs a positive rentPayAmount. For example, null or 0 shows a
                    // toast and no dialog opens.
                    if (leaseOrderDetails.rentPayAmount == null || leaseOrderDetails.rentPayAmount.compareTo(new BigDecimal(0)) <= 0) {
                        ToastHelper.showToast(MyApplication.getContext(), "支付金额需大于0");
                        return;
                    }

                    LeasePaymentDialogHelper leasePaymentDialogHelper = new LeasePaymentDialogHelper(LeaseOrderBuyerDetailsActivity.this, leaseOrderDetails);
                    // Each payment dialog gets its own listener so that a finished payment reloads
                    // the page.
                    leasePaymentDialogHelper.setOnLeasePaymentResultListener(s -> {
                        requestData();
                    });
                    leasePaymentDialogHelper.openLeaseRentPayDialog();
                    break;

                case R.id.amortizeBtn:    //摊销
                    Context context = LeaseOrderBuyerDetailsActivity.this.getBaseContext();
                    Intent intent = new Intent(context, LeaseOrderBuyerAmortizeActivity.class);
                    // The int order id is turned into a long through its string form. For example,
                    // 12345 becomes "12345" and then 12345L, the type the amortize page reads.
                    intent.putExtra("order_id", Long.parseLong(leaseOrderDetails.getOrder_id() + ""));
                    startActivity(intent);
                    break;


                case R.id.contactWechatBtn:
                    ContactWechatDialog contactWechatDialog = ContactWechatDialog.build(LeaseOrderBuyerDetailsActivity.this).imageView(leaseOrderDetails.wechatQrImg);
                    contactWechatDialog.button(new ButtonItem("知道了"));
                    contactWechatDialog.show();
                    break;
                case R.id.buyerLoadingTv:
                    requestData();
                    break;
                case R.id.continueLeaseLayout:
                    Bundle bundle = new Bundle();
                    // Opens the continuation page with the int order id and the buyer order-type
                    // code.
                    bundle.putInt("order_id", leaseOrderDetails.getOrder_id());
                    bundle.putInt("order_type", OrderConstant.OrderTypeEnum.ORDER_TYPE_BUYER.getCode());
                    Intent continueIntent = new Intent(LeaseOrderBuyerDetailsActivity.this, LeaseOrderContinueActivity.class);
                    continueIntent.putExtras(bundle);
                    startActivity(continueIntent);
                    break;
            }
        }
    };


    /**
     * 请求网络数据
     */
    @Override
    protected void requestDataAct(LeaseOrderDetails details) {
        // Guards against a result arriving when the bindings are not set.
        if(Objects.isNull(viewBinding)){
            return;
        }
        if (viewBinding.refreshOrder != null) {
            viewBinding.refreshOrder.finishRefresh();
        }
        // Each load gets a fresh payment helper built on the new details, so renewal and buyout
        // dialogs never use stale amounts.
        leasePaymentHelper = new LeasePaymentDialogHelper(LeaseOrderBuyerDetailsActivity.this, details);
        leasePaymentHelper.setOnLeasePaymentResultListener(s -> requestData());
        // Must come before makeBtn and the showTop calls, which all read the field instead of the
        // parameter.
        leaseOrderDetails = details;
        setTip(details.getTips());
        makeBtn();

        // Re-enables the send and return buttons on every load, undoing any disabled state left by
        // sendOffer or backProduct.
        viewBinding.buyerSendBtn.setEnabled(true);
        viewBinding.buyerSendBtn.setAlpha(1f);
        backProductEnableBtn(true);
        showTop0();
        inSureData();
        pendingComplianceData();

        // A non-empty abnormalDuration shows the continue-lease entry with that text.
        if (StringUtils.unEmpty(leaseOrderDetails.abnormalDuration)) {
            viewBinding.continueLeaseLayout.setVisibility(View.VISIBLE);
            viewBinding.continueLeaseTimeOutTv.setText(leaseOrderDetails.abnormalDuration);
        } else {
            viewBinding.continueLeaseLayout.setVisibility(View.GONE);
        }
        showTop1();
        showTop2();
        tipVisible();

        // Drawn last, after the order card and tips are in place.
        superLong();
    }

    void superLong() {
        // The linked newer order row appears only for a positive newestOrderId. For example, 0
        // hides it.
        if (leaseOrderDetails.newestOrderId > 0) {
            viewBinding.leaseLayout.setVisibility(View.VISIBLE);
            viewBinding.leaseOrderIdTv.setText(leaseOrderDetails.newestOrderId + "");
        } else {
            viewBinding.leaseLayout.setVisibility(View.GONE);
        }

        // Listeners are attached once, on the first load. They read leaseOrderDetails at click
        // time, so later loads do not need new listeners and still open or copy the current
        // newestOrderId.
        if(!viewBinding.leaseOrderViewTv.hasOnClickListeners()) {
            viewBinding.leaseOrderViewTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("order_id", leaseOrderDetails.newestOrderId);

                    Intent intent = new Intent(LeaseOrderBuyerDetailsActivity.this, LeaseOrderSellerDetailsActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        if(!viewBinding.leaseOrderCopyTv.hasOnClickListeners()) {
            viewBinding.leaseOrderCopyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipData clip = ClipData.newHtmlText("text", leaseOrderDetails.newestOrderId + "", leaseOrderDetails.newestOrderId + "");
                    cm.setPrimaryClip(clip);
                    ToastHelper.showToast(LeaseOrderBuyerDetailsActivity.this, "复制成功");
                }
            });
        }
    }

    void tipVisible() {
        // The tips block is shown only when tips are present; setTip has already filled its text.
        if (!TextUtils.isEmpty(leaseOrderDetails.getTips())) {
            viewBinding.content0.orderDetailTipsLl.setVisibility(View.VISIBLE);
        } else {
            viewBinding.content0.orderDetailTipsLl.setVisibility(View.GONE);
        }
    }

    void pendingComplianceData() {
        // Without pendingCompliance the whole block is hidden, and the amount and desc views are
        // not touched.
        if (Objects.isNull(leaseOrderDetails.pendingCompliance)) {
            viewBinding.pendingComplianceLayout.setVisibility(View.GONE);
            return;
        }
        viewBinding.pendingComplianceLayout.setVisibility(View.VISIBLE);
        viewBinding.pendingComplianceAmountTv.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(leaseOrderDetails.pendingCompliance.amount)));
        viewBinding.pendingComplianceDescTv.setText(leaseOrderDetails.pendingCompliance.desc);
    }

    void inSureData() {
        if (leaseOrderDetails.inSureData == null) {
            viewBinding.inSureDataLayout.setVisibility(View.GONE);
        } else {
            // An empty status description hides its text view.
            if (TextUtils.isEmpty(leaseOrderDetails.inSureData.statusDesc)) {
                viewBinding.statusDescTv.setVisibility(View.GONE);
            }
            viewBinding.inSureDataLayout.setVisibility(View.VISIBLE);
            viewBinding.statusDescTv.setText(leaseOrderDetails.inSureData.statusDesc);
            // Premium, compensation and coverage dates appear only when the insurance is active
            // (1). The compensation row is also hidden when redressAmount is empty.
            if (leaseOrderDetails.inSureData.active == 1) {
                viewBinding.statusDescArrowTv.setVisibility(View.VISIBLE);
                viewBinding.premiumLayout.setVisibility(View.VISIBLE);
                viewBinding.premiumTv.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(leaseOrderDetails.inSureData.premium)));
                viewBinding.redressAmountTv.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(leaseOrderDetails.inSureData.redressAmount)));
                if (TextUtils.isEmpty(leaseOrderDetails.inSureData.redressAmount)) {
                    viewBinding.redressAmountLayout.setVisibility(View.GONE);
                } else {
                    viewBinding.redressAmountLayout.setVisibility(View.VISIBLE);
                }

                viewBinding.startTimeTv.setText(leaseOrderDetails.inSureData.startTime);
                viewBinding.endTimeTv.setText(leaseOrderDetails.inSureData.endTime);
            } else {
                viewBinding.statusDescArrowTv.setVisibility(View.GONE);
                viewBinding.premiumLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 1. 解析顶部数据
     * 2. 设置Steam动态的popDialog
     */
    private void showTop0() {
        // The status color string is applied only when present; otherwise the text keeps its
        // current color.
        if (leaseOrderDetails.getStatus_desc() != null) {
            viewBinding.content0.statusTv.setText(leaseOrderDetails.getStatus_desc());
            if (leaseOrderDetails.getStatus_color() != null) {
                viewBinding.content0.statusTv.setTextColor(Color.parseColor(leaseOrderDetails.getStatus_color()));
            }
        }

        viewBinding.content0.orderNumTv.setText(leaseOrderDetails.getOrder_id() + "");
        // A positive number of remaining seconds starts the countdown. Zero or less cancels any
        // running timer and hides the countdown view, so an old timer cannot keep writing to it.
        if (leaseOrderDetails.getSurplus_seconds() > 0) {
            getCountTime(leaseOrderDetails.getSurplus_seconds(), viewBinding.content0.offerTimeTv);
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            viewBinding.content0.offerTimeTv.setVisibility(View.GONE);
        }
        // Statuses containing "取消中" show the explanation icon.
        if (leaseOrderDetails.getStatus_desc().contains("取消中")) {
            viewBinding.content0.whatCancleIv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.content0.whatCancleIv.setVisibility(View.GONE);
        }
    }

    /**
     * 1.初始化各个产品的布局以及内容
     */
    private void showTop1() {
        // Fills the item, price and amount section. Most rows are shown only when their value is
        // present, so each load hides rows that no longer apply.
        viewBinding.content1.orderShopNameTv.setText(leaseOrderDetails.getPartner_name());
        ImageUtil.loadImageWithCenterCrop(viewBinding.content1.orderShopLogoIv, leaseOrderDetails.getPartner_avatar(), R.drawable.order_detail_shop);
        viewBinding.content1.orderTypeTv.setText(leaseOrderDetails.getOrder_type_name());
        viewBinding.content1.orderTimeTv.setText(leaseOrderDetails.getCreated());
        viewBinding.content1.totalAmountTv.setText(String.format("¥%s/天", MoneyFormatUtils.formatAmount(leaseOrderDetails.getUnit_price())));
        if (leaseOrderDetails.getIs_free() == 1) {
            viewBinding.content1.leaseZeroTag.setVisibility(View.VISIBLE);
        } else {
            viewBinding.content1.leaseZeroTag.setVisibility(View.GONE);
        }
        if (leaseOrderDetails.isContinueLease()) {
            viewBinding.content1.leaseContinueTag.setVisibility(View.VISIBLE);
        } else {
            viewBinding.content1.leaseContinueTag.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(leaseOrderDetails.rentDiscount)) {
            viewBinding.content1.rentDiscountLayout.setVisibility(View.VISIBLE);
            viewBinding.content1.rentDiscountTv.setText(leaseOrderDetails.rentDiscount + "折");
        } else {
            viewBinding.content1.rentDiscountLayout.setVisibility(View.GONE);
        }
        if (leaseOrderDetails.isRebate == 1) {
            viewBinding.content1.leaseSaleTag.setVisibility(View.VISIBLE);
        } else {
            viewBinding.content1.leaseSaleTag.setVisibility(View.GONE);
        }
        viewBinding.content1.depositAmountTv.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(leaseOrderDetails.getLease_total_amount())));
        if (TextUtils.isEmpty(leaseOrderDetails.getAli_free_pledge_amount())) {
            viewBinding.content1.aliAmountLayout.setVisibility(View.GONE);
        } else {
            viewBinding.content1.aliAmountLayout.setVisibility(View.VISIBLE);
            viewBinding.content1.aliAmountTv.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(leaseOrderDetails.getAli_free_pledge_amount())));
        }

        if (amountUnEmpty(leaseOrderDetails.getFrozen_amount())) {
            viewBinding.content1.frozenAmountTv.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(leaseOrderDetails.getFrozen_amount())));
            viewBinding.content1.frozenAmountLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.content1.frozenAmountLayout.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(leaseOrderDetails.annualCreditCashPledge)) {
            viewBinding.content1.annualCreditCashPledgeLayout.setVisibility(View.GONE);
        } else {
            viewBinding.content1.annualCreditCashPledgeTv.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(leaseOrderDetails.annualCreditCashPledge)));
            viewBinding.content1.annualCreditCashPledgeLayout.setVisibility(View.VISIBLE);
        }

        // With no overdue renewal days, the maximum lease is shown too, for example "7天
        // (最长可租30天)"; otherwise just "7天".
        if (leaseOrderDetails.getOverdue_renewal_days() <= 0) {
            viewBinding.content1.leaseDayTv.setText(String.format("%d天 (最长可租%d天)", leaseOrderDetails.getLease_days(), leaseOrderDetails.getMax_lease_days()));
        } else {
            viewBinding.content1.leaseDayTv.setText(String.format("%d天", leaseOrderDetails.getLease_days()));
        }

        // Old record rows are removed first, so a reload does not add the same rows twice.
        if (viewBinding.content1.leaseDayLl.getChildCount() > 0) {
            viewBinding.content1.leaseDayLl.removeAllViews();
        }
        if (CommonUtil.unEmpty(leaseOrderDetails.getOrder_record())) {
            for (LeaseOrderDetails.OrderRecord orderRecord : leaseOrderDetails.getOrder_record()) {
                viewBinding.content1.leaseDayLl.addView(createView(orderRecord.getTitle(), orderRecord.getText()));
            }
        }

        if (TextUtils.isEmpty(leaseOrderDetails.getLease_end_time())) {
            viewBinding.content1.expireTimeLl.setVisibility(View.GONE);
        } else {
            viewBinding.content1.expireTimeLl.setVisibility(View.VISIBLE);
            viewBinding.content1.expireDayTv.setText(leaseOrderDetails.getLease_end_time());
        }

        if (TextUtils.isEmpty(leaseOrderDetails.getRevert_end_time())) {
            viewBinding.content1.revertTimeLl.setVisibility(View.GONE);
        } else {
            viewBinding.content1.revertTimeLl.setVisibility(View.VISIBLE);
            viewBinding.content1.revertDayTv.setText(leaseOrderDetails.getRevert_end_time());
        }

        if (TextUtils.isEmpty(leaseOrderDetails.getRevert_time())) {
            viewBinding.content1.revertTime2Layout.setVisibility(View.GONE);
        } else {
            viewBinding.content1.revertTime2Layout.setVisibility(View.VISIBLE);
            viewBinding.content1.revertDay2Tv.setText(leaseOrderDetails.getRevert_time());
        }

        // 租金开始
        if (leaseOrderDetails.getShow_amount_detail() == 1) { //最新订单详情
            viewBinding.content1.orderAmountLl.setVisibility(View.VISIBLE);
            viewBinding.content1.orderAmountTv.setText("¥" + MoneyFormatUtils.formatAmount(leaseOrderDetails.getOrder_amount()));

            viewBinding.content1.voucherStatusAmountLl.setVisibility(View.GONE);
            if (amountUnEmpty(leaseOrderDetails.getVoucher_money())) {
                viewBinding.content1.voucherAmountLl.setVisibility(View.VISIBLE);
                viewBinding.content1.voucherAmountTv.setText("-¥" + MoneyFormatUtils.formatAmount(leaseOrderDetails.getVoucher_money()));
            } else {
                viewBinding.content1.voucherAmountLl.setVisibility(View.GONE);
            }
        } else if (leaseOrderDetails.getShow_amount_detail() == 0) { //旧订单详情
            viewBinding.content1.orderAmountLl.setVisibility(View.GONE);
            if (amountUnEmpty(leaseOrderDetails.getVoucher_money())) {
                viewBinding.content1.voucherStatusAmountLl.setVisibility(View.VISIBLE);
                viewBinding.content1.voucherStatusAmountTv.setText("-¥" + MoneyFormatUtils.formatAmount(leaseOrderDetails.getVoucher_money()));
            } else {
                viewBinding.content1.voucherStatusAmountLl.setVisibility(View.GONE);
            }
        }
        // The shared row shows the violation buyout amount when it exists, and the lease total
        // only when it does not.
        if (amountUnEmpty(leaseOrderDetails.getViolate_amount())) {
            viewBinding.content1.violateAmountLl.setVisibility(View.VISIBLE);
            viewBinding.content1.violateAmountNameTv.setText("违约买断");
            viewBinding.content1.violateAmountTv.setText("¥" + MoneyFormatUtils.formatAmount(leaseOrderDetails.getViolate_amount()));
        } else if (amountUnEmpty(leaseOrderDetails.getSummary_amount())) {
            viewBinding.content1.violateAmountLl.setVisibility(View.VISIBLE);
            viewBinding.content1.violateAmountNameTv.setText("租赁总价");
            viewBinding.content1.violateAmountTv.setText("¥" + MoneyFormatUtils.formatAmount(leaseOrderDetails.getSummary_amount()));
        } else {
            viewBinding.content1.violateAmountLl.setVisibility(View.GONE);
        }

        // A server amount list replaces the fixed amount layout. The list is refilled in place and
        // the adapter is notified.
        if (CommonUtil.unEmpty(leaseOrderDetails.amountList)) {
            viewBinding.content1.amountRecyclerView.setVisibility(View.VISIBLE);
            viewBinding.content1.amountListLayout.setVisibility(View.GONE);
            itemsAmount.clear();
            itemsAmount.addAll(leaseOrderDetails.amountList);
            multiTypeAmountAdapter.notifyDataSetChanged();
        } else {
            viewBinding.content1.amountRecyclerView.setVisibility(View.GONE);
            viewBinding.content1.amountListLayout.setVisibility(View.VISIBLE);
        }

        if (amountUnEmpty(leaseOrderDetails.getRent_amount())) {
            viewBinding.content1.rentAmountLl.setVisibility(View.VISIBLE);
            viewBinding.content1.rentAmountTv.setText("¥" + MoneyFormatUtils.formatAmount(leaseOrderDetails.getRent_amount()));
        } else {
            viewBinding.content1.rentAmountLl.setVisibility(View.GONE);
        }

        if (amountUnEmpty(leaseOrderDetails.getBuy_amount())) {
            viewBinding.content1.buyAmountLl.setVisibility(View.VISIBLE);
            viewBinding.content1.buyAmountTv.setText("¥" + MoneyFormatUtils.formatAmount(leaseOrderDetails.getBuy_amount()));
        } else {
            viewBinding.content1.buyAmountLl.setVisibility(View.GONE);
        }

        if (amountUnEmpty(leaseOrderDetails.getCompensate_amount())) {
            viewBinding.content1.compensateAmountLl.setVisibility(View.VISIBLE);
            // Compensation is shown with a leading minus sign, without the currency symbol.
            viewBinding.content1.compensateAmountTv.setText("-" + MoneyFormatUtils.formatAmount(leaseOrderDetails.getCompensate_amount()));
        } else {
            viewBinding.content1.compensateAmountLl.setVisibility(View.GONE);
        }

        // Hidden when null or at -1 or below. A value of 0 is still shown, for example as "0.00"
        // if formatAmount prints two decimals.
        if (leaseOrderDetails.getForfeit_amount() == null || leaseOrderDetails.getForfeit_amount().doubleValue() <= -1) {
            viewBinding.content1.forfeitAmountLl.setVisibility(View.GONE);
        } else {
            viewBinding.content1.forfeitAmountLl.setVisibility(View.VISIBLE);
            viewBinding.content1.forfeitAmountTv.setText("" + MoneyFormatUtils.formatAmount(leaseOrderDetails.getForfeit_amount()));
        }

        // Any non-null rebate is shown, including zero.
        if (leaseOrderDetails.rebateAmount != null) {
            viewBinding.content1.rebateLayout.setVisibility(View.VISIBLE);
            viewBinding.content1.amountRebateTv.setText("¥" + MoneyFormatUtils.formatAmount(leaseOrderDetails.rebateAmount));
        } else {
            viewBinding.content1.rebateLayout.setVisibility(View.GONE);
        }

        if (amountUnEmpty(leaseOrderDetails.getSticker_compensate())) {
            viewBinding.content1.stickerCompensateLayout.setVisibility(View.VISIBLE);
            viewBinding.content1.stickerCompensateTv.setText(MoneyFormatUtils.formatAmount(leaseOrderDetails.getSticker_compensate()) + "");
        } else {
            viewBinding.content1.stickerCompensateLayout.setVisibility(View.GONE);
        }

        if (amountUnEmpty(leaseOrderDetails.getRename_compensate())) {
            viewBinding.content1.renameCompensateLayout.setVisibility(View.VISIBLE);
            viewBinding.content1.renameCompensateTv.setText(MoneyFormatUtils.formatAmount(leaseOrderDetails.getRename_compensate()) + "");
        } else {
            viewBinding.content1.renameCompensateLayout.setVisibility(View.GONE);
        }

        if (amountUnEmpty(leaseOrderDetails.getPatch_compensate())) {
            viewBinding.content1.patchCompensateLayout.setVisibility(View.VISIBLE);
            viewBinding.content1.patchCompensateTv.setText(MoneyFormatUtils.formatAmount(leaseOrderDetails.getPatch_compensate()) + "");
        } else {
            viewBinding.content1.patchCompensateLayout.setVisibility(View.GONE);
        }

        // A positive grade shows the tag. If gradeRes returns 0, the tag keeps whatever image it
        // already has.
        if (leaseOrderDetails.vipGrade > 0) {
            viewBinding.content1.vipTag.setVisibility(View.VISIBLE);
            int gradeRes = leaseOrderDetails.gradeRes();
            if (gradeRes != 0) {
                viewBinding.content1.vipTag.setImageResource(AppThemeUtils.getAttrId(this, gradeRes));
            }
        } else {
            viewBinding.content1.vipTag.setVisibility(View.GONE);
        }
    }

    /**
     * PartnerShow顶部的信息设置
     */
    private void showTop2() {

        // The seller card appears only when a partner Steam id exists. Cached partner info is
        // shown at once only when refreshPartner is 1.
        if (TextUtils.isEmpty(leaseOrderDetails.getPartner_steam_uid())) {
            viewBinding.orderDetailSellerInfoLl.setVisibility(View.GONE);
        } else {
            viewBinding.orderDetailSellerInfoLl.setVisibility(View.VISIBLE);
            viewBinding.steamIdTv.setText(leaseOrderDetails.getPartner_steam_uid());
            viewBinding.joinSteamTimeTv.setText(leaseOrderDetails.getPartner_join_steam_time());
            sellersSteamLevelHelper = SteamLevelHelper.getInstance().ctx(this)
                    .orderId(leaseOrderDetails.getOrder_id())
                    .steamId(leaseOrderDetails.getPartner_steam_uid())
                    .steamLevelTv(viewBinding.steamLevelTv)
                    .steamYearTv(viewBinding.steamYearTv)
                    .steamInfoLayout(viewBinding.steamInfoLayout)
                    .loadingIv(viewBinding.loadingIv)
                    .loadingTv(viewBinding.loadingTv)
                    .loadingLayout(viewBinding.loadingLayout);
            if (leaseOrderDetails.refreshPartner == 1) {
                sellersSteamLevelHelper.showSteamInfo(leaseOrderDetails.partnerDialog);
            }
        }



        // The buyer card needs a subletBuyer with a Steam id. Its info comes from
        // getBuyerPartnerDialgObj, which builds the cached object when needed.
        if (Objects.isNull(leaseOrderDetails.subletBuyer) || TextUtils.isEmpty(leaseOrderDetails.subletBuyer.steamUid)) {
            viewBinding.orderDetailBuyerInfoLl.setVisibility(View.GONE);
        } else {
            viewBinding.orderDetailBuyerInfoLl.setVisibility(View.VISIBLE);
            viewBinding.buyerSteamIdTv.setText(leaseOrderDetails.subletBuyer.steamUid);
            viewBinding.buyerJoinSteamTimeTv.setText(leaseOrderDetails.subletBuyer.joinSteamTime);
            buyerSteamLevelHelper = SteamLevelHelper.getInstance().ctx(this)
                    .orderId(leaseOrderDetails.getOrder_id())
                    .steamId(leaseOrderDetails.subletBuyer.steamUid)
                    .steamLevelTv(viewBinding.buyerSteamLevelTv)
                    .steamYearTv(viewBinding.buyerSteamYearTv)
                    .steamInfoLayout(viewBinding.buyerSteamInfoLayout)
                    .loadingIv(viewBinding.buyerLoadingIv)
                    .loadingTv(viewBinding.buyerLoadingTv)
                    .loadingLayout(this.viewBinding.buyerLoadingLayout);
            buyerSteamLevelHelper.showSteamInfo(getBuyerPartnerDialgObj());
        }

        // The card adapter always gets a one-element list holding the current details.
        orders.clear();
        orders.add(leaseOrderDetails);
        items.clear();
        items.addAll(orders);
        multiTypeAdapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(leaseOrderDetails.getOrder_tips())) {
            viewBinding.layoutHint.setVisibility(View.VISIBLE);
            viewBinding.hintTv.setVisibility(View.VISIBLE);
            // Order tips go through OrderLink so that links inside the text become clickable.
            OrderLink.linkUrlTrans(viewBinding.hintTv, this, leaseOrderDetails.getOrder_tips());
        } else {
            viewBinding.layoutHint.setVisibility(View.GONE);
        }

        // The delivery account row appears only when the server names a delivery account.
        if (!TextUtils.isEmpty(leaseOrderDetails.getDelivery_account())) {
            viewBinding.deliveryInfoLayout.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(viewBinding.deliverySteamAvatarIv, leaseOrderDetails.getDelivery_avatar(), R.drawable.feed_back_head_my);
            viewBinding.deliverySteamInfoTv.setText(leaseOrderDetails.getDelivery_account());
        } else {
            viewBinding.deliveryInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Lazily builds the buyer's token-dialog data from subletBuyer's own fields and caches it on
     * subletBuyer, so later calls return the same object. subletBuyer must not be null.
     */
    OrderInfoSteamToken getBuyerPartnerDialgObj() {
        if (Objects.isNull(leaseOrderDetails.subletBuyer.partnerDialog)) {
            OrderInfoSteamToken partnerDialog = new OrderInfoSteamToken();
            partnerDialog.steamUid = leaseOrderDetails.subletBuyer.steamUid;
            partnerDialog.steamName = leaseOrderDetails.subletBuyer.steamName;
            partnerDialog.steamYear = leaseOrderDetails.subletBuyer.steamYear;
            partnerDialog.steamLevel = leaseOrderDetails.subletBuyer.steamLevel;
            partnerDialog.avatar = leaseOrderDetails.subletBuyer.avatar;
            partnerDialog.joinSteamTime = leaseOrderDetails.subletBuyer.joinSteamTime;

            leaseOrderDetails.subletBuyer.partnerDialog = partnerDialog;
        }
        return leaseOrderDetails.subletBuyer.partnerDialog;
    }


    /**
     * 买家手动验证交易令牌
     */
    private void steamConfirm() {
        // Opens the manual trade-token check. It uses the sublet buyer's Steam id and info when
        // subletBuyer exists, and the partner's otherwise. Exceptions are caught and printed.
        try {
            OrderSteamTradeOffertTokenDialog offertTokenDialog = new OrderSteamTradeOffertTokenDialog(this);
            if (!Objects.isNull(leaseOrderDetails.subletBuyer)) {
                FreshSteamInfoParam freshSteamInfoParam = new FreshSteamInfoParam(leaseOrderDetails.getOrder_id(),
                        OrderConstant.OrderBusTypeEnum.ORDER_TYPE_LEASE.getCode(),
                        leaseOrderDetails.subletBuyer.steamUid);

                offertTokenDialog.buildTokenDataInfo(getBuyerPartnerDialgObj());
                offertTokenDialog.setFreshSteamInfoParam(freshSteamInfoParam);
                offertTokenDialog.show();
            } else {
                FreshSteamInfoParam freshSteamInfoParam = new FreshSteamInfoParam(leaseOrderDetails.getOrder_id(),
                        OrderConstant.OrderBusTypeEnum.ORDER_TYPE_LEASE.getCode(),
                        leaseOrderDetails.getPartner_steam_uid());

                offertTokenDialog.buildTokenDataInfo(leaseOrderDetails.partnerDialog);
                offertTokenDialog.setFreshSteamInfoParam(freshSteamInfoParam);
                offertTokenDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Disables the two return buttons and dims them to half opacity while a return request is
     * running. doFinally in backProduct turns them back on.
     */
    private void backProductEnableBtn(boolean enable) {
        viewBinding.sendBackBtn.setEnabled(enable);
        viewBinding.bfReturnBtn.setEnabled(enable);
        if (enable) {
            viewBinding.sendBackBtn.setAlpha(1f);
            viewBinding.bfReturnBtn.setAlpha(1f);
        } else {
            viewBinding.sendBackBtn.setAlpha(0.5f);
            viewBinding.bfReturnBtn.setAlpha(0.5f);
        }
    }

    /**
     * Same disable-and-dim pattern for the send-offer button.
     */
    private void sendOfferEnableBtn(boolean enable) {
        viewBinding.buyerSendBtn.setEnabled(enable);
        if (enable) {
            viewBinding.buyerSendBtn.setAlpha(1f);
        } else {
            viewBinding.buyerSendBtn.setAlpha(0.5f);
        }
    }

    /**
     * 服务器与Steam交互，发送报价/查询
     */
    void serverTradeOffer() {
        // Lets the server send the offer first. Code 1 reloads and shows the success dialog, and
        // CODE450006 falls back to the manual sendOffer flow.
        ProgressDialogHelper.show(this, "发送报价中");
        serverTrade(0, new SimpleCommonCallBack() {

            @Override
            public void callBack(int code) {
                if (code == 1) {
                    requestData();
                    tradeOfferSuccessDialog();//提交服务器成功
                } else if (code == IgxeErrorCode.CODE450006) {
                    sendOffer();//提交服务器失败，走手动
                }
            }

            @Override
            public void callFinally() {
                ProgressDialogHelper.dismiss();
            }
        });
    }

    /**
     * Manual offer path. It needs a loaded order with a positive id, asks lesseeQuotation for
     * offer data, builds sendDeliver from it and starts goDeliver in BUY_MOD.
     */
    private void sendOffer() {
        if (leaseOrderDetails == null) {
            return;
        }
        if (leaseOrderDetails.getOrder_id() <= 0) {
            ToastHelper.showToast(MyApplication.getContext(), "数据异常，请刷新数据重试");
            return;
        }
        sendOfferEnableBtn(false);
        ProgressDialogHelper.show(this, "检测中...");
        OrderInfoParam param = new OrderInfoParam();
        param.orderId = leaseOrderDetails.getOrder_id();
        AppObserver2<BaseResult<LeaseSendOfferBean>> observer = new AppObserver2<BaseResult<LeaseSendOfferBean>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseSendOfferBean> data) {
                if (data.isSuccess()) {
                    sendTime = System.currentTimeMillis();
                    // If the order has no seller_order_id, makeSendDeliverDatas returns without
                    // replacing sendDeliver. goDeliver then runs on whatever instance already
                    // exists, or does not run when it is null.
                    makeSendDeliverDatas(data.getData());
                    steamMod = SendDeliver.SteamDeliverEnum.BUY_MOD.getCode();

                    if (sendDeliver != null) {
                        sendDeliver.setQuoteType("手动");
                        sendDeliver.goDeliver();
                    }
                } else {
                    // The family-account error gets its own dialog instead of a toast.
                    if(data.getCode() == IgxeErrorCode.ERROR_ORDER_FAMILY_400443){
                        OrderDialogHelper.build().showFamilyDialog(LeaseOrderBuyerDetailsActivity.this);
                        return;
                    }
                    ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
                }
            }

            // On a transport or parse exception, the message is toasted and the button and
            // progress dialog are restored at once.
            @Override
            protected void onException(String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastHelper.showToast(MyApplication.getContext(), message);
                }
                sendOfferEnableBtn(true);
                ProgressDialogHelper.dismiss();
            }
        };
        // doFinally comes after observeOn, so its view updates run on the main thread once the
        // request ends.
        leaseApi.lesseeQuotation(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    ProgressDialogHelper.dismiss();
                    sendOfferEnableBtn(true);
                }) // 获取完数据后：2、使订单详情中的发送报价按钮可以点击。
                .subscribe(observer);
    }

    /**
     * Hands the paid order number to AutoLeaseTradeofferHelper. A positive total shows the success
     * dialog. Zero shows the helper's message and reloads after 100 ms.
     */
    private void autoSendOffer(String orderNumber) {
        if (isFromPay) {
            isFromPay = false;
            AutoLeaseTradeofferHelper autoLeaseTradeofferHelper = new AutoLeaseTradeofferHelper(this);
            autoLeaseTradeofferHelper.setTradeCallBack(new TradeCallBack() {
                @Override
                public void notifyTradeState(int code, int total) {
                    if (total > 0) {
                        tradeOfferSuccessDialog();
                    } else {
                        try {
                            AutoLeaseTradeofferHelper autoTradeofferHelper = autoLeaseTradeofferHelper;
                            if (autoTradeofferHelper != null) {
                                String tips = autoTradeofferHelper.getMsg();
                                ToastHelper.showToast(LeaseOrderBuyerDetailsActivity.this, tips);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        new Handler().postDelayed(() -> requestData(), 100);
                    }
                }
            });
            autoLeaseTradeofferHelper.loadingDialog().setFixedMessage("发送报价中");
            autoLeaseTradeofferHelper.waitDeliver(orderNumber);
        }
    }

    /**
     * 生成归还报价的发货数据
     */
    private void makeSendSellOffer(LeaseSendOfferBean data) {
        // Builds the return offer as one OrdersBean of order type 1001 with the response's assets.
        // Buyer and seller ids, the API key and both trade links come from the response partner,
        // so both link fields receive the same partner link. The result goes to a new SELL_MOD
        // LeaseSendDeliver.
        if (data == null) {
            return;
        }
        List<PayResult.OrdersBean> list = new ArrayList<>();
        List<OrderDetails.AssetsBean> assets = data.getAssets();
        List<PayResult.OrdersBean.AssetsBean> assetslist = new ArrayList<>();
        PayResult.OrdersBean ordersBean = new PayResult.OrdersBean();
        ordersBean.orderDetails = new OrderDetails();
        ordersBean.orderDetails.setOrder_type(1001);
        ordersBean.orderDetails.deliveryType = data.deliveryType;
        ordersBean.orderDetails.sellerId = leaseOrderDetails.sellerId;
        ordersBean.orderDetails.setSeller_name(leaseOrderDetails.sellerName);
        ordersBean.orderDetails.setId(leaseOrderDetails.getOrder_id());
        // An empty lease total is sent as 0.00; otherwise the total string is parsed.
        if (TextUtils.isEmpty(leaseOrderDetails.getLease_total_amount())) {
            ordersBean.orderDetails.setOrder_total(0.00);//总金额
        } else {
            ordersBean.orderDetails.setOrder_total(Double.parseDouble(leaseOrderDetails.getLease_total_amount()));//总金额
        }


        if (data.getPartner() != null) {
            stockSteamUid = data.getPartner().getStock_steam_uid();
            ordersBean.setBuyer_steamid(data.getSteam_uid());//买家Steamid
            ordersBean.setSeller_steam_uid(data.getPartner().getStock_steam_uid());//卖家Steamid
            ordersBean.setApi_key(data.getApi_key()); //API KEY
            ordersBean.setSeller_track_link(data.getPartner().getTrack_link());//卖家交易链接
            ordersBean.setBuyer_tradelink(data.getPartner().getTrack_link());//买家交易链接
        }
        ordersBean.setSeller_order_id(data.getSeller_order_id());

        // Only the four fields the offer needs are copied from each asset. An empty asset list
        // gives an offer with no items.
        if (CommonUtil.unEmpty(assets)) {
            for (OrderDetails.AssetsBean asset : assets) {
                PayResult.OrdersBean.AssetsBean assetsBean = new PayResult.OrdersBean.AssetsBean();
                assetsBean.setAssetid(asset.getAssetid());
                assetsBean.setAppid(asset.getAppid());
                assetsBean.setQuantity(asset.getQuantity());
                assetsBean.setContextid(asset.getContextid());
                assetslist.add(assetsBean);
            }
        }
        ordersBean.setAssets(assetslist);
        list.add(ordersBean);
        if (CommonUtil.unEmpty(list)) { //租赁订单
            sendSellDeliver = new LeaseSendDeliver(this, list, SendDeliver.SteamDeliverEnum.SELL_MOD, leaseOrderDetails.getSteam_uid());
            if (offerDialog == null) {
                offerDialog = new OfferDialog(this);
            }
        }
    }

    /**
     * 直接归还提示
     */
    public void dialogDirectBack(String message, String amount) {
        // The only button that acts is "直接归还", which sends the return with isDircetBackProduct
        // true, so checkNewKeychains goes out as 0.
        ButtonItem button1 = new ButtonItem("取消") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
            }
        };

        ButtonItem button2 = new ButtonItem("直接归还") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                dialog.dismiss();
                backProduct(amount, true);
            }
        };

        SimpleDialog.with(this)
                .setTitle("提示")
                .setMessage(message == null ? "" : message)
                .setLeftItem(button1)
                .setRightItem(button2)
                .show();
    }


    /**
     * 租赁订单归还检测提示
     */
    private void dialogBack(String message, String detail, List<Subs> subs, String amount) {
        // Joins the message and detail, each with its subs highlighted. A blank line goes between
        // them only when both are present, and the detail is drawn at 11sp.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        if (!TextUtils.isEmpty(message)) {
            stringBuilder.append(CommonUtil.getSpanStr2(message, subs));
        }

        if ((!TextUtils.isEmpty(message)) && (!TextUtils.isEmpty(detail))) {
            stringBuilder.append(new SpannableString("\n\n"));
        }

        if (!TextUtils.isEmpty(detail)) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ScreenUtils.spToPx(11), false);
            SpannableString spannableDetail = CommonUtil.getSpanStr2(detail, subs);
            spannableDetail.setSpan(absoluteSizeSpan, 0, spannableDetail.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            stringBuilder.append(spannableDetail);
        }

        SimpleDialog.with(this).setLineSpace(0.7f).setTitle("提示").setMessage(stringBuilder)
                .setLeftItem(new ButtonItem("取消"))
                .setRightItem(new ButtonItem("赔偿并归还", new ButtonItem.ButtonItemClick() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        // Confirming repeats the return with the server's amount and the keychain
                        // check on (checkNewKeychains 1).
                        backProduct(amount, false);
                    }
                }))
                .show();
    }


    /**
     * A plain return starts with riskDeliver 0 and suspendRevert 0; the error branches raise these
     * to 1 on retry.
     */
    private void backProduct(String amount, boolean isDircetBackProduct) {
        backProduct(amount, 0, 0, isDircetBackProduct);
    }

    /**
     * @param riskDeliver 标识是否忽略风险、0：默认首次归还；1：忽略风险再次归还。
     */
    private void backProduct(String amount, int riskDeliver, int suspendRevert, boolean isDircetBackProduct) {
        // Sends the return request and handles its many outcomes. A success with assets starts a
        // manual SELL_MOD offer, and a success without assets shows a toast or the token dialog
        // depending on the toast flag. Each failure code opens its own follow-up, and several of
        // them call this method again with changed arguments.
        if (leaseOrderDetails == null) {

            return;
        }
        OrderInfoParam param = new OrderInfoParam();
        param.orderId = leaseOrderDetails.getOrder_id();
        // The amount is sent only when there is one, so a first return (null) leaves the server
        // default.
        if (!TextUtils.isEmpty(amount)) {
            param.amount = amount;
        }
        param.riskDeliver = riskDeliver;
        param.suspendRevert = suspendRevert;

        // A direct return sends 0 here and every other return sends 1.
        param.checkNewKeychains = isDircetBackProduct ? 0 : 1;

        ProgressDialogHelper.show(LeaseOrderBuyerDetailsActivity.this, "归还处理中");
        backProductEnableBtn(false);

        AppObserver<BaseResult<LeaseSendOfferBean>> observer = new AppObserver<BaseResult<LeaseSendOfferBean>>(this, this) {
            @Override
            public void onResponse(BaseResult<LeaseSendOfferBean> data) {
                if (data.isSuccess()) {
                    if (CommonUtil.unEmpty(data.getData().getAssets())) {
                        steamMod = SendDeliver.SteamDeliverEnum.SELL_MOD.getCode();
                        makeSendSellOffer(data.getData());
                        if (sendSellDeliver != null) {
                            sendSellDeliver.setQuoteType("手动");
                            sendTime = System.currentTimeMillis();
                            sendSellDeliver.goDeliver();
                        }
                    } else {
                        // A toast flag of 1 shows the server message. A flag of 0 means the server
                        // is handling the offer, so the token dialog opens. Other values do
                        // nothing.
                        if (data.getData().getToast() == 1) {
                            ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
                        } else if (data.getData().getToast() == 0) {
                            tradeOfferBackSuccessDialog(); //程序处理报价
                        }
                    }
                } else {
                    if (data.getCode() == IgxeErrorCode.CODE600002) {
                        ButtonItem buttonItem = new ButtonItem("买断");
                        buttonItem.setButtonItemClick(new ButtonItem.ButtonItemClick() {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                dialog.dismiss();
                                buyOutProduct();
                            }
                        });
                        SimpleDialog.with(LeaseOrderBuyerDetailsActivity.this)
                                .setTitle("提示：")
                                .setMessage(data.getMessage())
                                .setLeftItem(new ButtonItem("取消"))
                                .setRightItem(buttonItem)
                                .show();
                    } else if (data.getCode() == IgxeErrorCode.CODE600005) {
                        // The amount is stored so that a later CODE600011 or pre-pay retry can
                        // reuse it.
                        LeaseOrderBuyerDetailsActivity.this.amount600005 = data.getData() != null ? data.getData().getAmount() : null;
                        dialogBack(data.getMessage(), data.getData() != null ? data.getData().getDetail() : null,
                                data.getData() != null ? data.getData().getSubs() : null,
                                data.getData() != null ? data.getData().getAmount() : null);
                    } else if (data.getCode() == IgxeErrorCode.CODE600011) {
                        // The stored CODE600005 amount wins over this call's amount. For example,
                        // a stored "12.50" with a null amount argument sends "12.50".
                        dialogDirectBack(data.getMessage(), TextUtils.isEmpty(amount600005) ? amount : amount600005);
                    } else if (data.getCode() == IgxeErrorCode.CODE600007) {
                        ToastHelper.showToast(LeaseOrderBuyerDetailsActivity.this, "出租方交易限制无法归还");
                        requestData();
                    } else if (data.getCode() == IgxeErrorCode.ERROR_ORDER_FRAUD_OFFER_450008) {
                        // 风险提示，确认后忽略风险再次归还
                        OrderDialogHelper.build().dialogDanger(LeaseOrderBuyerDetailsActivity.this, data.getMessage(), new OrderDialogHelper.DialogCallBack() {
                            @Override
                            public void callBack() {
                                // The retry sets riskDeliver to 1, keeps suspendRevert and always
                                // uses the non-direct path.
                                backProduct(amount, 1, suspendRevert, false);
                            }
                        });
                    } else if (data.getCode() == IgxeErrorCode.ERROR_ORDER_RISK_LOCK_450009) {
                        OrderDialogHelper.build().dialogLock(LeaseOrderBuyerDetailsActivity.this, data.getMessage());
                    } else if (data.getCode() == IgxeErrorCode.CODE600008) {
                        // steam暂挂：续租或立即归还
                        SimpleDialog.with(LeaseOrderBuyerDetailsActivity.this)
                                .setTitle("steam暂挂提醒")
                                .setMessage(data.getMessage())
                                .setLeftItem(new ButtonItem("续租", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        reletProduct();
                                    }
                                }))
                                .setRightItem(new ButtonItem("立即归还", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The retry sets suspendRevert to 1 and keeps riskDeliver.
                                        // The left button leads to renewal instead.
                                        backProduct(amount, riskDeliver, 1, false);
                                    }
                                }))
                                .show();
                    } else if (data.getCode() == IgxeErrorCode.ERROR_ORDER_FAMILY_400443) {
                        OrderDialogHelper.build().showFamilyDialog(LeaseOrderBuyerDetailsActivity.this);
                    } else if (data.getCode() == 600027) {
                        SimpleDialog simpleDialog = SimpleDialog.with(LeaseOrderBuyerDetailsActivity.this);
                        simpleDialog.setTitle("饰品不存在");
                        simpleDialog.setMessage(data.getMessage());
                        simpleDialog.setLeftItem(new ButtonItem("取消"));
                        simpleDialog.setRightItem(new ButtonItem("选择饰品", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //跳转选择饰品
                                List<SteamGoodsResult.RowsBean> rows = null;
                                try{
                                    rows = data.getData().rows;
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                launchBackProduct(rows);
                            }
                        }));
                        simpleDialog.show();
                    }else if (data.getCode() == IgxeErrorCode.CODE600029) {
                        LeaseSendOfferBean leaseSendOfferBean = data.getData();
                        // A null payload or a non-positive pre-pay amount stops here with a toast.
                        if (leaseSendOfferBean == null || leaseSendOfferBean.rent_pay_amount.compareTo(new BigDecimal(0)) <= 0) {
                            ToastHelper.showToast(MyApplication.getContext(), "预支付金额需大于0");
                            return;
                        }

                        leaseOrderDetails.rentPayAmount = leaseSendOfferBean.rent_pay_amount;
                        leaseOrderDetails.rentPayTips = leaseSendOfferBean.rent_pay_tips;


                        LeasePaymentDialogHelper leasePaymentDialogHelper = new LeasePaymentDialogHelper(LeaseOrderBuyerDetailsActivity.this, leaseOrderDetails);
                        leasePaymentDialogHelper.setOnLeasePaymentResultListener(s -> {
                            // After pre-payment, the return is retried with the response's amount,
                            // or the stored CODE600005 amount when the response has none, and with
                            // the same flags.
                            backProduct(TextUtils.isEmpty(leaseSendOfferBean.getAmount()) ? amount600005 : leaseSendOfferBean.getAmount(), riskDeliver, suspendRevert, isDircetBackProduct);
                        });
                        leasePaymentDialogHelper.openLeaseRentPrePayDialog();
                    } else {
                        // Responses marked isFilter are silenced here.
                        if(!data.isFilter) {
                            ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), "归还解析数据异常");
            }
        };
        // doFinally after observeOn restores the return buttons and closes the progress dialog on
        // the main thread, whatever the outcome.
        leaseApi.lesseeRevert(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    backProductEnableBtn(true);
                    ProgressDialogHelper.dismiss();
                }) // 获取完数据后：2、使归还饰品/提前归还按钮能够点击。
                .subscribe(observer);
    }

    /**
     * Rows go through a static cache on LeaseOrderBackProductActivity instead of the intent. The
     * launch uses register, so a RESULT_OK from the picker reloads this page.
     */
    void launchBackProduct(List<SteamGoodsResult.RowsBean> rows) {
        LeaseOrderBackProductActivity.setCacheList(rows);
        Intent intent = new Intent(LeaseOrderBuyerDetailsActivity.this, LeaseOrderBackProductActivity.class);
        intent.putExtra("order_id",orderId);
        register.launch(intent);
    }

    /**
     * Early return warns that only the deposit comes back, then runs a normal return with no
     * amount.
     */
    private void bfSendBack() {
        ButtonItem buttonItem = new ButtonItem("确定");
        buttonItem.setButtonItemClick(new ButtonItem.ButtonItemClick() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.dismiss();
                backProduct(null, false);
            }
        });
        SimpleDialog.with(this).setTitle("温馨提示：")
                .setMessage(SpannableUtil.html2Span("你的租赁还未到期，若提前归还饰品，将仅退还饰品押金，租金不予退还。<br/><font color=\"#10A1FF\">注：若租赁的是月卡饰品，则需要支付剩余天数的租金。</font><br/>确定要提前归还吗？"))
                .setLeftItem(new ButtonItem("取消"))
                .setRightItem(buttonItem)
                .show();
    }

    /**
     * Does nothing before the first load. A max_renewal_days of 0 blocks renewal with a toast.
     * renewal_btn 1 and 2 open different renewal UIs, and any other value does nothing.
     */
    private void reletProduct() {
        if (leasePaymentHelper == null || leaseOrderDetails == null) {
            return;
        }
        if (leaseOrderDetails.getMax_renewal_days() == 0) {
            ToastHelper.showToast(MyApplication.getContext(), "已达最长租期，暂不支持续租");
            return;
        }
        if (leaseOrderDetails.getRenewal_btn() == 1) {
            leasePaymentHelper.openLeaseRelet();
        }
        if (leaseOrderDetails.getRenewal_btn() == 2) {
            leasePaymentHelper.openLeaseReletDialog();
        }
    }

    /**
     * 承租方主动的买断
     */
    private void buyOutProduct() {
        // Asks the server for the buyout total before opening the buy dialog. totalAmount is
        // parsed as a BigDecimal from its string, and a network error swaps in the server
        // exception layout. No progress dialog is shown for this request.
        AppObserver2<BaseResult<LeaseBuyoutCheckBean>> observer = new AppObserver2<BaseResult<LeaseBuyoutCheckBean>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseBuyoutCheckBean> data) {
                if (data.isSuccess()) {
                    if (leasePaymentHelper != null) {
                        leasePaymentHelper.openLeaseBuyDialog(new BigDecimal(data.getData().totalAmount));
                    }
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showServerExceptionLayout();
            }
        };
        OrderInfoParam param = new OrderInfoParam();
        param.orderId = leaseOrderDetails.getOrder_id();
        leaseApi.lesseeCheckBuyout(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 复查稀有库存
     */
    private void subletAbnormalResolvedApi() {
        AppObserver2<BaseResult<CancelOrderResult>> observer = new AppObserver2<BaseResult<CancelOrderResult>>(this) {
            @Override
            public boolean isNeedFilter(BaseResult<CancelOrderResult> stringBaseResult) {
                // Steam codes 41013, 41014 and 410019 are kept out of the base filter, so they
                // reach onResponse below.
                if(stringBaseResult.getCode() == IgxeErrorCode.ERROR_STEAM_41013||stringBaseResult.getCode() == IgxeErrorCode.ERROR_STEAM_41014||stringBaseResult.getCode() == 410019){
                    return false;
                }
                return super.isNeedFilter(stringBaseResult);
            }

            @Override
            public void onResponse(BaseResult<CancelOrderResult> data) {
                // The message is toasted for every response. Success reloads; the three Steam
                // codes open the Steam account page with the returned Steam id under the
                // "SEMAM_ID" key.
                ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
                if (data.isSuccess()) {
                    requestData();
                } else if (data.getCode() == IgxeErrorCode.ERROR_STEAM_41013||data.getCode() == IgxeErrorCode.ERROR_STEAM_41014||data.getCode() == 410019) {
                    //直接去steamId管理界面。将SteamId发送
                    Intent intent = new Intent(LeaseOrderBuyerDetailsActivity.this, AccountSteamActivity.class);
                    intent.putExtra("SEMAM_ID", data.getData().getSteamUid());
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), "发生异常");
            }
        };
        LeaseOrderIdParam param = new LeaseOrderIdParam();
        param.orderId = leaseOrderDetails.getOrder_id();
        ProgressDialogHelper.show(this, "操作中...");
        leaseApi.subletAbnormalResolved(param).subscribeOn(Schedulers.io())
                .doFinally(ProgressDialogHelper::dismiss)           // 请求结束后：1、关闭正在转圈的dialog。
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 按钮的显示,所有按钮均不显示，中间需要整体隐藏
     */
    boolean checkBtnActStatus() {
        // Returns true only when every action flag is 0 and there is no `wechatQrImg`. In that
        // case makeBtn hides the whole bottom bar. For example, a renewal_btn of 1 alone makes it
        // false.
        int revert_btn = leaseOrderDetails.getRevert_btn();//归还
        int delivery_btn = leaseOrderDetails.getDelivery_btn();//发货
        int renewal_btn = leaseOrderDetails.getRenewal_btn();//续租
        int buy_out_btn = leaseOrderDetails.getBuy_out_btn();//买断
        int cancle_btn = leaseOrderDetails.getCancel_btn();
        int redressApplyBtn = leaseOrderDetails.redressApplyBtn;
        int rentPayBtn = leaseOrderDetails.rentPayBtn;
        int amortizeBtn = leaseOrderDetails.amortizeBtn;
        boolean contactWechat = TextUtils.isEmpty(leaseOrderDetails.wechatQrImg);
        return leaseOrderDetails.subletAbnormalBtn == 0 && amortizeBtn == 0 && contactWechat && revert_btn == 0 && delivery_btn == 0 && renewal_btn == 0 && buy_out_btn == 0 &&
                cancle_btn == 0 && redressApplyBtn == 0 && rentPayBtn == 0;
    }

    private void makeBtn() {
        // Each button below is set shown or hidden on every call, so a reload never leaves a
        // button from an earlier state.
        if (!checkBtnActStatus()) {
            viewBinding.linearBottom.setVisibility(View.VISIBLE);

            int revert_btn = leaseOrderDetails.getRevert_btn();//归还
            int delivery_btn = leaseOrderDetails.getDelivery_btn();//发货
            int renewal_btn = leaseOrderDetails.getRenewal_btn();//续租
            int buy_out_btn = leaseOrderDetails.getBuy_out_btn();//买断
            int cancel_btn = leaseOrderDetails.getCancel_btn();
            int redressApplyBtn = leaseOrderDetails.redressApplyBtn;
            int rentPayBtn = leaseOrderDetails.rentPayBtn;
            // The QR image is turned into a 1 or 0 flag so it can go through isShowBtn like the
            // server flags.
            int contactWechat = !TextUtils.isEmpty(leaseOrderDetails.wechatQrImg) ? 1 : 0;
            int amortize = leaseOrderDetails.amortizeBtn;

            if (1 == leaseOrderDetails.subletAbnormalBtn) {
                viewBinding.reCheckSteamBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.reCheckSteamBtn.setVisibility(View.GONE);
            }

            if (1 == amortize) {
                viewBinding.amortizeBtn.setVisibility(View.VISIBLE);
            } else  {
                viewBinding.amortizeBtn.setVisibility(View.GONE);
            }

            if (isShowBtn(contactWechat)) {
                viewBinding.contactWechatBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.contactWechatBtn.setVisibility(View.GONE);
            }

            if (1 == rentPayBtn) {
                viewBinding.rentPayBtn.setVisibility(View.VISIBLE);
            } else  {
                viewBinding.rentPayBtn.setVisibility(View.GONE);
            }

            if (1 == redressApplyBtn) {
                viewBinding.redressApplyBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.redressApplyBtn.setVisibility(View.GONE);
            }
            // The cancel button is shown for either cancellation type and hidden for any other
            // value.
            if (cancel_btn == LeaseOrderDetails.CancelBtnType.TYPE1_LEASE.type || cancel_btn == LeaseOrderDetails.CancelBtnType.TYPE2_LEASE_LESSOR.type) {
                viewBinding.cancleOrderBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.cancleOrderBtn.setVisibility(View.GONE);
            }


            // An unknown revert code hides both return buttons even when isShowBtn accepts it.
            if (isShowBtn(revert_btn)) {
                //1提前归还  2立即归还
                if (revert_btn == RevertEnum.REVERT_BF.getCode()) {
                    viewBinding.bfReturnBtn.setVisibility(View.VISIBLE);//提前归还
                    viewBinding.sendBackBtn.setVisibility(View.GONE);//立即归还
                } else if (revert_btn == RevertEnum.REVERT_IMM.getCode()) {
                    viewBinding.bfReturnBtn.setVisibility(View.GONE);//提前归还
                    viewBinding.sendBackBtn.setVisibility(View.VISIBLE);//立即归还
                } else {
                    viewBinding.bfReturnBtn.setVisibility(View.GONE);//提前归还
                    viewBinding.sendBackBtn.setVisibility(View.GONE);//立即归还
                }
            } else {
                viewBinding.bfReturnBtn.setVisibility(View.GONE);//提前归还
                viewBinding.sendBackBtn.setVisibility(View.GONE);//立即归还
            }
            // Only one of the three delivery buttons is shown at a time. The wait code, 2, and
            // unknown codes hide all three.
            if (isShowBtn(delivery_btn)) {
                //1扫码  2等待  3去steam
                if (delivery_btn == DeliverEnum.D_SEND_OFFER.getCode()) {
                    viewBinding.buyerSendBtn.setVisibility(View.VISIBLE);//扫码发货
                    viewBinding.steamGetBtn.setVisibility(View.GONE);//去steam
                    viewBinding.buyerDeliverBtn.setVisibility(View.GONE);//继续发货
                } else if (delivery_btn == DeliverEnum.D_STEAM.getCode()) {
                    viewBinding.buyerSendBtn.setVisibility(View.GONE);
                    viewBinding.buyerDeliverBtn.setVisibility(View.GONE);//继续发货
                    viewBinding.steamGetBtn.setVisibility(View.VISIBLE);
                } else if (delivery_btn == DeliverEnum.D_CONTINUE_RECV_OFFER.getCode()) {
                    viewBinding.buyerSendBtn.setVisibility(View.GONE);
                    viewBinding.steamGetBtn.setVisibility(View.GONE);//去steam
                    viewBinding.buyerDeliverBtn.setVisibility(View.VISIBLE);//继续发货
                } else {//等待
                    viewBinding.buyerSendBtn.setVisibility(View.GONE);//扫码发货
                    viewBinding.steamGetBtn.setVisibility(View.GONE);//去steam
                    viewBinding.buyerDeliverBtn.setVisibility(View.GONE);//继续发货
                }
            } else {
                viewBinding.buyerSendBtn.setVisibility(View.GONE);
                viewBinding.steamGetBtn.setVisibility(View.GONE);//去steam
                viewBinding.buyerDeliverBtn.setVisibility(View.GONE);//继续发货
            }
            if (isShowBtn(renewal_btn)) {
                viewBinding.reletBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.reletBtn.setVisibility(View.GONE);
            }
            if (1 == buy_out_btn) {//0:不显示 1:显示
                viewBinding.buyOutBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.buyOutBtn.setVisibility(View.GONE);
            }

            //服务协议
            if (!Objects.isNull(leaseOrderDetails.pendingCompliance) && StringUtils.isNotEmpty(leaseOrderDetails.pendingCompliance.pact_file)) {
                viewBinding.serviceProtocolTv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.serviceProtocolTv.setVisibility(View.GONE);
            }
        } else {
            viewBinding.linearBottom.setVisibility(View.GONE);
        }

        //当返回的字段取消按钮，type为2，则表示按钮显示：无责取消
        if (leaseOrderDetails.getCancel_btn() == LeaseOrderDetails.CancelBtnType.TYPE2_LEASE_LESSOR.type) {
            //措辞： 取消订单 -> 无责取消
            viewBinding.cancleOrderBtn.setText("无责取消");
        }

    }

    /**
     * Renders the tip line with a red icon. Empty input returns at once. Three spaces are
     * prepended so that the image span covering index 0 to 1 replaces the first space. tipsSubs
     * highlights are used when the order has them.
     */
    public void setTip(String tips) {
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        tips = "   " + (TextUtils.isEmpty(tips) ? "出租方不会在任何情况下私自联系你索要物品，请勿在IGXE以外接受报价。" : tips);

        SpannableString spanStr =null;
        if (leaseOrderDetails != null&& CollectionUtil.isNotEmpty(leaseOrderDetails.tipsSubs)){
            spanStr = CommonUtil.getSpanStr(tips, leaseOrderDetails.tipsSubs);
        }
        if (spanStr==null){
            spanStr = new SpannableString(tips);
        }
        // The icon is sized to a square 11dp on each side before it is wrapped in the centered
        // image span.
        Drawable drawable = getDrawable(R.drawable.hint_red);
        drawable.setBounds(0, 0, ScreenUtils.dpToPx(11), ScreenUtils.dpToPx(11));
        spanStr.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
        viewBinding.content0.orderDetailTipsTv.setText(spanStr);
    }

    /**
     * 生成发送报价的发货数据
     */
    public void makeSendDeliverDatas(LeaseSendOfferBean data) {
        // Builds the opening offer as one OrdersBean of order type 1000. It needs a loaded order
        // with a positive seller_order_id and non-null data. The buyer id comes from the order,
        // and the seller id, API key and both trade links come from the response partner.
        if (leaseOrderDetails == null) {
            return;
        }
        if (leaseOrderDetails.getSeller_order_id() <= 0) {
            return;
        }
        if (data != null) {
            List<PayResult.OrdersBean> list = new ArrayList<>();
            List<OrderDetails.AssetsBean> assets = data.getAssets();
            List<PayResult.OrdersBean.AssetsBean> assetslist = new ArrayList<>();
            PayResult.OrdersBean ordersBean = new PayResult.OrdersBean();
            ordersBean.orderDetails = new OrderDetails();
            ordersBean.orderDetails.setOrder_type(1000);
            ordersBean.orderDetails.deliveryType = data.deliveryType;
            ordersBean.orderDetails.sellerId = leaseOrderDetails.sellerId;
            ordersBean.orderDetails.setSeller_name(leaseOrderDetails.sellerName);
            ordersBean.orderDetails.setId(leaseOrderDetails.getOrder_id());
            if (TextUtils.isEmpty(leaseOrderDetails.getLease_total_amount())) {
                ordersBean.orderDetails.setOrder_total(0.00);//总金额
            } else {
                ordersBean.orderDetails.setOrder_total(Double.parseDouble(leaseOrderDetails.getLease_total_amount()));//总金额
            }
            ordersBean.setBuyer_steamid(leaseOrderDetails.getSteam_uid());//买家Steamid

            if (data.getPartner() != null) {
                ordersBean.setSeller_steam_uid(data.getPartner().getStock_steam_uid());//卖家Steamid
                ordersBean.setApi_key(data.getApi_key()); //API KEY
                ordersBean.setSeller_track_link(data.getPartner().getTrack_link());//卖家交易链接
                ordersBean.setBuyer_tradelink(data.getPartner().getTrack_link());//买家交易链接
            }
            ordersBean.setSeller_order_id(leaseOrderDetails.getSeller_order_id());

            if (CommonUtil.unEmpty(assets)) {
                for (OrderDetails.AssetsBean asset : assets) {
                    PayResult.OrdersBean.AssetsBean assetsBean = new PayResult.OrdersBean.AssetsBean();
                    assetsBean.setAssetid(asset.getAssetid());
                    assetsBean.setAppid(asset.getAppid());
                    assetsBean.setQuantity(asset.getQuantity());
                    assetsBean.setContextid(asset.getContextid());
                    assetslist.add(assetsBean);
                }
            }
            ordersBean.setAssets(assetslist);
            list.add(ordersBean);
            if (CommonUtil.unEmpty(list)) {
                // This constructor takes no mode argument, unlike the SELL_MOD return sender.
                sendDeliver = new LeaseSendDeliver(this, list, leaseOrderDetails.getSteam_uid());
                if (offerDialog == null) {
                    offerDialog = new OfferDialog(this);
                }
            }
        }
    }


    /**
     * Shows the offer progress dialog once, skipping it if already showing, and clears its text.
     * Errors from showing are caught and printed.
     */
    @Override
    public void deliverStart() {
        try {
            if (offerDialog != null && !offerDialog.isShowing()) {
                offerDialog.show();
                offerDialog.setDialogText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeliver() {
        try {
            if (offerDialog != null) {
                offerDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes both progress dialogs. With failCount 2, the user gets a resend-or-close dialog; any
     * other count shows a long toast and reloads after 500 ms. For example, the first failure
     * reloads, and the second offers "再次发送".
     */
    @Override
    public void deliverFail(String message, int failCount) {
        if (offerDialog != null) {
            offerDialog.dismiss();
        }
        ProgressDialogHelper.dismiss();
        if (TextUtils.isEmpty(message)) {
            message = "发送报价失败";
        }
        if (failCount == 2) {
            ToastHelper.showToast(MyApplication.getContext(), message);
            ButtonItem buttonItem = new ButtonItem("再次发送", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendTime = System.currentTimeMillis();
                    // The resend picks its path from the buttons now visible; see againTradeOffer.
                    againTradeOffer();
                }
            });

            ButtonItem rightItem = new ButtonItem("关闭", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestData();    //刷新页面
                }
            });
            SimpleDialog.with(this)
                    .setMessage("报价发送失败，建议您检查Steam是否能够正常访问，再重新发起报价")
                    .setLeftItem(rightItem)
                    .setRightItem(buttonItem)
                    .show();
        } else {
            ToastHelper.showLongToast(MyApplication.getContext(), message);
            new Handler().postDelayed(() -> requestData(), 500);
        }
    }

    /**
     * 交易报价成功弹窗
     */
    private void tradeOfferSuccessDialog() {
        // Cannot be dismissed without the button, which reloads the page after 500 ms.
        try {
            ButtonItem rightItem = new ButtonItem("知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new Handler().postDelayed(() -> requestData(), 500);
                }
            });

            SimpleDialog.with(this)
                    .setTitle("交易报价发送成功")
                    .setMessage(Html.fromHtml("请等待卖家回应Steam报价后饰品直接到库，无需确认"))
                    .setRightItem(rightItem)
                    .setCancelable(false)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 归还报价成功弹窗
     */
    private void tradeOfferBackSuccessDialog() {
        // After a return offer, shows the partner's trade-token dialog. If the cached partner info
        // lacks a join time, it is refreshed right after showing.
        try {
            OrderSteamTradeOffertTokenDialog offertTokenDialog = new OrderSteamTradeOffertTokenDialog(this);
            FreshSteamInfoParam freshSteamInfoParam = new FreshSteamInfoParam(leaseOrderDetails.getOrder_id(),
                    OrderConstant.OrderBusTypeEnum.ORDER_TYPE_LEASE.getCode(),
                    leaseOrderDetails.getPartner_steam_uid());

            offertTokenDialog.buildTokenDataInfo(leaseOrderDetails.partnerDialog);
            offertTokenDialog.setFreshSteamInfoParam(freshSteamInfoParam);

            offertTokenDialog.setOnClick(new SteamAppHintDialog.SteamAppHintListener() {
                @Override
                public void clickOk() {
                    new Handler().postDelayed(() -> requestData(), 500);

                }
            });
            offertTokenDialog.show();
            if (leaseOrderDetails.partnerDialog == null || TextUtils.isEmpty(leaseOrderDetails.partnerDialog.joinSteamTime)) {
                offertTokenDialog.refresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Closes the progress dialogs and stops the offer countdown. steamMod then picks the
     * follow-up: BUY_MOD hides the send button and shows the purchase success dialog, and SELL_MOD
     * shows the return token dialog.
     */
    @Override
    public void deliverSuccess() {
        if (offerDialog != null) {
            offerDialog.dismiss();
        }
        ProgressDialogHelper.dismiss();

        if (countDownTimer != null) {
            cancleOfferTimer();
            viewBinding.content0.offerTimeTv.setVisibility(View.GONE);
        }

        if (steamMod == SendDeliver.SteamDeliverEnum.BUY_MOD.getCode()) {//承租方
            viewBinding.buyerSendBtn.setVisibility(View.GONE);//禁掉发货按钮
            tradeOfferSuccessDialog(); //返回商品发送成功弹窗
        }

        if (steamMod == SendDeliver.SteamDeliverEnum.SELL_MOD.getCode()) { //归还
            tradeOfferBackSuccessDialog();//提醒弹窗
        }
    }

    /**
     * Called when the Steam session has expired during delivery. The login uses the order's own
     * Steam uid.
     */
    @Override
    public void loginSteamDeliver() {
        SimpleDialog.with(this)
                .setTitle("温馨提示")
                .setMessage("Steam登录信息失效，请前往重新登录")
                .setLeftItem(new ButtonItem("稍后再试"))
                .setRightItem(new ButtonItem("前往登录", new ButtonItem.ButtonItemClick() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        loginSteamDialog(leaseOrderDetails.getSteam_uid());
                    }
                }))
                .show();

    }

    /**
     * Activity销毁
     */
    @Override
    protected void onDestroy() {
        // Releases both senders and the countdown timer, then unregisters from EventBus to match
        // the register in onCreateScaffold.
        super.onDestroy();
        if (sendDeliver != null) {
            sendDeliver.onDestroy();
        }
        if (sendSellDeliver != null) {
            sendSellDeliver.onDestroy();
        }
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 再次提交报价
     */
    private void againTradeOffer() {
        // Resends based on which button is showing, checked in this order: send offer, then either
        // return button, then continue-delivery, which uses businessType 1. If none is visible,
        // nothing is resent.
        try {
            if (viewBinding.buyerSendBtn.getVisibility() == View.VISIBLE) {
                sendOffer();//再次报价发货
            } else if (viewBinding.bfReturnBtn.getVisibility() == View.VISIBLE ||
                    viewBinding.sendBackBtn.getVisibility() == View.VISIBLE) {
                backProduct(null, false);//再次报价归还
            } else if (viewBinding.buyerDeliverBtn.getVisibility() == View.VISIBLE) {
                buyerDeliver(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a login screen for Req_200 or Req_201, RESULT_OK resends the offer and a cancel
        // only closes the progress dialog. super is called for every request code.
        if (requestCode == Req_200 || requestCode == Req_201) {
            if (resultCode == RESULT_OK) {
                againTradeOffer();
            } else if (resultCode == RESULT_CANCELED) {
                if (offerDialog != null) {
                    offerDialog.dismiss();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 回应报价后的结果
     */
    @Override
    public void notifyServer(int code, int type, String msg) {
        // Code 200 hides the continue-delivery button and shows the token dialog. Any other code
        // shows the message, or a default one, and reloads after 500 ms.
        if (remindDialog != null) {
            remindDialog.dismiss();
        }
        if (code == 200) {
            viewBinding.buyerDeliverBtn.setVisibility(View.GONE);//禁用继续发货
            steamTradeOffertTokenDialog();//展示令牌
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastHelper.showToast(this, msg, Toast.LENGTH_LONG);
            } else {
                ToastHelper.showToast(this, "回应报价出现异常", Toast.LENGTH_LONG);
            }
            new Handler().postDelayed(() -> requestData(), 500);
        }
    }

    /**
     * 申诉成功 刷新数据
     */
    @Subscribe
    public void orderRedressEvent(OrderRedressEvent event) {
        // Posted after an appeal is filed, so the page reloads with the appeal state.
        requestData();
    }

}
