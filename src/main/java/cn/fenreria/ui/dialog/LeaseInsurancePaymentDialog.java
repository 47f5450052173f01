/*
 * Runs the payment for lease insurance orders, either a first purchase or a renewal, on top of
 * CommonPaymentDialog. A setData overload fills the shared InsurancePayParam, the caller's
 * PayResultListener and the total amount. onCreateView then builds a LeasePayHelper and fetches
 * payment methods for that amount, so setData must be called first. When the user confirms,
 * onFinalPayment adds the method and password and hands the param to the helper. Results pass
 * first through tempPayResultListener, which dismisses the dialog on success, and then through
 * resultListener, which shows toasts, opens the failure screen and reports to the caller.
 */
package cn.fenreria.ui.dialog;

import android.content.Intent;
import android.text.TextUtils;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.InsurancePayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.pay.LeasePayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PayResultListener;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import java.util.List;

public class LeaseInsurancePaymentDialog extends CommonPaymentDialog<LeasePayHelper> {

    private static final String TITLE_DEFAULT = "确认支付";
    private static final String TITLE_RENEWAL = "放心租续费";

    /**
     * One param object is reused for the dialog's whole life; each setData clears its products,
     * when that list exists, before adding new ones.
     */
    private final InsurancePayParam payParam;
    private PayResultListener payResultListener;
    private LeasePayHelper payHelper;

    {
        payParam = new InsurancePayParam();
    }

    @Override
    public LeasePayHelper getPayHelper() {
        return this.payHelper;
    }

    @Override
    protected void onFinalPayment(int payMethodId, String payPassword) {
        payParam.setPassword(payPassword);
        payParam.pay_method = payMethodId;
        payParam.setCommonPayParam(this);
        payHelper.getInsurancePayParam(payParam);
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.SERVICE;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // tempPayResultListener is already set here, because field initializers run at
        // construction, before onCreateView.
        payHelper = new LeasePayHelper(getActivity(), PaySceneV2.INSURANCE, onSubscribeListener, tempPayResultListener);
        String amount = goodsAmountItem.getGoodsTotalMount().toString();
        ProgressDialogHelper.show(getContext(), "处理中...");
        payHelper.getPayMethodListV1(amount, getPaymentMethodResultObserver());
    }

    /**
     * First stage of result handling: it closes the dialog on success, then always forwards to
     * resultListener.
     */
    private final OnPayResultListener tempPayResultListener = new OnPayResultListener() {

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> baseResult) {
            if (baseResult.isSuccess()) {
                PayResultV2 payResult = baseResult.getData();
                if (payResult != null) {
                    // A third-party result closes the dialog only when its status is SUCCESS; any
                    // other status leaves it open.
                    if (payResult.status == PayResultStatus.SUCCESS) { // 支付完成
                        LeaseInsurancePaymentDialog.this.dismiss();
                    }
                }
            }

            resultListener.onThirdPayResult(baseResult);
        }

