package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.request.WalletRechargePayParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletRechargeApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Tops up the wallet balance. The payment answer goes through the common pay-result handling
 * (third-party payment, then polling of the result).
 */
public class WalletRechargePayHelper extends CommonPayHelper {

    private final WalletRechargeApi walletRechargeApi;

    public WalletRechargePayHelper(Activity context, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(context, PaySceneV2.RECHARGE, onSubscribeListener, onPayResultListener);
        walletRechargeApi = HttpUtil.getInstance().createApi(WalletRechargeApi.class);
    }

    // 充值
    public void rechargePay(WalletRechargePayParam param) {
        ProgressDialogHelper.show(context, "付款中...");
        walletRechargeApi.rechargePay(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
}
