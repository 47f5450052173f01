/*
 * Payment dialog for buying an IP product item. setData stores the item and the caller's listener
 * and sets the goods amount. onCreateView builds an IpPayHelper and requests the payment methods
 * for that amount. onFinalPayment copies the item's id, renewal id and unit price, plus the chosen
 * method and password, into a BuyIpParam for the helper. setData must come before onFinalPayment,
 * since item is read there without a null check.
 */
package cn.fenreria.ui.dialog;

import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BuyIpParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.IpProductInfo;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.pay.IpPayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.util.ProgressDialogHelper;

public class OpenSendHelperPaymentDialog extends CommonPaymentDialog<IpPayHelper> {
    private IpProductInfo.Item item;
    private OnPayResultListener onPayResultListener;
    private IpPayHelper payHelper;

    /**
     * Wraps the caller's listener. It dismisses on a successful pay-param result, or on a
     * third-party result only when the response succeeds and its data status is SUCCESS. It then
     * always forwards to the caller's listener, which setData must have set first.
     */
    private final OnPayResultListener tempPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> v) {
            if (v.isSuccess()) {
                PayResultV2 data = v.getData();
                if (data != null && data.status == PayResultStatus.SUCCESS) {
                    dismiss();
                }
            }
            onPayResultListener.onThirdPayResult(v);
        }

        @Override
        public void onNetworkError(Throwable e, String errorMsg) {
            onPayResultListener.onNetworkError(e, errorMsg);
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
    public IpPayHelper getPayHelper() {
        return payHelper;
    }

    public void setData(OnPayResultListener onPayResultListener, IpProductInfo.Item item) {
        this.onPayResultListener = onPayResultListener;
        this.item = item;
        goodsAmountItem.setGoodsTotalMount(item.unitPrice);
    }

    @Override
    protected void onFinalPayment(int payMethod, String password) {
        BuyIpParam buyIpParam = new BuyIpParam();
        buyIpParam.payMethod = payMethod;
        buyIpParam.saleId = item.id;
        buyIpParam.renewalId = item.renewalId;
        buyIpParam.setPassword(password);
        buyIpParam.unitPrice = item.unitPrice;
        buyIpParam.setCommonPayParam(this);
        payHelper.getPayParam(buyIpParam);
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.SERVICE;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();

        // The helper is created here, so getPayHelper returns null until the view exists.
        payHelper = new IpPayHelper(getActivity(), PaySceneV2.IP, onSubscribeListener, tempPayResultListener);

        ProgressDialogHelper.show(getContext(), "请求中...");
        payHelper.getPayMethodListV1(goodsAmountItem.getGoodsTotalMount().toString(), getPaymentMethodResultObserver());
    }
}
