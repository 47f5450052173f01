package cn.fenreria.presenter;

import cn.fenreria.base.BaseActivity;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletVerifyRequest;
import cn.fenreria.presenter.view.WithdrawView;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Moves money into the withdrawal account: reads the phone of the wallet account, asks for the
 * verification code (first answer), polls until the code is sent (second answer), and confirms
 * the transfer with the code.
 */
public class WithdrawPresenter {

    private final WithdrawView view;
    private final IWalletVerifyRequest walletApi = HttpUtil.getInstance().createApi(IWalletVerifyRequest.class);

    public WithdrawPresenter(WithdrawView view) {
        this.view = view;
    }

    public void loadAuthInfo() {
        track(walletApi.walletMyAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        view.showPhone(result.getData());
                    } else {
                        view.showLongToast(result.getMessage(), result.getCode());
                    }
                }, new HttpError()));
    }

    /**
     * Body: amount.
     */
    public void sendCode(JsonObject params) {
        track(walletApi.walletWithdrawSubTransfer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> view.showProgress(""))
                .doFinally(view::hideProgress)
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        view.onSendCodeFirst(result.getData());
                    } else {
                        view.showLongToast(result.getMessage(), result.getCode());
                    }
                }, new HttpError()));
    }

    /**
     * Body: amount and same_flow_id. A refusal goes to onRequestError, which decides whether the
     * polling stops.
     */
    public void queryTransfer(JsonObject params) {
        track(walletApi.walletWithdrawConfirmSubTransfer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (!result.isSuccess()) {
                        view.onRequestError(result);
                    } else if (result.getData() != null) {
                        view.onSendCodeSecond(result.getData());
                    }
                }, new HttpError()));
    }

    /**
     * Body: amount, same_flow_id and code.
     */
    public void confirmTransfer(JsonObject params) {
        track(walletApi.walletWithdrawValidSubTransfer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> view.showProgress(""))
                .doFinally(view::hideProgress)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.onTransferSuccess(result.getMessage());
                    } else {
                        view.showLongToast(result.getMessage(), result.getCode());
                    }
                }, new HttpError()));
    }

    /**
     * The request is disposed with the screen, when the screen is a BaseActivity.
     */
    private void track(Disposable disposable) {
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).addHttpRequest(disposable);
        }
    }
}
