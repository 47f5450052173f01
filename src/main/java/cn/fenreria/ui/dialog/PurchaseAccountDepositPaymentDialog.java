/*
 * Pays for a purchase order from the account deposit. setData supplies the order id, balance, unit
 * price and total before the view is built. onCreateView then creates the PurchasePayHelper and at
 * once either opens a password prompt, when the balance covers the unit price, or fetches payment
 * methods. onFinalPayment sends the chosen method and password to the helper. Its results pass
 * first through tempPayResultListener, which dismisses on success, and then to
 * onPayResultListener, which shows messages, opens BalancePayDialog or the failure screen, and
 * calls the IPurchaasePay callback on success.
 */
package cn.fenreria.ui.dialog;

import android.content.Intent;
import android.util.Log;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PurchaseEditInfoParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PurchasePayHelper;
import cn.fenreria.ui.personal.deal.fragment.IPurchaasePay;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;

public class PurchaseAccountDepositPaymentDialog extends CommonPaymentDialog<PurchasePayHelper> {

    private String unitPrice;
    private BigDecimal purBalance;
    private int purId;
    private IPurchaasePay payCallBack;

    private PurchasePayHelper purchasePayHelper;

    public PurchaseAccountDepositPaymentDialog() {
    }

    @Override
    public PurchasePayHelper getPayHelper() {
        return purchasePayHelper;
    }

    @Override
    protected void onFinalPayment(int payMethod, String password) {
        // payAmount comes from actualAmountItem, while unitPrice is passed on as the raw string
        // given to setData.
        PurchaseEditInfoParam param = new PurchaseEditInfoParam();
        param.purId = purId;
        param.unitPrice = unitPrice;
        param.payAmount = this.actualAmountItem.getActualAmountDecimal().toString();
        param.setPassword(password);
        param.payMethod = payMethod;
        param.setCommonPayParam(this);
        purchasePayHelper.getAccountDepositPayParam(param);
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.PRODUCT;
    }

    /**
     * Must be called before onCreateView, because onPaymentConfirm reads purBalance and unitPrice
     * there.
     */
    public void setData(int purId, BigDecimal purBalance, String goodsTotalMount, String unitPrice, IPurchaasePay payCallBack) {
        this.purId = purId;
        this.purBalance = purBalance;
        this.unitPrice = unitPrice;
        this.payCallBack=payCallBack;
        this.goodsAmountItem.setGoodsTotalMount(goodsTotalMount);
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // The helper is given tempPayResultListener, so every pay result goes through the dismiss
        // check before reaching onPayResultListener.
        purchasePayHelper = new PurchasePayHelper(this.getActivity(), this.onSubscribeListener, tempPayResultListener);
        onPaymentConfirm();
    }

    /**
     * A null or non-numeric unitPrice is logged and counts as 0, so the balance check then passes
     * whenever purBalance is not negative.
     */
    private BigDecimal getUnitPriceBigDecimal() {
        try {
            return new BigDecimal(unitPrice);
        } catch (Exception e) {
            Log.e("IGXE", "----------------------->" + e);
            return new BigDecimal("0");
        }
    }

    private void onPaymentConfirm() {
        BigDecimal unitPriceBigDecimal = getUnitPriceBigDecimal();
        // Example: purBalance 10.00 with unitPrice "12.50" gives -2.50, so the payment methods are
        // fetched for the actual amount. A balance of 12.50 gives 0, which opens the password
        // dialog.
        if ((this.purBalance.subtract(unitPriceBigDecimal)).doubleValue() >= 0.0) {
            ProgressDialogHelper.dismiss();
            this.purchasePayHelper.openPasswordDialog(this::postPurchaseUpdate);
        } else {
            ProgressDialogHelper.show(this.getActivity(), "处理中...", true);
            this.purchasePayHelper.getPayMethodListV1(
                    actualAmountItem.getActualAmountDecimal().toString(),
                    getPaymentMethodResultObserver());
        }
    }

    private void postPurchaseUpdate(String password) {

    }

    private final OnPayResultListener tempPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            // The dialog closes only on a successful third-party result whose status is SUCCESS;
            // the result is forwarded in every case.
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                if (data != null && data.status == PayResultStatus.SUCCESS) {
                    dismiss();
                }
            }
            onPayResultListener.onThirdPayResult(result);
        }

        @Override
        public void onNetworkError(Throwable e, String message) {
            onPayResultListener.onNetworkError(e, message);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // Any successful pay result closes the dialog before it is forwarded.
            if (result.isSuccess()) {
                dismiss();
            }
            onPayResultListener.onPayResult(result);
        }
    };

    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result == null) {
                return;
            }

            // Code 1 counts as paid and triggers paySuccess. Any code other than 1 and
            // BALANCE_NOT_ENOUGH only shows the server message.
            switch (result.getCode()) {
                case 1:
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    if(payCallBack!=null){
                        payCallBack.paySuccess();
                    }
                    break;
                case IgxeErrorCode.BALANCE_NOT_ENOUGH:
                    // When the balance is short, BalancePayDialog offers other methods for the
                    // returned data. Choosing one runs onFinalPayment again with that method and
                    // an empty password.
                    OnPaymentMethodSelectListener selectListener = new OnPaymentMethodSelectListener() {
                        @Override
                        public void onSelectItem(PaymentMethodItem item) {
                            OnPaymentMethodSelectListener.super.onSelectItem(item);
                            onFinalPayment(item.method, "");
                        }
                    };
                    BalancePayDialog payDialog = new BalancePayDialog(getActivity(), result.getData(), selectListener);
                    payDialog.show(getActivity().getSupportFragmentManager());
                    break;

                default:
                    ToastHelper.showToast(getContext(), result.getMessage());
                    break;
            }
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                if (data == null) {
                    ToastHelper.showToast(getContext(), "数据异常");
                    return;
                }
                // PROCESSING and FAIL both open PayFailActivity. A status outside the three listed
                // produces no message or callback.
                switch (data.status) {
                    case PayResultStatus.PROCESSING:
                    case PayResultStatus.FAIL:
                        Intent i = new Intent(getContext(), PayFailActivity.class);
                        getContext().startActivity(i);
                        return;
                    case PayResultStatus.SUCCESS:
                        ToastHelper.showToast(getContext(), result.getMessage());
                        if(payCallBack!=null){
                            payCallBack.paySuccess();
                        }
                        return;
                }

            } else {
                ToastHelper.showToast(getContext(), result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable e, String message) {
            ToastHelper.showToast(getContext(), message);
        }
    };
}
