/*
 * Shows a dialog where the user enters an amount to add to a cash deposit, picks a payment method
 * and pays. On creation it fetches the available methods and selects the first one. It also
 * registers on EventBus; dismiss clears every collected Rx subscription and unregisters. A
 * throttled pay click validates the amount against the deposit already held, requests payment
 * parameters from the server, and hands them to aliPay, jdPay or wechatPay on CdkPayHelper
 * according to the returned method code. The result of each of those three flows leads to a
 * server-side result query, whose response goes to the OnPayResultListener; payParam carries the
 * order data from callPay to that query.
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
import android.widget.Toast;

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
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//充值保证金
public class AddCashDepositPaymentDialog extends AppDialog {

    /**
     * Backing list of the adapter, refilled only through updateList; the isSelect flags of its
     * items mark the chosen row.
     */
    private ArrayList<PaymentMethodItem> dataList = new ArrayList<>();
    /**
     * Staging list filled from the method response before it is copied into dataList.
     */
    private ArrayList<PaymentMethodItem> payMethodList = new ArrayList<>();
    private ImageView closeView;
    private RecyclerView recyclerView;
    private TextView payView;
    private EditText editText;
    private TextView tipMsgView;
    /**
     * Request body built up across the dialog: pay_method comes from the preselected or tapped
     * row, and amount comes from doPayLogic.
     */
    private CashDepositPaymentParam cashDepositPaymentParam = new CashDepositPaymentParam();
    private MultiTypeAdapter multiTypeAdapter;
    private CdkPayHelper cdkPayHelper;
    private OnPayResultListener payResultListener;
    /**
     * Deposit already held, parsed from the constructor's money string; it stays zero when that
     * string is empty and is added to the entered amount in the minimum check.
     */
    private BigDecimal initMoney = new BigDecimal("0");
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text and any text starting with "0" both disable the button, so "0.5" and "05"
            // are blocked alike; doPayLogic repeats the same rule.
            String text = s.toString();
            if (TextUtils.isEmpty(text) || (text != null && text.startsWith("0"))) {
                payView.setEnabled(false);
                payView.setBackgroundResource(R.drawable.rc10_868686fl_bg);
            } else {
                payView.setEnabled(true);
                payView.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
            }
        }
    };
    /**
     * Gathers every subscription the dialog makes so that dismiss can clear them all in one call.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by callPay on a successful response and read by getPayResult for its orderNumber, so a
     * result query relies on callPay having run first.
     */
    private CommonPayParam payParam;//统一支付返回的参数
    private Activity context;
    private View.OnClickListener onClickListener  =  new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.closeView) {
                AddCashDepositPaymentDialog.this.dismiss();
            }
            // The click is passed on to ASMProbeHelp after the dismiss, and anything it throws is
            // swallowed so it cannot break the close.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) { }
        }
    };
    public AddCashDepositPaymentDialog(Activity context, String money, String tipMsg, OnPayResultListener onPayResultListener) {
        super(context);
        this.context = context;
        payResultListener = onPayResultListener;
        // The view lookups below must follow setContentView, because findViewById searches the
        // layout set here.
        this.setContentView(R.layout.activity_add_cash_deposit_payment);
        this.setCanceledOnTouchOutside(true);
        closeView = findViewById(R.id.closeView);
        closeView.setOnClickListener(onClickListener);

        recyclerView = findViewById(R.id.recyclerView);
        payView = findViewById(R.id.payView);
        editText = findViewById(R.id.amountView);
        tipMsgView = findViewById(R.id.tipMsgView);

        editText.addTextChangedListener(textWatcher);

        // new BigDecimal throws NumberFormatException for text that is not a plain number, so a
        // non-empty money string has to be numeric.
        if (!TextUtils.isEmpty(money)) {
            initMoney = new BigDecimal(money);
        }

        if (!TextUtils.isEmpty(tipMsg)) {
            tipMsgView.setText(tipMsg);
        }

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodDialogItemViewHolder() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // A tap makes that row the single selected item and copies its payMethod into the
                // request; positions outside the list are ignored.
                if (position >= 0 && position < dataList.size()) {
                    for (int i = 0; i < dataList.size(); i++) {
                        PaymentMethodItem item = dataList.get(i);
                        if (i == position) {
                            item.isSelect = true;
                            cashDepositPaymentParam.pay_method = item.payMethod;
                        } else {
                            item.isSelect = false;
                        }
                    }
                    // A full refresh redraws both the previously selected row and the newly
                    // selected one.
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setAdapter(multiTypeAdapter);
        cdkPayHelper = new CdkPayHelper(context);

        // Registration lets getWXPayStatus receive events until dismiss unregisters it.
        EventBus.getDefault().register(this);
        // The method list is fetched at once with scene 9 and amount 20000f as fixed arguments,
        // whatever amount is entered later.
        checkPayMethods(9, 20000f);

        // throttleFirst keeps the first click in each two-second window and drops the rest, so a
        // double tap sends only one pay request.
        addDisposable(RxView.clicks(payView)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    doPayLogic();
                }));

        // With cancelable false, back presses and outside touches no longer close the dialog,
        // which leaves the close view's dismiss as the way out.
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing after the window closes stops pending requests from calling back into the
        // dismissed dialog.
        compositeDisposable.clear();
        EventBus.getDefault().unregister(this);
    }

    private void addDisposable(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    private void checkPayMethods(int payScene, float paymentAmount) {
        PayMethodParam payMethodParam = new PayMethodParam(payScene, paymentAmount);
        AppObserver<BaseResult<PaymentMethodResult>> observer = new AppObserver<BaseResult<PaymentMethodResult>>(getContext()) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> result) {
                // Only the entry at index 0 is preselected; if PaymentMethodItem.create returns
                // null for it, nothing is selected and pay_method keeps its earlier value. With no
                // data or no methods, the list is cleared but updateList is not called, so the
                // adapter keeps showing its earlier rows.
                if (result.isSuccess()) {
                    payMethodList.clear();
                    if (result.getData() != null && CommonUtil.unEmpty(result.getData().methods)) {
                        PaymentMethodResult.Title title = result.getData().title;
                        List<Integer> methods = result.getData().methods;
                        for (int i = 0; i < methods.size(); i++) {
                            int method = methods.get(i);
                            PaymentMethodItem item = PaymentMethodItem.create(method, title);
                            if (item != null) {
                                if (i == 0) {
                                    item.isSelect = true;
                                    cashDepositPaymentParam.pay_method = item.payMethod;
                                }
                                payMethodList.add(item);
                            }
                        }
                        updateList();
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
        cdkPayHelper.getPayTypeList(payMethodParam, observer);
        // Tracked so that dismiss can cancel the request while it is still pending.
        addDisposable(observer.getDisposable());
    }

    /**
     * Copies into dataList because the adapter was built on that list object, so swapping in
     * another list would leave the adapter showing the old one.
     */
    private void updateList() {
        dataList.clear();
        dataList.addAll(payMethodList);
        multiTypeAdapter.notifyDataSetChanged();
    }

    private void callPay(BaseResult<CommonPayParam> result) {
        int code = result.getCode();
        // Only code 1 counts as success; any other code shows the server's message and stops.
        if (code != 1) {
            ToastHelper.showToast(getContext(), result.getMessage());
        } else {
            payParam = result.getData();
            if (payParam != null) {
                // Codes 1 and 18 go to aliPay, 16 and 17 to jdPay, and 4 to wechatPay; any other
                // code does nothing.
                switch (payParam.payMethod) {

                    case 1:
                    case 18: {
                        AppObserver<Map<String, String>> observer = new AppObserver<Map<String, String>>(this.getContext()) {
                            @Override
                            public void onResponse(Map<String, String> map) {
                                String resultStatus = map.get("resultStatus");
                                // Only a resultStatus of "9000" leads to the result query; any
                                // other status shows the memo text.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    getPayResult(payParam);
                                } else {
                                    String msg = map.get("memo");
                                    ToastHelper.showToast(AddCashDepositPaymentDialog.this.getContext(), msg);
                                }
                            }
                        };
                        cdkPayHelper.aliPay(payParam.payParam, observer);
                        addDisposable(observer.getDisposable());
                    }
                    break;
                    //京东支付
                    case 16:
                    case 17:
                    {
                        // No result comes back here. It arrives through onActivityResult, which
                        // the host activity has to call, since a dialog receives no activity
                        // results on its own.
                        cdkPayHelper.jdPay(payParam.payParam);
                    }
                    break;
                    case 4:
                        // No callback is passed; getWXPayStatus is the handler shown for this
                        // outcome.
                        cdkPayHelper.wechatPay(payParam.payParam);
                        break;
                }
            }
        }
    }

    private void doPayLogic() {
        // Checks run in this order: empty, leading zero, total below the minimum, single amount
        // above the cap. The first check that fails shows a toast and stops.
        String payAmountStr = null;

        if (editText.getText() != null) {
            payAmountStr = editText.getText().toString().trim();
        }
        if (TextUtils.isEmpty(payAmountStr)) {
            ToastHelper.showToast(getContext(), "保证金金额不能为空");
            return;
        }

        if (payAmountStr != null && payAmountStr.startsWith("0")) {
            ToastHelper.showToast(getContext(), "请输入合法的金额");
            return;
        }

        String amount = MoneyFormatUtils.formatAmount(payAmountStr);
        BigDecimal payAmount = new BigDecimal(amount);


        //加上已经的保证金后不小于1000
        if (initMoney.add(payAmount).floatValue() < 1000.0f) {
            ToastHelper.showToast(getContext(), "充值保证金总额低于最低额度,请重新输入数值!");
            return;
        }

        // The cap applies to the entered amount alone: a payAmount of 100000 passes, and any
        // larger value is rejected.
        if (payAmount.compareTo(BigDecimal.valueOf(100000)) > 0) {
            ToastHelper.showToast(getContext(), "单次增加金额不能超过100000");
            return;
        }

        // The amount is stored only after every check passes; the parameter request then starts.
        cashDepositPaymentParam.amount = payAmount;
        getPayParam();
    }

    //获取统一支付的参数
    private void getPayParam() {
        AppObserver<BaseResult<CommonPayParam>> observer = new AppObserver<BaseResult<CommonPayParam>>(this.getContext()) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> payResultBaseResult) {
                // Every response, successful or not, goes to callPay, which sorts them by code.
                callPay(payResultBaseResult);
            }
        };
        cdkPayHelper.getEnsurePayParam(cashDepositPaymentParam, observer);
        addDisposable(observer.getDisposable());
    }
    //支付回调
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 0x400 with a non-null Intent is handled; other activity results are
        // ignored here.
        if (data != null && 0x400 == resultCode) {
            String result = data.getStringExtra("jdpay_Result");
            Gson gson = new Gson();
            JdPay.Result jdResult = gson.fromJson(result, JdPay.Result.class);
            /**
             * JDP_PAY_SUCCESS-支付成功
             * JDP_PAY_FAIL-支付失败
             * JDP_PAY_CANCEL-支付取消
             * JDP_PAY_NOTHING-无操作
             */
            String payStatus = jdResult.payStatus;
            // Success starts the result query, the other three listed statuses show a toast, and
            // an unlisted status does nothing.
            switch (payStatus) {
                case "JDP_PAY_SUCCESS":
                    //支付成功,查询支付结果
                    getPayResult(payParam);
                    break;
                case "JDP_PAY_FAIL":
                    ToastHelper.showToast(getContext(), "支付失败", Toast.LENGTH_SHORT);
                    break;
                case "JDP_PAY_CANCEL":
                    ToastHelper.showToast(getContext(), "支付取消", Toast.LENGTH_SHORT);
                    break;
                case "JDP_PAY_NOTHING":
                    ToastHelper.showToast(getContext(), "无操作", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }
    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent event) {
        // Code 0 starts the result query, -2 shows a cancel message, and any other code shows a
        // failure message.
        int statusCode = event.getErrCode();
        if (statusCode == 0) {
            //查询支付结果
            getPayResult(payParam);
        } else if (statusCode == -2) {
            ToastHelper.showToast(AddCashDepositPaymentDialog.this.getContext(), "用户取消");
        } else {
            ToastHelper.showToast(AddCashDepositPaymentDialog.this.getContext(), "支付失败");
        }
    }

    //获取支付结果
    private void getPayResult(CommonPayParam payParam) {
        AppObserver<BaseResult<PayResultV2>> observer = new AppObserver<BaseResult<PayResultV2>>(this.getContext()) {
            @Override
            public void onResponse(BaseResult<PayResultV2> result) {
                // The observer ends its own subscription on the first response. The result then
                // goes to the listener whatever its status.
                dispose();
                if (payResultListener != null) {
                    payResultListener.onThirdPayResult(result);
                }
            }
        };
        // Queries by the order number from the payment parameters, with the same scene value 9
        // used for the method list.
        OrderInfoV2 orderInfo = new OrderInfoV2(payParam.orderNumber, 9);
        cdkPayHelper.getPayResultV2(orderInfo, observer);
        addDisposable(observer.getDisposable());
    }
}
