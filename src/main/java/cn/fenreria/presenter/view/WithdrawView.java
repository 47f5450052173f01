package cn.fenreria.presenter.view;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletAuthResult;
import cn.fenreria.entity.result.WalletWithdrawTransfer;

/**
 * Callbacks of a withdrawal: the two verification codes, the phone number of the wallet account,
 * the result, errors and the progress.
 */
public interface WithdrawView {
    void onSendCodeFirst(WalletWithdrawTransfer result);

    void onSendCodeSecond(WalletWithdrawTransfer result);

    void showPhone(WalletAuthResult authResult);

    void onTransferSuccess(String msg);

    void showProgress(String msg);

    void hideProgress();

    void showLongToast(String msg, int earliestDrawTime);

    void onRequestError(BaseResult result);
}
