package cn.fenreria.presenter;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IRechargeRequest;
import cn.fenreria.presenter.callback.IRechargeView;
import cn.fenreria.presenter.view.RechargeView;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Recharges the wallet: orders the payment parameters for Alipay or WeChat (pay_method and
 * cash_amount) and, once the payment app returns, queries the recharge status by order number.
 * The order answers go to the screen as they are; the screen shows refusals itself.
 */
public class RechargePresenter {

    private IRechargeView rechargeView;
    private RechargeView view;
    private final IRechargeRequest rechargeApi = HttpUtil.getInstance().createApi(IRechargeRequest.class);
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RechargePresenter(IRechargeView view) {
        this.rechargeView = view;
    }

    public RechargePresenter(RechargeView view) {
        this.view = view;
    }

    public void requestAlipayOrder(int payMethod, int amount) {
        disposables.add(rechargeApi.aliRecharge(rechargeBody(payMethod, amount))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (rechargeView != null) rechargeView.onAlipayOrderResult(result);
                    if (view != null) view.onAlipayRecharge(result);
                }, new HttpError()));
    }

    public void requestAlipayRecharge(int payMethod, int amount) {
        requestAlipayOrder(payMethod, amount);
    }

    public void requestWechatOrder(int payMethod, int amount) {
        disposables.add(rechargeApi.wechatRecharge(rechargeBody(payMethod, amount))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (rechargeView != null) rechargeView.onWechatOrderResult(result);
                    if (view != null) view.onWechatRecharge(result);
                }, new HttpError()));
    }

    public void requestWechatRecharge(int payMethod, int amount) {
        requestWechatOrder(payMethod, amount);
    }

    /**
     * May be called from any thread; the answer comes back on the main thread. Only a successful
     * answer reaches the screen.
     */
    public void queryRechargeResult(String orderNumber) {
        JsonObject body = new JsonObject();
        body.addProperty("order_number", orderNumber);
        disposables.add(rechargeApi.rechargeStatus(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(BaseResult::isSuccess)
                .subscribe(result -> {
                    if (rechargeView != null) rechargeView.onRechargeSuccess(result.getData());
                    if (view != null) view.onRechargeResult(result.getData());
                }, new HttpError()));
    }

    /**
     * Cancels the requests still running and drops the screen.
     */
    public void detach() {
        disposables.clear();
        rechargeView = null;
        view = null;
    }

    public void destroy() {
        detach();
    }

    private static JsonObject rechargeBody(int payMethod, int amount) {
        JsonObject body = new JsonObject();
        body.addProperty("pay_method", payMethod);
        body.addProperty("cash_amount", String.valueOf(amount));
        return body;
    }
}
