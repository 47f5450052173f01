/*
 * Pays the presale deposit in the PRESALE_SELL scene. One of three presale requests is sent under
 * a progress dialog, and its reply goes to the base class's pay result observer.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.request.SteamGoodsHangRequestBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PresaleApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 预出售押金支付
 */
public class PresaleCashDepositPayHelper extends CommonPayHelper {

    private final PresaleApi presaleApi;

    public PresaleCashDepositPayHelper(Activity activity, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, PaySceneV2.PRESALE_SELL, onSubscribeListener, onPayResultListener);
        presaleApi = HttpUtil.getInstance().createApi(PresaleApi.class);
    }


    /**
     * 获取支付参数
     * <p>
     *
     * @param isChange 是否为转换
     * @param type     转售寄售使用。1为预出售租赁转租赁，2为普通租赁转预出售租赁
     */
    public void getPresaleCashDepositPayPram(SteamGoodsHangRequestBean bean, boolean isChange, int type) {
        // With isChange false, presaleSteamSell is always used and type is ignored. With isChange
        // true and type 1, presaleSteamSellChangeSimple is used; any other type, 2 or otherwise,
        // uses presaleSteamSellChange. The dialog closes in doFinally whichever request runs.
        ProgressDialogHelper.show(context, "付款中...");
        (isChange
                ? (type == 1
                        //预售租赁转租赁
                        ? presaleApi.presaleSteamSellChangeSimple(bean)
                        //租赁转预租赁
                        : presaleApi.presaleSteamSellChange(bean))
                : presaleApi.presaleSteamSell(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }


}
