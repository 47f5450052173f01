package cn.fenreria.presenter;

import cn.fenreria.entity.request.PurchaseUnpaidRequest;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IPurchaseRequest;
import cn.fenreria.presenter.callback.PurchaseUnpaidCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the unpaid want-to-buy orders for PurchaseUnpaidActivity.
 */
public class PurchaseDetailPresenter {
    private final PurchaseUnpaidCallback callback;
    private final IPurchaseRequest request;

    public PurchaseDetailPresenter(PurchaseUnpaidCallback callback) {
        this.callback = callback;
        this.request = HttpUtil.getInstance().createApi(IPurchaseRequest.class);
    }

    public void getUnpaidList(PurchaseUnpaidRequest unpaidRequest) {
        request.getPurchaseUnpaidList(unpaidRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(callback::finishRefresh)
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        callback.onUnpaidListLoaded(result.getData());
                    }
                }, new HttpError());
    }
}
