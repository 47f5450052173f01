/*
 * Shows a bottom-anchored payment dialog for an order. It loads the payment methods, usable
 * vouchers and a member discount, derives the amount to pay, and lets the user pick a method
 * before a subclass performs the payment. onCreateView builds the method list and registers for
 * EventBus events, then after 100 ms obtains the subclass's payment helper. Subclasses then set
 * amounts and call checkVoucher or refreshPayMethods. Network responses write the shared state in
 * goodsAmountItem, vouchersItem, vipPreferential and paymentMethodResult, and every change flows
 * through updateActualAmountView and updateList to the visible totals and button label.
 * Confirmation runs onConfirmPayment, then the optional password step, then onFinalPayment; all
 * subscriptions and the helper are released in onDestroy.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.ActivityDialogShoppingCartPaymentBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.QuickPayLocalInfo;
import cn.fenreria.entity.pay.ActualAmountItem;
import cn.fenreria.entity.pay.GoodsAmountItem;
import cn.fenreria.entity.pay.MorePaymentItem;
import cn.fenreria.entity.pay.VipPreferential;
import cn.fenreria.entity.pay.VouchersItem;
import cn.fenreria.entity.request.BalanceQuestionParam;
import cn.fenreria.entity.request.OrderPreferentialParam;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.result.CombinedPaymentMethodItem;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResultV1;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.event.RefreshMethodListEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.CommonPayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.pay.ShowStatus;
import cn.fenreria.provider.pay.AddBankCardItemViewBinder;
import cn.fenreria.provider.pay.MorePaymentItemViewBinder;
import cn.fenreria.provider.pay.PaymentLineItemViewBinder;
import cn.fenreria.provider.pay.PaymentMethodCombinedItemViewBinder;
import cn.fenreria.provider.pay.PaymentMethodItemViewBinder;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.personal.svip.SvipMoreDiscountActivity;
import cn.fenreria.ui.shopping.cart.VoucherDialogActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.jakewharton.rxbinding2.view.RxView;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品交易支付对话框
 */
public abstract class CommonPaymentDialog<T extends CommonPayHelper> extends CommonDialogFragment {

    /**
     * Holds the subscription of every AppObserver2 built with onSubscribeListener, so onDestroy
     * can dispose all pending voucher, discount and method requests at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Passed to each AppObserver2 constructor in this class; a null disposable is skipped rather
     * than added.
     */
    protected final OnSubscribeListener onSubscribeListener = new OnSubscribeListener() {
        @Override
        public void onSubscribe(Disposable disposable) {
            if (disposable != null) {
                compositeDisposable.add(disposable);
            }
        }

        // Returns the fragment's current context, which is null once the fragment is detached.
        @Override
        public Context getViewContext() {
            return getContext();
        }
    };

    /** 订单类型 */
    private BuyType buyType = BuyType.PRODUCT;
    /** 订单ID */
    private long tradeId;

    /** 应用ID */
    private Integer appId;

    /** Steam Bot（商品） */
    protected SteamRobotName selectSteamBotItem;

    /** 代金券 */
    protected final VouchersItem vouchersItem = new VouchersItem();
    /** 商品金额 */
    protected final GoodsAmountItem goodsAmountItem = new GoodsAmountItem();
    /** SVIP优惠 */
    private VipPreferential vipPreferential = null;
    /** 实付款 */
    public final ActualAmountItem actualAmountItem = new ActualAmountItem();
    /** 更多支付方式 */
    private final MorePaymentItem morePaymentItem = new MorePaymentItem();

    /** 支付方式列表适配器 */
    private MultiTypeAdapter multiTypeAdapter;
    /** 支付方式列表数据 */
    private Items items;
    /** 支付接口 */
    private T payHelper;
    /** 支付方式 */
    private PaymentMethodResultV1 paymentMethodResult;
    /** 支付方式适配器：组合支付 */
    private PaymentMethodCombinedItemViewBinder paymentMethodCombinedItemViewBinder;
    /** Bot列表 */
    private final ArrayList<SteamRobotName> steamBotList = new ArrayList<>();
    /** 标题 */
    private String title;
    /** 提供者 */
    public AppViewModel appViewModel1;
    /** 客户端数据 */
    private AppViewModel appViewModel;
    /**
     * Both API instances are created in onCreateView, so checkVoucher and updateSvipPreferential
     * may only run after the view exists.
     */
    private SvipApi svipApi;
    private VoucherApi voucherApi;

    /**
     * Null until onCreateView. updateTipView and updateCombinedTip check for that; the other
     * view-updating methods do not, so they must run after view creation.
     */
    protected ActivityDialogShoppingCartPaymentBinding viewBinding;

