/*
 * Requests payment parameters from the SVIP API and passes the response to the result observer
 * that the base CommonPayHelper supplies. The constructor creates the API proxy once for all later
 * requests.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.request.SvipPayParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SvipPayHelper2 extends CommonPayHelper {

    private final SvipApi svipApi;

    public SvipPayHelper2(Activity context, int channel,
                          OnSubscribeListener logoutListener,
                          OnPayResultListener payResultListener) {
        super(context, channel, logoutListener, payResultListener);
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
    }

    public void getPayParam(SvipPayParam tradePayParam) {
        ProgressDialogHelper.show(context, "付款中");
        // The dialog shown just before is closed by doFinally whether the request succeeds, fails
        // or is disposed, and the observer runs on the main thread.
        svipApi.getPayParam(tradePayParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());

    }
}
