/*
 * Callback interface that receives the selected payment method as an int.
 */
package cn.fenreria.ui.dialog;

public interface OnPayMethodSelectListener extends OnPaymentMethodSelectListener {

    void onSelect(int selectMethod);
}
