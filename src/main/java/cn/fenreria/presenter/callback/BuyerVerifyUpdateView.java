package cn.fenreria.presenter.callback;

import cn.fenreria.entity.result.WalletUpdateResult;

/**
 * Callbacks of changing the verified wallet account: the codes sent, the result, failures and
 * the loading state.
 */
public interface BuyerVerifyUpdateView {
    void onVerifyCodeSent(WalletUpdateResult result);

    void onCodeSent(String msg);

    void onUpdateSuccess();

    void showFailure(String err, int failureCode);

    void showLoading();

    void hideLoading();
}
