/*
 * Runs the lessee's renewal, overdue renewal and buy-out payments for one lease order. A public
 * entry point resets the shared flow fields (orderType, selectLeaseDay, optService) and sets the
 * pay scene. For renewals, a day-picker dialog fills selectLeaseDay and optService, and its
 * confirm button works out the total. checkPayMethods fetches the payment methods for that total
 * and shows a chooser. The chosen method is submitted either directly or after a password dialog.
 * initCommitPay builds a LeaseRenewalParam from the shared fields, and getPayParam picks the
 * renewal or buy-out request by orderType. Results come back through onPayResultListener, which
 * refreshes the activity on success.
 */
package cn.fenreria.ui.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeaseRenewalParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.LeasePayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.LeaseOverdueReletDialog;
import cn.fenreria.ui.dialog.LeaseReletDialog;
import cn.fenreria.ui.dialog.OnPaymentMethodSelectListener;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.dialog.TemplateDialog6Payment;
import cn.fenreria.ui.dialog.ValueSelectDialog;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;

public class LeasePaymentHelper1 {

    private LeaseOrderBuyerDetailsActivity activity;
    private LeasePayHelper leasePayHelper;
    private LeaseOrderDetails leaseOrderDetails;
    /**
     * Set asynchronously by checkIsWhiteList. It stays false until the response arrives, and also
     * when the response reports failure.
     */
    private boolean isWhiteList;
    private int selectLeaseDay;//选中的租赁天数
    private int leaseReletType;//1 普通续租 2 逾期续租
    private int optService = 0;//0 不选 1 选中
    /**
     * Mode flag shared by checkPayMethods, initCommitPay and getPayParam. Each public entry point
     * assigns it before starting its flow.
     */
    private int orderType = 22;//22 续租 23 买断
    public LeasePaymentHelper1(LeaseOrderBuyerDetailsActivity activity, LeaseOrderDetails leaseOrderDetails) {
        this.activity = activity;
        // onPayResultListener is a field initializer, and Java runs those before the constructor
        // body, so it is already non-null here. The int argument is the current orderType, 22, and
        // later changes to the field do not alter what was passed.
        leasePayHelper = new LeasePayHelper(activity, orderType, this.activity, onPayResultListener);
        this.leaseOrderDetails = leaseOrderDetails;
        // Starts the whitelist request at construction. A method chosen before the response
        // arrives is handled as non-whitelisted.
        checkIsWhiteList();
    }

