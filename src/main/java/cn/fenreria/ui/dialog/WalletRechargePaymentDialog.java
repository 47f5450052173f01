/*
 * Wallet top-up dialog where the user types the amount instead of paying a fixed price.
 * onCreateView swaps the price label for an edit box, attaches a watcher that feeds each edit into
 * updatePaymentAmount, creates a WalletRechargePayHelper and loads payment methods.
 * onConfirmPayment checks the amount against the 10 to 20000 range and asks the helper whether a
 * password is needed. It reaches onFinalPayment either from the password callback or directly with
 * an empty password. onFinalPayment builds a WalletRechargePayParam for rechargePay, and results
 * return through tempPayResultListener, which dismisses on success, opens a real-name prompt on
 * NEED_BIND_ID and otherwise forwards to the caller.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.WalletRechargePayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.WalletRechargePayHelper;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;

// 钱包充值弹窗
public class WalletRechargePaymentDialog extends CommonPaymentDialog<WalletRechargePayHelper> {

    /**
     * Created in onCreateView; onConfirmPayment dereferences it, so confirming before the view
     * exists would fail.
     */
    private WalletRechargePayHelper payHelper;
    private OnPayResultListener onPayResultListener;
    /**
     * Shown while the box is empty and cleared as soon as any text is typed.
     */
    private final String hintText = "请输入转入金额";

    /**
     * Optional: every forward in tempPayResultListener checks this for null, so results are simply
     * dropped when it was never set.
     */
    public void setData(OnPayResultListener onPayResultListener) {
        this.onPayResultListener = onPayResultListener;
    }

    @Override
    public WalletRechargePayHelper getPayHelper() {
        return payHelper;
    }

    // region 重写
    @Override
    public CommonPaymentDialog.BuyType getBuyType() {
        return CommonPaymentDialog.BuyType.SERVICE;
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
     * Runs after every edit and passes the raw text, including an empty string, to
     * updatePaymentAmount.
     */
    private void updateEditView() {

        String text = viewBinding.editText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            viewBinding.editText.setHint("");
        } else {
            viewBinding.editText.setHint(hintText);
        }
        updatePaymentAmount(text);
    }

    // region 重写
    @Override
    protected void onCreateView() {
        super.onCreateView();
        viewBinding.payMoneyTv.setVisibility(View.GONE);
        viewBinding.editText.setVisibility(View.VISIBLE);
        viewBinding.editText.setHint(hintText);
        // Removing before adding keeps a single watcher attached if onCreateView runs again, so
        // each edit triggers updateEditView once.
        viewBinding.editText.removeTextChangedListener(textWatcher);
        viewBinding.editText.addTextChangedListener(textWatcher);

        payHelper = new WalletRechargePayHelper(getActivity(), onSubscribeListener, tempPayResultListener);
        ProgressDialogHelper.show(getContext(), "处理中...");
        // The method list is requested with a fixed amount of 0.01, since nothing has been typed
        // yet at this point.
        payHelper.getPayMethodListV1("0.01", getPaymentMethodResultObserver());
    }

    // region 重写
    @Override
    protected void onConfirmPayment() {
        Editable text = viewBinding.editText.getText();
        // Only the emptiness check uses the typed text; the range checks below read
        // actualAmountItem instead.
        String edit = text != null ? viewBinding.editText.getText().toString().trim() : null;
        if (TextUtils.isEmpty(edit)) {
            ToastHelper.showToast(getContext(), "金额不能为空");
            return;
        }

        BigDecimal actualAmountDecimal = actualAmountItem.getActualAmountDecimal();
        // Compared as doubles: 9.99 is rejected with a toast and 10 passes; at the top, 20000
        // passes and 20000.01 is clamped below.
        if (actualAmountDecimal.doubleValue() < 10) {
            ToastHelper.showToast(getContext(), "充值金额不得低于10");
            return;
        }
        if (actualAmountDecimal.doubleValue() > 20000) {
            // Over the limit the box is rewritten to 20000 with the cursor at the end, and the
            // method returns, so the user must confirm again; setText also fires the watcher,
            // recomputing the amount from 20000.
            viewBinding.editText.setText("20000");
            viewBinding.editText.setSelection(viewBinding.editText.getText().length());
            ToastHelper.showToast(getContext(), "单笔充值最高2万");
            return;
        }

        PaymentMethodItem paymentMethodItem = payHelper.paymentMethodItem;
        // -99 marks that no payment method is chosen; onFinalPayment stops on it with a toast,
        // which happens after any password prompt.
        int payMothed = paymentMethodItem == null ? -99 : paymentMethodItem.method;
        // When a password is required the helper later calls back with it and payment continues
        // there; false means no prompt, so payment proceeds at once with an empty password.
        boolean isNeedPassword = payHelper.isNeedPassword(actualAmountItem.getActualAmountDecimal().toString(), password -> {
            onFinalPayment(payMothed, password);
        });
        if (!isNeedPassword) {
            onFinalPayment(payMothed, "");
        }
    }

    // 最终支付
    @Override
    protected void onFinalPayment(int payMethod, String password) {
        if (payMethod == -99) {
            ToastHelper.showToast(getContext(), "请先选择支付方式");
            return;
        }
        WalletRechargePayParam walletRechargePayParam = new WalletRechargePayParam();
        // The request amount comes from goodsAmountItem, whereas the range checks used
        // actualAmountItem.
        walletRechargePayParam.amount = goodsAmountItem.getGoodsTotalMount().toString();
        walletRechargePayParam.payMethod = payMethod;
        walletRechargePayParam.setPassword(password);
        walletRechargePayParam.setCommonPayParam(this);
        payHelper.rechargePay(walletRechargePayParam);
    }

    // 41017: 需要先完成实名认证
    private final OnPayResultListener tempPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                // As in the dialog's success path, only a SUCCESS status closes it; any other
                // status keeps it open.
                if (data != null && data.status == PayResultStatus.SUCCESS) {
                    dismiss();
                }
            }
            // A NEED_BIND_ID result opens the real-name prompt instead of being forwarded, so the
            // caller never receives that result.
            if (result.getCode() == IgxeErrorCode.NEED_BIND_ID) {
                openRealNameAuthDialog();
            } else {
                if (onPayResultListener != null) {
                    onPayResultListener.onThirdPayResult(result);
                }
            }
        }

        @Override
        public void onNetworkError(Throwable e, String errorMsg) {
            if (onPayResultListener != null) {
                onPayResultListener.onNetworkError(e, errorMsg);
            }
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // A successful response is enough to dismiss here, with no status check.
            if (result.isSuccess()) {
                dismiss();
            }
            if (result.getCode() == IgxeErrorCode.NEED_BIND_ID) {
                openRealNameAuthDialog();
            } else {
                if (onPayResultListener != null) {
                    onPayResultListener.onPayResult(result);
                }
            }
        }
    };

    private void openRealNameAuthDialog() {
        // The left button keeps ButtonItem's default click; the right one runs the default click
        // first and then starts RealNameAuthActivity.
        ButtonItem left = new ButtonItem("取消");
        ButtonItem right = new ButtonItem("确定") {
            @Override
            public void onClick(final Dialog dialog, View view) {
                super.onClick(dialog, view);
                Intent intent = new Intent(getContext(), RealNameAuthActivity.class);
                startActivity(intent);
            }
        };
        SimpleDialog.with(getContext())
                .setTitle("实名认证")
                .setMessage("为保障你的账号安全，请先前往实名认证。")
                .setLeftItem(left)
                .setRightItem(right)
                .show();
    }

}
