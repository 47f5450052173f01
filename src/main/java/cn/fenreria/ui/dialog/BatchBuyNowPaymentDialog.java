/*
 * Runs a batch "buy now" checkout in a dialog. setData stores the trade items. onCreateView builds
 * the cart pay helper and calls settlement, which sums unit prices, checks vouchers and fetches
 * the payment methods for those trade ids. Confirming payment takes a quick path, a password
 * prompt or a plain amount check, and then onFinalPayment builds the request and passes it to the
 * helper. Results return through onPayResultListener, and paid orders that come with an order list
 * go to auto-delivery in callSendTrade. setData must run before the view is created, because
 * settlement dismisses the dialog when tradeItems is empty.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.constant.QuickPayType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PaymentRequestBean;
import cn.fenreria.entity.request.TradeItem;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.QueryBatchResult;
import cn.fenreria.interfaze.IpaymentListenter;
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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BatchBuyNowPaymentDialog extends CommonPaymentDialog<ShoppingCartPayHelper> {
    /**
     * Created in onCreateView, so getPayHelper returns null until the view exists.
     */
    private ShoppingCartPayHelper payHelper;
    /**
     * Trades being paid for. It is filled by setData and read for the total, the trade ids and the
     * final payment request.
     */
    private final ArrayList<TradeItem> tradeItems = new ArrayList<>();

    @Override
    public ShoppingCartPayHelper getPayHelper() {
        return payHelper;
    }

    @Override
    protected void onConfirmPayment() {
        realConfirmPayment();
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // onPayResultListener is an instance field initializer, so it is already set when this
        // runs after construction.
        payHelper = new ShoppingCartPayHelper(getActivity(), PaySceneV2.DEAL, onSubscribeListener, onPayResultListener);
        settlement();
    }

    public void setData(QueryBatchResult queryBatchResult) {
        // Clearing first makes a repeat call replace the trades rather than append to them. A null
        // or empty result leaves the list empty.
        tradeItems.clear();
        if (queryBatchResult != null && CommonUtil.unEmpty(queryBatchResult.getTradeList())) {
            tradeItems.addAll(queryBatchResult.getTradeList());
        }
    }

    /**
     * With no trades there is nothing to pay, so the dialog closes instead of querying vouchers
     * and methods.
     */
    private void settlement() {
        if (CommonUtil.unEmpty(tradeItems)) {
            ProgressDialogHelper.show(getContext(), "请求中...");
            // The total must be stored before checkVoucher and checkPayMethods run, because
            // getVoucherRequestBean and the method query both read it.
            goodsAmountItem.setGoodsTotalMount(getGoodsTotalAmountDecimal(tradeItems));
            checkVoucher();
            checkPayMethods(goodsAmountItem.getGoodsTotalMount().toString());
        } else {
            dismiss();
        }
    }

    @Override
    protected VoucherRequestBean getVoucherRequestBean() {
        VoucherRequestBean voucherRequestBean = new VoucherRequestBean();
        // Sends the already rounded total as a float. For example, 19.45 becomes the float nearest
        // 19.45.
        voucherRequestBean.setAmount(goodsAmountItem.getGoodsTotalMount().floatValue());
        voucherRequestBean.setTrade_ids(getTradeIds());
        return voucherRequestBean;
    }

    private void checkPayMethods(String amounts) {
        payHelper.getPayMethodListV1(getTradeIds(), amounts, getPaymentMethodResultObserver());
    }

    private List<Long> getTradeIds() {
        // Ids keep tradeItems order, and duplicates are kept.
        return tradeItems.stream().map(item -> item.tradeId).collect(Collectors.toList());
    }

    /**
     * Sums each item's unit price and then rounds. For example, 12.345 + 7.1 = 19.445, which
     * HALF_UP at scale 2 turns into 19.45. A null list gives 0.00.
     */
    private BigDecimal getGoodsTotalAmountDecimal(List<TradeItem> tradeRequestBeans) {
        BigDecimal bigDecimal = new BigDecimal(0);
        if (tradeRequestBeans != null) {
            for (TradeItem tradeRequestBean : tradeRequestBeans) {
                bigDecimal = bigDecimal.add(tradeRequestBean.getUnitPrice());
            }
        }
        // 最多保留两位小数
        return bigDecimal.setScale(2, RoundingMode.HALF_UP);
    }

    private void realConfirmPayment() {
        PaymentMethodItem paymentMethodItem = payHelper.paymentMethodItem;
        // -99 marks that no payment method was chosen. onFinalPayment checks for it and asks the
        // user to pick one.
        final int payMethod;
        if (paymentMethodItem == null) {
            payMethod = -99;
        } else {
            payMethod = paymentMethodItem.method;
        }

        // A whitelisted user or method 3 goes through the password dialog, unless the quick
        // auto-pay case below applies.
        if (payHelper.getWhiteList() || payMethod == 3) {
            // paymentMethodItem is non-null here, because payMethod is 3 only when an item was
            // read.
            if (payMethod == 3 && paymentMethodItem.isAutoPay == 1) {
                payHelper.quickPayType = QuickPayType.QUICK;
                // Passes a null password, which onFinalPayment's empty check treats as no
                // password.
                onFinalPayment(payMethod, null);
                return;
            }

            payHelper.openPasswordDialog(paymentMethodItem, actualAmountItem.getActualAmountDecimal(), new IpaymentListenter() {
                @Override
                public void inputPassword(String s) {
                    onFinalPayment(payMethod, s);
                }
            });
        } else if (payHelper.checkActualAmount(actualAmountItem.getActualAmountDecimal())) {
            onFinalPayment(payMethod, "");
        }
    }

    @Override
    protected void onFinalPayment(int payMethod, String password) {
        // Catches the sentinel set in realConfirmPayment before any request is built.
        if (payMethod == -99) {
            ToastHelper.showToast(getContext(), "请先选择支付方式");
            return;
        }

        WalletPermission walletPermission = new WalletPermission();
        walletPermission.ope_type = "pay_order";

        PaymentRequestBean paymentRequestBean = new PaymentRequestBean();
        if (!TextUtils.isEmpty(password)) {
            paymentRequestBean.setPassword(password);
        }

        paymentRequestBean.setPayMethod(payMethod);
        paymentRequestBean.setVoucher_id(vouchersItem.voucherId);
        paymentRequestBean.setBuyer_email(UserInfoManager.getInstance().getAccountEmail());

        // The trade list is set only when there is something to send.
        if (!tradeItems.isEmpty()) {
            paymentRequestBean.setTradeList(tradeItems);
        }
        if (selectSteamBotItem != null) {
            paymentRequestBean.setFetch_steam_uid(selectSteamBotItem.getStockSteamUid());
        }

        paymentRequestBean.ssid = MyConstant.ssid;
        paymentRequestBean.latitude = MyConstant.latitude;
        paymentRequestBean.longtitude = MyConstant.longtitude;

        // Hands this dialog to the request as its source of common payment parameters.
        paymentRequestBean.setCommonPayParam(this);

        // The outcome arrives later through onPayResult or onThirdPayResult on
        // onPayResultListener.
        payHelper.getPayParam(walletPermission, paymentRequestBean);
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.PRODUCT;
    }

    /**
     * Shown when a third-party payment comes back as processing or failed. The right button reruns
     * realConfirmPayment with the current selection.
     */
    private void openPayFail() {
        SimpleDialog.with(getContext())
                .setMessage("是否放弃本次支付？")
                .setLeftItem(new ButtonItem("取消"))
                .setRightItem(new ButtonItem("继续支付") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        realConfirmPayment();
                    }
                })
                .show();
    }

    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> it) {
            // The progress indicator is hidden on every callback before the result is looked at.
            ProgressDialogHelper.dismiss();
            if (it == null) {
                return;
            }
            // Codes 1 and 440004 are handled alike. If the data carries orders, delivery starts.
            // Otherwise the server message is shown.
            switch (it.getCode()) {
                case 1:
                case 440004:
                    if (CommonUtil.unEmpty(it.getData().orders)) {
                        callSendTrade(it.getData().number, it.getData().orderSize, it.getData().orderNumber);
                    } else {
                        ToastHelper.showToast(getContext(), it.getMessage());
                    }
                    break;
                // These listed codes produce no toast in this listener.
                case IgxeErrorCode.ERROR_STEAM_41019:
                case IgxeErrorCode.ERROR_STEAM_41014:
                case IgxeErrorCode.ERROR_STEAM_41015:
                case IgxeErrorCode.CODE490002:
                    break;

                default:
                    ToastHelper.showToast(getContext(), it.getMessage());
                    break;
            }
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> it) {
            ProgressDialogHelper.dismiss();
            // Any code other than 1 shows the message and stops before the status is read.
            if (it.getCode() != 1) {
                ToastHelper.showToast(getContext(), it.getMessage());
                return;
            }

            if (it.getData() == null) {
                ToastHelper.showToast(getContext(), it.getMessage());
                return;
            }

            // PROCESSING and FAIL both offer a retry. Only SUCCESS continues, and any other status
            // just shows the message.
            switch (it.getData().status) {
                case PayResultStatus.PROCESSING:
                case PayResultStatus.FAIL:
                    openPayFail();
                    return;
                case PayResultStatus.SUCCESS:
                    break;
                default:
                    ToastHelper.showToast(getContext(), it.getMessage());
                    return;
            }

            ToastHelper.showToast(getContext(), it.getMessage());

            if (CommonUtil.unEmpty(it.getData().orders)) {
                callSendTrade(it.getData().number, it.getData().orderSize, it.getData().orderNumber);
            } else {
                // No order list: opens the success screen with the goods total, the result data as
                // JSON and type 2, then closes this dialog.
                Bundle bundle = new Bundle();
                bundle.putFloat("total", goodsAmountItem.getGoodsTotalMount().floatValue());
                bundle.putString("bean", new Gson().toJson(it.getData()));
                bundle.putInt("type", 2);
                Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                dismiss();
            }

        }

        @Override
        public void onNetworkError(Throwable e, String errorMessage) {
            // Network failures only show the supplied message, and the dialog stays open for
            // another try.
            ProgressDialogHelper.dismiss();
            ToastHelper.showToast(getContext(), errorMessage);
        }
    };

    private void callSendTrade(String number, int total, String orderNumber) {
        // Hides the payment content while delivery and its result dialog take over. The result
        // buttons dismiss this dialog.
        viewBinding.getRoot().setVisibility(View.INVISIBLE);
        if (StringUtils.isEmpty(number)) {
            ToastHelper.showToast(MyApplication.getContext(), "number为空");
            return;
        }

        // The anonymous helper reports through finishDeliver once every order has been tried.
        AutoDeliverProductHelper helper = new AutoDeliverProductHelper(getActivity(), onSubscribeListener) {
            @Override
            public void finishDeliver(int successCount, int failCount) {
                // A message from the helper wins, and the built-in texts fill in only when it is
                // empty. One success is enough for the success title: successCount 1 with
                // failCount 3 still gets it.
                String msg = getMsg();
                String title = "交易报价发送失败";
                if (successCount > 0) {
                    title = "交易报价发送成功";
                    if (StringUtils.isEmpty(msg)) {
                        msg = "待卖家发货后饰品直接到库，无需确认";
                    }
                } else if (StringUtils.isEmpty(msg)) {
                    msg = "报价未发送成功的订单请进入订单详情页操作";
                }
                SimpleDialog.with(BatchBuyNowPaymentDialog.this.getContext())
                        .setTitle(title)
                        .setMessage(msg)
                        .setLeftItem(new ButtonItem("知道了") {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                super.onClick(dialog, view);
                                BatchBuyNowPaymentDialog.this.dismiss();
                            }
                        })
                        .setRightItem(new ButtonItem("查看订单") {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                super.onClick(dialog, view);
                                Intent intent = new Intent(BatchBuyNowPaymentDialog.this.getContext(), OrderBuyerDetailsActivity.class);
                                // An empty orderNumber opens the details screen with order id 0.
                                intent.putExtra("order_id", TextUtils.isEmpty(orderNumber) ? 0 : Integer.parseInt(orderNumber));
                                intent.putExtra("isFromPay", false);
                                BatchBuyNowPaymentDialog.this.getContext().startActivity(intent);
                                BatchBuyNowPaymentDialog.this.dismiss();
                            }
                        })
                        .show();
            }
        };
        // Sets the loading text before waitDeliver starts the work that shows it.
        helper.loadingDialog().setFixedMessage("发送报价中");
        // total is the orderSize from the pay result, and number is the batch number checked
        // above.
        helper.waitDeliver(number, total);
    }
}
