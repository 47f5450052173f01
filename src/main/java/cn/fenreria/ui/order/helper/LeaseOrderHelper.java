/*
 * Sends two lessor-side lease-cancel requests through LeaseApi, and both use the same pipeline.
 * The request runs on the io scheduler and the result goes to the caller's observer on the Android
 * main thread. The optional callback's doFinally runs after completion, error or disposal.
 */
package cn.fenreria.ui.order.helper;

import android.annotation.SuppressLint;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CancelOrderInfoParam;
import cn.fenreria.entity.result.CancelOrderResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.sale.SteamPrivateHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 租赁订单
 */
@SuppressLint("CheckResult")
public class LeaseOrderHelper {
    /**
     * One API instance is created per helper and shared by both calls.
     */
    private LeaseApi leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

    /**
     * 出租者取消订单
     */
    public void lessorCancel(CancelOrderInfoParam param, AppObserver2<BaseResult<CancelOrderResult>> observer, SteamPrivateHelper.CallBack callBack) {
        leaseApi.lessorCancel(param).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (callBack != null) callBack.doFinally();
                })
                .subscribe(observer);
    }

    /**
     * 出租者取消转租订单
     */
    public void cancelSubletOrder(CancelOrderInfoParam param, AppObserver2<BaseResult<CancelOrderResult>> observer, SteamPrivateHelper.CallBack callBack) {
        // Same pipeline as lessorCancel; only the endpoint differs.
        leaseApi.cancelSubletOrder(param).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (callBack != null) callBack.doFinally();
                })
                .subscribe(observer);
    }
}
