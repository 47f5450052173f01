package cn.fenreria.presenter;

import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletVerifyRequest;
import cn.fenreria.presenter.callback.BuyerVerifyView;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Opens the wallet account of a buyer: sends the SMS code to the phone given, then submits the
 * real name, phone and code. Answers go to whichever of the two verification views it was made
 * with.
 */
public class BuyerVerifyPresenter {

    private cn.fenreria.presenter.contract.BuyerVerifyView contractView;
    private BuyerVerifyView view;
    private final IWalletVerifyRequest walletApi = HttpUtil.getInstance().createApi(IWalletVerifyRequest.class);
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BuyerVerifyPresenter(cn.fenreria.presenter.contract.BuyerVerifyView view) {
        this.contractView = view;
    }

    public BuyerVerifyPresenter(BuyerVerifyView view) {
        this.view = view;
    }

    /**
     * Body: phone, type and mobile_prefix. The screen runs its countdown whatever the answer; only
     * a refusal is shown.
     */
    public void sendVerifyCode(JsonObject params) {
        disposables.add(walletApi.walletSendMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (!result.isSuccess()) {
                        showFailure(result.getMessage(), result.getCode());
                    }
                }, new HttpError()));
    }

    public void sendSmsCode(JsonObject params) {
        sendVerifyCode(params);
    }

    /**
     * Body: name, phone and code. Success opens the account and reports the server's message.
     */
    public void submitVerify(JsonObject params) {
        disposables.add(walletApi.walletOpenAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showLoading())
                .doFinally(this::hideLoading)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        if (contractView != null) contractView.onVerifySuccess(result.getMessage());
                        if (view != null) view.onVerifySuccess(result.getMessage());
                    } else {
                        showFailure(result.getMessage(), result.getCode());
                    }
                }, new HttpError()));
    }

    public void submitRealName(JsonObject params) {
        submitVerify(params);
    }

    public void dispose() {
        disposables.clear();
    }

    /**
     * Cancels the requests still running and drops the view.
     */
    public void detach() {
        disposables.clear();
        contractView = null;
        view = null;
    }

    private void showLoading() {
        if (contractView != null) contractView.showLoading();
        if (view != null) view.showLoading();
    }

    private void hideLoading() {
        if (contractView != null) {
            contractView.hideLoading();
            contractView.onLoadComplete();
        }
        if (view != null) view.hideLoading();
    }

    private void showFailure(String message, int code) {
        if (contractView != null) contractView.showErrorWithCode(message, code);
        if (view != null) view.showFailure(message, code);
    }
}
