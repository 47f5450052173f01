/*
 * Sends a lease resale purchase (leaseResaleTradeBuy) under the PaySceneV2.LEASE_RESALE scene and
 * routes the answer to the inherited pay-result observer, which calls the OnPayResultListener
 * given at construction.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.request.ResalePayParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResalePayHelper extends CommonPayHelper{

    private final LeaseApi leaseApi;

    public ResalePayHelper(Activity context, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(context, PaySceneV2.LEASE_RESALE, onSubscribeListener, onPayResultListener);
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
    }

    //租售支付
    public void getPayPram(ResalePayParam param){
        // The request runs on io and answers on the main thread; no progress dialog is shown here.
        leaseApi.leaseResaleTradeBuy(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getPayResultObserver());
    }
}
