/*
 * Callback contract for reporting whether a purchase payment succeeded or failed.
 */
package cn.fenreria.ui.personal.deal.fragment;

public interface IPurchaasePay {
    void paySuccess();

    void payFail();
}
