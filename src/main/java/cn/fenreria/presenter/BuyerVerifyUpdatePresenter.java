package cn.fenreria.presenter;

import cn.fenreria.entity.result.WalletUpdateResult;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletVerifyRequest;
import cn.fenreria.presenter.callback.BuyerVerifyUpdateView;
import cn.fenreria.presenter.contract.BuyerVerifyUpdateView2;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Changes the phone of the wallet account: a code to the new phone, then the new phone and its
 * code (the server answers with a serial number and sends a code to the old phone), then the
 * serial number with the old phone's code. Answers go to whichever of the two views it was made
 * with.
 */
public class BuyerVerifyUpdatePresenter {

    private BuyerVerifyUpdateView2 contractView;
    private BuyerVerifyUpdateView view;
    private final IWalletVerifyRequest walletApi = HttpUtil.getInstance().createApi(IWalletVerifyRequest.class);

    public BuyerVerifyUpdatePresenter(BuyerVerifyUpdateView2 view) {
        this.contractView = view;
    }

    public BuyerVerifyUpdatePresenter(BuyerVerifyUpdateView view) {
        this.view = view;
    }

    /**
     * Body: phone, type and mobile_prefix of the new phone.
     */
    public void sendVerifyCode(JsonObject params) {
        track(walletApi.walletSendMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        if (contractView != null) contractView.onCodeSent(result.getMessage());
                        if (view != null) view.onCodeSent(result.getMessage());
                    } else {
                        showFailure(result.getMessage(), result.getCode());
                    }
                }, new HttpError()));
    }

    public void sendPhoneCode(JsonObject params) {
        sendVerifyCode(params);
    }

    /**
     * Body: new_phone and new_code. The answer carries the serial number of the change.
     */
    public void sendOldPhoneCode(JsonObject params) {
        track(walletApi.applyModifyPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showLoading())
                .doFinally(this::hideLoading)
                .subscribe(result -> {
                    WalletUpdateResult data = result.getData();
                    if (result.isSuccess() && data != null) {
                        if (contractView != null) contractView.onSerialNoReceived(data);
                        if (view != null) view.onVerifyCodeSent(data);
                    } else {
                        showFailure(result.getMessage(), result.getCode());
                    }
                }, new HttpError()));
    }

    public void submitNewPhone(JsonObject params) {
        sendOldPhoneCode(params);
    }

    /**
     * Body: serialno and old_code. Success completes the change.
     */
    public void updatePhone(JsonObject params) {
        track(walletApi.confirmModifyPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showLoading())
                .doFinally(this::hideLoading)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        if (contractView != null) contractView.onUpdateSuccess();
                        if (view != null) view.onUpdateSuccess();
                    } else {
                        showFailure(result.getMessage(), result.getCode());
                    }
                }, new HttpError()));
    }

    public void verifyOldPhone(JsonObject params) {
        updatePhone(params);
    }


    private void showLoading() {
        if (contractView != null) contractView.showUpdateLoading();
        if (view != null) view.showLoading();
    }

    private void hideLoading() {
        if (contractView != null) {
            contractView.hideUpdateLoading();
            contractView.onLoadComplete();
        }
        if (view != null) view.hideLoading();
    }

    private void showFailure(String message, int code) {
        if (contractView != null) contractView.showUpdateError(message, code);
        if (view != null) view.showFailure(message, code);
    }

    /**
     * The request is disposed with the screen, when the screen is a BaseActivity.
     */
    private void track(Disposable disposable) {
        if (contractView instanceof BaseActivity) {
            ((BaseActivity) contractView).addHttpRequest(disposable);
        }
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).addHttpRequest(disposable);
        }
    }
}
