/*
 * Pays the pre-deposit (预存余额) for an existing purchase order. updatePaymentAmount loads the
 * order's edit info and a whitelist check in parallel, then shows a payment dialog. Its selection,
 * after an optional password, goes to initCommitPay, which sends an account-deposit request
 * through a PurchasePayHelper. The answer comes back to onPayResultListener: it reports success to
 * payCallBack, offers BalancePayDialog when the balance falls short, and opens PayFailActivity for
 * failed or pending third-party payments. tempResult and purchaseEditInfoParam are shared across
 * these steps, so updatePaymentAmount must deliver a non-null bean before any commit runs.
 */
package cn.fenreria.pay;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;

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
import cn.fenreria.entity.result.PaymentMethodResultV1;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.BalancePayDialog;
import cn.fenreria.ui.dialog.OnPaymentAmountAndMethodSelectListener;
import cn.fenreria.ui.dialog.OnPaymentMethodSelectListener;
import cn.fenreria.ui.dialog.TemplateDialog61Payment;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.personal.deal.fragment.IPurchaasePay;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class PurchaseHidePayHelper {

    private final FragmentActivity activity;
    private final int purId;
    private final String paymentAmount;
    private final PurchaseApi purchaseApi;
    private final PurchasePayHelper purchasePayHelper;
    /**
     * One holder is reused for every query: the zip function overwrites its fields, and
     * checkPayMethods and initCommitPay read them later.
     */
    private final TempResult tempResult = new TempResult();
    /**
     * This stays null unless setPayListener is called; every success path checks for null before
     * calling paySuccess.
     */
    IPurchaasePay payCallBack;
    /**
     * Holds the last submitted request; the balance-shortfall branch reuses its payAmount when the
     * user picks another method.
     */
    private PurchaseEditInfoParam purchaseEditInfoParam;
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // A null result is dropped without a toast.
            if (result == null)
                return;

            switch (result.getCode()) {
                // Code 1 counts as paid: the server message is shown and payCallBack is notified.
                case 1:
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    if (payCallBack != null)
                        payCallBack.paySuccess();
                    break;
                // When the balance is short, the dialog receives the server data, and a pick
                // re-submits the same amount with the chosen method and an empty password.
                case IgxeErrorCode.BALANCE_NOT_ENOUGH:
                    OnPaymentMethodSelectListener selectListener = new OnPaymentMethodSelectListener() {
                        @Override
                        public void onSelect(int payMethod) {
                            initCommitPay(purchaseEditInfoParam.payAmount, payMethod, "");
                        }
                    };
                    BalancePayDialog balanceDialog = new BalancePayDialog(activity, result.getData(), selectListener);
                    balanceDialog.show(activity.getSupportFragmentManager());
                    break;
                default:
                    ToastHelper.showToast(activity, result.getMessage());
            }

        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            // Only a successful response is inspected further; any other answer just shows its
            // message.
            if (result.isSuccess()) {
                PayResultV2 payData = result.getData();
                if (payData == null) {
                    ToastHelper.showToast(activity, "数据异常");
                    return;
                }
                // FAIL and PROCESSING both open PayFailActivity; a status outside these three
                // cases does nothing.
                switch (payData.status) {
                    case PayResultStatus.SUCCESS:
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        if (payCallBack != null)
                            payCallBack.paySuccess();
                        break;
                    case PayResultStatus.FAIL:
                    case PayResultStatus.PROCESSING:
                        Intent intent = new Intent(activity, PayFailActivity.class);
                        activity.startActivity(intent);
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
    private final OnSubscribeListener onSubscribeListener;
    private int payType;

    /**
     * The PurchasePayHelper is built with this class's onPayResultListener, so every request sent
     * through it reports back to the switch above. payType is used both as the helper's quick pay
     * type and later for the payment dialog.
     */
    public PurchaseHidePayHelper(int purId, String amount, FragmentActivity activity, int payType, OnSubscribeListener onSubscribeListener) {
        this.purId = purId;
        this.paymentAmount = amount;
        this.activity = activity;
        this.payType = payType;
        this.onSubscribeListener = onSubscribeListener;
        this.purchasePayHelper = new PurchasePayHelper(activity, payType, onSubscribeListener, onPayResultListener);
        this.purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
    }

    public void setPayListener(IPurchaasePay iPurchaasePay) {
        this.payCallBack = iPurchaasePay;
    }

    public void updatePaymentAmount() {
        PurchaseInfoParam purchaseInfoParam = new PurchaseInfoParam(purId);
        // Both requests run on io threads, and zip waits for one item from each. A failure in
        // either goes to the empty onError, so no dialog appears.
        Observable<BaseResult<ByPurchaseBean>> purObservable = purchaseApi.getPurchaseEditInfo(purchaseInfoParam).subscribeOn(Schedulers.io());
        Observable<BaseResult> whiteListObservable = purchasePayHelper.getWhiteListObservable().subscribeOn(Schedulers.io());
        BiFunction<BaseResult<ByPurchaseBean>, BaseResult, TempResult> combineFunction = new BiFunction<BaseResult<ByPurchaseBean>, BaseResult, TempResult>() {
            @Override
            public TempResult apply(BaseResult<ByPurchaseBean> resultBaseResult, BaseResult baseResult) throws Exception {
                // Whitelist membership is simply whether the whitelist call succeeded; bean may be
                // null if the edit-info response carried no data.
                tempResult.isWhiteList = baseResult.isSuccess();
                tempResult.bean = resultBaseResult.getData();
                return tempResult;
            }
        };
        // doFinally dismisses this whether the zip completes or fails.
        ProgressDialogHelper.show(activity, "查询中", true);
        Observable.zip(purObservable, whiteListObservable, combineFunction)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(new Observer<TempResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TempResult tempResult) {
                        // The parameter shadows the field but is the same object, because
                        // combineFunction returns the field.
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
     * Parses the constructor amount: "12.50" gives 12.50, while null or text such as "abc" throws
     * inside the try and yields 0 after logging.
     */
    private BigDecimal getPaymentAmountBigDecimal() {
        BigDecimal paymentAmountBigDecimal;
        try {
            paymentAmountBigDecimal = new BigDecimal(paymentAmount);
        } catch (Exception e) {
            Log.e("IGXE", "----------------------->" + e);
            paymentAmountBigDecimal = new BigDecimal("0");
        }
        return paymentAmountBigDecimal;
    }

    private void onPaymentConfirm(TempResult tempResult) {
        final BigDecimal paymentAmount = getPaymentAmountBigDecimal();
        // A missing bean stops here with a toast, so initCommitPay, which reads bean.purData, is
        // never reached by this path.
        if (tempResult.bean == null) {
            ToastHelper.showToast(activity, "数据异常");
            return;
        }
        BigDecimal purBalance = tempResult.bean.purBalance == null ? new BigDecimal("0") : tempResult.bean.purBalance;
        // The method list is queried with the fixed amount "0.01", while the dialog below shows
        // the amount passed to the constructor.
        checkPayMethods("0.01");
    }

    /**
     * Fetches the available methods, then builds the payment dialog; the dialog's selection
     * listener is the only route from here to initCommitPay.
     */
    private void checkPayMethods(String paymentAmount) {
        AppObserver2<BaseResult<PaymentMethodResultV1>> observer = new AppObserver2<BaseResult<PaymentMethodResultV1>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResultV1> baseResult) {
                if (baseResult.isSuccess()) {

                    OnPaymentAmountAndMethodSelectListener paymentListener = new OnPaymentAmountAndMethodSelectListener() {
                        @Override
                        public void onSelectPayMethod(String paymentAmount, PaymentMethodItem payMethod) {
                            // Runs the interface's default handling before this override's own
                            // steps.
                            OnPaymentAmountAndMethodSelectListener.super.onSelectPayMethod(paymentAmount, payMethod);
                            final IpaymentListenter iPaymentListenter = new IpaymentListenter() {
                                @Override
                                public void inputPassword(String pay) {
                                    initCommitPay(paymentAmount, payMethod.method, pay);
                                }
                            };
                            // When no password is needed, the order is sent at once with an empty
                            // password; otherwise iPaymentListenter sends it once the password has
                            // been typed.
                            if (!purchasePayHelper.isNeedPassword(paymentAmount, iPaymentListenter)) {
                                initCommitPay(paymentAmount, payMethod.method, "");
                            }
                        }
                    };

                    // The helper is primed with the amount and the method data before the dialog
                    // that uses it is built.
                    purchasePayHelper.initPaymentMethodResult(PurchaseHidePayHelper.this.paymentAmount, baseResult.getData());
                    TemplateDialog61Payment paymentDialog = new TemplateDialog61Payment(activity);
                    paymentDialog.init(PurchaseHidePayHelper.this.paymentAmount, paymentListener, payType, activity.getSupportFragmentManager());
                    paymentDialog.setCommonPayHelper(purchasePayHelper);
                    // Uses the whitelist flag stored by the latest zip in updatePaymentAmount.
                    paymentDialog.setWhitelist(tempResult.isWhiteList);
                    paymentDialog.updatePayLayoutV1(baseResult);
                    paymentDialog.show();
                    // The amount field accepts only decimal digits, is limited by
                    // MoneyValueFilter, and starts empty rather than prefilled.
                    EditText editText = paymentDialog.getEditText();
                    if (editText != null) {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        editText.setFilters(new InputFilter[]{new MoneyValueFilter()});
                        editText.setText("");
                    }

                } else {
                    ToastHelper.showToast(activity, baseResult.getMessage());
                }
            }
        };

        purchasePayHelper.getPayMethodListV1(paymentAmount, observer);
    }

    /**
     * Builds a fresh request on each call and stores it in purchaseEditInfoParam. tempResult.bean
     * and its purData must already be set, because the unit price comes from them.
     */
    private void initCommitPay(final String paymentAmount, int payMethod, final String password) {
        purchaseEditInfoParam = new PurchaseEditInfoParam();
        purchaseEditInfoParam.purId = purId;
        purchaseEditInfoParam.unitPrice = tempResult.bean.purData.unitPrice;
        purchaseEditInfoParam.payAmount = paymentAmount;
        purchaseEditInfoParam.setPassword(password);
        purchaseEditInfoParam.payMethod = payMethod;

        AppViewModel applicationViewModel = ApplicationProvider.INSTANCE
                .getApplicationViewModel(AppViewModel.class);
        // new BigDecimal throws NumberFormatException on a non-numeric amount, so such input fails
        // here before any request is sent.
        purchaseEditInfoParam.setCommonPayParam(applicationViewModel.rsaKeyStoreManager, purchasePayHelper.quickPayType, new BigDecimal(paymentAmount), purchasePayHelper);

        // The answer reaches onPayResultListener through the helper built in the constructor.
        purchasePayHelper.getAccountDepositPayParam(purchaseEditInfoParam);

    }

    /**
     * Asks for the balance password with a TemplateDialog6Password and submits with whatever is
     * entered.
     */
    protected void openBalancePaymentDialog(final String paymentAmount, final PaymentMethodItem payMethod) {
        TemplateDialog6Password dialog6Password = new TemplateDialog6Password(activity, new IpaymentListenter() {
            @Override
            public void inputPassword(String password) {
                initCommitPay(paymentAmount, payMethod.method, password);
            }
        });
        dialog6Password.setBalanceItemAndActualAmount(payMethod, paymentAmount);
        dialog6Password.show();
    }

    /**
     * Holds the combined result of the two parallel queries; isWhiteList stays false until a zip
     * has run.
     */
    private static class TempResult {
        public ByPurchaseBean bean;
        public boolean isWhiteList = false;
    }

    /**
     * Forwards teardown to the PurchasePayHelper; call it when the hosting screen is destroyed.
     */
    public void onDestroy() {
        this.purchasePayHelper.onDestroy();
    }

}
