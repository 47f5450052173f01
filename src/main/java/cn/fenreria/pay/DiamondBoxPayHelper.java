/*
 * Buys a diamond treasure box through ContestApi's contestQaTreasureBoxBuy. A progress dialog
 * covers the request, which runs on an IO thread, and doFinally dismisses it. The main-thread
 * response goes to the getPayResultObserver inherited from CommonPayHelper.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.result.BuyDiamondBoxParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 购买钻石宝箱
 */
public class DiamondBoxPayHelper extends CommonPayHelper {

    private final ContestApi contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

    /**
     * payType and both listeners go to the base class; the only added state is contestApi.
     */
    public DiamondBoxPayHelper(Activity activity, int payType, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, payType, onSubscribeListener, onPayResultListener);
    }

    public void getPayParam(BuyDiamondBoxParam buyDiamondBoxParam) {
        ProgressDialogHelper.show(context,"支付中");
        // The dialog closes on success, error or disposal, before or after the observer runs.
        contestApi.contestQaTreasureBoxBuy(buyDiamondBoxParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
}
