/*
 * Pays a haggle offer. The constructor fixes the pay scene to PaySceneV2.HAGGLE, and
 * getHagglePayParam sends the offer info to HaggleApi on an io thread. It keeps a progress dialog
 * up until the request ends and hands the answer to CommonPayHelper's pay-result observer on the
 * main thread.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.request.SendHaggleInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HagglePayHelper extends CommonPayHelper {

    private HaggleApi haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);

    public HagglePayHelper(Activity activity, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, PaySceneV2.HAGGLE, onSubscribeListener, onPayResultListener);
    }

    public void getHagglePayParam(SendHaggleInfo info) {
        ProgressDialogHelper.show(context, "支付中");
        haggleApi.getHagglePayParam(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
}
