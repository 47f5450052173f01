/*
 * Runs two chained requests: a wallet permission check, then, only if the check succeeds, the
 * getPayFlashParam request, whose answer goes to the caller's observer. A "付款中" progress dialog
 * covers both steps. Unlike the CommonPayHelper subclasses, this class extends PayHelper and takes
 * no listeners.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PayFlashRequestBean;
import cn.fenreria.entity.request.WalletPermission;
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

public class SecKillPayHelper extends PayHelper{

    public SecKillPayHelper(Activity context) {
        super(context);
    }

    public void getPayFlashParam(WalletPermission param, PayFlashRequestBean pamabean, AppObserver<BaseResult<CommonPayParam>> observer) {
        ProgressDialogHelper.show(context, "付款中");

        // This runs on the main thread so the toast can show. A false result drops the item, so
        // the observer only sees onComplete and never receives pay parameters.
        Predicate<BaseResult<WalletPermissionResult>> filter = new Predicate<BaseResult<WalletPermissionResult>>() {
            @Override
            public boolean test(BaseResult<WalletPermissionResult> walletCheckResultBaseResult) throws Exception {
                boolean success = walletCheckResultBaseResult.isSuccess();
                if (!success) {
                    ToastHelper.showToast(context, "权限验证失败");
                }
                return success;
            }
        };

        // Apart from passing the filter, the permission result is ignored; pamabean is sent as it
        // is.
        Function<BaseResult<WalletPermissionResult>, Observable<BaseResult<CommonPayParam>>> mapper = new Function<BaseResult<WalletPermissionResult>, Observable<BaseResult<CommonPayParam>>>() {
            @Override
            public Observable<BaseResult<CommonPayParam>> apply(BaseResult<WalletPermissionResult> walletCheckResultBaseResult) throws Exception {
                return cartApi.getPayFlashParam(pamabean);
            }
        };

        // The chain hops threads: the check runs on io, the filter on main, and the second request
        // is subscribed from io. The answer and doFinally run on main, so the progress dialog
        // closes whether the chain succeeds, fails or is filtered out.
        walletApi.checkWalletPermission(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(filter)
                .observeOn(Schedulers.io())
                .flatMap(mapper)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }
}