        @Override
        public void onNetworkError(Throwable e, String content) {
            resultListener.onNetworkError(e, content);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> baseResult) {
            if (baseResult.isSuccess()) {
                LeaseInsurancePaymentDialog.this.dismiss();
            }

            resultListener.onPayResult(baseResult);
        }

    };

    /**
     * Second stage: reports each outcome to payResultListener, which must have been set through
     * setData, since it is called without a null check.
     */
    private final OnPayResultListener resultListener = new OnPayResultListener() {

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> baseResult) {
            // 请求成功
            if (baseResult.isSuccess()) {
                PayResultV2 payResult = baseResult.getData();
                if (payResult == null) {
                    ToastHelper.showToast(getContext(), "数据异常");
                    return;
                }

                // PROCESSING is handled the same as FAIL: the caller is told the payment failed
                // and PayFailActivity opens. A status outside these three only returns.
                switch (payResult.status) {
                    case PayResultStatus.PROCESSING: // 未成功
                    case PayResultStatus.FAIL: // 失败
                        payResultListener.onFail();
                        Intent failIntent = new Intent(getContext(), PayFailActivity.class);
                        getContext().startActivity(failIntent);
                        break;
                    case PayResultStatus.SUCCESS: // 成功
                        payResultListener.onSuccess();
                        ToastHelper.showToast(getContext(), baseResult.getMessage());
                        break;
                }

                return;
            }

            // 失败
            payResultListener.onFail();
            ToastHelper.showToast(getContext(), baseResult.getMessage());
        }

        @Override
        public void onNetworkError(Throwable e, String content) {
            ToastHelper.showToast(getContext(), content);
            payResultListener.onFail();
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> baseResult) {
            if (baseResult == null) {
                payResultListener.onFail();
                return;
            }
            // 请求成功
            if (baseResult.getCode() == 1) {
                payResultListener.onSuccess();
                ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
            } else {
                payResultListener.onFail();
                // 失败
                ToastHelper.showToast(getContext(), baseResult.getMessage());
            }
        }

    };

    /**
     * Always stores the title, but updates the visible title view only once the binding exists; an
     * empty title shows TITLE_DEFAULT.
     */
    private void updateDialogTitle(String title){
        setTitle(title);
        if(viewBinding!=null && viewBinding.titleView!=null ){
            if(TextUtils.isEmpty(title)){
                viewBinding.titleView.setText(TITLE_DEFAULT);
            }else {
                viewBinding.titleView.setText(title);
            }

        }
    }

    /**
     * Purchase overload without an order type; it leaves type null.
     */
    public void setData(List<String> orderNo, int quantity, String productPrice, String leasePrice, List<String> steamUids, PayResultListener payResultListener) {
        setData(orderNo, quantity, productPrice, leasePrice, steamUids, null, payResultListener);
    }

    public void setData(List<String> orderNo, int quantity, String productPrice, String leasePrice, List<String> steamUids, Integer type, PayResultListener payResultListener) {
        updateDialogTitle(null);
        if (payParam.products != null) payParam.products.clear();
        payParam.type = type;
        // Adds one product per order number, each with the same productPrice and quantity and the
        // steam UID at the same index. steamUids must therefore be non-empty and at least as long
        // as orderNo.
        for (int i = 0; i < orderNo.size(); i++) {
            payParam.addParam(orderNo.get(i), productPrice, quantity, steamUids.get(i));
        }

        payParam.stock_steam_uid = steamUids.get(0);
        this.payResultListener = payResultListener;
        // The displayed total is the given leasePrice, not computed from productPrice and
        // quantity.
        this.goodsAmountItem.setGoodsTotalMount(leasePrice);
    }

    /**
     * 放心租续费
     */
    public void setData(List<String> leaseOrderNo, int quantity, List<String> day, String price, List<String> stock_steam_uid, List<String> insurance_price, PayResultListener payResultListener) {
        updateDialogTitle(TITLE_RENEWAL);
        if (payParam.products != null) payParam.products.clear();
        payParam.type = null;

        // Uses the length of the shortest of the four lists, counting a null list as empty. With
        // sizes 3, 3, 2 and 3, only the first two renewals are added and the third order is left
        // out.
        int size = Math.min(leaseOrderNo==null?0:leaseOrderNo.size(), Math.min(day==null?0:day.size(), Math.min(stock_steam_uid==null?0:stock_steam_uid.size(), insurance_price==null?0:insurance_price.size())));
        for (int i = 0; i < size; i++) {
            payParam.addParam(leaseOrderNo.get(i), day.get(i), quantity, stock_steam_uid.get(i), insurance_price.get(i));
        }

        // The shared steam UID is taken from the first entry only when that list has one;
        // otherwise the previous value stays.
        if(stock_steam_uid!=null && !stock_steam_uid.isEmpty()){
            payParam.stock_steam_uid = stock_steam_uid.get(0);
        }
        this.payResultListener = payResultListener;
        this.goodsAmountItem.setGoodsTotalMount(price);
    }
}
