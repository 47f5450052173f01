/*
 * Runs a transparent checkout screen that first adds one trade, from the "tradeId" extra, to the
 * cart. It then prices the returned cart groups and lets the user pick a payment method, a voucher
 * and a Steam receiving account before paying. Once the cart call succeeds, settlement fires three
 * independent requests: SVIP preferential, vouchers and payment methods. Each callback writes
 * shared fields such as vouchersItem, vipPreferential and payMethods, then recomputes amounts and
 * rebuilds the list, so they may finish in any order. The root view stays invisible until the
 * payment methods arrive. Paying runs a cart trade check, then shows a password dialog, shows
 * large-amount warnings or submits directly through ShoppingCartPayHelper, whose results come back
 * through onPayResultListener.
 */
package cn.fenreria.ui.shopping.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.databinding.ActivityDialogShoppingCartPaymentBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.pay.ActualAmountItem;
import cn.fenreria.entity.pay.GoodsAmountItem;
import cn.fenreria.entity.pay.MorePaymentItem;
import cn.fenreria.entity.pay.VipPreferential;
import cn.fenreria.entity.pay.VouchersItem;
import cn.fenreria.entity.request.CartTradeCheckRequest;
import cn.fenreria.entity.request.OrderPreferentialParam;
import cn.fenreria.entity.request.PaymentRequestBean;
import cn.fenreria.entity.request.ToPayBean;
import cn.fenreria.entity.request.TradeItem;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.event.RefreshShoppingCartEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.ShoppingCartPayHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.pay.MorePaymentItemViewBinder;
import cn.fenreria.provider.pay.PaymentMethodItemViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.ShoppingCartSteamBotDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.personal.svip.SvipMoreDiscountActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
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

/**
 * description: 购物车支付窗口
 */
public class ShoppingCartPaymentDialogActivity extends SmartActivity {

    /**
     * Inflated in onCreate; every view lookup and visibility switch goes through this binding.
     */
    private ActivityDialogShoppingCartPaymentBinding viewBinding;

    /**
     * Methods from the last successful method reply, replaced wholesale each time; updateList
     * filters them into adapter rows.
     */
    private final ArrayList<PaymentMethodItem> paymentMethodList = new ArrayList<>();
    /**
     * Voucher state shared by the row text, the amount math and the pay request. voucherId below 1
     * means no voucher is applied. voucherCount and the theoretical best saving come from
     * checkVoucher, and isAlipay limits which methods may be picked.
     */
    private final VouchersItem vouchersItem = new VouchersItem();
    /**
     * Holds the goods total, set in settlement from the cart lines; the voucher request, the
     * method request and the success screen all read it.
     */
    private final GoodsAmountItem goodsAmountItem = new GoodsAmountItem();
    private VoucherApi voucherApi;
    private ShoppingCartPayHelper payHelper;
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Chosen payment method or null; confirmPayment maps null to the -99 sentinel, which
     * confirmCommitPay refuses.
     */
    private PaymentMethodItem selectPayMethodItem;
    /**
     * Set by the white-list check. When true, payment always goes through the password dialog, the
     * password-free label is suppressed and the Alipay-only voucher restriction on methods is
     * skipped.
     */
    private boolean isWhiteList;
    /**
     * Kept so onPayResult can close the password dialog when payment code 1 arrives.
     */
    private TemplateDialog6Password templateDialog6Password;
    private SvipApi svipApi;
    /**
     * SVIP preferential for the current trade ids and voucher. It is reset to null before every
     * request, so amounts computed while a request is in flight carry no SVIP deduction.
     */
    private VipPreferential vipPreferential = null;

    /**
     * Final payable amount, which updateActualAmountView computes as goods total minus voucher
     * minus SVIP sale, rounded to two places.
     */
    private final ActualAmountItem actualAmountItem = new ActualAmountItem();
    /**
     * Trailing row that, when clicked, reveals the methods hidden while isShowWeChatPayMethod is
     * false.
     */
    private final MorePaymentItem morePaymentItem = new MorePaymentItem();
    /**
     * Whole method reply; its isBalanceEnough flag gates method 3, and updateActualAmountView
     * pushes each new payable into it.
     */
    private PaymentMethodResult payMethods;
    /**
     * Receiving accounts whose selected flags are managed here and handed to the account dialog.
     */
    private final ArrayList<SteamRobotName> steamBotList = new ArrayList<>();
    /**
     * Account whose uid is sent as fetch_steam_uid; onCreate defaults it to the first account.
     */
    private SteamRobotName selectSteamBotItem;
    private AppViewModel appViewModel;

    /**
     * Cart groups built by settlement and read by the amount, trade-id and cart-id helpers;
     * getGoodsIds iterates it directly and expects settlement to have set it.
     */
    private ArrayList<ShoppingCartList> cartLists;
    /**
     * When true, tapping the total-amount row opens the voucher picker; when false, it opens an
     * SVIP page. updateVoucher sets it to true and updateVip may set it back to false.
     */
    private boolean isVoucher = false;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void setTheme() {
        // Picks the transparent style matching the stored dark-theme flag.
        boolean isDarkTheme = UserInfoManager.getInstance().isDarkTheme();
        if (isDarkTheme) {
            this.setTheme(R.style.transparentDarkTheme);
        } else {
            this.setTheme(R.style.transparentLightTheme);
        }
    }

