package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CashDepositPaymentParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.EarnestAddByWithdrawParamResult;
import cn.fenreria.entity.result.WalletPermissionResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 交易保证金
 */
public class CashDepositPayHelper extends CommonPayHelper {

    /**
     * Every instance of this helper passes the fixed value 15 to CommonPayHelper, so callers
     * cannot choose another.
     */
    private final WalletApi walletApi = HttpUtil.getInstance().createApi(WalletApi.class);

    public CashDepositPayHelper(Activity activity, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, 15, onSubscribeListener, onPayResultListener);
    }

    /**
     * The progress dialog is shown before the request and dismissed in doFinally, so it closes on
     * success, error or dispose. The result goes to the shared pay-result observer on the main
     * thread.
     */
    public void getPayParam(CashDepositPaymentParam param) {
        ProgressDialogHelper.show(context, "付款中");
        final Function<BaseResult<WalletPermissionResult>, Observable<BaseResult<CommonPayParam>>> getPayParam = new Function<BaseResult<WalletPermissionResult>, Observable<BaseResult<CommonPayParam>>>() {
            @Override
            public Observable<BaseResult<CommonPayParam>> apply(BaseResult<WalletPermissionResult> walletPermissionResultBaseResult) throws Exception {


                return walletApi.getCashDepositePayParam(param);
            }
        };

        walletApi.getCashDepositePayParam(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /**
     * Here the caller's observer handles the response instead of the shared pay-result observer.
     * The dialog still closes however the request ends.
     */
    public void earnestAddByWithdraw(CashDepositPaymentParam param, Observer<BaseResult<EarnestAddByWithdrawParamResult>> observer) {
        ProgressDialogHelper.show(context, "付款中");
        walletApi.earnestAddByWithdraw(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }
}
