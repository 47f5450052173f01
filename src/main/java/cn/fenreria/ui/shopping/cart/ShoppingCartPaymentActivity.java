/*
 * Drives the checkout page for a group of shopping-cart items passed in through the intent. On
 * creation it sums the goods total, then asks the server for the SVIP discount, usable vouchers
 * and the allowed payment methods, and each reply recomputes the actual amount (goods total minus
 * voucher minus SVIP sale) and rebuilds one multi-type list of goods, amounts and payment methods.
 * The chosen voucher arrives as an EventBus event, and changing it or the receiving Steam account
 * starts those requests again. The confirm button hands the chosen method and cart trades to
 * ShoppingCartPayHelper, whose listener routes the outcome to the order list, a failure page or a
 * batch summary dialog.
 */
package cn.fenreria.ui.shopping.cart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.databinding.ActivityShoppingCartPaymentBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.pay.ActualAmountItem;
import cn.fenreria.entity.pay.GoodsAmountItem;
import cn.fenreria.entity.pay.GoodsHorizontalItem;
import cn.fenreria.entity.pay.MorePaymentItem;
import cn.fenreria.entity.pay.PaymentFooterItem;
import cn.fenreria.entity.pay.PaymentTitleItem;
import cn.fenreria.entity.pay.VipPreferential;
import cn.fenreria.entity.pay.VouchersItem;
import cn.fenreria.entity.request.BalanceQuestionParam;
import cn.fenreria.entity.request.OrderPreferentialParam;
import cn.fenreria.entity.request.PaymentRequestBean;
import cn.fenreria.entity.request.TradeItem;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.entity.result.CombinedPaymentMethodItem;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResultV1;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.event.RefreshShoppingCartEvent;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.pay.ShoppingCartPayHelper;
import cn.fenreria.pay.ShowStatus;
import cn.fenreria.provider.ShoppingCartPayItemViewBinder;
import cn.fenreria.provider.pay.ActualAmountItemViewBinder;
import cn.fenreria.provider.pay.AddBankCardItemViewBinder;
import cn.fenreria.provider.pay.GoodsAmountItemViewBinder;
import cn.fenreria.provider.pay.GoodsHorizontalListItemViewHolder;
import cn.fenreria.provider.pay.MorePaymentItemViewBinder;
import cn.fenreria.provider.pay.PaymentFooterItemViewBinder;
import cn.fenreria.provider.pay.PaymentLineItemViewBinder;
import cn.fenreria.provider.pay.PaymentMethodCombinedItemViewBinder;
import cn.fenreria.provider.pay.PaymentMethodItemViewBinder;
import cn.fenreria.provider.pay.PaymentTitleItemViewBinder;
import cn.fenreria.provider.pay.PaymentVouchersItemViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.ShoppingCartSteamBotDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.WalletRechargePaymentDialog;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.personal.svip.SvipMoreDiscountActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingCartPaymentActivity extends SmartActivity {
    private ActivityShoppingCartPaymentBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    private AppViewModel appViewModel;
    /**
     * These row objects are created once and reused: updateList re-adds the same instances on
     * every rebuild, so setters on them are enough to change the visible rows before
     * notifyDataSetChanged.
     */
    private final VouchersItem vouchersItem = new VouchersItem();
    private final GoodsAmountItem goodsAmountItem = new GoodsAmountItem();
    private final ActualAmountItem actualAmountItem = new ActualAmountItem();
    private final PaymentTitleItem paymentTitleItem = new PaymentTitleItem();
    private final MorePaymentItem morePaymentItem = new MorePaymentItem();
    private final PaymentFooterItem paymentFooterItem = new PaymentFooterItem();
    /**
     * Local copy of the account's Steam bots, filled in onCreateScaffold from the view model;
     * selection flags and trade limits are kept on these copies and handed to the bot dialog.
     */
    private final ArrayList<SteamRobotName> steamBotList = new ArrayList<>();
    /**
     * Last successful payment-method reply; null until checkPayMethods succeeds, and updateList
     * shows no payment rows while it is null.
     */
    private PaymentMethodResultV1 paymentMethodResult;
    private VoucherApi voucherApi;
    private SvipApi svipApi;
    /**
     * Holds the selected payment method, the whitelist flag and the pay scene, and performs the
     * actual pay requests; its pay-result callbacks go to onPayResultListener.
     */
    private ShoppingCartPayHelper payHelper;
    /**
     * Kept as a field so checkPayMethods can switch the recharge entry on or off after each reply.
     */
    private PaymentMethodCombinedItemViewBinder paymentMethodCombinedItemViewBinder;
    // 页面数据
    private ArrayList<ShoppingCartList> cartLists;
    private CommonTitleLayoutBinding titleViewBinding;
    /**
     * Account that will receive the items; its uid is sent with the pay-method query, the balance
     * question and the payment itself, and stays null when the user has no bots.
     */
    private SteamRobotName selectSteamBotItem;
    //倒计时
    private CountDownTimer timer;
    /**
     * Receives picks from the Steam bot dialog and keeps exactly the picked bot selected in
     * steamBotList.
     */
    private final OnSelectClickListener<SteamRobotName> onSteamBotClickListener = new OnSelectClickListener<SteamRobotName>() {
        @Override
        public void onSelect(int position, SteamRobotName item) {
            // The dialog reports position -1 with no item in this case, and the whole payment page
            // is closed.
            if (position == -1 && Objects.isNull(item)) {
                ShoppingCartPaymentActivity.this.finish();
                return;
            }
            if (null != item) {
                // A bot whose limit text contains the trade-restriction phrase is refused with a
                // toast and the current selection is left unchanged.
                if (checkSteamLimit(item)) {
                    ToastHelper.showToast(ShoppingCartPaymentActivity.this, "交易限制无法收货，请选择其他账号");
                    return;
                }
            }

            // Matching is by stock Steam uid, not by object identity, because the dialog may hand
            // back a different instance than the one held here.
            for (SteamRobotName bot : steamBotList) {
                boolean selected = TextUtils.equals(bot.getStockSteamUid(), item.getStockSteamUid());
                if (selected) {
                    bot.setSelected(true);
                    // Re-querying payment methods only when the selected instance really changes
                    // avoids a request when the same bot is tapped again.
                    if (selectSteamBotItem != bot) {
                        selectSteamBotItem = bot;
                        steamInfo();
                        checkPayMethods();
                    }
                } else {
                    bot.setSelected(false);
                }
            }
        }
    };
    /**
     * NA means the collapse state has not been decided yet; updateList decides it once from the
     * method list and the "more" row later switches it to ALL.
     */
    private ShowStatus showStatus = ShowStatus.NA;
    /**
     * Used only for wallet top-ups started from the combined-payment row; on success it reloads
     * the payment methods so the new balance is shown, and the checkout page stays open.
     */
    private final OnPayResultListener onRechargePayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                if (Objects.nonNull(data)) {
                    // Each case ends with break, so the default placed before SUCCESS does not
                    // fall through into it.
                    switch (data.status) {
                        case PayResultStatus.PROCESSING:
                        case PayResultStatus.FAIL:
                            ToastHelper.showToast(ShoppingCartPaymentActivity.this, result.getMessage());
                            // Processing and failed top-ups both open the failure page but do not
                            // finish this activity, so the user can come back and pay.
                            startActivity(new Intent(ShoppingCartPaymentActivity.this, PayFailActivity.class));
                            break;
                        default:
                            ToastHelper.showToast(ShoppingCartPaymentActivity.this, result.getMessage());
                            break;
                        case PayResultStatus.SUCCESS:
                            ToastHelper.showToast(ShoppingCartPaymentActivity.this, result.getMessage());
                            checkPayMethods();
                            break;
                    }
                } else {
                    ToastHelper.showToast(ShoppingCartPaymentActivity.this, result.getMessage());
                }
            } else {
                ToastHelper.showToast(ShoppingCartPaymentActivity.this, result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable e, String message) {
            ToastHelper.showToast(ShoppingCartPaymentActivity.this, message);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result.isSuccess()) {
                ToastHelper.showToast(ShoppingCartPaymentActivity.this, result.getMessage());
                checkPayMethods();
            } else {
                ToastHelper.showToast(ShoppingCartPaymentActivity.this, result.getMessage());
            }
        }
    };
    /**
     * Receives the outcome of the real order payment. Code 1 is a normal reply and 440004 also
     * carries result data; both end in handlerPayResult or handlerThirdPay, and any other code is
     * shown as a toast.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {

            switch (result.getCode()) {
                // For 440004 the status is not checked; the reply data is tallied directly through
                // handlerThirdPay.
                case 440004:
                    PayResultV2 payResult = result.getData();
                    if (Objects.nonNull(payResult)) {
                        handlerThirdPay(payResult);
                    }
                    break;
                case 1:
                    PayResultV2 data = result.getData();
                    if (Objects.nonNull(data)) {
                        switch (data.status) {
                            case PayResultStatus.PROCESSING:
                                // A third-party payment still being processed leads to the failure
                                // page and this page is closed, unlike the top-up listener.
                                Intent intent = new Intent(ShoppingCartPaymentActivity.this, PayFailActivity.class);
                                startActivity(intent);
                                finish();
                                break;
                            case PayResultStatus.FAIL:
                            case PayResultStatus.SUCCESS:
                                // Both final statuses go through the same tally, which picks
                                // between order list, failure page and summary dialog from the
                                // counts.
                                handlerThirdPay(data);
                                break;
                            default:
                                ToastHelper.showToast(ShoppingCartPaymentActivity.this, result.getMessage());
                                break;
                        }
                    } else {
                        ToastHelper.showToast(ShoppingCartPaymentActivity.this, result.getMessage());
                    }
                    break;
                default:
                    ToastHelper.showToast(ShoppingCartPaymentActivity.this, result.getMessage());
                    break;
            }
        }

        @Override
        public void onNetworkError(Throwable e, String message) {
            ToastHelper.showToast(ShoppingCartPaymentActivity.this, message);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {

            if (result == null) return;

            switch (result.getCode()) {
                case 1:
                case 440004:
                    CommonPayParam data = result.getData();
                    // The reply data is read without a null check here, so these codes are
                    // expected to always carry a CommonPayParam.
                    String number = data.number;
                    int orderSize = data.orderSize;
                    int itemSize = data.itemSize;
                    int itemSuccSize = data.itemSuccSize;
                    int failSize = data.getFailSize();
                    String itemFailReason = data.itemFailReason;
                    handlerPayResult(number, orderSize, itemSize, itemSuccSize, failSize, itemFailReason);
                    break;
                // These Steam and 490002 codes deliberately produce no toast here; nothing else
                // happens for them in this listener.
                case IgxeErrorCode.ERROR_STEAM_41014:
                case IgxeErrorCode.ERROR_STEAM_41015:
                case IgxeErrorCode.ERROR_STEAM_41019:
                case IgxeErrorCode.CODE490002:
                    break;
                default:
                    ToastHelper.showToast(ShoppingCartPaymentActivity.this, result.getMessage());
                    break;
            }
        }
    };

    /**
     * svipSkip 2 opens the more-discounts page, 1 records a footmark and opens the membership page
     * for the item's category; any other value does nothing.
     */
    private void onVipClick(VipPreferential item) {
        if (item.svipSkip == 2) {
            Intent intent = new Intent(ShoppingCartPaymentActivity.this, SvipMoreDiscountActivity.class);
            startActivity(intent);
        } else if (item.svipSkip == 1) {
            try {
                // Parsing the user id or reading the discount can throw; the exception is only
                // logged and the membership page is still opened below.
                int userId = Integer.parseInt(UserInfoManager.getInstance().getLoginResult().getUserId());
                float sum_discount = 0;
                if (null != vouchersItem.vipPreferential)
                    sum_discount = vouchersItem.vipPreferential.getBonus().floatValue();
                float price = goodsAmountItem.getGoodsTotalMount().floatValue();
                ActionMark mark = ActionMark.create7(userId, sum_discount, price);
                FootmarkManger.getInstance().addActionMark(mark);
            } catch (Exception e) {
                Log.e("IGXE", "获取用户ID异常--->" + e.toString());
            }

            Intent intent = new Intent();
            intent.setClass(ShoppingCartPaymentActivity.this, SvipMemberActivity.class);
            intent.putExtra("SVIP_CATEGORY_ID", item.svipCategoryId);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityShoppingCartPaymentBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbarTitle.setText(getPageTitle());
        setSupportToolBar(titleViewBinding.toolbar);

        // Created before the intent is read because payHelper.appId and the pay-method request
        // below both need it.
        payHelper = new ShoppingCartPayHelper(this,PaySceneV2.DEAL, this, onPayResultListener);
        payHelper.checkWhiteList(whiteList -> {
        });
        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Tapping the voucher row opens the voucher picker with the current voucher id and the
        // same trade-id request used for the voucher query; the pick comes back through
        // getVoucherResult.
        multiTypeAdapter.register(VouchersItem.class, new PaymentVouchersItemViewBinder() {
            @Override
            public void onItemClick(VouchersItem item) {
                super.onItemClick(item);
                Intent intent = new Intent(ShoppingCartPaymentActivity.this, VoucherDialogActivity.class);
                intent.putExtra("id", vouchersItem.voucherId);//选择优惠券id
                intent.putExtra("bean", getVoucherRequestBean());
                startActivity(intent);
            }

            @Override
            public void onVipItemClick(VipPreferential item) {
                super.onVipItemClick(item);
                onVipClick(item);
            }
        });
        multiTypeAdapter.register(GoodsAmountItem.class, new GoodsAmountItemViewBinder());
        multiTypeAdapter.register(ActualAmountItem.class, new ActualAmountItemViewBinder());
        multiTypeAdapter.register(PaymentTitleItem.class, new PaymentTitleItemViewBinder());
        multiTypeAdapter.register(String.class, new PaymentLineItemViewBinder());
        PaymentMethodItemViewBinder paymentMethodBinder = new PaymentMethodItemViewBinder() {
            @Override
            public void onClick(int position, PaymentMethodItem item) {
                super.onClick(position, item);
                // checkPaymentMethod decides whether the tap is accepted; only then is the button
                // text refreshed and the single-select flag moved to the tapped row.
                if (payHelper.checkPaymentMethod(item)) {
                    updateConfirmPaymentView();
                    for (Object o : items) {
                        // Combined rows are skipped so that picking a plain method does not clear
                        // their own state.
                        if (o instanceof PaymentMethodItem && !(o instanceof CombinedPaymentMethodItem)) {
                            PaymentMethodItem paymentMethodItem = (PaymentMethodItem) o;
                            paymentMethodItem.isSelect = paymentMethodItem == item;
                        }
                    }

                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };
        AddBankCardItemViewBinder addBankCardItemViewBinder = new AddBankCardItemViewBinder();
        PaymentMethodCombinedItemViewBinder paymentMethodCombinedItemViewBinder = new PaymentMethodCombinedItemViewBinder() {
            @Override
            public void onClick(int position, CombinedPaymentMethodItem item) {
                super.onClick(position, item);
                // Toggling a combined method changes how much is paid by other means, so the
                // actual amount and the list are redrawn.
                updateActualAmountView();
                multiTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRechargeClick(CombinedPaymentMethodItem item) {
                super.onRechargeClick(item);
                // findFragment is expected to return an existing or new dialog instance; the
                // recharge result comes back through onRechargePayResultListener.
                WalletRechargePaymentDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), WalletRechargePaymentDialog.class);
                dialog.setData(onRechargePayResultListener);
                dialog.show(getSupportFragmentManager());
            }

            @Override
            public void onQuestionClick(CombinedPaymentMethodItem item) {
                super.onQuestionClick(item);
                // Sends the receiving account, the current actual amount, the pay scene and the
                // first group's app id so the frozen-balance explanation matches this order.
                BalanceQuestionParam param = new BalanceQuestionParam();
                if (selectSteamBotItem != null) {
                    param.fetchSteamUid = selectSteamBotItem.getStockSteamUid();
                }

                BigDecimal actual_amount = actualAmountItem.getActualAmountDecimal();
                param.pagePrice = actual_amount.toString();
                param.type = payHelper.getPayScene();
                Integer appId = getAppId();
                if (appId != null) {
                    param.appId = getAppId();
                }
                PayHelper.openFrozenBalance(getSupportFragmentManager(), param);
            }
        };
        // One item class with two layouts: the linker maps method -2 to the add-bank-card binder
        // (index 1) and every other method to the normal method binder (index 0).
        multiTypeAdapter
                .register(PaymentMethodItem.class)
                .to(paymentMethodBinder, addBankCardItemViewBinder)
                .withLinker((index, paymentMethodItem) -> paymentMethodItem.method == -2 ? 1 : 0);
        this.paymentMethodCombinedItemViewBinder = paymentMethodCombinedItemViewBinder;


        multiTypeAdapter.register(CombinedPaymentMethodItem.class, paymentMethodCombinedItemViewBinder);
        multiTypeAdapter.register(MorePaymentItem.class, new MorePaymentItemViewBinder() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // Tapping "more" expands to every method; updateList then stops adding the more
                // row.
                showStatus = ShowStatus.ALL;
                updateList();
            }
        });
        multiTypeAdapter.register(PaymentFooterItem.class, new PaymentFooterItemViewBinder());
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The cart groups arrive as a parcelable list under "list"; without them the adapter
            // is never attached to the RecyclerView, though the requests below still run.
            cartLists = getIntent().getExtras().getParcelableArrayList("list");
            if (CommonUtil.unEmpty(cartLists)) {
                payHelper.appId = getAppId();
                ShoppingCartPayItemViewBinder binder = new ShoppingCartPayItemViewBinder();
                binder.setShowCheck(false);
                // Check boxes are hidden because the goods shown here are fixed for this payment.
                multiTypeAdapter.register(ShoppingCartList.class, binder);
                multiTypeAdapter.register(GoodsHorizontalItem.class, new GoodsHorizontalListItemViewHolder());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                viewBinding.recyclerView.setLayoutManager(layoutManager);
                viewBinding.recyclerView.setAdapter(multiTypeAdapter);
            }
        }
        // Registration is needed for getVoucherResult to receive the voucher picked in the voucher
        // dialog; it is undone in onDestroy.
        EventBus.getDefault().register(this);

        // throttleFirst keeps only the first tap within each second, so a double tap cannot start
        // two payments.
        addDisposable(RxView.clicks(viewBinding.confirmPaymentView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (CommonUtil.checkUserAuth(ShoppingCartPaymentActivity.this)) {
                confirmPayment();
            }
        }));
        // The goods total must be set before the SVIP and pay-method requests, since both read it
        // from goodsAmountItem.
        goodsAmountItem.setGoodsTotalMount(getGoodsTotalAmountDecimal());
        updateSvipPreferential(vouchersItem.voucherId);
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);

        // The first bot is selected by default; the account chooser is shown only when there are
        // at least two bots to pick from.
        List<SteamRobotName> steamInfo = appViewModel.appData.cloneSteamBotList();
        if (CommonUtil.unEmpty(steamInfo)) {
            steamBotList.clear();
            steamBotList.addAll(steamInfo);
            selectSteamBotItem = steamBotList.get(0);
            selectSteamBotItem.setSelected(true);
            if (steamInfo.size() < 2){
                viewBinding.steamLayout.setVisibility(View.GONE);
            }else {
                viewBinding.steamLayout.setVisibility(View.VISIBLE);
            }
        }else {
            viewBinding.steamLayout.setVisibility(View.GONE);
        }
        // Fills the account name and limit text, then loads payment methods for the selected
        // account (or with a null uid when there is none).
        steamInfo();
        checkPayMethods();
        viewBinding.steamLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                ShoppingCartPaymentActivity.this.showSteamBotDialog();
                // Errors thrown by the click-tracking call are swallowed so they cannot break the
                // click itself.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * Gives the app id used for payHelper, the balance question and the pay-method request; null
     * when no cart groups were passed.
     */
    private Integer getAppId() {
        if (!CommonUtil.unEmpty(cartLists)) {
            return null;
        }

        for (ShoppingCartList cartList : cartLists) {
            return cartList.getApp_id();// 只取第一组的 appId
        }
        return null;
    }

    /**
     * True when the bot's limit text contains the trade-restriction phrase; other limit texts do
     * not block selection.
     */
    private boolean checkSteamLimit(SteamRobotName item) {
        boolean unTradable = item.getSteamLimit().contains("交易限制");
        if (unTradable) {
            return true;
        }
        return false;
    }

    /**
     * Shows the selected account's name and its limit text; setTextGone is given the limit so the
     * view can hide when there is no text.
     */
    private void steamInfo() {
        if (selectSteamBotItem != null) {
            viewBinding.steamNameTv.setText(selectSteamBotItem.getSteamUserName());
            CommonUtil.setTextGone(viewBinding.limitView, selectSteamBotItem.getSteamLimit());
        }

    }

    /**
     * The dialog is shown first and then fed the list; before that, each local bot takes the
     * latest limit text from a fresh clone of the view-model list, matched by uid, so restrictions
     * that changed since the page opened are visible.
     */
    private void showSteamBotDialog() {
        ShoppingCartSteamBotDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), ShoppingCartSteamBotDialog.class);
        dialog.setOnSteamBotClickListener(onSteamBotClickListener);
        dialog.show(getSupportFragmentManager());

        List<SteamRobotName> steamInfo = appViewModel.appData.cloneSteamBotList();
        for (SteamRobotName bot2 : steamBotList) {
            for (SteamRobotName bot : steamInfo) {
                boolean selected = TextUtils.equals(bot2.getStockSteamUid(), bot.getStockSteamUid());
                if (selected) {
                    bot2.setSteamLimit(bot.getSteamLimit());
                }
            }
        }
        dialog.syncSteamBotList(steamBotList);
    }

    /**
     * 更新确认付款的UI
     */
    private void updateConfirmPaymentView() {
        // 组合支付
        updateCombinedTip();

        // Nothing is selected until the helper has processed a pay-method reply, so the label
        // stays unchanged until then.
        PaymentMethodItem paymentMethodItem = payHelper.paymentMethodItem;
        if (paymentMethodItem == null) {
            return;
        }

        // The password-free label is used only for an auto-pay method when the helper's whitelist
        // flag is false.
        boolean autoPayItem = paymentMethodItem.isAutoPay == 1 && !payHelper.getWhiteList();
        viewBinding.confirmPaymentView.setText(autoPayItem ? "免密支付" : "确认支付");
    }

    /**
     * Rebuilds the whole list in a fixed order: goods, voucher row, goods amount, actual amount,
     * combined methods with a title and separator line, plain methods, then the "more" row when
     * collapsed.
     */
    private void updateList() {
        items.clear();
        if (CommonUtil.unEmpty(cartLists)) {
            // Several groups, or one group with more than one item, are shown as one horizontal
            // strip; a single item is shown as its full cart row.
            if (cartLists.size() > 1 || (CommonUtil.unEmpty(cartLists.get(0).getChild()) && cartLists.get(0).getChild().size() > 1)) {
                items.add(new GoodsHorizontalItem(cartLists));
            } else {
                items.addAll(cartLists);
            }
        }

        items.add(vouchersItem);
        items.add(goodsAmountItem);
        items.add(actualAmountItem);

        if (paymentMethodResult != null) {
            List<CombinedPaymentMethodItem> combinedMethods = paymentMethodResult.combinedMethods;
            if (CommonUtil.unEmpty(combinedMethods)) {
                items.add(paymentTitleItem);
                items.addAll(combinedMethods);
                // A plain String is registered to the separator binder, so this entry draws a
                // divider line.
                items.add("分割线");
            }

            List<PaymentMethodItem> methods = paymentMethodResult.methods;
            if (CommonUtil.unEmpty(methods)) {
                // Decided only once: if any method is marked as hidden the list starts collapsed
                // (MORE), otherwise it shows ALL; later rebuilds keep the chosen state.
                if (this.showStatus == ShowStatus.NA) {
                    showStatus = ShowStatus.ALL;
                    for (PaymentMethodItem item : methods) {
                        if (!item.isShow()) {
                            showStatus = ShowStatus.MORE;
                            break;
                        }
                    }
                }

                if (showStatus == ShowStatus.ALL) {
                    items.addAll(methods);
                } else if (showStatus == ShowStatus.MORE) {
                    for (PaymentMethodItem item : methods) {
                        if (item.isShow()) {
                            items.add(item);
                        }
                    }
                }
            }
        }

        if (showStatus == ShowStatus.MORE) {
            items.add(morePaymentItem);
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The voucher query runs on each resume only while no voucher is applied, so the count and
        // best value stay current without overriding a chosen voucher.
        if (vouchersItem.voucherId <= 0) {   //当没有使用代金券支付时
            checkVoucher();
        }
    }

    /**
     * Counts usable vouchers and keeps the largest amount as the theoretical saving. Example:
     * usable vouchers of 5 and 20 plus an unusable one of 50 give count 2 and amount 20.
     */
    private void checkVoucher() {
        AppObserver2<BaseResult<List<VoucherResult>>> observer = new AppObserver2<BaseResult<List<VoucherResult>>>(this) {

            @Override
            public void onResponse(BaseResult<List<VoucherResult>> data) {
                if (data.isSuccess()) {
                    List<VoucherResult> list = data.getData();
                    int count = 0;
                    float amount = 0;
                    if (CommonUtil.unEmpty(list)) {
                        for (VoucherResult voucher : list) {
                            if (voucher.getCan_use() != 1) {
                                continue;
                            }
                            count++;
                            if (amount < voucher.getAmount()) {
                                amount = voucher.getAmount();
                            }
                        }
                    }
                    // Converting through a string keeps the float's printed value, so 20 becomes
                    // "20.0" rather than a long binary fraction.
                    vouchersItem.setTheoryVoucherDecimal(new BigDecimal(amount + ""));
                    vouchersItem.voucherCount = count;
                }
            }
        };
        VoucherRequestBean requestBody = getVoucherRequestBean();
        // doFinally rebuilds the list on success and on error, so the page is drawn even if the
        // voucher query fails.
        voucherApi.getVoucher(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::updateList)
                .subscribe(observer);
    }

    private void checkPayMethods() {

        // Captured before the request so the helper is initialised with the same total that was
        // sent to the server.
        BigDecimal paymentAmount = goodsAmountItem.getGoodsTotalMount();
        AppObserver2<BaseResult<PaymentMethodResultV1>> observer = new AppObserver2<BaseResult<PaymentMethodResultV1>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResultV1> data) {
                if (data.isSuccess() && data.getData() != null) {
                    paymentMethodResult = data.getData();
                    if (paymentMethodCombinedItemViewBinder != null) {
                        paymentMethodCombinedItemViewBinder.setShowRecharge(paymentMethodResult.showRecharge == 1);
                    }
                    // The helper is initialised before any early return, so method selection works
                    // even when no list refresh follows.
                    payHelper.initPaymentMethodResult(paymentAmount, data.getData());
                    // Only a reply with at least one plain method goes on to recompute the amount
                    // and rebuild the list here.
                    if (!CommonUtil.unEmpty(paymentMethodResult.methods)) {
                        return;
                    }
                    updateActualAmountView();
                    updateList();
                }
            }
        };

        Integer appId = getAppId();
        String fetchSteamUid = selectSteamBotItem != null ? selectSteamBotItem.getStockSteamUid() : null;

        // Trade ids come from the same request bean as the voucher query, so both servers see the
        // same set of trades.
        payHelper.getPayMethodListV1(getVoucherRequestBean().getTrade_ids(), appId, fetchSteamUid, paymentAmount.toString(), observer);
    }

    /**
     * Fetches the SVIP discount for the current trades and voucher id; the old discount is cleared
     * first, so a failed request leaves no SVIP saving in the amount.
     */
    private void updateSvipPreferential(int id) {
        vouchersItem.vipPreferential = null;
        OrderPreferentialParam requestBody = new OrderPreferentialParam();
        requestBody.voucherId = id;
        if (CommonUtil.unEmpty(cartLists)) {
            for (ShoppingCartList cartList : cartLists) {
                List<ShoppingCartBean> list = cartList.getChild();
                if (CommonUtil.unEmpty(list)) {
                    for (ShoppingCartBean bean : list) {
                        // Every trade id of every item in every group is sent; groups or items
                        // without children add nothing.
                        requestBody.tradeIds.addAll(bean.getTrade_id());
                    }
                }
            }
        }
        AppObserver2<BaseResult<VipPreferential>> observer = new AppObserver2<BaseResult<VipPreferential>>(this) {


            @Override
            public void onResponse(BaseResult<VipPreferential> data) {
                if (data.isSuccess()) {
                    vouchersItem.vipPreferential = data.getData();

                }
            }
        };
        // doFinally recomputes the actual amount and rebuilds the list whether the request
        // succeeded or failed.
        svipApi.getPayPreferential(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    updateActualAmountView();
                    updateList();
                })
                .subscribe(observer);
    }

    /**
     * Method -99 marks "nothing selected"; it is captured now and checked inside confirmCommitPay,
     * after any password entry.
     */
    private void confirmPayment() {

        int method = payHelper.paymentMethodItem == null ? -99 : payHelper.paymentMethodItem.method;

        // When the helper needs a password it keeps the callback and commits with the entered
        // value later; otherwise the amount is checked and payment goes ahead with an empty
        // password.
        if (!payHelper.isNeedPassword(actualAmountItem.getActualAmountDecimal().toString(), value -> confirmCommitPay(method, value))) {
            if (!payHelper.checkActualAmount(actualAmountItem.getActualAmountDecimal())) {
                return;
            }
            confirmCommitPay(method, "");
        }
    }

    // 支付
    private void confirmCommitPay(int method, String password) {
        if (method == -99) {
            ToastHelper.showToast(this, "请先选择支付方式");
            return;
        }
        WalletPermission int_param = new WalletPermission();
        int_param.ope_type = "pay_order";
        PaymentRequestBean bean = new PaymentRequestBean();
        // An empty password is not set on the request at all.
        if (!TextUtils.isEmpty(password)) {
            bean.setPassword(password);
        }
        bean.setPayMethod(method);
        bean.setVoucher_id(vouchersItem.voucherId);
        bean.setBuyer_email(UserInfoManager.getInstance().getAccountEmail());
        List<Integer> ids = new ArrayList<>();
        List<TradeItem> tradeIds = new ArrayList<>();
        // Fills both lists from the cart; each is attached only if it has entries.
        getGoodsIds(ids, tradeIds);
        if (!ids.isEmpty()) {
            bean.setCartIds(ids);
        }
        if (!tradeIds.isEmpty()) {
            bean.setTradeList(tradeIds);
        }
        if (selectSteamBotItem != null) {
            bean.setFetch_steam_uid(selectSteamBotItem.getStockSteamUid());
        }
        bean.ssid = MyConstant.ssid;
        bean.latitude = MyConstant.latitude;
        bean.longtitude = MyConstant.longtitude;
        // The helper fills the common payment fields from the key store, quick-pay type and the
        // actual amount shown on the page.
        bean.setCommonPayParam(appViewModel.rsaKeyStoreManager, payHelper.quickPayType, actualAmountItem.getActualAmountDecimal(), payHelper);
        payHelper.getPayParam(int_param, bean);
    }


    /**
     * 批量支付结果处理
     */
    private void handlerPayResult(String number, int orderSize, int itemSize, int itemSuccSize, int failSize, String itemFailReason) {
        // Every item bought opens the order list; a single item that failed opens the failure
        // page; anything else shows the summary dialog. Example: 3 items with 2 successes and 1
        // failure gives the dialog.
        if (itemSize > 0 && itemSize == itemSuccSize) {
            goOrderListActivity(number, orderSize);
        } else if (itemSize == 1 && itemSize == failSize) {
            Intent intent = new Intent(this, PayFailActivity.class);
            startActivity(intent);
            finish();
        } else {
            handleBatchOrder(number, orderSize, itemSuccSize, failSize, itemFailReason);
        }
    }

    /**
     * The third-party reply has no total item count, so it is taken from the helper's last pay
     * parameters. Example: 3 items and 1 success give a fail count of 2; the max keeps it from
     * going negative.
     */
    private void handlerThirdPay(PayResultV2 data) {
        String number = data.number;
        int orderSize = data.orderSize;
        int itemSize = payHelper.getcCommonPayParam().itemSize;
        int itemSuccSize = data.itemSuccSize;
        int failSize = Math.max(0, itemSize - itemSuccSize);
        String itemFailReason = data.itemFailReason;
        handlerPayResult(number, orderSize, itemSize, itemSuccSize, failSize, itemFailReason);
    }

    /**
     * The order number and order count let the order list show this purchase, and the page is
     * finished so back does not return to a paid checkout.
     */
    private void goOrderListActivity(String number, int orderSize) {
        Intent intent = new Intent(this, BuyOrderListActivity.class);
        intent.putExtra("order_number", number);
        intent.putExtra("order_size", orderSize);
        intent.putExtra("isFromPay", true);
        startActivity(intent);
        finish();
    }

    /**
     * Shows success and failure counts with the reason; with at least one success a five-second
     * countdown button leads to the order list, otherwise only an acknowledge button is offered.
     */
    private void handleBatchOrder(String number, int order_size, int succSize, int failSize, String failReason) {
        SimpleDialog simpleDialog = SimpleDialog.with(ShoppingCartPaymentActivity.this);
        simpleDialog.setTitle("购买结束");
        simpleDialog.setMessage(String.format("购买成功数：%s件，\n购买失败数：%s件， 原因为：\n%s", succSize, failSize, failReason));

        if (succSize > 0) {
            ButtonItem rightItem = new ButtonItem("发起交易报价(%s)S") {
                @Override
                public void onClick(Dialog dialog, View view) {
                    super.onClick(dialog, view);
                    // The countdown is cancelled on a manual tap so onFinish does not open the
                    // order list a second time.
                    if (timer != null) timer.cancel();
                    goOrderListActivity(number, order_size);
                }
            };

            // Ticks every 250 ms for five seconds; the label is rebuilt and re-set on the dialog
            // each tick.
            timer = new CountDownTimer(5000, 250) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Adds one second before dividing so the label counts 5 down to 1 instead of 4
                    // down to 0. Example: 4750 ms left gives 5, 250 ms left gives 1.
                    long time = (millisUntilFinished + 1000) / 1000;
                    if (time < 1) {
                        time = 1;
                    }
                    rightItem.text = String.format("发起交易报价(%sS)", time);
                    simpleDialog.setRightItem(rightItem);
                }

                @Override
                public void onFinish() {
                    rightItem.text = "发起交易报价";
                    simpleDialog.setRightItem(rightItem);
                    simpleDialog.dismiss();
                    // When the countdown runs out the dialog is closed and the order list is
                    // opened without a tap.
                    goOrderListActivity(number, order_size);
                }
            }.start();
            simpleDialog.setRightItem(rightItem)
                    .show();

        } else {
            simpleDialog.setRightItem(new ButtonItem("我知道了"))
                    .show();
        }
    }

    @Override
    public String getPageTitle() {
        return "确认支付";
    }

    @Subscribe
    public void getVoucherResult(VoucherResult voucherResult) {
        if (!payHelper.checkVoucher(voucherResult)) {
            return;
        }
        if (vouchersItem.voucherId != 0 && vouchersItem.voucherId == voucherResult.getId()) {
            return;  //相同id
        }
        vouchersItem.voucherId = voucherResult.getId();
        vouchersItem.isAlipay = voucherResult.getIs_alipay();
        // An id below 1 means no voucher; the saving is reset to zero but the amount and requests
        // below are still refreshed.
        if (vouchersItem.voucherId < 1) {
            vouchersItem.setVoucherDecimal(new BigDecimal("0"));
        } else {
            float amount = voucherResult.getAmount();   //选择代金券价值
            float target = voucherResult.getFilter_amount();
            // The threshold is checked against the goods total, not the discounted amount.
            // Example: a total of 80 with a threshold of 100 shows a toast and clears the voucher.
            if (goodsAmountItem.getGoodsTotalMount().floatValue() >= target) {  //当商品总价达到代金券使用门槛时
                vouchersItem.setVoucherDecimal(new BigDecimal(Float.toString(amount)));
            } else {
                ToastHelper.showToast(ShoppingCartPaymentActivity.this, "不适用付款的范围");
                vouchersItem.voucherId = 0;
                vouchersItem.setVoucherDecimal(new BigDecimal("0"));
            }
        }

        // The amount is refreshed first, then methods are reloaded for it, and the SVIP discount
        // is re-fetched for the new voucher id, which redraws the amount again when it returns.
        updateActualAmountView();
        checkPayMethods();
        updateSvipPreferential(vouchersItem.voucherId);
    }

    /**
     * 实际支付金额 = 商品总金额 - 代金券 - SVIP 折扣
     */
    private void updateActualAmountView() {
        // Worked example: goods 100.00, voucher 10 and SVIP sale 5.555 give 84.445, rounded half
        // up to 84.45.
        BigDecimal actualAmount = goodsAmountItem.getGoodsTotalMount();

        if (vouchersItem.getVoucherDecimal() != null) {
            actualAmount = actualAmount.subtract(vouchersItem.getVoucherDecimal());
        }
        if (vouchersItem.vipPreferential != null) {
            actualAmount = actualAmount.subtract(vouchersItem.vipPreferential.getVipSale());
        }
        actualAmount = actualAmount.setScale(2, BigDecimal.ROUND_HALF_UP);

        actualAmountItem.setActualAmountDecimal(actualAmount);
        if (paymentMethodResult != null) {
            // The method reply is told the new amount so balance and combined-payment rows can
            // reflect it.
            paymentMethodResult.updateActualPayment(actualAmount);
        }
        updateConfirmPaymentView();
    }

    private void updateCombinedTip() {
        // A null text from the helper means no combined payment applies and the tip is hidden.
        SpannableString combinedText = payHelper.getCombinedText();
        if (combinedText == null) {
            viewBinding.combinedPayTextView.setVisibility(View.GONE);
        } else {
            viewBinding.combinedPayTextView.setText(combinedText);
            viewBinding.combinedPayTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the voucher query from the goods total as a float and the trade ids of every item;
     * trade ids are set only when at least one exists.
     */
    private VoucherRequestBean getVoucherRequestBean() {
        VoucherRequestBean requestBody = new VoucherRequestBean();
        requestBody.setAmount(goodsAmountItem.getGoodsTotalMount().floatValue());
        if (CommonUtil.unEmpty(cartLists)) {
            List<ShoppingCartBean> cartBeans = new ArrayList<>();
            for (ShoppingCartList cartList : cartLists) {
                List<ShoppingCartBean> cartBean = cartList.getChild();
                if (cartBean != null) {
                    cartBeans.addAll(cartBean);
                }
            }
            List<Long> tradeIds = new ArrayList<>();
            if (CommonUtil.unEmpty(cartBeans)) {
                for (ShoppingCartBean bean : cartBeans) {
                    if (CommonUtil.unEmpty(bean.getTrade_id())) {
                        tradeIds.addAll(bean.getTrade_id());
                    }
                }
            }
            if (CommonUtil.unEmpty(tradeIds)) {
                requestBody.setTrade_ids(tradeIds);
            }
        }
        return requestBody;
    }

    /**
     * Sums every item's amount across all groups and rounds to two places. Example: 12.5 plus
     * 3.333 gives 15.833, stored as 15.83; with no cart it is 0.00.
     */
    private BigDecimal getGoodsTotalAmountDecimal() {
        BigDecimal goodsTotalMount = new BigDecimal(0);
        if (cartLists != null) {
            for (ShoppingCartList cartList : cartLists) {
                if (CommonUtil.unEmpty(cartList.getChild())) {
                    List<ShoppingCartBean> cartBean = cartList.getChild();
                    if (CommonUtil.unEmpty(cartBean)) {
                        for (ShoppingCartBean shoppingCartBean : cartBean) {
                            goodsTotalMount = goodsTotalMount.add(shoppingCartBean.getAmount());
                        }
                    }
                }
            }
        }
        return goodsTotalMount.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Fills cart ids and trade items for the payment request; each trade id is paired with its
     * item's unit price as a string, and items without cart ids contribute nothing.
     */
    private void getGoodsIds(List<Integer> ids, List<TradeItem> tradeIds) {
        for (ShoppingCartList cartList : cartLists) {
            if (CommonUtil.unEmpty(cartList.getChild())) {
                for (ShoppingCartBean shoppingCartBean : cartList.getChild()) {
                    if (CommonUtil.unEmpty(shoppingCartBean.getId())) {
                        ids.addAll(shoppingCartBean.getId());
                        for (long tradeId : shoppingCartBean.getTrade_id()) {
                            tradeIds.add(new TradeItem(tradeId, shoppingCartBean.getUnit_price().toString()));
                        }
                    }
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posting the refresh event lets the cart screen reload after leaving this page; the
        // helper is released last.
        EventBus.getDefault().post(new RefreshShoppingCartEvent());
        EventBus.getDefault().unregister(this);
        payHelper.onDestroy();
    }
}
