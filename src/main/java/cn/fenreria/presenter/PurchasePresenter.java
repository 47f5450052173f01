/*
 * Loads and changes purchase requests: each call sends a request through PurchaseApi or
 * IPurchaseRequest on the io scheduler and passes the result to a view callback on the Android
 * main thread. All subscriptions go into one shared list, so onDestroy can dispose those still
 * running. Each constructor sets only one callback, so an instance serves either the detail
 * methods or the unpaid list, not both.
 */
package cn.fenreria.presenter;

import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.entity.request.PurchaseUnpaidRequest;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.http.iApi.IPurchaseRequest;
import cn.fenreria.presenter.callback.IPurchaseDetailCallBack;
import cn.fenreria.presenter.callback.IPurchaseUnpaidCallback;
import cn.fenreria.util.CommonUtil;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PurchasePresenter {
    private IPurchaseDetailCallBack detailCallBack;
    private PurchaseApi request;
    private List<Disposable> disposables;

    /**
     * Leaves unpaidCallback null, so getPurchaseUnpaidList must not be called on an instance built
     * this way.
     */
    public PurchasePresenter(IPurchaseDetailCallBack detailCallBack) {
        this.detailCallBack = detailCallBack;
        this.request = HttpUtil.getInstance().createApi(PurchaseApi.class);
        disposables = new ArrayList<>();
    }

    //获取求购详情
    public void getPurchaseDetail(int purId, int page) {
        JsonObject object = new JsonObject();
        object.addProperty("pur_id", purId);
        object.addProperty("page_no", page);

        // doFinally calls finishRefresh after success, a server failure or a transport error
        // alike, so the refresh indicator stops in every case.
        Disposable disposable = request.getPurchaseDetail(object)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> detailCallBack.finishRefresh())
                .subscribe(result -> {
                    // Transport errors go to HttpError instead, so this branch only decides
                    // between the data and the message of a response the server returned.
                    if (result.isSuccess()) {
                        detailCallBack.getPurchaseDetail(result.getData());
                    } else {
                        detailCallBack.toastMsg(result);
                    }
                }, new HttpError());
        disposables.add(disposable);
    }

    //中断我的求购
    public void breakPurchase(int purId) {
        JsonObject object = new JsonObject();
        object.addProperty("pur_id", purId);

        // toastMsg receives the result whether or not it reports success, and no refresh is
        // finished here.
        Disposable disposable = request.breakPurchase(object)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> detailCallBack.toastMsg(result), new HttpError());
        disposables.add(disposable);
    }

    /**
     * Skips null entries and ones already disposed; once disposed, late results no longer reach a
     * destroyed view.
     */
    public void onDestroy() {
        if (CommonUtil.unEmpty(disposables)) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    private IPurchaseUnpaidCallback unpaidCallback;

    /**
     * Leaves detailCallBack null, so getPurchaseDetail and breakPurchase must not be called on an
     * instance built this way.
     */
    public PurchasePresenter(IPurchaseUnpaidCallback unpaidCallback) {
        this.unpaidCallback = unpaidCallback;
        this.request = HttpUtil.getInstance().createApi(PurchaseApi.class);
        disposables = new ArrayList<>();
    }

    //获取待付款求购
    public void getPurchaseUnpaidList(PurchaseUnpaidRequest unpaidRequest) {
        // Creates a new IPurchaseRequest api on every call instead of using the request field, and
        // sends the given request object unchanged.
        Disposable disposable = HttpUtil.getInstance().createApi(IPurchaseRequest.class)
                .getPurchaseUnpaidList(unpaidRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> unpaidCallback.finishRefresh())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        unpaidCallback.getPurchaseUnpaid(result.getData());
                    } else {
                        unpaidCallback.toastMsg(result);
                    }
                }, new HttpError());
        disposables.add(disposable);
    }
}
