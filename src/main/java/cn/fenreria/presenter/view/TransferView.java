package cn.fenreria.presenter.view;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletAuthResult;
import cn.fenreria.entity.result.WalletConfirmSubTransfer;
import cn.fenreria.entity.result.WalletSubTransfer;

/**
 * Callbacks of a wallet transfer: the verification code sent, the confirmation, the phone number
 * of the wallet account, errors and the loading state.
 */
public interface TransferView {
    void onSendCodeResult(WalletSubTransfer subTransfer);

    void onConfirmResult(WalletConfirmSubTransfer confirmTransfer);

    void onConfirmError(BaseResult baseResult);

    void onTransferSuccess(String msg);

    void showPhoneNumber(WalletAuthResult result);

    void showLoading(String msg);

    void hideLoading();

    void showError(String msg, int code);

    void onEmpty();
}
