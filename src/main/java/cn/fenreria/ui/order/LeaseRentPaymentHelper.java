/*
 * Pays the outstanding rent of a lease order. leaseRentPayment checks that rentPayAmount is
 * positive, sets the pay scene and fetches payment methods for that amount. The chooser then
 * either submits directly or asks for a password first. initCommitPay sends a LesseeRentPayParam
 * with the order id and the amount. Results arrive through onPayResultListener, which refreshes
 * the host activity about 500 ms after success. Whether the user is whitelisted is fetched once at
 * construction and decides which choices need a password.
 */
package cn.fenreria.ui.order;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LesseeRentPayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.LeaseOrderDetails;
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

import java.math.BigDecimal;

/**
 * 租金支付
 */
public class LeaseRentPaymentHelper {

    private LeaseOrderBuyerDetailsActivity activity;
    private LeasePayHelper leasePayHelper;
    private LeaseOrderDetails leaseOrderDetails;
    /**
     * False until the whitelist response arrives, and also when that response reports failure.
     */
    private boolean isWhiteList;
    private int orderType = 35;
    public LeaseRentPaymentHelper(LeaseOrderBuyerDetailsActivity activity, LeaseOrderDetails leaseOrderDetails)  {
        this.activity = activity;
        // The listener field is initialized before the constructor body runs, so it is non-null
        // here. orderType is 35 at this point.
        leasePayHelper = new LeasePayHelper(activity, orderType, this.activity, onPayResultListener);
        this.leaseOrderDetails = leaseOrderDetails;
        checkIsWhiteList();
    }

    /**
     * 租金支付
     */
    public void leaseRentPayment() {
        // Rejects a null or non-positive amount. compareTo ignores scale, so 0.00 is rejected
        // while 0.01 passes.
        if (leaseOrderDetails.rentPayAmount == null || leaseOrderDetails.rentPayAmount.compareTo(new BigDecimal(0)) <= 0){
            ToastHelper.showToast(MyApplication.getContext(), "支付金额需大于0");
            return;
        }
        // Reassigns the flow type and pay scene on each call before the method list is requested.
        orderType = 35;
        leasePayHelper.setPayScene(PaySceneV2.LEASE_RENT_PAY);
        checkPayMethods(leaseOrderDetails.rentPayAmount);
    }

    /**
     * 白名单信息
     */
    private void checkIsWhiteList() {
        AppObserver2<BaseResult> baseResultAppObserver2 = new AppObserver2<BaseResult>(activity) {
            @Override
            public void onResponse(BaseResult response) {
                isWhiteList = response.isSuccess();
            }
        };
        leasePayHelper.checkWhiteList(baseResultAppObserver2);
    }

