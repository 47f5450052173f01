/*
 * A bottom dialog fragment for adding to a deposit: the user types an amount, picks a method
 * loaded from the server, and the dialog runs a chain of network calls. createBody loads the
 * methods and preselects the first. Confirm checks the amount against the existing deposit given
 * as money, then requests payment params. callPay starts either the aliPay flow, whose outcome
 * returns through an observer, or the wechatPay flow, whose outcome arrives as an EventBus event
 * in getWXPayStatus. On success, both flows query the order result, close the dialog and pass the
 * result to the listener. The constructor registers with EventBus, and dismiss releases that
 * registration along with every tracked request.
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
import cn.fenreria.databinding.DialogTemplate6CdkCashDepositPaymentBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CashDepositPaymentParam;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.network.AppObserver;
import cn.fenreria.pay.CdkPayHelper;
import cn.fenreria.pay.OnCashDepositPayResultListener;
import cn.fenreria.provider.PaymentMethodDialogItemViewHolder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TemplateDialog6CdkCashDepositPayment extends FrameBottomDialogFragment {
    private DialogTemplate6CdkCashDepositPaymentBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * The adapter shares this list, so it is cleared and refilled in place.
     */
    private ArrayList<PaymentMethodItem> dataList = new ArrayList<>();
    /**
     * The request is built over several steps: pay_method is set when methods load and on each row
     * click, and amount is set by doPayLogic.
     */
    private CashDepositPaymentParam cashDepositPaymentParam = new CashDepositPaymentParam();
    private Activity context;
    private CdkPayHelper cdkPayHelper;
    /**
     * Kept from the last successful params request, so that the wechat result event, which carries
     * no order data, can still look up the order number.
     */
    private CommonPayParam payParam;
    private OnCashDepositPayResultListener payResultListener;
    /**
     * The existing deposit, parsed from money in createBody and zero when money is empty. It is
     * added to the typed amount only for the minimum check.
     */
    private BigDecimal initMoney = new BigDecimal("0");
    private String money;
    private String tipMsg;

    /**
     * The framework re-creates a shown dialog through this constructor after rotation or process
     * restore. Such a copy has no opener, amount or listener, so createBody closes it at once.
     */
    public TemplateDialog6CdkCashDepositPayment() {
    }

    /**
     * Registers with EventBus immediately, so an instance built this way stays subscribed until
     * dismiss runs.
     */
    public TemplateDialog6CdkCashDepositPayment(Activity context, String money, String tipMsg, OnCashDepositPayResultListener payResultListener) {
        this.context = context;
        this.money = money;
        this.tipMsg = tipMsg;
        this.payResultListener = payResultListener;
        cdkPayHelper = new CdkPayHelper(context);
        EventBus.getDefault().register(this);
        setCancelable(false);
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

    private void updateEditView() {
        String s = viewBinding.editText.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            viewBinding.editText.setHint("");
        } else {
            viewBinding.editText.setHint("请输入添加金额");
        }
    }

    /**
     * Cancels pending requests and unregisters after closing. getPayResult also reaches this
     * method once a payment result arrives.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        compositeDisposable.clear();
        EventBus.getDefault().unregister(this);
    }

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private void addDisposable(Disposable d) {
        if (d != null) {
            compositeDisposable.add(d);
        }
    }

    /**
     * On success, clears and refills the list, preselects the first item and copies its method
     * into the request. A successful empty response leaves the list empty and pay_method
     * unchanged. A failure or network error only shows a toast.
     */
    private void checkPayMethods(int orderType, float totalPrice) {
        PayMethodParam payMethodParam = new PayMethodParam(orderType, totalPrice);
        AppObserver<BaseResult<PaymentMethodResult>> payMethodsObserver = new AppObserver<BaseResult<PaymentMethodResult>>(getContext()) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> result) {
                if (result.isSuccess()) {
                    dataList.clear();
                    if (result.getData() != null && CommonUtil.unEmpty(result.getData().getPayMethodList())) {
                        dataList.addAll(result.getData().getPayMethodList());
                        PaymentMethodItem item = dataList.get(0);
                        item.isSelect = true;
                        cashDepositPaymentParam.pay_method = item.method;
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(getContext(), R.string.networkError);
            }
        };
        cdkPayHelper.getPayTypeList(payMethodParam, payMethodsObserver);
        addDisposable(payMethodsObserver.getDisposable());
    }

    private final DialogButton okButton = new DialogButton("确认支付") {
        @Override
        public void onClick(DialogFragment dialogFragment, View positiveButton) {
            doPayLogic();
        }
    };


    /**
     * Only code 1 counts as success. Method codes 1, 18, 31 and 318 go to cdkPayHelper.aliPay, and
     * 4 and 34 go to wechatPay. Any other code starts nothing.
     */
    private void callPay(BaseResult<CommonPayParam> result) {
        if (result.getCode() != 1) {
            ToastHelper.showToast(getContext(), result.getMessage());
            return;
        }
        payParam = result.getData();
        if (payParam != null) {
            switch (payParam.payMethod) {
                case 1:
                case 18:
                case 31:
                case 318:
                    AppObserver<Map<String, String>> aliPayObserver = new AppObserver<Map<String, String>>(getContext()) {
                        @Override
                        public void onResponse(Map<String, String> map) {
                            String resultStatus = map.get("resultStatus");
                            if (TextUtils.equals(resultStatus, "9000")) {
                                // resultStatus 为9000则代表支付成功
                                getPayResult(payParam);
                            } else {
                                // resultStatus 为非"9000"则代表可能支付失败
                                String memo = map.get("memo");
                                ToastHelper.showToast(getContext(), memo);

                            }
                        }
                    };
                    cdkPayHelper.aliPay(payParam.payParam, aliPayObserver);
                    // Tracked so that dismiss can cancel it. The wechatPay call returns nothing to
                    // track, and its outcome arrives through getWXPayStatus.
                    addDisposable(aliPayObserver.getDisposable());
                    break;
                case 4:
                case 34:
                    cdkPayHelper.wechatPay(payParam.payParam);
                    break;
            }
        }
    }


    /**
     * The checks run in order, and any amount whose text begins with 0 is refused. The formatted
     * amount plus initMoney must reach 1000: with money "800", typing "150" gives 950 and is
     * refused, while "200" gives 1000 and passes. The typed amount alone must not exceed 100000.
     */
    private void doPayLogic() {
        String amount = null;
        if (viewBinding.editText.getText() != null) {
            amount = viewBinding.editText.getText().toString().trim();
        }
        if (TextUtils.isEmpty(amount)) {
            ToastHelper.showToast(getContext(), "保证金金额不能为空");
            return;
        }
        if (amount.startsWith("0")) {
            ToastHelper.showToast(getContext(), "请输入合法的金额");
            return;
        }
        amount = MoneyFormatUtils.formatAmount(amount);
        BigDecimal inputDecimal = new BigDecimal(amount);
        float totalPrice = initMoney.add(inputDecimal).floatValue();
        if (totalPrice < 1000.0f) {
            ToastHelper.showToast(getContext(), "充值保证金总额低于最低额度,请重新输入数值!");
            return;
        }
        if (inputDecimal.compareTo(BigDecimal.valueOf(100000)) > 0) {
            ToastHelper.showToast(getContext(), "单次增加金额不能超过100000");
            return;
        }
        // Stores only the typed amount, not the total with the existing deposit.
        cashDepositPaymentParam.amount = inputDecimal;
        getPayParam();
    }

    private void getPayParam() {
        AppObserver<BaseResult<CommonPayParam>> payParamObserver = new AppObserver<BaseResult<CommonPayParam>>(getContext()) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> result) {
                callPay(result);
            }
        };
        // The response goes to callPay, which starts the payment or shows the server message.
        cdkPayHelper.getEnsurePayParam(cashDepositPaymentParam, payParamObserver);
        addDisposable(payParamObserver.getDisposable());
    }

    /**
     * EventBus delivers the wechat result here. Code 0 queries the order result, -2 shows the
     * cancel message, and any other code shows the failure message.
     */
    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent payEvent) {
        int code = payEvent.getErrCode();
        switch (code) {
            case 0: // 成功
                getPayResult(payParam);
                break;
            case -2:// 取消
                ToastHelper.showToast(getContext(), "用户取消");
                break;
            default://错误
                ToastHelper.showToast(getContext(), "支付失败");
                break;
        }
    }

    /**
     * Looks up the order by its number with order type 9. Any response, success or not, disposes
     * this observer, closes the dialog and hands the result to the listener.
     */
    private void getPayResult(CommonPayParam paramV2) {

        AppObserver<BaseResult<PayResultV2>> payResultObserver = new AppObserver<BaseResult<PayResultV2>>(getContext()) {
            @Override
            public void onResponse(BaseResult<PayResultV2> result) {
                dispose();
                TemplateDialog6CdkCashDepositPayment.this.dismiss();
                if (payResultListener != null) {
                    payResultListener.onPayResult(result);
                }
            }
        };
        OrderInfoV2 orderInfo = new OrderInfoV2(paramV2.orderNumber, 9);
        cdkPayHelper.getPayResultV2(orderInfo, payResultObserver);
        addDisposable(payResultObserver.getDisposable());
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        if (cdkPayHelper == null) {
            dismissAllowingStateLoss();
            return null;
        }
        viewBinding = DialogTemplate6CdkCashDepositPaymentBinding.inflate(inflater, parent, false);
        setTitleText("添加保证金");

        viewBinding.editText.addTextChangedListener(textWatcher);

        if (!TextUtils.isEmpty(money)) {
            // Parsed here because doPayLogic adds it to the typed amount.
            initMoney = new BigDecimal(money);
        }

        if (!TextUtils.isEmpty(tipMsg)) {
            viewBinding.tipMsgView.setText(tipMsg);
        }

        // Created before checkPayMethods runs, because the load callback calls
        // notifyDataSetChanged on it.
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodDialogItemViewHolder() {
            @Override
            public void onClick(View v, int position) {
                super.onClick(v, position);
                // Ignores positions outside the list. Marks only the clicked row as selected and
                // copies its method into the request.
                if (position >= 0 && position < dataList.size()) {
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
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider10_00ffffff)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        setOkButton(okButton);
        // Loads the methods with a fixed order type and price. The result fills the list
        // asynchronously after the view is returned.
        checkPayMethods(9, 20000f);
        return viewBinding.getRoot();
    }
}
