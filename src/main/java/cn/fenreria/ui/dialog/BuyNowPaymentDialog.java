/*
 * Runs a buy-now purchase for one trade inside the shared payment dialog. On creation, a
 * ShoppingCartPayHelper is built and the trade is added to the cart through CartApi. The cart
 * response is copied into cartLists, whose summed amount becomes the goods total before vouchers
 * and payment methods are queried. Confirming goes through the helper's password and amount
 * checks. onFinalPayment then builds a PaymentRequestBean from the cart and trade ids in
 * cartLists, so settlement must have run first. Payment results return to onPayResultListener,
 * which either sends trade offers through AutoDeliverProductHelper, opens PaySuccessActivity, or
 * shows a toast or prompt.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.request.PaymentRequestBean;
import cn.fenreria.entity.request.ToPayBean;
import cn.fenreria.entity.request.TradeItem;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.ShoppingCartPayHelper;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.personal.deal.order.helper.AutoDeliverProductHelper;
import cn.fenreria.ui.shopping.cart.PaySuccessActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuyNowPaymentDialog extends CommonPaymentDialog<ShoppingCartPayHelper> {
    /**
     * Created in onCreateView and returned by getPayHelper, so it is null until the view has been
     * created.
     */
    private ShoppingCartPayHelper payHelper;
    /**
     * Handed to payHelper as its result callback. Every callback first dismisses the shared
     * progress dialog so no spinner stays up once a result or error arrives.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {

        @Override
        public void onNetworkError(Throwable throwable, String message) {
            ProgressDialogHelper.dismiss();
            ToastHelper.showToast(getContext(), message);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            ProgressDialogHelper.dismiss();
            if (result == null) {
                return;
            }
            // For code 1, a non-empty orders list starts sending trade offers, while an empty list
            // only toasts the server message.
            switch (result.getCode()) {
                case 1:
                    if (CommonUtil.unEmpty(result.getData().orders)) {
                        callSendTrade(result.getData().number, result.getData().orderSize, result.getData().orderNumber);
                    } else {
                        ToastHelper.showToast(getContext(), result.getMessage());
                    }
                    break;
                // These four codes fall through to break, so this listener shows nothing for them.
                case IgxeErrorCode.ERROR_STEAM_41014:
                case IgxeErrorCode.ERROR_STEAM_41015:
                case IgxeErrorCode.ERROR_STEAM_41019:
                case IgxeErrorCode.CODE490002:
                    break;
                // Code 440004 opens a two-button prompt, and only the right button also closes
                // this payment dialog; the left button adds no action of its own.
                case 440004:
                    ButtonItem rightItem = new ButtonItem("确定") {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            super.onClick(dialog, v);
                            BuyNowPaymentDialog.this.dismiss();
                        }
                    };
                    ButtonItem leftItem = new ButtonItem("取消");
                    SimpleDialog.with(getContext())
                            .setTitle("温馨提示")
                            .setMessage(getContext().getResources().getString(R.string.pay_un_tips_str))
                            .setLeftItem(leftItem)
                            .setRightItem(rightItem)
                            .show();
                    break;
                default:  //Toast 展示错误
                    ToastHelper.showToast(getContext(), result.getMessage());
                    break;
            }
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            ProgressDialogHelper.dismiss();
            // Any code other than 1 only toasts the message, and a code-1 result with null data
            // also only toasts.
            if (result.getCode() != 1) {
                ToastHelper.showToast(getContext(), result.getMessage());
            } else {
                if (result.getData() != null) {
                    switch (result.getData().status) {
                        // PROCESSING is handled the same as FAIL: the user is asked whether to
                        // abandon, and continuing reruns realConfirmPayment from the start.
                        case PayResultStatus.PROCESSING:
                        case PayResultStatus.FAIL:
                            openPayFail();
                            break;
                        case PayResultStatus.SUCCESS:
                            ToastHelper.showToast(getContext(), result.getMessage());
                            // As in onPayResult, returned orders lead to trade offers. Without
                            // orders, PaySuccessActivity gets the goods total as a float, the
                            // result data as JSON and type 2, and this dialog closes.
                            if (CommonUtil.unEmpty(result.getData().orders)) {
                                callSendTrade(result.getData().number, result.getData().orderSize, result.getData().orderNumber);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putFloat("total", goodsAmountItem.getGoodsTotalMount().floatValue());
                                bundle.putString("bean", new Gson().toJson(result.getData()));
                                bundle.putInt("type", 2);
                                Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                dismiss();
                            }
                            break;
                        default: // 其他报错
                            ToastHelper.showToast(getContext(), result.getMessage());
                            break;
                    }
                } else {
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }
        }
    };
    /**
     * Per-game copies of the carts returned by the add-to-cart call. This is set in settlement and
     * read by getGoodsTotalAmountDecimal and getGoodsIds, so payment relies on settlement having
     * run.
     */
    private ArrayList<ShoppingCartList> cartLists;

    @Override
    public ShoppingCartPayHelper getPayHelper() {
        return payHelper;
    }

    @Override
    protected void onCreateView() {

        super.onCreateView();
        // The helper must exist before addToShoppingCart, because its success path reaches
        // checkPayMethods, which calls payHelper.getPayMethodListV1.
        payHelper = new ShoppingCartPayHelper(getActivity(), PaySceneV2.DEAL, onSubscribeListener, onPayResultListener);
        addToShoppingCart();
    }

    @Override
    protected void onConfirmPayment() {
        realConfirmPayment();
    }

    private void addToShoppingCart() {
        // Only the failure paths of the observer below dismiss this progress dialog; the success
        // path goes on to settlement without closing it.
        ProgressDialogHelper.show(getContext(), "请求中...");
        CartApi cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        ToPayBean toPayBean = new ToPayBean();
        toPayBean.setAdd_type(2);
        toPayBean.addTradeId(getTradeId());

        AppObserver2<BaseResult<ShoppingCartResult>> observer2 = new AppObserver2<BaseResult<ShoppingCartResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<ShoppingCartResult> result) {
                // A failed result whose trimmed message is exactly the already-in-cart text is
                // treated like success, so buying an item that is already in the cart still
                // proceeds. Any other failure toasts and closes the dialog.
                if (!result.isSuccess() && !"已加入购物车".equals(result.getMessage().trim())) {
                    ProgressDialogHelper.dismiss();
                    ToastHelper.showToast(context, result.getMessage());
                    BuyNowPaymentDialog.this.dismiss();
                    return;
                }
                settlement(result.getData());
            }

            @Override
            protected void onException(String message) {
                super.onException(message);
                ProgressDialogHelper.dismiss();
                ToastHelper.showToast(context, message);
                BuyNowPaymentDialog.this.dismiss();
            }
        };

        // The request runs on an IO thread and the observer is called on the main thread, so its
        // callbacks can touch views and dialogs directly.
        cartApi.addToCart(toPayBean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }

    /**
     * Makes one new ShoppingCartList per cart that has children, with a copied child list and the
     * cart's app icon, ids and level. Every child is kept and there is no per-item selection
     * check. A null result or empty carts give an empty list.
     */
    private ArrayList<ShoppingCartList> getAllSelectedShoppingList(ShoppingCartResult shoppingCartResult) {
        ArrayList<ShoppingCartList> selectedShoppingCartLists = new ArrayList<>();
        if (shoppingCartResult != null && CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
            for (ShoppingCartList shoppingCart : shoppingCartResult.getCarts()) {
                if (CommonUtil.unEmpty(shoppingCart.getChild())) {
                    // 已选商品
                    ShoppingCartList selectedGoodsList = new ShoppingCartList();
                    // 复制一份列表
                    ArrayList<ShoppingCartBean> childLists = new ArrayList<>(shoppingCart.getChild());
                    if (CommonUtil.unEmpty(childLists)) {
                        selectedGoodsList.setChild(childLists);
                        selectedGoodsList.setApp_icon_url(shoppingCart.getApp_icon_url());
                        selectedGoodsList.setApp_id(shoppingCart.getApp_id());
                        selectedGoodsList.setApp_id_str(shoppingCart.getApp_id_str());
                        selectedGoodsList.setLevel(shoppingCart.getLevel());
                        selectedShoppingCartLists.add(selectedGoodsList);
                    }
                }
            }
        }
        return selectedShoppingCartLists;
    }

    // 进行结算
    private void settlement(ShoppingCartResult shoppingCartResult) {
        // 已选全部商品
        cartLists = getAllSelectedShoppingList(shoppingCartResult);
        // An empty cart list closes the dialog without setting a total or querying vouchers and
        // payment methods.
        if (CommonUtil.unEmpty(cartLists)) {
            // The total must be set before checkPayMethods, because that method sends it as the
            // trade amount.
            goodsAmountItem.setGoodsTotalMount(getGoodsTotalAmountDecimal());
            // 查询可用代金券
            checkVoucher();
            // 查询支付方式
            checkPayMethods();
        } else {
            dismiss();
        }
    }

    @Override
    protected void checkPayMethods() {
        // Only this dialog's single trade id is sent, together with the app id, the selected bot's
        // stock Steam uid and the total as a string, such as "25.50".
        super.checkPayMethods();
        List<Long> tradeIdList = new ArrayList<>();
        tradeIdList.add(getTradeId());
        String tradeAmount = goodsAmountItem.getGoodsTotalMount().toString();
        payHelper.getPayMethodListV1(tradeIdList, getAppId(), selectSteamBotItem.getStockSteamUid(), tradeAmount, getPaymentMethodResultObserver());
    }

    /**
     * 已选择的商品总额
     */
    private BigDecimal getGoodsTotalAmountDecimal() {
        // Adds up every child's amount across all carts and rounds half-up to two decimals. For
        // example, 10.005 + 3.2 = 13.205 becomes 13.21. No carts gives 0.00.
        BigDecimal goodsTotalAmountDecimal = new BigDecimal(0);
        if (cartLists != null) {
            for (ShoppingCartList shoppingCartList : cartLists) {
                if (CommonUtil.unEmpty(shoppingCartList.getChild())) {
                    List<ShoppingCartBean> shoppingCartBeans = shoppingCartList.getChild();
                    if (CommonUtil.unEmpty(shoppingCartBeans)) {
                        for (ShoppingCartBean shoppingCartBean : shoppingCartBeans) {
                            goodsTotalAmountDecimal = goodsTotalAmountDecimal.add(shoppingCartBean.getAmount());
                        }
                    }
                }
            }
        }
        goodsTotalAmountDecimal = goodsTotalAmountDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return goodsTotalAmountDecimal;
    }

    /**
     * Fills both caller-supplied lists from cartLists. A child with ids [7, 8], trade_id [101,
     * 102] and unit price 5.00 adds 7 and 8 to idsList and adds (101, "5.00") and (102, "5.00") to
     * ids. A child with an empty id list contributes no trade items either.
     */
    private void getGoodsIds(List<Integer> idsList, List<TradeItem> ids) {
        for (ShoppingCartList shoppingCartList : cartLists) {
            if (CommonUtil.unEmpty(shoppingCartList.getChild())) {
                for (ShoppingCartBean shoppingCartBean : shoppingCartList.getChild()) {
                    if (CommonUtil.unEmpty(shoppingCartBean.getId())) {
                        idsList.addAll(shoppingCartBean.getId());
                        for (long tradeId : shoppingCartBean.getTrade_id()) {
                            ids.add(new TradeItem(tradeId, shoppingCartBean.getUnit_price().toString()));
                        }
                    }
                }
            }
        }
    }

    private void realConfirmPayment() {
        // -99 marks that no payment method is chosen, and onFinalPayment rejects it with a toast.
        // When a password is needed, isNeedPassword runs the callback with the entered password.
        // Otherwise checkActualAmount must pass before paying with an empty password.
        int paymentMethod = payHelper.paymentMethodItem == null ? -99 : payHelper.paymentMethodItem.method;
        boolean needPwd = payHelper.isNeedPassword(actualAmountItem.getActualAmountDecimal().toString(), pwd -> onFinalPayment(paymentMethod, pwd));
        if (!needPwd && payHelper.checkActualAmount(actualAmountItem.getActualAmountDecimal())) {
            onFinalPayment(paymentMethod, "");
        }
    }

    @Override
    protected void onFinalPayment(int paymentMethod, String password) {
        if (paymentMethod == -99) {
            ToastHelper.showToast(getContext(), "请先选择支付方式");
            return;
        }

        WalletPermission permission = new WalletPermission();
        permission.ope_type = "pay_order";

        PaymentRequestBean paymentRequestBean = new PaymentRequestBean();
        // The password is only set when it is non-empty, so the no-password path leaves the field
        // unset.
        if (!TextUtils.isEmpty(password)) {
            paymentRequestBean.setPassword(password);
        }
        paymentRequestBean.setPayMethod(paymentMethod);
        paymentRequestBean.setVoucher_id(vouchersItem.voucherId);
        paymentRequestBean.setBuyer_email(UserInfoManager.getInstance().getAccountEmail());

        // 添加商品id
        List<Integer> cartIds = new ArrayList<>();
        List<TradeItem> ids = new ArrayList<>();
        getGoodsIds(cartIds, ids);
        // The cart ids and the trade list are each attached only when getGoodsIds produced at
        // least one entry.
        if (!cartIds.isEmpty()) {
            paymentRequestBean.setCartIds(cartIds);
        }
        if (!ids.isEmpty()) {
            paymentRequestBean.setTradeList(ids);
        }

        if (selectSteamBotItem != null) {
            paymentRequestBean.setFetch_steam_uid(selectSteamBotItem.getStockSteamUid());
        }
        paymentRequestBean.ssid = MyConstant.ssid;
        paymentRequestBean.latitude = MyConstant.latitude;
        paymentRequestBean.longtitude = MyConstant.longtitude;
        paymentRequestBean.setCommonPayParam(this);
        // The outcome arrives asynchronously through onPayResultListener, which was passed to
        // payHelper in onCreateView.
        payHelper.getPayParam(permission, paymentRequestBean);
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.PRODUCT;
    }

    private void openPayFail() {
        SimpleDialog.with(getContext())
                .setMessage("是否放弃本次支付？")
                .setLeftItem(new ButtonItem("取消"))
                .setRightItem(new ButtonItem("继续支付") {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        super.onClick(dialog, v);
                        // Continuing repeats the whole confirm flow, including the password check,
                        // with the currently selected payment method.
                        realConfirmPayment();
                    }
                }).show();
    }

    /**
     * 发送报价
     */
    private void callSendTrade(String number, int size, String orderNumber) {
        // Hides the dialog's content while offers are sent. The dialog itself stays until a button
        // in the result prompt dismisses it.
        viewBinding.getRoot().setVisibility(View.INVISIBLE);

        // Without an order number no offer can be sent, so the flow stops after a toast.
        if (StringUtils.isEmpty(number)) {
            ToastHelper.showToast(MyApplication.getContext(), "number为空");
            return;
        }

        AutoDeliverProductHelper productHelper = new AutoDeliverProductHelper(getActivity(), onSubscribeListener) {
            @Override
            public void finishDeliver(int success, int error) {
                String msg = getMsg();
                String title = "交易报价发送失败";
                if (success > 0) {
                    if (StringUtils.isEmpty(msg)) {
                        msg = "待卖家发货后饰品直接到库，无需确认";
                    }
                    title = "交易报价发送成功";
                } else {
                    if (StringUtils.isEmpty(msg)) {
                        msg = "报价未发送成功的订单请进入订单详情页操作";
                    }
                }

                SimpleDialog.with(BuyNowPaymentDialog.this.getContext())
                        .setTitle(title)
                        .setMessage(msg)
                        .setLeftItem(new ButtonItem("知道了") {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                super.onClick(dialog, v);
                                BuyNowPaymentDialog.this.dismiss();
                            }
                        })
                        .setRightItem(new ButtonItem("查看订单") {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                super.onClick(dialog, v);

                                // Stops early if this dialog is no longer attached to an activity,
                                // because starting the order screen needs a live activity.
                                if (!BuyNowPaymentDialog.this.isAdded() || BuyNowPaymentDialog.this.getActivity() == null) {
                                    return;
                                }
                                Activity activity = BuyNowPaymentDialog.this.getActivity();
                                Intent intent = new Intent(activity, OrderBuyerDetailsActivity.class);
                                // The order number is parsed as an int, and an empty value sends
                                // 0.
                                intent.putExtra("order_id", !TextUtils.isEmpty(orderNumber) ? Integer.parseInt(orderNumber) : 0);
                                intent.putExtra("isFromPay", false);
                                activity.startActivity(intent);
                                BuyNowPaymentDialog.this.dismiss();
                            }
                        })
                        .show();
            }
        };
        productHelper.loadingDialog().setFixedMessage("发送报价中");
        // Starts delivery for the order number and order count. finishDeliver above reports the
        // success and error counts when it completes.
        productHelper.waitDeliver(number, size);
    }
}
