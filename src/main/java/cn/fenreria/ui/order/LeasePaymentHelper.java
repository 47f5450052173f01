/*
 * Runs payment for a lease order shown in LeaseOrderBuyerDetailsActivity, either a renewal (order
 * type 22) or a buy-out (order type 23). The constructor asks the server whether the buyer is
 * whitelisted. A renewal first opens a day-picker dialog whose confirm button computes the amount,
 * while a buy-out starts directly with the amount it is given. Both paths then load the pay
 * methods, show a payment dialog and possibly a password dialog, and submit either to a direct-pay
 * request or to one that returns Alipay, WeChat or JD parameters. Outcomes arrive through
 * observers, getWXPayStatus or onActivityResult, which query the final status using the order
 * number kept in commonPayParam.
 */
package cn.fenreria.ui.order;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeaseRenewalParam;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver;
import cn.fenreria.pay.JdPay;
import cn.fenreria.pay.LeasePayHelper;
import cn.fenreria.ui.dialog.BalancePayDialog;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.LeaseReletDialog;
import cn.fenreria.ui.dialog.OnPayMethodSelectListener;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.dialog.TemplateDialog6Payment;
import cn.fenreria.ui.dialog.ValueSelectDialog;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.Map;

//租赁支付
public class LeasePaymentHelper {

    /**
     * Passed to every AppObserver, supplies the fragment manager for dialogs, and is asked to
     * reload through requestData after a successful payment.
     */
    private LeaseOrderBuyerDetailsActivity activity;
    private LeasePayHelper leasePayHelper;
    /**
     * Set asynchronously by checkIsWhiteList and false until that response arrives, so a payment
     * chosen before then takes the non-whitelist path.
     */
    private boolean isWhiteList;
    /**
     * Chooses the renewal or buy-out request in callWhiteListPay and getPayParam, and is sent with
     * the pay-method and result queries; each entry point overwrites it, so it reflects the last
     * flow started.
     */
    private int orderType = 22;//22租赁续租，23租赁买断
    private LeaseOrderDetails leaseOrderDetails;
    /**
     * Written only by the day-picker listener; it starts at 0 and is never reset, so a buy-out
     * sends whatever day count was last picked.
     */
    private int selectLeaseDay;
    /**
     * Stored from getPayParam's response so later callbacks (the WeChat event and the JD activity
     * result) can read orderNumber; it stays null until such a response has arrived.
     */
    private CommonPayParam commonPayParam;
    /**
     * Records each day value the renewal dialog reports, so the confirm button reads the latest
     * pick.
     */
    private ValueSelectDialog.OnValueSelectListener<Integer> onValueSelectListener = new ValueSelectDialog.OnValueSelectListener<Integer>() {
        @Override
        public void onValueSelect(Integer data) {
            selectLeaseDay = data;
        }
    };

    private DialogButton selectDayButton = new DialogButton("确定") {
        @Override
        public void onClick(DialogFragment dialogFragment, View v) {
            super.onClick(dialogFragment, v);
            // The chosen day count is turned into a string for MoneyFormatUtils.mul together with
            // the unit price, and the result becomes the amount shown and queried.
            BigDecimal payMoney = MoneyFormatUtils.mul(leaseOrderDetails.getUnit_price(), selectLeaseDay + "");
            checkPayMethods(payMoney);
        }
    };

    public LeasePaymentHelper(LeaseOrderBuyerDetailsActivity activity, LeaseOrderDetails leaseOrderDetails) {
        this.activity = activity;
        this.leaseOrderDetails = leaseOrderDetails;
        this.leasePayHelper = new LeasePayHelper(activity);
        // Started at construction so the whitelist flag has time to arrive before the user selects
        // a pay method.
        checkIsWhiteList();
    }

    public void leaseReletPayment() {
        // Set before the dialog opens so every later request in this flow uses the renewal type.
        orderType = 22;
        new LeaseReletDialog(onValueSelectListener, leaseOrderDetails, selectDayButton).show(activity.getSupportFragmentManager());
    }


