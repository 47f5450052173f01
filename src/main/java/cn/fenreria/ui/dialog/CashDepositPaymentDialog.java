/*
 * Shows a dialog where the user types a deposit amount, checks it, and pays it either from the
 * withdrawable balance or through the shared payment flow. onCreateView builds the
 * CashDepositPayHelper and loads the payment methods. onConfirmPayment validates the input and
 * picks the route from the selected method. Method 99 asks for a password and calls
 * earnestAddByWithdraw; every other method goes through onFinalPayment and getPayParam. Results
 * reach the listener passed to setData, so setData should run before the user confirms.
 */
package cn.fenreria.ui.dialog;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CashDepositPaymentParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.EarnestAddByWithdrawParamResult;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.CashDepositPayHelper;
import cn.fenreria.pay.OnCashDepositPayResultExtListener;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;

/**
 * 保证金支付对话框
 */
public class CashDepositPaymentDialog extends CommonPaymentDialog<CashDepositPayHelper> {
    /**
     * Created in onCreateView, so it is null before the view exists, and getPayHelper returns null
     * until then.
     */
    private CashDepositPayHelper payHelper;
    private final CashDepositPaymentParam cashDepositPaymentParam;
    //可提款余额
    private BigDecimal withdrawBalance = new BigDecimal("0");
    /**
     * Set only through setData, and every callback checks it for null, so the dialog still works
     * without a listener.
     */
    private OnCashDepositPayResultExtListener payResultListener;
    private final String hintText = "单次增加金额最高10万";
    /**
     * Bridges helper callbacks to the outer listener. Only error code CODE490003 goes to
     * onPayErrorResult. Any other failure is shown as a toast with the server message, and success
     * is not handled here.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (CashDepositPaymentDialog.this.payResultListener != null) {
                CashDepositPaymentDialog.this.payResultListener.onPayResult(result);
            }
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result.getCode() == IgxeErrorCode.CODE490003) {
                if (CashDepositPaymentDialog.this.payResultListener != null) {
                    CashDepositPaymentDialog.this.payResultListener.onPayErrorResult(result.getCode(), result.getMessage());
                }
            } else if (!result.isSuccess()) {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable e, String message) {
        }
    };

    //监听输入框
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit so the hint and the displayed payment amount follow the field.
            updateEditView();
        }
    };


    public CashDepositPaymentDialog() {
        cashDepositPaymentParam = new CashDepositPaymentParam();
    }

    @Override
    public CashDepositPayHelper getPayHelper() {
        return payHelper;
    }

    /**
     * Checks run in order: trimmed text, non-empty, no leading zero, parses as BigDecimal, at most
     * 100000. Only then is the route chosen.
     */
    @Override
    protected void onConfirmPayment() {
        String amount = null;
        if (viewBinding.editText.getText() != null) {
            amount = viewBinding.editText.getText().toString().trim();
        }
        if (TextUtils.isEmpty(amount)) {
            ToastHelper.showToast(getContext(), "保证金金额不能为空");
            return;
        }
        //金额不能以0开头
        if (amount.startsWith("0")) {
            // The leading-zero check also rejects "0", "05" and "0.5" before parsing is tried.
            ToastHelper.showToast(getContext(), "请输入合法的金额");
            return;
        }
        try {
            // Text such as "12a" throws NumberFormatException here and ends with the same toast.
            cashDepositPaymentParam.amount = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            ToastHelper.showToast(getContext(), "请输入合法的金额");
            return;
        }

        // 校验金额
        if (cashDepositPaymentParam.amount.compareTo(BigDecimal.valueOf(100000)) > 0) {
            ToastHelper.showToast(getContext(), "单次增加金额不能超过100000");
            return;
        }
        // Copies the method the helper currently has selected, so paymentMethodItem must already
        // be set by the method-list load.
        cashDepositPaymentParam.pay_method = payHelper.paymentMethodItem.method;
        //提款
        if (cashDepositPaymentParam.pay_method == 99) {
            //判断输入金额是否超过可提款金额
            if (cashDepositPaymentParam.amount.compareTo(withdrawBalance) > 0) {
                // This compares against the value from setData, which stays 0 if setData was never
                // called, so any positive amount is rejected.
                ToastHelper.showToast(getContext(), "可提款金额不足");
                return;
            }
            // 弹出密码对话框
            payHelper.openPasswordDialog(payHelper.paymentMethodItem, cashDepositPaymentParam.amount, payPassword -> {
                // The password is stored in the shared param before the request, and this is
                // reached only after the user enters it.
                cashDepositPaymentParam.setPassword(payPassword);
                doEarnestAddByWithdraw();
            });
        } else {
            // Non-withdraw methods carry an empty password, and onFinalPayment writes the same
            // method back into pay_method.
            onFinalPayment(payHelper.paymentMethodItem.method, "");
        }
    }

