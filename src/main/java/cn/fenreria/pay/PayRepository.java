package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PrivateDealPayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.http.api.UserApi;

import io.reactivex.Observer;

/**
 * Pay requests of the private deal screen, made through the screen's own UserApi.
 */
public class PayRepository extends PayRequestHelper {

    public PayRepository(Activity activity, UserApi userApi) {
        super(activity);
        this.userApi = userApi;
    }

    /**
     * Asks the server for the pay parameters of a private deal.
     */
    public void privateDealPay(PrivateDealPayParam param, Observer<BaseResult<CommonPayParam>> observer) {
        request(userApi.getPrivateDealPayPram(param), observer);
    }
}