    /**
     * Shared click handler for the backdrop, the close button, the account row and the
     * total-amount row; tapping the backdrop or the close button finishes the screen.
     */
    private final View.OnClickListener onClickListener = v -> {

        if (v == viewBinding.rootLayout || v == viewBinding.closeView) {
            finish();
        } else if (v == viewBinding.steamLayout) {
            showSteamBotDialog();
        } else if (v == viewBinding.goodsTotalAmountLayout) {
            if (isVoucher) {//有优惠券  否则有svip  跳转会员中心
                // Passes the current voucher id and the same request bean used for the voucher
                // query, so the picker sees the same trade ids and amount.
                Intent intent = new Intent(this, VoucherDialogActivity.class);
                intent.putExtra("id", vouchersItem.voucherId);
                intent.putExtra("bean", getVoucherRequestBean());
                startActivity(intent);
            } else {
                // Without a preferential reply there is no SVIP page to open, so the tap is
                // ignored.
                if (vipPreferential == null){
                    return;
                }
                // svipSkip 2 opens the more-discount page and 1 opens the member page for the
                // given category; any other value does nothing.
                if (vipPreferential.svipSkip == 2){//跳转svip更多优惠界面
                    startActivity(new Intent(this, SvipMoreDiscountActivity.class));
                }else if (vipPreferential.svipSkip == 1){
                    Intent intent = new Intent();
                    intent.setClass(this, SvipMemberActivity.class);
                    intent.putExtra("SVIP_CATEGORY_ID", vipPreferential.svipCategoryId);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Receives choices from the account dialog. Position -1 with null data signals a close, and
     * that finishes the whole checkout rather than only the dialog.
     */
    private final OnSelectClickListener<SteamRobotName> onSteamBotClickListener = new OnSelectClickListener<SteamRobotName>() {
        @Override
        public void onSelect(int position, SteamRobotName data) {
            if (position == -1 && Objects.isNull(data)) {//关闭
                finish();
                return;
            }
            // An account whose limit text contains the trade-restriction phrase cannot receive
            // items, so it is refused and the previous selection stays.
            if (data != null && checkSteamLimit(data)) {
                ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, "交易限制无法收货，请选择其他账号");
                return;
            }
            // Matches by stock Steam uid so only the tapped account keeps its selected flag and
            // every other loses it; the header text is refreshed for the match.
            for (SteamRobotName steam : steamBotList) {
                if (TextUtils.equals(steam.getStockSteamUid(), data.getStockSteamUid())) {
                    steam.setSelected(true);
                    selectSteamBotItem = steam;
                    steamInfo();
                } else {
                    steam.setSelected(false);
                }
            }
        }
    };

    /**
     * Shows a progress dialog and, after 300 ms on the main looper, adds the trade from the
     * "tradeId" extra to the cart with add_type 2. A missing intent or extra leaves the trade id
     * at 0.
     */
    private void addToShoppingCart() {
        ProgressDialogHelper.show(this, "请求中...");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                long tradeId = 0;
                if (getIntent() != null) {
                    tradeId = getIntent().getLongExtra("tradeId", 0);
                }
                CartApi cartApi = HttpUtil.getInstance().createApi(CartApi.class);
                ToPayBean toPayBean = new ToPayBean();
                toPayBean.setAdd_type(2);
                toPayBean.addTradeId(tradeId);
                AppObserver2<BaseResult<ShoppingCartResult>> observer2 = new AppObserver2<BaseResult<ShoppingCartResult>>(ShoppingCartPaymentDialogActivity.this) {
                    @Override
                    public void onResponse(BaseResult<ShoppingCartResult> result) {
                        // A reply whose trimmed message says the item is already in the cart is
                        // treated as success, so reopening checkout for the same trade still
                        // reaches settlement with the returned cart.
                        if (result.isSuccess() || "已加入购物车".equals(result.getMessage().trim())) {
                            settlement(context, result.getData());
                        } else {
                            // On any other failure the progress dialog is closed here, because
                            // checkPayMethods, which normally closes it, will not run.
                            ProgressDialogHelper.dismiss();
                            ToastHelper.showToast(context, result.getMessage());
                            finish();
                        }
                    }
                };
                Observable<BaseResult<ShoppingCartResult>> observable = cartApi.addToCart(toPayBean);
                observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer2);
            }
        };

        //延迟加入购物车
        new Handler(Looper.getMainLooper())
                .postDelayed(runnable, 300);

    }

    /**
     * Turns the cart reply into cartLists and starts the follow-up requests; an empty cart closes
     * the screen before any request is made.
     */
    private void settlement(Context context, ShoppingCartResult shoppingCartResult) {
        cartLists = getAllSelectedShoppingList(shoppingCartResult);
        if (!CommonUtil.unEmpty(cartLists)) {
            finish();
            return;
        }
        // The total must be set before the requests below, because both the voucher request and
        // the method request send it.
        goodsAmountItem.setGoodsTotalMount(getGoodsTotalAmountDecimal()); //商品总额
        updateSvipPreferential(vouchersItem.voucherId);
        checkVoucher(); //优惠券
        checkPayMethods();
    }

