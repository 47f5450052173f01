package cn.fenreria.f;

import cn.fenreria.base.BaseActivity;
import cn.fenreria.f.a.WithdrawView;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletVerifyRequest;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Moves money into the withdrawal account: reads the wallet account, asks for the verification
 * code, polls until the code is sent, and confirms the transfer with the code.
 */
public class WithdrawPresenter {

    private final WithdrawView view;
    private final IWalletVerifyRequest walletApi = HttpUtil.getInstance().createApi(IWalletVerifyRequest.class);

    public WithdrawPresenter(WithdrawView view) {
        this.view = view;
    }

    public void getWalletAuth() {
        track(walletApi.walletMyAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        view.onAuthResult(result.getData());
                    } else {
                        view.showError(result.getMessage(), result.getCode());
                    }
                }, new HttpError()));
    }

    /**
     * Body: amount.
     */
    public void sendTransferCode(JsonObject params) {
        track(walletApi.walletWithdrawSubTransfer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> view.showLoading(""))
                .doFinally(view::hideLoading)
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        view.onTransferCodeSent(result.getData());
                    } else {
                        view.showError(result.getMessage(), result.getCode());
                    }
                }, new HttpError()));
    }

    /**
     * Body: amount and same_flow_id. A refusal goes to onTransferError, which decides whether the
     * polling stops.
     */
    public void pollTransferCode(JsonObject params) {
        track(walletApi.walletWithdrawConfirmSubTransfer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (!result.isSuccess()) {
                        view.onTransferError(result);
                    } else if (result.getData() != null) {
                        view.onConfirmCodeSent(result.getData());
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
                .doOnSubscribe(d -> view.showLoading(""))
                .doFinally(view::hideLoading)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.onTransferSuccess(result.getMessage());
                    } else {
                        view.showError(result.getMessage(), result.getCode());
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
