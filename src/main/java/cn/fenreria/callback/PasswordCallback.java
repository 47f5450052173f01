package cn.fenreria.callback;

/**
 * The pay password was typed. The cash screen takes it as onPasswordEntered, the payment screen
 * as submitPayment.
 */
public interface PasswordCallback {
    default void onPasswordEntered(String pwd) {
    }

    default void submitPayment(String password) {
    }
}
