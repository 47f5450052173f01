package cn.fenreria.f.a;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletAuthResult;
import cn.fenreria.entity.result.WalletWithdrawTransfer;

/**
 * Callbacks of a withdrawal: the codes sent, the wallet account, the result, errors and the
 * loading state, and the hook that binds the listeners.
 */
public interface WithdrawView {
    void bindListeners();

    void onAuthResult(WalletAuthResult walletSellAuthResult);

    void onTransferCodeSent(WalletWithdrawTransfer withdrawTransferResult);

    void onConfirmCodeSent(WalletWithdrawTransfer withdrawTransferResult);

    void onTransferError(BaseResult result);

    void onTransferSuccess(String s);

    void showLoading(String message);

    void hideLoading();

    void showError(String message, int resId);
}
