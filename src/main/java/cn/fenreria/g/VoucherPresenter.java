package cn.fenreria.g;

import cn.fenreria.base.BaseActivity;
import cn.fenreria.d.BaseDataView;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.VoucherApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the vouchers that can be used for an order (voucher/query/active) and ends the screen's
 * progress when the answer is in.
 */
public class VoucherPresenter {

    private final BaseDataView view;
    private final VoucherApi voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);

    public VoucherPresenter(BaseDataView view) {
        this.view = view;
    }

    public void getVoucherList(VoucherRequestBean request) {
        Disposable disposable = voucherApi.getVoucher(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideProgress)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showVouchers(result.getData());
                    } else {
                        view.onError(result.getMessage(), result.getCode());
                    }
                }, new HttpError());
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).addHttpRequest(disposable);
        }
    }
}
