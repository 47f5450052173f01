package cn.fenreria.presenter;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.WalletPermissionResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.presenter.view.WalletView;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server whether the wallet allows the operation named by ope_type (a recharge, a
 * withdrawal, a transfer). A permitted answer goes to the screen; a refusal is shown as a toast.
 */
public class PayOrderPresenter {

    private final WalletView view;
    private final WalletApi walletApi = HttpUtil.getInstance().createApi(WalletApi.class);

    public PayOrderPresenter(WalletView view) {
        this.view = view;
    }

    public void checkPermission(JsonObject params) {
        check(params, view::onPermissionResult);
    }

    /**
     * The same check for a payment: a permitted answer goes to onWalletPermission.
     */
    public void checkWalletPermission(JsonObject params) {
        check(params, view::onWalletPermission);
    }

    private void check(JsonObject params, Consumer<WalletPermissionResult> permitted) {
        view.showLoading();
        Disposable disposable = walletApi.checkWalletPermission(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        permitted.accept(result.getData());
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }
                }, new HttpError());
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).addHttpRequest(disposable);
        }
    }
}
