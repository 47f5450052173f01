/*
 * Requests pay parameters under the PaySceneV2.SVIP_TICKET scene and passes the answer to the
 * inherited pay-result observer, which reports to the OnPayResultListener given at construction.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.request.SvipPayParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SvipPayHelper extends CommonPayHelper{

    private final SvipApi svipApi;

    public SvipPayHelper(Activity context, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(context, PaySceneV2.SVIP_TICKET, onSubscribeListener, onPayResultListener);
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
    }

    public void getPayPram(SvipPayParam param){
        // doFinally dismisses the "付款中..." dialog on success, failure or disposal, so the screen
        // never stays blocked after the request ends.
        ProgressDialogHelper.show(context, "付款中...");
        svipApi.getPayParam(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

}
