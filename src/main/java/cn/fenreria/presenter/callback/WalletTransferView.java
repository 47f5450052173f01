package cn.fenreria.presenter.callback;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletAuthResult;
import cn.fenreria.entity.result.WalletConfirmSubTransfer;
import cn.fenreria.entity.result.WalletSubTransfer;

/**
 * Callbacks of a wallet transfer: the wallet account, the code sent, the confirmation, the
 * result, messages and the loading state.
 */
public interface WalletTransferView {
    void onAuthResult(WalletAuthResult data);

    void onSubTransferResult(WalletSubTransfer data);

    void onConfirmResult(WalletConfirmSubTransfer data);

    void onTransferFailure(BaseResult result);

    void onTransferSuccess(String data);

    void onMessage(String message, int code);

    void showLoading(String text);

    void hideLoading();
}
