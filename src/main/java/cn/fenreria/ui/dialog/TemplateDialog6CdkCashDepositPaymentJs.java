/*
 * Shows a bottom dialog where the user enters a cash deposit amount, picks a payment method from a
 * server-supplied list and confirms payment. init must run before the body is created: it stores
 * the request payload, resolves the amount used to query payment methods and builds a
 * CdkPayHelper3 bound to the CDK cash deposit scene. createBody fills the views, wires the list
 * adapter and calls checkPayMethods. The list response and item taps both write the chosen method
 * into the shared cashDepositPaymentParam. The confirm button runs doPayLogic, which validates the
 * typed amount and hands the completed parameter to the helper.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.databinding.DialogTemplate6CdkCashDepositPaymentBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CashDepositPaymentParam;
import cn.fenreria.entity.result.CdkJsCashDepositPayParam;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.CdkPayHelper3;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.provider.PaymentMethodDialogItemViewHolder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import java.math.BigDecimal;
import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class TemplateDialog6CdkCashDepositPaymentJs extends FrameBottomDialogFragment {
    /**
     * Backs the adapter; the method-list response and item taps both change it and then call
     * notifyDataSetChanged.
     */
    private final ArrayList<PaymentMethodItem> dataList = new ArrayList<>();
    private DialogTemplate6CdkCashDepositPaymentBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * One request object reused for the dialog's lifetime: pay_method follows the current
     * selection, while amount is set only when confirm passes validation.
     */
    private final CashDepositPaymentParam cashDepositPaymentParam = new CashDepositPaymentParam();
    private Activity context;
    private CdkJsCashDepositPayParam.CdkJsCashDepositParam cdkJsCashDepositParam;
    private OnSubscribeListener onSubscribeListener;

    private CdkPayHelper3 cdkPayHelper;


    /**
     * Amount string sent with the payment-method query; it falls back to "20000" when the
     * payload's payment is null or empty.
     */
    private String payMethodMoney;
    /**
     * Stays zero unless createBody replaces it with the parsed payMethodMoney.
     */
    private BigDecimal initMoney = new BigDecimal("0");

    /**
     * Must be called before the dialog is shown, because createBody reads cdkJsCashDepositParam
     * and checkPayMethods uses cdkPayHelper.
     */
    public void init(Activity context, OnSubscribeListener onSubscribeListener, CdkJsCashDepositPayParam cdkJsCashDepositPayParam, OnPayResultListener onPayResultListener) {
        this.context = context;
        this.cdkJsCashDepositParam = cdkJsCashDepositPayParam.payParam;
        this.onSubscribeListener = onSubscribeListener;
        // If payParam is null, reading payment throws, and the catch shows a toast and calls
        // dismiss.
        try {
            this.payMethodMoney = cdkJsCashDepositPayParam.payParam.payment;
            if (TextUtils.isEmpty(payMethodMoney)) {
                payMethodMoney = "20000";
            }
        } catch (Exception e) {
            ToastHelper.showToast(context, "数据异常");
            dismiss();
        }
        this.cdkPayHelper = new CdkPayHelper3(context, PaySceneV2.CDK_CASH_DEPOSIT, onSubscribeListener, onPayResultListener);
        // With cancelable false, back presses and outside touches do not close the dialog.
        setCancelable(false);
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        viewBinding = DialogTemplate6CdkCashDepositPaymentBinding.inflate(inflater, container, false);
        // When type is 0, the field holds the payload's payment and cannot be edited, so confirm
        // pays exactly that amount.
        if (cdkJsCashDepositParam.type == 0) {
            viewBinding.editText.setText(cdkJsCashDepositParam.payment);
            viewBinding.editText.setEnabled(false);
        }

        setTitleText("添加保证金");
        // The watcher is added after the prefill, so the prefill itself does not trigger
        // updateEditView.
        viewBinding.editText.addTextChangedListener(textWatcher);
        if (!TextUtils.isEmpty(payMethodMoney)) {
            // new BigDecimal throws NumberFormatException if payMethodMoney is not numeric text.
            this.initMoney = new BigDecimal(payMethodMoney);
        }
        if (!TextUtils.isEmpty(cdkJsCashDepositParam.tipMsg)) {
            viewBinding.tipMsgView.setText(cdkJsCashDepositParam.tipMsg);
        }
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodDialogItemViewHolder() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // Ignores positions outside the list, such as -1 for an item no longer bound.
                if (position < 0 || position >= dataList.size()) {
                    return;
                }
                // Single selection: only the tapped item stays selected, and its method is copied
                // into the request. With three items, tapping position 2 leaves items 0 and 1
                // unselected.
                for (int i = 0; i < dataList.size(); i++) {
                    PaymentMethodItem item = dataList.get(i);
                    if (i == position) {
                        item.isSelect = true;
                        cashDepositPaymentParam.pay_method = item.method;
                    } else {
                        item.isSelect = false;
                    }
                }
                updateEditView();
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider10_00ffffff)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // okButton is a field initialised at construction, so it is already non-null here.
        setOkButton(okButton);
        // The list fills asynchronously; until a response arrives, dataList is empty and
        // pay_method is unset.
        checkPayMethods();

        return viewBinding.getRoot();
    }

    private void updateEditView() {
        if (!TextUtils.isEmpty(viewBinding.editText.getText().toString())) {
            viewBinding.editText.setHint("");
        } else {
            viewBinding.editText.setHint("请输入添加金额");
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
     * Fetches payment methods for payMethodMoney, not for the amount the user types.
     */
    private void checkPayMethods() {
        AppObserver2<BaseResult<PaymentMethodResult>> payMethodObserver = new AppObserver2<BaseResult<PaymentMethodResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> result) {
                if (result.isSuccess()) {
                    // Cleared on every successful response. When data or its method list is empty,
                    // it returns with dataList empty and pay_method unchanged.
                    dataList.clear();
                    if (result.getData() == null || !CommonUtil.unEmpty(result.getData().getPayMethodList())) {
                        return;
                    }

                    dataList.addAll(result.getData().getPayMethodList());
                    // Preselects the first method so the request carries a method even if the user
                    // never taps one.
                    PaymentMethodItem paymentMethodItem = dataList.get(0);
                    paymentMethodItem.isSelect = true;
                    cashDepositPaymentParam.pay_method = paymentMethodItem.method;
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // A non-success result only shows the server message and leaves the list as it
                    // was.
                    ToastHelper.showToast(getContext(), result.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(getContext(), R.string.networkError);
            }
        };

        cdkPayHelper.getPayMethodList(payMethodMoney, payMethodObserver);
    }

    private void doPayLogic() {
        String payMoneyIf = null;
        if (viewBinding.editText.getText() != null) {
            payMoneyIf = viewBinding.editText.getText().toString().trim();
        }
        // Null text and whitespace-only input both end up empty after trim and are rejected here.
        if (TextUtils.isEmpty(payMoneyIf)) {
            ToastHelper.showToast(getContext(), "保证金金额不能为空");
            return;
        }
        // Any leading zero is rejected, so "05" and "0.5" both fail while "5" and "5.0" pass.
        if (payMoneyIf.startsWith("0")) {
            ToastHelper.showToast(getContext(), "请输入合法的金额");
            return;
        }
        payMoneyIf = MoneyFormatUtils.formatAmount(payMoneyIf);
        BigDecimal decimal = new BigDecimal(payMoneyIf);
        initMoney.add(decimal);
        // Caps one payment at 100000: "100000" passes, "100000.01" shows the limit toast.
        if (decimal.compareTo(BigDecimal.valueOf(100000)) > 0) {
            ToastHelper.showToast(getContext(), "单次增加金额不能超过100000");
            return;
        }

        // pay_method was already set by the list response or a tap, so only the amount is added
        // before the helper takes the request.
        cashDepositPaymentParam.amount = decimal;
        cdkPayHelper.getEnsurePayParam(cashDepositPaymentParam);
    }


    private final DialogButton okButton = new DialogButton("确认支付") {
        @Override
        public void onClick(DialogFragment dialog, View view) {
            doPayLogic();
        }
    };

}
