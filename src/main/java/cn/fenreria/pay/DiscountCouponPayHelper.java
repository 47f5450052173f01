/*
 * Fetches gift-coupon pay parameters from cartApi.getGiftPayParam and hands the answer to the
 * caller's observer, with a progress dialog shown until the request ends.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.VipPaymentParamRequest;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.WalletPermissionResult;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

/**
 * 礼品券
 */
public class DiscountCouponPayHelper extends PayHelper {


    public DiscountCouponPayHelper(Activity activity) {
        super(activity);
    }

    /**
     * The bean is sent to the server as given, and the observer, not this helper, decides what to
     * do with the returned pay parameters.
     */
    public void getPayParam(VipPaymentParamRequest bean, AppObserver<BaseResult<CommonPayParam>> observer) {
        // Shown before the request starts; the doFinally below dismisses it after the observer has
        // received onComplete or onError, or on disposal.
        ProgressDialogHelper.show(context, "付款中");

        final Predicate<BaseResult<WalletPermissionResult>> Test = new Predicate<BaseResult<WalletPermissionResult>>() {
            @Override
            public boolean test(BaseResult<WalletPermissionResult> walletPermissionResultBaseResult) throws Exception {
                boolean success = walletPermissionResultBaseResult.isSuccess();
                if (!success) {
                    ToastHelper.showToast(context,"权限验证失败");
                }

                return success;
            }
        };

        final Function<BaseResult<WalletPermissionResult>, Observable<BaseResult<CommonPayParam>>> getPayParam = new Function<BaseResult<WalletPermissionResult>, Observable<BaseResult<CommonPayParam>>>() {
            @Override
            public Observable<BaseResult<CommonPayParam>> apply(BaseResult<WalletPermissionResult> walletPermissionResultBaseResult) throws Exception {
                return cartApi.getGiftPayParam(bean);
            }
        };

        // The request runs on an io thread and its answer is observed on the main thread, so the
        // observer may touch views.
        cartApi.getGiftPayParam(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }
}