    public void leaseBuyPayment(BigDecimal payMoney) {
        // Buy-out skips day selection and goes straight to the pay-method list with the caller's
        // amount.
        orderType = 23;
        checkPayMethods(payMoney);
    }

    /**
     * 检查支付是否属于免密支付
     */
    private void checkIsWhiteList() {
        AppObserver<BaseResult> appObserver = new AppObserver<BaseResult>(activity, activity) {
            @Override
            public void onResponse(BaseResult baseResult) {
                // A successful response marks the buyer as whitelisted; a failed one leaves the
                // flag false.
                isWhiteList = baseResult.isSuccess();
            }
        };
        leasePayHelper.checkWhiteList(appObserver);
    }

    private void checkPayMethods(BigDecimal payMoney) {
        AppObserver<BaseResult<PaymentMethodResult>> appObserver = new AppObserver<BaseResult<PaymentMethodResult>>(activity, activity) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> baseResult) {
                if (baseResult.isSuccess()) {
                    OnPayMethodSelectListener onPayMethodSelectListener = new OnPayMethodSelectListener() {
                        @Override
                        public void onSelect(int payMethod) {
                            // Without whitelist and with any method other than 3, payment is
                            // submitted at once with an empty password; otherwise a password is
                            // asked first. Example: isWhiteList false and method 3 opens the
                            // password dialog.
                            if (!isWhiteList && payMethod != 3) {
                                //直接调用支付
                                initCommitPay(payMethod, "");
                            } else {
                                openWhitelistPaymentDialog(payMethod);
                            }
                        }
                    };

                    TemplateDialog6Payment buyPayment = new TemplateDialog6Payment(activity);
                    buyPayment.init(payMoney.toString(), onPayMethodSelectListener);
                    // The dialog is told the whitelist state as it stood when the method list
                    // returned.
                    buyPayment.setWhitelist(isWhiteList);
                    buyPayment.updatePayLayout(baseResult);
                    // The same tip text is set for renewals and buy-outs alike.
                    buyPayment.setTipText("注:买断金额=饰品押金和已租天数的租金;买断后你支付宝冻结押金将全部解冻。");
                    buyPayment.show();

                } else {
                    ToastHelper.showToast(activity, baseResult.getMessage());
                }
            }
        };
        // The amount is narrowed to float for the pay-method request.
        PayMethodParam param = new PayMethodParam(orderType, payMoney.floatValue());
        leasePayHelper.getPayTypeList(param, appObserver);
    }

    /**
     * 输入密码弹窗
     */
    private void openWhitelistPaymentDialog(int payMethod) {
        TemplateDialog6Password templateDialog6Password = new TemplateDialog6Password(activity, new IpaymentListenter() {
            @Override
            public void inputPassword(String psw) {
                // The entered password goes to initCommitPay, whose routing test matches the one
                // that opened this dialog, so it normally reaches callWhiteListPay.
                initCommitPay(payMethod, psw);

            }
        });
        templateDialog6Password.show();
    }


    /**
     * 提交支付申请
     *
     * @param payMethod
     * @param password
     */
    private void initCommitPay(int payMethod, String password) {
        LeaseRenewalParam param = new LeaseRenewalParam();
        // An empty password leaves payPassword at its default instead of sending an empty value.
        if (!TextUtils.isEmpty(password)) {
            param.payPassword = password;
        }

        param.payMethod = payMethod;
        param.orderId = leaseOrderDetails.getOrder_id();
        param.leaseDays = selectLeaseDay;
        // Same condition that decided whether a password was asked, so password-confirmed payments
        // use the direct request and the rest fetch third-party parameters.
        if (isWhiteList || payMethod == 3) {//免密支付直接调用支付接口
            callWhiteListPay(param);
        } else {
            getPayParam(param);
        }
    }

    /**
     * 使用第三方支付
     *
     * @param payMethod
     */
    private void initThirdPay(int payMethod) {
        // Used after the balance dialog: no password is set and the request always goes to
        // getPayParam for third-party parameters.
        LeaseRenewalParam param = new LeaseRenewalParam();
        param.payMethod = payMethod;
        param.orderId = leaseOrderDetails.getOrder_id();
        param.leaseDays = selectLeaseDay;
        getPayParam(param);
    }

    private void updateData() {
        // The reload is posted to the main looper 500 ms later rather than run at once.
        Handler mhandler = new Handler(Looper.getMainLooper());
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.requestData();
            }
        }, 500);
    }

    /**
     * 开启支付调用
     *
     * @param param
     */
    private void callWhiteListPay(LeaseRenewalParam param) {
        AppObserver<BaseResult<CommonPayParam>> appObserver = new AppObserver<BaseResult<CommonPayParam>>(activity, activity) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> responseData) {
                // A null response is dropped without any message.
                if (responseData == null) {
                    return;
                }
                switch (responseData.getCode()) {
                    case 1:
                        // Code 1 means the direct payment went through: the order is reloaded and
                        // the server message shown.
                        updateData();
                        ToastHelper.showToast(activity, responseData.getMessage());
                        break;
                    // Code 490001 opens BalancePayDialog with the returned data; the method picked
                    // there is paid through initThirdPay.
                    case 490001:
                        OnPayMethodSelectListener onPayMethodSelectListener = new OnPayMethodSelectListener() {
                            @Override
                            public void onSelect(int payMethod) {
                                initThirdPay(payMethod);

                            }
                        };

                        new BalancePayDialog(activity, responseData.getData(), onPayMethodSelectListener).show(activity.getSupportFragmentManager());
                        break;
                    default:
                        ToastHelper.showToast(activity, responseData.getMessage());
                }
            }
        };
        // Only types 22 and 23 send a request; any other value sends nothing and no callback
        // follows.
        if (orderType == 22) { //租赁续租
            leasePayHelper.getLesseeRenewal(param, appObserver);
        } else if (orderType == 23) { //租赁赎回
            leasePayHelper.getLesseeBuyOut(param, appObserver);
        }
    }

    private void getPayParam(LeaseRenewalParam param) {
        AppObserver<BaseResult<CommonPayParam>> appObserver = new AppObserver<BaseResult<CommonPayParam>>(activity, activity) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> responseData) {
                if (responseData.isSuccess()) {
                    // Stored before dispatching so the WeChat and JD result handlers, which arrive
                    // later, can find the order number.
                    commonPayParam = responseData.getData();
                    // Methods 1, 31 and 18 call aliPay and handle its result map here; 4 and 34
                    // call wechatPay with the outcome arriving in getWXPayStatus; 16 and 17 call
                    // jdPay with the outcome arriving in onActivityResult. Other values do
                    // nothing.
                    switch (commonPayParam.payMethod) {

                        case 1:
                        case 31:
                            AppObserver<Map<String, String>> appObserver = new AppObserver<Map<String, String>>(activity, activity) {
                                @Override
                                public void onResponse(Map<String, String> data) {
                                    // Only a resultStatus of "9000" leads to the server status
                                    // query; any other status shows the returned memo.
                                    if (TextUtils.equals(data.get("resultStatus"), "9000")) { //支付成功
                                        getPayResult(commonPayParam.orderNumber);
                                    } else {
                                        String toastText = data.get("memo");
                                        ToastHelper.showToast(activity, toastText);

                                    }
                                }
                            };
                            leasePayHelper.aliPay(commonPayParam.payParam, appObserver);
                            break;
                        case 4:
                        case 34:
                            leasePayHelper.wechatPay(commonPayParam.payParam);
                            break;
                        case 16:
                        case 17:
                            leasePayHelper.jdPay(commonPayParam.payParam);
                            break;
                        case 18:
                            // Handled exactly like methods 1 and 31.
                            AppObserver<Map<String, String>> appObserver2 = new AppObserver<Map<String, String>>(activity, activity) {
                                @Override
                                public void onResponse(Map<String, String> data) {
                                    if (TextUtils.equals(data.get("resultStatus"), "9000")) { //支付成功
                                        getPayResult(commonPayParam.orderNumber);
                                    } else {
                                        String toastText = data.get("memo");
                                        ToastHelper.showToast(activity, toastText);

                                    }
                                }
                            };
                            leasePayHelper.aliPay(commonPayParam.payParam, appObserver2);
                            break;
                    }

                } else {
                    ToastHelper.showToast(activity, responseData.getMessage());
                }
            }
        };
        if (orderType == 22) { //租赁续租
            leasePayHelper.getLesseeRenewal(param, appObserver);
        } else if (orderType == 23) { //租赁赎回
            leasePayHelper.getLesseeBuyOut(param, appObserver);
        }

    }

    /**
     * 获取最终的支付结果
     *
     * @param orderNumber
     */
    private void getPayResult(String orderNumber) {
        AppObserver<BaseResult<PayResultV2>> appObserver = new AppObserver<BaseResult<PayResultV2>>(activity, activity) {
            @Override
            public void onResponse(BaseResult<PayResultV2> responseData) {

                dispose();

                if (responseData.isSuccess()) {
                    if (responseData.getData() != null) {
                        // Status 0 or 2 opens PayFailActivity, 1 reloads the order and shows the
                        // message, and other values or null data do nothing.
                        int status = responseData.getData().status;
                        switch (status) {
                            case 0:
                            case 2: //支付失败
                                Intent intent = new Intent(activity, PayFailActivity.class);
                                activity.startActivity(intent);
                                break;
                            case 1: //支付成功
                                updateData();

                                ToastHelper.showToast(activity, responseData.getMessage());
                                break;

                        }
                    }

                } else {
                    ToastHelper.showToast(activity, responseData.getMessage());
                }
            }
        };
        // The query uses the current orderType, so it must still match the flow that produced
        // orderNumber.
        OrderInfoV2 orderInfo = new OrderInfoV2(orderNumber, orderType);
        leasePayHelper.getPayResultV2(orderInfo, appObserver);

    }

    /**
     * 微信回调接口
     *
     * @param event
     */
    public void getWXPayStatus(WXPayStatusEvent event) {

        // Error code 0 queries the server for the final status; -2 is reported as a user cancel
        // and any other code as a failure.
        switch (event.getErrCode()) {
            case 0:

                getPayResult(commonPayParam.orderNumber);
                break;

            case -2:
                ToastHelper.showToast(activity, "用户取消");
                break;

            default:
                ToastHelper.showToast(activity, "支付失败");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a non-null intent with result code 1024 is handled; requestCode is not checked.
        if (null != data) {
            // 支付结束后返回
            if (1024 == resultCode) {
                String jdPayResult = data.getStringExtra("jdpay_Result");
                // The JSON in the jdpay_Result extra is parsed with Gson, and its payStatus string
                // selects the outcome; success queries the server, and unlisted statuses are
                // ignored.
                JdPay.Result result = new Gson().fromJson(jdPayResult, JdPay.Result.class);
                switch (result.payStatus) {
                    case "JDP_PAY_NOTHING":
                        ToastHelper.showToast(activity, "无操作", 0);
                        break;
                    case "JDP_PAY_SUCCESS":
                        getPayResult(commonPayParam.orderNumber);
                        break;
                    case "JDP_PAY_FAIL":
                        ToastHelper.showToast(activity, "支付失败", 0);
                        break;
                    case "JDP_PAY_CANCEL":
                        ToastHelper.showToast(activity, "支付取消", 0);
                        break;
                }
            }
        }
    }
}
