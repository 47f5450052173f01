/*
 * Callback handing an entered password string to the implementer.
 */
package cn.fenreria.interfaze;

public interface IpaymentListenter {
        void inputPassword(String password);
}
