/*
 * A bottom dialog for adding a cash deposit. It loads payment methods from the server into a
 * single-select list, validates the amount the user enters, and then takes one of two routes. With
 * pay method 99 it moves money from the withdrawable balance after a password prompt. Otherwise it
 * fetches payment parameters and hands them to WeChat, Alipay or JD through CashDepositPayHelper.
 * Each successful third-party payment ends in getPayResult, which queries the order, dismisses the
 * dialog and reports to the listener. Requests are collected in compositeDisposable and cleared on
 * dismiss or destroy.
 */
package cn.fenreria.ui.dialog;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.DialogTemplate6CashDepositPaymentBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CashDepositPaymentParam;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.EarnestAddByWithdrawParamResult;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver;
import cn.fenreria.pay.CashDepositPayHelper;
import cn.fenreria.pay.JdPay;
import cn.fenreria.pay.OnCashDepositPayResultExtListener;
import cn.fenreria.provider.PaymentMethodDialogItemViewHolder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 增加保证金的弹窗
 */
public class TemplateDialog6CashDepositPayment extends FrameBottomDialogFragment {

    private DialogTemplate6CashDepositPaymentBinding viewBinding;
    /**
     * Backs the adapter. checkPayMethods refills it and the click handler rewrites its isSelect
     * flags, so at most one item is selected at a time.
     */
    private final ArrayList<PaymentMethodItem> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    private AppCompatActivity activity;
    /**
     * Set by callPay and read later by getPayResult from the WeChat event, the Alipay callback and
     * the JD activity result, which all rely on its orderNumber.
     */
    private CommonPayParam payParam;
    /**
     * One request object shared across steps. Selection fills pay_method, doPayLogic fills amount
     * and the password dialog fills password. The same object is sent to both earnestAddByWithdraw
     * and getPayParam.
     */
    private final CashDepositPaymentParam cashDepositPaymentParam = new CashDepositPaymentParam();
    private TemplateDialog6Password templateDialog6Password;
    /**
     * Defaults to zero, so with pay method 99 any amount above zero is refused until
     * setWithdrawBalance supplies a real balance.
     */
    private BigDecimal withdrawBalance = new BigDecimal(0);
    private CashDepositPayHelper cashDepositPayHelper;

    private OnCashDepositPayResultExtListener payResultListener;

    /**
     * This must be called before the dialog body is created, because createBody uses
     * cashDepositPayHelper. The EventBus registration here is undone in dismiss, or in onDestroy
     * when the dialog is destroyed without being dismissed. The dialog is not cancelable, so it
     * closes only through dismiss or destruction.
     */
    public void setData(AppCompatActivity activity, OnCashDepositPayResultExtListener payResultListener) {
        this.activity = activity;
        this.payResultListener = payResultListener;
        EventBus.getDefault().register(this);
        this.cashDepositPayHelper = new CashDepositPayHelper(activity);
        this.setCancelable(false);
    }

    /**
     * The hint shows only while the field is empty. Pay method 99 shows the available balance, and
     * other methods show the 100000 limit. Both the text watcher and a list tap call this, so the
     * hint follows typing and selection.
     */
    private void updateEditView() {
        if (!TextUtils.isEmpty(viewBinding.editText.getText().toString())) {
            viewBinding.editText.setHint("");
        } else {
            if (cashDepositPaymentParam.pay_method == 99) {
                viewBinding.editText.setHint(String.format("可用余额%s元", withdrawBalance));
            } else {
                viewBinding.editText.setHint("单次增加金额最高10万");
            }
        }
    }

    /**
     * Does not refresh the hint. The new value appears at the next updateEditView call and is used
     * by the balance check in doPayLogic.
     */
    public void setWithdrawBalance(BigDecimal withdrawBalance) {
        this.withdrawBalance = withdrawBalance;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        this.viewBinding = DialogTemplate6CashDepositPaymentBinding.inflate(inflater, container, false);
        viewBinding.editText.addTextChangedListener(textWatcher);

        this.setTitleText("增加保证金");
        this.multiTypeAdapter = new MultiTypeAdapter(this.dataList);
        // A tapped position outside the list is ignored. Otherwise every item is cleared except
        // the tapped one. Example: tapping position 2 of three items sets items 0 and 1 to
        // unselected, item 2 to selected, and copies item 2's payMethod into pay_method.
        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodDialogItemViewHolder() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                if (position < 0 || position >= dataList.size()) return;
                for (int i = 0; i < dataList.size(); i++) {
                    PaymentMethodItem item = dataList.get(i);
                    if (i == position) {
                        item.isSelect = true;
                        cashDepositPaymentParam.pay_method = item.payMethod;
                    } else {
                        item.isSelect = false;
                    }
                }
                updateEditView();
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this.getContext(), R.drawable.divider10_00ffffff)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // okButton is a field initializer, so it already exists when createBody runs.
        this.setOkButton(okButton);

