package cn.fenreria.e;

/**
 * Callbacks of the pay password: the password entered (see cn.fenreria.callback.PasswordCallback)
 * or typed. A screen overrides the one it reads.
 */
public interface PasswordCallback extends cn.fenreria.callback.PasswordCallback {

    default void onPasswordInput(String psw) {
    }
}
