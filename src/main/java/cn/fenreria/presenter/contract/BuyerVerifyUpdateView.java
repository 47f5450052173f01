package cn.fenreria.presenter.contract;

import cn.fenreria.entity.result.WalletUpdateResult;

/**
 * Callbacks of confirming the changed wallet account: the code sent, the result, errors and the
 * loading state.
 */
public interface BuyerVerifyUpdateView {
    void onSendCodeSuccess(WalletUpdateResult result);

    void onUpdateSuccess();

    void onEmptyResult();

    void showError(String msg, int errorCode);

    void showLoading();

    void hideLoading();
}