    /**
     * 拉起支付列表
     */
    private void checkPayMethods(BigDecimal payMoney) {
        AppObserver2<BaseResult<PaymentMethodResult>> observer2 = new AppObserver2<BaseResult<PaymentMethodResult>>(activity) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> response) {
                // The chooser is built only after the method list request succeeds. On failure,
                // the server message is shown as a toast.
                if (response.isSuccess()) {
                    OnPaymentMethodSelectListener lisiten = new OnPaymentMethodSelectListener() {
                        @Override
                        public void onSelectItem(PaymentMethodItem item) {
                            OnPaymentMethodSelectListener.super.onSelectItem(item);
                            // A non-whitelisted user choosing a method other than 3 pays
                            // immediately with an empty password. Otherwise the password dialog
                            // opens first.
                            if (!isWhiteList && item.payMethod != 3) {
                                initCommitPay(item.payMethod, "");
                            } else { //白名单用户打开支付密码
                                openWhitelistPaymentDialog(item, payMoney);
                            }
                        }
                    };
                    TemplateDialog6Payment dialog = new TemplateDialog6Payment(activity);
                    dialog.init(payMoney.toString(), lisiten);
                    dialog.setWhitelist(isWhiteList);
                    dialog.updatePayLayout(response);
                    // The tip and title are set after show. The tip is added only when rentPayTips
                    // is non-empty.
                    dialog.show();
                    if (!TextUtils.isEmpty(leaseOrderDetails.rentPayTips)){
                        String tip = leaseOrderDetails.rentPayTips;
                        dialog.setTipText(new SpannableStringBuilder(tip));
                    }
                    dialog.setTitleText("确认支付");

                } else {
                    ToastHelper.showToast(activity, response.getMessage());
                }
            }
        };

        leasePayHelper.getPayMethodList(payMoney.toString(), observer2);
    }

    /**
     * 根据白名单用户打开密码提示框
     */
    private void openWhitelistPaymentDialog(PaymentMethodItem payMethod, BigDecimal totalPrice) {
        TemplateDialog6Password dialog = new TemplateDialog6Password(activity, new IpaymentListenter() {
            @Override
            public void inputPassword(String s) {
                // The entered password is passed through together with the chosen method id.
                initCommitPay(payMethod.payMethod, s);
            }
        });
        dialog.setBalanceItemAndActualAmount(payMethod, totalPrice);
        dialog.show();
    }
    /**
     * 发起支付请求
     *
     * @param payMethod  支付方式id
     * @param payPassword 提交密码
     */
    private void initCommitPay(int payMethod, String payPassword) {
        LesseeRentPayParam leaseRenewalParam = new LesseeRentPayParam();
        // An empty password leaves payPassword unset.
        if (!TextUtils.isEmpty(payPassword)) {
            leaseRenewalParam.payPassword = payPassword;
        }
        leaseRenewalParam.payMethod = payMethod;
        leaseRenewalParam.orderId = leaseOrderDetails.getOrder_id();
        // The amount is read again from leaseOrderDetails at submit time. BigDecimal toString
        // keeps the scale, so 12.50 is sent as "12.50".
        leaseRenewalParam.pagePrice = leaseOrderDetails.rentPayAmount.toString();
        getPayParam(leaseRenewalParam);
    }

    /**
     * 三方支付
     */
    private void initThirdPay(int payMethod) {
        // Same request as initCommitPay but without a password.
        LesseeRentPayParam leaseRenewalParam = new LesseeRentPayParam();
        leaseRenewalParam.payMethod = payMethod;
        leaseRenewalParam.orderId = leaseOrderDetails.getOrder_id();
        leaseRenewalParam.pagePrice = leaseOrderDetails.rentPayAmount.toString();
        getPayParam(leaseRenewalParam);
    }

    /**
     * 更新数据
     */
    private void updateData() {
        // Reloads the activity data after a 500 ms delay on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.requestData();
            }
        },500);
    }

    /**
     * 获取支付参数
     */
    private void getPayParam(LesseeRentPayParam payParam) {
        // All rent payments go to a single LeasePayHelper request, whatever method was chosen.
        leasePayHelper.lesseeRentPayParam(payParam);
    }

    private void getPayResult(BaseResult<PayResultV2> baseResult) {
        if (baseResult.isSuccess()) {
            if (baseResult.getData() != null) {
                int status = baseResult.getData().status;
                // Status 0 or 2 opens PayFailActivity, and status 1 refreshes and shows the
                // message. Other statuses, or null data, do nothing.
                switch (status) {
                    case 0:
                    case 2:
                        Intent intent = new Intent(activity, PayFailActivity.class);
                        activity.startActivity(intent);
                        break;
                    case 1:
                        updateData();
                        ToastHelper.showToast(activity, baseResult.getMessage());
                        break;
                }
            }
        } else {
            ToastHelper.showToast(activity, baseResult.getMessage());
        }
    }

    /**
     * 支付结果回调
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            getPayResult(result);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // Null results are ignored. Only code 1 triggers the refresh, and every non-null
            // result shows its message.
            if (result == null) {
                return;
            }
            if (result.getCode() != 1) {
                ToastHelper.showToast(activity, result.getMessage());
            } else {
                updateData();
                ToastHelper.showToast(activity, result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable e, String message) {

        }
    };

    /**
     * Forwards activity results from the host to LeasePayHelper.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        leasePayHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called from the host's teardown so LeasePayHelper can release its resources.
     */
    public void onDestroy() {
        leasePayHelper.onDestroy();
    }
}
