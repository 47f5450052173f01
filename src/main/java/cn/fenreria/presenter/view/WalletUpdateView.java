package cn.fenreria.presenter.view;

import cn.fenreria.entity.result.WalletUpdateResult;

/**
 * Callbacks of changing the wallet account: the code sent, the update result and errors.
 */
public interface WalletUpdateView {
    void onSendCodeSuccess(WalletUpdateResult result);

    void onUpdateSuccess();

    void onError2(String message, int code);
}
