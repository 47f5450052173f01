package cn.fenreria.presenter;

import cn.fenreria.base.BaseActivity;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletVerifyRequest;
import cn.fenreria.presenter.callback.WalletTransferView;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Moves money into the consumption account: reads the wallet account, asks for the verification
 * code (the answer may say the code is still on its way, then the screen polls), polls for it, and
 * confirms the transfer with the code.
 */
public class WalletTransferPresenter {

    private final WalletTransferView view;
    private final IWalletVerifyRequest walletApi = HttpUtil.getInstance().createApi(IWalletVerifyRequest.class);

    public WalletTransferPresenter(WalletTransferView view) {
        this.view = view;
    }

    public void loadAuthInfo() {
        track(walletApi.walletMyAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        view.onAuthResult(result.getData());
                    } else {
                        view.onMessage(result.getMessage(), result.getCode());
                    }
                }, new HttpError()));
    }

    /**
     * Body: amount.
     */
    public void sendVerifyCode(JsonObject params) {
        track(walletApi.walletSubTransfer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> view.showLoading(""))
                .doFinally(view::hideLoading)
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        view.onSubTransferResult(result.getData());
                    } else {
                        view.onMessage(result.getMessage(), result.getCode());
                    }
                }, new HttpError()));
    }

    /**
     * Body: amount and same_flow_id. A refusal goes to onTransferFailure, which decides whether
     * the polling stops.
     */
    public void querySubTransfer(JsonObject params) {
        track(walletApi.walletConfirmSubTransfer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (!result.isSuccess()) {
                        view.onTransferFailure(result);
                    } else if (result.getData() != null) {
                        view.onConfirmResult(result.getData());
                    }
                }, new HttpError()));
    }

    /**
     * Body: amount, same_flow_id and code.
     */
    public void confirmTransfer(JsonObject params) {
        track(walletApi.walletValidSubTransfer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> view.showLoading(""))
                .doFinally(view::hideLoading)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.onTransferSuccess(result.getMessage());
                    } else {
                        view.onMessage(result.getMessage(), result.getCode());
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
