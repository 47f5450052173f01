/*
 * Payment dialog for an existing order. setData puts the order id and page price into one
 * OrderPayParam and shows the price. onCreateView trims the layout down to the total amount and
 * loads the payment methods for it. onFinalPayment adds the method and password to the same
 * parameter object and hands it to OrderPayHelper.orderPay.
 */
package cn.fenreria.ui.dialog;

import android.view.View;

import cn.fenreria.entity.request.OrderPayParam;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.OrderPayHelper;
import cn.fenreria.util.ProgressDialogHelper;

public class OrderPayDialog extends CommonPaymentDialog<OrderPayHelper> {

    private OrderPayHelper payHelper;
    /**
     * Created in the constructor, so setData can run before the view is built; the same object is
     * reused on every payment attempt.
     */
    private final OrderPayParam orderPayParam;
    private OnPayResultListener onPayResultListener;

    public OrderPayDialog(OnPayResultListener onPayResultListener) {
        orderPayParam = new OrderPayParam();
        this.onPayResultListener = onPayResultListener;
    }

    @Override
    public OrderPayHelper getPayHelper() {
        return payHelper;
    }

    @Override
    protected void onFinalPayment(int payMethod, String password) {
        orderPayParam.setPassword(password);
        orderPayParam.payMethod = payMethod;
        orderPayParam.setCommonPayParam(this);
        payHelper.orderPay(orderPayParam);
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.PRODUCT;
    }

    public void setData(int orderId, String pagePrice) {
        orderPayParam.orderId = orderId;
        orderPayParam.pagePrice = pagePrice;
        goodsAmountItem.setGoodsTotalMount(pagePrice);
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        viewBinding.steamLayout.setVisibility(View.GONE);
        viewBinding.goodsTotalAmountLayout.setVisibility(View.VISIBLE);
        viewBinding.bottomLineView.setVisibility(View.VISIBLE);
        viewBinding.voucherNameView.setVisibility(View.GONE);
        viewBinding.arrowView.setVisibility(View.GONE);

        ProgressDialogHelper.show(getContext(), "请求中...");
        // Pay results go straight to the caller's listener, with no wrapping.
        payHelper = new OrderPayHelper(getActivity(), onSubscribeListener, onPayResultListener);
        payHelper.getPayMethodListV1(goodsAmountItem.getGoodsTotalMount().toString(), getPaymentMethodResultObserver());
    }
}
