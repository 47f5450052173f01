/*
 * Runs a payment of a given amount from start to finish. payment checks the amount and asks
 * leasePayHelper for the available methods, which appear in a picker dialog. The chosen method is
 * either sent at once or first goes through a password dialog. getPayParam then builds the request
 * from the stored amount and hands it to leasePayHelper. Results come back through
 * onPayResultListener, and updateData(Object) turns each success into a LeasePunctualPayResult for
 * the IPayment callback. The host screen must forward onActivityResult and onDestroy so
 * leasePayHelper sees them.
 */
package cn.fenreria.ui.order;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PunctualPayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.LeasePunctualPayResult;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.LeasePayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.ui.dialog.OnPaymentMethodSelectListener;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.dialog.TemplateDialog6Payment;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.Objects;

public class PunctualPaymentHelper {

    protected SmartActivity activity;
    /**
     * Filled in by the response to the check started in the constructor. Until that response
     * arrives it keeps its default false, so a picker opened before then treats the user as not on
     * the whitelist.
     */
    private boolean isWhiteList;
    protected LeasePayHelper leasePayHelper;
    protected BigDecimal amount;
    protected IPayment payCallBack;
    private int orderType;
    /**
     * Written by initCommitPay just before the request goes out, so the PayResultV2 branch of
     * updateData(Object) can report the chosen method.
     */
    private int selectedPayMethod;

    public PunctualPaymentHelper(SmartActivity activity) {
        this.activity = activity;
        this.orderType = getOrderType();
        // onPayResultListener is a field initializer, and those run before the constructor body,
        // so it is already non-null when it is passed here.
        this.leasePayHelper = new LeasePayHelper(activity, orderType, activity, onPayResultListener);
        checkIsWhiteList();
    }

    public void setPayCallBack(IPayment payCallBack) {
        this.payCallBack = payCallBack;
    }

    /**
     * Accepts the two success payloads the listener produces and ignores any other type. With no
     * callback set, a success is dropped without notice. Null data, which onPayResult can pass,
     * returns at once.
     */
    public void updateData(Object data) {
        if (Objects.isNull(data)) return;
        if (data instanceof CommonPayParam) {
            CommonPayParam commonPayParam = (CommonPayParam) data;
            if (payCallBack != null) {
                // The server's extraData JSON gives the body of the result; orderNumber and
                // payMethod are then overwritten from the payload itself.
                LeasePunctualPayResult punctualPayResult = new Gson().fromJson(commonPayParam.extraData, LeasePunctualPayResult.class);
                punctualPayResult.orderNumber = commonPayParam.orderNumber;
                punctualPayResult.payMethod = commonPayParam.payMethod;
                payCallBack.paymentSuccess(punctualPayResult);
            }
        } else if (data instanceof PayResultV2) {
            PayResultV2 result = (PayResultV2) data;
            if (payCallBack != null) {
                LeasePunctualPayResult punctualPayResult = new Gson().fromJson(result.extraData, LeasePunctualPayResult.class);
                punctualPayResult.orderNumber = result.orderNumber;
                // This branch stores the method last chosen in the picker, not a method taken from the result.
                punctualPayResult.payMethod = selectedPayMethod;
                payCallBack.paymentSuccess(punctualPayResult);
            }
        }
    }

    public void payment(BigDecimal payMoney) {
        // compareTo ignores scale, so "0.00" counts as equal to 0 and is rejected just like a
        // negative amount; "0.01" passes.
        if (Objects.isNull(payMoney) || payMoney.compareTo(new BigDecimal(0)) <= 0) {
            ToastHelper.showToast(MyApplication.getContext(), "支付金额需大于0");
            return;
        }
        this.amount = payMoney;
        this.leasePayHelper.setPayScene(orderType);
        checkPayMethods(payMoney);
    }

    private void checkIsWhiteList() {
        AppObserver2 appObserver = new AppObserver2<BaseResult>(activity) {
            @Override
            public void onResponse(BaseResult result) {
                // A successful response is taken to mean the user is on the whitelist; a failed
                // one leaves the flag false.
                isWhiteList = result.isSuccess();
            }
        };
        leasePayHelper.checkWhiteList(appObserver);
    }