    /**
     * Given to WalletRechargePaymentDialog when a combined item's recharge button is tapped. Every
     * result shows the server message, and only a successful one refreshes the method list so the
     * new balance appears.
     */
    private final OnPayResultListener onRechargePayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            // A third-party result counts as paid only when the call succeeded, data is present
            // and its status equals PayResultStatus.SUCCESS; a successful call with another status
            // is treated as not paid.
            if (result.isSuccess() && result.getData() != null && result.getData().status == PayResultStatus.SUCCESS) {
                ToastHelper.showToast(getContext(), result.getMessage());
                onRechargePaySuccess();
            } else {
                ToastHelper.showToast(getContext(), result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable throwable, String message) {
            ToastHelper.showToast(getContext(), message);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result.isSuccess()) {
                ToastHelper.showToast(getContext(), result.getMessage());
                onRechargePaySuccess();
            } else {
                ToastHelper.showToast(getContext(), result.getMessage());
            }
        }
    };

    /**
     * 确认支付：需要密码时先输入支付密码
     */
    protected void onConfirmPayment() {
        // Does nothing until the delayed init has set payHelper. With no selected method, -99 is
        // passed as the method.
        if (payHelper == null) return;
        int method = payHelper.paymentMethodItem == null ? -99 : payHelper.paymentMethodItem.method;
        // The amount sent is the discounted actual amount. If isNeedPassword returns false,
        // payment proceeds at once with an empty password; otherwise onFinalPayment is reached
        // only through the callback handed to it.
        if (!payHelper.isNeedPassword(actualAmountItem.getActualAmountDecimal().toString(), password -> onFinalPayment(method, password))) {
            onFinalPayment(method, "");
        }
    }

    /**
     * 确认支付，实现类请调用相关支付接口
     */
    protected abstract void onFinalPayment(int method, String password);

    /**
     * tradeId goes into both the voucher request and the discount request, so it must be set
     * before checkVoucher runs.
     */
    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public long getTradeId() {
        return tradeId;
    }

    /**
     * Empty hook, called after the selected bot changes, after a voucher is applied and on
     * RefreshMethodListEvent; subclasses override it to re-query methods for the new state.
     */
    protected void checkPayMethods() {
    }

    /**
     * When a bot is set before onCreateView, the default selection of the first bot is skipped and
     * the bot picker row stays hidden.
     */
    public void setSteamRobotName(SteamRobotName steamBotItem) {
        this.selectSteamBotItem = steamBotItem;
    }

    private String referrer;

    /**
     * Read only by show().
     */
    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    /**
     * The default reaction to a successful recharge is to reload the method list.
     */
    protected void onRechargePaySuccess() {
        refreshPayMethods();
    }
    
    /**
     * Queries methods with the goods total rather than the discounted amount. The progress dialog
     * shown here is dismissed in the observer's onResponse, or by onDestroy when an error closes
     * the dialog.
     */
    protected void refreshPayMethods() {
        if (getPayHelper() == null) return;
        ProgressDialogHelper.show(getContext(), "处理中...");
        getPayHelper().getPayMethodListV1(goodsAmountItem.getGoodsTotalMount().toString(), getPaymentMethodResultObserver());
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams attrs) {
        // Anchors the dialog window to the bottom edge of the screen.
        super.setAttributes(attrs);
        attrs.gravity = Gravity.BOTTOM;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched in onCreate, before onCreateView fetches the private appViewModel field through
        // the same provider call.
        appViewModel1 = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String tipText;
    private Spannable tipSpan;

    /**
     * May be called before or after the view exists. When the binding is missing, onCreateView
     * reapplies the stored text through updateTipView.
     */
    public void setTipText(String tipText) {
        this.tipText = tipText;
        updateTipView();
    }

    public void setTipSpan(Spannable tipSpan) {
        this.tipSpan = tipSpan;
        updateTipView();
    }

    /**
     * When both tipText and tipSpan are set, the span wins because it is applied last. Nothing
     * here hides the tip view once it has been shown.
     */
    private void updateTipView() {
        if (viewBinding != null) {
            if (tipText == null && tipSpan == null) {
                return;
            }
            viewBinding.tipView.setVisibility(View.VISIBLE);
            if (tipText != null) {
                viewBinding.tipView.setText(tipText);
            }
            if (tipSpan != null) {
                viewBinding.tipView.setText(tipSpan);
            }
        }
    }

    /**
     * Stored boxed so null means unset. It is copied to payHelper during delayed init and into the
     * balance question only when not null.
     */
    public void setAppId(int appId) {
        this.appId = appId;
    }

    public Integer getAppId() {
        return appId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // buyType is re-read from the subclass each time the view is created, and it selects
        // between the product and service layouts below.
        buyType = getBuyType();
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        viewBinding = ActivityDialogShoppingCartPaymentBinding.inflate(getLayoutInflater());
        // The root stays invisible until the first method response with at least one method makes
        // it visible, so an empty list is never shown.
        viewBinding.getRoot().setVisibility(View.INVISIBLE);
        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);
        if (!TextUtils.isEmpty(title)) {
            viewBinding.titleView.setText(title);
        }
        updateTipView();

        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);

        // This same Items instance backs the adapter, and updateList clears and refills it in
        // place.
        items = new Items();

        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(String.class, new PaymentLineItemViewBinder());
        // A tap on a plain method changes the selection only if payHelper.checkPaymentMethod
        // accepts it.
        PaymentMethodItemViewBinder itemViewBinder = new PaymentMethodItemViewBinder() {
            @Override
            public void onClick(int position, PaymentMethodItem item) {
                super.onClick(position, item);
                if (payHelper.checkPaymentMethod(item)) {
                    updateConfirmPaymentView();
                    // Makes the selection single-choice among plain method rows: the tapped item
                    // becomes selected and the others are cleared. Combined items are excluded, so
                    // their state is left alone.
                    for (Object object : items) {
                        if (object instanceof PaymentMethodItem && !(object instanceof CombinedPaymentMethodItem)) {
                            PaymentMethodItem paymentMethodItem = (PaymentMethodItem) object;
                            paymentMethodItem.isSelect = paymentMethodItem == item;
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };
        // Tapping a combined item may change how much is left to pay, so the actual amount is
        // recomputed.
        PaymentMethodCombinedItemViewBinder combinedItemViewBinder = new PaymentMethodCombinedItemViewBinder() {
            @Override
            public void onClick(int position, CombinedPaymentMethodItem item) {
                super.onClick(position, item);
                updateActualAmountView();
            }

            @Override
            public void onRechargeClick(CombinedPaymentMethodItem item) {
                super.onRechargeClick(item);
                // The recharge dialog lives in the parent fragment manager and reports back
                // through onRechargePayResultListener.
                WalletRechargePaymentDialog walletRechargePaymentDialog = CommonUtil.findFragment(getParentFragmentManager(), WalletRechargePaymentDialog.class);
                walletRechargePaymentDialog.setData(onRechargePayResultListener);
                walletRechargePaymentDialog.show(getParentFragmentManager());
            }

            @Override
            public void onQuestionClick(CombinedPaymentMethodItem item) {
                super.onQuestionClick(item);
                // The bot uid and appId are filled only when available. The price sent is the
                // current actual amount, and the type is the helper's pay scene.
                BalanceQuestionParam param = new BalanceQuestionParam();
                if (selectSteamBotItem != null) {
                    param.fetchSteamUid = selectSteamBotItem.getStockSteamUid();
                }
                param.pagePrice = actualAmountItem.getActualAmountDecimal().toString();
                param.type = payHelper.getPayScene();
                if (CommonPaymentDialog.this.appId != null) {
                    param.appId = CommonPaymentDialog.this.appId;
                }
                PayHelper.openFrozenBalance(getChildFragmentManager(), param);
            }
        };
        // The linker returns 1 (the add-card binder) for method -2 and 0 (the normal method
        // binder) for everything else.
        AddBankCardItemViewBinder addBankCardItemViewBinder = new AddBankCardItemViewBinder();
        // method 为 -2 时显示添加银行卡条目
        multiTypeAdapter.register(PaymentMethodItem.class).to(
                itemViewBinder, addBankCardItemViewBinder)
                .withLinker((position, item) -> item.method == -2 ? 1 : 0);
        // Kept so the method observer can toggle its recharge button from showRecharge.
        paymentMethodCombinedItemViewBinder = combinedItemViewBinder;
        multiTypeAdapter.register(CombinedPaymentMethodItem.class, combinedItemViewBinder);
        multiTypeAdapter.register(MorePaymentItem.class, new MorePaymentItemViewBinder() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // Switching to ALL makes updateList add every method and drop the "more" row;
                // showStatus is not reset later, so the full list persists across refreshes.
                showStatus = ShowStatus.ALL;
                updateList();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Unregistering first lets a recreated view register again without EventBus rejecting a
        // duplicate registration of the same subscriber.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

        // throttleFirst drops further taps for 2 seconds after the first, so rapid taps start only
        // one payment, and payment also requires CommonUtil.checkUserAuth to pass.
        RxView.clicks(viewBinding.confirmPaymentLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(ignore -> {
                    if (CommonUtil.checkUserAuth(getContext())) {
                        onConfirmPayment();
                    }
                });
        // Service orders show the service section. Product orders set up bot selection and pick a
        // default bot.
        if (buyType == BuyType.SERVICE) {
            viewBinding.serviceTypeLayout.setVisibility(View.VISIBLE);
        } else if (buyType == BuyType.PRODUCT) {
            // Works on a copy of the app's bot list. The first bot is selected by default only
            // when none was preset, and the picker row is shown only when there are two or more
            // bots.
            List<SteamRobotName> data = appViewModel.appData.cloneSteamBotList();
            if (CommonUtil.unEmpty(data) && selectSteamBotItem == null) {
                steamBotList.clear();
                steamBotList.addAll(data);

                selectSteamBotItem = steamBotList.get(0);
                selectSteamBotItem.setSelected(true);

                if (data.size() < 2) {
                    viewBinding.steamLayout.setVisibility(View.GONE);
                } else {
                    viewBinding.steamLayout.setVisibility(View.VISIBLE);
                }
            } else {
                viewBinding.steamLayout.setVisibility(View.GONE);
            }
            // Fills the bot name and limit text for whichever bot ended up selected, preset or
            // default.
            steamInfo();

        }
        // All five views share one listener, which tells them apart by identity.
        viewBinding.rootLayout.setOnClickListener(onClickListener);
        viewBinding.closeView.setOnClickListener(onClickListener);
        viewBinding.steamLayout.setOnClickListener(onClickListener);
        viewBinding.frameLayout.setOnClickListener(onClickListener);
        viewBinding.goodsTotalAmountLayout.setOnClickListener(onClickListener);

        // Removes any earlier pending init before a new one is posted, so only one runs per view.
        cancelDelayedInit();
        // The init bails out if the fragment was detached or the view destroyed within the delay.
        // Until it sets payHelper, every method that checks payHelper for null does nothing.
        delayedInitRunnable = () -> {
            // 延迟100毫秒后再初始化数据
            if (!isAdded() || getActivity() == null || viewBinding == null) {
                return;
            }
            onCreateView();
            T t = getPayHelper();
            if (t == null) {
                return;
            }
            payHelper = t;
            // The helper needs appId before its later requests run, so appId is copied here.
            payHelper.appId = getAppId();
            // The callback ignores the result; the whitelist state is read later through
            // getWhiteList when the confirm button label is built.
            payHelper.checkWhiteList(isOk -> {
                // 检查白名单结束
            });
        };
        // Posted on the root view, so cancelDelayedInit can remove it with removeCallbacks on the
        // same view.
        viewBinding.getRoot().postDelayed(delayedInitRunnable, 100);

        // Removing the observer first prevents a second registration when the view is recreated;
        // the fragment, not its view, is the lifecycle owner.
        appViewModel.quickPayInfoLiveData.removeObserver(observer);
        appViewModel.quickPayInfoLiveData.observe(this, observer);

        return viewBinding.getRoot();
    }

    /**
     * Reacts to updates of the quick-pay limit, and does nothing until both the method result and
     * the helper exist.
     */
    private final Observer<QuickPayLocalInfo> observer = localInfo -> {
        if (paymentMethodResult == null || payHelper == null) return;
        BigDecimal payMax;
        try {
            // An empty or unparsable amount becomes a cap of zero; for example "abc" makes new
            // BigDecimal throw and falls to 0.
            payMax = !TextUtils.isEmpty(localInfo.amount) ? new BigDecimal(localInfo.amount) : new BigDecimal("0");
        } catch (Exception e) {
            payMax = new BigDecimal("0");
        }
        // Recomputes each method's auto-pay state against the new cap and the current actual
        // amount.
        paymentMethodResult.setBalanceAutoPayMax(payMax);
        paymentMethodResult.updateActualPayment(actualAmountItem.getActualAmountDecimal());
        if (payHelper.paymentMethodItem != null) {
            // The selected item held by payHelper is updated by matching method codes, so the
            // confirm label below reflects its new isAutoPay value.
            for (PaymentMethodItem methodItem : paymentMethodResult.methods) {
                if (payHelper.paymentMethodItem.method == methodItem.method) {
                    payHelper.paymentMethodItem.isAutoPay = methodItem.isAutoPay;
                    break;
                }
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
        updateConfirmPaymentView();
    };

    /**
     * Delivered on the main thread, because checkPayMethods overrides may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMethodListEvent(RefreshMethodListEvent event) {
        checkPayMethods();
    }

    /**
     * Returns true when the bot's limit text contains the trade-limit phrase. getSteamLimit is
     * expected to be non-null here.
     */
    private boolean checkSteamLimit(SteamRobotName selectSteamBotItem) {
        String limit = selectSteamBotItem.getSteamLimit();

        if (limit.contains("交易限制")) {
            return true;
        }

        return false;
    }

    /**
     * Does nothing without a selected bot. The limit text is passed to CommonUtil.setTextGone
     * together with the limit view.
     */
    private void steamInfo() {
        if (selectSteamBotItem != null) {
            viewBinding.steamNameTv.setText(selectSteamBotItem.getSteamUserName());
            CommonUtil.setTextGone(viewBinding.limitView, selectSteamBotItem.getSteamLimit());
        }
    }

    /**
     * Set true at the start of updateVoucher and set false by updateVip when a member discount is
     * shown; it decides whether tapping the amount row opens vouchers or member pages.
     */
    private boolean isVoucher = false;
    private final View.OnClickListener onClickListener = v -> {
        // Taps on the dim root or the close button dismiss the dialog. The content frame has its
        // own listener, so taps inside it are consumed rather than reaching the root.
        if (v == viewBinding.rootLayout || v == viewBinding.closeView) {
            dismiss();
        } else if (v == viewBinding.frameLayout) {
            // 点击内容区域不关闭
        } else if (v == viewBinding.steamLayout) {
            showSteamBotDialog();
        } else if (v == viewBinding.goodsTotalAmountLayout) {
            // Opens the voucher picker with the current voucher id and a fresh request bean. A
            // choice comes back when a VoucherResult event reaches getVoucherResult.
            if (isVoucher) {
                Intent intent = new Intent(getContext(), VoucherDialogActivity.class);
                intent.putExtra("id", vouchersItem.voucherId);
                intent.putExtra("bean", getVoucherRequestBean());

                getContext().startActivity(intent);
            } else {
                // svipSkip 2 opens SvipMoreDiscountActivity; 1 opens SvipMemberActivity with
                // svipCategoryId; any other value does nothing.
                if (vipPreferential == null) return;
                if (vipPreferential.svipSkip == 2) {
                    Intent intent = new Intent(getContext(), SvipMoreDiscountActivity.class);
                    getContext().startActivity(intent);
                } else if (vipPreferential.svipSkip == 1) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), SvipMemberActivity.class);
                    intent.putExtra("SVIP_CATEGORY_ID", vipPreferential.svipCategoryId);
                    getContext().startActivity(intent);
                }
            }
        }
    };

    public enum BuyType {
        PRODUCT,    // 商品
        SERVICE    // 服务
    }

    /**
     * Read in onCreateView to choose between the product and service layouts.
     */
    public abstract BuyType getBuyType();

    private final OnSelectClickListener<SteamRobotName> onSteamBotClickListener = new OnSelectClickListener<SteamRobotName>() {
        @Override
        public void onSelect(int position, SteamRobotName steamBotItem) {
            // A -1 position with a null item means the picker had no bots, and the whole payment
            // dialog is closed.
            if (position == -1 && Objects.isNull(steamBotItem)) {   // 没有Steam机器人
                dismiss();
                return;
            }
            // A bot whose limit text contains the trade-limit phrase is refused with a toast, and
            // the current selection is kept.
            if (steamBotItem != null && checkSteamLimit(steamBotItem)) {    // 如果有选中的，并且交易限制无法收货
                ToastHelper.showToast(getContext(), "交易限制无法收货，请选择其他账号");
                return;
            }
            // Bots are matched by stock uid and marked selected, and all others are cleared. Bot
            // info and payment methods refresh only when the selected bot actually changes.
            for (SteamRobotName item : steamBotList) {
                if (TextUtils.equals(item.getStockSteamUid(), steamBotItem.getStockSteamUid())) {
                    item.setSelected(true);
                    if (selectSteamBotItem != item) {
                        selectSteamBotItem = item;
                        steamInfo();
                        checkPayMethods();
                    }
                } else {
                    item.setSelected(false);
                }
            }
        }
    };

    /** Bot弹窗 */
    private void showSteamBotDialog() {
        // The picker is obtained from the child fragment manager and shown before its data is
        // synced below.
        ShoppingCartSteamBotDialog dialog = CommonUtil.findFragment(getChildFragmentManager(), ShoppingCartSteamBotDialog.class);
        dialog.setOnSteamBotClickListener(onSteamBotClickListener);
        dialog.show(getChildFragmentManager());

        // 同步最新的交易限制信息
        List<SteamRobotName> steamRobotNames = appViewModel.appData.cloneSteamBotList();
        // Copies the latest limit text from the app data into the local list by uid; bots missing
        // from the app data keep their old limit text.
        for (SteamRobotName steamBotItem : steamBotList) {
            for (SteamRobotName item : steamRobotNames) {
                if (TextUtils.equals(steamBotItem.getStockSteamUid(), item.getStockSteamUid())) {
                    steamBotItem.setSteamLimit(item.getSteamLimit());
                }
            }
        }
        dialog.syncSteamBotList(steamBotList);
    }

    private void updateConfirmPaymentView() {
        // Products show the amount with a "¥" prefix in actualAmountView, while services show the
        // bare formatted amount in payMoneyTv.
        if (buyType == BuyType.PRODUCT) {
            final String actualPayment = "¥" + MoneyFormatUtils.formatAmount(actualAmountItem.getActualAmountDecimal());
            viewBinding.actualAmountView.setText(actualPayment);
        } else if (buyType == BuyType.SERVICE) {
            CommonUtil.setText(viewBinding.payMoneyTv, MoneyFormatUtils.formatAmount(actualAmountItem.getActualAmountDecimal()));
        }

        if (payHelper == null) return;
        updateCombinedTip();

        // The free-payment label is used only when the selected method has isAutoPay equal to 1
        // and getWhiteList returns false; for example, isAutoPay 1 with whitelist true still shows
        // the normal confirm text.
        boolean afreePayment = payHelper.paymentMethodItem != null && payHelper.paymentMethodItem.isAutoPay == 1 && !payHelper.getWhiteList();
        viewBinding.confirmPaymentView.setText(getConfirmPaymentText(afreePayment));
    }

    /**
     * Subclasses may override this to change the button wording for either case.
     */
    protected String getConfirmPaymentText(boolean afreePayment) {
        return afreePayment ? "免密支付" : "确认支付";
    }

    /** 支付方式列表展示 */
    private ShowStatus showStatus = ShowStatus.NA;
    /** 更新列表 */
    private void updateList() {
        items.clear();
        if (paymentMethodResult != null) {
            List<CombinedPaymentMethodItem> combinedMethods = paymentMethodResult.combinedMethods;
            if (CommonUtil.unEmpty(combinedMethods)) {
                items.addAll(combinedMethods);
                items.add("分割线");
            }
            List<PaymentMethodItem> methods = paymentMethodResult.methods;
            if (CommonUtil.unEmpty(methods)) {
                // Chosen only on the first build: if any method reports isShow false, the status
                // becomes MORE, otherwise ALL.
                if (showStatus == ShowStatus.NA) {
                    showStatus = ShowStatus.ALL;

                    // 判断是否有默认隐藏的支付方式
                    for (final PaymentMethodItem item : methods) {
                        if (!item.isShow()) {
                            showStatus = ShowStatus.MORE;
                            break;
                        }
                    }
                }
                if (showStatus == ShowStatus.ALL) {
                    items.addAll(methods);
                } else if (showStatus == ShowStatus.MORE) {
                    // In MORE mode only the visible methods are listed; for example, three methods
                    // with one hidden give two method rows plus the "more" row.
                    for (final PaymentMethodItem item : methods) {
                        if (item.isShow()) {
                            items.add(item);
                        }
                    }
                }
            }
        }

        // 增加更多
        if (showStatus == ShowStatus.MORE) {
            items.add(morePaymentItem);
        }

        multiTypeAdapter.notifyDataSetChanged();

        updateTotalAmount();
    }

    /**
     * color and text are shared by updateVoucher and updateVip, and keep their previous values on
     * a branch that does not assign them, such as the "已选代金券" case, which sets only the text.
     */
    private int color = R.attr.textColor3;
    private String text = "";

    /**
     * Called during delayed init and again by refreshPayMethods, isNeedCheckVip and the method
     * observer; a null return during init leaves payHelper unset.
     */
    public abstract T getPayHelper();

    private void updateTotalAmount() {
        // Shows the goods total before vouchers and discounts, then refreshes the voucher or
        // discount text beside it.
        viewBinding.goodsTotalAmountView.setText("订单金额: ¥" + MoneyFormatUtils.formatAmount(goodsAmountItem.getGoodsTotalMount()));
        updateVoucher();
    }

    private void updateVoucher() {
        // Reset on every refresh, so the row opens vouchers unless updateVip finds a discount to
        // show.
        isVoucher = true;

        // If usable vouchers exist but none is chosen, the best possible saving is shown; for
        // example, count 2, id 0, type 0 and theory 10 give the "none chosen, up to 10 off" text.
        // A type other than 0 also shows the threshold from getFilterAmount.
        if (vouchersItem.voucherCount > 0) {
            if (vouchersItem.voucherId < 1) {
                if (vouchersItem.voucherType == 0) {
                    color = R.attr.textColor1;
                    text = String.format("未选优惠券,最高可减%s元", MoneyFormatUtils.formatAmount(vouchersItem.getTheoryVoucherDecimal().toString()));
                }else {
                    color = R.attr.textColor1;
                    text = String.format("未选优惠券,满%s元,最高可减%s元", MoneyFormatUtils.formatAmount(vouchersItem.getFilterAmount().toString()),MoneyFormatUtils.formatAmount(vouchersItem.getTheoryVoucherDecimal().toString()));
                }
            } else {
                if (vouchersItem.voucherDecimal != null) {
                    color = R.attr.textColor1;
                    text = "-¥" + MoneyFormatUtils.formatAmount(vouchersItem.voucherDecimal);
                } else {
                    text = "已选代金券";
                }
            }
        } else if (!updateVip()) {
            color = R.attr.textColor2;
            text = "暂无可用";
        }
        viewBinding.voucherNameView.setTextColor(AppThemeUtils.getColor(getContext(), color));
        viewBinding.voucherNameView.setText(text);
    }

    private boolean updateVip() {
        // Only svipSkip values 1 and 2 produce text, built as bonusText followed by getBonus() and
        // "元"; this also switches row taps to member pages.
        if (vipPreferential != null && (vipPreferential.svipSkip == 1 || vipPreferential.svipSkip == 2)) {
            text = vipPreferential.bonusText + vipPreferential.getBonus() + "元";
            color = R.attr.textColor5;
            isVoucher = false;
            return true;
        }
        return false;
    }

    /**
     * Makes the amount row visible and starts the voucher and member-discount requests in
     * parallel.
     */
    protected void checkVoucher() {
        viewBinding.goodsTotalAmountLayout.setVisibility(View.VISIBLE);
        viewBinding.bottomLineView.setVisibility(View.VISIBLE);

        AppObserver2<BaseResult<List<VoucherResult>>> voucherObserver = new AppObserver2<BaseResult<List<VoucherResult>>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<List<VoucherResult>> result) {
                if (result.isSuccess()) {
                    List<VoucherResult> data = result.getData();

                    int count = 0;
                    float amount = 0;
                    if (CommonUtil.unEmpty(data)) {
                        // Counts only vouchers with can_use equal to 1 and keeps the largest
                        // amount among them; for example, usable 5 and 8 plus an unusable 20 give
                        // count 2 and a theory amount of 8.
                        for (VoucherResult vouchersBean : data) {
                            if (vouchersBean.getCan_use() == 1) {
                                count++;
                                if (amount < vouchersBean.getAmount()) {
                                    amount = vouchersBean.getAmount();
                                }
                            }
                        }
                    }
                    // The float is turned into a decimal through its string form, so 8f becomes
                    // "8.0".
                    vouchersItem.setTheoryVoucherDecimal(new BigDecimal("" + amount));
                    vouchersItem.voucherCount = count;
                }
            }
        };
        VoucherRequestBean voucherRequestBean = getVoucherRequestBean();
        // doFinally refreshes the voucher row after success or failure, so the row text is updated
        // even when the request fails.
        voucherApi.getVoucher(voucherRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::updateVoucher)
                .subscribe(voucherObserver);

        checkIsVip();
    }

    @NonNull
    protected AppObserver2<BaseResult<PaymentMethodResultV1>> getPaymentMethodResultObserver() {
        String paymentAmount = goodsAmountItem.getGoodsTotalMount().toString();
        return new AppObserver2<BaseResult<PaymentMethodResultV1>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResultV1> result) {
                if (result.isSuccess() && result.getData() != null) {
                    paymentMethodResult = result.getData();
                    if (paymentMethodCombinedItemViewBinder != null) {
                        // The recharge button on combined items is shown only when showRecharge
                        // equals 1.
                        paymentMethodCombinedItemViewBinder.setShowRecharge(paymentMethodResult.showRecharge == 1);
                    }
                    if (payHelper == null) return;
                    payHelper.initPaymentMethodResult(paymentAmount, paymentMethodResult);
                    // With at least one method, the amounts are recomputed, the list is rebuilt
                    // and the dialog becomes visible; with none, the server message is shown and
                    // the dialog closes.
                    if (CommonUtil.unEmpty(paymentMethodResult.methods)) {
                        updateActualAmountView();
                        updateList();
                        if (viewBinding.getRoot().getVisibility() != View.VISIBLE) {
                            viewBinding.getRoot().setVisibility(View.VISIBLE);
                        }
                    } else {
                        // 如果没有可用渠道， 那么关闭
                        ToastHelper.showToast(getContext(), result.getMessage());
                        dismiss();
                    }
                    // The server's desc is used as the tip text for every pay scene except 51.
                    if (getPayHelper().getPayScene() != 51) {
                        setTipText(result.getData().desc);
                    }

                    ProgressDialogHelper.dismiss();
                } else {
                    // A failed response closes the dialog after showing its message, and so does a
                    // network exception in onException.
                    ProgressDialogHelper.dismiss();
                    ToastHelper.showToast(getContext(), result.getMessage());
                    dismiss();
                }
            }

            @Override
            protected void onException(String message) {
                super.onException(message);
                ToastHelper.showToast(getContext(), message);

                dismiss();
            }
        };
    }

    /**
     * The old discount is cleared before the request, so while it runs, or after it fails, nothing
     * is subtracted for membership. doFinally then recomputes the amounts and rebuilds the list
     * either way.
     */
    private void updateSvipPreferential(int voucherId) {
        vipPreferential = null;
        OrderPreferentialParam param = getOrderPreferentialParam(voucherId);

        AppObserver2<BaseResult<VipPreferential>> observer = new AppObserver2<BaseResult<VipPreferential>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<VipPreferential> result) {
                if (result.isSuccess()) {
                    vipPreferential = result.getData();
                }
            }
        };
        svipApi.getPayPreferential(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    updateActualAmountView();
                    updateList();
                })
                .subscribe(observer);
    }

    /**
     * Receives voucher choices posted on EventBus. Choices that payHelper.checkVoucher rejects,
     * and repeats of the same non-zero id, are ignored.
     */
    @Subscribe
    public void getVoucherResult(VoucherResult vouchersBean) {
        if (payHelper == null) return;
        if (!payHelper.checkVoucher(vouchersBean)) {
            return;
        }
        if (vouchersItem.voucherId != 0 && vouchersItem.voucherId == vouchersBean.getId()) {
            return;
        }
        vouchersItem.voucherId = vouchersBean.getId();
        vouchersItem.isAlipay = vouchersBean.getIs_alipay();

        // An id below 1 clears the voucher. Otherwise it applies only if the goods total reaches
        // the voucher threshold; for example, total 50 with threshold 100 shows a toast and resets
        // the id and discount to 0, while total 120 applies the voucher amount.
        if (vouchersItem.voucherId < 1) {
            vouchersItem.setVoucherDecimal(new BigDecimal("0"));
        } else {
            float voucherAmount = vouchersBean.getAmount();
            float filterAmount = vouchersBean.getFilter_amount();
            if (goodsAmountItem.getGoodsTotalMount().floatValue() >= filterAmount) {
                vouchersItem.setVoucherDecimal(new BigDecimal(Float.toString(voucherAmount)));
            } else {
                ToastHelper.showToast(getContext(), "不适用付款的范围");
                vouchersItem.voucherId = 0;
                vouchersItem.setVoucherDecimal(new BigDecimal("0"));
            }
        }

        // After a change, the actual amount is recomputed, methods are rechecked, the member
        // discount is re-queried with the new voucher id and the row text is refreshed.
        updateActualAmountView();
        checkPayMethods();
        checkIsVip();
        updateVoucher();
    }

    protected boolean isNeedCheckVip() {
        // Only pay scene 1 queries the member discount; subclasses may override this.
        return getPayHelper().getPayScene() == 1;
    }

    private void checkIsVip() {
        if (isNeedCheckVip()) {
            updateSvipPreferential(vouchersItem.voucherId);
        }
    }

    /**
     * Actual amount = goods total − voucher − member discount, rounded half up to 2 decimals; for
     * example, 100 − 10 − 3.456 = 86.544, which becomes 86.54.
     */
    private void updateActualAmountView() {
        BigDecimal actualPayment = goodsAmountItem.getGoodsTotalMount();
        if (vouchersItem.getVoucherDecimal() != null) {
            actualPayment = actualPayment.subtract(vouchersItem.getVoucherDecimal());
        }
        if (vipPreferential != null) {
            actualPayment = actualPayment.subtract(vipPreferential.getVipSale());
        }
        actualPayment = actualPayment.setScale(2, BigDecimal.ROUND_HALF_UP);
        actualAmountItem.setActualAmountDecimal(actualPayment);

        // Methods are re-evaluated against the new amount only after a method result has arrived.
        if (paymentMethodResult != null) {
            paymentMethodResult.updateActualPayment(actualPayment);
            multiTypeAdapter.notifyDataSetChanged();
        }

        updateConfirmPaymentView();
    }

    /**
     * 更新组合支付文案
     */
    private void updateCombinedTip() {
        if (viewBinding == null) {
            return;
        }
        if (payHelper == null) {
            viewBinding.combinedPayTextView.setVisibility(View.GONE);
        } else {
            SpannableString tipText = payHelper.getCombinedText();
            if (tipText == null) {
                viewBinding.combinedPayTextView.setVisibility(View.GONE);
            } else {
                viewBinding.combinedPayTextView.setText(tipText);
                viewBinding.combinedPayTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the goods total and recomputes the actual amount, but does not re-request vouchers or
     * methods.
     */
    protected void updatePaymentAmount(String paymentAmount) {
        goodsAmountItem.setGoodsTotalMount(paymentAmount);
        updateActualAmountView();
    }

    @NonNull
    protected VoucherRequestBean getVoucherRequestBean() {
        VoucherRequestBean voucherRequestBean = new VoucherRequestBean();
        voucherRequestBean.setAmount(goodsAmountItem.getGoodsTotalMount().floatValue());
        voucherRequestBean.addTradeId(tradeId);
        return voucherRequestBean;
    }

    /**
     * The voucher id may be 0 when no voucher is chosen.
     */
    protected OrderPreferentialParam getOrderPreferentialParam(int voucherId) {
        OrderPreferentialParam param = new OrderPreferentialParam();
        param.voucherId = voucherId;
        param.tradeIds.add(tradeId);
        return param;
    }

    /** 延迟初始化任务 */
    private Runnable delayedInitRunnable;

    /**
     * Hook run inside the delayed init after the fragment is confirmed attached, and before
     * getPayHelper is called.
     */
    protected void onCreateView() {
    }

    @Override
    public void onDestroyView() {
        // The binding root is about to go away, so the pending init is removed first.
        cancelDelayedInit();
        super.onDestroyView();
    }

    /**
     * Removes the pending init from the root view if the binding still exists, and always clears
     * the field so a later call returns early.
     */
    private void cancelDelayedInit() {
        if (delayedInitRunnable == null) {
            return;
        }
        if (viewBinding != null) {
            viewBinding.getRoot().removeCallbacks(delayedInitRunnable);
        }
        delayedInitRunnable = null;
    }

    @Override
    public void onDestroy() {
        cancelDelayedInit();
        // Disposing subscriptions first stops pending responses from touching the view or helper
        // released below.
        compositeDisposable.clear();
        // 关闭运行中Loading
        ProgressDialogHelper.dismiss();
        // 取消事件注册
        try {
            // Wrapped in try/catch so a failing unregister does not stop the rest of the teardown.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            // NA
        }
        // 释放支付资源
        if (payHelper != null) {
            // Setting payHelper to null makes every later null-guarded call a no-op.
            payHelper.onDestroy();
            payHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void show(@NonNull FragmentManager manager) {
        super.show(manager);
        // Starts a new thread that calls YG.trackPageview with the context and referrer, but only
        // when referrer is empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(referrer)) {
                    YG.trackPageview(getContext(), referrer, "确认支付");
                }
            }
        }).start();
    }
}
