/*
 * Callback pair reporting whether a payment succeeded or failed.
 */
package cn.fenreria.pay;

public interface PayResultListener {

    void onSuccess();

    void onFail();

}
