/*
 * Runs the party payment in two requests. It first checks wallet permission, and only when that
 * succeeds fetches the pay parameters from the cart API and hands them to the caller's observer. A
 * progress dialog covers both steps and closes when the chain ends.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PartyPayParam;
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

public class PartyPayHelper extends PayHelper{


    public PartyPayHelper(Activity activity) {
        super(activity);
    }


    public void getPayParam(WalletPermission walletPermission, PartyPayParam partyPayParam,AppObserver<BaseResult<CommonPayParam>> observer) {
        ProgressDialogHelper.show(context,"付款中");
        // Runs on the main thread, which lets it show a toast. A failed check drops the result, so
        // the observer gets completion with no value and the second request is never made.
        Predicate<BaseResult<WalletPermissionResult>> filterPayParam = new Predicate<BaseResult<WalletPermissionResult>>() {
            @Override
            public boolean test(BaseResult<WalletPermissionResult> result) throws Exception {
                if (!result.isSuccess()) {
                    ToastHelper.showToast(context, "权限验证失败");
                }
                return result.isSuccess();
            }
        };

        // The permission result is only a gate; its data is not used to build the pay parameter
        // request.
        Function<BaseResult<WalletPermissionResult>,Observable<BaseResult<CommonPayParam>>> mapPayParam = new Function<BaseResult<WalletPermissionResult>,Observable<BaseResult<CommonPayParam>>>() {
            @Override
            public Observable<BaseResult<CommonPayParam>> apply(BaseResult<WalletPermissionResult> walletPermissionResultBaseResult) throws Exception {
                return cartApi.getPartPayParam(partyPayParam);
            }
        };

        walletApi.checkWalletPermission(walletPermission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(filterPayParam)
                .observeOn(Schedulers.io())
                .flatMap(mapPayParam)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }
}
