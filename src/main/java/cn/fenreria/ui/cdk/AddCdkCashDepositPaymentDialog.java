/*
 * Shows a dialog where the user enters an amount to add to a cash deposit, picks a payment method
 * fetched from the server, and pays through Alipay, WeChat or JD via CdkPayHelper. The pay button
 * validates the amount, requests channel parameters from the server, then launches the channel
 * named by the returned payMethod. Alipay answers through an observer, WeChat through an EventBus
 * event, and JD through the public onActivityResult, which the dialog cannot receive itself and
 * must be handed. Every success route ends in getPayResult, which queries the order using the
 * stored payParam and passes the result to the listener. Subscriptions collect in
 * compositeDisposable and are cleared, along with the EventBus registration, in dismiss.
 */
package cn.fenreria.ui.cdk;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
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
import cn.fenreria.pay.JdPay;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.provider.PaymentMethodDialogItemViewHolder;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddCdkCashDepositPaymentDialog extends AppDialog {
    private Activity context;
    private CdkPayHelper cdkPayHelper;
    private ArrayList<PaymentMethodItem> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Set by callPay from the server response and read later by the WeChat and JD callbacks, whose
     * results carry no order data; its orderNumber is what the status query sends.
     */
    private CommonPayParam payParam;
    private ImageView closeView;
    private RecyclerView recyclerView;
    /**
     * Request body filled in over time: pay_method when the method list loads or a row is tapped,
     * amount just before the pay-parameter request.
     */
    private CashDepositPaymentParam cdkCashDepositPaymentParam = new CashDepositPaymentParam();
    private EditText editText;
    /**
     * Deposit already held, from the constructor's money argument, and zero when that argument is
     * empty; it is added to the typed amount for the minimum-total check.
     */
    private BigDecimal initMoney = new BigDecimal("0");
    private TextView payView;
    private TextView tipMsgView;
    private OnPayResultListener payResultListener;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enables the pay button only for non-empty text not starting with 0, so "0", "05" and
            // "0.5" all leave it disabled and grey; doPayLogic checks the same rule again.
            String content = s.toString();
            if (!TextUtils.isEmpty(content) && !content.startsWith("0")) {
                payView.setEnabled(true);
                payView.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
            } else {
                payView.setEnabled(false);
                payView.setBackgroundResource(R.drawable.rc10_868686fl_bg);
            }
        }
    };

    public AddCdkCashDepositPaymentDialog(Activity context, String money, String tipMsg, OnPayResultListener payResultListener) {
        super(context);
        this.context = context;
        this.payResultListener = payResultListener;
        setContentView(R.layout.dialog_add_cdk_cash_deposit_payment);
        setCanceledOnTouchOutside(true);
        closeView = findViewById(R.id.closeView);
        closeView.setOnClickListener(onClickListener);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        payView = findViewById(R.id.payView);
        editText = findViewById(R.id.amountView);
        tipMsgView = findViewById(R.id.tipMsgView);
        editText.addTextChangedListener(textWatcher);
        // new BigDecimal throws NumberFormatException if money is non-empty but not numeric.
        if (!TextUtils.isEmpty(money)) initMoney = new BigDecimal(money);
        if (!TextUtils.isEmpty(tipMsg)) tipMsgView.setText(tipMsg);
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        PaymentMethodDialogItemViewHolder paymentMethodDialogItemViewHolder = new PaymentMethodDialogItemViewHolder() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // Out-of-range positions are ignored; otherwise only the tapped row ends up
                // selected and its payMethod becomes the request's pay_method.
                if (position < 0 || position >= dataList.size()) return;
                for (int i = 0; i < dataList.size(); i++) {
                    PaymentMethodItem localData = dataList.get(i);
                    if (i == position) {
                        localData.isSelect = true;
                        cdkCashDepositPaymentParam.pay_method = localData.payMethod;
                    } else localData.isSelect = false;
                }
                // Refreshes every row because the previously selected row may be anywhere in the
                // list.
                multiTypeAdapter.notifyDataSetChanged();
            }
        };
        multiTypeAdapter.register(PaymentMethodItem.class, paymentMethodDialogItemViewHolder);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(multiTypeAdapter);
        cdkPayHelper = new CdkPayHelper(context);
        // Without this registration getWXPayStatus never receives WeChat results; dismiss
        // unregisters it.
        EventBus.getDefault().register(this);
        // The method list is fetched once at construction, before any amount is typed, so the
        // fixed 20000 is sent rather than the user's entry.
        checkPayMethods(9, 20000);
        // throttleFirst passes the first tap and drops further taps for two seconds, so a quick
        // double tap starts only one payment request.
        addDisposable(RxView.clicks(payView).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> doPayLogic()));
        // Dialog only cancels on an outside touch while cancelable, so after this call neither
        // Back nor outside touches close it; closeView is the way out.
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposes everything added through addDisposable, including the pay button's click
        // subscription.
        compositeDisposable.clear();
        EventBus.getDefault().unregister(this);
    }

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private void addDisposable(Disposable disposable) {
        if (disposable != null) compositeDisposable.add(disposable);
    }

    private void checkPayMethods(int paySence, float paymentAmount) {
        PayMethodParam param = new PayMethodParam(paySence, paymentAmount);
        AppObserver<BaseResult<PaymentMethodResult>> observer = new AppObserver<BaseResult<PaymentMethodResult>>(getContext()) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> paymentMethodResult) {
                // On success the list is replaced and the first method preselected, so pay_method
                // is set even if no row is tapped; a successful response with no methods leaves
                // the list empty and pay_method unchanged.
                if (paymentMethodResult.isSuccess()) {
                    dataList.clear();
                    if (paymentMethodResult.getData() != null && CommonUtil.unEmpty(paymentMethodResult.getData().getPayMethodList())) {
                        dataList.addAll(paymentMethodResult.getData().getPayMethodList());
                        PaymentMethodItem item = dataList.get(0);
                        item.isSelect = true;
                        cdkCashDepositPaymentParam.pay_method = item.payMethod;
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastHelper.showToast(getContext(), paymentMethodResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(getContext(), R.string.networkError);
            }
        };
        cdkPayHelper.getPayTypeList(param, observer);
        // Read right after the request starts; addDisposable skips it if the observer has no
        // disposable yet.
        addDisposable(observer.getDisposable());
    }

    private void callPay(BaseResult<CommonPayParam> baseResult) {
        // Only code 1 proceeds; other codes show the server's message, and a null data body ends
        // with no message.
        if (baseResult.getCode() != 1) {
            ToastHelper.showToast(getContext(), baseResult.getMessage());
            return;
        }
        payParam = baseResult.getData();
        if (payParam == null) return;
        // Only Alipay reports back here; WeChat and JD finish later in getWXPayStatus and
        // onActivityResult. A payMethod matching no case does nothing.
        switch (payParam.payMethod) {
            case 1:// 支付宝
            case 18:
                AppObserver<Map<String, String>> appObserver = new AppObserver<Map<String, String>>(getContext()) {
                    @Override
                    public void onResponse(Map<String, String> resultMap) {
                        String resultStatus = resultMap.get("resultStatus");
                        // 判断resultStatus 为“9000”则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            getPayResult(payParam);
                        } else {
                            String memo = resultMap.get("memo");
                            ToastHelper.showToast(getContext(), memo);
                        }
                    }
                };
                cdkPayHelper.aliPay(payParam.payParam, appObserver);
                addDisposable(appObserver.getDisposable());
                break;
            case 4:// 微信
                cdkPayHelper.wechatPay(payParam.payParam);
                break;
            case 16:// 京东
            case 17:
                cdkPayHelper.jdPay(payParam.payParam);
                break;
        }
    }

    private void doPayLogic() {
        String amount = null;
        if (editText.getText() != null) amount = editText.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastHelper.showToast(getContext(), "保证金金额不能为空");
            return;
        }
        if (amount.startsWith("0")) {
            ToastHelper.showToast(getContext(), "请输入合法的金额");
            return;
        }

        // The entry is normalised by MoneyFormatUtils before parsing, and only this added amount,
        // not the total, goes into the request.
        String numberStr = MoneyFormatUtils.formatAmount(amount);
        BigDecimal big = new BigDecimal(numberStr);
        BigDecimal compareAmount = initMoney.add(big);
        // With initMoney 800, an entry of 150 gives 950 and is refused, while 200 gives 1000 and
        // passes; the comparison uses the float value of the sum.
        if (compareAmount.floatValue() < 1000) {
            ToastHelper.showToast(getContext(), "充值保证金总额低于最低额度,请重新输入数值!");
            return;
        }
        // compareTo ignores scale, so 100000.00 passes and 100000.01 is refused; this cap applies
        // to the entry alone, not the total.
        if (big.compareTo(BigDecimal.valueOf(100000l)) > 0) {
            ToastHelper.showToast(getContext(), "单次增加金额不能超过100000");
            return;
        }
        cdkCashDepositPaymentParam.amount = big;
        getPayParam();

    }

    private void getPayParam() {
        AppObserver<BaseResult<CommonPayParam>> appObserver = new AppObserver<BaseResult<CommonPayParam>>(getContext()) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> payResultBaseResult) {
                callPay(payResultBaseResult);
            }
        };
        cdkPayHelper.getEnsurePayParam(cdkCashDepositPaymentParam, appObserver);
        addDisposable(appObserver.getDisposable());
    }

    /**
     * Returns at once when data is null and handles only resultCode 1024, parsing the jdpay_Result
     * extra as JSON; a payStatus matching no case is ignored without a message.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) return;
        if (1024 == resultCode) {// 京东支付结果
            String result = data.getStringExtra("jdpay_Result");
            JdPay.Result payResult = new Gson().fromJson(result, JdPay.Result.class);
            switch (payResult.payStatus) {
                case "JDP_PAY_SUCCESS": {
                    getPayResult(payParam);
                }
                break;
                case "JDP_PAY_FAIL": {
                    ToastHelper.showToast(getContext(), "支付失败", 0);
                }
                break;
                case "JDP_PAY_CANCEL": {
                    ToastHelper.showToast(getContext(), "支付取消", 0);
                }
                break;
                case "JDP_PAY_NOTHING": {
                    ToastHelper.showToast(getContext(), "无操作", 0);
                }
                break;
            }
        }
    }

    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent payStatusEvent) {
        // In the WeChat SDK, 0 is success and -2 is user cancellation; every other code is
        // reported as a failure.
        int code = payStatusEvent.getErrCode();
        if (code == 0) getPayResult(payParam);
        else if (code == -2) {
            ToastHelper.showToast(getContext(), "用户取消");
        } else {
            ToastHelper.showToast(getContext(), "支付失败");
        }
    }

    private void getPayResult(CommonPayParam payParam) {
        AppObserver<BaseResult<PayResultV2>> appObserver = new AppObserver<BaseResult<PayResultV2>>(getContext()) {
            @Override
            public void onResponse(BaseResult<PayResultV2> baseResult) {
                // The observer disposes itself before handing the result to the listener, which
                // gets the raw BaseResult whatever its code.
                dispose();
                if (payResultListener != null) payResultListener.onThirdPayResult(baseResult);
            }
        };
        // Uses the order number from the latest callPay and 9, the same value given to
        // checkPayMethods.
        OrderInfoV2 orderInfo = new OrderInfoV2(payParam.orderNumber, 9);
        cdkPayHelper.getPayResultV2(orderInfo, appObserver);
        addDisposable(appObserver.getDisposable());
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only closeView is given this listener; the tracking call runs after dismiss, and any
            // Throwable it throws is swallowed so the close is not affected.
            if (v.getId() == R.id.closeView) AddCdkCashDepositPaymentDialog.this.dismiss();
            try {ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable e) {}
        }
    };

}
