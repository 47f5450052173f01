package cn.fenreria.presenter;

import cn.fenreria.base.BaseActivity;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletVerifyRequest;
import cn.fenreria.presenter.contract.BuyerVerifyUpdateView;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Confirms the new phone of the wallet account: asks the server to send the code to the old phone
 * (new_phone and new_code; the answer holds the serial number), then submits the serial number
 * with the old phone's code.
 */
public class VerifyUpdatePresenter {

    private BuyerVerifyUpdateView view;
    private final IWalletVerifyRequest walletApi = HttpUtil.getInstance().createApi(IWalletVerifyRequest.class);

    public VerifyUpdatePresenter(BuyerVerifyUpdateView view) {
        this.view = view;
    }

    public void sendVerifyCode(JsonObject params) {
        track(walletApi.applyModifyPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> view.showLoading())
                .doFinally(() -> view.hideLoading())
                .subscribe(result -> {
                    if (!result.isSuccess()) {
                        view.showError(result.getMessage(), result.getCode());
                    } else if (result.getData() == null) {
                        view.onEmptyResult();
                    } else {
                        view.onSendCodeSuccess(result.getData());
                    }
                }, new HttpError()));
    }

    public void submitUpdate(JsonObject params) {
        track(walletApi.confirmModifyPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> view.showLoading())
                .doFinally(() -> view.hideLoading())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.onUpdateSuccess();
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
