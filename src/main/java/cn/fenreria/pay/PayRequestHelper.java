package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.http.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * What the older pay screens' helpers share: the pay method list, the three pay SDKs (Alipay,
 * and WeChat and JD from PayHelper) and the pay result query. Each request runs on io and answers the
 * given observer on the main thread.
 */
abstract class PayRequestHelper extends PayHelper {

    protected PayRequestApi payRequestApi;

    PayRequestHelper(Activity activity) {
        super(activity);
        payRequestApi = HttpUtil.getInstance().createApi(PayRequestApi.class);
    }

    protected <T> void request(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Pay methods the server offers for param's order type and amount.
     */
    public void getPayMethods(PayMethodParam param, Observer<BaseResult<PayMethods>> observer) {
        request(payRequestApi.getPayMethods(param), observer);
    }

    /**
     * Starts Alipay with the order string; the SDK's result map goes to observer.
     */
    public void alipay(String payParam, Observer<Map<String, String>> observer) {
        aliPay(payParam, observer);
    }

    /**
     * The server's pay state of an order.
     */
    public void queryPayResult(OrderInfoV2 orderInfo, Observer<BaseResult<PayResultV2>> observer) {
        request(cartApi.getPayResult(orderInfo), observer);
    }
}
