package cn.fenreria.presenter.view;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.entity.result.WalletPermissionResult;

/**
 * Wallet callbacks of the payment screens: the wallet permission check, the pay result and the
 * loading state. A screen overrides the ones it shows.
 */
public interface WalletView {
    default void onWalletPermission(WalletPermissionResult result) {
    }

    default void onPermissionResult(WalletPermissionResult result) {
    }

    default void onPayOrderResult(BaseResult<PayResult> result) {
    }

    default void showMessage(String message, int code) {
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void hideProgressBar() {
    }
}
