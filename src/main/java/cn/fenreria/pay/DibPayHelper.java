/*
 * Requests deposit payment details through the cartApi inherited from PayHelper, under a progress
 * dialog that doFinally dismisses. The main-thread response goes straight to the caller's
 * observer.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PayDIBRequestBean;
import cn.fenreria.entity.result.PayParam;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.ProgressDialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 购买待付押金
 *
 */
public class DibPayHelper extends PayHelper {

    public DibPayHelper(Activity context) {
        super(context);
    }

    public void getDibPayParam(PayDIBRequestBean param, AppObserver<BaseResult<PayParam>> appObserver) {
        ProgressDialogHelper.show(context, "支付中");
        // No payment SDK is started here; what to do with the returned PayParam is left to the
        // caller's observer.
        cartApi.getPaymentDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver);
    }
}
