package cn.fenreria.g;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.VipPaymentParamRequest;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.pay.PayRequestApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pay requests of the membership payment screen: the pay methods, the pay parameters of the
 * order and its pay state. Each request runs on io and answers the given observer on the main
 * thread.
 */
public class PaymentApi {

    private final CartApi cartApi;
    private final PayRequestApi payRequestApi;

    public PaymentApi(Activity activity) {
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        payRequestApi = HttpUtil.getInstance().createApi(PayRequestApi.class);
    }

    private static <T> void request(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPayMethods(PayMethodParam param, Observer<BaseResult<PayMethods>> observer) {
        request(payRequestApi.getPayMethods(param), observer);
    }

    public void requestVipPayParam(VipPaymentParamRequest param, Observer<BaseResult<CommonPayParam>> observer) {
        request(cartApi.getGiftPayParam(param), observer);
    }

    public void queryPayResult(OrderInfoV2 orderInfo, Observer<BaseResult<PayResultV2>> observer) {
        request(cartApi.getPayResult(orderInfo), observer);
    }
}
