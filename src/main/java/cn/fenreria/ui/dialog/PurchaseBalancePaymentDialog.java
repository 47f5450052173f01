/*
 * Lets the user type an amount to transfer in, then pays it with a method from PurchasePayHelper.
 * onCreateView turns the shared payment layout into an input form and hooks a TextWatcher that
 * keeps the hint and the payable amount in step with the text. It then loads payment methods for a
 * fixed 0.01. onConfirmPayment checks the amount, asks the helper whether a password is needed and
 * then calls onFinalPayment. Results pass through tempPayResultListener, which closes the dialog
 * on success, and on to the listener given to setData.
 */
package cn.fenreria.ui.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PurchaseEditInfoParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PurchasePayHelper;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;

public class PurchaseBalancePaymentDialog extends CommonPaymentDialog<PurchasePayHelper> {

    private final String hintText = "请输入转入金额";
    private OnPayResultListener onPayResultListener;
    private PurchasePayHelper payHelper;

    public PurchaseBalancePaymentDialog() {
    }

    @Override
    public PurchasePayHelper getPayHelper() {
        return payHelper;
    }

    @Override
    protected void onConfirmPayment() {
        // A null editable counts as empty, and surrounding spaces are trimmed before the empty
        // check.
        String editString = viewBinding.editText.getText() != null ? viewBinding.editText.getText().toString().trim() : null;
        if (TextUtils.isEmpty(editString)) {
            ToastHelper.showToast(this.getContext(), "金额不能为空");
        } else {
            // The limits are checked on actualAmountItem's value, not on the raw text. For
            // example, 0.00 is rejected as below the minimum, 50000.00 passes, and 50000.01 is
            // refused.
            BigDecimal decimal = this.actualAmountItem.getActualAmountDecimal();
            if (decimal.doubleValue() <= 0.00) {
                ToastHelper.showToast(this.getContext(), "最低支付金额为0.01元");
            } else {
                if (decimal.doubleValue() > 50000.0) {
                    ToastHelper.showToast(this.getContext(), "单次支付金额不得超过50000元");
                } else {
                    PaymentMethodItem paymentMethodItem = this.payHelper.paymentMethodItem;
                    // -99 is sent when the helper has no selected method.
                    int payMethod = paymentMethodItem == null ? -99 : paymentMethodItem.method;
                    // If isNeedPassword returns true, payment goes on only through the lambda it
                    // was given. If it returns false, the payment is sent right away with an empty
                    // password.
                    boolean result = this.payHelper.isNeedPassword(this.actualAmountItem.getActualAmountDecimal().toString(), (password) -> onFinalPayment(payMethod, password));
                    if (!result) {
                        this.onFinalPayment(payMethod, "");
                    }
                }
            }
        }
    }

    @Override
    protected void onFinalPayment(int payMethod, String password) {
        PurchaseEditInfoParam param = new PurchaseEditInfoParam();
        // payAmount is taken from goodsAmountItem's total, whereas the checks in onConfirmPayment
        // used actualAmountItem.
        param.payAmount = this.goodsAmountItem.getGoodsTotalMount().toString();
        param.payMethod = payMethod;
        param.setPassword(password);
        param.setCommonPayParam(this);
        this.payHelper.getPurchaseBalancePayParam(param);
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.SERVICE;
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateEditView();
        }
    };

    /**
     * Hides the hint while text is present and restores it when the text is cleared, then passes
     * the raw, untrimmed text to updatePaymentAmount.
     */
    private void updateEditView() {
        String editString = viewBinding.editText.getText().toString();
        if (!TextUtils.isEmpty(editString)) {
            viewBinding.editText.setHint("");
        } else {
            viewBinding.editText.setHint(hintText);
        }
        updatePaymentAmount(editString);
    }

    /**
     * Must be called before any pay result arrives, because tempPayResultListener forwards to this
     * listener without a null check.
     */
    public void setData(OnPayResultListener onPayResultListener) {
        this.onPayResultListener = onPayResultListener;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        viewBinding.titleView.setText("转入金额");
        viewBinding.payMoneyTv.setVisibility(View.GONE);
        viewBinding.editText.setVisibility(View.VISIBLE);
        viewBinding.editText.setHint(hintText);
        // Removing the watcher first keeps it registered only once if the view is created again.
        viewBinding.editText.removeTextChangedListener(textWatcher);
        viewBinding.editText.addTextChangedListener(textWatcher);

        payHelper = new PurchasePayHelper(this.getActivity(), onSubscribeListener, tempPayResultListener);
        ProgressDialogHelper.show(this.getContext(), "处理中...");
        // The method list is requested with a fixed 0.01 before any amount has been typed.
        this.payHelper.getPayMethodListV1("0.01", getPaymentMethodResultObserver());
    }

    //控制弹窗消失
    private final OnPayResultListener tempPayResultListener = new OnPayResultListener() {
        // Only a successful result with status SUCCESS closes the dialog; every result, failures
        // included, is forwarded.
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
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
            if (result.isSuccess()) {
                dismiss();
            }
            onPayResultListener.onPayResult(result);
        }
    };
}