        //初始化
        checkPayMethods(15, 100000F);
        return viewBinding.getRoot();
    }

    private final DialogButton okButton = new DialogButton("确认支付") {
        @Override
        public void onClick(DialogFragment dlg, View view) {
            doPayLogic(dlg);
        }
    };

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateEditView();
        }
    };

    /**
     * Unregisters unconditionally. onDestroy therefore checks isRegistered before unregistering,
     * so a dialog that was already dismissed is not unregistered twice.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        compositeDisposable.clear();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * clear() disposes the pending requests but keeps the container usable, so later addDisposable
     * calls still work.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private void addDisposable(Disposable disposable) {
        if (disposable != null) compositeDisposable.add(disposable);
    }

    /**
     * Fetches the available payment methods for the given type and amount, then shows them with
     * the first one preselected.
     */
    private void checkPayMethods(int paymentMethodType, float moneyAmount) {
        PayMethodParam param = new PayMethodParam(paymentMethodType, moneyAmount);
        AppObserver<BaseResult<PaymentMethodResult>> observer = new AppObserver<BaseResult<PaymentMethodResult>>(this.getContext()) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> response) {
                if (response.isSuccess()) {
                    // The list is cleared before the empty check. A missing or empty method list
                    // therefore leaves dataList empty and pay_method holding its earlier value.
                    dataList.clear();
                    if (response.getData() == null || !CommonUtil.unEmpty(response.getData().getPayMethodList()))
                        return;
                    dataList.addAll(response.getData().getPayMethodList());
                    // Preselecting the first item means doPayLogic always has a pay_method when
                    // the server returns at least one method.
                    PaymentMethodItem item = dataList.get(0);
                    item.isSelect = true;
                    cashDepositPaymentParam.pay_method = item.payMethod;
                    multiTypeAdapter.notifyDataSetChanged();

                } else {
                    ToastHelper.showToast(TemplateDialog6CashDepositPayment.this.getContext(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(TemplateDialog6CashDepositPayment.this.getContext(), R.string.networkError);
            }
        };

        // An exception thrown while starting the request is only printed, leaving the list as it
        // was.
        try {
            cashDepositPayHelper.getPayTypeList(param, observer);
            addDisposable(observer.getDisposable());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only code 1 counts as success. The returned payMethod picks the payment route, and a
     * payMethod outside the listed cases does nothing.
     */
    private void callPay(BaseResult<CommonPayParam> response) {
        if (response.getCode() != 1) {
            ToastHelper.showToast(this.getContext(), response.getMessage());
        } else {
            this.payParam = response.getData();
            if (this.payParam == null) return;
            switch (payParam.payMethod) {
                case 4:
                case 34:
                    // The WeChat outcome does not return here. It arrives later through the
                    // EventBus event handled by getWXPayStatus.
                    cashDepositPayHelper.wechatPay(payParam.payParam);
                    break;
                case 1:
                case 18:
                case 31:
                case 318:
                    AppObserver<Map<String, String>> observer = new AppObserver<Map<String, String>>(this.getContext()) {
                        @Override
                        public void onResponse(Map<String, String> data) {
                            String resultStatus = data.get("resultStatus");
                            // Only resultStatus "9000" leads on to the server-side result query.
                            // Any other status shows the returned memo text.
                            if (TextUtils.equals(resultStatus, "9000")) {
                                getPayResult(payParam);
                            } else {
                                String result = data.get("memo");
                                ToastHelper.showToast(TemplateDialog6CashDepositPayment.this.getContext(), result);
                            }
                        }
                    };
                    cashDepositPayHelper.aliPay(payParam.payParam, observer);
                    addDisposable(observer.getDisposable());
                    break;
                case 16:
                case 17:
                    // The JD outcome comes back through onActivityResult.
                    cashDepositPayHelper.jdPay(payParam.payParam);
                    break;
            }
        }
    }

    /**
     * Checks run in this order: empty input, a leading "0", parsing, then the 100000 cap.
     * Examples: "0.5" fails the leading-zero check, "abc" fails parsing, "100000" passes because
     * compareTo returns 0, and "100000.01" exceeds the cap.
     */
    private void doPayLogic(DialogFragment dlg) {
        String amountStr;
        if(this.viewBinding.editText.getText() != null){
            amountStr = this.viewBinding.editText.getText().toString().trim();
        }else{
            amountStr = null;
        }

        //输入保证金金额
        if(TextUtils.isEmpty(amountStr)){
            ToastHelper.showToast(this.getContext(), "保证金金额不能为空");
            return;
        }

        if(amountStr.startsWith("0")){
            ToastHelper.showToast(this.getContext(), "请输入合法的金额");
            return;
        }

        try {
            cashDepositPaymentParam.amount = new BigDecimal(amountStr);
        } catch (NumberFormatException e) {
            ToastHelper.showToast(this.getContext(), "请输入合法的金额");
            return;
        }
        if(cashDepositPaymentParam.amount.compareTo(BigDecimal.valueOf(100000)) > 0){
            ToastHelper.showToast(this.getContext(), "单次增加金额不能超过100000");
            return;
        }

        // Pay method 99 spends the withdrawable balance, so it is compared against withdrawBalance
        // and needs a password. Every other method goes through third-party payment parameters.
        if(cashDepositPaymentParam.pay_method == 99){
            //判断金额 不足:toast
            if(cashDepositPaymentParam.amount.compareTo(withdrawBalance) > 0){
                ToastHelper.showToast(this.getContext(), "可提款金额不足");
                return;
            }

            //输入密码
            templateDialog6Password = new TemplateDialog6Password(this.activity, new IpaymentListenter() {
                @Override
                public void inputPassword(String password) {
                    templateDialog6Password.dismiss();
                    cashDepositPaymentParam.password = password;
                    //请求接口
                    doEarnestAddByWithdraw();
                }
            });
            templateDialog6Password.show();
        }else{
            getPayParam();
        }
    }

    /**
     * 使用提款转移保证金
     */
    private void doEarnestAddByWithdraw(){
        AppObserver<BaseResult<EarnestAddByWithdrawParamResult>> observer = new AppObserver<BaseResult<EarnestAddByWithdrawParamResult>>(this.getContext()) {
            @Override
            public void onResponse(BaseResult<EarnestAddByWithdrawParamResult> result) {
                if(payResultListener != null) payResultListener.onTransferResult(result);
            }
        };

        cashDepositPayHelper.earnestAddByWithdraw(cashDepositPaymentParam, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * 请求支付的参数
     */
    private void getPayParam() {
        AppObserver<BaseResult<CommonPayParam>> observer = new AppObserver<BaseResult<CommonPayParam>>(this.getContext()) {

            @Override
            public void onResponse(BaseResult<CommonPayParam> result) {
                // CODE490003 skips callPay and is reported straight to the listener with its code
                // and message.
                if (result.getCode() == IgxeErrorCode.CODE490003) {
                    //特别处理
                    if(payResultListener != null) payResultListener.onPayErrorResult(result.getCode(), result.getMessage());
                } else {
                    callPay(result);
                }
            }
        };
        cashDepositPayHelper.getPayParam(cashDepositPaymentParam, observer);
        addDisposable(observer.getDisposable());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && 1024 == resultCode) {
            String jdpayResult = data.getStringExtra("jdpay_Result");
            JdPay.Result result = new Gson().fromJson(jdpayResult, JdPay.Result.class);
            String payStatus = result.payStatus;
            switch (payStatus) {
                case "JDP_PAY_SUCCESS":
                    getPayResult(payParam);
                    break;
                case "JDP_PAY_CANCEL":
                    ToastHelper.showToast(this.getContext(), "支付取消", Toast.LENGTH_SHORT);
                    break;
                case "JDP_PAY_FAIL":
                    ToastHelper.showToast(this.getContext(), "支付失败", Toast.LENGTH_SHORT);
                    break;
                case "JDP_PAY_NOTHING":
                    ToastHelper.showToast(this.getContext(), "无操作", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }


    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent wxPayStatusEvent) {
        int errCode = wxPayStatusEvent.getErrCode();
        if (errCode == 0) {
            getPayResult(payParam);
        } else if (errCode == -2) {
            ToastHelper.showToast(this.getContext(), "用户取消");
        } else {
            ToastHelper.showToast(this.getContext(), "支付失败");
        }
    }


    /**
     * Queries the order status using the saved order number and type 15. On a response it
     * dismisses first, which clears requests and unregisters from EventBus, then disposes this
     * observer, and only then passes the response to the listener.
     */
    private void getPayResult(CommonPayParam payParam) {
        AppObserver<BaseResult<PayResultV2>> observer = new AppObserver<BaseResult<PayResultV2>>(this.getContext()) {
            @Override
            public void onResponse(BaseResult<PayResultV2> response) {
                dismiss();
                this.dispose();
                if(payResultListener != null) payResultListener.onPayResult(response);
            }
        };

        OrderInfoV2 orderInfo = new OrderInfoV2(payParam.orderNumber, 15);
        cashDepositPayHelper.getPayResultV2(orderInfo,observer);
        addDisposable(observer.getDisposable());
    }
}