    private void checkPayMethods(BigDecimal payMoney) {
        AppObserver2 appObserver = new AppObserver2<BaseResult<PaymentMethodResult>>(activity) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> result) {
                if (result.isSuccess()) {
                    OnPaymentMethodSelectListener onPaymentMethodSelectListener = new OnPaymentMethodSelectListener() {
                        @Override
                        public void onSelectItem(PaymentMethodItem payMethod) {
                            OnPaymentMethodSelectListener.super.onSelectItem(payMethod);
                            // A user not on the whitelist who picks any method other than code 3
                            // commits at once with an empty password. Every other pick, including
                            // method 3 for anyone and any method for a whitelisted user, asks for
                            // a password first.
                            if (!isWhiteList && payMethod.payMethod != 3) {
                                initCommitPay(payMethod.payMethod, "");
                            } else {
                                openWhitelistPaymentDialog(payMethod, payMoney);
                            }
                        }
                    };
                    // The dialog gets the amount text, the whitelist flag and the method list from
                    // this response. The title is set only after show().
                    TemplateDialog6Payment payment = new TemplateDialog6Payment(activity);
                    payment.init(payMoney.toString(), onPaymentMethodSelectListener);
                    payment.setWhitelist(isWhiteList);
                    payment.updatePayLayout(result);
                    payment.show();
                    payment.setTitleText("确认支付");
                } else {
                    ToastHelper.showToast(activity, result.getMessage());
                }
            }

        };
        leasePayHelper.getPayMethodList(payMoney.toString(), appObserver);
    }

    private void openWhitelistPaymentDialog(PaymentMethodItem item, BigDecimal payMoney) {
        TemplateDialog6Password password = new TemplateDialog6Password(activity, new IpaymentListenter() {
            @Override
            public void inputPassword(String pwd) {
                // The password dialog commits only when it reports an entered password, so
                // dismissing it sends no request.
                initCommitPay(item.payMethod, pwd);
            }
        });
        password.setBalanceItemAndActualAmount(item, payMoney);
        password.show();
    }

    private void initCommitPay(int payMethod, String payPassword) {
        // Records the method before the request so the later result can be tagged with it.
        selectedPayMethod = payMethod;
        getPayParam(payMethod, payPassword);
    }

    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 payResultV2 = result.getData();
                if (payResultV2 == null) {
                    ToastHelper.showToast(activity, "数据异常");
                    return;
                }
                // SUCCESS shows the server message and forwards the payload. PROCESSING and FAIL
                // both open the failure page. Any other status does nothing.
                switch (payResultV2.status) {
                    case PayResultStatus.SUCCESS: // 支付成功
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        updateData(payResultV2);
                        break;
                    case PayResultStatus.PROCESSING:
                    case PayResultStatus.FAIL:
                        // 打开支付失败页面
                        Intent intent = new Intent(activity, PayFailActivity.class);
                        activity.startActivity(intent);
                        break;
                    default:
                        break;
                }
            } else {
                ToastHelper.showToast(activity, result.getMessage());
            }
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // A null result is ignored silently. Any code other than 1 shows the server message
            // and stops, so only code 1 reaches updateData(Object).
            if (result == null) {
                return;
            } else if (result.getCode() != 1) {
                ToastHelper.showToast(activity, result.getMessage());
                return;
            }

            ToastHelper.showToast(activity, result.getMessage());
            final CommonPayParam data = result.getData();

            updateData(data);
        }

        @Override
        public void onNetworkError(Throwable e, String msg) {
            ToastHelper.showToast(activity, msg);
        }
    };

    /**
     * Waits 500 ms on the main thread and then asks the host activity to reload its data.
     */
    protected void updateData() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.requestData();
            }
        }, 500);
    }

    /**
     * Needs payment() to have stored amount first. With amount 12.50 and method 2 the request
     * carries unitPrice "12.50" and payMethod 2. The password is set only when it is non-empty.
     */
    protected void getPayParam(int payMethod, String payPassword) {
        PunctualPayParam payParam = new PunctualPayParam();
        if (!TextUtils.isEmpty(payPassword)) {
            payParam.payPassword = payPassword;
        }
        payParam.payMethod = payMethod;
        payParam.unitPrice = amount.toString();
        leasePayHelper.lesseePunctualPayParam(payParam);
    }

    /**
     * Passes results from screens opened by leasePayHelper back to it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        leasePayHelper.onActivityResult(requestCode, resultCode, data);
    }

    public void onDestroy() {
        leasePayHelper.onDestroy();
    }

    /**
     * The constructor calls this, so an override runs before the subclass's own fields are set.
     * The value is also passed to setPayScene on each payment.
     */
    public int getOrderType() {
        return 37;
    }

    public interface IPayment {
        void paymentSuccess(LeasePunctualPayResult leasePunctualPayResult);
    }
}
