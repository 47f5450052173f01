package cn.fenreria.listener;

/**
 * The pay password was entered and confirmed.
 */
public interface PasswordCallback {
    void onPasswordConfirmed(String password);
}
