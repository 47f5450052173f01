package cn.fenreria.listener;

/**
 * The user finished typing the pay password.
 */
public interface PasswordInputListener {
    void onPasswordInput(String password);
}
