package cn.fenreria.f.a;

import cn.fenreria.entity.result.WalletPermissionResult;

/**
 * Shows the wallet permission of the user.
 */
public interface WalletView {
    void onWalletPermission(WalletPermissionResult result);
}
