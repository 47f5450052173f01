/*
 * Payment dialog for purchase orders, built on CommonPaymentDialog with a PurchasePayHelper doing
 * the requests. The caller picks the request kind (new publish, edit with deposit, or batch
 * publish) through the matching setter, which also sets the shown amount. onCreateView then builds
 * the helper and loads the pay methods for that amount. When the user confirms, onFinalPayment
 * fills the chosen request with the pay method and password and hands it to the helper, and
 * results return through tempPayResultListener, which may dismiss the dialog before forwarding
 * them to the caller's listener.
 */
package cn.fenreria.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BatchPublishParam;
import cn.fenreria.entity.request.PurchaseEditInfoParam;
import cn.fenreria.entity.request.PurchasePublishParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PurchasePayHelper;
import cn.fenreria.util.ProgressDialogHelper;

public class PurchasePaymentDialog extends CommonPaymentDialog<PurchasePayHelper> {

    private PurchasePayHelper purchasePayHelper;
    private PurchasePublishParam purchasePublishParam;
    private PurchaseEditInfoParam purchaseEditInfoParam;
    private BatchPublishParam batchPublishParam;
    private OnPayResultListener onPayResultListener;

    @Override
    public PurchasePayHelper getPayHelper() {
        return purchasePayHelper;
    }

    /**
     * Checks the requests in a fixed order (publish, then edit, then batch) and uses the first one
     * that is non-null. Only the publish request skips an empty password; the other two receive it
     * as given.
     */
    @Override
    protected void onFinalPayment(int payMethod, String payPassword) {
        if (purchasePublishParam != null) {
            if (!TextUtils.isEmpty(payPassword)) {
                purchasePublishParam.setPassword(payPassword);
            }
            purchasePublishParam.setPayMethod(payMethod);
            purchasePublishParam.setCommonPayParam(this);
            purchasePayHelper.getPurchasePublishPayParam(purchasePublishParam);
        } else if (purchaseEditInfoParam != null) {
            purchaseEditInfoParam.setPassword(payPassword);
            purchaseEditInfoParam.payMethod = payMethod;
            purchaseEditInfoParam.setCommonPayParam(this);
            purchasePayHelper.getAccountDepositPayParam(purchaseEditInfoParam);
        } else if (batchPublishParam != null) {
            batchPublishParam.setPassword(payPassword);
            batchPublishParam.payMethod = payMethod;
            batchPublishParam.setCommonPayParam(this);
            purchasePayHelper.getBatchPublishParamPayParam(batchPublishParam);
        }
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.SERVICE;
    }

    /**
     * Sets up a new-purchase payment; the amount shown and used to look up pay methods comes from
     * the request's pay amount.
     */
    public void setSendPurchaseData(OnPayResultListener onPayResultListener, PurchasePublishParam purchasePublishParam) {
        this.onPayResultListener = onPayResultListener;
        this.purchasePublishParam = purchasePublishParam;
        goodsAmountItem.setGoodsTotalMount(purchasePublishParam.getPayAmount());
    }

    public void setUpdatePurchaseData(OnPayResultListener onPayResultListener, PurchaseEditInfoParam purchaseEditInfoParam) {
        this.onPayResultListener = onPayResultListener;
        this.purchaseEditInfoParam = purchaseEditInfoParam;
        goodsAmountItem.setGoodsTotalMount(purchaseEditInfoParam.payAmount);
    }

    public void setBatchPublishParam(OnPayResultListener onPayResultListener, BatchPublishParam batchPublishParam) {
        this.onPayResultListener = onPayResultListener;
        this.batchPublishParam = batchPublishParam;
        goodsAmountItem.setGoodsTotalMount(batchPublishParam.payAmount);
    }

    /**
     * Wraps the caller's listener. A third-party result dismisses the dialog only when its data
     * status is SUCCESS, while a direct pay result dismisses it on any successful response, and
     * every result or error is then forwarded. A setter must have run first, because
     * onPayResultListener is called without a null check.
     */
    private final OnPayResultListener tempPayResultListener = new OnPayResultListener() {

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                if (data != null && data.status == PayResultStatus.SUCCESS) {
                    dismiss();
                }
            }
            onPayResultListener.onThirdPayResult(result);
        }

        @Override
        public void onNetworkError(Throwable e, String title) {
            onPayResultListener.onNetworkError(e, title);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result.isSuccess()) {
                dismiss();
            }
            onPayResultListener.onPayResult(result);
        }
    };

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // The helper gets tempPayResultListener instead of the caller's listener, so this dialog
        // can react to results before passing them on.
        purchasePayHelper = new PurchasePayHelper(getActivity(), onSubscribeListener, tempPayResultListener);
        viewBinding.steamLayout.setVisibility(View.GONE);
        checkPayMethods();
    }

    @Override
    protected void checkPayMethods() {
        super.checkPayMethods();
        // Shows a progress dialog, then requests the pay methods for the current total as a
        // string; the parent's result observer handles the reply.
        ProgressDialogHelper.show(getActivity(), "处理中...", true);
        purchasePayHelper.getPayMethodListV1(goodsAmountItem.getGoodsTotalMount().toString(), getPaymentMethodResultObserver());
    }
}
