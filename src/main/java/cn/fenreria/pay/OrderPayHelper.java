/*
 * Submits an order payment through the inherited cart api under the ORDER_PAY scene. The response
 * goes, on the main thread, to the inherited pay result observer.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.request.OrderPayParam;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderPayHelper extends CommonPayHelper {
    public OrderPayHelper(Activity activity, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, PaySceneV2.ORDER_PAY, onSubscribeListener, onPayResultListener);
    }

    /**
     * Shows a progress dialog, calls cartPenaltyPay on the IO scheduler and dismisses the dialog
     * in doFinally after success or error.
     */
    public void orderPay(OrderPayParam param) {
        ProgressDialogHelper.show(context, "支付中");

        cartApi.cartPenaltyPay(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
}
