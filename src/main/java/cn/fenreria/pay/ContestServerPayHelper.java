/*
 * Buys a contest service through ContestApi. getPayParam shows a progress dialog and sends the
 * request on an IO thread. It then passes the main-thread response to the getPayResultObserver
 * inherited from CommonPayHelper, with the dialog dismissed in doFinally.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.result.ContestServerParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 比赛服务购买
 */
public class ContestServerPayHelper extends CommonPayHelper {

    private final ContestApi contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

    /**
     * payType and both listeners go to the base class; this class keeps only its ContestApi.
     */
    public ContestServerPayHelper(Activity activity, int payType, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, payType, onSubscribeListener, onPayResultListener);
    }

    public void getPayParam(ContestServerParam contestServerParam) {
        ProgressDialogHelper.show(context,"支付中");
        // The dialog closes on success, error or disposal; results reach the caller through the
        // inherited observer.
        contestApi.contestServiceProductBuy(contestServerParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
}
