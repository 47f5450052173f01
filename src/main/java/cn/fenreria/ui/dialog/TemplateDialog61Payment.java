/*
 * A bottom dialog where the user enters an amount, picks a payment method and hands both to a
 * listener. init must run before the body is built, because it creates the adapter that createBody
 * attaches. Method data arrives later through updatePayLayoutV1, which stores it and fills the
 * list through updateList. The chosen method lives in the shared CommonPayHelper, which the row
 * clicks, the confirm label and the confirm button all read. Typing recomputes each method's
 * actual payment and refreshes the rows, and confirm checks the amount before calling
 * onSelectPayMethod and closing.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.databinding.DialogTemplate61PaymentBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.pay.MorePaymentItem;
import cn.fenreria.entity.request.BalanceQuestionParam;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.PaymentMethodResultV1;
import cn.fenreria.pay.CommonPayHelper;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.provider.pay.MorePaymentItemViewBinder;
import cn.fenreria.provider.pay.PaymentMethodItemViewBinder;
import cn.fenreria.ui.market.OnUpdatePayLayoutListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class TemplateDialog61Payment extends FrameBottomDialog implements OnUpdatePayLayoutListener {

    private DialogTemplate61PaymentBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * The adapter is given this list by reference, so it is cleared and refilled in place, with
     * notifyDataSetChanged after each change, and never replaced.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    private OnPaymentAmountAndMethodSelectListener onPaymentAmountAndMethodSelectListener;
    private String tipText;
    private String paymentAmount;
    /**
     * Holds the last successful method result that had a non-empty list. While it is null, neither
     * typing nor the more row updates the list or the per-method amounts.
     */
    private PaymentMethodResultV1 payMethods;
    private int isAlipay = 0;
    private boolean isWhitelist = false;

    public TemplateDialog61Payment(Context context) {
        super(context);
    }

    /**
     * Must be set before createBody or any row click, because updateConfirmPaymentView and the
     * click and confirm handlers dereference it. Its paymentMethodItem is the current choice that
     * confirm sends.
     */
    private CommonPayHelper commonPayHelper;

    public void setCommonPayHelper(CommonPayHelper commonPayHelper) {
        this.commonPayHelper = commonPayHelper;
    }

    /**
     * Builds the adapter that createBody attaches, so it must run first. type and fragmentManager
     * are kept only for the balance action.
     */
    public void init(String paymentAmount, OnPaymentAmountAndMethodSelectListener onPaymentAmountAndMethodSelectListener,
                     int type, FragmentManager fragmentManager) {
        this.onPaymentAmountAndMethodSelectListener = onPaymentAmountAndMethodSelectListener;
        this.paymentAmount = paymentAmount;
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodItemViewBinder() {
            @Override
            public void onClick(int position, PaymentMethodItem data) {
                super.onClick(position, data);
                // The selection changes only when the helper accepts the method. Then only the
                // clicked item, compared by identity, is marked selected, and a rejected click
                // keeps the previous choice.
                if (commonPayHelper.checkPaymentMethod(data)) {
                    updateConfirmPaymentView();
                    for (Object o : items) {
                        if (o instanceof PaymentMethodItem) {
                            PaymentMethodItem item = (PaymentMethodItem) o;
                            item.isSelect = item == data;
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onBalanceClick(PaymentMethodItem data) {
                super.onBalanceClick(data);
                BalanceQuestionParam param = new BalanceQuestionParam();
                String s = viewBinding.editText.getText().toString();
                // An empty field is sent as "0", so the balance page always receives a price
                // string.
                param.pagePrice = TextUtils.isEmpty(s) ? "0" : s;
                param.type = type;
                PayHelper.openBalance(fragmentManager, param);
            }
        });
        multiTypeAdapter.register(MorePaymentItem.class, new MorePaymentItemViewBinder() {
            @Override
            public void onClick(View v, int position) {
                super.onClick(v, position);
                // Rebuilds the list from the stored method result.
                updateList();
            }
        });
    }

    /**
     * Replaces the rows with the stored methods and recomputes their actual payment from the
     * initial paymentAmount, not from the current text. Without a stored result it leaves the list
     * untouched.
     */
    private void updateList() {
        items.clear();
        if (payMethods != null) {
            List<PaymentMethodItem> methods = payMethods.methods;
            payMethods.updateActualPayment(paymentAmount);
            if (CommonUtil.unEmpty(methods)) {
                items.addAll(methods);
            }

            if (CommonUtil.unEmpty(items)) {
                updateConfirmPaymentView();
            }

            multiTypeAdapter.notifyDataSetChanged();
        }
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
     * Runs after every edit. It shows the hint only while the field is empty. Once methods are
     * loaded, it recomputes each method's actual payment from the typed text, redraws the rows and
     * refreshes the confirm label.
     */
    private void updateEditView() {
        String s = viewBinding.editText.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            viewBinding.editText.setHint("");
        } else {
            viewBinding.editText.setHint("请输入转入金额");
        }
        if (payMethods != null) {
            payMethods.updateActualPayment(s);
            multiTypeAdapter.notifyDataSetChanged();
            updateConfirmPaymentView();
        }
    }


    /**
     * The text is stored so that createBody can apply it if the view does not exist yet. An empty
     * text leaves the tip view as it was.
     */
    public void setTipText(String tipText) {
        this.tipText = tipText;
        actualSetTipText(tipText);
    }

    private void actualSetTipText(String tipText) {
        if (viewBinding != null && !TextUtils.isEmpty(tipText)) {
            viewBinding.tipView.setText(tipText);
            viewBinding.tipView.setVisibility(View.VISIBLE);
        }
    }


    public void setIsAlipay(int isAlipay) {
        this.isAlipay = isAlipay;
    }

    public void setWhitelist(boolean whitelist) {
        isWhitelist = whitelist;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        viewBinding = DialogTemplate61PaymentBinding.inflate(getLayoutInflater());

        // Back press and outside taps cannot close the dialog. It closes through confirm or
        // through a failed method load.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        CommonUtil.setTextViewContent(viewBinding.editText, MoneyFormatUtils.formatAmount(paymentAmount));

        setTitleText("转入金额");
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        setOkButton(okButton);
        actualSetTipText(tipText);
        viewBinding.editText.setText(paymentAmount);
        if (viewBinding.editText.getText().length() > 0) {
            // Puts the cursor at the end, so typing appends to the prefilled amount.
            viewBinding.editText.setSelection(viewBinding.editText.getText().length());
        }
        // The watcher is added after the prefill, so setting the initial text does not run
        // updateEditView.
        viewBinding.editText.addTextChangedListener(textWatcher);
        // Changes the label only if the helper already holds a chosen method.
        updateConfirmPaymentView();
        return viewBinding.getRoot();
    }

    public EditText getEditText() {
        return viewBinding != null ? viewBinding.editText : null;
    }

    /**
     * The checks run in order: not empty, parseable, above 0, at most 50000. For example "0" gets
     * the minimum message, "50000.01" gets the limit message, and "12.5" passes and is sent as the
     * trimmed text.
     */
    private final ButtonItem okButton = new ButtonItem("确认支付") {
        @Override
        public void onClick(Dialog dialog, View button) {
            super.onClick(dialog, button);
            String amount = null;
            if (viewBinding.editText.getText() != null) {
                amount = viewBinding.editText.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(amount)) {
                Double amountInt;
                try {
                    amountInt = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    ToastHelper.showToast(getContext(), "请输入正确的金额");
                    return;
                }
                if (amountInt <= 0) {
                    ToastHelper.showToast(getContext(), "最低支付金额为0.01元");
                    return;
                }

                if (amountInt > 50000) {
                    ToastHelper.showToast(getContext(), "单次支付金额不得超过50000元");
                    return;
                }

                // The method comes from the helper and is whatever the last accepted row click
                // chose.
                onPaymentAmountAndMethodSelectListener.onSelectPayMethod(amount, commonPayHelper.paymentMethodItem);
                dismiss();
                return;
            }
            ToastHelper.showToast(getContext(), "金额不能为空");
        }
    };

    public void setOnPayListener(OnPaymentAmountAndMethodSelectListener onPaymentAmountAndMethodSelectListener) {
        this.onPaymentAmountAndMethodSelectListener = onPaymentAmountAndMethodSelectListener;
    }

    @Override
    public void updatePayLayout(BaseResult<PaymentMethodResult> result) {

    }

    @Override
    public void updatePayLayoutV1(BaseResult<PaymentMethodResultV1> result) {
        OnUpdatePayLayoutListener.super.updatePayLayoutV1(result);
        // A missing or failed result closes the dialog. The server message is shown only when a
        // result exists.
        if (result == null || !result.isSuccess()) {
            if (result != null) {
                ToastHelper.showToast(getContext(), result.getMessage());
            }
            dismiss();
            return;
        }

        // A success with no methods keeps the previous list and payMethods unchanged.
        if (result.getData() == null || !CommonUtil.unEmpty(result.getData().methods)) {
            return;
        }

        payMethods = result.getData();
        updateList();
    }

    /**
     * The label switches to the no-password text when the chosen method has isAutoPay equal to 1,
     * and to the standard confirm text otherwise. With no method chosen, it keeps its current
     * text.
     */
    private void updateConfirmPaymentView() {
        if (commonPayHelper.paymentMethodItem == null) {
            return;
        }
        boolean isAutoPay = commonPayHelper.paymentMethodItem.isAutoPay == 1;
        setConfirmViewText(isAutoPay ? "免密支付" : "确认支付");
    }
}