    /**
     * Sends the filled param and forwards the whole response to onTransferResult, whether it
     * succeeded or not.
     */
    private void doEarnestAddByWithdraw() {
        AppObserver2<BaseResult<EarnestAddByWithdrawParamResult>> o = new AppObserver2<BaseResult<EarnestAddByWithdrawParamResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<EarnestAddByWithdrawParamResult> result) {
                if (CashDepositPaymentDialog.this.payResultListener != null) {
                    CashDepositPaymentDialog.this.payResultListener.onTransferResult(result);
                }
            }
        };
        payHelper.earnestAddByWithdraw(cashDepositPaymentParam, o);
    }

    @Override
    protected void onFinalPayment(int payType, String password) {
        this.cashDepositPaymentParam.pay_method = payType;
        cashDepositPaymentParam.setPassword(password);
        // Attaches this dialog as the common pay data before getPayParam. The outcome returns
        // through onPayResultListener.
        cashDepositPaymentParam.setCommonPayParam(this);
        payHelper.getPayParam(cashDepositPaymentParam);
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.SERVICE;
    }


    /**
     * An empty field gets a hint that depends on the selected method. With method 99 and a balance
     * of 250.5, the hint reads "可用余额250.5元"; otherwise it shows the cap text. The raw, untrimmed
     * text is then passed on to updatePaymentAmount.
     */
    private void updateEditView() {
        String amount = viewBinding.editText.getText().toString();
        if (!TextUtils.isEmpty(amount)) {
            viewBinding.editText.setHint("");
        } else {
            if (cashDepositPaymentParam.pay_method == 99) {
                viewBinding.editText.setHint(String.format("可用余额%s元", this.withdrawBalance));
            } else {
                viewBinding.editText.setHint(hintText);
            }
        }
        updatePaymentAmount(amount);
    }

    public void setData(BigDecimal withdrawBalance, OnCashDepositPayResultExtListener payResultListener) {
        this.withdrawBalance = withdrawBalance;
        this.payResultListener = payResultListener;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        viewBinding.titleView.setText("新增额度");
        viewBinding.payMoneyTv.setVisibility(View.GONE);
        viewBinding.editText.setVisibility(View.VISIBLE);
        viewBinding.editText.setHint(hintText);
        // Removing the watcher before adding it keeps a repeated onCreateView from registering it
        // twice.
        viewBinding.editText.removeTextChangedListener(textWatcher);
        viewBinding.editText.addTextChangedListener(textWatcher);
        // A new helper is built each time the view is created, wired to this dialog's subscribe
        // and pay-result listeners.
        payHelper = new CashDepositPayHelper(getActivity(), onSubscribeListener, onPayResultListener);
        ProgressDialogHelper.show(getContext(), "处理中...");
        // The goods total and the method-list request both use the 100000 cap, not the typed
        // amount.
        goodsAmountItem.setGoodsTotalMount("100000");
        payHelper.getPayMethodListV1("100000", getPaymentMethodResultObserver());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hides the keyboard the amount field may have opened.
        CommonUtil.hideKeyboard(getActivity());
    }
}
