/*
 * Deprecated helper that asks CdkApi.addEnsureMoney for deposit pay parameters, runs the request
 * on an io thread and hands the answer to the caller's observer on the main thread.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CashDepositPaymentParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.ProgressDialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 交易保证金
 */
@Deprecated
public class CdkPayHelper extends PayHelper {

    protected CdkApi cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);

    public CdkPayHelper(Activity activity) {
        super(activity);
    }

    public void getEnsurePayParam(CashDepositPaymentParam param, AppObserver<BaseResult<CommonPayParam>> observer) {
        // The dialog is shown before subscribing, and doFinally dismisses it after success, error
        // or disposal, so it never stays open.
        ProgressDialogHelper.show(context, "付款中");
        cdkApi.addEnsureMoney(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

}