    /**
     * 续租付款
     */
    public void leaseReletPayment() {
        // Clears the state of any earlier flow so a previous day count or insurance choice cannot
        // carry into this payment. The confirm button rejects a day count of 0.
        selectLeaseDay = 0;
        leaseReletType = 1;
        orderType = 22;
        leasePayHelper.setPayScene(PaySceneV2.LEASE_RELET);
        optService = 0;
        LeaseReletDialog dialog = new LeaseReletDialog(onValueSelectListener, leaseOrderDetails, selectDayButton);
        dialog.setOnOptionSelectListener(new LeaseReletDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(boolean isSelect) {
                // optService becomes 1 when the option is ticked and 0 otherwise. The confirm
                // button and initCommitPay read it.
                optService = isSelect?1:0;
            }
        });
        dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * 逾期续租付款
     */
    public void leaseOverdueReletPayment() {
        selectLeaseDay = 0;
        optService = 0;
        orderType = 22;
        leasePayHelper.setPayScene(PaySceneV2.LEASE_RELET);
        // leaseReletType 2 marks the overdue variant. The rest of the flow matches
        // leaseReletPayment, but uses the overdue dialog, which is declared as a LeaseReletDialog.
        leaseReletType = 2;
        LeaseReletDialog dialog = new LeaseOverdueReletDialog(onValueSelectListener, leaseOrderDetails, selectDayButton);
        dialog.setOnOptionSelectListener(new LeaseReletDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(boolean isSelect) {
                optService = isSelect?1:0;
            }
        });
        dialog.show(activity.getSupportFragmentManager());
    }
    /**
     * 租赁买断付款
     */
    public void leaseBuyPayment(BigDecimal buyPayAmount) {
        // Buy-out skips the day dialog and opens the method chooser straight away with the amount
        // the caller supplies.
        orderType = 23;
        leasePayHelper.setPayScene(PaySceneV2.LEASE_BUY);
        leaseReletType = 0;
        checkPayMethods(buyPayAmount);
    }

    /**
     * 选择天数
     */
    private final ValueSelectDialog.OnValueSelectListener<Integer> onValueSelectListener = new ValueSelectDialog.OnValueSelectListener<Integer>() {
        @Override
        public void onValueSelect(Integer o) {
            // Stores the picked day count. The confirm button reads it for pricing, and
            // initCommitPay sends it as leaseDays.
            selectLeaseDay = (int) o;
        }
    };

    /**
     * 选择天数后确定按钮
     */
    private final DialogButton selectDayButton = new DialogButton("确定") {
        @Override
        public void onClick(DialogFragment fragment, View v) {
            // No day picked: show a toast and return without closing or paying.
            if (selectLeaseDay == 0){
                ToastHelper.showToast(MyApplication.getContext(), "租赁天数未选择");
                return;
            }
            super.onClick(fragment, v);

            // Base rent is the renewal price times the days. For example, a price of "2.5" and 4
            // days give 10.
            BigDecimal payPriceAvatar = ArithUtil.mul(leaseOrderDetails.getRenewal_price(), "" + selectLeaseDay);
            // For VIP users (vipGrade > 0), the amount computed by the dialog replaces the base
            // rent. Both dialog classes pass this instanceof check. An empty amount means the
            // dialog has not finished computing it, so the click aborts with a toast.
            if (fragment instanceof LeaseReletDialog && leaseOrderDetails.vipGrade > 0){//选择月卡后支付价格为马上支付
                LeaseReletDialog drDialog = (LeaseReletDialog) fragment;
                if (TextUtils.isEmpty(drDialog.getBeenPayAmount())) {
                    ToastHelper.showToast(MyApplication.getContext(), "月卡支付租金未计算完成");
                    return;
                }
                payPriceAvatar = new BigDecimal(drDialog.getBeenPayAmount());
            }
            //保险金额+租金总额
            BigDecimal bidPrice = optService == 1 ? payPriceAvatar.add(ArithUtil.mul(leaseOrderDetails.inSureData.dailyPremium, "" + selectLeaseDay)) : payPriceAvatar;
            // When optService is 1, the daily premium times the days is added on top. For example,
            // 10 of rent plus 0.5 × 4 gives 12, and 12 is the amount passed on. The premium is
            // also added on the VIP path.
            checkPayMethods(bidPrice);
        }
    };

    /**
     * 白名单信息
     */
    private void checkIsWhiteList() {
        AppObserver2<BaseResult> baseResultAppObserver2 = new AppObserver2<BaseResult>(activity) {
            @Override
            public void onResponse(BaseResult response) {
                // The success flag of the response alone becomes the whitelist state.
                isWhiteList = response.isSuccess();
            }
        };
        leasePayHelper.checkWhiteList(baseResultAppObserver2);
    }

    /**
     * 拉起支付列表
     */
    private void checkPayMethods(BigDecimal payMoney) {
        // The chooser opens only after the method list request succeeds. On failure, the server
        // message is shown as a toast instead.
        AppObserver2<BaseResult<PaymentMethodResult>> observer2 = new AppObserver2<BaseResult<PaymentMethodResult>>(activity) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> response) {
                if (response.isSuccess()) {
                    OnPaymentMethodSelectListener lisiten = new OnPaymentMethodSelectListener() {
                        @Override
                        public void onSelectItem(PaymentMethodItem item) {
                            OnPaymentMethodSelectListener.super.onSelectItem(item);
                            // A non-whitelisted user choosing any method other than 3 submits at
                            // once with an empty password. Whitelisted users, and payMethod 3, go
                            // through the password dialog first, which receives the amount
                            // captured from payMoney.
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
                    // Renewal (22) sets its title before show. Buy-out (23) sets its title and tip
                    // after show. Any other orderType keeps the dialog's default title.
                    if (orderType == 22) {
                        dialog.setTitleText("饰品续租");
                    }
                    dialog.updatePayLayout(response);
                    if (orderType == 23){
                        SpannableStringBuilder tip = new SpannableStringBuilder("▎注：买断金额=饰品押金+已租天数的租金+违约金；买断后你支付宝冻结押金将全部解冻。");
                        // The colour span covers only index 0 to 1, the leading bar glyph of the
                        // tip.
                        tip.setSpan(new ForegroundColorSpan(Color.parseColor("#10A1FF")),0, 1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        dialog.show();
                        dialog.setTipText(tip);
                        dialog.setTitleText("饰品买断");
                    } else {
                        dialog.show();
                    }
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
                // The entered password goes straight to initCommitPay with the method that was
                // chosen.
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
        LeaseRenewalParam leaseRenewalParam = new LeaseRenewalParam();
        // An empty password leaves payPassword unset, which is the case for the direct,
        // non-password path.
        if (!TextUtils.isEmpty(payPassword)) {
            leaseRenewalParam.payPassword = payPassword;
        }
        leaseRenewalParam.payMethod = payMethod;
        leaseRenewalParam.orderId = leaseOrderDetails.getOrder_id();
        leaseRenewalParam.leaseDays = selectLeaseDay;
        // Unit price and the insurance flag are sent only for renewals. A buy-out request carries
        // just the method, order id, leaseDays and, if given, the password.
        if (orderType == 22) {
            leaseRenewalParam.unitPrice = leaseOrderDetails.getRenewal_price();
            leaseRenewalParam.isService = optService;
        }
        getPayParam(leaseRenewalParam);
    }

    /**
     * 三方支付
     */
    private void initThirdPay(int payMethod) {
        // Builds the same request as initCommitPay but with no password or insurance flag.
        LeaseRenewalParam leaseRenewalParam = new LeaseRenewalParam();
        leaseRenewalParam.payMethod = payMethod;
        leaseRenewalParam.orderId = leaseOrderDetails.getOrder_id();
        leaseRenewalParam.leaseDays = selectLeaseDay;
        if (orderType == 22) {
            leaseRenewalParam.unitPrice = leaseOrderDetails.getRenewal_price();
        }
        getPayParam(leaseRenewalParam);
    }

    /**
     * 更新数据
     */
    private void updateData() {
        // Re-requests the activity data 500 ms later on the main thread. The Runnable keeps a
        // reference to the activity until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.requestData();
            }
        },500);
    }

    /**
     * 获取支付参数，请求统一的接口
     */
    private void getPayParam(LeaseRenewalParam leaseRenewalParam) {
        // Sends the renewal request for orderType 22 and the buy-out request for 23. Any other
        // value sends nothing.
        if (orderType == 22) {
            leasePayHelper.getLesseeRenewal(leaseRenewalParam);
        } else if (orderType == 23) {
            leasePayHelper.getLesseeBuyOut(leaseRenewalParam);
        }
    }

    private void getPayResult(BaseResult<PayResultV2> baseResult) {
        if (baseResult.isSuccess()) {
            if (baseResult.getData() != null) {
                int status = baseResult.getData().status;
                // Status 0 or 2 opens PayFailActivity. Status 1 refreshes and shows the message.
                // Other statuses, or null data, do nothing.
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
            // Results from third-party payment are interpreted by status in getPayResult.
            getPayResult(result);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // A null result is ignored. Code 1 refreshes the data and shows the message, and any
            // other code only shows the message.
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
     * The host activity forwards its activity results here so LeasePayHelper receives them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        leasePayHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The host calls this when it is destroyed so LeasePayHelper can release its resources.
     */
    public void onDestroy() {
        leasePayHelper.onDestroy();
    }
}
