package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.SendDickerInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayMethods;

import io.reactivex.Observer;

import java.util.Map;

/**
 * Pay requests of the offer (haggle) screen: the white list check, pay methods, sending the offer
 * with its pay method, the pay SDKs and the pay result query.
 */
public class PayManager extends PayRequestHelper {

    public PayManager(Activity activity) {
        super(activity);
    }

    /**
     * Sends the offer; the answer holds the pay parameters (or, for a white-listed account paying
     * with its password, the outcome).
     */
    public void sendDicker(SendDickerInfo info, Observer<BaseResult<CommonPayParam>> observer) {
        request(payRequestApi.sendDicker(info), observer);
    }

    /**
     * Success means the account is on the white list and pays with its pay password.
     */
    public void checkWhiteList(Observer<BaseResult> observer) {
        request(userApi.checkPurchase(), observer);
    }

    public void loadPayMethods(PayMethodParam param, Observer<BaseResult<PayMethods>> observer) {
        getPayMethods(param, observer);
    }

    public void payWithAlipay(String payParam, Observer<Map<String, String>> observer) {
        alipay(payParam, observer);
    }

    public void payWithWeChat(String payParam) {
        wechatPay(payParam);
    }

    public void payWithJd(String payParam) {
        jdPay(payParam);
    }
}
