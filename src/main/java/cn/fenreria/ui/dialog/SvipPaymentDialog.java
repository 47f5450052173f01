/*
 * A payment dialog for a service purchase. It decodes a JSON string into a sale parameter, fetches
 * the sale amount and then loads the payment methods for that amount. When the view is created,
 * the pay helper is built first and the fetch starts next, because the response handler uses the
 * helper. setData must be called before that point. The final payment sends the parsed sale id and
 * the dialog's actual amount through the helper. A successful result posts SvipValidUpdateEvent
 * and closes the dialog.
 */
package cn.fenreria.ui.dialog;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ScaleProductParam;
import cn.fenreria.entity.request.SvipPayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.ScaleProductInfo;
import cn.fenreria.event.SvipValidUpdateEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.SvipPayHelper;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class SvipPaymentDialog extends CommonPaymentDialog<SvipPayHelper> {
    private String dataStr;

    public void setData(String dataStr) {
        this.dataStr = dataStr;
    }

    private ScaleProductParam scaleProductParam;

    /**
     * Parsing happens inside the try, so malformed JSON, or a failure while the request is being
     * set up, shows a toast and closes the dialog. A reply that is not a success also closes the
     * progress dialog and this dialog, after showing the server message.
     */
    private void getDataInfo() {
        SvipApi svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        try {
            scaleProductParam = new Gson().fromJson(dataStr, ScaleProductParam.class);
            ProgressDialogHelper.show(getContext(), "请求中...");
            AppObserver2<BaseResult<ScaleProductInfo>> observer2 = new AppObserver2<BaseResult<ScaleProductInfo>>(onSubscribeListener) {
                @Override
                public void onResponse(BaseResult<ScaleProductInfo> result) {
                    if (result.isSuccess()) {
                        // The formatted amount is both the displayed goods total and the amount
                        // the payment method list is requested for.
                        String sellAmount = MoneyFormatUtils.formatAmount(result.getData().sellAmount);
                        goodsAmountItem.setGoodsTotalMount(sellAmount);
                        payHelper.getPayMethodListV1(sellAmount, getPaymentMethodResultObserver());
                    } else {
                        ProgressDialogHelper.dismiss();
                        toastMsg(result.getMessage());
                        dismiss();
                    }
                }

                @Override
                protected void onException(String message) {
                    super.onException(message);
                    // On a request error the progress dialog and this dialog are closed here and
                    // the message is shown.
                    ProgressDialogHelper.dismiss();
                    ToastHelper.showToast(context, message);
                    dismiss();
                }
            };
            svipApi.getSaleProduct(scaleProductParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer2);
        } catch (Exception e) {
            ToastHelper.showToast(getContext(), "数据异常");
            dismiss();
        }
    }

    private SvipPayHelper payHelper;

    @Override
    public SvipPayHelper getPayHelper() {
        return payHelper;
    }

    /**
     * Depends on scaleProductParam set by getDataInfo. The unit price is the dialog's actual
     * amount in decimal string form, not the fetched sellAmount.
     */
    @Override
    protected void onFinalPayment(int payMethod, String payPassword) {
        SvipPayParam svipPayParam = new SvipPayParam();
        svipPayParam.payMethod = payMethod;
        svipPayParam.setPassword(payPassword);
        svipPayParam.saleId = scaleProductParam.saleId;
        svipPayParam.unitPrice = actualAmountItem.getActualAmountDecimal().toString();
        svipPayParam.setCommonPayParam(this);
        payHelper.getPayPram(svipPayParam);
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.SERVICE;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        payHelper = new SvipPayHelper(getActivity(), onSubscribeListener, onPayResultListener);
        this.getDataInfo();
    }

    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onNetworkError(Throwable e, String message) {

        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            // For third-party payment, only code 1 counts as success. Any other code shows the
            // message and leaves the dialog open for another try.
            if (result.getCode() != 1) {
                ToastHelper.showToast(getContext(), result.getMessage());
            } else {
                ToastHelper.showToast(getContext(), result.getMessage());
                EventBus.getDefault().post(new SvipValidUpdateEvent());
                dismiss();
            }
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // A null result is ignored. Otherwise the message is always shown, and only a success
            // posts the event and closes the dialog.
            if (result == null) return;
            ToastHelper.showToast(getContext(), result.getMessage());
            if (result.isSuccess()) {
                EventBus.getDefault().post(new SvipValidUpdateEvent());
                dismiss();
            }
        }
    };
}
