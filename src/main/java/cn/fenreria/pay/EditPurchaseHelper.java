/*
 * Drives editing a purchase order's unit price and paying the price difference. updateUnitPrice
 * fetches the order's edit info and a whitelist check together, keeps both in tempResult, then
 * onPaymentConfirm either asks straight for a password with method 3 when the purchase balance
 * covers the new price, or shows the payment-method dialog. Every path ends in initCommitPay,
 * which builds purchaseEditInfoParam and sends it through PurchasePayHelper. Its answers come back
 * to onPayResultListener, which tells payCallBack, reopens a method choice or opens the fail page.
 */
package cn.fenreria.pay;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PurchaseEditInfoParam;
import cn.fenreria.entity.request.PurchaseInfoParam;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.BalancePayDialog;
import cn.fenreria.ui.dialog.OnPaymentMethodSelectListener;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.dialog.TemplateDialog6Payment;
import cn.fenreria.ui.personal.deal.fragment.IPurchaasePay;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class EditPurchaseHelper {

    /**
     * Receives PurchasePayHelper's answers; it reads payCallBack and purchaseEditInfoParam only
     * when a callback fires, so they hold whatever was set last.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {

            // A null result is dropped silently, with no toast and no callback.
            if (result == null) return;

            switch (result.getCode()) {
                // Code 1 counts as paid: the server message is toasted through the application
                // context and payCallBack, if set, is told of success.
                case 1:
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    if (payCallBack != null) {
                        payCallBack.paySuccess();
                    }
                    break;
                // When the balance is short, the dialog lets the user pick another method; that
                // retry reuses the payAmount of purchaseEditInfoParam, the param of the last
                // commit, and sends an empty password.
                case IgxeErrorCode.BALANCE_NOT_ENOUGH:
                    OnPaymentMethodSelectListener selectListener = new OnPaymentMethodSelectListener() {
                        @Override
                        public void onSelect(int payMethod) {
                            initCommitPay(purchaseEditInfoParam.payAmount, payMethod, "");
                        }
                    };

                    new BalancePayDialog(activity, result.getData(), selectListener)
                            .show(activity.getSupportFragmentManager());
                    break;
                default:
                    ToastHelper.showToast(activity, result.getMessage());
            }
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                // A successful answer without data is treated as an error and neither callback is
                // called.
                if (data == null) {
                    ToastHelper.showToast(activity, "数据异常");
                    return;
                }
                //0.未支付 1.成功支付 2.支付失败
                switch (data.status) {
                    // An unpaid (still processing) order opens PayFailActivity too, but unlike
                    // FAIL it does not call payCallBack.payFail.
                    case PayResultStatus.PROCESSING:
                        //未支付
                        Intent intent = new Intent(activity, PayFailActivity.class);
                        activity.startActivity(intent);
                        break;
                    case PayResultStatus.SUCCESS:
                        //成功支付
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        if (payCallBack != null) {
                            payCallBack.paySuccess();
                        }
                        break;
                    // On failure payCallBack is told first, then the fail page is opened.
                    case PayResultStatus.FAIL:
                        //支付失败
                        if (payCallBack != null) {
                            payCallBack.payFail();
                        }
                        Intent failIntent = new Intent(activity, PayFailActivity.class);
                        activity.startActivity(failIntent);
                        break;
                    // Any other status is ignored with no message.
                    default:
                      break;
                }

            } else {
                ToastHelper.showToast(activity, result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable e, String message) {
            ToastHelper.showToast(activity, message);
        }
    };
    /**
     * The order whose unit price is edited; copied into each PurchaseEditInfoParam.
     */
    private final int purId;
    /**
     * Amount actually paid on every path, passed as paymentAmount.
     */
    private final String diffPrice;
    /**
     * New unit price as entered; parsed for the balance check and written into the fetched bean.
     */
    private final String unitPrice;
    private final FragmentActivity activity;
    private final PurchasePayHelper purchasePayHelper;
    /**
     * One instance reused across updateUnitPrice calls: the zip function fills it, and the method
     * listener and initCommitPay read it.
     */
    private final TempResult tempResult = new TempResult();
    /**
     * Optional; every use checks it for null, so payment still proceeds without one.
     */
    IPurchaasePay payCallBack;
    private final OnSubscribeListener onSubscribeListener;
    private PurchaseApi purchaseApi;
    private int payType;
    /**
     * Null until the first initCommitPay and replaced on each commit.
     */
    private PurchaseEditInfoParam purchaseEditInfoParam;

    public EditPurchaseHelper(int purId, final String diffPrice, final String unitPrice, FragmentActivity activity, int payType, OnSubscribeListener onSubscribeListener) {
        this.purId = purId;
        this.diffPrice = diffPrice;
        this.unitPrice = unitPrice;
        this.activity = activity;
        this.payType = payType;
        this.onSubscribeListener = onSubscribeListener;

        // The helper is wired to onPayResultListener, so every commit it sends reports back
        // through that listener.
        purchasePayHelper = new PurchasePayHelper(activity, payType, onSubscribeListener, onPayResultListener);
        purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);

    }

    //更新支付回调
    public void setPayListener(IPurchaasePay callBack) {
        this.payCallBack = callBack;
    }

    public void updateUnitPrice() {
        //1.请求数据.
        PurchaseInfoParam param = new PurchaseInfoParam(purId);
        // Both requests run on io threads, so zip can receive their answers in either order.
        Observable<BaseResult<ByPurchaseBean>> observable1 = purchaseApi.getPurchaseEditInfo(param)
                .subscribeOn(Schedulers.io());
        Observable<BaseResult> observable2 = purchasePayHelper.getWhiteListObservable()
                .subscribeOn(Schedulers.io());
        // Runs once both requests have answered: a successful whitelist answer marks the user as
        // whitelisted, and the fetched bean's unit price is replaced with the new unitPrice, so
        // initCommitPay sends the edited price.
        BiFunction<BaseResult<ByPurchaseBean>, BaseResult, TempResult> resultFunction = new BiFunction<BaseResult<ByPurchaseBean>, BaseResult, TempResult>() {
            @Override
            public TempResult apply(BaseResult<ByPurchaseBean> byPurchaseBeanBaseResult, BaseResult baseResult) throws Exception {
                tempResult.isWhiteList = baseResult.isSuccess();
                tempResult.bean = byPurchaseBeanBaseResult.getData();
                tempResult.bean.purData.unitPrice = unitPrice;
                return tempResult;
            }
        };
        ProgressDialogHelper.show(activity, "查询中", true);
        // zip emits one TempResult only after both sources have emitted, and the dialog is
        // dismissed when the stream ends.
        Observable.zip(observable1, observable2, resultFunction)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(new Observer<TempResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TempResult tempResult) {
                        onPaymentConfirm(tempResult);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Parses unitPrice; a null or malformed string is logged and treated as 0, so "abc" gives 0
     * and any purchase balance of 0 or more then counts as enough.
     */
    private BigDecimal getUnitPriceBigDecimal() {
        try {
            return new BigDecimal(unitPrice);
        } catch (Exception e) {
            Log.e("IGXE", "----------------------->" + e);
            return new BigDecimal("0");
        }
    }

    /**
     * Example: purBalance 50 and unitPrice 30 leave 20, so method 3 is used directly behind a
     * password prompt; a null purBalance with unitPrice 30 gives -30, so the method list is shown.
     * Either way diffPrice, not unitPrice, is the amount paid.
     */
    private void onPaymentConfirm(TempResult tempResult) {
        BigDecimal priceBigDecimal = getUnitPriceBigDecimal();
        BigDecimal purBalance = tempResult.bean.purBalance;
        if (purBalance == null) {
            purBalance = new BigDecimal("0");
        }
        BigDecimal subtract = purBalance.subtract(priceBigDecimal);
        // A difference of exactly zero still counts as enough balance.
        if (subtract.doubleValue() >= 0) {

            openWhiteListPaymentDialog(diffPrice, 3);

            return;
        }
        checkPayMethods(diffPrice);
    }

    private void checkPayMethods(String paymentAmount) {
        // On success it builds the payment dialog from the server's method list; on failure it
        // only toasts the server message.
        AppObserver2<BaseResult<PaymentMethodResult>> observer = new AppObserver2<BaseResult<PaymentMethodResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> result) {
                if (result.isSuccess()) {
                    final OnPaymentMethodSelectListener selectListener = new OnPaymentMethodSelectListener() {
                        @Override
                        public void onSelectItem(PaymentMethodItem paymentMethodItem) {
                            OnPaymentMethodSelectListener.super.onSelectItem(paymentMethodItem);
                            // A method other than 3 commits at once with no password unless the
                            // user is whitelisted; method 3, or any method for a whitelisted user,
                            // first goes through the password dialog showing the chosen item and
                            // amount.
                            if (paymentMethodItem.method != 3 && !tempResult.isWhiteList) {
                                initCommitPay(paymentAmount, paymentMethodItem.method, "");
                                return;
                            }
                            openBalancePaymentDialog(paymentMethodItem, paymentAmount);
                        }
                    };

                    // The dialog is given the amount, listener, whitelist flag and method list
                    // before show is called.
                    TemplateDialog6Payment dialog6Payment = new TemplateDialog6Payment(activity, payType, activity.getSupportFragmentManager());

                    dialog6Payment.init(paymentAmount, selectListener);
                    dialog6Payment.setWhitelist(tempResult.isWhiteList);
                    dialog6Payment.updatePayLayout(result);
                    dialog6Payment.show();

                    return;
                }

                ToastHelper.showToast(activity, result.getMessage());
            }
        };
        purchasePayHelper.getPayMethodList(paymentAmount, observer);
    }

    /**
     * Asks for the pay password and commits with the given method; onPaymentConfirm calls it with
     * method 3 when the balance is enough.
     */
    protected void openWhiteListPaymentDialog(final String paymentAmount, final int payMethod) {
        TemplateDialog6Password password = new TemplateDialog6Password(activity, new IpaymentListenter() {
            @Override
            public void inputPassword(String password) {
                initCommitPay(paymentAmount, payMethod, password);
            }
        });

        password.show();
    }

    /**
     * Builds a fresh param on each commit and takes the unit price from tempResult.bean, so
     * updateUnitPrice must have answered before any commit.
     */
    private void initCommitPay(String paymentAmount, int payMethod, String password) {
        purchaseEditInfoParam = new PurchaseEditInfoParam();
        purchaseEditInfoParam.purId = purId;
        purchaseEditInfoParam.unitPrice = tempResult.bean.purData.unitPrice;
        purchaseEditInfoParam.payAmount = paymentAmount;
        purchaseEditInfoParam.setPassword(password);
        purchaseEditInfoParam.payMethod = payMethod;
        purchasePayHelper.getAccountDepositPayParam(purchaseEditInfoParam);
    }

    /**
     * Like openWhiteListPaymentDialog, but the password dialog also shows the chosen method item
     * and the amount, and the commit uses that item's method.
     */
    protected void openBalancePaymentDialog(PaymentMethodItem paymentMethodItem, final String paymentAmount) {
        TemplateDialog6Password password = new TemplateDialog6Password(activity, new IpaymentListenter() {
            @Override
            public void inputPassword(String password) {
                initCommitPay(paymentAmount, paymentMethodItem.method, password);
            }
        });

        password.setBalanceItemAndActualAmount(paymentMethodItem, paymentAmount);
        password.show();
    }

    /**
     * Forwarded so PurchasePayHelper can release what it holds; call it when the hosting screen is
     * destroyed.
     */
    public void onDestroy() {
        purchasePayHelper.onDestroy();
    }

    /**
     * Carries the zip result: the order's edit info and whether the whitelist request succeeded.
     */
    private static class TempResult {
        public ByPurchaseBean bean;
        public boolean isWhiteList = false;
    }
}
