package cn.fenreria.callback;

import cn.fenreria.entity.result.VoucherResult;

import java.util.List;

/**
 * View of a screen paid with the pay password: its vouchers and whether a pay password is set.
 */
public interface PayPasswordView {
    void onVouchersLoaded(List<VoucherResult> vouchers);

    default void onPayPasswordChecked(boolean ok) {
    }

    default void onPasswordStatus(boolean hasPsw) {
    }
}
