/*
 * Pays for a private consignment deal in the PRIVATE_DEAL scene. It sends the deal parameters to
 * the user API and lets the base class's pay result observer handle the reply.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.request.PrivateDealPayParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 私密寄售付款
 */
public class PrivateDealPayHelper extends CommonPayHelper {
    private final UserApi userApi;

    public PrivateDealPayHelper(Activity activity, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, PaySceneV2.PRIVATE_DEAL, onSubscribeListener, onPayResultListener);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        // The whitelist check starts as soon as the helper is built, and the empty callback
        // ignores its reply.
        checkWhiteList(result -> {});
    }

    /**
     * 私密寄售支付
     *
     * @param param 参数
     */
    public void getPayParam(PrivateDealPayParam param) {
        // The progress dialog stays up until doFinally runs when the request ends.
        ProgressDialogHelper.show(context, "支付中");
        userApi.getPrivateDealPayPram(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());

    }
}