    /**
     * Copies each cart group that has child lines into a new group carrying the icon, app ids and
     * level, with its own copy of the child list. Every child is kept and groups without children
     * are dropped. A null reply or empty carts yields an empty list.
     */
    private static ArrayList<ShoppingCartList> getAllSelectedShoppingList(ShoppingCartResult shoppingCartResult) {
        ArrayList<ShoppingCartList> arrayList = new ArrayList<>();
        if (shoppingCartResult == null || !CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
            return arrayList;
        }

        for (ShoppingCartList shoppingCartList : shoppingCartResult.getCarts()) {
            if (CommonUtil.unEmpty(shoppingCartList.getChild())) {
                ShoppingCartList cartList = new ShoppingCartList();
                List<ShoppingCartBean> selectFiter = new ArrayList<>(shoppingCartList.getChild());

                if (!CommonUtil.unEmpty(selectFiter)) continue;

                cartList.setChild(selectFiter);
                cartList.setApp_icon_url(shoppingCartList.getApp_icon_url());
                cartList.setApp_id(shoppingCartList.getApp_id());
                cartList.setApp_id_str(shoppingCartList.getApp_id_str());
                cartList.setLevel(shoppingCartList.getLevel());
                arrayList.add(cartList);
            }
        }
        return arrayList;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Disables the exit animation, matching onCreate, so the sheet closes without a
        // transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityDialogShoppingCartPaymentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        overridePendingTransition(0, 0);
        // Kept hidden until checkPayMethods receives the methods, so an empty sheet is never
        // shown; the progress dialog covers the wait.
        viewBinding.getRoot().setVisibility(View.INVISIBLE);
        viewBinding.goodsTotalAmountLayout.setVisibility(View.VISIBLE);

        // Built with the DEAL scene and this screen's listener. It runs the white-list, method,
        // trade-check and pay calls and reports outcomes to onPayResultListener.
        payHelper = new ShoppingCartPayHelper(this, PaySceneV2.DEAL, this, onPayResultListener);
        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);

