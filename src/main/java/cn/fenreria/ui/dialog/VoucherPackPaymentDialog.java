/*
 * Payment dialog for buying a voucher pack. setData stores the pay scene, trade id, price and the
 * caller's listener. onCreateView then builds a VoucherPackPayHelper and requests the payment
 * methods. onFinalPayment fills a BuyVoucherPackParam and routes it to one of two purchase calls
 * by scene. Results pass through tempPayResultListener, which may dismiss the dialog and then
 * forwards each one to the caller's listener without a null check, so setData must run before the
 * view is created.
 */
package cn.fenreria.ui.dialog;

import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BuyVoucherPackParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.VoucherPackPayHelper;
import cn.fenreria.util.ProgressDialogHelper;

// 礼包支付弹窗
public class VoucherPackPaymentDialog extends CommonPaymentDialog<VoucherPackPayHelper> {

    /**
     * Created in onCreateView, so getPayHelper returns null until the view exists.
     */
    private VoucherPackPayHelper payHelper;
    private OnPayResultListener onPayResultListener;
    private final OnPayResultListener tempPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                // A successful response alone does not close the dialog; the returned status must
                // also equal PayResultStatus.SUCCESS, otherwise the dialog stays open while the
                // result is still forwarded.
                if (data != null && data.status == PayResultStatus.SUCCESS) {
                    dismiss();
                }
            }
            onPayResultListener.onThirdPayResult(result);
        }

        @Override
        public void onNetworkError(Throwable e, String errorMsg) {
            onPayResultListener.onNetworkError(e, errorMsg);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // Here a successful response is enough to dismiss, unlike onThirdPayResult, which also
            // checks the payment status.
            if (result.isSuccess()) {
                dismiss();
            }
            onPayResultListener.onPayResult(result);
        }
    };
    /**
     * Any value other than PaySceneV2.VOUCHER_PACK or VOUCHER_TIME_PACK, including this default,
     * makes onFinalPayment build the parameter but send no request.
     */
    private int payScene = 0;

    // region 重写
    @Override
    public VoucherPackPayHelper getPayHelper() {
        return payHelper;
    }

    // region 重写
    @Override
    protected void onFinalPayment(int payMethod, String password) {
        BuyVoucherPackParam buyVoucherPackParam = new BuyVoucherPackParam();
        buyVoucherPackParam.saleId = this.getTradeId();
        // The unit price sent is the actual-amount item's decimal, not the price string passed to
        // setData.
        buyVoucherPackParam.unitPrice = actualAmountItem.getActualAmountDecimal().toString();
        buyVoucherPackParam.setPassword(password);
        buyVoucherPackParam.payMethod = payMethod;
        buyVoucherPackParam.setCommonPayParam(this);
        // 29: SVIP礼包，30: 限时抢购礼包
        if (payScene == PaySceneV2.VOUCHER_PACK) {
            payHelper.getSvipVoucherPackPurchase(buyVoucherPackParam);
        } else if (payScene == PaySceneV2.VOUCHER_TIME_PACK) {
            payHelper.flashSaleVoucherPurchase(buyVoucherPackParam);
        }
    }

    // region 重写
    // 返回购买类型
    @Override
    public CommonPaymentDialog.BuyType getBuyType() {
        return CommonPaymentDialog.BuyType.SERVICE;
    }

    public void setData(int payScene, long platformGoodsId, String price, OnPayResultListener onPayResultListener) {
        this.payScene = payScene;
        this.setTradeId(platformGoodsId);
        goodsAmountItem.setGoodsTotalMount(price);
        this.onPayResultListener = onPayResultListener;
    }

    // region 重写
    @Override
    protected void onCreateView() {
        super.onCreateView();
        ProgressDialogHelper.show(getContext(), "请求中...");
        payHelper = new VoucherPackPayHelper(getActivity(), onSubscribeListener, tempPayResultListener);
        // Passes the scene stored by setData, which is why setData has to be called before
        // onCreateView runs.
        payHelper.setPayScene(payScene);
        payHelper.getPayMethodListV1(this.getTradeId(), actualAmountItem.getActualAmountDecimal().toString(), getPaymentMethodResultObserver());
    }
}
