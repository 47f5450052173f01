package cn.fenreria.presenter.contract;

import cn.fenreria.entity.result.WalletUpdateResult;

/**
 * Callbacks of changing the verified wallet account: the serial number and code sent, the
 * update result, errors and the loading state.
 */
public interface BuyerVerifyUpdateView2 {
    void onSerialNoReceived(WalletUpdateResult result);

    void onCodeSent(String msg);

    void onUpdateSuccess();

    void showUpdateLoading();

    void hideUpdateLoading();

    void showUpdateError(String msg, int code);

    void onLoadComplete();
}
