package cn.fenreria.presenter;

import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PaymentRequestBean;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IPayment;
import cn.fenreria.presenter.view.WalletView;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Pays the cart order (cart/order/pay) and queries its pay result by order number
 * (cart/pay/result). The pay answer goes to the screen whatever its code, which the screen
 * handles; a refusal's message is shown first.
 */
public class PaymentPresenter {

    private final WalletView view;
    private final IPayment paymentApi = HttpUtil.getInstance().createApi(IPayment.class);

    public PaymentPresenter(WalletView view) {
        this.view = view;
    }

    public void pay(PaymentRequestBean requestBean) {
        Disposable disposable = paymentApi.commitPayment(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideProgressBar)
                .subscribe(result -> {
                    if (!result.isSuccess()) {
                        view.showMessage(result.getMessage(), result.getCode());
                    }
                    view.onPayOrderResult(result);
                }, new HttpError());
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).addHttpRequest(disposable);
        }
    }

    /**
     * The caller picks the threads.
     */
    public Observable<BaseResult<PayResult>> queryPayResult(String orderNumber) {
        JsonObject body = new JsonObject();
        body.addProperty("order_number", orderNumber);
        return paymentApi.checkPayStatus(body);
    }
}
