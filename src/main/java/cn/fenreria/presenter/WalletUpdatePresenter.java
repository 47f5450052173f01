package cn.fenreria.presenter;

import cn.fenreria.base.BaseActivity;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletVerifyRequest;
import cn.fenreria.presenter.view.WalletUpdateView;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Confirms the new phone of the wallet account: asks the server to send the code to the old phone
 * (new_phone and new_code; the answer holds the serial number), then submits the serial number
 * with the old phone's code.
 */
public class WalletUpdatePresenter {

    private WalletUpdateView view;
    private final IWalletVerifyRequest walletApi = HttpUtil.getInstance().createApi(IWalletVerifyRequest.class);

    public WalletUpdatePresenter(WalletUpdateView view) {
        this.view = view;
    }

    public void sendVerifyCode(JsonObject params) {
        track(walletApi.applyModifyPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        view.onSendCodeSuccess(result.getData());
                    } else {
                        view.onError2(result.getMessage(), result.getCode());
                    }
                }, new HttpError()));
    }

    public void submitUpdate(JsonObject params) {
        track(walletApi.confirmModifyPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.onUpdateSuccess();
                    } else {
                        view.onError2(result.getMessage(), result.getCode());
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
