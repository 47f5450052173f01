package cn.fenreria.request;

import android.content.Context;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfo;
import cn.fenreria.entity.request.PayMethod;
import cn.fenreria.entity.request.SendDickerInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayResult1;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IPayment;
import cn.fenreria.pay.PayRequestApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests of the offer (haggle) screen: pay methods, sending the offer and its pay state. Each
 * runs on io and answers on the main thread. The screen keeps each observer's disposable.
 */
public class DickerApi {

    private final IPayment paymentApi;
    private final PayRequestApi payRequestApi;

    public DickerApi(Context context) {
        paymentApi = HttpUtil.getInstance().createApi(IPayment.class);
        payRequestApi = HttpUtil.getInstance().createApi(PayRequestApi.class);
    }

    private <T> void request(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPayMethods(PayMethod payMethod, Observer<BaseResult<PayMethods>> observer) {
        request(paymentApi.checkPayMethods(payMethod), observer);
    }

    public void sendDicker(SendDickerInfo info, Observer<BaseResult<CommonPayParam>> observer) {
        request(payRequestApi.sendDicker(info), observer);
    }

    public void queryPayResult(OrderInfo orderInfo, Observer<BaseResult<PayResult1>> observer) {
        request(payRequestApi.getDickerPayResult(orderInfo), observer);
    }
}
