package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.request.BuyVoucherPackParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Buys a voucher pack: the SVIP pack (pay scene 29) or the flash-sale pack (pay scene 30). The
 * payment answer goes through the common pay-result handling.
 */
public class VoucherPackPayHelper extends CommonPayHelper {

    private final SvipApi svipApi;

    public VoucherPackPayHelper(Activity context, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(context, PaySceneV2.VOUCHER_PACK, onSubscribeListener, onPayResultListener);
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
    }

    // SVIP礼包购买
    public void getSvipVoucherPackPurchase(BuyVoucherPackParam param) {
        ProgressDialogHelper.show(context, "付款中...");
        svipApi.svipVoucherPackPurchase(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    // 限时抢购礼包购买
    public void flashSaleVoucherPurchase(BuyVoucherPackParam param) {
        ProgressDialogHelper.show(context, "付款中...");
        svipApi.flashSaleVoucherPurchase(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
}