        final DataEmptyViewBinder1 dataEmptyViewBinder1 = new DataEmptyViewBinder1();
        // The empty-state row is registered with a fixed 200dp height.
        dataEmptyViewBinder1.setHeightPx(getResources().getDimensionPixelOffset(R.dimen.dp_200));
        multiTypeAdapter.register(DataEmpty1.class, dataEmptyViewBinder1);

        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodItemViewBinder() {
            @Override
            public void onClick(int position, PaymentMethodItem item) {
                super.onClick(position, item);
                // Method 3 cannot be chosen when the method reply says the balance is not enough.
                if (item.payMethod == 3) {
                    //如果余额不足，弹出tips
                    if (payMethods != null && !payMethods.isBalanceEnough) {
                        ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, "可用余额不足");
                        return;
                    }
                }
                //如果优惠券是支付宝专享，切换支付方式时提示
                if (!isWhiteList && vouchersItem.isAlipay == 1) {
                    if (item.payMethod != 1 && item.payMethod != 18) {
                        ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, "已选择支付宝专享券，若要切换支付方式，请先取消使用该券。");
                        return;
                    }
                }
                selectPayMethodItem = item;
                updateConfirmPaymentView();
                //修改radio状态
                for (Object object : items) {
                    if (object instanceof PaymentMethodItem) {
                        PaymentMethodItem paymentMethodItem = (PaymentMethodItem) object;
                        paymentMethodItem.isSelect = paymentMethodItem == item;
                    }
                }
                multiTypeAdapter.notifyDataSetChanged();

            }
        });

        multiTypeAdapter.register(MorePaymentItem.class, new MorePaymentItemViewBinder() {
            @Override
            public void onClick(View v, int position) {
                super.onClick(v, position);
                // Reveals every method, including method 4, and rebuilds the rows; the more row is
                // no longer appended once all methods are shown.
                isShowWeChatPayMethod = true;
                updateList();
            }
        });

        RecyclerView recyclerView = viewBinding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(multiTypeAdapter);

        EventBus.getDefault().register(this);

        //确认支付
        addDisposable(RxView.clicks(viewBinding.confirmPaymentLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // The confirm row passes only the first tap in each second, so a double tap
                    // cannot start two trade checks; payment starts only when the user-auth check
                    // returns true.
                    if (CommonUtil.checkUserAuth(this)) {
                        checkPayment();
                    }
                }));

        // Runs alongside the cart call; its reply only changes the confirm label and the path
        // confirmPayment takes.
        checkIsWhiteList();

        //steam账号
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        List<SteamRobotName> allEntity = appViewModel.appData.cloneSteamBotList();
        if (CommonUtil.unEmpty(allEntity)) {
            steamBotList.clear();
            steamBotList.addAll(allEntity);
            // Preselects the first account; with fewer than two accounts the chooser row is hidden
            // because there is nothing to switch to.
            selectSteamBotItem = steamBotList.get(0);//默认选择第一个账号
            selectSteamBotItem.setSelected(true);
            if (allEntity.size() < 2) {//只有一个账号就没必要显示账号选择了
                viewBinding.steamLayout.setVisibility(View.GONE);
            } else {
                viewBinding.steamLayout.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.steamLayout.setVisibility(View.GONE);
        }
        // Fills the account name and limit text; when no account exists the views are left
        // untouched.
        steamInfo();

        viewBinding.rootLayout.setOnClickListener(onClickListener);
        viewBinding.closeView.setOnClickListener(onClickListener);
        viewBinding.steamLayout.setOnClickListener(onClickListener);
        viewBinding.goodsTotalAmountLayout.setOnClickListener(onClickListener);

        // Starts the chain: cart add, then settlement, then the voucher, SVIP and method requests.
        addToShoppingCart();

    }

    /**
     * Returns true when the account's limit text contains the trade-restriction phrase; any other
     * limit text still allows selection.
     */
    private boolean checkSteamLimit(SteamRobotName robotName) {
        if (robotName.getSteamLimit().contains("交易限制")) {
            return true;
        }

        return false;
    }

    /**
     * Writes the selected account's name and passes its limit text to CommonUtil.setTextGone;
     * nothing changes when no account is selected.
     */
    private void steamInfo() {
        if (selectSteamBotItem != null) {
            viewBinding.steamNameTv.setText(selectSteamBotItem.getSteamUserName());
            CommonUtil.setTextGone(viewBinding.limitView, selectSteamBotItem.getSteamLimit());
        }
    }

    /**
     * Gets the account dialog through CommonUtil.findFragment, shows it, then refreshes limit
     * texts before handing it the list.
     */
    private void showSteamBotDialog() {
        ShoppingCartSteamBotDialog steamBotDialog = CommonUtil.findFragment(getSupportFragmentManager(), ShoppingCartSteamBotDialog.class);
        steamBotDialog.setOnSteamBotClickListener(onSteamBotClickListener);
        steamBotDialog.show(getSupportFragmentManager());
        //同步最新交易限制
        List<SteamRobotName> allEntity = appViewModel.appData.cloneSteamBotList();

        // Only the limit text is copied from the fresh data, matched by stock Steam uid. Local
        // selection flags therefore survive, while new trade restrictions become visible to
        // checkSteamLimit.
        for (SteamRobotName robotName : steamBotList) {
            for (SteamRobotName name : allEntity) {
                if (TextUtils.equals(robotName.getStockSteamUid(), name.getStockSteamUid())) {
                    robotName.setSteamLimit(name.getSteamLimit());
                }

            }
        }

        steamBotDialog.syncSteamBotList(steamBotList);
    }

    /**
     * Shows the payable amount with a ¥ prefix. The button reads password-free only when the
     * chosen method has isAutoPay 1 and the user is not white-listed, since white-listed users
     * always get the password dialog.
     */
    private void updateConfirmPaymentView() {
        PaymentMethodItem methodItem = selectPayMethodItem;
        int autoPay = 0;
        if (methodItem != null && methodItem.isAutoPay == 1) {
            autoPay = 1;
        }

        if (isWhiteList) {
            autoPay = 0;
        }

        String s = "¥";
        s += MoneyFormatUtils.formatAmount(actualAmountItem.getActualAmountDecimal());
        viewBinding.actualAmountView.setText(s);
        //确认按钮
        CharSequence confirmStr = autoPay == 1 ? "免密支付" : "确认支付";
        viewBinding.confirmPaymentView.setText(confirmStr);
    }

    /**
     * Rebuilds the rows from paymentMethodList. While method 4 is hidden it is skipped and the
     * more row is appended; for example, methods 1, 3 and 4 become rows 1, 3 and more. It then
     * refreshes the total and voucher texts, so every caller refreshes those too.
     */
    private void updateList() {
        items.clear();
        if (CommonUtil.unEmpty(paymentMethodList)) {
            for (int i = 0; i < paymentMethodList.size(); i++) {
                PaymentMethodItem methodItem = paymentMethodList.get(i);
                if (!isShowWeChatPayMethod) {
                    if (methodItem.payMethod != 4) {
                        items.add(methodItem);
                    }
                } else {
                    items.add(methodItem);
                }
            }
        }

        if (!isShowWeChatPayMethod) {
            items.add(morePaymentItem);
        }
        multiTypeAdapter.notifyDataSetChanged();

        updateTotalAmount();
    }

    private void updateTotalAmount() {
        viewBinding.goodsTotalAmountView.setText("订单金额: ¥" + MoneyFormatUtils.formatAmount(goodsAmountItem.getGoodsTotalMount()));
        updateVoucher();
    }

    /**
     * Scratch text and colour attribute that updateVoucher and updateVip write before the voucher
     * row is painted; both values persist between calls.
     */
    String text = "";
    int color = R.attr.textColor3;

    /**
     * Chooses the voucher row text. With usable vouchers but none chosen, it shows the best
     * possible saving, adding the threshold when voucherType is not 0. With a voucher chosen, it
     * shows the deduction. With no usable vouchers, it falls back to the SVIP text or a
     * not-available message.
     */
    private void updateVoucher() {
        isVoucher = true;
        if (vouchersItem.voucherCount > 0) {
            if (vouchersItem.voucherId < 1) {
                if (vouchersItem.voucherType == 0) {
                    text = String.format("未选优惠券,最高可减%s元", MoneyFormatUtils.formatAmount(vouchersItem.getTheoryVoucherDecimal().toString()));
                    color = R.attr.textColor1;
                } else {
                    text = String.format("未选优惠券,满%s元,最高可减%s元", MoneyFormatUtils.formatAmount(vouchersItem.getFilterAmount().toString()), MoneyFormatUtils.formatAmount(vouchersItem.getTheoryVoucherDecimal().toString()));
                    color = R.attr.textColor1;
                }
            } else {
                if (vouchersItem.voucherDecimal != null) {
                    text = "-¥" + MoneyFormatUtils.formatAmount(vouchersItem.voucherDecimal);
                    color = R.attr.textColor1;
                } else {
                    // No colour is set in this branch, so the row keeps the colour left by the
                    // previous call.
                    text = "已选代金券";

                }
            }
        } else {
            // The row says nothing is available only when updateVip finds no SVIP jump.
            if (!updateVip()) {
                text = "暂无可用";
                color = R.attr.textColor2;
            }
        }

        viewBinding.voucherNameView.setTextColor(AppThemeUtils.getColor(this, color));
        viewBinding.voucherNameView.setText(text);


    }

    //是否有svip
    private boolean updateVip() {
        // Writes the SVIP bonus text and switches the row to SVIP mode only for svipSkip 1 or 2,
        // the values onClickListener can act on. Otherwise it returns false and leaves the text
        // untouched.
        if (vipPreferential != null) {
            if (vipPreferential.svipSkip == 1 || vipPreferential.svipSkip == 2) {
                text = vipPreferential.bonusText + vipPreferential.getBonus() + "元";
                color = R.attr.textColor5;
                isVoucher = false;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen with no voucher applied re-queries the voucher list; once a
        // voucher is applied the counts are left as they are.
        if (vouchersItem.voucherId <= 0) {
            checkVoucher();
        }
    }

    private void checkIsWhiteList() {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                // A successful reply means white-listed; any other reply sets the flag to false.
                isWhiteList = baseResult.isSuccess();
                updateConfirmPaymentView();
            }
        };
        payHelper.checkWhiteList(observer);
    }

    //检查最优优惠券
    private void checkVoucher() {
        // Counts usable vouchers (can_use 1) and keeps the largest amount among them. For example,
        // usable 5 and 8 plus an unusable 20 give a count of 2 and a best saving of 8.0. An
        // unsuccessful reply leaves the previous values.
        AppObserver2<BaseResult<List<VoucherResult>>> observer = new AppObserver2<BaseResult<List<VoucherResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<VoucherResult>> baseResult) {
                if (baseResult.isSuccess()) {
                    List<VoucherResult> arrayList = baseResult.getData();
                    float maxVoucherAmount = 0.0f;
                    int voucherCount = 0;
                    if (CommonUtil.unEmpty(arrayList)) {
                        for (VoucherResult result : arrayList) {
                            if (result.getCan_use() == 1) {//可用
                                voucherCount++;
                                if (maxVoucherAmount < result.getAmount()) {
                                    maxVoucherAmount = result.getAmount();
                                }
                            }
                        }
                    }
                    // The float is turned into a string first, so the decimal holds 8.0 rather
                    // than the exact binary expansion of the float.
                    vouchersItem.setTheoryVoucherDecimal(new BigDecimal("" + maxVoucherAmount));
                    vouchersItem.voucherCount = voucherCount;

                }
            }
        };
        VoucherRequestBean bean = getVoucherRequestBean();
        Observable<BaseResult<List<VoucherResult>>> observable = voucherApi.getVoucher(bean);
        // updateList runs in doFinally, so the rows and voucher text refresh whether the request
        // succeeds or fails.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::updateList)
                .subscribe(observer);
    }

    /**
     * Asks for methods using the goods total and the flattened trade ids. Only this reply reveals
     * the sheet and closes the progress dialog. Every failure path, including an empty method list
     * or an exception, closes the screen instead.
     */
    private void checkPayMethods() {
        String amount = goodsAmountItem.getGoodsTotalMount().toString();
        AppObserver2<BaseResult<PaymentMethodResult>> observer = new AppObserver2<BaseResult<PaymentMethodResult>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> baseResult) {
                if (baseResult.isSuccess() && baseResult.getData() != null && CommonUtil.unEmpty(baseResult.getData().methods)) {
                    payMethods = baseResult.getData();
                    paymentMethodList.clear();
                    if (CommonUtil.unEmpty(payMethods.getPayMethodList())) {
                        paymentMethodList.addAll(payMethods.getPayMethodList());
                        // The payable is pushed into payMethods before initPayMethod picks a
                        // default, and updateList runs last so the rows show the final selection.
                        updateActualAmountView();
                        initPayMethod();
                        updateList();
                        if (viewBinding.getRoot().getVisibility() != View.VISIBLE) {
                            viewBinding.getRoot().setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, baseResult.getMessage());
                        finish();
                    }
                    ProgressDialogHelper.dismiss();
                } else {
                    ProgressDialogHelper.dismiss();
                    ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, baseResult.getMessage());
                    finish();
                }
            }

            @Override
            protected void onException(String message) {
                super.onException(message);
                ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, message);
                finish();
            }
        };
        payHelper.getPayMethodList(getVoucherRequestBean().getTrade_ids(), amount, observer);
    }

    //优惠信息
    private void updateSvipPreferential(int voucherId) {
        // Clears the old preferential, collects every trade id from cartLists with the given
        // voucher id and requests the SVIP preferential. doFinally recomputes the payable and
        // rebuilds the rows even when the request fails, in which case no SVIP deduction applies.
        vipPreferential = null;
        OrderPreferentialParam orderPreferentialParam = new OrderPreferentialParam();
        orderPreferentialParam.voucherId = voucherId;

        if (CommonUtil.unEmpty(cartLists)) {
            for (ShoppingCartList cartList : cartLists) {
                List<ShoppingCartBean> child = cartList.getChild();
                if (CommonUtil.unEmpty(child)) {
                    for (ShoppingCartBean bean : child) {
                        orderPreferentialParam.tradeIds.addAll(bean.getTrade_id());
                    }
                }
            }
        }

        AppObserver2<BaseResult<VipPreferential>> observer = new AppObserver2<BaseResult<VipPreferential>>(this) {
            @Override
            public void onResponse(BaseResult<VipPreferential> baseResult) {
                if (baseResult.isSuccess()) {
                    vipPreferential = baseResult.getData();
                }
            }
        };
        svipApi.getPayPreferential(orderPreferentialParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    updateActualAmountView();
                    updateList();
                })
                .subscribe(observer);
    }

    /**
     * Sends the cart ids and per-trade unit prices for a server check; only a successful check
     * moves on to confirmPayment, otherwise the message is shown and nothing is paid.
     */
    private void checkPayment() {
        AppObserver2<BaseResult<Object>> appObserver2 = new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> baseResult) {
                if (baseResult.isSuccess()) {
                    confirmPayment();
                } else {
                    ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, baseResult.getMessage());
                }
            }
        };
        ArrayList<Integer> goodsIds = new ArrayList<>();
        ArrayList<TradeItem> tradeItems = new ArrayList<>();
        getGoodsIds(goodsIds, tradeItems);
        CartTradeCheckRequest request = new CartTradeCheckRequest();
        request.setCartIds(goodsIds);
        request.setTradeList(tradeItems);
        payHelper.cartTradeCheck(request, appObserver2);
    }

    /**
     * Chooses how to submit. White-listed users and method 3 go through the password dialog.
     * Otherwise an amount of 200000 or more only shows the warning dialogs and nothing is
     * submitted, and anything else is sent with an empty password.
     */
    private void confirmPayment() {
        PaymentMethodItem methodItem = selectPayMethodItem;
        int payMethod = -99;
        if (methodItem != null) {
            payMethod = methodItem.payMethod;
        }
        if (isWhiteList || payMethod == 3) {
            openPasswordDialog(selectPayMethodItem, actualAmountItem.getActualAmountDecimal());
            return;
        }

        // Compared as a float, so 200000.00 triggers the warning while 199999.99 is submitted
        // directly.
        if (actualAmountItem.getActualAmountDecimal().floatValue() >= 200000) {
            showWarnTip1();
            return;
        }


        confirmCommitPay(payMethod, "");
    }

    /**
     * First warning; its confirm button chains to showWarnTip2, while cancel just closes it.
     */
    private void showWarnTip1() {
        ButtonItem leftItem = new ButtonItem("取消");
        ButtonItem rightItem = new ButtonItem("我知道了") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                showWarnTip2();
            }
        };

        SimpleDialog.with(this)
                .setTitle("支付安全提示")
                .setMessage("检测到本单支付金额超过正常交易额度，为保障支付安全，请联系官方客服介入本次交易。")
                .setLeftItem(leftItem)
                .setRightItem(rightItem)
                .show();

    }

    /**
     * Second warning shows the payee name in bold red by spanning from the end of the prefix
     * message to the end of the text; its confirm button opens customer service.
     */
    private void showWarnTip2() {
        ButtonItem leftItem = new ButtonItem("取消");
        ButtonItem rightItem = new ButtonItem("联系客服") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                CustomerUtil.jump(ShoppingCartPaymentDialogActivity.this);
            }
        };

        String message = "支付时请核实官方唯一支付宝收款账户:\n";
        String name = "示例收款商户甲";
        SpannableString ss = new SpannableString(message + name);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.cD00000)), message.length(), message.length() + name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), message.length(), message.length() + name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SimpleDialog.with(this)
                .setTitle("支付账号确认")
                .setMessage(ss)
                .setLeftItem(leftItem)
                .setRightItem(rightItem)
                .show();
    }

    /**
     * Builds a password dialog that submits the entered password with the chosen method; a null
     * method is refused with a toast.
     */
    private void openPasswordDialog(PaymentMethodItem selectPayMethodItem, BigDecimal actualAmountDecimal) {
        if (selectPayMethodItem == null) {
            ToastHelper.showToast(this, "请先选择支付方式");
            return;
        }
        templateDialog6Password = new TemplateDialog6Password(this, password -> {
            int payMethod = selectPayMethodItem.payMethod;
            confirmCommitPay(payMethod, password);
        });
        // The dialog is not dismissed by default; onPayResult closes it when code 1 arrives.
        templateDialog6Password.setDefaultDismiss(false);
        templateDialog6Password.setBalanceItemAndActualAmount(selectPayMethodItem, actualAmountDecimal);
        templateDialog6Password.show();
    }

    /**
     * Assembles the pay request. The -99 sentinel stops here. The password is set only when
     * non-empty, cart ids and trade items only when present, and the receiving account uid only
     * when one is selected. The helper then fetches pay parameters under the pay_order permission.
     */
    private void confirmCommitPay(int payMethod, String password) {
        if (payMethod == -99) {
            ToastHelper.showToast(this, "请先选择支付方式");
            return;
        }

        WalletPermission permission = new WalletPermission();
        permission.ope_type = "pay_order";


        PaymentRequestBean requestBean = new PaymentRequestBean();
        if (!TextUtils.isEmpty(password))
            requestBean.setPassword(password);
        requestBean.setPayMethod(payMethod);
        requestBean.setVoucher_id(vouchersItem.voucherId);
        requestBean.setBuyer_email(UserInfoManager.getInstance().getAccountEmail());
        List<Integer> goodsIds = new ArrayList<>();
        List<TradeItem> tradeItems = new ArrayList<>();
        getGoodsIds(goodsIds, tradeItems);
        if (!goodsIds.isEmpty()){
            requestBean.setCartIds(goodsIds);
        }
        if (!tradeItems.isEmpty()){
            requestBean.setTradeList(tradeItems);
        }

        //Steam收货账户
        if (selectSteamBotItem != null) {
            requestBean.setFetch_steam_uid(selectSteamBotItem.getStockSteamUid());
        }

        // Copies the ssid and location values held in MyConstant into the request.
        requestBean.ssid = MyConstant.ssid;
        requestBean.latitude = MyConstant.latitude;
        requestBean.longtitude = MyConstant.longtitude;

        payHelper.getPayParam(permission, requestBean);
    }

    //支付失败
    private void openPayFail() {
        // Asks whether to abandon the payment; continuing restarts from the trade check rather
        // than resubmitting directly.
        SimpleDialog.with(this)
                .setMessage("是否放弃本次支付？")
                .setLeftItem(new ButtonItem("取消"))
                .setRightItem(new ButtonItem("继续支付") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        checkPayment();
                    }
                })
                .show();
    }

    /**
     * Starts true so method 4 stays visible until a method list containing it arrives;
     * initPayMethod then hides it behind the more row.
     */
    private boolean isShowWeChatPayMethod = true;
    /**
     * Receives results from the pay helper. Both result paths route replies that list orders to
     * the order list and close the checkout; most other outcomes end in a toast or dialog.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onNetworkError(Throwable t, String message) {
            ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, message);
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {

            // Any code other than 1 is shown only as a message.
            if (result.getCode() != 1) {
                ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, result.getMessage());
            } else {
                if (result.getData() != null) {
                    switch (result.getData().status) {
                        // Processing and failed results both offer the continue-or-abandon dialog.
                        case PayResultStatus.PROCESSING:
                        case PayResultStatus.FAIL:
                            openPayFail();
                            break;
                        case PayResultStatus.SUCCESS:
                            ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, result.getMessage());
                            // With order entries, the order list opens with the order number and
                            // size. Otherwise PaySuccessActivity receives the goods total, the
                            // reply as JSON and type 2. Both branches close the checkout.
                            if (CommonUtil.unEmpty(result.getData().orders)) {
                                Intent intent = new Intent(ShoppingCartPaymentDialogActivity.this, BuyOrderListActivity.class);
                                intent.putExtra("order_number", result.getData().number);
                                intent.putExtra("order_size", result.getData().orderSize);
                                intent.putExtra("isFromPay", true);
                                startActivity(intent);
                                finish();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putFloat("total", goodsAmountItem.getGoodsTotalMount().floatValue());
                                bundle.putString("bean", new Gson().toJson(result.getData()));
                                bundle.putInt("type", 2);
                                Intent intent = new Intent(ShoppingCartPaymentDialogActivity.this, PaySuccessActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }
                            break;
                        default:
                            ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, result.getMessage());
                            break;
                    }
                } else {
                    ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, result.getMessage());
                }
            }

        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result == null) return;
            switch (result.getCode()) {
                // Code 1 closes the password dialog. The order list opens and the screen closes
                // only when the reply lists orders; otherwise the message is shown and the screen
                // stays.
                case 1:
                    //取消输入密码窗体
                    if (templateDialog6Password != null) templateDialog6Password.dismiss();
                    if (CommonUtil.unEmpty(result.getData().orders)) {
                        Intent intent = new Intent(ShoppingCartPaymentDialogActivity.this, BuyOrderListActivity.class);
                        intent.putExtra("order_number", result.getData().number);
                        intent.putExtra("order_size", result.getData().orderSize);
                        intent.putExtra("isFromPay", true);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, result.getMessage());
                    }
                    break;
                // For 440004 a dialog with the pay_un_tips_str text appears, and confirming it
                // closes the checkout.
                case 440004:
                    ButtonItem rightItem = new ButtonItem("确定") {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            super.onClick(dialog, view);
                            finish();
                        }
                    };
                    ButtonItem leftItem = new ButtonItem("取消");
                    SimpleDialog.with(ShoppingCartPaymentDialogActivity.this)
                            .setTitle("温馨提示")
                            .setMessage(getString(R.string.pay_un_tips_str))
                            .setLeftItem(leftItem)
                            .setRightItem(rightItem)
                            .show();
                    break;
                // These codes produce no toast in this listener.
                case IgxeErrorCode.ERROR_STEAM_41014:
                case IgxeErrorCode.ERROR_STEAM_41015:
                case IgxeErrorCode.ERROR_STEAM_41019:
                case IgxeErrorCode.CODE490002:
                    break;
                default:
                    ToastHelper.showToast(ShoppingCartPaymentDialogActivity.this, result.getMessage());
                    break;
            }
        }
    };

    /**
     * Builds the request shared by the voucher query, the voucher picker and the method query: the
     * goods total as a float plus every trade id of every cart line. Trade ids are set only when
     * at least one exists.
     */
    private VoucherRequestBean getVoucherRequestBean() {
        VoucherRequestBean voucherRequestBean = new VoucherRequestBean();
        voucherRequestBean.setAmount(goodsAmountItem.getGoodsTotalMount().floatValue());
        if (CommonUtil.unEmpty(cartLists)) {
            List<ShoppingCartBean> allShoppingCartBeans = new ArrayList<>();
            for (ShoppingCartList shoppingCartList : cartLists) {
                List<ShoppingCartBean> meChild = shoppingCartList.getChild();
                if (meChild != null) allShoppingCartBeans.addAll(meChild);
            }

            List<Long> tradeIdsList = new ArrayList<>();
            if (CommonUtil.unEmpty(allShoppingCartBeans)) {
                for (ShoppingCartBean bean : allShoppingCartBeans) {
                    List<Long> cartTradeIds = bean.getTrade_id();
                    if (CommonUtil.unEmpty(cartTradeIds)) tradeIdsList.addAll(cartTradeIds);
                }
            }

            if (CommonUtil.unEmpty(tradeIdsList)) voucherRequestBean.setTrade_ids(tradeIdsList);

        }

        return voucherRequestBean;
    }

    /**
     * EventBus handler for a chosen voucher. An Alipay-only voucher is refused while a method
     * other than 1 or 18 is selected. An id below 1 clears the voucher. A voucher whose threshold
     * exceeds the goods total is refused and reset, for example a total of 50 against a threshold
     * of 60.
     */
    @Subscribe
    public void getVoucherResult(VoucherResult voucherResult) {

        //判断支付方式
        if (selectPayMethodItem != null) {
            if (selectPayMethodItem.payMethod != 1 && selectPayMethodItem.payMethod != 18) {
                if (voucherResult.getIs_alipay() == 1) {
                    ToastHelper.showToast(this, "当前支付方式，不支持该优惠券。");
                    return;
                }
            }
        }

        vouchersItem.voucherId = voucherResult.getId();
        vouchersItem.isAlipay = voucherResult.getIs_alipay();
        if (vouchersItem.voucherId < 1) {
            vouchersItem.setVoucherDecimal(new BigDecimal("0"));
        } else {
            float amountValue = voucherResult.getAmount();
            float thresholdValue = voucherResult.getFilter_amount();
            if (goodsAmountItem.getGoodsTotalMount().floatValue() >= thresholdValue) {
                vouchersItem.setVoucherDecimal(new BigDecimal(Float.toString(amountValue)));
            } else {
                ToastHelper.showToast(this, "不适用付款的范围");
                vouchersItem.voucherId = 0;
                vouchersItem.isAlipay = 0;
                vouchersItem.setVoucherDecimal(new BigDecimal("0"));
            }
        }

        // The payable is first recomputed with the old SVIP data; updateSvipPreferential then
        // clears that data and refreshes it for the new voucher id.
        updateActualAmountView();

        updateSvipPreferential(vouchersItem.voucherId);
    }

    /**
     * Resets the selection, prefers method 3 when the balance suffices, and hides method 4 behind
     * the more row if it is present. If method 3 was not selected, the first method other than 3
     * is chosen. For example, 3 with a short balance, then 1, then 4 selects 1 and hides 4.
     */
    private void initPayMethod() {
        PaymentMethodResult methodResult = payMethods;
        if (methodResult != null) {
            selectPayMethodItem = null;
            for (PaymentMethodItem methodItem : methodResult.getPayMethodList()) {
                methodItem.isSelect = false;
                if (methodItem.payMethod == 3 && methodResult.isBalanceEnough) {
                    selectPayMethodItem = methodItem;
                    methodItem.isSelect = true;
                }

                if (methodItem.payMethod == 4) {
                    isShowWeChatPayMethod = false;
                }
            }
            if (selectPayMethodItem == null) {
                for (PaymentMethodItem methodItem : methodResult.getPayMethodList()) {
                    if (methodItem.payMethod != 3) {
                        methodItem.isSelect = true;
                        selectPayMethodItem = methodItem;
                        return;
                    }
                }

            }
        }
    }

    /**
     * Computes payable as goods total minus voucher deduction minus SVIP sale, rounded half-up to
     * two places; for example, 100.00 − 10 − 2.5 = 87.50. The result is pushed into payMethods and
     * the confirm row.
     */
    private void updateActualAmountView() {

        BigDecimal goodsAmountDecimal = goodsAmountItem.getGoodsTotalMount();//商品总额

        if (vouchersItem.getVoucherDecimal() != null) {
            goodsAmountDecimal = goodsAmountDecimal.subtract(vouchersItem.getVoucherDecimal());
        }

        if (vipPreferential != null) {
            goodsAmountDecimal = goodsAmountDecimal.subtract(vipPreferential.getVipSale());

        }

        goodsAmountDecimal = goodsAmountDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

        actualAmountItem.setActualAmountDecimal(goodsAmountDecimal);

        if (payMethods != null) {
            payMethods.updateActualPayment(goodsAmountDecimal.toString());
        }

        updateConfirmPaymentView();
    }

    //商品总额
    private BigDecimal getGoodsTotalAmountDecimal() {
        // Sums the amount of every cart line and rounds half-up to two places, so 12.345 and 1
        // give 13.35; a null cartLists gives 0.00.
        BigDecimal goodsAmountDecimal = new BigDecimal(0);
        if (cartLists != null) {
            for (ShoppingCartList cartList : cartLists) {
                if (CommonUtil.unEmpty(cartList.getChild())) {
                    List<ShoppingCartBean> shoppingCartBeans = cartList.getChild();
                    if (CommonUtil.unEmpty(shoppingCartBeans)) {
                        for (ShoppingCartBean shoppingCartBean : shoppingCartBeans) {
                            goodsAmountDecimal = goodsAmountDecimal.add(shoppingCartBean.getAmount());
                        }
                    }
                }
            }
        }
        goodsAmountDecimal = goodsAmountDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return goodsAmountDecimal;
    }

    /**
     * Adds the cart ids of every line that has any, plus one TradeItem per trade id of those lines
     * carrying the line's unit price as a string. Lines without cart ids add nothing to either
     * list.
     */
    private void getGoodsIds(List<Integer> ids, List<TradeItem> tradeIds) {
        for (ShoppingCartList cartList : cartLists) {
            if (CommonUtil.unEmpty(cartList.getChild())) {
                for (ShoppingCartBean shoppingCartBean : cartList.getChild()) {
                    if (CommonUtil.unEmpty(shoppingCartBean.getId())) {
                        ids.addAll(shoppingCartBean.getId());
                        for (long id : shoppingCartBean.getTrade_id()) {
                            tradeIds.add(new TradeItem(id, shoppingCartBean.getUnit_price().toString()));

                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the pay helper as well.
        payHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Posts RefreshShoppingCartEvent on every close, whether or not a payment happened, then
        // unregisters from EventBus and releases the helper.
        super.onDestroy();
        ProgressDialogHelper.dismiss();
        EventBus.getDefault().post(new RefreshShoppingCartEvent());
        EventBus.getDefault().unregister(this);
        payHelper.onDestroy();
    }

    @Override
    public String getPageTitle() {
        return "确认支付";
    }
}
