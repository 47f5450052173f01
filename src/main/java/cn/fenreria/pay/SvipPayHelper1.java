/*
 * Runs an SVIP purchase from a JSON sale descriptor. The constructor parses the descriptor,
 * requests the sale product, formats its unit price and passes it to the inherited payment-method
 * list. Picking a method builds a SvipPayParam from the stored sale id and formatted price.
 * getPayPram may collect a password first, then posts the pay-parameter request to the shared
 * pay-result observer. The fields scaleId and payment are written in the product step and read by
 * the selection listener, which is handed out only after the product request succeeds.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ScaleProductParam;
import cn.fenreria.entity.request.SvipPayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.ScaleProductInfo;
import cn.fenreria.event.SvipValidUpdateEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.OnPaymentMethodSelectListener;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * how：SVIP 的支付帮助类
 */
public class SvipPayHelper1 extends CommonPayHelper {
    /**
     * Sale id from the parsed descriptor; stays 0 if parsing fails before it is assigned.
     */
    private int scaleId = 0;
    /**
     * Formatted unit price, null until the product request succeeds; it is both the amount checked
     * for a password and the amount shown to getPayMethodList.
     */
    private String payment;
    private ScaleProductParam scaleProductParam;

    /**
     * Called by the payment-method dialog; a null item means nothing was chosen, so it shows a
     * toast and sends no request.
     */
    private final OnPaymentMethodSelectListener onPaymentMethodSelectListener = new OnPaymentMethodSelectListener() {
        @Override
        public void onSelectItem(PaymentMethodItem item) {
            OnPaymentMethodSelectListener.super.onSelectItem(item);
            if (item == null) {
                ToastHelper.showToast(context, "请先选择支付方式");
                return;
            }

            // A new param on each selection means a password set during an earlier attempt is
            // never carried into this one.
            SvipPayParam svipPayParam = new SvipPayParam();
            svipPayParam.payMethod = item.payMethod;
            svipPayParam.saleId = scaleId;
            svipPayParam.unitPrice = payment;

            getPayPram(item, payment, svipPayParam);
        }
    };
    private final SvipApi svipApi;

    public SvipPayHelper1(Activity activity, OnSubscribeListener subscribeListener, String scaleStr) {
        // The result listener is fixed here rather than taken from the caller; 18 is passed
        // through unchanged to CommonPayHelper.
        super(activity, 18, subscribeListener, new OnPayResultListener() {
            @Override
            public void onNetworkError(Throwable e, String msg) {

            }

            @Override
            public void onPayResult(BaseResult<CommonPayParam> value) {
                if (value == null) {
                    return;
                }
                // Success and failure both show the server message; only success posts the event
                // that refreshes SVIP validity.
                ToastHelper.showToast(activity, value.getMessage());
                if (value.isSuccess()) {
                    EventBus.getDefault().post(new SvipValidUpdateEvent());
                }
            }

            @Override
            public void onThirdPayResult(BaseResult<PayResultV2> result) {
                // Only code 1 counts as success; any other code shows the message and posts
                // nothing.
                if (result.getCode() != 1) {
                    ToastHelper.showToast(activity, result.getMessage());
                    return;
                }
                ToastHelper.showToast(activity, result.getMessage());
                EventBus.getDefault().post(new SvipValidUpdateEvent());

            }
        });
        // Assigned before the try block because getScaleProduct, called inside it, uses svipApi at
        // once.
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);

        //初始化设置
        try {
            // A parse failure lands in the catch. So does a null result from empty input, which
            // makes the next line throw. Either way the user sees one '数据异常' toast.
            this.scaleProductParam = new Gson().fromJson(scaleStr,ScaleProductParam.class);
            scaleId = scaleProductParam.saleId;
            //请求商品信息
            this.getScaleProduct(scaleProductParam);
        }catch (Exception e) {
            ToastHelper.showToast(activity,"数据异常");
        }
    }

    /**
     * how:请求商品信息
     */
    private void getScaleProduct(ScaleProductParam param) {
        // Shown before the request; the callbacks below decide when it is dismissed.
        ProgressDialogHelper.show(context, "请求中...");
        // The exception path and an unsuccessful response dismiss the dialog shown above. On
        // success the flow goes on into getPayMethodList.
        AppObserver2 scaleProductInfo = new AppObserver2<BaseResult<ScaleProductInfo>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<ScaleProductInfo> response) {
                if (response.isSuccess()) {
                    ScaleProductInfo scaleProductInfo = response.getData();
                    // Keeps the same formatted string that goes to getPayMethodList, so the later
                    // pay request sends exactly that amount.
                    payment = MoneyFormatUtils.formatAmount(scaleProductInfo.unitPrice);
                    getPayMethodList(payment, onPaymentMethodSelectListener);
                } else {
                    ProgressDialogHelper.dismiss();
                    ToastHelper.showToast(context, response.getMessage());
                }
            }

            @Override
            protected void onException(String message) {
                super.onException(message);
                ProgressDialogHelper.dismiss();
                ToastHelper.showToast(context, message);
            }
        };
        // The request runs on the IO scheduler and the response is delivered on the main thread,
        // where the dialogs and toasts above are touched.
        svipApi.getSaleProduct(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scaleProductInfo);
    }

    /**
     * how:在这里衔接到下个支付请求
     */
    private void getPayPram(PaymentMethodItem item, String payment, SvipPayParam value){
        // 需要密码时，输入密码后重新发起
        if (!isNeedPassword(item, payment, value, password -> {
            // Retries with the password attached: isNeedPassword is asked again with the updated
            // param, and the request is sent once it returns false.
            value.setPassword(password);
            getPayPram(item, payment, value);
        })) {
            ProgressDialogHelper.show(context, "付款中...");
            // doFinally dismisses the '付款中' dialog whether the request completes, fails or is
            // disposed.
            svipApi.getPayParam(value)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .subscribe(getPayResultObserver());
        }
    }
}
