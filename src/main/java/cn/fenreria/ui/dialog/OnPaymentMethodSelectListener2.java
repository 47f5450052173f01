/*
 * Callback for a payment-method choice made in a dialog, passing that dialog, the chosen method, a
 * robot name bean and a remark.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;

import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.SteamRobotName;

public interface OnPaymentMethodSelectListener2 {
    void onSelectItem(Dialog dialog, PaymentMethodItem paymentMethodItem, SteamRobotName bean, String remark);
}
