/*
 * Handles a partner payment described by an opaque payData string. On view creation it loads the
 * payment info, shows the merchant, amount and remark, and then loads the payment methods for that
 * amount. Any failure in that first request toasts and closes the dialog. When the balance cannot
 * cover the actual amount, confirming opens a wallet recharge dialog instead; otherwise the
 * superclass flow ends in onFinalPayment, which sends the partner pay request. A successful
 * payment or recharge dismisses the dialog and runs the caller's refresh runnable. setData must be
 * called before the view is created.
 */
package cn.fenreria.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PartnerPayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PartnerPayInfoResult;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.event.ThirdPartyBalancePayCompletedEvent;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PartnerPayHelper;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;

public class PartnerPaymentDialog extends CommonPaymentDialog<PartnerPayHelper> {
    private String payData;
    private Runnable onRefreshWebRunnable;
    private PartnerPayInfoResult payInfo;
    private PartnerPayHelper payHelper;

    public void setData(String payData, Runnable onRefreshWebRunnable) {
        this.payData = payData;
        this.onRefreshWebRunnable = onRefreshWebRunnable;
    }

    @Override
    public PartnerPayHelper getPayHelper() {
        return payHelper;
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.SERVICE;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // The helper receives tempPayResultListener, so results of partnerPay come back through
        // it.
        payHelper = new PartnerPayHelper(getActivity(), onSubscribeListener, tempPayResultListener);
        ProgressDialogHelper.show(getContext(), "处理中...");
        payHelper.getPartnerPayInfo(payData)
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(new AppObserver2<BaseResult<PartnerPayInfoResult>>(onSubscribeListener) {
                    @Override
                    public void onResponse(BaseResult<PartnerPayInfoResult> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            payInfo = result.getData();
                            updatePartnerPayInfo();
                            ProgressDialogHelper.show(getContext(), "处理中...");
                            // The method list is requested with the server-reported payAmount, not
                            // the amount shown in any earlier view state.
                            payHelper.getPayMethodListV1(payInfo.payAmount, getPaymentMethodResultObserver());
                        } else {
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
                });
    }

    @Override
    protected void onConfirmPayment() {
        if (payHelper == null) return;
        // With a 100.00 total and a lower balance, canBalancePay fails and the recharge dialog
        // opens instead of paying; a successful recharge then closes this dialog rather than
        // continuing the payment.
        if (!payHelper.canBalancePay(actualAmountItem.getActualAmountDecimal())) {
            WalletRechargePaymentDialog dialog = CommonUtil.findFragment(getParentFragmentManager(), WalletRechargePaymentDialog.class);
            dialog.setData(rechargePayResultListener);
            dialog.show(getParentFragmentManager());
            return;
        }
        super.onConfirmPayment();
    }

    @Override
    protected String getConfirmPaymentText(boolean isPayPasswordSet) {
        // Mirrors the check in onConfirmPayment, so the button label matches what confirming will
        // do.
        if (payHelper != null && !payHelper.canBalancePay(actualAmountItem.getActualAmountDecimal())) {
            return "前往充值";
        }
        return super.getConfirmPaymentText(isPayPasswordSet);
    }

    @Override
    protected void onFinalPayment(int payMethod, String payPassword) {
        if (TextUtils.isEmpty(payData)) {
            ToastHelper.showToast(getContext(), "支付参数异常");
            return;
        }
        PartnerPayParam param = new PartnerPayParam();
        // The one formatted actual amount is reused for the page, unit and pay amount fields.
        String formatedAmount = MoneyFormatUtils.formatAmount(actualAmountItem.getActualAmountDecimal());
        // The request sends payMethod 3 whatever method the caller passed in.
        param.payMethod = 3;
        param.payData = payData;
        param.setPassword(payPassword);
        param.setCommonPayParam(this);
        param.pagePrice = formatedAmount;
        param.unitPrice = formatedAmount;
        param.payAmount = formatedAmount;
        payHelper.partnerPay(param);
    }

    @Override
    protected void onRechargePaySuccess() {
        dismiss();
        refreshWeb();
    }

    private void updatePartnerPayInfo() {
        // Falls back to a fixed title when the merchant name is null or empty.
        String subject = TextUtils.isEmpty(payInfo.merchantName) ? "IGXE支付" : payInfo.merchantName;
        viewBinding.titleView.setText(subject);
        updatePaymentAmount(payInfo.payAmount);
        if (TextUtils.isEmpty(payInfo.remark)) {
            viewBinding.tipView.setVisibility(View.GONE);
        } else {
            viewBinding.tipView.setText(payInfo.remark);
            viewBinding.tipView.setVisibility(View.VISIBLE);
        }
    }

    private final OnPayResultListener rechargePayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            // A third-party recharge counts as successful only when the result succeeds, carries
            // data, and has status SUCCESS.
            if (result.isSuccess() && result.getData() != null
                    && result.getData().status == PayResultStatus.SUCCESS) {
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
     * Unlike the recharge listener, this one always shows the result message after handling
     * success, and on success it also posts ThirdPartyBalancePayCompletedEvent before dismissing.
     */
    private final OnPayResultListener tempPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 payResult = result.getData();
                // A successful call whose status is not SUCCESS only shows the message; the dialog
                // stays open.
                if (payResult != null && payResult.status == PayResultStatus.SUCCESS) {
                    EventBus.getDefault().post(new ThirdPartyBalancePayCompletedEvent());
                    dismiss();
                    refreshWeb();
                }
            }
            ToastHelper.showToast(getContext(), result.getMessage());
        }

        @Override
        public void onNetworkError(Throwable throwable, String message) {
            ToastHelper.showToast(getContext(), message);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result.isSuccess()) {
                EventBus.getDefault().post(new ThirdPartyBalancePayCompletedEvent());
                dismiss();
                refreshWeb();
            }
            ToastHelper.showToast(getContext(), result.getMessage());
        }
    };

    private void refreshWeb() {
        // The runnable is optional; without one, a successful payment only dismisses the dialog.
        if (onRefreshWebRunnable != null) {
            onRefreshWebRunnable.run();
        }
    }
}
