package cn.fenreria.presenter;

import cn.fenreria.base.BaseActivity;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletVerifyRequest;
import cn.fenreria.presenter.view.TransferView;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Moves money into the consumption account: reads the phone of the wallet account, asks for the
 * verification code (the answer may say the code is still on its way, then the screen polls),
 * polls for it, and confirms the transfer with the code.
 */
public class TransferPresenter {

    private final TransferView view;
    private final IWalletVerifyRequest walletApi = HttpUtil.getInstance().createApi(IWalletVerifyRequest.class);

    public TransferPresenter(TransferView view) {
        this.view = view;
    }

    public void getWalletAuth() {
        track(walletApi.walletMyAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (!result.isSuccess()) {
                        view.showError(result.getMessage(), result.getCode());
                    } else if (result.getData() == null) {
                        view.onEmpty();
                    } else {
                        view.showPhoneNumber(result.getData());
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
                    if (!result.isSuccess()) {
                        view.showError(result.getMessage(), result.getCode());
                    } else if (result.getData() == null) {
                        view.onEmpty();
                    } else {
                        view.onSendCodeResult(result.getData());
                    }
                }, new HttpError()));
    }

    /**
     * Body: amount and same_flow_id. A refusal goes to onConfirmError, which decides whether the
     * polling stops.
     */
    public void querySubTransfer(JsonObject params) {
        track(walletApi.walletConfirmSubTransfer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (!result.isSuccess()) {
                        view.onConfirmError(result);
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
